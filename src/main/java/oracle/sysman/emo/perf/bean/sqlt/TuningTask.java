package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;

import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Used to define and setup Tuning Tasks.
 */
public class TuningTask extends DBMonitoringObject
{
  /**
   * Category for sql tracing and logging.
   */
  static final Category s_log = Category.getInstance("em.db.perf.sql");

  /**
   * Scope for the Tuning Task. Valid values are "COMPREHENSIVE" and "LIMITED".  
   */
  public static final String SCOPE_COMPREHENSIVE = "COMPREHENSIVE";
  public static final String SCOPE_LIMITED = "LIMITED";

  /**
   * Connection to the database.
   */
  private EMConnection connection;

  /**
   * The Name of the task. 
   */
  private String taskName;

  /**
   * The description of the task.
   */
  private String description;

  /**
   * The scope of the tuning task. Defaults to COMPREHENSIVE.
   */
  private String scope = SCOPE_COMPREHENSIVE;
  
  private int timeLimitMinutes = 30;
  
  /**
   * Get the connection to database.
   * @return Connection to database
   */
  public EMConnection getEMConnection()
  {    
    return connection;
  }
  
  /**
   * Initialize TuningTask class.
   * @param conn The connection to the database.
   * @throws Exception
   */
  protected void init(EMConnection conn) 
    throws Exception
  {
    this.connection = conn;
  }
  
  /**
   * Get message header for this task.
   * @return The header for this task
   */
  public String getHeader()
  {
    return "SQL Tuning (tuning task header)";
  }

  /**
   * Gets the name of the task.
   *
   * @return the Name of the task.
   */
  public String getTaskName()
  {
    // This gives the String version of current time(milliseconds).
    if(taskName == null)
    {
        Date current = new Date();
        taskName = "SQL_TUNING_" + current.getTime();
    }
    return(taskName);
  }

  /**
   * Gets the description of the task.
   *
   * @return the description of the task.
   */
  public String getDescription()
  {
    return(description);
  }

  /**
   * Gets the scope of the task.
   *
   * @return the scope of the task.
   */
  public String getScope()
  {
    return(scope);
  }

  /**
   * Sets the scope for the task.
   *
   * @param strScope the scope.
   */
  public void setScope(String strScope)
  {
    scope = strScope;
  }

  /**
   * Sets the task name.
   *
   * @param strName the name of the task.
   */
  public void setTaskName(String strName)
  {
    taskName = strName.trim();
  }

  /**
   * Sets the description.
   *
   * @param strDescription the description.
   */
  public void setDescription(String strDescription)
  {
    description = strDescription;
  }
  
  public int getTimeLimitedMinutes()
  {
	  return timeLimitMinutes;
  }
  
  public void setTimeLimitedMinutes(int limitMinutes)
  {
	  this.timeLimitMinutes = limitMinutes;
  }
  
