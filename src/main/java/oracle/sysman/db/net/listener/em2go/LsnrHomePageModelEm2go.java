/*
 * Builds the data behind the handheld (em2go) listener home page, extending the standard listener
 * home page model. prepareDataByPage calls the parent first, then one PL/SQL call,
 * mgmt_dbnet.get_lsnr_homepage_info, which returns scalar values and two cursors: one holds the
 * listener's general, load and response metrics, the other its registered databases. Those results
 * fill local variables, a GeneralMetrics list, a ListenerHomePage bean and the RegisteredDBUI
 * rows. A live status check through ListenerManager can then override the repository status.
 * Destination URLs are rewritten to em2go paths with replaceStr, and the results go into request
 * attributes for the JSP. getStateChangeDest and the other fields read state that only
 * prepareDataByPage fills, so that method must run first on each request.
 */
package oracle.sysman.db.net.listener.em2go;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.net.listener.ListenerController;
import oracle.sysman.db.net.listener.LsnrHomePageModel;
import oracle.sysman.db.net.listener.LsnrHomeUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.GeneralMetrics;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.emSDK.tgt.home.SubTabs;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.listener.ListenerHomePage;
import oracle.sysman.emo.net.config.listener.RegisteredDBUI;
import oracle.sysman.emo.net.manager.ListenerManager;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

/**

 * LsnrHomePageModelEm2go provides data to the lsnrhomepage jsp
 * for Em2Go. It extends oracle.sysman.db.net.listener.LsnrHomePageModel.

 * 

 * @see oracle.sysman.db.net.listener.LsnrHomePageModel
 */
public class LsnrHomePageModelEm2go extends LsnrHomePageModel
{
  // set up Logger 
  private static final Category s_log = Category.getInstance("eml.net");

  // Constants

  private static int NUM_UNAVAILABLE = -1;

  // key to retrieve additional alerts
  public static final String HOME_PAGE_RELATED_ALERTS_KEY = "netHomePageRelatedAlerts";

  // key to retrieve lsnr's alerts
  public static final String HOME_PAGE_ALERTS_KEY = "netHomePageMainTargetAlerts";

  /**
   * Key of the page property that selects "last known state" mode; only the exact value "true"
   * turns it on. prepareDataByPage also writes "true" under this key to build m_lastKnownDest.
   */
  public static final String SHOW_LAST_PAGE_PROPERTY = "showLast";

  // To store metrics data
  GeneralMetrics m_metrics;

  /**
   * Set to true at the start of each prepareDataByPage call. It is cleared when the repository
   * call fails, or when the final status is not 1 and showLast is not "true".
   */
  private boolean m_bShowNormal; // false:show "last known state" 

  /**
   * URL of this same home page with showLast=true added, built from the page properties near the
   * end of prepareDataByPage.
   */
  private String m_lastKnownDest;

  /**
   * Availability code used for the status label and icon. It is parsed from the repository string,
   * becomes 6 when that string is not an integer, and is replaced by 1 or 0 when a live check
   * through ListenerManager is possible.
   */
  private int m_bCurStatus;

  /**
   * The parent's target display name, with the localized LAST_KNOWN_STATE text in parentheses
   * appended when showLast is "true".
   */
  private String m_targetDisplayName;

  /**
   * Icon URL from MetricUtil.getAvailTrafficIconDest for the final m_bCurStatus.
   */
  private String m_currentStatusImage;

  /**
   * Localized label from MetricUtil.getAvailabilityLabel for the final m_bCurStatus.
   */
  private String m_currentStatusString;

  /**
   * True only when every parameter needed for the state-change URL was found: host, TNS admin
   * location, listener name and Oracle home.
   */
  private boolean m_bShowStateChange;

  /**
   * Start/stop URL built from the listener parameters with event lsnTStateChange, then moved from
   * /net/listener/ to /net/em2go/listener/. Read through getStateChangeDest.
   */
  protected String m_stateChangeDest;

  /**
   * Listener admin URL with event lsnTAdmin, built only when host, TNS admin location, type, a
   * non-blank alias and target name are all known.
   */
  private String m_editDest;

  /**
   * Names of the registered databases from the second cursor, in cursor order, skipping null or
   * blank names. A new list is created on each prepareDataByPage call.
   */
  private List m_databases;


  /**
   * Only passes pageInfo to the parent. All page data is loaded later by prepareDataByPage.
   */
  public LsnrHomePageModelEm2go(PageInfo pageInfo)
  {
    super(pageInfo);

    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("in constructor LsnrHomePageModelEm2go");

  }

