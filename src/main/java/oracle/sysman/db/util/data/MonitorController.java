/*
 * Runs the web pages that monitor a Data Pump job and let the user add a dump file, change the job
 * state or change its parallelism. Each request enters onEvent, which matches the event name and
 * calls one handler. The handlers all work on one MonitorBean held in the inherited page cache
 * under "monitorBean", which getMonitorBean creates on first use from request parameters. A
 * handler returns a page path to render, or null after it has registered a PageForward. Status
 * messages reach the next request through the cached "info" table, and the cancel URL and the last
 * monitor view URL are cached so that the breadcrumb and the stop action can return to them.
 */
package oracle.sysman.db.util.data;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.data.MonitorBean;
import oracle.sysman.emo.util.data.MonitorFilesTableUI;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.db.rsc.impexp.MonitorMsg;

/**
 * Relies on the inherited getCachedObject/setCachedObject for state that lasts across requests,
 * and on setPageForward for redirects; it overrides the prepareData, setRequestAttributes and
 * onSubmitForm hooks.
 */
public class MonitorController extends DBController
{
    private final static Category m_logger = Category.getInstance("em.jobs.datapump");
    /**
     * Page paths that onEvent returns for rendering; a form posts one of them back in "pageName",
     * which validatePage compares against CHANGE_PARALLELISM_PAGE.
     */
    private final static String MONITOR_PAGE = "/database/data/monitorViewJob";
    private final static String ADD_FILE_PAGE = "/database/data/monitorAddFile";
    private final static String CHANGE_JOB_STATE_PAGE = "/database/data/monitorChangeJobState";
    private final static String CHANGE_PARALLELISM_PAGE = "/database/data/monitorChangeParallelism";

    /**
     * Event names matched in onEvent; each form event has matching OK and Cancel events that come
     * back from the form page.
     */
    private final static String VIEW_DATAPUMPJOB_EVENT = "viewDatapumpJob";
    private final static String VIEW_DATAPUMPJOB_OK_EVENT = "viewDatapumpJobOK";
    private final static String ADD_FILE_EVENT = "addFile";
    private final static String ADD_FILE_OK_EVENT = "addFileOK";
    private final static String ADD_FILE_CANCEL_EVENT = "addFileCancel";
    private final static String CHANGE_JOB_STATE_EVENT = "changeJobState";
    private final static String CHANGE_JOB_STATE_OK_EVENT = "changeJobStateOK";
    private final static String CHANGE_JOB_STATE_CANCEL_EVENT = "changeJobStateCancel";
    private final static String CHANGE_PARALLELISM_EVENT = "changeParallelism";
    private final static String CHANGE_PARALLELISM_OK_EVENT = "changeParallelismOK";
    private final static String CHANGE_PARALLELISM_CANCEL_EVENT = "changeParallelismCancel";
    private final static String REFRESH_EVENT = "refresh";

    /**
     * Request parameter name; when its value is exactly "false", the view event shows the job
     * without attaching to it or refreshing the bean.
     */
    private final static String ATTACH_JOB = "ATTACH_TO_JOB";

    /**
     * Returns the same cached MonitorBean, fully initialised, so
     * BeanUtils.setPropertiesFromRequest writes straight into the bean the handlers use.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        return getMonitorBean(pageInfo);
    }

    /**
     * Dispatches on the event; an event that matches no branch leaves newPage null. Handlers add
     * user-facing errors to the local table, and these are published as the "info" request
     * attribute at the end.
     */
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        Hashtable errors = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        String newPage = null;

