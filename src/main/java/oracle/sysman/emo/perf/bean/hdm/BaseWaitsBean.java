package oracle.sysman.emo.perf.bean.hdm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.EmChartTimebandDataSource;
import oracle.sysman.emSDK.chart.EmChartTimebandItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class BaseWaitsBean extends DBHistoricalObject
{

  // The default time unit, and amount of the default time range.
  protected int  m_defaultTimeUnit   =  Calendar.MINUTE;
  /**
   * With the default unit, this makes a 30-minute default range.
   */
  protected int  m_defaultTimeAmount =  30;
  
  protected Date m_beginDate  =  null;
  protected Date m_endDate    =  null;
  
  // To store the maximum value of the DBTime area chart without unit conversion.
  protected double m_actualMaxValue = -1;

  // holds the number of available CPUs
  protected int m_cpuCount = 1;

  public BaseWaitsBean()
  {
    m_waitsChart      =  new HistWaitsAreaChart(getLocale());
    m_snapshots       =  null;
    m_firstSnapshotTime =  null;
    m_lastSnapshotTime  =  null;
    m_snapshotIcons   =  null;
    m_chartDataSource =  null;
  }

  public void setDefaultTimeRange(int unit, int amount)
  {
    m_defaultTimeUnit = unit;
    m_defaultTimeAmount = amount;
  }

  /**
   * Sets the time interval to the default time range ending now.
   */

  public void initDefaultTimeInterval() throws InvalidIntervalException
  {
    Calendar now = Calendar.getInstance(getLocale());
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
    DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale());
    // The strings are written in the instance's time zone, so the interval reads as instance-local
    // time.
    df.setTimeZone(getInstance().getInstanceTimeZone());
    tf.setTimeZone(getInstance().getInstanceTimeZone());

    TimeInterval timeInterval = new TimeInterval(getLocale());
    timeInterval.setEndDate(df.format(now.getTime()));
    timeInterval.setEndTime(tf.format(now.getTime()));
    // The start is the default span before now. For example, 30 minutes before an end of 14:00
    // gives 13:30.
    Date t = roll(now.getTime(), m_defaultTimeUnit, -1*m_defaultTimeAmount);
    timeInterval.setStartDate(df.format(t));
    timeInterval.setStartTime(tf.format(t));
    timeInterval =  adjustTimeInterval(timeInterval);
    setTimeInterval(timeInterval);
  }


 /**
  * @param baseTime the time to use as the center of the time interval
  *                 generated (when possible)
  */

  public void initDefaultTimeInterval(Date baseTime) throws InvalidIntervalException
  {
    if (baseTime == null)
    {
      initDefaultTimeInterval();
      return;
    }

	DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
    DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale());

    // The default interval ending now is set first, so there are ends to compare baseTime against.
    if (getTimeInterval() == null) 
      initDefaultTimeInterval();

    Timestamp startTime = getTimeInterval().getInterval().getStartTime();
    Timestamp endTime = getTimeInterval().getInterval().getEndTime();

	// if the baseTime lies within startTime + 60 minutes and end time
	// then no need to reset the time interval.
	if (baseTime.before(roll(startTime, Calendar.MINUTE, 60)) || baseTime.after(endTime))
	{
		// (-1*amount)/2 uses integer division. With amount 31 the start is base - 15 and the end
		// is base + 16; with 30 it is plus or minus 15.
		Date t = roll(baseTime, m_defaultTimeUnit, -1 * m_defaultTimeAmount/2);
		TimeInterval timeInterval = new TimeInterval(getLocale());
		timeInterval.setStartDate(df.format(t));
		timeInterval.setStartTime(tf.format(t)); 
		t = roll(t, m_defaultTimeUnit, m_defaultTimeAmount);
		timeInterval.setEndDate(df.format(t));
		timeInterval.setEndTime(tf.format(t)); 
		timeInterval = adjustTimeInterval(timeInterval);
		setTimeInterval(timeInterval);
    }
  }//method closure


  /**
   * Returns header information that subclasses should display.
   * 
   * @return  a string with header information
   */
  
  public String getHeader()
  {
    return null;
  }
  

  /**
   * Adjusts the given time interval (if necessary so that ends lie on
   * snapshots, or are within the valid range).
   * 
   * @param timeInterval  the time interval to adjust
   * 
   * @return The adjusted time interval, or the original if no
   *         adjustments were necessary.
   */
  
  public TimeInterval adjustTimeInterval(TimeInterval timeInterval)
    throws InvalidIntervalException
  {
    // Don't set the time interval if given null.
    if (timeInterval == null) return timeInterval;

    // Make sure that the interval (given by the start and end timestamps)
    // is within the appropriate range of the time interval for which
    // data is available, or correct it so that it is.
    try
    {
      Timestamp[] allTimestamps  = m_oraInstance.getSnapshotTimestamps();
      if (allTimestamps.length < 3) throw new InvalidIntervalException(null);
      
      // Index 0 is not used as the first time, matching the rates, which line up with
      // timestamps[1] onward. This is why fewer than three timestamps is rejected above.
      m_firstSnapshotTime = allTimestamps[1];
      m_lastSnapshotTime  = allTimestamps[allTimestamps.length - 1];

      DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
      DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale());

      Timestamp[] timestamps  = m_oraInstance.getSnapshotTimestamps(timeInterval.getInterval());

      // The interval is snapped to one minute outside the snapshot range but only judged against
      // two-minute limits. A snapped interval therefore passes the check on the next pass. For
      // example, with snapshots from 10:00 to 12:00, the snap points are 9:59 and 12:01 and the
      // limits are 9:58 and 12:02.
      Date firstTimestamp = roll(allTimestamps[0], Calendar.MINUTE, -1);
      Date lastTimestamp  = roll(allTimestamps[allTimestamps.length - 1],
                                 Calendar.MINUTE, 1);
      
      // Limits, two minutes outside the available snapshots, beyond which
      // the interval gets moved back into the available range.
      Date firstLimit     = roll(allTimestamps[0], Calendar.MINUTE, -2);
      Date lastLimit      = roll(allTimestamps[allTimestamps.length - 1],
                                 Calendar.MINUTE, 2);

      // If sufficient snapshots are found within this interval, set and return
      // it.
      if ((timestamps.length >= 3) &&
          !timeInterval.getInterval().getStartTime().before(firstLimit) &&
          !timeInterval.getInterval().getEndTime().after(lastLimit))
      {
        return timeInterval;
      }
      
      int count = timestamps.length;
      // With fewer than three snapshots, each end is widened to one minute past the neighbouring
      // snapshot, so every pass takes in at least one more snapshot.
      if (count < 3)
      {
        // Get the timestamps of the snapshots immediately before and after the
        // time interval.
        Timestamp prevSnapshot = m_oraInstance.getPrevSnapshotTimestamp(timeInterval.getInterval());
        Timestamp nextSnapshot = m_oraInstance.getNextSnapshotTimestamp(timeInterval.getInterval());
        if (prevSnapshot == null && nextSnapshot == null)
          throw new InvalidIntervalException(null);
        if (prevSnapshot != null)
        {
          Date t = roll(prevSnapshot, Calendar.MINUTE, -1);
          timeInterval.setStartDate(df.format(t));
          timeInterval.setStartTime(tf.format(t));
        }
        if (nextSnapshot != null)
        {
          Date t = roll(nextSnapshot, Calendar.MINUTE, 1);
          timeInterval.setEndDate(df.format(t));
          timeInterval.setEndTime(tf.format(t));
        }
      }
      // When the start is too early, the default span is laid from the first usable time. With the
      // 30-minute default, 9:59 to 10:29, unless that would pass the last snap point.
      if (timeInterval.getInterval().getStartTime().before(firstLimit))
      {
        timeInterval.setStartDate(df.format(firstTimestamp));
        timeInterval.setStartTime(tf.format(firstTimestamp));
        Date t = roll(firstTimestamp, m_defaultTimeUnit, m_defaultTimeAmount);
        if (t.before(lastTimestamp)) 
        {
          timeInterval.setEndDate(df.format(t));
          timeInterval.setEndTime(tf.format(t));
        }
      }
      // Mirror of the start case: the end is pinned to the last snap point and the start set the
      // default span before it, if that stays after the first snap point.
      if (timeInterval.getInterval().getEndTime().after(lastLimit))
      {
        timeInterval.setEndDate(df.format(lastTimestamp));
        timeInterval.setEndTime(tf.format(lastTimestamp));
        Date t = roll(lastTimestamp, m_defaultTimeUnit, -1*m_defaultTimeAmount);
        if (t.after(firstTimestamp))
        {
          timeInterval.setStartDate(df.format(t));
          timeInterval.setStartTime(tf.format(t));
        }
      }
    }
    catch(Exception e)
    {
      // Every exception raised in the try block ends here, including the InvalidIntervalException
      // thrown above. The interval comes back as it stands at that point, possibly already partly
      // adjusted.
      return timeInterval;
    }
    // Re-runs the checks on the corrected interval. Each pass either accepts it (three or more
    // snapshots, ends within the limits), widens it to take in another snapshot, or leaves through
    // the catch above.
    timeInterval =  adjustTimeInterval(timeInterval);
    
    return timeInterval;
  }
  

  /**
   * Resets the time interval if there already is a time interval and its end
   * lies closer to the current time than 90% of the interval length.
   */
  
  public void refresh()
  {
    // Don't bother to refresh the interval if it's just been initiated.
    
    if (getTimeInterval() == null) return;

    // If the end of the time interval is within 90% of the interval length
    // of now, refresh the interval.

    long endTimeInMilliSec = getTimeInterval().getInterval().getEndTime().getTime();
    long currTimeInMilliSec = now().getTime();
    // Clears the interval when now - end is less than 0.9 of its length, including an end in the
    // future. For a 30-minute interval ending 14:00, it is cleared at 14:20 (20 < 27) and kept at
    // 14:30.
    if ((currTimeInMilliSec - endTimeInMilliSec) <
        (0.9 * getIntervalLengthInMilliSec(getTimeInterval())))
    {
      setTimeInterval(null);
    }
  }
  

  /**
   * Returns the waits chart.
   * 
   * @return  The waits chart.
   */
  
  public HistWaitsAreaChart getWaitsChart()
  {
    return m_waitsChart;
  }
  
  
  /**
   * Reads the data for the waits chart and the table in the lower
   * right of the page.  Called when the waits source chart is selected.
   */
  
  public void doGetData() throws Exception
  {
    setupWaitsData();
  }


  /**
   * Rolls the given date forward (if the amount is positive) or backward
   * (if the amount is negative) by the given number of time.
   * 
   * @param oldDate The current time.
   * @param unit    The unit of time (i.e. the Calendar.* constans).
   * @param amount  the number of units to roll the date forward or backward.
   * 
   * @return The rolled date.
   */
  
  public static Date roll(Date oldDate, int unit, int amount)
  {
    return roll(oldDate, getTotalLengthInMilliSec(unit, amount));
  }


  /**
   * Returns the total length, in milliseconds, of a specified number of the
   * given units.
   * 
   * @param unit    The unit of time.
   * @param amount  The number of units.
   * 
   * @return The resulting total length of time.
   */
  
  public static long getTotalLengthInMilliSec(int unit, int amount)
  {
    int unitInMilliSec = 0;
    switch (unit)
    {
    case Calendar.MINUTE: 
	  unitInMilliSec = 60*1000;
      break;
    case Calendar.HOUR_OF_DAY:
	  unitInMilliSec = 60*60*1000;
      break;
    case Calendar.DATE:
	  unitInMilliSec = 24*3600*1000;
      break;
    }
    // The cast to long comes before the multiply. Thirty days is 2,592,000,000 ms, past the int
    // limit of 2,147,483,647. Units other than the three cases give 0, so rolling by them changes
    // nothing.
    return (long) unitInMilliSec * amount;
  }


  /**
   * Rolls the given date forward (if a positive amount is given) or backward
   * (if the amount is negative) by the given number of milliseconds.
   * 
   * @param oldDate        The old date.
   * @param milliSecsAmount  The number of milliseconds to roll the date
   *                         forward or backward.
   * 
   * @return The rolled date.
   */
  
  public static Date roll(Date oldDate, long milliSecsAmount)
  {
    return new Date(oldDate.getTime() + milliSecsAmount);
  }


  /**
   * Returns the timestamp corresponding to the given snapshot ID.
   * 
   * @param snapshotID  The snapshot ID to get a timestamp for.
   * 
   * @return  The timestamp for the snapshot ID.
   */
  
  public Timestamp getTimestamp(int snapshotID)
  {
    try
    {
      // Timestamps and IDs are read as parallel arrays with the same order. Returns null when the
      // ID is absent or on any error.
      Timestamp[] timestamps = m_oraInstance.getSnapshotTimestamps();
      int[] snapshotIDs = m_oraInstance.getSnapshotIDs();
      for (int i=0; i<timestamps.length; i++)
      {
        if (snapshotIDs[i] == snapshotID)
        {
          return timestamps[i];
        }
      }
      return null;
    }
    catch (Exception ignore)
    {
      return null;
    }
  }


  /**
   * Returns the length of the given time interval, in milliseconds.
   */
  
  public static long getIntervalLengthInMilliSec(TimeInterval timeInterval)
  {
    return getIntervalLengthInMilliSec(timeInterval.getInterval().getStartTime(),
                                       timeInterval.getInterval().getEndTime());
  }
  

  /**
   * Returns the absolute difference between the given dates, in milliseconds.
   * 
   * @return The difference  between the given dates.
   */
  
  public static long getIntervalLengthInMilliSec(Date date1, Date date2)
  {
    long date1InMilliSec = date1.getTime();
    long date2InMilliSec = date2.getTime();
    // The order of the two dates does not matter, since the result is always the non-negative
    // difference.
    return date1InMilliSec > date2InMilliSec  ?
           date1InMilliSec - date2InMilliSec  :
                             date2InMilliSec - date1InMilliSec;
  }


  /**
   * Rolls the time interval before or after, by the some percent.
   * A positive percent rolls the interval forwards, a negative
   * percent backwards.
   *
   * @param percent  The percent to roll (i.e.  .25 means
   *                 "roll the time interval forward by 25%.").
   *                 Negative percentages roll the time interval
   *                 backward.
   * @return true if the new time interval was set and false if
   *              it was not valid.
   */
  
  private boolean roll(double percent)
  {
    Locale locale = getLocale();
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
             DateFormat.SHORT, locale);
    DateFormat datedf = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    DateFormat timedf = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
    Date startDate, endDate;

    startDate = getTimeInterval().getInterval().getStartTime();
    endDate = getTimeInterval().getInterval().getEndTime();
    long intervalLength =  getIntervalLengthInMilliSec(getTimeInterval());
    // The shift is truncated toward zero. For example, 30 minutes at 0.75 is 1,350,000 ms, or 22.5
    // minutes, applied to both ends so the length is kept.
    Double lengthInDouble = new Double(intervalLength * percent);
    Date newStartDate = roll(startDate, lengthInDouble.longValue());
    Date newEndDate = roll(endDate, lengthInDouble.longValue());

    // set the new start and end times utilizing roll.
    TimeInterval newTimeInterval = new TimeInterval(locale);

    newTimeInterval.setStartDate(datedf.format(newStartDate));
    newTimeInterval.setStartTime(timedf.format(newStartDate));
    newTimeInterval.setEndDate(datedf.format(newEndDate));
    newTimeInterval.setEndTime(timedf.format(newEndDate));
    // need to check to see if snapshot time exists between 'm_defaulttimeunit' within
    // the new interval. if not, we show what we can.
    try
    {
      Timestamp prevSnapshot = m_oraInstance.getPrevSnapshotTimestamp(getTimeInterval().getInterval());
      Timestamp nextSnapshot = m_oraInstance.getNextSnapshotTimestamp(getTimeInterval().getInterval());

      // We need to show the previous (one minute before) snapshot time and 
      // m_defaultTimeUnit of data on the right from it. Also roll right.

      if (prevSnapshot != null && (percent < 0) && !newTimeInterval.getInterval().includes(prevSnapshot))
      {
        Date s = roll(prevSnapshot, Calendar.MINUTE, -1);
        newTimeInterval.setStartDate(datedf.format(s));
        newTimeInterval.setStartTime(timedf.format(s));
        s = roll(s, m_defaultTimeUnit, m_defaultTimeAmount);
        newTimeInterval.setEndDate(datedf.format(s));
        newTimeInterval.setEndTime(timedf.format(s));
      }
      // Forward case: the end goes one minute past the next snapshot, and the start the default
      // span before that.
      if (nextSnapshot != null && (percent > 0) && !newTimeInterval.getInterval().includes(nextSnapshot))
      {
        Date s = roll(nextSnapshot, Calendar.MINUTE, 1);
        newTimeInterval.setEndDate(datedf.format(s));
        newTimeInterval.setEndTime(timedf.format(s));
        s = roll(s, m_defaultTimeUnit, -1*m_defaultTimeAmount);
        newTimeInterval.setStartDate(datedf.format(s));
        newTimeInterval.setStartTime(timedf.format(s));
      }
    }
    catch (Exception e)
    {
    }

    try
    {
      newTimeInterval =  adjustTimeInterval(newTimeInterval);
      setTimeInterval(newTimeInterval);
      return true;
    }
    catch (InvalidIntervalException e)
    {
      // we don't need to do much here. 
      return false;
    }
  }//method closure


  /**
   * roll forward/backward the time interval by the
   * specified unit and amount.
   */

  private boolean roll(int unit, int amount)
  {
    Locale locale = getLocale();
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
             DateFormat.SHORT, locale);
    DateFormat datedf = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    DateFormat timedf = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
    Date startDate, endDate;

    startDate = getTimeInterval().getInterval().getStartTime();
    endDate = getTimeInterval().getInterval().getEndTime();
    long intervalLength =  getIntervalLengthInMilliSec(startDate, endDate);
    Date newStartDate = roll(startDate, unit, amount);
    Date newEndDate = roll(endDate, unit, amount);

    // set the new start and end times utilizing roll.
    TimeInterval newTimeInterval = new TimeInterval(locale);

    newTimeInterval.setStartDate(datedf.format(newStartDate));
    newTimeInterval.setStartTime(timedf.format(newStartDate));
    newTimeInterval.setEndDate(datedf.format(newEndDate));
    newTimeInterval.setEndTime(timedf.format(newEndDate));
    // need to check to see if snapshot time exists between 'm_defaulttimeunit' within
    // the new interval. if not, we show what we can.
    try
    {
      Timestamp prevSnapshot = m_oraInstance.getPrevSnapshotTimestamp(getTimeInterval().getInterval());
      Timestamp nextSnapshot = m_oraInstance.getNextSnapshotTimestamp(getTimeInterval().getInterval());

      // We need to show the previous (one minute before) snapshot time and 
      // m_defaultTimeUnit of data on the right from it. Also roll right.

      if (prevSnapshot != null && (amount < 0) && !newTimeInterval.getInterval().includes(prevSnapshot))
      {
        Date s = roll(prevSnapshot, Calendar.MINUTE, -1);
        newTimeInterval.setStartDate(datedf.format(s));
        newTimeInterval.setStartTime(timedf.format(s));
        s = roll(s, m_defaultTimeUnit, m_defaultTimeAmount);
        newTimeInterval.setEndDate(datedf.format(s));
        newTimeInterval.setEndTime(timedf.format(s));
      }
      if (nextSnapshot != null && (amount > 0) && !newTimeInterval.getInterval().includes(nextSnapshot))
      {
        Date s = roll(nextSnapshot, Calendar.MINUTE, 1);
        newTimeInterval.setEndDate(datedf.format(s));
        newTimeInterval.setEndTime(timedf.format(s));
        s = roll(s, m_defaultTimeUnit, -1*m_defaultTimeAmount);
        newTimeInterval.setStartDate(datedf.format(s));
        newTimeInterval.setStartTime(timedf.format(s));
      }
    }
    catch (Exception e)
    {
    }

    try
    {
      newTimeInterval =  adjustTimeInterval(newTimeInterval);
      setTimeInterval(newTimeInterval);
      return true;
    }
    catch (InvalidIntervalException e)
    {
      // we don't need to do much here. 
      return false;
    }
  }//method closure


  /**
   * Moves the interval by the given fraction of its length to the right
   * (or forward in time).
   */
  
  public void scrollRight(double percent)
  {
    roll(percent);
  }


  public void scrollRight(int unit, int amount)
  {
    roll(unit, amount);
  }


  public void scrollRight(int unit)
  {
    scrollRight(unit, 1);
  }


  /**
   * Requires m_lastSnapshotTime, which is set by adjustTimeInterval or getCloseSnapshots.
   */
  public void scrollRight()
  {
    // Don't scroll right if the end of the time interval is beyond the
    // time of the last snapshot.
    
    if (m_lastSnapshotTime.before(getTimeInterval().getInterval().getEndTime()))
      return;
    
    // Scroll by 75% of the default range if the interval is longer than it,
    // otherwise by 75% of the interval.
    
    if (getIntervalLengthInMilliSec(getTimeInterval()) >
        getTotalLengthInMilliSec(m_defaultTimeUnit, m_defaultTimeAmount))
    {
    	// (int) truncates, so a default of 30 units scrolls by 22.
    	scrollRight(m_defaultTimeUnit, (int)(m_defaultTimeAmount * .75));
    }
    else
    {
      scrollRight(.75);
    }
  }


  /**
   * Moves the interval by the given fraction of its length to the left
   * (or backward in time).
   */
  
  public void scrollLeft(double percent)
  {
    percent =  -1 * percent;
    roll(percent);
  }


  public void scrollLeft(int unit, int amount)
  {
    amount =  -1 * amount;
    roll(unit, amount);
  }


  public void scrollLeft(int unit)
  {
    scrollLeft(unit, 1);
  }


  /**
   * Requires m_firstSnapshotTime, which is set by adjustTimeInterval or getCloseSnapshots.
   */
  public void scrollLeft()
  {
    // Don't scroll to the left if the beginning of the time interval is
    // before the first snapshot in the database.
    
    if (m_firstSnapshotTime.after(getTimeInterval().getInterval().getStartTime()))
      return;
    
    // Scroll by 75% of the default range if the interval is longer than it,
    // otherwise by 75% of the interval.
    
    if (getIntervalLengthInMilliSec(getTimeInterval()) >
        getTotalLengthInMilliSec(m_defaultTimeUnit, m_defaultTimeAmount))
    {
    	scrollLeft(m_defaultTimeUnit, (int)(m_defaultTimeAmount * .75));
    }
    else
    {
      scrollLeft(.75);
    }
  }


  protected void setupWaitsData() throws SQLException, ParseException
  {
    // getTimeSelector returns the series as [CPU, DB time, user I/O]; this array is rewritten in
    // place below into [CPU, user I/O, other].
    IntervalDataSeries[] waitClassesSeries = new  IntervalDataSeries[3];
    IntervalDataSeries cpuIDS = null;
    IntervalDataSeries dbTimeIDS = null;
    IntervalDataSeries userIDS = null;
    IntervalDataSeries otherIDS = null;

    try
    {
      waitClassesSeries = m_oraInstance.getTimeSelector(m_timeInterval.getInterval());
      cpuIDS = waitClassesSeries[0];
      // Slots 1 and 2 must be read into locals before the IDS_* writes below, because the user I/O
      // write overwrites slot 1, which still holds DB time.
      userIDS = waitClassesSeries[2];
      dbTimeIDS = waitClassesSeries[1];
      waitClassesSeries[IDS_CPU] = cpuIDS;
      waitClassesSeries[IDS_USER_IO] = userIDS;
      // Other time is DB time minus user I/O minus CPU. For example, 5.0 - 1.5 - 2.0 gives 1.5 for
      // that interval.
      waitClassesSeries[IDS_OTHER] = IntervalDataSeries.substractValues(IntervalDataSeries.substractValues(dbTimeIDS, userIDS), cpuIDS);

      // The CPU count is the floor that getMaxValue returns for the chart maximum.
      m_cpuCount = m_connection.getDatabaseParameterInt("cpu_count");
    }
    catch(Exception e)
    {
      logStackTrace(e);
      return;
    }

    // Set up snapshots for History dropdown menu
    if(cpuIDS != null)
    {
      Timestamp[] snapshotsArray = cpuIDS.getTimestamps();
      ArrayList snapshots = new ArrayList();
      // Starts at 1 to skip timestamps[0], as the rates do.
      for (int i=1; i < snapshotsArray.length; i++)
        snapshots.add(new SnapshotInfo(snapshotsArray[i], null));
      
      Collections.sort(snapshots, new BaseWaitsBean.SnapshotInfoComparator());
      m_snapshots = (SnapshotInfo[]) snapshots.toArray(new SnapshotInfo[0]);
    }

    //Now setup waitchart for the user selected summary metric.
    setupWaitsChart(waitClassesSeries);
  }


  private void setupWaitsChart(IntervalDataSeries[] waitClassesSeries) throws SQLException, ParseException
  {
    ArrayList times = new ArrayList();
    ArrayList icons = new ArrayList();
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
      
    HistWaitsAreaChart wahc = m_waitsChart;

    wahc.setCurveCount(3);
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    names.add(rb.getString("CPU_HDR"));
    names.add(rb.getString("IO_HDR"));
    names.add(rb.getString("WAIT_HDR"));
    wahc.setNames(names);
    
    Timestamp[] timestamps = waitClassesSeries[0].getTimestamps();
    // Times start at timestamps[1], one per rate. Values then hold the three series' rates back to
    // back after this list.
    for (int i = 1; i < timestamps.length; i++)
    {
      times.add(new Long(timestamps[i].getTime()));
    }
    wahc.setTimes(times);
    
    m_beginDate = new Date(timestamps[1].getTime());
    m_endDate = new Date(timestamps[timestamps.length -1].getTime());
    
    for (int j = 0; j < 3; j++)
    {
      //Replace NaN if any with 0
      double[] rates = _replaceNaNs(waitClassesSeries[j].getRates());
      for (int i = 0; i < rates.length; i++) values.add(new Double(rates[i]));
    }
    wahc.setValues(values);

    // Now set the max value for this chart. If we don't, then wahc generates it on the fly anyway
    
    double maxValue = -1;
    // Only the first times.size() entries are scanned. Because values holds the three series back
    // to back, these are the CPU values.
    for (int i = 0; i < times.size(); i++)
    {
      double summation = ((Double)values.get(i)).doubleValue();
    
      if (summation > maxValue)
        maxValue = summation;
    }
    wahc.setMaxValue(maxValue);

    m_waitsChart = wahc;

    setupChartDataSource(waitClassesSeries);
  }

  
  // -------           Chart Data Source Variables                         -------- //
  protected SimpleChartDataSource  m_chartDataSource = null;  


  //  Maps each wait class name to its index.
  private HashMap m_waitIndexHash;
  
  //  Indexes into the IntervalDataSeries array for the wait class CPU, IO and other time.
  private static int IDS_CPU =  0;
  private static int IDS_USER_IO =  1;
  private static int IDS_OTHER =  2;

  // Time Band stuff
  private static long MILLI_13_MINUTES = 780000;
  private static long MILLI_5_MINUTES = 300000;
  
  private static final int MAX_ICON_COUNT = 48;
  private static final int MIN_ICON_COUNT = 3;

  // snapshots for history dropdown menu
  protected SnapshotInfo[] m_snapshots    =  null;
  protected Date        m_firstSnapshotTime =  null;
  protected Date        m_lastSnapshotTime  =  null;
  protected SnapshotInfo[] m_snapshotIcons  =  null;  // snapshots which appear as icons
  protected HistWaitsAreaChart m_waitsChart          =  null;

  
  protected void setupChartDataSource(IntervalDataSeries[] serviceTimeArray)
  {
    // Rows are laid out series by series, row j + i*n for n rates. With n = 4: CPU rows 0-3, I/O
    // rows 4-7, other rows 8-11. The size comes from series 0, so all three series are taken to be
    // that long.
    Object[][] dataRows = new Object[serviceTimeArray[0].getRates().length * 3][3];
    double[] sumRows = null;

    for(int i = 0 ; i < 3 ; i++)
    {
      IntervalDataSeries serviceTime = serviceTimeArray[i];

      double[] rates = _replaceNaNs(serviceTime.getRates());
      
      Timestamp[] timestamps = serviceTime.getTimestamps();
      ResourceBundle rb = ResourceBundle.getBundle(
                          DBMsg.class.getName(), 
                          getLocale());
      String name = "";
      if(i == 0)
        name =  rb.getString("CPU_HDR");
      else if(i == 1)
        name =  rb.getString("IO_HDR");
      else
        name =  rb.getString("WAIT_HDR");

      m_beginDate = new Date(timestamps[1].getTime());
      m_endDate = new Date(timestamps[timestamps.length -1].getTime());

      if(sumRows == null)
      {
        // One sum per timestamp, starting at timestamps[1], not timestamps[0]
        sumRows = new double[timestamps.length - 1];
        for(int counter = 0 ; counter < timestamps.length - 1 ; counter++)
          sumRows[counter] = 0.0D;
      }

      // Rates line up with timestamps[1] onward, not timestamps[0]
      for(int j = 0 ; j < rates.length ; j++)
      {
        dataRows[j + (i * rates.length)][0] = name;
        dataRows[j + (i * rates.length)][1] = timestamps[j + 1];
        // Negative rates are drawn as 0, but sumRows below adds the raw rate, so a negative value
        // lowers that sum.
        if (rates[j] < 0)
          dataRows[j + (i * rates.length)][2] = new Double(0);
        else
          dataRows[j + (i * rates.length)][2] = new Double(rates[j]);
        sumRows[j] += rates[j];         
      }
    }

    // Now get the maximum value from the sumRows 
    m_actualMaxValue = -1;
    for(int counter = 0 ; counter < sumRows.length ; counter++)
    {
      // m_actualMaxValue is reset to -1 above, so it holds the largest stacked sum of this call.
      if(sumRows[counter] >= m_actualMaxValue)
        m_actualMaxValue = sumRows[counter];
    }
    
    m_chartDataSource = new SimpleChartDataSource(dataRows);
  }


  //
  // Returns the larger of m_actualMaxValue and the CPU count.
  // Note that this method does NOT set m_actualMaxValue. setupChartDataSource() is the sole determiner
  // of this value.
  //
  public String getMaxValue() 
  {
    // Returns whichever is larger as a string. For example, a max of 3.2 with 4 CPUs gives "4",
    // and a max of 5.5 gives "5.5".
    if(m_actualMaxValue > (double)m_cpuCount)
      return Double.toString(m_actualMaxValue);
    else
      return Integer.toString(m_cpuCount);
  }

  public Date getBeginDate()
  {
    return m_beginDate;
  }

  public Date getEndDate()
  {
    return m_endDate;
  }  

  public SimpleChartDataSource getChartDataSource()
  {
    return m_chartDataSource;
  }  


  //
  // Maps the wait event name to the index of its wait class, or -1.
  // It relies on internal classes to retrieve the appropriate wait class name
  //
  
  private int _getWaitIndex(String waitEvent, EMConnection conn)
  {
    String waitClass = WaitsList.getWaitClass(waitEvent, conn);
    // The map is built on first use from the connection passed in then.
    if(m_waitIndexHash == null)
      _initWaitIndexHash(conn);

    Integer waitIndex = (Integer) m_waitIndexHash.get(waitClass);
    if(waitIndex == null)
      return -1;
    else
      return waitIndex.intValue();
  }


  //
  // This massages the wait event name into the appropriate wait class.
  // It relies on internal classes to retrieve the appropriate wait class name
  //
  
  private String _getWaitClass(String waitEvent, EMConnection conn)
  {
    String waitClass = WaitsList.getWaitClass(waitEvent, conn);
    return waitClass;
  }


  private void _initWaitIndexHash(EMConnection conn)
  {
    String[] waitClasses = WaitsList.getNonDiscardedWaitClasses(conn);
    // Each class maps to its position in the non-discarded list.
    m_waitIndexHash = new HashMap(waitClasses.length);
    for(int i = 0 ; i < waitClasses.length ; i++)
    {
      m_waitIndexHash.put(waitClasses[i], new Integer(i));
    }
  }


  /**
   * Indexes the deduplicated icon snapshots, which exist only after setupSnapshotsIcons has run.
   */
  public long getSnapshotTime(int index)
  {
    return m_snapshotIcons[index].time;
  }


  public SnapshotInfo[] getSnapshots()
  {
    return m_snapshots;
  }


  /**
   * If the URL is relative to where the icons are located, we can
   * make the URLs unique by appending something like the snapshot ID.
   */
  
  public void setupSnapshotsIconsURL()
  {
  }
  
  
  /**
   * Returns true if the given list of times contains the time to search
   * for.
   * 
   * @param times
   * @param date
   * 
   * @return True if the given list of times contains the time to search
   *         for.
   */
  
  private boolean sameTimeExists(ArrayList times, Date date)
  {
    for (int i=0; i<times.size(); i++)
    {
      if (((Date)times.get(i)).getTime() == date.getTime()) return true;
    }
    return false;
  }
  
  
  public void setupSnapshotsIcons()
  {
    try
    {
      ArrayList iconTypes = new ArrayList();
      ArrayList times = new ArrayList();
      ArrayList snapshots = new ArrayList();
      ArrayList snapshotIcons = new ArrayList();
         
      // m_snapshots is sorted ascending, so the earliest snapshot is kept for each icon date and
      // later ones sharing it are dropped.
      for (int i=0; i < m_snapshots.length; i++)
      {
        // Adjust the snapshot dates for the icons so that the snapshots
        // aren't missing at the ends of the chart; only one icon is kept
        // per icon date.
        
        m_snapshots[i].iconDate = SnapshotInfo.adjustIconsToAvoidMissingSnapshotsAtTheEndOfTheChart(
            m_snapshots[i].iconDate, m_snapshots[0].date, m_snapshots[m_snapshots.length-1].date);

        if (!sameTimeExists(snapshots, m_snapshots[i].iconDate))
        {
          snapshots.add(m_snapshots[i].iconDate);
          times.add(m_snapshots[i].iconTime);
          iconTypes.add(AreaChartDataSource3.ICON_SNAPSHOT);
          snapshotIcons.add(m_snapshots[i]);
        }
      }
      
      m_waitsChart.setIcons(times);
      m_waitsChart.setIconTypes(iconTypes);
      m_snapshotIcons = (SnapshotInfo[]) snapshotIcons.toArray(new SnapshotInfo[0]);

    }
    catch(Exception e)
    {
      logStackTrace(e);
    }
    // set the URL for snapshot icons
    setupSnapshotsIconsURL();
  }


  public EmChartTimebandDataSource getTimebands()
  {
    // Bands reach 13 minutes each side of an icon. The last has 23 left and 0 right, the second to
    // last 18 left and 5 right, and the first 0 left and 23 right. The first-icon rule is applied
    // last, so it wins when one icon is also the last or second to last.
    EmChartTimebandItem[] timebands = new EmChartTimebandItem[m_waitsChart.m_icons.size()];
    for (int iconNum = 0; iconNum < timebands.length; iconNum++)
    {
      long offsetLeft = MILLI_13_MINUTES;
      long offsetRight = MILLI_13_MINUTES;
      long actualTime = ((Long) m_waitsChart.m_icons.get(iconNum)).longValue();
      if (iconNum == timebands.length - 1)
      {
        offsetRight = 0;
        offsetLeft += (2 * MILLI_5_MINUTES);
      }
      else if (iconNum == timebands.length - 2)
      {
        offsetRight = MILLI_5_MINUTES;
        offsetLeft += MILLI_5_MINUTES;
      }
      if (iconNum == 0)
      {
        offsetRight += (2 * MILLI_5_MINUTES);
        offsetLeft = 0;
      }
  
      timebands[iconNum] = new EmChartTimebandItem(new Date(actualTime - offsetLeft),
                                                  new Date(actualTime + offsetRight),
                                                  (String) m_waitsChart.m_iconTypes.get(iconNum),
                                                  true);
    }
    EmChartTimebandDataSource dataSource =
      new EmChartTimebandDataSource(timebands);
  
    return dataSource;
  }


  public EmChartTimebandDataSource getRightAlignedTimebands()
  {
    EmChartTimebandItem[] timebands =
      new EmChartTimebandItem[m_waitsChart.m_icons.size()];
  
    // The first band is 1 ms wide and ends at the first icon. Each later band runs from the
    // previous icon to its own. At least one icon is needed, or get(0) throws.
    timebands[0] = new EmChartTimebandItem(
        new Date(((Long) m_waitsChart.m_icons.get(0)).longValue() - 1L),
        new Date(((Long) m_waitsChart.m_icons.get(0)).longValue()),
        (String) m_waitsChart.m_iconTypes.get(0),
        true);
    for (int iconNum = 0; iconNum < timebands.length - 1; iconNum++)
    {
      timebands[iconNum + 1] = new EmChartTimebandItem(
            new Date(((Long) m_waitsChart.m_icons.get(iconNum)).longValue()),
            new Date(
              ((Long) m_waitsChart.m_icons.get(iconNum + 1)).longValue()),
            (String) m_waitsChart.m_iconTypes.get(iconNum + 1),
            true
           );
      timebands[iconNum + 1].setAlignment("right");
    }
    EmChartTimebandDataSource dataSource =
      new EmChartTimebandDataSource(timebands);
  
    return dataSource;
  }


  public int getIndexOfSelectedIcon()
  {
    return m_waitsChart.getIndexOfSelectedIcon();
  }

  
  public void setIndexOfSelectedIcon(int index)
  {
    m_waitsChart.setIndexOfSelectedIcon(index);
  }


  /**
   * Returns the times (as strings) of all snapshots that share the icon
   * date of a user-supplied time.
   * 
   * @param time A time selected by the user.
   * 
   * @return The times (as strings) of all snapshots that share the icon
   *         date of a user-supplied time.
   *         
   * @throws SQLException
   * @throws ParseException
   */
  
  public String[] getCloseSnapshotTimeStrings(Date time)
    throws SQLException, ParseException
  {
    // Returns one MEDIUM date-time string per matching snapshot, in the same order.
    ArrayList snapshots = getCloseSnapshots(time); 

    String[] times = new String[snapshots.size()];

    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                          DateFormat.MEDIUM,
                                                          getLocale());
    for (int i=0; i<snapshots.size(); i++)
    {
      times[i] = formatter.format(((SnapshotInfo) snapshots.get(i)).date);
    }
    return times;
  }

  
  /**
   * Returns all snapshots that share the icon date of a user-supplied time.
   * 
   * @param time A time selected by the user.
   * 
   * @return The SnapshotInfo objects of all snapshots that share the icon
   *         date of a user-supplied time.
   *         
   * @throws SQLException
   * @throws ParseException
   */
  
  public ArrayList getCloseSnapshots(Date time)
    throws SQLException, ParseException
  {
    if (m_snapshots == null)
    {
      setupWaitsData();
    }
    
    ArrayList snapshots = new ArrayList();

    // Fallback that also skips index 0. Errors are ignored, leaving both ends null for
    // getIconDate.
    if ((m_firstSnapshotTime == null) || (m_lastSnapshotTime == null))
    {
      try
      {
        Timestamp[] allTimestamps = m_oraInstance.getSnapshotTimestamps();
        m_firstSnapshotTime = allTimestamps[1];
        m_lastSnapshotTime  = allTimestamps[allTimestamps.length - 1];
      }
      catch(Exception e)
      {
      }
    }

    Date iconDate = SnapshotInfo.getIconDate(time, m_firstSnapshotTime, m_lastSnapshotTime);
    for (int i=0; i<m_snapshots.length; i++)
    {
      // Matching is by exact icon date, so only snapshots that were grouped under the same icon
      // are returned.
      if (m_snapshots[i].iconDate.compareTo(iconDate) == 0)
      {
        snapshots.add(m_snapshots[i]);
      }
    }

    return snapshots;
  }
  
  
  private static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));     
    s_log.error(stack.toString());
  }

  
  private static Category s_log = Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);

  
  /**
   * Converts a date to a string with format MM-dd-yyyy HH:mm:ss.
   * 
   * @param d The date to convert to a string.
   * 
   * @return The date converted to a string.
   */
  
  public static String dateToString(Date d)
  {
    // Uses the JVM's default time zone, not the instance time zone used for the intervals.
    SimpleDateFormat sdfInput = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
    return sdfInput.format(d);
  }
  
  


  
  class SnapshotInfoComparator implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      // Both arguments must be SnapshotInfo, or both String. Any other mix throws
      // ClassCastException.
      if ((o1 instanceof SnapshotInfo) && (o2 instanceof SnapshotInfo))
        return ((SnapshotInfo) o1).compareTo((SnapshotInfo) o2);
      else
        return ((String) o1).compareTo((String) o2);
    }
  }
}//class closure
