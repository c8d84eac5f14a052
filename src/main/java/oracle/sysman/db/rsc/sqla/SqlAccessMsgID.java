package oracle.sysman.db.rsc.sqla;

/**
 * Message IDs for all the externalized strings of the SQL ACCESS SERIES.
 */
public class SqlAccessMsgID
{
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Main titles of each SQLAA Step 
  //------------------------------------------------------------------------------------------------------------------------------------------                      
	public static final String STEP_INTRO                         = "STEP_INTRO";
	/**
	 * Every field here is a compile-time constant, so its string is copied into each class that
	 * uses it. Changing a value takes effect in a caller only after that caller is recompiled.
	 * Many values equal their constant name but several do not, so search for both the name and
	 * the string before renaming either.
	 */
	public static final String STEP_WORKLOAD                      = "STEP_WORKLOAD";
	public static final String STEP_METHODS                       = "STEP_METHODS";
	public static final String STEP_OPTIONS                       = "STEP_OPTIONS";
	public static final String STEP_REVIEW                        = "STEP_REVIEW";
  /**
   * Each page has a separate _TITLE and _PAGETITLE key, and both need their own entry in the
   * message bundle.
   */
  public static final String INTRO_TITLE                        = "INTRO_TITLE";
  public static final String INTRO_PAGETITLE                    = "INTRO_PAGETITLE"; 
  public static final String WORKLOAD_TITLE                     = "WORKLOAD_TITLE";
  public static final String WORKLOAD_PAGETITLE                 = "WORKLOAD_PAGETITLE";
  public static final String WKLDFLT_TITLE                      = "WKLDFLT_TITLE";
  public static final String WKLDFLT_PAGETITLE                  = "WKLDFLT_PAGETITLE";
  public static final String OPT_TITLE                          = "OPT_TITLE";
  public static final String OPT_PAGETITLE                      = "OPT_PAGETITLE";
  public static final String REVI_TITLE                         = "REVI_TITLE";
  public static final String REVI_PAGETITLE                     = "REVI_PAGETITLE";
  public static final String REVREC_TITLE                       = "REVREC_TITLE";
  public static final String REVREC_PAGETITLE                   = "REVREC_PAGETITLE";
  public static final String REVSQL_TITLE                       = "REVSQL_TITLE";
  public static final String REVSQL_PAGETITLE                   = "REVSQL_PAGETITLE";
  public static final String EDITACT_TITLE                      = "EDITACT_TITLE";
  public static final String EDITACT_PAGETITLE                  = "EDITACT_PAGETITLE";
  public static final String IMPL_TITLE                         = "IMPL_TITLE";
  public static final String IMPL_PAGETITLE                     = "IMPL_PAGETITLE";
  public static final String METHOD_TITLE                       = "METHOD_TITLE";
  public static final String METHOD_PAGETITLE                   = "METHOD_PAGETITLE";
  public static final String SHOW_SQL_PAGETITLE                 = "SHOW_SQL_PAGETITLE";
  public static final String SCHED_PAGETITLE                    = "SCHED_PAGETITLE";
  public static final String SCHED_TITLE                        = "SCHED_TITLE";
  public static final String SCHED_TEXT                         = "SCHED_TEXT";
  
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 1: Introduction
  //------------------------------------------------------------------------------------------------------------------------------------------   
  public static final String INTRO_TEXT1                        = "INTRO_TEXT1";             //Task Overview text
  public static final String INTRO_TEXT2                        = "INTRO_TEXT2";             //Task Advantage text
  public static final String INTRO_TEXT3                        = "INTRO_TEXT3";             //Task Requirements  
  public static final String INTRO_TEXT4                        = "INTRO_TEXT4";             //Task Procedure
  public static final String OVERVIEW_TITLE                     = "OVERVIEW_TITLE";          //Overview Title
  public static final String OVERVIEW_TEXT                      = "OVERVIEW_TEXT";
    
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 2: Workload
  //------------------------------------------------------------------------------------------------------------------------------------------   
  public static final String WORKLOAD_TEXT1                     = "WORKLOAD_TEXT1";
  public static final String WORKLOAD_TEXT2                     = "WORKLOAD_TEXT2";
  public static final String WORKLOAD_OPTION_BUTTON             = "WORKLOAD_OPTION_BUTTON";
  public static final String WORKLOAD_OPTION_BUTTON_DESC        = "WORKLOAD_OPTION_BUTTON_DESC";
  public static final String WKLD_USER                          = "WKLD_USER";
  public static final String WKLD_USER_DESC                     = "WKLD_USER_DESC";
  public static final String WKLD_LINK                          = "WKLD_LINK";    
  public static final String WKLD_HYPO                          = "WKLD_HYPO";
  public static final String WKLD_HYPO2                         = "WKLD_HYPO2";
  public static final String WKLD_HYPO3                         = "WKLD_HYPO3";
  public static final String WKLD_HYPO_PROMPT                   = "WKLD_HYPO_PROMPT";
  public static final String WKLD_HYPO_PROMPT2                  = "WKLD_HYPO_PROMPT2";
  public static final String WKLD_HYPO_PROMPT3                  = "WKLD_HYPO_PROMPT3";
  public static final String WKLD_HYPO_DESC                     = "WKLD_HYPO_DESC";
  public static final String WKLD_HYPO_HINT                     = "WKLD_HYPO_HINT";
  public static final String WKLD_REPOS                         = "WKLD_REPOS";          //SQL Acesss Repository
  public static final String WKLD_REPOS_PROMPT                  = "WKLD_REPOS_PROMPT";
  public static final String WKLD_REPOS_DESC                    = "WKLD_REPOS_DESC";
  public static final String WKLD_CAT                           = "WKLD_CAT";
  public static final String WKLD_READ_ONLY                     = "WKLD_READ_ONLY";
  public static final String WKLD_MIXED                         = "WKLD_MIXED";
  public static final String WKLD_FILTER                        = "WKLD_FILTER";             //Filter Workload Question
  public static final String WKLD_YES_FILTER                    = "WKLD_YES_FILTER";         
  public static final String WKLD_NO_FILTER                     = "WKLD_NO_FILTER";
  public static final String WKLD_FILTER_BUTTON                 = "WKLD_FILTER_BUTTON";
  public static final String WKLD_COMPLETE                      = "WKLD_COMPLETE";
  public static final String WKLD_COMPLETE_QUES                 = "WKLD_COMPLETE_QUES";
  public static final String WKLD_COMPLETE_YES                  = "WKLD_COMPLETE_YES";
  public static final String WKLD_COMPLETE_NO                   = "WKLD_COMPLETE_NO";
  public static final String WKLD_OPTIONS                       = "WKLD_OPTIONS";            //Workload Options as a whole
  public static final String WKLD_SOURCE                        = "WKLD_SOURCE";             //Workload Source for this task
  public static final String WKLD_TABLENAME                     = "WKLD_TABLENAME";          //Workload Table name
  public static final String WKLD_SCHEMA				              	= "WKLD_SCHEMA";
  public static final String WKLD_SQLTUNINGSET                  = "WKLD_SQLTUNINGSET";       //SQL Tuning set for option 
  public static final String WKLD_SQLTUNINGSETS                 = "WKLD_SQLTUNINGSETS";      //SQL Tuning sets defined in db 
  
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 2a: Workload Filters  
  //------------------------------------------------------------------------------------------------------------------------------------------   
  public static final String WKLDFLT_TEXT1                      = "WKLDFLT_TEXT1";             //Workload Filter text
  public static final String WKLDFLT_TOP                        = "WKLDFLT_TOP";               //Workload Filter text 2
  public static final String WKLDFLT_CONSIDER                   = "WKLDFLT_CONSIDER";
  public static final String WKLDFLT_STMTS                      = "WKLDFLT_STMTS";
  /**
   * These short keys, from COST through EXEC, are separate strings from the longer attribute
   * values such as OPTIMIZER_COST and CPU_TIME further down. For example, CPU never equals
   * CPU_TIME.
   */
  public static final String COST                               = "COST";
  public static final String BG                                 = "BG";
  public static final String CPU                                = "CPU";
  public static final String DR                                 = "DR";
  public static final String ELAP                               = "ELAP";
  public static final String EXEC                               = "EXEC";             
  public static final String WKLDFLT_USER                       = "WKLDFLT_USER";              //Filters for particular users?
  public static final String WKLDFLT_USER_LIST                  = "WKLDFLT_USER_LIST";          
  public static final String WKLDFLT_SQLACC                     = "WKLDFLT_SQLACC";
  public static final String WKLDFLT_SQLTAB                     = "WKLDFLT_SQLTAB";            //Only consider SQL with these tables?
  public static final String WKLDFLT_TABLIST                    = "WKLDFLT_TABLIST";
  public static final String WKLDFLT_SQLID                       = "WKLDFLT_SQLID";             //Only consider this particular sql stmt?
  public static final String WKLDFLT_MODLIST                    = "WKLDFLT_MODLIST";   
  public static final String WKLDFLT_ACTLIST                    = "WKLDFLT_ACTLIST";
  public static final String WKLDFLT_TYPE                       = "WKLDFLT_TYPE";              //What advice should we give on these workloads?          
  public static final String WKLDFLT_DROP_INDEXES               = "WKLDFLT_DROP_INDEXES";
  public static final String WKLDFLT_FILTER                     = "WKLDFLT_FILTER";
  public static final String COMMA                              = "COMMA";
  
