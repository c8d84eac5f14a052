package oracle.sysman.emo.adm.instance.scheduler.sch;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleConnection;
import oracle.sql.TIMESTAMPTZ;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class populates the data required for doing Schedule Job from UI.
 */
public class ScheduleBean implements Cloneable
{
  private static final Category s_log = Category.getInstance(ScheduleBean.class);

  // Bean name
  public static final String BEAN_NAME ="scheduleBean";

  // Schedule type
  public static final String NOW = "now";
  public static final String LATER = "later";

  // Repeat types
  public static final String ONE_TIME_ONLY  = "oneTimeOnly";
  public static final String BY_MINUTES     = "byMinutes";
  public static final String BY_HOURS       = "byHours";
  public static final String BY_DAYS        = "byDays";
  public static final String BY_WEEKS       = "byWeeks";
  public static final String BY_MONTHS      = "byMonths";
  public static final String BY_YEARS       = "byYears";

  // Repeat until types
  public static final String INDEFINITE = "indefinite";
  public static final String CUSTOM     = "custom";

  // Specific Repeat types
  public static final String DAY_OF_WEEK_PREFIX  = "dayOfWeek";
  public static final String DAY_OF_MONTH_PREFIX = "dayOfMonth";

  // HashMap keys
  public static final String VALUE   = "value";
  public static final String NAME    = "name";
  public static final String CHECKED = "checked";
  public static final String TEXT    = "text";
  public static final String VAL     = "val";

  // Custom date format
  public static final String DATE_FORMAT = "MMM-dd-yyyy";

  // Fallback date format used when parsing
  public static final String DATE_FORMAT2 = "MM-dd-yyyy";

  // AM PM
  public static final String AM_VALUE = "AM_VALUE";
  public static final String PM_VALUE = "PM_VALUE";

  // Timestamp formats
  private static final String TZ_DATE_TIME_FORMAT = "YYYY-MM-DD HH24:MI:SS";
  private static final String  TZ_DATE_FORMAT = "YYYY-MM-DD";

  // Select time widget
  public static final String TZ_FORM_DEST  = "tzFormDest";
  public static final String SEL_TZ_DEST  = "selectTimeZoneDest";
  public static final String SEL_TZ_URL   = "selectTimeZoneURL";
  public static final String SEL_TZ       = "selectTimeZone";
  public static final String CHG_TZ_SEARCH  = "changeTZSearch";
  public static final int    BLOCK_SIZE  = 10;

  public static final String DO_SUBMIT = "doSubmit";
  public static final String TZ_TAB     = "tzTab";
  public static final String TZO_TAB     = "tzoTab";

  public static final String SELECT_TZ_PAGE = "database/instance/scheduler/schedule/selectTimeZone";

  public static final String OFFSET = "offset";
  public static final String REGION = "region";

  // Form name
  private String m_formName;

  // Time Zone offset in minutes. Applies to all the date times coming into the
  // dialog (start, end).
  private int m_tzMinuteOffset;

  private OracleConnection m_conn;
  private Locale m_locale = Locale.getDefault();

  // New schedule type
  private String m_scheduleType = NOW;

  // Recurrence
  private String m_repeatType = ONE_TIME_ONLY;
  /**
   * Repeat type before the last setRepeatTypeSB call, used by bindData on a repeat-type change.
   */
  private String m_oldRepeatType = ONE_TIME_ONLY;

  private String m_repeatUntilType = CUSTOM;

  private boolean m_showOneTimeOnlyRepeatType = true;
  private Calendar m_startDate;
  private Calendar m_endDate;
  private int m_repeatCount = 1;
  private ArrayDataSet m_repeatChoicesSB = null;

  // Valid dates for monthly / weekly recurrence
  private HashMap m_daysOfWeek = new HashMap(7);
  private HashMap m_daysOfMonth = new HashMap(33);   // includes "last" day of month

  // Yearly - Day of month & month of year - these will always be parallel arraylists
  private ArrayList m_monthOfDaysInYear = new ArrayList();
  private ArrayList m_dayOfDaysInYear = new ArrayList();

  // Duration for each occurence of the repetition
  private int m_durationHour = 1;
  private int m_durationMinute = 0;

  // we will flip this bit automatically depending upon whether a duration
  // was set or not
  private boolean m_showDuration = false;

  private static final String[] s_hours = new String[12];
  private static final String[] s_repeatHours = new String[13];

  private String[] m_intervals;

  private String[] m_minutes;

  private String[] m_seconds;

  private boolean m_showSeconds = true;

  private static final String[] s_0_60;
  private static final String[] s_0_60_by_5;
  private static final String[] s_timeZones;

  // Time for repeat
  private static final String[] s_repeat_0_60;
  private static final String[] s_repeat_0_60_by_5;

  // Other
  public static final String s_GMT = "GMT ";

  // Custom action for Yearly fine control area (with add / removing rows)
  public static final String ADD_ROWS = "addRows";
  public static final String CHANGE_REPEAT_TYPE = "changeRepeatType";
  public static final String CHANGE_MONTH_IN_YEAR = "changeMonthInYear";
  public static final String REMOVE_DATE_IN_YEAR = "removeDateInYear";

  // STEXT and SVAL names
  private static final String STEXT = "stext";
  private static final String SVAL = "sval";

  // Unique ids for various UI elements
  private static final String MONTH_IN_YEAR = "my";
  private static final String MONTH_CHOICES = "monthChoices";
  private static final String CHANGE_MON_YEAR = "changeMonthInYear";
  private static final String REMOVE_DATE_YEAR = "removeDateInYear";
  private static final String DAY_IN_MONTH = "dm";
  private static final String DAY_CHOICES = "dayChoices";
  private static final String REPEAT_TYPE = "repeatTypeSB";
  private static final String LENGTH = "length";
  private static final String YEARTAB = "yearTab";
  private static final String SOURCE = "source";
  private static final String EVENT = "event";


  // Internal arraylist for the day-month row
  private GenDataObjectList m_dayInYearRow = new GenDataObjectList(false);

  // Internal arraylist for the month choices
  private GenDataObjectList m_monthChoices = null;

  // Info for Repeat Time (Run until time)
  private String m_repeatHr = "";
  private String m_repeatMin = "";
  private String m_repeatSec = "";
  private String m_repeatAMPM = AM_VALUE;

  // Set only if the db time zone is specified
  private int m_dbTimeZone = -1;
  private GenDataObjectList m_timeZones = null;

  private boolean m_showTimeZone = true;
  private boolean m_useAllTimeZones = false;

  // Can be the name of the time zone (searched from the db)
  private String m_timeZone = null;

  // For search
  private GenDataObjectList m_tzList = null;
  /**
   * One-based position of the first row shown in the region-name list.
   */
  private int m_tzVal = 1;
  private String m_tzSearchVal = "";
  /**
   * True while a new region search must run; cleared after each query.
   */
  private boolean m_bTimeZoneSearch = true;

  // For offset search
  private GenDataObjectList m_tzoList = null;
  /**
   * One-based position of the first row shown in the offset list.
   */
  private int m_tzoVal = 1;

  // By default we do region based search
  private String m_timeZoneType = REGION;

  static
  {
    // Initialize globals

    // hours
    for (int i = 1; i < 12; i++)
    {
      // Calendar.HOUR runs 0-11, so index 0 must read "12" while indexes 1-11 read as themselves.
      // s_hours is indexed directly by that field.
      s_hours[i] = new Integer(i).toString();
      s_repeatHours[i] = s_hours[i];
    }
    s_hours[0] = "12";
    // The repeat list instead puts a blank "not set" choice at index 0 and "12" at the end, so its
    // 13 entries cannot be indexed by Calendar.HOUR.
    s_repeatHours[0] = "";
    s_repeatHours[12] = "12";

    // minutes
    s_0_60 = new String[60];

    // repeat minutes, with a leading blank entry
    s_repeat_0_60 = new String[61];
    // Two-digit labels "00"-"59" let getCalendarField index by the field value. The repeat copy
    // sits one slot later, behind a blank entry.
    for (int i=0; i<60; i++)
    {
      s_0_60[i] = new Integer(i).toString();
      if (i<10)
        s_0_60[i] = "0" + s_0_60[i];

      // shifted by one for the blank entry
      s_repeat_0_60[i+1] = s_0_60[i];
    }
    s_repeat_0_60[0] = "";

    // minutes by 5
    s_0_60_by_5 = new String[12];
    s_repeat_0_60_by_5 = new String[13];
    for (int i=0; i<12; i++)
    {
      // Takes every fifth label: i = 11 gives s_0_60[55] = "55".
      s_0_60_by_5[i] = s_0_60[i*5];
      s_repeat_0_60_by_5[i+1] = s_0_60_by_5[i];
    }
    s_repeat_0_60_by_5[0] = "";

    // time-zones
    ArrayList timeZoneOptions = new ArrayList();
    String[] allIds = TimeZone.getAvailableIDs();
    for (int i = 0; i < allIds.length; i++)
    {
      String currId = allIds[i];

      // A zone that fails to resolve is logged and skipped, so one bad ID does not abort class
      // initialization.
      try
      {
        TimeZone currTimeZone = TimeZone.getTimeZone(currId);
        // getRawOffset ignores daylight saving, so the option labels show standard offsets only:
        // 19800000 ms / 60000 = 330 minutes, labelled "GMT +5:30".
        String currOffsetStr = s_GMT + _getOffsetString(currTimeZone.getRawOffset()/60000);

        // if the option for this time zone offset hasn't been added already,
        // add it
        if (!timeZoneOptions.contains(currOffsetStr))
        {
          timeZoneOptions.add(currOffsetStr);
        }
      }
      catch (Exception e)
      {
        if (s_log.isEnabledFor(Priority.INFO))
        {
          s_log.info("Error using timezone:" + currId + "-- skipping this timezone.");
        }
      }
    }
    // Entries keep the order in which each offset first appears in getAvailableIDs, one per
    // distinct offset, without sorting.
    s_timeZones = (String[]) timeZoneOptions.toArray(new String[0]);
  }

  /**
   * Creates the Schedule Bean.
   *
   * @param formName the name of the form that is submitted when values
   *  on the page change.
   */
  public ScheduleBean(String formName)
  {
    // Minutes default to every value, while seconds always use 5-second steps, which roundOff
    // detects by reference.
    m_minutes = s_0_60;
    m_seconds = s_0_60_by_5;

    m_formName =  formName;

    // Default time-zone
    _setDefaultTimeZone();

    // needed to be refreshed
    refreshDayInYearRow();
  }

  public void init(String scheduleType, String repeatType,
                   String repeatUntilType, int timeZoneOffset,
                   Calendar startDate, Calendar endDate,
                   boolean setDefaultTime)
  {
    m_scheduleType = scheduleType;
    m_repeatType = repeatType;
    m_repeatUntilType = repeatUntilType;
    m_tzMinuteOffset = timeZoneOffset;

    // default start and end times (start = NOW). only if specified
    if (setDefaultTime)
    {
      // This runs before the given dates are stored, so explicit dates override the defaults. It
      // also recomputes m_tzMinuteOffset from the JVM's default zone, which replaces the
      // timeZoneOffset argument stored just above.
      _setDefaultTime();
    }

    // A null start keeps the existing start, such as the defaults.
    if (startDate != null)
    {
      m_startDate = startDate;
    }

    // Initialise the end date only if we are repeating, the end type is CUSTOM
    // and an end date was given
    if (!repeatType.equals(ONE_TIME_ONLY) && repeatUntilType.equals(CUSTOM) && endDate != null)
    {
      m_endDate = endDate;
    }

    refreshDayInYearRow();
  }

