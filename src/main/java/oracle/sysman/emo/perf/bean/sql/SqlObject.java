/*
 * Abstract bean behind a SQL detail page that turns one SQL entity, held through a SqlDataObject,
 * into display strings, falling back to localized UNAVAILABLE or NOT_APPLICABLE text when a value
 * is missing. Callers load data through init with bit flags; completed parts are recorded in
 * m_currentInit, so repeat calls skip them, while subclasses supply the SQL text and plan loading.
 * Statistics, recommendation history and SQL profile status come from named metrics, and the
 * statistics step may swap the entity. The plan becomes a tree of DictionaryData rows with
 * execution-order numbers, matched by column header and format lists. Profile enable, disable and
 * drop run dbms_sqltune blocks on a caller-supplied connection.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.db.uix.SqlPresentationUtils;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlEvaluator;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.emo.rep.sql.SqlProblem;
import oracle.sysman.emo.rep.sql.SqlProblemClass;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Base bean for SQL detail data
 */
public abstract class SqlObject extends DBHistoricalObject 
{
  /**
   * Fills the {0} slot of the SQL_DETAILS message with the entity's signature when m_bSWRF is set,
   * otherwise with its hash value; m_sqlData and its entity must already be present.
   */
  public String getHeader() {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    MessageFormat mf = null;
    String header = null;
    if (m_bSWRF){
      String sqlId = m_sqlData.getSql().getSignature();

      mf = new MessageFormat(rb.getString("SQL_DETAILS"));

      String[] args = {sqlId};
      header = mf.format(args);
    } else {
      String hashValue = m_sqlData.getSql().getHashValue();
      mf = new MessageFormat(rb.getString("SQL_DETAILS"));
      String[] args = {hashValue};
      header = mf.format(args);
    }
    return header;
  }
  
  public String getLastUpdatedTime()
  {
    java.util.Date date = new java.util.Date();        
    // Formats the current time, not a time taken from the SQL data, with medium date and time
    // styles in the bean locale; getPlanCaptureTime shows this for cursor-cache plans.
    java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
    return df.format(date);
  }

  public String getLastLoadTime()
  {
    java.util.Date date = m_sqlData.getSql().getLastLoadTime();
    
    // A missing load time gives an empty string rather than a localized placeholder.
    if ( date == null ) { return ""; } 
    return NLSUtil.getFormattedDate(getLocale(),date); 
  }
  
  public String getPlanCaptureTime()
  {
    String time = null;

    // With a plan present, source 1 reports the current time and source 2 formats the stored
    // capture timestamp; a source-2 plan without a timestamp falls through to the fallback below.
    if(m_sqlData != null && m_sqlData.getSql() != null && m_sqlData.getSql().getPlan() != null )
    {
      // plan data source 1: cursor cache, 2: snapshot
      if(m_sqlData.getSql().getPlanDataSource() == 1)
      {
        time = getLastUpdatedTime();  
      }
      else if(m_sqlData.getSql().getPlanDataSource() == 2)
      {
        java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
        if ( m_sqlData.getSql().getPlanCaptureTime() != null )
        {
          time = df.format(m_sqlData.getSql().getPlanCaptureTime());
        }
      }
    }
  
    if( time == null )
    {
      // Fallback rule: on pre-9 databases (m_b8i) the command type decides through
      // canHaveExecutionPlan, and any exception leaves NOT_APPLICABLE; on later versions a
      // positive plan hash value means a plan exists but could not be shown, giving UNAVAILABLE.
      // Example: no plan and plan hash 0 on a version 9 database gives NOT_APPLICABLE.
      boolean  notApplicable = true;
      
      if ( m_sqlData != null && m_sqlData.getSql() != null )
      {
        if ( m_b8i )
        {
          int sqlType = m_sqlData.getSql().getCommandType();
  
          try
          {
            notApplicable = !canHaveExecutionPlan(m_connection, sqlType);
          }
          catch (Exception ex){}
        }
        else
        {
          long planHashValue = m_sqlData.getSql().getPlanHashValue();
  
          if ( planHashValue > 0 ) { notApplicable = false;}            
        }
      }  
    
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());

      if ( notApplicable )
      {
        time = sdkMsg.getString("NOT_APPLICABLE");
      }
      else
      {
        time = sdkMsg.getString("UNAVAILABLE");
      }          
    }
    
