/*
 * Supplies the English display text for the database console's SQL response-baseline, SQL Tuning
 * Advisor, recommendation and error screens as a list-based resource bundle.
 * ResourceBundle.getBundle creates the class by reflection. Lookups such as getString then go
 * through handleGetObject, which on first use reads the key/value table returned by getContents
 * and indexes it in a map. The one static table is the only state. Nothing is computed at runtime:
 * every value is fixed text, and some values hold MessageFormat placeholders for callers to fill
 * in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied; key lookup, keySet and
 * parent-chain fallback all come from the superclass. The class name has no locale suffix, so
 * getBundle treats it as the base bundle for the name oracle.sysman.db.rsc.inst.SQLMsg. That makes
 * it the last bundle searched before a missing key raises MissingResourceException.
 */
public class SQLMsg extends ListResourceBundle {
	/**
	 * ResourceBundle.getBundle needs a public no-argument constructor to instantiate the class by
	 * reflection. It does nothing beyond the superclass constructor, because the table is read
	 * lazily on the first key lookup rather than here.
	 */
	public SQLMsg() {
		super();
	}

	/**
	 * Returns the same static array on every call, without copying it. ListResourceBundle reads
	 * the array once, on the first lookup, and caches the pairs, so later changes to the array are
	 * not seen through getString. Each row must be a two-element pair whose first element is a
	 * String key. The superclass casts that element to String, so a key of any other type fails
	 * when the table is loaded, not at compile time.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, text} pair. Keys are compared exactly, with case and whitespace
	 * included, so a lookup must use the key exactly as written here. Texts containing {0} or {1}
	 * are MessageFormat patterns: NO_SNAPSHOTS formatted with the argument 1 reads "At least 2
	 * statspack snapshots taken after last instance startup are required, 1 found.", while plain
	 * getString returns the braces unchanged. Some texts end in a colon or a space, such as
	 * TUNING_SQL_STMT_ERROR, so detail appended after them needs no separator.
	 */
	static final Object[][] contents = { { "BASELINE_PAGE_TITLE",
			"Response Baseline" },
			{ "VIEW_BASELINE", "View Response Time Baseline" },
			{ "BASELINE_STATEMENTS",
					"The following are the SQL statements used for tracking relative response time." },
			{ "RESET_BASELINE", "Reset Baseline" },
			{ "NO_BASELINE", "(No statements)" },
			{ "BASELINE_SUCCESS", "Success" },
			{ "BASELINE_RESET_OK", "Baseline reset successfully" },
			{ "BASELINE_ERROR", "Error" },
			{ "NO_SNAPSHOTS",
					"At least 2 statspack snapshots taken after last instance startup are required, {0} found." },
			{ "EXECUTIONS_COL", "Executions" },
			{ "ELAPSED_TIME_COL", "Elapsed time per execution (microseconds)" },
			{ "SQL_STMT_COL", "SQL statement" },
			{ "RESP_BREAD_CRUMB", "Response Baseline" },
			{ "NUMBER_OF_PLANS", "Number of Execution Plans" },
			{ "PROGRAM_NAME_LINE_NUM", "Program Name (Line Number)" },
			{ "CURSOR_CACHE", "Cursor Cache" },
			{ "STATISTICS_TAB_DESC",
					"The statistics listed here are for all existing child cursors of this SQL statement." },
			{ "DISK_READ_BUF_GETS", "Disk Reads and Buffer Gets" },
			{ "BLOCKS", "Blocks" },
			{ "BLOCKS_PER_EXEC", "Blocks Per Execution" },
			{ "NUMBER_CHILD_CUROSR", "Number of Child Cursors" },
			{ "SQL_TUNING_ADVISOR_LINKS_PG", "SQL Tuning Advisor Links" },
			{
					"SQL_TUNING_ADVISOR_LINKS_DESC",
					"SQL Tuning Advisor is used to analyze individual SQL statements and "
							+ "makes recommendations for improving its performance.  It can be launched from the "
							+ "following places.  You can click on one of the following sources, which will lead "
							+ "you to a data source where you can tune SQL statements using SQL Tuning Advisor." },
			{ "PROCESSING_TITLE", "Processing: SQL Tuning Advisor Task" },
			{ "PROCESSING_BOLD_MSG", "A SQL Tuning Advisor task is being submitted" },
			{
					"PROCESSING_MSG",
					"SQL Tuning Advisor task is being submitted.  This can take a while.  "
							+ "Press Cancel to return to the previous page.  The SQL Tuning Advisor task will continue to execute.  "
							+ "You can check its status and view the recommendations from Advisor Central page." },
			{
					"PROCESSING_MSG_2",
					"This task may take some time.  Press OK to return to the previous page without interrupting the task.  You can "
							+ "then check its status and view the recommendations from Advisor Central.  Press Cancel "
							+ "Task to cancel the task immediately." },

			{ "CREATE_TASK_STEP", "Creating a new SQL Tuning task" },
			{ "EXECUTE_TASK_STEP", "Executing the task" },
			{ "FETCH_TASK_DETAILS_STEP", "Fetching the task details" },
			{ "CANCEL_TASK", "Cancel Task" },
			{ "IDX_SQL_PROFILE_PAGE_HEADER",
					"Implement Recommendation: Create Indexes and SQL Profile" },
			{ "IDX_DESCRIPTION",
					"A job will be created to generate the following new indexes." },
			{ "IDX_PAGE_HEADER", "Implement Recommendation: Create Indexes" },
			{ "IDX_JOB_NAME", "Job Name" },
			{ "IDX_COMMENT", "Comment" },
			{ "IDX_SQL_ID", "SQL ID" },

			{ "IDX_NEW_INDEXES", "New Indexes" },
			{ "IDX_SQL_PROFILE_RECOMMENDATION", "SQL Profile Recommendation" },
			{ "IDX_SQL_PROFILE_INFO",
					"A recommended SQL Profile will also be created to get a better execution plan." },
			{ "IDX_IDX_NAME", "Index Name" },
			{ "IDX_IDX_TYPE", "Index Type" },
			{ "IDX_TABLE_NAME", "Table Name" },
			{ "IDX_IDX_COLUMNS", "Index Columns" },
			{ "STATISTICS_PAGE_HEADER",
					"Implement Recommendation: Gather Statistics" },
			{ "STATISTICS_PAGE_DESCRIPTION",
					"A job will be created to gather statistics for the tables and/or indexes." },
			{ "SQL", "SQL" },
			{ "OBJECT_NAME", "Object Name" },
			{ "OBJECT_TYPE", "Object Type" },
			{ "OBJECT_LIST", "Object List" },
			{ "OPT_PAGE_HEADER", "Schedule Advisor" },
			{
					"OPT_INSTRUCTION",
					"Enter the start date and time for the run of the advisor.  A database job will be "
							+ "submitted at the time.  You can also limit the amount of time for the run of "
							+ "the advisor.  After reaching this limit, the advisor run will be interrupted "
							+ "and return partial results.  You can check the status of any advisor run "
							+ "through Advisor Central." },
			{ "OPT_NAME", "Name" },
			{ "OPT_DESCRIPTION", "Description" },
			{ "OPT_TUNING_SET_NAME", "Tuning Set Name" },
			{ "OPT_TUNING_SET_DESC", "Tuning Set Description" },
			{ "OPT_SQL_STMTS", "SQL Statements" },
			{ "OPT_SCOPE", "Scope" },
			{ "OPT_LIMITED",
					"Limited. Analysis without SQL Profile recommendation. Takes about 1 second per statement." },
			{ "OPT_COMPREHENSIVE",
					"Comprehensive. Complete analysis including SQL Profile. May take a long time." },
			{ "OPT_TOTAL_TIME_LIMIT", "Total Time Limit (minutes)" },
			{ "OPT_SCHEDULE", "Schedule" },
			{ "RST_PAGE_HEADER", "SQL Tuning Results:" },
			{ "RST_REFRESH_DESC", "Collected From Target" },
			{ "RST_STATUS", "Status" },
			{ "RST_STARTED", "Started" },
			{ "RST_TIME_LIMIT", "Time Limit (seconds)" },
			{ "RST_COMPLETED", "Completed" },
			{ "RST_RUNNING_TIME", "Running Time (seconds)" },
			{ "RST_RECOMMENDATIONS", "Recommendations" },
			{ "RST_NO_RECOMMENDATIONS_AVAILABLE", "No recommendations" },
			{ "RST_VIEW_RECOMMENDATIONS", "View Recommendations" },
			{ "RST_TUNING_SET_NAME", "Tuning Set Name" },
			{ "RST_SQL_ID", "SQL ID" },
			{ "RST_COL_OBJ_ID", "Object ID" },
			{ "RST_COL_SQL_TXT", "SQL Text" },
			{ "RST_COL_PARSING_SCHEMA", "Parsing Schema" },
			{ "RST_COL_SQL_ID", "SQL ID" },
			{ "RST_COL_STATS", "Statistics" },
			{ "RST_COL_SQL_PROFILE", "SQL Profile" },
			{ "RST_COL_IDX", "Index" },
			{ "RST_COL_IDX_SQL_PROFILE", "Index and SQL Profile" },
			{ "RST_COL_RESTRUCTURE_SQL", "Restructure SQL" },
			{ "RST_COL_MISC", "Miscellaneous" },
			{ "RST_COL_ERROR", "Error" },
			{
					"OVERWRITE_SQL_PROFILE",
					"This SQL statement has an existing SQL Profile. Do you want to delete the existing one and implement the new SQL Profile?" },
			{ "ORIGINAL_EXPLAIN_PLAN", "Original Explain Plan" },
			{
					"ORIGINAL_EXPLAIN_PLAN_DESC",
					"The following is the original explain plan for the SQL statement being tuned. The cost might be adjusted by the SQL Tuning Advisor to reflect the real cost." },
			{ "BENEFIT", "Benefit (%)" },
			{ "SRT_PAGE_HEADER", "Recommendations for SQL ID:" },
			{ "SRT_SQL_TEXT", "SQL Text" },
			{ "SRT_RECOMMENDATIONS", "Select Recommendation" },
			{ "SRT_DESCRIPTION", "Only one recommendation should be implemented." },
			{ "SRT_AO_EXPLAIN_PLAN", "Adjusted Original Explain Plan" },
			{ "SRT_NEW_EXPLAIN_PLAN", "New Explain Plan" },
			{ "SRT_IMPLEMENT", "Implement" },
			{ "SRT_COL_TYPE", "Type" },
			{ "SRT_COL_FINDINGS", "Findings" },
			{ "SRT_COL_RATIONALE", "Rationale" },
			{ "SRT_COL_FACTOR", "Improvement Factor" },
			{ "SRT_COL_OLD_RES_TIME", "Old Response Time (seconds)" },
			{ "SRT_COL_NEW_RES_TIME", "Estimated New Response Time (seconds)" },
			{ "SRT_COL_TYPE_ID", "Type ID" },
			{ "SRT_COL_NEW_EXPLAIN_PLAN", "New Explain Plan" },
			{ "STS_HEADER", "sql tuning set header" },
			{ "STS_NAME_NOT_SET", "internal error : The name did not set" },
			{ "STS_NOT_FOUND", "Sql Tuning Set, {0}, could not be found." },
			{ "COL_SQL_TXT", "SQL Text" },
			{ "COL_PARSING_SCHEMA", "Parsing Schema" },
			{ "TUNING_SQL_STMT_ERROR", "There was a problem tuning the SQL statement: "},
			{ "FETCH_TASK_ERROR", "Failed to fetch task information"},
			{ "STS_NOT_EXIST", "SQL Tuning Set does not exist or is incompletely defined"},
			{ "TASK_NOT_EXIST", "Task does not exist or is incompletely defined"},
			{ "PARAM_MISSING", "Invalid URL: parameter {0} not supplied"},
			{ "PARAM_MUST_BE_NUM", "Invalid URL: parameter {0} must be numeric"},
			{ "NO_PICKED_TASK", "You have to pick a task first"},
			{ "CREATE_TASK_ERROR", "There was a problem creating a SQL tuning task. "},
			{ "INVALID_START_DATE", "The start date is invalid"},
			{ "NO_PICKED_STS", "You have to pick a SQL Tuning Set first"},
			{ "IMPLEMENT_NOT_SUPPORTED", "Implement operation is not supported for this recommendation type"},
			{ "CREATE_SQL_PROFILE_ERROR", "There was a problem creating the SQL Profile "},
			{ "TASK_INCOMPLETED", "The task has not completed"},
			{ "CREATE_INDEXES_ERROR", "There was a problem creating the indexes. "},
			{ "UNKNOWN_ERROR", "There was a problem happened."},
			{ "TASKNAME_ID_UNKNOWN", "internal error : task name and id are both unknown."},
			{ "NO_TASK_LOG_FOUND", "No task log found for task with id {0}"},
			{ "TASK_PARAM_NOT_FOUND", "internal error: {0} task parameter is not found."},
			{ " TASK_PARAM_INVALID", "internal error: {0} task parameter with value {1} is invalid."},
			{ "INVALID_TUNED_OBJECT_TYPE", "internal error: invalid tuned object type: {0}"},
			{ "ADVISOR_OBJ_NOT_FOUND", "internal error: advisor object, {0}, not found."},
			{ "UNKNOWN_INTERNAL_ERROR", "internal error: {0}."},
			{ "TASKID_NOT_SPECIFIED", "internal error: taskId not specified"},
			{ "TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED", "internal error: taskId and advisorObjectId not specified"},
			{ "SQL_STMT_TXT_NOT_FOUND", "internal error: sql statement text not found"},
			{ "TASK_CREATED_MSG", "A tuning task {0} was created successfully"},
			{ "SQL_PROFILE_CREATED_MSG", "The recommended SQL Profile was created successfully."},
			{ "JOB_CREATED_FOR_INDEXES_MSG", "A job {0} has been submitted to create the indexes."},
			{ "JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG", "A job {0} has been submitted to create the indexes and the SQL Profile."},
			{ "JOB_CREATED_FOR_GATHER_STATS", "A job {0} has been submitted to gather statistics."},
			{ "OUTLINE_EXISTS", "An outline, {0}, is created and enabled for this sql statement.  You need to remove or diable the outline to make the new sql profile active.  Are you sure you want to implement this sql profile ?"},
			{ "NO_RECOMMENDATION", "There is no recommendation."}};

}
