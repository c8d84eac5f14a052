/*
 * Defines the string keys that the database pages pass around for messages, labels and page
 * shortnames, grouped by the page or feature named in each section comment. Every field in an
 * interface is implicitly public, static and final, so each one here is a compile-time String
 * constant, read as DBMsgID.NAME or, inside a class that implements the interface, by its bare
 * name. Values take three forms: four-digit numeric strings, strings identical to the field name,
 * and slash-separated paths in the shortname section. The interface holds no methods and no
 * mutable state, and the order of declarations has no effect at run time.
 */
package oracle.sysman.db.rsc.inst;

/**
 * This interface has all the message keys for the database pages.
 */
public interface DBMsgID
{
/**
 * The ten general error keys run from "0001" to "0010" in declaration order, each one above the
 * last. The leading zeros are part of each key, because these are strings and not numbers: "0010"
 * and "10" are different values, and String.equals finds no match between them.
 */
public static String UNKNOWN_ERROR = "0001";
/**
 * These fields are constant variables, so javac copies their literal values into every class that
 * reads them. A changed literal here reaches a calling class only after that class is recompiled
 * as well.
 */
public static String GET_DATA_ERR = "0002";
public static String NO_EMD = "0003";
public static String SESSION_GONE = "0004";
public static String MISSING_PAGE_STATE = "0005";
public static String LOGON_ERROR = "0006";
public static String GET_WAIT_ERR = "0007";
public static String FORMAT_HEADER_ERR = "0008";
public static String INVALID_VIEW = "0009";
public static String KILL_SESSION_ERR = "0010";

//top sessions result table
public static String TS_SID = "TS_SID";
/**
 * From TS_SID through TS_TOTAL_PARSES each value equals its field name. Renaming one of these
 * fields without touching its literal therefore leaves the key unchanged, while editing the
 * literal changes the key. The TS_ prefix is also used by the Table Scan Overview keys further
 * down, so the prefix alone does not tell which page a TS_ key belongs to.
 */
public static String TS_CPU = "TS_CPU";
public static String TS_PGA = "TS_PGA";
public static String TS_PHYS_READ = "TS_PHYS_READ";
public static String TS_LOG_READS ="TS_LOG_READS";
public static String TS_HARD_PARSES = "TS_HARD_PARSES";
public static String TS_STATUS = "TS_STATUS";
public static String TS_DBUSER = "TS_DBUSER";
public static String TS_OSUSER = "TS_OSUSER";
public static String TS_PID = "TS_PID";
public static String TS_MACHINE = "TS_MACHINE";
public static String TS_PROGRAM = "TS_PROGRAM";
public static String TS_PERC_PHYS_READS = "TS_PERC_PHYS_READS";
public static String TS_PERC_LOG_READS = "TS_PERC_LOG_READS";
public static String TS_DISK_SORTS = "TS_DISK_SORTS";
public static String TS_TOTAL_PARSES = "TS_TOTAL_PARSES";
/**
 * TS_BY and TS_TITLE break the name-valued pattern of this group with the consecutive numeric
 * strings "2015" and "2016". Code that expects every TS_ value to match its field name cannot
 * assume it for these two.
 */
public static String TS_BY = "2015";
public static String TS_TITLE = "2016";

/**
 * ACTIVE_SQL sits between groups with no section comment of its own. It is a separate key from
 * SHOW_ACTIVE_SQL, NO_ACTIVE_SQL and ACTIVE_SQL_DESC, which are declared elsewhere in this
 * interface.
 */
public static String ACTIVE_SQL = "ACTIVE_SQL";

/**
 * Three instance-level header keys share the INST_TOP_ prefix and the _HEADER suffix, with
 * CONSUMERS, SESSION and LOCK between them. CLUSTER_DATABASE follows as a separate name-valued
 * key.
 */
public static String INST_TOP_CONSUMERS_HEADER = "INST_TOP_CONSUMERS_HEADER";
public static String INST_TOP_SESSION_HEADER = "INST_TOP_SESSION_HEADER";
public static String INST_TOP_LOCK_HEADER = "INST_TOP_LOCK_HEADER";
public static String CLUSTER_DATABASE = "CLUSTER_DATABASE";
/**
 * SD_HEADER, ONE_LOCK and NUM_LOCKS take the consecutive numeric values "2100", "2101" and "2102".
 * ONE_LOCK and NUM_LOCKS are two separate keys, so the code that uses them picks one or the other;
 * nothing in this interface makes that choice.
 */
public static String SD_HEADER = "2100";
public static String ONE_LOCK = "2101";
public static String NUM_LOCKS = "2102";
/**
 * ERROR holds "2200", a numeric key whose value is unrelated to UNKNOWN_ERROR ("0001"), SQL_ERROR
 * or VALIDATION_ERROR. Each of these error-like fields resolves to a different string.
 */
public static String ERROR = "2200";
/**
 * PROCESSING has its own name as its value, unlike the numeric ERROR key declared just before it.
 */
public static String PROCESSING = "PROCESSING"; 

// All Stats
public static String ALLSTATS_HDR = "2300";
/**
 * Together with ALLSTATS_HDR ("2300") just above, the four column keys take "2301" through "2304"
 * in declaration order. The header and its columns thus form one unbroken run of five numeric
 * values.
 */
public static String AS_NAME_COL = "2301";
public static String AS_VAL_COL = "2302";
public static String AS_CLASS_COL = "2303";
public static String AS_CUR_VAL_COL = "2304";

//Show SQL
public static String SQLTEXT_HDR_SID = "2400";
/**
 * SQLTEXT_HDR ("2401") directly follows SQLTEXT_HDR_SID ("2400"). One field name is the other plus
 * a suffix, but they are two distinct keys one number apart.
 */
public static String SQLTEXT_HDR = "2401";
/**
 * These two error keys have their field names as values, unlike the numeric error codes at the top
 * of the interface. The word ERROR in their names is the only thing they share with those codes.
 */
public static String NO_PLANHASHVALUE_ERROR = "NO_PLANHASHVALUE_ERROR"; 
public static String NO_SNAPIDS_ERROR = "NO_SNAPIDS_ERROR";

//top sql
public static String TSQL_TITLE = "2420";
/**
 * Ten fields of the Top SQL group hold numbers: 2420, 2421, 2434, 2435, 2438, 2439, 2442, 2443,
 * 2446 and 2447. They rise in declaration order but skip values, with name-valued keys such as
 * TSQL_TEXT and TSQL_SORTS declared between them. A new numeric key that repeated one of these
 * would resolve to the same string as the existing field.
 */
public static String TSQL_BY = "2421";
public static String TSQL_TEXT = "TSQL_TEXT";
public static String TSQL_EXEC_READS = "TSQL_EXEC_READS";
public static String TSQL_EXEC_GETS = "TSQL_EXEC_GETS";
public static String TSQL_EXECS = "TSQL_EXECS";
public static String TSQL_DISK_READS = "TSQL_DISK_READS";
public static String TSQL_BUFFER_GETS = "TSQL_BUFFER_GETS";
public static String TSQL_ROW_GETS = "2434";
public static String TSQL_CACHE_HIT = "2435";
public static String TSQL_SORTS = "TSQL_SORTS";
public static String TSQL_SHARE_MEM = "TSQL_SHARE_MEM";
public static String TSQL_ROWS_PROC = "2438";
public static String TSQL_EXEC_PARSE = "2439";
public static String TSQL_PARSE_CALLS = "TSQL_PARSE_CALLS";
public static String TSQL_LOADS = "TSQL_LOADS";
public static String TSQL_CPU = "2442";
public static String TSQL_ELAPSED_TIME = "2443";
public static String TSQL_READS_PERCENT = "TSQL_READS_PERCENT";
public static String TSQL_GETS_PERCENT = "TSQL_GETS_PERCENT";
/**
 * The two TOP_SQL_SORTS_ keys carry a TOP_SQL_ prefix rather than TSQL_. Their values, "2446" and
 * "2447", still continue the numeric run of this group.
 */
public static String TOP_SQL_SORTS_TITLE = "2446";
public static String TOP_SQL_SORTS_HEADER = "2447";
/**
 * TSQL_STATUS, TSQL_MODULE and TSQL_APPLICATION have their field names as values. They differ from
 * the unprefixed STATUS, MODULE and APPLICATION keys declared elsewhere, so the prefixed and
 * unprefixed forms are two separate strings each.
 */
public static String TSQL_STATUS = "TSQL_STATUS";
public static String TSQL_MODULE = "TSQL_MODULE";
public static String TSQL_APPLICATION = "TSQL_APPLICATION";
/**
 * PARSING_USER through SQL_DATA_SOURCE drop the TSQL_ prefix, though they stay in this section.
 * Each has its field name as its value.
 */
public static String PARSING_USER = "PARSING_USER";
public static String ASSESSMENT = "ASSESSMENT";
public static String LONG_ASSESS_INFO = "LONG_ASSESS_INFO";
public static String SQL_TUNING_ADVISOR = "SQL_TUNING_ADVISOR";
public static String SCHEDULE_SQL_ADVISOR_FOR_LATER = "SCHEDULE_SQL_ADVISOR_FOR_LATER";
public static String WAIT_TIME_SEC = "WAIT_TIME_SEC";
public static String ELAPSED_TIME_PERCENT = "ELAPSED_TIME_PERCENT";
public static String SQL_DATA_SOURCE = "SQL_DATA_SOURCE";

//SQL Details Page
public static String SQL_PERSISTENT_MEMORY = "2501";
/**
 * Numbering starts at SQL_PERSISTENT_MEMORY ("2501") just above and climbs by one per field to
 * SQL_OUTLINE_CAT ("2519"), except where a name-valued key sits. SQL_INVALIDATIONS takes the slot
 * where "2507" would fall and SQL_OPT_MODE the slot for "2509", so no field in this group holds
 * either of those two numbers.
 */
public static String SQL_RUNTIME_MEMORY = "2502";
public static String SQL_LOADED_VERSIONS = "2503";
public static String SQL_OPEN_VERSIONS = "2504";
public static String SQL_USERS_OPENING = "2505";
public static String SQL_USERS_EXECUTING = "2506";
public static String SQL_INVALIDATIONS = "SQL_INVALIDATIONS";
public static String SQL_CHILD_NUMBERS = "2508";
public static String SQL_OPT_MODE = "SQL_OPT_MODE";
public static String SQL_PARSE_UID = "2510";
public static String SQL_PARSE_SCHEMA_ID = "2511";
public static String SQL_KEPT_VERSIONS = "2512";
/**
 * SQL_MODULE ("2514") and SQL_ACTION ("2516") are numeric, which sets them apart from the
 * name-valued MODULE and ACTION keys of the Session Details section. Each of the two is followed
 * by a _HASH key one number higher.
 */
public static String SQL_ADDRESS = "2513";
public static String SQL_MODULE = "2514";
public static String SQL_MODULE_HASH = "2515";
public static String SQL_ACTION = "2516";
public static String SQL_ACTION_HASH = "2517";
public static String SQL_SERIAL_ABORTS = "2518";
public static String SQL_OUTLINE_CAT = "2519";


//Sessions Overview
public static String SESSION_COUNT = "2540";
/**
 * SESSION_COUNT ("2540") just above and EVENT_SESS_COUNT ("2600") are sixty apart. From
 * EVENT_SESS_COUNT the values go up by one per field through OBJECT_WAIT_HEADER at "2603". This
 * Sessions Overview section is separate from the later one, whose keys begin with SESSOVERVIEW_
 * and have their field names as values.
 */
public static String EVENT_SESS_COUNT = "2600";
public static String ONE_SESS_WAIT = "2601";
public static String OBJECT_WAIT_TITLE = "2602";
public static String OBJECT_WAIT_HEADER = "2603";

//Shortname keys
public static String TOP_SESS_SHORT = "database/instance/topSessions";
/**
 * Most values in this section are slash-separated paths beginning with "database/".
 * TOP_SESS_SHORT, SESS_DETAILS_SHORT, SESS_STATS_SHORT and DB_LOCKS_SHORT add an "instance/"
 * segment. ALL_SESS and SGA_USAGE sit among the paths with plain name values, so not every field
 * here is a path, and splitting either of those two on "/" yields a single segment.
 */
public static String ALL_SESS = "ALL_SESS";
public static String SESS_DETAILS_SHORT = "database/instance/sessionDetails";
public static String SESS_STATS_SHORT = "database/instance/sessionStatistics";
public static String DB_LOGON_SHORT = "database/dbLogon";
public static String SQL_TEXT_SHORT = "database/SQLText";
public static String DB_LOCKS_SHORT = "database/instance/lock";
public static String TOP_SQL_SHORT = "database/topSql";
public static String TBLSPACE_USAGE_SHORT = "database/tablespaceUsage";
public static String TBLSPACE_DETAILS_SHORT = "database/tablespaceDetails";
public static String RES_CONTENT_SHORT = "database/resourceContention";
public static String RESOURCE_CONSUMPTION_SHORT = "database/resourceConsumption";
public static String RESOURCE_DETAILS_SHORT = "database/resourceConsumptionDetails";
public static String OBJECT_WAIT_SHORT = "database/objectsWaitFor";
public static String SORT_OVERVIEW_SHORT = "database/sortStatsOverview";
public static String SGA_OVERVIEW_SHORT = "database/sgaOverview";
public static String SGA_USAGE = "SGA_USAGE";
/**
 * BUFFER_CACHE_SHORT holds a path whose last segment does not repeat the field name. Searching the
 * code for that path text finds this field under a different name.
 */
public static String BUFFER_CACHE_SHORT = "database/topConsumers";
public static String BUFF_CACHE_EFFICIENCY_SHORT = "database/buffCacheEfficiency";
public static String SQL_SESS_WAITING_SHORT = "database/sqlSessWaiting";
public static String REDO_ANALYSIS_SHORT = "database/redoAnalysis";
public static String LATCH_ANALYSIS_SHORT = "database/latchAnalysis";
/**
 * KILL_SESSION_SHORT is the path form that sits beside the name-valued KILL_SESSION,
 * KILL_SESS_CONFIRM and KS_ keys and the numeric KILL_SESSION_ERR ("0010"). Each of these fields
 * resolves to a different string.
 */
public static String KILL_SESSION_SHORT = "database/killSession";

// generic table button names
public static String OK = "OK";
/**
 * The seven button keys in this section, OK through BACK, are short strings equal to their field
 * names. VIEW here is a different key from VIEW_DETAIL, VIEW_SQL and the many other VIEW_ fields.
 */
public static String CANCEL = "CANCEL";
public static String GO = "GO";
public static String EDIT = "EDIT";
public static String VIEW = "VIEW";
public static String APPLY = "APPLY";
public static String BACK = "BACK";

// generic responses
public static String CONFIRMATION = "CONFIRMATION";
/**
 * Each value repeats its field name. LOGOUT_EM and LOGOUT_DB differ only in their suffix, and the
 * later LOGOUT_RECONNECT is a third separate key.
 */
public static String UPDATE = "UPDATE";
public static String CHANGEMADE_MSG = "CHANGEMADE_MSG";
public static String SQL_ERROR = "SQL_ERROR";
public static String VALIDATION_ERROR = "VALIDATION_ERROR";
public static String CORRECT_ERROR = "CORRECT_ERROR";
public static String EXAMPLE = "EXAMPLE";
public static String NOTE = "NOTE";
public static String EXAMPLE_HINT = "EXAMPLE_HINT";
public static String CONTINUE = "CONTINUE";
public static String LOGOUT_EM = "LOGOUT_EM";
public static String LOGOUT_DB = "LOGOUT_DB";

/**
 * UP, DOWN and UNKNOWN have their field names as values. UNKNOWN is not the same string as
 * UNKNOWN_ERROR ("0001") or UNKNOWN_SINCE_TEXT, so a status key and an error key never coincide
 * here.
 */
public static String UP = "UP";
public static String DOWN = "DOWN";
public static String UNKNOWN = "UNKNOWN";

/**
 * NO_SESSIONS is one of several empty-result keys for sessions, alongside NO_DELTA_SESSIONS,
 * NO_SESSIONS_TO_DISPLAY, NO_ACTIVE_SESS, NO_WAITING_SESSIONS and NO_BLOCKING_SESSIONS. Each of
 * these is its own string.
 */
public static String NO_SESSIONS = "NO_SESSIONS";

// Top Session Consumers Page
public static String VIEW_BY_CPU = "VIEW_BY_CPU";
/**
 * Five VIEW_BY_ keys for top sessions run from VIEW_BY_CPU just above to VIEW_BY_TOTALPARSES. The
 * Top SQL section adds four more VIEW_BY_ keys and a bare VIEW_BY, and every one of them has its
 * own field name as its value.
 */
public static String VIEW_BY_MEMORY = "VIEW_BY_MEMORY";
public static String VIEW_BY_IO = "VIEW_BY_IO";
public static String VIEW_BY_HARDPARSES = "VIEW_BY_HARDPARSES";
public static String VIEW_BY_TOTALPARSES = "VIEW_BY_TOTALPARSES";
public static String TOP_SESSIONS_HEADER = "TOP_SESSIONS_HEADER";
/**
 * NO_DELTA_SESSIONS and NO_SESSIONS_TO_DISPLAY are two separate empty-table keys. They differ from
 * the generic NO_SESSIONS above.
 */
public static String NO_DELTA_SESSIONS = "NO_DELTA_SESSIONS";
public static String NO_SESSIONS_TO_DISPLAY = "NO_SESSIONS_TO_DISPLAY";

//Session Details
public static String SESS_DET_TITLE = "SESS_DET_TITLE";
/**
 * The headings in this section end in _HDR, and there are eight of them: GENERAL, APPLICATION,
 * CLIENT, STATUS, CONSUMPTION, CPU, MEMORY and IO. Each is declared ahead of the name-valued field
 * keys that follow it.
 */
public static String GENERAL_HDR = "GENERAL_HDR";
public static String SERIAL = "SERIAL";
public static String LOGON = "LOGON";
public static String CONN_TYPE = "CONN_TYPE";
public static String OSPID = "OSPID";
/**
 * DB_USER differs from DATABASE_USER, LOCK_USERNAME, USR_NAME and TS_DBUSER, which are declared
 * elsewhere. Each of those fields yields a different string.
 */
public static String DB_USER = "DB_USER";
public static String CONSUMER_GROUP = "CONSUMER_GROUP";
public static String AUDIT_SID = "AUDIT_SID";
public static String APPLICATION_HDR = "APPLICATION_HDR";
public static String VIEW_SQL = "VIEW_SQL";
/**
 * VIEW_SQL and NO_SQL form a pair, one key for a link and one for the case where no statement
 * exists. They are distinct from SHOW_SQL and VIEW_SQL_STMT further down.
 */
public static String NO_SQL = "NO_SQL";
public static String PROGRAM = "PROGRAM";
public static String MODULE = "MODULE";
public static String ACTION = "ACTION";
public static String CLIENT_INFO = "CLIENT_INFO";
public static String COMMAND = "COMMAND";
public static String CLIENT_HDR = "CLIENT_HDR";
public static String CLIENT_PID = "CLIENT_PID";
/**
 * HOST differs from HOST_NAME and HOST_HEADER in the Home Page section. The three are separate
 * keys with values equal to their names.
 */
public static String HOST = "HOST";
public static String TERMINAL = "TERMINAL";
public static String OS_USERNAME = "OS_USERNAME";
public static String STATUS_HDR = "STATUS_HDR";
/**
 * STATUS differs from STATUS_HDR above, STATUS_HEADER on the home page and the prefixed TS_STATUS
 * and TSQL_STATUS. Each is its own string.
 */
public static String STATUS = "STATUS";
public static String WAIT = "WAIT";
/**
 * SEC_WAIT is a separate key from SECONDS_IN_WAIT, WAIT_MS and WAIT_TIME_SEC, though all four name
 * wait durations.
 */
public static String SEC_WAIT = "SEC_WAIT";
public static String CONSUMPTION_HDR = "CONSUMPTION_HDR";
public static String CPU_HDR = "CPU_HDR";
public static String CPU_TIME = "CPU_TIME";
public static String PARSE_CPU = "PARSE_CPU";
public static String MEMORY_HDR = "MEMORY_HDR";
public static String UGA = "UGA";
/**
 * UGA and PGA here are separate from TS_PGA in the top sessions table.
 */
public static String PGA = "PGA";
public static String IO_HDR = "IO_HDR";
/**
 * PHYS_READS and PHYS_WRITES are the session-level forms. The interface also declares
 * TS_PHYS_READ, TC_PHYS_READS, RC_PHYSREADS_ and SP_LP_PHYS_ keys, and each resolves to its own
 * string.
 */
public static String PHYS_READS = "PHYS_READS";
public static String PHYS_WRITES = "PHYS_WRITES";
/**
 * ALL_SESS_LINK differs from the ALL_SESS key in the shortname section, which is also name-valued.
 */
public static String ALL_SESS_LINK = "ALL_SESS_LINK";

// Resource Contention Parameters
public static String RES_CONTENTION_HDR = "RES_CONTENTION_HDR";
/**
 * The contention keys use _HDR like Session Details. SESSION_EXPIRED is a name-valued key and is
 * unrelated to the numeric SESSION_GONE ("0004").
 */
public static String WAIT_EVENT_HDR = "WAIT_EVENT_HDR";
public static String SESSION_EXPIRED = "SESSION_EXPIRED";
public static String LAST_ACTIVITY = "LAST_ACTIVITY";
public static String WAITING_FOR = "WAITING_FOR";
public static String NO_WAIT_EVENTS = "NO_WAIT_EVENTS";
/**
 * ZERO_LOCKS is a different key from NO_LOCKS on the Locks page and from the numeric ONE_LOCK and
 * NUM_LOCKS. Four separate strings cover lock counts.
 */
public static String ZERO_LOCKS = "ZERO_LOCKS";
/**
 * KILL_SESSION here is the name-valued key. The path form and the numeric error form have
 * different values.
 */
public static String KILL_SESSION = "KILL_SESSION";
public static String WAIT_MS = "WAIT_MS";
public static String CONFIGURE = "CONFIGURE";

// System Details Page
public static String SESSION_STATE = "SESSION_STATE";
/**
 * SESSION_STATE is followed by nine RESUMABLE_ keys, each with its own field name as its value.
 */
public static String RESUMABLE_STATMENT = "RESUMABLE_STATMENT";
public static String RESUMABLE_STATUS = "RESUMABLE_STATUS";
public static String RESUMABLE_START_TIME = "RESUMABLE_START_TIME";
public static String RESUMABLE_SUSPEND_TIME = "RESUMABLE_SUSPEND_TIME";
public static String RESUMABLE_TIME_OUT = "RESUMABLE_TIME_OUT";
public static String RESUMABLE_UPDATE = "RESUMABLE_UPDATE";
public static String RESUMABLE_SQL_TEXT = "RESUMABLE_SQL_TEXT";
public static String RESUMABLE_ERROR_MSG = "RESUMABLE_ERROR_MSG";
public static String RESUMABLE_ABORT_STMT = "RESUMABLE_ABORT_STMT";

// Resumable Statement Timeout Modify Page and Confirm Page
public static String RESUMABLE_MODIFY_TIMEOUT_HEADER = "RESUMABLE_MODIFY_TIMEOUT_HEADER";
/**
 * The modify and confirm keys mix RESUMABLE_ and unprefixed names. CONFIRMATION_MSG differs from
 * CONFIRMATION, and CONFIRM_ABORT_SUSPENDED_STMT differs from both ABORT_SUSPENDED_STMT_TITLE and
 * RESUMABLE_ABORT_STMT.
 */
public static String RESUMABLE_MODIFY_TIMEOUT_TITLE = "RESUMABLE_MODIFY_TIMEOUT_TITLE";
public static String CONFIRM_ABORT_SUSPENDED_STMT = "CONFIRM_ABORT_SUSPENDED_STMT";
public static String CONFIRMATION_MSG = "CONFIRMATION_MSG";
public static String RESUMABLE_VALIDATE_TIMEOUT = "RESUMABLE_VALIDATE_TIMEOUT";
public static String ABORT_SUSPENDED_STMT_TITLE = "ABORT_SUSPENDED_STMT_TITLE";
/**
 * NO_CHANGES_MSG and the generic CHANGEMADE_MSG are two separate keys, one for each outcome.
 */
public static String NO_CHANGES_MSG = "NO_CHANGES_MSG";

//All Session Stats
public static String ALLSTATS_TITLE = "ALLSTATS_TITLE";
/**
 * NOSTATS has no underscore after NO, unlike empty-result keys such as NO_LOCKS. Its value matches
 * this spelling, so code that refers to the field rather than retyping the literal is unaffected
 * by the difference.
 */
public static String NOSTATS = "NOSTATS";

//Logon Page
public static String LOGON_TITLE = "LOGON_TITLE";
/**
 * These keys follow LOGON_TITLE, which differs from LOGON (Session Details) and LOGON_ERROR
 * ("0006"). The three connect choices, CONNECT_NORMAL, CONNECT_SYSOPER and CONNECT_SYSDBA, are
 * declared after CONNECT_AS.
 */
public static String LOGON_HEADER = "LOGON_HEADER";
public static String LOGON_USERNAME = "LOGON_USERNAME";
public static String LOGON_PASSWORD = "LOGON_PASSWORD";
public static String CONNECT_STRING = "CONNECT_STRING";
public static String CONNECT_AS = "CONNECT_AS";
public static String CONNECT_NORMAL = "CONNECT_NORMAL";
public static String CONNECT_SYSOPER = "CONNECT_SYSOPER";
public static String CONNECT_SYSDBA = "CONNECT_SYSDBA";

// SQL Text
public static String SQLTEXT_TITLE = "SQLTEXT_TITLE";

// Locks Page
public static String ALL_LOCKS = "ALL_LOCKS";
/**
 * The Locks page declares four view keys: ALL_LOCKS just above, USER_LOCKS, BLOCKING_LOCKS and
 * SESSION_LOCKS. TITLE/HEADER pairs follow for those four and for a fifth, BLOCKED_LOCKS, which
 * has a title and header but no bare view key in this interface.
 */
public static String USER_LOCKS = "USER_LOCKS";
public static String BLOCKING_LOCKS = "BLOCKING_LOCKS";
public static String SESSION_LOCKS = "SESSION_LOCKS";
/**
 * Thirteen LOCK_ column keys run from LOCK_USERNAME to LOCK_ID2. LOCK_SID is a separate string
 * from TS_SID, and LOCK_NUM_BLOCKED and LOCK_TIP are declared later in the section.
 */
public static String LOCK_USERNAME = "LOCK_USERNAME";
public static String LOCK_SID = "LOCK_SID";
public static String LOCK_SERIAL_NUMBER = "LOCK_SERIAL_NUMBER";
public static String LOCK_SERVER_PID = "LOCK_SERVER_PID";
public static String LOCK_LOCK_TYPE = "LOCK_LOCK_TYPE";
public static String LOCK_MODE_HELD = "LOCK_MODE_HELD";
public static String LOCK_MODE_REQUESTED = "LOCK_MODE_REQUESTED";
public static String LOCK_OBJECT_NAME = "LOCK_OBJECT_NAME";
public static String LOCK_WAIT_ROW_ID = "LOCK_WAIT_ROW_ID";
public static String LOCK_OBJECT_OWNER = "LOCK_OBJECT_OWNER";
public static String LOCK_OBJECT_TYPE = "LOCK_OBJECT_TYPE";
public static String LOCK_ID1 = "LOCK_ID1";
public static String LOCK_ID2 = "LOCK_ID2";
public static String ALL_LOCKS_TITLE = "ALL_LOCKS_TITLE";
public static String ALL_LOCKS_HEADER = "ALL_LOCKS_HEADER";
public static String USER_LOCKS_TITLE = "USER_LOCKS_TITLE";
public static String USER_LOCKS_HEADER = "USER_LOCKS_HEADER";
public static String BLOCKING_LOCKS_TITLE = "BLOCKING_LOCKS_TITLE";
public static String BLOCKING_LOCKS_HEADER = "BLOCKING_LOCKS_HEADER";
public static String SESSION_LOCKS_TITLE = "SESSION_LOCKS_TITLE";
public static String SESSION_LOCKS_HEADER = "SESSION_LOCKS_HEADER";
public static String BLOCKED_LOCKS_TITLE = "BLOCKED_LOCKS_TITLE";
public static String BLOCKED_LOCKS_HEADER = "BLOCKED_LOCKS_HEADER";
/**
 * NO_LOCKS is the empty-table key for this page. LOCKS_HEADER differs from the bare LOCKS key of
 * the drilldown section, and TIP differs from LOCK_TIP.
 */
public static String NO_LOCKS = "NO_LOCKS";
public static String LOCK_NUM_BLOCKED = "LOCK_NUM_BLOCKED";
public static String TIME_IN_MODE = "TIME_IN_MODE";
public static String LOCKS_HEADER = "LOCKS_HEADER";
public static String LOCK_TIP = "LOCK_TIP";
public static String TIP = "TIP";

// Explain Plan Page
public static String NO_ACTIVE_SQL = "NO_ACTIVE_SQL";
/**
 * The explain plan keys come in three parts. First are three no-plan keys: NO_ACTIVE_SQL,
 * NO_EXPLAIN_PLAN and NO_EXECUTION_PLAN. Then come the header and fourteen XP_ column keys, and
 * last three failure keys ending with NO_PLAN_TABLE.
 */
public static String NO_EXPLAIN_PLAN = "NO_EXPLAIN_PLAN";
public static String NO_EXECUTION_PLAN = "NO_EXECUTION_PLAN";
public static String EXPLAIN_PLAN_HEADER = "EXPLAIN_PLAN_HEADER";
public static String XP_LINE_ID = "XP_LINE_ID";
public static String XP_EXE_ORDER = "XP_EXE_ORDER";
public static String XP_TIME = "XP_TIME";
public static String XP_COST = "XP_COST";
public static String XP_IO_COST = "XP_IO_COST";
public static String XP_CPU_COST = "XP_CPU_COST";
public static String XP_CARDINALITY = "XP_CARDINALITY";
public static String XP_KBYTES = "XP_KBYTES";
public static String XP_OPERATION = "XP_OPERATION";
public static String XP_OPTIONS = "XP_OPTIONS";
public static String XP_OBJECTOWNER = "XP_OBJECTOWNER";
public static String XP_OBJECTNAME = "XP_OBJECTNAME";
public static String XP_OBJECTTYPE = "XP_OBJECTTYPE";
public static String XP_OBJECTNODE = "XP_OBJECTNODE";
public static String PLAN_INVALID_COMMAND = "PLAN_INVALID_COMMAND";
public static String ERROR_GETTING_PLAN = "ERROR_GETTING_PLAN";
public static String NO_PLAN_TABLE = "NO_PLAN_TABLE"; 

// Tablespace Usage
public static String TBLUSE_TITLE = "TBLUSE_TITLE";
/**
 * Ten TBLUSE_ keys cover this page, from TBLUSE_TITLE just above to TBLUSE_AUTOEXTEND, and
 * NO_TABLESPACES covers the empty case. TBLUSE_SIZE and TBLUSE_EXTENT are separate strings from
 * TBLDET_SIZE and TBLDET_EXTENT in the next section.
 */
public static String TBLUSE_HEADER = "TBLUSE_HEADER"; 
public static String TBLUSE_TABLESPACE = "TBLUSE_TABLESPACE";
public static String TBLUSE_TYPE = "TBLUSE_TYPE"; 
public static String TBLUSE_EXTENT = "TBLUSE_EXTENT";
public static String TBLUSE_FREE_CHUNK = "TBLUSE_FREE_CHUNK"; 
public static String TBLUSE_SIZE = "TBLUSE_SIZE";
public static String TBLUSE_USED_MB = "TBLUSE_USED_MB";
public static String TBLUSE_USED_PCT = "TBLUSE_USED_PCT"; 
public static String TBLUSE_AUTOEXTEND = "TBLUSE_AUTOEXTEND";
public static String NO_TABLESPACES = "NO_TABLESPACES";

// Tablespace Details
public static String TBLDET_TITLE = "TBLDET_TITLE";
/**
 * Nine TBLDET_ keys cover the segment table, counting TBLDET_TITLE just above. NO_SEGMENTS is its
 * empty-result key.
 */
public static String TBLDET_HEADER = "TBLDET_HEADER";
public static String TBLDET_SEGMENT_NAME = "TBLDET_SEGMENT_NAME";
public static String TBLDET_SEGMENT_TYPE = "TBLDET_SEGMENT_TYPE";
public static String TBLDET_SIZE = "TBLDET_SIZE";
public static String TBLDET_EXTENT = "TBLDET_EXTENT";
public static String TBLDET_MAX_EXTENT = "TBLDET_MAX_EXTENT"; 
public static String TBLDET_NEXT_MB = "TBLDET_NEXT_MB";
public static String TBLDET_PCT_INCREASE = "TBLDET_PCT_INCREASE";
public static String NO_SEGMENTS = "NO_SEGMENTS";

// Top SQL
public static String VIEW_BY = "VIEW_BY";
/**
 * This second Top SQL section adds TABLE_NO_DATA, a general empty-table key, and four more
 * VIEW_BY_ keys. They sit beside the TSQL_ keys declared earlier.
 */
public static String TABLE_NO_DATA = "TABLE_NO_DATA";
public static String VIEW_BY_GETS = "VIEW_BY_GETS";
public static String VIEW_BY_READS = "VIEW_BY_READS";
public static String VIEW_BY_EXECS = "VIEW_BY_EXECS";
public static String VIEW_BY_SHARE_MEM = "VIEW_BY_SHARE_MEM";
public static String TOP_SQL_HEADER = "TOP_SQL_HEADER";
public static String TOP_SQL_ASSESS = "TOP_SQL_ASSESS";
/**
 * TOP_SQL_REPORT_HEADER, TOP_SQL_GROUP_REPORT_HEADER and TOP_SQL_HEADER are three distinct heading
 * keys. TOP_SQL_REPORT_DESC and BAD_SQL_REPORT_DESC give a description key to the two report
 * kinds.
 */
public static String TOP_SQL_REPORT_HEADER = "TOP_SQL_REPORT_HEADER";
public static String TIME_INTERVAL_DESC = "TIME_INTERVAL_DESC";
public static String ACTIVE_SQL_DESC = "ACTIVE_SQL_DESC";
public static String TOP_SQL_REPORT_DESC = "TOP_SQL_REPORT_DESC";
public static String BAD_SQL_REPORT_DESC = "BAD_SQL_REPORT_DESC";
public static String TOP_SQL_GROUP_REPORT_HEADER = "TOP_SQL_GROUP_REPORT_HEADER";
public static String DATABASE = "DATABASE";
public static String BAD_SQL = "BAD_SQL";
/**
 * BEGINNING_INTERVAL and ENDING_INTERVAL pair with TIME_INTERVAL_STARTS_DESC and
 * TIME_INTERVAL_ENDS_DESC. INTERVAL_STARTS and INTERVAL_ENDS further down are different strings.
 */
public static String BEGINNING_INTERVAL = "BEGINNING_INTERVAL";
public static String ENDING_INTERVAL = "ENDING_INTERVAL";
public static String TIME_INTERVAL_STARTS_DESC = "TIME_INTERVAL_STARTS_DESC";
public static String TIME_INTERVAL_ENDS_DESC = "TIME_INTERVAL_ENDS_DESC";
/**
 * INTERVAL_INVALID_SNAP_NUM and INTERVAL_INVALID_RESTARTS are two separate validation keys for a
 * chosen interval. NO_STATSPACK_FOUND is a third, distinct key.
 */
public static String INTERVAL_INVALID_SNAP_NUM = "INTERVAL_INVALID_SNAP_NUM";
public static String INTERVAL_INVALID_RESTARTS = "INTERVAL_INVALID_RESTARTS";
public static String NO_STATSPACK_FOUND = "NO_STATSPACK_FOUND";

// Duplicate SQL
public static String DUP_SQL_HEADER = "DUP_SQL_HEADER";
/**
 * DUP_SQL_FULL_SQL, DUP_SQL_FULLSQL and DUP_SQL_FULL_SQL_LABEL are three separate keys, even
 * though their names differ only by an underscore or a suffix. Each value repeats its field name
 * exactly, so code that names the field gets the matching key.
 */
public static String DUP_SQL_SQL = "DUP_SQL_SQL";
public static String DUP_SQL_APP = "DUP_SQL_APP";
public static String DUP_SQL_MODULE = "DUP_SQL_MODULE";
public static String DUP_SQL_NORM_SQL = "DUP_SQL_NORM_SQL";
public static String DUP_SQL_SHARABLE_MEM = "DUP_SQL_SHARABLE_MEM";
/**
 * SHOW_NORM_SQL is the only key in this section without the DUP_SQL_ prefix. It still belongs to
 * the duplicate SQL group.
 */
public static String SHOW_NORM_SQL = "SHOW_NORM_SQL";
public static String DUP_SQL_FULL_SQL = "DUP_SQL_FULL_SQL";
public static String DUP_SQL_TAB_HEADER = "DUP_SQL_TAB_HEADER";
public static String DUP_SQL_TAB_SQL_HEADER = "DUP_SQL_TAB_SQL_HEADER";
public static String DUP_SQL_FULLSQL = "DUP_SQL_FULLSQL";
public static String DUP_SQL_SEVERITY = "DUP_SQL_SEVERITY";
public static String DUP_SQL_DUPLICATE = "DUP_SQL_DUPLICATE";
public static String DUP_SQL_DUP_SQL_STMTS = "DUP_SQL_DUP_SQL_STMTS";
public static String DUP_SQL_INSTRUCTION = "DUP_SQL_INSTRUCTION";
public static String DUP_SQL_SUG_SQL = "DUP_SQL_SUG_SQL";  
public static String DUP_SQL_DETAILS_INSTRUCTION = "DUP_SQL_DETAILS_INSTRUCTION";
public static String DUP_SQL_DATA_COLLECTED = "DUP_SQL_DATA_COLLECTED";
/**
 * The _LABEL keys pair with the plain column keys above: APP, MODULE and SHARABLE_MEM each have
 * both forms, and FULL_SQL has a _LABEL form as well.
 */
public static String DUP_SQL_FULL_SQL_LABEL = "DUP_SQL_FULL_SQL_LABEL";
public static String DUP_SQL_APP_LABEL = "DUP_SQL_APP_LABEL"; 
public static String DUP_SQL_MODULE_LABEL = "DUP_SQL_MODULE_LABEL"; 
public static String DUP_SQL_SHARABLE_MEM_LABEL = "DUP_SQL_SHARABLE_MEM_LABEL";
public static String DUP_SQL_NO_DATA = "DUP_SQL_NO_DATA"; 

// Library Cache Contention
public static String LIB_CACHE_CONTENTION_YES = "LIB_CACHE_CONTENTION_YES"; 
/**
 * LIB_CACHE_CONTENTION_YES and _NO give the two answers. The DESC1 to DESC3 suffixes are part of
 * the field names and values, not numeric codes.
 */
public static String LIB_CACHE_CONTENTION_NO = "LIB_CACHE_CONTENTION_NO"; 
public static String LIB_CACHE_CONTENTION = "LIB_CACHE_CONTENTION";
public static String LIB_CACHE_CONTENTION_DESC1 = "LIB_CACHE_CONTENTION_DESC1";
public static String LIB_CACHE_CONTENTION_DESC2 = "LIB_CACHE_CONTENTION_DESC2";
public static String LIB_CACHE_CONTENTION_DESC3 = "LIB_CACHE_CONTENTION_DESC3";

/**
 * SQL_ACTIVITY and SQL_ACTIVITY_MON are two separate keys, and neither is related by value to the
 * SQL_ACTIVITY assessment section further down.
 */
public static String SQL_ACTIVITY = "SQL_ACTIVITY";
public static String SQL_ACTIVITY_MON = "SQL_ACTIVITY_MON";

// Home Page
public static String HOME ="HOME";
/**
 * HOME differs from ORACLE_HOME. HOMEPAGE_HEADER and HOMEPAGE_LAST_KNOWN each have a _RAC variant
 * with its own value.
 */
public static String ORACLE_HOME = "ORACLE_HOME";
public static String HOMEPAGE_HEADER = "HOMEPAGE_HEADER";
public static String HOMEPAGE_HEADER_RAC = "HOMEPAGE_HEADER_RAC";
public static String HOMEPAGE_LAST_KNOWN = "HOMEPAGE_LAST_KNOWN";
public static String HOMEPAGE_LAST_KNOWN_RAC = "HOMEPAGE_LAST_KNOWN_RAC";
public static String OVERVIEW = "OVERVIEW";
public static String ADMINISTRATION = "ADMINISTRATION";
public static String SOFTWARE_MAINT = "SOFTWARE_MAINT";
public static String CONTRIB_TO_HOST = "CONTRIB_TO_HOST";
/**
 * N_A and NOT_AVAILABLE are two separate keys. DATA_NOT_AVAILABLE and NOT_A_VALUE, declared later,
 * are two more.
 */
public static String N_A = "N_A";
public static String NOT_AVAILABLE = "NOT_AVAILABLE";
public static String LAST_UPDATED = "LAST_UPDATED";
public static String GENERAL = "GENERAL";
public static String CURRENT_STATUS = "CURRENT_STATUS";
/**
 * UP_SINCE differs from UP_SINCE_TEXT in the group of four _SINCE_TEXT state keys further down.
 */
public static String UP_SINCE = "UP_SINCE";
public static String TIME_ZONE = "TIME_ZONE";
public static String AVAILABILITY = "AVAILABILITY";
public static String INSTANCE_NAME = "INSTANCE_NAME";
public static String INSTANCE = "INSTANCE";
public static String VERSION = "VERSION";
/**
 * RESPONSE_TIME, RESPONSE_BASELINE, COMPARED_BASELINE and RESPONSE_PERCENT are unit-free labels.
 * No baseline or percentage value is stored in this interface.
 */
public static String RESPONSE_TIME = "RESPONSE_TIME";
public static String RESPONSE_BASELINE = "RESPONSE_BASELINE";
public static String COMPARED_BASELINE = "COMPARED_BASELINE";
public static String RESPONSE_PERCENT = "RESPONSE_PERCENT";
public static String USER_COUNT = "USER_COUNT";
public static String STATUS_HEADER = "STATUS_HEADER";
public static String APPL_PERF_HEADER = "APPL_PERF_HEADER";
public static String PROBLEM_SQL = "PROBLEM_SQL";
public static String DUP_SQL_STMTS = "DUP_SQL_STMTS";
public static String SPACE_USAGE_HEADER = "SPACE_USAGE_HEADER";
public static String PROBLEM_TABLESPACES = "PROBLEM_TABLESPACES";
public static String PROBLEM_ARCHIVE_AREAS = "PROBLEM_ARCHIVE_AREAS";
/**
 * ARCHIVE_DISABLED and ARCHIVE_ENABLED are the two log mode states, and ARCHIVE_AREA_USED and
 * DUMP_AREA_USED are usage labels. All have their field names as values.
 */
public static String ARCHIVE_AREA_USED = "ARCHIVE_AREA_USED";
public static String ARCHIVE_DISABLED = "ARCHIVE_DISABLED";
public static String ARCHIVE_ENABLED = "ARCHIVE_ENABLED";
public static String LOG_MODE = "LOG_MODE";
public static String DUMP_AREA_USED = "DUMP_AREA_USED";
/**
 * ALERT_LOG and ALERT_LOG_CONTENT are separate from the ALERTLOGCONTENT_ and ALERTLOGENTRIES_
 * families declared later.
 */
public static String ALERTS_HEADER = "ALERTS_HEADER";
public static String ALERT_LOG = "ALERT_LOG";
public static String ALERT_LOG_CONTENT = "ALERT_LOG_CONTENT";
public static String NO_ORA_ERRORS = "NO_ORA_ERRORS";
public static String OTHER_SEVERITIES = "OTHER_SEVERITIES";
/**
 * The four HOST_ keys here are home-page labels. The RC_HOST_ keys of the Resource Consumption
 * page are a separate set.
 */
public static String HOST_HEADER = "HOST_HEADER";
public static String HOST_CPU_USAGE = "HOST_CPU_USAGE";
public static String HOST_MEM_USAGE = "HOST_MEM_USAGE";
public static String HOST_DISK_USAGE = "HOST_DISK_USAGE";
public static String HOST_NAME = "HOST_NAME";
/**
 * PERFORMANCE_NO_PRIV is a separate key from PERFORMANCE_HEADER and from the PERFORMANCE_FINDINGS
 * keys declared near the end.
 */
public static String PERFORMANCE_HEADER = "PERFORMANCE_HEADER";
public static String PERFORMANCE_NO_PRIV = "PERFORMANCE_NO_PRIV";

// Performance & Monitoring Pages
public static String MONITORING_HEADER = "MONITORING_HEADER";
/**
 * The monitoring and reporting keys are mostly link labels beginning with VIEW_ or naming a
 * feature. Each has its field name as its value.
 */
public static String REPORTING_HEADER = "REPORTING_HEADER";
public static String RESOURCE_CONSUMPTION = "RESOURCE_CONSUMPTION";
public static String RESOURCE_CONTENTION = "RESOURCE_CONTENTION";
public static String TABLESPACE_USAGE = "TABLESPACE_USAGE";
public static String VIEW_TOP_SESSIONS = "VIEW_TOP_SESSIONS";
public static String VIEW_TOP_SQL = "VIEW_TOP_SQL";
public static String ADVISORY_CENTRAL = "ADVISORY_CENTRAL";
public static String VIEW_DATABASE_LOCKS = "VIEW_DATABASE_LOCKS";
public static String VIEW_ALL_METRICS = "VIEW_ALL_METRICS";
public static String EDIT_METRIC_THRESHOLDS = "EDIT_METRIC_THRESHOLDS";
public static String PERF_DATA_REPORT = "PERF_DATA_REPORT";
public static String SERVICE_TIME_SUMM = "SERVICE_TIME_SUMM";
public static String CPU_VS_WAIT = "CPU_VS_WAIT";
public static String TOP_5_CONTRIB = "TOP_5_CONTRIB";
public static String SERVICE_TIME_PCT = "SERVICE_TIME_PCT";
public static String VIEW_HOLISTIC_ANALYSIS = "VIEW_HOLISTIC_ANALYSIS";
public static String RESOURCE_VIEWS = "RESOURCE_VIEWS";
public static String ACTIVE_SESS_TRACE = "ACTIVE_SESS_TRACE";
public static String HOLISTIC_ANALYSIS = "HOLISTIC_ANALYSIS";
public static String ADVISORIES = "ADVISORIES";
public static String TRANSFER_RATE = "TRANSFER_RATE";
public static String CONFIGURATION = "CONFIGURATION";
public static String RECOMMENDED_SETTINGS = "RECOMMENDED_SETTINGS";
public static String SERVICE_TIME = "SERVICE_TIME";
public static String INST_SESS_ACTIVITY = "INST_SESS_ACTIVITY";
public static String AVERAGE_COUNT = "AVERAGE_COUNT";
public static String AVERAGE_ACTIVE_SESSIONS = "AVERAGE_ACTIVE_SESSIONS";
public static String ACT_SESS_WAIT_WORK = "ACT_SESS_WAIT_WORK";
public static String PERF_PAGE_INSTR = "PERF_PAGE_INSTR";
public static String THROUGHPUT = "THROUGHPUT";
/**
 * CENTISECONDS and SECONDS are unit label keys only. No conversion factor between them lives here,
 * since every field is a String.
 */
public static String CENTISECONDS = "CENTISECONDS";
public static String SECONDS = "SECONDS";
public static String RATE = "RATE";
public static String MAX_CPU = "MAX_CPU";
public static String RECOMMENDATIONS = "RECOMMENDATIONS";
public static String EM_JOBS_LINK = "EM_JOBS_LINK";
public static String HISTORY_LINK_TEXT = "HISTORY_LINK_TEXT";
public static String STG_PERF = "STG_PERF";
public static String STG_PERF_ADV = "STG_PERF_ADV";
public static String ADVICE = "ADVICE";
public static String CONFIGURATION_ADVICE = "CONFIGURATION_ADVICE";
public static String VIOLATIONS = "VIOLATIONS";

// Resource Consumption Page
public static String RESOURCE_CONSUMPTION_TITLE = "RESOURCE_CONSUMPTION_TITLE";
/**
 * The title and header keys of the Resource Consumption page are followed by RC_HOST_ keys. CPU,
 * MEM and IO each have a TITLE, a SUBTITLE and an IMG_DESC key, plus metric labels such as
 * RC_HOST_CPU_UTILIZATION.
 */
public static String RESOURCE_CONSUMPTION_HEADER = "RESOURCE_CONSUMPTION_HEADER";
public static String RC_VIEW_HOST_DETAILS = "RC_VIEW_HOST_DETAILS";
public static String RC_HOST_CPU_TITLE = "RC_HOST_CPU_TITLE";
public static String RC_HOST_MEM_TITLE = "RC_HOST_MEM_TITLE";
public static String RC_HOST_IO_TITLE = "RC_HOST_IO_TITLE";
public static String RC_HOST_CPU_SUBTITLE = "RC_HOST_CPU_SUBTITLE";
public static String RC_HOST_MEM_SUBTITLE = "RC_HOST_MEM_SUBTITLE";
public static String RC_HOST_IO_SUBTITLE = "RC_HOST_IO_SUBTITLE";
public static String RC_HOST_CPU_UTILIZATION = "RC_HOST_CPU_UTILIZATION";
public static String RC_HOST_FREE_MEMORY = "RC_HOST_FREE_MEMORY";
public static String RC_HOST_TOTAL_IO = "RC_HOST_TOTAL_IO";
public static String RC_HOST_CPU_IMG_DESC = "RC_HOST_CPU_IMG_DESC";
public static String RC_HOST_MEM_IMG_DESC = "RC_HOST_MEM_IMG_DESC";
public static String RC_HOST_IO_IMG_DESC = "RC_HOST_IO_IMG_DESC";
public static String RC_HOST_USER_TIME = "RC_HOST_USER_TIME";
public static String RC_HOST_SYS_TIME = "RC_HOST_SYS_TIME";
public static String RC_HOST_IOWAIT_TIME = "RC_HOST_IOWAIT_TIME";
public static String RC_HOST_MEM_AVAIL = "RC_HOST_MEM_AVAIL";
public static String RC_HOST_MEM_SWAP = "RC_HOST_MEM_SWAP";
public static String RC_HOST_IO_AVG = "RC_HOST_IO_AVG";
public static String RC_HOST_IO_MAX = "RC_HOST_IO_MAX";
/**
 * The RC_DB_, RC_APPLICATION_ and RC_BUFFCACHE_ keys name database-side panels. They are separate
 * strings from the host-side RC_HOST_ keys above.
 */
public static String RC_DB_CPU = "RC_DB_CPU";
public static String RC_EXECUTION_RATES = "RC_EXECUTION_RATES";
public static String RC_APPLICATION_EFFICIENCY = "RC_APPLICATION_EFFICIENCY";
public static String RC_DB_MEMORY = "RC_DB_MEMORY";
public static String RC_MEMORY_EFFICIENCY = "RC_MEMORY_EFFICIENCY";
public static String RC_BUFFCACHE_EFFICIENCY = "RC_BUFFCACHE_EFFICIENCY";
public static String RC_DB_IO = "RC_DB_IO";
public static String RC_APPLICATION_IO = "RC_APPLICATION_IO";
public static String RC_BACKGROUND_IO = "RC_BACKGROUND_IO";
public static String RC_TOP_CONSUMERS = "RC_TOP_CONSUMERS";
public static String RC_SESSIONS = "RC_SESSIONS";
public static String RC_DETAILS_TITLE = "RC_DETAILS_TITLE";
/**
 * Thirteen metric families, from LOGONS through REDOSIZE, each have a _PERSEC, a _PERTRANS and a
 * _CUMULATIVE key, so every family has exactly three declared forms. RC_EXECNOPARSE_PERC through
 * RC_SHAREDPOOL_PERC are interleaved single percentage keys without that triplet.
 */
public static String RC_LOGONS_PERSEC = "RC_LOGONS_PERSEC";
public static String RC_LOGONS_PERTRANS = "RC_LOGONS_PERTRANS";
public static String RC_LOGONS_CUMULATIVE = "RC_LOGONS_CUMULATIVE";
public static String RC_TRANS_PERSEC = "RC_TRANS_PERSEC";
public static String RC_TRANS_PERTRANS = "RC_TRANS_PERTRANS";
public static String RC_TRANS_CUMULATIVE = "RC_TRANS_CUMULATIVE";
public static String RC_USERCALLS_PERSEC = "RC_USERCALLS_PERSEC";
public static String RC_USERCALLS_PERTRANS = "RC_USERCALLS_PERTRANS";
public static String RC_USERCALLS_CUMULATIVE = "RC_USERCALLS_CUMULATIVE";
public static String RC_EXECNOPARSE_PERC = "RC_EXECNOPARSE_PERC";
public static String RC_SOFTPARSE_PERC = "RC_SOFTPARSE_PERC";
public static String RC_MEMORYSORT_PERC = "RC_MEMORYSORT_PERC";
public static String RC_TOTALSCANS_PERSEC = "RC_TOTALSCANS_PERSEC";
public static String RC_BUFFERCACHE_PERC = "RC_BUFFERCACHE_PERC";
public static String RC_LIBRARYCACHE_PERC = "RC_LIBRARYCACHE_PERC";
public static String RC_SHAREDPOOL_PERC = "RC_SHAREDPOOL_PERC";
public static String RC_BLOCKGETS_PERSEC = "RC_BLOCKGETS_PERSEC";
public static String RC_BLOCKGETS_PERTRANS = "RC_BLOCKGETS_PERTRANS";
public static String RC_BLOCKGETS_CUMULATIVE = "RC_BLOCKGETS_CUMULATIVE";
public static String RC_CONSGETS_PERSEC = "RC_CONSGETS_PERSEC";
public static String RC_CONSGETS_PERTRANS = "RC_CONSGETS_PERTRANS";
public static String RC_CONSGETS_CUMULATIVE = "RC_CONSGETS_CUMULATIVE";
public static String RC_BLOCKCHANGES_PERSEC = "RC_BLOCKCHANGES_PERSEC";
public static String RC_BLOCKCHANGES_PERTRANS = "RC_BLOCKCHANGES_PERTRANS";
public static String RC_BLOCKCHANGES_CUMULATIVE = "RC_BLOCKCHANGES_CUMULATIVE";
public static String RC_CONSCHANGES_PERSEC = "RC_CONSCHANGES_PERSEC";
public static String RC_CONSCHANGES_PERTRANS = "RC_CONSCHANGES_PERTRANS";
public static String RC_CONSCHANGES_CUMULATIVE = "RC_CONSCHANGES_CUMULATIVE";
public static String RC_PHYSREADS_PERSEC = "RC_PHYSREADS_PERSEC";
public static String RC_PHYSREADS_PERTRANS = "RC_PHYSREADS_PERTRANS";
public static String RC_PHYSREADS_CUMULATIVE = "RC_PHYSREADS_CUMULATIVE";
public static String RC_PHYSREADDIRECT_PERSEC = "RC_PHYSREADDIRECT_PERSEC";
public static String RC_PHYSREADDIRECT_PERTRANS = "RC_PHYSREADDIRECT_PERTRANS";
public static String RC_PHYSREADDIRECT_CUMULATIVE = "RC_PHYSREADDIRECT_CUMULATIVE";
public static String RC_PHYSWRITES_PERSEC = "RC_PHYSWRITES_PERSEC";
public static String RC_PHYSWRITES_PERTRANS = "RC_PHYSWRITES_PERTRANS";
public static String RC_PHYSWRITES_CUMULATIVE = "RC_PHYSWRITES_CUMULATIVE";
public static String RC_PHYSWRITESDIRECT_PERSEC = "RC_PHYSWRITESDIRECT_PERSEC";
public static String RC_PHYSWRITESDIRECT_PERTRANS = "RC_PHYSWRITESDIRECT_PERTRANS";
public static String RC_PHYSWRITESDIRECT_CUMULATIVE = "RC_PHYSWRITESDIRECT_CUMULATIVE";
public static String RC_REDOWRITES_PERSEC = "RC_REDOWRITES_PERSEC";
public static String RC_REDOWRITES_PERTRANS = "RC_REDOWRITES_PERTRANS";
public static String RC_REDOWRITES_CUMULATIVE = "RC_REDOWRITES_CUMULATIVE";
public static String RC_REDOSIZE_PERSEC = "RC_REDOSIZE_PERSEC";
public static String RC_REDOSIZE_PERTRANS = "RC_REDOSIZE_PERTRANS";
public static String RC_REDOSIZE_CUMULATIVE = "RC_REDOSIZE_CUMULATIVE";
/**
 * RC_ACTIVE_SESSIONS and RC_INACTIVE_SESSIONS differ from SESSOVERVIEW_ACTIVE and
 * SESSOVERVIEW_INACTIVE.
 */
public static String RC_ACTIVE_SESSIONS = "RC_ACTIVE_SESSIONS";
public static String RC_INACTIVE_SESSIONS = "RC_INACTIVE_SESSIONS";
/**
 * Four of the families above also have a bare key with no rate suffix: BLOCKGETS, CONSGETS,
 * BLOCKCHANGES and CONSCHANGES.
 */
public static String RC_BLOCKGETS = "RC_BLOCKGETS";
public static String RC_CONSGETS = "RC_CONSGETS";
public static String RC_BLOCKCHANGES = "RC_BLOCKCHANGES";
public static String RC_CONSCHANGES = "RC_CONSCHANGES";
/**
 * The GEN_ keys are generic column labels. GEN_PERSECOND and GEN_PERSEC are two different strings,
 * as are GEN_PERTRANSACTION and GEN_PERTRANS, and GEN_CUMULATIVE has only one form.
 */
public static String GEN_PERSECOND = "GEN_PERSECOND";
public static String GEN_PERTRANSACTION = "GEN_PERTRANSACTION";
public static String GEN_PERSEC = "GEN_PERSEC";
public static String GEN_PERTRANS = "GEN_PERTRANS";
public static String GEN_CUMULATIVE = "GEN_CUMULATIVE";

// Sort Overview Page
public static String SO_PAGE_TITLE = "SO_PAGE_TITLE";
/**
 * Counting SO_PAGE_TITLE just above, the Sort Overview page has fourteen SO_ keys.
 * SO_MEM_SORT_PERC is a separate string from RC_MEMORYSORT_PERC and SP_IEP_IN_MEMORY_SORT, though
 * all name in-memory sorts.
 */
public static String SO_SUMMARY_HEADER = "SO_SUMMARY_HEADER";
public static String SO_MEM_SORT_PERC = "SO_MEM_SORT_PERC";
public static String SO_AREAS_HEADER = "SO_AREAS_HEADER";
public static String SO_AREA_SIZE = "SO_AREA_SIZE";
public static String SO_AREA_RETAINED_SIZE = "SO_AREA_RETAINED_SIZE";
public static String SO_ROWS_PER_SORT = "SO_ROWS_PER_SORT";
public static String SO_SORTS_PER_SEC = "SO_SORTS_PER_SEC";
public static String SO_SORTS_PER_TXN = "SO_SORTS_PER_TXN";
public static String SO_DISKSORTS = "SO_DISKSORTS";
public static String SO_MEMORYSORTS = "SO_MEMORYSORTS";
public static String SO_SORTROWS = "SO_SORTROWS";
public static String SO_SHORTSCANS = "SO_SHORTSCANS";
public static String SO_LONGSCANS = "SO_LONGSCANS";

// Parse Overview Page
public static String PO_PAGE_TITLE = "PO_PAGE_TITLE";
/**
 * PARSE_INSTANCE_PARAMS is the only key here without the PO_ prefix. PO_CPU_BREAKDOWN and
 * PO_PARSE_STATS each have a _SUBTITLE key and three part keys: PARSE, RECURSIVE and OTHER for
 * CPU, and PARSE_CALLS, HARD_PARSES and EXECUTES for the statistics.
 */
public static String PARSE_INSTANCE_PARAMS = "PARSE_INSTANCE_PARAMS";
public static String PO_CPU_BREAKDOWN = "PO_CPU_BREAKDOWN";
public static String PO_PARSE_STATS = "PO_PARSE_STATS";
public static String PO_CPU_BREAKDOWN_SUBTITLE = "PO_CPU_BREAKDOWN_SUBTITLE";
public static String PO_PARSE_STATS_SUBTITLE = "PO_PARSE_STATS_SUBTITLE";
public static String PO_NO_DATA = "PO_NO_DATA";
public static String PO_CPU_BREAKDOWN_PARSE = "PO_CPU_BREAKDOWN_PARSE";
public static String PO_CPU_BREAKDOWN_RECURSIVE = "PO_CPU_BREAKDOWN_RECURSIVE";
public static String PO_CPU_BREAKDOWN_OTHER = "PO_CPU_BREAKDOWN_OTHER";
public static String PO_PARSE_STATS_PARSE_CALLS = "PO_PARSE_STATS_PARSE_CALLS";
public static String PO_PARSE_STATS_HARD_PARSES = "PO_PARSE_STATS_HARD_PARSES";
public static String PO_PARSE_STATS_EXECUTES = "PO_PARSE_STATS_EXECUTES";

// Table Scan Overview Page
public static String TS_PAGE_TITLE = "TS_PAGE_TITLE";
/**
 * These Table Scan keys reuse the TS_ prefix of the top sessions table. Their values are all
 * name-valued and none equals a top-session key.
 */
public static String TS_SCANS_PER_SECOND = "TS_SCANS_PER_SECOND";
public static String TS_TOTAL_TABLE_SCANS = "TS_TOTAL_TABLE_SCANS";
public static String TS_SCANS_ROWS = "TS_SCANS_ROWS";
public static String TS_SCANS_INDEX = "TS_SCANS_INDEX";
public static String TS_SCANS_PER_TRANSACTION = "TS_SCANS_PER_TRANSACTION";
public static String TS_TOTAL_SCANS_PER_TRANS = "TS_TOTAL_SCANS_PER_TRANS";

// Execution Rates Page
public static String ER_PAGE_TITLE = "ER_PAGE_TITLE";
/**
 * Counting ER_PAGE_TITLE just above, eight ER_ keys cover the Execution Rates page.
 */
public static String ER_TRANSACTIONS = "ER_TRANSACTIONS";
public static String ER_LOGONS = "ER_LOGONS";
public static String ER_COMMITS = "ER_COMMITS";
public static String ER_ROLLBACKS = "ER_ROLLBACKS";
public static String ER_USER_CALLS = "ER_USER_CALLS";
public static String ER_RECURSIVE_CALLS = "ER_RECURSIVE_CALLS";
public static String ER_ENQUEUE_WAITS = "ER_ENQUEUE_WAITS";

//Physical Reads Page
public static String PR_PAGE_TITLE = "PR_PAGE_TITLE";
/**
 * The physical I/O keys mix three prefixes: PR_, DIO_ for direct reads and writes, and IO_.
 * IO_BY_BLK_READ_PERSEC and IO_BLK_READS_PERSEC, and likewise the IO_BY_PCT_ and IO_PCT_ keys, are
 * separate strings despite near-identical names.
 */
public static String PR_DISK_READS_PER_TRANSACTION = "PR_DISK_READS_PER_TRANSACTION";
public static String PR_DISK_WRITES_PER_TRANSACTION = "PR_DISK_WRITES_PER_TRANSACTION";
public static String PR_PHYSREADS_PERTRANS = "PR_PHYSREADS_PERTRANS";
public static String PR_PHYSWRITES_PERTRANS = "PR_PHYSWRITES_PERTRANS";
public static String PR_DISK_READS_PER_SECOND = "PR_DISK_READS_PER_SECOND";
public static String PR_DISK_WRITES_PER_SECOND = "PR_DISK_WRITES_PER_SECOND";
public static String PR_PHYS_BLOCK_READS_PER_SECOND = "PR_PHYS_BLOCK_READS_PER_SECOND";
public static String PR_PHYS_BLOCK_WRITES_PERSEC = "PR_PHYS_BLOCK_WRITES_PERSEC";
public static String PR_AVG_TIME_PER_READ = "PR_AVG_TIME_PER_READ";
public static String PR_AVG_TIME_PER_WRITE = "PR_AVG_TIME_PER_WRITE";
public static String DIO_PHY_READS_DIRECT = "DIO_PHY_READS_DIRECT";
public static String DIO_PHY_WRITES_DIRECT = "DIO_PHY_WRITES_DIRECT";
public static String PR_IO_RATES_PER_SECOND = "PR_IO_RATES_PER_SECOND";
public static String PR_IO_RATES_PER_TRANSACTION = "PR_IO_RATES_PER_TRANSACTION";
public static String DIO_IO_RATES = "DIO_IO_RATES";
public static String PR_FILE_READ = "PR_FILE_READ";
public static String PR_FILE_WRITE = "PR_FILE_WRITE";
public static String IO_BY_READ_PERSEC = "IO_BY_READ_PERSEC";
public static String IO_BY_WRITE_PERSEC = "IO_BY_WRITE_PERSEC";
public static String IO_BY_BLK_READ_PERSEC = "IO_BY_BLK_READ_PERSEC";
public static String IO_BY_BLK_WRITES_PERSEC = "IO_BY_BLK_WRITES_PERSEC";
public static String IO_BY_PCT_TOTAL_READS = "IO_BY_PCT_TOTAL_READS";
public static String IO_BY_PCT_TOTAL_WRITES = "IO_BY_PCT_TOTAL_WRITES";
public static String IO_BLK_READS_PERSEC = "IO_BLK_READS_PERSEC";
public static String IO_BLK_WRITES_PERSEC = "IO_BLK_WRITES_PERSEC";
public static String IO_PCT_TOTAL_READS = "IO_PCT_TOTAL_READS";
public static String IO_PCT_TOTAL_WRITES = "IO_PCT_TOTAL_WRITES";
/**
 * PR_COST_IO_READ and PR_COST_IO_WRITE are cost labels. IO_NO_TOP_FILES and IO_NO_VIEWS_CREATED
 * are two distinct empty-state keys.
 */
public static String PR_COST_IO_READ = "PR_COST_IO_READ";
public static String PR_COST_IO_WRITE = "PR_COST_IO_WRITE";
public static String IO_NO_TOP_FILES = "IO_NO_TOP_FILES";
public static String IO_NO_VIEWS_CREATED = "IO_NO_VIEWS_CREATED";

// Alert Log Entries
public static String ALERTLOGENTRIES_HEADER = "ALERTLOGENTRIES_HEADER";
/**
 * Alert log entry keys come in two spellings, ALERTLOGENTRIES_ and ALERTLOG_ENTRIES_, and many
 * suffixes, such as _HEADER, _CLEARALL and _PURGEFAILURE, exist in both. Each spelling is a
 * separate value, so changing a caller from one field to its twin changes the key it passes.
 */
public static String ALERTLOG_ENTRIES_HEADER = "ALERTLOG_ENTRIES_HEADER";
public static String ALERTLOGENTRIES_CONTENT = "ALERTLOGENTRIES_CONTENT";
public static String ALERTLOG_ENTRIES_CONTENT = "ALERTLOG_ENTRIES_CONTENT";
public static String ALERTLOGENTRIES_CLEAR = "ALERTLOGENTRIES_CLEAR";
public static String ALERTLOGENTRIES_PURGE = "ALERTLOGENTRIES_PURGE";
public static String ALERTLOGENTRIES_CLEARALL = "ALERTLOGENTRIES_CLEARALL";
public static String ALERTLOGENTRIES_PURGEALL = "ALERTLOGENTRIES_PURGEALL";
public static String ALERTLOGENTRIES_CLEARPURGETIP = "ALERTLOGENTRIES_CLEARPURGETIP";
/**
 * Clear and purge each have a NOOP key, ALL and SOME variants, a SUCCESS and a FAILURE key. Purge
 * adds a CONSEQUENCE key, and clear adds a NOTE.
 */
public static String ALERTLOGENTRIES_CLEARNOOP = "ALERTLOGENTRIES_CLEARNOOP";
public static String ALERTLOGENTRIES_CLEARCONFIRMALL = "ALERTLOGENTRIES_CLEARCONFIRMALL";
public static String ALERTLOGENTRIES_CLEARCONFIRMSOME = "ALERTLOGENTRIES_CLEARCONFIRMSOME";
public static String ALERTLOGENTRIES_CLEARSUCCESS = "ALERTLOGENTRIES_CLEARSUCCESS";
public static String ALERTLOGENTRIES_CLEARFAILURE = "ALERTLOGENTRIES_CLEARFAILURE";
public static String ALERTLOGENTRIES_CLEARNOTE = "ALERTLOGENTRIES_CLEARNOTE";
public static String ALERTLOGENTRIES_PURGENOOP = "ALERTLOGENTRIES_PURGENOOP";
public static String ALERTLOGENTRIES_PURGEWARNINGALL = "ALERTLOGENTRIES_PURGEWARNINGALL";
public static String ALERTLOGENTRIES_PURGEWARNINGSOME = "ALERTLOGENTRIES_PURGEWARNINGSOME";
public static String ALERTLOGENTRIES_PURGECONSEQUENCE = "ALERTLOGENTRIES_PURGECONSEQUENCE";
public static String ALERTLOGENTRIES_PURGESUCCESS = "ALERTLOGENTRIES_PURGESUCCESS";
public static String ALERTLOGENTRIES_PURGEFAILURE = "ALERTLOGENTRIES_PURGEFAILURE";
public static String ALERTLOG_ENTRIES_CLEARALL = "ALERTLOG_ENTRIES_CLEARALL";
public static String ALERTLOG_ENTRIES_PURGEALL = "ALERTLOG_ENTRIES_PURGEALL";
public static String ALERTLOG_ENTRIES_CLEARPURGETIP = "ALERTLOG_ENTRIES_CLEARPURGETIP";
public static String ALERTLOG_ENTRIES_CLEARNOOP = "ALERTLOG_ENTRIES_CLEARNOOP";
public static String ALERTLOG_ENTRIES_CLEARCONFIRMALL = "ALERTLOG_ENTRIES_CLEARCONFIRMALL";
public static String ALERTLOG_ENTRIES_CLEARCONFIRMSOME = "ALERTLOG_ENTRIES_CLEARCONFIRMSOME";
public static String ALERTLOG_ENTRIES_CLEARSUCCESS = "ALERTLOG_ENTRIES_CLEARSUCCESS";
public static String ALERTLOG_ENTRIES_CLEARFAILURE = "ALERTLOG_ENTRIES_CLEARFAILURE";
public static String ALERTLOG_ENTRIES_CLEARNOTE = "ALERTLOG_ENTRIES_CLEARNOTE";
public static String ALERTLOG_ENTRIES_PURGENOOP = "ALERTLOG_ENTRIES_PURGENOOP";
public static String ALERTLOG_ENTRIES_PURGEWARNINGALL = "ALERTLOG_ENTRIES_PURGEWARNINGALL";
public static String ALERTLOG_ENTRIES_PURGEWARNINGSOME = "ALERTLOG_ENTRIES_PURGEWARNINGSOME";
public static String ALERTLOG_ENTRIES_PURGECONSEQUENCE = "ALERTLOG_ENTRIES_PURGECONSEQUENCE";
public static String ALERTLOG_ENTRIES_PURGESUCCESS = "ALERTLOG_ENTRIES_PURGESUCCESS";
public static String ALERTLOG_ENTRIES_PURGEFAILURE = "ALERTLOG_ENTRIES_PURGEFAILURE";
/**
 * STATUS, TIMESTAMP, LINENUM, STACK, NONE and TRACEFILE exist only in the ALERTLOGENTRIES_
 * spelling. CATEGORY exists only as ALERTLOG_ENTRIES_CATEGORY.
 */
public static String ALERTLOGENTRIES_STATUS = "ALERTLOGENTRIES_STATUS";
public static String ALERTLOGENTRIES_TIMESTAMP = "ALERTLOGENTRIES_TIMESTAMP";
public static String ALERTLOGENTRIES_LINENUM = "ALERTLOGENTRIES_LINENUM";
public static String ALERTLOG_ENTRIES_CATEGORY = "ALERTLOG_ENTRIES_CATEGORY";
public static String ALERTLOGENTRIES_STACK = "ALERTLOGENTRIES_STACK";
public static String ALERTLOGENTRIES_NONE = "ALERTLOGENTRIES_NONE";
public static String ALERTLOGENTRIES_TRACEFILE = "ALERTLOGENTRIES_TRACEFILE";
/**
 * Four category keys follow ALERTLOG_ENTRIES_CATEGORY: GENERIC, ARCHIVEHUNG, BLOCKCORRUPT and
 * SESSTERMINATE.
 */
public static String ALERTLOG_ENTRIES_GENERICCATEGORY = "ALERTLOG_ENTRIES_GENERICCATEGORY";
public static String ALERTLOG_ENTRIES_ARCHIVEHUNGCATEGORY = "ALERTLOG_ENTRIES_ARCHIVEHUNGCATEGORY";
public static String ALERTLOG_ENTRIES_BLOCKCORRUPTCATEGORY="ALERTLOG_ENTRIES_BLOCKCORRUPTCATEGORY";
public static String ALERTLOG_ENTRIES_SESSTERMINATECATEGORY="ALERTLOG_ENTRIES_SESSTERMINATECATEGORY";
public static String ALERTLOG_ENTRIES_CUSTOMIZATION_TIP = "ALERTLOG_ENTRIES_CUSTOMIZATION_TIP";
public static String ALERTLOGENTRIES_CUSTOMIZE = "ALERTLOGENTRIES_CUSTOMIZE";
public static String ALERTLOG_ENTRIES_CUSTOMIZE = "ALERTLOG_ENTRIES_CUSTOMIZE";
/**
 * SHOWALL and SHOWOPENALERT are two separate filter keys, and both exist only in the
 * ALERTLOG_ENTRIES_ spelling.
 */
public static String ALERTLOG_ENTRIES_SHOWALL = "ALERTLOG_ENTRIES_SHOWALL";
public static String ALERTLOG_ENTRIES_SHOWOPENALERT = "ALERTLOG_ENTRIES_SHOWOPENALERT";

// Alert Log Content
public static String ALERTLOGCONTENT_ERROR = "ALERTLOGCONTENT_ERROR";
/**
 * The five ALERTLOGCONTENT_ keys have no twin with an underscore spelling. They also differ from
 * the ALERT_LOG_CONTENT home page key.
 */
public static String ALERTLOGCONTENT_TITLE = "ALERTLOGCONTENT_TITLE";
public static String ALERTLOGCONTENT_DESC = "ALERTLOGCONTENT_DESC";
public static String ALERTLOGCONTENT_TAILHEADER = "ALERTLOGCONTENT_TAILHEADER";
public static String ALERTLOGCONTENT_LINES = "ALERTLOGCONTENT_LINES";

// Alert Log Config
public static String ALERTLOGCONFIG_PAGE_DESC = "ALERTLOGCONFIG_PAGE_DESC";
/**
 * As with the entries, config keys exist as ALERTLOGCONFIG_ and ALERTLOG_CONFIG_. Some names
 * differ by more than one underscore, for example THRESHOLDLABEL_CRITICAL against
 * THRESHOLD_LABEL_CRITICAL, and each spelling is its own key.
 */
public static String ALERTLOGCONFIG_THRESHOLD_HEADER = "ALERTLOGCONFIG_THRESHOLD_HEADER";
public static String ALERTLOGCONFIG_THRESHOLDDESC = "ALERTLOGCONFIG_THRESHOLDDESC";
public static String ALERTLOGCONFIG_THRESHOLDLABEL_CRITICAL = "ALERTLOGCONFIG_THRESHOLDLABEL_CRITICAL";
public static String ALERTLOGCONFIG_THRESHOLDLABEL_WARNING = "ALERTLOGCONFIG_THRESHOLDLABEL_WARNING";
public static String ALERTLOGCONFIG_THRESHOLD_TIP = "ALERTLOGCONFIG_THRESHOLD_TIP";
public static String ALERTLOGCONFIG_THRESHOLD_EXAMPLE = "ALERTLOGCONFIG_THRESHOLD_EXAMPLE";
public static String ALERTLOGCONFIG_PROPERTY_HEADER = "ALERTLOGCONFIG_PROPERTY_HEADER";
public static String ALERTLOGCONFIG_IGNOREDESC = "ALERTLOGCONFIG_IGNOREDESC";
public static String ALERTLOGCONFIG_IGNORELABEL = "ALERTLOGCONFIG_IGNORELABEL";
public static String ALERTLOGCONFIG_IGNORETIP = "ALERTLOGCONFIG_IGNORETIP";
public static String ALERTLOGCONFIG_IGNORE_EXAMPLE = "ALERTLOGCONFIG_IGNORE_EXAMPLE";
/**
 * The outcome keys ALERTLOGCONFIG_SUCCESS and four ALERTLOGCONFIG_ERROR_ keys take the consecutive
 * numeric values "2700" through "2704". They are the only numeric values among the alert log keys.
 */
public static String ALERTLOGCONFIG_SUCCESS = "2700";
public static String ALERTLOGCONFIG_ERROR_NOAGENT = "2701";
public static String ALERTLOGCONFIG_ERROR_NOTARGET = "2702";
public static String ALERTLOGCONFIG_ERROR_INVALIDSYNTAX = "2703";
public static String ALERTLOGCONFIG_ERROR_NOPERMISSIONS = "2704";
public static String ALERTLOG_CONFIG_PAGE_DESC = "ALERTLOG_CONFIG_PAGE_DESC";
public static String ALERTLOG_CONFIG_PROPERTY_HEADER = "ALERTLOG_CONFIG_PROPERTY_HEADER";
public static String ALERTLOG_CONFIG_IGNORE_LABEL = "ALERTLOG_CONFIG_IGNORE_LABEL";
public static String ALERTLOG_CONFIG_IGNORE_DESC = "ALERTLOG_CONFIG_IGNORE_DESC";
public static String ALERTLOG_CONFIG_IGNORE_NOTE = "ALERTLOG_CONFIG_IGNORE_NOTE";
public static String ALERTLOG_CONFIG_THRESHOLD_HEADER = "ALERTLOG_CONFIG_THRESHOLD_HEADER";
public static String ALERTLOG_CONFIG_CATEGORY_DESC = "ALERTLOG_CONFIG_CATEGORY_DESC";
public static String ALERTLOG_CONFIG_THRESHOLD_DESC = "ALERTLOG_CONFIG_THRESHOLD_DESC";
public static String ALERTLOG_CONFIG_THRESHOLD_LABEL_CRITICAL = "ALERTLOG_CONFIG_THRESHOLD_LABEL_CRITICAL";
public static String ALERTLOG_CONFIG_THRESHOLD_TIP = "ALERTLOG_CONFIG_THRESHOLD_TIP";
public static String ALERTLOG_CONFIG_THRESHOLD_NOTE = "ALERTLOG_CONFIG_THRESHOLD_NOTE";
public static String ALERTLOG_CONFIG_THRESHOLD_LABEL_WARNING = "ALERTLOG_CONFIG_THRESHOLD_LABEL_WARNING";

// Statspack Report
public static String SP_NO_DATE_ERR = "SP_NO_DATE_ERR";										
/**
 * Statspack keys share the SP_ prefix and group by a second infix, such as RTF, DI, IRA, TS, LP,
 * IEP, CS, SPS, WE, SQL, IOS, BPS, BWS, EA, RS, LATCH, CACHE, SGA and INIT_ORA. Every value in the
 * section equals its field name.
 */
public static String SP_NO_DATA_ERR = "SP_NO_DATA_ERR";										
public static String SP_MORE_TIME_ERR = "SP_MORE_TIME_ERR";									
public static String SP_BAD_START_DATE_ERR = "SP_BAD_START_DATE_ERR";						
public static String SP_HEADER = "SP_HEADER";											
public static String SP_NO = "SP_NO";														
public static String SP_YES = "SP_YES";													
public static String SP_PER_SECOND = "SP_PER_SECOND";										
public static String SP_PER_TRANSACTION = "SP_PER_TRANSACTION";									
public static String SP_TOTAL = "SP_TOTAL";												
public static String SP_STATISTIC = "SP_STATISTIC";										
public static String SP_READS = "SP_READS";												
public static String SP_WRITES = "SP_WRITES";												
public static String SP_BUF_GETS = "SP_BUF_GETS";											
public static String SP_READS_PER_EXEC = "SP_READS_PER_EXEC";									
public static String SP_WAITS = "SP_WAITS";												
public static String SP_BEGIN = "SP_BEGIN";												
public static String SP_END = "SP_END";													
public static String SP_WAIT_PERCENT = "SP_WAIT_PERCENT";									
public static String SP_AVG_TIME = "SP_AVG_TIME";										
public static String SP_GET_REQ = "SP_GET_REQ";											
public static String SP_POOL = "SP_POOL";													
/**
 * PER_TRANS lacks the SP_ prefix while sitting in this section. It differs from SP_PER_TRANSACTION
 * and the GEN_PERTRANS key.
 */
public static String PER_TRANS = "PER_TRANS";												
/**
 * The RTF keys cover report time settings. Each unit has a singular key and a plural key (DAY and
 * DAYS, HOUR and HOURS, MINUTE and MINUTES), and the six are separate strings.
 */
public static String SP_RTF_HEADER = "SP_RTF_HEADER";										
public static String SP_RTF_STANDARD = "SP_RTF_STANDARD";									
public static String SP_RTF_CUSTOM = "SP_RTF_CUSTOM";										
public static String SP_RTF_GENERATE = "SP_RTF_GENERATE";									
public static String SP_RTF_INFO = "SP_RTF_INFO";											
public static String SP_RTF_START = "SP_RTF_START";										
public static String SP_RTF_END = "SP_RTF_END";											
public static String SP_RTF_LENGTH = "SP_RTF_LENGTH";										
public static String SP_RTF_DAY = "SP_RTF_DAY";											
public static String SP_RTF_HOUR = "SP_RTF_HOUR";											
public static String SP_RTF_MINUTE = "SP_RTF_MINUTE";										
public static String SP_RTF_DAYS = "SP_RTF_DAYS";											
public static String SP_RTF_HOURS = "SP_RTF_HOURS";										
public static String SP_RTF_MINUTES = "SP_RTF_MINUTES";									
public static String SP_DI_HEADER = "SP_DI_HEADER";										
public static String SP_DI_INST_NUM = "SP_DI_INST_NUM";									
public static String SP_DI_INST_NAME = "SP_DI_INST_NAME";									
public static String SP_DI_STARTUP = "SP_DI_STARTUP";										
public static String SP_DI_CLUSTER = "SP_DI_CLUSTER";										
public static String SP_DI_VERSION = "SP_DI_VERSION";										
public static String SP_DI_HOST = "SP_DI_HOST";											
public static String SP_IRA_HEADER = "SP_IRA_HEADER";										
public static String SP_IRA_SHUTDOWN = "SP_IRA_SHUTDOWN";									
public static String SP_IRA_INFO = "SP_IRA_INFO";											
/**
 * SP_TS_HEADER, SP_TS_CHANGED and SP_TS_INFO are distinct from both TS_ families declared earlier.
 * The SP_ prefix keeps them apart.
 */
public static String SP_TS_HEADER = "SP_TS_HEADER";										
public static String SP_TS_CHANGED = "SP_TS_CHANGED";										
public static String SP_TS_INFO = "SP_TS_INFO";											
/**
 * The SP_LP_ keys are per-statistic labels. Most have no _KB variant; only PHYS_READS and
 * REDO_SIZE also have one.
 */
public static String SP_LP_HEADER = "SP_LP_HEADER";										
public static String SP_LP_REDO_SIZE = "SP_LP_REDO_SIZE";									
public static String SP_LP_LOGICAL_READS = "SP_LP_LOGICAL_READS";								
public static String SP_LP_BLOCK_CHANGES = "SP_LP_BLOCK_CHANGES";								
public static String SP_LP_PHYS_READS = "SP_LP_PHYS_READS";									
public static String SP_LP_PHYS_WRITES = "SP_LP_PHYS_WRITES";									
public static String SP_LP_USER_CALLS = "SP_LP_USER_CALLS";									
public static String SP_LP_PARSES = "SP_LP_PARSES";										
public static String SP_LP_HARD_PARSES = "SP_LP_HARD_PARSES";									
public static String SP_LP_SORTS = "SP_LP_SORTS";											
public static String SP_LP_LOGONS = "SP_LP_LOGONS";										
public static String SP_LP_EXECUTES = "SP_LP_EXECUTES";										
public static String SP_LP_TRANSACTIONS = "SP_LP_TRANSACTIONS";									
public static String SP_LP_BLOCKS_CHANGED = "SP_LP_BLOCKS_CHANGED";								
public static String SP_LP_RECURSIVE = "SP_LP_RECURSIVE";										
public static String SP_LP_ROLLBACKS = "SP_LP_ROLLBACKS";										
public static String SP_LP_ROWS_PER_SORT = "SP_LP_ROWS_PER_SORT";								
public static String SP_LP_PHYS_READS_KB = "SP_LP_PHYS_READS_KB";								
public static String SP_LP_REDO_SIZE_KB = "SP_LP_REDO_SIZE_KB";									
/**
 * The SP_IEP_ keys each name one ratio, ten in all, from BUFFER_NOWAIT to NON_PARSE_CPU.
 */
public static String SP_IEP_HEADER = "SP_IEP_HEADER";										
public static String SP_IEP_BUFFER_NOWAIT = "SP_IEP_BUFFER_NOWAIT";								
public static String SP_IEP_REDO_NOWAIT = "SP_IEP_REDO_NOWAIT";								
public static String SP_IEP_BUFFER_HIT = "SP_IEP_BUFFER_HIT";									
public static String SP_IEP_IN_MEMORY_SORT = "SP_IEP_IN_MEMORY_SORT";							
public static String SP_IEP_LIBRARY_HIT = "SP_IEP_LIBRARY_HIT";								
public static String SP_IEP_SOFT_PARSE = "SP_IEP_SOFT_PARSE";									
public static String SP_IEP_EXECUTE_PARSE = "SP_IEP_EXECUTE_PARSE";							
public static String SP_IEP_LATCH_HIT = "SP_IEP_LATCH_HIT";									
public static String SP_IEP_PARSE_CPU = "SP_IEP_PARSE_CPU";									
public static String SP_IEP_NON_PARSE_CPU = "SP_IEP_NON_PARSE_CPU";								
public static String SP_CS_HEADER = "SP_CS_HEADER";										
public static String SP_CS_DB_BLOCK_BUFFER = "SP_CS_DB_BLOCK_BUFFER";							
public static String SP_CS_LOG_BUFFER = "SP_CS_LOG_BUFFER";									
public static String SP_CS_DB_BLOCK_SIZE = "SP_CS_DB_BLOCK_SIZE";								
public static String SP_CS_SHARED_POOL_SIZE = "SP_CS_SHARED_POOL_SIZE";							
public static String SP_SPS_HEADER = "SP_SPS_HEADER";										
public static String SP_SPS_MEM_USAGE_PCT = "SP_SPS_MEM_USAGE_PCT";								
public static String SP_SPS_PCT_SQL = "SP_SPS_PCT_SQL";									
public static String SP_SPS_PCT_SQL_MEM = "SP_SPS_PCT_SQL_MEM";								
public static String SP_WE_HEADER = "SP_WE_HEADER";										
public static String SP_BG_WE_HEADER = "SP_BG_WE_HEADER";									
public static String SP_TP5_WE_HEADER = "SP_TP5_WE_HEADER";								
public static String SP_WE_INFO = "SP_WE_INFO";											
public static String SP_WE_EVENT = "SP_WE_EVENT";											
public static String SP_WE_TIMEOUTS = "SP_WE_TIMEOUTS";									
public static String SP_WE_WAIT_TIME = "SP_WE_WAIT_TIME";									
public static String SP_WE_AVG_WAIT = "SP_WE_AVG_WAIT";									
public static String SP_WE_WAIT_TXN = "SP_WE_WAIT_TXN";									
/**
 * Five SQL report sections, GETS, READ, EXEC, SMEM and VERS, each have a _HEADER and a _THRESHOLD
 * key. Only GETS also has a _NOTE.
 */
public static String SP_SQL_GETS_HEADER = "SP_SQL_GETS_HEADER";								
public static String SP_SQL_READ_HEADER = "SP_SQL_READ_HEADER";								
public static String SP_SQL_EXEC_HEADER = "SP_SQL_EXEC_HEADER";								
public static String SP_SQL_SMEM_HEADER = "SP_SQL_SMEM_HEADER";								
public static String SP_SQL_VERS_HEADER = "SP_SQL_VERS_HEADER";								
public static String SP_SQL_GETS_NOTE = "SP_SQL_GETS_NOTE";									
public static String SP_SQL_GETS_THRESHOLD = "SP_SQL_GETS_THRESHOLD";							
public static String SP_SQL_READ_THRESHOLD = "SP_SQL_READ_THRESHOLD";							
public static String SP_SQL_EXEC_THRESHOLD = "SP_SQL_EXEC_THRESHOLD";							
public static String SP_SQL_SMEM_THRESHOLD = "SP_SQL_SMEM_THRESHOLD";							
public static String SP_SQL_VERS_THRESHOLD = "SP_SQL_VERS_THRESHOLD";							
public static String SP_SQL_EXEC = "SP_SQL_EXEC";											
public static String SP_SQL_GETS_PER_EXEC = "SP_SQL_GETS_PER_EXEC";							
public static String SP_SQL_HASH_VALUE = "SP_SQL_HASH_VALUE";									
public static String SP_SQL_STATEMENT = "SP_SQL_STATEMENT";									
public static String SP_SQL_ROWS_PROC = "SP_SQL_ROWS_PROC";									
public static String SP_SQL_ROWS_PER_EXEC = "SP_SQL_ROWS_PER_EXEC";							
public static String SP_SQL_SHARABLE_MEM = "SP_SQL_SHARABLE_MEM";								
public static String SP_SQL_VERSION_CNT = "SP_SQL_VERSION_CNT";								
public static String SP_IAS_HEADER = "SP_IAS_HEADER";										
/**
 * Table and file I/O statistics each have a HEADER and an INFO key (SP_TBL_IOS_ and SP_FIL_IOS_).
 * The SP_IOS_ column keys that follow serve both.
 */
public static String SP_TBL_IOS_HEADER = "SP_TBL_IOS_HEADER";								
public static String SP_FIL_IOS_HEADER = "SP_FIL_IOS_HEADER";								
public static String SP_TBL_IOS_INFO = "SP_TBL_IOS_INFO";									
public static String SP_FIL_IOS_INFO = "SP_FIL_IOS_INFO";									
public static String SP_IOS_FILENAME = "SP_IOS_FILENAME";									
public static String SP_IOS_TABLESPACE = "SP_IOS_TABLESPACE";									
public static String SP_IOS_AVG_READS = "SP_IOS_AVG_READS";									
public static String SP_IOS_BUF_WAITS = "SP_IOS_BUF_WAITS";									
public static String SP_IOS_AVG_BUF_WAITS = "SP_IOS_AVG_BUF_WAITS";								
public static String SP_IOS_AVG_READS_PER_SEC = "SP_IOS_AVG_READS_PER_SEC";							
public static String SP_IOS_AVG_WRITES = "SP_IOS_AVG_WRITES";									
public static String SP_IOS_AVG_BLOCKS = "SP_IOS_AVG_BLOCKS";									
public static String SP_BPS_HEADER = "SP_BPS_HEADER";										
public static String SP_BPS_INFO = "SP_BPS_INFO";											
public static String SP_BPS_CONSISTENT_GETS = "SP_BPS_CONSISTENT_GETS";						
public static String SP_BPS_PHY_WRITES = "SP_BPS_PHY_WRITES";									
public static String SP_BPS_FREE_BUF_WAITS = "SP_BPS_FREE_BUF_WAITS";							
public static String SP_BPS_WRITE_COMP_WAITS = "SP_BPS_WRITE_COMP_WAITS";						
public static String SP_BPS_BUF_BUSY_WAITS = "SP_BPS_BUF_BUSY_WAITS";							
public static String SP_BWS_HEADER = "SP_BWS_HEADER";										
public static String SP_BWS_INFO = "SP_BWS_INFO";											
public static String SP_BWS_CLASS = "SP_BWS_CLASS";										
public static String SP_EA_HEADER = "SP_EA_HEADER";										
public static String SP_EA_INFO = "SP_EA_INFO";											
public static String SP_EA_ENQUEUE = "SP_EA_ENQUEUE";										
/**
 * Rollback statistics split into STAT and STOR, and latch statistics into ACT, SLP and MIS. Each
 * part has a HEADER and an INFO key.
 */
public static String SP_RS_STAT_HEADER = "SP_RS_STAT_HEADER";									
public static String SP_RS_STOR_HEADER = "SP_RS_STOR_HEADER";									
public static String SP_RS_STAT_INFO = "SP_RS_STAT_INFO";									
public static String SP_RS_STOR_INFO = "SP_RS_STOR_INFO";									
public static String SP_RS_NUMBER = "SP_RS_NUMBER";										
public static String SP_RS_TXN_TABLE_GETS = "SP_RS_TXN_TABLE_GETS";							
public static String SP_RS_PCT_WAITS = "SP_RS_PCT_WAITS";										
public static String SP_RS_UNDO_BYTES_WRITTEN = "SP_RS_UNDO_BYTES_WRITTEN";					
public static String SP_RS_WRAPS = "SP_RS_WRAPS";											
public static String SP_RS_SHRINKS = "SP_RS_SHRINKS";										
public static String SP_RS_EXTENDS = "SP_RS_EXTENDS";										
public static String SP_RS_SEGMENT_SIZE = "SP_RS_SEGMENT_SIZE";								
public static String SP_RS_AVG_ACTIVE = "SP_RS_AVG_ACTIVE";									
public static String SP_RS_OPTIMAL_SIZE = "SP_RS_OPTIMAL_SIZE";								
public static String SP_RS_MAX_SIZE = "SP_RS_MAX_SIZE";										
public static String SP_LATCH_ACT_HEADER = "SP_LATCH_ACT_HEADER";								
public static String SP_LATCH_SLP_HEADER = "SP_LATCH_SLP_HEADER";								
public static String SP_LATCH_MIS_HEADER = "SP_LATCH_MIS_HEADER";								
public static String SP_LATCH_ACT_INFO = "SP_LATCH_ACT_INFO";									
public static String SP_LATCH_SLP_INFO = "SP_LATCH_SLP_INFO";									
public static String SP_LATCH_MIS_INFO = "SP_LATCH_MIS_INFO";									
public static String SP_LATCH_NAME = "SP_LATCH_NAME";										
public static String SP_LATCH_PCT_GET_MISSES = "SP_LATCH_PCT_GET_MISSES";						
public static String SP_LATCH_AVG_SLPS_PER_MISS = "SP_LATCH_AVG_SLPS_PER_MISS";				
public static String SP_LATCH_NOWAIT_REQ = "SP_LATCH_NOWAIT_REQ";								
public static String SP_LATCH_PCT_NOWAIT_MISSES = "SP_LATCH_PCT_NOWAIT_MISSES";				
public static String SP_LATCH_SLEEPS = "SP_LATCH_SLEEPS";										
public static String SP_LATCH_SPIN_GETS = "SP_LATCH_SPIN_GETS";								
public static String SP_LATCH_MISSES = "SP_LATCH_MISSES";										
public static String SP_LATCH_SPIN_AND_SLEEP = "SP_LATCH_SPIN_AND_SLEEP";						
public static String SP_LATCH_WHERE = "SP_LATCH_WHERE";										
public static String SP_LATCH_NOWAIT_MISSES = "SP_LATCH_NOWAIT_MISSES";						
public static String SP_LATCH_WAITER_SLEEPS = "SP_LATCH_WAITER_SLEEPS";						
/**
 * Dictionary and library cache sections each have a HEADER and an INFO key. The SP_CACHE_ column
 * keys after them have no DIC or LIB infix.
 */
public static String SP_CACHE_DIC_HEADER = "SP_CACHE_DIC_HEADER";								
public static String SP_CACHE_LIB_HEADER = "SP_CACHE_LIB_HEADER";								
public static String SP_CACHE_DIC_INFO = "SP_CACHE_DIC_INFO";									
public static String SP_CACHE_LIB_INFO = "SP_CACHE_LIB_INFO";									
public static String SP_CACHE_NAME = "SP_CACHE_NAME";										
public static String SP_CACHE_PCT_MISSES = "SP_CACHE_PCT_MISSES";								
public static String SP_CACHE_SCAN_REQ = "SP_CACHE_SCAN_REQ";									
public static String SP_CACHE_MOD_REQ = "SP_CACHE_MOD_REQ";									
public static String SP_CACHE_FINAL_USAGE = "SP_CACHE_FINAL_USAGE";							
public static String SP_CACHE_PCT_SGA = "SP_CACHE_PCT_SGA";									
public static String SP_CACHE_NAMESPACE = "SP_CACHE_NAMESPACE";								
public static String SP_CACHE_PIN_REQ = "SP_CACHE_PIN_REQ";									
public static String SP_CACHE_RELOADS = "SP_CACHE_RELOADS";									
public static String SP_CACHE_INVALIDATIONS = "SP_CACHE_INVALIDATIONS";						
public static String SP_SGA_MEM_HEADER = "SP_SGA_MEM_HEADER";									
public static String SP_SGA_BRK_HEADER = "SP_SGA_BRK_HEADER";									
public static String SP_SGA_REGIONS = "SP_SGA_REGIONS";										
public static String SP_SGA_SIZE = "SP_SGA_SIZE";											
public static String SP_SGA_NAME = "SP_SGA_NAME";											
public static String SP_SGA_DIFFERENCE = "SP_SGA_DIFFERENCE";									
/**
 * INIT_PARAMS carries no SP_ prefix and differs from SP_INIT_ORA_HEADER and from ALL_INIT_PARAMS
 * further down.
 */
public static String INIT_PARAMS = "INIT_PARAMS";											
public static String SP_INIT_ORA_HEADER = "SP_INIT_ORA_HEADER";								
public static String SP_INIT_ORA_PARAM_NAME = "SP_INIT_ORA_PARAM_NAME";						

// Session Wait Drilldown
public static String WAIT_EVENT_TIP = "WAIT_EVENT_TIP";
/**
 * Three wait views, SESS_WAIT, TIME_WAIT and TOTAL_WAIT, each have _HDR, _SUBHDR and _NODATA keys
 * and one column key of their own. WAIT_EVENT and WAIT_EVENT_TIP are separate from WAIT_EVENT_HDR
 * in the contention section.
 */
public static String SQL_STATEMENT = "SQL_STATEMENT";
public static String SESSIONS_WAITING = "SESSIONS_WAITING";
public static String NO_SESS_WAITING = "NO_SESS_WAITING";
public static String SESS_WAIT_HDR = "SESS_WAIT_HDR";
public static String SESS_WAIT_SUBHDR = "SESS_WAIT_SUBHDR";
public static String SESS_WAIT_NODATA = "SESS_WAIT_NODATA";
public static String WAIT_EVENT = "WAIT_EVENT";
public static String SESS_WAIT_COUNT = "SESS_WAIT_COUNT";
public static String TIME_WAIT_HDR = "TIME_WAIT_HDR";
public static String TIME_WAIT_SUBHDR = "TIME_WAIT_SUBHDR";
public static String TIME_WAIT_NODATA = "TIME_WAIT_NODATA";
public static String TIME_WAIT_TIME = "TIME_WAIT_TIME";
public static String TOTAL_WAIT_HDR = "TOTAL_WAIT_HDR";
public static String TOTAL_WAIT_SUBHDR="TOTAL_WAIT_SUBHDR";
public static String TOTAL_WAIT_NODATA = "TOTAL_WAIT_NODATA";
public static String TOTAL_WAIT_COUNT = "TOTAL_WAIT_COUNT";

// SGA Overview
public static String SGA_OVERVIEW_HEADER = "SGA_OVERVIEW_HEADER";
/**
 * The shared pool and the Java pool each have a _FREE and an _IN_USE key. The large pool has _FREE
 * and _SESS_HEAP instead, so the three pools do not share one set of suffixes.
 */
public static String SGA_SHARED_POOL_TITLE = "SGA_SHARED_POOL_TITLE";
public static String SGA_BREAKDOWN_TITLE = "SGA_BREAKDOWN_TITLE";
public static String SGA_COMPONENT = "SGA_COMPONENT";
public static String SGA_BYTES = "SGA_BYTES";
public static String SGA_HIT_PCT_TITLE = "SGA_HIT_PCT_TITLE";
public static String SGA_REQUEST_MISS_TITLE = "SGA_REQUEST_MISS_TITLE";
public static String SGA_SHD_POOL_RSVD_MISS = "SGA_SHD_POOL_RSVD_MISS";
public static String SGA_SHD_POOL_RSVD_FAIL = "SGA_SHD_POOL_RSVD_FAIL";
public static String SGA_INSTANCE_PARAMS = "SGA_INSTANCE_PARAMS";
public static String SGA_DB_BLOCK_BUFFERS = "SGA_DB_BLOCK_BUFFERS";
public static String SGA_LOG_BUFFER = "SGA_LOG_BUFFER";
public static String SGA_FIXED_SGA = "SGA_FIXED_SGA";
public static String SGA_SHARED_POOL_FREE = "SGA_SHARED_POOL_FREE";
public static String SGA_SHARED_POOL_IN_USE = "SGA_SHARED_POOL_IN_USE";
public static String SGA_JAVA_POOL_FREE = "SGA_JAVA_POOL_FREE";
public static String SGA_JAVA_POOL_IN_USE = "SGA_JAVA_POOL_IN_USE";
public static String SGA_LARGE_POOL_FREE = "SGA_LARGE_POOL_FREE";
public static String SGA_LARGE_POOL_SESS_HEAP = "SGA_LARGE_POOL_SESS_HEAP";
/**
 * SGA_COLHDR_SIZEBYTES and SGA_COLHDR_SIZEPCT are column headings. They differ from SGA_BYTES and
 * from SGA_TOTAL_SIZE.
 */
public static String SGA_COLHDR_SIZEBYTES = "SGA_COLHDR_SIZEBYTES";
public static String SGA_COLHDR_SIZEPCT = "SGA_COLHDR_SIZEPCT";
public static String SGA_TOTAL_SIZE = "SGA_TOTAL_SIZE";

// Realtime/Historical Page
public static String AUTOMATICALLY_REFRESH = "AUTOMATICALLY_REFRESH";
/**
 * The REAL_TIME_ keys and the HIST_ keys name refresh and history choices. Every field is a
 * String, so no interval length is stored here, and the REAL_TIME_AUTO_ keys further down are
 * separate choices.
 */
public static String MANUALLY_REFRESH = "MANUALLY_REFRESH";
public static String LAST_UPDATED_TIME = "LAST_UPDATED_TIME";
public static String REFRESH_LABEL = "REFRESH_LABEL";
public static String PAGE_REFRESHED = "PAGE_REFRESHED";
public static String REAL_TIME_30_SEC = "REAL_TIME_30_SEC";
public static String REAL_TIME_1_MIN = "REAL_TIME_1_MIN";
public static String REAL_TIME_5_MIN = "REAL_TIME_5_MIN";
public static String REAL_TIME_MANUAL = "REAL_TIME_MANUAL";
public static String HIST_24_HOURS = "HIST_24_HOURS";
public static String HIST_7_DAYS = "HIST_7_DAYS";
public static String HIST_31_DAYS = "HIST_31_DAYS";
public static String HIST_CUSTOMIZED = "HIST_CUSTOMIZED";
public static String HIST_INTERVAL = "HIST_INTERVAL";
public static String HISTORICAL = "HISTORICAL";
/**
 * HIST_DETAIL_CUST_HDR, HIST_24HOUR_DETAIL_HDR, HIST_30MIN_DETAIL_HDR and HIST_DETAIL_HDR are four
 * separate heading keys for the history detail views.
 */
public static String HIST_DETAIL_CUST_HDR= "HIST_DETAIL_CUST_HDR";
public static String HIST_INTERVAL_SELECTION = "HIST_INTERVAL_SELECTION";
public static String HIST_PICKER_INSTR_1DAY = "HIST_PICKER_INSTR_1DAY";
public static String HIST_24HOUR_DETAIL_HDR = "HIST_24HOUR_DETAIL_HDR";
public static String HIST_30MIN_DETAIL_HDR = "HIST_30MIN_DETAIL_HDR";
public static String HIST_DETAIL_HDR = "HIST_DETAIL_HDR";
public static String SELECT_PERIOD_RANGE = "SELECT_PERIOD_RANGE";
public static String VIEW_DATA_LABEL = "VIEW_DATA_LABEL";
public static String GO_FORWARD = "GO_FORWARD";
public static String GO_BACKWARD = "GO_BACKWARD";
public static String TIME_BAND_24HOUR_INSTR = "TIME_BAND_24HOUR_INSTR";
public static String ALL_DATA = "ALL_DATA";
public static String ALL_DAYS = "ALL_DAYS";
/**
 * The step keys come in symmetric pairs, BACK_ and FORWARD_, for 30_MIN and 6_HOURS. GO_FORWARD
 * and GO_BACKWARD above are generic forms of the same direction.
 */
public static String BACK_30_MIN = "BACK_30_MIN";
public static String BACK_6_HOURS = "BACK_6_HOURS";
public static String FORWARD_30_MIN = "FORWARD_30_MIN";
public static String FORWARD_6_HOURS ="FORWARD_6_HOURS";

// Top Consumers Page
public static String TC_HDR = "TC_HDR";
/**
 * The TC_ keys cover the Top Consumers page. TC_TOPSESS_ARGS_HEADER and TC_TOPSQL_ARGS_HEADER are
 * one argument header each for sessions and SQL.
 */
public static String TC_TITLE = "TC_TITLE";
public static String TC_ARGS_TITLE = "TC_ARGS_TITLE";
public static String TC_TOPSESS_ARGS_HEADER = "TC_TOPSESS_ARGS_HEADER";
public static String TC_TOPSQL_ARGS_HEADER = "TC_TOPSQL_ARGS_HEADER";
public static String TC_HARD_PARSES  = "TC_HARD_PARSES";
public static String TC_PARSE_COUNT  = "TC_PARSE_COUNT";
public static String TC_PARSES_HEADER  = "TC_PARSES_HEADER";
public static String TC_PHYS_READS = "TC_PHYS_READS";
public static String TC_BUFFER_CACHE_ACTIVITY = "TC_BUFFER_CACHE_ACTIVITY";
public static String TC_BUFFER_CACHE_IPARAMS = "TC_BUFFER_CACHE_IPARAMS";
public static String TC_DETAILS_LINK = "TC_DETAILS_LINK";

//Buffer Cache
public static String BC_PAGE_TITLE = "BC_PAGE_TITLE";
/**
 * BC_PER_SEC_HEADER and BC_PER_TXN_HEADER follow the per-second and per-transaction split used by
 * the RC_ triplets, but they are separate keys.
 */
public static String BC_PAGE_HEADER = "BC_PAGE_HEADER";
public static String BC_PER_SEC_HEADER = "BC_PER_SEC_HEADER";
public static String BC_PER_TXN_HEADER = "BC_PER_TXN_HEADER";
public static String BC_TOP_SESSIONS_HEADER = "BC_TOP_SESSIONS_HEADER";
public static String BC_TOP_SQL_HEADER = "BC_TOP_SQL_HEADER";

//Misc Timed Stats
public static String TIMED_STATISTICS = "TIMED_STATISTICS";
/**
 * TIMED_STATISTICS_ON, _OFF and _FALSE are three different strings. TS_OFF_SL_BASIC brings the TS_
 * prefix into a third, unrelated section.
 */
public static String TIMED_STATISTICS_ON = "TIMED_STATISTICS_ON";
public static String TIMED_STATISTICS_OFF = "TIMED_STATISTICS_OFF";
public static String TIMED_STATISTICS_FALSE = "TIMED_STATISTICS_FALSE";
public static String STATISTICS_LEVEL_BASIC = "STATISTICS_LEVEL_BASIC";
public static String WARN_PERF_PAGE_DATA_INVALID = "WARN_PERF_PAGE_DATA_INVALID";
public static String TS_OFF_SL_BASIC = "TS_OFF_SL_BASIC";
public static String SET_TIMED_STATS_TRUE = "SET_TIMED_STATS_TRUE";
public static String SET_STATS_LEVEL_TYP = "SET_STATS_LEVEL_TYP";

//Summary of Sessions
public static String SS_TITLE = "SS_TITLE";
/**
 * The SS_ keys split into a session part and a SQL part. SS_NODATA and SS_SQL_NODATA are the
 * empty-result key for each.
 */
public static String SS_HEADER = "SS_HEADER";
public static String SS_SQL_HEADER = "SS_SQL_HEADER";
public static String SS_SESS_HEADER = "SS_SESS_HEADER";
public static String SS_NODATA = "SS_NODATA";
public static String SS_SQL_NODATA = "SS_SQL_NODATA";

//Redo Analysis
public static String REDO_TITLE = "REDO_TITLE";
/**
 * Five redo statistics each have a plain key and a _TRANS key: ENTRIES, SPACE, SYNCH_WRITES,
 * WRITTEN and WRITES. REDO_ENT, REDO_SYNCH_WRTS and REDO_WRTS are short forms with values of their
 * own, not aliases of the long ones.
 */
public static String REDO_HEADER = "REDO_HEADER";
public static String REDO_LOG_WRITE_COL = "REDO_LOG_WRITE_COL";
public static String REDO_ALLOC_COL = "REDO_ALLOC_COL";
public static String REDO_ALLOC_TRANS_COL = "REDO_ALLOC_TRANS_COL";
public static String REDO_STATISTICS = "REDO_STATISTICS";
public static String REDO_STATISTICS_TRANS = "REDO_STATISTICS_TRANS";
public static String REDO_ENTRIES = "REDO_ENTRIES";
public static String REDO_SPACE = "REDO_SPACE";
public static String REDO_SYNCH_WRITES = "REDO_SYNCH_WRITES";
public static String REDO_WRITTEN = "REDO_WRITTEN";
public static String REDO_WRITES = "REDO_WRITES";
public static String REDO_SIZE = "REDO_SIZE";
public static String REDO_IP_LOG_BUFFER = "REDO_IP_LOG_BUFFER";
public static String REDO_ENTRIES_TRANS = "REDO_ENTRIES_TRANS";
public static String REDO_SPACE_TRANS = "REDO_SPACE_TRANS";
public static String REDO_SYNCH_WRITES_TRANS = "REDO_SYNCH_WRITES_TRANS";
public static String REDO_WRITTEN_TRANS = "REDO_WRITTEN_TRANS";
public static String REDO_WRITES_TRANS = "REDO_WRITES_TRANS";
public static String REDO_ALLOC_RETRIES = "REDO_ALLOC_RETRIES";
public static String REDO_LOG_STATISTICS = "REDO_LOG_STATISTICS";
public static String REDO_ENT = "REDO_ENT";
public static String REDO_LOG_SPACE_REQ = "REDO_LOG_SPACE_REQ";
public static String REDO_BLOCKS_WRITTEN = "REDO_BLOCKS_WRITTEN";
public static String REDO_SYNCH_WRTS = "REDO_SYNCH_WRTS";
public static String REDO_WRTS = "REDO_WRTS";

//Sessions Overview
public static String SESSOVERVIEW_PAGE_TITLE = "SESSOVERVIEW_PAGE_TITLE";
/**
 * These SESSOVERVIEW_ keys sit in a second Sessions Overview section. Unlike SESSION_COUNT in the
 * first, they have their field names as values.
 */
public static String SESSOVERVIEW_ACTIVE = "SESSOVERVIEW_ACTIVE";
public static String SESSOVERVIEW_INACTIVE = "SESSOVERVIEW_INACTIVE";
public static String SESSOVERVIEW_TOTAL = "SESSOVERVIEW_TOTAL";

//Latch Analysis
public static String LA_TITLE = "LA_TITLE";
/**
 * The four LA_SLEEP_ keys, ONE to FOUR, spell their number in words, and their values match.
 * Nothing in this interface ties them to numeric sleep counts.
 */
public static String LA_HEADER = "LA_HEADER";
public static String LA_LATCH_SLEEPS_HDR = "LA_LATCH_SLEEPS_HDR";
public static String LA_NODATA = "LA_NODATA";
public static String LA_LATCH = "LA_LATCH";
public static String LA_SLEEPS = "LA_SLEEPS";
public static String LA_SLEEP_ONE = "LA_SLEEP_ONE";
public static String LA_SLEEP_TWO = "LA_SLEEP_TWO";
public static String LA_SLEEP_THREE = "LA_SLEEP_THREE";
public static String LA_SLEEP_FOUR = "LA_SLEEP_FOUR";
/**
 * Each latch ratio key sits beside the counts it names. MISS_GET_RATIO uses LA_MISSES and LA_GETS,
 * and IMMED_MISS_RATIO uses the IMMED_ pair.
 */
public static String LA_MISS_GET_RATIO = "LA_MISS_GET_RATIO";
public static String LA_IMMED_MISS_RATIO = "LA_IMMED_MISS_RATIO";
public static String LA_GET_MISS_RATES = "LA_GET_MISS_RATES";
public static String LA_MISSES = "LA_MISSES";
public static String LA_IMMED_MISSES = "LA_IMMED_MISSES";
public static String LA_GETS = "LA_GETS";
public static String LA_IMMED_GETS = "LA_IMMED_GETS";
public static String LA_SPINS = "LA_SPINS";
public static String LA_SPIN_RATIO = "LA_SPIN_RATIO";
public static String LA_TOP_SLEEPS_HDR = "LA_TOP_SLEEPS_HDR";

//Kill Session
public static String KS_TITLE = "KS_TITLE";
/**
 * The KS_ kill-session keys include two options, IMMEDIATE and POSTTRANS, and an _INSTR key for
 * each. KS_SUCCEED is declared separately further down.
 */
public static String KS_HEADER = "KS_HEADER";
public static String KS_MSG = "KS_MSG";
public static String KS_MSG_AS = "KS_MSG_AS";
public static String KS_INSTR = "KS_INSTR";
public static String KS_IMMEDIATE = "KS_IMMEDIATE";
public static String KS_POSTTRANS = "KS_POSTTRANS";
public static String KS_KILL = "KS_KILL";
public static String KS_IMMED_INSTR = "KS_IMMED_INSTR";
public static String KS_POSTTRANS_INSTR = "KS_POSTTRANS_INSTR";


//DBGlobalStatusPage
public static String DATABASES_WITH_MOST_SESSIONS = "DATABASES_WITH_MOST_SESSIONS";
/**
 * The global status keys name four ranked database lists. Each value equals its field name.
 */
public static String WORST_DATABASES_BY_RESPONSE_TIME = "WORST_DATABASES_BY_RESPONSE_TIME";
public static String WORST_DATABASES_BY_TIME_WAITING = "WORST_DATABASES_BY_TIME_WAITING";
public static String LEAST_AVAILABLE_DATABASES = "LEAST_AVAILABLE_DATABASES";

//DBAController
public static String KS_SUCCEED = "KS_SUCCEED";

// OpsConsole
public static String CHANGE_STATE = "CHANGE_STATE";
/**
 * STARTUP and SHUTDOWN are bare state keys. DB_CONSOLE_STARTUP_DB_LABEL is a separate, longer
 * label.
 */
public static String STARTUP  = "STARTUP";
public static String SHUTDOWN = "SHUTDOWN";
public static String DB_CONSOLE_STARTUP_DB_LABEL = "DB_CONSOLE_STARTUP_DB_LABEL";
 
// DBSystemMaintenancePage
public static String REPDOWN_INTRO_TEXT = "REPDOWN_INTRO_TEXT";
/**
 * The configuration keys under system maintenance have their field names as values.
 * DB_FEATURE_USAGE_STATS is grouped with them.
 */
public static String CONFIGURATION_MANAGEMENT_HEADER = "CONFIGURATION_MANAGEMENT_HEADER";
public static String COMPARE_CONFIG = "COMPARE_CONFIG";
public static String LAST_COLLECTED_CONFIG = "LAST_COLLECTED_CONFIG";
public static String DB_FEATURE_USAGE_STATS = "DB_FEATURE_USAGE_STATS";
 
// DBCloningPage 
public static String CLONING_HEADER = "CLONING_HEADER"; 
/**
 * CLONING_HEADER and CLONE_DATABASE_LINK_TEXT differ from CLONE_HOME in the maintenance navigation
 * keys.
 */
public static String CLONE_DATABASE_LINK_TEXT = "CLONE_DATABASE_LINK_TEXT";
 
// Database Initialization Parameters
public static String MEMORY_PARAMS ="MEMORY_PARAMS";
/**
 * MEMORY_PARAMS, RECOVERY_PARAMS and ALL_INIT_PARAMS are three parameter view keys. They differ
 * from INIT_PARAMS and SGA_INSTANCE_PARAMS.
 */
public static String RECOVERY_PARAMS = "RECOVERY_PARAMS"; 
public static String ALL_INIT_PARAMS = "ALL_INIT_PARAMS";

/**
 * Navigation category keys start here. Bare words such as RECOVERY, RESOURCE and SCHEDULER differ
 * from longer forms like RECOVERY_SETTINGS and RECOVERY_CATALOG, which appear further down.
 */
public static String RECOVERY = "RECOVERY";
public static String RESOURCE = "RESOURCE";
public static String RESOURCE_MAN = "RESOURCE_MAN";
public static String RESOURCE_MONITORS = "RESOURCE_MONITORS";
public static String RESOURCE_MAPPINGS = "RESOURCE_MAPPINGS";
public static String RESOURCE_CONS_GROUPS = "RESOURCE_CONS_GROUPS";
public static String RESOURCE_GROUP_DIRECTIVES = "RESOURCE_GROUP_DIRECTIVES";
public static String RESOURCE_PLANS = "RESOURCE_PLANS";
public static String SCHEDULER = "SCHEDULER";
public static String JOBS = "JOBS";
public static String PROGRAMS = "PROGRAMS";
public static String JOB_CLASSES = "JOB_CLASSES";
public static String WINDOWS = "WINDOWS";
public static String SCHEDULES = "SCHEDULES";
public static String JOB_GROUPS = "JOB_GROUPS";
public static String WINDOW_GROUPS = "WINDOW_GROUPS";
/**
 * SCHEMA is followed by its object type keys, from TABLES to TABLETYPES. VIEWS, a plural key,
 * differs from the generic VIEW button key.
 */
public static String SCHEMA = "SCHEMA";
public static String TABLES = "TABLES";
public static String INDEXES = "INDEXES";
public static String VIEWS = "VIEWS";
public static String SYNONYMS = "SYNONYMS";
public static String SEQUENCES = "SEQUENCES";
public static String DATABASE_LINKS = "DATABASE_LINKS";
public static String SOURCE_TYPES = "SOURCE_TYPES";
public static String PACKAGES = "PACKAGES";
public static String PACKAGE_BODIES = "PACKAGE_BODIES";
public static String PROCEDURES = "PROCEDURES";
public static String FUNCTIONS = "FUNCTIONS";
public static String TRIGGERS = "TRIGGERS";
public static String JAVASOURCES = "JAVASOURCES";
public static String JAVACLASSES = "JAVACLASSES";
public static String USER_TYPES = "USER_TYPES";
public static String ARRAYTYPES = "ARRAYTYPES";
public static String OBJECTTYPES = "OBJECTTYPES";
public static String TABLETYPES = "TABLETYPES";

/**
 * The three security keys are USERS, ROLES and PROFILES. USERS is a different string from the USER
 * statistic category.
 */
public static String SECURITY = "SECURITY";
public static String USERS = "USERS";
public static String ROLES = "ROLES";
public static String PROFILES = "PROFILES";

/**
 * STORAGE lists file and segment kinds as plural keys, followed by the WAREHOUSE and OLAP keys.
 * NON_OLAP_DIMENSIONS differs from DIMENSIONS.
 */
public static String STORAGE = "STORAGE";
public static String CONTROLFILES = "CONTROLFILES"; 
public static String TABLESPACES = "TABLESPACES"; 
public static String DATAFILES = "DATAFILES"; 
public static String RB_SEGMENTS = "RB_SEGMENTS"; 
public static String REDOLOGS = "REDOLOGS"; 
public static String ARCHIVELOGS = "ARCHIVELOGS"; 
public static String DISKGROUPS = "DISKGROUPS"; 
public static String WAREHOUSE = "WAREHOUSE";
public static String CUBES = "CUBES";
public static String DIMENSIONS = "DIMENSIONS";
public static String NON_OLAP_DIMENSIONS = "NON_OLAP_DIMENSIONS"; 
public static String MEASURE_FOLDERS = "MEASURE_FOLDERS";
public static String OLAP = "OLAP";

/**
 * BACKUP_RECOVERY heads the backup keys. LAST_BACKUP and LAST_BACKUP_OK, in the high availability
 * keys, are separate from them.
 */
public static String BACKUP_RECOVERY = "BACKUP_RECOVERY";
public static String BACKUP = "BACKUP";
public static String BACKUP_SETTINGS = "BACKUP_SETTINGS";
public static String RECOVERY_SETTINGS = "RECOVERY_SETTINGS";
public static String BACKUP_MGMT = "BACKUP_MGMT";
public static String RECOVERY_CATALOG = "RECOVERY_CATALOG";

public static String ANALYZE = "ANALYZE";
public static String WORKLOAD = "WORKLOAD";
public static String WORKLOAD_REPOS = "WORKLOAD_REPOS";
public static String SQL_REPOS = "SQL_REPOS";

public static String TOOLS = "TOOLS"; //Tools
public static String FOR_DEVELOPERS = "FOR_DEVELOPERS";
public static String SQL_WORKBENCH = "SQL_WORKBENCH";
public static String GATHER_STATS = "GATHER_STATS";

public static String DATA_MGMT = "DATA_MGMT";
public static String EXPORT_TO_FILE = "EXPORT_TO_FILE";
public static String IMPORT_FROM_FILE = "IMPORT_FROM_FILE";
public static String LOAD_DATA_FROM_FILE = "LOAD_DATA_FROM_FILE";
public static String MOVE_DATA = "MOVE_DATA";

public static String MAINTENANCE = "MAINTENANCE";
public static String HARD_AND_SOFT_CONFIG = "HARD_AND_SOFT_CONFIG";
public static String APPLY_PATCH = "APPLY_PATCH";
public static String CLONE_HOME = "CLONE_HOME";
public static String PATCH = "PATCH";
public static String SOFTWARE_MGMT = "SOFTWARE_MGMT";

public static String REORGANIZE_OBJECTS = "REORGANIZE_OBJECTS";
public static String MAKE_TBSP_LOCALLY_MANAGED = "MAKE_TBSP_LOCALLY_MANAGED";
public static String SQLACCESS_ADVISOR="SQLACCESS_ADVISOR";
public static String SHRINK_ADVISOR="SHRINK_ADVISOR";
		
/**
 * DATAGUARD has two detail keys, _ROLE and _STATUS. ADDSTANDBY, MTTR and RAC_SERVICES complete
 * this high availability group.
 */
public static String HIGHAVAIL = "HIGHAVAIL";
public static String DATAGUARD = "DATAGUARD";
public static String DATAGUARD_ROLE = "DATAGUARD_ROLE";
public static String DATAGUARD_STATUS = "DATAGUARD_STATUS";
public static String ADDSTANDBY = "ADDSTANDBY";
public static String MTTR = "MTTR";
public static String LAST_BACKUP = "LAST_BACKUP";
public static String LAST_BACKUP_OK = "LAST_BACKUP_OK";
public static String RAC_SERVICES = "RAC_SERVICES";

