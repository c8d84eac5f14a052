/*
 * Defines the string keys used to look up the resource-plan screen texts, prompts, error messages
 * and window titles in a ListResourceBundle such as RsrcPlanMsg_de. Each constant's value is
 * exactly its own field name, and that same string appears as a key in the German bundle's
 * contents array. A caller passes a constant to getString or getObject on the bundle to get the
 * translated text. Nothing here checks that a key exists in any bundle, so a mismatch only shows
 * up when the lookup runs.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Holds only public static final String constants and no instance state. Because they are
 * compile-time constants, the Java compiler copies their values into calling classes, so changing
 * a value here takes effect there only after those callers are recompiled.
 */
public class RsrcPlanMsgID {

    /**
     * Section and tab labels; in the German bundle these map to headings such as Allgemein and
     * Parallelität.
     */
    public static final String RSRC_PLAN_MGMT                   = "RSRC_PLAN_MGMT";
    public static final String GENERAL                          = "GENERAL";
    public static final String PARALLELISM                      = "PARALLELISM";
    public static final String SESSION_POOL                     = "SESSION_POOL";
    public static final String UNDO_POOL                        = "UNDO_POOL";
    public static final String EXECUTION_TIME                   = "EXECUTION_TIME";
    public static final String GROUP_SWITCHING                  = "GROUP_SWITCHING";
    public static final String IDLE_TIME                        = "IDLE_TIME";
   public static final String CPU_RSRC_ALLOC                   = "CPU_RSRC_ALLOC" ;

    /**
     * Keys for the plan's general page: name, description, the activation prompt and the
     * Aktiv/Nicht aktiv status words.
     */
    public static final String PLAN_NAME                        = "PLAN_NAME";
    public static final String PLAN_PROMPT                      = "PLAN_PROMPT";
    public static final String DESCRIPTION_PROMPT               = "DESCRIPTION_PROMPT";
    public static final String ACTIVATE_PLAN_PROMPT             = "ACTIVATE_PLAN_PROMPT";
    public static final String ACTIVE_STATUS_PROMPT             = "ACTIVE_STATUS_PROMPT";
    public static final String ACTIVE                           = "ACTIVE";
    public static final String NOTACTIVE                        = "NOTACTIVE";
   public static final String CPU_METHOD_PROMPT                = "CPU_METHOD_PROMPT";
   public static final String ACTIVE_SESSION_POOL_METHOD_PROMPT   = "ACTIVE_SESSION_POOL_METHOD_PROMPT";

    public static final String GROUP                            = "GROUP";
    public static final String GROUP_SUBPLAN                    = "GROUP_SUBPLAN";
    public static final String GROUP_SUBPLAN_TABLE              = "GROUP_SUBPLAN_TABLE";
    /**
     * The matching bundle text is a pattern with a {0} placeholder, CPU{0} (%), so it must be
     * formatted before display; for example MessageFormat.format with argument 2 yields CPU2 (%).
     */
    public static final String CPU_LEVEL                         =  "CPU_LEVEL" ;
    /**
     * Eight fixed level keys, LEVEL1 to LEVEL8; adding a ninth level needs a new constant here and
     * a matching entry in each bundle.
     */
    public static final String LEVEL1                           = "LEVEL1";
    public static final String LEVEL2                           = "LEVEL2";
    public static final String LEVEL3                           = "LEVEL3";
    public static final String LEVEL4                           = "LEVEL4";
    public static final String LEVEL5                           = "LEVEL5";
    public static final String LEVEL6                           = "LEVEL6";
    public static final String LEVEL7                           = "LEVEL7";
    public static final String LEVEL8                           = "LEVEL8";
    public static final String DIRECTIVE_VALUES_TABLE           = "DIRECTIVE_VALUES_TABLE";
    public static final String GROUP_SWITCHING_TABLE            = "GROUP_SWITCHING_TABLE";

    public static final String GROUP_DIRECTIVE                  = "GROUP_DIRECTIVE";
    public static final String GROUP_DIRECTIVES                 = "GROUP_DIRECTIVES";
    public static final String ADVANCED_FEATURES                = "ADVANCED_FEATURES";

