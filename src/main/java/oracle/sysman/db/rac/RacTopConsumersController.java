package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.inst.TopConsumersController;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.TopConsumers;
import oracle.sysman.emo.rac.perform.cnsmr.RacTopConsumers;
import oracle.sysman.emo.rac.perform.cnsmr.SQLTraceDisableDataSource;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;

/**
 * RacTopConsumersController contains shared features used for the All Services,
 * Top ServiceModules, Top ServiceModuleActions and Top Clients tasks.
 *
 */

public abstract class RacTopConsumersController extends TopConsumersController
{
  /** Logger - use standard naming */
  protected static final Category m_log = Category.getInstance("em.rac.perform.cnsmr");

  /** Inc_id of the Top Service Task. */
  public static final String TOP_SERVICES_SOURCE = "racTopServices";

  /** Inc_id of the Top Service Module Task. */
  public static final String TOP_SM_SOURCE = "racTopSM";

  /** Inc_id of the Top Service Module Action Task. */
  public static final String TOP_SMA_SOURCE = "racTopSMA";

  /** Inc_id of the Top Clients Task. */
  public static final String TOP_CLIENTS_SOURCE = "racTopClients";

  // true means we're on the SQLTrace disable page
  protected boolean isDisablePage = false;

  /**
   * Sets attributes of current request.
   * @param pageInfo contains the class and context data for the current request.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    setLoggedInUserNameInRequest(pageInfo);

    // Set request attributes for customization.
    try
    {
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      request.setAttribute("destURI", request.getRequestURI());

      // set Bundles
      request.setAttribute("DBMsgBundle",
                           new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("DBObjectMsgBundle",
                           new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      request.setAttribute("TopConsumersMsgBundle",
                           new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));


      RacTopConsumers rtc = getRacTopConsumersBean(pageInfo);
      request.setAttribute("dataSourceBean", rtc);

      // set the pageInfo
      rtc.setPageInfo(pageInfo);

      request.setAttribute("info", rtc.getInfoMsg());
      request.setAttribute("errors", rtc.getErrorMsg());

      // set the refresh choice
      String choice = request.getParameter("refreshChoice");
      // Without a refreshChoice parameter the bean's stored choice is shown. The links built below
      // still receive null in that case.
      if (choice == null)
      {
        request.setAttribute("refreshChoice", rtc.getRefreshChoice());
      }
      else
      {
        request.setAttribute("refreshChoice", choice);
        rtc.setRefreshChoice(choice);
      }

      // Link To
      String r_dest = getRefreshDest(contextPath, target, type, choice);
      request.setAttribute("refreshDest", r_dest);

      request.setAttribute("topServicesDest",
                           RacLinkingUtil.getTopServicesURL(contextPath, "doLoad", target, type, choice));

      request.setAttribute("topSMDest",
                           RacLinkingUtil.getTopSMURL(contextPath, "doLoad", target, type, choice));

      request.setAttribute("topSMADest",
                           RacLinkingUtil.getTopSMAURL(contextPath, "doLoad", target, type, choice));

      request.setAttribute("topClientsDest",
                           RacLinkingUtil.getTopClientsURL(contextPath, "doLoad", target, type, choice));

      request.setAttribute("topSessionsDest",
                           RacLinkingUtil.getTopSessionsURL(contextPath, "doLoad", target, type));

      request.setAttribute("overviewDest",
                           RacLinkingUtil.getTopConsumersOverviewURL(contextPath, "doLoad", target, type, choice));

      // Set the collected from target attributes
      TimeUtil.setCollectedFromTarget(request, new Date(),
                                      new StringBuffer().append(request.getContextPath()).append("/console").
                                        append(
                                          request.getPathInfo()).append("?").append(request.getQueryString()).
                                        toString());
      // display RAC specific columns in hgrid
      request.setAttribute("isRac", "true");
    }
    catch(Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacTopConsumersController.setRequestAttributes() failed.", e);
    }
  }

  protected RacTopConsumers getRacTopConsumersBean(PageInfo pageInfo)
  {
    // Throws ClassCastException if the parent's bean for this page is not a RacTopConsumers.
    return (RacTopConsumers) super.getBean(pageInfo);
  }

  /**
   * Publish DBMonitoringObject to a bean.
   * @param pageInfo contains the class and context data for the current request.
   * @param dbObject contains a reference to the bean.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    // The parent runs first; the column headers are set up only after the bean has its PageInfo.
    super.setBeanProperties(pageInfo, dbObject);

    // pass pageInfo into RacTopConsumers
    RacTopConsumers rtc = (RacTopConsumers) dbObject;
    rtc.setPageInfo(pageInfo);

    // Set up grid column header.
    rtc.doInitColumnHeaderData();
  }

  /**
   * Handles the form submission by delegating to the parent controller.
   * @param pageInfo contains the class and context data for the current request.
   * @return the result of the parent form handling.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    return super.onSubmitForm(pageInfo);
  }

  /**
   * Creates new proxy object according to the current event.
   * @param event contains navigation hints from the current request.
   * @param pageInfo contains the class and context data for the current request.
   * @return the forward page.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Set transient data to the current bean.
    RacTopConsumers racTopBean = getRacTopConsumersBean(pageInfo);
    // Messages from the previous request are cleared first, so only messages set while handling
    // this event are shown.
    racTopBean.setInfoMsg(new Hashtable());
    racTopBean.setErrorMsg(new Hashtable());

    // Get the information out of the request object.
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    if (root == null)
      root = request.getParameter("_root");

    boolean doResetProxy = false;
    // Computed before the branches so the tree events below can return it at once, without loading
    // data.
    String newPage = getDefaultPage(pageInfo);

    // Create the proxy dependent upon the event.
    if (event.equals("expand"))
    {
      // Handle the expansion of an individual node.
      ClientStateHGridDataProxy new_proxy = new ClientStateHGridDataProxy(state, root, node);
      new_proxy.setBreadCrumbsEnabled(false);
      racTopBean.setProxy(new_proxy);
      request.setAttribute("proxy", new_proxy);

      return newPage;
    } // end expand
    else if (event.equals("expandAll"))
    {
      ClientStateHGridDataProxy new_proxy = new ClientStateHGridDataProxy(state, root, true);
      new_proxy.setBreadCrumbsEnabled(false);
      racTopBean.setProxy(new_proxy);
      request.setAttribute("proxy", new_proxy);

      return newPage;
    } // end expandAll
    else if (event.equals("collapseAll"))
    {
      ClientStateHGridDataProxy new_proxy = new ClientStateHGridDataProxy(state, root, false);
      new_proxy.setBreadCrumbsEnabled(false);
      racTopBean.setProxy(new_proxy);
      request.setAttribute("proxy", new_proxy);

      return newPage;
    } // end collapseAll
    else
    {
      // Handle all other events.
      ClientStateHGridDataProxy new_proxy = new ClientStateHGridDataProxy();
      new_proxy.setBreadCrumbsEnabled(false);
      racTopBean.setProxy(new_proxy);
      request.setAttribute("proxy", new_proxy);
    }

    // Event names are compared with equals on the argument, so event must not be null. An empty
    // event is treated like "reload".
    if (event.equals("doLoad"))
    {
      // Perform the load.
      return onDoLoad(pageInfo);
    }
    else if (event.equals("reload"))
    {
      return onReload(pageInfo);
    }
    else if (event.equals("changeRefreshChoice"))
    {
      // Save the current selection before changing the refresh choice.
      try
      {
        updateSelection(pageInfo);
      }
      catch(Exception e)
      {
        RacTargetUtil.logStackTrace(m_log, "RacTopConsumersController.onEvent: exception on changeRefreshChoice: ",
                                    e);
      }
      return onChangeRefreshChoice(pageInfo);
    }
    else if (event.equals(""))
      return onReload(pageInfo);
    else if (event.equals("changeViewChoice"))
    {
      // Save the current selection before changing the view choice.
      try
      {
        updateSelection(pageInfo);
      }
      catch(Exception e)
      {
        RacTargetUtil.logStackTrace(m_log, "RacServiceDetailsController.onEvent: exception on changeRefreshChoice: ",
                                    e);
      }
      return onChangeViewChoice(pageInfo);
    }
    else if (event.equals("disableSQLTrace"))
    {
      return onDisableSQLTrace(pageInfo);
    }
    else if (event.equals("doDisableSQLTrace"))
    {
      return doDisableSQLTrace(pageInfo);
    }
    else if (event.equals("finishDisableSQLTrace"))
    {
      return onFinishDisableSQLTrace(pageInfo);
    }
    else if (event.equals("cancelDisableSQLTrace"))
    {
      return onCancelDisableSQLTrace(pageInfo);
    }

    // events from TopConsumersController
    newPage = super.onEvent(event, pageInfo);

    // refresh Messages in new bean
    Hashtable info = (Hashtable) request.getAttribute("info");
    Hashtable errors = (Hashtable) request.getAttribute("errors");

    racTopBean.setInfoMsg(info);
    racTopBean.setErrorMsg(errors);

    return newPage;
  }

  /**
   * Event handler for "doLoad" event.
   * @param pageInfo contains the class and context data for the current request.
   * @return the forward page.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the bean.
    RacTopConsumers racTopBean = (RacTopConsumers) getBean(pageInfo);

    // Pass the current proxy to the page.
    request.setAttribute("proxy", racTopBean.getProxy());

    // Both trace flags are cleared so the header and navigator path fall back to the main page.
    isEnablePage = false;
    isDisablePage = false;

    try
    {
      // Refresh the bean data.
      ((RacTopConsumers) getBean(pageInfo)).refresh();
    }
    catch(Exception e)
    {
      RacTargetUtil.logStackTrace(m_log, "RacTopConsumersController.onDoLoad: got exception.", e);
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error(new StringBuffer().append("RacTopConsumersController.onDoLoad: got exception = ").
                    append(e).toString());
    }

    // Determine the current page.
    return getDefaultPage(pageInfo);
  }

  /**
   * Event handler for "reload" event.
   * @param pageInfo contains the class and context data for the current request.
   * @return the forward page.
   */
  protected String onReload(PageInfo pageInfo)
  {
    // onDoLoad does all the work here, so an override of onDoLoad also changes reload, sort, view
    // change and the finish handler.
    return onDoLoad(pageInfo);
  }

