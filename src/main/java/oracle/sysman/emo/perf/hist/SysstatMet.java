package oracle.sysman.emo.perf.hist;

import java.sql.SQLException;

/**
 * A system statistic as recorded in the snapshots; its metric name is "SYSSTAT_" and the
 * statistic name. MetadataFacility creates it by name for the SYSSTAT_ metrics.
 */
public class SysstatMet extends MetricDefinition
{
  public SysstatMet()
  {
  }

  /**
   * Returns the values of the statistic at every step-th snapshot of the interval.
   */
  public IntervalDataSeries getIntervalData(Interval interval, long dbId, int instanceNum, short step)
    throws StatisticNameNotFoundException, SQLException, NotEnoughSnapshotsException, NoSuchInstanceException
  {
    String statisticName = m_metricName.substring(MetadataFacility.SYSSTAT_PREFIX.length());
    return ((HistoricalDataService) m_dataService).getInstanceDataGatherer()
      .getIntervalData(statisticName, interval, dbId, instanceNum, step);
  }
}
