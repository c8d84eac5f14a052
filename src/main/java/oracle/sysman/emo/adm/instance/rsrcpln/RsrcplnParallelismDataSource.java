/*
 * Backs a two-column table of resource plan directives: group name and the maximum degree of
 * parallelism, stored as the int parallel_degree_limit_p1 and shown as text. Reads and writes go
 * directly to the RsrcplnDirectiveAttributes objects in the held Vector. The bean supplies header
 * strings and the lists that sort works on, so it is set before sort state and comparators are
 * built. There is no view-only mode: the parallelism column is always editable and always
 * sortable.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcplnParallelismDataSource extends AbstractTwoDDataSource
{

  // EM resource strings
  RsrcplnParallelismBean m_bean = null;

  // Maintain the sort state for columns
  private int[] sortingStatus = null;
  private BaseComparator[] columnComparator = null;
  private int sortedColumnIndex = -1;
  private boolean sortedColumnAscending = true;

  private Vector m_tableData =  new Vector();

  // The ordering of columns
  private static final int      GROUP_COL             = 0;
  private static final int      MAX_DEG_PARALLEL_COL  = 1;
  private static final int      NUM_COLUMNS = 2;

  public RsrcplnParallelismDataSource(Vector directives, RsrcplnParallelismBean bean)
  {
    // m_bean must be set before the next two calls, since both reach getColumnNames and so the
    // bean.
    setDirectives(directives);
    m_bean = bean;
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public void setDirectives(Vector directives)
  {
    // Keeps the caller's Vector itself rather than a copy, so edits and removals change it.
    m_tableData = directives;
  }

  public int getColumnCount()
  {
    return getColumnNames().length;
  }

  public int getColumnType(int columnIndex)
  {
    // column types: 0 string, 1 integer
    int type = 1;

    // Only the group column is a string; every other index reports integer (1).
    if (GROUP_COL == columnIndex)
    {
      type = 0;
    }

    return type;
  }

  public String[] getColumnNames()
  {
    String columnNames[] = new String[NUM_COLUMNS];
    columnNames[0] =  m_bean.getString("GROUP");
    columnNames[1] =  m_bean.getString("MAX_DEGREE_PARALLELISM");
    return columnNames;
  }

  //
  // Things that other form components need
  //
  public int getRowCount()
  {
    return m_tableData.size();
  }

  // Don't need CheckboxNames since no checkbox

  //
  // Access methods for data in the table
  //
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // The row is fetched without a bounds check, and a column other than the two returns null.
    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes) m_tableData.get(rowIndex);

    Object data = null;
    if(GROUP_COL == columnIndex)
    {
      data = directive.group_or_subplan;
    }
    else if(MAX_DEG_PARALLEL_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.parallel_degree_limit_p1);
    }

    return data;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {

    // Writes past the last row are ignored, for example rowIndex 2 in a 2-row table gives 3 > 2.
    if (rowIndex+1 > getRowCount())
      return;

    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes) m_tableData.get(rowIndex);

    if(GROUP_COL == columnIndex)
    {
      directive.group_or_subplan = (String) obj;
    }
    else if(MAX_DEG_PARALLEL_COL == columnIndex)
    {
      // The text is parsed back to the int limit by the directive's helper.
      directive.parallel_degree_limit_p1 = directive.getStringAsInt((String) obj);
    }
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
    // Only the group column is fixed.
    boolean readOnly = (GROUP_COL == columnIndex);
    return readOnly;
  }

  protected void setColumnComparators()
  {
    int numCols = getColumnCount();
    columnComparator = new BaseComparator[numCols];
    BaseComparator comparator = null;
    for (int columnIndex = 0; columnIndex < numCols; columnIndex++)
    {
      if (GROUP_COL == columnIndex)
      {
        comparator = new StringComparator(columnIndex);
      }
      else
      {
        // Every non-group column gets an integer comparator.
        comparator = new IntegerComparator(9);
      }
      columnComparator[columnIndex] = comparator;
    }
  }


  public void sort(int columnIndex, boolean ascending)
  {
    // Sorts the bean's selected directives in place in the chosen direction, then records the
    // column and direction.
    Vector tableData = m_bean.getSelDirectives();

    columnComparator[columnIndex].setAscending(ascending);
    Collections.sort(tableData, columnComparator[columnIndex]);

    sortedColumnIndex = columnIndex;
    sortedColumnAscending = ascending;

    // 1 = sortable, 2 = sorted ascending, 3 = sorted descending
    for (int i = 0; i < sortingStatus.length; sortingStatus[i++] = 1);

    if (ascending)
    {
      sortingStatus[columnIndex] = 2;
    }
    else
    {
      sortingStatus[columnIndex] = 3;
    }

    // Later reads take rows from the bean's getSelGroups Vector.
    m_tableData = m_bean.getSelGroups();
  }

  protected void initializeColumnSortStatus()
  {
     int numCols = getColumnNames().length;
     sortingStatus = new int[numCols];
     // Each column starts as sortable (1).
     for (int i = 0; i < numCols; sortingStatus[i++] = 1);
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    // Returns the stored state unchanged: 1, 2 or 3, never 0.
    int status = sortingStatus[columnIndex];
    return status;
  }
}
