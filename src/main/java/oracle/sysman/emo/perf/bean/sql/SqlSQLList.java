/*
 * Holds SQL and PL/SQL text as string constants for reading SQL performance data from several
 * sources: a repository's summary, evaluation, plan and reuse tables, perfstat snapshot tables,
 * dba_hist workload tables and the live v$sql view, plus dbms_sqltune blocks. The class has no
 * methods or mutable state, so callers bind values to the :n or ? markers in the order they
 * appear. Strings with {0} or {1} markers must have those replaced with text, such as a quoted
 * date format for to_char, before they are valid SQL. The tuning-set pieces only form one PL/SQL
 * block when concatenated in order.
 */
package oracle.sysman.emo.perf.bean.sql;

/**
 * Public constants are read from anywhere. Protected ones, such as the plan and text queries, are
 * visible only to subclasses and to classes in the same package.
 */
public class SqlSQLList
{
  //command to get sql list
  public static final String GET_TOP_SQLS = 
    "SELECT s.piece, s.sql_text, s.plan_hash_value, s.module, " +
    "s.sharable_mem, s.sorts, s.loaded_versions, s.executions, " +
    "s.loads, s.invalidations, s.parse_calls, s.disk_reads, " +
    "s.disk_reads / s.executions, s.buffer_gets, " +
    "s.buffer_gets / s.executions, s.rows_processed, s.command_type, " +
    "s.address, s.hash_value, s.version_count, " +
    "s.cpu_time, s.elapsed_time, s.outline_sid, s.outline_category " +
    "FROM mgmt_sql_summary s WHERE s.snap_id = :1 AND s.target_guid = hextoraw(:2) AND s.piece >= 0 "+
    "ORDER BY s.buffer_gets desc, s.address, s.hash_value, s.plan_hash_value, s.piece";

  /**
   * Returns the same 24 columns as GET_TOP_SQLS, limited to statements whose address, hash value
   * and plan hash value appear among the eval_type 1 evaluations. The inner and outer filters bind
   * separately, so the caller passes the snapshot id and target guid twice (:1/:3 and :2/:4) to
   * match one snapshot. The ordering keeps all pieces of one statement together in piece order, so
   * sql_text can be joined row by row.
   */
  public static final String GET_BAD_SQLS =
    "SELECT s.piece, s.sql_text, s.plan_hash_value, s.module, " +
    "s.sharable_mem, s.sorts, s.loaded_versions, s.executions, " +
    "s.loads, s.invalidations, s.parse_calls, s.disk_reads, " +
    "s.disk_reads / s.executions, s.buffer_gets, " +
    "s.buffer_gets / s.executions, s.rows_processed, s.command_type, " +
    "s.address, s.hash_value, s.version_count, " +
    "s.cpu_time, s.elapsed_time, s.outline_sid, s.outline_category " +
    "FROM mgmt_sql_summary s, (SELECT hash_value, address, plan_hash_value from mgmt_sql_evaluation e WHERE eval_type = 1 AND snap_id = :1 AND target_guid = hextoraw(:2) GROUP BY hash_value, address, plan_hash_value) e "+
    "WHERE s.snap_id = :3 AND s.target_guid = hextoraw(:4) AND s.piece >= 0 "+
    "AND s.hash_value = e.hash_value AND s.address = e.address AND s.plan_hash_value = e.plan_hash_value ORDER BY s.buffer_gets desc, s.address, s.hash_value, s.plan_hash_value, s.piece";

  //command to get snapshot id and summaries
  public static final String GET_SNAP_ID_AND_SUMM =
    "SELECT s.snap_id, s.target_guid, s.disk_reads, s.buffer_gets, s.collection_timestamp, s.collection_timestamp - nvl(elapsed_time, 0) "+
    "FROM mgmt_targets t, mgmt_sql_summary s WHERE t.target_name = :1 AND t.target_type = :2 AND t.target_guid = s.target_guid " +
    "AND s.piece = -1 AND s.collection_timestamp = (SELECT MAX(e.collection_timestamp) FROM mgmt_sql_evaluation e WHERE e.target_guid = s.target_guid AND e.eval_type = 1  AND e.snap_id = s.snap_id)";

