package oracle.sysman.db.net.listener;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.GeneralMetrics;
import oracle.sysman.emSDK.tgt.home.HomeAlertKeyInfo;
import oracle.sysman.emSDK.tgt.home.HomePageModel;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.emSDK.tgt.home.RelatedLinks;
import oracle.sysman.emSDK.tgt.home.SubTabs;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.config.listener.ListenerHomePage;
import oracle.sysman.emo.net.config.listener.LsnrAlertsUIDataSource;
import oracle.sysman.emo.net.config.listener.RegisteredDBUI;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/*
 * LsnrHomePageModel extends HomePageModel for listener targets and outputs
 * the listener metrics and alerts.
 */
public class LsnrHomePageModel extends HomePageModel
{
  // Log4j Category
  private static final Category s_log = Category.getInstance("eml.net");

  /**
   * Sentinel for numeric values not yet read from the repository. They keep it only if the call
   * fails before filling them.
   */
  private static int NUM_UNAVAILABLE = -1;

  /**
   * Home page related alerts key for the map in the request.
   */
  public static final String HOME_PAGE_RELATED_ALERTS_KEY  = "netHomePageRelatedAlerts";

  /**
   * Home page alerts key for the map in the request.
   */
  public static final String HOME_PAGE_ALERTS_KEY  = "netHomePageMainTargetAlerts";

  /**
   * Constant for Properties to hold the key to show the last known state
   */
  public static final String SHOW_LAST_PAGE_PROPERTY = "showLast";
  
  /**
   * Constant for first table in home page : databases monitored by listener
   */
  public static final String REGISTEREDDB_SRCNAME         = "registeredDBUI";

  /**
   * Constant for related alert table in home page
   */
  public static final String RELATED_ALERT_SRCNAME       = "relatedAlertsTable";

  /**
   * Constant for alert table in home page
   */
  public static final String ALERT_SRCNAME               = "alertsTable";

  // Target does not exist in the repository
  public static final int TARGET_DOES_NOT_EXIST_ERR_CODE = 20206;
 
  /**
   * This is rebuilt on every prepareDataByPage call. getGeneralMetrics returns null before the
   * first call.
   */
  GeneralMetrics      m_metrics;

  //if false, show last known status message. 
  private boolean     m_bShowNormal;

  // Destination to the last known state page
  private String      m_lastKnownDest;

  // the current status of the listener target
  private int         m_bCurStatus;

  //Target Display Name
  private String      m_targetDisplayName;

  // the destination for the current status image
  private String      m_currentStatusImage;

  // the label for the current status
  private String      m_currentStatusString;

  // the label for the button to change the state of listener: start/stop
  private String      m_changeStateButtonLabel;

  // whether we show state change link or not
  private boolean     m_bShowStateChange;

  // Destination String to the listener/listener page
  protected String    m_stateChangeDest;

  // Destination String to the listener administration page
  private String      m_editDest;

  // All the databases monitored by this listener
  private List        m_databases;

  // Lsnr alerts table to use. 
  private LsnrAlertsUIDataSource m_lsnrAlertsUIDataSource;

  //Lsnr alerts table to use. 
  private LsnrAlertsUIDataSource m_lsnrRelAlertsUIDataSource;

  // Constructor

  /**
   * Constructor for the LsnrHomePageModel.
   * 
   * @param   pageInfo  PageInfo. 
   */  
  public LsnrHomePageModel(PageInfo pageInfo)
  {
    super(pageInfo);
    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug("in constructor LsnrHomePageModel");
  }

  /**
   * We are lazy in instantiating UI datasource. If it not instantiated, 
   * create one and return.
   * 
   * @return the alertUIDataSource object
   */
  public LsnrAlertsUIDataSource getLsnrAlertsUIDataSource() {
    // The first call fixes the instance for this model's lifetime. false builds the source for the
    // target's own alerts.
    if (m_lsnrAlertsUIDataSource == null) {
      m_lsnrAlertsUIDataSource = new LsnrAlertsUIDataSource(false);
    }
    return m_lsnrAlertsUIDataSource;
  }

  /**
   * We are lazy in instantiating UI datasource. If it not instantiated, 
   * create one and return.
   * 
   * @return the alertUIDataSource object
   */
  public LsnrAlertsUIDataSource getLsnrRelatedAlertsUIDataSource() {
    // true builds the related-alerts source, which is also kept for this model's lifetime.
    if (m_lsnrRelAlertsUIDataSource == null) {
      m_lsnrRelAlertsUIDataSource = new LsnrAlertsUIDataSource(true);
    }
    return m_lsnrRelAlertsUIDataSource;
  }

