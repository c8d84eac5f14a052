/*
 * Handles the storage layout pages of a database object, switching between an HGrid tree view and
 * a graph view and serving file map refresh, file map drop, item detail and item dependents
 * requests. State lives in the per-page cache reached through getCachedObject and setCachedObject:
 * the object name and type, the data source, the HGrid and graph beans, the HGrid proxy and the
 * selected item. shouldReinitTopologyDataSource resolves which object is shown, stores it and
 * reports a change, which makes getHgridBean build a new data source and bean. Graph events change
 * the cached TopologyGraph and save it back. Map refresh and drop need a SYSDBA connection and
 * clear the topology cache when they succeed.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.stg.IOLayoutItem;
import oracle.sysman.db.adm.stg.LayoutItemList;
import oracle.sysman.db.adm.stg.TopologyDataSource;
import oracle.sysman.db.adm.stg.TopologyGraph;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.storage.TopologyHgridObject;
import oracle.sysman.emo.adm.storage.TopologyItem;
import oracle.sysman.emo.adm.storage.controlfile.Controlfile;
import oracle.sysman.emo.adm.storage.controlfile.ControlfileImage;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogMember;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Keeps only static constants; everything carried between requests goes through the bean, cache
 * and connection helpers of DBController.
 */
public class TopologyController extends DBController{
  /**
   * Class-wide log4j category used for error messages and for debug messages guarded by
   * isEnabledFor.
   */
  private static Category s_log = Category.getInstance (TopologyController.class);

  /**
   * Prefix of the HGrid's request parameters: the selected row arrives as "topology:selected" and
   * a row's item name as "topology:itemName:<row>".
   */
  private static final String TOPOLOGY_ID          = "topology";

  // Attribute names used in the topology cache
  private static final String TOPOLOGY_SRC_ATTR    = "topologySourceAttribute";
  /**
   * Cache keys for the object name and type last resolved by shouldReinitTopologyDataSource; later
   * requests that carry no oname or otype fall back to these.
   */
  private static final String TOPOLOGY_ONAME       = "topologyOname";
  private static final String TOPOLOGY_OTYPE       = "topologyOtype";
  /**
   * Cache key for the schema name stored by getSchemaName and used to qualify the header of
   * non-file objects.
   */
  private static final String TOPOLOGY_SNAME       = "topologySname";
  /**
   * Keys under which setFileMapInfo and resetFileMapInfo store the file mapping texts for status,
   * structure, extents and mapped size.
   */
  private static final String TOPOLOGY_FILE_STATUS = "topologyFileStatus";
  private static final String TOPOLOGY_FILE_STRUCTURE = "topologyFileStructure";
  private static final String TOPOLOGY_FILE_EXTENTS = "topologyFileExtents";
  private static final String TOPOLOGY_MAPPED_FILE_SIZE = "topologyMappedFileSize";
  private static final String MAPPING_DISABLED     = "fileMappingDisabled";

  /**
   * Request attribute holding the URL built by getOkURL, which leads back to the storage layout
   * tab.
   */
  private static final String OK_URL   = "okURL";
  private static final String BASE_URL = "baseURL";
  /**
   * Serves as a request parameter, a request attribute and a cache key, all holding the name of
   * the last selected topology item.
   */
  private static final String ITEM_NAME = "itemName";

  // Bean Names
  protected static final String TOPOLOGY_DATASOURCE   = "topologyDataSource";
  /**
   * Cache key for the HGrid proxy, and names used for the selected item attribute and for the two
   * item events that onEvent dispatches.
   */
  protected static final String TOPOLOGY_PROXY        = "topologyProxy";
  protected static final String TOPOLOGY_ITEM         = "topologyItem";
  protected static final String TOPOLOGY_VIEW_DETAILS = "topologyViewDetails";
  protected static final String TOPOLOGY_VIEW_DEPEND  = "topologyViewDependents";
  /**
   * Each of these is both a request attribute name and a cache key, so a page reads the same
   * object the cache holds.
   */
  public static final String HGRID_BEAN  = "hgridBean";
  public static final String GRAPH_BEAN  = "graphBean";

