package oracle.sysman.emo.adm.security;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.role.Role;

public class SysPrivsTableDS extends AbstractTwoDDataSource
{

  public static final int SYSPRIV_COLUMN_INDEX  = 0;
  public static final int ADMIN_COLUMN_INDEX  = 1;

  /**
   * This static array is shared by all instances and filled by setColumnNames. Its fixed length of
   * 2 sets the column count even before any names are loaded.
   */
  private static String m_columnNames [] =
         new String [2];

  /**
   * In edit mode the admin column gets a different type from the name column, while view mode uses
   * one type for both.
   */
  private int m_columnTypes [] =
  {
    0,
    3
  };

  //The column type for view mode
  private int m_viewColumnTypes [] =
  {
    0,
    0
  };

  private Grantee m_grantee;
  private SysPrivList m_currentPrivs;
  private SysPrivList m_originalPrivs;
  /*
   * Orignal list of SysPrivs that are available to be granted
   */
  private SysPrivList m_originalAvailablePrivs;
  /*
   * Current list of SysPrivs that are available to be granted
   */
  private SysPrivList m_currentAvailablePrivs;
  private SysPrivsTableUI m_sysPrivsTableUI;

  
  protected int[] sortingStatus = null;
  protected BaseComparator[] columnComparator = null;
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;

  private boolean m_isView = false;

  public SysPrivsTableDS(Grantee grantee, boolean isView)
                         throws AdminObjectException
  {
     m_grantee = grantee;
     m_isView = isView;
     // setDefault reads m_grantee and isView, so both must be assigned before it runs.
     setDefault();
  }
  //end of SysPrivsTableDS(Grantee, boolean)

  public boolean isView()
  {
    return m_isView;
  }
  //end of isView() 

  public void setColumnNames()
  {
    // Load Column header field
    ResourceBundle rb = 
    	ResourceBundle.getBundle(
    			GranteeMsg.class.getName(), getLocale());
    m_columnNames[SYSPRIV_COLUMN_INDEX] = rb.getString ("SYSPRIV_COLUMN");
    m_columnNames[ADMIN_COLUMN_INDEX] = rb.getString ("ADMIN_COLUMN");
  }
  //end of setColumnNames()		


  /**
   * Pulls available SysPrivs from the repository model
   */
  private void initSysPrivs() throws AdminObjectException
  {
    if (isView())
    {
      // View mode uses the grantee's list as returned, with no copy and no available list, and the
      // originals stay null.
      m_currentPrivs =  m_grantee.getAllGrantedSysPrivs();
    }
    else
    {
      //  Available sysprivs is a master list minus the sysprivs owned by the 
      // grantee      
      m_currentAvailablePrivs = (SysPrivList)
                                 m_grantee.getAllGrantableSysPrivs ().clone ();

      //The user sysprivs
      m_currentPrivs = (SysPrivList)
                                 m_grantee.getAllGrantedSysPrivs ().clone();

      //Now remove sysprivs from that list from the master list
      if (m_currentPrivs != null)
      {
         if (m_currentPrivs.size() != 0)
         {
          for (int i=0; i < m_currentPrivs.size(); i++)
          {
            SysPriv currentPriv = (SysPriv) m_currentPrivs.elementAt(i);
            // Privileges are matched by name ignoring case, and the admin flag is not considered.
            SysPriv priv = m_currentAvailablePrivs.findByName(currentPriv.name);
            if (priv != null)
            {
               m_currentAvailablePrivs.remove(priv);
            }          
          }
         }
      }
    // These snapshots are what revert restores.
    m_originalPrivs = (SysPrivList) m_currentPrivs.clone();
    m_originalAvailablePrivs = (SysPrivList) m_currentAvailablePrivs.clone();
    }
  }
  //end of initSysPrivs()


  /**
   * Retrieves the names of all the available privileges within this table
   */
  public Vector getAvailablePrivNames()
  {
     Vector names = new Vector();
     for (int i=0; i < m_currentAvailablePrivs.size(); i++)
     {
       SysPriv priv = (SysPriv) m_currentAvailablePrivs.elementAt(i);
       names.addElement(priv.name);
     }
     // Names are returned in natural String order, whatever the order of the list.
     Collections.sort(names);
     return names;
  }
  //end of getAvailablePrivNames()


