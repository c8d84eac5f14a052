/*
 * Builds a WHERE clause from the SqlEntity given as context, runs one aggregate query over v$sql,
 * and writes the sums back into that same entity. Conditions and their bind values are added to
 * two lists in step, so that each placeholder gets the matching value. Per-execution figures and
 * the entity's share of the cache-wide disk reads, buffer gets and elapsed time are then derived
 * from the sums. The result is stored with setMetricResult whether or not a cursor matched.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The statistics of a statement's cursors in the cursor cache (v$sql), summed over its child
 * cursors. The context is the statement's SqlEntity: by SQL id and, where known, plan hash value,
 * else by hash value with its address and child number where known. The result's data object is
 * that entity with its statistics set, or null when no cursor of it is in the cache.
 */
public class DbSqlCursorStats extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    SqlEntity sql = (SqlEntity)clientContext;
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);

    StringBuffer where = new StringBuffer();
    ArrayList binds = new ArrayList();
    // A SQL id takes precedence; hash value, address and child number are then not used.
    if (sql.getSignature() != null)
    {
      addCondition(where, binds, "sql_id = ?", sql.getSignature());
      // A negative plan hash value means none is known, so the cursors of every plan of the SQL id
      // are summed.
      if (sql.getPlanHashValue() >= 0)
        addCondition(where, binds, "plan_hash_value = ?", String.valueOf(sql.getPlanHashValue()));
    }
    else
    {
      addCondition(where, binds, "hash_value = ?", sql.getHashValue());
      // An empty address is treated like a null one and adds no condition.
      if (sql.getAddress() != null && sql.getAddress().length() > 0)
        addCondition(where, binds, "address = HEXTORAW(?)", sql.getAddress());
      if (sql.getChildNumber() >= 0)
        addCondition(where, binds, "child_number = ?", String.valueOf(sql.getChildNumber()));
    }

    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      // One of the two first conditions is always added, so the statement always has a WHERE
      // clause.
      stmt = connection.prepareStatement(CURSOR_STATS_SQL + where);
      // Every value is bound as a string, including the plan hash value and the child number.
      for (int i = 0; i < binds.size(); i++)
        stmt.setString(i + 1, (String)binds.get(i));
      rs = stmt.executeQuery();
      // An aggregate query returns one row; a COUNT(*) of 0 means no cursor matched, and the
      // entity is left unchanged.
      if (rs.next() && rs.getInt(1) > 0)
      {
        // Columns are read in the order of the select list, starting after COUNT(*).
        int i = 2;
        sql.setExecutions(rs.getLong(i++));
        sql.setParseCalls(rs.getLong(i++));
        sql.setSharableMem(rs.getLong(i++));
        sql.setOpenVersions(rs.getInt(i++));
        sql.setDiskReads(rs.getLong(i++));
        sql.setBufferGets(rs.getLong(i++));
        sql.setRowsProcessed(rs.getLong(i++));
        sql.setSorts(rs.getInt(i++));
        sql.setCpuTime(rs.getLong(i++));
        sql.setElapsedTime(rs.getLong(i++));
        sql.setModule(rs.getString(i++));
        sql.setParsingUserId(rs.getInt(i++));
        sql.setCommandType(rs.getInt(i++));
        // A plan hash value already known from the context is kept; otherwise the largest among
        // the matched cursors is filled in.
        if (sql.getPlanHashValue() < 0)
          sql.setPlanHashValue(rs.getLong(i));
        // The index must move past the plan hash column even when that column was not read.
        i++;
        long executions = sql.getExecutions();
        // Long division, e.g. 1000 disk reads over 3 executions give 333; with no executions these
        // figures are not set.
        if (executions > 0)
        {
          sql.setDiskReadsPerExec(sql.getDiskReads() / executions);
          sql.setBufferGetsPerExec(sql.getBufferGets() / executions);
        }
        // The last three columns total the whole cache, e.g. 500 disk reads out of 20000 give 2.5
        // percent.
        sql.setPercentDiskReads(percent(sql.getDiskReads(), rs.getDouble(i++)));
        sql.setPercentBufferGets(percent(sql.getBufferGets(), rs.getDouble(i++)));
        sql.setPercentElapsedTime(percent(sql.getElapsedTime(), rs.getDouble(i++)));
        result.setDataObject(sql);
      }
      setMetricResult(result);
    }
    finally
    {
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }

  /**
   * Adds the condition and its value together, so the order of binds matches the order of
   * placeholders.
   */
  private static void addCondition(StringBuffer where, ArrayList binds, String condition, String value)
  {
    where.append(where.length() == 0 ? " WHERE " : " AND ").append(condition);
    binds.add(value);
  }

  /** part as a percentage of total, 0 where the total is 0. */
  private static double percent(double part, double total)
  {
    return (total > 0) ? 100.0 * part / total : 0;
  }

  private static final String CURSOR_STATS_SQL =
    "SELECT COUNT(*), SUM(executions), SUM(parse_calls), SUM(sharable_mem), SUM(open_versions), " +
    "SUM(disk_reads), SUM(buffer_gets), SUM(rows_processed), SUM(sorts), SUM(cpu_time), " +
    "SUM(elapsed_time), MAX(module), MAX(parsing_user_id), MAX(command_type), MAX(plan_hash_value), " +
    "(SELECT SUM(disk_reads) FROM v$sql), (SELECT SUM(buffer_gets) FROM v$sql), " +
    "(SELECT SUM(elapsed_time) FROM v$sql) FROM v$sql";

  private static TypeHeader s_header = new TypeHeader();
}
