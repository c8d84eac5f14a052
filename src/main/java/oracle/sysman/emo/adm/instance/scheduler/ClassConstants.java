/*
 * Holds the shared constants for the scheduler job class pages: page paths and short page names,
 * the names under which beans, bundles and values pass between pages, event and mode words, and
 * the logging level words with their DBMS_SCHEDULER counterparts. It has no state or methods.
 * Every member is a compile-time constant that is copied into the classes using it, so changing a
 * value needs those classes recompiled.
 */
package oracle.sysman.emo.adm.instance.scheduler;

public class ClassConstants
{
	/**
	 * Unlike the page paths below, which sit under database/instance/schr, this one names the
	 * scheduler folder. It ends in a slash, so appending a page name gives a full path.
	 */
	public static final String PAGE_PATH = "database/instance/scheduler/";

    //**************************************************************
    //
    //                          PAGE NAME CONSTANT
    //
    // ************************************************************/

	public static final String CLASS_PAGE 			= 	"database/instance/schr/class";
	public static final String CLASSES_PAGE 		= 	"database/instance/schr/classes";
	public static final String CLASSES_URL			= 	"classes";
	public static final String CLASS_URL			= 	"class";
	public static final String CONFIRMATION			= 	"database/confirmation";
	public static final String SQL_PAGE			= 	"/database/showSQL";
	/**
	 * DROP_PAGE and DROP_FORCE hold the same string, as do CLASSES_URL and JOB_CLASSES_PAGE, so a
	 * check against one also matches the other.
	 */
	public static final String DROP_PAGE			=   "dropForce";
	public static final String JOBS_PAGE			=   "database/instance/schr/jobs";
	public static final String JOB_CLASSES_PAGE		=   "classes";
	
	
	// Pages for the job class object
	// The name of the page to show in the content area
    public static final String GENERAL_PAGE		= 	"classGeneral";
    public static final String VIEW_PAGE		= 	"classView";
    public static final String RSCGRP_PAGE 		= 	"rscGrp";

    //**************************************************************
    //
    //                       CONTEXT VARIABLE CONSTANT
    //
    //**************************************************************

    // The default beans loaded
	public static final String DEFAULT_BEAN		= 	"defaultBean";
	public static final String BUNDLE 			= 	"bundle";
	public static final String DBOBJ_BUNDLE 	= 	"DBObjectBundle";
	public static final String LOGIN_BEAN 		= 	"loginBean";

	// The bean that we will be using for the following pages
	public static final String OBJECT_BEAN 		= 	"objectBean";

	// The EMO bean where all the loaded objects are stored
	public static final String MAIN_EMO_BEAN	= 	"mainEmoBean";

	// The Bundles addded by us
	public static final String UIX_DBOBJ_BUNDLE = 	"uixDBObjectBundle";
	public static final String RSC_BUNDLE 		= 	"ResourceBundle";

	public static final String PAGENAME 		= 	"pageName";
	public static final String EVENT 			= 	"event";
	public static final String REFRESH			= 	"refresh";
	public static final String GO				= 	"go";
	public static final String VALUE			= 	"value";
	public static final String GOTO				= 	"goto";
	public static final String DELETE			= 	"delete";
	public static final String DO_DELETE		= 	"doDelete";
	public static final String STOP				= 	"stop";
	
	public static final String TITLE_TEXT 		= 	"titleText";
	public static final String MSG_TEXT 		= 	"mainText";

	public static final String ERRORS 			= 	"errors";
	public static final String INFO				= 	"info";

	public static final String CANCEL_URL 		= 	"cancelURL";
	public static final String REFRESH_DEST		= 	"refreshDest";	
	public static final String BACK_URL			= 	"backURL";
	public static final String DELETE_URL		= 	"deleteURL";
	public static final String MSG_TABLE		=   "msgTable";
	public static final String MSGTEXT			=   "msgText";
	public static final String SOURCE			= 	"source";
	public static final String FORCE_EVENT		=   "forceEvent";
    	
