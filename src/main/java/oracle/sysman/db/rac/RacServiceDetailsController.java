/*
 * Drives the per-service drill-down of the RAC top-consumers pages: a modules tab (page 1, an
 * expandable grid) and a statistics tab (page 2). Requests enter through onEvent, which looks up
 * the session-cached RacServiceDetails bean and its modules data source, then routes the event to
 * a handler that either returns a JSP path or sets a PageForward and returns null. SQL trace
 * enable and disable each run as a three-request flow: a selection page, an execute step that
 * forwards to a status event, and a status page that reads and resets the data source status. The
 * inherited isEnablePage and isDisablePage flags record which trace page is showing, so sorting
 * and breadcrumbs can return to it. Before rendering, setRequestAttributes puts the tab URLs,
 * refresh choice and active data source into the request.
 */
package oracle.sysman.db.rac;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.rac.perform.cnsmr.RacModules;
import oracle.sysman.emo.rac.perform.cnsmr.RacServiceDetails;
import oracle.sysman.emo.rac.perform.cnsmr.RacTopConsumers;
import oracle.sysman.emo.rac.perform.cnsmr.SQLTraceDisableDataSource;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;

/**
 * Controller for one RAC service's detail tabs; it narrows the generic consumer-details controller
 * to the RacServiceDetails bean and adds module grid, trace and aggregation actions.
 */
public class RacServiceDetailsController extends RacConsumerDetailsController {
  /**
   * Logger shared by every instance; debug and error output below is guarded by level checks
   * before messages are built.
   */
  protected static final Category m_log = Category.getInstance("db.rac");
  /**
   * Tag passed to the SQL trace and aggregation admin URLs so those pages receive the source of
   * the request as this service-details view.
   */
  public static final String SERVICE_DETAILS_SOURCE = "racServiceDetails";


  /**
   * Returns the name of the default JSP page that is responsible for displaying the details of the consumers.
   *
   * @param pageInfo
   *
   * @return String State of the JSP page that displays the details of the consumers.
   */
  public String getDefaultPage( PageInfo pageInfo ) {
    // The General (modules) tab is the default, so every fallback that returns getDefaultPage
    // lands on page 1.
    return getGeneralPage(pageInfo);
  }

  /**
   * Returns the url for the JSP page of the General tab.
   *
   * @param pageInfo
   *
   * @return the JSP page of the General tab
   */
  private String getGeneralPage( PageInfo pageInfo ) {
    // The request is needed only to attach the help topic that matches this tab.
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_services_detail_modules_page");
    return "/rac/perform/consumer/servDetailGeneral";
  }

  /**
   * Returns the url for the JSP page of the Statistics tab.
   *
   * @param pageInfo
   *
   * @return the JSP page of the Statistics tab
   */
  private String getStatisticsPage( PageInfo pageInfo ) {
    // Mirrors getGeneralPage, but with the statistics help topic and JSP.
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_services_detail_statistics_page");
    return "/rac/perform/consumer/servDetailStats";
  }

  public Class getBeanClass( PageInfo pageInfo ) {
    return RacServiceDetails.class;
  }

  /**
   * Key under which getBean caches the bean; getBean reads and writes it under this same name.
   */
  public String getDefaultBeanName( PageInfo pageInfo ) {
    return "racServiceDetailsBean";
  }

  /**
   * The cast holds as long as getBean returns only RacServiceDetails instances under this bean
   * name.
   */
  protected RacServiceDetails getRacServiceDetailsBean( PageInfo pageInfo ) {
    return (RacServiceDetails)getBean(pageInfo);
  }

  /**
   * Insert toplevel display properties into the request for use by the JSP which is generating this page.
   *
   * @param pageInfo holds infomation for the current page.
   */
  protected void setRequestAttributes( PageInfo pageInfo ) {
    // Superclass attributes are set first; the attributes below are added afterwards and overwrite
    // any that share a name.
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String contextPath = request.getContextPath();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String pageNum = request.getParameter("pageNum");

    // A missing pageNum or the literal text "null" both select the General tab, so the URLs and
    // data source below always have a page.
    if ((pageNum == null) || pageNum.equals("null"))
      pageNum = "1";

    RacServiceDetails racServiceDetails = getRacServiceDetailsBean(pageInfo);
    String service = request.getParameter("service");

    // When the request has no service parameter, the service stored on the cached bean is used, so
    // links keep pointing at the same service across requests.
    if (service == null)
      service = racServiceDetails.getService();

    if (m_log.isDebugEnabled())
      m_log.debug("RacServiceDetailsController.setRequestAttributes: service = " + service);

    String refreshChoice = request.getParameter("refreshChoice");

    // A refreshChoice in the request is exposed to the JSP and also saved on the bean; without
    // one, the value saved earlier on the bean is shown.
    if (refreshChoice == null)
      request.setAttribute("refreshChoice", racServiceDetails.getRefreshChoice());
    else {
      request.setAttribute("refreshChoice", refreshChoice);
      racServiceDetails.setRefreshChoice(refreshChoice);
    }

    // Reload URL for the tab now showing; it reuses the request's refreshChoice (which may be
    // null) instead of the bean's value.
    String refreshDest =
      RacLinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, pageNum, refreshChoice, service);

