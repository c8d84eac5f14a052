package oracle.sysman.emo.adm.security;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.role.Role;

/**
 * Controller class for Consumer Groups of a grantee.
 */
public class ConsumerGroupsTableDS extends AbstractTwoDDataSource
{
  /**
   * Index definitions for column names and column types. See {@link #m_columnNames} and {@link #m_columnTypes}.
   */
  public static final int CONSUMERGRP_COLUMN_INDEX = 0,
                          ADMIN_COLUMN_INDEX = CONSUMERGRP_COLUMN_INDEX + 1;

  /**
   * Each instance has its own. setColumnNames fills it for the current locale, and its length (2)
   * sets the column count, the sort status array and the comparator array.
   */
  private String[] m_columnNames = new String[ADMIN_COLUMN_INDEX + 1];
  /**
   * Column types used outside view mode, indexed by column index. The admin column has its own
   * type here.
   */
  private int[] m_columnTypes = { 0,
                                  3 };

  /**
   * In view mode both columns use the same type. getDataAt returns "Y"/"N" text for the admin
   * column then.
   */
  private int[] m_viewColumnTypes = { 0,
                                      0 };

  private Grantee m_grantee;

  private ConsumerGroupPrivList m_originalPrivs;
  private ConsumerGroupPrivList m_currentPrivs;

  private ConsumerGroupPrivList m_originalAvailablePrivs;
  private ConsumerGroupPrivList m_currentAvailablePrivs;

  private ConsumerGroupsTableUI m_consumerGrpTableUI;

  // Used for handling sorting options.
  // 1 means no sorting.
  // 2 means ascending.
  // 3 means descending.
  protected int sortingStatus[] = null;
  protected BaseComparator[] columnComparator = null;
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;

  // Set when the original default consumer group has been removed from the selected groups
  protected boolean defaultconsgrpremoved = false;
   
  // whether the UI is in view mode
  private boolean m_isView = false;

  /**
   * Cheap and simple constructor.
   * @param grantee A grantee object with which this data source is to be associated.
   * @param isView whether the data source is used in view mode
   */
  public ConsumerGroupsTableDS(Grantee grantee, boolean isView) throws AdminObjectException
  {

    m_grantee = grantee;

    m_isView = isView;

    // m_isView must be set before this call, because initPrivs and the sort setup branch on it.
    setDefault();
  }
  
  /**
   * To check if the page is to be in View mode.
   */
  public boolean isView()
  {
    return m_isView;
  }
  
  /**
   * To set default consumer group name for the grantee to be created
   * @param grpname group name
   */
  public void setDefaultconsgrp(String grpname) 
  {
    GranteeAttributes currentAttr = (GranteeAttributes) m_grantee.getCurrentAttributes();
    currentAttr.defaultconsgrp = grpname;
  }     
  
  /**
   * To get default consumer group name for the grantee
   * @return String default consumer group name
   */
  public String getDefaultconsgrp()
  {
    GranteeAttributes currentAttr = (GranteeAttributes) m_grantee.getCurrentAttributes();
    return currentAttr.defaultconsgrp;
  }     

  /**
   * To get allocated consumer groups for the grantee, along with it set the default consumer group
   * With "None" selected as default for the grantee, the number of allocated groups will be one
   * more than the size of selected consumer groups, as "None" will also be in that list.
   * @return String array of allocated consumer groups
   */
  public String[] getConsumerGroups()
  {
    GranteeAttributes origAttr = (GranteeAttributes) m_grantee.getOriginalAttributes();
    GranteeAttributes currAttr = (GranteeAttributes) m_grantee.getCurrentAttributes();
    
    String[] consgrps = null;
    
    // The original default is compared, not the current one. If it was "None", or has since been
    // dropped from the selection, "None" is put first. For example, 3 selected groups give
    // {"None", g1, g2, g3}.
    if ((origAttr.defaultconsgrp.equals("None")) || (defaultconsgrpremoved == true))
    {
      consgrps = new String[m_currentPrivs.size() + 1];

      consgrps[0] = "None";

      for (int i = 0; i < m_currentPrivs.size(); i++)
      {
        ConsumerGroupPriv       currentPriv = (ConsumerGroupPriv) m_currentPrivs.elementAt(i);

        consgrps[i + 1] = currentPriv.groupName;
      }
    }
    else
    {
      consgrps = new String[m_currentPrivs.size()];

      for (int i = 0; i < m_currentPrivs.size(); i++)
      {
        ConsumerGroupPriv       currentPriv = (ConsumerGroupPriv) m_currentPrivs.elementAt(i);

        consgrps[i] = currentPriv.groupName;
      }      
    }

    return consgrps;
  }     

