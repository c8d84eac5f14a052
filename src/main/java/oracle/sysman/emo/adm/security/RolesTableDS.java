/*
 * Backs a three-column table (role, admin, default) of the roles granted to a grantee. The
 * constructor reads the grantee's roles at once. In edit mode two lists are kept apart, granted
 * and still available, and each has a snapshot that apply refreshes and revert restores. Each row
 * move or flag change calls grant or revoke on the grantee right away. In view mode only the
 * granted list is read, every cell is read-only, flags show as "Y"/"N" and sorting is not set up.
 * setColumnNames must run before the header names are non-null.
 */
package oracle.sysman.emo.adm.security;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.role.Role;

public class RolesTableDS extends AbstractTwoDDataSource
{
    public static final int ROLE_COLUMN_INDEX    = 0;
    public static final int ADMIN_COLUMN_INDEX   = 1;
    public static final int DEFAULT_COLUMN_INDEX = 2;

    /**
     * Each instance has its own names, filled by setColumnNames. The length of 3 fixes
     * getColumnCount even before any names are set.
     */
    private String[] m_columnNames = new String[3];

    /**
     * Type code per column, returned by getColumnType in edit mode, indexed by the column
     * constants.
     */
    private int[] m_columnTypes = 
    {
        0, 
        3, 
        3
    };

    /**
     * Type codes returned by getColumnType in view mode.
     */
    private int[] m_viewColumnTypes = 
    {
        0, 
        0, 
        0
    };


    private Grantee m_grantee;

    //unchanged value, for Revert function.
    private RoleItemList m_originalRoles;
    /**
     * Set only in edit mode, by initRoles and again by apply.
     */
    private RoleItemList m_originalAvailableRoles;

    /**
     * In edit mode these two lists never share a role name; in view mode the granted list is the
     * grantee's own list and the available one stays null.
     */
    private RoleItemList m_currentRoles;
    private RoleItemList m_currentAvailableRoles;

    private RolesTableUI m_roleTableUI;

    // sorting status array
    protected int[] sortingStatus = null;
    // column comparator
    protected BaseComparator columnComparator[] = null;

    /**
     * Starts at -1, so at first no column matches it and sort goes to the comparator branch.
     */
    protected int sortedColumnIndex = -1;
    protected boolean sortedColumnAscending = true;


    private boolean m_isView = false;


    /**
     * Runs setDefault, so the grantee must be able to return its role lists when the object is
     * built.
     */
    public RolesTableDS(Grantee grantee, boolean isView) throws AdminObjectException
    {
        m_grantee = grantee;
        m_isView = isView;
        setDefault();
    }

    public boolean isView() {
        return m_isView;
    }


    public void setColumnNames()
    {
        ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName() , getLocale());
        
