/*
 * Drives the network administration pages: the admin page listing a host's Oracle homes and the
 * page for changing a home's configuration location. getBean picks the page bean by the request's
 * pageName: the Oracle homes table from the Host, or a ConfigLocation kept in the session under
 * "configLocObj". The "configure" event reads the selected home and its operation type. It then
 * either prepares the change-location page or calls onNetAdmin and forwards to the listener or
 * service pages, sending the user to LDAP login first when directory naming is not authenticated.
 * onApply later writes the stored ConfigLocation back to the Host. The session object
 * "configLocObj" must therefore be set by a configure event before the change page can show or
 * apply it.
 */
package oracle.sysman.db.net;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.creds.OracleHomeCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.net.LDAPLogin;
import oracle.sysman.emo.net.NetAdminLogin;
import oracle.sysman.emo.net.common.ConfigLocation;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.OracleHomesTableUI;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.util.NetUtil;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.net.NetMsg;

public class AdministrationController extends NetController
{
  private static final Category s_log = Category.getInstance("eml.net");
  /**
   * These two names are compared with the page file name or the pageName parameter to choose help
   * topics, beans and breadcrumbs; ADMIN_PAGE is also the default page.
   */
  private static String ADMIN_PAGE = "/net/netAdmin";
  private static String CHANGE_CONFIG_LOC_PAGE = "/net/changeConfigLoc";

  /**
   * Copies request parameters into the host credentials bean held by the session's "netLoginBean",
   * with problems collected into the caller's errors table; with no login bean in session it does
   * nothing.
   */
  public void setAddtionalBeanPropertiesFromRequest(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    NetAdminLogin logBean = (NetAdminLogin)session.getAttribute("netLoginBean");
    if (logBean == null)
    {
      return;
    }
    OracleHomeCredsBean hostCredsBean = logBean.getHostCredsBean(pageInfo);
    if (hostCredsBean != null)
    {
      BeanUtils.setPropertiesFromRequest(hostCredsBean, request, errors);
    }
  }

