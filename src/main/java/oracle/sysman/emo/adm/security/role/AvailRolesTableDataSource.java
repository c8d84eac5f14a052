/*
 * Supplies a one-column, read-only table of roles that can still be granted to a GranteeRole, and
 * tracks which rows the user has ticked. The role list is fetched from the GranteeRole at
 * construction. Per-page checkbox state is copied from request parameters into each RoleItem's
 * isSelected flag, and that state is read back for rendering. The companion AvailRolesTableUI
 * supplies the index of the first visible row, which every page-relative calculation adds as an
 * offset. The sort methods reorder the shared role list in place and record per-column sort status
 * codes.
 */
package oracle.sysman.emo.adm.security.role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.sec.RoleMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.RoleItem;
import oracle.sysman.emo.adm.security.RoleItemList;

public class AvailRolesTableDataSource extends AbstractTwoDDataSource
{
  static final int ROLE_COL = 0;
  static final int NUM_COLUMNS = 1;

  private RoleItemList m_availroles;
  private AvailRolesTableUI m_availrolesTableUI;
  private GranteeRole m_role;
  /**
   * Starts as an empty string. setSearchFilter also copies the filter onto the role's rolefilter
   * field.
   */
  private String filter = "";
  public AvailRolesTableDataSource(GranteeRole role)
    throws AdminObjectException
  {
    this.m_role = role;
    initAvailRoles();

    initializeColumnSortStatus();
  }

  public String getSearchFilter() {
    return this.filter;
  }
  /**
   * The list is not refetched here. initAvailRoles has to run again for the new filter to affect
   * the rows.
   */
  public void setSearchFilter(String filter) {
    this.filter = filter;
    this.m_role.rolefilter = filter;
  }
  public void initAvailRoles()
    throws AdminObjectException
  {
    this.m_availroles = this.m_role.getAvailableRoles();
  }

  private RoleItemList getAvailRoles() {
    return this.m_availroles;
  }

  /**
   * Returns copies of the ticked roles and clears the tick on the originals. A second call with no
   * new selections therefore returns an empty list.
   */
  public RoleItemList getSelectedObjectNames() {
    RoleItemList selectedlist = new RoleItemList();
    int size = getAvailRoles().size();
    for (int k = 0; k < size; k++) {
      RoleItem item = (RoleItem)getAvailRoles().elementAt(k);
      if (item.isSelected) {
        item.isSelected = false;
        RoleItem additem = (RoleItem)item.clone();
        additem.isSelected = false;
        selectedlist.add(additem);
      }
    }
    return selectedlist;
  }

  /**
   * Returns one map per row on the current page, holding a "selected" Boolean. The page is at most
   * 10 rows. For example, with 25 roles and the first visible row at 20, it returns 5 maps.
   */
  public List getSelection()
  {
    ArrayList selected = new ArrayList();
    int index = getAvailRolesTableUI().getIndexOfFirstVisibleRow();

    if (getAvailRoles().size() - index > 10) {
      for (int i = 0; i < 10; i++) {
        HashMap hm = new HashMap();

        if (((RoleItem)getAvailRoles().elementAt(index + i)).isSelected)
          hm.put("selected", new Boolean(true));
        else {
          hm.put("selected", new Boolean(false));
        }
        selected.add(hm);
      }
    }
    else {
      int len = getAvailRoles().size() - index;

      for (int i = 0; i < len; i++) {
        HashMap hm = new HashMap();

        if (((RoleItem)getAvailRoles().elementAt(index + i)).isSelected)
          hm.put("selected", new Boolean(true));
        else {
          hm.put("selected", new Boolean(false));
        }
        selected.add(hm);
      }
    }

    return selected;
  }