        /**
         * These four summary keys are indented further than their neighbours. Indentation has no
         * effect; they are ordinary members of the interface like the rest.
         */
        public static String SUMMARY_MGT = "SUMMARY_MGT";
        public static String MATERIALIZED_VIEWS = "MATERIALIZED_VIEWS";
        public static String MATERIALIZED_VIEW_LOGS = "MATERIALIZED_VIEW_LOGS";
        public static String REFRESH_GROUPS = "REFRESH_GROUPS";


// DBTopSessionsPage
public static String CUSTOMIZE = "CUSTOMIZE";
/**
 * CUSTOMIZE, SHOW_ACTIVE_SQL, TOP5_SESSIONS and NO_ACTIVE_SESS belong to the top sessions page.
 * NO_ACTIVE_SESS differs from NO_ACTIVE_SQL.
 */
public static String SHOW_ACTIVE_SQL = "SHOW_ACTIVE_SQL";
public static String TOP5_SESSIONS = "TOP5_SESSIONS";
public static String NO_ACTIVE_SESS = "NO_ACTIVE_SESS";

// DBTocSessionsCustomizePage
public static String TOP_SESS_CUST = "TOP_SESS_CUST";
/**
 * The customize page keys cover a sort statistic, a filter, display columns and TOP_N. TOP_N
 * differs from SPECIFY_TOP_N in the All Sessions keys.
 */
public static String TOP_SESS_CUST_TITLE = "TOP_SESS_CUST_TITLE";
public static String SORT_STAT = "SORT_STAT";
public static String FILTER = "FILTER";
public static String DISPLAY_COL = "DISPLAY_COL";
public static String TOP_N = "TOP_N"; 
public static String SORT_STAT_INST = "SORT_STAT_INST";
public static String STAT_CATEGORY = "STAT_CATEGORY";
/**
 * Twelve short statistic category keys run from USER to OTHER. Values such as SQL, OS and ALL are
 * generic words, each distinct from longer keys like SQL_CACHE and ALL_DATA.
 */
public static String USER = "USER";
public static String REDO = "REDO";
public static String ENQUEUE = "ENQUEUE";
public static String CACHE = "CACHE";
public static String OS = "OS";
public static String RAC = "RAC";
public static String RAC_CACHE = "RAC_CACHE";
public static String SQL = "SQL";
public static String SQL_CACHE = "SQL_CACHE";
public static String DEBUG = "DEBUG";
public static String ALL = "ALL";
public static String OTHER = "OTHER";

// Resource Consumption Summary Page
public static String DATA_RETRIEVED = "DATA_RETRIEVED";
/**
 * DATA_RETRIEVED and VIEW_DATA belong to the summary page. VIEW_DATA differs from VIEW_DATA_LABEL
 * in the history keys.
 */
public static String VIEW_DATA = "VIEW_DATA";

//DBRefreshPage Refresh Options
public static String REAL_TIME_AUTO_15_SEC = "REAL_TIME_AUTO_15_SEC";
/**
 * REAL_TIME_AUTO_15_SEC and REAL_TIME_AUTO_5_SEC add two choices beside the REAL_TIME_ keys of the
 * Realtime/Historical section. Like those keys, they hold no numeric interval.
 */
public static String REAL_TIME_AUTO_5_SEC = "REAL_TIME_AUTO_5_SEC"; 

// Session Details
public static String VIEW_DETAIL = "VIEW_DETAIL";
/**
 * VIEW_DETAIL, RELATED_LINKS and RELATED_LINK are separate strings, one plural and one singular.
 * SHOW_SQL differs from VIEW_SQL.
 */
public static String RELATED_LINKS = "RELATED_LINKS";
public static String RELATED_LINK = "RELATED_LINK";
public static String ADDITIONAL_MON_LINKS = "ADDITIONAL_MON_LINKS";
public static String BROWSE_SESSIONS = "BROWSE_SESSIONS";
public static String SHOW_SQL = "SHOW_SQL";

//All Sessions
public static String AS_BY = "AS_BY";
/**
 * AS_BY and AS_TITLE have their field names as values, while the AS_ column keys of the All Stats
 * section are numeric. The shared prefix does not mean a shared value style.
 */
public static String AS_TITLE = "AS_TITLE";
public static String ALL_SESSIONS_HEADER = "ALL_SESSIONS_HEADER";
public static String SPECIFY_TOP_N = "SPECIFY_TOP_N";
public static String ALL_ACTIVE_SESS = "ALL_ACTIVE_SESS";
public static String KILL_SESS_CONFIRM = "KILL_SESS_CONFIRM";
	
