/*
 * Holds constant SQL text for user administration. Queries read user details, profiles,
 * tablespaces, quotas and proxy links from the data dictionary, with the user name bound to ?. The
 * DDL templates are filled by %s substitution instead.
 */
package oracle.sysman.emo.adm.security.user;

public class UserSQLList
{
  // Note, the user is identified only by its user name..if sysman creates
  // two users with the same name..then this will need to be changed..

  public static final String  UserInfo =
    "SELECT password, default_tablespace, temporary_tablespace, "
    +"profile, account_status, expiry_date, external_name FROM sys.dba_users "
    + "WHERE username = ?";

  public static final String UserDrop =
    "DROP USER \"%s\"";

  public static final String UserDropCascade =
    "DROP USER \"%s\" CASCADE";

  /**
   * The quoted slot takes the user name, and each later slot takes a clause string that carries
   * its own leading space, such as " PROFILE \"DEFAULT\"", so the clauses join without separators.
   */
  public static final String UserCreate =
    "CREATE USER \"%s\" %s%s%s%s%s%s%s%s"  ;

  public static final String UserAlter =
    "ALTER USER \"%s\" %s%s%s%s%s%s%s%s";

  public static final String profileList =
    "SELECT UNIQUE profile FROM sys.dba_profiles";

  public static final String UserList =
    "SELECT UNIQUE username FROM sys.dba_users";

  /**
   * The bound value is a LIKE pattern, so it may contain % or _ wildcards.
   */
  public static final String AvailUserList =
    "SELECT UNIQUE username FROM sys.dba_users WHERE username like ?";

  public static final String SelectTablespaces =
    "SELECT tablespace_name FROM sys.dba_tablespaces WHERE STATUS != 'INVALID' "
    +"ORDER BY tablespace_name";

  public static final String SelectDefaultTablespace =
    "SELECT default_tablespace FROM dba_users where username = ?";

  /**
   * The max_blocks filter leaves out tablespaces where the user's quota is zero.
   */
  public static final String UserQuotas =
    "SELECT tablespace_name, max_bytes FROM dba_ts_quotas where username = ? and max_blocks != 0";

  public static final String GetProxyUsers =
    "SELECT proxy from proxy_users WHERE client = ?";

  /**
   * Reverse of GetProxyUsers: lists the clients that the given user may connect through as proxy.
   */
  public static final String GetProxiedForUsers =
    "SELECT client FROM sys.proxy_users WHERE proxy = ?";

  public static final String UserObjectCount =
    "SELECT count(object_name) FROM sys.dba_objects WHERE owner = ?" ;
}
