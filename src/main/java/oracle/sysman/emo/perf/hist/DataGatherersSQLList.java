/*
 * Builds the SQL text used to read historical performance data, either as fixed strings for the
 * dba_hist views or as methods that assemble Statspack queries against stats$ tables in the schema
 * passed as tableOwner. Callers prepare a statement from a string and bind values in the order its
 * placeholders appear. Snapshot lists are written straight into the text as an IN list, while
 * dbid, instance number, times and names stay as bind parameters. The COLUMN_TOPSQL constants give
 * result positions for the top SQL query. The event, statistic and parameter name queries bind
 * only dbid, and DBValueResolver reads them as number then name.
 */
package oracle.sysman.emo.perf.hist;

//
// This class contains a compendium of all the SQL
// that various data gatherer classes use. 
//
public class DataGatherersSQLList
{
  //  notes: siparame is 1 based.

  //
  // Top SQL related constants
  //
  // Bind parameters
  protected static final int PARAM_TOPSQL_BEGIN = 1;
  protected static final int PARAM_TOPSQL_END = 2;
  protected static final int PARAM_TOPSQL_ROWCOUNT = 3;
  // Columns map
  protected static final int COLUMN_TOPSQL_HASH_VALUE = 1;
  /**
   * Positions match the select list built by _getTopSqlQuery; the rownum wrapper uses select * and
   * so keeps them. Each _D column is the end snapshot value minus the begin value, and each _B
   * column is the begin value, with nvl turning a missing begin row into 0.
   */
  protected static final int COLUMN_TOPSQL_ADDRESS = 2;
  protected static final int COLUMN_TOPSQL_BUFFER_GETS_D = 3; // d = delta
  protected static final int COLUMN_TOPSQL_BUFFER_GETS_B = 4; // b = begin
  protected static final int COLUMN_TOPSQL_DISK_READS_D = 5;
  protected static final int COLUMN_TOPSQL_DISK_READS_B = 6;
  protected static final int COLUMN_TOPSQL_EXECUTIONS_D = 7;
  protected static final int COLUMN_TOPSQL_EXECUTIONS_B = 8;
  protected static final int COLUMN_TOPSQL_PARSE_CALLS_D = 9;
  protected static final int COLUMN_TOPSQL_PARSE_CALLS_B = 10;
  protected static final int COLUMN_TOPSQL_SHARABLE_MEM_D = 11;
  protected static final int COLUMN_TOPSQL_SHARABLE_MEM_B = 12;
  protected static final int COLUMN_TOPSQL_ROWS_PROCESSED_D = 13;
  protected static final int COLUMN_TOPSQL_ROWS_PROCESSED_B = 14;
  protected static final int COLUMN_TOPSQL_SORTS_D = 15;
  protected static final int COLUMN_TOPSQL_SORTS_B = 16;
  protected static final int COLUMN_TOPSQL_VERSION_COUNT_D = 17;
  protected static final int COLUMN_TOPSQL_VERSION_COUNT_B = 18;
  protected static final int COLUMN_TOPSQL_MODULE = 19;
  /**
   * This is the sql_text of piece 0 only, because the join keeps just st.piece = 0.
   */
  protected static final int COLUMN_TOPSQL_SQLPIECE = 20;
  /**
   * Columns 21 to 24 are selected only when is9i is true; otherwise the row ends at column 20.
   */
  protected static final int COLUMN_TOPSQL_CPU_TIME_D = 21;
  protected static final int COLUMN_TOPSQL_CPU_TIME_B = 22;
  protected static final int COLUMN_TOPSQL_ELAPSED_TIME_D = 23;
  protected static final int COLUMN_TOPSQL_ELAPSED_TIME_B = 24;

  // 10i top SQL query

