package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Gathers the top SQL of an instance between the first and the last snapshot of an interval, from
 * the Statspack SQL summary or the workload repository. Each statement is keyed by its hash value,
 * text, SQL id, plan hash value and address (see OraSQL's KEYPOS_ constants); its statistics are
 * the values at the first snapshot and their changes up to the last.
 */
public class SQLDataGatherer extends DataGatherer
{
  public SQLDataGatherer()
  {
  }

  static SQLDataGatherer getDataGatherer(HistoricalDataService service)
  {
    return (SQLDataGatherer) DataGatherer.getDataGatherer(SQLDataGatherer.class, service);
  }

  /**
   * Returns the keys of the statements, by the metric's change over the interval, largest first.
   */
  public String[][] getKeyValues(String metricName, Interval interval, long dbid, int instanceNum,
                                 short beginendOrAll)
    throws MetricNotFoundException, SQLException, InstanceShutdownException,
           NotEnoughSnapshotsException, NoSuchInstanceException
  {
    final String metric = metricName;
    final TopSQL top = _getTopSQL(interval, dbid, instanceNum);
    TopSQLRow[] rows = (TopSQLRow[]) top.m_rows.toArray(new TopSQLRow[top.m_rows.size()]);
    // fails for an unknown metric before sorting
    if (rows.length > 0)
      top.getDelta(rows[0], metric);
    Arrays.sort(rows, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        try
        {
          return Double.compare(top.getDelta((TopSQLRow) o2, metric), top.getDelta((TopSQLRow) o1, metric));
        }
        catch (MetricNotFoundException mnfx)
        {
          return 0;
        }
      }
    });
    String[][] keys = new String[rows.length][];
    for (int rowI = 0; rowI < rows.length; rowI++)
      keys[rowI] = rows[rowI].m_key;
    return keys;
  }

  /**
   * Returns the values of the metric for the statement of the key at the first and the last
   * snapshot of the interval; a null key gives the values of all the statements added.
   */
  public IntervalDataSeries getIntervalData(String[] keyValue, String metricName, Interval interval,
                                            long dbid, int instanceNum, short beginendOrAll)
    throws MetricNotFoundException, SQLException, NotEnoughSnapshotsException, NoSuchInstanceException
  {
    TopSQL top = _getTopSQL(interval, dbid, instanceNum);
    double begin = 0;
    double delta = 0;
    for (int rowI = 0; rowI < top.m_rows.size(); rowI++)
    {
      TopSQLRow row = (TopSQLRow) top.m_rows.get(rowI);
      if (keyValue == null || row.matches(keyValue))
      {
        begin += top.getBegin(row, metricName);
        delta += top.getDelta(row, metricName);
      }
    }
    return new IntervalDataSeries(interval,
      new java.sql.Timestamp[] { top.m_begin.getTimestamp(), top.m_end.getTimestamp() },
      new double[] { begin, begin + delta });
  }

  /**
   * Returns the module or the text of the statement of the key, or null for other columns and
   * unknown statements.
   */
  public Object getValueAtEnd(String[] keyValue, String nonKeyCol, long dbId, int instanceNumber,
                              Interval interval)
    throws StatisticNameNotFoundException, SQLException, NoSuchInstanceException
  {
    try
    {
      TopSQL top = _getTopSQL(interval, dbId, instanceNumber);
      for (int rowI = 0; rowI < top.m_rows.size(); rowI++)
      {
        TopSQLRow row = (TopSQLRow) top.m_rows.get(rowI);
        if (row.matches(keyValue))
        {
          if (MetadataConstants.TOPSQL_MODULE.equals(nonKeyCol))
            return row.m_module;
          if (MetadataConstants.TOPSQL_FULL_TEXT.equals(nonKeyCol))
            return row.m_key[_KEY_TEXT];
        }
      }
      return null;
    }
    catch (NotEnoughSnapshotsException nesx)
    {
      return null;
    }
  }

  /**
   * Reads the top SQL of the interval, reusing the last reading for the same snapshots.
   */
  private synchronized TopSQL _getTopSQL(Interval interval, long dbid, int instanceNum)
    throws SQLException, NotEnoughSnapshotsException, NoSuchInstanceException
  {
    HistoricalDataService svc = (HistoricalDataService) getDataService();
    TimestampAndSnapIDSet[] snaps = svc.getTimestampAndSnapIDSets(dbid, instanceNum, interval, false);
    if (snaps.length < 2)
      throw new NotEnoughSnapshotsException();
    TimestampAndSnapIDSet begin = snaps[0];
    TimestampAndSnapIDSet end = snaps[snaps.length - 1];
    if (m_last != null && m_last.m_dbid == dbid && m_last.m_instanceNum == instanceNum &&
        m_last.m_begin.getSnapID() == begin.getSnapID() && m_last.m_end.getSnapID() == end.getSnapID())
      return m_last;

    TopSQL top = new TopSQL(dbid, instanceNum, begin, end);
    EMConnection cxn = _getConnection();
    boolean awr = cxn.isFeatureEnabled(0);
    boolean is9i = cxn.isVersionEqualOrHigher("9.2.0");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (awr)
      {
        stmt = cxn.prepareStatement(DataGatherersSQLList.get10iTopSQLQuery);
        stmt.setLong(1, begin.getSnapID());
        stmt.setLong(2, end.getSnapID());
        stmt.setLong(3, dbid);
        stmt.setInt(4, instanceNum);
      }
      else
      {
        stmt = cxn.prepareStatement(DataGatherersSQLList.getTopSQLQuery(_getStatspackSchemaName(), false, is9i, null));
        stmt.setLong(DataGatherersSQLList.PARAM_TOPSQL_BEGIN, begin.getSnapID());
        stmt.setLong(DataGatherersSQLList.PARAM_TOPSQL_END, end.getSnapID());
        stmt.setLong(3, dbid);
        stmt.setInt(4, instanceNum);
      }
      rs = stmt.executeQuery();
      while (rs.next())
      {
        TopSQLRow row = new TopSQLRow();
        if (awr)
        {
          row.m_key = new String[] { rs.getString(1), rs.getString(4), rs.getString(2), rs.getString(3), null };
          row.put(MetadataConstants.TOPSQL_ELAPSED_TIME, 0, rs.getDouble(5));
          row.put(MetadataConstants.TOPSQL_CPU_TIME, 0, rs.getDouble(6));
          row.put(MetadataConstants.TOPSQL_EXECUTIONS, 0, rs.getDouble(7));
          row.m_module = rs.getString(8);
        }
        else
        {
          row.m_key = new String[] {
            rs.getString(DataGatherersSQLList.COLUMN_TOPSQL_HASH_VALUE),
            rs.getString(DataGatherersSQLList.COLUMN_TOPSQL_SQLPIECE), null, null,
            rs.getString(DataGatherersSQLList.COLUMN_TOPSQL_ADDRESS) };
          for (int statI = 0; statI < _SP_STATISTICS.length; statI++)
            row.put(_SP_STATISTICS[statI], rs.getDouble(_SP_COLUMNS[statI] + 1), rs.getDouble(_SP_COLUMNS[statI]));
          if (is9i)
          {
            row.put(MetadataConstants.TOPSQL_CPU_TIME, rs.getDouble(DataGatherersSQLList.COLUMN_TOPSQL_CPU_TIME_B),
                    rs.getDouble(DataGatherersSQLList.COLUMN_TOPSQL_CPU_TIME_D));
            row.put(MetadataConstants.TOPSQL_ELAPSED_TIME, rs.getDouble(DataGatherersSQLList.COLUMN_TOPSQL_ELAPSED_TIME_B),
                    rs.getDouble(DataGatherersSQLList.COLUMN_TOPSQL_ELAPSED_TIME_D));
          }
          row.m_module = rs.getString(DataGatherersSQLList.COLUMN_TOPSQL_MODULE);
        }
        top.m_rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_last = top;
    return top;
  }

  /** The statistics of the Statspack summary with their change (delta) columns. */
  private static final String[] _SP_STATISTICS = {
    MetadataConstants.TOPSQL_BUFFER_GETS, MetadataConstants.TOPSQL_DISK_READS,
    MetadataConstants.TOPSQL_EXECUTIONS, MetadataConstants.TOPSQL_PARSE_CALLS,
    MetadataConstants.TOPSQL_SHARABLE_MEM, MetadataConstants.TOPSQL_ROWS_PROCESSED,
    MetadataConstants.TOPSQL_SORTS, MetadataConstants.TOPSQL_VERSION_COUNT };
  private static final int[] _SP_COLUMNS = {
    DataGatherersSQLList.COLUMN_TOPSQL_BUFFER_GETS_D, DataGatherersSQLList.COLUMN_TOPSQL_DISK_READS_D,
    DataGatherersSQLList.COLUMN_TOPSQL_EXECUTIONS_D, DataGatherersSQLList.COLUMN_TOPSQL_PARSE_CALLS_D,
    DataGatherersSQLList.COLUMN_TOPSQL_SHARABLE_MEM_D, DataGatherersSQLList.COLUMN_TOPSQL_ROWS_PROCESSED_D,
    DataGatherersSQLList.COLUMN_TOPSQL_SORTS_D, DataGatherersSQLList.COLUMN_TOPSQL_VERSION_COUNT_D };

  private static final int _KEY_TEXT = 1;

  private TopSQL m_last;

  /** One statement: its key, module and, by statistic, its value at the start and its change. */
  private static class TopSQLRow
  {
    String[] m_key;
    String m_module;
    HashMap m_stats = new HashMap();

    void put(String statistic, double begin, double delta)
    {
      m_stats.put(statistic, new double[] { begin, delta });
    }

    /** Compares the hash value, text, SQL id and plan hash value. */
    boolean matches(String[] key)
    {
      if (key == null)
        return false;
      String[] own = new String[Math.min(key.length, 4)];
      String[] other = new String[own.length];
      System.arraycopy(m_key, 0, own, 0, own.length);
      System.arraycopy(key, 0, other, 0, other.length);
      return ObjectArraySet.equivalent(own, other);
    }
  }

  /**
   * The statements read between two snapshots. Per execution statistics divide a change by the
   * change of executions; percent statistics give a statement's share of the total change.
   */
  private static class TopSQL
  {
    long m_dbid;
    int m_instanceNum;
    TimestampAndSnapIDSet m_begin;
    TimestampAndSnapIDSet m_end;
    ArrayList m_rows = new ArrayList();

    TopSQL(long dbid, int instanceNum, TimestampAndSnapIDSet begin, TimestampAndSnapIDSet end)
    {
      m_dbid = dbid;
      m_instanceNum = instanceNum;
      m_begin = begin;
      m_end = end;
    }

    double getBegin(TopSQLRow row, String metricName) throws MetricNotFoundException
    {
      double[] stat = (double[]) row.m_stats.get(metricName);
      if (stat != null)
        return stat[0];
      getDelta(row, metricName);
      return 0;
    }

    double getDelta(TopSQLRow row, String metricName) throws MetricNotFoundException
    {
      if (metricName == null || !metricName.startsWith(MetadataConstants.TOPSQL_PREFIX))
        throw new MetricNotFoundException(metricName);
      double[] stat = (double[]) row.m_stats.get(metricName);
      if (stat != null)
        return stat[1];
      if (metricName.startsWith(MetadataConstants.TOPSQL_PER_EXEC_PREFIX))
      {
        double execs = getDelta(row, MetadataConstants.TOPSQL_EXECUTIONS);
        String base = MetadataConstants.TOPSQL_PREFIX +
          metricName.substring(MetadataConstants.TOPSQL_PER_EXEC_PREFIX.length());
        return (execs == 0) ? 0 : getDelta(row, base) / execs;
      }
      if (metricName.startsWith(MetadataConstants.TOPSQL_PERCENT_PREFIX))
      {
        String suffix = metricName.substring(MetadataConstants.TOPSQL_PERCENT_PREFIX.length());
        String base = MetadataConstants.TOPSQL_PREFIX + ("ELAPSED".equals(suffix) ? "ELAPSED_TIME" : suffix);
        double total = 0;
        for (int rowI = 0; rowI < m_rows.size(); rowI++)
          total += getDelta((TopSQLRow) m_rows.get(rowI), base);
        return (total == 0) ? 0 : 100.0 * getDelta(row, base) / total;
      }
      // a statistic the repository doesn't keep for this version
      return 0;
    }
  }
}
