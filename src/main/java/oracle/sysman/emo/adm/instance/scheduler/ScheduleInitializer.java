/*
 * Loads one scheduler schedule from the database into a ScheduleAttributes object for display and
 * editing. initialize casts the attributes and runs the scheduleDetail query, bound with owner and
 * name. The row is then read by column position, so the read order must match the SELECT list. The
 * start and end timestamps are formatted for the page with their time zones appended. The same
 * values seed the shared ScheduleBean through init, and the TIMESTAMP WITH TIME ZONE expressions
 * for the general page are then built from it.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/*
 * <p> Schedule Initializer.</p>
 *
 */

public class ScheduleInitializer extends EMObjectInitializer
{
  // single instance of the object
  private static ScheduleInitializer s_instance = null;


  /**
   * The database version is not used; every caller gets the same lazily created instance.
   */
  public static EMObjectInitializer getInitializer(String dbVersion)
  {
    return getInstance();
  }

  protected static ScheduleInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new ScheduleInitializer();
    }
    return s_instance;
  }


  /**
   * Throws ClassCastException if the attributes are not ScheduleAttributes; all query work happens
   * in initializeGeneral.
   */
  public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    ScheduleAttributes sAttr = (ScheduleAttributes) attribute;

    initializeGeneral(sAttr, con); 
  }


  private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try 
    {
      ScheduleAttributes current = (ScheduleAttributes) attribute;

      int paramIndex = 1;

      // A missing connection becomes a SQLException so it leaves through the same catch as a
      // failed query, wrapped as AdminObjectException.
      if (con == null)
        throw new SQLException();

      // Binds owner first, then schedule_name, matching the two placeholders of the WHERE clause.
      stmt = con.prepareStatement(ScheduleSQLList.scheduleDetail);

      // bind values
      stmt.setString(paramIndex++, current.m_schemaName);
      stmt.setString(paramIndex++, current.name);

      // Execute the statement
      result = stmt.executeQuery();

      // An empty result means no schedule has that owner and name; only the first row is read.
      if (result == null || !result.next())
        throw new AdminObjectException("Failed initialize object: object does not exist");

      initializeGeneral(con, result, current);
    } 
    catch (SQLException e) 
    {
      throw new AdminObjectException("Failed initialize Schedule object: " + e.getMessage());
    } 
    finally 
    {
      // Runs on success and on every failure, so the statement and result set are closed before
      // any exception reaches the caller.
      JDBCUtil.close( stmt, result);
    }
  }


  /**
   * Columns are read in scheduleDetail order: repeat_interval, comments, start timestamp, start
   * zone, end timestamp, end zone.
   */
  private void initializeGeneral(EMConnection con, ResultSet result, ScheduleAttributes current) throws AdminObjectException
  {
    int colIndex = 1;

    try
    {
      OracleResultSet rs = (OracleResultSet)result;

      current.m_rExpr = rs.getString(colIndex++);

      current.m_comments = rs.getString(colIndex++);

      Timestamp startDate = rs.getTimestamp(colIndex++);
      // The zone column holds the region name, or a "TZH:TZM" offset when the region is UNKNOWN.
      String startTZ = rs.getString(colIndex++);

      Timestamp endDate = rs.getTimestamp(colIndex++);
      String endTZ = rs.getString(colIndex++);

      // Empty, not null, when the schedule has no start date.
      current.m_startDate = "";
      if (startDate != null)
      {
        // format the date
        current.m_startDate = NLSUtil.getFormattedDate(getLocale(), startDate);

        if (startTZ != null)
        {
          // If "-05:00" is not accepted as a region, startTZ becomes "GMT -05:00"; this prefixed
          // value is also what later goes into tzStr and createToTIMESTAMPTZStr.
          if ( !ScheduleBean.isRegionTimeZone(startTZ))
          {
            startTZ = "GMT " + startTZ;
          }

          current.m_startDate = current.m_startDate + " " + startTZ;
        }
      }

      current.m_endDate = "";
      if (endDate != null)
      {
        // format the date
        current.m_endDate = NLSUtil.getFormattedDate(getLocale(), endDate);

        if (endTZ != null)
        {
          if ( !ScheduleBean.isRegionTimeZone(endTZ))
          {
            endTZ = "GMT " + endTZ;
          }

          current.m_endDate = current.m_endDate + " " + endTZ;
        }
      }

      // The defaults describe an immediate, endless schedule; each is replaced below from what the
      // row holds.
      String scheduleType = "now";
      String repeatType = "byMinutes";
      String repeatUntilType = "indefinite";
    
      // A null or empty repeat_interval means the schedule runs once.
      if (current.m_rExpr == null || current.m_rExpr.equals(""))
        repeatType = "oneTimeOnly";

      GregorianCalendar startCal = null;

      if (startDate != null)
      {
        scheduleType = "later";
        
        startCal = new GregorianCalendar();
        startCal.setTime(startDate);
      }

      GregorianCalendar endCal = null;

      if (endDate != null)
      {
        repeatUntilType = "custom";

        endCal = new GregorianCalendar();
        endCal.setTime(endDate);
      }

      // Time zone precedence is the start zone, then the end zone, then the bean's default.
      String tzStr = null;
      if (startTZ != null)
        tzStr = startTZ;

      if (tzStr == null && endTZ != null)
        tzStr = endTZ;

      if (tzStr == null)
        tzStr = current.m_scheduleBean.getDefaultTimeZone();

      // Seeds the bean with the derived types, zone, start and end calendars and repeat
      // expression; getShowStartTime is read only after this call.
      current.m_scheduleBean.init(scheduleType,
                                  repeatType, 
                                  repeatUntilType,
                                  tzStr,
                                  startCal,
                                  endCal,
                                  current.m_rExpr,
                                  false);

      // set these for the "general" page
      boolean showStartTime = current.m_scheduleBean.getShowStartTime();
      // Both expressions use the start-time flag; these stored strings are what getEditSQLs later
      // compares against to decide whether start_date or end_date changed.
      current.m_startDateExpr = ScheduleBean.createToTIMESTAMPTZStr(startCal, startTZ, true, showStartTime);
      current.m_endDateExpr = ScheduleBean.createToTIMESTAMPTZStr(endCal, endTZ, true, showStartTime);

    }
    catch(SQLException e)
    {
      throw new AdminObjectException("Failed initialize Schedule object: " + e.getMessage());
    }
  }
}
