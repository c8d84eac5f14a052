/*
 * Serves a database wait-class details page: it chooses a bean class and a cached bean name from
 * the waitClass parameter and from whether refreshChoice selects the custom historical mode.
 * onEvent and onDoLoad update that bean from slider, scroll, refresh-choice and tab requests, and
 * setRequestAttributes then copies its state into request attributes the page renders from: help
 * topic, message bundles, tab URLs, tab index, refresh flags and the selected time range.
 * updateChartData serves dynamic chart updates by finding the same cached bean and repopulating
 * its area chart. This works only while both bean-name builders produce identical names for
 * identical parameters.
 */
package oracle.sysman.db.adm.inst;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartMsg;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.chart.EmChartConstants;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.MasterDetail;
import oracle.sysman.emo.perf.bean.wait.HistoricalWaitDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

public class WaitDetailsController extends BaseController
{
    /**
     * Shared by the static and instance methods; logStackTrace and updateChartData send their
     * errors to this category.
     */
    private static Category s_log         = Category.getInstance("em.db.perf.waits");

    /**
     * Worked values: 1000 * 60 * 30 = 1,800,000 ms, and the six-hour constant below is 21,600,000
     * ms.
     */
    private static final long   TIME_30_MINUTES = 1000L * 60 * 30;
    private static final long   TIME_6_HOURS    = 1000L * 60 * 60 * 6;

    /**
     * Values of the tabName parameter; _getURLForTab writes them into tab links and _setTabIndex
     * reads them back.
     */
    private static final String OVERVIEW_TAB    = "overview";
    private static final String SESSION_TAB     = "session";
    private static final String SQL_TAB         = "sql";
    private static final String USERIO_FILE_TAB = "userIOFile";
    private static final String USERIO_OBJ_TAB  = "userIOObj";

    /**
     * Tab positions published under the tabIndex attribute: overview 0, sql 1, session 2, User I/O
     * file 3, User I/O object 4.
     */
    private static final Integer OVERVIEW_TAB_INDEX = new Integer(0);
    private static final Integer SQL_TAB_INDEX = new Integer(1);
    private static final Integer SESSION_TAB_INDEX = new Integer(2);
    private static final Integer USERIO_FILE_TAB_INDEX = new Integer(3);
    private static final Integer USERIO_OBJ_TAB_INDEX = new Integer(4);

    // Event names
    private static final String MOVE_SLIDER_EVENT     = "moveSlider";
    /**
     * Values of the event parameter matched in onEvent; changeTab is also written into every tab
     * link by _getURLForTab.
     */
    private static final String CHANGE_TAB_EVENT      = "changeTab";
    private static final String CHANGE_REF_CHOICE_EVENT  = "updateRefreshChoice";
    private static final String SCROLL_CHART_EVENT    = "scrollChart";

    // Request Parameter names
    private static final String WAIT_CLASS_PARAM      = "waitClass";
    /**
     * tabName is read both by _setTabIndex and, for User I/O, by _setTabDestinations.
     */
    private static final String TAB_NAME_PARAM        = "tabName";
    private static final String USERIO_TAB_NAME_PARAM = "userIOTabName";
    /**
     * Slider edges arrive as decimal strings and onEvent truncates them to whole milliseconds.
     */
    private static final String LEFT_EDGE_PARAM       = "leftEdge";
    private static final String RIGHT_EDGE_PARAM      = "rightEdge";

    // Request Attribute names
    private static final String TAB_INDEX_ATTR        = "tabIndex";
    /**
     * Carries the refresh choice that _setRefreshChoice resolves from the parameter, the bean or a
     * default.
     */
    private static final String REF_CHOICE_SEL_ATTR   = "refreshChoiceSelected";

