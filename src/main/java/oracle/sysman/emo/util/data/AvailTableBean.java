package oracle.sysman.emo.util.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Base model for an "available objects" table. Subclasses supply the master vector, the columns
 * and the parent bean.
 */
public abstract class AvailTableBean extends AdminObject
{

	//connection
	private EMConnection m_emConnection = null;

	// javascript collector / client
	private String m_destination = null;

	/**
	 *  Underlying master collection
	 */
	protected Vector m_items = null;

	/**
	 *  Data source used with this tablebean
	 */
	protected AvailTableDataSource m_tableDataSource = null;

	/**
	 *  The user table
	 */
	protected AvailTableUIDataSource m_tableUIDataSource = null;

	/**
	 *  The search filter
	 */
	protected String m_searchFilter = new String();

	/**
	 *  The selected rows in the user table
	 */
	private Vector m_selectedRows = new Vector();

	/**
	 *  Flag to control showing the table
	 */
	private boolean m_showTable = false;

	/**
	 *  Method to set the EMConnection
	 *
	 * @param  emConnection                  the EMConnection
	 */
	public void setEMConnection(EMConnection emConnection) {

		m_emConnection = emConnection;
	}

	/**
	 *  Get the Destination
	 *
	 * @return    String
	 */
	public String getDestination() {

		return m_destination;
	}

	/**
	 *  Set the Destination
	 *
	 * @param  destination  the new Destination value
	 */
	public void setDestination(String destination) {

		m_destination = destination;
	}

	/**
	 *  Getter for the selected rows in the user table
	 *
	 * @return    The SelectedRows value
	 */

	public Vector getSelectedRows() {

		return m_selectedRows;
	}

	/**
	 *  Setter for the selected rows in the user table
	 *
	 * @param  rows  rows of the user table that are selected
	 */
	public void setSelectedRows(Vector rows) {

		m_selectedRows = rows;
	}

	/**
	 *  Clear out the selected rows in the user table
	 */
	public void clearSelectedRows() {

		m_selectedRows = new Vector();
	}

	/**
	 *  Index of the selected row in the table UI
	 */
	private int m_selectedIndex = 0;


	/**
	 *  Method to get the index of the selected row
	 *
	 * @return    The SelectedIndex value
	 */
	public int getSelectedIndex() {

		return m_selectedIndex;
	}

	/**
	 *  Method to set the index of the selected row
	 *
	 * @param  index  The new SelectedIndex value
	 */
	public void setSelectedIndex(int index) {

		m_selectedIndex = index;
	}

	/**
	 *  Build the selection state of the currently visible rows (at most 10)
	 *
	 * @return    list of maps holding a "selected" flag per visible row
	 */
	public List getSelection() {

		// Returns one entry per row of the current page, at most 10 rows. With 25 rows and the
		// first visible row at 20, len is 5 and the entries cover rows 20 to 24.
		ArrayList selected = new ArrayList();

		AvailTableUIDataSource objectTable = getAvailUserTable();

		int firstVisibleIndex = objectTable.getIndexOfFirstVisibleRow();
		int size = objectTable.getRowCount();

		int tableVisibleRowSize = 10;
		int len = 0;
		if ((size - firstVisibleIndex) > tableVisibleRowSize) {
			len = tableVisibleRowSize;
		}
		else {
			len = size - firstVisibleIndex;
		}

		for (int i = 0; i < len; i++) {

			HashMap hm = new HashMap();
			String index = Integer.toString(i + firstVisibleIndex);
			// Selected rows are stored as decimal strings such as "12". An Integer with the same
			// value would not match.
			if (m_selectedRows.contains(index)) {
				hm.put("selected", new Boolean(true));
			}
			else {
				hm.put("selected", new Boolean(false));
			}
			selected.add(hm);
		}
		return selected;
	}

	/**
	 *  Return the master collection represented by this model
	 *
	 * @return    The Objects value
	 */
	abstract public Vector getAvailObjects();

	/**
	 *  Set the master collection represented by this model
	 *
	 * @param  tableData  The new Objects value
	 */
	abstract public void setAvailObjects(Vector tableData);


	/**
	 *  Convenience method to get a set of user names from row indices
	 *
	 * @param  rows     Vector of user table row indices as strings
	 * @return          Vector of names
	 */
	public Vector getAvailObjectNames(Vector rows) {
		Vector names = new Vector();

		AvailTableUIDataSource objectTable = getAvailUserTable();
		int numRows = objectTable.getRowCount();
		Enumeration e = rows.elements();
		while (e.hasMoreElements()) {
			String element = (String)(e.nextElement());
			// Throws NumberFormatException on a non-numeric entry. Indices at or beyond the row
			// count are skipped.
			int index = Integer.parseInt(element);
			if (index < numRows)
				names.addElement((String)(objectTable.getDataAt(index, 0)));
		}
		return names;
	}

