/*
 * Serves the details page for a snapshot range or a baseline, given by startID and endID, and lets
 * the user build, view and download a report for that range. getNewBean fills a
 * SnapshotDetailsBean from request parameters and initializes it. setRequestAttributes,
 * getPageHeader and getNavigatorPath all read that same bean through getSnapshotDetailsBean, so
 * the heading, help topic and breadcrumb follow its snapshot and baseline flags. The "viewReport"
 * and "createReport" events go to onCreateReport. It either shows the report page at once or
 * starts a background process whose CreateReportThread calls initSwrfReport, and on success that
 * process returns here with event=viewReport. A "saveToFile" request is intercepted in
 * handleRequest before normal dispatch, and the report text is streamed back as a download.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.swrf.SnapshotDetailsBean;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

public class SwrfSnapshotDetailsController extends BaseController
{
  
  // For logging
  private static Category s_log           =
    Category.getInstance("em.db.adm.inst.swrf");
  
  protected String getDefaultPage(PageInfo pi)
  {
    return "/database/instance/swrf/snapshotDetails";
  }
  
  /**
   * onCreateReport returns this path once the bean reports the report as initialized.
   */
  protected String getSwrfReportPage() {
    return "/database/instance/swrf/swrfReport"; 
  }
  
  protected Class getBeanClass(PageInfo pi)
  {
    return SnapshotDetailsBean.class;
  }
  
  protected String getDefaultBeanName(PageInfo pi)
  {
    return "defaultBean";
  }
  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
        
    // add resource bundle to the request
    BundleDataObject dataObject =
      new BundleDataObject(
        NLSUtil.getBundle(DBMsg.class.getName(), request));
    request.setAttribute("DBMsgBundle", dataObject);
    
    String target = request.getParameter("target");
    String type   = request.getParameter("type");
    
    // If either parameter is missing, both are blanked, so the links built below never carry the
    // text "null". For example, target=db1 with no type gives "" for both.
    if (target == null || type == null) {
      target = "";
      type   = "";
    }

    TimeUtil.setCollectedFromTarget(request, new Date(), ""); 
    
    SnapshotDetailsBean snapshotDetailsBean = getSnapshotDetailsBean(pageInfo);    
    // The "errors" attribute is set only when the bean holds errors; otherwise it is left as it
    // is.
    if ( !snapshotDetailsBean.getErrors().isEmpty() ) {
      request.setAttribute("errors", snapshotDetailsBean.getErrors());
    }
    request.setAttribute("hdmLink", LinkingUtil.getViewHdmRunURL(request.getContextPath(), target, type, snapshotDetailsBean.getStartIdString(), snapshotDetailsBean.getEndIdString()));
    
    // The link ends in "&event=" so that an event name can be appended. For target=db1, type=t1,
    // startID=5 and endID=9, the switch link ends
    // "...swrfSnapshotDetails?target=db1&type=t1&startID=5&endID=9&event=switch".
    String returnLink = new StringBuffer().append(request.getContextPath())
        .append("/console/database/instance/swrfSnapshotDetails?target=").append(target)
        .append("&type=").append(type).append("&startID=").append(snapshotDetailsBean.getStartIdString()).append("&endID=").append(snapshotDetailsBean.getEndIdString())
	      .append("&event=").toString();
    String switchLink = returnLink + "switch";
    String reportLink = returnLink + "viewReport";

    // The "returnLink" attribute receives the switch link, not the bare base link.
    request.setAttribute("returnLink", switchLink);
    request.setAttribute("reportLink", reportLink);

    // Show the appropriate help page title   
    if (snapshotDetailsBean.getIsBaseline()) {
      Help.setHelpTopic(request, "oemdba_consens_baseline_details_page"); 
    }
    else {
      Help.setHelpTopic(request, "oemdba_consens_snapshot_detail_page");
    }
    
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    
    SnapshotDetailsBean snapshotDetailsBean = getSnapshotDetailsBean(pageInfo);    
    
    // Any bean that is not flagged as snapshots gets the baseline heading.
    if (snapshotDetailsBean.getIsSnapshots()) {
        return rb.getString("SNAPSHOT_DETAILS");
    }
    else {
        return rb.getString("BASELINE_DETAILS");
    }
  }

  /**
   * Prefers the cached bean under "defaultBean" and falls back to the inherited getBean only when
   * the cache returns null.
   */
  protected SnapshotDetailsBean getSnapshotDetailsBean(PageInfo pi) {
    HttpServletRequest request = pi.getServletRequest();
    request.getSession(true);
    
    SnapshotDetailsBean results = (SnapshotDetailsBean)getCachedObject(pi, getDefaultBeanName(pi));

    SnapshotDetailsBean ans = results;
    if (results == null) ans = (SnapshotDetailsBean)getBean(pi);

    return ans;    
  }
  
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    SnapshotDetailsBean snapshotDetailsBean = getSnapshotDetailsBean(pageInfo);
    // With no bean there is nothing to fill, so null is returned rather than an empty table.
    if ( snapshotDetailsBean == null )
      return null; 
    
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable ht = new Hashtable();
    // BeanUtils copies request values into the bean and records problems in ht. A non-empty table
    // is returned to the caller as it is.
    BeanUtils.setPropertiesFromRequest(snapshotDetailsBean, request, ht);
    
    // Check the validity of the input
    if ( !ht.isEmpty() )
      return ht;
    
    // Error handling
    if ( ht != null && ht.size() != 0 )
    {
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      ht.put("titleText", rb.getString("VALIDATION_ERROR"));
      ht.put("mainText", rb.getString("CORRECT_ERROR"));
      request.setAttribute("errors", ht);
    }
    
    return ht;
  }
  
  /**
   * startID and endID are parsed as ints, while baselineID and baselineName are passed on as
   * strings, and each is set only when present. A parse or init failure is logged, and the
   * possibly null or partly set bean is returned.
   */
  protected Object getNewBean(PageInfo pageInfo, String event) {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    SnapshotDetailsBean snapshotDetailsBean = null;
        
    try {
      String sA = request.getParameter("startID"); 
      String sB = request.getParameter("endID");
      
      snapshotDetailsBean = (SnapshotDetailsBean)getBeanClass(pageInfo).newInstance(); 
      setBeanProperties(pageInfo, snapshotDetailsBean);
      
      if ( sA != null ) snapshotDetailsBean.setStartID(Integer.parseInt(sA));
      if ( sB != null ) snapshotDetailsBean.setEndID(  Integer.parseInt(sB));
        
      String bId = request.getParameter("baselineID");
      String bN =  request.getParameter("baselineName");
      
      if (bId != null )
        snapshotDetailsBean.setBaselineID(bId);
      if (bN != null )
        snapshotDetailsBean.setBaselineName(bN);      
      
      // init runs last, so it sees the range and baseline values set above.
      snapshotDetailsBean.init( this.getEMConnection(pageInfo));
    } 
    catch (Exception e) {
      s_log.error(e, e);
    }
    
    return snapshotDetailsBean;
  }
  
  protected String onEvent(String event, PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    
    // event is dereferenced directly here, with no null check as in the compare controller.
    if (event.equals("viewReport"))
    {
      return onCreateReport(pageInfo);
    }
    else if (event.equals("createReport"))
    {
      // "createReport" differs from "viewReport" only by calling resetBean before building the
      // report.
      resetBean(pageInfo);      
      return onCreateReport(pageInfo);
    }
    else if (event.equals("refresh"))
    {
      return onProcessRefresh(pageInfo);
    }
    else
    {
      return getDefaultPage(pageInfo);
    }
  }
     
  protected String onCreateReport(PageInfo pageInfo) throws ServletException 
  {
    SnapshotDetailsBean bean = getSnapshotDetailsBean(pageInfo);
    // This early return is what lets the success URL's viewReport event land on the report page
    // once the background run has finished.
    if (bean.isSwrfReportInitialized()) { 
      return getSwrfReportPage();
    }
    
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request);
    
    // The process bean carries the client locale and a new CreateReportThread, which does the
    // actual report build.
    SimpleProcessBean bean2 = new SimpleProcessBean(NLSUtil.getClientLocale(request), new CreateReportThread());
    bean2.setEMConnection(this.getEMConnection(pageInfo));
    // The same base URL serves all three outcomes: error and cancel append doLoad, and success
    // appends viewReport.
    String base =  new StringBuffer().append(request.getContextPath()).append("/console/database/instance/swrfSnapshotDetails?target=").append(bean.getTargetName()).append("&type=").append(bean.getTargetType())
                   .append("&startID=").append(bean.getStartIdString()).append("&endID=").append(bean.getEndIdString()).append("&event=").toString();
     
    bean2.setErrorURL(      new StringBuffer().append(base).append("doLoad").toString());
    bean2.setSuccessURL(    new StringBuffer().append(base).append("viewReport").toString());
    bean2.setCancelURL(     new StringBuffer().append(base).append("doLoad").toString());
    
    bean2.setSuccessMsg(null);
      
    bean2.setTitle(rb.getString("VIEW_REPORT"));
    bean2.setInstructionText(null);         
    bean2.setControllerDest("/console/database/instance/swrfSnapshotDetails");
    bean2.addStep(rb.getString("CREATING_REPORT"));
    // The details bean is handed over here, and CreateReportThread.doRun reads it back through
    // getBean.
    bean2.setBean(bean);

    // The page to show while the report is being built comes from startProcessing.
    return startProcessing(pageInfo, bean2);
  }
  
  public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext context, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException
        {
            String sEvent = request.getParameter("event");

            // "saveToFile" is handled before the base class sees the request, because the response
            // body is written directly.
            if (sEvent != null && sEvent.equals("saveToFile"))
            {
                return handleSaveToFile(path, properties, queryParams, context, request, response);
            }
            else
            {
                return super.handleRequest(path, properties, queryParams, context, request, response);
            }
        }
  
  /**
   * Builds its own PageInfo because the base dispatch is skipped. It returns null after writing
   * the report, and also after a failure.
   */
  private PageForward handleSaveToFile(String path, Map properties, Map queryParams, ServletContext context, HttpServletRequest request, HttpServletResponse response) {
      PageInfo pageInfo = new PageInfo(path, properties, queryParams, context, request, response);
      String sEncoding = request.getContentType();
      String sLocale = request.getHeader("Content-Disposition");
      
      SnapshotDetailsBean bean = getSnapshotDetailsBean(pageInfo);      
      try
      {
          // For startID 5 and endID 9, the file name is "awr_report_5_9.html".
          String sFilename = new StringBuffer().append("awr_report_").append(bean.getStartIdString()).append("_").append(bean.getEndIdString()).append(".html").toString();                    

          String report = bean.getSwrfReport();
          if (report == null || report.length()==0)
          {
          	// With no report text there is nothing to download, so the request falls back to
          	// normal page handling.
          	return super.handleRequest(path, properties, queryParams, context, request, response);
          }
          
          PrintWriter out = response.getWriter();
          response.setContentType("application/text/plain");
          // The attachment disposition makes the browser save the body under sFilename instead of
          // displaying it.
          response.setHeader("Content-Disposition", new StringBuffer().append("attachment;filename=").append(sFilename).toString());

          out.write(report);
          out.flush();
          out.close();
      }
      catch (Exception e)
      {
          String errorMessage = e.getMessage();
          Hashtable errors = new Hashtable();
          // The errors table is placed on the request only when the exception carries a message.
          if (errorMessage != null)
          {
              errors.put("titleText", "error");
              errors.put("mainText", errorMessage);
              request.setAttribute("errors", errors);
          }
          return null;
      }
      return null;
  }
  
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
      // Get the _localized_ plain text string
      final HttpServletRequest request = pageInfo.getServletRequest();
      final Vector links = new Vector();

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());      
      
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 3);
        
      //Workload Repository
      DBMonitoringLinkFactory.addWorkloadRepositoryPage(pageInfo, links);
      
      // The breadcrumb branches on the same getIsSnapshots flag as the page header, so the two
      // always agree.
      SnapshotDetailsBean snapshotDetailsBean = getSnapshotDetailsBean(pageInfo);    
      
      // For snapshots follows the path of workload repository -> snapshots -> snapshot details
      if (snapshotDetailsBean.getIsSnapshots()) {
          //Snapshots
          DBMonitoringLinkFactory.addSwrfSnapshotsPage(pageInfo, links);
          // Add link to current page
          DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("SNAPSHOT_DETAILS"));
      }
      else {
          //Baselines
          DBMonitoringLinkFactory.addSwrfBaselinesPage(pageInfo, links);
          // Add link to current page
          DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("BASELINE_DETAILS"));
      }
      
      // Convert to a strongly typed array (expected by base class)
      final Link path[] = new Link[links.size()];
      // The array is sized to the vector, so copyInto fills it exactly.
      links.copyInto(path);
      return path;        
  }
  
  /**
   * Runs the report build inside the process started by onCreateReport. doRun returns the string
   * produced by initSwrfReport for the bean that was passed to setBean.
   */
  private class CreateReportThread extends SimpleProcessThread {
      
    protected String doRun() {
      SnapshotDetailsBean mybean = (SnapshotDetailsBean) getBean();      
      return mybean.initSwrfReport();
    }
    
  }
  
}
