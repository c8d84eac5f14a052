/*
 * Defines the lookup keys shared by HDMMsg and its locale variants such as HDMMsg_de, so that code
 * names a message by constant rather than by a bare string. The value of each constant is spelled
 * exactly like the constant's own name. The bundles use these constants as the first element of
 * their rows, which keeps the tables aligned by key. As interface fields, the constants are
 * implicitly public, static and final. As compile-time constants, their values are inlined into
 * the bundles and into any code that uses them, so changing a value also requires recompiling
 * those classes.
 */
package oracle.sysman.db.rsc.inst;

/**
 * This Interface represents the keys of the HDMMsg resource bundles.
 */

public interface HDMMsgID {

    /**
     * The same string appears as the literal "HDM" in the first row of both HDMMsg and HDMMsg_de,
     * not through this constant. Editing the value here alone would leave those rows under the old
     * key.
     */
    public static final String HDM = "HDM";

    public static final String HDM_FINDINGS_HEADER = "HDM_FINDINGS_HEADER";

    public static final String TASK_DETAIL_HEADER = "TASK_DETAIL_HEADER";

    public static final String GENERAL_HEADER = "GENERAL_HEADER";

    public static final String REPORT_HEADER = "REPORT_HEADER";

    public static final String SAVE_TO_FILE = "SAVE_TO_FILE";

    public static final String VIEW_SNAPSHOTS_BUTTON = "VIEW_SNAPSHOTS_BUTTON";

    /**
     * This is a different key from START_TIME_LABEL: in HDMMsg this key yields "Period Start Time"
     * while START_TIME_LABEL yields "Start Time", so the two are not interchangeable.
     */
    public static final String START_TIME = "START_TIME";

    /**
     * In HDMMsg this key yields "End Time". The "Period End Time" wording is kept under
     * PERIOD_END_TIME near the end of this interface.
     */
    public static final String END_TIME = "END_TIME";

    public static final String DURATION = "DURATION";

    public static final String DB_ELAPSED_TIME = "DB_ELAPSED_TIME";

    public static final String TASK_OWNER = "TASK_OWNER";

    public static final String TASK_NAME = "TASK_NAME";

    public static final String AVERAGE_ACTIVE_SESSIONS = "AVERAGE_ACTIVE_SESSIONS";

    public static final String FINDING_TABLE_HEADER = "FINDING_TABLE_HEADER";

    public static final String FINDING_TABLE_COL_HEADER = "FINDING_TABLE_COL_HEADER";

    public static final String IMPACT_TABLE_COL_HEADER = "IMPACT_TABLE_COL_HEADER";

    public static final String RECOMMENDATION_SUMMARY_TABLE_COL_HEADER = "RECOMMENDATION_SUMMARY_TABLE_COL_HEADER";

    /**
     * MILLISEC, SEC and MINUTES map to bare unit words, "milliseconds", "seconds" and "minutes" in
     * HDMMsg, with no placeholder.
     */
    public static final String MILLISEC = "MILLISEC";

    public static final String SEC = "SEC";

    public static final String MINUTES = "MINUTES";

    public static final String STATUS = "STATUS";

    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";

    public static final String REFRESH_BUTTON = "REFRESH_BUTTON";

    public static final String NO_HDM_TASK_LABEL = "NO_HDM_TASK_LABEL";

    /**
     * Its text is a pattern with one placeholder, {0}, which the caller fills with the task id.
     */
    public static final String INVALID_HDM_TASK = "INVALID_HDM_TASK";

    public static final String NO_HDM_TASK_FOR_SNAPSHOT = "NO_HDM_TASK_FOR_SNAPSHOT";

    public static final String NON_PROBLEMS_HEADER = "NON_PROBLEMS_HEADER";

    public static final String SHOW_NON_PROBLEMS = "SHOW_NON_PROBLEMS";

    public static final String HIDE_NON_PROBLEMS = "HIDE_NON_PROBLEMS";

    public static final String NO_FINDING_MESSAGE = "NO_FINDING_MESSAGE";

    public static final String FINDING_DETAILS_HEADER = "FINDING_DETAILS_HEADER";

    public static final String FINDING_HEADER = "FINDING_HEADER";

    public static final String IMPACT_HEADER = "IMPACT_HEADER";

    public static final String RECOMMENDATION_HEADER = "RECOMMENDATION_HEADER";

    public static final String RECO_COL_HEADER = "RECO_COL_HEADER";

    public static final String BENEFIT_COL_HEADER = "BENEFIT_COL_HEADER";

    public static final String ACTION_LABEL = "ACTION_LABEL";

    public static final String SQL_TEXT_LABEL = "SQL_TEXT_LABEL";

    public static final String SQL_ID_LABEL = "SQL_ID_LABEL";

    public static final String MESSAGE_LABEL = "MESSAGE_LABEL";

    public static final String SQL_TUNING_ADVISOR_BUTTON_LABEL = "SQL_TUNING_ADVISOR_BUTTON_LABEL";

    public static final String SEGMENT_ADVISOR_BUTTON_LABEL = "SEGMENT_ADVISOR_BUTTON_LABEL";

