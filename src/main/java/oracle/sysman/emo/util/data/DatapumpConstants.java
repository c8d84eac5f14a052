/*
 * Collects the fixed names, flags and codes used when building and running Data Pump jobs through
 * DBMS_DATAPUMP. The String groups hold text names for job parameters, remaps, filters, job
 * actions and states. The int groups encode file types, status masks, timeouts and yes/no switches
 * as numbers. Several defaults are defined by reference to other constants, so changing a base
 * value such as DP_FILE_TYPE_DUMP_FILE or DP_DEFAULT_SKIP_CURRENT_NO moves the default with it. As
 * interface fields, every member is implicitly public static final, and an implementing class sees
 * them unqualified.
 */
package oracle.sysman.emo.util.data;

/**
 * "Constants" used in APIs
 * 
 * Use SQL standard specification ( Java Style guide: constants should be Uppercase)
 * And follow SQL syntax -- make it easy to read, write, use, translate
 */

public interface DatapumpConstants
 {

  // logging categories
  public static final String DP_LOG_CATEGORY = "em.jobs.datapump" ;

  
  // parameter names  
  public static final String DP_KEEP_MASTER           = "KEEP_MASTER" ;
  /**
   * Constant names and values differ in places: DP_DIRECTORY_OBJECT holds DIRECTORY and
   * DP_ESTIMATE_NOW holds ESTIMATE_ONLY, so match server text by value, not by constant name.
   */
  public static final String DP_JOB_NAME              = "JOB_NAME" ;
  public static final String DP_PARALLELISM           = "PARALLELISM" ;
  public static final String DP_DIRECTORY_OBJECT      = "DIRECTORY" ;
  public static final String DP_LOG_FILE_DIRECTORY    = "LOG_FILE_DIRECTORY" ;
  public static final String DP_LOG_FILE_NAME         = "LOG_FILE_NAME" ;
  public static final String DP_EXPORT                = "EXPORT" ;
  public static final String DP_IMPORT                = "IMPORT" ;
  public static final String DP_NETWORK               = "NETWORK" ;
  public static final String DP_GRANT                 = "GRANT" ;
  public static final String DP_INDEX                 = "INDEX" ;
  public static final String DP_CONTENT               = "CONTENT" ;
  public static final String DP_CONSTRAINT            = "CONSTRAINT" ;
  public static final String DP_QUERY                 = "QUERY" ;
  public static final String DP_TRIGGER               = "TRIGGER" ;
  public static final String DP_FLASHBACK_TIME        = "FLASHBACK_TIME" ;
  public static final String DP_FLASHBACK_SCN         = "FLASHBACK_SCN" ;
  public static final String DP_SCHEMA_EXPR           = "SCHEMA_EXPR" ;
  public static final String DP_TABLESPACE_EXPR       = "TABLESPACE_EXPR" ;
  public static final String DP_NAME_EXPR             = "NAME_EXPR" ;
  public static final String DP_INCLUDE_PATH_EXPR     = "INCLUDE_PATH_EXPR" ;
  public static final String DP_EXCLUDE_PATH_EXPR     = "EXCLUDE_PATH_EXPR" ;
  public static final String DP_SUB_QUERY             = "SUB_QUERY" ;
  public static final String DP_ESTIMATE              = "ESTIMATE" ;
  public static final String DP_ESTIMATE_NOW          = "ESTIMATE_ONLY" ;
  public static final String DP_INCLUDE_METADATA      = "INCLUDE_METADATA" ;
  public static final String DP_DATA_ACCESS_METHOD    = "DATA_ACCESS_METHOD" ;
  public static final String DP_REUSE_DATAFILES       = "REUSE_DATAFILES" ;
  public static final String DP_TABLE_EXISTS_ACTION   = "TABLE_EXISTS_ACTION" ;
  public static final String DP_SKIP_UNUSABLE_INDEXES = "SKIP_UNUSABLE_INDEXES" ;
  public static final String DP_MASTER_ONLY           = "MASTER_ONLY" ;
  public static final String DP_SQL_FILE              = "SQL_FILE" ;

  public static final String DP_TRACE                 = "TRACE" ;
  public static final int    DP_TRACE_NO              = 16712448 ;
  public static final String DP_DUMP_FILE_NAME_WILDCHAR = "%U";
  /**
   * Concatenation gives EXPDAT%U.DMP, so the wildcard token sits inside the default name, and
   * changing DP_DUMP_FILE_NAME_WILDCHAR changes this default too.
   */
  public static final String DP_DEFAULT_DUMP_FILE_NAME  = "EXPDAT" + DP_DUMP_FILE_NAME_WILDCHAR + ".DMP" ;
  
  public static final int    DP_DEBUG_ON              = 1 ;

  // remap stuff
  public static final String DP_REMAP_SCHEMA = "REMAP_SCHEMA" ;
  /**
   * Remap keys are text names like the parameters above; the METADATA_REMAP block in
   * DatapumpSQLList takes such a name together with an old and a new value.
   */
  public static final String DP_REMAP_TABLESPACE = "REMAP_TABLESPACE" ;
  public static final String DP_REMAP_DATAFILE = "REMAP_DATAFILE" ;
  
  /**
   * File type codes run from 1 to 4 as ints, while the DP_DUMPFILE_TYPE_* values further down are
   * strings starting at "0"; the two sets differ in numbering and type and cannot be swapped.
   */
  public static final int DP_FILE_TYPE_DUMP_FILE = 1 ;
  public static final int DP_FILE_TYPE_BAD_FILE  = 2 ;  
  public static final int DP_FILE_TYPE_LOG_FILE  = 3 ;  
  public static final int DP_FILE_TYPE_SQL_FILE  = 4 ;  

  /**
   * Each status mask is a distinct power of two, so masks can be OR-ed into one request.
   */
  public static final int DP_MASK_GET_STATUS_WIP                = 1 ;
  public static final int DP_MASK_GET_STATUS_JOB_DESC   = 2 ;
  public static final int DP_MASK_GET_STATUS_JOB_STATUS = 4 ;
  public static final int DP_MASK_GET_STATUS_ERROR      = 8 ;
  /**
   * Combines work-in-progress, job status and error: 1 | 4 | 8 = 13, leaving out the job
   * description bit (2).
   */
  public static final int DP_MASK_STATUS_WIP_ERROR_STATUS =
      DP_MASK_GET_STATUS_WIP | DP_MASK_GET_STATUS_JOB_STATUS | DP_MASK_GET_STATUS_ERROR;  

  /**
   * -1 waits without limit and 0 returns at once; no positive timeout is defined here.
   */
  public static final int DP_TIMEOUT_INFINITE      = -1 ;
  public static final int DP_TIMEOUT_IMMEDIATE     = 0 ;
    
  /**
   * The polling blocks in DatapumpSQLList exit when the job state equals their last bind, so a
   * value passed there must match the state text exactly, including the space in NOT RUNNING.
   */
  public static final String DP_WAIT_UNTIL_JOB_COMPLETED  = "COMPLETED" ;
  public static final String DP_WAIT_UNTIL_JOB_STOPPED    = "STOPPED" ;
  public static final String DP_WAIT_UNTIL_JOB_EXECUTING  = "EXECUTING" ;
  public static final String DP_WAIT_UNTIL_JOB_NOT_RUNNING  = "NOT RUNNING" ;
  
  /**
   * Dump file kinds are kept as numeric strings, not ints, so they are compared and passed as
   * text.
   */
  public static final String DP_DUMPFILE_TYPE_DISK    = "0" ;
  public static final String DP_DUMPFILE_TYPE_PIPE    = "1" ;
  public static final String DP_DUMPFILE_TYPE_TAPE    = "2" ;
  public static final String DP_DUMPFILE_TYPE_TEMPLATE    = "3" ;
  
  /**
   * DP_ABORT_STEP is -1, while the default abort step further down is 0.
   */
  public static final int DP_ABORT_STEP  = -1 ;
  
  /**
   * Each yes/no pair from here on encodes yes as int 1 and no as int 0, not as booleans.
   */
  public static final int DP_KEEP_MASTER_YES = 1 ;
  public static final int DP_KEEP_MASTER_NO  = 0 ;
  
  public static final int DP_MASTER_ONLY_YES = 1 ;
  public static final int DP_MASTER_ONLY_NO  = 0 ;

  public static final int DP_REUSE_DATAFILES_YES = 1 ;
  public static final int DP_REUSE_DATAFILES_NO  = 0 ;
  
  public static final int DP_SKIP_UNUSABLE_INDEXES_YES = 1 ;
  public static final int DP_SKIP_UNUSABLE_INDEXES_NO  = 0 ;
  
  public static final int DP_INCLUDE_METADATA_YES  = 1 ;
  public static final int DP_INCLUDE_METADATA_NO  = 0 ;  
  
  public static final int DP_INCLUDE_ROWS_YES  = 1 ;
  public static final int DP_INCLUDE_ROWS_NO  = 0 ;  
  
  public static final int DP_ESTIMATE_NOW_YES  = 1 ;
  public static final int DP_ESTIMATE_NOW_NO   = 0 ;  
  
  /**
   * Holds null rather than an empty string; calling a method on it throws NullPointerException.
   */
  public static final String DP_NULL_STRING = null ;
  
  /**
   * Job action names are plain uppercase text.
   */
  public static final String  DP_JOB_ACTION_STOP        = "STOP" ;
  public static final String  DP_JOB_ACTION_SUSPEND     = "SUSPEND" ;  
  public static final String  DP_JOB_ACTION_RESUME      = "RESUME" ;
  
  /**
   * Error numbers are strings without any prefix, so a check against them must compare text, not
   * an int error code.
   */
  public static final String  DP_ORA_ERROR_JOB_NOT_EXIST             = "31626" ;
  public static final String  DP_ORA_ERROR_HANDLE_NOT_VALID        = "31623" ;
  public static final String  DP_ORA_ERROR_JOB_ALREADY_EXISTS = "31634" ;
  
  // defaults
  public static final int DP_DEFAULT_FILE_TYPE          = DP_FILE_TYPE_DUMP_FILE ;
  public static final String DP_DEFAULT_VERSION         = "COMPATIBLE" ;

  /**
   * DP_DEFAULT_SKIP_CURRENT below is defined as the NO value, so it evaluates to 0.
   */
  public static final int DP_DEFAULT_SKIP_CURRENT_NO   = 0 ;
  public static final int DP_DEFAULT_SKIP_CURRENT_YES  = 1 ;
  
  public static final int DP_DEFAULT_SKIP_CURRENT  = DP_DEFAULT_SKIP_CURRENT_NO ;
  public static final int DP_DEFAULT_ABORT_STEP  = 0 ;

  /**
   * Stopping defaults to 0, and 1 requests an immediate stop; delay and keep-master also default
   * to 0.
   */
  public static final int DP_DEFAULT_STOP_IMMEDIATE  = 0 ;
  public static final int DP_STOP_IMMEDIATE          = 1 ;

  public static final int DP_DEFAULT_STOP_DELAY  = 0 ;

  public static final int DP_DEFAULT_KEEP_MASTER  = 0 ;

  /**
   * A schema-qualified type name held as text, for wherever the get_status result type has to be
   * named.
   */
  public static final String DP_GET_STATUS_RETURN_TYPE = "SYS.KU$_STATUS1010" ;

  // Data filter
  public static final String DP_DATA_FILTER_INCLUDE_ROWS  = "INCLUDE_ROWS" ;
  /**
   * DP_DATA_FILTER_SUBQUERY is SUBQUERY with no underscore, while DP_SUB_QUERY above is SUB_QUERY;
   * they are different keys.
   */
  public static final String DP_DATA_FILTER_PARTITION_LIST = "PARTITION_LIST" ;
  public static final String DP_DATA_FILTER_SUBQUERY    = "SUBQUERY";
  
  
}
