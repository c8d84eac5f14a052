/*
 * Builds ordered lists of navigation links (a Vector of Link) for database pages. Depending on the
 * console mode it adds root entries, then in enterprise mode a host link found through the
 * mgmt_targets table, then a database target link. It also builds a search-results link whose text
 * and destination come from request parameters, session beans and a resource bundle. The PageInfo
 * overloads wrap the page path in a Link and delegate to the ServletContext/request overloads, and
 * every method appends to the caller's Vector in order.
 */
package oracle.sysman.db.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.uix.DBConstants;
import oracle.sysman.db.uix.DBLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.DBObjectMsg;

public class DBJobObjectLinkFactory extends DBLinkFactory
  implements DBConstants
{
  /**
   * Shared logger; logStackTrace writes full stack traces to it.
   */
  private static Category s_log =
    Category.getInstance("em.db.adm.dbobjlinkfactory");


  /**
   * The name "database" identifies this factory to the link framework through the inherited
   * setName.
   */
  public DBJobObjectLinkFactory()
  {
    setName("database");
  }


  /**
   * Gives no navigator path; callers always receive null.
   */
  public Link[] getNavigatorPath(ServletContext servletcontext, HttpServletRequest httpservletrequest, Link link)
  {
    return null;
  }

  /**
   * RAC cluster pages get RAC target links and RAC instance pages get composite links, both
   * through RacLinkFactory with the argument 4. Any other page gets a Link named after its path,
   * then the tab entries followed by the database entries.
   */
  public static void addTargetLinks(PageInfo pageInfo, Vector links)
  {
    if (RacLinkFactory.isLaunchedFromRac(pageInfo))
    {
      RacLinkFactory.addRACTargetLinks(pageInfo,links,4);
    }
    else if (RacLinkFactory.isLaunchedFromRacInstance(pageInfo))
    {
      RacLinkFactory.addCompositeLinks(pageInfo,links,4);
    }
    else
    {
      Link myLink = new Link();
      myLink.setName(pageInfo.getPath());

    addTargetLinks(pageInfo.getServletContext(),pageInfo.getServletRequest(),myLink,links);
    }
  }

  /**
   * Wraps the page path in a Link and delegates to the context/request overload.
   */
  public static void addTabsInfo(PageInfo pageInfo, Vector links)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTabsInfo(pageInfo.getServletContext(),pageInfo.getServletRequest(), myLink, links);
  }

  /**
   * Appends root entries that depend on the console mode. Enterprise mode adds plain Links "/",
   * "targets" and "db". Embedded console mode adds SelectionLinks "/" and "databaseHome".
   * Standalone mode adds only "/". When no mode matches, nothing is appended.
   */
  public static void addTabsInfo(ServletContext ctx,
                                 HttpServletRequest request,
                                 Link link,
                                 Vector vect)
  
  {
      Link[] parentPath=null;
      LinkFactoryManager lfm =
        (LinkFactoryManager)ServiceUtil.getService(ctx, "oracle.sysman.emSDK.nav.LinkFactoryManager");
        
      Link tmpLink = null;
      if (parentPath != null && parentPath.length != 0)
      {
        for (int i = 0; i < parentPath.length; i++ )
        {
          vect.addElement(parentPath[i]);
        }
      }
      else
      {
        if (EMServletUtil.isEnterpriseMode(ctx))
        {
         tmpLink = new Link();
         tmpLink.setName("/");      
         vect.addElement(tmpLink);
  
          tmpLink = new Link();
          tmpLink.setName("targets");      
         vect.addElement(tmpLink);
  
         tmpLink = new Link();
         tmpLink.setName("db");      
         vect.addElement(tmpLink);
        }
        else if (EMServletUtil.isEmbeddedDBConsoleMode(ctx))
        {
          vect.addElement(new SelectionLink("/"));      
          vect.addElement(new SelectionLink("databaseHome"));      
        }
        else if (EMServletUtil.isDBStandaloneMode(ctx))
        {
          vect.addElement(new SelectionLink("/"));      
        }
      }
  }
  
  /**
   * Order matters: the root entries must be in the Vector before the host and database entries so
   * the trail reads from root to target.
   */
  public static void addTargetLinks(ServletContext ctx, HttpServletRequest request,Link link,Vector vect)
  {
    addTabsInfo(ctx, request, link, vect);
    addDBTargetLinks(ctx, request, link, vect);
  }

  /**
   * Adds the host link of the console target (in enterprise mode only)
   * followed by the database target link.
   */
  public static void addDBTargetLinks( ServletContext ctx, HttpServletRequest request,Link link,Vector vect)
  {
    // If we are in enterprise mode then get the host name and add it to the links itinerary.
    if (EMServletUtil.isEnterpriseMode(ctx))
    {
      // The host link reuses the caller's link name; only its text and destination identify the
      // host.
      Link hostlink = null;
      hostlink = new Link();
      hostlink.setName(link.getName());
      EMConnection conn = null;
      PreparedStatement stmt = null;
      ResultSet result = null;
      // Holds the host row's target_name, target_type and emd_url in that order; only index 0 is
      // read below.
      String[] hostDetails = new String[3];
      try
      {
        ConnectionService connSrv =
             (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
            
        
        conn = (EMConnection) connSrv.getConnection(request);
        
       
        // The subquery finds the host_name of the database target named in the session; the outer
        // query then selects the target of type host on that same machine.
        stmt =
           conn.prepareStatement("select target_name, target_type, emd_url from mgmt_targets where  host_name = (select host_name from mgmt_targets where  target_name = ? and target_type = ? ) and target_type='host' ");
        
        int n = 1;
        // The post-increment binds the session's ConsoleTarget to parameter 1 and the database
        // target type to parameter 2.
        stmt.setString(n++, (String) request.getSession().getAttribute("ConsoleTarget"));
        stmt.setString(n++, "oracle_database");
        result = stmt.executeQuery();
        hostDetails = new String[3];
        
      // Only the first matching host row is used; any further rows are ignored.
      if ( result.next())
      {
         hostDetails[0] = result.getString(1);
         hostDetails[1] = result.getString(2);
         hostDetails[2] = result.getString(3);
      }
      }catch(SQLException e)
      {
        // A SQL failure is only logged; execution continues and the host link is still built.
        logStackTrace(e);
      }
      finally 
      {
        // The connection, statement and result set are released in finally, whether the query
        // succeeded or failed.
        JDBCUtil.close(conn,stmt, result);
      }
     // When no row was found or the query failed, hostDetails[0] stays null, and the link is still
     // appended with that value. For example, context path "/em" and host "h1" give the
     // destination "/em/console/monitoring/hostOverview$type=host$target=h1".
     hostlink.setText("Host: "+hostDetails[0] );
     hostlink.setDestination(request.getContextPath() + "/console/monitoring/hostOverview$type=host$target=" + hostDetails[0]);
     vect.addElement(hostlink);
    }
    
    Link tmpLink = null;
    // This request parameter supplies the link text only for DB-admin-only users.
    String targetName = request.getParameter("target");
    
    String target = "";
    
    HttpSession session = request.getSession();
    String targetType = "Database";
    
    
    tmpLink = new Link();
    tmpLink.setName(link.getName());
    // DB-admin-only users go to a fixed database home page. Everyone else goes to a sitemap URL
    // built from the session's ConsoleTarget and ConsoleTargetType.
    if (LoginUtil.isDBAdminOnly(ctx, request))
    {
      tmpLink.setDestination(request.getContextPath()+"/console/database/home?event=doLoad&pageNum=3");  
    }
    else
    {
    target =
       (String)session.getAttribute(
          "ConsoleTarget");

    String type =
       (String)session.getAttribute(
          "ConsoleTargetType");
    // For example, target "db1" and type "t" give
    // "database/instance/sitemap?event=doLoad&target=db1&type=t&pageNum=4".
    String path = "database/instance/sitemap"+"?event=doLoad"+
        "&target="+target +
        "&type="+type +
        "&pageNum=4";

    tmpLink.setDestination(request.getContextPath()+"/console/"+path);  
    }
    
    // The same role check picks the label source: the request's target parameter for DB-admin-only
    // users, otherwise the session target read above. The variable target is only "" on the admin
    // branch, where it is not used.
    if (LoginUtil.isDBAdminOnly(ctx, request))    
    {
      tmpLink.setText( targetType+": "+ targetName);
    }
    else
    {
      tmpLink.setText( targetType+": "+ target);    
    }
    vect.addElement(tmpLink);
  }

  /**
   * Prints the stack trace into an in-memory buffer, which starts at 1000 characters and grows as
   * needed. The whole trace is then logged as a single error entry.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

  /**
   * Wraps the page path in a Link and delegates to the context/request overload with the same
   * label text.
   */
  public static void addSearchResultLink(PageInfo pageInfo, Vector links, String text)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());

    addSearchResultLink(pageInfo.getServletContext(),pageInfo.getServletRequest(),myLink,links,text);
  }

    /**
     * By default the link redisplays the last object search. Its label is the caller's text when
     * that is non-empty; otherwise it is a plural object-type label looked up in DBObjectMsg.
     */
    public static void addSearchResultLink(ServletContext ctx, HttpServletRequest request,Link link,Vector vect, String text)
    {
    Link tmpLink = new Link();
    tmpLink.setName("SEARCH_RESULTS");

    String baseUrl = request.getContextPath()+"/console/database/databaseObjectsSearch?event=redisplay";

    // The base URL goes to ParamUtil.appendParams together with the parameter names target, type
    // and otype and the current request.
    tmpLink.setDestination(ParamUtil.appendParams(baseUrl, "target,type,otype", request));
    
    if (text != null && !text.equals(""))
    {
      tmpLink.setText(text);
    }
    else
    {
      String type = null;
      String typeSearch = null;
      DBObjectsDataSource beanSearch =
        (DBObjectsDataSource)request.getSession().getAttribute("objectSearchBean");
      if (beanSearch != null)
      {
        typeSearch = beanSearch.getObjectType();
      }
      DBObject beanObject =
        (DBObject)DBController.getExistingMainBean(request);
      // The object type comes first from the otype request parameter. If that is missing, it comes
      // from the current main bean. If it is still null or empty, the type of the last search is
      // used.
      type = request.getParameter("otype");
      if (type == null && beanObject != null)
      {
        type = beanObject.getDBObjectType();
      }
      if (type == null || type.equals(""))
      {
        type = typeSearch;
      }
      else if (typeSearch != null && beanObject != null && !type.equals(typeSearch))
      {
        // If the page's object type differs from the last search's type, the redisplay URL is
        // replaced by a fresh search for the current object. For example, otype INDEX with a TABLE
        // search bean gives event=search, otype "schema" and objectType INDEX.
        String dest = getNewSearchDest(beanObject, request);

        tmpLink.setDestination(dest);
      }
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      // With no type from any source, the generic RESULTS label is used.
      if (type == null)
      {
          tmpLink.setText(rb.getString("RESULTS"));
      }
      else
      {
        String pluralText = getPluralTextFromType(type, rb);

        tmpLink.setText(pluralText);
      }
    }
    vect.addElement(tmpLink);
  }


  /**
   * Builds a new search URL from event=search and the otype category of the bean's type. Schema
   * objects also carry objectType and schemaName so the search targets the same schema.
   */
  private static String getNewSearchDest(DBObject bean, HttpServletRequest request)
  {
    HashMap props = new HashMap();

    props.put("event", "search");
    props.put("otype", getOtypeFromType(bean.getDBObjectType()));
    if (bean instanceof SchemaObject)
    {
      props.put("objectType", bean.getDBObjectType());
      props.put("schemaName", ((SchemaObject)bean).getSchemaName());
    }
    String url = request.getContextPath()+"/console/database/databaseObjectsSearch";

    return(URLUtil.getURL(url, props));
  }

  /**
   * Maps an object type code to the resource key of its plural label, usually the code with a
   * plural suffix. ALL_SCHEMA_TYPE uses its own code as the key, and any unmatched code falls back
   * to RESULTS. The type must be non-null, which the caller guarantees. ResourceBundle.getString
   * throws MissingResourceException if a key is absent from the bundle.
   */
  private static String getPluralTextFromType(String type, ResourceBundle rb)
  {
    String pluralText = null;

    if (type.equals("TABLE"))
    {
      pluralText = rb.getString("TABLES");
    }
    else if (type.equals("INDEX"))
    {
      pluralText = rb.getString("INDEXES");
    }
    else if (type.equals("VIEW"))
    {
      pluralText = rb.getString("VIEWS");
    }
    else if (type.equals("SYNONYM"))
    {
      pluralText = rb.getString("SYNONYMS");
    }
    else if (type.equals("SEQUENCE"))
    {
      pluralText = rb.getString("SEQUENCES");
    }
    else if (type.equals("DATABASE_LINK"))
    {
      pluralText = rb.getString("DATABASE_LINKS");
    }
    else if (type.equals("PACKAGE"))
    {
      pluralText = rb.getString("PACKAGES");
    }
    else if (type.equals("PACKAGE_BODY"))
    {
      pluralText = rb.getString("PACKAGE_BODIES");
    }
    else if (type.equals("PROCEDURE"))
    {
      pluralText = rb.getString("PROCEDURES");
    }
    else if (type.equals("FUNCTION"))
    {
      pluralText = rb.getString("FUNCTIONS");
    }
    else if (type.equals("TRIGGER"))
    {
      pluralText = rb.getString("TRIGGERS");
    }
    else if (type.equals("JAVASOURCE"))
    {
      pluralText = rb.getString("JAVASOURCES");
    }
    else if (type.equals("JAVACLASS"))
    {
      pluralText = rb.getString("JAVACLASSES");
    }
    else if (type.equals("ARRAYTYPE"))
    {
      pluralText = rb.getString("ARRAYTYPES");
    }
    else if (type.equals("OBJECTTYPE"))
    {
      pluralText = rb.getString("OBJECTTYPES");
    }
    else if (type.equals("TABLETYPE"))
    {
      pluralText = rb.getString("TABLETYPES");
    }
    else if (type.equals("USER"))
    {
      pluralText = rb.getString("USERS");
    }
    else if (type.equals("TMPTBSGRP"))
    {
      pluralText = rb.getString("TMPTBSGRPS");
    }
    else if (type.equals("ROLE"))
    {
      pluralText = rb.getString("ROLES");
    }
    else if (type.equals("PROFILE"))
    {
      pluralText = rb.getString("PROFILES");
    }
    else if (type.equals("TABLESPACE"))
    {
      pluralText = rb.getString("TABLESPACES");
    }
    else if (type.equals("DATAFILE"))
    {
      pluralText = rb.getString("DATAFILES");
    }
    else if (type.equals("RB_SEGMENT"))
    {
      pluralText = rb.getString("RB_SEGMENTS");
    }
    else if (type.equals("REDOLOG"))
    {
      pluralText = rb.getString("REDOLOGS");
    }
    else if (type.equals("ARCHIVELOG"))
    {
      pluralText = rb.getString("ARCHIVELOGS");
    }
    else if (type.equals("RESOURCE_DIRECTIVE"))
    {
      pluralText = rb.getString("RESOURCE_DIRECTIVES");
    }
    else if (type.equals("RESOURCE_GROUP"))
    {
      pluralText = rb.getString("RESOURCE_GROUPS");
    }
    else if (type.equals("RESOURCE_PLAN"))
    {
      pluralText = rb.getString("RESOURCE_PLANS");
    }
    else if (type.equals("DIMENSION"))
    {
      pluralText = rb.getString("DIMENSIONS");
    }
    else if (type.equals("CUBE"))
    {
      pluralText = rb.getString("CUBES");
    }
    else if (type.equals("MEASFLDR"))
    {
      pluralText = rb.getString("MEASFLDRS");
    }

    else if (type.equals("MATERIALIZED_VIEW"))
    {
      pluralText = rb.getString("MATERIALIZED_VIEWS");
    }
    else if (type.equals("MATERIALIZED_VIEW_LOG"))
    {
      pluralText = rb.getString("MATERIALIZED_VIEW_LOGS");
    }
    else if (type.equals("REFRESH_GROUP"))
    {
      pluralText = rb.getString("REFRESH_GROUPS");
    }
    else if (type.equals("ALL_SCHEMA_TYPE"))
    {
      pluralText = rb.getString("ALL_SCHEMA_TYPE");
    }
    else
    {
        pluralText = rb.getString("RESULTS");
    }
    return(pluralText);
  }


  /**
   * Maps an object type code to the otype category used by the search page. Schema-level types
   * such as TABLE, VIEW and PACKAGE give "schema", and administrative types give their own short
   * code, such as "rsrcpln" for RESOURCE_PLAN. MATERIALIZED_VIEW and every unmatched code,
   * TMPTBSGRP included, give "".
   */
  private static String getOtypeFromType(String type)
  {
    String otype = null;

    if (type.equals("TABLE"))
    {
      otype = "schema";
    }
    else if (type.equals("INDEX"))
    {
      otype = "schema";
    }
    else if (type.equals("VIEW"))
    {
      otype = "schema";
    }
    else if (type.equals("SYNONYM"))
    {
      otype = "schema";
    }
    else if (type.equals("SEQUENCE"))
    {
      otype = "schema";
    }
    else if (type.equals("DATABASE_LINK"))
    {
      otype = "schema";
    }

    else if (type.equals("MATERIALIZED_VIEW"))
    {
      otype = "";
    }

    else if (type.equals("PACKAGE"))
    {
      otype = "schema";
    }
    else if (type.equals("PACKAGE_BODY"))
    {
      otype = "schema";
    }
    else if (type.equals("PROCEDURE"))
    {
      otype = "schema";
    }
    else if (type.equals("FUNCTION"))
    {
      otype = "schema";
    }
    else if (type.equals("TRIGGER"))
    {
      otype = "schema";
    }
    else if (type.equals("JAVASOURCE"))
    {
      otype = "schema";
    }
    else if (type.equals("JAVACLASS"))
    {
      otype = "schema";
    }
    else if (type.equals("ARRAYTYPE"))
    {
      otype = "schema";
    }
    else if (type.equals("OBJECTTYPE"))
    {
      otype = "schema";
    }
    else if (type.equals("TABLETYPE"))
    {
      otype = "schema";
    }
    else if (type.equals("USER"))
    {
      otype = "user";
    }
    else if (type.equals("ROLE"))
    {
      otype = "role";
    }
    else if (type.equals("PROFILE"))
    {
      otype = "profile";
    }
    else if (type.equals("TABLESPACE"))
    {
      otype = "tablespace";
    }
    else if (type.equals("DATAFILE"))
    {
      otype = "datafile";
    }
    else if (type.equals("RB_SEGMENT"))
    {
      otype = "rbsegment";
    }
    else if (type.equals("REDOLOG"))
    {
      otype = "redolog";
    }
    else if (type.equals("ARCHIVELOG"))
    {
      otype = "archivelog";
    }
    else if (type.equals("RESOURCE_DIRECTIVE"))
    {
      otype = "rsrcdir";
    }
    else if (type.equals("RESOURCE_GROUP"))
    {
      otype = "rsrcgrp";
    }
    else if (type.equals("RESOURCE_PLAN"))
    {
      otype = "rsrcpln";
    }
    else
    {
      otype = "";
    }
    return(otype);
  }
  
}
