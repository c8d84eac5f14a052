package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *	Query class used to gather dependency data for a Dimension
 */
public class DimensionDependQuery extends DependQuery
{

	//////////////
	// Constructor
	//////////////
	public DimensionDependQuery(EMConnection dbConnection)
	{

		super(dbConnection);

	}


	public static String getQuerySourceType()
	{
		return("DIMENSION");
	}


	//////////////
	// Public methods
	//////////////

	public void getDependencies(String adminObjectName, String adminObjectSchema)
		throws AdminObjectException
	{

		super.getDependencies(adminObjectName, adminObjectSchema);

		// The owner row comes first, then the detail tables of the dimension's levels. UNION also
		// removes duplicate rows when several levels share a table.
		String loQuery = "SELECT 'USER', '"+
		escapeLiteral(adminObjectSchema) + "', NULL, 'HARD', 'OWNER' " +
		"FROM DUAL" +
		" UNION " +
		"SELECT 'TABLE', detailobj_name, detailobj_owner, 'HARD', 'ON_OBJECT' " +
		"FROM dba_dim_levels  WHERE " +
		"dimension_name = '" + escapeLiteral(adminObjectName) + "' AND " +
		"owner = '" + escapeLiteral(adminObjectSchema)+"'";
		execute(loQuery);
	}


	public void getDependents(String adminObjectName, String adminObjectSchema)
		throws AdminObjectException
	{

		// Only the base-class call runs; no query is issued.
		super.getDependents(adminObjectName, adminObjectSchema);

		// There are never dependents

	}


	// Doubles single quotes so the value can be embedded in a SQL string literal
	private static String escapeLiteral(String value)
	{
		// For example, a'b becomes a''b. A null value stays null.
		return (value == null) ? null : value.replace("'", "''");
	}


} // end class