  static protected String get10iTopSQLQuery =
      "" +
      "SELECT -1 hash_value, " +
      "sg.sql_id, " +
      "sg.plan_hash_value, " +
      "substr(to_char(t.sql_text), 1, 30), " +
      "sg.elapsed_time, " +
      "sg.cpu_time, " +
      "sg.executions, " +
      "sg.module " +
        "FROM dba_hist_sqltext t, " +
        "(SELECT s.dbid, " +
        "-1 hash_value, " +
        "s.sql_id, " +
        "s.plan_hash_value, " +
        "SUM(s.elapsed_time_delta) elapsed_time, " +
        "SUM(s.cpu_time_delta) cpu_time, " +
        "SUM(s.executions_delta) executions, " +
        "MAX(s.module) module " +
        "FROM dba_hist_sqlstat s " +
        "WHERE s.snap_id >= :1 " +
        "AND s.snap_id <= :2 " +
        "AND s.dbid = :3 " +
        "AND s.instance_number = :4 " +
        "GROUP BY s.dbid, " +
        "s.sql_id, " +
        "s.plan_hash_value) sg " +
        "WHERE sg.dbid = t.dbid " +
        "AND sg.sql_id = t.sql_id";

  //
  // Statspack top SQL query, optionally limited to a row count.
  //
  static protected String getTopSQLQuery( String tableOwner, 
                                           boolean append_rowcount,
                                           boolean is9i,
                                           Object filter)
  {
    StringBuffer query; 

    query = new StringBuffer("");

    // The top-N form puts the ordered query in a subquery and applies rownum <= ? outside it,
    // because Oracle assigns rownum before ORDER BY runs in the same query block. Ordering by cpu
    // delta when is9i is true, and by buffer gets delta otherwise, matches the first threshold
    // column.
    if (append_rowcount)
    {
      query.append( "select * from ");
      query.append( "( ");
      query.append(_getTopSqlQuery(tableOwner, is9i, filter));
      if ( is9i)
        query.append( " order by e.cpu_time - nvl(b.cpu_time,0) desc ");
      else
        query.append( " order by e.buffer_gets - nvl(b.buffer_gets,0) desc ");
      query.append( ") ");
      // The rownum placeholder comes after every inner placeholder. Without thresholds it is
      // position 5; with the threshold clause it is 4 + 4 + 1 = 9.
      query.append( "where rownum <= ?");
    }
    else
    {
      query.append(_getTopSqlQuery(tableOwner, is9i, filter));
    }

    return query.toString();
  }
  
  private static String _getTopSqlQuery( String tableOwner, 
                                          boolean is9i,
                                          Object filter)
  {
    // Rows come from the end snapshot e, outer-joined to the begin snapshot b. A statement first
    // seen at the end with 100 buffer gets therefore shows delta 100 and begin 0. The bind order
    // is begin snap_id, end snap_id, dbid, instance number.
    StringBuffer query =
          new StringBuffer( "select e.hash_value, "  +
              "rawtohex(e.address), " +
              "e.buffer_gets - nvl(b.buffer_gets,0), " +
              "nvl(b.buffer_gets,0), " +
              "e.disk_reads - nvl(b.disk_reads,0), " +
              "nvl(b.disk_reads,0), " +
              "e.executions - nvl(b.executions,0), " +
              "nvl(b.executions,0), " +
              "e.parse_calls - nvl(b.parse_calls,0), " +
              "nvl(b.parse_calls,0), " +
              "e.sharable_mem - nvl(b.sharable_mem,0), " +
              "nvl(b.sharable_mem,0), " +
              "e.rows_processed - nvl(b.rows_processed,0), " +
              "nvl(b.rows_processed,0), " +
              "e.sorts - nvl(b.sorts,0), " +
              "nvl(b.sorts,0), " +
              "e.version_count - nvl(b.version_count,0), " +
              "nvl(b.version_count,0), " +
              "e.module, " +
              "st.sql_text ");
    // extra columns from 9.2.0
    if ( is9i)
      query.append(", e.cpu_time - nvl(b.cpu_time,0), " +
          "nvl(b.cpu_time,0), " +
          "e.elapsed_time - nvl(b.elapsed_time,0), " +
          "nvl(b.elapsed_time,0) ");
    // from
    query.append( 
        new StringBuffer().append("from ").append(tableOwner).append(".stats$sql_summary e, ").
        append(tableOwner).append(".stats$sql_summary b, ").
        append(tableOwner).append(".stats$sqltext st ").
        append("where b.snap_id(+) = ? and e.snap_id = ? ").
        append("and e.dbid = ? and e.instance_number = ? ").
        append("and b.dbid(+) = e.dbid and b.instance_number(+) = e.instance_number ").
        append("and b.hash_value(+) = e.hash_value and b.address(+) = e.address ").
        append("and b.text_subset(+) = e.text_subset ").
        append("and e.executions  > nvl(b.executions,0) ").toString()
        );
    // Join subclause
    query.append("and st.piece = 0 and st.hash_value = e.hash_value ").
        append("and st.text_subset = e.text_subset ");

    // Order/threshold clause
    if ( filter != null && filter instanceof long[])
    {
      // Only a long[] of exactly five elements adds the threshold clause; null, any other type or
      // any other length adds nothing. The clause appends four placeholders, bound after the four
      // base ones.
      long[] thresholds = (long[]) filter;
      if ( thresholds.length == 5)
      {
        // add each threshold check to the sql text
        if ( is9i)
          query.append("and (e.cpu_time - nvl(b.cpu_time,0) >= ? ");
        else
          query.append("and (e.buffer_gets - nvl(b.buffer_gets,0) >= ? ");
        // These ORs mean a statement is kept when any single delta reaches its threshold.
        query.append("or e.disk_reads - nvl(b.disk_reads,0) >= ? ");
        query.append("or e.parse_calls - nvl(b.parse_calls,0) >= ? ");
        query.append("or e.executions - nvl(b.executions,0) >= ?)");
      }
    }
    return query.toString();
  }

