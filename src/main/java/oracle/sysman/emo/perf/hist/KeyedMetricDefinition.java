package oracle.sysman.emo.perf.hist;

import java.sql.SQLException;

/**
 * A metric kept for each of a set of keyed things (such as SQL statements): it lists the keys
 * seen in an interval, the top ones when a top specification is set, and gives the values of one
 * key.
 */
public abstract class KeyedMetricDefinition extends MetricDefinition
{
  public void setTopSpec(TopSpecification topSpec)
  {
    m_topSpec = topSpec;
  }

  public TopSpecification getTopSpec()
  {
    return m_topSpec;
  }

  /**
   * Returns one row of key values for each thing measured in the interval.
   */
  public abstract String[][] getKeyValues(Interval interval, long dbId, int instanceNum)
    throws MetricNotFoundException, SQLException, InstanceShutdownException,
           NotEnoughSnapshotsException, NoSuchInstanceException;

  /**
   * Returns the values of the metric for the thing of the given key.
   */
  public abstract IntervalDataSeries getIntervalDataWithKeys(String[] key, Interval interval,
                                                             long dbId, int instanceNum, short step)
    throws MetricNotFoundException, SQLException, NotEnoughSnapshotsException, NoSuchInstanceException;

  protected TopSpecification m_topSpec;
}
