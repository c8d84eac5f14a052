/*
 * Supplies the base English text for the ADDM pages as a java.util.ListResourceBundle. A static
 * table pairs each key from HDMMsgID with its display string, and getContents hands that table to
 * the ListResourceBundle code, which builds a key map from it on first use. When the family is
 * loaded through ResourceBundle.getBundle under this class's name, a locale subclass such as
 * HDMMsg_de is chosen when one matches and keeps this class as its parent. Any key that the locale
 * table lacks therefore resolves here. The keys in the table must be the same strings as the
 * HDMMsgID constants for lookups to succeed.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This class is used to provide the localizable messages and labels on pages,
 * buttons.
 */

@SuppressWarnings("serial")
public class HDMMsg extends ListResourceBundle {

    /**
     * Each row pairs a String key (element 0) with its English value (element 1).
     * ListResourceBundle casts element 0 to String and throws NullPointerException if either
     * element is null. It loads the rows into a hash map, so row order does not matter and a
     * repeated key keeps the value of its last row. The first row's literal "HDM" is the same
     * string as HDMMsgID.HDM. Values containing {0}, {1} or {2} come back as unformatted patterns
     * for the caller to fill. Pieces joined with + form one compile-time string, so each piece
     * needs its own boundary space, as in "those times, " before "then choose".
     */
    static final Object[][] contents = { { "HDM", "ADDM" },

    { HDMMsgID.HDM_FINDINGS_HEADER, "Automatic Database Diagnostic Monitor (ADDM)" },
            { HDMMsgID.TASK_DETAIL_HEADER, "Performance Analysis" },
            { HDMMsgID.GENERAL_HEADER, "General" }, { HDMMsgID.REPORT_HEADER, "View Report" },
            { HDMMsgID.SAVE_TO_FILE, "Save to File" },
            { HDMMsgID.VIEW_SNAPSHOTS_BUTTON, "View Snapshots" }, { HDMMsgID.START_TIME, "Period Start Time" },
            { HDMMsgID.PERIOD_END_TIME, "Period End Time" }, { HDMMsgID.END_TIME, "End Time" },
            { HDMMsgID.DURATION, "Period Duration (minutes)" }, { HDMMsgID.DB_ELAPSED_TIME, "Database Time (minutes)" },
            { HDMMsgID.TASK_OWNER, "Task Owner" }, { HDMMsgID.TASK_NAME, "Task Name" },
            { HDMMsgID.AVERAGE_ACTIVE_SESSIONS, "Average Active Sessions" },
            { HDMMsgID.FINDING_TABLE_HEADER, "Findings" }, { HDMMsgID.FINDING_TABLE_COL_HEADER, "Finding" },
            { HDMMsgID.IMPACT_TABLE_COL_HEADER, "Impact (%)" },
            { HDMMsgID.RECOMMENDATION_SUMMARY_TABLE_COL_HEADER, "Recommendations" },
            { HDMMsgID.MILLISEC, "milliseconds" }, { HDMMsgID.SEC, "seconds" }, { HDMMsgID.MINUTES, "minutes" },
            { HDMMsgID.STATUS, "Status" }, { HDMMsgID.ERROR_MESSAGE, "Error Message" },
            { HDMMsgID.REFRESH_BUTTON, "Refresh" },
            { HDMMsgID.NO_HDM_TASK_LABEL, "No ADDM run is available" },
            { HDMMsgID.INVALID_HDM_TASK, "Task with task id {0} no longer exists" },
            { HDMMsgID.NO_HDM_TASK_FOR_SNAPSHOT, "No ADDM run exists for this snapsnot range." },
            { HDMMsgID.NON_PROBLEMS_HEADER, "Informational Findings" },
            { HDMMsgID.SHOW_NON_PROBLEMS, "Show Informational Findings" },
            { HDMMsgID.HIDE_NON_PROBLEMS, "Hide Informational Findings" },
            { HDMMsgID.NO_FINDING_MESSAGE, "ADDM did not find any problems during this period" },
            { HDMMsgID.FINDING_DETAILS_HEADER, "Performance Finding Details" },
            { HDMMsgID.FINDING_HEADER, "Finding" }, { HDMMsgID.IMPACT_HEADER, "Impact (minutes)" },
            { HDMMsgID.RECOMMENDATION_HEADER, "Recommendations" },
            { HDMMsgID.RECO_COL_HEADER, "Category" },
            { HDMMsgID.BENEFIT_COL_HEADER, "Benefit (minutes)" }, { HDMMsgID.ACTION_LABEL, "Action" },
            { HDMMsgID.SQL_TEXT_LABEL, "SQL Text" }, { HDMMsgID.SQL_ID_LABEL, "SQL ID" },
            { HDMMsgID.MESSAGE_LABEL, "Message" },
            { HDMMsgID.SQL_TUNING_ADVISOR_BUTTON_LABEL, "Run Advisor Now" },
            { HDMMsgID.SEGMENT_ADVISOR_BUTTON_LABEL, "Run Segment Advisor" },
            { HDMMsgID.VIEW_RATIONALE_LINK_LABEL, "View Rationale" },
            { HDMMsgID.ADDITIONAL_INFO_HEADER, "Additional Information" },
            { HDMMsgID.NO_REC_AVAILABLE_MESSAGE, "No recommendation is available" },
            { HDMMsgID.WAIT_CLASS_INFO_HEADER, "Wait Class Information" },
            { HDMMsgID.WAIT_CLASS_CHART_TITLE, "Database Time Breakdown For Analysis Period" },
            { HDMMsgID.WAIT_CLASS, "Wait class" }, { HDMMsgID.WAIT_TIME, "Wait (seconds)" },
            { HDMMsgID.CLOSE_BUTTON, "Close" }, { HDMMsgID.FINDINGS_PATH_HEADER, "Findings Path" },
            { HDMMsgID.RUN_SELECTED_SQL_TUNING_ADVISOR, "Run SQL Tuning Advisor" },
            { HDMMsgID.MULTISELECT_REC_TABLE_LABEL, "Select Item(s) and..." },
            { HDMMsgID.NO_SQL_TO_TUNE, "No SQL statements have been selected to run SQL Tuning Advisor" },
            { HDMMsgID.CHOOSE_HDM_TASK, "Database Activity" },
            { HDMMsgID.CHOOSE_HDM_DESC,
                    "The selected icon below the graph identifies the performance analysis period.  Click on a different icon to select a different analysis period." },
            { HDMMsgID.CHOOSE_HDM_DESC_2,
                    "The shaded section on the graph identifies the period covered by the analysis. Click on the icons below the graph to select a different analysis period." },
            { HDMMsgID.RUN_HDM_BTN, "Create ADDM Task..." }, { HDMMsgID.RUN_HDM_HEADER, "Run ADDM" },
            { HDMMsgID.CREATE_HDM_TASK, "Create ADDM Task" }, { HDMMsgID.EDIT_HDM_TASK, "Edit ADDM Task" },
            { HDMMsgID.SNAPSHOT_RANGE, "Snapshot Range" },
            { HDMMsgID.SNAPSHOT_RANGE_DESC, "Select Start Time or End Time to specify those times, "
                    + "then choose a snapshot to select the time." },
            { HDMMsgID.SNAPSHOT_RANGE_DESC_2, "Select Period Start Time or Period End Time to specify those times, "
                    + "then choose a snapshot to select the time. If there are multiple snapshots "
                    + "close to the snapshot you selected, then choose a snapshot from the list." },
            { HDMMsgID.SPECIFY_PERIOD, "Duration" }, { HDMMsgID.START_DATE_LABEL, "Start Date" },
            { HDMMsgID.START_TIME_LABEL, "Start Time" },
            { HDMMsgID.CLICK_TO_SELECT_RUNS, "Click here to select the ADDM runs from {0} to {1}" },
            { HDMMsgID.CLICK_TO_SELECT_SNAPSHOT, "Click here to select the snapshot from {0} to {1}" },
            { HDMMsgID.END_DATE_LABEL, "End Date" }, { HDMMsgID.END_TIME_LABEL, "End Time" },
            { HDMMsgID.AM_LABEL, "AM" }, { HDMMsgID.PM_LABEL, "PM" },
            { HDMMsgID.EDIT_HDM_HEADER, "ADDM Advisor" },
            { HDMMsgID.HDM_RUN_SUCCESS_MSG, "Task {0} has been created and executed successfully" },
            { HDMMsgID.HDM_CREATED_WITH_EXECUTION_ERROR,
                    "Task {0} has been created, but following error occurs during the execution time : {1}" },
            { HDMMsgID.INVALID_DURATION, "The end time has to be after the start time." },
            {
                    HDMMsgID.RESET_CONFIRMATION_MSG,
                    "All existing recommendations and intermediate data for this task will be removed. Do you want to continue your operation ?" },
            { HDMMsgID.IMPLEMENT_REC_COMFIRMATION,
                    "Are you sure you want to alter the parameter to the recommended value?" },
            {
                    HDMMsgID.IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION,
                    "Note that parameter {0} is currently set to {1}, which differs from its setting "
                            + "of {2} at the time the recommendation was made." },
            { HDMMsgID.IMPLEMENT_BUTTON_LABEL, "Implement" },
            { HDMMsgID.DB_HOME_HDM_FINDINGS_TABLE_HEADER, "ADDM Analysis" },
            { HDMMsgID.DB_HOME_HDM_FINDINGS_SUMMARY_LABEL, "ADDM Findings" },
            { HDMMsgID.DB_HOME_HDM_FINDINGS_NA, "No ADDM run available" },
            { HDMMsgID.NO_REPORT_ALLOWED, "You are not allowed to view " + "the report of other "
                    + "user's ADDM task." } };

    /**
     * ListResourceBundle calls this lazily, once per bundle instance, when the first lookup or key
     * request needs the map, not on every getString call. The map is built from whatever the array
     * holds at that moment.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static field itself rather than a copy, so every HDMMsg instance builds
        // its map from the same array.
        return contents;
    }

}
