/*
 * Builds a CompareResults bean from four request parameters that give the start and end IDs of two
 * ranges, initializes it with the EM connection, and serves it to a single page. Whatever the
 * event, the controller returns the default page. On the way, setRequestAttributes puts the
 * localized DBMsg bundle on the request, and getNavigatorPath builds the breadcrumb trail.
 * getCompareResultsBean looks for a cached bean under "defaultBean" and uses the inherited getBean
 * only when none is cached.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.swrf.CompareResults;

import org.apache.log4j.Category;

/**
 * Controller for the page that compares two snapshot ranges.
 */
public class SwrfCompareResultsController extends BaseController
{
  
  // For logging
  private static Category s_log           =
    Category.getInstance("em.db.adm.inst.swrf");
  
  /**
   * onEvent returns this path for every event, so it is the only page this controller renders.
   */
  protected String getDefaultPage(PageInfo pi)
  {
    return "/database/instance/swrf/compareResults";
  }
  
  protected Class getBeanClass(PageInfo pi)
  {
    return CompareResults.class;
  }
  
  protected String getDefaultBeanName(PageInfo pi)
  {
    return "defaultBean";
  }
  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Ensures a session exists; the returned session itself is not used here.
    request.getSession(true);
    
    // add resource bundle to the request
    BundleDataObject dataObject =
      new BundleDataObject(
        NLSUtil.getBundle(DBMsg.class.getName(), request));
    // The page reads localized strings through this "DBMsgBundle" attribute.
    request.setAttribute("DBMsgBundle", dataObject);          
  }
  
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request);
    return rb.getString("COMPARE_RESULTS");
  }
 
  /**
   * Looks up the cached bean under "defaultBean" and calls the inherited getBean only when the
   * cache returns null.
   */
  protected CompareResults getCompareResultsBean(PageInfo pi) {
    HttpServletRequest request = pi.getServletRequest();
    request.getSession(true);
    
    CompareResults results = (CompareResults)getCachedObject(pi, getDefaultBeanName(pi));

    CompareResults ans = results;
    if (results == null) ans = (CompareResults)getBean(pi);
    

    return ans;    
  }
  
   /**
    * Any of the four ID parameters may be absent, and its setter is then skipped, so that ID keeps
    * the bean's default. A non-numeric value makes parseInt throw; the exception is logged and
    * whatever was assigned is returned, which is null if newInstance failed.
    */
   protected Object getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    CompareResults compareResults = null;  

    try {  
  
    String sA = request.getParameter("firstStartID"); 
    String sB = request.getParameter("firstEndID");
    String sC = request.getParameter("secondStartID");
    String sD = request.getParameter("secondEndID");

    compareResults = (CompareResults)getBeanClass(pageInfo).newInstance(); 
    // The explicit ID setters below run after this, so the parsed request IDs are the last values
    // written.
    setBeanProperties(pageInfo, compareResults);

    if ( sA != null ) compareResults.setFirstStartID(Integer.parseInt(sA));
    if ( sB != null ) compareResults.setFirstEndID(Integer.parseInt(sB));
    if ( sC != null ) compareResults.setSecondStartID(Integer.parseInt(sC));
    if ( sD != null ) compareResults.setSecondEndID(Integer.parseInt(sD));

    // init runs after every ID is set, so it sees the final range, e.g. firstStartID=10,
    // firstEndID=12, secondStartID=20, secondEndID=22.
    compareResults.init(this.getEMConnection(pageInfo));
        
  } catch (Exception e) { 
  s_log.error(e, e);
  }
    return compareResults;
  }
   
    /**
     * Null and empty events are tested before equals is called. Only "switchRateType" does extra
     * work: it runs onSubmitForm before returning the same default page.
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        if (event == null || event.equals("")) {
            return getDefaultPage(pageInfo);
        }
        else if (event.equals("switchRateType")) {
            onSubmitForm(pageInfo);
            return getDefaultPage(pageInfo);
        }
        else {
            return getDefaultPage(pageInfo);
        }
    }
    
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
      
        // Get the _localized_ plain text string
        final HttpServletRequest request = pageInfo.getServletRequest();
        final Vector links = new Vector();

        // The bundle is loaded with the request locale through ResourceBundle.getBundle, not
        // through NLSUtil as elsewhere in this class.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());        
        
        // Target links come first (the level argument is 3), then the Workload Repository page,
        // then this page as plain text.
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 3);
        
        //Workload Repository
        DBMonitoringLinkFactory.addWorkloadRepositoryPage(pageInfo, links);  
        
        // Add link to current page
        DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("COMPARE_RESULTS"));        
        
        // Convert to a strongly typed array (expected by base class)
        final Link path[] = new Link[links.size()];
        // The array is sized to the vector, so copyInto fills it exactly.
        links.copyInto(path);
        return path;
    }
    
   
}
