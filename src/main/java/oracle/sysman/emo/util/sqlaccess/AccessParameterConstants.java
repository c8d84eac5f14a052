/*
 * Collects the parameter names, allowed values and type codes that AccessInputParameters and
 * AccessParameter use for the SQL Access Advisor. Several Java names differ from their string
 * values, so code must compare against the constant, not the identifier.
 */
package oracle.sysman.emo.util.sqlaccess;

/** Parameter names, values and types used with the SQL Access Advisor.
 */
public class AccessParameterConstants
{
  // Access Parameter Names
  public static final String ACTION_LIST = "ACTION_LIST";
  /**
   * The Java name differs from the value: APPLICATION_LIST holds "MODULE_LIST".
   */
  public static final String APPLICATION_LIST = "MODULE_LIST";
  public static final String EXECUTION_TYPE = "EXECUTION_TYPE";
  public static final String MODE = "MODE";
  public static final String ORDER_LIST = "ORDER_LIST";
  public static final String SQL_LIMIT = "SQL_LIMIT";
  /**
   * STORAGE_SIZE holds "STORAGE_CHANGE".
   */
  public static final String STORAGE_SIZE = "STORAGE_CHANGE";
  public static final String USERNAME_LIST = "USERNAME_LIST";
  public static final String VALID_TABLE_LIST = "VALID_TABLE_LIST";
  /**
   * DML_COSTING holds "DML_VOLATILITY". It defaults to "TRUE" in AccessInputParameters.
   */
  public static final String DML_COSTING = "DML_VOLATILITY";
  public static final String WORKLOAD_SCOPE= "WORKLOAD_SCOPE";
  public static final String INDEX_TABLESPACE = "DEF_INDEX_TABLESPACE";
  public static final String INDEX_SCHEMA = "DEF_INDEX_OWNER";
  public static final String MV_TABLESPACE = "DEF_MVIEW_TABLESPACE";
  public static final String MV_SCHEMA = "DEF_MVIEW_OWNER";
  /**
   * These two hold the same strings as MV_SCHEMA and INDEX_SCHEMA, so either name matches the same
   * parameter.
   */
  public static final String DEF_MVIEW_OWNER = "DEF_MVIEW_OWNER";
  public static final String DEF_INDEX_OWNER = "DEF_INDEX_OWNER";
  public static final String WORKLOAD_INPUT_SOURCE = "WORKLOAD_INPUT_SOURCE";
  public static final String MV_EXECUTION_TYPE = "MVIEW_ONLY";
  public static final String INDEX_EXECUTION_TYPE= "INDEX_ONLY";
  public static final String SCHEDULE_OPTION= "SCHEDULE_OPTION";

  // Parameter specific values
  public static final String DATA_SOURCE = "DATA_SOURCE";
  public static final String DEF_DATA_SOURCE = "DEF_DATA_SOURCE";
  public static final String STS = "STS";
  public static final String SQLCACHE = "SQLCACHE";
  public static final String USER = "USER";
  public static final String SCHEMA = "SCHEMA";
  /**
   * These values are the text of DBMS_ADVISOR constant expressions, not plain literals like UNUSED
   * and UNLIMITED below.
   */
  public static final String ADVISOR_UNUSED = "DBMS_ADVISOR.ADVISOR_UNUSED";
  public static final String ADVISOR_UNLIMITED = "DBMS_ADVISOR.ADVISOR_UNLIMITED";
  public static final String UNUSED = "UNUSED";
  public static final String UNLIMITED = "UNLIMITED";

  public static final int ACCESS_PARAMETER_UNSUPPORTED = -1;

  /**
   * Kept as a string, like every other parameter value here.
   */
  public static final String EM_DEFAULT_SQL_LIMIT = "25";

  // ACTION_LIST options
  public static final String ALL = "ALL";
  public static final String INDEX = "INDEX";
  public static final String MVIEW = "MVIEW";
  public static final String MVIEW_INDEXES = "MVIEW_INDEXES";
  public static final String MVIEW_LOG = "MVIEW_LOG";

  // MODE options
  public static final String BRIEF_MODE = "LIMITED";
  /**
   * The brief mode's value is "LIMITED". COMPREHENSIVE is the MODE default in
   * AccessInputParameters.
   */
  public static final String COMPREHENSIVE_MODE = "COMPREHENSIVE";

  // WORKLOAD_ORDER_LIST options
  public static final String BUFFER_GETS = "BUFFER_GETS";
  public static final String OPTIMIZER_COST = "OPTIMIZER_COST";
  public static final String CPU_TIME = "CPU_TIME";
  public static final String DISK_READS = "DISK_READS";
  public static final String ELAPSED = "ELAPSED_TIME";
  public static final String EXECUTIONS = "EXECUTIONS";
  public static final String PRIORITY = "PRIORITY";

  // Parameter Types
  public static final int WORKLOAD_PARAM = 0;
  public static final int ANALYSIS_PARAM = 2;
  public static final int WORKLOAD_AND_ANALYSIS_PARAM = 3;
  public static final int JOB_PARAM = 4;
  public static final int WORKLOAD_SOURCE_PARAM = 5;
  public static final int HELPER_PARAM = 6;


  // EXECUTION_TYPE
  public static final String ANY = "ANY";
  public static final String ENABLED = "ENABLED";
  public static final String DISABLED = "DISABLED";
  /**
   * FULL is the EXECUTION_TYPE default and PARTIAL the WORKLOAD_SCOPE default in
   * AccessInputParameters.
   */
  public static final String FULL = "FULL";
  public static final String PARTIAL = "PARTIAL";

  // SOURCE of SQL  workload
  public static final String CACHE = "CACHE";
  public static final String USER_DEFINED = "USER_DEFINED";
  public static final String HYPOTHETICAL = "HYPOTHETICAL";
  public static final String SQL_REPOSITORY = "SQL_REPOSITORY";
  public static final String SIZE_MULTIPLIER= "SIZE_MULTIPLIER";
  /**
   * The byte counts of 2^20, 2^30 and 2^40. MB_MULT is the SIZE_MULTIPLIER default.
   */
  public static final String MB_MULT        = "1048576";
  public static final String GB_MULT        ="1073741824";
  public static final String TB_MULT        ="1099511627776";

  /**
   * RUN is the SCHEDULE_OPTION default in AccessInputParameters.
   */
  public static final String RUN_IMMEDIATELY= "RUN";
  public static final String SCHEDULE_JOB= "SCHEDULE";
  public static final String SCHEDULE_WINDOW= "WINDOW";


  // BOOLEAN PARAM
  public static final String TRUE = "TRUE";
  public static final String FALSE = "FALSE";
  // ACCEPT , REJECT , IGNORE
  public static final String ACCEPT = "ACCEPT";
  public static final String REJECT = "REJECT";
  public static final String IGNORE = "IGNORE";
}
