/*
 * Runs a two-page wizard that shrinks a database segment. Page 0 picks the segments and the
 * offline option, and page 1 schedules a database job. The SegmentShrinkUI bean and the scheduler
 * Job bean are built lazily and kept in the controller cache under SHRINK_BEAN and
 * SHRINK_JOB_BEAN, so every request in the flow works on the same instances until resetBean drops
 * them. onEvent sends each event to its handler: "schedule" copies the form into the beans,
 * validates, and moves to the scheduling page only when no "errors" entry is cached. "submitJob"
 * validates the schedule, fills and commits the Job with a generated shrink script, and forwards
 * to the jobs list. Errors travel through a cached "errors" Hashtable, which setRequestAttributes
 * moves into the request and then removes, so each set is shown once.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentsUI;
import oracle.sysman.emo.adm.schema.utilities.shrink.SegmentShrinkConst;
import oracle.sysman.emo.adm.schema.utilities.shrink.SegmentShrinkUI;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

public class SegmentShrinkController extends DBController implements
        SegmentShrinkConst

{
    /**
     * Request attribute names under which setRequestAttributes publishes the schema and
     * database-object message bundles, wrapped for page binding.
     */
    public static final String SCHEMA_MSGS = "uixSchemaBundle";
    public static final String DB_MSGS = "uixDBObjectBundle";

    /**
     * Keys used for both the controller cache and the request attributes, so a page sees the same
     * objects the controller keeps between requests.
     */
    public static final String SHRINK_BEAN = "shrinkBean";
    public static final String SHRINK_JOB_BEAN = "shrinkJobBean";

    public static final String HELP_TOPIC = "oemdba_consens_shrink_segment_page";

    /**
     * Cache key that resetBean clears along with the other per-flow entries.
     */
    public static final String ATTR_SQL_ERROR   = "sqlError";

    /**
     * Returns the page path to render next, or null when no bean is available, when the event is
     * "go", or when the event is unrecognised. The leading getBean call also builds and caches the
     * shrink bean on the first request, so every getShrinkBean call below reuses that one
     * instance.
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException {
        String returnPage = null;

        if (getBean(pageInfo) == null)
            return null;


        // The cached "errors" entry is tested after both onSubmitForm and validateMainSegment have
        // run, so a validation failure keeps the user on the segment page with the errors shown.
        if ("schedule".equals(event))
        {
            // Perform necessary validation
            onSubmitForm(pageInfo);
            validateMainSegment(pageInfo, getShrinkBean(pageInfo));

            // read the errors object from the cache
            if (null == getCachedObject(pageInfo, "errors"))
            {
                // we currently go to the second ui page, the scheduling one
                getShrinkBean(pageInfo).setCurrentPage((byte) 1);
                returnPage = "/database/schema/utilities/shrink/shrinkJobPage";
            }
            else
            {
                returnPage = "/database/schema/utilities/shrink/segmentShrink";
            }   // else (! null == getCachedObject ...)
        }    // schedule
        else if ("submitJob".equals(event))
        {
            // submitDBJob returns null after it has set a page forward, or the page name to
            // redisplay when it cached errors.
            returnPage = submitDBJob(pageInfo);


        }    // submit
        else if ("segSelection".equals(event))
        {
            // The offline flag is saved first because saveShrinkOptions reads only the
            // "shrinkOffline" parameter, which must be present in the request.
            saveShrinkOptions(pageInfo);

            String segOption = pageInfo.getServletRequest().getParameter(
                    "shrinkSingleSeg");
            // For any option other than "optDependentSegs", the related-segment table selection is
            // still copied. That call sets the option to "optDependentSegs", and the next line
            // then overrides it with the submitted value. Example: "X" ends as "X", while a null
            // option ends as "optDependentSegs".
            if (!"optDependentSegs".equals(segOption))
                saveRelatedSegmentOptions(pageInfo);

            if (segOption != null)
                getShrinkBean(pageInfo).setShrinkSegmentOption(segOption);

            // always send them to page 0, the segment selection one
            getShrinkBean(pageInfo).setCurrentPage((byte) 0);
            returnPage = "/database/schema/utilities/shrink/segmentShrink";
        }
        else if ("shrinkBack".equals(event))
        {
            // unlike for schedule, we don't validate here
            onSubmitForm(pageInfo);
            getShrinkBean(pageInfo).setCurrentPage((byte) 0);
            returnPage = "/database/schema/utilities/shrink/segmentShrink";
        }
        else if ("go".equals(event))
        {
            // Clearing the cached beans makes the next getBean rebuild the shrink bean from the
            // sname, oname and otype parameters.
            resetBean(pageInfo);
        }

        return returnPage;
    }


    /**
     * Handles table paging. The request must carry "source", because equals is called on it
     * directly. For the related-segments table, paging is passed to that table's UI bean.
     * Otherwise "value" must be a decimal start index, e.g. "11" becomes setStartIndex(11). An
     * empty or missing value leaves the index unchanged.
     */
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String value = request.getParameter("value");
        String source = request.getParameter("source");

        if (source.equals("relatedSegsTable"))
        {
            RelatedSegmentsUI uiBean = this.getRelatedSegmentsUIBean(pageInfo);
            if (uiBean != null)
                uiBean.onGoto(pageInfo);
        }
        else if ((value == null) || (value.equals("")))
            return;
        else
            getShrinkBean(pageInfo).setStartIndex(Integer.parseInt(value));
    }


    /**
     * Copies the submitted page's fields into the beans, choosing by the "pageName" parameter.
     * Only the scheduling-page branch can add entries to the returned table, via BeanUtils. The
     * callers in this class ignore the return value and rely on the cached "errors" instead.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        Object obj = getBean(pageInfo);
        if (obj == null)
            return null;

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        Hashtable errors = new Hashtable();

        if ("/database/schema/utilities/shrink/segmentShrink".equals(pageName))
        {
            saveShrinkOptions(pageInfo);

            String segOption = request.getParameter("shrinkSingleSeg");
            // When dependent segments are chosen, the table selection is saved, and that call also
            // records the option itself. Any other non-null option is stored directly.
            if ("optDependentSegs".equals(segOption))
            {
                saveRelatedSegmentOptions(pageInfo);
            }
            else if (segOption != null)
                getShrinkBean(pageInfo).setShrinkSegmentOption(segOption);

        }
        else if ("/database/schema/utilities/shrink/shrinkJobPage".equals(pageName))
        {
            // Superclass handling runs before the schedule fields are copied into the Job's
            // schedule bean. If the Job bean could not be created, the schedule fields are
            // skipped.
            super.onSubmitForm(pageInfo);
            Job jobBean = (Job) getShrinkJobBean(pageInfo);
            if (jobBean != null)
            {
                Object b = jobBean.getScheduleBean();
                BeanUtils.setPropertiesFromRequest(b, request, errors);
            }
        }

        return errors;
    }


    /**
     * Sets offline mode only for the exact value "true"; any other present value turns it off.
     */
    private void saveShrinkOptions(PageInfo pageInfo)
    {
        if (pageInfo.getServletRequest().getParameter("shrinkOffline").equals(
                "true"))
            getShrinkBean(pageInfo).setOfflineMode(true);
        else getShrinkBean(pageInfo).setOfflineMode(false);

    }


    /**
     * Mirrors the related-segments table into the shrink bean by row position. Each row must be a
     * DictionaryData holding a Boolean under "select". Example: rows selected true, false, true
     * give setSelected(0,true), setSelected(1,false), setSelected(2,true). The list's row order
     * must therefore match the bean's segment indices.
     */
    private void saveRelatedSegmentOptions(PageInfo pageInfo)
    {
        getRelatedSegmentsUIBean(pageInfo).saveTableSelection(pageInfo);

        DataObjectList segList = getRelatedSegmentsUIBean(pageInfo)
                .getSegmentsList();
        int len = segList.getLength();

        for (int i = 0; i < len; i++)
        {
            DictionaryData segmentData = (DictionaryData) segList.getItem(i);
            boolean bSelect = ((Boolean) segmentData.selectValue(null, "select"))
                    .booleanValue();
            getShrinkBean(pageInfo).setSelected(i, bSelect);
        }


        getShrinkBean(pageInfo).setShrinkSegmentOption("optDependentSegs");

    }


    /**
     * Publishes the bundles and beans that the pages bind to. "mainEmoBean" is a second name for
     * the same shrink bean.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Object shrinkBean = getBean(pageInfo);
        request.getParameter("pageName");
        request.getParameter("event");
        request.setAttribute(SCHEMA_MSGS,
                new BundleDataObject(NLSUtil.getBundle(SchemaMsg.class.getName(),
                request)));
        request.setAttribute(DB_MSGS,
                new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                request)));

        request.setAttribute(SHRINK_BEAN, shrinkBean);
        request.setAttribute("mainEmoBean", shrinkBean);

        Job jobBean = (Job) getShrinkJobBean(pageInfo);
        request.setAttribute(SHRINK_JOB_BEAN, jobBean);
        // scheduleBean is null when the Job bean could not be created, as in that case
        // getShrinkJobBean returns null.
        request.setAttribute("scheduleBean", jobBean == null ? null : jobBean.getScheduleBean());

        // Moving errors from the cache to the request and then removing them means they show on
        // exactly one rendering and do not reappear on the next request.
        request.setAttribute("errors", getCachedObject(pageInfo, "errors"));
        removeCachedObject(pageInfo, "errors");
    }


    /**
     * Returns null only when there is no shrink bean; otherwise it returns the related-segments UI
     * object owned by that bean.
     */
    public RelatedSegmentsUI getRelatedSegmentsUIBean(PageInfo pageInfo)
    {
        SegmentShrinkUI shrinkBean = getShrinkBean(pageInfo);

        if (shrinkBean != null)
        {
            return shrinkBean.getRelatedSegments();
        }
        return null;
    }


    /**
     * After the superclass reset, the flow's cached beans, object identifiers and SQL error are
     * dropped, so the next request starts a fresh wizard.
     */
    protected void resetBean(PageInfo pageInfo)
    {
        super.resetBean(pageInfo);
        removeCachedObject(pageInfo, SHRINK_BEAN);
        removeCachedObject(pageInfo, SHRINK_JOB_BEAN);
        removeCachedObject(pageInfo, "sname");
        removeCachedObject(pageInfo, "oname");
        removeCachedObject(pageInfo, "otype");
        removeCachedObject(pageInfo, ATTR_SQL_ERROR);
    }


    /**
     * Only sorting of the related-segments table is handled; any other source is ignored. The
     * request must carry "source".
     */
    protected void onSort(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        if (source.equals("relatedSegsTable")){
            RelatedSegmentsUI uiBean = this.getRelatedSegmentsUIBean(pageInfo);
            if (uiBean != null)
                uiBean.onSort(pageInfo);
        }
    }    // onSort


    /**
     * Returns the cached shrink bean, or builds one from the sname, oname and otype request
     * parameters plus the cached login details. Underscores in otype become spaces, e.g. "A_B"
     * becomes "A B". When no role is cached, "sysdba" is used. The new bean is validated at once,
     * so its errors are cached before the first page renders.
     */
    protected Object getBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        SegmentShrinkUI shrinkBean =
                (SegmentShrinkUI) getCachedObject(pageInfo, SHRINK_BEAN);
        NLSUtil.getBundle(DBObjectMsg.class.getName(),
                pageInfo.getServletRequest());

        if (shrinkBean == null)
        {
            String schemaName = request.getParameter("sname");
            String objectName = request.getParameter("oname");
            String objectType = request.getParameter("otype");
            // May be null, because getRepositoryConnection swallows connection failures.
            EMConnection repConn = getRepositoryConnection(pageInfo);
            String targetName = (String) getCachedObject(pageInfo, "ConsoleTarget");
            String targetType = (String) getCachedObject(pageInfo,
                    "ConsoleTargetType");

            String dbUserName = (String) getCachedObject(pageInfo, "LoginUserName");
            String dbPassword = (String) getCachedObject(pageInfo, "LoginPassword");
            String role = (String) getCachedObject(pageInfo, "LoginRole");
            if (role == null) {
                role="sysdba";
            }

            shrinkBean = new SegmentShrinkUI(NLSUtil.getClientLocale(request),
                    request.getContextPath(), schemaName, objectName,
                    objectType.replace('_', ' '), getEMConnection(pageInfo),
                    repConn, targetName, targetType);

            shrinkBean.setTargetUserName(dbUserName);
            shrinkBean.setTargetPassword(dbPassword);
            shrinkBean.setTargetRole(role);

            // Validate all segments
            validateMainSegment(pageInfo, shrinkBean);

            // now we have to stick all this in the cache
            setCachedObject(pageInfo, SHRINK_BEAN, shrinkBean);
            // cancelURL is cached only when the bean is first built, so later requests keep the
            // breadcrumb target of the page that started the flow.
            setCachedObject(pageInfo, "cancelURL", request.getParameter("cancelURL"));

        }

        return shrinkBean;
    }

    /**
     * Errors are cached only when validation adds some. An "errors" entry that is already cached
     * is left in place, so callers testing the cache also see errors from earlier steps of the
     * same request.
     */
    private void validateMainSegment(PageInfo pageInfo,
            SegmentShrinkUI shrinkBean)
    {
        Hashtable errors = new Hashtable();

        // Validate all segments
        shrinkBean.validateMainSegment(errors);

        // If there is error, put them to cache.
        if (!errors.isEmpty())
        {
            putErrorOnCache(pageInfo, errors);
        }
    }

    /**
     * Goes through getBean, so the first call in a flow also builds and validates the bean.
     */
    private SegmentShrinkUI getShrinkBean(PageInfo pageInfo)
    {
        return (SegmentShrinkUI) getBean(pageInfo);
    }

    /**
     * Breadcrumb order is the target links first, then the search page leading back to the cached
     * cancelURL, then the current shrink page.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // Build the Navigation Bread Crumb container
        Vector links = new Vector();

        // Add Database Instance link
        DBObjectLinkFactory.addTargetLinks(pageInfo, links);

        addLink(getShrinkBean(pageInfo)
                .getSearchBreadcrumbName(), (String)getCachedObject(
                pageInfo, "cancelURL"), links, pageInfo);
        addLink(getShrinkBean(pageInfo).getPageHeader(), getShrinkBean(
                pageInfo).getDestination(), links, pageInfo);

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }    // getNavigatorPath


    private void addLink(String displayText, String linkDestination,
            Vector links, PageInfo pageInfo) {
        // The same text is used for both the link's name and its visible text.
        Link tmpLink = new Link();
        tmpLink.setName(displayText);
        tmpLink.setText(displayText);
        tmpLink.setDestination(linkDestination);
        links.add(tmpLink);
    }


    protected String getDefaultPage()
    {
        return "/database/schema/utilities/shrink/segmentShrink";
    }


    protected String getHelpTopic(PageInfo pageInfo)
    {
        return HELP_TOPIC;
    }


    /**
     * Looks up the connection service from the servlet context. Any failure to obtain a connection
     * is caught, and null is returned in its place.
     */
    private EMConnection getRepositoryConnection(PageInfo pageinfo)
    {
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
                pageinfo.getServletContext(), ConnectionService.class.getName());

        EMConnection conn = null;

        try
        {
            conn = (EMConnection) connSrv.getConnection(pageinfo
                    .getServletRequest());
        }
        catch (Exception e)
        {
            // no connection available; null is returned
        }

        return conn;
    }    // getRepositoryConnection


    /**
     * Returns whatever is cached under getScheduleBeanName, or null when nothing was stored there.
     */
    protected Object getScheduleBean(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, getScheduleBeanName());

        return bean;
    }    // getScheduleBean


    protected String getScheduleBeanName()
    {
        return "scheduleBean";
    }


    /**
     * Submits the job through a sequence of checks: schedule options, then host credentials, then
     * database credentials. Each failure caches errors and returns the current page name so the
     * form is redisplayed. A non-empty errors table takes precedence over the verified flag. Only
     * after every check passes is the job submitted and the repository connection closed.
     */
    private String submitEMJob(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SegmentShrinkUI shrinkBean = (SegmentShrinkUI) getBean(pageInfo);
        String pageName = request.getParameter("pageName");
        Hashtable errors = new Hashtable();

        onSubmitForm(pageInfo);

        // Validate data
        shrinkBean.validateScheduleOptions(errors);

        if (!errors.isEmpty())
        {
            // The errors from validation are kept, and the "EXAMINE_AND_CORRECT" message becomes
            // the main text shown above them.
            putErrorOnCache(pageInfo, shrinkBean.getDbMsg("EXAMINE_AND_CORRECT"), errors);
            return pageName;
        }

        EMConnection repConn = getRepositoryConnection(pageInfo);

        // validation host credential
        boolean verified = shrinkBean.hostCredentialVerified(repConn, errors);

        if (!errors.isEmpty())
        {
            putErrorOnCache(pageInfo, shrinkBean.getDbMsg("EXAMINE_AND_CORRECT"), errors);
            return pageName;
        }
        else if (!verified)
        {
            // host credential is not there
            putErrorOnCache(pageInfo, shrinkBean.getSchemaMsg("MSG_HOST_NOT_VERIFIED"));
            return pageName;
        }

        // validating DB credential
        verified = shrinkBean.dbCredentialVerified(pageInfo, errors);

        if (!errors.isEmpty())
        {
            putErrorOnCache(pageInfo, shrinkBean.getDbMsg("EXAMINE_AND_CORRECT"), errors);
            return pageName;
        }
        else if (!verified)
        {
            putErrorOnCache(pageInfo, shrinkBean.getSchemaMsg("MSG_TARGET_NOT_VERIFIED"));
            return pageName;
        }

        // finaly we submit
        String errorSubmitJob = shrinkBean.submitJob(repConn);
        JDBCUtil.close(repConn);

        // A non-null string from submitJob is the error message to display; null means the
        // submission succeeded.
        if (errorSubmitJob != null)
        {
            putErrorOnCache(pageInfo, errorSubmitJob);
            return pageName;
        }

        // forward to job created page
        String id = shrinkBean.getJobId();
        String jobName = shrinkBean.getJobName();

        // Initial capacity 4 with load factor 4.0 means no rehash happens until 16 entries, so the
        // three parameters fit without growth.
        Hashtable pageParams = new Hashtable(4, 4.0f);
        pageParams.put("jobName", jobName);
        pageParams.put("execId", id);
        pageParams.put("action", "jobCreated");

        String destPage = ServletUtil.getServletContextPath(request,"jobs/jobsTable");
        String url = URLUtil.getURL(destPage, pageParams, null);

        // The target and type request parameters are added to the jobs-table URL before
        // forwarding.
        PageForward pf = new PageForward(getTargetSpecificUrl(url, pageInfo), true);
        setPageForward(pageInfo, pf);
        return null;
    }    // submitEMJob


    /**
     * Validates the schedule, commits the Job, and on success forwards to the scheduler jobs list
     * and returns null. Any validation or commit error is cached, and the current page name is
     * returned.
     */
    private String submitDBJob(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SegmentShrinkUI shrinkBean = (SegmentShrinkUI) getBean(pageInfo);
        String pageName = request.getParameter("pageName");
        Hashtable errors = new Hashtable();

        onSubmitForm(pageInfo);

        // Validate data
        shrinkBean.validateDBScheduleOptions(errors);

        if (!errors.isEmpty())
        {
            putErrorOnCache(pageInfo, shrinkBean.getDbMsg("EXAMINE_AND_CORRECT"), errors);
            return pageName;
        }

        // Returns null on success, cached creation errors when the Job bean is missing, or SQL
        // errors from a failed commit.
        Hashtable commitErrors = onShrinkJobSubmit(pageInfo);

        if (commitErrors != null && !commitErrors.isEmpty())
        {
            putErrorOnCache(pageInfo, commitErrors);
            return pageName;
        }

        String mode = getMode(pageInfo);

        if ((commitErrors == null) || commitErrors.isEmpty())
        {
            Job job = (Job) getShrinkJobBean(pageInfo);
            String sname = job.getSchemaName();
            // When the Job carries no name, the shrink bean's job name is used for the link to the
            // jobs page.
            String oname = job.getJobName();

            if (oname == null || oname.equals(""))
            {
                SegmentShrinkUI bean = getShrinkBean(pageInfo);
                oname = bean.getJobName();
            }

        // getMode always answers "create", so this branch always runs once the commit succeeds.
        if ("create".equals(mode))
        {
            HashMap props = new HashMap();

            props.put("sname", sname);
            props.put("oname", oname);
            props.put("event", "create_ok");
            // The landing tab depends on the schedule type: "later" opens the scheduled jobs list,
            // and anything else opens the running list.
            if ("later".equals(((ScheduleBean) job.getScheduleBean())
                    .getScheduleTypeSB()))
                props.put("pageName", "scheduled");
            else
                props.put("pageName", "running");

            String destUrl = URLUtil.getURL("/em/console/database/instance/schr/jobs", props);
            PageForward pf = new PageForward(destUrl, true);
            setPageForward(pageInfo, pf);
            return null;
            }   // mode create
        }   // commitErrors null or empty

        return pageName;
    }    // submitDBJob


    /**
     * Fixed to "create"; the request is not consulted.
     */
    private String getMode(PageInfo pageInfo)
    {
        return "create";
    }

    // Handles the SchedulePage Submit, saves the ScheduleBean data into the DB
    protected Hashtable onShrinkJobSubmit(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Stays null on success. It is set only when the commit throws, and then it also goes into
        // the request as "errors".
        Hashtable errors = null;

        try
        {
            Job jobBean = (Job) getShrinkJobBean(pageInfo);
            if (jobBean == null)
                return (Hashtable) getCachedObject(pageInfo, "errors");

            SegmentShrinkUI bean = getShrinkBean(pageInfo);

            // Name, description and the generated shrink SQL script are copied from the shrink
            // bean just before the commit, so the job reflects the latest options.
            jobBean.setJobName(bean.getJobName());

            jobBean.setComment(bean.getJobDescription());
            jobBean.setAction(bean.generateShrinkSQLScript());

            // The commit is attempted only when the Job is an AdminObject; otherwise nothing is
            // persisted here, and the result is null.
            if (jobBean instanceof AdminObject)
            {
                AdminObject object = (AdminObject) jobBean;
                object.commit();
            }
        }
        catch (AdminObjectException e)
        {
            errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                    pageInfo.getServletRequest());
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);
        }

        return errors;
    }    // onShrinkJobSubmit


    /**
     * Returns the cached Job, or creates one through the admin-object factory, initialises it and
     * marks it not restartable, then caches it. On a creation failure the error is stored in both
     * the request and the cache, and null is returned.
     */
    private Object getShrinkJobBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Job job = (Job) getCachedObject(pageInfo, SHRINK_JOB_BEAN);

        if (job == null)
        {
            try
            {
                job = (Job) AdminObjectFactory.getObjectForCreate(Job.class
                        .getName());
                job.setEMConnection(getEMConnection(pageInfo));
                job.setLocale(NLSUtil.getClientLocale(request));
                job.initializeAll();
                job.setRestartable("false");

            }
            catch (oracle.sysman.emSDK.admObj.AdminObjectException e)
            {
                ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(),
                        request);
                Hashtable errors = new Hashtable();
                // Creation errors are put in the request attributes and the cache.
                errors.put("titleText", bundle.getString("ERROR"));
                errors.put("mainText", e.toString());
                request.setAttribute("errors", errors);
                setCachedObject(pageInfo, "errors", errors);
                return null;
            }

            request.setAttribute(SHRINK_JOB_BEAN, job);
            setCachedObject(pageInfo, SHRINK_JOB_BEAN, job);
        }

        // The locale and EM connection are re-applied on every call, so a cached Job always uses
        // the current request's connection and locale.
        ScheduleBean sb = (ScheduleBean) job.getScheduleBean();
        sb.setLocale(NLSUtil.getClientLocale(request));
        job.setEMConnection(getEMConnection(pageInfo));

        return job;
    }

    /**
     * Wraps a single message in a new errors table.
     */
    private void putErrorOnCache(PageInfo pageInfo, String msg)
    {
        putErrorOnCache(pageInfo, msg, new Hashtable());
    }

    /**
     * Fills the given table in place: "titleText" is overwritten with the literal "Error", and
     * "mainText" is set to msg. The table is then cached as "errors" for the next render.
     */
    private void putErrorOnCache(PageInfo pageInfo, String msg, Hashtable errors)
    {
        pageInfo.getServletRequest();

        errors.put("titleText", "Error");
        errors.put("mainText", msg);

        // Put erros on cache for display
        setCachedObject(pageInfo, "errors", errors);
    }

    /**
     * Keeps the existing entries but replaces any "titleText" with "Error", then caches the table
     * under "errors".
     */
    private void putErrorOnCache(PageInfo pageInfo, Hashtable errors)
    {
        pageInfo.getServletRequest();

        errors.put("titleText", "Error");

        // Put erros on cache for display
        setCachedObject(pageInfo, "errors", errors);
    }


    /**
     * Adds the current request's "target" and "type" parameters to the URL, using the names passed
     * as a comma-separated list.
     */
    private String getTargetSpecificUrl(String url, PageInfo pageInfo) {
        return (ParamUtil.appendParams(url,"target,type",pageInfo.getServletRequest()));
    }


}
