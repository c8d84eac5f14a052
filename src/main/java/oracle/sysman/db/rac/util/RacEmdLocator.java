package oracle.sysman.db.rac.util;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ProtocolNotSuppException;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * This class provides the method to locate the emd url for a particular target.
 * One of the locateEmd() methods provided by this class should be the *only* place
 * for the web tier JSP and/or SVT to look up the emd url.
 *
 * The SQL to obtain the emd_url from the repository is in here.
 * Similarly, the methods to obtain the emd_url from the repository should
 * only exist once.
 *
 */
public class RacEmdLocator
{
  /**
   * EMDLocatror Logger
   */
  private static final Category m_log = Category.getInstance(
    RacEmdLocator.class
  );


  /**
   * Session cache key for a map from "name.type" to a single emd url String.
   */
  private static final String RAC_ENDURL_CACHE = "RACEMDURL";
  /**
   * Session cache key for a separate map from "name.type" to a Vector of member emd urls. The two
   * maps must not share a key, or the casts on read would fail.
   */
  private static final String RAC_COMPURLS_CACHE = "RacCompS";

  /**
   *  Obtain the emd url for a particular target.
   *
   *  @param instanceConn         A database connection to a instance of the cluster
   *  @param targetName           The name of the target
   *  @param targetType           The type of the target
   *  @return A String representing the emd_url if found; otherwise null
   *
   */
  public static String getEMDFromRep(Connection instanceConn, String targetName, String targetType)
  {
    // Returns the emd_url of the first matching row, or null. Errors are logged and swallowed, so
    // null means either no row or a failed query. Only the statement and result set are closed;
    // the caller still owns the connection.
    PreparedStatement prepStmt  = null;
    ResultSet         rs        = null;
    String            emd       = null;

    try
    {
      String stmt = "select emd_url " + 
                    " from mgmt_targets" +
                    " where  target_name= ? and target_type=? ";
      prepStmt = instanceConn.prepareStatement(stmt);
      prepStmt.setString(1, targetName);
      prepStmt.setString(2, targetType);
      rs = prepStmt.executeQuery();
      if ( rs.next() )
        emd = rs.getString(1);
    }
    catch (Exception e)
    {
      m_log.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(prepStmt, rs);
    }

    return emd;
  }

  /**
   *  Locate the emd_url for a particular target. 
   *
   *  @param bajaContext  A oracle.cabo.servlet.BajaContext
   *  @param targetName  The name of the target
   *  @param targetType  The type of the target
   *  @return A String representing the emd_url if found; otherwise null
   *
   */
  public static String locateEMD(final BajaContext bajaContext,
                                 final String targetName, 
                                 final String targetType)
  {
    if (targetName == null || targetType == null)
      return null;
      
    final ServletContext servletContext = (ServletContext)bajaContext.getService(
      ServletContext.class,
      null
    );

     
    final HttpServletRequest request = bajaContext.getServletRequest(); 

    return locateEMD(servletContext, request, targetName, targetType);
  }

  /**
   *  Locate the emd_url for a particular target. 
   *
   *  @param renderingContext  A oracle.cabo.ui.RenderingContext
   *  @param targetName        The name of the target
   *  @param targetType        The type of the target
   *  @return A String representing the emd_url if found; otherwise null
   *
   */
  public static String locateEMD(final RenderingContext renderingContext,
                                       final String targetName, 
                                       final String targetType)
  {
    if (targetName == null || targetType == null)
      return null;
      
    final ServletContext servletContext = ServletRenderingContext.getServletContext(renderingContext);
    final HttpServletRequest request = (HttpServletRequest) ServletRenderingContext.getServletRequest(renderingContext);

    return locateEMD(servletContext, request, targetName, targetType);
  }

  /**
   *  Locate the emd_url for a particular target. 
   *
   *  The locator will look up the emd_url for the given target
   *  from the given Connection.
   *
   *  @param instanceConn A database connection to an instance.
   *  @param targetName   The name of the target
   *  @param targetType   The type of the target
   *  @return A String representing the emd_url if found; otherwise null
   *
   */
  public static String locateEMD(final Connection instanceConn, 
                                 final String targetName, 
                                 final String targetType)
  {
    if (targetName == null || targetType == null)
      return null;

    return getEMDFromRep(instanceConn, targetName, targetType);

  }
   