  /**
   * Initializes the bean with a named time zone; the time zone offset is
   * set to -1 and all time zones are used.
   */
  public void init(String scheduleType, String repeatType,
                   String repeatUntilType, String timeZone,
                   Calendar startDate, Calendar endDate,
                   boolean setDefaultTime)
  {
    // An offset of -1 marks a named zone. m_timeZone is stored after the delegate returns.
    init(scheduleType, repeatType, repeatUntilType,
         -1, startDate, endDate, setDefaultTime);
    m_timeZone = timeZone;
    m_useAllTimeZones = true;
    m_showTimeZone = false;
  }

  /**
   * Initializes the bean with a named time zone and a duration in minutes;
   * the time zone offset is set to -1 and all time zones are used.
   */
  public void init(String scheduleType, String repeatType,
                   String repeatUntilType, String timeZone,
                   Calendar startDate, Calendar endDate,
                   boolean setDefaultTime, String duration)
                   throws SQLException
  {
    init(scheduleType, repeatType, repeatUntilType,
         -1, startDate, endDate, setDefaultTime);

    // The duration is a minute count in text form.
    _saveDuration(duration);

    refreshDayInYearRow();

    m_timeZone = timeZone;
    m_useAllTimeZones = true;
    m_showTimeZone = false;
  }

  /**
   * Get the connection used for database lookups such as the time zone names.
   */
  public OracleConnection getConnection()
  {
    return m_conn;
  }

  public void setConnection(OracleConnection conn)
  {
    m_conn = conn;
  }

  /**
   * Set the locale to be used by the bean for various output information
   * (dates, etc.).
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Get the locale to be used by the bean for various output information
   * (dates, etc.).
   */
  public Locale getLocale()
  {
    return m_locale;
  }

  public String getFormName()
  {
    return m_formName;
  }

  public void setFormName(String formname)
  {
    m_formName = formname;
  }

  /**
   * Set minute accuracy to 5 minutes.
   */
  public void set5MinuteAccuracy()
  {
    // Switches to five-minute steps with no seconds field. roundOff then rounds seconds to the
    // whole minute and minutes to a multiple of 5.
    m_minutes = s_0_60_by_5;
    m_showSeconds = false;
  }

  /**
   * The seconds are displayed in the UI by default; the caller decides
   * whether the second should be shown or not
   */
  public void setShowSeconds(boolean show)
  {
    // Showing seconds again keeps 5-second rounding, since m_seconds is only ever set in the
    // constructor.
    m_showSeconds = show;
  }

  /*-------------------------------------------------------------------------
   * Methods for EM
   *-------------------------------------------------------------------------*/

  /**
   * Override to retrieve a DateFormat object that is specific to this bean
   * (that takes into account the bean's locale).
   */
  protected DateFormat getDateFormat()
  {
    return DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
  }

