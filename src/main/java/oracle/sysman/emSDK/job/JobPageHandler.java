/*
 * Fills the job pages' request attributes from the repository before the page renders. prepareData
 * takes a connection for the request from the ConnectionService and picks the queries by the page
 * path. It wraps each query in a Rows table that reads all its rows at once, so the connection can
 * be closed before the page uses the data. It then hands on to the parent's prepareData.
 */
package oracle.sysman.emSDK.job;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The job system's pages, read from the jobs that JobManager keeps in the repository: the jobs
 * table ("jobs/jobsTable": each execution of each job with its name, type, target, scheduled time
 * and status, the latest first) and one execution's results ("jobs/results", the execution's id
 * in "execId": its job and status, its targets and its parameters, a password's value hidden).
 */
public class JobPageHandler extends PageHandler
{
  /**
   * Indexed by the status code JobManager writes, so 1, 2 and 3 give Scheduled, Running and
   * Stopped; index 0 is empty text.
   */
  private static final String[] STATUS = { "", "Scheduled", "Running", "Stopped" };

  /**
   * The LEFT JOIN keeps an execution with no target, with a null target name. An execution with
   * several targets gives one row per target.
   */
  private static final String JOBS =
    "SELECT j.job_name, j.job_type, t.target_name, e.scheduled_time, e.status"
    + " FROM mgmt_job j JOIN mgmt_job_exec_summary e ON e.job_id = j.job_id"
    + " LEFT JOIN mgmt_job_target t ON t.execution_id = e.execution_id"
    + " ORDER BY e.scheduled_time DESC, j.job_name, t.target_list_index";

  private static final String EXECUTION =
    "SELECT j.job_name, j.job_type, j.job_owner, j.job_description, e.scheduled_time, e.status"
    + " FROM mgmt_job j JOIN mgmt_job_exec_summary e ON e.job_id = j.job_id"
    + " WHERE e.execution_id = ?";

  private static final String TARGETS =
    "SELECT target_name, target_type FROM mgmt_job_target WHERE execution_id = ?"
    + " ORDER BY target_list_index";

  private static final String PARAMETERS =
    "SELECT parameter_name, scalar_value, large_value FROM mgmt_job_parameter"
    + " WHERE execution_id = ? ORDER BY parameter_name";

  /**
   * The page to show is its own path with a leading slash, so "jobs/results" gives
   * "/jobs/results".
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/" + pageInfo.getPath();
  }

  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(
      pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = cs.getConnection(request);
      if (pageInfo.getPath().endsWith("/results"))
      {
        // The hex execution id becomes RAW bytes through JobManager.raw, so "0A1B" gives two
        // bytes. The same bind array serves all three queries.
        Object[] id = { JobManager.raw((String)pageInfo.getProperties().get("execId")) };
        // Column names follow the SELECT order, because Rows reads by position. STATUS comes last
        // so that its code is turned into a name.
        request.setAttribute("execution", new Rows(conn, EXECUTION, id, new String[] {
          "JOB_NAME", "JOB_TYPE", "JOB_OWNER", "DESCRIPTION", "SCHEDULED_TIME", "STATUS" }));
        request.setAttribute("targets", new Rows(conn, TARGETS, id, new String[] {
          "TARGET_NAME", "TARGET_TYPE" }));
        // VALUE as the last name makes Rows hide passwords and fall back to large_value.
        // large_value is the third selected column and has no name of its own.
        request.setAttribute("parameters", new Rows(conn, PARAMETERS, id, new String[] {
          "NAME", "VALUE" }));
      }
      else
        request.setAttribute("jobs", new Rows(conn, JOBS, new Object[0], new String[] {
          "JOB_NAME", "JOB_TYPE", "TARGET_NAME", "SCHEDULED_TIME", "STATUS" }));
    }
    catch (SQLException e)
    {
      throw new ServletException(e.getMessage(), e);
    }
    finally
    {
      // A failure to close is dropped so that it can't replace a SQLException already being
      // thrown.
      try
      {
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
      }
    }
    return super.prepareData(pageInfo);
  }

  /**
   * The rows of a query, under the given column names. A STATUS column shows the status's name; a
   * parameter's VALUE is its scalar value, else its large value, and is hidden where the
   * parameter's name holds "password".
   */
  static class Rows extends AbstractTwoDDataSource
  {
    private String[] m_columns;
    private Vector m_rows = new Vector();

    Rows(Connection conn, String sql, Object[] binds, String[] columns) throws SQLException
    {
      m_columns = columns;
      // Only the last column gets the STATUS or VALUE treatment.
      int last = columns.length - 1;
      PreparedStatement stmt = conn.prepareStatement(sql);
      try
      {
        for (int i = 0; i < binds.length; i++)
          stmt.setObject(i + 1, binds[i]);
        ResultSet rs = stmt.executeQuery();
        while (rs.next())
        {
          Object[] row = new Object[columns.length];
          for (int c = 0; c < columns.length; c++)
            row[c] = rs.getObject(c + 1);
          // Status 2 shows "Running", and a code of 4 or more stays a number. A NULL status reads
          // as 0 through getInt and shows as empty text.
          if (columns[last].equals("STATUS") && rs.getInt(last + 1) < STATUS.length)
            row[last] = STATUS[rs.getInt(last + 1)];
          // Replaces the second cell, so a parameter named "DB_Password" shows "******". Otherwise
          // the cell holds the scalar value, or the large value when the scalar is null.
          if (columns[last].equals("VALUE"))
            row[1] = rs.getString(1).toLowerCase().indexOf("password") >= 0 ? "******"
                     : rs.getString(2) != null ? rs.getString(2) : rs.getString(3);
          m_rows.addElement(row);
        }
      }
      finally
      {
        stmt.close();
      }
    }

    public int getColumnCount()
    {
      return m_columns.length;
    }

    public String[] getColumnNames()
    {
      return m_columns;
    }

    public int getRowCount()
    {
      return m_rows.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
      return ((Object[])m_rows.elementAt(rowIndex))[columnIndex];
    }
  }
}
