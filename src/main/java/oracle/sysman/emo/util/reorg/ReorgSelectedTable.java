package oracle.sysman.emo.util.reorg;

import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.eng.TREngLOBColumn;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngPartition;
import oracle.sysman.emo.trb.eng.TREngStorage;
import oracle.sysman.emo.trb.eng.TREngSubobject;
import oracle.sysman.emo.trb.eng.TREngSubpartition;

import org.apache.log4j.Priority;

/**
 * The ReorgSelectedTable presents a table of the selected schema objects.
 *
 * @see ReorgBean
 */
public class ReorgSelectedTable extends ReorgUIDS
{
	private ReorgBean  m_reorgBean;

	private TREngStorage m_tmpStorageObject=null;

	private Vector     m_dependencies;

	/**
	 * The position in this array is the column index used by the SELECTED_ constants and by
	 * m_colNames. A new column needs an entry here, a name in the constructor and a constant.
	 */
	private static int[] m_colTypes = {
		100,    // selected name
		0,      // selected type
		0,      // current tablespace
		0,      // current tablespace's extent management
		0,      // current tablespace's segment space management
		106,    // dest tablespace
		0,      // dest's extent management
		0,      // dest's segment space management
		1,      // object size
		101,    // is modified
		0,      // is IOT
	};

	private String[] m_colNames = null;

	protected static final int SELECTED_NAME              = 0;
	protected static final int SELECTED_TYPE              = 1;
	protected static final int SELECTED_CURR              = 2;
	protected static final int SELECTED_CURR_EXT_MGMT     = 3;
	protected static final int SELECTED_CURR_SEG_MGMT     = 4;
	protected static final int SELECTED_DEST              = 5;
	protected static final int SELECTED_DEST_EXT_MGMT     = 6;
	protected static final int SELECTED_DEST_SEG_MGMT     = 7;
	protected static final int SELECTED_SIZE              = 8;
	protected static final int SELECTED_MOD               = 9;
	protected static final int SELECTED_IOT               = 10;

	private int                m_selectedIndex = 0;
	
	protected String  m_selectedName = "";
	protected String  m_selectedType = "";
	protected String  m_selectedCurr = "";
	protected String  m_selectedDest = "";
	protected String  m_selectedTbspcOption = "";

	private String    m_optTables = "";
	private String    m_tablespaceTables = "";
	private String    m_extMgmtTables = "";
	private String    m_segMgmtTables = "";

	private String    m_optIndexes = "";
	private String    m_tablespaceIndexes = "";
	private String    m_extMgmtIndexes = "";
	private String    m_segMgmtIndexes = "";


	/**
	 * construct a ReorgSelectedTable object for the given ReorgBean object rb.
	 *
	 * @param rb the main ReorgBean object.
	 */
	public ReorgSelectedTable(ReorgBean rb)
	{
		// m_colTypes is static, so it can be passed before the instance fields are set.
		super(m_colTypes);

		ResourceBundle rbReorg = ResourceBundle.getBundle(ReorgMsg.class.getName(), rb.getLocale());

		// Sized from m_colTypes so the names match the column count given to the superclass.
		m_colNames         = new String[m_colTypes.length];
		m_colNames[0]      = rbReorg.getString("COL_NAME");
		m_colNames[1]      = rbReorg.getString("COL_TYPE");	
		m_colNames[2]      = rbReorg.getString("COL_CURR_TBSPC");
		m_colNames[3]      = rbReorg.getString("COL_CURR_EXT_MGMT");
		m_colNames[4]      = rbReorg.getString("COL_CURR_SEG_MGMT");
		m_colNames[5]      = rbReorg.getString("COL_DEST_TBSPC");
		m_colNames[6]      = rbReorg.getString("COL_DEST_EXT_MGMT");
		m_colNames[7]      = rbReorg.getString("COL_DEST_SEG_MGMT");
		m_colNames[8]      = rbReorg.getString("COL_SIZE");
		m_colNames[9]      = rbReorg.getString("COL_MODIFIED");
		m_colNames[10]     = rbReorg.getString("COL_IOT");

		setColumnNames(m_colNames);

		for (int i=0; i<m_colNames.length; i++)
		{
			setColumnSortingStatus(i, 1);
			setComparator(i, new ReorgUIDSComparatorString(i));
		}

		// This must run after the loop, which gives every column a string comparator and would
		// otherwise overwrite it. Compared as strings, "10" sorts before "9".
		setComparator(SELECTED_SIZE, new ReorgUIDSComparatorNumeric(SELECTED_SIZE));

		setIndexOfFirstVisibleRow(0);

		// Hidden columns still hold values: the management columns are copied between current and
		// destination, and isSelectedIOTTable reads the IOT column.
		setColumnHidden(SELECTED_CURR_EXT_MGMT, true);
		setColumnHidden(SELECTED_DEST_EXT_MGMT, true);

		setColumnHidden(SELECTED_CURR_SEG_MGMT, true);
		setColumnHidden(SELECTED_DEST_SEG_MGMT, true);

		setColumnHidden(SELECTED_IOT,  true);

		m_reorgBean = rb;
		m_dependencies = new Vector();
	}

	/**
	 * apply the global tables and indexes tablespace options of the ReorgBean
	 * to every row of the selected table that has a destination tablespace.
	 */
	public void setSelectedByType()
	{
		String optTables    = m_reorgBean.m_globalTablesTablespaceOption;
		String optIndexes   = m_reorgBean.m_globalIndexesTablespaceOption;
		String tbspcTables  = m_reorgBean.m_globalTablesTablespace;
		String tbspcIndexes = m_reorgBean.m_globalIndexesTablespace;

		String extMgmtTables  = "";
		String extMgmtIndexes = "";
		String segMgmtTables  = "";
		String segMgmtIndexes = "";

		// Management values for the global tablespace are looked up once, not per row. For any
		// option other than "n" they stay empty and are not used.
		if (optTables.equals("n"))
		{
			String[] vec = getMgmtVector(tbspcTables);

			extMgmtTables = vec[0];
			segMgmtTables = vec[1];
		}

		if (optIndexes.equals("n"))
		{
			String[] vec = getMgmtVector(tbspcIndexes);

			extMgmtIndexes = vec[0];
			segMgmtIndexes = vec[1];
		}

		for (int i=0; i<getRowCount(); i++)
		{
			String tbspc = (String)getDataAt(i, SELECTED_DEST);
			// Rows with a null destination, which are partitions with subpartitions, are left as
			// they are.
			if (tbspc != null)
			{
				Object obj = getReorgObject(i);
				// Each row of a matching type is given a new TREngStorage that holds only the
				// tablespace choice.
				TREngStorage sto = new TREngStorage();
				String type = (String)getDataAt(i, SELECTED_TYPE);

				if (type.equals("Table") || type.equals("Table Partition"))
				{
					if (optTables.equals("n"))
					{
						setDataAt(i, SELECTED_DEST, tbspcTables);
						setDataAt(i, SELECTED_DEST_EXT_MGMT, extMgmtTables);
						setDataAt(i, SELECTED_DEST_SEG_MGMT, segMgmtTables);
						sto.setTablespaceSet(true);
						sto.setTablespace(tbspcTables);

						// A row whose object is not a TREngObject is taken to hold a
						// TREngPartition.
						if (obj instanceof TREngObject)
						{
							((TREngObject)obj).setStorage(sto);
						}
						else
						{
							((TREngPartition)obj).setStorage(sto);
						}

						// "Yes" and "No" are the exact values that isSelectedModified and
						// getReorgVector test.
						setDataAt(i, SELECTED_MOD, "Yes");
						setImageAt(m_reorgBean.getImagePath() + "/images/okind_status.gif",
							i, SELECTED_MOD);
					}
					else
					{
						// Reverting copies the current tablespace and both management values, so
						// destination and current agree again.
						setDataAt(i, SELECTED_DEST, getDataAt(i, SELECTED_CURR));
						setDataAt(i, SELECTED_DEST_EXT_MGMT, getDataAt(i, SELECTED_CURR_EXT_MGMT));
						setDataAt(i, SELECTED_DEST_SEG_MGMT, getDataAt(i, SELECTED_CURR_SEG_MGMT));
						sto.setTablespaceSet(false);

						if (obj instanceof TREngObject)
						{
							((TREngObject)obj).setStorage(sto);
						}
						else
						{
							((TREngPartition)obj).setStorage(sto);
						}

						setDataAt(i, SELECTED_MOD, "No");
						setImageAt(null, i, SELECTED_MOD);
					}
				}
				else if (type.equals("Index") || type.equals("Index Partition"))
				{
					if (optIndexes.equals("n"))
					{
						setDataAt(i, SELECTED_DEST, tbspcIndexes);
						setDataAt(i, SELECTED_DEST_EXT_MGMT, extMgmtIndexes);
						setDataAt(i, SELECTED_DEST_SEG_MGMT, segMgmtIndexes);
						sto.setTablespaceSet(true);
						sto.setTablespace(tbspcIndexes);

						if (obj instanceof TREngObject)
						{
							((TREngObject)obj).setStorage(sto);
						}
						else
						{
							((TREngPartition)obj).setStorage(sto);
						}

						setDataAt(i, SELECTED_MOD, "Yes");
						setImageAt(m_reorgBean.getImagePath() + "/images/okind_status.gif",
							i, SELECTED_MOD);
					}
					else
					{
						setDataAt(i, SELECTED_DEST, getDataAt(i, SELECTED_CURR));
						setDataAt(i, SELECTED_DEST_EXT_MGMT, getDataAt(i, SELECTED_CURR_EXT_MGMT));
						setDataAt(i, SELECTED_DEST_SEG_MGMT, getDataAt(i, SELECTED_CURR_SEG_MGMT));
						sto.setTablespaceSet(false);

						if (obj instanceof TREngObject)
						{
							((TREngObject)obj).setStorage(sto);
						}
						else
						{
							((TREngPartition)obj).setStorage(sto);
						}

						setDataAt(i, SELECTED_MOD, "No");
						setImageAt(null, i, SELECTED_MOD);
					}
				}
			}
		}
	}

