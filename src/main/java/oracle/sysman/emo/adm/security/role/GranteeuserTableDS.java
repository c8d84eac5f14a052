/*
 * Presents the users granted a role as a three-column grid of user name, admin flag and default
 * flag, backed by a list of RoleItem rows copied from the GranteeRole at construction. Edits go
 * straight to the grantee role: addRow and flag changes call grantRoleItem, removeRowAt calls
 * revokeRoleItem, setGranteeUsers reports newly added users and deleteSelectedRows reports the
 * removed ones. Row selection lives on each RoleItem and is read and written only for the page
 * window that starts at the UI's first visible row. Sorting uses one string comparator per column
 * and a sortingStatus array that the UI reads back.
 */
package oracle.sysman.emo.adm.security.role;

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

import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.RoleItem;
import oracle.sysman.emo.adm.security.RoleItemList;
import oracle.sysman.emo.adm.security.user.ProxyUserItem;
import oracle.sysman.emo.adm.security.user.ProxyUsersItemList;

public class GranteeuserTableDS extends AbstractTwoDDataSource
{
	public static final int ROLE_COLUMN_INDEX = 0;

	public static final int ADMIN_COLUMN_INDEX = 1;

	public static final int DEFAULT_COLUMN_INDEX = 2;

	/**
	 * Each instance has its own array. Construction fills it with text in that instance's locale.
	 */
	private String[] m_columnNames = new String[3];

	private int[] m_columnTypes =
	{ 0, 3, 3 };

	private int[] m_viewColumnTypes =
	{ 0, 0, 0 };

	private GranteeRole m_granteerole;

	private RoleItemList m_originalRoles;

	private RoleItemList m_currentRoles;

	private RoleItemList m_modifiedRoles;

	private GranteeuserTableUI m_granteeuserTableUI;

	/**
	 * One entry per column: 1 means unsorted, 2 sorted ascending and 3 sorted descending, as
	 * written by sort.
	 */
	protected int[] sortingStatus = null;

	protected BaseComparator[] columnComparator = null;

	/**
	 * Holds -1 when no column is sorted; sort and setGranteeUsers read it to decide whether the
	 * rows can be reversed or must be re-sorted.
	 */
	protected int sortedColumnIndex = -1;

	protected boolean sortedColumnAscending = true;

	/**
	 * The grantee must be stored before setDefault, because loading the rows reads it; an
	 * AdminObjectException from that load leaves the constructor.
	 */
	public GranteeuserTableDS(GranteeRole grantee) throws AdminObjectException
	{
		m_granteerole = grantee;
		setColumnNames();
		setDefault();

	}

	public void setColumnNames()
	{
		// Names come from two bundles in the table's locale; a missing key throws
		// MissingResourceException.
		ResourceBundle rbu = ResourceBundle.getBundle(
				UserMsg.class.getName(), getLocale());
		ResourceBundle rb = ResourceBundle
				.getBundle(GranteeMsg.class.getName(), getLocale());
		m_columnNames[0] = rbu.getString("USER");
		m_columnNames[1] = rb.getString("ADMIN_COLUMN");
		m_columnNames[2] = rb.getString("DEFAULT_COLUMN");
	}

	private void initRoles() throws AdminObjectException
	{
		// Works on a clone, so sorting and editing the table rows does not act on the list object
		// returned by the grantee, then keeps a second copy as the unedited snapshot.
		m_currentRoles = (RoleItemList) m_granteerole.getGrantedUsers().clone();
		m_originalRoles = (RoleItemList) m_currentRoles.clone();

		Collections.sort(m_currentRoles);
		Collections.sort(m_originalRoles);
		
		// get the list of current role items and store it !
		try
		{
		// A failure on this second fetch is ignored, so originaluserlist keeps whatever value it
		// held before.
		m_granteerole.originaluserlist =(RoleItemList) m_granteerole.getGrantedUsers().clone();
		
		}
		catch(AdminObjectException ae)
		{
		}
	}

	public void addRow(RoleItem item)
	{
		// The backend grant is issued before the row appears in the table.
		grantPrivilegeToBackend(item);
		m_currentRoles.insertElement(item);
	}

	public void removeRowAt(int index)
	{
		RoleItem item = (RoleItem) m_currentRoles.elementAt(index);
		revokePrivilegeFromBackend(item);
		m_currentRoles.removeElementAt(index);

	}

