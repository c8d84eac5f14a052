/*
 * Holds the settings of one database job request against an Oracle target and submits it to the
 * job system. The four-argument initialize is the usual entry point: it stores the target and
 * repository connections, draws a job sequence number, reads the instance status and version,
 * loads the target's Oracle home, host, SID and port from the repository, and resets the schedule
 * to a one-time run. The isDB... checks all compare the stored version string number by number, so
 * they depend on the status read having succeeded. submitJob collects the targets, parameters,
 * name, schedule and credentials from overridable methods, schedules the job and commits, or rolls
 * back on any failure. Subclasses supply the job type, script, parameters, a large parameter and
 * credentials through the hook methods, whose base versions return defaults or null.
 */
package oracle.sysman.emo.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/** A java class for a database job request object used for
  * DB job submission programs.
**/

public class DBJobObject 

{
  /**
   * Shared by every instance and by the static methods _printMesg and isJobNameUnique, all under
   * the "em.jobs" category.
   */
  private static final Category m_logger = Category.getInstance(
    "em.jobs"
  );




  /**
   * submitJob builds its ScheduleData from this bean. The four-argument initialize resets it to a
   * one-time run starting now, overwriting any schedule set earlier.
   */
  ScheduleBean            m_scheduleBean; // Job Schedule
  private static String IMMEDIATE = "Immediately";
  /**
   * A value of -1 means no repository sequence number was obtained, and getUniqueJobName then
   * leaves the numeric suffix off the name. Only the four-argument initialize sets it, and only
   * when a repository connection was given.
   */
  private int             m_nextID = -1;

  // Instance Variables
  private String           m_jobDesc; // Job Description
  private String           m_jobName; // Job Name
  private String           m_jobId;   // Job Id
  private String           m_execId;   // Execution Id
  /**
   * Only getJobSchedule reads this string. submitJob schedules from m_scheduleBean, not from this
   * value.
   */
  private String           m_jobSchedule = IMMEDIATE;   // Job Schedule
  
  /**
   * The constructor sets this to the current time. setStartDate replaces only the date part, and
   * the hour, minute and AM/PM setters change the time fields one at a time.
   */
  private GregorianCalendar m_startTime = null;

  private String           m_emUserName;
  private String           m_hostUserName;
  private String           m_hostPassword;
  private String           m_targetUserName;
  private String           m_targetPassword;
  private String           m_targetRole; 
  
  
  // Instance Variables
  protected String               m_dbStatus = "DOWN";
  protected String               m_instanceName;
  protected String               m_dbVersion;
  /**
   * These defaults stay in place if initDBMode fails or its query returns no row.
   */
  private   String               m_alMode = "NOARCHIVELOG";
  private   String               m_dbName = "";
  /**
   * Stays 0 until initDBMode reads the dbid from v$database.
   */
  protected long                 m_dbid = 0L; 
  private   boolean              m_flashbackOn = false;
  private   String               m_controlfileType = "";

  /**
   * The first three target fields come from initialize. setOracleHome fills m_oracleHome,
   * m_targetGUID, m_host, m_sid and m_port from repository properties, and getPerlScript writes
   * m_oracleHome and m_sid into the script.
   */
  protected String               m_targetName;
  protected String               m_oracleHome;
  protected String               m_targetType;
  protected String               m_targetGUID;
  protected String               m_host;
  protected String               m_sid;
  protected String               m_port;

  //Connection
  
  protected EMConnection         m_targetConn = null;
  /**
   * Receives both EMConnection values (through setRepositoryConnection and initialize) and plain
   * OracleConnection values (through setRepConnection).
   */
  protected OracleConnection     m_repConn = null;
  
  /**
   * Starts true and is cleared only by initDBStatus, when checkSysPrivs reports the connection
   * lacks the privilege.
   */
  protected boolean              m_hasSysPriv = true;

  // For navigation
  public  ArrayList             prevPageIndices;
  /**
   * One-based. getSelectedIndex converts it to a zero-based index.
   */
  int                           pageSequence = 1;

  private Locale                m_locale = Locale.getDefault();
  

