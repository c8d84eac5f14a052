package oracle.sysman.db.net;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.creds.OracleHomeCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.LDAPLogin;
import oracle.sysman.emo.net.LoginBean;
import oracle.sysman.emo.net.NetAdminLogin;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.util.NetUtil;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;

/**
 * Controller for the /net/login page. The login bean lives in the session under "netLoginBean"
 * from its first use until a successful login or a cancel event removes it.
 */
public class LoginController extends NetController
{
  /* private module logger */
  private static final Category s_log = Category.getInstance("eml.net");
  /* The page name corresponding to this controller */
  private static final String LOGIN_PAGE = "/net/login";

  /**
   * This method determines the help topic corresponding to the page on which
   * help was clicked.
   * @param pageInfo PageInfo object, containing the information on the page
   * @return String The help id of the page
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // Stays null for any page other than LOGIN_PAGE, so only the login page gets a help topic.
    String helpTopic = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String pageName = pageInfo.getFileName();
    if (pageName!=null && pageName.equals(LOGIN_PAGE))
      helpTopic = "net_cs_login";
    return helpTopic;
  }

  /**
   * Method getBean: Get the bean
   *
   * @param pageInfo the object used to get the page information
   *
   * @return Object
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return (getBean(pageInfo, pageInfo.getServletRequest().getParameter("pageName")));
  }

  /**
   * Method getBean: Get the bean for a particular page
   *
   * @param pageInfo the object used to get the page information
   * @param String pageName
   *
   * @return Object
   */
  protected Object getBean(PageInfo pageInfo, String pageName) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String defUrl = this.getServletContextPath(request, this.getDefaultControllerPath());
    Object obj = session.getAttribute("netLoginBean");
    LoginBean logBean =  (LoginBean) obj;

    // Get the context
    WebConfigContext context = (WebConfigContext)session.getAttribute(this.CONTEXT_ATTR);
    String isDirectoryLogin = (String)session.getAttribute("DirectoryLogin");
    
    // A bean is built only when none is stored yet and a config context exists. Otherwise the
    // stored bean, or null, is returned unchanged.
    if (logBean == null && context != null){
    	// The session flag "DirectoryLogin" picks the bean type: "yes" gives an LDAP login, and
    	// any other value gives a NetAdmin login.
    	if("yes".equals(isDirectoryLogin)){
    		 logBean = NetUtil.getLDAPLogin(NLSUtil.getClientLocale(request));
    		 
    	}else{
    		logBean = new NetAdminLogin();
    	}
      session.setAttribute("netLoginBean", logBean);

      logBean.setLocale(NLSUtil.getClientLocale(request));
      logBean.setDefaultControllerURL(defUrl);
      // For example, context path "/em" and servlet path "/console" give the prefix
      // "/em/console/".
      logBean.setURLPrefix(request.getContextPath()+request.getServletPath()+"/");

      // The password is cleared unless the bean is being created for the login page itself.
      if (pageName == null || pageName.equals(LOGIN_PAGE) == false)
        logBean.setPassword("");

      if(logBean instanceof NetAdminLogin){
    	  ResourceBundle rb = ResourceBundle.getBundle(
                  NetMsg.class.getName(),
                  NLSUtil.getClientLocale(request));
          // The label is read from the NetMsg bundle in the client's locale. The value is the host
          // name from the config context.
          logBean.setContextType(rb.getString("HOST_CONTEXT"));
          logBean.setContextValue(context.getHost().getHostName());
      }else if(logBean instanceof LDAPLogin){
    	  ServiceNameFeatureInterface serviceNameFeatureObj = context.getServiceNameFeatureInterface();
    	  logBean.setContextValue(serviceNameFeatureObj.getDirectoryServer());
      }
    }
    return logBean;
  }


  /**
   * Method onApply. On login validate and perform appropriate action and remove the bean
   * from session. After a successful login go to the referer url, or to "/" if
   * there is none.
   *
   * @param pageInfo the object used to get the page information
   *
   * @return Hashtable
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException {

    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    HttpSession session = request.getSession(true);

    //get the config context
    WebConfigContext context = (WebConfigContext)
                               session.getAttribute(this.CONTEXT_ATTR);

    //get the ioHandler
    WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(
                                 context.getHost(),
                                 pageInfo.getServletContext(),
                                 request);

    //get the bean
    Object obj = getBean(pageInfo);
    LoginBean logBean = (LoginBean) obj;

    s_log.debug("Checing login");

    //log it in
    if (logBean != null && logBean.login(context, errors, ioHandler)){
      
      // Saving preferred credentials takes the host credentials from the bean, so this path
      // expects a NetAdminLogin bean.
      if(request.getParameter("savePrefCreds") != null){
        NetAdminLogin netBean = (NetAdminLogin)logBean;
        OracleHomeCredsBean credsBean=netBean.getHostCredsBean(pageInfo);
	      credsBean.saveCreds(pageInfo);
      }

      String refererUrl = getRefererUrl(pageInfo);
      // With no stored referer, a successful login forwards to "/".
      if (refererUrl == null)
        refererUrl = "/";
      setPageForward(pageInfo, new PageForward(refererUrl, true));
      s_log.debug("Login successfull removing from session : "+session.getAttribute("netLoginBean"));
      // Both attributes are dropped, so the next getBean builds a fresh bean and reads the
      // directory flag again.
      session.removeAttribute("netLoginBean");
      session.removeAttribute("DirectoryLogin");
    }

    return errors;
  }

  /**
   * Method: getRefererUrl: Get the referer url for the login page from the session.
   *
   * @param pageInfo the object used to get the page information
   *
   * @return String refererURL
   */
  protected String getRefererUrl(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    return (String)
      session.getAttribute(this.LOGIN_REFERER_ATTR);
  }

 /**
  *
  * @param pageInfo PageInfo object
  * @return Link[]  collection of relative navigable objects for this  page
  */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession session = request.getSession(true);
     LoginBean loginBean = (LoginBean) session.getAttribute("netLoginBean");
     if (loginBean != null)
       return loginBean.getNavigatorPath(pageInfo);
     // Null when no login bean is in the session.
     return null;
  }

  /**
   * Method getDefaultPage
   *
   *
   * @return String
   *
   */
  protected String getDefaultPage() {
    return LOGIN_PAGE;
  }

  /**
   * Method getDefaultControllerPath
   *
   *
   * @return String
   *
   */
  public String getDefaultControllerPath() {
    // Unlike LOGIN_PAGE, this has no leading slash. It is passed to getServletContextPath to build
    // the bean's default controller URL.
    return "net/login";
  }

  /**
   * Resets the cache
   */
  protected void resetCache(PageInfo pageInfo) {
    super.resetCache(pageInfo);

    s_log.debug("In LoginController: resetCache");

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    String pageName = request.getParameter("pageName");

    // A cancel event on the login page, or on a request with no page name, drops the bean so the
    // next visit starts over.
    if (pageName == null || pageName.equals(LOGIN_PAGE)) {
      String event = request.getParameter("event");

      if (event.equals("cancel")) {
        s_log.debug("Removing from session:"+"netLoginBean");
        session.removeAttribute("netLoginBean");
      }

    }
  }
}
