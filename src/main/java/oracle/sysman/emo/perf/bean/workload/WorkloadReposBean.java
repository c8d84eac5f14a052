package oracle.sysman.emo.perf.bean.workload;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Bean for Workload Repository Properties page.
 */

public class WorkloadReposBean extends DBMonitoringObject
{
  /**
   * Retention Time
   */
  protected String m_retentionTime = "";

  /**
   * Retention Time Open Property
   */
  protected String m_retentionTimeForSetting = "";

  /**
   * Snapshot Interval
   */
  protected String m_snapInterval = "";

  /**
   * Snapshot Interval Open Property
   */
  protected String m_snapIntervalForSetting = "";


  /**
   * Purging choice. 0 for none, 1 for keep.
   */
  protected String m_purgingChoice = "";

  /**
   * Collection choice. 0 for none, 1 for automatic.
   */
  protected String m_collectionChoice = "";

  /**
   * Most recent snapshot time.
   */
  protected Timestamp m_mostRecentSnapTime;

  /**
   * Earliest snapshot time.
   */
  protected Timestamp m_earliestSnapTime;

  /**
   * Collection level.
   */
  protected String m_collectionLevel = "";

  /**
   * Snapshot count.
   */
  protected int m_snapshotCount = 0;

  /**
   * Workload Repository baseline count.
   */
  protected int m_baselineCount = 0;

  /**
   * Resources. If possible, try not to use this member because it is not
   * serializable.
   */
  protected ResourceBundle rb_DBMsg = ResourceBundle.getBundle(
        DBMsg.class.getName(), getLocale());

  /**
   * Logger
   */
  private static Category s_log = Category.getInstance("em.db.perf.workload");

  /**
   * Returns the header string for this workload repository page.
   * @return the header string for this interface.
   */
  public String getHeader()
  {
    // Uses the bundle loaded at field setup, or the one reloaded by init.
    return rb_DBMsg.getString("WORKLOAD_REPOS");
  }

  /**
   * Initializes values for this bean with info from the database.
   * @param con EMConnection for the database.
   */
  public void init(EMConnection con) throws SQLException
  {
    // Get translation resource object.
    rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    // Initialize with database info.
    WorkloadReposInitializer.initialize(this, con);
  }

