/*
 * Stand-in for the repository's severity procedures (the EMD_SCHEMA package of the console's
 * repository database), which H2 cannot run as PL/SQL: schema-rep.sql makes each one a Java alias.
 */
package emrep;

import java.sql.Connection;
import java.sql.SQLException;

public class EmdSchema
{
  /**
   * Clears the current alert of the target's metric column and key: it leaves the current
   * severities and the alert history gets a clear (15) now, with the message given (the first
   * of the last two values that is not empty). The sixth value, the callers' 15 or 2, changes
   * nothing here.
   */
  public static void addSeverityClear(Connection conn, String targetName, String targetType,
                                      String metricName, String metricColumn, String keyValue,
                                      int unused, String message, String note) throws SQLException
  {
    String metric = " FROM mgmt_targets t, mgmt_metrics m WHERE t.target_name = ? AND t.target_type = ?"
      + " AND m.target_type = t.target_type AND m.metric_name = ? AND m.metric_column = ?";
    MgmtDbnet.update(conn, "DELETE FROM mgmt_current_severity s WHERE s.key_value IS NOT DISTINCT FROM ?"
      + " AND EXISTS (SELECT 1" + metric + " AND s.target_guid = t.target_guid AND s.metric_guid = m.metric_guid)",
      keyValue, targetName, targetType, metricName, metricColumn);
    MgmtDbnet.update(conn, "INSERT INTO mgmt_severity (target_guid, metric_guid, key_value,"
      + " collection_timestamp, severity_code, message) SELECT DISTINCT t.target_guid, m.metric_guid, ?,"
      + " CURRENT_TIMESTAMP(0), 15, ?" + metric, keyValue,
      (message == null || message.isEmpty()) ? note : message, targetName, targetType, metricName, metricColumn);
  }
}