	public void addAvailObjectNames(Vector objectnames) {
		Vector availObjectNames = getAvailObjects();
		// Changes the vector from getAvailObjects in place. Duplicates are kept, and every element
		// must be a String for the case-insensitive sort.
		availObjectNames.addAll(objectnames);
		Collections.sort(availObjectNames, String.CASE_INSENSITIVE_ORDER);
		setAvailObjects(availObjectNames);
	}


	public void removeAvailObjectNames(String[] objectsArray) {
		Vector objectnames = new Vector();

		for (int i = 0; i < objectsArray.length; i++) {
			objectnames.add(objectsArray[i]);
		}
		Vector availObjectNames = getAvailObjects();
		// Removes every occurrence of each name. Matching uses equals, so it is case-sensitive.
		availObjectNames.removeAll(objectnames);
		setAvailObjects(availObjectNames);
	}

	/**
	 *  Filter the objects for the Available tab using the search strings
	 */
	abstract public void filterAvailObjects(Vector jobs, String searchStrings[], EMConnection emConn);

	/**
	 *  Fetch the search filter  for the Available  tab user/roles
	 *
	 * @return    The Available User Table
	 */
	public AvailTableUIDataSource getAvailUserTable() {

		// The first call builds both data sources. Later calls only point the data at the current
		// getAvailObjects vector, so the sort state is kept. initializeEmpty nulls the UI source
		// to force a rebuild.
		if (null == m_tableUIDataSource) {
			m_tableDataSource = new AvailTableDataSource(getAvailObjects(), this);
			m_tableUIDataSource = new AvailTableUIDataSource(m_tableDataSource);
		}
		else {
			// just swizzle the table data
			m_tableDataSource.setTableData(getAvailObjects());
		}

		return m_tableUIDataSource;
	}

	public Object getDataAt(Object data, int columnIndex) {

		// Every column shows the row object itself. The cast requires rows to be Strings.
		return (String)data;

	}


	/**
	 *  Return the rude flag used to render when the table contents are loaded
	 *
	 * @return    The ShowTable value
	 */
	public boolean isShowTable() {

		return m_showTable;
	}

	/**
	 *  Called to set the rude flag used to render when the table contents are loaded
	 *
	 * @param  b  The new ShowTable value
	 */
	public void setShowTable(boolean b) {

		m_showTable = b;
	}

	/**
	 *  Initialize a self bean to its default state
	 */
	public void initializeEmpty() {

		//init master vector
		m_items = new Vector();
		//init view to use master
		setAvailObjects(m_items);
		//flush these to force re-render
		m_tableUIDataSource = null;
		//show table
		m_showTable = false;

		//clear the filters
		clearSearchFilters();

	}

	public void clearSearchFilters() {

		m_searchFilter = "";

	}

	public void validate(Hashtable errors) {}

	/**
	 *  Cleans up the filtering strings for the HTML pages
	 *
	 * @param  filter  the input filter string
	 * @param  forSQL  if the string is for SQL queries
	 *
	 * @return         the cleaned up string
	 */

	public String cleanFilterString(String filter, boolean forSQL) {

	   // Null and empty input are returned unchanged, even when forSQL is set.
	   if(filter == null || filter.equals("")) {
		  return filter;
	   }

	   // initialize some variables
	   String cleanedFilter 	= filter;

	   // check if the filter is % or *. if so, return empty
	   if(((cleanedFilter.length() == 1) && (cleanedFilter.equals("%")
				   || cleanedFilter.equals("*")))) {
		  // A lone wildcard means match all, so it returns "" without SQL wrapping.
		  return "";
	   }

	   // Only one leading and one trailing wildcard are stripped, and inner ones stay. For
	   // example, "%EMP*" becomes "EMP", then "%EMP%" for SQL, while "%%EMP" becomes "%%EMP%".
	   if(cleanedFilter.startsWith("%") || cleanedFilter.startsWith("*")) {
		  cleanedFilter = cleanedFilter.substring(1);
	   }

	   if(cleanedFilter.endsWith("%") || cleanedFilter.endsWith("*")) {
		  cleanedFilter = cleanedFilter.substring(0, cleanedFilter.length()-1);
	   }

	   // add a % at start & end if filter is being used in SQL query
	   if(forSQL) {
			cleanedFilter = new StringBuffer().append("%").append(cleanedFilter).append("%").toString();
	   }
	   return cleanedFilter;
	}

	public Comparator getComparator() {

		// A null comparator makes AvailTableDataSource.sort fall back to natural ordering.
		return null;
	}

	/**
	 *  Return the type of the column
	 *
	 * @param  columnIndex  the column index
	 * @return              the column type (string)
	 */
	public int getColumnType(int columnIndex) {

		// 0 is the string column type, used here for every column.
		int type = 0;

		return type;
	}

	// controls the table behaviour
	public abstract String[] getColumnNames();

	public abstract int getColumnCount();

	/**
	 *  Get parent bean
	 */
	public abstract DBJobObject getParentBean();

	/**
	 *  Set parent bean
	 */
	public abstract void setParentBean(DBJobObject parent);

}