  /**
   * Method to set Column names, called as part of TwoDDataSource interface.
   */
  public void setColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
                        GranteeMsg.class.getName(), getLocale());

    m_columnNames[CONSUMERGRP_COLUMN_INDEX] = rb.getString("CONSUMERGRP_COLUMN");
    m_columnNames[ADMIN_COLUMN_INDEX] = rb.getString("ADMIN_COLUMN");
  }


  /**
   * Main method to table the initial consumer group privileges that the grantee is assigned.
   */
  private void initPrivs()
    throws AdminObjectException
  {
    // In view mode only m_currentPrivs is set. The available and original lists stay null, so
    // adding, removing, applying and reverting belong to edit mode only.
    if (isView() == true)
    {
      m_currentPrivs = m_grantee.getAllGrantedConsumerGroupPrivs();
    }
    else
    {
      // The lists contain only ConsumerGroupPriv objects.
      m_currentAvailablePrivs = (ConsumerGroupPrivList) m_grantee.getAllConsumerGroups().clone();
      m_currentPrivs = (ConsumerGroupPrivList) m_grantee.getAllGrantedConsumerGroupPrivs().clone();

      // Remove all the current privileges (in the backend object) from the available list.
      if ((m_currentPrivs != null) && (m_currentPrivs.size() != 0))
      {
        // Matching is by group name, so each group ends up in exactly one of the two lists.
        for (int i = 0; i < m_currentPrivs.size(); i++)
        {
          ConsumerGroupPriv currentPriv = (ConsumerGroupPriv) m_currentPrivs.elementAt(i);
          ConsumerGroupPriv priv = m_currentAvailablePrivs.findByName(currentPriv.groupName);
          if (priv != null)
          {
            m_currentAvailablePrivs.remove(priv);
          }
        }
      }

      // The snapshots are taken after the available list is trimmed, so revert restores the same
      // split.
      m_originalPrivs = (ConsumerGroupPrivList) m_currentPrivs.clone();
      m_originalAvailablePrivs = (ConsumerGroupPrivList) m_currentAvailablePrivs.clone();
    }
  }

  /**
   * Retrieves all available consumer group names.
   * @return Vector A vector of strings representing names of available consumer groups.
   */
  public Vector getAvailablePrivNames()
  {
    Vector names = new Vector();
    for (int i = 0; i < m_currentAvailablePrivs.size(); i++)
    {
      ConsumerGroupPriv priv = (ConsumerGroupPriv) m_currentAvailablePrivs.elementAt(i);
      names.addElement(priv.groupName);
    }
    return names;
  }

  /**
   * Retrieves all selected consumer group names.
   * @return Vector A vector of strings representing names of selected consumer groups.
   */
  public Vector getSelectedPrivNames()
  {
    Vector names = new Vector();

    for (int i = 0; i < m_currentPrivs.size(); i++)
    {
      ConsumerGroupPriv priv = (ConsumerGroupPriv) m_currentPrivs.elementAt(i);
      names.addElement(priv.groupName);
    }

    return names;
  }

  /**
   * Main method to update the consumer group privilege list.
   * Owned privileges whose names are not in the given vector are removed, and every name in the
   * vector that is not yet owned but is available is added to the owned privilege list.
   * Afterwards the default consumer group is updated depending on whether the original default is still selected.
   */
  public void setSelectedPrivNames(Vector names)
  {
    // First get rid of the rows that are not in the names vector.
    for (int i = m_currentPrivs.size() - 1; i >= 0; i--)
    {
      // The loop runs from the last index down, so removeRowAt shifting later rows does not skip
      // any.
      ConsumerGroupPriv priv = (ConsumerGroupPriv) m_currentPrivs.elementAt(i);
      // Names match exactly and are case-sensitive. Each removal also revokes the group on the
      // grantee.
      if (findNameIndex(names, priv.groupName) < 0)
      {
        removeRowAt(i);
      }
    }

    // The user's sort is saved here because binarySearch below needs both lists in natural order.
    // The sort is restored after the adds.
    int tmpsortindex = sortedColumnIndex;
    boolean tmpsortedasc = sortedColumnAscending;

    Collections.sort(m_currentPrivs);
    Collections.sort(m_currentAvailablePrivs);

    // With the lists now freshly sorted, the later sort() call either returns early or only
    // reverses. When no column was sorted yet (-1), it returns before any comparator is indexed.
    sortedColumnAscending = true;

    // This for loop now adds the new names to the table.
    for (int i = 0; i < names.size(); i++)
    {
      String name = (String) names.elementAt(i);
      ConsumerGroupPriv tmppriv = new ConsumerGroupPriv();
      tmppriv.groupName = name;
      // Names already selected are skipped. Names found in neither list are ignored.
      if (Collections.binarySearch(m_currentPrivs, tmppriv) < 0)
      {
        int found = Collections.binarySearch(m_currentAvailablePrivs, tmppriv);
        if (found >= 0)
        {
          ConsumerGroupPriv newPriv = (ConsumerGroupPriv) m_currentAvailablePrivs.elementAt(found);
          addRow(newPriv);
        }
      }
    }

    // Reapplies the sort column and direction saved above.
    sort(tmpsortindex, tmpsortedasc);

    // Update the default consumer group depending on whether the original default is still selected.
    if (((GranteeAttributes)m_grantee.getOriginalAttributes()).defaultconsgrp.equals("None") == false)
    {
      if ((this.m_currentPrivs.findByName(((GranteeAttributes)m_grantee.getOriginalAttributes()).defaultconsgrp)) == null)
      {     
        // Once the original default is deselected, the default falls back to "None", and
        // getConsumerGroups then lists "None" first.
        this.setDefaultconsgrp("None");
        // Marking groupremoved true, when the default is removed.
        defaultconsgrpremoved = true;
      }
      else
      {
        this.setDefaultconsgrp(((GranteeAttributes)m_grantee.getOriginalAttributes()).defaultconsgrp);
        defaultconsgrpremoved = false;
      }
    }
    
  }

  private int findNameIndex(Vector names, String name)
  {
    for (int i = 0; i < names.size(); i++)
    {
      // Every stored group name must be non-null.
      if (name.equals((String) names.elementAt(i)) == true)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Adds a row for the given consumer group privilege.
   * Calls grantPrivilegeToBackend to push this change into the underlying backend object.
   */
  public void addRow(ConsumerGroupPriv priv)
  {
    // The grantee is updated before the lists, so a failing grant leaves both lists unchanged.
    grantPrivilegeToBackend(priv);
    m_currentAvailablePrivs.remove(priv);
    m_currentPrivs.insertElement(priv);
  }

  /**
   * Removes the row identified by the given index.
   */
  public void removeRowAt(int index)
  {
    ConsumerGroupPriv priv = (ConsumerGroupPriv) m_currentPrivs.elementAt(index);
    // The revoke happens before the row moves, so a failing revoke leaves both lists unchanged.
    revokePrivilegeFromBackend(priv);
    m_currentPrivs.removeElementAt(index);
    m_currentAvailablePrivs.insertElement(priv);
  }

  /**
   * Applies any changes.
   */
  public void apply()
  {
    // Grants and revokes already reached the grantee in addRow, removeRowAt and setDataAt. This
    // only moves the revert point.
    m_originalPrivs = (ConsumerGroupPrivList) m_currentPrivs.clone();
    m_originalAvailablePrivs = (ConsumerGroupPrivList) m_currentAvailablePrivs.clone();  

  }

  /**
   * Reverts any changes.
   */
  public void revert()
  {
    // Only the local lists are restored. Grants and revokes already sent to the grantee are not
    // undone here.
    m_currentPrivs = (ConsumerGroupPrivList) m_originalPrivs.clone();
    m_currentAvailablePrivs = (ConsumerGroupPrivList) m_originalAvailablePrivs.clone();
  }

  public boolean isRoleObj()
  {
    return m_grantee instanceof Role;
  }

  /**
   * Method to return the column type, called as part of TwoDDataSource interface.
   */
  public int getColumnType(int columnIndex)
  {
    if (isView() == true)
    {
      return m_viewColumnTypes[columnIndex];
    }
    else
    {
      return m_columnTypes[columnIndex];
    }
  }

  /**
   * Method to return the number of columns, called as part of TwoDDataSource interface.
   */
  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  /**
   * Method to return the current row count, called as part of TwoDDataSource interface.
   */
  public int getRowCount()
  {
    return m_currentPrivs.size();
  }

  /**
   * Method to return the column names, called as part of TwoDDataSource interface.
   */
  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  /**
   * Method to tell whether a cell is read only or not, called as part of TwoDDataSource interface.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    if (isView() == true)
    {
      return true;
    }
    else
    {
      // Outside view mode only the admin flag is editable.
      return columnIndex == CONSUMERGRP_COLUMN_INDEX;
    }
  }

  /**
   * Method to return the maximum length of a value that can be entered, called as part of TwoDDataSource interface.
   */
  public int getMaximumLength(int columnIndex)
  {
    return 50;
  }

  /**
   * Method to return the value at a given cell, called as part of TwoDDataSource interface.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // rowIndex follows the current sort order of m_currentPrivs.
    ConsumerGroupPriv priv = (ConsumerGroupPriv) m_currentPrivs.elementAt(rowIndex);
    if (columnIndex == CONSUMERGRP_COLUMN_INDEX)
    {
      return priv.groupName;
    }
    else if (columnIndex == ADMIN_COLUMN_INDEX)
    {
      if (isView() == true)
      {
        return priv.isGrantable ? "Y" : "N";
      }
      else
      {
        return new Boolean(priv.isGrantable);
      }
    }

    return null;
  }

  /**
   * Method to set the value for a given cell, called as part of TwoDDataSource interface.
   * The current value for the cell is checked against the new one and, if it changed, the
   * privilege is revoked and granted again.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    String data = String.valueOf(obj);
    ConsumerGroupPriv priv = (ConsumerGroupPriv) m_currentPrivs.elementAt(rowIndex);

    // The old value is captured before the flag is overwritten. isGrantable is set first so the
    // re-grant carries the new admin option.
    String oldvalofadmin = String.valueOf(priv.isGrantable);
    if (columnIndex == ADMIN_COLUMN_INDEX)
    {
      priv.isGrantable = objectToBoolean(obj);
      // Nothing reaches the grantee when the value is unchanged.
      if (oldvalofadmin.equals(String.valueOf(objectToBoolean(obj))) == false)
      {
        revokePrivilegeFromBackend(priv);
        grantPrivilegeToBackend(priv);
      }
    }
  }

  /**
   * Method to grant the priv given to the grantee and push the change to the backend object.
   */
  public void grantPrivilegeToBackend(ConsumerGroupPriv priv)
  {
    m_grantee.grantConsumerGroupPriv(priv);
  }

  /**
   * Method to revoke the priv given from the grantee and push the change to the backend object.
   */
  public void revokePrivilegeFromBackend(ConsumerGroupPriv priv)
  {
    m_grantee.revokeConsumerGroupPriv(priv);
  }

  /**
   * Utility method to convert values to boolean.
   * @param obj An object representing the value returned as a result of double clicking on a boolean cell.
   */
  private boolean objectToBoolean(Object obj)
  {
    if (obj instanceof Boolean)
    {
      return ((Boolean) obj).booleanValue();
    }
    else if (obj instanceof Integer)
    {
      // Any non-zero Integer counts as true.
      return ((Integer) obj).intValue() == 0 ? false : true;
    }
    else
    {
      // obj must be non-null. Only "true" and "on" count as true, in any case; everything else is
      // false.
      String str = obj.toString();
      return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on") ? true : false;
    }
  }

  /**
   * Returns the UI associated with this data source, creating it on first use.
   */
  public ConsumerGroupsTableUI getConsumerGrpsTableUI()
  {
    if (m_consumerGrpTableUI == null)
    {
      m_consumerGrpTableUI = new ConsumerGroupsTableUI(this);
    }
    return m_consumerGrpTableUI;
  }

  /**
   * Initializes the privileges and, outside view mode, the column sorting.
   */
  public void setDefault()
    throws AdminObjectException
  {
    initPrivs();

    if (isView() == false)
    {
      initializeColumnSortStatus();

      setColumnComparators();
    }
  }

  /**
   * Used for handling sorting options.
   */
  protected void initializeColumnSortStatus()
  {
    // 1 marks every column as unsorted at the start.
    sortingStatus = new int[m_columnNames.length];
    for (int i = 0; i < m_columnNames.length; i++)
    {
      sortingStatus[i] = 1;
    }
  }

  /**
   * Used for handling sorting options.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    if (isView() == true)
    {
      // View mode reports 0, which is outside the 1–3 range used in edit mode.
      return 0;
    }
    else
    {
      return sortingStatus[columnIndex];
    }

  }

  /**
   * Used for handling sorting options.
   */
  protected void setColumnComparators()
  {
    columnComparator = new BaseComparator[m_columnNames.length];
    for (int columnIndex = 0; columnIndex < m_columnNames.length; columnIndex++)
    {
      // Both columns use the string comparator. The admin column compares "false"/"true", so
      // ungranted rows come first when ascending.
      columnComparator[columnIndex] = new StringComparator(columnIndex);
    }

  }

  /**
   * Returns the header string for the generic table.
   * @return String The string identifying the generic table header.
   */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
                        GranteeMsg.class.getName(), getLocale());

    return rb.getString("CONSUMER_GROUP_HEADER");
  }

  /**
   * Returns the title for the consumer group pages.
   * @return String The string identifying the consumer group title.
   */
  public String getTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
                        GranteeMsg.class.getName(), getLocale());

    return rb.getString("CONSUMER_GROUP_TITLE");
  }

  /**
   * Returns the title for the add consumer group page.
   * @return String The string identifying the add consumer group title.
   */
  public String getAddConsumerGrpPageTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
                        GranteeMsg.class.getName(), getLocale());

    return rb.getString("ADD_CONSUMER_GROUP_TITLE");
  }

  /**
   * Returns the destination page for the grantee, depending on whether it is a role or a user.
   * @return destination The page to which user should be redirected .
   */
  public String getDestination()
  {
    String dest = "";
    if (isRoleObj() == true)
    {
      dest = m_grantee.resolveURLPrefix("/database/security/role");
    }
    else
    {
      dest = m_grantee.resolveURLPrefix("/database/security/user");
    }
    return dest;
  }

  /**
   * Sorts the rows using the sorted index info.
   * Sort method that stores sort information for future reference.
   * @param columnIndex int index of the column to sort on.
   * @param ascending boolean true if in ascending order false otherwise.
   */
  public void sort(int columnIndex, boolean ascending)
  {

    // Find out if the want to sort in the same order.
    if (columnIndex == sortedColumnIndex)
    {
      // No need to sort in the same order.
      if (sortedColumnAscending == ascending)
      {
        return;
      }
      else
      {
        // The same column in the other direction only needs a reverse, because the list is already
        // ordered by that column.
        Collections.reverse(m_currentPrivs);
      }
    }
    else
    {
      // Each column's comparator is reused, so its direction is changed in place before sorting.
      columnComparator[columnIndex].setAscending(ascending);
      Collections.sort(m_currentPrivs, columnComparator[columnIndex]);
    }

    // Set the sorting status for all columns to no sorting
    for (int i = 0; i < sortingStatus.length; i++)
    {
      // Only one column shows a sort state at a time. For example, column 0 ascending gives {2,
      // 1}.
      sortingStatus[i] = 1;
    }
    // Set the sorting status for this column.
    sortingStatus[columnIndex] = (ascending ? 2 : 3);

    sortedColumnIndex = columnIndex;
    sortedColumnAscending = ascending;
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
      ConsumerGroupPriv row1 = (ConsumerGroupPriv) o1;
      ConsumerGroupPriv row2 = (ConsumerGroupPriv) o2;
      String            value1 = null, value2 = null;

      // Only the two defined column indexes are supported. Any other index leaves both values
      // null.
      if (columnIndex == CONSUMERGRP_COLUMN_INDEX)
      {
        value1 = row1.groupName;
        value2 = row2.groupName;
      }
      else if (columnIndex == ADMIN_COLUMN_INDEX)
      {
        value1 = String.valueOf(row1.isGrantable);
        value2 = String.valueOf(row2.isGrantable);
      }

      if (ascending == true)
      {
        return value1.compareTo(value2);
      }
      else
      {
        // Descending order swaps the operands instead of negating the result.
        return value2.compareTo(value1);
      }
    }
  }

  abstract class BaseComparator implements Comparator
  {
    protected int     columnIndex;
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
      ascending = value;
    }

    public abstract int compare(Object o1, Object o2);
  }  
}
