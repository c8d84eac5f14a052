/*
 * Holds the string and int constants shared by the hand-crafted scheduler pages: page paths, pane
 * IDs, bean and bundle names, dest IDs, result column keys, job state texts, radio-box choices and
 * the DBMS_SCHEDULER texts they map to. The class has no methods or state. Every field is a
 * compile-time constant, so code that uses one gets the value inlined when it is compiled and must
 * be recompiled after a change. Several constants share the same text under different names, so a
 * string comparison alone cannot tell them apart.
 */
package oracle.sysman.db.adm.inst.schr;

/**
 * This class contains all the constants used in the hand-crafted pages for scheduler.
 */
public class JobsConstants
{
  //Non-Generalized UI Pages
  public static final String PAGE_PATH = "database/instance/scheduler/";

  public static final String JOBS_URL = "jobs";
  public static final String SELECT_SCHEMA_NAME = "database/schema/selectSchemaPage";

  /**
   * JOBS_PAGE and JOB_PAGE differ only in the trailing s. Both sit under database/instance/schr/,
   * the prefix the generalized page paths below also use, while PAGE_PATH above ends in scheduler/
   * instead.
   */
  public static final String JOBS_PAGE = "database/instance/schr/jobs";
  public static final String JOB_PAGE = "database/instance/schr/job";

  public static final String CONFIRMATION = "database/confirmation";
  /**
   * Unlike the other page paths here, this one begins with a slash.
   */
  public static final String SQL_PAGE = "/database/showSQL";
  /**
   * Has the same text as DROP_FORCE, and STOP_PAGE has the same text as STOP. Each pair is two
   * separate constants, so changing one leaves the other as it is.
   */
  public static final String DROP_PAGE = "dropForce";
  public static final String STOP_PAGE = "stop";

  //Other Generalized UI Pages
  public static final String JOB_URL = "job";

  public static final String PROGRAM_URL = "database/instance/schr/program";

  public static final String CLASS_URL = "database/instance/schr/class";

  public static final String SCHED_URL = "database/instance/schr/schedule";

  public static final String WIN_URL = "database/instance/schr/window";
  /**
   * WIN_PATH and WINGRP_PATH are bare segments with no database/ prefix, unlike WIN_URL above.
   */
  public static final String WIN_PATH = "window";

  public static final String WINGRP_PATH = "windowGroup";

  public static final String SESSION_URL =  "database/instance/sessionDetails";

  //Non-Generalized UI Pages Pane IDs
  public static final String SCHEDULED_PAGE = "scheduled";
  public static final String RUNNING_PAGE = "running";
  public static final String UNSCHEDULED_PAGE = "unscheduled";
  public static final String HISTORY_PAGE = "history";
  public static final String VIEW_HIST_PAGE = "jobHistView";
  /**
   * PURGE_PAGE and PURGE_ALL_PAGE carry the same text as the purge flags PURGE and PURGE_ALL
   * further down, and VIEW_PAGE the same as VIEW.
   */
  public static final String PURGE_PAGE = "purge";
  public static final String PURGE_ALL_PAGE = "purgeAll";
  public static final String GENERAL_PAGE = "general";
  /**
   * SCHEDULE_PAGE (schedule) and SCHED_PAGE (sched) are distinct IDs, so the short and long forms
   * cannot be swapped.
   */
  public static final String SCHEDULE_PAGE = "schedule";
  public static final String OPTIONS_PAGE = "options";
  public static final String VIEW_PAGE = "view";
  public static final String PROGRAM_PAGE = "program";
  public static final String CLASS_PAGE = "class";
  public static final String SCHED_PAGE = "sched";
  public static final String WIN_PAGE = "win";
  public static final String JOB_COMMAND_PAGE = "jobCommand";
  public static final String JOB_SCHEDULE_PAGE = "jobSchedule";
  public static final String PROC_PAGE = "proc";

  /**
   * Bean and bundle names are case sensitive texts, so bundle (BUNDLE) and ResourceBundle
   * (RSC_BUNDLE) are different strings.
   */
  public static final String LOGIN_BEAN = "loginBean";
  public static final String DEFAULT_BEAN =  "defaultBean";
  public static final String OBJECT_BEAN =  "objectBean";
  public static final String BUNDLE =  "bundle";
  public static final String MAIN_EMO_BEAN = "mainEmoBean";

