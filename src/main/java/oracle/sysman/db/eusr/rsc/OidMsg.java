/*
 * Supplies the English labels of the directory server pages as a list resource bundle keyed by
 * LABEL_ names, so that getString("LABEL_NA") returns "N/A"; the pages look labels up by key
 * rather than holding the text themselves.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * English labels of the directory server (Oracle Internet Directory) pages.
 */
public class OidMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its lookup from this one static table, so every instance of the
   * bundle answers with the same labels.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * LABEL_GETMETRIC_ERR ends in ": " so that a caller can append the error text straight after it;
   * the other labels are complete captions.
   */
  static final Object[][] contents =
  {
    {"LABEL_GETMETRIC_ERR"        , "Error getting metric data: "},
    {"LABEL_CONFIG_SET"           , "Configuration Set"},
    {"LABEL_INSTANCE"             , "Instance"},
    {"LABEL_OID"                  , "Oracle Internet Directory"},
    {"LABEL_TOTAL_EVENTS"         , "Total Events"},
    {"LABEL_NEW_INSTANCE"         , "New Instance"},
    {"LABEL_SECURITY_EVENT_DETAIL", "Security Event Details"},
    {"LABEL_BYDAY"                , "By Day"},
    {"LABEL_BYWEEK"               , "By Week"},
    {"LABEL_BYMONTH"              , "By Month"},
    {"LABEL_REALTIME"             , "Real Time"},
    {"LABEL_INSTANCE_NUMBER"      , "Instance Number"},
    {"LABEL_EVENT_TIME"           , "Event Time"},
    {"LABEL_USER_DN"              , "User DN"},
    {"LABEL_EVENT_RESULT"         , "Event Result"},
    {"LABEL_EVENT_NAME"           , "Event Name"},
    {"LABEL_NA"                   , "N/A"},
    {"LABEL_HOST_NAME"            , "Host Name"},
    {"LABEL_PORT_NUMBER"          , "Port Number"},
    {"LABEL_UP_SINCE"             , "Up Since"},
    {"LABEL_DOWNTIME_COUNT"       , "Downtime Count"},
    {"LABEL_CONFIG_SET_NUMBER"    , "Configuration Set Number"},
    {"LABEL_CURRENT_STATUS"       , "Current Status"}
  };
}
