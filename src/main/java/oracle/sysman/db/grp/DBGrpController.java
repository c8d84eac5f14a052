package oracle.sysman.db.grp;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.ecm.policy.util.PolicyUtil;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

/**
 * Page controller for the database group pages.
 */

public class DBGrpController extends PageHandler {
    private static final Category m_log = Category
            .getInstance(DBGrpController.class);

    private static final String s_EVENT_PROPERTY = "event";

    private static final String s_VIEW_CONFIG = "configChoice";

    private static final String s_SORT = "sort";

    private static final String s_REFRESH = "refresh";

    private static final String s_GOTO = "goto";

    private static final String s_RELATIVE_PATH = "group";

    private static final String s_PAGENUM_PROPERTY = "pageNum";

    private static final String s_PERF_PAGE_NUM = "0";

    private static final String s_MAINTENANCE_PAGE_NUM = "1";

    private static final String s_PERF_FILENAME = "/database/grp/dbgrp";

    private static final String s_MAINTENANCE_FILENAME = "/database/grp/maintenance";

    private static final String s_VIEWBYIDX_PROP = "viewbyIdx";

    // viewby css index column values
    // useful for indicating how the user wants to group together bottleneck
    // data by.
    static final int VIEWBY_2HR = 0;

    /**
     * These values are compared against the parsed viewbyIdx request parameter and switched on in
     * BottleneckBean. The controller passes any integer through unchanged, and the beans treat
     * unknown values as 2hr.
     */
    static final int VIEWBY_1DAY = 1;

    static final int VIEWBY_1WEEK = 2;

    /**
     * This is the inactive time given to every bean cached per session and target: details, alert
     * history and bottleneck.
     */
    private static int s_DEFAULT_INACTIVE_TIME = 300000;

    /**
     * The inventory table is built for the group named and typed by the request, and exposed to
     * the page as "EcmInv" before rendering.
     */
    protected PageForward prepareData(PageInfo pageInfo)
            throws ServletException, IOException {

        // get request object for grabbing request properties
        HttpServletRequest request = pageInfo.getServletRequest();

        // grab page properties from page info
        Map properties = pageInfo.getProperties();

        // grab the target name from the request.
        String groupName = request.getParameter("target");
        String groupType = request.getParameter("type");
        
        EcmInvBean ecmBean = new EcmInvBean();
        ecmBean.setTargetName(groupName);
        ecmBean.setTargetType(groupType);
        ecmBean.register("default");
        ecmBean.setFormName("invForm");
        UINode cbNode = ecmBean.createInventoryTable(pageInfo);
        request.setAttribute("EcmInv",cbNode);
        return super.prepareData(pageInfo);
    }

