/*
 * Servlet controller for the storage advisor problems page. It caches one StgAdvProblemsBean under
 * S_BEAN_NAME, rebuilds it on doLoad and scopes it to the target guid from the config bean. Table
 * row selections are copied onto the bean before events, and the selected or recommended objects
 * are handed to the shrink or reorg controller before forwarding there. For shrink and reorg
 * events, handleEvent checks login itself and stores a post-login URL that replays the action.
 * setupCancelURL keeps a doLoad URL for this page in both session and request so that the launched
 * flows can come back.
 */
package oracle.sysman.db.util.stgAdv;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.reorg.ReorgController;
import oracle.sysman.db.util.shrinkAdv.ShrinkAdvController;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.stgAdv.DBObject;
import oracle.sysman.emo.util.stgAdv.StgAdvConstants;
import oracle.sysman.emo.util.stgAdv.StgAdvProblemsBean;
import oracle.sysman.emo.util.stgAdv.StgConfigBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.conf.DBConfigMsg;

/**
 * Storage advisor problems controller.  Handles creating the
 * StgAdvProblemsBean and launching shrink and reorg for its objects.
 */
public class ProblemsController extends DBController implements StgAdvConstants
{

  /**
   * Key for the cached bean, and also the request attribute name that pages read it from.
   */
  private static final String S_BEAN_NAME = "stgAdvProblemsBean";

  private static final Category s_log = Category.getInstance("eml");

  /**
   * handle the event.  Depending on the event and if the user is logged in
   * either respond directly, or save the event and redirect to the login
   * page.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
      throws ServletException, IOException
  {
    PageForward newPage = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    // The cancel URL is stored before any event runs, so every flow launched from here can return
    // to a reloaded problems page.
    setupCancelURL(pageInfo);

    // Only these four action events need a login check; all other events go straight to the
    // superclass handling.
    if (event != null
        && (event.equals("shrinkObject") || event.equals("reorgObject")
            || event.equals("shrink") || event.equals("reorg")))
    {
      // Stores the checked table rows on the bean before a possible login redirect, so the
      // selection is kept in the cached bean across the round trip.
      onSubmitForm(pageInfo);

      // Calls the superclass check directly because this class overrides redirectIfNotLoggedIn to
      // return null; a non-null result is the login page to show.
      PageForward loginPage = super.redirectIfNotLoggedIn(pageInfo);
      if (loginPage != null)
      {
        setupCancelURL(pageInfo);

        // getBean creates and caches the problems bean if it is not cached yet.
        StgAdvProblemsBean bean = (StgAdvProblemsBean) getBean(pageInfo);

        String url = null;
        // For "shrink" the replay URL carries event=shrinkLogin, which onEvent treats like
        // "shrink" and acts on all shrinkable objects.
        if (event.equals("shrink"))
        {
          url = getProblemsURL(pageInfo, "shrinkLogin");
        }
        else if (event.equals("shrinkObject") || event.equals("reorgObject"))
        {
          // Single-object events replay the exact request, so objIdx survives the login; for
          // example ".../problems?event=shrinkObject&objIdx=3" is stored unchanged.
          url = request.getRequestURI();
          String queryString = request.getQueryString();
          if (queryString != null)
          {
            url = new StringBuffer().append(url).append("?").append(queryString)
                .toString();
          }
        }
        else if (event.equals("reorg"))
        {
          url = getProblemsURL(pageInfo, "reorgLogin");
        }

        // After a successful login the user is sent to this URL.
        setPostLoginRedirect(pageInfo, url);

        return loginPage;
      }
    }

    return super.handleEvent(pageInfo);
  }

  /**
   * handle the event.  Perform the action and return the destination page
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Default destination, which is also returned after an exception or after a configure event.
    String newPage = StgAdvPages.PERFORMANCE_PROBLEMS_PAGE;

    try
    {
      if (event.equals("doLoad"))
      {
        // Drops the cached bean so that getBean builds a fresh one from the current target and
        // type parameters.
        resetBean(pageInfo);

        // get the config bean, even if the agent is down
        StgConfigBean configBean = ConfigController.getAgentDownOKConfigBean(
            pageInfo, true);

        try
        {
          // Agent communication errors are only logged, so the page still loads from repository
          // data.
          configBean.refreshData(getRepositoryConnection(pageInfo),
              getEMConnection(pageInfo));
        }
        catch (CommException e)
        {
          logException(e);
        }

        newPage = StgAdvPages.PERFORMANCE_PROBLEMS_PAGE;

        StgAdvProblemsBean bean = (StgAdvProblemsBean) getBean(pageInfo);

        // The config bean supplies the target guid that the problem list is queried for.
        String targetGuid = configBean.getTargetGuid();
        bean.setTargetGuid(targetGuid);
        bean.refreshData(getRepositoryConnection(pageInfo));
      }
      else if (event.equals("shrinkObject"))
      {
        // true limits the shrink to the row named by objIdx, while the "shrink" branch below uses
        // all shrinkable objects.
        newPage = shrinkSegments(pageInfo, true);
      }
      else if (event.equals("shrink") || event.equals("shrinkLogin"))
      {
        newPage = shrinkSegments(pageInfo, false);
      }
      else if (event.equals("reorgObject"))
      {
        newPage = reorgSegments(pageInfo, true);
      }
      else if (event.equals("reorg") || event.equals("reorgLogin"))
      {
        newPage = reorgSegments(pageInfo, false);
      }
      else if (event.equals("configure"))
      {
        // Stores the table selections before leaving the page.
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        StgConfigBean configBean = ConfigController.getConfigBean(pageInfo);
        EMConnection reposConn = getRepositoryConnection(pageInfo);
        // Without privileges on the target, a TGT_NO_PRIV error is put on the request and the
        // problems page is shown again.
        boolean hasPriv = configBean.hasTargetPrivs(LoginUtil
            .getUserName(request), reposConn);
        if (hasPriv)
        {
          Hashtable pageParams = new Hashtable(3);
          pageParams.put("event", "doLoad");
          String destPage = new StringBuffer().append(
              EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()))
              .append(StgAdvPages.CONFIG_PATH).toString();
          String url = URLUtil.getURL(destPage, pageParams, null);
          // Builds the config URL with event=doLoad and copies target and type from this request,
          // for example
          // ".../database/stgAdv/config?event=doLoad&target=orcl&type=oracle_database".
          String newUrl = ParamUtil.appendParams(url, "target,type", request);

          PageForward pf = new PageForward(newUrl, true);
          setPageForward(pageInfo, pf);
        }
        else
        {
          String errStr = ConfigController.getString(request,
              DBConfigMsg.class.getName(), "TGT_NO_PRIV");

          ConfigController.addErrorsToRequest(errStr, null, request);
        }
      }
    }
    catch (Throwable t)
    {
      // Any Throwable from an event lands here. Its text goes on the request as an error, and
      // newPage keeps the value it had when the failure happened.
      Hashtable errors = new Hashtable(5);

      logException(t);

      String errStr = t.getMessage();
      // An exception with a null or empty message falls back to toString(), which at least gives
      // the class name.
      if ((errStr == null) || (errStr.length() == 0))
      {
        errStr = t.toString();
      }

      HttpServletRequest request = pageInfo.getServletRequest();

      ConfigController.addErrorsToRequest(errStr, errors, request);
    }

    return newPage;
  }

  /**
   * this controller does not require a login
   **/
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
  {
    // Returning null keeps the base class from redirecting to login for this controller;
    // handleEvent checks login itself for the action events.
    return null;
  }

