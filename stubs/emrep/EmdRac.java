/*
 * Stand-in for the repository's cluster and cluster database home page procedures (the EMD_RAC
 * package of the console's repository database), which H2 cannot run as PL/SQL:
 * schema-homes.sql and schema-rep.sql make each one a Java alias. Each answers one row, a column for each parameter
 * (see MgmtDbnet), computed from the repository's tables; what they hold nothing for is null,
 * which the page shows as not available.
 */
package emrep;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class EmdRac
{
  /**
   * The cluster database's overview: type display name, last load time, current status,
   * availability percentage (no table holds it), its OracleHome, ClusterName, Version, DBName and
   * ServiceName properties, an unread value, the problem tablespaces' severity and count (no
   * table holds them), time zone and target guid.
   */
  public static ResultSet getDbOverviewInfo(Connection conn, String targetName, String targetType,
                                            Object typeName, Object loadTime, Object status,
                                            Object avail, Object oracleHome, Object cluster,
                                            Object version, Object dbName, Object service,
                                            Object unread, Object tbspSeverity, Object tbspCount,
                                            Object timeZone, Object guid) throws SQLException
  {
    int v = Types.VARCHAR, n = Types.DECIMAL;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, v, Types.TIMESTAMP, Types.INTEGER, n,
                                                       v, v, v, v, v, v, n, n, v, v});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    String property = "(SELECT p.property_value FROM mgmt_target_properties p"
      + " WHERE p.target_guid = t.target_guid AND p.property_name = ";
    List found = MgmtDbnet.rows(conn, "SELECT t.type_display_name, t.last_metric_load_time,"
      + " a.current_status, " + property + "'OracleHome'), " + property + "'ClusterName'), "
      + property + "'Version'), " + property + "'DBName'), " + property + "'ServiceName'),"
      + " t.timezone_region, t.target_guid FROM mgmt_targets t"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = t.target_guid"
      + " WHERE t.target_name = ? AND t.target_type = ?", new Object[] {targetName, targetType});
    Object[] t = found.isEmpty() ? new Object[10] : (Object[]) found.get(0);
    row.addRow(targetName, targetType, t[0], t[1], t[2], null, t[3], t[4], t[5], t[6], t[7], null,
               null, null, t[8], t[9]);
    return row;
  }

  /**
   * The cluster's overview: type display name, last load time, current status and availability
   * percentage (no table holds it); the last two values have no source either.
   */
  public static ResultSet getOverviewInfo(Connection conn, String targetName, String targetType,
                                          Object typeName, Object loadTime, Object status,
                                          Object avail, Object unread1, Object unread2) throws SQLException
  {
    int v = Types.VARCHAR;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, v, Types.TIMESTAMP, Types.INTEGER,
                                                       Types.DECIMAL, v, v});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    List found = MgmtDbnet.rows(conn, "SELECT t.type_display_name, t.last_metric_load_time, a.current_status"
      + " FROM mgmt_targets t LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = t.target_guid"
      + " WHERE t.target_name = ? AND t.target_type = ?", new Object[] {targetName, targetType});
    Object[] t = found.isEmpty() ? new Object[3] : (Object[]) found.get(0);
    row.addRow(targetName, targetType, t[0], t[1], t[2], null, null, null);
    return row;
  }

  /**
   * The targets of the member type whose ClusterName property names the cluster: name, type,
   * type display name, host, availability percentage (no table holds it), status, warning count,
   * last load time, critical count and OracleHome property.
   */
  public static ResultSet getClusterDbList(Connection conn, String targetName, String targetType,
                                           String memberType, Object databases) throws SQLException
  {
    int v = Types.VARCHAR;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, v, Types.JAVA_OBJECT});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    String count = "(SELECT COUNT(*) FROM mgmt_current_severity s WHERE s.target_guid = d.target_guid"
      + " AND s.severity_code = ";
    Cursor rows = new Cursor(conn, "SELECT d.target_name, d.target_type,"
      + " d.type_display_name, d.host_name, NULL, a.current_status, " + count + "20),"
      + " d.last_metric_load_time, " + count + "25), h.property_value FROM mgmt_targets d"
      + " JOIN mgmt_target_properties c ON c.target_guid = d.target_guid AND c.property_name = 'ClusterName'"
      + " LEFT OUTER JOIN mgmt_target_properties h ON h.target_guid = d.target_guid AND h.property_name = 'OracleHome'"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = d.target_guid"
      + " WHERE c.property_value = ? AND d.target_type = ? ORDER BY d.target_name",
      new Object[] {targetName, memberType});
    row.addRow(targetName, targetType, memberType, rows);
    return row;
  }

  /**
   * The targets on the hosts of the cluster's members, the cluster left out: name, type, type
   * display name, host, availability percentage (no table holds it), status, warning count, last
   * load time, critical count and OracleHome property. The third parameter has no source.
   */
  public static ResultSet getAllTargetsInCluster(Connection conn, String targetName, String targetType,
                                                 Object unread, Object targets) throws SQLException
  {
    int v = Types.VARCHAR;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, v, Types.JAVA_OBJECT});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    String count = "(SELECT COUNT(*) FROM mgmt_current_severity s WHERE s.target_guid = d.target_guid"
      + " AND s.severity_code = ";
    Cursor rows = new Cursor(conn, "SELECT d.target_name, d.target_type,"
      + " d.type_display_name, d.host_name, NULL, a.current_status, " + count + "20),"
      + " d.last_metric_load_time, " + count + "25), h.property_value FROM mgmt_targets d"
      + " LEFT OUTER JOIN mgmt_target_properties h ON h.target_guid = d.target_guid AND h.property_name = 'OracleHome'"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = d.target_guid"
      + " WHERE d.host_name IN (SELECT t.host_name FROM mgmt_targets t, mgmt_target_memberships m"
      + " WHERE t.target_guid = m.member_target_guid AND m.composite_target_name = ? AND m.composite_target_type = ?)"
      + " AND NOT (d.target_name = ? AND d.target_type = ?) ORDER BY d.host_name, d.target_name",
      new Object[] {targetName, targetType, targetName, targetType});
    row.addRow(targetName, targetType, null, rows);
    return row;
  }

  /**
   * The cluster database's dynamic properties: its Version, DBName and log_archive_mode
   * properties.
   */
  public static ResultSet getDbDynProperties(Connection conn, String targetName, String targetType,
                                             Object version, Object dbName, Object archiveMode) throws SQLException
  {
    int v = Types.VARCHAR;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, v, v, v});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    String property = "(SELECT p.property_value FROM mgmt_target_properties p"
      + " WHERE p.target_guid = t.target_guid AND p.property_name = ";
    List found = MgmtDbnet.rows(conn, "SELECT " + property + "'Version'), " + property + "'DBName'), "
      + property + "'log_archive_mode') FROM mgmt_targets t WHERE t.target_name = ? AND t.target_type = ?",
      new Object[] {targetName, targetType});
    Object[] t = found.isEmpty() ? new Object[3] : (Object[]) found.get(0);
    row.addRow(targetName, targetType, t[0], t[1], t[2]);
    return row;
  }

  /**
   * Sets the properties (name and value pairs) of the cluster database, and with updateMember 1
   * of its members too.
   */
  public static void updateRacTarget(Connection conn, String targetName, String targetType,
                                     Object[] properties, int updateMember) throws SQLException
  {
    String targets = "SELECT t.target_guid FROM mgmt_targets t WHERE t.target_name = ? AND t.target_type = ?"
      + " UNION SELECT m.member_target_guid FROM mgmt_target_memberships m WHERE m.composite_target_name = ?"
      + " AND m.composite_target_type = ? AND 1 = ?";
    for (int i = 0; properties != null && i < properties.length; i++)
    {
      Object[] pair = MgmtTarget.attributes(properties[i]);
      MgmtDbnet.update(conn, "DELETE FROM mgmt_target_properties WHERE property_name = ? AND target_guid IN ("
        + targets + ")", pair[0], targetName, targetType, targetName, targetType, updateMember);
      MgmtDbnet.update(conn, "INSERT INTO mgmt_target_properties (target_guid, property_name, property_value)"
        + " SELECT g.target_guid, ?, ? FROM (" + targets + ") g", pair[0], pair[1], targetName, targetType,
        targetName, targetType, updateMember);
    }
  }

  /** The current alerts of the target and of its members (see alerts). */
  public static ResultSet getAlertsInfo(Connection conn, String targetName, String targetType,
                                        Object alerts) throws SQLException
  {
    return alerts(conn, targetName, targetType, "SELECT t.target_guid FROM mgmt_targets t"
      + " WHERE t.target_name = ? AND t.target_type = ? UNION SELECT m.member_target_guid"
      + " FROM mgmt_target_memberships m WHERE m.composite_target_name = ? AND m.composite_target_type = ?");
  }

  /** The current alerts of the listeners on the hosts of the cluster's members (see alerts). */
  public static ResultSet getListenerAlertsInfo(Connection conn, String targetName, String targetType,
                                                Object alerts) throws SQLException
  {
    return alerts(conn, targetName, targetType, "SELECT l.target_guid FROM mgmt_targets l"
      + " WHERE l.target_type = 'oracle_listener' AND l.host_name IN (SELECT h.host_name"
      + " FROM mgmt_targets h WHERE h.target_name = ? AND h.target_type = ? UNION SELECT h.host_name"
      + " FROM mgmt_targets h, mgmt_target_memberships m WHERE h.target_guid = m.member_target_guid"
      + " AND m.composite_target_name = ? AND m.composite_target_type = ?)");
  }

  /**
   * The current severities of the targets that the query selects (bound to the name and type
   * twice), most severe first: target, its type and type display name, severity, message, when
   * it was raised, the metric's current value and its time, metric, column, key, and the
   * metric's and column's labels.
   */
  private static ResultSet alerts(Connection conn, String targetName, String targetType, String targets)
    throws SQLException
  {
    SimpleResultSet row = MgmtDbnet.columns(new int[] {Types.VARCHAR, Types.VARCHAR, Types.JAVA_OBJECT});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    Cursor rows = new Cursor(conn, "SELECT t.target_name, t.target_type,"
      + " t.type_display_name, s.severity_code, s.message, s.collection_timestamp, c.value,"
      + " c.collection_timestamp, m.metric_name, m.metric_column, s.key_value, m.metric_label,"
      + " m.column_label FROM mgmt_current_severity s JOIN mgmt_targets t ON t.target_guid = s.target_guid"
      + " JOIN mgmt_metrics m ON m.metric_guid = s.metric_guid"
      + " LEFT OUTER JOIN mgmt_current_metrics c ON c.target_guid = s.target_guid"
      + " AND c.metric_guid = s.metric_guid AND c.key_value IS NOT DISTINCT FROM s.key_value"
      + " WHERE s.target_guid IN (" + targets + ") ORDER BY s.severity_code DESC, t.target_name",
      new Object[] {targetName, targetType, targetName, targetType});
    row.addRow(targetName, targetType, rows);
    return row;
  }
}