    protected PageForward handleEvent(PageInfo pageInfo)
            throws ServletException, IOException {

        // use pageInfo to get the servlet
        ServletContext context = pageInfo.getServletContext();

        // from servlet context get the request object
        HttpServletRequest request = pageInfo.getServletRequest();

        // get session from request
        HttpSession session = request.getSession();

        // get an instance of the cache manager.
        CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(context,
                CacheManager.class.getName());

        // grab the target name from the request.
        String targetName = request.getParameter("target");

        //get the abbrevation of the event passed via the request
        String event = request.getParameter("event");

        //check to see if the detailsBean has already been created
        //if it has, check to see if it is stale by first checking
        //the time it was created and then by checking if a bean
        //has been updated/modified.
        //if it is stale, remove from cache and refresh the bean
        //we need to do this because detailsBean holds preference
        //data that we use to display in our table, so if we update
        //a preference somewhere else we need to be notified
        long detailsBeanCreateTime = cacheMgr.getObjectCreationTime(session,
                targetName + DBDetailsBean.class.getName());
        // A creation time of -1 is treated as "not cached". The staleness comparison runs only
        // when both the details bean and the preference-update marker exist.
        long modifiedTime = cacheMgr.getObjectCreationTime(session,
                "SummaryMetricPrefUpdated");
        // This eviction has to run before the cache lookups below so that all three beans get
        // rebuilt on this request. It happens on an explicit refresh or when a summary-metric
        // preference changed after the details bean was created.
        if ("refresh".equals(event)
                || (detailsBeanCreateTime > -1 && modifiedTime > -1 && modifiedTime > detailsBeanCreateTime)) {
            //remove both DetailsBean and AlertHistBean cached objects
            cacheMgr.removeCachedObject(session,
                    targetName + DBDetailsBean.class.getName());
            cacheMgr.removeCachedObject(session,
                    targetName + AlertHistBean.class.getName());
            //also remove bottleneck data
            cacheMgr.removeCachedObject(session,
                    targetName + BottleneckBean.class.getName());
        }

        // check request for page type
        String pageNumParam = (String) pageInfo.getProperties().get(
                s_PAGENUM_PROPERTY);

        // default pathInfo is set to be the performance page for group
        String pathInfo = s_PERF_FILENAME;
        // Anything other than "1", including a missing pageNum, shows the performance page.
        if (null == pageNumParam
                || !s_MAINTENANCE_PAGE_NUM.equals(pageNumParam)) {
            Help.setHelpTopic(request,
                    "oem_admin_cs_database_group_performance");
        } else {
            Help.setHelpTopic(request,
                    "oem_admin_cs_database_group_maintenance");
            pathInfo = s_MAINTENANCE_FILENAME;
        }

        //set the file name to retrieve
        pageInfo.setFileName(pathInfo);
        // Each subtab link is built from a copy of the page properties with only pageNum
        // overridden.
        request.setAttribute("perfDest", _getSubtabDest(pageInfo,
                s_PERF_PAGE_NUM));
        request.setAttribute("maintenanceDest", _getSubtabDest(pageInfo,
                s_MAINTENANCE_PAGE_NUM));

        //set the target name as a request attribute
        request.setAttribute("target", targetName);
        //set the target type as a request attribute
        request.setAttribute("type", "oracle_database_group");

        // time-stamp the new time.
        TimeUtil.setRefreshTime(request, new Date(), request.getContextPath()
                + "/console" + request.getPathInfo() + "?"
                + request.getQueryString());

        //add the event parameter for the refresh button.
        String refreshDest = request.getContextPath()
                + request.getServletPath() + request.getPathInfo() + "?"
                + s_EVENT_PROPERTY + "=" + s_REFRESH + "&"
                + request.getQueryString();

        // The refresh link puts event=refresh ahead of the current query string, which
        // triggers the eviction above on the next request.
        request.setAttribute("refreshDest", refreshDest);

        //Grab the index and pass it back here
        String viewbyIdxStr = request.getParameter(s_VIEWBYIDX_PROP);
        // Stays 0 (2hr) when the parameter is missing or not a number. A null string also raises
        // NumberFormatException here.
        Integer viewbyIdx = new Integer(0);
        try {
            viewbyIdx = new Integer(viewbyIdxStr);
        } catch (NumberFormatException e) {
        }
        // store viewby option as request attribute
        request.setAttribute(s_VIEWBYIDX_PROP, viewbyIdx);

        //store the rollup of violations for this target and the link to it
        request.setAttribute("violationCount", PolicyUtil.getRollupViolationCount(pageInfo,
                targetName, "oracle_database_group"));
        // The link is built relative to the /console path of this application context.
        request.setAttribute("violationLink", request.getContextPath()
                + "/console/" + PolicyUtil.getRollupURL(targetName,
                        "oracle_database_group"));

        //Retrieve and set up the header for the page
        ResourceBundle mainHeaderMsgBundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBGrpMsg.class.getName(),
                                                               request);
        String headerNLS = mainHeaderMsgBundle.getString("MAIN_HEADER");
        FastMessageFormat MF = new FastMessageFormat(headerNLS);
        Object[] nls_arg = { targetName };
        headerNLS = MF.format(nls_arg);
        // The MAIN_HEADER pattern receives the group name as its only argument.
        request.setAttribute("MAIN_HEADER", headerNLS);
        
