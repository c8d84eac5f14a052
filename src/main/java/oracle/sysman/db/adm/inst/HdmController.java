/*
 * Serves the pages for viewing and running HDM advisor tasks: a results page with a waits chart, a
 * finding details page with a recommendation tree and table, a page for running or editing a task,
 * a report page, and several popups and confirmation pages. For each request the framework calls
 * onEvent, which picks a page path or sets a redirect and returns null, and setRequestAttributes,
 * which places beans, resource bundles, links and error tables on the request for that page. Beans
 * are kept in the base controller's object cache. The getCachedObject, setCachedObject and
 * removeCachedObject overrides add the request's task_id, and for the finding details bean the
 * finding id, to the cache key, so each task keeps its own beans. Two HDMWaitsBean instances back
 * the two charts: one for the results page and one for the run page. setupWaitsBean checks each
 * bean's time interval and loads its chart data before the page renders.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.hdm.FindingInfo;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.perf.bean.hdm.HDMFindingDetails;
import oracle.sysman.emo.perf.bean.hdm.HDMProperties;
import oracle.sysman.emo.perf.bean.hdm.HDMResults;
import oracle.sysman.emo.perf.bean.hdm.HDMResultsInitializer;
import oracle.sysman.emo.perf.bean.hdm.HDMWaitsBean;
import oracle.sysman.emo.perf.bean.hdm.HistWaitsAreaChart;
import oracle.sysman.emo.perf.bean.hdm.SnapshotInfo;
import oracle.sysman.emo.perf.bean.sql.TopSqlHist;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Controller for the HDM pages, built on BaseController. It overrides that class's hooks for page
 * names, beans, caching, headers, sorting, paging and request dispatch.
 */
public class HdmController extends BaseController
{
    /**
     * Cache name of the finding details bean and the request attribute that pages read it from.
     * isHDMFindingDetailsBean looks for this text inside a cache name to decide whether the
     * finding id also goes into the cache key.
     */
    private static String FINDING_DETAILS_BEAN_NAME          = "HDMFindingDetailsBean";

    /**
     * Names of request attributes set in setRequestAttributes and onEvent for the page templates
     * to read.
     */
    private static String HDM_MSG_BUNDLE_ATTR                = "HDMMsgBundle";
    private static String FINDING_MESSAGE_ATTR               = "findingMessage";
    private static String FINDING_IMPACT_MIN_ATTR            = "findingImpactInMin";
    private static String FINDING_IMPACT_PCT_ATTR            = "findingImpactInPct";
    private static String WAIT_DS_ATTR                       = "waitsDS";
    private static String VIEW_FULL_ADDN_INFO_ATTR           = "viewFullAdditionalInfoDest";
    private static String REC_TABLE_CURR_DETAILS_STATE_ATTR  = "currDetailsState";
    private static String PROXY_ATTR                         = "proxy";
    private static String FINDING_DETAILS_URI                = "findingDetailsURI";

    /**
     * Values of the "source" request parameter that name the component that raised an event. The
     * first two also make isFindingDetailsPage return true, which routes the request to the
     * finding details page.
     */
    private static String REC_TABLE_SOURCE                   = "recTable";
    private static String FINDING_TREE_SOURCE                = "findingTree";
    private static String HIDE_SHOW_INFO_SOURCE = "hideShowInfo";

