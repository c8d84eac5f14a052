/*
 * Drives a details page for one service/module pair with two tabs, where pageNum "1" is the
 * actions table and "2" is the statistics table. A cached SMDetails bean, found or created in
 * getBean, supplies the service, module, header and both table data sources, while request
 * parameters (target, type, pageNum, service, module, refreshChoice) override it and are carried
 * into every URL it builds. onEvent and onChangeAction dispatch to handlers that usually honour a
 * pending refresh, copy the table checkboxes into the actions data source via updateSelection, run
 * the action and leave "info" or "errors" Hashtables on the request. Enabling SQL trace takes
 * three requests: onEnableSQLTrace shows the form, onDoEnableSQLTrace executes it and forwards to
 * displayEnableSQLTraceStatus, which reports and clears the stored status. getNavigatorPath and
 * getPageHeader derive the breadcrumb trail and title from the same parameters and bean.
 */
package oracle.sysman.db.adm.inst;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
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
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.SMDetails;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.perf.bean.cnsmr.TopConsumers;
import oracle.sysman.util.gui.TimeUtil;

/**
 * This is the controller class for the Service/Module Details page.
*/
public class SMDetailsController extends ConsumerDetailsController
{
  /**
   * Passed as the source argument of the admin URLs built in onSQLTraceAdmin and onStatAggrAdmin,
   * alongside the current service and module.
   */
  public static final String MODULE_DETAILS_SOURCE = "moduleDetails";


  /**
   * Returns the default page for this controller.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    // Falls back to the General (actions) tab, which also sets that tab's help topic on the
    // request.
    return getGeneralPage(pageInfo);
  }

  /**
   * Returns the bean class used by this controller.
   */
  public Class getBeanClass(PageInfo pageInfo) {
    return SMDetails.class;
  }


