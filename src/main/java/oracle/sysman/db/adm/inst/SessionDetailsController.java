/*
 * Drives a database session details page whose tabs are chosen by the "pageNum" value: 1 general,
 * 2 statistics (handed to another controller), 3 wait events, 4 open cursors and 5 locks. onEvent
 * maps event names to handlers, and each handler either returns a page path or sets a PageForward
 * and returns null. Session data lives in a SessionDetails bean reached through the base
 * controller's getBean, while the locks tab uses a TopLock bean cached in the HTTP session under
 * "sessLockBean". The kill session, resumable timeout and suspended statement abort flows each
 * have a form page, a SQL preview on the shared showDDL page whose back link returns to a "finish"
 * event that redisplays the form, and a submit event.
 */
package oracle.sysman.db.adm.inst;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.lock.TopLock;
import oracle.sysman.emo.perf.bean.sesn.SessionDetails;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Fills in the base controller's hooks for default page, bean class and name, events, loading,
 * goto and sort, and adds the kill, timeout, abort and lock grid flows on top.
 */
public class SessionDetailsController extends BaseController

{
  // initialize logger for session detail page
  private static final Category m_log = Category.getInstance("em.db.perf.session");

  @Override
  public String getDefaultPage(PageInfo pageInfo)
  {
    // Same path that getGeneralPage returns, so the default view is the general tab.
    return "/database/instance/session/general";
  }

  @Override
  public Class getBeanClass(PageInfo pageInfo)
  {
    // getSessionDetailsBean casts the base bean to SessionDetails, so this class and that cast
    // must stay in agreement.
    return SessionDetails.class;
  }