  public static final String SCHEDULE_BUNDLE = "scheduleBundle";
  public static final String SCHEDULE_BEAN =  "scheduleBean";

  // BASE RESOURCE BUNDLE IDS FOR JAVA CLASS RESOURCE BUNDLES
  public static final String DBOBJ_BUNDLE =  "DBObjectBundle";
  /**
   * Differs from DBOBJ_BUNDLE by the uix prefix and the lower-case d.
   */
  public static final String UIX_DBOBJ_BUNDLE =  "uixDBObjectBundle";
  public static final String JOB_HIST_BEAN =  "jobHistBean";
  public static final String VIEW_SCHED_BEAN =  "viewSchedBean";
  public static final String VIEW_BEAN =  "viewBean";
  public static final String RSC_BUNDLE =  "ResourceBundle";

  //All Common dest IDs used in dest tags
  public static final String PAGENAME =  "pageName";
  /**
   * Four tab IDs, tab1 to tab4, numbered from one.
   */
  public static final String TAB1 =  "tab1";
  public static final String TAB2 =  "tab2";
  public static final String TAB3 =  "tab3";
  public static final String TAB4= "tab4";
  public static final String EVENT = "event";
  /**
   * goto1 to goto3 sit beside the plain goto further down, and all four are distinct texts.
   */
  public static final String GOTO1 = "goto1";
  public static final String GOTO2 = "goto2";
  public static final String GOTO3 = "goto3";
  public static final String REFRESH =  "refresh";
  public static final String GO =  "go";
  public static final String VALUE =  "value";
  public static final String GOTO =  "goto";
  public static final String DELETE =  "delete";
  /**
   * DO_DELETE and DO_STOP differ from DELETE and STOP by the do prefix and a capital letter, so a
   * test for one never matches the other.
   */
  public static final String DO_DELETE = "doDelete";
  public static final String STOP = "stop";
  public static final String CREATE_PROG = "create_program";
  public static final String CREATE_CLASS = "create_class";
  public static final String CREATE_SCHED = "create_sched";
  public static final String CREATE_WIN = "create_win";
  public static final String PROGRAM_TABLE =  "programTable";
  public static final String CLASS_TABLE = "classTable";
  public static final String SCHED_TABLE = "schedTable";
  public static final String WIN_TABLE = "winTable";
  public static final String PROC_TABLE = "procTable";
  public static final String VIEW_HIST = "viewHist";
  public static final String DO_STOP = "doStop";
  /**
   * TITLE_TEXT holds titleText, but MSG_TEXT holds mainText, not msgText. The text msgText belongs
   * to MSGTEXT below.
   */
  public static final String TITLE_TEXT = "titleText";
  public static final String MSG_TEXT = "mainText";
  public static final String ERRORS = "errors";
  public static final String INFO = "info";
  public static final String CANCEL_URL = "cancelURL";
  public static final String REFRESH_DEST = "refreshDest";
  public static final String BACK_URL = "backURL";
  public static final String DELETE_URL = "deleteURL";
  public static final String MSG_TABLE =  "msgTable";
  public static final String MSGTEXT =  "msgText";
  public static final String SOURCE = "source";
  public static final String PROGNAME =  "programName";
  public static final String JOB_HIST_DEST =  "jobHistDest";
  public static final String FORCE_EVENT = "forceEvent";

