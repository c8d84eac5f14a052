package oracle.sysman.emo.perf.hist;

import java.sql.SQLException;

/**
 * An initialization parameter as recorded in the snapshots; its metric name is "PARAMETER_" and
 * the parameter name.
 */
public class ParameterMet extends MetricDefinition
{
  public ParameterMet()
  {
  }

  /**
   * Returns the value of the parameter at the last snapshot of the interval, or null.
   */
  public String getParameterData(Interval interval, long dbId, int instanceNum)
    throws SQLException, NoSuchInstanceException
  {
    String parameterName = m_metricName.substring(MetadataConstants.PARAMETER_PREFIX.length());
    return ((HistoricalDataService) m_dataService).getInstanceDataGatherer()
      .getParameterValue(parameterName, interval, dbId, instanceNum);
  }

  /** A parameter has no series of numbers. */
  public IntervalDataSeries getIntervalData(Interval interval, long dbId, int instanceNum, short step)
    throws StatisticNameNotFoundException
  {
    throw new StatisticNameNotFoundException(m_metricName);
  }
}
