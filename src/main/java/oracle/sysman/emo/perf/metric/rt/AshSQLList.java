/*
 * Holds constant SQL text for reading v$active_session_history and a few dictionary views,
 * together with the 1-based JDBC bind and column indexes to use with each query. rollupByEvent
 * aggregates ASH samples over one time range. rollupSlide runs the same aggregation over two
 * ranges joined by UNION ALL and tags each row 'D' or 'I'. The index constants must follow the
 * SELECT list order, so adding or moving a selected expression shifts every later column number.
 * The remaining strings look up the latest sample time, wait-event counts, services, users,
 * objects and data files.
 */
package oracle.sysman.emo.perf.metric.rt;

/**
 * Holds the SQL strings used by the ASH roll up metric, together with the
 * bind parameter and result column positions for each query.
 */
public class AshSQLList
{
  
  /**
   * Bind positions for the two '?' markers of rollupByEvent. The begin value is an exclusive lower
   * bound on sample_time and the end value is an inclusive upper bound, so back-to-back windows
   * never count a sample twice.
   */
  static final int PARAM_ROLLUP_BEGIN              = 1;
  static final int PARAM_ROLLUP_END                = 2;
     //Row1
  static final int COLUMN_ROLLUP_WAITEVENT         = 1;
  static final int COLUMN_ROLLUP_SQLID             = 2;
  static final int COLUMN_ROLLUP_SQLPLANHASH       = 3;
  static final int COLUMN_ROLLUP_SQLOPCODE         = 4;
  static final int COLUMN_ROLLUP_SESSIONID         = 5;
  static final int COLUMN_ROLLUP_P1                = 6;
  static final int COLUMN_ROLLUP_OBJ_NUM           = 7;
  static final int COLUMN_ROLLUP_MODULE            = 8;
  static final int COLUMN_ROLLUP_ACTION            = 9;
  static final int COLUMN_ROLLUP_CLIENTID          = 10;
  /**
   * Holds 'W' when wait_time is 0 and 'C' otherwise, produced by the DECODE in the select list.
   */
  static final int COLUMN_ROLLUP_CPU_INDICATOR     = 11;
  /**
   * COUNT is the number of ASH samples in the group, and SUM_TIMEWAITED is the total of their
   * time_waited values.
   */
  static final int COLUMN_ROLLUP_COUNT             = 12;
  static final int COLUMN_ROLLUP_SUM_TIMEWAITED    = 13;
  static final int COLUMN_ROLLUP_SERVICE_HASH      = 14;
  static final int COLUMN_ROLLUP_SESSION_SERIAL_NUMBER = 15;
  static final int COLUMN_ROLLUP_USER_ID           = 16;
  static final int COLUMN_ROLLUP_PROGRAM           = 17;
   
  
  /**
   * Groups by event, sql_id, session, p1, object, module, action, client, state, service and
   * serial. Plan hash, opcode, user id and program are not grouping keys, so max() is applied to
   * them; this keeps one row per group even when those values vary inside it.
   */
  static final String rollupByEvent= 
      "SELECT event#, sql_id, max(sql_plan_hash_value), max(sql_opcode), session_id, p1, "+ //Row1 
      "current_obj#, module, action, client_id, "+
      "DECODE(wait_time, 0, 'W', 'C'), COUNT(*), SUM(time_waited), service_hash, session_serial#, max(user_id), max(program) "+
      "FROM v$active_session_history "+
      "WHERE sample_time > ? "+
      "AND sample_time <= ? "+
      "GROUP BY event#, sql_id, session_id, p1, current_obj#, module, action, client_id, "+
      "DECODE(wait_time, 0, 'W', 'C'), service_hash, session_serial#";
  
  /*------------------------------------------------------------------------ rollupSlide params*/
  static final int PARAM_SLIDE_DECREMENT_BEGIN     = 1;
  /**
   * Positions 1-2 bound the 'D' branch and positions 3-4 bound the 'I' branch. Each pair uses the
   * same > begin, <= end semantics as rollupByEvent.
   */
  static final int PARAM_SLIDE_DECREMENT_END       = 2;
  static final int PARAM_SLIDE_INCREMENT_BEGIN     = 3;
  static final int PARAM_SLIDE_INCREMENT_END       = 4;
   /*------------------------------------------------------------------------ rollupSlide columns*/
  static final int COLUMN_SLIDE_WAITEVENT          = 1;
  static final int COLUMN_SLIDE_SQLID              = 2;
  static final int COLUMN_SLIDE_SQLPLANHASH        = 3;
  static final int COLUMN_SLIDE_SQLOPCODE          = 4;
  static final int COLUMN_SLIDE_SESSIONID          = 5;
  static final int COLUMN_SLIDE_P1                 = 6;
  static final int COLUMN_SLIDE_OBJ_NUM            = 7;
  static final int COLUMN_SLIDE_MODULE             = 8;
  static final int COLUMN_SLIDE_ACTION             = 9;
  static final int COLUMN_SLIDE_CLIENTID           = 10;
  static final int COLUMN_SLIDE_CPU_INDICATOR      = 11;
  static final int COLUMN_SLIDE_COUNT              = 12;
  static final int COLUMN_SLIDE_SUM_TIMEWAITED     = 13;
  /**
   * The 'D'/'I' literal sits at column 14, ahead of service_hash. Every later column is therefore
   * one higher than its rollup counterpart, for example service hash is 15 here and 14 in
   * rollupByEvent.
   */
  static final int COLUMN_SLIDE_DIR_INDICATOR      = 14;
  static final int COLUMN_SLIDE_SERVICEHASH        = 15;
  static final int COLUMN_SLIDE_SESSION_SERIAL_NUMBER = 16;
  static final int COLUMN_SLIDE_USER_ID            = 17;
  static final int COLUMN_SLIDE_PROGRAM            = 18;
  
