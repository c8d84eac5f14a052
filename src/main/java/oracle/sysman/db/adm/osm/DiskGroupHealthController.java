/*
 * Serves the disk group performance pages. onEvent sends tab, refresh and per-metric drill-down
 * events to two handlers, which put key columns, key values, the refresh choice and chart legend
 * data sources on the request, and then returns the page path to render. A session-cached
 * DiskGroupHealth bean, fetched or built by getThisBean, gets the current page properties and OSM
 * connection again on each call. The DiskGroup bean from getBean supplies the group name, instance
 * IDs and refresh choice. setRequestAttributes adds tab URLs, the since-time from the cached
 * sitemap bean and status images, and getNavigatorPath builds the breadcrumb links.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.DiskGroupHealth;
import oracle.sysman.emo.adm.osm.OsmInstance;
import oracle.sysman.emo.adm.osm.OsmUtil;

public class DiskGroupHealthController extends DiskGroupController
{

  /**
   * Tab event names; setRequestAttributes puts the first three into the "event" parameter of
   * diskGroup URLs, and onEvent matches PERFORMANCE_TAB.
   */
  private static final String DISKS_TAB = "disksTab";
  private static final String TEMPLATES_TAB = "templatesTab";
  private static final String FILES_TAB = "filesTab";
  private static final String PERFORMANCE_TAB = "performanceTab";

  /**
   * Session cache key and request attribute name for the DiskGroupHealth bean; getThisBean,
   * getHealthBean and setRequestAttributes all use it, so they share one bean per session.
   */
  protected String getDefaultBeanName()
  {
    return "diskGroupHealthBean";
  }
  
  /**
   * This method is used to get a backing BEAN for this controller
   */
  protected Object getThisBean(PageInfo pageInfo)
  {

    //Getting the session object
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession(true) creates a session when none exists, so the cache always has a session to
    // store the bean under.
    HttpSession session = request.getSession(true);  
    
    //Retrieving the cacheMgr
    CacheManager cacheMgr = (CacheManager) 
    ServiceUtil.getService(pageInfo.getServletContext(),
                              "oracle.sysman.emSDK.svc.cache.CacheManager");
    
    // The bean is looked up in the session cache under the default bean name; a miss returns null
    // and takes the creation branch.
    DiskGroupHealth object = (DiskGroupHealth) 
                cacheMgr.getCachedObject(session, getDefaultBeanName());
    
    //Creating the entry in the cache if not found
    if (object == null)
    {
      try
      {
        // Any exception from creation, setBeanProperties or init is caught and dropped; if
        // newInstance itself throws, object stays null, nothing is cached and null is returned,
        // while a failure after creation still leaves the created bean to be cached.
        object = DiskGroupHealth.class.newInstance();
        setBeanProperties(pageInfo, object);
        object.init(getOSMConnection(pageInfo));
      }
      catch (Exception e) {}

      // Only a created bean is stored, under the same key, so later calls in this session take the
      // else branch below.
      if (object != null)
        cacheMgr.setCachedObject(session, getDefaultBeanName(), 
                                     object, Long.MAX_VALUE);
    }
    else
    {
      try
      {
        // A cached bean is set up again on every call: properties, including a fresh timestamp,
        // are reset and init is rerun with the current connection, so its state follows the latest
        // page rather than the request that created it.
        setBeanProperties(pageInfo, object);
        object.init(getOSMConnection(pageInfo));
      }
      catch (Exception e) {}
    }

    return object;
  }

  /**
   * This method is used to get a backing BEAN for this controller
   */
  protected DiskGroupHealth getHealthBean(PageInfo pageInfo)
  {

    //Getting the session object
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);  
    
    //Retrieving the cacheMgr
    CacheManager cacheMgr = (CacheManager) 
    ServiceUtil.getService(pageInfo.getServletContext(),
                              "oracle.sysman.emSDK.svc.cache.CacheManager");
    
    // Unlike getThisBean, a cache hit is returned as is, without rerunning setBeanProperties or
    // init.
    DiskGroupHealth object = (DiskGroupHealth) 
                cacheMgr.getCachedObject(session, getDefaultBeanName());
    
    //Creating the entry in the cache if not found
    if (object == null)
    {
      // Only on a cache miss does this fall back to getThisBean, which creates, initializes and
      // caches the bean.
      object = (DiskGroupHealth)getThisBean(pageInfo);
    }
    
      return object;
  }
  
  /**
   * Checks run in order. The performance tab, and a refresh from the performance page, fall
   * through to handleGridEvent and render diskGroupPerformance. The nine by-instance events, and a
   * refresh from the by-instance page, return diskGroupPerformanceByInstance at once. Any other
   * event also falls through. Example: "readOperationsByInstance" makes the handler set column
   * "reads_ps" and the by-instance page is returned.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors  = new Hashtable();

    HttpServletRequest request = pageInfo.getServletRequest();
    // The pageName parameter tells which page issued a refresh; it is compared only when the event
    // is "refresh".
    String newPage = request.getParameter("pageName");
    
    // Called before any branch so that the session's health bean exists and is set up again for
    // this request.
    DiskGroupHealth bean = (DiskGroupHealth)getThisBean(pageInfo);

    if (event.equals(PERFORMANCE_TAB))
    {
         handleDiskGroupPerformance(pageInfo);
    }
    else if ((event.equals("refresh")) && newPage.equals("/database/osm/diskGroupPerformance")){
          DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
          
          // The refresh choice from the request is stored on the DiskGroup bean first, so the
          // handler below publishes the new value as the refreshChoice attribute.
          diskGrp.setRefreshChoice(request.getParameter("refreshChoice"));
          
          handleDiskGroupPerformance(pageInfo);
    }
    else if (event.equals("ioResponseByInstance") ||
        event.equals("readResponseByInstance") ||
        event.equals("writeResponseByInstance") ||
        event.equals("ioOperationsByInstance") ||
        event.equals("readOperationsByInstance") ||
        event.equals("writeOperationsByInstance") ||
        event.equals("ioThroughputByInstance") ||
        event.equals("readThroughputByInstance") ||
        event.equals("writeThroughputByInstance")
        )
    {
      handleDiskGroupPerformanceByInstance(event, pageInfo);
      return "/database/osm/diskGroupPerformanceByInstance";
    }
    else  if ((event.equals("refresh")) && newPage.equals("/database/osm/diskGroupPerformanceByInstance")){

        DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
        // On refresh the event is just "refresh", so the metric that was shown comes from
        // lastByInstanceEvent; passing it as the event rebuilds the same label, axis and column.
        String lastEvent = request.getParameter("lastByInstanceEvent");
        
        diskGrp.setRefreshChoice(request.getParameter("refreshChoice"));
        
        handleDiskGroupPerformanceByInstance(lastEvent,pageInfo);
        return "/database/osm/diskGroupPerformanceByInstance";
    }
    

    if (errors != null && !errors.isEmpty())
    {
      pageInfo.getServletRequest().setAttribute("errors", errors);
    }

    // Runs for every event that falls through, so the diskGroupPerformance page always receives a
    // "proxy" attribute.
    handleGridEvent(request);
    
    return "/database/osm/diskGroupPerformance";
  }

  
   /**
   * This method sets up the chart image map data sources
   * for the disk group performance page.
   *
   * @param pageInfo PageInfo which contains reference to request.
   */
  protected String handleDiskGroupPerformance(PageInfo pageInfo) 
                                    throws ServletException,IOException
{
  Hashtable errors = new Hashtable();
   HttpServletRequest request = pageInfo.getServletRequest();
  DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
  DiskGroupHealth diskGrpHealth = (DiskGroupHealth) getThisBean(pageInfo);
  
   // keyCols names the key columns and keys holds rows of values in the same order; here there is
   // one column, dg_name, and one row, so group "DATA" gives keys [[DATA]].
   ArrayList keyCols = new ArrayList ();
  keyCols.add("dg_name");
  request.setAttribute("keyCols", keyCols);
  
  ArrayList keys = new ArrayList ();
    ArrayList compkeys = new ArrayList ();
    compkeys.add(diskGrp.getName());
    keys.add(compkeys);
  request.setAttribute("keys", keys);
  
  // The event attribute is fixed to performanceTab whether a tab click or a refresh led here.
  request.setAttribute("refreshChoice", diskGrp.getRefreshChoice());  
  request.setAttribute("event","performanceTab");
  
  try
  {
      // The page info is attached before populateInstanceIDs runs; an AdminObjectException is
      // recorded in errors instead of being thrown, so the charts below are still set up.
      diskGrp.setPageInfo(pageInfo);
      diskGrp.populateInstanceIDs();
  }
  catch (AdminObjectException e)
  {
    // The error table has a titleText key and a mainText key whose value is FAILED_TO_INITIALIZE
    // followed by the exception message; it is published as the "errors" attribute only when it
    // has entries.
    errors.put("titleText", "SQL_ERROR");
   
    final String errorString  = 
          "FAILED_TO_INITIALIZE"+e.getMessage();
      
     
    errors.put("mainText", errorString);


   }
  
  if (errors != null && !errors.isEmpty())
  {
    request.setAttribute("errors", errors);
  }
  
  EmChartImageMapDataSource timeSeries1DataSourceImageMapDSresp = new EmChartImageMapDataSource();

  // One map is reused: each put replaces the "event" value, so the three URLs differ only in
  // event. They point back to the diskGroupHealth controller, so a legend click returns to onEvent
  // with a by-instance event.
  Hashtable params = new Hashtable();
  params.put("event","ioResponseByInstance");
  String ioURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), params);


  params.put("event","readResponseByInstance");
  String readURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), params);
  
  params.put("event","writeResponseByInstance");
  String writeURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), params);


  
  // Legend labels come from the OSM message bundle chosen for this request; each legend item pairs
  // a label with its drill-down URL, in the order IO, read, write.
  ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
  EmChartImageMapItem[] timeSeries1LegendItemsresp = {
  new EmChartImageMapItem(osmrb.getString("IO_RESPONSE_TIME"), ioURL),
    new EmChartImageMapItem(osmrb.getString("READ_RESPONSE_TIME"), readURL),
    new EmChartImageMapItem(osmrb.getString("WRITE_RESPONSE_TIME"), writeURL)};

  timeSeries1DataSourceImageMapDSresp.setLegendItems(
    timeSeries1LegendItemsresp);

  request.setAttribute("responseImageDataSource", timeSeries1DataSourceImageMapDSresp);
       
    // Operations Chart
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSop = new EmChartImageMapDataSource();

  Hashtable paramsOp = new Hashtable();
  paramsOp.put("event","ioOperationsByInstance");
  ioURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), paramsOp);

  paramsOp.put("event","readOperationsByInstance");
  readURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), paramsOp);
  
  paramsOp.put("event","writeOperationsByInstance");
  writeURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), paramsOp);
    
    
  EmChartImageMapItem[] timeSeries1LegendItemsop = {
  new EmChartImageMapItem(osmrb.getString("IO_PS"), ioURL),
    new EmChartImageMapItem(osmrb.getString("READS_PS"), readURL),
    new EmChartImageMapItem(osmrb.getString("WRITES_PS"), writeURL)};

  timeSeries1DataSourceImageMapDSop.setLegendItems(
    timeSeries1LegendItemsop);

  request.setAttribute("operationsImageDataSource", timeSeries1DataSourceImageMapDSop);
  
  // The throughput chart repeats the pattern a third time; each chart's data source is published
  // under its own attribute name.
  EmChartImageMapDataSource timeSeries1DataSourceImageMapDSTrpt = new EmChartImageMapDataSource();

  Hashtable paramsTrpt = new Hashtable();
  paramsTrpt.put("event","ioThroughputByInstance");
  ioURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), paramsTrpt);

  paramsTrpt.put("event","readThroughputByInstance");
  readURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), paramsTrpt);
  
  paramsTrpt.put("event","writeThroughputByInstance");
  writeURL =
    OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
      pageInfo.getProperties(), paramsTrpt);
    
    
  EmChartImageMapItem[] timeSeries1LegendItemsTrpt = {
  new EmChartImageMapItem(osmrb.getString("IO_THROUGHPUT"), ioURL),
    new EmChartImageMapItem(osmrb.getString("READ_THROUGHPUT"), readURL),
    new EmChartImageMapItem(osmrb.getString("WRITE_THROUGHPUT"), writeURL)};

  timeSeries1DataSourceImageMapDSTrpt.setLegendItems(
    timeSeries1LegendItemsTrpt);

  request.setAttribute("throughputImageDataSource", timeSeries1DataSourceImageMapDSTrpt);

  // onEvent does not use this return value; it returns its own path, which has a leading slash.
  return "database/osm/diskGroupPerformance";
}