    /**
     * Column labels for directive values; in the German texts the memory target and undo quota are
     * percentages and the time entries are in seconds.
     */
    public static final String GROUP_PRIVATE_MEMORY_TARGET      = "GROUP_PRIVATE_MEMORY_TARGET";
    public static final String GROUP_UNDO_QUOTA                 = "GROUP_UNDO_QUOTA";
    public static final String EST_EXEC_TIME                    = "EST_EXEC_TIME";
    public static final String EXEC_TIME                        = "EXEC_TIME";
    public static final String SWITCH_TO_GROUP                  = "SWITCH_TO_GROUP";
    public static final String USE_ESTIMATE_QUESTION            = "USE_ESTIMATE_QUESTION";
    public static final String MAX_DEGREE_PARALLELISM           = "MAX_DEGREE_PARALLELISM";

    /**
     * Session pool and undo pool fields; the German labels give the timeout in seconds and the
     * undo space in KB.
     */
    public static final String MAX_NUM_SESSIONS                 = "MAX_NUM_SESSIONS";
    public static final String TIMEOUT                          = "TIMEOUT";
    public static final String MAX_UNDO_SPACE                   = "MAX_UNDO_SPACE";

    /**
     * Per-user limits; the German text gives CPU per statement in hundredths of a second and
     * labels SHARED_SERVER_MAX as private SGA in KB.
     */
    public static final String SESSIONS_PER_USER                = "SESSIONS_PER_USER";
    public static final String CPU_PER_STATEMENT                = "CPU_PER_STATEMENT";
    public static final String SHARED_SERVER_MAX               = "SHARED_SERVER_MAX";

    public static final String MAX_IDLE_TIME                    = "MAX_IDLE_TIME";
    public static final String MAX_IDLE_BLOCKER_TIME            = "MAX_IDLE_BLOCKER_TIME";

    /**
     * Two keys for the same setting: a plain label and a version phrased as a question, each with
     * its own bundle entry.
     */
    public static final String SWITCH_BACK_AT_CALL_END          = "SWITCH_BACK_AT_CALL_END";
    public static final String SWITCH_BACK_AT_CALL_END_QUESTION = "SWITCH_BACK_AT_CALL_END_QUESTION";

    public static final String AVAILABLE_GROUPS_SUBPLANS        = "AVAILABLE_GROUPS_SUBPLANS";
    public static final String SELECTED_GROUPS_SUBPLANS         = "SELECTED_GROUPS_SUBPLANS";
    public static final String SELECT_GROUPS_SUBPLANS_HDR       = "SELECT_GROUPS_SUBPLANS_HDR";
    public static final String SELECT                           = "SELECT";
    public static final String MODIFY                           = "MODIFY";

    /* Errors */
    public static final String NAME_ERROR         = "NAME_ERROR";
    /**
     * The German texts for these keys say a plan name must not contain spaces or quotes or begin
     * with a digit; these are message keys only and enforce nothing themselves.
     */
    public static final String NAME_SPACE_ERROR   = "NAME_SPACE_ERROR";
    public static final String NAME_QUOTE_ERROR   = "NAME_QUOTE_ERROR";
    public static final String NAME_LEAD_NUMBER_ERROR = "NAME_LEAD_NUMBER_ERROR";
    /**
     * Messages for the CPU level grid: per the German text, each level column may total at most
     * 100, and a column totalling 0 cannot provide resources for higher levels.
     */
    public static final String LEVEL_TOTAL_ERROR  = "LEVEL_TOTAL_ERROR";
    public static final String NONZERO_LEVEL_ERROR= "NONZERO_LEVEL_ERROR";
    /**
     * Its German text says a plan must contain the group OTHER_GROUPS, with the name set in
     * escaped double quotes.
     */
    public static final String OTHER_GROUPS_ERROR = "OTHER_GROUPS_ERROR";

