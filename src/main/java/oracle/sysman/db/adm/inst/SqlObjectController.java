/*
 * Abstract servlet controller for the detail pages of one SQL statement, which are four tabs
 * chosen by the pageNum request parameter: explain plan, statistics, execution history and tuning
 * or assessment. Every request resolves a SqlObject bean cached under a key built from the SQL
 * identifiers in the request, and creates and fills that bean from request parameters on first
 * use. Load and event handlers then initialise the parts of the bean a tab needs and return that
 * tab's page path after setting its help topic. The execution history tab turns interval data
 * series into chart data sources, and its charts share one number format through request
 * attributes. A SQL profile action first shows a confirmation page whose confirm URL carries the
 * do-prefixed event, and that second event performs the action and reports success or error on the
 * statistics page.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.perf.bean.sql.SqlObject;
import oracle.sysman.emo.perf.bean.sql.SqlRecomHistTableUIDS;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Controls the SQL and SQL View pages
 *
 */
abstract public class SqlObjectController extends BaseController
{
  // Logger
  private static Category s_log;
  //The correct digit count after decimal point which needs to be displayed
  private static final int MAX_DIGIT_COUNT_AFTER_DP = 2;

  //Tab number string representations.
  protected final String EXPLAIN_PLAN_TAB = "1";
  /**
   * These values match the pageNum values that getDefaultPage and onDoLoad dispatch on, although
   * those methods compare against string literals rather than these fields.
   */
  protected final String STATISTICS_TAB = "2";
  protected final String EXECUTION_HISTORY_TAB = "3";
  protected final String SQL_ASS_RECOMM_TAB = "4";
  //Tuning tab events
  private static final String DROP_SQL_PROFILE_EVENT = "dropSqlProfile";
  /**
   * Each plain event shows a confirmation page through onActionOnSqlProfile, and its do-prefixed
   * counterpart, carried in that page's confirm URL, performs the action in
   * onDoActionOnSqlProfile.
   */
  private static final String DO_DROP_SQL_PROFILE_EVENT = "doDropSqlProfile";
  private static final String DISABLE_SQL_PROFILE_EVENT = "disableSqlProfile";
  private static final String DO_DISABLE_SQL_PROFILE_EVENT = "doDisableSqlProfile";
  private static final String ENABLE_SQL_PROFILE_EVENT = "enableSqlProfile";
  private static final String DO_ENABLE_SQL_PROFILE_EVENT = "doEnableSqlProfile";

/**
   * Initializes the logger
   */
  static
  {
    // Shared by all instances; errors from bean creation and initialisation are logged here and
    // not rethrown.
    s_log = Category.getInstance(SqlObjectController.class);
  }

  /**
   * Determines the default page for this controller.
   *
   * @param pageInfo
   * @return The default page for this controller.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // A missing pageNum selects the explain plan tab. A value outside 1 to 4, such as "5", matches
    // no branch, so url stays null and null is returned.
    String pagenum = request.getParameter("pageNum");
    if(pagenum == null)
      pagenum = "1";

    String url = null;

    if(pagenum.equals("1"))
      url = getXPlanPage(pageInfo);
    else
      if(pagenum.equals("2"))
        url = getStatisticsPage(pageInfo);
      else
        if(pagenum.equals("3"))
          url = getExecHistoryPage(pageInfo);
        else
          if(pagenum.equals("4"))
            url = getAssessmentPage(pageInfo);

    return url;
  }

  /**
   * Sets the help topic and returns the explain plan page.
   *
   * @param pageInfo
   * @return The explain plan page.
   */
  public String getXPlanPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The help topic is attached to the request before the path is returned, and each page getter
    // in this class follows the same pattern with its own topic.
    Help.setHelpTopic(request, "oemdba_consens_sql_details_execution_plan_page");

