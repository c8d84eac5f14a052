/*
 * Holds a flat set of public string constants, grouped by comment headings such as shrink table,
 * mview, trigger, space usage, synonyms, pl/sql objects, index and dblink checks. Every value is
 * exactly the same text as its field name, so a key seen at run time reads the same as the
 * constant it came from. Field names in one class must differ, so no two constants here can share
 * a value. The class has no methods or state, and other code reads the fields directly.
 */
package oracle.sysman.db.rsc.schm;

public class SchemaTempMsgID {
    // For shrink table
    public static final String SHRINK_TBL_ROWMOVE_ERR = "SHRINK_TBL_ROWMOVE_ERR";
    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that reads it; changing a value here has no effect on those classes until they are
     * recompiled as well.
     */
    public static final String SHRINK_MVIEW_ROWMOVE_ERR = "SHRINK_MVIEW_ROWMOVE_ERR";
    public static final String SHRINK_TABLESPACE_ERR = "SHRINK_TABLESPACE_ERR";
    /**
     * Both freelist keys are plain String values, so the compiler cannot tell them apart, and
     * passing one where the other is meant still compiles.
     */
    public static final String AVG_SPC_FREELIST_BLKS = "AVG_SPC_FREELIST_BLKS";
    public static final String NUM_FREELIST_BLKS = "NUM_FREELIST_BLKS";
    public static final String NEVER_ANALYZED = "NEVER_ANALYZED";
    public static final String N_A = "N_A";

    // For mview
    public static final String POPULATE_MV = "POPULATE_MV";
    public static final String MVIEW_NEED_MVIEW_NAME = "MVIEW_NEED_MVIEW_NAME";
    public static final String MVIEW_NEED_TABLE_NAME = "MVIEW_NEED_TABLE_NAME";
    public static final String MVIEW_TABLE_FORMAT = "MVIEW_TABLE_FORMAT";
    public static final String MVIEW_NEED_SCHEMA_NAME = "MVIEW_NEED_SCHEMA_NAME";
    public static final String MVIEW_NEED_DEFINE_QUERY = "MVIEW_NEED_DEFINE_QUERY";
    public static final String MVIEW_NEED_SCHEDULE_DATE = "MVIEW_NEED_SCHEDULE_DATE";
    public static final String MVIEW_NEED_INTEGER = "MVIEW_NEED_INTEGER";
    public static final String MVIEW_TIME_CONSUMING_OP = "MVIEW_TIME_CONSUMING_OP";
    /**
     * MVIEW_ON_COMMIT, MVIEW_ON_DEMAND and MVIEW_NEVER are three separate keys; nothing in this
     * class groups them or limits a caller to one of them.
     */
    public static final String MVIEW_ON_COMMIT = "MVIEW_ON_COMMIT";
    public static final String MVIEW_ON_DEMAND = "MVIEW_ON_DEMAND";
    public static final String MVIEW_NEVER = "MVIEW_NEVER";
    public static final String MVIEW_AUTO_REFRESH = "MVIEW_AUTO_REFRESH";
    /**
     * Failure and success keys pair up for refresh, compile and analyze, while explain has only a
     * failure key and MVIEW_NO_THICK_CONN has no counterpart.
     */
    public static final String MVIEW_FAILED_ANALYZE = "MVIEW_FAILED_ANALYZE";
    public static final String MVIEW_FAILED_REFRESH = "MVIEW_FAILED_REFRESH";
    public static final String MVIEW_FAILED_COMPILE = "MVIEW_FAILED_COMPILE";
    public static final String MVIEW_FAILED_EXPLAIN = "MVIEW_FAILED_EXPLAIN";
    public static final String MVIEW_NO_THICK_CONN = "MVIEW_NO_THICK_CONN";
    public static final String MVIEW_SUCCESS_REFRESH = "MVIEW_SUCCESS_REFRESH";
    public static final String MVIEW_SUCCESS_COMPILE = "MVIEW_SUCCESS_COMPILE";
    public static final String MVIEW_SUCCESS_ANALYZE = "MVIEW_SUCCESS_ANALYZE";

    // For firing trigger event
    public static final String TRIGGER_FIRE_EVENT = "TRIGGER_FIRE_EVENT";
    public static final String TRIGGER_EVENT_TYPE = "TRIGGER_EVENT_TYPE";