  //
  //  Get the sql text for a given hash_value
  //
  public static String getSQLText(
      String tableOwner)
  {
    // The hash_value is the only bind. The rows come back ordered by piece, so joining them in
    // order gives the full statement text.
    StringBuffer query =
        new StringBuffer( 
            "select sql_text from ").append(tableOwner).append(
        ".stats$sqltext where hash_value =? ").append(
        "order by piece");

    return query.toString();
  }

  /**
   * The snapshot ids are written into the text; only dbid and then instance number are bound.
   * Ordering by snap_id lets the reader take one snapshot's rows after another. Events are
   * identified here by event_id.
   */
  static String getSystemWaitSQL10i( int[] snapIds)
  {
    return new StringBuffer().append(
        "select snap_id, event_id, total_waits, ").append(
        "total_timeouts,  time_waited_micro from dba_hist_system_event  where snap_id in ").append(
        _createSnapIdInClause( snapIds)).append(
        " and dbid = ? and instance_number = ? order by snap_id").toString();
  }
  
  /**
   * Same shape as the system wait query, but reads the background event summary view.
   */
  static String getBGEventSQL10i( int[] snapIds)
  {
    return new StringBuffer().append(
        "select snap_id, event_id, total_waits, ").append(
        "total_timeouts,  time_waited_micro from dba_hist_bg_event_summary  where snap_id in ").append(
        _createSnapIdInClause( snapIds)).append(
        " and dbid = ? and instance_number = ? order by snap_id").toString();
  }

  /**
   * Same as getSystemWaitSQL10i except that the event is read from the event# column.
   */
  static String getSystemWaitSQL10iBeta2( int[] snapIds)
  {
    return new StringBuffer().append(
        "select snap_id, event#, total_waits, ").append(
        "total_timeouts,  time_waited_micro from dba_hist_system_event  where snap_id in ").append(
        _createSnapIdInClause( snapIds)).append(
        " and dbid = ? and instance_number = ? order by snap_id").toString();
  }
  
  static String getBGEventSQL10iBeta2( int[] snapIds)
  {
    return new StringBuffer().append(
        "select snap_id, event#, total_waits, ").append(
        "total_timeouts,  time_waited_micro from dba_hist_bg_event_summary  where snap_id in ").append(
        _createSnapIdInClause( snapIds)).append(
        " and dbid = ? and instance_number = ? order by snap_id").toString();
  }

