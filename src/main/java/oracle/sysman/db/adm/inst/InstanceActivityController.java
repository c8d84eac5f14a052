/*
 * Controller for the instance activity pages, which show sysstat charts either live (real-time) or
 * over a past interval (history). The refreshChoice request parameter picks the mode: "15" (auto)
 * and "-1" (manual) are real-time and use the base controller's bean; any other value is history,
 * which uses an InstanceActivityHist kept per session in the CacheManager. Events all end in
 * onDoLoad. In real-time mode it refreshes the bean; in history mode it resolves a TimeInterval
 * and loads data. It then stores the chosen chart in the session and returns the JSP path for
 * pageNum. setRequestAttributes then publishes the bean, per-chart URLs, the collected time span
 * and, without SVG, an image map to the page.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.instAct.InstanceActivity;
import oracle.sysman.emo.perf.bean.instAct.InstanceActivityHist;
import oracle.sysman.emo.perf.bean.instAct.SysstatChart;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class InstanceActivityController extends BaseController
{
    /**
     * Shared logger for this controller and logStackTrace, under the "em.db.perf.instAct"
     * category.
     */
    private final static Category m_log = Category.getInstance("em.db.perf.instAct");

    /**
     * Session key under which setupHistBean keeps the TimeInterval, so a history interval survives
     * between requests until new dates or snapshots are submitted.
     */
    private final static String ATTR_TIME_INTERVAL = "instActTimeInterval";
    /**
     * Chart page numbers are kept as strings because they are compared directly against the
     * pageNum request parameter; "8" is the combined page showing all charts.
     */
    private final static String CURSOR_PAGE = "1";
    private final static String TRANSACTION_PAGE = "2";
    private final static String SESSION_PAGE = "3";
    private final static String LOGICAL_IO_PAGE = "4";
    private final static String PHYSICAL_IO_PAGE = "5";
    private final static String NET_IO_PAGE = "6";
    private final static String TABLE_PAGE = "7";
    private final static String ALL_PAGE = "8";

	/**
	 * Only these two refreshChoice values mean real-time mode; every other non-null value,
	 * including an empty string, is treated as history mode by getRefreshChoice's callers.
	 */
	private final static String REAL_TIME_AUTO_REFRESH_RATE = "15";
	private final static String REAL_TIME_MANUAL_REFRESH_RATE = "-1";

    
    // Logs the stack trace of the given throwable
    public final static void logStackTrace(Throwable t)
    {
        // The buffer size is only an initial capacity; the writer grows to hold traces of any
        // length, and the whole trace is logged as one error entry.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        m_log.error(stack.toString());
    }
    
    /**
     * Get the default page to be displayed
     */
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/instAct/all";
    }

    /**
     * Get the bean class
     */
    public Class getBeanClass(PageInfo pageInfo)
    {
        return InstanceActivity.class;
    }

    /**
     * Get the bean name
     */
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "instanceActivityBean";
    }

    /**
     * Set request attributes needed by this page.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // Base attributes are set first so the attributes below can rely on them and add to them.
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        
        Help.setHelpTopic(request, "oemdba_consens_instance_activity_page");
        // Goes through the overridden getBean, so the bean is mode-dependent, has request
        // properties already applied, and is null if the history bean could not be built.
        DBMonitoringObject instanceActivity = (DBMonitoringObject)getBean(pageInfo);

        try
        {
            // A failure in any of these three attributes is only logged, so the rest of the page
            // attributes are still set.
            request.setAttribute("ResourceBundle", new BundleDataObject( NLSUtil.getBundle(DBMsg.class.getName(), request) ));
            request.setAttribute("dataSourceBean", instanceActivity);
            request.setAttribute("refreshChoice", getRefreshChoice(pageInfo));
        }
        catch (Exception e)
        {
            if (m_log.isEnabledFor(Priority.ERROR))
                m_log.error("InstanceActivityController.setRequestAttributes() failed.", e);
        }

        request.setAttribute("defaultDest",   "/em/console/database/instance/instanceActivity");

        // pageNum may stay null here; it is passed into the URLs as is, while rateType falls back
        // to "0".
        String pageNum    = request.getParameter("pageNum");
        String rateType   = request.getParameter("rateType");
        if (rateType == null)
            rateType = String.valueOf(0);

        String refreshChoice = getRefreshChoice(pageInfo);

        String formatChoice = request.getParameter("formatChoice");
        if (formatChoice == null)
        {
            formatChoice = "0";
        }
        // An HTTP refresh is only needed for auto-refreshing real-time pages
        // that are not shown as SVG in a format other than "1".
        if(getUseSVG(pageInfo) && !formatChoice.equals("1") || (!refreshChoice.equals("15")))
        {
        	request.setAttribute("needHttpRefresh", "no");
        }
        else
        {
        	request.setAttribute("needHttpRefresh", "yes");
        }
        // Without a bean no URLs, time span or image map can be built, so the page gets only the
        // attributes set above.
        if (instanceActivity == null)
            return;
        // This dest is used on the "refresh" button.
        request.setAttribute("refreshDest", getInstanceActivityURL(instanceActivity,
                                                                   "reload", pageNum, rateType,
                                                                   refreshChoice, formatChoice));

        // Each tab URL uses the doLoad event with a fixed page number but carries the current
        // rateType, refreshChoice and formatChoice, so switching tabs keeps the chosen rate, mode
        // and format.
        request.setAttribute("curDest",     getInstanceActivityURL(instanceActivity,
                                                                   "doLoad", CURSOR_PAGE, rateType,
                                                                   refreshChoice, formatChoice));
        request.setAttribute("txnDest",     getInstanceActivityURL(instanceActivity,
                                                                   "doLoad", TRANSACTION_PAGE, rateType,
                                                                   refreshChoice, formatChoice));
        request.setAttribute("sessDest",    getInstanceActivityURL(instanceActivity,
                                                                   "doLoad", SESSION_PAGE, rateType,
                                                                   refreshChoice, formatChoice));
        request.setAttribute("logIODest",   getInstanceActivityURL(instanceActivity,
                                                                   "doLoad", LOGICAL_IO_PAGE, rateType,
                                                                   refreshChoice,formatChoice));
        request.setAttribute("phyIODest",   getInstanceActivityURL(instanceActivity,
                                                                   "doLoad", PHYSICAL_IO_PAGE, rateType,
                                                                   refreshChoice,formatChoice));
        request.setAttribute("netIODest",   getInstanceActivityURL(instanceActivity,
                                                                   "doLoad", NET_IO_PAGE, rateType,
                                                                   refreshChoice,formatChoice));
        request.setAttribute("tableDest",   getInstanceActivityURL(instanceActivity,
                                                                   "doLoad", TABLE_PAGE, rateType,
                                                                   refreshChoice,formatChoice));
        request.setAttribute("allDest",     getInstanceActivityURL(instanceActivity,
                                                                   "doLoad", ALL_PAGE, rateType,
                                                                   refreshChoice,formatChoice));

        // Real-time mode reads the span from the base controller's bean; history mode casts the
        // already-fetched bean, which getInstanceActivityBean guarantees is an
        // InstanceActivityHist in that mode.
        if (refreshChoice.equals(REAL_TIME_MANUAL_REFRESH_RATE) ||
		    refreshChoice.equals(REAL_TIME_AUTO_REFRESH_RATE))
		{
            // for Real-time
            InstanceActivity bean = (InstanceActivity)super.getBean(pageInfo);

            if (bean != null)
            {
                TimeUtil.setCollectedFromTo(request,
                                            bean.getStartDate(),
                                            bean.getEndDate(),
                                            getInstanceActivityURL(instanceActivity,
                                                                   "reload", pageNum, rateType,
                                                                   refreshChoice, formatChoice));    // for real-time
            }
        }
        else
        {
            // for History mode
            InstanceActivityHist bean = (InstanceActivityHist)instanceActivity;

            if (bean != null)
            {
                TimeUtil.setCollectedFromTo(request,
                                            bean.getStartDate(),
                                            bean.getEndDate(),
                                            getInstanceActivityURL(bean,
                                                                   "reload", pageNum, rateType,
                                                                   refreshChoice, formatChoice));
            }
        }

        // The image map for clickable legend items is only needed when charts are drawn as images;
        // the legend comes from whichever bean class this mode produced.
        if (!getUseSVG(pageInfo))
        {
            EmChartImageMapDataSource systatImageMap = new EmChartImageMapDataSource();
            if (instanceActivity instanceof InstanceActivity)
            {
                systatImageMap.setLegendItems(((InstanceActivity)instanceActivity).getSystatLegendItems());
            }
            else
            {
                systatImageMap.setLegendItems(((InstanceActivityHist)instanceActivity).getSystatLegendItems());
            }

            request.setAttribute("systatImageDataSource", systatImageMap);
        }
    }

    private String getRefreshChoice(PageInfo pageInfo)
    {
        // With no parameter, accessibility users get manual refresh ("-1") and others get auto
        // refresh ("15"), so a first visit is always real-time; a supplied value is returned
        // unchecked.
        HttpServletRequest request = pageInfo.getServletRequest();
        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice == null)
        {
            if (isAccessibilityOn(pageInfo))
            {
                return REAL_TIME_MANUAL_REFRESH_RATE;
            }
            return REAL_TIME_AUTO_REFRESH_RATE;
        }
        else
        {
            return refreshChoice;
        }
    }
                
    public String getInstanceActivityURL
    (
        DBMonitoringObject obj,
        String             event,
        String             pageNum,
        String             rateType,
        String             refreshChoice,
        String             formatChoice
    )
    {
        // The URL combines the bean's context path, target name and target type with this
        // controller's fixed path, and LinkingUtil assembles the event and page parameters.
        String contextPath = obj.getContextPath();
        String controllerPath = "/console/database/instance/instanceActivity";
        String target   = obj.getTargetName();
        String type     = obj.getTargetType();

        return LinkingUtil.getInstanceActivityURL(contextPath, controllerPath,
                                                  event    , 
                                                  target   , type,
                                                  pageNum  , rateType,
                                                  refreshChoice, formatChoice);
    }     

    protected Object getBean(PageInfo pageInfo)
    {
        // Every getBean call, including those made by the base controller, goes through mode
        // selection here, and each call re-applies the request's properties to the bean.
        return getInstanceActivityBean(pageInfo);
    }

    /**
     * Returns the real-time bean or the cached history bean, depending on the refresh choice.
     */
    protected Object getInstanceActivityBean(PageInfo pageInfo)
    {
        Object instanceActivity = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String refreshChoice = getRefreshChoice(pageInfo);
        
        // Real-time mode uses the base controller's bean; setBeanProperties casts it to
        // InstanceActivity, so the base getBeanClass must keep producing that class.
        if (refreshChoice.equals(REAL_TIME_MANUAL_REFRESH_RATE) ||
            refreshChoice.equals(REAL_TIME_AUTO_REFRESH_RATE))
        {
            instanceActivity = super.getBean(pageInfo);
            setBeanProperties(pageInfo, (InstanceActivity)instanceActivity);
        }
        else
        {
            // The history bean is stored per session, so a session is created if the request has
            // none.
            HttpSession session = request.getSession(true);
            InstanceActivityHist instanceActivityHist = null;
            
            try
            {
                CacheManager cacheMgr = 
                    (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                                     "oracle.sysman.emSDK.svc.cache.CacheManager");

                instanceActivityHist = (InstanceActivityHist)
                    cacheMgr.getCachedObject(session, "instanceActivityHistBean");

                // On the first history request the bean is created, configured, initialized with
                // the EM connection and cached with a Long.MAX_VALUE lifetime. Later requests only
                // re-apply the request properties, so data and time interval persist across
                // requests.
                if (instanceActivityHist == null)
                {
                    instanceActivityHist = new InstanceActivityHist();
                    setBeanProperties(pageInfo, instanceActivityHist);
                    instanceActivityHist.initialize(getEMConnection(pageInfo));
                    
                    cacheMgr.setCachedObject(session, "instanceActivityHistBean", instanceActivityHist,
                                             Long.MAX_VALUE);
                }
                else
                {
                    // Refresh the property of the cached instanceActivityHistBean
                    setBeanProperties(pageInfo, instanceActivityHist);
                }

                instanceActivity = instanceActivityHist;
            }
            catch (SQLException e)
            {
                // On any failure, such as a SQLException from initialize or a
                // NumberFormatException from a non-numeric pageNum, the error is logged and null
                // is returned. Callers must handle a null bean.
                if (m_log.isEnabledFor(Priority.ERROR)) 
                    m_log.error("getInstanceActivityBean() throws SQLException : ", e);
            }
            catch (Exception e)
            {
                // Any other exceptions
                if (m_log.isEnabledFor(Priority.ERROR)) 
                    m_log.error("getInstanceActivityBean() throws Exception : ", e);
            }
        }

        return instanceActivity;
    }

    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        // Reload, a refresh-choice change and a rate-type change all resolve to onDoLoad, which
        // reads the new parameters from the request; any other event returns null.
        if (event.equals("reload"))
        {
            return onReload(pageInfo);
        }
        else if (event.equals("changeRefreshChoice"))
        {
            return onDoLoad(pageInfo);
        }
        else if (event.equals("changeRateType"))
        {
            return onDoLoad(pageInfo);
        }
        else
        {
            return null;
        }
    }

    // Sysstat Navigator Path
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // The session supplies the target and type for the final link below.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        request.getParameter("event");
        Vector links = new Vector();
        
        String refreshChoice = request.getParameter("refreshChoice");

        // An empty refreshChoice also counts as real-time here. Only a history request shows the
        // bean's time interval in the target links.
        if (refreshChoice == null || refreshChoice.equals("") ||
            refreshChoice.equals(REAL_TIME_MANUAL_REFRESH_RATE) ||
            refreshChoice.equals(REAL_TIME_AUTO_REFRESH_RATE))
        {
            DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
        }
        else
        {
            // In history mode getBean returns the cached InstanceActivityHist, or null if it could
            // not be built, in which case plain target links are used.
            InstanceActivityHist bean = (InstanceActivityHist)getBean(pageInfo);
            if (bean == null)
                DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
            else
                DBMonitoringLinkFactory.addTargetLinks(pageInfo, links,
                                                       2,
                                                       bean.getTimeInterval());

        }

        String target   = (String)session.getAttribute("target");
        String type     = (String)session.getAttribute("type");
        Link tmpLink = new Link();
        tmpLink.setName("Instance Activity");
        // The last crumb points back to this controller with a reload event for the session's
        // target and type.
        tmpLink.setDestination("instanceActivity?event=reload" +
                               "&target=" + target + "&type=" + type);
        
        // The crumb text is localized using the request's locale, the same lookup getPageHeader
        // uses.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        tmpLink.setText(rb.getString("INSTANCE_ACTIVITY"));

        links.addElement(tmpLink);

        // The Vector of links is copied into an array in the order added: target links first, then
        // this page's link.
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    //
    // Event handlers
    //

    private String onReload(PageInfo pageInfo)
    {
        // A reload is handled exactly like a load, so the bean is refreshed or re-queried each
        // time.
        return onDoLoad(pageInfo);
    }

    private String getAllSysStatPage()
    {
        // The "all" page path is the same as getDefaultPage's, so an unknown or missing pageNum in
        // getPage lands on the combined chart page.
        return "/database/instance/instAct/all";
    }

    private String getCursorSysStatPage()
    {
        return "/database/instance/instAct/cursor";
    }

    private String getTxnSysStatPage()
    {
        return "/database/instance/instAct/txn";
    }

    private String getSessSysStatPage()
    {
        return "/database/instance/instAct/sess";
    }

    private String getLogIOSysStatPage()
    {
        return "/database/instance/instAct/logIO";
    }

    private String getPhyIOSysStatPage()
    {
        return "/database/instance/instAct/phyIO";
    }

    private String getNetIOSysStatPage()
    {
        return "/database/instance/instAct/netIO";
    }

    private String getTableSysStatPage()
    {
        return "/database/instance/instAct/table";
    }

    private String onChangeRefreshChoice(PageInfo pageInfo)
    {
        // Real-time choices go straight to onDoLoad; for history choices the interval is set up on
        // the cached bean before onDoLoad runs.
        String choice = getRefreshChoice(pageInfo);

        if (choice.equals(REAL_TIME_MANUAL_REFRESH_RATE) ||
            choice.equals(REAL_TIME_AUTO_REFRESH_RATE))
        {
            return onDoLoad(pageInfo);
        }
        else
        {
            InstanceActivityHist instanceActivityHist =
				(InstanceActivityHist)getInstanceActivityBean(pageInfo);
            
            setupHistBean(instanceActivityHist, pageInfo);

            return onDoLoad(pageInfo);
        }
    }

    /**
     * Loads the bean data and returns the page for the requested chart.
     */
    protected String onDoLoad(PageInfo pageInfo)
    {
        // Load has two steps. First the bean's data is brought up to date for the current mode,
        // then the page number picks the page to show and the chart to put in the session.
        String choice = getRefreshChoice(pageInfo);

        if (choice.equals(REAL_TIME_MANUAL_REFRESH_RATE) ||
                choice.equals(REAL_TIME_AUTO_REFRESH_RATE))
        {
            // Normally, we will have bean instantiated already when we first come in,
            // but in the case when we receive an event with a refreshChoice, we 
            // don't actually get the bean instantiated in the html preprocessing
            // module.  Hence... do a safety check...
            try
            {
                InstanceActivity instanceActivity =
                    (InstanceActivity)getInstanceActivityBean(pageInfo);            

                // Any exception here, including a null bean from the base class, is swallowed so
                // the page still renders with whatever data the bean holds.
                instanceActivity.refresh(null);
            }
            catch (Exception ignore)
            {
            }
        }
        else
        {
            InstanceActivityHist instanceActivityHist =
                (InstanceActivityHist)getInstanceActivityBean(pageInfo);
            
            // A null history bean means building it failed and was already logged, so interval
            // setup is skipped.
            if (instanceActivityHist != null)
                setupHistBean(instanceActivityHist, pageInfo);
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // The page number comes from the request, else from the page's configured properties; if
        // both are missing the base controller decides the page.
        String pagenum = request.getParameter("pageNum");
        if (pagenum == null)
            pagenum = (String)pageInfo.getProperties().get("pageNum");

        if (pagenum == null)
        {
            return super.onDoLoad(pageInfo);
        }

        // Set the appropriate sysstatChart into session

        if (pagenum.equals(CURSOR_PAGE))
        {
            // Each chart page stores the bean's current SysstatChart under its own session key for
            // that JSP. For example, pageNum "5" stores "phyIOChart" and returns the phyIO page.
            // "8" stores no chart, and an unlisted value such as "9" falls through to the base
            // onDoLoad.
            session.setAttribute("cursorChart", getSysstatChart(pageInfo));
            return getCursorSysStatPage();
        }
        else if (pagenum.equals(TRANSACTION_PAGE))
        {
            session.setAttribute("txnChart", getSysstatChart(pageInfo));
            return getTxnSysStatPage();
        }
        else if (pagenum.equals(SESSION_PAGE))
        {
            session.setAttribute("sessChart", getSysstatChart(pageInfo));
            return getSessSysStatPage();
        }
        else if (pagenum.equals(LOGICAL_IO_PAGE))
        {
            session.setAttribute("logIOChart", getSysstatChart(pageInfo));
            return getLogIOSysStatPage();
        }
        else if (pagenum.equals(PHYSICAL_IO_PAGE))
        {
            session.setAttribute("phyIOChart", getSysstatChart(pageInfo));
            return getPhyIOSysStatPage();
        }
        else if (pagenum.equals(NET_IO_PAGE))
        {
            session.setAttribute("netIOChart", getSysstatChart(pageInfo));
            return getNetIOSysStatPage();
        }
        else if (pagenum.equals(TABLE_PAGE))
        {
            session.setAttribute("tableChart", getSysstatChart(pageInfo));
            return getTableSysStatPage();
        }
        else if (pagenum.equals(ALL_PAGE))
        {
            return getAllSysStatPage();
        }

        return super.onDoLoad(pageInfo);
    }

    protected String getPageHeader(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The header text is the same localized INSTANCE_ACTIVITY string used in the navigator
        // path.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        return rb.getString("INSTANCE_ACTIVITY");
    }

    private void setupHistBean(InstanceActivityHist instanceActivityHist, PageInfo pageInfo)
    {
        // The interval is chosen in this order. If all four date and time fields are non-empty
        // they win. Next come both snapshot times when snapshotChoice is "snapshots". Otherwise
        // the session's existing interval is kept. If there is none, a default interval is built
        // from the instance's time zone.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Locale locale = NLSUtil.getClientLocale(request);
        TimeInterval timeInterval = (TimeInterval)session.getAttribute(ATTR_TIME_INTERVAL);
            
        String snapshotChoice = request.getParameter("snapshotChoice");
        String startDate = request.getParameter("startDate");
        String startTime = request.getParameter("startTime");
        String endDate   = request.getParameter("endDate");
        String endTime   = request.getParameter("endTime");
        String startSnapshotTime = request.getParameter("startSnapshotTime");
        String endSnapshotTime   = request.getParameter("endSnapshotTime");

        String exceptionText = null;
        String exceptionType = null;

        if (startDate != null && startDate.length() > 0 &&
            startTime != null && startTime.length() > 0 &&
            endDate   != null && endDate.length() > 0 &&
            endTime   != null && endTime.length() > 0)
        {
            // The session interval object is updated in place when it exists, so fields not set
            // here keep their earlier values.
            if (timeInterval == null)
                timeInterval = new TimeInterval(locale);
            
            timeInterval.setStartDate(startDate);
            timeInterval.setStartTime(startTime);
            timeInterval.setEndDate(endDate);
            timeInterval.setEndTime(endTime);
        }
        else if ("snapshots".equals(snapshotChoice) &&
                 (startSnapshotTime != null && startSnapshotTime.length() > 0) &&
                 (endSnapshotTime   != null && endSnapshotTime.length() > 0))
        {
            if (timeInterval == null)
                timeInterval = new TimeInterval(locale);

            timeInterval.setStartSnapshotTime(startSnapshotTime);
            timeInterval.setEndSnapshotTime(endSnapshotTime);
        }
        else if (timeInterval == null)
        {
            timeInterval = new TimeInterval(instanceActivityHist.getInstance().getInstanceTimeZone(),
                                            locale,
                                            1);         
        }
        
        // The resolved interval is saved for the next request and given to the bean before
        // validation, so an invalid interval is still remembered.
        session.setAttribute(ATTR_TIME_INTERVAL, timeInterval);
        instanceActivityHist.setTimeInterval(timeInterval);

        ResourceBundle resBundle =
            ResourceBundle.getBundle(DBMsg.class.getName(), locale);

        try
        {
            // Only validation failures produce a message for the page. If validation passes,
            // failures from fetching data or building the GIF chart are swallowed with no message.
            instanceActivityHist.validateTimeInterval();
            
            try
            {
                instanceActivityHist.doGetData();

                if (!getUseSVG(pageInfo))
                    instanceActivityHist.initSysstatChartGIF();
            }
            catch (Exception ignore)
            {
            }
        }
        catch (InvalidIntervalException iie)
        {
            // An interval with invalid snapshot numbers is reported as a warning.
            exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
            exceptionType = "warning";
        }
        catch (NoSuchInstanceException nsie)
        {
            // No statspack data found for the selected interval
            exceptionText = resBundle.getString("NO_STATSPACK_FOUND");
            // Reported as an error rather than a warning.
            exceptionType = "error";
        }
        catch (InstanceShutdownException ise)
        {
            exceptionType = "warning";
            MessageFormat mf = new MessageFormat(resBundle.getString("INTERVAL_INVALID_RESTARTS"));

            StringBuffer restartStr = new StringBuffer();

            // Restart timestamps are formatted in the client locale and joined with ", ", so two
            // restarts become "t1, t2", passed as the only argument to the localized pattern. With
            // no restarts an empty string is passed.
            TimestampAndSnapIDSet[] snapSet = ise.getRestarts();

            if (snapSet != null && snapSet.length > 0)
            {
                for (int i=0; i<snapSet.length; ++i)
                {
                    if (i > 0)
                        restartStr.append(", ");

                    restartStr.append(NLSUtil.getFormattedDate(locale,
                                                               snapSet[i].getTimestamp()));
                }
            }

            String args[] = new String[] 
            {
                restartStr.toString()
            };
            
            exceptionText = mf.format(args);
        }
        
    
        // The message goes under intervalWarning or intervalError depending on severity, as a
        // table with a single exceptionText entry for the page to show.
        if (exceptionType != null)
        {
            Hashtable invalidInterval = new Hashtable();
            invalidInterval.put("exceptionText", exceptionText);
            
            if (exceptionType.equals("warning"))
            {
                request.setAttribute("intervalWarning", invalidInterval);
            }
            else
            {
                request.setAttribute("intervalError", invalidInterval);
            }
        }
    }

    private SysstatChart getSysstatChart(PageInfo pageInfo)
    {
        // This fetches the bean again, so request properties are re-applied before the chart is
        // read. A null bean yields a null chart, which is then stored in the session as is.
        Object instanceActivityBean = getInstanceActivityBean(pageInfo);
        if (instanceActivityBean instanceof InstanceActivity)
        {
            return ((InstanceActivity)instanceActivityBean).getSysstatChart();
        }
        if (instanceActivityBean == null)
            return null;
        return ((InstanceActivityHist)instanceActivityBean).getSysstatChart();
    }

    /**
     * Set the properties of the bean
     */
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
    {
        super.setBeanProperties(pageInfo, dbObject);

        HttpServletRequest request = pageInfo.getServletRequest();

        // Defaults are pageNum 1, rateType 0 and formatChoice "0". For example, pageNum "4" sets
        // throughput chart 4. A non-numeric pageNum or rateType throws NumberFormatException out
        // of this method.
        int pageNum = 1;
        String sPageNum = request.getParameter("pageNum");
        if (sPageNum != null)
            pageNum = (Integer.valueOf(sPageNum)).intValue();

        int rateType = 0;
        String sRateType = request.getParameter("rateType");
        if (sRateType != null)
            rateType = (Integer.parseInt(sRateType));

        String formatChoice = request.getParameter("formatChoice");
        if (formatChoice == null)
            formatChoice = "0";

        // Both bean classes get the same four settings. Any object that is not an InstanceActivity
        // is cast to InstanceActivityHist.
        if (dbObject instanceof InstanceActivity)
        {
            ((InstanceActivity)dbObject).setThroughputChart(pageNum);
            ((InstanceActivity)dbObject).setRateType(rateType);
            ((InstanceActivity)dbObject).setFormatChoice(formatChoice);
            ((InstanceActivity)dbObject).setUseSVG(getUseSVG(pageInfo));
        }
        else
        {
            ((InstanceActivityHist)dbObject).setThroughputChart(pageNum);
            ((InstanceActivityHist)dbObject).setRateType(rateType);
            ((InstanceActivityHist)dbObject).setFormatChoice(formatChoice);
            ((InstanceActivityHist)dbObject).setUseSVG(getUseSVG(pageInfo));
        }
    }

    /**
     * Handle Goto
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        // After the base controller handles the goto, the page is chosen from pageNum alone, with
        // no data reload or chart stored in the session.
        super.handleGoto(pageInfo);
        return getPage(pageInfo);
    }

    /**
     * Handle Sort
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        super.handleSort(pageInfo);
        return getPage(pageInfo);
    }

    private String getPage(PageInfo pageInfo)
    {
        // The mapping matches onDoLoad's page numbers, but a missing or unknown pageNum returns
        // the default all-charts page instead of deferring to the base controller.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageNum = request.getParameter("pageNum");
        if (pageNum == null)
        {
            return getDefaultPage(pageInfo);
        }
        else if (pageNum.equals(CURSOR_PAGE))
        {
            return getCursorSysStatPage();
        }
        else if ( pageNum.equals(TRANSACTION_PAGE))
        {
            return getTxnSysStatPage();
        }
        else if ( pageNum.equals(SESSION_PAGE))
        {
            return getSessSysStatPage();
        }
        else if ( pageNum.equals(LOGICAL_IO_PAGE))
        {
            return getLogIOSysStatPage();
        }
        else if ( pageNum.equals(PHYSICAL_IO_PAGE))
        {
            return getPhyIOSysStatPage();
        }
        else if ( pageNum.equals(NET_IO_PAGE))
        {
            return getNetIOSysStatPage();
        }
        else if ( pageNum.equals(TABLE_PAGE))
        {
            return getTableSysStatPage();
        }
        else if ( pageNum.equals(ALL_PAGE))
        {
            return getAllSysStatPage();
        }
        else
        {
            return getDefaultPage(pageInfo);
        }
    }
}
