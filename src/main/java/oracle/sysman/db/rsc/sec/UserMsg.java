/*
 * Supplies the English labels, validation texts and confirmations of the database user pages as a
 * ResourceBundle base, which the locale bundles beside it override key by key. A key absent from
 * the whole chain makes getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * English messages of the database user pages; the root of the locale bundles beside it.
 */
public class UserMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and builds its key map from these rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text}, and a repeated key keeps only its last row. MOD_MSG, EXPIRE_MOD_MSG,
   * IMPLICIT-style rows such as CONFIRM_CASCADE_DELETE hold MessageFormat placeholders, which
   * DBStr.getMessage fills from its argument array by index. CONFIRM_CASCADE_DELETE uses both {0}
   * and {1}, so it needs two arguments, and an index with no argument is printed as the literal
   * {1}. An apostrophe in such a text must be written as two, or MessageFormat takes it as a
   * quoting mark. ADD_OBJ_PRIV_MSG ends in a space for text appended after it.
   */
  static final Object[][] contents =
  {
    {"USER"                      , "User"},
    {"AUTHENTICATION"            , "Authentication"},
    {"PASSWORD"                  , "Password"},
    {"EXTERNAL"                  , "External"},
    {"GLOBAL"                    , "Global"},
    {"ENTER_PASSWORD"            , "Enter Password"},
    {"CONFIRM_PASSWORD"          , "Confirm Password"},
    {"DEFAULTTABLESPACE"         , "Default Tablespace"},
    {"PROFILE"                   , "Profile"},
    {"EXTERNAL_MSG"              , "With External, the role is authorized by the operating system, the network or another external source."},
    {"GLOBAL_MSG"                , "With Global, the role is authorized globally by an enterprise directory service."},
    {"ADD_OBJ_PRIV_MSG"          , "Select the object category to add privileges for "},
    {"TABLESPACE_COLUMN_INDEX"   , "Tablespace"},
    {"QUOTASIZE_COLUMN_INDEX"    , "Quota"},
    {"VALUE_COLUMN_INDEX"        , "Value"},
    {"UNITS_COLUMN_INDEX"        , "Units"},
    {"NONE"                      , "None"},
    {"UNLIMITED"                 , "Unlimited"},
    {"VALUE"                     , "Value"},
    {"KBYTES"                    , "KB"},
    {"MBYTES"                    , "MB"},
    {"QUOTA_TITLE"               , "Quota"},
    {"QUOTA_HEADER"              , "Quotas"},
    {"NOT_SAME_ERROR"            , "The password and the confirmation password must be the same"},
    {"BLANK_PASSWD_ERROR"        , "The password field cannot be empty"},
    {"CONFIRMATION_TITLE"        , "Confirmation"},
    {"LOCKED"                    , "Locked"},
    {"UNLOCKED"                  , "Unlocked"},
    {"AVAILABLE_USERS"           , "Available Users"},
    {"TABLESPACE_SYSTEM_ASSIGNED", ""},
    {"TABLESPACE_SELECT"         , ""},
    {"BLANK_DNAME_ERROR"         , "The distinguished name field cannot be empty"},
    {"EXPIREINFO"                , "Enter and confirm the password to end the password expiry"},
    {"MOD_MSG"                   , "The state of user {0} was set to {1}."},
    {"REMOVE"                    , "Remove"},
    {"EXPIRE_MOD_MSG"            , "The password of user {0} was expired."},
    {"CONFIRM_CASCADE_DELETE"    , "User {0} still owns one or more objects. Are you sure you want to remove user {1} together with the objects, using the CASCADE option?"}
  };
}