    public static final String VIEW_RATIONALE_LINK_LABEL = "VIEW_RATIONALE_LINK_LABEL";

    public static final String ADDITIONAL_INFO_HEADER = "ADDITIONAL_INFO_HEADER";

    public static final String NO_REC_AVAILABLE_MESSAGE = "NO_REC_AVAILABLE_MESSAGE";

    public static final String WAIT_CLASS_INFO_HEADER = "WAIT_CLASS_INFO_HEADER";

    public static final String WAIT_CLASS_CHART_TITLE = "WAIT_CLASS_CHART_TITLE";

    public static final String WAIT_CLASS = "WAIT_CLASS";

    public static final String WAIT_TIME = "WAIT_TIME";

    public static final String CLOSE_BUTTON = "CLOSE_BUTTON";

    public static final String FINDINGS_PATH_HEADER = "FINDINGS_PATH_HEADER";

    public static final String RUN_SELECTED_SQL_TUNING_ADVISOR = "RUN_SELECTED_SQL_TUNING_ADVISOR";

    public static final String MULTISELECT_REC_TABLE_LABEL = "MULTISELECT_REC_TABLE_LABEL";

    public static final String NO_SQL_TO_TUNE = "NO_SQL_TO_TUNE";

    public static final String DB_HOME_HDM_FINDINGS_TABLE_HEADER = "DB_HOME_HDM_FINDINGS_TABLE_HEADER";

    public static final String DB_HOME_HDM_FINDINGS_SUMMARY_LABEL = "DB_HOME_HDM_FINDINGS_SUMMARY_LABEL";

    public static final String DB_HOME_HDM_FINDINGS_NA = "DB_HOME_HDM_FINDINGS_NA";

    public static final String CHOOSE_HDM_TASK = "CHOOSE_HDM_TASK";

    public static final String CHOOSE_HDM_DESC = "CHOOSE_HDM_DESC";

    public static final String CHOOSE_HDM_DESC_2 = "CHOOSE_HDM_DESC_2";

    public static final String RUN_HDM_BTN = "RUN_HDM_BTN";

    public static final String RUN_HDM_HEADER = "RUN_HDM_HEADER";

    public static final String CREATE_HDM_TASK = "CREATE_HDM_TASK";

    public static final String EDIT_HDM_TASK = "EDIT_HDM_TASK";

    public static final String SNAPSHOT_RANGE = "SNAPSHOT_RANGE";

    public static final String SNAPSHOT_RANGE_DESC = "SNAPSHOT_RANGE_DESC";

    public static final String SPECIFY_PERIOD = "SPECIFY_PERIOD";

    public static final String START_DATE_LABEL = "START_DATE_LABEL";

    public static final String START_TIME_LABEL = "START_TIME_LABEL";

    /**
     * Both CLICK_TO_SELECT keys map to patterns taking two arguments, {0} for the start of a range
     * and {1} for its end, in that order in both tables shown.
     */
    public static final String CLICK_TO_SELECT_RUNS = "CLICK_TO_SELECT_RUNS";

    public static final String CLICK_TO_SELECT_SNAPSHOT = "CLICK_TO_SELECT_SNAPSHOT";

    public static final String END_DATE_LABEL = "END_DATE_LABEL";

    public static final String END_TIME_LABEL = "END_TIME_LABEL";

    public static final String AM_LABEL = "AM_LABEL";

    public static final String PM_LABEL = "PM_LABEL";

    public static final String EDIT_HDM_HEADER = "EDIT_HDM_HEADER";

    /**
     * The pattern takes {0} for the task. HDM_CREATED_WITH_EXECUTION_ERROR below adds {1} for the
     * error text.
     */
    public static final String HDM_RUN_SUCCESS_MSG = "HDM_RUN_SUCCESS_MSG";

    public static final String HDM_CREATED_WITH_EXECUTION_ERROR = "HDM_CREATED_WITH_EXECUTION_ERROR";

    public static final String INVALID_DURATION = "INVALID_DURATION";

    public static final String RESET_CONFIRMATION_MSG = "RESET_CONFIRMATION_MSG";

    public static final String IMPLEMENT_REC_COMFIRMATION = "IMPLEMENT_REC_COMFIRMATION";

    /**
     * Takes three arguments: {0} the parameter, {1} its current setting and {2} its setting when
     * the recommendation was made, as the HDMMsg text lays them out.
     */
    public static final String IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION = "IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION";

    public static final String IMPLEMENT_BUTTON_LABEL = "IMPLEMENT_BUTTON_LABEL";

    public static final String NO_REPORT_ALLOWED = "NO_REPORT_ALLOWED";

    /**
     * PERIOD_END_TIME and SNAPSHOT_RANGE_DESC_2 are declared last here and also sit at the end of
     * the HDMMsg_de table, while HDMMsg lists them beside related entries. Table order has no
     * effect on lookup.
     */
    public static final String PERIOD_END_TIME = "PERIOD_END_TIME";

    public static final String SNAPSHOT_RANGE_DESC_2 = "SNAPSHOT_RANGE_DESC_2";
}