	// DBAWait module keys
public static String EVENT_NAME = "EVENT_NAME";
/**
 * The wait keys name columns and percentages. NOT_A_VALUE is a separate empty-value key from N_A.
 */
public static String WAITS = "WAITS";
public static String WAIT_TIME_IN_SECOND = "WAIT_TIME_IN_SECOND";
public static String PCT_OF_TOTAL_WAIT_CPU_TIME = "PCT_OF_TOTAL_WAIT_CPU_TIME";
public static String NOT_A_VALUE = "NOT_A_VALUE";

// History Reports
public static String SEVERITY = "SEVERITY";
/**
 * The history report keys are plain column names, such as SEVERITY, CATEGORY and NAME. Each value
 * equals its field name, and none is numeric.
 */
public static String CATEGORY = "CATEGORY";
public static String NAME = "NAME";
public static String MESSAGE = "MESSAGE";
public static String ALERT_TRIGGERED = "ALERT_TRIGGERED";
public static String LAST_VALUE = "LAST_VALUE";
public static String LAST_VALUE_COLLECTED = "LAST_VALUE_COLLECTED";
public static String TIME = "TIME";
public static String TARGET_NAME = "TARGET_NAME";
public static String TARGET_TYPE = "TARGET_TYPE";
public static String LISTENER = "LISTENER";

// Other
public static String ERROR_CURSOR_AGED_OUT = "ERROR_CURSOR_AGED_OUT";


//SQL_ACTIVITY SQL Assessment
public static String  PROBLEM_SUMMARY_NONE= "PROBLEM_SUMMARY_NONE"; 
/**
 * The four PROBLEM_SUMMARY_ keys cover each combination of the LIBCACHE and RESPONSE conditions:
 * neither, each one alone, and both together.
 */
public static String  PROBLEM_SUMMARY_LIBCACHE_ONLY= "PROBLEM_SUMMARY_LIBCACHE_ONLY";
public static String  PROBLEM_SUMMARY_RESPONSE_ONLY ="PROBLEM_SUMMARY_RESPONSE_ONLY";
public static String  PROBLEM_SUMMARY_LIBCACHE_RESPONSE= "PROBLEM_SUMMARY_LIBCACHE_RESPONSE";

/**
 * The ten PROBLEM_ keys here are separate from the _PROBLEM keys of the SQL Tuning Advisor
 * section. For example, PROBLEM_CARTESIAN_JOINS and CARTESIAN_PROBLEM resolve to different
 * strings.
 */
public static String PROBLEM_PARSE_RATE = "PROBLEM_PARSE_RATE";
public static String PROBLEM_SHARABLEMEM_WASTE = "PROBLEM_SHARABLEMEM_WASTE";
public static String PROBLEM_LARGE_TABLESCANS = "PROBLEM_LARGE_TABLESCANS";
public static String PROBLEM_LARGE_INDEXSCANS = "PROBLEM_LARGE_INDEXSCANS";
public static String PROBLEM_CARTESIAN_JOINS = "PROBLEM_CARTESIAN_JOINS";
public static String PROBLEM_OUTER_JOINS = "PROBLEM_OUTER_JOINS";
public static String PROBLEM_STATEMENT_REUSE = "PROBLEM_STATEMENT_REUSE";
public static String PROBLEM_UNANALYZED_OBJECTS = "PROBLEM_UNANALYZED_OBJECTS";
public static String PROBLEM_NONMERGEABLE_VIEWS = "PROBLEM_NONMERGEABLE_VIEWS";
public static String PROBLEM_TOO_LONG = "PROBLEM_TOO_LONG";

/**
 * The statement statistic column keys include SHARABLE_MEM_KB, which carries its unit in the name.
 * The rest, such as PARSE_CALLS and SORTS, carry none.
 */
public static String SHARABLE_MEM_KB = "SHARABLE_MEM_KB";
public static String  PARSE_CALLS = "PARSE_CALLS";
public static String  VERSIONS= "VERSIONS";
public static String  EXECUTIONS = "EXECUTIONS";
public static String  BUFFER_GETS = "BUFFER_GETS";
public static String  DISK_READS = "DISK_READS";
public static String  ROWS_PROCESSED = "ROWS_PROCESSED";
public static String  SORTS = "SORTS";

public static String SQL_STATEMENT_VIEWS_EXPANDED = "SQL_STATEMENT_VIEWS_EXPANDED";
public static String NO_MODULE_SPECIFIED = "NO_MODULE_SPECIFIED";
public static String APPLICATION = "APPLICATION";

public static String  CHILD_NUMBER = "CHILD_NUMBER";
public static String EXPAND_VIEWS = "EXPAND_VIEWS";
public static String COLLAPSE_VIEWS = "COLLAPSE_VIEWS";

/**
 * PG_, HDR_, LBL_ and DSC_ prefix a page, a header, a label and a description key on the SQL
 * details page.
 */
public static String PG_SQL_DETAILS = "PG_SQL_DETAILS";
public static String HDR_SQL_TEXT = "HDR_SQL_TEXT";
public static String HDR_CHILD_CURSOR_LIST = "HDR_CHILD_CURSOR_LIST";
public static String LBL_NO_CHILD_CURSORS = "LBL_NO_CHILD_CURSORS";
public static String DSC_MULTIPLE_CHILDREN_PRESENT = "DSC_MULTIPLE_CHILDREN_PRESENT";

/**
 * OPEN_CURSORS and NO_OPEN_CURSOR are singular and plural forms that belong to one view. USR_NAME
 * and ADDR_HASH_VAL name its columns.
 */
public static String OPEN_CURSORS = "OPEN_CURSORS";
public static String NO_OPEN_CURSOR = "NO_OPEN_CURSOR";
public static String USR_NAME = "USR_NAME";
public static String ADDR_HASH_VAL = "ADDR_HASH_VAL";

//DRILLDOWN PAGE
public static String LOCKS = "LOCKS";
/**
 * The drilldown unit keys come in rate sets. BLOCKS, KB and COUNTS each have a _PER_SEC key, and
 * all three have a _PER_TRANS key, with BLOCKS and COUNTS also having a bare form.
 */
public static String BLOCKS = "BLOCKS";
public static String BLOCKS_PER_SEC = "BLOCKS_PER_SEC";
public static String BLOCKS_PER_TRANS = "BLOCKS_PER_TRANS";
public static String KB_PER_SEC = "KB_PER_SEC";
public static String KB_PER_TRANS = "KB_PER_TRANS";
public static String COUNTS = "COUNTS";
public static String COUNTS_PER_SEC = "COUNTS_PER_SEC";
public static String COUNTS_PER_TRANS = "COUNTS_PER_TRANS";
public static String RUN_QUEUE_LENGTH = "RUN_QUEUE_LENGTH";
public static String LENGTH = "LENGTH";
public static String PAGING_RATE = "PAGING_RATE";
public static String SCANS_PER_SEC = "SCANS_PER_SEC";


public static String PAGES_PER_SEC = "PAGES_PER_SEC";
public static String MONITORING_CONFIG = "MONITORING_CONFIG";
public static String VIEW_RATES_PER_TRANS = "VIEW_RATES_PER_TRANS";
public static String VIEW_RATES_PER_SEC = "VIEW_RATES_PER_SEC";
public static String NOT_CONFIGURED = "NOT_CONFIGURED";
/**
 * Four _SINCE_TEXT keys cover the states UP, DOWN, BLACKED_OUT and UNKNOWN. They are separate from
 * the bare UP, DOWN and UNKNOWN keys.
 */
public static String UP_SINCE_TEXT = "UP_SINCE_TEXT";
public static String DOWN_SINCE_TEXT = "DOWN_SINCE_TEXT";
public static String BLACKED_OUT_SINCE_TEXT = "BLACKED_OUT_SINCE_TEXT";
public static String UNKNOWN_SINCE_TEXT = "UNKNOWN_SINCE_TEXT";

/**
 * SYS_STAT_UNAVAILABLE is the missing-data key for instance activity. SESSION, LOGICAL_IO,
 * PHYSICAL_IO, NET_IO and TABLE are its view choices.
 */
public static String INSTANCE_ACTIVITY = "INSTANCE_ACTIVITY";
public static String SYS_STAT_UNAVAILABLE = "SYS_STAT_UNAVAILABLE";
public static String SESSION = "SESSION";
public static String LOGICAL_IO = "LOGICAL_IO";
public static String PHYSICAL_IO = "PHYSICAL_IO";
public static String NET_IO = "NET_IO";
public static String TABLE = "TABLE";

// BASELINE PAGES
public static String METRIC_RATE = "METRIC_RATE";
/**
 * The baseline keys METRIC_RATE, CURSORS, TRANSACTION, EFFICIENCY and RATIO are generic words.
 * Their values match their names.
 */
public static String CURSORS = "CURSORS";
public static String TRANSACTION = "TRANSACTION";
public static String EFFICIENCY = "EFFICIENCY";
public static String RATIO = "RATIO";


//// OLD SQL DETAILS PAGE 

public static String GRAPHIC = "GRAPHIC";
/**
 * GRAPHIC and TABULAR are the two display modes, and each value equals its field name.
 */
public static String TABULAR = "TABULAR";

public static String  SQL_STATISTICS = "SQL_STATISTICS";
public static String  SQL_ASSESSMENT = "SQL_ASSESSMENT";
public static String  SQL_WAITS = "SQL_WAITS";
public static String VALUE = "VALUE";

// SQL Chart
public static String PROBLEM = "PROBLEM";
/**
 * The chart keys name a problem, its evaluation, and the chart header and label.
 */
public static String EVALUATION = "EVALUATION";
public static String SQL_CHART_HDR = "SQL_CHART_HDR";
public static String SQL_CHARTS_LBL = "SQL_CHARTS_LBL";

// SQL Statistics
public static String SQL_DETAILS_HDR = "SQL_DETAILS_HDR";
/**
 * SQL_DETAILS_HDR has a separate _10I variant, and SQL_DETAILS and SQL_DETAILS_LBL are further
 * distinct keys. The three _HISTORY keys name execution, recommendation and tuning history.
 */
public static String SQL_DETAILS_HDR_10I = "SQL_DETAILS_HDR_10I";
public static String SQL_DETAILS = "SQL_DETAILS";
public static String SQL_DETAILS_LBL = "SQL_DETAILS_LBL";
public static String EXEC_HISTORY = "EXEC_HISTORY";
public static String RECOMM_HISTORY = "RECOMM_HISTORY";
public static String TUNING_HISTORY = "TUNING_HISTORY";
public static String TIME_STATISTICS_CHARTS = "TIME_STATISTICS_CHARTS";
/**
 * Time statistic labels come as totals and per-execution values. TIME_IN_SECONDS and
 * TIME_IN_SECONDS_PER_EXEC are the matching axis labels.
 */
public static String TOTAL_CPU_TIME = "TOTAL_CPU_TIME";
public static String TOTAL_ELAPSED_TIME = "TOTAL_ELAPSED_TIME";
public static String CPU_TIME_PER_EXEC = "CPU_TIME_PER_EXEC";
public static String WAIT_TIME_PER_EXEC = "WAIT_TIME_PER_EXEC";
public static String CPU_ELAPSED_TIME = "CPU_ELAPSED_TIME";
public static String TIME_IN_SECONDS = "TIME_IN_SECONDS";
public static String TIME_IN_SECONDS_PER_EXEC = "TIME_IN_SECONDS_PER_EXEC";
public static String VIEW_CHART = "VIEW_CHART";

// SQL Details
public static String PARSE_SCHEMA = "PARSE_SCHEMA";
/**
 * PARSE_SCHEMA and OPTIMIZER_MODE are name-valued. They differ from the numeric
 * SQL_PARSE_SCHEMA_ID ("2511") and the name-valued SQL_OPT_MODE.
 */
public static String OPTIMIZER_MODE = "OPTIMIZER_MODE";
public static String HINTSET_APPLIED = "HINTSET_APPLIED";
public static String SQL_PROFILE = "SQL_PROFILE";
public static String SQL_PROFILE_STATUS = "SQL_PROFILE_STATUS";
public static String SQL_PROFILE_CATEGORY = "SQL_PROFILE_CATEGORY";
/**
 * ENABLE, DISABLE and DROP each have a SURE_ confirmation key and a SUCCESS_ key for the SQL
 * profile. The bare DROP, ENABLE and DISABLE keys follow as action labels.
 */
public static String SURE_ENABLE_SQL_PROFILE = "SURE_ENABLE_SQL_PROFILE";
public static String SURE_DISABLE_SQL_PROFILE = "SURE_DISABLE_SQL_PROFILE";
public static String SURE_DROP_SQL_PROFILE = "SURE_DROP_SQL_PROFILE";
public static String SUCCESS_SQL_PROFILE_DROP = "SUCCESS_SQL_PROFILE_DROP";
public static String SUCCESS_SQL_PROFILE_ENABLE = "SUCCESS_SQL_PROFILE_ENABLE";
public static String SUCCESS_SQL_PROFILE_DISABLE = "SUCCESS_SQL_PROFILE_DISABLE";
public static String DROP = "DROP";
public static String ENABLE = "ENABLE";
public static String DISABLE = "DISABLE";
public static String TIME_MODEL = "TIME_MODEL";
public static String ELAPSED_TIME_PER_EXEC = "ELAPSED_TIME_PER_EXEC";
public static String WAIT_RATIO = "WAIT_RATIO";
public static String EXECUTION_STATISTICS = "EXECUTION_STATISTICS";
public static String ROWS_PER_FETCH = "ROWS_PER_FETCH";
public static String ROWS_PER_EXEC = "ROWS_PER_EXEC";
public static String EXEC_PER_PARSE = "EXEC_PER_PARSE";

public static String SHARED_POOL_STATISTICS = "SHARED_POOL_STATISTICS";
/**
 * LAST_LOAD_TIME sits beside the empty-state keys DATA_NOT_AVAILABLE and SQL_RECOM_NOT_AVAILABLE.
 * The three are distinct.
 */
public static String LAST_LOAD_TIME = "LAST_LOAD_TIME";
public static String DATA_NOT_AVAILABLE = "DATA_NOT_AVAILABLE";
public static String SQL_RECOM_NOT_AVAILABLE = "SQL_RECOM_NOT_AVAILABLE";

public static String STS_DESC_BY_TOP_SQL = "STS_DESC_BY_TOP_SQL";
/**
 * The advisor task keys split into OWNER, NAME and SCOPE. PLAN_HASH_VALUE differs from
 * NO_PLANHASHVALUE_ERROR.
 */
public static String PLAN_HASH_VALUE = "PLAN_HASH_VALUE";
public static String ADVISOR_TASK_OWNER = "ADVISOR_TASK_OWNER";
public static String ADVISOR_TASK_NAME = "ADVISOR_TASK_NAME";
public static String ADVISOR_TASK_SCOPE = "ADVISOR_TASK_SCOPE";
public static String TASK_COMPLETION = "TASK_COMPLETION";
public static String SQL_RECOM_HIST_DESC = "SQL_RECOM_HIST_DESC";

// SQLTuningAdvisor page
public static String SQL_STAT_NOT_FOUND = "SQL_STAT_NOT_FOUND";
/**
 * SQL_STAT_NOT_FOUND and the two SQL_TEXT_NOT_FOUND_ keys, one for the cache and one for history,
 * are three separate not-found keys.
 */
public static String SQL_TEXT_NOT_FOUND_IN_CACHE = "SQL_TEXT_NOT_FOUND_IN_CACHE";
public static String SQL_TEXT_NOT_FOUND_IN_HIST = "SQL_TEXT_NOT_FOUND_IN_HIST";
/**
 * The eleven _PROBLEM keys parallel the PROBLEM_ family of the assessment section with different
 * names. For example, NM_VIEW_PROBLEM sits where PROBLEM_NONMERGEABLE_VIEWS sits there, and each
 * family keeps its own values.
 */
public static String BIND_VAR_PROBLEM = "BIND_VAR_PROBLEM";
public static String COMPLEX_PROBLEM = "COMPLEX_PROBLEM";
public static String PARSE_RATIO_PROBLEM = "PARSE_RATIO_PROBLEM";
public static String FULL_TAB_SCAN_PROBLEM = "FULL_TAB_SCAN_PROBLEM";
public static String FULL_IDX_SCAN_PROBLEM = "FULL_IDX_SCAN_PROBLEM";
public static String CARTESIAN_PROBLEM = "CARTESIAN_PROBLEM";
public static String OUTER_JOIN_PROBLEM = "OUTER_JOIN_PROBLEM";
public static String UNANALYZE_PROBLEM = "UNANALYZE_PROBLEM";
public static String RESPONSE_TIME_PROBLEM = "RESPONSE_TIME_PROBLEM";
public static String NM_VIEW_PROBLEM = "NM_VIEW_PROBLEM";

// UNDO MANAGEMENT page
public static String UNDO = "UNDO";
/**
 * UNDO, OEMTITLE, UNDOTITLE and UNDO_MGMT cover the undo page. UNDO_MGMT differs from UNDO.
 */
public static String OEMTITLE = "OEMTITLE";
public static String UNDOTITLE = "UNDOTITLE";
public static String UNDO_MGMT = "UNDO_MGMT";

/**
 * The wait drilldown keys use _HEADER, _SHORT and _TIP suffixes. WAITING_SESS_ and TOP_WAITS_ each
 * have a _SHORT and a _TIP key.
 */
public static String WAIT_DRILLDOWN_HEADER = "WAIT_DRILLDOWN_HEADER";
public static String WAITING_SESS_HEADER  = "WAITING_SESS_HEADER";
public static String WAITING_SESS_SHORT  = "WAITING_SESS_SHORT";
public static String WAITING_SESS_TIP  = "WAITING_SESS_TIP";
public static String TOP_WAITS_SHORT  = "TOP_WAITS_SHORT";
public static String TOP_WAITS_TIP  = "TOP_WAITS_TIP";
public static String SQL_HASH = "SQL_HASH";
/**
 * P1, P2 and P3 each have a _TEXT twin, and the two forms are distinct keys.
 */
public static String P1 = "P1";
public static String P1_TEXT  = "P1_TEXT";
public static String P2  = "P2";
public static String P2_TEXT   = "P2_TEXT";
public static String P3  = "P3";
public static String P3_TEXT   = "P3_TEXT";
public static String DATABASE_USER = "DATABASE_USER";
/**
 * BLOCKING_SESS_HEADER, SESSIONS_BLOCKED and NO_BLOCKING_SESSIONS cover the blocking view.
 */
public static String BLOCKING_SESS_HEADER = "BLOCKING_SESS_HEADER";
public static String SECONDS_IN_WAIT = "SECONDS_IN_WAIT";
public static String WAIT_CLASS = "WAIT_CLASS"; 
public static String SESSIONS_BLOCKED = "SESSIONS_BLOCKED";
/**
 * The histogram keys are WAIT_HISTOGRAM_HEADER, WAIT_DURATION_MSEC and WAIT_PER_DURATION. Only
 * WAIT_DURATION_MSEC carries a unit in its name.
 */
public static String WAIT_HISTOGRAM_HEADER = "WAIT_HISTOGRAM_HEADER";
public static String WAIT_DURATION_MSEC = "WAIT_DURATION_MSEC";
public static String WAIT_PER_DURATION = "WAIT_PER_DURATION";
 

public static String WAIT_TIME = "WAIT_TIME";

public static String VIEW_SESSION  = "VIEW_SESSION";
public static String VIEW_SQL_STMT  = "VIEW_SQL_STMT";

public static String VIEW_OBJECT  = "VIEW_OBJECT";

public static String WAIT_OCCURRENCES  = "WAIT_OCCURENCES";

public static String WAIT_TIMEOUTS  = "WAIT_TIMEOUTS";
public static String AVG_WAIT   = "AVG_WAIT";

public static String LATCH_ANALYSIS = "LATCH_ANALYSIS";
public static String NO_BLOCKING_SESSIONS = "NO_BLOCKING_SESSIONS";

/**
 * NO_WAITING_SESSIONS, NO_EVENTS_FOR_CLASS, NO_DATA_FOR_INTERVAL and NO_ACTIVITY_IN_INTERVAL are
 * four separate empty-state keys.
 */
public static String NO_WAITING_SESSIONS = "NO_WAITING_SESSIONS";
public static String NO_EVENTS_FOR_CLASS = "NO_EVENTS_FOR_CLASS";
/**
 * TOTAL_SAMPLE_COUNT and TOTAL_SAMPLE_COUNT_NEW are two keys with different values.
 */
public static String TOTAL_SAMPLE_COUNT = "TOTAL_SAMPLE_COUNT";
public static String TOTAL_SAMPLE_COUNT_NEW = "TOTAL_SAMPLE_COUNT_NEW";
public static String ACTIVE_SESSIONS_WAITING = "ACTIVE_SESSIONS_WAITING";
public static String ALL_OTHERS = "ALL_OTHERS";
public static String NO_DATA_FOR_INTERVAL = "NO_DATA_FOR_INTERVAL";
public static String NO_ACTIVITY_IN_INTERVAL = "NO_ACTIVITY_IN_INTERVAL";

/**
 * The TOP_..._BY_EVENT keys cover objects, sessions and SQL. ACTIVITY_PERCENT, WAIT_PERCENT and
 * CPU_PERCENT are percentage columns and differ from the shorter ACTIVITY_PER forms further down.
 */
public static String TOP_OBJ_FOR_EVENT = "TOP_OBJ_FOR_EVENT";
public static String OBJECT_NUMBER = "OBJECT_NUMBER";
public static String TOP_SESS_BY_EVENT = "TOP_SESS_BY_EVENT";
public static String TOP_SQL_BY_EVENT = "TOP_SQL_BY_EVENT";
public static String ACTIVITY_PERCENT = "ACTIVITY_PERCENT";
public static String WAIT_PERCENT = "WAIT_PERCENT";
public static String CPU_PERCENT = "CPU_PERCENT";
public static String WAIT_HDR = "WAIT_HDR";
public static String WAIT_EVENTS_TOP_SQL = "WAIT_EVENTS_TOP_SQL";

public static String WAIT_EVENTS_TOP_SESS = "WAIT_EVENTS_TOP_SESS";
public static String WAIT_EVENTS_SQL_FOR_CLASS = "WAIT_EVENTS_SQL_FOR_CLASS";
public static String WAIT_EVENTS_SESS_FOR_CLASS = "WAIT_EVENTS_SESS_FOR_CLASS";
public static String INTERVAL_SELECTION = "INTERVAL_SELECTION";
public static String INTERVAL_INSTR_ALT =  "INTERVAL_INSTR_ALT";

public static String TOP_OBJECTS = "TOP_OBJECTS";
public static String TOP_FILES_BY_WAIT_TIME = "TOP_FILES_BY_WAIT_TIME";
public static String TOP_FILES_BY_WAIT_COUNT = "TOP_FILES_BY_WAIT_COUNT";
public static String TOP_WAITS_PER_SESS = "TOP_WAITS_PER_SESS";
public static String TOP_WAITS_PER_SQL = "TOP_WAITS_PER_SQL";
public static String TOP_WAITS_PER_OBJ = "TOP_WAITS_PER_OBJ";

/**
 * The three TOP_SQL_ORD_BY_ keys that end in _PER differ from the three declared further down
 * without that ending. Six separate strings cover SQL ordering.
 */
public static String TOP_SQL_ORD_BY_CPU_PER  = "TOP_SQL_ORD_BY_CPU_PER";
public static String TOP_SQL_ORD_BY_WAIT_PER = "TOP_SQL_ORD_BY_WAIT_PER";
public static String TOP_SQL_ORD_BY_ACT_PER = "TOP_SQL_ORD_BY_ACT_PER";
public static String SPOT_SQL = "SPOT_SQL";
public static String PERIOD_SQL = "PERIOD_SQL";

public static String AVERAGE_WAIT_TIME = "AVERAGE_WAIT_TIME";

/**
 * The _BY_WAIT_COUNT keys cover SQL, sessions and objects, and the _FOR_CLASS keys cover SQL and
 * sessions.
 */
public static String TOP_SQL_BY_WAIT_COUNT = "TOP_SQL_BY_WAIT_COUNT";
public static String TOP_SESS_BY_WAIT_COUNT = "TOP_SESS_BY_WAIT_COUNT";
public static String TOP_SQL_FOR_CLASS = "TOP_SQL_FOR_CLASS";
public static String TOP_SESS_FOR_CLASS = "TOP_SESS_FOR_CLASS";
public static String TOP_OBJ_BY_WAIT_COUNT = "TOP_OBJ_BY_WAIT_COUNT";
public static String WAIT_COUNT_PERCENT = "WAIT_COUNT_PERCENT";
public static String TIME_DETAIL_MESSAGE = "TIME_DETAIL_MESSAGE";
public static String WAIT_DETAIL_SELECTOR_TIP = "WAIT_DETAIL_SELECTOR_TIP"; 
public static String WAIT_DETAIL_GIF_TIP = "WAIT_DETAIL_GIF_TIP";
/**
 * The SPOT_SQL_ keys split into instruction, interval and detail parts. SPOT_SQL_NO_PIE_CHART is
 * declared further down.
 */
public static String SPOT_SQL_INSTRUCTION = "SPOT_SQL_INSTRUCTION";
public static String SPOT_SQL_INTERVAL_HEADER = "SPOT_SQL_INTERVAL_HEADER";
public static String SPOT_SQL_INTERVAL_INSTR = "SPOT_SQL_INTERVAL_INSTR";
public static String SPOT_SQL_DETAIL_HEADER = "SPOT_SQL_DETAIL_HEADER";
public static String SPOT_SQL_DETAIL_TEXT  = "SPOT_SQL_DETAIL_TEXT";
public static String SPOT_SQL_ALL_SQL = "SPOT_SQL_ALL_SQL";

/**
 * TOP_SQL_ORD_BY_CPU, _WAIT and _ACTIVITY are the second set of ordering keys.
 */
public static String TOP_SQL_ORD_BY_CPU = "TOP_SQL_ORD_BY_CPU";
public static String TOP_SQL_ORD_BY_WAIT = "TOP_SQL_ORD_BY_WAIT";
public static String TOP_SQL_ORD_BY_ACTIVITY = "TOP_SQL_ORD_BY_ACTIVITY";

/**
 * ACTIVITY_PER, WAIT_PER and CPU_PER are short column keys, separate from the _PERCENT keys above.
 */
public static String ACTIVITY_PER = "ACTIVITY_PER";
public static String WAIT_PER = "WAIT_PER";
public static String CPU_PER = "CPU_PER";
public static String SQL_ID = "SQL_ID";
public static String SQL_TYPE = "SQL_TYPE";

public static String SPOT_SQL_NO_PIE_CHART = "SPOT_SQL_NO_PIE_CHART";
	
/**
 * The snapshot search keys include a title, the SELECT and SEARCH buttons, a name filter and
 * result labels.
 */
public static String SEARCH_SEL_SNAPSHOT_TITLE  = "SEARCH_SEL_SNAPSHOT_TITLE";
public static String SELECT = "SELECT";
public static String SEARCH = "SEARCH";
public static String FILTER_ON_NAME = "FILTER_ON_NAME";
public static String SELECT_SNAPSHOT_INTRO = "SELECT_SNAPSHOT_INTRO";
public static String DATE_LABEL = "DATE_LABEL";
public static String RESULT_LABEL = "RESULT_LABEL";
public static String NO_ROWS_FOUND = "NO_ROWS_FOUND";
public static String CHOOSE_SNAPSHOTS = "CHOOSE_SNAPSHOTS";
/**
 * START_SNAPSHOT and END_SNAPSHOT bound a chosen range. INTERVAL_STARTS and INTERVAL_ENDS label
 * the same kind of range with different keys.
 */
public static String START_SNAPSHOT = "START_SNAPSHOT";
public static String END_SNAPSHOT = "END_SNAPSHOT";
public static String SEL_TIME_INTERVAL = "SEL_TIME_INTERVAL";
public static String SNAPSHOT_TIME = "SNAPSHOT_TIME";
public static String INTERVAL_STARTS = "INTERVAL_STARTS";
public static String INTERVAL_ENDS = "INTERVAL_ENDS";
public static String GET_SVG_PLUGIN = "GET_SVG_PLUGIN";
public static String INTERVAL_STARTING_TIME = "INTERVAL_STARTING_TIME";
public static String INTERVAL_24HOUR_INSTR = "INTERVAL_24HOUR_INSTR";
	
///// WLM Diagnosis
public static String OSM_USAGE = "OSM_USAGE";
/**
 * Workload repository keys name settings: retention, interval, level and next capture. NONE is a
 * generic value key.
 */
public static String SNAPSHOT_RETENTION_DAYS = "SNAPSHOT_RETENTION_DAYS";
public static String SNAPSHOT_INTERVAL = "SNAPSHOT_INTERVAL";
public static String COLLECTION_LEVEL = "COLLECTION_LEVEL";
public static String NEXT_CAPTURE_TIME = "NEXT_CAPTURE_TIME";
public static String WORKLOAD_REPOS_INSTR = "WORKLOAD_REPOS_INSTR";
public static String NONE = "NONE";

public static String MANAGE_SNAPS_SECTION = "MANAGE_SNAPS_SECTION";

/**
 * SNAPSHOTS and SNAPSHOT are plural and singular keys. LATEST_TIMESTAMP and EARLIEST_TIMESTAMP
 * bound the stored range.
 */
public static String PERIOD_DURATION = "PERIOD_DURATION";
public static String SNAPSHOTS = "SNAPSHOTS";
public static String SNAPSHOT = "SNAPSHOT";
public static String LATEST_TIMESTAMP = "LATEST_TIMESTAMP";
public static String EARLIEST_TIMESTAMP = "EARLIEST_TIMESTAMP";

/**
 * The retention keys include RETENTION_PERIOD, SNAPSHOT_RETENTION and TIME_BASED_RETENTION, each a
 * separate string.
 */
public static String EDIT_SETTINGS = "EDIT_SETTINGS";
public static String RETENTION_PERIOD = "RETENTION_PERIOD";
public static String SNAPSHOT_RETENTION = "SNAPSHOT_RETENTION";
public static String TIME_BASED_RETENTION  = "TIME_BASED_RETENTION";

public static String MANUAL_PURGING = "MANUAL_PURGING";

public static String SNAPSHOT_COLLECTION = "SNAPSHOT_COLLECTION";
public static String INTERVAL = "INTERVAL";
public static String SYS_SNAP_INTERVAL = "SYS_SNAP_INTERVAL";

/**
 * TURN_OFF_COLL and COLL_IS_OFF are the action and the resulting state for collection.
 */
public static String TURN_OFF_COLL = "TURN_OFF_COLL"; 
public static String COLL_IS_OFF = "COLL_IS_OFF";

public static String TO_MODIFY_LEVEL = "TO_MODIFY_LEVEL";

public static String SNAPSHOT_DESCRIPTION = "SNAPSHOT_DESCRIPTION";
public static String JUMP_TO_TIME = "JUMP_TO_TIME";

/**
 * ID is a bare key. The snapshot creation keys that follow include a confirm key, an info key and
 * progress keys.
 */
public static String ID = "ID";
public static String SNAPSHOT_BEING_TAKEN = "SNAPSHOT_BEING_TAKEN";
public static String SNAPSHOT_CREATE_CONFIRM = "SNAPSHOT_CREATE_CONFIRM";
public static String SNAPSHOT_CREATE_INFO = "SNAPSHOT_CREATE_INFO";
public static String TAKING_SNAPSHOT = "TAKING_SNAPSHOT";
public static String CREATE_SNAPSHOT = "CREATE_SNAPSHOT";
/**
 * CREATE_BASELINE, CREATE_STS and CREATE_STS_FROM sit beside CREATE_SNAPSHOT. VIEW_REPORT and
 * CREATING_REPORT form an action and progress pair.
 */
public static String CREATE_BASELINE = "CREATE_BASELINE";
public static String CREATE_STS = "CREATE_STS";
public static String CREATE_STS_FROM = "CREATE_STS_FROM";
public static String VIEW_REPORT = "VIEW_REPORT";
public static String CREATING_REPORT = "CREATING_REPORT";
public static String RUN_DB_WIZARD = "RUN_DB_WIZARD";
/**
 * CREATE_ADDM_TASK and ADDM_TASK_BEING_CREATED follow the same action and progress pattern.
 * CREATING_TASK and EXECUTING_TASK are two further progress keys.
 */
public static String CREATE_ADDM_TASK = "CREATE_ADDM_TASK";
public static String ADDM_TASK_BEING_CREATED = "ADDM_TASK_BEING_CREATED";
public static String CREATING_TASK = "CREATING_TASK";
public static String EXECUTING_TASK = "EXECUTING_TASK";

/**
 * DELETE_SNAP_RANGE_REV and DELETE_SNAP_RANGE_END are two separate keys for a snapshot range.
 */
public static String DELETE_SNAPSHOTS = "DELETE_SNAPSHOTS";
public static String DELETE_SNAP_RANGE_REV = "DELETE_SNAP_RANGE_REV";
public static String DELETE_SNAP_RANGE_END = "DELETE_SNAP_RANGE_END";

public static String DELETE_BASELINE = "DELETE_BASELINE";

/**
 * NO_SNAPSHOTS_ALT and NO_BASELINES_ALT are empty-table keys for the two lists.
 */
public static String NO_SNAPSHOTS_ALT = "NO_SNAPSHOTS_ALT";
public static String NO_BASELINES_ALT = "NO_BASELINES_ALT";
public static String CREATE_BASELINE_INSTR = "CREATE_BASELINE_INSTR";
public static String SNAPSHOT_ID = "SNAPSHOT_ID";
public static String INSTANCE_NUMBER = "INSTANCE_NUMBER";
public static String CAPTURE_TIME = "CAPTURE_TIME";
public static String WITHIN_BASELINE_RANGE = "WITHIN_BASELINE_RANGE";

public static String DETAILS = "DETAILS";
public static String REPORT = "REPORT";
/**
 * Begin and end snapshots each have a SELECT_ key, an _ID key and a _CAPTURE_TIME key.
 * SELECT_BEGIN_SNAP and SELECT_ENDING_SNAP use different word forms.
 */
public static String SELECT_BEGIN_SNAP = "SELECT_BEGIN_SNAP";
public static String SELECT_ENDING_SNAP = "SELECT_ENDING_SNAP";
public static String BEGIN_SNAP_ID = "BEGIN_SNAP_ID";
public static String BEGIN_SNAP_CAPTURE_TIME = "BEGIN_SNAP_CAPTURE_TIME";
public static String END_SNAP_ID = "END_SNAP_ID";
public static String END_SNAP_CAPTURE_TIME = "END_SNAP_CAPTURE_TIME";
public static String CHOSEN_OPERATION = "CHOSEN_OPERATION";

/**
 * Snapshot outcomes come as error and SUCCESS_ pairs for create and delete. SNAPS_FOR_PURGING and
 * SNAPS_NOT_FOR_PURGING split the purge list.
 */
public static String SNAP_CREATE_ERROR = "SNAP_CREATE_ERROR";
public static String UPDATE_MESSAGE = "UPDATE_MESSAGE";
public static String SUCCESS_SNAP_CREATE = "SUCCESS_SNAP_CREATE";
public static String SNAPS_FOR_PURGING = "SNAPS_FOR_PURGING";
public static String SNAPS_NOT_FOR_PURGING = "SNAPS_NOT_FOR_PURGING";
public static String SNAP_DELETE_ERROR = "SNAP_DELETE_ERROR";
public static String SUCCESS_SNAP_DELETE = "SUCCESS_SNAP_DELETE";
public static String SNAP_SELECTION_ERROR = "SNAP_SELECTION_ERROR";

/**
 * Baselines have create and delete error keys, each with a SUCCESS_ twin. DELETE_ASSOC_SNAPSHOTS
 * is a separate option key.
 */
public static String BASELINES = "BASELINES";
public static String BASELINE_ID = "BASELINE_ID";
public static String BASELINE_NAME = "BASELINE_NAME";
public static String BASELINE_CREATE_ERROR = "BASELINE_CREATE_ERROR";

public static String SUCCESS_BASELINE_CREATE = "SUCCESS_BASELINE_CREATE";
public static String BASELINE_DELETE_ERROR = "BASELINE_DELETE_ERROR";
public static String SUCCESS_BASELINE_DELETE = "SUCCESS_BASELINE_DELETE";
public static String DELETE_ASSOC_SNAPSHOTS = "DELETE_ASSOC_SNAPSHOTS";

///// SQL Tuning Sets
public static String SQL_TUNING_SET = "SQL_TUNING_SET";
/**
 * SQL_TUNING_SET and SQL_TUNING_SETS are singular and plural keys. STS_NAME and STS_WITH_NAME are
 * two different strings.
 */
public static String SQL_TUNING_SETS = "SQL_TUNING_SETS";
public static String STS_NAME = "STS_NAME";
public static String SQL_STATEMENTS = "SQL_STATEMENTS";

public static String STS_WITH_NAME = "STS_WITH_NAME";
public static String NO_STS_ALT = "NO_STS_ALT";
public static String NO_STATEMENTS_ALT = "NO_STATEMENTS_ALT";
public static String STS_INSTR = "STS_INSTR";

public static String STS_CREATE_INSTR = "STS_CREATE_INSTR";

/**
 * ACTIONS, TUNING_ADVISOR and the two RUN_ advisor keys are action labels. CREATE and DELETE are
 * bare forms that differ from the longer CREATE_ and DELETE_ keys.
 */
public static String ACTIONS = "ACTIONS";
public static String TUNING_ADVISOR = "TUNING_ADVISOR";
public static String RUN_TUNING_ADVISOR = "RUN_TUNING_ADVISOR";
public static String RUN_ACCESS_ADVISOR = "RUN_ACCESS_ADVISOR";
public static String DESCRIPTION = "DESCRIPTION";
public static String OWNER = "OWNER";
public static String CREATE = "CREATE";
public static String CREATED = "CREATED";
public static String LAST_MODIFIED = "LAST_MODIFIED";
public static String DELETE = "DELETE";
public static String VIEW_CONTENTS = "VIEW_CONTENTS";
public static String VIEW_STS_CONTENTS = "VIEW_STS_CONTENTS";

/**
 * STS create and delete outcomes come as error and SUCCESS_ pairs. OPTIMIZER_COST is a column key.
 */
public static String OPTIMIZER_COST = "OPTIMIZER_COST";
public static String STS_DELETE_ERROR = "STS_DELETE_ERROR";
public static String SUCCESS_STS_DELETE = "SUCCESS_STS_DELETE";
public static String STS_CREATE_ERROR = "STS_CREATE_ERROR";
public static String SUCCESS_STS_CREATE = "SUCCESS_STS_CREATE";

public static String ENTER_VALID_NAME = "ENTER_VALID_NAME";
public static String DELETE_CONFIRM_MSG = "DELETE_CONFIRM_MSG";

//// Compare 2 TimeLines page 
public static String COMPARE = "COMPARE";
/**
 * The compare wizard keys include COMPARE and COMPARE_PLUS_PAGENAME, results, a skip key and
 * FINISH.
 */
public static String COMPARE_PLUS_PAGENAME = "COMPARE_PLUS_PAGENAME";
public static String COMPARE_RESULTS = "COMPARE_RESULTS";
public static String SKIP_NEXT_STEP = "SKIP_NEXT_STEP";
public static String FINISH = "FINISH";

/**
 * FIRST_ and SECOND_ timeline keys are symmetric: each has START, END, RATIO, VALUE, RATE_PS and
 * RATE_PT forms. Only the second has an _INTRO key, and only the first has a bare _TIMELINE key
 * declared beside its SELECT_END_ key.
 */
public static String FIRST_TIMELINE_START = "FIRST_TIMELINE_START";
public static String FIRST_TIMELINE_END = "FIRST_TIMELINE_END";

public static String SECOND_TIMELINE_START = "SECOND_TIMELINE_START";
public static String SECOND_TIMELINE_END = "SECOND_TIMELINE_END";

public static String REVIEW = "REVIEW";

public static String COMPARE_WIZ_INTRO = "COMPARE_WIZ_INTRO";
public static String SELECT_BASELINE = "SELECT_BASELINE";
public static String SELECT_END_FIRST_TIMELINE = "SELECT_END_FIRST_TIMELINE";
public static String FIRST_TIMELINE = "FIRST_TIMELINE";

public static String SECOND_TIMELINE = "SECOND_TIMELINE"; 

public static String FIRST_TIMELINE_RATIO = "FIRST_TIMELINE_RATIO";
public static String SECOND_TIMELINE_RATIO = "SECOND_TIMELINE_RATIO";

public static String SECOND_TIMELINE_INTRO = "SECOND_TIMELINE_INTRO";
public static String SELECT_END_SECOND_TIMELINE = "SELECT_END_SECOND_TIMELINE";

/**
 * TOP_CONSUMERS, TOP_SERVICES, TOP_SM, TOP_SMA and TOP_CLIENTS are top-list keys. SERVICE_DETAILS
 * and SM_DETAILS are their detail keys.
 */
public static String TOP_CONSUMERS = "TOP_CONSUMERS";
public static String TOP_SERVICES = "TOP_SERVICES";
public static String TOP_SM = "TOP_SM";
public static String TOP_SMA = "TOP_SMA";
public static String TOP_CLIENTS = "TOP_CLIENTS";
public static String SERVICE_DETAILS = "SERVICE_DETAILS";
public static String SM_DETAILS = "SM_DETAILS";
public static String SERVICE = "SERVICE";

public static String CLIENT = "CLIENT";

/**
 * The search sessions keys include a filter key, a where-clause key, a refine key and an
 * instruction key.
 */
public static String SEARCH_SESSIONS = "SEARCH_SESSIONS";
public static String SEARCH_SESS_FILTERS = "SEARCH_SESS_FILTERS";
public static String SEARCH_SESS_WHERE_CLAUSE = "SEARCH_SESS_WHERE_CLAUSE";
public static String REFINE_SEARCH_CRITERIA = "REFINE_SEARCH_CRITERIA";
public static String SEARCH_SESS_INSTR = "SEARCH_SESS_INSTR";

/**
 * INVALID_INTERVAL, SNAP_DETAILS_ERROR and SNAPSHOT_DETAILS are separate from INVALID_VIEW
 * ("0009").
 */
public static String INVALID_INTERVAL = "INVALID_INTERVAL";
public static String SNAP_DETAILS_ERROR = "SNAP_DETAILS_ERROR";
public static String SNAPSHOT_DETAILS = "SNAPSHOT_DETAILS";

public static String VIEW_HDM_RUN = "VIEW_HDM_RUN";

public static String FIRST_TIMELINE_VALUE = "FIRST_TIMELINE_VALUE";
public static String FIRST_TIMELINE_RATE_PS = "FIRST_TIMELINE_RATE_PS";
public static String FIRST_TIMELINE_RATE_PT = "FIRST_TIMELINE_RATE_PT";
public static String SECOND_TIMELINE_VALUE = "SECOND_TIMELINE_VALUE";
public static String SECOND_TIMELINE_RATE_PS = "SECOND_TIMELINE_RATE_PS";
public static String SECOND_TIMELINE_RATE_PT = "SECOND_TIMELINE_RATE_PT";

public static String BASELINE_DETAILS  = "BASELINE_DETAILS";
public static String VALUE_SAME = "VALUE_SAME";

/**
 * SAVE_TO_FILE, NO_STATEMENTS_SELECTED_ERROR and EXECUTE_SQL are action keys.
 * NO_STATEMENTS_SELECTED_ERROR differs from NO_STATEMENTS_ALT.
 */
public static String SAVE_TO_FILE = "SAVE_TO_FILE";

public static String NO_STATEMENTS_SELECTED_ERROR = "NO_STATEMENTS_SELECTED_ERROR";
public static String EXECUTE_SQL = "EXECUTE_SQL";

public static String PROBLEM_TBSP_TOO_FULL = "PROBLEM_TBSP_TOO_FULL";

