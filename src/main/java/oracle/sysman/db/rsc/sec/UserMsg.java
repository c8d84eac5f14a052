package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * English messages of the database user pages; the root of the locale bundles beside it.
 */
public class UserMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"USER"                      , "User"},
    {"AUTHENTICATION"            , "Authentication"},
    {"PASSWORD"                  , "Password"},
    {"EXTERNAL"                  , "External"},
    {"GLOBAL"                    , "Global"},
    {"ENTER_PASSWORD"            , "Enter password"},
    {"CONFIRM_PASSWORD"          , "Confirm password"},
    {"DEFAULTTABLESPACE"         , "Defaulttablespace"},
    {"PROFILE"                   , "Profile"},
    {"EXTERNAL_MSG"              , "External"},
    {"GLOBAL_MSG"                , "Global"},
    {"ADD_OBJ_PRIV_MSG"          , "Add object privilege"},
    {"TABLESPACE_COLUMN_INDEX"   , "Tablespace column index"},
    {"QUOTASIZE_COLUMN_INDEX"    , "Quotasize column index"},
    {"VALUE_COLUMN_INDEX"        , "Value column index"},
    {"UNITS_COLUMN_INDEX"        , "Units column index"},
    {"NONE"                      , "None"},
    {"UNLIMITED"                 , "Unlimited"},
    {"VALUE"                     , "Value"},
    {"KBYTES"                    , "Kbytes"},
    {"MBYTES"                    , "Mbytes"},
    {"QUOTA_TITLE"               , "Quota"},
    {"QUOTA_HEADER"              , "Quota header"},
    {"NOT_SAME_ERROR"            , "Not same error"},
    {"BLANK_PASSWD_ERROR"        , "Blank passwd error"},
    {"CONFIRMATION_TITLE"        , "Confirmation"},
    {"LOCKED"                    , "Locked"},
    {"UNLOCKED"                  , "Unlocked"},
    {"AVAILABLE_USERS"           , "Available users"},
    {"TABLESPACE_SYSTEM_ASSIGNED", "Tablespace system assigned"},
    {"TABLESPACE_SELECT"         , "Tablespace select"},
    {"BLANK_DNAME_ERROR"         , "Blank dname error"},
    {"EXPIREINFO"                , "Expireinfo"},
    {"MOD_MSG"                   , "Modify: {0}, {1}"},
    {"REMOVE"                    , "Remove"},
    {"EXPIRE_MOD_MSG"            , "Expire modify: {0}"},
    {"CONFIRM_CASCADE_DELETE"    , "Confirm cascade delete: {0}, {1}"}
  };
}
