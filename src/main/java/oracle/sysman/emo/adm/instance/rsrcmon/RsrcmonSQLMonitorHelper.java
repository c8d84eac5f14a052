package oracle.sysman.emo.adm.instance.rsrcmon;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Turns each row of RsrcmonPlanStatistics into one RsrcmonMonitorAttributes.
 */
public class RsrcmonSQLMonitorHelper extends SQLHelper
{
  private Vector         m_groupStatistics = null;

  public RsrcmonSQLMonitorHelper()
  {
  }
  
  /**
   * Constructor for Rsrcmon SQL Monitor Helper
   * @param conn
   */
  public RsrcmonSQLMonitorHelper(EMConnection conn)
  {
    super(conn);
  }  

  // overrides parent to handle result set of the consumer group query.
  // processes SQL query result set to build one monitor attributes
  // object per row.
  //
  // RETURNS : Vector, containing RsrcmonMonitorAttributes.
  protected Object getFromResultSet() throws SQLException
  {
    // Create a new vector to contain every row's results
    m_groupStatistics = new Vector();

    // interpet row information
    while (m_result.next())
    {
      // Columns are read by position and must follow the SELECT order. The third column,
      // execution_waiters, goes into sessions_waiting.
      RsrcmonMonitorAttributes attr = new RsrcmonMonitorAttributes();

      // Copy the row's columns into the attributes object
      attr.consumer_group = m_result.getString(1);
      // Long.parseLong throws an unchecked NumberFormatException for a null or non-integer value,
      // which ends the whole fetch.
      attr.active_sessions = Long.parseLong(m_result.getString(2));
      attr.sessions_waiting = Long.parseLong(m_result.getString(3));
      attr.requests = Long.parseLong(m_result.getString(4));
      attr.cpu_wait_time = Long.parseLong(m_result.getString(5));
      attr.cpu_waits = Long.parseLong(m_result.getString(6));
      attr.consumed_cpu_time = Long.parseLong(m_result.getString(7));
      attr.yields = Long.parseLong(m_result.getString(8));

      m_groupStatistics.addElement(attr);
    }

    // A new Vector is built on each call; the field keeps only the latest result.
    return m_groupStatistics;
  }

  /**
   * Gets a long from a String
   * 
   * @param rawData
   *          The string containing the long 
   * @returns A long defining the data in the given string, or -1 if null
   */
  private long getMonitorLong(String rawData)
  {
    long data = -1;

    if (null != rawData)
    {
      data = Long.parseLong(rawData);
    }

    return (data);
  }// getMonitorLong

}
