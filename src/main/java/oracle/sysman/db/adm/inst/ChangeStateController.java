/*
 * Runs a multi-page browser wizard that starts up, shuts down or restarts a database target, plus
 * restart flows with init parameters, archive log mode changes or mounted-state SQL. The state of
 * each wizard run lives in a ChangeStateObject cached in the session, and getChangeStateObject
 * rebuilds it when the request names a different target and type. onEvent dispatches on the
 * "event" parameter to handlers that bind form fields onto that object, check credentials, query
 * the current state and return a page path; each page getter also sets the page header and help
 * topic. handleFinish starts the change and files the object in a session process table under its
 * process id. handleRefresh polls that entry and, once processing is done, writes target-prefixed
 * session attributes that setupRequestToViewChangeStateResults later turns into a one-time message
 * box.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.DatabaseHomeController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Declares no per-request instance fields; every piece of wizard state is kept in the
 * session-cached ChangeStateObject, the session process table or target-prefixed session
 * attributes, and the static fields hold only fixed strings and the logger.
 */
public class ChangeStateController extends DBController {

// The name of the attribute used to store the ChangeStateObject object.
// The object is stored in the current session.
    public static final String CHANGE_STATE_OBJECT = "dbChangeStateObject";

// The target attribute to change state for.
    public static final String CHANGE_STATE_OBJECT_TARGET = "dbChangeStateObjectTarget";

// The name of the attribute that, if true, indicates a state change has occured.
    public static final String STATE_CHANGED_ATTR = "stateChange";

// The name of the attribute that indicates whether the state change was successful
// or not.
    public static final String STATE_CHANGED_MESSAGE_TYPE_ATTR = "stateChangeMessageType";

// The name of the attribute to hold the title text for the state has been changed dialog.
    public static final String STATE_CHANGED_MESSAGE_TITLE_ATTR = "stateChangeMessage";

// The name of the attribute to hold the message text for the state has been change dialog.
    public static final String STATE_CHANGED_MESSAGE_TEXT_ATTR = "stateChangeText";


// the jsp pages.
    public String getOperationsPage(PageInfo pageInfo) {
        // Each page getter follows the same pattern: fetch the session bean, store the header that
        // getPageHeader and the navigation path read back, register a help topic for the request,
        // and return the page path that becomes the dispatch destination. This one casts getBean,
        // which returns the same object as getChangeStateObject.
        ChangeStateObject changeStateObject = (ChangeStateObject)getBean(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getSpecifyOperationHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_startup_shutdown_specify_operation_page");
        return "/database/instance/changeState/specifyOperation";
    }

    /**
     * Chosen by handleSpecifyOperations and handleSpecifyOperationOk when the queried instance is
     * in the started state; it differs from getOperationsPage only in the page path and the help
     * topic.
     */
    public String getOperationsPageForStartedState(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getSpecifyOperationHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_startup_shutdown_specify_operation_started_state_page");
        return "/database/instance/changeState/specifyOperationForStartedState";
    }

    /**
     * Shown for an instance found in the mounted state; it reuses the help topic of the general
     * operations page but has its own page path.
     */
    public String getOperationsPageForMountedState(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getSpecifyOperationHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_startup_shutdown_specify_operation_page");
        return "/database/instance/changeState/specifyOperationForMountedState";
    }

    /**
     * Confirmation page that shows the operation about to run; most handlers end here once their
     * input passes validation.
     */
    public String getCurrentOperationPage(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getCurrentOperationHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_change_status_confirmation_page");
        return "/database/instance/changeState/currentOperation";
    }

    /**
     * Startup options page, returned by handleAdvanced when the instance is shut down or must be
     * started before it can be opened.
     */
    public String getStartupPage(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getStartupOptionsHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_change_status_advanced_startup_options_page");
        return "/database/instance/changeState/startupPage";
    }

    /**
     * Shutdown options page, returned by handleAdvanced for every restart flow and for an open
     * instance or a shutdown target.
     */
    public String getShutdownOptionsPage(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getShutdownOptionsHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_change_status_advanced_shutdown_options_page");
        return "/database/instance/changeState/specifyShutdownOptions";
    }

    /**
     * Unlike the other page getters, registers no help topic for this page.
     */
    public String getOpenOptionsPage(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getOpenOptionsHeader());
        return "/database/instance/changeState/specifyOpenOptions";
    }

    /**
     * Credentials page: the first page after the changeState event and after every restart event,
     * and the page shown again whenever handleGetDBState reports failure.
     */
    public String getCredentialsPage(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_change_status_page");
        return "/database/instance/changeState/specifyCredentials";
    }

    /**
     * Returned by handleFinish outside the web-bounce case and by handleRefresh for as long as the
     * tracked bean reports that processing is not done.
     */
    public String getProcessingPage(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getActivityHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_startup_shutdown_activity_information_page");
        return ChangeStateController.PROCESSING_PAGE_NAME;
    }

