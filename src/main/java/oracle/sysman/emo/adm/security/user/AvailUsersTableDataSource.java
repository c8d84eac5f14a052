/*
 * Holds the list of users a given user can pick as proxies and exposes it as a one-column,
 * read-only table. Selection flags live on the list items themselves. Posted form rows are mapped
 * onto them through the first visible row of the companion UI object, and they can be read back as
 * maps or as cloned items. Sorting reorders the list in place and records per-column status codes.
 */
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

public class AvailUsersTableDataSource extends AbstractTwoDDataSource
{

	static final int USER_COL = 0;
	static final int NUM_COLUMNS = 1;

	private ProxyUsersItemList m_availusers;
	private AvailUsersTableUI m_availusersTableUI;
	private User m_user;

	/**
	 * Each change is copied into the user's filter field, which the user can read when it next
	 * builds its available-user list.
	 */
	private String filter = "";

	protected int sortingStatus[];
	protected int sortedColumnIndex;
	protected boolean sortedColumnAscending;

	/**
	 * The users are loaded before the sort status is set up. The sort status calls getColumnNames,
	 * which needs the resource bundle.
	 */
	public AvailUsersTableDataSource(User user) throws AdminObjectException
	{
		sortingStatus = null;
		sortedColumnIndex = -1;
		sortedColumnAscending = true;

		m_user = user;
		initAvailUsers();
		initializeColumnSortStatus();
	}

	public String getSearchFilter()
	{
		return filter;
	}

	public void setSearchFilter(String filter)
	{
		this.filter = filter;
		m_user.filter = this.filter;
	}

	public void initAvailUsers() throws AdminObjectException
	{
		m_availusers = m_user.getAvailableUsers();
		// A reload keeps the last requested direction by reversing the newly fetched list when the
		// table was sorted descending.
		if(!sortedColumnAscending)
			Collections.reverse(m_availusers);
	}

	private ProxyUsersItemList getAvailUsers()
	{
		return m_availusers;
	}

	/**
	 * Each selected original is unflagged and a clone is returned, so a second call returns an
	 * empty list until rows are selected again.
	 */
	public ProxyUsersItemList getSelectedObjectNames()
	{
		ProxyUsersItemList selectedlist = new ProxyUsersItemList();
		int size = getAvailUsers().size();
		for(int k = 0; k < size; k++)
		{
			ProxyUserItem item = (ProxyUserItem)getAvailUsers().elementAt(k);
			if(item.isSelected)
			{
				item.isSelected = false;
				ProxyUserItem additem = (ProxyUserItem)item.clone();
				additem.isSelected = false;
				selectedlist.add(additem);
			}
		}

		return selectedlist;
	}

	/**
	 * Returns one map per row on the current page, starting at the first visible row and capped at
	 * 10. For example, 25 users with the first visible row at 20 give 5 maps.
	 */
	public List getSelection()
	{
		ArrayList selected = new ArrayList();
		int index = getAvailUsersTableUI().getIndexOfFirstVisibleRow();
		if(getAvailUsers().size() - index > 10)
		{
			for(int i = 0; i < 10; i++)
			{
				HashMap hm = new HashMap();
				if(((ProxyUserItem)getAvailUsers().elementAt(index + i)).isSelected)
					hm.put("selected", new Boolean(true));
				else
					hm.put("selected", new Boolean(false));
				selected.add(hm);
			}

		} else
		{
			int len = getAvailUsers().size() - index;
			for(int i = 0; i < len; i++)
			{
				HashMap hm = new HashMap();
				if(((ProxyUserItem)getAvailUsers().elementAt(index + i)).isSelected)
					hm.put("selected", new Boolean(true));
				else
					hm.put("selected", new Boolean(false));
				selected.add(hm);
			}

		}
		return selected;
	}