        // create details bean
        DBDetailsBean detailsBean = (DBDetailsBean) cacheMgr.getCachedObject(
                session, targetName + DBDetailsBean.class.getName());
        //check to see if detailsBean is null
        if (null == detailsBean) {
            // The details bean is built once per session and group, then reused until evicted by
            // refresh, staleness or the inactive time.
            detailsBean = new DBDetailsBean(targetName);
            detailsBean.setLocale(request.getLocale());
            detailsBean.init(pageInfo);
            // put this detailsBean into the cache to be used later
            cacheMgr.setCachedObject(session, targetName
                    + DBDetailsBean.class.getName(), detailsBean,
                    s_DEFAULT_INACTIVE_TIME);
        }
        // update details bean as request parameter
        request.setAttribute("dbDetails", detailsBean);
        
        // update jobParent bean so that job drill-down links know where
        // to point to.
        // target destination is always details bean.
        request.setAttribute("jobParentBean", detailsBean);

        // For goto, "value" is a 1-based row number.
        if (s_GOTO.equals(event)) {
            //grab the type of element the event came from
            String source = request.getParameter("source");

            //grab the row number to go to
            String idx = request.getParameter("value");

            //set the first visible row on the bean
            if ("dbDetailsTable".equals(source)) {
                int row = 0;
                try {
                    // This converts to 0-based. An unparseable value leaves row at 0, the first
                    // row.
                    row = Integer.parseInt(idx) - 1;
                } catch (NumberFormatException nfe) {
                    // DO NOTHING 
                }

                detailsBean.getUIDataSource().setIndexOfFirstVisibleRow(row);
            }
        }

        // check to see if we retain a sort table event
        if (s_SORT.equals(event)) {
            //grab the type of element we retained a re-sort on
            String source = request.getParameter("source");

            //grab the column index we are to sort by
            String idx = request.getParameter("value");

            //grab the state: ascending or descending
            String dir = request.getParameter("state");

            // check to see if we sort on the details table
            if ("dbDetailsTable".equals(source)) {
                // grab the column index to sort by
                int instIdx = 0;
                // attempt to parse the information retained from the request
                try {
                    // An unparseable column index falls back to column 0.
                    instIdx = Integer.parseInt(idx);
                } catch (NumberFormatException nfe) {
                }

                // With no state, the column's default direction is used. With a state, the
                // direction flips: "ascending" sorts descending, anything else sorts ascending.
                boolean isAscending;
                //check to see if the sort direction has been determined
                //if a direction hasn't been determined, use default direction
                if (null == dir) {
                    //get whether col idx is ascending by default from details bean
                    isAscending = detailsBean.isDefaultAscending(instIdx);
                } else {
                    //sort in the opposite direction of the passed in state
                    isAscending = !dir.equals("ascending");
                }

                // sort main details table by column index and direction
                detailsBean.getUIDataSource().sort(instIdx, isAscending);

                // show the table from its first row
                detailsBean.getUIDataSource().setIndexOfFirstVisibleRow(0);
            }//end check to see if we should sort on the details table      
        }// end sort event check

        // create alert history bean
        AlertHistBean alertHistBean = (AlertHistBean) cacheMgr.getCachedObject(
                session, targetName + AlertHistBean.class.getName());
        //check alertHistBean to see if null or viewby option changed
        if (alertHistBean == null || alertHistBean.getViewby() != viewbyIdx.intValue()) {
            // The alert history bean is rebuilt when missing or when the view-by choice differs
            // from the cached one, so its span always follows the drop-down.
            alertHistBean = new AlertHistBean();
            // alertHistBean needs a handle to details Bean
            alertHistBean.setGroupName(targetName);
            // The details bean, group name, view-by and locale must all be set before init, which
            // reads them.
            alertHistBean.setDetailsBean(detailsBean);
            alertHistBean.setViewby(viewbyIdx);
            alertHistBean.setLocale(request.getLocale());
            alertHistBean.init(pageInfo);
            //put this alertHistBean into the cache to be used later
            cacheMgr.setCachedObject(session, targetName
                    + AlertHistBean.class.getName(), alertHistBean,
                    s_DEFAULT_INACTIVE_TIME);
        }
        // update alert hist bean as request parameter
        request.setAttribute("alertHist", alertHistBean);
        
