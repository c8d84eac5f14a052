/*
 * Stand-in for the repository's host and group monitoring procedures (the EMD_MNTR_HOST package
 * of the console's repository database), which H2 cannot run as PL/SQL: schema-rep.sql makes each
 * one a Java alias. Each answers one row, a column for each parameter (see MgmtDbnet), computed
 * from the repository's tables.
 */
package emrep;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class EmdMntrHost
{
  /**
   * The members of the composite target of the member type: the composite's type display name;
   * the member type's summary metrics (metric, column, short name and its message id); each
   * member's current value and current severity of them (guid, short name, key, value or
   * severity); and each member's name, type, guid, type display name, status and warning and
   * critical counts.
   */
  public static ResultSet getTypedGroupMembersInfo(Connection conn, String targetName, String targetType,
                                                   String memberType, Object typeName, Object columns,
                                                   Object values, Object severities, Object members)
    throws SQLException
  {
    int v = Types.VARCHAR, o = Types.JAVA_OBJECT;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, v, v, o, o, o, o});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    String member = " FROM mgmt_target_memberships g, mgmt_metrics m, ";
    String of = " WHERE g.composite_target_name = ? AND g.composite_target_type = ? AND g.member_target_type = ?"
      + " AND m.target_type = g.member_target_type AND m.is_for_summary = 1";
    String count = "(SELECT COUNT(*) FROM mgmt_current_severity s WHERE s.target_guid = t.target_guid"
      + " AND s.severity_code = ";
    row.addRow(targetName, targetType, memberType, typeDisplayName(conn, targetName, targetType),
      new Cursor(conn, "SELECT metric_name, metric_column, short_name, short_name_nlsid FROM mgmt_metrics"
                 + " WHERE target_type = ? AND is_for_summary = 1 ORDER BY short_name", memberType),
      new Cursor(conn, "SELECT c.target_guid, m.short_name, c.key_value, c.value" + member + "mgmt_current_metrics c"
                 + of + " AND c.target_guid = g.member_target_guid AND c.metric_guid = m.metric_guid",
                 targetName, targetType, memberType),
      new Cursor(conn, "SELECT s.target_guid, m.short_name, s.key_value, s.severity_code" + member
                 + "mgmt_current_severity s" + of + " AND s.target_guid = g.member_target_guid"
                 + " AND s.metric_guid = m.metric_guid", targetName, targetType, memberType),
      new Cursor(conn, "SELECT t.target_name, t.target_type, t.target_guid, t.type_display_name, a.current_status, "
                 + count + "20), " + count + "25) FROM mgmt_target_memberships g"
                 + " JOIN mgmt_targets t ON t.target_guid = g.member_target_guid"
                 + " LEFT OUTER JOIN mgmt_current_availability a ON a.target_guid = t.target_guid"
                 + " WHERE g.composite_target_name = ? AND g.composite_target_type = ? AND g.member_target_type = ?"
                 + " ORDER BY t.target_name", targetName, targetType, memberType));
    return row;
  }

  /** The host's type display name, and the rows of the targets on the host. */
  public static ResultSet getHostTargetListInfo(Connection conn, String targetName, String targetType,
                                                Object typeName, Object targets) throws SQLException
  {
    int v = Types.VARCHAR;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, v, Types.JAVA_OBJECT});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    row.addRow(targetName, targetType, typeDisplayName(conn, targetName, targetType),
      new Cursor(conn, "SELECT t.* FROM mgmt_targets t WHERE t.host_name = (SELECT h.host_name FROM mgmt_targets h"
                 + " WHERE h.target_name = ? AND h.target_type = ?) ORDER BY t.target_name", targetName, targetType));
    return row;
  }

  private static Object typeDisplayName(Connection conn, String targetName, String targetType) throws SQLException
  {
    List found = MgmtDbnet.rows(conn, "SELECT type_display_name FROM mgmt_targets WHERE target_name = ? AND target_type = ?",
                                new Object[] {targetName, targetType});
    return found.isEmpty() ? null : ((Object[]) found.get(0))[0];
  }
}