  /**
   * Creates an empty request with a fresh schedule bean and a start time of now. No connection is
   * set, so the connection-based methods need initialize or the connection setters to run first.
   */
  public DBJobObject() 
  {
    prevPageIndices = new ArrayList();
    m_scheduleBean  = new ScheduleBean();
    m_startTime     = new GregorianCalendar();
  }


  /**
   * Reads the instance row with no privilege check and sets only the target connection. On an
   * SQLException or an empty result, the status, instance name and version keep their previous
   * values.
   */
  public void initialize(EMConnection conn)
  {
	m_targetConn = conn;

	PreparedStatement  stmt = null;
	ResultSet  result = null;
	try
        {
           // The version read here drives every isDB... check and the query choice in initDBMode.
           stmt = m_targetConn.prepareStatement("select status, instance_name, version from v$instance");
           result = stmt.executeQuery();
	   if (result.next())
	   {
	     m_dbStatus = result.getString(1); 
	     m_instanceName = result.getString(2); 
	     m_dbVersion = result.getString(3);
	   }
        }
	catch(SQLException e)
        {
          m_logger.error("DBJobObject.initialize() SQLException: " + e);
        }
        finally
        {
          JDBCUtil.close(stmt, result);
        }
  }
        
  /**
   * Returns at once when no target connection is set.
   */
  public void initDBStatus()
  {
     if (m_targetConn == null) return;

      PreparedStatement  stmt = null;
      ResultSet  result = null;
      try
      {
          // check the super user role

          if(!m_targetConn.checkSysPrivs())
          {
             m_dbStatus = "OPEN";
            
             // Remember that we don't have sysdba
             m_hasSysPriv = false;

             // Returning here leaves m_dbVersion unread. With a null version, compareVersion
             // throws on trim(), compareDBVersionTo catches it and returns -1, and every isDB...
             // check is then false.
             return;
          }

         // now get the instance status and version information 
         stmt = m_targetConn.prepareStatement("select status, instance_name, version from v$instance");
         result = stmt.executeQuery();
         if (result.next())
         {
             m_dbStatus = result.getString(1); 
             m_instanceName = result.getString(2); 
             m_dbVersion = result.getString(3);
         }
      }
      catch(SQLException e)
      {
           m_logger.error("DBJobObject.initDBStatus() SQLException: " + e);
      }
      finally
      {
          JDBCUtil.close(stmt, result);
      }
  }

  /**
   * Expects m_targetConn to be set, because only SQLException is caught here. The flashback_on
   * column is queried only when the version compares as 10 or higher. An unknown version compares
   * as -1, so it takes the older query without that column.
   */
  public void initDBMode()
  {
      PreparedStatement    stmt = null;
      ResultSet   rs = null;
       
      try
      {
     
         if (isDB10orHigher())
         { 
           stmt = m_targetConn.prepareStatement
             ("SELECT log_mode, dbid, name, flashback_on, controlfile_type from v$database");
           rs = stmt.executeQuery();

           if (rs.next())
           {
             m_alMode = rs.getString(1);
             m_dbid   = rs.getLong(2);
             m_dbName = rs.getString(3); 
             // Any value other than the exact string "YES" leaves flashback off.
             m_flashbackOn = rs.getString(4).equals("YES");
             m_controlfileType = rs.getString(5);  
           }
         }
         else
         {   
           stmt = m_targetConn.prepareStatement
             ("SELECT log_mode, dbid, name, controlfile_type from v$database");
           rs = stmt.executeQuery();

           if (rs.next())
           {
             m_alMode = rs.getString(1);
             m_dbid   = rs.getLong(2);
             m_dbName = rs.getString(3); 
             m_controlfileType = rs.getString(4);  
           }
         }
   
         stmt.close();
      }
      catch(SQLException e)
      {
          m_logger.error("DBJobObject.initDBMode() SQLException: " + e);
      } 
      finally
      { 
          JDBCUtil.close(stmt, rs);
      }
  }
        
