/*
 * Drives the ASM login page through a session-cached DBMetaConnection that holds the username,
 * password, role and address. onEvent sends "apply" to handleApply, which runs onSubmitForm to
 * copy and check the form fields, then onApply to open a connection and forward back to the stored
 * referer. Because every step calls getBean, they all work on the same cached bean. Any errors go
 * into the "errors" request attribute and the login page is rendered again. setRequestAttributes
 * exposes the bean, the login bundle and a filtered cancel URL to the page.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.LoginResource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class provides functionality for the osm login page
 *
 */
public class OsmLoginController extends OsmController
{
  /**
   * Logger for this page; _setAddress writes repository lookup failures to it.
   */
  private static Category s_log =
    Category.getInstance("osm.osmLogin");

  /** 
   * Constructs an instance of ASM login page controller
   *
   */
  public OsmLoginController()
  {
    super();
  }

  /**
   * Looks up or creates the session-cached meta connection. The cache key is type + name +
   * "metaConnection", so type "osm_instance" with target "+ASM1" gives
   * "osm_instance+ASM1metaConnection".
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    DBMetaConnectionMgr connMgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
    String targetName = (String)pageInfo.getProperties().get("target");
    String targetType = (String)pageInfo.getProperties().get("type");

    // If either property is missing, both are blanked, so the key becomes just "metaConnection"
    // rather than mixing in a half-known target.
    if(targetName == null || targetType == null)
    {
      targetName = "";
      targetType = "";
    }

    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                 "oracle.sysman.emSDK.svc.cache.CacheManager");

    DBMetaConnection metaConn = (DBMetaConnection)cacheMgr.getCachedObject(session, 
                                                 targetType + targetName+"metaConnection");

    if (metaConn == null) 
    {
      metaConn = new DBMetaConnection(targetName, targetType);

      // Only in enterprise mode is the address filled from the repository; otherwise onSubmitForm
      // adds it from the typed connect string.
      if(OsmUtil.isEnterpriseMode(pageInfo))
        _setAddress(pageInfo, targetName, targetType, metaConn);

      // The bean is cached as soon as it is created, so the values copied in onSubmitForm are
      // still present when onApply fetches it again.
      cacheMgr.setCachedObject(session, 
        targetType + targetName+"metaConnection", metaConn);
    }

    return metaConn;
 }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    DBMetaConnection bean = (DBMetaConnection)getBean(pageInfo);

    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("LoginMsgBundle",
	  new BundleDataObject(NLSUtil.getBundle(LoginResource.class.getName(),
	    request)));

    // The caller-supplied cancel URL is passed through _localUrl, so the page gets null unless the
    // value points back to this server.
    request.setAttribute("cancelURL",
                         _localUrl(request, request.getParameter("cancelURL")));

    request.setAttribute("osmLoginBean", bean);

    // The connect string is read-only only when enterprise mode has already given the bean a
    // descriptor from the repository.
    request.setAttribute("isReadOnly", new Boolean(OsmUtil.isEnterpriseMode(pageInfo) && (bean.getDescriptor() != null)));


    request.setAttribute("defaultURL", OsmUtil.getURL(request.getContextPath() +"/console/database/osm/osmLogin", pageInfo.getProperties(), null));
  }

  protected OurBajaContext getBajaContext(PageInfo pageInfo)
  {
    ServletContext context    = pageInfo.getServletContext();
    HttpServletRequest request    = pageInfo.getServletRequest();
    HttpServletResponse response = pageInfo.getServletResponse();
    return(new OurBajaContext(context, null, request, response));
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    String nextJSP = null;

    // "apply" is the only event handled; any other event just shows the login page.
    if (event.equals("apply"))
    {
      nextJSP = handleApply(pageInfo);
    } 
    else
    {
      nextJSP = getDefaultPage();
    }

    return(nextJSP);
  }

  /**
   * Returns null on success, because onApply has already set a page forward; returns the login
   * page whenever errors remain.
   */
  protected String handleApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String nextJSP = null;

    Hashtable errors = onSubmitForm(pageInfo);

    // Connecting is attempted only after form validation reports no errors.
    if ((errors == null) || (errors.isEmpty()))
    {
      errors = onApply(pageInfo);
    }

    if ((errors != null) && (!errors.isEmpty()))
    {
      pageInfo.getServletRequest().setAttribute("errors", errors);
      nextJSP = getDefaultPage();
    }