    request.setAttribute("refreshDest", refreshDest);

    // Tab links: genDest always points at page 1 and statDest at page 2, both with the doLoad
    // event so a tab switch refreshes that tab's data.
    request.setAttribute("genDest",
                         RacLinkingUtil.getServiceDetailsURL(contextPath,
                                                             "doLoad",
                                                             target,
                                                             type,
                                                             "1",
                                                             refreshChoice,
                                                             service));
    request.setAttribute("statDest",
                         RacLinkingUtil.getServiceDetailsURL(contextPath,
                                                             "doLoad",
                                                             target,
                                                             type,
                                                             "2",
                                                             refreshChoice,
                                                             service));
    request.setAttribute("isRac", "true");

    // Shows when the bean's data was collected, with a refresh link built from refreshDest.
    TimeUtil.setCollectedFromTarget(request, racServiceDetails.getDateCollected(), refreshDest);

    try {
      // Example: pageNum "2" hands the statistics data source to the JSP; "1" (also the default
      // above) hands the modules data source.
      if ((pageNum == null) || pageNum.equals("1") || pageNum.equals("null"))
        request.setAttribute("dataSourceBean", racServiceDetails.getRacModulesDataSource());
      else
        request.setAttribute("dataSourceBean", racServiceDetails.getRacStatisticsDataSource());
    } catch (Exception ex) {
      // A failing data source lookup is logged and no dataSourceBean is set, so the page still
      // renders without it.
      RacTargetUtil.logStackTrace(m_log,
                                  "RacServiceDetailsController.setRequestAttributes: exception retrieving RacModules data source",
                                  ex);

      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacServiceDetailsController.setRequestAttributes: exception retrieving RacModules data source: " +
                    ex);
    }
  }


  /**
   * Dispatches events in a fixed order: the load and refresh-choice events first, then action
   * events (after the current grid selection is read), then view-choice and grid expand/collapse
   * events, and finally everything else to the superclass.
   */
  protected String onEvent( String event, PageInfo pageInfo )
                     throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Fallback page returned if the modules data source cannot be obtained.
    String newPage = getDefaultPage(pageInfo);
    RacServiceDetails detailBean = getRacServiceDetailsBean(pageInfo);
    RacModules moduleDS;

    try {
      // Every later branch relies on moduleDS, so a lookup failure ends the event here with the
      // General tab.
      moduleDS = detailBean.getRacModulesDataSource();
    } catch (Exception ex) {
      RacTargetUtil.logStackTrace(m_log,
                                  "RacServiceDetailsController.onEvent: exception retrieving RacModules data source",
                                  ex);

      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacServiceDetailsController.onEvent: exception retrieving RacModules data source: " + ex);

      return newPage;
    }


    // doLoad and reload both reach onDoLoad, which replaces the grid proxy and refreshes the
    // active tab.
    if (event.equals("doLoad")) {
      newPage = onDoLoad(pageInfo);
      return newPage;
    }


    if (event.equals("reload")) {
      newPage = onReload(pageInfo);
      return newPage;
    }

    // The selection is recorded before the refresh choice changes; a failure here is only logged
    // and the change still proceeds.
    if (event.equals("changeRefreshChoice")) {
      try {
        updateSelection(pageInfo);
      } catch (Exception ex) {
        RacTargetUtil.logStackTrace(m_log,
                                    "RacServiceDetailsController.onEvent: exception on changeRefreshChoice: ",
                                    ex);
      }

      newPage = onChangeRefreshChoice(pageInfo);
      return newPage;
    }

    // An empty event is treated like a first load.
    if (event.equals("")) {
      newPage = onDoLoad(pageInfo);
      return newPage;
    }


    // The proxy kept on the data source is exposed before the action handlers run, so trace and
    // aggregation pages that fall back to the grid keep its expand state.
    request.setAttribute("proxy", moduleDS.getProxy());

    try {
      try {
        // A missing or non-numeric tophgrid:length makes updateSelection throw
        // NumberFormatException, which is ignored here so events without a grid still dispatch.
        updateSelection(pageInfo);
      } catch (NumberFormatException nfe) {}

      // Each matching action returns at once. An exception from a handler is logged below, and
      // control then falls through to the grid logic, which for these events ends in
      // super.onEvent.
      if (event.equals("enableSQLTrace")) {
        newPage = onEnableSQLTrace(pageInfo);
        return newPage;
      } else if (event.equals("disableSQLTrace")) {
        newPage = onDisableSQLTrace(pageInfo);
        return newPage;
      } else if (event.equals("doDisableSQLTrace")) {
        newPage = doDisableSQLTrace(pageInfo);
        return newPage;
      } else if (event.equals("finishDisableSQLTrace")) {
        newPage = onFinishDisableSQLTrace(pageInfo);
        return newPage;
      } else if (event.equals("cancelDisableSQLTrace")) {
        newPage = onCancelDisableSQLTrace(pageInfo);
        return newPage;
      } else if (event.equals("enableStatAggr")) {
        newPage = onEnableStatAggr(pageInfo);
        return newPage;
      } else if (event.equals("disableStatAggr")) {
        newPage = onDisableStatAggr(pageInfo);
        return newPage;
      } else if (event.equals("viewSQLTraceFile")) {
        newPage = onViewSQLTraceFile(pageInfo);
        return newPage;
      } else if (event.equals("SQLTraceAdmin")) {
        newPage = onSQLTraceAdmin(pageInfo);
        return newPage;
      } else if (event.equals("statAggrAdmin")) {
        newPage = onStatAggrAdmin(pageInfo);
        return newPage;
      } else if (event.equals("doEnableSQLTrace")) {
        newPage = onDoEnableSQLTrace(pageInfo);
        return newPage;
      } else if (event.equals("cancelEnableSQLTrace")) {
        newPage = onCancelEnableSQLTrace(pageInfo);
        return newPage;
      } else if (event.equals("displayEnableSQLTraceStatus")) {
        newPage = onDisplayEnableSQLTraceStatus(pageInfo);
        return newPage;
      }
    } catch (Exception ex) {
      RacTargetUtil.logStackTrace(m_log,
                                  "RacServiceDetailsController.onEvent: exception in action handler",
                                  ex);

      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacServiceDetailsController.onEvent: exception in action handler: " + ex);
    }


    // Fresh proxy with breadcrumbs off, used for view changes or as the default when the data
    // source has no proxy yet.
    ClientStateHGridDataProxy new_proxy = new ClientStateHGridDataProxy();
    new_proxy.setBreadCrumbsEnabled(false);


    // Look for view events:
    if (event.equals("changeViewChoice")) {
      try {
        updateSelection(pageInfo);
      } catch (Exception ex) {
        RacTargetUtil.logStackTrace(m_log,
                                    "RacServiceDetailsController.onEvent: exception on changeRefreshChoice: ",
                                    ex);
      }

      moduleDS.setProxy(new_proxy);
      request.setAttribute("proxy", new_proxy);
      newPage = onChangeViewChoice(pageInfo);
      return newPage;
    }

    // Parameters for Expand/Collapse:
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    // The root node may arrive as either root or _root; the plain name wins when both are present.
    if (root == null)
      root = request.getParameter("_root");

    // The three grid events each build a proxy from the posted state: expand opens a single node,
    // while expandAll and collapseAll open or close the whole tree under root.
    if (event.equals("expand"))
      new_proxy = new ClientStateHGridDataProxy(state, root, node);
    else if (event.equals("expandAll"))
      new_proxy = new ClientStateHGridDataProxy(state, root, true);
    else if (event.equals("collapseAll"))
      new_proxy = new ClientStateHGridDataProxy(state, root, false);
    else {
      // Events not handled here keep the existing proxy, or get the fresh one if none is stored,
      // so the JSP always finds a proxy attribute before the superclass handles the event.
      if (moduleDS.getProxy() != null)
        request.setAttribute("proxy", moduleDS.getProxy());
      else {
        new_proxy.setBreadCrumbsEnabled(false);
        moduleDS.setProxy(new_proxy);

        request.setAttribute("proxy", new_proxy);
      }

      newPage = super.onEvent(event, pageInfo);
      return newPage;
    }

    // The rebuilt proxy replaces the stored one, so the next request starts from the expanded or
    // collapsed tree.
    new_proxy.setBreadCrumbsEnabled(false);
    moduleDS.setProxy(new_proxy);

    request.setAttribute("proxy", new_proxy);

    // Expand and collapse only redraw the General tab with the new proxy; they do not refresh the
    // module data.
    if (event.equals("expand") || event.equals("expandAll") || event.equals("collapseAll"))
      return getDefaultPage(pageInfo);
    else
      newPage = onDoLoad(pageInfo);

    return (newPage);
  }


  /**
   * Opens the enable-SQL-trace page for the modules selected in the grid, or returns to the
   * General tab when nothing is selected.
   */
  protected String onEnableSQLTrace( PageInfo pageInfo )
                              throws Exception {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");

    // With a refresh choice other than -1 the data is reloaded before the selection is read;
    // onReload's returned page is ignored.
    if ((refreshChoice != null) && !refreshChoice.equals("-1"))
      onReload(pageInfo);

    // Example: two checked rows yield 2, and the page opens for both; 0 returns the General tab
    // without a message.
    int selectionNum = updateSelection(pageInfo);

    if (selectionNum == 0)
      return getDefaultPage(pageInfo);

    request.setAttribute("SQLTraceDataSourceBean",
                         getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceEnableDataSource());
    request.setAttribute("topDest", request.getRequestURI());
    // Marks the enable page as showing so handleSort and addTopLink keep returning to it.
    isEnablePage = true;

    Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");
    return "/database/instance/consumer/SQLTraceEnable";
  }

  /**
   * Applies the posted form, runs the enable on the trace data source, and forwards to the status
   * event instead of rendering a page.
   */
  protected String onDoEnableSQLTrace( PageInfo pageInfo )
                                throws Exception {
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLTraceEnableDataSource sqlTraceEnableDataSource =
      getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceEnableDataSource();
    // onSubmitForm must run before execute so the posted form has been handled before the enable
    // is carried out.
    onSubmitForm(pageInfo);

    sqlTraceEnableDataSource.execute();


    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");
    // Only the service is URL-encoded; target, type and refreshChoice are appended as received.
    // pageNum is fixed at 1 because the trace flow belongs to the modules tab.
    String displayEnableSQLTraceStatusURL = new StringBuffer().
      append(request.getRequestURI()).append("?event=displayEnableSQLTraceStatus").append("&target=").
      append(target).append("&type=").append(type).append("&refreshChoice=").append(refreshChoice).
      append("&pageNum=1").append("&service=").append(URLUtil.encode(getRacServiceDetailsBean(pageInfo).getService())).
      toString();


    // Leaving the enable page; a later sort goes back to the normal grid.
    isEnablePage = false;

    setPageForward(pageInfo, new PageForward(displayEnableSQLTraceStatusURL, true));
    // Null tells the caller that the PageForward set just above decides the next page.
    return null;
  }

  /**
   * Reports the outcome of the last enable run from the status stored on the trace data source.
   */
  protected String onDisplayEnableSQLTraceStatus( PageInfo pageInfo )
                                          throws Exception {
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLTraceEnableDataSource sqlTraceEnableDataSource =
      getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceEnableDataSource();


    // The status is read once and reset right away, so it is reported by this request only.
    int status = sqlTraceEnableDataSource.getStatus();
    sqlTraceEnableDataSource.resetStatus();

    // Status 1 gets the localized success text as an info box and reloads the data; status 2 gets
    // the failure text plus the data source's error message; any other value forwards to the
    // reload URL with no message.
    if (status == 1) {
      Hashtable info = new Hashtable();
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      info.put("titleText", rb.getString("INFORMATION"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String msg = topCnsmrRB.getString("SUCCEED_TO_ENABLE_SQL_TRACE");

      info.put("mainText", msg);
      request.setAttribute("info", info);

      return onReload(pageInfo);
    } else if (status == 2) {
      Hashtable errors = new Hashtable();
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      // The data source's error message is appended directly after the localized prefix, with no
      // separator added here.
      String errorString = (new StringBuffer()).append(topCnsmrRB.getString("FAILED_TO_ENABLE_SQL_TRACE")).append(sqlTraceEnableDataSource.getErrorMessage()).toString();

      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);

      return getDefaultPage(pageInfo);
    } else {
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String pageNum = request.getParameter("pageNum");
      String service = request.getParameter("service");
      String refreshChoice = request.getParameter("refreshChoice");
      // Rebuilds the reload URL from the request parameters, so it keeps the tab and service the
      // request named.
      String refreshDest =
        RacLinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, pageNum, refreshChoice, service);

      setPageForward(pageInfo, new PageForward(refreshDest, true));
      return null;
    }
  }

  /**
   * Clears the enable flag so the General tab, its sorting and breadcrumbs no longer refer to the
   * trace page.
   */
  protected String onCancelEnableSQLTrace( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();

    isEnablePage = false;
    return getDefaultPage(pageInfo);
  }

  /**
   * Same as cancelling enable, but for the disable flow's flag.
   */
  protected String onCancelDisableSQLTrace( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();

    isDisablePage = false;
    return getDefaultPage(pageInfo);
  }


  /**
   * Same steps as onEnableSQLTrace, but with the disable data source, help topic and JSP.
   */
  protected String onDisableSQLTrace( PageInfo pageInfo )
                               throws Exception {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");

    if ((refreshChoice != null) && !refreshChoice.equals("-1"))
      onReload(pageInfo);

    int selectionNum = updateSelection(pageInfo);

    if (selectionNum == 0)
      return getDefaultPage(pageInfo);

    request.setAttribute("SQLTraceDataSourceBean",
                         getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceDisableDataSource());
    request.setAttribute("topDest", request.getRequestURI());
    isDisablePage = true;

    Help.setHelpTopic(request, "rac_cs_top_consumers_disable_sql_trace_page");
    return "/rac/perform/consumer/SQLTraceDisable";
  }

  /**
   * Disable counterpart of onDoEnableSQLTrace; it forwards to finishDisableSQLTrace with target,
   * type and refreshChoice only.
   */
  protected String doDisableSQLTrace( PageInfo pageInfo )
                               throws Exception {
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLTraceDisableDataSource sqlTraceDisableDataSource =
      getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceDisableDataSource();


    onSubmitForm(pageInfo);
    sqlTraceDisableDataSource.execute();


    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");
    // Unlike the enable flow, pageNum and service are not appended to this URL.
    String displayDisableSQLTraceStatusURL = new StringBuffer().
      append(request.getRequestURI()).append("?event=finishDisableSQLTrace").append("&target=").
      append(target).append("&type=").append(type).append("&refreshChoice=").
      append(refreshChoice).toString();

    isDisablePage = false;

    setPageForward(pageInfo, new PageForward(displayDisableSQLTraceStatusURL, true));
    return null;
  }

  /**
   * Reports the last disable run, with the same status handling as onDisplayEnableSQLTraceStatus.
   */
  protected String onFinishDisableSQLTrace( PageInfo pageInfo )
                                     throws Exception {
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLTraceDisableDataSource sqlTraceDisableDataSource =
      getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceDisableDataSource();


    // Read-then-reset, as in the enable flow, so the outcome is shown at most once.
    int status = sqlTraceDisableDataSource.getStatus();
    sqlTraceDisableDataSource.resetStatus();

    if (status == 1) {
      Hashtable info = new Hashtable();
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      info.put("titleText", rb.getString("INFORMATION"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_SQL_TRACE");

      info.put("mainText", msg);
      request.setAttribute("info", info);

      return onReload(pageInfo);
    } else if (status == 2) {
      Hashtable errors = new Hashtable();
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString = (new StringBuffer()).append(topCnsmrRB.getString("FAILED_TO_DISABLE_SQL_TRACE")).
        append(sqlTraceDisableDataSource.getErrorMessage()).toString();

      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);

      return getDefaultPage(pageInfo);
    } else {
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String pageNum = request.getParameter("pageNum");
      String service = request.getParameter("service");
      String refreshChoice = request.getParameter("refreshChoice");
      String refreshDest =
        RacLinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, pageNum, refreshChoice, service);

      setPageForward(pageInfo, new PageForward(refreshDest, true));
      return null;
    }
  }


  /**
   * Turns on statistics aggregation for the selected modules and always shows the General tab with
   * an info or error box.
   */
  protected String onEnableStatAggr( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");


    if ((refreshChoice != null) && !refreshChoice.equals("-1"))
      onReload(pageInfo);

    try {
      // Unlike the trace pages, an empty selection does not stop here; the data source gets an
      // empty selection and is still asked to enable.
      updateSelection(pageInfo);

      int status = getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().enableStatAggr();

      // Only a return of 0 produces the success box; any other return shows nothing.
      if (status == 0) {
        Hashtable info = new Hashtable();
        ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        info.put("titleText", rb.getString("INFORMATION"));

        ResourceBundle topCnsmrRB =
          NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String msg = topCnsmrRB.getString("SUCCEED_TO_ENABLE_STAT_AGGR");

        info.put("mainText", msg);
        request.setAttribute("info", info);
      }
    } catch (Exception e) {
      // Any exception, including a missing tophgrid:length, is shown as an error box with the
      // exception message appended to the localized prefix.
      Hashtable errors = new Hashtable();
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString = (new StringBuffer()).append(topCnsmrRB.getString("FAILED_TO_ENABLE_STAT_AGGR")).
        append(e.getMessage()).toString();

      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
    }

    return getDefaultPage(pageInfo);
  }

  /**
   * Mirror image of onEnableStatAggr using disableStatAggr and the disable message keys.
   */
  protected String onDisableStatAggr( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");

    if ((refreshChoice != null) && !refreshChoice.equals("-1"))
      onReload(pageInfo);

    try {
      updateSelection(pageInfo);

      int status = getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().disableStatAggr();

      if (status == 0) {
        Hashtable info = new Hashtable();
        ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        info.put("titleText", rb.getString("INFORMATION"));

        ResourceBundle topCnsmrRB =
          NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_STAT_AGGR");

        info.put("mainText", msg);
        request.setAttribute("info", info);
      }
    } catch (Exception e) {
      Hashtable errors = new Hashtable();
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString = (new StringBuffer()).append(topCnsmrRB.getString("FAILED_TO_DISABLE_STAT_AGGR")).
        append(e.getMessage()).toString();

      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
    }

    return getDefaultPage(pageInfo);
  }


  /**
   * The trace file view needs exactly one module: one selection opens the view page, several show
   * a warning, and none returns the General tab silently.
   */
  protected String onViewSQLTraceFile( PageInfo pageInfo )
                                throws Exception {
    int selectionNum = updateSelection(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if (selectionNum == 1) {
      RacTopConsumers topConsumers = getRacServiceDetailsBean(pageInfo).getRacModulesDataSource();
      // Instruction text and command come from the data source for the single selection recorded
      // by updateSelection.
      request.setAttribute("viewSQLTraceInst", topConsumers.getViewSQLTraceInstruction());
      request.setAttribute("command", topConsumers.getViewSQLTraceCommand());

      return getViewSQLTraceFilePage(pageInfo);
    } else if (selectionNum > 1) {
      Hashtable errors = new Hashtable();
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("WARNING"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString = topCnsmrRB.getString("MULTI_SEL_FOR_VIEW_SQL_TRACE");

      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
    }

    return getDefaultPage(pageInfo);
  }

  /**
   * Sends the user to the module SQL trace admin page, passing this view's source tag and the
   * service so the admin page receives them.
   */
  protected String onSQLTraceAdmin( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String contextPath = request.getContextPath();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");
    String source = SERVICE_DETAILS_SOURCE;
    String service = request.getParameter("service");
    String SQLTraceAdminURL =
      RacLinkingUtil.getModuleSQLTraceAdminURL(contextPath, "doLoad", target, type, refreshChoice, source, service);

    setPageForward(pageInfo, new PageForward(SQLTraceAdminURL, true));
    return null;
  }

  /**
   * Same as onSQLTraceAdmin, but for the module aggregation admin page.
   */
  protected String onStatAggrAdmin( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String contextPath = request.getContextPath();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");
    String source = SERVICE_DETAILS_SOURCE;
    String service = request.getParameter("service");
    String statAggrAdminURL =
      RacLinkingUtil.getModuleAggregationAdminURL(contextPath, "doLoad", target, type, refreshChoice, source, service);

    setPageForward(pageInfo, new PageForward(statAggrAdminURL, true));
    return null;
  }

  /**
   * A missing or non-numeric viewChoice makes parseInt throw; it is logged and the page still
   * reloads with the old view choice.
   */
  protected String onChangeViewChoice( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();

    try {
      getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().setViewChoice(Integer.parseInt(request.getParameter("viewChoice")));
    } catch (Exception ex) {
      RacTargetUtil.logStackTrace(m_log,
                                  "RacServiceDetailsController.onChangeViewChoice: exception retrieving RacModules data source",
                                  ex);

      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacServiceDetailsController.onChangeViewChoice: exception retrieving RacModules data source: " +
                    ex);
    }

    return onReload(pageInfo);
  }


  /**
   * Reads the grid's checked rows from indexed parameters and stores their unique IDs on the
   * modules data source, returning how many were found.
   */
  protected int updateSelection( PageInfo pageInfo )
                          throws Exception {
    int selectedItemNum = 0;
    HttpServletRequest request = pageInfo.getServletRequest();
    // A missing length parameter makes parseInt(null) throw NumberFormatException, which reaches
    // the caller before any selection is stored.
    int length = Integer.parseInt(request.getParameter("tophgrid:length"));
    Vector selUniqueIDs = new Vector();

    // Example: length 2, tophgrid:selected:0 = "3" and tophgrid:selected:1 = "5" look up
    // tophgrid:uniqueID:3 and tophgrid:uniqueID:5; both present gives 2.
    for (int i = 0; i < length; i++) {
      String sSelectedIndex = request.getParameter("tophgrid:selected:" + i);
      String selUniqueID = request.getParameter("tophgrid:uniqueID:" + sSelectedIndex);

      // Rows whose unique ID parameter is absent are skipped and not counted, so the return can be
      // below length.
      if (selUniqueID != null) {
        selUniqueIDs.add(selUniqueID);
        selectedItemNum++;
      }
    }

    // The whole selection is replaced on each call, never merged with an earlier one.
    getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().setSelection(selUniqueIDs);
    return selectedItemNum;
  }


  /**
   * Gets the service details bean from the session cache.
   *
   * If no bean is cached, a new one is created and cached. If a cached RacServiceDetails exists, its
   * credentials, and those of the data source for the requested page, are set from the session.
   */
  protected Object getBean( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Forces a session to exist before the cache lookup.
    request.getSession(true);
    Object object = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

    if (object == null) {
      String event = request.getParameter("event");

      // The event is passed to getNewBean, and a null result is returned without being cached, so
      // the next request tries again.
      object = getNewBean(pageInfo, event);

      if (object != null)
        setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
    } else if (object instanceof RacServiceDetails) {
      RacServiceDetails serviceDetails = (RacServiceDetails)object;

      // A cached bean gets its credentials applied again on every request.
      setCredentials(pageInfo, serviceDetails);

      String pageNum = request.getParameter("pageNum");

      // Only pageNum 1 or 2 also refreshes the credentials of that tab's data source; failures
      // there are ignored and the bean is still returned.
      if (pageNum != null) {
        try {
          if (pageNum.equals("1"))
            setCredentials(pageInfo, serviceDetails.getRacModulesDataSource());
          else if (pageNum.equals("2"))
            setCredentials(pageInfo, serviceDetails.getRacStatisticsDataSource());
        } catch (Exception ex) {}
      }
    }

    return object;
  }


  /**
   * Action handler for doload events.
   *
   * @param pageInfo holds infomation for the current page.
   *
   * @return String representing next page to go to
   */
  protected String onDoLoad( PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");

    // Any load leaves the trace pages, so sorting and breadcrumbs go back to the normal tabs.
    isEnablePage = false;
    isDisablePage = false;

    RacServiceDetails detailBean = getRacServiceDetailsBean(pageInfo);

    try {
      RacModules moduleDS = detailBean.getRacModulesDataSource();
      // A new proxy discards any expand or collapse state in the modules grid on every load or
      // reload.
      ClientStateHGridDataProxy new_proxy = new ClientStateHGridDataProxy();

      new_proxy.setBreadCrumbsEnabled(false);

      request.setAttribute("proxy", new_proxy);
      moduleDS.setProxy(new_proxy);
    } catch (Exception ex) {
      RacTargetUtil.logStackTrace(m_log,
                                  "RacServiceDetailsController.onDoLoad: exception retrieving RacModules data source",
                                  ex);

      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacServiceDetailsController.onDoLoad: exception retrieving RacModules data source: " + ex);
    }


    // Only pageNum "2" refreshes statistics and shows that tab; null, "1" or any other value
    // refreshes modules and shows the General tab.
    if (pagenum == null) {
      getRacServiceDetailsBean(pageInfo).refreshModules();
      return getGeneralPage(pageInfo);
    } else if (pagenum.equals("1")) {
      getRacServiceDetailsBean(pageInfo).refreshModules();
      return getGeneralPage(pageInfo);
    } else if (pagenum.equals("2")) {
      getRacServiceDetailsBean(pageInfo).refreshStatistics();
      return getStatisticsPage(pageInfo);
    } else {
      getRacServiceDetailsBean(pageInfo).refreshModules();
      return getGeneralPage(pageInfo);
    }
  }


  /**
   * Reload is the same as a full load, so it also resets the grid's expand state.
   */
  protected String onReload( PageInfo pageInfo ) {
    return onDoLoad(pageInfo);
  }


  /**
   * Picks which table a sort applies to: the enable page, the disable page, the statistics tab, or
   * else the modules grid.
   */
  protected String handleSort( PageInfo pageInfo )
                        throws ServletException, IOException {
    String state;
    String sortColumnView;
    String pageNum;
    // The posted form is handled before any branch, so all four sort targets see it first.
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    sortColumnView = request.getParameter("value");
    state = request.getParameter("state");
    pageNum = request.getParameter("pageNum");

    // The source attribute names the table that getSourceObject looks up; the sort stays on the
    // trace page and its flag stays set.
    if (isEnablePage) {
      try {
        request.setAttribute("SQLTraceDataSourceBean",
                             getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceEnableDataSource(false));
        request.setAttribute("topDest", request.getRequestURI());
        request.setAttribute("source", "SQLTraceEnableDataSource");

        super.handleSort(pageInfo);
      } catch (Exception ex) {}

      Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");

      isEnablePage = true;
      return "/database/instance/consumer/SQLTraceEnable";
    } else if (isDisablePage) {
      try {
        request.setAttribute("SQLTraceDataSourceBean",
                             getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceDisableDataSource(false));
        request.setAttribute("topDest", request.getRequestURI());
        request.setAttribute("source", "SQLTraceDisableDataSource");

        super.handleSort(pageInfo);
      } catch (Exception ex) {}

      Help.setHelpTopic(request, "rac_cs_top_consumers_disable_sql_trace_page");

      isDisablePage = true;
      return "/rac/perform/consumer/SQLTraceDisable";
    } else if ((pageNum != null) && !pageNum.equals("1")) {
      request.setAttribute("source", "statisticsTable");

      super.onSort(pageInfo);
      return getStatisticsPage(pageInfo);
    }

    RacModules moduleDS;

    try {
      moduleDS = getRacServiceDetailsBean(pageInfo).getRacModulesDataSource();
      // The current proxy is exposed so the re-sorted grid keeps its expand state in this request.
      request.setAttribute("proxy", moduleDS.getProxy());
    } catch (Exception ex) {
      RacTargetUtil.logStackTrace(m_log,
                                  "RacServiceDetailsController.handleSort: exception retrieving RacModules data source",
                                  ex);

      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacServiceDetailsController.handleSort: exception retrieving RacModules data source: " + ex);

      return onDoLoad(pageInfo);
    }


    // Example: state "descending" sets a descending sort on the column named by value; any other
    // state sets ascending.
    if (moduleDS != null) {
      if (state.equals("descending"))
        moduleDS.setSortState(sortColumnView, true);
      else
        moduleDS.setSortState(sortColumnView, false);
    }


    // The module sort ends with onDoLoad, which refreshes the data and replaces the proxy set
    // above.
    return onDoLoad(pageInfo);
  }


  /**
   * Besides the superclass properties, the bean gets the service (only when the request names
   * one), this PageInfo and the EM connection.
   */
  protected void setBeanProperties( PageInfo pageInfo, DBMonitoringObject dbObject ) {
    super.setBeanProperties(pageInfo, dbObject);

    RacServiceDetails serviceDetails = (RacServiceDetails)dbObject;
    HttpServletRequest request = pageInfo.getServletRequest();
    String service = request.getParameter("service");

    if (service != null)
      serviceDetails.setService(service);

    serviceDetails.setPageInfo(pageInfo);
    serviceDetails.setEMConnection(getEMConnection(pageInfo));
  }


  /**
   * Maps the three source keys used by handleSort to their data sources; any other key, or a
   * lookup failure, yields null.
   */
  protected Object getSourceObject( PageInfo pageInfo, String source )
                             throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    try {
      if (source.equals("statisticsTable"))
        return getRacServiceDetailsBean(pageInfo).getRacStatisticsDataSource();
      else if (source.equals("SQLTraceEnableDataSource"))
        return getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceEnableDataSource(false);
      else if (source.equals("SQLTraceDisableDataSource"))
        return getRacServiceDetailsBean(pageInfo).getRacModulesDataSource().getSQLTraceDisableDataSource(false);
    } catch (Exception ex) {
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacServiceDetailsController.getSourceObject: exception retrieving RacConsumerStatistics data source: " +
                    ex);

      return null;
    }

    return null;
  }

  /**
   * Paging applies only to the statistics tab; any other pageNum goes to the General tab without
   * calling onGoto.
   */
  protected String handleGoto( PageInfo pageInfo )
                        throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageNum = request.getParameter("pageNum");

    if (pageNum.equals("2")) {
      onGoto(pageInfo);
      return getStatisticsPage(pageInfo);
    } else {
      return getDefaultPage(pageInfo);
    }
  }

  /**
   * Adds breadcrumb links in order: top services, this service's details, then the enable or
   * disable trace page if one is showing.
   */
  public void addTopLink( PageInfo pageInfo, String dbName, Vector links ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServiceDetails racServiceDetails = getRacServiceDetailsBean(pageInfo);
    ResourceBundle topCnsmrRB =
      NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);

    String service;
    final String UNNAMED_STR = topCnsmrRB.getString("UNNAMED");

    service = request.getParameter("service");

    // No parameter falls back to the bean's service; a blank or whitespace-only name shows the
    // localized "UNNAMED" text in the breadcrumb.
    if (service == null)
      service = racServiceDetails.getService();
    else if (service.trim().equals(""))
      service = UNNAMED_STR;

    RacLinkFactory.addRacTopServicesLink(request, links);
    RacLinkFactory.addRacServiceDetailsLink(request, links, service);

    // The enable flag is checked first, so if both flags were set only the enable link would be
    // added.
    if (isEnablePage)
      RacLinkFactory.addRacEnableSQLTraceLink(request, links);
    else if (isDisablePage)
      RacLinkFactory.addRacDisableSQLTraceLink(request, links);
  }

}
