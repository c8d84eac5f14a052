/*
 * Abstract base for the database console's page controllers. It handles each request and brings a
 * cached page bean and a cached OraInstance up to date for it. handleEvent is the entry point. It
 * records target and type in the session, redirects to login when no connection exists, and
 * dispatches the event (doLoad, goto, sort, or onEvent for subclasses). A page forward set during
 * the event takes precedence; otherwise the chosen file name is validated and request attributes
 * are filled. Long-running work goes through startProcessing, which registers a SimpleProcessBean
 * in a cached process table, and the process page then polls onProcessRefresh until the work
 * finishes.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.inst.SimpleProcessBean;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.hdm.HistWaitsAreaChart;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public abstract class BaseController extends RootController
{

  /**
   * Logger for exceptions that are caught and swallowed below, so failures show up only in the
   * log.
   */
  private static Category      s_log            = Category.getInstance(BaseController.class);



  final static String          EMCONNECTION_ATTR    = EMConnection.class.getName();
  /**
   * Request attribute read by getDatabaseId; a parseable value other than -1 takes precedence over
   * the connection's DBID.
   */
  public static final String   DBID_ATTR            = "dbid";
  /**
   * Request attribute read by getInstanceNumber; a parseable value other than 0 takes precedence
   * over the connection's instance number.
   */
  public static final String   INSTANCENUMBER_ATTR  = "instanceNumber";
  /**
   * Cache key for the OraInstance, always used together with the OraInstance class name in the
   * cache calls.
   */
  final static String          ORAINSTANCE_ATTR     = OraInstance.class.getName();
  public final static String   LOGIN_REFERER_ATTR   = DBController.class.getName()
                                                        + ".loginReferer";
  final static String          DBCONTROLLER_ID      = "BaseController";

  /**
   * Returned while a process is still running, and also compared with the pageName parameter in
   * onProcessRefresh to spot requests coming from the process page itself.
   */
  protected static String      SIMPLE_PROCESS_JSP   = "/database/instance/simpleProcessPage.jsp";
  protected static String      SIMPLE_REDIRECT_JSP  = "/database/instance/simpleProcessRedirect.jsp";

  /**
   * Reuses the cached OraInstance only while both its DBID and instance number match the current
   * request, refreshing its connection. Otherwise it builds and caches a new one. Example: cached
   * for DBID 100 and instance 1, but the request resolves DBID 200, so it is rebuilt. Without a
   * connection nothing is rebuilt, so the old cached object, or null, is returned.
   */
  public static OraInstance getInstance(PageInfo pageInfo) throws Exception
  {

    OraInstance instance = null;
    Object oObj = getCachedObject(pageInfo, OraInstance.class.getName(), ORAINSTANCE_ATTR);
    if ((oObj instanceof OraInstance))
      instance = (OraInstance) oObj;

    EMConnection cxn = getEMConnection(pageInfo.getServletRequest());

    long dbid = getDatabaseId(pageInfo);
    int instNo = getInstanceNumber(pageInfo);

    boolean recreate = instance == null;
    if (!recreate)
    {
      recreate = instance.getDbId() != dbid || instance.getInstanceNumber() != instNo;
      if (!recreate)
      {
        instance.refreshConnection(cxn);
      }
    }

    if (recreate && cxn != null)
    {
      instance = new OraInstance(cxn, dbid, instNo);
      putInstance(pageInfo, instance);
    }

    return instance;
  }

  /**
   * Null removes the cache entry instead of storing null.
   */
  public static void putInstance(PageInfo pageInfo, OraInstance instance)
  {
    if (instance == null)
      removeCachedObject(pageInfo, OraInstance.class
          .getName(), ORAINSTANCE_ATTR);
    else
      setCachedObject(pageInfo, OraInstance.class
          .getName(), ORAINSTANCE_ATTR, instance);
  }

  /**
   * Returns -1 when nothing is found. The attribute is parsed through toString, so a Long or a
   * numeric String both work, and unparseable values are ignored. If no usable value results, the
   * connection's DBID is used. Any exception there, such as a missing connection, is logged and -1
   * is returned.
   */
  protected static long getDatabaseId(PageInfo pageInfo)
  {
    long retVal = -1;

    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Object obj = request.getAttribute(DBID_ATTR);
      if (obj != null)
        try
        {
          retVal = Long.parseLong(obj.toString());
        }
        catch (Exception ex)
        {
        }

      if (retVal == -1)
      {
        EMConnection cxn = getEMConnection(request);
        retVal = cxn.getDBID();
      }
    }
    catch (Exception ex)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(ex, ex);
    }

    return retVal;
  }

  /**
   * Same lookup as getDatabaseId with 0 as the sentinel. A missing attribute throws inside the
   * inner try and is ignored, so the connection's instance number is used; an attribute of "0"
   * also falls through to the connection.
   */
  protected static int getInstanceNumber(PageInfo pageInfo)
  {
    int retVal = 0;

    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Object obj = request.getAttribute(INSTANCENUMBER_ATTR);

      try
      {
        retVal = Integer.parseInt(obj.toString());
      }
      catch (Exception ex)
      {
      }

      if (retVal == 0)
      {
        EMConnection cxn = getEMConnection(request);
        retVal = cxn.getInstanceNumber();
      }
    }
    catch (Exception ex)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(ex, ex);
    }

    return retVal;
  }

  /**
   * Default for events other than doLoad, goto and sort. Returning null makes
   * validateFileNameState fail, so handleEvent forwards to the session timeout page unless a
   * subclass overrides this.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return _getBean(pageInfo);
  }

  /**
   * The session is created first, since the bean cache may rely on it. A new bean is built only
   * when none is cached; if creation yields null, nothing is cached and the next call retries. A
   * cached monitoring bean gets fresh credentials because they hold the current request and
   * response objects.
   */
  private Object _getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    Object bean = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

    if (bean == null)
    {
      String event = request.getParameter("event");
      bean = getNewBean(pageInfo, event);
      if (bean != null)
        setCachedObject(pageInfo, getDefaultBeanName(pageInfo), bean);
    }
    else if (bean instanceof DBMonitoringObject)
      setCredentials(pageInfo, (DBMonitoringObject) bean);

    return bean;
  }

  /**
   * getBeanClass must name a DBMonitoringObject subclass with a no-argument constructor, or the
   * cast fails. Controllers that require login use the session connection; others take one from
   * ConnectionService. Any exception is logged at debug level and stored as an ErrorBean, and the
   * bean built so far, or null, is still returned.
   */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBMonitoringObject bean = null;

    try
    {
      bean = (DBMonitoringObject) getBeanClass(pageInfo).newInstance();

      setBeanProperties(pageInfo, bean);

      if (isLoginRequired(pageInfo))
        bean.initialize(getEMConnection(pageInfo));
      else
      {
        ConnectionService connSrv = (ConnectionService) ServiceUtil
            .getService(pageInfo.getServletContext(), ConnectionService.class.getName());
        EMConnection conn = (EMConnection) connSrv.getConnection(request);
        bean.initialize(conn);
      }

      // Keep the cancelURL parameter in the session.
      HttpSession session = request.getSession(true);
      String cancelURL = request.getParameter("cancelURL");
      session.setAttribute("cancelURL", isLocalURL(cancelURL) ? cancelURL : null);

    }
    catch (Exception ex)
    {
      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug(ex, ex);
      setErrorBean(request, new ErrorBean(ex));
    }
    return bean;
  }

  /**
   * Relative and host-less absolute paths count as local. Null and strings that java.net.URI
   * rejects return false.
   */
  private static boolean isLocalURL(String url)
  {
    if (url == null)
      return false;
    try
    {
      URI uri = new URI(url);
      return uri.getScheme() == null && uri.getRawAuthority() == null;
    }
    catch (URISyntaxException ex)
    {
      return false;
    }
  }

  /**
   * Target and type come from the session, where handleEvent stores them, and the timestamp is the
   * creation time. Historical beans also receive the OraInstance; if that lookup throws, the error
   * is logged and the bean stays without an instance.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    bean.setLocale(NLSUtil.getClientLocale(request));
    bean.setTargetName((String) session.getAttribute("target"));
    bean.setTargetType((String) session.getAttribute("type"));
    bean.setTimestamp(new Timestamp(new Date().getTime()));
    bean.setPageProperties(pageInfo.getProperties());
    bean.setContextPath(request.getContextPath());
    setCredentials(pageInfo, bean);

    if (bean instanceof DBHistoricalObject)
    {
      try
      {
        ((DBHistoricalObject) bean).setInstance(getInstance(pageInfo));
      }
      catch (Exception x)
      {
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(x, x);
      }
    }

  }

  protected void setCredentials(PageInfo pageInfo, DBMonitoringObject bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext servletContext = pageInfo.getServletContext();
    HttpServletResponse response = pageInfo.getServletResponse();

    Object[] credentials = { servletContext, request, response };
    // Credentials are passed in a fixed order: servlet context, request, response.
    bean.setCredentials(credentials);

  }

  /***
   * Handles the onSubmit event for a page form
   * 
   * @returns Hashtable Hashtable containing field errors
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {

    // Request parameters are copied onto the bean, and conversion problems are collected in
    // fieldErrors. The result is null only when no bean exists; otherwise it is the table, empty
    // on success.
    Object bean = getBean(pageInfo);

    if (bean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable fieldErrors = new Hashtable();
    // Set properties of the bean from the request object
    BeanUtils.setPropertiesFromRequest(bean, request, fieldErrors);

    // Both branches return the same table, so callers must check isEmpty themselves.
    if ((fieldErrors != null) && (!fieldErrors.isEmpty()))
    {
      return fieldErrors;
    }

    return fieldErrors;
  }

  /**
   * One-shot messages left in the session by onProcessRefresh are moved into the request as
   * "errors" and "info", then cleared so they display only once. The bean is then exposed under
   * its default name.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    setLoggedInUserNameInRequest(pageInfo);

    if (session.getAttribute("pageForwardErrors") != null || session.getAttribute("pageForwardInfo") != null)
    {
      request.setAttribute("errors", session.getAttribute("pageForwardErrors"));
      request.setAttribute("info", session.getAttribute("pageForwardInfo"));
      session.setAttribute("pageForwardErrors", null);
      session.setAttribute("pageForwardInfo", null);
    }

    Object bean = getBean(pageInfo);
    if (bean == null)
    {
      return;
    }

    request.setAttribute(getDefaultBeanName(pageInfo), bean);

    // The refresh URL is rebuilt as context + "/console" + path info + "?" + query, e.g. "/em",
    // "/database/x" and "event=doLoad" give "/em/console/database/x?event=doLoad".
    TimeUtil.setRefreshTime(request, new Date(), request.getContextPath() + "/console" + request.getPathInfo() + "?" + request.getQueryString());

    if (EMServletUtil.isEm2goApp(request))
    {
      request.setAttribute("oraclelogo", request.getContextPath() + "/images/em2go/pdaOracle.gif");
    }

  }

  /**
   * Only two states result: "-1" with manualSelected true, or "30" with manualSelected false.
   */
  protected void setupRefreshChoices(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String refreshChoice = request.getParameter("refreshChoice");

    if (refreshChoice == null)
    {
      request.setAttribute("refreshChoice", "30");
      request.setAttribute("manualSelected", new Boolean(false));
    }
    else
    {
      // "-1" selects manual refresh; any other choice falls back to "30".
      request.setAttribute("refreshChoice", refreshChoice.equals("-1") ? "-1" : "30");
      request.setAttribute("manualSelected", refreshChoice.equals("-1") ? new Boolean(true) : new Boolean(false));

    }
  }

  /***
   * This method must be overridden to return the default page to be used when no event is
   * specified.
   */
  protected abstract String getDefaultPage(PageInfo pageInfo);

  /***
   * This method must be overridden to return the class for the default bean used by the controller.
   */
  protected abstract Class getBeanClass(PageInfo pageInfo);

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    // All subclasses share this cache key unless they override it, so two controllers using the
    // default key see the same cached bean.
    return "defaultBean";
  }

  /***
   * Handles the doLoad event; returns the default page unless overridden.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    return getDefaultPage(pageInfo);
  }

  /**
   * Returning false skips the login redirect in handleEvent and makes getNewBean obtain its
   * connection from ConnectionService.
   */
  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return true;
  }

  /**
   * Caching null under the bean name makes the next getBean build a fresh bean; handleEvent calls
   * this on every doLoad.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    setCachedObject(pageInfo, getDefaultBeanName(pageInfo), null);
  }

  /**
   * Returns null when a connection exists or an embedded-console automatic login succeeds;
   * otherwise returns a redirect to the login page. The requested URI and query are stored first
   * so login can send the user back there.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
  {
    EMConnection emConnection = getEMConnection(pageInfo);
    if (emConnection == null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      // Remember the requested page so the user returns to it after logging in
      String refererUrl = request.getRequestURI();
      String queryString = request.getQueryString();
      if (queryString != null)
        refererUrl = refererUrl + "?" + queryString;
      setPostLoginRedirect(pageInfo, refererUrl);


      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        // Try logging in directly before redirecting to the login page
        LoginController.getLoginBean(pageInfo);
        Hashtable errors = LoginController.doLogin(pageInfo);
        // Success means a non-null, empty error table; a null result counts as failure and falls
        // through to the login redirect.
        if (errors != null && errors.size() == 0)
          return null;
      }

      String loginURL = "";
      String target = "";
      // Request parameters override the session values for target and type.
      if (request.getParameter("target") != null)
        target = request.getParameter("target");
      else
        target = (String) session.getAttribute("target");

      String type = "";
      if (request.getParameter("type") != null)
        type = request.getParameter("type");
      else
        type = (String) session.getAttribute("type");

      if (EMServletUtil.isEm2goApp(request))
      {
        loginURL = ParamUtil.appendParams(Em2goUtil.getEm2goPathForLink("/console/database/login"), "target,type", request);

        String cancelURL = "";
        // Example: context "/em", target "db1", type "oracle_database" gives
        // "/em/console/database/em2go/instance/sitemap?event=doLoad&target=db1&type=oracle_database";
        // any other type stores an empty string.
        if (type != null && type.equals("oracle_database"))
          cancelURL = request.getContextPath() + "/console/database/em2go/instance/sitemap" + "?event=doLoad" + "&target=" + target + "&type="
              + type;
        session.setAttribute("cancelURL", cancelURL);
      }
      else
      {

        loginURL = ParamUtil.appendParams("/console/database/login", "target,type", request);
        // Adds needSYSDBA=true to the login URL so the login page asks for SYSDBA credentials.
        if (useSYSDBACreds())
        {
          HashMap parameters = new HashMap();
          parameters.put("needSYSDBA", "true");
          loginURL = ParamUtil.appendParams(loginURL, parameters);
        }
      }
      return new PageForward(request.getContextPath() + loginURL, true);
    }
    return null;
  }

  protected String getImagePath(PageInfo pageInfo, String image)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Example: context "/em" and image "images/a.gif" give "/em/images/a.gif".
    return request.getContextPath() + "/" + image;
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // Target and type are each resolved from the parameter, then the request attribute, then the
    // page properties. They are saved to the session only when both are found, so a lone value
    // never overwrites the session pair.
    String target = request.getParameter("target");
    if (target == null)
      target = (String) request.getAttribute("target");
    if (target == null)
      target = (String) pageInfo.getProperties().get("target");

    String type = request.getParameter("type");
    if (type == null)
      type = (String) request.getAttribute("type");
    if (type == null)
      type = (String) pageInfo.getProperties().get("type");

    if (target != null && type != null)
    {
      session.setAttribute("target", target);
      session.setAttribute("type", type);
    }

    // The login check runs before dispatch, so no event handler runs without a connection when
    // login is required.
    if (isLoginRequired(pageInfo))
    {
      PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
      if (loginPage != null)
        return loginPage;
    }

    // get the "event" parameter
    String event = Em2goUtil.getParameterFromRequest(request, "event");
    if (event == null)
    {
      event = "";
    }

    System.out.println("## " + getClass().getName() + ": event=\"" + event + "\"");

    // call the appropriate event handler method
    String newPage = null;
    // The bean is reset before onDoLoad, so doLoad always starts from a newly built bean, created
    // on the next getBean.
    if (event.equals("doLoad"))
    {
      resetBean(pageInfo);
    }

    if (event.equals("doLoad"))
    {
      newPage = onDoLoad(pageInfo);
    }
    else if (event.equals("goto"))
    {
      newPage = handleGoto(pageInfo);
    }
    else if (event.equals("sort"))
    {
      newPage = handleSort(pageInfo);
    }
    else
    {
      newPage = onEvent(event, pageInfo);
    }

    System.out.println("## 1. newPage = " + newPage);

    // A forward set during the handler, for example by onProcessRefresh, overrides newPage. A
    // forward without a path is sent to the session timeout page.
    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
    {
      if (pageFwd.getPath() == null)
      {
        // A forward without a path goes to the session timeout page
        return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
      }
      else
        return pageFwd;
    }

    System.out.println("## 2. newPage = " + newPage);

    // this is a bad page
    // let's forward to a user-friendly page rather than BADSCREEN
    // -------------------------------------------------------------
    if (validateFileNameState(newPage, pageInfo) == false)
      return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);

    request.setAttribute("newPage", newPage);
    pageInfo.setFileName(newPage);

    // Returning null tells the caller to render the file set on pageInfo, with the request
    // attributes filled here.
    setRequestAttributes(pageInfo);
    return null;
  }

  /***
   * Validate that the page state is valid for rendering the file.
   */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    // getBean may build and cache the bean as a side effect, so this check also creates the bean
    // after a doLoad reset.
    return fileName != null && getBean(pageInfo) != null;
  }

  /***
   * Handles the onGoto event for a page
   * 
   * @returns String File to display next
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    // Submitted form values are copied onto the bean before onGoto runs; field errors are ignored
    // here.
    onSubmitForm(pageInfo);

    onGoto(pageInfo);
    return getDefaultPage(pageInfo);
  }

  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // As in handleGoto, the bean is updated from the form before onSort runs.
    onSubmitForm(pageInfo);

    onSort(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /**
   * Sets the request attributes for the snapshot chooser links.
   */
  protected void setSnapshotLOVDests(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String prefix = "javascript:launchLov('";
    String suffix = "',700,500)";
    // Example: context "/em" and servlet path "/console" give
    // "javascript:launchLov('/em/console/database/instance/selectsnapshots?event=selectStartSnapshot',700,500)"
    // for the start link. The controller destination below hard-codes "/console".
    String baseURL = prefix + req.getContextPath() + req.getServletPath() + "/" + "database/instance/selectsnapshots";
    req.setAttribute("controllerDestination", "/console/database/instance/selectsnapshots");
    req.setAttribute("startSnapshotTimeDest", baseURL + "?event=selectStartSnapshot" + suffix);
    req.setAttribute("endSnapshotTimeDest", baseURL + "?event=selectEndSnapshot" + suffix);
  }

  /* **********Simple Process Page Processing Functions*************************/

  /**
   * Default refresh handling for a simple process. While processing is still running, returns the
   * process page; otherwise forwards to the success, error or cancel URL.
   */
  public String onProcessRefresh(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String processId = request.getParameter("processId");
    SimpleProcessBean processBean = null;

    // Get the processBean and examine processing status
    Hashtable processTable = getProcessTable(pageInfo);
    // A missing or unknown processId leaves processBean null, which falls through to the
    // completion branches.
    if (processId != null)
      processBean = (SimpleProcessBean) processTable.get(processId);
    // Still running means the bean exists and is not done, not cancelled and has no errors.
    if (processBean != null && !processBean.processingDone() && !processBean.processingCancelled() && !processBean.encounterErrors())
    {
      // Still processing, so set the render Bean to processBean and return
      // processing jsp
      request.setAttribute("processBean", processBean);
      return SIMPLE_PROCESS_JSP;
    }
    else
    {
      String pageName = request.getParameter("pageName");
      // When the polling page itself asks after completion, the redirect page is shown and the
      // bean stays in the table. The follow-up request without this pageName does the cleanup and
      // forwarding.
      if (SIMPLE_PROCESS_JSP.equals(pageName))
      {
        // The request came from the process page: show the redirect page
        request.setAttribute("processBean", processBean);
        return SIMPLE_REDIRECT_JSP;
      }

      // Processing finished (successfully or with errors): report the result
      // and remove this processBean from the process table
      if (processBean != null && (processBean.processingDone() || processBean.encounterErrors()))
      {
        processTable.remove(processId);
        String error = processBean.getError();
        if (error != null)
        {
          ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class
              .getName(), request);
          Hashtable pageForwardErrors = new Hashtable();
          pageForwardErrors.put("titleText", bundle.getString("SQL_ERROR"));
          pageForwardErrors.put("mainText", error);
          session.setAttribute("pageForwardErrors", pageForwardErrors);
          setPageForward(pageInfo, new PageForward(processBean.getErrorURL(), true));
        }
        else
        {
          ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class
              .getName(), request);
          Hashtable pageForwardInfo = new Hashtable();
          if (processBean.getSuccessMsg() != null)
          {
            pageForwardInfo.put("titleText", bundle.getString("CONFIRMATION"));
            pageForwardInfo.put("mainText", processBean.getSuccessMsg());
            session.setAttribute("pageForwardInfo", pageForwardInfo);
          }
          setPageForward(pageInfo, new PageForward(processBean.getSuccessURL(), true));
        }
      }
      // IF processingCancelled, remove processBean from the process table
      if (processBean != null && processBean.processingCancelled())
      {
        processTable.remove(processId);
        String error = processBean.getError();
        if (error != null)
        {
          ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class
              .getName(), request);
          Hashtable pageForwardErrors = new Hashtable();
          pageForwardErrors.put("titleText", bundle.getString("SQL_ERROR"));
          pageForwardErrors.put("mainText", error);
          session.setAttribute("pageForwardErrors", pageForwardErrors);
          setPageForward(pageInfo, new PageForward(processBean.getErrorURL(), true));
        }
        setPageForward(pageInfo, new PageForward(processBean.getCancelURL(), true));
      }

      // Processing done or cancelled: no page is returned, the page forward
      // set above is used instead
    }
    // When no forward was set, for example with an unknown processId, this null page makes
    // handleEvent forward to the session timeout page.
    return null;
  }

  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    // The table is created lazily and cached, so every process started through startProcessing
    // shares it. Hashtable synchronizes each single call.
    Hashtable processTable = (Hashtable) getCachedObject(pageInfo, "processTable");
    if (processTable == null)
    {
      processTable = new Hashtable();
      setCachedObject(pageInfo, "processTable", processTable);
    }
    return processTable;
  }

  /**
   * Starts the processing, registers the process bean in the process table and puts its id and the
   * bean in the request for the refreshing process page.
   */
  protected String startProcessing(PageInfo pageInfo, SimpleProcessBean processBean)
  {
    // Processing starts before the bean is registered. A bean with an id already in the table
    // replaces the earlier entry.
    processBean.startProcessing();
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);
    return SIMPLE_PROCESS_JSP;
  }

  protected Interval getIntervalFromRequest(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String start = req.getParameter("startLong");
    String end = req.getParameter("endLong");
    // Values are parsed as doubles, so "1.7E12" is accepted and fractional milliseconds are
    // truncated. A missing or empty bound gives null; non-numeric text throws
    // NumberFormatException to the caller.
    return (start == null || start.equals("") || end == null || end.equals("")) ? null : new Interval(new java.sql.Timestamp(Double.valueOf(start)
        .longValue()), new java.sql.Timestamp(Double.valueOf(end).longValue()));
  }

  /**
   * Set up the (start, end) interval of a detail chart based on the selected slider position in
   * the master chart. The detail interval is 24 hours long.
   */
  protected void _setDetailIntervalFromSlider(HistWaitsAreaChart waitsChart, DBHistoricalObject bean)
  {
    // Without a Long right slider value, neither the bean nor the chart is changed.
    Object endObj = waitsChart.getSliderRight();
    if (!(endObj instanceof Long))
    {
      return;
    }
    boolean chartEqualsDetail = false;
    long intervalSizeMillis = 86400000L;
    long endMillis = ((Long) endObj).longValue();
    Object startObj = waitsChart.getSliderLeft();
    if (startObj instanceof Long)
    {
      long startMillis = ((Long) startObj).longValue();
      // A selection shorter than 24 hours is widened to start + 24h, but never past now. Example:
      // left 0, right 3,600,000 with now far later gives end 86,400,000; with now 50,000,000 the
      // end is 50,000,000 and the window moves earlier.
      if ((endMillis - startMillis) < intervalSizeMillis)
      {
        // interval spanned must be at least 24 hours
        long nowMillis = bean.now().getTime();
        endMillis = Math.min(startMillis + intervalSizeMillis, nowMillis);
      }
    }
    // The start is always recomputed as end minus 24 hours, so the detail window is exactly one
    // day.
    long startMillis = endMillis - intervalSizeMillis;
    bean.setTimeInterval(new TimeInterval(bean.getLocale(), new java.sql.Timestamp(startMillis), new java.sql.Timestamp(endMillis)));

    // When series 0 has at least two points but spans less than 24 hours, the interval is reset to
    // the day ending at the chart's end time.
    if (waitsChart.getPointCount(0) >= 2)
    {
      long chartSpanMillis = waitsChart.getEndTime() - waitsChart.getBeginTime();
      if (chartSpanMillis < intervalSizeMillis)
      {
        chartEqualsDetail = true;
        // Master chart has insufficient data. Reset the detail time interval preserving its size
        // and choosing the end to match the end of the master chart.
        bean.setTimeInterval(new TimeInterval(bean.getLocale(), new java.sql.Timestamp(waitsChart.getEndTime() - intervalSizeMillis), new java.sql.Timestamp(
            waitsChart.getEndTime())));
      }
    }

    // Keep the slider start only if the master chart spans at least 24 hours and a start was
    // selected.
    if (chartEqualsDetail || startObj == null)
    {
      waitsChart.setSliderStartTime(null);
    }
    else
    {
      waitsChart.setSliderStartTime(new Long(startMillis));
    }
    waitsChart.setSliderEndTime(new Long(endMillis));
  }


}
