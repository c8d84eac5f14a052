package oracle.sysman.emo.perf.hist;

/**
 * Thrown when the instance was restarted within the interval asked for, so that values across
 * the restarts can not be compared.
 */
public class InstanceShutdownException extends Exception
{
  private Interval m_interval;
  private TimestampAndSnapIDSet[] m_restarts;

  public InstanceShutdownException(String message, Interval interval, TimestampAndSnapIDSet[] restarts)
  {
    super(message);
    m_interval = interval;
    m_restarts = restarts;
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  /**
   * The restarts within the interval.
   */
  public TimestampAndSnapIDSet[] getRestarts()
  {
    return m_restarts;
  }
}