    // For compiling & modifying trigger
    public static final String TRIGGER_COMPILE_SUCCESS = "TRIGGER_COMPILE_SUCCESS";
    /**
     * The TRIGGER_NEED_ keys keep a view name apart from a table name, so a check must use the key
     * that matches the object it validates.
     */
    public static final String TRIGGER_COMPILE_ERROR = "TRIGGER_COMPILE_ERROR";
    public static final String TRIGGER_MODIFY_SUCCESS = "TRIGGER_MODIFY_SUCCESS";
    public static final String TRIGGER_NEED_BODY = "TRIGGER_NEED_BODY";
    public static final String TRIGGER_NEED_SCHEMA = "TRIGGER_NEED_SCHEMA";
    public static final String TRIGGER_NEED_NAME = "TRIGGER_NEED_NAME";
    public static final String TRIGGER_NEED_EVENT = "TRIGGER_NEED_EVENT";
    public static final String TRIGGER_NEED_VIEW_NAME = "TRIGGER_NEED_VIEW_NAME";
    public static final String TRIGGER_NEED_TABLE_NAME = "TRIGGER_NEED_TABLE_NAME";
    /**
     * DISPLAY_CONTENT_TIP has no TRIGGER_ prefix although it sits under the trigger heading; the
     * headings are only comments and do not scope or group the names.
     */
    public static final String DISPLAY_CONTENT_TIP = "DISPLAY_CONTENT_TIP";

    // For space usage
    public static final String SPACE_USAGE_INFO_NONE_PRIV_USER = "SPACE_USAGE_INFO_NONE_PRIV_USER";
    public static final String SPACE_USAGE_TREND_NONE_PRIV_USER = "SPACE_USAGE_TREND_NONE_PRIV_USER";
    public static final String SPACE_USAGE_NO_HIST_DATA = "SPACE_USAGE_NO_HIST_DATA";
    public static final String SPACE_USAGE_INVALID_DATE = "SPACE_USAGE_INVALID_DATE";
    
    // For java source permission
    public static final String JAVA_SOURCE_GRANT_PERM_SUC = "JAVA_SOURCE_GRANT_PERM_SUC";
    
    // For dblinks
    public static final String DBLINK_NET_SERVICE_NAME = "DBLINK_NET_SERVICE_NAME";
    
    //For synonyms
    public static final String SYNONYM_NEED_DEST_OBJECT = "SYNONYM_NEED_DEST_OBJECT";
    /**
     * These synonym keys, NEED_SPECIFY_SERVICE_NAME and DBLINK_NET_SERVICE_NAME all mention a
     * service name, yet their values differ, so each area's text is looked up on its own.
     */
    public static final String SYNONYM_NEED_SERVICE_NAME = "SYNONYM_NEED_SERVICE_NAME";
    public static final String SYNONYM_NEED_SCHEMA_NAME = "SYNONYM_NEED_SCHEMA_NAME";
    public static final String SYNONYM_NEED_OBJECT_NAME = "SYNONYM_NEED_OBJECT_NAME";
    
    //For pl/sql objects
    public static final String PLSQLOBJ_COMPILE_ERROR = "PLSQLOBJ_COMPILE_ERROR";
    public static final String PLSQLOBJ_COMPILE_SUCCESS = "PLSQLOBJ_COMPILE_SUCCESS";
    public static final String PLSQLOBJ_NEED_SOURCE_CODE = "PLSQLOBJ_NEED_SOURCE_CODE";
    public static final String PLSQLOBJ_NEED_SCHEMA = "PLSQLOBJ_NEED_SCHEMA";
    public static final String PLSQLOBJ_NEED_NAME = "PLSQLOBJ_NEED_NAME";

    // For index
    public static final String INDEX_ALIAS_FOR_TABLE = "INDEX_ALIAS_FOR_TABLE";
    public static final String INDEX_POPULATE_INDEX_COLS = "INDEX_POPULATE_INDEX_COLS";
    
    /**
     * The three DBLINK_TEST keys sit outside both dblink headings; only their shared prefix ties
     * them to that area.
     */
    public static final String DBLINK_TEST_OK = "DBLINK_TEST_OK";
    public static final String DBLINK_TEST_FAIL = "DBLINK_TEST_FAIL";
    public static final String DBLINK_TEST_FAIL_SQL_ERROR = "DBLINK_TEST_FAIL_SQL_ERROR";
    