  /**
   * Lower-case result keys. Each of the six date keys (start_date, next_run_date, last_run_date,
   * actual_start_date, end_date, log_date) has a twin ending in _ts.
   */
  public static final String NAME =  "name";
  public static final String OWNER =  "owner";
  public static final String START_DATE =  "start_date";
  public static final String NEXT_RUN_DATE =  "next_run_date";
  public static final String START_DATE_TS =  "start_date_ts";
  public static final String NEXT_RUN_DATE_TS =  "next_run_date_ts";
  public static final String WINDOW_LINK = "window_link";
  public static final String LAST_RUN_DATE =  "last_run_date";
  public static final String LAST_RUN_DATE_TS =  "last_run_date_ts";
  public static final String CLASS_NAME =  "class_name";
  public static final String RUN_COUNT =  "run_count";
  public static final String INST_ID =  "instance_id";
  public static final String COMPLETE_STATUS =  "completion_status";
  public static final String ACTUAL_START_DATE =  "actual_start_date";
  public static final String END_DATE =  "end_date";
  public static final String ACTUAL_START_DATE_TS =  "actual_start_date_ts";
  public static final String END_DATE_TS =  "end_date_ts";
  public static final String ELAPSED_TIME = "elapsed_time";
  public static final String CPU_TIME = "cpu_time";
  public static final String SESSION_ID = "session_id";
  public static final String RSC_GRP = "rsc_grp";
  public static final String JOB_DEST = "jobDest";
  /**
   * Has the same text, classDest, as SELECT_CLASS_DEST in the list-of-values section.
   */
  public static final String CLASS_DEST = "classDest";
  public static final String HIST_DEST = "histDest";
  public static final String LOG_ID =  "log_id";
  public static final String LOG_DATE =  "log_date";
  public static final String LOG_DATE_TS =  "log_date_ts";
  public static final String OPERATION =  "operation";

  public static final String SESSION_DEST =  "sessionDest";
  public static final String OWNER_DEST = "ownerDest";
  /**
   * Upper-case job state texts. RUNNING equals the literal in the WHERE clause of
   * JobsSQLList.runningJobs, which is written out there rather than built from this constant.
   * RETRY_SCHEDULED holds a space, not an underscore.
   */
  public static final String DISABLED = "DISABLED";
  public static final String SCHEDULED =  "SCHEDULED";
  public static final String RUNNING = "RUNNING";
  public static final String RETRY_SCHEDULED =  "RETRY SCHEDULED";
  public static final String REMOTE = "REMOTE";
  public static final String JTEXT =  "jtext";
  public static final String JVAL = "jval";
  public static final String CREATE_LIKE = "create_like";
  public static final String RUN_NOW = "run_now";

  // START GENERALIZED PANEL FRAMEWORK CONSTANTS

  public static final String MODE =  "state";
  public static final String CREATE = "create";
  public static final String EDIT = "edit";

  // FOR LOVS
  public static final String SNAME =  "sname";
  public static final String ONAME = "oname";
  public static final String SELECT_SNAME =  "selectSchemaName";
  public static final String CHANGE_SCHEMA =  "changeSchemaSearchCriteria";
  public static final String SELECT_PROG = "selProgramName";
  public static final String SELECT_CLASS = "selClassName";
  public static final String SELECT_SCHED =  "selSchedName";
  public static final String SELECT_WIN = "selWinName";
  public static final String SELECT_PROC = "selProcName";

  public static final String VIEW = "view";
  public static final String SHOW_SQL = "showSql";
  public static final String REVERT = "revert";
  public static final String CANCEL = "cancel";
  public static final String APPLY    = "apply";
  public static final String CREATE_OK= "create_ok";
  public static final String SELECTED= "selected";
  public static final String SCHOICE= "scheduledChoice";
  public static final String DO_CREATE= "do_create";
  /**
   * Same text as MODE above, which therefore holds state rather than mode.
   */
  public static final String STATE = "state";
  public static final String SORT = "sort";

  // Below are DestIDs Used in LOVS to Handle Saving Selected Values from LOV
  public static final String SCHEMA_DEST_VAL =
    "javascript:lovSelect(window.opener.document.generalForm.schemaName)";
  public static final String SELECT_SCHEMA_DEST = "selectSchemaDestination";

  public static final String SELECT_PROG_DEST =  "progDest";
  /**
   * A javascript: URL rather than a plain ID. It passes the program field of the opener window's
   * jobCommandForm to lovSelect, so the form and field names here must match the page that opened
   * the list.
   */
  public static final String PROG_DEST_VAL =
    "javascript:lovSelect(window.opener.document.jobCommandForm.program)";
  public static final String CHANGE_PROG = "changeProg";

  /**
   * Same text as CLASS_DEST above.
   */
  public static final String SELECT_CLASS_DEST = "classDest";
  public static final String CLASS_DEST_VAL =
    "javascript:lovSelect(window.opener.document.generalForm.jobClass)";
  public static final String CHANGE_CLASS = "changeClass";


  public static final String SELECT_SCHED_DEST =  "schedDest";
  /**
   * Schedule and window choices use lovSelectReload, which also receives window.opener as its
   * first argument. Both point at fields of scheduleForm, whose name is also held in
   * SCHEDULE_FORM.
   */
  public static final String SCHED_DEST_VAL =
  "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.scheduleName)";
  public static final String CHANGE_SCHED = "changeSched";

