/*
 * Serves the cluster sitemap views (overview, performance, targets) and keeps one RacCluster bean
 * per session for each target type and name. getBean builds or reloads that bean and caches it
 * together with a string of page numbers already loaded; getClusterBean reads the cache first and
 * falls back to getBean. setRequestAttributes, prepareData and getPageHeader all read the bean
 * through getClusterBean, while resetBean clears both cache entries so the next request rebuilds
 * it. setRequestAttributes turns the bean and request into what the pages need: message bundles,
 * navigation and refresh URLs, help topics and, on the performance view, per-host charts.
 */
package oracle.sysman.db.rac.cluster;

import java.io.IOException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.RacBaseController;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacHostsSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.cluster.RacCluster;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

public class RacClusterSitemapController extends RacBaseController
{
  private final static int MAX_RECORDS = 60;
  /**
   * Log4j category "db.rac"; every caught exception in this class is written here through
   * RacTargetUtil.logStackTrace.
   */
  private static org.apache.log4j.Category s_log = org.apache.log4j.Category
      .getInstance("db.rac");

  /**
   * Maps the pageNum parameter to a view: "2" gives the performance page, "3" the targets page,
   * and anything else (missing, "1" or any other text) falls through to the overview.
   */
  public String getDefaultPage(final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    final HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");
    if (pagenum == null)
    {
      pagenum = "1";
    }
    if (pagenum.equals("2"))
    {
      return getPerformPage();
    }
    else if (pagenum.equals("3"))
    {
      return getTargetsPage();
    }
    return "/rac/cluster/overview";
  }

  public String getCompPage()
  {
    return "/rac/cluster/comp";
  }
  public String getPerformPage()
  {
    return "/rac/cluster/perform";
  }
  public String getAdminPage()
  {
    return "/rac/cluster/admin";
  }
  public String getTargetsPage()
  {
    return "/rac/cluster/targets";
  }
  public Class getBeanClass(final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    return RacCluster.class;
  }

  protected String getDefaultBeanName(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    return "racClusterBean";
  }

  /**
   * Builds the session cache key from the request's type and target, e.g. type "cluster", target
   * "crs1" gives "cluster:crs1:racClusterBean"; a missing parameter is appended by StringBuffer as
   * the text "null".
   */
  protected String getCacheName(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    final HttpServletRequest request = pageInfo.getServletRequest();
    final String target = request.getParameter("target");
    final String type = request.getParameter("type");
    return (new StringBuffer().append(type).append(":").append(target).append(":")
        .append(getDefaultBeanName(pageInfo))).toString();
  }

  /**
   * Returns the cached bean when one exists; otherwise getBean creates or reloads it, which can
   * return null when initialisation fails.
   */
  protected Object getClusterBean(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    final HttpServletRequest request = pageInfo.getServletRequest();
    final HttpSession session = request.getSession(true);
    final oracle.sysman.emSDK.svc.cache.CacheManager cacheMgr = (oracle.sysman.emSDK.svc.cache.CacheManager) oracle.sysman.emSDK.svc.ServiceUtil
        .getService(pageInfo.getServletContext(),
            "oracle.sysman.emSDK.svc.cache.CacheManager");
    final RacCluster object = (RacCluster) cacheMgr.getCachedObject(session,
        getCacheName(pageInfo));
    if (object == null)
    {
      return (RacCluster) getBean(pageInfo);
    }
    return object;
  }

  /**
   * Fills the request for every sitemap view; the bean is fetched after the bundles are set and
   * before any URL is built, because the target name and type in those URLs come from the bean.
   */
  protected void setRequestAttributes(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    final HttpServletRequest request = pageInfo.getServletRequest();
    final HttpSession session = request.getSession(true);

    request.setAttribute("DBMsgBundle", new oracle.cabo.ui.data.BundleDataObject(
        oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBMsg.class.getName(), request)));
    request.setAttribute("racMsgBundle", new oracle.cabo.ui.data.BundleDataObject(
        oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));
    request.setAttribute("SDKBundle", new oracle.cabo.ui.data.BundleDataObject(
        oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(SDKUIMsg.class.getName(), request)));

    // Passes "15" to the base class refresh setting for this page.
    setRefreshRequest(request, "15");
    final RacCluster s = (RacCluster) getClusterBean(pageInfo);
    // Pass PageInfo into the bean so that it can access PageInfo data.
    s.setPageInfo(pageInfo);

