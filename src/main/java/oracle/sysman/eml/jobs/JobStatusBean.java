/*
 * Counts a target's job executions that are scheduled or running, using one grouped query against
 * the repository. It also builds the URL of the target's jobs page from console configuration.
 * initialize fills the two counters, which getScheduled and getRunning then return. A failed read
 * is swallowed and leaves the counters as they were.
 */
package oracle.sysman.eml.jobs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * How many of a target's job executions wait and run, from the repository.
 */
public class JobStatusBean
{
  /**
   * Both counters start at 0 and stay at 0 for any status that has no row.
   */
  private int m_scheduled = 0;
  private int m_running = 0;

  /** The URL of the page of the target's jobs. */
  public static String getDefaultTargetJobDest(ServletContext context, String targetName,
                                               String targetType, String targetGuid,
                                               boolean em2go)
  {
    ConfigManager c = ConfigManager.getInstance(context);
    // With em2go set, for example, the path gains "/em2go" before "/jobs/jobsTable". The target
    // name is URL-encoded in UTF-8, and the type is appended as given.
    return c.getProperty("console.contextPath") + c.getProperty("console.servletPath")
      + (em2go ? "/em2go" : "") + "/jobs/jobsTable?target=" + java.net.URLEncoder.encode(targetName,
        java.nio.charset.StandardCharsets.UTF_8) + "&type=" + targetType;
  }

  /** Counts the target's executions; none if the repository can't be read. */
  public void initialize(ServletContext context, HttpServletRequest request, String targetName,
                         String targetType, String targetGuid)
  {
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(
      context, ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = cs.getConnection(request);
      // GROUP BY status gives one row per status, with its number of executions.
      PreparedStatement stmt = conn.prepareStatement(
        "SELECT e.status, COUNT(*) FROM mgmt_job_exec_summary e, mgmt_job_target t"
        + " WHERE t.execution_id = e.execution_id AND t.target_name = ? AND t.target_type = ?"
        + " GROUP BY e.status");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        // Only the scheduled and running statuses are kept, and rows of any other status are
        // skipped. For example, rows (scheduled, 3) and (running, 1) give getScheduled 3 and
        // getRunning 1.
        if (rs.getInt(1) == JobManager.STATUS_SCHEDULED)
          m_scheduled = rs.getInt(2);
        else if (rs.getInt(1) == JobManager.STATUS_RUNNING)
          m_running = rs.getInt(2);
      }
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

  public int getScheduled()
  {
    return m_scheduled;
  }

  public int getRunning()
  {
    return m_running;
  }
}