  /**
   * Dispatches one event to its handler and returns the page to show, or null when the event or
   * page bean is missing or nothing matches. The order of tests matters: tab, map and item events
   * come first, HGrid events only in default mode, then cancel, and graph events last, only when
   * the graph is shown. So "expand" means a tree expand in HGrid mode and a node expand such as
   * "expand<id>" in graph mode.
   */
  protected String onEvent (String event, PageInfo pageInfo) throws ServletException, IOException {

    HttpServletRequest request   = pageInfo.getServletRequest();
    DBObject bean         = (DBObject)getBean (pageInfo);

    if ((event == null) || (bean == null)) {
    	return null;
    }

    // the following event comes from the clicking on the Graphical Layout tab.
    if (event.equals ("storageLayoutTab")) {
      // A tab click shows whichever view the bean currently selects, without changing the mode.
      return (bean.isDefaultDisplayMode ())?handleHgridEvent (pageInfo):getGraphLayoutPage ();
    }

    // the following event switches between the HGrid and the graph display.
    else if (event.equals ("switchDisplayMode")) {
      // The mode is toggled before it is read, so the page returned is the newly chosen view.
      bean.switchTopologyDisplayMode ();
      return (bean.isDefaultDisplayMode ())?handleHgridEvent (pageInfo):getGraphLayoutPage ();
    }

    // the following event comes from the clicking on the FileInfo tab.
    else if (event.equals ("fileInfoTab")) {
      // The table only collects oname and otype; the call records the current object and re-reads
      // file mapping info if the object changed, before the file info page renders.
      Hashtable ht = new Hashtable ();
      shouldReinitTopologyDataSource (pageInfo, ht);
      return getFileInfoPage ();
    }

    // the following event comes from the clicking on the refreshMap button.
    else if (event.equals ("refreshMap")) {
      return handleRefreshMap (pageInfo);
    }

    // the following event comes from the clicking on the dropMap button.
    else if (event.equals ("dropMap")) {
      return handleDropMap (pageInfo);
    }

    // the following event requests the details of a topology item.
    else if (TOPOLOGY_VIEW_DETAILS.equals (event)) {
      return handleViewDetails (pageInfo);
    }

    // the following event requests the dependents of a topology item.
    else if (TOPOLOGY_VIEW_DEPEND.equals (event)) {
      return handleViewDependents (pageInfo);
    }

    // the following events comes from the HGrid View
    else if (bean.isDefaultDisplayMode () &&
             (event.equals ("expand") || event.equals ("focus") ||
              event.equals ("expandAll") || event.equals ("collapseAll") || event.equals ("focus"))){

      // A "topologyDepend" source marks tree events raised on the dependents page, which keeps its
      // own proxy instead of the layout HGrid's.
      String source = request.getParameter ("source");
      return "topologyDepend".equals (source)?handleViewDependents (pageInfo):handleHgridEvent (pageInfo);
    }

    // the user cancels the page
    else if (event.equals ("cancelPage")) {
      // resetBean also clears the topology cache, so the next layout request builds its beans
      // again.
      resetBean (pageInfo);
      return getDefaultPage ();
    }

    // the following comes from the GraphLayout
    else if(!bean.isDefaultDisplayMode()) {

      // A prefix test: the remainder after "expand" is the graph node id that doExpandGraphEvent
      // reads.
      if (event.startsWith ("expand"))
        return doExpandGraphEvent (pageInfo);

      else if (event.equals ("zoom"))
        return doZoomEvent (pageInfo);

      else if (event.equals ("layoutRoot"))
        return doLayoutRootEvent (pageInfo);

      else if (event.startsWith ("navPan") ||
               event.equals ("panUp") ||
               event.equals ("panDown") ||
               event.equals ("panLeft") ||
               event.equals ("panRight"))
        return doPanEvent (pageInfo, event);

    }

    // Unmatched events, including graph events while the HGrid is shown, end here with null.
    return null;
  }

  /**
   * Builds the HGrid's client state proxy from the state, root and node parameters and returns the
   * layout page. getHgridBean runs first, so a changed object gets a new data source before the
   * proxy is built. Events other than the four tree events reuse the cached proxy, and a missing
   * proxy becomes a default one.
   */
  protected String handleHgridEvent(PageInfo pageInfo) {

    HttpServletRequest request   = pageInfo.getServletRequest();
    TopologyHgridObject hgridBean = getHgridBean (pageInfo);
    // With no HGrid bean nothing can be shown; the error is logged and the layout page returned
    // without proxy or bean attributes.
    if (hgridBean == null) {
      s_log.error (" handleHgridEvent():  Invalid hgridBean.");
      return getGraphLayoutPage ();
    }

    String event  = request.getParameter ("event");
    String state  = request.getParameter ("state");
    String root   = request.getParameter ("root");
    String node   = request.getParameter ("node");

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ClientStateHGridDataProxy proxy;

    // The root can arrive as "root" or "_root"; "root" takes precedence.
    if (root == null) {
      root = request.getParameter ("_root");
    }

    if ("expand".equals (event)) {
      proxy = new ClientStateHGridDataProxy(state, root, node);

      // The node parameter is a row index: node "4" finds tree node 4 in the bean's tree data and
      // expands it, so its children exist when the grid renders. A non-numeric node is logged at
      // debug level and the proxy is still used, without loading children.
      if(node != null && node.length() >0) {
        try {
          int index = Integer.parseInt (node);
          DataObject treeNode = proxy.getTreeNode (null,
                                                                                hgridBean.getTreeData (),
                                                                                index);
          hgridBean.expandTreeData (treeNode);
        } catch (NumberFormatException e) {
          if (s_log.isEnabledFor (Priority.DEBUG))
            s_log.debug (" handleHgridEvent(): NumberFormatException ");
        }
      }
    } else if ("focus".equals(event)) {
      proxy = new ClientStateHGridDataProxy(state, root);
    } else if ("expandAll".equals(event)) {
      // expandAll loads every level of the tree data before the proxy marks all nodes expanded;
      // collapseAll only changes the proxy state.
      hgridBean.expandAllTreeData ();
      proxy = new ClientStateHGridDataProxy(state, root, true);
    } else if ("collapseAll".equals(event)) {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    } else {
      // Tab clicks, mode switches and returns from other pages reuse the proxy from the previous
      // HGrid request, keeping its expanded nodes.
      proxy = (ClientStateHGridDataProxy)getCachedObject (pageInfo, TOPOLOGY_PROXY);
    }

    if (proxy == null)
      proxy = new ClientStateHGridDataProxy();

    TopologyDataSource dataSource = hgridBean.getTopologyDataSource ();
    // Missing or empty data yields an "info" message rather than an error: file objects get the
    // refresh-map instruction, other objects a no-layout text.
    if(dataSource == null || dataSource.getData () == null || dataSource.getData ().size () <= 0) {
      Hashtable info = new Hashtable ();
      info.put ("titleText", rb.getString("NO_STGLAYOUT_INFO"));
      if(isOraFile((DBObject)getBean (pageInfo)))
          info.put ("mainText", rb.getString("REFRESH_MAP_INSTRUCTION"));
      else
          info.put ("mainText", rb.getString("NO_STGLAYOUT_INFO_OBJ"));
      request.setAttribute ("info", info);
    }

    // Breadcrumbs are turned off on every proxy this method returns, including cached and default
    // ones.
    proxy.setBreadCrumbsEnabled (false);

    request.setAttribute("proxy", proxy);
    request.setAttribute(HGRID_BEAN, hgridBean);

    // Bean, proxy and data source are saved so the next request continues from this state;
    // getHgridBean uses the cached data source to avoid reloading.
    setCachedObject (pageInfo, HGRID_BEAN, hgridBean);
    setCachedObject (pageInfo, TOPOLOGY_PROXY, proxy);
    setCachedObject (pageInfo, TOPOLOGY_DATASOURCE, dataSource);

    return getGraphLayoutPage ();
  }