  /**
   * The order matters: both connections are stored before getNextID and setOracleHome use the
   * repository connection, and the target name and type are set before setOracleHome reads them.
   * The schedule reset comes last.
   */
  public void initialize(
    EMConnection conn,   // Target DB Connection
    EMConnection repConn,
    String            targetName,    // Target Instance Name
    String            targetType     // Target Instance Type
  ) 
  {
    // Initialize job object and set scheduling to now
    m_targetConn = conn; 
    m_repConn = repConn;
    
    if (m_repConn != null)
    {
      // Each call uses up one sequence value. If the query fails, m_nextID stays -1 and generated
      // job names carry no numeric suffix.
      m_nextID = getNextID();
    }

    m_targetName = targetName; 
    m_targetType = targetType;
    
    // Initialize the Target DB instance status
    initDBStatus();

    if (m_repConn != null)
    {
      setOracleHome(m_targetName, m_targetType);
    }

    // Puts the schedule back to a single run starting now on every initialize, whatever schedule
    // was set before.
    m_scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
    m_scheduleBean.set5MinuteAccuracy();
  }

  public void setRepositoryConnection(EMConnection repConn) 
  {
    m_repConn = repConn;
  }
  
  public OracleConnection getRepositoryConnection()
  {
      return m_repConn;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getDbStatus()
  {
    return m_dbStatus;
  }

  public void setDbStatus(String value)
  {
    m_dbStatus = value;
  }

  public String getAlMode()
  {
    return m_alMode;
  }

  public void setAlMode(String value)
  {
    m_alMode = value;
  }

  public String getDbName()
  {
    return m_dbName;
  }

  public void setDbName(String name)
  {
    m_dbName = name;
  }

  public boolean getFlashbackOn()
  {
    return m_flashbackOn;
  }
 
  public String getControlfileType()
  {
    return m_controlfileType;  
  } 

  private static final String TNS_DESC_NO_OH = 
      "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})(SERVER=DEDICATED)))";
  /**
   * MessageFormat fills in {0} with the host, {1} with the port and {2} with the SID. For example,
   * "h1", "1521" and "orcl" give (HOST=h1)(PORT=1521) and (SID=orcl). The arguments are strings,
   * so the port is inserted as given, without number formatting.
   */
  public String getTNSDescriptor( String host, String port, String sid )
  {
    Object args[] = { host, port, sid };
    return MessageFormat.format( TNS_DESC_NO_OH, args );
  }

  public ScheduleBean getJobScheduleBean()
  {
    return m_scheduleBean;
  }

  public boolean isDB80orHigher()
  {
    return compareDBVersionTo("8.0") >= 0;
  }

  public boolean isDB805orHigher()
  {
    return compareDBVersionTo("8.0.5") >= 0;
  }

  public boolean isDB813orHigher()
  {
    return compareDBVersionTo("8.1.3") >= 0;
  }

  public boolean isDB815orHigher()
  {
    return compareDBVersionTo("8.1.5") >= 0;
  }

  public boolean isDB817orHigher()
  {
    return compareDBVersionTo("8.1.7") >= 0;
  }

  public boolean isDB817()
  {
    return compareDBVersionTo("8.1.7") == 0;
  }

  public boolean isDB901orHigher()
  {
    return compareDBVersionTo("9.0.1") >= 0;
  }

  public boolean isDB901()
  {
    return compareDBVersionTo("9.0.1") == 0;
  }

  public boolean isDB92orHigher()
  {
    return compareDBVersionTo("9.2") >= 0;
  }
  
  public boolean isDB10orHigher()
  {
    return compareDBVersionTo("10.0") >= 0;
  }
  
  /**
   * Any exception, such as a null version or a non-numeric part, is logged and gives -1, so an
   * unknown version always counts as older than the argument.
   */
  public int compareDBVersionTo(String version)
  {
    try
    {
      return compareVersion(m_dbVersion, version);
    }
    catch (Exception e)
    {
      m_logger.error("DBJobObject compareDBVersionTo(): " + e);
      return -1;
    }
  }
  
  protected int compareVersion(String v1, String v2)
  {
    int compareValue = 0;

    String separator = new String(".");
    StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
    StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);
    
    int value1, value2;
    
    while (version1.hasMoreTokens() && version2.hasMoreTokens())
    {
      value1 = Integer.parseInt(version1.nextToken());
      value2 = Integer.parseInt(version2.nextToken());
      
      if (value1 < value2)
      {
        compareValue = -1;
        break;
      }
      else if (value1 > value2)
      {
        compareValue = 1;
        break;
      }
    }
    
    return compareValue;
  }
  
