/*
 * Serves the two-tab service details screen: pageNum "1" is the modules tab and "2" is the
 * statistics tab. Each request gets a ServiceDetails bean cached in the session, which is built on
 * first use and has its credentials reapplied on later requests. onEvent then routes the event
 * name to a handler, which either returns a view path or registers a PageForward and returns null.
 * Module handlers first copy the checkbox selection from the request into the modules data source,
 * then enable or disable SQL trace or statistics aggregation, and report results through "info" or
 * "errors" request attributes. Enabling SQL trace runs over three requests: a confirmation page, a
 * submit that executes and forwards, and a status display that reads the data source's status and
 * then resets it.
 */
package oracle.sysman.db.adm.inst;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.perf.bean.cnsmr.ServiceDetails;
import oracle.sysman.emo.perf.bean.cnsmr.TopConsumers;
import oracle.sysman.util.gui.TimeUtil;

/**
 * Adapts ConsumerDetailsController to a single service, overriding its hooks for bean creation,
 * event dispatch, loading, sorting, paging and breadcrumbs.
 */
public class ServiceDetailsController extends ConsumerDetailsController {
  /**
   * Passed as the source argument to the admin URLs built in onSQLTraceAdmin and onStatAggrAdmin.
   */
  public static final String SERVICE_DETAILS_SOURCE = "serviceDetails" ;

  //-----------
  public String getDefaultPage(PageInfo pi)
  {
    // The modules tab is the landing view, and most handlers also return it when they fail or have
    // nothing to act on.
    return getGeneralPage(pi);
  }
  //---------
  public Class getBeanClass(PageInfo pi)
  {
    return ServiceDetails.class;
  }
  //------------
  public String getDefaultBeanName(PageInfo pi)
  {
    // Used by getBean as the session cache key for get/setCachedObject, so all requests on this
    // screen share one bean per session.
    return "serviceDetailsBean"; //$NON-NLS-1$
  }
 
