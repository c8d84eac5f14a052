package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.ActiveSqls;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ActiveSqlsController extends BaseController {
   /**
    * Logger
    */
   private static final Category s_log = Category.getInstance(
         "em.db.perf.sql");

   // PageController implementation
   public String getDefaultPage(PageInfo pageInfo) {
      return "/database/instance/session/activeSqls";
   }

   // BaseController implementation
   protected String getPageHeader(PageInfo pageInfo) {
      ActiveSqls bean = getActiveSqlsBean(pageInfo);
      return bean.getHeader();
   }

   // ValueHolder implementation
   public Class getBeanClass(PageInfo info) {
      return ActiveSqls.class;
   }

   public String getDefaultBeanName(PageInfo info) {
      return "activeSqlsBean";
   }

   /*
    * Override to modify tree navigation
    *
    * @param pageInfo     the page info
    * @return             the navigation link path
    */
   public Link[] getNavigatorPath(PageInfo pageInfo) {
      // Add top server links
      Vector v = new Vector();      
      DBMonitoringLinkFactory.addSessionTargetLinks(pageInfo, v, 2);
      
      ActiveSqls bean = getActiveSqlsBean(pageInfo);
      // The top sessions link and the plain-text header are added only when a bean exists.
      if (bean != null) {
         // Add the "top sessions by" link
         DBMonitoringLinkFactory.addTopSessionsLink(pageInfo, v);         
      }
      
      // Add the text of the current link (plain text)
      if (bean != null) {
         String name = bean.getHeader();
         DBMonitoringLinkFactory.addPlainTextLink(pageInfo, v, name);
      }
      
      // Add page links
      Link[] path = new Link[v.size()];
      // Copies the collected links into an array of exactly the collected size.
      v.copyInto(path);
      return path;
   }

   /*
    * Set the request attributes used by the page
    */
   protected void setRequestAttributes(PageInfo pageInfo) {
      super.setRequestAttributes(pageInfo);
      HttpServletRequest req = pageInfo.getServletRequest();      
      
      // Help topic
      Help.setHelpTopic(req, "oemdba_consens_active_sql_page");

      // Any failure while building the bundle, bean or link attributes is logged and not rethrown,
      // so the SQL Tuning cache handling below still runs.
      try {
         // set resource bundle for the page
         req.setAttribute(
               "ResourceBundle",
               new BundleDataObject(NLSUtil.getBundle(
                     DBMsg.class.getName(), 
                           req)));

         // set the bean as the data source
         req.setAttribute("dataSourceBean", getActiveSqlsBean(pageInfo));

         ActiveSqls bean = getActiveSqlsBean(pageInfo);
         if (bean != null) {
            String target = bean.getTargetName();
            String targetType = bean.getTargetType();
            
            // Link to the top SQL page
            String topSqlUrl = LinkingUtil.getTopSqlURL(req.getContextPath(), target, targetType, "doLoad");
            req.setAttribute("topSqlUrl", topSqlUrl);
         }
      } catch (Exception e) {
         if (s_log.isEnabledFor(Priority.ERROR))
            s_log.error("Can't set request attributes : ", e);
      }
      
      // Get SQL Tuning Task error from cache
      Hashtable errorsSqlTuning = (Hashtable) getCachedObject(pageInfo,
            SqltuneController.class.getName(), "sqlTuningTask_error");
      req.setAttribute("errorsSqlTuning", errorsSqlTuning);
      removeCachedObject(pageInfo,
            SqltuneController.class.getName(), "sqlTuningTask_error");
      
      // Get SQL Tuning Task info from cache
      Hashtable infoSqlTuning = (Hashtable) getCachedObject(pageInfo,
            SqltuneController.class.getName(), "sqlTuningTask_info");
      req.setAttribute("infoSqlTuning", infoSqlTuning);
      removeCachedObject(pageInfo,
            SqltuneController.class.getName(), "sqlTuningTask_info");
   }

   protected Object getBean(PageInfo pageInfo) {
       return getActiveSqlsBean(pageInfo);
   }

   protected ActiveSqls getActiveSqlsBean(PageInfo pageInfo) {
       HttpServletRequest req = pageInfo.getServletRequest();
       ActiveSqls actSqlBean = 
            (ActiveSqls)super.getBean(pageInfo);
       return actSqlBean;
   }
   
   
   /**
    * Event handler method. Will call the appropriate on... method
    * @param eventName is the name of event to call
    * @return the event's return value
    */
   protected String onEvent( String eventName, PageInfo pageInfo )
   throws ServletException, IOException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      // Save the selected entry
      String sSelectedIndex = req.getParameter("twoDUIDataSource:selected");
      // A row selection is saved before dispatch so the event handlers see it; a non-numeric value
      // throws NumberFormatException out of onEvent.
      if(sSelectedIndex != null)
      {
         int selectedIndex = Integer.parseInt(sSelectedIndex);
         ActiveSqls activeSqlsBean = getActiveSqlsBean(pageInfo);
         activeSqlsBean.setSelectedIndex( selectedIndex );
      }

      // Handle the event
      if (eventName.equals("sqlAssessment")) {
         return onSqlAssessment(pageInfo);
      } else if (eventName.equals("sqlTuning")) {
         return onSqlTuning(pageInfo);
      }

      // Events other than sqlAssessment and sqlTuning return null here.
      return null;

   } // end of onEvent

   
   // Event method to launch SQL assessment
   private String onSqlAssessment(PageInfo pageInfo) {
      ActiveSqls activeSqlsBean = getActiveSqlsBean(pageInfo);
      // Display in HTML
      String errText = null;
      String errTitle = null;

      try {
         // Any exception, including one from getting the connection, becomes a "Database Error"
         // whose text is e.toString(); the list is reloaded either way.
         EMConnection conn = getEMConnection(pageInfo);
         activeSqlsBean.doSqlAssessment(conn);
      } catch (Exception e) {
         errTitle = "Database Error";
         errText = e.toString();
      }

      // errTitle is set only in the catch block, so this runs only after a failure.
      if (errTitle != null) {
         // Construct a descriptor suitable for displaying a single-button error screen
         Hashtable error = new Hashtable();

         error.put("titleText", errTitle);
         error.put("mainText", errText);

         HttpServletRequest req = pageInfo.getServletRequest();
         req.setAttribute("error", error);
      }

      // All done. Return to statement list page and show updated info
      return onDoLoad(pageInfo);
   }

   // Event method to launch SQL tuning
   private String onSqlTuning(PageInfo pageInfo)  {      
      String pageStr = null;
      
      // Force the form submit so that partial data will not be lost
      onSubmitForm(pageInfo);
      
      HttpServletRequest req = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), req);
      boolean somethingSelected = false;
      // Get bean
      ActiveSqls bean = getActiveSqlsBean(pageInfo);
      // Check that there is something selected
      somethingSelected = bean.somethingSelected();
      // With no rows selected no tuning set is created; the page is shown again with the message
      // under "intervalError".
      if (!somethingSelected) {
         Hashtable errors = new Hashtable();
         errors.put("mainText", rb.getString("NO_STATEMENTS_SELECTED_ERROR"));
         // Redisplay page
         req.setAttribute("intervalError", errors);
         return getDefaultPage(pageInfo);
      }
      // The name carries the current time in milliseconds, e.g. ACTIVE_SQL_1234567890123.
      String stsName = "ACTIVE_SQL_" + (new Date()).getTime();
      String error = null;
      bean.setStsName(stsName);
      // Set a default description
      bean.setStsDescription(rb.getString("STS_DESC_BY_TOP_SQL"));     
      EMConnection conn = getEMConnection(pageInfo);
      // A null result means the set was created; otherwise the returned text is appended to the
      // localized error message.
      error = bean.doCreateSTS(conn);
      
      if (error != null)
      {
         // Display the error to the user
         Hashtable errors = new Hashtable();
         errors.put("titleText", rb.getString("SQL_ERROR"));
         errors.put("mainText", rb.getString("STS_CREATE_ERROR") + error);
         // Redisplay page
         req.setAttribute("intervalError", errors);
         return getDefaultPage(pageInfo);         
      }
      
      // Forward to the SQL tuning page with a link back to this page
      String backURL = null;
      backURL = LinkingUtil.getTopSqlHistoricalURL(req.getContextPath(), req.getParameter("target"), req.getParameter("type"));
      HashMap props = new HashMap();
      // The back link is the URL stored by setBeanProperties, query string included.
      props.put("backURL", bean.getCurrentUrl());
      String url = LinkingUtil.getSqlTuningURL(req.getContextPath(), req.getParameter("target"), req.getParameter("type"), stsName);
      url = ParamUtil.appendParams(url, props);
      PageForward pf = new PageForward(url, true);
      super.setPageForward(pageInfo, pf);
      
      // Null is returned because the page forward set above decides where the request goes.
      return null;
   }
   
   /*
    * Set the bean's properties
    */
   protected void setBeanProperties (PageInfo pageInfo,
                                     DBMonitoringObject dbObject) 
   {
      ActiveSqls activeSqls = (ActiveSqls) dbObject;
      
      HttpServletRequest req = pageInfo.getServletRequest();
      
      // Update the session ids
      String sidslist = req.getParameter("sids");
      activeSqls.setSids( sidslist );

      String lastUpdatedTime = req.getParameter("lastUpdatedTime");
      activeSqls.setLastUpdatedTime( lastUpdatedTime );

      // Current URL, including the query string
      String currentUrl = req.getRequestURI();
      
      String queryString = req.getQueryString();

      // Keeps the query so the back link reproduces the same request, e.g. "/em/page" with "a=1"
      // gives "/em/page?a=1".
      if (queryString != null) 
      {
        currentUrl = currentUrl + "?" + queryString;
      }

      activeSqls.setCurrentUrl ( currentUrl );

      // Check for AWR/SWRF
      EMConnection conn = getEMConnection(pageInfo);
      boolean bSWRF = conn.isFeatureEnabled(0);
      activeSqls.setSWRF( bSWRF );
          
      super.setBeanProperties(pageInfo, dbObject);
     
   }
   
   /*
    * Update the selected index
    */
   protected void updateSelectedIndex(PageInfo pageInfo)
    {
        // Save the selected entry
       HttpServletRequest req = pageInfo.getServletRequest();
        String sSelectedIndex = req.getParameter("twoDUIDataSource:selected");
        if(sSelectedIndex != null)
        {
            // A non-numeric value throws NumberFormatException.
            int selectedIndex = Integer.parseInt(sSelectedIndex);
            ActiveSqls bean = getActiveSqlsBean(pageInfo);
            bean.setSelectedIndex(selectedIndex);
        }
    }


   /*
    * Obtain the selected table rows from the request and
    * set these onto the bean, then copy the request
    * parameters onto the bean.
    */
   protected Hashtable onSubmitForm(PageInfo pageInfo)
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      ActiveSqls bean = getActiveSqlsBean(pageInfo);
      // With no bean nothing is saved and null is returned instead of an error table.
      if ( bean == null ) {
         return null;
      }
      // Populate the bean with the selection
      ServletRequestDataSet tableRows = new ServletRequestDataSet( req, "twoDUIDataSource" );
      // Indices of the rows checked in the "twoDUIDataSource" table; they are stored before
      // request parameters are copied onto the bean.
      int[] indices = SelectionUtils.getSelectedIndices( tableRows );
      bean.saveSelection( indices );
      
      // Copy request parameters onto the bean, collecting errors
      BeanUtils.setPropertiesFromRequest( bean, req, errors );
      
      return errors;
   }

   // Event method to sort the table
   protected String handleSort(PageInfo pageInfo)
      throws ServletException, IOException {
      // Resubmit the form so that the data are saved
      onSubmitForm(pageInfo);      
      // Sort the table
      onSort(pageInfo);
      // Return to the default page
      return getDefaultPage(pageInfo);
   }

   /**
    * Event method for the goto action
    */
   protected String handleGoto(PageInfo pageInfo)
      throws ServletException, IOException {

      // First, resubmit viewing form
      onSubmitForm(pageInfo);     

      // Then perform the goto
      onGoto(pageInfo);

      // After the goto the list page is shown again.
      return getDefaultPage(pageInfo);
   }


}
