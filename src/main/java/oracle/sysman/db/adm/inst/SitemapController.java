/*
 * Servlet controller behind the database instance site map, which has four pages chosen by the
 * pageNum parameter: 1 home, 2 health, 3 administration and 4 maintenance. A request is first
 * routed by onDoLoad or onEvent to a page path. setRequestAttributes then fills request and
 * session attributes for that page, and prepareData adds the related links. Live data comes from a
 * DBInstance bean cached under "defaultBean". Historical health data comes from a HistPerfPageBean
 * ("historicBean") and a HistWaitsBean ("waitsBean"), each created on first use and reused
 * afterwards. For the live SVG health page, render starts a low-priority thread that preloads the
 * metric collector target.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTargetFactory;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.EcmEnglishMessages;
import oracle.sysman.eml.ecm.cloneHome.repaccess.CloneHomeSql;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.ecm.patch.critical.PatchAdvisories;
import oracle.sysman.eml.ecm.policy.util.PolicyUtil;
import oracle.sysman.eml.ecm.resources.TrackResourceBundle;
import oracle.sysman.eml.ecm.ui.EcmUIConstants;
import oracle.sysman.eml.ecm.util.EcmResourceBundle;
import oracle.sysman.eml.host.HostResourceBundle;
import oracle.sysman.eml.jobs.JobStatusBean;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.perf.bean.hdm.HistWaitsAreaChart;
import oracle.sysman.emo.perf.bean.hdm.HistWaitsBean;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.emo.smap.PerfChart;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Extends BaseController, which supplies getCachedObject/setCachedObject, setBeanProperties,
 * setCredentials, getEMConnection, usingSVG and the related-link helpers used throughout this
 * class.
 */
public class SitemapController extends BaseController      
{
  // keys representing the types of links associated with metrics
  // these are used as inputs to getMetricDetailUrl()
  public static final int PROBLEM_SQL_LINK = 1;
  /**
   * TOP_SQL_LINK uses 10, not the next free small number, so its key does not follow the others in
   * order; getMetricDetailUrl sends it and PROBLEM_SQL_LINK to the same report page.
   */
  public static final int TOP_SQL_LINK = 10;
  public static final int PROBLEM_TBSP_LINK = 2;
  public static final int ARCH_USAGE_LINK = 3;
  public static final int DUMP_USAGE_LINK = 4;
  public static final int ALERT_LOG_LINK = 5;
  public static final int ALL_ALERTS_LINK = 6;
  public static final int SQL_WORKBENCH_LINK = 7;
  public static final int DUPLICATE_SQL_LINK = 8;
  public static final int ALERT_LOG_CONTENT_LINK = 9;
  public static final int STG_PERF_LINK = 11;

  // page type
  public static final int UIX_PAGE = 0;
  /**
   * Second argument to getMetricDetailUrl. UIX_PAGE builds the URL through URLUtil.getUixURL, and
   * JSP_PAGE builds a plain query string by hand.
   */
  public static final int JSP_PAGE = 1;

  //Various rates for refresh choice
  public static final String REAL_TIME_5 = "RT_5";
  /**
   * Of these refresh keys, setupRefreshChoices maps only RT_15 and RT_60 to a numeric period.
   * RT_5, RT_MAN and HIST_CUST all fall into its "-1" branch.
   */
  public static final String REAL_TIME_15 = "RT_15";
  public static final String REAL_TIME_60 = "RT_60";
  public static final String REAL_TIME_MANUAL = "RT_MAN";
  public static final String HISTORICAL = "HIST_CUST";

  //Cache key for the time interval bean
  private static final String ATTR_TIME_INTERVAL = "tib";

  /**
   * One day in milliseconds (24 * 60 * 60 * 1000). setupHistBean uses it to widen a requested
   * interval around its start time.
   */
  private static final long MILLI_1_DAY = 86400000L;

  /**
   * Shared log category. Most caught exceptions in this class are logged here and then ignored, so
   * the page still renders.
   */
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  /**
   * Each page path below has the same "/database/instance/sitemap/..." prefix and differs only in
   * its last segment. onDoLoad and onEvent return these strings to choose what gets rendered.
   */
  public String getDefaultPage(PageInfo pageInfo)
    {
      return "/database/instance/" + "sitemap" + "/sitemap";
    }

  public String getHealthPage()
    {
      return "/database/instance/" + "sitemap" + "/health";
    }

    public String getHealthPageGif()
      {
        return "/database/instance/" + "sitemap" + "/healthgif";
      }


    public String getAdminPage()
      {
        return "/database/instance/" + "sitemap" + "/admin";
      }

      public String getSoftMaintPage()
        {
          return "/database/instance/" + "sitemap" + "/softMaint";
        }

        public String getHealthHistPage()
          {
            return "/database/instance/" + "sitemap" + "/healthHist";
          }

      /**
       * The class that getBean instantiates reflectively on doLoad, so whatever it returns must be
       * castable to DBInstance.
       */
      public Class getBeanClass(PageInfo pageInfo)
        {
          return DBInstance.class;
        }

      /**
       * Cache key for the live DBInstance bean. getInstanceBean, getBean and resetBean must all
       * use this same name to see the same cached object.
       */
      protected String getDefaultBeanName(PageInfo pageInfo)
        {
          return "defaultBean";
        }

      /**
       * Cache key for the HistPerfPageBean. getHistoricalBean and resetBean both go through this
       * method, so renaming the key here keeps them consistent.
       */
      protected String getHistoricalBeanName()
        {
          return "historicBean";
        }
    
    /**
     * This method returns the JSP for launching iSQL*Plus
     */
    public String getIsqlplusLaunchPage() {
    // Returned by onEvent for the "isqlplusLaunch" event. setRequestAttributes builds the matching
    // "isqlplusLaunchLink" with the same event name.
    return "/database/instance/" + "sitemap" + "/isqlplusLaunch";
    }

