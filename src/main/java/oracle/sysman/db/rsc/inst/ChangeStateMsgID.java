/*
 * Declares the string keys under which ChangeStateMsg stores its texts, so pages and the bundle
 * name each message through one shared constant instead of a literal. Each constant's value is the
 * same as its own name, and a page passes it to ResourceBundle.getString to get the display text.
 * The constants are grouped by where they appear: the operation page, the shared credentials page,
 * result and button text, the output header and progress messages, and errors.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Holds constants only. Fields of an interface are implicitly public, static and final, so the mix
 * of "public static final" and "public final static" below means the same thing.
 */
public interface ChangeStateMsgID {

  //Specify Operation page    
  public static final String OPERATION_HEADER    = "OPERATION_HEADER";
  /**
   * These are compile-time constants, so the compiler copies their values into each class that
   * uses them. Changing a value means recompiling those classes and keeping the matching row key
   * in ChangeStateMsg in step; otherwise getString throws MissingResourceException.
   */
  public static final String SPECIFY_OPERATION_DESC    = "SPECIFY_OPERATION_DESC";
  public final static  String SYSOPER_OPERATION_DESC   = "SYSOPER_OPERATION_DESC";
  public final static  String STARTUP_DATABASE  = "STARTUP_DATABASE";
  public static final String SHUTDOWN    = "SHUTDOWN";
  public final static  String START    = "START";
  public static final String MOUNT    = "MOUNT";
  public static final String OPEN    = "OPEN";
  public final static  String START_DESC    = "START_DESC";
  public static final String MOUNT_DESC    = "MOUNT_DESC";
  public final static  String OPEN_DESC    = "OPEN_DESC";
  public static final String SHUTDOWN_MODE_DESC    = "SHUTDOWN_MODE_DESC";
  
  /**
   * Its text asks for the shutdown mode and also states that the database will be shut down and
   * restarted, unlike SHUTDOWN_MODE_DESC.
   */
  public final static String BOUNCE_DB_SHUTDOWN_MODE_DESC = "BOUNCE_DB_SHUTDOWN_MODE_DESC";
  /**
   * Each of the four shutdown modes has a label key and a matching _DESC key whose text explains
   * that mode.
   */
  public final static  String SHUTDOWN_NORMAL    = "SHUTDOWN_NORMAL";
  public final static  String SHUTDOWN_TRANSACTIONAL    = "SHUTDOWN_TRANSACTIONAL";
  public final static  String SHUTDOWN_IMMEDIATE    = "SHUTDOWN_IMMEDIATE";
  public final static  String SHUTDOWN_ABORT    = "SHUTDOWN_ABORT";
  public final static  String SHUTDOWN_NORMAL_DESC    = "SHUTDOWN_NORMAL_DESC";
  public static final String SHUTDOWN_TRANSACTIONAL_DESC = "SHUTDOWN_TRANSACTIONAL_DESC";
  public final static  String SHUTDOWN_IMMEDIATE_DESC    = "SHUTDOWN_IMMEDIATE_DESC";
  public final static  String SHUTDOWN_ABORT_DESC    = "SHUTDOWN_ABORT_DESC";
  public final static  String IMPLICIT_SHUTDOWN_OPTIONS_HEADER    = "IMPLICIT_SHUTDOWN_OPTIONS_HEADER";
  public final static  String STARTUP_MODE_DESC   = "STARTUP_MODE_DESC";
  /**
   * Lookups match the key string character for character, so this value and the row key in any
   * bundle must be the same characters.
   */
  public final static  String STARTUP_OPTIONS_INIT_PAPAM_HEADER    = "STARTUP_OPTIONS_INIT_PAPAM_HEADER";
  public final static  String STARTUP_OPTIONS_USE_DEFAULT    = "STARTUP_OPTIONS_USE_DEFAULT";
  public static final String STARTUP_OPTIONS_SPECIFY_PFILE   = "STARTUP_OPTIONS_SPECIFY_PFILE";
  public final static  String STARTUP_PFILE_TIP  = "STARTUP_PFILE_TIP";
  public static final String STARTUP_OPTIONS_OTHERS = "STARTUP_OPTIONS_OTHERS";
  public final static  String STARTUP_OPTIONS_RESTRICT    = "STARTUP_OPTIONS_RESTRICT";
  public final static  String STARTUP_OPTIONS_RESTRICT_DESC    = "STARTUP_OPTIONS_RESTRICT_DESC";
  public final static  String STARTUP_OPTIONS_FORCE   = "STARTUP_OPTIONS_FORCE";
  public final static  String STARTUP_OPTIONS_FORCE_DESC   = "STARTUP_OPTIONS_FORCE_DESC";
  public final static  String STARTUP_OPTIONS_READ_ONLY   = "STARTUP_OPTIONS_READ_ONLY";
  public final static  String STARTUP_OPTIONS_READ_ONLY_DESC   = "STARTUP_OPTIONS_READ_ONLY_DESC";
  public final static  String SHUTDOWN_DATABASE_OPTIONS   = "SHUTDOWN_DATABASE_OPTIONS";
  public final static  String STARTUP_DATABASE_OPTIONS   = "STARTUP_DATABASE_OPTIONS";
  public final static  String OPEN_OPTIONS_DESC	    = "OPEN_OPTIONS_DESC";

