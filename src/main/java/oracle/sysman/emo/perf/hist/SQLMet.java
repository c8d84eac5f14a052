package oracle.sysman.emo.perf.hist;

import java.sql.SQLException;

/**
 * A statistic of the top SQL (one of the TOPSQL_ metric names): lists the statements of an
 * interval by it, the top ones when a top specification is set, and gives its values for one
 * statement.
 */
public class SQLMet extends KeyedMetricDefinition
{
  public SQLMet()
  {
  }

  /**
   * Returns the keys of the statements, ordered and limited by the top specification: its first
   * sort column picks the statistic (0 buffer gets, 1 disk reads, 2 executions, 3 parse calls,
   * 5 version count, any other the metric itself), its direction 1 puts the largest first.
   */
  public String[][] getKeyValues(Interval interval, long dbId, int instanceNum)
    throws MetricNotFoundException, SQLException, InstanceShutdownException,
           NotEnoughSnapshotsException, NoSuchInstanceException
  {
    String sortMetric = m_metricName;
    boolean descending = true;
    int limit = -1;
    if (m_topSpec != null)
    {
      int[] columns = m_topSpec.getSortColumns();
      if (columns != null && columns.length > 0 && columns[0] >= 0 && columns[0] < _SORT_METRICS.length &&
          _SORT_METRICS[columns[0]] != null)
        sortMetric = _SORT_METRICS[columns[0]];
      short[] directions = m_topSpec.getSortDirections();
      descending = (directions == null || directions.length == 0 || directions[0] == 1);
      limit = m_topSpec.getLimit();
    }
    String[][] keys = _getGatherer().getKeyValues(sortMetric, interval, dbId, instanceNum, (short) 0);
    int count = (limit > 0) ? Math.min(limit, keys.length) : keys.length;
    String[][] top = new String[count][];
    for (int keyI = 0; keyI < count; keyI++)
      top[keyI] = descending ? keys[keyI] : keys[keys.length - 1 - keyI];
    return top;
  }

  public IntervalDataSeries getIntervalDataWithKeys(String[] key, Interval interval, long dbId,
                                                    int instanceNum, short step)
    throws MetricNotFoundException, SQLException, NotEnoughSnapshotsException, NoSuchInstanceException
  {
    return _getGatherer().getIntervalData(key, m_metricName, interval, dbId, instanceNum, step);
  }

  /**
   * Returns the buffer gets (0), CPU time (1), disk reads (2), elapsed time (3) and executions (4)
   * of the statement of the key.
   */
  public IntervalDataSeries[] getIntervalDataSeriesWithKeys(String[] key, long dbId, int instanceNum,
                                                            Interval interval)
    throws MetricNotFoundException, SQLException, NotEnoughSnapshotsException, NoSuchInstanceException
  {
    String[] statistics = { MetadataConstants.TOPSQL_BUFFER_GETS, MetadataConstants.TOPSQL_CPU_TIME,
      MetadataConstants.TOPSQL_DISK_READS, MetadataConstants.TOPSQL_ELAPSED_TIME,
      MetadataConstants.TOPSQL_EXECUTIONS };
    IntervalDataSeries[] series = new IntervalDataSeries[statistics.length];
    for (int statI = 0; statI < statistics.length; statI++)
      series[statI] = _getGatherer().getIntervalData(key, statistics[statI], interval, dbId, instanceNum, (short) 0);
    return series;
  }

  /** The metric over all the statements of the interval. */
  public IntervalDataSeries getIntervalData(Interval interval, long dbId, int instanceNum, short step)
    throws StatisticNameNotFoundException, SQLException, NotEnoughSnapshotsException, NoSuchInstanceException
  {
    try
    {
      return _getGatherer().getIntervalData(null, m_metricName, interval, dbId, instanceNum, step);
    }
    catch (MetricNotFoundException mnfx)
    {
      throw new StatisticNameNotFoundException(m_metricName);
    }
  }

  private SQLDataGatherer _getGatherer()
  {
    return ((HistoricalDataService) m_dataService).getSQLDataGatherer();
  }

  private static final String[] _SORT_METRICS = {
    MetadataConstants.TOPSQL_BUFFER_GETS, MetadataConstants.TOPSQL_DISK_READS,
    MetadataConstants.TOPSQL_EXECUTIONS, MetadataConstants.TOPSQL_PARSE_CALLS, null,
    MetadataConstants.TOPSQL_VERSION_COUNT };
}
