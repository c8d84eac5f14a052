/*
 * Stand-in for the repository's network administration procedures (the MGMT_DBNET package of the
 * console's repository database), which H2 cannot run as PL/SQL: schema-net.sql (for the
 * listener's home page schema-homes.sql, for the network directories schema-rep.sql) makes each
 * one a Java alias. A procedure answers one row, a column for each of its parameters: the values
 * passed in, and what it gives back in its out parameters (a cursor is a Cursor of rows).
 */
package emrep;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class MgmtDbnet
{
  /** The value of a property of the target (null if it has none). */
  public static ResultSet getPropertyValue(Connection conn, String targetName, String targetType,
                                           String property, String value) throws SQLException
  {
    SimpleResultSet row = columns(new int[] {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR});
    if (isColumnList(conn))
      return row;
    List found = rows(conn, "SELECT p.property_value FROM mgmt_target_properties p, mgmt_targets t"
                      + " WHERE p.target_guid = t.target_guid AND t.target_name = ?"
                      + " AND t.target_type = ? AND p.property_name = ?",
                      new Object[] {targetName, targetType, property});
    row.addRow(targetName, targetType, property, found.isEmpty() ? null : ((Object[]) found.get(0))[0]);
    return row;
  }

  /**
   * The Oracle homes of the targets on the host (their OracleHome property), each with its
   * network configuration directory: the one that updateTNS_ADMIN set for it, else
   * home/network/admin.
   */
  public static ResultSet getNetAdminInfoWithUpdate(Connection conn, String targetName,
                                                    String targetType, String separator,
                                                    Object homes) throws SQLException
  {
    SimpleResultSet row = columns(new int[] {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.JAVA_OBJECT});
    if (isColumnList(conn))
      return row;
    Cursor rows = new Cursor(conn, "SELECT h.oracle_home, COALESCE(a.tns_admin, h.oracle_home || ? || 'network' || ? || 'admin')"
      + " FROM (SELECT DISTINCT t.host_name, p.property_value oracle_home FROM mgmt_target_properties p, mgmt_targets t"
      + " WHERE p.target_guid = t.target_guid AND p.property_name = 'OracleHome'"
      + " AND t.host_name = (SELECT s.host_name FROM mgmt_targets s WHERE s.target_name = ? AND s.target_type = ?)) h"
      + " LEFT OUTER JOIN mgmt_dbnet_tns_admin a ON a.host_name = h.host_name AND a.oracle_home = h.oracle_home"
      + " ORDER BY 1", separator, separator, targetName, targetType);
    row.addRow(targetName, targetType, separator, rows);
    return row;
  }

  /** The same for the standalone console. */
  public static ResultSet getNetAdminInfoWithUpdateForSA(Connection conn, String targetName,
                                                         String targetType, String separator,
                                                         Object homes) throws SQLException
  {
    return getNetAdminInfoWithUpdate(conn, targetName, targetType, separator, homes);
  }

  /**
   * Sets the network configuration directory of an Oracle home on the host (the host target's
   * name and type).
   */
  public static void updateTnsAdmin(Connection conn, String targetName, String targetType,
                                    String oracleHome, String tnsAdmin) throws SQLException
  {
    update(conn, "DELETE FROM mgmt_dbnet_tns_admin WHERE host_name = (SELECT t.host_name FROM mgmt_targets t"
      + " WHERE t.target_name = ? AND t.target_type = ?) AND oracle_home = ?", targetName, targetType, oracleHome);
    update(conn, "INSERT INTO mgmt_dbnet_tns_admin (host_name, oracle_home, tns_admin) SELECT t.host_name, ?, ?"
      + " FROM mgmt_targets t WHERE t.target_name = ? AND t.target_type = ?", oracleHome, tnsAdmin, targetName, targetType);
  }

  /**
   * The listener's home page: its type's display name, last load time, current status and its
   * start, current severity and alert count, host, the severity of its tnsPing, its current
   * metrics (metric, column, value, string value) and the databases it serves (those on its host
   * whose MachineName and Port properties match its Machine and Port), each with its display
   * name, type, severity, status and warning and critical counts. No table holds an
   * availability percentage: those are null. A target that the repository lacks is ORA-20206.
   */
  public static ResultSet getLsnrHomepageInfo(Connection conn, String targetName, String targetType,
                                              Object typeName, Object loadTime, Object status,
                                              Object avail, Object severity, Object alerts,
                                              Object hostName, Object hostDisplayName,
                                              Object pingSeverity, Object startTime,
                                              Object metrics, Object databases) throws SQLException
  {
    int v = Types.VARCHAR, n = Types.DECIMAL, o = Types.JAVA_OBJECT;
    SimpleResultSet row = columns(new int[] {v, v, v, v, n, n, n, n, v, v, n, Types.TIMESTAMP, o, o});
    if (isColumnList(conn))
      return row;
    List found = rows(conn, "SELECT t.type_display_name, t.last_metric_load_time, a.current_status,"
      + " (SELECT MAX(s.severity_code) FROM mgmt_current_severity s WHERE s.target_guid = t.target_guid),"
      + " (SELECT COUNT(*) FROM mgmt_current_severity s WHERE s.target_guid = t.target_guid"
      + " AND s.severity_code IN (20, 25)), t.host_name,"
      + " (SELECT h.display_name FROM mgmt_targets h WHERE h.target_name = t.host_name AND h.target_type = 'host'),"
      + " (SELECT s.severity_code FROM mgmt_current_severity s, mgmt_metrics m WHERE s.target_guid = t.target_guid"
      + " AND s.metric_guid = m.metric_guid AND m.metric_name = 'Response' AND m.metric_column = 'tnsPing'),"
      + " a.start_collection_timestamp FROM mgmt_targets t"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = t.target_guid"
      + " WHERE t.target_name = ? AND t.target_type = ?", new Object[] {targetName, targetType});
    if (found.isEmpty())
      throw new SQLException("ORA-20206: Target does not exist: " + targetName, "72000", 20206);
    Object[] t = (Object[]) found.get(0);
    Cursor metricRows = new Cursor(conn, "SELECT m.metric_name, m.metric_column, c.value, c.string_value"
      + " FROM mgmt_current_metrics c, mgmt_metrics m, mgmt_targets t WHERE c.metric_guid = m.metric_guid"
      + " AND c.target_guid = t.target_guid AND t.target_name = ? AND t.target_type = ?",
      new Object[] {targetName, targetType});
    String count = "(SELECT COUNT(*) FROM mgmt_current_severity s WHERE s.target_guid = d.target_guid"
      + " AND s.severity_code = ";
    Cursor databaseRows = new Cursor(conn, "SELECT d.target_name, d.target_type, d.display_name,"
      + " d.type_display_name, (SELECT MAX(s.severity_code) FROM mgmt_current_severity s"
      + " WHERE s.target_guid = d.target_guid), NULL, a.current_status, " + count + "20), " + count + "25)"
      + " FROM mgmt_targets l, mgmt_target_properties lm, mgmt_target_properties lp, mgmt_targets d"
      + " JOIN mgmt_target_properties dm ON dm.target_guid = d.target_guid AND dm.property_name = 'MachineName'"
      + " JOIN mgmt_target_properties dp ON dp.target_guid = d.target_guid AND dp.property_name = 'Port'"
      + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = d.target_guid"
      + " WHERE l.target_name = ? AND l.target_type = ? AND d.host_name = l.host_name"
      + " AND lm.target_guid = l.target_guid AND lm.property_name = 'Machine' AND lm.property_value = dm.property_value"
      + " AND lp.target_guid = l.target_guid AND lp.property_name = 'Port' AND lp.property_value = dp.property_value"
      + " ORDER BY d.target_name", new Object[] {targetName, targetType});
    row.addRow(targetName, targetType, t[0], (t[1] == null) ? null : t[1].toString(), t[2], null, t[3],
               t[4], t[5], t[6], t[7], t[8], metricRows, databaseRows);
    return row;
  }

  static SimpleResultSet columns(int[] types)
  {
    SimpleResultSet rs = new SimpleResultSet();
    for (int i = 0; i < types.length; i++)
      rs.addColumn("P" + (i + 1), types[i], 4000, 0);
    return rs;
  }

  /** H2 first calls a procedure only to learn its columns. */
  static boolean isColumnList(Connection conn) throws SQLException
  {
    return conn.getMetaData().getURL().equals("jdbc:columnlist:connection");
  }

  /** The rows of the query, each an array of its values (a RAW value as the text the driver reads). */
  static List rows(Connection conn, String sql, Object[] binds) throws SQLException
  {
    List rows = new ArrayList();
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        Object[] values = new Object[rs.getMetaData().getColumnCount()];
        for (int i = 0; i < values.length; i++)
        {
          Object value = rs.getObject(i + 1);
          values[i] = (value instanceof byte[]) ? text((byte[]) value) : value;
        }
        rows.add(values);
      }
    }
    finally
    {
      stmt.close();
    }
    return rows;
  }

  /**
   * A RAW value as the text the driver reads: its hex in capitals; one written as hex text, which
   * H2 keeps as that text, as it is. A query compares such text with a RAW column as ORA_RAW(?, column).
   */
  static String text(byte[] raw)
  {
    String text = new String(raw, StandardCharsets.UTF_8);
    return text.matches("[0-9A-Fa-f]*") ? text : HexFormat.of().withUpperCase().formatHex(raw);
  }

  /** Runs the statement with the binds; answers the count of rows it changed. */
  static int update(Connection conn, String sql, Object... binds) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      return stmt.executeUpdate();
    }
    finally
    {
      stmt.close();
    }
  }
}