  // Shared credentials page
  public static final String    SPECIFY_CREDENTIALS_DESC = "SPECIFY_CREDENTIALS_DESC";
  /**
   * The key ending in _RESTART_DESC here, and the one ending in _RESTART_LABEL below, give the
   * restart wording of the text held under the key just before each.
   */
  public final static String  SPECIFY_CREDENTIALS_RESTART_DESC = "SPECIFY_CREDENTIALS_RESTART_DESC";
  public static final  String   CREDENTIALS_HEADER = "CREDENTIALS_HEADER";
  public static final  String  SPECIFY_HOST_CREDENTIALS = "SPECIFY_HOST_CREDENTIALS";
  public static final String    SPECIFY_DATABASE_CREDENTIALS = "SPECIFY_DATABASE_CREDENTIALS";
  public final static String  SPECIFY_HOST_CREDENTIALS_DESC = "SPECIFY_HOST_CREDENTIALS_DESC";
  public final static String  SPECIFY_DB_CREDENTIALS_DESC = "SPECIFY_DB_CREDENTIALS_DESC";
  public final static String SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT= "SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT";
  public final static String  SYSDBA_DATABASE_CREDENTIALS_LABEL= "SYSDBA_DATABASE_CREDENTIALS_LABEL";
  public final static String  SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL = "SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL";
  /**
   * The OS and DB user name and password keys map to the same English text, but they stay separate
   * so the host and database fields can be labelled apart.
   */
  public static final String    OS_USER_NAME = "OS_USER_NAME";
  public static final String    OS_USER_PASSWORD = "OS_USER_PASSWORD";
  public static final String    DB_USER_NAME = "DB_USER_NAME";
  public static final String    DB_USER_PASSWORD = "DB_USER_PASSWORD";
  public static final String    DB_USER_ROLE = "DB_USER_ROLE";
  
  
  public static final String  VIEW_UPDATE_DETAILS = "VIEW_UPDATE_DETAILS";  
  public final static String   VIEW_UPDATE_DETAILS_FOR_RESTART_DB = "VIEW_UPDATE_DETAILS_FOR_RESTART_DB";
  public static final String    ERROR_MESSAGE_TITLE = "ERROR_MESSAGE_TITLE";
  public static final String    ERROR_MESSAGE_TEXT = "ERROR_MESSAGE_TEXT";
  public static final String    UPDATE_MESSAGE_TITLE = "UPDATE_MESSAGE_TITLE";
  public static final String    UPDATE_MESSAGE_TEXT = "UPDATE_MESSAGE_TEXT";
  /**
   * Its text takes two arguments, the old state then the new one. The SYSOPER form below takes
   * only the new state.
   */
  public static final String    CHANGE_STATE_UPDATE_MESSAGE_TEXT = "CHANGE_STATE_UPDATE_MESSAGE_TEXT";
  public static final String  CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT = "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT";
  public static final String    RESTART_DB_UPDATE_MESSAGE_TEXT = "RESTART_DB_UPDATE_MESSAGE_TEXT";
  public static final String   CHANGE_STATE_UPDATE_NOTE = "CHANGE_STATE_UPDATE_NOTE";
  /**
   * Its text takes one argument, the mode the restarted database is now in.
   */
  public static final String    RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT = "RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT";
  public static final String   VIEW_DETAILS = "VIEW_DETAILS";
  /**
   * Keys must be distinct across this interface, because ChangeStateMsg keeps only the later row
   * when two rows share a key.
   */
  public static final String OK = "OK";
  public static final String CANCEL = "CANCEL";
  public static final String CONTINUE = "CONTINUE";
  public static final String BACK = "BACK";
  public static final String   CURRENT_STATUS = "CURRENT_STATUS";
  public static final String   YES = "YES";
  public static final String   NO = "NO";
  
  
  //output header - common to all operations
  public static final String COMMON_HEADER_CHANGE_STATE = "COMMON_HEADER_CHANGE_STATE";
  public static final String COMMON_HEADER_RESTART_DB = "COMMON_HEADER_RESTART_DB";
  public final static  String CURRENT_OPERATION_HEADER   = "CURRENT_OPERATION_HEADER";
  public static final String SHOW_SQL_BUTTON = "SHOW_SQL_BUTTON";
  public final static  String ADVANCED_BUTTON   = "ADVANCED_BUTTON";
  public final static  String OPERATION   = "OPERATION";
  public static final String   CURRENT_STATE_INFO = "CURRENT_STATE_INFO";
  /**
   * Declares two constants in one statement, both public static final like the rest. RESTART_DESC
   * and SHUTDOWN_DESC take the shutdown mode as {0}, and STARTUP_DESC below takes the startup
   * mode.
   */
  public static final String    SHUTDOWN_NEEDED = "SHUTDOWN_NEEDED",  RESTART_DESC = "RESTART_DESC";
  public final static  String   SHUTDOWN_DESC = "SHUTDOWN_DESC";
  public final static String STARTUP_DESC = "STARTUP_DESC";
  public static final String MOUNT_ONLY_DESC = "MOUNT_ONLY_DESC";
  public static final String OPEN_ONLY_DESC = "OPEN_ONLY_DESC";
  public final static String MOUNT_AND_OPEN_DESC = "MOUNT_AND_OPEN_DESC";
  public static final String DEFAULT_INITPARAM_DESC = "DEFAULT_INITPARAM_DESC";
  /**
   * Its text takes the pfile name as {0}. The alternative wording, under DEFAULT_INITPARAM_DESC,
   * is just "default".
   */
  public static final String PFILE_SPECIFIED_DESC = "PFILE_SPECIFIED_DESC";
  public final static String RESTRICTED_LABEL = "RESTRICTED_LABEL";
  public final static String FORCE_LABEL = "FORCE_LABEL";
  public final static String READONLY_LABEL = "READONLY_LABEL";
  public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION";
  public final static  String UPDATE_INIT_PARAM_FILE_MESSAGE   = "UPDATE_INIT_PARAM_FILE_MESSAGE";
  public static final String RESTARTDBWITHINITPARAMETERS_SQL_DESC = "RESTARTDBWITHINITPARAMETERS_SQL_DESC";
  public static final String   DB_CONSOLE_RESTART_DB_LABEL = "DB_CONSOLE_RESTART_DB_LABEL";
  public static final String DB_CONSOLE_SHUTDOWN_DB_LABEL = "DB_CONSOLE_SHUTDOWN_DB_LABEL";
  public static final String REFRESH_BUTTON_LABEL   = "REFRESH_BUTTON_LABEL";
  /**
   * Its text puts its one argument before "is in progress". The _ACTIVITY keys below hold names,
   * such as "Database restart", that read naturally there.
   */
  public final static String LONG_OPERATION_DESC   = "LONG_OPERATION_DESC";
  public static final String   ACTIVITY_HEADER   =  "ACTIVITY_HEADER";
  public final static String   BOUNCING_ACTIVITY   = "BOUNCING_ACTIVITY";
  public static final String STARTUP_ACTIVITY   =  "STARTUP_ACTIVITY";
  public static final String SHUTDOWN_ACTIVITY=  "SHUTDOWN_ACTIVITY";
  public final static String MOUNT_OPEN_ACTIVITY   = "MOUNT_OPEN_ACTIVITY";
  public final static String MOUNT_ACTIVITY   = "MOUNT_ACTIVITY";
  public final static String OPEN_ACTIVITY   = "OPEN_ACTIVITY";
  
  //ERRORS
  public static final String INVALID_DB_CREDENTIALS = "INVALID_DB_CREDENTIALS";
  public static final String ERROR_RETRIEVE_DB_STATUS = "ERROR_RETRIEVE_DB_STATUS";
  public static final String   SPECIFY_DB_PASSWORD ="SPECIFY_DB_PASSWORD";
  public static final String SELECT_OPERATION = "SELECT_OPERATION";
  public static final String    SPECIFY_PFILENAME = "SPECIFY_PFILENAME";
  public static final String SPECIFY_FIELD_ERROR = "SPECIFY_FIELD_ERROR";
  public static final String VALIDATION_ERROR = "VALIDATION_ERROR";
  public static final String    CORRECT_ERROR = "CORRECT_ERROR";  
  public static final String   CHECK_AGENT_RUNNING = "CHECK_AGENT_RUNNING";
  public final static  String STATUS_MISMATCH_WARNING = "STATUS_MISMATCH_WARNING";  
  /**
   * Its text takes the agent URL as {0}.
   */
  public static final String EMDCLIENT_NA = "EMDCLIENT_NA";	
}
