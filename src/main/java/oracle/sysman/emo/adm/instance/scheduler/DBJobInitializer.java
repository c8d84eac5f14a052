package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * One shared instance serves every caller; its only field is the singleton reference, so each call
 * writes only into the JobAttributes passed to it.
 */
public class DBJobInitializer extends EMObjectInitializer
{

  /** private instance variable for the DBJobInitializer singleton */
  private static DBJobInitializer s_instance = null;

    /**
     Get the initializer
     @param dbVersion Database version number.
     @return the singleton initializer
    */
  public static EMObjectInitializer getInitializer(String dbVersion)
  {
    // The version argument is ignored and every version gets the same instance; version
    // differences are handled per connection inside initializeGeneral.
    return getInstance();
  }


    /**
     Get the singleton initializer
     @return the singleton initializer
    */
  protected static DBJobInitializer getInstance()
  {
    // Created lazily on the first call and reused afterwards.
    if(s_instance==null)
      s_instance = new DBJobInitializer();

    return s_instance;
  }

    /**
     Initializes a new DBJob with SCHEMA information supplied in attributes.
     @param attribute Job attributes and state.
     @param con Database connection.
     @exception AdminObjectException
    */
  public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    // The caller must pass a JobAttributes; any other Attributes subtype fails this cast with a
    // ClassCastException.
    JobAttributes jobAttr = (JobAttributes)attribute;

    // The general load must come first, because setAction inside it fills m_cmdType, which the
    // test below reads.
    initializeGeneral(jobAttr, con);
    // Job argument values are loaded before program arguments so the program loader can merge its
    // defaults into rows that already exist.
    initializeArgument(jobAttr, con);

