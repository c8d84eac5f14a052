package oracle.sysman.emo.perf.bean.workload;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.bali.share.util.UnhandledException;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class initializes a WorkloadReposBean
 * to the default values.
 */

public class WorkloadReposInitializer
{
  /**
   * Logger.
   */
  private static Category s_log = Category.getInstance("em.db.perf.workload");

  /**
   * Initializes the given bean with values from the database
   * associated with the given connection.
   */
  public static void initialize(
    WorkloadReposBean attribute, 
    EMConnection con)
  {
    // Fill in settings, snapshot info and baseline count.
    initializeSettings(attribute, con);
    // Steps run in order. A failure throws UnhandledException, so later steps do not run.
    initializeSnapshotInfo(attribute, con);
    initializeBaselineCount(attribute, con);
  }

  /**
   * Fills in the database settings in the given WorkloadReposBean object.
   * This includes retention times, etc.
   * @param attribute the given WorkloadReposBean.
   * @param con connection for the database.
   */
  private static void initializeSettings(WorkloadReposBean attribute, EMConnection con)
  {
    // Statement
    PreparedStatement sqlStmt = null;
    // These are closed in finally on both the success and the failure path.
    ResultSet resultSet = null;

    try
    {
      // A null connection goes through the same log-and-rethrow path as a failed query.
      if (con == null)
        throw new SQLException();

      // dbapps and higher get to access sys directly.
      if (con.hasAdditionalDbappsPrivs())
      {
        // Reads the control table directly, with one row per dbid. most_recent_snap_time is taken
        // from it, without an instance filter.
        sqlStmt = con.prepareStatement(
          "select TO_CHAR(retention), TO_CHAR(snap_interval), most_recent_snap_time "+
          " from sys.wrm$_wr_control where dbid = ?");
        sqlStmt.setLong(1, con.getDBID());
      }
      else
      {
        // Ordering by snap_id desc before rownum < 2 keeps only the latest snapshot for this
        // instance. If the instance has no snapshots, no row comes back.
        sqlStmt = con.prepareStatement(
          "select * from "+
          "  (select "+
          "    (select TO_CHAR(retention) from "+
          "      dba_hist_wr_control where dbid = :1), "+
          "    (select TO_CHAR(snap_interval) from "+
          "      dba_hist_wr_control where dbid = :2), "+
          "    end_interval_time "+
          "  from "+
          "    dba_hist_snapshot "+
          "  where dbid = :3 and "+
          "    instance_number = :4 "+
          "    order by snap_id desc) where rownum < 2");
        // Placeholders are bound by position: :1 to :3 take the dbid and :4 takes the instance
        // number.
        sqlStmt.setLong(1, con.getDBID());
        sqlStmt.setLong(2, con.getDBID());
        sqlStmt.setLong(3, con.getDBID());
        sqlStmt.setInt(4, con.getInstanceNumber());
      }
      resultSet = sqlStmt.executeQuery();

      // If there is no row, the three fields keep their earlier values, which are empty strings
      // and null on a new bean.
      if (resultSet.next())
      {
        attribute.m_retentionTime = resultSet.getString(1);
        attribute.m_snapInterval = resultSet.getString(2);
        attribute.m_mostRecentSnapTime = resultSet.getTimestamp(3);
      }

      // Read even when no settings row was found.
      attribute.m_collectionLevel = con.getDatabaseParameter("statistics_level");
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      throw new UnhandledException(e);
    } finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  /**
   * Fills in the snapshot info in the given WorkloadReposBean object.
   * This includes earliest snapshot time, etc.
   * @param attribute the given WorkloadReposBean.
   * @param con connection for the database.
   */
  private static void initializeSnapshotInfo(WorkloadReposBean attribute, EMConnection con)
  {
    // Statement
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    try
    {
      if (con == null)
        throw new SQLException();

      // This statement is a bit trickier becase we must filter based on
      // dbid and instance_number AND we must get first row as ordered by
      // snap_id.
      sqlStmt = con.prepareStatement(
        "select * from (select snap_id, end_interval_time, "+
        "(select count(*) from dba_hist_snapshot where "+
        "dbid = :1 and instance_number = :2 ) count from "+
        "dba_hist_snapshot where dbid = :3 and instance_number = :4 "+
        "order by snap_id) where rownum < 2");
      sqlStmt.setLong(1, con.getDBID());
      sqlStmt.setInt(2, con.getInstanceNumber());
      sqlStmt.setLong(3, con.getDBID());
      sqlStmt.setInt(4, con.getInstanceNumber());
      resultSet = sqlStmt.executeQuery();

      if (resultSet.next())
      {
        attribute.m_earliestSnapTime = resultSet.getTimestamp(2);
        // If there are no snapshots, no row comes back, and the time and count keep their earlier
        // values.
        attribute.m_snapshotCount = resultSet.getInt(3);
      }
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      throw new UnhandledException(e);
    } finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  /**
   * Fills in the baseline count in the given WorkloadReposBean object.
   * @param attribute the given WorkloadReposBean.
   * @param con connection for the database.
   */
  private static void initializeBaselineCount(WorkloadReposBean attribute, EMConnection con)
  {
    // Statement
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    try
    {
      if (con == null)
        throw new SQLException();

      // Selects all baselines in dbid.      
      sqlStmt = con.prepareStatement(
        "  select count(*) from dba_hist_baseline where dbid = ?  ");
      // Counts across all instances of the dbid, without an instance filter.
      sqlStmt.setLong(1, con.getDBID());
      resultSet = sqlStmt.executeQuery();

      if (resultSet.next())
      {
        attribute.m_baselineCount = resultSet.getInt(1);
      }
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      throw new UnhandledException(e);
    } finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  /**
   * Apply the changes to the database.
   * @param attribute WorkloadReposBean in HTTP session.
   * @param con database connection.
   * @param errors result Hashtable if errors in applying changes.
   */
  public static void applyChanges(WorkloadReposBean attribute, 
    EMConnection con, Hashtable errors)
  {
    // Statement
    OracleCallableStatement sqlStmt = null;

    try
    {
      if (con == null)
        throw new SQLException();

      // Format the callable statement arguments.
      sqlStmt = (OracleCallableStatement)con.prepareCall(
        " begin DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS(?,?); end;");

      // Same argument rules as getSqlList: retention days times 1440 when purging is "1",
      // otherwise "0"; the interval as entered when collection is "1", otherwise "0".
      if ("1".equals(attribute.m_purgingChoice))
      {
        // Convert to minutes from days.
        int days = Integer.parseInt(attribute.m_retentionTimeForSetting);
        sqlStmt.setString(1, (new Integer(1440 * days)).toString());
      }
      else
        sqlStmt.setString(1, "0");
      if ("1".equals(attribute.m_collectionChoice))
        sqlStmt.setString(2, attribute.m_snapIntervalForSetting);
      else
        sqlStmt.setString(2, "0");
      // SQL failures are not thrown. They are reported through errors under "titleText" and
      // "mainText" for the caller to check.
      sqlStmt.execute();
    }
    catch (SQLException e)
    {
      // Get the error message from the exception.
      ResourceBundle rb = ResourceBundle.getBundle(
        DBMsg.class.getName(), attribute.getLocale());
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR") + 
        e.getMessage());
    } finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  /**
   * Logs the stack trace of the given throwable.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

}
