/*
 * Loads a target's job executions from the repository into memory and serves them as a table of
 * four columns. initialize must run before the getters. It fills m_rows from one query that joins
 * jobs, execution summaries and execution targets, and the getters read only that list. Connection
 * and query errors are swallowed.
 */
package oracle.sysman.eml.jobs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * The job executions of a target, from the repository: job name, type, status and scheduled
 * time, the latest first.
 */
public class GrpJobDataSource extends AbstractTwoDDataSource
{
  /**
   * Column names, in the same order as each row array's entries.
   */
  private static final String[] COLUMNS = { "JOB_NAME", "JOB_TYPE", "STATUS", "SCHEDULED_TIME" };
  private static final String SQL =
    "SELECT j.job_name, j.job_type, e.status, e.scheduled_time"
    + " FROM mgmt_job j, mgmt_job_exec_summary e, mgmt_job_target t"
    + " WHERE e.job_id = j.job_id AND t.execution_id = e.execution_id"
    + " AND t.target_name = ? AND t.target_type = ? ORDER BY e.scheduled_time DESC";

  /**
   * Each element is an Object[4]: job name, type and status as String, and scheduled time as
   * java.sql.Timestamp.
   */
  private Vector m_rows = new Vector();

  /** Reads the executions of the target; none if the repository can't be read. */
  public void initialize(ServletContext context, HttpServletRequest request, String targetName,
                         String targetType)
  {
    // Cleared first, so a second initialize replaces the rows rather than adding to them.
    m_rows.removeAllElements();
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(
      context, ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = cs.getConnection(request);
      PreparedStatement stmt = conn.prepareStatement(SQL);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      ResultSet rs = stmt.executeQuery();
      // Rows keep the query's order, newest scheduled time first, so row 0 is the latest
      // execution.
      while (rs.next())
        m_rows.addElement(new Object[] { rs.getString(1), rs.getString(2), rs.getString(3),
                                         rs.getTimestamp(4) });
      stmt.close();
    }
    catch (SQLException e)
    {
    }
    finally
    {
      try
      {
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
      }
    }
  }

  public int getColumnCount()
  {
    return COLUMNS.length;
  }

  public String[] getColumnNames()
  {
    return COLUMNS;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // rowIndex runs from 0 to getRowCount()-1, and columnIndex from 0 to 3 in COLUMNS' order.
    return ((Object[])m_rows.elementAt(rowIndex))[columnIndex];
  }
}