  /**
   * set request attributes, needed by all pages
   * 
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // store the config bean on the request
    HttpSession session = request.getSession(true);
    StgConfigBean configBean = null;

    try
    {
      configBean = ConfigController.getAgentDownOKConfigBean(pageInfo, false);
    }
    catch (SQLException se)
    {
    }
    catch (NoSuchTargetException ne)
    {
    }
    catch (CommException ce)
    {
    }

    // The config bean goes on the request under "stgAdvConfigBean" for the pages.
    request.setAttribute("stgAdvConfigBean", configBean);
    String targetGuid = configBean.getTargetGuid();
    try
    {
      // The guid is read from the repository only when the config bean does not have it yet; an
      // SQLException is logged and the guid stays null.
      if (targetGuid == null)
      {
        EMConnection reposConn = getRepositoryConnection(pageInfo);
        configBean.setupTargetInfo(reposConn);
        targetGuid = configBean.getTargetGuid();
      }
    }
    catch (SQLException e)
    {
      logException(e);
    }

    StgAdvProblemsBean bean = (StgAdvProblemsBean) getBean(pageInfo);
    bean.setTargetGuid(targetGuid);
    request.setAttribute(S_BEAN_NAME, bean);

    // make the target information accessible
    String target = request.getParameter("target");
    String targetType = request.getParameter("type");

    // Target name and type are put on both request and session under the "ConsoleTarget" keys.
    request.setAttribute("ConsoleTarget", target);
    session.setAttribute("ConsoleTarget", target);
    session.setAttribute("ConsoleTargetType", targetType);
    request.setAttribute("ConsoleTargetType", targetType);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Storage Advisor put bean");
    }

    // msgType is a one-shot message: it moves from session to request and is cleared, so it shows
    // on one page only.
    String messageType = (String) session.getAttribute("msgType");

    if (messageType != null)
    {
      // Put the objects on the request and clear out the session.
      request.setAttribute("msgType", messageType);
      session.setAttribute("msgType", null);
    }
  }

  /**
   * getBean implementation.  Creates the bean the first time it is needed
   * and caches it.
   */
  public Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Returns the cached bean when there is one; otherwise it builds and caches a new one from the
    // target and type parameters.
    StgAdvProblemsBean bean = (StgAdvProblemsBean) getCachedObject(pageInfo,
        S_BEAN_NAME);

