package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * The text values of one attribute at a series of times within an interval; with no values both
 * arrays are null.
 */
public class IntervalAttributeSeries implements TimestampedData
{
  private Interval m_interval;
  private Timestamp[] m_times;
  private String[] m_values;

  public IntervalAttributeSeries(Interval interval, Timestamp[] times, String[] values)
  {
    m_interval = interval;
    m_times = times;
    m_values = values;
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  public Timestamp[] getTimestamps()
  {
    return m_times;
  }

  public String[] getValues()
  {
    return m_values;
  }

  /**
   * The value at the latest time, or null when there is none.
   */
  public String getLatestValue()
  {
    return (m_values == null || m_values.length == 0) ? null : m_values[m_values.length - 1];
  }
}
