/*
 * Runs the web wizard and result pages of a segment shrink advisor. onEvent and the overridden
 * base-controller callbacks map each request event to a handler, and each handler updates session
 * beans and returns the next page name from DBJobParams.pageNames. A ShrinkAdvBean in the session
 * carries the wizard state. Companion beans for tablespace and schema-object search and selection,
 * related segments, recommendations, the shrink SQL and the scheduler job are created on first use
 * and kept under the attribute names declared here. Most handlers call onSubmitForm first so the
 * previous page's input reaches the beans; setRequestAttributes then copies what the next page
 * needs onto the request and moves pending messages from the session to the request once.
 * Finishing the wizard creates the advisor task and commits it as a database job, and the
 * recommendations pages can schedule a second job that runs the shrink SQL.
 */
package oracle.sysman.db.util.shrinkAdv;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.ui.data.PageEventFlattenedDataSet;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.SelectSchemaObject;
import oracle.sysman.emo.adm.SelectSchemaUIDataSource;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.SelectTablespaceUIDataSource;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.instance.scheduler.SchedulerObjectsTwoDUIDataSource;
import oracle.sysman.emo.adm.instance.scheduler.Window;
import oracle.sysman.emo.adm.instance.scheduler.WindowGroup;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.emo.adm.schema.spaceusage.SpaceUsage;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentAttrs;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentsUI;
import oracle.sysman.emo.util.DBObjUtils;
import oracle.sysman.emo.util.shrinkAdv.ShrinkAdvBean;
import oracle.sysman.emo.util.shrinkAdv.ShrinkAdvRecommendationsBean;
import oracle.sysman.emo.util.shrinkAdv.ShrinkAdvSchemaObjectsBean;
import oracle.sysman.emo.util.shrinkAdv.ShrinkAdvSelectedObjectsBean;
import oracle.sysman.emo.util.shrinkAdv.ShrinkAdvTablespaceBean;
import oracle.sysman.emo.util.shrinkAdv.ShrinkAdvThread;
import oracle.sysman.emo.util.shrinkAdv.ShrinkAdvUID;
import oracle.sysman.emo.util.shrinkAdv.ShrinkBean;
import oracle.sysman.emo.util.stgAdv.DBObject;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;

/**
 * A controller class for HDM shrink segment advisor management console pages.
 */
public class ShrinkAdvController extends DBJobController {

    // log4j category
    private static final Category s_log = Category.getInstance("em.jobs");

    // parameter names defined here
    public static final String S_JOB = "jobBean";

    /**
     * Request and session attribute name of the SpaceUsage bean that handleGetObjectGrowthTrend
     * builds for growth trend page 129 on each getObjectGrowth event.
     */
    public static final String S_SPACE_USAGE_BEAN = "spaceUsageBean";

    /**
     * Attribute name of the ShrinkAdvRecommendationsBean shown on the recommendations pages.
     * getShrinkAdvRecommendationsBean reads it, and the complete, review, view and segment-display
     * handlers overwrite it with another bean, so the session copy is always the list most
     * recently displayed.
     */
    public static final String S_RECOMMENDATIONS_BEAN = "recommendationsBean";

    /**
     * Attribute name of the ShrinkBean that holds the shrink SQL, the cached recommendation lists
     * and the data for the shrink job. getShrinkBean creates it on first use, and resetBean and
     * handleViewTaskRec remove it.
     */
    public static final String S_SHRINK_BEAN = "shrinkSqlBean";
    
    /**
     * Attribute name of the RelatedSegmentsUI bean listing the segments related to the object
     * chosen by handleGo. resetBean removes it by the literal string, so the literal and this
     * value must stay equal.
     */
    public static final String S_RELATED_SEGS_BEAN = "relatedSegsBean";

    /**
     * Attribute name of the multi-select tablespace search bean used on pages 111 and 112.
     * handleAddTablespace and each search put a new bean here.
     */
    public static final String S_TABLESPACE_BEAN_PARAM = "shrinkAdvTablespaceBean";

    /**
     * Attribute name of the tablespace bean holding the tablespaces chosen for analysis.
     * handleAddTablespaceOK copies rows into it, and onNext and handleLaunchShrinkAdvisor refuse
     * to continue while it is empty.
     */
    public static final String S_SELECTED_TABLESPACE_BEAN_PARAM = "shrinkAdvSelectedTablespaceBean";

    /**
     * Attribute name of the multi-select schema object search bean behind pages 114 and 115. It is
     * replaced by handleAddSchemaObjects and by each search.
     */
    public static final String S_SCHEMA_OBJECTS_BEAN_PARAM = "shrinkAdvSchemaObjectsBean";

    /**
     * Attribute name of the schema object bean holding the objects chosen for analysis. It is
     * filled by handleAddSchemaObjectsOK or by setSelectedObjects, and it is checked for rows
     * before the wizard moves on.
     */
    public static final String S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM = "shrinkAdvSelectedSchemaObjectsBean";

    /**
     * Attribute name of the bean that validateDBScheduleInformation fills from the ShrinkAdvBean
     * once the schedule is valid; review page 110 reads it.
     */
    public static final String S_SELECTED_OBJECTS_BEAN_PARAM = "shrinkAdvSelectedObjectsBean";

    /**
     * Destination given to the schema list-of-values page as selectSchemaDestination. Unlike the
     * tablespace destination, it is a javascript: URL that calls lovSelect inside the page.
     */
    private static final String SELECT_SCHEMA_DEST_SEARCH = "javascript:lovSelect(searchSchema)";

    /**
     * Destination given to the tablespace list-of-values page. It posts the lovSelect event back
     * to this controller, and handleLOVSelect dispatches it by the stored page index 113.
     */
    private static final String SELECT_TABLESPACE_DEST_SEARCH = "/em/console/database/shrinkAdv/shrinkAdv?event=lovSelect";


    /**
     * Fills DBJobParams.pageNames so that getDefaultPage and every lookup by page index work from
     * the first request on.
     */
    public ShrinkAdvController() {
        DBJobParams.initPageNames();
    }

    /**
     * Returns the default page to initialize for this controller.
     */
    protected String getDefaultPage() {
        // Index 101 is also the page handleStart opens, so the default page and the start page
        // agree.
        return DBJobParams.pageNames[101];
    }

    /**
     * Callback for "start" event.
     */
    protected String handleStart(PageInfo pageInfo) throws ServletException, IOException {
        // Pass down start event for default processing
        HttpServletRequest request = pageInfo.getServletRequest();
        // Base start processing runs first, so the page index and header set below are the ones in
        // force when this handler returns.
        super.handleStart(pageInfo);

        // Save any state input by the user in this page.
        onSubmitForm(pageInfo);

        // Initialize the wizard page structure and determine which page to start with.
        DBJobParams.initPageNames();

        final int firstPageNameIdx = 101;
        final String pageName = DBJobParams.pageNames[firstPageNameIdx];

        setPageNameIndex(pageInfo, firstPageNameIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        Hashtable errors = new Hashtable();

        // check target privileges
        if (!bean.getHasAdvisorPrivs(errors)) {
            // A missing privilege only posts the collected errors to the session. The start page
            // is still returned, and setRequestAttributes shows the messages on that render.
            putErrorOnSession(pageInfo, errors);
        }

        bean.setPageHeader(pageName);

        // Marks the run as launched from Advisor Central. getNavigatorPath then adds an Advisor
        // Central link to the breadcrumb trail.
        bean.setLaunchedAdvisorCentral(true);

        return pageName;
    }

    /**
     * Callback for "go" event. Resets the wizard and records the object
     * passed in through the request parameters.
     */
    protected String handleGo(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Clears every session bean and the page sequence before anything else, so the object
        // named in this request never mixes with state from an earlier run. getBean below
        // therefore builds a fresh ShrinkAdvBean.
        resetBean(pageInfo);
        resetPageSequence(pageInfo);
        DBJobParams.initPageNames();

        // handleStartInList opens the same index 121.
        final int firstPageNameIdx = 121;
        final String pageName = DBJobParams.pageNames[firstPageNameIdx];

        setPageNameIndex(pageInfo, firstPageNameIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        bean.setPageHeader(pageName);
        Hashtable errors = new Hashtable();
        // check target privileges
        if (!bean.getHasAdvisorPrivs(errors)) {
            putErrorOnSession(pageInfo, errors);
        }
        
        // The object name, type and schema from the request drive the later steps.
        // handleLaunchDirect branches on the type TABLESPACE, handleLaunchDirectTablespace loads
        // the named tablespace, and getRelatedSegmentsUIBean looks up related segments from all
        // three values.
        bean.setSelectedObject(request.getParameter("oname"));
        bean.setSelectedObjectType(request.getParameter("otype"));
        bean.setSelectedSchemaName(request.getParameter("sname"));

        return pageName;
    }

    /**
     * Callback for "launchDirect" event.
     */
    protected String handleLaunchDirect(PageInfo pageInfo) {
        // The form is submitted first so that the advisor parameter and options entered on the
        // page are in the bean before they are read below.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        final ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        final String objectType = shrinkBean.getSelectedObjectType();
        final String advisorParameter = shrinkBean.getAdvisorParameter();

        // set task parameter defaults if comprehensive
        if (advisorParameter != null && advisorParameter.equals("COMPREHENSIVE")) {
            // Only the COMPREHENSIVE advisor parameter resets the task parameters to their
            // defaults; any other value, including null, leaves them as entered.
            shrinkBean.setTaskParamDefaults();
        }
        
        // Dispatch order: a launch from the schema list wins over the object type. A type of
        // exactly TABLESPACE takes the tablespace path, and any other type, including null, is
        // handled as a schema object with related segments.
        if (shrinkBean.getSchemaListLaunch()) {
            // Direct launch from list of schema objects
            return handleLaunchInList(pageInfo);
        } else if (objectType != null && objectType.equals("TABLESPACE")) {
            return handleLaunchDirectTablespace(pageInfo);
        } else {
            return handleLaunchDirectSchema(pageInfo);
        }
    }

    /**
     * Starts the wizard on the single tablespace named in the ShrinkAdvBean. The
     * selected-tablespace bean is initialized for that name and set on the ShrinkAdvBean as the
     * same instance. The page index is then set to 103 and skipStep advances past it, so the user
     * lands on the page after 103 rather than on 103 itself.
     */
    private String handleLaunchDirectTablespace(PageInfo pageInfo) {
        final ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        final String advisorParameter = shrinkBean.getAdvisorParameter();

        String nextPage = null;
        int pageIdx = 0;

        final ShrinkAdvTablespaceBean shrinkAdvSelectedTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvSelectedTablespaceBean(pageInfo);
        
        Hashtable errors = new Hashtable();
        // The selected-tablespace bean is filled for the object name that handleGo took from the
        // oname parameter.
        shrinkAdvSelectedTbBean.init(pageInfo, errors, shrinkBean.getSelectedObject(), true);

        // don't copy the bean - set it as is            
        shrinkBean.setSelectedTablespace(shrinkAdvSelectedTbBean);

        pageIdx = 103;
        setPageNameIndex(pageInfo, pageIdx);

        // advance past the current page
        nextPage = skipStep(pageInfo);
        shrinkBean.setPageHeader(nextPage);

        return nextPage;
    }

    /**
     * Starts the wizard on a table or index. It sets launch type relatedSegs, which
     * setRequestAttributes checks on goto and sort, and builds the related segment list. With
     * exactly one related segment, selection page 125 is skipped. With none or several, the user
     * stays on 125 to choose.
     */
    private String handleLaunchDirectSchema(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
         
        final ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        final String advisorParameter = shrinkBean.getAdvisorParameter();

        shrinkBean.setLaunchType("relatedSegs");
        
        String nextPage = null;
        int pageIdx = 0;
        
        RelatedSegmentsUI relSegsUI = (RelatedSegmentsUI) getRelatedSegmentsUIBean(pageInfo);
        
        if (relSegsUI.getLength() == 1) {
            
            pageIdx = 125;
            nextPage = DBJobParams.pageNames[125]; 
            
            setPageNameIndex(pageInfo, pageIdx);

            // With a single segment, the list's current selection is stored on the ShrinkAdvBean
            // before skipStep moves past the selection page.
            ArrayList selectedSegments = relSegsUI.getSelectedSegments();

            shrinkBean.setSelectedRelatedSegments(selectedSegments);
            
            // advance past the segment selection page
            nextPage = skipStep(pageInfo);
            shrinkBean.setPageHeader(nextPage);
        } else {

            pageIdx = 125;
            nextPage = DBJobParams.pageNames[125];
            shrinkBean.setPageHeader(nextPage);            
            setPageNameIndex(pageInfo, pageIdx);
        }

        return nextPage;
    }

    /**
     * Callback for "sort" event.
     * In sorting, forward two parameters "value" and "state" to the current page's sort handler.
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {
        // Form state is saved first so that selections on the current page survive the re-sort.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // The page comes from the request when present, otherwise from the stored page index. The
        // same page is returned in every branch.
        String pageName = request.getParameter("pageName");

        if (pageName == null) {
            pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }

        try {

            String source = request.getParameter("source");

            // Without a source parameter there is no table to sort, and the page is simply
            // redisplayed.
            if (source == null || source.equals("")) {
                return pageName;
            } else {
                // The related segments table sorts itself from the request through onSort. Every
                // other table is sorted here by the column index given in value.
                if (source.equals("relatedSegsTable")) {
                    RelatedSegmentsUI bean = (RelatedSegmentsUI) getRelatedSegmentsUIBean(pageInfo);

                    if (bean != null) {
                        bean.onSort(pageInfo);
                    }
                } else {
                    String value = request.getParameter("value");

                    if (value == null || value.equals("")) {
                        return pageName; // no column specified
                    }

                    // A non-numeric value throws NumberFormatException, and the catch below turns
                    // it into a ServletException.
                    int columnIndex = Integer.parseInt(value);

                    String state = request.getParameter("state");

                    Object theBean = getSortableBean(pageInfo, pageName);

                    if (theBean != null && theBean instanceof ShrinkAdvUID) {
                        ShrinkAdvUID shrinkAdvUIDBean = (ShrinkAdvUID) theBean;
                        
                        // The second argument is false only when state equals ascending; a missing
                        // or different state passes true.
                        shrinkAdvUIDBean.sort(columnIndex, state == null || !state.equals("ascending"));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a bad column number or an error inside a bean, reaches the
            // caller as a ServletException that carries only the exception's text.
            throw new ServletException(e.toString());
        }

        return pageName;
    }

    /**
     * Method is responsible for determining whether the current page is sortable or not.
     * If the current page is sortable, the method returns the object to be sorted.
     * @param pageInfo
     * @param pageName
     * @return the object to be sorted
     */
    public Object getSortableBean(PageInfo pageInfo, String pageName) {
        Object sortableBean = null;

        // Pages are matched in pairs that share one bean: 111 and 112 use the tablespace search
        // bean, 102 and 103 the selected tablespaces, 114 and 115 the schema object search bean,
        // and 105 and 106 the selected schema objects. Page 120 uses the recommendations bean. Any
        // other page, or a null name, yields null, and handleSort then sorts nothing.
        if (pageName != null) {
            if (pageName.equals(DBJobParams.pageNames[111])) {
                sortableBean = getShrinkAdvTablespaceBean(pageInfo);
            } else if (pageName.equals(DBJobParams.pageNames[112])) {
                sortableBean = getShrinkAdvTablespaceBean(pageInfo);
            } else if (pageName.equals(DBJobParams.pageNames[102])) {
                sortableBean = getShrinkAdvSelectedTablespaceBean(pageInfo);
            } else if (pageName.equals(DBJobParams.pageNames[103])) {
                sortableBean = getShrinkAdvSelectedTablespaceBean(pageInfo);
            } else if (pageName.equals(DBJobParams.pageNames[114])) {
                sortableBean = getShrinkAdvSchemaObjectsBean(pageInfo);
            } else if (pageName.equals(DBJobParams.pageNames[115])) {
                sortableBean = getShrinkAdvSchemaObjectsBean(pageInfo);
            } else if (pageName.equals(DBJobParams.pageNames[105])) {
                sortableBean = getShrinkAdvSelectedSchemaObjectsBean(pageInfo);
            } else if (pageName.equals(DBJobParams.pageNames[106])) {
                sortableBean = getShrinkAdvSelectedSchemaObjectsBean(pageInfo);
            } else if (pageName.equals(DBJobParams.pageNames[120])) {
                sortableBean = getShrinkAdvRecommendationsBean(pageInfo);
            }
        }

        return sortableBean;
    }

    /**
     * Defines the event mapping for this controller.
     */
    public String onEvent(String event, PageInfo pageInfo) {
        String pageName = null;

        HttpServletRequest request = pageInfo.getServletRequest();

        // Events are compared with equals on the event string, so a null event throws
        // NullPointerException. Any event not listed, other than show_win and show_sched, leaves
        // pageName null.
        if (event.equals("launch")) {
            pageName = handleLaunchWizard(pageInfo);
        } else if (event.equals("startSchemaList")) {
            pageName = handleStartInList(pageInfo);
        } else if (event.equals("removeTablespace")) {
            // Removing a row keeps the user on the submitting page, so the page name comes from
            // the request and the handler only edits the selected bean.
            pageName = request.getParameter("pageName");
            handleRemoveTablespace(pageInfo);
        } else if (event.equals("addTablespace")) {
            pageName = handleAddTablespace(pageInfo);
        } else if (event.equals("addTablespaceCancel")) {
            pageName = handleAddTablespaceCancel(pageInfo);
        } else if (event.equals("addTablespaceOk")) {
            pageName = handleAddTablespaceOK(pageInfo);
        } else if (event.equals("addTablespaceSearch")) {
            pageName = handleAddTablespaceSearch(pageInfo);
        } else if (event.equals("removeSchemaObjects")) {
            pageName = request.getParameter("pageName");
            handleRemoveSchema(pageInfo);
        } else if (event.equals("addSchemaObjects")) {
            pageName = handleAddSchemaObjects(pageInfo);
        } else if (event.equals("addSchemaObjectsCancel")) {
            pageName = handleAddSchemaObjectsCancel(pageInfo);
        } else if (event.equals("addSchemaObjectsOk")) {
            pageName = handleAddSchemaObjectsOK(pageInfo);
        } else if (event.equals("addSchemaObjectsSearch")) {
            pageName = handleAddSchemaObjectsSearch(pageInfo);
        } else if (event.equals("launchTablespaceLov")) {
            pageName = handleLaunchTablespaceEvent(pageInfo);
        } else if (event.equals("launchSchemaLov")) {
            pageName = handleLaunchSchemaEvent(pageInfo);
        } else if (event.equals("lovFilter")) {
            pageName = handleLovFilterEvent(pageInfo);
        } else if (event.equals("lovSelect")) {
            pageName = handleLOVSelect(pageInfo);
        } else if (event.equals("lovUpdate")) {
            pageName = handleLOVUpdate(pageInfo);
        } else if (event.equals("startBrief")) {
            pageName = handleLaunchShrinkAdvisor(pageInfo);
        } else if (event.equals("reviewRec")) {
            pageName = handleReviewRec(pageInfo);
        } else if (event.equals("view_result")) {
            pageName = handleViewTaskRec(pageInfo);
        } else if (event.equals("callComplete")) {
            pageName = handleCompleteCall(pageInfo);
        } else if (event.equals("showSQL")) {
            pageName = handleShowSql(pageInfo);
        } else if (event.equals("showSQLOK")) {
            pageName = handleShowSqlOk(pageInfo);
        } else if (event.equals("go")) {
            // On the schedule page "go" only submits the form; elsewhere it restarts the wizard.
            pageName = request.getParameter("pageName");

            // Index 118 is the page that validateDBScheduleInformation checks. There, go only
            // saves the form and the page from the request is returned; from any other page it
            // resets the wizard through handleGo.
            if (pageName != null && pageName.equals(DBJobParams.pageNames[118])) {
                onSubmitForm(pageInfo);
            } else {
                pageName = handleGo(pageInfo);
            }
       
        } else if (event.equals("launchDirect")) {
            pageName = handleLaunchDirect(pageInfo);
        } else if (event.equals("launchShrinkSchedule")) {
            pageName = handleLaunchShrinkSchedule(pageInfo);
        } else if (event.equals("launchShowShrinkSql")) {
            pageName = handleLaunchShowShrinkSql(pageInfo);
        } else if (event.equals("showShrinkSqlOk")) {
            pageName = handleShowShrinkSqlOk(pageInfo);
        } else if (event.equals("showGrowthTrendOk")) {
            pageName = handleShowObjectGrowthTrendOk(pageInfo);
        } else if (event.equals("scheduleShrink")) {
            pageName = handleScheduleShrink(pageInfo);
        } else if (event.equals("segsToShrink")) {
            pageName = handleDisplaySegementsToShrink(pageInfo);
        } else if (event.equals("allSegs")) {
            pageName = handleDisplayAllSegments(pageInfo);
        } else if (event.equals("getObjectGrowth")) {
            pageName = handleGetObjectGrowthTrend(pageInfo);
        } else if (event.equals("changeRepeatType") || event.equals("changeMonthInYear")
                || event.equals("removeDateInYear") || event.equals("addRows")) {
            // Schedule editing events: submit the form and stay on the page.
            onSubmitForm(pageInfo);
            pageName = request.getParameter("pageName");
        } else {
            // show_win, show_sched: stay on the page, submitting the form on the schedule page.
            if (event.equals("go") || event.equals("show_win") || event.equals("show_sched")) {
                pageName = request.getParameter("pageName");
                if (pageName != null && pageName.equals(DBJobParams.pageNames[118])) {
                    onSubmitForm(pageInfo);
                }
            }
        }
        return pageName;
    }

    /**
     * Shows every segment the task analyzed, without row selection. The list is built once with
     * initAllSegments for the task id and cached on the ShrinkBean, so switching back and forth
     * with segsToShrink reuses both lists. Either way, the chosen list is published under
     * S_RECOMMENDATIONS_BEAN and replaces the one shown before.
     */
    private String handleDisplayAllSegments(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String pageName = request.getParameter("pageName");
        // onSubmitForm runs before the beans are swapped. For the allSegs event it records the
        // checked rows of the list currently in the session, that is, the one being left.
        onSubmitForm(pageInfo);
        ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);

        ShrinkAdvBean shrinkAdvBean = (ShrinkAdvBean) getBean(pageInfo);
        if (shrinkBean.getAllRecommendations() == null) {
            ShrinkAdvRecommendationsBean recomBean = new ShrinkAdvRecommendationsBean("multiSelect",
                    request.getParameter("target"), request.getParameter("type"));
            ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
            Hashtable errors = new Hashtable();
            recomBean.initAllSegments(pageInfo, errors, bean.getTaskId());
            shrinkBean.setAllRecommendations(recomBean);
            // Selection is turned off for the full list, while handleDisplaySegementsToShrink
            // turns it on for the shrink list.
            recomBean.setDisplaySelection(false);
            request.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
            session.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
        } else {
            ShrinkAdvRecommendationsBean recomBean = shrinkBean.getAllRecommendations();
            shrinkBean.setAllRecommendations(recomBean);
            recomBean.setDisplaySelection(false);
            request.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
            session.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
        }

        shrinkAdvBean.setPageHeader(pageName);
        return pageName;
    }

    /**
     * Counterpart of handleDisplayAllSegments for only the segments recommended for shrinking. The
     * list is built once with initShrinkSegments, cached on the ShrinkBean, shown with row
     * selection on and published under the same attribute name. handleCompleteCall,
     * handleReviewRec and handleViewTaskRec also set this cached list, so it is usually already
     * present.
     */
    private String handleDisplaySegementsToShrink(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String pageName = request.getParameter("pageName");
        onSubmitForm(pageInfo);
        ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);

        ShrinkAdvBean shrinkAdvBean = (ShrinkAdvBean) getBean(pageInfo);
        if (shrinkBean.getShrinkRecommendations() == null) {
            ShrinkAdvRecommendationsBean recomBean = new ShrinkAdvRecommendationsBean("multiSelect",
                    request.getParameter("target"), request.getParameter("type"));
            ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
            Hashtable errors = new Hashtable();
            recomBean.initShrinkSegments(pageInfo, errors, bean.getTaskId());
            shrinkBean.setShrinkRecommendations(recomBean);
            recomBean.setDisplaySelection(true);
            request.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
            session.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
        } else {
            ShrinkAdvRecommendationsBean recomBean = shrinkBean.getShrinkRecommendations();
            shrinkBean.setShrinkRecommendations(recomBean);
            recomBean.setDisplaySelection(true);
            request.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
            session.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
        }

        shrinkAdvBean.setPageHeader(pageName);
        return pageName;
    }

