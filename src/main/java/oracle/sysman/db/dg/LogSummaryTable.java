/*
 * Exposes a database's log entries as a read-only, sortable table for the UI data source
 * framework. The constructor derives the column count from the database version and the primary
 * RAC flag, then builds the type, name and sort-status arrays at that size, all indexed by the
 * same column position. Rows are the String arrays held in the entry vector, and sorting reorders
 * that vector in place with a comparator chosen by the column's type.
 */
package oracle.sysman.db.dg;

import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.rprt.NumericComparator;
import oracle.sysman.db.rprt.StringComparator;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class LogSummaryTable
extends SimpleTableUIDataSource
{

  private DBInfo m_dbInfo;
  private Vector m_logEntries;
  private boolean m_isPrimaryRAC = false;
  private int m_columnCount = 0;
  private int[] m_columnTypes;
  private String[] m_columnNames;
  private int[] m_sortingStatus;
  private ResourceBundle m_DGBundle;

  /**
   * The init calls must run in this order: initColumnCount sets m_columnCount, and the next three
   * calls use it to size their arrays, so running them first would create zero-length arrays.
   */
  public LogSummaryTable(DBInfo dbInfo, boolean isPrimaryRAC, ResourceBundle bundle)
  {
    setTwoDDataSource(this);
    m_dbInfo = dbInfo;
    m_logEntries = dbInfo.getLogEntries();
    m_isPrimaryRAC = isPrimaryRAC;
    m_DGBundle = bundle;
    initColumnCount();
    initColumnTypes();
    initColumnNames();
    initColumnSortingStatus();
    setIndexOfFirstVisibleRow(0);
  }

  /*initColumnCount:
   * initialize m_columnCount to the number of columns in the table.
   * it depends on whether it is 9i or 10i, RAC or non-RAC.
   */
  private void initColumnCount()
  {
    // 10i gives 8 columns, or 9 when the primary is RAC because a leading thread column is added;
    // 9i gives 4; any other version leaves 0 columns, so every array is empty and no data is
    // shown.
    if(m_dbInfo.is10i())
    {
       m_columnCount = 8;
       if(m_isPrimaryRAC)
          m_columnCount++;
    }
    else if(m_dbInfo.is9i())
           m_columnCount = 4;
  }

  public int getColumnCount()
  {
    return m_columnCount;
  }

  /*initColumnTypes:
   * represent the type of column with int. 0 = string, 1 = numeric.
   */
  private void initColumnTypes()
  {
    m_columnTypes = new int[m_columnCount];
    int colIndex = 0;
    // The RAC thread column is written first, so every later column shifts right by one; with RAC,
    // Log is at index 1 and Time Completed at index 8, without RAC they are at 0 and 7.
    if(m_dbInfo.is10i())
    {
       if(m_isPrimaryRAC)
          m_columnTypes[colIndex++] = 1;  //thread
       m_columnTypes[colIndex++] = 1;  //Log
       m_columnTypes[colIndex++] = 0;  //Status
       m_columnTypes[colIndex++] = 1;  //Resetlogs
       m_columnTypes[colIndex++] = 1;  //First SCN
       m_columnTypes[colIndex++] = 1;  //Last SCN
       m_columnTypes[colIndex++] = 1;  //Size
       m_columnTypes[colIndex++] = 0;  //Time Generated
       m_columnTypes[colIndex++] = 0;  //Time Completed
    }
    else if(m_dbInfo.is9i())
    {
          m_columnTypes[colIndex++] = 1; //LOG
          m_columnTypes[colIndex++] = 0; //Status
          m_columnTypes[colIndex++] = 0; //Generated
          m_columnTypes[colIndex++] = 0; //Completed
    }
  }

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }

  private void initColumnNames()
  {
    // Names are filled in the same order as initColumnTypes, so index i of both arrays describes
    // the same column; the 9i layout has no resetlogs, SCN or size columns.
    m_columnNames = new String[m_columnCount];
    int colIndex = 0;
    if(m_dbInfo.is10i())
    {
       if(m_isPrimaryRAC)
          m_columnNames[colIndex++] = m_DGBundle.getString("LFD_PTHREAD_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_LOG_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_STATUS_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_RESETLOGS_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_FIRST_SCN_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_LAST_SCN_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_SIZE_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_TIME_GEN_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_TIME_COMP_COL");
    }
    else if(m_dbInfo.is9i())
    {
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_LOG_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_STATUS_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_TIME_GEN_COL");
       m_columnNames[colIndex++] = m_DGBundle.getString("LFD_TIME_COMP_COL");
    }
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  private void initColumnSortingStatus()
  {
    // Sort status codes: 1 = not sorted, 2 = ascending, 3 = descending; every column starts at 1
    // until sort is called.
    m_sortingStatus = new int[m_columnCount];
    for(int i = 0; i < m_sortingStatus.length; i++)
       m_sortingStatus[i] = 1;  //not sorted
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
     // Out-of-range indexes return null instead of throwing; each row array is expected to hold at
     // least getColumnCount values in display order.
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
    // Type 0 columns use StringComparator and type 1 columns use NumericComparator; the comparator
    // reorders the shared entry vector itself, so later getDataAt calls see the new row order.
    if(m_columnTypes[columnIndex] == 0) //sort as String
       Collections.sort(m_logEntries, new StringComparator(columnIndex, ascending));
    else if(m_columnTypes[columnIndex] == 1)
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