  //command to get max evaluation time
  public static final String GET_MAX_EVAL_TIME="SELECT MAX(to_char(e.eval_timestamp, {0})) " +
                         "FROM mgmt_sql_evaluation e WHERE e.target_guid = :1 AND e.eval_type = 1  AND e.snap_id = :2";

  //command to get sql problems
  public static final String GET_SQL_PROBLEMS =
   "SELECT e.address, e.hash_value, e.plan_hash_value, e.reason_code, e.severity "+
   "FROM mgmt_sql_evaluation e WHERE e.snap_id = :1 AND e.target_guid = hextoraw(:2) "+
   "ORDER BY e.address, e.hash_value, e.plan_hash_value";


 //command to get reused sqls
 public static final String GET_DUP_SQLS =
  "SELECT DISTINCT r.sql_text, r.application, r.module, r.sharable_mem FROM   mgmt_sql_reuse r WHERE  r.target_guid =hextoraw(:1) AND r.normalized_sql = :2" +
  " AND TO_CHAR(r.collection_timestamp, 'YYYY-MON-DD HH24:MI:SS') = :3" ;

 //command to get all normalized statements and their severity
  public static final String GET_ALL_NORM_SQL =
  "SELECT e.SEVERITY , e.sql_text, to_char(e.COLLECTION_TIMESTAMP,  'YYYY-MON-DD HH24:MI:SS'), to_char(e.EVAL_TIMESTAMP,  'YYYY-MON-DD HH24:MI:SS') FROM   mgmt_sql_evaluation e WHERE  e.target_guid =hextoraw(:1) "+
  "AND to_char(e.eval_timestamp, 'YYYY-MON-DD HH24:MI:SS') = :2 " +
  "AND e.eval_type = 2 AND e.reason_code = 2";

  /**
   * Returns one row holding the greatest formatted collection time among reason_code 2
   * evaluations. :2 must be an eval time in 'YYYY-MON-DD HH24:MI:SS' form, which is the form
   * GET_LATEST_EVAL_TIME returns and GET_ALL_NORM_SQL compares against.
   */
  public static final String GET_COL_TIME =
   "SELECT MAX( to_char(e.COLLECTION_TIMESTAMP,  'Mon DD, YYYY HH:MI:SS AM') ) FROM   mgmt_sql_evaluation e WHERE  e.target_guid =hextoraw(:1) "+
   "AND to_char(e.eval_timestamp, 'YYYY-MON-DD HH24:MI:SS') = :2 " +
   "AND e.eval_type = 2 AND e.reason_code = 2";

  // command to get the target_guid for a target name and target type
  public static final String GET_TARGET_ID =
    "SELECT t.target_guid FROM  mgmt_targets t WHERE t.target_name = :1 AND t.target_type = :2";

  // get latest evaluation time for a target
  public static final String GET_LATEST_EVAL_TIME =
       "SELECT to_char(max(eval_timestamp), 'YYYY-MON-DD HH24:MI:SS')  FROM mgmt_sql_evaluation e WHERE e.target_guid = :1 AND e.eval_type = 2 AND e.reason_code = 2";


  //top sql queries
  public static final String top_sql_80 = "SELECT hash_value, rawtohex(address), child_number, substr(sql_text, 0, 50), disk_reads, " +
    "buffer_gets, executions, sharable_mem, parsing_user_id, sorts, parse_calls, module, action, command_type, parsing_schema_id, " +
    "rows_processed, -1 plan_hash_value, -1 cpu_time, -1 elapsed_time FROM v$sql WHERE buffer_gets > 100 OR disk_reads > 100";