  /**
   
   * Prepares the data for the listener page.
   * 

   * @param pageInfo    A PageInfo object
   

   * @throws Exception if database access fails
   */
  public void prepareDataByPage(PageInfo pageInfo, OracleConnection connection,
      int pageIndex) throws Exception
  {

    // call parent
    super.prepareDataByPage(pageInfo, connection, pageIndex);

    // The parent has already prepared its data by this point, so anything set below can replace
    // the parent's values for this page.
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("In LsnrHomePageModelEm2go.prepareDataByPage");

    resetCache(pageInfo);

    // A fresh metrics holder and database list on every call, so data from one request never
    // builds up in the next.
    m_metrics = new GeneralMetrics(pageInfo);

    m_databases = new ArrayList();

    // Collect target name and type
    String targetName = getTargetName();
    String typeName = getTargetType();

    // retrieve "show last known state" page property
    Map properties = pageInfo.getProperties();
    // May be null when the page was opened without the property. The checks below treat only the
    // exact string "true" as set.
    String showLast = (String) properties.get(SHOW_LAST_PAGE_PROPERTY);

    // get request an use to prepare resource bundles 
    HttpServletRequest request = pageInfo.getServletRequest();

    // Only the class name is passed to NLSUtil.
    ResourceBundle netMsgBundle = NLSUtil.getBundle(
        NetMsg.class.getName(), request);

    ResourceBundle listenerBundle = NLSUtil.getBundle(
        ListenerMsg.class.getName(), request);

    ResourceBundle sdkUiMsgBundle = NLSUtil.getBundle(
        SDKUIMsg.class.getName(), request);

    // The localized placeholder shown for every metric, property or count that the repository or
    // the target properties did not supply.
    String STRING_UNAVAILABLE = sdkUiMsgBundle.getString("UNAVAILABLE");

    // Initialize target params
    ListenerHomePage pageData = new ListenerHomePage();

    // Initialize local result vars
    String lastLoadTime = "";

    String currentStatus = "";

    String statusStr = "";

    String startLabel = sdkUiMsgBundle.getString("START");

    String stopLabel = sdkUiMsgBundle.getString("STOP");

    String restartLabel = sdkUiMsgBundle.getString("RESTART");

    String availImage = "";

    // -1 marks numeric results the procedure has not yet set. After a successful call they hold
    // the returned values, because JDBC getInt and getDouble give 0 for SQL NULL.
    double availInfo = NUM_UNAVAILABLE;

    int severityCode = NUM_UNAVAILABLE;

    int numAlerts = NUM_UNAVAILABLE;

    String estConns = "";

    String refConns = "";

    String tnsPing = "";

    int tnsPingSev = NUM_UNAVAILABLE;

    String tnsAddress = "";

    String alias = null;

    String version = "";

    String startDate = "";

    String uptime = "";

    String traceLevel = "";

    String security = "";

    String snmp = "";

    String hostName = "";

    String hostDispName = "";

    String tdName = "";

    ResultSet genMtrxDataCur = null;

    ResultSet depMtrxDataCur = null;

    Timestamp startTimestamp = null;

    String startTime = "";

    String errMsg = "";

    Exception origExp = null;

    OracleCallableStatement mtxgStmt = null;

    // We display "current state" symbol unless showLast = true
    m_bShowNormal = true;

    // Everything the repository returns is read inside this try. If anything throws, the remaining
    // locals keep their initial empty values, so the sections below fall through to their
    // "unavailable" branches.
    try
    {
      // Call DB to get listener metrics and sub-metrics
      String query = "begin "
          + "mgmt_dbnet.get_lsnr_homepage_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; ";

      // Binds 1 and 2 are inputs (listener name and target type), binds 3 to 12 are scalar
      // outputs, and binds 13 and 14 are ref cursors.
      mtxgStmt = (OracleCallableStatement) connection
          .prepareCall(query);

      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug("Query: " + query);

      // Clears any earlier values before binding, although the statement was just prepared.
      mtxgStmt.clearParameters();

      //
      mtxgStmt.setString(1, targetName); // lsnr_target_name
      mtxgStmt.setString(2, typeName); // target_type

      // stored procedure output binds for columns
      mtxgStmt.registerOutParameter(3, oracle.jdbc.OracleTypes.VARCHAR); // td_name
      // The output binds, by index, as the getters below read them: 3 target descriptor name, 4
      // last load time, 5 connectivity status, 6 availability, 7 severity, 8 alert count, 9 host
      // name, 10 host display name, 11 TNS ping severity, 12 start date.
      mtxgStmt.registerOutParameter(4, oracle.jdbc.OracleTypes.VARCHAR);
      mtxgStmt.registerOutParameter(5, oracle.jdbc.OracleTypes.NUMBER);
      mtxgStmt.registerOutParameter(6, oracle.jdbc.OracleTypes.NUMBER);
      mtxgStmt.registerOutParameter(7, oracle.jdbc.OracleTypes.NUMBER);
      mtxgStmt.registerOutParameter(8, oracle.jdbc.OracleTypes.NUMBER);
      mtxgStmt.registerOutParameter(9, oracle.jdbc.OracleTypes.VARCHAR);
      mtxgStmt.registerOutParameter(10, oracle.jdbc.OracleTypes.VARCHAR);
      mtxgStmt.registerOutParameter(11, oracle.jdbc.OracleTypes.NUMBER);
      // Bound as DATE but read with getTimestamp, so the time of day is kept for the localized
      // start time.
      mtxgStmt.registerOutParameter(12, oracle.jdbc.OracleTypes.DATE);

      // stored procedure output binds for cursors 
      mtxgStmt.registerOutParameter(13, oracle.jdbc.OracleTypes.CURSOR);
      mtxgStmt.registerOutParameter(14, oracle.jdbc.OracleTypes.CURSOR);

      // Execute

      boolean ignore = mtxgStmt.execute();
      // The boolean from execute() is only logged; every result comes from the output binds.
      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug("ignore: " + ignore);

      // Retrieve target metric collection time
      tdName = mtxgStmt.getString(3); // td_name

      lastLoadTime = mtxgStmt.getString(4); // target_last_load_time

      // Retrieve lsnr target's connectivity status
      currentStatus = mtxgStmt.getString(5); // connectivity status

      // Retrieve lsnr target's connectivity status and alert severity etc...
      availInfo = mtxgStmt.getDouble(6); // availability_status

      // getInt returns 0 for SQL NULL, so a missing severity or alert count reads as 0, not
      // NUM_UNAVAILABLE.
      severityCode = mtxgStmt.getInt(7); // current_severity_code 

      numAlerts = mtxgStmt.getInt(8); // alert_count

      // General  metrics
      hostName = mtxgStmt.getString(9); // host_name

      hostDispName = mtxgStmt.getString(10); // host_disp_name

      tnsPingSev = mtxgStmt.getInt(11); // tns_ping_sev

      startTimestamp = mtxgStmt.getTimestamp(12);
      // startTime stays empty when the procedure returns NULL for the start date.
      if (startTimestamp != null)
      {
        startTime = NLSUtil.getFormattedDate(NLSUtil
            .getClientLocale(request), startTimestamp);
      }

      genMtrxDataCur = mtxgStmt.getCursor(13); // metric_data
      // Metric cursor columns: 1 metric name, 2 column name, 3 value, 4 string value. Rows whose
      // metric or column name matches no branch are ignored, and a later row for the same column
      // overwrites an earlier one.
      while (genMtrxDataCur != null && genMtrxDataCur.next())
      {

        // Retrieve metric information and then the value in the results
        String metricName = genMtrxDataCur.getString(1); // metric_name

        String columnName = genMtrxDataCur.getString(2); // column_name

        // "General Status" values come from the string column (4). "Load" and "Response" values
        // come from the value column (3).
        if (metricName.equals("General Status"))
        {
          String theVal = genMtrxDataCur.getString(4); // string_value

          if (columnName.equals("tnsAddress"))
            tnsAddress = theVal;
          else if (columnName.equals("alias"))
            alias = theVal;
          else if (columnName.equals("version"))
            version = theVal;
          else if (columnName.equals("startDate"))
            startDate = theVal;
          else if (columnName.equals("uptime"))
            uptime = theVal;
          else if (columnName.equals("traceLevel"))
            traceLevel = theVal;
          else if (columnName.equals("security"))
            security = theVal;
          else if (columnName.equals("snmp"))
            snmp = theVal;

        } // end General Status
        else if (metricName.equals("Load"))
        {
          String theVal = genMtrxDataCur.getString(3); // value

          if (columnName.equals("estConns"))
            estConns = theVal;
          else if (columnName.equals("refConns"))
            refConns = theVal;

        } // end Load
        else if (metricName.equals("Response"))
        {
          String theVal = genMtrxDataCur.getString(3); // value

          if (columnName.equals("tnsPing"))
            tnsPing = theVal;

        } // end Response Mtrx

      } // end  RS loop

      // Registered databases
      depMtrxDataCur = mtxgStmt.getCursor(14);

      // Setup RegisteredDBUI
      RegisteredDBUI regDBUI = pageData.getRegisteredDBUI();

      // The RegisteredDBUI is set up for the client locale before any database row is added.
      regDBUI.populate(NLSUtil.getClientLocale(request));

      // Database cursor columns 1 to 9: name, type, display name, type label, current severity,
      // availability, traffic status, warning count, critical count. The initial values set below
      // are overwritten by each row's getInt calls.
      while (depMtrxDataCur != null && depMtrxDataCur.next())
      {

        // Initialize values
        String targetNameDB = "";

        String targetTypeDB = "";

        String targetDispNameDB = "";

        String targetLabelDB = "";

        int csev = 15;

        int target_availability = 0;

        int traffic_status = 2;

        int warningCount = 0;

        int criticalCount = 0;

        // Retrieve data from target database record
        targetNameDB = depMtrxDataCur.getString(1); // target_name

        targetTypeDB = depMtrxDataCur.getString(2); // target_type

        targetDispNameDB = depMtrxDataCur.getString(3); // target_disp_name

        targetLabelDB = depMtrxDataCur.getString(4); // target_name_type_label

        csev = depMtrxDataCur.getInt(5); // csev

        target_availability = depMtrxDataCur.getInt(6); // target_availability

        traffic_status = depMtrxDataCur.getInt(7); // traffic_status

        warningCount = depMtrxDataCur.getInt(8); // violations

        criticalCount = depMtrxDataCur.getInt(9); // critical_violations

        // *** SAVE databases for future use ***
        if (targetNameDB != null && !targetNameDB.trim().equals(""))
        {
          m_databases.add(targetNameDB);
        }

        // Add RegisteredDBUI row with the warning and critical alert
        // values from depMtrxDataCur.
        if (targetNameDB != null && !targetNameDB.trim().equals(""))
        {

          // This link is built with the standard monitoring path, and replaceStr then moves it to
          // the em2go status page. For example, ".../monitoring/statusCurrent..." becomes
          // ".../monitoring/em2go/statusCurrent...".
          String alertDest = TargetUtil.getDestination(request, null,
              targetNameDB, targetTypeDB, // database
              null, "monitoring/statusCurrent", null);

          // Change the destination:  
          alertDest = replaceStr(alertDest, "/monitoring/statusCurrent",
              "/monitoring/em2go/statusCurrent");

          // Row values: display name, target home link, daily availability link, an availability
          // icon chosen by traffic_status, warning and critical counts turned into strings, and
          // the em2go alert link.
          regDBUI
              .add(
                  targetDispNameDB,
                  TargetUtil.getTargetDest(pageInfo.getServletContext(),
                      request, null, targetNameDB, targetTypeDB, null),
                  TargetUtil.getDestination(request, null, targetNameDB,
                      targetTypeDB, null, "monitoring/availOverview",
                      "byDay"),
                  MetricUtil.getAvailShortIconDest(request, traffic_status),
                  ((warningCount + "")),
                  ((criticalCount + "")),
                  alertDest);
        }

      } // end Registered Databases Mtrx

      mtxgStmt.close();

    } // end try
    catch (Exception ex)
    {
      // Chooses a localized message that includes the listener name. Repository error 20206 gets
      // ERR_TARGET_DOES_NOT_EXIST. Any other SQL error or non-SQL exception gets
      // ERR_GET_DATA_FROM_REPOS, with the exception text as the second argument.
      origExp = ex;
      if (ex instanceof SQLException)
      {
        int errorCode = ((SQLException) ex).getErrorCode();

        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error("SQL Error Code: " + errorCode);

        if (errorCode == 20206)
        {
          errMsg = MessageFormat.format(netMsgBundle
              .getString("ERR_TARGET_DOES_NOT_EXIST"), new Object[]
          { targetName });
        }
        else
        {
          if (s_log.isEnabledFor(Priority.ERROR))
            s_log.error(ex.getMessage(), ex);
          errMsg = MessageFormat.format(netMsgBundle
              .getString("ERR_GET_DATA_FROM_REPOS"), new Object[]
          { targetName, ex.toString() });
        }
      }
      else
      {
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(ex.getMessage(), ex);
        errMsg = MessageFormat.format(netMsgBundle
            .getString("ERR_GET_DATA_FROM_REPOS"), new Object[]
        { targetName, ex.toString() });
      }

      // We display "last known state" symbol because of exception
      m_bShowNormal = false;
    }
    finally
    {
      // JDBCUtil.close is called on both cursors and the statement on every path, success or
      // failure. Any of them may still be null if the failure came early.
      JDBCUtil.close(genMtrxDataCur);
      JDBCUtil.close(depMtrxDataCur);
      JDBCUtil.close(mtxgStmt);
    }

    // Debug results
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
      s_log.debug("alias:" + alias);
      s_log.debug("version:" + version);
      s_log.debug("startDate:" + startDate);
      s_log.debug("uptime:" + uptime);
      s_log.debug("traceLevel:" + traceLevel);
      s_log.debug("security:" + security);
      s_log.debug("snmp:" + snmp);
      s_log.debug("hostName:" + hostName);
      s_log.debug("hostDispName:" + hostDispName);
      s_log.debug("tdName:" + tdName);
    }

