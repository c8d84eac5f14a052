package oracle.sysman.emo.perf.comm.sql.coll;

/**
 * The V$SQL columns of a cursor row, in order, and the function that combines each over the
 * child cursors of one plan. Columns 0 to 29 exist in every supported version; 30 (a number) and
 * 31 (text) from 8.0, 32 (text) from 8.1, 33 to 38 (numbers) and 39 to 42 (text) from 9.0.
 */
public interface SqlConstants
{
  public static final String[] SQLCURSOR_COLUMNNAMES = {
    "SQL_TEXT", "SHARABLE_MEM", "PERSISTENT_MEM", "RUNTIME_MEM", "SORTS", "LOADED_VERSIONS",
    "OPEN_VERSIONS", "USERS_OPENING", "EXECUTIONS", "USERS_EXECUTING", "LOADS",
    "FIRST_LOAD_TIME", "INVALIDATIONS", "PARSE_CALLS", "DISK_READS", "BUFFER_GETS",
    "ROWS_PROCESSED", "COMMAND_TYPE", "OPTIMIZER_MODE", "PARSING_USER_ID", "PARSING_SCHEMA_ID",
    "KEPT_VERSIONS", "ADDRESS", "TYPE_CHK_HEAP", "HASH_VALUE", "CHILD_NUMBER", "MODULE",
    "MODULE_HASH", "ACTION", "ACTION_HASH",
    "SERIALIZABLE_ABORTS", "CHILD_ADDRESS",
    "OUTLINE_CATEGORY",
    "CPU_TIME", "ELAPSED_TIME", "PLAN_HASH_VALUE", "FETCHES", "END_OF_FETCH_COUNT", "OPTIMIZER_COST",
    "REMOTE", "OBJECT_STATUS", "IS_OBSOLETE", "LAST_LOAD_TIME" };

  public static final String[] SQLCURSOR_AGGREGATES = {
    "MAX", "SUM", "SUM", "SUM", "SUM", "SUM",
    "SUM", "SUM", "SUM", "SUM", "SUM",
    "MIN", "SUM", "SUM", "SUM", "SUM",
    "SUM", "MAX", "MAX", "MAX", "MAX",
    "SUM", "MAX", "MAX", "MAX", "MIN", "MAX",
    "MAX", "MAX", "MAX",
    "SUM", "MAX",
    "MAX",
    "SUM", "SUM", "MAX", "SUM", "SUM", "MAX",
    "MAX", "MAX", "MAX", "MAX" };
}
