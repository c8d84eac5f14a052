package oracle.sysman.db.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBConstants;
import oracle.sysman.db.uix.DBLinkFactory;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Link factory for the database monitoring pages.
 *
 */
public class DBMonitoringLinkFactory extends DBLinkFactory
implements DBConstants {

  /**
   * All errors from this class are logged to the em.db.perf.misc category through logStackTrace.
   */
  private static Category s_log = Category.getInstance( "em.db.perf.misc" );

  // The name should be "database"
  public DBMonitoringLinkFactory() {
    setName("database");
  }


  /**
   * This method is for the target links.
   *
   * For a RAC instance the RAC composite links are added, for a RAC
   * database the RAC target links are added; otherwise the tabs and the
   * plain database target links are added.
   */

  public static void addTargetLinks(PageInfo pageInfo, Vector links, int pageNum) {
    // Each PageInfo overload names a fresh Link after the page path. The per-item methods copy
    // that name into the links they add.
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTargetLinks(pageInfo, myLink, links, pageNum);
  }

  public static void addSessionTargetLinks(PageInfo pageInfo, Vector links, int pageNum) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addSessionTargetLinks(pageInfo, myLink, links, pageNum);
  }

  public static void addSessionTargetLinks10i(PageInfo pageInfo, Vector links, int pageNum) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addSessionTargetLinks10i(pageInfo, myLink, links, pageNum);
  }

  public static void addServiceTargetLinks(PageInfo pageInfo, Vector links, int pageNum) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addServiceTargetLinks(pageInfo, myLink, links, pageNum);
  }

  public static void addLockTargetLinks(PageInfo pageInfo, Vector links, int pageNum) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addLockTargetLinks(pageInfo, myLink, links, pageNum);
  }

  /**
   * The time-interval overloads go through the context/request form, which appends the interval
   * parameters to the last link.
   */
  public static void addTargetLinks(PageInfo pageInfo, Vector links, int pageNum, TimeInterval ti) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links, pageNum, ti);
  }

  public static void addTargetLinks(PageInfo pageInfo, Vector links, int pageNum, Interval interval) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links, pageNum, interval);
  }

  public static void addTabsInfo(PageInfo pageInfo, Vector links) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }

  public static void addTabsInfo(ServletContext context, HttpServletRequest request, Link link, Vector vect) {

    // parentPath is set to null and never reassigned, so the else branch below always runs.
    Link [] parentPath = null;

    LinkFactoryManager lfm = (LinkFactoryManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.nav.LinkFactoryManager");

    Link tmpLink = null;

    // use the path that's constructed to the clicked on link
    if ((parentPath != null) && (parentPath.length != 0))
      {
        for (int i=0; i < parentPath.length; i++)
          vect.addElement(parentPath[i]);
      }
    else    //just start and hit one target, this is the path to the home page at target level
      {
        /* For root don't make it a link since root is fixed */
        tmpLink = new Link();
        // Three fixed crumbs are added in this order: "/", "targets", "db". Only names are set; no
        // destination or text.
        tmpLink.setName("/");
        vect.addElement(tmpLink);

        tmpLink = new Link();
        tmpLink.setName("targets");
        vect.addElement(tmpLink);

        tmpLink = new Link();
        tmpLink.setName("db");
        vect.addElement(tmpLink);
      }
  }

  /**
   * The RAC instance test comes first, so when both tests would hold, the composite links are
   * added and the RAC database links are not. Tabs info and the database home link are added only
   * for a plain database.
   */
  public static void addTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum) {

    // If current target is a instance for RAC, then we need to add
    // links accordingly.

    if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo)) // instance link
      {
        RacLinkFactory.addCompositeLinks(pageInfo, vect, pageNum);
      }
    else
      {
        if(RacTargetUtil.isLaunchedFromRac(pageInfo)) // database link
          {

            RacLinkFactory.addRACTargetLinks(pageInfo, vect, pageNum);

          }
        else
          {
      addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect);
      addDBTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect, pageNum);
          }
      }
  }


  public static void addSessionTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum) {

    // If current target is a instance for RAC, then we need to add
    // links accordingly.

    if (RacTargetUtil.isRac(pageInfo))  // database link or instance link
      {

        RacLinkFactory.addRACSessionTargetLinks(pageInfo, vect, pageNum);

      }
  else
    {
        addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect);
    addDBTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect, pageNum);
    }
  }

  public static void addSessionTargetLinks10i(PageInfo pageInfo, Link link, Vector vect, int pageNum) {

    // If current target is a instance for RAC, then we need to add
    // links accordingly.

    if (RacTargetUtil.isRac(pageInfo)) // database link or instance link
      {

        RacLinkFactory.addRACSessionAsConsumerTargetLinks(pageInfo, vect, pageNum);

      } else
      {
        addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect);
        addDBTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect, pageNum);
    }
  }

  public static void addServiceTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum) {

    // If current target is a instance for RAC, then we need to add
    // links accordingly.

    if (RacTargetUtil.isRac(pageInfo))  // database link or instance link
      {

        RacLinkFactory.addRACConsumerTargetLinks(pageInfo, vect, pageNum);

      }
    else
      {
        addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect);
    addDBTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect, pageNum);
      }
  }

  public static void addLockTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum) {

    // If current target is a instance for RAC, then we need to add
    // links accordingly.

    if (RacTargetUtil.isRac(pageInfo))  // database link or instance link
      {

        RacLinkFactory.addRACLockTargetLinks(pageInfo, vect, pageNum);

      }
  else
    {

        addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect);
    addDBTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect, pageNum);
      }

  }


  public static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect, int pageNum, TimeInterval ti) {

    // If current target is a instance for RAC, then we need to add
    // links accordingly.

    if (RacTargetUtil.isLaunchedFromRacInstance(context, request)) // instance link
      {
        RacLinkFactory.addCompositeLinks(context, request, vect, pageNum);
      }
    else
      {
        if(RacTargetUtil.isLaunchedFromRac(context, request)) // database link
          {
            RacLinkFactory.addRACTargetLinks(context, request, vect, pageNum);
          }
        else
          {
      addTabsInfo(context, request, link, vect);
      addDBTargetLinks(context, request, link, vect, pageNum);
          }
      }
    // Applies after any of the three branches above. It changes whatever link was added last: the
    // database home link, or the last link from RacLinkFactory. vect must not be empty here, or
    // lastElement throws NoSuchElementException. DB-admin-only logins keep the destination
    // unchanged.
    if (!LoginUtil.isDBAdminOnly(context, request)) {
         Link  lastLink = (Link)vect.lastElement();
       String dest = lastLink.getDestination();
       // The suffix starts with '&', so the destination is expected to carry a query part already.
       // For example, dest "X?target=t" becomes "X?target=t&refreshChoice=HIST_CUST" followed by
       // ti.getParametersForLink().
       lastLink.setDestination(dest + "&refreshChoice=HIST_CUST" + ti.getParametersForLink());
       }

  }

  public static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect, int pageNum, Interval interval) {

    // If current target is a instance for RAC, then we need to add
    // links accordingly.

    if (RacTargetUtil.isLaunchedFromRacInstance(context, request)) // instance link
      {
        RacLinkFactory.addCompositeLinks(context, request, vect, pageNum);
      }
    else
      {
        if(RacTargetUtil.isLaunchedFromRac(context, request)) // database link
          {
            RacLinkFactory.addRACTargetLinks(context, request, vect, pageNum);
          }
        else
          {
      addTabsInfo(context, request, link, vect);
      addDBTargetLinks(context, request, link, vect, pageNum);
          }
      }
    // Same rule as the TimeInterval overload, with the suffix taken from the Interval. vect must
    // be non-empty after the branches above.
    if (!LoginUtil.isDBAdminOnly(context, request)) {
         Link  lastLink = (Link)vect.lastElement();
       String dest = lastLink.getDestination();
       lastLink.setDestination(dest + "&refreshChoice=HIST_CUST" + interval.getParametersForLink());
       }

  }


  public static void addDBTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect, int pageNum) {

    HttpSession session = request.getSession();

    Link tmpLink;
  Link hostLink;

    tmpLink = new Link();
  hostLink = new Link();

    tmpLink.setName(link.getName());
  // hostLink takes the same name as the home link. addHostLink sets its text and destination only
  // when a host name is found.
  hostLink.setName(link.getName());

    String targetName = "";
    String targetParam;
    targetParam = request.getParameter("target");

    // A missing or empty "target" parameter falls back to the session attribute ConsoleTarget. If
    // both are missing or empty, targetName stays "".
    if ((targetParam == null) || (targetParam.equals("")) )
      targetParam = (String)session.getAttribute("ConsoleTarget");

    if ((targetParam != null) && (!targetParam.equals("")))
      targetName = targetParam;

    String targetType;
    targetType  = request.getParameter("type");

    // The type may stay null when neither the parameter nor ConsoleTargetType is set. It is passed
    // on as null to the URL builders and the host cache key.
    if ((targetType == null) || (targetType.equals("")) )
      targetType = (String)session.getAttribute("ConsoleTargetType");


    /* In enterprise mode add the "host" link first */
    if (EMServletUtil.isEnterpriseMode(context))
      {
        addHostLink(context, request, hostLink, vect, targetName, targetType);
      }


    ResourceBundle rb = ResourceBundle.getBundle(
                                                 DBMsg.class
                                                 .getName(),
                                                 request.getLocale());

    MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
    Object[] s = new Object[1];
    s[0] = targetName;
    // The bundle pattern HOMEPAGE_HEADER gets the target name as argument {0}. MessageFormat
    // treats single quotes in the pattern as escapes.
    String textMsg = mf.format(s);


    if (LoginUtil.isDBAdminOnly(context, request)){
      // Page 1 and below use the bare home URL. Higher pages add the event and page number; for
      // example, pageNum 3 gives "<context>/console/database/home?event=doLoad&pageNum=3".
      if (pageNum <= 1){
  tmpLink.setDestination(request.getContextPath()+"/console/database/home");
      }
      else {
  tmpLink.setDestination(request.getContextPath()+"/console/database/home" + "?event=doLoad&pageNum=" + pageNum);
      }
    }
    else{
      // not a DB admin only login

      if (!EMServletUtil.isEm2goApp(request))
        tmpLink.setDestination(LinkingUtil.getHomepageURL(pageNum, request.getContextPath(), targetName, targetType));

      // Support for EM2Go.
      else
        {
          HashMap props = new HashMap();
          props.put("target", targetName);
          props.put("type", targetType);
          // The EM2Go home link always asks for page 1, whatever pageNum was passed.
          props.put("pageNum", "1");
          tmpLink.setDestination(IntegrationManager.getTargetHomepageURL(context, request, targetType, props));
        }

    }

    tmpLink.setText(textMsg);
    vect.addElement(tmpLink);

  }

  /* Adds the bread crumb link for the host of the target; the host
     name is looked up once and then kept in the session cache */
  public static void addHostLink(ServletContext context,
          HttpServletRequest request,
            Link link, Vector vect, String targetName, String targetType) {

    // Add first a bread crumb link for the host.
    HttpSession session = request.getSession();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
    // The cache key joins name and type with "@@". For example, target orcl of type
    // oracle_database gives "hostNameCached@@orcl@@oracle_database". A missing or empty cached
    // value falls through to the database query.
    String hostName = (String)cacheMgr.getCachedObject(session, "hostNameCached" + "@@" + targetName
               + "@@" + targetType);
    if( (hostName == null) || (hostName.equals("")) ) {
      hostName = doHostQuery(context, request, targetName);
    }

    // Only a non-empty host name is cached and turned into a link. When the query gives null,
    // nothing is added to vect and the trail has no host crumb.
    if ((hostName != null) && (!hostName.equals("")) ){


      // Cache host name since it is unchanging
      cacheMgr.setCachedObject(session, "hostNameCached" + "@@" + targetName
                               + "@@" + targetType, hostName, Long.MAX_VALUE);

      ResourceBundle rb = ResourceBundle.getBundle(
                                                 DBMsg.class
                                                 .getName(), request.getLocale());

    link.setText(rb.getString("HOST") + ": " + hostName);

    if (!EMServletUtil.isEm2goApp(request)) {
      // Type and target are joined with '$' rather than '?' and '&'. For host h1 this gives
      // "<context>/console/monitoring/hostOverview$type=host$target=h1".
      link.setDestination(request.getContextPath() +
          "/console/monitoring/hostOverview$type=host$target=" + hostName);
    }
    // EM2Go support.
    else
      {
        HashMap props = new HashMap();
        props.put("target", hostName);
        props.put("type", "host");
        link.setDestination(IntegrationManager.getTargetHomepageURL(context, request, "host", props));
      }

      vect.addElement(link);
    }
  }

  /* Looks up the name of the host target on which the given
     database target runs */
  public static String doHostQuery(ServletContext context,
            HttpServletRequest request,
                           String targetName) {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    String hostDetails = null;

    try{
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(context, ConnectionService.class.getName());

      // The connection comes from the ConnectionService for this request, and the finally block
      // releases it.
      conn = (EMConnection)connSrv.getConnection(request);

      // Finds the host target whose host_name equals the host_name of the given target. The inner
      // select must match at most one row, or the outer comparison fails with an SQLException that
      // is logged below. When no target matches, no row comes back and the method returns null.
      stmt = conn.prepareStatement("select target_name, target_type, emd_url from mgmt_targets where  host_name = (select host_name from mgmt_targets where  target_name = ? and target_type = ? ) and target_type='host' ");
      // n advances after each bind, so the parameters fill placeholders 1 and 2 in order.
      int n = 1;
      stmt.setString(n++, targetName);
      // The second bind is fixed to oracle_database, so the lookup uses only the target name. The
      // type that addHostLink received plays no part in the query.
      stmt.setString(n++, "oracle_database");

      result = stmt.executeQuery();
      if (result.next()) {
  // Only the first row's first column is read. Further rows and the other two selected columns are
  // ignored.
  hostDetails = result.getString(1); // for host, just return the target_name
      }

    }
    catch(SQLException e){

      // On a database error the stack trace is logged and null is returned, because the only
      // assignment to hostDetails is the last call in the try block. The finally block still
      // closes the resources before the return.
      DBMonitoringLinkFactory.logStackTrace(e);
      return hostDetails;
    }

    finally{
      // Runs on both the normal and the error path. It receives whatever was opened, so it may get
      // nulls when getConnection or prepareStatement failed.
      JDBCUtil.close( conn, stmt, result );
    }

    return hostDetails;
  }

  public static void addTargetLinksNoLogin(PageInfo pageInfo, Vector links, int pageNum) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
    addDBTargetLinksNoLogin(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links, pageNum);
  }

  public static void addDBTargetLinksNoLogin(ServletContext context, HttpServletRequest request, Link link, Vector vect, int pageNum) {

    Link tmpLink=null;
    String targetName = "";
    HttpSession session = request.getSession();
    // The NoLogin variant reads target and type only from the session attributes "target" and
    // "type", never from request parameters. If "target" is unset, targetName is null, and
    // MessageFormat renders it as "null".
    targetName = (String)session.getAttribute("target");

    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
             .getName(), request.getLocale());

    MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
    Object[] s = new Object[1];
    s[0] = targetName;
    String textMsg = mf.format(s);

    tmpLink = new Link();
    tmpLink.setName(link.getName());

    if (LoginUtil.isDBAdminOnly(context, request)){
      if (pageNum <= 1)
  tmpLink.setDestination(request.getContextPath()+"/console/database/home");
      else
  tmpLink.setDestination(request.getContextPath()+"/console/database/home" + "?event=doLoad&pageNum=" + pageNum);
    }
    else{
      // not a DB admin only login
      String type = (String)session.getAttribute("type");

      if (!EMServletUtil.isEm2goApp(request))
        tmpLink.setDestination(LinkingUtil.getHomepageURL(pageNum, request.getContextPath(), targetName, type));

      // EM2Go support.
      else
        {
          HashMap props = new HashMap();
          props.put("target", targetName);
          props.put("type", type);
          // As in addDBTargetLinks, the EM2Go link is fixed to page 1.
          props.put("pageNum", "1");
          tmpLink.setDestination(IntegrationManager.getTargetHomepageURL(context, request, type, props));
        }
    }

    tmpLink.setText(textMsg);

    vect.addElement(tmpLink);

  }


  /**
   * this allows placement of a plain text item into the links
   * vector.  This is used in cases where you want to just
   * insert text, not a linked item
   *
   * @param label - The text to insert
   */
  public static void addPlainTextLink(PageInfo pageInfo, Vector links, String label) {
    Link tmpLink = new Link();
    tmpLink.setName(label);
    // An empty destination marks this entry as plain text rather than a link.
    tmpLink.setDestination("");
    tmpLink.setText(label);
    links.addElement(tmpLink);

  }


  /**
   * Add a normal linked item. Do not allow for any substitution
   * of links based on type and target. This basically ensures
   * that the link entry you want to be added, is added to the
   * links vector.
   * @param pageInfo
   * @param links
   * @param label
   * @param destination
   */
 public static void addNormalLink(PageInfo pageInfo, Vector links, String label, String destination) {
    Link tmpLink = new Link();
    tmpLink.setName(label);
    tmpLink.setDestination(destination);
    tmpLink.setText(label);
    links.addElement(tmpLink);
  }


  public static void addInitParameters(PageInfo pageInfo, Vector links) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addInitParameters(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }

  /**
   * Target and type are copied into the URL as they are, without encoding. A missing parameter
   * appears as the text null, for example "&target=null".
   */
  public static void addInitParameters(ServletContext context, HttpServletRequest request, Link link, Vector vect) {

    String targetName = "";
    String type = "";
    Link tmpLink = new Link();

    tmpLink.setName(link.getName());

    targetName = request.getParameter("target");
    type  = request.getParameter("type");

    tmpLink.setDestination(request.getContextPath()+"/console/database/instance/initParameters" + "?event=redisplay&target=" + targetName + "&type=" + type);

    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

    tmpLink.setText(rb.getString("INIT_PARAMS"));

    vect.addElement(tmpLink);
  }



  /**
   *  Adds the "workload repository" link.
   *
   * @param   pageInfo    pageInfo object
   * @param   links       a vector of links to which the current link will
   *                      be added
   */

  public static void addWorkloadRepositoryPage(PageInfo pageInfo, Vector links) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addWorkloadRepositoryPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }

  /**
   * Adds the "workload repository" link to the specified
   * links vector.
   *
   * @param   context    context object
   * @param   request    request object
   * @param   link       link object
   * @param   vect       a vector of links to which the current link will
   *                     be added
   */

  public static void addWorkloadRepositoryPage(ServletContext context, HttpServletRequest request, Link link, Vector vect) {

    String targetName = "";
    String type = "";
    Link tmpLink = new Link();

    tmpLink.setName(link.getName());

    targetName = request.getParameter("target");
    type  = request.getParameter("type");

    tmpLink.setDestination(LinkingUtil.getWorkloadRepositoryURL(request.getContextPath(), targetName, type));

    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

    tmpLink.setText(rb.getString("WORKLOAD_REPOS"));

    vect.addElement(tmpLink);

  }


  /**
   *  Adds the "snapshots" link.
   *
   * @param   pageInfo    pageInfo object
   * @param   links       a vector of links to which the current link will
   *                      be added
   */

  public static void addSwrfSnapshotsPage(PageInfo pageInfo, Vector links) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addSwrfSnapshotsPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }

  /**
   * Adds the "snapshots" link to the specified
   * links vector.
   *
   * @param   context    context object
   * @param   request    request object
   * @param   link       link object
   * @param   vect       a vector of links to which the current link will
   *                     be added
   */

  public static void addSwrfSnapshotsPage(ServletContext context, HttpServletRequest request, Link link, Vector vect) {

    String targetName = "";
    String type = "";
    Link tmpLink = new Link();

    tmpLink.setName(link.getName());

    targetName = request.getParameter("target");
    type  = request.getParameter("type");

    tmpLink.setDestination(LinkingUtil.getSwrfSnapshotsURL(request.getContextPath(), targetName, type));

    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

    tmpLink.setText(rb.getString("SNAPSHOTS"));

    vect.addElement(tmpLink);

  }

  /**
   *  Adds the "baselines" link.
   *
   * @param   pageInfo    pageInfo object
   * @param   links       a vector of links to which the current link will
   *                      be added
   */

  public static void addSwrfBaselinesPage(PageInfo pageInfo, Vector links) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addSwrfBaselinesPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }

  /**
   * Adds the "baselines" link to the specified
   * links vector.
   *
   * @param   context    context object
   * @param   request    request object
   * @param   link       link object
   * @param   vect       a vector of links to which the current link will
   *                     be added
   */

  public static void addSwrfBaselinesPage(ServletContext context, HttpServletRequest request, Link link, Vector vect) {

    String targetName = "";
    String type = "";
    Link tmpLink = new Link();

    tmpLink.setName(link.getName());

    targetName = request.getParameter("target");
    type  = request.getParameter("type");

    tmpLink.setDestination(LinkingUtil.getSwrfBaselinesURL(request.getContextPath(), targetName, type));

    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

    tmpLink.setText(rb.getString("BASELINES"));

    vect.addElement(tmpLink);

  }



  /**
   *  Adds the "SQL Tuning Sets" link.
   *
   * @param   pageInfo    pageInfo object
   * @param   links       a vector of links to which the current link will
   *                      be added
   */

  public static void addSqlTuningSetsPage(PageInfo pageInfo, Vector links) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addSqlTuningSetsPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }

  /**
   * Adds the "SQL Tuning Sets" link to the specified
   * links vector.
   *
   * @param   context    context object
   * @param   request    request object
   * @param   link       link object
   * @param   vect       a vector of links to which the current link will
   *                     be added
   */

  public static void addSqlTuningSetsPage(ServletContext context, HttpServletRequest request, Link link, Vector vect) {

    String targetName = "";
    String type = "";
    Link tmpLink = new Link();

    tmpLink.setName(link.getName());

    targetName = request.getParameter("target");
    type  = request.getParameter("type");

    tmpLink.setDestination(LinkingUtil.getSqlTuningSetsURL(request.getContextPath(), targetName, type));

    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

    tmpLink.setText(rb.getString("SQL_TUNING_SETS"));

    vect.addElement(tmpLink);

  }

  public static void addTopSqlPage(PageInfo pageInfo, Vector links) {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    // "-1" tells the four-argument form to take refreshChoice from the request instead of from the
    // caller.
    addTopSqlPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links, "-1");
  }
  // Adds the top SQL link with the given refresh choice

  public static void addTopSqlPage(PageInfo pageInfo, Vector links, String refreshChoice) {

    Link myLink = new Link();

    myLink.setName(pageInfo.getPath());

        addTopSqlPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links,refreshChoice);

  }

  public static void addTopSqlPage(ServletContext context, HttpServletRequest request, Link link, Vector vect,String refresh) {



    String targetName = "";
    String type = "";
    String refreshChoice = null;
    Link tmpLink = new Link();
    tmpLink.setName(link.getName());
    targetName = request.getParameter("target");
    type  = request.getParameter("type");

    // "-1" means take the refresh choice from the request
    if (refresh.equals("-1"))
        refreshChoice = request.getParameter("refreshChoice");

    else
        refreshChoice=refresh;

    String topSqlUrl=LinkingUtil.getTopSqlURL(request.getContextPath(), targetName, type,"doLoad");
    // refreshChoice is appended only when it is non-empty. For example, HIST_CUST gives "<top SQL
    // URL>&refreshChoice=HIST_CUST".
    if (refreshChoice != null && !refreshChoice.equals("")){
        topSqlUrl = topSqlUrl + "&refreshChoice=" + refreshChoice;
    }

    tmpLink.setDestination(topSqlUrl);

    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

    tmpLink.setText(rb.getString("TOP_SQL_HEADER"));

    vect.addElement(tmpLink);
  }



  /* This is much ado about nothing, just to create a link for top sessions or instance top
     sessions for RAC; created this way so we can put this under the current page too
     This link is created for link href of page "TopSession" or "InstanceTopSessions"
     also displaying the instance_name... */

  public static void addTopSessionsLink(PageInfo pageInfo, Vector links) {

    HttpServletRequest request = pageInfo.getServletRequest();

     // getSession(true) creates a session if none exists. Request parameters take precedence over
     // session attributes, but only a null parameter falls back; an empty one is kept as "".
     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     Link tmpLink = new Link();
     tmpLink.setName("Top Sessions");
     tmpLink.setDestination(contextPath + "/console/database/instance/topSessions?event=reload" + "&target=" + target + "&type=" + type);

     ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

     // For RAC the text names the instance through INST_TOP_SESSION_HEADER. Otherwise the generic
     // TOP_SESSIONS_HEADER text is used.
     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_SESSION_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("TOP_SESSIONS_HEADER"));

     links.addElement(tmpLink);
  }



  public static void addTopSessionsLinkEm2go(PageInfo pageInfo, Vector links) {

    HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     Link tmpLink = new Link();
     tmpLink.setName("Top Sessions");
     tmpLink.setDestination(contextPath + "/console/database/em2go/instance/topSessions?event=reload" + "&target=" + target + "&type=" + type);

     ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_SESSION_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("TOP_SESSIONS_HEADER"));

     links.addElement(tmpLink);
   }



  public static void addActiveSqlsLinkEm2go(PageInfo pageInfo, Vector links) {

    HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     Link tmpLink = new Link();
     tmpLink.setName("Active Sqls");
     // source=topSessions is always appended, whatever page the link is built on.
     tmpLink.setDestination(contextPath + "/console/database/em2go/instance/activeSqls?event=doLoad" + "&target=" + target + "&type=" + type + "&source=topSessions");

     links.addElement(tmpLink);
   }



  public static void addSqlExecLinkEm2go(PageInfo pageInfo, Vector links) {

    HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     Link tmpLink = new Link();
     tmpLink.setName("Sql Execution");
     tmpLink.setDestination(contextPath + "/console/database/em2go/instance/sqlExecution?event=doLoad" + "&target=" + target + "&type=" + type);

     tmpLink.setText("Sql Execution");

     links.addElement(tmpLink);
   }


  public static void addTopConsumersOverviewLink(PageInfo pageInfo, Vector links) {

    HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     String refreshChoice = request.getParameter("refreshChoice");

     Link tmpLink = new Link();
     tmpLink.setName("Overview");

     // refreshChoice is appended even when the parameter is absent, which gives
     // "&refreshChoice=null".
     tmpLink.setDestination(contextPath + "/console/database/instance/topConsumersOverview?event=reload" + "&target=" + target + "&type=" + type + "&refreshChoice=" + refreshChoice);

     ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));

     links.addElement(tmpLink);
   }

  public static void addLocksLinkEm2go(PageInfo pageInfo, Vector links) {

    HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     Link tmpLink = new Link();
     tmpLink.setName("DBLocks");

     // Only type and target are passed, with type first. Unlike the other EM2Go links, there is no
     // event parameter.
     tmpLink.setDestination(contextPath + "/console/database/em2go/instance/dblocks?type=" + type + "&target=" + target);

     ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_LOCK_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("database/instance/lock"));

     links.addElement(tmpLink);
   }



  /* This is much ado about nothing, just to create a link for top services
     created this way so we can put this under the current page too */

  public static void addTopServicesLink(PageInfo pageInfo, Vector links) {

     HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     String refreshChoice = request.getParameter("refreshChoice");

     Link tmpLink = new Link();
     tmpLink.setName("Top Services");

     // As with the overview link, a missing refreshChoice appears as "null" in the URL. The RAC
     // text reuses INST_TOP_CONSUMERS_HEADER.
     tmpLink.setDestination(contextPath + "/console/database/instance/topServices?event=reload" + "&target=" + target + "&type=" + type + "&refreshChoice=" + refreshChoice);

     ResourceBundle rb =
       ResourceBundle.getBundle(DBMsg.class
                .getName(), request.getLocale());

     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));

     links.addElement(tmpLink);
   }


  /* This is much ado about nothing, just to create a link for top sm
     created this way so we can put this under the current page too */

  public static void addTopSMLink(PageInfo pageInfo, Vector links) {

     HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     String refreshChoice = request.getParameter("refreshChoice");

     Link tmpLink = new Link();
     tmpLink.setName("Top SM");
     tmpLink.setDestination(contextPath + "/console/database/instance/topSM?event=reload" + "&target=" + target + "&type=" + type + "&refreshChoice=" + refreshChoice);

     ResourceBundle rb =
       ResourceBundle.getBundle(DBMsg.class
                .getName(), request.getLocale());

     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));

     links.addElement(tmpLink);
   }


  /* This is much ado about nothing, just to create a link for top sma
     created this way so we can put this under the current page too */

  public static void addTopSMALink(PageInfo pageInfo, Vector links) {

     HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     String refreshChoice = request.getParameter("refreshChoice");

     Link tmpLink = new Link();
     tmpLink.setName("Top SMA");
     tmpLink.setDestination(contextPath + "/console/database/instance/topSMA?event=reload" + "&target=" + target + "&type=" + type + "&refreshChoice=" + refreshChoice);

     ResourceBundle rb =
       ResourceBundle.getBundle(DBMsg.class
                .getName(), request.getLocale());

     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));

     links.addElement(tmpLink);
   }


  /* This is much ado about nothing, just to create a link for top clients
     created this way so we can put this under the current page too */

  public static void addTopClientsLink(PageInfo pageInfo, Vector links) {

     HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     String refreshChoice = request.getParameter("refreshChoice");

     Link tmpLink = new Link();
     tmpLink.setName("Top Client");
     tmpLink.setDestination(contextPath + "/console/database/instance/topClients?event=reload" + "&target=" + target + "&type=" + type + "&refreshChoice=" + refreshChoice);

     ResourceBundle rb =
       ResourceBundle.getBundle(DBMsg.class
                .getName(), request.getLocale());

     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));

     links.addElement(tmpLink);
   }



  /* This is much ado about nothing, just to create a link for top
     sessions, created this way so we can put this under the current page too */

  public static void addTopSessionsLink10i(PageInfo pageInfo, Vector links) {


     HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     Link tmpLink = new Link();
     tmpLink.setName("Top Sessions");
     tmpLink.setDestination(contextPath + "/console/database/instance/topSessions?event=reload" + "&target=" + target + "&type=" + type);

     ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

     if (RacTargetUtil.isRac(pageInfo))
       {
   String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
   rb =
     ResourceBundle.getBundle(DBMsg.class
            .getName(), request.getLocale());

   // This variant points at the same topSessions URL as addTopSessionsLink. Its text comes from
   // the top consumers keys, not the top sessions keys.
   MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
   Object[] s = new Object[1];
   s[0] = instName;
   String textMsg = mf.format(s);
   tmpLink.setText(textMsg);
       }
     else
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));

     links.addElement(tmpLink);
  }


  public static void addServiceDetailsLink(PageInfo pageInfo, Vector links) {

    HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     String refreshChoice = request.getParameter("refreshChoice");
     String service = request.getParameter("service");

     Link tmpLink = new Link();
     tmpLink.setName("Service Details");
     // Service details always open at page 1. The service name is also the {0} argument of the
     // SERVICE_DETAILS text.
     tmpLink.setDestination(contextPath + "/console/database/instance/serviceDetails?event=reload" + "&target=" + target + "&type=" + type + "&refreshChoice=" + refreshChoice + "&service=" + service  + "&pageNum=1");

     ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

     MessageFormat mf = new MessageFormat(rb.getString("SERVICE_DETAILS"));
     Object[] s = new Object[1];
     s[0] = service;
     String textMsg = mf.format(s);
     tmpLink.setText(textMsg);

     links.addElement(tmpLink);
  }

  public static void addSMDetailsLink(PageInfo pageInfo, Vector links) {

    HttpServletRequest request = pageInfo.getServletRequest();

     HttpSession session = request.getSession(true);

     String contextPath = request.getContextPath();
     String target = request.getParameter("target");
  if (target == null) {
    target = (String)session.getAttribute("target");
  }

     String type = request.getParameter("type");
  if (type == null) {
    type = (String)session.getAttribute("type");
  }

     String refreshChoice = request.getParameter("refreshChoice");
     String service = request.getParameter("service");
     String module =  request.getParameter("module");


     Link tmpLink = new Link();
     tmpLink.setName("Module Details");
     // Module details always open at page 1. The module name fills {0} of SM_DETAILS, while
     // service also travels in the URL.
     tmpLink.setDestination(contextPath + "/console/database/instance/SMDetails?event=reload" + "&target=" + target + "&type=" + type + "&refreshChoice=" + refreshChoice + "&service=" + service  + "&module=" + module + "&pageNum=1");

     ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class
               .getName(), request.getLocale());

     MessageFormat mf = new MessageFormat(rb.getString("SM_DETAILS"));
     Object[] s = new Object[1];
     s[0] = module;
     String textMsg = mf.format(s);
     tmpLink.setText(textMsg);

     links.addElement(tmpLink);
  }

  /**
   * Callers use this for caught exceptions that are logged but not rethrown.
   */
  public static final void logStackTrace(Throwable t) {

     // 1000 is only the starting buffer size; the writer grows as needed. The whole trace is
     // logged as one error message.
     StringWriter stack = new StringWriter(1000);
     t.printStackTrace(new PrintWriter(stack));
     s_log.error(stack.toString());
  }



  //--------------------------------------------------------------------
  // HELPER METHODS
  //--------------------------------------------------------------------

  //--------------------------------------------------------------------
  // DATA MEMBERS
  //--------------------------------------------------------------------

}
