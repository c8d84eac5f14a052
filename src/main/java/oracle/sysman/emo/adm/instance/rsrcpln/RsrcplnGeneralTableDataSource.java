package oracle.sysman.emo.adm.instance.rsrcpln;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

///////////////////////////////////////////////////////////////////////////////////////
//
//  Filename    : RsrcplnGeneralTableDataSource.java
//
//  Description : A data source per the ADM framework for
//                the general table of a resource plan.
//
//                Each row of the table corresponds to
//                a single directive consisting of:
//                  Group/Subplan
//                  CPU Breakdown        <--+
//                  Private Memory Target  |  Two different versions
//                  Undo Quota           <--+  with different number
//                                             of CPU levels
//
///////////////////////////////////////////////////////////////////////////////////////

public class RsrcplnGeneralTableDataSource extends AbstractTwoDDataSource
{
  Vector m_selGrpsPlns            = null;

  /**
   * Columns after the CPU levels shift by the number of levels minus one. With 3 levels: 0 group,
   * 1-3 CPU, 4 memory target, 5 undo quota, 6 columns in all.
   */
  private static final int GROUP_SUBPLAN_COL  = 0;
  private static final int FIRST_CPU_COL      = 1;
  private static final int PRIVATE_MEMORY_TARGET_COL = 2;
  private static final int UNDO_QUOTA_COL = 3;
  private static final int MIN_NUM_COLUMNS = 4;
  private static final int MAX_NUM_CPU_COLS = 8;

  private RsrcplnGeneralTableBean m_bean     = null;

  private boolean m_viewOnly                  = false;

  /**
   * Sized 11 like the comparator slots. 1 means unsorted.
   */
  private int[] sortingStatus                 = null;
  private BaseComparator[] columnComparator   = null;
  private int sortedColumnIndex               = -1;
  private boolean sortedColumnAscending       = true;

  private Vector m_tableData                  = new Vector();

  /**
   *  Constructor: creates and initializes the data source to
   *               contain the passed in directive list.
   *
   *  @param    directiveList       The list of directives
   *  @param    bean                   Associated GeneralTableBean
   */
  public RsrcplnGeneralTableDataSource (Vector directiveList, RsrcplnGeneralTableBean bean)
  {
    this.setDirectives(directiveList);
    m_bean   = bean;
    this.initializeColumnSortStatus();
    this.setColumnComparators();
  }

  /**
   *  setDirectives Modifier: modifies the directives
   *
   *  @param    directives  contains the directives
   */
  public void setDirectives(Vector directives)
  {
    // The vector is kept by reference, so sort and setDataAt change the caller's list in place.
    m_tableData = directives;
  }

  /**
   *  getDirectives Accessor:  returns the directives
   *
   *  @return  Vector object containing the returned directives
   *
   */
  public Vector getDirectives()
  {
    return m_tableData;
  }

  /**
   *  getColumnCount:  returns the number of columns in the table
   *
   *  @return  an int representing the number of columns in the table
   */
  public int getColumnCount()
  {
    return this.getColumnNames().length;
  }

  /**
   *  getColumnType:  returns the type of the given column
   *
   *  @param    columnIndex  an int representing a selected column
   *
   *  @return   an int representing the type
   */
  public int getColumnType(int columnIndex)
  {
    // Column 0 is type 0 and every other column is type 1, whatever the CPU level count.
    int type = 0;
    int xCols = this.getNumCPUCols() - 1;
    int cpuFirstCol = 1;
    int cpuLastCol  = FIRST_CPU_COL + xCols;

    // every column after GROUP_SUBPLAN is of type 1
    if (GROUP_SUBPLAN_COL < columnIndex)
    {
      type = 1;
    }
    return type;
  }

  /**
   *  getColumnNames:  returns the string names of all columns in the table
   *
   *  @return  an array of String objects representing the names of the columns
   */
  public String[] getColumnNames()
  {
    int numCPUCols = this.getNumCPUCols();
    String[] columnNames = new String[MIN_NUM_COLUMNS + numCPUCols - 1];
    columnNames[GROUP_SUBPLAN_COL] = m_bean.getString ("GROUP_SUBPLAN");
    for (int i = 0; i < numCPUCols; i++)
    {
      Object[] args = null;
      args = new Object[1];
      args[0] = new String("");
      // With one level the message gets an empty argument. With several it gets a space and a
      // 1-based number, such as " 2".
      if (1 < numCPUCols)
      {
        String space = new String(" ");
        args[0] = space + Integer.toString(i+1);
      }
      MessageFormat msgFmt = new MessageFormat (m_bean.getString ("CPU_LEVEL"));
      String levelName = msgFmt.format( args );
      columnNames[FIRST_CPU_COL + i] = levelName;
    }
    columnNames[PRIVATE_MEMORY_TARGET_COL +(numCPUCols -1)] = m_bean.getString ("GROUP_PRIVATE_MEMORY_TARGET");
    columnNames[UNDO_QUOTA_COL +(numCPUCols -1)] = m_bean.getString ("GROUP_UNDO_QUOTA");
    return columnNames;
  }