/**
 * Maps a by-instance metric event to three attributes: a display label, an axis unit label and the
 * metric column name, for example writeThroughputByInstance gives WRITE_THROUGHPUT, MB_PS_UOM and
 * "write_throughput". An event matching none of the nine leaves those three attributes unset. It
 * then builds one key row and one legend item per instance of the disk group.
 */
protected String handleDiskGroupPerformanceByInstance(String event, PageInfo pageInfo) 
                                                          throws ServletException,IOException
    {
      Hashtable errors = new Hashtable();
      HttpServletRequest request = pageInfo.getServletRequest();
      DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
      DiskGroupHealth diskGrpHealth = (DiskGroupHealth) getThisBean(pageInfo);
      
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
      
      if (event.equals("ioResponseByInstance"))
      { 
         request.setAttribute("byInstanceDisplayLabel", osmrb.getString("IO_RESPONSE_TIME"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MS_UOM"));
        request.setAttribute("byInstanceColumnName", "io_response_time");

      }
          else if (event.equals("readResponseByInstance"))
      { 
         request.setAttribute("byInstanceDisplayLabel", osmrb.getString("READ_RESPONSE_TIME"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MS_UOM"));
        request.setAttribute("byInstanceColumnName", "read_response_time");

      }
      else  if (event.equals("writeResponseByInstance"))
      { 
        request.setAttribute("byInstanceDisplayLabel", osmrb.getString("WRITE_RESPONSE_TIME"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MS_UOM"));
        request.setAttribute("byInstanceColumnName", "write_response_time");

      }
      else if (event.equals("ioOperationsByInstance"))
      { 
        request.setAttribute("byInstanceDisplayLabel", osmrb.getString("IO_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("IO_UOM"));
        request.setAttribute("byInstanceColumnName", "io_ps");

      }
      else if (event.equals("readOperationsByInstance"))
      { 
        request.setAttribute("byInstanceDisplayLabel", osmrb.getString("READS_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("IO_UOM"));
        request.setAttribute("byInstanceColumnName", "reads_ps");

      }
      else if (event.equals("writeOperationsByInstance"))
      { 
        request.setAttribute("byInstanceDisplayLabel", osmrb.getString("WRITES_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("IO_UOM"));
        request.setAttribute("byInstanceColumnName", "writes_ps");

      }
      else if (event.equals("ioThroughputByInstance"))
      { 
        request.setAttribute("byInstanceDisplayLabel", osmrb.getString("IO_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("byInstanceColumnName", "io_throughput");

      }
      else if (event.equals("readThroughputByInstance"))
      { 
        request.setAttribute("byInstanceDisplayLabel", osmrb.getString("READ_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("byInstanceColumnName", "read_throughput");

      }
      else if (event.equals("writeThroughputByInstance"))
      { 
        request.setAttribute("byInstanceDisplayLabel", osmrb.getString("WRITE_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("byInstanceColumnName", "write_throughput");

      }
            
      // Two key columns, so each key row is [instance id, group name]; instance rows
      // [["1","a"],["2","b"]] for group DATA give keys [["1","DATA"],["2","DATA"]].
      ArrayList keyCols = new ArrayList ();
      keyCols.add("inst_id");
      keyCols.add("dg_name");
      request.setAttribute("keyCols", keyCols);
  
      ArrayList keys = new ArrayList ();
        // Each entry of the instance list is itself a list, with the ID at index 0 and the
        // instance name at index 1, as read here and in the legend loop.
        ArrayList inst_ids = diskGrp.getInstanceIDs();
      for(int i=0 ;i<inst_ids.size() ; i++){
        ArrayList inst = new ArrayList();
        inst = (ArrayList)inst_ids.get(i);
        ArrayList compkeys = new ArrayList ();
        compkeys.add((String)inst.get(0));//ID
        compkeys.add(diskGrp.getName());
        keys.add(compkeys);
      }
      
      EmChartImageMapDataSource timeSeries1DataSourceImageMapDSresp = new EmChartImageMapDataSource();

      // The legend array has one slot per instance, labelled with the name at index 1 and given a
      // null URL, so these legend items carry no drill-down link; an empty instance list gives an
      // empty legend.
      EmChartImageMapItem[] timeSeries1LegendItemsresp =
      new EmChartImageMapItem[inst_ids.size()];
      for(int i=0 ;i<inst_ids.size() ; i++){
        ArrayList inst = new ArrayList();
        inst = (ArrayList)inst_ids.get(i);
        timeSeries1LegendItemsresp[i] = 
           new EmChartImageMapItem((String)inst.get(1), null);  //Name
      }
        timeSeries1DataSourceImageMapDSresp.setLegendItems(
          timeSeries1LegendItemsresp);
    
        request.setAttribute("instanceImageDataSource", timeSeries1DataSourceImageMapDSresp);
      
      
      request.setAttribute("keys", keys);
      // lastEvent is set to performanceTab; getNavigatorPath reads lastEvent only when the event
      // attribute is "refresh".
      request.setAttribute("lastEvent","performanceTab"); 
      request.setAttribute("refreshChoice", diskGrp.getRefreshChoice());  
      // The event attribute holds the metric event, which for a refresh is the lastByInstanceEvent
      // value; getNavigatorPath reads it to pick the breadcrumb label.
      request.setAttribute("event",event);
      
      return "database/osm/diskGroupPerformanceByInstance";
    }

  /**
   * This method handles the tree grid event and 
   * generates the proxy to be set as request attribute
   *
   * @param request HttpServletRequest reference
   */
  private void handleGridEvent(HttpServletRequest request)
  {
    // Builds the tree grid proxy from the event, state, root and node request parameters; root
    // falls back to the _root parameter when absent.
    ClientStateHGridDataProxy proxy;

    String event = request.getParameter("event");
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");
    if (root == null)
      root = request.getParameter("_root");
    // expand uses the node, focus uses only state and root, and expandAll and collapseAll pass
    // true and false.
    if ("expand".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, node);
    }
    else if ("focus".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root);
    }
    else if ("expandAll".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, true);
    }
    else if ("collapseAll".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
    {
      // Any other event, including performanceTab or a null event, gets a proxy built with no
      // arguments; breadcrumbs are turned off on every proxy.
      proxy = new ClientStateHGridDataProxy();
    }
    proxy.setBreadCrumbsEnabled(false);
    request.setAttribute("proxy", proxy);

  }  
 
  


  /**
   * Calls the superclass first and then adds attributes. It uses getHealthBean, so a cached bean
   * is published without being set up again.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    HttpSession session = request.getSession();
    DiskGroupHealth bean = getHealthBean(pageInfo);
    DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
    request.setAttribute(getDefaultBeanName(), bean);
    request.setAttribute("DBMsgBundle", new BundleDataObject(
               NLSUtil.getBundle(DBMsg.class.getName(), 
              request))); 
    request.setAttribute("refreshChoice", diskGrp.getRefreshChoice()); 
    
    // One map is reused: each put replaces "event", giving three diskGroup URLs that differ only
    // by tab; defaultURL passes null and so carries no extra parameters.
    Hashtable params = new Hashtable();
    
    params.put("event", DISKS_TAB);
    request.setAttribute("disksDest",
      OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroup",
      pageInfo.getProperties(), params));
    
    params.put("event", TEMPLATES_TAB);
    request.setAttribute("templatesDest",
      OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroup",
      pageInfo.getProperties(), params));

    params.put("event", FILES_TAB);
    request.setAttribute("filesDest",
      OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroup",
      pageInfo.getProperties(), params));
    
    request.setAttribute("defaultURL", 
        OsmUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroupHealth",
        pageInfo.getProperties(), null));
    
      CacheManager cacheMgr = (CacheManager) 
      ServiceUtil.getService(pageInfo.getServletContext(),
                                "oracle.sysman.emSDK.svc.cache.CacheManager");
      
      // The sitemap bean is read from the same session cache.
      OsmInstance object = (OsmInstance) 
                  cacheMgr.getCachedObject(session, "osmSitemapBean");

    String sinceTime = null;
    
    // Short-circuit evaluation assigns sinceTime inside the condition; the since time is shown
    // only when the bean exists and its value is neither null nor empty, otherwise showSinceTime
    // is "false".
    if ((object != null) &&
      ((sinceTime = object.getSinceTime()) != null) &&
      sinceTime.length()!=0)
    {
    request.setAttribute("showSinceTime", "true");
    request.setAttribute("sinceTime", sinceTime);
    }
    else
    {
    request.setAttribute("showSinceTime", "false");
    }
    // Both image paths are prefixed with the context path so they resolve under the deployed
    // application root.
    request.setAttribute("criticalImage", request.getContextPath() + "/images/bar_down_frame.gif");  
    request.setAttribute("warningImage", request.getContextPath() + "/images/bar_unknown_frame.gif");   
  }

  /**
   * This method is invoked from getThisBean to set the
   * bean properties.
   *
   * @param pageInfo The pageinfo object of the current JSP.
   * @param dbObject The bean for which the proeprties need
   *                 to be set.
   */
  protected void setBeanProperties(PageInfo pageInfo, 
                                         DiskGroupHealth dbObject)
  {
    // Gives the health bean the client locale, the disk group name as target name, the "type" page
    // property as target type, the current time as a timestamp and the page properties and context
    // path; because getThisBean calls this every time, the timestamp reflects the latest call.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    
    dbObject.setLocale(NLSUtil.getClientLocale(request));

    dbObject.setTargetName (bean.getDiskGroupName());

    dbObject.setTargetType ((String)pageInfo.getProperties().get("type"));
    dbObject.setTimestamp(new Timestamp(new Date().getTime()));
    dbObject.setPageProperties(pageInfo.getProperties());
    dbObject.setContextPath(request.getContextPath());
      
   


  }

  /**
   * Builds breadcrumbs: target links, then the disk group link, and on the by-instance page a
   * third link labelled with the metric. That label is taken from the request's "event" attribute
   * set by the handler, with "refresh" replaced by the lastEvent attribute; an event matching none
   * of the nine leaves the label empty.
   */
  public Link [] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    
    if(pageInfo.getFileName().equals("/database/osm/diskGroupPerformanceByInstance")){
        OsmLinkFactory.addTargetLinks(
        pageInfo, links, true);  
        OsmLinkFactory.addDiskGroupLink(
        pageInfo, links, getDiskGroupHeader(pageInfo));  
        
        String event = (String)pageInfo.getServletRequest().getAttribute("event");
        if(event.equals("refresh")) {
          event = (String)pageInfo.getServletRequest().getAttribute("lastEvent");
        }
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
        String header ="";
        if (event.equals("ioResponseByInstance"))
        { 
          header = osmrb.getString("IO_RESPONSE_TIME");
        }
            else if (event.equals("readResponseByInstance"))
        { 
           header = osmrb.getString("READ_RESPONSE_TIME");        
        }
        else  if (event.equals("writeResponseByInstance"))
        { 
          header = osmrb.getString("WRITE_RESPONSE_TIME");       

        }
        else if (event.equals("ioOperationsByInstance"))
        { 
          header = osmrb.getString("IO_PS");        

        }
        else if (event.equals("readOperationsByInstance"))
        { 
          header = osmrb.getString("READS_PS");       

        }
        else if (event.equals("writeOperationsByInstance"))
        { 
          header = osmrb.getString("WRITES_PS");       

        }
        else if (event.equals("ioThroughputByInstance"))
        { 
          header = osmrb.getString("IO_THROUGHPUT");        

        }
        else if (event.equals("readThroughputByInstance"))
        { 
          header = osmrb.getString("READ_THROUGHPUT");       

        }
        else if (event.equals("writeThroughputByInstance"))
        { 
          header = osmrb.getString("WRITE_THROUGHPUT");        

        }
        
        OsmLinkFactory.addDiskGroupPerformanceByInstanceLink(
        pageInfo, links, header); 
    }
    else{
        OsmLinkFactory.addTargetLinks(
        pageInfo, links, true);  
        OsmLinkFactory.addDiskGroupLink(
        pageInfo, links, getHeader(pageInfo));    

    }

    // The Vector is copied into an array of its exact size, keeping the order in which links were
    // added.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return(path);
  }
  
}
