package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Class representing the results of a aspecific SQL tuning task.
 */
public
class TuningResults extends DBMonitoringObject
{
  // Log4j category of tracing of this class
  static final Category s_log = Category.getInstance("em.db.perf.sql");

  // Connection needed to access the repository.
  private EMConnection connection;
  
  // Tuning task ID. This uniquely identifies a task within an Oracle database server.
  private String      taskName;      /* e.g. SQL_STMT_TUNE_01 */
  /**
   * -1 marks "not yet looked up". getTaskId queries by name while it holds.
   */
  private int         taskId  = -1;  /* e.g. 9 */
  private String      taskStatus;    /* e.g. INITIAL, COMPLETED, INTERRUPTED, ERROR */
  /**
   * -1 marks "not yet loaded from the task log".
   */
  private int         recommendationCount = -1;

  // Task parameters. We will keep a Hashtable mapping param name to value
  private Hashtable   taskParams;

  // Tuned object. If the task is associated with a statement, then 
  // tunedObjectType would be 7 and tunedStmtSignature contains the value; otherwise
  // it would be a STS (tunedObjectType=8, tunedStsName = STS name).
  private int         tunedObjectType = -1;                /* e.g. 7 or 8 */
  private String      tunedStmtSignature;
  private String      tunedStsName;
  private int         tunedStsId = -1;

  // Tuning time
  private Date        executionStartDate;
  private Date        executionEndDate;

  // Tuned results
  private Vector      resultStmts;

  /**
   * Milliseconds since the epoch, set by reload. It stays 0 until then.
   */
  private long        m_lastUpdatedTime;

  /**
   * Values stored in tunedObjectType. They are chosen from the advisor object's type column, not
   * read as numbers from the database.
   */
  public static final int     TYPE_STMT          =  7;
  public static final int     TYPE_STS           =  8;
    
  /**
   * Initialize this MO with the given EM connection.
   *
   * @param connection The EM connection responsible with the current
   * activity.
   */
  protected void init(EMConnection connection)
    throws Exception
  {
    // Every query in this class runs on this connection, so it must be set before any getter that
    // loads data.
    this.connection = connection;
  }

  public EMConnection getEMConnection()
  {
    return connection;
  }

  public String getHeader()
  {
    ResourceBundle rb =
      ResourceBundle.getBundle(SQLMsg.class.getName(),
                                getLocale());
    // The catch also covers SQL and tuning errors from getTaskName, so the header falls back to
    // the label without a task name.
    try {
      return rb.getString("RST_PAGE_HEADER") + getTaskName();
    }
    catch (Exception e) {
      return rb.getString("RST_PAGE_HEADER");
    }
  }

  //**********************************************************
  // internal methods for getting tuning task properties
  //**********************************************************

  /**
   * Returns the name of the tuning task.
   *
   * @return A unique identifier of the tuning task.
   */
  public String getTaskName()
    throws SQLException, SQLTuningException
  {
    // Either the task name or the task ID must be set first. With neither, queryTaskLog asks
    // getTaskId, which throws TASKNAME_ID_UNKNOWN because the name is still null.
    if (taskName == null)
      queryTaskLog();

    return taskName;
  }

  public void setTaskName(String taskName)
  {
    this.taskName = taskName;
  }

  public void setTaskId(int taskId)
  {
    this.taskId = taskId;
  }
  
  /**
   * Looks the ID up by task name and the connection's user name. If no row matches, taskId stays
   * -1 with no error, so the next getTaskId call queries again.
   */
  private void queryTaskId()
    throws SQLException, SQLTuningException
  {
    if (taskName == null)
    {
      ResourceBundle rb =
      ResourceBundle.getBundle(SQLMsg.class.getName(),
                                getLocale());
      String msg = rb.getString("TASKNAME_ID_UNKNOWN");
      throw new SQLTuningException(msg);
    }

    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getTaskId);
      stmt.setString(1, taskName);
      stmt.setString(2, connection.getUsername());
      
      rset = stmt.executeQuery();

