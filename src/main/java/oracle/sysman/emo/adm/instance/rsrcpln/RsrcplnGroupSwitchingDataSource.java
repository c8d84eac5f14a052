/*
 * Backs an editable four-column table of resource plan directives, one row per
 * RsrcplnDirectiveAttributes in the held Vector: group name, execution time, switch-to group and a
 * use-estimate checkbox. Reads and writes go straight to the directive objects' fields, converting
 * between strings and the stored types. The bean supplies localized column headers and the lists
 * that sort works on, so it must be set before column names, counts or comparators are built. A
 * view-only flag makes every cell read-only and reports every column as not sortable.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.BooleanComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcplnGroupSwitchingDataSource extends AbstractTwoDDataSource
{

  // EM resource strings
  RsrcplnGroupSwitchingBean m_bean = null;

  //whether the table is viewonly
  private boolean m_viewOnly = false;

  // Maintain the sort state for columns
  private int[] sortingStatus = null;
  private BaseComparator[] columnComparator = null;
  private int sortedColumnIndex = -1;
  private boolean sortedColumnAscending = true;

  private Vector m_tableData =  new Vector();
  /**
   * Group names offered as choices in the switch-to column, replaced through setAvailGroups.
   */
  private Vector m_availGroups = new Vector();

  // The ordering of columns
  private static final int      GROUP_COL = 0;
  private static final int      EXEC_TIME_COL = 1;
  private static final int      SWITCH_TO_GROUP_COL = 2;
  private static final int      USE_ESTIMATE_COL = 3;
  private static final int      NUM_COLUMNS = 4;

  /**
   * Only the switch-to column has enumerated values and any other index returns null. The array
   * starts with a blank entry, then each available group in Vector order, so groups {"A","B"} give
   * {"", "A", "B"}.
   */
  public String[] getEnumValues(int columnIndex)
  {

    if (SWITCH_TO_GROUP_COL != columnIndex)
    {
      return null;
    }

    Vector availGroups = getAvailGroups();

    String[] enumValues = new String[availGroups.size()+1];
    // The blank entry lets the user pick no switch group; setDataAt turns that empty string back
    // into null.
    enumValues[0] = new String(""); // first one is blank
    int i = 1;
    Enumeration e = availGroups.elements();
    while (e.hasMoreElements()) {
      enumValues[i] = (String) e.nextElement();
      i++;
    }

    return enumValues;
  }

  public RsrcplnGroupSwitchingDataSource(Vector directives,
                                         RsrcplnGroupSwitchingBean bean)
  {
    // Order matters: m_bean is assigned before initializeColumnSortStatus and setColumnComparators
    // because both reach getColumnNames, which reads strings from the bean.
    setDirectives(directives);
    m_bean = bean;
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public void setAvailGroups(Vector availGroups)
  {
    m_availGroups = availGroups;
  }

  public Vector getAvailGroups()
  {
    return m_availGroups;
  }

  /**
   * Keeps the caller's Vector itself rather than a copy, so setDataAt and removeRowAt act on that
   * same Vector.
   */
  public void setDirectives(Vector directives)
  {
    m_tableData = directives;
  }

  public int getColumnCount()
  {
    return getColumnNames().length;
  }

  /**
   * Maps each column to its type code; an index outside the four columns keeps the default 0.
   */
  public int getColumnType(int columnIndex)
  {
    // column types: 0 string, 1 integer, 3 boolean, 4 string enumeration
    int type = 0;

    if (GROUP_COL == columnIndex)
    {
      type = 0;
    }
    else if (EXEC_TIME_COL == columnIndex)
    {
      type = 1;
    }
    else if (SWITCH_TO_GROUP_COL == columnIndex)
    {
      type = 4;
    }
    else if (USE_ESTIMATE_COL == columnIndex)
    {
      type = 3;
    }

    return type;
  }

  /**
   * Builds a new array on each call, so getColumnCount always yields NUM_COLUMNS, four.
   */
  public String[] getColumnNames()
  {
    String columnNames[] = new String[NUM_COLUMNS];
    columnNames[0] =  m_bean.getString("GROUP");
    columnNames[1] =  m_bean.getString("EXEC_TIME");
    columnNames[2] =  m_bean.getString("SWITCH_TO_GROUP");
    columnNames[3] =  m_bean.getString("USE_ESTIMATE_QUESTION");
    return columnNames;
  }

  public boolean getViewOnly()
  {
    return m_viewOnly;
  }

  public void setViewOnly(boolean viewOnly)
  {
    m_viewOnly = viewOnly;
  }

  //
  // Things that other form components need
  //
  public int getRowCount()
  {
    return m_tableData.size();
  }

  //
  // Used by some Base JSP tags (table)
  //
  public Vector getCheckboxNames()
  {
    Vector checkboxNames = new Vector();

    addColumnCheckboxNames(checkboxNames, USE_ESTIMATE_COL);

    return checkboxNames;
  }

  /**
   * Adds one name per row in the form table:column:row, so row 2 of column 3 gives
   * "groupSwitchingTable:3:2".
   */
  private void addColumnCheckboxNames(Vector checkboxNames, int columnIndex)
  {
    final String tablePropertyName = "groupSwitchingTable";

    int tableLen = getRowCount();
    for (int rowIndex = 0; rowIndex < tableLen; rowIndex++)
      checkboxNames.addElement(tablePropertyName + ":"
                               +columnIndex + ":" + rowIndex);
  }

  //
  // Access methods for data in the table
  //
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // The row is fetched without a bounds check, and a column index outside the four yields null.
    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes) m_tableData.get(rowIndex);

    Object data = null;
    if(GROUP_COL == columnIndex)
    {
      data = directive.group_or_subplan;
    }
    else if(EXEC_TIME_COL == columnIndex)
    {
      // Execution time is held as an int and shown as text through the directive's helper.
      data = directive.getIntAsString(directive.switch_time);
    }
    else if(SWITCH_TO_GROUP_COL == columnIndex)
    {
      data = directive.switch_group;
    }
    else if(USE_ESTIMATE_COL == columnIndex)
    {
      data = directive.switch_estimate;
    }

    return data;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {

    // Writes past the last row are ignored: with 3 rows, rowIndex 3 gives 4 > 3 and the method
    // returns.
    if (rowIndex+1 > getRowCount())
      return;

    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes) m_tableData.get(rowIndex);

    if(GROUP_COL == columnIndex)
    {
      directive.group_or_subplan = (String) obj;
    }
    else if(EXEC_TIME_COL == columnIndex)
    {
      directive.switch_time = directive.getStringAsInt((String) obj);
    }
    else if(SWITCH_TO_GROUP_COL == columnIndex)
    {

      String switch_group = (String) obj;
      // An empty string, the blank first enum value, is stored as null, meaning no switch group.
      if (0 == switch_group.length())
      {
        switch_group = null;
      }

      directive.switch_group = switch_group;
    }
    else if (USE_ESTIMATE_COL == columnIndex)
    {
      // The checkbox value "on" becomes true; any other string becomes false.
      directive.switch_estimate = getBooleanData((String) obj) ;
    }
  }

  //
  // Return a Boolean representation of a given HTML checkbox value.
  //
  private Boolean getBooleanData(String data)
  {
    // Default value
    Boolean result = new Boolean(false);

    // Return the bean representation
    if(data.equals("on"))
    {
      result = new Boolean(true);
    }

    return result;
  }

  //
  // Used by the TableUIBean to remove rows
  //
  public void removeRowAt(int index)
  {
    m_tableData.removeElementAt(index);
  }

  //
  // Determine whether the cell should be editable or fixed
  //
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // The group column is always fixed; view-only mode fixes every cell.
    boolean readOnly = (GROUP_COL == columnIndex);

    if (getViewOnly())
      readOnly = true;

    return readOnly;
  }

  protected void setColumnComparators()
  {
    // One comparator per column, chosen by the column's kind: string for the group and switch-to
    // columns, integer for execution time, boolean for use-estimate.
    int numCols = getColumnCount();
    columnComparator = new BaseComparator[numCols];
    BaseComparator comparator = null;
    for (int columnIndex = 0; columnIndex < numCols; columnIndex++)
    {
      if (GROUP_COL == columnIndex)
      {
        comparator = new StringComparator(columnIndex);
      }
      else if (EXEC_TIME_COL == columnIndex)
      {
        comparator = new IntegerComparator(13);
      }
      else if (SWITCH_TO_GROUP_COL == columnIndex)
      {
        comparator = new StringComparator(12);
      }
      else if (USE_ESTIMATE_COL == columnIndex)
      {
        comparator = new BooleanComparator(14);
      }
      columnComparator[columnIndex] = comparator;
    }
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // Sorts the bean's selected-directive Vector in place with the column's comparator after
    // setting its direction.
    Vector tableData = m_bean.getSelDirectives();

    columnComparator[columnIndex].setAscending(ascending);
    Collections.sort(tableData, columnComparator[columnIndex]);

    sortedColumnIndex = columnIndex;
    sortedColumnAscending = ascending;

    // 1 = sortable, 2 = sorted ascending, 3 = sorted descending
    for (int i = 0; i < sortingStatus.length; sortingStatus[i++] = 1);

    // After every column is reset to sortable, only the sorted column is marked ascending or
    // descending.
    if (ascending)
    {
      sortingStatus[columnIndex] = 2;
    }
    else
    {
      sortingStatus[columnIndex] = 3;
    }

    // Later reads take rows from the bean's getSelGroups Vector rather than the one held before
    // the sort.
    m_tableData = m_bean.getSelGroups();
  }

  protected void initializeColumnSortStatus()
  {
     // Runs from the constructor after m_bean is set; every column starts as sortable.
     int numCols = getColumnNames().length;
     sortingStatus = new int[numCols];
     for (int i = 0; i < numCols; sortingStatus[i++] = 1);
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    // View-only mode reports 0 for every column whatever state is stored.
    int status = sortingStatus[columnIndex];

    if (getViewOnly())
    {
      // not sortable
      status = 0;
    }

    return status;
  }
}
