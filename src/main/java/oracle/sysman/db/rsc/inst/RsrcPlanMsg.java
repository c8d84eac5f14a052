/*
 * Holds the English display text for the resource plan editing screens, including labels,
 * validation messages, page titles and one tooltip, as a ListResourceBundle with no locale suffix.
 * Because the name carries no locale, ResourceBundle.getBundle treats it as the base bundle. It is
 * the last candidate searched and the parent at the end of any locale-specific chain, so a key
 * missing from a localized bundle of this name resolves to the English text here. Callers fetch
 * each string with getString, using the keys in the contents table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcPlanMsg extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle reflectively, which needs this public no-argument
   * constructor. Adding parameters or narrowing its access would make loading fail with
   * MissingResourceException.
   */
  public RsrcPlanMsg()
  {
  }

  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
   * map. Each key must be a non-null String and each value non-null, or that load throws; a key
   * listed twice keeps its later value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are key/value pairs grouped as labels, messages and titles. CPU_LEVEL is a MessageFormat
   * pattern: formatting it with the argument 3 fills {0} and gives "CPU3 (%)", while getString
   * alone returns the braces unchanged. Under MessageFormat a single quote starts quoted text, so
   * OTHER_GROUPS_ERROR would lose the quotes around OTHER_GROUPS; read as plain getString text,
   * they stay. Units such as KB, sec and Sec./100 are display text only and convert nothing. The
   * comma after the last row is legal in a Java array initializer.
   */
  static final Object[][] contents =
  {

    // Labels

    {"RSRC_PLAN_MGMT",               "Resource Plan Management"},
    {"GENERAL",                      "General"},
    {"PARALLELISM",                  "Parallelism"},
    {"SESSION_POOL",                 "Session Pool"},
    {"UNDO_POOL",                    "Undo Pool"},
    {"EXECUTION_TIME",               "Execution Time"},
    {"GROUP_SWITCHING",              "Group Switching"},
    {"IDLE_TIME",                    "Idle Time"},
    {"CPU_RSRC_ALLOC",               "CPU Resource Allocation"},

    {"PLAN_NAME",                    "Plan Name"},
    {"PLAN_PROMPT",                  "Plan"},
    {"DESCRIPTION_PROMPT",           "Description"},
    {"ACTIVATE_PLAN_PROMPT",         "Activate this plan"},
    {"ACTIVE_STATUS_PROMPT",         "Active Status"},
    {"ACTIVE",                       "Active"},
    {"NOTACTIVE",                    "Not Active"},
    {"CPU_METHOD_PROMPT",            "CPU Method"},
    {"ACTIVE_SESSION_POOL_METHOD_PROMPT", "Active Session Pool Method"},

    {"GROUP",                        "Group"},
    {"GROUP_SUBPLAN",                "Group/Subplan"},
    {"GROUP_SUBPLAN_TABLE",          "Group/Subplan Table"},
    {"CPU_LEVEL",                    "CPU{0} (%)"},
    {"LEVEL1",                       "Level 1"},
    {"LEVEL2",                       "Level 2"},
    {"LEVEL3",                       "Level 3"},
    {"LEVEL4",                       "Level 4"},
    {"LEVEL5",                       "Level 5"},
    {"LEVEL6",                       "Level 6"},
    {"LEVEL7",                       "Level 7"},
    {"LEVEL8",                       "Level 8"},

    {"DIRECTIVE_VALUES_TABLE",       "Directive Values"},
    {"GROUP_SWITCHING_TABLE",        "Group Switching"},

    {"GROUP_DIRECTIVE",              "Group Directive"},
    {"GROUP_DIRECTIVES",             "Group Directives"},
    {"ADVANCED_FEATURES",            "Advanced Features"},

    {"GROUP_PRIVATE_MEMORY_TARGET",  "Private Memory Target (%)"},
    {"GROUP_UNDO_QUOTA",             "Undo Quota (%)"},
    {"EST_EXEC_TIME",                "Estimated Execution Time (sec)"},
    {"EXEC_TIME",                    "Execution Time (sec)"},
    {"SWITCH_TO_GROUP",              "Switch to group"},
    {"USE_ESTIMATE_QUESTION",        "Use estimate?"},

    {"MAX_DEGREE_PARALLELISM",       "Maximum Degree of Parallelism"},
    {"MAX_NUM_SESSIONS",             "Maximum number of sessions"},
    {"TIMEOUT",                      "Timeout (sec)"},
    {"MAX_UNDO_SPACE",               "Maximum Undo Space (KB)"},

    {"SESSIONS_PER_USER",            "Concurrent Sessions (Per User)"},
    {"CPU_PER_STATEMENT",            "CPU Per Statement (Sec./100)"},
    {"SHARED_SERVER_MAX",            "Private SGA (KB)"},

    {"MAX_IDLE_TIME",                "Max Idle Time (sec)"},
    {"MAX_IDLE_BLOCKER_TIME",        "Max Idle Blocker Time (sec)"},
    {"SWITCH_BACK_AT_CALL_END",      "Switch Back at Call End"},

    {"SWITCH_BACK_AT_CALL_END_QUESTION", "Switch back at call end?"},

    {"AVAILABLE_GROUPS_SUBPLANS",    "Available Groups/Subplans"},
    {"SELECTED_GROUPS_SUBPLANS",     "Selected Groups/Subplans"},
    {"SELECT_GROUPS_SUBPLANS_HDR",   "Select Groups/Subplans"},

    {"SELECT",                       "Select"},
    {"MODIFY",                       "Modify"},

    // Messages

    {"NAME_ERROR",                   "A plan name must be specified."},
    {"NAME_SPACE_ERROR",             "The plan name may not contain spaces."},
    {"NAME_QUOTE_ERROR",             "The plan name may not contain single quotes."},
    {"NAME_LEAD_NUMBER_ERROR",       "The plan name may not start with a number."},
    {"LEVEL_TOTAL_ERROR",            "Level column totals may not exceed 100."},
    {"NONZERO_LEVEL_ERROR",          "A level column totaling 0, can offer no resources to higher levels."},
    {"OTHER_GROUPS_ERROR",           "Plan must include the consumer group 'OTHER_GROUPS'."},
    {"DUP_NAME_ERROR",               "A plan with this name already exists."},
    {"PLAN_DELETE_ERROR",            "A plan that is owned by a plan cannot be deleted."},
    {"PLAN_MODIFIED_MSG",            "The resource plan has been modified successfully."},

    // Titles

    {"RSRC_PLAN_SELECT_GROUPS_TITLE", "Oracle Enterprise Manager - Resource Plan Select Groups/Subplans"},
    {"RSRC_PLAN_GENERAL_TITLE",       "Oracle Enterprise Manager - Resource Plan General"},
    {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE", "Oracle Enterprise Manager - Resource Plan Group Directives"},
    {"RSRC_PLAN_ADVANCED_FEATURES_TITLE", "Oracle Enterprise Manager - Resource Plan Advanced Features"},
    {"RSRC_PLAN_PARALLELISM_TITLE",   "Oracle Enterprise Manager - Resource Plan Parallelism"},
    {"RSRC_PLAN_SESSION_POOL_TITLE",  "Oracle Enterprise Manager - Resource Plan Session Pool"},
    {"RSRC_PLAN_UNDO_POOL_TITLE",     "Oracle Enterprise Manager - Resource Plan Undo Pool"},
    {"RSRC_PLAN_EXECUTION_TIME_TITLE", "Oracle Enterprise Manager - Resource Plan Execution Time"},
    {"RSRC_PLAN_GROUP_SWITCHING_TITLE", "Oracle Enterprise Manager - Resource Plan Group Switching"},
    {"RSRC_PLAN_DETAILS_TITLE",       "Oracle Enterprise Manager - Resource Plan Details"},
    {"RSRC_PLAN_DATABASE_SERVICES_TITLE",  "Oracle Enterprise Manager - Resource Plan Database Services"},
    {"RSRC_PLAN_VIEW_TITLE",          "Oracle Enterprise Manager - Resource Plan View"},

    {"CPU_ALLOCATION_METHOD",         "CPU Allocation Method"},
    {"EMPHASIS",                      "Emphasis"},
    {"RATIO",                         "Ratio"},
    {"PRIORITY",                      "Priority"},
    {"MAX_ACTIVE_SESSIONS",           "Maximum number of active sessions"},
    {"ACTIVATION_QUEUE",              "Activation Queue Timeout (sec)"},
    {"EXEC_TIME_IN_GROUP",            "Execution Time in Group (sec)"},
    {"EXEC_TIME_IN_CALL",             "Execution Time in Call (sec)"},
    {"KILL_SESSION",                  "Kill Session"},
    {"CANCEL_SQL",                    "Cancel SQL"},
    {"ACTION_TO_TAKE",                "Action To Take"},
    {"USE_EST_TIME",                  "Use estimated time?"}, 
    {"MAX_EXEC_TIME",                 "Max Execution Time"},
    {"MAX_EST_EXEC_TIME_TIP",        "Specify a maximum estimated execution time. If the database estimates that the SQL will exceed the limit specified, the SQL will not be executed and an error will be returned."},
    {"MAX_EST_EXEC_TIME",             "Max Estimated Execution Time (sec)"},
    };
}
