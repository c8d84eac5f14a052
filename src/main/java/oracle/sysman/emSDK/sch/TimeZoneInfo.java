package oracle.sysman.emSDK.sch;

import java.util.TimeZone;

/**
 * The time zone a schedule's times are in; by default the console's.
 */
public class TimeZoneInfo
{
  private TimeZone m_timeZone;

  public TimeZoneInfo()
  {
    this(TimeZone.getDefault());
  }

  public TimeZoneInfo(TimeZone timeZone)
  {
    m_timeZone = timeZone;
  }

  public TimeZone getTimeZone()
  {
    return m_timeZone;
  }
}