  public static final String SELECT_WIN_DEST = "winDest";
  public static final String WIN_DEST_VAL =
  "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.windowName)";
  public static final String CHANGE_WIN = "changeWin";

  public static final String SELECT_PROC_DEST = "procDest";
  public static final String PROC_DEST_VAL =
    "javascript:lovSelect(window.opener.document.jobCommandForm.proc)";
  public static final String CHANGE_PROC = "changeProc";

  public static final String SHOW_ARGS = "show_args";
  public static final String ADD_ARG = "add_arg";
  public static final String DELETE_ARG = "delete_arg";

  public static final String SHOW_OPS = "showOps";

  public static final String JOB_NAME = "jobName";
  public static final String SCHEMA_NAME = "schemaName";

  /**
   * TRUE and FALSE are upper-case strings, not booleans.
   */
  public static final String TRUE = "TRUE";
  public static final String FALSE = "FALSE";

  //COMMAND TYPE RADIOBOX CHOICES
  public static final String TYPE_PRG = "1";
  /**
   * Radio choices are the strings 1, 2 and 3. The same digits reappear as PRIORITY_n, LOG_*,
   * UI_SCHED_* and CMD_TYPE_* values, so the string alone does not tell which group a value
   * belongs to.
   */
  public static final String TYPE_PLSQL = "2";
  public static final String TYPE_NONE = "3";

  //DB VALUES
  public static final String PLSQL_BLOCK = ("PLSQL_BLOCK");
  /**
   * Parentheses around these literals change nothing. PLSQL_BLOCK, STORED_PROCEDURE and EXECUTABLE
   * repeat the texts of ACTION_PLSQL, ACTION_PROC and ACTION_EXEC below.
   */
  public static final String STORED_PROCEDURE = ("STORED_PROCEDURE");
  public static final String EXECUTABLE = ("EXECUTABLE") ;

  public static final String PRIORITY_1 = "1";
  public static final String PRIORITY_2 = "2";
  public static final String PRIORITY_3 = "3";
  public static final String PRIORITY_4 = "4";
  public static final String PRIORITY_5 = "5";

  /**
   * LOG_LOW to LOG_HIGH number the levels 1 to 3, and LOG_LOW_TEXT to LOG_HIGH_TEXT give the
   * matching names, so 2 pairs with MEDIUM.
   */
  public static final String LOG_LOW = "1";
  public static final String LOG_MEDIUM = "2";
  public static final String LOG_HIGH = "3";

  public static final String LOG_LOW_TEXT = "LOW";
  public static final String LOG_MEDIUM_TEXT = "MEDIUM";
  public static final String LOG_HIGH_TEXT = "HIGH";

  /**
   * Five schedule choices, 1 to 5, with UI_SCHED_UNDEF as the fifth.
   */
  public static final String UI_SCHED_ICAL = "1";
  public static final String UI_SCHED_PLSQL = "2";
  public static final String UI_SCHED_NAME = "3";
  public static final String UI_SCHED_WIND = "4";
  public static final String UI_SCHED_UNDEF= "5";

  //SCHEDULING CHOICES FROM SCHEDULING PAGES
  public static final String SCHED_PLSQL = "PLSQL_EXPR";
  /**
   * These texts, and the four display-only ones below, equal the labels produced by the
   * schedule_type DECODE in JobsSQLList.allJobs. That DECODE can also yield NON_EXIST or an empty
   * label, and neither has a constant here.
   */
  public static final String SCHED_CAL = "CALENDAR_STRING";
  public static final String SCHED_NAMED = "NAMED";

  //NON PLSQL SCHEDULING CHOICES - Used in All Jobs Page for Display Only
  public static final String SCHED_NOW = "NOW";
  public static final String SCHED_ONCE = "ONCE";
  public static final String SCHED_WINDOW = "WINDOW";
  public static final String SCHED_WINDOW_GROUP = "WINDOW_GROUP";

