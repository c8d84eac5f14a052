/*
 * Defines the string keys that CommonMsg uses to look up its display text, one public constant per
 * message. Each constant's value is its own name spelled the same way, so a key seen at run time
 * shows which constant produced it. Callers pass these constants to getString on the CommonMsg
 * bundle instead of typing literals, so both sides share one spelling.
 */
package oracle.sysman.db.rsc.rec;

/**
 * Holds only static constants and has no instance state. Every value is a compile-time constant
 * String, so the Java compiler copies it into each class that refers to it. Changing a value
 * therefore takes effect in a caller only after that caller is recompiled.
 */
public class CommonMsgID
{
  /**
   * Lookup compares keys by exact, case-sensitive string equality. For example, "cancel" would not
   * find the text stored under CANCEL.
   */
  public static final String CANCEL       = "CANCEL";
  public static final String CONTINUE     = "CONTINUE";
  public static final String NEXT         = "NEXT";
  public static final String SUBMIT_JOB   = "SUBMIT_JOB";
  public static final String JOBS         = "JOBS";
  public static final String OK           = "OK";
  public static final String JOB_SUCCESS  = "JOB_SUCCESS";
  public static final String VIEW_JOB_DBCONTROL   = "VIEW_JOB_DBCONTROL";
  public static final String JOB_FAILURE  = "JOB_FAILURE";
  public static final String SHOW_SCRIPT_INTRO = "SHOW_SCRIPT_INTRO";
  public static final String EDIT_RMAN_SCRIPT = "EDIT_RMAN_SCRIPT";
  public static final String BOUNCE_DB_DBCONTROL = "BOUNCE_DB_DBCONTROL";

  /**
   * Keys for the tablespace and datafile selection and search screens. The two *_ERROR keys hold
   * the text shown when nothing has been selected.
   */
  public static final String ADD                = "ADD";
  public static final String REMOVE             = "REMOVE";
  public static final String NO_ITEMS_SELECTED  = "NO_ITEMS_SELECTED";
  public static final String CRITERIA           = "CRITERIA";
  public static final String SEARCH             = "SEARCH";
  public static final String SEARCH_RESULTS     = "SEARCH_RESULTS";
  public static final String GO                 = "GO";
  public static final String TABLESPACE_NAME    = "TABLESPACE_NAME";
  public static final String TABLESPACE_NUM     = "TABLESPACE_NUM";
  public static final String STATUS             = "STATUS";
  public static final String CONTENTS           = "CONTENTS";
  public static final String DATAFILE_NAME      = "DATAFILE_NAME";
  public static final String DATAFILE_NUM       = "DATAFILE_NUM";
  public static final String ENABLED            = "ENABLED";
  public static final String SELECT             = "SELECT";
  public static final String NO_TABLESPACE_ERROR= "NO_TABLESPACE_ERROR";
  public static final String NO_DATAFILE_ERROR  = "NO_DATAFILE_ERROR";

  /**
   * Column and header labels used when a job is shown or named.
   */
  public static final String JOB_HEADER = "JOB_HEADER";
  public static final String JOB_NAME   = "JOB_NAME";
  public static final String JOB_DESC   = "JOB_DESC";
  public static final String DATABASE   = "DATABASE";
  public static final String ERROR      = "ERROR";

  /**
   * Keys for the host and database credential forms. The *_ERROR keys carry the text for an empty
   * username or password, and for a wrong username or password.
   */
  public static final String HOST_CREDENTIALS     = "HOST_CREDENTIALS";
  public static final String USERNAME             = "USERNAME";
  public static final String PASSWORD             = "PASSWORD";
  public static final String OS_CREDENTIALS       = "OS_CREDENTIALS";
  public static final String OS_CREDENTIALS_BACKUP= "OS_CREDENTIALS_BACKUP";
  public static final String OS_CREDENTIALS_RECOVERY = "OS_CREDENTIALS_RECOVERY";
  public static final String OS_CREDENTIALS_BACKUP_SETTINGS = "OS_CREDENTIALS_BACKUP_SETTINGS";
  public static final String HOST_USER_NAME_ERROR = "HOST_USER_NAME_ERROR";
  public static final String HOST_PASSWORD_ERROR  = "HOST_PASSWORD_ERROR";
  public static final String INCORRECT_PASSWORD_ERROR = "INCORRECT_PASSWORD_ERROR";
  public static final String DB_CREDENTIALS       = "DB_CREDENTIALS";
  public static final String SYSDBA_CREDENTIALS   = "SYSDBA_CREDENTIALS";
  public static final String ROLE                 = "ROLE";

  /**
   * Title, lead-in text and link label for a list of validation errors.
   */
  public static final String ERROR_VALIDATION_TITLE     = "ERROR_VALIDATION_TITLE";
  public static final String ERROR_VALIDATION_TEXT      = "ERROR_VALIDATION_TEXT";
  public static final String VIEW_ERROR                 = "VIEW_ERROR";