        // Logs every request parameter at debug level only, to help trace which form fields
        // arrived.
        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
            Enumeration parameterNames = request.getParameterNames();
            while (parameterNames.hasMoreElements())
            {
                String key = (String)parameterNames.nextElement();
                Object value = request.getParameter(key);

                if (value instanceof String)
                {
                    m_logger.debug ("key = " + key +
                                        " value = " + value.toString());
                }
            }
        }
        // Null pageName and event become empty strings so that the equals calls below cannot
        // throw.
        if (pageName == null)
        {
            pageName = "";
        }
        if (event == null)
        {
            event = "";
        }
        if (event.equals(VIEW_DATAPUMPJOB_EVENT))
        {
            // check if we need to attach to the job
            String attachToJob = null;
            // A missing or blank parameter means attach. Only the exact string "true" counts as
            // true, so "false" or "TRUE" both turn attaching off.
            attachToJob = Em2goUtil.getParameterFromRequest(request, ATTACH_JOB);
            if (attachToJob == null || attachToJob.trim().equals(""))
            {
                attachToJob = "true";
            }
            // viewDatapumpJob event
            newPage = handleViewDatapumpJob(pageInfo, event, errors, attachToJob.equals("true"));
        }
        else if (event.equals(VIEW_DATAPUMPJOB_OK_EVENT))
        {
            // viewDataPumpJobOK event
            newPage = handleStopMonitor(pageInfo, errors);
        }
        else if (event.equals(ADD_FILE_EVENT) ||
            event.equals(CHANGE_JOB_STATE_EVENT) ||
            event.equals(CHANGE_PARALLELISM_EVENT))
        {
            // addFile/changeJobState/changeParallelism event
            newPage = handleAlterJob(pageInfo, event, errors);
        }
        else if (event.equals(ADD_FILE_OK_EVENT) ||
            event.equals(CHANGE_JOB_STATE_OK_EVENT) ||
            event.equals(CHANGE_PARALLELISM_OK_EVENT))
        {
            // addFileOK/changeJobStateOK/changeParallelismOK event
            newPage = handleAlterJobOK(pageInfo, event, errors);
        }
        else if (event.equals(ADD_FILE_CANCEL_EVENT) ||
            event.equals(CHANGE_JOB_STATE_CANCEL_EVENT) ||
            event.equals(CHANGE_PARALLELISM_CANCEL_EVENT))
        {
            // addFileCancel/changeJobStateCancel/changeParallelismCancel event
            newPage = handleAlterCancel(pageInfo, errors);
        }
        else if (event.equals(REFRESH_EVENT))
        {
            // refresh event
            newPage = handleRefresh(pageInfo, errors);
        }
        // This runs after the handler, so a non-empty error table replaces any "info" attribute
        // the handler set from the cache or from processInfo.
        if (errors != null && !errors.isEmpty())
        {
            request.setAttribute("info", errors);
        }

        return newPage;

    }

    /**
     * Overload that always attaches; handleRefresh uses it.
     */
    private String handleViewDatapumpJob(PageInfo pageInfo, String event, Hashtable errors)
        throws ServletException, IOException
    {
        return handleViewDatapumpJob(pageInfo, event, errors, true);
    }

    /**
     * Loads the job into the bean for the monitor page. With attachFlag it attaches when the bean
     * has no valid handle, then refreshes the job state. It then moves any cached message into the
     * request, and turns a failure into a title and text in errors.
     */
    private String handleViewDatapumpJob(PageInfo pageInfo, String event, Hashtable errors, boolean attachFlag)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(MonitorMsg.class.getName(), NLSUtil.getClientLocale(request));

        MonitorBean monitorBean = null;
        boolean reportError = false;

        // check if we can monitor the job

        if (event.equals(VIEW_DATAPUMPJOB_EVENT))
        {
            // Only the view event runs this check; a failed check puts a job-not-found message
            // into errors and skips attaching.
            boolean status = canMonitor();
            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.error("MonitorController: handleViewDatapumpJob(): status = " + status);
            }
            if (!status)
            {
                errors.put("titleText", rb.getString("MONITOR_JOB_FAILURE_TITLE"));
                errors.put("mainText", rb.getString("JOB_DOES_NOT_EXIST"));
                reportError = true;
            }
        }
        // On the error path the bean is only fetched or created, not initialised from request
        // parameters, so no job lookup is tried for a job that cannot be monitored.
        if (reportError)
        {
            // only create the cached bean, without initializing it from the request
            monitorBean = getMonitorBean(pageInfo, false);
        }
        else
        {
            Exception saveException = null;
            try
            {
                // attach to the job if needed and load its current state
                if (attachFlag)
                {
                    // An already valid handle is reused, so repeated views and refreshes do not
                    // attach again. refreshJobInformation runs either way so the page shows
                    // current state.
                    monitorBean = getMonitorBean(pageInfo);
                    if (!monitorBean.isHandleValid())
                    {
                        monitorBean.attachJob();
                    }
                    monitorBean.refreshJobInformation();
                }
                // The message cached by processInfo after a successful OK event is shown once and
                // then cleared, so a later refresh does not repeat it.
                Hashtable info = (Hashtable)getCachedObject(pageInfo, "info");
                if (info != null)
                {
                    setCachedObject(pageInfo, "info", null);
                    request.setAttribute("info", info);
                }
            }
            catch (Exception e)
            {
                saveException = e;
            }
            // Any exception from attaching, refreshing or the cache step is turned into readable
            // text by decipherException, which prefers a database-unavailable message when the
            // target connection was lost.
            if (saveException != null)
            {
                errors.put("titleText", rb.getString("MONITOR_JOB_FAILURE_TITLE"));
                errors.put("mainText", decipherException(monitorBean, saveException, pageInfo));
            }
        }
        String newPage = null;
        // Only the refresh and view events render the monitor page; any other event passed in
        // leaves the page null.
        if (event.equals(REFRESH_EVENT) || event.equals(VIEW_DATAPUMPJOB_EVENT))
        {
            newPage = MONITOR_PAGE;
        }
        // Saves this request's URL so the breadcrumb on the form pages can link back to this exact
        // monitor view.
        saveMonitorViewUrl(pageInfo);
        return newPage;
    }

    /**
     * Opens one of the three change forms. When the bean was marked for delayed attach, it
     * attaches and refreshes first and clears the mark only after both succeed, so a failure
     * leaves the mark set for the next try.
     */
    private String handleAlterJob(PageInfo pageInfo, String event, Hashtable errors)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        MonitorBean monitorBean = null;
        ResourceBundle.getBundle(MonitorMsg.class.getName(), NLSUtil.getClientLocale(request));

        monitorBean = getMonitorBean(pageInfo);
        Exception saveException = null;
        // see if we need to attach to the job
        if (monitorBean.isDelayedAttach())
        {
            try
            {
                monitorBean.attachJob();
                // refresh job information
                monitorBean.refreshJobInformation();
                monitorBean.setDelayedAttach(false);
            }
            catch (Exception e)
            {
                saveException = e;
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("MonitorController: handleAlterJob: " + e);
                }
            }
        }
        // On failure the user stays on the page named in "pageName". With a valid handle,
        // processInfo can read the job's error stack for a fuller message; without one,
        // processException puts just the exception text into errors.
        if (saveException != null)
        {
            if (monitorBean.isHandleValid())
            {
                processInfo(pageInfo, event, saveException);
            }
            else
            {
                processException(pageInfo, event, saveException, errors);
            }
            return request.getParameter("pageName");
        }
        else
        {
            // Picks the form page for the event; onEvent only calls this for the three form
            // events, so the final null branch is not reached from there.
            if (event.equals(ADD_FILE_EVENT))
            {
                return ADD_FILE_PAGE;
            }
            else if (event.equals(CHANGE_JOB_STATE_EVENT))
            {
                return CHANGE_JOB_STATE_PAGE;
            }
            else if (event.equals(CHANGE_PARALLELISM_EVENT))
            {
                return CHANGE_PARALLELISM_PAGE;
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Applies the submitted change to the job. On success it redirects to a fresh viewDatapumpJob
     * request, which shows the cached success message. On failure it returns to the submitting
     * page with the message set by processException or processInfo.
     */
    private String handleAlterJobOK(PageInfo pageInfo, String event, Hashtable errors)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String newPage = null;
        Object bean = getBean(pageInfo);
        MonitorBean monitorBean = getMonitorBean(pageInfo);
        String pageName = request.getParameter("pageName");
        Exception saveException = null;
        try
        {
            // Adds the dump file and then registers the bean's database dump files. When
            // autoExtendible is "true" in any case, the size is sent as an empty string; for
            // example fileSize "100M" with autoExtendible "TRUE" passes "".
            if (event.equals(ADD_FILE_OK_EVENT))
            {
                // addFileOK event
                String dirName = request.getParameter("fileDirectoryObject");
                String fileName = request.getParameter("dumpFileName");
                String fileSize = request.getParameter("fileSize");
                String autoExtendible = request.getParameter("autoExtendible");
                if (autoExtendible.equalsIgnoreCase("true"))
                {
                    fileSize = "";
                }
                monitorBean.addDumpFile(dirName, fileName, fileSize);
                monitorBean.addDatabaseDumpFiles();
            }
            else if (event.equals(CHANGE_JOB_STATE_OK_EVENT))
            {
                // changeJobStateOK event
                BeanUtils.setPropertiesFromRequest(bean, request, errors);
                monitorBean.changeJobState();
                request.setAttribute("execId", monitorBean.getExecId());
            }
            else if (event.equals(CHANGE_PARALLELISM_OK_EVENT))
            {
                // changeParallelismOK event
                errors = onSubmitForm(pageInfo);
                if (errors != null && !errors.isEmpty())
                {
                    request.setAttribute("errors", errors);
                    newPage = request.getParameter("pageName");
                    return newPage;
                }
                else
                {
                    BeanUtils.setPropertiesFromRequest(bean, request, errors);
                    monitorBean.changeParallelism();
                }
            }
        }
        catch(Exception e)
        {
            saveException = e;
        }

        // The redirect target is the monitor servlet with event=viewDatapumpJob, carrying over the
        // request's target and type parameters, so the next request lands in handleViewDatapumpJob
        // through onEvent.
        if (saveException == null)
        {
            Hashtable props = new Hashtable();
            props.put("event", VIEW_DATAPUMPJOB_EVENT);

            // after a job state change the next view does not reattach to the job
            if (event.equals(CHANGE_JOB_STATE_OK_EVENT))
            {
                String jobAction = monitorBean.getJobAction();
                props.put(ATTACH_JOB, "false");
            }
            String url = request.getContextPath() +
                "/console/database/data/monitor";
            url = URLUtil.getURL(url, props);
            url = ParamUtil.appendParams(url, "target,type,", request);

            PageForward pageForward = new PageForward(url, true);
            setPageForward(pageInfo, pageForward);
            newPage = null;
        }
        else
        {
            newPage = pageName;
        }
        // A failure with no valid job handle goes into errors, which onEvent publishes. Success,
        // or a failure with a live handle, goes to processInfo: success is cached for the next
        // view, and failure is set on this request.
        if (saveException != null && !monitorBean.isHandleValid())
        {
            processException(pageInfo, event, saveException, errors);
        }
        else
        {
            processInfo(pageInfo, event, saveException);
        }
        return newPage;
    }
    /**
     * Builds the title and text shown above the monitor or form page. On success it only caches
     * them for the redirected view request. On failure it sets them on the current request at
     * once, using the job's error stack when it can be read.
     */
    private void processInfo(PageInfo pageInfo, String event, Exception saveException)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(MonitorMsg.class.getName(), NLSUtil.getClientLocale(request));

        Hashtable info = new Hashtable();
        String mesg = "";
        String title = "";

        // Event names other than the three OK events leave title and text empty, but the empty
        // table is still cached.
        if (saveException == null)
        {
            if (event.equals(ADD_FILE_OK_EVENT))
            {
                title = rb.getString("ADD_FILE_SUCCESS_TITLE");
                mesg= rb.getString("ADD_FILE_SUCCESS_TEXT");
            }
            else if (event.equals(CHANGE_JOB_STATE_OK_EVENT))
            {
                title = rb.getString("CHANGE_JOB_STATE_SUCCESS_TITLE");
                mesg= rb.getString("CHANGE_JOB_STATE_SUCCESS_TEXT");
            }
            else if (event.equals(CHANGE_PARALLELISM_OK_EVENT))
            {
                title = rb.getString("CHANGE_PARALLELISM_SUCCESS_TITLE");
                mesg = rb.getString("CHANGE_PARALLELISM_SUCCESS_TEXT");
            }
            info.put("titleText", title);
            info.put("mainText", mesg);
            // cache the information and display during next viewDatapumpJob event
            setCachedObject(pageInfo, "info", info);
        }
        else
        {
            // The exception message is the fallback. With a valid handle, the numeric job handle
            // is used to read the job's error stack over the target connection, and formatError
            // merges those lines with the message in the client locale.
            mesg = saveException.getMessage();
            String errorString = null;
            MonitorBean monitorBean = getMonitorBean(pageInfo);
            if (monitorBean.isHandleValid())
            {
                try
                {
                    Vector errorStrings = new Vector();
                    Vector errorValues = new Vector();
                    String handle = monitorBean.getHandle();
                    boolean errors = MonitorBean.readErrorStack(getEMConnection(pageInfo), Integer.parseInt(handle), errorStrings, errorValues);

                    if (errors)
                    {
                        errorString = MonitorBean.formatError(errorStrings, errorValues, mesg, NLSUtil.getClientLocale(request));
                    }
                }
                catch (SQLException ex)
                {
                    if (m_logger.isEnabledFor(Priority.ERROR))
                    {
                        m_logger.error("MonitorBean: processInfo(): readErrorStack Exception: " + ex);
                    }
                }
            }
            if (errorString != null && !errorString.equals(""))
            {
                mesg = errorString;
            }
            // Failure titles cover both the form event and its OK event, because handleAlterJob
            // and handleAlterJobOK both route failures here.
            if (event.equals(ADD_FILE_OK_EVENT) || event.equals(ADD_FILE_EVENT))
            {
                title = rb.getString("ERROR_ADD_FILE_FAILURE_TITLE");
            }
            else if (event.equals(CHANGE_JOB_STATE_OK_EVENT) || event.equals(CHANGE_JOB_STATE_EVENT))
            {
                title = rb.getString("ERROR_CHANGE_JOB_STATE_FAILURE_TITLE");
            }
            else if (event.equals(CHANGE_PARALLELISM_OK_EVENT)  || event.equals(CHANGE_PARALLELISM_EVENT))
            {
                title = rb.getString("ERROR_CHANGE_PARALLELISM_FAILURE_TITLE");
            }
            info.put("titleText", title);
            info.put("mainText", mesg);
            request.setAttribute("info", info);
        }
    }

    /**
     * Writes the failure title and exception text into the caller's error table rather than the
     * request; onEvent later publishes that table as "info". An event outside the six handled
     * names leaves the title empty.
     */
    private void processException(PageInfo pageInfo, String event, Exception saveException, Hashtable errors)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(MonitorMsg.class.getName(), NLSUtil.getClientLocale(request));
        Hashtable info = new Hashtable();
        String errorMesg = "";
        String title = "";

        if (saveException != null)
        {
            errorMesg = saveException.getMessage();
        }
        errors.put("mainText", errorMesg);
        if (event.equals(CHANGE_JOB_STATE_EVENT))
        {
            title = rb.getString("ERROR_CHANGE_JOB_STATE_FAILURE_TITLE");
        }
        else if (event.equals(ADD_FILE_EVENT))
        {
            title = rb.getString("ERROR_ADD_FILE_FAILURE_TITLE");
        }
        else if (event.equals(CHANGE_PARALLELISM_EVENT))
        {
            title = rb.getString("ERROR_CHANGE_PARALLELISM_FAILURE_TITLE");
        }
        else if (event.equals(ADD_FILE_OK_EVENT))
        {
            title = rb.getString("ERROR_ADD_FILE_FAILURE_TITLE");
        }
        else if (event.equals(CHANGE_JOB_STATE_OK_EVENT))
        {
            title = rb.getString("ERROR_CHANGE_JOB_STATE_FAILURE_TITLE");
        }
        else if (event.equals(CHANGE_PARALLELISM_OK_EVENT))
        {
            title = rb.getString("ERROR_CHANGE_PARALLELISM_FAILURE_TITLE");
        }
        errors.put("titleText", title);
    }

    /**
     * Returns the text to show for a monitoring failure. A lost target connection takes priority
     * over the exception's own message, and a null exception or message gives an empty string.
     */
    private String decipherException(MonitorBean monitorBean, Exception e, PageInfo pageInfo)
    {
        if (monitorBean.lostTargetConnection())
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            ResourceBundle rb = ResourceBundle.getBundle(MonitorMsg.class.getName(), NLSUtil.getClientLocale(request));

            return rb.getString("DATABASE_NOT_AVAILABLE");

        }
        if (e == null)
        {
            return "";
        }
        String msg = e.getMessage();
        if (msg == null) msg = "";
        return msg;
    }

    /**
     * Leaves a change form without applying it. It refreshes the cached bean so the monitor page
     * shows current state, and returns the monitor page even when the refresh fails, with the
     * error in errors.
     */
    private String handleAlterCancel(PageInfo pageInfo, Hashtable errors)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(MonitorMsg.class.getName(), NLSUtil.getClientLocale(request));
        Exception saveException = null;
        MonitorBean monitorBean = null;
        Object bean = getBean(pageInfo);
        try
        {
            monitorBean = getMonitorBean(pageInfo);
            monitorBean.refreshJobInformation();
        }
        catch (Exception e)
        {
            saveException = e;
        }
        if (saveException != null)
        {
            errors.put("titleText", rb.getString("MONITOR_JOB_FAILURE_TITLE"));
            errors.put("mainText", decipherException(monitorBean, saveException, pageInfo));
        }
        return MONITOR_PAGE;
    }

    /**
     * Stores the auto-refresh choice on the bean before reloading. Passing REFRESH_EVENT skips the
     * job-existence check and always attaches if the handle is not valid.
     */
    private String handleRefresh(PageInfo pageInfo, Hashtable errors) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        MonitorBean monitorBean = null;
        monitorBean = getMonitorBean(pageInfo);

        // get the autorefresh dropdown selection
        String autoRefresh = request.getParameter("refreshChoice");
        monitorBean.setRefreshChoice(autoRefresh);

        return handleViewDatapumpJob(pageInfo, REFRESH_EVENT, errors);
    }

    /**
     * Ends monitoring. A failed detach is only logged so the user still leaves the page. The
     * cancel URL is read before the cached bean is cleared, because getCancelURL calls
     * getMonitorBean, which would otherwise create a new bean. Clearing the bean makes the next
     * monitor session start from request parameters.
     */
    private String handleStopMonitor(PageInfo pageInfo, Hashtable errors)
    {
        MonitorBean monitorBean = getMonitorBean(pageInfo);
        if (monitorBean == null)
        {
            return null;
        }
        try
        {
            monitorBean.detachHandle();
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.error("MonitorController: handleStopMonitor(): Detach Failed" + e);
            }
        }

        PageForward pageForward = new PageForward(getCancelURL(pageInfo), true);
        setCachedObject(pageInfo, "monitorBean", null);
        setPageForward(pageInfo, pageForward);
        return null;
    }

    /**
     * Default lookup used by nearly every handler: creates and initialises the bean when none is
     * cached, and attaches a repository connection.
     */
    private MonitorBean getMonitorBean(PageInfo pageInfo)
    {
        return getMonitorBean(pageInfo, /*fullInit=*/true);
    }

    /**
     * A cached bean is reused as is. On a miss it first caches a cancel URL built from the
     * request's execId, then creates the bean in the client locale, and with fullInit initialises
     * it from jobName, job_name, jobOwner and execId. A bean first created with fullInit false
     * stays uninitialised, because later calls find it in the cache. Every fullInit call sets the
     * repository connection obtained for the current request on the bean.
     */
    private MonitorBean getMonitorBean(PageInfo pageInfo, boolean fullInit)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        MonitorBean monitorBean =
            (MonitorBean)getCachedObject(pageInfo, "monitorBean"); /*cache */
        if (monitorBean == null)
        {

            Locale local = NLSUtil.getClientLocale(request);
            /* create a MonitorBean */
            setCancelURL(pageInfo);
            monitorBean = new MonitorBean(local);
            if (fullInit)
            {
                String jobName = request.getParameter("jobName");
                String job_name = request.getParameter("job_name");
                String jobOwner = request.getParameter("jobOwner");
                String execId = request.getParameter("execId");

                monitorBean.init(getEMConnection(pageInfo),
                                 jobName, job_name,
                                 jobOwner, execId);

            }
            setCachedObject(pageInfo, "monitorBean", monitorBean);
        }
        if (fullInit)
        {
            monitorBean.setRepositoryConnection(getRepositoryConnection(pageInfo));
        }
        return monitorBean;
    }
    /**
     * Obtains the repository connection from the servlet context's ConnectionService for this
     * request; an SQLException is logged and null is returned.
     */
    protected EMConnection getRepositoryConnection(PageInfo pageInfo)
    {
        ConnectionService connSrv = (ConnectionService)
            ServiceUtil.getService(pageInfo.getServletContext(),
            ConnectionService.class.getName());
        EMConnection conn = null;
        try
        {
            conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
        }
        catch (SQLException e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("MonitorController: getRepositoryConnection(): " + e);
            }
        }

        return conn;
    }

    /**
     * Exposes the bean, its refresh choice and the four message bundles to the page, and gives the
     * files table the current request so it can render against it.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        MonitorBean monitorBean = getMonitorBean(pageInfo);
        MonitorFilesTableUI monitorFilesTableUI =
            monitorBean.getMonitorFilesTableUI();
        monitorFilesTableUI.setRequestObject(request);

        request.setAttribute("monitorBean", monitorBean);
        request.setAttribute("refreshChoice", monitorBean.getRefreshChoice());
        request.setAttribute("monitorBundle", new BundleDataObject(NLSUtil.getBundle(MonitorMsg.class.getName(), request)));
        request.setAttribute("exportBundle", new BundleDataObject(NLSUtil.getBundle(ExportMsg.class.getName(), request)));
        request.setAttribute("importBundle", new BundleDataObject(NLSUtil.getBundle(ImportMsg.class.getName(), request)));
        request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    }

    /**
     * The target database connection comes from LoginController for the current request, separate
     * from the repository connection above.
     */
    protected EMConnection getEMConnection(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        return LoginController.getEMConnection(request);
    }

    public static EMConnection getEMConnection(HttpServletRequest request)
    {
        return LoginController.getEMConnection(request);
    }

    /**
     * Builds the breadcrumb: the database tabs, a link to the job summary at the cancel URL, and
     * the monitor title. On a change form the monitor title links back to the saved monitor view,
     * and the form's own title is added last without a link. For example, event addFile gives the
     * tabs, the summary, the linked monitor entry and the bean's add-file header.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(MonitorMsg.class.getName(), NLSUtil.getClientLocale(request));
        Vector links = new Vector();
        DBObjectLinkFactory.addTabsInfo(pageInfo, links);

        MonitorBean monitorBean = getMonitorBean(pageInfo);
        if (monitorBean == null)
            return null;

        String jobSystemURL = getCancelURL(pageInfo);
        Link jobSystemLink = createLink(monitorBean.getJobSummaryTitle(),
                                        jobSystemURL,
                                        monitorBean.getJobSummaryTitle());
        links.add(jobSystemLink);

        String event = request.getParameter("event");
        String monitorViewURL = getMonitorViewUrl(pageInfo);
        Link monitorViewLink = createLink(rb.getString("TITLE_INTRO"),
                                          "",
                                          rb.getString("TITLE_INTRO"));
        links.add(monitorViewLink);
        String title = null;

        if (ADD_FILE_EVENT.equals(event))
        {
            monitorViewLink.setDestination(monitorViewURL);
            title = monitorBean.getAddFileHeader();
        }
        else if (CHANGE_JOB_STATE_EVENT.equals(event))
        {
            monitorViewLink.setDestination(monitorViewURL);
            title = rb.getString("CHANGE_JOB_STATE_TITLE");
        }
        else if (CHANGE_PARALLELISM_EVENT.equals(event))
        {
            monitorViewLink.setDestination(monitorViewURL);
            title = rb.getString("CHANGE_PARALLELISM_TITLE");
        }
        if (title != null)
        {
            Link link = createLink(title,
                                   "",
                                   title);
            links.add(link);
        }

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;

    }

    /**
     * Builds one breadcrumb entry; an empty destination shows the entry as plain text.
     */
    private static Link createLink(String text, String destination, String name)
    {
        Link link = new Link();

        link.setText(text);
        link.setDestination(destination);
        link.setName(name);

        return link;
    }

    /**
     * A job whose action is RESUME (any case) gets its cancel URL rebuilt from the bean's
     * execution id on every call. Otherwise the URL cached when the bean was created is returned.
     */
    private String getCancelURL(PageInfo pageInfo)
    {
        MonitorBean monitorBean = getMonitorBean(pageInfo);

        // a resumed job points the cancel URL at the bean's execution id
        if (monitorBean != null)
        {
            String jobAction = monitorBean.getJobAction();
            if (jobAction != null && jobAction.equalsIgnoreCase("RESUME"))
            {
                setCancelURL(pageInfo, monitorBean.getExecId());
            }

        }
        return (String)getCachedObject(pageInfo, "monitorbean.cancelurl");
    }

    /**
     * Points the cancel URL at the job results summary for the given execution id, carrying over
     * the request's target and type parameters, and caches it for getCancelURL.
     */
    private void setCancelURL(PageInfo pageInfo, String execId)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String baseURL;
        HashMap props = new HashMap();

        props.put("ctxType", "ctxSummary");
        props.put("execId", execId);
        baseURL = URLUtil.getURL(request.getContextPath() + "/console/" +
                                 "jobs/results", props);

        setCachedObject
            (pageInfo, "monitorbean.cancelurl",
             ParamUtil.appendParams
             (baseURL,
              "target,type",
              request));

    }
    /**
     * Uses the execId request parameter; getMonitorBean calls this when it creates a bean.
     */
    private void setCancelURL(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        setCancelURL(pageInfo, request.getParameter("execId"));

    }

    private String getMonitorViewUrl(PageInfo pageInfo)
    {
        return (String)getCachedObject(pageInfo, "monitorbean.monitorviewurl");
    }

    /**
     * Stores the request URI plus its query string, when there is one, so the breadcrumb can
     * return to the same monitor view with the same parameters.
     */
    private void saveMonitorViewUrl(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String monitorViewUrl = request.getRequestURI();
        String queryString = request.getQueryString();
        if (queryString != null)
        {
            monitorViewUrl = monitorViewUrl + "?" + queryString;
        }
        setCachedObject(pageInfo, "monitorbean.monitorviewurl",
                        monitorViewUrl);
    }

    /**
     * Copies the form onto the bean and returns at once if any field could not be set. Otherwise,
     * for a bean that implements Validation, it runs the page checks; the table is empty when all
     * pass.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        Object bean = getBean(pageInfo);
        if (bean == null)
        {
            return null;
        }
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        Vector values = new Vector();
        String pageName = request.getParameter("pageName");

        if (pageName == null)
        {
            pageName = "";
        }

        // set the bean properties from the request
        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        // If there are any errors on setting properties, go back to the form
        if (errors != null && !errors.isEmpty())
        {
            return errors;
        }

        if (bean instanceof Validation)
        {
            validatePage(pageInfo, pageName, errors);
        }

        return errors;
    }

    /**
     * Only the change-parallelism page has checks. The cast holds because getBean always returns
     * the MonitorBean.
     */
    private void validatePage(PageInfo pageInfo, String pageName, Hashtable errors)
    {
        // initialize the MonitorBean bean for validation
        Object bean = getBean(pageInfo);
        if (bean == null)
        {
            return;
        }
        if (pageName.equals(CHANGE_PARALLELISM_PAGE))
        {
            ((MonitorBean)bean).validateChangeParallelismPage(errors);
        }
    }

    private boolean canMonitor()
    {
        return true;
    }

    /**
     * Sets the help topic on the request before the base class prepares the page, so that step
     * sees the topic.
     */
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
    {
        setHelpTopic(pageInfo);
        return super.prepareData(pageInfo);
    }

    /**
     * Every page of this controller shares one help topic.
     */
    protected void setHelpTopic(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String helpTopic = "oemdba_consens_monitor_data_pump_job_page";

        Help.setHelpTopic(request, helpTopic);
    }


}