    return "/database/instance/sql/sqlExplainPlan";
  }
    // End get XPlan page
  public String getStatisticsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_sql_details_current_statistics_page");

    return "/database/instance/sql/sqlStatistics";
  }
    // End get Statistics page
  public String getAssessmentPage(PageInfo pageInfo)
  {
    EMConnection conn = getDBConnection(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Feature check 0 on the connection chooses between the tuning history and assessment help
    // topics, and the returned page path is the same either way.
    if(conn.isFeatureEnabled(0))
      Help.setHelpTopic(request, "oemdba_consens_sql_details_tuning_history_page");
    else
      Help.setHelpTopic(request, "oemdba_consens_sql_details_assessment_page");
    return "/database/instance/sql/sqlAssessment";
  }
  // End get Assessment page
  public String getExecHistoryPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_sql_details_execution_history_page");
    return "/database/instance/sql/sqlExecHistory";
  }
  // End get Execution History page
  public Class getBeanClass(PageInfo pageInfo)
  {
    // Delegates to the no-argument form, so subclasses choose the bean type independently of the
    // request; getBean also calls that form directly.
    return getBeanClass();
  }
  /**
   * Must name a class with a public no-argument constructor whose instances are SqlObject, because
   * getBean creates it with newInstance and then casts the result.
   */
  abstract public Class getBeanClass();

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return getDefaultBeanName();
  }

  /**
   * The PageInfo overload delegates here, so a subclass overriding this one method changes the
   * name for both.
   */
  protected String getDefaultBeanName()
  {
    return "sqlObjectBean";
  }

  protected EMConnection getDBConnection(PageInfo pageInfo)
  {
    // Bean initialisation, version checks and feature checks in this class all get their
    // connection here, while onDoActionOnSqlProfile passes getEMConnection directly to the profile
    // actions.
    return getEMConnection(pageInfo);
  }

  /**
   * Prefix of every cache key that getBeanKey builds.
   */
  abstract protected String getDefaultBeanKey(PageInfo pageInfo);

  protected String getBeanKey(PageInfo pageInfo)
  {
    // Builds the cache key so that each SQL statement, and each plan of it, gets its own bean.
    // Request attributes win over parameters because setRequestAttributes republishes the bean's
    // identifiers as attributes. For example, default key K with sql_id "abc" and planHashValue
    // "123" gives K_abc_123.
    HttpServletRequest request = pageInfo.getServletRequest();
    String beanKey = getDefaultBeanKey(pageInfo);
    String sqlId = (String)request.getAttribute("sql_id");
    if(sqlId == null)
      sqlId = request.getParameter("sql_id");
    // An empty sql_id counts as absent, so the hash, address and child number identifiers are used
    // instead. Each is appended in that order only when present, so with just sqlHash "h" the key
    // is K_h.
    if(sqlId == null || sqlId.length() <= 0)
    {
       String sqlHash = (String)request.getAttribute("sqlHash");
      if(sqlHash == null)
        sqlHash = request.getParameter("sqlHash");
      String addr = (String)request.getAttribute("sqlAddr");
      if(addr == null)
        addr = request.getParameter("sqlAddr");
      String childNumber = (String)request.getAttribute("childNum");
      if(childNumber == null)
        childNumber = request.getParameter("childNum");

      if(sqlHash != null)
        beanKey = (new StringBuffer()).append(beanKey).append("_").append(sqlHash).toString();
      if(addr != null)
        beanKey = (new StringBuffer()).append(beanKey).append("_").append(addr).toString();
      if(childNumber != null)
        beanKey = (new StringBuffer()).append(beanKey).append("_").append(childNumber).toString();
    } else
    {// put it in the bean key
      // The plan hash value is only part of the key when a sql_id is present.
      String planHashValue = (String)request.getAttribute("planHashValue");
      if(planHashValue == null)
        planHashValue = request.getParameter("planHashValue");

      beanKey = new StringBuffer().append(beanKey).append("_").append(sqlId).toString();
      if(planHashValue != null)
        beanKey = (new StringBuffer()).append(beanKey).append("_").append(planHashValue).toString();
    }

    return beanKey;
  }

  abstract public boolean isLoginRequired();

  public boolean isLoginRequired(PageInfo pageInfo)
  {
    // Ignores the request and returns the subclass's fixed answer.
    return isLoginRequired();
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    // getSqlObjectBean may create and cache the bean if none exists yet for this key.
    SqlObject s = getSqlObjectBean(pageInfo);
    return s.getHeader();
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Publishes the attributes that all tabs share: message bundles, the current URI and the
    // bean's SQL identifiers for building links. It then moves any pending SQL tuning error or
    // info tables from the cache into the request.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Makes sure a session exists before the bean lookup below reaches the object cache.
    request.getSession(true);
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    request.setAttribute("destURI", request.getRequestURI());
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

    SqlObject bean = getSqlObjectBean(pageInfo);
    if(bean != null)
    {
      SqlEntity sql = bean.getSqlDataObject().getSql();
      request.setAttribute("sqlBean", sql);  // to obtain URL

      String sqlId = bean.getSqlIdForURL();
      String planHashValue = bean.getPlanHashValueForURL();
      // Exactly one identification scheme is published: sql_id with an optional planHashValue, or
      // the hash, address and child number triple. These mirror the branches of getBeanKey, so
      // later requests built from these attributes rebuild the same key.
      if(sqlId != null)
      {
        request.setAttribute("sql_id", sqlId);
        if(planHashValue != null)
          request.setAttribute("planHashValue", planHashValue);
      } else
      {
        request.setAttribute("sqlHash", bean.getHashValueForURL());
        request.setAttribute("sqlAddr", bean.getSqlAddressForURL());
        request.setAttribute("childNum", bean.getChildNumberForURL());
      }
    }
    setSnapshotLOVDests(pageInfo);
    TimeInterval timeInterval = null;

    // Messages left by SqltuneController are shown once: they are copied into the request and then
    // removed from the cache, so a reload does not repeat them. Empty tables are neither shown nor
    // removed.
    Hashtable errorsSqlTuning = (Hashtable) getCachedObject(pageInfo,  SqltuneController.class.getName(), "sqlTuningTask_error");
    if ( errorsSqlTuning != null && errorsSqlTuning.size() > 0 ) {
        request.setAttribute("errors", errorsSqlTuning);
        removeCachedObject(pageInfo,  SqltuneController.class.getName(), "sqlTuningTask_error");
    }

    Hashtable infoSqlTuning = (Hashtable) getCachedObject(pageInfo,  SqltuneController.class.getName(), "sqlTuningTask_info");
    if ( infoSqlTuning != null && infoSqlTuning.size() > 0 ) {
        request.setAttribute("info", infoSqlTuning);
        removeCachedObject(pageInfo,  SqltuneController.class.getName(), "sqlTuningTask_info");
    }
  }

  // End set request attributes
  /**
   * Gets the sql object bean.
   *
   * @param pageInfo
   * @return The cached sql object bean
   */
  protected SqlObject getSqlObjectBean(PageInfo pageInfo)
  {
    return (SqlObject)getBean(pageInfo);
  }

  // End get sql object bean
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Dispatches UI events. Chart events rebuild the execution history charts, and profile events
    // go to the confirmation or action handlers. Every other event builds the explain plan tree
    // proxy from the client state parameters and returns the explain plan page.
    HttpServletRequest request = pageInfo.getServletRequest();
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    // _root is read only when root is absent.
    if(root == null)
      root = request.getParameter("_root");

    HGridDataProxy proxy = null;

    // changing the chart type
    if ("setChartType".equals(event))
    {
      // The chart type has to be stored on the bean before setupCharts runs, because setupCharts
      // reads it to choose between the total and per-execution series.
      setStatisticsChartType(pageInfo);
      setSnapshotLOVDests(pageInfo);
      setupCharts(pageInfo);
      return getExecHistoryPage(pageInfo);
    }
    if ("refreshChart".equals(event))
    {
      // Replaces the bean's time interval with a new default one before the charts are rebuilt, so
      // the charts cover the refreshed interval.
      refreshTimeInterval(pageInfo);
      setStatisticsChartType(pageInfo);
      setupCharts(pageInfo);
      return getExecHistoryPage(pageInfo);
    }

    // changing a sql profile action on the sql statistics page
    if (DO_DISABLE_SQL_PROFILE_EVENT.equals(event) ||  DO_ENABLE_SQL_PROFILE_EVENT.equals(event) ||  DO_DROP_SQL_PROFILE_EVENT.equals(event) )
    { 
      return onDoActionOnSqlProfile(pageInfo, event);
    }

    // disable, enable or drop sql profile
    if (DISABLE_SQL_PROFILE_EVENT.equals(event) ||    
        ENABLE_SQL_PROFILE_EVENT.equals(event) || 
        DROP_SQL_PROFILE_EVENT.equals(event) )
    {  
      return onActionOnSqlProfile(pageInfo, event);
    }

    if("expand".equals(event))
    {
      // expand uses the state, root and node; focus uses only the state and root; expandAll and
      // collapseAll pass true or false. Any other event gets a proxy with no client state.
      proxy = new ClientStateHGridDataProxy(state, root, node);
    } else
      if("focus".equals(event))
      {
        proxy = new ClientStateHGridDataProxy(state, root);
      } else
        if("expandAll".equals(event))
        {
          proxy = new ClientStateHGridDataProxy(state, root, true);
        } else
          if("collapseAll".equals(event))
          {
            proxy = new ClientStateHGridDataProxy(state, root, false);
          } else
          {
            proxy = new ClientStateHGridDataProxy();
          }

    ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);

    // Breadcrumbs are turned off on every proxy before it is stored in the request.
    request.setAttribute("proxy", proxy);

    return getXPlanPage(pageInfo);

    // End on event
  }

  protected String onDoLoad(PageInfo pageInfo)
  {
    // Loads the tab named by pageNum, with "1" as the default. Each branch initialises only what
    // its tab needs and returns that tab's page, and initialisation failures are logged while the
    // page is still returned.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");
    if(pagenum == null)
      pagenum = "1";

    EMConnection conn = getDBConnection(pageInfo);
    if(pagenum.equals("1"))
    {
      try
      {
        SqlObject bean = getSqlObjectBean(pageInfo);
        // Errors are logged here and not rethrown, so the explain plan page renders even if the
        // bean could not load.
        bean.init(conn, 3);
      }
      catch(Exception e)
      {
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e, e);
      }
      ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();
      proxy.setBreadCrumbsEnabled(false);
      request.setAttribute("proxy", proxy);
      return getXPlanPage(pageInfo);
    } else if(pagenum.equals("2"))
    {
      try
      {
        SqlObject bean = getSqlObjectBean(pageInfo);
        // resetInitialized runs before init on this tab, the same pairing onDoActionOnSqlProfile
        // uses after a profile change.
        bean.resetInitialized(4);
        bean.init(conn, 69);
      }
      catch(Exception e)
      {
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e, e);
      }
      return getStatisticsPage(pageInfo);
    } else if(pagenum.equals("3"))
    {
      // Nothing is initialised here because setupCharts initialises the bean itself; the snapshot
      // destinations are set before the charts.
      setSnapshotLOVDests(pageInfo);
      setupCharts(pageInfo);
      return getExecHistoryPage(pageInfo);
    } else if(pagenum.equals("4"))
    {
      initTuningTab(pageInfo);
      return getAssessmentPage(pageInfo);
    } else
    {
      // A pageNum outside 1 to 4 shows the explain plan page without initialising the bean.
      return getXPlanPage(pageInfo);
    }

    // End do on load
  }


  protected Object getBean(PageInfo pageInfo)
  {
    // Returns the cached SqlObject for the current key. On a cache miss it instantiates
    // getBeanClass, fills the new bean from request parameters and caches it; a cached bean only
    // has its credentials refreshed. If instantiation throws, the error is logged and null is
    // returned without caching, but if only setBeanProperties throws, the partly filled bean is
    // still cached.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    SqlObject object = (SqlObject)getCachedObject(pageInfo, getBeanKey(pageInfo));
    if(object == null)
    {
      try
      {
        object = (SqlObject)getBeanClass().newInstance();
        setBeanProperties(pageInfo, object);
      }
      catch(Exception e)
      {
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e, e);
      }
      if(object != null)
        setCachedObject(pageInfo, getBeanKey(pageInfo), object);
      SqlObject obj = (SqlObject)getCachedObject(pageInfo, getBeanKey(pageInfo));
    } else
    {
      setCredentials(pageInfo, object);
    }
    return object;
  }

  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    // Seeds a new bean from request parameters only, not from attributes. It builds the SqlEntity
    // the bean queries with and keeps the raw strings for building URLs.
    SqlObject bean = (SqlObject)dbObject;
    HttpServletRequest request = pageInfo.getServletRequest();

    String sqlHash = request.getParameter("sqlHash");
    String sqlAddr = request.getParameter("sqlAddr");
    String  chNumStr = request.getParameter("childNum");
    String sqlId = request.getParameter("sql_id");
    String planHash = request.getParameter("planHashValue");
    String parsingSchema = request.getParameter("dbUser");

    // -1 stands for an absent child number or plan hash. Both parses share one try, so a
    // non-numeric childNum such as "x" keeps -1 for the child number and also skips parsing
    // planHashValue.
    int childNum = -1;
    long planHashValue = -1;
    try
    {
      if(chNumStr != null)
        childNum = Integer.parseInt(chNumStr);
      if(planHash != null)
        planHashValue = Long.parseLong(planHash);
    }
    catch(Exception e)
    {
      // keep the -1 defaults
    }

    SqlEntity sql = new SqlEntity(sqlId, planHashValue, childNum, sqlHash, sqlAddr);
    sql.setParsingSchema(parsingSchema);
    SqlDataObject sqlData = new SqlDataObject(sql);
    bean.setSqlDataObject(sqlData);

        //store them for URL purposes
    bean.setSqlIdForURL(sqlId);
    // The raw strings rather than the parsed numbers are stored, so setRequestAttributes
    // republishes exactly what the request carried.
    bean.setPlanHashValueForURL(planHash);
    bean.setChildNumberForURL(chNumStr);
    bean.setHashValueForURL(sqlHash);
    bean.setSqlAddressForURL(sqlAddr);

    //set  the URL
    String currentUrl = request.getRequestURI();
    // The query string is appended after "?" when present, so the stored URL reproduces the full
    // request, for example /path?a=1.
    String queryString = request.getQueryString();
    if ( queryString != null )
            currentUrl = (new StringBuffer()).append(currentUrl).append("?").append(queryString).toString();
    bean.setCurrentUrl(currentUrl);


    // Superclass properties are applied after the SQL-specific fields have been set.
    super.setBeanProperties(pageInfo, dbObject);
    // End set bean properties
  }

  public SimpleChartDataSource getChartDataSource(IntervalDataSeries ids, String serName)
  {
    // Converts one series into chart rows of series name, timestamp and value, stopping at the
    // shorter of the timestamp and value arrays. A null series gives an empty source, and null is
    // returned if SimpleChartDataSource throws on the rows.
    Vector sets = new Vector();
    if(ids != null)
    {
      Timestamp tims[] = ids.getTimestamps();
      double vals[] = ids.getValues();
      for(int i = 0; i < tims.length && i < vals.length; i++)
      {
        Object set[] = {
          serName, tims[i], new Double(vals[i])
        };
        sets.add(set);
      }

    }
    try
    {
      return new SimpleChartDataSource(sets);
    }
    catch(Exception e)
    {
      return null;
    }
  }

  public SimpleChartDataSource getChartDataSource(IntervalDataSeries ids, String serName, IntervalDataSeries ids2, String serName2)
  {
    // Interleaves rows from the two series per index, using the first series' timestamps for both.
    // With 3 timestamps and value arrays of lengths 3 and 2, it emits 4 rows for indices 0 and 1.
    // If either series is null, both are dropped and the source is empty.
    Vector sets = new Vector();
    if(ids != null && ids2 != null)
    {
      Timestamp tims[] = ids.getTimestamps();
      double vals[] = ids.getValues();
      double vals2[] = ids2.getValues();
      for(int i = 0; i < tims.length && i < vals.length && i < vals2.length; i++)
      {
        Object set1[] = {
          serName, tims[i], new Double(vals[i])
        };
        sets.add(set1);
        Object set2[] = {
          serName2, tims[i], new Double(vals2[i])
        };
        sets.add(set2);
      }
    }
    try
    {
      return new SimpleChartDataSource(sets);
    }
    catch(Exception e)
    {
      return null;
    }
  }

  protected TimeInterval getDefaultHistoricalTimeInterval(PageInfo pageInfo)
  {
    // The default interval is built from the request locale with the argument 1, and
    // refreshTimeInterval stores it on the bean.
    HttpServletRequest request = pageInfo.getServletRequest();

    Locale locale = request.getLocale();
    TimeInterval ti = new TimeInterval(locale, 1);
    return ti;
  }

  protected void setStatisticsChartType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The chartTypeChoice parameter is stored on the bean unchanged, and setupCharts later
    // compares it with "totalStatisticsCharts".
    String choice = request.getParameter("chartTypeChoice");

    SqlObject bean = getSqlObjectBean(pageInfo);
    bean.setStatisticsChartType(choice);
  }

  /**
    * Sets up all of the charts for the execution history page.
   */
  protected void setupCharts(PageInfo pageInfo)
  {
    // Initialises the bean and builds an OraSQL from its SqlEntity for the bean's interval. The
    // statistics and executions series are always fetched, and two more series are chosen by chart
    // type and database version.
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection conn = getDBConnection(pageInfo);
    SqlObject bean = getSqlObjectBean(pageInfo);
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    request.setAttribute("DBMsgBundle", rb);
    Interval interval = getHistoricalInterval(pageInfo);

    IntervalDataSeries ids[] = null;
    IntervalDataSeries ids_cpuTime = null;
    IntervalDataSeries ids_elapsedTime = null;
    IntervalDataSeries ids_cpuTimePerExec = null;
    IntervalDataSeries ids_elapsedTimePerExec = null;
    IntervalDataSeries ids_readsTime = null;
    IntervalDataSeries ids_getsTime = null;
    IntervalDataSeries ids_readsPerExecTime = null;
    IntervalDataSeries ids_getsPerExecTime = null;
    IntervalDataSeries ids_exec = null;
    // Starts as true, so if anything throws before the version check, the disk read and buffer get
    // pairing is charted, with null series.
    boolean b8i = true;
    try
    {
      bean.init(conn, 1);
      SqlEntity sql = bean.getSqlDataObject().getSql();
      OraInstance oi = new OraInstance(conn, conn.getDBID(), conn.getInstanceNumber());
      // The plan hash value is turned into a string by appending it to an empty string.
      OraSQL oSQL = new OraSQL(oi, sql.getHashValue(), sql.getSqlText(), sql.getSignature(), (new StringBuffer()).append("").append(sql.getPlanHashValue()).toString(), sql.getAddress());
      ids = oSQL.getSqlStatisticsSeries(interval);
      ids_exec = oSQL.getExecutionsSeries(interval);
      // True when the connection reports a version below 9. Those databases chart disk reads and
      // buffer gets instead of CPU time and elapsed time.
      b8i = !conn.isVersionEqualOrHigher("9");
      if(bean.getStatisticsChartType().equals("totalStatisticsCharts"))
      {
        if (b8i)
        {
          ids_readsTime = oSQL.getTotalDiskReadsSeries(interval);
          ids_getsTime = oSQL.getTotalBufferGetsSeries(interval);
        }
        else
        {
          ids_cpuTime = oSQL.getTotalCPUTimeSeries(interval);
          ids_elapsedTime = oSQL.getTotalElapsedTimeSeries(interval);
        }
      } else
      {
        if (b8i)
        {
          ids_readsPerExecTime = oSQL.getDiskReadsPerExecSeries(interval);
          ids_getsPerExecTime = oSQL.getBufferGetsPerExecSeries(interval);
        }
        else
        {
          ids_cpuTimePerExec = oSQL.getCPUTimePerExecSeries(interval);
          ids_elapsedTimePerExec = oSQL.getElapsedTimePerExecSeries(interval);
        }
      }
    }
    catch(Exception e)
    {
      // Any failure becomes an errors table on the request rather than an exception, and chart
      // setup below still runs with whichever series were fetched before the failure.
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
    }
    // safe to add null data sets to chart


    //set up cpu time and elapsed time charts
    if(bean.getStatisticsChartType().equals("totalStatisticsCharts"))
    {
      // Only the pair that matches the chart type and version is passed on; the other series
      // variables stay null.
      if (b8i)
        setupCPUElapsedChart(pageInfo, ids_readsTime, ids_getsTime, interval, true);
      else
        setupCPUElapsedChart(pageInfo, ids_cpuTime, ids_elapsedTime, interval, true);
    } else
    {
      if (b8i)
        setupCPUElapsedChart(pageInfo, ids_readsPerExecTime, ids_getsPerExecTime, interval, false);
      else
        setupCPUElapsedChart(pageInfo, ids_cpuTimePerExec, ids_elapsedTimePerExec, interval, false);
    }

    //set up execution chart
    setupExecutionChart(pageInfo, ids_exec, interval);
    // End setup charts
  }

  protected Interval getHistoricalInterval(PageInfo pageInfo)
  {
    // Creates the bean's time interval lazily, so repeated chart builds reuse the same interval
    // until refreshChart replaces it.
    SqlObject bean = getSqlObjectBean(pageInfo);
    TimeInterval timeInterval = bean.getTimeInterval();

    if(timeInterval == null)
      timeInterval = refreshTimeInterval(pageInfo);
    return timeInterval.getInterval();
    // End get historical interval
  }

  protected TimeInterval refreshTimeInterval(PageInfo pageInfo)
  {
    SqlObject bean = getSqlObjectBean(pageInfo);
    TimeInterval timeInterval = getDefaultHistoricalTimeInterval(pageInfo);
    bean.setTimeInterval(timeInterval);
    return timeInterval;
    // End refresh interval
  }

  /**
   * Sets up the pattern string for creating NumberFormat object.
   *
   * @param digitCountBeforeDP
   * @param digitCountAfterDP
   */
  private NumberFormat getNumberFormat(int digitCountBeforeDP, int digitCountAfterDP)
  {
      
    // Builds a pattern made only of zeros. For example, (3, 2) gives "000.00" and (2, 0) gives
    // "00" with no decimal point. Each 0 forces a digit, so 5 formatted with "000" prints as
    // "005".
    StringBuffer buffer = new StringBuffer();
    for(int i = 0; i < digitCountBeforeDP; i++)
    {
      buffer.append("0");
    }
    if(digitCountAfterDP > 0)
    {
      buffer.append(".");
      for(int i = 0; i < digitCountAfterDP; i++)
      {
        buffer.append("0");
      }
    }
    return new DecimalFormat(buffer.toString());
  }

  private boolean hasDecimalNumber(double[] arr)
  {
    // x % 1.0 is the fractional part. For 2.5 it is 0.5, so the method returns true; for 4.0 it is
    // 0, so the scan continues.
    for(int i = 0; i < arr.length; i++)
    {
      double modResult = arr[i] % 1.0;
      if(modResult > 0.0)
        return true;
    }
    return false;
  }
  private int getMaxDigitCount(double[] arr)
  {
    // Counts the digits in the integer part of the largest value. For example, {3.7, 120.2} has a
    // maximum of 120.2, whose integer part 120 has 3 digits. An empty array gives a maximum of 0
    // and a count of 1.
    double maxValue = getMaxValue(arr);
    Double d = new Double(maxValue);
    int intValue = d.intValue();
    return getDigitCount(intValue);
  }

  private double getMaxValue(double[] arr)
  {
    // Starts at 0, so the result is never below 0.
    double retValue = 0.0;
    for(int i = 0; i < arr.length; i++)
    {
      if(arr[i] > retValue)
        retValue = arr[i];
    }
    return retValue;
  }

  private int getDigitCount(int i)
  {
    // Length of the decimal string, so 120 gives 3.
    return Integer.toString(i).length();
  }


  /**
   * Sets up the execution chart
   *
   * @param pageInfo
   * @param ids_exec IntervalDataSeries to use
   * @param interval Interval used by IntervalDataSeries
   */
  private void setupExecutionChart(PageInfo pageInfo, IntervalDataSeries ids_exec, Interval interval)
  {
    // Uses the same request-wide digit logic as setupCPUElapsedChart. The numberFormat attribute
    // is only replaced when this series needs more integer digits than any chart already processed
    // in the request, so all charts share the widest format.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    request.setAttribute("DBMsgBundle", rb);

    //Check the largest number in the data set, so that we correctly calculate the number of digits before decimal point
    if(ids_exec != null)
    {
      int maxDigitCount = getMaxDigitCount(ids_exec.getValues());
      Integer currMaxDigitCount = (Integer)request.getAttribute("maxDigitCount");
      // If the time chart already stored a maxDigitCount of 3 and executions peak at 45 (2
      // digits), nothing changes. A peak of 12000 (5 digits) rewrites both the count and the
      // format.
      if(currMaxDigitCount == null || currMaxDigitCount.intValue() < maxDigitCount)
      {
        //Set it in the request as current largest digit count
        request.setAttribute("maxDigitCount", new Integer(maxDigitCount));
        Boolean hasDecimalNumberNumber = (Boolean)request.getAttribute("hasDecimalNumber");
        boolean hasDNum = false;
        // Once any chart has recorded decimals, later rewritten formats keep two decimal places
        // too.
        if(hasDecimalNumber(ids_exec.getValues()) || (hasDecimalNumberNumber != null && hasDecimalNumberNumber.booleanValue()))
          hasDNum = true;
        if(hasDNum)
        {
          request.setAttribute("hasDecimalNumber",new Boolean(true));
          request.setAttribute("numberFormat", getNumberFormat(maxDigitCount, MAX_DIGIT_COUNT_AFTER_DP));
        }
        //Set the format for number
        else
        {
          request.setAttribute("hasDecimalNumber", new Boolean(false));
          request.setAttribute("numberFormat", getNumberFormat(maxDigitCount, 0));

        }
      }

    }

    // The localized executions label becomes the series name on every row of the chart source.
    String execName = rb.getString("EXECUTIONS");
    SimpleChartDataSource execChartDS = getChartDataSource(ids_exec, execName);

    request.setAttribute("executionsChartDS", execChartDS);
  }
  // End set up execution chart

  /**
   * Calls onSort and then calls the appropriate getXXXPage() method.
   *
   * @param pageInfo
   * @return The String that is the result of calling the appropriate getXXXPage() method.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // The sort is applied first and the page for the current pageNum is chosen afterwards, so the
    // returned tab reflects the new order.
    onSort(pageInfo);

    return getDefaultPage(pageInfo);
    // End handle sort
  }

  /**
   * Handles the sorting of the various tab pages.
   *
   * @param pageInfo
   */
  protected void onSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");
   //Get connection
    EMConnection conn = getDBConnection(pageInfo);
    // Holds feature check 0 on the connection. Only when it is set and pageNum is "4" does this
    // class sort its own recommendation history table; every other case goes to the superclass.
    boolean b10i = (conn.isFeatureEnabled(0));

    if(b10i && "4".equals(pagenum))    //SQL Assessment tab
    {
      //Perform intialization
      initTuningTab(pageInfo);

      //Grab the source of this sort request
      String source = request.getParameter("source");
      // A missing or empty source or value ends the sort without changing anything, after the
      // tuning tab has already been initialised.
      if(source == null || source.equals(""))
        return;
      String value;
      if((value = request.getParameter("value")) == null || value.equals(""))
        return;

      //Get the column
      int col = Integer.parseInt(value);
      String state = request.getParameter("state");
      SqlObject bean = getSqlObjectBean(pageInfo);
      SqlRecomHistTableUIDS ds = bean.getSqlRecomHistTableUIDS();

      // The flag passed is true unless state is exactly "ascending", so a null or any other state
      // gives the same direction as an explicit non-ascending request.
      ds.sort(col, state == null || !state.equals("ascending"));
    }
    else
    {
      super.onSort(pageInfo);
    }
  }

  /**
   * Sets up the CPU Elapsed Time chart.
   *
   * @param pageInfo
   * @param ids_cpuTime data set for cpu time
   * @param ids_elapsedTime data set for elapsed time
   * @param interval interval used by the data sets
   */
  private void setupCPUElapsedChart(PageInfo pageInfo, IntervalDataSeries ids_cpuTime, IntervalDataSeries ids_elapsedTime, Interval interval, boolean btotalStatChart)
  {
    // For databases below version 9, setupCharts passes disk reads and buffer gets in these two
    // parameters, and the labels chosen below follow that.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    request.setAttribute("DBMsgBundle", rb);

    String cpu_name=null;
    String elapsed_name =null;
    EMConnection conn = getDBConnection(pageInfo);

    boolean b8i = true;
    try
    {
      // The version is checked again here; if the check throws, b8i stays true and the disk read
      // labels are used.
      b8i = !conn.isVersionEqualOrHigher("9");
    } catch (Exception ex) {}

    if(btotalStatChart)
    {
      if (b8i)
      {
        cpu_name= rb.getString("TSQL_DISK_READS");
        elapsed_name = rb.getString("TSQL_BUFFER_GETS");
      }
      else
      {
        cpu_name = rb.getString("TOTAL_CPU_TIME");
        elapsed_name = rb.getString("TOTAL_ELAPSED_TIME");
      }
    }
    else
    {
      if (b8i)
      {
        cpu_name= rb.getString("TSQL_EXEC_READS");
        elapsed_name = rb.getString("TSQL_EXEC_GETS");

      }
      else
      {
        cpu_name= rb.getString("CPU_TIME_PER_EXEC");
        elapsed_name = rb.getString("ELAPSED_TIME_PER_EXEC");
      }
    }

    // Databases below version 9 take the chart title from the SQLMsg bundle, and all others take
    // it from DBMsg.
    if (b8i)
    {
      ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(), request.getLocale());
      request.setAttribute("chartHeaderTitle", sqlRb.getString("DISK_READ_BUF_GETS"));
    }
    else request.setAttribute("chartHeaderTitle", rb.getString("CPU_ELAPSED_TIME"));

    //Check the largest number in both data sets, so
    // that we correctly calculate the number of digits before decimal point
    if(ids_cpuTime != null && ids_elapsedTime != null)
    {
      // The digit count is the larger of the two series' counts. For example, a CPU maximum of 950
      // (3 digits) and an elapsed maximum of 1200 (4 digits) give 4.
      int ct = getMaxDigitCount(ids_cpuTime.getValues());
      int et = getMaxDigitCount(ids_elapsedTime.getValues());
      int maxDigitCount = ct>et?ct:et;
      Integer currMaxDigitCount = (Integer)request.getAttribute("maxDigitCount");
      if(currMaxDigitCount == null || currMaxDigitCount.intValue() < maxDigitCount)
      {
       //Set it in the request as current largest digit count
       request.setAttribute("maxDigitCount", new Integer(maxDigitCount));

       Boolean hasDecimalNumberNumber = (Boolean)request.getAttribute("hasDecimalNumber");
       boolean hasDNum = false;
       // Decimals in either series, or decimals already recorded in the request, select two
       // decimal places.
       if(hasDecimalNumber(ids_cpuTime.getValues()) || hasDecimalNumber(ids_elapsedTime.getValues()) || (hasDecimalNumberNumber != null && hasDecimalNumberNumber.booleanValue()))
         hasDNum = true;
       if(hasDNum)
       {
        request.setAttribute("hasDecimalNumber",new Boolean(true));
        request.setAttribute("numberFormat", getNumberFormat(maxDigitCount, MAX_DIGIT_COUNT_AFTER_DP));
       }
       //Set the format for number
       else
       {
        request.setAttribute("hasDecimalNumber", new Boolean(false));
        request.setAttribute("numberFormat", getNumberFormat(maxDigitCount, 0));
       }
      }
    }
    // The chart source is built whether or not the digit check ran, and a null series yields an
    // empty source.
    SimpleChartDataSource timeChartDS = getChartDataSource(ids_cpuTime, cpu_name, ids_elapsedTime, elapsed_name);
    request.setAttribute("timeStatisticsChartDS", timeChartDS);
    // End set up CPU Elapsed Time chart
  }

  /**
    * Initializes the tuning tab data with codes similar to those found in onDoLoad method.
   */
  private void initTuningTab(PageInfo pageInfo)
  {
    // Initialises the bean for the tuning tab. The flag is 1 plus 32, or 33, when feature check 0
    // succeeds, and 1 plus 14, or 15, otherwise. Failures, including any thrown by the feature
    // check itself, are logged and not rethrown.
    EMConnection conn = getDBConnection(pageInfo);

    try
    {
      SqlObject bean = getSqlObjectBean(pageInfo);
      //perform initialization if necessary
      int initFlag = 1;
      if(conn.isFeatureEnabled(0))
              initFlag += 32;
      else
              initFlag += 14;
      bean.init(conn, initFlag);
    }
    catch(Exception e)
    {
      // log it
      if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e, e);
    }
  }

  protected String onActionOnSqlProfile(PageInfo pageInfo, String event)
              throws ServletException, IOException
  {

    // Builds a confirmation page for a profile action. The message names the bean's SQL profile,
    // the confirm URL calls this page again with the do-prefixed event, and the back URL reloads
    // the statistics tab with pageNum 2.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rbdoMsgName =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    // Both URLs start from the context path, then "/console/", then this page's path.
    String url = (new StringBuffer()).append(pageInfo.getServletRequest().getContextPath()).append("/console/").append(pageInfo.getPath()).toString();
    String msg="";
    String spName = "";
    String newEvent = "";
    SqlObject bean = getSqlObjectBean(pageInfo);
    // Without a bean, the profile name stays empty in the message.
    if ( bean != null )
      spName = bean.getSqlProfile();

    if ( DROP_SQL_PROFILE_EVENT.equals(event) )
    {
      newEvent = "doDropSqlProfile";
      MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DROP_SQL_PROFILE"));
      Object obj[] = new Object[1];
      obj[0] = spName;
      msg = msgFmt.format(obj);
    }
    else if ( ENABLE_SQL_PROFILE_EVENT.equals(event) )
    {
      newEvent = "doEnableSqlProfile";
      MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_ENABLE_SQL_PROFILE"));
      Object obj[] = new Object[1];
      obj[0] = spName;
      msg = msgFmt.format(obj);
    }
    else if ( DISABLE_SQL_PROFILE_EVENT.equals(event) )
    {
      newEvent = "doDisableSqlProfile";

      MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DISABLE_SQL_PROFILE"));
      Object obj[] = new Object[1];
      obj[0] = spName;
      msg = msgFmt.format(obj);
    }

    // Only the event is set explicitly. The identifying parameters listed below are copied from
    // the current request, so the follow-up request rebuilds the same bean key and reaches the
    // same bean.
    HashMap props = new HashMap();
    props.put("event", newEvent);

    //set the base url
    String baseURL = URLUtil.getURL(url, props);
    //add the params of interest
    String newURL = ParamUtil.appendParams(baseURL, "target,type,sqlHash,sqlAddr,childNum,sql_id,planHashValue", request);

    props = new HashMap();
    // The back URL reloads the statistics tab through doLoad instead of performing any action.
    props.put("event", "doLoad");
    props.put("pageNum", "2");

    String backBaseURL = URLUtil.getURL(url, props);
    String backURL = ParamUtil.appendParams(backBaseURL, "target,type,sqlHash,sqlAddr,childNum,sql_id,planHashValue", request);

    Hashtable msgTable = new Hashtable();
    msgTable.put("titleText", rbdoMsgName.getString("CONFIRMATION"));
    msgTable.put("msgText",  msg);
    request.setAttribute("msgTable", msgTable);
    request.setAttribute("deleteURL", newURL);
    request.setAttribute("backURL", backURL);

    // Every profile event, recognised or not, returns the shared confirmation page.
    return "/database/confirmation";
} // end onActionOnSqlProfile


