/*
 * Shared constants for the database clone wizard: pagelet property keys, event and option tokens,
 * JSP page paths, step indices, table ids and result set column indices. It extends
 * DBCloneSqlList, so any class implementing it, such as DBCloneUIDataSource, also sees the SQL
 * text. As interface fields, all of these are implicitly public, static and final.
 */
package oracle.sysman.db.util.dbclone;

/**
 * DBCloneConstants
 */

public interface DBCloneConstants
    extends DBCloneSqlList
{
// Compile-time debug switch
  static final boolean DEBUG = false;

  /**
   * Target type value for host targets; the SQL in DBCloneSqlList compares target_type with the
   * same literal 'host'.
   */
  static final String HOST_TARGET_TYPE = "host";

  static final String LOG_CATEGORY = "em.jobs.dbclone";

  static final String LSNR_FILE_NAME = "listener.ora";

  static final String TNSNAMES_FILE_NAME = "tnsnames.ora";

  static final String SQLNET_FILE_NAME = "sqlnet.ora";

  // Target name labels
  static final String ORACLE_DATABASE_TARGET_TYPE = "oracle_database";

// Common pagelet property keys
  static final String SOURCE_NAME = "source";

  static final String VALUE_NAME = "value";

  static final String EVENT_NAME = "event";

  static final String PAGE_NAME = "pageName";

  static final String SELECTED = "selected";

  static final String SELECT_DEST_TABLE = "selectDestTable";

  /**
   * The four file table ids here are the type values DBCloneUIDataSource compares against to
   * decide which columns to hide.
   */
  static final String DF_TABLE = "datafileListTable";

  static final String CF_TABLE = "controlfileListTable";

  static final String LF_TABLE = "logfileListTable";

  static final String TF_TABLE = "tempfileListTable";

  /**
   * Built by concatenation, so the value is selectDestTable:selected.
   */
  static final String DEST_SELECTED_NAME = SELECT_DEST_TABLE + ":" + SELECTED;

  /**
   * For this id and SELECT_HOST_TABLE, DBCloneUIDataSource.getFormValueName returns Hidden for
   * every column.
   */
  static final String SELECT_DATABASE_TABLE = "selectDatabaseTable";

  static final String SELECT_HOST_TABLE = "selectHostTable";

// Event Tokens
  static final String GOTO_EVENT = "goto";

  static final String CUSTOMIZE_EVENT = "customize";

  static final String SUBMIT_CLONE_JOB_EVENT = "submitCloneJob";

  static final String APPLY_CUSTOMIZE_EVENT = "applyCustomize";

  static final String REVERT_CUSTOMIZE_EVENT = "revertCustomize";

  static final String CANCEL_CUSTOMIZE_EVENT = "cancelCustomize";

  static final String POPULATE_DF_DIR_EVENT = "populateDfDir";

  static final String POPULATE_CF_DIR_EVENT = "populateCfDir";

  static final String POPULATE_LF_DIR_EVENT = "populateLfDir";

  static final String POPULATE_TF_DIR_EVENT = "populateTfDir";

  static final String RESET_EVENT = "reset";

  static final String RESET_EVENT_ECM = "resetECM";

  static final String START_WIZ_ECM = "startWizECM";

  static final String CONTINUE_EVENT = "continueEvent";

  static final String SEARCH_HOST_EVENT = "searchHost";

  static final String SELECT_DATABASE_EVENT = "selectDatabase";

  static final String SELECT_HOST_EVENT = "selectHost";

  static final String SELECT_DATABASE_CHANGE_SEARCH_EVENT = "changeDatabaseSearchCriteria";

  static final String SELECT_HOST_CHANGE_SEARCH_EVENT = "changeHostSearchCriteria";

  static final String WARNING_NO_EVENT = "warningNo";

  static final String WARNING_YES_EVENT = "warningYes";

  /**
   * Each option token is a string equal to its own constant name, e.g. NEW_BS holds "NEW_BS".
   */
  static final String NEW_BS = "NEW_BS";

  static final String EXISTING_BS = "EXISTING_BS";

  static final String KEEP_SOURCE_DIR = "KEEP_SOURCE_DIR";

  static final String CONVERT_OFA_DIR = "CONVERT_OFA_DIR";

  static final String DELETE_BS = "DELETE_BS";

  static final String RETAIN_BS = "RETAIN_BS";

  static final String TRANSFER = "TRANSFER";

  static final String FTP = "FTP";

  static final String NFS = "NFS";

  static final String HTTP = "HTTP";

  static final String IMMEDIATE = "IMMEDIATE";

  static final String LATER = "LATER";

  static final String NOARCHIVELOG = "NOARCHIVELOG";

  static final String ARCHIVELOG = "ARCHIVELOG";

// DBCloneUI JSP's
  static final String DBCLONE_ROOT = "database/dbclone/";

  /**
   * Each page path is DBCLONE_ROOT plus a page name, e.g. STARTING_PAGE is
   * database/dbclone/dbClone_StartingPage. The root already ends in a slash, so no separator is
   * added.
   */
  static final String STARTING_PAGE = DBCLONE_ROOT + "dbClone_StartingPage";

  static final String SOURCE_OPTIONS_PAGE = DBCLONE_ROOT + "dbClone_SourceOptions";

  static final String ARCHIVING_MODE_PAGE = DBCLONE_ROOT + "dbClone_ArchivingMode";

  static final String SELECT_DEST_PAGE = DBCLONE_ROOT + "dbClone_SelectDest";

  static final String DEST_OPTIONS_PAGE = DBCLONE_ROOT + "dbClone_DestOptions";

  static final String ADV_DEST_OPTIONS_PAGE = DBCLONE_ROOT + "dbClone_AdvDestOptions";

  static final String SCHEDULE_PAGE = DBCLONE_ROOT + "dbClone_Schedule";

  static final String REVIEW_PAGE = DBCLONE_ROOT + "dbClone_Review";

  static final String SUBMIT_CONFIRM_PAGE = DBCLONE_ROOT + "dbClone_Confirm";

  static final String SUBMIT_ERROR_PAGE = DBCLONE_ROOT + "dbClone_Error";

  static final String SELECT_DATABASE_PAGE = DBCLONE_ROOT + "dbClone_SelectDatabase";

  static final String SELECT_HOST_PAGE = DBCLONE_ROOT + "dbClone_SelectHost";

  static final String WARNING_PAGE = DBCLONE_ROOT + "dbClone_Warning";

// Step indices
  static final String STEP_1_INDEX = "1";

  /**
   * Step indices are the strings 1 to 7, not ints, so they must be compared with equals against
   * string values.
   */
  static final String STEP_2_INDEX = "2";

  static final String STEP_3_INDEX = "3";

  static final String STEP_4_INDEX = "4";

  static final String STEP_5_INDEX = "5";

  static final String STEP_6_INDEX = "6";

  static final String STEP_7_INDEX = "7";



  static final int MAX_NAV_VALUE_ARCH = 5;

  static final int MAX_NAV_VALUE_NO_ARCH = 6;

  static final String DBCLONE_BEAN = "dbCloneBean";

  static final String INDEX = "index";

  static final String ALL_DIR = "allDir";

  static final String SOURCE = "source";

  static final String DESTINATION = "destination";

  static final String DBCLONE_LINK = "DBCloneLink";

// Constants used when determining directory and file locations
  static final String OS_TYPE_NT = "Windows";

  /**
   * DIR_TOKEN is a forward slash, while NT_DIR_TOKEN, written as an escaped backslash, holds a
   * single backslash character at run time.
   */
  static final String DIR_TOKEN = "/";

  static final String NT_DIR_TOKEN = "\\";

  static final String DBS = "dbs";

  static final String DBS_NT = "database";

  static final String ORADATA = "oradata";

  static final String DBF = "dbf";

  static final String CTL = "ctl";

  static final String LOG = "log";

  static final String NETWORK = "network";

  static final String ADMIN = "admin";

// ResultSet indices for getting file ID, name, and status
  static final int DATAFILE_ID_INDEX = 2;

  /**
   * These indices are zero-based and follow the SELECT lists in DBCloneSqlList. In
   * LOGFILE_LIST_EM_SQL, group# is 0, member 1, status 2 and size 3. In DATAFILE_LIST_EM_SQL, name
   * is 0, status 1, file# 2 and size 3.
   */
  static final int LOG_FILE_ID_INDEX = 0;

  static final int TEMP_FILE_ID_INDEX = 2;

  static final int DATAFILE_NAME_INDEX = 0;

  /**
   * CONTROLFILE_LIST_EM_SQL selects only name and status, at 0 and 1.
   */
  static final int CONTROL_FILE_NAME_INDEX = 0;

  static final int LOG_FILE_NAME_INDEX = 1;

  /**
   * TEMPFILE_LIST_EM_SQL selects name, status, file# and size, at 0 to 3.
   */
  static final int TEMP_FILE_NAME_INDEX = 0;

  static final int DATAFILE_STATUS_INDEX = 1;

  static final int CONTROL_FILE_STATUS_INDEX = 1;

  static final int LOG_FILE_STATUS_INDEX = 2;

  static final int TEMP_FILE_STATUS_INDEX = 1;

// RC file resultsets indices
  static final int DATAFILE_ORIG_NAME_INDEX = 4;

  /**
   * In DATAFILE_LIST_EM_SQL and LOGFILE_LIST_EM_SQL the fifth column, index 4, repeats the name or
   * member, and that is the column these ORIG_NAME indices point at.
   */
  static final int LOG_FILE_ORIG_NAME_INDEX = 4;

  static final int CONTROL_FILE_ORIG_NAME_INDEX = 2;

  static final int TEMP_FILE_ORIG_NAME_INDEX = 8;

  static final int TEMP_FILE_SIZE_INDEX = 3;

  static final int TEMP_FILE_TABLESPACE_INDEX = 4;

  static final int TEMP_FILE_AUTOEXTEND_INDEX = 5;

  static final int TEMP_FILE_NEXTSIZE_INDEX = 6;

  static final int TEMP_FILE_MAXSIZE_INDEX = 7;

  /**
   * Sizes are in KB, since the listing queries select bytes/1024.
   */
  static final int DATAFILE_SIZE_INDEX = 3;

  static final int LOG_FILE_SIZE_INDEX = 3;

  static final String ERROR = "error";

  static final String WARNING = "warning";

  static final String INFO = "info";

}
