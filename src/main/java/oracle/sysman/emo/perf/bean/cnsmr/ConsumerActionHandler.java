/*
 * Turns statistics aggregation and SQL trace on and off through DBMS_MONITOR, with one overload
 * for each kind of consumer and action. Each public method picks a fixed PL/SQL block and hands
 * the consumer's values, in order, to call, which prepares, binds, executes and closes. Service
 * calls cover DBMS_MONITOR.ALL_MODULES and ALL_ACTIONS, service-module calls cover ALL_ACTIONS,
 * and service-module-action calls name all three. Sessions have only trace methods. In every value
 * array, the order must match the order of the ? markers in the block.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Category;

/**
 * Enables and disables statistics aggregation and SQL trace for consumers, through the
 * database's DBMS_MONITOR package. Waits are traced unless they are "FALSE"; binds only when
 * they are "TRUE".
 */
public class ConsumerActionHandler
{
  /**
   * nvl turns a null waits value into 'TRUE', so null traces waits, and so does 'TRUE'. Any other
   * text is false, for example 'FALSE' or 'yes'.
   */
  private static final String WAITS = "nvl(?, 'TRUE') = 'TRUE'";
  /**
   * A null binds value becomes 'FALSE', so only the exact text 'TRUE' traces binds.
   */
  private static final String BINDS = "nvl(?, 'FALSE') = 'TRUE'";

  /**
   * Bound in this order: service, waits, binds, instance. Waits and binds go through the nvl
   * expressions above.
   */
  private static final String SERVICE_TRACE_ENABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_TRACE_ENABLE(?, DBMS_MONITOR.ALL_MODULES, DBMS_MONITOR.ALL_ACTIONS, " + WAITS + ", " + BINDS + ", ?); end;";
  private static final String SERVICE_TRACE_DISABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_TRACE_DISABLE(?, DBMS_MONITOR.ALL_MODULES, DBMS_MONITOR.ALL_ACTIONS, ?); end;";
  /**
   * Bound in this order: service, module, waits, binds, instance. Every action of that module is
   * traced.
   */
  private static final String SM_TRACE_ENABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_TRACE_ENABLE(?, ?, DBMS_MONITOR.ALL_ACTIONS, " + WAITS + ", " + BINDS + ", ?); end;";
  private static final String SM_TRACE_DISABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_TRACE_DISABLE(?, ?, DBMS_MONITOR.ALL_ACTIONS, ?); end;";
  private static final String SMA_TRACE_ENABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_TRACE_ENABLE(?, ?, ?, " + WAITS + ", " + BINDS + ", ?); end;";
  private static final String SMA_TRACE_DISABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_TRACE_DISABLE(?, ?, ?, ?); end;";
  /**
   * The client blocks take no instance, so the client identifier, waits and binds fill all three
   * markers.
   */
  private static final String CLIENT_TRACE_ENABLE =
      "begin DBMS_MONITOR.CLIENT_ID_TRACE_ENABLE(?, " + WAITS + ", " + BINDS + "); end;";
  private static final String CLIENT_TRACE_DISABLE =
      "begin DBMS_MONITOR.CLIENT_ID_TRACE_DISABLE(?); end;";
  /**
   * The session is keyed by sid and serial number, bound ahead of waits and binds.
   */
  private static final String SESSION_TRACE_ENABLE =
      "begin DBMS_MONITOR.SESSION_TRACE_ENABLE(?, ?, " + WAITS + ", " + BINDS + "); end;";
  private static final String SESSION_TRACE_DISABLE =
      "begin DBMS_MONITOR.SESSION_TRACE_DISABLE(?, ?); end;";

  /**
   * No statistics block takes waits, binds or an instance, so those values of an info are not used
   * by the enableStatAggr and disableStatAggr methods.
   */
  private static final String SERVICE_STAT_ENABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_STAT_ENABLE(?, DBMS_MONITOR.ALL_MODULES); end;";
  private static final String SERVICE_STAT_DISABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_STAT_DISABLE(?, DBMS_MONITOR.ALL_MODULES); end;";
  private static final String SM_STAT_ENABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_STAT_ENABLE(?, ?); end;";
  private static final String SM_STAT_DISABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_STAT_DISABLE(?, ?); end;";
  private static final String SMA_STAT_ENABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_STAT_ENABLE(?, ?, ?); end;";
  private static final String SMA_STAT_DISABLE =
      "begin DBMS_MONITOR.SERV_MOD_ACT_STAT_DISABLE(?, ?, ?); end;";
  private static final String CLIENT_STAT_ENABLE =
      "begin DBMS_MONITOR.CLIENT_ID_STAT_ENABLE(?); end;";
  private static final String CLIENT_STAT_DISABLE =
      "begin DBMS_MONITOR.CLIENT_ID_STAT_DISABLE(?); end;";

  /**
   * The instance name may be null; call binds it as a VARCHAR null.
   */
  public static void enableSQLTrace(Connection conn, ServiceEnableInfo info, Category log) throws SQLException
  {
    call(conn, SERVICE_TRACE_ENABLE, new Object[] {info.getService(), info.getWaits(), info.getBinds(), info.getInstanceName()}, log);
  }

  public static void disableSQLTrace(Connection conn, ServiceEnableInfo info, Category log) throws SQLException
  {
    // Disabling passes only the key and the instance, so the trace options of the info have no
    // effect here.
    call(conn, SERVICE_TRACE_DISABLE, new Object[] {info.getService(), info.getInstanceName()}, log);
  }

