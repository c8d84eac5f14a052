/*
 * Supplies the English labels and validation texts of the profile pages as a ResourceBundle base,
 * which the locale bundles beside it override key by key.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * English messages of the profile pages; the root of the locale bundles beside it.
 */
public class ProfileMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The two PASSWORD_REUSE rows state one rule from both sides: a whole number in either password
   * setting requires UNLIMITED in the other. A change to one text should be matched in the other.
   */
  static final Object[][] contents =
  {
    {"GENERAL"                                , "General"},
    {"PASSWORD"                               , "Password"},
    {"DETAILS"                                , "Details"},
    {"CONNECT_TIME"                           , "Connect Time (minutes)"},
    {"IDLE_TIME"                              , "Idle Time (minutes)"},
    {"PRIVATE_SGA"                            , "Private SGA (KB)"},
    {"NAME_ERROR"                             , "A profile name must be given."},
    {"PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR" , "If the number of days to keep passwords is set to a whole number, the number of passwords to keep must be set to UNLIMITED"},
    {"PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR", "If the number of passwords to keep is set to a whole number, the number of days to keep passwords must be set to UNLIMITED"},
    {"SQL_ERROR"                              , "SQL Error"}
  };
}
