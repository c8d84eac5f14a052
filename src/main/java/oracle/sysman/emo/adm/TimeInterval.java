package oracle.sysman.emo.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emo.perf.hist.Interval;

import org.apache.log4j.Category;

/**
 * Keeps track of one time interval being considered
 * <p>This class is a container of information that will be used to perform the
 * queries on collected data.
 * <p>This applies to the process of selecting whether the time interval
 * being considered is to be the 2 or 24 hours, or the 7 or 31 days of data
 * preceding the current date or a specific time being selected by means of the
 * widget
 * <p>
 * There are 2 operations, in terms of time, handled by this class. A time interval
 * that has 2 timestamps, one for the beginning and one for the end; and 
 * a time interval that has a timestamp and offset, which will be kept
 * in the form of a begin date/time and an end date/time.
 * <p>
 * <p>Users of this class would like to be able to ignore the type of information
 * underneath it and request only the type of time interval information that
 * is needed, be it a timestamp interval, or a timestamp plus offset.
 * <p> Functionality that is included in this class are:
 * <ul>
 * <li> storing a GMT or local time zone's time interval information</li>
 * <li> supply the java.sql.Timestamp equivalent of time interval information
 * currently held</li>
 * <li> complete the Interval information using a time offset if only the
 * start value is known</li>
 * <li> Set and get the current values in the GUI's fields for an
 * incoming event on the time interval selection page</li>
 * </ul>
 *
 */


public class TimeInterval
{
  static final Category s_log = Category.getInstance("em.db.perf.hist");
  
  /**
   * Length codes for the (TimeZone, Locale, int) constructor. Any other value is treated as 24
   * hours.
   */
  public static final int INTERVAL_24_HOURS = 0x1;
  public static final int INTERVAL_7_DAYS = 0x2;
  public static final int INTERVAL_31_DAYS = 0x3;
  public static final int INTERVAL_2_HOURS = 0x4;
  
  public TimeInterval( TimeZone timeZone, Locale loc )
  {
    m_locale = loc;
    setupTimes( timeZone );
  }

  /**
   * Fixed interval. When both timestamps are non-null, getInterval and getParametersForLink use
   * them and ignore the string fields.
   */
  public TimeInterval(Locale loc, Timestamp start, Timestamp end)
  {
    m_locale = loc;
    m_timeZone = null;
    m_actualStart = start;
    m_actualEnd = end;
  }
  
  /**
   * The end date and time are "now", with the end time at the next full hour. The start time
   * copies the end time, and the start date is moved back by the length. Example: with 7 days at
   * 14:25, the start is 7 days back at 15:00.
   */
  public TimeInterval(TimeZone timeZone, Locale loc, int length)
  {
      m_locale = loc;
      setupTimes(timeZone);
      m_sTime = m_eTime;
      Calendar now = (timeZone == null)?
                                Calendar.getInstance(m_locale) :
                                Calendar.getInstance(timeZone, m_locale);
      // The start time below copies the end's next full hour, so the start date is counted back
      // from that hour too: at 23:30 a 24-hour interval starts at 00:00 of today.
      if (length != INTERVAL_2_HOURS)
        now.add( Calendar.HOUR_OF_DAY, 1 );
      
      // add or subtract the number of days from now necessary to set back the
      // begin times to the appropriate place
      switch (length)
      {
        // The start date follows now minus two hours, so just after midnight it becomes yesterday.
        // The start time comes from getBeginTime, which keeps the current minutes.
        case INTERVAL_2_HOURS:
          now.add( Calendar.HOUR_OF_DAY, -2 );
        
          // note: weak way of doing this!
          m_sTime = getBeginTime(2);
          break;
        case INTERVAL_31_DAYS:
          now.add( Calendar.DATE, -31 );
          break;
        case INTERVAL_7_DAYS:
          now.add( Calendar.DATE, -7 );
          break;
        // Unknown length codes fall through to the 24-hour case.
        default:
        case INTERVAL_24_HOURS:
          now.add( Calendar.DATE, -1 );
          break;
      }
      // Locale SHORT date, the same form getInterval parses back with this locale.
      DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
      if (timeZone != null)
      {
        df.setTimeZone(timeZone);
      }
      m_sDate = df.format( now.getTime() );    
  }
  
  public TimeInterval(Locale loc)
  {
    this(null, loc);
  }
  
  public TimeInterval(Locale loc, int length)
  {
    this(null, loc, length);
  }
  
