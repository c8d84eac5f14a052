/*
 * Stand-in for the repository's directory server procedures (the LDAP_MNTR package of the
 * console's repository database), which H2 cannot run as PL/SQL: schema-rep.sql makes each one a
 * Java alias. Each answers one row, a column for each parameter (see MgmtDbnet). A security event
 * is a sample of the OIDserverSecRefreshEvents metric: its key, and the values of its columns in
 * the order they were collected.
 */
package emrep;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class LdapMntr
{
  private static final String EVENTS = " FROM mgmt_targets t, mgmt_metrics m, mgmt_string_metric_history h"
    + " WHERE t.target_name = ? AND t.target_type = ? AND h.target_guid = t.target_guid"
    + " AND h.metric_guid = m.metric_guid AND m.metric_name = 'OIDserverSecRefreshEvents'";
  private static final String SINCE = " AND h.collection_timestamp > DATEADD(DAY, CAST(? AS INT), CURRENT_TIMESTAMP)";

  /**
   * The directory server's last load time, current status and availability percentage (no table
   * holds it); the keys of its current security events, and of those of the last day, week and
   * month.
   */
  public static ResultSet getLdapHomeInfo(Connection conn, String targetName, String targetType,
                                          Object loadTime, Object status, Object avail, Object current,
                                          Object day, Object week, Object month) throws SQLException
  {
    int v = Types.VARCHAR, o = Types.JAVA_OBJECT;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, Types.TIMESTAMP, Types.DECIMAL, Types.DOUBLE, o, o, o, o});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    List found = MgmtDbnet.rows(conn, "SELECT t.last_metric_load_time, a.current_status FROM mgmt_targets t"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = t.target_guid"
      + " WHERE t.target_name = ? AND t.target_type = ?", new Object[] {targetName, targetType});
    Object[] t = found.isEmpty() ? new Object[2] : (Object[]) found.get(0);
    row.addRow(targetName, targetType, t[0], t[1], null,
      new Cursor(conn, "SELECT DISTINCT c.key_value FROM mgmt_targets t, mgmt_metrics m, mgmt_current_metrics c"
                 + " WHERE t.target_name = ? AND t.target_type = ? AND c.target_guid = t.target_guid"
                 + " AND c.metric_guid = m.metric_guid AND m.metric_name = 'OIDserverSecRefreshEvents'",
                 targetName, targetType),
      samples(conn, targetName, targetType, 1), samples(conn, targetName, targetType, 7),
      samples(conn, targetName, targetType, 31));
    return row;
  }

  /** The security events of the period (byDay, byWeek or byMonth): each sample's key and values. */
  public static ResultSet getSecurityEventInfo(Connection conn, String targetName, String targetType,
                                               String period, Object events) throws SQLException
  {
    SimpleResultSet row = MgmtDbnet.columns(new int[] {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.JAVA_OBJECT});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    int days = "byDay".equals(period) ? 1 : "byWeek".equals(period) ? 7 : 31;
    row.addRow(targetName, targetType, period, events(conn, targetName, targetType, days));
    return row;
  }

  private static Cursor events(Connection conn, String targetName, String targetType, int days)
    throws SQLException
  {
    return new Cursor(conn, "SELECT h.key_value, h.string_value" + EVENTS + SINCE
      + " ORDER BY h.key_value, h._ROWID_", targetName, targetType, -days);
  }

  /** The keys of the security events of the last days, one row each. */
  private static Cursor samples(Connection conn, String targetName, String targetType, int days)
    throws SQLException
  {
    return new Cursor(conn, "SELECT DISTINCT h.key_value" + EVENTS + SINCE, targetName, targetType, -days);
  }
}
