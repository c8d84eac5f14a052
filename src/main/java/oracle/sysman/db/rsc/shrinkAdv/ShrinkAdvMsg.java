/*
 * Supplies the English user-interface text for a segment advisor wizard and its result pages as a
 * Java resource bundle, covering wizard step labels, page headers, column titles, hints,
 * validation messages and error messages. ListResourceBundle calls getContents, builds its lookup
 * map from the returned key-value table on the first lookup, and answers getString and getObject
 * from that map. The only state is the static table, and nothing here formats, substitutes or
 * translates any value. The class name has no locale suffix, so ResourceBundle treats it as the
 * base bundle for its base name and falls back to it when no localized variant matches.
 */
package oracle.sysman.db.rsc.shrinkAdv;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, which needs the class to stay public
 * with a public no-argument constructor; here that is the implicit default constructor. Adding a
 * constructor with parameters and no no-argument one would make loading fail.
 */
public class ShrinkAdvMsg extends ListResourceBundle
{
   /**
    * Returns the same static array on every call, not a copy. ListResourceBundle reads it once,
    * when it builds its lookup map, and each row must be a String key followed by a non-null
    * value. A null key or value raises NullPointerException, and a non-String key raises
    * ClassCastException, while that map is built.
    */
   public Object[][] getContents()
   {
      // Handing out the shared array means a caller that changes a row changes it for every later
      // call to getContents. A bundle whose lookup map is already built keeps the values it read
      // at that time.
      return contents;
   }