    /**
     * Opens growth trend page 129 for one segment named by the schema, objectName, partName and
     * objectType request parameters. It builds a SpaceUsage bean on the ShrinkAdvBean's target
     * connection and locale, and the OK event of that page returns to page 120 through
     * handleShowObjectGrowthTrendOk.
     */
    private String handleGetObjectGrowthTrend(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        String pageName = DBJobParams.pageNames[129];
        onSubmitForm(pageInfo);
        String schemaName = request.getParameter("schema");
        String objectName = request.getParameter("objectName");
        String partName = request.getParameter("partName");
        String objectType = request.getParameter("objectType");
        SpaceUsage spaceUsageBean = new SpaceUsage(shrinkBean.getTargetConnection(), shrinkBean.getLocale(), schemaName,
                objectName, objectType, partName);
        request.setAttribute(S_SPACE_USAGE_BEAN, spaceUsageBean);
        session.setAttribute(S_SPACE_USAGE_BEAN, spaceUsageBean);
        shrinkBean.setPageHeader(pageName);
        return pageName;
    }

    /**
     * Opens the first wizard page for the launch type held in the ShrinkAdvBean. It makes sure the
     * bean of selected items that the page lists exists in the session before the page renders.
     */
    private String handleLaunchWizard(PageInfo pageInfo) {
        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        String pageName = getFirstWizardPage(pageInfo, bean.getLaunchType(), bean.getAdvisorParameter());
        initializeSelectedBean(pageInfo, pageName);
        bean.setPageHeader(pageName);

        // Set a few task parameter defaults if comprehensive
        if (bean.getAdvisorParameter() != null && bean.getAdvisorParameter().equals("COMPREHENSIVE")) {
            // As in handleLaunchDirect, only the COMPREHENSIVE parameter resets the task
            // parameters to their defaults.
            bean.setTaskParamDefaults();
        }
        return pageName;
    }

    /**
     * Maps the launch type to a page index and records it: tablespace gives 103, schema gives 106,
     * and any other value, including null, falls back to start page 101.
     */
    private String getFirstWizardPage(PageInfo pageInfo, String type, String advisorParameter) {
        int pageIdx = 101;
        String pageName = null;

        if (type != null && type.equals("tablespace")) {
            pageIdx = 103;
        } else if (type != null && type.equals("schema")) {
            pageIdx = 106;
        }

        pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);