  /**
   * Does all the setup that needs to happen when the calendar is keyed to the
   * time interval view
   * <p>
   * Both start and end time values will be relative to the time zone that is 
   * passed in as a parameter here.  For this to work, null passed in for the
   * time zone is acceptable and here is the way we know that the times
   * should be relative to local time when calling the Calendar factory method
   * getInstance()! 
   * <p>Also, it should be noted, that we are very careful to
   * only missuse the time zone information when it is null.  When its not
   * null, we do care about the time zone we set any date calendar to.</p>
   *
   */
  public void setupTimes( TimeZone timeZone )
  {
    // A null zone means every calendar and formatter uses the default time zone.
    m_timeZone = timeZone;
    m_eDate = getCurrentDateWithLocale();
    m_eTime = getCurrentTime();
  }
  
  public void setupTimes() 
  { setupTimes(null); }
  
  public void setTheTimeFramesSet( boolean b ) 
  { m_timeFramesSet = b; }
  
  public boolean getTimeFramesSet() { return m_timeFramesSet; }
  
  public String getStartDate()
  { return m_sDate;   }
  public void setStartDate(String s)
  { m_sDate = s;   }  // note: consider invoking some type of parse on string

  public String getStartTime()
  { return m_sTime;  }
  public void setStartTime(String s)
  { m_sTime = s;   }  // note: consider invoking some type of parse on string

  public String getNewStartDate()
  { return getStartDate();   }
  public void setNewStartDate(String s)
  { 
    setStartDate( s );
    // Supplying only a start marks the interval as start-only, and getInterval then ends it 24
    // hours later. Setting an end date or time clears this flag.
    m_onlyHaveStartTime = true;
  }  // note: consider invoking some type of parse on string

  public String getNewStartTime()
  { return getStartTime();  }
  public void setNewStartTime(String s)
  { 
    setStartTime( s );
    m_onlyHaveStartTime = true;
  }

  public String getEndDate()
  { return m_eDate;  }
  public void setEndDate(String s)
  { 
    m_eDate = s; 
    m_onlyHaveStartTime = false;
  }  // note: consider invoking some type of parse on string

  public String getEndTime()
  { return m_eTime;  }
  public void setEndTime(String s)
  { 
    m_eTime = s; 
    m_onlyHaveStartTime = false;
  }  // note: consider invoking some type of parse on string