  /**
   * Create Tuning Task using a given STS.
   * @param stsId  The STS name.
   * @return String with the taskName
   * @throws SQLException
   */
  public String createFromSTS(String stsId) 
    throws SQLException
  {
    CallableStatement stmt = null;    

    try
    {
      stmt = connection.prepareCall(TuningSQL.createTaskFromSTS);
      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.setString(2, stsId);
      stmt.setString(3, scope);
      stmt.setInt(4, timeLimitMinutes * 60); // convert from minutes to seconds.
      stmt.setString(5, taskName);
      stmt.setString(6, description);
      stmt.execute();
      taskName = stmt.getString(1);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return(taskName);
  }

  /**
   * Create a tuning task given a SQL from the cache.
   * 
   * @param sqlStmt
   * @return STring with the taskName.
   * @throws SQLException
   */
  public String createFromCacheForOneSQL(SQLStmt sqlStmt)
    throws SQLException
  {
    CallableStatement stmt = null;
    
    try
    {
      String stmtSQL;
      long planHashValue = sqlStmt.getPlanHashValue();

    if(planHashValue < 0) 
    {
      // Create Tuning task without specifying plan_hash_value
      stmtSQL = TuningSQL.createTaskFromCacheForOneSQLWithNoPlanHashValue;
    }
    else 
    {
      // Create Tuning task with specifying plan_hash_value
      stmtSQL = TuningSQL.createTaskFromCacheForOneSQL;	
    }
    
    stmt = connection.prepareCall(stmtSQL);
    
    int idx = 1;
    
    stmt.registerOutParameter(idx++, Types.VARCHAR);
    stmt.setString(idx++, sqlStmt.getSqlId());
    
    if(planHashValue >= 0)
    {
      stmt.setLong(idx++, sqlStmt.getPlanHashValue());
    }

    stmt.setString(idx++, scope);
    stmt.setInt(idx++, timeLimitMinutes * 60); // convert from minutes to seconds.
    stmt.setString(idx++, taskName);
    stmt.setString(idx++, description);

    stmt.execute();

    taskName = stmt.getString(1);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return(taskName);
  }

  /**
   * Create a tuning task given a SQL from the workload repository (SWRF).
   * 
   * @param sqlStmt
   * @return String with the taskName.
   * @throws SQLException
   */
  public String createFromSWRFForOneSQL(SQLStmt sqlStmt)
    throws SQLException
  {
    CallableStatement stmt = null;
    
    try
    {
      String stmtSQL;
      long planHashValue = sqlStmt.getPlanHashValue();

    if(planHashValue < 0) 
    {
      // Create Tuning task without specifying plan_hash_value
      stmtSQL = TuningSQL.createTaskFromSWRFForOneSQLNoPlanHashValue;
    }
    else 
    {
      // Create Tuning task with specifying plan_hash_value
      stmtSQL = TuningSQL.createTaskFromSWRFForOneSQL;	
    }
    
    
    stmt = connection.prepareCall(stmtSQL);
      int idx = 1;

    stmt.registerOutParameter(idx++, Types.VARCHAR);
    
    int beginSnapId = sqlStmt.getBeginSnapId();
    if(beginSnapId <= 0)
    {
      // Same snap id when we have no range to choose from.
      beginSnapId = sqlStmt.getEndSnapId();
    }
    
    stmt.setInt(idx++, beginSnapId);
    stmt.setInt(idx++, sqlStmt.getEndSnapId());
    stmt.setString(idx++, sqlStmt.getSqlId());
    if (planHashValue >= 0)
    {
        stmt.setLong(idx++, sqlStmt.getPlanHashValue());
    }
    stmt.setString(idx++, scope);
    stmt.setInt(idx++, timeLimitMinutes * 60); // convert from minutes to seconds.
    stmt.setString(idx++, taskName);
    stmt.setString(idx++, description);

      stmt.execute();
      taskName = stmt.getString(1);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return(taskName);
  }

  /**
   * Doubles single quotes so the value can be embedded in a PL/SQL string literal.
   */
  private static String escapeQuotes(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Execute the task. Creates a DBMS_SCHEDULER job so that we can do later scheduling.
   * @param startDate
   * @throws SQLException
   */
  private void execute(String startDate)
    throws SQLException
  {
    StringBuffer sql = new StringBuffer();
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    sql.append("job_name => '\"ADV_");
    sql.append(escapeQuotes(taskName));
    sql.append("\"', ");
    sql.append("job_type => 'PLSQL_BLOCK', ");
    sql.append("job_action => 'begin dbms_sqltune.execute_tuning_task(''");
    // The task name sits in a literal nested inside the job_action literal.
    sql.append(escapeQuotes(escapeQuotes(taskName)));
    sql.append("''); ");
    sql.append("end;', ");
    
    if(!startDate.equals("sysdate"))
    {
      sql.append("start_date => " + startDate + ", ");
    }
    sql.append("enabled => TRUE); ");
    sql.append("end;");
    
    Statement stmt = null;    
    try
    {
      stmt = connection.createStatement();
      stmt.execute(sql.toString());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

  }
  /**
   * Execute the task. Creates a DBMS_SCHEDULER job so that we can do later scheduling.
   * Gets the start date information from Schedule Bean.
   * @param sBean schedule bean.
   * @throws SQLException
   */
  public void execute(ScheduleBean sBean)
    throws SQLException
  {
    String startDateStr;
    
    // Get the startDate from the schedule bean
    if(sBean.getScheduleTypeSB().equals("now"))
    {
      startDateStr = "sysdate";
    }
    else
    {
      startDateStr = sBean.getStartTIMESTAMPTZStr();
    }

    execute(startDateStr);
    }

  
  /**
   * Execute the task immediately.
   * @param taskName
   * @throws SQLException
   */
  public void executeNow(String taskName)
    throws SQLException
  {
    CallableStatement stmt = null;    
    try
    {
      stmt = connection.prepareCall(TuningSQL.executeTuningTask);
      stmt.setString(1, taskName);
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }


  /**
   * Get the task details from the database for a task name: taskId and objectId.
   * @param task
   * @return int[] of length 2, with the task information.
   * @throws SQLException
   */
  public int[] getTaskDetailsForOneStmt(String task)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    int[] iTaskParams = new int[2];
   
    try
    {
      stmt = connection.prepareStatement(TuningSQL.getTaskDetailsForOneStmt);
      stmt.setString(1, task);
      rset = stmt.executeQuery();
      if(rset.next())
      {
        iTaskParams[0] = rset.getInt(1);
        iTaskParams[1] = rset.getInt(2);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    return iTaskParams;
  }

  /**
   * Get the task IDs from the database for a sqlset task name, for SQL tuning only 1 thing,
   *   taskId.
   * @param task
   * @return int[] of length 1, with the task information.
   * @throws SQLException
   */
  public int[] getTaskDetailsForSTS(String task)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    int[] iTaskParams = new int[1];
   
    try
    {
      stmt = connection.prepareStatement(TuningSQL.getTaskDetailsForOneStmt);
      stmt.setString(1, task);
      rset = stmt.executeQuery();
      if(rset.next())
        iTaskParams[0] = rset.getInt(1);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    return iTaskParams;
  }

  /**
   * Get the task status of the advisor task.
   * @param taskName
   * @return String with the task status.
   * @throws SQLException
  */
  public String getTaskStatus(String taskName)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    String status = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getTaskStatus);
      stmt.setString(1, taskName);
      rset = stmt.executeQuery();
      if(rset.next())
      {
        status = rset.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return(status);
  }

  /**
   * Get the job status for the tuning task which is scheduled via DBMS_SCHEDULER.
   * @param taskName
   * @return String with the job status.
   * @throws SQLException
   */
  public String getJobStatus(String taskName)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    String status = null;

    try
    {
      String jobName = "ADV_" + taskName;
      stmt = connection.prepareStatement(TuningSQL.getJobStatus);
      stmt.setString(1, jobName);
      rset = stmt.executeQuery();
      if(rset.next())
      {
        status = rset.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return(status);
  }  
}