  /**
   * Retrieves the names of all the selected privileges within this table
   */
  public Vector getSelectedPrivNames()
  {
     Vector names = new Vector();
     for (int i=0; i < m_currentPrivs.size(); i++)
     {
       SysPriv priv = (SysPriv) m_currentPrivs.elementAt(i);
       // Null entries and entries with null names are left out.
       if (priv != null)
       {
         if (priv.name != null)
         {
            names.addElement(priv.name);
         }
       }
     }
     return names;
  }
  //end of getSelectedPrivNames()


  /**
   * Sets the names of all privileges the user has within this table. Moves
   * the mismatching privs from both available privs and currentprivs containers
   * to their new respectful places.
   *
   * @param names
   */
  public void setSelectedPrivNames(Vector names)
  {
    // Remove all elements (rows) that are not in newly selected names
    for (int i=m_currentPrivs.size()-1; i>=0; --i)
    {
      // The loop runs from the end because removeRowAt shifts later elements down, so a forward
      // walk would skip the element after each removal.
      SysPriv priv = (SysPriv) m_currentPrivs.elementAt(i);
      if (priv != null)
      {
        // This is an exact, case-sensitive match, while findByName below ignores case.
        if (findNameIndex(names, priv.name) < 0)
        {
          removeRowAt(i);
        }
      }
    }

    // Add all newly selected names that are absent in current selected privileges
    for (int i=0; i<names.size(); i++)
    {
      String  name = (String) names.elementAt(i);
      // A name that is absent from the available list is skipped without notice.
      if (m_currentPrivs.findByName(name) == null)
      {
        SysPriv newPriv = m_currentAvailablePrivs.findByName(name);
        if (newPriv != null)
        {
          if (newPriv.name != null)
          {
            addRow (newPriv);
          }
        }        
      }
    }
  }
  //end of setSelectedPrivNames(Vector)


  private int findNameIndex(Vector names, String name)
  {
    for (int i=0; i<names.size(); i++)
    {
      if (name.equals((String)names.elementAt(i)))
      {
        return i;
      }
    }
    return -1;
  }

  //end of findNameIndex(Vector, String)


  public void addRow(SysPriv priv)
  {
    // The backend grant is sent before the local lists change. The same SysPriv object then moves
    // from the available list to the current list.
    grantPrivilegeToBackend(priv);
    m_currentAvailablePrivs.remove(priv);
    m_currentPrivs.insertElement(priv);
  }
  //end of addRow(SysPriv)


  public void removeRowAt(int index)
  {
    SysPriv priv = (SysPriv) m_currentPrivs.elementAt(index);
    // The revoke is sent immediately, and the object is then returned to the available list.
    revokePrivilegeFromBackend(priv);
    m_currentPrivs.removeElementAt(index);
    m_currentAvailablePrivs.insertElement (priv);
  }
  //end of removeRowAt(int)


  public void apply()
  {
    // The current lists become the new baseline for revert. Nothing is sent to the backend,
    // because changes already went out as they were made.
    m_originalPrivs = (SysPrivList) m_currentPrivs.clone();
    m_originalAvailablePrivs = (SysPrivList) m_currentAvailablePrivs.clone();
  }
  //end of apply()


  public void revert()
  {
    // This restores only the local lists. Grants and revokes already sent by addRow, removeRowAt
    // and setDataAt are not undone here.
    m_currentPrivs = (SysPrivList)  m_originalPrivs.clone();
    m_currentAvailablePrivs = (SysPrivList) m_originalAvailablePrivs.clone();
  }
  //end of revert()



  public int getColumnType(int columnIndex)
  {
     if (isView())
       return m_viewColumnTypes[columnIndex];
     else
       return m_columnTypes[columnIndex];
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }
  //end of getColumnCount()


  public int getRowCount()
  {
     return m_currentPrivs.size();
  }
  //end of getRowCount()


  public String[] getColumnNames()
  {
    return m_columnNames;
  }
  //end of getColumnNames()



  public boolean isReadOnly (int rowIndex, int columnIndex)
  {
     if (isView())
     {
        return true;
     } 
    
     // In edit mode only the admin column can be edited.
     if (columnIndex == SysPrivsTableDS.SYSPRIV_COLUMN_INDEX)
     {
        /* Make the first column readonly */
        return true;
     }

     return false;
  }
  //end of isReadOnly(int, int)


