/*
 * Drives the SQL Access Advisor wizard in the database console. onEvent maps each posted event to
 * the next page path, while a SqlAccessBean kept in the HTTP session under "objectBean" carries
 * the task inputs across requests. A scheduler Job kept under "JOB" carries the schedule settings.
 * onSubmitForm copies request parameters onto those beans and, for the workload and options pages,
 * validates them into a Hashtable of errors that handleGoto uses to decide whether a wizard step
 * may change. Submission builds either an analysis job or an implementation job from SQL the bean
 * generates, commits it and forwards to a result page. resetBean must run before a fresh task is
 * loaded, because it drops both session objects so the next getBean and getJobBean calls build new
 * ones.
 */
package oracle.sysman.db.util.sqlaccess;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.instance.scheduler.SchedulerObjectsTwoDUIDataSource;
import oracle.sysman.emo.adm.instance.scheduler.Window;
import oracle.sysman.emo.adm.instance.scheduler.WindowGroup;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.emo.util.sqlaccess.AccessRecActionsUIDataSource;
import oracle.sysman.emo.util.sqlaccess.AccessRecStmtsUIDataSource;
import oracle.sysman.emo.util.sqlaccess.AccessRecUIDataSource;
import oracle.sysman.emo.util.sqlaccess.AccessWorkloadUIDataSource;
import oracle.sysman.emo.util.sqlaccess.SqlAccessBean;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.rsc.inst.SchedulesMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.rsc.sqla.SqlAccessMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

public class SqlAccessController extends DBController {

    /**
     * View paths of the wizard pages. The same strings come back as the "pageName" request
     * parameter, so handlers compare pageName against them to learn which form was posted.
     */
    private static String WORKLOAD_GENERAL_PAGE         =  "/database/sqlaccess/workload";
    private static String METHOD_GENERAL_PAGE           =  "/database/sqlaccess/accessMethods";
    private static String REVIEW_INPUTS_PAGE            =  "/database/sqlaccess/reviewInputs";
    private static String IMPLEMENT_PAGE                =  "/database/sqlaccess/implement";
    private static String EDIT_REC_ACTIONS              =  "/database/sqlaccess/editRecActions";
    private static String REVIEW_REC_PAGE               =  "/database/sqlaccess/reviewRec";
    private static String SHOW_SQL_PAGE                 =  "/database/sqlaccess/showSql";
    private static String SCHEDULE_PAGE                 =  "/database/sqlaccess/schedule";
    private static String EDIT_CONFIRM_PAGE             =  "/database/sqlaccess/editConfirm";
    /**
     * Class name handed to AdminObjectFactory when no session bean exists yet and a new one has to
     * be created.
     */
    private static final String BEAN_CLASS = SqlAccessBean.class.getName();

    /**
     * Each destination is a javascript: URL naming one field of the "access" form in the opener
     * window. The chosen one is cached and set on the request, so the schema selection page knows
     * which field it serves.
     */
    private static final String SELECT_INDEX_SCHEMA_DEST = "javascript:lovSelect(window.opener.document.access.indexSchema)";
    private static final String SELECT_MV_SCHEMA_DEST = "javascript:lovSelect(window.opener.document.access.mvSchema)";
    private static final String SELECT_HYPO_SCHEMA_DEST = "javascript:lovSelect(window.opener.document.access.hypoSchema)";
    private static final String SELECT_USERS_SCHEMA_DEST = "javascript:lovSelect(window.opener.document.access.sqlUserFilter)";


    /**
     * Path used when onEvent receives no event, so a bare request opens the workload step.
     */
    protected String getDefaultPage() {
        return WORKLOAD_GENERAL_PAGE;
    }

