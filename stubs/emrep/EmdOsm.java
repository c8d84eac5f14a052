/*
 * Stand-in for the repository's ASM home page procedures (the EMD_OSM package of the console's
 * repository database), which H2 cannot run as PL/SQL: schema-homes.sql makes each one a Java
 * alias. Each answers one row, a column for each parameter (see MgmtDbnet), computed from the
 * repository's tables; what they hold nothing for is null, which the page shows as not available.
 */
package emrep;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class EmdOsm
{
  /**
   * The site map of the ASM instance, SMP_EMD_OSMSITEMAP_OBJ: type display name, last load time,
   * current status, availability percentage (no table holds it), the status's start, instance
   * name and start time, version, the alert log's latest time and severity, host and target guid.
   */
  public static ResultSet getOsmSiteMapInfo(Connection conn, String targetName, String targetType,
                                            Object siteMap) throws SQLException
  {
    SimpleResultSet row = MgmtDbnet.columns(new int[] {Types.VARCHAR, Types.VARCHAR, Types.JAVA_OBJECT});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    Object[] attributes = new Object[12];
    List found = MgmtDbnet.rows(conn, "SELECT t.type_display_name, t.last_metric_load_time, a.current_status,"
      + " NULL, a.start_collection_timestamp, i.instance_name, i.startup_time, v.property_value,"
      + " (SELECT MAX(s.collection_timestamp) FROM mgmt_current_severity s, mgmt_metrics m"
      + " WHERE s.target_guid = t.target_guid AND s.metric_guid = m.metric_guid AND m.metric_name = 'alertLog'),"
      + " (SELECT MAX(s.severity_code) FROM mgmt_current_severity s, mgmt_metrics m"
      + " WHERE s.target_guid = t.target_guid AND s.metric_guid = m.metric_guid AND m.metric_name = 'alertLog'),"
      + " t.host_name, t.target_guid FROM mgmt_targets t"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = t.target_guid"
      + " LEFT OUTER JOIN mgmt$db_dbninstanceinfo i ON i.target_guid = t.target_guid"
      + " LEFT OUTER JOIN mgmt_target_properties v ON v.target_guid = t.target_guid"
      + " AND v.property_name = 'Version'"
      + " WHERE t.target_name = ? AND t.target_type = ? ORDER BY i.collection_timestamp DESC",
      new Object[] {targetName, targetType});
    if (!found.isEmpty())
      attributes = (Object[]) found.get(0);
    row.addRow(targetName, targetType, attributes);
    return row;
  }

  /**
   * The databases that use the ASM instance (those on its host whose OSMInstance property names
   * its SID), each with display name, last load time, status, warning and critical counts and
   * DBName property; the disk groups of its Database_DiskGroup_Usage metric (their size and free
   * space held by no table); and each database's use of each disk group in MB.
   */
  public static ResultSet getDatabasesInfo(Connection conn, String targetGuid, Object databases,
                                           Object diskGroups, Object usage) throws SQLException
  {
    int o = Types.JAVA_OBJECT;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {Types.VARCHAR, o, o, o});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    String count = "(SELECT COUNT(*) FROM mgmt_current_severity s WHERE s.target_guid = d.target_guid"
      + " AND s.severity_code = ";
    Object[] guid = new Object[] {targetGuid};
    Cursor databaseRows = new Cursor(conn, "SELECT d.target_name, d.target_type,"
      + " d.display_name, d.last_metric_load_time, NULL, NULL, a.current_status, " + count + "20), "
      + count + "25), NULL, n.property_value FROM mgmt_targets o"
      + " JOIN mgmt_target_properties sid ON sid.target_guid = o.target_guid AND sid.property_name = 'SID'"
      + " JOIN mgmt_targets d ON d.host_name = o.host_name"
      + " JOIN mgmt_target_properties p ON p.target_guid = d.target_guid AND p.property_name = 'OSMInstance'"
      + " AND UPPER(p.property_value) = UPPER(sid.property_value)"
      + " LEFT OUTER JOIN mgmt_target_properties n ON n.target_guid = d.target_guid AND n.property_name = 'DBName'"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = d.target_guid"
      + " WHERE o.target_guid = ORA_RAW(?, o.target_guid) ORDER BY d.target_name", guid);
    String used = " FROM mgmt_current_metrics c, mgmt_metrics m, mgmt_metrics_composite_keys k"
      + " WHERE c.target_guid = ORA_RAW(?, c.target_guid) AND c.metric_guid = m.metric_guid"
      + " AND m.metric_name = 'Database_DiskGroup_Usage' AND m.metric_column = 'total_mb'"
      + " AND k.target_guid = c.target_guid AND k.composite_key = c.key_value";
    Cursor groupRows = new Cursor(conn,
      "SELECT DISTINCT k.key_part1_value, NULL, NULL" + used + " ORDER BY 1", guid);
    Cursor usageRows = new Cursor(conn,
      "SELECT k.key_part1_value, k.key_part2_value, c.value" + used + " ORDER BY 1, 2", guid);
    row.addRow(targetGuid, databaseRows, groupRows, usageRows);
    return row;
  }
}