  /**
   * For Statspack the event comes back as a name rather than a number, and the table is qualified
   * by tableOwner.
   */
  static String getSystemWaitSQL9i( String tableOwner, int[] snapIds)
  {
    return new StringBuffer().append(
        "select snap_id, event, total_waits, ").append(
        "total_timeouts,  time_waited_micro from ").append(
        tableOwner).append(
        ".stats$system_event ").append(" where snap_id in ").append(_createSnapIdInClause(snapIds)).append(" and dbid = ? and instance_number = ? order by snap_id").toString();

                                                    }
  
  
  static String getBGEventSQL9i( String tableOwner, int[] snapIds)
  {
    return new StringBuffer().append(
        "select snap_id, event, total_waits, ").append(
        "total_timeouts,  time_waited_micro from ").append(
        tableOwner).append(
        ".stats$bg_event_summary ").append(" where snap_id in ").append(_createSnapIdInClause(snapIds)).append(" and dbid = ? and instance_number = ? order by snap_id").toString();
                                                    }

  
  /**
   * Returns one column of idle event names, sorted by name; nothing is bound.
   */
  static String getIdleEventSQL9i( String tableOwner)
  {
    return new StringBuffer().append("select event from ").append(tableOwner).append(".stats$idle_event order by event").toString();
  }
  /**
   * Same result shape as getIdleEventSQL9i, read from the dba_hist view with no owner prefix.
   */
  static String idleEventSQL10i =  "select event_name from dba_hist_idle_event order by event_name";

  /**
   * Statistics are keyed by name in this query, while the 10i forms key them by stat_id or
   * statistic#.
   */
  static String getSysStatsSQLQuery( String tableOwner, int[] snapIds)
  {
    return new StringBuffer().append("select snap_id, name, value from ").append(tableOwner).
        append(".stats$sysstat").append(" where snap_id in ").
        append( _createSnapIdInClause(snapIds)).
        append( " and dbid = ? and instance_number = ? order by snap_id").toString();
  }

  /**
   * Returns snap_id, stat_id and value; stat_id lines up with the numbers returned by
   * statisticNameSQL.
   */
  static String getSysStatsSQL10i( int[] snapIds)
  {
    return new StringBuffer().append("select snap_id, stat_id, value from dba_hist_sysstat ").
        append("where snap_id in ").append( _createSnapIdInClause(snapIds)).
        append( " and dbid = ? and instance_number = ? ").
        append( " order by snap_id").toString();
  }

  /**
   * Same as getSysStatsSQL10i except for the statistic# column, which lines up with
   * statisticNameSQLBeta2.
   */
  static String getSysStatsSQL10iBeta2( int[] snapIds)
  {
    return new StringBuffer().append("select snap_id, statistic#, value from dba_hist_sysstat ").
        append("where snap_id in ").
        append( _createSnapIdInClause(snapIds)).
        append( " and dbid = ? and instance_number = ? ").
        append( " order by snap_id").toString();
  }
    
  // Create an 'IN' clause :  (1, 2, 3....)
  private static String _createSnapIdInClause( int[] snapIds)
  {
    // For {3, 4, 7} this yields "(3, 4, 7)". An empty array yields "()", and a null array throws
    // NullPointerException when snapIds.length is read.
    StringBuffer snapIdInClause = new StringBuffer( "(");
    for ( int i = 0; i < snapIds.length; i++)
    {
      // The separator goes before every element except the first, so no trailing comma is left.
      if ( i != 0)
        snapIdInClause.append( ", ");
      snapIdInClause.append( snapIds[i]);
    }
    snapIdInClause.append( ")");
    return snapIdInClause.toString();
  }

  // Queries for the statistics series of a single SQL statement.

  protected static String getSQLStatisticsSeries10i = 
    "SELECT " +
      "snap_id, " +
      "buffer_gets_delta, " +
      "disk_reads_delta, " +
      "executions_delta, " +
      "cpu_time_delta, " +
      "elapsed_time_delta " +
    "FROM " +
      "dba_hist_sqlstat " +
    "WHERE " +
      "dbid = :1 AND " +
      "instance_number = :2 AND " +
      "PLAN_HASH_VALUE = :3 AND " +
      "sql_id = :4 AND " +
      "snap_id >= :5 AND " +
      "snap_id <= :6";