  /**
   * Has the same 19 columns as top_sql_80, but reads real plan_hash_value, cpu_time and
   * elapsed_time. top_sql_80 puts the literal -1 in those three positions so one reader can parse
   * either result. Oracle treats substr position 0 as 1, so both return the first 50 characters of
   * the text.
   */
  public static final String top_sql_9i = "SELECT hash_value, rawtohex(address), child_number, substr(sql_text, 0, 50), disk_reads, " +
    "buffer_gets, executions, sharable_mem, parsing_user_id, sorts, parse_calls, module, action, command_type, parsing_schema_id, " +
    "rows_processed, plan_hash_value, cpu_time, elapsed_time FROM v$sql WHERE buffer_gets > 100 OR disk_reads > 100";

  /**
   * Gives one row: total disk reads and buffer gets over all v$sql rows, and the current database
   * time formatted with {0}. The max() around to_char keeps that column an aggregate, so it can
   * sit beside the sums without a GROUP BY.
   */
  public static final String top_sql_summary = "SELECT sum(disk_reads), sum(buffer_gets), max(to_char(sysdate, {0})) FROM v$sql";

  /**
   * Adds a second row from v$instance with zeros for both totals and the startup time formatted
   * with {1}. UNION removes duplicate rows and gives no guaranteed order, so a reader must tell
   * the two rows apart by their values rather than by position.
   */
  public static final String top_sql_summary2 = "SELECT sum(disk_reads), sum(buffer_gets), max(to_char(sysdate, {0})) FROM v$sql" +
    " UNION " +
    "SELECT 0, 0, to_char(startup_time, {1}) FROM v$instance";


  // 1-based column indexes of the sql plan queries below
  protected static final int    COLUMN_COST_GETSQLPLAN             = 1;
  protected static final int    COLUMN_CARDINALITY_GETSQLPLAN      = 2;
  protected static final int    COLUMN_BYTES_GETSQLPLAN            = 3;
  protected static final int    COLUMN_OPERATION_GETSQLPLAN        = 4;
  protected static final int    COLUMN_OPTIONS_GETSQLPLAN          = 5;
  protected static final int    COLUMN_OBJECTOWNER_GETSQLPLAN      = 6;
  protected static final int    COLUMN_OBJECTNAME_GETSQLPLAN       = 7;
  protected static final int    COLUMN_ID_GETSQLPLAN               = 8;
  protected static final int    COLUMN_PARENTID_GETSQLPLAN         = 9;
  protected static final int    COLUMN_OBJECTNODE_GETSQLPLAN       = 10;
  protected static final int    COLUMN_CPUCOST_GETSQLPLAN          = 11;
  protected static final int    COLUMN_IOCOST_GETSQLPLAN           = 12;
  /**
   * The two perfstat plan queries select the literal -1 here, so only getSqlPlan10i returns a real
   * time value in this column.
   */
  protected static final int    COLUMN_TIME_GETSQLPLAN             = 13;
  /**
   * getSqlPlan90 and getSqlPlan92 take this value from the usage subquery, and getSqlPlan10i takes
   * it from the plan row itself. REPOSITORY_SQL_EXPLAIN_PLAN selects only the first 12 columns, so
   * indexes 13 and 14 do not apply to it.
   */
  protected static final int    COLUMN_PLAN_HASH_VALUE_GETSQLPLAN  = 14;


  /**
   * The usage subquery keeps only one row (rownum = 1) for the given hash value and text subset,
   * with no ordering. If several plans share that text, any one of them may be chosen. Sorting by
   * parent_id NULLS FIRST puts the root step, which has no parent, first, followed by child steps
   * ordered by position.
   */
  protected static final String getSqlPlan90 =
    "SELECT p.cost, p.cardinality, p.bytes, "+
    " p.operation, p.options, p.object_owner, p.object_name, p.id, p.parent_id, p.object_node, p.cpu_cost, p.io_cost, "+
    "-1 time, pu.plan_hash_value FROM perfstat.stats$sql_plan p, (SELECT u.plan_hash_value, u.hash_value, cost FROM "+
    "perfstat.stats$sql_plan_usage u WHERE u.hash_value = :1 AND u.text_subset = :2 AND rownum = 1) pu "+
    "WHERE p.plan_hash_value = pu.plan_hash_value ORDER BY p.parent_id NULLS FIRST, p.position";