        // get bottleneck bean to update view by
        // error not performed here
        // will log if not able to get data though
        BottleneckBean bottleneckBean = (BottleneckBean)cacheMgr.getCachedObject(session, 
                targetName + BottleneckBean.class.getName());
        // update properties if necessary
        if(null == bottleneckBean || bottleneckBean.getViewby() != viewbyIdx.intValue()) {
            // if the bottleneck bean is null, create a new one
            bottleneckBean = new BottleneckBean();
            // set database group name property for retrieving bottleneck data
            bottleneckBean.setGroupName(targetName);
            // Same rule as the alert bean: properties first, then init, which runs the bottleneck
            // query. A failed query still caches a bean until eviction.
            bottleneckBean.setViewby(viewbyIdx);
            bottleneckBean.setLocale(request.getLocale());
            bottleneckBean.init(pageInfo);
            // put this bottleneck bean into the session cache
            cacheMgr.setCachedObject(session, targetName + 
                BottleneckBean.class.getName(), bottleneckBean, s_DEFAULT_INACTIVE_TIME);
        }
        // store bottleneck data to use in view
        request.setAttribute("bottleneckBean", bottleneckBean);

        // now that everything is set up, proceed to the rendering phase of things
        return super.handleEvent(pageInfo);
    }// end of handleEvent

    /**
     * pageNum is copied through explicitly when present, so the selected subtab survives in built
     * URLs.
     */
    public Map filterPageProperties(String path, Map candidates)
            throws IllegalArgumentException {
        Map m = super.filterPageProperties(path, candidates);

        // put pageNum in...
        Object pageNum = candidates.get(s_PAGENUM_PROPERTY);
        if (pageNum != null) {
            m.put(s_PAGENUM_PROPERTY, pageNum);
        }
        return m;
    }

    // helper method for handleEvent.
    // used to construct the destination for the performance
    // and maintenance tabs.
    private String _getSubtabDest(PageInfo pageInfo, String pageNum) {
        //get a hashmap version of the original page properties because
        // buildURL may alter the properties
        Map properties = new HashMap(pageInfo.getProperties());
        //set the current page number to be set
        properties.put(s_PAGENUM_PROPERTY, pageNum);
        // return the URL
        return buildURL(s_RELATIVE_PATH, properties);
    }

    //handle rule sets data
    private void handleRulesEvent(HttpServletRequest request) {
        String event, state, root, node;
        ClientStateHGridDataProxy dataProxy;

        event = request.getParameter("event");
        state = request.getParameter("state");
        root = request.getParameter("root");
        node = request.getParameter("node");

        // "_root" is read only when "root" is absent.
        if (root == null) {
            root = request.getParameter("_root");
        }

        // Only expand passes the node. expandAll and collapseAll differ only by the boolean, and
        // any other event yields a default proxy.
        if ("expand".equals(event)) {
            dataProxy = new ClientStateHGridDataProxy(state, root, node);
        } else if ("focus".equals(event)) {
            dataProxy = new ClientStateHGridDataProxy(state, root);
        } else if ("expandAll".equals(event)) {
            dataProxy = new ClientStateHGridDataProxy(state, root, true);
        } else if ("collapseAll".equals(event)) {
            dataProxy = new ClientStateHGridDataProxy(state, root, false);
        } else {
            dataProxy = new ClientStateHGridDataProxy();
        }

        dataProxy.setBreadCrumbsEnabled(false);

        request.setAttribute("proxy", dataProxy);
    }

}
