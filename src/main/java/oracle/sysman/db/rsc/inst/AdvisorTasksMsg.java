package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the advisor task pages; the root of the locale bundles beside it.
 */
public class AdvisorTasksMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"ADVISORY_CENTRAL"                 , "Advisory central"},
    {"SEARCH"                           , "Search"},
    {"RESULT"                           , "Result"},
    {"DATA_RETRIEVED"                   , "Data retrieved"},
    {"ADVISORY_TYPE"                    , "Advisory type"},
    {"NAME"                             , "Name"},
    {"INST_NUM"                         , "Instance number"},
    {"DESCRIPTION"                      , "Description"},
    {"USER"                             , "User"},
    {"STATUS"                           , "Status"},
    {"START_TIME"                       , "Start time"},
    {"END_TIME"                         , "End time"},
    {"EXPIRES_IN"                       , "Expires in"},
    {"DAYS"                             , "Days"},
    {"NO_ITEM_FOUND"                    , "No item found"},
    {"ALL_TYPES"                        , "All types"},
    {"LAST_RUN"                         , "Last run"},
    {"LAST_24_HOURS"                    , "Last 24 hours"},
    {"LAST_7_DAYS"                      , "Last 7 days"},
    {"ALL"                              , "All"},
    {"ACTION_LABEL"                     , "Action"},
    {"EDIT_BTN"                         , "Edit"},
    {"CREATE_LIKE"                      , "Create like"},
    {"RESCHEDULE"                       , "Reschedule"},
    {"INTERRUPT"                        , "Interrupt"},
    {"CANCEL"                           , "Cancel"},
    {"RESET"                            , "Reset"},
    {"CHANGE_EXPIRATION"                , "Change expiration"},
    {"DELETE_WARNING_MSG"               , "Delete warning: {0}"},
    {"INTERRUPT_WARNING_MSG"            , "Interrupt warning: {0}"},
    {"CANCEL_WARNING_MSG"               , "Cancel warning: {0}"},
    {"RESET_WARNING_MSG"                , "Reset warning: {0}"},
    {"RESCHEDULE_WARNING_MSG"           , "Reschedule warning: {0}, {1}"},
    {"DELETE_CONFIRM_MSG"               , "Delete confirm: {0}"},
    {"INTERRUPT_CONFIRM_MSG"            , "Interrupt confirm: {0}"},
    {"CANCEL_CONFIRM_MSG"               , "Cancel confirm: {0}"},
    {"RESET_CONFIRM_MSG"                , "Reset confirm: {0}"},
    {"CHANGE_EXPIRATION_CONFIRM_MSG"    , "Change expiration confirm: {0}, {1}"},
    {"RESCHEDULE_CONFIRM_MSG"           , "Reschedule confirm: {0}"},
    {"DELETE_OP"                        , "Delete operation"},
    {"INTERRUPT_OP"                     , "Interrupt operation"},
    {"CANCEL_OP"                        , "Cancel operation"},
    {"RESET_OP"                         , "Reset operation"},
    {"EDIT_OP"                          , "Edit operation"},
    {"VIEW_OP"                          , "View operation"},
    {"VIEW_RESULT_OP"                   , "View result operation"},
    {"CREATE_LIKE_OP"                   , "Create like operation"},
    {"RESCHEDULE_OP"                    , "Reschedule operation"},
    {"CHANGE_EXPIRATION_OP"             , "Change expiration operation"},
    {"NOT_OWNER_ERROR"                  , "Not owner error: {0}"},
    {"TASK_NOT_RUNNING_ERROR"           , "Task not running error: {0}"},
    {"RESCHEDULE_INVALID"               , "Reschedule invalid: {0}"},
    {"NOT_SUPPORTED_OP"                 , "Not supported operation: {0}"},
    {"INVALID_VALUE"                    , "Invalid value"},
    {"NO_SELECTION_ERROR"               , "No selection error"},
    {"CREATED"                          , "Created"},
    {"SCHEDULED"                        , "Scheduled"},
    {"RUNNING"                          , "Running"},
    {"INTERRUPTED"                      , "Interrupted"},
    {"CANCELLED"                        , "Cancelled"},
    {"COMPLETED"                        , "Completed"},
    {"ERROR"                            , "Error"},
    {"JOB_FAILED"                       , "Job failed"},
    {"JOB_STOPPED"                      , "Job stopped"},
    {"GLOBAL"                           , "Global"},
    {"STARTED"                          , "Started"},
    {"TIME_LIMIT"                       , "Time limit"},
    {"SECONDS"                          , "Seconds"},
    {"RUNNING_TASK_INVALID_OP"          , "Running task invalid operation: {0}"},
    {"CHANGE_DEFAULT_EXPIRATION_CONFIRM", "Change default expiration confirm: {0}"}
  };
}