      /**
       * Login is required for pageNum "2" (health) in every mode, and for "3" (administration)
       * only in embedded DB console mode. Any other page number, including a missing one, returns
       * false.
       */
      public boolean isLoginRequired(PageInfo pageInfo)
        {
          HttpServletRequest request = pageInfo.getServletRequest();
          String pagenum = request.getParameter("pageNum");
          if ("2".equals(pagenum) ||
              (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) &&
               "3".equals(pagenum))
            ) {
            return true;
      }
      return false;
    }

  
  /**
   * This method returns the page header
   * @param pageInfo 
   * @return
   */
  protected String getPageHeader(PageInfo pageInfo)   {
    // The header depends on the refresh choice. Live pages ask the cached DBInstance, and the
    // historical health page asks the HistPerfPageBean.
    HttpServletRequest request = pageInfo.getServletRequest();

    //This determines the appropriate refresh settings
    String choice = request.getParameter("refreshChoice");    
    if (!HISTORICAL.equals(choice)) {
      DBInstance s = getInstanceBean(pageInfo);
      return s.getHeader();
    }
    else {
      HistPerfPageBean b = getHistoricalBean(pageInfo);
      // For a RAC target in historical mode, the header is built from the localized
      // HOMEPAGE_HEADER_RAC pattern with the target name as its only argument. For example, a
      // pattern containing {0} and target "db1" yields that text with "db1" filled in.
      if (RacTargetUtil.isRac(pageInfo, b.getTargetName(), b.getTargetType())) {
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),
                                              request);
        MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER_RAC"));
        String[] s = {b.getTargetName()};
        return mf.format(s);
      }
      else {
        return b.getHeader();
        }
      }
  }

  /**
   * This method returns true if the database version or the repository version is 10i or higher
   * 
   * @param pageInfo
   * @return boolean
   */
  protected boolean isVersion10iOrHigher(PageInfo pageInfo)   {
    EMConnection conn = getEMConnection(pageInfo);
    DBInstance   s = getInstanceBean(pageInfo);
    return ((conn != null && conn.isVersionEqualOrHigher("10.1.0.0")) || s.getInstanceVersion_gte10iR1());
  }

  /**
   * Sets the request attributes for the site map pages.
   */
  protected void setRequestAttributes(PageInfo pageInfo)   {
      // Runs the base class setup first, then adds attributes shared by all pages, then a block
      // for the requested page. A missing pageNum is treated as "1", so the home block runs.
      super.setRequestAttributes(pageInfo);
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);      
      String pagenum = request.getParameter("pageNum");
      if (pagenum == null) pagenum = "1";


      //Message bundles used by the pages
      request.setAttribute("EcmMsgBundle", new BundleDataObject(NLSUtil.getBundle(EcmResourceBundle.class.getName(),
                                                                                  request)));     
    
      request.setAttribute("EcmTrkMsgBundle", 
                           new BundleDataObject(NLSUtil.getBundle(TrackResourceBundle.class.getName(),
                           request)));
    
      request.setAttribute("EcmEngMsgBundle", 
                           new BundleDataObject(NLSUtil.getBundle(EcmEnglishMessages.class.getName(),
                           request)));     

      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),
                                                                                 request)));         

      request.setAttribute("DBObjectMsgBundle", 
                           new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                           request)));
    
      // Common prefix of the in-site-map links, for example
      // "sitemap?event=doLoad&target=db1&type=oracle_database&pageNum=". The page number is
      // appended below: 1 for home, 2 for health, 3 for admin, 4 for maintenance.
      String info = "sitemap?event=doLoad" + getTargetInfoForLink(pageInfo) + "&pageNum=";


      // Outside DB-admin-only mode, the site map link returns to page 1 of this controller. In
      // DB-admin-only mode it points to the console database home instead, and the request is
      // marked as "dbStandalone".
      if (!LoginUtil.isDBAdminOnly(pageInfo)) {
        request.setAttribute("sitemapDest", info + "1");

      }
      else {
        // The database home URL carries only the target and type request parameters. A null
        // parameter is put into the map as is.
        HashMap propMap = new HashMap();
        propMap.put("target", request.getParameter("target"));
        propMap.put("type", request.getParameter("type"));
        request.setAttribute("sitemapDest", 
                             URLUtil.getURL(request.getContextPath() + "/console/database/home", 
                                            propMap));
        request.setAttribute("mode", "dbStandalone");
        String instanceVersion = request.getParameter("instanceVersion");        
        if (instanceVersion != null) {
          request.setAttribute("instanceVersion", instanceVersion);
        }
      }

      // repositoryMode is the inverse of LoginUtil.isDBAdminOnly. Pages read it as a Boolean
      // object, while embeddedDBMode and enterpriseMode below are passed as the strings
      // "true"/"false".
      request.setAttribute("repositoryMode", LoginUtil.isDBAdminOnly(pageInfo) ?
        Boolean.FALSE :
        Boolean.TRUE);
    

      request.setAttribute("embeddedDBMode", String.valueOf(isEmbeddedDBMode(pageInfo)));      
      boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
      request.setAttribute("enterpriseMode", String.valueOf(isEnterprise));
      boolean isDBStandaloneAndSingleInstance = isDBEmbeddedModeAndSingleInstance(pageInfo);
      request.setAttribute("isDBEmbeddedModeAndSingleInstance", String.valueOf(isDBStandaloneAndSingleInstance));

      // These destinations reuse the info prefix. showLastDest adds showLast=true, which getBean
      // turns into DBInstance.setShowLast(true) when it creates the bean.
      request.setAttribute("healthDest", info + "2");
      request.setAttribute("adminDest", info + "3");    
      request.setAttribute("softMaintDest", info + "4");    
      request.setAttribute("showLastDest", info + "1&showLast=true");

      // When launched from a RAC instance, isDBLevel is false. The same flag later selects RAC
      // help topics and hides the high-availability section on the admin page.
      boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(pageInfo);
      if (isRAC) {
        request.setAttribute("isDBLevel", new Boolean(false));
        request.setAttribute("RACDBOnly", new Boolean(false));
      }
      else {
        request.setAttribute("isDBLevel", new Boolean(true));
        request.setAttribute("RACDBOnly", new Boolean(false));
      }


      // Absolute URL back to this controller with the isqlplusLaunch event. onEvent answers that
      // event with getIsqlplusLaunchPage.
      request.setAttribute("isqlplusLaunchLink", request.getContextPath() + 
                           "/console/database/instance/sitemap?event=isqlplusLaunch" + 
                           getTargetInfoForLink(pageInfo));

      // Home page
    
      if ("1".equals(pagenum))
        {
          // Home page block. It reads the cached (or newly built) DBInstance, and nearly every
          // attribute below comes from that bean.
          DBInstance s = getInstanceBean(pageInfo);

          // Set help topic here
          Help.setHelpTopic(request,"oemdba_consens_oracle_database_home_page");
          // A second setHelpTopic call with the RAC instance topic is made when launched from a
          // RAC instance.
          if (isRAC) {
            Help.setHelpTopic(request,"rac_cs_instance_home_page");
          }

          // This is for TimeZone
          String timeZone = s.getTimeZone();
          request.setAttribute("timeZone", timeZone);

          // Each status flag is an image path from getImagePath for the bean's severity value. A
          // flag is set only when the bean's matching "IsStr"/"IsAvail" test passes, so the page
          // must allow the attribute to be missing.
          request.setAttribute("trafficImage", getImagePath(pageInfo, s.getTrafficImage()));
          if (s.getArchUsageIsStr().equals("false"))
            {
              request.setAttribute("archUsageFlag", getImagePath(pageInfo, s.getArchAreaSeverity()));
            }
        
          if (s.getDumpUsageIsStr().equals("false"))
            {
              request.setAttribute("dumpUsageFlag", getImagePath(pageInfo, s.getDumpAreaSeverity()));
            }
        
          // Unlike its neighbours, the alert log flag is set when the count string equals "true"
          // rather than "false". The comparison starts from the constant, so a null string just
          // skips the flag.
          if (Boolean.TRUE.toString().equals(s.getAlertLogCountIsStr()))
            {
              request.setAttribute("alertLogFlag", getImagePath(pageInfo, s.getAlertLogSeverity()));
            }
        
          if (s.getAvgRespIsStr().equals("false"))
            {
              request.setAttribute("avgRespFlag", getImagePath(pageInfo, s.getAveRespSeverity()));
            }

          if (s.getProblemSqlCountIsAvail())
            {
              request.setAttribute("problemSqlFlag", getImagePath(pageInfo, s.getProblemSqlSeverity()));
            }
          
          // Data Guard and backup icons are set only when the bean says to show them. Their images
          // come from the status values, not from a severity.
          if(s.getShowDGStatus())
              request.setAttribute("dgStatusFlag", getImagePath(pageInfo, s.getDGStatus()));
          
          if(s.getShowBackup())
              request.setAttribute("backupStatusFlag", getImagePath(pageInfo, s.getBackupStatus()));
          
          if(s.getDupSqlCountIsAvail())
          {
              request.setAttribute("dupSqlCountFlag", getImagePath(pageInfo, s.getDupSqlSeverity()));
          }

        // Host Name Link.
          HashMap hostProps = new HashMap();
          // The host home link is built through IntegrationManager using the host label from the
          // bean as the target name and the fixed type "host".
          hostProps.put("target", s.getHostDetailsLinkLabel());
          hostProps.put("type", "host");
          request.setAttribute("hostDest",
                               IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(),
                                                                       request, "host",
                                                                       hostProps));
                                                       
        // Listener
          HashMap listenerProps = new HashMap();        
          String listenerType = "oracle_listener";
          String listenerDest = null;

          // Without a listener name, listenerDest holds the localized "UNAVAILABLE" text instead
          // of a URL. listenerTgtFound tells the page which of the two it received.
          if (s.getListenerName() != null) {
            listenerProps.put("target", s.getListenerName());
            listenerProps.put("type", listenerType);                              
            listenerDest =                       
                                 IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(),
                                                                         request, listenerType,
                                                                         listenerProps);
            request.setAttribute("listenerTgtFound", new Boolean(true));
            request.setAttribute("listenerDest", listenerDest);   
          } else {
              ResourceBundle rb =
                  NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
              
              request.setAttribute("listenerDest", rb.getString("UNAVAILABLE"));
              request.setAttribute("listenerTgtFound", new Boolean(false));
          }

          // The Oracle home page link is keyed by the host label plus the home location from the
          // bean, looked up under the "ORACLE_HOME" integration page.
          HashMap props = new HashMap();
          props.put("target", s.getHostDetailsLinkLabel());
          props.put("type", "host");
          props.put("location", s.getOracleHome());
          
          request.setAttribute("oracleHomeDest",
                               IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                                             "ORACLE_HOME", props));
        
          // hasAdvisory is computed for every home page request. The inventory-based patch warning
          // below is built only outside enterprise mode.
          boolean hasAdvisory =
              PatchAdvisories.hasCriticalPatchAdvisory(pageInfo, s.getHostDetailsLinkLabel(),
                                                       s.getOracleHome());
    
          request.setAttribute("hostBundle", new BundleDataObject(NLSUtil.getBundle(HostResourceBundle.class.getName(),
                                                                                    request)));
          request.setAttribute("hasAdvisory", new Boolean(hasAdvisory));
          
          if (!isEnterprise) {              
          
            // Patch Table
              EcmInvBean bean = new EcmInvBean();
              // The inventory bean is registered under "default" and bound to the "refForm" form.
              // Host and home must be set before createInventoryTable, because
              // getCriticalPatchWarning reads the table it builds.
              bean.register("default");
              bean.setFormName("refForm");
              bean.setHostName(s.m_hostName);
              bean.setOracleHomeLocation(s.getOracleHome());
                        
              bean.createInventoryTable(pageInfo);
              UINode patchNode = bean.getCriticalPatchWarning(pageInfo);
              request.setAttribute("EcmPatch", patchNode);
          }

          // Availability link
          String nameTmp = request.getContextPath() + "/console/" +  "monitoring" + "/availOverview";
          // props is reused. It is cleared by a new map, filled for the availability overview
          // (type, target, pageType=byDay), and loaded with the event "doLoad".
          props = new HashMap();
          HashMap eventName = new HashMap();
          props.put("type", s.getTargetType());
          props.put("target", s.getTargetName());
          props.put("pageType", "byDay");
          eventName.put("event", "doLoad");
          request.setAttribute("availDest", URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), nameTmp, props, eventName));

          /*
             Response time goes directly to the service response metric page in monitoring
           */
          props.put("metric", "sql_response");
          // The metric and metricColumn keys are added only for the response-time METRIC_DETAILS
          // URL and removed right after, so props holds only type, target and pageType again.
          props.put("metricColumn", "time");
          request.setAttribute("aveRespLink", IntegrationManager.getPageURL(context, request, "METRIC_DETAILS", props));
          props.remove("metric");
          props.remove("metricColumn");
                
          // Response time configuration link
          request.setAttribute("responseConfigLink", request.getContextPath() +
                               "/console/database/instance/response?event=doLoad" +
                               getTargetInfoForLink(pageInfo));
        
          // Advisor links.
          request.setAttribute("archUsageLink", getMetricDetailUrl(pageInfo, ARCH_USAGE_LINK, UIX_PAGE));
          // Problem SQL, top SQL and duplicate SQL use JSP-style URLs. Archive, dump and alert log
          // links use UIX URLs. See getMetricDetailUrl for how each page type is assembled.
          request.setAttribute("problemSqlLink", getMetricDetailUrl(pageInfo, PROBLEM_SQL_LINK, JSP_PAGE));
          request.setAttribute("topSqlLink", getMetricDetailUrl(pageInfo, TOP_SQL_LINK, JSP_PAGE));
          request.setAttribute("duplicateSqlLink",
                               getMetricDetailUrl(pageInfo, DUPLICATE_SQL_LINK, JSP_PAGE));
          request.setAttribute("dumpUsageLink", getMetricDetailUrl(pageInfo, DUMP_USAGE_LINK, UIX_PAGE));
          request.setAttribute("alertLogLink", getMetricDetailUrl(pageInfo, ALERT_LOG_LINK, UIX_PAGE));
        
          // The current status is embedded in the change-state URL. The same value picks the
          // Startup/Shutdown button label in setChangeStateButtonLabel.
          String changeStateUrl = "changeState?event=changeState&currentStatus=" + s.getCurrentStatus() +
            getTargetInfoForLink(pageInfo);
          request.setAttribute("changeStateUrl", changeStateUrl);       
          String changeStateDetailsUrl =
            "changeState?event=viewOperationDetails" + getTargetInfoForLink(pageInfo);
          request.setAttribute("changeStateDetailsUrl", changeStateDetailsUrl);
          
          // set up information for viewing the last job status
          ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, s.getTargetName(), s.getTargetType());
          
          // set the label on the Startup/Shutdown button to Shutdown or Startup
          // depending on the current state
          setChangeStateButtonLabel(pageInfo, s.getCurrentStatus());
          
          // The OSM usage link points to the OSM site map with the bean's OSM target name and the
          // fixed type "osm_instance".
          if(s != null && s.getShowOsmUsage()){
              HashMap osmProp = new HashMap();
              HashMap osmEvent = new HashMap();
              osmProp.put("target", s.getOsmTargetName());
              osmProp.put("type",   "osm_instance");
              osmEvent.put("event", "doLoad");
              String osmUsageLink = URLUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap", osmProp, osmEvent, true);
              request.setAttribute("osmUsageLink", osmUsageLink);
          }
          
          // Both alert tables need the servlet context and request injected before the counts are
          // read. Each request sets them again, because the bean is cached across requests.
          s.getAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
          s.getAlertsUIDataSource().setServletRequest(request);
          s.getRelatedAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
          s.getRelatedAlertsUIDataSource().setServletRequest(request);
          // The counts turn into "true"/"false" strings: for example, 0 warnings and 3 criticals
          // give hasAlertWarning "false", hasAlertCritical "true" and alertCriticalCount "3".
          int numCriticalAlerts = s.getCriticalAlertCount();
          int numWarningAlerts = s.getWarningAlertCount();
          request.setAttribute("hasAlertWarning",   0 != numWarningAlerts ? "true" : "false");
          request.setAttribute("hasAlertCritical",  0 != numCriticalAlerts ? "true" : "false");
          // Icons for the alert headers come from DBInstance.getSeverityImage with the fixed codes
          // 20 for the warning image and 25 for the critical image.
          request.setAttribute("warningImage",      getImagePath(pageInfo, DBInstance.getSeverityImage(20)));
          request.setAttribute("criticalImage",     getImagePath(pageInfo, DBInstance.getSeverityImage(25)));
          request.setAttribute("alertCriticalCount", String.valueOf(numCriticalAlerts));
          request.setAttribute("alertWarningCount", String.valueOf(numWarningAlerts));

          // last update information
          if ("true".equals(s.getShowTime()))
            TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), info + "1");
          
          // ctxType defaults to "Databases" when absent. It is only carried into the configure
          // link below.
          String ctxType = request.getParameter("ctxType");
          if (ctxType == null) ctxType ="Databases";
          // showSqlActivity is true only for a normal display on an instance that is not version
          // 10 or later.
          request.setAttribute("showSqlActivity", new Boolean(!(s.isVersion10iOrHigher()) && 
          s.getShowNormal()));
          // The current path and query are URL-encoded into returnUrl, so the configuration page
          // can send the user back here. A request with no query string gives the literal text
          // "null" after "?".
          String returnUrl = request.getPathInfo() + "?" + request.getQueryString();
          request.setAttribute("configureLink",
                               request.getContextPath() + request.getServletPath() + "/" +
                               "database" + "/config" +
                               "?target=" + s.getTargetName() +
                               "&type=" + s.getTargetType() +
                               "&ctxType=" + ctxType +
                               "&mode=" + "edit" +
                               "&returnUrl=" + URLUtil.encode(returnUrl) + 
                               "&event=gotoInst");
        
          // In non-standalone mode, isRacInstance is "true" when RacTargetUtil.isRacInstance
          // returns any non-empty string. In standalone mode the attribute is not set at all.
          if (!isStandaloneMode(pageInfo)) {
            if (!RacTargetUtil.isRacInstance(pageInfo, s.getTargetName(), s.getTargetType()).equals("")) {
              request.setAttribute("isRacInstance", "true");
            }
            else {
              request.setAttribute("isRacInstance", "false");
            }
          }
          // The performance section and HDM support need both a normal display and a
          // 10iR1-or-later instance. HDM run availability instead needs a task ID other than "-1".
          boolean bIs10iR1 = s.getInstanceVersion_gte10iR1();
          request.setAttribute("showPerfSection", new Boolean( s.getShowNormal() && bIs10iR1));
          request.setAttribute("hdmSupported",              new Boolean( s.getShowNormal() && bIs10iR1));
          request.setAttribute("hdmRunAvailable",           new Boolean( s.getShowNormal() && !s.getLatestHDMTaskID().equals("-1")));
          
          if (bIs10iR1) {
            String hdmTaskID = s.getLatestHDMTaskID();
          
            // "-1" is the value the code treats as "no HDM task". Only a real task ID produces a
            // link to the HDM view page with that ID under HDMConstants.TASK_ID_PARAM.
            if (!hdmTaskID.equals("-1")) {
              HashMap propMap = new HashMap();
              propMap.put("target", request.getParameter("target"));
              propMap.put("type", request.getParameter("type"));
              propMap.put("dbPageNum", "1");
              propMap.put("event", "view");
              propMap.put(HDMConstants.TASK_ID_PARAM, hdmTaskID);
              request.setAttribute("latestHDMTaskUrl",
                                   URLUtil.getURL(request.getContextPath() + "/console/database/instance/hdm",
                                                  propMap));
            }
          }             // End if target is 10iR1             
          // PerfChart is built from the same bean. setOverviewPage then adds tablespace, storage
          // and policy attributes.
          request.setAttribute("perfChart", new PerfChart(s, pageInfo));           
          setOverviewPage(pageInfo,s);       
        }
      if ("2".equals(pagenum))
        {
          // Health page block. The statistics-level warnings are checked first, so they show in
          // both live and historical modes.
          Help.setHelpTopic(request,"oemdba_consens_database_health_page");

          checkStatisticsLevels(pageInfo);

          String target = request.getParameter("target");
          String type = request.getParameter("type");    
          // The snapshots link uses the raw target and type parameters, not the bean's values.
          request.setAttribute("snapshotsLink",
                               LinkingUtil.getSwrfSnapshotsURL(request.getContextPath(), target,
                                                               type));

          //This determines the appropriate refresh settings
          String choice = request.getParameter("refreshChoice");

          // A refresh choice other than HIST_CUST (including none) takes the live branch, which
          // reads the cached DBInstance. HIST_CUST takes the historical branch.
          if (!HISTORICAL.equals(choice))
            {
              DBInstance s = getInstanceBean(pageInfo);

              // Without SVG, the charts are GIF image maps whose legends come from the bean:
              // sysstat index 0, sysstat blocks index 1, and waits.
              if (!usingSVG(pageInfo))                
                {
                  EmChartImageMapDataSource systatImageMap = new EmChartImageMapDataSource();
                  systatImageMap.setLegendItems(s.getSystatLegendItems(0));
                  request.setAttribute("systatImageDataSource", systatImageMap);

                  EmChartImageMapDataSource systatBlocksImageMap = new EmChartImageMapDataSource();
                  systatBlocksImageMap.setLegendItems(s.getSystatLegendItems(1));
                  request.setAttribute("systatBlocksImageDataSource", systatBlocksImageMap);

                  EmChartImageMapDataSource waitsImageMap = new EmChartImageMapDataSource();
                  waitsImageMap.setLegendItems(s.getWaitLegendItems());
                  request.setAttribute("waitsImageDataSource", waitsImageMap);
                }
              else
                {
                  // With SVG, each chart object is stored in the session under its own key, so the
                  // chart requests made later by the page can find it. svgKeys lists the same keys
                  // in the order the page loads them.
                  session.setAttribute(s.getWaitsChart().getKey(), s.getWaitsChart());
                  session.setAttribute(s.getSysstatChart().getKey(), s.getSysstatChart());
                  session.setAttribute(s.getSysstatBlocksChart().getKey(), s.getSysstatBlocksChart());

                  // Host runqueue and paging charts exist only outside DB-admin-only mode. For
                  // example, non-admin-only svgKeys are "host,paging,waits,sysstat,blocks" keys in
                  // that order, and admin-only gives just the last three.
                  if (!LoginUtil.isDBAdminOnly(pageInfo))
                    {                    
                        session.setAttribute(s.getHostChart().getKey(), s.getHostChart());
                        session.setAttribute(s.getHostPagingChart().getKey(), s.getHostPagingChart());

                        request.setAttribute("svgKeys",
                                             s.getHostChart().getKey() + "," +
                                             s.getHostPagingChart().getKey() + "," +                
                                             s.getWaitsChart().getKey() + "," +
                                             s.getSysstatChart().getKey() + "," +
                                             s.getSysstatBlocksChart().getKey());
                    } else {
                    //  Admin_only
                        request.setAttribute("svgKeys",

                            s.getWaitsChart().getKey() + "," +
                            s.getSysstatChart().getKey() + "," +
                            s.getSysstatBlocksChart().getKey());
                    }
                }

              //Now for the links on the health page...
              request.setAttribute("topSessionsDest",
                                   LinkingUtil.getTopSessionsURL(request.getContextPath(),
                                                                 s.getTargetName(),
                                                                 s.getTargetType()));

              request.setAttribute("topSqlDest",
                                   LinkingUtil.getTopSqlURL(request.getContextPath(),
                                                            s.getTargetName(), s.getTargetType(),
                                                            "doLoad"));
              // Top consumers receives the current refresh choice, or "-1" when no choice was
              // given.
              request.setAttribute("topConsumersDest",
                                   LinkingUtil.getTopConsumersOverviewURL(request.getContextPath(),
                                                                          "doLoad",
                                                                          s.getTargetName(),
                                                                          s.getTargetType(),
                                                                          ((choice == null) ?
                                                                           "-1" : choice)));
              request.setAttribute("databaseLocksDestination",
                                   LinkingUtil.getBlockingLocksURL(request.getContextPath(),
                                                                   s.getTargetName(),
                                                                   s.getTargetType()));
              request.setAttribute("instActDest",
                                   LinkingUtil.getInstanceActivityDefaultURL(request.getContextPath(),
                                                                             s.getTargetName(),
                                                                             s.getTargetType()));
              
              // This URL separates its parameters with "$" instead of "?" and "&", for example
              // ".../hostSummary$pageType=current$selTab=1$target=h1$type=host".
              String hostPageNamePrefix = request.getContextPath() + "/console/monitoring/hostSummary$pageType=current$selTab=1$";
              request.setAttribute("hostPerfPageURL", 
                  hostPageNamePrefix + "target" + "=" + s.getHostDetailsLinkLabel() + "$" + 
                                       "type" + "=host");
              request.setAttribute("sgaUsageURL", request.getContextPath() + "/console/database/instance/sgadetails");    
              request.setAttribute("blockingSessionsURL", 
                                   LinkingUtil.getBlockingSessionsURL(request.getContextPath(),
                                                                 s.getTargetName(), s.getTargetType()));
            }
          else
            {
              // Historical branch. The waits bean is published under "waitsBean" for the page, and
              // the historical page bean supplies the collection window.
              request.setAttribute(getWaitsBeanName(), getWaitsBean(pageInfo));
              HistPerfPageBean b = getHistoricalBean(pageInfo);

              // "Collected from/to" is shown only when both start and end times are known. Its
              // refresh link keeps page 2 and HIST_CUST.
              if (null != b.getCollectionStartTime() && null != b.getCollectionEndTime())
                TimeUtil.setCollectedFromTo(request, b.getCollectionStartTime(),
                                            b.getCollectionEndTime(),
                                            info + "2&refreshChoice=" + HISTORICAL);
            
              TimeInterval ti = b.getTimeInterval();

              // The historical links need a time interval and both target and type. Without any of
              // them, the topSqlHistoricalDest, instActHistoricalDest and historicHeader
              // attributes are not set.
              if (ti != null && target != null && type != null)
                {
                  String sqlURL = LinkingUtil.getTopSqlHistoricalURL(request.getContextPath(),
                                                                     target, type);

                  // The waits data is only read when the bean says there is data to show.
                  // Otherwise sqlURL stays the bare historical top SQL URL.
                  if (b.getShowData())
                    {
                      HistWaitsBean histBean = getWaitsBean(pageInfo);
                      HistWaitsAreaChart areaChart = histBean.getWaitsChart();

                      // If both slider ends are set, their Long millisecond values become the
                      // selected dates, and the interval's own link parameters are appended to the
                      // top SQL URL.
                      if (areaChart.getSliderLeft() != null && areaChart.getSliderRight() != null)
                        {
                          // Top SQL link passes slider max/min date                            
                          request.setAttribute("intervalTimeSec", "10800");
                          // The slider case always reports fixed values, 10800 for intervalTimeSec
                          // and 8 for numBandsSelected, whatever the slider width.
                          request.setAttribute("numBandsSelected", "8");
                          request.setAttribute("selectedMinDate",
                                               new Date(((Long)areaChart.getSliderLeft()).longValue()));
                          request.setAttribute("selectedMaxDate",
                                               new Date(((Long)areaChart.getSliderRight()).longValue()));
                          sqlURL += ti.getInterval().getParametersForLink();
                        }
                      else
                        {
                          // Top SQL link passes selected interval min/max date                                                
                          Date beginDate = histBean.getBeginDate();
                          // Without a slider, the selected range is the waits bean's begin and end
                          // dates, and one band is reported.
                          Date endDate = histBean.getEndDate();
                          request.setAttribute("selectedMinDate", beginDate);
                          request.setAttribute("selectedMaxDate", endDate);

                          // calculate time interval between the dates in integral seconds                                                
                          if (endDate != null && beginDate != null)
                            {
                              // The interval is the date difference in whole seconds, set only
                              // when positive. For example, a begin of 10:00 and an end of 12:00
                              // differ by 7,200,000 ms, giving "7200". Equal dates set no
                              // attribute.
                              long interval = endDate.getTime() - beginDate.getTime();
                              if (interval > 0)
                                request.setAttribute("intervalTimeSec",
                                                     Integer.toString((int)interval / 1000));
                            }

                          request.setAttribute("numBandsSelected", "1");
                        }

                      // The historic waits legend comes from the HistPerfPageBean, not from the
                      // waits bean above.
                      EmChartImageMapDataSource waitsImageMap = new EmChartImageMapDataSource();
                      waitsImageMap.setLegendItems(b.getWaitLegendItems());
                      request.setAttribute("waitsImageDataSource", waitsImageMap);

                    
                    
                    }
                  // The instance activity link gets the TimeInterval's own parameters, while the
                  // top SQL link may carry the inner Interval's parameters (slider case).
                  request.setAttribute("topSqlHistoricalDest", sqlURL);
                  request.setAttribute("instActHistoricalDest",
                                       LinkingUtil.getInstanceActivityHistoricalURL(request.getContextPath(),
                                                                                    target,
                                                                                    type) +
                                       ti.getParametersForLink());

                  // Set here because getPageHeader builds the RAC-aware historical header.
                  request.setAttribute("historicHeader", this.getPageHeader(pageInfo));
                }
            }
          // The SVG plugin install URL is set for both live and historical health pages.
          request.setAttribute("svgPluginURL",
                               "http://www.adobe.com/svg/viewer/install/main.html");
        }
      if ("3".equals(pagenum))
        {
          Help.setHelpTopic(request,"oemdba_consens_database_administration_page");

          if (isRAC) {
            Help.setHelpTopic(request,"rac_cs_instance_administration_page");
          }
          
          // Administration page block.
          DBInstance s = getInstanceBean(pageInfo);
            
          // High availability is shown only in enterprise mode and not for RAC instances.
          boolean z = isEnterprise && !isRAC;
          request.setAttribute("showHighAvail", new Boolean(z));            
          request.setAttribute("workbenchDest", getMetricDetailUrl(pageInfo, SQL_WORKBENCH_LINK, UIX_PAGE));
          request.setAttribute("version", s.getVersion());

          // Version 10 or later gets the undo management link (event=reset&id=2). Older versions
          // get the undo advisory link (id=1). The two cases set different attribute names, so the
          // page must check showUndoManagement first.
          if (isVersion10iOrHigher(pageInfo)) {
            request.setAttribute("showUndoManagement", "true");
            request.setAttribute("undoManagement", request.getContextPath() +
                                 "/console/database/instance/undoAdvisory?event=reset&id=2");
          }
          else {
            request.setAttribute("showUndoManagement", "false");
            request.setAttribute("undoAdvisory", request.getContextPath() +
                                 "/console/database/instance/undo?id=1");
          }

          setAdminPage(pageInfo, s);

          // Java evaluates && before ||, so this reads enterprise OR (embedded console AND not
          // DB-admin-only). In enterprise mode hasPrivs is set whatever the admin-only setting.
          if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) ||
              EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) &&
              !LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
            {
              session.setAttribute("hasPrivs", "true");
            }

            // The OSM disk groups link uses the "showDGs" event on the OSM admin page.
            if(s != null && s.getShowOsmUsage()){
                HashMap osmProp = new HashMap();
                HashMap osmEvent = new HashMap();
                osmProp.put("target", s.getOsmTargetName());
                osmProp.put("type",   "osm_instance");
                osmEvent.put("event", "showDGs");
                String osmDiskGroupsLink = URLUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin", osmProp, osmEvent, true);
                request.setAttribute("osmDiskGroupsLink", osmDiskGroupsLink);
            }
        }         
        
      if ("4".equals(pagenum))
        {
          // Maintenance page block. setMaintenancePage sets the fixed data movement,
          // reorganization and advisor links.
          Help.setHelpTopic(request,"oemdba_consens_database_maintenance_page");

          DBInstance s = getInstanceBean(pageInfo);
          setMaintenancePage(pageInfo, s);

          HashMap props = new HashMap();
          // Apply Patch wizard
          props.put("target", s.getTargetName());
          // The patch wizard link starts from this target ("targetFirst").
          // "?event=doSearch#RESULTS" is appended after IntegrationManager builds the base URL.
          props.put("type", s.getTargetType());
          props.put("init", "targetFirst");        
          request.setAttribute("applyPatchDest",
                               IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                                             "PATCH_WIZARD", props) + "?event=" +
                               "doSearch" + "#RESULTS");

          
          // Clone Home          
          EMConnection conn = null;
          // Clone-home lookup. Any failure (no service, no connection, SQL error) is logged, and
          // isClonable stays false, so the clone link is left out.
          String homeLocation = null;
          String hostName = null;
          boolean isClonable = false;
          
          
          try {
          		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), 
                ConnectionService.class.getName());
          		if(connSrv != null)
          			conn = (EMConnection)connSrv.getConnection(request);
          		
          		// The host/home map is read with the keys "Location" and "HostName". The clone
          		// check runs only when both are present.
          		HashMap hm = CloneHomeSql.getHostHomeforTarget(conn, s.getTargetName(), s.getTargetType());
          		if(hm != null)
          		{
          			homeLocation = (String)hm.get("Location");
          			hostName = (String)hm.get("HostName");
          		}
          		if(homeLocation != null && hostName != null)
          			isClonable = CloneHomeSql.isHomeClonable(conn, homeLocation, hostName);
          	}
          catch(Exception e)
          { s_log.error(e,e); }
        
          // dbClone is always set. isClonableHome is the string form of isClonable and decides
          // whether cloneHomeDest exists.
          request.setAttribute("dbClone", request.getContextPath() +
                              "/console/database/dbclone/dBClone?event=reset");       
          request.setAttribute("isClonableHome", new Boolean(isClonable).toString());
          if(isClonable)
          {
            // The clone wizard starts from the source home ("srcFirst") and searches by the
            // HOME_LOCATION found above.
            props = new HashMap();
            props.put("hostName",  hostName);
            props.put("searchType",  "HOME_LOCATION");
            props.put("searchValue", homeLocation);        
            props.put("init", "srcFirst");        
            request.setAttribute("cloneHomeDest",
                                 IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                                               "CLONE_HOME", props) + "?event=" +
                                 "search");
          }


          // Patch Cache          
          props = new HashMap();
          // Patch cache, missing-config and search-config links take an empty property map, so
          // only the integration page name decides their URL.
          request.setAttribute("viewPatchCacheDest",
                               IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                                            "PATCH_CACHE", props));

          // Configuration differences          
          props = new HashMap();
          request.setAttribute("missingConfigDest",
                               IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                                             "MISSING_CONFIG", props));

          // Policy Violations Link.
          props = new HashMap();
          props.put("event", EcmUIConstants.DOLOAD_EVENT);
          request.setAttribute("managePolicyViolationsDest",
                               IntegrationManager.getPageURL(pageInfo.getServletContext(), request, "MANAGE_POLICY_VIOLATIONS", props));

          // Search Configuration Link
          props = new HashMap();
          request.setAttribute("searchConfigDest",
                               IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                                             "SEARCH_CONFIGURATION", props));
        
          // Policy Library
          props = new HashMap();
          // The policy library link passes its own page name and the "library" event through
          // IntegrationManager.
          props.put("pageName", "/ecm/policy/library");
          props.put("event", "library");    
          request.setAttribute("managePolicyLibraryDest",
                               IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                                             "MANAGE_POLICY_LIBRARY", props));
        
          // The messages stored in the session by another request are shown once: they move to the
          // request with messageType defaulting to "error", and both session entries are then
          // cleared so a reload does not show them again.
          if (session.getAttribute("errors") != null)
            {              
              String messageType = (String)session.getAttribute("messageType");

              if (messageType == null)
                {
                  messageType = "error";
                }
              request.setAttribute("messageType", messageType);
              request.setAttribute("errors", session.getAttribute("errors"));
              session.setAttribute("messageType", null);
              session.setAttribute("errors", null);
            }
        }
      // Works for any page number: the isqlplus launch event gets its own help topic.
      String event = request.getParameter("event");

      if (null != event && event.equals("isqlplusLaunch"))
        {
          Help.setHelpTopic(request,"oemdba_consens_isql_plus_error_page");
        }

   
      //set the cancelURL
      String cancelUrl="";
      // cancelURL is an absolute link back to the current site map page, for example
      // "<ctx>/console/database/instance/sitemap?event=doLoad&target=db1&type=oracle_database&pageNum=3".
      // It is stored in the session, so pages reached later can return here.
      cancelUrl = request.getContextPath() +
                     "/console/database/instance/" + "sitemap" +
                     "?event=doLoad" + getTargetInfoForLink(pageInfo) +
                     "&pageNum=" + pagenum;

      session.setAttribute("cancelURL",cancelUrl);

    }

    /**
     * Sets links in OverviewPage
     * 
     * @param s DBInstance
     */
    public static void setOverviewPage(PageInfo pageInfo, DBInstance s) {
        // Overview attributes shared by the home page. Static, so it needs only the request and a
        // DBInstance.
        HttpServletRequest request = pageInfo.getServletRequest();
        // for tablespace size
        request.setAttribute("tbspSizeLink", getTablespaceUrl(pageInfo));
        // The tablespace link goes to the object search filtered to tablespaces. databaseSize is
        // whatever value the bean reports.
        request.setAttribute("databaseSize", s.getDBSize());

        // The tablespace and storage icons are built by joining the context path and the severity
        // string directly, unlike the home page flags that go through getImagePath.
        if (s.getProblemTbspCountIsAvail()) {
         request.setAttribute("problemTbspFlag",  request.getContextPath() + "/" + s.getTbspSeverity());
        }
        // The problem tablespace link is always set, even when its count is not available.
        request.setAttribute("problemTbspLink", getMetricDetailUrl(pageInfo, PROBLEM_TBSP_LINK, UIX_PAGE));



        // Storage Perf advisor
        if (s.getStgPerfIsStr().equals("false")) {
          // Storage Perf icon
          request.setAttribute("stgPerfFlag",   request.getContextPath() + "/" + s.getStgPerfSeverity());
        }        
        request.setAttribute("stgPerfLink", getMetricDetailUrl(pageInfo, STG_PERF_LINK, JSP_PAGE));  
        
        // Policy Link On Home Page.
          String storageCategory = "Storage";
          // Policy counts and priorities are read twice: once for all categories and once limited
          // to the "Storage" category. Each pair gets its own rollup link.
          String violationCount = PolicyUtil.getRollupViolationCount(pageInfo, s.getTargetName(),s.getTargetType());
          String violationPriority = PolicyUtil.getRollupViolationPriority(pageInfo, s.getTargetName(),s.getTargetType());
          String storageViolationCount = PolicyUtil.getRollupViolationCount(pageInfo, s.getTargetName(),s.getTargetType(), storageCategory);
          String storageViolationPriority = PolicyUtil.getRollupViolationPriority(pageInfo, s.getTargetName(),s.getTargetType(), storageCategory);
         
          request.setAttribute("violationCount",violationCount);
          request.setAttribute("violationPriorityFlag",violationPriority);
          request.setAttribute("violationLink", request.getContextPath() + "/console/" + PolicyUtil.getRollupURL(s.getTargetName(), s.getTargetType()));
          request.setAttribute("storageViolationCount", storageViolationCount);
          request.setAttribute("storageViolationPriorityFlag", storageViolationPriority);
          request.setAttribute("storageViolationLink", request.getContextPath() + "/console/" + PolicyUtil.getRollupURL(s.getTargetName(), s.getTargetType(), storageCategory));
    }
    
    /**
     * Sets links in AdminPage
     * 
     * @param s DBInstance
     */
    public static void setAdminPage(PageInfo pageInfo, DBInstance s) {

        // Report links share the reports page and differ only in their parameters.
        HttpServletRequest request = pageInfo.getServletRequest();
        String reportPath = request.getContextPath() + "/" + "console/database/reports/reports";
        
        HashMap prop = new HashMap();       
        //Set report parameters for the database and instance information report
        prop.put("target",         s.getTargetName());
        prop.put("type",          s.getTargetType());
        prop.put("reportType",        "dbNInstanceInfo");   
        request.setAttribute("reportLink", URLUtil.getURL(reportPath,prop));   
        
        
        //Set report parameters for "List Comparison Report"
        prop = new HashMap();
        // The comparison report falls back to "all_databases" when the bean has no target name,
        // while firstSelectedDb still receives the bean's raw name.
        prop.put("target",         (s.getTargetName() == null ? "all_databases":s.getTargetName()));
        prop.put("type",          s.getTargetType());
        prop.put("reportType",        "second_dblist");        
        prop.put("firstSelectedDb",   s.getTargetName());
        prop.put("reportCxt","dbCxt");
        request.setAttribute("compareConfigurationLink", URLUtil.getURL(reportPath,prop));       
        
    }
    
    /**
     * Sets links in maintenance page
     * 
     * @param s DBInstance
     */
    public static void setMaintenancePage(PageInfo pageInfo, DBInstance s) {
      // Every maintenance link is a fixed path under the context path. Only the request is read
      // here.
      HttpServletRequest request = pageInfo.getServletRequest();
        // Data Movement
        request.setAttribute("dataExportLink", request.getContextPath() +
                             "/console/database/data/export?event=export");
        request.setAttribute("dataImportLink", request.getContextPath() +
                             "/console/database/data/import?event=import");
        request.setAttribute("dataLoadLink", request.getContextPath() +
                             "/console/database/data/load?event=load");
        request.setAttribute("dataMovementLink", request.getContextPath() +
                             "/console/database/data/import?event=network");

        // Reorg several objects
        request.setAttribute("reorganizeObjects",request.getContextPath() + "/console/database/reorg/reorg?event=launch&ltype=reorgObjects&lctx=maintPage");

        // Migrate all dictionary-managed tablespaces to locally-managed
        request.setAttribute("locallyManageTablespaces",request.getContextPath() + "/console/database/reorg/reorg?event=launch&ltype=makeLocal&lctx=maintPage");

        // Define new SQL Statements to be Monitored
        request.setAttribute("sqlAccessLink", request.getContextPath() +
                             "/console/database/sqlaccess/sqlAccess?event=load");        
                             
        //Segment Advisor
        request.setAttribute("shrinkAdvisorLink", request.getContextPath() +
              "/console/database/shrinkAdv/shrinkAdv?event=start");
        
        
    }



  protected DBInstance getInstanceBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      // Returns the cached DBInstance. If none is cached, it falls back to getBean, which creates
      // and caches one only for a doLoad event.
      DBInstance object =
          (DBInstance)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

      if (object == null)
        return (DBInstance)getBean(pageInfo);
      else
        return object;
    }
    
  protected Hashtable onSubmitForm(PageInfo pageInfo) {
      // Returns null when no bean is available. Otherwise it returns an empty error table, so a
      // submit never reports validation errors from this controller.
      Object bean = getBean(pageInfo);
      if (bean == null)
        return null;
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      return errors;
  }
    
  protected String onDoLoad(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
		  HttpSession session = request.getSession(true);

      // Chooses the page to render from pageNum. A missing pageNum means the home page.
      String pagenum = request.getParameter("pageNum");
      String choice = request.getParameter("refreshChoice");
      
      if(pagenum == null) pagenum="1";
      
      // The home page only needs its refresh attributes set here. Its data is filled later by
      // setRequestAttributes.
      if(pagenum.equals("1"))
      {
        setupHomeRefreshChoices(pageInfo);
        return getDefaultPage(pageInfo);
      }
      else
        if(pagenum.equals("2"))
        {
          // The health page always gets the refresh choice attributes and the SVG message flag
          // before branching.
          setupRefreshChoices(pageInfo);

          SVGController.setShowSVGMsg(pageInfo);
          
          // Historical mode prepares the waits bean, its chart (with the slider enabled) and the
          // HistPerfPageBean, so the health history page has data to render.
          if (HISTORICAL.equals(choice))
            {
              //Set the interval supplied...
              HistWaitsBean hwb = getWaitsBean(pageInfo);
              setupHistBean(hwb, pageInfo);
            
              // The chart goes into the session under "waitsChart" and the bean into the request.
              // Chart rendering and the page read them separately.
              HistWaitsAreaChart chart = hwb.getWaitsChart();
              chart.setSliderAvailable(true);
              session.setAttribute(getWaitsChartBeanName(), chart);
              request.setAttribute(getWaitsBeanName(), hwb);
            
              HistPerfPageBean hppb = getHistoricalBean(pageInfo);
              Locale locale = NLSUtil.getClientLocale(request);

              hppb.setUseSVG(usingSVG(pageInfo));
              // If the slider has a left edge, the detail interval follows the slider. Otherwise
              // the page bean copies the waits bean's whole interval.
              if (chart.getSliderLeft() != null)
                _setDetailIntervalFromSlider(chart, hppb);
              else
                hppb.setTimeInterval(hwb.getTimeInterval());
            

              // Loading the page bean's data must come after its interval is set, because
              // setupHistPerfPageBean validates and queries that interval.
              setupHistPerfPageBean(hppb, pageInfo);

              // With SVG, the historic charts are published in the session. Host charts are added
              // only outside standalone mode.
              if (usingSVG(pageInfo))
                {
                  session.setAttribute("sysstatHistoricChart", hppb.getSysstatChart());
                  session.setAttribute("sysstatHistoricBlocksChart", hppb.getSysstatBlocksChart());
                  session.setAttribute("waitsHistoricChart", hppb.getHistoricWaitsChart());

                  if (!isStandaloneMode(pageInfo))
                    {
                      session.setAttribute("hostHistoricRunqueueChart", hppb.getHostHistoricRunqueueChart());
                      session.setAttribute("hostHistoricPagingChart", hppb.getHostHistoricPagingChart());        
                    }           
                }                
              
              request.setAttribute(getHistoricalBeanName(), hppb);
              return getHealthHistPage();
            }
          else
            {
              // If the browser is running em2goimage launched with client, then we always want to use pure svg.
              if (EMServletUtil.isEm2goApp(request))
                {
                  return getHealthPage();
                }
              else
              {                 
                // Live health page: em2go clients and SVG users get the SVG page. Everyone else
                // gets the GIF page.
                if(usingSVG(pageInfo))
                  return getHealthPage();
                else
                  return this.getHealthPageGif();
              }
            }
        }
        else
          if(pagenum.equals("3"))
            return getAdminPage();
          else
            if(pagenum.equals("4"))
            return getSoftMaintPage();
            
    // Any pageNum other than 1 to 4, for example "7", renders the home page.
    return getDefaultPage(pageInfo);
    }
    
    /**
     * This method checks whether statistics_level is set to basic or timed_statistics is not true and 
     * creates appropriate warning message.
     * 
     * @param pageInfo
     */
    public static void checkStatisticsLevels(PageInfo pageInfo) {
      // Warnings about statistics settings come from session flags set elsewhere. The method only
      // reads them and builds the warning data.
      HttpServletRequest req = pageInfo.getServletRequest();
      HttpSession session = req.getSession(true);
      // Flags are stored per target. For target "db1" and type "oracle_database", the key suffix
      // is "@@db1@@oracle_database", so the lookup is "STAT_LEVEL_OFF@@db1@@oracle_database".
      String keyPart = "@@" + req.getParameter("target") + "@@" +
      req.getParameter("type");
    
      Object statLevel = session.getAttribute("STAT_LEVEL_OFF" + keyPart);
      Object timedStats = session.getAttribute("TIMED_STATS_OFF" + keyPart);
      
      // Nothing is set when neither flag is present, so showWarning and warningData exist only
      // when a warning applies.
      if (statLevel != null || timedStats != null) {            
        req.setAttribute("showWarning", Boolean.TRUE);
      
        ArrayList statErrors = new ArrayList();
      
        // The back link returns to page 2 (health) for this target once a parameter has been
        // changed.
        String backLink =
            LinkingUtil.getHomepageURL(2,
                                                                            req.getContextPath(),
                                                                            req.getParameter("target"),
                                                                            req.getParameter("type"));
          
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),req);
      
        // Each link sets one init parameter to a new value: STATISTICS_LEVEL to TYPICAL here,
        // TIMED_STATISTICS to TRUE below.
        if (statLevel != null) {
          
          HashMap link = new HashMap();
          
          link.put("statName", rb.getString("SET_STATS_LEVEL_TYP"));
          link.put("statLink", LinkingUtil.getInitParametersParamWithNewValueURL(req.getContextPath(),
              req.getParameter("target"),
              req.getParameter("type"),
                              "STATISTICS_LEVEL", "TYPICAL", backLink));
          
          // warningText is overwritten by each later branch. With one flag set, the matching
          // message stays. With both set, the last branch replaces it with the combined
          // TS_OFF_SL_BASIC text.
          req.setAttribute("warningText", rb.getString("STATISTICS_LEVEL_BASIC") + "  " + 
                          rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
          
          statErrors.add(link);            
        }
        
        if (timedStats != null) {
          HashMap link = new HashMap();
          
          link.put("statName", rb.getString("SET_TIMED_STATS_TRUE"));          
          link.put("statLink", LinkingUtil.getInitParametersParamWithNewValueURL(req.getContextPath(),
              req.getParameter("target"),
              req.getParameter("type"),
                              "TIMED_STATISTICS", "TRUE", backLink));
            
          req.setAttribute("warningText", rb.getString("TIMED_STATISTICS_FALSE") + "  " + 
                           rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
          
          statErrors.add(link);            
        }

        if (statLevel != null && timedStats != null) {
          req.setAttribute("warningText", rb.getString("TS_OFF_SL_BASIC") + "  " + 
                           rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
        }

        // warningData holds one link map per flag that is set, so it has one or two entries.
        req.setAttribute("warningData", statErrors);
        }
    }
    
    
    protected void render(PageInfo pageInfo) throws IOException, ServletException
      {
        super.render(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String pagenum = request.getParameter("pageNum");
        //This determines the appropriate refresh settings
        String choice = request.getParameter("refreshChoice");

        // A preload is started only for the live SVG health page. GIF and historical pages do not
        // use it.
        if ("2".equals(pagenum) && !HISTORICAL.equals(choice) && usingSVG(pageInfo) ) 
          {
            _spawnPreloadThread(pageInfo);
          }
      }
    
    // onGoto used to handle the paging events
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
    {
    // Handles table paging. The "source" parameter names the table, and "value" is the new first
    // visible row, counting from 1.
    HttpServletRequest request = pageInfo.getServletRequest();
    try
        {
          String source = request.getParameter("source");
          if (source != null && !source.equals("") )
            {
              String value = request.getParameter("value");
              // A missing or empty value leaves the table unchanged.
              if( (value == null) || (value.equals("")) )
                  return;

              // Converts from 1-based to 0-based, for example value "11" gives row index 10. A
              // non-numeric value throws here and is logged by the catch below.
              int rowIndex = Integer.parseInt(value) - 1;              
              // Only the three listed table sources are handled. Any other source name is ignored.
              if(source.equals("alertsUIDataSource"))
              {
                 getInstanceBean(pageInfo).getAlertsUIDataSource().setIndexOfFirstVisibleRow(rowIndex);
              }
              else if(source.equals("relatedAlertsUIDataSource"))
              {
                 getInstanceBean(pageInfo).getRelatedAlertsUIDataSource().setIndexOfFirstVisibleRow(rowIndex);
              }
              else
              if(source.equals("findingsTableUI"))
              {
                 getInstanceBean(pageInfo).getFindingsTableUI().setIndexOfFirstVisibleRow(rowIndex);
              }
            }
        }
      catch(Exception e)
      {
          s_log.error(e,e);
      }
}


  /*
   * This method fetches the appropriate bean depending on whether the refresh
   * choice is Live or Historic.  If HISTORIC is selected, the historical
   * performance page bean is returned; otherwise the cached DBInstance, which
   * is created and initialized on doLoad if not yet cached.
   */

  protected Object getBean(PageInfo pageInfo)
    {
      // Returns the historical bean for HIST_CUST. Otherwise returns the cached DBInstance,
      // creating it only when the event is doLoad.
      HttpServletRequest request = pageInfo.getServletRequest();
      String choice = request.getParameter("refreshChoice");

      if (HISTORICAL.equals(choice))
        return getHistoricalBean(pageInfo);

      // Read before parsing, so a cached bean skips the whole creation block and only has its
      // credentials refreshed.
      DBInstance object =
          (DBInstance)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
      String sLast    = request.getParameter("showLast");
      boolean showLast = false;
      String pnum     = request.getParameter("pageNum");
      int pagenum     = 1;

      String rType    = request.getParameter("rateType");
      int rateType    = 0;
      EMConnection conn = null;
          
      // A bad pageNum or rateType (for example "x") makes parseInt throw. The catch then resets
      // both to their defaults, page 1 and rate type 0.
      try{

          ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), 
              ConnectionService.class.getName());
          if(connSrv != null)
          conn = (EMConnection)connSrv.getConnection(request);


        // showLast is true only for the exact string "true".
        if (sLast != null)
          {
            if (sLast.equals("true"))
              {
                showLast = true;
              }
          }

        if (pnum != null)
          {
            pagenum = Integer.parseInt(pnum);
          }
          
        if (rType != null)
          {
          if (!rType.equals(""))
              rateType = Integer.parseInt(rType);
          }
      }
      catch (Exception e)
      {
		s_log.error(e,e);
        pagenum = 1;
        rateType = 0;
      }

      // Creation happens only on a doLoad event. For other events the bean stays null and nothing
      // is cached, so the next doLoad tries again.
      if (object == null)
        {
          String event = request.getParameter("event");
        
          try
            {
              // Initialize the DBInstance bean on doLoad; otherwise the bean stays null.
              if (event.equals("doLoad"))
                {
                  object = (DBInstance)getBeanClass(pageInfo).newInstance();
                    
                  // Mode 1 is used in standalone mode, which also takes the instance version from
                  // the request and replaces the connection with getEMConnection. Mode 2 is used
                  // in embedded DB mode when not DB-admin-only.
                  if (isStandaloneMode(pageInfo))
                    {
                      object.setMode((short) 1);
                      String instanceVersion = request.getParameter("instanceVersion");
                      if (instanceVersion != null && !instanceVersion.equals(""))
                          object.setInstanceVersion(instanceVersion);                        
                      //In standalone mode, refresh the EMConnection here.
                      conn = getEMConnection(pageInfo);
                    }
                  else if (isEmbeddedDBMode(pageInfo) && !LoginUtil.isDBAdminOnly(pageInfo)) 
                    object.setMode((short) 2);

                  // The health page (page 2) also attaches the instance object from
                  // BaseController.getInstance. A failure there is logged and creation continues.
                  if (pagenum == 2)
                    {
                      try {
                        object.m_oraInstance = BaseController.getInstance(pageInfo);
                      }
                      catch (Exception instEx) {
                      s_log.error(instEx,instEx);
                      }
                    }
        
                  // Order used here: base properties, rate type and SVG flag are set, then
                  // init(conn, pagenum) runs, and showLast is applied afterwards.
                  setBeanProperties(pageInfo, object);
              
                  object.setRateType(rateType);          
                  object.setUseSVG(usingSVG(pageInfo));
                  object.init(conn, pagenum);                  
                  object.setShowLast(showLast);                
                  // The isqlplus settings are filled once per bean. isIsqlplusInit guards them, so
                  // later requests reuse what was stored.
                  if (!object.isIsqlplusInit())
                  {
                     ServletContext context = pageInfo.getServletContext();
                     object.setIsqlplusURL(EMServletUtil.getIsqlplusURL(context));
                     object.setIsqlplusDBAURL(EMServletUtil.getIsqlplusDBAURL(context));                     
                     // In embedded console mode, the user comes from the SSO logon and the connect
                     // ID from the ConfigManager property. Otherwise they come from a LoginBean.
                     if(EMServletUtil.isEmbeddedDBConsoleMode(context)){
                         object.setIsqlplusUser(OSSOLogin.getLogonUsername(request));
                         ConfigManager mgr = ConfigManager.getInstance(context);                         
                         object.setIsqlplusConnectID(mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor"));
                         object.setIsqlplusInit(true);
                     }
                     else
                     {
                         HttpSession session = request.getSession(true);
                         String currTarget = object.getTargetName();
                              // A LoginBean stored in the session as "loginBean" plus the target
                              // name is reused when present. Otherwise a new one is built for this
                              // target and type.
                              LoginBean loginBean =
                         (LoginBean)session.getAttribute("loginBean" + currTarget);                    
                         if( loginBean != null )
                         {              
                             object.setIsqlplusUser(loginBean.getUserName());
                             object.setIsqlplusConnectID(loginBean.getMetaConnection().getDescriptor(currTarget,true));
                             object.setIsqlplusInit(true);
                         }
                         else
                         {
                             loginBean = new LoginBean(pageInfo, currTarget, object.getTargetType());
                             if( loginBean != null )
                             {              
                                 object.setIsqlplusAddr(currTarget, object.getTargetType(), loginBean.getMetaConnection());                              
                                 object.setIsqlplusConnectID(loginBean.getMetaConnection().getDescriptor(currTarget,true));
                                 object.setIsqlplusInit(true);
                             }                            
                         }           
                     }
                  }
                }
            }
          catch (Exception e)
            {
			  s_log.error(e,e);
            }
            // The bean is cached only when it exists, so a failed or skipped creation leaves the
            // cache entry empty.
            if (null != object) {     
                setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
            }
        }
      else
        {
          try
        {
          String event = request.getParameter("event");
          // A cached bean only gets its credentials refreshed. Any failure there is silently
          // ignored.
          setCredentials(pageInfo, object);
            }
          catch (Exception e)
            {
            }
        }

      return object;
    }


    protected HistPerfPageBean getHistoricalBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      // Historical page bean, cached under getHistoricalBeanName and built on first use.
      HistPerfPageBean object = (HistPerfPageBean)getCachedObject(pageInfo, getHistoricalBeanName());

      // A rateType that does not parse is logged and falls back to 0.
      String rType = request.getParameter("rateType");
      int rateType = 0;
      EMConnection conn = null;
  
      try {
        if (rType != null)
          {          
            if (!rType.equals(""))
              rateType = Integer.parseInt(rType);
          }
        }
      catch (Exception e) {
          s_log.error(e,e);
          rateType = 0;
      }

      String event = request.getParameter("event");
      if (object == null)
        {
          try
            {
              // A new bean gets the base properties, rate type and SVG flag before init with the
              // EM connection. The bean is cached only if creation reached this point without
              // leaving it null.
              object = HistPerfPageBean.class.newInstance();
              setBeanProperties(pageInfo, object);
              
              object.setRateType(rateType);
              object.setUseSVG(usingSVG(pageInfo));
              object.init(getEMConnection(pageInfo));
            }
          catch (Exception e)
            {
             s_log.error(e,e);
            }
          if (null != object) {
              setCachedObject(pageInfo, getHistoricalBeanName(), object);
          }
        }       
        else
          {
          try
        {
          // A cached bean always takes the current SVG setting and fresh credentials. Any failure
          // inside this block is logged.
          object.setUseSVG(usingSVG(pageInfo));              
          setCredentials(pageInfo, object);              
          // "setTimes" re-runs init with the new rate type. "switchChart" only changes the rate
          // type. Other events keep the bean as it is.
          if (event != null && event.equals("setTimes"))
                  {
            object.setRateType(rateType);
            object.init(getEMConnection(pageInfo));
          }
                      else if (event != null && event.equals("switchChart"))
                  {
            object.setRateType(rateType);                             
          }
            }
          catch (Exception e)
            {
           s_log.error(e,e);
        }
            
      
          }

    
      return object;
    }


  /**
   * Builds the target query suffix used in every link here. For example, target "db1" and type
   * "oracle_database" give "&target=db1&type=oracle_database". If either is missing the suffix is
   * empty.
   */
  private String getTargetInfoForLink(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String targetInfo = "";

      String target = request.getParameter("target");
      String type = request.getParameter("type");

      if (target != null && type != null)
        targetInfo = "&target=" + target + "&type=" + type;

      // In standalone mode a non-empty instanceVersion is appended, so links keep the version
      // across pages.
      if (isStandaloneMode(pageInfo))
        {
          String version = request.getParameter("instanceVersion");
          if (version != null && !version.equals(""))
              return targetInfo + "&instanceVersion=" + version;
          else
            return targetInfo;
        }
      else
        return targetInfo;
    }


  /**
   * Navigator path depends on two tests: enterprise mode or not, and launched from a RAC instance
   * or not. RAC paths get the page number, so a non-numeric pageNum makes parseInt throw.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        
        // Missing target or type become empty strings before being passed to the link factories.
        if (target == null) target = "";
        if (type == null) type = "";
                 
    String pageNum = request.getParameter("pageNum");
    if (pageNum == null) pageNum = "1";
       
    if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
      if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
        RacLinkFactory.addCompositeLinks(pageInfo, target, type, Integer.parseInt(pageNum), links);
      else 
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    }
    else {
      if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
        RacLinkFactory.addCompositeLinks(pageInfo, links, Integer.parseInt(pageNum));
      else 
        DBObjectLinkFactory.addTabsInfo(pageInfo, links);
    }
    // The Vector filled by the factories is copied into an array of exactly its size.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
    }


    /**
     * Adds the Advisor Central related link when the version test passes.
     */
    private void addAdvisorCentralLink(PageInfo pageInfo) {
        
       //Advisor Central link
       HttpServletRequest request = pageInfo.getServletRequest();
       ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request);

       EMConnection conn = getEMConnection(pageInfo);
      
       boolean b = false;
       // A missing pageNum counts as "1" both for the version test and for the dbPageNum in the
       // link.
       String pnum = request.getParameter("pageNum");
       if (pnum == null) pnum = "1";
       // On the health page only the connection's version is checked, so the instance bean is not
       // read there. Other pages also accept the bean's 10iR1 flag.
       if ("2".equals(pnum)) {
           b = (null != conn && conn.isVersionEqualOrHigher("10"));
       }
       else {            
           DBInstance s = getInstanceBean(pageInfo);
           b = ((null != conn && conn.isVersionEqualOrHigher("10")) || s.getInstanceVersion_gte10iR1());
       }
    
       // show Advisor link only for 10g
       if (b)
         {
           Link link = new Link();
           link.setText(rb.getString("ADVISORY_CENTRAL"));
           // The link carries dbPageNum, so the advisor page can return to the same site map page,
           // plus the usual target suffix.
           link.setDestination(request.getContextPath() + "/console/database/instance/advisorTasks?event=doLoad" + "&dbPageNum="+pnum+getTargetInfoForLink(pageInfo));
           addRelatedLink(pageInfo, link);
         }
    }
  
  
  //Overridden to add the Related links.
  protected PageForward prepareData(PageInfo pageInfo)
  throws IOException, ServletException
    {
      // Related links are added after the base preparation. Standalone mode gets only the Advisor
      // Central link and returns early.
      super.prepareData(pageInfo);
        
      if (isStandaloneMode(pageInfo)) {
        addAdvisorCentralLink(pageInfo); 
        return null;
      }                 
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request);
      
      ResourceBundle rb2 = NLSUtil.getBundle(SDKUIMsg.class.getName(),
                                             request);
      
      // Related links are added in this order: integrated links, alert log content, metric errors,
      // jobs, tasks (not for embedded single-instance), isqlplus, Advisor Central, then
      // user-defined metrics when a target is given.
      addIntegratedRelatedLinks(pageInfo, "database_homepage");
      
      Link link3 = new Link();

      //Alert log content (link #3)

      HashMap props;
      link3.setText(rb.getString("ALERT_LOG_CONTENT"));

      // Uses the UIX form of the alert log content metric URL.
      link3.setDestination(getMetricDetailUrl(pageInfo, ALERT_LOG_CONTENT_LINK, UIX_PAGE));
      addRelatedLink(pageInfo, link3);

      // Link 6: Metric Errors
      Link link6 = new Link();
      props = new HashMap();
      link6.setText(rb2.getString("METRIC_COLLECTION_ERRORS"));

      //Use integration manager to get URL..
      IntegrationManager im = IntegrationManager.getInstance(pageInfo.getServletContext());
      URLGenerator urlG = im.getPageURLGenerator("METRIC_ERRORS");
      props.put("target", request.getParameter("target"));
      // The metric errors link always uses the type "oracle_database", whatever the request's type
      // parameter.
      props.put("type", "oracle_database");
      link6.setDestination(urlG.getURL(pageInfo.getServletContext(), request, props));
      
      addRelatedLink(pageInfo, link6);
        
      String pageNum = request.getParameter("pageNum");
      String refreshChoice = request.getParameter("refreshChoice");
      
      DBInstance s = null;
      // The historical health page skips the instance bean. The jobs link then falls back to the
      // generic jobs table.
      if (!("2".equals(pageNum) && HISTORICAL.equals(refreshChoice)))
      {
        s = getInstanceBean(pageInfo);
      }
      // Jobs link
      Link link7 = new Link();
      link7.setText(rb2.getString("JOBS"));
      // With a bean, the jobs link is specific to the target, using its name, type and GUID.
      if (s != null)
      {
        link7.setDestination(JobStatusBean.getDefaultTargetJobDest(pageInfo.getServletContext(), 
            s.getTargetName(),
            s.getTargetType(), 
            s.m_targetGuid, false));
      }
      else
      {
          link7.setDestination(request.getContextPath() +
                                request.getServletPath() + "/" + "jobs" + 
                                "/jobsTable");
      }
      addRelatedLink(pageInfo, link7);

      //Tasks Link
      if (!isDBEmbeddedModeAndSingleInstance(pageInfo)) {
        // The tasks link is left out in embedded console mode for a non-RAC instance.
        Link link8 = new Link();
        props = new HashMap();
        link8.setText(rb2.getString("TASKS"));
        URLGenerator urlG8 = im.getPageURLGenerator("DEPLOYMENTS");
        link8.setDestination(urlG8.getURL(pageInfo.getServletContext(), request, props));
        addRelatedLink(pageInfo, link8);
      }
      
      //Isqlplus Link on Homepage
      Link link9 = new Link();
      link9.setText(rb.getString("ISQLPLUS"));
      // The isqlplus link submits the page's isqlplusForm through JavaScript instead of going to a
      // URL.
      link9.setDestination("javascript:document.isqlplusForm.submit()");
      addRelatedLink(pageInfo, link9);
      
       //Advisor Central link
       addAdvisorCentralLink(pageInfo);
       // The user-defined metrics link is built only when a target parameter is present.
       Hashtable udmProps = new Hashtable();
	    if(request.getParameter("target") != null) {		    
		    udmProps.put("target", request.getParameter("target"));
		    udmProps.put("type", "oracle_database");
		    
		  // User Defined Metrics link
       Link link10 = new Link();
       // udmDest1 is the plain URL without properties. The properties are taken from the end of
       // the UIX URL and appended to it.
       String udmDest1 = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + "monitoring/userDefinedMetrics",null,null);
       String udmDest2 =   URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), "monitoring/userDefinedMetrics", udmProps, null);        
       // Walk backwards until you get to the right place in the string
       int propIndex1 = udmDest2.lastIndexOf("$target=");
       // Keeps whichever of "$target=" and "$type=" starts earlier. For example, in
       // "...$target=db1$type=oracle_database" the cut starts at "$target=", so both properties
       // are kept.
       int propIndex2 = udmDest2.lastIndexOf("$type=");
       int propIndex = 0;
       if(propIndex1 > propIndex2)
           propIndex = propIndex2;
       else
           propIndex = propIndex1;
       
       udmDest2 = udmDest2.substring(propIndex);
       link10.setDestination(udmDest1 + udmDest2);
       link10.setText((NLSUtil.getBundle(MntrResourceBundle.class.getName(),
                                         request)).getString("USER_DEFINED_METRICS"));                                         
		    addRelatedLink(pageInfo, link10);
      }
        
      //No forwards
      return null;
    }
    
  protected String onEvent(final String event, PageInfo pageInfo) throws
    ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      // Dispatches named events. Unknown events render the home page.
      if (event.equals("scrollChart"))
        {
          // direction "1" scrolls left and "2" scrolls right, each by 0.6. Any other value does
          // not scroll, but the data is still reloaded.
          String direction = request.getParameter("direction");

          HistWaitsBean hwb = getWaitsBean(pageInfo);            
          if (direction.equals("1"))
            {
            hwb.scrollLeft(.6);
          } else if (direction.equals("2"))
            {
                 hwb.scrollRight(.6);
          }
          // The scrolled interval is validated and its data loaded. The slider times are then
          // cleared, so the detail interval is no longer tied to the old slider.
          setupHistBean(hwb, pageInfo);
          HistWaitsAreaChart chart = getWaitsBean(pageInfo).getWaitsChart();
          chart.setSliderStartTime(null);
          chart.setSliderEndTime(null);

          session.setAttribute(getWaitsChartBeanName(), chart);
          request.setAttribute(getWaitsBeanName(), hwb);        

          HistPerfPageBean hppb = getHistoricalBean(pageInfo);
          Locale locale = NLSUtil.getClientLocale(request);
          hppb.setUseSVG(usingSVG(pageInfo));
          // Without a right slider edge, the page bean gets a new default TimeInterval (mode 1) in
          // the instance's time zone. Otherwise the interval follows the slider.
          if (chart.getSliderRight() == null)
            {
              hppb.setTimeInterval(new TimeInterval(hppb.getInstance().getInstanceTimeZone(),
                                                    locale, 1));
            }
          else
              _setDetailIntervalFromSlider(chart, hppb);
          setupHistPerfPageBean(hppb, pageInfo);
          SVGController.setShowSVGMsg(pageInfo);          
          
          // The same session chart publishing as in onDoLoad. Host charts are published only
          // outside standalone mode.
          if (usingSVG(pageInfo))
            {
              session.setAttribute("sysstatHistoricChart", hppb.getSysstatChart());
              session.setAttribute("sysstatHistoricBlocksChart", hppb.getSysstatBlocksChart());
              session.setAttribute("waitsHistoricChart", hppb.getHistoricWaitsChart());
          
              if (!isStandaloneMode(pageInfo))
            {
                session.setAttribute("hostHistoricRunqueueChart", hppb.getHostHistoricRunqueueChart());
                session.setAttribute("hostHistoricPagingChart", hppb.getHostHistoricPagingChart());        
              }           
            }          
          
          request.setAttribute(getHistoricalBeanName(), hppb);
          return getHealthHistPage();
        }
      else
        if (event.equals("sliderChanged"))
          {
          // The slider positions come as startLong/endLong strings and are parsed as doubles, so
          // decimal or exponent forms are accepted. The fraction is then dropped, for example
          // "1500.9" becomes 1500.
          HistWaitsAreaChart chart = getWaitsBean(pageInfo).getWaitsChart();

          String startLong = request.getParameter("startLong");
          String endLong = request.getParameter("endLong");                
          if( (startLong != null && !startLong.equals("")) && 
              (endLong != null && !endLong.equals(""))     )
            {
              Long startTime = new Long(Double.valueOf(startLong).longValue());
              Long endTime = new Long(Double.valueOf(endLong).longValue());
              chart.setSliderStartTime(startTime);          
              chart.setSliderEndTime(endTime);
            }
          // The slider is marked available even when no positions were sent, keeping the chart's
          // previous slider times.
          chart.setSliderAvailable(true);
          // A chart with no curves has no data loaded yet, so the waits bean is set up first.
          if (chart.getCurveCount() == 0) 
              setupHistBean(getWaitsBean(pageInfo), pageInfo);
          
          HistPerfPageBean hppb = getHistoricalBean(pageInfo);
          Locale locale = NLSUtil.getClientLocale(request);

          hppb.setUseSVG(usingSVG(pageInfo));
          _setDetailIntervalFromSlider(chart, hppb);                

          setupHistPerfPageBean(hppb, pageInfo);              
          SVGController.setShowSVGMsg(pageInfo);
          
          if (usingSVG(pageInfo))
            {
              session.setAttribute("sysstatHistoricChart", hppb.getSysstatChart());
              session.setAttribute("sysstatHistoricBlocksChart", hppb.getSysstatBlocksChart());
              session.setAttribute("waitsHistoricChart", hppb.getHistoricWaitsChart());
                
              if (!isStandaloneMode(pageInfo))
              {
                  session.setAttribute("hostHistoricRunqueueChart", hppb.getHostHistoricRunqueueChart());
                  session.setAttribute("hostHistoricPagingChart", hppb.getHostHistoricPagingChart());        
              }           
            }                        
          
          request.setAttribute(getHistoricalBeanName(), hppb);
          return getHealthHistPage();
            }
      else
          if (event.equals("setTimes")) {
          HistPerfPageBean hppb = getHistoricalBean(pageInfo);
          Locale locale = NLSUtil.getClientLocale(request);
          // The TimeInterval is cached under "tib". It is created once, in mode 1 and the
          // instance's time zone, and then updated from the request on each setTimes.
          TimeInterval timeInterval = (TimeInterval)getCachedObject(pageInfo, ATTR_TIME_INTERVAL);

          if (timeInterval == null)
            {
            timeInterval = new TimeInterval(hppb.getInstance().getInstanceTimeZone(), locale, 1);
            setCachedObject(pageInfo, ATTR_TIME_INTERVAL, timeInterval);
          }
                
          // Set the properties
          Hashtable errors = new Hashtable();
          // Fills the interval from request parameters and publishes it under "tib". The page bean
          // then reloads its data for that interval.
          BeanUtils.setPropertiesFromRequest(timeInterval, request, errors);
          request.setAttribute(ATTR_TIME_INTERVAL, timeInterval);
          hppb.setTimeInterval(timeInterval);            
          setupHistPerfPageBean(hppb, pageInfo);              
          request.setAttribute(getHistoricalBeanName(), hppb);            
          return getHealthHistPage();
        }
        else
        if (event.equals("switchChart"))
        {
          // switchChart reuses the bean returned by getHistoricalBean, which already applied the
          // new rateType. Only the session charts are published again.
          HistPerfPageBean hb = getHistoricalBean(pageInfo);
          request.setAttribute(getHistoricalBeanName(), hb);            
          if (usingSVG(pageInfo))
          {            
            session.setAttribute("sysstatHistoricChart", hb.getSysstatChart());
            session.setAttribute("sysstatHistoricBlocksChart", hb.getSysstatBlocksChart());
            session.setAttribute("waitsHistoricChart", hb.getHistoricWaitsChart());
        
            if (!isStandaloneMode(pageInfo)) 
            {
              session.setAttribute("hostHistoricRunqueueChart", hb.getHostHistoricRunqueueChart());
              session.setAttribute("hostHistoricPagingChart", hb.getHostHistoricPagingChart());        
            }           
          }
          return getHealthHistPage();
        }          
          else if (event.equals("isqlplusLaunch"))     
          {
              // Renders the isqlplus launch page. setRequestAttributes has already set its help
              // topic.
              return getIsqlplusLaunchPage();
          }    
      else
       if (event.equals("filterAlerts"))
      {
        DBInstance s = getInstanceBean(pageInfo);        
        // A new alerts filter also resets the table to its first row, so the view does not stay on
        // a page past the end of the filtered list.
        s.setAlertsFilter(request.getParameter("alertsFilter"));
        s.getAlertsUIDataSource().setIndexOfFirstVisibleRow(0);
        return getDefaultPage(pageInfo);
      }            
      else                     
    return getDefaultPage(pageInfo);
    }

  /**
   * Tablespace search URL for the current target. Missing parameters become empty strings, for
   * example ".../databaseObjectsSearch?event=search&otype=tablespace&type=&target=".
   */
  private static String getTablespaceUrl(PageInfo pageInfo) {
      String nameTmp = "database/databaseObjectsSearch";
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = replaceNullString(request.getParameter("target"));
      String type = replaceNullString(request.getParameter("type"));  
      String url = request.getContextPath() + "/console/" + nameTmp + 
               "?event=" + "search" +
               "&otype=" + "tablespace" +
               "&type=" + type + "&target=" + target;
      return url;
    }

  /**
   * Maps a link key to a console page and builds its URL for the current target. An unknown key
   * gives an empty page name, so the URL ends at "/console/".
   */
  private static String getMetricDetailUrl(PageInfo pageInfo, int metricLink, int pageType) {
      String nameTmp;
      switch (metricLink) {
      // PROBLEM_SQL_LINK falls through to TOP_SQL_LINK, so both open the top SQL report. They
      // differ only in the reportType added for JSP pages below.
      case PROBLEM_SQL_LINK:
          // fall through      
      case TOP_SQL_LINK:
          nameTmp = "database/instance/topSqlReport";              
          break;
      case PROBLEM_TBSP_LINK:
          nameTmp = "database/monitoring/problemTbsp";
          break;
          
      case ARCH_USAGE_LINK:
          nameTmp = "database/monitoring/archiveFull";
          break; 

      case DUMP_USAGE_LINK:
          nameTmp = "database/monitoring/dumpFull";
          break; 

      case ALERT_LOG_LINK:
          nameTmp = "database/monitoring/alertLogEntries";
          break;            

      case ALL_ALERTS_LINK:
          nameTmp = "monitoring/statusCurrent";
          break;             
              
      case SQL_WORKBENCH_LINK:
          nameTmp = "database/tuning/sqlEditor";
          break;             

      case DUPLICATE_SQL_LINK:
          nameTmp = "database/instance/sqlReuse";
          break;             
              
      case ALERT_LOG_CONTENT_LINK:
          nameTmp = "database/monitoring/alertLogContent";
          break;
          
      case STG_PERF_LINK:
          nameTmp = "database/stgAdv/problems";
          break;
          
      default:
          nameTmp = "";
      }    
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = replaceNullString(request.getParameter("target"));
      String type = replaceNullString(request.getParameter("type"));  

      // UIX URLs are built by URLUtil.getUixURL with type, target and the doLoad event. The
      // request parameters go in unchanged, except that null becomes "".
      if (pageType == UIX_PAGE) {
          nameTmp = request.getContextPath() + "/console/" + nameTmp;
           
          Hashtable props = new Hashtable();
          Hashtable eventName = new Hashtable();              
          props.put("type", type);
          props.put("target", target);
          eventName.put("event", "doLoad");
          return URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), nameTmp, props, eventName);   
      }
      else {
          // JSP example: TOP_SQL_LINK for target "db1" gives
          // "<ctx>/console/database/instance/topSqlReport?event=doLoad&type=oracle_database&target=db1".
          // PROBLEM_SQL_LINK gives the same URL followed by "&reportType=badSqlReport".
          if (metricLink == PROBLEM_SQL_LINK) {            
              return request.getContextPath() + "/console/" + nameTmp + "?event=doLoad" + 
               "&type=" + type + "&target=" + target + "&reportType=badSqlReport";    
          }
          else {
              return request.getContextPath() + "/console/" + nameTmp + "?event=doLoad" + 
               "&type=" + type + "&target=" + target;
          }
    }
  }

  /**
   * Metric-detail URL for a named metric and column. The target and type come from the request,
   * with null replaced by "".
   */
  private String getMetricDetailUrl(PageInfo pageInfo, String metric, String metricCol) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = replaceNullString(request.getParameter("target"));
    String type = replaceNullString(request.getParameter("type")); 
    return LinkingUtil.getMetricDetailURL(request.getContextPath(), metric, metricCol, target, type);
  }

    protected void setupHomeRefreshChoices(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String choice = request.getParameter("refreshHome");
          
        // With no refreshHome parameter the home page starts in manual refresh. Any given choice
        // other than RT_MAN turns auto refresh on, for example "RT_60" gives autoHomeRefresh
        // "true".
        if (choice == null)
        {
            request.setAttribute("refreshHomeSelected", REAL_TIME_MANUAL);
            request.setAttribute("autoHomeRefresh", "false");
        }
        else
        {
            request.setAttribute("refreshHomeSelected", choice);
            request.setAttribute("autoHomeRefresh", REAL_TIME_MANUAL.equals(choice) ? "false" : "true");
        }
	}

    //Sets up the default refresh choices GIF and SVG
    //(Should only be called by the health page...)
    //
    protected void setupRefreshChoices(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String choice = request.getParameter("refreshChoice");

      // Default choice is RT_MAN when accessibility is on (no automatic refresh) and RT_15
      // otherwise.
      if (choice == null)
      {
        if (isAccessibilityOn(pageInfo))
          choice = REAL_TIME_MANUAL;
        else
          choice = REAL_TIME_15;
		 }

      // Refresh period from the choice: RT_15 gives "15", RT_60 gives "60", and everything else
      // (RT_5, RT_MAN, HIST_CUST or unknown) gives "-1".
      String choiceValue;
      if( choice.equals(REAL_TIME_15) )
        choiceValue = "15";
      else if ( choice.equals(REAL_TIME_60) )
        choiceValue = "60";
      else
        choiceValue = "-1";
      //Set both GIF and SVG refresh choices
      
      request.setAttribute("refreshChoiceGIF", choiceValue);
      request.setAttribute("refreshChoiceSVG", choiceValue);

      request.setAttribute("refreshChoiceSelected", choice);
      // manualSelected is "true" only for RT_MAN.
      request.setAttribute("manualSelected", (choice.equals(REAL_TIME_MANUAL) ? "true" : "false"));            
	 }
    
    
    
    /**
     * Clears all three cached beans, so the next request builds new ones.
     */
    protected void resetBean(PageInfo pageInfo)
    {
      setCachedObject(pageInfo, getDefaultBeanName(pageInfo), null);
      setCachedObject(pageInfo, getHistoricalBeanName(), null);
      setCachedObject(pageInfo, getWaitsBeanName(), null);
    }
      
    /**
     * This method sets up the Historical Perf Page Bean
     *
     * @param histBean - The HistPerfPageBean for the historical
     * perfromance refresh key.
     * @param pageInfo - The PageInfo representing this unit of work
     */
    private void setupHistPerfPageBean(HistPerfPageBean histBean, PageInfo pageInfo)    {
	    	
      // Loads the historical page bean's data for its interval. Problems become an intervalWarning
      // or intervalError attribute instead of an exception.
      HttpServletRequest request = pageInfo.getServletRequest();
	    	String exceptionText = null;
	    	String exceptionType = null;
	    	// Messages use the browser locale from request.getLocale, while setupHistBean uses
	    	// NLSUtil's client locale.
	    	ResourceBundle resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), 
                                                          request.getLocale());
        try {
            // Validate the time interval provided for this bean
	    		histBean.validateTimeInterval();

            // Check to see if the required minimum number of snapshots exists for
            // the database in question.
		    	if (histBean.getInstance().getSnapshotTimestamps(histBean.getTimeInterval().getInterval()).length < 3)	    	{
		            // Fewer than three snapshot timestamps make the interval invalid. For example,
		            // two snapshots in the range mark it invalid and raise the warning path, so
		            // doGetData is skipped.
		            histBean.setIntervalValid(false);
            	throw new InvalidIntervalException(null);
		        }

            // Get the data from the database for this time interval.
            histBean.doGetData();
            EMConnection conn = null;
            ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), 
                ConnectionService.class.getName());                
            
            // Data from the repository is added only outside standalone mode, after the instance
            // data is loaded.
            if(!isStandaloneMode(pageInfo)){
                conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
                histBean.initFromRepository(conn);
            }
            
		} catch (InvalidIntervalException iie) {
                // An invalid interval and a SQL error give the same warning text. A missing
                // instance gives the NO_STATSPACK_FOUND error instead.
                exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
                exceptionType = "warning";
            } catch (java.sql.SQLException e) {
                exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
                exceptionType = "warning";
            } catch (NoSuchInstanceException nsie) {
                exceptionText = resBundle.getString("NO_STATSPACK_FOUND");
                exceptionType = "error";
            } catch (Exception ignore) {
                // Any other exception is only logged, so no message attribute is set.
                s_log.error(ignore,ignore);
            }

		    // Check for errors and set the request attributes.
		    if (exceptionType != null)
        {
            // The message goes in a one-entry table under "exceptionText". Warnings and errors use
            // separate request attribute names.
            Hashtable invalidInterval = new Hashtable();            
            invalidInterval.put("exceptionText", exceptionText);

            if (exceptionType.equals("warning"))
                request.setAttribute("intervalWarning", invalidInterval);
			    else
                request.setAttribute("intervalError", invalidInterval);
        }
	    }

    /**
     * This method sets up the Histogram Toggle Bean
     *
     * @param histBean - The HistWaitsBean for the historical
     * wait histogram.
     * @param pageInfo - The PageInfo representing this unit of work
     */
    private void setupHistBean(HistWaitsBean histBean, PageInfo pageInfo)
    {
      // Let's check to see if the interval for the current histBean is null.
        
      HttpServletRequest request = pageInfo.getServletRequest();                    
      Locale locale = NLSUtil.getClientLocale(request);          
      // The waits bean keeps its interval across requests. A default is created only when it has
      // none.
      TimeInterval timeInterval = histBean.getTimeInterval();
          
        if (timeInterval == null)
        {
            // The default is a TimeInterval in mode 2 in the instance's time zone.
            timeInterval = new TimeInterval(histBean.getInstance().getInstanceTimeZone(), locale, 2);

            // If the request carries an interval that the default interval does not
            // include, use an interval around the requested one instead.

            Interval requestInterval = getIntervalFromRequest(pageInfo);
            // An interval passed in the request also moves the slider to that interval. The
            // default range is kept if it already includes the interval.
            if (requestInterval != null)
            {
              // If the requested interval is outside the default, the range is rebuilt around its
              // start S: from S − 86,400,000 ms to S + 518,400,000 ms.
              if (!timeInterval.getInterval().includes(requestInterval)) {
	      timeInterval = new TimeInterval(locale,
                          new Timestamp(requestInterval.getStartTime().getTime() - MILLI_1_DAY),
                          new Timestamp(requestInterval.getStartTime().getTime() +
                          MILLI_1_DAY*6));       /* 1 day before, 6 days after the start */
             }
              
              HistWaitsAreaChart chart = histBean.getWaitsChart();

              chart.setSliderStartTime(new Long(requestInterval.getStartTime().getTime()));
              chart.setSliderEndTime(new Long(requestInterval.getEndTime().getTime()));
            }
                
        // Stored only when the bean had no interval. An existing interval is left as is.
        histBean.setTimeInterval(timeInterval);
	    }

      String exceptionText = null;
      String exceptionType = null;
      ResourceBundle resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), 
                                                          locale);
      try
      {
          // Same snapshot test as setupHistPerfPageBean: fewer than three timestamps give a
          // warning.
          histBean.validateTimeInterval();
          if (histBean.getInstance().getSnapshotTimestamps(timeInterval.getInterval()).length < 3)
            {
            histBean.setIntervalValid(false);
            throw new InvalidIntervalException(null);
          }
      }
      catch (InvalidIntervalException iie)
      {
          // Exception handling follows setupHistPerfPageBean's messages. An
          // InstanceShutdownException sets no message, so exceptionType stays null and data
          // loading still runs.
          exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");

          exceptionType = "warning";
      }
      catch (java.sql.SQLException e)
      {
          exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");

          exceptionType = "warning";
      }
      catch (NoSuchInstanceException nsie)
      {
          exceptionText = resBundle.getString("NO_STATSPACK_FOUND");
          exceptionType = "error";
      }
      catch (InstanceShutdownException ise)
      {
	    		
      }

      // Data is loaded only when validation produced no warning or error. A failure during loading
      // is logged without a message.
      if (exceptionType == null)
      {
          try
          {
              histBean.doGetData();
          }
          catch (Exception ignore)
          {
              s_log.error(ignore,ignore);
          } 
      } 		         
        if (exceptionType != null)
        {
            Hashtable invalidInterval = new Hashtable();            
            invalidInterval.put("exceptionText", exceptionText);

            if (exceptionType.equals("warning"))
                request.setAttribute("intervalWarning", invalidInterval);
            else
                request.setAttribute("intervalError", invalidInterval);
        }
	}


    /**
     * This method retireves the attribute name for historical wait bean from the session
     *
     * @return String - The attribute name for the historical wait bean.
     */
    protected String getWaitsBeanName()
    {
        // Cache key of the HistWaitsBean. It is also the request attribute name used for the
        // health history page.
        return "waitsBean";
    }



    /**
     * This method retireves the attribute name for historical wait chart from the session
     *
     * @return String - The attribute name for the historical wait chart.
     */
    protected String getWaitsChartBeanName()
    {
        // Session attribute name under which the waits area chart is published for rendering.
        return "waitsChart";
    }



    /**
     * This method fetches the appropriate bean.
     *
     * @param pageInfo - The PageInfo representing this unit of work
     */
    protected HistWaitsBean getWaitsBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Created once and cached. The locale must be set before init, and the bean is cached only
      // if it is not null after the attempt.
      HistWaitsBean object = (HistWaitsBean)getCachedObject(pageInfo, getWaitsBeanName());
      if (object == null)
        {
          try
            {
              Locale locale = NLSUtil.getClientLocale(request);
              object = HistWaitsBean.class.newInstance();
              object.setLocale(locale);
              setBeanProperties(pageInfo, object);
              object.init(getEMConnection(pageInfo));
            }
          catch (Exception e)
            {
              s_log.error(e,e);
            }
            if (null != object) {
                setCachedObject(pageInfo, getWaitsBeanName(), object);
            }
        }

      return object;
    }
    
    /**
     * This method determines the label on the
     * Startup/Shutdown button
     */
    private void setChangeStateButtonLabel(PageInfo pageInfo, String currentStatus) {
      
      // Picks the change-state button label from the status string.
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request);
      // if there is no currentStatus set then just set the label to Change State
      if(currentStatus == null) {
          request.setAttribute("changeStateButtonLabel", rb.getString("CHANGE_STATE"));
          return;
      }
      // "1" gives SHUTDOWN, "0" gives STARTUP, and any other value gives CHANGE_STATE, the same as
      // a null status.
      String changeStateButtonLabel = "";
      // set the label to Shutdown or Startup
      if(currentStatus.equals("1")) {
          changeStateButtonLabel = rb.getString("SHUTDOWN");
      }
      else if(currentStatus.equals("0")) {
          changeStateButtonLabel = rb.getString("STARTUP");
      }
      
      else
          changeStateButtonLabel = rb.getString("CHANGE_STATE");
      // if the status is neither up nor down
      // then set the label to Change State
      request.setAttribute("changeStateButtonLabel", changeStateButtonLabel);
    }
    
    /**
     * Turns a null request parameter into "", so URLs built from it never contain the text "null".
     */
    private static String replaceNullString(String s){
      if(s == null) return "";
      return s;
    }    

    private boolean isStandaloneMode(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();        
        HttpSession session = request.getSession(true);
        // Standalone mode is decided only by the session attribute "db.adm.ConsoleMode" equalling
        // "dbStandalone". getSession(true) creates a session if there is none.
        String mode = (String)session.getAttribute("db.adm.ConsoleMode");
        if(mode != null && mode.equals("dbStandalone")){
            return true;        
        }
        return false;
    }
    
    private boolean isEmbeddedDBMode(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();        
        HttpSession session = request.getSession(true);
        String mode = (String)session.getAttribute("db.adm.ConsoleMode");
        // Embedded mode is the same session attribute equalling "embeddedDbConsole". A missing
        // attribute gives false.
        return ("embeddedDbConsole".equals(mode));
    }
          
    private void _spawnPreloadThread(PageInfo pageInfo)
      {
        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest req = pageInfo.getServletRequest();
        HttpSession session = req.getSession(true);
        // Preloading is keyed by the instance's target name and type plus the credentials from
        // DBUtil.
        DBInstance s = getInstanceBean(pageInfo);              

        String targetName = s.getTargetName();
        String targetType = s.getTargetType();
        
        MetricCollectorTargetFactory factory = 
            MetricCollectorTargetFactory.getFactory(context);
        
        // Note: We ask about the existence of this target before we spawn a runnable
        // because then the number of allocated threads and objects remains small.
        
        String[] creds = 
          DBUtil.getCredential(context, req, targetName, targetType);
        MetricCollectorTarget target = null;        
        try {
          // The existing target is looked up first, so a thread and runnable are created only when
          // it is missing. A lookup that throws leaves target null and leads to a preload.
          target = factory.getTarget(session, targetName, targetType, creds, false);
        } 
        catch (Exception e) {
          // a failure leaves the target null, so it gets preloaded below
        }
  
        if (target == null) {
          Runnable r = 
            new MetricCollectorPreloader(factory, session, targetName, targetType, creds);    
          // Priority of thread is set to one less than current priority.  (Minimum of 1)
          Thread preloadThread = new Thread(r, "PreloadThread");
          Thread currentThread = Thread.currentThread();
          final int currPriority = currentThread.getPriority();
          // The preload thread runs one priority level below the caller and never below the
          // minimum. For example, priority 5 gives 4, and priority 1 stays at 1.
          preloadThread.setPriority(Math.max(Thread.MIN_PRIORITY, currPriority - 1 ));
          
          // The request does not wait for the preload thread, so rendering goes on while it runs.
          preloadThread.start();
        }
    }
    
    private static boolean isDBEmbeddedModeAndSingleInstance(PageInfo pageInfo) {
        return isDBEmbeddedModeAndSingleInstance(pageInfo.getServletContext(), pageInfo.getServletRequest());
    }
    
    private static boolean isDBEmbeddedModeAndSingleInstance(ServletContext context, HttpServletRequest request) {
        boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(context, request);
        boolean embeddedMode = EMServletUtil.isEmbeddedDBConsoleMode(context);
            
        // True only when the DB console is in embedded mode and the request was not launched from
        // a RAC instance.
        if (embeddedMode && !isRAC) {
            return true;
    }
    else {
            return false;
    }
}
}