  public EMConnection getTargetConnection()
  {
    return m_targetConn;
  }

  public OracleConnection getRepConnection()
  {
    return m_repConn;
  }

  public void setRepConnection(OracleConnection conn)
  {
    m_repConn = conn; 
  }

  public void setEMUserName(String userName)  
  {
     m_emUserName = userName;
  }

  public String getEMUserName()
  {
      return m_emUserName;
  } 

  public void setHostUserName(String userName)  
  {
     m_hostUserName = userName;
  }

  public String getHostUserName()
  {
      return m_hostUserName;
  } 

  public void setHostPassword(String password)  
  {
     m_hostPassword = password;
  }

  public String getHostPassword()
  {
      return m_hostPassword;
  } 

  /**
   * Returns a ten-asterisk mask whenever a host password is set, and the empty string when it is
   * null or empty, so the stored password is never handed out here.
   */
  public String getSecretHostPassword()
  {
    if ((m_hostPassword != null) && (!(m_hostPassword.equals(""))))
    {
      return "**********";
    }
    else
    {
      return "";
    }
  }

  /**
   * A value equal to the mask, or null, is ignored, so submitting the masked value back keeps the
   * real password. An empty string is accepted and clears the password.
   */
  public void setSecretHostPassword(String hostPassword)
  {
      if ((hostPassword != null) && (!(hostPassword.equals("**********"))))
      {
          setHostPassword(hostPassword);
      }
  }

  public void setTargetUserName(String name)
  {
     m_targetUserName = name;
  }

  public String getTargetUserName()
  {
      return m_targetUserName;
  } 

  public void setTargetPassword(String pwd)
  {
     m_targetPassword = pwd;
  }

  public String getTargetPassword()
  {
      return m_targetPassword;
  }

  public void setTargetRole(String role)
  {
     m_targetRole = role;
  }

  public String getTargetRole()
  {
      return m_targetRole;
  } 

  public int getPageSequence()
  {
      return pageSequence;
  }

  public void setPageSequence(int pageSeq)
  {
      pageSequence = pageSeq;
  }

  /**
   * Converts the one-based page sequence to a zero-based index. For example, sequence 3 gives
   * index 2.
   */
  public int getSelectedIndex()
  {
      return (pageSequence - 1);
  }

  public void setSelectedIndex(int index)
  {
      ;
  }

  public int getMaxPageSequence()
  {
      return pageSequence;
  }

  /**
   * With no sequence value (m_nextID is -1) the id is ignored and the name is prefix_target.
   * Otherwise the id is left-padded to six digits, e.g. 42 gives "000042". An id of six or more
   * digits is kept whole.
   */
  protected String getUniqueJobName(String prefix, int id)
  {
     if (m_nextID == -1)
     {
        // Make the job name unique for this database even if the repository
        // is down

        return prefix + "_" + m_targetName;
     }
     else
     {

         String idStr = "" + id;
         String jobID = "000000";
         // For example, id 1234 has four digits, so "000000".substring(0, 2) adds "00" and gives
         // "001234". An id of 1234567 is used as it is.
         jobID = idStr.length() >= 6 ? idStr : jobID.substring(0, 6 - idStr.length()) + idStr; 

         return prefix + "_" + m_targetName + "_" + jobID;
     }
  }

  public void setJobDescription(String desc) 
  {
    m_jobDesc = desc;
  }

  public String getJobDescription() 
  {
    return m_jobDesc;
  }

  public void setJobName(String jobName) 
  {
    m_jobName = jobName;
  }

  /**
   * Builds the name on first use and caches it in uppercase. For example, with target "orcl" and
   * sequence 42, the base type gives "SQLSCRIPT_ORCL_000042". submitJob fills an empty name
   * through the two-argument getJobName, which does not uppercase, so the letter case of the
   * stored name depends on which path runs first.
   */
  public String getJobName() 
  {
    if ((m_jobName == null) || (m_jobName.trim().length() == 0))
      m_jobName = getUniqueJobName(getJobType(), m_nextID).toUpperCase();
      
    return m_jobName;
  }

  /**
   * Shares m_jobName with setJobName. Unlike getJobName, getDBJobName returns the stored value as
   * it is and never generates one.
   */
  public void setDBJobName(String jobName) 
  {
    m_jobName = jobName;
  }

