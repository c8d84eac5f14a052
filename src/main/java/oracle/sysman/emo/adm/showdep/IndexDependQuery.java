/*
 * Builds the SQL that lists what an index depends on: the table it is built on, functions found in
 * dependency records, the tablespaces holding it or its partitions, and its owning user.
 * getDependencies first asks whether the index is partitioned and whether its own tablespace is
 * found, and stores both answers in fields. From those two flags it picks one of four tablespace
 * queries, and it adds index type filters on databases at 8.0 or later. The four queries, each
 * returning six columns, are passed together to execute.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *	Query class used to gather dependency data for an Index
 */
public class IndexDependQuery extends DependQuery
{
	/**
	 * Both flags are set by checkIndexType on each getDependencies call and read straight
	 * afterwards to choose the tablespace query.
	 */
	private boolean m_isPartitioned = false;
	private boolean m_indexTSFound = false;

	//////////////
	// Constructor
	//////////////
	public IndexDependQuery(EMConnection dbConnection)
	{

		super(dbConnection);
		setNoDependents();

	}


	public static String getQuerySourceType()
	{
		return("INDEX");
	}


	//////////////
	// Public methods
	//////////////

	public void getDependencies(String adminObjectName, String adminObjectSchema)
		throws AdminObjectException
	{

		super.getDependencies(adminObjectName, adminObjectSchema);

		String partitionsTSQuery = "";
		String indexTSQuery = "";
		String indexTypeClause ="";
		String iIndexTypeClause ="";
		String i1_2IndexTypeClause ="";
		String dependTypeCol ="NULL";

		// Must run before the branches below, which read the two flags it sets.
		checkIndexType(adminObjectSchema, adminObjectName);

		String schemaLiteral = escapeLiteral(adminObjectSchema);
		String nameLiteral = escapeLiteral(adminObjectName);

		// At 8.0 or later, the index_type filters exclude 'IOT - TOP' entries and the dependency
		// type comes from the dependency_type column. Earlier versions get no filter and a NULL
		// type.
		if(compareDBVersionTo("8.0") >= 0)
		{
			indexTypeClause = " AND index_type != 'IOT - TOP' ";
			iIndexTypeClause = " AND i.index_type != 'IOT - TOP' ";
			i1_2IndexTypeClause = "  AND i1.index_type = 'IOT - TOP' AND i2.index_type != 'IOT - TOP' ";
			dependTypeCol = "dependency_type";
		}

		if(m_isPartitioned)
		{
			if(m_indexTSFound)
			{
				indexTSQuery = " UNION "
					+ "SELECT distinct 'TABLESPACE', DEF_TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL "
					+ "FROM SYS.DBA_PART_INDEXES p, SYS.DBA_INDEXES i WHERE "
					+ "p.owner = '" + schemaLiteral+ "' AND p.index_name = '" + nameLiteral + "' "
					+ "AND i.owner = p.owner AND p.index_name = i.index_name"
					+ iIndexTypeClause;
			}
			else
			{
				// When the index's own tablespace was not found, this uses the default tablespaces
				// of other partitioned indexes on the same table in the same schema. From 8.0 on,
				// only an 'IOT - TOP' index is taken, and only when the named index is not one.
				indexTSQuery = " UNION "
					+ "SELECT distinct 'TABLESPACE', p.DEF_TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL "
					+ "FROM SYS.DBA_PART_INDEXES p, SYS.DBA_INDEXES i1, SYS.DBA_INDEXES i2 WHERE "
					+ "i1.owner = '"+schemaLiteral+"' AND i1.owner = i2.table_owner AND "
					+ "i1.table_name = i2.table_name AND i2.index_name = '" + nameLiteral + "'"
					+ i1_2IndexTypeClause
					+ "AND p.owner = i1.owner AND p.index_name = i1.index_name AND p.table_name = i1.table_name";
			}

			// Adds one row per index partition with the partition name in the sixth column, which
			// the other queries fill with NULL.
			partitionsTSQuery = " UNION "
				+ "SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', PARTITION_NAME "
				+ "FROM DBA_IND_PARTITIONS WHERE index_owner = '"+ schemaLiteral+"' AND "
				+ "index_name = '"+ nameLiteral +"'";
		}
		else
		{
			if(m_indexTSFound)
			{
				indexTSQuery = " UNION "
					+ "SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL "
					+ "FROM SYS.DBA_INDEXES WHERE owner = '"+schemaLiteral+"' AND index_name = '"
					+ nameLiteral +"'"
					+ indexTypeClause;
			}
			else
			{
				// Non-partitioned case without a tablespace of its own: reads the tablespace of
				// other indexes on the same table, with the same 8.0 'IOT - TOP' restriction as
				// the partitioned case.
				indexTSQuery = " UNION "
					+ "SELECT distinct 'TABLESPACE', i1.TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL "
					+ "FROM SYS.DBA_INDEXES i1, SYS.DBA_INDEXES i2 WHERE "
					+ "i1.owner = '" + schemaLiteral + "' AND i1.owner = i2.table_owner AND "
					+ "i1.table_name = i2.table_name AND i2.index_name = '" + nameLiteral + "'"
					+ i1_2IndexTypeClause;
			}
		}

		String loAdminOwner = "SELECT 'USER', '"+
			schemaLiteral + "', NULL, 'HARD', 'OWNER', NULL " +
			"FROM DUAL ";

		String loIndexTS = "";
		if(!indexTSQuery.equals(""))
		{
			// drop the leading " UNION "
			loIndexTS = indexTSQuery.substring(7);
			// The partition query keeps its own leading UNION, so it joins onto the stripped
			// tablespace query; for a non-partitioned index it is empty and adds nothing.
			loIndexTS =  loIndexTS + partitionsTSQuery;
		}

		// Lists the table the index is built on, with table_type as the object type and
		// table_owner as its owner.
		String loTypeQuery = "SELECT distinct table_type, table_name, "+
			"table_owner, 'HARD', 'ON_OBJECT', NULL "+
			"FROM SYS.DBA_INDEXES WHERE "+
			"owner = '"+schemaLiteral+"' AND "+
			"index_name = '"+nameLiteral+"'";

		String loQuery = "SELECT distinct 'FUNCTION', referenced_name ,referenced_owner, "+dependTypeCol+
			",NULL,NULL from SYS.DBA_DEPENDENCIES where "+
			"referenced_type ='FUNCTION' and name='"+ nameLiteral +"'";

		// Queries go in this order: base table, functions, tablespaces, owner.
		String[] queryArray;
		queryArray = new String[4];
		queryArray[0] = loTypeQuery;
		queryArray[1] = loQuery;
		queryArray[2] = loIndexTS;
		queryArray[3] = loAdminOwner;
		execute(queryArray);

	}


	// there are no dependents for an index
	public void getDependents(String adminObjectName, String adminObjectSchema)
		throws AdminObjectException
	{
	}


	protected void checkIndexType(String schemaName, String indexName) throws AdminObjectException
	{
		//****** Partitioned Index part **********************
		m_isPartitioned = super.checkIndexPartitioned(indexName, schemaName);
		// The partition flag is computed first because the tablespace check takes it as an
		// argument.
		m_indexTSFound = super.checkIndexType(indexName, schemaName, m_isPartitioned);
	}


	// Doubles single quotes so the value can be embedded in a SQL string literal
	private static String escapeLiteral(String value)
	{
		// A null value stays null, and string concatenation then writes it into the SQL as the
		// text null.
		return (value == null) ? null : value.replace("'", "''");
	}


} // end class
