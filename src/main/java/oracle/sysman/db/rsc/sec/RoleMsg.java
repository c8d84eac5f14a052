/*
 * Holds the English texts for the role pages and is the base bundle of the RoleMsg family.
 * getBundle uses it when no locale-specific class fits and makes it the parent of RoleMsg_de and
 * RoleMsg_es, so a key absent there resolves to this English text. Its keys are the values of the
 * RoleMsgID constants.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * SHOW_GRANTEES, EDIT_ROLE, GRANTEE_USERS, GRANTEE_ROLES and GRANTEE_MOD_MSG contain {0}, so
   * each needs one argument when formatted with MessageFormat.
   */
  static final Object[][] contents =
  {
    { "ROLE", "Role" },
    { "CREATE_ROLE", "Create Role" },
    { "SHOW_GRANTEES", "Grantees for Role: {0}" },
    { "EDIT_ROLE", "Edit Role: {0}" },
    { "AUTHENTICATION", "Authentication" },
    { "NONE", "None" },
    { "PASSWORD", "Password" },
    { "EXTERNAL", "External" },
    { "GLOBAL", "Global" },
    { "NONE_MSG", "There is no authentication." },
    { "ENTER_PASSWORD", "Enter Password" },
    { "CONFIRM_PASSWORD", "Confirm Password" },
    { "EXTERNAL_MSG", "For External choice, the role is authorized by the operating system, network, or other external source."},
    { "GLOBAL_MSG", "For Global choice, the role is authorized globally by an enterprise directory service ." },
    { "ADD_OBJ_PRIV_MSG", "Select Object Type" },
    { "SQL_ERROR", "SQL Error" },
    { "UPDATE_MESSAGE", "Update Message" },
    { "ROLE_UPDATED_SUCCESSFULLY", "The role has been modified successfully" },
    { "VALIDATION_ERROR", "Validation Error" },
    { "PLEASE_CORRECT_ERROR", "Please correct the following error:" },
    { "GRANTEE_USERS", "Users that have the role {0}" },
    { "GRANTEE_ROLES", "Roles that have the role {0}" },
    { "SELROLES", "Select Roles" },
    { "AVAILABLE_ROLES", "Available Roles" },
    { "GRANTEE_MOD_MSG",  "Grantees for Role {0} have been modified successfully" }
  };
}