      if (rset.next())
        taskId = rset.getInt(1);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Returns the ID of the tuning task.
   * If the task ID is not provided, it is looked up by the task name.
   *
   * @return A unique identifier of the tuning task. Returns -1
   * if no tuning task has been performed yet.
   */
  public int getTaskId()
    throws SQLException, SQLTuningException
  {
    // -1 means "not looked up yet", so an ID of -1 set through setTaskId also triggers the lookup.
    if (taskId == -1)
      queryTaskId();

    return taskId;
  }

  /**
   * Queries the tuning task log from the repository based upon the
   * task ID.
   */
  private void queryTaskLog()
    throws SQLException, SQLTuningException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getTaskLog);
      stmt.setInt(1, getTaskId());
      
      rset = stmt.executeQuery();
      if (!rset.next())
      {
        ResourceBundle rb =
          ResourceBundle.getBundle(SQLMsg.class.getName(),
                                    getLocale());
        String taskIdText = String.valueOf(getTaskId());
        String msg = MessageFormat.format(rb.getString("NO_TASK_LOG_FOUND"),
                                          new Object[] {taskIdText});

        throw new InvalidTaskException(msg);
      }

      taskName            = rset.getString(1);
      taskStatus          = rset.getString(2);
      recommendationCount = rset.getInt(3);

      executionStartDate = rset.getTimestamp(4);
      executionEndDate   = rset.getTimestamp(5);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Returns the start date of the tuning task.
   *
   * @return The tuning task execution start date.
   */
  public Date getExecutionStartDate()
    throws SQLException, SQLTuningException
  {
    if (executionStartDate == null)
      queryTaskLog();

    return executionStartDate;
  }

  /**
   * Returns the end date of the tuning task.
   *
   * @return The tuning task execution end date.
   */
  public Date getExecutionEndDate()
    throws SQLException, SQLTuningException
  {
    if (executionEndDate == null)
      queryTaskLog();

    return executionEndDate;
  }


  /**
   * Returns the execution status of the tuning task.
   * The returned value could be:
   * <UL>
   *   <LI>INITIAL</LI>
   *   <LI>COMPLETED</LI>
   *   <LI>INTERRUPTED</LI>
   *   <LI>ERROR</LI>
   * </UL>
   *
   * @return The tuning task execution status.
   */
  public String getTaskStatus()
    throws SQLException, SQLTuningException
  {
    if (taskStatus == null)
      queryTaskLog();
    
    return taskStatus;
  }


  /**
   * Returns the number of recommendations produced by this tuning task.
   *
   * @return The number of recommendations produced by this tuning task.
   */
  public int getRecommendationCount()
    throws SQLException, SQLTuningException
  {
    // getInt returns 0 for a SQL NULL count, so a NULL is cached as 0 and not queried again.
    if (recommendationCount == -1)
      queryTaskLog();
    
    return recommendationCount;
  }


  //*******************************************************************
  // internal methods for getting tuning task parameter & tuned object
  //*******************************************************************

  /**
   * Queries the tuning task parameters from the repository based upon
   * the task ID.
   */
  private void queryTaskParams()
    throws SQLException, SQLTuningException
  {
    // The table is assigned before the query runs. If the query fails, later getters find an empty
    // non-null table and throw TASK_PARAM_NOT_FOUND instead of retrying. A repeated parameter name
    // keeps the last row's value. A NULL name or value makes Hashtable.put throw
    // NullPointerException.
    taskParams = new Hashtable();
    PreparedStatement stmt = null;
    ResultSet rset=null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getParams);
      stmt.setInt(1, getTaskId());
      
      rset = stmt.executeQuery();
      while (rset.next())
      {
        String paramName  = rset.getString(1);
        String paramValue = rset.getString(2);
        
        taskParams.put(paramName, paramValue);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }


  /**
   * Returns the tuning mode of the tuning task.
   * The returned value could be "LIMITED", or "COMPREHENSIVE".
   *
   * @return The tuning mode.
   */
  public String getTuningMode()
    throws SQLException, SQLTuningException
  {
    if (taskParams == null)
      queryTaskParams();
    
    String mode = (String) taskParams.get("MODE");

    if (mode == null)
    {
      ResourceBundle rb =
      ResourceBundle.getBundle(SQLMsg.class.getName(),
                                getLocale());
      String paramName = "MODE";
      String msg = MessageFormat.format(rb.getString("TASK_PARAM_NOT_FOUND"),
                                        new Object[] {paramName});
      throw new SQLTuningException(msg);
    }

    return mode;
  }


  /**
   * Returns the time limit for the tuning task.
   *
   * @return The time limit in seconds for the tuning task, or -1 if unlimited.
   */
  public int getTimeLimitSeconds()
    throws SQLException, SQLTuningException
  {
    if (taskParams == null)
      queryTaskParams();
    
    String timeLimitStr = (String) taskParams.get("TIME_LIMIT");

    if (timeLimitStr == null)
    {
      ResourceBundle rb =
      ResourceBundle.getBundle(SQLMsg.class.getName(),
                               getLocale());
      String paramName = "TIME_LIMIT";
      String msg = MessageFormat.format(rb.getString("TASK_PARAM_NOT_FOUND"),
                                        new Object[] {paramName});
      throw new SQLTuningException(msg);
    }
    // Exact, case-sensitive match. "UNLIMITED" gives -1 and "1800" gives 1800; any other
    // non-number is reported as a SQLTuningException.
    if (timeLimitStr.equals("UNLIMITED"))
      return -1;

    int timeLimit = -1;

    try
    {
      timeLimit = Integer.parseInt(timeLimitStr);
    }
    catch (NumberFormatException e)
    {
      throw new SQLTuningException(e.toString());
    }

    return timeLimit;
  }


  /**
   * Returns the advisor object ID associated with this task.
   *
   * @return The advisor object ID associated with this task.
   */
  public int getAdvisorObjectId()
    throws SQLException, SQLTuningException
  {
    if (taskParams == null)
      queryTaskParams();
    
    String advisorObjects = (String) taskParams.get("TARGET_OBJECTS");

    if (advisorObjects == null)
    {
      ResourceBundle rb =
      ResourceBundle.getBundle(SQLMsg.class.getName(),
                                getLocale());
      String paramName = "TARGET_OBJECTS";
      String msg = MessageFormat.format(rb.getString("TASK_PARAM_NOT_FOUND"),
                                        new Object[] {paramName});
      throw new SQLTuningException(msg);
    }

    int advisorObjectId = -1;

    try
    {
      // TARGET_OBJECTS must hold one plain integer, e.g. "5". Anything else is an
      // InvalidTaskException.
      advisorObjectId = Integer.parseInt(advisorObjects);
    }
    catch (NumberFormatException e)
    {
      ResourceBundle rb =
      ResourceBundle.getBundle(SQLMsg.class.getName(),
                                getLocale());
      String paramName = "TARGET_OBJECTS";
      String advisorObjectsText = advisorObjects;
      String msg =
        MessageFormat.format(rb.getString(" TASK_PARAM_INVALID"),
                             new Object[] {paramName, advisorObjectsText});
      throw new InvalidTaskException(msg);
    }

    return advisorObjectId;
  }


  /**
   * Queries the object attributes from the repository based upon the
   * task ID and the advisor object that is associated with the task.
   */
  private void queryAdvisorObjectAttribs()
    throws SQLException, SQLTuningException
  {
    int taskId           = getTaskId();
    int advisorObjectId  = getAdvisorObjectId();

    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getObjAttr);
      stmt.setInt(1, taskId);
      stmt.setInt(2, advisorObjectId);

      rset = stmt.executeQuery();
      if (!rset.next())
      {
        ResourceBundle rb =
        ResourceBundle.getBundle(SQLMsg.class.getName(),
                                  getLocale());
        String advisorObjectIdText = String.valueOf(advisorObjectId);
        String msg = MessageFormat.format(rb.getString("ADVISOR_OBJ_NOT_FOUND"),
                                          new Object[] {advisorObjectIdText});
        throw new SQLTuningException(msg);
      }

      String type = rset.getString(1);

      // Any type other than "SQL", NULL included, is treated as a tuning set. Column 2 then holds
      // the STS name instead of the statement signature.
      if ("SQL".equals(type))
        tunedObjectType = TYPE_STMT;
      else
        tunedObjectType = TYPE_STS;

      switch (tunedObjectType)
      {
        case TYPE_STMT:
        {
          tunedStmtSignature = rset.getString(2);
          break;
        }
        case TYPE_STS:
        {
          tunedStsName = rset.getString(2);
          break;
        }
        default:
        {
          ResourceBundle rb =
          ResourceBundle.getBundle(SQLMsg.class.getName(),
                                    getLocale());
          String tunedObjectTypeText = String.valueOf(tunedObjectType);
          String msg =
            MessageFormat.format(rb.getString("INVALID_TUNED_OBJECT_TYPE"),
                                 new Object[] {tunedObjectTypeText});
          throw new SQLTuningException(msg);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }


  /**
   * Returns the type of the tuned object associated with the task.
   *
   * @return The type of the tuned object associated with the task.
   */
  public int getTunedObjectType()
    throws SQLException, SQLTuningException
  {
    if (tunedObjectType == -1)
      queryAdvisorObjectAttribs();
    
    return tunedObjectType;
  }

  /**
   * Returns the STS name associated with the task.
   *
   * @return The STS name associated with the task.
   */
  public String getTunedStsName()
    throws SQLException, SQLTuningException
  {
    // For a single-statement task the name stays null, so every call repeats the attribute query.
    if (tunedStsName == null)
      queryAdvisorObjectAttribs();
    
    return tunedStsName;
  }

  /**
   * Returns the STS ID associated with the task.
   *
   * @return The STS ID associated with the task.
   */
  public int getTunedStsId()
    throws SQLException, SQLTuningException
  {
    // The ID comes from a separate SQLTuningSet bound to this connection and locale. Any exception
    // from its initialization is rewrapped as UNKNOWN_INTERNAL_ERROR, while errors from
    // getTunedStsName pass through unchanged.
    if (tunedStsId == -1)
    {
      SQLTuningSet sts = new SQLTuningSet();
      sts.setLocale(getLocale());

      try
      {
        sts.initialize(connection);

      }
      catch (Exception e)
      {
        ResourceBundle rb =
        ResourceBundle.getBundle(SQLMsg.class.getName(),
                                  getLocale());

        String errorText = e.toString();
        String msg = MessageFormat.format(rb.getString("UNKNOWN_INTERNAL_ERROR"),
                                          new Object[] {errorText});
        throw new SQLTuningException(msg);
      }
      
      sts.setName(getTunedStsName());
      tunedStsId = sts.getId();
    }
    
    return tunedStsId;
  }


  //**************************************************
  // internal methods for getting statements tuned
  //**************************************************

  /**
   * Queries the result statement information from repository based
   * upon the task ID.
   */
  private void queryResultStmts()
    throws SQLException, SQLTuningException
  {
    // Anything that is not a tuning set, TYPE_STMT included, goes to the single-statement query.
    int type = getTunedObjectType();

    if (type == TYPE_STS)
      queryResultStmtsForSTS();
    else
      queryResultStmtsForOneSQL();
  }


  private void queryResultStmtsForSTS()
    throws SQLException, SQLTuningException
  {
    resultStmts = new Vector();
    
    PreparedStatement stmt = null;
    ResultSet rset = null;

    int taskId = getTaskId();
    int stsId  = getTunedStsId();

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getResultStmts);
      stmt.setInt(1, taskId);
      stmt.setInt(2, stsId);
      
      rset = stmt.executeQuery();
      while (rset.next())
      {
        int     advisorObjectId = rset.getInt(1);
        String  signature       = rset.getString(2);
        Clob    sqlTextClob     = rset.getClob(3);
        String  parsingSchema   = rset.getString(4);

        // Clob positions start at 1. Only the first 1000 characters are kept, with the full length
        // stored beside them, e.g. a 2500-character statement keeps 1000 characters and length
        // 2500.
        String firstPortion = sqlTextClob.getSubString(1, 1000);
        long length = sqlTextClob.length();

        resultStmts.addElement(new SQLStmt(signature, length, firstPortion,
                                           advisorObjectId, taskId, parsingSchema));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }


  /**
   * Every row gets the task's one advisor object ID and a null parsing schema. A lookup by that ID
   * therefore returns the first row.
   */
  private void queryResultStmtsForOneSQL()
    throws SQLException, SQLTuningException
  {
    resultStmts = new Vector();
    
    PreparedStatement stmt = null;
    ResultSet rset = null;

    int taskId = getTaskId();
    int objId  = getAdvisorObjectId();

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getResultStmtForOneSQL);
      stmt.setInt(1, taskId);
      stmt.setInt(2, objId);
      
      rset = stmt.executeQuery();
      while (rset.next())
      {
        String  sqlId           = rset.getString(1);
        Clob    sqlTextClob     = rset.getClob(2);

        String firstPortion = sqlTextClob.getSubString(1, 1000);
        long length = sqlTextClob.length();

        String parsingSchema = null;

        resultStmts.addElement(new SQLStmt(sqlId, length, firstPortion,
                                           objId, taskId, parsingSchema));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  public SQLStmt findStmtByAdvisorObjectId(int advisorObjectId)
    throws SQLException, SQLTuningException
  {
    // Callers inside getStmtActionOverview rely on resultStmts being assigned before the action,
    // error and misc queries run. Otherwise this call would reload the list and recurse.
    getStmtActionOverview();

    int count = resultStmts.size();
    
    // Linear search that returns the first match. An ID with no statement throws, which aborts the
    // whole summary load.
    for (int i=0; i<count; i++)
    {
      SQLStmt stmt = (SQLStmt) resultStmts.elementAt(i);
      if (stmt.advisorObjectId == advisorObjectId)
        return stmt;
    }

    ResourceBundle rb =
    ResourceBundle.getBundle(SQLMsg.class.getName(),
                              getLocale());
    String advisorObjectIdText = String.valueOf(advisorObjectId);
    String msg = MessageFormat.format(rb.getString("ADVISOR_OBJ_NOT_FOUND"),
                                      new Object[] {advisorObjectIdText});
    throw new SQLTuningException(msg);
  }


  private void queryResultActions()
    throws SQLException, SQLTuningException
  {
    int objectId = -1;
    SQLStmt sqlStmt = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getActionSummary);
      stmt.setInt(1, getTaskId());
      
      rset = stmt.executeQuery();
      while (rset.next())
      {
        int temp_objectId = rset.getInt(1);
        String command = rset.getString(2);

        // The last lookup is reused while consecutive rows share an object ID. Rows grouped by ID
        // save lookups, and ungrouped rows still give the same result.
        if (temp_objectId != objectId)
        {
          sqlStmt = findStmtByAdvisorObjectId(temp_objectId);
          objectId = temp_objectId;
        }

        // Commands not listed here are ignored. Flags are only ever set to true, never cleared, so
        // fresh results need new SQLStmt objects through reload.
        if ("GATHER TABLE STATISTICS".equals(command) ||
            "GATHER INDEX STATISTICS".equals(command))
          sqlStmt.statisticsRecommendation = true;
        
        else if ("ACCEPT SQL PROFILE".equals(command))
          sqlStmt.hintsetRecommendation = true;
        
        else if ("CREATE INDEX".equals(command))
          sqlStmt.indexRecommendation = true;
        
        else if ("RESTRUCTURE SQL".equals(command) ||
                 "REWRITE QUERY".equals(command))
          sqlStmt.rewriteRecommendation = true;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }


  private void queryResultErrors()
    throws SQLException, SQLTuningException
  {
    int objectId = -1;
    SQLStmt sqlStmt = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getErrorSummary);
      stmt.setInt(1, getTaskId());
      
      rset = stmt.executeQuery();
      while (rset.next())
      {
        int temp_objectId = rset.getInt(1);

        if (temp_objectId != objectId)
        {
          sqlStmt = findStmtByAdvisorObjectId(temp_objectId);
          objectId = temp_objectId;
        }

        // Any error row marks the statement, whatever the number of rows.
        sqlStmt.error = true;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }


  private void queryResultMiscs()
    throws SQLException, SQLTuningException
  {
    int objectId = -1;
    SQLStmt sqlStmt = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.getMiscSummary);
      stmt.setInt(1, getTaskId());
      
      rset = stmt.executeQuery();
      while (rset.next())
      {
        int temp_objectId = rset.getInt(1);

        if (temp_objectId != objectId)
        {
          sqlStmt = findStmtByAdvisorObjectId(temp_objectId);
          objectId = temp_objectId;
        }

        // Any misc row marks the statement.
        sqlStmt.miscRecommendation = true;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }


  /**
   * Returns a list of SQL statements tuned by this tuning task.
   * Statements are represented using the SQLStmt class.
   * If no related information is found, this method will return
   * an empty vector.
   *
   * @return A list of resulting SQL statements.
   */
  public Vector getStmtActionOverview()
    throws SQLException, SQLTuningException
  {
    // Built once and cached. If an action, error or misc query fails after the list is assigned,
    // later calls return the partly flagged list without retrying.
    if (resultStmts == null)
    {
      queryResultStmts();

      // An empty list skips the three summary queries, since no row could match a statement.
      if (resultStmts != null && resultStmts.size() != 0)
      {
        queryResultActions();
        queryResultErrors();
        queryResultMiscs();
      }
    }
    
    return resultStmts;
  }


  /**
   * Returns an OverviewMatrix of SQL statements and their recommendation types.
   * Statements are represented using the SQLStmt class.
   *
   * @return A list of resulting SQL statements, recommendations.
   */
  public OverviewMatrix getActionOverviewMatrix()
    throws SQLException, SQLTuningException
  {

    // Builds a new matrix on each call, from the cached statement list.
    return new OverviewMatrix(getStmtActionOverview(), getContextPath(), getTargetName(), getTargetType());

  }


  /**
   * Returns an text description of the results of this tuning task.
   *
   * @return A text desciption of the tuning results.
   */
  public String getReportAsText()
    throws SQLException, SQLTuningException
  {
    String taskName = getTaskName();

    // getTaskName can return null only when the task log query itself returns a NULL name.
    if (taskName == null || taskName.equals(""))
        throw new SQLTuningException("internal error: task name not supplied");

    PreparedStatement stmt = null;
    ResultSet rset = null;
    StringBuffer report = new StringBuffer();

    try
    {
      String sql = "SELECT * FROM table(dbms_sqltune.report_tuning_task(?))";

      stmt = connection.prepareStatement(sql);
      stmt.setString(1, taskName);
      rset = stmt.executeQuery();
      
      // Each row is one report line. A NULL row still adds an empty line, and every line, the last
      // included, ends with "\n".
      while (rset.next())
      {
        String s = rset.getString(1);
        if (s != null)
          report.append(s);
          
        report.append("\n");
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    return report.toString();
  }
  
  
  /**
   * Until the first reload the time is 0, so this formats the epoch in the page locale.
   */
  public String getLastUpdatedTime()
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                          DateFormat.MEDIUM,
                                          getLocale()).format(new Date(m_lastUpdatedTime));
  }

  public void reload()
    throws SQLException, SQLTuningException
  {
    // Only fills in what is still missing. Task status, counts, dates, parameters and object
    // attributes already loaded are not refreshed, and only the statement list is rebuilt.
    if (taskName == null)
      queryTaskLog();

    if (taskId == -1)
      queryTaskId();

    if (taskParams == null)
      queryTaskParams();

    // Resolving the object type here means getStmtActionOverview only has to run the statement and
    // summary queries.
    if (tunedObjectType == -1)
      queryAdvisorObjectAttribs();

    // invalidate resultStstmts
    resultStmts = null;

    // reload the statements right away
    getStmtActionOverview();
    // Set only after the load succeeds, so a failed reload keeps the previous timestamp.
    m_lastUpdatedTime = System.currentTimeMillis();
  }

  //#region Java helpers

  //#endregion



}