  // get the Explain Plan from Internal Repository
  protected static final String getSqlPlan92 =
  "SELECT p.cost, p.cardinality, p.bytes, "+
  " p.operation, p.options, p.object_owner, p.object_name, p.id, p.parent_id, p.object_node, p.cpu_cost, p.io_cost, "+
  "-1 time, pu.plan_hash_value FROM perfstat.stats$sql_plan p, "+
  "(SELECT u.plan_hash_value, u.hash_value, u.snap_id snap_id, MAX(u.cost) FROM perfstat.stats$sql_plan_usage u, perfstat.stats$snapshot s "+
  "WHERE s.snap_time = :1 AND s.dbid = :2 AND s.instance_number = :3 AND "+
  "s.dbid = u.dbid AND s.instance_number = u.instance_number AND s.snap_id = u.snap_id AND "+
  "u.hash_value = :4 AND u.text_subset = :5 "+
  "GROUP BY u.dbid, u.instance_number, u.snap_id, u.hash_value, u.text_subset, u.plan_hash_value) pu "+
  "WHERE p.plan_hash_value = pu.plan_hash_value ORDER BY p.parent_id NULLS FIRST, p.position";

  // get the Explain Plan from Internal Repository
  protected static final String getSqlPlan10i =
   "SELECT p.cost, p.cardinality, p.bytes, "+
  " p.operation, p.options, p.object_owner, p.object_name, p.id, p.parent_id, p.object_node, p.cpu_cost, p.io_cost, "+
  "time, p.plan_hash_value FROM dba_hist_sql_plan p "+
  "WHERE p.dbid = :1 AND p.sql_id = :2 AND p.plan_hash_value =:3 ORDER BY p.parent_id NULLS FIRST, p.position";

   // get the plan_hash_value
   protected static final String findSqlPlan10iWithoutEndTime =
    "SELECT p.plan_hash_value, p.snap_id, p.end_interval_time from " +
    "(SELECT s.plan_hash_value, s.snap_id, t.end_interval_time "+
    "FROM dba_hist_sqlstat s, dba_hist_snapshot t " +
    "WHERE s.dbid = :1 AND s.instance_number = :2 AND s.sql_id = :3 " +
    "AND s.snap_id = t.snap_id AND s.dbid = t.dbid AND s.instance_number = t.instance_number " +
    "ORDER BY s.snap_id desc, elapsed_time_total desc) p " +
    "WHERE rownum = 1";

   /**
    * Works like findSqlPlan10iWithoutEndTime, but counts only snapshots whose interval ended at or
    * before :4. The sort sits inside the subquery because rownum is assigned before an outer ORDER
    * BY would run. Example: snapshot 12 has plan A with total elapsed 5 and plan B with 9, and
    * snapshot 11 has plan C with 50; the result is plan B from snapshot 12, because the newest
    * snapshot wins before elapsed time is compared.
    */
   protected static final String findSqlPlan10iWithEndTime =
    "SELECT p.plan_hash_value, p.snap_id, p.end_interval_time from " +
    "(SELECT s.plan_hash_value, s.snap_id, t.end_interval_time "+
    "FROM dba_hist_sqlstat s, dba_hist_snapshot t " +
    "WHERE s.dbid = :1 AND s.instance_number = :2 AND s.sql_id = :3 " +
    "AND s.snap_id = t.snap_id AND s.dbid = t.dbid AND s.instance_number = t.instance_number " +
    "AND t.end_interval_time <= :4 " +
    "ORDER BY s.snap_id desc, elapsed_time_total desc) p " +
    "WHERE rownum = 1";

  // get sql text from Internal Repository
  protected static final String getSqlText =
    "SELECT sql_text, command_type FROM perfstat.stats$sqltext WHERE hash_value = ? and text_subset = ? "+
    "ORDER BY piece";

