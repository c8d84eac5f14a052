package oracle.sysman.emSDK.sch;

import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import oracle.sql.TIMESTAMPTZ;

/**
 * The schedule form of a job: when it starts, how often it repeats and until when. It is the
 * scheduler's schedule form (its fields and choices), with the job system's start-up and
 * repeat interval.
 */
public class ScheduleBean extends oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean
{
  private int m_repeatInterval = 0;
  private boolean m_useLocaleDateFormat = false;

  public ScheduleBean()
  {
    super(BEAN_NAME);
  }

  /**
   * Sets the form: a repeatInterval or repeatCount under 1 leaves it as it is.
   */
  public void init(String scheduleType, String repeatType, String repeatUntilType,
                   int timeZoneOffset, Calendar startDate, Calendar endDate,
                   int repeatInterval, int repeatCount, boolean setDefaultTime)
  {
    init(scheduleType, repeatType, repeatUntilType, timeZoneOffset, startDate, endDate,
         setDefaultTime);
    if (repeatInterval > 0)
      m_repeatInterval = repeatInterval;
    if (repeatCount > 0)
      setRepeatCountSB(repeatCount);
  }

  /**
   * As above, starting at the time and in the offset of startDate.
   */
  public void init(String scheduleType, String repeatType, String repeatUntilType,
                   TIMESTAMPTZ startDate, Calendar endDate, int repeatInterval,
                   int repeatCount, boolean setDefaultTime)
  {
    OffsetDateTime start = (OffsetDateTime)startDate.toJdbc();
    Calendar cal = new GregorianCalendar(TimeZone.getTimeZone(start.getOffset()));
    cal.setTimeInMillis(start.toInstant().toEpochMilli());
    init(scheduleType, repeatType, repeatUntilType, start.getOffset().getTotalSeconds() / 60,
         cal, endDate, repeatInterval, repeatCount, setDefaultTime);
  }

  /** The number of repeat units between two runs. */
  public int getRepeatIntervalConstSB()
  {
    return m_repeatInterval;
  }

  public void setRepeatIntervalConstSB(int repeatInterval)
  {
    m_repeatInterval = repeatInterval;
  }

  /** Whether dates are shown in the user's locale's format. */
  public boolean getUseLocaleDateFormat()
  {
    return m_useLocaleDateFormat;
  }

  public void setUseLocaleDateFormat(boolean useLocaleDateFormat)
  {
    m_useLocaleDateFormat = useLocaleDateFormat;
  }
}