	/**
	 * move from the selection table to the selected table the rows at the given
	 * indices.
	 *
	 * @param selectionTable the table of available schema objects.
	 *
	 * @param optTables "n" if the tables are moved to the tablespace tbspcTables.
	 *
	 * @param optIndexes "n" if the indexes are moved to the tablespace tbspcIndexes.
	 *
	 * @param tbspcTables the tables selected tablespace.
	 *
	 * @param tbspcIndexes the indexes selected tablespace.
	 *
	 * @return true if some rows were moved; false otherwise.
	 *
	 * @exception SQLException 
	 */
	public boolean moveSelectionToSelected(ReorgUIDS selectionTable,
		String optTables,
		String optIndexes,
		String tbspcTables,
		String tbspcIndexes) throws SQLException
	{
		// The option fields are written on every call. The tablespace and management fields are
		// written only when an option is "n", and the move helpers apply them only then.
		m_optTables = optTables;
		if (optTables.equals("n"))
		{
			m_tablespaceTables = tbspcTables;

			String[] vec = getMgmtVector(tbspcTables);

			m_extMgmtTables = vec[0];
			m_segMgmtTables = vec[1];
		}

		m_optIndexes = optIndexes;
		if (optIndexes.equals("n"))
		{
			m_tablespaceIndexes = tbspcIndexes;

			String[] vec = getMgmtVector(tbspcIndexes);

			m_extMgmtIndexes = vec[0];
			m_segMgmtIndexes = vec[1];
		}

		// New rows go after the existing ones; each helper returns the next free row.
		int row = getRowCount();
		boolean objectSelected = false;

		for (int i=0; i<selectionTable.getRowCount(); i++)
		{
			if (selectionTable.isSelected(i))
			{
				objectSelected = true;

				// Columns of the selection table used here and in the helpers: 0 name, 1 type, 2
				// tablespace, 3 size, 4 partitioned flag, 5 IOT flag. The flags are compared
				// against upper-case "YES".
				String type = (String)selectionTable.getDataAt(i, 1);
				String part = (String)selectionTable.getDataAt(i, 4);

				// A partitioned table or index brings in all its partitions. Any type other than
				// plain "Table" or "Index" is moved as a single partition, and the rest are moved
				// as non-partitioned objects.
				if (part.equals("YES") && (
					type.equals("Table") ||
					type.equals("Index")))
				{
					row = movePartitionedObject(selectionTable, i, row);
				}
				else if (!type.equals("Table") &&
					 !type.equals("Index"))
				{
					row = movePartition(selectionTable, i, row);
				}
				else
				{
					row = moveNonPartitionedObject(selectionTable, i, row);
				}
			}
		}

		for (int i=0; i<m_colNames.length; i++)
		{
			setColumnSortingStatus(i, 1);
		}

		// True as soon as any row was selected, even when every selected object was already in the
		// table and no row was added.
		return objectSelected;
	}

