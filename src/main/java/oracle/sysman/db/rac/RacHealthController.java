/*
 * Drives the RAC cache coherency page: it loads or creates a RacHealth bean, caches it under
 * getCacheName's key, and publishes it to the request with a coherency chart and a help topic.
 * getBean builds the bean on a cache miss by filling it and seven of its data sources from the
 * request before init runs. getHealthBean prefers the cached copy and falls back to getBean. The
 * request attributes, navigator path and page header all read the bean through getHealthBean. The
 * changeRefreshChoice event is handled here, and every other event goes to the base controller.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.perform.RacHealth;

import org.apache.log4j.Category;

public class RacHealthController extends RacBaseController
{
   
  /**
   * Logger for bean creation failures in getBean.
   */
  private static Category s_log = Category.getInstance("db.rac");
  
  // Stats for RAC
  public static String[] SYSTAT_RAC = {"session logical reads","global cache gets","global cache converts","global cache cr blocks received","global cache current blocks received"};

  public RacHealthController()
  {
    super();
  }

  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/perform/healthOverview";
  }


  public Class getBeanClass(PageInfo pageInfo)
  {
    return RacHealth.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "racHealthBean";
  }

  protected Object getHealthBean(PageInfo pageInfo)
  {

    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession session = req.getSession(true);

    RacHealth object = null;
    
    // On a cache hit getBean is skipped, so the context path is not reset on this path.
    object = (RacHealth)getCachedObject(pageInfo, this.getCacheName(pageInfo));
    
    if(object == null)
      object = (RacHealth)getBean(pageInfo);
    
    return (Object)object;

  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession session = req.getSession(true);
    RacHealth racHealth = (RacHealth)getHealthBean(pageInfo);

    req.setAttribute(getDefaultBeanName(pageInfo), racHealth);
    setRefreshRequest(req, "15");
    Help.setHelpTopic(req, "rac_cs_cluster_cache_coherency_page");

    try
    {
      // The database version is fetched from the EM connection only when the bean lacks one and is
      // then kept on the bean, so a cached bean skips the lookup.
      if (racHealth.getDbVersion() == null)
        racHealth.setDbVersion(getEMConnection(pageInfo).getDBVersion());

      boolean isGt10 = racHealth.isVersion10iOrHigher();
      req.setAttribute("isGt10", new Boolean(isGt10));

      RacChartDataSource ds = new RacChartDataSource(racHealth.getTargetName(), racHealth.getTargetType(), pageInfo);

      // Non-SVG output puts a plain chart data source in the request. SVG output stores the chart
      // object in the session and puts only its name in the request.
      if (!usingSVG(pageInfo))
      {
        SimpleChartDataSource chartds = ds.getCoherencyDataSource();
        req.setAttribute("coherencyChart", chartds);
      }
      else
      {
        RacLinesSVGChart chart = ds.getCoherencySVGChart(pageInfo.getServletContext(), req);
        // Adding the target name keeps charts for different targets apart within one session; for
        // target db1 the key is coherencyChart@db1.
        String chartName = "coherencyChart@" + racHealth.getTargetName();
        chart.setChartName(chartName);
        session.setAttribute(chartName, chart);
        req.setAttribute("svgcoherencyChart", chartName);
      }

    } 
    catch(Exception exp)
    {
      // A failure in the version lookup or chart building is only printed, so the method returns
      // normally with the bean attribute already set.
      exp.printStackTrace();
    }

  }

  protected String onEvent(String eventName, PageInfo pageInfo) throws ServletException, IOException
  {
    String newPage = "";
    
    if (eventName.equals("changeRefreshChoice"))
    {
      newPage = onChangeRefreshChoice(pageInfo);
    } 
    else
    {
      newPage = super.onEvent(eventName, pageInfo);
    }
    
    return newPage;
    
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession session = req.getSession(true);

    RacHealth obj = null;
    boolean initFailed = false;
    
    obj = (RacHealth)getCachedObject(pageInfo, this.getCacheName(pageInfo));

    try
    {
      if (obj == null)
      {
        // A new bean comes from getBeanClass. The bean and seven of its data sources then receive
        // properties from the request before init runs.
        obj = (RacHealth)getBeanClass(pageInfo).newInstance();
        setBeanProperties(pageInfo, obj);
        setBeanProperties(pageInfo, obj.getTopLibCacheLockDS());
        setBeanProperties(pageInfo, obj.getTopRowCacheLockDS());
        setBeanProperties(pageInfo, obj.getTotalTransferByInstDS());
        setBeanProperties(pageInfo, obj.getLibCacheLockDataSource());
        setBeanProperties(pageInfo, obj.getRowCacheLockDataSource());
        setBeanProperties(pageInfo, obj.getCacheConvertByInstDS());
        setBeanProperties(pageInfo, obj.getCurBlkRequestByInstDS());
        obj.init();
      }
    }
    catch(Exception exp)
    {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacHealthController.getBean(): "+exp.toString(), exp);
      // If newInstance fails, obj stays null and null is returned. If a later step fails, the
      // partly set-up bean is returned but not cached, so the next request builds it again.
      initFailed = true;
    }

    if(obj != null)
    {
      
      // The context path is reset and the bean is re-cached on every call, including cache hits,
      // unless creating it failed.
      obj.setContextPath(req.getContextPath());
      if (!initFailed)
        setCachedObject(pageInfo, this.getCacheName(pageInfo), obj);
    }

    return obj;
  }

  public boolean isLoginRequired()
  {
    return true;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    RacHealth obj = (RacHealth)getHealthBean(pageInfo);
    
    // The bean's own cluster name is used first; the ClusterName target property is read only when
    // that is null.
    String clusterName = obj.getClusterName();
    String targetName = obj.getTargetName();
    
    if (clusterName == null)
      clusterName = 
        RacTargetUtil.getPropValue(pageInfo, obj.getTargetName(), obj.getTargetType(), 
                                   "ClusterName");
    if (targetName == null)
      targetName = "";
    
    RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                  clusterName, targetName, 2, links);
    // The health overview link closes the trail after the cluster and target links.
    RacLinkFactory.addHealthOverviewLink(pageInfo, targetName, links);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // Submitting only makes sure a bean can be obtained: null means bean creation failed, and
    // otherwise an empty error table is returned.
    Object objBean = getBean(pageInfo);
    
    if (objBean == null) {
        return null;
    }
     
    HttpServletRequest req = pageInfo.getServletRequest();

    Hashtable errorsHash = new Hashtable();

    return errorsHash;
  }

  public String getPageHeader(PageInfo pageInfo)
  {
    //
    // Get the cached bean and get the header information.
    //
    RacHealth racHealth = (RacHealth)getHealthBean(pageInfo);
    String pageHeader = racHealth.getHeader();
    return pageHeader;
  }

  protected String getCompartmentKey(PageInfo pageInfo)
  {
    //
    // We want to share the key across the topPage
    //
    return getShareableCompartmentKey(pageInfo);
  }
  
  private String getDestUrl(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    
    
    // Builds a doLoad URL for the racHealth console page for the bean's target and type.
    RacHealth obj = (RacHealth)getHealthBean(pageInfo);
    Hashtable params = new Hashtable();
    params.put("target",obj.getTargetName());
    params.put("type",obj.getTargetType());
    params.put("event", "doLoad");
    
    String choice = req.getParameter("refreshChoice");
    // refreshChoice is carried over only when the current request has one.
    if(choice != null)
      params.put("refreshChoice", choice);
    
    String destUrl = req.getContextPath()+"/console/rac/racHealth";
    String backUrl = URLUtil.getURL(destUrl, params);
    
    return backUrl; 
    
  }
}
