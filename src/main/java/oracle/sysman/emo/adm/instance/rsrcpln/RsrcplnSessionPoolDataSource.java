/*
 * Presents the session-pool settings of a list of directives as a three-column table: consumer
 * group, maximum sessions and timeout. Cells are read from and written to the
 * RsrcplnDirectiveAttributes objects held in m_tableData. Integers pass through the directive's
 * own string conversions. Headings come from the bean's message lookup, so the bean must be set
 * before column names or sort state are built. sort() reorders the bean's selected directives,
 * records per-column sort status, and then rebinds the table to the bean's selected groups.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcplnSessionPoolDataSource
  extends AbstractTwoDDataSource
{

 /**
  * Column indexes double as indexes into the sortingStatus and columnComparator arrays, so they
  * must stay 0, 1 and 2 with MIN_NUM_COLS equal to their count.
  */
 private static final int GROUP_COL = 0;               
 private static final int MAX_NUM_SESSIONS_COL = 1;
 private static final int TIMEOUT_COL = 2;
 private static final int MIN_NUM_COLS = 3;
 
 
 /**
  * Supplies localized headings, the vectors used by sort and, through its parent bean, the
  * database version check.
  */
 RsrcplnSessionPoolBean m_bean = null;
 /**
  * One entry per column: 1 means unsorted, 2 sorted ascending and 3 sorted descending; only one
  * column is marked sorted at a time.
  */
 private int[] sortingStatus = null;
 private BaseComparator[] columnComparator = null;
 private int sortedColumnIndex = -1;
 private boolean sortedColumnAscending = true;
 /**
  * Holds the caller's Vector itself, not a copy, so setDataAt and removeRowAt change the
  * directives the caller sees.
  */
 private Vector  m_tableData = new Vector();

  /**
   * setDirectives can run before m_bean is set, but both init calls reach getColumnNames, which
   * reads m_bean, so they must follow the assignment.
   */
  public RsrcplnSessionPoolDataSource(Vector directives, RsrcplnSessionPoolBean bean)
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

  public int getColumnCount()
  {
    int columnCount = MIN_NUM_COLS;
    return columnCount;

  }

  /**
   * Returns 0 for the group column and 1 for the two numeric columns.
   */
  public int getColumnType(int columnIndex)
  {
    int type = 1;
    if (GROUP_COL == columnIndex)
      type = 0;
    return type;
  }
  
  public String[] getColumnNames()
  {
    String[] columnNames = new String[getColumnCount()];
    columnNames[GROUP_COL] = m_bean.getString("GROUP"); // Consumer Group
    columnNames[MAX_NUM_SESSIONS_COL] = m_bean.getString("MAX_NUM_SESSIONS");
    columnNames[TIMEOUT_COL] = m_bean.getString("TIMEOUT");
    return columnNames;
  }

  public int getRowCount()
  {
      return m_tableData.size();
  }

  /**
 * Returns the names of the checkbox form widgets in this Two D Data Source;
 * this table has none.
 * @return java.util.Vector of checkbox names
 */
public Vector getCheckboxNames()
{
  Vector checkboxNames = new Vector();
  return checkboxNames;
}

/**
 * Adds the names of the checkboxes in a column to the passed-in Vector
 * @param checkboxNames a java.util.Vector to append the names to
 * @param columnIndex the columnIndex to add names for
 */
private void addColumnCheckboxNames(Vector checkboxNames, int columnIndex)
{
  
  String tablePropertyName = "sessionPoolTable";
  int tableLen = getRowCount();
  for (int rowIndex = 0; rowIndex < tableLen; rowIndex++)
    checkboxNames .addElement(tablePropertyName+":"+columnIndex+":"+rowIndex);
}



  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // A row index outside the vector makes get throw. A column index other than 0 to 2 falls
    // through and yields null.
    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);

    Object data = null;
    // set the data
    if ( GROUP_COL == columnIndex)
    {
      data = directive.group_or_subplan;   
    }
    else if ( MAX_NUM_SESSIONS_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.active_sess_pool_p1);
    }
    else if ( TIMEOUT_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.queueing_p1);
    }
    
    return data;
  }
  
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Rows at or past the end are ignored. With 3 rows, index 3 gives 3+1 > 3, so the call returns
    // without change.
    if ( (rowIndex+1) > getRowCount() ) return;

    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);

    if ( GROUP_COL == columnIndex)
    {
      directive.group_or_subplan = (String)obj;
    }
    else if ( MAX_NUM_SESSIONS_COL == columnIndex)
    {
      // The value must be a String, because it is cast before conversion to the directive's
      // integer field.
      directive.active_sess_pool_p1 = directive.getStringAsInt((String)obj);
    }
    else if ( TIMEOUT_COL == columnIndex)
    {
      directive.queueing_p1 = directive.getStringAsInt((String)obj);
    }

  }
  
  private Boolean getBooleanData(String data)
  {
    Boolean result = new Boolean(false);
    if (data.equals("on"))
      result = new Boolean(true);
    return result;
  }
 
  public void removeRowAt(int index)
  {
    m_tableData.removeElementAt(index);
  }

  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Only the group name is fixed. Both numeric cells are editable.
    return (GROUP_COL == columnIndex);
  }



 /**
  * Builds one comparator per column, indexed by column number: a string comparator for the group
  * and integer comparators for the two numeric columns.
  */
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
     else if (MAX_NUM_SESSIONS_COL == columnIndex)
     {
       comparator = new IntegerComparator(10);
     }
     else if (TIMEOUT_COL == columnIndex)
     {
       comparator = new IntegerComparator(11);
     }
     columnComparator[columnIndex] = comparator;
   }

 }


 public void sort(int columnIndex, boolean ascending)
 {
   // Sorts the bean's selected directives in place with the chosen column's comparator, after
   // setting that comparator's direction.
   Vector tableData = m_bean.getSelDirectives();
   columnComparator[columnIndex].setAscending(ascending);

//   columnIndex must match index into column comparator array
   Collections.sort(tableData, columnComparator[columnIndex]);
   // Remembers the last sort so the column and direction are known afterwards.
   sortedColumnIndex = columnIndex;
   sortedColumnAscending = ascending;
 
    // Reset all columns to unsorted
   for (int i=0; i < sortingStatus.length; i++)
     sortingStatus[i] = 1;
    // descending or ascending image
   sortingStatus[columnIndex] = (ascending) ? 2 : 3;
 
   // After sorting, the table reads the bean's selected groups rather than the vector given to the
   // constructor.
   m_tableData = m_bean.getSelGroups();
 }


 /**
  * Sizes sortingStatus from the heading count (3) and marks every column unsorted with 1.
  */
 protected void initializeColumnSortStatus()
 {
   int numCols = getColumnNames().length;
   sortingStatus = new int[numCols];
     // Initialize to unsorted
   for (int i=0; i < numCols; i++)
     sortingStatus[i] = 1;

 }

 public int getColumnSortingStatus(int columnIndex)
 {
   int status = sortingStatus[columnIndex];
   return status;
 }

 /**
  * Yields false when the bean or its parent bean is missing. Otherwise it defers to the parent
  * bean.
  */
 private boolean getDbVersionPre10()
 {
   boolean  isPre10 = false;
   if (null != m_bean && null != m_bean.getParentBean())
     isPre10 = m_bean.getParentBean().getDbVersionPre10();
  return isPre10;
 }

}
