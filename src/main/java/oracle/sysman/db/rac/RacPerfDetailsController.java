package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.RacWaitsSVGChart;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;

/**
 * Controller for RacPerfDetails page.
 */
public class RacPerfDetailsController extends RacBaseController
{

  private static Category s_log= Category.getInstance( "db.rac" );

  /**
   * Gets the default page, chosen by the "drillDown" request parameter.
   *
   * @param pageInfo  contains the request and response objects, and other page information
   *
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    // Only the three known drillDown values map to a page. Any other value yields an empty string.
    HttpServletRequest request= pageInfo.getServletRequest();

    String perfType = request.getParameter("drillDown");
    // No drillDown parameter means the wait-class view.
    if(perfType == null)
      perfType = "wait";
    
    String newPage = "";
      
    if(perfType.equals("thruput")){
      newPage = "/rac/thruputDetails";
    } else if(perfType.equals("wait")){
      newPage = "/rac/waitDetails";
    } else if (perfType.equals("customize")){
      newPage = "/rac/list";
    }

    return newPage;
  }


  /**
   * Get the bean class.
   *
   * @param pageInfo  contains the request and response objects, and other page information
   * @return java.lang.Class
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    return RacDB.class;
  }

  /**
   * Get the default bean name.
   *
   * @param pageInfo  contains the request and response objects, and other page information
   *
   * @return java.lang.String
   */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "racDBBean";
  }

  /**
   * Set up the given request with any request-scoped attributes the page
   * may need (those set with request.setAttribute()).  May be called to
   * create/initialize/retrieve a bean for the page.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request= pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);


    RacDB s= getPerfDetailsBean(pageInfo);
    request.setAttribute(getDefaultBeanName(pageInfo), s);
    
    String perfType = request.getParameter("drillDown");
    if(perfType == null)
      perfType = "wait";

    // The bean attribute is already set above. Any failure here is only logged, and the page
    // renders with whichever chart and refresh attributes were set before the exception.
    try{
      //set refresh parameters
      setRefreshRequest(pageInfo);

      if(perfType.equals("thruput")){
        // SET HELP
        Help.setHelpTopic(request, "rac_cs_throughput_instances_page");
        String thruPut = request.getParameter("throughPut");
        String rateType = request.getParameter("rateType");
        // A missing rateType, "0" or the literal text "null" all fall back to per-second rates.
        // After this, rateType is never null.
        if( (rateType != null)&&!rateType.equals("0")&&!rateType.equals("null")){
        }else{
          rateType = "statPerSec"; 
        }

        // "1" maps to per-transaction. Any other value, such as "statPerTran" coming back from a
        // refresh URL, passes through unchanged.
        if( (rateType == null )|| !rateType.equals("1"))
          ;
        else {
          rateType = "statPerTran";
        }
        s.setRacRateType(rateType);
        
        RacChartDataSource ds = new RacChartDataSource(s.getTargetName(), s.getTargetType(),
                                                       thruPut, rateType,
                                                       pageInfo);

        request.setAttribute("thruputTitle", getPerfDetailsTitle(pageInfo));
        
        if(!usingSVG(pageInfo)) {
          // key contains data to be sent to pdj chart
          request.setAttribute("thruputDetailChart", ds.getThruputDetailDataSource());
          request.setAttribute("instImageMap", ds.getThruputInstImgMapDataSource(pageInfo.getServletContext(), request));
          // Only "statPerSec" gets the per-second unit label. Every other rate type is labelled
          // per transaction.
          if(rateType.equals("statPerSec")){
            request.setAttribute("throughputUnit", rb.getString("SP_PER_SECOND"));
          } else {
            request.setAttribute("throughputUnit", rb.getString("SP_PER_TRANSACTION"));
          }
        }
        else {
          RacLinesSVGChart chart = ds.getThruputDetailSVGChart(pageInfo.getServletContext(), request);
          chart.setRateType(rateType);
          if(ds.isBlock(thruPut)){
            chart.setThroughputChart("block");
          }
          else {
            chart.setThroughputChart("count");
          }
          s.setRacRateType(rateType);
          // The chart object lives in the session, and the page receives only this key. Each
          // metric and rate pair gets its own entry, e.g. "throughPutDetailChart@X@statPerSec", so
          // switching rate type does not overwrite the other chart.
          String chartName = "throughPutDetailChart@" + thruPut + "@" + rateType;
          chart.setChartName(chartName);
          session.setAttribute(chartName, chart);
          request.setAttribute("throughPutDetailChart", chartName);
        }
        
        //Add refreshDest based on params available here
        Hashtable params = new Hashtable();
        params.put("target", s.getTargetName());
        params.put("type", s.getTargetType());
        params.put("throughPut", thruPut);
        params.put("rateType", rateType);
        // retain drilldown parameter 
        params.put("drillDown", "thruput");
        // special event
        params.put("event", "doLoad");
        //retain refresh parameter
        String choice = request.getParameter("refreshChoice");
        // The refresh choice is carried forward only when the request had one.
        if(choice != null ){
          params.put("refreshChoice", choice);
        }
        String url = URLUtil.getURL("/em/console/rac/racPerfDetails",  params);
        request.setAttribute("refreshDest", url);
          
      } else if(perfType.equals("wait")){

        // SET HELP
        Help.setHelpTopic(request, "rac_cs_wait_classes_instances_page");

        String wait = request.getParameter("wait");
        RacChartDataSource ds = new RacChartDataSource(s.getTargetName(), s.getTargetType(),
                                                       wait, pageInfo);
        
        request.setAttribute("waitTitle", getPerfDetailsTitle(pageInfo));
        
        if(!usingSVG(pageInfo)) {
          // key contains data to be sent to pdj chart
          request.setAttribute("waitDetailChart", ds.getWaitDetailDataSource());
          request.setAttribute("waitInstImageMap", ds.getWaitInstImgMapDataSource(pageInfo.getServletContext(), request));
          request.setAttribute("waitYLabel", rb.getString("2540"));
        } 
        else {
          RacWaitsSVGChart chart = ds.getWaitDetailsSVGChart(pageInfo.getServletContext(), request);
          // Wait charts are keyed by wait class and target name, so two databases viewed in one
          // session keep separate charts.
          String chartName = "serviceTimeDetailChart@" + wait + "@" + s.getTargetName();
          chart.setChartName(chartName);
          chart.setYAxisTitle(rb.getString("2540"));
          session.setAttribute(chartName, chart);
          request.setAttribute("serviceTimeDetailChart", chartName);
        }
        
        //Add refreshDest based on params available here
        Hashtable params = new Hashtable();
        params.put("target", s.getTargetName());
        params.put("type", s.getTargetType());
        params.put("wait", wait);
        // retain drilldown parameter 
        params.put("drillDown", "wait");
        // special event
        params.put("event", "doLoad");
        //retain refresh parameter
        String choice = request.getParameter("refreshChoice");
        if(choice != null ){
          params.put("refreshChoice", choice);
        }
        String url = URLUtil.getURL("/em/console/rac/racPerfDetails",  params);
        request.setAttribute("refreshDest", url);
        
      } else {
        //default -- no work needed here
      }
    } catch (Exception e) {
      s_log.info("Can't set request attributes");
    }
    
    
  }

  /**
   * Get the Page Title for the given page.
   *
   * @param pageInfo  contains the request and response objects, and other page information
   *
   * @return java.lang.String
   */

  private String getPerfDetailsTitle(PageInfo pageInfo)
  {
    HttpServletRequest request= pageInfo.getServletRequest();
    String perfType = request.getParameter("drillDown");
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    // A missing or unknown drillDown gives a null title here, even though other methods treat a
    // missing value as "wait". A missing metric parameter is appended as the text "null".
    if(perfType != null && perfType.equals("thruput")){
      String thruPut = request.getParameter("throughPut");
      return racrb.getString("DB_THROUGHPUT_BY_INST")+thruPut;
    } else if(perfType != null && perfType.equals("wait")){
      String wait = request.getParameter("wait");
      return racrb.getString("ACTIVE_SESSIONS_BY_INST")+wait;
    } else {
      return null;
    }
  }
  
  /**
   * User action processing
   *
   * @param event  event that gets processed
   * @param pageInfo  contains the request and response objects, and other page information
   *
   * @return java.lang.String
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // Cancel and customize set a page forward and return null, replacing this default page.
    String newPage = getDefaultPage(pageInfo);

    if((event!= null)&&event.equals("cancel")) {
      newPage= onCancel(pageInfo);
    }
    else if((event!= null)&&event.equals("customize")) {
      newPage= onCustomize(pageInfo);
    }

    return newPage;
  }


  /**
   * Get the RacPerfDetails bean, contained in RacDB
   *
   * @param pageInfo
   *
   * @return RacDB
   */
  protected RacDB getPerfDetailsBean(PageInfo pageInfo)
  { // First check cache
    // The cache is checked first. getBean checks it again and only builds a new bean on a miss.
    RacDB  object= (RacDB) getCachedObject(pageInfo, getCacheName(pageInfo));
    if(object == null)
      return (RacDB) getBean(pageInfo);
    else
      return object;
  }

  /**
   * Gets the busn layer object for this page in the case of our
   * multi-compartment page. It is of type RacDB object
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request= pageInfo.getServletRequest();
    RacDB object = (RacDB) getCachedObject(pageInfo, getCacheName(pageInfo));
    try {
      if(object == null) {
        object = (RacDB)  getBeanClass(pageInfo).newInstance();
        EMConnection conn = null;
        // DB-admin-only logins have no repository access, so they use a direct connection.
        // Everyone else reads from the repository.
        if (LoginUtil.isDBAdminOnly(pageInfo)) { // DB admin
          conn = getEMConnection(pageInfo);
        } else { // repository user
          conn = getRepConnection(pageInfo);
        }

        // Target properties must be on the bean before init, which loads data for that target.
        setBeanProperties(pageInfo, object); // sets target info at least
        object.init(conn, 2, true);

        if(object != null) {
          object.setContextPath(request.getContextPath());
          // The bean is cached only after init succeeds. On an exception the error is only logged,
          // and the caller may get null or an uncached bean.
          setCachedObject(pageInfo, getCacheName(pageInfo), object);
        }
      }
    } catch (Exception e) {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacPerfDetailsController.getBean(): "+e.toString(), e);
    }

    return object;
  }

  
  /**
   * Gets an array of Link objects which will be used to displayed the
   * navigator path for the page.  The first link in the array is the
   * "base", and the last is the "leaf node" beyond which no link is
   * created.
   *
   * @param pi  contains the request and response url, and other page specific information
   * @return Link[]
   *
   */
  public Link[] getNavigatorPath(PageInfo pi)
  {
    HttpServletRequest request= pi.getServletRequest();
    Vector v= new Vector();

    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

    RacDB obj = getPerfDetailsBean(pi);
    String clusterName = obj.getClusterName();
    String dbName = obj.getTargetName();
    if (clusterName == null)
      clusterName = RacTargetUtil.getPropValue(pi, obj.getTargetName(), obj.getTargetType(), "ClusterName");
    if (dbName == null)
      dbName = "";
    
    RacLinkFactory.addTargetLinks(pi.getServletContext(), pi.getServletRequest(),
                                  clusterName, dbName, 2, v);


    String perfType = request.getParameter("drillDown");
    if(perfType == null)
      perfType = "wait";

    
    if(perfType.equals("thruput")){
      String thruput = request.getParameter("throughPut");
      // Both views add their leaf link through the same factory method and differ only in the
      // label.
      RacLinkFactory.addThruputLink(pi, dbName, v,
        racrb.getString("DB_THROUGHPUT_BY_INST")+thruput);
    } else if (perfType.equals("wait")){
      String wait = request.getParameter("wait");
      RacLinkFactory.addThruputLink(pi, dbName, v,
        racrb.getString("ACTIVE_SESSIONS_BY_INST")+wait);
    } 
    
    Link[] path= new Link[v.size()];
    v.copyInto(path);
    return path;
  }
    
   /**
    * Gets the page header of the given page for display.
    *
    * @param pi  contains the request and response objects, and other page information*
    * @return java.lang.String
    */
  public String getPageHeader(PageInfo pi)
  {
    HttpServletRequest request = pi.getServletRequest();
    HttpSession session = request.getSession();
    // The header depends only on the title, so a request without drillDown gets a null header.
    String perfType = request.getParameter("drillDown");

    return getPerfDetailsTitle(pi);  
  }

  /**
   * Handles the cancel button action.  Set the PageForward to go back to the
   * RAC sitemap page.
   *
   * @param pageInfo the PageInfo object
   * @return null; the page is forwarded
   *
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacDB s= getPerfDetailsBean(pageInfo);
    Hashtable params = new Hashtable();
    params.put("target", s.getTargetName());
    params.put("type", s.getTargetType());
    // The sitemap is reopened on page 2 with the rate type last chosen here.
    params.put("pageNum", "2");
    params.put("rateType", s.getRacRateType());
    String cancelURL = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
    // No forward is set when URL building fails, and the request then continues with a null page.
    if(cancelURL!= null)
      setPageForward(pageInfo, new PageForward(cancelURL, true) );

    return null;
  }

  /**
   * Handles the customize button action.  Stores the selected instances and
   * sets the PageForward to go back to the RAC sitemap page.
   *
   * @param pageInfo the PageInfo object
   * @return null; the page is forwarded
   */
  protected String onCustomize(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The shuttle selection must be copied into the bean before getSelInsts is saved to the
    // repository.
    setShuttle(pageInfo);
    RacDB s= getPerfDetailsBean(pageInfo);
    // update repository
    try {
      DBUtil.setMetricOption(pageInfo.getServletContext(), request, s.getTargetName(), s.getTargetType(),
                             "RAC_HOSTS", null, s.getSelInsts());
    } catch (Exception e) {
      s_log.error(e.getMessage(), e);
    }                
                    
    // after updating repository, redirect to sitemap
    Hashtable params = new Hashtable();
    params.put("target", s.getTargetName());
    params.put("type", s.getTargetType());
    params.put("pageNum", "2");
    params.put("rateType", s.getRacRateType());
    String URL =  URLUtil.getURL(request.getContextPath() +"/console/rac/racSitemap", params);
    if(URL != null)
      setPageForward(pageInfo, new PageForward(URL, true) );

    return null;
  }

  /**
   * Gets the compartment key.
   *
   * @param pageInfo  contains the request and response objects, and  other page information
   *
   * @return The compartment key
   */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
    // The shareable key lets this page reuse the RacDB cached under the same compartment.
    return getShareableCompartmentKey(pageInfo);
  }


  /**
   * Retrieve updated instance list from shuttle and store all in in bean
   *
   * @param pageInfo  contains the request and response objects, and other page information
   */
  private void setShuttle(PageInfo pageInfo)
  { 
    HttpServletRequest request= pageInfo.getServletRequest();
    String selInsts = request.getParameter("instances:trailing:items");
    String availInsts = request.getParameter("instances:leading:items");
    
    // Shuttle items arrive as ";"-separated lists.
    Vector availList = getList(availInsts, ";");
    Vector selList = getList(selInsts, ";");
    
    RacDB s= getPerfDetailsBean(pageInfo);
    // getList always returns a vector, possibly empty, so an empty shuttle clears the bean's list
    // rather than leaving it unchanged.
    if(s != null && selList != null)
      s.setSelInsts(selList);
    if(s != null && availList != null)
      s.setAvailInsts(availList);
  }
  
  private Vector getList(String listStr, String delimiter)
  { 
    // Empty tokens are skipped: "a;;b" gives [a, b], and "" gives an empty vector.
    java.util.StringTokenizer token = new java.util.StringTokenizer(listStr, delimiter);
    Vector vec = new Vector();
    while(token.hasMoreTokens())
      vec.addElement(token.nextToken());
    
    return vec;
  }


}