   //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 3: Methods / Select advice Type  
  //------------------------------------------------------------------------------------------------------------------------------------------   
  public static final String METHOD_TEXT1                       = "METHOD_TEXT1";              //Advice Method Text
  public static final String METHOD_INDEXES                     = "METHOD_INDEXES";            //Which Advice Types do you want to look for?
  public static final String METHOD_MVS                         = "METHOD_MVS";              
  public static final String METHOD_BOTH                        = "METHOD_BOTH";
  public static final String METHOD_REC_TYPES                   = "METHOD_REC_TYPES";   
  
  public static final String METHOD_ADV_OPT                    = "METHOD_ADV_OPT";               //Advanced Mode options
  public static final String HIDE_ADV_OPT	                     	= "HIDE_ADV_OPT";  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 4: Options
  //------------------------------------------------------------------------------------------------------------------------------------------   
  public static final String OPT_TEXT1                          = "OPT_TEXT1";                 //Options Text
  public static final String OPT_SPACE                          = "OPT_SPACE";                 //Storage Text
  public static final String OPT_TEXT2                          = "OPT_TEXT2";
  public static final String OPT_TEXT3                          = "OPT_TEXT3";		
  public static final String OPT_SPACE_QUES                     = "OPT_SPACE_QUES";
  public static final String OPT_NO_SPACE                       = "OPT_NO_SPACE"; 
  public static final String OPT_YES_SPACE                      = "OPT_YES_SPACE"; 
  public static final String OPT_SPACE_LIMIT                    = "OPT_SPACE_LIMIT";
  /**
   * These are label keys for the size units. The matching numeric factors are the MB_MULT, GB_MULT
   * and TB_MULT strings further down.
   */
  public static final String OPT_MB                             = "OPT_MB";  
  public static final String OPT_GB                             = "OPT_GB";  
  public static final String OPT_TB                             = "OPT_TB"; 
  public static final String OPT_MODE                           = "OPT_MODE";                  //Mode
  public static final String OPT_BRIEF                          = "OPT_BRIEF";   
  public static final String OPT_DETAILED                       = "OPT_DETAILED";
  public static final String OPT_ADVANCED                       = "OPT_ADVANCED";              //Advanced User Levels, Scheduling, Default Storage
  
