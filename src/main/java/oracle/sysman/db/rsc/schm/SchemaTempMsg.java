/*
 * Holds English message texts for schema object pages, grouped by block comments into areas such
 * as shrink checks, space usage, materialized views, database links, synonyms, PL/SQL units,
 * triggers, refresh groups and advisor workload results. As a java.util.ListResourceBundle with no
 * locale suffix in its name, it is the base bundle that ResourceBundle.getBundle falls back to for
 * this base name when no locale-specific class is found. It answers getString with the value whose
 * key matches exactly. Nothing here formats, validates or enforces anything; it only maps keys to
 * text that other code shows.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection. A subclass named with a locale suffix would
 * take precedence for that locale and fall back to this class for any key it lacks.
 */
public class SchemaTempMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every row into a map. At
   * that load, a row whose key is not a String fails with ClassCastException, and a null key or
   * value fails with NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so the loader sees exactly the rows of
    // the initializer unless something alters them first.
    return contents;
  }

  /**
   * Each row pairs a key with its English text, and a repeated key keeps its last value when the
   * loader fills its map. Slots are in java.text.MessageFormat style: SHRINK_MVIEW_ROWMOVE_ERR
   * takes four arguments, so S, MV, S, T gives text beginning "In order to shrink S.MV, row
   * movement must be enabled for table segment S.T." Under MessageFormat a single quote opens
   * quoted text, so a literal apostrophe must be doubled. Texts ending in a colon and a space have
   * no slot, so any name shown after them is appended elsewhere. Limits named in texts, such as 1
   * to 99999, are not checked here.
   */
  static final Object[][] contents =
  {
  	{"SHRINK_TBL_ROWMOVE_ERR",                             "In order to shrink table segment {0}.{1}, row movement must be enabled on the segment.  Currently, row movement is disabled for this segment."},
  	{"SHRINK_MVIEW_ROWMOVE_ERR",                           "In order to shrink {0}.{1}, row movement must be enabled for table segment {2}.{3}.  Currently, row movement is disabled for this segment."},
  	{"SHRINK_TABLESPACE_ERR",                              "Shrink is only available for segments in tablespaces with local extent management and auto segment management.  Segment {0}.{1} is in a tablespace with {2} extent management and {3} segment management."},
  	{"AVG_SPC_FREELIST_BLKS",                              "Average Space Freelist Blocks"},
  	{"NUM_FREELIST_BLKS",                                  "Number of Freelist Blocks"},
  	{"NEVER_ANALYZED",                                     "Never Analyzed"},
  	{"N_A",                                                "n/a"},
  	{"DISPLAY_CONTENT_TIP",                                "The following columns are excluded from the result set because they are either not in viewable format or the size is too big to display: {0}"},
    {"SPACE_USAGE_INFO_NONE_PRIV_USER",                    "Connected user does not have enough privilege to get segment space usage data."},
    
    {"SPACE_USAGE_TREND_NONE_PRIV_USER",                    "Connected user does not have enough privilege to get object growth trend data."},
    {"SPACE_USAGE_NO_HIST_DATA",                            "There is not enough historical data available to render the object growth trend chart."},
    {"SPACE_USAGE_INVALID_DATE",                            "The date specified is invalid. There will be no data available for the selected dates."},
    
    
    /**************JavaSourceGrantPermsAction*********************/
    {"JAVA_SOURCE_GRANT_PERM_SUC",                         "Permissions have been granted to the following files:{0}."},
    /**************JavaSourceGrantPermsAction*********************/
    /******************** MaterializedView **************************/
    {"POPULATE_MV",                              "Populate materialized view immediately."},
    {"MVIEW_NEED_MVIEW_NAME",                    "A materialized view name must be specified."},
    {"MVIEW_NEED_TABLE_NAME",                    "The table name must be specified."},
    {"MVIEW_TABLE_FORMAT",                       "The format is schema.table."},
    {"MVIEW_NEED_SCHEMA_NAME",                   "A schema name that the materialized view belongs to must be specified."},
    {"MVIEW_NEED_DEFINE_QUERY",                  "Define query must be specified."},
    {"MVIEW_NEED_SCHEDULE_DATE",                 "A date when the refresh operation will be scheduled must be specified."},
    {"MVIEW_NEED_INTEGER",                       "A valid positive integer must be specified."},
    {"MVIEW_TIME_CONSUMING_OP",                  "This can be very time consuming operation.  Do you want to do it right now?"},
    {"MVIEW_ON_COMMIT",                          "On Commit"},
    {"MVIEW_ON_DEMAND",                          "On Demand"},
    {"MVIEW_NEVER",                              "Never"},
    {"MVIEW_AUTO_REFRESH",                       "Automatically on {0} then refresh every {1}"},
    {"MVIEW_FAILED_ANALYZE",                     "Failed to analyze the materialized view"},
    {"MVIEW_FAILED_REFRESH",                     "Failed to refresh the materialized view"},
    {"MVIEW_FAILED_COMPILE",                     "Failed to compile the materialized view"},
    {"MVIEW_FAILED_EXPLAIN",                     "Failed to explain the materialized view"},
    {"MVIEW_NO_THICK_CONN",                      "Cannot initialize thick client connection"},
    {"MVIEW_SUCCESS_REFRESH",                    "Materialized View {0} has been successfully refreshed."},
    {"MVIEW_SUCCESS_COMPILE",                    "Materialized View {0} has been successfully compiled."},
    {"MVIEW_SUCCESS_ANALYZE",                    "Materialized View {0} has been successfully analyzed."},

    /*************** DatabaseLink **********************/
    {"DBLINK_NET_SERVICE_NAME",                  "Net Service Name"},
    /*************** DatabaseLink **********************/
    /*************** Synonym **********************/
    {"SYNONYM_NEED_DEST_OBJECT",                 "Destination object name must be specified."},
    {"SYNONYM_NEED_SERVICE_NAME",                "Remote database service name must be specified."},
    {"SYNONYM_NEED_SCHEMA_NAME",                 "Schema must be specified."},
    {"SYNONYM_NEED_OBJECT_NAME",                 "Synonym name must be specified."},
    /*************** Synonym **********************/
    /******************** PLSQL **************************************/
    {"PLSQLOBJ_COMPILE_ERROR",                   "The {0} has been compiled with errors."},
    {"PLSQLOBJ_COMPILE_SUCCESS",                 "The {0} has been compiled successfully."},
    {"PLSQLOBJ_NEED_SOURCE_CODE",                "Source code must be specified."},
    {"PLSQLOBJ_NEED_SCHEMA",                     "Schema must be specified."},
    {"PLSQLOBJ_NEED_NAME",                       "Name must be specified."},
    /******************** PLSQL **************************************/
    /*************************Trigger **************************************/
    {"TRIGGER_FIRE_EVENT",                       "Fire Trigger?"},
    {"TRIGGER_EVENT_TYPE",                       "Event Type"},
	{"TRIGGER_COMPILE_SUCCESS",          "The trigger has been compiled successfully."},
	{"TRIGGER_COMPILE_ERROR",            "The trigger has been compiled with errors."},
	{"TRIGGER_MODIFY_SUCCESS",           "The trigger has been modified successfully."},
	{"TRIGGER_NEED_BODY",                        "Trigger body must be specified."},
    {"TRIGGER_NEED_SCHEMA",                      "Schema must be specified."},
    {"TRIGGER_NEED_NAME",                        "Trigger name must be specified."},
    {"TRIGGER_NEED_EVENT",                       "At least one trigger event need to be specified."},
    {"TRIGGER_NEED_VIEW_NAME",                   "View name must be specified."},
    {"TRIGGER_NEED_TABLE_NAME",                  "Table name must be specified."},
    /*************************Trigger **************************************/
    /**************************Index-PG3*************************/
    {"INDEX_ALIAS_FOR_TABLE",                    "Alias for table {0}"},
    {"INDEX_POPULATE_INDEX_COLS",                "Populate the indexed columns first."},
    /**************************Index-PG3*************************/
    /***************************DBLINK*****************************/
    {"DBLINK_TEST_OK",                           "The Database Link is active."},
    {"DBLINK_TEST_FAIL",                         "The Database Link is not active."},
    {"DBLINK_TEST_FAIL_SQL_ERROR",               "The test failed due to the following SQL error: "},
    {"NEED_SPECIFY_DBLINK_NAME",                 "The database link name must be specified"},
    {"NEED_SPECIFY_SERVICE_NAME",                "The service name must be specified"},
    {"NEED_SPECIFY_USERNAME",                    "The username must be specified"},
    {"NEED_SPECIFY_PASSWORD",                    "The password must be specified"},
    {"NEED_SPECIFY_PASSWORD_MATCH",              "The confirm password must be specifed and it must match the one specified above."},
    {"NO_NEED_SPECIFY_PASSWORD",                 "Fixed user not chosen; There is no need for specifying password."},
    {"NO_NEED_SPECIFY_USERNAME",                 "Fixed user not chosen; There is no need for specifying username."},
    {"DBLINK_INTERNAL_ERROR",                    "Internal Error"},
    {"DBLINK_INVALID_CONNECTION_OR_DBLINK_NAME", "There is no database connection."},
    /***************************DBLINK*****************************/
    /***************************View*****************************/
    {"VIEW_COMPILE_SUCCESS",                     "The view has been compiled successfully."},
    /***************************View*****************************/     
    /*************************MV-Log*******************************/
    {"MVLOG_NEW_VALUE_OPT",                      "Can't change use new values option unless new filter columns has been added."},
    {"MVLOG_NEED_MTABLE_NAME",                   "Secify the master table name."},
    {"MVLOG_NEED_SCHEMA_NAME",                   "Secify the schema name."},
    {"MVLOG_NEED_TBSP_NAME",                     "Secify the tablespace name."},
    {"MVLOG_NEED_REFRESH_TYPE",                  "Select at least one of the refresh types."},
    {"MVLOG_NEED_FILTER_COLUMNS",                "Specify some filter columns first."},
    /*************************MV-Log*******************************/
    /**************************RefreshGroup********************************/
    {"RGROUP_NEED_NAME",                         "Refresh group name must be specified."},
    {"RGROUP_NEED_SCHEMA",                       "Schema must be specified."},
    {"RGROUP_NEED_POSITIVE_INT",                 "Value must be a positive integer."},
    {"RGROUP_NEED_NONE_ZERO",                    "Value can not be 0."},                        
    {"RGROUP_VALUE_REQ",                         "Value must be between 1 and 99999 inclusively."},
    /**************************RefreshGroup********************************/
    /**************************UserDefinedDataType********************************/
    {"NEED_UD_TYPE_NAME",                        "User defined object type must be specified."},
    /**************************UserDefinedDataType********************************/

    {"FINDINGS_NONE",                            "No segments found"},
    {"STEP3E_CASCADE",                           "Cascade"},
    {"WKLD_EMPTY",                 	   "No recommendations were generated because the application workload was empty. Possible causes of this error include:"},
    {"WKLD_EMPTY_R1",              	   "The workload source selected yielded no SQL statements after those statements that were not eligible for tuning were discarded."},
    {"WKLD_EMPTY_R2",              	   "The workload filter options specified excluded all SQL statements in the workload."},
    {"WKLD_EMPTY_R3",              	   "The schemas and tables specified in the hypothetical workload did not contain any fact tables.  At least one fact table must be included in a hypothetical workload."},
    {"WKLD_EMPTY_R4",              	   "The schemas and tables specified in the hypothetical workload did not contain any dimension or primary/foreign key constraints. A hypothetical workload must include dimension information."},
    {"WKLD_EMPTY_R5",              	   "The SQL Tuning Set specified does not exist."},
	{"NAME_TOO_LONG",                            "The object name entered exceeds the maximum allowed identifier length of 30 characters.  Enter a shorter name."},
	{"NOT_OWNER_ERROR3",           	   "You are not the owner of this task. You may view the recommendations, but you will not be able to implement or change the selection of the recommendations."},
  	{"MV_WARNING",               "Access Advisor jobs generating Materialized View recommendations should be scheduled in maintenance windows."},
  	{"INVALID_TABLE",                   "Table does not exist: "},
  	{"INVALID_TABLES",                  "Tables do not exist: "},
  	{"TABLE_SPECIFIED",                 "Table must be specified"},
  	{"INVALID_SCHEMA",                  "Schema does not exist: "},
    {"INVALID_TABLESPACE",              "Tablespace does not exist: "},

	{"INVALID_USER",                    "User does not exist: "},
	{"INVALID_USERS",                   "Users do not exist: "},
	{"USER_SPECIFIED",                "User must be specified"},
	{"STS_SPECIFIED",                "SQL Tuning Set must be specified"},
	{"INVALID_STS",	           	"SQL Tuning Set does not exist: "},
	{"STEP5_SQL_SCRIPT_LENGTH",	           	"The size of the PL SQL Script is greater than the limit set by the Job System. Please copy the PL SQL Sript and execute it directly on the target, or reduce the number of objects to be analyzed."},


  };
}