  /**
   * Rebuilds the file map of the current object, but only over a connection whose role equals
   * SYSDBA ignoring case; no connection or any other role yields a DB_ERROR title. On success the
   * file mapping texts are read again and the topology cache is cleared so the layout reloads from
   * the new map.
   */
  private String handleRefreshMap (PageInfo pageInfo) {

    HttpServletRequest request       = pageInfo.getServletRequest ();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    EMConnection emConn      = DBController.getEMConnection (request);
    Hashtable errors         = new Hashtable ();

    if(emConn != null && emConn.getConnectingRole ().equalsIgnoreCase ("SYSDBA")) {
      Hashtable emoAttr = new Hashtable ();
      // Resolves the current oname and otype, from the selected file or from the request or cache,
      // into emoAttr before the refresh.
      shouldReinitTopologyDataSource (pageInfo, emoAttr);

      String oname = (String)emoAttr.get ("oname");
      String otype = (String)emoAttr.get ("otype");
      TopologyDataSource.refreshMap (emConn, oname, otype, errors);
      // File mapping texts are re-read only when the refresh reported nothing; errors from that
      // read go into the same table.
      if(errors == null || errors.isEmpty ()) {
        setFileMapInfo (pageInfo, oname, errors);
      }

    } else if (emConn == null){
      errors.put ("titleText", rb.getString("DB_ERROR"));
      s_log.error (" handleRefreshMap(): Invalid EMConnection.");
    }
    else {
      errors.put ("titleText", rb.getString("DB_ERROR"));
      if (s_log.isEnabledFor ( Priority.DEBUG))
        s_log.debug (" handleRefreshMap():  Insufficient Privilege: Not SYSDBA role");
    }

    // One table serves both outcomes: with entries it is shown as errors, empty it is filled with
    // the success title and text and shown as info.
    if(errors != null && !errors.isEmpty ()) {
      request.setAttribute ("errors", errors);
    } else {
      // Cached data source, beans and proxy built from the old map are dropped so the next layout
      // request loads fresh data.
      clearTopologyCache (pageInfo);
      errors.put ("titleText", rb.getString("REFRESH_MAP_SUCTITLE"));
      errors.put ("mainText", rb.getString("REFRESH_MAP_SUCTEXT"));
      request.setAttribute ("info", errors);
    }
    return getFileInfoPage ();
  }

