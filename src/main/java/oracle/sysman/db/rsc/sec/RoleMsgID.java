/*
 * Names each key of the RoleMsg bundles as a String constant whose value is its own name, so
 * callers can look texts up without spelling keys by hand. The 25 constants cover every key in
 * RoleMsg, RoleMsg_de and RoleMsg_es.
 */
package oracle.sysman.db.rsc.sec;

public class RoleMsgID
{
  /**
   * These are compile-time constants that get inlined into calling classes. Changing a value
   * therefore means recompiling the callers and renaming the matching key in every RoleMsg class.
   */
  public static final String ROLE = "ROLE";
  public static final String CREATE_ROLE = "CREATE_ROLE";
  public static final String EDIT_ROLE = "EDIT_ROLE";
  public static final String AUTHENTICATION = "AUTHENTICATION";
  public static final String NONE = "NONE";
  public static final String PASSWORD = "PASSWORD";
  public static final String EXTERNAL = "EXTERNAL";
  public static final String GLOBAL = "GLOBAL";
  public static final String NONE_MSG = "NONE_MSG";
  public static final String ENTER_PASSWORD = "ENTER_PASSWORD";
  public static final String CONFIRM_PASSWORD = "CONFIRM_PASSWORD";
  public static final String EXTERNAL_MSG = "EXTERNAL_MSG";
  public static final String GLOBAL_MSG = "GLOBAL_MSG";
  public static final String ADD_OBJ_PRIV_MSG = "ADD_OBJ_PRIV_MSG";
  public static final String SQL_ERROR = "SQL_ERROR";
  public static final String UPDATE_MESSAGE = "UPDATE_MESSAGE";
  public static final String ROLE_UPDATED_SUCCESSFULLY = "ROLE_UPDATED_SUCCESSFULLY";
  public static final String VALIDATION_ERROR = "VALIDATION_ERROR";
  public static final String PLEASE_CORRECT_ERROR = "PLEASE_CORRECT_ERROR";
  public static final String SHOW_GRANTEES = "SHOW_GRANTEES";
  public static final String GRANTEE_USERS = "GRANTEE_USERS";
  public static final String GRANTEE_ROLES = "GRANTEE_ROLES";
  public static final String GRANTEE_MOD_MSG = "GRANTEE_MOD_MSG";
  public static final String SELROLES = "SELROLES";
  /**
   * A new key needs a constant here and a row in RoleMsg; until a translation is added, localized
   * bundles fall back to the English text.
   */
  public static final String AVAILABLE_ROLES = "AVAILABLE_ROLES";
}