    /**
     * These home page metric keys are indented but are ordinary members. ACTIVE_SESSIONS differs
     * from ACTIVE_SESSIONS_WAITING and ACTIVE_SESSIONS_WORKING_CPU.
     */
    public static String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";
    public static String USING_CPU = "USING_CPU";
    public static String WAITING_IO = "WAITING_IO";
    public static String WAINING_OTHER = "WAINING_OTHER";
    public static String HOST_CPU = "HOST_CPU";
    public static String RUN_QUEUE = "RUN_QUEUE";
    public static String PAGING = "PAGING";
    public static String DB_STATUS = "DB_STATUS";
    public static String ARCHIVING = "ARCHIVING";
    public static String FLASHBACK_LOGGING = "FLASHBACK_LOGGING";
    public static String DB_PERF = "DB_PERF";
    public static String ACT_SESS_USERIO = "ACT_SESS_USERIO";
    public static String BASELINE_SQL = "BASELINE_SQL";

	// iSQL*Plus Errors
    public static String ISQLPLUS = "ISQLPLUS";
    /**
     * The ISQLPLUS_ keys include two ERRTEXT keys numbered in their names, an error tip and a
     * connection key.
     */
    public static String ISQLPLUS_ERR = "ISQLPLUS_ERR";
    public static String ISQLPLUS_ERRTEXT1 = "ISQLPLUS_ERRTEXT1";
    public static String ISQLPLUS_ERRTEXT2 = "ISQLPLUS_ERRTEXT2";
    public static String ISQLPLUS_ERRTIP = "ISQLPLUS_ERRTIP";
    public static String ISQLPLUS_WEBDBA = "ISQLPLUS_WEBDBA";
    public static String ISQLPLUS_CONN = "ISQLPLUS_CONN";


