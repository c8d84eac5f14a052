package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * A closed period of time, from a start time to an end time.
 */
public class Interval implements Timestamped
{
  private final Timestamp m_startTime;
  private final Timestamp m_endTime;

  public Interval(Timestamp startTime, Timestamp endTime)
  {
    m_startTime = startTime;
    m_endTime = endTime;
  }

  public Timestamp getStartTime()
  {
    return m_startTime;
  }

  public Timestamp getEndTime()
  {
    return m_endTime;
  }

  /**
   * The time that names are looked up at: the end of the interval.
   */
  public Timestamp getTime()
  {
    return m_endTime;
  }

  /**
   * True when the whole interval ends before the given time.
   */
  public boolean before(Timestamp time)
  {
    return m_endTime.before(time);
  }

  /**
   * The request parameters that give this interval to a page: the start and end time in
   * milliseconds, as BaseController.getIntervalFromRequest reads them.
   */
  public String getParametersForLink()
  {
    return "&startLong=" + m_startTime.getTime() + "&endLong=" + m_endTime.getTime();
  }

  /**
   * True when the given interval lies wholly within this one.
   */
  public boolean includes(Interval other)
  {
    return other != null && includes(other.m_startTime) && includes(other.m_endTime);
  }

  /**
   * True when the time lies between the start and end time, both included.
   */
  public boolean includes(Timestamp time)
  {
    return time != null && !time.before(m_startTime) && !time.after(m_endTime);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Interval))
      return false;
    Interval other = (Interval)o;
    return m_startTime.equals(other.m_startTime) && m_endTime.equals(other.m_endTime);
  }

  public int hashCode()
  {
    return m_startTime.hashCode() ^ m_endTime.hashCode();
  }

  public String toString()
  {
    return "[" + m_startTime + " - " + m_endTime + "]";
  }
}