    /**
     * refreshChoice values; _isHistorical compares against HISTORICAL, and getDefaultBeanName(Map)
     * uses the literal HIST_CUST, so the two must stay equal.
     */
    private static final String REAL_TIME_15 = "RT_15"; // 15 second Real-Time
    private static final String REAL_TIME_MANUAL = "RT_MAN"; // Manual Real-Time
    private static final String HISTORICAL = "HIST_CUST"; // custom historical

    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/waitevent/waitDetails";
    }

    /**
     * Resolved per request from refreshChoice, so switching to or from HIST_CUST gives a different
     * bean type.
     */
    public Class getBeanClass(PageInfo pageInfo)
    {
        Class beanClass;

        // The bean class depends on the mode: historical requests get HistoricalWaitDetails, all
        // others WaitDetails.
        if (_isHistorical(pageInfo))
            beanClass = HistoricalWaitDetails.class;
        else
            beanClass = WaitDetails.class;

        return beanClass;
    }

    public String getDefaultBeanName(PageInfo pageInfo)
        { return getStaticDefaultBeanName(pageInfo); }
    
    /**
     * Builds waitClass + "." + mode + ".waitDetailsBean"; for example User I/O in real time gives
     * "User I/O.current.waitDetailsBean", and a missing parameter gives
     * ".current.waitDetailsBean". Any exception while reading the request is swallowed and the
     * finally block substitutes "".
     */
    public static String getStaticDefaultBeanName(PageInfo pageInfo)
    {
        String waitClass = null;

        try
        {
            waitClass = pageInfo.getServletRequest().getParameter(WAIT_CLASS_PARAM);
        }
        catch (Exception x)
        {
            /* Ignore */
        }
        finally
        {
            if (waitClass == null) 
            {
                waitClass = "";
            }
        }

        return new StringBuffer(waitClass).
            append('.').
            append(_isHistorical(pageInfo) ? "historical." : "current.").
            append("waitDetailsBean").toString();
    }

    /**
     * Map-based twin of getStaticDefaultBeanName, used by updateChartData when there is no
     * rendering context; it must yield the same string for the same parameters or getCachedObject
     * will look up a different bean.
     */
    public static String getDefaultBeanName(Map parameterMap)
    {
        String waitClass = null;

        try
        {
            waitClass = (String)parameterMap.get(WAIT_CLASS_PARAM);
        }
        catch (Exception x)
        {
            /* Ignore */
        }
        finally
        {
            if (waitClass == null) 
            {
                waitClass = "";
            }
        }

        boolean isHistorical = "HIST_CUST".equals((String)parameterMap.get("refreshChoice"));
        return new StringBuffer(waitClass).
            append('.').
            append(isHistorical ? "historical." : "current.").
            append("waitDetailsBean").toString();
    }

    /**
     * Runs the help-topic lookup first, then fills every attribute the page needs inside one try,
     * so a failure partway leaves later attributes unset and is only logged.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        String helpId = null;
        String waitClass = request.getParameter(WAIT_CLASS_PARAM);

        // Exact, case-sensitive match; an unknown or missing wait class leaves helpId null and no
        // help topic is set. Commit reuses the Application topic.
        if ("Administrative".equals(waitClass))
            helpId = "oemdba_consens_administration";
        else if ("Application".equals(waitClass))
            helpId = "oemdba_consens_application";
        else if ("Cluster".equals(waitClass))
            helpId = "oemdba_consens_cluster";
        else if ("Commit".equals(waitClass))
            helpId = "oemdba_consens_application";
        else if ("Concurrency".equals(waitClass))
            helpId = "oemdba_consens_concurrency";
        else if ("Configuration".equals(waitClass))
            helpId = "oemdba_consens_configuration";
        else if ("Idle".equals(waitClass))
            helpId = "oemdba_consens_idle";
        else if ("Network".equals(waitClass))
            helpId = "oemdba_consens_network";
        else if ("Other".equals(waitClass))
            helpId = "oemdba_consens_wait_other";
        else if ("Scheduler".equals(waitClass))
            helpId = "oemdba_consens_wait_scheduler";
        else if ("System I/O".equals(waitClass))
            helpId = "oemdba_consens_wait_system_io";
        else if ("User I/O".equals(waitClass))
            helpId = "oemdba_consens_wait_user_io";
        else if ("CPU Used".equals(waitClass))
            helpId = "oemdba_consens_wait_cpu_used";

        if (helpId != null)
            Help.setHelpTopic(request, helpId);
        
        try
        {
            WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);

            request.setAttribute("waitDetailsBean", waitDetails);

            request.setAttribute(
                "DBMsgBundle", 
                new BundleDataObject(
                    NLSUtil.getBundle(
                        DBMsg.class.getName(), 
                        request)));
                        

            request.setAttribute(
                "ChartMsgBundle",
                new BundleDataObject(NLSUtil.getBundle(
                    ChartMsg.class.getName(), 
                    request)));

            // URI for current page
            request.setAttribute("destURI", request.getRequestURI());
            // This URL is used both as a request attribute and as the link for the
            // collected-from/to text below.
            String waitDetailsDest = LinkingUtil.getWaitDetailsURL(
                request.getContextPath(),
                waitDetails.getTargetName(),
                waitDetails.getTargetType(),
                waitDetails.getWaitClass());

            request.setAttribute("waitDetailsDest", waitDetailsDest);
            // Must run after the bean is fetched because it falls back to the bean's stored
            // refresh choice.
            _setRefreshChoice(pageInfo, waitDetails);
            request.setAttribute("tipImage", new StringBuffer().append(request.getContextPath()).append("/images/tipicon_status.gif").toString());

            // Creates the session if needed and stores the chart under its own key so it can be
            // retrieved from the session on later requests.
            HttpSession session = request.getSession(true);
            WaitEventAreaChart waitEventAreaChart = waitDetails.getWaitAreaChart();
            session.setAttribute(waitEventAreaChart.getKey(), waitEventAreaChart);

            // Set the collected from/to text
            TimeUtil.setCollectedFromTo(
                request, 
                waitDetails.getDate(), 
                waitDetails.getDate(), 
                waitDetailsDest);

            // Tab links carry the raw refreshChoice parameter, so a historical page stays
            // historical when the user switches tabs.
            _setTabDestinations(
                request, 
                request.getContextPath(),
                waitDetails.getTargetName(),
                waitDetails.getTargetType(),
                waitDetails.getWaitClass(),
                request.getParameter("refreshChoice"));

            // Missing or unrecognised tab names fall back to the overview tab index.
            _setTabIndex(request);

            // Check to see if Additional Features is enabled. If not, the
            // tabbed pages should not be displayed
            if (!(getEMConnection(pageInfo).isFeatureEnabled(0)) && _isHistorical(pageInfo))
                    request.setAttribute("showDetails", Boolean.FALSE);
            else
                request.setAttribute("showDetails", Boolean.TRUE);

            // Without a slider selection, select the whole chart range
            if (waitEventAreaChart.getSliderLeft() == null || waitEventAreaChart.getSliderRight() == null)
            {
                // Whole chart span in ms; the cast binds before the division, so a one-hour chart
                // gives 3,600,000 then "3600" seconds in one band.
                long interval = waitEventAreaChart.getEndDate().getTime() - waitEventAreaChart.getBeginDate().getTime();

                request.setAttribute("selectedMinDate", waitEventAreaChart.getBeginDate());
                request.setAttribute("selectedMaxDate", waitEventAreaChart.getEndDate());
                request.setAttribute("intervalTimeSec", Integer.toString((int) interval / 1000));
                request.setAttribute("numBandsSelected", "1");
            }
            else
            {
                // With a slider selection the band values are fixed: historical is 2 bands of 900
                // s (30 minutes), real time is 5 bands of 60 s (5 minutes).
                if (_isHistorical(pageInfo))
                {
                    request.setAttribute("intervalTimeSec", "900"); // 15 minutes per band
                    request.setAttribute("numBandsSelected", "2");
                }
                else
                {
                    request.setAttribute("intervalTimeSec", "60"); // 1 minute per band
                    request.setAttribute("numBandsSelected", "5");
                }

                // Slider edges are stored as Long epoch milliseconds, hence the cast before
                // converting to Date.
                request.setAttribute("selectedMinDate", new Date(((Long)waitEventAreaChart.getSliderLeft()).longValue()));
                request.setAttribute("selectedMaxDate", new Date(((Long)waitEventAreaChart.getSliderRight()).longValue()));
            }
        }
        catch (Exception e)
        {

            logStackTrace(e);
        }
    }
    
    /**
     * Returns the chart's data rows, or an empty Vector when no PageInfo can be derived or an
     * exception occurs before the data is read. A null ctx marks a dynamic-update request, so the
     * bean name is built from the chart's query-parameter map instead of the servlet request.
     */
    public static Vector updateChartData(RenderingContext ctx, EmChartBean chart)
    {
        PageInfo pageInfo = getPageInfo(ctx, chart);
        Vector result = new Vector();

        if (pageInfo != null)
        {
            try
            {
                WaitDetailsJspBean waitDetails = null;

                if (ctx == null)
                {
                    waitDetails = (WaitDetailsJspBean)getCachedObject(
                        pageInfo,
                        chart.getDynamicUpdateCtxQueryParams(), 
                        WaitDetailsController.class.getName(), 
                        getDefaultBeanName(chart.getDynamicUpdateCtxQueryParams()));
                }
                else
                {
                  waitDetails = (WaitDetailsJspBean)getCachedObject(
                      pageInfo, 
                      WaitDetailsController.class.getName(), 
                      getStaticDefaultBeanName(pageInfo));
                }

                WaitEventAreaChart waitEventAreaChart = waitDetails.getWaitAreaChart();

                // Repopulates with a null servlet context, unlike onEvent and onDoLoad, which pass
                // the real one.
                waitEventAreaChart.populate(null, pageInfo.getServletRequest());
                result = waitEventAreaChart.getChartTagDataSource();


                // Registers a client function that forwards to the parent frame's sliderOffLeft,
                // with this page's URL.
                chart.setDynamicUpdateMethod(
                    "function sliderOffLeft(loc){ \n  parent.sliderOffLeft(loc); }", 
                    "sliderOffLeft",
                    LinkingUtil.getWaitDetailsURL(
                        pageInfo.getServletRequest().getContextPath(),
                        waitDetails.getTargetName(),
                        waitDetails.getTargetType(),
                        waitDetails.getWaitClass()));

                // If the data window has moved past the slider's left edge, for example begin
                // 10:05 with the slider at 10:02, the client is told to call sliderOffLeft.
                // Otherwise the new x-axis bounds and the maximum value are pushed so the chart
                // updates in place.
                if (waitEventAreaChart.getSliderLeft() != null && waitEventAreaChart.getBeginDate().getTime() > ((Long)waitEventAreaChart.getSliderLeft()).longValue())
                    chart.setCallDynamicUpdateMethod(true);
                else
                {
                    chart.setCallDynamicUpdateMethod(false);
                    chart.setDynamicUpdateProperty(EmChartConstants.XAXISMIN_ATTR, waitEventAreaChart.getBeginDate());
                    chart.setDynamicUpdateProperty(EmChartConstants.XAXISMAX_ATTR, waitEventAreaChart.getEndDate());
                    chart.setDynamicUpdateProperty(EmChartConstants.AXISMAX_ATTR, waitEventAreaChart.getActualMaxValue());
                }
            }
            catch (Exception e)
            {
                // Logged only; the caller still receives whatever result held at the failure
                // point.
                s_log.error(e, e);
            }
        }

        return result;
    }

    /**
     * Resolves the choice in order: request parameter, then the bean's stored choice, then RT_MAN
     * when accessibility is on, else RT_15.
     */
    private void _setRefreshChoice(PageInfo pageInfo, WaitDetailsJspBean waitDetails)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        //  Set the selected Refresh Choice Attribute.        
        String choice = request.getParameter("refreshChoice");
        
        if (choice == null)
            choice = waitDetails.getRefreshChoice();
        
        if (choice == null)
            if (isAccessibilityOn(pageInfo))
                choice = REAL_TIME_MANUAL;
            else
                choice = REAL_TIME_15;            
        
        request.setAttribute(REF_CHOICE_SEL_ATTR, choice);        

        // Any choice other than RT_MAN and HIST_CUST counts as auto-refreshing. A stuck-right bean
        // or a non-SVG page reloads the whole page (svgUpdateRate -1, autoRefresh true); otherwise
        // the SVG chart updates itself every 15 seconds without a page reload.
        if (!choice.equals(REAL_TIME_MANUAL) && !choice.equals(HISTORICAL))
        {
            if (waitDetails.isStuckRight() || !getUseSVG(pageInfo))
            {
                request.setAttribute("svgUpdateRate", "-1");
                request.setAttribute("autoRefresh", "true");
            }
            else
            {
                request.setAttribute("svgUpdateRate", "15");
                request.setAttribute("autoRefresh", "false");
            }
        }
        else
        {
            request.setAttribute("svgUpdateRate", "-1");
            request.setAttribute("autoRefresh", "false");
        }

        // Defaults to true and is read from the bean only for the two real-time choices; if the
        // cast or the call throws, the error is logged and true is kept.
        boolean isSvrMan = true;
        // Set the isSvrMan attribute.
        if (choice.equals(REAL_TIME_15) || choice.equals(REAL_TIME_MANUAL))
        {
            try
            {
                WaitDetails rtWaitDetails = (WaitDetails)waitDetails;
                isSvrMan = rtWaitDetails.isSvrMan();
            }
            catch (Exception e)
            {
                logStackTrace(e);
            }
        }
        if (isSvrMan)
            request.setAttribute("isSvrMan", "true");
        else
            request.setAttribute("isSvrMan", "false");
        
        // If the page is selected by the user to be historical, the 
        // graph should not be refreshed automatically.
        if (choice.equals(HISTORICAL))
            request.setAttribute("historical", Boolean.TRUE);
        else
            request.setAttribute("historical", Boolean.FALSE);
    }
    
    /**
     * Overview, session and SQL links are always set; the file and object links exist only for the
     * User I/O wait class.
     */
    private void _setTabDestinations(
        HttpServletRequest request,
        String contextPath,
        String targetName,
        String targetType,
        String waitClass,
        String refreshChoice)
    {
        request.setAttribute("overviewTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, OVERVIEW_TAB, refreshChoice));
        request.setAttribute("sessionTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, SESSION_TAB, refreshChoice));
        request.setAttribute("sqlTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, SQL_TAB, refreshChoice));

        if ("User I/O".equals(waitClass))
        {
            String userIOTabName = request.getParameter(TAB_NAME_PARAM);

            request.setAttribute("fileTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, USERIO_FILE_TAB, refreshChoice));
            request.setAttribute("objTabDest", _getURLForTab(contextPath, targetName, targetType, waitClass, USERIO_OBJ_TAB, refreshChoice));
        }
    }

    /**
     * Maps tabName to its index; anything else, including null, selects the overview tab (index
     * 0).
     */
    private void _setTabIndex(HttpServletRequest request)
    {
        String waitClass = request.getParameter(WAIT_CLASS_PARAM);
        String tabName = request.getParameter(TAB_NAME_PARAM);
        Integer tabIndex = null;

        if (SQL_TAB.equals(tabName))
            tabIndex = SQL_TAB_INDEX;
        else if (SESSION_TAB.equals(tabName))
            tabIndex = SESSION_TAB_INDEX;
        else if (USERIO_FILE_TAB.equals(tabName))
            tabIndex = USERIO_FILE_TAB_INDEX; 
        else if (USERIO_OBJ_TAB.equals(tabName))
            tabIndex = USERIO_OBJ_TAB_INDEX;
        else
        {
            tabIndex = OVERVIEW_TAB_INDEX;
            tabName = OVERVIEW_TAB;
        }
        
        request.setAttribute(TAB_INDEX_ATTR, tabIndex);
    }

    /**
     * Example: context /em, target db1, type t, wait class User I/O, tab sql and RT_15 give
     * /em/console/database/instance/waitDetails?event=changeTab&target=db1&type=t&refreshChoice=RT_15&waitClass=User+I%2FO&tabName=sql.
     * An empty or null refreshChoice is omitted.
     */
    private static String _getURLForTab(
        String contextPath,
        String target,
        String type,
        String waitClass, 
        String tabName,
        String refreshChoice)
    {
        String url =  new StringBuffer().append(contextPath).append(
            "/console/database/instance/waitDetails").append(
            "?event=").append(CHANGE_TAB_EVENT).append(
            "&target=").append(_encodeParam(target)).append(
            "&type=").append(_encodeParam(type)).append(
            (refreshChoice != null && refreshChoice.length() > 0 ? new StringBuffer().append("&refreshChoice=").append(_encodeParam(refreshChoice)).toString() : "")).append(
            "&").append(WAIT_CLASS_PARAM).append(
            "=").append(_encodeParam(waitClass)).toString();

        if (tabName != null)
            url = new StringBuffer().append(url).append("&tabName=").append(_encodeParam(tabName)).toString();

        return url;
    }

    /**
     * Form-encodes with UTF-8, which every JVM must support, so the checked exception is rethrown
     * unchecked rather than declared.
     */
    private static String _encodeParam(String value)
    {
        if (value == null)
            return null;
        try
        {
            return URLEncoder.encode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }
    
    /**
     * Builds the breadcrumb from target links at depth 2, and ends with a link for this page that
     * has an empty destination. Historical beans that have a master interval pass it along so the
     * parent links keep the same time range.
     */
    public Link[] getNavigatorPath (PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Vector links = new Vector();

        WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
        if (_isHistorical(pageInfo)) {
            if (waitDetails instanceof MasterDetail && ((MasterDetail)waitDetails).getMasterInterval() != null) 
               DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2, ((MasterDetail)waitDetails).getMasterInterval());
            else 
               DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
        } else 
            DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);

        Link link = new Link();
        link.setName(getPageHeader(pageInfo));
        link.setDestination("");
        link.setText(getPageHeader(pageInfo));
        links.add(link);

        // Vector.copyInto fills the array sized from the vector, keeping link order.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    /**
     * The header text comes from the bean, so it is used both as the breadcrumb's last link and as
     * that link's name.
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        return ((WaitDetailsJspBean)getBean(pageInfo)).getHeader();
    }

    /**
     * Copies the SVG flag and the wait class onto the bean after the base properties; a missing
     * waitClass leaves the bean's existing value.
     */
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
    {
        super.setBeanProperties(pageInfo, dbObject);

        HttpServletRequest request = pageInfo.getServletRequest();

        try
        {
            WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)dbObject;

            waitDetails.setUseSVG(usingSVG(pageInfo));

            String waitClass = request.getParameter(WAIT_CLASS_PARAM);

            if (waitClass != null)
                waitDetails.setWaitClass(waitClass);
        }
        catch (Exception e)
        {
            logStackTrace(e);
        }
    }

    /**
     * Every branch returns the default page; a null or empty event is handled as a slider move.
     */
    protected String onEvent(String event, PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        if (MOVE_SLIDER_EVENT.equals(event) || event == null || event.equals(""))
        {
            WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
            String leftEdge = request.getParameter(LEFT_EDGE_PARAM);
            String rightEdge = request.getParameter(RIGHT_EDGE_PARAM);

            try
            {
                // A missing edge makes new Double(null) throw, and a non-numeric one throws
                // NumberFormatException; both are caught and logged with the bean unchanged. The
                // detail interval is set before updateSlider, so if updateSlider throws, the
                // interval has already changed.
                Double leftDouble = new Double(leftEdge), rightDouble = new Double(rightEdge);
                Long leftLong = new Long (leftDouble.longValue()), rightLong = new Long (rightDouble.longValue());

                // Narrow the detail interval to the slider selection.
                if(waitDetails instanceof MasterDetail) {
                    ((MasterDetail)waitDetails).setDetailInterval(new Interval(new Timestamp(leftLong.longValue()),
                                                                               new Timestamp(rightLong.longValue())));
                }

                waitDetails.updateSlider(new Long(leftDouble.longValue()), new Long(rightDouble.longValue()));
            }
            catch (Exception e)
            {
                logStackTrace(e);
            }
        }
        else if (SCROLL_CHART_EVENT.equals(event))
        {
            // direction 1 scrolls left and 2 scrolls right by a fraction of 0.6; other values, and
            // any bean that is not historical, are ignored.
            String direction = request.getParameter("direction");
            WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);

            if (waitDetails instanceof HistoricalWaitDetails)
            {
                if ("1".equals(direction))
                    ((HistoricalWaitDetails)waitDetails).scrollLeft(.6);
                else if ("2".equals(direction))
                    ((HistoricalWaitDetails)waitDetails).scrollRight(.6);
            }
        }
        else if (CHANGE_REF_CHOICE_EVENT.equals(event))
        {
            try
            {
                // Storing the new choice and clearing the master interval before populate lets the
                // chart load data for the new mode; the chart's slider is then copied back into
                // the bean so the two agree.
                String refChoice = request.getParameter("refreshChoice");
                WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
                waitDetails.setRefreshChoice(refChoice);
                if(waitDetails instanceof MasterDetail)
                    ((MasterDetail)waitDetails).setMasterInterval(null);
                WaitEventAreaChart areaChart = waitDetails.getWaitAreaChart();
                areaChart.populate(pageInfo.getServletContext(), request);
                if (areaChart.getSliderLeft() != null && 
                    areaChart.getSliderRight() != null)
                    waitDetails.updateSlider(
                        (Long)areaChart.getSliderLeft(), 
                        (Long)areaChart.getSliderRight());                    
            }
            catch (Exception e)
            {
                logStackTrace(e);
            }
        }
        else if (CHANGE_TAB_EVENT.equals(event))
        {
            // Just go to the page. The tab should change automatically.
        }

        return getDefaultPage(pageInfo);
    }
    
    /**
     * Seeds the master interval from the request, then populates the chart: a WaitDetails bean
     * only populates it, while a HistoricalWaitDetails bean also has its slider synced, as in the
     * refresh-choice event.
     */
    protected String onDoLoad(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);

        if(waitDetails instanceof MasterDetail) {
            ((MasterDetail)waitDetails).setMasterInterval(getIntervalFromRequest(pageInfo));
        }

        if(waitDetails instanceof WaitDetails) {            
            try {
                waitDetails.getWaitAreaChart().populate(pageInfo.getServletContext(), request);
            } catch (Exception e) {
                s_log.error(e,e);
            }
        }
        
        if (waitDetails instanceof HistoricalWaitDetails)
        {
            try
            {
                WaitEventAreaChart areaChart = waitDetails.getWaitAreaChart();
                areaChart.populate(pageInfo.getServletContext(), request);
                if (areaChart.getSliderLeft() != null && 
                    areaChart.getSliderRight() != null)
                    waitDetails.updateSlider(
                        (Long)areaChart.getSliderLeft(), 
                        (Long)areaChart.getSliderRight());                    
            }
            catch (Exception e)
            {
                s_log.error(e,e);
            }
        }
        // Failures in either populate step are logged and the default page is still returned.
        return getDefaultPage(pageInfo);
    }

    /**
     * True only when refreshChoice is exactly HIST_CUST; a missing parameter means real time.
     */
    private static boolean _isHistorical(PageInfo pageInfo)
    {
        return HISTORICAL.equals(pageInfo.getServletRequest().getParameter("refreshChoice"));
    }
    
    /**
     * Renders the full stack trace into a string buffer with an initial size of 1000 and logs it
     * as one error message.
     */
    private static final void logStackTrace(Throwable t)
    {
      StringWriter stack = new StringWriter (1000);
      t.printStackTrace(new PrintWriter(stack));
      s_log.error(stack.toString());
    }
}