   /**
    * Each row is one key and its text, and lookup ignores row order. If a key appears twice, the
    * later row replaces the earlier one when the map is built. Keys are case-sensitive, and
    * getString on a key found neither here nor in a parent bundle throws MissingResourceException.
    * Pieces joined with + become one compile-time constant, so the spaces at each join are part of
    * the text. Leading and trailing spaces are kept as written, as in " or " and "Segment Advisor
    * task for the entire database is ". Markers such as {0} stay literal in this table.
    * RESULTSET_SIZE_EXCEEDED uses {0} twice, so one argument fills both places. Some entries hold
    * the same text under different keys, for example SEARCH_SEL_TBSPC_HDR and
    * HDR_SEARCH_SEL_TABLESPACE. Editing one of them leaves the other unchanged.
    */
   static final Object[][] contents =
   {
         {"TRAIN_START", "Scope"},
         {"TRAIN_OBJECTS", "Objects"},
         {"TRAIN_OPTIONS", "Options"},
         {"TRAIN_SCHEDULE", "Schedule"},
         {"TRAIN_REVIEW", "Review"},
         {"TRAIN_TYPE", "Type"},

         {"START_HEADER_BC", "Segment Advisor"},
         {"START_HEADER_LAUNCH_CONTEXT", "Segment Advisor: Advisor Mode"},
         {"START_ADVICE_FOR", "You can get advice on shrinking segments for individual schema objects or entire tablespaces."},

         {"SCOPE_TABLESPACES", "Tablespaces"},
         {"SCOPE_SCHEMAS", "Schema Objects"},
         {"SCOPE_DATABASE", "Database"},
         
         {"ADVISOR_PARAMETER_BRIEF", "Analysis Based on Available Statistics (Limited)"},
         {"ADVISOR_PARAMETER_BRIEF_HINT", "The analysis will finish within 30 seconds. Due to the time limitation, the advisor may not be able to finish evaluating all segments."},
         {"ADVISOR_PARAMETER_BRIEF_HINT2", "The analysis will be based on statistics collected on the segment. In the absence of statistics, no recommendations will be generated."},

         {"ADVISOR_PARAMETER_DETAILED", "Complete Analysis of All Segments (Comprehensive)"},
         {"ADVISOR_PARAMETER_DETAILED_HINT", "The advisor will sample selected objects as needed, and generate more complete recommendations. The analysis may take a long time to finish and will be scheduled as a job."},
         {"ADVISOR_PARAMETER_DETAILED_HINT2", "In the absence of available statistics, the advisor will sample selected objects as needed, and generate more complete recommendations. The analysis may take a long time to finish."},
 
         {"SCOPE_DETAILED_BRIEF_DESC", "In comprehensive mode, the advisor samples selected objects as needed, and generates more complete recommendations. In limited mode, the advisor makes a quick recommendation using available statistics."},
         
         {"SCOPE_OVERVIEW", "Overview"},
         {"SCOPE_OVERVIEW_P1", "The segment advisor determines whether objects have unused space that can be released, taking estimated future space requirements into consideration. The estimated future space calculation is based on historical trends. "},
         {"SCOPE_OVERVIEW_P2", "The segment advisor determines whether objects have unused space that can be released, taking estimated future space requirements into consideration. The estimated future space calculation is based on historical trends. It also detects row chaining issues for segments."},
         {"SCOPE_INFO1", "The automated segment analysis task for the entire database is enabled. It will evaluate all segments based on DML activity and historic data. Running this wizard is only necessary if you want to evaluate specific objects in the Comprehensive mode. The most recent findings is at here."},
         {"SCOPE_INFO2", "Oracle recommends you enable the Automated Segment analysis and you will get Segment Advice updates daily. It will evaluate all segments based on DML activity and historic data."},
         
         {"ADD", "Add"},
         {"DELETE", "Delete"},
         
         {"SELECT_OBJECTS_TABLESPACES_HEADER", "Segment Advisor: Tablespaces"},
         {"SELECT_OBJECTS_TABLESPACES_ADD_HEADER", "Tablespaces: Add"},
         {"SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER", "Segment Advisor: Schema Objects"},
         {"SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER", "Schema Objects: Add"},
         {"RESULTSET_SIZE_EXCEEDED", "The number of rows returned by the search is greater than {0}. Only the first {0} rows are displayed. Please narrow your filter criteria and search again. "},
         {"TS_ADD_TABLESPACE_INSTR", "Add tablespaces to be checked by the Segment Advisor."},
         {"TS_NO_TABLESPACES", "No tablespaces selected for analysis"},
         {"TABLESPACES_TABLE", "List of Tablespaces"},
         {"SCHEMA_ADD_OBJECTS_INSTR", "Add schema objects to be checked by the Segment Advisor."},
         {"SCHEMA_NO_OBJECTS", "No schema objects selected for analysis"},
         {"SCHEMA_NO_SEARCH", "No search conducted"},
         {"SCHEMA_NO_ITEMS_FOUND", "No items found"},
         
         {"SCHEMAS_ADD_SCHEMA_INSTR", "Click Add to add schemas to be checked by the Segment Advisor."},
         {"SCHEMA_NO_SCHEMAS", "No schemas selected for analysis"},
         {"SEARCH", "Search"},
         
         
         {"TABLESPACE", "Tablespace"},
         {"AVAIL_TABLESPACE_OBJECTS", "Available Tablespaces"},
         {"AVAIL_SCHEMA_OBJECTS", "Results"},
         {"SEARCH_SEL_TBSPC_HDR", "Search and Select: Tablespace"},
         {"SELECT_TBSPC_INSTR", "To find a tablespace, enter all or part of the name in the search field, then click Go. To see a list of all tablespaces, clear the field and click Go."},
         {"COLUMN_NAME", "Name"},
         {"COLUMN_TYPE", "Type"},
         {"COLUMN_EXTENT_MANAGEMENT", "Extent Management"},
         {"COLUMN_SIZE", "Size (MB)"},
         {"COLUMN_USED", "Used (MB)"},
         {"COLUMN_USED_PERCENT", "Used (%)"},
         {"TS_ADD_OK_NO_ROWS_ERROR", "No tablespace objects have been selected to add to the list of objects.  Specify search criteria, click Search and select objects in the table."},
         {"SELECT_TABLESPACE", "Click to select a Tablespace"},
         {"DICTIONARY_TABLESPACE", "DICTIONARY"},
         {"LOCAL_TABLESPACE", "LOCAL"},
         {"TABLESPACE_TYPE_TIP", "Manual segment space managed tablespaces cannot"
         	                     + " be selected to shrink."},
         
         {"TYPE", "Type"},
         {"ALL_TYPES", "All Types"},
         {"TABLES", "Table"},
         {"INDEXES", "Index"},
         {"TABLE_PARTS", "Table Partition"},
         {"INDEX_PARTS", "Index Partition"},
         {"TABLE_SUB_PARTS", "Table Subpartition"},
         {"INDEX_SUB_PARTS", "Index Subpartition"},
         {"IOT_OVERFLOW", "IOT Overflow"},
         {"IOT_OVERFLOW_PART", "IOT Overflow Partition"},
         {"LOBINDEX", "Lob Index"},
         {"LOBSEGMENT", "Lob"},
         {"LOB_PARTITION", "Lob Partition"},
         {"LOB_SUBPARTITION", "Lob Subpartition"},
         {"SCHEMA", "Schema"},
         {"OBJECT_NAME", "Object Name"},
         {"PARTITION_NAME", "Partition Name"},
         {"SUBPARTITION_NAME", "Subpartition Name"},
         {"SIZE", "Size (MB)"},
         {"PARTITIONED", "Partitioned"},
         {"SELECT_SCHEMA", "Click to select a Schema"},
         {"SCHEMA_ADD_OK_NO_ROWS_ERROR", "No schema objects have been selected to add to the list of objects.  Specify search criteria, click Search and select objects in the table."},
         {"SCHEMA_OBJECTS_TABLE", "List of Schema Objects"},
         {"HDR_SEARCH_SEL_SCHEMA", "Search and Select: Schema"},
         {"SELECT_SCHEMA_INSTR", "To find a schema, enter all or part of the name in the search field, then click Go. To see a list of all schemas, clear the field and click Go."},
         {"SCHEMA_LOV", "Schema"},
         {"NO_SCHEMAS", "No Schemas found"},
         
         {"HDR_SEARCH_SEL_TABLESPACE", "Search and Select: Tablespace"},
         {"SELECT_TABLESPACE_INSTR", "To find a tablespace, enter all or part of the name in the search field, then click Go. To see a list of all tablespace, clear the field and click Go."},
         {"TABLESPACE_LOV", "Tablespace"},
         {"NO_TABLESPACES", "No tablespaces found"},
                  
         {"OPTIONS_HEADER", "Segment Advisor: Options"},
         {"ADVISOR_PARAMETERS", "Advisor Mode"},
         {"ADVISOR_PARAMETER_BRIEF_DESC", "Advisor will make quick recommendations based on available statistics."},
         {"ADVISOR_PARAMETER_DETAILED_DESC", "Advisor will sample the selected objects directly as needed, generating more complete recommendations."},
         {"TIME_LIMIT", "Time Limit for Analysis "},
         {"TIME_LIMIT_SEC", "Time Limit for Analysis (secs)"},
         {"TIME_LIMIT_LIMITED", "Limited"},
         {"TIME_LIMIT_LIMITED_SECS", "Time Limit (secs)"},
         {"TIME_LIMIT_UNLIMITED", "Unlimited"},
         
         {"RETAIN_ADVISOR_RESULTS", "Advisory Results Retention (days)"},
         {"SHRINK_OFFLINE", "The shrink operation has a short phase during which queries on the objects could be disrupted."},
         {"ADVANCED_OPTIONS", "Advanced Options"},
         {"IMPLEMENTATION_OPTION", "Implementation Options"},
         {"MSG_NO_TIME_LIMIT", "A time limit has not been specified."},
         {"MSG_TIME_LIMIT_NAN", "Time limit should be a number greater than 0"},
         
         {"MSG_RETENTION_RESULT_NAN", "The Advisory Results Retention should be a number greater than 0"},
         
         {"SCHED_JOB_INFO_HDR", "Job Information"},
         {"SCHED_TASK_INFO_HDR", "Task Information"},
         
         {"SCHEDULE_HEADER", "Segment Advisor: Schedule"},
         {"SCHEDULE_INSTR", "This operation may be resource-intensive and should be scheduled during off-peak hours."},
         {"OPTIONS_JOB_NAME", "Job Name"},
         {"OPTIONS_JOB_DESC", "Job Description"},
         {"OPTIONS_TASK_NAME", "Task Name"},
         {"OPTIONS_TASK_DESC", "Task Description"},
         
         {"SCHED_OPTIONS_HEADER", "Schedule"},
         {"MSG_NO_JOB_NAME", "A job name has not been specified. A job name is required."},
         {"SUBMIT", "Submit"},
         
         {"DEFAULT_JOB_DESC", "Get shrink advice based on object growth trend"},
         {"REVIEW_HEADER", "Segment Advisor: Review"},
         {"REVIEW_INSTR", "This page allows for review of your chosen input parameters to the Segment Advisor. The advisor will actually be submitted and run as a job. To Change any of these options you must use the Back button to revisit the page where the option was initially set."},
         {"SELECTED_OBJECTS", "Selected Objects"},
         {"TABLESPACE_TYPE", "Tablespace"},
         {"ADVISOR_OPTIONS", "Advisor Options"},
         {"ADVISOR_MODE", "Advisor Mode"},
         {"YES", "Yes"},
         {"NO", "No"},
         
         {"SHOW_SQL_HEADER", "Review: Show SQL"},
         {"CREATE_TASK_AND_OBJECTS", "Create task and objects script"},
         {"EXECUTE_TASK", "Execute task script"},
         
         {"TASK_CONFIRMATION", "Advisor task created successfully: {0}"},
         {"SELECTED_OBJECTS_TABLE", "List of Selected Objects"},
         
         {"PROGRESS_HEADER", "Processing: Generating Segment Advisor Recommendations"},
         {"SHRINK_ADVISOR_SCR_INFO", "The Segment Advisor Recommendations are being generated."},
         {"MIN_TO_COMPLETE", "The process may take up to 30 seconds to complete."},
         {"IN_PROGRESS", "Process is in progress."},
         {"CALL_SHRINK_ADV_FAILED", "Segment Advisor call failed."},
         {"CALL_SHRINK_ADV_FAILED_EXC", "Segment Advisor call failed with an exception: {0}"},
 		 {"CALL_SHRINK_ADV_PARTIAL", "Due to time limitation in the Limited Mode " +
		                    "the Segment Advisor task was interrupted and only partial results will be available."},
         {"PROGRESS_TIP", "This operation cannot be canceled. It will continue even if the browser window is closed."},
         {"SHOW_SQL", "Show SQL"},
         
         {"IMPLEMENT", "Schedule Implementation"},
         {"TASK_INFO_HDR", "Task Information"},
         {"RECOMMENDATION_OPTIONS_HDR", "Recommendations "},
         {"RECOMMENDATIONS_TO_SHRINK", "View Segments Recommended to Shrink"},
         {"ALL_RECOMMENDATIONS", "View all Segments"},
         {"RECOMMENDATIONS_HEADER", "Segment Advisor Task: {0}"},
         {"RECOMMENDATIONS_INFO", "The advisor has determined that the following objects have wasted space. " +
        		 				  "Oracle recommends shrinking these segments to release wasted space. " +
        		 				  "Select the objects to shrink and click Schedule Implementation to schedule the shrink."},
         {"RECOMMENDATIONS_INFO2", "The advisor has generated recommendations for the following segments. " +
		                           "Oracle recommends shrinking the segments to release wasted space, reorganization to release space as well as remove chained rows. " +
		                           "Select the objects to implement the recommendation."},
         {"RECOMMENDATIONS_NONE", "No recommendations generated to shrink"},
         {"RECOMMENDATIONS_NONE_SELECTED", "No recommended objects have been selected"},
         {"SCHEDULE_SHRINK_HDR", "Schedule Implementation"},
         {"RECOMMENDATIONS_TS", "Tablespace"},
         {"RECOMMENDATIONS_SCHEMA", "Schema"},
         {"RECOMMENDATIONS_OBJECT", "Segment"},
         {"RECOMMENDATIONS_PARTITION", "Partition"},
         {"RECOMMENDATIONS_OBJECT_TYPE", "Segment Type"},
         {"RECOMMENDATIONS_SIZE", "Allocated Space (MB)"},
         {"RECOMMENDATIONS_USED_SIZE", "Used Space (MB)"},
         {"RECOMMENDATIONS_WASTED_SPACE", "Reclaimable Space (MB)"},
         {"RECOMMENDATIONS", "Recommendation"},
         {"RECOMMENDATIONS_OBJ_GROWTH_TREND", "View Segment Growth Trend"},
         {"SELECT_RECOMMENDATION", "Click to select a Recommendation"},
         {"RECOMMENDATIONS_TABLE", "List of Recommendations"},
         {"RECOMMENDATIONS_FINDINGS", "Segment Findings"},
         {"RECOMMENDATIONS_SHRINK", "Shrink"},
         {"RECOMMENDATIONS_REORG", "Reorganize"},
         {"RECOMMENDATIONS_OR", " or "},
         {"RECOMMENDATIONS_SHRINK_OR_REORG", "Shrink or Reorganize"},
         {"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT", "Enable Row Movement"},
         {"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK", "Enable Row Movement and Shrink"},
         {"RECOMMENDATIONS_INSUFFICIENT_DATA", "No recommendation - Insufficient historical data"},
         {"RECOMMENDATIONS_TYPE_NOT_SUPPORTED", "No recommendation - Segment type not supported"},
         {"RECOMMENDATIONS_DATABASE_TASK", "Segment Advisor task for the entire database is "},
         {"RECOMMENDATIONS_EVALUATION_FREQUENCY", "Evaluation frequency"},
         {"RECOMMENDATIONS_ENABLED", "enabled"},
         {"RECOMMENDATIONS_DISABLED", "disabled"},
         {"RECOMMENDATIONS_ENABLE", "Enable"},
         {"RECOMMENDATIONS_DISABLE", "Disable"},
         
         {"RECOMMENDATIONS_ANALYSIS_BASED", "Analysis based on"},
         {"RECOMMENDATIONS_ANALYSIS_STATS", "Existing statistics only"},
         {"RECOMMENDATIONS_ANALYSIS_SAMPLING", "Existing statistics and sampling"},
         
         {"SHOW_SHRINK_SQL_HDR", "Show SQL"},
         {"OBJECT_GROWTH_TREND_HDR", "Object Growth Trend"},
         
         {"RELATED_SEGS_INSTR", "Select the related segments you want to get shrink advice on"},
 		 {"RELATED_SEGS_TIP", "Some objects cannot be selected to Shrink. Objects in dictionary managed tablespaces " +
                   			  "and tables that do not have row movement enabled will not be selected. "},
         {"RELATED_SEGS_NO_OBJECTS", "No related segments selected for analysis"},
         {"RELATED_SEGS_OBJ", "Related Segments"},
         {"SUBMIT_JOB_FAILED_EXC", "Submitting the job failed with an exception : {0}"},
         {"CANT_LAUNCH", "Error launching Shrink Advisor: {0}"},
         {"INSUFFICIENT_PRIVS", "You have insufficient privileges to run the Advisor."},
         {"ALL_OTHER_RECOMMENDATIONS", "View other Segments"},

   };
}