    public static final String DUP_NAME_ERROR   = "DUP_NAME_ERROR";
    public static final String PLAN_DELETE_ERROR= "PLAN_DELETE_ERROR";
    /**
     * Unlike its neighbours this is a success message, not an error.
     */
    public static final String PLAN_MODIFIED_MSG= "PLAN_MODIFIED_MSG";

    /* Titles */
   public static final String RSRC_PLAN_SELECT_GROUPS_TITLE = "RSRC_PLAN_SELECT_GROUPS_TITLE";
   /**
    * Window title keys; each German title starts with the same product prefix, then Ressourcenplan
    * and the page name.
    */
   public static final String RSRC_PLAN_GENERAL_TITLE = "RSRC_PLAN_GENERAL_TITLE";
   public static final String RSRC_PLAN_GROUP_DIRECTIVES_TITLE = "RSRC_PLAN_GROUP_DIRECTIVES_TITLE";
   public static final String RSRC_PLAN_ADVANCED_FEATURES_TITLE = "RSRC_PLAN_ADVANCED_FEATURES_TITLE";
   public static final String RSRC_PLAN_PARALLELISM_TITLE = "RSRC_PLAN_PARALLELISM_TITLE";
   public static final String RSRC_PLAN_SESSION_POOL_TITLE = "RSRC_PLAN_SESSION_POOL_TITLE";
   public static final String RSRC_PLAN_UNDO_POOL_TITLE = "RSRC_PLAN_UNDO_POOL_TITLE";
   public static final String RSRC_PLAN_EXECUTION_TIME_TITLE = "RSRC_PLAN_EXECUTION_TIME_TITLE";
   public static final String RSRC_PLAN_GROUP_SWITCHING_TITLE = "RSRC_PLAN_GROUP_SWITCHING_TITLE";
   public static final String RSRC_PLAN_DETAILS_TITLE = "RSRC_PLAN_DETAILS_TITLE";
   public static final String RSRC_PLAN_DATABASE_SERVICES_TITLE = "RSRC_PLAN_DATABASE_SERVICES_TITLE";
   public static final String RSRC_PLAN_VIEW_TITLE = "RSRC_PLAN_VIEW_TITLE";

    /**
     * Label key for the CPU allocation method plus three method names.
     */
    public static final String CPU_ALLOCATION_METHOD = "CPU_ALLOCATION_METHOD" ;
    public static final String EMPHASIS = "EMPHASIS" ;
    public static final String RATIO = "RATIO" ;
    public static final String PRIORITY = "PRIORITY" ;
    /**
     * ACTIVATION_QUEUE's German label is a queue timeout in seconds, not a queue name.
     */
    public static final String MAX_ACTIVE_SESSIONS = "MAX_ACTIVE_SESSIONS";
    public static final String ACTIVATION_QUEUE = "ACTIVATION_QUEUE";

    /**
     * Execution-time limits; KILL_SESSION and CANCEL_SQL hold the German texts for ending the
     * session or cancelling the SQL.
     */
    public static final String EXEC_TIME_IN_GROUP = "EXEC_TIME_IN_GROUP";
    public static final String EXEC_TIME_IN_CALL = "EXEC_TIME_IN_CALL";
    public static final String KILL_SESSION = "KILL_SESSION";
    public static final String CANCEL_SQL = "CANCEL_SQL";

   /**
    * Label for choosing between the two actions above.
    */
   public static final String ACTION_TO_TAKE = "ACTION_TO_TAKE"; 

   public static final String USE_EST_TIME = "USE_EST_TIME";
   public static final String MAX_EXEC_TIME = "MAX_EXEC_TIME";

   /**
    * MAX_EST_EXEC_TIME_TIP is a full help sentence rather than a label: per the German text, when
    * the database estimates that the SQL would exceed the limit, the SQL is not run and an error
    * is returned.
    */
   public static final String MAX_EST_EXEC_TIME_TIP      = "MAX_EST_EXEC_TIME_TIP";
   public static final String MAX_EST_EXEC_TIME      = "MAX_EST_EXEC_TIME";
}