  /**
   * Reads "<source>:length" as the number of rows shown on the page. Each "<source>:selected..."
   * parameter value is a page-relative row number. Rows on the page that were not posted are
   * unticked, and rows on other pages keep their state.
   */
  public void setSelectedRows(HttpServletRequest request, String source)
  {
    String SELECTED = "selected";
    String lengthParam = request.getParameter(source + ":length");
    int length = 0;

    if (lengthParam != null) {
      length = Integer.parseInt(lengthParam);
    }

    Vector offRows = new Vector();
    // Every row on the page is first assumed unticked. For example, with the first visible row at
    // 10 and a length of 3, the assumed rows are 10, 11 and 12.
    for (int i = 0; i < length; i++) {
      offRows.addElement(Integer.toString(i + getAvailRolesTableUI().getIndexOfFirstVisibleRow()));
    }

    Enumeration parameterNames = request.getParameterNames();
    while (parameterNames.hasMoreElements()) {
      String name = (String)parameterNames.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");

      if (source.equals(tokenizer.nextToken())) {
        if ("selected".equals(tokenizer.nextToken())) {
          String index = request.getParameter(name);
          // The row number is converted to an absolute index. With the first visible row at 10, a
          // posted value of "1" marks row 11 and removes it from the unticked set.
          int idx = Integer.parseInt(index) + getAvailRolesTableUI().getIndexOfFirstVisibleRow();

          offRows.remove(Integer.toString(idx));

          ((RoleItem)getAvailRoles().elementAt(idx)).isSelected = true;
        }
      }
    }

    // Whatever remains, rows 10 and 12 in the example, is cleared.
    parameterNames = offRows.elements();
    while (parameterNames.hasMoreElements()) {
      String index = (String)parameterNames.nextElement();
      ((RoleItem)getAvailRoles().elementAt(Integer.parseInt(index))).isSelected = false;
    }
  }

  /**
   * The UI helper is created lazily and bound to this data source.
   */
  public AvailRolesTableUI getAvailRolesTableUI() {
    if (this.m_availrolesTableUI == null) {
      this.m_availrolesTableUI = new AvailRolesTableUI(this);
    }

    return this.m_availrolesTableUI; } 
  public int getColumnCount() { return NUM_COLUMNS; } 
  public int getColumnType(int columnIndex) { int type = 0;

    return type; } 
  public String[] getColumnNames() {
    String[] columnNames = new String[getColumnCount()];

    // The column header is localized from the RoleMsg bundle for the current locale, using the key
    // "ROLE".
    ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), getLocale());
    columnNames[0] = rb.getString("ROLE");

    return columnNames; } 
  /**
   * Returns 0 before the role list has been loaded.
   */
  public int getRowCount() { 
    int count = 0;

    if (null != this.m_availroles) {
      count = this.m_availroles.size();
    }

    return count;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Only column 0 has data, the role's name. Any other column gives null.
    RoleItem role = (RoleItem)this.m_availroles.elementAt(rowIndex);
    Object data = null;
    switch (columnIndex) {
    case 0:
      data = role.name;

      break;
    default:
      data = null;
    }

    return data;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex) {
    boolean readOnly = true;
    return readOnly;
  }

  /**
   * The same column with the opposite direction reverses the list in place. A different column
   * sorts the list by the natural ordering of RoleItem. Status codes are then reset to 1, and the
   * sorted column gets 2 for ascending or 3 for descending.
   */
  public void sort(int columnIndex, boolean ascending) {
    if (columnIndex == this.sortedColumnIndex) {
      if (this.sortedColumnAscending != ascending)
        Collections.reverse(this.m_availroles);
    } else {
      Collections.sort(this.m_availroles);
    }
    this.sortedColumnIndex = columnIndex;
    this.sortedColumnAscending = ascending;

    for (int i = 0; i < this.sortingStatus.length; i++) {
      this.sortingStatus[i] = 1;
    }
    this.sortingStatus[columnIndex] = (ascending ? 2 : 3);
  }

  protected void initializeColumnSortStatus()
  {
    // This runs in the constructor, after the roles are loaded. It needs the resource bundle so
    // that it can size the status array.
    int numCols = getColumnNames().length;
    this.sortingStatus = new int[numCols];
    for (int i = 0; i < numCols; i++)
      this.sortingStatus[i] = 1;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    // columnIndex must be below the column count, which is currently 1.
    int status = this.sortingStatus[columnIndex];
    return status;
  }

  protected int[] sortingStatus = null;
  /**
   * A value of -1 means no sort has happened yet, so the first sort call always takes the
   * full-sort branch.
   */
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;

}