	/**
	 * add a partitioned/composite partitioned table/index to the current
	 * selection table. The schema object to add is given by its name in
	 * the row selectionRow of the selection table. All its partitions
	 * are added to the current selection table starting at the row selectedRow.
	 * The object is also added to the dependency vector.
	 *
	 * @param selectionTable the table with available schema objects.
	 *
	 * @param selectionRow the row in the available objects table, the name
	 *                     of which is the object whose partitions are to be added.
	 *
	 * @param selectedRow the first row where the partitions are to be added.
	 *
	 * @return the row selectedRow + the number of added partitions.
	 *
	 * @exception SQLException 
	 */
	private int movePartitionedObject(
		ReorgUIDS selectionTable,
		int selectionRow,
		int selectedRow) throws SQLException
	{	
		String type = (String)selectionTable.getDataAt(selectionRow, 1);

		if (!type.equals("Table") &&
		    !type.equals("Index"))
		{
			return selectedRow;
		}

		String qname = (String)selectionTable.getDataAt(selectionRow, 0);

		// qname is expected as SCHEMA.NAME. Everything before the first dot is the schema and the
		// rest is the name: "HR.EMPLOYEES" gives HR and EMPLOYEES. Without a dot, substring(0, -1)
		// throws StringIndexOutOfBoundsException.
		int dot = qname.indexOf(".");

		String schema = qname.substring(0, dot);
		String name = qname.substring(qname.indexOf(".")+1);

		String[] bindings = null;
		String sql = null;

		if (type.equals("Table"))
		{
			String iot = (String)selectionTable.getDataAt(selectionRow, 5);

			if (iot.equals("YES"))
			{
				// with iot table, the partition attributes are
				// taken from its index partitions.

				if (m_reorgBean.getVersion90OrLater())
				{
					// the extent_management and segment_space_management
					// are fetched from the tablespaces view.

					sql = "select concat(concat(concat(concat(p.table_owner, '.'), " +
					"p.table_name), '.'), p.partition_name), 'Table Partition', " +
					"i.tablespace_name, t.extent_management, t.segment_space_management, " +
					"i.tablespace_name, t.extent_management, t.segment_space_management, " +
					"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_tab_partitions p, " +
					"sys.dba_ind_partitions i, sys.dba_tablespaces t, sys.dba_segments s " +
					"where p.table_owner=? and " +
					"p.table_name=? and " +
					"p.table_owner=i.index_owner and " +
					"i.index_name=(select x.index_name from sys.dba_indexes x where " +
					"x.table_owner=p.table_owner and x.table_name=p.table_name and " +
					"x.index_type='IOT - TOP') and " +
					"p.partition_name=i.partition_name and " +
					"i.tablespace_name=t.tablespace_name and " +
					"i.index_owner=s.owner(+) and " +
					"i.index_name=s.segment_name(+) and " +
					"i.partition_name=s.partition_name(+) and " +
					"s.segment_type(+)='INDEX PARTITION' " +
					"order by p.partition_position";
				}
				else
				{
					// segment_space_management is not available before 9.0,
					// so it is reported as MANUAL.

					sql = "select concat(concat(concat(concat(p.table_owner, '.'), " +
					"p.table_name), '.'), p.partition_name), 'Table Partition', " +
					"i.tablespace_name, t.extent_management, 'MANUAL', " +
					"i.tablespace_name, t.extent_management, 'MANUAL', " +
					"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_tab_partitions p, " +
					"sys.dba_ind_partitions i, sys.dba_tablespaces t, sys.dba_segments s " +
					"where p.table_owner=? and " +
					"p.table_name=? and " +
					"p.table_owner=i.index_owner and " +
					"i.index_name=(select x.index_name from sys.dba_indexes x where " +
					"x.table_owner=p.table_owner and x.table_name=p.table_name and " +
					"x.index_type='IOT - TOP') and " +
					"p.partition_name=i.partition_name and " +
					"i.tablespace_name=t.tablespace_name and " +
					"i.index_owner=s.owner(+) and " +
					"i.index_name=s.segment_name(+) and " +
					"i.partition_name=s.partition_name(+) and " +
					"s.segment_type(+)='INDEX PARTITION' " +
					"order by p.partition_position";
				}

				bindings = new String[] {schema, name};
			}
			else
			{
				// partitions of a composite partitioned table are
				// returned without tablespace information.

				if (m_reorgBean.getVersion90OrLater())
				{
					// Partitions with subpartitions come from the second select, with NULL
					// tablespaces and size '0'. Their rows keep a null destination, which the
					// overrides below and setSelectedByType skip.
					sql = "select concat(concat(concat(concat(p.table_owner, '.'), " +
					"p.table_name), '.'), p.partition_name), 'Table Partition', " +
					"p.tablespace_name, t.extent_management, t.segment_space_management, " +
					"p.tablespace_name, t.extent_management, t.segment_space_management, " +
					"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_tab_partitions p, " +
					"sys.dba_tablespaces t, sys.dba_segments s " +
					"where p.table_owner=? and " +
					"p.table_name=? and " +
					"p.tablespace_name=t.tablespace_name and " +
					"p.subpartition_count = 0 and " +
					"p.table_owner = s.owner(+) and " +
					"p.table_name = s.segment_name(+) and " +
					"p.partition_name = s.partition_name(+) and " +
					"s.segment_type(+) = 'TABLE PARTITION' " +
					"union " +
					"select concat(concat(concat(concat(table_owner, '.'), " +
					"table_name), '.'), partition_name), 'Table Partition', " +
					"NULL, NULL, NULL, NULL, NULL, NULL, '0', 'No', 'N/A' " +
					"from sys.dba_tab_partitions where table_owner=? and " +
					"table_name=? and subpartition_count > 0";
				}
				else
				{
					sql = "select concat(concat(concat(concat(p.table_owner, '.'), " +
					"p.table_name), '.'), p.partition_name), 'Table Partition', " +
					"p.tablespace_name, t.extent_management, 'MANUAL', " +
					"p.tablespace_name, t.extent_management, 'MANUAL', " +
					"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_tab_partitions p, " +
					"sys.dba_tablespaces t, sys.dba_segments s " +
					"where p.table_owner=? and " +
					"p.table_name=? and " +
					"p.tablespace_name=t.tablespace_name and " +
					"p.subpartition_count = 0 and " +
					"p.table_owner = s.owner(+) and " +
					"p.table_name = s.segment_name(+) and " +
					"p.partition_name = s.partition_name(+) and " +
					"s.segment_type(+) = 'TABLE PARTITION' " +
					"union " +
					"select concat(concat(concat(concat(table_owner, '.'), " +
					"table_name), '.'), partition_name), 'Table Partition', " +
					"NULL, NULL, NULL, NULL, NULL, NULL, '0', 'No', 'N/A' " +
					"from sys.dba_tab_partitions where table_owner=? and " +
					"table_name=? and subpartition_count > 0";
				}
				
				// The union has two pairs of placeholders, so schema and name are bound twice, in
				// the order of the two selects.
				bindings = new String[] {schema, name, schema, name};
			}
		}
		else
		{
			// subpartition information is not fetched for index partitions.

			if (m_reorgBean.getVersion90OrLater())
			{
				sql = "select concat(concat(concat(concat(p.index_owner, '.'), " +
				"p.index_name), '.'), p.partition_name), 'Index Partition', " +
				"p.tablespace_name, t.extent_management, t.segment_space_management, " +
				"p.tablespace_name, t.extent_management, t.segment_space_management, " +
				"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_ind_partitions p, " +
				"sys.dba_tablespaces t, sys.dba_segments s " +
				"where p.index_owner=? and " +
				"p.index_name=? and " +
				"p.tablespace_name=t.tablespace_name and " +
				"p.index_owner = s.owner(+) and " +
				"p.index_name = s.segment_name(+) and " +
				"p.partition_name = s.partition_name(+) and " +
				"s.segment_type(+) = 'INDEX PARTITION' " +
				"order by p.partition_position";
			}
			else
			{
				sql = "select concat(concat(concat(concat(p.index_owner, '.'), " +
				"p.index_name), '.'), p.partition_name), 'Index Partition', " +
				"p.tablespace_name, t.extent_management, 'MANUAL', " +
				"p.tablespace_name, t.extent_management, 'MANUAL', " +
				"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_ind_partitions p, " +
				"sys.dba_tablespaces t, sys.dba_segments s " +
				"where p.index_owner=? and " +
				"p.index_name=? and " +
				"p.tablespace_name=t.tablespace_name and " +
				"p.index_owner = s.owner(+) and " +
				"p.index_name = s.segment_name(+) and " +
				"p.partition_name = s.partition_name(+) and " +
				"s.segment_type(+) = 'INDEX PARTITION' " +
				"order by p.partition_position";
			}

			bindings = new String[] {schema, name};
		}

		// The parent is registered before the query runs, so it stays in m_dependencies even when
		// every partition is already in the table.
		int depIndex = addToDependencies(schema, name, type);

		// The column count is passed so each result row holds one value per table column. Every
		// query selects its 11 values in the order of m_colTypes: name, type, current tablespace
		// and its two management values, destination tablespace and its two management values,
		// size, modified flag and IOT flag. Size is bytes/1024 as a string, and 0 when the outer
		// join finds no segment: 1048576 bytes gives "1024".
		List rows = m_reorgBean.getEMConnection().executeQuery(sql, bindings, getColumnCount());

		for (int i=0; i<rows.size(); i++)
		{
			String[] resultRow = (String[])rows.get(i);

			String prtName = resultRow[0];
			String prtType = resultRow[1];

			// Partitions already in the table are skipped and selectedRow advances only for rows
			// actually added.
			if (!objectInTable(prtName, prtType))
			{
				// addRows(1) appends, so selectedRow must equal the row count before the call.
				// moveSelectionToSelected starts it at getRowCount() for that reason.
				addRows(1);

				for (int j=0; j<getColumnCount(); j++)
				{
					setDataAt(selectedRow, j, resultRow[j]);
				}

				// The row name is the three-part SCHEMA.OBJECT.PARTITION name, so
				// createReorgObject returns a TREngPartition. Its link to the parent is the
				// dependency index set next.
				setReorgObject(selectedRow,
					createReorgObject((String)getDataAt(selectedRow, SELECTED_NAME),
					(String)getDataAt(selectedRow, SELECTED_TYPE)));
				setReorgDepIndex(selectedRow, depIndex);

				String tbspc = (String)getDataAt(selectedRow, SELECTED_DEST);
				if (tbspc != null) // composite partitions have no tablespace
				{
					// The parent's type decides which global option applies, since every row from
					// these queries is one of its partitions.
					if (type.equals("Table"))
					{
						if (m_optTables.equals("n"))
						{
							setDataAt(selectedRow, SELECTED_DEST,     m_tablespaceTables);
							setDataAt(selectedRow, SELECTED_DEST_EXT_MGMT, m_extMgmtTables);
							setDataAt(selectedRow, SELECTED_DEST_SEG_MGMT, m_segMgmtTables);
						}
					}
					else if (type.equals("Index"))
					{
						if (m_optIndexes.equals("n"))
						{
							setDataAt(selectedRow, SELECTED_DEST, m_tablespaceIndexes);
							setDataAt(selectedRow, SELECTED_DEST_EXT_MGMT, m_extMgmtIndexes);
							setDataAt(selectedRow, SELECTED_DEST_SEG_MGMT, m_segMgmtIndexes);
						}
					}
				}

				String url =
					m_reorgBean.getURLPath() + "/database/reorg/reorg" +
					"?event=setSchemaObjectAttributes" +
					"&rname=" + getDataAt(selectedRow, SELECTED_NAME) +
					"&rtype=" + getDataAt(selectedRow, SELECTED_TYPE) +
					"&target=" + m_reorgBean.getTargetDBName() +
					"&type=" + m_reorgBean.getTargetType() +
					"&pageName=/database/reorg/wizSelectSchemaObjectsStep";

				setUrlAt(url, selectedRow, SELECTED_NAME);

				selectedRow++;
			}
		}

		return selectedRow;
	}