  //DB VALUES
  public static final String ACTION_PLSQL = "PLSQL_BLOCK";
  public static final String ACTION_PROC = "STORED_PROCEDURE";
  public static final String ACTION_EXEC = "EXECUTABLE";
  public static final String DEFAULT_CLASS = "DEFAULT_JOB_CLASS";
  /**
   * The only int here; every other constant is a String.
   */
  public static final int BLOCK_SIZE = 25;
  public static final String ORDER = "order";
  public static final String TYPE = "type";
  public static final String DEFAULT = "default";
  public static final String ARG_VALUE =  "argVal";
  public static final String PTAB =  "ptab";
  public static final String LEN =  "length";
  public static final String SAME =  "s";



  //PL/SQL LOV RADIO BOX CHOICES
  public static final String CANCEL_CMD = "cancelCmd";
  public static final String OK_CMD   = "okCmd";
  public static final String SELECT_PROG_TYPE = "selectProgType";
  public static final String SELECT_SCHED_TYPE = "selectSchedType";
  public static final String CANCEL_SCHED = "cancelSched";
  public static final String OK_SCHED   = "okSched";

  public static final String DROP_FORCE = "dropForce";
  /**
   * CMD_TYPE_SP is 3, and TYPE_NONE is also 3. This set runs to 4, so the two sets use the same
   * digits for different choices.
   */
  public static final String CMD_TYPE_PROG = "1";
  public static final String CMD_TYPE_PLSQL = "2";
  public static final String CMD_TYPE_SP = "3";
  public static final String CMD_TYPE_EXE = "4";

  public static final String LOGGING_LEVEL = "logging_level";
  /**
   * LOG_OFF, LOG_RUNS and LOG_FULL are the short names. The DB_LOG_* texts below carry the
   * DBMS_SCHEDULER. prefix.
   */
  public static final String LOG_OFF = "LOG_OFF";
  public static final String LOG_RUNS = "LOG_RUNS";
  public static final String LOG_FULL = "LOG_FULL";

  /**
   * These exact texts are written into the PL/SQL of JobsSQLList.getDefaultValue, so its first
   * output parameter returns one of them. Editing them changes that output too.
   */
  public static final String DB_LOG_FULL = "DBMS_SCHEDULER.LOGGING_FULL";
  public static final String DB_LOG_RUNS = "DBMS_SCHEDULER.LOGGING_RUNS";
  public static final String DB_LOG_OFF = "DBMS_SCHEDULER.LOGGING_OFF";

  public static final String RUN_DURATION = "run_duration";

  // Purge Flags
  public static final String PURGE = "purge";
  public static final String PURGE_ALL = "purgeAll";
  public static final String DO_PURGE = "doPurge";
  public static final String DO_PURGE_ALL = "doPurgeAll";
  public static final String PURGE_DAYS = "purgeDays";
  /**
   * Held as the string 30, not as a number.
   */
  public static final String DEFAULT_PURGE_DAYS = "30";

  public static final String FROM_PAGE = "fromPage";

  public static final String USE_DEFAULT = "use_default";
  public static final String DEF_VAL = "defVal";
  public static final String CHANGE_OPTION = "changeOption";

  public static final String DATA_SOURCE_BEAN = "dataSourceBean";

  public static final String SCHEDULE_FORM = "scheduleForm";
  public static final String SID = "SID";
  public static final String DOLOAD = "doLoad";
  public static final String PAGENUM = "pageNum";

  public static final String VERSION_10P = "10.1.0.2";

  public static final String DEFAULT_VALUE = "job_default_value_";

  /**
   * Built from two literals joined by +, which still gives a compile-time constant. Unlike
   * SCHED_DEST_VAL and WIN_DEST_VAL, it passes a third argument, the form name scheduleForm.
   */
  public static final String SEL_TZ_DEST = "javascript:lovSelectReload(window.opener, " +
  "window.opener.document.scheduleForm.startTimeZoneSB, 'scheduleForm')";

  public static final String SCHEMA_URL = "schemaURL";
  public static final String PROG_URL = "progURL";
  public static final String JOB_CLASS_URL = "jobclassURL";
  public static final String SCHEDULE_URL = "scheduleURL";
  public static final String WINOW_URL = "windowURL";
  public static final String PROC_URL = "procURL";

  /**
   * STOP_EXIT and STOP_EXIT1 differ only by the trailing 1.
   */
  public static final String STOP_EXIT = "stopWinExit";
  public static final String STOP_EXIT1 = "stopWinExit1";
}
