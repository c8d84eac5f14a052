/*
 * Stand-in for the repository's administration procedures (the MGMT_ADMIN package of the
 * console's repository database), which H2 cannot run as PL/SQL: schema-rep.sql makes each one a
 * Java alias.
 */
package emrep;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class MgmtAdmin
{
  /** Deletes the target (see the other form), its members kept. */
  public static void deleteTarget(Connection conn, String targetName, String targetType) throws SQLException
  {
    deleteTarget(conn, targetName, targetType, 0, 0, 0);
  }

  /**
   * Deletes the target from the repository: its row, properties, memberships, availability,
   * current metrics and severities; with deleteMembers 1 its members too. The other two values
   * (the caller's 0 and its forced flag) change nothing here. A target that the repository lacks
   * is ORA-20206.
   */
  public static void deleteTarget(Connection conn, String targetName, String targetType,
                                  int deleteMembers, int unused, int forced) throws SQLException
  {
    if (deleteMembers == 1)
    {
      List members = MgmtDbnet.rows(conn, "SELECT member_target_name, member_target_type FROM mgmt_target_memberships"
        + " WHERE composite_target_name = ? AND composite_target_type = ?", new Object[] {targetName, targetType});
      for (int i = 0; i < members.size(); i++)
      {
        Object[] member = (Object[]) members.get(i);
        deleteTarget(conn, (String) member[0], (String) member[1], 1, unused, forced);
      }
    }
    String guid = "(SELECT t.target_guid FROM mgmt_targets t WHERE t.target_name = ? AND t.target_type = ?)";
    String[] tables = {"mgmt_target_properties", "mgmt_current_availability", "mgmt_current_metrics",
                       "mgmt_current_severity"};
    for (int i = 0; i < tables.length; i++)
      MgmtDbnet.update(conn, "DELETE FROM " + tables[i] + " WHERE target_guid = " + guid, targetName, targetType);
    MgmtDbnet.update(conn, "DELETE FROM mgmt_target_memberships WHERE composite_target_name = ? AND composite_target_type = ?"
      + " OR member_target_name = ? AND member_target_type = ?", targetName, targetType, targetName, targetType);
    if (MgmtDbnet.update(conn, "DELETE FROM mgmt_targets WHERE target_name = ? AND target_type = ?",
                         targetName, targetType) == 0)
      throw new SQLException("ORA-20206: Target does not exist: " + targetName, "72000", 20206);
  }
}
