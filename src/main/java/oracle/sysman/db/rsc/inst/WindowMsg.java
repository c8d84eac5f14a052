package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the scheduler window pages; the root of the locale bundles beside it.
 */
public class WindowMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"WINDOWS"          , "Windows"},
    {"START_DATE"       , "Start date"},
    {"NEXT_START_DATE"  , "Next start date"},
    {"END_DATE"         , "End date"},
    {"DURATION"         , "Duration"},
    {"WINDOW"           , "Window"},
    {"SCHEDULE"         , "Schedule"},
    {"PRIORITY"         , "Priority"},
    {"COMMENTS"         , "Comments"},
    {"HIGH"             , "High"},
    {"LOW"              , "Low"},
    {"SCHE_CAL"         , "Schedule calendar"},
    {"SCHE_NAME"        , "Schedule name"},
    {"JOBS"             , "Jobs"},
    {"SCHEDULE_TYPE"    , "Schedule type"},
    {"HOURS"            , "Hours"},
    {"MINUTES"          , "Minutes"},
    {"FORCE_DROP"       , "Force drop"},
    {"OPEN"             , "Open"},
    {"OPEN_WINDOW_BIND" , "Open window bind: {0}"},
    {"CLOSE_WINDOW_BIND", "Close window bind: {0}"},
    {"SCHEDULE_NAME"    , "Schedule name"},
    {"CREATE_SCHEDULE"  , "Create schedule"},
    {"DETAILS"          , "Details"},
    {"ACTIVE"           , "Active"},
    {"DEL_QUES"         , "Delete question: {0}"},
    {"SURE_PURGE"       , "Sure purge: {0}"},
    {"LOG_ID"           , "Log ID"},
    {"LOG_DATE"         , "Log date"},
    {"NAME"             , "Name"},
    {"OPERATION"        , "Operation"},
    {"STATUS"           , "Status"},
    {"USER_NAME"        , "User name"},
    {"INSTANCE_ID"      , "Instance ID"},
    {"OK"               , "OK"},
    {"GENERAL"          , "General"},
    {"VIEW"             , "View"}
  };
}