	/**
	 * add a non-partitioned table/index to the current selection table. The
	 * schema object to add is given by its name in the row selectionRow of
	 * the selection table. The object is added at the row selectedRow.
	 *
	 * @param selectionTable the table with available schema objects.
	 *
	 * @param selectionRow the row in the available schema objects table, the
	 *                     name of which is the object to add.
	 *
	 * @param selectedRow the row where the object is to be added.
	 *
	 * @return the row selectedRow + 1.
	 */
	private int moveNonPartitionedObject(
		ReorgUIDS selectionTable,
		int selectionRow,
		int selectedRow)
	{
		String name = (String)selectionTable.getDataAt(selectionRow, 0);

		String type = (String)selectionTable.getDataAt(selectionRow, 1);

		// A name and type already in the table is not added twice.
		if (objectInTable(name, type))
		{
			return selectedRow;
		}

		String tbsp = (String)selectionTable.getDataAt(selectionRow, 2);

		String[] vec = getMgmtVector(tbsp);
		String extMgmt = vec[0];
		String segMgmt = vec[1];

		String size = (String)selectionTable.getDataAt(selectionRow, 3);
		String iot  = (String)selectionTable.getDataAt(selectionRow, 5);

		addRows(1);

		setDataAt(selectedRow, SELECTED_NAME,          name);
		setDataAt(selectedRow, SELECTED_TYPE,          type);

		setDataAt(selectedRow, SELECTED_CURR,          tbsp);
		setDataAt(selectedRow, SELECTED_CURR_EXT_MGMT, extMgmt);
		setDataAt(selectedRow, SELECTED_CURR_SEG_MGMT, segMgmt);

		// The destination starts equal to the current tablespace and is replaced below only when
		// the global option is "n".
		setDataAt(selectedRow, SELECTED_DEST,          tbsp);
		setDataAt(selectedRow, SELECTED_DEST_EXT_MGMT, extMgmt);
		setDataAt(selectedRow, SELECTED_DEST_SEG_MGMT, segMgmt);

		setDataAt(selectedRow, SELECTED_SIZE,  size);
		setDataAt(selectedRow, SELECTED_MOD,   "No");
		                       setImageAt(null, selectedRow, SELECTED_MOD);
		setDataAt(selectedRow, SELECTED_IOT,   iot);

		// Unlike the partition paths, no dependency index is set for this row.
		setReorgObject(selectedRow, createReorgObject(name, type));

		if (type.equals("Table"))
		{
			if (m_optTables.equals("n"))
			{
				setDataAt(selectedRow, SELECTED_DEST,     m_tablespaceTables);
				setDataAt(selectedRow, SELECTED_DEST_EXT_MGMT, m_extMgmtTables);
				setDataAt(selectedRow, SELECTED_DEST_SEG_MGMT, m_segMgmtTables);
			}
		}
		else if (type.equals("Index"))
		{
			if (m_optIndexes.equals("n"))
			{
				setDataAt(selectedRow, SELECTED_DEST, m_tablespaceIndexes);
				setDataAt(selectedRow, SELECTED_DEST_EXT_MGMT, m_extMgmtIndexes);
				setDataAt(selectedRow, SELECTED_DEST_SEG_MGMT, m_segMgmtIndexes);
			}
		}

		String url =
			m_reorgBean.getURLPath() + "/database/reorg/reorg" +
			"?event=setSchemaObjectAttributes" +
			"&rname=" + getDataAt(selectedRow, SELECTED_NAME) +
			"&rtype=" + getDataAt(selectedRow, SELECTED_TYPE) +
			"&target=" + m_reorgBean.getTargetDBName() +
			"&type=" + m_reorgBean.getTargetType() +
			"&pageName=/database/reorg/wizSelectSchemaObjectsStep";

		setUrlAt(url, selectedRow, SELECTED_NAME);

		selectedRow++;

		return selectedRow;
	}

	/**
	 *  add a partition of a partitioned table/index to the current selection
	 *  table. The object to add is given by its name in the row selectionRow
	 *  of the selectionTable. The object is added at the row selectedRow.
	 *  The partitioned table/index is also added to the dependency vector.
	 *
	 * @param selectionTable the table with available schema objects.
	 *
	 * @param selectionRow the row in the available schema objects table to add.
	 *
	 * @param selectedRow the row where the partition is to be added.
	 *
	 * @return the row selectedRow + 1, or selectedRow if nothing was added.
	 */
	private int movePartition(
		ReorgUIDS selectionTable,
		int selectionRow,
		int selectedRow)
	{
		String qname = (String)selectionTable.getDataAt(selectionRow, 0);
		String type  = (String)selectionTable.getDataAt(selectionRow, 1);

		// The duplicate check comes before addToDependencies, so a partition already in the table
		// does not register its parent again.
		if (objectInTable(qname, type))
		{
			return selectedRow;
		}

		String depType = null;

		if (type.equals("Table Partition"))
		{
			depType = "Table";
		}
		else if (type.equals("Index Partition"))
		{
			depType = "Index";
		}
		else
		{
			// Types other than the two partition types add nothing and leave selectedRow as it
			// was.
			return selectedRow;
		}

		// qname is SCHEMA.OBJECT.PARTITION and the parent name is the part between the first and
		// second dot: "HR.SALES.P1" gives schema HR and name SALES. A name with fewer than two
		// dots makes substring throw.
		int dot = qname.indexOf(".");

		String schema = qname.substring(0, dot);
		String name = qname.substring(qname.indexOf(".")+1);
		dot = name.indexOf(".");
		name = name.substring(0, dot);

		int depIndex = addToDependencies(schema, name, depType);

		String tbsp = (String)selectionTable.getDataAt(selectionRow, 2);

		String[] vec = getMgmtVector(tbsp);
		String extMgmt = vec[0];
		String segMgmt = vec[1];

		String size = (String)selectionTable.getDataAt(selectionRow, 3);
		String iot  = (String)selectionTable.getDataAt(selectionRow, 5);

		addRows(1);

		setDataAt(selectedRow, SELECTED_NAME,          qname);
		setDataAt(selectedRow, SELECTED_TYPE,          type);

		setDataAt(selectedRow, SELECTED_CURR,          tbsp);
		setDataAt(selectedRow, SELECTED_CURR_EXT_MGMT, extMgmt);
		setDataAt(selectedRow, SELECTED_CURR_SEG_MGMT, segMgmt);

		setDataAt(selectedRow, SELECTED_DEST,          tbsp);
		setDataAt(selectedRow, SELECTED_DEST_EXT_MGMT, extMgmt);
		setDataAt(selectedRow, SELECTED_DEST_SEG_MGMT, segMgmt);

		setDataAt(selectedRow, SELECTED_SIZE,  size);
		setDataAt(selectedRow, SELECTED_MOD,   "No");
		                       setImageAt(null, selectedRow, SELECTED_MOD);
		setDataAt(selectedRow, SELECTED_IOT,   iot);

		setReorgObject(selectedRow, createReorgObject(qname, type));
		setReorgDepIndex(selectedRow, depIndex);

		String tbspc = (String)getDataAt(selectedRow, SELECTED_DEST);
		// The destination comes from the selection table's tablespace value and can be null; such
		// rows keep it.
		if (tbspc != null) // skip rows without a tablespace
		{
			if (type.equals("Table Partition"))
			{
				if (m_optTables.equals("n"))
				{
					setDataAt(selectedRow, SELECTED_DEST, m_tablespaceTables);
					setDataAt(selectedRow, SELECTED_DEST_EXT_MGMT, m_extMgmtTables);
					setDataAt(selectedRow, SELECTED_DEST_SEG_MGMT, m_segMgmtTables);
				}
			}
			else if (type.equals("Index Partition"))
			{
				if (m_optIndexes.equals("n"))
				{
					setDataAt(selectedRow, SELECTED_DEST, m_tablespaceIndexes);
					setDataAt(selectedRow, SELECTED_DEST_EXT_MGMT, m_extMgmtIndexes);
					setDataAt(selectedRow, SELECTED_DEST_SEG_MGMT, m_segMgmtIndexes);
				}
			}
		}

		String url =
			m_reorgBean.getURLPath() + "/database/reorg/reorg" +
			"?event=setSchemaObjectAttributes" +
			"&rname=" + qname +
			"&rtype=" + type +
			"&target=" + m_reorgBean.getTargetDBName() +
			"&type=" + m_reorgBean.getTargetType() +
			"&pageName=/database/reorg/wizSelectSchemaObjectsStep";

		setUrlAt(url, selectedRow, SELECTED_NAME);

		selectedRow++;

		return selectedRow;
	}