  /**
   * Same as getSQLStatisticsSeries10i but with no plan hash filter. The placeholders are dbid,
   * instance, sql_id, begin snap and end snap; JDBC binds the :n markers by position.
   */
  protected static String getSQLStatisticsSeriesWithSqlId10i = 
    "SELECT " +
      "snap_id, " +
      "buffer_gets_delta, " +
      "disk_reads_delta, " +
      "executions_delta, " +
      "cpu_time_delta, " +
      "elapsed_time_delta " +
    "FROM " +
      "dba_hist_sqlstat " +
    "WHERE " +
      "dbid = :1 AND " +
      "instance_number = :2 AND " +
      "sql_id = :3 AND " +
      "snap_id >= :4 AND " +
      "snap_id <= :5";
  
  /**
   * When is90 is false, constant zeros stand in for cpu_time and elapsed_time, so every row still
   * has six columns. The binds are hash_value, start time, end time, dbid and instance. Snapshots
   * are chosen by snap_time through the join to stats$snapshot rather than by snap_id.
   */
  protected static String getSQLStatisticsSeries(String tableOwner, boolean is90)
  {
    StringBuffer sqlBuffer = new StringBuffer();
    sqlBuffer.append("SELECT s.snap_id, s.buffer_gets, s.disk_reads, s.executions, ");
    if (is90)
      sqlBuffer.append("s.cpu_time, s.elapsed_time ");
    else
      sqlBuffer.append("0, 0 ");
    // The values are the raw stats$sql_summary columns for each snapshot, unlike the _delta
    // columns read in the 10i series queries.
    sqlBuffer.append("from ").append(tableOwner).append(".stats$sql_summary s, ").
       append(tableOwner).append(".stats$snapshot st ").
       append("WHERE s.hash_value = ? AND ").
       append("s.snap_id = st.snap_id AND ").
       append("st.snap_time >= ? AND ").
       append("st.snap_time <= ? AND ").
       append("st.dbid =  ? AND ").
       append("st.instance_number =  ?");
    return sqlBuffer.toString();
  }

  //
  // SQL to return the value for the parameter passed in.
  //
  static String getParameterSQLQuery( String tableOwner)
  {
    // The binds are snap_id, parameter name, dbid and instance, in that order; the result is a
    // single value column.
    StringBuffer query =
        new StringBuffer(
            "select value from ").append(tableOwner).append(
            ".stats$parameter").append(
            " where snap_id = ? and name = ? and dbid = ? and").append(
            " instance_number = ?");

    return query.toString();
  }

  /**
   * The parameter is matched by parameter_hash and bound first, ahead of snap_id, dbid and
   * instance; parameterNameSQL maps names to these hashes.
   */
  static String parameterSQL10i = "select value from dba_hist_parameter where parameter_hash = ? and snap_id = ? and dbid = ? and instance_number = ?";
  /**
   * Same as parameterSQL10i but matched by parameter#, the number returned by
   * parameterNameSQLBeta2.
   */
  static String parameterSQL10iBeta2 = "select value from dba_hist_parameter where parameter# = ? and snap_id = ? and dbid = ? and instance_number = ?";
  /**
   * DBValueResolver runs one query from each name pair. It picks which one by calling
   * isVersionEqualOrHigher on the connection, binds dbid as parameter 1, and stores column 1
   * against column 2 in its two maps.
   */
  static String parameterNameSQLBeta2 =  "select parameter#, parameter_name from dba_hist_parameter_name where dbid = ?";
  static String parameterNameSQL =  "select parameter_hash, parameter_name from dba_hist_parameter_name where dbid = ?";

  static String eventNameSQL =  "select event_id, event_name from dba_hist_event_name where dbid = ?";
  static String statisticNameSQL =  "select stat_id, stat_name from dba_hist_stat_name where dbid = ?";
  static String eventNameSQLBeta2 =  "select event#, event_name from dba_hist_event_name where dbid = ?";
  static String statisticNameSQLBeta2 =  "select statistic#, statistic_name from dba_hist_stat_name where dbid = ?";

}
