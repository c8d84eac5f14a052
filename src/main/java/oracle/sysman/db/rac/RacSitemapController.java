/*
 * Serves the RAC database sitemap pages: home (pageNum 1), performance (2), administration (3) and
 * software maintenance (4), chosen by the pageNum request parameter, which defaults to 1. getBean
 * builds a RacDB bean, initialises it for the requested page and caches it together with a second
 * entry listing the page numbers already loaded, so later requests either reuse the bean or
 * re-initialise it for a new page. setRequestAttributes, prepareData and the other hooks read that
 * bean through getDatabaseBean and publish URLs, chart objects, alert counts, help topics and
 * related links as request and session attributes for the page templates. The static
 * RacDB.m_isDBAdminOnly flag, refreshed in getDefaultPage and isLoginRequired, selects the
 * connection, page variant and content used throughout.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.SitemapController;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacHostsSVGChart;
import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.RacWaitsSVGChart;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

/**
 * <p>
 * Default controller for RAC database pages. It computes the content for
 * the set of pages associated with the sitemap (home, performance,
 * administration and maintenance).
 * </p>
 */
public class RacSitemapController extends RacBaseController
{
  /**
   * Logger for the "db.rac" category; every exception this controller catches is written to it
   * through RacTargetUtil.logStackTrace together with its stack trace.
   */
  private final static Category  s_log     =
    Category.getInstance("db.rac");

  private static String[]   SYSTAT_BLOCKS    =
    {
      "physical reads",
      "session logical reads",
      "physical writes",
      "physical reads direct",
      "physical writes direct"};

  public static String[]    SYSTAT_COUNTS    =
    {
      "logons cumulative",
      "user commits",
      "parse count (hard)",
      "parse count (total)",
      "user calls",
      "execute count"};

  public static String[]    SYSTAT_SESSIONS  =
    {"Active Sessions",
     "Inactive Sessions",
     "All Sessions"};

  /**
   * Hosts of the database's components, filled by getBean only when it first builds a bean outside
   * DB-admin-only mode. The list is held on the controller rather than in the bean, stays null
   * until then, and setRequestAttributes reads it to decide whether to offer chart customisation.
   */
  private Vector            m_hosts;

  /**
  * Derive the default page, or the requested page, if any, from the
  * value of the pageNum request parameter.
  */
  public String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // A missing pageNum is treated as the home page, the same default that setRequestAttributes
    // and getBean use.
    String pagenum = request.getParameter("pageNum");
    if (pagenum == null)
      pagenum = "1";

    String newPage = "/rac/overview";

    // Refreshes the shared static flags on RacDB from the current request; the choice of home page
    // just below depends on the admin-only flag being current.
    RacDB.m_isDBAdminOnly = LoginUtil.isDBAdminOnly(pageInfo);

    RacDB.m_isEmbedded = EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    
    // Page 1 maps to /rac/home in DB-admin-only mode and to /rac/overview otherwise, while pages 2
    // to 4 override either choice. Any other value, e.g. pageNum=7, falls back to that home or
    // overview page.
    if (RacDB.m_isDBAdminOnly)
      newPage = "/rac/home";

    if (pagenum.equals("2"))
      newPage = getPerformPage();
    else if (pagenum.equals("3"))
      newPage = getAdminPage();
    else if (pagenum.equals("4"))
      newPage = getSoftMaintPage();