  /**
   *  Retrieves and process the Page specific model data that is displayed
   *  on the page.
   *
   * @param pageInfo     the PageInfo object
   * @param conn         the connection to use
   * @param pageNum      index of the page being shown
   * @throws Exception
   */
  public void prepareDataByPage(PageInfo pageInfo, OracleConnection conn,
                                int pageNum)
    throws Exception
  {
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("In LsnrHomePageModel.prepareDataByPage");
    
    // Reset the SessionCache. 
    resetCache(pageInfo);

    // create the general metrics object
    m_metrics = new GeneralMetrics(pageInfo);
    // A fresh list is made per call so databases from an earlier call never remain.
    m_databases = new ArrayList();

    // These are used for *all* emo listener targets. Can be obtained from 'this'.
    String targetName = getTargetName();
    String targetType = getTargetType();

    // Get the show last property
    Map properties = pageInfo.getProperties();
    // This is read before the map is overwritten with "true" further down. Only the exact string
    // "true" turns on last-known-state mode.
    String showLast = (String)properties.get(SHOW_LAST_PAGE_PROPERTY);
    
    // retrieve session object
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle NetMsgBundle = NLSUtil.getBundle(
      NetMsg.class.getName(), request );
    ResourceBundle ListenerMsgBundle = NLSUtil.getBundle(
      ListenerMsg.class.getName(), request);
    ResourceBundle SDKUIMsgBundle = NLSUtil.getBundle(
      SDKUIMsg.class.getName(), request);
    // This label is used for any value that is null, blank or missing.
    String STRING_UNAVAILABLE = SDKUIMsgBundle.getString("UNAVAILABLE");

    // The bean is created before the call so it still reaches the request after a failure.
    ListenerHomePage homePageObj = new ListenerHomePage();
    
    // load data to bean.
    String lastLoadTime           = "";
    String currentStatus          = "";
    String statusStr              = "";
    String startLabel             = SDKUIMsgBundle.getString("START");
    String stopLabel              = SDKUIMsgBundle.getString("STOP");
    String restartLabel           = SDKUIMsgBundle.getString("RESTART");
    String imageName              = "";
    double availInfo              = NUM_UNAVAILABLE;
    int    severityCode           = NUM_UNAVAILABLE;
    int    numAlerts              = NUM_UNAVAILABLE;
    String estConns               = "";
    String refConns               = "";
    String tnsPing                = "";
    int    tnsPingSev             = NUM_UNAVAILABLE;
    String tnsAddress             = "";
    String aliasName              = null;
    String version                = "";
    String startDate              = "";
    String traceLevel             = "";
    String lsnrSecurity           = "";
    String snmp                   = "";
    String hostName               = "";
    String hostDispName           = "";
    String tdName                 = "";

    ResultSet metricsCur   = null;
    ResultSet databasesCur = null;
    Timestamp startDate_tz = null;
    String    startDate_str = "";
    String    errorMsg     = null;

    Exception e = null;

    // Call the mgmt_dbnet API to get the home page data.
    OracleCallableStatement callStmt = null;
    // This starts true. Only a failed repository call, or a status other than up without
    // showLast=true, sets it to false.
    m_bShowNormal = true;

    try
    {
      // Parameters 1-2 are IN and 3-14 are OUT. The registrations and getter indexes below must
      // follow the procedure's parameter order.
      String sql ="begin mgmt_dbnet.get_lsnr_homepage_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; ";
      callStmt = (OracleCallableStatement)conn.prepareCall(sql);

      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug("Query: " + sql);

      callStmt.clearParameters();

      // set IN parameters
      callStmt.setString( 1, targetName);
      callStmt.setString( 2, targetType);

      // Register OUT parameter
      callStmt.registerOutParameter (3, Types.VARCHAR); 
      callStmt.registerOutParameter (4, Types.VARCHAR);
      callStmt.registerOutParameter (5, Types.NUMERIC); 
      callStmt.registerOutParameter (6, Types.NUMERIC);
      callStmt.registerOutParameter (7, Types.NUMERIC);
      callStmt.registerOutParameter (8, Types.NUMERIC);
      callStmt.registerOutParameter (9, Types.VARCHAR); 
      callStmt.registerOutParameter (10, Types.VARCHAR);
      callStmt.registerOutParameter (11, Types.NUMERIC); 
      callStmt.registerOutParameter (12, Types.DATE);
      callStmt.registerOutParameter (13, OracleTypes.CURSOR);
      callStmt.registerOutParameter (14, OracleTypes.CURSOR);

      // The boolean result is only logged; all data comes from the OUT parameters.
      boolean ignore = callStmt.execute();   

      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug("ignore: " + ignore);

      tdName = callStmt.getString(3);

      lastLoadTime = callStmt.getString(4);
      // The status is kept as a string and parsed after the call. A null or non-numeric value
      // becomes status 6 there.
      currentStatus =  callStmt.getString(5);
      
      // JDBC getDouble and getInt return 0 for SQL NULL, so a NULL here reads as 0, not as
      // NUM_UNAVAILABLE.
      availInfo = callStmt.getDouble(6);
     
      severityCode = callStmt.getInt(7);
      numAlerts = callStmt.getInt(8);
      hostName = callStmt.getString(9);
      hostDispName = callStmt.getString(10);
      tnsPingSev = callStmt.getInt(11);
      
      startDate_tz = callStmt.getTimestamp(12);

      if (startDate_tz != null)
        startDate_str = NLSUtil.getFormattedDate(
          NLSUtil.getClientLocale(request), startDate_tz);

      // loop through metrics cursor
      metricsCur = (ResultSet)callStmt.getCursor(13);

      // General Status rows carry their value in column 4, while Load and Response rows use column
      // 3. Unknown metric or column names are ignored. A null metric or column name throws and
      // ends in the catch below, which turns the whole page into the error view.
      while( metricsCur != null && metricsCur.next())
      {
        String metricName = metricsCur.getString(1);
        String colName = metricsCur.getString(2);

        if( metricName.equals("General Status"))
        {
          String value = metricsCur.getString(4);
          if( colName.equals("tnsAddress"))
            tnsAddress = value;
          else if( colName.equals("alias"))
            aliasName = value;
          else if( colName.equals("version"))
            version = value;
          else if( colName.equals("startDate"))
            startDate = value;
          else if( colName.equals("traceLevel"))
            traceLevel = value;
          else if( colName.equals("security"))
            lsnrSecurity = value;
          else if( colName.equals("snmp"))
            snmp = value;
        }
        else if( metricName.equals("Load"))
        {
          String value = metricsCur.getString(3);
          if( colName.equals("estConns"))
            estConns = value;
          else if( colName.equals("refConns"))
            refConns = value;
        }
        else if( metricName.equals("Response"))
        {
          String value = metricsCur.getString(3);
          if( colName.equals("tnsPing"))
            tnsPing = value;
        }
      }// end of while loop for metricsCur
      
      // databases monitored by this listener
      databasesCur = (ResultSet)callStmt.getCursor(14);

      // The table is populated for the client locale before any row is added.
      RegisteredDBUI listenerDatabases = homePageObj.getRegisteredDBUI();
      listenerDatabases.populate(NLSUtil.getClientLocale(request));
      
      while( databasesCur != null && databasesCur.next())
      {
        String targetName1   = "";
        String targetType1   = "";
        String displayName1  = "";
        String displayType1  = "";
        // These defaults are overwritten by the reads below. getInt gives 0 for NULL columns, not
        // these values.
        int    sevCode1      = 15;
        int    availCode1    = 0;
        int    statusCode1   = 2;
        int    alertCount1   = 0;
        int    alertCount2   = 0;

        targetName1   = databasesCur.getString(1);
        targetType1   = databasesCur.getString(2);
        displayName1  = databasesCur.getString(3);
        displayType1  = databasesCur.getString(4);
        sevCode1      = databasesCur.getInt(5);
        availCode1    = databasesCur.getInt(6);
        statusCode1   = databasesCur.getInt(7);
        alertCount1   = databasesCur.getInt(8);
        // Column 8 is the warning count and column 9 the critical count. The link and description
        // arrays passed to the table keep that warning-then-critical order.
        alertCount2   = databasesCur.getInt(9);

        // Rows with a null or blank target name are left out of both m_databases and the table.
        if (targetName1 == null || targetName1.trim().equals(""))
          continue;

        // add it to the databases list
        m_databases.add(targetName1);
        
        // add the database to the registered databases table
        listenerDatabases.add( displayName1, 
          TargetUtil.getTargetDest( pageInfo.getServletContext(),
          request, null, targetName1, targetType1, null),
          TargetUtil.getDestination( request, null, targetName1, targetType1,
          (Map)null, "monitoring/availOverview", "byDay"),
          MetricUtil.getAvailClickableShortIconDest( request, statusCode1),
          alertCount1+"", alertCount2+"", 
          new String[] {
            TargetUtil.getDestination( request, null, targetName1, targetType1,
            (Map)null, "monitoring/statusCurrent", null, "warning"),
            TargetUtil.getDestination( request, null, targetName1, targetType1,
            (Map)null, "monitoring/statusCurrent", null, "critical")}, 
          MetricUtil.getAvailabilityLabel(request, statusCode1),
          new String[] {
           MessageFormat.format(SDKUIMsgBundle.getString(
            "WARNING_ALERTS_SHORT_DESC"), new Integer(alertCount1)),
           MessageFormat.format(SDKUIMsgBundle.getString(
            "CRITICAL_ALERTS_SHORT_DESC"), new Integer(alertCount2))});

      }// end of while loop for databases cursor

      String tableSource= request.getParameter("source");
      String eventName = request.getParameter("event");
      String param = request.getParameter("value");

      // Sorting applies only to the registered-databases table, with event "sort" and a non-empty
      // value. A non-numeric value makes parseInt throw and ends in the catch below with the
      // generic error.
      if (tableSource != null && tableSource.equals(REGISTEREDDB_SRCNAME))
      {
        if (eventName != null && eventName.equals("sort") && param != null && !param.equals(""))
        {
          int sortedColumn = Integer.parseInt( param);
          String sortOrder = request.getParameter("state");
          // The second argument is false only when state is exactly "ascending". A missing or
          // other state gives true.
          listenerDatabases.sort(sortedColumn, !(sortOrder != null && sortOrder.equals("ascending")));
          // An index of -1 is left alone. Any other index is reset to 0 so the sorted table starts
          // at its first row.
          if (listenerDatabases.getIndexOfFirstVisibleRow() != -1)
          {
            listenerDatabases.setIndexOfFirstVisibleRow(0);
          }
        }
      }

      callStmt.close();
    } // end of TRY
    catch( Exception e1)
    {
      e = e1;
      // Figure out the error message based on SQL or other errors
      if (e instanceof java.sql.SQLException)
      {
        int errorCode = ((SQLException)e).getErrorCode();

        if (s_log.isEnabledFor(Priority.ERROR) )
          s_log.error( "SQL Error Code: " + errorCode);

        // Error 20206 gets a target-does-not-exist message without logging the stack. Every other
        // SQL or non-SQL failure is logged, and its message includes e.toString().
        if( errorCode == TARGET_DOES_NOT_EXIST_ERR_CODE)
          errorMsg = MessageFormat.format(NetMsgBundle.getString(
            "ERR_TARGET_DOES_NOT_EXIST"), new Object[] {targetName});
        else
        {
          if (s_log.isEnabledFor(Priority.ERROR))
            s_log.error(e.getMessage(), e);
          errorMsg = MessageFormat.format(NetMsgBundle.getString(
            "ERR_GET_DATA_FROM_REPOS"), new Object[] {targetName, e.toString()});            
        }
      }
      else
      {
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e.getMessage(), e);
        errorMsg = MessageFormat.format(NetMsgBundle.getString(
          "ERR_GET_DATA_FROM_REPOS"), new Object[] {targetName, e.toString()});            
      }
      
      if( errorMsg != null)
        NetController.setErrorMessage(request,
          ListenerMsgBundle.getString("ERROR_TITLE"), errorMsg);
    
      // The locals keep their defaults, so the rest of the method still runs and shows the
      // Unavailable label for every metric.
      m_bShowNormal = false;
    }
    finally
    {
      JDBCUtil.close (metricsCur);
      JDBCUtil.close (databasesCur);
      JDBCUtil.close (callStmt);
    }

    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.debug("lastLoadTime: " + lastLoadTime);
      s_log.debug("currentStatus: " + currentStatus);
      s_log.debug("availInfo: " + availInfo);
      s_log.debug("severityCode: " + severityCode);
      s_log.debug("numAlerts: " + numAlerts);
      s_log.debug("estConns: " + estConns);
      s_log.debug("refConns: " + refConns);
      s_log.debug("tnsPing: " + tnsPing);
      s_log.debug("tnsPingSev: " + tnsPingSev);
      s_log.debug("tnsAddress:" + tnsAddress);
      s_log.debug("alias:" + aliasName);
      s_log.debug("version:" + version);
      s_log.debug("startDate:" + startDate);
      s_log.debug("traceLevel:" + traceLevel);
      s_log.debug("security:" + lsnrSecurity);
      s_log.debug("snmp:" + snmp);
      s_log.debug("hostName:" + hostName);
      s_log.debug("hostDispName:" + hostDispName);
      s_log.debug("tdName:" + tdName);
    }

    // For example, tdName "Prod" and targetName "LSNR1" give "Prod: LSNR1". A null or blank tdName
    // leaves just the target name.
    String headerStr = targetName;
    if (tdName != null && !tdName.trim().equals(""))
      headerStr = tdName + ": " + targetName;

    String loginUserName  = LoginUtil.getUserName( request);

    if (lastLoadTime != null && lastLoadTime.trim().length() == 0) {
    }

    // 6: unknown status
    m_bCurStatus = 6; 
    try
    {
      // Integer.parseInt throws on null or non-numeric text such as "", so those cases keep 6. "1"
      // gives up and "0" gives down.
      m_bCurStatus = Integer.parseInt(currentStatus);
    }
    catch( Exception e2)
    {
      m_bCurStatus = 6; 
    }

    String displayName =  super.getTargetDisplayName();
    if( showLast != null && showLast.equals("true") )
      m_targetDisplayName = displayName + " (" + SDKUIMsgBundle.getString( "LAST_KNOWN_STATE") + ")";
    else
      m_targetDisplayName = displayName;
    
    // A null or blank metric gets the Unavailable label and no detail link. The same rule applies
    // to refConns and tnsPing below.
    if( estConns != null && !estConns.trim().equals(""))
      homePageObj.setEstConns( estConns, 
        TargetUtil.getMetricDetailDest( request, null, targetName, targetType,
        pageInfo.getProperties(), "Load", "estConns", "byDay"));
    else
      homePageObj.setEstConns( STRING_UNAVAILABLE, null);
    
    if( refConns != null && !refConns.trim().equals(""))
      homePageObj.setRefConns( refConns,
        TargetUtil.getMetricDetailDest( request, null, targetName, targetType,
        pageInfo.getProperties(), "Load", "refConns", "byDay"));
    else
      homePageObj.setRefConns( STRING_UNAVAILABLE, null);

    if( tnsPing != null && !tnsPing.trim().equals(""))
    homePageObj.setTnsPing( tnsPing, 
      TargetUtil.getMetricDetailDest( request, null, targetName, targetType,
      pageInfo.getProperties(), "Response", "tnsPing", "byDay"), 
      MetricUtil.getSeverityIconDest( request, tnsPingSev));
    else
      homePageObj.setTnsPing( STRING_UNAVAILABLE, null, null);

    // set the general metrics alias and version
    if( aliasName != null && !aliasName.trim().equals(""))
      m_metrics.addGeneralMetric( ListenerMsgBundle.getString("LSN_ALIAS"),
        aliasName, null);
    else
      m_metrics.addGeneralMetric( ListenerMsgBundle.getString("LSN_ALIAS"), 
        STRING_UNAVAILABLE, null);
    
    if( version != null && !version.trim().equals(""))
      m_metrics.addGeneralMetric( SDKUIMsgBundle.getString("VERSION"), version,
        null);
    else
      m_metrics.addGeneralMetric( SDKUIMsgBundle.getString("VERSION"), 
        STRING_UNAVAILABLE, null);

    // Get the ORACLE HOME
    String oracleHome = getTargetProperty("OracleHome", conn, targetName,
      targetType);
    // getTargetProperty returns null when the property is missing or its query fails. That gives
    // the Unavailable row with no link.
    if( oracleHome != null)
    {
      HashMap parameters = new HashMap();
      parameters.put("target", getHostName());
      parameters.put("type", "host");
      parameters.put("location", oracleHome);

      m_metrics.addGeneralMetric( NetMsgBundle.getString("ORACLE_HOME"), 
        oracleHome, IntegrationManager.getPageURL( pageInfo.getServletContext(), 
        request,  "ORACLE_HOME", parameters));
    }
    else
      m_metrics.addGeneralMetric( NetMsgBundle.getString("ORACLE_HOME"), 
        STRING_UNAVAILABLE, null);

    if( tnsAddress != null && !tnsAddress.trim().equals("") )
      m_metrics.addGeneralMetric( ListenerMsgBundle.getString("LSN_TNS_ADDRESS"),
        tnsAddress, null);
    else
      m_metrics.addGeneralMetric( ListenerMsgBundle.getString("LSN_TNS_ADDRESS"),
        STRING_UNAVAILABLE, null);

    // This writes into the same pageInfo properties map that showLast was read from and that the
    // metric detail links were built from, so it must stay after both. Everything built from that
    // map afterwards carries showLast=true, which is why m_lastKnownDest opens the
    // last-known-state view.
    properties.put( SHOW_LAST_PAGE_PROPERTY, "true");
    m_lastKnownDest = TargetUtil.getDestination( request, null, targetName, 
      targetType,properties, "net/lsnr/home", null );

    // Get the TNS_ADMIN location from the target properties
    String tnsAdminLoc = null;
    try
    {
      tnsAdminLoc = getTargetProperty("ListenerOraDir", conn, targetName,
        targetType);
    }
    catch( Exception e2){}
    // The lookup above swallows every exception, so a failure shows as Unavailable. A null here
    // also keeps the state-change and edit links from being built.
    if( tnsAdminLoc == null) {
      m_metrics.addGeneralMetric( ListenerMsgBundle.getString("LSN_TNS_ADMIN_LOC"), 
        STRING_UNAVAILABLE, null);
    }
    else
      m_metrics.addGeneralMetric( ListenerMsgBundle.getString("LSN_TNS_ADMIN_LOC"), 
        tnsAdminLoc, null);
    
    // Now get the listenerName if alias is not set. 
    if( aliasName == null)
      aliasName = getTargetProperty("LsnrName", conn, targetName, targetType);

    HttpSession session1 = request.getSession();

    m_currentStatusString = MetricUtil.getAvailabilityLabel( request, m_bCurStatus);
    m_currentStatusImage = MetricUtil.getAvailTrafficIconDest( request, m_bCurStatus);
    //CHange state button
    ResourceBundle DBMsgBundle = NLSUtil.getBundle( DBMsg.class.getName(), request );

    // 1: up, 0: down
    if( m_bCurStatus == 1)
      m_changeStateButtonLabel = ListenerMsgBundle.getString("STOP");
    else if( m_bCurStatus == 0)
      m_changeStateButtonLabel = ListenerMsgBundle.getString("START");
    else
      m_changeStateButtonLabel = ListenerMsgBundle.getString("CHANGE_STATE");

    String statusChangeBtnID = null;    
    String operation = "lsnTStatusUnKnown";

    // statusChangeBtnID is set to "CHANGE_STATE" on every branch. Only operation and the
    // start-time row depend on the status, and the start time is shown only when the listener is
    // up.
    if( m_bCurStatus == 1)
    {
      statusChangeBtnID = "CHANGE_STATE"; 
      operation = "lsnTStatusStarted";

      if( startDate != null && !startDate.trim().equals(""))
        m_metrics.addGeneralMetric( SDKUIMsgBundle.getString("START_TIME"),
          getDateTimeDisplay(startDate, NLSUtil.getClientLocale(request)), null); 
      else  
        m_metrics.addGeneralMetric( SDKUIMsgBundle.getString("START_TIME"), 
          STRING_UNAVAILABLE, null);
    }
    else
    {
      if( m_bCurStatus == 0)
      {
        statusChangeBtnID = "CHANGE_STATE"; 
        operation = "lsnTStatusStopped";
      }
      else
      {
        statusChangeBtnID = "CHANGE_STATE";
      }

      // Any status other than up turns the normal view off unless the last-known state was asked
      // for.
      if( showLast == null || !showLast.equals("true"))
        m_bShowNormal = false;
    }   

    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug( "statusChangeBtnID=" + statusChangeBtnID);
      
    // Now get the listenerName if alias is not set. 
    if( aliasName == null || aliasName.trim().equals(""))
    {
      try
      {
        aliasName = getTargetProperty("LsnrName", conn, targetName, targetType);
      }
      catch( Exception e2)
      {
        if( s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug( e2.toString());
        aliasName = null;
      }
    }
      
    // Build the state change link if enough target information is known
    if( hostName == null || tnsAdminLoc == null || targetType == null ||
        aliasName == null || aliasName.trim().equals("") || targetName == null ||
        statusChangeBtnID == null)
    {
      // The host, TNS admin location, type, a non-blank alias and the name are all required for
      // the state-change link.
      m_bShowStateChange = false;
    }
    else
    {
      String nonNullHostType = hostName;
      String nonNullTnsAdminLoc = tnsAdminLoc;
      String nonNullOracleHome = oracleHome;

      if (s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug( "lsnrHost=" + nonNullHostType );
        s_log.debug( "lsnrTnsAdminLocation=" + nonNullTnsAdminLoc);
        s_log.debug( "lsnrOhome=" + nonNullOracleHome);
      }

      // The Oracle home read earlier may be null, so one more lookup is made before giving up on
      // the link.
      if (nonNullOracleHome == null || nonNullOracleHome.trim().equals(""))
      {
        try{
          nonNullOracleHome =getTargetProperty("OracleHome", conn, targetName,
            targetType);
        }catch( Exception e2)
        {
          nonNullOracleHome = null; 
        }
      }
      
      if (nonNullHostType == null) {
        try
        {
          nonNullHostType = getTargetProperty("Machine", conn, targetName,
            targetType);
        }
        catch(Exception e2)
        {
          nonNullHostType = null; 
        }
      }

      if (nonNullTnsAdminLoc == null) {
        try
        {
        nonNullTnsAdminLoc = getTargetProperty("ListenerOraDir", conn,
            targetName, targetType);
        }
        catch(Exception e2)
        {
          nonNullTnsAdminLoc = null;
        }
      }


      if (s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug( "lsnrHost=" + nonNullHostType );
        s_log.debug( "lsnrTnsAdminLocation=" + nonNullTnsAdminLoc);
        s_log.debug( "lsnrOhome=" + nonNullOracleHome);
      }

      // The state-change link also needs an Oracle home. The edit link below does not, so its
      // lsnTOHome can be null.
      if( nonNullHostType == null || nonNullTnsAdminLoc == null ||
          nonNullOracleHome == null)
      {
        m_bShowStateChange = false;
      }
      else
      {
        m_bShowStateChange = true;
        HashMap params = new HashMap();
        params.put("lsnTHost", nonNullHostType);
        params.put("lsnTTNSAdmin",nonNullTnsAdminLoc);
        // lsnrSecurity is the security metric value, and it is "" when the metrics cursor had no
        // such row.
        params.put("lsnTSecurity", lsnrSecurity);
        params.put("lsnTType", targetType);
        params.put("lsnName",aliasName);
        params.put("lsnTOHome",nonNullOracleHome);
        params.put("lsnTName",targetName);
        // This tells the target page the current state: started, stopped or unknown.
        params.put("lsnTStatus",operation);
        params.put("event", "lsnTStateChange");
       
        String destPrefix =
          ServletUtil.getServletContextPath(request, "net/listener/listener");
        m_stateChangeDest = URLUtil.getURL(destPrefix, params);
      }
    }

    // Build the edit link if enough target information is known
    if( hostName == null || tnsAdminLoc == null || targetType == null ||
      aliasName == null || aliasName.trim().equals("") || targetName == null)
    {
    }
    else
    {
      // The edit link is built under the same conditions as the state-change link, except that the
      // Oracle home is not required.
      HashMap parameters2 = new HashMap();
      parameters2.put("lsnTHost", hostName);
      parameters2.put("lsnTTNSAdmin", tnsAdminLoc);
      parameters2.put("lsnTType", targetType);
      parameters2.put("lsnName", aliasName);
      parameters2.put("lsnTOHome", oracleHome);
      parameters2.put("lsnTName", targetName);
      parameters2.put("event", "lsnTAdmin");

      String resolvedUrl =
        ServletUtil.getServletContextPath(request, 
        "net/listener/listener");
      m_editDest = URLUtil.getURL(resolvedUrl, parameters2);
    }

    // For PDA, show a message saying listener created or updated. 
    if ( ( request.getParameter("netCreateOK") != null || 
           request.getParameter("netUpdateOK") != null) && 
         request.getParameter("netOName")!= null)
    { 
      String listenerName = request.getParameter("netOName");
      request.setAttribute("lsnTName", targetName);
      request.setAttribute("lsnTType", targetType);
      try {
        // A failure here is shown as a page error instead of stopping the page build.
        ListenerController.setCreateMessage(listenerName, request);
      } catch (Exception ex) {
        NetController.setErrorMessage(request,
          ListenerMsgBundle.getString("ERROR_TITLE"), ex.getMessage());
      }
    }

    // Add the resource bundles and the bean to the request for the JSP
    request.setAttribute( "ListenerBundle",
      new BundleDataObject(
      NLSUtil.getBundle( ListenerMsg.class.getName(), request)));

    request.setAttribute( "ListenerMsg", 
      ListenerMsg.class.getName());
   
    String contextPath = request.getContextPath();

    request.setAttribute("oraclelogo", contextPath + "/images/em2go/pdaOracle.gif");

    // Add SDKUIMsg bundle as bean and name
    request.setAttribute( "SDKUIMsgBundle", new BundleDataObject(
      NLSUtil.getBundle( SDKUIMsg.class.getName(), request)));

    request.setAttribute( "SDKUIMsg",
      SDKUIMsg.class.getName());

    // Bundle for default msg resource bundle
    request.setAttribute("defaultMsgBundle",
      new BundleDataObject(NLSUtil.getBundle(oracle.sysman.db.rsc.net.NetMsg.class.getName(), request)));

    // For default message resource bundle
    request.setAttribute("defaultMsgBundleName", 
      NetMsg.class.getName());

    // The JSP reads the bean under "defaultBean".
    request.setAttribute("defaultBean",homePageObj);

    // Related alert data.
    Map relatedAlertsMap =LsnrHomeUtil.prepareAlertData(this, pageInfo,
      conn, getRelatedTargets(pageInfo), NLSUtil.getClientLocale(request));    
    // There are two alert sections: the related targets' alerts here and this target's own alerts
    // below. Each map gets its header under "sectionHeaderText".
    relatedAlertsMap.put("sectionHeaderText", 
      NLSUtil.getBundle( SDKUIMsg.class.getName(), pageInfo.getServletRequest())
      .getString("RELATED_ALERTS"));
    request.setAttribute(HOME_PAGE_RELATED_ALERTS_KEY, relatedAlertsMap);    

    // home page alert data
    Map homeAlertsMap = LsnrHomeUtil.prepareAlertData(this, pageInfo,
      conn, targetName, targetType, NLSUtil.getClientLocale(request));    
    homeAlertsMap.put("sectionHeaderText", 
      NLSUtil.getBundle( SDKUIMsg.class.getName(), pageInfo.getServletRequest())
      .getString("20"));
    request.setAttribute(HOME_PAGE_ALERTS_KEY, homeAlertsMap);    

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Old Help.getHelpTopic(request)=" +
        Help.getHelpTopic(request));
    }
    // Page 0 uses the home topic and page 1 the databases sub-tab topic. Any other page keeps the
    // current topic.
    if (pageNum == 0)
    {
      Help.setHelpTopic(request, "net_cs_list_home"); 
    }
    else if (pageNum ==1)
    {
      Help.setHelpTopic(request, "net_cs_list_databasesSubTab");
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Help.getHelpTopic(request)=" + Help.getHelpTopic(request));
    }
    
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Out LsnrHomePageModel.prepareDataByPage");
    }
  }

  /**
   *  returns the GeneralMetrics object that is contained in the parent PageModel 
   *
   * @param pageInfo PageInfo
   */
  protected GeneralMetrics getGeneralMetrics(PageInfo pageInfo)
  { 
    return m_metrics;
  }

  /**
   *  Simple routine to get the target property from the
   *  MGMT_TARGET_PROPERTIES table.
   * @param propertyName
   * @param conn         the connection to use
   * @param thisName     name of the target
   * @param thisType     type of the target
   * @return the value of the property string
   */
  public static String getTargetProperty(String propertyName, 
    OracleConnection conn, String thisName, String thisType )
  {
    String retstr = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
  
    try
    {
      // When several rows match, the last one read wins, and no row gives null. An SQLException is
      // logged and null is returned; other exceptions reach the caller.
      pstmt = conn.prepareStatement( "select p.property_value from mgmt_target_properties p, mgmt_targets t " +
       "where t.target_name=? and t.target_type=? and t.target_guid = p.target_guid and p.property_name=?");
      pstmt.setString(1, thisName );
      pstmt.setString(2, thisType );
      pstmt.setString(3, propertyName );
      rs = pstmt.executeQuery();
      while( rs.next())
        retstr = rs.getString(1);
    }
    catch( SQLException e)
    {
      if (s_log.isEnabledFor(Priority.ERROR) )
        s_log.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close( pstmt, rs);
    }
    return retstr;
  }


  /**
   * Helper method for formating a DateTimeDisplay
   * @param timeDate      Date  in the string format
   * @param dateStyle     DateFormat.LONG, DateFormat.SHORT ...etc.
   * @param timeStype     DateFormat.LONG, DateFormat.SHORT ...etc.
   * @param locale        Locale
   * @return  String in the formatted time date 
   */
   public static String getDateTimeDisplay( String timeDate, int dateStyle,
     int timeStype, Locale locale)
   {
     // A null or unparsable string falls back to the current time, so the display shows now rather
     // than failing.
     SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyy hh:mm:ss", Locale.ENGLISH);

     Date d;
     try
     {  
      d = formatter.parse(timeDate);
     }
     catch( Exception e)
     {
       d = new Date();
     }

     DateFormat df = DateFormat.getDateTimeInstance(dateStyle, timeStype,
       locale);

     return( df.format(d));
   }

   /**
   * Helper method for formating a DateTimeDisplay
   * @param timeDate      Date  
   * @param locale        Locale
   * @return  String in the formatted time date 
   */
  public static String getDateTimeDisplay( Date timeDate, Locale locale)
  {
    // MEDIUM style is used for both date and time in the given locale.
    DateFormat df = DateFormat.getDateTimeInstance(
      DateFormat.MEDIUM, DateFormat.MEDIUM, locale);

    return( df.format(timeDate));
  }

  /**
   * Helper method for formating a DateTimeDisplay using: MEDIUM for Date
   * MEDIUM for Time
   * @param timeDate      Date  string
   * @param locale        Locale
   * @return  String in the formatted time date using MEDIUM/MEDIUM
   */
  public static String getDateTimeDisplay( String timeDate, Locale locale)
  {
    // As above, a null or unparsable string is shown as the current time, formatted MEDIUM/MEDIUM.
    SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyy hh:mm:ss", Locale.ENGLISH);

    Date d;
    try
    {  
      d = formatter.parse(timeDate);
    }
    catch( Exception e)
    {
      d = new Date();
    }
    
    return getDateTimeDisplay(d, locale);

  }

  /** 
   * The method that returns the related links for the web page.
   *
   * @param pageInfo the pageInfo object so that it can obtain the 
   *        servlet request from. 
   *
   * @return the RelatedLinks object to the calling method.
   */
  public RelatedLinks getRelatedLinks(PageInfo pageInfo) 
  {
    HttpServletRequest request= pageInfo.getServletRequest();
    ResourceBundle sdkMsgBundle 
      = NLSUtil.getBundle( SDKUIMsg.class.getName(), request );
    ResourceBundle netBundle = NLSUtil.getBundle(
      oracle.sysman.db.rsc.net.NetMsg.class.getName(), request);

    // The returned related links contains the links provided by the HomePageModel
    RelatedLinks linkData = super.getRelatedLinks(pageInfo);
      
    // Metric collection errors link.
    HashMap params = new HashMap();
    // The target name and type identify the metric collection errors page.
    params.put( "target", getTargetName());
    params.put( "type", getTargetType());

    IntegrationManager im = IntegrationManager.getInstance( 
      pageInfo.getServletContext());
    URLGenerator urlG = im.getPageURLGenerator( "METRIC_ERRORS");
    String metricCollectionErrorsUrl = urlG.getURL(
      pageInfo.getServletContext(), pageInfo.getServletRequest(), params);

    linkData.addRelatedLink( sdkMsgBundle.getString( "METRIC_COLLECTION_ERRORS"),
      sdkMsgBundle.getString("METRIC_COLLECTION_ERRORS"), metricCollectionErrorsUrl);

    // Administration Link
    Hashtable navParams = new Hashtable();
    // The administration link is built for this target's host.
    navParams.put( "host", getHostName());
    navParams.put("event", "admin"); 
  
    String netAdminDest = URLUtil.getURL(ServletUtil.getServletContextPath(request, "net/administration"), navParams);
      
    linkData.addRelatedLink( netBundle.getString("NET_SERVICE_ADMIN_HDR"), 
      netBundle.getString("NET_SERVICE_ADMIN_HDR"), netAdminDest);
    
    return linkData;
     
  }

  /**
   * Retrieves the source data object for the JSPSubTab component.
   * 
   * @param   pageInfo  PageInfo
   * @return  the source data object for the JSPSubTab component.
   */
  protected SubTabs getSubTabs( PageInfo pageInfo)
  {
    // Tabs appear in the order they are added: home first, then serviced databases.
    SubTabs subTabs = new SubTabs(pageInfo);

    ResourceBundle SDKUIMsgBundle = NLSUtil.getBundle( SDKUIMsg.class.getName(),
      pageInfo.getServletRequest());

    // Home URL.
    subTabs.addSubTab( SDKUIMsgBundle.getString("12"), 
      HomeUtil.getHomePageLink( pageInfo));

    ResourceBundle listenerBundle = NLSUtil.getBundle( ListenerMsg.class.getName(), 
      pageInfo.getServletRequest());

    subTabs.addSubTab( listenerBundle.getString("LSN_SERVICED_DBS"), 
      HomeUtil.getPageLink("net/lsnr/databasesSubTab", pageInfo));

    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.debug( "LsnrHomePageModel.getSubTabs: " + subTabs);
    }
    
    return (subTabs);
  }

  /**
   * Get the key column in an ArrayList of HomeAlertKeyInfo. This array defines
   * whether a key column is displayed and how the column is sorted.
   *
   * @param pageInfo a PageInfo which contains the servlet request 
   *                 object and session object.
   * @param keyCols a string array of key column definitions
   *
   * @return ArrayList of HomeAlertKeyInfo objects.
   */
  public ArrayList getKeyColumns(PageInfo pageInfo, String[] keyCols)
  {
    // Only keyCols[0] is used. Further entries are ignored, and an empty array throws
    // ArrayIndexOutOfBoundsException.
    ArrayList keys = new ArrayList();
    
    ResourceBundle listenerBundle = NLSUtil.getBundle( ListenerMsg.class.getName(), 
      pageInfo.getServletRequest());
    String databasesHeader = listenerBundle.getString( "LSN_SERVICED_DBS");

    // Key Column
    HomeAlertKeyInfo keyInfo = new HomeAlertKeyInfo( databasesHeader,
      keyCols[0], null);
   
    keys.add(keyInfo);
    
    return keys;
  }
  
  /**
   * Whether the link to change the state of the listener can be shown.
   *
   * @return true if there is enough information to create the state change link
   */
  public boolean getShowStateChange()
  {
    return m_bShowStateChange;
  }

  /**
   * The destination to the listener state change page.
   *
   * @return the string containing the URL full name to use to change the listener state
   */
  public String getStateChangeDest()
  {
    return m_stateChangeDest;
  }

  /**
   * The destination to the listener administration page.
   *
   * @return the string containing the URL full name
   */
  public String getEditDest()
  {
    return m_editDest;
  }

  /**
   * Whether the page shows normally.
   *
   * @return false if the last known status message should be shown
   */
  public boolean getShowNormal()
  {
    return m_bShowNormal;
  }

  /**
   * Current Available code as a string
   *
   * @return string status
   */
  public String  getStatusString()
  {
    return m_currentStatusString;
  }

  /**
   * image destination of the current status
   *
   * @return image destination of the current status
   */
  public String  getStatusImage()
  {
    return m_currentStatusImage;
  }

  /**
   * Label for the button to change the state of the listener
   *
   * @return string with button label
   */
  public String  getChangeStateButtonLabel()
  {
    return m_changeStateButtonLabel;
  }

  /** 
   * If showing unavailable state, this is the page to "go to" to show that last data
   *
   * @return the destination to navigate to the last known state
   */
  public String  getLastKnownDest()
  {
    return m_lastKnownDest; 
  }

  /**
   *  Retrieves target's display name, marked as last known state when
   *  the last known state is shown.
   *
   * @return target's display name.
   */  
  public String getTargetDisplayName()
  {
    return m_targetDisplayName;
  }

  /**
   *  Resets the previous data stored in session cache
   *
   *  @param pageInfo PageInfo
   */
  protected void resetCache(PageInfo pageInfo)
  {
    // retrieve session object
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession() creates a session when none exists, and removing an absent attribute has no
    // effect.
    HttpSession session = request.getSession();
    
    // This runs at the start of every prepareDataByPage, so none of these attributes survive from
    // an earlier listener page.
    session.removeAttribute( "lsnTName");
    session.removeAttribute( "lsnTType");
    
    session.removeAttribute("id");

    session.removeAttribute("mainNetBean");
    session.removeAttribute("listenerTargetAdmin");
  }

} // End of LsnrHomePageModel.java
