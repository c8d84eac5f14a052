package oracle.sysman.emo.adm.security.user;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Model for proxy users's table. <br>
 * <br>
 * <br>
 */

public class ProxyUsersTableDS extends AbstractTwoDDataSource {
	// //////////////////////
	//
	// constants
	//
	// //////////////////////
	final static int USER_COL = 0;

	/**
	 * NUM_COLUMNS sets the column count; getColumnNames and sortingStatus are sized from it.
	 */
	final static int NUM_COLUMNS = 1;

	// holds a list of original proxy users used for comparison to know what
	// changes occurred
	private ProxyUsersItemList m_originalproxy;

	// holds a list of the current proxy users
	private ProxyUsersItemList m_currentproxy;

	private ProxyUsersTableUI m_proxyusersTableUI;

	// the User instance
	private User m_user;

	/**
	 * When true the table is display only: no original copy is kept and getColumnSortingStatus
	 * reports 0.
	 */
	private boolean isView = false;

	protected int[] sortingStatus = null;

	protected int sortedColumnIndex = -1;

	protected boolean sortedColumnAscending = true;

	/**
	 * Holds only the items removed by the latest deleteSelectedRows call; null until the first
	 * call.
	 */
	public ProxyUsersItemList m_currdellist = null;

	/**
	 * Order matters: initProxyUsers reads m_user and isView, and initializeColumnSortStatus loads
	 * the column names, so the UserMsg class must be loadable.
	 */
	public ProxyUsersTableDS(User user, boolean view)
			throws AdminObjectException {
		m_user = user;
		isView = view;
		initProxyUsers();
		initializeColumnSortStatus();
	}

	private void initProxyUsers() throws AdminObjectException {
		// In view mode the items are not cloned and m_originalproxy stays null, so revert must not
		// be called on a view table.
		if (isView) {
			m_currentproxy = m_user.getProxyUsers();
			ProxyUsersItemList templist = new ProxyUsersItemList();
			for (int i = 0; i < m_currentproxy.size(); i++)
				templist.add((ProxyUserItem) m_currentproxy.elementAt(i));
			m_currentproxy = templist;
		} else {
			/* we need to maintain a copy of original proxy users as well */
			m_currentproxy = m_user.getProxyUsers();
			// Each item is cloned, flags included, so row selection and deletion do not touch the
			// items returned by getProxyUsers.
			ProxyUsersItemList templist = new ProxyUsersItemList();
			for (int i = 0; i < m_currentproxy.size(); i++)
				templist.add((ProxyUserItem) ((ProxyUserItem) m_currentproxy
						.elementAt(i)).clone());
			m_currentproxy = templist;
			// The original list holds names only, with both flags false.
			m_originalproxy = (ProxyUsersItemList) m_currentproxy.clone();
		}
	}

	/**
	 * This operation is to be performed when the changes are accepted. This
	 * updates a list of original proxy users that is used for comparison.
	 *  
	 */
	public void apply() {
		// The new baseline keeps names only; selection flags are not carried over.
		m_originalproxy = (ProxyUsersItemList) m_currentproxy.clone();
	}

	/**
	 * This operation is to be performed when the changes are reverted. This
	 * updates the current list to be same as original list of proxy users ie.,
	 * the values to their original state.
	 *  
	 */
	public void revert() {
		// Valid only after the non-view constructor path; restored rows come back unselected.
		m_currentproxy = (ProxyUsersItemList) m_originalproxy.clone();
	}

	public ProxyUsersTableUI getProxyUsersTableUI() {
		if (m_proxyusersTableUI == null)
			m_proxyusersTableUI = new ProxyUsersTableUI(this);
		return m_proxyusersTableUI;
	}

	/*
	 * * @return int, no of columns
	 */
	public int getColumnCount() {
		return NUM_COLUMNS;
	}

	public int getColumnType(int columnIndex) {
		// string column
		int type = 0;
		return type;
	}

	/**
	 * @return the array of user name
	 */
	public String[] getColumnNames() {
		String[] columnNames = new String[getColumnCount()];
		// The bundle is resolved per call for the current locale.
		ResourceBundle rb = ResourceBundle.getBundle(
				UserMsg.class.getName(), getLocale());
		columnNames[USER_COL] = rb.getString("USER");
		return columnNames;
	}

	/**
	 * @return, int, no of rows
	 */
	public int getRowCount() {
		int count = 0;

		// An absent list counts as zero rows.
		if (null != m_currentproxy) {
			count = m_currentproxy.size();
		}
		return count;
	}

