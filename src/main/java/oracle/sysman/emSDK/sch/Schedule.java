package oracle.sysman.emSDK.sch;

import java.sql.Timestamp;

/**
 * When a job runs: its start, in a time zone, and how it repeats (a repeat type of the schedule
 * form, the interval in those units, and the end; none for a single run).
 */
public class Schedule
{
  private Timestamp m_startTime;
  private TimeZoneInfo m_timeZone;
  private String m_repeatType = "oneTimeOnly";
  private int m_repeatInterval = 0;
  private Timestamp m_endTime = null;

  public Schedule(Timestamp startTime, TimeZoneInfo timeZone)
  {
    m_startTime = startTime;
    m_timeZone = timeZone;
  }

  public Schedule(Timestamp startTime, TimeZoneInfo timeZone, String repeatType,
                  int repeatInterval, Timestamp endTime)
  {
    this(startTime, timeZone);
    m_repeatType = repeatType;
    m_repeatInterval = repeatInterval;
    m_endTime = endTime;
  }

  public Timestamp getStartTime()
  {
    return m_startTime;
  }

  public TimeZoneInfo getTimeZone()
  {
    return m_timeZone;
  }

  public String getRepeatType()
  {
    return m_repeatType;
  }

  public int getRepeatInterval()
  {
    return m_repeatInterval;
  }

  public Timestamp getEndTime()
  {
    return m_endTime;
  }
}