  /**
   * Return the bean name used by default by this controller.
   */
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    // Also the key that getBean uses to look up and store the cached bean, so changing it detaches
    // existing cached beans.
    return "SMDetailsBean";
  }


  /**
   * Sets the request attributes.
   * This method is called whenever the page is accessed.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base attributes are set first; this method then adds the URLs specific to the
    // service/module page.
    super.setRequestAttributes(pageInfo);


    HttpServletRequest request = pageInfo.getServletRequest();
    // The bean provides the fallback service and module when the request omits them, e.g. after a
    // redirect that did not carry them.
    SMDetails smDetails = getSMDetailsBean(pageInfo);


    String contextPath = request.getContextPath();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String pageNum = request.getParameter("pageNum");
    // A request with no pageNum is treated as the General tab.
    if (pageNum == null)
      pageNum = "1";

    String service = request.getParameter("service");
    if (service == null)
      service = smDetails.getService();

    String module = request.getParameter("module");
    if (module == null)
      module = smDetails.getModule();

    String refreshChoice = request.getParameter("refreshChoice");


    // Reloads the current tab with all current parameters; the same URL is handed to TimeUtil as
    // the refresh target shown with the collection time.
    String refreshDest = LinkingUtil.getSMDetailsURL(contextPath, "reload", target, type, service, module, pageNum, refreshChoice);
    request.setAttribute("refreshDest", refreshDest);

    // Tab links use doLoad so onDoLoad refreshes the matching data source; genDest and statDest
    // differ only in pageNum "1" versus "2".
    String genDest = LinkingUtil.getSMDetailsURL(contextPath, "doLoad", target, type, service, module, "1", refreshChoice);
    request.setAttribute("genDest", genDest);

    String statDest = LinkingUtil.getSMDetailsURL(contextPath, "doLoad", target, type, service, module, "2", refreshChoice);
    request.setAttribute("statDest", statDest);

    // The collection date comes from the bean, so it reflects the bean's last load rather than
    // this request.
    TimeUtil.setCollectedFromTarget(request, smDetails.getDateCollected(), refreshDest);

    // data source
    try
    {
      // Any pageNum other than "1", for example "3", selects the statistics source; if a data
      // source getter throws, the exception is swallowed and dataSourceBean is simply left unset.
      if (pageNum == null || pageNum.equals("1"))
        request.setAttribute("dataSourceBean", smDetails.getActionsDataSource());
      else
        request.setAttribute("dataSourceBean", smDetails.getStatisticsDataSource());
    }
    catch (Exception e)
    {
      // Ignore this exception if actionsDataSource is not set
    }
  }


  /**
   * Handle events.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {


  	try
  	{
	    // Unrecognized event names fall through to the base controller; any exception thrown by a
	    // handler lands in the catch below.
	    if (event.equals("enableSQLTrace"))
	      return onEnableSQLTrace(pageInfo);
	    else if (event.equals("disableSQLTrace"))
	      return onDisableSQLTrace(pageInfo);
	    else if (event.equals("enableStatAggr"))
	      return onEnableStatAggr(pageInfo);
	    else if (event.equals("disableStatAggr"))
	      return onDisableStatAggr(pageInfo);
	    else if (event.equals("viewSQLTraceFile"))
	      return onViewSQLTraceFile(pageInfo);
	    else if (event.equals("SQLTraceAdmin"))
	      return onSQLTraceAdmin(pageInfo);
	    else if (event.equals("statAggrAdmin"))
	      return onStatAggrAdmin(pageInfo);
	    else if (event.equals("doEnableSQLTrace"))
	      return onDoEnableSQLTrace(pageInfo);
	    else if (event.equals("cancelEnableSQLTrace"))
	      return onCancelEnableSQLTrace(pageInfo);
	    else if (event.equals("displayEnableSQLTraceStatus"))
	      return onDisplayEnableSQLTraceStatus(pageInfo);
	    else if (event.equals("changeViewChoice"))
	      return onChangeViewChoice(pageInfo);
	    else
	      return super.onEvent(event, pageInfo);
  	}
  	catch(Exception e)
  	{
  	  // A failing handler renders the General tab and its exception is discarded, so handlers that
  	  // must show an error set the "errors" attribute themselves before returning.
  	  return getDefaultPage(pageInfo);
  	
  	}



  }


  /**
   * Handle "Go" button event.
   */
  protected String onChangeAction(PageInfo pageInfo)
  {
    // Handles the combined refresh and action menu submitted by the "Go" button.
    HttpServletRequest request = pageInfo.getServletRequest();


    // Handle refresh menu choice.
    String refreshChoice = request.getParameter("refreshChoice");
    // Any refreshChoice other than "-1" reloads the bean first; the page returned by onReload is
    // discarded because the action decides the page.
    if (refreshChoice != null && !refreshChoice.equals("-1"))
      onReload(pageInfo);


    // Handle action choice menu.
    String action = request.getParameter("actionChoice");

  try{
    // The chosen action is recorded on the actions data source before dispatch; a missing
    // actionChoice makes action.equals throw, which the catch turns into the default page.
    getSMDetailsBean(pageInfo).getActionsDataSource().setActionChoice(action);


    // Only the five actions below are recognized; any other value returns null.
    if (action.equals("enableSQLTrace"))
      return onEnableSQLTrace(pageInfo);
    else if (action.equals("disableSQLTrace"))
      return onDisableSQLTrace(pageInfo);
    else if (action.equals("enableStatAggr"))
      return onEnableStatAggr(pageInfo);
    else if (action.equals("disableStatAggr"))
      return onDisableStatAggr(pageInfo);
    else if (action.equals("viewSQLTraceFile"))
      return onViewSQLTraceFile(pageInfo);
    else
      return null;

    }
    catch(Exception e)
    {
    	return getDefaultPage(pageInfo);
    }
    
  }


  /**
   * Update selection before any event handling.
   */
  protected int updateSelection(PageInfo pageInfo) throws Exception
  {
    // Rebuilds the row selection from checkbox parameters: for length 3 with
    // "actionsTable:selected:0" and "actionsTable:selected:2" present, the list is
    // [{selected=true}, {selected=false}, {selected=true}] and 2 is returned.
    int selectedItemNum = 0;
    HttpServletRequest request = pageInfo.getServletRequest();


    // A missing or non-numeric length makes Integer.parseInt throw NumberFormatException, which
    // propagates to the caller.
    int length = Integer.parseInt(request.getParameter("actionsTable:length"));
    ArrayList selection = new ArrayList();


    for (int i=0; i<length; i++)
    {
      String sSelectedIndex = request.getParameter("actionsTable:selected:" + i);
      HashMap hm = new HashMap();


      // Only the presence of the parameter counts; its value is never read.
      if (sSelectedIndex != null)
      {
        hm.put("selected", new Boolean(true));
        selectedItemNum++;
      }
      else
        hm.put("selected", new Boolean(false));


      selection.add(hm);
    }


    // The whole per-row list replaces the selection on the actions data source, while the count is
    // returned so callers can reject zero or multiple rows.
    getSMDetailsBean(pageInfo).getActionsDataSource().setSelection(selection);


    return selectedItemNum;
  }


  /**
   * Handle "Enable SQL Trace" button event.
   */
  protected String onEnableSQLTrace(PageInfo pageInfo) throws Exception
  {
    // Shows the enable-SQL-trace form for the selected rows; nothing is executed until
    // onDoEnableSQLTrace.
    HttpServletRequest request = pageInfo.getServletRequest();


    // Handle refresh menu choice.
    String refreshChoice = request.getParameter("refreshChoice");
    // The refresh is applied before the selection is read, so the checkboxes are matched against
    // the reloaded data.
    if (refreshChoice != null && !refreshChoice.equals("-1"))
      onReload(pageInfo);


    // Handle selection.
    int selectionNum = updateSelection(pageInfo);
    // With no row selected the General tab is shown again without any message.
    if (selectionNum == 0)
      return getDefaultPage(pageInfo);


    // The form page reads its data source and the URI to post back to from these two attributes;
    // handleSort restores the same pair when the form is re-sorted.
    request.setAttribute("SQLTraceDataSourceBean", getSMDetailsBean(pageInfo).getActionsDataSource().getSQLTraceEnableDataSource());
    request.setAttribute("topDest", request.getRequestURI());


    Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");
    return "/database/instance/consumer/SQLTraceEnable";
  }


  /**
   * Handle "Submit" button event.
   */
  protected String onDoEnableSQLTrace(PageInfo pageInfo) throws Exception
  {
    // Runs the submitted enable-SQL-trace form, then forwards to a separate status request instead
    // of rendering a page.
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLTraceEnableDataSource sqlTraceEnableDataSource = getSMDetailsBean(pageInfo).getActionsDataSource().getSQLTraceEnableDataSource();


    // onSubmitForm is called before execute, so the data source is executed only after the
    // submitted form has been processed.
    onSubmitForm(pageInfo);


    // execute leaves its outcome on the data source as a status and error message, which
    // onDisplayEnableSQLTraceStatus reads on the next request.
    sqlTraceEnableDataSource.execute();


    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");


    // Service and module are URL-encoded because they are free-form names, while target, type and
    // refreshChoice are appended as received; pageNum is fixed to 1 so the result lands on the
    // General tab.
    String displayEnableSQLTraceStatusURL =
            new StringBuffer().append(request.getRequestURI())
                   .append("?event=displayEnableSQLTraceStatus&target=").append(target)
                   .append("&type=").append(type).append("&refreshChoice=").append(refreshChoice)
                   .append("&pageNum=1")
                   .append("&service=").append(URLUtil.encode(getSMDetailsBean(pageInfo).getService()))
                   .append("&module=").append(URLUtil.encode(getSMDetailsBean(pageInfo).getModule())).toString();


    setPageForward(pageInfo, new PageForward(displayEnableSQLTraceStatusURL, true));


    // Returning null leaves the page forward set above as the response.
    return null;
  }


  /**
   * Display the status of enabling SQL trace.
   */
  protected String onDisplayEnableSQLTraceStatus(PageInfo pageInfo) throws Exception
  {
    // Reports the outcome stored by onDoEnableSQLTrace.
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLTraceEnableDataSource sqlTraceEnableDataSource = getSMDetailsBean(pageInfo).getActionsDataSource().getSQLTraceEnableDataSource();
    int status = sqlTraceEnableDataSource.getStatus();
    // The status is cleared right after reading so a repeated or refreshed request does not show
    // the same message again.
    sqlTraceEnableDataSource.resetStatus();


    // Status 1 means success: an information box is set and the bean is reloaded so the table
    // shows the new trace state.
    if (status == 1)  // display success message
    {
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
    }
    else if (status == 2)  // display error message
    {


      Hashtable errors = new Hashtable();


      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));


      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString =
        new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_ENABLE_SQL_TRACE"))
               .append(sqlTraceEnableDataSource.getErrorMessage()).toString();


      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);


      return getDefaultPage(pageInfo);
    }


    // Any other status, such as 0 after a reset, shows no message and forwards to the reload URL
    // built from the current parameters.
    String contextPath = request.getContextPath();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String pageNum = request.getParameter("pageNum");
    String service = request.getParameter("service");
    String module = request.getParameter("module");
    String refreshChoice = request.getParameter("refreshChoice");


    String refreshDest = 
        LinkingUtil.getSMDetailsURL(contextPath, "reload", target, type, service, module, pageNum, refreshChoice);
    setPageForward(pageInfo, new PageForward(refreshDest, true));


    return null;
  }


  /**
   * Handle "Cancel" button event.
   */
  protected String onCancelEnableSQLTrace(PageInfo pageInfo)
  {
    return getDefaultPage(pageInfo);
  }


  /**
   * Handle "Disable SQL Trace" button event.
   */
  protected String onDisableSQLTrace(PageInfo pageInfo)
  {
    // Disables SQL trace on the selected rows; unlike enabling, there is no form and no check that
    // at least one row is selected.
    HttpServletRequest request = pageInfo.getServletRequest();


    // Handle refresh menu choice.
    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null && !refreshChoice.equals("-1"))
      onReload(pageInfo);


    try
    {
      // Handle selection.
      updateSelection(pageInfo);


      // A status of 0 adds an information box; any other status adds nothing but still reloads.
      int status = getSMDetailsBean(pageInfo).getActionsDataSource().disableSQLTrace();
      if (status == 0)  // display message
      {
        Hashtable info = new Hashtable();
        ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        info.put("titleText", rb.getString("INFORMATION"));


        ResourceBundle topCnsmrRB =
          NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_SQL_TRACE");


        info.put("mainText", msg);
        request.setAttribute("info", info);
      }


      // The bean is reloaded after the change so the actions table reflects the new trace state.
      return onReload(pageInfo);
    }
    catch (Exception e)
    {
      // Any exception from reading the selection or disabling trace is shown as an SQL error box
      // with the exception message appended, and the page is not reloaded.
      Hashtable errors = new Hashtable();


      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));


      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString =
        new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_DISABLE_SQL_TRACE"))
               .append(e.getMessage()).toString();


      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);


      return getDefaultPage(pageInfo);
    }
  }


  /**
   * Handle "Enable Stat Aggr" button event.
   */
  protected String onEnableStatAggr(PageInfo pageInfo)
  {
    // Enables statistics aggregation on the selected rows; whatever the outcome, the General tab
    // is returned without reloading the bean.
    HttpServletRequest request = pageInfo.getServletRequest();


    // Handle refresh menu choice.
    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null && !refreshChoice.equals("-1"))
      onReload(pageInfo);


    try
    {
      // Handle selection.
      updateSelection(pageInfo);


      int status = getSMDetailsBean(pageInfo).getActionsDataSource().enableStatAggr();
      // Only status 0 produces the success box; other statuses are silent.
      if (status == 0)  // display message
      {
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
    }
    catch (Exception e)
    {
      // The exception message is appended directly to the localized failure prefix.
      Hashtable errors = new Hashtable();


      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));


      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString =
        new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_ENABLE_STAT_AGGR"))
               .append(e.getMessage()).toString();


      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
    }


    return getDefaultPage(pageInfo);
  }


  /**
   * Handle "Disable Stat Aggr" button event.
   */
  protected String onDisableStatAggr(PageInfo pageInfo)
  {
    // Mirrors onEnableStatAggr, calling disableStatAggr and using the DISABLE message keys.
    HttpServletRequest request = pageInfo.getServletRequest();


    // Handle refresh menu choice.
    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null && !refreshChoice.equals("-1"))
      onReload(pageInfo);


    try
    {
      // Handle selection.
      updateSelection(pageInfo);


      int status = getSMDetailsBean(pageInfo).getActionsDataSource().disableStatAggr();
      // Only status 0 produces the success box; other statuses are silent.
      if (status == 0)  // display message
      {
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
    }
    catch (Exception e)
    {
      // The exception message is appended directly to the localized failure prefix.
      Hashtable errors = new Hashtable();


      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));


      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString =
        new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_DISABLE_STAT_AGGR"))
               .append(e.getMessage()).toString();


      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
    }


    return getDefaultPage(pageInfo);
  }


  /**
   * Handle "View SQL Trace File" button event.
   */
  protected String onViewSQLTraceFile(PageInfo pageInfo) throws Exception
  {
    // Exactly one selected row is required: 1 shows the trace-file page, more than 1 shows a
    // warning, and 0 returns the default page silently.
    int selectionNum = updateSelection(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();


    if (selectionNum == 1)
    {
      TopConsumers topConsumers = getSMDetailsBean(pageInfo).getActionsDataSource();


      // The instruction and command come from the actions data source, which reads them for the
      // single selected row it was just given.
      request.setAttribute("viewSQLTraceInst", topConsumers.getViewSQLTraceInstruction());
      request.setAttribute("command", topConsumers.getViewSQLTraceCommand());
      return getViewSQLTraceFilePage(pageInfo);
    }
    else if (selectionNum > 1)
    {
      // The warning uses the "errors" attribute with a WARNING title, so it is rendered the same
      // way as errors.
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
   * Handle "Change" button event for instruction of viewing SQL trace file page.
   */
  protected String onChangeViewChoice(PageInfo pageInfo) throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();


    // A missing or non-numeric viewChoice throws NumberFormatException, which onEvent turns into
    // the default page.
    getSMDetailsBean(pageInfo).getActionsDataSource().setViewChoice(Integer.parseInt(request.getParameter("viewChoice")));


   	// The bean is reloaded so the page is rebuilt for the new view choice.
   	return onReload(pageInfo);
  }


  /**
   * Return the bean to this controller.
   * Checks the cache for the bean, and if it's not there, 
   * then creates a new bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // Finds the SMDetails bean in the cache or creates and caches a new one, refreshing
    // credentials on a cached bean.
    HttpServletRequest request = pageInfo.getServletRequest();
    // Creates an HTTP session if none exists before the cache is consulted.
    request.getSession(true);


    //
    // Get cached SMDetails bean from servlet context.
    //
    Object object = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));


    if (object == null)
    {
      //
      // Cached bean not found. Create a new one.
      //


      String event = request.getParameter("event");
      // The current event is passed to getNewBean; a null result is returned as is and not cached.
      object = getNewBean(pageInfo, event);


      if (object != null)
      {
        // Save this bean to context.
        setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
      }
    }
    // A cached bean was found: set the credentials on it and on the data source of the current page.
    else if (object instanceof SMDetails)
    {
      SMDetails smDetails = (SMDetails)object;
      // A cached bean gets credentials from the current request; only the data source of the tab
      // named by pageNum gets them too, and other pageNum values skip that step.
      setCredentials(pageInfo, smDetails);
      String pageNum = request.getParameter("pageNum");
      if(pageNum != null)
      {
        try
        {
          if (pageNum.equals("1"))
          {
            setCredentials(pageInfo, smDetails.getActionsDataSource());
          }
          else if (pageNum.equals("2"))
          {
            setCredentials(pageInfo, smDetails.getStatisticsDataSource());
          }
        }
        catch(Exception e)
        {
          // Ignore this exception if actionsDataSource is not set
        }
      }
    }


    return object;
  }


  /**
   * Casts the result of the base-class getBean; a cached object that is not an SMDetails makes the
   * cast throw ClassCastException.
   */
  protected SMDetails getSMDetailsBean(PageInfo pageInfo)
  {
    return (SMDetails)super.getBean(pageInfo);
  }


  /**
   * Adds the top-level service/module breadcrumb; getNavigatorPath calls it between the service
   * links and the Service Details link.
   */
  protected void addTopLink(PageInfo pageInfo, Vector links)
  {
    DBMonitoringLinkFactory.addTopSMLink(pageInfo, links);
  }


  /**
   * Handle the onLoad event.
   * This event is used when clicking on the tabs.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    // Handles tab clicks: the selected tab's data is refreshed before its page is returned.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");




    // Without pageNum, or with a value other than "1" or "2", loading is left to the base
    // controller.
    if (pagenum == null)
      return super.onDoLoad(pageInfo);


    if (pagenum.equals("1"))
    {
      // Only the tab being shown is refreshed; the other tab keeps its earlier data until it is
      // selected.
      getSMDetailsBean(pageInfo).refreshActions();
      return getGeneralPage(pageInfo);
    }
    else if (pagenum.equals("2"))
    {
      getSMDetailsBean(pageInfo).refreshStatistics();
      return getStatisticsPage(pageInfo);
    }


    return super.onDoLoad(pageInfo);
  }


  /**
   * Returns the "General" page
   */
  private String getGeneralPage(PageInfo pageInfo)
  {
    // The help topic is set on every call so each page render carries the help for the tab it
    // shows.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_modules_detail_actions_page");
    return "/database/instance/consumer/SMGeneral";
  }


  /**
   * Returns the "Statistics" page
   */
  private String getStatisticsPage(PageInfo pageInfo)
  {
    // Sets the statistics tab help topic before returning its page path.
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_modules_detail_statistics_page");
    return "/database/instance/consumer/SMStatistics";
  }


  /**
   * Sets the bean parameters.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    // The base properties are applied first; the cast assumes the object was created as the
    // SMDetails bean this controller declares.
    super.setBeanProperties(pageInfo, dbObject);


    SMDetails smDetails = (SMDetails)dbObject;


    HttpServletRequest request = pageInfo.getServletRequest();


    // Service and module are overwritten only when present, so a request without them keeps the
    // values already on the bean.
    String service = request.getParameter("service");
    if (service != null)
      smDetails.setService(request.getParameter("service"));


    String module = request.getParameter("module");
    if (module != null)
      smDetails.setModule(request.getParameter("module"));
  }


  /**
   * Returns the data source object for the given source name.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    // Maps a table source name to its data source; unknown names and any exception thrown while
    // reaching the data source both give null.
    try
    {
      if (source.equals("actionsTable"))
        return getSMDetailsBean(pageInfo).getActionsDataSource();
      else if (source.equals("statisticsTable"))
        return getSMDetailsBean(pageInfo).getStatisticsDataSource();
      else if (source.equals("SQLTraceEnableDataSource"))
        return getSMDetailsBean(pageInfo).getActionsDataSource().getSQLTraceEnableDataSource(false);
      else
        return null;
    }
    catch (Exception e)
    {
      return null;
    }
  }


  /**
   * Handle "Goto" event.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    // The base handling runs first; this method only chooses the page to render afterwards.
    super.handleGoto(pageInfo);


    HttpServletRequest request = pageInfo.getServletRequest();
    String pageNum = request.getParameter("pageNum");


    // A missing pageNum and "1" both give the General tab; any other value except "2" returns
    // null.
    if (pageNum == null)
      return getGeneralPage(pageInfo);
    else if (pageNum.equals("1"))
      return getGeneralPage(pageInfo);
    else if (pageNum.equals("2"))
      return getStatisticsPage(pageInfo);


    return null;
  }


  /**
   * Handle "Sort" event.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // The base sort runs first; the page is then chosen from pageNum.
    super.handleSort(pageInfo);


    HttpServletRequest request = pageInfo.getServletRequest();
    String pageNum = request.getParameter("pageNum");


    // A missing pageNum means the sort came from the enable-SQL-trace form, so its data source and
    // topDest are restored and the form is shown again; a missing data source leaves them unset.
    if (pageNum == null)
    {
      // handle sort event in enable SQL trace page
      try
      {
        request.setAttribute("SQLTraceDataSourceBean", getSMDetailsBean(pageInfo).getActionsDataSource().getSQLTraceEnableDataSource(false));
        request.setAttribute("topDest", request.getRequestURI());
      }
      catch (Exception e)
      {
        // ignore it if SQLTracDataSource is not set
      }


      Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");
      return "/database/instance/consumer/SQLTraceEnable";
    }
    else if (pageNum.equals("1"))
      return getGeneralPage(pageInfo);
    else if (pageNum.equals("2"))
      return getStatisticsPage(pageInfo);


    // A pageNum other than "1" or "2" returns null.
    return null;
  }


  /**
   * Returns the page for viewing SQL trace files
   */
  protected String getViewSQLTraceFilePage(PageInfo pageInfo)
  {
    return "/database/instance/consumer/viewSQLTrace";
  }


  /**
   * Handle SQL Trace administration event in general page.
   */
  protected String onSQLTraceAdmin(PageInfo pageInfo)
  {
    // Forwards to the SQL trace administration page for the current service and module.
    HttpServletRequest request = pageInfo.getServletRequest();


    String contextPath = request.getContextPath();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");


    // action SQL trace admin
    String source = MODULE_DETAILS_SOURCE;
    // Service and module are taken only from the request here, with no fallback to the bean.
    String service = request.getParameter("service");
    String module = request.getParameter("module");


    String SQLTraceAdminURL = LinkingUtil.getActionSQLTraceAdminURL(contextPath, "doLoad", target, type, refreshChoice, source, service, module);
    setPageForward(pageInfo, new PageForward(SQLTraceAdminURL, true));


    return null;
  }


  /**
   * Handle Statistics aggregation administration event in statistics page.
   */
  protected String onStatAggrAdmin(PageInfo pageInfo)
  {
    // Forwards to the statistics aggregation administration page for the current service and
    // module.
    HttpServletRequest request = pageInfo.getServletRequest();


    String contextPath = request.getContextPath();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");


    // action aggregation admin
    String source = MODULE_DETAILS_SOURCE;
    // Service and module are taken only from the request here, with no fallback to the bean.
    String service = request.getParameter("service");
    String module = request.getParameter("module");


    String statAggrAdminURL = LinkingUtil.getActionAggregationAdminURL(contextPath, "doLoad", target, type, refreshChoice, source, service, module);
    setPageForward(pageInfo, new PageForward(statAggrAdminURL, true));


    return null;


  }


  /**
   * Returns the navigator paths for this controller.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumbs in order: service links at level 2, the top service/module link,
    // Service Details, Module Details, then an optional crumb for the enable-trace or view-trace
    // page.
    Vector links = new Vector();


    // "Services" link
    DBMonitoringLinkFactory.addServiceTargetLinks(pageInfo, links, 2);


    addTopLink(pageInfo, links);


    // Service Details link
    Link tmpLink = new Link();
    tmpLink.setName("Service Details");


    HttpServletRequest request = pageInfo.getServletRequest();


    // contxt path, target, type
    String contextPath = request.getContextPath();
    String target = request.getParameter("target");
    String type = request.getParameter("type");


    // pageNum
    String pageNum = request.getParameter("pageNum");
    // pageNum, service and module get the same defaults as in setRequestAttributes, so the
    // breadcrumb links match the page's own links.
    if (pageNum == null)
      pageNum = "1";


    // service
    String service = request.getParameter("service");
    if (service == null)
      service = getSMDetailsBean(pageInfo).getService();


    // module
    String module = request.getParameter("module");
    if (module == null)
      module = getSMDetailsBean(pageInfo).getModule();


    // refresh choice
    String refreshChoice = request.getParameter("refreshChoice");


    // The Service Details link reuses the current pageNum, so it opens the same tab number on that
    // page.
    String serviceDetailsDest = LinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, service, pageNum, refreshChoice);
    tmpLink.setDestination(serviceDetailsDest);


    // This bundle is resolved from the request locale directly, while the other messages go
    // through NLSUtil.
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("SERVICE_DETAILS"));


    String serviceLabel = service;
    // A null or blank service, e.g. "  " which trims to "", is labelled with the localized UNNAMED
    // text.
    if (serviceLabel == null || serviceLabel.trim().equals(""))
    {
      ResourceBundle topConsumerRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      serviceLabel = topConsumerRB.getString("UNNAMED");
    }


    String []s={serviceLabel};


    String textMsg;
    // The service label fills the first placeholder of the SERVICE_DETAILS pattern.
    textMsg = mf.format(s);
    tmpLink.setText(textMsg);


    links.addElement(tmpLink);


    /*************** Module Details breadcrumb ****************/
    String moduleDetailsDest = LinkingUtil.getSMDetailsURL(contextPath, "reload", target, type, service, module, pageNum, refreshChoice);
    tmpLink = new Link();


    tmpLink.setName("Module Details");
    tmpLink.setDestination(moduleDetailsDest);


    // The Module Details crumb shows the bean's header, the same text getPageHeader returns for
    // the normal tabs.
    tmpLink.setText(getSMDetailsBean(pageInfo).getHeader());


    links.addElement(tmpLink);


    /*********** Enable SQL Trace breadcrumb*********************/
    String event = request.getParameter("event");


    // The last crumb appears only for the enableSQLTrace or viewSQLTraceFile events and only when
    // the actions data source reports selected items; it has an empty destination.
    if (event != null)
    {
      if (event.equals("enableSQLTrace"))
      {
        try
        {
          TopConsumers actions = getSMDetailsBean(pageInfo).getActionsDataSource();


          if (actions != null)
          {
            if (!actions.getSelectedItems().isEmpty())
            {
              tmpLink = new Link();


              tmpLink.setName("Enable SQL Trace");
              tmpLink.setDestination("");


              ResourceBundle topConsumerRB =
                NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
              tmpLink.setText(topConsumerRB.getString("ENABLE_SQL_TRACE"));


              links.addElement(tmpLink);
            }
          }
        }
        catch (Exception e)
        {
          // ignore this exception now
        }
      }
      else if (event.equals("viewSQLTraceFile"))
      {
        try
        {
          TopConsumers actions = getSMDetailsBean(pageInfo).getActionsDataSource();


          if (actions != null)
          {
            if (!actions.getSelectedItems().isEmpty())
            {
              tmpLink = new Link();


              // The link name matches the enable case while the text reads VIEW_SQL_TRACE_FILE, so
              // only the displayed text tells the two crumbs apart.
              tmpLink.setName("Enable SQL Trace");
              tmpLink.setDestination("");


              ResourceBundle topConsumerRB =
                NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
              tmpLink.setText(topConsumerRB.getString("VIEW_SQL_TRACE_FILE"));


              links.addElement(tmpLink);
            }
          }
        }
        catch (Exception e)
        {
          // ignore this exception now
        }
      }
    }


    // The Vector is copied into an array sized to its final element count.
    Link path[] = new Link[links.size()];
    links.copyInto(path);


    return path;
  }


  /**
   * Chooses the page title with the same event and selection checks as the last breadcrumb in
   * getNavigatorPath.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");


    // The enable and view events with selected rows get their localized titles; any exception
    // while checking is ignored and falls through.
    if (event != null)
    {
      if (event.equals("enableSQLTrace"))
      {
        try
        {
          TopConsumers actions = getSMDetailsBean(pageInfo).getActionsDataSource();


          if (actions != null)
          {
            if (!actions.getSelectedItems().isEmpty())
            {
              ResourceBundle rb =
                NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
              return rb.getString("ENABLE_SQL_TRACE");
            }
          }
        }
        catch (Exception e)
        {
          // ignore this exception now
        }
      }
      else if (event.equals("viewSQLTraceFile"))
      {
        try
        {
          TopConsumers actions = getSMDetailsBean(pageInfo).getActionsDataSource();


          if (actions != null)
          {
            if (!actions.getSelectedItems().isEmpty())
            {
              ResourceBundle rb =
                NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
              return rb.getString("VIEW_SQL_TRACE_FILE");
            }
          }
        }
        catch (Exception e)
        {
          // ignore this exception now
        }
      }
    }


    // In all other cases the bean's own header is used as the title.
    return getSMDetailsBean(pageInfo).getHeader();
  }

}
