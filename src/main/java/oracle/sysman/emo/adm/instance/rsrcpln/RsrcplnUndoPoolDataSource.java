/*
 * Presents the undo-pool limit of a list of directives as a two-column table of consumer group and
 * maximum undo space. Cells map to RsrcplnDirectiveAttributes objects in m_tableData, with
 * integers converted by the directive's helpers. The column count is taken from the heading array,
 * which reads m_bean, so the bean must be set before sort state and comparators are built. sort()
 * reorders the bean's selected directives and then rebinds the table to its selected groups.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcplnUndoPoolDataSource
  extends AbstractTwoDDataSource
{

 private static final int GROUP_COL = 0;               
 private static final int MAX_UNDO_SPC_COL = 1;
 /**
  * Length of the heading array and therefore of both per-column arrays. It must equal the number
  * of column constants.
  */
 private static final int NUM_COLUMNS = 2;
 RsrcplnUndoPoolBean m_bean = null;
 private int[] sortingStatus = null;
 private BaseComparator[] columnComparator = null;
 private int sortedColumnIndex = -1;
 private boolean sortedColumnAscending = true;
 /**
  * Shares the caller's Vector, so edits and removals act on the caller's directives.
  */
 private Vector  m_tableData = new Vector();

  /**
   * The bean is assigned before the two init calls because both go through getColumnNames, which
   * uses m_bean.
   */
  public RsrcplnUndoPoolDataSource(Vector directives, RsrcplnUndoPoolBean bean)
  {
    setDirectives(directives);
    m_bean = bean;

    initializeColumnSortStatus();
    setColumnComparators();

  }



  public void setDirectives(Vector directives)
  {
    m_tableData = directives;
    
  }

  /**
   * Derived from the headings, which gives 2.
   */
  public int getColumnCount()
  {

    return getColumnNames().length;

  }

  public int getColumnType(int columnIndex)
  {
    int type = 1;
    if (GROUP_COL == columnIndex)
      type = 0;
    return type;
  }
  
  public String[] getColumnNames()
  {
    String[] columnNames = new String[NUM_COLUMNS];

    columnNames[GROUP_COL] = m_bean.getString("GROUP");
    columnNames[MAX_UNDO_SPC_COL] = m_bean.getString("MAX_UNDO_SPACE");
    return columnNames;
  }

  public int getRowCount()
  {
      return m_tableData.size();
  }

  /**
   * Column 0 yields the group name, column 1 the undo pool as a string, and any other index null.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
    // set the data

    Object data = null;

    if ( GROUP_COL == columnIndex)
    {
      data = directive.group_or_subplan;   
    }
    else if ( MAX_UNDO_SPC_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.undo_pool);
    }

    return data;
  }
 
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Indexes at or beyond the row count are silently ignored. For example, with 2 rows, index 2
    // returns at once.
    if ( (rowIndex+1) > getRowCount() ) return;

    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);

    if ( GROUP_COL == columnIndex)
    {
      directive.group_or_subplan = (String)obj;
    }
    else if ( MAX_UNDO_SPC_COL == columnIndex)
    {
      // The incoming value is cast to String and stored as an integer through the directive's
      // parser.
      directive.undo_pool = directive.getStringAsInt((String)obj);
    }

  }
  

  public void removeRowAt(int index)
  {
    m_tableData.removeElementAt(index);
  }

  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return (GROUP_COL == columnIndex);
  }



 protected void  setColumnComparators()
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
     else if (MAX_UNDO_SPC_COL == columnIndex)
     {
       comparator = new IntegerComparator(16);
     }
     columnComparator[columnIndex] = comparator;
   }

 }


 /**
  * The chosen column's comparator is set to the requested direction and sorts the bean's selected
  * directives in place. Status is then reset to 1 for all columns, with 2 or 3 marking the sorted
  * one.
  */
 public void sort(int columnIndex, boolean ascending)
 {
   Vector tableData = m_bean.getSelDirectives();
   columnComparator[columnIndex].setAscending(ascending);
   Collections.sort(tableData, columnComparator[columnIndex]);
   sortedColumnIndex = columnIndex;
   sortedColumnAscending = ascending;
 
   // Reset all columns to unsorted
   for (int i=0; i < sortingStatus.length; i++)
     sortingStatus[i] = 1;
    // descending or ascending image
   sortingStatus[columnIndex] = (ascending) ? 2 : 3;
 
   // From here on the table shows the bean's selected groups.
   m_tableData = m_bean.getSelGroups();
 }


 /**
  * Starts every column unsorted (1) before any sort call.
  */
 protected void initializeColumnSortStatus()
 {
   int numCols = getColumnNames().length;
   sortingStatus = new int[numCols];
   for (int i=0; i < numCols; i++)
     sortingStatus[i] = 1;
 }


 public int getColumnSortingStatus(int columnIndex)
 {
   int status = sortingStatus[columnIndex];
   return status;
 }

}
