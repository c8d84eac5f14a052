/*
 * Backs a one-column table listing the roles granted to a GranteeRole, keeping an editable current
 * list next to an untouched original list. Construction clones the grantee's granted roles into
 * both lists, sorts them, and stores a third copy on the grantee. Checkbox parameters mark rows
 * selected. Deleting those rows reports them to the grantee, while adding unique roles builds up
 * m_modifiedRoles and hands it to the grantee. The GranteeroleTableUI, created lazily, supplies
 * the first visible row, which turns page-relative checkbox indexes into list indexes.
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
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.RoleItem;
import oracle.sysman.emo.adm.security.RoleItemList;

public class GranteeroleTableDS extends AbstractTwoDDataSource
{
    public static final int ROLE_COLUMN_INDEX = 0;

    /**
     * Holds the single column heading, filled from the resource bundle; its length sizes
     * sortingStatus and columnComparator.
     */
    private String[] m_columnNames = new String[1]; 

    private int[] m_columnTypes = { 0 };
    private int[] m_viewColumnTypes = { 0 };

    private GranteeRole m_granteerole;
    private RoleItemList m_currentroles;
    private RoleItemList m_originalroles;
    /**
     * Stays null until setGranteeRoles creates it. It collects roles added in this session that
     * were not already listed, and deleteSelectedRows removes any of them that are deleted again.
     */
    private RoleItemList m_modifiedRoles;

    private GranteeroleTableUI m_granteeroleTableUI;
    /**
     * Per-column status: 1 for every column by default and after each sort, 2 for the column
     * sorted ascending, 3 for descending.
     */
    protected int[] sortingStatus = null;
    protected BaseComparator[] columnComparator = null;
    /**
     * -1 means no column is recorded as sorted; setGranteeRoles reads this and
     * sortedColumnAscending to decide whether to restore natural order.
     */
    protected int sortedColumnIndex = -1;
    protected boolean sortedColumnAscending = true;
    private boolean m_isView = false;

    /**
     *  Creates a table data source for the specified grantee role.
     */
    public GranteeroleTableDS(GranteeRole grantee) throws AdminObjectException
    {
       super();

	    m_granteerole = grantee;
	 	setColumnNames();
	 	setDefault();
    }

	/**
	 *  Set up the column names, read from the appropriate resource bundle.
	 */
  	public void setColumnNames() {
		// The bundle is looked up under the GranteeMsg class name for this data source's locale; a
		// missing ROLE_COLUMN key throws MissingResourceException.
		ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(), getLocale());

		m_columnNames[ROLE_COLUMN_INDEX] = rb.getString("ROLE_COLUMN");
  	}
   	/**
	 *  Initialize the current and original role lists
	 */
	private void initRoles() throws AdminObjectException
	{
			// Two separate clones let edits to the current list leave the original list as loaded.
			// Both are sorted by RoleItem's natural order so later binarySearch calls on them are
			// valid.
			m_currentroles = (RoleItemList)m_granteerole.getGrantedRoles().clone();
			m_originalroles = (RoleItemList)m_granteerole.getGrantedRoles().clone();

                        Collections.sort(m_currentroles);
                        Collections.sort(m_originalroles);
                        // An AdminObjectException from this third fetch is ignored and leaves
                        // originalrolelist as it was, while the two fetches above propagate
                        // theirs.
                        try
                          {
                          m_granteerole.originalrolelist = (RoleItemList)m_granteerole.getGrantedRoles().clone();
			                   }catch(AdminObjectException ae){}
	}
	
	/** 
	 * Delete the selected roles from the role list
	 */
	public void deleteSelectedRows()
	{
		// First pass flags selected items, second pass splits the list. Example: [A(selected), B,
		// C(selected)] becomes current [B] and deleted [A, C].
		int size = m_currentroles.size();
		
    for(int i = 0 ; i < size; i++)
		{
			RoleItem roleitem = (RoleItem)m_currentroles.elementAt(i);
			if(roleitem.isSelected == true)
				roleitem.tobeDeleted = true;
		}
		RoleItemList newlist = new RoleItemList();
		RoleItemList deletedlist = new RoleItemList();

		for(int m = 0; m < m_currentroles.size(); m++)
		{
			if( ((RoleItem)m_currentroles.elementAt(m)).tobeDeleted == false)
				newlist.add( (RoleItem)m_currentroles.elementAt(m));
			else
				deletedlist.add( (RoleItem)m_currentroles.elementAt(m));
		}
		m_currentroles = newlist;

                // Deleted roles that were added in this session are dropped from the modified list
                // as well. The list is sorted before each search because binarySearch needs
                // natural order.
                if ((m_modifiedRoles!=null) && (m_modifiedRoles.size()>0))
                {
                for (int p=0; p < deletedlist.size(); p++)
                {
                  Collections.sort(m_modifiedRoles);
                  int w=Collections.binarySearch(m_modifiedRoles, (RoleItem)deletedlist.elementAt(p));
                  if (w>=0)
                  {
                      m_modifiedRoles.removeElementAt(w);
                  }
                }
                }

                // The grantee receives every deleted item, whether it was original or newly added.
                m_granteerole.updatemodifiedrolelist(deletedlist);
	}

	/**
	 * Creates a list of maps holding the selected state of the visible rows
	 * (at most 10), starting at the first visible row.
	 */
	public List getSelection() 
	{
		ArrayList selected = new ArrayList() ;
		// Shows a window of at most 10 rows starting at the first visible row. Example: 25 rows
		// with index 20 gives 5 maps, and index 0 gives 10.
		int index = getGranteeroleTableUI().getIndexOfFirstVisibleRow();

		if(m_currentroles.size() - index > 10)
		{
			for(int i = 0; i < 10; i++)
			{
				HashMap hm = new HashMap();
				if( ((RoleItem) m_currentroles.elementAt(index + i)).isSelected == true)
					hm.put("selected",  new Boolean(true)); 
				else
					hm.put("selected",  new Boolean(false));

				selected.add(hm);
			}
		}
		else
		{
			int len = m_currentroles.size() - index;

			for(int i = 0; i < len; i++)
			{
				HashMap hm = new HashMap();
				if( ((RoleItem) m_currentroles.elementAt(index + i)).isSelected)
					hm.put("selected",  new Boolean(true)); 
				else
					hm.put("selected",  new Boolean(false));

				selected.add(hm);
			}
		}
		
		return selected;
	}
	/**
	 *  Sets the selection value for the data from the checkbox form parameters.
	 * 
	 *	Checkbox name should be in format <tablename>:selected:<i> where i = 0,1,2..
	 */
	public void setSelectedRows(HttpServletRequest request, String source) 
	{
		final String SELECTED = "selected";
		
		// The length parameter is the number of rows on the page; each of those rows starts in
		// offRows as unchecked.
		String lengthParam = request.getParameter(source + ":length");
		int length = 0;
		if(lengthParam != null) 
		{
			length = Integer.parseInt(lengthParam);
		}
		Vector offRows = new Vector();
		for(int i = 0; i < length; i++) 
		{
			// Stored as absolute indexes in string form, so the remove call below matches by
			// string equality.
			offRows.addElement(Integer.toString(i + getGranteeroleTableUI().getIndexOfFirstVisibleRow()));
		}
		Enumeration parameterNames = request.getParameterNames();
		while(parameterNames.hasMoreElements()) 
		{
			String name = (String)parameterNames.nextElement();
			StringTokenizer tokenizer = new StringTokenizer(name, ":");
			if(!source.equals(tokenizer.nextToken())) continue;  // UI source not found
			if(!SELECTED.equals(tokenizer.nextToken())) continue;  // parameter is not for selected
	
			// The row offset comes from the parameter value, not the name. Example: value "3" with
			// first visible row 10 selects row 13 and removes "13" from offRows.
			String index = request.getParameter(name);
			int idx = Integer.parseInt(index) + getGranteeroleTableUI().getIndexOfFirstVisibleRow();
		
			offRows.remove(Integer.toString(idx));
			((RoleItem) m_currentroles.elementAt(idx)).isSelected = true;
		} 
		// Rows whose checkbox was not submitted are left in offRows and cleared here.
		parameterNames = offRows.elements();
		while(parameterNames.hasMoreElements()) 
		{
			String index = (String)parameterNames.nextElement();
			((RoleItem) m_currentroles.elementAt(Integer.parseInt(index))).isSelected = false;
		}
	}
  
 	/**
 	* Finds the index of the name in the vector
 	*/
	private int findNameIndex(Vector names, String name) 
	{
		for(int i = 0; i < names.size(); i++) 
		{
      		if(name.equals((String)names.elementAt(i))) return i;
    	}
 		return -1;
	}

	/**
	 * Set user selected roles.
	 * adds roles which are selected and unique.
	 */
	public void setGranteeRoles(RoleItemList granteeroles)
	{
		// Only the name of each incoming role is kept; every copy becomes a new, default,
		// non-admin item.
		RoleItemList templist = new RoleItemList();

		for (int i =0; i< granteeroles.size(); i++)
		{
			RoleItem role = new RoleItem();
			role.name = ((RoleItem)granteeroles.elementAt(i)).name;
			role.isDefault = true;
			role.isAdmin = false;
			role.newone = true;
			templist.add(role);
		}

		if ( !sortedColumnAscending || sortedColumnIndex == -1)
		{
			Collections.sort(m_currentroles);
		}

               if (m_modifiedRoles==null)
               {
                m_modifiedRoles = new RoleItemList();
               }

		for (int m=0; m < templist.size(); m++)
		{
			// Sorting again each time keeps binarySearch valid after appends. A name repeated in
			// the input is added once, because the second lookup finds the first copy.
			Collections.sort(m_currentroles);
			if ( Collections.binarySearch(m_currentroles, (RoleItem)templist.elementAt(m)) < 0)
			{
				RoleItem role = new RoleItem();
				role.name = ((RoleItem)templist.elementAt(m)).name;
				role.isDefault = true;
				role.isAdmin = false;
				role.newone = true;
				m_currentroles.add(role);                                                       
                                m_modifiedRoles.add(role);
			}
		}
                // The grantee receives the whole accumulated list, not just this call's additions.
                m_granteerole.setAddedGranteeRoles(m_modifiedRoles);
	}
	
	/**
	*  Adds the specified row.  The role item is first granted to the
	*  backend and then inserted into the client side list.
	*/
  	public void addRow(RoleItem item) 
	{
    	// The backend grant comes first, then the item is inserted into the client list.
    	grantPrivilegeToBackend(item);
    	m_currentroles.insertElement(item);
  	}    

	/**
	*  Removes the row at the specified position.  The row will be removed
	*  from the client side list, and the appropriate revocation will be
	*  applied to the backend.
	*/
  	public void removeRowAt(int index) 
  	{
    	// The item is read before removal so it can be passed to the revoke call.
    	RoleItem item = (RoleItem)m_currentroles.elementAt(index);
        revokePrivilegeFromBackend(item);
    	m_currentroles.removeElementAt(index);
  	}
  
  	//  The following methods implement the TableDataSource methods.
	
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
    	return m_currentroles.size();
  	}

	public String[] getColumnNames()
	{
		return m_columnNames;
	}

  	public boolean isReadOnly(int rowIndex, int columnIndex) 
  	{
	    // The role column, the only column, is never editable.
	    return columnIndex == ROLE_COLUMN_INDEX;
	}
  
  	public int getMaximumLength(int columnIndex) 
  	{
    	return 50;
  	}
	
  	public Object getDataAt(int rowIndex, int columnIndex) 
  	{
    	// Rows index the current list directly, so its present order (sorted or reversed) decides
    	// which role a row shows.
    	RoleItem role = (RoleItem)m_currentroles.elementAt(rowIndex);
    	if (columnIndex == ROLE_COLUMN_INDEX)
      		return role.name;
    	return null;
  	}

  	public void setDataAt(int rowIndex, int columnIndex, Object obj) 
  	{
    	String data = (String)obj; 
    	RoleItem role = (RoleItem)m_currentroles.elementAt(rowIndex);
  	}

	/**
	*  Tells the role to grant the specified role item to the backend.
	*/
    public void grantPrivilegeToBackend(RoleItem priv) 
    {
       m_granteerole.grantRoleItem(priv);
       return;
    }

	/**
	*  Tells the role to revoke the specified role item from the backend.
	*/
    public void revokePrivilegeFromBackend(RoleItem priv) 
    {
       m_granteerole.revokeRoleItem(priv);
       return;
    }

	/**
	*  Translates the specified Object to a boolean value.
	*/
    private boolean objectToBoolean(Object obj) 
    {
    	if (obj instanceof Boolean) 
		{
			return (Boolean)obj;
    	} 
		else if (obj instanceof Integer) 
		{
      		return ((Integer)obj).intValue() != 0;
    	} 
		else 
		{
      		String str = obj.toString();
			return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on");
    	}
  	}

	public GranteeroleTableUI getGranteeroleTableUI() {
		if(m_granteeroleTableUI == null) {
			// Built on first use with this data source; getSelection and setSelectedRows depend on
			// it for the visible-row offset.
			m_granteeroleTableUI = new GranteeroleTableUI(this);
		}
		return m_granteeroleTableUI;
	}

	/** 
	 * Initializes the role lists, the column sort status and the column comparators
	 */
	private void setDefault() throws AdminObjectException
	{
		// Role lists are loaded first, then every column's sort status is reset and its comparator
		// is created.
		initRoles();
		initializeColumnSortStatus();
		setColumnComparators();
	}
  
	protected void initializeColumnSortStatus() 
	{
		sortingStatus = new int[m_columnNames.length];
		for(int i = 0; i < m_columnNames.length; i++) 
		{
			sortingStatus[i] = 1;
		}
	}
	
	public int getColumnSortingStatus(int columnIndex) 
	{
		return sortingStatus[columnIndex];
	}
	
	protected void setColumnComparators() 
	{
		columnComparator = new BaseComparator[m_columnNames.length];
		for(int columnIndex = 0; columnIndex < m_columnNames.length; columnIndex++) 
		{
			// all of the columns are strings
			columnComparator[columnIndex] = new StringComparator(columnIndex);
		}
	}	
	
	public void sort(int columnIndex, boolean ascending) 
	{
		// Sorting the recorded column again in the same direction does nothing and keeps
		// sortingStatus. The opposite direction reverses the list instead of sorting it again.
		if (columnIndex == sortedColumnIndex)
		{
			if (sortedColumnAscending == ascending) 
			{
				return;
			}
			Collections.reverse(m_currentroles);
		} 
		else 
		{
			// Each column has one shared comparator, so setAscending changes its direction for
			// later sorts too.
			columnComparator[columnIndex].setAscending(ascending);
			Collections.sort(m_currentroles, columnComparator[columnIndex]);
		}
	
		for (int i = 0; i < sortingStatus.length; i++) 
		{
			sortingStatus[i] = 1;
		}
		// Example: sort(0, false) sets sortingStatus[0] to 3 and every other entry to 1.
		sortingStatus[columnIndex] = ascending ? 2 : 3;
	}


	/**
	 * Column comparators over RoleItem rows; they default to ascending when no direction is given.
	 */
	abstract class BaseComparator implements Comparator
	{
		protected int columnIndex;
		protected boolean ascending;
		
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
			this.ascending = value;
		}
		
		public abstract int compare(Object o1, Object o2);
	}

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
			RoleItem row1 = (RoleItem)o1;
			RoleItem row2 = (RoleItem)o2;      
			String value1 = null;
			String value2 = null;
		
			// Role names compare with String.compareTo, which is case-sensitive and lexicographic.
			// For descending order the operands are swapped rather than the result negated.
			if(columnIndex == GranteeroleTableDS.ROLE_COLUMN_INDEX) 
			{
				value1 = row1.name;
				value2 = row2.name;
			}
		
			if(ascending) return value1.compareTo(value2);
			else return value2.compareTo(value1);
		}
	}
}