	/**
	 * Adds the given users that are not yet in the table as new role items
	 * and passes the list of added items to the grantee role.
	 */
	public void setGranteeUsers(ProxyUsersItemList granteeusers)
	{
		// Builds plain items for the offered users: default on, admin off, flagged as new.
		RoleItemList templist = new RoleItemList();
		for (int i = 0; i < granteeusers.size(); i++)
		{
			RoleItem role = new RoleItem();
			role.name = ((ProxyUserItem) granteeusers.elementAt(i)).name;
			role.isDefault = true;
			role.isAdmin = false;
			role.newone = true;
			templist.add(role);
		}

		if (!sortedColumnAscending || sortedColumnIndex == -1)
			Collections.sort(m_currentRoles);
		if (m_modifiedRoles == null)
			m_modifiedRoles = new RoleItemList();
		for (int m = 0; m < templist.size(); m++)
		{

			// Re-sorted on every pass because add appends at the end and binarySearch needs
			// natural order; with rows [A, C] and offered [B, B], the first B is missing and
			// appended, giving [A, C, B], the re-sort gives [A, B, C], and the second B is found
			// and skipped.
			Collections.sort(m_currentRoles);

			if (Collections.binarySearch(m_currentRoles, (RoleItem) templist
					.elementAt(m)) < 0)
			{
				// The same object goes into both lists, so later flag edits on the row also show
				// in the modified list.
				RoleItem role = new RoleItem();
				role.name = ((RoleItem) templist.elementAt(m)).name;
				role.isDefault = true;
				role.isAdmin = false;
				role.newone = true;
				m_currentRoles.add(role);
				m_modifiedRoles.add(role);
			}
		}

		
		// Passes the whole accumulated list of added users, not only those added by this call.
		m_granteerole.setAddedGranteeUsers(m_modifiedRoles);
		
	}

	public String[] getColumnNames()
	{
		return m_columnNames;
	}

	public int getColumnType(int columnIndex)
	{
		return m_columnTypes[columnIndex];
	}

	public int getColumnCount()
	{
		return m_columnNames.length;
	}

	public int getRowCount()
	{
		return m_currentRoles.size();
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		if (columnIndex == ROLE_COLUMN_INDEX)
			return true;

		return false;
	}

	public int getMaximumLength(int columnIndex)
	{
		return 50;
	}

	/**
	 * Returns the name as a String, the flags as Boolean, and null for any other column.
	 */
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		RoleItem role = (RoleItem) m_currentRoles.elementAt(rowIndex);

		if (columnIndex == ROLE_COLUMN_INDEX)
			return role.name;
		else if (columnIndex == ADMIN_COLUMN_INDEX)
			return new Boolean(role.isAdmin);
		else if (columnIndex == DEFAULT_COLUMN_INDEX)
			return new Boolean(role.isDefault);