    // *** Set Title
    String pageTitle = targetName;

    // If we have a target descriptor, we add its name and "location"
    if (tdName != null && !tdName.trim().equals(""))
    {
      pageTitle = tdName + ": " + targetName;
    }
    // -------------------------------------
    // We are not using the title
    LoginUtil.getUserName(request);

    // -------------------------------------
    // *** SET LAST LOAD TIME
    //
    // Retrieve last load time of target data from repository

    String lastUpdate = "";

    if (lastLoadTime == null || lastLoadTime.trim().length() == 0)
    {

    }
    else
    {
      lastUpdate = lastLoadTime;
    }

    // *** SET CURRENT STATUS AND AVAILABILITY
    //

    m_bCurStatus = 6;

    try
    {
      // Example: "1" gives 1. A null or empty status makes parseInt throw NumberFormatException,
      // and the status stays 6.
      m_bCurStatus = Integer.parseInt(currentStatus);
    }
    catch (Exception ex)
    {
      m_bCurStatus = 6;
    }

    // ---------------------------------------------------
    //           get listener state through the IO handler

    HttpSession session = request.getSession();

    //get the context attribute
    WebConfigContext ctx = (WebConfigContext) session
        .getAttribute(NetController.CONTEXT_ATTR);

    // A WebConfigContext in the session makes a live check possible. Without one, the status
    // parsed from the repository stands.
    if (ctx != null)
    {

      WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(ctx
          .getHost(), pageInfo.getServletContext(), request);

      ListenerManager lsnManager = new ListenerManager(ctx.getCredentials(),
          ioHandler, ctx.getHost().getHostName(),
          ctx.getOracleHome(), ctx.getTNSAdmin());

      // Uses the alias from the General Status metric. A successful state query means status 1;
      // any other result means status 0, whatever the repository said.
      if (lsnManager.getListenerState(alias).wasSuccessful())
      {
        //listener is up
        m_bCurStatus = 1;
      }
      else
      {
        //listener is down
        m_bCurStatus = 0;
      }

    }