  public String getDBJobName() 
  {
    return m_jobName;
  }

  public void setJobId(String jobId) 
  {
    m_jobId = jobId;
  }

  public String getJobId() 
  {
    return m_jobId;
  }
  
  public void setExecId(String execId) {

    m_execId = execId;
  }

  public String getExecId() {

    return m_execId;
  }

  public void setJobSchedule(String schedule) 
  {
    m_jobSchedule = schedule;
  }

  public String getJobSchedule() 
  {
    return m_jobSchedule;
  }

  /**
   * Parses the value as a MEDIUM-style date in this object's locale and copies only the year,
   * month and day into the calendar, keeping its time of day. If the value does not parse, the
   * error is logged and the calendar is left unchanged.
   */
  protected void setDate(String value, GregorianCalendar calendar)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("GEOLIU_TEST:date in setStartDate!");
    }
    DateFormat df = DateFormat.getDateInstance (DateFormat.MEDIUM, getLocale());
    try
    {
      Date date = df.parse(value);
      GregorianCalendar c = new GregorianCalendar();
      c.setTime(date);
      calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
      calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
      calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("GEOLIU_TEST:date finished setStartDate");
      }
    }
    catch (ParseException e)
    {
      m_logger.error("Parse exception in DBJobObject: " + e);
    }
  }

  /**
   * Formats the date in the same MEDIUM style and locale that setDate parses, so the output can be
   * read back by setDate.
   */
  protected String getDate(GregorianCalendar calendar)
  {
    Date date = calendar.getTime();
    DateFormat df = DateFormat.getDateInstance (DateFormat.MEDIUM, getLocale());
    return df.format(date);
  }

  protected String getTime(GregorianCalendar calendar)
  {
    Date date = calendar.getTime();
    DateFormat df = DateFormat.getTimeInstance (DateFormat.LONG, getLocale());
    return df.format(date);
  }

  public void setStartDate(String value)
  {
    setDate(value, m_startTime);
  }

  public String getStartDate()
  {
    return getDate(m_startTime);
  }

  /**
   * Calendar.HOUR is the 12-hour field, with values 0–11, and AM/PM is set separately through
   * setStartTimeAmPm. A non-numeric value throws NumberFormatException to the caller.
   */
  public void setStartTimeHour(String value)
  {
    m_startTime.set(
      Calendar.HOUR, 
      Integer.parseInt(value));
  }

  /**
   * Pads the hour to two digits. For example, 7 becomes "07", and 12 o'clock, which the HOUR field
   * holds as 0, is shown as "00".
   */
  public String getStartTimeHour()
  {
    String value = Integer.toString(m_startTime.get(Calendar.HOUR));
    if (value.length() == 1)
    {
      value = "0" + value;
    }
    return value;
  }

  public void setStartTimeMinute(String value)
  {
    m_startTime.set(
      Calendar.MINUTE, 
      Integer.parseInt(value));
  }
  
  public String getStartTimeMinute()
  {
    String value = Integer.toString(m_startTime.get(Calendar.MINUTE));
    if (value.length() == 1)
    {
      value = "0" + value;
    }
    return value;
  }

  /**
   * Only the exact lowercase "pm" selects PM. Any other string, including "PM", selects AM.
   */
  public void setStartTimeAmPm(String value)
  {
    if (value.equals("pm"))
    {
      m_startTime.set(Calendar.AM_PM, 1);
    }
    else
    {
      m_startTime.set(Calendar.AM_PM, 0);
    }
  }

  public String getStartTimeAmPm()
  {
    if (m_startTime.get(Calendar.AM_PM) == 1)
    {
      return "pm";
    }
    else
    {
      return "am";
    }
  }

  /**
   * Stores the caller's calendar object itself, so the later start-time setters change that same
   * object.
   */
  public void setStartTime(GregorianCalendar st) 
  {
    m_startTime = st;
  }

  public GregorianCalendar getStartTime() 
  {
    return m_startTime;
  }

  /** This method gets the complete perl script to be submitted
   *  before submitting to server. The scripts include common
   *  part and plus the database job dependent part.

  * @exception This exception includes all the database exceptions

  * */

  public String getPerlScript()
    throws Exception
  { 
    // Wraps the subclass script in an environment header. The require line runs before the
    // assignments below it, so it uses the ORACLE_HOME already in the environment. The q'' quoting
    // assigns the target's home and SID, which setOracleHome loaded. If either was never loaded,
    // StringBuffer appends the text "null".
    StringBuffer script = new StringBuffer();
    script.append("require \"$ENV{ORACLE_HOME}/emdw/sysman/admin/scripts/db_job.pl\";\n");
    script.append("\n");    
    script.append("$ENV{ORACLE_HOME} = q'").append(m_oracleHome).append("';\n");
    script.append("$ENV{ORACLE_SID} = q'").append(m_sid).append("';\n");
    script.append(getJobPerlScript());
    
    return script.toString();
  }
  
  /**
   * Base job body. getPerlScript places it after the environment header.
   */
  public String getJobPerlScript()
    throws Exception
  {
    // Get the actual job script portion. This MUST be overrided by
    // each subclass.

    StringBuffer script = new StringBuffer();
    
    script.append("# main procedure for DBJob testing\n");

    script.append("$username = \"system\";\n");
    script.append("$password = \"manager\";\n");
    script.append("$db_status = get_db_status();\n");
    script.append("print \"Database is $db_status\n\";\n");

    return script.toString();
  }
  
  /**
   * Always returns exactly one target, built from the stored name and type. The overload below
   * takes the name from its argument but still uses the stored type.
   */
  public Target[] getTargets()
  {
    Target targets[] = new Target[1];
    targets[0] = new Target(m_targetName, m_targetType); 

    return targets;
  }

  public Target[] getTargets(String targetName)
  {
    Target targets[] = new Target[1];
    targets[0] = new Target(targetName, m_targetType); 

    return targets;
  }

  /**
   * The base version returns only is_rac set to "false". submitJob treats a null array as a
   * failure and returns "".
   */
  public Parameter[] getJobParameters()
      throws Exception
  {
    // Common Parameters 
    int paramCount = 1; 
    Parameter params[] = new Parameter[paramCount];
    int paramIndex = 0;

    params[paramIndex++] = new Parameter("is_rac", "false");

    return params;
  }

  /**
   * Subclass could override this method to use a large input parameter
   * @return The name of the large parameter.
   */
  protected String getLargeJobParameterName()
  {
    // Returning null means submitJob skips the large-parameter write, which needs both this name
    // and the value to be non-null.
    return null;
  }

  /**
   * Subclass could override this method to use a large input parameter
   * @return The value of the large parameter.
   */
  protected String getLargeJobParameterValue()
  {
    return null;
  }
  
  /**
   * Subclass could override this method to use jobs with credentials
   * @return Array of credentials.
   */
  protected JobCredRecord[] getJobOverridenCredentials() throws SQLException
  {
    // submitJob passes this result straight to scheduleJob, so the base version submits the job
    // with null credentials.
    return null;
  }

  /**
   * Used as the job type given to the scheduler and as the prefix of generated job names.
   */
  public String getJobType()
  {
      return "SQLScript";
  }


  /** return the job name alone
    */
  public String getJobName(
    String jobType,
    int         nextID
    )
  {
    return (getUniqueJobName(jobType, nextID));
  }
  
  /**
   * This member function attempts to retrieve the next job ID from the job sequence.
   * It will return -1 on failure.
   */
  public int getNextID()
  {

      // Draws the next value of db_job_sequence from the repository, so every call uses up a
      // number. The result stays -1 when there is no connection or no row, and it is returned as
      // -1 after an SQLException. The finally block still closes the statement in that case.
      OraclePreparedStatement  stmt = null;
      ResultSet                rs = null;

      
      String jobPrefix = getJobType();
      int nextID = -1;
      
      try
      {
        if (m_repConn != null)
        {
         // obtain a new sequence number from db_job_sequence
         stmt = (OraclePreparedStatement)m_repConn.prepareStatement("select db_job_sequence.nextval from dual");
         rs = stmt.executeQuery();
         
         if (rs.next())
            nextID = rs.getInt(1);
        }
      }      
      catch(SQLException e)
      {
          m_logger.error("DBJobObject getNextID SQLException: " + e);
          return nextID;
      }
      finally
      {
          JDBCUtil.close(stmt, rs);
      }
      
      return nextID;
  }

    /**
     * Returns null when there is no repository connection, "" when the parameters are null, and
     * the new job id on success. Other errors are logged and rethrown. Scheduling, the
     * large-parameter write and the commit all run on the one repository connection, so the
     * finally block rolls all of them back together unless the commit itself completed.
     */
    public String submitJob()
        throws Exception
  {
    int result = -1;
    String jobExecIds[] = null;

    if (m_repConn == null)
    {
      m_logger.error("DBJobObject.submitJob: repository connection failure");
    
      return null;
    }

        
    boolean isCommitted = false;
    
    try
    {
    
      Target targets[] = getTargets();
  
      String  jobType = getJobType();
  
      Parameter[] params = getJobParameters();
  
      if (params == null)
      {
          m_logger.error("DBJobObject.submitJob: Null Parameters");
          return ""; 
      }
      
      if (m_jobDesc == null)
      {
          // For the base type this gives "SQLScript Job: ".
          m_jobDesc = new StringBuffer().append(jobType).append(" Job: ").toString();
      }
      
      // Generate Job Name
      
      if ((getDBJobName() == null) || (getDBJobName().trim().equals("")))
        setDBJobName(getJobName(jobType, m_nextID));  
      
      // Create schScheduleData object
      ScheduleData schData = new ScheduleData(m_scheduleBean);
      Schedule schedule = schData.getSchedule();
      
      // Submit the job

      jobExecIds = JobManager.instance().scheduleJob(m_repConn,
                                        m_jobName,
                                        getJobType(),
                                        m_jobDesc,
                                        targets,
                                        params,
                                        schedule,
                                        getJobOverridenCredentials());
      
      // The first element is stored as the job id and the second as the execution id. The
      // large-parameter lookup below needs both.
      m_jobId = jobExecIds[0];
      m_execId = jobExecIds[1];
      
      if (m_logger.isDebugEnabled())
      {
          m_logger.debug("DBJobObject.submitJob jobName: " + m_jobName);
          m_logger.debug("DBJobObject.submitJob jobDesc: " + getJobDescription());
          m_logger.debug("DBJobObject.submitJob jobType: " + getJobType());
          m_logger.debug("DBJobObject.submitJob jobId: " + m_jobId);
          m_logger.debug("DBJobObject.submitJob execId: " + m_execId);
      }
      
      String largeParamName = getLargeJobParameterName();
      String largeParamValue = getLargeJobParameterValue();
      // The CLOB is written before the commit, so it becomes part of the same transaction as the
      // scheduled job. CLOB positions start at 1, so the value is written from the start.
      if (largeParamName != null && largeParamValue != null)
      {
        CLOB largeParam = 
          JobManager.instance().getLargeParameter(m_repConn, m_jobId, m_execId, largeParamName);
        if (largeParam != null)
          largeParam.putString(1, largeParamValue);
        else 
          if (m_logger.isDebugEnabled())
            m_logger.debug("DBJobObject.submitJob: the large input parameter is not in the param list");
      }

      m_repConn.commit();
      isCommitted = true;
      return m_jobId;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      m_logger.error("DBJobObject submitJob Exception: " + e);
      throw e;
    }
    finally
    {
      if (!isCommitted)
        JDBCUtil.forceTransactionRollback(m_repConn); 
    }
   
  } //EOSubmitJob  


  /** Open a connection to the EM repository at the given connect
    * string, as the repository account of the settings, and use it as
    * the repository connection.
  */
  public void connectToDefaultRepository(String connectString)
  {

    OracleConnection         repConn = null;
    
    // The repository user and password come from ConfigManager properties. If the connection
    // fails, the SQLException is only logged, and a null repository connection then replaces any
    // existing one.
    ConnectionFactory   s_connFactory = new ConnectionFactory();
    
    if (m_logger.isDebugEnabled())
    { 
      m_logger.debug(
        "DBJobObject connecting to EM repository at "
        + connectString
        + " ...\n"
        );
      }

      PreparedStatement       stmt = null;

      try
      {
        ConfigManager config = ConfigManager.getInstance(null);
        repConn = (OracleConnection) s_connFactory.createConnection ( connectString,
          config.getProperty("oracle.sysman.eml.mntr.emdRepUser"),
          config.getProperty("oracle.sysman.eml.mntr.emdRepPwd"), null );
      }
      catch (SQLException e)
      {
        m_logger.error("DBJobObject.main SQLException: " + e);
    }
    
    setRepConnection(repConn);  
  
  } /*EOConnectDefaultRepository*/

  public void setOracleHome(String targetName)
  {
     setOracleHome(targetName, m_targetType);
  }

  /** Retrieve the Oracle home, host, SID and port of the target from the
    * repository.  This will be used to set the ORACLE_HOME and
    * ORACLE_SID for the job execution.
  */
  public void setOracleHome(String targetName, String targetType)
  {
      // Each property comes back as its own row, and the target GUID is taken from the OracleHome
      // row. Any property with no row keeps its previous value. Every exception is caught and
      // logged, so a lookup failure leaves the fields as they were.
      OraclePreparedStatement  stmt = null;
      ResultSet                rs = null;
      
      try
      {
          if (m_repConn != null)
          {
              stmt = (OraclePreparedStatement)m_repConn.prepareStatement(
            "select p.property_name, p.property_value, t.target_guid" + 
        " from mgmt_targets t, mgmt_target_properties p" +
            " where t.target_guid = p.target_guid and t.target_name = ?" + 
        " and t.target_type = ? and p.property_name IN ('OracleHome', 'MachineName', 'SID', 'Port')");
              stmt.setString(1, targetName);  // should be unique anyway
          stmt.setString(2, targetType);
     
          rs = stmt.executeQuery();
          while (rs.next())
          {
              String propName = rs.getString(1);
              if (propName.equals("OracleHome"))
              {
            m_oracleHome = rs.getString(2);
            m_targetGUID = rs.getString(3);
          }
          else if (propName.equals("MachineName"))
          {
            m_host = rs.getString(2);
          }
          else if (propName.equals("SID"))
          {
            m_sid = rs.getString(2); 
          }
          else if (propName.equals("Port"))
          {
            m_port = rs.getString(2); 
          }
        }
            stmt.close();
          }
      }
      catch (Exception e)
      {
          m_logger.error("DBJobObject.setOracleHome SQLException:" + e);
      }
      finally
      {
         JDBCUtil.close(stmt, rs);
      }
     
  } /*EOSetOracleHome*/

    /**
     * Writes the message only when debug logging is enabled.
     */
    public static void _printMesg(String mesg)
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug (mesg);
        }
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale(Locale l)
    {
        m_locale = l;
    }
    
    /**
     * Builds a console path with $-separated settings. For example, execution id "E1" gives
     * "/console/jobs/results$ctxType=ctxSummary$execId=E1". If no execution id is set, the path
     * ends in "null".
     */
    public String getJobSummary ()
    {
      StringBuffer url = new StringBuffer();
      
      url.append("/console/jobs/results")
         .append("$ctxType=ctxSummary")
         .append("$execId=").append(getExecId());

      return url.toString();
    }

    /**
     * Compares names without regard to case, since both sides are uppercased, and a null name is
     * checked as the empty string. Returns true only when the count is 0. SQL errors are logged
     * and rethrown to the caller.
     */
    public static boolean isJobNameUnique(OracleConnection repConn, String jobName) throws SQLException
    {
      OraclePreparedStatement  stmt = null;
      ResultSet                rs = null;

      if (jobName == null)
        jobName = "";

      try
      {
        String statement = "SELECT count(*) FROM mgmt_job WHERE upper(job_name) = ?";
        stmt = (OraclePreparedStatement)repConn.prepareStatement(statement);
        stmt.setString(1, jobName.toUpperCase());
      
        rs = stmt.executeQuery();
        while (rs.next())
        {
            int jobNumbers = rs.getInt(1);
            // unique only if no existing job has this name
            if (jobNumbers == 0)
            {
              return true;
            }
        }
      }
      catch(SQLException e)
      {
          m_logger.error("DBJobObject.isJobNameUnique():" + e);
          throw e;
      }
      finally
      {
         JDBCUtil.close(stmt, rs);
      }
      
      return false;
    }
  
}


/* EOF */