	/**
	 * return the reorg object of the given schema object by a schema object name
	 * and a schema object type.
	 *
	 * @param qname the name of the schema object.
	 *
	 * @param type the type of the schema object.
	 *
	 * @return a TREngObject or TREngPartition object of the given schema object;
	 *         null for other types.
	 */
	private Object createReorgObject(String qname, String type)
	{
		// Takes two-part and three-part names and keeps only the last part as the name: "HR.SALES"
		// gives SALES, "HR.SALES.P1" gives P1. A partition object keeps neither the schema nor the
		// parent name.
		int dot = qname.indexOf(".");

		String schema = qname.substring(0, dot);
		String name = qname.substring(qname.indexOf(".")+1);
		dot = name.indexOf(".");
		if (dot != -1)
		{
			name = name.substring(dot+1);
		}

		if (type.equals("Table"))
		{
			// These numbers must match the ones in addToDependencies.
			return new TREngObject(13, schema, name);
		}
		else if (type.equals("Index"))
		{
			return new TREngObject(4, schema, name);
		}
		else if (type.equals("Table Partition") ||
			 type.equals("Index Partition"))
		{
			TREngPartition obj = new TREngPartition(name);
			return obj;
		}

		// updateSchemaObjectAttr turns a null result into a ReorgGeneralException.
		return null;
	}