    // m_cmdType is "1" when setAction did not recognise the job type as PLSQL_BLOCK,
    // STORED_PROCEDURE or EXECUTABLE, meaning the job runs a named program whose declared
    // arguments are wanted.
    if ("1".equals(jobAttr.m_cmdType))
    {
       initializeProgramArgument(jobAttr, con);
    }
  }

    /**
    Check if a schedule belongs to a window - 10BETA specific info
    */
    public static boolean checkWindow(EMConnection con, String scheduleName)
            throws AdminObjectException
    {
        PreparedStatement stmt = null;
        boolean ret = false;
        ResultSet result = null;

        try
        {
            int i = 1;
            // A null connection is turned into a SQLException so it reaches the caller as the same
            // AdminObjectException as any query failure.
            if(con == null)
                throw new SQLException();

            stmt = con.prepareStatement
            (
             " SELECT 1 FROM all_scheduler_windows WHERE window_name = ?"
            );

            stmt.setString(i++, scheduleName);

            result = stmt.executeQuery();

            // Any returned row means a window with this name is visible to the current user; no
            // row leaves the result false.
            if(result!=null && result.next())
            {
                ret = true;
            }
        }
        catch(SQLException e)
        {
            throw new AdminObjectException("Failed checkWindow: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return ret;
    }

    /**
    Check if a schedule belongs to a window group - 10BETA specific info
    */
    private boolean checkWindowGroup(EMConnection con, String scheduleName)
            throws AdminObjectException
    {
        PreparedStatement stmt = null;
        boolean ret = false;
        ResultSet result = null;

        try
        {
            int i = 1;
            // Same null-connection handling as checkWindow, reported with this method's own
            // message.
            if(con == null)
                throw new SQLException();

            stmt = con.prepareStatement
            (
             " SELECT 1 FROM all_scheduler_window_groups WHERE window_group_name = ?"
            );

            stmt.setString(i++, scheduleName);

            result = stmt.executeQuery();

            // A match in the window groups view marks the name as a window group; the caller tries
            // this only after checkWindow returned false.
            if(result!=null && result.next())
            {
                ret = true;
            }
        }
        catch(SQLException e)
        {
            throw new AdminObjectException("Failed checkWindowGroups: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return ret;
    }


    /**
     Initializes a DBJob's general info with attributes supplied.
     @param attribute Job attributes and state.
     @param con Database connection.
     @exception AdminObjectException
    */
  private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      JobAttributes current = (JobAttributes)attribute;
      int i = 1;
      if(con == null)
        throw new SQLException();

      if(con.isVersionEqualOrHigher("10.1.0.2"))
      {
        // The DECODE masks the flags column and maps the exact masked value to a schedule type,
        // e.g. 1024+1=1025 gives NAMED and 4096+2=4098 gives WINDOW_GROUP; unlisted combinations
        // fall to the default. Each time zone column is the region name, or a TZH:TZM offset when
        // the region is UNKNOWN. schedule_limit becomes whole minutes, e.g. 1 day 2 hours 30
        // minutes gives 1440+120+30=1590, and NVL turns a null limit, max_runs, max_failures or
        // job_weight into -1.
        stmt = con.prepareStatement
           (
 "SELECT program_owner, program_name, job_action, job_type, number_of_arguments, "+
    "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), "+
      "       512, 'PLSQL_EXPR', " +
      " 1024, 'NAMED',"+
      " 1024+1, 'NAMED',"+
      "        2048, 'CALENDAR_STRING',"+
      " 4096, 'WINDOW',"+
      " 4096+2, 'WINDOW_GROUP',"+
      "        8192, 'ONCE',"+
      " 16384, 'NOW',"+
      " '') schedule_type, "+
    "schedule_owner, schedule_name, repeat_interval,  CAST(start_date AS TIMESTAMP), "+
"decode(extract(timezone_region from start_date), 'UNKNOWN', to_char(start_date, 'TZH:TZM'), "+
"extract(timezone_region from start_date)), CAST(end_date AS TIMESTAMP), "+
"decode(extract(timezone_region from end_date), 'UNKNOWN', to_char(end_date, 'TZH:TZM'), "+
"extract(timezone_region from end_date)), "+
 " decode(extract(timezone_region from last_start_date), 'UNKNOWN', to_char(last_start_date, 'TZH:TZM'), "+
"extract(timezone_region from last_start_date)), "+

 "NVL(EXTRACT(DAY FROM schedule_limit)*24*60+EXTRACT(HOUR FROM schedule_limit)*60+EXTRACT(MINUTE FROM schedule_limit),-1), job_class, comments, job_priority, enabled, "+
 "NVL(max_runs, -1), NVL(max_failures, -1), logging_level, "+
 " NVL(job_weight, -1), instance_stickiness, stop_on_window_close, auto_drop, restartable "+
"FROM all_scheduler_jobs WHERE owner = ? AND job_name = ?"
            );
      }
      else
      {
        // The older query returns the same 27 columns in the same order, so the row decoder needs
        // no version branch for reading; here 4096 maps to NAMED and time zones are always TZH:TZM
        // offsets.
        stmt = con.prepareStatement
           (
 "SELECT program_owner, program_name, job_action, job_type, number_of_arguments, "+
    "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384), "+
      "       512, 'PLSQL_EXPR', " +
      " 1024, 'NAMED',"+
      "        2048, 'CALENDAR_STRING',"+
      " 4096, 'NAMED',"+
      "        8192, 'ONCE',"+
      " 16384, 'NOW',"+
      " '') schedule_type, "+
    "schedule_owner, schedule_name, repeat_interval,  CAST(start_date AS TIMESTAMP), "+
"to_char(start_date, 'TZH:TZM'), CAST(end_date AS TIMESTAMP), "+
"to_char(end_date, 'TZH:TZM'), "+
"to_char(last_start_date, 'TZH:TZM'), "+
"NVL(EXTRACT(DAY FROM schedule_limit)*24*60+EXTRACT(HOUR FROM schedule_limit)*60+EXTRACT(MINUTE FROM schedule_limit),-1), job_class, comments, job_priority, enabled, "+
 "NVL(max_runs, -1), NVL(max_failures, -1), logging_level, "+
 " NVL(job_weight, -1), instance_stickiness, stop_on_window_close, auto_drop, restartable "+
"FROM all_scheduler_jobs WHERE owner = ? AND job_name = ?"
           );
       }
       ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
       // The binds follow the placeholder order: the owner is m_schemaName and the job name is the
       // attribute's name.
       stmt.setString(i++, current.m_schemaName);
       stmt.setString(i++, current.name);

       result = stmt.executeQuery();

       // Only the first row is decoded; owner and job name together are expected to pick out a
       // single job.
       if(result.next())
       {
          initializeGeneral(con, result, current);
          current.m_jobExist = true;
       }
       else
       {
          // When no row matches, only the flag is set and every other attribute keeps its earlier
          // value.
          current.m_jobExist = false;
       }
    }
    catch(SQLException e)
    {
      throw new AdminObjectException("Failed initialize Job object: " + e.getMessage());
    }
    finally
    {
       JDBCUtil.close(stmt, result);
    }
  }


  /**
   * Turns the logging_level column into the name of a DBMS_SCHEDULER constant; OFF and FULL map
   * directly, and any other value, null included, maps to LOGGING_RUNS.
   */
  public static String getLogLevel(String type)
  {
     if("OFF".equals(type))
      return "DBMS_SCHEDULER.LOGGING_OFF";
     if("FULL".equals(type))
      return "DBMS_SCHEDULER.LOGGING_FULL";

     return "DBMS_SCHEDULER.LOGGING_RUNS";
   }


    /**
     Initializes a DBJob's general info with attributes supplied in the passed
     ResultSet.
     @param con Database connection.
     @param result ResultSet containing info to be initialized.
     @param current Job attributes and state.
     @exception AdminObjectException
    */
  private void initializeGeneral(EMConnection con, ResultSet result, JobAttributes current)
                                    throws AdminObjectException
  {
    int i=1;
    try
    {
       // Same version test as the caller; true selects the window lookups further down for NAMED
       // schedules.
       boolean is10beta = !(con.isVersionEqualOrHigher("10.1.0.2"));
       OracleResultSet rs = (OracleResultSet)result;
       // Columns are read strictly by position, so this sequence must stay in step with both
       // SELECT lists above.
       String owner = rs.getString(i++);
       String pName =  rs.getString(i++);
       current.m_program = pName==null?"":pName;
       // The program is stored owner-qualified, e.g. owner HR and name P1 give "HR.P1", which
       // initializeProgramArgument later splits again at the first dot.
       if(owner != null && !owner.equals(""))
       {
          current.m_program = owner + "." + current.m_program;
       }

       String action = rs.getString(i++);
       current.m_action = action==null?"":action;

       String actionType = rs.getString(i++);
       current.m_actionType = actionType==null?"":actionType;
       // setAction fills m_cmdType and the action field for the type; the m_programType it sets is
       // replaced by the checks further down.
       setAction(current, current.m_actionType, current.m_action);

       // getInt yields 0 for a SQL NULL under JDBC, so a missing argument count becomes "0".
       int argNum = rs.getInt(i++);
       current.m_argNum= argNum + "";

       String stype = rs.getString(i++);
       current.m_scheduleType = stype==null?"":stype;

       String sowner = rs.getString(i++);
       sowner = (sowner==null)?"":sowner;

       String sname = rs.getString(i++);
       sname = (sname==null)?"":sname;
       current.m_scheduleName = sname;
       // The schedule name is owner-qualified the same way; the bare sowner and sname are kept for
       // the window lookups.
       if(!sowner.equals(""))
       {
          current.m_scheduleName = sowner + "." + current.m_scheduleName;
       }
       String rinterval = rs.getString(i++);
       rinterval = (rinterval==null)?"":rinterval;

       Timestamp startDate = rs.getTimestamp(i++);
       String startTZ = rs.getString(i++);
       Timestamp endDate = rs.getTimestamp(i++);
       String endTZ = rs.getString(i++);

       String lastStartTZ = rs.getString(i++);

       current.m_startDate = "";
       // A start date is shown as the locale-formatted timestamp followed by its zone, e.g. an
       // offset "+05:30" that isRegionTimeZone rejects becomes "GMT +05:30"; with no start date
       // the text stays empty.
       if(startDate != null)
       {
          current.m_startDate = NLSUtil.getFormattedDate(getLocale(), startDate);
          if(startTZ != null)
          {
             if(!ScheduleBean.isRegionTimeZone(startTZ))
               startTZ = "GMT " + startTZ;
             current.m_startDate += " " + startTZ;
          }
       }

       current.m_endDate = "";
       if(endDate != null)
       {
          current.m_endDate = NLSUtil.getFormattedDate(getLocale(), endDate);
          if(endTZ != null)
          {
             if(!ScheduleBean.isRegionTimeZone(endTZ))
               endTZ = "GMT " + endTZ;
             current.m_endDate += " " + endTZ;
          }
       }

       // The last start zone is not stored on the attributes; it is normalised only to serve as
       // the third time zone fallback below.
       if(lastStartTZ != null)
       {
          if(!ScheduleBean.isRegionTimeZone(lastStartTZ))
            lastStartTZ = "GMT " + lastStartTZ;
       }

       int sint = rs.getInt(i++);
       // The limit arrives in minutes with -1 for no limit, which is shown as an empty string; max
       // runs, max failures and job weight below use the same -1 rule.
       current.m_scheduleLimit = (sint==-1)?"":(sint + "");

       current.m_jobClass = rs.getString(i++);
       current.m_jobComment = rs.getString(i++);

       current.m_priority = rs.getInt(i++) + "";
       current.m_enabled = rs.getString(i++);

       sint = rs.getInt(i++);
       current.m_maxRuns = (sint==-1)?"":(sint + "");
       sint = rs.getInt(i++);
       current.m_maxFailues = (sint==-1)?"":(sint + "");

       current.m_loggingLevel = getLogLevel(rs.getString(i++));

       sint = rs.getInt(i++);
       current.m_jobWeight = (sint==-1)?"":(sint + "");

       current.m_instStick = rs.getString(i++);

       String stop = rs.getString(i++);
       // A null stop_on_window_close leaves m_stopWinExit at its earlier value; otherwise only the
       // exact text TRUE sets it to true.
       if(stop != null)
       {
           current.m_stopWinExit = "TRUE".equals(stop);
       }

       current.m_persistent = rs.getString(i++);

       current.m_restartable = rs.getString(i++);

       // The program type is decided again from what was read: an action type gives "2", otherwise
       // a program name gives "1", and a job with neither gives "3".
       if(current.m_actionType != null &&!current.m_actionType.equals(""))
       {
          current.m_programType = "2";
       }
       else if(current.m_program != null &&!current.m_program.equals(""))
       {
          current.m_programType = "1";
       }
       else
       {
          current.m_programType = "3";
       }

       if("NAMED".equals(current.m_scheduleType) && is10beta)
       {
           current.m_uiScheduleType = "3";
           current.m_isWindow = false;

           if("SYS".equals(sowner))
           {
              current.m_isWindow = DBJobInitializer.checkWindow(con, sname);
              if(current.m_isWindow)
              {
                  // A matched window moves the qualified name into m_windowName, clears the
                  // schedule name and switches the UI schedule type to the window code "4".
                  current.m_windowName = current.m_scheduleName;
                  current.m_scheduleName = "";
                  current.m_uiScheduleType = "4";
              }
              else
              {
                 current.m_isWindowGroup = checkWindowGroup(con, sname);
                 if(current.m_isWindowGroup)
                 {
                     current.m_windowName = current.m_scheduleName;
                     current.m_scheduleName = "";
                     current.m_uiScheduleType = "4";
                 }
              }
           }
       }
       else
       if("NAMED".equals(current.m_scheduleType))
       {
         // The UI schedule codes used here are "3" for a named schedule, "4" for a window or
         // window group, "2" for a PL/SQL expression and "1" for every other type.
         current.m_uiScheduleType = "3";
       }
       else
       if("WINDOW".equals(current.m_scheduleType))
       {
         current.m_isWindow = true;
         current.m_isWindowGroup = false;
         current.m_windowName = current.m_scheduleName;
         current.m_scheduleName = "";

         current.m_uiScheduleType = "4";
       }
       else
       if("WINDOW_GROUP".equals(current.m_scheduleType))
       {
         current.m_isWindow = false;
         current.m_isWindowGroup = true;
         current.m_windowName = current.m_scheduleName;
         current.m_scheduleName = "";

         current.m_uiScheduleType = "4";
       }
       else
       if("PLSQL_EXPR".equals(current.m_scheduleType))
       {
         // A PL/SQL expression schedule gets its own code; ONCE, NOW, CALENDAR_STRING and an
         // unmatched empty type all fall to "1".
         current.m_uiScheduleType = "2";
       }
       else
       {
         current.m_uiScheduleType = "1";
       }

       // Only inline schedules feed the ScheduleBean; named schedules, windows and window groups
       // keep their settings elsewhere.
       if(!"NAMED".equals(current.m_scheduleType) &&
          !"WINDOW".equals(current.m_scheduleType) &&!"WINDOW_GROUP".equals(current.m_scheduleType))
       {

           String scheduleType = "now";
           String repeatType = "byMinutes";
           String repeatUntilType = "indefinite";

           // A ONCE schedule or an empty repeat interval is treated as one run only; anything else
           // starts as repeating by minutes.
           if("ONCE".equals(current.m_scheduleType)
                 || (rinterval == null || rinterval.equals("")))
           {
              repeatType = "oneTimeOnly";
           }

           GregorianCalendar startCal = null;
           // A start date switches the schedule from running now to running later and is copied
           // into a calendar for the bean.
           if(startDate != null)
           {
              scheduleType = "later";
              startCal = new GregorianCalendar();
              startCal.setTime(startDate);
           }

           GregorianCalendar endCal = null;
           // An end date switches the repeat-until mode from indefinite to custom; without one
           // endCal stays null and is passed on as is.
           if(endDate != null)
           {
              repeatUntilType = "custom";
              endCal = new GregorianCalendar();
              endCal.setTime(endDate);
           }

           String rInterval = "";
           // A PL/SQL expression interval is kept only in m_repeatInterval and the bean receives
           // an empty interval, while a calendar string goes both to m_repeatIntervalCal and to
           // the bean.
           if("PLSQL_EXPR".equals(current.m_scheduleType))
           {
                current.m_repeatInterval = rinterval;
           }
           else
           {
                current.m_repeatIntervalCal = rinterval;
                rInterval = rinterval;
           }

           // The zone passed to the bean is the first non-null of the start, end and last start
           // zones, already GMT-prefixed where applicable, with the bean's default as the final
           // fallback.
           String tzStr = null;
           if(startTZ != null)
            tzStr = startTZ;
           if(tzStr == null)
           {
              if(endTZ != null)
                 tzStr = endTZ;
           }
           if(tzStr == null)
           {
              if(lastStartTZ != null)
                 tzStr = lastStartTZ;
           }
           if(tzStr == null)
           {
             tzStr = current.m_scheduleBean.getDefaultTimeZone();
           }

           // The last argument is false, matching the trailing note about internals.
           current.m_scheduleBean.init(scheduleType, repeatType,
                                       repeatUntilType,
                                       tzStr,
                                       startCal, endCal,
                                       rInterval,
                                       false); // no init internals


           // The show-start-time value is read only after init so that it reflects the schedule
           // just loaded, and it is then used for both timestamp expressions.
           boolean showStartTime = current.m_scheduleBean.getShowStartTime();

           current.m_startDateExpr = ScheduleBean.createToTIMESTAMPTZStr(startCal, startTZ, true, showStartTime);
           current.m_endDateExpr = ScheduleBean.createToTIMESTAMPTZStr(endCal, endTZ, true, showStartTime);
       }
    }
    catch(SQLException e)
    {
      throw new AdminObjectException("Failed initialize Job object: " + e.getMessage());
    }

  }

    /**
     Initializes a DBJob's arguments with attributes supplied.
     @param attribute Job attributes and state.
     @param con Database connection.
     @exception AdminObjectException
    */
  private void initializeArgument(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      JobAttributes current = (JobAttributes)attribute;
      int i = 1;
      if(con == null)
        throw new SQLException();

      // NVL turns a missing position into -1, so such arguments sort ahead of positioned ones; the
      // owner column is selected but the row decoder does not read it.
      stmt = con.prepareStatement("SELECT argument_name, NVL(argument_position, -1) ap, argument_type, value, owner "+
                                  "FROM  all_scheduler_job_args WHERE owner = ? AND job_name = ? order by ap");
      ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);

      stmt.setString(i++, current.m_schemaName);
      stmt.setString(i++, current.name);

      result = stmt.executeQuery();

      // Each row becomes one entry appended to m_progArgList in position order; a job without
      // arguments leaves the list unchanged.
      while(result != null && result.next())
      {
          initializeArgument(con, result, current);
      }
    }
    catch(SQLException e)
    {
      throw new AdminObjectException("Failed initialize Job object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

    /**
     Initializes a DBJob's argument info with attributes supplied in the passed
     ResultSet.
     @param con Database connection.
     @param result ResultSet containing info to be initialized.
     @param current Job attributes and state.
     @exception AdminObjectException
    */
  private void initializeArgument(EMConnection con, ResultSet result, JobAttributes current)
                                                             throws AdminObjectException
  {
    int i=1;
    String val;
    try
    {
       // Each job argument becomes a row keyed by name, order, type and argVal, with nulls stored
       // as empty strings.
       DictionaryData oneRow = new DictionaryData();

       val = result.getString(i++);
       val = (val==null)?"":val;
       oneRow.put("name", val);

       int ival = result.getInt(i++);
       // Position -1, meaning no position, is stored as an empty order so the matching in the
       // program loader falls back to the name.
       val = (ival==-1)?"":(ival + "");
       oneRow.put("order", val);

       val = result.getString(i++);
       val = (val==null)?"":val;
       oneRow.put("type", val);

       val = result.getString(i++);
       val = (val==null)?"":val;
       oneRow.put("argVal", val);

       // These values were set on the job itself, so the row is marked as not using the program
       // default.
       oneRow.put("use_default", "FALSE");

       current.m_progArgList.addItem(oneRow);
    }
    catch(SQLException e)
    {
      throw new AdminObjectException("Failed initialize Job arguments: " + e.getMessage());
    }
  }

    /**
     Initializes a corresponding program arguments with attributes
     supplied. Normally, if corresponding program exists, the program arguments
     will show up. However, it is possible that program does not exist
     
     @param attribute Job attributes and state.
     @param con Database connection.
     @exception AdminObjectException
    */
  private void initializeProgramArgument(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      JobAttributes current = (JobAttributes)attribute;
      int i = 1;
      if(con == null)
        throw new SQLException();

      // if the program does not exist return
      if(current.m_program == null)
      {
         return;
      }

      // The program text is split at the first dot into schema and name; with no dot the name
      // stays empty and the schema stays the job's own.
      int index = current.m_program.indexOf('.');
      String name = "";
      String schema = current.m_schemaName;
      if(index > -1)
      {
          schema = current.m_program.substring(0, index);
          name   = current.m_program.substring(index+1);
      }

      // A SQLException from this query is ignored by the catch below, so a missing or unreadable
      // program leaves only the job's own arguments in the list.
      stmt = con.prepareStatement("SELECT argument_name, NVL(argument_position, -1) ap, argument_type, default_value "+
                                  "FROM  all_scheduler_program_args WHERE program_name = ? AND owner = ? order by ap");
      ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);

      stmt.setString(i++, name);
      stmt.setString(i++, schema);

      result = stmt.executeQuery();

      // Each program argument is either merged into a matching job argument row or appended as a
      // new row.
      while(result != null && result.next())
      {
          initializeProgramArgument(con, result, current);
      }
    }
    catch(SQLException e)
    {
      // ignore exception if program does not exist
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

    /**
     Initializes a DBJob's program argument world with attributes supplied in the passed
     ResultSet.
     @param con Database connection.
     @param result ResultSet containing info to be initialized.
     @param current Job attributes and state.
     @exception AdminObjectException
    */
  private void initializeProgramArgument(EMConnection con, ResultSet result, JobAttributes current)
                                                                              throws AdminObjectException
  {
    int i=1;
    String val;
    try
    {
       val = result.getString(i++);
       val = (val==null)?"":val;
       String name = val;

       int iorder = result.getInt(i++);
       String order = (iorder==-1)?"":(iorder + "");

       val = result.getString(i++);
       val = (val==null)?"":val;
       String type = val;

       val = result.getString(i++);
       val = (val==null)?"":val;
       String argVal = val;

       // see if one exist already
       int size = 0;
       // The number of existing entries is taken from getMax; the scan covers only rows present
       // before this program argument is processed.
       if(current.m_progArgList != null)
       {
          size = current.m_progArgList.getMax();
       }

       DictionaryData findRow = null;
       for(int j=0; j<size; j++)
       {
          DictionaryData clist = (DictionaryData)current.m_progArgList.getItem(j);

          String pname = (String)clist.selectValue(null, "name");
          String porder = (String)clist.selectValue(null, "order");
          
          // A row with a name is matched only by name; a nameless row is matched by position text,
          // e.g. order "2" matches program position 2.
          if(pname != null && !pname.equals(""))
          {
             if(pname.equals(name))
             {
               findRow = clist;
               break;
             }
          }
          else if(porder != null && !porder.equals(""))
          {
             if(porder.equals(order))
             {
               findRow = clist;
               break;
             }
          }
       }

       // A matched row gains the declared type and default value and stays marked as explicitly
       // set by the job.
       if(findRow != null)
       {
          findRow.put("type", type);
          findRow.put("defVal", argVal);
          findRow.put("use_default", "FALSE");
       }
       else
       {
          // An argument the job does not set becomes a new row flagged to use the program default,
          // holding that default under defVal.
          DictionaryData oneRow = new DictionaryData();
          oneRow.put("name", name);
          oneRow.put("order", order);
          oneRow.put("type", type);
          oneRow.put("defVal", argVal);
          oneRow.put("use_default", "TRUE");

          current.m_progArgList.addItem(oneRow);
       }
    }
    catch(SQLException e)
    {
      throw new AdminObjectException("Failed initialize Job arguments: " + e.getMessage());
    }
  }

    /**
     Set the various m_action values
     @param attribute Job attributes and state.
     @param type Job action type.
     @param action Job action.
    */
  private void setAction(Attributes attribute, String type, String action)
  {
    JobAttributes current = (JobAttributes)attribute;

    // Each recognised job type stores the action in its own field and sets command code "2", "3"
    // or "4"; every other type, null included, is treated as a named program with code "1".
    if("PLSQL_BLOCK".equals(type))
    {
       current.m_programType = "2";
       current.m_plsql = action;
       current.m_cmdType = "2";
    }
    else
    if("STORED_PROCEDURE".equals(type))
    {
       current.m_programType = "2";
       current.m_sp = action;
       current.m_cmdType = "3";
    }
    else
    if("EXECUTABLE".equals(type))
    {
       current.m_programType = "2";
       current.m_exe = action;
       current.m_cmdType = "4";
    }
    else
    {
       current.m_programType = "1";
       current.m_cmdType = "1";
    }
  }
}