  /**
   * Keys for recovery catalog problems. In CommonMsg, the OLD_RC_ERROR text expects one argument,
   * {0}, which fills the catalog version number.
   */
  public static final String RC_ERROR_TITLE             = "RC_ERROR_TITLE";
  public static final String NEW_RC_ERROR               = "NEW_RC_ERROR";
  public static final String WRONG_RC_ERROR             = "WRONG_RC_ERROR";
  public static final String NO_RC_ERROR                = "NO_RC_ERROR";
  public static final String OLD_RC_ERROR               = "OLD_RC_ERROR";
  public static final String TARGET_ERROR_TITLE         = "TARGET_ERROR_TITLE";
  public static final String WARNING                    = "WARNING";

  /**
   * Registration state of the target database in the recovery catalog, plus the failure to read
   * its DB_KEY.
   */
  public static final String TARGET_UNREGISTERED        = "TARGET_UNREGISTERED";
  public static final String TARGET_REGISTERED          = "TARGET_REGISTERED";
  public static final String NO_DB_KEY_ERROR            = "NO_DB_KEY_ERROR";

  /**
   * In CommonMsg, the JOB_SUBMISSION_SUCCESS text takes two arguments. Formatting it with
   * "Backup1" and "orcl" gives "Job Backup1 has been successfully submitted to orcl".
   */
  public static final String OPERATION_SUCCESS          = "OPERATION_SUCCESS";
  public static final String UNREGISTER_SUCCESS         = "UNREGISTER_SUCCESS";
  public static final String JOB_SUBMISSION_SUCCESS     = "JOB_SUBMISSION_SUCCESS";
  public static final String JOB_SUBMISSION_FAILURE     = "JOB_SUBMISSION_FAILURE";
  public static final String EDIT_RC                    = "EDIT_RC"; 
  public static final String RC_USERNAME                = "RC_USERNAME";
  public static final String RC_PASSWORD                = "RC_PASSWORD";

  /**
   * Labels for choosing the recovery catalog database, either a known one or a new one given by
   * host, port and SID.
   */
  public static final String RC_DB                      = "RC_DB";
  public static final String SPECIFY_RC_DB              = "SPECIFY_RC_DB";
  public static final String RC_DB_KNOWN                = "RC_DB_KNOWN";
  public static final String RC_DB_NEW                  = "RC_DB_NEW";
  public static final String HOST                       = "HOST";
  public static final String PORT                       = "PORT";
  public static final String SID                        = "SID";

  /**
   * Labels and notices for the current database summary, including which kind of control file is
   * in use during recovery.
   */
  public static final String CURRENT_DB_INFO            = "CURRENT_DB_INFO";
  public static final String DB_STATUS                  = "DB_STATUS";
  public static final String ARCHIVELOG_MODE            = "ARCHIVELOG_MODE";
  public static final String NUM_DF_NEED_RECOVERY       = "NUM_DF_NEED_RECOVERY";
  public static final String NUM_DF_CORRUPTED           = "NUM_DF_CORRUPTED";
  public static final String OFFLINE_TS                 = "OFFLINE_TS";
  public static final String ONGOING_BACKUPS            = "ONGOING_BACKUPS";
  public static final String ONGOING_BACKUP_WARNING     = "ONGOING_BACKUP_WARNING";
  public static final String CF_TYPE                    = "CF_TYPE";
  public static final String BACKUP_CF                  = "BACKUP_CF";
  public static final String CREATED_CF                 = "CREATED_CF";
  public static final String STANDBY_CF                 = "STANDBY_CF";
  public static final String INFORMATION                = "INFORMATION";
  public static final String DEFAULT                    = "DEFAULT";
  public static final String NOT_SPECIFIED              = "NOT_SPECIFIED";
  public static final String NOT_SUPPORTED_SE           = "NOT_SUPPORTED_SE";
  public static final String SYSDBA_REQUIRED            = "SYSDBA_REQUIRED";
  public static final String OSDBA_REQUIRED             = "OSDBA_REQUIRED";
  public static final String CONNECT_AS                 = "CONNECT_AS";
  /**
   * Validation texts for the block change tracking settings, compressed backup sets and the
   * combination of incremental strategy with image copies.
   */
  public static final String TRACKING_NOT_ENABLED_ERR   = "TRACKING_NOT_ENABLED_ERR";
  public static final String TRACKING_FILE_NOT_SET_ERR  = "TRACKING_FILE_NOT_SET_ERR";
  public static final String COMPRESSED_COMPATIBLE_ERROR= "COMPRESSED_COMPATIBLE_ERROR";
  public static final String INC_BACKUP_TITLE           = "INC_BACKUP_TITLE";
  public static final String COPY_INCR_ERR              = "COPY_INCR_ERR";

  /**
   * Texts shown when the recovery catalog username or password field is left empty.
   */
  public static final String RC_PASSWORD_ERROR	 = "RC_PASSWORD_ERROR"; 
  public static final String RC_USER_NAME_ERROR  = "RC_USER_NAME_ERROR"; 
  
  /**
   * Keys for two sample media settings strings. Their texts contain parentheses and commas but no
   * braces, so they read the same with or without MessageFormat.
   */
  public static final String MMV_EXAMPLE1        = "MMV_EXAMPLE1";
  public static final String MMV_EXAMPLE2        = "MMV_EXAMPLE2";

}