	public static final String NAME 			= 	"name";
	public static final String PRIORITY			= 	"priority";

	public static final String CONSUMER_GROUP	= 	"consumer_group";
	public static final String SERVICE			= 	"service";
	public static final String COMMENTS			= 	"comments";
	public static final String CLASS_DEST		=   "classDest";
	public static final String CLASS_NAME		= 	"class_name";
	
	public static final String JTEXT		= 	"jtext";
	public static final String JVAL			= 	"jval";
	public static final String CREATE_LIKE	= 	"create_like";
	
	public static final String RUN_NOW	= 	"run_now";

	/**
	 * MODE and STATE hold the same string, state, so both name one and the same key.
	 */
	public static final String MODE				= 	"state";
	public static final String CREATE 			= 	"create";
	public static final String EDIT 			= 	"edit";
	public static final String SNAME				= 	"sname";
	public static final String ONAME				= 	"oname";

	public static final String VIEW	 			= 	"view";
	public static final String SHOW_SQL			= 	"showSql";
	
	public static final String REVERT 			= 	"revert";
	public static final String CANCEL 			= 	"cancel";
	public static final String APPLY 			= 	"apply";
	public static final String CREATE_OK 		= 	"create_ok";

	public static final String SELECTED 		= 	"selected";
	public static final String DO_CREATE		= 	"do_create";
	
	public static final String STATE			= 	"state";
	
	public static final String SORT 			= 	"sort";
	public static final String SELECT_RSCGRP		= "selectRscGrp";
	public static final String CHANGE_RSCGRP		= "changeRscGrp";
	public static final String SELECT_RSCGRP_DEST	= "rscGrpDest";
	/**
	 * This is a javascript: URL rather than a page name. It calls lovSelect with the rscGroup
	 * field of the form generalForm in the window that opened the current one, so it works only
	 * where that opener page has this form and field.
	 */
	public static final String RSCGRP_DEST_VAL		= "javascript:lovSelect(window.opener.document.generalForm.rscGroup)";
	public static final String RSCGRP_URL			= "rscgrpURL";

   	public static final String DEFAULT_CLASS		= "DEFAULT_CLASS";
	public static final int BLOCK_SIZE 				= 25;

	/**
	 * These are upper-case strings, not booleans, so an equals test against String.valueOf(true),
	 * which gives lower-case true, returns false.
	 */
	public static final String FALSE	 			= 	"FALSE";
	public static final String TRUE	 				= 	"TRUE";
	
	public static final String DROP_FORCE	 		= 	"dropForce";
	public static final String JOBS_URL				= 	"jobsURL";
	/**
	 * LOGGING_LEVEL and LOG_HISTORY match the logging_level and log_history column names read by
	 * the ClassInitializer query.
	 */
	public static final String LOGGING_LEVEL		= 	"logging_level";

	/**
	 * ClassInitializer.getLogLevel compares the logging_level column against the same words OFF
	 * and FULL. It maps them to their DB_LOG constants and maps every other value, RUNS and null
	 * included, to DB_LOG_RUNS.
	 */
	public static final String LOG_OFF	= "OFF";
	public static final String LOG_RUNS	= "RUNS";
	public static final String LOG_FULL	= "FULL";

	/**
	 * ClassInitializer stores these in ClassAttributes.m_loggingLevel, so that field carries the
	 * qualified name, such as DBMS_SCHEDULER.LOGGING_FULL, rather than the word FULL from the
	 * view.
	 */
	public static final String DB_LOG_FULL	= "DBMS_SCHEDULER.LOGGING_FULL";
	public static final String DB_LOG_RUNS	= "DBMS_SCHEDULER.LOGGING_RUNS";
	public static final String DB_LOG_OFF	= "DBMS_SCHEDULER.LOGGING_OFF";

	public static final String LOG_HISTORY	= "log_history";

}