  /**
   * Event handler for "changeViewChoice" event.
   * @param pageInfo contains the class and context data for the current request.
   */
  protected String onChangeViewChoice(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ((TopConsumers) getBean(pageInfo)).setViewChoice(Integer.parseInt(request.getParameter("viewChoice")));

    return onReload(pageInfo);
  }

  /**
   * Event handler for "sort" event.
   * @param pageInfo contains the class and context data for the current request.
   * @return the forward page.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // Save the submitted form.
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    if (isEnablePage)
    {
      isEnablePage = true;
      request.setAttribute("source", "SQLTraceEnableDataSource");
      return super.handleSort(pageInfo);
    }
    else if (isDisablePage)
    {
      // On the disable page the parent sort runs, and then the disable page is rendered again
      // instead of the default page.
      super.handleSort(pageInfo);
      request.setAttribute("SQLTraceDataSourceBean",
                           ((RacTopConsumers) getBean(pageInfo)).getSQLTraceDisableDataSource(false));
      request.setAttribute("topDest", request.getRequestURI());
      isDisablePage = true;
      return "/rac/perform/consumer/SQLTraceDisable";
    }
    else
    {
      String value = request.getParameter("value");
      String state = request.getParameter("state");

      // Get the bean.
      RacTopConsumers racTopBean = (RacTopConsumers) getBean(pageInfo);

      // set the proxy data.
      request.setAttribute("proxy", racTopBean.getProxy());

      // Set up sorted column indicator.
      if (state.equals("descending"))
      {
        racTopBean.setSortState(value, true);
      }
      else
      {
        racTopBean.setSortState(value, false);
      }

      return onReload(pageInfo);
    }
  }

  /**
   * Process user selection during the submit event.
   * @param pageInfo contains the class and context data for the current request.
   * @return int the number of selected item.
   */
  protected int updateSelection(PageInfo pageInfo)
  {
    // Number of selected items.
    int selectedItemNum = 0;
    HttpServletRequest request = pageInfo.getServletRequest();

    // Throws NumberFormatException if tophgrid:length is absent or not a number. The event
    // handlers that call this catch and log that exception before going on.
    int length = Integer.parseInt(request.getParameter("tophgrid:length"));
    Vector selUniqueIDs = new Vector();

    for (int i = 0; i < length; i++)
    {
      String sSelectedIndex = request.getParameter(new StringBuffer().append("tophgrid:selected:").append(i).
                                                     toString());
      // The selected parameter holds a row index, not an ID; the ID is looked up under that index.
      // For example, length 3 with selected:0 = "2" and selected:1 absent looks up
      // tophgrid:uniqueID:2 and then tophgrid:uniqueID:null, so only one ID is collected and 1 is
      // returned.
      String selUniqueID = request.getParameter(new StringBuffer().append("tophgrid:uniqueID:").append(sSelectedIndex).
                                                   toString());

      // Rows whose ID parameter is absent are skipped. Two selected entries that point at the same
      // index add the same ID twice and count twice.
      if (selUniqueID != null)
      {
        selUniqueIDs.add(selUniqueID);
        selectedItemNum++;
      }
    }

    // save selected row key
    ((RacTopConsumers) getBean(pageInfo)).setSelection(selUniqueIDs);

    return selectedItemNum;
  }