    request.setAttribute(getDefaultBeanName(pageInfo), s);
    request.setAttribute("jobParentBean", s);
    final oracle.sysman.emSDK.conf.ConfigManager mgr = oracle.sysman.emSDK.conf.ConfigManager
        .getInstance(pageInfo.getServletContext());

    // Config the showJobActivityTable.
    final String showJobAct = mgr
        .getProperty("em.jobs.ui.advanced");
    // Only the text "true", in any letter case, turns the table on; a missing property or any
    // other value gives FALSE.
    if ("true".equalsIgnoreCase(showJobAct))
    {
      request.setAttribute("showJobActivityTable", java.lang.Boolean.TRUE);
    }
    else
    {
      // Default option for the job activity table.
      request.setAttribute("showJobActivityTable", java.lang.Boolean.FALSE);
    }

    // One table is reused for every URL below, so each put changes the following URLs: sitemapDest
    // has no pageNum, then pageNum is overwritten with 1, 2 and 3 for the three view links.
    final Hashtable params = new Hashtable();

    params.put("target", s.getTargetName());
    params.put("type", s.getTargetType());

    request.setAttribute("sitemapDest", oracle.sysman.emSDK.util.jdk.URLUtil
        .getURL("racClusterSitemap", params));
    params.put("pageNum", "1");
    request.setAttribute("overviewDest", oracle.sysman.emSDK.util.jdk.URLUtil
        .getURL("racClusterSitemap", params));
    params.put("pageNum", "2");
    request.setAttribute("performDest", oracle.sysman.emSDK.util.jdk.URLUtil
        .getURL("racClusterSitemap", params));
    params.put("pageNum", "3");
    request.setAttribute("targetsDest", oracle.sysman.emSDK.util.jdk.URLUtil
        .getURL("racClusterSitemap", params));

    // From here every URL also carries event=doLoad; the first refresh URL returns to the targets
    // view when that file is being rendered and to the overview otherwise.
    params.put("event", "doLoad");
    final String fileName = pageInfo.getFileName();
    if (getTargetsPage().equals(fileName))
    {
      params.put("pageNum", "3");
    }
    else
    {
      params.put("pageNum", "1");
    }
    final String refreshDest = oracle.sysman.emSDK.util.jdk.URLUtil
        .getURL("racClusterSitemap", params);
    // The second refresh URL points at the performance view and keeps the user's refreshChoice
    // when the request carried one.
    params.put("pageNum", "2");
    String choice = request.getParameter("refreshChoice");
    if (choice != null)
    {
      params.put("refreshChoice", choice);
    }
    final String refreshDest2 = oracle.sysman.emSDK.util.jdk.URLUtil
        .getURL("racClusterSitemap", params);

    final Hashtable props = new Hashtable();

    // Availability link opens the by-day view for this target, with event=doLoad as a separate
    // event table.
    props.put("pageType", "byDay");
    props.put("type", s.getTargetType());
    props.put("target", s.getTargetName());
    final Hashtable events = new Hashtable();

    events.put("event", "doLoad");

    final String url = oracle.sysman.util.cabo.PageUtil
        .getDestination("/console/monitoring/availOverview", props, events);
    request.setAttribute("availDest", url);

    // Read again here because the view-specific work below depends on the requested page, not on
    // which file is rendered; a missing value counts as the overview.
    String pagenum = request.getParameter("pageNum");
    if (pagenum == null)
    {
      pagenum = "1";
    }

    oracle.sysman.util.gui.TimeUtil.setLatestFromTarget(
      request, s.getLastUpdatedTime(), refreshDest);