		return null;
	}

	/**
	 * The row is changed in place; a grant is sent only when the flag really changes, for example
	 * admin false set to "on" gives "false" against "true", so grantRoleItem runs. Edits to the
	 * name column are ignored.
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		RoleItem role = (RoleItem) m_currentRoles.elementAt(rowIndex);
		String oldvalofadmin = String.valueOf(role.isAdmin);
		String oldvalofdefault = String.valueOf(role.isDefault);

		if (columnIndex == ADMIN_COLUMN_INDEX)
		{
			role.isAdmin = objectToBoolean(obj);

			if ((!oldvalofadmin.equals(String.valueOf(objectToBoolean(obj)))))
				grantPrivilegeToBackend(role);

		}
		else if (columnIndex == DEFAULT_COLUMN_INDEX)
		{
			role.isDefault = objectToBoolean(obj);
			if ((!oldvalofdefault.equals(String.valueOf(objectToBoolean(obj)))))
				grantPrivilegeToBackend(role);
		}

	}

	public void grantPrivilegeToBackend(RoleItem priv)
	{
		m_granteerole.grantRoleItem(priv);
	}

	public void revokePrivilegeFromBackend(RoleItem priv)
	{
		priv.tobeDeleted = true;
		m_granteerole.revokeRoleItem(priv);
	}

	/**
	 * Converts a generic object to a Boolean. It is used in setDataAt to make
	 * sure that we have a boolean. All the grid implementation do not wrap
	 * Boolean in a Boolean object and instead send a string.
	 * 
	 * @param obj
	 *            The object to be transformed into a boolean
	 * @return The value it represents: a boolean
	 */
	private boolean objectToBoolean(Object obj)
	{
		if (obj instanceof Boolean)
			return ((Boolean) obj).booleanValue();
		if (obj instanceof Integer)
			return ((Integer) obj).intValue() != 0;
		// Any other object is judged by its text, so "1" gives false and a null argument throws
		// NullPointerException.
		String str = obj.toString();
		return (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on"));
	}

	/**
	 * Created once on first use and shared by getSelection and setSelectedRows for the first
	 * visible row.
	 */
	public GranteeuserTableUI getGranteeuserTableUI()
	{
		if (m_granteeuserTableUI == null)
		{
			m_granteeuserTableUI = new GranteeuserTableUI(this);
		}
		return m_granteeuserTableUI;
	}

	private void setDefault() throws AdminObjectException
	{
		initRoles();
		initializeColumnSortStatus();
		setColumnComparators();
	}

	/**
	 * First marks selected rows for deletion, then splits the rows into kept and deleted lists;
	 * rows already marked tobeDeleted also land in the deleted list.
	 */
	public void deleteSelectedRows()
	{
		int size = m_currentRoles.size();
		for (int i = 0; i < size; i++)
		{
			RoleItem roleitem = (RoleItem) m_currentRoles.elementAt(i);
			if (roleitem.isSelected)
				roleitem.tobeDeleted = true;
		}
		RoleItemList newlist = new RoleItemList();
		RoleItemList deletedlist = new RoleItemList();
		for (int m = 0; m < m_currentRoles.size(); m++)
		{
			if (!((RoleItem) m_currentRoles.elementAt(m)).tobeDeleted)
				newlist.add((RoleItem) m_currentRoles.elementAt(m));
			else
				deletedlist.add((RoleItem) m_currentRoles.elementAt(m));
		}
		m_currentRoles = newlist;

		// check to see if any modified role items are to be deleted !!
		// if so, remove them from modified role list.

		if (m_modifiedRoles != null && m_modifiedRoles.size() > 0)
		{
			int w;
			for (int p = 0; p < deletedlist.size(); p++)
			{
				// binarySearch needs the modified list in natural order, so it is sorted before
				// each lookup.
				Collections.sort(m_modifiedRoles);
				if ((w=Collections.binarySearch(m_modifiedRoles, (RoleItem) deletedlist
						.elementAt(p))) >= 0)
					m_modifiedRoles.removeElementAt(w);
			}

		}

		// The deleted list is reported even when it is empty.
		m_granteerole.updatemodifieduserlist(deletedlist);
	}

	/**
	 * Returns one map per row of the visible window of at most 10 rows, each with a "selected"
	 * Boolean; with 25 rows and the first visible row at 20, 25 - 20 = 5 is not above 10, so maps
	 * for rows 20 to 24 are returned.
	 */
	public List getSelection()
	{
		ArrayList selected = new ArrayList();

		HashMap hm = null;

		int index = getGranteeuserTableUI().getIndexOfFirstVisibleRow();
		if ((m_currentRoles.size() - index) > 10)
		{
			for (int i = 0; i < 10; i++)
			{
				hm = new HashMap();
				if (((RoleItem) m_currentRoles.elementAt(index + i)).isSelected)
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
			for (int i = 0, len = m_currentRoles.size() - index; i < len; i++)
			{
				hm = new HashMap();
				if (((RoleItem) m_currentRoles.elementAt(index + i)).isSelected)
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
		return selected;
	}

	/**
	 * Parameters named source:selected... carry a row offset within the page, and source:length
	 * gives the page size. All page rows start as unselected candidates; each submitted offset is
	 * marked selected and dropped from the candidates, and the remaining ones are cleared. With
	 * length 3, first visible row 10 and offsets 0 and 2 submitted, rows 10 and 12 are selected
	 * and row 11 is cleared.
	 */
	public void setSelectedRows(HttpServletRequest request, String source)
	{

		String SELECTED = "selected";
		String lengthParam = request.getParameter(source + ":length");
		int length = 0;
		if (lengthParam != null)
			length = Integer.parseInt(lengthParam);
		Vector offRows = new Vector();
		for (int i = 0; i < length; i++)
			offRows.addElement(Integer.toString(i
					+ getGranteeuserTableUI().getIndexOfFirstVisibleRow()));

		Enumeration parameterNames = request.getParameterNames();
		String index;
		int idx;
		while (parameterNames.hasMoreElements())
		{
			String name = (String) parameterNames.nextElement();
			StringTokenizer tokenizer = new StringTokenizer(name, ":");
			if (!source.equals(tokenizer.nextToken()))
				continue;

			if (!SELECTED.equals(tokenizer.nextToken()))
				continue;

			index = request.getParameter(name);

			idx = Integer.parseInt(index)
					+ getGranteeuserTableUI().getIndexOfFirstVisibleRow();

			// Row indexes are kept as strings so a submitted index can be removed by value.
			offRows.remove(Integer.toString(idx));

			((RoleItem) m_currentRoles.elementAt(idx)).isSelected = true;

		}

		// rows of the visible page that were not submitted as selected
		for (parameterNames = offRows.elements(); parameterNames
				.hasMoreElements();)
		{
			index = (String) parameterNames.nextElement();

			((RoleItem) m_currentRoles.elementAt(Integer.parseInt(index)))
					.isSelected = false;

		}

	}

	protected void initializeColumnSortStatus()
	{
		sortingStatus = new int[m_columnNames.length];
		for (int i = 0; i < m_columnNames.length; i++)
		{
			sortingStatus[i] = 1;
		}
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return sortingStatus[columnIndex];
	}

	// set the comparator to compare the column values
	protected void setColumnComparators()
	{
		// Every column uses string comparison, so the flag columns order "false" before "true"
		// when ascending.
		columnComparator = new BaseComparator[m_columnNames.length];
		for (int columnIndex = 0; columnIndex < m_columnNames.length; columnIndex++)
		{
			columnComparator[columnIndex] =
			new StringComparator(columnIndex);
		}
	}

	public String getHeader()
	{
		ResourceBundle rb = ResourceBundle
				.getBundle(GranteeMsg.class.getName(), getLocale());
		return rb.getString("ROLE_HEADER");
	}

	public String getTitle()
	{
		ResourceBundle rb = ResourceBundle
				.getBundle(GranteeMsg.class.getName(), getLocale());
		return rb.getString("ROLE_TITLE");
	}

	public String getAddRolePrivsPageTitle()
	{
		ResourceBundle rb = ResourceBundle
				.getBundle(GranteeMsg.class.getName(), getLocale());
		return rb.getString("ADD_ROLE_PRIV_TITLE");
	}

	
	/**
	 * For the previously sorted column, a change of direction reverses the rows instead of sorting
	 * them again. Otherwise the shared comparator for the column is set to the new direction and
	 * used to sort. After sort(0, true) the status array reads {2, 1, 1}.
	 */
	public void sort(int columnIndex, boolean ascending)
	{ // if the columnIndex is the column which is previously sorted
		// use Collection to reverse the order instead of sort again
		if (columnIndex == sortedColumnIndex)
		{
			// nothing to do when the order is unchanged
			if (sortedColumnAscending == ascending)
				return;
			Collections.reverse(m_currentRoles);
		}
		else
		{
			columnComparator[columnIndex].setAscending(ascending);
			Collections.sort(m_currentRoles, columnComparator[columnIndex]);
		}

		for (int i = 0; i < sortingStatus.length; i++)
		{
			sortingStatus[i] = 1;
		}
		sortingStatus[columnIndex] = (ascending) ? 2
				: 3;
	}

	
	/**
	 * Compares the chosen column's values as text: the name itself, or "true" and "false" for the
	 * flags.
	 */
	class StringComparator extends BaseComparator
	{
		public StringComparator(int columnIndex, boolean ascending)
		{
			super(columnIndex, ascending);
		}

		public StringComparator(int columnIndex)
		{
			super(columnIndex);
		}

		public int compare(Object o1, Object o2)
		{
			RoleItem row1 = (RoleItem) o1;
			RoleItem row2 = (RoleItem) o2;

			String value1 = null;
			String value2 = null;

			if (columnIndex == ROLE_COLUMN_INDEX)
			{
				value1 = row1.name;
				value2 = row2.name;
			}
			else if (columnIndex == ADMIN_COLUMN_INDEX)
			{
				value1 = String.valueOf(row1.isAdmin);
				value2 = String.valueOf(row2.isAdmin);
			}
			else if (columnIndex == DEFAULT_COLUMN_INDEX)
			{
				value1 = String.valueOf(row1.isDefault);
				value2 = String.valueOf(row2.isDefault);
			}
			if (ascending)
				return value1.compareTo(value2);
			else
				return value2.compareTo(value1);
		}
	}

	/**
	 * Holds the column and direction; setAscending changes the comparator in place, so each sort
	 * reconfigures the same instance.
	 */
	abstract class BaseComparator implements Comparator
	{
		protected int columnIndex; // the columnIndex when it is being sorted

		protected boolean ascending; // ascending or descending

		public BaseComparator(int columnIndex, boolean ascending)
		{
			this.columnIndex = columnIndex;
			this.ascending = ascending;
		}

		public BaseComparator(int columnIndex)
		{
			this(columnIndex, true);
		}

		public void setAscending(boolean value)
		{
			ascending = value;
		}

		public abstract int compare(Object o1, Object o2);
	}

}