    return(nextJSP);
  }
  
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    DBMetaConnection bean = (DBMetaConnection)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    String userName, password, connectString, role;

    // copy the form values into the bean
    bean.setUsername(request.getParameter("userName"));
    bean.setPassword(request.getParameter("password"));
    bean.setRole(request.getParameter("role"));

    if (!OsmUtil.isEnterpriseMode(pageInfo))
    {
      // connect string is host:port:sid
      connectString = request.getParameter("connectString");
      if(connectString != null && !"".equals(connectString))
      {
        StringTokenizer token = new StringTokenizer(connectString, ":");
        // A string such as "dbhost:1521:+ASM" yields host, port and SID. With fewer than three
        // tokens nothing is added, and any tokens after the third are ignored.
        if(token.countTokens() > 2)
          bean.addAddressList(token.nextToken(), token.nextToken(), token.nextToken());
      }
    }


    userName = bean.getUsername();
    password = bean.getPassword();
    role = bean.getRole();
    // The descriptor, not the raw form field, is what gets checked. In enterprise mode it comes
    // from _setAddress; otherwise it exists only if a three-part connect string was parsed.
    connectString = bean.getDescriptor();


    if ((userName == null) || (userName.equals("")))
    {
      errors.put("userName", "User name must be specified");
    }

    if ((password == null) || (password.equals("")))
    {
      errors.put("password", "Password must be specified");
    }

    if ((connectString == null) || (connectString.equals("")))
    {
      errors.put("connectString", "Connect string must be specified");
    }

    if ((role == null) || (role.equals("")))
    {
      errors.put("role", "Role must be specified");
    }

    // The title and main message are added only when at least one field error exists, so an empty
    // table still means success to handleApply.
    if (!errors.isEmpty())
    {
      errors.put("titleText", "Error");
      errors.put("mainText", "Please correct the following errors");
    }

    return(errors);
  }

  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Get the current bean, if it exists
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    HttpSession session = request.getSession(true);
    DBMetaConnection metaConn = (DBMetaConnection)getBean(pageInfo);
    EMConnection connection;


    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                     "oracle.sysman.emSDK.svc.cache.CacheManager");
    String targetName = (String)pageInfo.getProperties().get("target");
    String targetType = (String)pageInfo.getProperties().get("type");

    // Setup a connection to test the connect string, userName and password
    try
    {
      // Opening a real connection is how the credentials and address are tested. On failure the
      // driver message becomes the error page's main text.
      connection =  (EMConnection)metaConn.getDBConnection();
    }
    catch (SQLException sqlE)
    {
      errors.put("titleText", "Database Error");
      errors.put("mainText", (sqlE.getMessage()));
      connection = null;
    }

    // On success the meta connection is stored in the session's DBMetaConnectionMgr before the
    // forward is set.
    if (connection != null)
    {
      DBMetaConnectionMgr connMgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
      connMgr.putMetaConnection(metaConn);

      String refererUrl = getRefererUrl(pageInfo);
      // Without a stored referer, go to the top level page
      if (refererUrl == null)
      {
        // With no stored referer, standalone mode goes to the ASM admin page and enterprise mode
        // goes to the console root.
        if (!OsmUtil.isEnterpriseMode(pageInfo))
        {
          refererUrl = request.getContextPath()+"/console/database/osm/osmAdmin";
        }
        else
        {
          refererUrl = "/";
        }
      }

      setPageForward(pageInfo, new PageForward(refererUrl, true));
    }

    return(errors);
  }

  /**
   * Returns null so the usual not-logged-in redirect never sends the login page back to itself.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
    throws ServletException, IOException
  {
    //This method has been overriden so that the controller
    //logic to redirect to login screen if not logged in will
    //not be done when coming into the login page for ASM
    return(null);
  }

  /**
   * Reads the return target from the session; it is null when nothing has been stored under
   * OSM_LOGIN_REFERER_ATTR.
   */
  protected String getRefererUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    return((String)session.getAttribute(OSM_LOGIN_REFERER_ATTR));
  }

  protected String getDefaultPage()
  {
    return "/database/osm/osmLogin";
  }

  /**
   * Returns the navigator path; the login page has none.
   *
   * @param pageInfo The pageinfo object for the page
   *
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return null;
  }

  /**
   * Keeps a URL only if it stays on this server. A path with a single leading "/" is accepted, but
   * "//" and "/\" are rejected, since browsers treat those as scheme-relative. Otherwise the value
   * must parse as a URI with no scheme and no authority, or be http/https with a host equal to the
   * request's server name. An absolute URL naming another host, or an unparsable one, gives null.
   * The untrimmed original is what gets returned.
   */
  private static String _localUrl(HttpServletRequest request, String url)
  {
    if (url == null)
      return null;
    String value = url.trim();
    if (value.startsWith("/") && !value.startsWith("//") && !value.startsWith("/\\"))
      return url;
    try
    {
      java.net.URI uri = new java.net.URI(value);
      String scheme = uri.getScheme();
      if (scheme == null && uri.getRawAuthority() == null)
        return url;
      if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
          && uri.getHost() != null
          && uri.getHost().equalsIgnoreCase(request.getServerName()))
        return url;
    }
    catch (java.net.URISyntaxException e)
    {
      // not a usable URL
    }
    return null;
  }


  /**
   * Fills the address from repository target properties, which come back one row per property.
   * Host, port and SID are added only when all three are found. A SQL error is logged and leaves
   * the bean without an address, which onSubmitForm later reports as a missing connect string.
   */
  private void _setAddress(PageInfo pageInfo, String target, String type, 
                           DBMetaConnection metaConn)
  {
    oracle.sysman.emSDK.svc.conn.ConnectionService connSrv = 
        (oracle.sysman.emSDK.svc.conn.ConnectionService)
           ServiceUtil.getService(pageInfo.getServletContext(), 
           ConnectionService.class.getName());
    String host = null;
    String port = null;
    String sid = null;
    String tnsAddress=null;

    Connection conn = null;
    PreparedStatement stmt=null;
    ResultSet result = null;
    try
    {

      conn  = connSrv.getConnection(pageInfo.getServletRequest());
      stmt = conn.prepareStatement("select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where  tgt.target_name = ? and tgt.target_type = ? and  tgt.target_guid = prop.target_guid and  prop.property_name in ('MachineName','Port','SID') ");
      stmt.setString(1,target);                              
      stmt.setString(2,type); 
    
      result = stmt.executeQuery();

      // Rows with any other property name are skipped, and a repeated name keeps its last value.
      while (result.next())
      {
        String prop = result.getString(1);

        if(prop.equals("MachineName"))
           host = result.getString(2);
        else if (prop.equals("Port"))
           port = result.getString(2);
        else if (prop.equals("SID"))
           sid = result.getString(2);
      }
    }
    catch(SQLException e)
    {
      s_log.info(e);
    }
    finally
    {
      JDBCUtil.close(conn,stmt,result);    
    }

    if (host != null && port != null && sid != null)
      metaConn.addAddressList(host, port, sid);
    else
    {
      if (s_log.isDebugEnabled())
        s_log.debug("OsmLoginController.setAddress: ERROR! unable to get TNS info!");
    }
  }

  /**
   * Performs the same four required-field checks on raw request parameters, with no bean. It adds
   * entries to the caller's table and never adds the title or main text.
   */
  public void validate(HttpServletRequest request, Hashtable errors)
  {
    String userName =request.getParameter("userName");
     String password = request.getParameter("password");
     String role = request.getParameter("role");
     String connectString = request.getParameter("connectString");

    if (userName == null || userName.equals(""))
    {
      errors.put("userName", "User name must be specified");
    }

    if (password == null || password.equals(""))
    {
      errors.put("password", "Password must be specified");
    }

    if (connectString == null || connectString.equals(""))
    {
      errors.put("connectString", "Connect string must be specified");
    }

    if (role == null || role.equals(""))
    {
      errors.put("role", "Role must be specified");
    }
  }

    /**
   * To get the help topic for OSM subpages.
   *
   * @return HelpTopic
   *
   * @param pageInfo - PageInfo bean for the osm login page
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // A "pageName" request parameter overrides the page's file name. Only the login page maps to a
    // help topic; any other name returns null.
    String helpTopic = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (pageName == null)
      pageName = pageInfo.getFileName();
    if (pageName == null)
      return null;

    if (pageName.equals("/database/osm/osmLogin"))
      helpTopic = "oemdba_consens_automated_storage_management_login_page";

    return helpTopic;
  }


}