    try
    {
      // create the bean if it isn't cached yet
      if (bean == null)
      {
        String target = request.getParameter("target");
        String targetType = request.getParameter("type");

        // The connection is fetched before the bean is built, so a repository SQLException stops
        // creation and goes to the catch block.
        getRepositoryConnection(pageInfo);

        Locale locale = NLSUtil.getClientLocale(request);

        bean = new StgAdvProblemsBean(locale, target, targetType);

        bean.setContextPath(request.getContextPath());

        setCachedObject(pageInfo, S_BEAN_NAME, bean);
      }
    }
    catch (Throwable t)
    {
      // On failure the error is added to the request and the bean is returned as it stands, which
      // is null if construction never happened; callers below check for null.
      logException(t);
      String errStr = t.getMessage();
      if ((errStr == null) || (errStr.length() == 0))
      {
        errStr = t.toString();
      }

      ConfigController.addErrorsToRequest(errStr, new Hashtable(), request);
    }

    return bean;
  }

  /**
   * Get the bean, typed out to StgAdvProblemsBean
   * 
   */
  private StgAdvProblemsBean getProblemsBean(PageInfo pageInfo)
  {
    return (StgAdvProblemsBean) getBean(pageInfo);
  }

  /**
   * gets the repository connection through the ConnectionService
   */
  public static EMConnection getRepositoryConnection(PageInfo pageInfo)
      throws SQLException
  {
    // Looks up ConnectionService in the servlet context and asks it for a connection tied to this
    // request.
    ConnectionService connSrv = (ConnectionService) ServiceUtil
        .getService(pageInfo.getServletContext(),
            ConnectionService.class.getName());

    EMConnection conn = null;
    conn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());

    return conn;
  }

  /**
   * get the path for this page
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    HttpServletRequest request = pageInfo.getServletRequest();
    String target, type;
    target = request.getParameter("target");
    type = request.getParameter("type");

    if (target == null)
    {
      target = "";
    }

    if (type == null)
    {
      type = "";
    }

    // Breadcrumb path: the target links first, then a plain entry with the bean's page header.
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);

    // Add a plain link with the page header
    StgAdvProblemsBean bean = getProblemsBean(pageInfo);
    DBObjectLinkFactory.addPlainLink(links, bean.getPageHeader());

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * get the page header
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    return getProblemsBean(pageInfo).getPageHeader();
  }

  /**
   * handle a goto event
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException,
      IOException
  {
    //Save any in form values
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // value is the new start row for the table's paging.
    String value = request.getParameter("value");

    StgAdvProblemsBean bean = getProblemsBean(pageInfo);
    // value must be a decimal integer. A missing or non-numeric value throws
    // NumberFormatException. With no bean, the page goes on to the session timeout page.
    if (bean != null)
      bean.setStartIndex(Integer.parseInt(value));

    return StgAdvPages.PERFORMANCE_PROBLEMS_PAGE;
  }

  /**
   * Send the shrink request
   * 
   * @param pageInfo
   * @return Page to redirect to
   */
  private String shrinkSegments(PageInfo pageInfo, boolean onlyShrinkSelected)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Stays null on success, which tells the caller to follow the page forward set below; on error
    // it names the problems page.
    String newPageStr = null;
    setupCancelURL(pageInfo);

    ShrinkAdvController sac = new ShrinkAdvController();
    // The shrink launch forward is worked out first but applied only when there is no error.
    PageForward newPage = sac.getLaunchShrinkSchema(pageInfo);

    boolean error = false;
    StgAdvProblemsBean problemBean = getProblemsBean(pageInfo);
    if (onlyShrinkSelected)
    {
      // objIdx is the row index in the bean's list; a missing or non-numeric value throws
      // NumberFormatException, which onEvent catches.
      String idStr = request.getParameter("objIdx");
      int rowid = Integer.parseInt(idStr);
      DBObject obj = problemBean.getDBObject(rowid);
      ArrayList objList = new ArrayList(1);
      objList.add(obj);
      sac.setSelectedObjects(pageInfo, objList);
    }
    else
    {
      ArrayList objList = problemBean.getShrinkableObjects();
      if (objList.size() == 0)
      {
        // With no rows selected the message is NO_REC_OBJECTS; with rows selected but none
        // shrinkable it is NO_SHRINK_OBJECTS.
        String errMsgId = "NO_SHRINK_OBJECTS";
        if (!problemBean.hasSelections())
        {
          errMsgId = "NO_REC_OBJECTS";
        }
        String errStr = ConfigController.getString(request, errMsgId);
        ConfigController.addErrorsToRequest(errStr, new Hashtable(), request);

        newPageStr = StgAdvPages.PERFORMANCE_PROBLEMS_PAGE;
        error = true;
      }
      else
      {
        // initialize the shrink advisor
        sac.setSelectedObjects(pageInfo, objList);
      }
    }

    if (!error)
    {
      setPageForward(pageInfo, newPage);
    }

    return newPageStr;
  }

  /**
   * get the selected objects to be reorganized, launch the reorg wizard,
   * and set the reorg controller to forward to the wizard when done
   * 
   * @param pageInfo
   */
  private String reorgSegments(PageInfo pageInfo, boolean onlyReorgSelected)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ArrayList reorgObjects = null;
    StgAdvProblemsBean problemBean = getProblemsBean(pageInfo);
    if (onlyReorgSelected)
    {
      // Same objIdx handling as in shrinkSegments.
      String idStr = request.getParameter("objIdx");
      int rowid = Integer.parseInt(idStr);
      DBObject obj = problemBean.getDBObject(rowid);
      reorgObjects = new ArrayList(1);
      reorgObjects.add(obj);
    }
    else
    {
      reorgObjects = problemBean.getReorgObjects();
    }

    // An empty list gives NO_REC_OBJECTS and the problems page again, and no forward is set.
    if (reorgObjects.size() == 0)
    {
      String errStr = ConfigController.getString(request, "NO_REC_OBJECTS");
      ConfigController.addErrorsToRequest(errStr, new Hashtable(), request);

      return StgAdvPages.PERFORMANCE_PROBLEMS_PAGE;
    }

    setupCancelURL(pageInfo);

    String reorgURL = problemBean.getReorgURL(null);
    PageForward newPage = new PageForward(reorgURL, true);

    // initialize the reorg advisor
    ReorgController rc = new ReorgController();
    // The reorg controller receives the objects before the forward, so the wizard opens with them
    // already chosen.
    rc.setSelectedObjects(pageInfo, reorgObjects);

    setPageForward(pageInfo, newPage);

    // null makes the caller follow the forward set just above.
    return null;
  }

  /**
   * Store the cancel URL.
   * 
   * @param pageInfo
   */
  private void setupCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // The cancel URL reloads this page with event=doLoad for the same target and type.
    String cancelURL = getProblemsURL(pageInfo, "doLoad");
    session.setAttribute("cancelURL", cancelURL);
    request.setAttribute("cancelURL", cancelURL);
  }

  /**
   * Constructs the problems URL.
   * 
   * @param pageInfo
   * @param event
   * @return The Problems URL.
   */
  private String getProblemsURL(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Makes sure a session exists; the returned session is not needed here.
    request.getSession(true);
    // Builds "/" + the page path on the resolved prefix, then adds the target, type and event
    // parameters; since they come from a HashMap, their order in the URL is not fixed.
    String url = resolveURLPrefix(pageInfo, new StringBuffer().append("/")
        .append(pageInfo.getPath()).toString());

    HashMap params = new HashMap(5);

    String target = request.getParameter("target");
    String targetType = request.getParameter("type");

    params.put("target", target);
    params.put("type", targetType);

    params.put("event", event);

    url = URLUtil.getURL(url, params);
    return url;
  }

  /**
   * resets the bean
   * 
   */
  public void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);

    // Removing the cached bean makes the next getBean call build a new one.
    removeCachedObject(pageInfo, S_BEAN_NAME);
  }

  /**
   * get the help topic for this page
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // TODO - replace this with the rc key
    return "oemdba_consens_fragmentation_issues_page";
  }

  /**
   * this is called before every event occurs.  Store form values and checkbox selections
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // The superclass form values are handled first, then the checked rows of the "tableList" table
    // are read from the request.
    Hashtable errors = super.onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // get the selected rows
    ServletRequestDataSet selectDS = new ServletRequestDataSet(request,
        "tableList");
    int[] selections = SelectionUtils.getSelectedIndices(selectDS);

    StgAdvProblemsBean problemBean = getProblemsBean(pageInfo);
    // With no bean (getBean failed and put its error on the request) there is nothing to store
    if (problemBean != null)
      problemBean.setTableSelections(selections);

    return errors;
  }

  /**
   * sort by the correct column
   */
  public void onSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String value = request.getParameter("value");
    // A missing or empty value leaves the sort unchanged.
    if (value != null && !value.equals(""))
    {
      int columnIndex = Integer.parseInt(value);
      String state = request.getParameter("state");

      StgAdvProblemsBean theBean = (StgAdvProblemsBean) getBean(pageInfo);

      if (theBean != null)
        theBean.sort(columnIndex, (state == null || !state.equals("ascending")));
    }
  }


}