  /**
   * Returns the header of the current page.
   * @param pageInfo contains the class and context data for the current request.
   * @return the Page header.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    RacTopConsumers rtc = (RacTopConsumers) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Unlike the other lookups this uses ResourceBundle.getBundle with the request locale. The
    // enable page is checked before the disable page.
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(),
                                                 request.getLocale());

    if (isEnablePage)
      return rb.getString("ENABLE_SQL_TRACE");
    else if (isDisablePage)
      return rb.getString("DISABLE_SQL_TRACE");
    else
      return rtc.getHeader();
  }

  /**
   * Returns the path of the current request.
   * @param pageInfo contains the class and context data for the current request.
   * @return path of the current request.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector links = new Vector();
    RacLinkFactory.addRACConsumerTargetLinks(pageInfo, links, 2);

    // At most one SQL trace link is added after the base links, and the enable link wins if both
    // flags are set.
    if (isEnablePage)
    {
      RacLinkFactory.addRacEnableSQLTraceLink(request, links);
    }
    else if (isDisablePage)
    {
      RacLinkFactory.addRacDisableSQLTraceLink(request, links);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  protected String onCancelEnableSQLTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the bean.
    RacTopConsumers racTopBean = (RacTopConsumers) getBean(pageInfo);

    // Reset the proxy data.
    request.setAttribute("proxy", racTopBean.getProxy());

    // Only the enable flag is cleared; a set disable flag still selects the disable header and
    // link.
    isEnablePage = false;

    return getDefaultPage(pageInfo);
  }

  protected String onCancelDisableSQLTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the bean.
    RacTopConsumers racTopBean = (RacTopConsumers) getBean(pageInfo);

    // Reset the proxy data.
    request.setAttribute("proxy", racTopBean.getProxy());

    // Only the disable flag is cleared; the enable flag is left as it is.
    isDisablePage = false;

    return getDefaultPage(pageInfo);
  }

  protected String onDisableSQLTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");
    // The data is reloaded before the selection is read, and only when a refresh choice is given
    // and is not "-1".
    if (refreshChoice != null && !refreshChoice.equals("-1"))
      onReload(pageInfo);
    int selectionNum = updateSelection(pageInfo);
    // With no rows selected the disable page is not entered and isDisablePage keeps its value.
    if (selectionNum == 0)
    {
      // nothing selected
      return getDefaultPage(pageInfo);
    }
    else
    {
      // forward to disable SQL Trace page
      request.setAttribute("SQLTraceDataSourceBean",
                           ((RacTopConsumers) getBean(pageInfo)).getSQLTraceDisableDataSource());
      request.setAttribute("topDest", request.getRequestURI());
      isDisablePage = true;
      Help.setHelpTopic(request, "rac_cs_top_consumers_disable_sql_trace_page");
      return "/rac/perform/consumer/SQLTraceDisable";
    }
  }

  protected String doDisableSQLTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    SQLTraceDisableDataSource sqlTraceDisableDataSource =
      ((RacTopConsumers) getBean(pageInfo)).getSQLTraceDisableDataSource();

    // disable SQL trace
    onSubmitForm(pageInfo);
    sqlTraceDisableDataSource.execute();

    // redirect to status page
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");

    // Redirects to a separate finishDisableSQLTrace request that reports the job status. Target,
    // type and refresh choice are carried over so that request can rebuild its links.
    String displayDisableSQLTraceStatusURL = new StringBuffer().append(request.getRequestURI()).
                                               append("?event=finishDisableSQLTrace&target=").append(target).append("&type=").
                                               append(type).append("&refreshChoice=").append(refreshChoice).toString();

    // Cleared before the redirect so the status request is not treated as the disable page.
    isDisablePage = false;
    setPageForward(pageInfo, new PageForward(displayDisableSQLTraceStatusURL, true));

    // Null is returned because the page forward set above decides where the response goes.
    return null;
  }

  /**
   * Event handler for "finishDisableSQLTrace" event.
   * Post check SQL execute status and set warning/error for next page.
   * @param pageInfo contains the class and context data for the current request.
   * @return path of the forward page.
   */
  protected String onFinishDisableSQLTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    SQLTraceDisableDataSource sqlTraceDisableDataSource =
      ((RacTopConsumers) getBean(pageInfo)).getSQLTraceDisableDataSource();
    // The status is read and then reset at once, so a repeated request for the status URL finds
    // neither 1 nor 2 and falls through to the redirect in the last branch.
    int status = sqlTraceDisableDataSource.getStatus();
    sqlTraceDisableDataSource.resetStatus();