  /**
   * Returns the proper DateFormat instance for this object.
   * @return the DateFormat
   */
  public DateFormat getDateFormatter()
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
        DateFormat.MEDIUM, getLocale());
  }

  /**
   * Get timestamp of most recent snapshot.
   * @return timestamp of most recent snapshot.
   */
  public String getMostRecentTimestamp()
  {
    // m_mostRecentSnapTime is null until init finds a settings row.
    return getDateFormatter().format(m_mostRecentSnapTime);
  }

  /**
   * Get timestamp of earliest snapshot.
   * @return timestamp of earliest snapshot.
   */
  public String getEarliestTimestamp()
  {
    return getDateFormatter().format(m_earliestSnapTime);
  }

  /**
   * Returns the choice for purging. Returns either set value or
   * "0" for refraining from purging txns. or "1" for purging on a
   * least-recently used basis.
   */
  public String getPurgingChoice()
  {
    // An explicit choice wins. Otherwise it is derived: a retention above zero days means "1".
    if (!m_purgingChoice.equals(""))
      return m_purgingChoice;
    else
    {
      // Requires m_retentionTime in the parsable form, e.g. "+00008 00:00:00.0", or a numeric
      // setting value.
      if (Integer.parseInt(this.getRetentionTime()) > 0)
        return "1";
      else
        return "0";
    }
  }

  /**
   * Set choice for purging. "0" or "1".
   * @param s choice for purging.
   */
  public void setPurgingChoice(String s)
  {
    m_purgingChoice = s;
  }

  /**
   * Returns the choice for collection. Returns either set value or
   * "0" for refraining from auto collecting txns. or "1" for automatically
   * collecting a new snapshot every so many minutes.
   */
  public String getCollectionChoice()
  {
    if (!m_collectionChoice.equals(""))
      return m_collectionChoice;
    else
    {
      // A snapshot interval above zero minutes means automatic collection, "1".
      if (Integer.parseInt(this.getSnapInterval()) > 0)
        return "1";
      else
        return "0";
    }
  }

  /**
   * Set choice for collection. "0" or "1".
   * @param s choice for collection.
   */
  public void setCollectionChoice(String s)
  {
    m_collectionChoice = s;
  }

  /**
   * Returns the choices for snapshot interval for display.
   * @return ArrayList of HashMap containing a "text" and "value" for each choice.
   */
  public ArrayList getIntervalChoices()
  {
    // Construct interval choices.
    ArrayList snapChoices = new ArrayList();

    // Minutes choices.
    String[] choices = {"10", "15", "20", "30"};
    // Every "value" is in minutes, the unit passed to MODIFY_SNAPSHOT_SETTINGS. Only "text" is
    // localized.
    for (int i = 0; i < choices.length; i++)
    {
      HashMap choice = new HashMap();
      choice.put("text", 
        new StringBuffer().append(choices[i]).append(" ")
          .append(rb_DBMsg.getString("SP_RTF_MINUTES")).toString());
      choice.put("value", choices[i]);
      snapChoices.add(choice);
    }

    // Hours choices.
    HashMap choice = new HashMap();
    choice.put("text",
      new StringBuffer().append("1 ").append(rb_DBMsg.getString("SP_RTF_HOUR"))
        .toString());
    // 1 hour is 60 minutes.
    choice.put("value", "60");
    snapChoices.add(choice);
    choice = new HashMap();
    choice.put("text", 
      new StringBuffer().append("2 ").append(rb_DBMsg.getString("SP_RTF_HOURS"))
        .toString());
    // 2 hours is 120 minutes.
    choice.put("value", "120");
    snapChoices.add(choice);
    return snapChoices;
  }

  /**
   * Return the retention time in days. Used to get value for setting.
   * This is the value for the PL/SQL call, not the way it's officially 
   * formatted.
   * @return the retention time in days.
   */
  public String getRetentionTime()
  {
    // A value entered for setting overrides the value read from the database.
    if (!m_retentionTimeForSetting.equals(""))
      return m_retentionTimeForSetting;
    else
      return new Integer(parseDays(m_retentionTime)).toString();
  }

  /**
   * Return the retention time in days. Used to get value for display.
   * This is the officially formatted version for display.
   * @return the retention time in days in locale specific format.
   */
  public String getRetentionTimeForDisplay()
  {
    int d = parseDays(m_retentionTime);
    // Zero days is shown as manual purging, not as a number.
    if (d == 0)
      return rb_DBMsg.getString("MANUAL_PURGING");
    else
      return new Integer(d).toString();
  }

  /**
   * Sets the retention time in days for setting. s should be raw
   * value, not formatted for display.
   * @param s the retention time in days.
   */
  public void setRetentionTimeForSetting(String s)
  {
    m_retentionTimeForSetting = s;
  }

  /**
   * Return the snapshot interval in minutes. Used to get value for setting.
   * This is the value for the PL/SQL call, not the way it's officially formatted.
   * @return the snapshot interval in minutes.
   */
  public String getSnapInterval()
  {
    if (!m_snapIntervalForSetting.equals(""))
      return m_snapIntervalForSetting;
    else
      return Integer.toString(parseMinutes(m_snapInterval));
  }

  /**
   * Return the snapshot interval in minutes. Used to get value for display.
   * This is the officially formatted version for display.
   * @return the snapshot interval in minutes in locale specific format.
   */
  public String getSnapIntervalForDisplay()
  {
    int t = parseMinutes(m_snapInterval);
    // A zero interval is shown as collection switched off.
    if (t == 0)
      return rb_DBMsg.getString("COLL_IS_OFF");
    else
      return Integer.toString(t);
  }

  /**
   * Sets the snapshot interval in minutes for setting. s should be the
   * raw value, not formatted for display.
   * @param s the snapshot interval in minutes.
   */
  public void setSnapIntervalForSetting(String s)
  {
    m_snapIntervalForSetting = s;
  }

  /**
   * Return the collection level.
   * @return the collection level.
   */
  public String getCollectionLevel()
  {
    return m_collectionLevel;
  }

  /**
   * Return the snapshot count.
   * @return the snapshot count.
   */
  public int getSnapshotCount()
  {
    return m_snapshotCount;
  }

  /**
   * Return the baseline count.
   * @return the baseline count.
   */
  public int getBaselineCount()
  {
    return m_baselineCount;
  }

  /**
   * Return the next snapshot time.  This is calculated from the most 
   * recent snapshot time and snapshot interval.
   * @return the next snapshot time.
   */
  public String getNextSnapshotTime()
  {
    int minutes = parseMinutes(m_snapInterval);
    if (minutes == 0)
      return rb_DBMsg.getString("COLL_IS_OFF");
    else
    {
      // The long literals keep the multiply in long arithmetic. For example, 60 minutes adds
      // 3,600,000 ms.
      long t = m_mostRecentSnapTime.getTime() + 
        minutes * 60L * 1000L;
      return getDateFormatter().format(new Date(t));
    }
  }

  /**
   * Validate this workload repository bean.
   * @param errors the resulting error table if there are problems.
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    // Retention time not a nonnegative integer?
    if (!isNonNegativeInteger(m_retentionTimeForSetting) &&
         m_purgingChoice.equals("1"))
      errors.put(rb.getString("SNAPSHOT_RETENTION"),
        rb.getString("RESUMABLE_VALIDATE_TIMEOUT"));
    if (!isNonNegativeInteger(m_snapIntervalForSetting))
      errors.put(rb.getString("SYS_SNAP_INTERVAL"),
        rb.getString("RESUMABLE_VALIDATE_TIMEOUT"));
  }

  /**
   * Return a vector of SQL statements reflecting the current state of
   * this bean.
   * @return a vector of SQL statements reflecting the current state of
   * this bean.
   */
  public Vector getSqlList()
  {
    Vector v = new Vector();

    // Format the SQL statement.
    String s = "begin DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS(";
    // The first argument is retention in minutes, so days are multiplied by 1440 (8 days gives
    // 11520). Zero is sent when purging is not "1". applyChanges builds the same two arguments;
    // keep the two in step.
    if ("1".equals(m_purgingChoice))
    {
      // Convert to minutes from days.
      int days = Integer.parseInt(m_retentionTimeForSetting);
      s += (new Integer(1440 * days)).toString();
    }
    else
      s += "0";
    s += ",";
    // The interval is passed through as entered, already in minutes.
    if ("1".equals(m_collectionChoice))
      s += m_snapIntervalForSetting;
    else
      s += "0";
    s += "); end;";
    v.add(s);
    return v;
  }

  /**
   * Check if the string value is a nonnegative integer.
   * @param s string to check.
   * @return true if nonnegative integer, otherwise false.
   */
  public static boolean isNonNegativeInteger(String s)
  {
    try
    {
      // Null, empty or non-numeric input gives false through the catch. "0" gives true.
      if (Integer.parseInt(s) < 0)
        return false;
      else
        return true;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Parse through the formatted days string and determine the number
   * of days as an int.
   * @param d parse this string for the number of days.
   * @return number of days parsed from the given string.
   * Returns 0 for manual purging.
   */
  public static int parseDays(String d)
  {
    // The first character, the sign, is skipped and the text up to the first space is read. For
    // example, "+00008 00:00:00.0" gives 8. The input must contain a space.
    int indexOfSpace = d.indexOf(" ");
    String days = d.substring(1, indexOfSpace);
    return Integer.parseInt(days);
  }

  /**
   * Parse through the formatted HH:MI:SS string and determine the number
   * of minutes as an int.
   * @param m parse this string for the number of minutes.
   * @return number of minutes parsed from the given string.
   */
  public static int parseMinutes(String m)
  {
    int indexOfSpace = m.indexOf(" ");
    // The space is kept. Float.parseFloat trims it, so " 01" reads as 1.
    String minutes = m.substring(indexOfSpace);
    StringTokenizer st = new StringTokenizer(minutes, ":");
    int position = 0;
    float total = 0;
    while (st.hasMoreTokens())
    {
      String tok = st.nextToken();
      float f = Float.parseFloat(tok);
      // Hours, minutes and seconds in order. "+00000 01:30:30.0" gives 60 + 30 + 0.5 = 90.5,
      // truncated to 90. The day part before the space is ignored.
      if (position == 0)  // hour
        total += f * 60f;
      else if (position == 1) // minute
        total += f;
      else if (position == 2) // second
        total += (f / 60f);
      position++;
    }
    return (int)total;
  }

  /**
   * Logs the stack trace of the given throwable.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

}
