/*
 * Supplies the English labels, schedule choices, log columns and prompts of the scheduler window
 * pages. ListResourceBundle answers getString lookups from the table below.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the scheduler window pages; the root of the locale bundles beside it.
 */
public class WindowMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on its first lookup and builds its map from the returned shared
   * array.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * OPEN_WINDOW_BIND, CLOSE_WINDOW_BIND, DEL_QUES and SURE_PURGE each take one argument as {0}.
   * Under java.text.MessageFormat, OPEN_WINDOW_BIND with the argument NIGHTLY gives "Open Window:
   * NIGHTLY". NEXT_START_DATE shows as "Next Open Date", so a key's name need not match its text.
   */
  static final Object[][] contents =
  {
    {"WINDOWS"          , "Scheduler Windows"},
    {"START_DATE"       , "Start Date"},
    {"NEXT_START_DATE"  , "Next Open Date"},
    {"END_DATE"         , "End Date"},
    {"DURATION"         , "Duration (minutes)"},
    {"WINDOW"           , "Window"},
    {"SCHEDULE"         , "Schedule"},
    {"PRIORITY"         , "Priority"},
    {"COMMENTS"         , "Description"},
    {"HIGH"             , "High"},
    {"LOW"              , "Low"},
    {"SCHE_CAL"         , "Use a Calendar"},
    {"SCHE_NAME"        , "Use an Existing Schedule"},
    {"JOBS"             , "Jobs"},
    {"SCHEDULE_TYPE"    , "Schedule Type"},
    {"HOURS"            , "hour(s)"},
    {"MINUTES"          , "minute(s)"},
    {"FORCE_DROP"       , "Force Drop"},
    {"OPEN"             , "Open"},
    {"OPEN_WINDOW_BIND" , "Open Window: {0}"},
    {"CLOSE_WINDOW_BIND", "Close Window: {0}"},
    {"SCHEDULE_NAME"    , "Schedule Name"},
    {"CREATE_SCHEDULE"  , "Create Schedule"},
    {"DETAILS"          , "Details"},
    {"ACTIVE"           , "Active"},
    {"DEL_QUES"         , "Are you sure you want to delete window {0}? The following jobs depend on this window:"},
    {"SURE_PURGE"       , "How many logs do you want to purge for job {0}?"},
    {"LOG_ID"           , "Log ID"},
    {"LOG_DATE"         , "Log Date"},
    {"NAME"             , "Name"},
    {"OPERATION"        , "Operation"},
    {"STATUS"           , "Status"},
    {"USER_NAME"        , "User Name"},
    {"INSTANCE_ID"      , "Instance ID"},
    {"OK"               , "OK"},
    {"GENERAL"          , "General"},
    {"VIEW"             , "View"}
  };
}
