/*
 * Stand-in for the repository's console user procedures (the MGMT_USER package of the console's
 * repository database), which H2 cannot run as PL/SQL: schema-rep.sql makes each one a Java alias.
 * A user's privileges are the rows of MGMT_PRIV_GRANTS: a system privilege (CREATE_TARGET,
 * SUPER_USER) with no guid, a target privilege with the target's guid.
 */
package emrep;

import java.sql.Connection;
import java.sql.SQLException;

public class MgmtUser
{
  /** 1 if the user holds the system privilege, or is a super user; else 0. */
  public static int hasPriv(Connection conn, String userName, String privilege) throws SQLException
  {
    return MgmtDbnet.rows(conn, "SELECT 1 FROM mgmt_priv_grants WHERE UPPER(grantee) = UPPER(?)"
                          + " AND priv_name IN (?, 'SUPER_USER') AND guid IS NULL",
                          new Object[] {userName, privilege}).isEmpty() ? 0 : 1;
  }

  /**
   * 1 if the user holds the privilege on the target, or one that includes it (a target's
   * privileges rise from VIEW_TARGET to OPERATOR_TARGET to FULL_TARGET), or is a super user;
   * else 0.
   */
  public static int hasPriv(Connection conn, String userName, String privilege, String targetName,
                            String targetType) throws SQLException
  {
    return MgmtDbnet.rows(conn, "SELECT 1 FROM mgmt_priv_grants g WHERE UPPER(g.grantee) = UPPER(?)"
      + " AND (g.guid = (SELECT t.target_guid FROM mgmt_targets t WHERE t.target_name = ?"
      + " AND t.target_type = ?) AND (g.priv_name = ? OR " + rank("g.priv_name") + " >= " + rank("CAST(? AS VARCHAR2(32))")
      + ") OR g.priv_name = 'SUPER_USER' AND g.guid IS NULL)",
      new Object[] {userName, targetName, targetType, privilege, privilege}).isEmpty() ? 0 : 1;
  }

  private static String rank(String privilege)
  {
    return "CASE " + privilege + " WHEN 'VIEW_TARGET' THEN 1 WHEN 'OPERATOR_TARGET' THEN 2"
      + " WHEN 'FULL_TARGET' THEN 3 END";
  }

  /**
   * The user whose metric preferences for the target type the user sees: the user, where there
   * are rows of theirs; else null (the type's summary metrics are shown).
   */
  public static String getMetricPrefsAlias(Connection conn, String userName, String targetType)
    throws SQLException
  {
    return MgmtDbnet.rows(conn, "SELECT 1 FROM mgmt_user_type_metric_prefs WHERE user_name = ? AND target_type = ?",
                          new Object[] {userName, targetType}).isEmpty() ? null : userName;
  }
}
