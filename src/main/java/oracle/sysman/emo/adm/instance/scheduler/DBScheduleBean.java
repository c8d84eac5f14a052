/*
 * Translates between a database scheduler calendar string (FREQ=...;INTERVAL=...;BY...) and the
 * repeat settings held by the inherited ScheduleBean form state. On init, a non-empty expression
 * is sent to sys.dbms_scheduler.resolve_calendar_string in an anonymous PL/SQL block. The returned
 * frequency, interval and by-lists fill the repeat count, time fields and selected days, and
 * choose the repeat type passed on to the superclass. getScheduleExpr goes the other way and
 * rebuilds the string from the current bean state each time it is called. The day-of-year tables
 * convert between (month, day) pairs and signed day-of-year numbers, and getDefaultTimeZone caches
 * a zone label from the database or the JVM.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBScheduleBean extends ScheduleBean implements Cloneable
{

  /**
   * Last calendar string, either as given to init or as rebuilt by _createCalendarString; empty
   * for a one-time schedule.
   */
  private String m_scheduleExpr;

  /**
   * Indexed by 1-based month: the days in the non-leap months before that month, so January is 0,
   * March is 59, and index 13 is 365.
   */
  private final static int[] s_posBase = { 0, 0, 31, 59, 90, 120, 151, 181,
      212, 243, 273, 304, 334, 365 };

  /**
   * Indexed by 1-based month: minus the days remaining after that month ends, counted from the end
   * of the year, so December is 0 and February is -306; dates from March onward are numbered
   * negatively so leap years do not shift them.
   */
  private final static int[] s_negBase = { -365, -334, -306, -275, -245, -214,
      -184, -153, -122, -92, -61, -31, 0, 0 };

  /**
   * Days per 1-based month in a non-leap year, with padding at index 0 and 13 so it lines up with
   * the two base tables.
   */
  private final static int[] s_monthDays = { 0, 31, 28, 31, 30, 31, 30, 31, 31,
      30, 31, 30, 31, 0 };

  /**
   * Numeric frequency codes compared with the freq value returned by resolve_calendar_string;
   * getRepeatInterval returns the same numbers 1 to 6 for its repeat types.
   */
  private final static int YEARLY = 1;

  private final static int MONTHLY = 2;

  private final static int WEEKLY = 3;

  private final static int DAILY = 4;

  private final static int HOURLY = 5;

  private final static int MINUTELY = 6;

  private final static int SECONDLY = 7;

  /**
   * Frequency keywords written after FREQ= in the generated calendar strings.
   */
  private final static String SYEARLY = "YEARLY";

  private final static String SMONTHLY = "MONTHLY";

  private final static String SWEEKLY = "WEEKLY";

  private final static String SDAILY = "DAILY";

  private final static String SHOURLY = "HOURLY";

  private final static String SMINUTELY = "MINUTELY";

  /**
   * Cached result of getDefaultTimeZone; once non-null, the database is not queried again.
   */
  private String  m_defaultTimeZone  = null;

  public DBScheduleBean(String formName)
  {
    super(formName);
    // Starts as an immediate, one-time, open-ended schedule with offset 0 and no start or end
    // time.
    super.init("now", "oneTimeOnly", "indefinite", 0, null, null, true);
  }

  public void init(String scheduleType, String repeatType,
      String repeatUntilType, int timeZoneOffset, Calendar startTime,
      Calendar endTime, String scheduleExpr, boolean setDefaultTime)
      throws SQLException
  {
    // The expression must be stored before resolving, because resolveScheduleExpr binds
    // m_scheduleExpr as its input.
    m_scheduleExpr = scheduleExpr;
    if (m_scheduleExpr != null && !m_scheduleExpr.equals(""))
    {
      // A non-empty expression overrides the caller's repeatType and also sets repeat count, time
      // and day selections before super.init runs; this needs a working connection and lets any
      // SQLException escape.
      repeatType = resolveScheduleExpr();
    }
    super.init(scheduleType, repeatType, repeatUntilType, timeZoneOffset,
        startTime, endTime, setDefaultTime);
  }

  public void init(String scheduleType, String repeatType,
      String repeatUntilType, String timeZone, Calendar startTime,
      Calendar endTime, String scheduleExpr, boolean setDefaultTime)
      throws SQLException
  {
    // Same as the offset overload, but passes a time zone name to the superclass.
    m_scheduleExpr = scheduleExpr;
    if (m_scheduleExpr != null && !m_scheduleExpr.equals(""))
    {
    	repeatType = resolveScheduleExpr();
    }
    super.init(scheduleType, repeatType, repeatUntilType, timeZone, startTime,
        endTime, setDefaultTime);
  }

  public void init(String scheduleType, String repeatType,
      String repeatUntilType, String timeZone, Calendar startDate,
      Calendar endDate, String scheduleExpr, boolean setDefaultTime,
      String duration) throws SQLException
  {
    // Same resolution as the other overloads, with a duration forwarded to the superclass.
    m_scheduleExpr = scheduleExpr;
    if (m_scheduleExpr != null && !m_scheduleExpr.equals(""))
    {
      repeatType = resolveScheduleExpr();
    }
    super.init(scheduleType, repeatType, repeatUntilType, timeZone, startDate,
        endDate, setDefaultTime, duration);
  }

  /**
   * True for the six by* repeat types; false for oneTimeOnly, null or any other value.
   */
  public boolean isRepeatInterval()
  {
    String repeatType = getRepeatTypeSB();
    if ("byMinutes".equals(repeatType)
        || "byHours".equals(repeatType)
        || "byDays".equals(repeatType)
        || "byWeeks".equals(repeatType)
        || "byMonths".equals(repeatType)
        || "byYears".equals(repeatType))
    {
      return true;
    }
    return false;
  }

  public int getRepeatInterval()
  {
    // Codes match the frequency constants, from byYears = 1 to byMinutes = 6; any other type gives
    // 0.
    String repeatType = getRepeatTypeSB();
    if ("byYears".equals(repeatType))
    {
      return 1;
    }
    else if ("byMonths".equals(repeatType))
    {
      return 2;
    }
    else if ("byWeeks".equals(repeatType))
    {
      return 3;
    }
    else if ("byDays".equals(repeatType))
    {
      return 4;
    }
    else if ("byHours".equals(repeatType))
    {
      return 5;
    }
    else if ("byMinutes".equals(repeatType))
    {
      return 6;
    }
    else
    {
      return 0;
    }
  }

  /**
   * The string is rebuilt from the current bean state on each call, so edits made after init are
   * reflected; a one-time schedule yields "".
   */
  public String getScheduleExpr() throws SQLException
  {
    _createCalendarString();
    return m_scheduleExpr;
  }

  public Object clone()
  {
    return super.clone();
  }

  /**
   * Maps each comma-separated weekday number n to index n - 1, which createWeeklyCalExpr writes as
   * MON for 0 through SUN for 6; tokens that do not parse are skipped.
   */
  private void setWeeklyExpr(String expr)
  {
    StringTokenizer st = new StringTokenizer(expr, ",");
    while (st.hasMoreTokens())
    {
      String day = st.nextToken();
      try
      {
        int dayofweek = Integer.parseInt(day);
        setDayOfTheWeek(dayofweek - 1, true);
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Each day is normalised by computeDay and made 0-based, except -1, which is kept as the
   * last-day flag; for example "-2" becomes 30 and then index 29.
   */
  private void setMonthlyExpr(String expr)
  {
    StringTokenizer st = new StringTokenizer(expr, ",");
    while (st.hasMoreTokens())
    {
      String day = st.nextToken();
      try
      {
        int dayofmonth = Integer.parseInt(day);
        dayofmonth = computeDay(dayofmonth);
        if (dayofmonth != -1) dayofmonth = dayofmonth - 1;
        setDayOfTheMonth(dayofmonth, true);
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Clears and refills the month and day lists returned by the getters as parallel entries;
   * createYearlyCalExpr later reads them back in pairs and throws if their sizes differ.
   */
  private void setYearlyExpr(String expr)
  {
    ArrayList monthsOfDaysInYear = getMonthsOfDaysOfYear();
    ArrayList daysOfDaysInYear = getDaysOfDaysOfYear();
    monthsOfDaysInYear.clear();
    daysOfDaysInYear.clear();
    StringTokenizer st = new StringTokenizer(expr, ",");
    while (st.hasMoreTokens())
    {
      String day = st.nextToken();
      try
      {
        int dayofyear = Integer.parseInt(day);
        // Example: 60 becomes {2, 1}, that is March 1 with a 0-based month, and -307 becomes {1,
        // -1}, the last day of February.
        int[] monthday = computeMonthDay(dayofyear);
        monthsOfDaysInYear.add(new Integer(monthday[0]));
        daysOfDaysInYear.add(new Integer(monthday[1]));
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Runs the resolver and copies the interval, time fields and day lists into the bean, returning
   * the repeat type to use; it returns oneTimeOnly when no branch matches.
   */
  private String resolveScheduleExpr() throws SQLException
  {
    OracleCallableStatement stmt = null;
    OracleResultSet result = null;
    String repeatType = "oneTimeOnly";

    try
    {
      // The PL/SQL block joins six of the returned by-lists into comma-separated VARCHAR2 values,
      // or empty strings when a list is null, because the Java side can only read scalar out
      // parameters here; the comma test assumes collection indexes start at 1.
      stmt = (OracleCallableStatement) getConnection()
          .prepareCall( 
                      "declare \n"+
                      "  freq pls_integer; \n" + 
                      "  intv pls_integer; \n"+ 
                      "  sbdd VARCHAR2(4000); \n"+ 
                      "  sbmonthday VARCHAR2(4000); \n"+ 
                      "  sbyearday VARCHAR2(4000); \n"+
                      "  sbh VARCHAR2(4000); \n"+ 
                      "  sbm VARCHAR2(4000); \n"+ 
                      "  sbs VARCHAR2(4000); \n"+
                      "  bs sys.dbms_scheduler.bylist; \n"+
                      "  bm sys.dbms_scheduler.bylist; \n"+
                      "  bh sys.dbms_scheduler.bylist; \n"+ 
                      "  bdd sys.dbms_scheduler.bylist; \n"+
                      "  bdo sys.dbms_scheduler.bylist; \n"+ 
                      "  bwk sys.dbms_scheduler.bylist; \n"+
                      "  bmonthday sys.dbms_scheduler.bylist; \n"+ 
                      "  byearday sys.dbms_scheduler.bylist; \n"+ 
                      "  bmonth sys.dbms_scheduler.bylist; \n"+
                      "begin \n"+ 
                      "  sys.dbms_scheduler.resolve_calendar_string(?,freq,intv,bs,bm,bh,bdd,bdo,bwk,bmonthday,byearday,bmonth); \n"+ 
                      "  if bdd IS NULL then \n"+ 
                      "    sbdd := ''; \n"+ 
                      "  else \n"+ 
                      "   for i in bdd.FIRST..bdd.LAST LOOP \n"+ 
                      "     if i > 1 then   sbdd := sbdd || ','; \n"+ 
                      "     end if; \n"+ 
                      "     sbdd := sbdd || bdd(i); \n"+ 
                      "   end loop; \n"+ 
                      "  end if; \n"+ 
                          
                      "  if bmonthday IS NULL then \n"+ 
                          "    sbmonthday := ''; \n"+ 
                          "  else \n"+ 
                          "   for i in bmonthday.FIRST..bmonthday.LAST LOOP \n"+ 
                          "     if i > 1 then   sbmonthday := sbmonthday || ','; \n"+ 
                          "     end if; \n"+
                          "     sbmonthday := sbmonthday || bmonthday(i); \n"+ 
                          "   end loop; \n"+ 
                          "  end if; \n"+ 
                               
                               
                          "  if byearday IS NULL then \n"+ 
                          "    sbyearday := ''; \n"+ 
                          "  else \n"+ 
                          "   for i in byearday.FIRST..byearday.LAST LOOP \n"+ 
                          "     if i > 1 then   sbyearday := sbyearday || ','; \n"+ 
                          "     end if; \n"+
                          "     sbyearday := sbyearday || byearday(i); \n"+ 
                          "   end loop; \n"+ 
                          "  end if; \n"+ 
                               
                          "  if bh IS NULL then \n"+ 
                          "    sbh := ''; \n"+ 
                          "  else \n"+ 
                          "   for i in bh.FIRST..bh.LAST LOOP \n"+ 
                          "     if i > 1 then   sbh := sbh || ','; \n"+ 
                          "     end if; \n"+ 
                          "     sbh := sbh || bh(i); \n"+ 
                          "   end loop; \n"+ 
                          "  end if; \n"+ 
                          
                          "  if bm IS NULL then \n"+ 
                          "    sbm := ''; \n"+ 
                          "  else \n"+ 
                          "   for i in bm.FIRST..bm.LAST LOOP \n"+ 
                          "     if i > 1 then   sbm := sbm || ','; \n"+ 
                          "     end if; \n"+ 
                          "     sbm := sbm || bm(i); \n"+ 
                          "   end loop; \n"+ 
                          "  end if; \n"+ 
                          
                          "  if bs IS NULL then \n"+ 
                          "    sbs := ''; \n"+ 
                          "  else \n"+ 
                          "   for i in bs.FIRST..bs.LAST LOOP \n"+ 
                          "     if i > 1 then   sbs := sbs || ','; \n"+ 
                          "     end if; \n"+ 
                          "     sbs := sbs || bs(i); \n"+ 
                          "   end loop; \n"+ 
                          "  end if; \n"+ 
                               
                          "  ? := freq; \n"+ 
                          "  ? := intv; \n"+ 
                          "  ? := sbdd;  \n"+ 
                          "  ? := sbmonthday;  \n"+ 
                          "  ? := sbyearday;  \n"+ 
                          "  ? := sbh;  \n"+ 
                          "  ? := sbm;  \n"+ 
                          "  ? := sbs;  \n"+ 
                          "end; \n");
      stmt.clearParameters();
      // Bind order matches the placeholders: 1 is the input string, 2 and 3 are frequency and
      // interval, and 4 to 9 are the day, month-day, year-day, hour, minute and second lists.
      stmt.setString(1, m_scheduleExpr);
      stmt.registerOutParameter(2, OracleTypes.INTEGER);
      stmt.registerOutParameter(3, OracleTypes.INTEGER);
      stmt.registerOutParameter(4, OracleTypes.VARCHAR);
      stmt.registerOutParameter(5, OracleTypes.VARCHAR);
      stmt.registerOutParameter(6, OracleTypes.VARCHAR);
      stmt.registerOutParameter(7, OracleTypes.VARCHAR);
      stmt.registerOutParameter(8, OracleTypes.VARCHAR);
      stmt.registerOutParameter(9, OracleTypes.VARCHAR);
      stmt.execute();

      int freq = stmt.getInt(2);
      int interval = stmt.getInt(3);

      String bdd = stmt.getString(4);       // ByDay
      String bmonthday = stmt.getString(5);
      String byearday = stmt.getString(6);
      String bh = stmt.getString(7);
      String bm = stmt.getString(8);
      String bs = stmt.getString(9);

      // The resolved interval always becomes the repeat count, even when no repeat type branch
      // below matches.
      setRepeatCountSB(interval);

      // Only a single hour value parses; if parsing fails, hr stays 0 and shows as 12 AM.
      // Conversion to 12-hour form: 13 becomes 1 PM, 12 stays 12 PM and 0 becomes 12 AM.
      if (bh != null && !bh.equals(""))
      {
        int hr = 0;
        try
        {
          hr = Integer.parseInt(bh);
        }
        catch (Exception e)
        {
        } 
        if (hr > 12)
        {
          hr = hr - 12;
          setRepeatAMPM("PM_VALUE");
        }
        else if (hr == 12)
        {
          setRepeatAMPM("PM_VALUE");
        }
        else 
        {
          if (hr == 0)
            hr = 12; // 0 hour is 12 am
          setRepeatAMPM("AM_VALUE");
        }
        setRepeatHr(hr+"");
      }
    
      if (bm != null && !bm.equals(""))
      {
        String minStr = "00";
        int min = 0;
        try
        {
          min = Integer.parseInt(bm);
        }
        catch (Exception e)
        {
        }
        // Minutes are zero-padded to two digits, so 5 is shown as "05".
        if (min < 10)
          minStr = "0" + min;
        else
          minStr = min+"";
        setRepeatMin(minStr);
      }

      // seconds are rounded to the nearest multiple of 5
      if (bs != null && !bs.equals(""))
      {
        String secStr = "00";
        int sec = 0;
        try
        {
          // Example: 7 has remainder 2 and drops to 5, while 8 has remainder 3 and rises to 10.
          sec = Integer.parseInt(bs);
          int secMod = sec % 5;
          if (secMod > 2)
            sec = sec - secMod + 5;
          else
            sec = sec - secMod;
        }
        catch (Exception e)
        {
        }
        if (sec < 10)
          secStr = "0" + sec;
        else
          secStr = sec+"";
        setRepeatSec(secStr);
      }
      
      // Minutely and hourly frequencies win over any by-lists. Otherwise weekday lists win over
      // month-day lists, which win over year-day lists. Only when no list is present does the
      // plain frequency decide.
      if (freq == MINUTELY)
      {
       repeatType = "byMinutes";
      }
      else if (freq == HOURLY)
      {
       repeatType = "byHours";
      }
      else if (bdd != null && !bdd.equals(""))
      {
       repeatType = "byWeeks";
       setWeeklyExpr(bdd);
       // Rebuilds m_scheduleExpr from the day selections just stored.
       _createCalendarString();
      }
      else if (bmonthday != null && !bmonthday.equals(""))
      {
       repeatType = "byMonths";
       setMonthlyExpr(bmonthday);
       _createCalendarString();
      }       
      else if (byearday != null && !byearday.equals(""))
      {
       repeatType = "byYears";
       setYearlyExpr(byearday);
       _createCalendarString();
      }       
      else if (freq == DAILY)
      {
       repeatType = "byDays";
      }
      else if (freq == WEEKLY)
      {
       repeatType = "byWeeks";
      }
      else if (freq == MONTHLY)
      {
       repeatType = "byMonths";
      }
      else if (freq == YEARLY)
      {
       repeatType = "byYears";
      }      
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return repeatType;
  }

  /**
   * Example: MINUTELY with repeat count 3 gives "FREQ=MINUTELY;INTERVAL=3"; a count of 1 or less
   * omits INTERVAL. A null or empty interval leaves m_scheduleExpr unchanged.
   */
  private void createIntervalCalExpr(String interval)
  {
    if (interval == null || "".equals(interval)) return;

    String expr = "FREQ=" + interval + ";";
    int repeatCount = getRepeatCount();
    if (repeatCount > 1)
    {
      expr += "INTERVAL=" + repeatCount + ";";
    }
    int length = expr.length();
    // Every part ends in ';', so dropping the last character removes the trailing separator.
    m_scheduleExpr = expr.substring(0, length - 1);
  }

  /**
   * Builds a suffix that starts with ';' so callers can append it directly, or returns "" when no
   * hour, minute or second is set; for example 2 PM with minute "05" gives
   * ";BYHOUR=14;BYMINUTE=5".
   */
  private String getTimeExpr()
  {
    String time = "";
    String hour = getRepeatHr();
    if (hour != null && !hour.equals(""))
    {
      String hrStr = "";
      int hr = 0;
      try
      {
        hr = Integer.parseInt(hour);
      }
      catch (Exception e)
      {
      }
      // Reverses the 12-hour form used by resolveScheduleExpr: 12 AM becomes 0, 12 PM stays 12,
      // and other PM hours gain 12.
      if (hr == 12)
      { // noon
        if ("AM_VALUE".equals(getRepeatAMPM()))
        {
          hr = 0;
        }
      }
      else
      {
        if ("PM_VALUE".equals(getRepeatAMPM()))
        {
          hr = hr + 12;
        }
      }
      time += "BYHOUR=" + hr + ";";
    }
    String min = getRepeatMin();
    if (min != null && !min.equals(""))
    {
      int m = 0;
      try
      {
        m = Integer.parseInt(min);
      }
      catch (Exception e)
      {
      }
      time += "BYMINUTE=" + m + ";";
    }
    String sec = getRepeatSec();
    if (sec != null && !sec.equals(""))
    {
      int s = 0;
      try
      {
        s = Integer.parseInt(sec);
      }
      catch (Exception e)
      {
      }
      time += "BYSECOND=" + s + ";";
    }
    int length = time.length();
    if (length > 0)
      time = ";" + time.substring(0, length - 1);
    return time;
  }

  private void createWeeklyCalExpr()
  {
    // Example: count 2 with Monday and Friday selected gives
    // "FREQ=WEEKLY;INTERVAL=2;BYDAY=MON,FRI" before the time suffix.
    m_scheduleExpr = "FREQ=" + SWEEKLY + ";";
    int repeatCount = getRepeatCount();
    if (repeatCount > 1)
    {
      m_scheduleExpr += "INTERVAL=" + repeatCount + ";";
    }
    String days = "";
    boolean selected = getDayOfTheWeekSelected(0);
    if (selected) days += "MON,";

    selected = getDayOfTheWeekSelected(1);
    if (selected) days += "TUE,";

    selected = getDayOfTheWeekSelected(2);
    if (selected) days += "WED,";

    selected = getDayOfTheWeekSelected(3);
    if (selected) days += "THU,";

    selected = getDayOfTheWeekSelected(4);
    if (selected) days += "FRI,";

    selected = getDayOfTheWeekSelected(5);
    if (selected) days += "SAT,";

    selected = getDayOfTheWeekSelected(6);
    if (selected) days += "SUN,";

    int length = days.length();
    if (length > 0)
      m_scheduleExpr += "BYDAY=" + days;

    // The string ends with either ',' from the day list or ';' from the last part; either way the
    // final character is a separator and is dropped.
    length = m_scheduleExpr.length();
    if (length > 0)
      m_scheduleExpr = m_scheduleExpr.substring(0, length - 1);

    m_scheduleExpr += getTimeExpr();
  }

  private void createMonthlyCalExpr()
  {
    m_scheduleExpr = "FREQ=" + SMONTHLY + ";";
    int repeatCount = getRepeatCount();
    if (repeatCount > 1)
    {
      m_scheduleExpr += "INTERVAL=" + repeatCount + ";";
    }
    String days = "";
    // Index -1 is the last-day flag and is written as -1 ahead of the numbered days; indexes 0 to
    // 30 are written as days 1 to 31.
    boolean selected = getDayOfTheMonthSelected(-1);
    if (selected) days += "-1,";

    for (int i = 0; i < 31; i++)
    {
      selected = getDayOfTheMonthSelected(i);
      if (selected) days += (i + 1) + ",";
    }
    int length = days.length();
    if (length > 0)
      m_scheduleExpr += "BYMONTHDAY=" + days;

    length = m_scheduleExpr.length();
    if (length > 0)
      m_scheduleExpr = m_scheduleExpr.substring(0, length - 1);

    m_scheduleExpr += getTimeExpr();
  }

  private void createYearlyCalExpr()
  {
    m_scheduleExpr = "FREQ=" + SYEARLY + ";";
    int repeatCount = getRepeatCount();
    if (repeatCount > 1)
    {
      m_scheduleExpr += "INTERVAL=" + repeatCount + ";";
    }
    String days = "";
    // The month list holds 0-based months, hence the +1 before getDayofYear; for example {2, 1} is
    // written as -306.
    ArrayList monthsOfDaysInYear = getMonthsOfDaysOfYear();
    ArrayList daysOfDaysInYear = getDaysOfDaysOfYear();
    int msize = monthsOfDaysInYear.size();
    int dsize = daysOfDaysInYear.size();
    if (msize != dsize)
      throw new IllegalStateException(
          "Months and Days part of Days in year are not matching. Internal error");

    for (int i = 0; i < msize; i++)
    {
      Integer sMonth = (Integer) monthsOfDaysInYear.get(i);
      Integer sDay = (Integer) daysOfDaysInYear.get(i);
      days += getDayofYear(sMonth.intValue() + 1, sDay.intValue()) + ",";
    }
    int length = days.length();
    if (length > 0)
      m_scheduleExpr += "BYYEARDAY=" + days;

    length = m_scheduleExpr.length();
    if (length > 0)
      m_scheduleExpr = m_scheduleExpr.substring(0, length - 1);

    m_scheduleExpr += getTimeExpr();
  }

  /**
   * Dispatches on the current repeat type. Minutes and hours take no time suffix, days append one
   * after the interval form, and weeks, months and years build their own by-lists. An unrecognised
   * type leaves m_scheduleExpr unchanged.
   */
  private void _createCalendarString() throws SQLException
  {
    String repeatType = getRepeatTypeSB();
    if ("oneTimeOnly".equals(repeatType))
    {
      m_scheduleExpr = "";
      return;
    }
    if ("byMinutes".equals(repeatType))
    {
      createIntervalCalExpr(SMINUTELY);
    }
    else if ("byHours".equals(repeatType))
    {
      createIntervalCalExpr(SHOURLY);
    }
    else if ("byDays".equals(repeatType))
    {
      createIntervalCalExpr(SDAILY);
      m_scheduleExpr += getTimeExpr();
    }
    else if ("byWeeks".equals(repeatType))
    {
      createWeeklyCalExpr();
    }
    else if ("byMonths".equals(repeatType))
    {
      createMonthlyCalExpr();
    }
    else if ("byYears".equals(repeatType))
    {
      createYearlyCalExpr();
    }
  }

  /**
   * Each string becomes one row whose text and value are the same item, in array order; a null
   * array throws NullPointerException.
   */
  public static GenDataObjectList _toGenDataObjectList(String[] items)
  {
    GenDataObjectList list = new GenDataObjectList(false);
    for (int i = 0; i < items.length; i++)
    {
      DictionaryData row = new DictionaryData();
      row.put("text", items[i]);
      row.put("value", items[i]);
      list.addItem(row);
    }
    return list;
  }

  /**
   * @param offset
   *            - offset in the format of +08:00 or -07:00 or 5:30 For example
   *            MST would have "-07:00", Singapore would have "+08:00"
   * @return the offset converted in minutes, returns -1 in case no offset
   *         exists
   */
  public static int convertOffsetMinutes(String offset)
  {
    // Example: "+08:00" gives 480 and "-07:30" gives -450, because the minutes take the hour's
    // sign; "5" has no colon and gives 300. A parse failure also yields -1.
    if (offset == null || offset.equals("")) return -1; // offset can't be empty
    int index = offset.indexOf(":");
    int hour = 0;
    int minute = 0;
    try
    {
      if (index == -1)
      {
        hour = Integer.parseInt(offset);
      }
      else
      {
        int start = 0;
        // A leading '+' is cut off before parsing the hour; a leading '-' stays and makes the hour
        // negative.
        if ("+".equals(offset.substring(0, 1)))
          start = 1;
        hour = Integer.parseInt(offset.substring(start, index));
        minute = Integer.parseInt(offset.substring(index + 1));
        if (hour < 0) minute = -minute;
      }
      minute = hour * 60 + minute;
    }
    catch (NumberFormatException e)
    {
      minute = -1; // default behavior
    }
    return minute;
  }

  /**
   * Takes a 1-based month. January and February 1 to 28 are counted from the start of the year,
   * for example February 28 gives 59. February 29 or day -1 gives -307, the day before March 1.
   * Later months are counted from the year's end, so December 31 gives -1 and March 1 gives -306.
   */
  public int getDayofYear(int month, int day)
  {
    int dayofyear = 0;
    if (month <= 2
        && (month < 2 || (day <= 28 && day != -1)))
    {
      dayofyear = s_posBase[month] + day;
    }
    else if (month == 2 && (day == -1 || day > 28))
    {
      dayofyear = s_negBase[2] - 1;
    }
    else
    {
      dayofyear = s_negBase[month]
          - (s_monthDays[month] - day + 1);
    }
    return dayofyear;
  }

  /**
   * Inverse of getDayofYear, returning {0-based month, day}; 0 returns {0, 0}.
   */
  public int[] computeMonthDay(int dayofyear)
  {
    int[] monthday =
    { 0, 0 };
    if (dayofyear == 0)
    {
      return monthday;
    }
    int month = 0;
    int day = 0;
    if (dayofyear > 0)
    {
      // Estimates the month at 30 days each, then steps back one if the day falls at or before
      // that month's start; for example 31 first gives month 2, is stepped back to 1, and returns
      // day 31.
      month = dayofyear / 30 + 1;
      if (dayofyear <= s_posBase[month])
      {
        month--;
      }
      day = dayofyear - s_posBase[month];
    }
    else if (dayofyear == s_negBase[2] - 1)
    {
      month = 2;
      day = -1;
    }
    else
    {
      // Integer division truncates toward zero, so -32 first gives month 11. It steps forward when
      // the value has already reached the next month's end boundary, so -31 gives December 1 and
      // -32 gives November 30.
      month = 12 + dayofyear / 30;
      if (dayofyear >= s_negBase[month])
      {
        month++;
      }
      day = dayofyear - s_negBase[month] + s_monthDays[month] + 1;
    }
    monthday[0] = month - 1;
    monthday[1] = day;
    return monthday;
  }

  /**
   * Keeps -1 and positive days. Other values are counted back from a 31-day month, so -2 gives 30;
   * 0 gives 32.
   */
  public int computeDay(int monthday)
  {
    if (monthday == -1 || monthday > 0) return monthday;
    return 31 + monthday + 1;
  }
  
  /**
   * Tries the scheduler's DEFAULT_TIMEZONE attribute, then the connection's database time zone,
   * and then the JVM default zone's offset. Any exception along the way is ignored and the next
   * source is tried.
   */
  public String getDefaultTimeZone()
  {
    if (m_defaultTimeZone != null) 
      return m_defaultTimeZone;

    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection conn = (EMConnection)getConnection();
    try
    {
      if (conn != null) 
      {
        stmt = conn.prepareStatement("select value from all_scheduler_global_attribute where attribute_name ='DEFAULT_TIMEZONE'");
        result  = stmt.executeQuery();   
        if (result!=null && result.next())
        {
          m_defaultTimeZone = result.getString(1);
          // Values that are not region names, such as numeric offsets, are prefixed with "GMT " to
          // form the label.
          if (!ScheduleBean.isRegionTimeZone(m_defaultTimeZone))
                m_defaultTimeZone = "GMT "+ m_defaultTimeZone;
        }
      }
    }
    catch (Exception e) 
    {
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }

    if (m_defaultTimeZone == null || "".equals(m_defaultTimeZone))
    {
      try
      {
        if (conn != null)
        {
          m_defaultTimeZone = "GMT " + conn.getDBTimeZone();
        }
      }
      catch (Exception e)
      {
      }
      
      if (m_defaultTimeZone == null || "".equals(m_defaultTimeZone))
      {
        GregorianCalendar defaultCal = new GregorianCalendar();
        TimeZone tz = defaultCal.getTimeZone();
        // The offset from getOffset is in milliseconds, and dividing by 60000 gives minutes for
        // getOffsetString.
        int tzoffset = tz.getOffset(defaultCal.get(Calendar.ERA), defaultCal
            .get(Calendar.YEAR), defaultCal.get(Calendar.MONTH), defaultCal
            .get(Calendar.DATE), defaultCal.get(Calendar.DAY_OF_WEEK),
            defaultCal.get(Calendar.MILLISECOND))/ 60000;
        m_defaultTimeZone = "GMT " +getOffsetString(tzoffset);
      }
    }
    return m_defaultTimeZone;    
  }
}