  public static final String OPT_PRIORITY                       = "OPT_PRIORITY";              // Priority 
  public static final String OPT_PRIORITY_DESC                  = "OPT_PRIORITY_DESC";  
  public static final String OPT_TIME_LIMIT                     = "OPT_TIME_LIMIT";            // Time Limit Window (in minutes)  
  
  public static final String OPT_INDEX_LIMIT                    = "OPT_INDEX_LIMIT";           //Indexes per table limit
  public static final String OPT_FAST                           = "OPT_FAST";                  // Refresh type for materialized views (Fast/complete)
   
  public static final String OPT_DEF_STORAGE                    = "OPT_DEF_STORAGE";           //Default Storage values for materialized views + Indexes
  public static final String OPT_STORE_TEXT                     = "OPT_STORE_TEXT";
  public static final String OPT_INDEX                          = "OPT_INDEX";
  public static final String OPT_TBLSPACE                       = "OPT_TBLSPACE";
  public static final String OPT_SCHEMA                         = "OPT_SCHEMA";
  public static final String OPT_MV                             = "OPT_MV";
  
  public static final String OPT_IDX_LIMIT_PROMPT               = "OPT_IDX_LIMIT_PROMPT";
  public static final String OPT_MODE_TEXT                      = "OPT_MODE_TEXT";
  public static final String OPT_INDEX_SCHEMA                   = "OPT_INDEX_SCHEMA";
  public static final String OPT_INDEX_TBLSPACE                 = "OPT_INDEX_TBLSPACE";
  public static final String OPT_MV_SCHEMA                      = "OPT_MV_SCHEMA";
  public static final String OPT_MV_TBLSPACE                    = "OPT_MV_TBLSPACE";
  
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 5: Review
  //------------------------------------------------------------------------------------------------------------------------------------------                         
  public static final String REVI_TEXT1                         = "REVI_TEXT1";                // Review text
  public static final String REVI_TASKNAME                      = "REVI_TASKNAME";             // edit taskname
  public static final String REVI_TASKDESC                      = "REVI_TASKDESC";             // edit task desc
  public static final String REVI_ADVOPT                        = "REVI_ADVOPT";               // edit Advanced Options
  public static final String REVI_TEXT2                         = "REVI_TEXT2";                // Summary of how we'll interface with hostsystem
  public static final String REVI_HOSTCRED                      = "REVI_HOSTCRED";             // Host Credentials Left blank ?
  public static final String REVI_ENTERCRED                     = "REVI_ENTERCRED";            // Enter Credentials to exec OS cmnds on host
  public static final String REVI_USERNAME                      = "REVI_USERNAME";
  /**
   * Like REVI_USERNAME, this holds only the message key for a label, never a credential value.
   */
  public static final String REVI_PASSWD                        = "REVI_PASSWD";
  public static final String REVI_SCHED                         = "REVI_SCHED";                // Schedule
  public static final String REVI_SCHEDDESC                     = "REVI_SCHEDDESC";            // Schedule DESC
  public static final String REVI_WKLD_ORDER                    = "REVI_WKLD_ORDER";
  public static final String REVI_ANALYSIS_ORDER                = "REVI_ANALYSIS_ORDER";
  public static final String REVI_IMMED				                  = "REVI_IMMED";                // Run immediately
  public static final String REVI_SCHEDJOB                      = "REVI_SCHEDJOB";             // Schedule job
  public static final String REVI_JOBSTART                      = "REVI_JOBSTART";
  public static final String REVI_JOBTIME                      = "REVI_JOBTIME";              // Time window
  public static final String REVI_SUBMIT                        = "REVI_SUBMIT";               // Submit Task
  /**
   * The constant name says REQUIRED but the key string is REQUIRE_MISSING. Bundle entries and any
   * literal lookups must use the string, since that is all a caller receives.
   */
  public static final String REQUIRED_MISSING                   = "REQUIRE_MISSING";
  public static final String CREDENTIALS_REQUIRED_WARNING		    = "CREDENTIALS_REQUIRED_WARNING";
  
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 6.1: Recommendations                                                                                                                
  // This now consolidates both the Index and Materialized views                                                                              
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  public static final String REVREC_DESC                        = "REVREC_DESC";               //Recommendations Description text 
  public static final String REVREC_ENDTIME                     = "REVREC_ENDTIME";            //Recommendations Execution duration
  public static final String REVREC_RELATED                     = "REVREC_RELATED";            //Related links for this page
  public static final String REVREC_DETAILS                     = "REVREC_DETAILS";            //Details page.   
  public static final String REVREC_VIEWSQL                     = "REVREC_VIEWSQL";            //View SQL for this recommendation
  public static final String REVREC_REC                         = "REVREC_REC";                //Recommendations summary                            
  public static final String REVREC_RECDESC                     = "REVREC_RECDESC";
  public static final String REVREC_BARTITLE                    = "REVREC_BARTITLE";
  public static final String REVREC_RECID                       = "REVREC_RECID";    
  public static final String REVREC_IMPROVE                     = "REVREC_IMPROVE";  
  public static final String REVREC_SELECT                      = "REVREC_SELECT";
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 6.2: SQL STATEMENTS                                                                                                                 
  //------------------------------------------------------------------------------------------------------------------------------------------                       
  public static final String REVSQL_DESC                        = "REVSQL_DESC";               //SQL Description text
  public static final String REVSQL_VIEWREC                     = "REVSQL_VIEWREC";            //View Recommendations table for this Action 
  public static final String REVSQL_SQLSTMTS                    = "REVSQL_SQLSTMTS";           //Original SQL statements table                                     
  public static final String REVSQL_CHARTDESC                   = "REVSQL_CHARTDESC";          //Chart Description
  public static final String REVSQL_SQLID                       = "REVSQL_SQLID";              //SQL ID column in statements table
  public static final String REVSQL_PERC                        = "REVSQL_PERC";               //Workload compose percentage                   
  public static final String REVSQL_STMTID                      = "REVSQL_STMTID";             //Statement Id
  public static final String REVSQL_SELECTSQL                   = "REVSQL_SELECTSQL";          //Checkbox column menu item for SQL stmts table
  public static final String REVSQL_IMPROVE_PERC                = "REVSQL_IMPROVE_PERC";       //Improve % of SQL column title
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 6.3: Recommendation Details
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  public static final String REVREC_RECHEADER                   = "REVREC_RECHEADER";          // Recommendation Header text
  public static final String REVREC_VIEW                        = "REVREC_VIEW";               // View Details
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 6.5: Scheduling Page
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  public static final String SCHED_OPTIONS                      = "SCHED_OPTIONS";             // Schedule page available options (prompt name, taskname, credential)
  public static final String SCHED_ADVISOR_TASKNAME             = "SCHED_ADVISOR_TASKNAME";    // ADVISOR copy of TASKNAME
  public static final String ADVISOR                            = "ADVISOR";
  public static final String ADVISOR_NAME                       = "ADVISOR_NAME";
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 7: Edit Action Page
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  public static final String EDITACT_DESC                       = "EDITACT_DESC";               // Edit Action description text    

  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 8: Show SQL 
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  public static final String AFFECTED_SQL                       = "AFFECTED_SQL";               // Affected SQL Statements

  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Step 9: Implement Action
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  public static final String IMPL_TEXT1                         = "IMPL_TEXT1";                 // Implementation text description
  public static final String IMPL_JOBDESC                       = "IMPL_JOBDESC";               // Job Description 
  public static final String IMPL_JOBID                         = "IMPL_JOBID";                 // Job ID created
  public static final String IMPL_SCHEDDESC                     = "IMPL_SCHEDDESC";             // Schedule Description text
 
  
   //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Finish Page
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  public static final String TASK_CONFIRMATION                  = "TASK_CONFIRMATION";          // Task confirmation
  public static final String SHOW_SQL_ID                        = "SHOW_SQL_ID";               //Show SQL page 
  public static final String SHOW_SQL_SCRIPT                    = "SHOW_SQL_SCRIPT";

  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // Generalized Messages                                                                     
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  public static final String REV_SHOWSQL                        = "REVSHOWSQL";
  public static final String OK                                 = "OK";
  public static final String CANCEL                             = "CANCEL";
  public static final String SUBMIT                             = "SUBMIT";
  public static final String SHOWSQL                            = "SHOWSQL";
  public static final String GO                  		  			    = "GO";
  public static final String SHOWSCRIPT             						= "SHOWSCRIPT";
  public static final String IMPLEMENT 									= "IMPLEMENT";  
  public static final String EDIT													= "EDIT";
  public static final String GENERATE												= "GENERATE";
  public static final String SHOW_SIZE                  				= "SHOW_SIZE";
  public static final String SHOW_STATEMENTS        							= "SHOW_STATEMENTS";
  /**
   * The declaration wraps onto the next line, but the value is still the single word BACK.
   */
  public static final String BACK           
                                = "BACK";                 
  // Server Messages 																								  
  public static final String WORKLOAD_SOURCE                    = "WORKLOAD_SOURCE";
  public static final String WORKLOAD_SQL_REPOS                 = "WORKLOAD_SQL_REPOS";
  
