/*
 * Holds SQL for import privilege checks: two queries over the current user's granted roles, one
 * matching DBA or IMP_FULL_DATABASE and one only IMP_FULL_DATABASE, plus a query listing visible
 * database link names.
 */
package oracle.sysman.emo.util.data;

public class ImportSQLList
{
  public static final String GetImportPrivilege = "SELECT * FROM user_role_privs " +
                             " WHERE granted_role='DBA' OR granted_role='IMP_FULL_DATABASE'";


  public static final String ImportFullDatabasePriv = "SELECT * FROM user_role_privs " +
      								  "WHERE granted_role='IMP_FULL_DATABASE'";

  public final static String GetDatabaseLinkList = "SELECT db_link FROM all_db_links";
}
