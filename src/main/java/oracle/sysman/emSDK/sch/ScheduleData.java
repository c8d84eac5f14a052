package oracle.sysman.emSDK.sch;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The schedule that a schedule form describes.
 */
public class ScheduleData
{
  private ScheduleBean m_bean;

  public ScheduleData(ScheduleBean bean)
  {
    m_bean = bean;
  }

  /**
   * Starts now for "now", else at the form's start; repeats as the form says, until its end date
   * where the form gives one.
   */
  public Schedule getSchedule()
  {
    Calendar start = m_bean.getStartDate();
    Timestamp startTime = ScheduleBean.NOW.equals(m_bean.getScheduleTypeSB()) || start == null
      ? new Timestamp(System.currentTimeMillis()) : new Timestamp(start.getTimeInMillis());
    TimeZoneInfo tz = new TimeZoneInfo(start == null ? TimeZone.getDefault() : start.getTimeZone());
    String repeatType = m_bean.getRepeatTypeSB();
    if (repeatType == null || ScheduleBean.ONE_TIME_ONLY.equals(repeatType))
      return new Schedule(startTime, tz);
    Calendar end = m_bean.getEndDate();
    Timestamp endTime = ScheduleBean.CUSTOM.equals(m_bean.getRepeatUntilTypeSB()) && end != null
      ? new Timestamp(end.getTimeInMillis()) : null;
    return new Schedule(startTime, tz, repeatType, m_bean.getRepeatIntervalConstSB(), endTime);
  }
}