  /**
   * Drops the file map of the current object under the same SYSDBA rule as handleRefreshMap. Once
   * dropMap has been called, the cached file mapping texts are set to the unavailable text whether
   * or not it reported errors.
   */
  private String handleDropMap (PageInfo pageInfo) {

    HttpServletRequest request    = pageInfo.getServletRequest ();
    Hashtable errors      = new Hashtable ();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    EMConnection conn = DBController.getEMConnection (request);

    if(conn != null) {
      if(conn.getConnectingRole ().equalsIgnoreCase ("SYSDBA")) {
        Hashtable emoAttr = new Hashtable ();
        shouldReinitTopologyDataSource (pageInfo, emoAttr);

        String oname = (String)emoAttr.get ("oname");
        TopologyDataSource.dropMap (conn, oname, errors);
        resetFileMapInfo (pageInfo);
      }
      else {
        errors.put ("titleText", rb.getString("DB_ERROR"));
        if (s_log.isEnabledFor (Priority.DEBUG))
          s_log.debug (" handleDropMap():  Insufficient Privilege: Not SYSDBA role");
      }
    } else {
      errors.put ("titleText", rb.getString("DB_ERROR"));
      s_log.error (" handleDropMap(): Invalid EMConnection.");
    }

    if(errors != null && !errors.isEmpty ()) {
      request.setAttribute ("errors", errors);
    } else {
      clearTopologyCache (pageInfo);
      errors.put ("titleText", rb.getString("DROP_MAP_SUCTITLE"));
      errors.put ("mainText", rb.getString("DROP_MAP_SUCTEXT"));
      request.setAttribute ("info", errors);
    }
    return getFileInfoPage ();
  }

  /**
   * Fills in the selected item's details and shows the detail page. When no item is found or
   * populateElementDetail reports errors, the errors attribute is set and the HGrid layout is
   * rebuilt instead.
   */
  private String handleViewDetails (PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest ();

    Hashtable errors = new Hashtable ();

    String pageName = request.getParameter ("pageName");

    TopologyItem topologyItem = getTopologyItem (pageInfo);

    if (topologyItem != null)
      topologyItem.populateElementDetail (errors);
    else {
      s_log.error(" handleViewDetails(): Invalid topology item.");
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale ());
      errors.put ("mainText", rb.getString("STG_SELECTION_ERROR"));
    }

    if(errors != null && !errors.isEmpty ()) {
      request.setAttribute ("errors", errors);
      return handleHgridEvent (pageInfo);
    }

