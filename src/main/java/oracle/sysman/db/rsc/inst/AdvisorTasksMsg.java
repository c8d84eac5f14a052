/*
 * Supplies the English strings of the advisor task pages as a ListResourceBundle.
 * ResourceBundle.getBundle finds this class by name, and the bundle answers getString lookups from
 * the key/value table below. The rows cover column labels, search filters, task states, operation
 * names, warning and confirmation prompts, and error texts. Texts with braces take format
 * arguments by position.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the advisor task pages; the root of the locale bundles beside it.
 */
public class AdvisorTasksMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time a key is looked up and copies each row into a
   * hash map. A later row with the same key would replace an earlier one, and a null key or value
   * makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returning the shared static table itself, not a copy, is enough, because ListResourceBundle
    // reads it only once for each bundle instance.
    return contents;
  }

  /**
   * Each row is a key and its English text. Keys are matched exactly, so a locale bundle that
   * spells a key differently falls back to the text here. The braces follow
   * java.text.MessageFormat syntax: formatting RESCHEDULE_WARNING_MSG with the arguments T1 and T1
   * fills {0} with the first and {1} with the second, naming T1 twice. Under MessageFormat, a
   * single quote added to a braced text would need doubling. The field is package-private, so
   * classes in this package can read the rows directly.
   */
  static final Object[][] contents =
  {
    {"ADVISORY_CENTRAL"                 , "Advisor Central"},
    {"SEARCH"                           , "Search"},
    {"RESULT"                           , "Result"},
    {"DATA_RETRIEVED"                   , "Collected from Target"},
    {"ADVISORY_TYPE"                    , "Advisory Type"},
    {"NAME"                             , "Name"},
    {"INST_NUM"                         , "Instance Number"},
    {"DESCRIPTION"                      , "Description"},
    {"USER"                             , "User"},
    {"STATUS"                           , "Status"},
    {"START_TIME"                       , "Start Time"},
    {"END_TIME"                         , "End Time"},
    {"EXPIRES_IN"                       , "Expires In (Days)"},
    {"DAYS"                             , "Days"},
    {"NO_ITEM_FOUND"                    , "(No items found)"},
    {"ALL_TYPES"                        , "All Types"},
    {"LAST_RUN"                         , "Last Run"},
    {"LAST_24_HOURS"                    , "Last 24 hours"},
    {"LAST_7_DAYS"                      , "Last 7 days"},
    {"ALL"                              , "All"},
    {"ACTION_LABEL"                     , "Action"},
    {"EDIT_BTN"                         , "Edit"},
    {"CREATE_LIKE"                      , "Create Like"},
    {"RESCHEDULE"                       , "Reschedule"},
    {"INTERRUPT"                        , "Interrupt"},
    {"CANCEL"                           , "Cancel"},
    {"RESET"                            , "Reset"},
    {"CHANGE_EXPIRATION"                , "Change Expiration"},
    {"DELETE_WARNING_MSG"               , "Are you sure you want to delete task {0}?"},
    {"INTERRUPT_WARNING_MSG"            , "Are you sure you want to interrupt task {0}?"},
    {"CANCEL_WARNING_MSG"               , "Are you sure you want to cancel task {0}?"},
    {"RESET_WARNING_MSG"                , "Are you sure you want to reset task {0}?"},
    {"RESCHEDULE_WARNING_MSG"           , "All recommendations and intermediate data of task {0} are removed when it is rescheduled. Are you sure you want to reschedule task {1}?"},
    {"DELETE_CONFIRM_MSG"               , "Task {0} was deleted."},
    {"INTERRUPT_CONFIRM_MSG"            , "Task {0} was interrupted."},
    {"CANCEL_CONFIRM_MSG"               , "Task {0} was cancelled."},
    {"RESET_CONFIRM_MSG"                , "Task {0} was reset."},
    {"CHANGE_EXPIRATION_CONFIRM_MSG"    , "The expiration of task {0} was changed to {1}."},
    {"RESCHEDULE_CONFIRM_MSG"           , "Task {0} was rescheduled."},
    {"DELETE_OP"                        , "Delete"},
    {"INTERRUPT_OP"                     , "Interrupt"},
    {"CANCEL_OP"                        , "Cancel"},
    {"RESET_OP"                         , "Reset"},
    {"EDIT_OP"                          , "Edit"},
    {"VIEW_OP"                          , "View"},
    {"VIEW_RESULT_OP"                   , "View Result"},
    {"CREATE_LIKE_OP"                   , "Create Like"},
    {"RESCHEDULE_OP"                    , "Reschedule"},
    {"CHANGE_EXPIRATION_OP"             , "Change Expiration"},
    {"NOT_OWNER_ERROR"                  , "{0}: you can do this only on your own tasks."},
    {"TASK_NOT_RUNNING_ERROR"           , "{0}: you can do this only on a running task."},
    {"RESCHEDULE_INVALID"               , "You cannot reschedule a task while it is {0}."},
    {"NOT_SUPPORTED_OP"                 , "{0} is not supported for the advisory type of the selected task."},
    {"INVALID_VALUE"                    , "The value is not valid. Enter a positive whole number in Expires In."},
    {"NO_SELECTION_ERROR"               , "No task is selected. Select a task to perform the operation."},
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
    {"TIME_LIMIT"                       , "Time Limit (seconds)"},
    {"SECONDS"                          , "(seconds)"},
    {"RUNNING_TASK_INVALID_OP"          , "{0}: you cannot do this on a running task."},
    {"CHANGE_DEFAULT_EXPIRATION_CONFIRM", "The default number of days before expiration was changed to {0}."}
  };
}