  /**
   * Reads the text by sql_id and dbid without ordering by piece. getSqlText uses positional ?
   * markers and sorts by piece so its rows can be concatenated in order.
   */
  protected static final String getSqlText10i = "SELECT sql_text, command_type FROM dba_hist_sqltext " +
   "WHERE sql_id = :1 AND dbid = :2";


   //Query to get the last sql evaluation time from Repository
   protected static final String LAST_SQL_EVAL_TIME_CMD = "SELECT MAX(eval_timestamp) FROM mgmt_sql_evaluation";

    //query to get, per member target of a composite target, the target guid, name, type, reason, severity, newest timestamp and count of evaluations
    public final static String TOP_SQL_REPORT_GROUP_CMD =
        "SELECT max(e.target_guid), max(m.member_target_name), max(m.member_target_type), max(e.reason_code), " +
        "max(e.severity), max(e.collection_timestamp), count(*) FROM mgmt_target_memberships m, mgmt_sql_evaluation e " +
        "WHERE m.composite_target_name = :1 AND m.composite_target_type = :2 AND m.member_target_guid = e.target_guid " +
        "AND e.eval_timestamp = :3 group by e.target_guid";





  // Repository SQL Text and Statistics Info
  public static final String REPOSITORY_SQL_TEXT_AND_STATISTICS =
     "SELECT s.piece, s.sql_text, s.application, s.module, " +
     "s.parsing_schema, s.sharable_mem, " +
     "s.parse_calls, s.version_count, s.executions, " +
     "s.buffer_gets, s.disk_reads, " +
     "s.rows_processed, s.sorts " +
     "FROM mgmt_sql_summary s "  +
      "WHERE s.target_guid = HEXTORAW(:1) AND s.snap_id = :2 AND s.address = HEXTORAW(:3) AND " +
      "s.hash_value = :4 AND s.plan_hash_value = :5 " +
      "ORDER BY s.hash_value, s.address, s.plan_hash_value, s.piece ASC";

  // Repository SQL Assessments Info
  public static final String REPOSITORY_SQL_ASSESSMENT =
      "SELECT NVL(e.reason_code, -1), NVL(e.severity, -1), NVL(e.derived_metric, -1), " +
      "f.attribute, f.importance, f.confidence " +
      "FROM mgmt_sqlproblem_factors f, mgmt_sql_evaluation e " +
      "WHERE " +
      "f.eval_timestamp(+) = e.eval_timestamp AND " +
      "f.address(+) = e.address AND " +
      "f.hash_value(+) = e.hash_value AND " +
      "f.plan_hash_value(+) = e.plan_hash_value AND " +
      "f.target_guid(+) = e.target_guid AND " +
      "f.reason_code(+) = e.reason_code AND " +
      "e.target_guid = HEXTORAW(:1) AND "+
      "e.SNAP_ID =:2 AND " +
      "e.address = HEXTORAW(:3) AND " +
      "e.hash_value = :4 AND " +
      "e.plan_hash_value = :5 AND " +
      "e.eval_type = :6";

  // Repository SQL Explain Plan Info
  public static final String REPOSITORY_SQL_EXPLAIN_PLAN =
      "SELECT p.cost, p.cardinality, p.bytes, " +
      "p.operation, p.options, p.object_owner, p.object_name, p.id, p.parent_id, p.object_node, p.cpu_cost, p.io_cost " +
      "FROM mgmt_sql_plan p " +
      "WHERE p.target_guid = HEXTORAW(:1) AND p.snap_id = :2 AND p.address = HEXTORAW(:3) AND " +
      "p.hash_value = :4 AND p.plan_hash_value = :5 "+
      "ORDER BY p.parent_id NULLS FIRST, p.position";