  /**
   * Only the two known pages get a help topic key; any other or null file name yields null.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String pageName = pageInfo.getFileName();
    if (pageName != null)
    {
      if (pageName.equals(ADMIN_PAGE))
        helpTopic = "net_cs_netAdmin";
      else if (pageName.equals(CHANGE_CONFIG_LOC_PAGE)) {
        helpTopic = "net_cs_changeConfigLoc";
      }

    }

    return helpTopic;
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    String destination = null;
    if (s_log.isDebugEnabled())
    {
      s_log.debug("AdministrationController:onEvent IN");
      s_log.debug("AdministrationController:onEvent = " + event + "\n\n");
    }
    // Only "configure" is handled here; any other event leaves the destination null.
    if (event.equals("configure")) {
      destination = onConfigure(pageInfo);
    }
    if (s_log.isDebugEnabled())
      s_log.debug("AdministrationController:onEvent OUT\ndestination:" + destination + "\n");
    return destination;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    // The bean is chosen by the request's pageName parameter, not by the page file name.
    return getBean(pageInfo, pageInfo.getServletRequest().getParameter("pageName"));
  }
  protected Object getBean(PageInfo pageInfo, String pageName) {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("getBean: IN ");
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String event = request.getParameter("event");
    if (s_log.isDebugEnabled()) {
      s_log.debug("page in passed = [" + pageName + "] Event=" + event);
    }
    // A request with no pageName is treated as the admin page and gets the Oracle homes table.
    if (pageName == null) {
      pageName = ADMIN_PAGE;
    }
    if (s_log.isDebugEnabled()) {
      s_log.debug("page to process = [" + pageName);
    }

    if (pageName != null)
    {
      if (pageName.equals(ADMIN_PAGE)) {
        return getOracleHomesTableUI(pageInfo);
      }
      if (pageName.equals(CHANGE_CONFIG_LOC_PAGE)) {
        // This is whatever getChangeConfigLocationPage last stored in the session, or null if
        // configure has not chosen a location yet.
        Object obj = getConfigLocationBean(pageInfo);
        if (s_log.isDebugEnabled()) {
          s_log.debug("AdministrationController.getBean: for CHANGE_CONFIG_LOC_PAGE = " + obj);
        }
        return obj;
      }
    }
    // Pages other than these two are left to NetController.
    return super.getBean(pageInfo, pageName);
  }

  /**
   * The admin page gets target, host and network admin links. The change-location page adds its
   * own link after these. Any other page yields an empty array.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if (s_log.isDebugEnabled()) {
      s_log.debug("page in pageInfo = " + pageName);
    }
    Vector links = new Vector();

    if (pageName != null)
    {
      if (pageName.equals(ADMIN_PAGE))
      {
        NetLinkFactory.addTargetLinks(pageInfo, links);
        NetLinkFactory.addHostLink(pageInfo, links);
        NetLinkFactory.addNetAdminLink(pageInfo, links);
      }

      if (pageName.equals(CHANGE_CONFIG_LOC_PAGE))
      {
        NetLinkFactory.addTargetLinks(pageInfo, links);
        NetLinkFactory.addHostLink(pageInfo, links);
        NetLinkFactory.addNetAdminLink(pageInfo, links);

        NetLinkFactory.addChangeConfigLocLink(pageInfo, links);
      }
    }
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected String getDefaultPage()
  {
    return ADMIN_PAGE;
  }

  /**
   * Only when both values are present and the Oracle home is not blank does it store a new
   * ConfigLocation with the client's locale in the session. It also registers the cancel URL and
   * the "netCreateOK" return URL, then returns the change page. For example, an Oracle home of "
   * " trims to length 0, so null is returned and no page change happens.
   */
  private String getChangeConfigLocationPage(PageInfo pageInfo, String configLocation, String oracleHome)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    // The table itself is not used here; the call reports a failed host lookup on the request as
    // an error message.
    getOracleHomesTableUI(pageInfo);
    if ((configLocation != null) && (oracleHome != null) && (oracleHome.trim().length() > 0))
    {
      ConfigLocation configLocObj = new ConfigLocation(oracleHome, configLocation);

      configLocObj.setLocale(NLSUtil.getClientLocale(request));

      session.setAttribute("configLocObj", configLocObj);

      addCancelURL(pageInfo, null);
      session.setAttribute("netCreateOK", getDefaultControllerURL(pageInfo.getServletRequest()));
      return CHANGE_CONFIG_LOC_PAGE;
    }
    return null;
  }

  /**
   * A ContextException from getHost is turned into a localized error message on the request
   * instead of being thrown, so callers just see null, as they also do when getHost gives null.
   */
  private OracleHomesTableUI getOracleHomesTableUI(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    if (s_log.isDebugEnabled()) {
      s_log.debug("In getOracleHomesTableUI ");
    }

    OracleHomesTableUI oracleHomes = null;
    Host host = null;
    try
    {
      host = getHost(pageInfo);
    }
    catch (ContextException e)
    {
       // The message bundle is named by the NetMsg class.
       ResourceBundle rb =
                ResourceBundle.getBundle(
                    NetMsg.class.getName(),
                    NLSUtil.getClientLocale(request));
      setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
    }

    if (host != null)
    {
      oracleHomes = host.getOracleHomesUI();
    }
    if (s_log.isDebugEnabled()) {
      s_log.debug("OUT getOracleHomesTableUI =" + oracleHomes);
    }
    return oracleHomes;
  }

  private ConfigLocation getConfigLocationBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    return (ConfigLocation)session.getAttribute("configLocObj");
  }

  /**
   * Only the change-location page is applied. The session's ConfigLocation home and TNS admin
   * location are written to the Host, and the updated location is then marked as selected in the
   * homes table. A ContextException comes back as a table with "titleText" and "mainText"; null
   * means success or a page with nothing to apply.
   */
  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (s_log.isDebugEnabled()) {
      s_log.debug("AdministrationController.onApply page in request = " + pageName);
    }
    // Mapping null to an empty string lets the equals check below run without a null receiver.
    if (pageName == null) {
      pageName = "";
    }
    if (pageName.equals(CHANGE_CONFIG_LOC_PAGE))
    {
      if (s_log.isDebugEnabled()) {
        s_log.debug("applyAdminObjectBean for pageName = " + pageName);
      }
      ConfigLocation configLocation = getConfigLocationBean(pageInfo);
      try
      {
        Host host = getHost(pageInfo);
        if (host != null)
        {
          host.setConfigLocation(pageInfo, configLocation.getOracleHome(), configLocation.getTnsAdminLocation());
          OracleHomesTableUI oracleHomes = getOracleHomesTableUI(pageInfo);
          oracleHomes.setSelectedConfigLocation(host.getConfigLocation(configLocation.getOracleHome()));
        }
      }
      catch (ContextException e)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb =
                NLSUtil.getBundle(
                    NetMsg.class.getName(),
                    pageInfo.getServletRequest());

        errors.put("titleText", rb.getString("APPLY_ERROR"));
        errors.put("mainText", e.getMessage());
        return errors;
      }
    }
    return null;
  }

  private String onConfigure(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    onSubmitForm(pageInfo);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("request.getContextPath() = " + request.getContextPath());
      s_log.debug("request.getServletPath() = " + request.getServletPath());
    }

    OracleHomesTableUI oracleHomes = getOracleHomesTableUI(pageInfo);
    if (oracleHomes == null)
    {
      return null;
    }
    // A negative index means no row was chosen on the form; selOracleHome then stays empty and the
    // table keeps its earlier selection.
    int index = getSelectedIndex(pageInfo, "oracleHomesList");
    String selOracleHome = "";
    if (index >= 0)
    {
      oracleHomes.setSelectedIndex(index);
      selOracleHome = (String)oracleHomes.getDataAt(oracleHomes.getAbsoluteSelectedIndex(), OracleHomesTableUI.ORACLE_HOME);
      if (s_log.isDebugEnabled())
        s_log.debug("selected ID ORACLE_HOME= " + selOracleHome);
    }
    if (s_log.isDebugEnabled())
      s_log.debug("selected ID ORACLE_HOME= " + selOracleHome);
    // The configuration location is read from whichever row is selected now, whether set just
    // above or by an earlier request.
    String configLocation = (String)oracleHomes.getOracleHomesList().getDataAt(oracleHomes.getAbsoluteSelectedIndex(), OracleHomesTableUI.CONFIG_LOCATION);

    if (s_log.isDebugEnabled()) {
      s_log.debug("selected config = " + oracleHomes.getConfigOperation());
    }
    // Type 4 opens the change-location page, 0 the listener page, 2 local services and 1 directory
    // services; any other type shows a not-implemented message.
    int adminType = oracleHomes.getConfigOperationType();

    // Changing the location does not need the Host, so this case returns before the host lookup.
    if (adminType == 4)
    {
      return getChangeConfigLocationPage(pageInfo, configLocation, selOracleHome);
    }

    Host host = null;
    try
    {
      host = getHost(pageInfo);
    }
    catch (ContextException e)
    {
      ResourceBundle rb =
                ResourceBundle.getBundle(
                    NetMsg.class.getName(),
                    NLSUtil.getClientLocale(request));
      setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());

      return null;
    }

    if (host != null)
    {
      Hashtable props = new Hashtable();
      props.put("host", session.getAttribute("host"));
      props.put("event", "admin");
      // The cancel URL leads back to this controller with event "admin" and the session's "host"
      // value, and is reused below for the LDAP login cancel.
      String cancelURL = URLUtil.getURL(getDefaultControllerURL(request), props);

      Hashtable errors = new Hashtable();
      // A forward returned by onNetAdmin takes precedence; otherwise errors it put in the table
      // are shown instead of moving on.
      PageForward pageFwd = onNetAdmin(pageInfo, host, selOracleHome, configLocation, errors, cancelURL, oracleHomes.getConfigOperationType());

      if (pageFwd != null)
      {
        setPageForward(pageInfo, pageFwd); return null;
      }
      if (!(errors.isEmpty()))
      {
        setErrorMessage(request, errors);
      }
      else
      {
        // Stale errors from an earlier request are cleared before forwarding.
        request.removeAttribute("errors");
        if (adminType == 0)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("Forwarding to Network Admin page");
          setPageForward(pageInfo, new PageForward(getServletContextPath(request, "net/listener/listener") + "?event=" + "redisplay", true));
        }
        else if ((adminType == 1) || (adminType == 2))
        {
          if (adminType == 1)
          {
            // Directory naming needs LDAP credentials; without them the user is first sent to the
            // login page, with the current URL as the return point and the cancel URL as the way
            // back.
            WebConfigContext context = (WebConfigContext)session.getAttribute(CONTEXT_ATTR);
            ServiceNameFeatureInterface serviceNameFeatureObj = context.getServiceNameFeatureInterface();

            // Directory naming needs LDAP credentials before the services page can be shown
            if (!serviceNameFeatureObj.isAuthenticated())
            {
              pageFwd = getPageForLdapAuthd(pageInfo, getCurrentUrl(pageInfo), serviceNameFeatureObj.getDirectoryServer());

              addCancelDestination(pageInfo, cancelURL);
            }
          }

          if (s_log.isDebugEnabled())
            s_log.debug("Forwarding to Net service Admin page");
          // Here pageFwd is either null or the LDAP login forward, since a forward from onNetAdmin
          // already returned above.
          if (pageFwd != null)
          {
            setPageForward(pageInfo, pageFwd);
          }
          else if (adminType == 2)
            setPageForward(pageInfo, new PageForward(getServletContextPath(request, "net/srvc/localServices") + "?event=" + "redisplay", true));
          else
            setPageForward(pageInfo, new PageForward(getServletContextPath(request, "net/srvc/directoryServices") + "?event=" + "redisplay", true));
        }
        else
        {
          if (s_log.isDebugEnabled()) {
            s_log.debug("Setting error on the page\n");
          }
          setErrorMessage(request, "[ " + oracleHomes.getConfigOperation() + " ] configuration not implemented yet...");
        }
      }
    }

    // Navigation happens through setPageForward, so the destination string is null on every path.
    return null;
  }

  /**
   * Remembers the referer URL in the session so the login can return to it. It puts an LDAP login
   * bean for the directory server under "netLoginBean", replacing any host login bean read by
   * setAddtionalBeanPropertiesFromRequest. It marks the login as a directory login and forwards to
   * net/login.
   */
  public static PageForward getPageForLdapAuthd(PageInfo pageInfo, String refererUrl, String dirServer)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    if (s_log.isDebugEnabled())
      s_log.debug("ldap credentials failed--> redirecting to login page");
    session.setAttribute(LOGIN_REFERER_ATTR, refererUrl);
    LDAPLogin loginBean = (LDAPLogin)NetUtil.getLDAPLogin(NLSUtil.getClientLocale(request));

    loginBean.setContextValue(dirServer);
    session.setAttribute("netLoginBean", loginBean);
    session.setAttribute("DirectoryLogin", "yes");
    return new PageForward(getServletContextPath(request, "net/login"), true);
  }

  /**
   * Same value as ADMIN_PATH in ControllerNames; the cancel and OK URLs built above resolve
   * against this controller.
   */
  public String getDefaultControllerPath()
  {
    return "net/administration";
  }

}
