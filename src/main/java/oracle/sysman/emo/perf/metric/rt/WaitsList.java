package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The wait events of a database and the wait classes they belong to, read from v$event_name.
 * Classes found are remembered, so that a class can also be given where no connection is at hand.
 */
public class WaitsList
{
  private static final Category s_log = Category.getInstance("em.db.perf.rt");

  /**
   * The wait classes shown for a cluster database, in display order; Idle waits are discarded.
   */
  public static final String[] RAC_NON_DISCARDED_WAIT_CLASSES =
  {
    "Application", "Cluster", "Commit", "Concurrency", "Configuration", "Administrative",
    "Network", "Other", "Scheduler", "System I/O", "User I/O"
  };

  private static final String IDLE = "Idle";
  private static final String OTHER = "Other";

  static final String waitClassSql = "select wait_class from v$event_name where name = ?";
  static final String waitEventsOfClassSql = "select name from v$event_name where wait_class = ? order by name";
  static final String nonDiscardedWaitClassesSql =
      "select wait_class from v$event_name where wait_class <> ? group by wait_class order by min(wait_class#)";
  static final String nonDiscardedWaitEventsSql =
      "select name from v$event_name where wait_class <> ? order by event#";
  static final String eventNameSql = "select name from v$event_name where event# = ?";
  static final String eventNumSql = "select event# from v$event_name where name = ?";

  /** event name -> wait class, of every event looked up so far */
  private static final Map s_classOfEvent = new HashMap();

  /** wait_bottlenecks metric column -> a wait event of the class it counts */
  private static final String[][] s_metricColumnEvents =
  {
    {"userio_wait_cnt", "db file sequential read", "User I/O"},
    {"other_wait_cnt", "latch free", OTHER}
  };

  static
  {
    for (int i = 0; i < s_metricColumnEvents.length; i++)
      s_classOfEvent.put(s_metricColumnEvents[i][1], s_metricColumnEvents[i][2]);
  }

  /**
   * The wait class of the event, read from the database.
   */
  public static String getWaitClass(String waitEvent, Connection conn)
  {
    String[] found = _query(conn, waitClassSql, waitEvent);
    String waitClass = found.length > 0 ? found[0] : OTHER;
    synchronized (s_classOfEvent)
    {
      s_classOfEvent.put(waitEvent, waitClass);
    }
    return waitClass;
  }

  /**
   * The wait class of the event without a connection, for a database of the given version: the
   * class found before, else Other.
   */
  public static String getWaitClass(String waitEvent, String dbVersion)
  {
    synchronized (s_classOfEvent)
    {
      String waitClass = (String)s_classOfEvent.get(waitEvent);
      return waitClass == null ? OTHER : waitClass;
    }
  }

  /**
   * The wait classes other than Idle, in the order of their class numbers.
   */
  public static String[] getNonDiscardedWaitClasses(Connection conn)
  {
    return _query(conn, nonDiscardedWaitClassesSql, IDLE);
  }

  /**
   * The wait events of all classes but Idle, in the order of their event numbers.
   */
  public static String[] getNonDiscardedWaitEvents(Connection conn)
  {
    return _query(conn, nonDiscardedWaitEventsSql, IDLE);
  }

  /**
   * The wait events of one class, by name.
   */
  public static String[] getWaitEvents(String waitClass, Connection conn)
  {
    return _query(conn, waitEventsOfClassSql, waitClass);
  }

  /**
   * The name of the event of that number, or null.
   */
  public static String getEventNameFromNum(int eventNum, Connection conn)
  {
    String[] found = _query(conn, eventNameSql, new Integer(eventNum));
    return found.length > 0 ? found[0] : null;
  }

  /**
   * The number of the event of that name, or -1.
   */
  public static int getEventNumFromName(String eventName, Connection conn)
  {
    String[] found = _query(conn, eventNumSql, eventName);
    return found.length > 0 ? Integer.parseInt(found[0]) : -1;
  }

  /**
   * The wait_bottlenecks metric columns that count waits, each mapped to a wait event of the class
   * it counts.
   */
  public static HashMap getMetricColumnToWaitEvent()
  {
    HashMap map = new HashMap();
    for (int i = 0; i < s_metricColumnEvents.length; i++)
      map.put(s_metricColumnEvents[i][0], s_metricColumnEvents[i][1]);
    return map;
  }

  /**
   * The first column of every row of the query; a failure is logged and gives no rows.
   */
  private static String[] _query(Connection conn, String sql, Object bind)
  {
    ArrayList rows = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setObject(1, bind);
      rs = stmt.executeQuery();
      while (rs.next())
        rows.add(rs.getString(1));
    }
    catch (SQLException e)
    {
      s_log.error("Failed to read wait events: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (String[])rows.toArray(new String[rows.size()]);
  }
}