    RacTopConsumers racTopBean = getRacTopConsumersBean(pageInfo);

    // status 1: job succeeded
    if (status == 1)
    {
      // refresh page and pass in info messages

      // set the Information messages
      Hashtable info = new Hashtable();
      // append titleText to info msg
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      // The success message goes both on the request and into the bean, so the reloaded page shows
      // it.
      info.put("titleText", rb.getString("INFORMATION"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_SQL_TRACE");
      // construct real message
      info.put("mainText", msg);
      request.setAttribute("info", info);
      // set info mesages in bean
      racTopBean.setInfoMsg(info);
      return onReload(pageInfo);
    }
    // status 2: job failed
    else if (status == 2)
    {
      // stay on the page with error messages

      // set the Error messages
      Hashtable errors = new Hashtable();
      // append titleText to errors msg
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));

      ResourceBundle topCnsmrRB =
        NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      // The data source's error text is appended directly after the bundle message.
      String errorString = new StringBuffer().append(topCnsmrRB.getString("FAILED_TO_DISABLE_SQL_TRACE")).
                             append(sqlTraceDisableDataSource.getErrorMessage()).toString();

      // construct real message
      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
      // set error mesages in bean
      racTopBean.setErrorMsg(errors);
      // A failed job stays on the default page with the error and does not reload, so the grid
      // keeps the data it already had.
      return getDefaultPage(pageInfo);
    }
    else
    {
      // refresh parent page
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      // Link To
      String refreshChoice = request.getParameter("refreshChoice");
      String r_dest = getRefreshDest(contextPath, target, type, refreshChoice);
      setPageForward(pageInfo, new PageForward(r_dest, true));

      return null;
    }
  }


}
