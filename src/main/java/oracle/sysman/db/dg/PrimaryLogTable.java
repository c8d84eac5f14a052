/*
 * Presents the current logs of a database as a read-only, sortable table with two numeric columns,
 * thread and log. Rows are String arrays taken from the database info, and sort reorders them in
 * place and records the direction in the per-column status array.
 */
package oracle.sysman.db.dg;

import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.rprt.NumericComparator;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class PrimaryLogTable
extends SimpleTableUIDataSource
{
  private Vector m_logEntries;
  private ResourceBundle m_DGBundle;
  private String[] s_columnNames;
  /**
   * Both columns start unsorted (1); sort sets the chosen column to 2 for ascending or 3 for
   * descending and resets the other to 1.
   */
  private int[] m_sortingStatus = new int[]{1, 1};  //not sorted
  public  static final int[] s_columnTypes = {1, 1};  //thread ,log

  public PrimaryLogTable(DBInfo dbInfo, ResourceBundle bundle)
  {
    setTwoDDataSource(this);
    // A null dbInfo leaves m_logEntries null, which getRowCount reports as zero rows and which
    // sort skips.
    if(dbInfo != null)
       m_logEntries = dbInfo.getCurrentLogs();
    m_DGBundle = bundle;
    s_columnNames = new String[2];
    s_columnNames[0] = m_DGBundle.getString("LFD_THREAD_COL");
    s_columnNames[1] = m_DGBundle.getString("LFD_LOG_COL");

    setIndexOfFirstVisibleRow(0);
  }

  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return s_columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
     if(m_logEntries != null)
        return m_logEntries.size();
     else
       return 0;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
     // Indexes outside the two columns or the row range return null rather than throwing.
     if(rowIndex < 0 || rowIndex >= getRowCount() || columnIndex < 0 || columnIndex >= getColumnCount())
        return null;
     String[] logEntry = (String[])m_logEntries.elementAt(rowIndex);
     return logEntry[columnIndex];
  }

  private static boolean booleanValueOf(Object obj)
  {
      if (obj instanceof Boolean)
      {
          return ((Boolean)obj).booleanValue();
      }
      else if (obj instanceof Integer)
      {
          return ((Integer)obj).intValue() != 0;
      }
      else
      {
          String str = obj.toString();
          return (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on"));
      }
  }

  public void setDataAt(int rowIndex, int columnIndex, Object object)
  {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
     return true;
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // Both columns are numeric, so one comparator kind serves either column.
    if(m_logEntries != null)
       Collections.sort(m_logEntries, new NumericComparator(columnIndex, ascending));
    //clear the sorting status
    for(int i = 0; i < m_sortingStatus.length; i++)
        m_sortingStatus[i] = 1;
    //2 = ascending, 3 = descending
    m_sortingStatus[columnIndex] = ascending?2:3;
  }

  public int getMaximumLength(int columnIndex)
  {
     return 10;
  }
}
