package oracle.sysman.emo.perf.bean.hdm;

import java.util.Calendar;
import java.util.Date;

/** Container class for holding information about the HDM runs.
 *
 */
public class HDMRunInfo
{
  // Holds the Task ID.
  public String taskID;

  // Task name
  public String taskName;

  // Holds the actual end time of the addm run
  public Date date;
  public Long time;

  // Holds the adjusted time value to be used to determine which icon should be
  // represented in the timeline.
  public Date iconDate;
  public Long iconTime;


  public String url;

  // Holds the state of the ADDM run (true==succeeded)
  public boolean succeeded;


  public HDMRunInfo(String taskID, String taskName,
                    Date date, String url,
                    Date firstSnapshotTime, Date lastSnapshotTime)
  {
    this.taskID = taskID;
    this.taskName = taskName;
    this.date = date;
    // date must be non-null; its millisecond value is kept alongside it.
    this.time = new Long(date.getTime());
    this.url  = url;
    // This constructor always marks the run as succeeded.
    this.succeeded = true;

    // The icon position is derived from the actual end time and kept within the snapshot range.
    this.iconDate = getIconDate(date, firstSnapshotTime, lastSnapshotTime);
    this.iconTime = new Long(iconDate.getTime());
  }


  public HDMRunInfo(String taskID, String taskName,
                    Date date, String url,
                    Date firstSnapshotTime, Date lastSnapshotTime,
                    boolean succeeded)
  {
    this.taskID = taskID;
    this.taskName = taskName;
    this.date = date;
    this.time = new Long(date.getTime());
    this.url  = url;
    this.succeeded = succeeded;

    this.iconDate = getIconDate(date, firstSnapshotTime, lastSnapshotTime);
    this.iconTime = new Long(iconDate.getTime());
  }

  /**
    * Convenience method to get the findings icon date for the hdm.
    * If the ADDM end time falls within the first 15 minutes of the hour, we use the hour.
    * If it falls within the second or third quarter of the hour, we use the half hour.
    * If the ADDM end time falls within the last 15 minutes of the hour, we roll to the
    * next hour.
    * We make sure that we DO NOT return a date which is later than the last snapshot
    * time or earlier than the first snapshot time.
  */
  public static Date getIconDate(Date baseDate, Date firstSnapshotTime, Date lastSnapshotTime)
  {
    // Examples: 10:07 and 10:15 give 10:00; 10:16 and 10:45 give 10:30; 10:46 gives 11:00. With
    // the default lenient Calendar, 23:50 rolls to 00:00 the next day.
    Calendar baseCal = Calendar.getInstance();
    Calendar iconCal = Calendar.getInstance();
    baseCal.setTime(baseDate);   iconCal.setTime(baseDate);
    int hour = baseCal.get(Calendar.HOUR_OF_DAY);
    int min  = baseCal.get(Calendar.MINUTE);
    if (min > 15 && min <= 45)
      iconCal.set(Calendar.MINUTE,30);
    else if (min > 45)
    {
      iconCal.set(Calendar.HOUR_OF_DAY,hour+1);
      iconCal.set(Calendar.MINUTE,0);
    }
    else
      iconCal.set(Calendar.MINUTE,0);

    // Only seconds are cleared; milliseconds are left as they were.
    iconCal.clear(Calendar.SECOND);

    // Make sure we're returning a date which is appropriate
    if (firstSnapshotTime != null && iconCal.getTime().before(firstSnapshotTime))
      iconCal.setTime(firstSnapshotTime);
    if (lastSnapshotTime  != null && iconCal.getTime().after(lastSnapshotTime))
      iconCal.setTime(lastSnapshotTime);

    return iconCal.getTime();
  }

  /**
   * Orders by actual end time, not icon time. The class does not declare Comparable, so sorting
   * needs a comparator that calls this.
   */
  public int compareTo(HDMRunInfo another)
  {
    return this.date.compareTo(another.date);
  }
}