  /**
   * Returns 24 labels, one per hour from 0 to 23 at minute 0, in the locale's SHORT time format.
   */
  public Vector getTimeValues()
  {
    Vector times = new Vector();
    // hours are in military time
    for( int i = 0; i < 24; i++)
    {
      DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, m_locale);
      Calendar c = (m_timeZone == null)? Calendar.getInstance() :
                                         Calendar.getInstance( m_timeZone );
      c.set( Calendar.HOUR_OF_DAY, i );
      c.set( Calendar.MINUTE, 0 );
      times.addElement( df.format( c.getTime() ) );
    }
    return times;
  }

  public String getCurrentDate()
  {
    // Formats with the default locale, unlike getCurrentDateWithLocale.
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
    Calendar c = (m_timeZone == null)? Calendar.getInstance() :
                                       Calendar.getInstance( m_timeZone );
    return df.format( c.getTime() );
  }

  public String getCurrentDateWithLocale()
  {
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
    if (m_timeZone != null)
    {
      df.setTimeZone(m_timeZone);
    }
    Calendar c = (m_timeZone == null)? Calendar.getInstance(m_locale) :
                                       Calendar.getInstance( m_timeZone, m_locale );
    // The date of the next full hour, the end time that getCurrentTime gives: at 23:30 it is
    // tomorrow's date.
    c.add( Calendar.HOUR_OF_DAY, 1 );
    return df.format( c.getTime() );
  }
  
  public String getCurrentTime()
  {
    DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, m_locale);
    if (m_timeZone != null)
    {
      df.setTimeZone(m_timeZone);
    }
    Calendar c = ( m_timeZone == null )? 
                        Calendar.getInstance(m_locale) :
                        Calendar.getInstance( m_timeZone, m_locale );
    // Minutes are zeroed and the hour rolled forward by one, giving the next full hour: 14:25
    // becomes 15:00, and 23:25 becomes 00:00, whose date getCurrentDateWithLocale gives.
    c.set( Calendar.MINUTE, 0 );
    c.roll( Calendar.HOUR_OF_DAY, 1 );
    return df.format( c.getTime() );
  }
  
  public String getBeginTime(int hours)
  {
    DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, m_locale);
    if (m_timeZone != null)
    {
      df.setTimeZone(m_timeZone);
    }
    // get a calendar
    Calendar c = (m_timeZone == null)? Calendar.getInstance(m_locale) :
                                       Calendar.getInstance( m_timeZone, m_locale );
    // roll back the hours
    c.roll( Calendar.HOUR_OF_DAY, -1 * hours );
    return df.format( c.getTime() );
  }
  
  public Interval getInterval()
  {
    Interval interval = null;
    
    // Explicit timestamps take precedence over the string fields.
    if (m_actualStart != null && m_actualEnd != null)
    {
        interval = new Interval(m_actualStart, m_actualEnd);
    }
    else
    {
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, m_locale);
    
        try
        {
            // Time-selection mode parses "date time" with the locale's SHORT formats, so the
            // fields must match that form. Snapshot mode needs Timestamp.valueOf format
            // "yyyy-mm-dd hh:mm:ss", and the "" defaults throw IllegalArgumentException.
            if(getSnapshotChoice().equals(TIME_SELECTION_CHOICE))
            {
                Date sd = df.parse(m_sDate + " " + m_sTime);
                Date ed = null;
                if (m_onlyHaveStartTime)
                        ed = new Date(sd.getTime() + 24*60*60*1000); //24Hours
                    else 
                        ed = df.parse(m_eDate + " " + m_eTime);

                    if (sd != null && ed != null)
                        interval = new Interval(new Timestamp(sd.getTime()), new Timestamp(ed.getTime()));
            }
            else
            {
                interval = new Interval(Timestamp.valueOf(m_startSnapshotTime), Timestamp.valueOf(m_endSnapshotTime));
            }
        
        }
        catch (ParseException p)
        {
          // On either failure the error is logged and null is returned, so callers must handle a
          // null interval.
          s_log.error(" - TimeInterval.getInterval parse exception " + p.toString());
          logStackTrace( p );
        }
        catch (IllegalArgumentException e)
        {
          logStackTrace(e);
        }
    }
        
    return interval;
  }

  public String getSnapshotChoice()
  {
        return m_snapshotChoice;
  }

  public void setSnapshotChoice(String snapshotChoice)
  {
        m_snapshotChoice = snapshotChoice;
  }

  public String getStartSnapshotTime()
  {
        return m_startSnapshotTime;
  }

  public void setStartSnapshotTime(String snapshotTime)
  {
        m_startSnapshotTime = snapshotTime;
  }

  public String getEndSnapshotTime()
  {
        return m_endSnapshotTime;
  }

  public void setEndSnapshotTime(String snapshotTime)
  {
        m_endSnapshotTime = snapshotTime;
  }

  public String getParametersForLink()
  {
    String parameters = null;
    
    if (m_actualStart != null && m_actualEnd != null)
    {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, m_locale);
        
        Calendar startCal = Calendar.getInstance(m_locale);
        // Adding 30 minutes before zeroing the minutes rounds to the nearest hour: 10:29 gives
        // 10:00 and 10:30 gives 11:00. The dates are formatted from the rounded times.
        startCal.setTime(new Date(m_actualStart.getTime() + 30 * 60 * 1000));
        startCal.set(Calendar.MINUTE, 0);
        
        Calendar endCal = Calendar.getInstance(m_locale);
        endCal.setTime(new Date(m_actualEnd.getTime() + 30 * 60 * 1000));
        endCal.set(Calendar.MINUTE, 0);
        
        parameters = "&startDate=" + dateFormat.format(startCal.getTime()) +
        "&startTime=" + timeFormat.format(startCal.getTime()) +
        "&endDate=" + dateFormat.format(endCal.getTime()) +
        "&endTime=" + timeFormat.format(endCal.getTime());
    }
    else
    {
        // Without fixed timestamps, the raw field values are passed so the link reproduces the
        // current selection, including the snapshot choice.
        parameters ="&snapshotChoice=" + getSnapshotChoice() +
        "&startDate=" + getStartDate() +"&startTime=" + getStartTime() + "&endTime=" + getEndTime() +
        "&endDate=" + getEndDate() + "&startSnapshotTime=" + getStartSnapshotTime() +
        "&endSnapshotTime=" + getEndSnapshotTime();        
    }       
    return parameters;
    

  }
  
  
  
  // private members
  private boolean m_timeFramesSet= false;
  private TimeZone m_timeZone = null;
  private Locale m_locale;
  private String m_sDate  = "";
  private String m_eDate  = "";
  private String m_sTime  = "";
  private String m_eTime  = "";
  private boolean m_onlyHaveStartTime = false;
  private Timestamp m_actualStart = null;
  private Timestamp m_actualEnd = null;
  private String m_snapshotChoice = TIME_SELECTION_CHOICE;
  private String m_startSnapshotTime = "";
  private String m_endSnapshotTime = "";
  
  private static final String TIME_SELECTION_CHOICE = "timeInterval";
  private static final String SNAPSHOT_SELECTION_CHOICE = "snapshots";
  private static final long MILLI_30_MIN = 30 * 60 * 1000;
  
  /**
   * Writes the whole stack trace as a single error-log entry.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }
}