  /**
   * At least one CPU column is shown even when no level is non-zero or no bean is set.
   */
  private int getNumCPUCols()
  {
    int numNonZeroCPUCols = getNumNonZeroCPUCols();
    int numCPUCols = Math.max(1,numNonZeroCPUCols);
    return numCPUCols;
  }

  private int getNumNonZeroCPUCols()
  {
    int numCols = 0;

    if (null == m_bean) return numCols;

    numCols = this.m_bean.getNumNonZeroCPUCols();
    return numCols;
  }

  /**
   *  getColumnSortingStatus: gets the status of a current sort and returns
   *                          the integer representing that status
   *
   *  @param  columnIndex  an int representing a column
   *  @return  an int representing the status of the sorted column
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    // View-only tables always report status 0, whatever was sorted.
    int status = sortingStatus[columnIndex];
    if (this.getViewOnly())
    {
      status = 0;
    }
    return status;
  }

  /**
   *  getRowCount:  returns the number of rows in the table
   *
   *  @return  an int representing the number of rows in the table
   */
  public int getRowCount()
  {
    return m_tableData.size();
  }

  /**
   *  getEnumValues: returns an array of objects representing Strings for each enumerated column
   *
   *  @return  an Array of objects representing Strings for each enumerated column
   */
  public String[] getEnumValues(int columnIndex)
  {
    String[] groupDirectives = null;
    groupDirectives = new String[2];
    groupDirectives[0] = "DEFAULT_DIRECTIVE";
    return groupDirectives;
  }

  public void setGrpsPlns(Vector selGrpsPlns)
  {
    m_selGrpsPlns = selGrpsPlns;
  }

  /**
   *  getDataAt:  gets the data at the given row and column index value
   *
   *  @return  an Object at the given rowIndex and columnIndex
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
    Object data = null;
    int xCols = this.getNumCPUCols() - 1;
    if (GROUP_SUBPLAN_COL == columnIndex)
    {
      data = directive.group_or_subplan;
    }
    else if ((FIRST_CPU_COL       <= columnIndex) &&  /* varies with actual # cpu cols */
             (FIRST_CPU_COL + xCols    >= columnIndex))
    {
      switch (columnIndex - FIRST_CPU_COL)
      {
         case  0: data = directive.getIntAsString(directive.cpu_p1);
                  break;
         case  1: data = directive.getIntAsString(directive.cpu_p2);
                  break;
         case  2: data = directive.getIntAsString(directive.cpu_p3);
                  break;
         case  3: data = directive.getIntAsString(directive.cpu_p4);
                  break;
         case  4: data = directive.getIntAsString(directive.cpu_p5);
                  break;
         case  5: data = directive.getIntAsString(directive.cpu_p6);
                  break;
         case  6: data = directive.getIntAsString(directive.cpu_p7);
                  break;
         case  7: data = directive.getIntAsString(directive.cpu_p8);
                  break;
         // CPU offsets past 7 fall back to cpu_p1. Column indexes outside every range return null.
         default: data = directive.getIntAsString(directive.cpu_p1);
                  break;
      }
   }
    else if ((PRIVATE_MEMORY_TARGET_COL + xCols) == columnIndex)
  {
             data = directive.getIntAsPctObject(directive.private_memory_target);
          }
    else if ((UNDO_QUOTA_COL            + xCols) == columnIndex)
  {
             data = directive.getIntAsPctObject(directive.undo_quota);
  }
    return data;
  }


  /**
   *  setDataAt:  Sets the object at the given row and column index value.
   *
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
  // Check for in bounds
  if (rowIndex+1 > this.getRowCount())
    {
      // A row index at or past the row count is ignored without error.
      return;
    }

    int xCols = this.getNumCPUCols() - 1;

    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
    if (GROUP_SUBPLAN_COL == columnIndex)
  {
      directive.group_or_subplan = (String)obj;
    }
    else if ((FIRST_CPU_COL               <= columnIndex) &&  /* varies with actual # cpu cols */
             (FIRST_CPU_COL + xCols               >= columnIndex))
    {
      switch (columnIndex - FIRST_CPU_COL)
      {
         case  0: directive.cpu_p1 = cpuObjectAsInt(obj);
                  break;
         case  1: directive.cpu_p2 = cpuObjectAsInt(obj);
                  break;
         case  2: directive.cpu_p3 = cpuObjectAsInt(obj);
                  break;
         case  3: directive.cpu_p4 = cpuObjectAsInt(obj);
                  break;
         case  4: directive.cpu_p5 = cpuObjectAsInt(obj);
                  break;
         case  5: directive.cpu_p6 = cpuObjectAsInt(obj);
                  break;
         case  6: directive.cpu_p7 = cpuObjectAsInt(obj);
                  break;
         case  7: directive.cpu_p8 = cpuObjectAsInt(obj);
                  break;
         default: directive.cpu_p1 = cpuObjectAsInt(obj);
                  break;
      }
    }
    else if ((PRIVATE_MEMORY_TARGET_COL + xCols) == columnIndex)
    {
       // The value must be a String here. Unlike the CPU columns, other types are not mapped to 0.
       directive.private_memory_target = directive.getPctStringAsInt((String)obj);
    }
    else if ((UNDO_QUOTA_COL + xCols) == columnIndex)
    {
       directive.undo_quota = directive.getPctStringAsInt((String)obj);
     }
  }

  /**
   * Null, non-String or empty input gives 0. Non-numeric text makes parseInt throw
   * NumberFormatException. No range is enforced.
   */
  private int cpuObjectAsInt(Object obj)
  {
    int cpuValue = 0;
    if ((null != obj) && (obj instanceof String))
    {
      String data  = (String)obj;
      if (0 != data.length())
      {
        cpuValue = Integer.parseInt(data);
      }
    }
    return cpuValue;
  }

  public void removeRowAt(int index)
  {
    m_tableData.removeElementAt(index);
  }

  public boolean getViewOnly()
  {
    return m_viewOnly;
  }

  public void setViewOnly(boolean viewOnly)
  {
    m_viewOnly = viewOnly;
  }

  /**
   *  isReadOnly:  determines if a table cell can be changed.
   *
   *  @param  rowIndex     an int representing a row of the table
   *  @param  columnIndex  an int representing a column of the table
   *
   */