	/**
	 * The parameter source:length gives the number of rows on the page. Every row starts as a
	 * candidate to switch off.
	 */
	public void setSelectedRows(HttpServletRequest request, String source)
	{
		String SELECTED = "selected";
		String lengthParam = request.getParameter(source + ":length");
		int length = 0;
		if(lengthParam != null)
			length = Integer.parseInt(lengthParam);
		Vector offRows = new Vector();
		for(int i = 0; i < length; i++)
			offRows.addElement(Integer.toString(i + getAvailUsersTableUI().getIndexOfFirstVisibleRow()));

		for(Enumeration parameterNames = request.getParameterNames(); parameterNames.hasMoreElements();)
		{
			String name = (String)parameterNames.nextElement();
			StringTokenizer tokenizer = new StringTokenizer(name, ":");
			// The value of each source:selected parameter is a row index within the page. Adding
			// the first visible row gives the list index: with the first visible row at 10 and the
			// value 3, row 13 is flagged and removed from the off list.
			if(source.equals(tokenizer.nextToken()) && "selected".equals(tokenizer.nextToken()))
			{
				String index = request.getParameter(name);
				int idx = Integer.parseInt(index) + getAvailUsersTableUI().getIndexOfFirstVisibleRow();
				offRows.remove(Integer.toString(idx));
				((ProxyUserItem)getAvailUsers().elementAt(idx)).isSelected = true;
			}

		}

		String index;
		// The loop's update step clears the flag of each page row that was not posted as selected.
		for(Enumeration parameterNames = offRows.elements(); parameterNames.hasMoreElements(); ((ProxyUserItem)getAvailUsers().elementAt(Integer.parseInt(index))).isSelected = false)
			index = (String)parameterNames.nextElement();

	}

	public AvailUsersTableUI getAvailUsersTableUI()
	{
		if(m_availusersTableUI == null)
			m_availusersTableUI = new AvailUsersTableUI(this);
		return m_availusersTableUI;
	}

	public int getColumnCount()
	{
		return 1;
	}

	/**
	 * Every column reports type 0.
	 */
	public int getColumnType(int columnIndex)
	{
		int type = 0;
		return type;
	}

	public String[] getColumnNames()
	{
		String columnNames[] = new String[getColumnCount()];
		// This runs from the constructor through initializeColumnSortStatus, so the bundle must be
		// available then.
		ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());
		columnNames[0] = rb.getString("USER");
		return columnNames;
	}

	public int getRowCount()
	{
		int count = 0;
		if(null != m_availusers)
			count = m_availusers.size();
		return count;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		ProxyUserItem user = (ProxyUserItem)m_availusers.elementAt(rowIndex);
		Object data = null;
		switch(columnIndex)
		{
			case 0:
				data = user.name;
				break;

			default:
				data = null;
				break;
		}
		return data;
	}

	public void setDataAt(int rowindex, int columnIndex, Object obj)
	{
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		boolean readOnly = true;
		return readOnly;
	}

	/**
	 * For the same column, only a change of direction reverses the list. A new column gets a full
	 * sort by the items' natural order, which is then reversed if descending.
	 */
	public void sort(int columnIndex, boolean ascending)
	{
		if(columnIndex == sortedColumnIndex)
		{
			if(sortedColumnAscending != ascending)
				Collections.reverse(m_availusers);
		} else
		{
			Collections.sort(m_availusers);
			if(!ascending)
				Collections.reverse(m_availusers);
		}
		sortedColumnIndex = columnIndex;
		sortedColumnAscending = ascending;
		// Status 1 marks an unsorted column, 2 an ascending one and 3 a descending one.
		for(int i = 0; i < sortingStatus.length; i++)
			sortingStatus[i] = 1;

		sortingStatus[columnIndex] = ascending ? 2 : 3;
	}

	protected void initializeColumnSortStatus()
	{
		int numCols = getColumnNames().length;
		sortingStatus = new int[numCols];
		for(int i = 0; i < numCols; i++)
			sortingStatus[i] = 1;

	}

	public int getColumnSortingStatus(int columnIndex)
	{
		int status = sortingStatus[columnIndex];
		return status;
	}

}