  /**
   *  Locate the emd_url for a particular target. 
   *
   *  First, the locator will try to look up the emd_url for the given target
   *  in the session cache of the current http session or if it is a private 
   *  request, then it will be get under a private connection.
   *  If it is *not* found in the cache, a database connection is made to an
   *  instance, the locator names on the form java.sql.Connection perform
   *  a lookup. Actually, the SQL Statement to perform this lookup need to
   *  (should) only exists once within the locator class.
   *  After a sucessful lookup, the locator will cache the emd_url in the 
   *  current http session.
   *
   *  @param servletContext      The servlet context used to obtain the services.
   *  @param request             The current request. If it is null, the database
   *                             connection is retrieved as a private connection.
   *  @param targetName          The name of the target
   *  @param targetType          The type fo the target
   *  @return A String representing the emd_url if found; otherwise null
   *
   */
  public static String locateEMD(ServletContext servletContext,HttpServletRequest request,
                                 final String targetName, final String targetType)
  {
    // The service is looked up before the null checks, so this also runs for null names.
    ConnectionService connand = null;
    connand = (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());

    if (targetName == null || targetType == null || connand == null)
      return null;

    CacheManager cm = (CacheManager) ServiceUtil.getService (servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");

    //labour under a correct assumption, that only the httpSessionLevelCache will return a HashMap object
    //if not, we might run into class cast problem.
    HashMap table = null;
    // Without a request there is no session, so nothing is read from or written to the cache. The
    // lookup then uses a private connection.
    if (request != null)
      table = (HashMap)cm.getCachedObject(request.getSession(), RacEmdLocator.RAC_ENDURL_CACHE);

    String         emd       = null;
    if (table != null)
      emd = (String)table.get(targetName + "." + targetType);

    if(emd != null) 
      return emd;

    Connection instanceConn = null;

    try
    {
      if (request == null)
        instanceConn = connand.getPrivateConnection();
      else
        instanceConn = connand.getConnection(request);
      emd =  getEMDFromRep(instanceConn, targetName, targetType);
    }
    catch (Exception e)
    {
      m_log.error(e.getMessage(), e);
    }
    finally
    {
      // Closed here in every case, because getEMDFromRep does not close it.
      JDBCUtil.close(instanceConn);
    }

    // Only non-null urls are cached, so a target with no emd_url is looked up again on every call.
    if (emd != null && request != null) 
    {
      if (table == null)
        table = new HashMap();

        table.put(targetName + "." + targetType, emd);

        // The whole map is written back under the same key, which also stores a map created on
        // this call.
        cm.setCachedObject(request.getSession(),
                           RacEmdLocator.RAC_ENDURL_CACHE,
                           table);
    }

    return emd;
  }

  /**
   *  Locate the emd url for a given rac target that is up and running.
   *  <p>
   *  First, the locator will try to look up the emd url from the current
   *  object related to the given target, from the http session cache of the
   *  current context or from cache of the internal hash table.
   *  <p>
   *  If it is *not* found in cache, a database connection is made to an
   *  instance, the locator nammes one on the form java.sql.Connection and
   *  performs a lookup to obtain its member's emd urls.
   *  <p>
   *  After a sucessful lookup, the locator will cache it in a http session.
   *
   *  @param infoHolder        An instance of PageInfo.  
   *                           This PageInfo object is required to obtain the 
   *                           database connection.
   *  @param targetName        The name of the target.
   *  @param targetType        The type of the target.
   *  @return the emd url of a running member, or an empty string.
   *
   */
  public static String locateRacEMD(PageInfo infoHolder, 
                                    String targetName,
                                    String targetType)

  {
    return locateRacEMD(
      infoHolder.getServletContext(),
      infoHolder.getServletRequest(),
      targetName,
      targetType
    );
  }

  /**
   *  Locate the emd url for a given rac target that is up and running.
   *  <p>
   *  First, the locator will try to look up the emd url from the current
   *  object related to the given target, from the http session cache of the
   *  current context or from cache of the internal hash table.
   *  <p>
   *  If it is *not* found in cache, a database connection is made to an
   *  instance, the locator nammes one on the form java.sql.Connection and
   *  performs a lookup to obtain its member's emd urls.
   *  <p>
   *  After a sucessful lookup, the locator will cache it in a http session.
   *
   *  @param servletContext  A juxta ServletContext
   *  @param request         A servlet HttpRequest
   *  @param targetName      The name of the target.
   *  @param targetType      The type of the target.
   *  @return the emd url of a running member, or an empty string.
   *
   */
  public static String locateRacEMD(final ServletContext servletContext, 
                                    final HttpServletRequest request, 
                                    final String targetName, 
                                    final String targetType)
  {
    // Starts as the empty string rather than null, so callers get "" when no member answers.
    String emd = "";
    // Logins that are DB-admin only skip member lookup and use the EMD_URL configuration property
    // instead.
    if ( !LoginUtil.isDBAdminOnly(servletContext, request))
    {
      Vector memberEmds = locateRacEMDs(servletContext, request, targetName,
                                     targetType);

      // Do null check.
      if (memberEmds == null)
        memberEmds = new Vector();

      for (int i = 0 ; i < memberEmds.size() ; i++)
      {
        emd = (String)memberEmds.elementAt(i);
        // pingEMDURL returns 0 when the agent answers and -1 otherwise, so the first answering
        // member in list order wins.
        if (pingEMDURL(emd) >= 0)
          return emd;
        else
          emd = "";
      }
    }
    else
    {
      ConfigManager configMgr = ConfigManager.getInstance(servletContext);
      if (configMgr != null)
        emd = configMgr.getProperty("EMD_URL");
    }
    return emd;
  }

  /**
   *  Locate the emd url for a given rac target that is up and running. This returns
   *  the emd url of the first member whose agent answers, looked up
   *  within the given connection.
   *
   *  @param conn              An repository connection.
   *  @param targetName        The name of the target.
   *  @param targetType        The type of the target.
   *  @return the emd url of a running member, or an empty string.
   *
   */
  public static String locateRacEMD(Connection conn, String targetName,
                                    String targetType)
  {
    String         emd       = "";
    // The Connection overload closes conn in its finally block, so the caller's connection is
    // closed once this returns.
    Vector memberEmds = locateRacEMDs(conn, targetName,
                                            targetType);

    // Do null check.
    if (memberEmds == null)
      memberEmds = new Vector();

    for (int i = 0 ; i < memberEmds.size() ; i++)
    {
      emd = (String)memberEmds.elementAt(i);
      if (pingEMDURL(emd) >= 0)
        return emd;
      else
        emd = "";
    }
    return emd;
  }

  /**
   *  Locate the emd urls of the members of a given rac target.
   *  <p>
   *  First, the locator will try to look up the emd urls in the http
   *  session cache of the current request.
   *  <p>
   *  If they are *not* found in cache, a database connection is made to an
   *  instance, the locator nammes one on the form java.sql.Connection and performs a lookup to obtain its member's
   *  emd urls.
   *  <p>
   *  After a sucessful lookup, the locator will cache it in a http session.
   *
   *  @param servletContext      A juxta ServletContext
   *  @param request   A servlet HttpRequest
   *  @param targetName  The name of the target.
   *  @param targetType        The type of the target.
   *  @return a Vector of String containing the member emd urls
   *
   */
  public static Vector locateRacEMDs(final ServletContext servletContext, 
                                     final HttpServletRequest request, 
                                     final String targetName, 
                                     final String targetType)
  {
    final CacheManager cacheManager
      = (CacheManager)ServiceUtil.getService(
          servletContext, 
          "oracle.sysman.emSDK.svc.cache.CacheManager"
        );
  

    //labour under a correct assumption, that only the httpSessionLevelCache will return a HashMap object
    //if not, we might run into class cast problem.
    HashMap table = null;
    if (request != null)
      table = (HashMap)cacheManager.getCachedObject(request.getSession(), RacEmdLocator.RAC_COMPURLS_CACHE);

    Vector memberEmds = null;
    // A cached Vector is returned as is, so callers share that instance with the session cache.
    if (table != null)
      memberEmds = (Vector)table.get(targetName + "." + targetType);

    if (memberEmds != null) 
      return memberEmds;

    final ConnectionService connand
      = (ConnectionService)ServiceUtil.getService(
          servletContext,
          ConnectionService.class.getName()
        );

    // Returns null only for null names or a missing service. An empty Vector, or one holding a null
    // url, is not cached, so such a lookup is repeated on the next call.
    memberEmds = locateRacEMDs(connand, request, targetName, targetType);

    if (memberEmds != null && !memberEmds.isEmpty() && !memberEmds.contains(null) && request != null) 
    {
      if (table == null)
        table = new HashMap();

      table.put(targetName + "." + targetType, memberEmds);

      cacheManager.setCachedObject(
        request.getSession(), 
        RacEmdLocator.RAC_COMPURLS_CACHE, 
        table
      );
    }

    return memberEmds;
  }

  /**
   *  Get the emd urls for a given rac target if it is a component target or if it is a composite target get the member targets emd urls.
   *
   *  A database connection is made to an
   *  instance, the locator nammes one on the form java.sql.Connection and performs a lookup to obtain its member's
   *  emd urls.
   *
   *  @param connand             An instance of ConnectionService.  
   *  @param request             The current request, or null for a private connection
   *  @param targetName          The name of the target
   *  @param targetType          The type fo the target
   *  @return A Vector representing the member emds.
   *
   */
  public static Vector locateRacEMDs(ConnectionService connand, 
                                           HttpServletRequest request,
                                           String targetName,
                                           String targetType)
  {
    if (targetName == null || targetType == null || connand == null)
      return null;

    Vector memberEmds = new Vector();

    Connection instanceConn = null;

    try
    {
      // A null request means no session, so a private connection is taken instead of the
      // request-bound one.
      if (request == null)
        instanceConn = connand.getPrivateConnection();
      else
        instanceConn = connand.getConnection(request);
       
      memberEmds = locateRacEMDs(instanceConn, targetName, targetType);
    }
    catch (Exception e)
    {
      m_log.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(instanceConn);
    }
    return memberEmds;
  }
  /**
   *  Get the emd urls for a given rac target if it is a component target or if it is a composite target get the member targets emd urls.
   *  The given connection is closed afterwards.
   *
   *  @param instanceConn        An instance of Connection.  
   *  @param targetName          The name of the target
   *  @param targetType          The type fo the target
   *  @return Vector array representing the member emds.
   *
   */
  public static Vector locateRacEMDs(Connection instanceConn, 
                                           String targetName,
                                           String targetType)
  {
    // Returns null for null input; otherwise a Vector, possibly empty or partial if a lookup
    // throws. instanceConn is closed in every non-null case.
    if (targetName == null || targetType == null || instanceConn == null)
      return null;

    Vector memberEmds = new Vector();

    try
    {
      Vector comps = RacTargetUtil.getComps(instanceConn, targetName,targetType);
      // Members are looked up with the component type, not the composite type passed in.
      targetType = RacTargetUtil.getCompType(targetType);
      for (int i = 0; i < comps.size(); i++)
      {
        // look up each member's emd url in the repository
        String emd = getEMDFromRep(instanceConn, (String)comps.elementAt(i),
                                   targetType);
        // Entries keep getComps order and may be null for a member with no emd_url row.
        memberEmds.addElement(emd);
      }
    }
    catch (Exception e)
    {
      m_log.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(instanceConn);
    }

    return memberEmds;
  }

  /**
   * Maps each member's host_name to a remote EMDClient for its emd_url. Returns null for null
   * input, otherwise a table that is empty if the query fails.
   */
  public static Hashtable locateRacHostNEMDs(ConnectionService connand, 
                                           HttpServletRequest request,
                                           String targetName,
                                           String targetType)
  {
    // Hashtable rejects null keys and values, which is why rows lacking a host, a url or a client
    // are skipped below.
    Hashtable hostNemds = new Hashtable();
 
    if (targetName == null || targetType == null || connand == null)
      return null;

    Connection instanceConn = null;

    PreparedStatement prepStmt =null; 
    ResultSet rs = null;

    try
    {

      if(request == null)
        instanceConn = connand.getPrivateConnection();
      else
        instanceConn = connand.getConnection(request);

      String stmt = 
        "select t.host_name, t.emd_url from mgmt_targets t, " +
	  "mgmt_target_memberships m " +
        "where m.member_target_name = t.target_name and m.member_target_type= t.target_type and " +
	  "m.composite_target_name = ? and m.composite_target_type = ?" ;

        prepStmt = instanceConn.prepareStatement(stmt);
        prepStmt.setString(1, targetName);
        prepStmt.setString(2, targetType);
        rs = prepStmt.executeQuery();
        while(rs != null && rs.next())
        {
          String host = rs.getString(1);
          String emd_url = rs.getString(2);
           
	  if ( host != null && emd_url != null)
	  {
            EMDClient emd = EMDClient.createRemoteEMDClient(emd_url);
            if(emd != null)
              hostNemds.put(host, emd);
	  }                          
        }
 
      }
      catch (Exception e)
      {
        m_log.error(e.getMessage(), e);
      }
      finally
      {
        JDBCUtil.close(prepStmt, rs);
        JDBCUtil.close(instanceConn);
      }

    return hostNemds;
    
  }
  /**
   * Returns 0 when a GET of the url's path answers with a status below 300. Returns -1 for any
   * status of 300 or more and for every exception, including a null or malformed url.
   */
  public static int pingEMDURL(String emd_url)
  {
    HTTPConnection   conn = null;
    HTTPResponse rsp = null;
    long         startTime;
    URL                         url = null;
    int           retVal=0;

    startTime = System.currentTimeMillis();
    
    try 
    {
      url = URLUtil.getURL(emd_url);
      conn = new HTTPConnection(url);
      rsp  = conn.Get(url.getFile());
      if (rsp.getStatusCode() >= 300)
      {
        retVal = -1;
      }
      else 
      {
        retVal = 0;
      }
    }
    catch (MalformedURLException mfue)
    {
      retVal = -1;
    }
    catch (ProtocolNotSuppException pnse)
    {
      retVal = -1;
    }
    catch (Exception e)
    {
      retVal = -1;
    }
    finally
    {
      // stop() runs whether or not the request succeeded, so no HTTP connection outlives the ping.
      if (conn != null)
        conn.stop();
    }
    return retVal;
  }



}
