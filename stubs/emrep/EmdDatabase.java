/*
 * Stand-in for the repository's database home page and group procedures (the EMD_DATABASE package
 * of the console's repository database), which H2 cannot run as PL/SQL: schema-smap.sql and
 * schema-rep.sql make each one a Java alias. Each answers one row, a column for each parameter
 * (see MgmtDbnet); the site map object is an array of its attributes, computed from the
 * repository's tables. An attribute that they hold nothing for is null, which the page shows as
 * not available.
 */
package emrep;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class EmdDatabase
{
  /** The attributes of SMP_EMD_DBSITEMAP_OBJ, in their order. */
  private static final int TYPE_DISPLAY_NAME = 0, LAST_UPDATED_TIME = 1, CURRENT_STATUS = 2,
    START_TIMESTAMP = 4, TIME_ZONE = 5, INSTANCE_NAME = 6, INSTANCE_STARTTIME = 7,
    INSTANCE_VERSION = 8, OPEN_MODE = 9, ARCHLOG_MODE = 15, ALERTLOG_TIMESTAMP = 20,
    ALERTLOG_SEVERITY = 21, HOST_NAME = 24, TARGET_GUID = 32, ATTRIBUTES = 48;

  /**
   * The site map of the database target: the target's row, its current availability, its latest
   * instance information, its Version property and the current severities of its alert log.
   */
  public static ResultSet getDBSiteMapInfo(Connection conn, String targetName, String targetType,
                                           Object siteMap) throws SQLException
  {
    SimpleResultSet row = MgmtDbnet.columns(new int[] {Types.VARCHAR, Types.VARCHAR, Types.JAVA_OBJECT});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    Object[] attributes = new Object[ATTRIBUTES];
    Object[] found = first(conn, "SELECT t.type_display_name, t.last_metric_load_time, a.current_status,"
      + " a.start_collection_timestamp, t.timezone_region, i.instance_name, i.startup_time,"
      + " v.property_value, i.open_mode, DECODE(i.log_mode, 'ARCHIVELOG', 1, 'NOARCHIVELOG', 0),"
      + " t.host_name, t.target_guid FROM mgmt_targets t"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = t.target_guid"
      + " LEFT OUTER JOIN mgmt$db_dbninstanceinfo i ON i.target_guid = t.target_guid"
      + " LEFT OUTER JOIN mgmt_target_properties v ON v.target_guid = t.target_guid"
      + " AND v.property_name = 'Version'"
      + " WHERE t.target_name = ? AND t.target_type = ? ORDER BY i.collection_timestamp DESC",
      targetName, targetType);
    int[] at = {TYPE_DISPLAY_NAME, LAST_UPDATED_TIME, CURRENT_STATUS, START_TIMESTAMP, TIME_ZONE,
                INSTANCE_NAME, INSTANCE_STARTTIME, INSTANCE_VERSION, OPEN_MODE, ARCHLOG_MODE,
                HOST_NAME, TARGET_GUID};
    for (int i = 0; found != null && i < at.length; i++)
      attributes[at[i]] = found[i];
    found = first(conn, "SELECT MAX(s.collection_timestamp), MAX(s.severity_code)"
      + " FROM mgmt_current_severity s, mgmt_metrics m, mgmt_targets t"
      + " WHERE s.target_guid = t.target_guid AND s.metric_guid = m.metric_guid"
      + " AND m.metric_name = 'alertLog' AND t.target_name = ? AND t.target_type = ?",
      targetName, targetType);
    attributes[ALERTLOG_TIMESTAMP] = found[0];
    attributes[ALERTLOG_SEVERITY] = found[1];
    row.addRow(targetName, targetType, attributes);
    return row;
  }

  /**
   * The storage advisor's problems of the database (its guid as the driver reads it) in its latest collection
   * (see the storage advisor's problems page): their count, -1 where it has no collection (not
   * configured); no table holds their severity.
   */
  public static ResultSet getStgPerfValues(Connection conn, String targetGuid, Object count,
                                           Object severity) throws SQLException
  {
    SimpleResultSet row = MgmtDbnet.columns(new int[] {Types.VARCHAR, Types.INTEGER, Types.INTEGER});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    Object[] found = (Object[]) MgmtDbnet.rows(conn, "SELECT CASE WHEN l.last_time IS NULL THEN -1"
      + " ELSE (SELECT COUNT(*) FROM mgmt_space_metrics p WHERE p.target_guid = ORA_RAW(?, p.target_guid) AND p.metric_name = 'wastedSpace'"
      + " AND p.object != 'wastedSpaceEOF' AND p.collection_timestamp = l.last_time) END"
      + " FROM (SELECT MAX(e.collection_timestamp) last_time FROM mgmt_space_metrics e WHERE e.target_guid = ORA_RAW(?, e.target_guid)"
      + " AND e.metric_name = 'wastedSpace' AND e.object = 'wastedSpaceEOF') l",
      new Object[] {targetGuid, targetGuid}).get(0);
    row.addRow(targetGuid, found[0], null);
    return row;
  }

  /**
   * The members of the group with the most wait time: the top count of them by their mean
   * wait_bottlenecks user_wait_time_pct over the last days, each with its mean in each interval
   * (minutes) of that time, by target and time.
   */
  public static ResultSet getTopWaitInstances(Connection conn, String groupName, int topCount,
                                              double days, double interval, Object waits) throws SQLException
  {
    int v = Types.VARCHAR, n = Types.DECIMAL;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, n, n, n, Types.JAVA_OBJECT});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    String epoch = "TIMESTAMP '1970-01-01 00:00:00'";
    String samples = " FROM mgmt_target_memberships g, mgmt_targets t, mgmt_metrics m, mgmt_metrics_raw r"
      + " WHERE g.composite_target_name = ? AND t.target_guid = g.member_target_guid"
      + " AND r.target_guid = t.target_guid AND r.metric_guid = m.metric_guid"
      + " AND m.metric_name = 'wait_bottlenecks' AND m.metric_column = 'user_wait_time_pct'"
      + " AND r.collection_timestamp >= DATEADD(SECOND, CAST(? AS BIGINT), CURRENT_TIMESTAMP)";
    long seconds = Math.round(interval * 60);
    row.addRow(groupName, topCount, days, interval, new Cursor(conn, "SELECT t.target_name,"
      + " DATEADD(SECOND, FLOOR(DATEDIFF(SECOND, " + epoch + ", r.collection_timestamp) / ?) * ?, " + epoch + ") at_time,"
      + " AVG(r.value) wait_pct" + samples + " AND t.target_guid IN (SELECT t.target_guid" + samples
      + " GROUP BY t.target_guid ORDER BY AVG(r.value) DESC FETCH FIRST ? ROWS ONLY) GROUP BY t.target_name, at_time"
      + " ORDER BY t.target_name, at_time", seconds, seconds, groupName, -Math.round(days * 86400), groupName,
      -Math.round(days * 86400), topCount));
    return row;
  }

  /** The first row of the query (a RAW value as the text the driver reads), null if none. */
  private static Object[] first(Connection conn, String sql, String targetName, String targetType)
    throws SQLException
  {
    List rows = MgmtDbnet.rows(conn, sql, new Object[] {targetName, targetType});
    return rows.isEmpty() ? null : (Object[]) rows.get(0);
  }
}