	// For dblink checks
    public static final String NEED_SPECIFY_DBLINK_NAME = "NEED_SPECIFY_DBLINK_NAME";
    /**
     * The NEED_SPECIFY_ and NO_NEED_SPECIFY_ keys for dblink checks carry no DBLINK_ prefix, so a
     * search by that prefix alone misses them.
     */
    public static final String NEED_SPECIFY_SERVICE_NAME = "NEED_SPECIFY_SERVICE_NAME";
    public static final String NEED_SPECIFY_USERNAME = "NEED_SPECIFY_USERNAME";
    public static final String NEED_SPECIFY_PASSWORD = "NEED_SPECIFY_PASSWORD";
	public static final String NEED_SPECIFY_PASSWORD_MATCH = "NEED_SPECIFY_PASSWORD_MATCH";
    public static final String NO_NEED_SPECIFY_PASSWORD = "NO_NEED_SPECIFY_PASSWORD";
    public static final String NO_NEED_SPECIFY_USERNAME = "NO_NEED_SPECIFY_USERNAME";
    public static final String DBLINK_INTERNAL_ERROR = "DBLINK_INTERNAL_ERROR";
    public static final String DBLINK_INVALID_CONNECTION_OR_DBLINK_NAME = "DBLINK_INVALID_CONNECTION_OR_DBLINK_NAME";
    
    // For views
    public static final String VIEW_COMPILE_SUCCESS = "VIEW_COMPILE_SUCCESS";

    /**
     * No heading covers the MVLOG keys; MVLOG_NEW_VALUE_OPT is followed by five MVLOG_NEED_ keys.
     */
    public static final String MVLOG_NEW_VALUE_OPT="MVLOG_NEW_VALUE_OPT";
	public static final String MVLOG_NEED_MTABLE_NAME="MVLOG_NEED_MTABLE_NAME";
	public static final String MVLOG_NEED_SCHEMA_NAME="MVLOG_NEED_SCHEMA_NAME";
	public static final String MVLOG_NEED_TBSP_NAME="MVLOG_NEED_TBSP_NAME";
	public static final String MVLOG_NEED_REFRESH_TYPE="MVLOG_NEED_REFRESH_TYPE";
	public static final String MVLOG_NEED_FILTER_COLUMNS="MVLOG_NEED_FILTER_COLUMNS";

	public static final String RGROUP_NEED_NAME = "RGROUP_NEED_NAME";
    public static final String RGROUP_NEED_SCHEMA = "RGROUP_NEED_SCHEMA";
    /**
     * RGROUP_NEED_POSITIVE_INT and RGROUP_NEED_NONE_ZERO are separate keys, so a positive-integer
     * check and a zero check can report different texts.
     */
    public static final String RGROUP_NEED_POSITIVE_INT = "RGROUP_NEED_POSITIVE_INT";
    public static final String RGROUP_NEED_NONE_ZERO = "RGROUP_NEED_NONE_ZERO";
    public static final String RGROUP_VALUE_REQ = "RGROUP_VALUE_REQ";

    public static final String NEED_UD_TYPE_NAME = "NEED_UD_TYPE_NAME"; 
    
    public static final String FINDINGS_NONE = "FINDINGS_NONE";
    public static final String STEP3E_CASCADE = "STEP3E_CASCADE";
 
 	public static final String WKLD_EMPTY = "WKLD_EMPTY";
 	/**
 	 * WKLD_EMPTY and its five suffixed variants R1 to R5 are six independent keys; nothing here
 	 * links them, so a caller that wants all six must name each one.
 	 */
 	public static final String WKLD_EMPTY_R1 = "WKLD_EMPTY_R1";
  public static final String WKLD_EMPTY_R2 = "WKLD_EMPTY_R2";
  public static final String WKLD_EMPTY_R3 = "WKLD_EMPTY_R3";
  public static final String WKLD_EMPTY_R4 = "WKLD_EMPTY_R4";
  public static final String WKLD_EMPTY_R5 = "WKLD_EMPTY_R5";

 	public static final String NAME_TOO_LONG = "NAME_TOO_LONG";
 	
    public static final String NOT_OWNER_ERROR3 = "NOT_OWNER_ERROR3";
    
    public static final String MV_WARNING = "MV_WARNING";
    
    public static final String INVALID_TABLE = "INVALID_TABLE";
    /**
     * Singular and plural forms such as INVALID_TABLE and INVALID_TABLES, or INVALID_USER and
     * INVALID_USERS, are different keys, and choosing between them is left to the caller.
     */
    public static final String INVALID_TABLES = "INVALID_TABLES";
    public static final String TABLE_SPECIFIED = "TABLE_SPECIFIED";
    public static final String INVALID_SCHEMA = "INVALID_SCHEMA";
    public static final String INVALID_TABLESPACE = "INVALID_TABLESPACE";
    public static final String INVALID_USER = "INVALID_USER";
    public static final String INVALID_USERS = "INVALID_USERS";
    public static final String USER_SPECIFIED = "USER_SPECIFIED";
    public static final String STS_SPECIFIED = "STS_SPECIFIED";
    public static final String INVALID_STS = "INVALID_STS";
    
    public static final String STEP5_SQL_SCRIPT_LENGTH = "STEP5_SQL_SCRIPT_LENGTH";

}
