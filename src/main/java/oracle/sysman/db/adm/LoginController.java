/*
 * Runs the database login page and the session state that goes with it. For each target it creates
 * or fetches a LoginBean kept in the session under "loginBean" plus the target name. Target and
 * type come from request parameters first, then from the session. When RacTargetUtil reports a RAC
 * instance, the bean is switched to the cluster target. Connection addresses are filled from a
 * repository query or from configuration properties. doLogin then logs in and stores the
 * EMConnection and the login details in the session, keyed by target name, where getEMConnection
 * can find them later. Page forwards are not sent straight away; they are attached to the request
 * as the "fwdRqd" attribute.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.RepDownController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.LoginResource;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class LoginController extends DBController
{
  // Class IDs and variables

  static final String EMCONNECTION_ATTR = EMConnection.class.getName();

  static Category s_log = Category.getInstance(LoginController.class);

  /**
  * The key for the property (an integer) defining the size of the statement cache for the admin connection.
  */
  private static final String ADMIN_STMT_CACHE_SIZE_PROP = "oracle.sysman.db.adm.conn.statementCacheSize";

  /**
   * Gets Login bean from the session, or creates a new one if not found.
   * 
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // Delegates to the static lookup so this controller and other callers of getLoginBean share
    // the same per-target bean.
    return getLoginBean(pageInfo);
  }

  /**
   * Gets Login bean from the session, or creates a new one if not found.
   * 
   */
  public static Object getLoginBean(PageInfo pageInfo)
  {
    // Get the ones from request parameters first
    HttpServletRequest request = pageInfo.getServletRequest();
    // The session is created if absent because the bean and the target fallbacks live there.
    HttpSession session = request.getSession(true);
    
    // A request parameter wins over the session value, and an empty parameter counts as missing.
    // The same rule is used in getEMConnection and doLogin.
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target == null || target.equals(""))
      target = (String)session.getAttribute("target");
    if (type == null || type.equals(""))
      type = (String)session.getAttribute("type"); 
    
    s_log.info("## (LoginController) target is:" + target
               + " type is:" + type);
    
    // There is one bean per target name. A null target concatenates to the key "loginBeannull", so
    // requests without a target still share one bean.
    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean" + target);
    // This flag is captured before anything else runs, so RAC retargeting and address setup below
    // happen only on the request that first creates the bean for this target.
    boolean isLoginBeanJustCreated = loginBean == null;
    if (isLoginBeanJustCreated)
    {
      loginBean = new LoginBean(pageInfo, target, type);
      
      // The URL prefix and the default controller URL both come from the servlet context path,
      // e.g. "/em" gives "/em/console/database/login".
      loginBean.setURLPrefix(request.getContextPath());
      loginBean.setDefaultControllerURL(request.getContextPath()
          + "/console/database/login");
      loginBean.setLocale(NLSUtil.getClientLocale(request));
      
      String consoleServletPath = 
         EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
      loginBean.setHelpDestination(consoleServletPath + "/help");
      // The bean is stored before the OSSO credentials are copied in, so those credentials land on
      // the instance that later requests will read.
      session.setAttribute("loginBean" + target, loginBean);
      
      // get logon username/password from request in OSSO mode
      if(OSSOLogin.isReuseLogonPassword(pageInfo.getServletContext()))
      {
        // Credentials are applied only when both username and password are present. The role is
        // optional and is set only when it is non-null.
        String lUserName = OSSOLogin.getLogonUsername(request);
        String lPassword = OSSOLogin.getLogonPassword(request);
        String lRole = LoginUtil.getLogonRole(request);
        if(s_log.isDebugEnabled())
          s_log.debug("getBean:userName=" + lUserName);
        if(lUserName != null && lPassword != null)
        {
          loginBean.setUserName(lUserName);
          loginBean.setPassword(lPassword);
          // The raw password is also kept under "LoginPassword". _setLoginState reads it back when
          // the bean holds the masked placeholder.
          session.setAttribute("LoginPassword", lPassword);
          if(lRole != null) loginBean.setRole(lRole);
        }
      }
    }
    
    // If this database target is RAC, use the RAC-specific metadata.
    if (isLoginBeanJustCreated && type != null && loginBean != null)
    {
      // prepareRacTarget returns null for a non-RAC target; otherwise it has already retargeted
      // the bean. The local target and type are switched here so the address lookup below uses the
      // cluster name and "rac_database".
      String rac_target = prepareRacTarget(pageInfo, target, type, loginBean);
      if(rac_target != null)
      {
        target = rac_target;
        type = "rac_database";
      }
    }
    if (isLoginBeanJustCreated)
    {
      // The address setup is skipped when target or type is missing, or in DB-admin-only mode. In
      // those cases only the embedded-console branch below can supply a target.
      if ((target != null) && (type != null)
          && (!LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request)))
      {
        // _setAddress returns true once addresses are added to the meta-connection. If it fails,
        // the descriptor from configuration is used instead, but only when the rep-down links
        // feature is on; otherwise no console target is recorded.
        boolean result = _setAddress(pageInfo, target, type, loginBean
                                     .getMetaConnection());
        if (result)
        {
          session.setAttribute("ConsoleTarget", target);
          session.setAttribute("ConsoleTargetType", type);
        }
        else
        {
          if(RepDownController.isRepDownLinksFeature(pageInfo))
          {
            _setAddressFromFile(pageInfo, target, type, loginBean);
            session.setAttribute("ConsoleTarget", target);
            session.setAttribute("ConsoleTargetType", type);
          }
        }
      }
      else
      {
        // for embedded db console
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo
                                                  .getServletContext()))
        {
          ServletContext svltctx = pageInfo.getServletContext();
          ConfigManager cmgr = ConfigManager.getInstance(svltctx);
          // A configured connect descriptor is preferred. When it is missing or empty, a
          // host:port:SID string is built from three properties instead, e.g. "dbhost:1521:orcl".
          String cdes = 
            cmgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
          if(cdes == null || cdes.equals(""))
          {
            String host = 
              cmgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
            String port = 
              cmgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
            String sid = 
              cmgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
            cdes = host + ":" + port + ":" + sid;
          }
          // The descriptor string itself becomes both the bean's target name and the session
          // console target.
          loginBean.setTargetInfo(cdes, "oracle_database");
          session.setAttribute("ConsoleTarget", cdes);
          session.setAttribute("ConsoleTargetType", "oracle_database");
        }
      }
    }
    return loginBean;
    
  }

  /**
   * Sets up the connection based on the target attribute and session.
   * 
   */
  public static EMConnection getEMConnection(HttpServletRequest request)
  {
    // The session is used for both the bean lookup and the stored connection.
    HttpSession session = request.getSession(true);

    ServletContext svltctx = session.getServletContext();
    // Get the ones from request parameters first
    String target_name = request.getParameter("target");
    if (target_name == null || target_name.equals(""))
      target_name = (String)session.getAttribute("target");
    String target_type = request.getParameter("type");
    if (target_type == null || target_type.equals(""))
      target_type = (String)session.getAttribute("type");
    
    // With a target name there are two paths. If a bean already exists under that name, the
    // session login state is refreshed from it. If not, the name may be a RAC instance whose bean
    // is stored under the cluster name.
    if(target_name != null)
    {
      // build-up login state
      LoginBean loginBean = (LoginBean)session.getAttribute("loginBean" + target_name);
      if(loginBean == null)
      {
        
        // check rac target setup
        if(!RacTargetUtil.isRac(svltctx, request, target_name, 
                                                target_type, false))
        {
          // The target is not RAC and has no bean, so the stale bean attributes are cleared and
          // null tells the caller there is no login.
          _resetLoginState(request);
          return null;
        }
        
        // Both the cluster target name and the instance name are resolved from the instance
        // target. The cluster name is the key for the bean; the instance name selects the
        // connection.
        String rac_target_name = 
          RacTargetUtil.getRacTargetName(svltctx, request, 
                                         target_name, target_type,false);
        String inst_name =       
          RacTargetUtil.getRacInstName(svltctx, 
                                       request, target_name, target_type, false);
        
        loginBean = (LoginBean)session.getAttribute("loginBean" + rac_target_name);
        if(loginBean == null)
        {
          // The cluster has no bean either, so the state is cleared the same way as for a non-RAC
          // target.
          _resetLoginState(request);
          return null;
        }
        
        // restore DB connection from existing meta-connection
        // reconnect DB connection if needed
        EMConnection emconn = null;
        // The first attempt passes false. If it throws or returns null, the finally block retries
        // with true, but only for the SYSDBA role; any exception there leaves emconn null.
        try 
        {
          loginBean.setInstName(inst_name);
          emconn = (EMConnection) loginBean.getMetaConnection().
                                        getDBConnection(inst_name, false);
        }
        catch(Exception e_)
        {
          s_log.info(e_);
          emconn = null;
        }
        finally
        {        	
          try 
          {
           if((emconn == null) && (loginBean.getRole().equalsIgnoreCase("SYSDBA")))
             emconn = (EMConnection) loginBean.getMetaConnection().
                                        getDBConnection(inst_name, true);                
          }
          catch(Exception e_)
          {
            s_log.info(e_);
            emconn = null;
          } 
        }               
        // Neither attempt produced a connection. The bean is marked not read-only and null is
        // returned without touching the session.
        if(emconn == null)
        {
          loginBean.setReadOnly(false);
          return null;
        }
        
        // The connection is stored under the instance target name so the lookup at the end of this
        // method finds it. _setLoginState then also stores the cluster bean under the instance
        // name, so the next request takes the existing-bean path.
        session.setAttribute(LoginController.EMCONNECTION_ATTR+target_name, emconn);
        _setLoginState(request, loginBean, target_name, target_type);
      }
      else 
      {
        _setLoginState(request, loginBean, target_name, target_type);
      }
    }
    else
    {
      // With no target in the request or the session, the last console target recorded by
      // _setLoginState is used instead.
      target_name = (String)session.getAttribute("ConsoleTarget");
    }
    
    // get the existing DB connection
    EMConnection conn = null;
    // The key mirrors how doLogin stores the connection: prefix plus target name, or the bare
    // prefix when no name is known.
    if(target_name != null)
      conn = (EMConnection)session.getAttribute(LoginController.EMCONNECTION_ATTR+target_name);
    else
      conn = (EMConnection)session.getAttribute(LoginController.EMCONNECTION_ATTR);
    return conn;  
  }
  
  /**
   * Clears the bean for the target named in the request parameter (there is no session fallback
   * here) and the generic "loginBean" entry. Setting a session attribute to null removes it.
   */
  private static void _resetLoginState(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String target_name = request.getParameter("target");
    session.setAttribute("loginBean" + target_name, null);
    session.setAttribute("loginBean", null);
  }
  
  /**
   * Records the current target and bean in the session under the generic key and the per-target
   * key. User name, role and connect string are also copied as separate attributes, so readers do
   * not need the bean itself.
   */
  private static void _setLoginState(HttpServletRequest request,
                                     LoginBean loginBean, 
                                     String target_name, 
                                     String target_type)
  {
    HttpSession session = request.getSession(true);
    
    // save targetinfo to session
    session.setAttribute("ConsoleTarget", target_name);
    session.setAttribute("ConsoleTargetType", target_type);
    // save login bean to session
    session.setAttribute("loginBean", loginBean);
    session.setAttribute("loginBean" + target_name, loginBean);
    // save loginbean details, independent of loginbean obj
    session.setAttribute("LoginUserName",loginBean.getUserName());
    session.setAttribute("LoginRole",loginBean.getRole());
    session.setAttribute("LoginConnectString",loginBean.getConnectString());
    
    // A password of ten asterisks is treated as a masked placeholder, and the real value is
    // restored into the bean from "LoginPassword". Any other value overwrites "LoginPassword", and
    // an empty one is stored in the bean as null.
    String password = loginBean.getPassword();
    // don't re-set the password attribute again
    if((password != null) && password.equals("**********")) 
    {
      if(s_log.isDebugEnabled()) 
        s_log.debug("_setLoginState: password is secret string");
      password = (String)session.getAttribute("LoginPassword");
      loginBean.setPassword(password);
    }
    else
    {
      session.setAttribute("LoginPassword", password);
      if(password == null || password.length() <= 0)
        loginBean.setPassword(null);
    }
    
  }

  /**
   * Supplies the login page with its message bundle, the SVG version URL, the target and type, and
   * the optional cancel and referer URLs taken from the request.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("defaultMsgBundle", LoginResource.class.getName());
    request.setAttribute("uixdefaultMsgBundle", new BundleDataObject(
        NLSUtil.getBundle( LoginResource.class.getName(),
            request)));

    request.setAttribute("versionsvg", request.getContextPath() + "/database/svgversion.svg");

    // Missing parameters become empty strings, so the page always receives non-null target and
    // type attributes.
    String target = request.getParameter("target");
    if (target == null)
      target = "";
    String type = request.getParameter("type");
    if (type == null)
      type = "";
    request.setAttribute("target", target);
    request.setAttribute("type", type);

    if (request.getParameter("cancelURL") != null)
      request.setAttribute("cancelURL", request.getParameter("cancelURL"));

    // if referer url specified, use it later
    if (request.getParameter(LOGIN_REFERER_ATTR) != null)
      request.setAttribute(LOGIN_REFERER_ATTR, request
                           .getParameter(LOGIN_REFERER_ATTR));
  }

  /**
   * Stores the client's SVG version when sent. It then handles the save-preferred-credentials flag
   * before the standard form processing in the superclass.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String svgVersion = request.getParameter("svgVersion");

    if (svgVersion != null)
      session.setAttribute("svgVersion", svgVersion);

    // clear the save-preferred-credentials flag if not requested
    String saveprefcreds = request.getParameter("savePrefCreds");
    // An unchecked checkbox sends no parameter, so the flag is cleared whenever "savePrefCreds" is
    // absent. getLoginBean may create the bean here.
    LoginBean loginbean = (LoginBean)getLoginBean(pageInfo);
    if(saveprefcreds == null && loginbean != null)
      loginbean.setSavePrefCreds(false);

    return super.onSubmitForm(pageInfo, null);
  }
  
  /**
   * Returns the Baja context for the current request.
   */
  protected static OurBajaContext getBajaContext(PageInfo pageInfo)
  {

    ServletContext servletContext = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpServletResponse response = pageInfo.getServletResponse();

    // The Baja context is built from the servlet context, request and response, with null passed
    // for the second argument.
    return new OurBajaContext(servletContext, null, request, response);

  }
  
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException,
      IOException
  {
    // The apply event simply runs the shared static login; the returned error table goes to the
    // page.
    return doLogin(pageInfo);
  }

  /**
   * Performs the login; static so it can be called from other controllers.
   * 
   * @param pageInfo
   * @return errorHashtable of the call to login
   * @throws ServletException
   * @throws IOException
   */
  public static Hashtable doLogin(PageInfo pageInfo) throws ServletException,
      IOException
  {
    // The login bean is fetched or created first; its own target setup in getLoginBean runs before
    // the target resolution below.
    HttpServletRequest request = pageInfo.getServletRequest();
    LoginBean loginBean = (LoginBean) getLoginBean(pageInfo);
    Hashtable errors = new Hashtable();
    String refererUrl;
    HttpSession session = request.getSession(true);

    // Set when the login target is switched to a RAC cluster. A successful login then only
    // forwards to the referer and returns early.
    boolean override = false;
    
    // get current target information
    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");
    if (target_name == null || target_name.equals(""))
      target_name = (String)session.getAttribute("target");
    if (target_type == null || target_type.equals(""))
      target_type = (String)session.getAttribute("type");
    
    // [workaround] prompt oracle dbadmin to select target from chooser
    boolean prompt_for_selection = false;
    // This flag marks a DB-admin-only login that arrived without a target. A RAC login in that
    // case builds a cluster sitemap URL for the user to start from.
    if(LoginUtil.isDBAdminOnly(pageInfo))
    {
      if(target_name == null || target_name.equals(""))
        prompt_for_selection = true;
    }
    
    // set the default connectString if not set
    if (EMServletUtil.isDBStandaloneMode(pageInfo.getServletContext()))
    {
      // In standalone mode, a missing target is taken from the connectString parameter and becomes
      // the bean's target with type "oracle_database".
      if(target_name == null || target_name.equals(""))
      {
        target_name = request.getParameter("connectString");
        loginBean.setTargetInfo(target_name, "oracle_database");
      }
    }
    
    // Still no target: the bean's connect string is used, and the type defaults to
    // "oracle_database" below.
    if(target_name == null)
      target_name = loginBean.getConnectString();
    
    if(target_type == null)
      target_type = "oracle_database";
    
    // check rac target setup
    if(loginBean != null && loginBean.getMetaConnection() != null)
    {
      // Retargeting to a RAC cluster happens only when the connect string is editable and a
      // meta-connection exists.
      if(!loginBean.isConnectStringReadOnly())
      {
        String rac_target_name = prepareRacTarget(pageInfo, target_name, 
                                                  target_type, loginBean);
        if(rac_target_name != null)
        {
          target_name = rac_target_name;
          target_type = "rac_database";
          override = true;
          
          // save state
          _setLoginState(request, loginBean, target_name, target_type);
        }
      }
    }

    // The controller-context flag is on only for the duration of the login call.
    loginBean.setControllerContext(true);
    // On failure login returns null and puts messages into errors; the failure branch below reads
    // "mainText" from it.
    EMConnection con = loginBean.login(errors, pageInfo);
    loginBean.setControllerContext(false);

    if (con != null)
    {
      refererUrl = getRefererUrl(pageInfo);
      DBMetaConnection metaConn = null; 
      
      // handle the case for override database
      if(override)
      {
        // Because of the early return, the RAC override case skips storing the connection, the
        // privilege and statistics checks, and the E2E and cache settings below.
        setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
        return errors;
      }

      // check if connected to rac database 
      if(con.isOptionSupported((short) 2))
      {
        //[Workaround] for dbadmin (restore rac-db standlone mode meta-data)
        if(LoginUtil.isDBAdminOnly(pageInfo))
        {
          // In DB-admin-only mode a RAC database is handled as standalone, and the current
          // descriptor is saved before setDescriptor calls below replace it.
          session.setAttribute("db.adm.ConsoleMode", "dbStandalone");
          
          String conn_string = 
            loginBean.getMetaConnection().getDescriptor();
          
          if(prompt_for_selection)
          {
            // Without a chosen target, a name is built from the database name, the marker
            // "_[CONN]" and the connect string, e.g. "ORCL_[CONN]dbhost:1521:orcl". The referer
            // becomes the RAC sitemap for that target. In embedded mode the repository database
            // name is used instead.
            String database_name = 
              RacTargetUtil.getRACDBName(con);
            
            // for embedded console support one single instance set 
            // for the website
            if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
              target_name = 
                DatabaseHomeController.getRepositoryDatabaseName(pageInfo);
            else
            {
              target_name = database_name + "_[CONN]" + target_name;  
            }
            target_type = "rac_database";
            refererUrl = request.getContextPath() + request.getServletPath()
              + "/rac/racSitemap" + "?target=" + target_name + "&type=" 
              + target_type; 
          }
          
          if(conn_string != null && target_name != null)
          {
            // The name is resolved to the cluster target and written to the session. The instance
            // is cleared, the saved descriptor becomes the default descriptor, and each instance
            // then gets its own descriptor from getDescriptors.
            target_name = 
              RacTargetUtil.getRacTargetName(pageInfo.getServletContext(), 
                                             request, target_name, 
                                             target_type,false);
            target_type = "rac_database";
            session.setAttribute("target", target_name);
            session.setAttribute("type", target_type);
            loginBean.setInstName(null);
            loginBean.setTargetInfo(target_name, target_type);
            
            // restore conn-string inside mt-connection
            loginBean.getMetaConnection().setDescriptor(null, conn_string);
            Hashtable conn_strings =
                RacTargetUtil.getDescriptors(conn_string, con); 
            if(conn_strings != null)
            {
               // Each key is an instance name mapped to its descriptor. Hashtable enumeration
               // order is unspecified, but each instance is set independently.
               Enumeration insts = conn_strings.keys();
               while(insts.hasMoreElements())
               {
                 String inst_name = (String)insts.nextElement();
                 String cdes = (String)conn_strings.get(inst_name);
                 loginBean.getMetaConnection().setDescriptor(inst_name, cdes);
               }
            }
            
            
          }
        }
        else
        {
          // Not in DB-admin-only mode, the connection is first stored under the name used to log
          // in, usually the instance. The bean is then switched to the cluster target while
          // keeping the instance name.
          session.setAttribute(EMCONNECTION_ATTR+target_name, con);
          
          String rac_target_name = 
              RacTargetUtil.getRacTargetName(pageInfo.getServletContext(), 
                                             request, target_name, 
                                             target_type,false);
          String inst_name = 
          RacTargetUtil.getRacInstName(pageInfo.getServletContext(),
                                       request, target_name, 
                                       target_type, false);
          
          if(rac_target_name != null)
            target_name = rac_target_name;
          target_type = "rac_database";
          loginBean.setTargetInfo(target_name, target_type);
          loginBean.setInstName(inst_name);          
        }  
      }
      else 
      {
        // in standalone mode, redirect to the current target
        if(EMServletUtil.isDBStandaloneMode(pageInfo.getServletContext()))
        {
          // In standalone mode a non-RAC login forwards to the referer with target and type added
          // as query parameters.
          HashMap paramsMap = new HashMap();
          paramsMap.put("target", target_name);
          paramsMap.put("type", target_type);
          refererUrl = URLUtil.getURL(refererUrl, paramsMap);
        }
      }
      // Login state is saved only after every retargeting above, so the session holds the final
      // target name and type.
      _setLoginState(request, loginBean, target_name, target_type);

      if(target_name != null)
        session.setAttribute(LoginController.EMCONNECTION_ATTR+target_name, con);
      else
        session.setAttribute(LoginController.EMCONNECTION_ATTR, con);

      // A null referer falls back to the site root.
      if (refererUrl == null)
        refererUrl = "/";

      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        // In embedded mode for a DB-admin-only user, a RAC connection forwards to the referer. A
        // non-RAC connection instead stores state and the connection again under the repository
        // database name, and no forward is attached.
        if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
        {
          if(!con.isOptionSupported((short) 2)){
            metaConn = loginBean.getMetaConnection();
            metaConn.setDescriptor(target_name);
            String database_name = DatabaseHomeController.getRepositoryDatabaseName(pageInfo);
            loginBean.setTargetInfo(database_name, target_type);
            _setLoginState(request, loginBean, database_name, target_type);
            session.setAttribute(LoginController.EMCONNECTION_ATTR+database_name, con);
          }else{
            setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
          }
        }
        else if(RepDownController.isRepDownProperty(pageInfo))
        {
          setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
        }
      } 
      else
      {
          // Outside embedded mode every successful login forwards to the referer.
          setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
      }

      // Outside enterprise mode the session attribute "hasPrivs" records "true" or "false". A
      // SQLException during the check is logged and counts as "false".
      if (!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
      {
        boolean hasPrivs = false;
        if(!hasPrivs)
        {
          try
          {
            hasPrivs = con.checkSysPrivs();
          }
          catch(SQLException ee)
          {
            logException(ee);
          }
        }
        if(!hasPrivs)
          session.setAttribute("hasPrivs","false");
        else
          session.setAttribute("hasPrivs","true");
      }
      
      // These three steps run for every successful login except the RAC override case, which
      // returned earlier.
      saveStatisticsLevels(pageInfo, con, loginBean);
      setAdminE2E(pageInfo, con);
      setAdminStmtCacheSize(pageInfo, con);
    }
    else
    {
      if (EMServletUtil.isDBStandaloneMode(pageInfo.getServletContext()))
      {
        // A failed standalone login makes the connect string editable again.
        loginBean.setReadOnly(false);
      }

      refererUrl = getRefererUrl(pageInfo);
      String loginerrText = (String) errors.get("mainText");
      // Recovery retry rule: the role is null or SYSDBA, and the referer contains "rec/recovery?".
      // In addition, the error text must contain one of the listed codes, or the referer must
      // already carry ignoreRelogin=true. Then the user is forwarded back with ignoreRelogin=true
      // added once, e.g. "/em/rec/recovery?x=1" becomes "/em/rec/recovery?x=1&ignoreRelogin=true".
      String role = loginBean.getRole();
      // for db recovery, allow retry with no creds
      if( role == null || role.toUpperCase().equals("SYSDBA") )
      {
	if(refererUrl != null &&
	   refererUrl.indexOf("rec/recovery?") >= 0 &&
	   ( loginerrText.indexOf("ORA-27101") >= 0 ||
	     loginerrText.indexOf("12500") >= 0 ||
	     loginerrText.indexOf("12505") >= 0 ||
	     loginerrText.indexOf("12514") >= 0 ||
	     loginerrText.indexOf("12523") >= 0 ||
	     loginerrText.indexOf("12528") >= 0 ||
             refererUrl.indexOf("ignoreRelogin=true") >= 0
	     ))
	{
	  if(refererUrl.indexOf("ignoreRelogin=true") == -1)
	  {
	    refererUrl = refererUrl + "&ignoreRelogin=true";
	  }
	  setPageForwardStatic(pageInfo, new PageForward(refererUrl, true));
	}
      }
    }

    return errors;
  }


  /**
   *
   * @param pageInfo
   * @param conn
   */
  protected static void setAdminE2E(PageInfo pageInfo, EMConnection conn) {
    // The request is needed only for the client id placed in the fourth metric.
    HttpServletRequest request = pageInfo.getServletRequest();
    if (conn != null) {
      // The order is module, action, operation, client id. Action and operation use the no-change
      // constant, so only the module and client id are set. A null connection leaves everything
      // untouched.
      String[] e2eMetrics = new String[] {
        "Admin Connection",                      // E2E_MODULE
        EMConnection.E2E_METRIC_NOCHANGE,        // E2E_ACTION
        EMConnection.E2E_METRIC_NOCHANGE,        // E2E_OPERATION
        LoginUtil.getClientId(request)           // E2E_CLIENT_ID
      };

      conn.setE2EMetrics(e2eMetrics);
    }
  }

  /**
   * Sets up the statement cache size for the admin connection.
   * @param _pageInfo the current context that provides access to the ServletContext and to the 
   *                 current request.
   * @param _conn the admin connection.
   */
  protected static void setAdminStmtCacheSize(PageInfo _pageInfo, EMConnection _conn)
  {
    // A failed login passes no connection, so this returns without reading configuration.
    if(_conn == null)
    {
      return;
    }
    ServletContext svltctx = _pageInfo.getServletContext();

    ConfigManager cmgr = ConfigManager.getInstance(svltctx);
    // The cache size defaults to 2 when the property is not configured.
    int stmtcacheSize = cmgr.getIntProperty(ADMIN_STMT_CACHE_SIZE_PROP, 2);
    try
    {
        // A failure to set the size is logged only at debug level and does not affect the login
        // result.
        _conn.setStmtCacheSize(stmtcacheSize);
        if(s_log.isDebugEnabled()) 
          s_log.debug("Admin Connection Statement Cache Size = " + _conn.getStmtCacheSize());
    }
    catch(SQLException e)
    {
        if(s_log.isDebugEnabled()) 
          s_log.debug(e, e);
    }
  }

  /**
   * See if statistics_level or timed_statistics is set to low enough that
   * will disallow the DBA to use certain features.  Save Boolean.TRUE or
   * null into the matching session attributes.
   *
   * @param pageInfo context for processing request (includes request and
   *                 response info
   * @param conn the database connection to check
   * @param loginBean
   */
  static void saveStatisticsLevels(PageInfo pageInfo, EMConnection conn,
                                   LoginBean loginBean)
  {
    // Both flags start false. They are set only by an explicit BASIC level or by timed statistics
    // turned off, so a SQL error counts as "not off".
    Map output = new HashMap();
    boolean isStatLevelOff = false;
    boolean isTimedStatsOff = false;

    try
    {
      // check statistics level
      if(conn.isVersionEqualOrHigher("10.1"))
      {
        // statistics_level is read only on version 10.1 or higher. Its value is compared with
        // BASIC ignoring case.
        String statLvl =
          conn.getDatabaseParameter("statistics_level");
        if("BASIC".equalsIgnoreCase(statLvl))
        {
          isStatLevelOff = true;
        }
      }
      // check timed statistics
      if(!conn.getDatabaseParameterBoolean("timed_statistics"))
      {
        isTimedStatsOff = true;
      }
    }
    catch (SQLException e)
    {
      // After a logged SQL error, the flags keep whatever was found before the failure, and the
      // session is still updated below.
      s_log.error(e, e);
    }

    HttpSession session =
      pageInfo.getServletRequest().getSession(true);

    // Make the key unique based on target and credential type
    String key = "@@" + loginBean.getTargetName() + "@@" +
                                  loginBean.getCredType();

    // The key joins target and credential type, e.g. target "orcl" gives "STAT_LEVEL_OFF@@orcl@@"
    // followed by the credential type. Setting null removes a flag left by an earlier login to the
    // same target.
    String sessKeyBase = "STAT_LEVEL_OFF";
    if(isStatLevelOff)
    {
      session.setAttribute(sessKeyBase + key, Boolean.TRUE);
    }
    else
    {
      session.setAttribute(sessKeyBase + key, null);
    }
    // The same key suffix is reused, so both flags for one target and credential type stay paired.
    sessKeyBase = "TIMED_STATS_OFF";
    if(isTimedStatsOff)
    {
      session.setAttribute(sessKeyBase + key, Boolean.TRUE);
    }
    else
    {
      session.setAttribute(sessKeyBase + key, null);
    }

  }

  /**
   * Target and type come only from request parameters, with no session fallback. A RAC instance is
   * mapped to its cluster name and type. The username comes from the meta-connection registered in
   * the session, or null if none exists.
   */
  static String getLoggedinUserName(PageInfo pageInfo)
  {
    String username = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // get current target information
    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");

    ServletContext svltctx = pageInfo.getServletContext();
    
    // check rac target setup
    if(RacTargetUtil.isRac(svltctx, request, target_name, 
                                            target_type, false))
    {
      target_name = 
        RacTargetUtil.getRacTargetName(svltctx, request, target_name, 
                                         target_type,false);
      target_type = "rac_database";
    }               

    DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
    DBMetaConnection mcon = mgr.getMetaConnection(target_name, target_type);
    
    if(mcon != null)
    	username = mcon.getUsername();

    return username;
  }
  
  /**
   * The login page never redirects to itself.
   * 
   * @param pageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
      throws ServletException, IOException
  {
    return null;
  }

  /**
   * The referer is resolved in this order: the request parameter, then the cached DBController
   * value, each dropped if it is not a local URL. After that, a sitemap URL is built from target
   * and type, and the site root is the last resort.
   */
  protected static String getRefererUrl(PageInfo pageInfo)
  {
    ServletContext svltctx = pageInfo.getServletContext();

    String refererUrl;
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    refererUrl = request.getParameter(LOGIN_REFERER_ATTR);
    if (refererUrl != null && !_isLocalUrl(refererUrl))
      refererUrl = null;
    if (refererUrl == null)
      refererUrl = (String) getCachedObject(pageInfo, DBController.class
          .getName(), LOGIN_REFERER_ATTR);
    if (refererUrl != null && !_isLocalUrl(refererUrl))
      refererUrl = null;
    if (refererUrl == null)
    {
      // get referer url from parameters
      String target_name = request.getParameter("target");
      String target_type = request.getParameter("type");
      // For "oracle_database" the result is the instance sitemap, e.g.
      // "/em/console/database/instance/sitemap?event=doLoad&target=orcl&type=oracle_database&pageNum=1".
      // A RAC member is first replaced by its instance target name.
      if (target_type != null && target_type.equals("oracle_database"))
      {
        // check rac target name
        if( RacTargetUtil.isRac(svltctx, request, target_name, 
                                                  target_type, false))
        {
          target_name = 
            RacTargetUtil.getRacInstTargetName(pageInfo, target_name, target_type);
        }

        refererUrl = request.getContextPath()
            + "/console/database/instance/sitemap" + "?event=doLoad"
            + "&target=" + target_name + "&type=" + target_type + "&pageNum=1";
      }
      // rac database
      else if(target_type != null && target_type.equals("rac_database")) 
      {
         // A "rac_database" target goes to the cluster sitemap with the same query parameters.
         refererUrl = request.getContextPath() + "/console/rac/racSitemap" +
                         "?event=doLoad" +
                         "&target=" + target_name + 
                         "&type=" + target_type +
                         "&pageNum=1";      	
      } 
      else
        refererUrl = "/";
    }
    return refererUrl;
  }

  /**
   * Returns true if the URL refers to a location on this server
   * (no scheme and no network location).
   */
  private static boolean _isLocalUrl(String url)
  {
    // Control characters, space and DEL are dropped and backslashes become slashes before the
    // checks. For example "\\host/x" is normalised to "//host/x".
    StringBuffer buf = new StringBuffer(url.length());
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c <= ' ' || c == 0x7f)
        continue;
      buf.append(c == '\\' ? '/' : c);
    }
    String u = buf.toString();
    // A leading "//" is a network location, so it is rejected.
    if (u.startsWith("//"))
      return false;
    int colon = u.indexOf(':');
    if (colon < 0)
      return true;
    for (int i = 0; i < colon; i++)
    {
      char c = u.charAt(i);
      if (c == '/' || c == '?' || c == '#')
        return true;
    }
    return false;
  }

  /**
   * The login page is rendered from this path.
   */
  protected String getDefaultPage()
  {
    // Return the path to the page that should be rendered
    return "/database/login";
  }

  /**
   * Returns the navigator path for this page.
   * 
   * @param pageInfo
   * @return null; this page has no navigator path.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Return navigator path for this page
    return null;
  }

  /**
   * For "rac_database" the RAC utility fills the addresses and the result is always true. For
   * other types the repository is queried for MachineName, Port and SID, and true is returned only
   * when all three were found and added as an address.
   */
  private static boolean _setAddress(PageInfo pageInfo, String target_, 
                                     String type_, DBMetaConnection metaConn)
  {
    boolean set = false;
    // for rac cluster database
    if(type_.equals("rac_database"))
    {
      RacTargetUtil.setRacAddress(pageInfo, target_, type_, metaConn);
      set = true;
    }
    else
    {
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

      String host = null;
      String port = null;
      String sid = null;

      String tnsAddress = null;

      Connection conn = null;
      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
        // The repository connection is tied to the current request, and the target name and type
        // are bound as query parameters.
        conn = connSrv.getConnection(pageInfo.getServletRequest());
        stmt = conn.prepareStatement("select prop.property_name, prop.property_value "
            + "from mgmt_target_properties prop, mgmt_targets tgt where "
            + " tgt.target_name = ? and tgt.target_type = ? and "
            + " tgt.target_guid = prop.target_guid and "
            + " prop.property_name in ('MachineName','Port','SID') ");
        stmt.setString(1, target_);
        stmt.setString(2, type_);
        result = stmt.executeQuery();
        // Each row carries one property. A repeated property name overwrites the earlier value,
        // and rows for other names are ignored.
        while (result.next())
        {
          String prop = result.getString(1);
          if (prop.equals("MachineName"))
            host = result.getString(2);
          else if (prop.equals("Port"))
            port = result.getString(2);
          else if (prop.equals("SID"))
            sid = result.getString(2);
        }
      } catch (SQLException e)
      {
        // A SQL error is logged at info level and leaves the values null, so the method reports
        // false.
        s_log.info(e);
      }
      finally
      {
        // The connection, statement and result set are closed whether the query succeeded or not.
        JDBCUtil.close(conn, stmt, result);
      }
      if (host != null && port != null && sid != null)
      {
        set = true;
        metaConn.addAddressList(host, port, sid);
      } 
      else
      {
        if(s_log.isDebugEnabled())
          s_log.debug("LoginController.setAddress: ERROR! unable to get TNS info!");
      }
    }
    
    return set;
  }
  
  /**
   * Only in embedded console mode is the bean's target set from the configured descriptor, built
   * the same way as in getLoginBean; true is then returned. Otherwise the bean is untouched and
   * false is returned.
   */
  private static boolean _setAddressFromFile(PageInfo pageInfo, String target_, 
                                             String type_, LoginBean loginBean)
  {
    boolean result = false;
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
      
      ServletContext svltctx = pageInfo.getServletContext();
      ConfigManager cmgr = ConfigManager.getInstance(svltctx);
      String cdes = 
        cmgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
      if(cdes == null || cdes.equals(""))
      {
        String host = 
          cmgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
        String port = 
          cmgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
        String sid = 
          cmgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
        cdes = host + ":" + port + ":" + sid;
      }
      loginBean.setTargetInfo(cdes, type_);
      result = true;
    }
    return result;
  }
  
  /**
   * The forward is stored as the "fwdRqd" request attribute. A later call in the same request
   * replaces an earlier one.
   */
  protected static void setPageForwardStatic(PageInfo pageInfo,
                                  PageForward pageFwd)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // attach page forward request to the servlet request
    request.setAttribute("fwdRqd", pageFwd);
  }
  
  /**
   * Returns null when the target is not a RAC member. Otherwise it sets the default descriptor and
   * the instance name, plus an instance descriptor from the connectString parameter when one is
   * given. It then retargets the bean to the cluster and returns the cluster name, or the original
   * name if no cluster name was found.
   */
  private static String prepareRacTarget(PageInfo pageInfo, String target_name, 
                                         String target_type, LoginBean loginBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String rac_target_name = null;
    // check rac target setup
    if(RacTargetUtil.isRac(pageInfo.getServletContext(), request, target_name, 
                                            target_type, false))
    {
      rac_target_name = 
        RacTargetUtil.getRacTargetName(pageInfo.getServletContext(), 
                                        request, target_name, target_type,false);
      
      String inst_name = 
        RacTargetUtil.getRacInstName(pageInfo.getServletContext(),
                                      request, target_name, target_type, false);
       
      String conn_des = 
        RacTargetUtil.getConnectionString(pageInfo, target_name);
      
      // set the default descriptor for the meta-connection
      if(conn_des != null && !conn_des.equals(""))
      {
        // The default descriptor (null instance key) is set only when RacTargetUtil returns a
        // non-empty connection string.
        loginBean.getMetaConnection().setDescriptor(null, conn_des);
      }
      loginBean.setInstName(inst_name);
      
      conn_des = request.getParameter("connectString");
      
      // A non-empty connectString parameter overrides the descriptor for this instance only; the
      // default descriptor set above is kept.
      if(conn_des != null && !conn_des.equals(""))
        loginBean.getMetaConnection().setDescriptor(inst_name, conn_des);
      
      // reset target name and type for meta-connection
      if(rac_target_name != null && !rac_target_name.equals(""))
      {
        String type = "rac_database";
        loginBean.setTargetInfo(rac_target_name, type);
        target_name = rac_target_name;
      }
    }
    else
    {
      target_name = null;
    }
    return target_name;  
  }
  
  /**
   * The role-switch flag is cleared on every event. A "roleSwitch" event copies request values
   * into the bean and reloads credentials only if that copy reported no errors. An empty event
   * logs in automatically with saved preferred credentials, unless the user is DB-admin-only, the
   * request comes from the em2go app, or no-save mode is configured. A "reconnect" event forgets
   * the stored referer.
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    LoginBean bean = (LoginBean) getLoginBean(pageInfo);
    bean.setRoleSwitch(false);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (event.equalsIgnoreCase("roleSwitch"))
    {
      Hashtable errors = new Hashtable();
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
      if (errors.isEmpty())
      {
        bean.reloadCreds(pageInfo);
      }
    }
    else
    {
      // check user preference saved or not
      if (event.equalsIgnoreCase("")
              && !LoginUtil.isDBAdminOnly(pageInfo)
              && !EMServletUtil.isEm2goApp(request)
              && !ConfigManager.getInstance(pageInfo.getServletContext()).getBooleanProperty(
                      "oracle.sysman.eml.creds.noSaveMode",
                      new Boolean("false")))
      {
        try
        {
          // A SQLException while checking for preferred credentials is caught and ignored, so the
          // event still returns null.
          if(bean.getIsPrefCreds(pageInfo))
          {   
            doLogin(pageInfo);
          }
        }
        catch(SQLException e)
        {
        }
      }
      else if (event.equalsIgnoreCase("reconnect"))
      {
        // clean up referer url
        HttpSession session = request.getSession(true);
        
        // The referer is removed from both the session and the controller cache, so getRefererUrl
        // has to use a parameter or build a sitemap URL.
        session.removeAttribute(LOGIN_REFERER_ATTR);
        removeCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_ATTR);
      }            
    }
    return null;
  }
  
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bean for the requested target is cleared before the superclass handles the cancel.
    _resetLoginState(request);
    return super.onCancel(pageInfo);
  }
}