    // ---------------------------------------------------

    m_currentStatusString = MetricUtil.getAvailabilityLabel(request,
        m_bCurStatus);

    // The label and the icon are both taken from the same final m_bCurStatus, so they always
    // agree.
    m_currentStatusImage = MetricUtil.getAvailTrafficIconDest(request,
        m_bCurStatus);

    // Stays null unless the status is 1 or 0. A null here later blocks the state-change link.
    String statusChangeBtnID = null;

    // Sent as lsnTStatus in the state-change URL. It stays "lsnTStatusUnKnown" for any status
    // other than 1 or 0, such as the fallback 6.
    String currentStatusForLst = "lsnTStatusUnKnown";

    // Only a running listener gets a start-time metric, and it is added before alias, version,
    // Oracle home, TNS address and TNS admin location. The value comes from the startDate string
    // in the metric cursor, not from the start-date bind.
    if (m_bCurStatus == 1)
    {
      statusChangeBtnID = "CHANGE_STATE";
      currentStatusForLst = "lsnTStatusStarted";

      if (startDate != null && !startDate.trim().equals(""))
      {
        m_metrics.addGeneralMetric(sdkUiMsgBundle.getString("START_TIME"),
            getDateTimeDisplay(startDate, 2, 2, NLSUtil
                    .getClientLocale(request)), null);
      }
      else
      {
        m_metrics.addGeneralMetric(sdkUiMsgBundle.getString("START_TIME"),
            STRING_UNAVAILABLE, null);
      }

    }
    else
    {
      // For status 0 the button ID is set but normal display is still turned off. For other
      // statuses both apply, and only showLast="true" keeps m_bShowNormal true, unless the catch
      // block already cleared it.
      if (m_bCurStatus == 0)
      {
        statusChangeBtnID = "CHANGE_STATE";
        currentStatusForLst = "lsnTStatusStopped";
      }

      // Listener is not up: show "last known state" unless requested
      if (!(showLast != null && showLast.equals("true")))
      {
        m_bShowNormal = false;
      }
    }