public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // The group column is never editable. View-only makes every cell read-only.
    boolean readOnly = (GROUP_SUBPLAN_COL == columnIndex);
    if (this.getViewOnly())
    {
      readOnly = true;
    }
    return readOnly;
  }

  /**
   *  setColumnComparators instantiates a comparator for each column
   *  slot: a StringComparator for the group/subplan column and an
   *  IntegerComparator for every other column.  These column
   *  comparators are used to sort the rows.
   *
   */
  protected void setColumnComparators()
  {
    // There are 11 slots: the group column, 8 CPU levels, then memory target and undo quota. The
    // size does not depend on how many CPU levels are displayed.
    int numCols = 11;
    columnComparator = new BaseComparator[numCols];
    BaseComparator comparator = null;
    for (int columnIndex = 0; columnIndex < numCols; columnIndex++)
    {
      if (GROUP_SUBPLAN_COL == columnIndex)
      {
        comparator = new StringComparator(columnIndex);
      }
      else
      {
        comparator = new IntegerComparator(columnIndex);
      }
      int objectIndex = 0;

      columnComparator[columnIndex] = comparator;
    }
  }

  /**
   *  Uses a comparator from an array of comparators
   *  to actually sort the rows of the table
   *
   *  @param  columnIndex  an int representing a column
   *  @param  ascending    a boolean value that
   *          determines the direction of the sort
   */
  public void sort(int columnIndex, boolean ascending)
  {
    int numCpuCols = this.getNumCPUCols();
    int lastCpuCol = FIRST_CPU_COL + this.getNumCPUCols() - 1;
    int index = columnIndex;
    // columns after the CPU columns map onto comparator slots past the maximum CPU columns
    if (index > lastCpuCol)
    {
      // Later columns map to fixed comparator slots. With 3 CPU columns, memory column 4 becomes 4
      // + 8 - 3 = 9 and undo column 5 becomes 10, so those two always use slots 9 and 10.
      index += MAX_NUM_CPU_COLS - numCpuCols;
    }
    BaseComparator comparator = columnComparator[index];
    comparator.setAscending(ascending);
    // Reorders the shared directive vector, so any holder of that list sees the new order.
    Collections.sort(m_tableData, comparator);
    sortedColumnIndex = columnIndex;
    sortedColumnAscending = ascending;
    for (int i = 0; i < sortingStatus.length; i++)
      {
        sortingStatus[i] = 1;
      }
    // Status is indexed by displayed column, not comparator slot. 2 means ascending, 3 descending,
    // 1 not sorted.
    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

   protected void initializeColumnSortStatus()
  {
      int numCols = 11;
      sortingStatus = new int[numCols];
      for (int i = 0; i < numCols; i++)
      {
        sortingStatus[i] = 1;
      }
  }

  public int getMaximumLength(int columnIndex)
  {
    int maxlen=super.getMaximumLength(columnIndex);
    if (GROUP_SUBPLAN_COL < columnIndex)
    {
      // Every value column allows at most 3 characters, such as "100".
      maxlen = 3;
    }
    return maxlen;
  }

}
