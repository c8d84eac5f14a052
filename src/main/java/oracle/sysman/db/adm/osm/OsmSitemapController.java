package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.osm.OsmInstance;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
         *  OsmSitemapController is the controller for the OsmSitemap page.
         *   This class is responsible for receiving requests,buffering and wrapping data for the site map page and 
         *   deciding which view to render for the request for that site map page.
         * <p>
         * 
         * @see OsmInstance
         */
public
class               OsmSitemapController 
extends BaseController 
{
    public static final String     OSM_SITE_MAP =                     "/database/osm/osmSitemap";
    public static final int        UIX_PAGE = 0; //onscreen page rendered bt uix  
    public static final int        JSP_PAGE = 1; //popup terse or print jsp page        
    
    private static Category s_log = Category.getInstance("osm.osmSitemap");

    ///////////
    //
    // BaseController Protected Method Implementations
    //
    ///////////
    //#ifdef ECM
    
    public Class getBeanClass(PageInfo pageInfo)
    {
        return OsmInstance.class;
    }
    
    public String getDefaultPage(PageInfo pageInfo) {
        return OSM_SITE_MAP;
    }
    
    protected String getDefaultBeanName(PageInfo pageInfo) {
        return "osmSitemapBean";
    }
    
    public boolean isLoginRequired(PageInfo pageInfo) {
        // No login check is required for this page.
        return false;
    }
    
    //#endif
    
    /**
                         *  Retrieve the cached OsmInstance bean.
                         * If the cached instance does not exist, the bean is obtained
                         * by invoking getBean method.
                         *
                         * @param pageInfo the pageInfo object containing the targetname
                         * @return  OsmInstance instance requested by pageInfo object
                         */

    protected OsmInstance getInstanceBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      "oracle.sysman.emSDK.svc.cache.CacheManager");
        OsmInstance object = (OsmInstance) cacheMgr.getCachedObject(session, getDefaultBeanName(pageInfo));
        if (object == null) {
            return (OsmInstance) getBean(pageInfo);
        } else {
            return object;
        }
    }
    
    /**
                         *  Retrieve the page header from the OsmInstance bean.
                         * This method is called after retrieving the OsmInstance
                         * 
                         * @param pageInfo the pageInfo object
                         * @return the header string
                         */
    protected String getPageHeader(PageInfo pageInfo) {
        OsmInstance instance = getInstanceBean(pageInfo);
        return instance.getHeader();
    }  
    
    /**
                       *  Set various attributes of the request in the method. 
                       *
                       *   1. Resource bundles DBMsg, SDKUIMsg and OsmObjectMsg
                       *   2. Retrieve OsmInstance bean and its traffic and severity images
                       *   3. Prepare URL for Health, Admin and Configuration pages.
                       *   4. Prepare URL for Host and ORACLE_HOME pages
                       *   5. Prepare URL for Alert Log Content
                       *   6. Prepare URL for Availability Overview
                       *   7. Provide chart datasource
                       *   8. Prepare URL for Change State pages and the cancel URL
                       *   9. Set the servlet context on the alert data sources
                       *   10. Prepare URL for the OSM site map page
                       *
                       *  @param pageInfo the pageInfor object upon which to set attributes
                       */
        protected void setRequestAttributes(PageInfo pageInfo) 
        {
                super.setRequestAttributes(pageInfo);
                
                HttpServletRequest request = pageInfo.getServletRequest();
                HttpSession session = request.getSession(true);
                // the initialization of the resources within the page
                //#ifdef ECM
                request.setAttribute("DBMsgBundle", 
                                     new BundleDataObject(NLSUtil.getBundle(
                                                                            DBMsg.class.getName(), 
                                                                            request)));              
                request.setAttribute("SDKBundle", 
                                     new BundleDataObject(NLSUtil.getBundle(
                                                                            SDKUIMsg.class.getName(), 
                                                                            request)));             

                request.setAttribute("OsmObjectBundle",
                                     new BundleDataObject(NLSUtil.getBundle(
                                                                            OsmObjectMsg.class.getName(), 
                                                                            request)));               
                
                //#endif
                //Acquire the instance bean
                OsmInstance instance = getInstanceBean(pageInfo);
                // the traffic image
                request.setAttribute("trafficImage", getImagePath(pageInfo, instance.getTrafficImage()));
                // severity icons
                if (!(instance.getAlertLogCountIsAvail())) {
                    request.setAttribute("alertLogFlag", 
                                         getImagePath(pageInfo, instance.getAlertLogSeverity()));
                }

                if (instance.getAvgRespIsStr().equals("false")) {
                    request.setAttribute("avgRespFlag", 
                                         getImagePath(pageInfo, instance.getAveRespSeverity()));

                }

                
                
                // page properties passed on to the links
                Map parameters = pageInfo.getProperties();
                
                
                
                // UIX setup anchors for hyperlinks
                // Setup for the page with console path /console/database/osm/osmHealth
                // using method URLUtil.getURL() 
                // to create urlString by adding the console prefix
                String urlString =
                    new StringBuffer().append(request.getContextPath()).append("/console/database/osm/osmHealth").toString();
                String h_dest = URLUtil.getURL(urlString, parameters);
                request.setAttribute("healthDest", h_dest);
                // DestinationInfo to the Admin page
                urlString = new StringBuffer().append(request.getContextPath()).
                    append("/console/database/osm/osmAdmin").toString();
                String a_dest = URLUtil.getURL(urlString, parameters);
                request.setAttribute("adminDest", a_dest);
                // DestinationInfo to the Configuration page
                // using method URLUtil.getURL() 
                // to create urlString by adding the console prefix
                urlString = new StringBuffer().append(request.getContextPath()).
                    append("/console/database/osm/osmConfig").toString();
                String c_dest = URLUtil.getURL(urlString, parameters);
                request.setAttribute("configDest", c_dest);
                
                
                //Prepare IntegrationManager related target links
                // 1. Prepare URL for hosts
                Map params = new HashMap();
                params.put("target", instance.getHostDetailsLinkLabel());
                params.put("type", "host");
                request.setAttribute("hostDest", 
                                     IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(), 
                                                                             request, "host", params));
                
                // 2.Prepare URL for ORACLE_HOMEs
                params = new HashMap();
                params.put("target", instance.getHostDetailsLinkLabel());
                params.put("type", "host");
                params.put("location", instance.getOracleHome());           
                request.setAttribute("oracleHomeDest", 
                                     IntegrationManager.getPageURL(pageInfo.getServletContext(), request, 
                                                                   "ORACLE_HOME", params));
                                
                                        
                Hashtable uixprops = new Hashtable();
                Hashtable eventName = new Hashtable();
                uixprops.put("type", instance.getTargetType());
                uixprops.put("target", instance.getTargetName());
                eventName.put("event", "doLoad");
                

                
                
                urlString = new StringBuffer().append(request.getContextPath()).append("/console/").
                            append("database/monitoring/alertLogContent").toString();
                request.setAttribute("alertLogLink", 
                                     URLUtil.getUixURL(request, pageInfo.getServletResponse(), 
                                                       pageInfo.getServletContext(), urlString, uixprops, 
                                                       eventName));
                                        
                // add the page type property:
                uixprops.put("pageType", "byDay");
                //#ifdef ECM
                request.setAttribute("availDest", 
                                     URLUtil.getUixURL(request, pageInfo.getServletResponse(), 
                                                       pageInfo.getServletContext(), 
                                                       new StringBuffer().append(request.getContextPath()).append("/console/monitoring/availOverview").toString(), 
                                                       uixprops, eventName));
                
                //#endif
        
                request.setAttribute("sizeCol", instance.getDGUsageColumnHeaders());
                
                request.setAttribute("chartDS", instance.getDGUsageDataSource());
                request.setAttribute("pieChartLegendFormat", 
                                     instance.getPieChartLegendFormat());

                /**
                 *  The various component make up  the response content in relation
                 * the the diskgroup usage chart. 
                 */
                request.setAttribute("imgMapItems", 
                                     instance.getImageMapItems());


                // 1. Create target properties 
                String targetName = instance.getTargetName();
                String targetType = instance.getTargetType();

                // 2. Setup anchor for change state page 
                Map parameter = new HashMap();
                parameter.put("target", targetName);
                parameter.put("type", targetType);
                parameter.put("event", "changeState");
                // send the instance status to the change state page
                parameter.put("currentStatus",  instance.m_currentStatus);
                String changeStateUrl =
                    URLUtil.getURL(new StringBuffer().append(request.getContextPath()).
                                   append("/console/database/osm/osmChangeState").toString(), 
                                   parameter);
                request.setAttribute("changeStateUrl", changeStateUrl);

                // 3.  Setup anchors for cancel operation 
                String cancelUrl = "";
                parameter = new HashMap();
                parameter.put("target", targetName);
                parameter.put("type", targetType);
                parameter.put("event", "doLoad");
                                
                cancelUrl =
                    URLUtil.getURL(new StringBuffer().append(request.getContextPath()).
                                   append("/console/database/osm/osmSitemap").toString(), 
                                   parameter);
                
                // Set the cancelURL to the session:
                session.setAttribute("cancelURL", cancelUrl);

                // 4. Setup anchors for view change state details
                parameter = new HashMap();
                parameter.put("target", targetName);
                parameter.put("type", targetType);
                parameter.put("event", "viewOperationDetails");
                String changeStateDetailsUrl =
                    URLUtil.getURL(new StringBuffer().append(request.getContextPath()).
                                   append("/console/database/osm/osmChangeState").toString(), 
                                   parameter);
                request.setAttribute("changeStateDetailsUrl", changeStateDetailsUrl);
                
                OsmChangeStateController.setupRequestToViewChangeStateResults(pageInfo, instance.getTargetName(), 
                                                                 instance.getTargetType());
                
                // the servlet context is set on the alert data sources
                if (instance!=null)
                {
                    instance.getAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
                    instance.getRelatedAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
                }
                                                
            
                
        // setup anchor for the OSM site map page
                
                Hashtable params1 = new Hashtable(); 
                params1.put("event", "doLoad"); 
                urlString = new StringBuffer().append(request.getContextPath()).append("/console/database/osm/osmSitemap").toString();
                String sitemapPath = OsmUtil.getURL(urlString, pageInfo.getProperties(), params1);
                request.setAttribute("sitemapDest", sitemapPath);
                }
                
    /**
                         *  handle doSubmit event on OSM site map page.  Currently just a stub.
                         */
    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        Object bean = getBean(pageInfo);
        if (bean == null)
            return null;

        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable errors = new Hashtable();
        return errors;
    }

   /**
                       *  handle doLoad event on OSM site map page
                       */
   protected String onDoLoad(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        return getDefaultPage(pageInfo);        
    }

    
    
                    
                    /**
                         *  Handles Goto events for the table controls by setting the
                         *  indexOfFirstVisibleRow on the matching table data source.
                         *  Does nothing when the source or value is missing or empty,
                         *  and logs an error when the value cannot be parsed to an int. 
                         *
                         * @param pageInfo the pageInfo object that holds the request object  
                         */

    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException {

        HttpServletRequest request = pageInfo.getServletRequest();

        try {

            String source = request.getParameter("source");            
            if ((source == null) || (source.equals(""))) { return; }

            String value = request.getParameter("value");
            if ((value == null) || (value.equals(""))) { return; }
            
            int rowIndex = Integer.parseInt(value) - 1;              
            
            if (source.equals("alertsUIDataSource")) {
               
                getInstanceBean(pageInfo).getAlertsUIDataSource().setIndexOfFirstVisibleRow(rowIndex);
            } else if (source.equals("relatedAlertsUIDataSource")) { 
                
                getInstanceBean(pageInfo).getRelatedAlertsUIDataSource().
                setIndexOfFirstVisibleRow(rowIndex);
            } else if (source.equals("servicedDBsTableUI")) { 
                
                getInstanceBean(pageInfo).getServicedDBsTableUI().setIndexOfFirstVisibleRow(rowIndex);
            }
        } catch (Exception e) {
            s_log.error("Unable to get alert rows" + e.getMessage());
        }
}

    protected Object getBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      "oracle.sysman.emSDK.svc.cache.CacheManager");
        OsmInstance object = (OsmInstance) cacheMgr.getCachedObject(session, getDefaultBeanName(pageInfo));
        //#ifdef ECM
        // Get a connection for the user
        EMConnection conn = null;
        try {
            ConnectionService connSrv = 
                (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), 
                                                           ConnectionService.class.getName());
            conn = (EMConnection) connSrv.getConnection(request);
        } catch (Exception e) {
            s_log.error("Unable to get Repository Connection");
        }
        //#endif
        if (object == null) {
            // construct the bean for the first time
            String event = request.getParameter("event");
            boolean initialized = false;
            try {
                if (event == null || event.equals("doLoad")) {
                    object = (OsmInstance) getBeanClass(pageInfo).newInstance();
                    setBeanProperties(pageInfo, object);
                    object.init(conn);
                    initialized = true;
                }
            } catch (Exception e) {
                s_log.error("Unable to initialize the OSM instance bean: " + e.getMessage());
            }

            if (object != null && initialized) {
                cacheMgr.setCachedObject(session, getDefaultBeanName(pageInfo), object, Long.MAX_VALUE);
            }
        } else {
            // update the bean properties
            try {
                String event = request.getParameter("event");

                setCredentials(pageInfo, object);

                if (event != null && event.equals("doLoad")) {
                    setBeanProperties(pageInfo, object);
                    object.init(conn);
                }
            } catch (Exception e) {
            }
        }
        return object;
    }

    private String getTargetInfoForLink(PageInfo pageInfo) {
        OsmInstance instance = getInstanceBean(pageInfo);
        return new StringBuffer().append("&target=").append(instance.getTargetName()).append("&type=").
            append(instance.getTargetType()).toString();

    }

    public Link[] getNavigatorPath(PageInfo pageInfo) {
        Vector links = new Vector();

        OsmLinkFactory.addTargetLinks(pageInfo , links, true);
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    /*
     * Sets the help topic and adds the related links of the OSM home page.
     * Always returns null.
     */    
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
    {
        setHelpTopic(pageInfo);
        super.prepareData(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
         HttpSession session = request.getSession(true);
         //#ifdef ECM
         ResourceBundle rb =
             NLSUtil.getBundle(DBMsg.class.getName(),
                               request);
         ResourceBundle rb2 = NLSUtil.getBundle(SDKUIMsg.class.getName(), 
                                               request);
         ResourceBundle mntrRb = NLSUtil.getBundle(MntrResourceBundle.class.getName(),
                                              request);
         //#endif

        addIntegratedRelatedLinks(pageInfo, "osm_homepage", false, null );

        OsmInstance instance = getInstanceBean(pageInfo);
        Map props = new HashMap();
        props.put("target", instance.getTargetName());
        props.put("type", instance.getTargetType());
        IntegrationManager im = IntegrationManager.getInstance(pageInfo.getServletContext());
        URLGenerator urlG = im.getPageURLGenerator("ALL_METRICS");
        String allMetricsUrl = urlG.getURL(pageInfo.getServletContext(), request, props);
        Link link = new Link();
        link.setText(rb.getString("VIEW_ALL_METRICS"));
        link.setDestination(allMetricsUrl);
        addRelatedLink(pageInfo, link);

        im = IntegrationManager.getInstance(pageInfo.getServletContext());
        urlG = im.getPageURLGenerator("MANAGE_THRESHOLDS");
        String editMetricsUrl = urlG.getURL(pageInfo.getServletContext(), request,props); 
        Link link2 = new Link();
        link2.setText(rb.getString("EDIT_METRIC_THRESHOLDS"));
        link2.setDestination(editMetricsUrl);                           
        addRelatedLink(pageInfo, link2);

        urlG = im.getPageURLGenerator("METRIC_ERRORS");
        String metricErrsUrl = urlG.getURL(pageInfo.getServletContext(), request,props);
        link2 = new Link();
        link2.setText(mntrRb.getString("METRIC_COLLECTION_ERR"));
        link2.setDestination(metricErrsUrl);                            
        addRelatedLink(pageInfo, link2);

        HashMap eventName = new HashMap();
        eventName.put("event", "doLoad");
        String urlString =
        new StringBuffer().append(request.getContextPath()).append("/console/").
                   append("database/monitoring/alertLogContent").toString();
        String alertLink = URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(),
                                                urlString, props, eventName);

        Link link3 = new Link();
        link3.setText(rb.getString("ALERT_LOG_CONTENT"));
        link3.setDestination(alertLink);
        addRelatedLink(pageInfo, link3);

        props.put("timePeriod", "byDay");
        urlG = im.getPageURLGenerator("ALERT_DETAILS");
        String alertHistory = urlG.getURL(pageInfo.getServletContext(), request, props);

        Link link4 = new Link();
        link4.setText(rb2.getString("ALERT_HISTORY"));
        link4.setDestination(alertHistory);
        addRelatedLink(pageInfo, link4);
        
        return null;
    }
    
    private String _getHelpTopic(PageInfo pageInfo) {
        String helpTopic = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String pageName = (String)session.getAttribute("pageName");

        // use the page name to get the help topic.
        if (helpTopic == null) {
            helpTopic = getHelpTopic(pageInfo);
        } 
        return helpTopic;
    }
    
    /**
     * Set the help topic for this particular page.
     */
    protected void setHelpTopic(PageInfo pageInfo) {
        String helpTopic = _getHelpTopic(pageInfo);
        Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
    }    
    
    ///////////
    //
    // Utility Methods
    //
    ///////////

    /**
     * Get the path to an image based on the name of the image.
     */
    protected String getImagePath(PageInfo pageInfo, String image) {
        HttpServletRequest request = pageInfo.getServletRequest();
        return new StringBuffer().append(request.getContextPath()).append("/").append(image).toString();
    }
    
    /*
     * Never redirects; these pages are prepared for all requests.
     */

    protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException {
      return null;
    }
    
    /*
     * Every file name state is accepted.
     */
    protected boolean validateFileNameState(String fileName, PageInfo pageInfo) {
        return true;
    }
    
    //////////
    //
    // BaseController Protected Methods
    //
    //////////
    
    protected
     String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");

        if(pageName == null)
            pageName = pageInfo.getFileName();

        if (pageName == null)
            return null;

        if (pageName.equals("/database/osm/osmAdmin"))
            helpTopic = "oemdba_consens_automated_storage_management_administration_page";
        else if (pageName.equals("/database/osm/osmConfig"))
            helpTopic = "oemdba_consens_automated_storage_management_configuration_page";
        else if (pageName.equals("/database/osm/osmSitemap"))
            helpTopic = "oemdba_consens_automated_storage_management_homepage";
        else if (pageName.equals("/database/osm/osmHealth"))
            helpTopic = "oemdba_consens_automated_storage_management_performance_page";
        else if (pageName.equals("/database/osm/osmLogin"))
            helpTopic = "oemdba_consens_automated_storage_management_login_page";
        else if (pageName.equals("/database/osm/diskGroups"))
            helpTopic = "oemdba_consens_automated_storage_management_administration_page";
        return helpTopic;
    }
} // end of OsmSitemapController