    // -------------------------------------
    // *** TARGET NAME

    String targetDisplayName = super.getTargetDisplayName();

    // Chg title if we are displaying "last known state"
    if (showLast != null && showLast.equals("true"))
    {
      // Example: the display name followed by " (" + the localized LAST_KNOWN_STATE text + ")".
      String lastKnownStatusString = sdkUiMsgBundle
          .getString("LAST_KNOWN_STATE");

      m_targetDisplayName = targetDisplayName + " (" + lastKnownStatusString
          + ")";
    }
    else
    {
      m_targetDisplayName = targetDisplayName;
    }

    // -------------------------------------
    // *** SET LOAD AND RESPONSE METRICS
    //
    // Established connections, refused connections, TNS ping
    if (estConns != null && !estConns.trim().equals(""))
    {
      // The daily detail link for the Load/estConns metric is stored under the same key in both
      // the session and the request.
      String estConnDest = TargetUtil.getMetricDetailDest(request, null,
          targetName, typeName, pageInfo.getProperties(), "Load",
          "estConns", "byDay");

      session.setAttribute("estConnDest", estConnDest);
      request.setAttribute("estConnDest", estConnDest);
      // Session key formed from the target name, for example "LSNR1" gives "LSNR1Dest". It may be
      // null; it is copied to the request as lsnrDest either way.
      String lsnrDest = (String) session.getAttribute(targetName + "Dest");
      request.setAttribute("lsnrDest", lsnrDest);
      pageData.setEstConns(estConns, estConnDest);
    }
    else
    {
      // A missing value gives the bean the placeholder text and no link.
      pageData.setEstConns(STRING_UNAVAILABLE, null);
    }

    if (refConns != null && !refConns.trim().equals(""))
    {
      // Same pattern as the established connections: a daily detail link for Load/refConns, kept
      // in the session and the request.
      String refConnDest = TargetUtil.getMetricDetailDest(request, null,
          targetName, typeName, pageInfo.getProperties(), "Load",
          "refConns", "byDay");
      session.setAttribute("refConnDest", refConnDest);
      request.setAttribute("refConnDest", refConnDest);
      pageData.setRefConns(refConns, refConnDest);
    }
    else
    {
      pageData.setRefConns(STRING_UNAVAILABLE, null);
    }

    if (tnsPing != null && !tnsPing.trim().equals(""))
    {
      // The TNS ping link points at the Response metric. The severity icon comes from the
      // tns_ping_sev bind, which reads as 0 when that bind is NULL.
      String tnsPingDest = TargetUtil.getMetricDetailDest(request, null,
          targetName, typeName, pageInfo.getProperties(), "Response",
          "tnsPing", "byDay");
      session.setAttribute("tnsPingDest", tnsPingDest);
      request.setAttribute("tnsPingDest", tnsPingDest);

      // Severity indicator
      pageData.setTnsPing(tnsPing, tnsPingDest,
          MetricUtil.getSeverityIconDest(request, tnsPingSev));
    }
    else
    {
      pageData.setTnsPing(STRING_UNAVAILABLE, null, null);
    }

    // ---------------------------------------------------
    // *** ADD METRICS TO MAIN LIST
    //

    // Alias
    if (alias != null && !alias.trim().equals(""))
    {
      // An alias that is null or blank after trimming is shown as the unavailable placeholder.
      m_metrics.addGeneralMetric(listenerBundle.getString("LSN_ALIAS"),
          alias, null);
    }
    else
    {
      m_metrics.addGeneralMetric(listenerBundle.getString("LSN_ALIAS"),
          STRING_UNAVAILABLE, null);
    }

    // show software version
    if (version != null && !version.trim().equals(""))
    {
      // The software version comes from the General Status "version" column; a blank value is
      // shown as the placeholder.
      m_metrics.addGeneralMetric(sdkUiMsgBundle.getString("VERSION"),
          version, null);
    }
    else
    {
      m_metrics.addGeneralMetric(sdkUiMsgBundle.getString("VERSION"),
          STRING_UNAVAILABLE, null);
    }