  public boolean isRoleObj ()
  {
    return ( m_grantee instanceof Role);  
  }
  //end of isRoleObj()


  public int getMaximumLength (int columnIndex)
  {
     return 50;
  }
  //end of getMaximumLength(int)


  public Object getDataAt (int rowIndex, int columnIndex)
  {
    SysPriv priv = (SysPriv) m_currentPrivs.elementAt (rowIndex);

    if (columnIndex == SysPrivsTableDS.SYSPRIV_COLUMN_INDEX)
    {
       return priv.name;
    }

    if (columnIndex == SysPrivsTableDS.ADMIN_COLUMN_INDEX)
    {
       // If it is a view, need to convert to string, otherwise, to Boolean
       if (isView())
         return priv.isAdmin ? "Y" : "N";
       else  
         return new Boolean(priv.isAdmin);
    } 

    return null;
  }
  //end of getDataAt(int, int)


  /**
   * Code in this method assumes that sysprivs will never change.
   * @param rowIndex
   * @param columnIndex
   * @param obj
   */
  public void setDataAt (int rowIndex, int columnIndex, Object obj)
  {
    SysPriv priv = (SysPriv) m_currentPrivs.elementAt (rowIndex);
    String oldvalofadmin = String.valueOf (priv.isAdmin);
    
    if (columnIndex == SysPrivsTableDS.ADMIN_COLUMN_INDEX)
    {
      // The flag is set first, so the revoke and re-grant below both receive the priv carrying the
      // new value. Nothing is sent if the value did not change, and other columns are ignored.
      priv.isAdmin = objectToBoolean(obj);

      //if the value is different this would never happen..
      //but just in case
      if (!oldvalofadmin.equals (String.valueOf (objectToBoolean(obj))))
      {
        //we need to go through the backend and grant this privilege to the grantee here
        //and this is where we need to modify the value of this priv in the backend
        revokePrivilegeFromBackend(priv);
        grantPrivilegeToBackend(priv);
      }
    }
  }
  //end of setDataAt(int, int, Object)


  /**
   * Grants the privilege to the backend
   *
   * @param priv
   */
  public void grantPrivilegeToBackend (SysPriv priv)
  {
     m_grantee.grantSysPriv (priv);
  }
  //end of grantPrivilegeToBackend(SysPriv)


  /**
   * Revoke the specified privilege from the backend
   *
   * @param priv
   */
  public void revokePrivilegeFromBackend (SysPriv priv)
  {
     m_grantee.revokeSysPriv (priv);
  }
  //end of revokePrivilegeFromBackend (SysPriv)


  private boolean objectToBoolean(Object obj)
  {
     // A Boolean, a nonzero Integer, or the string "true" or "on" in any case gives true, and any
     // other string gives false. A null argument reaches toString.
     if (obj instanceof Boolean)
       return ((Boolean) obj).booleanValue();
     else if (obj instanceof Integer)
       return ((Integer) obj).intValue() != 0;
     else
     {
       String str = obj.toString();
       return (str.equalsIgnoreCase("true")) || (str.equalsIgnoreCase("on"));
     }
  }

  //end of objectToBoolean(Object)


  public SysPrivsTableUI getSysPrivsTableUI()
  {
    if (m_sysPrivsTableUI == null)
    {
      // The UI is created on first request and the same instance is reused afterwards.
      m_sysPrivsTableUI = new SysPrivsTableUI (this);
    }
    return m_sysPrivsTableUI;
  }
  //end of getSysPrivsTableUI()


  /**
   * Loads the privileges and, when editable, sets up column sorting
   */
  private void setDefault() throws AdminObjectException
  {
    // Sorting arrays are created only in edit mode, and sort and getColumnSortingStatus rely on
    // them being present.
    initSysPrivs();
    if (!isView())
    {
      initializeColumnSortStatus ();
      setColumnComparators();
    }
  }
  //end of setDefault()