  /**
   * Two copies of the rollupByEvent aggregation joined by UNION ALL. The same group can appear
   * once per range, and the literal column is the only thing that tells the copies apart.
   */
  static final String rollupSlide=
    "SELECT event#, "+ //1
    "sql_id, max(sql_plan_hash_value), max(sql_opcode), "+
    "session_id, p1, current_obj#, "+
    "module, action, client_id, "+
    "DECODE(wait_time, 0, 'W', 'C'), COUNT(*), SUM(time_waited), 'D', service_hash, session_serial#, max(user_id), max(program) "+
    "FROM v$active_session_history "+ 
    "WHERE sample_time > ? "+ 
    "AND sample_time <= ? "+ 
    "GROUP BY event#, "+ //1
    "sql_id, "+ //2
    "session_id, p1, current_obj#, "+ //5
    "module, action, client_id, "+ //8
    "DECODE(wait_time, 0, 'W', 'C'), "+ //9
    "service_hash, session_serial# "+ //11
    "UNION ALL "+ 
    "SELECT event#, "+ //1
    "sql_id, max(sql_plan_hash_value), max(sql_opcode), "+
    "session_id, p1, current_obj#, "+
    "module, action, client_id, "+
    "DECODE(wait_time, 0, 'W', 'C'), COUNT(*), SUM(time_waited), 'I', service_hash, session_serial#, max(user_id), max(program) "+
    "FROM v$active_session_history "+ 
    "WHERE sample_time > ? "+ 
    "AND sample_time <= ? "+ 
    "GROUP BY event#, "+ //1
    "sql_id, "+  //2
    "session_id, p1, current_obj#, "+ //5
    "module, action, client_id, "+ //8
    "DECODE(wait_time, 0, 'W', 'C'), "+ //9
    "service_hash, session_serial#"; //11
  
  /**
   * MAX returns exactly one row, and its value is null when the view holds no samples.
   */
  static final String samplesEndTime="select max(sample_time) from v$active_session_history";
  
  
  /**
   * Covers the last hour (sysdate - 1/24) and buckets rows by trunc(sample_id/15), so sample ids
   * 30 to 44 all fall in bucket 2. Buckets are ordered by their latest sample time.
   */
  static final String prepopulateWaitEvents = "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) "+//3
     " ,MAX(sample_time) end_time, trunc(sample_id/15) "+//5
     "FROM v$active_session_history  "+
      "WHERE sample_time > sysdate - 1/24 "+ 
     "GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C')  "+
     "ORDER BY end_time";
  
 
 
   /**
    * The bind order is reversed compared with the rollup queries: the first '?' is the inclusive
    * upper bound and the second is the exclusive lower bound.
    */
   static final String updateWaitEvents= 
     "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
     "FROM v$active_session_history "+
     "WHERE sample_time <= ? "+
     "and sample_time > ? "+
     "GROUP BY event#, DECODE(wait_time, 0, 'W', 'C')";
  
  static final String getServices=
    "SELECT name_hash, name FROM all_services";
  
  /**
   * Ends in "WHERE " and is not valid SQL until a condition is appended.
   */
  static final String getUserNames= "SELECT user_id, username FROM all_users WHERE ";

  static final String getUserNamesQuick= "SELECT user#, name FROM sys.user$ WHERE ";
  
  // Object id lookup
  static final int objSqlBatchSize = 5;
  /**
   * Has exactly five placeholders to match objSqlBatchSize, so changing one requires changing the
   * other.
   */
  static final String objSql = 
      "SELECT object_id, owner, object_name, object_type " +
      "FROM all_objects " +
      "WHERE object_id in (?,?,?,?,?)";
  
  // File id lookup
  static final int fileSqlBatchSize = 5;
  /**
   * The five placeholders must stay equal to fileSqlBatchSize.
   */
  static final String fileSql =
      "SELECT file#, name " +
      "FROM v$datafile " +
      "WHERE file# in (?,?,?,?,?)";
  
  /**
   * The private constructor keeps the class from being instantiated from outside.
   */
  private AshSQLList()
  {
  }
  
}