    // Oracle home from target properties
    String oracleHome = getTargetProperty("OracleHome", connection,
        targetName, typeName);

    // A known Oracle home becomes a link through the ORACLE_HOME integration page, with this host
    // as the target of type host and the Oracle home path as the location.
    if (oracleHome != null)
    {
      Map params = new HashMap();
      params.put("target", getHostName());
      params.put("type", "host");
      params.put("location", oracleHome);

      m_metrics.addGeneralMetric(netMsgBundle.getString("ORACLE_HOME"),
          oracleHome, IntegrationManager.getPageURL(pageInfo
              .getServletContext(), request, "ORACLE_HOME", params));
    }
    else
    {
      m_metrics.addGeneralMetric(netMsgBundle.getString("ORACLE_HOME"),
          STRING_UNAVAILABLE, null);
    }

    // The TNS address from the General Status metric; blank or missing shows the placeholder.
    if (tnsAddress != null && !tnsAddress.trim().equals(""))
    {
      m_metrics.addGeneralMetric(listenerBundle
          .getString("LSN_TNS_ADDRESS"), tnsAddress, null);
    }
    else
    {
      m_metrics.addGeneralMetric(listenerBundle
          .getString("LSN_TNS_ADDRESS"), STRING_UNAVAILABLE, null);
    }

    // Url with showLast set to true
    properties.put(SHOW_LAST_PAGE_PROPERTY, "true");

    // Built from the same properties map, just after showLast was set to "true" in it, so the link
    // reopens this page in last-known-state mode.
    m_lastKnownDest = TargetUtil.getDestination(request, null, targetName,
        typeName, properties, "net/lsnr/home", null);

    String tnsAdmin = null;

    // Any failure reading the ListenerOraDir property leaves tnsAdmin null, which shows the
    // placeholder and blocks both URLs below.
    try
    {
      tnsAdmin = getTargetProperty("ListenerOraDir", connection,
          targetName, typeName);
    }
    catch (Exception dummy)
    {

    }
    if (tnsAdmin == null)
    {
      m_metrics.addGeneralMetric(listenerBundle
          .getString("LSN_TNS_ADMIN_LOC"), STRING_UNAVAILABLE, null);
    }
    else
    {
      m_metrics.addGeneralMetric(listenerBundle
          .getString("LSN_TNS_ADMIN_LOC"), tnsAdmin, null);
    }

    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("statusChangeBtnID=" + statusChangeBtnID);

    // Retrive listener name target property if no Alias found 
    if (alias == null)
    {
      // Only a null alias is replaced by the LsnrName property. A blank alias is kept and still
      // fails the checks below.
      alias = getTargetProperty("LsnrName", connection, targetName,
          typeName);
    }

    // The state-change link needs a host name, TNS admin location, type, non-blank alias and
    // target name. It also needs a status of 1 or 0, since only those set statusChangeBtnID.
    if (!(hostName == null || tnsAdmin == null || typeName == null || alias == null
        || alias.trim().equals("") || targetName == null || statusChangeBtnID == null))
    {
      String lsnrHost = hostName;

      String lsnrTnsAdminLocation = tnsAdmin;

      // Starts as null, so the LsnrName lookup below always runs and decides the listener name
      // sent in the URL.
      String lsnrName = null;

      String lsnrOhome = oracleHome;

      if (s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug("lsnrHost=" + lsnrHost);
        s_log.debug("lsnrTnsAdminLocation=" + lsnrTnsAdminLocation);
        s_log.debug("lsnrName=" + lsnrName);
        s_log.debug("lsnrOhome=" + lsnrOhome);
      }

      // Fall back to target properties for any missing value
      if (lsnrOhome == null || lsnrOhome.trim().equals(""))
      {
        try
        {
          // The repository Oracle home is replaced by the property only when it is null or blank.
          // A lookup failure leaves it null, which removes the link.
          lsnrOhome = getTargetProperty("OracleHome", connection,
              targetName, typeName);
        }
        catch (Exception dummy)
        {
          lsnrOhome = null;
        }
      }

      if (lsnrHost == null)
      {
        try
        {
          lsnrHost = getTargetProperty("Machine", connection, targetName,
              typeName);
        }
        catch (Exception dummy)
        {
          lsnrHost = null;
        }
      }

      if (lsnrTnsAdminLocation == null)
      {
        try
        {
          lsnrTnsAdminLocation = getTargetProperty("ListenerOraDir",
              connection, targetName, typeName);
        }
        catch (Exception dummy)
        {
          lsnrTnsAdminLocation = null;
        }
      }

      // Always true here, because lsnrName was set to null above. A failed or empty lookup makes
      // the null check below hide the button.
      if (lsnrName == null || lsnrName.trim().equals(""))
      {
        try
        {
          lsnrName = getTargetProperty("LsnrName", connection,
              targetName, typeName);
        }
        catch (Exception dummy)
        {
          lsnrName = null;
        }
      }

      // local debug 
      if (s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug("lsnrHost=" + lsnrHost);
        s_log.debug("lsnrTnsAdminLocation=" + lsnrTnsAdminLocation);
        s_log.debug("lsnrName=" + lsnrName);
        s_log.debug("lsnrOhome=" + lsnrOhome);
      }

      // Any one missing mandatory value hides the start/stop control, and m_stateChangeDest is not
      // rebuilt.
      if (lsnrHost == null || lsnrTnsAdminLocation == null
          || lsnrName == null || lsnrOhome == null)
      {
        // cannot invoke state change without mandatory param(s)
        // don't show button

        m_bShowStateChange = false;

      }
      else
      {
        m_bShowStateChange = true;

        // Security comes from the General Status metric and may be empty. lsnTStatus carries the
        // started, stopped or unknown key worked out above.
        Map params = new HashMap();
        params.put("lsnTHost", lsnrHost);
        params.put("lsnTTNSAdmin", lsnrTnsAdminLocation);
        params.put("lsnTSecurity", security);
        params.put("lsnTType", typeName);
        params.put("lsnName", lsnrName);
        params.put("lsnTOHome", lsnrOhome);
        params.put("lsnTName", targetName);
        params.put("lsnTStatus", currentStatusForLst);
        params.put("event", "lsnTStateChange");

        String dest = ServletUtil.getServletContextPath(request,
            "net/listener/listener");
        // URLUtil.getURL joins the servlet path and the parameters. replaceStr then changes every
        // "/net/listener/" in the result to "/net/em2go/listener/".
        m_stateChangeDest = URLUtil.getURL(dest, params);

        // Change the destination
        m_stateChangeDest = replaceStr(m_stateChangeDest, "/net/listener/",
            "/net/em2go/listener/");

      } // end  parameter test

    }
    else
    {
      // cannot invoke state change without mandatory param(s)
      // don't show button

      m_bShowStateChange = false;

    }

