package oracle.sysman.emo.perf.hist;

/**
 * Thrown when no data can be given for an interval, or the interval is null.
 */
public class InvalidIntervalException extends Exception
{
  private Interval m_interval;

  public InvalidIntervalException(Interval interval)
  {
    super("Invalid interval: " + interval);
    m_interval = interval;
  }

  public Interval getInterval()
  {
    return m_interval;
  }
}