    /**
     * Returned by handleFinish only in embedded console mode when the operation restarts to the
     * same state or shuts down; handleFinish sets the warning text and refresh URL first.
     */
    public String getWebBounceWarningPage(PageInfo pageInfo) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getActivityHeader());
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_database_startup_shutdown_activity_information_page_refresh");
        return "/database/instance/changeState/webBounceWarningPage";
    }

    public String getViewLastResultsPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb =  ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        // The header depends only on isToSameState: restart flows get the restart-specific details
        // text, and every other change gets the generic update-details text.
        String pageHeader = "";
        if (!changeStateObject.isToSameState()) {
            pageHeader = rb.getString("VIEW_UPDATE_DETAILS");
        }
        else {
            pageHeader = rb.getString("VIEW_UPDATE_DETAILS_FOR_RESTART_DB");
        }
        changeStateObject.setCurrentHeader(pageHeader);
        Help.setHelpTopic(request, "oemdba_consens_database_change_status_details_page");
        return "/database/instance/changeState/viewLastResults";
    }

    public String getProgressPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        ResourceBundle rb =  ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
        // The header comes from the bundle key rather than from getActivityHeader, the value the
        // processing page uses.
        changeStateObject.setCurrentHeader(rb.getString("ACTIVITY_HEADER"));
        return "/database/instance/changeState/progress";
    }


    /**
     * Only calls getOperationsPage; onEvent calls this for its side effects on header, help topic
     * and bean creation and discards the path it returns.
     */
    protected String getDefaultPage(PageInfo pageInfo) {
        return getOperationsPage(pageInfo);
    }


    protected void setRequestAttributes(PageInfo pageInfo) {
        // The base class attributes are set first, then this method adds the wizard-specific ones;
        // when getBean yields null, only the base attributes are present.
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ChangeStateObject changeStateObject = (ChangeStateObject)getBean(pageInfo);

       if (changeStateObject == null) {
                        return;
        }

        // Setup the Message bundle
        try {
            // Both bundles are wrapped for the JSP pages; any exception during lookup is caught
            // and dropped, so the attributes after this block are still set.
            request.setAttribute("ChangeStateMsgBundle",
                                 new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request)));

            request.setAttribute("DBMsgBundle",
                                 new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
        }
        catch (Exception e) {
        }

        // Restart flows and archive log mode changes send the OK button to
        // specifyImplicitShutdownOption, which skips the operation choice and goes from the state
        // query straight to confirmation; other flows go to specifyOperation.
        if (changeStateObject.isRestartDBWithInitParameters() || changeStateObject.isRestartDB() || (changeStateObject.getNewArchiveLogMode() != null)) {
            request.setAttribute("okEventValue", "specifyImplicitShutdownOption");
        }
        else {
            request.setAttribute("okEventValue", "specifyOperation");
        }
        request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());

        // Resolves against the web context root; for example, a context path "/em" gives
        // "/em/images/confirmation.gif".
        String currentOperationImagePath = getImagePath(pageInfo, "images/confirmation.gif");
        request.setAttribute("confirmationIcon", currentOperationImagePath);

        String browseSessionsUrl = "topSessions?event=doLoad&topNChoice=all";
        request.setAttribute("browseSessionsUrl", browseSessionsUrl);
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        // Built from the raw request parameters; for example, target "db1" and type "t" give
        // "changeState?event=complete&target=db1&type=t". A missing parameter is appended as the
        // text "null" by StringBuffer.append.
        request.setAttribute("completedUrl", new StringBuffer().append("changeState?event=complete").append(getTargetInfoForLink(targetName, targetType)).toString());

        // The wizard bean also serves as the credentials bean for the credential fields on the
        // pages.
        request.setAttribute("credsBean", changeStateObject);
        boolean bDBControlMode = EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
        request.setAttribute("isGridControl", new Boolean(!bDBControlMode));

        // Outside embedded console mode the bean decides whether advanced options are offered; in
        // that mode only a startup-to-open or a shutdown operation offers them.
        boolean bIsAdvancedOptionsAvailable = false;
        if (!bDBControlMode) {
            bIsAdvancedOptionsAvailable = changeStateObject.isAdvancedOptionsAvailable();
        }
        else {
            // DB Control mode: advanced options only for startup open or shutdown
            bIsAdvancedOptionsAvailable = changeStateObject.isToStartupOpen() || changeStateObject.toShutdown();
        }
        request.setAttribute("advancedOptionsAvailable", new Boolean(bIsAdvancedOptionsAvailable));

    }


    protected Object getBean(PageInfo pageInfo) {
        return getChangeStateObject(pageInfo);
    }

    /**
     * Returns the session's wizard bean, building and caching a new one if none is cached or if
     * the request's target and type differ from the cached ones. It is called many times per
     * request; after the first call it finds the cached bean, so only the request attribute, the
     * flag updates and the cancel URL are applied again.
     */
    protected ChangeStateObject getChangeStateObject(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // getSession(true) makes sure a session exists for the debug log id and the cancelURL
        // lookup further down.
        HttpSession session = request.getSession(true);
        ChangeStateObject changeStateObject = (ChangeStateObject)getCachedObject(pageInfo, ChangeStateController.CHANGE_STATE_OBJECT);
        String targetName = request.getParameter("target");
        // In embedded console mode the target name from the request is replaced by the repository
        // database name unless isOptionSupported((short) 2) returns true on the repository
        // connection; a null connection leaves isRAC false, so the replacement happens.
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) == true) {
                        boolean isRAC = false;
                        EMConnection conn = RacTargetUtil.getRepConnection(pageInfo);
                        if (conn != null) {
                                isRAC = conn.isOptionSupported((short) 2);
                        }

                        if (!isRAC) {
                                targetName = DatabaseHomeController.getRepositoryDatabaseName(pageInfo);
                        }
        }


        String targetType = request.getParameter("type");
        String currStatusInRepository = request.getParameter("currentStatus");
        String isRepDown = request.getParameter("isRepDown");
        String defaultStartupMode = request.getParameter("defaultStartupMode");


        // The cached bean is discarded only when both target and type parameters are present and
        // either differs; for example, a bean built for "db1" is rebuilt when a request names
        // "db2". If either parameter is missing, the cached bean is kept as it is.
        if ((changeStateObject != null) && (targetName != null) && (targetType != null) &&
            (!changeStateObject.getTargetName().equals(targetName) || !changeStateObject.getTargetType().equals(targetType))) {
            changeStateObject = null;
        }

        if (changeStateObject == null) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug(new StringBuffer().append(session.getId()).append(" - ChangeStateController.getChangeStateObject new getChangeStateObject targetName:").append(targetName).append(" targetType:").append(targetType).toString());
            }

        // A new bean loads credentials from the "DBCredsSYSDBA" set, records the repository status
        // and client locale, and is cached under two keys before it is returned.
        changeStateObject = new ChangeStateObject();
            changeStateObject.setTargetName(targetName);
            changeStateObject.setTargetType(targetType);
            changeStateObject.initCreds(pageInfo, targetName, targetType, "DBCredsSYSDBA");
            changeStateObject.setShowNormal(false);
            changeStateObject.setCurrStatusInRepository(currStatusInRepository);
            changeStateObject.setLocale(NLSUtil.getClientLocale(request));
            setCachedObject(pageInfo, ChangeStateController.CHANGE_STATE_OBJECT, changeStateObject);
            setCachedObject(pageInfo, "mainEmoBean", changeStateObject);
            request.setAttribute(ChangeStateController.CHANGE_STATE_OBJECT, changeStateObject);
            // Base URL of this controller, for example
            // "/em/console/database/instance/changeState"; getBackURL appends its event and target
            // parameters to it.
            changeStateObject.setDefaultControllerURL(new StringBuffer().append(request.getContextPath()).append("/console/database/instance/changeState").toString());
        }


        // Set on every call so JSPs can find a bean reused from the cache as well as a new one.
        request.setAttribute(ChangeStateController.CHANGE_STATE_OBJECT, changeStateObject);

        // Only "true" has an effect, and this method only ever sets the flag to true, so a later
        // request without the parameter keeps the earlier value.
        if (isRepDown != null && isRepDown.equals("true")) {
            changeStateObject.setIsRepDown(true);
        }
        // Only "mount" or "nomount" in any letter case is accepted; any other value, or none,
        // leaves the bean's default startup mode unchanged.
        if (defaultStartupMode != null && (defaultStartupMode.equalsIgnoreCase("mount") || defaultStartupMode.equalsIgnoreCase("nomount"))) {
            changeStateObject.setDefaultStartupMode(defaultStartupMode);
        }


        // Set the URL to return to when the user clicks on the cancel button.
        String event = request.getParameter("event");
        // An empty or missing event is treated as "changeState", matching onEvent, so the cancel
        // URL is captured when the wizard is opened without an event.
        if ((event == null) || event.equals("")) {
            event = "changeState";
        }

        // set the cancel URL on the first page only

        if (isStartChangeState(event)) {

            // The cancel URL is taken from the session "cancelURL" attribute only on starting
            // events, so later pages of the same run keep the page the wizard was opened from;
            // when isEm2goApp is true the stored value is first converted with
            // getEm2goPathForLink.
            if (EMServletUtil.isEm2goApp(request)) {
                changeStateObject.setCancelUrl(Em2goUtil.getEm2goPathForLink((String)session.getAttribute("cancelURL")));
            }
            else {
                changeStateObject.setCancelUrl((String)session.getAttribute("cancelURL"));
            }
        }
        return changeStateObject;
    }

    protected String getImagePath(PageInfo pageInfo, String image) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Example: context path "/em" and image "images/x.gif" give "/em/images/x.gif".
        return new StringBuffer().append(request.getContextPath()).append("/").append(image).toString();
    }


    /**
     * Central dispatcher: normalizes the event, prepares the bean, clears the per-target
     * state-changed flag and then calls the handler for the event. Restart and refresh events
     * return straight from their handler; every other branch stores its result in destination.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
        if ((event == null) || event.equals("")) {
            event = "changeState";
        }
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // Called for its side effects: it makes sure the bean exists and sets the operations page
        // header and help topic, which the chosen handler then overwrites.
        getDefaultPage(pageInfo);

        ChangeStateObject changeStateObject = (ChangeStateObject)getBean(pageInfo);

        // The reset runs before any restart handler sets its flags, so those flags are not wiped
        // by it.
        if (isStartChangeState(event)) {
                        changeStateObject.resetAttributes();
        }


        // Reset the previously set flag for controlling the showing of messages.
        String target = request.getParameter("target");
        if (target == null) target = ChangeStateController.DEFAULT_TARGET_NAME;
        // Every event first resets "<target>stateChange" to "false"; only handleViewLastResults
        // and handleRefresh set it back to "true" later in the same request. With no target
        // parameter the key is "defaultTargetstateChange".
        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_ATTR).toString(), "false");

        String destination = null;
        if (event.equals("changeState")) {
            destination = handleChangeDBState(pageInfo);

        }

        else if (event.equals("roleSwitch")) {
            // Reloads the credentials on the existing bean and shows the credentials page again
            // without querying the database state.
            DBCredsBean.reloadCreds(pageInfo, changeStateObject);
            destination = getCredentialsPage(pageInfo);

        }

        else if (event.equals("specifyOperation")) {

            destination = handleSpecifyOperations(pageInfo);

        }

        else if (event.equals("specifyOperationOk")) {

            destination = handleSpecifyOperationOk(pageInfo);

        }

        else if (event.equals("operationSpecified")) {

            destination = handleOperationSpecified(pageInfo);

        }
        else if (event.equals("displayCurrentOperation")) {

            destination = displayCurrentOperation(pageInfo);

        }
        else if (event.equals("specifyImplicitShutdownOption")) {

            destination = handleSpecifyImplicitShutdownOption(pageInfo);

        }

        else if (event.equals("advanced")) {
            destination = handleAdvanced(pageInfo);

        }

        else if (event.equals("advancedCancelled")) {

            destination = handleAdvancedCancelled(pageInfo);

        }

        else if (event.equals("finish")) {
            destination = handleFinish(pageInfo);

        }
        else if (event.equals("viewLastResults")) {
            destination = handleViewLastResults(pageInfo);

        } else if (event.equals("restartDBWithInitParameters") ||
                   event.equals("restartDB") ||
                   event.equals("restartDBForArchiveLogModeChange") ||
                   event.equals("restartDBWithIPAndChangeArchiveLogMode") ||
                   event.equals("restartDBWithMountStateSqls") ||
                   event.equals("restartDBWithIPAndMountStateSqls")) {
            // Each restart handler sets its own flags on the bean and returns the credentials
            // page, so every restart flow starts by asking for credentials.
            if (event.equals("restartDBWithInitParameters"))
                return handleRestartDBWithInitParameters(pageInfo);
            else if (event.equals("restartDB"))
                return handleRestartDB(pageInfo);
            else if (event.equals("restartDBForArchiveLogModeChange"))
                return handleRestartDBForArchiveLogModeChange(pageInfo);
            else if(event.equals("restartDBWithIPAndChangeArchiveLogMode"))
                return handleRestartDBWithInitParametersAndChangeArchiveLogMode(pageInfo);
            else if (event.equals("restartDBWithMountStateSqls"))
                return handleRestartDBWithMountedStateSqls(pageInfo);
            else if(event.equals("restartDBWithIPAndMountStateSqls"))
                return handleRestartDBWithInitParametersAndMountedStateSqls(pageInfo);

        }
        else if (event.equals("refresh")) {
            // Returns null once processing is done, because handleRefresh then answers with a page
            // forward rather than a page path.
            return handleRefresh(pageInfo);

        }

        // An event that matches no branch leaves destination null.
        return destination;
    }



    /**
     * Binds request parameters onto the bean in two passes that share one errors table. The second
     * pass names the checkbox properties found on the submitted page, given by "pageName": for
     * example, "/database/instance/changeState/startupPage" yields readOnly, restricted and force,
     * while specifyOpenOptions yields readOnly only. Returns null when there is no bean; most
     * callers drop the returned table.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo) {

        Object bean = getBean(pageInfo);
        if (bean == null) {
                        return null;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
        String pageName = request.getParameter("pageName");


        Vector checkboxNames = new Vector();
                if (pageContainsReadOnlyCheckbox(pageName)) checkboxNames.addElement("readOnly");
                if (pageContainsRestrictedCheckbox(pageName)) {
                        checkboxNames.addElement("restricted");
                        checkboxNames.addElement("force");
                }
        BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);

        return errors;
    }


// A startup or shutdown operation has been started if the user selected the change
// state menu item or one of the change dbstatus buttons.
    protected boolean isStartChangeState(String event) {
                // Exactly these seven events begin a new run: the changeState entry and the six
                // restart events that onEvent sends to a restart handler. The event must be
                // non-null; both callers replace null with "changeState" first.
                if (event.equals("changeState") || event.equals("restartDB") || event.equals("restartDBWithInitParameters") ||
                    event.equals("restartDBForArchiveLogModeChange") || event.equals("restartDBWithIPAndChangeArchiveLogMode") ||
                    event.equals("restartDBWithMountStateSqls") || event.equals("restartDBWithIPAndMountStateSqls")) {
                        return true;
                }
                else {
                        return false;
                }
        }


    protected String handleChangeDBState(PageInfo pageInfo) throws ServletException, IOException {
                HttpServletRequest request = pageInfo.getServletRequest();
                String targetName = request.getParameter("target");
                String targetType = request.getParameter("type");
                // The credentials are loaded again from the SYSDBA set, so a bean reused from the
                // cache also picks up the current stored credentials before the credentials page
                // is shown.
                ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
                changeStateObject.initCreds(pageInfo,targetName, targetType, "DBCredsSYSDBA");
                return getCredentialsPage(pageInfo);
    }


    /**
     * Shared first step of every restart handler: it makes sure a session exists and returns the
     * credentials page path, after which the caller sets its own flags on the bean.
     */
    protected String handleImplicitStartupToSameState(PageInfo pageInfo) throws ServletException, IOException {
                HttpServletRequest request = pageInfo.getServletRequest();
                request.getSession(true);
                return getCredentialsPage(pageInfo);
    }

    /**
     * Saves the credentials if the user asked for that, queries the database state and picks the
     * next page. A failed query returns to the credentials page. An instance that is shut down or
     * open goes straight to confirmation, and started or mounted instances get their own
     * operations pages.
     */
    protected String handleSpecifyOperations(PageInfo pageInfo) throws ServletException, IOException {
        Hashtable errors = onSubmitForm(pageInfo);
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        // store the os & db  credentials in the preferred credentials store
       if (changeStateObject.getSavePrefCreds()) {
            // Saving happens before validation and the state query, so credentials the user chose
            // to save are stored even when the query then fails.
            changeStateObject.saveCreds(pageInfo);
        }
        // If the database state cannot be got then redisplay credentials form.
        errors = new Hashtable();
        boolean retVal = handleGetDBState(pageInfo, errors);
        if ( !retVal) {
             return getCredentialsPage(pageInfo);
        }

        changeStateObject.initializeToState();
        if ( changeStateObject.isShutdownState() || changeStateObject.isOpenState() ) {
           return getCurrentOperationPage(pageInfo);
        }
        else if (changeStateObject.isStartedState()) {
           return getOperationsPageForStartedState(pageInfo);
        }
        else if (changeStateObject.isMountedState()) {
           return getOperationsPageForMountedState(pageInfo);
        }
        else {
           return getOperationsPage(pageInfo);
        }

    }

    protected String handleSpecifyOperationOk(PageInfo pageInfo) throws ServletException, IOException {
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        // An empty target state means no operation was picked, so the matching operations page is
        // shown again with a validation message instead of the confirmation page.
        if (changeStateObject.getToState().equals("")) {
            errors = new Hashtable();
                        ResourceBundle rb =  ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            errors.put("mainText", rb.getString("SELECT_OPERATION"));
            request.setAttribute("errors", errors);
            if ( changeStateObject.isStartedState() ) {
                return getOperationsPageForStartedState(pageInfo);
            }
            else if (changeStateObject.isMountedState()) {
                return getOperationsPageForMountedState(pageInfo);
            }
            else {
                return getOperationsPage(pageInfo);
            }
        }
                return getCurrentOperationPage(pageInfo);
    }

    protected String displayCurrentOperation(PageInfo pageInfo)  {
        // Binds the submitted form and then shows the confirmation page without any further
        // validation.
        onSubmitForm(pageInfo);
        return getCurrentOperationPage(pageInfo);
    }

    /**
     * Binds the form, resolves the agent URL, validates the credentials and then queries the
     * database state. It returns false for a validation or query failure; the caller shows the
     * credentials page again with the errors put on the request.
     */
    protected boolean handleGetDBState(PageInfo pageInfo, Hashtable errors)  {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        setEMDUrl(pageInfo, errors);
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        boolean retVal = false;

        ResourceBundle rb =  ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
        boolean bValidationError = false;
        // The OS user name and OS password are both required. A database password is required only
        // when a database user name is given; for example, user "sys" with an empty password
        // fails, while an empty user name with an empty password passes.
        if (changeStateObject.getOsUserName() == null || changeStateObject.getOsUserName().equals("")) {
            errors.put("osUserName", rb.getString("SPECIFY_FIELD_ERROR"));
            bValidationError = true;
        }
        if (changeStateObject.getOsUserPassword() == null || changeStateObject.getOsUserPassword().equals("")) {
            errors.put("osUserPassword", rb.getString("SPECIFY_FIELD_ERROR"));
            bValidationError = true;
        }
        if (changeStateObject.getDbUserName() != null && !changeStateObject.getDbUserName().equals("") && (changeStateObject.getDbUserPassword() == null || changeStateObject.getDbUserPassword().equals(""))) {
            errors.put("dbUserPassword", rb.getString("SPECIFY_FIELD_ERROR"));
            bValidationError = true;
        }

        // Validation errors get a general message plus a title through errorsTitleSetup, and the
        // state query is skipped.
        if (bValidationError) {
            errors.put("mainText", rb.getString("CORRECT_ERROR"));
            errorsTitleSetup(errors, request);
            return false;
        }

        retVal = changeStateObject.getDBState();
        if (!retVal) {
            errors.put("mainText", changeStateObject.getResult());
            errors.put("titleText", rb.getString("ERROR_MESSAGE_TITLE"));
            request.setAttribute("errors", errors);
        }
        else if (changeStateObject.getRepConnectError() != null && changeStateObject.getCurrentStatus() != null && changeStateObject.isOpenState()) {
            errors.put("titleText", "SQLException");
            errors.put("mainText", changeStateObject.getRepConnectError());
            request.setAttribute("errors", errors);

        }

        return retVal;
    }


    protected void errorsTitleSetup(Hashtable errors, HttpServletRequest request) {
        // An empty or null table is left as it is and not put on the request; otherwise the title
        // comes from the DBObjectMsg bundle.
        if (errors != null && !errors.isEmpty()) {
            ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            request.setAttribute("errors", errors);
        }
    }


    /**
     * Used by restart and archive log mode flows after credentials entry: it queries the state
     * like handleSpecifyOperations but goes straight to confirmation, because those flows have no
     * operation to choose.
     */
    protected String handleSpecifyImplicitShutdownOption(PageInfo pageInfo)   throws ServletException, IOException {
        Hashtable errors = new Hashtable();
        boolean retVal = handleGetDBState(pageInfo, errors);
        if (!retVal) {
            return getCredentialsPage(pageInfo);
        }
        return getCurrentOperationPage(pageInfo);
    }


    /**
     * Chooses the options page for the Advanced button. Every restart or archive log flow gets
     * shutdown options. Otherwise a shut-down instance gets startup options and an open one gets
     * shutdown options; opening from started or mounted gets open options, opening from any other
     * state gets startup options, a shutdown gets shutdown options, and anything else gets startup
     * options.
     */
    protected String handleAdvanced(PageInfo pageInfo)   {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);

        if (!changeStateObject.isRestartDB() && !changeStateObject.isRestartDBWithInitParameters() && changeStateObject.getNewArchiveLogMode() == null) {
            if (changeStateObject.isShutdownState())
                return getStartupPage(pageInfo);
            else if (changeStateObject.isOpenState())
                return getShutdownOptionsPage(pageInfo);
            else if (changeStateObject.toOpen()) {
                if (changeStateObject.isStartedState() || changeStateObject.isMountedState())
                        return getOpenOptionsPage(pageInfo);
                else
                    return getStartupPage(pageInfo);
            }
            else if (changeStateObject.toShutdown()){
                return getShutdownOptionsPage(pageInfo);
            }
            else return getStartupPage(pageInfo);
        }
        else {
            return getShutdownOptionsPage(pageInfo);
        }
    }


    protected String handleOperationSpecified(PageInfo pageInfo) throws ServletException, IOException {
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        // The confirmation page is allowed when the operation is not a startup, when the default
        // configuration is used, or when a parameter file is named. For example, startup to mount
        // with the default configuration off and pfile "" fails and goes back to the advanced page
        // with an error on the pfile field.
        if (!(changeStateObject.isToStartupNomount() || changeStateObject.isToStartupMount() || changeStateObject.isToStartupOpen()) || changeStateObject.isUseDefaultConfiguration() || (changeStateObject.getPfile() != null && !changeStateObject.getPfile().equals(""))) {
            return getCurrentOperationPage(pageInfo);
        }

        errors = new Hashtable();

        ResourceBundle rb =  ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("SPECIFY_PFILENAME"));
        errors.put("pfile", rb.getString("SPECIFY_FIELD_ERROR"));
        request.setAttribute("errors", errors);
        return handleAdvanced(pageInfo);
    }

    protected String handleAdvancedCancelled(PageInfo pageInfo) throws ServletException, IOException {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        // When the options page is left by cancelling, a startup operation that has neither the
        // default configuration nor a parameter file falls back to the default configuration, the
        // same condition handleOperationSpecified would reject.
        if ((changeStateObject.isToStartupNomount() || changeStateObject.isToStartupMount() || changeStateObject.isToStartupOpen()) && !changeStateObject.isUseDefaultConfiguration() && (changeStateObject.getPfile() == null ||changeStateObject.getPfile().equals(""))) {
            changeStateObject.setUseDefaultConfiguration(true);
        }
        return getCurrentOperationPage(pageInfo);
    }

    protected String handleWait(PageInfo pageInfo) throws ServletException, IOException {
        // Binds the form and shows the progress page.
        onSubmitForm(pageInfo);
        return getProgressPage(pageInfo);
    }

    protected String handleFinish(PageInfo pageInfo) throws ServletException, IOException {
        // The bean is fetched before binding, and onSubmitForm then updates the same cached
        // object.
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        // Passing null errors means getRepConnection does not record a connection failure on the
        // bean at this point.
        setEMDUrl(pageInfo, null); // if not already done so.
        if (changeStateObject.getEMDUrl() != null) {
            // For a normal-mode shutdown in enterprise mode, this session's connections to the
            // target are closed first, so connections held for this session do not keep the
            // shutdown waiting.
            if (changeStateObject.toShutdown() && changeStateObject.getShutdownMode() != null && changeStateObject.getShutdownMode().equalsIgnoreCase("normal")) {
                // close all connections to the target when in Enterprise manager mode only.
                if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
                    closeTargetConnForShutdownNormal(pageInfo);
                }
            }
            changeStateObject.handleChangeState();

            // The bean is filed under its process id after handleChangeState and the id is put on
            // the request, so a later refresh request can send it back and find this object.
            Hashtable processTable = getProcessTable(pageInfo);
            processTable.put(changeStateObject.getProcessId(), changeStateObject);
            request.setAttribute("processId", changeStateObject.getProcessId());

            // In embedded console mode, a restart or a shutdown shows a warning page whose refresh
            // link points at the context root instead of the processing page.
            if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && (changeStateObject.isToSameState() || changeStateObject.toShutdown())) {
                ResourceBundle rb =  ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
                String webBounceWarningMsg = "";
                if (changeStateObject.isToSameState()) {
                    webBounceWarningMsg = rb.getString("DB_CONSOLE_RESTART_DB_LABEL");
                }
                else {
                    webBounceWarningMsg = rb.getString("DB_CONSOLE_SHUTDOWN_DB_LABEL");
                }
                request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
                request.setAttribute("currentOperationHeader", changeStateObject.getActivityHeader());

                String homeUrl = request.getContextPath();

                request.setAttribute("refreshUrl", homeUrl);
                return getWebBounceWarningPage(pageInfo);
            }
            else {
                return getProcessingPage(pageInfo);
            }
        }
                // Reached only when no agent URL could be found: nothing is started, and the
                // response redirects to the cancel URL, or to the context root if that is empty.
                String redirectUrl = changeStateObject.getCancelUrl();
        if (redirectUrl == null || redirectUrl.equals(""))
           redirectUrl = request.getContextPath();
        setPageForward(pageInfo,new PageForward(redirectUrl,true));
        return null;
    }



    protected String onCancel(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        // Redirects to the stored cancel URL as it is; unlike handleFinish and handleRefresh there
        // is no fallback to the context root.
        setPageForward(pageInfo,new PageForward(changeStateObject.getCancelUrl(),true));
        return null;

    }

    protected String handleViewLastResults(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String target = request.getParameter("target");
        if (target == null) target = ChangeStateController.DEFAULT_TARGET_NAME;
        // Set the flag to show the messages from the previous state change attempt.
        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_ATTR).toString(), "true");
        return getViewLastResultsPage(pageInfo);
    }

    /**
     * One table per session cache, shared by all targets and keyed by process id; it is created
     * the first time it is needed and cached so later requests see the same instance.
     */
    protected Hashtable getProcessTable(PageInfo pageInfo) {
        Hashtable processTable = (Hashtable)getCachedObject(pageInfo, "processTable");
        if (processTable == null) {
            processTable = new Hashtable();
            setCachedObject(pageInfo, "processTable", processTable);
        }
        return processTable;
    }


    /**
     * Polling handler for a running change. It finds the bean by the request's processId or falls
     * back to the session bean, and returns the processing page while work continues. Once
     * processing is done it removes the process entry unless the target is an OSM instance, writes
     * the result messages to target-prefixed session attributes, refreshes the target connection
     * and redirects to the cancel URL.
     */
    public String handleRefresh(PageInfo pageInfo)  throws ServletException, IOException  {

                HttpServletRequest request = pageInfo.getServletRequest();
                HttpSession session = request.getSession(true);

                String processId = request.getParameter("processId");

                ChangeStateObject changeStateObject = null;
                Hashtable processTable = getProcessTable(pageInfo);
                if (processId != null) {
                        changeStateObject = (ChangeStateObject)processTable.get(processId);
                }
                if (changeStateObject == null) {
                        changeStateObject =  getChangeStateObject(pageInfo);
                }

                // A process that has not finished keeps the user on the processing page, which
                // issues refresh again.
                if (changeStateObject != null && !changeStateObject.processingDone()) {
                        return getProcessingPage(pageInfo);
                }

                if (!changeStateObject.getIsOsmInstance() && changeStateObject != null && changeStateObject.processingDone() && processId != null) processTable.remove(processId);

        // Set the attributes needed to display the previous status change information.
                String target = request.getParameter("target");
                if (target == null) target = ChangeStateController.DEFAULT_TARGET_NAME;
                session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_ATTR).toString(), "true");

                ResourceBundle rb =  ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
                // The message text is chosen in order: error, SYSOPER, a change to a different
                // state, an archive log mode change, a non-restart change, and finally a restart.
                // Only the first matching case applies.
                if (changeStateObject.isError()){
                        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TYPE_ATTR).toString(), "error");
                        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TITLE_ATTR).toString(), rb.getString("ERROR_MESSAGE_TITLE"));
                        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TEXT_ATTR).toString(), rb.getString("ERROR_MESSAGE_TEXT"));
                }
                else{
                        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TYPE_ATTR).toString(), "info");
                        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TITLE_ATTR).toString(), rb.getString("UPDATE_MESSAGE_TITLE"));

                        // For SYSOPER the text takes one argument, the target state string, in
                        // placeholder {0}; OSM instances use the OSM bundle for the main sentence
                        // and the ChangeStateMsg note after it.
                        if (changeStateObject.isSYSOPER()) {

                                Object[] args = null;
                                args = new Object[1];
                                args[0] = changeStateObject.getToStateStr();
                                MessageFormat msgFmt = null;
                                if (changeStateObject.getIsOsmInstance()) {
                                ResourceBundle osmRb =  ResourceBundle.getBundle(OsmObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                                        msgFmt = new MessageFormat(new StringBuffer().append(osmRb.getString("CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT")).append(" ").append(rb.getString("CHANGE_STATE_UPDATE_NOTE")).toString());
                                }
                                else {
                                                                        msgFmt = new MessageFormat(new StringBuffer().append(rb.getString("CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT")).append(" ").append(rb.getString("CHANGE_STATE_UPDATE_NOTE")).toString());
                                }

                                session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TEXT_ATTR).toString(), msgFmt.format(args));
                        }

                        else if (!changeStateObject.isToSameState()) {
                                Object[] args = null;
                                args = new Object[2];
                                args[0] = changeStateObject.getCurrentStatus();
                                args[1] = changeStateObject.getToStateStr();
                                MessageFormat msgFmt = null;
                                if (changeStateObject.getIsOsmInstance()) {
                                ResourceBundle osmRb =  ResourceBundle.getBundle(OsmObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                                        msgFmt = new MessageFormat(new StringBuffer().append(osmRb.getString("CHANGE_STATE_UPDATE_MESSAGE_TEXT")).append(" ").append(rb.getString("CHANGE_STATE_UPDATE_NOTE")).toString());
                                }
                                else {
                                                                        msgFmt = new MessageFormat(new StringBuffer().append(rb.getString("CHANGE_STATE_UPDATE_MESSAGE_TEXT")).append(" ").append(rb.getString("CHANGE_STATE_UPDATE_NOTE")).toString());
                                }
                                session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TEXT_ATTR).toString(), msgFmt.format(args));
                        }
                        else if(changeStateObject.getNewArchiveLogMode() != null) {
                            Object[] args = new Object[1];
                            args[0] = changeStateObject.getNewArchiveLogMode();
                            MessageFormat msgFmt = new MessageFormat(rb.getString("RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT"));
                            session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TEXT_ATTR).toString(), msgFmt.format(args));
                        }
                        else if (!changeStateObject.isRestartDBWithInitParameters() && !changeStateObject.isRestartDB()) {
                                session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TEXT_ATTR).toString(), rb.getString("UPDATE_MESSAGE_TEXT"));
                        } else {
                                if (changeStateObject.getIsOsmInstance()) {
                                ResourceBundle osmRb =  ResourceBundle.getBundle(OsmObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                                        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TEXT_ATTR).toString(), osmRb.getString("RESTART_OSM_UPDATE_MESSAGE_TEXT"));
                            }
                                else
                                        session.setAttribute(new StringBuffer().append(target).append(ChangeStateController.STATE_CHANGED_MESSAGE_TEXT_ATTR).toString(), rb.getString("RESTART_DB_UPDATE_MESSAGE_TEXT"));
                        }
                }
                // The target connection is refreshed before redirecting, so later pages do not
                // reuse a connection that was opened before the state change.
                refreshTargetConnection(pageInfo);
                String redirectUrl = changeStateObject.getCancelUrl();
                if (redirectUrl == null || redirectUrl.equals(""))
                          redirectUrl = request.getContextPath();
                setPageForward(pageInfo,new PageForward(redirectUrl,true));
                return null;
        }

        protected void refreshTargetConnection(PageInfo pageInfo) {
                // refresh the target connection
                EMConnection conn = getEMConnection(pageInfo);
                try {
                        // A null connection is skipped, and a SQLException is only logged, so a
                        // refresh failure never stops the redirect in handleRefresh.
                        if (conn != null) conn.refresh();
                }
                catch (SQLException e) {
                        m_logger.error(e,e);
                }
        }



        protected void executeChangeState(PageInfo pageInfo) {
        }



    // No login redirect for this controller.
    protected oracle.sysman.emSDK.svlt.PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
        {
                // Returning null means this controller asks for no login redirect.
                return null;
        }

    protected String getBackURL(PageInfo pageInfo)
    {
       // Example: a default URL of "/em/console/database/instance/changeState" gives
       // "/em/console/database/instance/changeState?event=operationSpecified", to which
       // ParamUtil.appendParams adds the request's target and type parameters.
       ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
       return ParamUtil.appendParams(new StringBuffer().append(changeStateObject.getDefaultControllerURL()).append("?event=operationSpecified").toString(), "target,type", pageInfo.getServletRequest());
    }

    protected void onShowSql(PageInfo pageInfo) throws ServletException, IOException {
                pageInfo.getServletRequest();
        // The base handling runs first, then the header is replaced with the SQL header so the
        // navigation path shows it.
        super.onShowSql(pageInfo);
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setCurrentHeader(changeStateObject.getSQLHeader());
    }

        // return repository db connection
        protected EMConnection getRepConnection(PageInfo pageInfo, Hashtable errors) {
        // Returns null when the service is not registered or the connection fails. On a
        // SQLException with a non-null errors table and a message, the message is stored on the
        // bean as the repository connection error, which handleGetDBState later shows for an open
        // instance.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        EMConnection repositoryConn = null;
        try {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(session.getServletContext(), ConnectionService.class.getName());
            if (connSrv != null) repositoryConn = (EMConnection)connSrv.getConnection(request);
        }
        catch (SQLException e) {
            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error(new StringBuffer().append(session.getId()).append(" -ChangeStateController.getRepConnection SQLException :").append(e.getMessage()).toString());
            }
            if (errors != null && e.getMessage() != null) {
                ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
                if (changeStateObject != null) changeStateObject.setRepConnectError(e.getMessage());
            }
        }
        return repositoryConn;
        }

    protected void setEMDUrl(PageInfo pageInfo, Hashtable errors) {
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        // Computed once per bean: a URL that is already set returns at once, so a bean reused
        // across requests keeps its first agent URL.
        if (changeStateObject.getEMDUrl() != null) return;
        EMConnection repositoryConn = getRepConnection(pageInfo, errors);
        HttpServletRequest request = pageInfo.getServletRequest();
        // Without a repository connection, or for a DB-admin-only login, the agent URL, SID and
        // home come from local configuration properties and the ORACLE_HOME system property.
        // Otherwise the agent is located for the target, and home and SID are taken through the
        // repository connection.
        if (repositoryConn == null || LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request)) {
            ServletContext context = pageInfo.getServletContext();
            ConfigManager mgr = ConfigManager.getInstance(context);
            String oracleSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
            String oracleHome = System.getProperty("ORACLE_HOME");
            changeStateObject.setOracleHomeAndSID(oracleHome, oracleSid);
            String emdUrl = mgr.getProperty("EMD_URL");
            changeStateObject.setEMDUrl(emdUrl);
        }
        else {
            String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(), request, changeStateObject.getTargetName(), changeStateObject.getTargetType());
            changeStateObject.setOracleHomeAndSID(changeStateObject.getTargetName(), repositoryConn);
            changeStateObject.setEMDUrl(emdUrl);
        }
        }


    // Nothing to initialize here.
        protected void initializeCredentialsInfo(PageInfo pageInfo) {
        return;
        }

        static protected String getTargetInfoForLink(String targetName, String targetType) {
                // Example: "db1" and "t" give "&target=db1&type=t"; the values are appended as
                // given, and a null becomes "null".
                return new StringBuffer().append("&target=").append(targetName).append("&type=").append(targetType).toString();
        }


        protected boolean pageContainsReadOnlyCheckbox(String pageName) {
                // The open options and both startup option pages carry a read-only checkbox; a
                // null page name yields false.
                if (pageName != null && (pageName.equals("/database/instance/changeState/specifyOpenOptions") || pageName.equals("/database/instance/changeState/specifyStartupOptions") || pageName.equals("/database/instance/changeState/startupPage")))
                        return true;
                else
                        return false;
        }

        protected boolean pageContainsRestrictedCheckbox(String pageName) {
                // Only the two startup option pages carry the restricted and force checkboxes; a
                // null page name yields false.
                if (pageName != null && (pageName.equals("/database/instance/changeState/specifyStartupOptions") || pageName.equals("/database/instance/changeState/startupPage")))
                        return true;
                else
                        return false;
        }

        public String handleRestartDBWithInitParameters(PageInfo pageInfo) throws ServletException,IOException {
                // Runs after onEvent's reset. It marks a same-state restart that uses init
                // parameters read from the session, and takes an optional startup flag.
                String destination = handleImplicitStartupToSameState(pageInfo);

                ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setRestartDBWithInitParameters(true);

                HttpServletRequest request = pageInfo.getServletRequest();
                HttpSession session = request.getSession(true);
                String initParams = (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters");

                changeStateObject.setInitParametersForStartup(initParams);
                changeStateObject.setToSameState(true);

                String startupFlag = (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.startupFlag");
                if (startupFlag != null) changeStateObject.setStartupFlag(startupFlag);
                // The startup flag is cleared once read so it cannot carry over into a later
                // restart; the init parameter attribute is left in the session.
                session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.startupFlag", null);

                changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

                return destination;
        }

    public String handleRestartDB(PageInfo pageInfo) throws ServletException,IOException  {
        // Plain restart: the two flags mark a same-state restart, and
        // handleSpecifyImplicitShutdownOption and handleAdvanced route on them.
        String destination = handleImplicitStartupToSameState(pageInfo);
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setRestartDB(true);
        changeStateObject.setToSameState(true);
        changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());
        return destination;
    }

    public String handleRestartDBForArchiveLogModeChange(PageInfo pageInfo) throws ServletException,IOException {
        String destination = handleImplicitStartupToSameState(pageInfo);
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // The new archive log mode comes from a session attribute; a non-null value makes
        // setRequestAttributes and handleAdvanced treat the run as a restart flow.
        String archiveMode = (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartArchiveMode");
        changeStateObject.setNewArchiveLogMode(archiveMode);
        changeStateObject.setToSameState(true);
        changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

        return destination;
    }

    public String handleRestartDBWithInitParametersAndChangeArchiveLogMode(PageInfo pageInfo) throws ServletException, IOException {
        // Combines the init parameter restart with an archive log mode change; both values are
        // read from the session and neither attribute is cleared.
        String destination = handleImplicitStartupToSameState(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String archiveMode = (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartArchiveMode");
        String initParams = (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters");
        ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
        changeStateObject.setRestartDBWithInitParameters(true);
        changeStateObject.setInitParametersForStartup(initParams);
        changeStateObject.setNewArchiveLogMode(archiveMode);
        changeStateObject.setToSameState(true);
        changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

        return destination;
    }

        public String handleRestartDBWithMountedStateSqls(PageInfo pageInfo) throws ServletException,IOException {
                String destination = handleImplicitStartupToSameState(pageInfo);
                ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();
                HttpSession session = request.getSession(true);

                // The mounted-state SQL array is read from the session and kept there, while the
                // optional toOpen and openSql values are applied only when present and then
                // cleared so they are used once.
                String[] mountStateSqls = (String[]) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.mountStateSqls");
                changeStateObject.setMountStateSqls(mountStateSqls);
                changeStateObject.setToSameState(true);

                Boolean toOpen = (Boolean) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen");
                if (toOpen != null) changeStateObject.setToOpen(toOpen);

                String openSql = (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql");
                if (openSql != null) changeStateObject.setOpenSql(openSql);
                session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen", null);
                session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql", null);

                changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());
                return destination;
        }

        public String handleRestartDBWithInitParametersAndMountedStateSqls(PageInfo pageInfo) throws ServletException, IOException {
                // Combines the init parameter restart with the mounted-state SQL; as in the
                // handler above, only toOpen and openSql are cleared after reading.
                String destination = handleImplicitStartupToSameState(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();
                HttpSession session = request.getSession(true);
                String initParams = (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters");
                String[] mountStateSqls = (String[]) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.mountStateSqls");
                ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
                changeStateObject.setRestartDBWithInitParameters(true);
                changeStateObject.setInitParametersForStartup(initParams);
                changeStateObject.setMountStateSqls(mountStateSqls);
                changeStateObject.setToSameState(true);

                Boolean toOpen = (Boolean) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen");
                if (toOpen != null) changeStateObject.setToOpen(toOpen);

                String openSql = (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql");
                if (openSql != null) changeStateObject.setOpenSql(openSql);
                session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen", null);
                session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql", null);

                changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

                return destination;
        }


        /**
         * Static helper for pages that show a target's last state-change result. When the target's
         * "stateChange" session flag is "true", it copies the stored type, title and text to the
         * request, resets the flag so the message appears once, and builds a message box with a
         * view-details link.
         */
        public static void setupRequestToViewChangeStateResults(PageInfo pageInfo, String targetName, String targetType) {
                HttpServletRequest request = pageInfo.getServletRequest();
                HttpSession session = request.getSession(true);

                // The session key uses the request's target parameter, while the view-details
                // links below use the targetName and targetType arguments.
                String target = request.getParameter("target");
                if(target == null) target = DEFAULT_TARGET_NAME;
                String stateChange = (String)session.getAttribute(new StringBuffer().append(target).append(STATE_CHANGED_ATTR).toString());
                if (stateChange != null && stateChange.equals("true")) {

                        request.setAttribute(STATE_CHANGED_ATTR, "true");

                        String stateChangeMessageType = (String)session.getAttribute(new StringBuffer().append(target).append(STATE_CHANGED_MESSAGE_TYPE_ATTR).toString());
                        request.setAttribute(STATE_CHANGED_MESSAGE_TYPE_ATTR, stateChangeMessageType);

                        String stateChangeMessage = (String)session.getAttribute(new StringBuffer().append(target).append(STATE_CHANGED_MESSAGE_TITLE_ATTR).toString());
                        request.setAttribute(STATE_CHANGED_MESSAGE_TITLE_ATTR, stateChangeMessage);

                        String stateChangeText = (String)session.getAttribute(new StringBuffer().append(target).append(STATE_CHANGED_MESSAGE_TEXT_ATTR).toString());
                        request.setAttribute(STATE_CHANGED_MESSAGE_TEXT_ATTR, stateChangeText);

                        session.setAttribute(new StringBuffer().append(target).append(STATE_CHANGED_ATTR).toString(),"false");

                        Hashtable errors = new Hashtable();
                        Hashtable errUrls = new Hashtable();

                        // Null title or text become empty strings before they go into the message
                        // box table.
                        if (stateChangeMessage == null) stateChangeMessage = "";
                        if (stateChangeText == null) stateChangeText = "";
                        errors.put("titleText", stateChangeMessage);
                        errors.put("mainText", stateChangeText);

                        ResourceBundle rb =  ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
                        // The view-details label is a key in both tables: msgBox maps it to an
                        // empty string, and msgUrls maps it to the link that opens viewLastResults
                        // for this target.
                        errUrls.put(rb.getString("VIEW_DETAILS"), new StringBuffer().append("changeState?event=viewLastResults").append(getTargetInfoForLink(targetName, targetType)).toString());
                        errors.put(rb.getString("VIEW_DETAILS"),"");

                        request.setAttribute("msgBox", errors);
                        request.setAttribute("msgUrls", errUrls);
                        request.setAttribute("viewDetailsDest", new StringBuffer().append("changeState?event=viewLastResults").append(getTargetInfoForLink(targetName, targetType)).toString());

                }
        }


        protected String getPageHeader(PageInfo pageInfo){
                // Returns whatever header the last page getter, restart handler or onShowSql
                // stored on the bean.
                ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
                return changeStateObject.getCurrentHeader();
        }


        /**
         * Builds the breadcrumb: the tab links, a first-level link to the target home or site map,
         * then the current header as text without a destination. It returns null when the
         * repository is marked down.
         */
        public oracle.sysman.emSDK.nav.Link[] getNavigatorPath(PageInfo pageInfo)  {
                HttpServletRequest request = pageInfo.getServletRequest();
                ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
                if (changeStateObject.isRepDown()) return null;
        java.util.Vector links = new java.util.Vector();

                DBObjectLinkFactory.addTabsInfo(pageInfo, links);

                Link tmplink = new Link();
                tmplink.setName("level1");

                String targetName = changeStateObject.getTargetName();
                 String targetType = changeStateObject.getTargetType();
         MessageFormat mf;
                // For an OSM instance the link text uses the request's target parameter and the
                // OSM header; every other type uses the bean's target name and the database home
                // header.
                if (targetType != null && targetType.equals("osm_instance")) {
                        targetName = request.getParameter("target");
                ResourceBundle rb =  ResourceBundle.getBundle(OsmObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                mf = new MessageFormat(rb.getString("OSMPAGE_HEADER"));
                }
                else { // the database home page header
                ResourceBundle rb =  ResourceBundle.getBundle(DBMsg.class.getName(), NLSUtil.getClientLocale(request));
                        mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
                }

                String s[] = {targetName};
                tmplink.setText(mf.format(s));

                String url = "";
                // The link goes to "database/home" only outside enterprise mode and when not in
                // embedded console mode or the login is DB-admin-only; otherwise it goes to the
                // site map, for example
                // "/em/console/database/instance/sitemap?event=doLoad&target=db1&type=t".
                if (! EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) && (! EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) || LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))) {
                        url = "database/home";
                }
                else { // going to the site map for both Grid control and DB CC
                        url =  new StringBuffer().append("database/instance/sitemap?event=doLoad&target=").append(targetName).append("&type=").append(targetType).toString();

                }
                tmplink.setDestination(new StringBuffer().append(request.getContextPath()).append("/console/").append(url).toString());
                links.addElement(tmplink);

                tmplink = new Link();
                String pageHeader = getPageHeader(pageInfo);
                tmplink.setName(pageHeader);
                tmplink.setText(pageHeader);
                links.addElement(tmplink);

                Link path[] = new Link[links.size()];
                links.copyInto(path);

                return path;
        }

        /**
         * Removes this session's meta connection for the request's target and type, then drops the
         * generic and the target-specific login beans, for example "loginBeandb1". The login beans
         * are removed even if removing the connection throws, because the SQLException is only
         * logged.
         */
        private void closeTargetConnForShutdownNormal(PageInfo pageInfo) {
                HttpServletRequest request = pageInfo.getServletRequest();
                HttpSession session = request.getSession();
                DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
                String targetName = request.getParameter("target");
                String type = request.getParameter("type");
                try {
                         mgr.removeMetaConnection(targetName, type);
                }
                catch (SQLException e) {
                        m_logger.error(e,e);
                }
        session.removeAttribute("loginBean");
                session.removeAttribute(new StringBuffer().append("loginBean").append(targetName).toString());

        }


    /**
     * Stands in for the target name in session keys when a request has no target parameter.
     */
    protected static final String         DEFAULT_TARGET_NAME = "defaultTarget";
    /**
     * Every log message from this controller goes to the "em.db.adm.startup" category.
     */
    protected static final Category       m_logger = Category.getInstance("em.db.adm.startup");
    /**
     * Path returned by getProcessingPage.
     */
    private static String                 PROCESSING_PAGE_NAME = "/database/instance/changeState/processing";
    private static String                 REDIRECT_PAGE = "/database/instance/changeState/redirect";


}
