/*
 * Manages advisor tasks for a database target: it holds a lazily built data source of tasks plus
 * the user's current selections, and turns task actions into PL/SQL calls on dbms_advisor and
 * dbms_scheduler over the object's EMConnection. Task and job operations bind their arguments
 * through a shared execute helper, while job creation and rescheduling build the PL/SQL text
 * themselves, doubling single quotes. The selected and default expiration values are cached in
 * fields once read. Localized operation labels come from the AdvisorTasksMsg bundle, which is
 * reloaded whenever the locale changes.
 */
package oracle.sysman.emo.perf.bean.advfrwk;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.TIMESTAMPTZ;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class AdvisorTasksObject extends DBObject
{
  /**
   * Rebuilt by both the constructor and setLocale so labels follow the current locale.
   */
  private ResourceBundle m_bundle    = null;
  /**
   * Label of the chosen action; starts as the localized RESCHEDULE text.
   */
  private String         m_selectedAdvOperation;
  /**
   * Null means the value is read from the selected data source row on the next
   * getSelectedExpiresIn call.
   */
  private String         m_selectedExpiresIn = null;
  /**
   * Null means the value is queried from the database on the next getDefaultExpiresIn call.
   */
  private String         m_defaultExpiresIn = null;
  protected AdvisorTasksDataSource m_advisorTasksDS = null;
  /**
   * Epoch milliseconds of the last refresh; -1 means none yet.
   */
  private long           m_lastUpdatedTime = -1;
  private String m_targetName;
  private String m_targetType;

  private static Category s_log      = Category.getInstance("em.db.perf.advfrwk");

  public AdvisorTasksObject(EMConnection emConn)
  {
    setEMConnection( emConn );

    // Loaded with the locale the object has at construction; a later setLocale call reloads it.
    m_bundle = ResourceBundle.getBundle(AdvisorTasksMsg.class.getName(), getLocale());

    m_selectedAdvOperation = m_bundle.getString("RESCHEDULE"); //NLS-OK
  }

  public void setLocale(Locale l)
  {
    super.setLocale(l);

    // re-initialize the localizable attributes
    m_bundle = ResourceBundle.getBundle(AdvisorTasksMsg.class.getName(), l);

    // Changing the locale also discards any operation the user had selected and restores the
    // localized RESCHEDULE label.
    m_selectedAdvOperation = m_bundle.getString("RESCHEDULE"); //NLS-OK
  }

  public EMObjectInitializer getInitializer()
  {
    return AdvisorTasksInitializer.getInstance();
  }

  public void initializeAll() throws AdminObjectException
  {
    // Refresh the advisor tasks information in the datasource
    try{
      rePopulateAdvisorTasksDS(getEMConnection());
    } catch(SQLException e){
       // Only the message of the SQLException is carried into the AdminObjectException.
       throw new AdminObjectException( e.getMessage() );
    }
  }

  public AdvisorTasksUIDataSource getAdvisorTasksUIDataSource()
  {
    // Goes through the lazy getter, so this works even before initializeAll has populated
    // anything.
    return getAdvisorTasksDataSource().getAdvisorTasksUIDS();
  }

  public AdvisorTasksDataSource getAdvisorTasksDataSource()
  {
    // created lazily on first access
    if (m_advisorTasksDS == null)
    {
      m_advisorTasksDS = new AdvisorTasksDataSource();
    }

    return m_advisorTasksDS;
  }

  //Obtains the start time of the scheduler job.
  private TIMESTAMPTZ getTaskScheduledStartTime(String taskUser, String taskName) throws SQLException
  {
      TIMESTAMPTZ timestampTZ = null;
      PreparedStatement stmt = null;
      OracleResultSet result = null;
    
      try
      {
          // The scheduler job for a task is named ADV_ followed by the task name. start_date is
          // used when set, otherwise last_start_date. The result stays null if no row matches or
          // both columns are null.
          stmt = getEMConnection().prepareStatement ("select nvl(start_date, last_start_date) from dba_scheduler_jobs where owner=? and job_name=concat('ADV_', ?)"); //NLS-OK
          // statement caching is disabled for this query
          ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
          
          stmt.setString(1, taskUser); //NLS-OK
          stmt.setString(2, taskName); //NLS-OK
          
          result = (OracleResultSet) stmt.executeQuery ();
          
          if (result.next()) {
              timestampTZ = result.getTIMESTAMPTZ(1);
          }
      } finally {
          // Runs on success and on failure, so the statement and result set are closed either way.
          JDBCUtil.close(stmt, result);
      }
      
      return timestampTZ;
  }

  //initializes the date-time for the Schedule Bean appropriately.
  private void initScheduleBean(ScheduleBean schedule) throws SQLException
  {
      schedule.setConnection (getEMConnection());
    
      String taskStatus = null;
      AdvisorTasksDataSource advTasksDS = getAdvisorTasksDataSource();
    
      taskStatus = advTasksDS.getTaskStatus(advTasksDS.getSelectedIndex());
      // Only a task in SCHEDULED status keeps its own start time. Any other status, a failed
      // lookup, or a missing job falls through to the default one-time schedule.
      if (taskStatus.equals("SCHEDULED"))
      {
          String taskUser = advTasksDS.getTaskUser(advTasksDS.getSelectedIndex());
          String taskName = advTasksDS.getTaskName(advTasksDS.getSelectedIndex());

          TIMESTAMPTZ startTime = null;
          
          try
          {
              startTime = getTaskScheduledStartTime(taskUser, taskName);
          }
          catch (SQLException e)
          {
              // fall back to the default schedule below
          }
          
          // A lookup error was swallowed above and left startTime null, so that case also reaches
          // the default schedule.
          if (startTime != null)
          {
              schedule.init ("later", "oneTimeOnly", "indefinite",  //NLS-OK
                             startTime, null, -1, -1, true); //NLS-OK
              return;
          }
      }

      // Default path: a one-time later schedule seeded with two new GregorianCalendar instances
      // holding the current time.
      schedule.init ("later", "oneTimeOnly", "indefinite", //NLS-OK
                     -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1, true);
  }    

  public ScheduleBean getScheduleBean() throws SQLException
  {
    // A new bean is built on each call, so changes made to one returned bean never carry into the
    // next.
    ScheduleBean schedule = new ScheduleBean ();
    initScheduleBean(schedule);

    return schedule;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  public String[] getAdvOperations()
  {
    // Labels are returned in a fixed order. The reschedule label comes first, and it is the same
    // text used as the default selected operation.
    String[] advOperations = new String[5];
    advOperations[0] = m_bundle.getString( "RESCHEDULE" ); //NLS-OK
    advOperations[1] = m_bundle.getString( "INTERRUPT" ); //NLS-OK
    advOperations[2] = m_bundle.getString( "CANCEL" ); //NLS-OK
    advOperations[3] = m_bundle.getString( "CHANGE_EXPIRATION" ); //NLS-OK
    advOperations[4] = m_bundle.getString( "EDIT_BTN" ); //NLS-OK
    
    return advOperations;
  }

  public String getLastUpdatedTime()
  {
    // With no refresh yet, the first call records the current time. Later calls show that same
    // moment until rePopulateAdvisorTasksDS updates it.
    if (m_lastUpdatedTime == -1)
      m_lastUpdatedTime = System.currentTimeMillis();

    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                          DateFormat.MEDIUM, getLocale())
                                          .format(new Date(m_lastUpdatedTime));
  }

  public String getSelectedAdvOperation()
  {
    return  m_selectedAdvOperation;
  }

  public void setSelectedAdvOperation(String op)
  {
    m_selectedAdvOperation = op;
  }

  public void deleteTask(String task) throws SQLException
  {
    // .. "Bind" the SQL Task name with the sql statement
    String[] params = { task }; //NLS-OK

    // The name is bound as a parameter rather than spliced into the text, so it needs no quote
    // doubling.
    execute("begin   sys.dbms_advisor.delete_task(?); end; ", params, params.length);
  }

  public void deleteWorkload(String workload) throws SQLException
  {
    // .. "Bind" the workload name with the sql statement
    String[] params = { workload }; //NLS-OK

    execute("begin   sys.dbms_advisor.delete_sqlwkld(?); end; ", params, params.length);
  }

  public void interruptTask(String task) throws SQLException
  {
    // .. "Bind" the SQL Task name with the sql statement
    String[] params = { task }; //NLS-OK

    execute("begin   sys.dbms_advisor.interrupt_task(?); end; ", params, params.length);

  }

  public void cancelTask(String task) throws SQLException
  {
    // .. "Bind" the SQL Task name with the sql statement
    String[] params = { task }; //NLS-OK

    execute("begin   sys.dbms_advisor.cancel_task(?); end; ", params, params.length);

  }

  public void resetTask(String task) throws SQLException
  {
    // .. "Bind" the SQL Task name with the sql statement
    String[] params = { task }; //NLS-OK

    execute("begin   sys.dbms_advisor.reset_task(?); end; ", params, params.length);

  }

  public void rescheduleJob(String jobName, String dateType, String startDate)
  throws SQLException
  {
    // Double quotes make the scheduler read the name as a quoted identifier. getRescheduleJobSQL
    // then embeds the quoted name inside a single-quoted literal.
    String quotedJobName = ("\"" + jobName + "\""); //NLS-OK
    // Nothing is bound; every value is already inside the generated text.
    String[] params = {};
    String sql = getRescheduleJobSQL(quotedJobName, dateType, startDate);
    execute(sql, params, params.length);
  }


  public String getRescheduleJobSQL(String jobName, String dateType, String startDate)
  {
    StringBuffer SPCLstrbuf = new StringBuffer();

    SPCLstrbuf.append("begin "); //NLS-OK

    // Example: for jobName "J" (double quotes included) and dateType now, the result is begin
    // sys.dbms_scheduler.set_attribute_null(name=>'"J"', attribute=>'start_date');
    // sys.dbms_scheduler.enable('"J"'); end; with no value argument.
    if (dateType.equals("now")) //NLS-OK
    {
      SPCLstrbuf.append("sys.dbms_scheduler.set_attribute_null("); //NLS-OK
    }
    else
    {
      SPCLstrbuf.append("sys.dbms_scheduler.set_attribute("); //NLS-OK
    }

    SPCLstrbuf.append("name=>").append("'").append(escapeQuotes(jobName)).append("'"); //NLS-OK
    SPCLstrbuf.append(", "); //NLS-OK
    SPCLstrbuf.append("attribute=>").append("'start_date'"); //NLS-OK

    if (!dateType.equals("now")) //NLS-OK
    {
      SPCLstrbuf.append(", "); //NLS-OK
      // startDate is appended verbatim, so it must already be a complete SQL expression yielding a
      // date or timestamp.
      SPCLstrbuf.append("value=>").append(startDate); //NLS-OK
    }

    SPCLstrbuf.append("); "); //NLS-OK

    // The job is enabled after the attribute change in both branches.
    SPCLstrbuf.append("sys.dbms_scheduler.enable(").append("'"). //NLS-OK
      append(escapeQuotes(jobName)).append("'").append("); "); //NLS-OK

    SPCLstrbuf.append("end; "); //NLS-OK

    return SPCLstrbuf.toString();
  }

  // scheduleType "now" starts the job right away; otherwise startDate is used.
  public void createJob(String jobName, String taskName, String scheduleType, String startDate)
  throws SQLException
  {
    String quotedJobName = ("\"" + jobName + "\""); //NLS-OK
    String[] params = {};
    // The quoted job name and the raw task name go into the generated text; nothing is bound.
    String sql = getCreateJobSQL(quotedJobName, taskName, scheduleType, startDate);

    execute(sql, params, params.length);
  }

  public String getCreateJobSQL(String jobName, String taskName, String scheduleType, String startDate)
  {
    StringBuffer SPCLstrbuf = new StringBuffer();

    SPCLstrbuf.append("begin ").append("sys.dbms_scheduler.create_job("); //NLS-OK
    SPCLstrbuf.append("job_name => '").append(escapeQuotes(jobName)).append("'"); //NLS-OK

    SPCLstrbuf.append(", "); //NLS-OK
    SPCLstrbuf.append("job_type => 'PLSQL_BLOCK'"); //NLS-OK

    // the task name sits in a literal nested inside the job_action literal
    SPCLstrbuf.append(", "); //NLS-OK
    // Quotes are doubled twice because the name is unwrapped twice. Example: task O'K becomes
    // O''''K; the job_action literal yields O''K, and the execute_task literal yields O'K.
    SPCLstrbuf.append("job_action => ").append("'begin sys.dbms_advisor.execute_task("). //NLS-OK
      append("''").append(escapeQuotes(escapeQuotes(taskName))).append("''").append("); end;'"); //NLS-OK

    // For now, start_date is left out of the call entirely; otherwise startDate is inserted
    // verbatim as a SQL expression.
    if (!scheduleType.equals("now"))
    {

      SPCLstrbuf.append(", "); //NLS-OK
      SPCLstrbuf.append("start_date => "); //NLS-OK
      SPCLstrbuf.append(startDate);
    }

    SPCLstrbuf.append(", "); //NLS-OK
    SPCLstrbuf.append("enabled => true"); //NLS-OK

    SPCLstrbuf.append("); "). //NLS-OK
      append("end; "); //NLS-OK

    return SPCLstrbuf.toString();
  }

  // Doubles single quotes so the value can sit inside a SQL string literal.
  private static String escapeQuotes(String value)
  {
    // A null value passes through; a StringBuffer would then append it as the text null.
    if (value == null)
    {
      return value;
    }
    return value.replaceAll("'", "''");
  }

  public boolean doesJobExist( String paramOwner, String paramJobName )
  throws SQLException
  {
    PreparedStatement     stmt = null;
    OracleResultSet               result = null;

    try
    {
      // The name is matched as given, without the double quotes that dropJob and stopJob add. The
      // result is true as soon as one row exists.
      stmt = getEMConnection()
              .prepareStatement("select job_name from dba_scheduler_jobs where owner=? and job_name=?"); //NLS-OK
      // statement caching is disabled for this query
      ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);

      stmt.setString(1, paramOwner); //NLS-OK
      stmt.setString(2, paramJobName); //NLS-OK

      result = (OracleResultSet) stmt.executeQuery ();
      if ( result.next() == false )
      {
        return false ;
      }
      return(true);
    } finally {
      JDBCUtil.close(stmt, result);
    }
  }

  public void dropJob(String job) throws SQLException
  {
    // The quoted name is bound as a value, so the scheduler receives it, double quotes included,
    // as a quoted identifier.
    String quotedJob = ("\"" + job + "\""); //NLS-OK

    // .. "Bind" the job name with the sql statement
    String[] params = { quotedJob }; 

    execute("begin   sys.dbms_scheduler.drop_job(job_name => ?, force => TRUE); end; ", params, params.length);

  }

  public void stopJob(String job) throws SQLException
  {
    String quotedJob = ("\"" + job + "\""); //NLS-OK

    // .. "Bind" the job name with the sql statement
    String[] params = { quotedJob }; //NLS-OK

    execute("begin   sys.dbms_scheduler.stop_job(job_name => ?); end; ", params, params.length);

  }

  public void rePopulateAdvisorTasksDS(EMConnection emConn) throws SQLException
  {
    // Populate the advisor tasks datasource
    getAdvisorTasksDataSource().populate(emConn);

    // update the timestamp to indicate that we've refreshed
    m_lastUpdatedTime = System.currentTimeMillis();
  }

  public void changeExpiration(String taskName, String newExpTranslated,
                               String daysCreated)
  throws SQLException
  {
    // Non-numeric text throws NumberFormatException from parseInt, and a negative value is
    // rejected with the same exception. Example: newExpTranslated 30 and daysCreated 5 store
    // DAYS_TO_EXPIRE as 35.
    int exp = Integer.parseInt( newExpTranslated );
    
    if ( exp < 0 )
    {
      throw new NumberFormatException ();
    }

    String daysAfterCreate = Integer.toString( Integer.parseInt( newExpTranslated )
                                     + Integer.parseInt( daysCreated ));

    String[] params = { taskName, daysAfterCreate };

    execute("begin   sys.dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', ?); end; ", params, params.length); //NLS-OK

  }

  public void changeDefaultExpiration(String newExpTranslated) throws SQLException
  {
    // Uses the same validation as changeExpiration. The original text, not the parsed number, is
    // what gets bound.
    int exp = Integer.parseInt( newExpTranslated );

    if ( exp < 0 )
    {
      throw new NumberFormatException ();
    }

    String[] params = { newExpTranslated };
    execute("begin   sys.dbms_advisor.set_default_task_parameter( 'Default Advisor', 'DAYS_TO_EXPIRE', ?); end; ", params, params.length); //NLS-OK //NLS-DOTORA //NLS-OK
  }

  /**
   * Each call prepares a new callable statement and binds params as strings at positions 1 to
   * numParams. It closes the statement in finally even if execution fails. numParams must not
   * exceed params.length.
   */
  private void execute(String sql, String[] params,
                       int numParams)
  throws SQLException
  {
    OracleCallableStatement stmt = null;
    try
    {
      stmt = (OracleCallableStatement) ((OracleConnection)
                                          getEMConnection()).prepareCall(sql);
      stmt.clearParameters();
      for (int i = 0; i < numParams; i++)
        stmt.setString(i + 1, params[i]);

      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  public String getSelectedExpiresIn()
  {
    // if there is no value already selected, get the value from the datasource
    if( m_selectedExpiresIn == null )
    {
      AdvisorTasksDataSource ds = getAdvisorTasksDataSource();
      // Read from the selected row once and then kept even if the selection changes, until
      // setSelectedExpiresIn replaces it.
      int selectedRow = ds.getSelectedIndex();
      m_selectedExpiresIn = ds.getExpiresIn(selectedRow);
    }
    return m_selectedExpiresIn;
  }

  public void setSelectedExpiresIn(String selectedExpiresIn)
  {
    m_selectedExpiresIn = selectedExpiresIn;
  }

  public String getDefaultExpiresIn() throws SQLException
  {
    // if there is no value already set, get it from the database.
    if( m_defaultExpiresIn == null )
    {
        PreparedStatement stmt = null;
        OracleResultSet result = null;

        try
        {
          stmt = getEMConnection()
                  .prepareStatement(
                    "select parameter_value from dba_advisor_def_parameters where parameter_name = 'DAYS_TO_EXPIRE'");//NLS-OK
          ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);

          result = (OracleResultSet) stmt.executeQuery ();
          // With no matching row the field stays null, and the query runs again on the next call.
          if( result.next() )
          {
            m_defaultExpiresIn = result.getString(1);
          }
        } finally{
          JDBCUtil.close(stmt, result);
        }
    }
    return m_defaultExpiresIn;
  }

  public void setDefaultExpiresIn(String defaultExpiresIn)
  {
    m_defaultExpiresIn = defaultExpiresIn;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

}
