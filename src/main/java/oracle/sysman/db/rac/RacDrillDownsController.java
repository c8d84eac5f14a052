/*
 * Serves the RAC cache-coherency drill-down page, which shows one of six per-instance metrics
 * chosen by the drillDown request parameter. A RacHealth bean is created once, its data sources
 * are configured and init is called, and the bean is then kept through setCachedObject under
 * getCacheName. Later requests read it from that cache. Each method takes the drill-down from the
 * request and falls back to the value stored in the bean; getDrilldownString turns it into the
 * localized title used for the header, the breadcrumb and the page title attribute. Every event
 * except "cancel" just shows the default page; "cancel" sets a page forward to the cluster health
 * page.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.perform.RacHealth;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.rac.RacCommonMsg;

public class RacDrillDownsController extends RacBaseController
{
  /**
   * Logger in the "db.rac" category, used for setup and bean-creation failures.
   */
  private static Category s_log = Category.getInstance("db.rac");
  
  /**
   * Always returns the same page; onEvent and onCancel both end on it.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    String newPage = null;
    newPage = "/rac/perform/drillDown";
    return newPage;
  }

  /**
   * getBean instantiates this class through newInstance, so it needs a public no-argument
   * constructor.
   */
  public Class getBeanClass(PageInfo pageInfo) 
  {
      return RacHealth.class;
  }

  /**
   * Request attribute name under which setRequestAttributes publishes the bean.
   */
  public String getDefaultBeanName(PageInfo pageInfo)
  {
      return "racHealthBean";
  }

  protected void setRequestAttributes(PageInfo pageInfo) 
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "rac_cs_cluster_cache_coherency_instances_page");
    String drillDown = request.getParameter("drillDown");
    RacHealth bean = getDrillDownsBean(pageInfo);
    
    // When the request has no drillDown, the bean's last drill-down is used, so a refresh without
    // the parameter stays on the same metric.
    if(drillDown == null)
       drillDown = bean.getDrillDown();

    try
    {
      request.setAttribute(getDefaultBeanName(pageInfo), bean);
      request.setAttribute("drillDown", drillDown);
      request.setAttribute("drillDownTitle", getDrilldownString(drillDown, request));
      // Asks for an automatic page refresh with the interval given as the string "15".
      setRefreshRequest(request, "15", true);
      // getDestUrl rebuilds this page's own URL, which the latest-time display is tied to.
      TimeUtil.setLatestFromTarget(request, bean.getLastUpdatedTime(), getDestUrl(pageInfo));
    }
    catch(Exception ex)
    {
        s_log.info("Can't set request attributes");
    }

  }

  /**
   * event must not be null, because equals is called on it; every event other than "cancel" just
   * returns the default page.
   */
  protected String onEvent(String  event, PageInfo pageInfo) throws ServletException, IOException
  {
    String newPage = getDefaultPage(pageInfo);

    if(event.equals("cancel"))
      newPage = onCancel(pageInfo);

    return newPage;
  }
      
  /**
   * Maps six drill-down keys, case-sensitively (for example "CRBlkRequest"), to localized titles;
   * null or any other key gives "".
   */
  private String getDrilldownString(String drillDown, HttpServletRequest request)
  {
    String title = "";
    if(drillDown == null) 
        return title; 
        
    ResourceBundle bundle = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);        
    if(drillDown.equals("totalTransfer"))
        title = bundle.getString("TOTAL_TRANSFER_BY_INST");
    else if(drillDown.equals("libraryCache"))
        title = bundle.getString("LIBRARY_CACHE_LOCK_BY_INST");
    else if(drillDown.equals("rowCache"))
        title = bundle.getString("ROW_CACHE_LOCK_BY_INST");  
    else if(drillDown.equals("cacheConvert"))
        title = bundle.getString("GLOBAL_CACHE_CONVERT_BY_INST");
    else if (drillDown.equals("curBlkRequest"))
        title = bundle.getString("GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST");          
    else if (drillDown.equals("CRBlkRequest"))
        title = bundle.getString("GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST");          
     
    return title;               
  }
  
  
  /**
   * Checks the cache first and calls getBean only on a miss. That matters because getBean resets
   * the drill-down to the request parameter, or to "totalTransfer" when there is none, which would
   * discard a cached choice.
   */
  protected RacHealth getDrillDownsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession(true) creates an HTTP session when the request has none.
    request.getSession(true);
    RacHealth bean    = (RacHealth)getCachedObject(pageInfo, getCacheName(pageInfo));                                                      
    if (bean == null)
       bean = (RacHealth)getBean(pageInfo);
    
    return bean;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    request.getSession(true);
    RacHealth cachedBean         = (RacHealth)getCachedObject(pageInfo, getCacheName(pageInfo));
    String            drillDown  = request.getParameter("drillDown");

    // Unlike getDrillDownsBean, a missing parameter falls back to "totalTransfer" rather than to
    // the bean's value; for example, a bean left on "rowCache" is reset to "totalTransfer" by a
    // getBean call without drillDown.
    if(drillDown == null)
      drillDown = "totalTransfer";

    try
    {
      // Only a new bean is set up: setBeanProperties runs on the bean and on its eight data
      // sources, and init is called after all nine, so it sees the configured objects.
      if(cachedBean == null)
      {
        cachedBean = (RacHealth)getBeanClass(pageInfo).newInstance();
        setBeanProperties(pageInfo, cachedBean);
        setBeanProperties(pageInfo, cachedBean.getTopLibCacheLockDS());
        setBeanProperties(pageInfo, cachedBean.getTopRowCacheLockDS());
        setBeanProperties(pageInfo, cachedBean.getTotalTransferByInstDS());
        setBeanProperties(pageInfo, cachedBean.getLibCacheLockDataSource());
        setBeanProperties(pageInfo, cachedBean.getRowCacheLockDataSource());
        setBeanProperties(pageInfo, cachedBean.getCacheConvertByInstDS());
        setBeanProperties(pageInfo, cachedBean.getCurBlkRequestByInstDS());
        setBeanProperties(pageInfo, cachedBean.getCRBlkRequestByInstDS());

        cachedBean.init();
      }
    }
    catch(Exception ex)
    {
      // If construction or any later set-up step fails, cachedBean is null and nothing is cached.
      RacTargetUtil.logStackTrace(s_log, 
                                  "ERROR in RacDrillDownsController.getBean(): " + ex.toString(), 
                                  ex);
      cachedBean = null;
    }
    
    // This applies to both a newly created bean and one found in the cache.
    if(cachedBean != null)                                                
      cachedBean.setDrillDown(drillDown);
      
    // On every successful call the context path is refreshed and the bean is stored again under
    // the same cache name, replacing any earlier entry.
    if (cachedBean != null)
    {
      cachedBean.setContextPath(request.getContextPath());
      setCachedObject(pageInfo, getCacheName(pageInfo), cachedBean);
    }
    
    return cachedBean;
  }

  /**
   * Adds nothing to the base sort handling.
   */
  protected void onSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    super.onSort(pageInfo);
   
  }
 
  /**
   * The cluster name comes from the bean and falls back to the target's "ClusterName" property.
   * The trail is built as the target links, then the health overview link, then a drill-down link
   * whose label is the current drill-down's title.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String drillDown           = request.getParameter("drillDown");

    if(drillDown == null)
    {
      RacHealth bean  =  getDrillDownsBean(pageInfo);
      drillDown       = bean.getDrillDown();
    }
    
    Vector vector = new Vector();

    RacHealth rachealthBean = getDrillDownsBean(pageInfo);
    String clusterName = rachealthBean.getClusterName();
    String instName    = rachealthBean.getTargetName();
    
    if (clusterName == null)
    {
        clusterName = RacTargetUtil.getPropValue(pageInfo, 
                                                rachealthBean.getTargetName(), 
                                                rachealthBean.getTargetType(),
                                                "ClusterName");
    }
    
    // A null instance name becomes "", which the link factory methods then receive.
    if(instName==null)
     instName="";    
    RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), 
                                   pageInfo.getServletRequest(),
                                   clusterName,
                                   instName, 
                                   vector);
    RacLinkFactory.addHealthOverviewLink(pageInfo, instName, vector);
    RacLinkFactory.addDrillDownsLink(pageInfo, instName, vector, getDrilldownString(drillDown, request));

    Link links[] = new Link[vector.size()];
    vector.copyInto(links);

    return links;
  }

  /**
   * The header is the drill-down title, so an unknown drill-down key gives an empty header.
   */
  public String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String drillDown           = request.getParameter("drillDown");

    if(drillDown == null)
    {
      RacHealth bean  =  getDrillDownsBean(pageInfo);
      drillDown       = bean.getDrillDown();
    }
    
    return getDrilldownString(drillDown, request);
  }

  /**
   * Sets a forward to the racHealth page with event doLoad for the bean's target, only if a URL
   * was built; the returned default page is the same either way.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    request.getSession(true);
    RacHealth    racHealthBean  = getDrillDownsBean(pageInfo);

    PageForward pageForw = null;
    Hashtable params = new Hashtable();
     
    params.put("target", racHealthBean.getTargetName());
    params.put("type", racHealthBean.getTargetType());
    params.put("event", "doLoad");
              
    String cancelURL = URLUtil.getURL(request.getContextPath() + "/console/rac/racHealth", params);

    if (cancelURL != null)
    {
        pageForw = new PageForward(cancelURL, true);
        setPageForward(pageInfo, pageForw); 
    }
    
    return getDefaultPage(pageInfo);
  }

  /**
   * Uses the shareable compartment key.
   */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
      return getShareableCompartmentKey(pageInfo);
  }


  /**
   * Builds this page's own URL with target, type, event "doLoad", the current drill-down and, when
   * present, refreshChoice. Hashtable rejects null values, so a null target name, type or
   * drill-down throws a NullPointerException here, which setRequestAttributes catches and logs.
   */
  private String getDestUrl(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    String drillDown           = request.getParameter("drillDown");
    RacHealth racHealthBean    = getDrillDownsBean(pageInfo);
    
    if(drillDown == null)
      drillDown = racHealthBean.getDrillDown();
      
    Hashtable p = new Hashtable();

    p.put("target"    , racHealthBean.getTargetName());
    p.put("type"      , racHealthBean.getTargetType());
    p.put("event"     , "doLoad");
    p.put("drillDown" , drillDown);

    String refresh = request.getParameter("refreshChoice");
    if(refresh != null)
      p.put("refreshChoice", refresh);
    
    String url = URLUtil.getURL(request.getContextPath() + "/console/rac/racDrillDowns", p);

    return url;
  }
}