	/**
	 * check if the schema object name is in the selected table.
	 *
	 * @param name the name of the schema object.
	 *
	 * @param type the type of the schema object.
	 *
	 * @return true if the schema object is in the current table; false otherwise.
	 */
	public boolean objectInTable(String name, String type)
	{
		for (int i=0; i<getRowCount(); i++)
		{
			String selectedName = (String)getDataAt(i, SELECTED_NAME);
			String selectedType = (String)getDataAt(i, SELECTED_TYPE);

			if (name.equals(selectedName) && type.equals(selectedType))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * give the row number of a schema object in the selected table.
	 *
	 * @param name the name of the schema object.
	 *
	 * @param type the type of the schema object.
	 *
	 * @return the row number where the object resides if found in the table; -1 otherwise.
	 */
	public int getRowIndex(String name, String type)
	{
		for (int i=0; i<getRowCount(); i++)
		{
			String selectedName = (String)getDataAt(i, SELECTED_NAME);
			String selectedType = (String)getDataAt(i, SELECTED_TYPE);

			if (name.equals(selectedName) && type.equals(selectedType))
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * set the currently selected object, by its index in the table.
	 *
	 * @param index the row of the schema object.
	 */
	public void setSelectedObject(int index)
	{
		m_selectedName = (String)getDataAt(index, SELECTED_NAME);
		m_selectedType = (String)getDataAt(index, SELECTED_TYPE);
		m_selectedCurr = (String)getDataAt(index, SELECTED_CURR);
		m_selectedDest = (String)getDataAt(index, SELECTED_DEST);
		m_selectedIndex = index;

		// The option is "c" when current and destination are equal or both are empty or null, and
		// the destination is then cleared; otherwise it is "n" and the destination is kept.
		// USERS/USERS gives "c" and ""; USERS/DATA gives "n" and DATA; null/null gives "c".
		if ((m_selectedCurr != null && !m_selectedCurr.equals("")) ||
		    (m_selectedDest != null && !m_selectedDest.equals("")))
		{
			if (m_selectedCurr != null && m_selectedCurr.equals(m_selectedDest))
			{
				m_selectedDest = "";
				m_selectedTbspcOption = "c";
			}
			else
			{
				m_selectedTbspcOption = "n";
			}
		}
		else
		{
			m_selectedDest = "";
			m_selectedTbspcOption = "c";
		}
	}

	/**
	 * set the currently selected object, by its name and type.
	 *
	 * @param name the name of the schema object.
	 *
	 * @param type the type of the schema object.
	 */
	public void setSelectedObject(String name, String type)
	{
		for (int i=0; i<getRowCount(); i++)
		{
			String selectedName = (String)getDataAt(i, SELECTED_NAME);
			String selectedType = (String)getDataAt(i, SELECTED_TYPE);

			// The loop does not stop at a match, so with several matches the last one is selected;
			// with none the selection is unchanged.
			if (name.equals(selectedName) && type.equals(selectedType))
			{
				setSelectedObject(i);
			}
		}
	}

	/**
	 * give the modified status of the currently selected object.
	 *
	 * @return true if currently selected object is already modified; false otherwise.
	 */
	public boolean isSelectedModified()
	{
		// Every row this class adds has "Yes" or "No" here.
		String mod = (String)getDataAt(m_selectedIndex, SELECTED_MOD);

		if (mod.equals("Yes"))
		{
			return true;
		}

		return false;
	}

	/**
	 * give the IOT status of the currently selected object.
	 *
	 * @return true if currently selected object is an IOT table; false otherwise.
	 */
	public boolean isSelectedIOTTable()
	{
		if (!m_selectedType.equals("Table"))
		{
			return false;
		}

		// Only tables are checked; partition rows carry 'N/A' in this column.
		String iot = (String)getDataAt(m_selectedIndex, SELECTED_IOT);

		if (iot.equals("YES"))
		{
			return true;
		}

		return false;
	}

	/**
	 * give the name of the currently selected object.
	 *
	 * @return the name of the currently selected object.
	 */
	public String getSelectedName()
	{
		return m_selectedName;
	}

	/**
	 * give the type of the currently selected object.
	 *
	 * @return the type of the currently selected object.
	 */
	public String getSelectedType()
	{
		return m_selectedType;
	}

	/**
	 * give the reorg object of the currently selected object.
	 *
	 * @return the object of the currently selected object.
	 */
	public Object getSelectedReorgObject()
	{
		return getReorgObject(m_selectedIndex);
	}

	/**
	 * change the attributes of the currently selected object.
	 *
	 * @exception ReorgGeneralException 
	 *
	 * @exception CMUtilAssertionException 
	 */
	public void updateSchemaObjectAttr() throws ReorgGeneralException, CMUtilAssertionException
	{
		// A new reorg object is built from the name and type rather than reusing the row's object,
		// so edits from an earlier call are not carried over. Everything is rebuilt from the
		// temporary storage and the dependent tables, and the result replaces the row's object at
		// the end.
		Object obj = createReorgObject(m_selectedName, m_selectedType);

		// TREngObject or TREngPartition
		TREngStorage sto = null;

		if (obj instanceof TREngObject)
		{
			sto = ((TREngObject)obj).getStorage();
		}
		else if (obj instanceof TREngPartition)
		{
			sto = ((TREngPartition)obj).getStorage();
		}

		if (obj != null && sto != null)
		{
			// The temporary storage from the attribute pages is merged first and the tablespace
			// settings are applied after it, so those are the values the storage ends with.
			// m_tmpStorageObject stays null until getTempStorageObject(true) has been called.
			sto.mergeFrom(m_tmpStorageObject);

			// "c" restores the current tablespace and its management values and clears the
			// tablespace flag. Otherwise the chosen destination is stored, with its management
			// values looked up.
			if (m_selectedTbspcOption.equals("c"))
			{
				setDataAt(m_selectedIndex, SELECTED_DEST, m_selectedCurr);
				setDataAt(m_selectedIndex, SELECTED_DEST_EXT_MGMT, getDataAt(m_selectedIndex, SELECTED_CURR_EXT_MGMT));
				setDataAt(m_selectedIndex, SELECTED_DEST_SEG_MGMT, getDataAt(m_selectedIndex, SELECTED_CURR_SEG_MGMT));
				sto.setTablespaceSet(false);
			}
			else
			{
				setDataAt(m_selectedIndex, SELECTED_DEST, m_selectedDest);
				String[] vec = getMgmtVector(m_selectedDest);
				setDataAt(m_selectedIndex, SELECTED_DEST_EXT_MGMT, vec[0]);
				setDataAt(m_selectedIndex, SELECTED_DEST_SEG_MGMT, vec[1]);
				sto.setTablespaceSet(true);
				sto.setTablespace(m_selectedDest);
			}

			if (m_selectedType.equals("Table"))
			{
				TREngObject schemaObj = (TREngObject)obj;

				Vector lobColumns = getLOBColumnChanges();
				if (lobColumns != null)
				{
					// A table gets its LOB list set as a whole, while a partition has each column
					// added to it.
					schemaObj.setLOBColumns(lobColumns);
				}
	
	
				TREngStorage overflowStorage = getOverflowSegmentChanges();
				if (overflowStorage != null)
				{
					schemaObj.setReorganizeOverflow(true);
					schemaObj.setOverflowStorage(overflowStorage);
				}


				if (m_reorgBean.getIncludeIOTAttributes())
				{
					sto.setCompressionEnabledSet(true);
					sto.setCompressionEnabled(m_reorgBean.isIotCompress());
					// The prefix length is parsed with new Integer, so a non-numeric string throws
					// NumberFormatException. A null or empty value leaves the prefix length unset.
					if (m_reorgBean.getIotPrefixLength() != null &&
						!m_reorgBean.getIotPrefixLength().equals(""))
					{
						sto.setCompressionPrefixLengthSet(true);
						sto.setCompressionPrefixLength(
							new Integer(m_reorgBean.getIotPrefixLength()));
					}
				}
			}
			else if (m_selectedType.equals("Table Partition"))
			{
				TREngPartition partitionObj = (TREngPartition)obj;

				Vector lobColumns = getLOBColumnChanges();
				if (lobColumns != null)
				{
					for (int i=0; i<lobColumns.size(); i++)
					{
						TREngLOBColumn lc = (TREngLOBColumn)lobColumns.elementAt(i);
						partitionObj.addLOBColumn(lc);
					}
				}
	
				TREngStorage overflowStorage = getOverflowSegmentChanges();
				if (overflowStorage != null)
				{
					partitionObj.setReorganizeOverflow(true);
					partitionObj.setOverflowStorage(overflowStorage);
				}

				Vector subpartitions = getSubpartitionChanges();
				if (subpartitions != null)
				{
					for (int i=0; i<subpartitions.size(); i++)
					{
						TREngSubpartition sp = (TREngSubpartition)subpartitions.elementAt(i);
						partitionObj.addSubpartition(sp);
					}
				}
			}
			else if (m_selectedType.equals("Index"))
			{
			}
			else if (m_selectedType.equals("Index Partition"))
			{
				TREngPartition partitionObj = (TREngPartition)obj;

				Vector subpartitions = getSubpartitionChanges();
				if (subpartitions != null)
				{
					for (int i=0; i<subpartitions.size(); i++)
					{
						TREngSubpartition sp = (TREngSubpartition)subpartitions.elementAt(i);
						partitionObj.addSubpartition(sp);
					}
				}
			}

			setReorgObject(m_selectedIndex, obj);
			setDataAt(m_selectedIndex, SELECTED_MOD, "Yes");
			setImageAt(m_reorgBean.getImagePath() + "/images/okind_status.gif",
				m_selectedIndex, SELECTED_MOD);
			}
			else
			{
				// Reached when the type is not one of the four handled types or the new object has
				// no storage.
				throw new ReorgGeneralException("Cannot create reorg object.");
			}
	}

	/**
	 * return the changes made to the lob columns of the currently selected object.
	 *
	 * @return a vector of TREngLOBColumn.
	 *
	 * @exception CMUtilAssertionException 
	 */
	private Vector getLOBColumnChanges() throws CMUtilAssertionException
	{
		ReorgLOBColumnsTable tbl = m_reorgBean.getDepLOBColumnsTable();

		if (tbl == null || tbl.getRowCount() == 0)
		{
			return null;
		}

		// A column is returned when it is selected, when its destination tablespace differs from
		// its current one, or when its attributes differ from the original. Unchanged columns are
		// left out, and null is returned when none changed.
		Vector vec = new Vector();

		for (int i=0; i<tbl.getRowCount(); i++)
		{
			TREngLOBColumn lob = null;
			TREngStorage sto   = null;

			String name = (String)tbl.getDataAt(i, 0);
			String curr = (String)tbl.getDataAt(i, 1);
			String dest = (String)tbl.getDataAt(i, 2);

			if (tbl.isSelected(i))
			{
				lob = new TREngLOBColumn(name);
				sto = new TREngStorage();
			}

			// Quotes are stripped on both sides before comparing, so a quoted USERS and a bare
			// USERS count as the same tablespace and produce no tablespace change.
			if (!removeQuotes(curr).equals(removeQuotes(dest)))
			{
				if (lob == null)
				{
					lob = new TREngLOBColumn(name);
					sto = new TREngStorage();
				}

				sto.setTablespaceSet(true);
				sto.setTablespace(removeQuotes(dest));
			}

			ReorgObjectAttrTable currTbl = m_reorgBean.getLobColumnsTable();
			ReorgObjectAttrTable origTbl = m_reorgBean.getLobColumnsTableOrig();

			// compare is called with the same index i, so row i of the dependent LOB columns table
			// must line up with row i of the current and original LOB attribute tables.
			TREngStorage stoTmp = currTbl.compare(origTbl, i);

			if (stoTmp != null)
			{
				if (lob == null)
				{
					lob = new TREngLOBColumn(name);
					sto = stoTmp;
				}
				else if (sto == null)
				{
					sto = stoTmp;
				}
				else
				{
					sto.mergeFrom(stoTmp);
				}
			}

			if (lob != null && sto != null)
			{
				lob.setStorage(sto);
				vec.add(lob);
			}
		}

		if (vec.size() == 0)
		{
			return null;
		}

		return vec;
	}

	/**
	 * remove the double quotes of the tablespace name tbspc if needed.
	 */
	private String removeQuotes(String tbspc)
	{
		// Only the leading double quote is checked; the last character is then dropped as the
		// closing quote, so a quoted My TS becomes My TS. tbspc must not be null.
		if (tbspc.startsWith("\""))
		{
			tbspc = tbspc.substring(1, tbspc.length()-1);
		}

		return tbspc;
	}

	/**
	 * return the changes made to the overflow segment of the currently selected object.
	 *
	 * @return a TREngStorage containing the changes for the overflow segment.
	 *
	 * @exception CMUtilAssertionException 
	 */
	private TREngStorage getOverflowSegmentChanges() throws CMUtilAssertionException
	{
		ReorgOverflowSegmentTable tbl = m_reorgBean.getDepOverflowSegmentTable();

		if (tbl == null || tbl.getRowCount() == 0)
		{
			return null;
		}

		TREngStorage sto = null;

		// Only row 0 is read: an object has at most one overflow segment.
		String name = (String)tbl.getDataAt(0, 0);
		String curr = (String)tbl.getDataAt(0, 1);
		String dest = (String)tbl.getDataAt(0, 2);

		if (tbl.isSelected(0))
		{
			sto = new TREngStorage();
		}

		if (!removeQuotes(curr).equals(removeQuotes(dest)))
		{
			if (sto == null)
			{
				sto = new TREngStorage();
			}

			sto.setTablespaceSet(true);
			sto.setTablespace(removeQuotes(dest));
		}

		ReorgObjectAttrTable currTbl = m_reorgBean.getOverflowSegmentTable();
		ReorgObjectAttrTable origTbl = m_reorgBean.getOverflowSegmentTableOrig();

		TREngStorage stoTmp = currTbl.compare(origTbl, 0);

		if (stoTmp != null)
		{
			if (sto == null)
			{
				sto = stoTmp;
			}
			else
			{
				sto.mergeFrom(stoTmp);
			}
		}

		// Null when the segment was neither selected, moved nor edited; the caller then does not
		// mark the overflow for reorganization.
		return sto;
	}

	/**
	 * return the changes made to the subpartitions of the currently
	 * selected object.
	 *
	 * @return a vector of TREngSubpartition.
	 *
	 * @exception CMUtilAssertionException 
	 */
	private Vector getSubpartitionChanges() throws CMUtilAssertionException
	{
		ReorgSubPartitionsTable tbl = m_reorgBean.getDepSubPartitionsTable();

		if (tbl == null || tbl.getRowCount() == 0)
		{
			return null;
		}

		Vector vec = new Vector();

		for (int i=0; i<tbl.getRowCount(); i++)
		{
			TREngSubpartition prt = null;
			TREngStorage      sto = null;

			String name = (String)tbl.getDataAt(i, 0);
			String curr = (String)tbl.getDataAt(i, 1);
			String dest = (String)tbl.getDataAt(i, 2);

			if (tbl.isSelected(i))
			{
				prt = new TREngSubpartition(name);
				sto = new TREngStorage();
			}

			if (!removeQuotes(curr).equals(removeQuotes(dest)))
			{
				if (prt == null)
				{
					prt = new TREngSubpartition(name);
					sto = new TREngStorage();
				}

				sto.setTablespaceSet(true);
				sto.setTablespace(removeQuotes(dest));
			}

			ReorgObjectAttrTable currTbl = null;
			ReorgObjectAttrTable origTbl = null;

			if (m_selectedType.equals("Table Partition"))
			{
				currTbl = m_reorgBean.getTablePartitionsTable();
				origTbl = m_reorgBean.getTablePartitionsTableOrig();
			}
			else if (m_selectedType.equals("Index Partition"))
			{
				currTbl = m_reorgBean.getIndexPartitionsTable();
				origTbl = m_reorgBean.getIndexPartitionsTableOrig();
			}

			// Row i of the dependent subpartitions table is taken to be row i of the partition
			// attribute tables, so both must be filled in the same order. currTbl is set only for
			// "Table Partition" and "Index Partition", the only types for which
			// updateSchemaObjectAttr calls this method.
			TREngStorage stoTmp = currTbl.compare(origTbl, i);

			if (stoTmp != null)
			{
				if (prt == null)
				{
					prt = new TREngSubpartition(name);
					sto = stoTmp;
				}
				else if (sto == null)
				{
					sto = stoTmp;
				}
				else
				{
					sto.mergeFrom(stoTmp);
				}
			}

			// Unlike LOB columns, every subpartition row is returned whether changed or not; an
			// unchanged one is added as a bare TREngSubpartition holding only its name.
			if (prt != null && sto != null)
			{
				prt.setStorage(sto);
			}
			else
			{
				prt = new TREngSubpartition(name);
			}

			vec.add(prt);
		}

		if (vec.size() == 0)
		{
			return null;
		}

		return vec;
	}

	/**
	 * mark the related segments with the given name for reorganization.
	 *
	 * @param segtype the segment type: lobcolumn, overflowsegment or subpartition.
	 *
	 * @param segname the name of the lob column/subpartition to be marked.
	 */
	public void markRelatedSegmentForReorg(String segtype, String segname)
	{
		ReorgUIDS tbl = null;
		int nameIndex = -1;
	
		if (segtype.equals("lobcolumn"))
		{
			tbl = m_reorgBean.getDepLOBColumnsTable();
			nameIndex = 0;
		}
		else if (segtype.equals("overflowsegment"))
		{
			tbl = m_reorgBean.getDepOverflowSegmentTable();
			nameIndex = 0;
		}
		else if (segtype.equals("subpartition"))
		{
			tbl = m_reorgBean.getDepSubPartitionsTable();
			nameIndex = 0;
		}

		// Unknown segment types return without marking anything.
		if (tbl == null || tbl.getRowCount() == 0)
		{
			return;
		}

		// The overflow segment is always row 0 and segname is not compared. Other types mark every
		// row with that name. Rows are only marked here, never unmarked.
		if (segtype.equals("overflowsegment"))
		{
			// there is one and only overflow segment for an object. Mark it.
			tbl.setIsSelected(0, true);
		}
		else
		{
			// if there are several subpartitions with same name,
			// we mark all the subpartitions.
			for (int i=0; i<tbl.getRowCount(); i++)
			{
				String name = (String)tbl.getDataAt(i, nameIndex);

				if (segname.equals(name))
				{
					tbl.setIsSelected(i, true);
				}
			}
		}
	}

	/**
	 * @return the storage of the currently selected object.
	 */
	public TREngStorage getStorageObject()
	{
		Object obj = getReorgObject(m_selectedIndex);

		// Returns null for an empty row or any other object type.
		if (obj instanceof TREngObject)
		{
			return ((TREngObject)obj).getStorage();
		}
		else if (obj instanceof TREngSubobject)
		{
			return ((TREngSubobject)obj).getStorage();
		}

		return null;
	}

	/**
	 * @return the temporary storage clause of the currently selected object.
	 */
	public TREngStorage getTempStorageObject(boolean getNewStorageObject)
	{
		// true discards any pending edits and starts a new storage. false returns the one in
		// progress, which is null until the first call with true.
		if (getNewStorageObject)
		{
			m_tmpStorageObject = new TREngStorage();
		}

		return m_tmpStorageObject;
	}

	/**
	 * @return the extent_management and segment_space_management of a given tablespace.
	 *
	 * @param tablespace the name of the tablespace.
	 */
	private String[] getMgmtVector(String tablespace)
	{
		// Never returns null: both values are "" for a null or unknown tablespace. Names are
		// compared exactly, so a quoted name does not match an unquoted one, and with duplicate
		// names the last row wins. Columns 0, 2 and 3 of the tablespaces table hold the name,
		// extent management and segment space management.
		String[] vec = new String[2];
		vec[0] = "";
		vec[1] = "";

		if (tablespace != null)
		{
			TableUIDataSource ds = m_reorgBean.getTablespacesTable();
			for (int i=0; i<ds.getRowCount(); i++)
			{
				if (tablespace.equals(ds.getDataAt(i, 0)))
				{
					vec[0] = (String)ds.getDataAt(i, 2);
					vec[1] = (String)ds.getDataAt(i, 3);
				}
			}
		}

		return vec;
	}

	/**
	 * add the specified object to the global dependency vector.
	 *
	 * @param schema the schema's name of the object.
	 *
	 * @param name the name of the object.
	 *
	 * @param type the type of the object.
	 *
	 * @return the index, in the dependency vector, of the object.
	 */
	private int addToDependencies(String schema, String name, String type)
	{
		int reorgType = -1;
		if (type.equals("Table"))
		{
			// These values must stay equal to the ones createReorgObject passes to TREngObject,
			// since existing entries are found by comparing getObjectType.
			reorgType = 13;
		}
		else if (type.equals("Index"))
		{
			reorgType = 4;
		}
		else
		{
			// Partition types get -1, the same value getReorgVector treats as a row without a
			// parent.
			return -1;
		}

		// Matches on schema, name and the numeric type, so a table and an index with the same name
		// get separate entries. This class only appends to m_dependencies, so the indices stored
		// on rows with setReorgDepIndex stay valid.
		for (int i=0; i<m_dependencies.size(); i++)
		{
			ReorgPartitionedObject partObj = (ReorgPartitionedObject)m_dependencies.elementAt(i);
			TREngObject reorgObj = partObj.getReorgObject();
			if (reorgObj.getObjectSchema().equals(schema) &&
				reorgObj.getObjectName().equals(name) &&
				reorgObj.getObjectType() == reorgType)
			{
				return i;
			}
		}

		// createReorgObject receives a two-part name here, so it returns a TREngObject and the
		// cast holds.
		m_dependencies.add(
			new ReorgPartitionedObject(
				(TREngObject)createReorgObject(
					schema + "." + name, type)));

		return m_dependencies.size()-1;
	}

	/**
	 * update the selectedTable object: it adds for each given partitioned table/index, the
	 * subpartition information. Finally, it returns a vector of all the TREngObject objects for
	 * the given schema objects.
	 *
	 * @exception SQLException 
	 *
	 * @return a vector of TREngObject objects for the given schema objects.
	 */
	public Vector getReorgVector() throws SQLException
	{
		// Every parent's partition list is cleared first so that a second call does not add the
		// same partitions twice; the lists are rebuilt from the rows below.
		for (int i=0; i<getRowCount(); i++)
		{
			Object obj = getReorgObject(i);

			int depIndex = getReorgDepIndex(i);

			if (obj != null && depIndex != -1)
			{
				ReorgPartitionedObject partObj =
					(ReorgPartitionedObject)m_dependencies.elementAt(depIndex);
				partObj.getPartitions().clear();
			}
		}

		Vector reorgVec = new Vector();

		for (int i=0; i<getRowCount(); i++)
		{
			Object obj = getReorgObject(i);

			if (obj == null)
			{
				continue;
			}

			int depIndex = getReorgDepIndex(i);

			if (depIndex == -1)
			{
				reorgVec.addElement(obj);
			}
			else
			{
				ReorgPartitionedObject partObj =
					(ReorgPartitionedObject)m_dependencies.elementAt(depIndex);

				String modified = (String)getDataAt(i, SELECTED_MOD);
	
				// Only rows marked "No" get default subpartitions; a modified partition keeps the
				// subpartitions set by updateSchemaObjectAttr.
				if (modified.equals("No"))
				{
					// an unmodified partition gets its default
					// subpartitions information from the database.
					Vector subprts = ((TREngPartition)obj).getSubpartitions();
					if (subprts != null)
					{
						subprts.clear();
					}
					addDefaultSubpartitions((TREngPartition)obj, i);
				}

				partObj.getPartitions().addElement(obj);
			}
		}

		// Parents come after all stand-alone objects, and only those with at least one partition
		// row in the table are returned.
		for (int i=0; i<m_dependencies.size(); i++)
		{
			ReorgPartitionedObject partObj =
				(ReorgPartitionedObject)m_dependencies.elementAt(i);

			if (partObj.getPartitions().size() > 0)
			{
				TREngObject reorgObj = partObj.getReorgObject();
				reorgObj.setPartitions(partObj.getPartitions());
			
				reorgVec.addElement(reorgObj);
			}
		}

		if (ReorgBean.s_log.isEnabledFor(Priority.DEBUG))
		{
			dumpReorgVector(reorgVec);
		}

		return reorgVec;
	}

	/**
	 * update the partition information and its subpartition information for
	 * the given partition at the given row in the selected table.
	 *
	 * @param prt the partition to be updated.
	 *
	 * @param row the row number for the given partition in the
	 *            selected table.
	 *
	 * @exception SQLException 
	 */
	private void addDefaultSubpartitions(TREngPartition prt, int row) throws SQLException
	{
		// Moves the current selection (index, name, type, tablespaces and option) to this row as a
		// side effect. After getReorgVector the selection points at the last unmodified partition
		// row visited here, so code that relies on it must select again.
		setSelectedObject(row);
		m_reorgBean.initDepSubPartitionsTable();

		ReorgSubPartitionsTable tbl = m_reorgBean.getDepSubPartitionsTable();
		tbl.populate();

		for (int i=0; i<tbl.getRowCount(); i++)
		{
			String name = (String)tbl.getDataAt(i, 0);

			// Only names are added; no storage is set on these subpartitions.
			prt.addSubpartition(new TREngSubpartition(name));
		}
	}

	/**
	 * dump the given reorg vector.
	 *
	 * @param vec the reorg vector.
	 */
	private void dumpReorgVector(Vector vec)
	{
		ReorgBean.s_log.debug("num objects: " + vec.size());

		for (int i=0; i<vec.size(); i++)
		{
			Object obj = vec.elementAt(i);

			if (obj instanceof TREngObject)
			{
				dumpTREngObject((TREngObject)obj, i);
			}
			else if (obj instanceof TREngPartition)
			{
				dumpTREngPartition((TREngPartition)obj, i);
			}
		}
	}

	/**
	 * dump the given TREngObject object.
	 *
	 * @param obj the TREngObject object.
	 *
	 * @param i the i'th object in the reorg vec.
	 */
	private void dumpTREngObject(TREngObject obj, int i)
	{
		String objname = obj.getObjectSchema() + "." + obj.getObjectName();
		ReorgBean.s_log.debug("object " + (i+1) + ": " + objname);

		Vector prtvec = obj.getPartitions();
		// An object without partitions returns here, so its LOB columns and overflow segment are
		// not logged.
		if (prtvec == null)
		{
			return;
		}

		ReorgBean.s_log.debug("  num partitions: " + prtvec.size());
		for (int j=0; j<prtvec.size(); j++)
		{
			TREngPartition prt = (TREngPartition)prtvec.elementAt(j);

			String prtname = objname + "." + prt.getPartitionName();
			ReorgBean.s_log.debug("  partition: " + prtname);

			Vector subprtvec = prt.getSubpartitions();
			if (subprtvec != null)
			{
				ReorgBean.s_log.debug("    num subpartitions: " + subprtvec.size());
				for (int k=0; k<subprtvec.size(); k++)
				{
					TREngSubpartition subprt =
						(TREngSubpartition)subprtvec.elementAt(k);

					String subprtname =
						prtname + "." + subprt.getSubpartitionName();
					ReorgBean.s_log.debug("    subpartition: " + subprtname);
				}
			}

			Vector lobprtvec = prt.getLOBColumns();
			if (lobprtvec != null)
			{
				ReorgBean.s_log.debug("    num lob columns: " + lobprtvec.size());
				for (int k=0; k<lobprtvec.size(); k++)
				{
					TREngLOBColumn lobprt =
						(TREngLOBColumn)lobprtvec.elementAt(k);

					String lobprtname =
						prtname + "." + lobprt.getColumnName();
					ReorgBean.s_log.debug("    lob column: " + lobprtname);
				}
			}
		}

		Vector lobvec = obj.getLOBColumns();
		if (lobvec != null)
		{
			ReorgBean.s_log.debug("  num lob columns: " + lobvec.size());
			for (int k=0; k<lobvec.size(); k++)
			{
				TREngLOBColumn lob =
					(TREngLOBColumn)lobvec.elementAt(k);

				String lobname = objname + "." + lob.getColumnName();
				ReorgBean.s_log.debug("  lob column: " + lobname);
			}
		}

		if (obj.getReorganizeOverflow())
		{
			ReorgBean.s_log.debug("  num overflow segments: 1");
		}
	}

	/**
	 * dump the given TREngPartition object.
	 *
	 * @param obj the TREngPartition object.
	 *
	 * @param i the i'th object in the reorg vec.
	 */
	private void dumpTREngPartition(TREngPartition obj, int i)
	{
		String objname = obj.getPartitionName();
		ReorgBean.s_log.debug("object " + (i+1) + ": " + objname);
	}

	/**
	 * update the current and destination tablespace of the currently selected object.
	 *
	 * @param tbspc the tablespace.
	 */
	public void setCurrTablespace(String tbspc)
	{
		// The destination is set to the same tablespace, so a later setSelectedObject gives option
		// "c".
		String[] vec = getMgmtVector(tbspc);

		setDataAt(m_selectedIndex, SELECTED_CURR, tbspc);
		setDataAt(m_selectedIndex, SELECTED_CURR_EXT_MGMT, vec[0]);
		setDataAt(m_selectedIndex, SELECTED_CURR_SEG_MGMT, vec[1]);

		setDataAt(m_selectedIndex, SELECTED_DEST, tbspc);
		setDataAt(m_selectedIndex, SELECTED_DEST_EXT_MGMT, vec[0]);
		setDataAt(m_selectedIndex, SELECTED_DEST_SEG_MGMT, vec[1]);
	}

}
