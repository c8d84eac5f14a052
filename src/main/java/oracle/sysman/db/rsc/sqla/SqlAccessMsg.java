/*
 * Supplies the English display text for the SQL Access Advisor screens as a Java resource bundle.
 * A single static table pairs each lookup key with its text, and getContents hands that table to
 * ListResourceBundle. On the first lookup, ListResourceBundle copies the pairs into its own key
 * map, and it answers later getString or getObject calls from that map. The table is built once,
 * when the class is initialized, and every instance of the bundle shares it. Every value in it is
 * a String, so getString works for each key here.
 */
package oracle.sysman.db.rsc.sqla;

import java.util.ListResourceBundle;

/** SQL Access Advisor Resource file */
public class SqlAccessMsg extends ListResourceBundle 
{
  /**
   * ListResourceBundle calls this, rather than page code, when it first needs a key. It turns each
   * two-element row into a map entry, with the first element as the key and the second as the
   * value. The array returned is the static field itself, not a copy. Any change made through this
   * return value therefore alters the table for every instance in the JVM, and once the lookup map
   * has been built, later lookups will not see that change.
   */
  public Object[][]
  getContents()
  {
    // ListResourceBundle throws NullPointerException if a row holds a null key or value, so every
    // row must keep both elements non-null. Values come back exactly as written, with no
    // MessageFormat processing. SCHED_TEXT keeps the quote marks around ADV_, and numeric values
    // such as "1048576" (1024 times 1024) remain strings that a caller must parse itself.
    return contents;
  }

