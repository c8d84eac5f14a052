/*
 * Builds navigation Link entries for cluster database console pages and appends them to a Vector
 * supplied by the caller, so the order of calls sets the order of entries. The composite entry
 * points take target and type from request parameters, falling back to session attributes. They
 * resolve the cluster database name and its ClusterName property through RacTargetUtil, and then
 * call addTargetLinks. That method appends the mode-dependent root tabs, the cluster link and the
 * rac_database link. Callers then add a page-specific link and, when one resolves, an instance
 * link. Each link gets a name, a destination from URLUtil.getURL built from the context path plus
 * a page constant and a Hashtable of parameters, and usually localized text.
 */
package oracle.sysman.db.rac;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;

/**
 * Apart from the name set in the constructor, the class keeps no instance state, and every link
 * builder is static. The only thing the methods share is the Vector they append to, so the order
 * of calls decides the order in which entries appear in that Vector.
 */
public class RacLinkFactory extends BaseLinkFactory {

    /**
     * Each page path is appended to request.getContextPath() before URLUtil.getURL adds the
     * parameters. This page is the destination of the rac_database link built by addRacLinks and
     * of the racAdmin link in the DB-admin-only branch.
     */
    public static final String RAC_SITE_MAP_PAGE = "/console/rac/racSitemap";


    /**
     * Destination of the cluster link that addRacClusterLinks builds, which carries target, type,
     * event and pageNum parameters.
     */
    public static final String CLUSTER_SITE_MAP_PAGE = "/console/rac/cluster/racClusterSitemap";

    public static final String RAC_HEALTH_PAGE = "/console/rac/racHealth";

    public static final String RAC_DRILLDOWNS_PAGE = "/console/rac/racDrillDowns";

    /**
     * Shared by every instance link: addRacInstanceTargetLink, the instance branch of
     * addCompositeLinks and the racInstAdmin link.
     */
    public static final String INST_SITE_MAP_PAGE = "/console/database/instance/sitemap";
    public static final String RAC_THRUPUT_PAGE = "/console/rac/racThruput";
    public static final String RAC_TOP_SESSIONS_PAGE = "/console/rac/racTopSessions";

    /**
     * Used by addRacTopConsumersLink only when its consumerLink argument is null. Any non-null
     * consumerLink replaces this path.
     */
    public static final String RAC_TOP_CONSUMERS_PAGE = "/console/rac/racTopConsumersOverview";

    /**
     * Destination of the locks link. addRacLocksLink adds viewBy=blockingLocks to it.
     */
    public static final String RAC_TOP_LOCKS_PAGE = "/console/rac/racLock";

    public RacLinkFactory() {
        // Passes "rac" to BaseLinkFactory through setName; this is the only instance-level setting
        // in the class.
        setName("rac");
    }