  public static void enableSQLTrace(Connection conn, SMEnableInfo info, Category log) throws SQLException
  {
    call(conn, SM_TRACE_ENABLE, new Object[] {info.getService(), info.getModule(), info.getWaits(), info.getBinds(), info.getInstanceName()}, log);
  }

  public static void disableSQLTrace(Connection conn, SMEnableInfo info, Category log) throws SQLException
  {
    call(conn, SM_TRACE_DISABLE, new Object[] {info.getService(), info.getModule(), info.getInstanceName()}, log);
  }

  public static void enableSQLTrace(Connection conn, SMAEnableInfo info, Category log) throws SQLException
  {
    call(conn, SMA_TRACE_ENABLE, new Object[] {info.getService(), info.getModule(), info.getAction(), info.getWaits(), info.getBinds(), info.getInstanceName()}, log);
  }

  public static void disableSQLTrace(Connection conn, SMAEnableInfo info, Category log) throws SQLException
  {
    call(conn, SMA_TRACE_DISABLE, new Object[] {info.getService(), info.getModule(), info.getAction(), info.getInstanceName()}, log);
  }

  public static void enableSQLTrace(Connection conn, ClientEnableInfo info, Category log) throws SQLException
  {
    call(conn, CLIENT_TRACE_ENABLE, new Object[] {info.getClient(), info.getWaits(), info.getBinds()}, log);
  }

  public static void disableSQLTrace(Connection conn, ClientEnableInfo info, Category log) throws SQLException
  {
    call(conn, CLIENT_TRACE_DISABLE, new Object[] {info.getClient()}, log);
  }

  public static void enableSQLTrace(Connection conn, SessionEnableInfo info, Category log) throws SQLException
  {
    // The sid and serial number are Strings parsed by new Long(String). A non-numeric value throws
    // NumberFormatException before any statement is prepared.
    call(conn, SESSION_TRACE_ENABLE, new Object[] {new Long(info.getSid()), new Long(info.getSerialNum()), info.getWaits(), info.getBinds()}, log);
  }

  public static void disableSQLTrace(Connection conn, SessionEnableInfo info, Category log) throws SQLException
  {
    call(conn, SESSION_TRACE_DISABLE, new Object[] {new Long(info.getSid()), new Long(info.getSerialNum())}, log);
  }

  /**
   * Only the service is bound; ALL_MODULES in the block covers each of its modules.
   */
  public static void enableStatAggr(Connection conn, ServiceEnableInfo info, Category log) throws SQLException
  {
    call(conn, SERVICE_STAT_ENABLE, new Object[] {info.getService()}, log);
  }

  public static void disableStatAggr(Connection conn, ServiceEnableInfo info, Category log) throws SQLException
  {
    call(conn, SERVICE_STAT_DISABLE, new Object[] {info.getService()}, log);
  }

  public static void enableStatAggr(Connection conn, SMEnableInfo info, Category log) throws SQLException
  {
    call(conn, SM_STAT_ENABLE, new Object[] {info.getService(), info.getModule()}, log);
  }

  public static void disableStatAggr(Connection conn, SMEnableInfo info, Category log) throws SQLException
  {
    call(conn, SM_STAT_DISABLE, new Object[] {info.getService(), info.getModule()}, log);
  }

  public static void enableStatAggr(Connection conn, SMAEnableInfo info, Category log) throws SQLException
  {
    call(conn, SMA_STAT_ENABLE, new Object[] {info.getService(), info.getModule(), info.getAction()}, log);
  }

  public static void disableStatAggr(Connection conn, SMAEnableInfo info, Category log) throws SQLException
  {
    call(conn, SMA_STAT_DISABLE, new Object[] {info.getService(), info.getModule(), info.getAction()}, log);
  }

  public static void enableStatAggr(Connection conn, ClientEnableInfo info, Category log) throws SQLException
  {
    // The client identifier is the only value bound.
    call(conn, CLIENT_STAT_ENABLE, new Object[] {info.getClient()}, log);
  }

  public static void disableStatAggr(Connection conn, ClientEnableInfo info, Category log) throws SQLException
  {
    call(conn, CLIENT_STAT_DISABLE, new Object[] {info.getClient()}, log);
  }

  /**
   * Runs the block with the values bound in order; a failure is logged and thrown on.
   */
  private static void call(Connection conn, String sql, Object[] binds, Category log) throws SQLException
  {
    // Starts as null so that the finally block closes a statement only if prepareCall returned
    // one.
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(sql);
      // JDBC parameter indexes start at 1, so value i fills marker i + 1. For example, the
      // instance name at index 3 of the service trace array fills marker 4.
      for (int i = 0; i < binds.length; i++)
      {
        // A null is bound with an explicit VARCHAR type, because setObject gets no type from a
        // bare null. This is how a null waits or binds value reaches nvl.
        if (binds[i] == null)
          stmt.setNull(i + 1, Types.VARCHAR);
        else
          stmt.setObject(i + 1, binds[i]);
      }
      // Runs the anonymous block; it returns nothing to read.
      stmt.execute();
    }
    catch (SQLException e)
    {
      // Logs the failing block text with the driver's message, then rethrows the same exception so
      // the caller still sees the failure.
      log.error("Failed: " + sql + ": " + e.getMessage());
      throw e;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
  }
}
