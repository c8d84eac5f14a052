/*
 * Backs a selectable table of database objects that a grantee can be given privileges on.
 * getObjects picks a data dictionary query by the additional object type ID and binds the chosen
 * schema and search criteria. It caches the resulting ObjectPrivObj rows in m_objects until the
 * type, schema or criteria change. The table reads rows and sort state from that shared vector,
 * while setSelectedRows and getSelection exchange per-row selected flags with the request. Both go
 * through the lazily created SelectObjectUIDataSource, whose first visible row offsets every page
 * index. getSelectedObjects and getSelectedObjectNames then gather the flagged rows, without
 * duplicates, for the next form.
 */
package oracle.sysman.emo.adm.security;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.role.Role;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SelectObjectDataSource extends AbstractTwoDDataSource
{
	// column types
	private static final int columnTypes[] = 
	{0, 0, 105};
	/**
	 * The third name is empty, so getColumnNames gives it a blank header and getDataAt returns
	 * null for it here; SelectObjectUIDataSource supplies its value.
	 */
	private static final String columnNames[] = 
	{"OBJECT_NAME", "COLUMN", ""};

	// sorting status: 1 = unsorted, 2 = ascending, 3 = descending
	private int sortingStatus[] = 
	{1, 1, 1};

	// objects
	private Vector m_objects = null;	
	// denotes if selectColumn is displayed
	private boolean m_isSelectColumn;

	// the data source for the UI layer
	private SelectObjectUIDataSource m_dsUI;
	// the grantee
	private Grantee m_grantee;
	// additional objects type ID
	private int m_addObjTypeID;
	// search criteria
	private String m_selectObjectSearchCriteria = "";
	/**
	 * The column criterion is only bound for types 1 and 3, the column-level queries; for the
	 * other types it is ignored.
	 */
	private String m_selectColumnSearchCriteria = "";
	// the destination LOV schema name,
	private String m_destLovSchemaName = null;
	// the database schema names
	private Vector m_schemaNames = null;
	// the list of selected objects
	private Vector m_selectedObjects = null;
	// the variable is used to remember the old objectype
	// if objects changed after refresh, reset the obejcts
	private int oldAddObjTypeID = -1;
	// remember old search criteria 
	private String oldSchema=null;
	/**
	 * Values used by the last query; getObjects compares the current inputs against them to decide
	 * whether m_objects can be reused.
	 */
	private String oldObjectCriteria = "";
	private String oldColumnCriteria = "";

	/**
	* Constructor
	*/
	public SelectObjectDataSource(Grantee grantee, int addObjTypeID) 
					throws AdminObjectException
	{
		m_grantee = grantee;
		// The type ID must be set before getObjects, which chooses its query from it; the schema
		// name is still null at this point.
		setAddObjTypeID(addObjTypeID);
		m_objects = getObjects();
	}	

	public SelectObjectUIDataSource getSelectObjectUI()
	{
		// Created once on first use and kept, so its first visible row carries over between calls
		// to setSelectedRows and getSelection.
		if (m_dsUI == null)
		{
			m_dsUI = new SelectObjectUIDataSource(this);
		}
		return m_dsUI;
	}

	public void setAddObjTypeID(int id)
	{
		m_addObjTypeID = id;
		// Only types 1 and 3 query dba_tab_columns, so only they have a column name to show.
		m_isSelectColumn = (m_addObjTypeID == 1 
				|| m_addObjTypeID == 3);
	}

	public boolean isRoleObj()
	{
		return (m_grantee instanceof Role);
	}

	public void resetObjects() throws AdminObjectException
	{
		// getObjects either reuses or rebuilds the vector; resort then reapplies the last chosen
		// sort, since fresh rows come back in query order.
		m_objects = getObjects();
		resort();
	}

	public void resetSelectedObjects()
	{
		// Clears flags on the cached rows only, so m_objects must already be loaded.
		for (int i = 0; i < m_objects.size(); i++)
		{
			ObjectPrivObj currentObj = (ObjectPrivObj)m_objects.elementAt(i);
			currentObj.isSelected = false;
		}
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public int getColumnType(int columnIndex)
	{
		return columnTypes[columnIndex];
	}

	public String[] getColumnNames()
	{
		// Headers come from the message bundle keyed by columnNames. An empty name gives an empty
		// header without a lookup.
		ResourceBundle rb = ResourceBundle.getBundle(
							DBObjectMsg.class.getName(), getLocale());
		String newcol[] = new String[columnNames.length];
		for (int i = 0; i < columnNames.length; i++)
		{
			if (columnNames[i].equals(""))
				newcol[i] = "";
			else
				newcol[i] = rb.getString(columnNames[i]);
		}
		return newcol;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return sortingStatus[columnIndex];
	}

	public int getRowCount() 
	{
		return m_objects.size();
	}

	public Object getDataAt(int rowIndex, int columnIndex) 
	{
		ObjectPrivObj obj = (ObjectPrivObj)m_objects.elementAt(rowIndex);

		// Names pass through BeanUtils.prepForDisplay; any column other than 0 and 1 yields null.
		if (columnIndex == 0)
			return BeanUtils.prepForDisplay(obj.objectName);
		else if (columnIndex == 1)
			return BeanUtils.prepForDisplay(obj.columnName);
		else
			return null;
	}

	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		ObjectPrivObj o = (ObjectPrivObj)m_objects.elementAt(rowIndex);
	}

	public void setSelectedRows(HttpServletRequest request, String source)
	{
		final String SELECTED = "selected";    
		// Number of rows shown on the page, posted as source:length; when absent, no row is
		// cleared below.
		int length = 0;
		Vector offRows = new Vector();
		int i;
		String lengthParam = 
			request.getParameter(source + ":length");
		if (lengthParam != null)
			length = Integer.parseInt(lengthParam);
		// put all indices in a vector
		for (i = 0; i < length; i++)
		{
			// Starts with every visible row as an absolute index, e.g. first visible row 20 and
			// length 3 give 20, 21 and 22; rows whose checkbox came back are removed below, and
			// the rest are cleared.
			offRows.addElement(
				Integer.toString(i+getSelectObjectUI().getIndexOfFirstVisibleRow()));
		}   
		Enumeration parameterNames = request.getParameterNames();
		int idx;
		String name;
		StringTokenizer tokenizer;
		while (parameterNames.hasMoreElements())
		{
			name = (String) parameterNames.nextElement();
			tokenizer = new StringTokenizer(name, ":");
			// Matches parameters named source:selected; each value is a row index relative to the
			// page, e.g. 1 becomes 21 when the first visible row is 20.
			if (source.equals(tokenizer.nextToken()) 
				&& SELECTED.equals(tokenizer.nextToken()))
			{
				String index = request.getParameter(name); 
				idx = Integer.parseInt(index)+getSelectObjectUI().getIndexOfFirstVisibleRow();
				offRows.remove(Integer.toString(idx));
				// getObjects returns the cached vector unless the type, schema or criteria changed
				// since the last load.
				try
				{
					((ObjectPrivObj)getObjects().elementAt(idx)).isSelected = true;
				}
				catch(AdminObjectException ae)
				{
					ae.printStackTrace();
				}
			}
		}
		//  turn off any selected rows that didn't come back from the request
		Enumeration elements = offRows.elements();
		// Rows left in offRows were shown but not checked, so they are set unselected; rows
		// outside the page keep their flags.
		while (elements.hasMoreElements())
		{
			String index = (String) elements.nextElement();
			try
			{
				((ObjectPrivObj)getObjects().elementAt(
					Integer.parseInt(index))).isSelected = false;
			}
			catch(AdminObjectException ae)
			{
				ae.printStackTrace();
			}
		}
	}

	/**
	 * Boolean values are taken as is, Integer values are true when nonzero, and anything else is
	 * true only for "true" or "on" in any case.
	 */
	private boolean objectToBoolean(Object obj)
	{
		if (obj instanceof java.lang.Boolean)
		{
			return ((Boolean) obj).booleanValue();
		}
		else if (obj instanceof java.lang.Integer)
		{
			return !(((Integer) obj).intValue() == 0);
		}
		else
		{
			String s1 = obj.toString();
			return (s1.equalsIgnoreCase("true") 
				|| s1.equalsIgnoreCase("on"));
		}
	}

	public boolean isReadOnly(int rowIndex, int columnIndex) 
	{
		return true;	
	}

	public void sort(int columnIndex, boolean ascending)
	{
		// Sorts the shared rows in place, then marks only this column as sorted, which is what
		// resort relies on.
		Collections.sort(m_objects, new RowComparator(columnIndex, ascending));

		for (int i = 0; i < sortingStatus.length; i++)
		{
			sortingStatus[i]= 1;
		}
		sortingStatus[columnIndex]= ascending
			  ? 2
			  : 3;
	}

	private void resort()
	{
		for (int i = 0; i < sortingStatus.length; i++)
		{
			// sort leaves at most one entry other than 1, so the first one found is the active
			// sort; with all entries at 1, the reloaded rows keep the query order.
			if (sortingStatus[i] != 1)
			{
				sort(i, sortingStatus[i] == 2);
				break;
			}
		}   
	}

	/**
	 * Compares rows by object name for column 0 or column name for column 1 using case-sensitive
	 * String.compareTo; descending order swaps the operands, and any other column leaves both keys
	 * empty, so all rows compare equal.
	 */
	class RowComparator implements Comparator
	{
		private int columnIndex;
		private boolean ascending;

		public RowComparator(int columnIndex, boolean ascending)
		{
			this.columnIndex = columnIndex;
			this.ascending = ascending;
		}

		public int compare(Object o1, Object o2)
		{
			ObjectPrivObj object1 = (ObjectPrivObj)o1;
			ObjectPrivObj object2 = (ObjectPrivObj)o2;

			String compareobj1 = "";
			String compareobj2 = "";

            if (columnIndex == 0)
            {
                compareobj1 = object1.objectName;
                compareobj2 = object2.objectName;
            }
            else if (columnIndex == 1)
            {
                compareobj1 = object1.columnName;
                compareobj2 = object2.columnName;
            }
			if (ascending)
				return compareobj1.compareTo(compareobj2);
			else
				return compareobj2.compareTo(compareobj1);
		}

		public boolean equals(Object obj)
		{
			if (!(obj instanceof RowComparator))
				return false;
			RowComparator c = (RowComparator) obj;
			return ( c.columnIndex == columnIndex &&
					 c.ascending == ascending );
		}
	}

	// Returns true if the Select Column is to be displayed.
	public boolean isSelectColumn()
	{
		return m_isSelectColumn;
	}

	public String getDestination()
	{
		String dest = "";
		// Picks the role or user page prefix according to whether the grantee is a Role.
		if (isRoleObj())
			dest = m_grantee.resolveURLPrefix("/database/security/role");
		else
			dest = m_grantee.resolveURLPrefix("/database/security/user");
		return dest;
	}

	public Vector getObjects() throws AdminObjectException
	{
		String newSchema = m_destLovSchemaName;
		String newObjectCriteria = m_selectObjectSearchCriteria;
		String newColumnCriteria = m_selectColumnSearchCriteria;
		int newAddObjTypeID = m_addObjTypeID;

		// check if redo retrive query
		if (m_objects != null && oldAddObjTypeID == newAddObjTypeID)
		{
				if ((newAddObjTypeID == 15 || newAddObjTypeID == 17) &&
					oldObjectCriteria.equals(newObjectCriteria))
				{
					return m_objects;
				}
				else if (newAddObjTypeID == 1 ||
						newAddObjTypeID == 3)
				{
					if (oldSchema != null && oldSchema.equals(newSchema) &&
					    oldObjectCriteria.equals(newObjectCriteria) &&
					    oldColumnCriteria.equals(newColumnCriteria))
					{
						return m_objects;
					}
				}
				else
				{
					if (oldSchema != null && oldSchema.equals(newSchema) &&
						oldObjectCriteria.equals(newObjectCriteria))
					{
						return m_objects;
					}
				}
		}

		// Records the inputs before querying, so the next call can compare against them.
		oldSchema = newSchema;
		oldObjectCriteria = newObjectCriteria;
		oldColumnCriteria = newColumnCriteria;
		oldAddObjTypeID = newAddObjTypeID;

		String objectsSQL = null;
		// A new vector replaces the old rows, so selection flags set before the reload are
		// dropped.
		m_objects = new Vector();

		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			switch (m_addObjTypeID)
			{
			case 0:
				objectsSQL = "SELECT table_name FROM dba_tables "
							+ "WHERE owner like ? "
							+ "AND table_name like ? "
							+ "ORDER BY 1";
				break;
			case 1:
			case 3:
				objectsSQL = "SELECT table_name, column_name " 
							+ "FROM dba_tab_columns "
							+ "WHERE owner like ? "
							+ "and table_name like ? "
							+ "and column_name like ? "
							+ "ORDER BY 1, 2";
				break;
			case 2:
				objectsSQL = "SELECT view_name FROM dba_views "
							+ "WHERE owner like ? "
							+ "AND view_name like ? "
							+ "ORDER BY 1";
				break;
			case 4:
				// When the grantee supports the option checked here, synonym names are
				// outer-joined to javasnm, so each row shows the long name if one exists and the
				// short name otherwise.
				if (m_grantee.isOptionSupported((short) 19))
				{
					objectsSQL = 
						"SELECT NVL(l.longname, s.synonym_name) " +
						"FROM dba_synonyms s, javasnm l  "+
						"WHERE s.synonym_name=l.short(+) and "+
						 " s.owner like ? " +
						"AND NVL(l.longname, s.synonym_name) like ? " +
						"ORDER BY 1";
				}
				else
				{
					objectsSQL = 
						"SELECT synonym_name FROM dba_synonyms "
						+ "WHERE owner like ? "
						+ "AND synonym_name like ? "
						+ "ORDER BY 1";
				}
				break;
			case 5:
				objectsSQL = "SELECT sequence_name "
						+ "FROM dba_sequences "
						+ "WHERE sequence_owner like ? "
						+ "AND sequence_name like ? "
						+ "ORDER BY 1";
				break;
			case 6:
				objectsSQL = "SELECT object_name FROM dba_objects "
						+ "WHERE (object_type = 'FUNCTION') "
						+ "AND owner like ? "
						+ "AND object_name like ? "
						+ "ORDER BY 1";
				break;
			case 7:
				objectsSQL = "SELECT object_name FROM dba_objects "
						+ "WHERE (object_type = 'PROCEDURE') "
						+ "AND owner like ? "
						+ "AND object_name like ? "
						+ "ORDER BY 1";
				break;
			case 8:
				objectsSQL = "SELECT object_name FROM dba_objects "
						+ "WHERE (object_type = 'PACKAGE') "
						+ "AND owner like ? "
						+ "AND object_name like ? "
						+ "ORDER BY 1";
				break;
			case 9:
				objectsSQL = "SELECT object_name FROM dba_objects "
						+ "WHERE (object_type = 'PACKAGE BODY') "
						+ "AND owner like ? "
						+ "AND object_name like ? "
						+ "ORDER BY 1";
				break;
			case 10:
				// Same outer join to javasnm as for synonyms, applied to Java class names.
				objectsSQL = "SELECT NVL(l.longname, s.object_name) " +
						"FROM dba_objects s, javasnm l "+
						"WHERE (s.object_type = 'JAVA CLASS') "+
						"AND s.owner like ? " +
						"AND s.object_name = l.short(+) "+
						"AND NVL(l.longname, s.object_name) like ? "+
						"ORDER BY 1";
				break;
			case 11:
				// The second selected column is never read, since columnName is filled only for
				// types 1 and 3.
				objectsSQL = "SELECT NVL(l.longname, s.object_name), " + 
								"s.owner || '.' || NVL(l.longname, s.object_name) " +
						"FROM dba_objects s, javasnm l "+
						"WHERE (s.object_type = 'JAVA SOURCE') "+
						"AND s.owner like ? " +
						"AND s.object_name = l.short(+) "+
						"AND NVL(l.longname, s.object_name) like ? "+
						"ORDER BY 1";
				break;
			case 12:
				objectsSQL = "SELECT type_name FROM sys.dba_types "
						+ "WHERE owner like ? "
						+ "AND type_name like ? "
						+ "ORDER BY 1";
				break;
			case 13:
				objectsSQL = "SELECT name FROM dba_snapshots "
						+ "WHERE owner like ? "
						+ "AND name like ? " 
						+ "ORDER BY 1";
				break; 
			case 14:
				// Keeps queues whose queue table compatibility is at least '8.1' as a string, or
				// whose leading number is above 8; the numeric test admits values such as 10.0,
				// which sort below '8.1' as strings.
				objectsSQL = "SELECT name FROM sys.dba_queues "
					  + "WHERE owner like ?  "
					  + "AND name like ? "
					  + "AND queue_table in (SELECT queue_table from "
					  + "sys.dba_queue_tables where compatible >= '8.1' "
					  + "OR TO_NUMBER(SUBSTR(compatible, 1, INSTR(compatible, '.') - 1)) > 8) "
					  + "ORDER BY 1";

				break;
			case 15:
				// Types 15 and 17 have no owner filter, so their queries take only the name
				// parameter.
				objectsSQL = "SELECT workspace from dba_workspaces where workspace like ?"; 
				break;
			case 16:
				objectsSQL = "select job_name from dba_scheduler_jobs " +
					"where owner like ? and " +
					"job_name like ? " + 
					"ORDER BY 1";
				break;
			case 17:
				objectsSQL = "select job_class_name from dba_scheduler_job_classes " +
				"where job_class_name like ? " +
				"ORDER BY 1";
			break;
			case 18:
				objectsSQL = "select program_name from dba_scheduler_programs " +
				"where owner like ? and " +
				"program_name like ? " +
				"ORDER BY 1";
			break;
			case 19:
				objectsSQL = "select schedule_name from dba_scheduler_schedules " +
				"where owner like ? and " +
				"schedule_name like ? " +
				"ORDER BY 1";
			break;
			default:
				break;
			}

			// The statement is closed in the finally block together with the result set.
			stmt = m_grantee.getEMConnection().prepareStatement(objectsSQL);
			// set the schema parameter
			if (m_addObjTypeID == 15 ||
				m_addObjTypeID == 17)
			{
				// these queries have no schema parameter
			}
			else
			{
				stmt.setString(1, m_destLovSchemaName);
			}
			// set the object name parameter
			int index = 0; 
			// The name placeholder is parameter 1 when there is no owner parameter and parameter 2
			// otherwise.
			if (m_addObjTypeID == 15 ||
				m_addObjTypeID == 17)
			{
				index = 1;
			}
			else { index = 2; }

			// An empty or null criterion binds %, which matches all names; otherwise the key is
			// converted by SearchKeyUtils.convertSearchKey.
			if (m_selectObjectSearchCriteria != null && !m_selectObjectSearchCriteria.equals(""))
			{
				stmt.setString(index, SearchKeyUtils.convertSearchKey(m_selectObjectSearchCriteria));
			}
			else
			{
				stmt.setString(index, "%");
			}
			// Only the column-level queries have a third placeholder, for the column name.
			if (m_addObjTypeID == 1
				|| m_addObjTypeID == 3)
			{
				if (m_selectColumnSearchCriteria != null && !m_selectColumnSearchCriteria.equals(""))
				stmt.setString(3, SearchKeyUtils.convertSearchKey(m_selectColumnSearchCriteria));
			else
			    stmt.setString(3, "%");
			}
			result = stmt.executeQuery();
			while (result.next())
			{
				ObjectPrivObj newObj = new ObjectPrivObj();
				newObj.isSelected = false;
				// Rows of types 15 and 17 get an empty schema, since their queries are not tied to
				// an owner.
				if (m_addObjTypeID == 15 ||
					m_addObjTypeID == 17)
				{
					newObj.schemaName = "";
				}
				else
				{
					newObj.schemaName = m_destLovSchemaName;
				}
				newObj.objectName = result.getString(1);
				// Other types store an empty string, so getIndexOfObj can compare all three fields
				// with equals.
				if (m_addObjTypeID == 1
					|| m_addObjTypeID == 3)
				{
					newObj.columnName = result.getString(2);
				}
				else
				{
					newObj.columnName = "";
				}
				m_objects.addElement(newObj);
			}
		}
		catch (SQLException e)
		{
			// The driver message is appended directly to the text, and the SQLException is kept as
			// the cause.
			throw new AdminObjectException("Failed to initialize objects" +
					e.getMessage(), e);
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		return m_objects;
	}

	public void setSelectObjectSearchCriteria(String criteria)
	{
		m_selectObjectSearchCriteria = criteria;
	}

	public String getSelectObjectSearchCriteria()
	{
		return m_selectObjectSearchCriteria;
	}

	public void setSelectColumnSearchCriteria(String criteria)
	{
		m_selectColumnSearchCriteria = criteria;
	}

	public String getSelectColumnSearchCriteria()
	{
		return m_selectColumnSearchCriteria;
	}

	public Vector getDestLovSchemaNames()
	{
		// Rebuilt from the database on every call, including each call from getDestLovSchemaName
		// while no schema is set.
		m_schemaNames = null;
		m_schemaNames = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			String queryString = "";
			// With the extra privilege, owners come from sys.obj$ joined to sys.user$ with no
			// ORDER BY; otherwise they are the distinct owners in dba_objects, sorted.
			if (m_grantee.getEMConnection().hasAdditionalDbappsPrivs())
				queryString = "SELECT DISTINCT u.name FROM sys.obj$ o, "
						+ "sys.user$ u WHERE o.owner# = u.user#";
			else
				queryString = "SELECT DISTINCT owner FROM dba_objects "
						+ "ORDER BY owner";
			stmt = m_grantee.getEMConnection().prepareStatement(queryString);
			result = stmt.executeQuery();
			while (result.next())
			{
				m_schemaNames.addElement(result.getString(1));
			}
		}
		catch (SQLException e)
		{
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		// After a SQL error, which is ignored, this holds the names read before it, possibly none.
		return m_schemaNames;
	}

	public void setDestLovSchemaName(String schemaName)
	{
		m_destLovSchemaName = schemaName;
	}

	public String getDestLovSchemaName()
	{
		// An unset or empty schema falls back to the first name of a freshly queried list; on an
		// empty list, firstElement throws NoSuchElementException.
		if (m_destLovSchemaName != null && !m_destLovSchemaName.equals(""))
		{
			return m_destLovSchemaName;
		}
		else
		{
			return (String)getDestLovSchemaNames().firstElement();
		}
	}

	public void resetVariables()
	{
		m_selectObjectSearchCriteria = "";
		m_selectColumnSearchCriteria = "";
		m_objects = null;
		m_destLovSchemaName = null;
		m_schemaNames = null;
		// -1 matches no type, so the next getObjects always runs its query; m_objects stays null
		// until then.
		oldAddObjTypeID = -1;
		oldSchema = null;
		oldObjectCriteria = "";
		oldColumnCriteria = "";
	}

	
	public List getSelection()
	{
		ArrayList selected = new ArrayList();;
		// Reports flags only for the page starting at the first visible row, at most 10 rows; e.g.
		// with 25 objects and first row 20, the else branch yields 5 maps.
		int index = getSelectObjectUI().getIndexOfFirstVisibleRow();
		try
		{
			HashMap hm;
			// Each getObjects call here reuses the cached vector while its inputs are unchanged.
			if (getObjects().size() - index > 10)
			{
				
				for (int i = 0; i < 10; i++)
					{
						hm = new HashMap();;
						if (((ObjectPrivObj) getObjects().elementAt(index+i)).isSelected)
						{
							hm.put("selected", new Boolean(true));
						}
						else
						{
							hm.put("selected", new Boolean(false));
						}
						selected.add(hm);
					}
			}
			else
			{
				int len = getObjects().size() - index;
				for (int i = 0; i < len; i++)
				{
					hm = new HashMap();;
					if (((ObjectPrivObj) getObjects().elementAt(index+i)).isSelected)
						{
							hm.put("selected", new Boolean(true));
						}
						else
						{
							hm.put("selected", new Boolean(false));
						}
						selected.add(hm);
				}
			}
		}
		catch(AdminObjectException ae)
		{
			ae.printStackTrace();
		}
		return selected;
	}

	/**
	* Returns the concatenated selected object names.
	*/
	public String getSelectedObjectNames()
	{
		// Entries are schema.object, or schema.object.column for column rows, each part passed
		// through prepForDisplay and separated by commas.
		Vector selobj = getSelectedObjects();
		StringBuffer names = new StringBuffer();
		for (int k = 0; k < selobj.size(); k++)
		{
			if (names.length() != 0)
			{
				names.append(",");
			}
			if (((ObjectPrivObj) selobj.elementAt(k)).columnName 
						== null ||
				((ObjectPrivObj) selobj.elementAt(k)).columnName.equals(""))
			{
				// An entry is left out when its text already occurs, as a substring, in the
				// grantee's selected schema object name.
				if (m_grantee.getSelectedSchemaObjectName().indexOf(
						BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
							schemaName) + 
						"." + 
						BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
							objectName)) < 0)
				{
					names.append(BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
						schemaName) + ".");
					names.append(BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
						objectName));
				}
			}
			else
			{
				if (m_grantee.getSelectedSchemaObjectName().indexOf(
						BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
							schemaName) + 
						"." + 
						BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
							objectName) + 
						"." +
						BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
							columnName)) < 0)
				{
					names.append(BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
							schemaName) + 
						".");
					names.append(BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
							objectName));
					names.append(".");
					names.append(BeanUtils.prepForDisplay(((ObjectPrivObj) selobj.elementAt(k)).
							columnName));
				}
			} //end of if
		}
		// Any selection ends the string with a comma, e.g. S1.T1,S1.T2, for two table rows.
		if (selobj.size() > 0)
		{
			names.append(",");
		}
		return names.toString();
	}

	// Returns selected and unique objects can be passed to next form.
	public Vector getSelectedObjects()
	{
		// Rebuilt on each call from all cached rows, not only the visible page; a row whose
		// schema, object and column names equal those of one already taken is skipped, so the
		// first is kept.
		m_selectedObjects = new Vector();
		int size = m_objects.size();
		for (int i = 0; i < size; i++)
		{
			ObjectPrivObj currentObj = (ObjectPrivObj)m_objects.elementAt(i);
			if (currentObj.isSelected 
					&& getIndexOfObj(m_selectedObjects, currentObj) < 0)
			{
				m_selectedObjects.addElement(currentObj);
			}
		}
		return m_selectedObjects;
	}

	// Returns index of an object in the object vector.
	private int getIndexOfObj(Vector objects, ObjectPrivObj obj)
	{
		// Matches on schema, object and column names with equals, and returns -1 when none match.
		for (int i = 0; i < objects.size(); i++)
		{
			ObjectPrivObj currentObj = (ObjectPrivObj)objects.elementAt(i);
			if (currentObj.schemaName.equals(obj.schemaName) &&
				currentObj.objectName.equals(obj.objectName) &&
				currentObj.columnName.equals(obj.columnName))
			{
					return i;
			}
		}
		return -1;
	}
}