  /**
   * Retrieve the tool tip to be used for displaying date formats to the user.
   */
  public String getDateTip()
  {
    ResourceBundle srb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), getLocale());
    DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());

    // The tip shows today's date in the same MEDIUM style that parseDate tries first.
    return MessageFormat.format(srb.getString("DATE_INPUT_TIP_CUSTOM"), df.format(new Date()));
  }

  /**
   * Build the to_timestamp_tz SQL expression for the start date.
   */
  public String getStartTIMESTAMPTZStr()
  {
    // If we are using 'ALL' time zones, then there are segregated fields
    // for each of the TimeZone Value and the Date/Time values. They have to
    // be combined
    if (m_useAllTimeZones)
    {
      // In all-zones mode the zone is always written, and the named m_timeZone decides between a
      // TZR and a TZH:TZM mask; the offset is passed as -1. Otherwise the numeric offset is used
      // and the mask is TZH:TZM whenever a zone is shown. In both cases getShowStartTime decides
      // the precision, giving date only for daily and coarser repeats. A null start date yields
      // "".
      boolean isRegion = isRegionTimeZone(m_timeZone);
      return _createToTIMESTAMPTZStr(_constructTIMESTAMPTZ(m_startDate, -1, true,
                                                           getShowStartTime(),
                                                           m_timeZone),true,
                                     getShowStartTime(), isRegion );
    }

    // Date Combination
    return _createToTIMESTAMPTZStr(_constructTIMESTAMPTZ(m_startDate, m_tzMinuteOffset,
                                                         m_showTimeZone,
                                                         getShowStartTime(),
                                                         m_timeZone),
                                   m_showTimeZone, getShowStartTime(), false );
  }

  /**
   * Build the to_timestamp_tz SQL expression for the end date, using the
   * same logic as getStartTIMESTAMPTZStr().
   */
  public String getEndTIMESTAMPTZStr()
  {
    // If we are using 'ALL' time zones, then there are segregated fields
    // for each of the TimeZone Value and the Date/Time values. They have to
    // be combined
    if (m_useAllTimeZones)
    {
      // The end also uses getShowStartTime, so start and end always share the same precision.
      boolean isRegion = isRegionTimeZone(m_timeZone);
      return _createToTIMESTAMPTZStr(_constructTIMESTAMPTZ(m_endDate, -1, true,
                                                           getShowStartTime(),
                                                           m_timeZone),true,
                                     getShowStartTime(), isRegion);
    }

    // Date Combination
    return _createToTIMESTAMPTZStr(_constructTIMESTAMPTZ(m_endDate, m_tzMinuteOffset,
                                                         m_showTimeZone,
                                                         getShowStartTime(),
                                                         m_timeZone),
                                   m_showTimeZone, getShowStartTime(), false );
  }

  /**
   * Clones the bean, including copies of the start and end dates.
   *
   * @return cloned copy
   */
  public Object clone()
  {
      ScheduleBean bean = null;
      // The class implements Cloneable, so the exception cannot occur and null is never returned.
      try
      {
          // Object.clone copies fields shallowly. The Calendars are copied here, but the maps,
          // lists and cached UI lists stay shared with the original.
          bean = (ScheduleBean)super.clone();
          if (m_startDate != null)
            bean.m_startDate = (Calendar)m_startDate.clone();

          if (m_endDate != null)
            bean.m_endDate = (Calendar)m_endDate.clone();
      }
      catch(CloneNotSupportedException exc) {}

      return bean;
  }

  public void setTimeZoneSearch(boolean val)
  {
    m_bTimeZoneSearch = val;
  }

  public String getTzSearchVal()
  {
    return m_tzSearchVal;
  }

  public void setTzSearchVal(String val)
  {
    m_tzSearchVal = val;
  }

  public int getTimeZoneVal()
  {
    return m_tzVal;
  }

  public int getTimeZoneMinValue()
  {
    return 1;
  }

  public int getTimeZoneBlockSize()
  {
    if (m_tzList == null)
      initTZList();

    return m_tzList.getBlockSize();
  }

  public int getTimeZoneMaxValue()
  {
    if (m_tzList == null)
      initTZList();

    return m_tzList.getMax();
  }

  public void setTimeZoneStart(int start)
  {
    // The region list must already exist, built by one of the getters. The start moves only when
    // there is more than one block: start 11 with a block of 10 shows rows 11-20.
    int blocksize = m_tzList.getBlockSize();
    if (m_tzList.getMax() > blocksize)
      m_tzList.setStart(start - 1);

    m_tzVal = start;
  }

  private void initTZList()
  {
    m_tzVal = 1;

    PreparedStatement stmt = null;
    ResultSet result = null;

    // A fresh list is built on every search. Without a connection, or after a SQL error, it stays
    // empty.
    m_tzList = new GenDataObjectList();

    try
    {
      OracleConnection conn = getConnection();
      if (conn != null)
      {
        // The search text is bound, not concatenated. An empty search uses "%" to list every name.
        String detailsQuery = "select distinct tzname from v$timezone_names where upper(tzname) like ?";

        stmt = conn.prepareStatement(detailsQuery);

        if (m_tzSearchVal != null && !"".equals(m_tzSearchVal))
        {
            String tzSearchVal = SearchKeyUtils.convertSearchKey(m_tzSearchVal);
            stmt.setString(1, tzSearchVal);
        }
        else
        {
            stmt.setString(1, "%");
        }

        result = stmt.executeQuery();

        while (result != null && result.next())
        {
          // Store the information in the List
          DictionaryData oneRow = new DictionaryData();

          oneRow.put(NAME, result.getString(1));
          m_tzList.addItem(oneRow);
        }
      }
    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    m_tzList.setBlockSize(BLOCK_SIZE);

    // The list start is zero-based, while m_tzVal is the one-based position shown to the user.
    m_tzList.setStart(m_tzVal - 1);

    // To stop refreshing the result
    m_bTimeZoneSearch = false;
  }

  // Called by UI
  public DataObjectList getTimeZonesList()
  {
    // Re-queries while a search is pending. initTZList clears the flag, so later calls reuse the
    // result until setTimeZoneSearch(true).
    if (m_tzList == null || m_bTimeZoneSearch)
       initTZList();

    return m_tzList;
  }

  public DataObjectList getTimeZoneColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column  = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "100%");

    list.addItem(column);
    return list;
  }

  public DataObjectList getTimeZoneColHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), getLocale());
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column  = new DictionaryData();
    column.put("text", rb.getString("NAME"));

    list.addItem(column);
    return list;
  }

  public int getTimeZoneOffsetVal()
  {
    return m_tzoVal;
  }

  public int getTimeZoneOffsetMinValue()
  {
    return 1;
  }

  public int getTimeZoneOffsetBlockSize()
  {
    if (m_tzoList == null)
      initTZOList();

    return m_tzoList.getBlockSize();
  }

  public int getTimeZoneOffsetMaxValue()
  {
    if (m_tzoList == null)
      initTZOList();

    return m_tzoList.getMax();
  }

  public void setTimeZoneOffsetStart(int start)
  {
    // The offset list must already exist, and the start moves only when there is more than one
    // block.
    int blocksize = m_tzoList.getBlockSize();
    if (m_tzoList.getMax() > blocksize)
      m_tzoList.setStart(start - 1);

    m_tzoVal = start;
  }

  private void initTZOList()
  {
    m_tzoVal = 1;

    m_tzoList = new GenDataObjectList();

    // Built from the static offset options, without a database.
    int size = s_timeZones.length;
    for (int i=0; i<size; i++)
    {
      DictionaryData row = new DictionaryData();
      row.put(NAME, s_timeZones[i]);

      m_tzoList.addItem(row);
    }

    m_tzoList.setBlockSize(BLOCK_SIZE);
    m_tzoList.setStart(m_tzoVal - 1);
  }

  // Called by UI
  public DataObjectList getTimeZoneOffsetList()
  {
    if (m_tzoList == null)
       initTZOList();

    return m_tzoList;
  }

  public DataObjectList getTimeZoneOffsetColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column  = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "100%");

    list.addItem(column);
    return list;
  }

  public DataObjectList getTimeZoneOffsetColHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), getLocale());
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column  = new DictionaryData();
    column.put("text", rb.getString("NAME"));

    list.addItem(column);
    return list;
  }

  public String getTimeZoneType()
  {
    return m_timeZoneType;
  }

  public void setTimeZoneType(String val)
  {
    m_timeZoneType = val;
  }

  /*-------------------------------------------------------------------------
   * SCHEDULE BEAN methods
   * Uses SB suffix so that there is like a separation
   *-------------------------------------------------------------------------*/

  /**
   * Get the repeat count.
   *
   * @return repeatCount repeat count value
   */
  public int getRepeatCount()
  {
    return getRepeatCountSB();
  }

  /**
   * Retrieve the schedule type (now vs. later).
   */
  public String getScheduleTypeSB()
  {
    return m_scheduleType;
  }

  public void setScheduleTypeSB(String type)
  {
    m_scheduleType = type;
  }

  /**
   * Retrieve the repeat type.
   *
   */
  public String getRepeatTypeSB()
  {
    return m_repeatType;
  }

  /**
   * Set the repeat type.
   *
   */
  public void setRepeatTypeSB(String type)
  {
    // The previous type is kept because bindData binds the posted fields with it when the submit
    // was the repeat-type change itself. Those fields belong to the tab that was showing before
    // the switch.
    m_oldRepeatType = m_repeatType;
    m_repeatType = type;
  }

  /**
   * Retrieve the repeat until type.
   *
   */
  public String getRepeatUntilTypeSB()
  {
    return m_repeatUntilType;
  }

  /**
   * Set the repeat until type.
   *
   */
  public void setRepeatUntilTypeSB(String type)
  {
    m_repeatUntilType = type;
  }

  /**
   * Display the repeat until section?
   */
  public boolean getShowRepeatUntilSB()
  {
    if (ONE_TIME_ONLY.equals(m_repeatType))
      return false;
    else
      return true;
  }

  /**
   * Retrieve the repeat until section?
   * If the repeat type is by minutes or by hours, then the repeat until
   * section needs the time fields.
   */
  public boolean getShowRepeatUntilTimeSB()
  {
    if (BY_MINUTES.equals(m_repeatType) ||
        BY_HOURS.equals(m_repeatType))
    {
        return true;
    }
    else
    {
        return false;
    }
  }

  /**
   * Show the time field next to the date start date?
   * If the repeat type is only one time, by minutes or by hours,
   * then the time needs to displayed along with the timezone
   */
  public boolean getShowStartTime()
  {
    // The time is shown only for one-time runs and for repeats finer than a day. The timestamp
    // builders use this to drop the time part for daily and coarser repeats.
    if (ONE_TIME_ONLY.equals(m_repeatType) ||
        BY_MINUTES.equals(m_repeatType) ||
        BY_HOURS.equals(m_repeatType))
    {
        return true;
    }
    else
    {
        return false;
    }
  }

  /**
   * Retrieve an array of strings to be used for the hours of the day
   * (1 - 12).
   */
  public String[] getHoursSB()
  {
    return s_hours;
  }

  /**
   * Retrieve an array of strings to be used for the minutes of the hour
   * (0 - 59).
   */
  public String[] getMinutesSB()
  {
    return m_minutes;
  }

  /**
   * Retrieve an array of strings for the seconds of the minute, in steps
   * of 5.
   */
  public String[] getSecondsSB()
  {
    return m_seconds;
  }

  /**
   * Retrieve a boolean indicating whether seconds should be shown or not. When
   * we are specifying it in integrals of 5 minutes, we dont have the seconds
   * field.
   */
  public boolean getShowSeconds()
  {
    return m_showSeconds;
  }

  /**
   * Retrieve an array of strings to be used for timezones.
   */
  public String[] getTimeZonesSB()
  {
    return s_timeZones;
  }

  // UI Layout format method
  public String getStartDateSB()
  {
    if (m_startDate == null)
      return null;

    DateFormat f = getDateFormat();
    return f.format(m_startDate.getTime());
  }

  protected Date parseDate(String date) throws ParseException
  {
    try
    {
      // The locale's MEDIUM style is tried first. "MM-dd-yyyy" is the fallback, and a failure
      // there propagates.
      DateFormat f = getDateFormat();
      return f.parse(date);
    }
    catch (ParseException e)
    {
      // fall back to the MM-dd-yyyy format
      SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT2);
      return f.parse(date);
    }
  }

  public void setStartDateSB(String date) throws ParseException
  {
    // Only year, month and day are replaced; the hour, minute and second already in m_startDate
    // are kept. m_startDate must therefore already exist.
    Calendar cal = new GregorianCalendar();
    cal.setTime(parseDate(date));

    m_startDate.set(Calendar.YEAR, cal.get(Calendar.YEAR));
    m_startDate.set(Calendar.MONTH, cal.get(Calendar.MONTH));
    m_startDate.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DATE));
  }

  /**
   * Retrieve the start date that was specified in the call to
   * setStartDate().  Note that this method returns a reference to the
   * Calendar object stored in the bean, not a copy.
   */
  public Calendar getStartDate()
  {
    return m_startDate;
  }

  /**
   * Retrieve the end date that was specified in the call to
   * setEndDate().  Note that this method returns a reference to the
   * Calendar object stored in the bean, not a copy.
   */
  public Calendar getEndDate()
  {
    return m_endDate;
  }

  public void setStartDate(Calendar cal)
  {
    m_startDate = cal;
    roundOff(m_startDate);
  }

  public void setEndDate(Calendar cal)
  {
    m_endDate = cal;
    roundOff(m_endDate);
  }

  protected String getCalendarField(Calendar cal, int field)
  {
    // The field value indexes the label arrays directly, so HOUR must be 0-11 and other fields
    // 0-59. HOUR 0 shows as "12".
    int value = cal.get(field);
    String str = null;
    if (Calendar.HOUR == field)
    {
        str = s_hours[value];
    }
    else
    {
        str = s_0_60[value];
    }
    return str;
  }

  protected void setCalendarField(Calendar cal, int field, String str)
    throws NumberFormatException
  {
    // for hours, 12 should be set to 0 in Java
    int value = Integer.parseInt(str);
    // Non-numeric text throws NumberFormatException. "12" maps to Calendar.HOUR 0, and AM/PM is
    // held in its own field, so 12 PM is stored as HOUR 0 with AM_PM set to PM.
    if ( ( Calendar.HOUR == field ) &&
         ( 12 == value ) )
        value = 0;

    cal.set(field, value);
  }

  /**
   * For display only - see also setStartHourSB.
   */
  public String getStartHourSB()
  {
    return getCalendarField(m_startDate, Calendar.HOUR);
  }

  /**
   * For store only - see also getStartHourSB.
   */
  public void setStartHourSB(String hour)
  {
    setCalendarField(m_startDate, Calendar.HOUR, hour);
  }

  /**
   * For display only - see also setStartMinuteSB.
   */
  public String getStartMinuteSB()
  {
    return getCalendarField(m_startDate, Calendar.MINUTE);
  }

  /**
   * For store only - see also getStartMinuteSB.
   */
  public void setStartMinuteSB(String minute)
  {
    setCalendarField(m_startDate, Calendar.MINUTE, minute);
  }

  /**
   * For display only - see also setStartSecondSB.
   */
  public String getStartSecondSB()
  {
    return getCalendarField(m_startDate, Calendar.SECOND);
  }

  /**
   * For store only - see also getStartSecondSB.
   */
  public void setStartSecondSB(String second)
  {
    setCalendarField(m_startDate, Calendar.SECOND, second);
  }

  protected String getAMPMStringValue(int calendarAMPM)
  {
    if (calendarAMPM == Calendar.AM)
      return AM_VALUE;
    if (calendarAMPM == Calendar.PM)
      return PM_VALUE;
    throw new IllegalArgumentException("Invalid Calendar value for AM/PM: " + calendarAMPM);
  }

  /**
   * Convert the AM/PM string value to the Calendar value.
   */
  protected int getCalendarAMPM(String stringAMPM)
  {
    if (AM_VALUE.equals(stringAMPM))
      return Calendar.AM;
    if (PM_VALUE.equals(stringAMPM))
      return Calendar.PM;
    // Any other text, including null, throws IllegalArgumentException.
    throw new IllegalArgumentException("Invalid String value for AM/PM: " + stringAMPM);
  }

  /**
   * For display only - see also setStartAmPmSB.
   */
  public String getStartAmPmSB()
  {
    return getAMPMStringValue(m_startDate.get(Calendar.AM_PM));
  }

  /**
   * For store only - see also getStartAmPmSB.
   */
  public void setStartAmPmSB(String value)
  {
    m_startDate.set(Calendar.AM_PM, getCalendarAMPM(value));
  }

  /**
   * Retrieve the time zone offset specified in the call
   * to setTimeZoneMinuteOffset().
   */
  public int getTimeZoneMinuteOffset()
  {
    return m_tzMinuteOffset;
  }

  /**
   * Specify the time zone offset from GMT in minutes that is applied to
   * the start and end times.
   */
  public void setTimeZoneMinuteOffset(int tzMinuteOffset)
  {
    m_tzMinuteOffset = tzMinuteOffset;
  }

  /**
   * Method to return the offset.
   */
  public String getStartTimeZoneSB()
  {
    if (m_useAllTimeZones)
      return m_timeZone;

    // 330 gives "GMT +5:30", which getOffsetMinutes parses back to 330.
    return s_GMT + _getOffsetString(m_tzMinuteOffset);
  }

  /**
   * Method to set the time zone, or the offset in minutes
   *
   * @param timeZone
   */
  public void setStartTimeZoneSB(String timeZone)
  {
    // In all-zones mode the text is kept as given. Otherwise it is parsed, and a region name
    // stores -1.
    if (m_useAllTimeZones)
      m_timeZone = timeZone;
    else
      m_tzMinuteOffset = getOffsetMinutes(timeZone);

    // The type follows the text itself in either mode: anything that does not parse as an offset
    // counts as a region.
    if (isRegionTimeZone(timeZone))
      m_timeZoneType = REGION;
    else
      m_timeZoneType = OFFSET;
  }

  public String getEndDateSB()
  {
    if (m_endDate == null)
      return null;

    DateFormat f = getDateFormat();
    return f.format(m_endDate.getTime());
  }

  public void setEndDateSB(String date) throws ParseException
  {
    Calendar cal = new GregorianCalendar();
    cal.setTime(parseDate(date));

    m_endDate.set(Calendar.YEAR, cal.get(Calendar.YEAR));
    m_endDate.set(Calendar.MONTH, cal.get(Calendar.MONTH));
    m_endDate.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DATE));
  }

  /**
   * For display only - see also setEndHourSB.
   */
  public String getEndHourSB()
  {
    return getCalendarField(m_endDate, Calendar.HOUR);
  }

  /**
   * For store only - see also getEndHourSB.
   */
  public void setEndHourSB(String hour)
  {
    setCalendarField(m_endDate, Calendar.HOUR, hour);
  }

  /**
   * For display only - see also setEndMinuteSB.
   */
  public String getEndMinuteSB()
  {
    return getCalendarField(m_endDate, Calendar.MINUTE);
  }

  /**
   * For store only - see also getEndMinuteSB.
   */
  public void setEndMinuteSB(String minute)
  {
    setCalendarField(m_endDate, Calendar.MINUTE, minute);
  }

  /**
   * For display only - see also setEndSecondSB.
   */
  public String getEndSecondSB()
  {
    return getCalendarField(m_endDate, Calendar.SECOND);
  }

  /**
   * For store only - see also getEndSecondSB.
   */
  public void setEndSecondSB(String second)
  {
    setCalendarField(m_endDate, Calendar.SECOND, second);
  }

  /**
   * For display only - see also setEndAmPmSB.
   */
  public String getEndAmPmSB()
  {
    return getAMPMStringValue(m_endDate.get(Calendar.AM_PM));
  }

  /**
   * For store only - see also getEndAmPmSB.
   */
  public void setEndAmPmSB(String value)
  {
    m_endDate.set(Calendar.AM_PM, getCalendarAMPM(value));
  }

  /**
   * Get the repeat count.
   *
   * @return repeatCount repeat count value
   */
  public int getRepeatCountSB()
  {
    return m_repeatCount;
  }

  /**
   * Set the repeat count.
   *
   * @param repeatCount repeat count value
   */
  public void setRepeatCountSB(int repeatCount)
  {
    m_repeatCount = repeatCount;
  }

  /**
   * Round off the date to the accuracy of the minute available. so if the
   * date is 13:43 PM, but accuracy is 5 minutes, then it is set to 13:45 PM
   */
  protected void roundOff(Calendar cal)
  {
    // Set the MILLISECOND to 0. we are not interested in this
    cal.set(Calendar.MILLISECOND,0);

    // Without a seconds field the time is rounded to the whole minute. More than 30 seconds
    // becomes 60, which the lenient Calendar carries into the next minute, so 10:42:45 becomes
    // 10:43:00. Exactly 30 rounds down.
    if (!m_showSeconds)  // 5 minutes
    {
      int sec = cal.get(Calendar.SECOND);

      if (sec > 30)
        sec = 60;
      else
        sec = 0;

      cal.set(Calendar.SECOND, sec);
    } // seconds in steps of 5
    else if (s_0_60_by_5 == m_seconds)
    {
      // Rounds to the nearest multiple of 5 seconds, with remainders 3 and 4 rounding up. 57
      // becomes 55, while 58 becomes 60 and carries into the next minute. The mode is found by
      // comparing references to the shared static array, so m_seconds must hold that array itself,
      // not a copy.
      int sec = cal.get(Calendar.SECOND);

      int secMod = sec % 5;
      if (secMod > 2)
         sec = sec - secMod + 5;
      else
         sec = sec - secMod ;

      cal.set(Calendar.SECOND, sec);
    }

    // minutes in steps of 5
    if (s_0_60_by_5 == m_minutes)
    {
      // This runs after the seconds step, so any carry from the seconds is already in the minute
      // before it is rounded. The same nearest-5 rule applies: 13:43 becomes 13:45 and 13:42
      // becomes 13:40. A minute of 58 becomes 60, which rolls into the next hour. m_minutes must
      // be the shared s_0_60_by_5 array itself for this step to run.
      int min = cal.get(Calendar.MINUTE);

      int minMod = min % 5;
      if (minMod > 2)
         min = min - minMod + 5;
      else
         min = min - minMod ;

      cal.set(Calendar.MINUTE, min);
    }
  }

  /**
   * Initialize default start and end time.
   */
  protected void _setDefaultTime()
  {
    _setDefaultTimeZone();
    _setDefaultStartTime();
    _setDefaultEndTime();
  }

  protected void _setDefaultStartTime()
  {
    Calendar cal = GregorianCalendar.getInstance();
    cal.set(Calendar.MILLISECOND,0);
    cal.set(Calendar.SECOND,0);

    // need to round off using 5
    int min = cal.get(Calendar.MINUTE);
    // Rounds down, not to the nearest step: 10:43 becomes 10:40, so the default start is at or
    // before now.
    min = min - (min % 5);
    cal.set(Calendar.MINUTE,min);


    // setStartDate applies roundOff again. With seconds at 0 and minutes already a multiple of 5,
    // it changes nothing.
    setStartDate(cal);
  }

  protected void _setDefaultEndTime()
  {
    Calendar cal = GregorianCalendar.getInstance();
    cal.set(Calendar.MILLISECOND,0);
    cal.set(Calendar.SECOND,0);

    // need to round off using 5
    int min = cal.get(Calendar.MINUTE);
    min = min - (min % 5);
    cal.set(Calendar.MINUTE,min);


    // Ten minutes after the rounded start, built with HOUR_OF_DAY. A minute value past 59 is
    // carried over by the lenient calendar, so 10:55 gives 11:05 and 23:55 gives 00:05 of the next
    // day.
    setEndDate(new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                      cal.get(Calendar.DATE), cal.get(Calendar.HOUR_OF_DAY),
                      cal.get(Calendar.MINUTE) + 10, 0));
  }

  /**
   * Store the default Time zone settings
   */
  protected void _setDefaultTimeZone()
  {
    GregorianCalendar defaultCal = new GregorianCalendar();

    // Time zone offset for today
    TimeZone tz = defaultCal.getTimeZone();
    // Offset of the default zone on today's date, daylight saving included, converted from
    // milliseconds to minutes: 19800000 ms gives 330.
    m_tzMinuteOffset = tz.getOffset(defaultCal.get(Calendar.ERA),
                              defaultCal.get(Calendar.YEAR),
                              defaultCal.get(Calendar.MONTH),
                              defaultCal.get(Calendar.DATE),
                              defaultCal.get(Calendar.DAY_OF_WEEK),
                              defaultCal.get(Calendar.MILLISECOND))/60000;
  }

  /**
   * Get the Calendar date from the TIMESTAMPTZ date.
   */
  private Calendar getCalendarDate(TIMESTAMPTZ timestamp) throws SQLException
  {
    // A null timestamp gives null; otherwise the result is rounded to the current accuracy.
    if (timestamp == null)
      return null;

    // d is GMT/UTC time
    Date date = TIMESTAMPTZ.toDate(m_conn, timestamp.toBytes());
    Calendar cal =  GregorianCalendar.getInstance();

    cal.setTime(date);
    roundOff(cal);

    return cal;
  }

  /**
   * Get the offset, in minutes, taken from the last part of the string form
   * of this TIMESTAMPTZ object, or -1 if it is null.
   */
  private int getOffsetMinutes(TIMESTAMPTZ timestamp) throws SQLException
  {
    if (timestamp == null)
      return -1;

    String timestampStr = TIMESTAMPTZ.toString(m_conn, timestamp.toBytes());
    // The offset is the text after the last space of the string form. A trailing region name
    // parses to -1.
    String offsetStr = timestampStr.substring(timestampStr.trim().lastIndexOf(" ")+1);

    return getOffsetMinutes(offsetStr);
  }

  /**
   * Create a timestamp string in format
   *   yyyy-mm-dd hh:mi:ss
   * followed by the time zone if it is shown.
   */
  private static String _constructTIMESTAMPTZ(Calendar date, int tzOffset,
                                              boolean showTimeZone,
                                              boolean showStartTime,
                                              String timeZone)
  {
    if (date == null)
      return "";

    StringBuffer timestamp = new StringBuffer();

    SimpleDateFormat f = null;
    // Locale.US keeps ASCII digits and the fixed layout that the SQL masks "YYYY-MM-DD" and
    // "HH24:MI:SS" expect. The fields are rendered in the JVM's default time zone, not in the
    // Calendar's own zone.
    if (!showStartTime)
      f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    else
      f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    timestamp.append(f.format(date.getTime()));

    if (showTimeZone)
    {
      // A tzOffset of -1 means there is no numeric offset. The named zone is used instead, and a
      // name that looks like an offset is normalized by _getTimeZoneStr. With 330 minutes and a
      // time, the result has the shape "yyyy-MM-dd HH:mm:ss +5:30".
      if (tzOffset != -1)
         timestamp.append(" ").append(_getOffsetString(tzOffset));
      else
         timestamp.append(" ").append( _getTimeZoneStr(timeZone));
    }

    return timestamp.toString();
  }

  protected void _saveDuration(String duration)
  {
    // turn on the flag
    m_showDuration = true;

    // we assume that it's always specified in minutes
    int iDuration = Integer.parseInt(duration);
    // The text must be a whole number of minutes. Anything else, including null, throws
    // NumberFormatException after the duration has already been marked as shown.
    setDuration(iDuration);
  }

  public void setDuration(int duration)
  {
    // 90 minutes gives 1 hour 30 minutes; getDuration reverses this as 1*60 + 30.
    m_durationHour = duration/60;
    m_durationMinute = duration%60;
  }

  private static String _createToTIMESTAMPTZStr(String timestamp,
                                                boolean showTimeZone,
                                                boolean showStartTime,
                                                boolean isRegion)
  {
    // A null date makes _constructTIMESTAMPTZ return "", so the caller gets "" instead of a
    // to_timestamp_tz call.
    if (timestamp == null || timestamp.equals(""))
       return "";

    StringBuffer str = new StringBuffer();

    // Use the standard SQL function
    str.append("to_timestamp_tz(");

    // The timestamp text goes inside a SQL string literal, so any single quotes in it are doubled.
    // The format masks below are constants and need no escaping.
    str.append("'").append(_escapeLiteral(timestamp)).append("', ");

    // The mask must match what _constructTIMESTAMPTZ appended: " TZR" after a region name, "
    // TZH:TZM" after an offset such as "+5:30", and no zone part when no zone was added.
    if (showTimeZone)
    {
      // Region based timezone
      if (isRegion)
      {
        if (showStartTime)
          str.append("'" + TZ_DATE_TIME_FORMAT + " TZR')");
        else
          str.append("'" + TZ_DATE_FORMAT + " TZR')");
      }
      else// Offset based timezone
      {
          if (showStartTime)
            str.append("'" + TZ_DATE_TIME_FORMAT + " TZH:TZM')");
          else
            str.append("'" + TZ_DATE_FORMAT + " TZH:TZM')");
      }
    }
    else
    {
      if (showStartTime)
        str.append("'" + TZ_DATE_TIME_FORMAT + "')");
      else
        str.append("'" + TZ_DATE_FORMAT + "')");
    }

    return str.toString();
  }

  /**
   * A tzOffset of -1 means no zone: the literal carries no offset and the mask has no zone part.
   */
  public static String createToTIMESTAMPTZStr(Calendar date, int tzOffset, boolean showStartTime)
  {
    if (date == null)
      return "";

    StringBuffer str = new StringBuffer();

    // Use the standard SQL function
    str.append("to_timestamp_tz(");
    str.append("'").append(_constructTIMESTAMPTZ(date, tzOffset, (tzOffset != -1), showStartTime, null)).append("', ");

    if (tzOffset != -1)
    {
      if (showStartTime)
        str.append("'" + TZ_DATE_TIME_FORMAT + " TZH:TZM')");
      else
        str.append("'" + TZ_DATE_FORMAT + " TZH:TZM')");
    }
    else
    {
      if (showStartTime)
        str.append("'" + TZ_DATE_TIME_FORMAT + "')");
      else
        str.append("'" + TZ_DATE_FORMAT + "')");
    }

    return str.toString();
  }

  /**
   * Anything that does not parse as an offset counts as a region, including null and the empty
   * string.
   */
  public static boolean isRegionTimeZone(String tz)
  {
    return (_getOffsetMinutes(tz) == -1);
  }

  /**
   * Unlike the int overload, the zone text may be a region name, and that text decides between the
   * TZR and TZH:TZM masks.
   */
  public static String createToTIMESTAMPTZStr(Calendar date, String timezone,
                                              boolean showTimeZone,
                                              boolean showStartTime)
  {
    if (date == null)
      return "";

    StringBuffer str = new StringBuffer();

    // Use the standard SQL function
    str.append("to_timestamp_tz(");
    str.append("'").append(_escapeLiteral(_constructTIMESTAMPTZ(date, -1, showTimeZone, showStartTime, timezone))).append("', ");

    if (showTimeZone)
    {
      boolean isRegion = isRegionTimeZone(timezone);

      // Region based timezone
      if (isRegion)
      {
        if (showStartTime)
          str.append("'" + TZ_DATE_TIME_FORMAT + " TZR')");
        else
          str.append("'" + TZ_DATE_FORMAT + " TZR')");
      }
      else// Offset based timezone
      {
          if (showStartTime)
            str.append("'" + TZ_DATE_TIME_FORMAT + " TZH:TZM')");
          else
            str.append("'" + TZ_DATE_FORMAT + " TZH:TZM')");
      }
    }
    else
    {
      if (showStartTime)
        str.append("'" + TZ_DATE_TIME_FORMAT + "')");
      else
        str.append("'" + TZ_DATE_FORMAT + "')");
    }

    return str.toString();
  }

  // Default Logic for getting the offset string from minutes
  public static String getOffsetString(int offsetInMinutes)
  {
      return _getOffsetString(offsetInMinutes);
  }

  // Default Logic for getting the offset string from minutes
  private static String _getOffsetString(int offsetInMinutes)
  {
      // Formats minutes east of GMT as [+|-]h:mm without padding the hour. For -330 the hour is -5
      // and the minute -30; the minute's sign is dropped and the hour carries it, giving "-5:30".
      // 60 gives "+1:00". 0 gives "0:00", because only positive hours get a '+'.
      StringBuffer offset = new StringBuffer();

      int hour = offsetInMinutes/60;
      int minute = offsetInMinutes%60;
      if (minute<0)
        minute = -minute;

      if (hour > 0)
         offset.append("+");

      offset.append(String.valueOf(hour));

      offset.append(":");

      // A zero minute is written as "00", so whole-hour offsets read "+1:00" rather than "+1:0".
      if (minute != 0)
        offset.append(String.valueOf(minute));
      else
        offset.append("00");

      return offset.toString();
  }

  /**
   * Takes the offset string of the format GMT [+/-]hr24:min.
   *
   * @param offset
   *
   * @return int offset in minutes or -1 if it fails
   */
  public static int getOffsetMinutes(String offset)
  {
      return _getOffsetMinutes(offset);
  }

  /**
   * Takes the offset string of the format [+/-]hr24:min.
   *
   * @param offset
   *
   * @return int offset in minutes or -1 if it fails. -1 indicates
   * that we got a string with a region rather than hr24:min.
   */
  private static int _getOffsetMinutes(String offset)
  {
      // Null or empty input returns -1, the same value that callers read as "a region name, not an
      // offset".
      if (offset == null || "".equals(offset))
           return -1;

      // Accepts the "GMT " prefix used by getStartTimeZoneSB and the static option list, so "GMT
      // +5:30" and "+5:30" both give 330.
      if (offset.startsWith(s_GMT))
        offset = offset.substring(s_GMT.length());

      if (offset.startsWith("+"))
        offset = offset.substring(1);

      int index = offset.indexOf(":");
      int minute = -1;
      try
      {
        int hour = 0;
        minute = 0;

        // A bare hour without a colon is allowed: "5" gives 300 and "-3" gives -180.
        if ( index == -1 )
        {
          hour = Integer.parseInt(offset);
        }
        else
        {
          hour = Integer.parseInt(offset.substring(0, index));
          minute = Integer.parseInt(offset.substring(index + 1));
          // The minutes take the sign of the hour, so "-5:30" gives -5*60 - 30 = -330 rather than
          // -270.
          if (hour < 0)
            minute = -minute;
        }

        // Convert into minutes
        minute = minute + (hour * 60);
      }
      catch (Exception e) {
        // Any parse failure, such as a region ID like "Europe/Paris", yields -1. The value -1 is
        // therefore reserved: it marks both a failure and a region name.
        minute = -1;
      }
      return minute;
  }

  /**
   * Takes a timezone string. If the string has an offset, then it returns the
   * normalized offset; if it has a region, it returns the region
   *
   * @param timeZone
   *
   * @return String
   */
  private static String _getTimeZoneStr(String timeZone)
  {
    if (timeZone == null)
      return "";

    int offsetmin = _getOffsetMinutes(timeZone);
    // Offsets are normalized: "GMT +05:30" parses to 330 and comes back as "+5:30". Region names
    // pass through unchanged.
    if (offsetmin == -1)
        return timeZone;

    return _getOffsetString(offsetmin);
  }

  /**
   * Doubles the single quotes of a value placed inside a SQL string literal.
   */
  private static String _escapeLiteral(String value)
  {
    // The value must be non-null. "a'b" becomes "a''b", which SQL reads back as a'b inside a
    // quoted literal.
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Retrieve the durationHour
   */
  public int getDurationHourSB()
  {
    return m_durationHour;
  }

  /**
   * Set the durationHour
   */
  public void setDurationHourSB(int durationHour)
  {
    m_durationHour = durationHour;
  }

  /**
   * Retrieve the durationMinute
   */
  public int getDurationMinuteSB()
  {
    return m_durationMinute;
  }

  /**
   * Set the durationMinute
   */
  public void setDurationMinuteSB(int durationMinute)
  {
    m_durationMinute = durationMinute;
  }

  /**
   * Retrieve the duration in minutes
   */
  public int getDuration()
  {
    // 2 hours and 15 minutes give 135.
    return (m_durationHour * 60) + m_durationMinute;
  }

  /**
   * Compute the duration in hour and minute from the duration in minute
   */
  public void setDuration(String duration)
  {
    _saveDuration(duration);
  }

  /**
   * Retrieve the showDuration
   */
  public boolean getShowDurationSB()
  {
    return m_showDuration;
  }

  /**
   * Set the showDuration
   */
  public void setShowDurationSB(boolean showDuration)
  {
    m_showDuration = showDuration;
  }

  public boolean getShowOneTimeOnlyRepeatTypeSB()
  {
    return m_showOneTimeOnlyRepeatType;
  }

  public void setShowOneTimeOnlyRepeatTypeSB(boolean showOneTimeOnlyRepeatType)
  {
    m_showOneTimeOnlyRepeatType = showOneTimeOnlyRepeatType;
  }

  public boolean getShowTimeZone()
  {
    return m_showTimeZone;
  }

  public void setShowTimeZone(boolean show)
  {
    m_showTimeZone = show;
  }

  /**
   * The timezone to be used is specified with user defined dates.
   */
  public boolean getUseAllTimeZones()
  {
    return m_useAllTimeZones;
  }

  /**
   * Whether all the available time zones are used for the CUSTOM dates.
   */
  public void setUseAllTimeZones(boolean use)
  {
    m_useAllTimeZones = use;
  }

  public DataObjectList getRepeatChoicesSB()
  {
    int i = 0;

    // Built once and cached. The index order is the dropdown order, and the array must be sized to
    // the number of entries.
    if (m_repeatChoicesSB == null)
    {
      // Resource bundle for displaying messages
      ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), m_locale);
      ResourceBundle drb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.ScheduleMsg.class.getName(), m_locale);

      // Create a set of options for the dropdown
      DictionaryData[] types = new DictionaryData[7];

      // Do not repeat
      types[i] = new DictionaryData();
      types[i].put(STEXT, rb.getString("DO_NOT_REPEAT"));
      types[i].put(SVAL, ONE_TIME_ONLY);

      // By minutes
      i++;
      types[i] = new DictionaryData();
      types[i].put(STEXT, rb.getString("BY_MINUTES"));
      types[i].put(SVAL, BY_MINUTES);

      // By hours
      i++;
      types[i] = new DictionaryData();
      types[i].put(STEXT, rb.getString("BY_HOURS"));
      types[i].put(SVAL, BY_HOURS);

      // By days
      i++;
      types[i] = new DictionaryData();
      types[i].put(STEXT, rb.getString("BY_DAYS"));
      types[i].put(SVAL, BY_DAYS);

      // By weeks
      i++;
      types[i] = new DictionaryData();
      types[i].put(STEXT, rb.getString("BY_WEEKS"));
      types[i].put(SVAL, BY_WEEKS);

      // By months
      i++;
      types[i] = new DictionaryData();
      // Month and year labels come from the ScheduleMsg bundle; the others come from SDKUIMsg.
      types[i].put(STEXT, drb.getString("BY_MONTHS"));
      types[i].put(SVAL, BY_MONTHS);

      // By years
      i++;
      types[i] = new DictionaryData();
      types[i].put(STEXT, drb.getString("BY_YEARS"));
      types[i].put(SVAL, BY_YEARS);

      m_repeatChoicesSB = new ArrayDataSet(types);
    }
    return m_repeatChoicesSB;
  }

  /**
   * Retrieve an array of hash maps representing the days of the week to choose,
   * starting on Monday.
   */
  public DataObjectList getDaysOfWeekSB()
  {
    DictionaryData[] days = new DictionaryData[7];
    DictionaryData newData = null;

    Calendar cal = Calendar.getInstance();
    // Moves to the Monday of the current week. Adding one day per pass then walks from Monday to
    // Sunday, so index i is the same day that bindWeekly and setDayOfTheWeek call i. "EEEEEE"
    // (four or more letters) gives the full localized day name.
    cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

    SimpleDateFormat sdf = new SimpleDateFormat("EEEEEE", m_locale);
    sdf.setCalendar(cal);

    for (int i=0; i<7; i++)
    {
      days[i] = new DictionaryData();

      days[i].put(TEXT, sdf.format(cal.getTime()));

      // the calendar sets Monday to 2
      cal.add(Calendar.DAY_OF_WEEK, 1);

      // Name becomes dayOfWeekN
      days[i].put(NAME, DAY_OF_WEEK_PREFIX + i);

      days[i].put(CHECKED, getDayOfTheWeekSelected(i) ? Boolean.TRUE:Boolean.FALSE);
    }

    return new ArrayDataSet(days);
  }

  /**
   * Retrieve a hashmap representing the days of the week that were selected.
   */
  public HashMap getDaysOfTheWeek()
  {
    return m_daysOfWeek;
  }

  /**
   * Set a specified day of week as being selected or not.  Days of week are
   * numbered from 0 - 6, starting on Monday rather than the locale's actual
   * first day of the week.
   */
  public void setDayOfTheWeek(int day, boolean selected)
  {
    // 0 is Monday and 6 is Sunday, whatever the locale's first day of the week.
    if (day < 0 || day > 6)
    {
      throw new IllegalArgumentException("Illegal day value - has to between 0-6");
    }

    m_daysOfWeek.put(new Integer(day), selected ? Boolean.TRUE:Boolean.FALSE);
  }

  /**
   * Determine if a specified day of week is selected or not.  Days of week are
   * numbered from 0 - 6, starting on Monday rather than the locale's actual
   * first day of the week.
   */
  public boolean getDayOfTheWeekSelected(int day)
  {
    Boolean selValue = (Boolean)m_daysOfWeek.get(new Integer(day));
    // A day that was never set counts as unselected.
    if (selValue == null)
      return false;
    else
      return selValue.booleanValue();
  }

  /**
   *  Method to return the first seven days of month for SB.
   */
  public DataObjectList getFirstWeekOfMonthSB()
  {
    DictionaryData[] days = new DictionaryData[7];
    DictionaryData newData = null;

    for (int i=0; i<7; i++)
    {
      days[i] = new DictionaryData();

      // Labels are one-based, while names and map keys are zero-based: the box labelled "1" is
      // dayOfMonth0.
      days[i].put(TEXT, (i+1) + "");

      // Name becomes dayOfMonthN
      days[i].put(NAME, DAY_OF_MONTH_PREFIX + i);

      days[i].put(CHECKED, getDayOfTheMonthSelected(i) ? Boolean.TRUE:Boolean.FALSE);
    }

    return new ArrayDataSet(days);
  }

  /**
   *  Method to return the next seven days of month
   */
  public DataObjectList getSecondWeekOfMonthSB()
  {
    DictionaryData[] days = new DictionaryData[7];
    DictionaryData newData = null;

    for (int i=0; i<7; i++)
    {
      days[i] = new DictionaryData();
      days[i].put(TEXT, (i+8) + "");

      // Name becomes dayOfMonthN
      days[i].put(NAME, DAY_OF_MONTH_PREFIX + (i + 7));

      days[i].put(CHECKED, getDayOfTheMonthSelected(i+7) ? Boolean.TRUE:Boolean.FALSE);
    }

    return new ArrayDataSet(days);
  }

  /**
   *  Method to return the next seven days of month
   */
  public DataObjectList getThirdWeekOfMonthSB()
  {
    DictionaryData[] days = new DictionaryData[7];
    DictionaryData newData = null;

    for (int i=0; i<7; i++)
    {
      days[i] = new DictionaryData();

      days[i].put(TEXT, (i+15) + "");

      // Name becomes dayOfMonthN
      days[i].put(NAME, DAY_OF_MONTH_PREFIX + (i + 14));

      days[i].put(CHECKED, getDayOfTheMonthSelected(i+14) ? Boolean.TRUE:Boolean.FALSE);
    }

    return new ArrayDataSet(days);
  }

  /**
   *  Method to return the next seven days of month
   */
  public DataObjectList getFourthWeekOfMonthSB()
  {
    DictionaryData[] days = new DictionaryData[7];
    DictionaryData newData = null;

    for (int i=0; i<7; i++)
    {
      days[i] = new DictionaryData();

      days[i].put(TEXT, (i+22) + "");

      // Name becomes dayOfMonthN
      days[i].put(NAME, DAY_OF_MONTH_PREFIX + (i + 21));

      days[i].put(CHECKED, getDayOfTheMonthSelected(i+21) ? Boolean.TRUE:Boolean.FALSE);
    }

    return new ArrayDataSet(days);
  }

  /**
   *  Method to return the last week of month
   */
  public DataObjectList getFifthWeekOfMonthSB()
  {
    DictionaryData[] days = new DictionaryData[7];
    DictionaryData newData = null;

    // Days 29-31 use indexes 28-30, one below their labels.
    for (int i=0; i<3; i++)
    {
      days[i] = new DictionaryData();

      days[i].put(TEXT, (i+29) + "");

      // Name becomes dayOfMonthN
      days[i].put(NAME, DAY_OF_MONTH_PREFIX + (i + 28));

      days[i].put(CHECKED, getDayOfTheMonthSelected(i+28) ? Boolean.TRUE:Boolean.FALSE);
    }

    // Hidden placeholders keep this row at seven cells, so "last" lines up in the final column.
    for (int i=3; i<6; i++)
    {
      days[i] = new DictionaryData();
      days[i].put("rendered", "false");
    }

    ResourceBundle bundle = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), m_locale);

    // Last
    days[6] = new DictionaryData();
    days[6].put(TEXT, bundle.getString("LAST"));
    // String concatenation yields "dayOfMonth-1", the name bindMonthly reads for index -1.
    days[6].put(NAME, DAY_OF_MONTH_PREFIX + -1);
    days[6].put(CHECKED, getDayOfTheMonthSelected(-1) ? Boolean.TRUE:Boolean.FALSE);

    return new ArrayDataSet(days);
  }

  /**
   * Retrieve a hashmap representing the days of the month that were selected.
   */
  public HashMap getDaysOfTheMonth()
  {
    return m_daysOfMonth;
  }

  /**
   * Set a specified day of month as being selected or not.  Days of month are
   * numbered from 0 - 30 (-1 for the last day of the month).
   */
  public void setDayOfTheMonth(int day, boolean selected)
  {
    // Zero-based: 0 is the 1st, 30 is the 31st, and -1 is the last day of whatever month it is.
    // Out-of-range values throw.
    if (day < -1 || day > 30)
    {
      throw new IllegalArgumentException("Illegal day value - has to between -1-30");
    }

    m_daysOfMonth.put(new Integer(day), selected ? Boolean.TRUE:Boolean.FALSE);
  }

  /**
   * Determine if a specified day of month is selected or not.  Days of month are
   * numbered from 0 - 30 (-1 for the last day of the month).
   */
  public boolean getDayOfTheMonthSelected(int day)
  {
    Boolean selValue = (Boolean)m_daysOfMonth.get(new Integer(day));
    if (selValue == null)
      return false;
    else
      return selValue.booleanValue();
  }

  /*-------------------------------------------------------------------------
   * Methods to be used to represent Day in Month (of corresponding months)
   * that comprise Days of years.  These use parallel lists, so that
   * m_monthOfDaysInYear.get(x) represents the month associated with
   * m_dayOfDaysInYear.get(x).
   *-------------------------------------------------------------------------*/

  /**
   * Days of years are represented as month of year, day of month (of that
   * month). This method returns the month of year of the list collected.
   */
  public ArrayList getMonthsOfDaysOfYear()
  {
    return m_monthOfDaysInYear;
  }

  public void setMonthsOfDaysOfYear(ArrayList months)
  {
    m_monthOfDaysInYear = months;
  }

  /**
   * Days of years are represented as month of year, day of month (of that
   * month). This method returns the day of month of the list collected;
   * the corresponding month part is returned by
   * <code>getMonthsOfDaysOfYear</code>.
   */
  public ArrayList getDaysOfDaysOfYear()
  {
    return m_dayOfDaysInYear;
  }

  public void setDaysOfDaysOfYear(ArrayList days)
  {
    m_dayOfDaysInYear = days;
  }

  /**
   * Get Months of the Year. They are localized
   */
  public String[] getMonthsOfYearSB()
  {
    String[] months = new String[12];

    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.MONTH, Calendar.JANUARY);

    // "MMMMM" gives full localized month names. Calendar.add clamps the day, so a current day of
    // 31 does not skip a month.
    SimpleDateFormat sdf = new SimpleDateFormat("MMMMM", m_locale);
    sdf.setCalendar(cal);

    for (int i=0; i<12; i++)
    {
      months[i] = sdf.format(cal.getTime());
      cal.add(Calendar.MONTH, 1);
    }
    return months;
  }


  /**
   * Get Values of the Month. The User-selected values have to be always
   * the same. So 0 = 1st month of year.
   * Calendar JAN = 0
   */
  public String[] getMonthsOfYearValuesSB()
  {
    String[] months = new String[12];

    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.MONTH, Calendar.JANUARY);

    for (int i=0; i<12; i++)
    {
      // Values are the Calendar month numbers "0"-"11", fixed across locales, so a stored month
      // does not depend on the UI language.
      months[i] = cal.get(Calendar.MONTH) + "";
      cal.add(Calendar.MONTH, 1);
    }
    return months;
  }

  /**
   * Get the labels for the days of the given month (-1 for no month).
   * February has 28 days followed by a localized "last" entry.
   */
  public String[] getDaysInMonthSB(int month)
  {
    String[] days = null;

    // no month selected
    if (month == -1)
    {
      // With no month chosen there is one blank label, paired with the value "-99" from
      // getDaysInMonthValuesSB.
      days = new String[1];

      ResourceBundle bundle = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), m_locale);

      // Always invisible
      days[0] = "";

      return days;
    }

    if (month != Calendar.FEBRUARY )
    {
          int numDays = 0;

          Calendar cal = Calendar.getInstance();

          // MONTH and DATE are both set before any field is read, and Calendar defers recomputing.
          // This keeps a current day of 31 from spilling a 30-day month into the next one.
          cal.set(Calendar.MONTH, month);

          // Start at the first day and count until the month changes
          cal.set(Calendar.DATE, 1);

          int currentMonth = month;
          // Counts days until adding one moves into the next month, using the current year. April
          // gives 30; December gives 31, rolling into January. February never reaches this branch.
          while (currentMonth == month)
          {
              numDays++;

              // change the day
              cal.add(Calendar.DATE, 1);

              // Now get current month
              currentMonth = cal.get(Calendar.MONTH);
          }

          days = new String[numDays];

          for (int i=0; i<numDays; i++)
          {
            days[i] = (i+ 1) + "";
          }
    }
    else // February
    {
          // February is fixed at 28 days plus a "last" entry, so the 29th of a leap year is
          // reached only through "last".
          days = new String[29];
          for (int i=0; i<28; i++)
          {
            days[i] = (i+1) + "";
          }

          // get from Resource Bundle after translating it
          ResourceBundle bundle = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), m_locale);

          // Last
          days[28] = bundle.getString("LAST");
    }

    return days;
  }

  /**
   * Get the values for the days of the given month, independent of the
   * user-selected locale.
   */
  public String[] getDaysInMonthValuesSB(int month)
  {
    // Must return the same length as getDaysInMonthSB for the same month, because getDayChoices
    // pairs the two by index. The values are locale-free numbers, and "-1" marks February's "last"
    // entry.
    String[] days = null;

    // Do not translate this, even in other locales
    if (month == -1)
    {
      days = new String[1];
      days[0] = "-99";
    }
    else if (month != Calendar.FEBRUARY)
    {
          int numDays = 0;

          Calendar cal = Calendar.getInstance();

          cal.set(Calendar.MONTH, month);

          // Start at the first day and count until the month changes
          cal.set(Calendar.DATE, 1);

          int currentMonth = month;
          while (currentMonth == month)
          {
              numDays++;

              // change the day
              cal.add(Calendar.DATE, 1);

              // Now get current month
              currentMonth = cal.get(Calendar.MONTH);
          }

          days = new String[numDays];
          for (int i=0; i<numDays; i++)
          {
            days[i] = (i+ 1) + "";
          }
    }
    else // February
    {
          days = new String[29];
          for (int i=0; i<28; i++)
          {
            days[i] = (i+1) + "";
          }

          // Do not translate this, even in other languages
          days[28] = "-1";
    }

    return days;
  }

  /**
   * Submit the form on changing the Schedule type
   */
  public String getChangeRepeatType()
  {
    StringBuffer buff = new StringBuffer();
    buff.append("submitForm('");
    buff.append(m_formName);
    // Produces, for example, submitForm('f', true, {'event':'changeRepeatType'}).
    buff.append("', true, {'");
    buff.append(EVENT);
    buff.append("':'");
    buff.append(CHANGE_REPEAT_TYPE);
    buff.append("'})");
    return buff.toString();
  }

  public String getChangeMonthInYear(int row)
  {
     StringBuffer buff = new StringBuffer();
     buff.append("submitForm('");
     buff.append(m_formName);
     // Produces, for example, submitForm('f',0,{event:'changeMonthInYear',source:3}, false);
     // return false; the trailing return false stops the link from also following its target.
     buff.append("',0,{");
     buff.append(EVENT);
     buff.append(":'");
     buff.append(CHANGE_MONTH_IN_YEAR );
     buff.append("',");
     buff.append(SOURCE);
     buff.append(':');
     buff.append(row);
     buff.append("}, false); return false;");
     return buff.toString();
  }

  public String getRemoveDateInYear(int row)
  {
     StringBuffer buff = new StringBuffer();
     buff.append("submitForm('");
     buff.append(m_formName);
     // Same shape with 'removeDateInYear'. bindYearly matches this event and reads the source row.
     buff.append("',0,{");
     buff.append(EVENT);
     buff.append(":'");
     buff.append(REMOVE_DATE_IN_YEAR );
     buff.append("',");
     buff.append(SOURCE);
     buff.append(':');
     buff.append(row);
     buff.append("}, false); return false;");
     return buff.toString();
  }

  /**
   * Returns the rows for the day in year table. Each row holds
   *        monthInYear -> month of the year value
   *        dayInMonth -> day of month value
   *        changeMonthInYear / removeDateInYear -> submit scripts for the row
   *        monthChoices -> month choices
   *        dayChoices -> day choices for the month
   * followed by a blank row for a new entry.
   */
  public GenDataObjectList getDayInYearRow()
  {
    return m_dayInYearRow;
  }

  /**
   * Retrieve the blocksize for the internal dayInYearRow.
   * Can be used for scripting purpose
   */
  public int getDayInYearBlockSize()
  {
    // Includes the blank entry row, so this is one more than the number of stored dates.
    return m_dayInYearRow.getMax();
  }

  /**
   * Refreshes the internal dayInYear row. This should be called whenever
   * the internal monthOfDaysInYear / dayOfDaysInYear is changed
   */
  public void refreshDayInYearRow()
  {
    m_dayInYearRow = new GenDataObjectList(false);

    ArrayList monthsOfDaysInYear = m_monthOfDaysInYear;
    ArrayList daysOfDaysInYear = m_dayOfDaysInYear;

    // May not be same otherwise
    int msize = monthsOfDaysInYear.size();
    int dsize = daysOfDaysInYear.size();

    // The two lists are parallel, and a length mismatch is treated as a broken invariant rather
    // than truncated.
    if (msize != dsize)
      throw new IllegalStateException("Months and Days part of Days in year are not matching. Internal error");

    int i = 0;
    // Month choices are built once and cached. Because the constructor already calls this method,
    // their labels use the locale in effect at construction.
    GenDataObjectList monthChoices = getMonthChoices();
    for (; i < msize; i++)
    {
      Integer sMonth = (Integer)monthsOfDaysInYear.get(i);
      Integer sDay = (Integer)daysOfDaysInYear.get(i);

      // A pair with a null half is left out, but i still advances past it.
      if (sMonth == null || sDay == null)
        continue;

      // Add the row
      DictionaryData newDMData = new DictionaryData();

      // Constants
      newDMData.put("monthInYear", sMonth.toString());
      newDMData.put("dayInMonth", sDay.toString());

      // constants
      newDMData.put(CHANGE_MON_YEAR, getChangeMonthInYear(i));
      newDMData.put(REMOVE_DATE_YEAR, getRemoveDateInYear(i));

      // Constants
      newDMData.put(MONTH_CHOICES, monthChoices);

      newDMData.put(DAY_CHOICES, getDayChoices(sMonth));
      m_dayInYearRow.addItem(newDMData);
    }

    // Add the Blank row with selection of month (reqd.)
    DictionaryData newDMData = new DictionaryData();
    // The trailing blank row gets index msize and a month and day of -1. bindYearly drops it until
    // a month is chosen.
    newDMData.put(REMOVE_DATE_YEAR, getRemoveDateInYear(i));
    newDMData.put(CHANGE_MON_YEAR, getChangeMonthInYear(i));
    newDMData.put("monthInYear", "-1");
    newDMData.put("dayInMonth", "-1");
    newDMData.put(MONTH_CHOICES, monthChoices);
    newDMData.put(DAY_CHOICES, getDayChoices(-1));
    m_dayInYearRow.addItem(newDMData);
  }

  private GenDataObjectList getMonthChoices()
  {
    if (m_monthChoices == null)
    {
      GenDataObjectList monthChoices = new GenDataObjectList(false);

      ResourceBundle srb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), m_locale);

      String[] months = getMonthsOfYearSB();
      String[] monthValues = getMonthsOfYearValuesSB();

      DictionaryData newData = new DictionaryData();
      newData.put(TEXT, srb.getString("SELECT_MONTH_PROMPT"));

      newData.put(VALUE, "-1");

      monthChoices.addItem(newData);

      for (int i=0; i<months.length; i++)
      {
         newData = new DictionaryData();
         newData.put(TEXT, months[i]);
         newData.put(VALUE, monthValues[i]);
         monthChoices.addItem(newData);
      }

      m_monthChoices = monthChoices;
    }

    return m_monthChoices;
  }

  private GenDataObjectList getDayChoices(int month)
  {
    // A new list is built on every call
    GenDataObjectList dayChoices = new GenDataObjectList(false);
    String[] days = getDaysInMonthSB(month);
    String[] dayValues = getDaysInMonthValuesSB(month);

    DictionaryData newData = null;
    for (int i=0; i<days.length; i++)
    {
       newData = new DictionaryData();
       newData.put(TEXT, days[i]);
       newData.put(VALUE, dayValues[i]);
       dayChoices.addItem(newData);
    }

    return dayChoices;
  }

  /**
   * Unmarshalls the request data as per the yearTab from webbean and applies the same
   * to the model.
   *
   * @param pageInfo
   */
  public void bindYearly(PageInfo pageInfo)
  {
     // Null lists mean there is nothing to bind, and the request is not read.
     if (m_monthOfDaysInYear == null || m_dayOfDaysInYear == null)
       return;

     HttpServletRequest request = pageInfo.getServletRequest();

     String length = request.getParameter(YEARTAB + ":" + LENGTH);

     String event = request.getParameter(EVENT);

     // The pairs are rebuilt from the request alone. Both lists are cleared together and only ever
     // appended together, which keeps them the same length, as refreshDayInYearRow requires.
     m_monthOfDaysInYear.clear();
     m_dayOfDaysInYear.clear();

     // Row to be removed, if any
     int removeno = -1;
     // The remove link sends the event "removeDateInYear" and the row index as "source" (see
     // getRemoveDateInYear). An unparsable index leaves removeno at -1, so no row is dropped.
     if (REMOVE_DATE_YEAR.equals(event))
     {
         String source = request.getParameter(SOURCE);

         try
         {
            removeno = Integer.parseInt(source);
         }
         catch (NumberFormatException nfe) {}
     }

     if (length != null)
     {
        int len = -1;
        try
        {
           len = Integer.parseInt(length);
        }
        catch (NumberFormatException nfe) {}

        // A missing, unparsable or non-positive row count leaves both lists empty.
        if (len > 0)
        {
          for (int i=0; i<len; i++)
          {
             // The removed row is skipped, so later rows move up one index when the table is
             // rebuilt.
             if (removeno == i)
               continue;

             // Field names combine the table id, the column id and the row, e.g. "yearTab:my:2"
             // and "yearTab:dm:2" for the third row.
             String monthKey = YEARTAB +":" + MONTH_IN_YEAR + ":"+ i;
             String month = request.getParameter(monthKey);

             int monthno = -1;
             if (month != null)
             {
                try
                {
                   monthno = Integer.parseInt(month);
                }
                catch (Exception ce) {}
             }

             String dayKey = YEARTAB +":" + DAY_IN_MONTH + ":"+ i;
             String day = request.getParameter(dayKey);

             int dayno = -1;
             if (day != null)
             {
                try
                {
                   dayno = Integer.parseInt(day);
                }
                catch (Exception ce) {}
             }

             // Skip rows without a selected month
             if (monthno != -1)
             {
               // The day may still be -1, either because none was chosen or because February's
               // "last" entry was picked. It stays paired with its month.
               m_monthOfDaysInYear.add(new Integer(monthno));
               m_dayOfDaysInYear.add(new Integer(dayno));
             }
          }
        }
     }

     refreshDayInYearRow();
  }

  /**
   * Unmarshalls the request data as per the monthlyTab from webbean and applies the same
   * to the model.
   *
   * @param pageInfo
   */
  public void bindMonthly(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter(EVENT);

    // Index -1 is the "last day" box and 0-30 are days 1-31, matching the names built by the
    // week-of-month getters. A box missing from the request counts as unchecked, so every entry is
    // rewritten on each submit.
    for (int i=-1; i<31; i++)
    {
       String dayOfMonthChecked = request.getParameter(DAY_OF_MONTH_PREFIX+i);

       // Browsers send "on" for a checked box that has no explicit value. Any other value leaves
       // the day unselected.
       if (dayOfMonthChecked != null && "on".equals(dayOfMonthChecked))
         setDayOfTheMonth(i, true);
       else
         setDayOfTheMonth(i, false);
    }

  }

  /**
   * Unmarshalls the request data as per the weeklyTab from webbean and applies the same
   * to the model
   *
   * @param pageInfo
   */
  public void bindWeekly(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter(EVENT);

    // Days run 0-6 from Monday, matching the names built by getDaysOfWeekSB.
    for (int i=0; i<7; i++)
    {
       String dayOfWeekChecked = request.getParameter(DAY_OF_WEEK_PREFIX+i);
       if (dayOfWeekChecked != null && "on".equals(dayOfWeekChecked))
         setDayOfTheWeek(i, true);
       else
         setDayOfTheWeek(i, false);
    }
  }

  /**
   * Populates the model from the submit of the repeat page, depending on
   * the repeat type.
   */
  public void bindData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter(EVENT);

    String repeatType = request.getParameter(REPEAT_TYPE);

    // Without a repeat type in the request nothing is bound, and the saved selections stay as they
    // are.
    if (repeatType == null || repeatType.equals(""))
      return;

    // On a repeat-type change the request still carries the old tab's fields, so they are bound
    // with the type saved by setRepeatTypeSB.
    if (CHANGE_REPEAT_TYPE.equals(event))
    {
      repeatType = m_oldRepeatType;
    }


    // Minute, hour, day and one-time repeats have no per-day fields, so nothing else is bound for
    // them.
    if (BY_WEEKS.equals(repeatType))
    {
       bindWeekly(pageInfo);
    }
    else if (BY_MONTHS.equals(repeatType))
    {
       bindMonthly(pageInfo);
    }
    else if (BY_YEARS.equals(repeatType))
    {
       bindYearly(pageInfo);
    }
  }

  /**
   * Get the Repeat type value to be displayed in the UI based the
   * locale of the user
   */
  public String getDisplayRepeatType()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), m_locale);
    ResourceBundle drb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.ScheduleMsg.class.getName(), m_locale);

    if (ONE_TIME_ONLY.equals(m_repeatType))
    {
      return rb.getString("DO_NOT_REPEAT");
    }
    else if (BY_MINUTES.equals(m_repeatType))
    {
      return rb.getString("BY_MINUTES");
    }
    else if (BY_HOURS.equals(m_repeatType))
    {
      return rb.getString("BY_HOURS");
    }
    else if (BY_DAYS.equals(m_repeatType))
    {
      return rb.getString("BY_DAYS");
    }
    else if (BY_WEEKS.equals(m_repeatType))
    {
      return rb.getString("BY_WEEKS");
    }
    else if (BY_MONTHS.equals(m_repeatType))
    {
      return drb.getString("BY_MONTHS");
    }
    else if (BY_YEARS.equals(m_repeatType))
    {
      return drb.getString("BY_YEARS");
    }
    else
    {
      return "";
    }
  }

  /**
   * Get the repeat interval label to be displayed in the UI based the
   * locale of the user
   */
  public String getDisplayFreq()
  {
    ResourceBundle drb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.ScheduleMsg.class.getName(), m_locale);

    if (BY_MINUTES.equals(m_repeatType))
    {
      return drb.getString("INTERVAL_MINUTES");
    }
    else if (BY_HOURS.equals(m_repeatType))
    {
      return drb.getString("INTERVAL_HOURS");
    }
    else if (BY_DAYS.equals(m_repeatType))
    {
      return drb.getString("INTERVAL_DAYS");
    }
    else if (BY_WEEKS.equals(m_repeatType))
    {
      return drb.getString("INTERVAL_WEEKS");
    }
    else if (BY_MONTHS.equals(m_repeatType))
    {
      return drb.getString("INTERVAL_MONTHS");
    }
    else if (BY_YEARS.equals(m_repeatType))
    {
      return drb.getString("INTERVAL_YEARS");
    }
    else
    {
      return "";
    }
  }

  /**
   * Get the weekly values to be displayed in the UI based the
   * locale of the user
   */
  public String getDisplayWeeklyDays()
  {
     String dayStr = "";
     int length = 0;

    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

    SimpleDateFormat sdf = new SimpleDateFormat("EEEEEE", m_locale);
    sdf.setCalendar(cal);

    for(int i=0; i<7; i++)
    {
       if (getDayOfTheWeekSelected(i))
       {
         // Each selected day adds its name and a comma; the final comma is trimmed below.
         dayStr = dayStr + sdf.format(cal.getTime()) + ",";
       }

       cal.add(Calendar.DAY_OF_WEEK, 1);
    }

    length = dayStr.length();
    if (length > 0)
    {
      dayStr = dayStr.substring(0, length - 1);
    }

    return dayStr;
  }

  /**
   * Get the monthly values to be displayed in the UI based the
   * locale of the user
   */
  public String getDisplayMonthlyDays()
  {
     String days = "";
     int length = 0;

    for (int i=0; i<31; i++)
    {
      boolean selected = getDayOfTheMonthSelected(i);
      if (selected)
      {
        // Displayed as 1,2,3,4
        days = days + (i + 1) + ",";
      }
    }

    // "Last" is listed after the numbered days: indexes 0, 14 and -1 give "1,15," followed by the
    // bundle's word for last.
    if (getDayOfTheMonthSelected(-1))
    {
      ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), m_locale);
      days = days + rb.getString("LAST") + ",";
    }

    length = days.length();
    if (length > 0)
    {
      days = days.substring(0, length - 1);
    }

    return days;
  }

  /**
   * Get the yearly values to be displayed in the UI based the
   * locale of the user
   */
  public String getDisplayYearlyDays()
  {
    String days = "";
    int length = 0;

    // Localized months of Year
    String[] months = getMonthsOfYearSB();

    ArrayList monthsOfDaysInYear = getMonthsOfDaysOfYear();
    ArrayList daysOfDaysInYear = getDaysOfDaysOfYear();

    // May not be same otherwise
    int msize = monthsOfDaysInYear.size();
    int dsize = daysOfDaysInYear.size();

    if (msize != dsize)
      throw new IllegalStateException("Months and Days part of Days in year are not matching. Internal error");

    int i = 0;
    for (; i < msize; i++)
    {
      Integer sMonth = (Integer)monthsOfDaysInYear.get(i);
      Integer sDay = (Integer)daysOfDaysInYear.get(i);

      // Months index the localized names, so each must be 0-11, and entries must be non-null here.
      // A day of -1 is printed as "-1". Month 2 with day 15 gives "15 " followed by the third
      // month's name.
      days = days + sDay.intValue() + " " + months[sMonth.intValue()] + ",";
    }

    length = days.length();
    if (length > 0)
    {
      days = days.substring(0, length - 1);
    }

    return days;
  }

  public String getStartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), m_locale);
    ResourceBundle drb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.ScheduleMsg.class.getName(), m_locale);

    if (ONE_TIME_ONLY.equals(m_repeatType))
    {
      return rb.getString("START");
    }
    else
    {
      return drb.getString("AVAIL_START");
    }
  }

  public String getRepeatHr()
  {
    return m_repeatHr;
  }

  public void setRepeatHr(String val)
  {
    m_repeatHr = val;
  }

  public String getRepeatMin()
  {
    return m_repeatMin;
  }

  public void setRepeatMin(String val)
  {
    m_repeatMin = val;
  }

  public String getRepeatSec()
  {
    return m_repeatSec;
  }

  public void setRepeatSec(String val)
  {
    m_repeatSec = val;
  }

  public String getRepeatAMPM()
  {
    return m_repeatAMPM;
  }

  public void setRepeatAMPM(String val)
  {
    m_repeatAMPM = val;
  }

  public String[] getRepeatHoursSB()
  {
    return s_repeatHours;
  }

  public String[] getRepeatMinutesSB()
  {
    return s_repeat_0_60;
  }

  public String[] getRepeatSecondsSB()
  {
    return s_repeat_0_60_by_5;
  }

  /**
   * Get the repeat time in the following formt
   *   Hour: AM PM
   *   Hour: Min AM PM
   *   Min
   *   etc.
   */
  public String getRepeatTime()
  {
    String repeatTime = "";

    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.ScheduleMsg.class.getName(), m_locale);

    String val = null;
    boolean ishour = false;

    //Hour
    val = getRepeatHr();
    if (val != null && !val.equals(""))
    {
       repeatTime = repeatTime + rb.getString("HOUR") + ":" + val;
       ishour = true;
    }

    //Min
    val = getRepeatMin();
    if (val != null && !val.equals(""))
    {
       repeatTime = repeatTime + " " + rb.getString("MINUTE") + ":" + val;
    }

    //Sec
    val = getRepeatSec();
    if (val != null && !val.equals(""))
    {
       repeatTime = repeatTime + " " + rb.getString("SECOND") + ":" + val;
    }

    //AM/PM
    val = getRepeatAMPM();
    // AM or PM is added only when an hour was given. Hour "3", minute "05" and AM give the hour
    // label, ":3", the minute label, ":05", then " AM".
    if (ishour && val != null && !val .equals(""))
    {
       if (AM_VALUE.equals(val))
          repeatTime = repeatTime + " AM";
       else
          repeatTime = repeatTime + " PM";
    }

    return repeatTime ;
  }

  /**
   * set DB timezone
   */
  public void setDBTimeZone(String tz)
  {
    // Its stored as (+/-)HH24:MI in minute
    m_dbTimeZone = getOffsetMinutes(tz);

    // use the db offset as our time zone offset
    if (m_dbTimeZone != -1)
       m_tzMinuteOffset = m_dbTimeZone;
  }

  /**
   * Get the list of time zone offsets
   */
  public GenDataObjectList getTimeZoneList()
  {
    // Rebuilt on every call once a database zone is set; otherwise built once.
    if (m_timeZones == null || m_dbTimeZone != -1)
    {
      ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.ScheduleMsg.class.getName(), getLocale());

      m_timeZones = new GenDataObjectList(false);
      int size = s_timeZones.length;
      boolean isDone = false;
      for (int i=0; i<size; i++)
      {
        DictionaryData row = new DictionaryData();

        // If db timezone is specified, then the first matching entry
        // is labelled as the db time zone
        if (!isDone && m_dbTimeZone != -1 && (getOffsetMinutes(s_timeZones[i]) == m_dbTimeZone))
        {
            // Only the first match is labelled. A database zone of "+5:30" (330 minutes) marks the
            // "GMT +5:30" option.
            row.put(TEXT, new StringBuffer().append(rb.getString("DB_TIME_ZONE")).append(" ").append(s_timeZones[i]).toString());
            isDone = true;
        }
        else
            row.put( TEXT, s_timeZones[i]);

        // The value stays the bare option so getOffsetMinutes can parse it back; only the label
        // carries the prefix.
        row.put( VAL, s_timeZones[i]);

        m_timeZones.addItem(row);
      }
    }

    return m_timeZones;
  }

  public void setTimeZone(String tz)
  {
    m_timeZone = tz;
  }

  public String getTimeZone()
  {
    return m_timeZone;
  }

  public void handleNavigation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");

    // "tzoTab" pages the offset list and any other source pages the region list. The chosen list
    // must already have been built.
    GenDataObjectList list = m_tzList;
    boolean m_bzt = true;
    if (TZO_TAB.equals(source))
    {
       list = m_tzoList;
       m_bzt = false;
    }

    String value = request.getParameter("value");
    // A missing value means the first page, and an unparsable one also falls back to 1.
    if (value == null)
      value = "1";

    int blocksize = list.getBlockSize();
    if (list.getMax() > blocksize)
    {
      int start = 1;
      if (value != null)
      {
        try
        {
          start = Integer.parseInt(value);
        }
        catch(NumberFormatException ignore)
        {
        }
      }
      // A value of "21" with block size 10 sets the zero-based start to 20, which is the third
      // page.
      list.setStart(start - 1);

      if (m_bzt)
        m_tzVal = start;
      else
        m_tzoVal = start;
    }
  }

  public String getImmediateStartDate()
  {
    // Starts immediately in the chosen zone. The zone goes into a quoted SQL literal, so it is
    // escaped. With no zone, the database's own systimestamp is used as is.
    if (m_timeZone != null && !"".equals(m_timeZone))
       return "systimestamp at time zone '" +  _escapeLiteral(_getTimeZoneStr(m_timeZone))+"'";

    return "systimestamp";
  }
}
