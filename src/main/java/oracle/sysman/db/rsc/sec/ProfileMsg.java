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

  static final Object[][] contents =
  {
    {"GENERAL"                                , "General"},
    {"PASSWORD"                               , "Password"},
    {"DETAILS"                                , "Details"},
    {"CONNECT_TIME"                           , "Connect time"},
    {"IDLE_TIME"                              , "Idle time"},
    {"PRIVATE_SGA"                            , "Private SGA"},
    {"NAME_ERROR"                             , "Name error"},
    {"PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR" , "Password reuse maximum not unlimited error"},
    {"PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR", "Password reuse time not unlimited error"},
    {"SQL_ERROR"                              , "SQL error"}
  };
}