  // Historical SQL Text and Statistics Info
  //
  // only the two snapshots given by :3 and :4 are retrieved
  //
  public static final String HISTORICAL_SQL_TEXT_AND_STATISTICS_9 =
    "select es.snap_time, e.buffer_gets, e.disk_reads, " +
    "e.executions, e.parse_calls, e.sharable_mem, " +
    "e.rows_processed, e.sorts, e.version_count, e.module, " +
    "e.cpu_time, e.elapsed_time " +
    "from perfstat.stats$sql_summary e, perfstat.stats$snapshot es " +
    "where e.snap_id = es.snap_id " +
    "and e.hash_value = :1 " +
    "and e.text_subset = :2 " +
    "and (es.snap_time = :3 or es.snap_time = :4)";

  /**
   * Returns the same 12 columns as HISTORICAL_SQL_TEXT_AND_STATISTICS_9, with the literal 0 for
   * cpu_time and elapsed_time so both share one reader. There is no ORDER BY, so the caller must
   * use the snap_time column to tell the :3 row from the :4 row.
   */
  public static final String HISTORICAL_SQL_TEXT_AND_STATISTICS_8 =
    "select es.snap_time, e.buffer_gets, e.disk_reads, " +
    "e.executions, e.parse_calls, e.sharable_mem, " +
    "e.rows_processed, e.sorts, e.version_count, e.module, "+
    "0, 0 "+
    "from perfstat.stats$sql_summary e, perfstat.stats$snapshot es " +
    "where e.snap_id = es.snap_id " +
    "and e.hash_value = :1 " +
    "and e.text_subset = :2 " +
    "and (es.snap_time = :3 or es.snap_time = :4)";

    // Create the STS with the basic_filter of
    // BEGIN_SNAP and END_SNAP being filled in
    public static final String createSTSPart1 =
    "DECLARE " +
    "sqlset_cur  dbms_sqltune.sqlset_cursor; " +
    "basic_filter  VARCHAR2(";

    /**
     * Closes the VARCHAR2 length opened by createSTSPart1, so the caller places a number between
     * the two pieces. For example, part 1 + "200" + part 2 declares basic_filter VARCHAR2(200). It
     * then opens the block and creates the tuning set from two binds, the set name and its
     * description. Any text that sets basic_filter goes after this piece and before a part-3
     * piece, since both part-3 variants read it.
     */
    public static final String createSTSPart2 =
    "); " +
    "BEGIN dbms_sqltune.create_sqlset(?, ?); " +
    " ";

    /**
     * Its first two ? markers are the begin and end snapshot given to select_workload_repository,
     * and the last is the set name passed again to load_sqlset. Appended to createSTSPart2, the
     * full block has five positional binds: name, description, begin snap, end snap, name.
     * createSTSPart3Spot reads the cursor cache instead, so that block has three binds: name,
     * description, name.
     */
    protected  static final String createSTSPart3 =
    "OPEN sqlset_cur FOR " +
    "SELECT VALUE(P) " +
    "FROM TABLE( dbms_sqltune.select_workload_repository(?, ?, " +
    "basic_filter, NULL, NULL, NULL, " +
    "NULL, 1, NULL) ) P;  " +
    "dbms_sqltune.load_sqlset(?, sqlset_cur);  " +
    "END; ";


    // Create the STS with the basic_filter of
    // the spot SQL statement number being filled in
    public static final String createSTSPart3Spot =
    "OPEN sqlset_cur FOR " +
    "SELECT VALUE(P) " +
    "FROM TABLE( dbms_sqltune.select_cursor_cache(" +
    "basic_filter, NULL, NULL, NULL, " +
    "NULL, 1, NULL) ) P;  " +
    "dbms_sqltune.load_sqlset(?, sqlset_cur);  " +
    "END; ";

    /**
     * Takes one bind, the name of the SQL profile to drop.
     */
    protected static final String dropSqlProfile = "begin dbms_sqltune.drop_sql_profile(:1); end;";
    /**
     * Takes three binds in dbms_sqltune.alter_sql_profile order: the profile name, the attribute
     * to change, and its new value. Enabling or disabling a profile depends on the attribute and
     * value the caller supplies.
     */
    protected static final String enableDisableSqlProfile = "begin dbms_sqltune.alter_sql_profile(:1, :2, :3); end;";
}