  protected void initializeColumnSortStatus()
  {
    sortingStatus = new int[m_columnNames.length];

    for (int i  = 0; i < m_columnNames.length; i++)
    {
      // Status 1 means sortable but not currently sorted. sort sets the chosen column to 2 for
      // ascending or 3 for descending, and view mode reports 0.
      sortingStatus[i] = 1;
    }
  } 
  //end of initializeColumnSortStatus()      
      
  public int getColumnSortingStatus(int columnIndex)
  {
     // Not sortable is returned in the following case
     if (isView())
       return 0;

     return sortingStatus[columnIndex];
  }
  //end of getColumnSortingStatus(int)


  /*
   *  Method to setup various string field compare.
   */
  protected void setColumnComparators()
  {
     //Simple String compares for all columns
     columnComparator = new BaseComparator[m_columnNames.length];

     for (int columnIndex = 0; 
              columnIndex < m_columnNames.length; columnIndex++)
     {
        // The admin column is compared through its string form, so "false" sorts before "true" in
        // ascending order.
        columnComparator[columnIndex] =  new StringComparator(columnIndex);
     } 
  } 
  //end of setColumnComparators()


  public  String  getHeader()
  {
    // Get localized title string
    ResourceBundle rb = 
    	ResourceBundle.getBundle(
    			GranteeMsg.class.getName(), 
    			getLocale());
    return rb.getString("SYSTEM_PRIVILEGE_HEADER");
  }
  //end of getHeader()


  public  String  getTitle()
  {
    // Get localized title string
    ResourceBundle rb = 
    	ResourceBundle.getBundle(
    			GranteeMsg.class.getName(), 
    			getLocale());
    
    return rb.getString("SYSTEM_PRIVILEGE_TITLE");
  }
  //end of getTitle()


  public  String  getAddSysPrivsPageTitle()
  {
    // Get localized title string
    ResourceBundle rb = 
    	ResourceBundle.getBundle(
    			GranteeMsg.class.getName(), getLocale());
    
    return rb.getString("ADD_SYS_PRIV_TITLE");
  }
  //end of getAddSysPrivsPageTitle()


  public String getDestination ()
  {
     String dest = "";

     if (isRoleObj ())
       dest = m_grantee.resolveURLPrefix ("/database/security/role");
     else
       dest = m_grantee.resolveURLPrefix ("/database/security/user");
     return dest;
  }
  //end of getDestination()
  
  
  public void sort (int columnIndex, boolean ascending)
  {
    if (columnIndex == sortedColumnIndex)
    {
      if (sortedColumnAscending == ascending)
      {
        return; // No need to sort
      }
      Collections.reverse(m_currentPrivs);
    }
    else
    {
       // The direction is stored on the column's shared comparator, so it stays in effect for
       // later sorts of that column.
       columnComparator[columnIndex].setAscending(ascending);
       Collections.sort(m_currentPrivs, columnComparator[columnIndex]);
    } 

    //Update sorting status
    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }

    // Every other column is reset to 1, so at most one column shows a sort direction.
    sortingStatus[columnIndex] = (ascending ? 2 : 3);
  }
  //end of sort(int, boolean)

  
//String Type Comparator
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
        SysPriv row1 = (SysPriv) o1;
        SysPriv row2 = (SysPriv) o2;
        
        String value1 = null;
        String value2 = null;
        
        if (columnIndex == SYSPRIV_COLUMN_INDEX)
        {
          value1 = row1.name;
          value2 = row2.name;
        }
        else if (columnIndex == ADMIN_COLUMN_INDEX)
        {
          value1 = String.valueOf(row1.isAdmin);
          value2 = String.valueOf(row2.isAdmin);
        }
      
        if (ascending)
        {
          return value1.compareTo(value2);
        }
        // Descending order swaps the operands rather than negating the result.
        return value2.compareTo(value1);
     }
  }
  
  //Base Comparator Class
  abstract class BaseComparator implements Comparator
  {
     protected int     columnIndex;
     protected boolean ascending;
     
     public BaseComparator (int columnIndex, boolean ascending)
     {
        this.columnIndex = columnIndex;
        this.ascending   = ascending;
     }
     
     public BaseComparator (int columnIndex)
     {
        this (columnIndex, true);
     }
     
     public void setAscending (boolean value)
     {
        ascending = value;
     }
     
     abstract public int compare (Object o1, Object o2);
  }

  
  
}