    // Edit destination
    if (hostName != null && tnsAdmin != null && typeName != null
        && alias != null && !alias.trim().equals("")
        && targetName != null)
    {

      // Uses the same values as the state-change link, except that the listener name is the alias
      // itself, not the LsnrName property, and no security or status is sent. oracleHome may be
      // null here.
      Map params = new HashMap();
      params.put("lsnTHost", hostName);
      params.put("lsnTTNSAdmin", tnsAdmin);
      params.put("lsnTType", typeName);
      params.put("lsnName", alias);
      params.put("lsnTOHome", oracleHome);
      params.put("lsnTName", targetName);
      params.put("event", "lsnTAdmin");

      String dest2 = ServletUtil.getServletContextPath(request,
          "net/listener/listener");
      m_editDest = URLUtil.getURL(dest2, params);

    }

    // -------------------------------------
    // *** SHOW MESSAGE FOR LSN CREATION OR UPDATE
    if (request.getParameter("netCreateOK") != null
        || request.getParameter("netUpdateOK") != null)
    {
      // The creation or update message is shown only when netOName is also present. Any exception
      // from setting it becomes an error message on the request, titled from ERROR_TITLE.
      String listenerName = request.getParameter("netOName");
      if (listenerName != null)
      {
        try
        {
          ListenerController.setCreateMessage(listenerName, request);
        }
        catch (Exception ex)
        {
          NetController.setErrorMessage(request, listenerBundle
              .getString("ERROR_TITLE"), ex.getMessage());
        }
      }
    }

    // -------------------------------------
    // *** SET OTHER VARIABLES IN JSP
    //

    request.setAttribute("ListenerBundle", new BundleDataObject(NLSUtil
        .getBundle(
            ListenerMsg.class.getName(), request)));

    // The JSP gets both the wrapped bundle and the bundle's class name, so it can display messages
    // and look the bundle up by name.
    request
        .setAttribute(
            "ListenerMsg",
            ListenerMsg.class.getName());

    // Set attribute in request scope to access image
    request.setAttribute("oraclelogo", request.getContextPath()
        + "/images/em2go/pdaOracle.gif");

    // The SDKUIMsg bundle is fetched again for this request and wrapped for the JSP, under the
    // same pairing of bundle object and class name.
    ResourceBundle msgBundle = NLSUtil.getBundle(
        SDKUIMsg.class.getName(), request);
    request.setAttribute("SDKUIMsgBundle", new BundleDataObject(msgBundle));

    request
        .setAttribute(
            "SDKUIMsg",
            SDKUIMsg.class.getName());

    request.setAttribute("defaultMsgBundle", new BundleDataObject(
        NLSUtil.getBundle(
            NetMsg.class.getName(), request)));

    request.setAttribute("defaultMsgBundleName",
        NetMsg.class.getName());
    // The ListenerHomePage bean carries the connection counts, TNS ping and registered databases
    // filled in above.
    request.setAttribute("defaultBean", pageData);

    // Alerts for the listener's related targets. The header text is added to the returned map
    // before it is stored on the request.
    Map relAlertsMap = LsnrHomeUtil.prepareAlertData(this, pageInfo,
        connection, getRelatedTargets(pageInfo), NLSUtil
            .getClientLocale(request));

    relAlertsMap.put("sectionHeaderText", NLSUtil.getBundle(
        SDKUIMsg.class.getName(), pageInfo.getServletRequest())
        .getString("RELATED_ALERTS"));

    request.setAttribute(HOME_PAGE_RELATED_ALERTS_KEY, relAlertsMap);

    // Alerts for the listener itself, with its own header text from the SDKUIMsg bundle, stored
    // under HOME_PAGE_ALERTS_KEY.
    Map alertsMap = LsnrHomeUtil.prepareAlertData(this, pageInfo,
        connection, targetName, typeName, NLSUtil
            .getClientLocale(request));