  @Override
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return "sessionDetailsBean";
  }

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base attributes are set first, and this page's attributes are then added on top of them.
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_session_details_page");

    // The bean is fetched outside the try so that the destination attributes further down still
    // get set when bundle loading fails.
    SessionDetails sessionDetails = getSessionDetailsBean(pageInfo);

    try
    {
      // Translated bundles
      request.setAttribute("ResourceBundle", new BundleDataObject((NLSUtil.getBundle(DBMsg.class.getName(), request))));
      request.setAttribute("uixDBObjectBundle",
          new BundleDataObject((NLSUtil.getBundle(DBObjectMsg.class.getName(), request))));

      // this code sets the request parameter depending on whether the user previously chose to refresh or not
      String choice = request.getParameter("refreshChoice");
      // With no refreshChoice parameter the bean's remembered flag decides: a manual bean gives
      // "-1", otherwise "5"; e.g. a request carrying "-1" stores manual=true, so a later request
      // without the parameter again gets "-1".
      if (choice == null)
      {
        request.setAttribute("refreshChoice", (sessionDetails.getManualRefresh()) ? "-1" : "5");
      }
      else
      {
        request.setAttribute("refreshChoice", choice);
        // If the user selects refresh on each of the sessionDetails tiles, be sure we remember this
        sessionDetails.setManualRefresh(choice.equals("-1"));
      }
    }
    catch (Exception e)
    {
      // Failures here are only logged; the method goes on and sets the remaining attributes.
      if (m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("SessionStatisticsController.setRequestAttributes() failed.", e);
      }
    }

    request.setAttribute("defaultDest", "/em/console/database/instance/sessionDetails");
    String pageNum = request.getParameter("pageNum");
    // The refresh link reuses the current pageNum with the "reload" event, so refreshing keeps the
    // user on the same tab; pageNum may be null here, and onDoLoad then defers to the superclass.
    request.setAttribute("refreshDest", sessionDetails.getSessionDetailsURL("reload", pageNum));

    // Tab links load through "doLoad" with pageNum 1, 3, 4 and 5, while the statistics tab uses
    // the bean's own link instead of pageNum 2.
    request.setAttribute("generalDest", sessionDetails.getSessionDetailsURL("doLoad", "1"));

    ResourceBundle.getBundle(DBMsg.class.getName(), pageInfo.getServletRequest().getLocale());
    request.setAttribute("allStatDest", sessionDetails.getAllSessLink());
    request.setAttribute("waitEventDest", sessionDetails.getSessionDetailsURL("doLoad", "3"));
    request.setAttribute("openCursorDest", sessionDetails.getSessionDetailsURL("doLoad", "4"));
    request.setAttribute("locksDest", sessionDetails.getSessionDetailsURL("doLoad", "5"));

    // The collection timestamp is tied to the same reload URL as refreshDest.
    TimeUtil.setCollectedFromTarget(request, sessionDetails.getDateCollected(), sessionDetails.getSessionDetailsURL("reload", pageNum));
    // The resumable timeout and abort links always pass pageNum "1".
    request.setAttribute("updateResumableTimeoutDest", sessionDetails.getSessionDetailsURL("toUpdateResumableTimeout", "1"));
    request.setAttribute("abortSuspendedStmt", sessionDetails.getSessionDetailsURL("toAbortSuspendedStmt", "1"));
    request.setAttribute("confirmationIcon", getImagePath(pageInfo, "images/confirmation.gif"));

    // add the formatted time stamp of this refresh 
    request.setAttribute("locksRefreshTime", NLSUtil.getFormattedDate(NLSUtil.getClientLocale(request), new Date()));
  }

  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    // Routes every base-class bean lookup through the typed accessor below.
    return getSessionDetailsBean(pageInfo);
  }

  protected SessionDetails getSessionDetailsBean(PageInfo pageInfo)
  {
    return (SessionDetails) super.getBean(pageInfo);
  }

  @Override
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // Events are compared with equals on the event name, so the name must be non-null; each
    // handler's return value passes straight back to the caller.
    if (event.equals("loadKillSession"))
    {
      return onLoadKillSession(pageInfo);
    }

    if (event.equals("internalLoadKillSession"))
    {
      return onInternalLoadKillSession(pageInfo);
    }

    if (event.equals("killSession"))
    {
      return onKillSession(pageInfo);
    }

    if (event.equals("reload"))
    {
      return onReload(pageInfo);
    }
    
    if (event.equals("changeRefreshChoice"))
    {
      return onChangeRefreshChoice(pageInfo);
    }
    
    if (event.equals("showSQL"))
    {
      return onShowSQL(pageInfo);
    }
    
    if (event.equals("finishShowSQL"))
    {
      return onFinishShowSQL(pageInfo);
    }

    if (event.equals("toUpdateResumableTimeout"))
    {
      return onToUpdateResumableTimeout(pageInfo);
    }

    if (event.equals("updateResumableTimeout"))
    {
      return onUpdateResumableTimeout(pageInfo);
    }

    if (event.equals("toAbortSuspendedStmt"))
    {
      return onToAbortSuspendedStmt(pageInfo);
    }
    
    if (event.equals("abortSuspendedStmt"))
    {
      return onAbortSuspendedStmt(pageInfo);
    }
    
    // Cancelling the timeout or abort forms goes through the same reload path, which refreshes the
    // bean and shows the tab selected by pageNum.
    if (event.equals("cancel"))
    {
      return onReload(pageInfo);
    }
    
    if (event.equals("showUpdateTimeoutSQL"))
    {
      return onShowUpdateTimeoutSQL(pageInfo);
    }
    
    if (event.equals("finishShowUpdateTimeoutSQL"))
    {
      return onFinishShowUpdateTimeoutSQL(pageInfo);
    }
    
    if (event.equals("showAbortStmtSQL"))
    {
      return onShowAbortStmtSQL(pageInfo);
    }
    
    if (event.equals("finishShowAbortStmtSQL"))
    {
      return onFinishShowAbortStmtSQL(pageInfo);
    }
    // The four hierarchical grid events of the locks tab share one handler.
    if (event.equals("expand") || event.equals("focus") || event.equals("expandAll") || event.equals("collapseAll"))
    {
      return onLockEvent(pageInfo, event);
    }
    // Not handled by this controller
    return null;
  }

  /**
   * Handles the expand, focus, expandAll and collapseAll events of the locks grid using client side state
   */
  private String onLockEvent(PageInfo pageInfo, String event)
  {
    // Grid state comes entirely from the request: "state", "root" and "node", with "_root" used
    // when "root" is absent.
    HttpServletRequest request = pageInfo.getServletRequest();
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");
    if (root == null)
    {
      root = request.getParameter("_root");
    }

    ClientStateHGridDataProxy proxy = null;

    // The constructor is picked by event: expand also passes the node, focus passes just the root,
    // and expandAll/collapseAll pass true/false; onEvent calls this only with these four events,
    // so proxy is set before use.
    if (event.equals("expand"))
    {
      proxy = new ClientStateHGridDataProxy(state, root, node);
    }
    else if (event.equals("focus"))
    {
      proxy = new ClientStateHGridDataProxy(state, root);
    }
    else if (event.equals("expandAll"))
    {
      proxy = new ClientStateHGridDataProxy(state, root, true);
    }
    else if (event.equals("collapseAll"))
    {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    }

    proxy.setBreadCrumbsEnabled(false);
    // Uses the same attribute names, "lockBean" and "proxy", that onDoLoad sets for page 5, so the
    // locks page gets its data the same way from both paths.
    request.setAttribute("lockBean", getLocksBean(pageInfo));
    request.setAttribute("proxy", proxy);
    return getLocksPage();

  }

  /** Load the Kill Session page. This is called when the user clicks the Kill Session link */
  private String onLoadKillSession(PageInfo pageInfo)
  {
    // Calls resetBean first, unlike the internal load and finishShowSQL paths, which reuse the
    // bean as it stands.
    resetBean(pageInfo);
    return onInternalLoadKillSession(pageInfo);
  }

  /** Load the Kill Session page without resetting the bean */
  protected String onInternalLoadKillSession(PageInfo pageInfo)
  {
    setKillSessAttributes(pageInfo);
    // Shared by the link entry point and the internal reload event; both set the kill form
    // attributes before returning this page.
    return "/database/instance/session/killSess";
  }

  /** Actually issue the command to kill the specified session. */
  protected String onKillSession(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String immediate = request.getParameter("immedRadio");
    String errText = null;
    String errTitle = null;
    String cancelURL = request.getParameter("cancelURL");
    if (!isLocalURL(cancelURL))
    {
      cancelURL = null;
    }
    try
    {
      // Any exception from the kill puts a titleText/mainText table into "errors" and then picks
      // the page to show from pageNum.
      getSessionDetailsBean(pageInfo).killSession(immediate);
    }
    catch (Exception e)
    {
      //set error messages:
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errTitle = rb.getString("SQL_ERROR");
      errText = e.toString();
      Hashtable error = new Hashtable();
      error.put("titleText", errTitle);
      error.put("mainText", errText);
      request.setAttribute("errors", error);
      // display the correct page accordingly
      String pagenum = request.getParameter("pageNum");
      // Uses the same tab selection as onDoLoad, but without onDoLoad's initial bean refresh.
      if (pagenum == null)
      {
        return super.onDoLoad(pageInfo);
      }
      else if (pagenum.equals("1"))
      {
        return getGeneralPage();
      }
      else if (pagenum.equals("2"))
      {
        // Statistics live in another controller, so the request is forwarded there with the
        // "reload" event, the request's target, type and SID, and the bean's trimmed serial
        // number; null is returned because the forward is already set.
        String contextPath = request.getContextPath();
        String controllerPath = "/console/database/instance/sessionStatistics";
        String event = "reload";
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String sid = request.getParameter("SID");
        String serialNum = getSessionDetailsBean(pageInfo).getSessSerial().trim();

        String sessStatURL = LinkingUtil.getSessionStatisticsURL(contextPath, controllerPath, event, target, type, sid, serialNum);
        setPageForward(pageInfo, new PageForward(sessStatURL, true));
        return null;
      }
      else if (pagenum.equals("3"))
      {
        // wait event
        getSessionDetailsBean(pageInfo).refreshWaitDetails();
        return getWaitEventPage();
      }
      else if (pagenum.equals("4"))
      {
        //open cursor
        getSessionDetailsBean(pageInfo).refreshOpenCursors();
        return getOpenCursorPage();
      }
      else if (pagenum.equals("5"))
      {
        //locks
        return getLocksPage();
      }
      else
      {
        // For an unrecognised pageNum with a usable cancel URL, the error text is stored in the
        // HTTP session as killSessionStatus before forwarding; with no cancel URL, control falls
        // through to the success path below.
        if (cancelURL != null)
        {
          request.getSession(true).setAttribute("killSessionStatus", errText);
          setPageForward(pageInfo, new PageForward(cancelURL, true));
          return null;
        }
      }
    }

    // indexOf returns -1 when the URL does not contain "sessionDetails", and the test also passes
    // when the text is at index 0; e.g. "/em/console/topSessions" records SUCCEED and the SID in
    // the session, while "/em/console/database/instance/sessionDetails?x" (index above 0) or a
    // null URL is replaced by the bean's sessions list URL.
    if (cancelURL != null && cancelURL.indexOf("sessionDetails") <= 0)
    {
      request.getSession(true).setAttribute("killSessionStatus", "SUCCEED");
      request.getSession(true).setAttribute("killSessionSID", getSessionDetailsBean(pageInfo).getSID());
    }
    else
    {
      cancelURL = getSessionDetailsBean(pageInfo).getSessionsURL();
    }

    setPageForward(pageInfo, new PageForward(cancelURL, true));
    return null;

  }

  private String onToUpdateResumableTimeout(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();

    // The timeout form receives target, type and SID from the bean.
    setSessAttributes(pageInfo);
    return "/database/instance/session/updateResumableTimeout";
  }

  private String onUpdateResumableTimeout(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

    // onSubmitForm is called before validateForResumableTimeout, so the check sees whatever the
    // base controller applies from the submitted form.
    onSubmitForm(pageInfo);

    // On validation failure the form is shown again with a field message under "timeout", and no
    // connection is used.
    if (!getSessionDetailsBean(pageInfo).validateForResumableTimeout())
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
      errors.put("timeout", rb.getString("RESUMABLE_VALIDATE_TIMEOUT"));
      request.setAttribute("errors", errors);
      setSessAttributes(pageInfo);
      return "/database/instance/session/updateResumableTimeout";
    }

    boolean retVal = false;
    // Only SQLException is caught here; it gives an "error" message and a reload, while other
    // exceptions propagate out of the handler.
    try
    {
      retVal = getSessionDetailsBean(pageInfo).updateResumableTimeout(getEMConnection(pageInfo));
    }
    catch (SQLException e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
      request.setAttribute("messageType", "error");
      return onReload(pageInfo);
    }

    Hashtable errors = new Hashtable();
    errors.put("titleText", rb.getString("UPDATE"));
    // The boolean from updateResumableTimeout picks between the changed and unchanged messages;
    // both are shown as "info" through the same "errors" attribute.
    if (retVal)
    {
      errors.put("mainText", rb.getString("CHANGEMADE_MSG"));
    }
    else
    {
      errors.put("mainText", rb.getString("NO_CHANGES_MSG"));
    }
    request.setAttribute("errors", errors);
    request.setAttribute("messageType", "info");
    return onReload(pageInfo);
  }

  private String onToAbortSuspendedStmt(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();

    setSessAttributes(pageInfo);
    return "/database/instance/session/confirmAbortSuspendedStmt";
  }

  private String onAbortSuspendedStmt(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

    try
    {
      // Unlike the timeout update there is no validation or return value, so success always
      // reports CHANGEMADE_MSG.
      getSessionDetailsBean(pageInfo).abortSuspendedStmt(getEMConnection(pageInfo));
    }
    catch (SQLException e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
      request.setAttribute("messageType", "error");
      return onReload(pageInfo);
    }

    Hashtable errors = new Hashtable();
    errors.put("titleText", rb.getString("UPDATE"));
    errors.put("mainText", rb.getString("CHANGEMADE_MSG"));
    request.setAttribute("errors", errors);
    request.setAttribute("messageType", "info");
    return onReload(pageInfo);
  }

  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // The crumbs are the session target links, Top Sessions, and a Session Details link back to
    // page 1 titled with the bean header; certain events then append trailing crumbs, the last of
    // which has an empty destination.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String event = request.getParameter("event");

    Vector links = new Vector();
    DBMonitoringLinkFactory.addSessionTargetLinks(pageInfo, links, 2);
    DBMonitoringLinkFactory.addTopSessionsLink(pageInfo, links);
  
    String target = (String) session.getAttribute("target");
    String type = (String) session.getAttribute("type");
  
    Link tmpLink = new Link();
  
    ResourceBundle fResourceBundle_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), pageInfo.getServletRequest().getLocale());
  
    Link tmpLink2 = new Link();
    tmpLink2.setName("Session Details");
    tmpLink2.setDestination(getSessionDetailsBean(pageInfo).getSessionDetailsURL("doLoad", "1"));
    tmpLink2.setText(getSessionDetailsBean(pageInfo).getHeader());
    links.addElement(tmpLink2);
  
    // links for the show sql
    if (event != null && event.equals("showSQL"))
    {
      tmpLink = new Link();
      tmpLink.setName("killSession");
      // When pageNum is missing the Kill Session crumb falls back to the general tab.
      String pageNum = request.getParameter("pageNum");
      if (pageNum == null)
      {
        pageNum = "1";
      }
      tmpLink.setDestination(getSessionDetailsBean(pageInfo).getSessionDetailsURL("loadKillSession", pageNum));
      tmpLink.setText(fResourceBundle_DBMsg.getString("KILL_SESSION"));
      links.addElement(tmpLink);
  
      tmpLink = new Link();
      tmpLink.setName("showSQL");
      tmpLink.setDestination("");
      tmpLink.setText(fResourceBundle_DBMsg.getString("SHOW_SQL"));
      links.addElement(tmpLink);
    }
    else if (event != null && event.equals("toUpdateResumableTimeout"))
    {
      tmpLink = new Link();
      tmpLink.setName("toUpdateResumableTimeout");
      tmpLink.setDestination("");
      tmpLink.setText(fResourceBundle_DBMsg.getString("RESUMABLE_MODIFY_TIMEOUT_HEADER"));
      links.addElement(tmpLink);
    }
    else if (event != null && event.equals("showUpdateTimeoutSQL"))
    {
      tmpLink = new Link();
      tmpLink.setName("toUpdateResumableTimeout");
      tmpLink.setDestination(getSessionDetailsBean(pageInfo).getSessionDetailsURL("toUpdateResumableTimeout", "1"));
      tmpLink.setText(fResourceBundle_DBMsg.getString("RESUMABLE_MODIFY_TIMEOUT_HEADER"));
      links.addElement(tmpLink);
      tmpLink = new Link();
      tmpLink.setName("showSQL");
      tmpLink.setDestination("");
      tmpLink.setText(fResourceBundle_DBMsg.getString("SHOW_SQL"));
      links.addElement(tmpLink);
    }
    else if (event != null && event.equals("showAbortStmtSQL"))
    {
      tmpLink = new Link();
      tmpLink.setName("toAbortSuspendedStmt");
      tmpLink.setDestination(getSessionDetailsBean(pageInfo).getSessionDetailsURL("toAbortSuspendedStmt", "1"));
      tmpLink.setText(fResourceBundle_DBMsg.getString("RESUMABLE_ABORT_STMT"));
      links.addElement(tmpLink);
      tmpLink = new Link();
      tmpLink.setName("showSQL");
      tmpLink.setDestination("");
      tmpLink.setText(fResourceBundle_DBMsg.getString("SHOW_SQL"));
      links.addElement(tmpLink);
    }
  
    // add up the links and return
    Link[] path = new Link[links.size()];
    // The Vector is copied in insertion order, so the crumb order matches the order of addElement
    // calls.
    links.copyInto(path);
    return path;
  }

  private String onReload(PageInfo pageInfo)
  {
    // Shared by "reload", "cancel" and the timeout and abort handlers, so any change to onDoLoad
    // affects all of them.
    String returnURL = onDoLoad(pageInfo);
    return returnURL;
  }

  /**
   * The protected page getters are used by onDoLoad, onKillSession, handleGoto and handleSort, so
   * overriding one changes that tab everywhere.
   */
  protected String getGeneralPage()
  {
    return "/database/instance/session/general";
  }

  private String getStatsPage()
  {
    return "/database/instance/session/sessStats";
  }

  protected String getWaitEventPage()
  {
    return "/database/instance/session/waitEvent";
  }
  protected String getOpenCursorPage()
  {
    return "/database/instance/session/openCursor";
  }
  protected String getLocksPage()
  {
    return "/database/instance/session/locks";
  }
  
  /**
   * Handle when user chooses a new auto-refresh choice
   * and load the new wait page
   */
  private String onChangeRefreshChoice(PageInfo pageInfo)
  {
    // Repeats the refresh choice logic of setRequestAttributes so the choice is stored on the bean
    // before reloading.
    HttpServletRequest request = pageInfo.getServletRequest();
    String choice = request.getParameter("refreshChoice");
    if (choice == null)
    {
      request.setAttribute("refreshChoice", (getSessionDetailsBean(pageInfo).getManualRefresh()) ? "-1" : "5");
    }
    else
    {
      request.setAttribute("refreshChoice", choice);
      // If the user selects refresh on each of the sessionDetails tiles, be sure we remember this
      getSessionDetailsBean(pageInfo).setManualRefresh(choice.equals("-1"));
    }
    // onDoLoad is run for its refresh and side effects, but its returned page is ignored and the
    // wait event page is returned.
    onDoLoad(pageInfo);
    return getWaitEventPage();
  }

  @Override
  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Refresh failures are swallowed, so the page selection below works with whatever data the
    // bean already holds.
    try
    {
      getSessionDetailsBean(pageInfo).refresh(getEMConnection(pageInfo));
    }
    catch (Exception e)
    {
    }
    // pageNum is read from the request, then from the page properties; e.g. pageNum "4" refreshes
    // the open cursors and returns the open cursor page, while null in both places defers to the
    // superclass.
    String pagenum = request.getParameter("pageNum");
    if (pagenum == null)
    {
      pagenum = (String) pageInfo.getProperties().get("pageNum");
    }
    if (pagenum == null)
    {
      return super.onDoLoad(pageInfo);
    }
    else if (pagenum.equals("1"))
    {
      return getGeneralPage();
    }
    else if (pagenum.equals("2"))
    {
      String contextPath = request.getContextPath();
      String controllerPath = "/console/database/instance/sessionStatistics";
      String event = "reload";
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String sid = request.getParameter("SID");
      String serialNum = getSessionDetailsBean(pageInfo).getSessSerial().trim();

      String sessStatURL = LinkingUtil.getSessionStatisticsURL(contextPath, controllerPath, event, target, type, sid, serialNum);
      setPageForward(pageInfo, new PageForward(sessStatURL, true));
      return null;
    }
    else if (pagenum.equals("3"))
    {
      // wait event
      getSessionDetailsBean(pageInfo).refreshWaitDetails();
      return getWaitEventPage();
    }
    else if (pagenum.equals("4"))
    {
      //open cursor
      getSessionDetailsBean(pageInfo).refreshOpenCursors();
      return getOpenCursorPage();
    }
    else if (pagenum.equals("5"))
    {
      // initial data for proxy and bean
      ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();
      proxy.setBreadCrumbsEnabled(false);
      request.setAttribute("lockBean", getLocksBean(pageInfo));
      request.setAttribute("proxy", proxy);
      return getLocksPage();

    }
    else
    {
      // Not handled here: defer to the superclass
      return super.onDoLoad(pageInfo);
    }
  }

  @Override
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    // The base properties are set first, then the SID from the page properties, or from the
    // request when the properties have none.
    super.setBeanProperties(pageInfo, dbObject);

    SessionDetails sessDetails = (SessionDetails) dbObject;
    String sid = (String) pageInfo.getProperties().get("SID");
    if (sid == null)
    {
      // fall back to the request parameter
      HttpServletRequest request = pageInfo.getServletRequest();
      sid = request.getParameter("SID");
    }
    sessDetails.setSid(sid);
    HttpServletRequest request = pageInfo.getServletRequest();
    String serialNum = request.getParameter("serialNum");
    // setSerialNumber is called only when the request carries serialNum, so otherwise the bean
    // keeps the serial number it already has.
    if (serialNum != null)
      sessDetails.setSerialNumber(serialNum);
  }

  /**
   * Handles invoking the SHOW SQL page which displays what will be sent to the database based on the 
   * choices the user makes. This captures the query parameters so the proper SQL can be built. 
   */
  protected String onShowSQL(PageInfo pageInfo)
  {
    // The preview SQL is built from the request's SID, serialNum and immedRadio rather than from
    // the bean's stored values.
    HttpServletRequest request = pageInfo.getServletRequest();

    String immediate = request.getParameter("immedRadio");
    String sid = request.getParameter("SID");
    String serialNum = request.getParameter("serialNum");
    SessionDetails sessionDetails = getSessionDetailsBean(pageInfo);
    sessionDetails.updateKillSessionSQL(sid, serialNum, immediate);
    // The mode tells the shared showDDL page which statement this bean is previewing; the other
    // previews set "updateTimeout" and "abortSuspended".
    sessionDetails.setCurrentSQLMode("killSession");
    request.setAttribute("mainEmoBean", sessionDetails);

    // set "backURL" and "cancelURL"
    String backURL = sessionDetails.getSessionDetailsURL("finishShowSQL", request.getParameter("pageNum"));
    // A non-blank cancel URL is encoded into the back link so that, after the preview,
    // setKillSessAttributes can read it from the request again.
    String cancelURL = request.getParameter("cancelURL");
    if (cancelURL != null && !cancelURL.trim().equals(""))
    {
      backURL += "&cancelURL=" + URLUtil.encode(cancelURL);
    }
    request.setAttribute("backURL", backURL);

    return "/database/showDDL";
  }

  /** Back from the show SQL page so just display the form again with all the data populated */
  protected String onFinishShowSQL(PageInfo pageInfo)
  {
    // No resetBean here, so the kill form comes back with the data from before the preview.
    setKillSessAttributes(pageInfo);

    return "/database/instance/session/killSess";
  }

  /** Set up all the request attributes to populate the forms */
  protected void setKillSessAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SessionDetails sessionDetails = getSessionDetailsBean(pageInfo);
    String pageNum = request.getParameter("pageNum");
    request.setAttribute("killSessDest", sessionDetails.getKillSessionURL() + "&pageNum=" + pageNum);
    request.setAttribute("target", sessionDetails.getTargetName());
    request.setAttribute("type", sessionDetails.getTargetType());
    //setting attributes for javascript cancel button
    String cancelURL = request.getParameter("cancelURL");
    // The cancel button uses the request parameter, then the page property, and takes it only if
    // isLocalURL accepts it; otherwise it reloads the current tab.
    if (cancelURL == null)
    {
      cancelURL = (String) pageInfo.getProperties().get("cancelURL");
    }
    request.setAttribute("killSessionCancelURL", isLocalURL(cancelURL) ? cancelURL : sessionDetails.getSessionDetailsURL("reload", pageNum));

    request.setAttribute("killSessSID", sessionDetails.getSid());
    // The serial number is trimmed here, as in the other places this file uses it.
    request.setAttribute("killSessSerialNum", sessionDetails.getSessSerial().trim());
    request.setAttribute("killSessDBUser", sessionDetails.getSessUser());
    request.setAttribute("killSessProgram", sessionDetails.getSessProgram());
    request.setAttribute("confirmationIcon", getImagePath(pageInfo, "images/confirmation.gif"));
    request.setAttribute("killSessMode", sessionDetails.getKillSessMode());
    request.setAttribute("pageNum", request.getParameter("pageNum"));
  }

  protected String onShowUpdateTimeoutSQL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The submitted form is applied to the bean before the preview, so the timeout SQL reflects
    // the values just entered.
    onSubmitForm(pageInfo);
    SessionDetails sessionDetails = getSessionDetailsBean(pageInfo);
    sessionDetails.setCurrentSQLMode("updateTimeout");
    request.setAttribute("mainEmoBean", sessionDetails);

    // The back link always passes pageNum "1", unlike the kill preview, which keeps the request's
    // pageNum.
    request.setAttribute("backURL", sessionDetails.getSessionDetailsURL("finishShowUpdateTimeoutSQL", "1"));

    return "/database/showDDL";
  }

  protected String onFinishShowUpdateTimeoutSQL(PageInfo pageInfo)
  {
    // The session attribute set covers the target, type and SID that the update timeout
    // and abort pages read.
    setSessAttributes(pageInfo);

    return "/database/instance/session/updateResumableTimeout";
  }

  protected String onShowAbortStmtSQL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // As with the timeout preview, the form is applied first, and the bean mode is then switched
    // to the abort statement.
    onSubmitForm(pageInfo);
    SessionDetails sessionDetails = getSessionDetailsBean(pageInfo);
    sessionDetails.setCurrentSQLMode("abortSuspended");
    request.setAttribute("mainEmoBean", sessionDetails);

    request.setAttribute("backURL", sessionDetails.getSessionDetailsURL("finishShowAbortStmtSQL", "1"));

    return "/database/showDDL";
  }

  protected String onFinishShowAbortStmtSQL(PageInfo pageInfo)
  {
    // Redisplays the abort confirmation with the same target, type and SID attributes used on
    // first entry.
    setSessAttributes(pageInfo);

    return "/database/instance/session/confirmAbortSuspendedStmt";
  }

  protected void setSessAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SessionDetails sessionDetails = getSessionDetailsBean(pageInfo);

    // Supplies the target, type and SID attributes shared by the timeout and abort form pages.
    request.setAttribute("target", sessionDetails.getTargetName());
    request.setAttribute("type", sessionDetails.getTargetType());
    request.setAttribute("SID", sessionDetails.getSid());
  }

  
  /**
   * Serves two named table sources from the bean; any other name, or any exception while fetching,
   * gives null.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    try
    {
      if (source.equals("openCursorTable"))
      {
        return getSessionDetailsBean(pageInfo).getOpenCursorDataSource();
      }
      else if (source.equals("sessionWaitDetails"))
      {
        return getSessionDetailsBean(pageInfo).getWaitDetails();
      }
    }
    catch (Exception e)
    {
    }
    return null;
  }
  
  /**
   * After the base goto handling, pageNum "3", "4" and "5" select their tabs, and null or any
   * other value, such as "2", gives the general page.
   */
  protected String handleGoto(PageInfo pageInfo)  throws ServletException, IOException
  {
    super.handleGoto(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageNum = request.getParameter("pageNum");
    if(pageNum == null)
      return getGeneralPage();
    if(pageNum.equals("3"))
      return getWaitEventPage();
    else if(pageNum.equals("4"))
      return getOpenCursorPage();
    else if(pageNum.equals("5"))
      return getLocksPage();
    return getGeneralPage();
  }
 
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // Uses the same pageNum to page mapping as handleGoto, applied after the base sort handling.
    super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageNum = request.getParameter("pageNum");
    if(pageNum == null)
      return getGeneralPage();
    if(pageNum.equals("3"))
      return getWaitEventPage();
    else if(pageNum.equals("4"))
      return getOpenCursorPage();
    else if(pageNum.equals("5"))
      return getLocksPage();
    return getGeneralPage();
  }
  
  protected String getPageHeader(PageInfo pageInfo)
  {
    // The same bean header is used as the Session Details crumb text in getNavigatorPath.
    return getSessionDetailsBean(pageInfo).getHeader();
  }
  
  protected TopLock getLocksBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String event = request.getParameter("event");
    // The cache service is looked up from the servlet context on each call, and the locks bean is
    // stored per HTTP session.
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    TopLock object = (TopLock) cacheMgr.getCachedObject(session, "sessLockBean");
    // A "doLoad" event forces a new bean even when one is cached, so reopening the locks tab
    // starts fresh; other events reuse and refresh the cached one.
    if (object == null || (event != null && event.equals("doLoad")))
    {
      return (TopLock) getNewLocksBean(pageInfo);
    }
    else
    {
      // refresh
      try
      {
        // If the refresh fails, the error is logged and the cached object is still returned with
        // its earlier data.
        object.refresh(getEMConnection(pageInfo));
      }
      catch (Exception e)
      {
        if (m_log.isEnabledFor(Priority.ERROR))
        {
          m_log.error("Failed to refresh", e);
        }
      }
      return object;
    }
  }
  protected Object getNewLocksBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");

    TopLock object = null;
    try
    {
      // The base setBeanProperties is used directly, so this class's SessionDetails-specific
      // override is not applied to the TopLock.
      object = TopLock.class.newInstance();
      super.setBeanProperties(pageInfo, object);
      // fall back to the request parameter when the page properties carry no SID
      String sid = (String) pageInfo.getProperties().get("SID");
      if (sid == null)
      {
        sid = request.getParameter("SID");
      }
      // The SID is parsed as an int; a missing or non-numeric SID throws NumberFormatException,
      // which is caught and logged below.
      object.init(getEMConnection(pageInfo), 3, Integer.parseInt(sid));
    }
    catch (Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("Failed in SessionDetailsController.getNewLocksBean()", e);
      }
    }
    // Any created instance is cached with a Long.MAX_VALUE lifetime, including one whose init
    // threw after newInstance succeeded.
    if (object != null)
    {
      cacheMgr.setCachedObject(session, "sessLockBean", object, Long.MAX_VALUE);
    }
    return object;
  }
  
  /* A URL that stays on this server: a path starting with a single slash. */
  private static boolean isLocalURL(String url)
  {
    return url != null && url.startsWith("/") && !url.startsWith("//") && !url.startsWith("/\\");
  }

}