    return time;
  }

  /**
   * Returns "true" only when m_bSWRF is set, a plan exists and a positive snapshot id is known
   * afterwards.
   */
  public String getPlanDataSourceURLForSnapshotExisted()
  {
    boolean existed = false;
    
    if ( m_bSWRF && m_sqlData != null && m_sqlData.getSql() != null && m_sqlData.getSql().getPlan() != null )
    {
      // Resolves the plan snapshot id if it is not known yet
      getPlanDataSource();
      long snapId = m_sqlData.getSql().getPlanSnapId();
      if ( snapId > 0) { existed = true;}        
    }    
    
    return existed? "true" : "false";
  }

  /**
   * Does not resolve the snapshot id itself: it links only once a positive id is stored on the
   * entity, which getPlanDataSource does for snapshot plans, and otherwise returns null.
   */
  public String getPlanDataSourceURLForSnapshot()
  {
    String url = null;      
    
    if ( m_bSWRF && m_sqlData != null && m_sqlData.getSql() != null && m_sqlData.getSql().getPlan() != null )
    {
      long snapId = m_sqlData.getSql().getPlanSnapId();
      if ( snapId > 0)
      {
        url = LinkingUtil.getSwrfSnapshotDetailsURL( getContextPath(), getTargetName(), getTargetType(), Long.toString(snapId));
      }
    }    
    
    return url;
  }
  
  /**
   * Labels the plan origin: CURSOR_CACHE text for source 1, SNAPSHOT text for source 2, plus the
   * snapshot id in parentheses when m_bSWRF is set and an id can be found. With no plan it falls
   * back to NOT_APPLICABLE or UNAVAILABLE by the same rule as getPlanCaptureTime.
   */
  public String getPlanDataSource()
  {
    String dataSource = null;
          
    if ( m_sqlData != null && m_sqlData.getSql() != null && m_sqlData.getSql().getPlan() != null )
    {
      int ds = m_sqlData.getSql().getPlanDataSource();
      
      ResourceBundle rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
      
      // plan data source 1: cursor cache, 2: snapshot
      if(ds == 1)
      {
        dataSource =  sqlRb.getString("CURSOR_CACHE");
      }
      else if(ds == 2)
      {   
        dataSource = rb_DBMsg.getString("SNAPSHOT");

        /*
         * To get the snapshot Id from capture time, first get a connection to 
         * Oracle Instance. Use that connection to get the snap Id.
         */        
        Timestamp endingTime = m_sqlData.getSql().getPlanCaptureTime();

        if ( endingTime != null && m_connection != null)
        {
          //Try to get the snapshot Id only when SWRF is available
          if ( m_bSWRF )
          {
            SqlEntity sql = m_sqlData.getSql();
            long snapId  =  sql.getPlanSnapId();
            
            // The id is cached on the entity through setPlanSnapId, so the instance lookup runs
            // only while the stored id is not positive.
            if ( snapId <= 0)
            { 
              OraInstance inst ;
              try
              {
                m_connection.getDBID();
                m_connection.getInstanceNumber();
                inst = new OraInstance(m_connection);
                // Maps the plan capture time to a snapshot id through an OraInstance built on the
                // bean connection; any exception is swallowed and the label stays without an id.
                snapId = inst.getSnapIdForTimestamp(endingTime);
                sql.setPlanSnapId(snapId);
              }
              catch (Exception ex) {}           
            }
            
            // Example: snapshot id 1234 turns the SNAPSHOT text into that text followed by "
            // (1234)".
            if ( snapId > 0 ) { dataSource += " (" + snapId + ")"; }
          }
        }
      }
    }
    
    if( dataSource == null )
    {
      boolean  notApplicable = true;
      
      if ( m_sqlData != null && m_sqlData.getSql() != null )
      {
        if ( m_b8i )
        {
          int sqlType = m_sqlData.getSql().getCommandType();
  
          try
          {
            notApplicable = !canHaveExecutionPlan(m_connection, sqlType);
          }
          catch (Exception ex){}
        }
        else
        {
          long planHashValue = m_sqlData.getSql().getPlanHashValue();
  
          if ( planHashValue > 0 ) { notApplicable = false;}            
        }
      }  
    
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());

      if ( notApplicable )
      {
        dataSource = sdkMsg.getString("NOT_APPLICABLE");
      }
      else
      {
        dataSource = sdkMsg.getString("UNAVAILABLE");
      }          
    }
    
    return dataSource;
  }

  /**
   * Action, module, parsing schema, optimizer mode and the profile getters share one rule: a
   * missing entity or a null or empty value becomes the localized UNAVAILABLE text.
   */
  public String getAction()
  {
    String action = null;
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      action = m_sqlData.getSql().getAction();
    }
    
    if ( action == null || action.length() == 0 )
    {
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      action = sdkMsg.getString("UNAVAILABLE");
    }
    
    return action;
  }

  public String getModule()
  {
    String module = null;
    if ( m_sqlData != null && m_sqlData.getSql() != null ) 
    {
      module = m_sqlData.getSql().getModule();
    }
    
    if ( module == null || module.length() == 0 )
    {
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      module = sdkMsg.getString("UNAVAILABLE");
    }
    
    return module;
  }

  public String getParsingSchema()
  {
    String value = null;
    if ( m_sqlData != null && m_sqlData.getSql() != null ) 
    {
      value = m_sqlData.getSql().getParsingSchema();
    }
    
    if ( value == null || value.length() == 0 )
    {
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      value = sdkMsg.getString("UNAVAILABLE");
    }
    
    return value;
  }

  /**
   * A positive plan hash is shown as its decimal digits. Otherwise, on version 9 or later
   * databases the command type chooses NOT_APPLICABLE or UNAVAILABLE; on pre-9 databases the check
   * is skipped and the result is NOT_APPLICABLE.
   */
  public String getPlanHashValue()
  {
    String value = null;
    long planHashValue = -1;
    if ( m_sqlData != null && m_sqlData.getSql() != null ) 
    {
      planHashValue = m_sqlData.getSql().getPlanHashValue();      
    }
    
    if ( planHashValue > 0 )
    {
      value = Long.toString(planHashValue);
    }
    else
    {
      boolean  notApplicable = true;
      if ( !m_b8i && m_sqlData != null && m_sqlData.getSql() != null )
      {
        int sqlType = m_sqlData.getSql().getCommandType();

        try
        {
          // An exception while resolving the command type leaves notApplicable true.
          notApplicable = !canHaveExecutionPlan(m_connection, sqlType);
        }
        catch (Exception ex){}
      }      
      
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());

      if ( notApplicable )
      {
        value = sdkMsg.getString("NOT_APPLICABLE");
      }
      else
      {
        value = sdkMsg.getString("UNAVAILABLE");
      }          
    }
    
    return value;
  }

  public String getOptimizerMode()
  {
    String value = null;
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      value = m_sqlData.getSql().getOptimizerMode();
    }
    
    if ( value == null || value.length() == 0 )
    {
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      value = sdkMsg.getString("UNAVAILABLE");
    }
    
    return value;
  }
  
  /**
   * Start of the bean's selected time interval, or null when none is set; getEndTimestamp mirrors
   * this for the end.
   */
  public Timestamp getBeginTimestamp() {
    Timestamp timestamp = null;
    TimeInterval timeInterval = this.getTimeInterval();
    if (timeInterval != null)
      timestamp = timeInterval.getInterval().getStartTime();
    return timestamp;
  }

  public Timestamp getEndTimestamp() {
    Timestamp timestamp = null;
    TimeInterval timeInterval = this.getTimeInterval();
    if (timeInterval != null)
      timestamp = timeInterval.getInterval().getEndTime();
    return timestamp;
  }

  public boolean getAutoRefreshed() 
  {
    return m_bAutoRefresh;
  }
  
  protected void setAutoRefreshed(boolean isAutoRefreshed) 
  {
    m_bAutoRefresh = isAutoRefreshed;
  }
  
  public void setSqlDataObject( SqlDataObject sqlData )
  {
    m_sqlData = sqlData;
  } 
  
  public SqlDataObject getSqlDataObject()
  {
    return m_sqlData;
  }

  /**
   * Sets the m_currentUrl
   */
  public void setCurrentUrl(String currentUrl) 
  {
    m_currentUrl = currentUrl;
  }
  
  /**
   * Gets the m_currentUrl
   */
  public String getCurrentUrl() 
  {
    return m_currentUrl;
  }
 
  public String getStatisticsExisted()
  {
    // Set by initStatistics: "true" only after the statistics metric returned an entity.
    return m_bStatisticsExist?"true":"false"; 
  }

  protected void setStatisticsExisted( boolean existed )
  {
    m_bStatisticsExist = existed;
  }
  
  public String get8i()
  {
    // "true" when the first init found the database older than version 9.
    return m_b8i?"true":"false"; 
  }
  
  public String getSWRF()
  {
    return m_bSWRF?"true":"false"; 
  }

  /**
   * Returns tab name for SQL assessment/Tuning History
   * 
   * @return Name for the SqlAssess/Recomm hist report tab.
   */
  public String getSqlAssessRecommTab()
  {
    // The same connection feature check that sets m_bSWRF chooses the TUNING_HISTORY label over
    // SQL_ASSESSMENT; with no connection yet, SQL_ASSESSMENT is used.
    ResourceBundle rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(),  getLocale());
    String tabName = null;
    boolean b10i = false;
    if (m_connection != null)
      b10i = m_connection.isFeatureEnabled(0);
    if (b10i)
      tabName = rb_DBMsg.getString("TUNING_HISTORY");
    else
      tabName = rb_DBMsg.getString("SQL_ASSESSMENT");
    return tabName;
  }
  
  /**
   * Loads the parts named by the *_INIT bit flags, which may be OR-ed together. Only the first
   * call stores the connection and capability flags; later calls keep them but still load through
   * the conn they are given. Text, statistics, plan and assessment are skipped once marked done,
   * while recommendation history and profile status reload on every request. initAssessment,
   * initRecommendationHistory and initSqlProfileStatus call back into init for what they need, and
   * the done-bits keep those nested calls from repeating finished steps.
   */
  public void init( EMConnection conn, int initFlag) throws Exception
  {
    //Set up the connection
    if ( m_connection == null )
    {
      m_connection = conn;
      // Feature check 0 on the connection sets m_bSWRF, which selects signature-based headers,
      // snapshot-id lookup and snapshot links.
      m_bSWRF = conn.isFeatureEnabled(0);

      // find if this database is older than 9i
      m_b8i = !conn.isVersionEqualOrHigher("9");                     
    }

    if((initFlag&GENERAL_INIT) >0 && !isInitialized(GENERAL_INIT)) 
    {
      initSqlText(conn);
    }

    // if initFlag contain any of the following parameter, it will get the whole statistics
    if(((initFlag&STATISTICS_INIT)>0) | ((initFlag&EXPLAIN_PLAN_INIT)>0) && !isInitialized(STATISTICS_INIT))
      initStatistics(conn);

    // Runs after the statistics step, which may swap the entity held by m_sqlData.
    if((initFlag&EXPLAIN_PLAN_INIT)>0 && !isInitialized(EXPLAIN_PLAN_INIT))
        initExplainPlan(conn);

    if((initFlag&ASSESSMENT_INIT)>0 && !isInitialized(ASSESSMENT_INIT))
      initAssessment(conn);

    if ((initFlag & RECOMM_HIS_INIT) > 0) 
    {
      // The initialization of recommendation history table ui data source 
      // doesn't depend on other initialization. So don't check if the initialization
      // is done or not. 
      initRecommendationHistory(conn);
    }

    if ((initFlag & SQL_PROFILE_STAT_INIT) > 0) 
    {
      // The initialization of SQL profile status doesn't depend on other 
      // initialization. So don't check if the initialization is done or not.
      initSqlProfileStatus(conn);
    }
    
  }

  public String getFormatedSqlText()
  {
    String sqlText = null;
    try {
      // Any throwable while reading the text leaves sqlText null, which the static formatter turns
      // into an empty string.
      sqlText = getOriginalSqlText();
    }
    catch (Throwable e) {}
    return getFormatedSqlText(sqlText);
  }

  public String getSqlText()
  {
    // With no data object the text is an empty string.
    if (m_sqlData == null) return "";
    return m_sqlData.getSqlText();
  }

  public boolean getSqlTextFound() 
  {
    return m_bSqlTextFound;
  }
 
  public void setSqlTextFound(boolean found) 
  {
    m_bSqlTextFound = found ;
  }

  public String getSqlProfileFound()
  {
    // "true" only for a non-empty profile name, which initSqlProfileStatus clears and then refills
    // from its metric.
    String found = "false";
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      String sqlProfile = m_sqlData.getSql().getSqlProfileName();
    
      if (sqlProfile != null  && sqlProfile.length() > 0) { found = "true"; }
    }
    
    return found;
  }
      
  public String getSqlProfile()
  {
    String name = null;
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      name = m_sqlData.getSql().getSqlProfileName();
    }
    
    if ( name == null || name.length() == 0 )
    {
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      name = sdkMsg.getString("UNAVAILABLE");
    }
    
    return name;
  }

  public String getSqlProfileStatus()
  {
    String value = null;
        
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      value = m_sqlData.getSql().getSqlProfileStatus();
    }
    
    if ( value == null || value.length() == 0 )
    {
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      value = sdkMsg.getString("UNAVAILABLE");
    }
    
    return value;
  }

  public String getSqlProfileCategory()
  {
    String value = null;
        
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      value = m_sqlData.getSql().getSqlProfileCategory();
    }
    
    if ( value == null || value.length() == 0 )
    {
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      value = sdkMsg.getString("UNAVAILABLE");
    }
    
    return value;
  }

  public String getOriginalSqlText()
  {
    return getSqlText();
  }

  public String getSqlProblemsExist()
  {
    // Requires m_sqlData and its entity; the problem list it checks is filled by assessment.
    if(m_sqlData.getSql().getSqlProblems().size()==0)
    {
      return "false";
    }
    else 
    {
      return "true";
    }
  }

  public SqlProblemsUIDataSource getProblemsUIDataSource()
  {
    // Created once, on first request, from the entity held at that moment and with the bean's
    // locale and context path; later calls return the same instance.
    if(m_sqlProblemUIDS == null )
    {
      m_sqlProblemUIDS = new SqlProblemsUIDataSource(m_sqlData.getSql()); 
      m_sqlProblemUIDS.setLocale(getLocale());
      m_sqlProblemUIDS.setContextPath(getContextPath());
    }
    return m_sqlProblemUIDS;
  }  
  
  private String formatDoubleValue(double val)
  {
    // Always two fraction digits and at least one integer digit, e.g. 3.14159 gives "3.14" and 0.5
    // gives "0.50"; symbols follow the JVM default locale, not the bean locale.
    DecimalFormat fmt = new DecimalFormat("#0.00");
    return fmt.format(val);
  }
    
  public String getElapsedTimeInSecPerExec()
  {
    // This and the CPU-time and wait-ratio getters return null when no entity exists, otherwise
    // the entity value at two decimals.
    String value = null;

    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      double val = m_sqlData.getSql().getElapsedTimeInSecPerExec();
      value = formatDoubleValue(val);      
    }
    
    return value;
  }
  
  public String getCpuTimeInSecPerExec()
  {
    String value = null;

    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      double val = m_sqlData.getSql().getCpuTimeInSecPerExec();
      value = formatDoubleValue(val);
    }
    
    return value;
  }

  public String getWaitRatio()
  {
    String value = null;

    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      double val = m_sqlData.getSql().getWaitRatio();
      value = formatDoubleValue(val);
    }
    
    return value;
  }

  public final boolean isInitialized(int flag)
  {
    // A combined flag counts as initialized only when all of its bits are set: with m_currentInit
    // 0x05, isInitialized(0x04) is true but isInitialized(0x06) is false.
    return (m_currentInit & flag) == flag;
  }

  protected final void setInitialized(int flag)
  {
    m_currentInit |= flag;
  }

  public final void resetInitialized(int flag)
  {
    // Clears only the given bits, so a later init with those flags reloads them; 0x05 reset with
    // 0x04 leaves 0x01.
    m_currentInit &= (~flag);
  }
  
  public String getNodeValue()
  {
    // Rebuilds the plan tree into m_rootNode as a side effect; m_nodeValue becomes "okNode" only
    // when createNode ran, i.e. a plan exists, and otherwise keeps its earlier value.
    m_rootNode = getExplainPlanSteps();
    return m_nodeValue;
    
  }
  
  public String getErrorMessage() 
  {
    return m_errMsg;
  }
  
  /**
   * Returns the explain plan column header data objects
   * @return DataObjectList
   */
  public DataObjectList getColumnHeaderData()
  {
    // Ten plan column headers in display order; their positions must stay aligned with the ten
    // entries from getColumnFormatData.
    GenDataObjectList list = new GenDataObjectList( false );
    ResourceBundle rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    
    DictionaryData column = new DictionaryData();
    column.put( "text", rb_DBMsg.getString( "XP_OBJECTNAME" ) ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_OBJECTTYPE"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_EXE_ORDER"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_CARDINALITY"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_KBYTES"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_COST"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_TIME"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_CPU_COST"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_IO_COST"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text",rb_DBMsg.getString("XP_OBJECTNODE"));
    list.addItem( column );
    return list;
   }
    
  /**
   * Returns the explain plan column format data objects
   * @return DataObjectList
   */
  public DataObjectList getColumnFormatData()
  {
    // One format per header column: object name, object type and object node are text, and the
    // seven numeric plan measures between them use numberFormat.
    GenDataObjectList list = new GenDataObjectList( false );
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat","textFormat" ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","textFormat" ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","numberFormat" );
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","numberFormat" ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","numberFormat" ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","numberFormat" ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","numberFormat" ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","numberFormat" ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","numberFormat" ); 
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat","textFormat" ); 
    list.addItem( column );
    return list;
  }

  public String getStatisticsChartType()
  {
    return m_chartType;
  }
  
  public void setStatisticsChartType(String chartType)
  {
    m_chartType = chartType;
  }  

  public DataObject getTreeData()
  {
    // Builds the plan tree lazily and caches it; when no plan exists the result stays null, so
    // each call retries.
    if(m_rootNode ==null)
    {
      m_rootNode = getExplainPlanSteps();
    }
    return m_rootNode;
  }
  
  public static String getFormatedSqlText(String sqlText)
  {
    String formatedSqlText;
    
    // Null gives an empty string without reaching SqlPresentationUtils.
    if( sqlText!=null )
    {
      formatedSqlText = SqlPresentationUtils.format(sqlText);
    }
    else
    {
      formatedSqlText = "";
    }  
    
    return formatedSqlText ;
  }

  /**
   * Returns the SQL recommendation history table ui data source.
   * @return SqlRecomHistTableUIDS 
   */
  public SqlRecomHistTableUIDS getSqlRecomHistTableUIDS() 
  {
    // Until initRecommendationHistory runs, this is the placeholder built with a null source in
    // the field initializer.
    return m_recomHistTUIDS;
  }
  
  /**
   * Enables the SQL profile for the SQL. 
   * 
   * @param conn
   * 
   * @return Messages returned from calling dbms_sqltune to alter sql profile. 
   * Null is returned if no message is returned.
   */
  public String enableSqlProfile(EMConnection conn)
  {
    return actionOnSqlProfile(conn, ENABLE_SQL_PROFILE);
  }

  /**
   * Disables the SQL profile for the SQL. 
   * 
   * @param conn
   * 
   * @return Messages returned from calling dbms_sqltune to alter sql profile. 
   * Null is returned if no message is returned.
   */
  public String disableSqlProfile(EMConnection conn)
  {
    return actionOnSqlProfile(conn, DISABLE_SQL_PROFILE);
  }

  /**
   * Drops the SQL profile for the SQL. 
   * 
   * @param conn
   * 
   * @return Messages returned from calling dbms_sqltune to drop sql profile. 
   * Null is returned if no message is returned.
   */
  public String dropSqlProfile(EMConnection conn)
  {
    return actionOnSqlProfile(conn, DROP_SQL_PROFILE);
  }  
  
  protected abstract void initSqlText( EMConnection conn ) throws Exception;
    
  protected abstract void initExplainPlan( EMConnection conn ) throws Exception;
  
  /**
   * Returns the SQL is tunable or not.
   *  .If the underlying SQL has an explain plan that can render a tree image, its SQL tunable 
   *   attribute has the value of "true". 
   *  .If the underlying SQL is SELECT, INSERT, UPDATE, or DELETE, its SQL tunable attribute has the value of "true"
   *  .If the underlying SQL is none of the above, its SQL tunable attribute has the value of "false"
   * 
   * @return the SQL is tunable or not.
   */
  public String getSqlTunable()
  {
    // An existing plan makes the SQL tunable without a database call; otherwise the command type
    // is resolved through the bean connection, and a SQLException leaves it not tunable.
    boolean bTunable = false;
    
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      SqlEntity sql = m_sqlData.getSql();
      
      if ( sql.getPlan() != null )
      {
        bTunable = true;
      }
      else
      {
        try
        {
          bTunable = canHaveExecutionPlan(m_connection, sql.getCommandType() );
        } 
        catch (SQLException ex) {}
      }
    }
        
    return bTunable?"true":"false";
  }

  /**
   * Returns a boolean value indicating the SQL can have an execution plan or not.
   * The SQL has to be either a select, insert, delete, or update statement.
   * .If the SQL type is SELECT, this returns true
   * .If the SQL type is INSERT, this returns true
   * .If the SQL type is DELETE, this returns true
   * .If the SQL type is UPDATE, this returns true
   * 
   * @return a boolean value indicating the SQL can have an execution plan or not.
   */
  public static boolean canHaveExecutionPlan(EMConnection conn, int sqlType) throws SQLException
  {
    // Maps the numeric command type to its name through the connection and compares exactly; a
    // null or any other name gives false.
    String type = conn.getSqlType(sqlType);

    if ( "SELECT".equals(type) || "INSERT".equals(type) || 
         "DELETE".equals(type) || "UPDATE".equals(type))
    {
      return true;
    }
      
    return false;
  }
  
  protected void initStatistics(EMConnection conn) throws Exception  
  {
    SqlEntity sql = m_sqlData.getSql();
    // Clears the entity's statistics before querying, so a metric that returns nothing leaves them
    // reset rather than stale.
    sql.resetStatistics();    
    
    // Populate the statistics for the sql.
    initStatistics(conn, sql );
    
    // Marked done even when no statistics came back; getStatisticsExisted tells the two cases
    // apart.
    setInitialized(STATISTICS_INIT);
  }

  public String getProgramNameAndLineNumberExisted()
  {
    // Checks only the program name, while getProgramNameAndLineNumber also needs an owner, so this
    // can be "true" while that getter shows NOT_APPLICABLE.
    String existed = "false";
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      SqlEntity sql = m_sqlData.getSql();
      String name = sql.getProgramName();
        
      if (name != null  && name.length() > 0) { existed = "true"; }
    }

    return existed;
  }
  
  /**
   * Returns program name and line number. The return value is in the format of
   * <code>program_owner.program_name (line number)</code>  For example:
   * "SYS.D6041361 (6406)". The not-applicable message is returned if the
   * program name or the program owner is null or empty.
   * 
   * @return program name and line number.
   */
  public String getProgramNameAndLineNumber()
  {
    String value = null;
        
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      SqlEntity sql = m_sqlData.getSql();
      String name = sql.getProgramName();
      String owner = sql.getProgramOwner();
      
      if ( owner != null  && owner.length() > 0 && name != null  && name.length() > 0 )
      {
        StringBuffer sb  = new StringBuffer(owner);
        sb.append('.').append(name).append(" (").append(sql.getProgramLineNum())
          .append(")");
          
        value  = sb.toString();
      }
    }
    
    if ( value == null || value.length() == 0 )
    {
      ResourceBundle sdkMsg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      value = sdkMsg.getString("NOT_APPLICABLE");
    }
    
    return value;
  }
  
  /**
   * Returns the program URL for the viewing package body, procedure, or 
   * function.
   * 
   * @return the URL for the viewing package body, procedure, or function.
   */
  public String getProgramURL() 
  {
    // Only package bodies, procedures and functions get a link; "PACKAGE BODY" becomes
    // PACKAGE_BODY for LinkingUtil, and any other type or a missing owner, name or type gives
    // null.
    String url = null;
    
    if ( m_sqlData != null && m_sqlData.getSql() != null )
    {
      SqlEntity sql = m_sqlData.getSql();
      String owner = sql.getProgramOwner();
      String name = sql.getProgramName();
      String type = sql.getProgramType();
      String otype = null;
      
      if ( owner != null && name != null  && type != null  )
      {
        if ( "PACKAGE BODY".equals(type) )
        {
          otype = "PACKAGE_BODY";
        }
        else if ( "PROCEDURE".equals(type) )
        {
          otype = "PROCEDURE";
        }
        else if ( "FUNCTION".equals(type) )
        {
          otype = "FUNCTION";
        }
        
        if ( otype != null  )
        {
          url = LinkingUtil.getObjectURL("view", owner, name, otype, getContextPath(),
                                          getCurrentUrl(), getTargetName(), getTargetType());
        }
      }
    }
    
    return url;
  }

  /**
   * Derives a linkable object type from a plan step's operation: exactly "TABLE ACCESS" gives
   * TABLE, any operation containing INDEX gives INDEX, and one containing VIEW gives VIEW unless
   * the owner is SYS and the name starts with VW_NSO_. Example: "SORT" matches none, so its node
   * gets no link. The operation must not be null, and the name must not be null when the VIEW
   * check reaches a SYS owner.
   */
  protected String getObjectURL(String owner, String name, String operation, String currentUrl) 
  {
    String oType = null;

    if ( "TABLE ACCESS".equals(operation) ) 
    {
      oType = "TABLE";
    } 
    else if ( operation.indexOf("INDEX") != -1 ) 
    {
      oType = "INDEX";
    } 
    else if ( operation.indexOf("VIEW") != -1 && ("SYS".equals(owner) && name.startsWith("VW_NSO_")) == false ) 
    {
      oType = "VIEW";
    }
    
    String url = null;
    if ( oType != null ) 
    {
      url  = LinkingUtil.getObjectURL("view", owner, name, oType, getContextPath(),
                                       getCurrentUrl(), getTargetName(), getTargetType());
    }
    return url;
  }
  
  protected void initAssessment(EMConnection conn) throws Exception
  {
    // Ensures text, plan and statistics are loaded first; steps already marked done are skipped by
    // the nested init.
    init( conn, GENERAL_INIT|EXPLAIN_PLAN_INIT|STATISTICS_INIT);
    // Rebuilds the problem list on the entity current after init, which the statistics step may
    // have replaced.
    assessment(m_sqlData.getSql());

    setInitialized(ASSESSMENT_INIT);
  }
  
  /**
   * Reloads on every call: fetches the SQL_RECOM_HISTORY metric keyed by the entity signature and
   * wraps its rows in a fresh table data source that points back to this bean.
   */
  protected void initRecommendationHistory(EMConnection conn) throws Exception 
  {
    init(conn, GENERAL_INIT);
    SqlEntity sql = m_sqlData.getSql();
    
    String sqlId = sql.getSignature();
    Object context = sqlId;
    
    MetricResult result = DBUtil.getMetricResult(getBajaContext(),
                                                 getTargetName(),
                                                 getTargetType(),
                                                 SQL_RECOM_HIST_METRIC_NAME,
                                                 context);
    
    if (result != null) 
    {
      // The metric's data object must be an ArrayList here, or the cast fails.
      m_tuningResults = 
            (ArrayList)result.getDataObject();
    }
    
    // When the metric returns null, the list from a previous call is kept; only a first call with
    // no result starts an empty list.
    if (m_tuningResults == null)
    {
      m_tuningResults = new ArrayList();
    }

    SqlRecomHistTwoDDS ds = new SqlRecomHistTwoDDS(m_tuningResults);    
    ds.setLocale(getLocale());
    m_recomHistTUIDS = new SqlRecomHistTableUIDS(ds);
    m_recomHistTUIDS.setSqlobject(this); 
  }
  
  protected void initSqlProfileStatus(EMConnection conn) throws Exception
  {
    // General Information (sql text, sql Id, etc.) is required to query sql 
    // profile status.
    init(conn, GENERAL_INIT|STATISTICS_INIT);
    
    SqlEntity sql = m_sqlData.getSql(); 

    // Reset the sql profile's name, status, and category to null.
    resetSqlProfile(sql);
    
    // With no SQL id the profile fields stay null after the reset above, so the profile getters
    // show UNAVAILABLE and getSqlProfileFound is "false".
    String sqlId = sql.getSqlId();
    
    if (sqlId != null && sqlId.length() > 0) 
    {    
      // Get the SQL profile's name, status, and category.
      
      Object context = sqlId;
      
      MetricResult result = DBUtil.getMetricResult(getBajaContext(),
                                                   getTargetName(),
                                                   getTargetType(),
                                                   SQL_PROFILE_STATUS_METRIC_NAME,
                                                   context);
    
      if (result != null) 
      {
        Vector rows = result.getValueRows();
        if (rows != null && rows.size() > 0)
        {
          // Only the first value row is read; any further rows are ignored.
          ValueRow row = (ValueRow)rows.elementAt(0);
          
          if (row != null)
          {
            sql.setSqlProfileName(row.getValue("sqlProfileName"));
            sql.setSqlProfileStatus(row.getValue("sqlProfileStatus"));
            sql.setSqlProfileCategory(row.getValue("sqlProfileCategory"));
          }
        }
      }  
    }    
  }
  
  private void resetSqlProfile(SqlEntity sql) 
  {
    sql.setSqlProfileName(null);
    sql.setSqlProfileStatus(null);
    sql.setSqlProfileCategory(null);
  }
  
  public void doGetData() throws Exception
  {
    // Always throws a bare Exception.
    throw new Exception();
  } 

  /**
   * Set the SQL Id 
   * @param sqlId
   */
  public void setSqlIdForURL( String sqlId )
  {
    m_sqlId = sqlId;
  }
    
  /**
   * Return the SQL Id 
   * @return String;
   */
  public String getSqlIdForURL( )
  {
    return m_sqlId;
  }
    
  /**
   * Set the plan hash value 
   * @param planHashValue
   */
  public void setPlanHashValueForURL(String planHashValue)
  {
    m_planHashValue = planHashValue;
  }
    
  /**
   * Return the plan hash value 
   * @return String
   */
  public String getPlanHashValueForURL()
  {
    return m_planHashValue;
  }
    
  /**
   * Set the SQL hash value 
   * @param hashValue
   */
  public void setHashValueForURL(String hashValue)
  {
    m_hashValue = hashValue;
  }
    
  /**
   * Return the SQL hash value 
   * @return String
   */
  public String getHashValueForURL()
  {
    return m_hashValue;
  }
    
  /**
   * Set the SQL address  
   * @param sqlAddress
   */
  public void setSqlAddressForURL(String sqlAddress)
  {
    m_sqlAddress = sqlAddress;
  }
    
  /**
   * Return the SQL address 
   * @return String
   */
  public String getSqlAddressForURL()
  {
    return m_sqlAddress;
  }

  /**
   * Set the Child number 
   * @param childNumber
   */
  public void setChildNumberForURL(String childNumber)
  {
    m_childNumber = childNumber;
  }
    
  /**
   * Return the child number 
   * @return String
   */
  public String getChildNumberForURL()
  {
    return m_childNumber;
  }

  public boolean isAttrInited()
  {
    return m_attrInited;
  }

  public void setAttrInited(boolean inited)
  {
    m_attrInited = inited ;
  }

  /**
   * Runs two evaluation passes into a cleared problem list: first with problem classes 2 and 3
   * whether or not a plan exists, then with classes 4 to 8 and 10 only when a plan exists. The
   * classes are removed between passes, so without a plan the second pass runs with an empty class
   * set.
   */
  private void assessment(SqlEntity sql)
  {
    //Remove all problems 
    sql.removeAllSqlProblems();
    SqlEvaluator judge = new SqlEvaluator();

    judge.addProblemClass(new SqlProblemClass(2));
    judge.addProblemClass(new SqlProblemClass(3)); 
    Iterator iter1 = judge.evaluate(sql).iterator();
    while(iter1.hasNext())
    {
      SqlProblem problem = (SqlProblem)iter1.next();
      sql.addSqlProblem(problem);
    }

    // Problem classes which depend on the execution plan
    judge.removeAllProblemClasses();
    if ( sql.getPlan()!= null)
    {
      judge.addProblemClass(new SqlProblemClass(4));
      judge.addProblemClass(new SqlProblemClass(5));
      judge.addProblemClass(new SqlProblemClass(6)); 
      judge.addProblemClass(new SqlProblemClass(7)); 
      judge.addProblemClass(new SqlProblemClass(8));
      judge.addProblemClass(new SqlProblemClass(10)); 
    }

    Iterator iter = judge.evaluate(sql).iterator();
    while(iter.hasNext())
    {
      sql.addSqlProblem((SqlProblem)iter.next());
    }
  }
  
  /**
   * Builds the root node disabled and expanded, attaches the children recursively, then numbers
   * execution order starting at 1, using a one-element array as a counter shared by the recursive
   * calls; returns null when there is no plan.
   */
  private DataObject getExplainPlanSteps( )
  {
    SqlEntity sql = m_sqlData.getSql();
    SqlPlanStepEntity planStep = sql.getPlan();
    DictionaryData rootNode = null;
    if( planStep != null )
    {
      rootNode = createNode(planStep,"expanded",true);
      ArrayList children  = planStep.getChildren();
      addChildToParent( rootNode, children );
      setExecutionOrders(rootNode,new int[]{0});            
    }

    return rootNode;
  }
  
  private void addChildToParent(DictionaryData parentNode,ArrayList children)
  {
    if (children == null || children.size() == 0) return;
    
    int i=0;
    int size = children.size();
      
    // Reads the list createNode put under "nodes", so items added here show up in the parent
    // without storing it again.
    GenDataObjectList childList = (GenDataObjectList)parentNode.selectValue(null,"nodes");
    
    if( childList == null )
    {
      childList = new GenDataObjectList(false);
    }      
    
    for(i=0; i<size ; i++)
    {
      SqlPlanStepEntity step = (SqlPlanStepEntity)children.get(i);
      
      DictionaryData childNode;
    
      // Steps with children are expandable and recursed into; leaves get expandable "no". Only the
      // root is created disabled.
      if(step.getChildren().size()>0)
      {
        childNode = createNode(step,"expanded",false);
        addChildToParent(childNode,step.getChildren());
      }
      else
      {
        childNode = createNode(step,"no",false);
      }   
      childList.addItem(childNode);
    }
  }
 
  // Numbers the nodes in post-order: children before their parent
  private void setExecutionOrders(DictionaryData rootNode,int[] orders)
  {
    GenDataObjectList childList =(GenDataObjectList)rootNode.selectValue(null,"nodes");
    
    // Example: root A with children B (whose child is C) and D numbers C=1, B=2, D=3, A=4.
    if( childList == null || childList.getMax() == 0)
    {
      rootNode.put("xp_order",String.valueOf(++orders[0]));
      return;
    }

    for(int i=0; i < childList.getMax(); i++ )
    {
      DictionaryData childNode =(DictionaryData)childList.getItem(i);
      setExecutionOrders(childNode,orders);
    }
    rootNode.put("xp_order",String.valueOf(++orders[0]));
  }
   
  /**
   * Copies one plan step into a tree-table row keyed to the columns above. Each negative numeric
   * measure becomes an empty cell, bytes become kilobytes, a null object type or node becomes
   * empty, and an object link is added only when getObjectURL finds a linkable type.
   */
  private DictionaryData createNode(SqlPlanStepEntity planStep,String expandKey,boolean disabled)
  {
    DictionaryData data = new DictionaryData();
    
    if( planStep.getCost()>=0 )
    {
      data.put("xp_cost",String.valueOf(planStep.getCost()));
    }
    else
    {
      data.put("xp_cost","");
    }

    if( planStep.getTime()>=0 )
    {
      data.put("xp_time",String.valueOf(planStep.getTime()));
    }
    else
    {
      data.put("xp_time","");
    }
    
    if( planStep.getCpuCost()>=0 )
    {      
      data.put("xp_cpu_cost",String.valueOf(planStep.getCpuCost()));
    }
    else
    {
      data.put("xp_cpu_cost","");
    }

    if( planStep.getIoCost()>=0 )
    {      
      data.put("xp_io_cost",String.valueOf(planStep.getIoCost()));
    }
    else
    {
      data.put("xp_io_cost","");
    }  
        
    if( planStep.getCardinality()>=0 )
    { 
      data.put("xp_cadinality",String.valueOf(planStep.getCardinality()));
    } 
    else
    {
      data.put("xp_cadinality","");
    }

    if( planStep.getBytes() >=0 )
    { 
      data.put("xp_bytes",String.valueOf(getKBytes(planStep.getBytes())));
    }
    else
    {
      data.put("xp_bytes","");
    }
        
    String objectType = planStep.getObjectType();
    
    if( objectType == null )
    {
      objectType = "";
    }        
    data.put("xp_object_type",objectType);

    String objectNode = planStep.getObjectNode();
    
    if( objectNode == null )
    {
      objectNode = "";
    }        
    data.put("xp_object_node",objectNode); 
    data.put("xp_object",getObjectName(planStep));    
    data.put("text",getOperation(planStep));
    data.put("expandable",expandKey);
    data.put("nodes",new GenDataObjectList(false));
    data.put("disabled",new Boolean(disabled));

    String operation = planStep.getOperation() ;
    String objURL = getObjectURL( planStep.getObjectOwner(), planStep.getObjectName(), operation, m_currentUrl ); 
    if ( objURL != null )
      data.put( "objURL", objURL);
    
    // Records that at least one node was built, which getNodeValue reports.
    m_nodeValue = "okNode";

    return data;
  }
  
  private String getKBytes(long bytes)
  {
    // Divides by 1024 and keeps up to three fraction digits, with grouping in the JVM default
    // locale: 1536 bytes gives "1.5" and 2500 gives "2.441".
    double kbytes = (double)bytes/(double)1024;
    DecimalFormat threeDigits = new DecimalFormat();
    threeDigits.setMaximumFractionDigits(3);
    return threeDigits.format(kbytes);
  }
  
  private String getOperation(SqlPlanStepEntity planStep)
  {
    String operation   = planStep.getOperation();
    String options     = planStep.getOptions();
    // The operation must not be null; options, when present, follow after a space, e.g. "TABLE
    // ACCESS" with "FULL" gives "TABLE ACCESS FULL".
    StringBuffer step  = new StringBuffer(operation);

    if(options != null && options.length() >0 )
    {
      step.append(' ');
      step.append(options);
    }
    
    return step.toString();
  }

  private String getObjectName(SqlPlanStepEntity planStep)
  {
     String value = "";
     String objectName = planStep.getObjectName();
     // Owner-qualified as OWNER.NAME; an empty string when the step has no object name.
     if(objectName != null && objectName.length() > 0 )
     {
       StringBuffer object  = new StringBuffer(planStep.getObjectOwner());
       object.append('.');
       object.append(objectName);
       value = object.toString();
     }
     
     return value;
  }

  private void initStatistics( EMConnection conn, SqlEntity sql) throws Exception
  {
    String target = getTargetName();
    String type= getTargetType();

    // Reset indicator
    setStatisticsExisted( false );
    
    conn.isFeatureEnabled(0);
    // Queries SESSION_CURSOR_STATS with the current entity as context; a non-null entity in the
    // result marks statistics present and, when it is a different object, replaces the one in
    // m_sqlData, after which every getter reads the returned entity.
    MetricResult result = DBUtil.getMetricResult(getBajaContext(),
                                                 target, type, "SESSION_CURSOR_STATS", sql  );
    if( result != null )
    {      
      SqlEntity sql1 = (SqlEntity)result.getDataObject();
      if( sql1!= null )
      {
        // Statistics exists, set the indicator
        setStatisticsExisted(true);
        // Reset m_sqlData if necessary
        if ( m_sqlData.getSql() != sql1 ) { m_sqlData.setSql(sql1); }        
      }      
    }
  }

  /**
   * Runs an anonymous PL/SQL block on the given connection: drop_sql_profile with the profile name
   * alone, or alter_sql_profile setting attribute STATUS to ENABLED or DISABLED. The name comes
   * from getSqlProfile, so without a loaded profile the localized UNAVAILABLE text is bound. A
   * SQLException is logged and its message returned; success returns null, and the statement is
   * closed in every case.
   */
  private String actionOnSqlProfile(EMConnection conn, int type)
  {
    OracleCallableStatement sqlStmt = null;
    String error = null;
    
    /*
     * Prepare the statement with the binding variables
     */
    String stmt = null;
    
    if ( type == DROP_SQL_PROFILE )
    {
      stmt = "begin dbms_sqltune.drop_sql_profile(:1); end;";
    }
    else
    {
      stmt = "begin dbms_sqltune.alter_sql_profile(:1, :2, :3); end;";
    }
      
    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);

      sqlStmt.setString(1,getSqlProfile());

      if ( type != DROP_SQL_PROFILE )
      {
        sqlStmt.setString(2, "STATUS" );
        
        if ( type == ENABLE_SQL_PROFILE ) 
        {
          sqlStmt.setString(3, "ENABLED" );
        }
        else
        {
          sqlStmt.setString(3, "DISABLED" );
        }
      }
      
      sqlStmt.execute();        
    }
    catch (SQLException ex) 
    {
      s_log.error(ex, ex);      
      error = ex.getMessage();
    }
    finally
    {
      JDBCUtil.close( sqlStmt );
    }
    
    return error;
  }
  
  /**
   * Distinct powers of two, so flags combine with | and are tracked as bits in m_currentInit.
   */
  public static final int GENERAL_INIT             = 0x01;
  public static final int EXPLAIN_PLAN_INIT        = 0x02;
  public static final int STATISTICS_INIT          = 0x04;
  public static final int ASSESSMENT_INIT          = 0x08;
  public static final int WAIT_INIT                = 0x10;
  public static final int RECOMM_HIS_INIT          = 0x20;
  public static final int SQL_PROFILE_STAT_INIT    = 0x40;

  /**
   * Bits of the parts already loaded; see isInitialized, setInitialized and resetInitialized.
   */
  private int m_currentInit = 0;

  /**
   * Set only by the first init call; getters that need the database use it and tolerate null where
   * they check for it.
   */
  private EMConnection   m_connection = null;
  
  private boolean m_bAutoRefresh = false;

  //URL of the current page, used when building the object links of this sql object
  protected String      m_currentUrl = "";
  
  //SQL identifiers taken from the URL
  private String m_sqlId = null;
  private String m_planHashValue = null;
  private String m_hashValue = null;
  private String m_sqlAddress = null;
  private String m_childNumber = null;

  /**
   * Cached plan tree: getTreeData fills it lazily and getNodeValue rebuilds it.
   */
  private DataObject m_rootNode = null;
  private String m_nodeValue    = null;
  private String m_errMsg       = null;
  private String m_expandedSqlText = null;

  private boolean m_attrInited  = false;
  protected SqlDataObject  m_sqlData = null;
  protected SqlProblemsUIDataSource  m_sqlProblemUIDS = null;
  
  private boolean m_bStatisticsExist = false;
  
  /**
   * Starts in total-statistics mode; setStatisticsChartType stores any string given.
   */
  private String m_chartType = TOTAL_STATISTICS_CHARTS;
  public static final String TOTAL_STATISTICS_CHARTS = "totalStatisticsCharts";
  public static final String PER_EXEC_STATISTICS_CHARTS = "perExecStatisticsCharts";

  //Indicates that the database is capable of SWRF
  protected boolean m_bSWRF = false;
  
  //Indicates that this is 8i database.
  private boolean m_b8i = false;

  private boolean          m_bSqlTextFound = false ;

  // instance of sql recommendation UIDS
  private SqlRecomHistTableUIDS m_recomHistTUIDS = new SqlRecomHistTableUIDS(null);

  /**
   * Recommendation rows from the last non-null metric result.
   */
  private ArrayList m_tuningResults ;

  /**
   * Metric names passed to DBUtil.getMetricResult for recommendation history and profile status.
   */
  private static final String SQL_RECOM_HIST_METRIC_NAME =  "SQL_RECOM_HISTORY" ;
  private static final String SQL_PROFILE_STATUS_METRIC_NAME = "SQL_PROFILE_STATUS";

  /**
   * Action codes for actionOnSqlProfile: only DROP_SQL_PROFILE selects the drop block, and any
   * other value alters the status, to ENABLED only for ENABLE_SQL_PROFILE and otherwise to
   * DISABLED.
   */
  private static final int DROP_SQL_PROFILE = 0;
  private static final int ENABLE_SQL_PROFILE = 1;
  private static final int DISABLE_SQL_PROFILE = 2;
  
  /**
   * Shared log4j category; actionOnSqlProfile logs failed profile changes here.
   */
  protected static final org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance("em.db.perf.sql");  
  
  
}