    /**
     * log4j category used by logStackTrace and refreshSnapshots. Both log only when error logging
     * is enabled.
     */
    private static Category s_log                            = Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);
    
    /*
     ** getDefaultPage()
     */
    protected String getDefaultPage(PageInfo pageInfo)
    {
        // The default page is the results page. getPageHeader and handleSort compare against it,
        // and unmatched events in onEvent end there.
        return getResultsPage(pageInfo);
    }

    /*
     ** getBeanClass()
     */
    protected Class getBeanClass(PageInfo pageInfo)
    {
        // Class of the main bean returned by getBean. Every method here casts that bean to
        // HDMResults.
        return HDMResults.class;
    }

    /*
     * getDefaultBeanName()
     */
    protected String getDefaultBeanName(PageInfo pageInfo)
    {
        // Cache name of the main results bean. The reload event removes it through the overridden
        // removeCachedObject, so only the entry for the request's task_id is dropped.
        return new String("HDMResultsBean");
    }

    /*
     * getResultsPage()
     */
    public String getResultsPage(PageInfo pageInfo)
    {
        // Page paths returned by these getters are compared with pageInfo.getFileName() and with
        // the "pageName" request parameter to tell which page a request came from or is going to.
        return "/database/instance/hdm/results";
    }

    /*
     * getFindingDetailsPage()
     */
    public String getFindingDetailsPage(PageInfo pageInfo)
    {
        return "/database/instance/hdm/findingDetails";
    }
    
    /*
     * getViewFullAdditionalInfoPage()
     */
    public String getViewFullAdditionalInfoPage(PageInfo pageInfo)
    {
        return "/database/instance/hdm/viewFullAdditionalInfo";
    }

    /*
     * getViewRationalePage()
     */
    public String getViewRationalePage(PageInfo pageInfo)
    {
        return "/database/instance/hdm/viewRationale";
    }

    /*
     * getRunHdmPage()
     */
    public String getRunHdmPage(PageInfo pageInfo)
    {
        return "/database/instance/hdm/runHdmPage";
    }
    
    /*
     * getTaskReportPage()
     */
    public String getTaskReportPage(PageInfo pageInfo)
    {
        return "/database/instance/hdm/report";
    }

   /*
    * get Confirm alter parameters page
    */
   public String getConfirmAlterParametersPage(PageInfo pageInfo){
      return "/database/instance/hdm/confirmAlterParameters";
   }

    /*
     * setRequestAttributes()
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // Runs after the event is handled and fills the request for the page being shown. Branches
        // are tested in order and at most one runs: finding details, then the two popup events,
        // then the run page, then the results page. After that come attributes common to all pages
        // and at most one error table.
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String event = request.getParameter("event");
        String source = request.getParameter("source");
        String pageName = request.getParameter("pageName");
        String newPage = pageInfo.getFileName();

        // move the one-time create info from the session to the request
        if (session.getAttribute("ADDMCreateInfo") != null)
        {
            request.setAttribute("info", session.getAttribute("ADDMCreateInfo"));
            session.setAttribute("ADDMCreateInfo", null);
        }

        // Tested first because isFindingDetailsPage is true for requests from the tree or the
        // recommendation table, whatever their event is. Those requests must not fall into the
        // popup or page branches below.
        if ((isFindingDetailsPage(pageInfo) == true))
        {

            HDMFindingDetails findingDetailsBean = (HDMFindingDetails)getFindingDetailsBean(pageInfo);

            request.setAttribute(FINDING_DETAILS_BEAN_NAME, findingDetailsBean);

            HDMResults hdmResultsBean = (HDMResults)getBean(pageInfo);
            
            // getFindingDetails can return null, for example for a finding id the task does not
            // have. In that case the message and impact attributes are not set and the page
            // renders without them.
            FindingInfo findingInfo = hdmResultsBean.getFindingDetails(findingDetailsBean.getFindingID());
            if (findingInfo != null)
            {
                request.setAttribute(FINDING_MESSAGE_ATTR, findingInfo.getMessage());
                String findingImpactTimeInMin = hdmResultsBean.getTimeInMin(findingInfo.getImpactInMin());
                // The percentage is formatted in the client's locale with at most two fraction
                // digits. For example, 12.3456 becomes "12.35" in a US locale and "12,35" in a
                // German one.
                NumberFormat numberFormat = NumberFormat.getNumberInstance(NLSUtil.getClientLocale(request));
                numberFormat.setMaximumFractionDigits(2);
                String findingImpactTimeInPct = numberFormat.format(findingInfo.getImpactInPct());                
                request.setAttribute(FINDING_IMPACT_MIN_ATTR, findingImpactTimeInMin);
                request.setAttribute(FINDING_IMPACT_PCT_ATTR, findingImpactTimeInPct);
            }

            String tmpLink;

            // Builds the popup link in this order: prefix, context path, middle part, then "&" +
            // TASK_ID_PARAM + "=" + value and "&" + FINDING_ID_PARAM + "=" + value, each only when
            // the request has a non-empty value, then the suffix. The popup therefore opens for
            // the same task and finding.
            tmpLink = HDMConstants.POPUP_LINK_PRE + request.getContextPath() + HDMConstants.POPUP_LINK_ADDTN_INFO_MID;

            // add task_id param to link
            String taskId = request.getParameter(HDMConstants.TASK_ID_PARAM);
            if ((taskId != null) && (!taskId.equals("")))
            {
                tmpLink = tmpLink + "&" + HDMConstants.TASK_ID_PARAM + "=" + taskId;
            }

            // add finding_id param to link
            String findingId = request.getParameter(HDMConstants.FINDING_ID_PARAM);
            if ((findingId != null) && (!findingId.equals("")))
            {
                tmpLink = tmpLink + "&" + HDMConstants.FINDING_ID_PARAM + "=" + findingId;
            }

            tmpLink = tmpLink + HDMConstants.POPUP_LINK_ADDN_INFO_POST;

            request.setAttribute(VIEW_FULL_ADDN_INFO_ATTR, tmpLink);

            // SQL tuning errors and info are read from the cache under SqltuneController's class
            // name and removed right after they are copied to the request. Each is therefore shown
            // on one render only.
            Hashtable errorsSqlTuning = (Hashtable)getCachedObject(pageInfo, 
                SqltuneController.class.getName(), "sqlTuningTask_error");

            request.setAttribute("errorsSqlTuning", errorsSqlTuning);

            removeCachedObject(pageInfo, 
                SqltuneController.class.getName(), "sqlTuningTask_error");

            Hashtable infoSqlTuning = (Hashtable)getCachedObject(pageInfo, 
                SqltuneController.class.getName(), "sqlTuningTask_info");

            request.setAttribute("infoSqlTuning", infoSqlTuning);

            removeCachedObject(pageInfo, 
                SqltuneController.class.getName(), "sqlTuningTask_info");

            // The details table is marked available only when the task is valid and the details
            // bean has the finding. An invalid task hides the details even if the finding was
            // loaded.
            boolean isFindingAvailable = (!hdmResultsBean.isInvalidTask() && findingDetailsBean.isFindingAvailable());
            
            if (isFindingAvailable)
            {
                request.setAttribute("findingDetailsAvailable", "true");
            }
            else
            {
                request.setAttribute("findingDetailsAvailable", "false");
            }
        }
        else if (event != null
                && (event.equals(HDMConstants.VIEW_FULL_ADDN_INFO_EVENT) || event
                        .equals(HDMConstants.VIEW_RATIONALE_EVENT)))
        {
            HDMFindingDetails findingDetailsBean = (HDMFindingDetails)getFindingDetailsBean(pageInfo);
            request.setAttribute(FINDING_DETAILS_BEAN_NAME, findingDetailsBean);
            if (event.equals(HDMConstants.VIEW_FULL_ADDN_INFO_EVENT))
            {
                // Only the additional info popup needs the sub-finding. The rationale popup
                // instead uses the recommendation id that onEvent stores on the bean.
                String subFindingId = request.getParameter(HDMConstants.SUB_FINDING_ID);
                findingDetailsBean.setSubFindingID(subFindingId);
                String subFindingLevel = request.getParameter(HDMConstants.SUB_FINDING_LEVEL);
                findingDetailsBean.setSubFindingLevel(subFindingLevel);
            }
        }
        else if (getRunHdmPage(pageInfo).equals(newPage) == true)
        {
            // Run page: the create waits bean and the property bean are loaded or created. The
            // icon status is set from the property bean's chosen start and end times, so the chart
            // marks the selected snapshots.
            HDMWaitsBean hdmCreateWaitsBean = getCreateWaitsBean(pageInfo);
            HDMProperties propsBean = getPropertiesBean(pageInfo);
            request.setAttribute(getPropertiesBeanName(), propsBean);
            
            request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil
                    .getBundle(DBObjectMsg.class.getName(), request)));
            
            Date startDate = propsBean.getStartTime().getTime();
            Date endDate = propsBean.getEndTime().getTime();
            hdmCreateWaitsBean.setIconsStatus(1, startDate, endDate);
            HistWaitsAreaChart hdmCreateWaitsChart = hdmCreateWaitsBean.getWaitsChart();
            // The chart object is stored in the session, not only the request, under its own name.
            // This keeps it apart from the results page chart, which is stored under "waitsChart".
            session.setAttribute(getCreateWaitsChartBeanName(), hdmCreateWaitsChart);
            request.setAttribute(getCreateWaitsBeanName(), hdmCreateWaitsBean);
            setRefreshInfoForRunHdmPage(pageInfo);
        }
        else if (getResultsPage(pageInfo).equals(newPage) == true)
        {
            // Results page: mirrors the run page branch, but uses the results waits bean and calls
            // setIconsStatus with mode 2 and the request's task id instead of two dates.
            HDMWaitsBean hdmWaitsBean = getWaitsBean(pageInfo);
            HistWaitsAreaChart hdmWaitsChart = hdmWaitsBean.getWaitsChart();
            session.setAttribute(getWaitsChartBeanName(), hdmWaitsChart);
            request.setAttribute(getWaitsBeanName(), hdmWaitsBean);
            request.setAttribute("isResultPage", new Boolean(true));
            
            String taskId = request.getParameter(HDMConstants.TASK_ID_PARAM);
            hdmWaitsBean.setIconsStatus(2, taskId);
            setRefreshInfoForResultPage(pageInfo);
        }

        // Set for every page, so forms and links on any page can post back to the same controller
        // URI.
        request.setAttribute(FINDING_DETAILS_URI, request.getRequestURI());

        // get the message resource bundle
        try
        {
            request.setAttribute(HDM_MSG_BUNDLE_ATTR, new BundleDataObject(NLSUtil
                    .getBundle(HDMMsg.class.getName(), request)));

            request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil
                    .getBundle(DBObjectMsg.class.getName(), request)));
        }
        catch (Exception e)
        {
	    logStackTrace(e);
        }

        // Builds at most one error table, in this order of precedence: the finding details bean's
        // error (only on the details page), the results bean's error, an invalid task, and finally
        // the missing-task-for-snapshot notice. The notice goes under a different attribute from
        // "dbError".
        HDMResults bean = (HDMResults)getBean(pageInfo);
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        if ((isFindingDetailsPage(pageInfo) == true)
                && (((HDMFindingDetails)getFindingDetailsBean(pageInfo)).getErrorMessage() != null))
        {
            Hashtable errors = new Hashtable();
            errors.put("noTaskText", ((HDMFindingDetails)getFindingDetailsBean(pageInfo)).getErrorMessage());
            errors.put("titleText", rb.getString("DB_ERROR"));
            request.setAttribute("dbError", errors);
            ((HDMFindingDetails)getFindingDetailsBean(pageInfo)).setRunAdvisorErrorMessage(null);
        }
        else if (bean.getErrorMessage() != null)
        {
            Hashtable errors = new Hashtable();
            errors.put("noTaskText", bean.getErrorMessage());
            errors.put("titleText", rb.getString("DB_ERROR"));
            request.setAttribute("dbError", errors);
        }
        else if (bean.isInvalidTask())
        {
            Hashtable errors = new Hashtable();
            ResourceBundle bundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
            // The invalid-task message is formatted with the task id as argument {0}.
            MessageFormat mf = new MessageFormat(bundle.getString("INVALID_HDM_TASK"));
            String args[] =
            { bean.getTaskID() };
            errors.put("noTaskText", mf.format(args));
            errors.put("titleText", rb.getString("DB_ERROR"));
            request.setAttribute("dbError", errors);
        }
        else if (bean.isNoTaskForSnapshot() == true)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle bundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
            errors.put("noTaskIDForSnapshotText", bundle.getString("NO_HDM_TASK_FOR_SNAPSHOT"));
            request.setAttribute("noTaskIDForSnapshot", errors);
        }

        // The snapshot details link uses the bean's end snapshot id together with the target and
        // type request parameters. It is set on every page.
        String url = LinkingUtil.getSwrfSnapshotDetailsURL(request.getContextPath(), request.getParameter("target"), 
                request.getParameter("type"), bean.getEndSnapshotID());
        request.setAttribute(HDMConstants.SNAPSHOT_DETAILS_LINK, url);

        // Report errors go to their own "reportError" attribute, so they can appear alongside a
        // "dbError" table.
        if (bean.getTaskReportError() != null)
        {
            Hashtable errors = new Hashtable();
            errors.put("mainText", bean.getTaskReportError());
            errors.put("titleText", rb.getString("DB_ERROR"));
            request.setAttribute("reportError", errors);
        }
    }

    private void setupWaitsBean(HDMWaitsBean hdmWaitsBean, PageInfo pageInfo, boolean forResultsPage)
    {
        // Prepares a waits bean for display in two steps: check its time interval, then load its
        // chart data. The first problem found is reported through setIntervalWarningsOrErrors, and
        // exType records it. A non-null exType skips every later step. forResultsPage decides
        // whether the HDM runs for the results chart are loaded.
        HttpServletRequest request = pageInfo.getServletRequest();
        NLSUtil.getClientLocale(request);
        TimeInterval timeinterval = hdmWaitsBean.getTimeInterval();
        boolean validateDone = false;
        String exType = null;

        // A bean without an interval gets the default one. If that fails, the warning is set and
        // nothing else happens. Otherwise the new interval is read back, because
        // initDefaultTimeInterval replaces it.
        if (timeinterval == null)
        {
            try
            {
                hdmWaitsBean.initDefaultTimeInterval();
            }
            catch (InvalidIntervalException iie)
            {
                exType = "warning";
                setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", exType, pageInfo);
            }
            timeinterval = hdmWaitsBean.getTimeInterval();
        }

        // Every path through the loop body sets validateDone, so the body runs once. Unchecked
        // exceptions still propagate out of the method.
        if (null == exType)
            while (!validateDone)
            {
                try
                {
                    hdmWaitsBean.validateTimeInterval();
                    java.sql.Timestamp[] snapshots = hdmWaitsBean.getInstance().getSnapshotTimestamps(
                            timeinterval.getInterval());
                    // An interval with fewer than three snapshots counts as invalid. For example,
                    // two snapshots mark the bean invalid and throw InvalidIntervalException, so
                    // this case shares the same warning handling as a rejected interval.
                    if (snapshots.length < 3)
                    {
                        hdmWaitsBean.setIntervalValid(false);
                        throw new InvalidIntervalException(null);
                    }

                    validateDone = true;
                }
                catch (InvalidIntervalException iie)
                {
                    exType = "warning";
                    setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", exType, pageInfo);
                    validateDone = true;
                }
                catch (NoSuchInstanceException nsie)
                {
                    exType = "error";
                    setIntervalWarningsOrErrors("NO_STATSPACK_FOUND", exType, pageInfo);
                    validateDone = true;
                }
                catch (SQLException e)
                {
                    exType = "warning";
                    setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", exType, pageInfo);
                    validateDone = true;
                }
                catch (InstanceShutdownException ise)
                {
                    // stop validating; loading the chart data reports the error
                    validateDone = true;
                }
            }

        if (null == exType)
            try
            {
                // load the chart data for the current time interval
                hdmWaitsBean.doGetData();
                SnapshotInfo[] snapshots = hdmWaitsBean.getSnapshots();
                // The snapshot count is checked again after loading, because the loaded data can
                // differ from the timestamps validated above. Fewer than three gives the same
                // warning; otherwise the runs are loaded for the results page only.
                if (snapshots.length < 3)
                {
                    hdmWaitsBean.setIntervalValid(false);
                    exType = "warning";
                    setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", exType, pageInfo);
                }
                else
                // call initHDMRuns() only for the results page
                {
                    if (forResultsPage == true) hdmWaitsBean.initHDMRuns();
                }
            }
            catch (Exception e)
            {
                // A SQLException during loading becomes a database error table and any other
                // exception becomes a validation error table. Either way the stack trace is logged
                // and the page still renders.
                if (e instanceof java.sql.SQLException)
                {
                    HdmController.setDBError(e.getMessage(), pageInfo);
                }
                else
                {
                    HdmController.setValidationError(e.getMessage(), pageInfo);
                }

                // use log4j to log the exception.
                logStackTrace(e);
            }
    }

    /*
     * getPageHeader()
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        // Chooses the page header text, testing in this order: the finding details page, the
        // results page, the run page (whose header comes from the property bean), and the report
        // page. Any other page gets the findings header.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(HDMMsg.class.getName(), request);
        String event = request.getParameter("event");
        String source = request.getParameter("source");
        String newPage = pageInfo.getFileName();
        HDMResults resultsBean = (HDMResults)getBean(pageInfo);
        HDMFindingDetails findingDetailsBean;

        if (isFindingDetailsPage(pageInfo) == true)
        {
            findingDetailsBean = (HDMFindingDetails)getFindingDetailsBean(pageInfo);
            return rb.getString("FINDING_DETAILS_HEADER");
        }
        else if (getDefaultPage(pageInfo).equals(newPage) == true)
        {
            return rb.getString("HDM_FINDINGS_HEADER");
        }
        else if (getRunHdmPage(pageInfo).equals(newPage) == true)
        {
            HDMProperties propsBean = getPropertiesBean(pageInfo);
            return propsBean.getHeader();
        }
        else if (getTaskReportPage(pageInfo).equals(newPage) == true)
        {
            return rb.getString("REPORT_HEADER");
        }
        return rb.getString("HDM_FINDINGS_HEADER");
    }

    /*
     * setBeanProperties()
     */
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbobject)
    {
        // Called by every bean factory here before the bean is initialised. A task id is set only
        // on a results bean, and only when the request has a non-empty task_id. Waits beans get
        // the target name and type for building URLs. Every bean gets the client locale, and the
        // base class then applies its own settings.
        HttpServletRequest request = pageInfo.getServletRequest();
        String taskID = request.getParameter(HDMConstants.TASK_ID_PARAM);
        // get task_id
        if (dbobject instanceof HDMResults)
        {
            if ((taskID != null) && (!taskID.equals("")))
                ((HDMResults)dbobject).setTaskID(taskID);
        }
        else if (dbobject instanceof HDMWaitsBean)
        {
            ((HDMWaitsBean)dbobject).setTargetNameForURL(request.getParameter("target"));
            ((HDMWaitsBean)dbobject).setTargetTypeForURL(request.getParameter("type"));
        }
        dbobject.setLocale(NLSUtil.getClientLocale(request));
        super.setBeanProperties(pageInfo, dbobject);
    }

    /*
     * setRefreshInfoForResultPage
     */
    protected void setRefreshInfoForResultPage(PageInfo pageInfo)
    {
        // The refresh button on the results page sends RELOAD_TASK_EVENT to the same URI, together
        // with the listed parameters from the current request. onEvent then drops the cached
        // results bean for the task and reloads the chart.
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable params = new Hashtable();
        params.put("event", HDMConstants.RELOAD_TASK_EVENT);

        String refreshAction = URLUtil.getURL(request.getRequestURI(), params);
        refreshAction = ParamUtil.appendParams(refreshAction,
                "target,type,dbPageNum,task_id,endSnapID,startSnapID", request);
        request.setAttribute("refreshDest", refreshAction);
        request.setAttribute("refreshImage", getImagePath(pageInfo, "images/refresh.gif"));
    }

    /*
     * setRefreshInfoForRunHdmPage
     */
    protected void setRefreshInfoForRunHdmPage(PageInfo pageInfo)
    {
        // The refresh button on the run page sends "refreshWaitsChart". onEvent handles it by
        // refreshing only the create waits bean and the property bean's timestamp; the results
        // bean is left as is.
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable params = new Hashtable();
        params.put("event", "refreshWaitsChart");

        String refreshAction = URLUtil.getURL(request.getRequestURI(), params);
        refreshAction = ParamUtil.appendParams(refreshAction,
                "target,type,dbPageNum,task_id,endSnapID,startSnapID", request);
        request.setAttribute("refreshDest", refreshAction);
        request.setAttribute("refreshImage", getImagePath(pageInfo, "images/refresh.gif"));
        request.setAttribute("startTimeImage", getImagePath(pageInfo, "images/start_snapshot.gif"));
        request.setAttribute("endTimeImage", getImagePath(pageInfo, "images/end_snapshot.gif"));
    }
    

    /**
     * Gives the results bean the tasks that share an end time with taskId. Failures are swallowed,
     * so the results page renders without that list.
     */
    private void initTaskNameChoices(HDMResults resultsBean, HDMWaitsBean waitsBean, String taskId)
    {
        try
        {
            ArrayList sameEndTimeTasks = waitsBean.getSameEndTimeTasks(taskId);
            resultsBean.setSameEndTimeTasks(sameEndTimeTasks);
        }catch(Exception e)
        {
            // ignore any exceptions get here and do nothing to make sure our page will not fail, only showing partial data
        }
    }
    
    /*
     * onEvent()
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        // Dispatches an event to a page. The branches below are tested in order and the first
        // match returns either a page path or null; null means setPageForward has set a redirect.
        // The reload and refreshWaitsChart events first run their preparation steps here and are
        // then answered by later branches. Events that no branch matches reach the end of the
        // method, which reloads the results chart and shows the results page.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
                
        // refresh the cached snapshots to make sure that we have the latest data
        if (event != null)
        {
            // Cached snapshots are dropped for the events that load or reload chart data,
            // including the empty event, so the charts read current snapshots.
            if(event.equals(HDMConstants.RELOAD_TASK_EVENT)|| event.equals("refreshWaitsChart") ||
               event.equals("")|| event.equals("view")||event.equals("view_result") || event.equals("runHDM") || event.equals("launchHDM"))
                refreshSnapshots(pageInfo);
        }
        // Removing the main bean only drops the entry for this request's task_id. This branch does
        // not return: the view branch below also matches RELOAD_TASK_EVENT and finishes the
        // request.
        if ((event != null) && (event.equals(HDMConstants.RELOAD_TASK_EVENT)))
        {
            // drop the cached results bean and reload the waits data
            removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
            HDMWaitsBean hdmListWaitsBean = getWaitsBean(pageInfo);
            
            hdmListWaitsBean.refresh();
            setupWaitsBean(hdmListWaitsBean, pageInfo, true);
            String taskId = request.getParameter(HDMConstants.TASK_ID_PARAM);
            HDMResults resultsBean = (HDMResults)getBean(pageInfo);
            
            if(resultsBean!=null && hdmListWaitsBean!=null && taskId!=null)
            {
                initTaskNameChoices(resultsBean, hdmListWaitsBean, taskId);
            }
        }
        else if ((event != null) && (event.equals("refreshWaitsChart")))
        {
            HDMWaitsBean hdmCreateWaitsBean = getCreateWaitsBean(pageInfo);
            hdmCreateWaitsBean.refresh();
            setupWaitsBean(hdmCreateWaitsBean, pageInfo, false);
            HDMProperties propBean = getPropertiesBean(pageInfo);
            propBean.updateLastUpdatedTime();
        }

        // get the parameters from the request
        String state = request.getParameter("state");
        String root = request.getParameter("root");
        String node = request.getParameter("node");
        String source = request.getParameter("source");

        if (root == null)
        {
            root = request.getParameter("_root");
        }

        HGridDataProxy proxy = null;

        // check event and launch appropriate page or JSP in response
        if ((event == null) || (event.equals("")) || (event.equals("view")) || (event.equals("view_result"))
                || (event.equals(HDMConstants.RELOAD_TASK_EVENT)))
        {
            String taskId = request.getParameter(HDMConstants.TASK_ID_PARAM);
            String endSnapID = request.getParameter(HDMConstants.END_SNAPSHOT_ID_PARAM);
            String startSnapID = request.getParameter(HDMConstants.START_SNAPSHOT_ID_PARAM);
            // Without a task id but with an end snapshot id, the task for that snapshot range is
            // looked up and the browser is sent back to the same controller with task_id added.
            // For example, endSnapID=120 and startSnapID=119 redirect to the hdm URL carrying
            // those ids plus task_id. The next request then finds its beans under that task id.
            if (((taskId == null) || taskId.equals("")) && (endSnapID != null))
            {
            	// get the hdm task id which looks for the reports that are executed on the specific snapshot points 
                taskId = HDMResultsInitializer.getTaskIDFromSnapshot(getEMConnection(pageInfo), endSnapID, startSnapID);
                String redirectUrl = ParamUtil.appendParams(request.getContextPath()
                        + "/console/database/instance/hdm", "target,type,dbPageNum,endSnapID,startSnapID", request);
                // a task ID of -1 is passed on as -2
                if (taskId.equals("-1"))
                {
                	taskId="-2";
                }
                redirectUrl = redirectUrl + "&" + HDMConstants.TASK_ID_PARAM + "=" + taskId;
                setPageForward(pageInfo, new PageForward(redirectUrl, true));
                return (null);
            }

            // With neither a task id nor an end snapshot, the latest task is looked up and the
            // browser is redirected to it. If no task is found, the request continues without a
            // task id.
            if ((taskId == null) || (taskId.equals("")))
            {
                taskId = HDMResultsInitializer.getLatestTaskID(getEMConnection(pageInfo));
                if ((taskId != null) && (!taskId.equals("")))
                {
                    String redirectUrl = ParamUtil.appendParams(request.getContextPath()
                            + "/console/database/instance/hdm", "target,type,dbPageNum", request);
                    redirectUrl = redirectUrl + "&" + HDMConstants.TASK_ID_PARAM + "=" + taskId;

                    setPageForward(pageInfo, new PageForward(redirectUrl, true));
                    return (null);
                }
            }
            HDMWaitsBean hdmListWaitsBean = getWaitsBean(pageInfo);

            // For view-type events only, the chart interval is placed around the task's end time.
            // RELOAD_TASK_EVENT is left out because its waits bean was already prepared above. A
            // SQLException returns the results page at once with a database error. An interval
            // error only adds a warning and the chart is still prepared.
            if (((event == null) || event.equals("view") || event.equals("view_result")
                    || event.equals("")) && taskId != null)
            {
                Date start = null;
                try
                {
                    // choose default time interval to be the task's end time
                    start = HDMProperties.getTaskEndTime(taskId, getEMConnection(pageInfo));
                    if (start != null)
                    {
                        hdmListWaitsBean.initDefaultTimeInterval(start);
                    }
                }
                catch (SQLException e)
                {
                    // report the error and show the default page
                    setDBError(e.getMessage(), pageInfo);
                    Help.setHelpTopic(request, "oemdba_consens_addm_page");
                    return (getDefaultPage(pageInfo));
                }
                catch (InvalidIntervalException iie)
                {
                    setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", "warning", pageInfo);
                }
                setupWaitsBean(hdmListWaitsBean, pageInfo, true);
            }
            HDMResults hdmResultsBean = (HDMResults)getBean(pageInfo);
            hdmResultsBean.updateLastUpdatedTime();
            // These parameters come from the redirect URL built by doRunHDM and doEditHDM. They
            // turn into a confirmation table, an error table and an interval error on the page
            // shown after the redirect.
            String operationSuccessful = request.getParameter("operation_successful");
            String operationFailed = request.getParameter("operation_failed");
            if (operationSuccessful != null)
            {
                setConfirmation(operationSuccessful, pageInfo);
            }
            if (operationFailed != null)
            {
                setDBError(operationFailed, pageInfo);
            }
            String errorMessageId = request.getParameter("statspack_error");
            if (errorMessageId != null)
            {
                setIntervalWarningsOrErrors(errorMessageId, "error", pageInfo);
            }
            // The task id is read again from the request, so the choice list is built only for a
            // task id the request actually carries.
            taskId = request.getParameter(HDMConstants.TASK_ID_PARAM);
            HDMResults resultsBean = (HDMResults)getBean(pageInfo);
            
            if(resultsBean!=null && hdmListWaitsBean!=null && taskId!=null)
            {
                initTaskNameChoices(resultsBean, hdmListWaitsBean, taskId);
            }
            
            Help.setHelpTopic(request, "oemdba_consens_addm_page");
            return (getDefaultPage(pageInfo));
        }
        else if (event.equals(HDMConstants.FINDING_DETAILS_EVENT))
        {

            // Opening finding details starts with a fresh grid proxy, so the tree shows its
            // initial state.
            proxy = new ClientStateHGridDataProxy();

            // Turn of the bread crumb maintenence as the table can handle it itself
            ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);

            // Set the proxy on the request for the page to use
            request.setAttribute(PROXY_ATTR, proxy);
            Help.setHelpTopic(request, "oemdba_consens_addm_finding_details");
            return (getFindingDetailsPage(pageInfo));
        }
        else if ((source != null) && source.equals(FINDING_TREE_SOURCE))
        {
            // The tree event chooses how the proxy is built from the posted state: expand one
            // node, focus on a root, or expand or collapse everything. Any other event builds a
            // fresh proxy.
            if ("expand".equals(event))
            {
                proxy = new ClientStateHGridDataProxy(state, root, node);
            }
            else if ("focus".equals(event))
            {
                proxy = new ClientStateHGridDataProxy(state, root);
            }
            else if ("expandAll".equals(event))
            {
                proxy = new ClientStateHGridDataProxy(state, root, true);
            }
            else if ("collapseAll".equals(event))
            {
                proxy = new ClientStateHGridDataProxy(state, root, false);
            }
            else
            {
                // default initial creation
                proxy = new ClientStateHGridDataProxy();
            }

            // Turn of the bread crumb maintenence as the table can handle it itself
            ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);

            // Set the proxy on the request for the page to use
            request.setAttribute("proxy", proxy);
            Help.setHelpTopic(request, "oemdba_consens_addm_finding_details");
            return (getFindingDetailsPage(pageInfo));
        }
        else if (((source != null) && source.equals(REC_TABLE_SOURCE)) && ((event.equals("show"))
                        || (event.equals("hide")))) // setting recommendation table details property
        {
	    proxy = new ClientStateHGridDataProxy();
            // Turn of the bread crumb maintenence as the table can handle it itself
            ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
            // Set the proxy on the request for the page to use
            request.setAttribute("proxy", proxy);
            HDMFindingDetails findingDetailsBean = (HDMFindingDetails)getFindingDetailsBean(pageInfo);

            // "value" is either "all", which shows or hides the details of every row, or a row
            // index. For example, event "show" with value "3" calls setDetailsState(true, 3). The
            // resulting state is put on the request for the table to render.
            String value = request.getParameter("value");
            // expand/collapse the detail for all sub recommendations/findings
            if ((value != null) && value.equals("all"))
            {
                findingDetailsBean.setDetailsState(event.equals("show"));
            }
            // expand/collapse the detail for selected sub recommendation/finding
            else
            {
                findingDetailsBean.setDetailsState(event.equals("show"), Integer.valueOf(value).intValue());
            }

            request.setAttribute(REC_TABLE_CURR_DETAILS_STATE_ATTR, findingDetailsBean.getDetailsState());
            Help.setHelpTopic(request, "oemdba_consens_addm_finding_details");
            return (getFindingDetailsPage(pageInfo));
        }
        else if (event.equals(HDMConstants.VIEW_FULL_ADDN_INFO_EVENT))
        {
            Help.setHelpTopic(request, "oemdba_consens_addm_finding_details");
            return getViewFullAdditionalInfoPage(pageInfo);
        }
        else if (event.equals(HDMConstants.VIEW_RATIONALE_EVENT))
        {
            HDMFindingDetails findingDetailsBean = (HDMFindingDetails)getFindingDetailsBean(pageInfo);
            String recID = request.getParameter(HDMConstants.REC_ID_PARAM);
            // The rationale popup shows the recommendation named by REC_ID_PARAM, stored on the
            // shared finding details bean.
            findingDetailsBean.setRecID(recID);
            Help.setHelpTopic(request, "oemdba_consens_addm_finding_details");
            return getViewRationalePage(pageInfo);
        }
        else if (event.equals("runHDM") || event.equals("launchHDM"))
        {
            // Both events start a new task in RUN_MODE with no name. "launchHDM" sets the cancel
            // target to advisor central and clears the chart interval so a default is chosen.
            // "runHDM" has no cancel URL, so cancelFromHDM returns to the results page, and it
            // copies the results chart's interval so both charts show the same window.
            HDMProperties propsBean = getPropertiesBean(pageInfo);
            propsBean.setHDMTaskName(null);
            propsBean.setMode("RUN_MODE");

            HDMWaitsBean hdmCreateWaitsBean = getCreateWaitsBean(pageInfo);
            if (event.equals("launchHDM"))
            {
                propsBean.setCancelURL(getAdvisorCentralURL(pageInfo));
                hdmCreateWaitsBean.setTimeInterval(null);
            }
            else
            {
                propsBean.setCancelURL(null);
                HDMWaitsBean hdmWaitsBean = getWaitsBean(pageInfo);
                hdmCreateWaitsBean.setTimeInterval(hdmWaitsBean.getTimeInterval());
            }
            
            // load the snapshots before the page is shown
            setupWaitsBean(hdmCreateWaitsBean, pageInfo, false);
            // The default start and end times are taken from the last two snapshots, and only when
            // there are more than two. For example, with five snapshots the end is snapshots[4]
            // and the start is snapshots[3]. With one or two snapshots the times stay as they
            // were; with no snapshot array they are reset.
            SnapshotInfo[] tmpSnapshots = hdmCreateWaitsBean.getSnapshots();
            
            if(tmpSnapshots==null)
            {
                propsBean.resetStartAndEndTime();
            }
            else
            {
                int numOfSnap = tmpSnapshots.length;
                if(numOfSnap>2)
                {
                    Calendar cal = GregorianCalendar.getInstance();
                    cal.setTime(tmpSnapshots[numOfSnap-1].date);
                    propsBean.setEndTime((Calendar)cal.clone());
                    cal.setTime(tmpSnapshots[numOfSnap-2].date);
                    propsBean.setStartTime((Calendar)cal.clone());
                }
            }
            propsBean.updateLastUpdatedTime();
            Help.setHelpTopic(request, "oemdba_consens_create_addm_task_page");
            return (getRunHdmPage(pageInfo));
        }
        else if (event.equals("edit") || event.equals("createLike"))
        {
            // Edit and create-like open the run page for an existing task. The times are reset
            // first, then the task is loaded, and cancel always returns to advisor central. The
            // chart interval then follows the property bean's start time, which is the reset value
            // if loading the task failed.
            HDMProperties propsBean = getPropertiesBean(pageInfo);

            propsBean.resetStartAndEndTime();

            if (event.equals("edit"))
            {
                propsBean.setMode("EDIT_MODE");
            }
            else if (event.equals("createLike"))
            {
                propsBean.setMode("CREATE_LIKE_MODE");
            }

            propsBean.setCancelURL(getAdvisorCentralURL(pageInfo));

            String taskId = request.getParameter(HDMConstants.TASK_ID_PARAM);
            HDMWaitsBean hdmCreateWaitsBean = getCreateWaitsBean(pageInfo);
            
            if (taskId != null)
            {
                Date start = null;
                try
                {
                    propsBean.initHDMTask(taskId, event);
                }
                catch (SQLException e)
                {
                    // catch any exceptions get here and do nothing to make sure
                    // our page will not fail, only showing partial data
                }
                
                try
                {
                    Calendar startTime = propsBean.getStartTime();
                    start = startTime.getTime();
                    if (start != null)
                    {
                        hdmCreateWaitsBean.initDefaultTimeInterval(start);
                    }
                }
                catch (InvalidIntervalException iie)
                {
                    setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", "warning", pageInfo);
                }
            }
            setupWaitsBean(hdmCreateWaitsBean, pageInfo, false);
            propsBean.updateLastUpdatedTime();
            Help.setHelpTopic(request, "oemdba_consens_create_addm_task_page");
            return (getRunHdmPage(pageInfo));
        }
        else if (event.equals("iconClicked"))
        {
            // The form is copied into the property bean first, so a click keeps any fields the
            // user had changed. iconIndex must be an integer. On the results page the index is
            // mapped to a task id and the browser is redirected to view that task; an index with
            // no task falls through and redisplays the sending page.
            onSubmitForm(pageInfo);
            String pageName = request.getParameter("pageName");
            String iName = request.getParameter("iconIndex");
            int index = Integer.parseInt(iName);
            HDMWaitsBean hdmWaitsBean = null;

            if (getResultsPage(pageInfo).equals(pageName))
            {
                hdmWaitsBean = getWaitsBean(pageInfo);

                String taskID = hdmWaitsBean.getHDMRunTaskID(index);
                if (taskID != null)
                {
                    // Compose the URL string for the ADDM launch page
                    String redirectUrl;
                    redirectUrl = request.getContextPath() + "/console/database/instance/hdm";

                    redirectUrl = ParamUtil.appendParams(redirectUrl,
                            "target,type,dbPageNum,endSnapID,startSnapID", request);

                    // a task ID of -1 is passed on as -2
                    if (taskID.equals("-1"))
                    {
                        taskID = "-2";
                    }
                    redirectUrl = redirectUrl + "&" + HDMConstants.TASK_ID_PARAM + "=" + taskID;

                    redirectUrl += "&event=view_result";

                    setPageForward(pageInfo, new PageForward(redirectUrl, true));
                    return (null);
                }
            }
            else if (getRunHdmPage(pageInfo).equals(pageName))
            {
                hdmWaitsBean = getCreateWaitsBean(pageInfo);
                HDMProperties propsBean = getPropertiesBean(pageInfo);
                // If the run page chart has no snapshots yet, they are loaded, RUN_MODE is set,
                // and default times are taken from the last two snapshots (here already with two).
                // The page is then returned without applying the click. Once loaded,
                // getSnapshotTime(index) is used as epoch milliseconds for the selected time.
                if(hdmWaitsBean.getSnapshots()==null)
                {
                    setupWaitsBean(hdmWaitsBean, pageInfo, false);
                    SnapshotInfo[] tmpSnapshots = hdmWaitsBean.getSnapshots();
                    propsBean.setMode("RUN_MODE");
                    if(request.getParameter(HDMConstants.TASK_ID_PARAM)==null)
                    {
                        propsBean.setCancelURL(getAdvisorCentralURL(pageInfo));
                    }
                    
                    if(tmpSnapshots==null)
                    {
                        propsBean.resetStartAndEndTime();
                    }
                    else
                    {
                        int numOfSnap = tmpSnapshots.length;
                        if(numOfSnap>1)
                        {
                        Calendar cal = GregorianCalendar.getInstance();
                            cal.setTime(tmpSnapshots[numOfSnap-1].date);
                        propsBean.setEndTime((Calendar)cal.clone());
                            cal.setTime(tmpSnapshots[numOfSnap-2].date);
                        propsBean.setStartTime((Calendar)cal.clone());
                        }
                    }
                    return pageName;
                }
                GregorianCalendar timeToSet = new GregorianCalendar();
                timeToSet.setTime(new Date(hdmWaitsBean.getSnapshotTime(index)));
                propsBean.setTime(timeToSet);
                return pageName;
            }
            return pageName;
        }
        else if (event.equals("refreshWaitsChart"))
        {
            Help.setHelpTopic(request, "oemdba_consens_create_addm_task_page");
            return (getRunHdmPage(pageInfo));
        }
        else if(event.equals("scrollChart"))
        {
            // The scroll direction is "1" for left and "2" for right; any other value does not
            // scroll. The bean is chosen by pageName, defaulting to the create waits bean. Chart
            // data is reloaded only when pageName is one of the two chart pages.
            onSubmitForm(pageInfo);
            String scrollDirection = request.getParameter("direction");
            String pageName = request.getParameter("pageName");
            HDMWaitsBean hdmWaitsBean = null;
            if(getResultsPage(pageInfo).equals(pageName))
                hdmWaitsBean = getWaitsBean(pageInfo);
            else
            {
                hdmWaitsBean=getCreateWaitsBean(pageInfo);
            }
            if (scrollDirection.equals("1"))
            {
                hdmWaitsBean.scrollLeft();
            }
            else if(scrollDirection.equals("2"))
            {
                hdmWaitsBean.scrollRight();
            }
            if(getRunHdmPage(pageInfo).equals(pageName))
            {
                setupWaitsBean(hdmWaitsBean, pageInfo, false);
                HDMProperties propBean = getPropertiesBean(pageInfo);
                propBean.updateLastUpdatedTime();
            }
            else if (getResultsPage(pageInfo).equals(pageName))
            {
                setupWaitsBean(hdmWaitsBean, pageInfo, true);
                HDMResults propBean = (HDMResults)getBean(pageInfo);
                propBean.updateLastUpdatedTime();
            }
                
            return pageName;
        }
        else if(event.equals("cancelFromHDM"))
        {
            // A cancel URL, set by launchHDM, edit, createLike or a first icon click, means a
            // redirect there. Otherwise the results chart is moved to the task's end time and the
            // results page is shown. Errors are reported on the page instead of stopping it.
            HDMProperties propBean = getPropertiesBean(pageInfo);
            HDMWaitsBean waitBean = getWaitsBean(pageInfo);

            String cancelURL = propBean.getCancelURL();            
            if(cancelURL!=null)
            {
                setPageForward(pageInfo,new PageForward(cancelURL, true));
                return null;
            }
            else
            {
                String taskID = request.getParameter(HDMConstants.TASK_ID_PARAM);
                if(taskID!=null)
                {
                    try
                    {
                        Date start = HDMProperties.getTaskEndTime(taskID, getEMConnection(pageInfo));
                        if (start != null)
                        {
                            waitBean.initDefaultTimeInterval(start);
                        }
                    }
                    catch (SQLException e)
                    {
                        setDBError(e.getMessage(), pageInfo);
                    }
                    catch (InvalidIntervalException iie)
                    {
                        setIntervalWarningsOrErrors("INTERVAL_INVALID_SNAP_NUM", "warning", pageInfo);
                    }
                    setupWaitsBean(waitBean, pageInfo, true);
                    HDMResults hdmResultsBean = (HDMResults)getBean(pageInfo);
                    hdmResultsBean.updateLastUpdatedTime();
                }
                Help.setHelpTopic(request, "oemdba_consens_addm_page");
                return getDefaultPage(pageInfo);
            }
        }
        else if(event.equals("okFromHDM"))
        {
            // The form is copied into the property bean before the duration is checked. An invalid
            // duration returns to the sending page, or to the run page when pageName is missing.
            // In EDIT_MODE a confirmation page is shown first, whose continue link raises
            // "doResetAndRunTask". Otherwise the task is created and run at once.
            onSubmitForm(pageInfo);
            HDMProperties propBean = getPropertiesBean(pageInfo);
            boolean isDurationValid = propBean.validateDuration();
            if(!isDurationValid)
            {
                String pageName = request.getParameter("pageName");
                ResourceBundle bundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
                String msgText = bundle.getString("INVALID_DURATION");    
                setValidationError(msgText, pageInfo);
                if(pageName==null)
                {
                    Help.setHelpTopic(request, "oemdba_consens_create_addm_task_page"); 
                    return (getRunHdmPage(pageInfo));
                }
                return pageName;
            }
            else if(propBean.getMode().equals("EDIT_MODE"))
            {
                ResourceBundle bundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
                String msgText = bundle.getString("RESET_CONFIRMATION_MSG");
                setConfirmation(msgText, pageInfo, "msgText", "msgTable");

                Hashtable params = new Hashtable();
                params.put("event", "doResetAndRunTask");
                String deleteURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), params), "target,type,dbPageNum,task_id", request);
            
                request.setAttribute("deleteURL", deleteURL);
                request.setAttribute("backURL", getAdvisorCentralURL(pageInfo));
                request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil
                    .getBundle(DBObjectMsg.class.getName(), request)));
                
                return "/database/confirmation.jsp";
            }
            return doRunHDM(pageInfo); 
        }
        else if(event.equals("doResetAndRunTask"))
        {
            return doEditHDM(pageInfo); 
        } 
       else if(event.equals(HDMConstants.LAUNCH_SEGMENT_ADV_EVENT))
        {
            // The object id is turned into owner, name and type by querying dba_objects with a
            // bound parameter. If there is no row or the query fails, the fields stay empty and
            // the owner is left out of the parameters. The browser is then sent to the segment
            // advisor controller with event "go" and the caller's cancelURL as "hdmCancelUrl".
            String obj_id = request.getParameter(HDMConstants.OBJECT_ID_PARAM);
            String seg = "";
            PreparedStatement ps = null;
            ResultSet rs = null;
            String obj_name = "";
            String obj_owner = "";
            String obj_type = "";
       
            // get the owner name and segment name that will be passed to the segment advisor
            try
            {
                EMConnection conn = getEMConnection(pageInfo);
                ps = conn.prepareStatement("SELECT owner, object_name, object_type from dba_objects "
                + " WHERE object_id=?");
                ps.setString(1, obj_id);
                rs = ps.executeQuery();
                if (rs.next())
                {
                    obj_owner = rs.getString(1);
                    obj_name = rs.getString(2);
                    obj_type = rs.getString(3);
                }
            }
            catch (Exception ex)
            {
                // the object fields stay empty
            }
            finally
            {
                JDBCUtil.close(ps, rs);
            }
            
            String cancelUrl = request.getParameter("cancelURL");
            HashMap params = new HashMap();
            // pass the object found above
            params.put("otype", obj_type);
            params.put("oname", obj_name);
            if (obj_owner != null && !obj_owner.equals(""))
                params.put("sname", obj_owner);
            
            params.put("pageName", "/database/shrinkAdv/scopeLaunchDirect");
            // this is passed in for the cancel command
            params.put("hdmCancelUrl", cancelUrl); 
            params.put("event", "go");
            String controllerURL = request.getContextPath()+ "/console/database/shrinkAdv/shrinkAdv";
            String segAdvURL = URLUtil.getURL(controllerURL, params);

           
            PageForward pf = new PageForward(ParamUtil.appendParams(segAdvURL, "target,type", request), true);
            setPageForward(pageInfo, pf);
            return (null);
        }
        else if(event.equals(HDMConstants.TASK_REPORT_EVENT)) 
        {
            HDMResults resultsBean = (HDMResults)getBean(pageInfo);
	        if (!getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0.2") &&
                !getEMConnection(pageInfo).getUsername().equalsIgnoreCase(resultsBean.getOwner()))
            {
        		ResourceBundle bundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
                String msgText = bundle.getString("NO_REPORT_ALLOWED");        
                setValidationError(msgText, pageInfo);
                return (getDefaultPage(pageInfo));
        	}
        
            // re-initialize the task report if it is not initialized
            boolean isReportInitialised = resultsBean.isTaskReportInitialized(); 
            if (!isReportInitialised)             
            {
                HDMResultsInitializer.initializeTaskReport(getEMConnection(pageInfo),resultsBean);
            }
            Help.setHelpTopic(request, "oemdba_consens_addm_view_report_page");
            return getTaskReportPage(pageInfo);
        }
        else if(event.equals(HDMConstants.RUN_SQLTUNING_ADVISOR_EVENT))
        {
            // The checked rows are recorded on the finding details bean first. With none selected,
            // the details page is shown again. Otherwise a SQL tuning set is built from the
            // selected SQL ids over the bean's snapshot range, and the browser is sent to SQL
            // tuning with a back link to this finding. A SQLException is stored on the bean
            // instead.
            setSelectedRows(pageInfo, REC_TABLE_SOURCE);
            HDMFindingDetails findingDetailsBean = (HDMFindingDetails)getFindingDetailsBean(pageInfo);
            String[] sqlID = findingDetailsBean.getSelectedSQLIDs();
            if(sqlID==null || sqlID.length==0)
            {
                proxy = new ClientStateHGridDataProxy();
                // Turn of the bread crumb maintenence as the table can handle it itself
                ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
                // Set the proxy on the request for the page to use
                request.setAttribute(PROXY_ATTR, proxy);
                Help.setHelpTopic(request, "oemdba_consens_addm_finding_details"); 
                return (getFindingDetailsPage(pageInfo));
            }
            else
            {
                try
                {   
                    String stsName = TopSqlHist.createSTSFromSQLIDs(sqlID, findingDetailsBean.getStartSnapshotID(), 
                                                                    findingDetailsBean.getEndSnapshotID(), getEMConnection(pageInfo));
                    String target = request.getParameter("target");
                    String type = request.getParameter("type");
                    Hashtable params = new Hashtable();
                    params.put("event", HDMConstants.FINDING_DETAILS_EVENT);
	    
                    String backUrl = URLUtil.getURL(request.getRequestURI(), params);
                    backUrl = ParamUtil.appendParams(backUrl, "target,type,dbPageNum,task_id,findingID", request);
                    String sqlTuningURL = LinkingUtil.getSqlTuningURL(request.getContextPath(), target, type, stsName, backUrl);
                    setPageForward(pageInfo, new PageForward(sqlTuningURL, true));
                }
                catch(SQLException e)
                {
                    findingDetailsBean.setRunAdvisorErrorMessage(e.getMessage());
                }             
                return (getFindingDetailsPage(pageInfo));
            }
        }
        else if ((source != null) && source.equals(HIDE_SHOW_INFO_SOURCE))
        {
            // Event "show" shows non-problem findings; any other event from this source hides
            // them.
            HDMResults hdmResult = (HDMResults)getBean(pageInfo);
            if (event.equals("show"))
            {
                hdmResult.setShowNonProblems(true); 
            }
            else
            {
                hdmResult.setShowNonProblems(false);
            }
            return getDefaultPage(pageInfo);
        }
        else if(event.equals("confirmAlterParam"))
        {
            // the back url returns to the finding details page
            Hashtable backParams = new Hashtable();
            // The back URL points to this finding's details page and is shared by the confirmation
            // page and the init parameters link. actionAttr1 is the parameter name and actionAttr3
            // the recommended value. When curParamVal is present, the message starts with the
            // parameter name, the current value and actionAttr2 as arguments {0}, {1} and {2}, and
            // the standard confirmation text is always appended.
            backParams.put("event", HDMConstants.FINDING_DETAILS_EVENT);
            String findingDetailsURL = URLUtil.getURL(request.getRequestURI(), backParams);
            String backUrl = ParamUtil.appendParams(findingDetailsURL, "target,type,dbPageNum,task_id,findingID", request);
            request.setAttribute("backURL", backUrl);

            // launch the init params ui with the recommended value for the parameter in the request.
            String target      = request.getParameter("target");
            String type        = request.getParameter("type");
            String parameter = request.getParameter("actionAttr1");
            String recommendedParameterValue = request.getParameter("actionAttr3");
            String currentParameterValue = request.getParameter("curParamVal");
            String alterParameterConfirmationMessage = "";
            // when the current value is known, the message also names the current and original values
            ResourceBundle hdmMsgBundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
            if(currentParameterValue!=null)
            {
                String origParam = request.getParameter("actionAttr2");
                MessageFormat mf = new MessageFormat(hdmMsgBundle.getString("IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION"));
                String args[] = { parameter, currentParameterValue, origParam };
                alterParameterConfirmationMessage = mf.format(args);
            }
            alterParameterConfirmationMessage += hdmMsgBundle.getString("IMPLEMENT_REC_COMFIRMATION");
            request.setAttribute("alterParamConfirmationMessage", alterParameterConfirmationMessage);
            request.setAttribute("launchInitParamsUIURL", LinkingUtil.getInitParametersParamWithNewValueURL(request.getContextPath(), target, type, parameter, recommendedParameterValue, backUrl));
            return getConfirmAlterParametersPage(pageInfo);
        }
        else if(event.equals("chooseTask"))
        {
            String selected = request.getParameter("selectedTaskName");
            
            ResourceBundle hdmMsgBundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
            
            // The selected entry has the form "name (" followed by the END_TIME label and ":". The
            // task name is the text before that marker. For example, with the label "End Time",
            // "nightly (End Time: 10:00)" gives "nightly". The browser is then redirected to
            // reload that task's id. On failure the results page is shown.
            StringBuffer sb = new StringBuffer();
            sb.append(" (");
            sb.append(hdmMsgBundle.getString("END_TIME"));
            sb.append(":");
            
            int index = selected.indexOf(sb.toString());
            String taskName = selected.substring(0, index);
            HDMWaitsBean waitBean = getWaitsBean(pageInfo);
            try
            {         
                //send the url for this task
                String taskId = waitBean.getTaskID(taskName);
                
                Hashtable params = new Hashtable();
                params.put("event", HDMConstants.RELOAD_TASK_EVENT);
                params.put(HDMConstants.TASK_ID_PARAM, taskId);
                String url = URLUtil.getURL(request.getRequestURI(), params);
                String whiteListParams = "target,type,dbPageNum";
                url = ParamUtil.appendParams(url, whiteListParams, request);
                setPageForward(pageInfo, new PageForward(url, true));
                               
                
                return null;
            }catch(Exception e)
            {
                // ignore any exception thrown. Note: no url is sent back under this situation
            }
            return getDefaultPage(pageInfo);            
        }
        else if (event.equals("chooseStartTime") || event.equals("chooseEndTime"))
        {
            // Choosing a start or end time only copies the form into the property bean and
            // redisplays the run page.
            onSubmitForm(pageInfo);
            return getRunHdmPage(pageInfo);
        }
        
        // Events that no branch matches reload the results chart and show the results page.
        HDMWaitsBean hdmListWaitsBean = getWaitsBean(pageInfo);
        setupWaitsBean(hdmListWaitsBean, pageInfo, true);

        HDMResults hdmResultsBean = (HDMResults)getBean(pageInfo);
        hdmResultsBean.updateLastUpdatedTime();
        Help.setHelpTopic(request, "oemdba_consens_addm_page");
        return (getDefaultPage(pageInfo));
    } // end onEvent()

    private String doRunHDM(PageInfo pageInfo)
    {
    	// Creates the task described by the property bean, then runs it. If no task id results,
    	// the run page is shown with a database error. That error holds the SQLException message,
    	// or null when creation threw nothing.
    	HDMProperties propsBean = getPropertiesBean(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();

    	Hashtable message = new Hashtable();
    	
        try
        {
        	propsBean.createHDMTask();
        }
        catch (SQLException e)
        {
	    logStackTrace(e);
            message.put("operation_failed", e.getMessage());
        }
        
        String taskID = propsBean.getHDMTaskID();
        if (taskID == null)
        {
            Help.setHelpTopic(request, "oemdba_consens_addm_page");
            setDBError((String)message.get("operation_failed"), pageInfo);
            return (getRunHdmPage(pageInfo));
        }

        // The task is run even if creation reported an error, as long as a task id exists. Every
        // outcome is recorded as a parameter for the redirect: statspack_error when the instance
        // is missing, operation_failed with the task name and error as arguments {0} and {1}, or
        // otherwise operation_successful.
        try 
        {        
            propsBean.executeHDMTask();
        }
        catch (NoSuchInstanceException e)
        {
            logStackTrace(e);
            message.put("statspack_error", "NO_STATSPACK_FOUND");
        }
        catch (SQLException e)
        {
            logStackTrace(e);
            ResourceBundle bundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
            MessageFormat mf = new MessageFormat(bundle.getString("HDM_CREATED_WITH_EXECUTION_ERROR"));
            String args[] = 
            { propsBean.getHDMTaskName(), e.getMessage()};
        
            String msgToSet = mf.format(args);
            message.put("operation_failed", msgToSet);
        }
        if (message.size() == 0)
        {
            ResourceBundle bundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
            MessageFormat mf = new MessageFormat(bundle.getString("HDM_RUN_SUCCESS_MSG"));
            String msgToSet = propsBean.getHDMTaskName();
            String args[] = 
            { msgToSet};
            msgToSet = mf.format(args);
            message.put("operation_successful", msgToSet);
        }
        
        // The message table also serves as the query parameters. The browser is sent to
        // RELOAD_TASK_EVENT for the new task, where the view branch of onEvent turns these
        // parameters into confirmation or error tables.
        message.put("event", HDMConstants.RELOAD_TASK_EVENT);
        message.put(HDMConstants.TASK_ID_PARAM, taskID);

        String forwardURL = URLUtil.getURL(request.getRequestURI(), message);
        forwardURL = ParamUtil.appendParams(forwardURL, "target,type,dbPageNum", request);

        setPageForward(pageInfo, new PageForward(forwardURL, true));

        return null;
    }

    private String doEditHDM(PageInfo pageInfo)
    {
        // Runs the task already loaded for editing and reports the outcome the same way doRunHDM
        // does. The difference is that a missing task id shows the results page, and the success
        // text is a fixed English string.
        HDMProperties propsBean = getPropertiesBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        
        String taskID = propsBean.getHDMTaskID();
        if (taskID == null)
        {
            Help.setHelpTopic(request, "oemdba_consens_addm_page");
            return (getDefaultPage(pageInfo));
        }
        Hashtable message = new Hashtable();
        try 
        {        
            propsBean.executeHDMTask();
        }
        catch (NoSuchInstanceException e)
        {
            logStackTrace(e);
            message.put("statspack_error", "NO_STATSPACK_FOUND");
        }
        catch (SQLException e)
        {
	    logStackTrace(e);
            message.put("operation_failed", e.getMessage());
        }
        if (message.size() == 0)
        {
            message.put("operation_successful", "The task has been created and executed");
        }
        
        message.put("event", HDMConstants.RELOAD_TASK_EVENT);
        message.put(HDMConstants.TASK_ID_PARAM, taskID);

        String forwardURL = URLUtil.getURL(request.getRequestURI(), message);
        forwardURL = ParamUtil.appendParams(forwardURL, "target,type,dbPageNum", request);

        setPageForward(pageInfo, new PageForward(forwardURL, true));

        return null;
    }
    // method that returns the target_name and target_type query in
    // the format: &target=XXX&type=XXX
    private static String getTargetInfoForLink(
        String targetName, String targetType)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("&target=").append(targetName);
        sb.append("&type=").append(targetType);        
        return sb.toString();
    }

    /*
     * validateFileNameState() - accepts every file name
     */
    protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
    {
        return true;
    }

    /*
     * getAdvisorCentralURL()
     */
    public String getAdvisorCentralURL(PageInfo pageInfo)
    {
        // Used as the cancel or back target for launchHDM, edit, createLike and the edit
        // confirmation. The URL already carries "event=reload" before the request's target, type
        // and dbPageNum are added.
        HttpServletRequest request = pageInfo.getServletRequest();
        String adv_url = request.getContextPath() + "/console/database/instance/advisorTasks?event=reload";
        adv_url = ParamUtil.appendParams(adv_url, "target,type,dbPageNum", request);
        return adv_url;
    }
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // Builds the breadcrumb path. dbPageNum must be 1 to 4; a missing, unparsable or
        // out-of-range value such as "7" becomes 1. RAC databases get their own advisor central
        // links. Other targets get the target links and an advisor central link.
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector listOfLinks = new Vector();
        int dbPageNum = 1;
        String tmpInt = request.getParameter("dbPageNum");
        if (tmpInt != null && !tmpInt.equals(""))
        {
            try
            {
                dbPageNum = Integer.parseInt(tmpInt);
            }
            catch(java.lang.NumberFormatException e)
            {
                dbPageNum = 1;
            }
        }
        if (dbPageNum < 1 || dbPageNum > 4)
            dbPageNum = 1;
        Link tmplink = new Link();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        if (type != null && type.equals("rac_database"))
        {
            RacLinkFactory.addRacAdvisoryCentralLinks(pageInfo, target, type, listOfLinks, dbPageNum);  
        }
        else
        {
            DBMonitoringLinkFactory.addTargetLinks(pageInfo, listOfLinks, dbPageNum);
            tmplink.setName("advisoryCentral");
            String adv = request.getContextPath() + "/console/database/instance/advisorTasks?event=reload";
            adv = ParamUtil.appendParams(adv, "target,type,dbPageNum", request);
            tmplink.setDestination(adv);
            ResourceBundle bundle = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
            tmplink.setText(bundle.getString("ADVISORY_CENTRAL"));
            listOfLinks.addElement(tmplink);
        }
        tmplink = new Link();
        String event = request.getParameter("event");
        String source = request.getParameter("source");
        String newPage = pageInfo.getFileName();

        // The findings link appears only on the details, run and report pages, and only when the
        // request has a task_id. The last link is always the current page header and has no
        // destination.
        if ((isFindingDetailsPage(pageInfo) == true) || getRunHdmPage(pageInfo).equals(newPage)
                || getTaskReportPage(pageInfo).equals(newPage))
        {
            ResourceBundle bundle = NLSUtil.getBundle(HDMMsg.class.getName(), request);
            String tmpText = bundle.getString("HDM_FINDINGS_HEADER");
            tmplink.setName(tmpText);
            tmplink.setText(tmpText); 
            String tmpDest = "/console/database/instance/hdm";
            String taskID = request.getParameter(HDMConstants.TASK_ID_PARAM);
            tmpDest = tmpDest + "?" + HDMConstants.TASK_ID_PARAM + "=" + taskID ;
            tmpDest = ParamUtil.appendParams(tmpDest, "target,type,dbPageNum", request);
            tmplink.setDestination(request.getContextPath() + tmpDest);
            if(taskID!=null)  // if taskID is null, we don't show this link
                listOfLinks.addElement(tmplink);
        }
        tmplink = new Link();
        String pageHeaderStr = getPageHeader(pageInfo);
        tmplink.setName(pageHeaderStr);
        tmplink.setText(pageHeaderStr);
        listOfLinks.addElement(tmplink);

        Link[] path = new Link[listOfLinks.size()];
        listOfLinks.copyInto(path);        
        return path;
    }

    /*
     *  method: isFindingDetailsPage
     */
    protected boolean isFindingDetailsPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        String source = request.getParameter("source");
        // Four triggers mark a finding details request: the finding details event, the tree
        // source, the recommendation table source, or the SQL tuning advisor event, which
        // redisplays the details page.
        if (((event != null) && event.equals(HDMConstants.FINDING_DETAILS_EVENT))
                || ((source != null) && source.equals(FINDING_TREE_SOURCE))
                || ((source != null) && source.equals(REC_TABLE_SOURCE))
                || ((event != null) && event.equals(HDMConstants.RUN_SQLTUNING_ADVISOR_EVENT)))
            return true;
        else
            return false;
    }

    /*
     *  isHDMFindingDetailsBean() - true if the cache key names the finding details bean
     */
    protected boolean isHDMFindingDetailsBean(PageInfo pageInfo, String name)
    {
        // A substring test, so any cache name that contains the finding details bean name is keyed
        // by finding id as well.
        if (name.indexOf(FINDING_DETAILS_BEAN_NAME) != -1) 
        	return true;
        else 
        	return false;
    }

    /*
     *  setCachedObject() - overriden so that is stores different beans with different taskIds
     */
    protected void setCachedObject(PageInfo pageInfo, String name, Object obj)
    {
        // Adds the request's ids to the cache name. For example, with task_id=42, "propertiesBean"
        // becomes "propertiesBean@@42", and the finding details bean with finding id 7 becomes
        // "HDMFindingDetailsBean@@42@@7". Get and remove build the key the same way, so a request
        // without task_id uses a different entry from one that has it.
        String fileName = name;
        if (pageInfo.getServletRequest().getParameter(HDMConstants.TASK_ID_PARAM) != null)
        {
            fileName = fileName + "@@" + pageInfo.getServletRequest().getParameter(HDMConstants.TASK_ID_PARAM);
        }
        if (isHDMFindingDetailsBean(pageInfo, name) && pageInfo.getServletRequest().getParameter(HDMConstants.FINDING_ID_PARAM) != null)
        {
            fileName = fileName + "@@" + pageInfo.getServletRequest().getParameter(HDMConstants.FINDING_ID_PARAM);
        }
        super.setCachedObject(pageInfo, fileName, obj);
    }

    /*
     *  removeCachedObject() - overriden so that is removes different beans with different taskIds
     */
    protected void removeCachedObject(PageInfo pageInfo, String name)
    {
        // Builds the same key as setCachedObject, so only the entry for this request's task and
        // finding is removed.
        String fileName = name;
        if (pageInfo.getServletRequest().getParameter(HDMConstants.TASK_ID_PARAM) != null)
        {
            fileName = fileName + "@@" + pageInfo.getServletRequest().getParameter(HDMConstants.TASK_ID_PARAM);
        }
        if (isHDMFindingDetailsBean(pageInfo, name) && pageInfo.getServletRequest().getParameter(HDMConstants.FINDING_ID_PARAM) != null)
        {
            fileName = fileName + "@@" + pageInfo.getServletRequest().getParameter(HDMConstants.FINDING_ID_PARAM);
        }
        super.removeCachedObject(pageInfo, fileName);
    }

    /*
     *  getCachedObject() - overriden so that is gets different beans with different taskIds
     */
    protected Object getCachedObject(PageInfo pageInfo, String name)
    {
        // Builds the same key as setCachedObject. Callers that must ignore the task id, such as
        // getWaitsBean, call the base method directly.
        String fileName = name;
        if (pageInfo.getServletRequest().getParameter(HDMConstants.TASK_ID_PARAM) != null)
        {
            fileName = fileName + "@@" + pageInfo.getServletRequest().getParameter(HDMConstants.TASK_ID_PARAM);
        }
        if (isHDMFindingDetailsBean(pageInfo, name) && pageInfo.getServletRequest().getParameter(HDMConstants.FINDING_ID_PARAM) != null)
        {
            fileName = fileName + "@@" + pageInfo.getServletRequest().getParameter(HDMConstants.FINDING_ID_PARAM);
        }
        return super.getCachedObject(pageInfo, fileName);
    }

    /*
     * getFindingDetailsBeanClass()
     */
    protected Class getFindingDetailsBeanClass(PageInfo pageInfo)
    {
        return HDMFindingDetails.class;
    }

    /*
     * getFindingDetailsBeanName()
     */
    protected String getFindingDetailsBeanName(PageInfo pageInfo)
    {
        return FINDING_DETAILS_BEAN_NAME;
    }

    /*
     * getFindingDetailsBean()
     */
    private Object getFindingDetailsBean(PageInfo pageInfo)
    {
        // Returns the cached finding details bean for this task and finding, or creates one. A
        // cached bean gets its credentials set again. A null result is not cached, so creation is
        // retried on the next request.
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        Object bean = getCachedObject(pageInfo, getFindingDetailsBeanName(pageInfo));

        if (bean == null)
        {
            String event = request.getParameter("event");
            bean = getNewFindingDetailsBean(pageInfo, event);
            if (bean != null)
                setCachedObject(pageInfo, getFindingDetailsBeanName(pageInfo), bean);
        }
        else
        {
            if (bean instanceof DBMonitoringObject)
            {    
		setCredentials(pageInfo, (DBMonitoringObject)bean);
            }
        }
        return bean;
    }
    protected Object getNewFindingDetailsBean(PageInfo pageInfo, String event)
    {
        // Creates a finding details bean for the same task, snapshot range, elapsed time and
        // period as the results bean, so the details match the findings list. Any failure is
        // logged and the bean is returned in whatever state it reached, which is null if
        // instantiation itself failed.
        HttpServletRequest request = pageInfo.getServletRequest();
        DBMonitoringObject bean = null;
        try
        {
            bean = (DBMonitoringObject)getFindingDetailsBeanClass(pageInfo).newInstance();
            HDMResults hdmResultsBean = (HDMResults)getBean(pageInfo);

            String hdmTaskID = hdmResultsBean.getTaskID();
            String startSnapshotID = hdmResultsBean.getStartSnapshotID();
            String endSnapshotID = hdmResultsBean.getEndSnapshotID();
            long dbElapsedTime = hdmResultsBean.getDBElapsedTime();
            String targetName = request.getParameter("target");
            String targetType = request.getParameter("type");
            HDMFindingDetails theBean = ((HDMFindingDetails)bean);
                        
            Date startPeriodDate = hdmResultsBean.getStartPeriodDate();
            Date endPeriodDate = hdmResultsBean.getEndPeriodDate();

            theBean.setTaskID(hdmTaskID);
            theBean.setStartSnapshotID(startSnapshotID);
            theBean.setEndSnapshotID(endSnapshotID);
            theBean.setDBElapsedTime(dbElapsedTime);
            theBean.setTargetName(targetName);
            theBean.setTargetType(targetType);
            theBean.setStartPeriodDate(startPeriodDate);
            theBean.setEndPeriodDate(endPeriodDate);
            String queryParams = "";
            // Only the task and finding id parameters are kept, and a leading "?" is stripped. A
            // result starting "?" followed by those pairs is stored without the "?", ready to be
            // appended to other links.
            queryParams = ParamUtil.appendParams(queryParams, HDMConstants.TASK_ID_PARAM + ","
                    + HDMConstants.FINDING_ID_PARAM, request);
            if (queryParams.indexOf("?") == 0)
                queryParams = queryParams.substring(1);
            theBean.setQueryParams(queryParams);

            String findingID = request.getParameter(HDMConstants.FINDING_ID_PARAM);
            if ((findingID != null) && (!findingID.equals("")))
            {
                ((HDMFindingDetails)bean).setFindingID(findingID);
            }

            setBeanProperties(pageInfo, bean);
            
            bean.initialize(getEMConnection(pageInfo));
            HttpSession session = request.getSession(true);
            // The caller's cancelURL is stored in the session when the details bean is created.
            session.setAttribute("cancelURL", request.getParameter("cancelURL"));
        }
        catch (Exception e)
        {
            logStackTrace(e);
        }

        return bean;
    }
    public static final void logStackTrace(Throwable t)
    {
        // Prints the full stack trace into a string and logs it as one error entry, but only when
        // error logging is enabled.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        ExceptionLogger log = new ExceptionLogger(s_log);
        if (log.isErrorEnabled())
             s_log.error(stack.toString());
    }

    /**
     * Cache names for the shared beans. The results chart and the run page chart use different
     * names, so each keeps its own time interval.
     */
    protected String getPropertiesBeanName() 
    {
        return "propertiesBean";
    }
    protected String getWaitsBeanName() 
    {
        return "waitsBean";
    }
    protected String getCreateWaitsBeanName() 
    {
        return "createWaitsBean";
    }    
    protected String getWaitsChartBeanName()
    {
        return "waitsChart";
    }
    protected String getCreateWaitsChartBeanName()
    {
        return "createWaitsChart";
    }
    
    protected HDMProperties getPropertiesBean(PageInfo pageInfo)
    {
    	// Creates the property bean on first use and links it to the create waits bean before
    	// init. Calling this can therefore create the create waits bean too. A failure is logged,
    	// and a null bean is not cached.
    	HttpServletRequest request = pageInfo.getServletRequest();
    	HDMProperties bean = (HDMProperties)getCachedObject(pageInfo, getPropertiesBeanName());
    	
    	if (bean == null)
    	{
    		try
    		{
    			Locale llocale = NLSUtil.getClientLocale(request);
    			bean = HDMProperties.class.newInstance();
    			bean.setLocale(llocale);
    			bean.setCreateWaitsBean(getCreateWaitsBean(pageInfo));
    			setBeanProperties(pageInfo, bean);
    			bean.init(getEMConnection(pageInfo));
    		}
    		catch (Exception e)
    		{
    			logStackTrace(e);
    		}
    		
    		if (bean != null)
    			setCachedObject(pageInfo, getPropertiesBeanName(), bean);
    	}
    	
    	return bean;
    }
    protected HDMWaitsBean getWaitsBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Uses the base cache directly, so the key has no task_id suffix and one results waits
        // bean is shared by all tasks. This lets the chart keep its interval when the user
        // switches tasks.
        HDMWaitsBean bean = (HDMWaitsBean)super.getCachedObject(pageInfo, getWaitsBeanName());
        
        if (bean == null)
        {
            try
            {
                Locale llocale = NLSUtil.getClientLocale(request);
                bean = HDMWaitsBean.class.newInstance();
                bean.setLocale(llocale);
                setBeanProperties(pageInfo, bean);
                bean.init(getEMConnection(pageInfo));
                bean.setDefaultTimeRange(11, 24);
            }
            catch (Exception e)
            {
                logStackTrace(e);
            }
          
            if (bean != null)
                super.setCachedObject(pageInfo, getWaitsBeanName(), bean);
        }
        return bean;
    }

    protected HDMWaitsBean getCreateWaitsBean(PageInfo pageInfo)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	// Goes through the overridden cache, so each task_id gets its own run page waits bean.
    	HDMWaitsBean bean = (HDMWaitsBean)getCachedObject(pageInfo,getCreateWaitsBeanName());
    	
    	if (bean == null)
    	{
    		try
    		{
    			Locale llocale = NLSUtil.getClientLocale(request);
    			bean = HDMWaitsBean.class.newInstance();
    			bean.setLocale(llocale);
    			setBeanProperties(pageInfo, bean);
    			bean.init(getEMConnection(pageInfo));
    			bean.setDefaultTimeRange(11, 24);

    		}
    		catch (Exception e)
    		{
    			logStackTrace(e);
    		}
    		
    		if (bean != null)
    			setCachedObject(pageInfo, getCreateWaitsBeanName(), bean);
    	}
    	return bean;
    }
    protected Hashtable onSubmitForm(PageInfo pageInfo)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            // The base class handles the form first. Request values are then copied onto the
            // cached property bean, with errors added to the same table. Nothing is copied if the
            // property bean has not been created yet.
            Hashtable errors = super.onSubmitForm(pageInfo);
                
            HDMProperties propsBean = (HDMProperties)getCachedObject(pageInfo, getPropertiesBeanName());
            if (propsBean != null)
            {
                BeanUtils.setPropertiesFromRequest(propsBean, request, errors);
            }
            return errors;
        }
    public static void setIntervalWarningsOrErrors(String msgID, String exType, PageInfo pageInfo)
    {
        // A null exType is ignored. "warning" goes to "intervalWarning" and any other type to
        // "intervalError", each holding the text for msgID from the DBMsg bundle. A later call in
        // the same request replaces an earlier table of the same kind.
        if (exType != null)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            Locale clientLocale = NLSUtil.getClientLocale(request);
            ResourceBundle mrb = ResourceBundle.getBundle(DBMsg.class.getName(), clientLocale);
            String exText = mrb.getString(msgID);
            Hashtable exception = new Hashtable();
            exception.put("exceptionText", exText);
            if (exType.equals("warning") == true)
            {
                request.setAttribute("intervalWarning", exception);
            }
            else
            {
                request.setAttribute("intervalError", exception);
            }
        }
    }
    public static void setValidationError(String msg, PageInfo pageInfo)
    {
        // Writes the "errors" attribute, the same one setDBError uses, so the last of these calls
        // in a request is the one shown. mainText is left out when msg is null.
        Hashtable errors = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));

        if (msg != null)
        {
            errors.put("mainText", msg);
        }
        request.setAttribute("errors", errors);
    }
    public static void setDBError(String msg, PageInfo pageInfo)
    {
        Hashtable errors = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("DB_ERROR"));

        errors.put("mainText", msg);
        request.setAttribute("errors", errors);
    }
    public static void setConfirmation(String msg, PageInfo pageInfo, String msgText, String msgTable)
    {
        // msgText names the entry that holds the message and msgTable names the request attribute.
        // okFromHDM uses "msgText" and "msgTable" for the edit confirmation page; the overload
        // below uses "mainText" and "info".
        Hashtable info = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        info.put("titleText", rb.getString("CONFIRMATION"));
        info.put(msgText, msg);
        request.setAttribute(msgTable, info);
    }
    public static void setConfirmation(String msg, PageInfo pageInfo)
    {
        setConfirmation(msg, pageInfo, "mainText", "info");
    }

    protected void onSort(PageInfo pageInfo) throws ServletException, IOException
    {
        // For the recommendation table, "value" is the column index and "state" is its current
        // sort state. "ascending" passes false to sortRecTable, any other non-blank state passes
        // true, and a blank state passes false. Any failure is logged and rethrown as a
        // ServletException. Other sources use the base sorting.
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");        
       if (source != null && source.equals("recTable"))  // sorting recommendation table
        {
            try 
            {
                if (source != null && !source.equals("")) 
                {
                    String value = request.getParameter("value");
                    String state = "";
                    int index = 0;

                    if(value != null && !value.equals("")) {                        
                        index = (Integer.parseInt(value));
                        state = request.getParameter("state");
                    }
                
                    HDMFindingDetails recTableBean = ((HDMFindingDetails)getFindingDetailsBean(pageInfo));
                    // here reverse the state.
                    if(state != null && !state.trim().equals("")) 
                    {
                        boolean isAscending = false;
                        if ((state).equals("ascending"))
                        {
                            isAscending = true;
                        }
                        recTableBean.sortRecTable(index,!isAscending);
                    } 
                    else
                    {
                        recTableBean.sortRecTable(index,false);
                    }
                }
            } 
            catch(Exception e) 
            {
                logException(e);
                throw new ServletException(e.toString());
            }
        }
        else 
        {
            super.onSort(pageInfo);
        }
    }
    
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
    	// The form is copied before sorting so edits are kept. The page returned depends on the
    	// source: the details page for the recommendation table, the results page otherwise.
    	onSubmitForm(pageInfo);
    	onSort(pageInfo);
    	
        HttpServletRequest request = pageInfo.getServletRequest(); 
        String source = request.getParameter("source");
        if (source != null && source.equals("recTable")) {
	    Help.setHelpTopic(request, "oemdba_consens_addm_finding_details");
            return (getFindingDetailsPage(pageInfo));
        }
        else {
	    Help.setHelpTopic(request, "oemdba_consens_addm_page");
            return (getDefaultPage(pageInfo));
        }
    }
    
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
    	// Same order as handleSort: copy the form, go to the requested rows, then pick the page by
    	// source.
    	onSubmitForm(pageInfo);
    	onGoto(pageInfo);
    	
        HttpServletRequest request = pageInfo.getServletRequest(); 
        String source = request.getParameter("source");
        if (source != null && source.equals("recTable")) {
	    Help.setHelpTopic(request, "oemdba_consens_addm_finding_details");
            return (getFindingDetailsPage(pageInfo));
        }
        else {
	    Help.setHelpTopic(request, "oemdba_consens_addm_page");
            return (getDefaultPage(pageInfo));
        }
    }
    
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        if (source != null && source.equals("recTable"))  // paging recommendation table
        {
            // "value" is the first row to show. It defaults to 1 when missing and stays 1 when
            // unparsable.
            String value = request.getParameter("value");
            if (value == null) 
            {
                value = "1";
            }
            int rowStart = 1;
            try 
            {
                rowStart = Integer.parseInt(value);
            } 
            catch(java.lang.NumberFormatException nfe) 
            {
                // go to first row on error.
            }
            HDMFindingDetails pgBean = ((HDMFindingDetails)getFindingDetailsBean(pageInfo));
            pgBean.setRecStartIndex(rowStart);
        }
        else 
        {
            super.onGoto(pageInfo);
        }
    }    
    
    private void setSelectedRows(PageInfo pageInfo, String source)
    {
        String SELECTED = "selected";
        HttpServletRequest request = pageInfo.getServletRequest();
                
        HDMFindingDetails recTableBean = ((HDMFindingDetails)getFindingDetailsBean(pageInfo));
        int cmp = 0;
        try
        {
            // index of the first visible row; always 0 here
            cmp = 0;
        } 
        catch(Exception e)
        {
        }
        
        String sLength = request.getParameter(source + ":length");
        String checkNoFirst = request.getParameter(source + ":selected");
        int length = 0;
        if(null != sLength) 
        {            
            length = Integer.parseInt(sLength);
        }        
        
        Vector dese = new Vector();
        int i = 0;
        for (i = 0; i < length; i++)
        {
            dese.addElement(Integer.toString(i+cmp));
        }   
        
        String name;
        Enumeration e = request.getParameterNames();
        while(e.hasMoreElements()) 
        {
            name = (String)e.nextElement();
            StringTokenizer tokens = new StringTokenizer(name, ":");            
            if (source.equals(tokens.nextToken())) 
            {
                if (SELECTED.equals(tokens.nextToken())) 
                {
                    String selected = request.getParameter(name);
                    int index = (Integer.parseInt(selected));
                    selected = Integer.toString(index + cmp);
                    dese.remove(selected);
                    recTableBean.setRecSelected(Integer.valueOf(selected), true);
                }
            }
        }
        e = dese.elements();
        
        while(e.hasMoreElements()) 
        {
            String name2 = (String)e.nextElement();
            recTableBean.setRecSelected(Integer.valueOf(name2), false);
        }
    }
    
    public PageForward handleRequest(
        String path,
        Map properties,
        Map queryParams,
        ServletContext context,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException
    {
        // "saveToFile" is intercepted before the base dispatch, because it writes the response
        // itself instead of forwarding to a page.
        String method = request.getParameter("event");
        if (method != null && method.equals("saveToFile"))
        {
            return handleSaveToFile(path, properties, queryParams, context, request, response);
        }
        return super.handleRequest(path, properties, queryParams, context, request, response);
    }

    private PageForward handleSaveToFile(
        String path,
        Map properties,
        Map queryParams,
        ServletContext context,
        HttpServletRequest request,
        HttpServletResponse response)
    {
        // Sends the results bean's task report as a download named "addm_" plus the task id plus
        // ".html", for example addm_42.html. It returns null because the response is already
        // written. An empty report falls back to normal handling. A failure puts an error table on
        // the request and returns null.
        PageInfo pageInfo = new PageInfo(path, properties, queryParams, context, request, response);

        String contentTypes = request.getContentType();
        String disHeader = request.getHeader("Content-Disposition");
        HDMResults bean = (HDMResults)getBean(pageInfo);
        try
        {

            // output the data
            String fileName = "addm_" + bean.getTaskID() + ".html";
            String buffer = bean.getTaskReport();
            if(buffer==null || buffer.length() == 0)
            {
                return super.handleRequest(path, properties, queryParams, context, request, response);
            }
            PrintWriter out = response.getWriter();
            response.setContentType("application/text/plain");
            response.setHeader(
                "Content-Disposition",
                "attachment;filename=" + fileName);
            out.write(buffer);
            out.flush();
            out.close();
            out=null;
            return null;
        } catch (Exception ex)
        {
            String excMsg = ex.getMessage();
            Hashtable excTable = new Hashtable();
            excTable.put("titleText", "error");
            excTable.put("mainText", excMsg);
            request.setAttribute("errors", excTable);
        }
        return null;
    }

    private void refreshSnapshots(PageInfo pageInfo)
    {
        // Invalidates the cached snapshots for this page's instance. Any Throwable is logged and
        // swallowed, so event handling continues with the older data.
        try
        {
            BaseController.getInstance(pageInfo).invalidateSnapshots();
        }
        catch (Throwable t)
        {
            ExceptionLogger logger = new ExceptionLogger(s_log);
            if (logger.isErrorEnabled())
            {
                logger.error(t + ": " + t.getMessage());
                logger.logStackTrace(t);
            }
        }
    }

}