        return pageName;
    }

    /**
     * Pages 102 and 103 list selected tablespaces, and pages 105 and 106 list selected schema
     * objects. For those targets, the selected bean is fetched, which creates it when missing, and
     * stored in the session again. Any other page name, including null, leaves the session
     * unchanged.
     */
    private void initializeSelectedBean(PageInfo pageInfo, String targetPageName) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        if (targetPageName != null
                && (targetPageName.equals(DBJobParams.pageNames[102]) || targetPageName
                        .equals(DBJobParams.pageNames[103]))) {
            ShrinkAdvTablespaceBean shrinkAdvTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvSelectedTablespaceBean(pageInfo);
            session.setAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM, shrinkAdvTbBean);
        } else if (targetPageName != null
                && (targetPageName.equals(DBJobParams.pageNames[105])
                        || targetPageName.equals(DBJobParams.pageNames[106]))) {
            ShrinkAdvSchemaObjectsBean shrinkAdvSchemaBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);
            session.setAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaBean);
        }
    }

    /**
     * Generates into the ShrinkAdvBean the SQL the analysis would run and shows it on page 126.
     * Drill-down is set here and cleared by handleShowSqlOk on the way back to review page 110.
     * The add-tablespace and add-schema handlers toggle the same flag around their search pages.
     */
    private String handleShowSql(PageInfo pageInfo) {
        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.generateAnalysisShowSQL(pageInfo);

        int pageIdx = 126;
        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);
        bean.setPageHeader(pageName);
        bean.setDrillDown(true);

        return pageName;
    }

    /**
     * Opens shrink schedule page 127 for the recommendations the user checked. A non-null but
     * empty list of selected rows posts RECOMMENDATIONS_NONE_SELECTED and keeps the submitting
     * page. A null list is not treated as empty and lets the request through.
     */
    private String handleLaunchShrinkSchedule(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);
        ShrinkAdvBean defaultBean = (ShrinkAdvBean) getBean(pageInfo);
        ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);

        ShrinkAdvRecommendationsBean bean = (ShrinkAdvRecommendationsBean) getShrinkAdvRecommendationsBean(pageInfo);
        if (bean.getSelectedRowsList() != null && bean.getSelectedRowsList().isEmpty()) {
            String errStr = shrinkBean.getMessage("RECOMMENDATIONS_NONE_SELECTED");
            putErrorOnSession(pageInfo, errStr);
            return request.getParameter("pageName");
        }

        int pageIdx = 127;
        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);
        defaultBean.setPageHeader(DBJobParams.pageNames[127]);
        // The ShrinkAdvBean header is set to the page name, while the ShrinkBean gets the
        // localized SCHEDULE_SHRINK_HDR text.
        shrinkBean.setPageHeader(shrinkBean.getMessage("SCHEDULE_SHRINK_HDR"));

        // Removing the schedule bean from request and session makes the schedule page start from a
        // new schedule rather than from one left in the session.
        request.removeAttribute(getScheduleBeanName());
        session.removeAttribute(getScheduleBeanName());

        return pageName;
    }

    /**
     * Applies the same selection check as handleLaunchShrinkSchedule, then shows shrink SQL page
     * 128. setRequestAttributes puts the ShrinkBean on the request for that page because the event
     * is launchShowShrinkSql.
     */
    private String handleLaunchShowShrinkSql(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);
        ShrinkAdvBean defaultBean = (ShrinkAdvBean) getBean(pageInfo);
        ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);

        ShrinkAdvRecommendationsBean bean = (ShrinkAdvRecommendationsBean) getShrinkAdvRecommendationsBean(pageInfo);
        if (bean.getSelectedRowsList() != null && bean.getSelectedRowsList().isEmpty()) {
            String errStr = shrinkBean.getMessage("RECOMMENDATIONS_NONE_SELECTED");
            putErrorOnSession(pageInfo, errStr);
            return request.getParameter("pageName");
        }

        defaultBean.setPageHeader(DBJobParams.pageNames[128]);
        int pageIdx = 128;
        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);
        return pageName;

    }

    /**
     * Returns from the analysis SQL page to review page 110 and clears the drill-down flag set by
     * handleShowSql.
     */
    private String handleShowSqlOk(PageInfo pageInfo) {
        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        int pageIdx = 110;
        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);
        bean.setPageHeader(pageName);
        bean.setDrillDown(false);

        return pageName;
    }

    /**
     * Returns from the shrink SQL page to recommendations page 120. handleShowObjectGrowthTrendOk
     * does the same from the growth trend page.
     */
    private String handleShowShrinkSqlOk(PageInfo pageInfo) {
        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        int pageIdx = 120;
        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);
        bean.setPageHeader(pageName);

        return pageName;

    }

    private String handleShowObjectGrowthTrendOk(PageInfo pageInfo) {
        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        int pageIdx = 120;
        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);
        bean.setPageHeader(pageName);

        return pageName;
    }

    /**
     * Runs a tablespace search and stays on the search page: a caller of 111 keeps 111, and any
     * other caller uses 112. Each search builds a new multi-select bean that starts at row 1, so
     * paging and checked rows from an earlier search are dropped.
     */
    private String handleAddTablespaceSearch(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);

        String callingPage = request.getParameter("pageName");

        if (callingPage == null) {
            callingPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }

        int pageIdx;

        if (callingPage != null && callingPage.equals(DBJobParams.pageNames[111])) {
            pageIdx = 111;
        } else {
            pageIdx = 112;
        }

        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.setPageHeader(pageName);
        String searchObjectName = request.getParameter("searchObjectName");

        Hashtable errors = new Hashtable();
        ShrinkAdvTablespaceBean shrinkAdvTbBean = new ShrinkAdvTablespaceBean("multiSelect");
        shrinkAdvTbBean.setStartIndex(1);
        // init returns warning or error to say how the collected messages should be posted. Any
        // other result, including null, posts nothing.
        String returnType = shrinkAdvTbBean.init(pageInfo, errors, searchObjectName);

        if (returnType != null && returnType.equals("warning")) {
            putWarningOnSession(pageInfo, errors);
        } else if (returnType != null && returnType.equals("error")) {
            putErrorOnSession(pageInfo, errors);
        }

        session.setAttribute(S_TABLESPACE_BEAN_PARAM, shrinkAdvTbBean);

        return pageName;
    }

    /**
     * Opens the add-tablespace search page. The pairing is fixed: 102 goes to 111 and any other
     * page goes to 112. handleAddTablespaceCancel and handleAddTablespaceOK reverse it, sending
     * 111 back to 102 and anything else back to 103.
     */
    private String handleAddTablespace(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String callingPage = request.getParameter("pageName");

        if (callingPage == null) {
            callingPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }

        int pageIdx;

        if (callingPage != null && callingPage.equals(DBJobParams.pageNames[102])) {
            pageIdx = 111;
        } else {
            pageIdx = 112;
        }

        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.setPageHeader(pageName);
        // The search field is cleared and drill-down is set. The bean below runs its initial
        // search and replaces any earlier search bean in the session.
        bean.setSearchObjectName("");
        bean.setDrillDown(true);

        ShrinkAdvTablespaceBean shrinkAdvTbBean = new ShrinkAdvTablespaceBean("multiSelect");

        Hashtable errors = new Hashtable();
        shrinkAdvTbBean.init(pageInfo, errors, "");

        session.setAttribute(S_TABLESPACE_BEAN_PARAM, shrinkAdvTbBean);

        return pageName;
    }

    /**
     * Uses the stored page index rather than the request, because the cancel comes from the search
     * page itself. No rows are copied, so the selected tablespaces stay as they were.
     */
    private String handleAddTablespaceCancel(PageInfo pageInfo) {
        String callingPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

        int pageIdx;

        if (callingPage != null && callingPage.equals(DBJobParams.pageNames[111])) {
            pageIdx = 102;
        } else {
            pageIdx = 103;
        }

        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.setPageHeader(pageName);
        bean.setDrillDown(false);

        return pageName;
    }

    /**
     * Opens the schema object search page, 114 from page 105 and 115 otherwise, after resetting
     * the ShrinkAdvBean's search criteria. The new bean is stored without running init, and its
     * rows come from handleAddSchemaObjectsSearch.
     */
    private String handleAddSchemaObjects(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String callingPage = request.getParameter("pageName");

        if (callingPage == null) {
            callingPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }

        int pageIdx;

        if (callingPage != null
                && callingPage.equals(DBJobParams.pageNames[105])) {
            pageIdx = 114;
        } else {
            pageIdx = 115;
        }

        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.resetSchemaObjectsSearchCriteria();
        bean.setPageHeader(pageName);
        bean.setDrillDown(true);

        ShrinkAdvSchemaObjectsBean shrinkAdvSchemaBean = new ShrinkAdvSchemaObjectsBean("multiSelect");

        session.setAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaBean);

        return pageName;
    }

    /**
     * Reverses the pairing of handleAddSchemaObjects: 114 returns to 105, and anything else
     * returns to 106. The selected objects are not touched.
     */
    private String handleAddSchemaObjectsCancel(PageInfo pageInfo) {
        String callingPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

        int pageIdx;

        if (callingPage != null
                && callingPage.equals(DBJobParams.pageNames[114])) {
            pageIdx = 105;
        } else {
            pageIdx = 106;
        }

        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.setPageHeader(pageName);
        bean.setDrillDown(false);

        return pageName;
    }

    /**
     * Runs a schema object search: it stays on 114, or uses 115 for any other stored page, and
     * searches through a new bean that starts at row 1.
     */
    private String handleAddSchemaObjectsSearch(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String callingPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

        int pageIdx;

        if (callingPage != null
                && callingPage.equals(DBJobParams.pageNames[114])) {
            pageIdx = 114;
        } else {
            pageIdx = 115;
        }

        String pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.setPageHeader(pageName);

        ShrinkAdvSchemaObjectsBean shrinkAdvSchemaBean = new ShrinkAdvSchemaObjectsBean("multiSelect");
        shrinkAdvSchemaBean.setStartIndex(1);
        Hashtable errors = new Hashtable();

        // The search fields are copied from the request into the ShrinkAdvBean before init,
        // because init receives that bean as its criteria.
        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        String returnType = shrinkAdvSchemaBean.init(pageInfo, errors, bean);

        if (returnType != null && returnType.equals("warning")) {
            putWarningOnSession(pageInfo, errors);
        } else if (returnType != null && returnType.equals("error")) {
            putErrorOnSession(pageInfo, errors);
        }

        session.setAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaBean);

        return pageName;
    }

    /**
     * Opens schema list-of-values page 116. It first saves the current search fields into the
     * ShrinkAdvBean so they survive the round trip, then places the session-kept LOV bean and its
     * destination on the request.
     */
    private String handleLaunchSchemaEvent(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        Hashtable errors = new Hashtable();

        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        request.setAttribute("selectSchemaBean", getSelectLOVBean(pageInfo, "selectSchemaBean", "no type", "no dest"));
        request.setAttribute("selectSchemaDestination", SELECT_SCHEMA_DEST_SEARCH);

        int pageIdx = 116;
        setPageNameIndex(pageInfo, pageIdx);

        return DBJobParams.pageNames[pageIdx];
    }

    /**
     * Tablespace counterpart of handleLaunchSchemaEvent: it opens page 113 with the destination
     * that posts lovSelect back here.
     */
    private String handleLaunchTablespaceEvent(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        Hashtable errors = new Hashtable();

        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        request.setAttribute("selectTablespaceBean", getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type",
                "no dest"));
        request.setAttribute("selectTablespaceDestination", SELECT_TABLESPACE_DEST_SEARCH);

        int pageIdx = 113;
        setPageNameIndex(pageInfo, pageIdx);

        return DBJobParams.pageNames[pageIdx];
    }

    /**
     * Applies the search text of a list-of-values page to its bean and redisplays that page. On
     * any page other than 113 or 116, the stored page is returned without filtering.
     */
    private String handleLovFilterEvent(PageInfo pageInfo) {
        // Get the page the user is currently on and submit the form
        onSubmitForm(pageInfo);

        String pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

        if (pageName != null && pageName.equals(DBJobParams.pageNames[113])) {
            handleSearchTablespaceCriteriaChangedEvent(pageInfo);
        } else if (pageName != null && pageName.equals(DBJobParams.pageNames[116])) {
            handleSearchSchemaCriteriaChangedEvent(pageInfo);
        }

        return pageName;
    }

    private void handleSearchTablespaceCriteriaChangedEvent(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        SelectTablespaceObject bean = (SelectTablespaceObject) getSelectLOVBean(pageInfo, "selectTablespaceBean",
                "no type", "no dest");

        bean.setTablespaceSearchCriteria(request.getParameter("searchText"));
        request.setAttribute("selectTablespaceBean", bean);
        request.setAttribute("selectTablespaceDestination", SELECT_TABLESPACE_DEST_SEARCH);
    }

    private void handleSearchSchemaCriteriaChangedEvent(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        SelectSchemaObject bean = (SelectSchemaObject) getSelectLOVBean(pageInfo, "selectSchemaBean", "no type",
                "no dest");

        bean.setSchemaSearchCriteria(request.getParameter("searchText"));
        // The data source is reset after the new criteria are set, so the next render reads the
        // schema list through the new filter.
        bean.resetSchemaDataSource();
        request.setAttribute("selectSchemaBean", bean);
        request.setAttribute("selectSchemaDestination", SELECT_SCHEMA_DEST_SEARCH);
    }

    /**
     * Records the row picked on the list-of-values page held in the stored index, 113 for
     * tablespaces and 116 for schemas, and redisplays that page.
     */
    private String handleLOVSelect(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = null;

        pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

        if (pageName != null && pageName.equals(DBJobParams.pageNames[113])) {
            handleLOVTablespaceSelect(pageInfo);
        } else if (pageName != null && pageName.equals(DBJobParams.pageNames[116])) {
            handleLOVSchemaSelect(pageInfo);
        }

        return pageName;
    }

    /**
     * Returns the page name the ShrinkAdvBean gives as the page that opened the list of values.
     */
    private String handleLOVUpdate(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        String source = request.getParameter("source");
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        return bean.getLovCallingPage();
    }

    private void handleLOVTablespaceSelect(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ShrinkAdvBean shrinkAdvBean = (ShrinkAdvBean) getBean(pageInfo);

        SelectTablespaceObject bean = (SelectTablespaceObject) getSelectLOVBean(pageInfo, "selectTablespaceBean",
                "no type", "no dest");
        SelectTablespaceUIDataSource ds = bean.getTablespaceDataSource();
        // The submitted index is relative to the visible rows, so the first visible row is added.
        // With the list scrolled to row 20 and the third visible row picked, relative 2 gives row
        // 22, and the name is read from column 0. A missing parameter makes parseInt throw
        // NumberFormatException.
        int relativeIndex = Integer.parseInt(request.getParameter("tablespaceDataSource:selected"));
        int index = relativeIndex + ds.getIndexOfFirstVisibleRow();
        ShrinkAdvSchemaObjectsBean schemaObjectBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSchemaObjectsBean(pageInfo);

        // Only the tablespace name is stored, as the ShrinkAdvBean's search tablespace.
        shrinkAdvBean.setSearchTablespace((String) ds.getDataAt(index, 0));

    }

    private void handleLOVSchemaSelect(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ShrinkAdvBean shrinkAdvBean = (ShrinkAdvBean) getBean(pageInfo);

        SelectSchemaObject bean = (SelectSchemaObject) getSelectLOVBean(pageInfo, "selectSchemaBean", "no type",
                "no dest");
        SelectSchemaUIDataSource ds = bean.getSchemaDataSource();
        // Uses the same relative-to-absolute conversion as the tablespace list, read from
        // schemaDataSource:selected.
        int relativeIndex = Integer.parseInt(request.getParameter("schemaDataSource:selected"));
        int index = relativeIndex + ds.getIndexOfFirstVisibleRow();
        ShrinkAdvSchemaObjectsBean schemaObjectBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSchemaObjectsBean(pageInfo);

        shrinkAdvBean.setSearchSchema((String) ds.getDataAt(index, 0));
    }

    /**
     * The LOV bean is stored in session under its type name so that it is reused if it exists,
     * in which case its search criteria is kept from previous invocations.
     */
    private Object getSelectLOVBean(PageInfo pageInfo, String beanType, String selectionType, String selectionDestination) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Object bean = session.getAttribute(beanType);

        if (bean != null) {
            return bean;
        }

        // A bean is built only for the two type names handled here. For any other name, or when
        // creation throws AdminObjectException, bean stays null. setAttribute with null removes
        // the attribute, so the next call tries to create it again.
        if (beanType.equals("selectSchemaBean")) {
            try {
                // Only the class name is passed to AdminObjectFactory.
                bean = AdminObjectFactory.getObjectForCreate(SelectSchemaObject.class.getName());
                ((SelectSchemaObject) bean).setEMConnection(getEMConnection(pageInfo));
                ((SelectSchemaObject) bean).setDestination(resolveURLPrefix(pageInfo, "/database/shrinkAdv/shrinkAdv"));
            } catch (AdminObjectException e) {
            }
        } else if (beanType.equals("selectTablespaceBean")) {
            try {
                bean = AdminObjectFactory.getObjectForCreate(SelectTablespaceObject.class.getName());
                ((SelectTablespaceObject) bean).setEMConnection(getEMConnection(pageInfo));
                ((SelectTablespaceObject) bean).setDestination(resolveURLPrefix(pageInfo, "/database/shrinkAdv/shrinkAdv"));
            } catch (AdminObjectException e) {
            }
        }

        session.setAttribute(beanType, bean);
        return bean;
    }

    /**
     * Callback for "goto" event.
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String returnPageName = null;

        // The page sequence is fetched first, so it exists when the base goto handling runs.
        getPageSequence(pageInfo);

        returnPageName = super.handleGoto(pageInfo);

        // A null result from the base class means the goto did not move between wizard pages. For
        // the bean tables, value is then the 1-based first row of the new table page.
        if (returnPageName == null) {
            // Table navigation within the current page: update the start index of its bean.
            String pageName = request.getParameter("pageName");

            if (pageName == null) {
                pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
            }

            // Each branch takes the page's session bean, or a new one of the matching selection
            // mode if the session has none. It sets the start index from value and stores the bean
            // back. A non-numeric value throws NumberFormatException.
            if (pageName.equals(DBJobParams.pageNames[111])
                    || pageName.equals(DBJobParams.pageNames[112])) {
                ShrinkAdvTablespaceBean shrinkAdvTablespaceBean = (ShrinkAdvTablespaceBean) session.getAttribute(S_TABLESPACE_BEAN_PARAM);

                if (shrinkAdvTablespaceBean == null) {
                    // no bean in session, use new bean
                    shrinkAdvTablespaceBean = new ShrinkAdvTablespaceBean("multiSelect");
                }

                String value = request.getParameter("value");
                shrinkAdvTablespaceBean.setStartIndex(Integer.parseInt(value));

                session.setAttribute(S_TABLESPACE_BEAN_PARAM, shrinkAdvTablespaceBean);

                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                bean.setPageHeader(pageName);
            } else if (pageName.equals(DBJobParams.pageNames[102])
                    || pageName.equals(DBJobParams.pageNames[103])) {
                ShrinkAdvTablespaceBean shrinkAdvSelectedTablespaceBean = (ShrinkAdvTablespaceBean) session.getAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM);

                if (shrinkAdvSelectedTablespaceBean == null) {
                    // no bean in session, use new bean
                    shrinkAdvSelectedTablespaceBean = new ShrinkAdvTablespaceBean("singleSelect");
                }

                String value = request.getParameter("value");
                shrinkAdvSelectedTablespaceBean.setStartIndex(Integer.parseInt(value));

                session.setAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM, shrinkAdvSelectedTablespaceBean);

                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                bean.setPageHeader(pageName);
            } else if (pageName.equals(DBJobParams.pageNames[114])
                    || pageName.equals(DBJobParams.pageNames[115])) {
                ShrinkAdvSchemaObjectsBean shrinkAdvSchmBean = (ShrinkAdvSchemaObjectsBean) session.getAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM);

                if (shrinkAdvSchmBean == null) {
                    // no bean in session, use new bean
                    shrinkAdvSchmBean = new ShrinkAdvSchemaObjectsBean("multiSelect");
                }

                String value = request.getParameter("value");
                shrinkAdvSchmBean.setStartIndex(Integer.parseInt(value));

                session.setAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchmBean);

                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                bean.setPageHeader(pageName);
            } else if (pageName.equals(DBJobParams.pageNames[105])
                    || pageName.equals(DBJobParams.pageNames[106])) {
                ShrinkAdvSchemaObjectsBean shrinkAdvSelectedSchmBean = (ShrinkAdvSchemaObjectsBean) session.getAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM);

                if (shrinkAdvSelectedSchmBean == null) {
                    // no bean in session, use new bean
                    shrinkAdvSelectedSchmBean = new ShrinkAdvSchemaObjectsBean("singleSelect");
                }

                String value = request.getParameter("value");
                shrinkAdvSelectedSchmBean.setStartIndex(Integer.parseInt(value));

                session.setAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSelectedSchmBean);

                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                bean.setPageHeader(pageName);
            } else if (pageName.equals(DBJobParams.pageNames[110])) {
                ShrinkAdvSelectedObjectsBean shrinkAdvSelectedObjBean = (ShrinkAdvSelectedObjectsBean) session.getAttribute(S_SELECTED_OBJECTS_BEAN_PARAM);

                if (shrinkAdvSelectedObjBean == null) {
                    // no bean in session, use new bean
                    shrinkAdvSelectedObjBean = new ShrinkAdvSelectedObjectsBean("singleSelect");
                }

                String value = request.getParameter("value");
                shrinkAdvSelectedObjBean.setStartIndex(Integer.parseInt(value));

                session.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, shrinkAdvSelectedObjBean);

                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                bean.setPageHeader(pageName);
            } else if (pageName.equals(DBJobParams.pageNames[120])) {
                ShrinkAdvRecommendationsBean shrinkAdvRecomBean = (ShrinkAdvRecommendationsBean) session.getAttribute(S_RECOMMENDATIONS_BEAN);

                if (shrinkAdvRecomBean == null) {
                    // no bean in session, use new bean
                    shrinkAdvRecomBean = new ShrinkAdvRecommendationsBean("multiSelect",
                            request.getParameter("target"), request.getParameter("type"));
                }

                String value = request.getParameter("value");
                shrinkAdvRecomBean.setStartIndex(Integer.parseInt(value));

                session.setAttribute(S_RECOMMENDATIONS_BEAN, shrinkAdvRecomBean);

                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
               
            } else if (pageName.equals(DBJobParams.pageNames[125])
                    || pageName.equals(DBJobParams.pageNames[124])) {
                RelatedSegmentsUI bean = (RelatedSegmentsUI) session.getAttribute(S_RELATED_SEGS_BEAN);
                ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);

                if (bean == null) {
                    // no bean in session, use new bean
                    bean = new RelatedSegmentsUI(shrinkBean.getLocale());
                    bean.initRelatedSegments(shrinkBean.getSelectedSchemaName(), shrinkBean.getSelectedObject(),
                            shrinkBean.getSelectedObjectType(), true, shrinkBean.getTargetConnection());
                }
                // RelatedSegmentsUI reads its own paging parameters in onGoto instead of using
                // value.
                bean.onGoto(pageInfo);
                session.setAttribute(S_RELATED_SEGS_BEAN, bean);
                shrinkBean.setPageHeader(pageName);
            } else if (pageName.equals(DBJobParams.pageNames[113])) {
                SelectTablespaceObject tsBean = (SelectTablespaceObject) getSelectLOVBean(pageInfo,
                        "selectTablespaceBean", "no type", "no dest");
                SelectTablespaceUIDataSource ds = tsBean.getTablespaceDataSource();
                String value = request.getParameter("value");

                // List-of-values data sources count rows from 0, so the 1-based value is reduced
                // by one: value 21 shows row 20 first.
                int firstRow = Integer.parseInt(value) - 1;
                ds.setIndexOfFirstVisibleRow(firstRow);

                request.setAttribute("selectTablespaceBean", tsBean);
                request.setAttribute("selectTablespaceDestination", SELECT_TABLESPACE_DEST_SEARCH);
                pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
            } else if (pageName.equals(DBJobParams.pageNames[116])) {
                SelectSchemaObject soBean = (SelectSchemaObject) getSelectLOVBean(pageInfo, "selectSchemaBean",
                        "no type", "no dest");
                SelectSchemaUIDataSource ds = soBean.getSchemaDataSource();
                String value = request.getParameter("value");

                int firstRow = Integer.parseInt(value) - 1;
                ds.setIndexOfFirstVisibleRow(firstRow);

                request.setAttribute("selectSchemaBean", soBean);
                request.setAttribute("selectSchemaDestination", SELECT_SCHEMA_DEST_SEARCH);
                pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
            }

            returnPageName = pageName;
        }

        return returnPageName;
    }

    /**
     * Dynamic next button handling for "next".
     */
    protected int onNext(PageInfo pageInfo, int curPageNameIdx) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Submit the current form before choosing the next page.
        onSubmitForm(pageInfo);

        // Select the page for dispatch depending on user flow differences
        int nextPage = 110;
        // Any index not handled below keeps the default 110. The usual sequence is 103, 106 or 125
        // to 109, then 118, then 110. Each failed validation returns the index it started from, so
        // the user stays on the page.
        ShrinkAdvBean shrinkAdvBean = (ShrinkAdvBean) getBean(pageInfo);
        ResourceBundle msgs = ResourceBundle.getBundle(
        		ShrinkAdvMsg.class.getName(), 
        		NLSUtil.getClientLocale(request));

        if (curPageNameIdx == 103) {
            // if no selected tablespaces flag error and stay on the same page
            ShrinkAdvTablespaceBean shrinkAdvSelectedTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvSelectedTablespaceBean(pageInfo);

            // An empty selected-tablespace list keeps index 103 and posts TS_NO_TABLESPACES from
            // the client-locale bundle. Otherwise, the list becomes the ShrinkAdvBean's selection.
            if (shrinkAdvSelectedTbBean.getLength() == 0) {
                String errStr = msgs.getString("TS_NO_TABLESPACES");
                putErrorOnSession(pageInfo, errStr);
                nextPage = 103;
            } else {
                shrinkAdvBean.setSelectedTablespace(shrinkAdvSelectedTbBean);
                nextPage = 109;
            }
        } else if (curPageNameIdx == 106) {
            // if no selected objects flag error and stay on the same page
            ShrinkAdvSchemaObjectsBean shrinkAdvSelectedSchmBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);

            if (shrinkAdvSelectedSchmBean.getLength() == 0) {
                String errStr = msgs.getString("SCHEMA_NO_OBJECTS");
                putErrorOnSession(pageInfo, errStr);
                nextPage = 106;
            } else {
                shrinkAdvBean.setSelectedSchema(shrinkAdvSelectedSchmBean);
                nextPage = 109;
            }
        } else if (curPageNameIdx == 125) {
            RelatedSegmentsUI bean = (RelatedSegmentsUI) getRelatedSegmentsUIBean(pageInfo);
            
            ArrayList selectedSegments = bean.getSelectedSegments();

            // An empty related segment selection posts SCHEMA_NO_OBJECTS and returns 125 at once;
            // empty schema object lists use the same message key.
            if (selectedSegments.isEmpty()) {
                String errStr = msgs.getString("SCHEMA_NO_OBJECTS");
                putErrorOnSession(pageInfo, errStr);
                return 125;
            }
            shrinkAdvBean.setSelectedRelatedSegments(selectedSegments);            
            nextPage = 109;
        } else if (curPageNameIdx == 109) {
            // validate options
            nextPage = validateOptions(pageInfo);
        } else if (curPageNameIdx == 118) {
            // validate DB scheduling options
            nextPage = validateDBScheduleInformation(pageInfo);
        }

        // The header follows the chosen index, so a failed validation shows the current page's
        // header again.
        shrinkAdvBean.setPageHeader(DBJobParams.pageNames[nextPage]);

        return nextPage;
    }

    /**
     * Validates the schedule, submits a job running the shrink SQL and forwards to the jobs page.
     */
    protected String handleScheduleShrink(PageInfo pageInfo) {

        //Submit the current form but don't override subsequent dynamic processing.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Hashtable errors = new Hashtable();
        ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);

        // first validate DB scheduling options
        Job jobBean = (Job) getJobBean(pageInfo);
        // Validation failures post EXAMINE_AND_CORRECT together with the collected errors and keep
        // the schedule page named in the request.
        shrinkBean.validateDBScheduleOptions(errors);

        String pageName = request.getParameter("pageName");

        if (!errors.isEmpty()) {
            putErrorOnSession(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
            return pageName;
        }

        // create and commit the job running the shrink SQL
        Hashtable commitErrors = onShrinkJobSubmit(pageInfo);

        // A commit failure posts the errors built by onShrinkJobSubmit and also keeps the page.
        if (commitErrors != null && !commitErrors.isEmpty()) {
            putErrorOnSession(pageInfo, commitErrors);
            return pageName;
        }

        String mode = getMode(pageInfo);

        if (commitErrors == null || commitErrors.isEmpty()) {
            // Launch the jobs page with a request to create this..
            Job job = (Job) getJobBean(pageInfo);
            String sname = job.getSchemaName();
            String oname = job.getJobName();

            // default job name
            if (oname == null || oname.equals("")) {
                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                // A blank job name on the job bean falls back to the ShrinkAdvBean's job name for
                // the link to the jobs page.
                oname = bean.getJobName();
            }

            if ("create".equals(mode)) {
                HashMap props = new HashMap();
                props.put("sname", sname);
                props.put("oname", oname);
                props.put("event", "create_ok");

                // A schedule of type later lands on the scheduled jobs list, and anything else on
                // the running jobs list. The target and type of this request are appended to the
                // URL.
                if ("later".equals(((ScheduleBean) job.getScheduleBean()).getScheduleTypeSB())) {
                    props.put("pageName", "scheduled");
                } else {
                    props.put("pageName", "running");
                }

                String destUrl = URLUtil.getURL("/em/console/database/instance/schr/jobs", props);
                destUrl = ParamUtil.appendParams(destUrl, "target,type", request);

                // launch database jobs page as replacement
                PageForward pf = new PageForward(destUrl, true);
                setPageForward(pageInfo, pf);
                // Returning null leaves the response to the page forward set just above.
                return null;
            }
        }

        return pageName;
    }

    /**
     * Keeps the breadcrumb header in step with the page the base class moves back to.
     */
    protected String handlePrev(PageInfo pageInfo) throws ServletException, IOException {
        String pageName = super.handlePrev(pageInfo);
        ShrinkAdvBean shrinkAdvBean = (ShrinkAdvBean) getBean(pageInfo);
        shrinkAdvBean.setPageHeader(pageName);

        return pageName;
    }

    /**
     * Handles startBrief. It checks that the current page has a selection, stores that selection
     * on the ShrinkAdvBean, starts the advisor through ShrinkAdvThread and shows page 119 with
     * processInProgress set. The callComplete event later moves to the recommendations page
     * through handleCompleteCall.
     */
    protected String handleLaunchShrinkAdvisor(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        onSubmitForm(pageInfo);
        String pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        ResourceBundle msgs = ResourceBundle.getBundle(
        		ShrinkAdvMsg.class.getName(), 
        		NLSUtil.getClientLocale(request));
        String nextPage = null;

        // Checks run in order and the first match wins. Page 102 needs selected tablespaces; page
        // 105, or any schema-list launch, needs selected schema objects; page 124 needs selected
        // related segments. On any other page, the call goes ahead with the selection already on
        // the bean.
        if (pageName.equals(DBJobParams.pageNames[102])) {
            // if no selected tablespaces flag error and return to same page
            ShrinkAdvTablespaceBean shrinkAdvSelectedTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvSelectedTablespaceBean(pageInfo);

            if (shrinkAdvSelectedTbBean.getLength() == 0) {
                String errStr = msgs.getString("TS_NO_TABLESPACES");
                putErrorOnSession(pageInfo, errStr);
                return DBJobParams.pageNames[102];
            }

            shrinkBean.setSelectedTablespace(shrinkAdvSelectedTbBean);
        } else if (pageName.equals(DBJobParams.pageNames[105])
                || shrinkBean.getSchemaListLaunch()) {
            // if no selected objects flag error and return to same page
            ShrinkAdvSchemaObjectsBean shrinkAdvSelectedSchmBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);

            if (shrinkAdvSelectedSchmBean.getLength() == 0) {
                String errStr = msgs.getString("SCHEMA_NO_OBJECTS");
                putErrorOnSession(pageInfo, errStr);
                // A failing schema-list launch is sent to page 105 whatever page it came from.
                return DBJobParams.pageNames[105];
            }

            shrinkBean.setSelectedSchema(shrinkAdvSelectedSchmBean);
        } else if (pageName.equals(DBJobParams.pageNames[124])) {
            RelatedSegmentsUI bean = (RelatedSegmentsUI) getRelatedSegmentsUIBean(pageInfo);
            
            ArrayList selectedSegments = bean.getSelectedSegments();

            if (selectedSegments.isEmpty()) {
                String errStr = msgs.getString("SCHEMA_NO_OBJECTS");
                putErrorOnSession(pageInfo, errStr);
                return DBJobParams.pageNames[124];
            }
            shrinkBean.setSelectedRelatedSegments(selectedSegments);            
        }

        nextPage = DBJobParams.pageNames[119];

        // The advisor call is handed to ShrinkAdvThread with the bean, and the in-progress flag is
        // set after callAdvisor returns.
        ShrinkAdvThread shrinkAdvThread = new ShrinkAdvThread(pageInfo);
        shrinkAdvThread.callAdvisor(shrinkBean);
        shrinkBean.setProcessInProgress(true);

        shrinkBean.setPageHeader(nextPage);        
        return nextPage;
        
        
    }

    /**
     * Validate db job scheduling options.
     * @param pageInfo
     * @return next page if validation was ok, the current page otherwise
     */
    private int validateDBScheduleInformation(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Hashtable errors = new Hashtable();

        ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        Job jobBean = (Job) getJobBean(pageInfo);
        // Request values go onto the job bean before validation, so the errors reflect what the
        // user just entered.
        BeanUtils.setPropertiesFromRequest(jobBean, request, errors);
        shrinkBean.validateDBScheduleOptions(errors, jobBean);

        if (!errors.isEmpty()) {
            putErrorOnSession(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
            return 118;
        }

        // Initialize the selected objects bean for the review page.
        ShrinkAdvSelectedObjectsBean selectedObjectsBean = (ShrinkAdvSelectedObjectsBean) getShrinkAdvSelectedObjectsBean(pageInfo);
        // Only after the schedule is valid is the selected-objects bean filled from the
        // ShrinkAdvBean, so review page 110 lists the current selection.
        selectedObjectsBean.init(pageInfo, shrinkBean);
        request.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, selectedObjectsBean);

        session.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, selectedObjectsBean);
        return 110;
    }

    /**
     * Validate options.
     * @param pageInfo
     * @return next page if validation was ok, the current page otherwise
     */
    private int validateOptions(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Hashtable errors = new Hashtable();

        ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        // The ShrinkAdvBean checks its own option fields, which onSubmitForm copied from the
        // request for page 109. Failure returns 109 and success returns 118.
        shrinkBean.validateOptions(errors);

        if (!errors.isEmpty()) {
            putErrorOnSession(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);

            return 109;
        }

        return 118;

    }

    /**
     * Submits the advisor task as a DB scheduler job.
     */
    protected String handleFinish(PageInfo pageInfo) throws ServletException, IOException {
        // Finishing the wizard delegates to handleDBSubmitSchedule, which creates the task and
        // commits the job.
        onSubmitForm(pageInfo);
        String nextPage = handleDBSubmitSchedule(pageInfo);
        return nextPage;
    }

    /**
     * Submit path through the ShrinkAdvBean alone. It creates the advisor task and objects,
     * submits the job through the bean and, on success, forwards to the jobs table with the job
     * name, execution id and action jobCreated. Either failure posts the bean's message and keeps
     * the page named in the request.
     */
    private String handleSubmitSchedule(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        String pageName = request.getParameter("pageName");

        String errorCreateTask = shrinkBean.createShrinkAdvisorTasksAndObjects(pageInfo);

        if (errorCreateTask != null) {
            putErrorOnSession(pageInfo, errorCreateTask);
            return pageName;
        }

        String errorSubmitJob = shrinkBean.submitJob(pageInfo);

        if (errorSubmitJob != null) {
            putErrorOnSession(pageInfo, errorSubmitJob);
            return pageName;
        } else {
            String id = shrinkBean.getJobId();
            String jobName = shrinkBean.getJobName();

            // page parameters
            Hashtable pageParams = new Hashtable(4, 4.0f);
            pageParams.put("jobName", jobName);
            pageParams.put("execId", id);
            pageParams.put("action", "jobCreated");

            String destPage = ServletUtil.getServletContextPath(request, "jobs/jobsTable");
            String url = URLUtil.getURL(destPage, pageParams, null);
            String newUrl = ParamUtil.appendParams(url, "target,type", request);

            // relaunch jobs page with parameters set
            PageForward pf = new PageForward(newUrl, true);
            setPageForward(pageInfo, pf);

            return null;
        }
    }

    /**
     * Creates the advisor task, schedules it as a DB job and submits it.
     * @param pageInfo
     * @return the page to display, or null when forwarding
     * @throws ServletException
     * @throws IOException
     */
    protected String handleDBSubmitSchedule(PageInfo pageInfo) throws ServletException, IOException {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        String pageName = request.getParameter("pageName");

        // The advisor task and its objects must exist before the job that runs the analysis is
        // committed. A non-null message from the bean stops the submit and keeps the page.
        String errorCreateTask = shrinkBean.createShrinkAdvisorTasksAndObjects(pageInfo);

        if (errorCreateTask != null) {
            putErrorOnSession(pageInfo, errorCreateTask);
            return pageName;
        }

        Hashtable commitErrors = onDBJobSubmit(pageInfo);

        if (commitErrors != null && !commitErrors.isEmpty()) {
            putErrorOnSession(pageInfo, commitErrors);

            return pageName;
        }

        String mode = getMode(pageInfo);

        if (commitErrors == null || commitErrors.isEmpty()) {
            Job job = (Job) getJobBean(pageInfo);
            String sname = job.getSchemaName();
            String oname = job.getJobName();

            // default job name
            if (oname == null || oname.equals("")) {
                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                oname = bean.getJobName();
            }

            if ("create".equals(mode)) {
                Hashtable info = new Hashtable();
                HttpSession session = request.getSession(true);

                // The confirmation title, and the TASK_CONFIRMATION text formatted with the job
                // name as argument 0, go on both request and session so the advisor tasks page can
                // show them after the forward.
                info.put("titleText", getDBMessage(pageInfo, "CONFIRMATION"));

                Object[] args = new Object[1];
                args[0] = shrinkBean.getJobName();
                String msg = MessageFormat.format(shrinkBean.getMessage("TASK_CONFIRMATION"), args);

                info.put("mainText", msg);

                request.setAttribute("info", info);
                session.setAttribute("info", info);

                HashMap props = new HashMap();
                String destUrl = null;

                props.put("dbPageNum", "1");
                props.put("event", "reload");

                // These filters open the advisor tasks list on page 1, for all runs of the Segment
                // Advisor and any task name.
                props.put("advisoryNameFilter", "Segment Advisor");
                props.put("taskNameFilter", "");
                props.put("advisorRunsFilter", "All");

                String type = request.getParameter("type");

                // A rac_database target type forwards to the RAC advisor tasks page, and any other
                // type, including none, to the instance page.
                if (type != null && type.equals("rac_database")) {
                    destUrl = URLUtil.getURL("/em/console/rac/racAdvisorTasks", props);
                } else {
                    destUrl = URLUtil.getURL("/em/console/database/instance/advisorTasks", props);
                }

                destUrl = ParamUtil.appendParams(destUrl, "target,type", request);

                // Launch the advisor tasks page as replacement
                PageForward pf = new PageForward(destUrl, true);
                setPageForward(pageInfo, pf);
                return null;
            }
        }

        return pageName;
    }

    /**
     * Gets the current mode of this wizard
     * @param pageInfo
     * @return "create"
     */
    private String getMode(PageInfo pageInfo) {
        return "create";
    }

    /**
     * Commits the advisor job.
     * @param pageInfo
     * @return the errors, or null if the commit succeeded
     */
    protected Hashtable onDBJobSubmit(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = null;

        try {
            Job jobBean = (Job) getJobBean(pageInfo);

            ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

            // The job is named after the task with an ADV_ prefix and wrapped in double quotes, so
            // a task named TASK1 gives "ADV_TASK1" with the quotes included. Its action is the
            // analysis SQL generated by the ShrinkAdvBean.
            jobBean.setJobName("\"ADV_" + bean.getJobName() + '"');
            jobBean.setAction(bean.generateAnalysisSQL().toString());

            // A job bean that is not an AdminObject is not committed, and null is returned.
            if (!(jobBean instanceof AdminObject)) {
                return errors;
            }

            AdminObject object = (AdminObject) jobBean;

            object.commit();
        } catch (AdminObjectException e) {
            // On a commit failure, a table with the SQL_ERROR title and the exception message is
            // returned and also placed on the request as errors.
            errors = new Hashtable();

            ResourceBundle rb = NLSUtil.getBundle(
            		DBObjectMsg.class.getName(), 
            		
            		request);

            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);
        }

        return errors;
    }

    /**
     * Commits the job that runs the shrink SQL. The job takes the ShrinkBean's job name without
     * quotes, UI schedule type 1, and an action built by generateAnalysisSQL from the shrink SQL.
     * Failures are reported as in onDBJobSubmit.
     */
    protected Hashtable onShrinkJobSubmit(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable errors = null;

        try {
            Job jobBean = (Job) getJobBean(pageInfo);

            jobBean.setUiScheduleType("1");

            ShrinkBean bean = (ShrinkBean) getShrinkBean(pageInfo);

            jobBean.setJobName(bean.getJobName());
            jobBean.setAction(bean.generateAnalysisSQL(bean.getShrinkSQL()));

            if (!(jobBean instanceof AdminObject)) {
                return errors;
            }

            AdminObject object = (AdminObject) jobBean;

            object.commit();
        } catch (AdminObjectException e) {
            errors = new Hashtable();

            ResourceBundle rb = NLSUtil.getBundle(
            		DBObjectMsg.class.getName(),
            		request);

            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);
        }

        return errors;
    }

    /**
     * Resolves the URL the wizard returns to on cancel and caches it on the ShrinkAdvBean, so the
     * first resolution is kept for the rest of the run. Precedence: the cached value, a local
     * hdmCancelUrl parameter, the session cancelURL for a schema-list launch, a local
     * advisoryCentralURL, a local cancelURL, and finally the base class default. Parameters that
     * fail isLocalURL are passed over.
     */
    protected String getCancelURL(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        HttpSession session = request.getSession(true);
        String event = request.getParameter("event");
        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        String cancelURL = "";
        String pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

        String target = (String) session.getAttribute("target");
        String type = (String) session.getAttribute("type");
        
        ShrinkAdvBean theBean = (ShrinkAdvBean) getBean(pageInfo);
        String oname = theBean.getSelectedObject();

        if (theBean.getCancelURL() != null) {
            cancelURL = theBean.getCancelURL();
        } else if (request.getParameter("hdmCancelUrl") != null
                && isLocalURL(request, request.getParameter("hdmCancelUrl"))) {
            cancelURL = request.getParameter("hdmCancelUrl");
        } else if (bean.getSchemaListLaunch()) {
            cancelURL = (String) session.getAttribute("cancelURL");
        } else if (request.getParameter("advisoryCentralURL") != null
                && isLocalURL(request, request.getParameter("advisoryCentralURL"))) {
            cancelURL = request.getParameter("advisoryCentralURL");
        } else if (request.getParameter("cancelURL") != null
                && isLocalURL(request, request.getParameter("cancelURL"))) {
            cancelURL = request.getParameter("cancelURL");
        } else {
            cancelURL = super.getCancelURL(pageInfo);
        }

        theBean.setCancelURL(cancelURL);
        return cancelURL;
    }

    /**
     * Returns whether the URL is a path on this server or an http(s) URL to this server's host.
     */
    private boolean isLocalURL(HttpServletRequest request, String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();

            // Without a scheme only a bare path is accepted: /em/console/x is local, while
            // //example.com/x has an authority and is rejected.
            if (scheme == null) {
                return uri.getRawAuthority() == null;
            }

            // With a scheme, only http or https to a host equal, ignoring case, to the request's
            // server name passes. javascript:, mailto:, an http URL with no host or one to another
            // host, and any string URI cannot parse all return false.
            String host = uri.getHost();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && host != null && host.equalsIgnoreCase(request.getServerName());
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * @param pageInfo
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        // Prepares the request for the page about to render. Each block puts on the request the
        // beans that certain pages or events read, fetching them through the getters so that
        // missing ones are created. The ShrinkAdvBean is always exposed as defaultBean.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        super.setRequestAttributes(pageInfo);

        String pageName = request.getParameter("pageName");

        if (pageName == null) {
            pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        request.setAttribute("defaultBean", bean);

        // Events are compared with equals, so a request with no event parameter throws
        // NullPointerException here.
        String event = request.getParameter("event");

        if (event.equals("addTablespace") || event.equals("addTablespaceOk") || event.equals("addTablespaceSearch")) {
            ShrinkAdvTablespaceBean shrinkAdvTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvTablespaceBean(pageInfo);
            request.setAttribute(S_TABLESPACE_BEAN_PARAM, shrinkAdvTbBean);
        }

        if (event.equals("launch") || event.equals("removeTablespace") || event.equals("addTablespaceCancel")
                || event.equals("addTablespaceOk")) {
            ShrinkAdvTablespaceBean shrinkAdvSelectedTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvSelectedTablespaceBean(pageInfo);
            request.setAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM, shrinkAdvSelectedTbBean);
        }

        if (event.equals("addSchemaObjects") || event.equals("addSchemaObjectsOk")
                || event.equals("addSchemaObjectsSearch") || event.equals("lovSelect") || event.equals("lovUpdate")) {
            ShrinkAdvSchemaObjectsBean shrinkAdvSchemaBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSchemaObjectsBean(pageInfo);
            request.setAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaBean);
        }

        if (event.equals("launch") || event.equals("removeSchemaObjects") || event.equals("addSchemaObjectsCancel")
                || event.equals("addSchemaObjectsOk")) {
            ShrinkAdvSchemaObjectsBean shrinkAdvSelectedSchemaBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);
            request.setAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSelectedSchemaBean);
        }

        if (event.equals("launchDirect")) {
            RelatedSegmentsUI relSegsBean = (RelatedSegmentsUI) getRelatedSegmentsUIBean(pageInfo);
            request.setAttribute(S_RELATED_SEGS_BEAN, relSegsBean);
        }
        
        // Paging and sorting need both the search bean and the selected bean of the current launch
        // type, or the related segments bean for relatedSegs launches.
        if (event.equals("goto") || event.equals("sort")) {
            String type = bean.getLaunchType();

            if (type != null && type.equals("tablespace")) {
                ShrinkAdvTablespaceBean shrinkAdvTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvTablespaceBean(pageInfo);
                request.setAttribute(S_TABLESPACE_BEAN_PARAM, shrinkAdvTbBean);

                ShrinkAdvTablespaceBean shrinkAdvSelectedTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvSelectedTablespaceBean(pageInfo);
                request.setAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM, shrinkAdvSelectedTbBean);
            } else if (type != null && type.equals("schema")) {
                ShrinkAdvSchemaObjectsBean shrinkAdvSchemaBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSchemaObjectsBean(pageInfo);
                request.setAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaBean);

                ShrinkAdvSchemaObjectsBean shrinkAdvSelectedSchemaBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);
                request.setAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSelectedSchemaBean);
            } else if (type != null && type.equals("relatedSegs")) {
                RelatedSegmentsUI relSegsBean = (RelatedSegmentsUI) getRelatedSegmentsUIBean(pageInfo);
                request.setAttribute(S_RELATED_SEGS_BEAN, relSegsBean);
            }
        }

        // Review page 110, a goto landing on 118 and the return from the analysis SQL page all
        // show the selected-objects bean.
        if (pageName.equals(DBJobParams.pageNames[110])
                || (event.equals("goto") && pageName.equals(DBJobParams.pageNames[118]))
                || event.equals("showSQLOK")) {
            ShrinkAdvSelectedObjectsBean shrinkAdvSelectedBean = (ShrinkAdvSelectedObjectsBean) getShrinkAdvSelectedObjectsBean(pageInfo);
            request.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, shrinkAdvSelectedBean);
        }

        // Recommendations pages 119 and 120 need both the recommendations bean and the ShrinkBean,
        // and both are kept in the session for later requests too.
        if (pageName.equals(DBJobParams.pageNames[120])
                || pageName.equals(DBJobParams.pageNames[119]) || event.equals("showShrinkSqlOk")) {
        	
            ShrinkAdvRecommendationsBean shrinkAdvRecomBean = (ShrinkAdvRecommendationsBean) getShrinkAdvRecommendationsBean(pageInfo);
            request.setAttribute(S_RECOMMENDATIONS_BEAN, shrinkAdvRecomBean);
            session.setAttribute(S_RECOMMENDATIONS_BEAN, shrinkAdvRecomBean);
            ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);
            request.setAttribute(S_SHRINK_BEAN, shrinkBean);
            session.setAttribute(S_SHRINK_BEAN, shrinkBean);
        }

        if (pageName.equals(DBJobParams.pageNames[127])
                || pageName.equals(DBJobParams.pageNames[128]) || event.equals("launchShrinkSchedule")
                || event.equals("launchShowShrinkSql")) {
            ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);
            request.setAttribute(S_SHRINK_BEAN, shrinkBean);
        }

        // Set the job bean and schedule bean and UI
        if (pageName.equals(DBJobParams.pageNames[118])
                || (event.equals("goto") && pageName.equals(DBJobParams.pageNames[109]))
                || (event.equals("goto") && pageName.equals(DBJobParams.pageNames[110]))) {
            // The schedule page, and gotos to 109 or 110, need the job, its schedule bean and,
            // when the job has a view schedule object, that object as well.
            Job jobBean = (Job) getJobBean(pageInfo);
            Object shed = getViewSchedBean(pageInfo);

            if (shed != null) {
                request.setAttribute("viewSchedBean", shed);
            }

            Object win = shed;

            if (win != null) {
                request.setAttribute("viewBean", win);

                // A window group exposes its member table as dataSourceBean. Any other object is
                // cast to Window, and its named schedule, if any, replaces viewSchedBean. A
                // failure in that step, such as a ClassCastException, leaves the attributes as
                // they were.
                if (win instanceof WindowGroup) {
                    SchedulerObjectsTwoDUIDataSource uiDS = ((WindowGroup) win).getMembers().getTwoDUIDataSource();
                    request.setAttribute("dataSourceBean", uiDS);
                } else {
                    // get the named schedule inside the window
                    try {
                        Window wind = (Window) win;
                        Object winsched = wind.getNamedSchedule();

                        if (winsched != null) {
                            request.setAttribute("viewSchedBean", winsched);
                        }
                    } catch (Exception e) {}
                }
            }

            request.setAttribute("jobBean", jobBean);
            session.setAttribute("jobBean", jobBean);
            request.setAttribute("scheduleBean", jobBean.getScheduleBean());
        }

        // Set the job bean for the shrink schedule page.
        if (pageName.equals(DBJobParams.pageNames[127])
                || event.equals("launchShrinkSchedule")) {
            Job jobBean = (Job) getJobBean(pageInfo);
            request.setAttribute("jobBean", jobBean);
            session.setAttribute("jobBean", jobBean);
            request.setAttribute("scheduleBean", jobBean.getScheduleBean());
        }

        // Initialize the message bundle for the page
        request.setAttribute("DBObjectBundle", 
        		DBObjectMsg.class.getName());

        // The page gets both the bundle class name and a data object wrapping the bundle for the
        // request locale.
        request.setAttribute("uixDBObjectBundle",
                new BundleDataObject(NLSUtil.getBundle(
                		DBObjectMsg.class.getName(),
                		request)));

        // Pass the type of message (error, warning) to the JSP to be displayed
        String messageType = (String) session.getAttribute("messageType");
        // Messages move from the session to the request and the session copies are cleared, so a
        // message posted by a handler appears only on the next rendered page.
        request.setAttribute("messageType", messageType);
        request.setAttribute("errors", session.getAttribute("errors"));

        // Remove the attributes from the session so they don't get displayed on all pages
        session.setAttribute("messageType", null);
        session.setAttribute("errors", null);
    }

    //////////////////////////////////////////////////////////////////
    //  Accessing and initializing beans
    //////////////////////////////////////////////////////////////////
    /**
     * Gets the view schedule bean of the job.
     * @param pageInfo
     * @return the job view schedule bean
     */
    private Object getViewSchedBean(PageInfo pageInfo) {
        Job job = (Job) getJobBean(pageInfo);

        return job.getViewSchedBean();
    }

    /**
     * Returns the ShrinkAdvBean from session attribute defaultBean, and builds one when it is
     * missing or of another type. A new bean gets the target name from ConsoleTarget, or from
     * LoginConnectString when that is null or empty. It also gets the client locale and this
     * PageInfo, and is registered through setBean.
     */
    public Object getBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Object bean = session.getAttribute("defaultBean");
        String targetName = (String) session.getAttribute("ConsoleTarget");

        if (targetName == null || targetName.equals("")) {
            targetName = (String) session.getAttribute("LoginConnectString");
        }

        if (bean == null || !(bean instanceof ShrinkAdvBean)) {
            ShrinkAdvBean shrinkAdvBean = new ShrinkAdvBean();
            initializeBean(shrinkAdvBean, pageInfo, session);
            shrinkAdvBean.setPageInfo(pageInfo);

            // Set target name if available
            if (targetName != null) {
                shrinkAdvBean.setTargetName(targetName);
            }

            shrinkAdvBean.setLocale(NLSUtil.getClientLocale(request));

            bean = shrinkAdvBean;
            setBean(pageInfo, shrinkAdvBean);
        }

        return bean;
    }

    /**
     * Returns the scheduler Job kept under S_JOB. On first use it is created through
     * AdminObjectFactory with the EM connection and client locale, fully initialized, and given UI
     * schedule type 4 and restartable false. If creation throws, the error goes on the request and
     * null is stored.
     */
    private Object getJobBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Job job = (Job) session.getAttribute(S_JOB);

        if (job == null) {
            try {
                job = (Job) AdminObjectFactory.getObjectForCreate(Job.class
                        .getName());
                job.setEMConnection(getEMConnection(pageInfo));
                job.setLocale(NLSUtil.getClientLocale(request));

                job.initializeAll();

                // default schedule type and restartability for the job
                job.setUiScheduleType("4");
                job.setRestartable("false");
            } catch (AdminObjectException e) {
                ResourceBundle bundle = NLSUtil.getBundle(
                		JobsMsg.class.getName(),
                		request);

                Hashtable errors = new Hashtable();
                errors.put("titleText", bundle.getString("ERROR"));
                errors.put("mainText", e.toString());
                request.setAttribute("errors", errors);
            }

            request.setAttribute(S_JOB, job);
            session.setAttribute(S_JOB, job);
        }

        // Set the locale on the schedule bean too
        ScheduleBean sb = (ScheduleBean) job.getScheduleBean();
        // The schedule bean's locale is refreshed on every call, so a changed client locale also
        // reaches a job created earlier.
        sb.setLocale(NLSUtil.getClientLocale(request));

        return job;
    }

    /**
     * Like getJobBean, but constructs the Job directly and sets no schedule type or
     * restartability. Both share the S_JOB attribute, so whichever getter runs first decides how
     * the stored job was set up.
     */
    private Object getShrinkJobBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Job job = (Job) session.getAttribute(S_JOB);

        if (job == null) {
            job = new Job();
            job.setEMConnection(getEMConnection(pageInfo));
            job.setLocale(NLSUtil.getClientLocale(request));

            try {
                job.initializeAll();
            } catch (AdminObjectException e) {
                ResourceBundle bundle = NLSUtil.getBundle(
                		JobsMsg.class.getName(),
                		request);

                Hashtable errors = new Hashtable();
                errors.put("titleText", bundle.getString("ERROR"));
                errors.put("mainText", e.toString());
                request.setAttribute("errors", errors);
            }

            request.setAttribute(S_JOB, job);
            session.setAttribute(S_JOB, job);
        }

        return job;
    }

    /**
     * Same lazy pattern as getBean, for the ShrinkBean under S_SHRINK_BEAN and with the same
     * target name fallback. A new bean is also put on the current request.
     */
    protected Object getShrinkBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Object bean = session.getAttribute(S_SHRINK_BEAN);
        String targetName = (String) session.getAttribute("ConsoleTarget");

        if (targetName == null || targetName.equals("")) {
            targetName = (String) session.getAttribute("LoginConnectString");
        }

        if (bean == null || !(bean instanceof ShrinkBean)) {
            ShrinkBean shrinkBean = new ShrinkBean();
            initializeBean(shrinkBean, pageInfo, session);
            shrinkBean.setPageInfo(pageInfo);

            // Set target name if available
            if (targetName != null) {
                shrinkBean.setTargetName(targetName);
            }

            shrinkBean.setLocale(NLSUtil.getClientLocale(request));

            bean = shrinkBean;
            request.setAttribute(S_SHRINK_BEAN, bean);
            session.setAttribute(S_SHRINK_BEAN, bean);
        }

        return bean;
    }

    /**
     * Returns the tablespace search bean. When the session has none, it creates a multi-select
     * bean and runs its init with an empty name before storing it.
     */
    protected Object getShrinkAdvTablespaceBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ShrinkAdvTablespaceBean shrinkAdvTablespaceBean = (ShrinkAdvTablespaceBean) session.getAttribute(S_TABLESPACE_BEAN_PARAM);

        if (shrinkAdvTablespaceBean == null) {
            shrinkAdvTablespaceBean = new ShrinkAdvTablespaceBean("multiSelect");

            Hashtable errors = new Hashtable();
            shrinkAdvTablespaceBean.init(pageInfo, errors, "");

            request.setAttribute(S_TABLESPACE_BEAN_PARAM, shrinkAdvTablespaceBean);
            session.setAttribute(S_TABLESPACE_BEAN_PARAM, shrinkAdvTablespaceBean);
        }

        return shrinkAdvTablespaceBean;
    }

    /**
     * The selected-tablespace bean is created empty in single-select mode. It is filled by
     * handleAddTablespaceOK or handleLaunchDirectTablespace.
     */
    protected Object getShrinkAdvSelectedTablespaceBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ShrinkAdvTablespaceBean shrinkAdvTablespaceBean = (ShrinkAdvTablespaceBean) session.getAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM);

        if (shrinkAdvTablespaceBean == null) {
            shrinkAdvTablespaceBean = new ShrinkAdvTablespaceBean("singleSelect");

            request.setAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM, shrinkAdvTablespaceBean);
            session.setAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM, shrinkAdvTablespaceBean);
        }

        return shrinkAdvTablespaceBean;
    }

    /**
     * The schema object search bean is created without running a search; its rows come from
     * handleAddSchemaObjectsSearch.
     */
    protected Object getShrinkAdvSchemaObjectsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ShrinkAdvSchemaObjectsBean shrinkAdvSchemaObjectsBean = (ShrinkAdvSchemaObjectsBean) session.getAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM);

        if (shrinkAdvSchemaObjectsBean == null) {
            shrinkAdvSchemaObjectsBean = new ShrinkAdvSchemaObjectsBean("multiSelect");

            request.setAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaObjectsBean);
            session.setAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaObjectsBean);
        }

        return shrinkAdvSchemaObjectsBean;
    }

    protected Object getShrinkAdvRecommendationsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Create the recommendations bean for the recommendations page.
        ShrinkAdvRecommendationsBean shrinkAdvRecomBean = (ShrinkAdvRecommendationsBean) session.getAttribute(S_RECOMMENDATIONS_BEAN);

        if (shrinkAdvRecomBean == null) {
            shrinkAdvRecomBean = new ShrinkAdvRecommendationsBean("multiSelect", request.getParameter("target"),
                    request.getParameter("type"));

            request.setAttribute(S_RECOMMENDATIONS_BEAN, shrinkAdvRecomBean);
            session.setAttribute(S_RECOMMENDATIONS_BEAN, shrinkAdvRecomBean);

            // A newly created recommendations bean is also registered on the ShrinkBean, so both
            // refer to the same object until a handler puts another bean in the session.
            ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);
            shrinkBean.setRecommendationsBean(shrinkAdvRecomBean);
        }

        return shrinkAdvRecomBean;
    }

    /**
     * Returns the selected schema objects bean, created empty in single-select mode.
     * setSelectedObjects and handleAddSchemaObjectsOK fill it, and onNext requires rows in it on
     * page 106.
     */
    public Object getShrinkAdvSelectedSchemaObjectsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ShrinkAdvSchemaObjectsBean shrinkAdvSchemaBean = (ShrinkAdvSchemaObjectsBean) session.getAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM);

        if (shrinkAdvSchemaBean == null) {
            shrinkAdvSchemaBean = new ShrinkAdvSchemaObjectsBean("singleSelect");

            request.setAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaBean);
            session.setAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, shrinkAdvSchemaBean);
        }

        return shrinkAdvSchemaBean;
    }

    /**
     * The selected-objects bean is created empty; validateDBScheduleInformation fills it for
     * review page 110.
     */
    protected Object getShrinkAdvSelectedObjectsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ShrinkAdvSelectedObjectsBean shrinkAdvSelectedBean = (ShrinkAdvSelectedObjectsBean) session.getAttribute(S_SELECTED_OBJECTS_BEAN_PARAM);

        if (shrinkAdvSelectedBean == null) {
            shrinkAdvSelectedBean = new ShrinkAdvSelectedObjectsBean("singleSelect");

            request.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, shrinkAdvSelectedBean);
            session.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, shrinkAdvSelectedBean);
        }

        return shrinkAdvSelectedBean;
    }

    /**
     * The first time it is needed, builds the related segment list from the schema, object name
     * and object type that handleGo stored, on the ShrinkAdvBean's target connection. Later calls
     * return the session copy until resetBean removes it.
     */
    protected Object getRelatedSegmentsUIBean(PageInfo pageInfo) { 
       
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        RelatedSegmentsUI bean = (RelatedSegmentsUI) session.getAttribute(S_RELATED_SEGS_BEAN);
        ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);

        if (bean == null) {
            bean = new RelatedSegmentsUI(shrinkBean.getLocale());

            bean.initRelatedSegments(shrinkBean.getSelectedSchemaName(), shrinkBean.getSelectedObject(), shrinkBean.getSelectedObjectType(), true,
                    shrinkBean.getTargetConnection());
            bean.initColumnsInfo();
            request.setAttribute(S_RELATED_SEGS_BEAN, bean);
            session.setAttribute(S_RELATED_SEGS_BEAN, bean);
        }
        
        return bean;
    }
    
    /**
     * Builds the breadcrumb trail from left to right. Target links come first, then a link back to
     * the object search page for a selected object type, then an Advisor Central link when the run
     * started there. A recommendations link follows while scheduling or viewing shrink SQL, and
     * the current page header ends the trail as plain text.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        Vector links = new Vector();
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        String pageName = request.getParameter("pageName");
        String event = request.getParameter("event");

        if (pageName == null) {
            pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }

        // A missing target or type becomes an empty string, so the query strings built by hand
        // below never contain the text null.
        if (target == null) {
            target = "";
        }

        if (type == null) {
            type = "";
        }
        
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        // Add a link back to the objects search page for the selected object type.
        String selectedObjectType = bean.getSelectedObjectType();

        if (selectedObjectType != null) {           
            ResourceBundle rbDbMsg = NLSUtil.getBundle(
            		DBObjectMsg.class.getName(), 
            		request);

            if (selectedObjectType.equals("TABLE")) {
                DBObjectLinkFactory.addPlainLink(links, rbDbMsg.getString("TABLES"));
            } else if (selectedObjectType.equals("INDEX")) {
                DBObjectLinkFactory.addPlainLink(links, rbDbMsg.getString("INDEXES"));
            } else if (selectedObjectType.equals("TABLESPACE")) {
                DBObjectLinkFactory.addPlainLink(links, rbDbMsg.getString("TABLESPACES"));
            }

            Link myLink = (Link) (links.lastElement());
            myLink.setDestination(request.getContextPath() + "/console/database/databaseObjectsSearch"
                    + "?event=doLoad" + "&target=" + target + "&type=" + type);
        }

        if (bean.getLaunchedAdvisorCentral()) {
            ResourceBundle rb = NLSUtil.getBundle(
            		AdvisorTasksMsg.class.getName(), 
            		request);

            DBObjectLinkFactory.addPlainLink(links, rb.getString("ADVISORY_CENTRAL"));

            Link myLink = (Link) (links.lastElement());

            String cancelURL = request.getContextPath();

            // A rac_database type points the link at the RAC advisor tasks page, matching where
            // handleDBSubmitSchedule forwards on submit.
            if (type != null && type.equals("rac_database")) {
                cancelURL += "/console/rac/racAdvisorTasks";
            } else {
                cancelURL += "/console/database/instance/advisorTasks";
            }

            cancelURL += "?event=doLoad&dbPageNum=1&target=" + target + "&type=" + type;

            myLink.setDestination(cancelURL);
        }

        if (event.equals("launchShrinkSchedule") || event.equals("launchShowShrinkSql")) {
            Object[] args = { bean.getJobName() };
            // RECOMMENDATIONS_HEADER is formatted with the job name as argument 0. The link
            // reopens the task's results through the view_result event with the task id.
            MessageFormat msgFormat = new MessageFormat(bean.getMessage("RECOMMENDATIONS_HEADER"));
            DBObjectLinkFactory.addPlainLink(links, msgFormat.format(args));

            Link myLink = (Link) (links.lastElement());

            myLink.setDestination(request.getContextPath() + "/console/database/shrinkAdv/shrinkAdv?event=view_result"
                    + "&task_id=" + bean.getTaskId()+ "&target=" + target + "&type=" + type);
        }

        DBObjectLinkFactory.addPlainLink(links, bean.getPageHeader());

        Link[] path = new Link[links.size()];
        links.copyInto(path);

        return path;
    }

    //////////////////////////////////////////////////////////////////
    // Error message processing
    //////////////////////////////////////////////////////////////////
    /**
     * Sets an error message on the session.
     * @param pageInfo
     * @param msg
     */
    private void putErrorOnSession(PageInfo pageInfo, String msg) {
        putErrorOnSession(pageInfo, msg, new Hashtable());
    }

    /**
     * Sets an error message on the session, together with the given errors.
     * @param pageInfo
     * @param msg
     * @param errors table to which the title and message are added
     */
    private void putErrorOnSession(PageInfo pageInfo, String msg, Hashtable errors) {
        // The ERRORS title and the message are written into the given table, overwriting any
        // titleText or mainText already there. setRequestAttributes later moves the table from the
        // session to the request.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ResourceBundle rb = NLSUtil.getBundle(
        		DBObjectMsg.class.getName(),
        		request);

        errors.put("titleText", rb.getString("ERRORS"));
        errors.put("mainText", msg);

        session.setAttribute("errors", errors);
        session.setAttribute("messageType", "error");
    }

    /**
     * Sets the given errors on the session.
     * @param pageInfo
     * @param errors
     */
    private void putErrorOnSession(PageInfo pageInfo, Hashtable errors) {
        // Keeps the caller's entries, including any mainText, and adds only the ERRORS title.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        ResourceBundle rb = NLSUtil.getBundle(
        		DBObjectMsg.class.getName(),
        		request);
        errors.put("titleText", rb.getString("ERRORS"));

        session.setAttribute("errors", errors);
        session.setAttribute("messageType", "error");
    }

    /**
     * Sets a warning message on the session.
     * @param pageInfo
     * @param msg
     */
    private void putWarningOnSession(PageInfo pageInfo, String msg) {
        putWarningOnSession(pageInfo, msg, new Hashtable());
    }

    /**
     * Sets a warning message on the session, together with the given warnings.
     * @param pageInfo
     * @param msg
     * @param warnings table to which the title and message are added
     */
    private void putWarningOnSession(PageInfo pageInfo, String msg, Hashtable warnings) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        ResourceBundle rb = NLSUtil.getBundle(
        		DBObjectMsg.class.getName(),
        		request);

        // Warnings share the errors attribute and differ only in messageType, so a warning posted
        // after an error in the same request replaces it, and the other way round.
        warnings.put("titleText", rb.getString("WARNING"));
        warnings.put("mainText", msg);

        session.setAttribute("errors", warnings);
        session.setAttribute("messageType", "warning");
    }

    /**
     * Sets the given warnings on the session.
     * @param pageInfo
     * @param warnings
     */
    private void putWarningOnSession(PageInfo pageInfo, Hashtable warnings) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        ResourceBundle rb = NLSUtil.getBundle(
        		DBObjectMsg.class.getName(),
        		request);

        warnings.put("titleText", rb.getString("WARNING"));

        session.setAttribute("errors", warnings);
        session.setAttribute("messageType", "warning");
    }

    /**
     * Gets a message from the DB object bundle for the client locale.
     * @param pageInfo
     * @param key is the message identifier
     * @return the resource value
     */
    private String getDBObjectMessage(PageInfo pageInfo, String key) {
        // The bundle is looked up directly with the client locale rather than through NLSUtil with
        // the request. A missing key throws MissingResourceException.
        HttpServletRequest request = pageInfo.getServletRequest();

        // Get bundle directly from locale here
        ResourceBundle rb = ResourceBundle.getBundle(
        		DBObjectMsg.class.getName(), 
        		NLSUtil.getClientLocale(request));

        return rb.getString(key);
    }

    /**
     * Gets a message from the DB bundle for the client locale.
     * @param pageInfo
     * @param key is the message identifier
     * @return the resource value
     */
    private String getDBMessage(PageInfo pageInfo, String key) {
        // Same lookup against DBMsg; handleDBSubmitSchedule uses it for the CONFIRMATION title.
        HttpServletRequest request = pageInfo.getServletRequest();

        // Get bundle directly from locale here
        ResourceBundle rb = ResourceBundle.getBundle(
        		DBMsg.class.getName(), 
        		NLSUtil.getClientLocale(request));

        return rb.getString(key);
    }

    private String handleAddTablespaceOK(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgs = ResourceBundle.getBundle(
        		ShrinkAdvMsg.class.getName(), 
        		NLSUtil.getClientLocale(request));

        // Copy the selected rows of the search bean to the selected tablespaces bean.
        ShrinkAdvTablespaceBean shrinkAdvTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvTablespaceBean(pageInfo);
        ;
        ShrinkAdvTablespaceBean shrinkAdvSelectedTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvSelectedTablespaceBean(pageInfo);

        // An empty search result is rejected before the form is submitted. The selection check
        // comes after onSubmitForm because, for addTablespaceOk, that call records the rows
        // checked on this page.
        if (shrinkAdvTbBean.getLength() == 0) {
            String errStr = msgs.getString("TS_ADD_OK_NO_ROWS_ERROR");
            putErrorOnSession(pageInfo, errStr);
            return request.getParameter("pageName");
        }

        onSubmitForm(pageInfo);

        if (shrinkAdvTbBean.getSelectedRowsList() != null && shrinkAdvTbBean.getSelectedRowsList().isEmpty()) {
            String errStr = msgs.getString("TS_ADD_OK_NO_ROWS_ERROR");
            putErrorOnSession(pageInfo, errStr);
            return request.getParameter("pageName");
        }

        // Checked rows are copied into the selected-tablespace bean. The return page follows the
        // stored index: 111 goes back to 102, and anything else to 103.
        shrinkAdvTbBean.copySelectedRows(shrinkAdvSelectedTbBean);

        String callingPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

        int pageIdx;

        if (callingPage != null && callingPage.equals(DBJobParams.pageNames[111])) {
            pageIdx = 102;
        } else {
            pageIdx = 103;
        }

        String pageName = DBJobParams.pageNames[pageIdx];

        setPageNameIndex(pageInfo, pageIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.setPageHeader(pageName);
        bean.setDrillDown(false);

        return pageName;
    }

    private String handleAddSchemaObjectsOK(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        ResourceBundle msgs = ResourceBundle.getBundle(
        		ShrinkAdvMsg.class.getName(),
        		NLSUtil.getClientLocale(request));

        ShrinkAdvSchemaObjectsBean shrinkAdvSchemaBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSchemaObjectsBean(pageInfo);
        ShrinkAdvSchemaObjectsBean shrinkAdvSelectedSchemaBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);
        ShrinkAdvBean shrinkAdvBean = (ShrinkAdvBean) getBean(pageInfo);

        // Same order as handleAddTablespaceOK: reject an empty result, submit the form to record
        // the checked rows, reject an empty selection, then copy the rows into the selected bean.
        if (shrinkAdvSchemaBean.getLength() == 0) {
            String errStr = msgs.getString("SCHEMA_ADD_OK_NO_ROWS_ERROR");
            putErrorOnSession(pageInfo, errStr);
            return request.getParameter("pageName");
        }

        onSubmitForm(pageInfo);

        if (shrinkAdvSchemaBean.getSelectedRowsList() != null && shrinkAdvSchemaBean.getSelectedRowsList().isEmpty()) {
            String errStr = msgs.getString("SCHEMA_ADD_OK_NO_ROWS_ERROR");
            putErrorOnSession(pageInfo, errStr);
            return request.getParameter("pageName");
        }

        shrinkAdvSchemaBean.copySelectedRows(pageInfo, shrinkAdvSelectedSchemaBean);

        // 114 returns to 105, and anything else returns to 106.
        String callingPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

        int pageIdx;

        if (callingPage != null && callingPage.equals(DBJobParams.pageNames[114])) {
            pageIdx = 105;
        } else {
            pageIdx = 106;
        }

        String pageName = DBJobParams.pageNames[pageIdx];

        setPageNameIndex(pageInfo, pageIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        bean.setPageHeader(pageName);
        bean.setDrillDown(false);

        return pageName;
    }

    /**
     * Syncs a table bean's selection with the rows checked on the visible page. tableList:length
     * gives the number of visible rows; those rows are cleared first, then each index reported by
     * SelectionUtils is selected. With start index 11 and 10 visible rows, rows 10 to 19 are
     * cleared, and a checked relative index 2 selects row 12. Without a length parameter nothing
     * changes.
     */
    private void updateSelectionList(PageInfo pageInfo, ShrinkAdvUID theBean) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        int firstRow = theBean.getStartIndex();
        String value = request.getParameter("tableList:length");

        if (value != null && !value.equals("")) {
            int numVisibleRows = Integer.parseInt(value);

            // clear the selection of the visible rows, then apply the submitted selection
            for (int i = 0; i < numVisibleRows; i++) {
                theBean.setIsSelected(firstRow - 1 + i, false);
                theBean.removeSelectedRow(firstRow - 1 + i);
            }

            // The submitted parameters are wrapped in a UIX page event for the page named in the
            // request, so that SelectionUtils can decode the tableList selection.
            Page page = new Page(request.getParameter("pageName"));
            PageEventImpl event = new PageEventImpl(page, request, null);
            PageEventFlattenedDataSet ds = new PageEventFlattenedDataSet(event, "tableList");

            int[] indexList = SelectionUtils.getSelectedIndices(ds);

            for (int i = 0; i < indexList.length; i++) {
                theBean.setIsSelected(firstRow - 1 + indexList[i], true);
                theBean.addSelectedRow(firstRow - 1 + indexList[i]);
            }
        }
    }

    /**
     * Removes from the selected-tablespace bean the row named by tableList:selected, offset by the
     * bean's start index.
     */
    protected void handleRemoveTablespace(PageInfo pageInfo) {
        onSubmitForm(pageInfo);

        ShrinkAdvTablespaceBean shrinkAdvTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvSelectedTablespaceBean(pageInfo);

        int firstRow = shrinkAdvTbBean.getStartIndex();

        int rowToRemove = getRowIndex(pageInfo, firstRow);
        shrinkAdvTbBean.removeRowAt(rowToRemove);
    }

    /**
     * Same removal for the selected schema objects bean.
     */
    protected void handleRemoveSchema(PageInfo pageInfo) {
        onSubmitForm(pageInfo);

        ShrinkAdvSchemaObjectsBean shrinkAdvSchmBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);

        int firstRow = shrinkAdvSchmBean.getStartIndex();

        int rowToRemove = getRowIndex(pageInfo, firstRow);
        shrinkAdvSchmBean.removeRowAt(rowToRemove);
    }

    /**
     * Turns the relative tableList:selected index into an absolute 0-based row: start index 11 and
     * relative 3 give 13. A missing parameter makes parseInt throw NumberFormatException.
     */
    private int getRowIndex(PageInfo pageInfo, int firstRow) {
        HttpServletRequest request = pageInfo.getServletRequest();

        int relativeIndex = Integer.parseInt(request.getParameter("tableList:selected"));
        int index = firstRow - 1 + relativeIndex;

        return index;
    }

    /**
     * Saves the state submitted on the current page into the matching beans.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");

        // Nothing page-specific is saved before a page index has been set. In every case the base
        // class then saves its own state.
        if (getPageNameIndex(pageInfo) > 0) {
            String pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

            // Branches are tried in order and only the first match runs. addTablespaceOk and
            // addSchemaObjectsOk match whatever the current page is.
            if (event.equals("goto") && pageName.equals(DBJobParams.pageNames[111])
                    || event.equals("sort") && pageName.equals(DBJobParams.pageNames[111])
                    || event.equals("addTablespaceOk")) {
                ShrinkAdvTablespaceBean shrinkAdvTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvTablespaceBean(pageInfo);
                updateSelectionList(pageInfo, shrinkAdvTbBean);
            } else if (event.equals("goto") && pageName.equals(DBJobParams.pageNames[112])
                    || event.equals("sort") && pageName.equals(DBJobParams.pageNames[112])
                    || event.equals("addTablespaceOk")) {
                ShrinkAdvTablespaceBean shrinkAdvTbBean = (ShrinkAdvTablespaceBean) getShrinkAdvTablespaceBean(pageInfo);
                updateSelectionList(pageInfo, shrinkAdvTbBean);
            } else if (event.equals("goto") && pageName.equals(DBJobParams.pageNames[114])
                    || event.equals("sort") && pageName.equals(DBJobParams.pageNames[114])
                    || event.equals("addSchemaObjectsOk")) {
                ShrinkAdvSchemaObjectsBean shrinkAdvSchmBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSchemaObjectsBean(pageInfo);
                updateSelectionList(pageInfo, shrinkAdvSchmBean);
            } else if (event.equals("goto") && pageName.equals(DBJobParams.pageNames[115])
                    || event.equals("sort") && pageName.equals(DBJobParams.pageNames[115])
                    || event.equals("addSchemaObjectsOk")) {
                ShrinkAdvSchemaObjectsBean shrinkAdvSchmBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSchemaObjectsBean(pageInfo);
                updateSelectionList(pageInfo, shrinkAdvSchmBean);
            } else if (pageName.equals(DBJobParams.pageNames[120])
                    || event.equals("launchShrinkSchedule") || event.equals("launchShowShrinkSql") || event.equals("segsToShrink") || event.equals("allSegs")) {
                // On the recommendations page, and for events that leave it, the checked rows are
                // recorded and the ShrinkBean takes its fields from the request.
                ShrinkAdvRecommendationsBean shrinkRecomBean = (ShrinkAdvRecommendationsBean) getShrinkAdvRecommendationsBean(pageInfo);
                updateSelectionList(pageInfo, shrinkRecomBean);

                ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);
                Hashtable errors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(shrinkBean, request, errors);
            } else if (pageName.equals(DBJobParams.pageNames[127])) {
                // Shrink schedule page 127 fills the ShrinkBean, then the job, then its schedule
                // bean, and binds the schedule last.
                ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);
                Hashtable errors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(shrinkBean, request, errors);

                Job jobBean = (Job) getJobBean(pageInfo);
                BeanUtils.setPropertiesFromRequest(jobBean, request, errors);

                if (jobBean != null) {
                    Object b = jobBean.getScheduleBean();
                    BeanUtils.setPropertiesFromRequest(b, request, errors);

                    // binding must come after local updates of scheduler bean
                    ScheduleBean sbean = (ScheduleBean) b;
                    sbean.bindData(pageInfo);
                }
            } else if ((event.equals("launchTablespaceLov") && pageName.equals(DBJobParams.pageNames[114]))
                    || (event.equals("launchSchemaLov") && pageName.equals(DBJobParams.pageNames[114]))) {
                // Opening a list of values from 114 or 115 first saves the search fields into the
                // ShrinkAdvBean.
                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                Hashtable errors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(bean, request, errors);
            } else if ((event.equals("launchTablespaceLov") && pageName.equals(DBJobParams.pageNames[115]))
                    || (event.equals("launchSchemaLov") && pageName.equals(DBJobParams.pageNames[115]))) {
                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                Hashtable errors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(bean, request, errors);
            } else if (pageName.equals(DBJobParams.pageNames[109])) {
                // An unchecked HTML checkbox sends no parameter, so automaticRecom is named to
                // BeanUtils as a checkbox field.
                Vector checkboxNames = new Vector();
                checkboxNames.addElement("automaticRecom");

                ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
                Hashtable errors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
            } else if ((pageName.equals(DBJobParams.pageNames[124]) && event
                    .equals("startBrief"))
                    || (pageName.equals(DBJobParams.pageNames[125]) && event.equals("goto"))) {
                // Mark each segment selected or not from the submitted table selection
                StringBuffer segSelection = new StringBuffer("relatedSegsTable:selected:");
                // The row count comes from relatedSegsTable:length, and the loop runs from the
                // last index down to 0. A missing length makes the Integer constructor throw
                // NumberFormatException.
                int i = (new Integer(request.getParameter("relatedSegsTable:length"))).intValue() - 1;
                int numIndex = segSelection.length();
                RelatedSegmentsUI relSegsBean = (RelatedSegmentsUI) getRelatedSegmentsUIBean(pageInfo);
                
                for (; i >= 0; i--) {
                    segSelection = segSelection.append(i);

                    if (request.getParameter(segSelection.toString()) != null) {
                        RelatedSegmentAttrs seg = relSegsBean.getSegment(i);
                        seg.setSelected(true);
                    } else {
                        RelatedSegmentAttrs seg = relSegsBean.getSegment(i);
                        seg.setSelected(false);
                    }

                    // Cutting the buffer back to the prefix length makes the next name the prefix
                    // plus the next index. With length 3, the names tested are
                    // relatedSegsTable:selected:2, then :1, then :0.
                    segSelection.setLength(numIndex);
                }

                if (relSegsBean != null) {
                    // The table's own selection handling then runs on top of the per-segment
                    // flags.
                    relSegsBean.saveTableSelection(pageInfo);
                }
                
            } else if ((pageName.equals(DBJobParams.pageNames[124]) || pageName
                    .equals(DBJobParams.pageNames[125]))
                    && (event.equals("goto") || event.equals("sort"))) {
                RelatedSegmentsUI relSegsBean = (RelatedSegmentsUI) getRelatedSegmentsUIBean(pageInfo);
                if (relSegsBean != null) {
                    relSegsBean.saveTableSelection(pageInfo);
                }
            } else if (pageName.equals(DBJobParams.pageNames[118])) {
                // DB schedule page 118 copies the request into the job and then into its schedule
                // bean before binding it.
                Hashtable errors = new Hashtable();
                Job jobBean = (Job) getJobBean(pageInfo);
                BeanUtils.setPropertiesFromRequest(jobBean, request, errors);

                if (jobBean != null) {
                    Object b = jobBean.getScheduleBean();
                    BeanUtils.setPropertiesFromRequest(b, request, errors);

                    // binding must come after local updates of scheduler bean
                    ScheduleBean sbean = (ScheduleBean) b;
                    sbean.bindData(pageInfo);
                }
            }
        }

        return super.onSubmitForm(pageInfo);
    }

    /**
     * Handles callComplete after the advisor call. It moves to recommendations page 120 and
     * reports the call's message as an error when the status is 2, or as a warning when it is 4.
     * It then reloads the task parameters and builds a new list of shrinkable segments, which
     * becomes the ShrinkBean's shrink list and the session copy. A message from building that list
     * replaces the call message on the session.
     */
    public String handleCompleteCall(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        String pageName = DBJobParams.pageNames[120];
        setPageNameIndex(pageInfo, 120);
        bean.setPageHeader(pageName);

        // display messages if needed
        String errorMsg = bean.getShrinkAdvCallMessage();

        if (errorMsg != null && bean.getShrinkAdvCallStatus() == 2) {
            putErrorOnSession(pageInfo, errorMsg);
        } else if (errorMsg != null && bean.getShrinkAdvCallStatus() == 4) {
            putWarningOnSession(pageInfo, errorMsg);
        }

        bean.setTaskParams(bean.getTaskId());

        Hashtable errors = new Hashtable();
        ShrinkAdvRecommendationsBean recomBean = new ShrinkAdvRecommendationsBean("multiSelect",
                request.getParameter("target"), request.getParameter("type"));
        String returnType = recomBean.initShrinkSegments(pageInfo, errors, bean.getTaskId());
        ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);
        shrinkBean.setShrinkRecommendations(recomBean);

        if (returnType != null && returnType.equals("warning")) {
            putWarningOnSession(pageInfo, errors);
        } else if (returnType != null && returnType.equals("error")) {
            putErrorOnSession(pageInfo, errors);
        }

        request.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
        session.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);

        return pageName;
    }

    /**
     * Handles reviewRec. It takes the task name from advisor_task_name, falling back to the
     * session attribute, and stores it with execId when it differs from the bean's job name. It
     * then shows page 120 with a fresh list of shrinkable segments for the bean's task id.
     */
    public String handleReviewRec(PageInfo pageInfo) {
        Hashtable errors = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        if (bean != null) {
            String taskName = request.getParameter("advisor_task_name");
            String execId = request.getParameter("execId");
            String taskId = request.getParameter("advisor_task_id");

            if (taskName == null) {
                taskName = (String) session.getAttribute("advisor_task_name");
            }

            if (!taskName.equals(bean.getJobName())) {
                bean.setJobName(taskName);
                bean.setExecId(execId);
            }

            String pageName = DBJobParams.pageNames[120];
            setPageNameIndex(pageInfo, 120);
            bean.setPageHeader(pageName);

            ShrinkAdvRecommendationsBean recomBean = new ShrinkAdvRecommendationsBean("multiSelect",
                    request.getParameter("target"), request.getParameter("type"));
            String returnType = recomBean.initShrinkSegments(pageInfo, errors, bean.getTaskId());
            ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);
            shrinkBean.setShrinkRecommendations(recomBean);

            if (returnType != null && returnType.equals("warning")) {
                putWarningOnSession(pageInfo, errors);
            } else if (returnType != null && returnType.equals("error")) {
                putErrorOnSession(pageInfo, errors);
            }

            request.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
            session.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);

            return pageName;
        }

        return null;
    }

    /**
     * Handles view_result, which is also the target of the breadcrumb link built in
     * getNavigatorPath. All wizard beans are dropped, and the new ShrinkAdvBean is marked as
     * launched from Advisor Central and loads the task's parameters from task_id. Without task_id,
     * the task id, job name and description are cleared. Page 120 then lists the task's shrinkable
     * segments.
     */
    public String handleViewTaskRec(PageInfo pageInfo) {
        Hashtable errors = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Start with fresh beans when viewing the results of a task.
        request.removeAttribute(S_SHRINK_BEAN);
        session.removeAttribute(S_SHRINK_BEAN);
        resetBean(pageInfo);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);

        if (bean != null) {
            String taskId = request.getParameter("task_id");
            bean.setLaunchedAdvisorCentral(true);

            if (taskId != null) {
                bean.setTaskId(taskId);
                bean.setTaskParams(taskId);
            } else {
                bean.setTaskId(null);
                bean.setJobName(null);
                bean.setJobDescription(null);
            }

            String pageName = DBJobParams.pageNames[120];

            bean.setPageHeader(pageName);

            setPageNameIndex(pageInfo, 120);

            ShrinkAdvRecommendationsBean recomBean = new ShrinkAdvRecommendationsBean("multiSelect",
                    request.getParameter("target"), request.getParameter("type"));

            String returnType = recomBean.initShrinkSegments(pageInfo, errors, bean.getTaskId());
            ShrinkBean shrinkBean = (ShrinkBean) getShrinkBean(pageInfo);
            shrinkBean.setShrinkRecommendations(recomBean);

            if (returnType != null && returnType.equals("warning")) {
                putWarningOnSession(pageInfo, errors);
            } else if (returnType != null && returnType.equals("error")) {
                putErrorOnSession(pageInfo, errors);
            }

            session.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);
            request.setAttribute(S_RECOMMENDATIONS_BEAN, recomBean);

            return pageName;
        }

        return null;
    }

    /**
     * Builds a console URL from a path below /console and appends the request's target and type
     * through ParamUtil. With context path /em, /database/shrinkAdv/shrinkAdv becomes
     * /em/console/database/shrinkAdv/shrinkAdv followed by those parameters.
     */
    public String resolveURLPrefix(PageInfo pageInfo, String url) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String urlPrefix = request.getContextPath();
        String resolvedURL = urlPrefix + "/console" + url;

        String newURL = ParamUtil.appendParams(resolvedURL, "target,type", request);

        return newURL;
    }

    /**
     * Removes from both request and session every bean this controller keeps, including the
     * schedule bean named by the base class, so the next getter call builds a new one. The
     * list-of-values beans and the session target, type and cancelURL attributes are left in
     * place.
     */
    protected void resetBean(PageInfo pageInfo) {
        //  Always ensure the bean itself is recreated upon demand.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        request.removeAttribute("defaultBean");
        session.removeAttribute("defaultBean");

        // Ensure the ShrinkAdv beans are recreated.
        request.removeAttribute(S_TABLESPACE_BEAN_PARAM);
        session.removeAttribute(S_TABLESPACE_BEAN_PARAM);

        request.removeAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM);
        session.removeAttribute(S_SELECTED_TABLESPACE_BEAN_PARAM);

        request.removeAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM);
        session.removeAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM);

        request.removeAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM);
        session.removeAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM);

        request.removeAttribute("relatedSegsBean");
        session.removeAttribute("relatedSegsBean");
        
        request.removeAttribute(S_SELECTED_OBJECTS_BEAN_PARAM);
        session.removeAttribute(S_SELECTED_OBJECTS_BEAN_PARAM);

        // Ensure the scheduler beans are recreated.
        request.removeAttribute(getScheduleBeanName());
        session.removeAttribute(getScheduleBeanName());

        request.removeAttribute(S_RECOMMENDATIONS_BEAN);
        session.removeAttribute(S_RECOMMENDATIONS_BEAN);

        request.removeAttribute(S_SHRINK_BEAN);
        session.removeAttribute(S_SHRINK_BEAN);

        request.removeAttribute(S_JOB);
        session.removeAttribute(S_JOB);
    }

    /**
     * Advances to the next wizard page, ignoring any failure.
     * @param pageInfo
     * @return the next page, or null if it could not be determined
     */
    protected String skipStep(PageInfo pageInfo) {
        // Exceptions from the base next handling are caught and give null, which the callers
        // return as the page name.
        String nextPage = null;

        try {
            nextPage = super.handleNext(pageInfo);
        } catch (Exception e) {
        }

        return nextPage;
    }

    /**
     * Cancel drops every session bean before returning null.
     */
    protected String onCancel(PageInfo pageInfo) {
        resetBean(pageInfo);
        return null;
    }

    protected String getHelpTopic(PageInfo pageInfo) {
        return "oemdba_consens_segment_advisor_wizard";
    }

    /**
     * The wizard's help topic is registered on the request before the base class prepares the
     * page.
     */
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException {
        String helpTopic = getHelpTopic(pageInfo);
        Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);

        return super.prepareData(pageInfo);
    }

    /**
     * Entry point for a launch from a schema object list. It resets the wizard, sets page index
     * 114, marks the ShrinkAdvBean as a schema-list launch and makes the selected schema objects
     * bean its selection. It then returns a replacing forward to the startSchemaList event of this
     * controller.
     */
    public PageForward getLaunchShrinkSchema(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Launch the wizard from the schema list: reset the wizard state first
        resetBean(pageInfo);
        resetPageSequence(pageInfo);
        DBJobParams.initPageNames();
        ShrinkAdvBean saBean = (ShrinkAdvBean) getBean(pageInfo);
        setPageNameIndex(pageInfo, 114);
        saBean.setSchemaListLaunch(true);

        // Use the selected schema objects bean as the selection for the Segment Advisor
        ShrinkAdvSchemaObjectsBean selBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);
        saBean.setSelectedSchema(selBean);

        // Now launch the page
        String page = request.getContextPath() + "/console/database/shrinkAdv/shrinkAdv?event=" + "startSchemaList";
        PageForward newPage = new PageForward(page, true);
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        // Keep target and type in session for later pages
        session.setAttribute("target", target);
        session.setAttribute("type", type);

        return newPage;
    }

    /**
     * Handles startSchemaList, the event forwarded by getLaunchShrinkSchema. It shows page 121
     * after a privilege check and resets nothing, so the schema-list state set before the forward
     * is kept.
     */
    private String handleStartInList(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        final int firstPageNameIdx = 121;
        final String pageName = DBJobParams.pageNames[firstPageNameIdx];
        setPageNameIndex(pageInfo, firstPageNameIdx);

        ShrinkAdvBean bean = (ShrinkAdvBean) getBean(pageInfo);
        Hashtable errors = new Hashtable();

        // check target privileges
        if (!bean.getHasAdvisorPrivs(errors)) {
            putErrorOnSession(pageInfo, errors);
        }
        
        bean.setPageHeader(pageName);

        return pageName;
    }

    /**
     * Continues a schema-list launch from handleLaunchDirect: it saves the form, sets index 106
     * and advances with skipStep. Any exception is logged and posted as an error built from its
     * message, or from its text when the message is null, and null is returned.
     */
    private String handleLaunchInList(PageInfo pageInfo) {
        String newPage = null;

        try {
            ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
            onSubmitForm(pageInfo);

            int pageIdx = 106;
            setPageNameIndex(pageInfo, pageIdx);
            // advance past the selected objects page
            newPage = skipStep(pageInfo);
        } catch (Exception e) {
            HttpServletRequest request = pageInfo.getServletRequest();
            String msg = e.getMessage();

            if (msg == null) {
                msg = e.toString();
            }

            ResourceBundle msgs = ResourceBundle.getBundle(
            		ShrinkAdvMsg.class.getName(), 
            		NLSUtil.getClientLocale(request));
            String[] args = { msg };
            MessageFormat msgFormat = new MessageFormat("CANT_LAUNCH");
            String errStr = msgFormat.format(args);
            putErrorOnSession(pageInfo, errStr);

            logException(e);
        }

        return newPage;
    }

    /**
     * Adds one row per DBObject to the selected schema objects bean and writes rows 0 to
     * numObjects minus 1. Column 0 holds the qualified name, column 1 the localized segment type
     * from DBObjUtils, and column 2 the tablespace.
     */
    public void setSelectedObjects(PageInfo pageInfo, ArrayList objList) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Locale locale = NLSUtil.getClientLocale(request);

        ShrinkAdvBean shrinkBean = (ShrinkAdvBean) getBean(pageInfo);
        ShrinkAdvSchemaObjectsBean selBean = (ShrinkAdvSchemaObjectsBean) getShrinkAdvSelectedSchemaObjectsBean(pageInfo);

        int numObjects = objList.size();
        selBean.addRows(numObjects);

        HashMap objectTypes = DBObjUtils.getObjectTypeStrs(locale);

        for (int i = 0; i < numObjects; i++) {
            DBObject obj = (DBObject) objList.get(i);
            // Names start with the owner. A LOB segment adds the segment name and, if set, the LOB
            // partition. Otherwise the object is added, followed by the partition when there is
            // one: owner APP, object ORDERS and partition P1 give APP.ORDERS.P1.
            StringBuffer name = new StringBuffer(obj.m_owner);

            if (obj.m_lobCol != null) {
                name.append(".").append(obj.m_seg);

                if (obj.m_lobPart != null) {
                    name.append(".").append(obj.m_lobPart);
                }
            } else if (obj.m_partition != null) {

                name.append(".").append(obj.m_object);
                name.append(".").append(obj.m_partition);
            } else {
                name.append(".").append(obj.m_object);
            }

            selBean.setDataAt(i, 0, name.toString());
            // A segment type code missing from the map leaves a null cell, since HashMap.get
            // returns null.
            selBean.setDataAt(i, 1, objectTypes.get(obj.m_segmentType));
            selBean.setDataAt(i, 2, obj.m_tablespace);
        }
    }
    

}
