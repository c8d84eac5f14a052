/*
 * Serves the database home page by resolving a per-session DatabaseHome bean, filling the request
 * attributes its page reads, and redirecting some requests to sitemap pages. getDatabaseHomeBean
 * is the shared path. It reuses the bean cached in the session through the CacheManager service
 * unless the target changed or the event is "reload", and then sets the bean's target and login
 * user. Several methods find the target in the same order: request parameter "target", then
 * session "target", then session "LoginConnectString". handleEvent checks the session "hasPrivs"
 * flag and the console mode before it falls through to the superclass.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.ChangeStateController;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DatabaseHome;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DatabaseHomeController extends DBController
{
  public static final String DATABASEHOME_CLASS = DatabaseHome.class.getName();
  /**
   * Session cache key for the bean; unlike the other constants it is not final.
   */
  public static String DATABASEHOME_BEAN = "databaseHomeBean";
  /**
   * The mounted and started states share one image; any other status gets the down image.
   */
  public static final String openStatusImage = "images/trafficGreen.gif";
  public static final String mountedStatusImage = "images/trafficYellow.gif";
  public static final String startedStatusImage = "images/trafficYellow.gif";
  public static final String downStatusImage = "images/trafficRed.gif";
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  /**
   * Session attribute key; handleEvent stores either MODE_DB_STANDALONE or MODE_EMBEDDED_DB under
   * it.
   */
  public static final String DB_CONSOLE_MODE = "db.adm.ConsoleMode";
  public static final String MODE_DB_STANDALONE = "dbStandalone";
  public static final String MODE_EMBEDDED_DB = "embeddedDbConsole";

  protected String getDefaultPage()
  {
    return "database/homePage";
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    DatabaseHome bean = getDatabaseHomeBean(pageInfo);
    return bean;
  }

  private DatabaseHome getDatabaseHomeBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                 "oracle.sysman.emSDK.svc.cache.CacheManager");
    // Null when nothing has been cached for this session yet.
    DatabaseHome databaseHomeBean = (DatabaseHome)cacheMgr.getCachedObject(session, DATABASEHOME_BEAN);

    String targetName = request.getParameter("target");
    if ( targetName == null )
    {
      targetName = (String)session.getAttribute("target");
    }
    if ( targetName == null )
    {
      // Fall back to the connect string used at login.
      targetName = (String)session.getAttribute("LoginConnectString");
    }
    
    if ( targetName != null && databaseHomeBean != null )
    {
      // target name may have been cleared, and then reset by different user
      if ( ! targetName.equals( databaseHomeBean.getTargetName() ))
      {
        // Need refresh as we have a new target name.
        databaseHomeBean = null;
      }
    }

    // If the event is a "reload", then we have to re-fetch the bean
    String event = request.getParameter("event");
    if ( event != null && event.equalsIgnoreCase("reload") )
      databaseHomeBean = null;
    
    // Example: the cached bean has target "A" and the request asks for "B", so the bean was
    // discarded above and a fresh one is built here with its connection set before initialize().
    if (databaseHomeBean == null)
    {
      try
      {
        AdminObjectContext ctx = new AdminObjectContext();
        // If this throws AdminObjectException before the bean exists, the error is logged and
        // rethrown unchecked, so nothing is cached.
        databaseHomeBean = (DatabaseHome)AdminObjectFactory.getExistingObject(DATABASEHOME_CLASS,
                                                                              "", 
                                                                              ctx, 
                                                                              false);
        databaseHomeBean.setEMConnection(getEMConnection(pageInfo));
        databaseHomeBean.initialize();
        //get cancel URL from request
        session.setAttribute("cancelURL", request.getParameter("cancelURL"));
      }
      catch(AdminObjectException e)
      {
        // Writes the trace only when ERROR logging is enabled; the exception is rethrown only if
        // no bean was obtained.
        logStackTrace(e);
        if (databaseHomeBean == null)
          throw new IllegalStateException(e.getMessage());
      }
    }
    
    // Re-cached on every call, reused beans included, with Long.MAX_VALUE as the lifetime
    // argument.
    if (databaseHomeBean != null)
      cacheMgr.setCachedObject(session, DATABASEHOME_BEAN, databaseHomeBean, Long.MAX_VALUE);

    if ( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) )
    {
      // In embedded database console mode, prefer the embedded database
      // over the 'target' query parameter.
      String tempName = getRepositoryDatabaseName(pageInfo);
      // In embedded mode a non-empty repository database name wins over the looked-up target; if
      // both are missing the bean keeps its current target.
      if ( tempName != null && !tempName.equals("") )
      {
        databaseHomeBean.setTargetName( tempName );
      }
      else if ( targetName != null ) 
      {
        databaseHomeBean.setTargetName( targetName );
      }
    }
    else if ( targetName != null )
    {
      databaseHomeBean.setTargetName( targetName );
    }
    String user = (String)session.getAttribute("LoginUserName");
    // Names in double quotes keep their case; others are upper-cased, so scott becomes SCOTT while
    // "scott" in quotes stays as it is.
    user = isDoubleQuoted(user) ? user : user.toUpperCase();

    databaseHomeBean.setLoginUserName( user );

    return databaseHomeBean;
  }
  
  /**
   * True only for a non-empty string that starts and ends with a double quote; a lone quote
   * character also passes because it is both first and last.
   */
  private boolean isDoubleQuoted(String str)
  {
    if (str == null || str.equals(""))
      return false;
    if (!str.startsWith("\""))
      return false;
    if (!str.endsWith("\""))
      return false;
    return true;
  }
  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    
    // for link construction
    request.setAttribute("controllerBean", this);

    // DBMsg bundle is needed by the JSPs
    request.setAttribute( "DBMsgBundle", 
                          new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

    // This call may also store the request's cancelURL in the session, which the embedded branch
    // below overwrites.
    DatabaseHome bean = getDatabaseHomeBean(pageInfo);
    String status = bean.getStatus();
    // Defaults to the down image, so any status other than OPEN, MOUNTED or STARTED shows that
    // image.
    String image = downStatusImage;
    if (status.equals("OPEN"))
    {
      image = openStatusImage;
    }
    else if (status.equals("MOUNTED"))
    {
      image = mountedStatusImage;
    }
    else if (status.equals("STARTED"))
    {
      image = startedStatusImage;
    }
    request.setAttribute("trafficImage", getImagePath(pageInfo,image));
    
    String version = bean.getVersion();

    String targetInfo = null;
    String targetName = null;
    // In embedded mode only the request parameter and then the repository database name are tried;
    // the session attributes are not read.
    if ( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) )
    {
      targetName = request.getParameter("target");
      if ( targetName == null )
      {
        targetName = getRepositoryDatabaseName(pageInfo);
      }
    }
    else
    {
      targetName = request.getParameter("target");
      if ( targetName == null )
      {
        targetName = (String)session.getAttribute("target");
      }
      if ( targetName == null )
      {
        targetName = (String)session.getAttribute("LoginConnectString");
      }
    }    

    if ( targetName != null)
    {
      // Example: target "MY DB" gives "&target=MY+DB&type=oracle_database".
      targetInfo = "&target=" + encodeParam(targetName) + "&type=oracle_database";
    }

    // Example: version V and target ORCL give healthDest
    // "instance/sitemap?event=doLoad&instanceVersion=V&target=ORCL&type=oracle_database&pageNum=2";
    // the version is appended without encoding.
    String info = "instance/sitemap?event=doLoad&instanceVersion=" + version;
    if ( targetInfo != null )
    {
      info = info + targetInfo;
    }
    info = info + "&pageNum=";
    
    request.setAttribute("healthDest",  info +  "2");
    request.setAttribute("adminDest",   info + "3");

    request.setAttribute("refreshDest", "home?event=reload");
    request.setAttribute("refreshImage", getImagePath(pageInfo, "images/refresh.gif"));

    // True only in embedded mode for a user who is not an EM repository user; the JSP receives the
    // string "true" or "false".
    boolean isEmbeddedNonEMUser = !LoginUtil.isEMRepositoryUser(request)
          && EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    request.setAttribute("isEmbeddedNonEMUser", String.valueOf(isEmbeddedNonEMUser));
    // Adding change state job info to request attribute in embedded mode
    if (isEmbeddedNonEMUser )
    {
      String changeStateUrl = "instance/changeState?event=changeState"+targetInfo;
      request.setAttribute("changeStateUrl", changeStateUrl);
      //get the cancel url
      String cancelUrl="";
      // Points the session's cancel URL back at this home page under the current context path.
      cancelUrl = request.getContextPath()+ "/console/database/home";
      session.setAttribute("cancelURL", cancelUrl);
      String changeStateDetailsUrl = "instance/changeState?event=viewOperationDetails" + targetInfo;
      request.setAttribute("changeStateDetailsUrl", changeStateDetailsUrl);
      ChangeStateController.setupRequestToViewChangeStateResults(pageInfo,targetName,"oracle_database");
    }

    Help.setHelpTopic( request, "oemdba_consens_oracle_standalone_database_home_page" );
  }
  
  /**
   * Example: context path "/em" and "images/refresh.gif" give "/em/images/refresh.gif".
   */
  protected String getImagePath( PageInfo pageInfo, String image )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getContextPath() + "/" + image;
  }
  
  /**
   * Formats the whole stack trace into one ERROR message and skips building it when that level is
   * disabled.
   */
  public static final void logStackTrace(Throwable t)
  {
    if (!s_log.isEnabledFor(Priority.ERROR))
      return;
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

  public String getHeader(){
    return "Database:";
  }

  protected PageForward handleEvent(PageInfo pageInfo)
        throws ServletException, IOException
  {
    PageForward retPageForward=null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    ServletContext context = pageInfo.getServletContext();
    String event = request.getParameter("event");
    String pageNum = request.getParameter("pageNum");

    EMConnection con=null;
    // For DB-admin-only logins with no EM connection, the superclass result is computed now but
    // returned only at the end, after the redirect branches below have had their chance.
    if (LoginUtil.isDBAdminOnly(pageInfo))
    {
      con = LoginController.getEMConnection(request);
      if (con == null)
      {
        retPageForward=super.handleEvent(pageInfo);
      }
    }

    boolean hasPrivs = false;
    
    // Only the exact session value "true" grants access; a missing or any other value counts as
    // false.
    String hasPrivsFromSession = (String)session.getAttribute("hasPrivs");
    if ( hasPrivsFromSession != null && hasPrivsFromSession.equals("true") )    
    {
      hasPrivs = true;
    }
    else
    {
      hasPrivs = false;
    }
    
    String targetName = request.getParameter("target");
    if ( targetName == null )
    {
      targetName = (String)session.getAttribute("target");
    }
    if ( targetName == null )
    {
      targetName = (String)session.getAttribute("LoginConnectString");
    }
    
    // Security Checks:
    // Check to see if the user is authorised to access this page?
    if ( hasPrivs == false && targetName != null )
    {
      // Writing "false" keeps later requests that have a target on this redirect path as well.
      session.setAttribute("hasPrivs","false");
      session.setAttribute(DB_CONSOLE_MODE,MODE_DB_STANDALONE);
      // Set the target name to the repo target name if we are in embedded database console mode
      if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
            targetName = getRepositoryDatabaseName(pageInfo);
      // No access, redirect to the Sitemap page
      String targetInfo = "&target=" + encodeParam(targetName) +
        "&type=oracle_database"+"&pageNum=3";
      // Example: target ORCL gives
      // "/database/instance/sitemap?event=doLoad&target=ORCL&type=oracle_database&pageNum=3",
      // prefixed with the console servlet path.
      String dbSitemapHomeUrl = "/database/instance/sitemap?event=doLoad" + targetInfo;
          return new PageForward(EMServletUtil.getConsoleServletPath(context)+
                               dbSitemapHomeUrl, true);
    }

    // Reached only when the flag was already "true" or no target could be found.
    session.setAttribute("hasPrivs", "true");
 
    // Expected to be request from sitemap as a role determination.
    boolean isRAC = false;
    // A sitemap load for a DB-admin-only login is sent to the standalone sitemap with the bean's
    // version and the encoded page number.
    if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request) &&
        event != null && event.equals("doLoad") && pageNum != null)
    {
      DatabaseHome bean = getDatabaseHomeBean(pageInfo);
      String version = bean.getVersion();

      String targetInfo = null;
      if ( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) )
      {
        targetName = getRepositoryDatabaseName(pageInfo);
      }

      if ( targetName != null )
      {
        targetInfo = "&target=" + encodeParam(targetName) + "&type=oracle_database";
      }
      
      session.setAttribute(DB_CONSOLE_MODE, MODE_DB_STANDALONE);
    
      String dbSitemapUrl = "/database/instance/sitemap?event=doLoad&instanceVersion=" +
        version;
      if ( targetInfo != null )
      {
        dbSitemapUrl = dbSitemapUrl + targetInfo;
      }
            
      dbSitemapUrl = dbSitemapUrl + "&pageNum=" + encodeParam(pageNum);
      return new PageForward(EMServletUtil.getConsoleServletPath(context)+dbSitemapUrl,true);
    }
    // If in embedded database console mode, then I may want to switch to
    // the RAC sitemap page if the embedded database is actually a RAC
    // database.
    else if ( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && 
         !LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
    {
      // Check whether the repository database is a RAC database
      EMConnection conn = RacTargetUtil.getRepConnection(pageInfo);
      // With no repository connection, isRAC stays false and the non-RAC sitemap is used.
      if ( conn != null )
      {
        isRAC = conn.isOptionSupported((short)2);
      }
 
      // The session's ConsoleTarget is used unless it is absent or the repository database is RAC,
      // in which case the repository database name replaces it.
      targetName = (String)session.getAttribute("ConsoleTarget");
      if ( isRAC || targetName == null )
          targetName = getRepositoryDatabaseName(pageInfo);

      session.setAttribute(DB_CONSOLE_MODE,MODE_EMBEDDED_DB);

      String targetInfo = "&target=" + encodeParam(targetName) +
        "&type=oracle_database";
      String dbSitemapHomeUrl = "/database/instance/sitemap?event=doLoad" +
        targetInfo;

      String redirectedPath = EMServletUtil.getConsoleServletPath(context)+
        dbSitemapHomeUrl;

      // RAC databases go to the RAC sitemap instead, whose URL is built by getRacSitemapUrl with
      // type rac_database.
      if (isRAC)
      {
          // Use redirectURL here since its a RAC page. URL should be produced by framework.
          redirectedPath = getRacSitemapUrl(pageInfo, targetName, pageNum);

      }

      return new PageForward(redirectedPath, true);
    }
    else if(!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
    {
      // Default DB Console Mode to stand alone mode
      session.setAttribute(DB_CONSOLE_MODE,MODE_DB_STANDALONE);
    }

    // Returns the forward saved for the missing-connection case; otherwise the superclass handles
    // the event.
    if ( retPageForward!=null ) return retPageForward;

    return super.handleEvent(pageInfo);
  }

  /**
   * Returns an empty array unless the login is DB-admin-only, in which case RacLinkFactory fills
   * the composite links.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    if (LoginUtil.isDBAdminOnly(pageInfo))
    {
      RacLinkFactory.addCompositeLinks(pageInfo, links, 1);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  // Get the target name of the database to which the repository connection 
  // is connected, when Enterprise Manager is in embedded database console mode.
  // The database may be a RAC database, or a non-RAC database.
  public static String getRepositoryDatabaseName ( PageInfo pageInfo )
  {
    String dbName = null;

    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // The first call in a session reads the name from ConfigManager and stores it in the
        // session; a null value is not kept by setAttribute, so a missing property is read again
        // on each call.
        dbName = (String)session.getAttribute("oracle.sysman.eml.mntr.emdRepDBName");
        if (dbName == null)
        {
          ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
          dbName = mgr.getProperty( "oracle.sysman.eml.mntr.emdRepDBName" );
          session.setAttribute("oracle.sysman.eml.mntr.emdRepDBName", dbName);
        }
        return dbName;
    }
    // Outside embedded mode there is no repository database name.
    return null;
  }

  /**
   * Builds the RAC sitemap URL with URLUtil.getURL from target, type rac_database and event
   * doLoad, adding pageNum only when it is present.
   */
  private String getRacSitemapUrl( PageInfo pageInfo, String targetName, String pageNum)
  {
    // Use redirectURL here since its a RAC page. URL should be produced by framework.
    Hashtable params = new Hashtable();
    params.put("target", targetName);
    params.put("type", "rac_database");
    if ( pageNum != null )
        params.put("pageNum", pageNum);
    params.put("event", "doLoad");
    String redirectedPath = URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())+"/rac/racSitemap", params);
    return redirectedPath;
  }
  
  /**
   * A null value yields the literal text "null". Otherwise the value is form-encoded as UTF-8, so
   * "a b&c" becomes "a+b%26c". Every Java platform supports UTF-8, so the checked exception is
   * turned into an unchecked one.
   */
  private static String encodeParam(String value)
  {
    if (value == null)
      return "null";
    try
    {
      return URLEncoder.encode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

}