  //--------------
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Parent attributes are set first, then the link URLs for this screen. When the request has no
    // service parameter, the bean's stored service is used, so links still carry the service.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ServiceDetails bean = getServiceDetailsBean(pageInfo);
    String contextPath = request.getContextPath();

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String pageNum = request.getParameter("pageNum");
    if (pageNum == null)
      pageNum = "1";
    String service = request.getParameter("service");
    if(service == null)
      service = bean.getService();
    String refreshChoice = request.getParameter("refreshChoice");
    // refreshDest keeps the current tab, while genDest and statDest force pageNum "1" and "2" for
    // the tab links. For example, on the statistics tab, refreshDest carries pageNum "2" and
    // genDest still carries "1".
    String refreshDest = LinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, service, pageNum, refreshChoice);
    request.setAttribute("refreshDest", refreshDest);
    request.setAttribute("genDest", LinkingUtil.getServiceDetailsURL(contextPath, "doLoad", target, type, service, "1", refreshChoice));
    request.setAttribute("statDest", LinkingUtil.getServiceDetailsURL(contextPath, "doLoad", target, type, service, "2", refreshChoice));

    // Set the time for the "Showing data collected ..." label
    TimeUtil.setCollectedFromTarget(request, bean.getDateCollected(),refreshDest);
    // pageNum has already been defaulted to "1", so the null test always passes here. Any value
    // other than "1" (for example "2") binds the statistics data source as dataSourceBean; "1"
    // binds the modules data source.
    try {
      if (pageNum != null && !pageNum.equals("1"))
        request.setAttribute("dataSourceBean", bean.getStatisticsDataSource());
      else
        request.setAttribute("dataSourceBean", bean.getModulesDataSource());
    } catch (Exception ex) {}
  }

  //------------
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // Matches the event name against the module and admin actions; unmatched names go to the
    // parent's onEvent. Any exception from a handler or from the parent, including
    // ServletException and IOException, is caught below and turned into the modules view.
    try {
      if (event.equals("enableSQLTrace"))         // Enable SQL trace
	      return onEnableSQLTrace(pageInfo);
      else if (event.equals("disableSQLTrace"))   // Disable SQL trace
	      return onDisableSQLTrace(pageInfo);
      else if (event.equals("enableStatAggr"))    // Enable statistics aggregation
	      return onEnableStatAggr(pageInfo);
      else if (event.equals("disableStatAggr"))   // Disable statistics aggregation
	      return onDisableStatAggr(pageInfo);
      else if (event.equals("viewSQLTraceFile"))  // view module SQL trace file
	      return onViewSQLTraceFile(pageInfo);
      else if (event.equals("SQLTraceAdmin"))         // Trace admin
	      return onSQLTraceAdmin(pageInfo);
      else if (event.equals("statAggrAdmin"))    // Statistics aggregation admin
	      return onStatAggrAdmin(pageInfo);
      else if (event.equals("doEnableSQLTrace"))  // do enable sql trace for selected modules
	      return onDoEnableSQLTrace(pageInfo);
      else if (event.equals("cancelEnableSQLTrace"))  // cancel enable SQL trace
	      return onCancelEnableSQLTrace(pageInfo);
      else if (event.equals("displayEnableSQLTraceStatus"))   // display SQL trace enable status
	      return onDisplayEnableSQLTraceStatus(pageInfo);
      else if (event.equals("changeViewChoice"))  // Change module to "all" or "only active"
	      return onChangeViewChoice(pageInfo);
      else 
          return super.onEvent(event, pageInfo);
    } catch (Exception e) {
      return getDefaultPage(pageInfo);
    }
  }

  //----------------
  protected String onChangeAction (PageInfo pageInfo)
  {
    // Serves the action dropdown, whose value is in the actionChoice parameter. When refreshChoice
    // is present and not "-1", onReload runs first and its returned view is discarded; each action
    // handler repeats the same check.
    HttpServletRequest request = pageInfo.getServletRequest();

    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null && !refreshChoice.equals("-1") ) {
      onReload(pageInfo);
    }

    String action = request.getParameter("actionChoice");
    try {
     // The chosen action is stored on the modules data source before dispatch, so the dropdown
     // keeps its value when the page is shown again.
     getServiceDetailsBean(pageInfo).getModulesDataSource().setActionChoice(action);
      if (action.equals("enableSQLTrace"))         // Enable SQL trace
        return onEnableSQLTrace(pageInfo);
      else if (action.equals("disableSQLTrace"))   // Disable SQL trace
        return onDisableSQLTrace(pageInfo);
      else if (action.equals("enableStatAggr"))    // Enable statistics aggregation
        return onEnableStatAggr(pageInfo);
      else if (action.equals("disableStatAggr"))   // Disable statistics aggregation
        return onDisableStatAggr(pageInfo);
      else if (action.equals("viewSQLTraceFile"))  // view module SQL trace file
        return onViewSQLTraceFile(pageInfo);
    } catch (Exception e) {
      return getDefaultPage(pageInfo);
    }
    // Reached only when actionChoice names none of the five actions handled above.
    return null;
  }

  //------------
  protected int updateSelection(PageInfo pageInfo) throws Exception {
    // Rebuilds the modules table selection from the posted checkboxes and returns how many are
    // ticked. It needs a numeric modulesTable:length parameter; a missing or non-numeric value
    // makes parseInt throw. Example: length 3 with only modulesTable:selected:0 and
    // modulesTable:selected:2 present gives the maps [true, false, true] and returns 2. A length
    // of 0 stores an empty list and returns 0.
    int selectedItemNum = 0;
    HttpServletRequest request = pageInfo.getServletRequest();

    int length = Integer.parseInt(request.getParameter("modulesTable:length"));

    // One map per table row, in row order, each holding a Boolean under the key "selected"; the
    // list replaces the data source's previous selection.
    ArrayList selection = new ArrayList();
    for (int i=0; i<length; i++) {
      String sSelectedIndex = request.getParameter("modulesTable:selected:"+i);
      HashMap hm = new HashMap();
      if (sSelectedIndex != null) {
        hm.put("selected", new Boolean(true));
        selectedItemNum ++;
      } else {
        hm.put("selected", new Boolean(false));
      }
      selection.add(hm);
    }

    getServiceDetailsBean(pageInfo).getModulesDataSource().setSelection(selection);
    return selectedItemNum;
  }

  //------------
  protected String onEnableSQLTrace(PageInfo pageInfo) throws Exception {
    // First step of enabling SQL trace: it shows the confirmation page for the selected modules.
    // With no row ticked, it returns the modules view without a message.
    HttpServletRequest request = pageInfo.getServletRequest();

    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null && !refreshChoice.equals("-1") ) {
      onReload(pageInfo);
    }

    int selectionNum = updateSelection(pageInfo);

    if (selectionNum==0)
      return getDefaultPage(pageInfo);

    // forward to the SQL trace enable page
    request.setAttribute("SQLTraceDataSourceBean", getServiceDetailsBean(pageInfo).getModulesDataSource().getSQLTraceEnableDataSource());
    // topDest is this controller's own URI, so the enable page submits back here, where
    // doEnableSQLTrace or cancelEnableSQLTrace is handled.
    request.setAttribute("topDest", request.getRequestURI());
    Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");
    return "/database/instance/consumer/SQLTraceEnable";
  }

  //-------------------
  protected String onDoEnableSQLTrace(PageInfo pageInfo) throws Exception {
    // Second step of enabling SQL trace. The data source is fetched first; onSubmitForm then runs
    // before execute(), so whatever it applies from the submitted form is already in place when
    // the trace is enabled.
    HttpServletRequest request = pageInfo.getServletRequest();
    
    SQLTraceEnableDataSource dataSourceBean = getServiceDetailsBean(pageInfo).getModulesDataSource().getSQLTraceEnableDataSource();
    onSubmitForm(pageInfo);
    dataSourceBean.execute();

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");

    // Builds the URL of the status-display request, which is a separate request rather than a view
    // rendered here. pageNum is fixed at 1, and the service name passes through URLUtil.encode.
    String displayEnableSQLTraceStatusURL = new StringBuffer()
       .append(request.getRequestURI()).append("?event=displayEnableSQLTraceStatus")
       .append("&target=").append(target).append("&type=").append(type)
       .append("&refreshChoice=").append(refreshChoice).append("&pageNum=1&service=").append(URLUtil.encode(getServiceDetailsBean(pageInfo).getService())).toString();
    setPageForward(pageInfo, new PageForward(displayEnableSQLTraceStatusURL, true));

    return null;
  }

  //-------------------
  protected String onDisplayEnableSQLTraceStatus(PageInfo pageInfo) throws Exception {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    SQLTraceEnableDataSource dataSourceBean = getServiceDetailsBean(pageInfo).getModulesDataSource().getSQLTraceEnableDataSource();

    // Third step of enabling SQL trace. The status is read and reset at once, so a later display
    // of this event falls to the plain reload below instead of repeating the message. Status 1
    // adds an info message and reloads. Status 2 adds an error made of the failure text plus the
    // data source's error message, and shows the modules view.
    int status = dataSourceBean.getStatus();
    dataSourceBean.resetStatus();
    if (status == 1) {
      Hashtable info = new Hashtable();
      info.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("INFORMATION"));
      ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String msg = topCnsmrRB.getString("SUCCEED_TO_ENABLE_SQL_TRACE");
      info.put("mainText", msg);
      request.setAttribute("info", info);
      return onReload(pageInfo);
    } else if (status == 2) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String errorString = new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_ENABLE_SQL_TRACE")).append(dataSourceBean.getErrorMessage()).toString();
        errors.put("mainText", errorString);
        request.setAttribute("errors", errors);
        return getDefaultPage(pageInfo);
    }
      // Any other status forwards to the reload URL. Here pageNum and service are taken from the
      // request as they are, without the defaults used in setRequestAttributes.
      String contextPath = request.getContextPath();

      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String pageNum = request.getParameter("pageNum");
      String service = request.getParameter("service");
      String refreshChoice = request.getParameter("refreshChoice");
      String refreshDest = LinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, service, pageNum, refreshChoice);

      // forward to the refresh url
      setPageForward(pageInfo, new PageForward(refreshDest, true));
      return null;
  }

  //-------------------
  protected String onCancelEnableSQLTrace(PageInfo pageInfo)
  {
    // back to the default page
    return getDefaultPage(pageInfo);
  }

  //-------------------
  protected String onDisableSQLTrace(PageInfo pageInfo) {
    // Disables SQL trace for the ticked modules. Status 0 adds a success message; any other status
    // reloads without a message. An exception from selection parsing or from the disable call
    // gives an error, built from the failure text plus the exception message, and the modules
    // view.
    HttpServletRequest request = pageInfo.getServletRequest();

    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null && !refreshChoice.equals("-1") ) {
      onReload(pageInfo);
    }

    try {
      updateSelection(pageInfo);
      int status = getServiceDetailsBean(pageInfo).getModulesDataSource().disableSQLTrace();

      if (status == 0) {
        Hashtable info = new Hashtable();
        info.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("INFORMATION"));
        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_SQL_TRACE");
        info.put("mainText", msg);
        request.setAttribute("info", info);
      }
      return onReload(pageInfo);
    } catch (Exception e) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String errorString = new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_DISABLE_SQL_TRACE")).append(e.getMessage()).toString();
        errors.put("mainText", errorString);
        request.setAttribute("errors", errors);
        return getDefaultPage(pageInfo);
    }
  }

  //-------------------
  protected String onEnableStatAggr(PageInfo pageInfo) {
    // Same pattern for enabling statistics aggregation, except that both success and failure end
    // on the modules view without calling onReload after the change.
    HttpServletRequest request = pageInfo.getServletRequest();

    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null && !refreshChoice.equals("-1") ) {
      onReload(pageInfo);
    }

    try {
      updateSelection(pageInfo);
      int status = getServiceDetailsBean(pageInfo).getModulesDataSource().enableStatAggr();

      if (status == 0) {
        Hashtable info = new Hashtable();
        info.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("INFORMATION"));
        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String msg = topCnsmrRB.getString("SUCCEED_TO_ENABLE_STAT_AGGR");
        info.put("mainText", msg);
        request.setAttribute("info", info);
      }
    } catch (Exception e) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String errorString = new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_ENABLE_STAT_AGGR")).append(e.getMessage()).toString();
        errors.put("mainText", errorString);
        request.setAttribute("errors", errors);
    }
    return getDefaultPage(pageInfo);
  }

  //-------------------
  protected String onDisableStatAggr(PageInfo pageInfo) {
    // Mirrors onEnableStatAggr for disabling aggregation: status 0 gives the success message, an
    // exception gives an error, and the modules view is returned in every case.
    HttpServletRequest request = pageInfo.getServletRequest();

    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null && !refreshChoice.equals("-1") ) {
      onReload(pageInfo);
    }

    try {
      updateSelection(pageInfo);
      int status = getServiceDetailsBean(pageInfo).getModulesDataSource().disableStatAggr();

      if (status == 0) {
        Hashtable info = new Hashtable();
        info.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("INFORMATION"));
        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_STAT_AGGR");
        info.put("mainText", msg);
        request.setAttribute("info", info);
      }
    } catch (Exception e) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String errorString = new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_DISABLE_STAT_AGGR")).append(e.getMessage()).toString();
        errors.put("mainText", errorString);
        request.setAttribute("errors", errors);
    }
    return getDefaultPage(pageInfo);
  }


  //------------
  protected String onViewSQLTraceFile(PageInfo pageInfo) throws Exception {
    // Viewing a trace file needs exactly one ticked module. For one, the instruction and command
    // text go into request attributes and the trace view is returned. For more than one, a warning
    // is set and the modules view returned. For none, the modules view is returned without a
    // message.
    int selectionNum = updateSelection(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    if (selectionNum == 1) {
      TopConsumers dataSource = getServiceDetailsBean(pageInfo).getModulesDataSource();
      request.setAttribute("viewSQLTraceInst", dataSource.getViewSQLTraceInstruction());
      request.setAttribute("command", dataSource.getViewSQLTraceCommand());
      return getViewSQLTraceFilePage(pageInfo);
    } else if (selectionNum > 1){
      Hashtable errors = new Hashtable();
      errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("WARNING"));
      ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString = topCnsmrRB.getString("MULTI_SEL_FOR_VIEW_SQL_TRACE");
      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
    }

    return getDefaultPage(pageInfo);
  }

  //---------------
  protected String onChangeViewChoice(PageInfo pageInfo) throws Exception {
    // viewChoice is parsed as an int. A missing or non-numeric value throws, and onEvent turns
    // that into the modules view.
    HttpServletRequest request = pageInfo.getServletRequest();

    getServiceDetailsBean(pageInfo).getModulesDataSource().setViewChoice(Integer.parseInt(request.getParameter("viewChoice") ));
    return onReload(pageInfo);
  }

  //--------------
  protected Object getBean(PageInfo pageInfo)
  {
    // getSession(true) makes sure a session exists before the cache is read. On a miss, a new bean
    // is built for the current event and cached only if it is non-null. On a hit, credentials are
    // reapplied to the bean and to the data source of the current tab; a missing or other pageNum
    // leaves both data sources untouched.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    Object obj = getCachedObject(pageInfo, getDefaultBeanName(pageInfo) );           
    if (obj == null) {
      String event = request.getParameter("event");
      obj = getNewBean(pageInfo, event);
      if (obj != null)
        setCachedObject(pageInfo, getDefaultBeanName(pageInfo), obj);
    } else if (obj instanceof ServiceDetails) {
      ServiceDetails bean = (ServiceDetails)obj;
      setCredentials(pageInfo, bean);
      String pageNum = request.getParameter("pageNum");
      if (pageNum != null) {
        try {
          if (pageNum.equals("1"))
            setCredentials(pageInfo, bean.getModulesDataSource());
          else if (pageNum.equals("2"))
            setCredentials(pageInfo, bean.getStatisticsDataSource());
        } catch (Exception e) {}
      }
    }
    return obj;
  }

  //---------------------
  protected ServiceDetails getServiceDetailsBean(PageInfo pageInfo)
  {
    // Calls the parent's getBean, not the override above. The cast throws ClassCastException if
    // the bean returned is not a ServiceDetails.
    return (ServiceDetails)super.getBean(pageInfo);
  }

  
          //-----------------------------------------
  protected  void addTopLink(PageInfo pi, Vector links)
  {
    // Supplies the top services link used by getNavigatorPath.
    DBMonitoringLinkFactory.addTopServicesLink(pi, links) ;                          
  }
  //-------------
  protected String onDoLoad(PageInfo pageInfo)
  {
    // Loading a tab refreshes only that tab's data: "1" reloads modules and "2" reloads
    // statistics. A missing or other pageNum is left to the parent.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");
    if (pagenum == null)
      return super.onDoLoad(pageInfo);
    
    if (pagenum.equals("1")) {
      getServiceDetailsBean(pageInfo).refreshModules();
      return getGeneralPage(pageInfo);
    } else if (pagenum.equals("2")) { 
      getServiceDetailsBean(pageInfo).refreshStatistics() ;
      return getStatisticsPage(pageInfo);
    } else
      return super.onDoLoad(pageInfo);
  }
  //------------

  private String getGeneralPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The help topic is set together with the view path, so each tab shows its own help.
    Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_services_detail_modules_page");
    return "/database/instance/consumer/serviceGeneral";
  }

  private String getStatisticsPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_services_detail_statistics_page");
    return "/database/instance/consumer/serviceStatistics";
  }
  //-----------------------------------------------------------
  protected void setBeanProperties( PageInfo pageInfo, DBMonitoringObject bean )
  {
    // The service is overwritten only when the request names one; otherwise the bean keeps its
    // previous service.
    super.setBeanProperties(pageInfo, bean);
    ServiceDetails serviceDetailsBean = (ServiceDetails)bean;

    HttpServletRequest request = pageInfo.getServletRequest();
    // set service 
    String service = request.getParameter("service");
    if(service != null)
      serviceDetailsBean.setService(service);
  }

  //-----------------------------------------------------------
  protected Object getSourceObject(PageInfo pageInfo, String objectKey)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    // Resolves the table keys used by the parent's table handling to data sources. The SQL trace
    // key uses the false-argument variant, as handleSort does; the enable handlers use the
    // no-argument call. Unknown keys, and any exception while looking up the data source, give
    // null.
    try {
      if (objectKey.equals("modulesTable"))
        return getServiceDetailsBean(pageInfo).getModulesDataSource();
      else if (objectKey.equals("statisticsTable"))
         return getServiceDetailsBean(pageInfo).getStatisticsDataSource();
      else if (objectKey.equals("SQLTraceEnableDataSource"))
        return getServiceDetailsBean(pageInfo).getModulesDataSource().getSQLTraceEnableDataSource(false);
      else
        return null;
    } catch (Exception ex) {
      return null;
    }
  }

  //------------
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    // After the parent handles paging, the view is chosen from pageNum: missing or "1" gives
    // modules, "2" gives statistics, and anything else returns null.
    super.handleGoto(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageNum = request.getParameter("pageNum");
    if (pageNum == null) 
      return getGeneralPage(pageInfo);

    if (pageNum.equals("1")) 
      return getGeneralPage(pageInfo);
    else if (pageNum.equals("2")) 
      return getStatisticsPage(pageInfo);

    return null;
  }

  //------------
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // After the parent sorts, a missing pageNum is treated as a sort on the SQL trace enable page,
    // so that page's attributes are rebuilt and its view returned. "1" and "2" return their tabs,
    // and any other value returns null.
    super.handleSort(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    String pageNum = request.getParameter("pageNum");
    if (pageNum == null) {
      try {
        request.setAttribute("SQLTraceDataSourceBean", getServiceDetailsBean(pageInfo).getModulesDataSource().getSQLTraceEnableDataSource(false));
        request.setAttribute("topDest", request.getRequestURI());
      } catch (Exception ex) {}
      Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");
      return "/database/instance/consumer/SQLTraceEnable";
    }

    if (pageNum.equals("1")) 
      return getGeneralPage(pageInfo);
    else if (pageNum.equals("2")) 
      return getStatisticsPage(pageInfo);

    return null;
  }

  //-----------------------------
  protected String getViewSQLTraceFilePage(PageInfo pageInfo) {
    // Kept as a protected method, so a subclass can return a different trace view.
    return "/database/instance/consumer/viewSQLTrace";
  }

  //-----------------------------
  protected String onSQLTraceAdmin(PageInfo pageInfo) {
    // Forwards to the module SQL trace admin page with SERVICE_DETAILS_SOURCE and the current
    // service as arguments, and returns null because the forward has been registered.
    HttpServletRequest request = pageInfo.getServletRequest();
    String contextPath = request.getContextPath();

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");
    String source = SERVICE_DETAILS_SOURCE;
    String service = request.getParameter("service");

    String SQLTraceAdminURL = LinkingUtil.getModuleSQLTraceAdminURL(contextPath, "doLoad", target, type, refreshChoice, source, service);
    setPageForward(pageInfo, new PageForward(SQLTraceAdminURL, true));

    return null;
  }

  //-----------------------------
  protected String onStatAggrAdmin(PageInfo pageInfo) {
    // Same as onSQLTraceAdmin, but builds the module aggregation admin URL.
    HttpServletRequest request = pageInfo.getServletRequest();
    String contextPath = request.getContextPath();

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");
    String source = SERVICE_DETAILS_SOURCE;
    String service = request.getParameter("service");

    String statAggrAdminURL = LinkingUtil.getModuleAggregationAdminURL(contextPath, "doLoad", target, type, refreshChoice, source, service);
    setPageForward(pageInfo, new PageForward(statAggrAdminURL, true));

    return null;
  }
  
  /**
   * Builds the breadcrumb in this order: target links, the top services link, a service details
   * link, and an extra entry when the page header differs from the bean header.
   */
  public Link[] getNavigatorPath(final PageInfo pageinfo) {

    Vector links = new Vector();

    // Target Home:
    DBMonitoringLinkFactory.addServiceTargetLinks(pageinfo, links, 2);

    // Database Top Consumers Page:
    addTopLink(pageinfo,links);

    // get api to create link
    Link tmpLink = new Link();
    // The name is fixed; the displayed text is the bean header, set below.
    tmpLink.setName("Service Details");
    HttpServletRequest request = pageinfo.getServletRequest();
    String contextPath = request.getContextPath();

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String pageNum = request.getParameter("pageNum");
    if (pageNum == null)
      pageNum = "1";
    String service = request.getParameter("service");
    if(service == null)
      service = getServiceDetailsBean(pageinfo).getService();
      
    String refreshChoice = request.getParameter("refreshChoice");
    // The link reloads the current tab; pageNum and service are defaulted as in
    // setRequestAttributes.
    String refreshDest = LinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, service, pageNum, refreshChoice);
    tmpLink.setDestination(refreshDest);

    String beanHeader = getServiceDetailsBean(pageinfo).getHeader();
    tmpLink.setText(beanHeader);
    links.addElement(tmpLink);

    // Sub link for the current page when its header differs
    String pageHeader = getPageHeader(pageinfo);
    // For example, on an enableSQLTrace event with rows selected, getPageHeader returns the
    // ENABLE_SQL_TRACE text, which differs from the bean header, so an extra entry with an empty
    // destination is added.
    if(!beanHeader.equals(pageHeader))
    {
      tmpLink = new Link();
      tmpLink.setName(""); //$NON-NLS-1$
      tmpLink.setDestination(""); //$NON-NLS-1$
      tmpLink.setText(pageHeader);
      links.addElement(tmpLink);
    }

    // Copies the Vector into a Link array sized to its final length.
    Link[] path = new Link[links.size()];
    links.copyInto(path); 
    return path;
  }

  /**
   * For enableSQLTrace or viewSQLTraceFile events, the header is the localized action title, but
   * only when the modules data source has a non-empty stored selection. In every other case,
   * including any exception during that check, it is the bean header.
   */
  protected String getPageHeader(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    if (event != null) {
      if (event.equals("enableSQLTrace")) {
       try {
         TopConsumers dataSource = getServiceDetailsBean(pageInfo).getModulesDataSource();
         if (dataSource != null && !dataSource.getSelectedItems().isEmpty()) {
           ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
           return topCnsmrRB.getString("ENABLE_SQL_TRACE");
         } 
       } catch (Exception ex) {}
      } else if (event.equals("viewSQLTraceFile")) {
        try {
         TopConsumers dataSource = getServiceDetailsBean(pageInfo).getModulesDataSource();
         if (dataSource != null && !dataSource.getSelectedItems().isEmpty()) {
           ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
           return topCnsmrRB.getString("VIEW_SQL_TRACE_FILE");
         } 
        } catch (Exception ex) {}
      } 
    }

    String pageHeader = null;
    pageHeader = getServiceDetailsBean(pageInfo).getHeader();

    return pageHeader;
  }
  //---------------------
}