    /**
	 * No navigator path is provided for RAC links; always returns null.
	 */
	public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link) {

        return null;
    }

    /**
     * Appends the root entries that come before the target links, chosen by console mode.
     * Enterprise mode gets three plain Links named "/", "targets" and "cluster". Embedded DB
     * Console gets SelectionLinks "/" and "databaseHome". DB standalone gets only "/". The mode
     * checks are tried in that order, so the first one that matches wins. If none matches, nothing
     * is appended.
     */
    public static void addTabsInfo(ServletContext context, HttpServletRequest request, Link link, Vector vect) {
        Link[] parentPath = null;

        LinkFactoryManager lfm = (LinkFactoryManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.nav.LinkFactoryManager");
        Link tmpLink = null;

        if (parentPath != null && parentPath.length != 0) {
            for (int i = 0; i < parentPath.length; i++) {
                vect.addElement(parentPath[i]);
            }
        }

        // catch the case where we have no parent
        else if (EMServletUtil.isEnterpriseMode(context)) {
            // Only names are set on these root entries; no destination or text is assigned here.
            tmpLink = new Link();
            tmpLink.setName("/");
            vect.addElement(tmpLink);

            // targets
            tmpLink = new Link();
            tmpLink.setName("targets");
            vect.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("cluster");
            vect.addElement(tmpLink);
        } else if (EMServletUtil.isEmbeddedDBConsoleMode(context)) {
            // Embedded DB Console uses SelectionLink objects built from the name instead of plain
            // Link objects with setName.
            vect.addElement(new SelectionLink("/"));
            vect.addElement(new SelectionLink("databaseHome"));
        } else if (EMServletUtil.isDBStandaloneMode(context)) {
            vect.addElement(new SelectionLink("/"));
        } // End of DB Standalone mode
    }

    /**
     * Appends the root tabs, the cluster link and the rac_database link, in that order. Both of
     * the last two go through overloads that use page number 1.
     */
    public static void addTargetLinks(ServletContext context, HttpServletRequest request, String clusterName, String dbName, Vector vect) {
        Link link = new Link();

        addTabsInfo(context, request, link, vect);

        addRacClusterLinks(context, request, clusterName, vect);
        addRacLinks(context, request, dbName, vect);
    }


    /**
     * Same sequence, except that dbPageNum reaches only the rac_database link. The cluster link
     * still goes through the four-argument overload and gets pageNum 1.
     */
    public static void addTargetLinks(ServletContext context, HttpServletRequest request, String clusterName, String dbName, int dbPageNum, Vector vect) {
        Link link = new Link();

        addTabsInfo(context, request, link, vect);

        addRacClusterLinks(context, request, clusterName, vect);
        addRacLinks(context, request, dbName, dbPageNum, vect);
    }

    public static void addRacClusterLinks(ServletContext context, HttpServletRequest request, String cluster, Vector vect) {
        // A cluster link built without a page number always carries pageNum=1.
        addRacClusterLinks(context, request, cluster, 1, vect);

    }

    /**
     * Adds nothing in embedded DB Console mode, or when cluster is null or empty. Otherwise it
     * appends one link named "type:target". Example: cluster "crs1" with pageNum 1 gives the name
     * "cluster:crs1", parameters target=crs1, type=cluster, event=doLoad and pageNum=1, and text
     * made of the CLUSTER_TYPE label, ": " and "crs1".
     */
    public static void addRacClusterLinks(ServletContext context, HttpServletRequest request, String cluster, int pageNum, Vector vect) {

        if(!EMServletUtil.isEmbeddedDBConsoleMode(context))
        {
          Link tmpLink = null;
          HttpSession session = request.getSession();

          // The cluster name is checked after the mode test, so embedded mode returns early
          // whatever the cluster value is.
          if (cluster == null || cluster.equals(""))
              return;
          String target = cluster;
          String type = "cluster";

          tmpLink = new Link();

          tmpLink.setName(new StringBuffer().append(type).append(":").append(target).toString());

          Hashtable params = new Hashtable();
          params.put("target", target);
          params.put("type", type);
          params.put("event", "doLoad");
          // URL parameters are put as strings, so pageNum 1 becomes "1".
          params.put("pageNum", new Integer(pageNum).toString());


          String path = URLUtil.getURL(
                  new StringBuffer().append(request.getContextPath()).append(CLUSTER_SITE_MAP_PAGE).toString(), params);
          tmpLink.setDestination(path);

          // The label comes from NLSUtil with the request. The top-sessions and top-consumers
          // builders instead use ResourceBundle.getBundle with request.getLocale().
          ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName() ,
          request);
          tmpLink.setText(new StringBuffer().append(rb.getString("CLUSTER_TYPE")).append(": ")
              .append(target).toString());

          vect.addElement(tmpLink);
        }

    }


    public static void addRacLinks(ServletContext context, HttpServletRequest request, String target, Vector vect) {
        addRacLinks(context, request, target, 1, vect);

    }



    /**
     * Returns without appending anything when target is null. An empty target is not rejected,
     * unlike the cluster case, and still produces a link named "rac_database:". The destination is
     * the RAC site map with target, type=rac_database, pageNum and event=doLoad.
     */
    public static void addRacLinks(ServletContext context, HttpServletRequest request, String target, int pageNum, Vector vect) {
        Link tmpLink = null;
        HttpSession session = request.getSession();
        if (target == null)
            return;
        String type = "rac_database";

        tmpLink = new Link();

        tmpLink.setName(new StringBuffer().append(type).append(":").append(target).toString());

        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", type);
        params.put("pageNum", new Integer(pageNum).toString());


        // Only page 2 also carries rateType. It is copied from the request or defaults to "0" when
        // the parameter is absent, so a request without rateType yields rateType=0 in the URL.
        if(pageNum == 2){

           String rateType = request.getParameter("rateType");
           if(rateType == null)
             rateType ="0";
          params.put("rateType", rateType);
        }
        params.put("event", "doLoad");

        String path = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(RAC_SITE_MAP_PAGE).toString(), params);
        tmpLink.setDestination(path);

        ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName() ,
        request);
        // Only the displayed text is cut at the first "_[CONN]". The name and the target parameter
        // were captured from the full value before this point. Example: target "orcl_[CONN]1"
        // keeps that value in the URL but displays as "orcl".
        if (target.indexOf("_[CONN]") != -1)
            target = target.substring(0, target.indexOf("_[CONN]"));
        tmpLink.setText(new StringBuffer().append(rb.getString("RAC_DATABASE")).append(": ").append(
            target).toString());

        vect.addElement(tmpLink);

    }

    public static void addHealthOverviewLink(PageInfo pageInfo, String target, Vector links) {
        // Unwraps the servlet context and request from PageInfo and delegates to the overload
        // below.
        addHealthOverviewLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, links);
    }


    /**
     * Appends a fixed-name "HealthOverview" link to the RAC health page. The parameters are
     * target, type=rac_database and event=doLoad, and no page number is added.
     */
    public static void addHealthOverviewLink(ServletContext context, HttpServletRequest request, String target, Vector vect) {

        Link tmpLink = new Link();
        tmpLink.setName("HealthOverview");

        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", "rac_database");
        params.put("event", "doLoad");
        String path = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(RAC_HEALTH_PAGE).toString(), params);
        tmpLink.setDestination(path);
        tmpLink.setText("Cluster Cache Coherency");
        vect.addElement(tmpLink);
    }


    /**
     * Appends a "topSessions" link to the RAC top sessions page. The label is the
     * TOP_SESSIONS_HEADER key of DBMsg for the request locale. ResourceBundle throws
     * MissingResourceException if the bundle or key cannot be found.
     */
    public static void addRacTopSessionsLink(ServletContext context, HttpServletRequest request, String target, Vector vect) {


        Link tmpLink = new Link();
        tmpLink.setName("topSessions");

        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", "rac_database");
        params.put("event", "doLoad");


        String path = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(RAC_TOP_SESSIONS_PAGE).toString(), params);
        tmpLink.setDestination(path);


        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class
                                                    .getName(), request.getLocale());

        tmpLink.setText(rb.getString("TOP_SESSIONS_HEADER"));
        vect.addElement(tmpLink);

    }


  /**
   * consumerLink, when non-null, replaces the page path but keeps the same parameters. Null falls
   * back to RAC_TOP_CONSUMERS_PAGE. addRACSessionAsConsumerTargetLinks passes
   * RAC_TOP_SESSIONS_PAGE here, so its "topConsumers" link opens the top sessions page.
   */
  public static void addRacTopConsumersLink(ServletContext context, HttpServletRequest request,
      String target, String consumerLink, Vector vect) {

    Link tmpLink = new Link();
    tmpLink.setName("topConsumers");
    String path;
    Hashtable params = new Hashtable();
    params.put("target", target);
    params.put("type", "rac_database");
    params.put("event", "doLoad");
    if (consumerLink != null) {
      path = URLUtil.getURL(
          new StringBuffer().append(request.getContextPath()).append(consumerLink).toString(),
          params);
    } else {
      path = URLUtil.getURL(
          new StringBuffer().append(request.getContextPath())
              .append(RAC_TOP_CONSUMERS_PAGE)
              .toString(),
          params);
    }
    tmpLink.setDestination(path);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class
                                                 .getName(),
                                                 request.getLocale());
    tmpLink.setText(rb.getString("TOP_CONSUMERS"));
    vect.addElement(tmpLink);
  }

  /**
   * Unlike the URL-building methods, this one sets only a name and the ENABLE_SQL_TRACE label from
   * TopConsumersMsg. No destination is assigned. getSession(true) creates a session when none
   * exists.
   */
  public static void addRacEnableSQLTraceLink( HttpServletRequest request, Vector vect  ) {
    HttpSession session = request.getSession(true);

    Link tmpLink = new Link();
    tmpLink.setName("enableSQLTrace");

    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class
        .getName(), request.getLocale());
    tmpLink.setText(rb.getString("ENABLE_SQL_TRACE"));
    vect.addElement(tmpLink);

  }

  /**
   * Mirror of the enable link: it sets the name "disableSQLTrace" and the DISABLE_SQL_TRACE label,
   * and assigns no destination.
   */
  public static void addRacDisableSQLTraceLink( HttpServletRequest request, Vector vect  ) {
    HttpSession session = request.getSession(true);

    Link tmpLink = new Link();
    tmpLink.setName("disableSQLTrace");

    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class
        .getName(), request.getLocale());
    tmpLink.setText(rb.getString("DISABLE_SQL_TRACE"));
    vect.addElement(tmpLink);

  }

  /**
   * Target comes from the request parameter and falls back to the session "target" attribute.
   * refreshChoice is passed to RacLinkingUtil.getTopServicesURL unchanged and may be null. The
   * label is the shared TOP_CONSUMERS key. The next three methods follow the same steps and differ
   * only in the link name and the RacLinkingUtil URL builder.
   */
  public static void addRacTopServicesLink( HttpServletRequest request,
                                            Vector vect ) {
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if ( target == null ) {
       target = ( String ) session.getAttribute( "target" );
    }

    String refreshChoice = request.getParameter("refreshChoice");

    Link tmpLink = new Link();
    tmpLink.setName( "topServices" );

    String path = RacLinkingUtil.getTopServicesURL( request.getContextPath(),
                                                "doLoad",
                                                target,
                                                "rac_database",
                                                refreshChoice );
    tmpLink.setDestination( path );


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class
                                                 .getName(), request.getLocale());
    tmpLink.setText( rb.getString( "TOP_CONSUMERS" ) );
    vect.addElement( tmpLink );
  }


  /**
   * Same pattern as addRacTopServicesLink, with the destination built by
   * RacLinkingUtil.getTopSMURL.
   */
  public static void addRacTopSMLink( HttpServletRequest request,
                                      Vector vect ) {
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if ( target == null ) {
       target = ( String ) session.getAttribute( "target" );
    }

    String refreshChoice = request.getParameter("refreshChoice");

    Link tmpLink = new Link();
    tmpLink.setName( "topSM" );

    String path = RacLinkingUtil.getTopSMURL( request.getContextPath(),
                                                "doLoad",
                                                target,
                                                "rac_database",
                                                refreshChoice );
    tmpLink.setDestination( path );


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class
                                                 .getName(), request.getLocale());
    tmpLink.setText( rb.getString( "TOP_CONSUMERS" ) );
    vect.addElement( tmpLink );
  }


  /**
   * Same pattern, with the destination built by RacLinkingUtil.getTopSMAURL.
   */
  public static void addRacTopSMALink( HttpServletRequest request,
                                      Vector vect ) {
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if ( target == null ) {
       target = ( String ) session.getAttribute( "target" );
    }

    String refreshChoice = request.getParameter("refreshChoice");

    Link tmpLink = new Link();
    tmpLink.setName( "topSMA" );

    String path = RacLinkingUtil.getTopSMAURL( request.getContextPath(),
                                                "doLoad",
                                                target,
                                                "rac_database",
                                                refreshChoice );
    tmpLink.setDestination( path );


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class
                                                 .getName(), request.getLocale());
    tmpLink.setText( rb.getString( "TOP_CONSUMERS" ) );
    vect.addElement( tmpLink );
  }


   /**
    * Same pattern, with the destination built by RacLinkingUtil.getTopClientsURL.
    */
   public static void addRacTopClientsLink( HttpServletRequest request,
                                      Vector vect ) {
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if ( target == null ) {
       target = ( String ) session.getAttribute( "target" );
    }

    String refreshChoice = request.getParameter("refreshChoice");

    Link tmpLink = new Link();
    tmpLink.setName( "topSMA" );

    String path = RacLinkingUtil.getTopClientsURL( request.getContextPath(),
                                                "doLoad",
                                                target,
                                                "rac_database",
                                                refreshChoice );
    tmpLink.setDestination( path );


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class
                                                 .getName(), request.getLocale());
    tmpLink.setText( rb.getString( "TOP_CONSUMERS" ) );
    vect.addElement( tmpLink );
  }




  /**
   * service must be non-null, because equals is called on it. When it matches the localized
   * UNNAMED label, the URL gets a single space instead, while the link text keeps the original
   * value. Example: a service equal to the UNNAMED text produces a URL service argument of " ",
   * and text formatted with the UNNAMED label itself.
   */
  public static void addRacServiceDetailsLink( HttpServletRequest request,
                                               Vector vect,
                                               String service ) {

    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if ( target == null ) {
       target = ( String ) session.getAttribute( "target" );
    }

    String refreshChoice = request.getParameter("refreshChoice");

    Link tmpLink = new Link();
    tmpLink.setName( "servDetails" );

    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class
                                                 .getName(), request.getLocale());

    String servStr = service;
    if (servStr.equals(rb.getString("UNNAMED"))) {
        servStr = " ";
    }

    // The fixed "1" and the other arguments are passed positionally to getServiceDetailsURL. Their
    // order must match that method's parameters.
    String path = RacLinkingUtil.getServiceDetailsURL( request.getContextPath(),
                                                "doLoad",
                                                target,
                                                "rac_database",
                                                "1",
                                                refreshChoice,
                                                servStr );
    tmpLink.setDestination( path );

    // MessageFormat fills argument 0 of the SERVICE_DETAILS pattern with the unmodified service
    // name, not with servStr.
    MessageFormat mf = new MessageFormat( rb.getString( "SERVICE_DETAILS" ) );
    String[] s = { service };
    String textMsg = mf.format( s );

    tmpLink.setText(textMsg );
    vect.addElement( tmpLink );

  }


  /**
   * Applies the UNNAMED-to-space substitution to both service and module, each of which must be
   * non-null. The URL receives the substituted values, while the text is the SM_DETAILS pattern
   * filled with the original module.
   */
  public static void addRacSMDetailsLink( HttpServletRequest request,
                                          Vector vect,
                                          String service,
                                          String module ) {

    HttpSession session = request.getSession( true );
    String target = request.getParameter( "target" );
    if ( target == null ) {
       target = ( String ) session.getAttribute( "target" );
    }

    String refreshChoice = request.getParameter( "refreshChoice" );

    Link tmpLink = new Link();
    tmpLink.setName( "smDetails" );

    ResourceBundle rb = ResourceBundle.getBundle( TopConsumersMsg.class
                                                  .getName(), request.getLocale() );

     String servStr = service;
     if ( servStr.equals( rb.getString( "UNNAMED" ) ) ) {
          servStr = " ";
     }

     String modStr = module;
     if ( modStr.equals( rb.getString( "UNNAMED" ) ) ) {
          modStr = " ";
     }

    String path = RacLinkingUtil.getSMDetailsURL( request.getContextPath(),
                                                "doLoad",
                                                target,
                                                "rac_database",
                                                "1",
                                                refreshChoice,
                                                servStr,
                                                modStr);
    tmpLink.setDestination( path );


    MessageFormat mf = new MessageFormat( rb.getString( "SM_DETAILS" ) );
    String[] s = { module };
    String textMsg = mf.format( s );

    tmpLink.setText(textMsg );
    vect.addElement( tmpLink );

  }


  /**
   * Applies the UNNAMED-to-space substitution to service, module and action, all of which must be
   * non-null. Unlike the service and module variants, no "1" argument is passed to
   * getSMADetailsURL. The text is the SMA_DETAILS pattern filled with the original action.
   */
  public static void addRacSMADetailsLink( HttpServletRequest request,
                                          Vector vect,
                                          String service,
                                          String module,
                                          String action ) {

    HttpSession session = request.getSession( true );
    String target = request.getParameter( "target" );
    if ( target == null ) {
       target = ( String ) session.getAttribute( "target" );
    }

    String refreshChoice = request.getParameter( "refreshChoice" );

    Link tmpLink = new Link();
    tmpLink.setName( "smDetails" );

    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class
                                                  .getName(), request.getLocale() );

     String servStr = service;
     if ( servStr.equals( rb.getString( "UNNAMED" ) ) ) {
          servStr = " ";
     }

     String modStr = module;
     if ( modStr.equals( rb.getString( "UNNAMED" ) ) ) {
          modStr = " ";
     }

      String actStr = action;
      if ( actStr.equals( rb.getString( "UNNAMED" ) ) ) {
          actStr = " ";
     }


    String path = RacLinkingUtil.getSMADetailsURL( request.getContextPath(),
                                                "doLoad",
                                                target,
                                                "rac_database",
                                                refreshChoice,
                                                servStr,
                                                modStr,
                                                actStr);
    tmpLink.setDestination( path );


    MessageFormat mf = new MessageFormat( rb.getString( "SMA_DETAILS" ) );
    String[] s = { action };
    String textMsg = mf.format( s );

    tmpLink.setText(textMsg );
    vect.addElement( tmpLink );

  }


  /**
   * client must be non-null. It is replaced by a single space in the URL when it equals the
   * UNNAMED label, and the text is the CLIENT_DETAILS pattern filled with the original client.
   */
  public static void addRacClientDetailsLink( HttpServletRequest request,
                                          Vector vect,
                                          String client ) {

    HttpSession session = request.getSession( true );
    String target = request.getParameter( "target" );
    if ( target == null ) {
       target = ( String ) session.getAttribute( "target" );
    }

    String refreshChoice = request.getParameter( "refreshChoice" );

    Link tmpLink = new Link();
    tmpLink.setName( "servDetails" );

    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class
                                                  .getName(), request.getLocale() );

    String clientStr = client;
    if ( clientStr.equals( rb.getString( "UNNAMED" ) ) ) {
          clientStr = " ";
     }

    String path = RacLinkingUtil.getClientDetailsURL( request.getContextPath(),
                                                "doLoad",
                                                target,
                                                "rac_database",
                                                refreshChoice,
                                                clientStr );
    tmpLink.setDestination( path );

    MessageFormat mf = new MessageFormat( rb.getString( "CLIENT_DETAILS" ) );
    String[] s = { client };
    String textMsg = mf.format( s );

    tmpLink.setText(textMsg );
    vect.addElement( tmpLink );

  }


    /**
     * Appends a "topLocks" link to the RAC lock page. Besides target, type=rac_database and
     * event=doLoad, it adds viewBy=blockingLocks.
     */
    public static void addRacLocksLink(ServletContext context, HttpServletRequest request, String target, Vector vect) {


        Link tmpLink = new Link();
        tmpLink.setName("topLocks");

        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", "rac_database");
        params.put("event", "doLoad");
        params.put("viewBy", "blockingLocks");


        String path = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(RAC_TOP_LOCKS_PAGE).toString(), params);
        tmpLink.setDestination(path);


        tmpLink.setText("Cluster Database Locks");
        vect.addElement(tmpLink);

    }


    public static void addDrillDownsLink(PageInfo pageInfo, String target, Vector links, String drillDown) {
        // Delegates with the PageInfo's context and request; the Vector argument is passed on as
        // the target list.
        addDrillDownsLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, links, drillDown);
    }


    /**
     * The link text is the drillDown argument itself. Unlike most builders, no event parameter is
     * added, only target and type=rac_database.
     */
    public static void addDrillDownsLink(ServletContext context, HttpServletRequest request, String target, Vector vect,
            String drillDown) {

        Link tmpLink = new Link();
        tmpLink.setName("DrillDown");

        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", "rac_database");
        String path = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(RAC_DRILLDOWNS_PAGE)
                .toString(), params);
        tmpLink.setDestination(path);
        tmpLink.setText(drillDown);
        vect.addElement(tmpLink);
    }

    public static void addThruputLink(PageInfo pageInfo, String target, Vector links, String drillDown) {
        addThruputLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, links, drillDown);
    }


    /**
     * The name is "Thruput:" followed by drillDown, so drillDown "Reads" gives "Thruput:Reads".
     * The same drillDown string is used as the text. Parameters are target, type=rac_database and
     * event=doLoad.
     */
    public static void addThruputLink(ServletContext context, HttpServletRequest request, String target, Vector vect,
            String drillDown) {

        Link tmpLink = new Link();
        tmpLink.setName(new StringBuffer().append("Thruput:").append(drillDown).toString());


        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", "rac_database");
        params.put("event", "doLoad");


        String path = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(RAC_THRUPUT_PAGE)
                .toString(), params);
        tmpLink.setDestination(path);
        tmpLink.setText(drillDown);
        vect.addElement(tmpLink);
    }



    public static boolean isLaunchedFromRac(PageInfo pageInfo) {
        // Pure delegation; the result depends entirely on RacTargetUtil.
        return RacTargetUtil.isLaunchedFromRac(pageInfo);
    }

    public static boolean isLaunchedFromRacInstance(PageInfo pageInfo) {
        return RacTargetUtil.isLaunchedFromRacInstance(pageInfo);

    }

    public static void addCompositeLinks(PageInfo pageInfo, Vector links) {
        addCompositeLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), links);
    }




    /**
     * The page number defaults to 3 when the request has no pageNum. Integer.parseInt throws
     * NumberFormatException on a non-numeric value, so "pageNum=2" gives 2 but "pageNum=x" fails.
     */
    public static void addCompositeLinks(ServletContext context, HttpServletRequest request, Vector links) {
        int pNum = 3;
        String pageNum = request.getParameter("pageNum");
        if (pageNum != null)
            pNum = Integer.parseInt(pageNum);

        addCompositeLinks(context, request, links, pNum);
    }

    public static void addCompositeLinks(PageInfo pageInfo, Vector links, int pageNum) {
        addCompositeLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), links, pageNum);
    }




    /**
     * Target and type come from request parameters first, then from session attributes. If either
     * is still null, the method returns without appending anything.
     */
    public static void addCompositeLinks(ServletContext context, HttpServletRequest request, Vector links, int pageNum) {
        HttpSession session = request.getSession(true);
        String target = request.getParameter("target");
        if (target == null)
            target = (String) session.getAttribute("target");
        String type = request.getParameter("type");
        if (type == null)
            type = (String) session.getAttribute("type");

        if(target == null || type == null)
          return;

        addCompositeLinks(context, request, target, type, /*dbPageNum=*/pageNum, links);
    }

    public static void addCompositeLinks(PageInfo pageInfo, String target, String type, Vector links) {
            addCompositeLinks(pageInfo, target, type, 1, links);
    }



    public static void addCompositeLinks(PageInfo pageInfo, String target, String type, int dbPageNum, Vector links) {
        addCompositeLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type, dbPageNum, links);
    }



    /**
     * DB-admin-only logins take a separate path that works from the EM connection. Otherwise the
     * current target is mapped to its rac_database parent, the parent's ClusterName property is
     * read, and the tabs, cluster and database links are appended. The instance link follows only
     * when RacTargetUtil resolves an instance name.
     */
    public static void addCompositeLinks(ServletContext context, HttpServletRequest request, String target, String type,
            int dbPageNum, Vector links) {

      if (LoginUtil.isDBAdminOnly(context, request)) {
        addRACDBADminOnlyLinks(context, request, links, dbPageNum);
      }
      else {
        // The parent type is fixed to rac_database for the property lookup, whatever type the
        // caller passed.
        String parent = RacTargetUtil.getRacTargetName(context, request, target, type);
        String parentType = "rac_database";
        String clusterName = RacTargetUtil.getPropValue(context, request, parent, parentType,
            "ClusterName");

        addTargetLinks(context, request, clusterName, parent, dbPageNum, links);

        Link tmplink = new Link();
        tmplink.setName("racinst");

        Hashtable params = new Hashtable();
        // The instance link reuses the caller's type as its type parameter, together with the
        // resolved instance name and dbPageNum.
        String instance = RacTargetUtil.getRacInstTargetName(context, request, target, type);
        if (instance != null) {
            params.put("target", instance);
            params.put("type", type);
            params.put("pageNum", new Integer(dbPageNum).toString());
            params.put("event", "doLoad");

            String url = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(INST_SITE_MAP_PAGE)
                    .toString(), params);
            tmplink.setDestination(url);
            ResourceBundle rb = NLSUtil.getBundle(
                                                  RacCommonMsg.class.getName()
                                                    , request);
            tmplink.setText(new StringBuffer().append(rb.getString("RAC_INSTANCE")).append(": ")
                    .append(instance).toString());

            links.addElement(tmplink);

        }
      } // End of isDBAdminOnly
    }

    public static void addRACTargetLinks(PageInfo pageInfo, Vector vect, int pageNum) {
        addRACTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), vect, pageNum);

    }


    /**
     * Unlike addCompositeLinks, target and type are not null-checked here. They are passed to
     * RacTargetUtil unchanged even if neither the request nor the session supplied them.
     */
    public static void addRACTargetLinks(ServletContext context, HttpServletRequest request, Vector vect, int pageNum) {
        HttpSession session = request.getSession();
        String target = request.getParameter("target");
        if (target == null)
            target = (String) session.getAttribute("target");
        String type = request.getParameter("type");
        if (type == null)
            type = (String) session.getAttribute("type");

        String racTargetName = RacTargetUtil.getRacTargetName(context, request, target, type);
        String clusterName = RacTargetUtil.getPropValue(context, request, racTargetName, "rac_database",
                                                        "ClusterName");
        addTargetLinks(context, request, clusterName, racTargetName, pageNum, vect);
    }

    /**
     * Appends tabs, cluster and database links, then the top sessions link for the resolved
     * database, then the instance link. The ClusterName property is read through the PageInfo
     * overload of getPropValue.
     */
    public static void addRACSessionTargetLinks(PageInfo pageInfo, Vector vect, int pageNum) {
        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        String target = request.getParameter("target");
        if (target == null)
            target = (String) session.getAttribute("target");
        String type = request.getParameter("type");
        if (type == null)
            type = (String) session.getAttribute("type");

        String racTargetName = RacTargetUtil.getRacTargetName(context, request, target, type);
        // The database link in addTargetLinks uses racTargetName, while the instance link below
        // receives the original target and type.
        String clusterName = RacTargetUtil.getPropValue(pageInfo, racTargetName, "rac_database",
                                                        "ClusterName");
        addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), clusterName, racTargetName, pageNum, vect);
        addRacTopSessionsLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), racTargetName, vect);
        addRacInstanceTargetLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type, pageNum, vect);
    }

   /**
    * Same sequence as addRACSessionTargetLinks, but the middle entry is a "topConsumers" link
    * labeled TOP_CONSUMERS whose destination is the RAC top sessions page.
    */
   public static void addRACSessionAsConsumerTargetLinks( PageInfo pageInfo,
                                                          Vector vect,
                                                          int pageNum ) {
     ServletContext context = pageInfo.getServletContext();
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession session = request.getSession();
     String target = request.getParameter( "target" );
     if ( target == null )
       target = ( String ) session.getAttribute( "target" );
     String type = request.getParameter( "type" );
     if ( type == null )
       type = ( String ) session.getAttribute( "type" );

     String racTargetName = RacTargetUtil.getRacTargetName( context,
                                                            request, target, type );
     String clusterName = RacTargetUtil.getPropValue( pageInfo, racTargetName,
                                                      "rac_database",
                                                      "ClusterName" );
     addTargetLinks( pageInfo.getServletContext(), pageInfo.getServletRequest(),
                     clusterName, racTargetName, pageNum, vect );

     addRacTopConsumersLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), racTargetName, RAC_TOP_SESSIONS_PAGE,  vect);
     addRacInstanceTargetLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type, pageNum, vect );
   }



   /**
    * Same sequence again. The middle entry is the "topConsumers" link with a null override, so it
    * points at RAC_TOP_CONSUMERS_PAGE.
    */
   public static void addRACConsumerTargetLinks( PageInfo pageInfo,
                                                 Vector vect,
                                                 int pageNum ) {
     ServletContext context = pageInfo.getServletContext();
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession session = request.getSession();
     String target = request.getParameter( "target" );
     if ( target == null )
       target = ( String ) session.getAttribute( "target" );
     String type = request.getParameter( "type" );
     if ( type == null )
       type = ( String ) session.getAttribute( "type" );

     String racTargetName = RacTargetUtil.getRacTargetName( context,
                                                            request, target, type );
     String clusterName = RacTargetUtil.getPropValue( pageInfo, racTargetName,
                                                      "rac_database",
                                                      "ClusterName" );
     addTargetLinks( pageInfo.getServletContext(), pageInfo.getServletRequest(),
                     clusterName, racTargetName, pageNum, vect );
     addRacTopConsumersLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), racTargetName, /* home_page */null, vect );
     addRacInstanceTargetLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type, pageNum, vect );
   }


    /**
     * Appends tabs, cluster and database links, then the blocking-locks link for the resolved
     * database, then the instance link.
     */
    public static void addRACLockTargetLinks(PageInfo pageInfo, Vector vect, int pageNum) {
        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        String target = request.getParameter("target");
        if (target == null)
            target = (String) session.getAttribute("target");
        String type = request.getParameter("type");
        if (type == null)
            type = (String) session.getAttribute("type");

        String racTargetName = RacTargetUtil.getRacTargetName(context, request, target, type);
        String clusterName = RacTargetUtil.getPropValue(pageInfo, racTargetName, "rac_database",
                "ClusterName");
        addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), clusterName, racTargetName, pageNum, vect);

        addRacLocksLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), racTargetName, vect);
        addRacInstanceTargetLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type, pageNum, vect);
    }

    /**
     * Appends nothing, not even the root tabs, when there is no EM connection or when the
     * connection does not report support for the option code passed. Otherwise it reads the
     * database and instance names from the connection and delegates.
     */
    private static void addRACDBADminOnlyLinks(ServletContext context, HttpServletRequest request, Vector vect, int pageNum) {
      EMConnection conn = LoginController.getEMConnection(request);

     if ((conn != null) &&
         conn.isOptionSupported((short) 2)) {
       String dbName = RacTargetUtil.getRACDBName(conn);
         String instName = RacTargetUtil.getRACInstName(conn);
         addRACDBADminOnlyLinks(context, request, vect, dbName, instName, pageNum);
       }
    }

    /**
     * Appends the root tabs, then a racAdmin link to the RAC site map, then a racInstAdmin link to
     * the instance site map, both with pageNum and event=doLoad. The cluster link is not part of
     * this branch.
     */
    private static void addRACDBADminOnlyLinks(ServletContext context, HttpServletRequest request, Vector vect,
            String dbName, String instName, int pageNum) {
        HttpSession session = request.getSession();
        String target = request.getParameter("target");
        if (target == null)
            target = (String) session.getAttribute("target");
        String type = request.getParameter("type");
        if (type == null)
            type = (String) session.getAttribute("type");

        addTabsInfo(context, request, new Link(), vect);

        Link tmpLink = new Link();
        tmpLink.setName("racAdmin");
        Hashtable params = new Hashtable();
        params.put("pageNum", new Integer(pageNum).toString());

        // The URL target is the rac target name resolved from target and type, while the displayed
        // text uses dbName read from the connection, so the two can differ.
        params.put("target", RacTargetUtil.getRacTargetName(context, request, target, type));
        params.put("type", "rac_database");
        params.put("event", "doLoad");
        String path = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(RAC_SITE_MAP_PAGE)
                .toString(), params);
        tmpLink.setDestination(path);
        ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName()
            , request);

        tmpLink.setText(new StringBuffer().append(rb.getString("RAC_DATABASE")).append(": ").append(
            dbName).toString());
        vect.addElement(tmpLink);

        // instance
        tmpLink = new Link();
        tmpLink.setName("racInstAdmin");

        params = new Hashtable();
        params.put("event", "doLoad");
        params.put("pageNum", new Integer(pageNum).toString());
        params.put("target", target);
        // The instance link passes the original target with type oracle_database, not the resolved
        // rac target.
        params.put("type", "oracle_database");
        path = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(INST_SITE_MAP_PAGE).toString(),
                params);

        tmpLink.setDestination(path);

        // The instance label is this literal prefix joined to instName, not a bundle lookup.
        tmpLink.setText(new StringBuffer().append("Cluster Database Instance: ").append(instName).toString());
        vect.addElement(tmpLink);

    }

    /**
     * The composite links come first and take target and type from the request or session through
     * the pageNum overload. The advisoryCentral link then uses the target and type arguments
     * instead. It sends event=reload, and dbPageNum is put as an Integer object rather than a
     * string.
     */
    public static void addRacAdvisoryCentralLinks(PageInfo pageInfo, String target, String type, Vector vect, int pageNum) {

        HttpServletRequest request = pageInfo.getServletRequest();

        // If the request and session give no target or type, this call appends nothing, but the
        // advisory link is still added.
        addCompositeLinks(pageInfo, vect, pageNum);
        Link tmpLink = new Link();
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName()
        		                              , request);

        tmpLink.setName("advisoryCentral");

        Hashtable props = new Hashtable();
        props.put("event", "reload");
        props.put("target", target);
        props.put("type", type);
        props.put("dbPageNum", new Integer(pageNum));

        String advisoryCentralURL = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(
                "/console/rac/racAdvisorTasks").toString(), props);
        tmpLink.setDestination(advisoryCentralURL);
        tmpLink.setText(rb.getString("ADVISORY_CENTRAL"));
        vect.addElement(tmpLink);
    }

    /**
     * Appends an instance link only when RacTargetUtil resolves an instance name for the target
     * and type; otherwise the Vector is left unchanged. The link carries the instance name, the
     * caller's type, pageNum and event=doLoad, and its text is the RAC_INSTANCE label, ": " and
     * the instance name.
     */
    private static void addRacInstanceTargetLink(ServletContext context, HttpServletRequest request, String target, String type,
            int pageNum, Vector links) {
        Link tmplink = new Link();
        tmplink.setName("racinst");

        Hashtable params = new Hashtable();
        String instance = RacTargetUtil.getRacInstTargetName(context, request, target, type);
        if (instance != null) {
            params.put("target", instance);
            params.put("type", type);
            params.put("pageNum", new Integer(pageNum).toString());
            params.put("event", "doLoad");

            String url = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(INST_SITE_MAP_PAGE)
                    .toString(), params);
            tmplink.setDestination(url);
            ResourceBundle rb = NLSUtil.getBundle(
                                                  RacCommonMsg.class.getName()
                                                    , request);
            tmplink.setText(new StringBuffer().append(rb.getString("RAC_INSTANCE")).append(": ")
                    .append(instance).toString());

            links.addElement(tmplink);
        }
    }
}