protected String onDoActionOnSqlProfile(PageInfo pageInfo, String event)
{
    // Runs the confirmed profile action through the bean, which returns an error string, or null
    // on success. The bean is then reset and initialised again with 68, and the outcome is stored
    // as errors or info before the statistics page is returned.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    SqlObject bean = getSqlObjectBean(pageInfo);
    
    String error = null;
    String succMsg="";
    if (DO_ENABLE_SQL_PROFILE_EVENT.equals(event))
    {
      error = bean.enableSqlProfile(getEMConnection(pageInfo));
      succMsg =  rb.getString("SUCCESS_SQL_PROFILE_ENABLE");
      if(bean != null)
      {
        bean.resetInitialized(64);
      }
    } 
    else if (DO_DISABLE_SQL_PROFILE_EVENT.equals(event))
    {
      error =  bean.disableSqlProfile(getEMConnection(pageInfo));
      succMsg =  rb.getString("SUCCESS_SQL_PROFILE_DISABLE");
      if(bean != null)
      {
        bean.resetInitialized(64);
      }
    }
    else if ( DO_DROP_SQL_PROFILE_EVENT.equals(event))
    {
      error = bean.dropSqlProfile(getEMConnection(pageInfo));
      succMsg =  rb.getString("SUCCESS_SQL_PROFILE_DROP");
      if(bean != null)
      {
        bean.resetInitialized(64);
        // A drop also resets 4, the same value onDoLoad resets before loading the statistics tab.
        bean.resetInitialized(4);
      }
    }

    if(bean != null)
    {
      EMConnection conn = getDBConnection(pageInfo);
      try
    {
      // Errors from reinitialisation are logged and do not change the outcome, which depends only
      // on the string the profile action returned.
      bean.init(conn, 68);
    }
    catch(Exception e)
    {
      // log it
      if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e, e);
    }

    }

    // Both outcomes return the statistics page, and only the attribute set differs: errors carries
    // the returned text, and info carries the success message.
    if(error != null)// error
    {
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", error);
      request.setAttribute("errors", errors);
      return getStatisticsPage(pageInfo);

    }
    else // success
    {
      // make a hashtable with
      // title and main text
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", succMsg);
      request.setAttribute("info", info);
      return getStatisticsPage(pageInfo);
    }
}

  abstract protected String getTargetInfoForLink(PageInfo pageinfo);
  
} // end sqlObjectController