  /**
   * Each row is {key, text}, and keys are case-sensitive. When a key appears more than once, the
   * row nearer the end replaces the earlier one in the lookup map; METHOD_INDEXES has two rows,
   * and both carry the same text. Multi-line texts are joined at compile time with no separator
   * added, so each fragment must keep its own trailing space. INTRO_TEXT1 reads "improved by
   * creating" only because the fragment "by " ends with a space. If a key is absent here and no
   * parent bundle is set, getString throws MissingResourceException.
   */
  static final Object[][] contents = 
  {

    // Various Wizard Mgr Pane titles
    {"STEP_INTRO",                      "Introduction"},
    {"STEP_WORKLOAD",                   "Workload Source"},
    {"STEP_METHODS",                    "Recommendation Options"},
    {"STEP_OPTIONS",                    "Options"}, 
    {"STEP_REVIEW",                     "Review"},

    // Titles for all pages     
    { "INTRO_PAGETITLE",                "Oracle Enterprise Manager - SQL Access Advisor: Introduction"},
    { "INTRO_TITLE",                    "SQL Access Advisor: Introduction" },
    { "WORKLOAD_PAGETITLE",             "Oracle Enterprise Manager - SQL Access Advisor: Workload Source"},
    { "WORKLOAD_TITLE",                 "SQL Access Advisor: Workload Source"},
    { "WKLDFLT_PAGETITLE",              "Oracle Enterprise Manager - SQL Access Advisor: Workload Advanced Options"},
    { "WKLDFLT_TITLE",                  "SQL Access Advisor: Workload Advanced Options"},
    { "OPT_PAGETITLE"   ,               "Oracle Enterprise Manager - SQL Access Advisor: Advanced Options"},
    { "OPT_TITLE"   ,                   "SQL Access Advisor: Advanced Options"},
    { "REVI_PAGETITLE", "Oracle Enterprise Manager - SQL Access Advisor: Review"},
    { "REVI_TITLE",     "SQL Access Advisor: Review"},
    { "REVREC_PAGETITLE","Oracle Enterprise Manager - SQL Access Advisor: Review Recommendations"},
    { "REVREC_TITLE",    "SQL Access Advisor: Review Recommendations"},
    { "REVSQL_PAGETITLE","Oracle Enterprise Manager - SQL Access Advisor: Review Recommendations By SQL"},
    { "REVSQL_TITLE",    "SQL Access Advisor: Review Recommendations by SQL"},
    { "EDITACT_PAGETITLE","Oracle Enterprise Manager - SQL Access Advisor: Edit Actions"},
    { "EDITACT_TITLE",   "SQL Access Advisor: Edit Actions"},
    { "IMPL_PAGETITLE",  "Oracle Enterprise Manager - Schedule Implementation"},
    { "IMPL_TITLE",      "Schedule Implementation"},
    {"METHOD_PAGETITLE", "Oracle Enterprise Manager - SQL Access Advisor: Recommendation Options"},
    {"METHOD_TITLE",     "SQL Access Advisor: Recommendation Options"},
    {"SHOW_SQL_PAGETITLE", "Oracle Enterprise Manager - SQL Access Advisor: Show SQL"},
    {"SCHED_PAGETITLE", "Oracle Enterprise Manager - SQL Access Advisor: Schedule"},
    // Title for popup window scheduling UI
    {"SCHED_TITLE",  "SQL Access Advisor: Schedule"},

    // Text for popup window scheduling UI
    {"SCHED_TEXT",    "The Advisor Task will be scheduled to run immediately by default. You may choose to schedule the task to run at a later time. A database job will be submitted to complete this task. It will be named the same as the Task Name, with \"ADV_\" prepended."},


    // Intro page text
    {"INTRO_TEXT1",    "The performance of SQL queries can often be improved by " +
     "creating additional structures that help in data retrieval. " +
     "Indexes and Materialized Views are two such access " +
     "structures that can improve query performance."},
    {"INTRO_TEXT2",    "The SQL Access Advisor will walk you through the " +
     "steps required to determine if you can improve the way " +
     "your SQL queries are accessing the underlying data. After " +
     "evaluating a set of SQL statements the advisor can suggest " +
     "Indexes or Materialized Views that will speed access to " +
     "data."},
    {"INTRO_TEXT3",    "You will be asked to supply the SQL statements you wish " +
     "to tune and the types of access methods you'd like " +
     "to utilize. The SQL Access Advisor will make recommendations on " +
     "the appropriate set of access structures to optimize the data retrieval."},
    {"INTRO_TEXT4",    "Once the advisor has been run you will be given the option to " +
     "choose, customize and implement the recommendations directly, or schedule " +
     "the implementation for a later time."},

    // Overview for popup window
    {"OVERVIEW_TEXT",  "The performance of SQL queries can often be improved by " +
      "creating additional structures, like Indexes and Materialized Views, that help " + 
      "in data retrieval. The SQL Access Advisor evaluates SQL statements in a workload, " +
      "and can suggest indexes and materialized views that will improve the performance " +
      "of the workload as a whole."},
    {"OVERVIEW_TITLE", "Overview"},

    // workload page text
    {"WORKLOAD_TEXT1", "Select the source of the workload that you want to use for the analysis. "+
      "The best workload is one that fully represents all the SQL statements that access the underlying tables." },
    {"WORKLOAD_TEXT2", "What would you like to use as your workload source?"},

    // Workload type and filter prompts
    {"WKLD_CAT",    "How would you catagorize your workload?"},
    {"WKLD_READ_ONLY", "Read Only (Data Warehouse)"},
    {"WKLD_MIXED",   "Allow Advisor to Determine Workload Type Based on Workload Content"}, 

    {"WKLD_FILTER", "Would you like to restrict or narrow the scope of the SQL statements present in the " +
     "workload?" },
    {"WKLD_YES_FILTER", "Filter Workload Based on these Options"},
    {"WKLD_FILTER_BUTTON", "Set Filter Options"},
    {"WKLD_NO_FILTER", "Evaluate Entire Workload"},
    {"WKLD_COMPLETE", "Unless specifically directed, the SQL Access Advisor will not suggest dropping existing access structures, for fear "+
                       "of impacting SQL statements missing from the workload."},
    {"WKLD_COMPLETE_QUES", "Would you like the advisor to identify unused indexes?"},
    {"WKLD_COMPLETE_YES",  "Yes, generate recommendations to drop unused access structures"},
    {"WKLD_COMPLETE_NO",   "No, there are statements missing from the workload that might be adversely affected by an index removal"},

    {"WKLD_OPTIONS", "Options"},

    {"WORKLOAD_OPTION_BUTTON", "Current and Recent SQL Activity"},
    {"WORKLOAD_OPTION_BUTTON_DESC",    "SQL will be selected from the cache."},
    {"WKLD_USER", "User-Defined Workload; Import SQL from a Table "},
    {"WKLD_USER_DESC", "The table must contain at least SQL_TEXT and USERNAME columns."},
    {"WKLD_HYPO", "Create a Hypothetical Workload from the Following Tables"},
    {"WKLD_HYPO2", "Create a Hypothetical Workload from the Following Schemas"},
    {"WKLD_HYPO3", "Create a Hypothetical Workload from the Following Schemas and Tables"},
    {"WKLD_REPOS", "Import Workload from SQL Repository"},
    {"WKLD_HYPO_PROMPT", "Enter Table Names"},
    {"WKLD_HYPO_PROMPT2", "Enter Schema Names"},
    {"WKLD_HYPO_PROMPT3", "Schema and Table Names"},
    {"WKLD_HYPO_DESC", "The advisor can create a hypothetical workload if the tables contain " +
    "dimension or primary/foreign key constraints." },
    {"WKLD_HYPO_HINT", "Enter \"Schema.%\" to specify all the tables belonging to a particular schema."},
  
    {"WKLD_REPOS_PROMPT", "Enter the name of the SQL Tuning Set"},
    {"WKLD_REPOS_DESC", "Choose any SQL Tuning Set from the SQL Repository that you own."},

    {"WKLD_LINK", "Table Input Source"},

    {"WKLD_SOURCE", "Workload Source"},

    {"WKLD_TABLENAME", "Table"},
    {"WKLD_SCHEMA", "Schemas"},
    {"WKLD_SQLTUNINGSET", "SQL Tuning Set"},
    {"WKLD_SQLTUNINGSETS", "SQL Tuning Sets"},

    //workload filter page
    {"WKLDFLT_TEXT1",  "You can apply filters to reduce the scope of the statements " +
       "found in the workload. This will allow you to direct the advisor to make " +
       "recommendations based on a specific subset of statements from the workload. " +
       "Module IDs and Actions are strings that can be associated with SQL statements " +
       "via the DBMS_APPLICATION_INFO package to allow for better SQL statement identification " +
       "and tuning."},
    {"WKLDFLT_TOP",    "Only the top resource consuming SQL statements"},
    {"WKLDFLT_CONSIDER", "Number of Statements"},
    {"WKLDFLT_STMTS",  "Order by" },

    // Statistics the workload can be ordered by
    {"COST",           "Optimizer Cost"},
    {"BG",             "Buffer Gets"},
    {"CPU",            "CPU Time"},
    {"DR",             "Disk Reads"},
    {"ELAP",           "Elapsed Time"},
    {"EXEC",           "Execution Count"},

    {"WKLDFLT_USER",   "Only SQL statements executed by the following users"},
    {"WKLDFLT_USER_LIST", "Users"},
    {"WKLDFLT_SQLACC", "Only SQL statements that access any of the following tables"},
    {"WKLDFLT_SQLTAB",  " of the following tables"},
    {"WKLDFLT_TABLIST", "Tables"},
    {"WKLDFLT_SQLID",   "Only SQL statements with any of the following identifiers"},
    {"WKLDFLT_MODLIST", "Module IDs"},
    {"WKLDFLT_ACTLIST", "Actions"},

    // Filter page static labels
    {"WKLDFLT_TYPE", "Workload Type"},
    {"WKLDFLT_DROP_INDEXES", "Include Recommendations for Dropping Unused Indexes"},
    {"WKLDFLT_FILTER", "Filter Options"},

    // Description for the different fields on the filter page
    {"COMMA", "Comma-separated list"},

    // Method page text
    {"METHOD_TEXT1",   "The advisor may recommend indexes or materialized views " +
      "to reduce the time it takes to read data. However you must balance " +
      "this benefit against the cost to maintain the additional structures. " +
      "Select the type of structures to be recommended by the advisor." },

    // Methods for the advisor
    {"METHOD_INDEXES",    "Indexes"},
    {"METHOD_MVS",        "Materialized Views"},
    {"METHOD_BOTH",       "Both Indexes and Materialized Views"},

    // Column label for method selection table
    {"METHOD_REC_TYPES",  "Recommendation Types"},

    {"METHOD_ADV_OPT",    "Show Advanced Options"},
    {"METHOD_INDEXES",    "Indexes"},

    {"HIDE_ADV_OPT",      "Hide Advanced Options"},

    // Advanced options text
    {"OPT_TEXT1",      "This page allows you to inform that SQL Access Advisor of your specific environment and requirements."},

    // space limit section
    {"OPT_SPACE",      "Space Restrictions"},
    {"OPT_TEXT2",      "Indexes and materialized views increase performance at the cost of space. When the SQL Access Advisor " +
     "is invoked with no space limitations it will make the best possible performance recommendations. In the review step you can " +
     "pick and choose which recommendations to implement. If you have a hard space limit you can pass that to the advisor such that " +
     "any generated recommendation will fit within the space requirement." },
    {"OPT_TEXT3",      "When a full workload is specified, you can enter a negative space limit. The SQL Access Advisor will recommend dropping " +
     "a maximum number of non-essential access structures when their total storage size is within the absolute value of the " +
      "space limitation."},
    {"OPT_SPACE_QUES", "Do you wish the sum of the recommendations sizes to fit within a certain space limit?" },
    {"OPT_NO_SPACE",   "No, show me all recommendations" },
    {"OPT_YES_SPACE",  "Yes, space is limited" },
    {"OPT_SPACE_LIMIT", "Space Limit" },
    {"OPT_MB",         "MB" },
    {"OPT_GB",         "GB" },
    {"OPT_TB",         "TB" },

    // advisor mode section
    {"OPT_MODE",        "Advisor Mode"},
    {"OPT_BRIEF",       "Analysis will focus on highest cost statements"},
    {"OPT_DETAILED",    "Analysis will be exhaustive"},

    // tuning options section
    {"OPT_ADVANCED",     "Tuning Options"},
    {"OPT_PRIORITY",     "Prioritize tuning of SQL statements by "},
    {"OPT_PRIORITY_DESC", "SQL statments will be analyzed in descending order of the value of " + 
                          "the prioritized statistic. Optimizer Cost will be used as the secondary sort criteria"},
    {"OPT_TIME_LIMIT",   "Limit total advisor processing time to (minutes)"},
    {"OPT_INDEX_LIMIT",  "Limit the number of indexes on a table"},
    {"OPT_FAST",         "Recommend Fast Refreshable Materialized Views Only"},

    // non advanced options text
    {"OPT_DEF_STORAGE",  "Default Storage Locations"},
    {"OPT_STORE_TEXT",   "By default indexes will be placed in the schema and tablespace of " +
                         "the table they reference and materialized views will be placed in " +
                         "the schema and tablespace of the first table referenced in the query. " +
                         "These fields allow you to change these default locations."},

    // tables used for indexes or mviews
    {"OPT_INDEX",        "Index"},
    {"OPT_TBLSPACE",     "Tablespace"},
    {"OPT_SCHEMA",       "Schema"},
    {"OPT_MV",           "Materialized View"},

    {"OPT_IDX_LIMIT_PROMPT", "Index Limit"},
    {"OPT_MODE_TEXT",    "The advisor can run in one of two modes, Limited or Comprehensive. " +
                         "Limited Mode is meant to return quickly after processing the statements with the highest " + 
                         "cost, potentially ignoring statements with a cost below a certain threshold. " +
                         "Comprehensive Mode will perform an exhaustive analysis."},
    {"OPT_INDEX_SCHEMA", "Index Schema"},
    {"OPT_INDEX_TBLSPACE", "Index Tablespace"},
    {"OPT_MV_SCHEMA",    "Materialized View Schema"},
    {"OPT_MV_TBLSPACE",  "Materialized View Tablespace"},
 
    // Review page
    {"REVI_TEXT1",     "This page allows for review of your chosen input parameters to the SQL Access Advisor."},
    {"REVI_TASKNAME",  "Task Name"},
    {"REVI_TASKDESC",  "Task Description"},
    {"REVI_ADVOPT",    "Advisor Options"},
    {"REVI_TEXT2",     "This is a summary of the SQL Access Advisor options you have requested. Please review " +
                       "this information. To Change any of these options you must use the Back button to revisit " +
                       "the page where the option was initially set."},

    // host credentials for job scheduling
    {"REVI_HOSTCRED",  "Host Credentials"},
    {"REVI_ENTERCRED", "Enter Host Credentials"},
    {"REVI_USERNAME",  "Username"},
    {"REVI_PASSWD",    "Password"},

    // scheduling options
    {"REVI_SCHED",     "Schedule"},
    {"REVI_SCHEDDESC", "Because the advisor is run within a job you may schedule it to run immediately " +
                       "or at a later date."},
    {"REVI_IMMED",     "Run Immediately"},
    {"REVI_SCHEDJOB",  "Schedule Job To Run"},
    {"REVI_JOBSTART",  "Job Start Date"},
    {"REVI_JOBTIME",   "Scheduled Start Time"},
    {"REVI_SUBMIT",    "Submit"},
    {"REVI_WKLD_ORDER", "Workload SQL Filter"},
    {"REVI_ANALYSIS_ORDER", "SQL Priority Statistic"},
    // Column Labels 
    {"OPTION",         "OPTION"},
    {"VALUE",          "VALUE"},

    // warning section
    {"REQUIRE_MISSING", "Required Fields Missing"},
    {"CREDENTIALS_REQUIRED_WARNING", "The Username and Password fields are required"},

    // Recommendations Page
    {"REVREC_DESC",    "The SQL Access Advisor has produced the following recommendations. They are initially listed " +
                       "by rank and all recommendations are selected to be implemented. The bar graphs depict the level " +
                       "of performance gain achieved by each recommendation. To view performance gains on a SQL statement " +
                       "level choose the Show SQL option. You may edit the new access structures that comprise a " +
                       "recommendation by following the access structures link." },  
    {"REVREC_ENDTIME", "End Time"},
    {"REVREC_RELATED", "Job Page"},
    {"REVREC_DETAILS", "View Job Details"},
    {"REVREC_VIEWSQL", "SQL Statements Improved by Recommendations"},
    {"REVREC_REC",     "Recommendations"},
    {"REVREC_RECDESC", "The following chart and table initially show the top recommendations ordered " +
                       "by their percentage improvement to the total cost of the whole workload. The top " +
                       "recommendation will have the biggest total performance improvement." },
    {"REVREC_BARTITLE","Recommendations Ordered by Workload Cost Benefit (%)"},


    {"REVREC_RECID",   "Recommendation ID"},
    {"REVREC_IMPROVE", "Workload Cost Benefit (%)"},
    {"REVREC_SELECT",  "Select Recommendations for Implementation"},
    {"REVREC_RECHEADER","Recommendations for Task: "},
    {"REVREC_VIEW",    "View"},

    // Scheduling Options
    {"SCHED_OPTIONS",   "Scheduling Options"},
    {"SCHED_ADVISOR_TASKNAME", "Advisor Task Name"},

    // Review SQL Page
    {"REVSQL_DESC",      "The SQL Access Advisor can improve the following SQL statements. By " +
       "selecting a SQL statement you will choose to implement all the recommendations that affect that " +
       "statement. You may view the details of the recommendations for a particular statement by " +
       "following the 'Access Structures' link within the table."}, 
    {"REVSQL_VIEWREC",   "View Recommendations"},
    {"REVSQL_SQLSTMTS",  "SQL Statements Improved by Recommendations"},
    {"REVSQL_CHARTDESC", "The following chart and table initially list SQL statements ordered by " +
        "their percentage improvement by the recommendations. The top SQL statement will be the SQL statement "+ 
        "that is improved the most by the recommendations. Selecting a column header in the table will re-sort "+
        "the table by that column."}, 
    {"REVSQL_SQLID",           "SQL ID"},
    {"REVSQL_IMPROVE_PERC",    "SQL Statements Ordered by Workload Cost Benefit (%)"},
    {"REVSQL_PERC",    "Workload Cost Benefit (%)"},
    {"REVSQL_STMTID",  "Statement ID"},
    {"REVSQL_SELECTSQL", "Select SQL statements to be improved"},

    // Edit Actions page
    {"EDITACT_DESC",  "The Actions table lists the actions of the selected recommendation. You may " +
     "change the values of any of the editable fields. If you edit any name, dependent " +
     "names, which are shown as readonly, will be updated accordingly. If the Tablespace field is " +
     "left blank the default tablespace of the schema will be used. When you click OK, the " +
     "SQL script is modified, but it is not actually executed until you select 'Schedule Implementation' on " +
     "the Recommendations page."},
    {"AFFECTED_SQL",  "SQL Affected by Recommendation"},

    // Implementation page
    {"IMPL_JOBID",   "Job Name"},
    {"IMPL_JOBDESC", "Job Description"},
    {"IMPL_TEXT1",   "This page allows for the scheduling of the script that contains the recommendations " +
                     "you have chosen to accept from the SQL Access Advisor. The implementation script will " +
                     "be submitted and run as a job. You may change the job name and description."},
    {"IMPL_SCHEDDESC", "Because the implementation script is run within a job you may schedule " +
       "it to run immediately or at a later date and time." },

    {"ADVISOR", "Advisor"},
    {"ADVISOR_NAME", "SQL Access Advisor"},
    {"TASK_CONFIRMATION", "Advisor Task created successfully: "},
    {"SHOW_SQL_ID",    "SQL Access Advisor: SQL ID "},
    {"SHOW_SQL_SCRIPT", "SQL Access Advisor: SQL Script"},
    {"REVSHOWSQL",      "Review: Show SQL"},
    {"OK",   "OK"},
    {"CANCEL", "Cancel"},
    {"SUBMIT", "Submit"},
    {"SHOWSQL",  "Show SQL"},
    {"GO",  "Go"},
    {"SHOWSCRIPT", "Show SQL"},
    {"IMPLEMENT", "Schedule Implementation"},
    {"EDIT",      "Edit"},
    {"GENERATE", "Generate Report"},

    // button labels
    { "SHOW_SIZE",        "Estimate Total Space Usage" },
    { "SHOW_STATEMENTS",  "View SQL Statements" },
    { "BACK",              "Back" },
    // errors
    { "NOT_OWNER_ERROR", "You may only review tasks that you own. Recommendation and script details will not be available."},

    // generated task labels
    { "WORKLOAD_SOURCE", "Workload Source" },
    { "WORKLOAD_SQL_REPOS", "SQL Workload Repository" },
    { "ACTION_LIST", "Action Restriction List" },
    { "APPLICATION_LIST", "Application Restriction List" },
    { "DAYS_TO_EXPIRE", "Days to Expire" },
    { "EVALUATION_ONLY", "EVALUATION_ONLY" },
    { "EXECUTION_TYPE", "Recommendation Type" },
    { "FAST_REFRESH", "Fast Refreshable Materialized Views" },
    { "INDEXES_PER_TABLE", "Index Limit per Table" },
    { "MODE", "Advisor Mode" },
    { "ORDER_LIST", "Order By" },
    { "REFRESH_TIME", "Refresh Time Limit" },
    { "REPORT_DATE_MASK", "REPORT_DATE_MASK" },
    { "REPORT_DIRECTORY", "REPORT_DIRECTORY" },
    { "REPORT_SECTIONS", "REPORT_SECTIONS" },
    { "SQL_LIMIT", "Workload SQL Limit"},
    { "STORAGE_SIZE", "Storage Limitation" },
    { "TIME_LIMT", "Evaluation Time Limit" },
    { "TIME_WINDOW", "Maintainance Window" },
    { "USERNAME_LIST", "Username Restriction List" },
    { "VALID_TABLE_LIST", "Valid Table List" },
    { "VALID_TABLE_RULE", "Require Match of All or Any Tables" },
    { "DML_VOLATILITY", "Workload Type" },
    { "WORKLOAD_SCOPE", "Workload Scope" },
    { "DEF_INDEX_TABLESPACE", "Default Index Tablespace" },
    { "DEF_INDEX_SCHEMA", "Default Index Schema" },
    { "DEF_MVIEW_TABLESPACE", "Default Mview Tablespace" },
    { "DEF_MVIEW_SCHEMA", "Default Mview Schema" },
    { "DEF_MVIEW_OWNER", "Default Mview Schema" },
    { "DEF_INDEX_OWNER", "Default Index Schema" },
    { "WORKLOAD_INPUT_SOURCE", "Workload Input Source" },
    { "MV_EXECUTION_TYPE", "Materialized View Recommendations" },
    { "INDEX_EXECUTION_TYPE", "Index Recommendations" },

    {"SCHEDULE_OPTION", "SCHEDULE_OPTION"},
    {"SQL_ACCESS_UNUSED", "SQL_ACCESS_UNUSED"},
    // Translated parameter value strings
    { "SQLACCESS_UNLIMITED", "Unlimited"},
    { "ALL", "ALL"},
    { "INDEX", "Index Only"},
    { "MVIEW", "Mview only"},
    { "MVIEW_INDEXES", "Mviews and Indexes"},
    { "MVIEW_LOG", "Mview Logs"},
    { "BRIEF", "Limited Mode"},
    { "DETAILED", "Comprehensive Mode"},
    { "BUFFER_GETS", "Buffer Gets"},
    { "OPTIMIZER_COST", "Optimizer Cost"},
    { "CPU_TIME", "CPU Time"},
    { "DISK_READS", "Disk Reads"},
    { "ELAPSED_TIME", "Elapsed Time"},
    { "EXECUTIONS", "Executions"},
    { "PRIORITY", "Priority"},
    { "DIRECTIVES", "DIRECTIVES"},
    { "JOURNAL", "JOURNAL"},
    { "OVERVIEW", "OVERVIEW"},
    { "PARAMETERS", "PARAMETERS"},
    { "RECOMMENDATIONS", "RECOMMENDATIONS"},
    { "USAGE", "USAGE"},
    { "WORKLOAD_DETAILS", "WORKLOAD_DETAILS"},
    { "WORKLOAD_XREF", "WORKLOAD_XREF"},
    { "ANY", "ANY"},
    { "FAVOR_READS", "FAVOR_READS"},
    { "AUTOMATIC", "AUTOMATIC"},
    { "FAVOR_WRITES", "FAVOR_WRITES"},
    { "ENABLED", "ENABLED"},
    { "DISABLED", "DISABLED"},
    { "FULL", "Full Workload"},
    { "PARTIAL", "Partial Workload"},
    { "ADVISOR_UNLIMITED", "ADVISOR_UNLIMITED"},

    {"CACHE", "SQL Cache"},
    {"USER_DEFINED", "User Defined"},
    {"HYPOTHETICAL", "Hypothetical"},
    {"SQL_REPOSITORY", "SQL Tuning Set"},

    { "SIZE_MULTIPLIER", "SIZE_MULTIPLIER"},
    { "1", "1"},
    { "100", "1024"},
    { "1000", "1048576"},

    { "RUN", "RUN"},
    { "SCHEDULE", "SCHEDULE"},
    { "TRUE", "TRUE"},
    { "FALSE", "FALSE"},
    { "ALL_TYPES", "All Methods"},
    { "INDEX_ONLY", "Indexes Only"},
    { "MVIEW_ONLY", "Mviews Only"},
    { "REC_ID", "Recommendation ID"},
    { "SPACE_USAGE", "Estimated Space Used (MB)"},
    { "WORKLOAD_PERC", "Workload Cost Benefit (%)"},

    // labels for recommendation/actions tables
    { "ACTIONS", "Actions" },
    { "ACTION", "Action" },
    { "ACTION_SUMM", "Action Summary" },
    { "SQL_STMTS", "Affected SQL Statements" },
    { "NAME", "Object Name" },
    { "OBJ_TABLE", "Index Object Table" },
    { "STMT_ID", "Statement ID" },
    { "STATEMENT", "Statement" },
    { "ORIG_COST", "Original Cost" },
    { "NEW_COST", "New Cost" },
    { "SQL_PERC", "SQL Cost Benefit (%)" },
    { "EXEC_COUNT", "Execution Count" },
    { "RECOMMENDATION", "Recommendation: " },
    { "NO_RECOMMENDATIONS", "No Recommendations" },
    { "RESUBMIT_WARN", "Resubmitting a task will remove all of its existing recommendations and " +
      "associated data." },
    { "RESUBMIT", "Resubmit Task" },
    { "NOT_OWNER_ERROR2", "You are not the owner of the selected SQL Tuning Set. You may only select " + 
      "SQL Tuning Sets that you own to be used as the workload source. " }

  };
}