    /**
     * SEARCH_CONFIGURATION, EM_ADMINISTRATION, ADMINISTRATORS and NOTIFICATION_SCHEDULE are
     * navigation keys.
     */
    public static String SEARCH_CONFIGURATION = "SEARCH_CONFIGURATION";
    public static String EM_ADMINISTRATION = "EM_ADMINISTRATION";
    public static String ADMINISTRATORS = "ADMINISTRATORS";
    public static String NOTIFICATION_SCHEDULE = "NOTIFICATION_SCHEDULE";

/**
 * USING_CPU_PCT, WAITING_IO_PCT and WAITING_OTHER_PCT are percentage forms, distinct from
 * USING_CPU and WAITING_IO above.
 */
public static String USING_CPU_PCT = "USING_CPU_PCT";
public static String WAITING_IO_PCT = "WAITING_IO_PCT";
public static String WAITING_OTHER_PCT = "WAITING_OTHER_PCT";
public static String DATABASE_SIZE_GB = "DATABASE_SIZE_GB";
/**
 * The diagnostic summary keys cover findings, policy violations, alerts and blackouts.
 * ALERT_WARNINGS and ALERT_CRITICAL are the two severities.
 */
public static String DIAGNOSTIC_SUMMARY = "DIAGNOSTIC_SUMMARY";
public static String PERFORMANCE_FINDINGS = "PERFORMANCE_FINDINGS";
public static String ALL_POLICY_VIOLATIONS = "ALL_POLICY_VIOLATIONS";
public static String ALERT_WARNINGS = "ALERT_WARNINGS";
public static String ALERT_CRITICAL = "ALERT_CRITICAL";
public static String BLACKOUTS = "BLACKOUTS";
public static String AUTOMATICALLY_REFRESH_1MIN = "AUTOMATICALLY_REFRESH_1MIN";
public static String VIEW_LATEST_PERFORMANCE_FINDINGS = "VIEW_LATEST_PERFORMANCE_FINDINGS";
public static String VIEW_SUSPENDED_SESSIONS = "VIEW_SUSPENDED_SESSIONS";
public static String PERFORM_BACKUP = "PERFORM_BACKUP";
public static String INVALID_OBJECTS = "INVALID_OBJECTS";
public static String USER_BLOCK = "USER_BLOCK";
public static String THROUGHPUT_METRIC = "THROUGHPUT_METRIC";
public static String SESSION_ACTIVITY = "SESSION_ACTIVITY";
public static String SGA_POOL_WASTAGE ="SGA_POOL_WASTAGE";
public static String WAIT_BOTTLENECKS = "WAIT_BOTTLENECKS";
public static String WAIT_BY_SESSION_COUNT = "WAIT_BY_SESSION_COUNT";
public static String SYSTEM_SESSIONS_WAITING = "SYSTEM_SESSIONS_WAITING";
public static String SUSPENDED_SESSIONS = "SUSPENDED_SESSIONS";
public static String DATABASE_LIMITS = "DATABASE_LIMITS";
public static String LOGOUT_RECONNECT = "LOGOUT_RECONNECT";
public static String LOGOUT_RECONNECT_TIP = "LOGOUT_RECONNECT_TIP";
public static String ACTIVE_SESSIONS_WORKING_CPU = "ACTIVE_SESSIONS_WORKING_CPU";
public static String TOP_WORKING_SESSIONS = "TOP_WORKING_SESSIONS";
public static String TOP_WORKING_SQL = "TOP_WORKING_SQL";
public static String DROPPED_USER = "DROPPED_USER";
public static String READ_ONLY = "READ_ONLY";
public static String ADMIN_TIP = "ADMIN_TIP";
public static String GLOBAL_ATTRIBUTES = "GLOBAL_ATTRIBUTES";

/**
 * The four _TOOLTIP keys pair with ACTIVE_SESSIONS, RUN_QUEUE and PAGING above and with a SQL
 * response label. Each has its own value.
 */
public static String ACTIVE_SESSIONS_TOOLTIP = "ACTIVE_SESSIONS_TOOLTIP";
public static String RUN_QUEUE_TOOLTIP = "RUN_QUEUE_TOOLTIP";
public static String PAGING_TOOLTIP = "PAGING_TOOLTIP";
public static String SQL_RESPONSE_TOOLTIP = "SQL_RESPONSE_TOOLTIP";

// Resource Usage
public static String SESS_DETAILS_WAIT_HIST = "SESS_DETAILS_WAIT_HIST";

}