        m_columnNames[ROLE_COLUMN_INDEX]    = rb.getString("ROLE_COLUMN");
        m_columnNames[ADMIN_COLUMN_INDEX]   = rb.getString("ADMIN_COLUMN");
        m_columnNames[DEFAULT_COLUMN_INDEX] = rb.getString("DEFAULT_COLUMN");

    }

    /**
     * The edit path clones both lists before pruning, so removing entries never alters the
     * grantee's lists; for example grantable {A,B,C} and granted {B} leave available {A,C}.
     */
    private void initRoles() throws AdminObjectException
    {
        if (isView()) {
            m_currentRoles      = m_grantee.getAllGrantedRoles();
            return;
        }
        m_currentAvailableRoles =     (RoleItemList) m_grantee.getAllGrantableRoles().clone();
        m_currentRoles          =     (RoleItemList) m_grantee.getAllGrantedRoles().clone();

        //remove m_currentRoles from m_currentAvailableRoles
        if (m_currentRoles != null && m_currentRoles.size() != 0)
        {
            for (int i=0 ; i < m_currentRoles.size(); i++)
            {
                RoleItem currentRole = (RoleItem)m_currentRoles.elementAt(i);
                RoleItem role = m_currentAvailableRoles.findByName(currentRole.name);

                if ( role != null ) {
                    m_currentAvailableRoles.remove(role); // The element object must be removed from this collection.
                }
            }
        }
        // Snapshots are taken after pruning, so revert brings back lists that still do not
        // overlap.
        m_originalRoles = (RoleItemList)m_currentRoles.clone();
        m_originalAvailableRoles = (RoleItemList)m_currentAvailableRoles.clone();
    }


    //all the m_currentAvailableRoles
    public java.util.Vector getAvailablePrivNames()
    {
        // Relies on the available list, which exists only in edit mode.
        Vector names = new Vector();

        for (int i = 0; i < m_currentAvailableRoles.size(); i++)
        {
            RoleItem item = (RoleItem) m_currentAvailableRoles.elementAt(i);
            names.addElement(item.name);
        }
        return names;
    }

    //all the m_currentRoles
    public Vector getSelectedPrivNames()
    {
        Vector names = new Vector();

        for (int i = 0; i < m_currentRoles.size(); i++)
        {
            RoleItem item = (RoleItem) m_currentRoles.elementAt(i);
            names.addElement(item.name);
        }
        return names;
    }


    //set new selected privileges on the UI, names have been selected from UI
    public void setSelectedPrivNames(Vector names)
    {
        // remove previous selected items which are not selected now
        for (int i = m_currentRoles.size() - 1; i >= 0; i--)
        {
            RoleItem item = (RoleItem) m_currentRoles.elementAt(i);

            if (findNameIndex(names, item.name) < 0)
                removeRowAt(i);
        }

        // now move previous not selected items to selected
        for (int i = 0; i < names.size(); i++)
        {
            String name = (String) names.elementAt(i);

            // Names already granted are skipped, and names found in neither list are ignored; for
            // example current {A,B} and names {B,C} revoke A, move it back to available and grant
            // C with its default flag set.
            if (m_currentRoles.findByName(name) == null)
            {
                RoleItem newItem = m_currentAvailableRoles.findByName(name);
                if ( newItem != null ) {
                    newItem.isDefault = true;
                    addRow(newItem);
                }
            }
        }
    }

    /**
     * Linear search by equals that returns the first match or -1; name must not be null.
     */
    private int findNameIndex(Vector names, String name)
    {
        for (int i = 0; i < names.size(); i++)
        {
            if (name.equals((String) names.elementAt(i)))
                return i;
        }
        return -1;
    }


    //this row is to be granted Privleges
    public void addRow(RoleItem item)
    {
        // The grantee is told first, then the same object moves from the available list to the
        // granted one, which keeps the two lists apart.
        grantPrivilegeToBackend(item);
        m_currentAvailableRoles.remove(item); // The element object must be removed from this collection.
        m_currentRoles.insertElement(item);
    }

    //this row is to be revoked Privleges
    public void removeRowAt(int index)
    {
        // Mirror of addRow: revoke first, then move the item back into the available list.
        RoleItem item = (RoleItem) m_currentRoles.elementAt(index);
        revokePrivilegeFromBackend(item);
        m_currentRoles.removeElementAt(index);
        m_currentAvailableRoles.insertElement(item);
    }

    public void apply()
    {
        // Clones, not references, so later edits to current items cannot change the snapshot.
        m_originalRoles = (RoleItemList)m_currentRoles.clone();
        m_originalAvailableRoles = (RoleItemList)m_currentAvailableRoles.clone();
    }

    public void revert()
    {
        // Cloning again leaves the snapshot reusable for another revert; this method makes no
        // grant or revoke call.
        m_currentRoles = (RoleItemList)m_originalRoles.clone();
        m_currentAvailableRoles = (RoleItemList)m_originalAvailableRoles.clone();
    }

    public boolean isRoleObj()
    {
        return (m_grantee instanceof Role);
    }

    // dimension data methods

    public int getColumnType(int columnIndex)
    {
        if (isView())
            return m_viewColumnTypes[columnIndex];
        else
            return m_columnTypes[columnIndex];
    }

    public int getColumnCount()
    {
        // Always 3, the fixed array length, whether or not names have been set.
        return m_columnNames.length;
    }

    public int getRowCount()
    {
        return m_currentRoles.size();
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }


    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        // In edit mode only the role name is fixed, so the admin and default cells can be edited.
        if (isView())
            return true;
        else
            return columnIndex == ROLE_COLUMN_INDEX;
    }

    public int getMaximumLength(int columnIndex)
    {
        return 50;
    }

    /**
     * rowIndex counts positions in the granted list, in its current sort order.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        RoleItem role = (RoleItem) m_currentRoles.elementAt(rowIndex);

        if (columnIndex == ROLE_COLUMN_INDEX)
            return role.name;

        else if (columnIndex == ADMIN_COLUMN_INDEX){
            // View mode returns "Y"/"N" strings, edit mode returns Boolean objects.
            if (isView())
                return role.isAdmin ? "Y" : "N";
            else
                return new Boolean(role.isAdmin);
        }else if (columnIndex == DEFAULT_COLUMN_INDEX) {
            if (isView())
                return role.isDefault ? "Y" : "N";
            else
                return new Boolean(role.isDefault);
        }else
            return null;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        RoleItem role = (RoleItem) m_currentRoles.elementAt(rowIndex);
        // The old flags are saved as strings before the update so the new value can be compared
        // with them.
        String oldvalofadmin = String.valueOf(role.isAdmin);
        String oldvalofdefault = String.valueOf(role.isDefault);

        if (columnIndex == ADMIN_COLUMN_INDEX){

            role.isAdmin = objectToBoolean(obj);
            // A changed admin flag is revoked and then granted again, so the grantee gets the item
            // with its new flag; if the value is the same nothing reaches the grantee.
            if ( !oldvalofadmin.equals(String.valueOf(objectToBoolean(obj))) ){

                revokePrivilegeFromBackend(role);
                grantPrivilegeToBackend(role);
            }
        }else if( columnIndex == DEFAULT_COLUMN_INDEX ) {

            role.isDefault = objectToBoolean(obj);
            // A default-flag change only re-grants. Writes to the role column are ignored.
            if ( !oldvalofdefault.equals(String.valueOf(objectToBoolean(obj))) ) {
                grantPrivilegeToBackend(role);
            }
        }
    }

    public void grantPrivilegeToBackend(RoleItem priv)
    {
        m_grantee.grantRoleItem(priv);
    }

    public void revokePrivilegeFromBackend(RoleItem priv)
    {
        m_grantee.revokeRoleItem(priv);
    }

    private boolean objectToBoolean(Object obj)
    {
        // Boolean passes through, a non-zero Integer is true, and anything else is true only for
        // "true" or "on" in any case, so "ON" gives true and "yes" gives false; a null obj throws
        // NullPointerException from toString.
        if (obj instanceof Boolean)
        {
            return ((Boolean) obj).booleanValue();
        } else if (obj instanceof Integer)
        {
            return ((Integer) obj).intValue() == 0 ? false : true;
        } else
        {
            String str = obj.toString();
            return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on");
        }
    }

    public RolesTableUI getRolesTableUI()
    {

        // Created on first request and reused after that, so each data source has at most one UI
        // wrapper.
        if (m_roleTableUI == null)
            m_roleTableUI = new RolesTableUI(this);
        return m_roleTableUI;
    }


    /**
     * Sort state and comparators exist only in edit mode; getColumnSortingStatus answers 0 in view
     * mode without touching the null array.
     */
    private void setDefault() throws AdminObjectException
    {
        initRoles();
        if ( !isView() ) {
            initializeColumnSortStatus();
            setColumnComparators();
        }
    }

    protected void initializeColumnSortStatus()
    {
        sortingStatus = new int[m_columnNames.length];
        for (int i = 0; i < m_columnNames.length; i++)
        {
            // 1 marks a column as not sorted; sort writes 2 for ascending and 3 for descending.
            sortingStatus[i] = 1;
        }
    }

    public int getColumnSortingStatus (int columnIndex){
        if ( isView() )
            return 0;
        else
            return sortingStatus[columnIndex];
    }

    protected void setColumnComparators()
    {
        columnComparator = new BaseComparator[m_columnNames.length];
        for (int columnIndex = 0; columnIndex < m_columnNames.length; columnIndex++)
        {
            // One comparator per column, each ascending until sort changes it.
            columnComparator[columnIndex] = new StringComparator(columnIndex);
        }
    }

    public String getHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName() , getLocale());
        return rb.getString("ROLE_HEADER");
    }

    public String getTitle()
    {
        ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(), getLocale());

        return rb.getString("ROLE_TITLE");
    }

    public String getAddRolePrivsPageTitle()
    {
        ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(), getLocale());

        return rb.getString("ADD_ROLE_PRIV_TITLE");
    }

    public String getDestination()
    {
        String dest = "";
        // The path prefix depends on whether the grantee is a Role.
        if (isRoleObj()){
            dest = m_grantee.resolveURLPrefix("/database/security/role");
        }else{
            dest = m_grantee.resolveURLPrefix("/database/security/user");
        }

        return (dest);
    }
    public void sort(int columnIndex, boolean ascending)
    {
        // check if already sorted this way
        if (columnIndex == sortedColumnIndex)
        {
            // The same column in the same direction returns at once and leaves the status
            // unchanged; the other direction reverses the list in place instead of sorting it
            // again.
            if (sortedColumnAscending == ascending)
                return;
            else
                Collections.reverse(m_currentRoles);
        } else
        {
            // The shared comparator keeps the direction given here.
            columnComparator[columnIndex].setAscending(ascending);
            Collections.sort(m_currentRoles, columnComparator[columnIndex]);
        }

        // update sort status
        // one column sort clears the other column's asc/desc state.
        for (int i = 0; i < sortingStatus.length; i++)
        {
            sortingStatus[i] = 1;
        }
        sortingStatus[columnIndex] = ascending ? 2 : 3;
    }


   /**
    * Compares two RoleItem rows on the column chosen at construction.
    */
   class StringComparator extends BaseComparator
   {
     public StringComparator( int columnIndex, boolean ascending )
     {
       super( columnIndex, ascending );
     }

     public StringComparator( int columnIndex )
     {
       super( columnIndex );
     }

     public int compare( Object o1, Object o2 )
     {
       RoleItem  row1   = (RoleItem) o1;
       RoleItem  row2   = (RoleItem) o2;

       String    value1 = null;
       String    value2 = null;

      // get values to compare
      if (columnIndex == ROLE_COLUMN_INDEX) {
           value1 = row1.name;
           value2 = row2.name;
      } else  if (columnIndex == ADMIN_COLUMN_INDEX){
           // Flags are compared as the strings "true" and "false", so an ascending sort puts false
           // before true.
           value1 = String.valueOf(row1.isAdmin);
           value2 = String.valueOf(row2.isAdmin);
      } else if (columnIndex == DEFAULT_COLUMN_INDEX) {
           value1 = String.valueOf(row1.isDefault);
           value2 = String.valueOf(row2.isDefault);
      }

       // return comparison result
       if (ascending)
       {
         return value1.compareTo(value2);
       }
       else
       {
         return value2.compareTo(value1);
       }
     }
   }

   /**
    * Holds the column and direction that each comparator reads in compare.
    */
   abstract class BaseComparator implements Comparator
   {
     protected int      columnIndex;
     protected boolean  ascending;

     public BaseComparator( int columnIndex, boolean ascending )
     {
       this.columnIndex = columnIndex;
       this.ascending   = ascending;
     }

     public BaseComparator( int columnIndex )
     {
       // With only a column index, the comparator defaults to ascending.
       this( columnIndex, true );
     }

    public void setAscending( boolean  value )
    {
       ascending        = value;
    }

     abstract public int compare( Object o1, Object o2 );
 }

}