  //------------------------------------------------------------------------------------------------------------------------------------------                                                   
  // ATTRIBUTE NAMES 
  //------------------------------------------------------------------------------------------------------------------------------------------                      	
  // These attribute names are extracted out based on the type of advice task being created.                                                                   
  // #ACTION_LIST - A list of ACTIONS in the form of ACTIONS{1...n} that each contain an attribute called #EXECUTION_ACTIONS.  This attribute defines the types of advice to be included in this sequence
  public static final String ACTION_LIST                        = "ACTION_LIST";
  // #APPLICATION_LIST - A free-form text list of application names running against the workload referenced by this #TASK.
  public static final String APPLICATION_LIST                   = "APPLICATION_LIST";
  // #DAYS_TO_EXPIRE - This defines the number of days that any generated actions will remain active before expiring if not implemented  
  public static final String DAYS_TO_EXPIRE                     = "DAYS_TO_EXPIRE";
  // #EVALUATION_ONLY - This property defines whether the tuning should include only a capture of current recommendations or also implement the recommendations.
  public static final String EVALUATION_ONLY                    = "EVALUATION_ONLY";
  // #EXECUTION_TYPE - This defines the type of advice to include in this action 
  public static final String EXECUTION_TYPE                     = "EXECUTION_TYPE";
  // #FAST_REFRESH - This property defines whether the non-user specified materialized views will be recommended strictly to enable fast-refresh or not.
  public static final String FAST_REFRESH                       = "FAST_REFRESH";
  // #INDEXES_PER_TABLE - This defines the number of indexes per table that will be recommended by the advisor workflow.
  public static final String INDEXES_PER_TABLE                  = "INDEXES_PER_TABLE";
  // #MODE - This property defines how the advisor should optimizer the workload to return recommendations.
  public static final String MODE                               = "MODE";
  // #ORDER_LIST - A String consisting of an ordered list of actions that will be executed.  
  // This List contains the ACTIONS in REVERSE order of how they will be executed
  public static final String ORDER_LIST                         = "ORDER_LIST";
  // #REFRESH_TIME - This property defines how often materialized view refresh-dependent workloads will be optimized.
  public static final String REFRESH_TIME                       = "REFRESH_TIME";
  // #REPORT_DATE_MASK - This defines what date format to use when generating reports.
  public static final String REPORT_DATE_MASK                   = "REPORT_DATE_MASK";
  // #REPORT_DIRECTORY - This property defines what directory to send generated reports to.
  public static final String REPORT_DIRECTORY                   = "REPORT_DIRECTORY";
  //#REPORT_SECTIONS - This property defines what sections to include in the advisor report.
  public static final String REPORT_SECTIONS                    = "REPORT_SECTIONS";
  // #SQL_LIMIT - This property defines the number of SQL statements to consider during tuning from the workload.
  public static final String SQL_LIMIT                          = "SQL_LIMIT";
  // #STORAGE_SIZE - This property specifies the maximum storage size in bytes allowed to be used when generating implementation scripts.
  public static final String STORAGE_SIZE                       = "STORAGE_SIZE";
  // #TIME_LIMT - This defines the total amount of time, in minutes, allowed for this task to execute before it gives up and generates an unfinished #EXECUTION.
  public static final String TIME_LIMIT                         = "TIME_LIMT";
  // #TIME_WINDOW - This defines the total amount of time, in minutes, that the advisor must do its work before it returns the best recommendations up to that point.
  public static final String TIME_WINDOW                        = "TIME_WINDOW";
  // #USERNAME_LIST - This defines the list of usernames for this workflow.
  public static final String USERNAME_LIST                      = "USERNAME_LIST";
  // #VALID_TABLE_LIST - This defines the list of tables that will be considered by the advisor workflow.
  public static final String VALID_TABLE_LIST                   = "VALID_TABLE_LIST";
  // #VALID_TABLE_RULE - This defines the list of tables that will be considered or excluded by the advisor workflow.
  public static final String VALID_TABLE_RULE                   = "VALID_TABLE_RULE";
  // #DML_VOLATILITY - If set to "true", then index recomendations are generated that are intentionally costed with the expectation that there will be a large number of inserts, updates, or deletes.
  public static final String DML_COSTING                        = "DML_VOLATILITY";
  // #WORKLOAD_SCOPE - What kinds of workload SQL is analyzed by the tuning task.
  public static final String WORKLOAD_SCOPE                     = "WORKLOAD_SCOPE";
  // #DEF_INDEX_TABLESPACE - Defines the default tablespace in which recommended indexes must be created.
  public static final String INDEX_TABLESPACE                   = "DEF_INDEX_TABLESPACE";
  // #DEF_INDEX_SCHEMA - Defines the default schema in which recommended indexes must be created.
  public static final String INDEX_SCHEMA                       = "DEF_INDEX_SCHEMA";
  // #DEF_MVIEW_TABLESPACE - Defines the default tablespace in which recommended materialized views must be created.
  public static final String MV_TABLESPACE                      = "DEF_MVIEW_TABLESPACE";
  // #DEF_MVIEW_SCHEMA - Defines the default schema in which recommended materialized views must be created.
  public static final String MV_SCHEMA                          = "DEF_MVIEW_SCHEMA";
  // #DEF_MVIEW_OWNER - Defines the default materialized view owner.
  public static final String DEF_MVIEW_OWNER                    = "DEF_MVIEW_OWNER";
  // #DEF_INDEX_OWNER - Defines the default index owner.
  public static final String DEF_INDEX_OWNER                    = "DEF_INDEX_OWNER";
  // #WORKLOAD_INPUT_SOURCE
  public static final String WORKLOAD_INPUT_SOURCE              = "WORKLOAD_INPUT_SOURCE";
  // #MV_EXECUTION_TYPE
  public static final String MV_EXECUTION_TYPE                  = "MV_EXECUTION_TYPE";
  // #INDEX_EXECUTION_TYPE
  public static final String INDEX_EXECUTION_TYPE               = "INDEX_EXECUTION_TYPE";
  // #SCHEDULE_OPTION 
  public static final String SCHEDULE_OPTION                    = "SCHEDULE_OPTION";
                                                            
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // ATTRIBUTE VALUES                                                     
  //------------------------------------------------------------------------------------------------------------------------------------------                       
  public static final String VALUE                              = "VALUE";
  public static final String OPTION                             = "OPTION";
  /**
   * This value spells SQL_ACCESS with an underscore, while SQLACCESS_UNLIMITED below does not.
   * Code that compares against either should use the constants rather than a retyped literal.
   */
  public static final String SQLACCESS_UNUSED                   = "SQL_ACCESS_UNUSED";
  public static final String SQLACCESS_UNLIMITED                = "SQLACCESS_UNLIMITED"; 
  // SPECIFIC VALUE
  public static final String ALL                                = "ALL";
  public static final String INDEX                              = "INDEX";
  public static final String MVIEW                              = "MVIEW";
  public static final String MVIEW_INDEXES                      = "MVIEW_INDEXES";
  public static final String MVIEW_LOG                          = "MVIEW_LOG";
  /**
   * NOT_OWNER_ERROR and NOT_OWNER_ERROR2 near the end of the class are distinct keys, each needing
   * its own bundle entry.
   */
  public static final String NOT_OWNER_ERROR                    = "NOT_OWNER_ERROR";
  public static final String BRIEF                              = "BRIEF";
  public static final String DETAILED                           = "DETAILED";
  /**
   * BUFFER_GETS, CPU_TIME, DISK_READS and ELAPSED_TIME are also the values of the AVG_ keys near
   * the end of the class. A value read back as one of these strings may have come from either
   * constant.
   */
  public static final String BUFFER_GETS                        = "BUFFER_GETS";
  public static final String OPTIMIZER_COST                     = "OPTIMIZER_COST";
  public static final String CPU_TIME                           = "CPU_TIME";
  public static final String DISK_READS                         = "DISK_READS";
  public static final String ELAPSED_TIME                       = "ELAPSED_TIME";
  public static final String EXECUTIONS                         = "EXECUTIONS";
  public static final String PRIORITY                           = "PRIORITY";
  public static final String DIRECTIVES                         = "DIRECTIVES";
  public static final String JOURNAL                            = "JOURNAL";
  public static final String OVERVIEW                           = "OVERVIEW";
  public static final String PARAMETERS                         = "PARAMETERS";
  public static final String RECOMMENDATIONS                    = "RECOMMENDATIONS";
  public static final String USAGE                              = "USAGE";
  public static final String WORKLOAD_DETAILS                   = "WORKLOAD_DETAILS";
  public static final String WORKLOAD_XREF                      = "WORKLOAD_XREF";
  public static final String ANY	                     	= "ANY";
  public static final String FAVOR_READS                        = "FAVOR_READS";
  public static final String AUTOMATIC                          = "AUTOMATIC";
  public static final String FAVOR_WRITES	                 	= "FAVOR_WRITES";
  public static final String ENABLED                            = "ENABLED";
  public static final String DISABLED                           = "DISABLED";
  public static final String FULL                               = "FULL";
  public static final String PARTIAL                            = "PARTIAL";
  /**
   * ADVISOR_UNLIMITED and SQLACCESS_UNLIMITED are distinct strings, so a value compared against
   * one will not match the other.
   */
  public static final String ADVISOR_UNLIMITED                  = "ADVISOR_UNLIMITED";
  public static final String CACHE                              = "CACHE";
  public static final String USER_DEFINED                       = "USER_DEFINED";
  public static final String HYPOTHETICAL                       = "HYPOTHETICAL";
  public static final String SQL_REPOSITORY                     = "SQL_REPOSITORY";
  public static final String SIZE_MULTIPLIER                    = "SIZE_MULTIPLIER";
  /**
   * The multipliers are decimal strings, so they must be parsed before any arithmetic; for
   * example, Integer.parseInt(TB_MULT) gives 1000. Changing one changes every amount scaled by it.
   */
  public static final String MB_MULT                            = "1";
  public static final String GB_MULT                            = "100";
  public static final String TB_MULT                            = "1000";
  /**
   * The value is RUN, not the constant name, and SCHEDULE_JOB below stores SCHEDULE. Anything
   * stored or compared must expect these short strings.
   */
  public static final String RUN_IMMEDIATELY                    = "RUN";
  public static final String SCHEDULE_JOB                       = "SCHEDULE";
  /**
   * These are upper-case strings, not booleans. Boolean.toString(true) yields "true", which equals
   * TRUE only under equalsIgnoreCase. Boolean.parseBoolean(TRUE) does return true, because it
   * ignores case.
   */
  public static final String TRUE                               = "TRUE";
  public static final String FALSE                              = "FALSE";
  public static final String ALL_TYPES                          = "ALL_TYPES";
  public static final String INDEX_ONLY                         = "INDEX_ONLY";
  public static final String MVIEW_ONLY                         = "MVIEW_ONLY";
 
  
  //------------------------------------------------------------------------------------------------------------------------------------------                      
  // ACTION ATTRIBUTES                                                                   
  //------------------------------------------------------------------------------------------------------------------------------------------                       
  // These attributes are checked within actions  
  public static final String REC_ID                             = "REC_ID";
  public static final String SPACE_USAGE                        = "SPACE_USAGE";
  public static final String WORKLOAD_PERC                      = "WORKLOAD_PERC";  
  /**
   * ACTIONS and ACTION differ by one letter but are separate keys, so a lookup with one never
   * finds an entry stored under the other.
   */
  public static final String ACTIONS                            = "ACTIONS";                                       
  public static final String ACTION                             = "ACTION";
  public static final String ACTION_SUMM                        = "ACTION_SUMM";
  public static final String SQL_STMTS                          = "SQL_STMTS";
  public static final String NAME                               = "NAME";
  public static final String OBJ_TABLE                          = "OBJ_TABLE";
  public static final String STMT_ID                            = "STMT_ID";
  public static final String STATEMENT                          = "STATEMENT";
  public static final String ORIG_COST                          = "ORIG_COST";  
  public static final String NEW_COST                           = "NEW_COST";
  public static final String SQL_PERC                           = "SQL_PERC";
  public static final String EXEC_COUNT                         = "EXEC_COUNT";
  public static final String RECOMMENDATION                     = "RECOMMENDATION";
  public static final String NO_RECOMMENDATIONS                 = "NO_RECOMMENDATIONS";
  /**
   * This key has the same string as BUFFER_GETS, and the three below repeat CPU_TIME, DISK_READS
   * and ELAPSED_TIME. A map keyed by the value cannot tell an average from its plain counterpart.
   * A switch that lists both constants as case labels will not compile, because the labels
   * collide.
   */
  public static final String AVG_BUFFER_GETS                    = "BUFFER_GETS";
  public static final String AVG_CPU_TIME                       = "CPU_TIME";  
  public static final String AVG_DISK_READS                     = "DISK_READS";
  public static final String AVG_ELAPSED_TIME                   = "ELAPSED_TIME";                                                                  
  
  public static final String RESUBMIT_WARN                      = "RESUBMIT_WARN";                                                                  
  public static final String RESUBMIT                           = "RESUBMIT";
  public static final String NOT_OWNER_ERROR2                   = "NOT_OWNER_ERROR2";
  
}