    return newPage;
  }


  /**
   * Forward paths are plain constants; getDefaultPage maps page numbers 2, 3 and 4 onto the
   * perform, admin and softMaint paths below.
   */
  public String getCompPage()
  {
    return "/rac/comp";
  }

  public String getPerformPage()
  {
    return "/rac/perform";
  }

  public String getAdminPage()
  {
    return "/rac/admin";
  }

  public String getSoftMaintPage()
  {
    return "/rac/softMaint";
  }

  /**
   * getBean instantiates this class reflectively with newInstance, so it needs an accessible
   * no-argument constructor.
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    return RacDB.class;
  }

  /**
   * Name under which getBean stores a newly built bean in the session and setRequestAttributes
   * exposes it to the request.
   */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "racDBBean";
  }


  /**
   * Clears both cache entries, the bean and its string of loaded page numbers, so the next getBean
   * call builds and initialises a fresh RacDB. Clearing only the bean would let the old page list
   * mark pages as loaded that the new bean never loaded.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Makes sure an HTTP session exists before the cache entries are touched.
    request.getSession( true );

    setCachedObject(pageInfo, getCacheName(pageInfo), null);
    setCachedObject(pageInfo, getSecondCacheName(pageInfo), null);
  }

  /**
   * Key of the companion cache entry, the bean cache name plus "_pageNum". Its value is a string
   * of page digits already loaded into the bean, e.g. "12" after visiting the home page and then
   * the performance page.
   */
  protected String getSecondCacheName(PageInfo pageInfo)
  {
    return new StringBuffer().append(getCacheName(pageInfo)).append("_pageNum").toString();
  }

  /**
   * Returns the cached bean as is, without re-initialising it for the current page; only on a
   * cache miss does it fall through to getBean, which builds, initialises and caches a new one and
   * returns null if that fails.
   */
  protected Object getDatabaseBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession( true );

    RacDB object = (RacDB)getCachedObject(pageInfo, getCacheName(pageInfo));


    return (object == null ? (RacDB)getBean(pageInfo) : object);
  }
  
  /**
   * Publishes the home page refresh selection. With no refreshHome parameter it selects "RT_MAN"
   * with auto refresh off; any other choice turns auto refresh on, e.g. refreshHome=RT_15 gives
   * autoHomeRefresh "true".
   */
  protected void setupHomeRefreshChoices(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String choice = request.getParameter("refreshHome");

    if (choice == null)
    {
      request.setAttribute("refreshHomeSelected", "RT_MAN");
      request.setAttribute("autoHomeRefresh", "false");
    }
    else
    {
      request.setAttribute("refreshHomeSelected", choice);
      request.setAttribute("autoHomeRefresh", "RT_MAN".equals(choice) ? "false" : "true");
    }
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession( true );
    request.setAttribute("DBObjectMsgBundle", new BundleDataObject(
                         NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    // Cached or newly built bean; the code below dereferences it on every page without a null
    // check, so it assumes the bean could be built.
    RacDB s = (RacDB)getDatabaseBean(pageInfo);

    request.setAttribute(getDefaultBeanName(pageInfo), s);
    request.setAttribute("defaultBean", s);

    setRefreshRequest(pageInfo);
    // Same default as getDefaultPage: no pageNum means the home page.
    String pagenum = request.getParameter("pageNum");

    if ( pagenum == null )
    {
      pagenum = "1";
    }

    // Flags read by the shared templates: this controller always renders at database level for a
    // RAC target, and repository mode is simply the inverse of DB-admin-only mode.
    request.setAttribute("isDBLevel", new Boolean(true));
    request.setAttribute("RACDBOnly", new Boolean(true));
    request.setAttribute("repositoryMode", new Boolean(!LoginUtil.isDBAdminOnly(pageInfo)));
    request.setAttribute("embeddedDBMode", new Boolean(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())));
    boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
    request.setAttribute("enterpriseMode", new Boolean(isEnterprise));

    setLoggedInUserNameInRequest(pageInfo);
    request.setAttribute("jobParentBean", s);
    
    // Refresh choices apply only to the home page.
    if (pagenum.equals("1"))
      setupHomeRefreshChoices(pageInfo);
    
    // The launch link posts back to this controller with event=isqlplusLaunch, which onEvent maps
    // to the launch page; target, type and, in standalone mode, the instance version are copied
    // from the request.
    request.setAttribute("isqlplusLaunchLink",
                         new StringBuffer().append(request.getContextPath()).append(
                         "/console/rac/racSitemap?event=isqlplusLaunch").append(
                         getTargetInfoForLink(pageInfo)).toString());
    request.setAttribute("isRacInstance", new Boolean( false ));

    // One table is reused for several URLs below, so every put changes all URLs built from it
    // afterwards and the order of the puts matters.
    Hashtable params = new Hashtable();
    params.put("target", s.getTargetName());
    params.put("type", s.getTargetType());
    // healthDest and refreshDest2 both lead to the performance page (pageNum 2) with event=doLoad,
    // the rate type and the refresh choice.
    params.put("pageNum","2");
    String rateType = request.getParameter("rateType");
    // Without a rateType parameter the URLs carry "0", which the performance branch maps to
    // per-second statistics.
    if (rateType == null)
    {
      rateType = "0";
    }
    params.put("rateType", rateType);

    String choice = request.getParameter("refreshChoice");
    // A literal "null" string counts as missing, so such a request falls back to the "RT_15"
    // refresh choice.
    if ((choice != null) && !choice.equals("null"))
    {
      params.put("refreshChoice", choice);
    }
    else
    {
      params.put("refreshChoice", "RT_15");
    }
    params.put("event","doLoad");

    // Get the performance page
    request.setAttribute("healthDest", URLUtil.getURL(
                           new StringBuffer().append(
                           request.getContextPath()).append(
                           "/console/rac/racSitemap").toString(), params));

    String refreshDest2 = URLUtil.getURL(
                          new StringBuffer().append(
                          request.getContextPath()).append(
                          "/console/rac/racSitemap").toString(), params);


    // Get the admin page
    params = new Hashtable();
    // A fresh table, so the admin, maintenance, sitemap and cancel URLs carry only target, type
    // and pageNum, without the performance page's rateType, refreshChoice and event.
    params.put("target", s.getTargetName());
    params.put("type", s.getTargetType());
    params.put("pageNum","3");
    request.setAttribute("adminDest", URLUtil.getURL(
                         new StringBuffer().append(
                         request.getContextPath()).append(
                         "/console/rac/racSitemap").toString(), params));
    // Get the comp page
    request.setAttribute("compDest", request.getRequestURI());

    // Get the soft maintenance page
    params.put("pageNum","4");
    // Reuses the admin table with pageNum overwritten to 4.
    request.setAttribute("softMaintDest", URLUtil.getURL(
                         new StringBuffer().append(
                         request.getContextPath()).append(
                         "/console/rac/racSitemap").toString(), params));

    // Get the Sitemap page
    params.put("pageNum","1");
    // pageNum is overwritten again, now to 1, for the home page link.
    request.setAttribute("sitemapDest", URLUtil.getURL(
                         new StringBuffer().append(
                         request.getContextPath()).append(
                         "/console/rac/racSitemap").toString(), params));

    // The same home page URL is kept in the session as cancelURL, so it outlives this request.
    session.setAttribute("cancelURL", URLUtil.getURL(
                         new StringBuffer().append(
                         request.getContextPath()).append(
                         "/console/rac/racSitemap").toString(), params));

    // Determine the refresh URL...default is the home/overview page...
    params.put("event","doLoad");
    // event=doLoad is added only now, so it is part of the refresh URLs for pages 1, 3 and 4 but
    // not of adminDest, softMaintDest, sitemapDest or cancelURL built above.
    String refreshDest = URLUtil.getURL(
                         new StringBuffer().append(
                         request.getContextPath()).append(
                         "/console/rac/racSitemap").toString(), params);

    // refreshDest3 and refreshDest4 differ from refreshDest only in their pageNum.
    params.put("pageNum","3");
    String refreshDest3 = URLUtil.getURL(
                          new StringBuffer().append(
                          request.getContextPath()).append(
                          "/console/rac/racSitemap").toString(), params);

    // ...or the softMaint page...
    params.put("pageNum","4");
    String refreshDest4 = URLUtil.getURL(
                          new StringBuffer().append(
                          request.getContextPath()).append(
                          "/console/rac/racSitemap").toString(), params);

    // ---------------- attribute setting section

    if (RacDB.m_isDBAdminOnly)
    {
      // In DB-admin-only mode the home page gets only the standalone help topic, the admin-only
      // flag and the connection descriptor; state change results, alerts, availability and patch
      // warnings are set only in the other branch.
      if (pagenum.equals("1"))
      {
        Help.setHelpTopic(request, "rac_cs_database_standalone_home_page");
      }

      request.setAttribute("isDBAdminOnly", "true");

      // Connection string for this target, resolved from the target name.
      String descriptor = RacTargetUtil.getConnectionString(pageInfo,
                          s.getTargetName());
      request.setAttribute("descriptor", descriptor);
    }
    else
    {
      // If there's a state change in progress, show the results.
      setChangeStateResults(pageInfo, s.getTargetName(), s.getTargetType());

      // Home page
      if (pagenum.equals("1"))
      {
        // Home page in repository mode.
        Help.setHelpTopic(request, "rac_cs_database_home_page");
 
        // Shows the bean's last update time with a refresh link that reloads the home page with
        // event=doLoad.
        TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(),
                                     refreshDest);
        // The Data Guard and backup status images are published only when the bean says they
        // should be shown.
        if( s.getShowDGStatus() )
        {
          request.setAttribute("dgStatusFlag", getImagePath(pageInfo, s.getDGStatus()));
        }

        if( s.getShowBackup() )
        {
          request.setAttribute("backupStatusFlag", getImagePath(pageInfo, s.getBackupStatus()));
        }

        /*===================================================
        /* Target Availability
        /*===================================================*/

        Hashtable props = new Hashtable();
        // Availability overview link for this target, viewed by day and loaded with event=doLoad.
        props.put("pageType", "byDay");
        props.put("type", s.getTargetType());
        props.put("target", s.getTargetName());
        Hashtable events = new Hashtable();
        events.put("event", "doLoad");
        String url =  PageUtil.getDestination(
                      "/console/monitoring/availOverview", props,
                      events);
        request.setAttribute("availDest", url);
        // Picks the start, shutdown or change-state label from the bean's instance counts and
        // status.
        setChangeStateButtonLabel(pageInfo);

        /*===============================================================
        /* Warning and critical alert counts (25 = critical, 20 = warning)
        /*===============================================================*/
        int numCriticalAlerts = s.getRacAlertsDataSource().
                               getSeverityCount(25);
        // A zero count turns the matching flag to "false", e.g. 3 critical and 0 warning alerts
        // give hasAlertCritical "true" and hasAlertWarning "false".
        int numWarningAlerts = s.getRacAlertsDataSource().
                               getSeverityCount(20);

        request.setAttribute("hasAlertWarning", (0 != numWarningAlerts  ? "true" : "false"));
        request.setAttribute("hasAlertCritical", (0 != numCriticalAlerts ? "true" : "false"));
        request.setAttribute("warningImage",
                             getImagePath(pageInfo, DBInstance.getSeverityImage(
                                          20)));
        request.setAttribute("criticalImage",
                             getImagePath(pageInfo, DBInstance.getSeverityImage(
                                          25)));
        request.setAttribute("alertCriticalCount",String.valueOf(numCriticalAlerts));
        request.setAttribute("alertWarningCount",String.valueOf(numWarningAlerts));

        // One property map serves both alert detail links; only alertType is overwritten between
        // them, so the critical link must be built first.
        HashMap alertProps = new HashMap();
        alertProps.put("target", s.getTargetName());
        alertProps.put("type", s.getTargetType());
        alertProps.put("memberStatus","true");
        alertProps.put("timePeriod","current");
        alertProps.put("alertType","critical");

        ServletContext context = pageInfo.getServletContext();
        request.setAttribute("alertCriticalLink",
          IntegrationManager.getPageURL(context, request,
             "ALERT_DETAILS", alertProps));

        // Same map with alertType switched to warning for the second link.
        alertProps.put("alertType","warning");
        request.setAttribute("alertWarningLink",
          IntegrationManager.getPageURL(context, request,
             "ALERT_DETAILS", alertProps));

        // Remaining overview content comes from the shared SitemapController helper, filled from
        // this bean.
        SitemapController.setOverviewPage(pageInfo, s);
        
        // The alert data sources live in the session-cached bean, so they are re-pointed at the
        // current context and request each time the home page renders.
        s.getRacAlertsDataSource().setServletContext(pageInfo.getServletContext());
        s.getRacAlertsDataSource().setServletRequest(request);

        s.getRacRelatedAlertsDataSource().setServletContext(pageInfo.getServletContext());
        s.getRacRelatedAlertsDataSource().setServletRequest(request);
        
        //================================================================
        // Set critical patch warnings
        //================================================================
        if(!isEnterprise)
        {
            // The critical patch warning is built only outside enterprise mode: an inventory bean
            // registered as "default" on the alertsForm form and scoped to this composite target
            // builds its inventory table, then yields the UI node published as EcmPatch.
            EcmInvBean ecm = new EcmInvBean();
            ecm.register("default");
            ecm.setFormName("alertsForm");
            ecm.setCompositeTargetName(s.getTargetName());
            ecm.setCompositeTargetType(s.getTargetType());
            ecm.createInventoryTable(pageInfo);
            
            UINode node = ecm.getCriticalPatchWarning(pageInfo);
            request.setAttribute("EcmPatch", node);
        }
      }
    }

    // Performance page; this runs in both modes, after the mode-specific home page block.
    if( pagenum.equals("2") )
    {
      Help.setHelpTopic(request, "rac_cs_database_performance_page");

      // Its refresh link is refreshDest2, the performance page URL with the current rate type and
      // refresh choice.
      TimeUtil.setLatestFromTarget(request,
                                   s.getLastUpdatedTime(), refreshDest2);

      ResourceBundle  rb =
        NLSUtil.getBundle(DBMsg.class.getName(), request );

      ResourceBundle  racrb =
            NLSUtil.getBundle(RacCommonMsg.class.getName(), request );

      // perf_chartName collects a comma-separated list of the chart names stored in the session
      // below; chartName holds the one currently being registered.
      String perf_chartName = "";
      String chartName = "" ;

      int lMargin = -1;
      int rMargin = -1;

      /*-------------------------------------------------------------
      /* Present the server throughput details and the rate type
      /*-------------------------------------------------------------*/
      RacHostsSVGChart runQueueChart = null;
      RacHostsSVGChart pagingChart = null;
      RacWaitsSVGChart waitChart = null;
      RacLinesSVGChart countChart = null;
      RacLinesSVGChart blockChart = null;

      // Any failure while fetching or configuring charts is logged and swallowed, so the page
      // still renders with the attributes set before it and the advisor link after the block is
      // still set.
      try
      {
        /*--------------------------------------------- 
        / Fetch all the data available for the charts
        /*---------------------------------------------*/
        RacChartDataSource dds = new RacChartDataSource(s.getTargetName(),
                                                        s.getTargetType(),
                                                        pageInfo);
        // Re-reads rateType: absent, "0" or "null" give "statPerSec", "1" gives "statPerTran", and
        // any other value passes through unchanged to the bean and the chart calls.
        rateType = request.getParameter("rateType");
        if ((rateType == null) || rateType.equals("0") ||
            rateType.equals("null"))
        {
          rateType = "statPerSec";
        }
        else if (rateType != null && rateType.equals("1"))
          rateType = "statPerTran";

        // The chosen rate type is stored on the bean as well as used for the charts.
        s.setRacRateType(rateType);
        // SVG mode only builds the chart objects here; their names and headers are set further
        // down.
        if( usingSVG( pageInfo ) )
        {
          countChart = dds.getThruputSVGChart(
                         pageInfo.getServletContext(), request, rateType,
                         "count" );

          blockChart = dds.getThruputSVGChart(
                         pageInfo.getServletContext(), request, rateType,
                         "block" );

          waitChart = dds.getWaitsSVGChart(pageInfo.getServletContext(),
                                           request);
        }
        else
        {
          // Show core database counts
          SimpleChartDataSource countds = dds.getThruputDataSource(rateType,
                         "count");
          // The up-instances text is appended to the header as " ( text ) " only when
          // getCurrentUpInsts is non-null; with null the plain bundle text is used.
          String upInsts = MessageFormat.format(
                         racrb.getString("CURRENT_UP_INSTANCES"),
                         dds.getCurrentUpInsts());

          // Image mode publishes each chart's data and its image map as separate request
          // attributes for the template.
          request.setAttribute( "countthroughPutChart", countds);
          request.setAttribute( "countthroughputImageMap",
                         dds.getThruputImgMapDataSource(
                                 pageInfo.getServletContext(), request,
                                 "count", rateType ));

          if (dds.getCurrentUpInsts() == null)
            request.setAttribute(
              "dbThroughputHeader",
              racrb.getString("DB_THROUGHPUT"));
          else
          {
            request.setAttribute(
              "dbThroughputHeader",
              (new StringBuffer())
                .append(racrb.getString("DB_THROUGHPUT"))
                .append(" ( ").append(upInsts).append(" ) ").toString());
          }

          // Show core database block throughput
          SimpleChartDataSource blockds = dds.getThruputDataSource(
                                                                   rateType, "block");
          request.setAttribute( "blockthroughPutChart", blockds);
          request.setAttribute( "blockthroughputImageMap",
                         dds.getThruputImgMapDataSource(
                                 pageInfo.getServletContext(), request,
                                 "block", rateType ));

          // The unit label follows the rate type: per second for "statPerSec", per transaction for
          // any other value.
          if (rateType.equals("statPerSec"))
          {
            request.setAttribute( "throughputUnit",
                                  rb.getString("SP_PER_SECOND"));
          }
          else
          {
            request.setAttribute( "throughputUnit",
                                  rb.getString("SP_PER_TRANSACTION"));
          }

          // Show active session waits
          request.setAttribute( "waitChart", dds.getWaitDataSource() );
          // Image map for the active session waits chart.
          request.setAttribute( "waitImageMap",
                              dds.getWaitImgMapDataSource(
                                    pageInfo.getServletContext(), request));
          request.setAttribute( "waitYLabel", rb.getString("2540"));

          // Same rule as the throughput header: the up-instances text is appended only when it is
          // non-null.
          if (dds.getCurrentUpInsts() == null)
            request.setAttribute("waitHeader",
                                 rb.getString("ACT_SESS_WAIT_WORK"));
          else
          {
            request.setAttribute("waitHeader",
              (new StringBuffer())
                .append(rb.getString("ACT_SESS_WAIT_WORK"))
                .append(" ( ").append(upInsts).append(" ) ").toString());
          }
        }

        // Show host metrics
        request.setAttribute("showCustomize", Boolean.FALSE);

        // Host charts are omitted in DB-admin-only mode.

        if (!RacDB.m_isDBAdminOnly)
        {
          // In image mode the host charts come from a table keyed "cpuLoad" and "pgScanRate", with
          // their titles taken from the bundle.
          if( !usingSVG( pageInfo ) )
          {
            Hashtable charts = dds.getInstsDataSource();

            SimpleChartDataSource chartData =
              (SimpleChartDataSource)charts.get("cpuLoad");

            request.setAttribute( "cpuLoadhostMetricTitle",
                                  rb.getString("LENGTH"));

            request.setAttribute( "cpuLoadhostMetricChart", chartData);

            chartData =
              (SimpleChartDataSource)charts.get("pgScanRate");
            request.setAttribute( "pgScanRatehostMetricTitle",
                                  rb.getString("SP_PER_SECOND"));
            request.setAttribute( "pgScanRatehostMetricChart", chartData);

            request.setAttribute( "hostImageMap",
                                  dds.getInstsHostImgMapDataSource(
                                        pageInfo.getServletContext(),
                                          request));
          }
          else
          {
            // Show host metrics
            Hashtable charts = dds.getInstsSVGChart(
                               pageInfo.getServletContext(), request );
            // Each host chart is named "<kind>@<target>" and stored in the session under that
            // name, while perf_chartName collects the names, e.g.
            // "runQueueChart@db1,pagingChart@db1" for a target db1.
            runQueueChart = (RacHostsSVGChart)charts.get("cpuLoad");
            chartName = "runQueueChart@" + s.getTargetName() ;

            perf_chartName = chartName ;

            runQueueChart.setChartName(chartName);
            runQueueChart.setChartHeader(racrb.getString("HOSTS_RUNQUEUE_LENGTH"));
            runQueueChart.setYAxisTitle(rb.getString("LENGTH"));
            session.setAttribute(chartName, runQueueChart);

            pagingChart = (RacHostsSVGChart)charts.get("pgScanRate");
            pagingChart.setChartHeader(racrb.getString("HOSTS_PAGING_RATE"));
            chartName = "pagingChart@" + s.getTargetName() ;
            perf_chartName = perf_chartName + "," + chartName;
            pagingChart.setChartName(chartName);
            pagingChart.setYAxisTitle(rb.getString("SP_PER_SECOND"));
            session.setAttribute(chartName, pagingChart);
          }

          // Set customize flag if there are five or more hosts
          if (m_hosts != null)
          {
              // showCustomize becomes true only when m_hosts has five or more entries; it stays
              // false while m_hosts is null, as it is when this controller built its bean in
              // DB-admin-only mode.
              if (m_hosts.size() >= 5)
                  request.setAttribute("showCustomize", Boolean.TRUE);
          }
        }

        // The wait, count and block charts are named and stored after any host charts, so the list
        // names host charts first. When no host charts were added the list starts with a comma,
        // e.g. ",serviceTimeChart@db1,...".
        if( usingSVG( pageInfo ) )
        {
          String upInsts = MessageFormat.format(
            racrb.getString("CURRENT_UP_INSTANCES"),
            dds.getCurrentUpInsts());
          chartName = "serviceTimeChart@" + s.getTargetName() ;
          perf_chartName = perf_chartName + "," + chartName;
          // The wait chart is registered under the name serviceTimeChart, not waitChart.
          waitChart.setChartName(chartName);

          if (dds.getCurrentUpInsts() == null)
            waitChart.setChartHeader(rb.getString("ACT_SESS_WAIT_WORK"));
          else
          {
            waitChart.setChartHeader(
              (new StringBuffer())
                .append(rb.getString("ACT_SESS_WAIT_WORK"))
                .append(" ( ").append(upInsts).append(" ) ").toString());
          }

          waitChart.setYAxisTitle(rb.getString("2540"));
          session.setAttribute(chartName, waitChart);

          chartName = "countthroughPutChart@" + s.getTargetName();
          perf_chartName = perf_chartName + "," + chartName;
          countChart.setChartName(chartName);

          if (dds.getCurrentUpInsts() == null)
          {
            countChart.setChartHeader(racrb.getString("DB_THROUGHPUT"));
          }
          else
          {
            countChart.setChartHeader(
              (new StringBuffer())
                .append(racrb.getString("DB_THROUGHPUT"))
                .append(" ( ").append(upInsts).append(" ) ").toString());
          }

          session.setAttribute( chartName, countChart);
          // Unlike the other SVG charts, the block chart gets only its name here, with no header
          // or axis title.
          chartName = "blockthroughPutChart@" + s.getTargetName();
          perf_chartName = perf_chartName + "," + chartName;
          blockChart.setChartName(chartName);
          session.setAttribute( chartName, blockChart);

          // performCharts hands the comma-separated chart list to the page.
          request.setAttribute("performCharts",perf_chartName);
        }
      }
      catch (Exception e)
      {
        // Logged and swallowed; chart attributes not yet set are simply absent from the page.
        RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.setRequestAttributes(): "
                                      + e.toString(), e);
      }

      // Advisor link from the performance page, marked with dbPageNum 2.
      String centralLink = getAdvisoryCentralURL(pageInfo, s.getTargetName(),
                                                 s.getTargetType(), 2);

      request.setAttribute("advisorDest", centralLink);
    }

    // Admin page
    else if (pagenum.equals("3"))
    {
      // The high availability section shows only in repository mode and only when the bean reports
      // version 10 or later.
      request.setAttribute("showHighAvail", new Boolean(!LoginUtil.isDBAdminOnly(pageInfo) && s.getInstanceVersion_gte10()));
      Help.setHelpTopic(request, "rac_cs_database_administration_page");

      TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(),
                                   refreshDest3);

      // Administration content is filled by the shared SitemapController helper from this bean.
      SitemapController.setAdminPage(pageInfo, s);

      // hasPrivs is stored in the session, not the request, so it persists after this page.
      session.setAttribute("hasPrivs", "true");
    }

    // Softmaint page
    else if (pagenum.equals("4"))
    {
      // Maintenance page; its refresh link is refreshDest4.
      Help.setHelpTopic(request, "oemdba_consens_database_maintenance_page");

      TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(),
                                   refreshDest4);

      // Maintenance page content is only set when not in DB-admin-only mode
      if (!RacDB.m_isDBAdminOnly)
        SitemapController.setMaintenancePage(pageInfo, s);
    }

    // An isqlplusLaunch event switches the help topic to the iSQL*Plus error page, overriding any
    // topic set above for the page.
    String event = request.getParameter("event");


    if( event != null && event.equals("isqlplusLaunch") )
    {
      Help.setHelpTopic(request,
                        "oemdba_consens_isql_plus_error_page");
    }
  }

  /**
   * Handles table paging. source names one of four bean data sources and value is a 1-based row
   * number, stored as a 0-based first visible row, e.g. value=11 gives index 10. Missing or empty
   * parameters return with no change, an unknown source is ignored, and a non-numeric value throws
   * NumberFormatException, which is logged.
   */
  protected void onGoto(PageInfo pageInfo)  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      String source = request.getParameter("source");
      if (source == null || source.equals(""))
          return;
      String value = request.getParameter("value");
      if (value == null || value.equals(""))
          return;
      int rowIndex =  Integer.parseInt(value) - 1;
      if (source.equals("racAlertsDataSource"))
          ((RacDB)getDatabaseBean(pageInfo)).getRacAlertsDataSource().setIndexOfFirstVisibleRow(rowIndex);
      else if (source.equals("racRelatedAlertsDataSource"))
          ((RacDB)getDatabaseBean(pageInfo)).getRacRelatedAlertsDataSource().setIndexOfFirstVisibleRow(rowIndex);
      else if (source.equals("racCompDataSource"))
          ((RacDB)getDatabaseBean(pageInfo)).getRacCompDataSource().setIndexOfFirstVisibleRow(rowIndex);
      else if (source.equals("racInstDataSource"))
          ((RacDB)getDatabaseBean(pageInfo)).getRacInstDataSource().setIndexOfFirstVisibleRow(rowIndex);
    } catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "Exception in RacSitemapController.onGoto: "
            + e.toString(), e);
    }
  }

  /**
   * Builds, initialises and caches the RacDB bean, or reuses the cached one. A cached bean is
   * returned untouched when the requested page is already recorded as loaded, and otherwise
   * re-initialised for that page with its number appended to the record. A new bean is stored in
   * the session and gets its iSQL*Plus settings once. Returns null when building fails.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession( true );

    // Stays empty when the session has no loginBean.
    String tnsAddress = "";
    if (session != null)
    {
      LoginBean loginBean = (LoginBean)session.getAttribute("loginBean");
      if (loginBean != null)
      {
        tnsAddress  = loginBean.getConnectString();
      }
    }

    String pageNumParam = request.getParameter("pageNum");
    int pagenum = 1;
    // Digits of the pages already loaded into the cached bean, or null when none are recorded yet.
    String storedPageParam = (String)getCachedObject(pageInfo, getSecondCacheName(pageInfo));
    
    try
    {
      // A non-numeric pageNum is logged and pagenum stays 1.
      if (pageNumParam != null)
        pagenum = Integer.parseInt(pageNumParam);
    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.getBean(): "
                                    + e.toString(), e);
    }

    // With no record yet the current page counts as loaded; for a new bean this value is what gets
    // cached below.
    if (storedPageParam == null)
      storedPageParam = String.valueOf(pagenum);

    // If db control then we can always use the emConnection object managed
    // by the RAC utilities libraries.  Otherwise, we have to use the one
    // maintained by the Enterprise Manager Core console.

    EMConnection conn = null;
    // DB-admin-only mode uses the connection managed by the RAC utilities; otherwise the
    // repository connection is used.
    if (RacDB.m_isDBAdminOnly)
      conn = getEMConnection(pageInfo);
    else
      conn = getRepConnection(pageInfo);

    RacDB object = (RacDB)getCachedObject(pageInfo, getCacheName(pageInfo));

    if (object == null)
    {
      try
      {
        // Both modes create and initialise the bean the same way; only repository mode also
        // resolves the cluster name and the hosts.
        if (RacDB.m_isDBAdminOnly)
        {
          object = (RacDB)getBeanClass(pageInfo).newInstance();
          setBeanProperties(pageInfo, object);
          object.init(conn, pagenum, true);
        }
        else
        {
          object = (RacDB)getBeanClass(pageInfo).newInstance();
          setBeanProperties(pageInfo, object);
          object.init(conn, pagenum, true);
          // Falls back to the target's ClusterName property when the bean has no cluster name.
          String clusterName = object.getClusterName();
          if (clusterName == null)
          {
              clusterName = RacTargetUtil.getPropValue( pageInfo, object.getTargetName(), object.getTargetType(), "ClusterName" );
          }
          // Hosts of the rac_database components, kept on the controller for the customise check
          // and passed to the bean as its selected instances.
          m_hosts = RacTargetUtil.getHost4Comps( pageInfo, object.getTargetName(), "rac_database" );
          object.setSelInsts( m_hosts );
        }
      }
      catch (Exception e)
      {
        RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.getBean(): "
                                      + e.toString(), e);
        // A failed build leaves object null, so nothing is stored or cached and null is returned.
        object = null;
      }
      if (object != null)
      {
        // Only a successfully built bean is stored in the session and given the connect string
        // read earlier.
        session.setAttribute(getDefaultBeanName(pageInfo), object);
        object.setTnsAddress(tnsAddress);
      }

      //===================================================================
      // Set iSQL*Plus info
      //===================================================================
      if (null != object && !object.isIsqlplusInit())
      {
        // iSQL*Plus settings are filled only once per bean, guarded by its init flag; both launch
        // URLs are always set before the mode-specific user and connect ID.
        ServletContext context = pageInfo.getServletContext();
        object.setIsqlplusURL(EMServletUtil.getIsqlplusURL(context));
        object.setIsqlplusDBAURL(EMServletUtil.getIsqlplusDBAURL(context));
        
        // Embedded mode
        if( EMServletUtil.isEmbeddedDBConsoleMode(context) )
        {
          // Embedded mode takes the user from the single sign-on logon and the connect descriptor
          // from the configured repository property.
          object.setIsqlplusUser(OSSOLogin.getLogonUsername(request));
          ConfigManager mgr = ConfigManager.getInstance(context);
          object.setIsqlplusConnectID(
            mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor"));
          object.setIsqlplusInit(true);
        }

        // em enterprise agent
        else
        {
          // Otherwise a login bean stored per target, under "loginBean" plus the target name,
          // supplies the user and connect descriptor.
          String currTarget = object.getTargetName();
          LoginBean loginBean1 = (LoginBean)session.getAttribute(
            "loginBean" + currTarget);

          if (loginBean1 != null)
          {
            object.setIsqlplusUser(loginBean1.getUserName());
            object.setIsqlplusConnectID(
              loginBean1.getMetaConnection().getDescriptor(currTarget, true));
            object.setIsqlplusInit(true);
          }
          else
          {
            // With no stored login bean, a new one is built for this target, its connection gets
            // the RAC address, and only the connect descriptor is set; the iSQL*Plus user stays
            // unset.
            loginBean1 = new LoginBean(pageInfo, currTarget,
                                       object.getTargetType());
            if (loginBean1 != null)
            {   
                RacTargetUtil.setRacAddress(pageInfo, currTarget,
                                            object.getTargetType(),
                                            loginBean1.getMetaConnection());
                object.setIsqlplusConnectID(
              loginBean1.getMetaConnection().getDescriptor(currTarget, true));
                object.setIsqlplusInit(true);
            }
          }
        }
      }
    }
    else
    {
      // Have a bean but is the data we need in the bean?
      if (object != null)
      {
        // Reuse test: the bean is returned unchanged when the requested page's digit already
        // appears in the stored string, e.g. stored "13" and pageNum 3. Returning here skips the
        // context path update and the cache writes below.
        if ((storedPageParam != null) &&
            (storedPageParam.indexOf(new Integer(pagenum).toString()) != -1))
        {
          return object;
        }

        try
        {
          // Credentials are set before init runs again, here with false as its last argument where
          // the first build passes true.
          setCredentials(pageInfo, object);
          object.init(conn, pagenum, false);
          
          if (storedPageParam != null)
          {
            // Appends the page just loaded, e.g. stored "13" and pageNum 2 give "132".
            storedPageParam = (new StringBuffer().append(storedPageParam))
                              .append((new Integer(pagenum)).toString()).toString();
          }          
          else
          {
            storedPageParam = (new Integer(pagenum)).toString();
          }

        }
        catch (Exception e)
        {
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.setRequestAttributes(): "
                                        + e.toString(), e);
        }
      }
    }

    // Each bean reaching this point gets the current context path and is cached with its updated
    // page record.
    if (object != null)
    {
      object.setContextPath(request.getContextPath());
      setCachedObject(pageInfo, getCacheName(pageInfo), object);

      if (storedPageParam != null)
        setCachedObject(pageInfo, getSecondCacheName(pageInfo), storedPageParam);
    }

    return object;
  }

  /**
   * Builds the breadcrumb links: in enterprise mode the cluster and target links, with the cluster
   * name looked up when the bean has none; otherwise the tab links.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    RacDB s = (RacDB)getDatabaseBean(pageInfo);

    Vector links = new Vector();
    
    // Determine if we are in enterprise mode
    if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
    	String clusterName = s.getClusterName();
	    if (clusterName == null)
	    {
	      clusterName = RacTargetUtil.getPropValue( pageInfo, s.getTargetName(), s.getTargetType(), "ClusterName" );
	    }
	
        RacLinkFactory.addTargetLinks(pageInfo.getServletContext(),
                                      pageInfo.getServletRequest(),
                                      clusterName, s.getTargetName(), links);
    }
    else
    {
      RacLinkFactory.addTabsInfo(pageInfo.getServletContext(),
                                      pageInfo.getServletRequest(),
                                      null, links);
    }

    // Copies the Vector into an array of exactly its size.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Builds or loads the bean for its caching side effects. Returns null when no bean can be built
   * and otherwise an empty error table, so no form errors are reported.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);

    if (bean == null)
    {
      return null;
    }

    pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();

    return errors;
  }

  /**
   * Also refreshes RacDB.m_isDBAdminOnly. In DB-admin-only mode every page needs a login;
   * otherwise only pageNum 2 does, so the home, admin and maintenance pages or a missing pageNum
   * need none.
   */
  public boolean isLoginRequired( PageInfo pageInfo )
  {
    RacDB.m_isDBAdminOnly = LoginUtil.isDBAdminOnly( pageInfo );
    if ( RacDB.m_isDBAdminOnly )
    {
      return true;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");

    if( pagenum != null &&
        (pagenum.equals("2")))
    {
      return true;
    }
    else
    {
      return false;
    }
  }



  /**
   * Shows the outcome of a change-state request once. When the session's "changed" is "true", the
   * session's message type and the title and main text from its msgBox table are rebuilt by
   * setMessage into request attributes, and "changed" is reset so a reload does not show them
   * again.
   */
  private void setChangeStateResults(PageInfo pageInfo,
                                     String targetName,
                                     String targetType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession( true );

    // If we just returned from a change state request, display the results.
    // We use changed=true as an indication that the request completed.
    String stateChange = (String)session.getAttribute("changed");
    if ((stateChange != null) && stateChange.equals("true"))
    {
      request.setAttribute("changed", "true");

      String msgType = (String)session.getAttribute("messageType");

      // Missing type, title or text become empty strings before the message box is rebuilt.
      if (msgType == null)
      {
        msgType = "";
      }
      Hashtable errors = (Hashtable)session.getAttribute("msgBox");

      String msgTitle = (String)errors.get("titleText");
      if (msgTitle == null)
      {
        msgTitle = "";
      }
      String msgText = (String)errors.get("mainText");
      if (msgText == null)
      {
        msgText = "";
      }

      // Build the message box from what we have extracted from the session.
      errors = setMessage( request, msgType, msgTitle, msgText );

      Hashtable errUrls = new Hashtable();

      // Resetting the flag here makes the message show on a single page view only.
      session.setAttribute("changed", "false");
      request.setAttribute("msgBox", errors);
      // The message box is published with an empty table of URLs.
      request.setAttribute("msgUrls", errUrls);
    }
  }

  /**
   * Fills the related links after the base class runs: alert history, metric collection errors,
   * jobs, deployment tasks, advisory central for 10gR2 or later, and iSQL*Plus, in that order.
   * Returns null.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    super.prepareData(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpServletResponse response = pageInfo.getServletResponse();
    ServletContext context = pageInfo.getServletContext();

    request.getSession( true );

    // DBMsg has general stuff like standalone mode and
    // logged on user ID.  SDKRB has stuff like "Jobs".
    ResourceBundle rb = NLSUtil.getBundle(
                                DBMsg.class.getName(), request );
    ResourceBundle sdkrb = NLSUtil.getBundle(
                                SDKUIMsg.class.getName(), request );
    // Adds the integrated related links for rac_homepage, passing ALERT_DETAILS in its list.
    addIntegratedRelatedLinks(pageInfo, "rac_homepage", true,
          new String[] {
           "ALERT_DETAILS"
         });

    RacDB s = (RacDB)getDatabaseBean(pageInfo);

    //==============================================================
    // alert history
    //==============================================================
    Link alertLink = new Link();
    // Same alert detail properties as the home page links but without an alertType.
    HashMap alertProps = new HashMap();
    alertProps.put("target", s.getTargetName());
    alertProps.put("type", s.getTargetType());
    alertProps.put("memberStatus","true");
    alertProps.put("timePeriod","current");

    alertLink.setText(sdkrb.getString("ALERT_HISTORY"));

    alertLink.setDestination(
      IntegrationManager.getPageURL(context, request,
        "ALERT_DETAILS", alertProps));

    addRelatedLink(pageInfo, alertLink);

    //===================================================================
    // Metric errors
    //===================================================================
    HashMap props = new HashMap();
    HashMap params = new HashMap();
    props.put("target", s.getTargetName());
    props.put("type", s.getTargetType());
    Link link6 = new Link();
    String pageName = (new StringBuffer()).append(request.getContextPath()).
                      append("/console/").append("target/targetMetricErrors").toString();
    props.remove("timePeriod");
    link6.setText(sdkrb.getString("METRIC_COLLECTION_ERRORS"));
    link6.setDestination(
      URLUtil.getUixURL(request, response, context, pageName, props, params));
    addRelatedLink(pageInfo, link6);

    //===================================================================
    // Current Job Activity
    //===================================================================
    Link link7 = new Link();
    link7.setText(sdkrb.getString("JOBS"));
    // The jobs link stays under this request's own context and servlet path.
    link7.setDestination((new StringBuffer())
                          .append(request.getContextPath())
                          .append(request.getServletPath())
                          .append("/").append("jobs/jobsTable").toString());
    addRelatedLink(pageInfo, link7);

    //===================================================================
    // Deploy Procedures
    //===================================================================
    IntegrationManager im =
      IntegrationManager.getInstance(pageInfo.getServletContext());
    Link link8 = new Link();
    props = new HashMap();
    link8.setText(sdkrb.getString("TASKS"));
    // The deployment tasks link comes from the integration manager's URL generator, with an empty
    // property map.
    URLGenerator urlG8 = im.getPageURLGenerator(
                         "DEPLOYMENTS");
    link8.setDestination(urlG8.getURL(
                           pageInfo.getServletContext(), request, props));
    addRelatedLink(pageInfo, link8);

    //===================================================================
    // Advisory Central
    // Only show this link if this RAC DB is 10gR2 or higher.
    //===================================================================
    if (s.getInstanceVersion_gte10iR2())
    {
      // Advisor link from the related links, marked with dbPageNum 1.
      Link link9 = new Link();

      link9.setText(rb.getString("ADVISORY_CENTRAL"));
      link9.setDestination(getAdvisoryCentralURL(
        pageInfo, s.getTargetName(), s.getTargetType(), 1));
      addRelatedLink(pageInfo, link9);
    }

    //===================================================================
    // isqlplus
    //===================================================================
    Link link10 = new Link();
    // This link only submits a form, so the rendered page must contain a form named isqlplusForm.
    link10.setText(rb.getString("ISQLPLUS"));
    link10.setDestination(
      "javascript:document.isqlplusForm.submit()");
    addRelatedLink(pageInfo, link10);

    return null;
  }

  /**
   * Header text comes from the cached or newly built bean.
   */
  public String getPageHeader(PageInfo pageInfo)
  {
    RacDB racDB = (RacDB)getDatabaseBean(pageInfo);
    return racDB.getHeader();
  }

  /**
   * Builds the advisor tasks URL loaded with event=doLoad; dbPageNum records the calling page, 1
   * from the related links and 2 from the performance page.
   */
  private String getAdvisoryCentralURL(PageInfo pageInfo, String target,
                                       String type, int pageNum)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = (new StringBuffer()).append(request.getContextPath())
                       .append("/console/rac/racAdvisorTasks").toString();

    HashMap props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    props.put("event", "doLoad");
    props.put("dbPageNum", Integer.toString(pageNum));

    String url = URLUtil.getURL(pageName, props);
    return url;
  }

  /**
   * Embedded mode labels by up instances: none gives STARTUP, some gives CHANGE_STATE, all gives
   * SHUTDOWN, e.g. 2 of 3 up gives CHANGE_STATE. Otherwise status "1" gives CHANGE_STATE when some
   * instances are down and SHUTDOWN when none are, "0" gives STARTUP, and null or any other status
   * gives CHANGE_STATE.
   */
  private void setChangeStateButtonLabel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    RacDB s = (RacDB)getDatabaseBean(pageInfo);

    int allInstCnt = s.getTotalInstanceCount();
    int upInstCnt = s.getUpInstanceCount();
    String changeStateButtonLabel = "";

    if ( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) )
    {
      if ( upInstCnt == 0 )
        changeStateButtonLabel = rb.getString("STARTUP");
      else if ( upInstCnt < allInstCnt )
        changeStateButtonLabel = rb.getString("CHANGE_STATE");
      else
        changeStateButtonLabel = rb.getString("SHUTDOWN");
    }
    else
    {
      String currentStatus = s.getCurrentStatus();

      if (currentStatus == null)
      {
        request.setAttribute("changeStateButtonLabel",
                             rb.getString("CHANGE_STATE"));
        return;
      }
      
      if (currentStatus.equals("1"))
      {
        if (upInstCnt < allInstCnt)
        {
          changeStateButtonLabel = rb.getString("CHANGE_STATE");
        }
        else
        {
          changeStateButtonLabel = rb.getString("SHUTDOWN");
        }
      }
      else if (currentStatus.equals("0"))
      {
        changeStateButtonLabel = rb.getString("STARTUP");
      }
      else
      {
        changeStateButtonLabel = rb.getString("CHANGE_STATE");
      }
    }
    request.setAttribute("changeStateButtonLabel", changeStateButtonLabel);
  }

  /**
   * Three events are handled here and any other goes to the base class. filterAlerts first resets
   * the alerts table to its first row so the filtered list starts at the top, then reloads the
   * current default page.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (event.equals("isqlplusLaunch"))
    {
      // Launch page for isqlplus
      return getIsqlplusLaunchPage();
    }

    if (event.equals("customize"))
    {
      // customize chart
      return onCustomize(pageInfo);
    }

    if (event.equals("filterAlerts"))
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacDB s = (RacDB)getDatabaseBean(pageInfo);
        s.getRacAlertsDataSource().setIndexOfFirstVisibleRow(0);
        s.setAlertsFilter(request.getParameter("alertsFilter"));
        return getDefaultPage(pageInfo);
    }
    
    return super.onEvent(event, pageInfo);
  }

  /**
   * The launch page is shared with the single-instance sitemap.
   */
  public String getIsqlplusLaunchPage()
  {
    return "/database/instance/sitemap/isqlplusLaunch";
  }

  /**
   * Returns a query suffix "&target=..&type=.." only when both parameters are present, otherwise
   * an empty string. In standalone mode a non-empty instanceVersion is appended, e.g.
   * "&target=db1&type=rac_database&instanceVersion=X"; values are appended as they arrive in the
   * request.
   */
  private String getTargetInfoForLink(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String targetInfo = "";
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null && type != null)
    {
      targetInfo =
        (new StringBuffer()).append("&target=").append(target).append("&type=").append(type).toString();
    }
    if (isStandaloneMode(pageInfo))
    {
      String version = request.getParameter("instanceVersion");
      if (version != null && !version.equals(""))
      {
        return (new StringBuffer()).append(targetInfo).append("&instanceVersion=").append(version).toString();
      }
      return targetInfo;
    }
    else
    {
      return targetInfo;
    }
  }

  /**
   * Standalone mode means the session attribute db.adm.ConsoleMode equals "dbStandalone"; a
   * missing attribute counts as not standalone.
   */
  private boolean isStandaloneMode(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    String mode = (String)session.getAttribute("db.adm.ConsoleMode");
    if ((mode != null) && mode.equals("dbStandalone"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Forwards to the RAC performance details page with drillDown=customize for this bean's target
   * and type; the forward is set on pageInfo, so the method returns null.
   */
  protected String onCustomize(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();

    String forwardURL = "/em/console/rac/racPerfDetails";
    
    RacDB s = (RacDB)getDatabaseBean(pageInfo);

    String target = s.getTargetName();
    String type = s.getTargetType();
    HashMap props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    props.put("drillDown", "customize");

    forwardURL = URLUtil.getURL(forwardURL, props);
    setPageForward(pageInfo, new PageForward(forwardURL, true));

    return null;
  }
  
  /**
   * Uses the shareable compartment key, so these pages share one compartment.
   */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
    return getShareableCompartmentKey(pageInfo);
  }
  
  
}