    if (pagenum.equals("1"))
    {
      oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "rac_cs_cluster_home_page");
      // The overview's alerts data source needs the servlet context and this request before the
      // page reads it.
      s.getRacAlertsDataSource().setServletContext(pageInfo.getServletContext());
      s.getRacAlertsDataSource().setServletRequest(request);
    }

    if (pagenum.equals("3"))
    {
      oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "rac_cs_cluster_targets_page");
    }

    if (pagenum.equals("2"))
    {
      oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "rac_cs_cluster_performance_page");
      // On the performance view the latest-time setting is applied a second time, now with the
      // refresh URL that targets page 2.
      oracle.sysman.util.gui.TimeUtil.setLatestFromTarget(
        request, s.getLastUpdatedTime(), refreshDest2);
      final Connection conn = this.getRepConnection(pageInfo);

      try
      {
        // Gets the cluster's member hosts from the repository; the three metric names below are
        // both the column list for the data source and the keys used to look up each chart.
        final Vector hosts = RacTargetUtil.getComps(conn, s.getTargetName(),
            s.getTargetType());
        final String[] metricCols = new String[]
        { "cpuUtil", "memUsedPct", "totIO" };
        final RacChartDataSource ds = new RacChartDataSource(hosts, "Load",
            metricCols, pageInfo);

        final ResourceBundle racrb = oracle.sysman.emSDK.util.jdk.NLSUtil
            .getBundle(RacCommonMsg.class.getName(), request);

        // Without SVG, the three plain chart data sources and an image map are put on the request;
        // with SVG, chart objects are configured and stored in the session.
        if (!usingSVG(pageInfo))
        {

          Hashtable charts = ds.getHostsDataSource();
          SimpleChartDataSource chartData = (SimpleChartDataSource) charts
              .get("cpuUtil");

          request.setAttribute("cpuChart", chartData);
          chartData = (SimpleChartDataSource) charts.get("memUsedPct");
          request.setAttribute("memChart", chartData);
          chartData = (SimpleChartDataSource) charts.get("totIO");
          request.setAttribute("ioChart", chartData);
          request.setAttribute("hostImageMap", ds.getHostImgMapDataSource(pageInfo
              .getServletContext(), request));
        }
        else
        {
          String perf_chartName = "";
          String chartName = "";
          Hashtable charts = ds.getHostsSVGChart(pageInfo.getServletContext(), request);
          RacHostsSVGChart cpuChart = (RacHostsSVGChart) charts.get(metricCols[0]);
          // Each SVG chart gets a session key of prefix, "@" and target name; for target "crs1"
          // clusterPerformCharts ends as "cpuChart@crs1,memoryChart@crs1,ioChart@crs1", which is
          // the list of session keys the page can use to find the charts.
          chartName = (new StringBuffer().append("cpuChart@").append(s.getTargetName())).toString();
          perf_chartName = chartName;
          cpuChart.setChartName(chartName);
          cpuChart.setChartHeader(racrb.getString("CPU_UTIL_HEADER"));
          cpuChart.setYAxisTitle(racrb.getString("CPU_UTIL_UNIT"));
          session.setAttribute(chartName, cpuChart);
          RacHostsSVGChart memChart = (RacHostsSVGChart) charts.get(metricCols[1]);
          memChart.setChartHeader(racrb.getString("MEM_UTIL_HEADER"));
          chartName = (new StringBuffer().append("memoryChart@").append(s.getTargetName())).toString();
          perf_chartName = (new StringBuffer().append(perf_chartName)).append(",").append(chartName).toString();
          memChart.setChartName(chartName);
          memChart.setYAxisTitle(racrb.getString("MEM_UTIL_UNIT"));
          session.setAttribute(chartName, memChart);
          RacHostsSVGChart ioChart = (RacHostsSVGChart) charts.get(metricCols[2]);
          ioChart.setChartHeader(racrb.getString("IO_UTIL_HEADER"));
          chartName = (new StringBuffer().append("ioChart@").append(s.getTargetName())).toString();
          perf_chartName = (new StringBuffer().append(perf_chartName)).append(",").append(chartName).toString();
          ioChart.setChartName(chartName);
          ioChart.setYAxisTitle(racrb.getString("IO_UTIL_UNIT"));
          session.setAttribute(chartName, ioChart);
          request.setAttribute("clusterPerformCharts", perf_chartName);
        }
      }
      catch (final Exception e)
      {
        // A failure in the performance block is only logged, so the page still renders without the
        // chart attributes.
        RacTargetUtil.logStackTrace(RacClusterSitemapController.s_log,
            (new StringBuffer().append("ERROR in RacClusterSitemapController.setRequestAttributes(): ")
                .append(e.toString())).toString(), e);
      }
    }
  }

  /**
   * Creates or refreshes the cached bean for the requested page; a second cache entry holds the
   * page numbers already loaded into that bean as concatenated digits, e.g. "1" and later "13".
   */
  protected Object getBean(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    final HttpServletRequest request = pageInfo.getServletRequest();
    final HttpSession session = request.getSession(true);
    final oracle.sysman.emSDK.svc.cache.CacheManager cacheMgr = (oracle.sysman.emSDK.svc.cache.CacheManager) oracle.sysman.emSDK.svc.ServiceUtil
        .getService(pageInfo.getServletContext(),
            "oracle.sysman.emSDK.svc.cache.CacheManager");
    final String pageNumParam = request.getParameter("pageNum");

    // A missing or non-numeric pageNum leaves the page at 1; a parse failure is logged and not
    // rethrown.
    int pagenum = 1;
    String storedPageParam = (String) cacheMgr.getCachedObject(session,
        getSecondCacheName(pageInfo));

    try
    {
      if (pageNumParam != null)
      {
        pagenum = Integer.parseInt(pageNumParam);
      }
    }
    catch (final Exception e)
    {
      RacTargetUtil.logStackTrace(RacClusterSitemapController.s_log,
          (new StringBuffer().append("ERROR in RacClusterSitemapController.getBean(): ")
              .append(e.toString())).toString(), e);
    }
    final oracle.sysman.util.jdbc.EMConnection conn = this
        .getRepConnection(pageInfo);

    // Check to see if bean exists in HttpSession Cache
    RacCluster object = (RacCluster) cacheMgr.getCachedObject(session,
        getCacheName(pageInfo));

    // If bean doesn't exist then Create one
    if (object == null)
    {
      try
      {
        // New bean: instantiate the class from getBeanClass, set its properties, then init with
        // the third argument true; any failure is logged and the bean stays null so nothing is
        // cached.
        object = (RacCluster) getBeanClass(pageInfo).newInstance();

        setBeanProperties(pageInfo, object);

        object.init(conn, pagenum, true);
      }
      catch (final Exception e)
      {
        RacTargetUtil.logStackTrace(RacClusterSitemapController.s_log,
            (new StringBuffer().append("ERROR in RacClusterSitemapController.getBean(): ")
                .append(e.toString())).toString(), e);
        object = null;
      }
      if (object != null)
      {
        // A newly built bean is also stored as a plain session attribute under its default bean
        // name.
        session.setAttribute(getDefaultBeanName(pageInfo), object);
      }
    }
    // Bean exists in the cache
    else
    {
      // Reuse the cached bean if this page number was already loaded
      if ((object != null) && (storedPageParam != null)
          && (storedPageParam.indexOf((new Integer(pagenum)).toString()) != -1))
      {
        return object;
      }
      // Set the user credentials
      try
      {
        // Otherwise credentials are reapplied and the bean reloads this page with the third
        // argument false; the page number is appended to the stored string only after init
        // succeeds, so a failed load is retried next time.
        setCredentials(pageInfo, object);
        // Reload the bean's data for this page number
        object.init(conn, pagenum, false);
        if (storedPageParam != null)
        {
          storedPageParam = (new StringBuffer().append(storedPageParam)).append(
              (new Integer(pagenum)).toString()).toString();
        }
        else
        {
          storedPageParam = (new Integer(pagenum)).toString();
        }
      }
      catch (final Exception e)
      {
        RacTargetUtil.logStackTrace(RacClusterSitemapController.s_log,
            (new StringBuffer().append("ERROR in RacClusterSitemapController.getBean(): ")
                .append(e.toString())).toString(), e);
      }
    }

    // Update the cache with latest data
    if (object != null)
    {
      // Both the bean and the page-number string are written back with Long.MAX_VALUE as the
      // lifetime argument; after a first-time creation no page number is added to the string here,
      // so the next request for that page goes through the reload branch.
      object.setContextPath(request.getContextPath());
      cacheMgr.setCachedObject(session, getCacheName(pageInfo), object,
          Long.MAX_VALUE);

      if (storedPageParam != null)
      {
        cacheMgr.setCachedObject(session, getSecondCacheName(pageInfo),
            storedPageParam, Long.MAX_VALUE);
      }
    }

    return object;
  }

  /**
   * Tab links are added only in enterprise mode; otherwise the returned path is an empty array.
   */
  public oracle.sysman.emSDK.nav.Link[] getNavigatorPath(
      final PageInfo pageInfo)
  {

    final java.util.Vector links = new java.util.Vector(); // Vector to
    // hold/return all
    // tabs data
    if (oracle.sysman.emSDK.svlt.EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
    {
      RacLinkFactory.addTabsInfo(pageInfo.getServletContext(), pageInfo
          .getServletRequest(), new oracle.sysman.emSDK.nav.Link(), links);
    }
    final oracle.sysman.emSDK.nav.Link[] path = new oracle.sysman.emSDK.nav.Link[links
        .size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Loads or refreshes the bean as a side effect; returns null when no bean can be built,
   * otherwise an empty error table.
   */
  protected java.util.Hashtable onSubmitForm(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    final Object bean = getBean(pageInfo);
    if (bean == null)
    {
      return null;
    }

    final HttpServletRequest request = pageInfo.getServletRequest();

    final java.util.Hashtable errors = new java.util.Hashtable();
    return errors;
  }

  public boolean isLoginRequired(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    return false;
  }

  /**
   * Adds three related links built from the bean's target and type: alert history (member status
   * on, current time period), blackouts, and tasks, which points at the integration page key
   * "DEPLOYMENTS". Returning null leaves the forward to the caller.
   */
  protected oracle.sysman.emSDK.svlt.PageForward prepareData(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
      throws IOException, javax.servlet.ServletException
  {
    super.prepareData(pageInfo);
    final HttpServletRequest request = pageInfo.getServletRequest();
    final HttpSession session = request.getSession(true);

    final ServletContext context = pageInfo.getServletContext();
    final ResourceBundle sdkrb = oracle.sysman.emSDK.util.jdk.NLSUtil
        .getBundle(SDKUIMsg.class.getName(), request);

    final RacCluster s = (RacCluster) getClusterBean(pageInfo);
    final String target = s.getTargetName();
    final String type = s.getTargetType();

    oracle.sysman.emSDK.nav.Link link = null;
    HashMap props = null;

    link = new oracle.sysman.emSDK.nav.Link();
    props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    props.put("memberStatus", "true");
    props.put("timePeriod", "current");
    link.setText(sdkrb.getString("ALERT_HISTORY"));
    link.setDestination(oracle.sysman.emSDK.intg.IntegrationManager
        .getPageURL(context, request, "ALERT_DETAILS", props));
    addRelatedLink(pageInfo, link);

    link = new oracle.sysman.emSDK.nav.Link();
    props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    link.setText(sdkrb.getString("TARGET_BLACKOUTS"));
    link.setDestination(oracle.sysman.emSDK.intg.IntegrationManager
        .getPageURL(context, request, "BLACKOUTS", props));
    addRelatedLink(pageInfo, link);

    link = new oracle.sysman.emSDK.nav.Link();
    props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    link.setText(sdkrb.getString("TASKS"));
    link.setDestination(oracle.sysman.emSDK.intg.IntegrationManager
        .getPageURL(context, request, "DEPLOYMENTS", props));
    addRelatedLink(pageInfo, link);

    return null;
  }

  public String getPageHeader(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    // Uses the same cache-first lookup as the other methods, so reading the header can itself
    // trigger a bean load.
    final RacCluster rc = (RacCluster) this.getClusterBean(pageInfo);
    return rc.getHeader();
  }

  /**
   * Removes both the bean and its page-number list, so the next getBean creates a fresh bean with
   * no pages recorded.
   */
  protected void resetBean(final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    final HttpServletRequest request = pageInfo.getServletRequest();
    final HttpSession session = request.getSession(true);
    final oracle.sysman.emSDK.svc.cache.CacheManager cacheMgr = (oracle.sysman.emSDK.svc.cache.CacheManager) oracle.sysman.emSDK.svc.ServiceUtil
        .getService(pageInfo.getServletContext(),
            "oracle.sysman.emSDK.svc.cache.CacheManager");
    cacheMgr.removeCachedObject(session, getCacheName(pageInfo));
    cacheMgr.removeCachedObject(session, getSecondCacheName(pageInfo));
  }

  /**
   * Key for the page-number list, e.g. "cluster:crs1:racClusterBean_pageNum"; it is derived from
   * getCacheName so the two entries always belong to the same target.
   */
  protected String getSecondCacheName(
      final oracle.sysman.emSDK.svlt.PageInfo pageInfo)
  {
    return (new StringBuffer().append(getCacheName(pageInfo)).append("_pageNum"))
        .toString();
  }
}