    /**
     * Dispatches one posted event through an if/else chain and returns the page path to render.
     * Events that start work on a task (load, view, edit, createLike) call resetBean first, so an
     * earlier task's session bean is not reused. Most other events bind the current form through
     * onSubmitForm before changing state. Unmatched events, unmatched hide/show sources and
     * unhandled picker events all reach the final return null.
     */
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException {

        HttpServletRequest request  = pageInfo.getServletRequest();
        // getSession(true) creates a session when none exists, since all wizard state lives there.
        HttpSession session = request.getSession(true);
        // Path of the page the form was posted from. It is null when the request does not carry
        // it, which the later pageName branches guard against.
        String pageName = request.getParameter("pageName");

        if (event == null || event.equals("")) {
            return getDefaultPage();
        }



        Hashtable      errors       = new Hashtable();
        // Starts a new task from the default template. When an "sts" parameter names a SQL tuning
        // set, the workload is preset to read from it. For example, sts=MY_SET sets workload
        // option SQL_REPOSITORY and wkldRepos MY_SET before the workload page opens.
        if ("load".equals(event)) {
            resetBean(pageInfo);
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            String sts = request.getParameter("sts");
            if (sts != null && !(sts.equals(""))) {
                bean.initParamValuesFromDefTemplate();
                bean.setWorkloadOption("SQL_REPOSITORY");
                bean.setWkldRepos(sts);
                return WORKLOAD_GENERAL_PAGE;
            }
            bean.initParamValuesFromDefTemplate();
            return WORKLOAD_GENERAL_PAGE;
        }
        else if ("hide".equals(event)) {
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            String source = request.getParameter("source");

            // onSubmitForm runs before the flag changes because, on the workload page, it builds
            // its checkbox list from getWorkloadShowAdvanced. Binding first reads the posted
            // checkboxes with the flag state the form was rendered with.
            if (source.equals("workloadHideShow")) {
                onSubmitForm(pageInfo);
                bean.setWorkloadShowAdvanced(false);
                return WORKLOAD_GENERAL_PAGE;
            }
            else if (source.equals("optionsHideShow")) {
                onSubmitForm(pageInfo);
                bean.setOptionsShowAdvanced(false);
                return METHOD_GENERAL_PAGE;
            }
            else if (source.equals("reviewHideShow")) {
                // Here the flag changes before binding. Neither the review-inputs path nor the
                // recommendations branch of onSubmitForm reads these flags.
                bean.setReviewShowAdvanced(false);
                onSubmitForm(pageInfo);
                return REVIEW_INPUTS_PAGE;
            }
            else if (source.equals("recHideShow")) {
                bean.setRecShowAdvanced(false);
                onSubmitForm(pageInfo);
                return REVIEW_REC_PAGE;
            }
        }
        else if ("show".equals(event)) {
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            String source = request.getParameter("source");

            if (source.equals("workloadHideShow")) {
                onSubmitForm(pageInfo);
                bean.setWorkloadShowAdvanced(true);
                return WORKLOAD_GENERAL_PAGE;
            }
            else if (source.equals("optionsHideShow")) {
                onSubmitForm(pageInfo);
                bean.setOptionsShowAdvanced(true);
                return METHOD_GENERAL_PAGE;
            }
            else if (source.equals("reviewHideShow")) {
                bean.setReviewShowAdvanced(true);
                onSubmitForm(pageInfo);
                return REVIEW_INPUTS_PAGE;
            }
            else if (source.equals("recHideShow")) {
                bean.setRecShowAdvanced(true);
                onSubmitForm(pageInfo);
                return REVIEW_REC_PAGE;
            }
        }
        else if ("view_result".equals(event) || "view".equals(event)) {
            resetBean(pageInfo);
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            // Review the task
            return handleReviewREC(bean, pageInfo);
        }
        else if ("edit".equals(event)) {
            resetBean(pageInfo);
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            String task_id = request.getParameter("task_id");
            // After resetBean, getBean creates the bean without a PageInfo. This call gives it the
            // request context before the init calls read the task.
            bean.setPageInfo(pageInfo);
            // Edit loads the task's identity as well as its parameters. createLike below copies
            // only the parameters, so the wizard builds a new task with the same settings.
            bean.initTaskInfoFromTask(task_id);
            bean.initParamValuesFromTask(task_id);
            return WORKLOAD_GENERAL_PAGE;
        }
        else if ("createLike".equals(event)) {
            resetBean(pageInfo);
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            String task_id = request.getParameter("task_id");
            bean.setPageInfo(pageInfo);
            bean.initParamValuesFromTask(task_id);
            return WORKLOAD_GENERAL_PAGE;
        }
        else if ("implement".equals(event)) {
            // getBean ensures the session bean exists before onSubmitForm binds the implement
            // form.
            getBean(pageInfo);
            onSubmitForm(pageInfo);
            // Saved as prevPage so the OK event can return to the page that opened the
            // implementation page.
            session.setAttribute("prevPage", pageName);
            return IMPLEMENT_PAGE;
        }
        else if ("rec_details".equals(event)) {
            // The "value" parameter carries the recommendation id. The posting page is stored both
            // in the session and on the bean, and editRecActionsOK and editRecActionsCancel return
            // to the bean's copy.
            String value = request.getParameter("value");
            session.setAttribute("prevPage", pageName);
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            onSubmitForm(pageInfo);
            bean.setRecId(value);
				bean.setEditActionSource(pageName);
            return EDIT_REC_ACTIONS;
        }
        else if ("editRecActionsCancel".equals(event)) {
				SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
				// The actions form is not bound on cancel, so edits made on that page do not reach
				// the bean.
				String prevPage = bean.getEditActionSource();
            return prevPage;
        }
        else if ("implcancel".equals(event)) {
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);

            // The page always returns to the recommendations view. If the logged-in user does not
            // own the task, a validation error is put on the request. Names are compared ignoring
            // case, and a null owner counts as not owned.
            String prevPage = (String)session.getAttribute("prevPage");
            String taskUser = bean.getTaskOwner();
            String loginUser = getLoggedInUserName(pageInfo);
            if(taskUser == null || !taskUser.equalsIgnoreCase(loginUser)) {
             ResourceBundle rb = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);
                String msg = rb.getString("NOT_OWNER_ERROR3");
                setValidationError(msg, pageInfo);
            }
            return REVIEW_REC_PAGE;
        }
        else if ("editRecActionsOK".equals(event)) {
				SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
				// Unlike cancel, this binds the actions form onto the bean before returning to the
				// page that opened it.
				String prevPage = bean.getEditActionSource();
            onSubmitForm(pageInfo);
            return prevPage;
        }
        else if ("SHOW_SQL".equals(event)) {
            // Chooses which SQL the script page lists, keyed on the page that asked. Most pages
            // pass an integer selector to setSqlList, while the schedule page passes the full job
            // creation SQL from getJobSQL. inWizard is true only for the review-inputs and
            // schedule pages. A page not listed here leaves both settings as they were.
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            onSubmitForm(pageInfo);
            session.setAttribute("prevPage", pageName);
            if(pageName.equals(REVIEW_INPUTS_PAGE)) {
                bean.setSqlList(1);
                bean.setInWizard(true);
            }
            else if(pageName.equals(EDIT_REC_ACTIONS)) {
                // From the actions page, "value" carries the id of the action whose SQL is shown.
                String action_id = request.getParameter("value");
                bean.setActionId(action_id);
                bean.setSqlList(4);
                bean.setInWizard(false);
            }
            else if(pageName.equals(SCHEDULE_PAGE)) {
                bean.setSqlList(getJobSQL(pageInfo));
                bean.setInWizard(true);
            }
            else if(pageName.equals(IMPLEMENT_PAGE)) {
                bean.setSqlList(3);
                bean.setInWizard(false);
            }
            else if(pageName.equals(REVIEW_REC_PAGE)) {
                bean.setSqlList(3);
                bean.setInWizard(false);
            }
            return SHOW_SQL_PAGE;
        }
        else if ("OK".equals(event)) {
            // Returns to the page saved as prevPage by SHOW_SQL, show_stmt, implement or
            // rec_details, after binding the current form. If none was saved, null is returned.
            String prevPage = (String)session.getAttribute("prevPage");
            getBean(pageInfo);
            onSubmitForm(pageInfo);
            return prevPage;
        }
        else if ("show_stmt".equals(event)) {
            // Shows the SQL of one statement of a recommendation. rec_id and value (the statement
            // id) are stored before onSubmitForm runs, then the script page opens.
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            bean.setRecId(request.getParameter("rec_id"));
            bean.setStmtId(request.getParameter("value"));
            bean.setSqlList(2);
            onSubmitForm(pageInfo);
            session.setAttribute("prevPage", pageName);
            return SHOW_SQL_PAGE;
        }
        else if ("selectSchemaAndObject".equals(event)) {
            return onSelectSchemaAndObject(pageInfo);
        }
        else if("selectUsers".equals(event)) {
            // Opens the schema picker aimed at the SQL user filter field. The destination goes to
            // the cache for later paging or sorting requests, and to the request for this render.
            setCachedObject(pageInfo, "selectSchemaDestination", SELECT_USERS_SCHEMA_DEST);
            request.setAttribute("selectSchemaDestination", SELECT_USERS_SCHEMA_DEST);

            // blank any previous selections from LOV
            SqlAccessBean b = (SqlAccessBean) getBean(pageInfo);
            b.clearSelectedSchemaNames();

            // multipleselect=yes picks the multi-select variant. Any other value, or none, gives
            // the single-select page.
            String multiselect = request.getParameter("multipleselect");
            if (multiselect != null && multiselect.equals("yes"))
                return "/database/schema/multiSelectSchemaPage";
            else
                return "/database/schema/selectSchemaPage";
        }
        else if("searchSchemaObject".equals(event)) {
            // Binds the search form first. onSelectSchemaObject then reads the schema and object
            // names from the request and restarts the result list.
            onSubmitForm(pageInfo);
            return onSelectSchemaObject(pageInfo);
        }
        else if ("selectIndexSchema".equals(event)) {
            setCachedObject(pageInfo, "selectSchemaDestination", SELECT_INDEX_SCHEMA_DEST);
            request.setAttribute("selectSchemaDestination", SELECT_INDEX_SCHEMA_DEST);
            return "/database/schema/selectSchemaPage";
        }
        else if ("selectMvSchema".equals(event)) {
            setCachedObject(pageInfo, "selectSchemaDestination", SELECT_MV_SCHEMA_DEST);
            request.setAttribute("selectSchemaDestination", SELECT_MV_SCHEMA_DEST);
            return "/database/schema/selectSchemaPage";
        }
        else if("selectSchema".equals(event)) {
            setCachedObject(pageInfo, "selectSchemaDestination", SELECT_HYPO_SCHEMA_DEST);
            request.setAttribute("selectSchemaDestination", SELECT_HYPO_SCHEMA_DEST);
            return "/database/schema/selectSchemaPage";
        }
        else if ("selectIndexTablespace".equals(event)) {
            // Opens the tablespace picker for the index tablespace field. The destination is
            // cached so handleGoto and handleSort can put it back on later requests.
            SqlAccessBean b = (SqlAccessBean) getBean(pageInfo);
            String dest = "javascript:lovSelect(window.opener.document.access.indexTablespace)";
            setCachedObject(pageInfo, "selectTablespaceDestination", dest);
            request.setAttribute("selectTablespaceDestination", dest);
            return "/database/schema/selectTablespacePage";
        }
        else if ("selectMvTablespace".equals(event)) {
            SqlAccessBean b = (SqlAccessBean) getBean(pageInfo);
            String dest = "javascript:lovSelect(window.opener.document.access.mvTablespace)";
            setCachedObject(pageInfo, "selectTablespaceDestination", dest);
            request.setAttribute("selectTablespaceDestination", dest);
            return "/database/schema/selectTablespacePage";
        }
        else if ("selectActionsTablespace".equals(event)) {
            // for table and tablespace
            String row = request.getParameter("tableRow");
            // Row and column of the actions-table cell being edited come from the request on the
            // first call and are then cached. Later picker requests that omit them reuse the
            // cached values. If neither source has them, they stay null and escapeJsString renders
            // them as "null".
            if (row != null)
                setCachedObject(pageInfo, "tableRow", row);
            else
                row = (String)getCachedObject(pageInfo, "tableRow");
            
            String col = request.getParameter("tableCol");
            if (col != null)
                setCachedObject(pageInfo, "tableCol", col);
            else
                col = (String)getCachedObject(pageInfo, "tableCol");


            // Set the destination url with the right row and colum
            String dest = new StringBuffer().append("javascript:lovSelect(window.opener.document.access['accessRecActionsTableUI:").append(escapeJsString(col)).append(":").append(escapeJsString(row)).append("'])").toString();

            // The destination addresses the cell's input by its table-scoped name, with col and
            // row escaped. For example, col "ts" and row "2" give
            // document.access['accessRecActionsTableUI:ts:2'].
            setCachedObject(pageInfo, "selectTablespaceDestination", dest);
            request.setAttribute("selectTablespaceDestination", dest);
            return "/database/schema/selectTablespacePage";
        }
        else if ("selectActionsSchema".equals(event)) {

            // for table and tablespace
            String row = request.getParameter("tableRow");
            // Same cell addressing as the tablespace case, but cached as the schema destination
            // and routed to the schema picker.
            if (row != null)
                setCachedObject(pageInfo, "tableRow", row);
            else
                row = (String)getCachedObject(pageInfo, "tableRow");
            
            String col = request.getParameter("tableCol");
            if (col != null)
                setCachedObject(pageInfo, "tableCol", col);
            else
                col = (String)getCachedObject(pageInfo, "tableCol");


            // Set the destination url with the right row and colum
            String dest = new StringBuffer().append("javascript:lovSelect(window.opener.document.access['accessRecActionsTableUI:").append(escapeJsString(col)).append(":").append(escapeJsString(row)).append("'])").toString();
            
            setCachedObject(pageInfo, "selectSchemaDestination", dest);
            request.setAttribute("selectSchemaDestination", dest);
            return "/database/schema/selectSchemaPage";
        }
        else if ("recViewChange".equals(event)) {
            // Rebinds the recommendations page, which records the rows ticked in whichever table
            // the recView radio selected. It then repeats the owner check done on first view.
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            onSubmitForm(pageInfo);
            String taskUser = bean.getTaskOwner();
            String loginUser = getLoggedInUserName(pageInfo);
            if(taskUser == null || !taskUser.equalsIgnoreCase(loginUser)) {
                ResourceBundle rb = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);
                String msg = rb.getString("NOT_OWNER_ERROR3");
                setValidationError(msg, pageInfo);
            }
            return REVIEW_REC_PAGE;
        }
        else if (pageName != null &&  pageName.equals("/database/schema/selectTablespacePage")) {
            String s = onSelectTablespacePageEvent(event, pageInfo);
            if (s != null)
                return s;
        }
        else if (pageName != null && (pageName.equals("/database/schema/selectSchemaPage") || 
                        pageName.equals("/database/schema/multiSelectSchemaPage"))) {
            String s = onSelectSchemaEvent(event, pageInfo);
            if (s != null)
                return s;
        }

        // DB jobmanager events processing
        else if ("submitDBJob".equals(event)) {
            // A task that does not exist yet is submitted at once. For an existing task the edit
            // confirmation page is shown instead, and doSubmitDBJob then submits without this
            // check.
            SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
            if(!bean.getTaskExists()) {
                return handleDBJobSubmit(pageInfo, event);
            }
            return EDIT_CONFIRM_PAGE;
        }
        else if ("doSubmitDBJob".equals(event)) {
            return handleDBJobSubmit(pageInfo, event);
        }
        else if ("submitImplJob".equals(event)) {
            // Submits the implementation job. onDBJobSubmit tells it apart from the analysis job
            // by the event name.
            return handleDBJobSubmit(pageInfo, event);
        }
        else if("changeRepeatType".equals(event) ||		
                "changeMonthInYear".equals(event) ||		
                "removeDateInYear".equals(event) ||		
                "addRows".equals(event) ) {
            // Schedule-form controls that only change the form's layout: the form is rebound and
            // the schedule page is drawn again.
            onSubmitForm(pageInfo);
            return SCHEDULE_PAGE;
        }
        else if( (("go".equals(event)) || ("show_win".equals(event)) || 
                ("show_sched".equals(event))  ) && (pageName != null) && 
                pageName.equals(SCHEDULE_PAGE) 
                ) {
            // go, show_win and show_sched are handled only when posted from the schedule page.
            // Posted from anywhere else, they fall through to return null.
            onSubmitForm(pageInfo);
            return SCHEDULE_PAGE;
        }

        //DB Jobmanager events ends

        return null;
    }

    /**
     * Every bean lookup in this controller goes through here, so each handler works on the same
     * session bean.
     */
    protected Object getBean(PageInfo pageInfo) {
        return getSqlAccessBean(pageInfo);
    }

    /**
     * Returns the session bean under "objectBean" after refreshing its PageInfo. Otherwise it
     * creates one with the client locale and EM connection, resolves the cancel URL, and stores
     * the bean under four session names so each of them resolves to the same object. If the
     * factory throws AdminObjectException, nothing is stored and null is returned.
     */
    private Object getSqlAccessBean(PageInfo pageInfo) {
        HttpServletRequest request  = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);


        SqlAccessBean bean = (SqlAccessBean) session.getAttribute("objectBean");

        if (bean != null) {
            bean.setPageInfo(pageInfo);
            return bean;
        }
        else {
            try {
                bean= (SqlAccessBean) AdminObjectFactory.getObjectForCreate(BEAN_CLASS);
                bean.setLocale(NLSUtil.getClientLocale(request));
                bean.setEMConnection(this.getEMConnection(pageInfo));

                //set the advisorycentral URL in the request and session

                String cancelURL = request.getParameter("advisoryCentralURL");
                if (!isLocalURL(cancelURL, request))
                    cancelURL = null;
              
                if ((cancelURL == null) || (cancelURL.equals(""))) {
                    cancelURL = (String)request.getAttribute("cancelURL");
                    if ((cancelURL == null) || (cancelURL.equals(""))) {
                        cancelURL = (String)session.getAttribute("cancelURL");

                        if ((cancelURL == null) || (cancelURL.equals(""))) {
                            String targetName = (String) session.getAttribute("ConsoleTarget");
                            String targetType = (String) session.getAttribute("ConsoleTargetType");
                            cancelURL = new StringBuffer().append(request.getContextPath()).append(
                                "/console/database/instance/sitemap").append("?event=doLoad").append(
                                "&target=").append(targetName).append("&type=").append(
                                targetType).append("&pageNum=4").toString();
                       }

                    }
                }

                // Saved in both the request and the session so the current render and later
                // requests see the same link. getNavigatorPath falls back to the session copy.
                request.setAttribute("cancelURL", cancelURL);
                session.setAttribute("cancelURL", cancelURL);
                session.setAttribute("defaultBean",bean);
                session.setAttribute("objectBean", bean);
                session.setAttribute("mainEmoBean",bean);
                session.setAttribute("SqlAccessBean",bean);
            }
            catch (AdminObjectException ex) {
            }
        }
        return bean;
    }

    /**
     * Publishes what the views need on the request: the bean, the message bundles, the scheduler
     * Job with its schedule bean, any schedule or window view object, the console target, and the
     * link to the SQL tuning set page. The getJobBean call creates the Job on the first render if
     * none exists.
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request  = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String pageName = request.getParameter("pageName");

        // set bean
        request.setAttribute("SqlAccessBean", getBean(pageInfo));

        request.setAttribute("DBObjectBundle",DBObjectMsg.class.getName());
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
        request.setAttribute("SqlAccessBundle", new BundleDataObject(NLSUtil.getBundle(SqlAccessMsg.class.getName(), request)));

        Job jobBean         = (Job) getJobBean(pageInfo);
        request.setAttribute("JOB", jobBean);


        request.setAttribute("scheduleBean", jobBean.getScheduleBean());
        Object shed = getViewSchedBean(pageInfo);

        if( shed != null ) {
            request.setAttribute("viewSchedBean", shed);
        }

        // The view object is handled as a window group or a window. A group exposes its member
        // table as dataSourceBean. A single window replaces viewSchedBean with its named schedule
        // when it has one.
        Object win = shed;

        if( win != null ) {
            request.setAttribute("viewBean", win);

            if( win instanceof WindowGroup ) {

                SchedulerObjectsTwoDUIDataSource  uiDS = 
                    (((WindowGroup)win).getMembers()).getTwoDUIDataSource();

                request.setAttribute("dataSourceBean", uiDS);
            } else {
                // Any exception is caught, including a failed cast when the object is neither
                // kind, which leaves the attributes set above unchanged.
                try {
                    Window wind = (Window)win;
                    Object winsched = wind.getNamedSchedule();
                    if( winsched  != null ) {
                        request.setAttribute("viewSchedBean", winsched);
                      }

                } catch( Exception e) {

                  }
             }
          }
         request.setAttribute("bundle",
                              new BundleDataObject(NLSUtil.getBundle(SchedulesMsg.class.getName(),
                                                                     request)
                              ));
         // This second "bundle" assignment replaces the first, so the view receives the JobsMsg
         // bundle under that name.
         request.setAttribute("bundle",
                              new BundleDataObject(NLSUtil.getBundle(JobsMsg.class.getName(),
                                                                     request)
                              ));
         request.setAttribute("scheduleBundle",
                              new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(),
                                                                     request)
                              ));
        // DB jobmanager ends
        String targetName = (String) session.getAttribute("ConsoleTarget");
        String targetType = (String) session.getAttribute("ConsoleTargetType");
        // Target name and type are taken from the session keys ConsoleTarget and
        // ConsoleTargetType, the same keys used for the fallback cancel URL.
        request.setAttribute("target", targetName);
        request.setAttribute("type", targetType);
        
        // destination of the SQL tuning set page
        String dest = new StringBuffer().append(request.getContextPath()).append(
            "/console/database/instance/sqlSet").toString();
            // Builds the link to the SQL tuning set page, opening on doLoad with the advisor
            // preselected. target and type are copied only when the request carries them, because
            // Hashtable rejects null values.
            String target = request.getParameter("target");
            String type = request.getParameter("type");
           
            Hashtable props = new Hashtable();
            props.put ("event", "doLoad");
            if (target != null)
                props.put("target", target);
            if (type != null)
                props.put("type", type);
            props.put("selectedAction", "SQLACCESS_ADVISOR");
            request.setAttribute("sqlTuningSetDest", URLUtil.getURL(dest, props));
    }

    /**
     * The Job owns the schedule view object, and getJobBean ensures a Job exists first.
     */
    private Object getViewSchedBean(PageInfo pageInfo) {
        Job job = (Job)getJobBean(pageInfo);
        return job.getViewSchedBean();
    }

    /**
     * Drops the session bean and the Job so the next getBean and getJobBean calls build fresh
     * ones, and clears saved errors. getSqlAccessBean looks up only "objectBean", so removing that
     * key is enough to force a new bean.
     */
    protected void resetBean(PageInfo pageInfo) {

        super.resetBean(pageInfo);
        HttpServletRequest request  = pageInfo.getServletRequest();
        HttpSession session         = request.getSession(true);
        session.removeAttribute("objectBean");
        session.removeAttribute("JOB");
        session.setAttribute("errors", null);

    }

    /**
     * Binds request parameters onto the bean, chosen by the posted pageName. The schedule and
     * implement pages also bind onto the Job and its schedule. The workload and options pages
     * validate and return their own error table without calling the base method. All other pages,
     * after any row-selection updates, end in super.onSubmitForm with a checkbox list that is null
     * for them.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String page = request.getParameter("pageName");
        SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
        Hashtable      errors      = null;
        // On the recommendations page the errors come from the session and may be null. Every
        // other page starts with an empty table and clears the session copy.
        if (page != null && page.equals(REVIEW_REC_PAGE)) {
            errors = (Hashtable)session.getAttribute("errors");
        }
        else {
          session.setAttribute("errors", null);
           errors       = new Hashtable();
        }
        Vector checkboxNames = null;


        if (page != null) {
            if(page.equals(SCHEDULE_PAGE) || page.equals(IMPLEMENT_PAGE)) {
                Job jobBean         = (Job) getJobBean(pageInfo);
                // Binds the Job first, then its schedule bean, and then calls bindData on the
                // schedule bean with the PageInfo.
                BeanUtils.setPropertiesFromRequest(jobBean, request, errors);
                if (jobBean != null) {
                    Object b = jobBean.getScheduleBean();
                    BeanUtils.setPropertiesFromRequest(b, request, errors);
                    ScheduleBean sbean = (ScheduleBean)b;
                    sbean.bindData(pageInfo);
                }
            }
            if (page.equals(WORKLOAD_GENERAL_PAGE)) {
                // Checkbox names are passed to BeanUtils only when the advanced section was shown,
                // which is when those checkboxes were on the posted form.
                int count = 0;
                if (bean.getWorkloadShowAdvanced()) {
                    checkboxNames = new Vector();
                    checkboxNames.addElement("workloadSqlOrderSelected");
                    checkboxNames.addElement("sqlUserFilterSelected");
                    checkboxNames.addElement("sqlTableFilterSelected");
                    checkboxNames.addElement("sqlAppFilterSelected");
                }

                BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);

                // Database-backed checks run only when binding produced no errors.
                if (errors.isEmpty()) {

                    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                    ResourceBundle rbAccess = NLSUtil.getBundle(SqlAccessMsg.class.getName(), request);
                    ResourceBundle rbTemp = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);

                    String s;

                    // Exactly one workload source is validated, tried in this order: user table,
                    // SQL tuning set, hypothetical schema. For a user table the checks stop at the
                    // first failure: missing name, then table not found, then missing required
                    // columns.
                    if (bean.getIsWorkloadUser()) {
                        // validate tuning table name, schema, and columns.
                        if (!isValidString(s = bean.getWorkloadTable())) {
                            errors.put(rbAccess.getString("WKLD_TABLENAME"), rbTemp.getString("TABLE_SPECIFIED"));
                        } else if (!bean.isValidSchemaTable(s, false)) {
                            errors.put(rbAccess.getString("WKLD_TABLENAME"), rbTemp.getString("INVALID_TABLE") + s);
                        } else if (!bean.isValidUserColumns(s)) {
                            errors.put(rbAccess.getString("WKLD_TABLENAME"), rbAccess.getString("WKLD_USER_DESC"));
                        }
                    } else if (bean.getIsWorkloadSTS()) {
                        // validate SQL Tuning Set name
                        if (!isValidString(s = bean.getWkldRepos())) {
                            errors.put(rbAccess.getString("WKLD_SQLTUNINGSET"), rbTemp.getString("STS_SPECIFIED"));
                        } else if (!bean.isValidSTS(s)) {
                            errors.put(rbAccess.getString("WKLD_SQLTUNINGSET"), rbTemp.getString("INVALID_STS") + s);
                        }

                    } else if (bean.getIsWorkloadHypo()) {
                        // validate a list of tables.
                        if (!isValidString(s = bean.getHypoSchema())) {
                             errors.put(rbAccess.getString("WKLDFLT_TABLIST"), rbTemp.getString("TABLE_SPECIFIED"));
                        } else {
                            // Each comma-separated entry is checked on its own and the failures
                            // are joined with ", ". For example, "S.T1,S.T2,S.T3" with T2 and T3
                            // invalid gives count 2, so the message is the plural INVALID_TABLES
                            // text followed by "S.T2, S.T3". StringTokenizer skips empty entries,
                            // so "S.T1,,S.T2" checks two tables. Entries are not trimmed.
                            count = 0;
                            StringBuffer sb = new StringBuffer();
                            String fieldSeparator = "";
                            StringTokenizer st = new StringTokenizer(s, ",");
                            while (st.hasMoreTokens()) {
                                if (!bean.isValidSchemaTable(s = st.nextToken(), true)) {
                                    sb.append(fieldSeparator + s);
                                    fieldSeparator = ", ";
                                    count++;
                                }
                            }
                            if (sb.length() > 0) {
                                errors.put(rbAccess.getString("WKLDFLT_TABLIST"), 
                                       rbTemp.getString(count > 1 ? "INVALID_TABLES" : "INVALID_TABLE") + sb.toString());
                            }
                       }
                    }

                    // Filter checks can be turned off on the bean. When they are on, each selected
                    // filter must be non-blank and every listed user or table must exist.
                    if (!bean.getFilterChecksDisabled()) {
                        // check the sql user filter
                        if (bean.getSqlUserFilterSelected()) {
                            // validate user list
                            if (!isValidString(s = bean.getSqlUserFilter())) {
                                errors.put(rbAccess.getString("WKLDFLT_USER_LIST"), rbTemp.getString("USER_SPECIFIED"));
                            } else {
                                // Same collect-and-join pattern as the table list: one bad user
                                // gives INVALID_USER, two or more give INVALID_USERS.
                                count = 0;
                                StringBuffer sb = new StringBuffer();
                                String fieldSeparator = "";
                                StringTokenizer st = new StringTokenizer(s, ",");
                                while (st.hasMoreTokens()) {
                                    if (!bean.isValidUser(s = st.nextToken())) {
                                        sb.append(fieldSeparator + s);
                                        fieldSeparator = ", ";
                                        count++;
                                    }
                                }
                                if (sb.length() > 0) {
                                    errors.put(rbAccess.getString("WKLDFLT_USER_LIST"), 
                                               rbTemp.getString(count > 1 ? "INVALID_USERS" : "INVALID_USER") + sb.toString());
                                }
                            }                        
                        }
                        // check the sql table filter
                        if (bean.getSqlTableFilterSelected()) {
                            // validate table list
                            if (!isValidString(s = bean.getValidTableList())) {
                                // The table filter is validated from getValidTableList, entry by
                                // entry, as in the hypothetical case.
                                errors.put(rbAccess.getString("WKLDFLT_TABLIST"), rbTemp.getString("TABLE_SPECIFIED"));
                            } else {
                                count = 0;
                                StringBuffer sb = new StringBuffer();
                                String fieldSeparator = "";
                                StringTokenizer st = new StringTokenizer(s, ",");
                                while (st.hasMoreTokens()) {
                                    if (!bean.isValidSchemaTable(s = st.nextToken(), true)) {
                                        sb.append(fieldSeparator + s);
                                        fieldSeparator = ", ";
                                        count++;
                                    }
                                } 
                                if (sb.length() > 0) {
                                    errors.put(rbAccess.getString("WKLDFLT_TABLIST"), 
                                               rbTemp.getString(count > 1 ? "INVALID_TABLES" : "INVALID_TABLE") + sb.toString());
                                }
                            }                        
                        }
                    } // eof if filter checks enabled
                    // titleText and mainText are added only when real field errors exist, so an
                    // empty table still means success to handleGoto.
                    if (!errors.isEmpty()) {
                        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                        errors.put("mainText", rb.getString("CORRECT_ERROR"));
                    }
                }
                return(errors);
            } // eof if page equals WORKLOAD_GENERAL_PAGE
            else if (page.equals(METHOD_GENERAL_PAGE)) {
                // Same rule as the workload page: the ordering checkbox is listed only when the
                // advanced options were on the form.
                if (bean.getOptionsShowAdvanced()) {
                    checkboxNames = new Vector();
                    checkboxNames.addElement("analysisSqlOrderSelected");
                }

                BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
                String value = request.getParameter("value");
                String source = request.getParameter("source");

                // Tablespace and schema names are checked only on step navigation (source "step")
                // to a step other than 1, so going back to the workload step never fails here.
                // Blank fields are skipped, and each non-blank one must exist. For example, value
                // "3" with an unknown index tablespace adds an OPT_INDEX_TBLSPACE error.
                if (errors.isEmpty()) {
                    if (isValidString(value)) {
                        if (isValidString(source) && source.equals("step")) {
                            if (!value.equals("1")) {
                                ResourceBundle rbAccess = NLSUtil.getBundle(SqlAccessMsg.class.getName(), request);
                                ResourceBundle rbTemp = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);

                                // validate the tablespaces and schemas
                                String s;
                                
                                if (isValidString(s = bean.getIndexTablespace()) && !bean.isValidTablespace(s)) 
                                    errors.put(rbAccess.getString("OPT_INDEX_TBLSPACE"), rbTemp.getString("INVALID_TABLESPACE") + s);

                                if (isValidString(s = bean.getIndexSchema()) && !bean.isValidUser(s)) 
                                    errors.put(rbAccess.getString("OPT_INDEX_SCHEMA"), rbTemp.getString("INVALID_SCHEMA") + s);

                                if (isValidString(s = bean.getMvTablespace()) && !bean.isValidTablespace(s)) 
                                    errors.put(rbAccess.getString("OPT_MV_TBLSPACE"), rbTemp.getString("INVALID_TABLESPACE") + s);

                                if (isValidString(s = bean.getMvSchema()) && !bean.isValidUser(s)) 
                                    errors.put(rbAccess.getString("OPT_MV_SCHEMA"), rbTemp.getString("INVALID_SCHEMA") + s);

                                if (!errors.isEmpty()) {
                                    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);                        
                                    errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                                    errors.put("mainText", rb.getString("CORRECT_ERROR"));
                                }
                            }
                        }
                    }
                }
                
                return(errors);
            }
            else if (page.equals(REVIEW_REC_PAGE)) {

                // recView holds the radio choice between the tables, and with none chosen nothing
                // is updated. Which table's selection is read depends on accessRecTableUI:length:
                // if it is absent the workload table is used, otherwise the recommendation table.
                String view_option = request.getParameter("recView");

                //change the selections for the correct table on basis of radio button selection
                String rec_length = request.getParameter("accessRecTableUI:length");


                if (view_option == null || view_option.equals("")) {
                    //no view option selected, nothing to update
                }
                else {
                    //process is based on radio button selection
                     if (rec_length == null || rec_length.equals("")) {
                    //accessWorkloadTableUI has current selection set


                        String sRows = request.getParameter("accessWorkloadTableUI:length");
                        if (sRows != null) {
                            // A row counts as selected when accessWorkloadTableUI:selected:<i> is
                            // present. For example, length 3 with only :selected:1 posted adds row
                            // 1 and removes rows 0 and 2. A non-numeric length throws
                            // NumberFormatException.
                            int row_count = (Integer.parseInt(sRows,10));
                            int[] rec_id_array = new int[row_count];
                            for( int i = 0; i < row_count; i++ ) {
                                String param = "accessWorkloadTableUI:selected:" + i;
                                String value = request.getParameter(param);
                                if (value != null)
                                    bean.addSelectedRec(i, "accessWorkloadTableUI", rec_id_array);
                                else
                                    bean.removeSelectedRec(i, "accessWorkloadTableUI", rec_id_array);
                            }
                        }
                    }
                    else {
                        String sRows = request.getParameter("accessRecTableUI:length");
                        // Same per-row add or remove over the recommendation table, here passing a
                        // one-element array to the bean.
                        int[] rec_id_array = new int[1];
                        if (sRows != null) {
                            for( int i = 0; i < (Integer.parseInt(sRows,10)); i++ ) {
                                String param = "accessRecTableUI:selected:" + i;
                                String value = request.getParameter(param);
                                if (value != null)
                                    bean.addSelectedRec(i, "accessRecTableUI", rec_id_array);
                                else
                                    bean.removeSelectedRec(i, "accessRecTableUI", rec_id_array);
                            }
                        }
                    }
                }
            }
             else if (page.equals("/database/schema/multiSelectSchemaObjectPage")) {
                // Selections in the multi-select object picker are recorded relative to the first
                // visible row of the current page.
                bean.getSchemaObjectDataSource().setSelectedRows(request, "schemaObjectUIDataSource", bean.getSchemaObjectUIDataSource().getIndexOfFirstVisibleRow());
             }
             else if (page.equals("/database/schema/multiSelectSchemaPage")) {
                // Ticked schemas from the multi-select schema picker are read straight from the
                // request by the bean.
                bean.setSelectedSchemaRows(request);
             }
        }
        // Pages without their own return reach the base binding here, with checkboxNames still
        // null.
        return super.onSubmitForm(pageInfo, checkboxNames);
    }

    /**
     * A sort request from a picker list arrives without the destination, so both cached
     * destinations are copied back onto the request before the base sort runs.
     */
    protected String handleSort(PageInfo pageInfo)
        throws ServletException, IOException {

         HttpServletRequest request  = pageInfo.getServletRequest();
         String page = request.getParameter("source");
         request.setAttribute("selectSchemaDestination", getCachedObject(pageInfo, "selectSchemaDestination"));
         request.setAttribute("selectTablespaceDestination", getCachedObject(pageInfo, "selectTablespaceDestination"));
         return super.handleSort(pageInfo);

     }

    /**
     * Handles paging and wizard-step navigation, both posted with pageName, value and source.
     * Picker data sources page through the base class and return to their picker. For wizard pages
     * the form is bound first, and if errors arise they are cached and the same page is shown
     * again.
     */
    protected String handleGoto(PageInfo pageInfo)
        throws ServletException, IOException {

         HttpServletRequest request  = pageInfo.getServletRequest();
         HttpSession session         = request.getSession(true);
         String page = request.getParameter("pageName");
         String value = request.getParameter("value");
         String source = request.getParameter("source");
         String return_str = null;
         Job jobBean;
         Hashtable errors;

         // If any of the three parameters is missing or empty, the base onGoto handles the request
         // and null is returned.
         if (page == null|| page.equals("") ||
             value == null || value.equals("") || source == null || source.equals("")) {
             onGoto(pageInfo);
             return null;
         }

         if (source.equals("schemaDataSource")) {

             super.handleGoto(pageInfo);

             request.setAttribute("selectSchemaDestination", getCachedObject(pageInfo, "selectSchemaDestination"));
             request.setAttribute("selectTablespaceDestination", getCachedObject(pageInfo, "selectTablespaceDestination"));
             
             String multiselect = request.getParameter("multipleselect");
             if (multiselect != null && multiselect.equals("yes"))
                return "/database/schema/multiSelectSchemaPage";
             else
                return "/database/schema/selectSchemaPage";
         } 
         else if (source.equals("schemaObjectUIDataSource")) {
             super.handleGoto(pageInfo);
             request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination(pageInfo));
             
             String multiselect = request.getParameter("multipleselect");
             if (multiselect != null && multiselect.equals("yes"))
                return "/database/schema/multiSelectSchemaObjectPage";
             else
                return "/database/schema/selectSchemaObjectPage";
         } 
         else if (source.equals("tablespaceDataSource")) {
             super.handleGoto(pageInfo);
             
             request.setAttribute("selectTablespaceDestination", getCachedObject(pageInfo, "selectTablespaceDestination"));
             return "/database/schema/selectTablespacePage";
         }

         errors     = onSubmitForm(pageInfo);

         if (errors == null || errors.isEmpty()) {
             if (source.equals("accessWorkloadTableUI")) {
                 SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);

                 AccessWorkloadUIDataSource table
                     = bean.getAccessWorkloadTableUI();
             
                 // value is the one-based row number shown to the user. For example, value 11
                 // makes row index 10 the first visible row.
                 table.setIndexOfFirstVisibleRow(
                     Integer.parseInt(value,10) - 1);
                  return(page);
             }
             else if (source.equals("accessRecTableUI")) {
                 SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);

                 AccessRecUIDataSource table
                     = bean.getAccessRecTableUI();
             
                 table.setIndexOfFirstVisibleRow(
                     Integer.parseInt(value,10) - 1);
                  return(page);
             } else if (source.equals("accessRecActionsTableUI")) {
                 SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);

                 AccessRecActionsUIDataSource table
                     = bean.getAccessRecActionsTableUI();

                 table.setIndexOfFirstVisibleRow(
                 Integer.parseInt(value,10) - 1);
                 return(page);
             } else if (source.equals("accessRecStmtsTableUI")) {
                 SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);

                 AccessRecStmtsUIDataSource table
                     = bean.getAccessRecStmtsTableUI();
             
                 table.setIndexOfFirstVisibleRow(
                     Integer.parseInt(value,10) - 1);
                  return(page);
             }

             // value selects the wizard step: 1 workload, 2 options, 3 schedule, 4 review. Any
             // other value leaves return_str null.
             if (source != null && source.equals("step")) {
                 if (value != null && !value.equals("")) {
                     if(value.equals("1") ) {
                         return_str = WORKLOAD_GENERAL_PAGE;
                     }
                     if(value.equals("2") ) {
                         return_str = METHOD_GENERAL_PAGE;
                     }
                     if(value.equals("3") ) {
                         // The Job goes on both the request and the session before the schedule
                         // page, so its schedule bean is available when the page is drawn.
                         jobBean         = (Job) getJobBean(pageInfo);
                         request.setAttribute("JOB", jobBean);
                         session.setAttribute("JOB", jobBean);
                         request.setAttribute("scheduleBean", jobBean.getScheduleBean());
                         return_str = SCHEDULE_PAGE;
                     }
                     if(value.equals("4") ) {
                         SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
                         jobBean         = (Job) getJobBean(pageInfo); 
                         // Schedule options are validated into a fresh table. On failure the
                         // errors are cached and the schedule page is drawn again.
                         errors  = new Hashtable();
                         bean.validateDBScheduleOptions(pageInfo, errors, jobBean);
                         if (!errors.isEmpty()) {
                             putErrorOnCache(pageInfo, errors);
                             return_str = SCHEDULE_PAGE;
                         }
                         else {
                             // On success the bean's inputs are reset and refilled from the
                             // schedule, starting with the start date from the schedule bean.
                             // scheduleTypeSB "now" gives schedule option RUN, "later" gives
                             // SCHEDULE, and anything else gives WINDOW. For WINDOW, the review
                             // start comes from the Job's schedule name when its UI schedule type
                             // is "3" and from its window name when it is "4"; any other type
                             // passes null.
                             bean.resetInputs();
                             bean.setStartDate(((ScheduleBean)jobBean.getScheduleBean()).getStartDate().getTime());
                             String mode = request.getParameter("scheduleTypeSB");
                             if ((mode != null) && (mode.equals("now"))) {
                                 bean.setScheduleOption("RUN");
                             }
                             else if ((mode != null) && (mode.equals("later"))) {
                                 bean.setScheduleOption("SCHEDULE");
                             }
                             else {
                                 bean.setScheduleOption("WINDOW");
                                 String scheduleType = jobBean.getUiScheduleType();
                                 String windowName = null;
                                 if ((scheduleType != null) && (scheduleType.equals("3")))
                                     windowName = jobBean.getScheduleName();
                                 else if ((scheduleType != null) && (scheduleType.equals("4"))) {
                                     windowName = jobBean.getWindowName();
                                 }
                                 bean.setReviewTaskStartDate(windowName);
                             }
                             return_str = REVIEW_INPUTS_PAGE;
                         }
                     }
                 }
             }
             return(return_str);
         } else {
              // Binding errors are cached and the same page is returned, so a goto never leaves a
              // page that failed validation.
              putErrorOnCache(pageInfo, errors);
              return(page);
         }
     }

     /**
      * Only a change of search criteria is handled. The list restarts at row 0 so the results show
      * from the first page, and the cached destination is restored. Other events return null.
      */
     private String onSelectTablespacePageEvent(String event, PageInfo pageInfo)
     {
         if (event.equals("changeTablespaceSearchCriteria"))
         {
             HttpServletRequest       request = pageInfo.getServletRequest();
             SqlAccessBean b = (SqlAccessBean) getBean(pageInfo);
             b.getTablespaceDataSource().setIndexOfFirstVisibleRow(0);
             onSubmitForm(pageInfo);
             request.setAttribute("selectTablespaceDestination", (String)getCachedObject(pageInfo, "selectTablespaceDestination"));
             return  "/database/schema/selectTablespacePage";                
         }
         
         return null;
     }

     /**
      * Binds the new criteria before resetSchemaDataSource, so the rebuilt list uses them. Other
      * events return null.
      */
     private String onSelectSchemaEvent(String event, PageInfo pageInfo) {
         if (event.equals("changeSchemaSearchCriteria"))
          {
            HttpServletRequest request = pageInfo.getServletRequest();
            String page   = request.getParameter("pageName");
            SqlAccessBean b= (SqlAccessBean) getBean(pageInfo); 
            onSubmitForm(pageInfo);
            
            b.resetSchemaDataSource();
            request.setAttribute("selectSchemaDestination", (String)getCachedObject(pageInfo, "selectSchemaDestination"));
            String multiselect = request.getParameter("multipleselect");
            if (multiselect != null && multiselect.equals("yes"))
                return  "/database/schema/multiSelectSchemaPage";              
            else
                return  "/database/schema/selectSchemaPage";                 
        }
         return null;
      }

      /**
       * Returns the session attribute named by beanType, or null when there is none.
       */
      private Object getSelectLOVBean(PageInfo pageInfo, String beanType, 
                                      String selectionType, 
                                      String selectionDestination) {
          HttpServletRequest request  = pageInfo.getServletRequest();
          HttpSession session         = request.getSession(true);

          Object   bean = session.getAttribute(beanType);
          if (bean != null)
              return bean;


          return bean;

      }

      /**
       * Stores the searched schema and object names on the bean, clears the previous result list
       * and turns on the result display before choosing the single or multi-select object page.
       */
      protected String onSelectSchemaObject(PageInfo pageInfo) {
                   
          HttpServletRequest request            = pageInfo.getServletRequest();
          SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);

          String schema   = request.getParameter("searchSchemaName");
          String object   = request.getParameter("searchObjectName");

          request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination(pageInfo));
                
          bean.setSearchSchemaName(schema);
          bean.setSearchObjectName(object);
          bean.resetSchemaObjectDS();
          bean.setShowSearchResults(true);
           
          String multiselect = request.getParameter("multipleselect");
          if (multiselect != null && multiselect.equals("yes"))
              return "/database/schema/multiSelectSchemaObjectPage";                            
          else
              return "/database/schema/selectSchemaObjectPage";                            
      }
      
      /**
       * When no search schema is set, it defaults to the bean's default user, so the object picker
       * opens with a schema filled in. The destination is stored on both the request and the
       * session.
       */
      protected String onSelectSchemaAndObject(PageInfo pageInfo) {
                   
          HttpServletRequest request            = pageInfo.getServletRequest();
          HttpSession session = request.getSession(true);
          String source = request.getParameter("source");

          SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
          String schema = bean.getSearchSchemaName();
          if (schema == null || schema.equals("")) {
              schema = bean.getDefaultUser(pageInfo);
          }                    
         bean.setSearchSchemaName(schema);

          String dest = getDestSchemaObjectDestination(pageInfo);

          request.setAttribute("selectSchemaObjectDestination", dest);
          session.setAttribute("selectSchemaObjectDestination", dest);
          String multiselect = request.getParameter("multipleselect");
          if (multiselect != null && multiselect.equals("yes"))
              return  "/database/schema/multiSelectSchemaObjectPage";                            
          else
             return "/database/schema/selectSchemaObjectPage";
      }

      /**
       * selectType picks the form field that receives the chosen object. HYPO and USERS reuse the
       * schema constants, VTL targets validTableList, and anything else, including no parameter,
       * targets workloadTable.
       */
      private String getDestSchemaObjectDestination(PageInfo pageInfo) {
          HttpServletRequest request            = pageInfo.getServletRequest();
          HttpSession session = request.getSession(true);
          String source = request.getParameter("selectType");
          if (source != null && source.equals("HYPO")) {
              return SELECT_HYPO_SCHEMA_DEST;
          } else if (source != null && source.equals("VTL")) {
              return "javascript:lovSelect(window.opener.document.access.validTableList)";
          }
          else if (source != null && source.equals("USERS")) {
              return SELECT_USERS_SCHEMA_DEST;          
          }
          return "javascript:lovSelect(window.opener.document.access.workloadTable)";
      }
    
    
  
  /**
   * Stores a one-message error table in the session under "errors", with a literal "Error" title
   * rather than a bundle string.
   */
  private void putErrorOnSession(PageInfo pageInfo, String msg) {
      HttpServletRequest request  = pageInfo.getServletRequest();
      HttpSession        session = request.getSession(true);
      Hashtable errors = new Hashtable();
      errors.put("titleText", "Error");
      errors.put("mainText", msg);
      session.setAttribute("errors",errors);
  }

  /**
   * The errors go to the controller's cache under "errors" rather than onto the request.
   */
  private void putErrorOnCache(PageInfo pageInfo, Hashtable errors) {
      HttpServletRequest request  = pageInfo.getServletRequest();
      HttpSession        session = request.getSession(true);

      setCachedObject(pageInfo, "errors", errors);
  }

  /**
   * Loads the advisor data for the task named by task_id, then checks ownership. A non-owner still
   * gets the recommendations page, but with a validation error. Returns null only when no bean is
   * available.
   */
  private String handleReviewREC(SqlAccessBean bean, PageInfo pageInfo) 
  {

          Hashtable      errors      = null;
          HttpServletRequest request  = pageInfo.getServletRequest();
          HttpSession        session = request.getSession(true);
       if (bean != null ){
           String task_id = request.getParameter("task_id");
           bean.initializeAdvisorData(task_id);
           bean.setPageInfo(pageInfo);
           String taskUser = bean.getTaskOwner();
           String loginUser = getLoggedInUserName(pageInfo);
           if(taskUser == null || !taskUser.equalsIgnoreCase(loginUser)) {
                 ResourceBundle rb = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);
                    String msg = rb.getString("NOT_OWNER_ERROR3");
                    setValidationError(msg, pageInfo);
           }
           return REVIEW_REC_PAGE;
       }
       return null;
   }

    /**
     * Builds the breadcrumb trail: console or RAC links, then an optional link back to the advisor
     * listing, then the advisor page itself.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
         Link tmpLink;

        Vector         links        = new Vector();
        HttpServletRequest request  = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String target = request.getParameter("target");
        String type   = request.getParameter("type");
        String AdvCentralURL = request.getParameter("advisoryCentralURL");
        // An advisoryCentralURL that isLocalURL rejects is dropped, and the session cancelURL set
        // by getSqlAccessBean is used instead.
        if (!isLocalURL(AdvCentralURL, request))
            AdvCentralURL = null;
        if (target == null) target = "";
        if (type == null) type = "";
        String pageNum = request.getParameter("pageNum");
        // pageNum defaults to "1" and is parsed as a decimal number on the enterprise non-RAC
        // path, where a non-numeric value throws NumberFormatException.
        if (pageNum == null) pageNum = "1";


        if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
            // isRacInstance returns a string, and a non-empty result selects the RAC composite
            // links.
            if ( !(RacTargetUtil.isRacInstance(pageInfo, target, type).equals("") ) )
                RacLinkFactory.addCompositeLinks(pageInfo, target, type, links);
            else
                DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, Integer.parseInt(pageNum,10));
        }

        else  {
            DBObjectLinkFactory.addTabsInfo(pageInfo, links);
       }

       tmpLink = new Link();
       if ((AdvCentralURL == null) || (AdvCentralURL.equals("")))
          AdvCentralURL = (String) session.getAttribute("cancelURL");
       if ((AdvCentralURL != null) && !(AdvCentralURL.equals(""))) {
            ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
            tmpLink.setName("advisoryCentral");
            tmpLink.setDestination(AdvCentralURL);
            tmpLink.setText(rb.getString("ADVISORY_CENTRAL"));
            links.addElement(tmpLink);
       }


        tmpLink = new Link();

        ResourceBundle arb = NLSUtil.getBundle(SqlAccessMsg.class.getName(), request);
        tmpLink.setName("accessAdvisor");
        // The last crumb is the current page, so its destination is empty.
        tmpLink.setDestination("");
        tmpLink.setText(arb.getString("ADVISOR_NAME"));

        links.addElement(tmpLink);

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return(path);
    }

    /**
     * Reads the current page from the session attribute "pageName", not from the request
     * parameter. Returns null when that attribute is absent or the page has no mapped topic, as
     * with the edit confirmation page.
     */
    protected String getHelpTopic(PageInfo pageInfo) {

        String helpTopic = null;
        HttpServletRequest request  = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

      String pageName = (String)session.getAttribute("pageName");
        if( pageName == null )
            return null;


        if (pageName.equals(WORKLOAD_GENERAL_PAGE)) {
 			     helpTopic = "oemdba_consens_sql_access_advisor_wizard_workload_page";
        }
        else if (pageName.equals(METHOD_GENERAL_PAGE)) {
 			     helpTopic = "oemdba_consens_sql_access_advisor_wizard_recommendation_options_page";
        }
        else if (pageName.equals(REVIEW_INPUTS_PAGE)) {
 			      helpTopic = "oemdba_consens_sql_access_advisor_wizard_review_page";
 		  }
        else if (pageName.equals(SHOW_SQL_PAGE)) {
 			      helpTopic = "oemdba_consens_sql_access_advisor_sql_script_page";
        }
        else if (pageName.equals(REVIEW_REC_PAGE)) {
 			      helpTopic = "oemdba_consens_sql_access_advisor_review_recommendations_page";
        }
 		  else if (pageName.equals(EDIT_REC_ACTIONS)) {
 			     helpTopic = "oemdba_consens_sql_access_advisor_actions_for_recommendation_page";
        }
        else if (pageName.equals(IMPLEMENT_PAGE)) {
 			      helpTopic = "oemdba_consens_sql_access_advisor_schedule_implementation_page";
       }
        else if (pageName.equals(SCHEDULE_PAGE)) {
 			      helpTopic = "oemdba_consens_sql_access_advisor_schedule_page";
		  }

		  return helpTopic;
    }
     //  DB jobmanager handlers starts
     private Object getJobBean(PageInfo pageInfo)  {

         // Looks for the Job on the request, then on the session, and only then creates one with
         // UI schedule type "4". The result is stored in both scopes so later calls in this and
         // following requests reuse it. The schedule bean's locale is refreshed on every call.
         HttpServletRequest       request  = pageInfo.getServletRequest();
         HttpSession              session = request.getSession(true);
         Job job                     = null;

         job = (Job) request.getAttribute("JOB");

         if (job == null) {
            job = (Job) session.getAttribute("JOB");
         }

         if (job == null) {

            job = (Job) createJobBean(pageInfo);
            job.setEMConnection(this.getEMConnection(pageInfo));
            job.setLocale(NLSUtil.getClientLocale(request));
            job.setUiScheduleType("4");
         }

         ScheduleBean sb = (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean) job.getScheduleBean();
         sb.setLocale(NLSUtil.getClientLocale(request));
         request.setAttribute("JOB", job);
         session.setAttribute("JOB", job);

         return(job);
     }
 
   /**
    * Fills the Job with the same name and action that onDBJobSubmit uses for the analysis job, so
    * the previewed creation SQL matches what submission commits. For example, task name T1 gives
    * job name "ADV_T1", with the double quotes included.
    */
   private String getJobSQL(PageInfo pageInfo) {
       HttpServletRequest request = pageInfo.getServletRequest();
       HttpSession session = request.getSession(true);
       SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);

       Job job = (Job)getJobBean(pageInfo);
       String jobname = new StringBuffer().append("\"ADV_").append(bean.getTaskName()).append("\"").toString();
       job.setJobName(jobname);
       job.setAction(bean.generateAnalysisSQL(false).toString());
       return job.getSQLGenerator().getCreateSQL(job);
   }

     /**
      * Returns "create" for every request. createJobBean and handleDBJobSubmit use it to choose
      * their paths.
      */
     private String getMode(PageInfo pageInfo) {
        return "create";
     } 
    /**
     * In edit or view mode an existing Job is loaded, using the name from getObjectName and the
     * schema from getSchemaName. Otherwise a new Job is created. Both paths call initializeAll. An
     * AdminObjectException becomes an error table on the request, and whatever bean was obtained
     * before it is returned, possibly null.
     */
    private Object createJobBean(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        Job                      bean      = null;
        String mode = getMode(pageInfo);
        // Create DBJob bean

        try {
            if ("edit".equals(mode) || "view".equals(mode)) {
                AdminObjectContext context = new AdminObjectContext();
                bean        = (Job) AdminObjectFactory.getExistingObject(Job.class.getName(), getObjectName(pageInfo), context, false);
                bean.setEMConnection(this.getEMConnection(pageInfo));
                bean.setSchemaName(getSchemaName(pageInfo));
                bean.initializeAll();
            }

            else {
                bean        = (Job) AdminObjectFactory.getObjectForCreate(Job.class.getName());
                bean.setEMConnection(this.getEMConnection(pageInfo));
                bean.initializeAll();
            }

            bean.setEMConnection(this.getEMConnection(pageInfo));

        } catch (AdminObjectException ex) {
            ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(), request);
              Hashtable errors = new Hashtable();
              errors.put("titleText", bundle.getString("ERROR"));
              errors.put("mainText", ex.toString());
              request.setAttribute("errors", errors);
        }

        return(bean);
    }


        /**
         * Prepares and commits the Job for the given event and returns null on success. Analysis
         * submits create the advisor task or replace its job. Other events build the
         * implementation job.
         */
        protected Hashtable onDBJobSubmit(PageInfo pageInfo, String event)
          throws ServletException, IOException {

          HttpServletRequest       request = pageInfo.getServletRequest();
          Hashtable commitErrors = null;

          Job jobBean;
          try {
              jobBean                  = (Job) getJobBean(pageInfo);
              SqlAccessBean bean = (SqlAccessBean) getBean(pageInfo);
          
              if( event.equals("submitDBJob") || (event.equals("doSubmitDBJob")) ) {
                  if( ! (bean.getTaskExists())) {
                      bean.createTask();
                  }
                  else {
                      // For an existing task, the previous job named ADV_ plus the task name is
                      // deleted before a new one is committed under the same name.
                      bean.deleteJobIfExists("ADV_" + bean.getTaskName());
                  }
                  bean.saveEMData();
                  String jobname = new StringBuffer().append("\"ADV_").append(bean.getTaskName()).append("\"").toString();
                  jobBean.setJobName(jobname);
                  jobBean.setAction(bean.generateAnalysisSQL(false).toString());
                  jobBean.setRestartable("FALSE");
              }
              else {
                  // The implementation job takes its name from the bean and its action from the
                  // implementation SQL, and is set to UI schedule type "1".
                  jobBean.setJobName(bean.getImplJobName());
                  jobBean.setAction(bean.generateDBImplementationSQL().toString());
                  jobBean.setRestartable("FALSE");
                  jobBean.setUiScheduleType("1");
              }
              if (jobBean instanceof AdminObject) {
                  ((AdminObject)jobBean).commit();
              }
          }
          catch(AdminObjectException ex) {
              // A commit failure becomes an error table titled with the SQL_ERROR text. It is set
              // on the request and returned.
              commitErrors = new Hashtable();
              ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
              commitErrors.put("titleText", rb.getString("SQL_ERROR"));
              commitErrors.put("mainText", ex.getMessage());
              request.setAttribute("errors", commitErrors);
          }

          return(commitErrors);
      }

    /**
     * Binds the posted form, commits the job, and on success forwards the browser to the advisor
     * task list or the scheduler jobs page. On failure it redraws the page that submitted.
     */
    protected String handleDBJobSubmit(PageInfo pageInfo, String event)
      throws ServletException, IOException {

        Hashtable commitErrors;
        String destUrl, mode;
        HashMap  props0;
        PageForward forward;

        // Binding first copies the schedule and job fields from the posted page into the Job
        // before it is committed.
        onSubmitForm(pageInfo);
        commitErrors = onDBJobSubmit(pageInfo, event);
        mode = getMode(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        if ((commitErrors == null) || commitErrors.isEmpty()) {
            SqlAccessBean bean = (SqlAccessBean)getBean(pageInfo);
            Job job = (Job)getJobBean(pageInfo);
            String sname = job.getSchemaName();
            String oname = job.getJobName();
            if( (oname == null) || (oname.equals("")) ) {
                oname = bean.getTaskName();
            }
            // In create mode an analysis submit confirms the task name and opens the advisor task
            // list. An implementation submit opens the jobs page on its "scheduled" tab when the
            // schedule type is "later", and on "running" otherwise.
            if ("create".equals(mode)) {
                if ( event.equals("submitDBJob") || (event.equals("doSubmitDBJob")) ) {
                    props0 = new HashMap();
                    props0.put("dbPageNum", "1");
                    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
                    ResourceBundle arb = NLSUtil.getBundle(SqlAccessMsg.class.getName(), request);
                    Hashtable info = new Hashtable();                    
                    HttpSession session = request.getSession(true);                    
                    info.put("titleText", rb.getString("CONFIRMATION"));  
                    String msg = arb.getString("TASK_CONFIRMATION") + bean.getTaskName();
                    info.put("mainText", msg);
                    request.setAttribute("info",info);
                    session.setAttribute("info",info);
                    props0.put("event", "reload");
                    // Filters preset on the advisor task list to show SQL Access Advisor tasks of
                    // all runs, with the task name filter left empty.
                    props0.put("advisoryNameFilter", "SQL Access Advisor");
                    props0.put("taskNameFilter", "");
                    props0.put("advisorRunsFilter", "All");
                    destUrl = URLUtil.getURL("/em/console/database/instance/advisorTasks", props0);
                    destUrl = ParamUtil.appendParams(destUrl, "target,type", request);
                    forward = new PageForward(destUrl, true);
                    setPageForward(pageInfo, forward);
                } else {
                    props0 = new HashMap();
                    props0.put("sname", sname);
                    props0.put("oname",oname);
                    props0.put("event", "create_ok");
                    if("later".equals(((ScheduleBean)job.getScheduleBean()).getScheduleTypeSB())) {
                        props0.put("pageName", "scheduled");
                    }
                    else {
                        props0.put("pageName", "running");
                    }

                    destUrl = URLUtil.getURL("/em/console/database/instance/schr/jobs", props0);
                    destUrl = ParamUtil.appendParams(destUrl, "target,type", request);
                    forward = new PageForward(destUrl, true);
                    setPageForward(pageInfo, forward);
                }
                // A page forward has been set, so no page path is returned.
                return null;
            }                    
        }
        // After a failed commit, or in a mode other than create, the user stays on the submitting
        // page: the schedule page for analysis jobs and the implement page otherwise.
        if ( event.equals("submitDBJob") || (event.equals("doSubmitDBJob")) ) {
            return SCHEDULE_PAGE;
        }

        return IMPLEMENT_PAGE;


   }

    /**
     * Uses the sname parameter, else the logged-in user, else an empty string, so the result is
     * never null.
     */
    private String getSchemaName(PageInfo pageInfo) {
        HttpServletRequest request  = pageInfo.getServletRequest();
        String             sname    = request.getParameter("sname");

        if (sname == null) {
            sname = getLoggedInUserName(pageInfo);

            if (sname == null) {
                sname = "";
            }
        }

        return(sname);
    }

    /**
     * Uses the oname parameter, else the task name from the bean. The result may still be null.
     */
    private String getObjectName(PageInfo pageInfo) {
          HttpServletRequest       request = pageInfo.getServletRequest();
          String             oname   = request.getParameter("oname");

          if (oname == null) {
              SqlAccessBean bean = (SqlAccessBean)getBean(pageInfo);
              if( bean != null ) {
                  oname = bean.getTaskName();
              }
          }

          return(oname);
    }


   // end DB job MAnager handlers
 
  
  public static void setDBError(String msg, PageInfo pageInfo) {
       // Replaces any errors table already on the request with a single message under the DB_ERROR
       // title.
       Hashtable info = new Hashtable();
       HttpServletRequest request = pageInfo.getServletRequest();
       ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
       info.put("titleText", rb.getString("DB_ERROR"));                       
       info.put("mainText", msg);                       
       request.setAttribute("errors", info);         
  }

  /**
   * Same as setDBError but titled VALIDATION_ERROR. It is used for the task-ownership warnings
   * above.
   */
  public static void setValidationError(String msg, PageInfo pageInfo) {
       Hashtable info = new Hashtable();
       HttpServletRequest request = pageInfo.getServletRequest();
       ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
       info.put("titleText", rb.getString("VALIDATION_ERROR"));                       
       info.put("mainText", msg);
       request.setAttribute("errors", info);         
  }
  /**
   * Blank means null or whitespace only: "  " gives false and " a " gives true.
   */
  private boolean isValidString(String sValue) {
       return (sValue != null && sValue.trim().length() > 0);
  } 

  /**
   * Accepts a path starting with a single "/" (so "/em/x" passes and "//host/x" fails). Otherwise
   * it accepts only an absolute http or https URL whose host equals the request's server name,
   * ignoring case. Any backslash, a relative path such as "foo" (MalformedURLException) or null
   * gives false.
   */
  private static boolean isLocalURL(String url, HttpServletRequest request) {
       if (url == null || url.indexOf('\\') >= 0)
           return false;
       if (url.startsWith("/"))
           return !url.startsWith("//");
       try {
           java.net.URL u = new java.net.URL(url);
           String protocol = u.getProtocol();
           return ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol))
               && u.getHost().equalsIgnoreCase(request.getServerName());
       } catch (java.net.MalformedURLException e) {
           return false;
       }
  }

  private static String escapeJsString(String s) {
       String value = String.valueOf(s);
       StringBuffer sb = new StringBuffer();
       for (int i = 0; i < value.length(); i++) {
           char c = value.charAt(i);
           if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_') {
               sb.append(c);
           } else {
               sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
           }
       }
       return sb.toString();
  }


}