	/**
	 * Get the object stored at the specified location
	 * 
	 * @param int Row index
	 * @param int Column index
	 * @return Object the value stored at the specified index
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {
		ProxyUserItem proxy = (ProxyUserItem) m_currentproxy
				.elementAt(rowIndex);
		String data = null;
		// Only USER_COL has data; other column indexes give null.
		switch (columnIndex) {
		case USER_COL:
			data = proxy.name;
			break;
		default:
			data = null;
			break;

		}// End of switch

		return data;
	}

	/**
	 * Set the object at the specified location. The cells are read only, so
	 * nothing is changed.
	 * 
	 * @param int Row index
	 * @param int Column index
	 * @param Object the object to be set
	 *  
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj) {
	}

	/**
	 * Adds the elements of the given list that are not yet in the current list,
	 * keeps the current sort order and sets the resulting list on the user.
	 * 
	 * @param proxyusers
	 */
	public void setProxyUsers(ProxyUsersItemList proxyusers) {
		ProxyUsersItemList templist = new ProxyUsersItemList();

		for (int i = 0; i < proxyusers.size(); i++)
			templist.add((ProxyUserItem) ((ProxyUserItem) proxyusers
					.elementAt(i)).clone());
		boolean tmporder = sortedColumnAscending;
		// binarySearch needs ascending order, so a list last sorted descending or never sorted is
		// sorted first.
		if (!sortedColumnAscending || sortedColumnIndex == -1) {
			Collections.sort(m_currentproxy);
		}
		for (int m = 0; m < templist.size(); m++) {
			// A name is added only when no equal name is present, so existing rows keep their
			// flags.
			int pos = Collections.binarySearch(m_currentproxy,
					(ProxyUserItem) templist.elementAt(m));
			if (pos < 0)
				m_currentproxy.add(-pos - 1, (ProxyUserItem) templist.elementAt(m));
		}
		// Sorting and, if descending, reversing restores the shown order. Example: descending C, A
		// plus B gives C, B, A.
		Collections.sort(m_currentproxy);
		if (!tmporder)
			Collections.reverse(m_currentproxy);

		//now set user
		ProxyUsersItemList tempuserproxylist = new ProxyUsersItemList();
		// The user receives clones, so later flag changes on table rows do not reach its list.
		for (int i = 0; i < m_currentproxy.size(); i++)
			tempuserproxylist.add((ProxyUserItem) ((ProxyUserItem) m_currentproxy
					.elementAt(i)).clone());
		m_user.setProxyUsers(tempuserproxylist);
	}

	/**
	 * isReadOnly returns if the cell's value is editable
	 * 
	 * @param int Row index
	 * @param int Column inddex
	 * @return boolean true if the cell's is read only
	 *  
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex) {
		boolean readOnly = true;
		return readOnly;
	}

	/**
	 * Set the row selected according to the user's action
	 * 
	 * @param HttpServletRequest
	 *            request
	 * @param String
	 *            source
	 *  
	 */
	public void setSelectedRows(HttpServletRequest request, String source) {
		final String SELECTED = "selected";
		// source:length is the number of rows on the current page; each starts in offRows as a row
		// to clear.
		String lengthParam = request.getParameter(source + ":length");
		int length = 0;
		if (lengthParam != null) {
			length = Integer.parseInt(lengthParam);
		}
		Vector offRows = new Vector();
		for (int i = 0; i < length; i++) {
			// Page row i maps to absolute index i plus the first visible row. Example: first row
			// 20 and length 3 give 20, 21, 22.
			offRows.addElement(Integer.toString(i
					+ getProxyUsersTableUI().getIndexOfFirstVisibleRow()));
		}

		Enumeration parameterNames = request.getParameterNames();
		while (parameterNames.hasMoreElements()) {
			String name = (String) parameterNames.nextElement();
			StringTokenizer tokenizer = new StringTokenizer(name, ":");
			if (source.equals(tokenizer.nextToken())
					&& SELECTED.equals(tokenizer.nextToken())) {
				String index = request.getParameter(name);
				int idx = Integer.parseInt(index)
						+ getProxyUsersTableUI().getIndexOfFirstVisibleRow();
				// Indices are strings so remove matches by value, not position. Example: value 1
				// with first row 20 selects 21.
				offRows.remove(Integer.toString(idx));
				((ProxyUserItem) m_currentproxy.elementAt(idx)).isSelected = true;
			}// End of if
		}// End of while

		// Unchecked rows on this page are unselected; other pages keep their flags.
		parameterNames = offRows.elements();
		while (parameterNames.hasMoreElements()) {
			String index = (String) parameterNames.nextElement();
			((ProxyUserItem) m_currentproxy.elementAt(Integer.parseInt(index))).isSelected = false;
		}// End of while

	}// End of setSelectedRows method

