/*
 * Shows a two-column table, group name and estimated execution time, over a Vector of directives,
 * reading and writing the directive objects directly. The time column is shown through
 * getIntAsString and parsed back through getStringAsInt, so each directive's unlimited flag
 * decides how -1 appears and is accepted. The constructor builds one comparator and one sort
 * status for each column. sort reorders the bean's selected directives and then points the table
 * at the bean's selected groups.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcplnExecutionTimeDataSource extends AbstractTwoDDataSource
{
    private static final int GROUP_COL = 0;
    private static final int EST_EXEC_TIME_COL = 1;
    private static final int NUM_COLUMNS = 2;
    /**
     * Supplies the header strings and the vectors used by sort; it must be set before anything
     * calls getColumnNames.
     */
    RsrcplnExecutionTimeBean m_bean = null;
    private int[] sortingStatus = null;
    private BaseComparator[] columnComparator = null;
    private int sortedColumnIndex = -1;
    private boolean sortedColumnAscending = true;
    /**
     * Holds the caller's Vector by reference, so setDataAt and removeRowAt change that caller's
     * list and its directive objects.
     */
    private Vector m_tableData = new Vector();

    public RsrcplnExecutionTimeDataSource(Vector directives, RsrcplnExecutionTimeBean bean)
    {
        super();
        setDirectives(directives);
        // The bean is assigned before the two init calls, because both of them reach
        // getColumnNames, which reads m_bean.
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
        return getColumnNames().length;
    }

    public int getColumnType(int columnIndex)
    {
        // the group column is type 0, all others type 1
        int type = 1;
        if (GROUP_COL == columnIndex)
            type = 0;
        return type;
    }

    public String[] getColumnNames()
    {
        String[] columnNames = null;
        columnNames = new String[NUM_COLUMNS];
        columnNames[GROUP_COL]              = m_bean.getString("GROUP");
        columnNames[EST_EXEC_TIME_COL]   = m_bean.getString("EST_EXEC_TIME");
        return columnNames;
    }

    public int getRowCount()
    {
        return m_tableData.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Vector.get throws for a row index that is out of range; a column other than 0 or 1 gives
        // null.
        RsrcplnDirectiveAttributes directive = 
            (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
        Object data = null;
        if (GROUP_COL == columnIndex)
            data = directive.group_or_subplan;
        else if (EST_EXEC_TIME_COL == columnIndex)
        {
            data = directive.getIntAsString(directive.max_est_exec_time);
        }
        return data;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        // Rows past the end are ignored without an error; for example, with 3 rows, rowIndex 3
        // gives 4 > 3 and returns. A negative index is not caught here.
        if (rowIndex + 1 > getRowCount())
            return;
        
        RsrcplnDirectiveAttributes directive = 
            (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);

        if (GROUP_COL == columnIndex)
            directive.group_or_subplan = (String)obj;
        else if (EST_EXEC_TIME_COL == columnIndex)
        {
            // obj must be a String; with the unlimited flag set, "UNLIMITED" is stored as -1.
            directive.max_est_exec_time = directive.getStringAsInt((String)obj);
        }
    }

    public void removeRowAt(int index)
    {
        m_tableData.removeElementAt(index);
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        // Only the time column can be edited.
        return (GROUP_COL == columnIndex);
    }

    /**
    * Set the appropriate comparator for each column.
    */
    protected void setColumnComparators()
    {
       int numCols = getColumnCount();
       columnComparator = new BaseComparator[numCols];
       BaseComparator comparator = null;
       for (int columnIndex = 0; columnIndex < numCols; columnIndex++)
       {
          if (GROUP_COL == columnIndex)
          {
             comparator = 
                new StringComparator(columnIndex);
          }
          else
          {
             // The time comparator is keyed by the directive's MAX_EST_EXEC_TIME column index, not
             // by this table's index 1, while the group column's index 0 already equals
             // GROUP_SUBPLAN_COL.
             comparator = 
                new IntegerComparator(RsrcplnDirectiveAttributes.MAX_EST_EXEC_TIME);
          }
          columnComparator[columnIndex] = comparator;
       }
    }

   /**
    * Sort the directives based 
    * on the specified column and sort direction.
    */
   public void sort(int columnIndex, boolean ascending)
   { 
       // Sorts the bean's selected directives in place with the comparator for that column, after
       // first setting its direction.
       Vector tableData = m_bean.getSelDirectives(); 
       columnComparator[columnIndex].setAscending(ascending);
       Collections.sort(tableData,
                        columnComparator[columnIndex]);
      sortedColumnIndex = columnIndex;
      sortedColumnAscending = ascending;

      // sort status: 1 = not sorted, 2 = ascending, 3 = descending
      for (int i = 0; i < sortingStatus.length; i++)
         sortingStatus[i] = 1;
      // Example: sort(1, false) leaves the status array as {1, 3}.
      sortingStatus[columnIndex] = ascending ? 2 : 3;
      // After sorting, the rows come from the bean's selected groups rather than from the vector
      // set earlier.
      m_tableData = m_bean.getSelGroups(); 
   }

   /**
    * Initialize the sort status of each column to not sorted.
    */
   protected void initializeColumnSortStatus()
   {
      int numCols = getColumnNames().length;
      sortingStatus = new int[numCols];
      for (int i = 0; i < numCols; i++)
      {
         sortingStatus[i] = 1;
      }
   }

   public int getColumnSortingStatus(int columnIndex)
   {
      // columnIndex must be 0 or 1, or the array access throws.
      int status = sortingStatus[columnIndex];
      return status;
   }

}