    alertsMap.put("sectionHeaderText", NLSUtil.getBundle(
        SDKUIMsg.class.getName(), pageInfo.getServletRequest())
        .getString("20"));

    request.setAttribute(HOME_PAGE_ALERTS_KEY, alertsMap);

    // set the help topic
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Old Help.getHelpTopic(request)="
          + oracle.sysman.emSDK.util.help.Help.getHelpTopic(request));
    }

    // The help topic is fixed for this page, whatever topic was set before. The debug lines around
    // this call log the old and new values.
    Help.setHelpTopic(request, "oemdba_consens_listener_page");

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Help.getHelpTopic(request)="
          + oracle.sysman.emSDK.util.help.Help.getHelpTopic(request));
    }

    if (s_log.isDebugEnabled())
      s_log.debug("Out LsnrHomePageModelEm2go.prepareDataByPage");

  } // end prepareDataByPage()


  /***
   * Replaces every occurrence of a token in a string.
   *
   * @param pstrSource String with token(s) to be replaced
   * @param pstrSearch Token to be replaced
   * @param pstrReplace New Token.
   * @return  String with all occurences of pstrSearch replaced by pstrReplace.
   */
  public static String replaceStr(String pstrSource, String pstrSearch,
      String pstrReplace)
  {
    // Copies each stretch of text before a match, then the replacement, and resumes after the
    // match, so matches never overlap and run left to right. Example: ("/a/lsnr/x/lsnr/y",
    // "/lsnr/", "/b/") gives "/a/b/x/b/y".
    StringBuffer lstrbDest = new StringBuffer();
    String lstrToken = null;
    // Start of the text not yet copied. It moves to just past each match.
    int lintBeginIndex = 0;

    // Get position of desired replacement strSearch.
    for (int lintEndIndex = pstrSource.indexOf(pstrSearch, lintBeginIndex); lintEndIndex >= 0; lintEndIndex = pstrSource
        .indexOf(pstrSearch, lintBeginIndex))
    {

      // Extract everything from the current position to the "search" string found.
      lstrToken = pstrSource.substring(lintBeginIndex, lintEndIndex);

      // Apnd extracted strToken
      lstrbDest.append(lstrToken);

      // Append strReplace.
      lstrbDest.append(pstrReplace);

      // Set next position to indexEnd plus length of strSearch
      lintBeginIndex = lintEndIndex + pstrSearch.length();
    }

    // Append any remaining chunk of the string.
    lstrToken = pstrSource.substring(lintBeginIndex);
    // Appends everything after the last match, or the whole source when there was no match.
    lstrbDest.append(lstrToken);

    // Return string buffer as a string.
    return lstrbDest.toString();
  } // end replaceStr

  // -----------------------------------------------------
  /**

   * Constructs the sub tabs for this module and adds them to the PageInfo
   * object's HTTP request.

   * <p>
   * @param pageInfo  The PageInfo for this target
   */
  protected SubTabs getSubTabs(PageInfo pageInfo)
  {
    // Stores a one-link breadcrumb array as request attribute "sdbbc", then returns a SubTabs with
    // a single tab labelled LSN_SERVICED_DBS. That tab points at the em2go version of the
    // databases sub-tab page.
    HttpSession session = pageInfo.getServletRequest().getSession();
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector listOfLinks = new Vector();

    session.getAttribute("listenerTargetAdmin");

    // Example: target "LSNR1" gives the path
    // "/em/console/net/lsnr/em2go/home?ctxType=All%20Targets&type=oracle_listener&target=LSNR1".
    String target2 = getTargetName();

    // the full URL is not required, only the part after the machine name
    String lsnrUrl = "/em/console/net/lsnr/em2go/home?ctxType=All%20Targets&type=oracle_listener&target="
        + target2;

    Link tmpLink2 = new Link();
    tmpLink2.setName("Listener: " + target2);
    tmpLink2.setDestination(lsnrUrl);
    tmpLink2.setText("Listener: " + target2);

    listOfLinks.addElement(tmpLink2);

    // The Vector holds exactly one link here, so the breadcrumb array has length 1.
    Link[] arr = new Link[listOfLinks.size()];
    listOfLinks.copyInto(arr);

    request.setAttribute("sdbbc", arr);

    // create the SubTabs object
    SubTabs subTabs = new SubTabs(pageInfo);

    /* computes the view link */
    String destStr = HomeUtil.getPageLink("net/lsnr/databasesSubTab",
        pageInfo);

    // Change the destination
    destStr = replaceStr(destStr, "/lsnr/databasesSubTab",
        "/lsnr/em2go/databasesSubTab");

    /* adds the tab */
    subTabs
        .addSubTab(
            NLSUtil
                .getBundle(
                    ListenerMsg.class.getName(), pageInfo
                        .getServletRequest()).getString(
                    "LSN_SERVICED_DBS"), destStr);

    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("LsnrHomePageModel.getSubTabs: " + subTabs);

    // return the SubTabs object
    return subTabs;

  } // End getSubTabs

  // Get state change destination
  public String getStateChangeDest()
  {
    // Returns the URL from the last prepareDataByPage call that built one. It is null if no call
    // has yet found all the required listener parameters.
    return m_stateChangeDest;
  }


} // End LsnrHomePageModelEm2go Class