	/**
	 * Revokes all the selected members, if any, from the user and removes them
	 * from the current list. The removed members are kept in the deleted list.
	 *  
	 */
	public void deleteSelectedRows() {
		// Revoke and mark first, then split the list, so indices stay valid while revoking.
		int size = m_currentproxy.size();
		for (int i = 0; i < size; i++) {
			ProxyUserItem proxyitem = (ProxyUserItem) m_currentproxy
					.elementAt(i);
			if (proxyitem.isSelected) {
				m_user.revokeProxyUser(proxyitem);
				proxyitem.tobedeleted = true;
			}
		}
		//now remove the deleted elements from the list
		ProxyUsersItemList newlist = new ProxyUsersItemList();
		ProxyUsersItemList deletedlist = new ProxyUsersItemList();
		for (int m = 0; m < m_currentproxy.size(); m++) {
			if (!((ProxyUserItem) m_currentproxy.elementAt(m)).tobedeleted)
				newlist.add((ProxyUserItem) m_currentproxy.elementAt(m));
			else
				deletedlist.add((ProxyUserItem) m_currentproxy.elementAt(m));
		}
		m_currentproxy = newlist;
		// Replaces the previous deleted list rather than adding to it.
		m_currdellist = deletedlist;
	}// End of deleteSelectedRows method

	public ProxyUsersItemList getDeletedList() {
		return m_currdellist;
	}

	/**
	 * return list of selected rows with respect to the page
	 * 
	 *  
	 */
	public List getSelection() {
		ArrayList selected = new ArrayList();
		int index = getProxyUsersTableUI().getIndexOfFirstVisibleRow();

		// At most ten maps are returned, one per row from the first visible row. Example: 25 rows
		// from index 20 give 5.
		if ((m_currentproxy.size() - index) > 10) {
			for (int i = 0; i < 10; i++) {
				HashMap hm = new HashMap();
				if (((ProxyUserItem) m_currentproxy.elementAt(index + i)).isSelected) {
					hm.put("selected", new Boolean(true));
				} else {
					hm.put("selected", new Boolean(false));
				}
				selected.add(hm);
			}// End of for
		}// End of if
		else {
			int len = m_currentproxy.size() - index;
			for (int i = 0; i < len; i++) {
				HashMap hm = new HashMap();
				if (((ProxyUserItem) m_currentproxy.elementAt(index + i)).isSelected) {
					hm.put("selected", new Boolean(true));
				} else {
					hm.put("selected", new Boolean(false));
				}
				selected.add(hm);
			}// End of for
		}// End of else

		return selected;

	}

	/*
	 * * @return String, the Destination
	 */
	public String getDestination() {
		return m_user.resolveURLPrefix("/database/security/user");

	}// End of getDestination method

	public void sort(int columnIndex, boolean ascending) {
		// Same column with a new direction only reverses; a new column, including the first call,
		// sorts by name in the requested direction.
		if (columnIndex == sortedColumnIndex) {
			if (sortedColumnAscending != ascending)
				Collections.reverse(m_currentproxy);
		} else {
			Collections.sort(m_currentproxy);
			if (!ascending)
				Collections.reverse(m_currentproxy);
		}

		sortedColumnIndex = columnIndex;
		sortedColumnAscending = ascending;

		for (int i = 0; i < sortingStatus.length; i++) {
			// not sorted
			sortingStatus[i] = 1;
		}
		// 2: sorted ascending, 3: sorted descending
		sortingStatus[columnIndex] = (ascending ? 2 : 3);
	}

	/**
	 * Instantiates an array that will hold the sort status of all the columns
	 *  
	 */
	protected void initializeColumnSortStatus() {
		// Sizing from the column names loads the resource bundle; every column starts as 1.
		int numCols = getColumnNames().length;
		sortingStatus = new int[numCols];

		for (int i = 0; i < numCols; i++) {
			// not sorted
			sortingStatus[i] = 1;
		}
	}

	/**
	 * Retrieve the sort status of a column. The sort status determines whether a
	 * column is just sortable or sorted.
	 * 
	 * @param columnIndex -
	 *                The index of the column.
	 * @return The sort status of the column: COLUMN_NOT_SORTED,
	 *         COLUMN_SORTED_ASCENDING, or COLUMN_SORTED_DESCENDING.
	 *  
	 */
	public int getColumnSortingStatus(int columnIndex) {
		// View tables always report 0, whatever sortingStatus holds.
		if (isView) {
			// not sortable
			return 0;
		} else {
			return sortingStatus[columnIndex];
		}
	}

}