    return getTopologyDetailPage ();
  }

  /**
   * Works in two ways. With source "topologyDepend" the request is tree navigation inside the
   * dependents page: a proxy is built from state, root and node and the dependents are not
   * populated again. Otherwise the selected item's dependents are populated under a default proxy.
   */
  private String handleViewDependents (PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest ();
    Hashtable errors = new Hashtable ();
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName (),request.getLocale ());

    String pageName = request.getParameter ("pageName");
    String source   = request.getParameter ("source");
    ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy () ;
    TopologyItem topologyItem = getTopologyItem (pageInfo);

    if ("topologyDepend".equals (source)) {
      String state  = request.getParameter ("state");
      String root   = request.getParameter ("root");
      String node   = request.getParameter ("node");

      if (root == null) {
        root = request.getParameter ("_root");
      }

      proxy = new ClientStateHGridDataProxy(state, root, node);
      proxy.setBreadCrumbsEnabled(false);
      request.setAttribute ("proxy", proxy);
    } else {
      if (topologyItem != null)
        topologyItem.populateElementDepend (errors);
      else {
        s_log.error (" handleViewDepend():  Invalid topology item.");
        errors.put ("mainText", rb.getString("STG_SELECTION_ERROR"));
      }

      proxy.setBreadCrumbsEnabled(false);
      request.setAttribute ("proxy", proxy);
    }

    if(errors != null && !errors.isEmpty ()) {
      // A "NOT_FOUND" title is turned into an info message and the dependents page is still shown;
      // any other error sends the user back to the layout page.
      if("NOT_FOUND".equals ((String)errors.get ("titleText"))) {
        errors.put ("titleText", rb.getString("NOT_FOUND"));
        errors.put ("mainText", rb.getString("NO_DEPENDENT_FOUND"));
        request.setAttribute ("info", errors);
      } else {
        request.setAttribute ("errors", errors);
        return handleHgridEvent (pageInfo);
      }
    }

    return getTopologyDependPage ();
  }

  /**
   * Returns null here; the HGrid and graph handlers return this value as their page.
   */
  protected String getGraphLayoutPage () {
    return null;
  }

  /**
   * Returns null here; the map refresh and drop handlers and the file info tab return this value
   * as their page.
   */
  protected String getFileInfoPage () {
    return null;
  }

  private String getTopologyDetailPage () {
    return "/database/storage/topologyDetail";
  }

  private String getTopologyDependPage () {
    return "/database/storage/topologyDepend";
  }

  /**
   * The base URL plus event=storageLayoutTab, offered as okURL on the detail and dependents pages
   * to re-enter the layout tab.
   */
  private String getOkURL (PageInfo pageInfo) {
    Hashtable prop = new Hashtable ();
    prop.put ("event", "storageLayoutTab");
    return URLUtil.getURL(this.getBaseUrl (pageInfo), prop);
  }

  /**
   * The path holds the target links, then the search result link, then a last entry with empty
   * name and destination that carries the object's header text.
   */
  public Link[] getNavigatorPath (PageInfo pageInfo) {

    DBObject obj = (DBObject)getBean (pageInfo);
    Vector links = new Vector ();

    // Add target links
    DBObjectLinkFactory.addTargetLinks (pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink (pageInfo, links);
    Link tmpLink = new Link ();
    tmpLink.setName ("");
    tmpLink.setDestination ("");
    tmpLink.setText (obj.getHeader ());
    links.addElement (tmpLink);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }


  /**
   * The graph bean is put into the request only for tab or mode-switch events that leave the bean
   * in graph mode; the HGrid path sets its own attributes in handleHgridEvent.
   */
  protected void setRequestAttributes (PageInfo pageInfo) {

    super.setRequestAttributes (pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String eventName = request.getParameter ("event");

    if("switchDisplayMode".equals (eventName) || "storageLayoutTab".equals (eventName)) {
      DBObject obj = (DBObject)getBean(pageInfo);
      if (!obj.isDefaultDisplayMode ()) {
        request.setAttribute(GRAPH_BEAN, getGraphBean (pageInfo));
      }
    }
  }

  protected String doExpandGraphEvent (PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    String eventName = request.getParameter ("event");

    // onEvent routes here only names starting with "expand", so the six-character prefix is
    // dropped: "expandN7" gives node id "N7".
    String nodeID = eventName.substring(6);

    TopologyGraph graphBean = getGraphBean (pageInfo);
    if(nodeID != null) {
      // Clicking a node changes the graph, so the bean and its image map codes are saved back for
      // the next request.
      graphBean.nodeClickedOn(nodeID);
      setTopologyCachedObject (pageInfo, graphBean);
    }

    return getGraphLayoutPage ();
  }

  protected String doZoomEvent (PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    String zoomSize = request.getParameter("zoomFactor");

    TopologyGraph graphBean = getGraphBean (pageInfo);
    // A missing zoomFactor leaves the zoom unchanged and caches nothing; the value goes to the
    // graph bean as a string.
    if(zoomSize != null) {
      graphBean.setZoomFactor(zoomSize);
      setTopologyCachedObject (pageInfo, graphBean);
    }

    return getGraphLayoutPage ();
  }

  protected String doPanEvent (PageInfo pageInfo, String action) {

    HttpServletRequest request = pageInfo.getServletRequest();

    TopologyGraph graphBean = getGraphBean (pageInfo);
    // The raw event name, such as "panLeft" or a "navPan..." name, is passed on for the graph bean
    // to interpret.
    graphBean.pan(action);
    setTopologyCachedObject (pageInfo, graphBean);

    return getGraphLayoutPage ();
  }

  protected String doLayoutRootEvent (PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    String orientation = request.getParameter("layoutRoot");

    TopologyGraph graphBean = getGraphBean (pageInfo);
    // A missing layoutRoot parameter leaves the orientation unchanged and caches nothing.
    if(orientation != null) {
      graphBean.setOrientation(orientation);
      setTopologyCachedObject (pageInfo, graphBean);
    }

    return getGraphLayoutPage ();
  }

  /**
   * Saves the graph bean together with its data source and both image map code sets so they stay
   * consistent; a null bean saves nothing.
   */
  private void setTopologyCachedObject (PageInfo pageInfo, TopologyGraph graphBean) {
    if(graphBean != null) {
      setCachedObject (pageInfo, TOPOLOGY_DATASOURCE, graphBean.getTopologyDataSource ());
      setCachedObject (pageInfo, GRAPH_BEAN, graphBean);
      setCachedObject (pageInfo, "graphImageMapCodes", graphBean.getGraphImageMapCodes ());
      setCachedObject (pageInfo, "navImageMapCodes", graphBean.getNavImageMapCodes ());
    }
  }

  /**
   * Returns the HGrid bean for the current object. A new data source and bean are built when no
   * data source is cached or shouldReinitTopologyDataSource reports a change; file objects use the
   * file variant, others add the schema name. A rebuild sets the cached proxy to null so the old
   * tree's expansion is not applied. Otherwise a cached bean gets the cached data source, and if
   * no bean is cached the result is null.
   */
  protected TopologyHgridObject getHgridBean (PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable emoAttr = new Hashtable ();
    boolean reinit = shouldReinitTopologyDataSource (pageInfo, emoAttr);

    String oname = (String)emoAttr.get ("oname");
    String otype = (String)emoAttr.get ("otype");

    TopologyHgridObject hgridBean = (TopologyHgridObject)getCachedObject (pageInfo, HGRID_BEAN);
    TopologyDataSource dataSource = (TopologyDataSource)getCachedObject (pageInfo, TOPOLOGY_DATASOURCE);

    if(dataSource == null || reinit) {
      DBObject obj = (DBObject)getBean (pageInfo);
      EMConnection conn = DBController.getEMConnection (request);

      if(isOraFile (obj))
        dataSource = TopologyDataSource.getInstanceForOraFiles (conn, oname, otype);
      else {
        String sname = getSchemaName (pageInfo);
        dataSource = TopologyDataSource.getInstanceForSchemaObjects (conn, sname, oname, otype);
      }

      hgridBean  = new TopologyHgridObject(dataSource);

      hgridBean.setDestination (getBaseUrl (pageInfo));
      hgridBean.setLocale (request.getLocale());

      setCachedObject(pageInfo, TOPOLOGY_DATASOURCE, dataSource);
      setCachedObject(pageInfo, TOPOLOGY_PROXY, null);
    } else if (hgridBean != null)
      hgridBean.setTopologyDataSource (dataSource);

    request.setAttribute(HGRID_BEAN, hgridBean);
    setCachedObject (pageInfo, HGRID_BEAN, hgridBean);
    return hgridBean;
  }

  /**
   * Uses the oname and otype last stored in the cache, not request parameters. The graph is
   * rebuilt when none is cached or name plus type differs: cached "a.dbfDATAFILE" against
   * "t.dbfTEMPFILE" rebuilds. The cached data source, which may be null, is attached in every
   * case.
   */
  protected TopologyGraph getGraphBean (PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();

    String oname = (String)getCachedObject (pageInfo, TOPOLOGY_ONAME);
    String otype = (String)getCachedObject (pageInfo, TOPOLOGY_OTYPE);

    TopologyGraph graphBean = (TopologyGraph)getCachedObject (pageInfo, GRAPH_BEAN);
    TopologyDataSource dataSource = (TopologyDataSource) getCachedObject(pageInfo, TOPOLOGY_DATASOURCE);

    if(graphBean == null ||
       !(""+graphBean.getObjectName()+graphBean.getObjectType()).equals (""+oname+otype)) {// doesn't check against schema
      DBObject obj = (DBObject)getBean (pageInfo);
      if(isOraFile (obj))
        graphBean = TopologyGraph.getInstanceForOraFiles (pageInfo, oname, otype);
      else {
        String sname = getSchemaName (pageInfo);
        graphBean = TopologyGraph.getInstanceForSchemaObjects (pageInfo, sname, oname, otype);
      }
    }

    if(graphBean != null)
      graphBean.setTopologyDataSource (dataSource);

    setCachedObject (pageInfo, GRAPH_BEAN, graphBean);
    setCachedObject (pageInfo, "graphImageMapCodes", graphBean.getGraphImageMapCodes ());
    setCachedObject (pageInfo, "navImageMapCodes", graphBean.getNavImageMapCodes ());

    request.setAttribute (GRAPH_BEAN, graphBean);

    return graphBean;
  }

  /**
   * Finds the topology item for the selected HGrid row or for a name passed back from the detail
   * or dependents page, builds it from the data source if it is not cached yet, and sets the item,
   * its name and okURL as request attributes.
   */
  protected TopologyItem getTopologyItem (PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest ();
    TopologyItem topologyItem = null;

    String selected = request.getParameter (TOPOLOGY_ID+":selected");
    String pageName = request.getParameter ("pageName");

    // Without a selected row the method goes on only when pageName is absent or names the
    // dependents page, since those requests carry the item name directly.
    if((selected == null || selected.length () <= 0) &&
       pageName != null && !pageName.equals (getTopologyDependPage ()))
      return null;

    String itemName = null;
    TopologyHgridObject obj = (TopologyHgridObject)getCachedObject (pageInfo, HGRID_BEAN);
    if(obj != null && selected != null && selected.length () > 0) {
      // With selected "2" the name is read from parameter "topology:itemName:2".
      itemName = request.getParameter (new StringBuffer ().append (TOPOLOGY_ID).append (":"+ITEM_NAME+":").append (selected).toString ());
      try {
        // Marks the row as selected in the HGrid bean; a non-numeric value is only logged at debug
        // level.
        obj.setSelectedRow (Integer.parseInt (selected));
      } catch (NumberFormatException e) {
        if (s_log.isEnabledFor (Priority.DEBUG))
          s_log.debug (" getTopologyItem(): NumberFormatException ");
      }
    }

    if(itemName == null || itemName.length () <= 0)
      itemName = request.getParameter (ITEM_NAME); // if user in detail/dependent page, use this name

    // A blank name, even one of spaces, falls back to the name cached by an earlier selection.
    if(itemName == null || itemName.trim ().length () <= 0)
      itemName = (String)getCachedObject (pageInfo, ITEM_NAME);

    // Items are cached under their own name, so selecting the same row again reuses the built item
    // and any details it already holds.
    if(itemName != null && itemName.length () > 0)
      topologyItem = (TopologyItem)getCachedObject (pageInfo, itemName);

    if(topologyItem == null) {
      TopologyDataSource dataSource = (TopologyDataSource)getCachedObject (pageInfo, TOPOLOGY_DATASOURCE);

      if(dataSource != null && itemName != null) {
        LayoutItemList list     = dataSource.getData ();
        // The name is trimmed so padded request values still match a layout item.
        IOLayoutItem item       = list.findLayoutItemWithName (itemName.trim ());
        topologyItem            = new TopologyItem(item, request.getLocale (), getEMConnection (request));
        // following is used for getting back from view details/view depend
        if (topologyItem != null)
          topologyItem.setDestination (getBaseUrl (pageInfo));
        // Caching both the item and its name lets later requests with no selection, such as a
        // return from the detail page, find it.
        setCachedObject(pageInfo, itemName,  topologyItem);
        setCachedObject(pageInfo, ITEM_NAME, itemName);
      }
    }

    // These attributes are set even when no item was found, in which case the item attribute is
    // null.
    request.setAttribute(ITEM_NAME, itemName); // send to depend page
    request.setAttribute(TOPOLOGY_ITEM, topologyItem);
    request.setAttribute(OK_URL, this.getOkURL  (pageInfo));

    return topologyItem;
  }

  /**
   * Besides the base reset, drops the cached topology state and the two view beans from the
   * request.
   */
  protected void resetBean (PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    super.resetBean (pageInfo);
    clearTopologyCache (pageInfo);
    request.setAttribute(GRAPH_BEAN, null);
    request.setAttribute(HGRID_BEAN, null);
  }

  /**
   * The object type's descriptor URL is prefixed with the context path: context "/em" and
   * descriptor URL "/x" give "/em/x". A control file with no descriptor gets a fixed path, and any
   * other object without a descriptor gets an empty string.
   */
  protected String getBaseUrl (PageInfo pageInfo) {
    DBObject obj = (DBObject)getBean (pageInfo);
    String otype = obj.getDBObjectType ();
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor (otype);
    if(desc != null) {
      desc.getUrl ();
      return pageInfo.getServletRequest ().getContextPath ()+desc.getUrl ();
    } else {
      if(obj instanceof Controlfile)
          return pageInfo.getServletRequest ().getContextPath () + "/console/database/storage/controlfile";
      else
          return "";
    }
  }

  protected String getStorageLayoutHeader (PageInfo pageInfo, DBObject obj) {
    HttpServletRequest request = pageInfo.getServletRequest ();
    String name = (String)getCachedObject (pageInfo, TOPOLOGY_ONAME);
    // Non-file objects are shown schema-qualified: schema "S1" and name "T1" give "S1.T1".
    if(name != null && name.length () > 0 && !isOraFile (obj)) {
      name = new StringBuffer ().append ((String)getCachedObject (pageInfo, TOPOLOGY_SNAME))
          .append (".").append (name).toString ();
    }

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    Object[] args = {name};
    // The name fills the message's first argument and is also appended after ": ".
    MessageFormat fmt = new MessageFormat (rb.getString("STORAGELAYOUT"));
    String header = fmt.format (args);
    return new StringBuffer ().append (header).append (": ").append (name).toString ();
  }

  ////////////////////////////////////////////////////////////////////////////
  // Private Methods
  ////////////////////////////////////////////////////////////////////////////
  private boolean shouldReinitTopologyDataSource (PageInfo pageInfo,
                                            Hashtable emoAttr) {

    // Resolves the current object's name and type, stores them in emoAttr and in the cache, and
    // returns true when they differ from the previous call's values or none were stored. With no
    // page bean it returns false and stores nothing.
    HttpServletRequest request = pageInfo.getServletRequest ();

    DBObject bean        = (DBObject)getBean (pageInfo);
    if (bean == null)
      return false;

    String oname = "";
    String otype = "";
    String prev = (String)getCachedObject (pageInfo, TOPOLOGY_SRC_ATTR);
    if(bean instanceof RedoLogBean)  {
      // The selected row of the redo log table picks the member; -1, meaning no valid selection,
      // leaves oname empty so the cached name is used below.
      int selection = getIntValue (pageInfo, "redoLogTableUI:selected");

      if(selection >= 0) {
        RedoLogMember member = ( ((RedoLogBean)bean).getMembers ())[selection];
        if(member != null)
          oname = new StringBuffer ().append (member.m_filePath)
            .append (member.m_memberName).toString ();
      }

      otype = DBController.getMainBeanType (bean);
    } else if (bean instanceof Controlfile) {
      // Control files follow the same rule using the selected row of the control file table, with
      // the type fixed to CONTROLFILE.
      int selection = getIntValue (pageInfo, "controlfilesTableUI:selected");

      if(selection >= 0) {
        ControlfileImage image = ( ((Controlfile)bean).getControlfileImages ())[selection];
        if(image != null)
          oname = new StringBuffer ().append (image.m_filepath)
            .append (image.m_name).toString ();
      }
      otype = "CONTROLFILE";
    } else if (bean instanceof Datafile) {
      oname = DBController.getMainBeanName (bean);
      // Temporary datafiles get type TEMPFILE, others the main bean type.
      otype = ((Datafile)bean).isTempDatafile ()?"TEMPFILE"
                                                : DBController.getMainBeanType (bean);
    } else { // other objects pass oname and otype as request parameters
      oname  = request.getParameter ("oname");
      otype  = request.getParameter ("otype");
    }

    // if oname is null or otype is null, get them from cache
    if(oname == null || oname.length () == 0)
      oname = (String) getCachedObject (pageInfo, TOPOLOGY_ONAME);

    if(otype == null || otype.length () == 0)
      otype = (String) getCachedObject (pageInfo, TOPOLOGY_OTYPE);

    // Upper-casing makes "datafile" and "DATAFILE" count as the same object.
    otype = otype.toUpperCase ();

    // The change key joins name and type: "a.dbf" and "DATAFILE" give "a.dbfDATAFILE".
    String after = new StringBuffer ().append (oname).append (otype).toString ();

    emoAttr.put ("oname", oname);
    emoAttr.put ("otype", otype);

    setCachedObject (pageInfo, TOPOLOGY_ONAME, oname);
    setCachedObject (pageInfo, TOPOLOGY_OTYPE, otype);

    // The new key is stored before returning, so a later call for the same object, within the
    // request or after it, reports no change.
    setCachedObject (pageInfo, TOPOLOGY_SRC_ATTR, after);

    // A change re-reads the file mapping texts; any errors from that read become the request's
    // "errors" attribute.
    boolean shouldReinit = prev == null || (prev != null && !prev.equals (after));
    if(shouldReinit) {
      Hashtable ht = new Hashtable ();
      setFileMapInfo (pageInfo, oname, ht);
      if(ht != null && !ht.isEmpty ())
        request.setAttribute ("errors", ht);
    }
    return shouldReinit;
  }

  /**
   * Removes the view state derived from a data source; object name, type, schema, item names and
   * file mapping texts stay cached.
   */
  private void clearTopologyCache(PageInfo pageInfo) {
    removeCachedObject (pageInfo, TOPOLOGY_DATASOURCE);
    removeCachedObject (pageInfo, TOPOLOGY_PROXY);
    removeCachedObject (pageInfo, GRAPH_BEAN);
    removeCachedObject (pageInfo, HGRID_BEAN);
    removeCachedObject (pageInfo, "graphImageMapCodes");
    removeCachedObject (pageInfo, "navImageMapCodes");
    removeCachedObject (pageInfo, "graphSelection");
  }

  /**
   * These three bean types are backed by database files: they resolve names from their own
   * selections and use the file variants of data source and graph.
   */
  private static boolean isOraFile (Object obj) {
    return obj instanceof Datafile || obj instanceof Controlfile || obj instanceof RedoLogBean;
  }

  /**
   * Takes the schema name from the "sname" parameter, falling back to the cached one when blank,
   * and stores any non-empty result back in the cache.
   */
  private String getSchemaName (PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest ();
    String sname = request.getParameter ("sname");
    if(sname == null || sname.trim ().length () == 0) { // get name from cache
      sname = (String)getCachedObject (pageInfo, TOPOLOGY_SNAME);
    }

    if(sname != null && sname.length () > 0)
      setCachedObject (pageInfo, TOPOLOGY_SNAME, sname);

    return sname;
  }

  /**
   * Reads five file mapping values for the named file. With no errors, blank slots become the
   * unavailable text and slots 0, 1, 2 and 4 are cached as status, structure, extents and mapped
   * size; with errors the cache keeps its old texts and the errors stay in the caller's table.
   */
  private void setFileMapInfo (PageInfo pageInfo, String oname, Hashtable errors) {
    HttpServletRequest request = pageInfo.getServletRequest ();

    String[] fileInfo = new String[5];

    TopologyDataSource.getFileMapInfo (DBController.getEMConnection (request), oname, fileInfo, errors);

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    String ua = rb.getString("IO_TOP_UNAVAILABLE");

    if(errors == null || errors.isEmpty ()) {
      // missing values are shown as unavailable
      for(int i = 0; i < fileInfo.length; i++) {
        if(fileInfo[i] == null || fileInfo[i].length () == 0)
          fileInfo[i] = ua;
      }

      setCachedObject (pageInfo, TOPOLOGY_FILE_STATUS, fileInfo[0]);
      setCachedObject (pageInfo, TOPOLOGY_FILE_STRUCTURE, fileInfo[1]);
      setCachedObject (pageInfo, TOPOLOGY_FILE_EXTENTS, fileInfo[2]);
      setCachedObject (pageInfo, TOPOLOGY_MAPPED_FILE_SIZE, fileInfo[4]);
    }
  }

  /**
   * Sets all four cached file mapping texts to the unavailable text.
   */
  private void resetFileMapInfo (PageInfo pageInfo) {
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest ());

    String ua = rb.getString("IO_TOP_UNAVAILABLE");
    setCachedObject (pageInfo, TOPOLOGY_FILE_STATUS, ua);
    setCachedObject (pageInfo, TOPOLOGY_FILE_STRUCTURE, ua);
    setCachedObject (pageInfo, TOPOLOGY_FILE_EXTENTS, ua);
    setCachedObject (pageInfo, TOPOLOGY_MAPPED_FILE_SIZE, ua);
  }

  // -1 as default falsy value.
  private static int getIntValue(PageInfo pageInfo, String id) {
    // Returns -1 when the id is empty, the parameter is missing or empty, or the value is not an
    // integer: "3" gives 3, "abc" gives -1. The parameter name is trimmed before lookup.
    int number = -1;
    if(id == null || id.length () <= 0)
      return number;

    String value = pageInfo.getServletRequest ().getParameter (id.trim ());

    if(value == null || "".equals (value))
      return number;

    try {
	    number = Integer.parseInt (value);
	} catch (NumberFormatException e) {
		if (s_log.isEnabledFor (Priority.DEBUG))
			s_log.debug (" getIntValue(): NumberFormatException ");
	}
    return number;
  }
}
