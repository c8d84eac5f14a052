/*
 * Runs a multi-page database backup wizard in a servlet console. Each request is routed by event
 * name or by page navigation to a handler. The handler copies form values into a shared
 * BackupBean, validates them, and picks the next index into DBJobParams.pageNames. It then returns
 * that page name, or returns null after registering a PageForward redirect. The BackupBean, its
 * schedule bean and the tablespace and datafile data sources are held as cached objects under
 * fixed keys and are created lazily, so most handlers reach them through getBean and resetBean
 * removes them. Submitting hands a repository connection to the bean's submitJob and shows either
 * a success page or a failure page.
 */
package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.BackupConfig;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.rec.BackupMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

public class BackupController extends DBJobController {
    private static final Category m_logger = Category.getInstance("em.jobs");

    /**
     * Maps the stored page index back to its page name; onEvent uses this to re-render the current
     * page for any event it does not recognise.
     */
    protected String getDefaultPage(PageInfo pageInfo) {
        int pageNameIdx = getPageNameIndex(pageInfo);
        return DBJobParams.pageNames[pageNameIdx];
    }

    /**
     * Creates the BackupBean only on the first call and caches it through setBean. Later calls
     * return the cached instance, so wizard choices carry from request to request.
     */
    protected Object getBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The session is created if absent, because initializeBean receives it even on the very
        // first wizard request.
        HttpSession session = request.getSession(true);
        Object bean = getCachedObject(pageInfo, "defaultBean");

        if( bean == null ){
           BackupBean obj = new BackupBean(pageInfo);
	   super.initializeBean(obj, pageInfo, session);
           bean = obj;
           setBean(pageInfo, bean);

	   //Set embedded mode property
           obj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));

        }

	// This check runs on every call, not only when the bean is new. A schedule entry that
	// resetBean removed is therefore refilled from the current BackupBean's job schedule bean.
	Object schBean = getScheduleBean(pageInfo);
	if(schBean == null){
                schBean = ((BackupBean) bean).getJobScheduleBean();
		setCachedObject(pageInfo, getScheduleBeanName(), schBean);
	}

        return bean;
    }

    // backup job
    protected String getScheduleBeanName()
    {
        return "BackupscheduleBean";
    }

    /**
     * Returns Object, so callers cast it to DBHostCredsBean; the result may be null, and both
     * callers check for that before using it.
     */
    private Object getDBHostCredsBean(PageInfo pageInfo) {

        BackupBean obj = (BackupBean) getBean(pageInfo);
        DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);

        return dbHostCredsBean;
    }

    /**
     * Reuses the cached data source, or fetches it from the BackupBean on a cache miss. Either way
     * it is published as a request attribute and re-cached on every call. setRequestAttributes
     * relies on that side effect and ignores the return value.
     */
    protected Object getTablespacesDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "tablespacesDataSourceBean");
        TablespacesDS ds = (TablespacesDS) bean;
        if( bean == null ){
            BackupBean obj = (BackupBean) getBean(pageInfo);
            ds = obj.getTablespacesDataSource();
        }
        request.setAttribute("tablespacesDataSourceBean", ds);
        setCachedObject(pageInfo, "tablespacesDataSourceBean", ds);
        return ds;
    }

    /**
     * Datafile counterpart of getTablespacesDataSourceBean: on a cache miss it fetches from the
     * bean, and on every call it publishes to the request and re-caches.
     */
    protected Object getDatafilesDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "datafilesDataSourceBean");
        DatafilesDS ds = (DatafilesDS) bean;
        if( bean == null ){
            BackupBean obj = (BackupBean) getBean(pageInfo);
            ds = obj.getDatafilesDataSource();
        }
        request.setAttribute("datafilesDataSourceBean", ds);
        setCachedObject(pageInfo, "datafilesDataSourceBean", ds);
        return ds;
    }

    /**
     * Only page 2 (tablespaces) and page 3 (datafiles) have a backing data source. The named
     * property is read from it by reflection, and any other stored page index yields null. The
     * stored index stays at 2 or 3 while the add-tablespaces or add-datafiles list (pages 12 and
     * 13) is shown, so lookups from those lists still resolve.
     */
    protected Object getSourceObject(PageInfo pageInfo, String source)
      throws IntrospectionException, InvocationTargetException,
       IllegalAccessException {

        int pageNameIdx = getPageNameIndex(pageInfo);
        Object bean = null;

        if( pageNameIdx == 2 ){
            bean = getTablespacesDataSourceBean(pageInfo);
        } else if( pageNameIdx == 3 ){
            bean = getDatafilesDataSourceBean(pageInfo);
        }

	if ( bean == null ) {
	    return null;
	}

        return (BeanUtils.readBeanProperty(bean, source));
    }

    /**
     * Publishes what the page templates read: three message bundles, the wizard bean, the schedule
     * bean, and the page-specific beans. Credentials are published on page 0, and the data sources
     * on pages 2 and 3.
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute("backupBundle", new BundleDataObject(NLSUtil.getBundle(BackupMsg.class.getName(), request)));
        request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));
        request.setAttribute("scheduleBundle", new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(), request)));

        // Reads the cache directly instead of calling getBean, so this step never creates a bean
        // and may publish null.
        request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));

	// The locale is applied on every request, so schedule dates follow the current client's locale
	// rather than the locale of whoever first built the bean.
	ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);
	if(schBean != null){
		schBean.setUseLocaleDateFormat(true);
		schBean.setLocale(NLSUtil.getClientLocale(request));
	}

        request.setAttribute("scheduleBean", schBean);

        int pageNameIdx = getPageNameIndex(pageInfo);
        if (pageNameIdx == 0) {
            request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
        } else if (pageNameIdx == 2) {
            getTablespacesDataSourceBean(pageInfo);
        } else if (pageNameIdx == 3) {
            getDatafilesDataSourceBean(pageInfo);
        }
    }

    /**
     * After the base reset, removes each extra entry this wizard caches. Once the schedule entry
     * is gone, the next getBean repopulates it from whichever BackupBean is current.
     */
    protected void resetBean(PageInfo pageInfo) {
        super.resetBean(pageInfo);

        removeCachedObject(pageInfo, "configBean");
        removeCachedObject(pageInfo, "tablespacesDataSourceBean");
        removeCachedObject(pageInfo, "datafilesDataSourceBean");
        removeCachedObject(pageInfo, this.getScheduleBeanName());
    }

    /**
     * Opens the wizard on page 0 and builds an "info" table describing the database's current
     * state. Its keys are localised labels and its values are strings, except for the special
     * "titleText" key.
     */
    protected String handleStart(PageInfo pageInfo)
      throws ServletException, IOException {

        super.handleStart(pageInfo);

        // Page names are initialised here, before pageNames is indexed below.
        DBJobParams.initPageNames();

        int firstPageNameIdx = 0;

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_wizard_strategy_page");

        BackupBean obj = (BackupBean) getBean(pageInfo);
        Hashtable info = new Hashtable();
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

        info.put("titleText", commonBundle.getString("CURRENT_DB_INFO"));
        int num = 0;
 
        // The corrupted-datafile count is queried only on databases reporting 9.2 or higher, and
        // added only when positive.
        if (obj.isDB92orHigher() ) {
            num = obj.getNumDFCorrupted();
            if (num > 0) {
                info.put(commonBundle.getString("NUM_DF_CORRUPTED"), "" + num);
            }
        }

        if( obj.getOngoingBackups() )
        {
            info.put(commonBundle.getString("ONGOING_BACKUPS"), 
                     commonBundle.getString("ONGOING_BACKUP_WARNING"));
        }

        // Counts are shown only when non-zero. For example, 3 offline tablespaces adds the
        // OFFLINE_TS label mapped to "3", while 0 adds nothing.
        num = obj.getNumOfflineTS();
        if (num > 0) {
            info.put(commonBundle.getString("OFFLINE_TS"), "" + num);
        }

        num = obj.getNumDFNeedRecovery();
        if (num > 0) {
            info.put(commonBundle.getString("NUM_DF_NEED_RECOVERY"), "" + num);
        }

        // Archive log mode and database status are always listed, whatever their values.
        info.put(commonBundle.getString("ARCHIVELOG_MODE"), obj.getAlMode());
        info.put(commonBundle.getString("DB_STATUS"), obj.getDbStatus());
        request.setAttribute("info", info);

        setPageNameIndex(pageInfo, firstPageNameIdx);
        return DBJobParams.pageNames[firstPageNameIdx];
    }

    /**
     * On the review page (index 10), going back is refused once the bean reports the RMAN script
     * as modified. The wizard stays on page 10 with an error table; every other page defers to the
     * base class.
     */
    protected String handlePrev(PageInfo pageInfo)
      throws ServletException, IOException {

        int currPageNameIdx = getPageNameIndex(pageInfo);
        if (currPageNameIdx == 10) {
            BackupBean bkp = (BackupBean) getBean(pageInfo);
            if (bkp.getModified()) {
                HttpServletRequest request = pageInfo.getServletRequest();
                Hashtable errors = new Hashtable();
                errors.put("titleText", "Unable to go back to the previous page.");
                errors.put("mainText", "You can not go back the previous wizard page because you have modified the RMAN script.");
                request.setAttribute("errors", errors);
                return DBJobParams.pageNames[currPageNameIdx];
            }
        }

        return super.handlePrev(pageInfo);
    }

    /**
     * The base class sorts, but a sort issued from the available-tablespaces or
     * available-datafiles list must return to that list (page 12 or 13). Those lists are not the
     * page the stored index points at.
     */
    protected String handleSort(PageInfo pageInfo)
      throws ServletException, IOException {

        String defaultPage = super.handleSort(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        if (request.getParameter("pageSource") != null) {
            String pageSource = request.getParameter("pageSource");
            if (pageSource.equals("availableTS")) {
                return DBJobParams.pageNames[12];
            } else if (pageSource.equals("availableDF")) {
                return DBJobParams.pageNames[13];
            }
        }
        return defaultPage;
    }

    /**
     * Handles paging within the available tablespace and datafile lists. Navigation whose source
     * is "tableNav", or which has no source, goes straight to the base class.
     */
    protected String handleGoto(PageInfo pageInfo)
      throws ServletException, IOException {

        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        if ( source != null && !source.equals("tableNav")) {
            // The form is submitted first, so selections on the current page are kept before the
            // list moves.
            onSubmitForm(pageInfo);
            Object sourceObject = null;
            try {
                sourceObject = getSourceObject(pageInfo, source);
            }
            catch(Exception e) {
                e.printStackTrace();
                throw new ServletException(e.toString());
            }
            // A null source object means the stored page is neither 2 nor 3. Returning null
            // renders no page name from here.
            if ( sourceObject == null ) {
                return null;
            }
            String value = request.getParameter("value");
            if (request.getParameter("pageSource") != null) {
                String pageSource = request.getParameter("pageSource");
                if (pageSource.equals("availableTS")) {
                    TablespacesUI tablespacesUI = (TablespacesUI) sourceObject;
                    if (value != null && !value.equals("")) {
                        // The "value" parameter is a 1-based row number, converted to the 0-based
                        // first visible row: "11" gives row index 10. Integer.parseInt throws
                        // NumberFormatException on non-numeric text, and nothing here catches it.
                        int rowIndex = Integer.parseInt(value) - 1;
                        tablespacesUI.setIndexOfFirstVisibleRow(rowIndex);
                    }
                    return DBJobParams.pageNames[12];
                } else if (pageSource.equals("availableDF")) {
                    DatafilesUI datafilesUI = (DatafilesUI) sourceObject;
                    if (value != null && !value.equals("")) {
                        int rowIndex = Integer.parseInt(value) - 1;
                        datafilesUI.setIndexOfFirstVisibleRow(rowIndex);
                    }
                    return DBJobParams.pageNames[13];
                }
            }
        }

        // Reached when pageSource is absent or names neither list.
        return super.handleGoto(pageInfo);
    }

    /**
     * Returns the next page index, or the same index when validation fails so the page re-renders
     * with its errors. On databases below 10, the archive logs page (4) skips the options page (5)
     * and goes straight to settings (7).
     */
    protected int onNext(PageInfo pageInfo, int pageNameIdx)
      throws ServletException, IOException {

        if (!validatePage(pageInfo, pageNameIdx)) {
            return pageNameIdx;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        if (pageNameIdx == 16) {
            Help.setHelpTopic(request, "oembkup_cs_backup_wizard_suggested_schedule_page");
            return 17;
        } else if (pageNameIdx == 17) {
            Help.setHelpTopic(request, "oembkup_cs_backup_wizard_suggested_review_page");
            return 18;
        } else if (pageNameIdx == 2) {
            Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
            return 5;
        } else if (pageNameIdx == 3) {
            Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
            return 5;
        } else if( pageNameIdx == 4 ){
            BackupBean obj = (BackupBean) getBean(pageInfo);
            if (obj.isDB10orHigher ()) {
                Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
                return 5;
            } else {
                Help.setHelpTopic(request, "oembkup_cs_backup_wizard_settings_page");
                return 7;
            }
        } else if( pageNameIdx == 5 ){
            Help.setHelpTopic(request, "oembkup_cs_backup_wizard_settings_page");
            return 7;
        } else if( pageNameIdx == 7 ){
                Help.setHelpTopic(request, "oembkup_cs_backup_wizard_schedule_page");
            return 8;
	} else {
            BackupBean obj = (BackupBean) getBean(pageInfo);
	    if( obj.getOfflineBackup() ){
                ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
                ResourceBundle backupBundle = getMsgBundle(pageInfo);

                Hashtable warnings = new Hashtable();
                warnings.put("titleText", commonBundle.getString("WARNING"));
                warnings.put(backupBundle.getString("OFFLINE"), backupBundle.getString("OFFLINE_INTRO"));
                request.setAttribute("warnings", warnings);
	    }
	    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_review_page");
            return 10;
        }
    }

    /**
     * Shows the RMAN script page (11) after saving the form, without changing the stored page
     * index.
     */
    protected String onShowScript(PageInfo pageInfo)
      throws ServletException, IOException {

        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_wizard_rman_script_page");
        return DBJobParams.pageNames[11];
    }

    /**
     * Saves the form, marks the configuration read-only on the bean, and redirects. It returns
     * null because the response is the PageForward, not a wizard page.
     */
    protected String onViewConfig(PageInfo pageInfo)
      throws ServletException, IOException {

        onSubmitForm(pageInfo);
	BackupBean bkp = (BackupBean)getBean(pageInfo);
	bkp.setConfigReadOnly(true);
        setConfigPageForward(pageInfo);

        return null;
    }

    /**
     * Like onViewConfig, but flags the bean to override the configuration instead of viewing it
     * read-only.
     */
    protected String onOverrideConfig(PageInfo pageInfo)
      throws ServletException, IOException {

        onSubmitForm(pageInfo);
        BackupBean bkp = (BackupBean) getBean(pageInfo);
        bkp.setOverrideConfig(true);

        setConfigPageForward(pageInfo);
        return null;
    }

    /**
     * Builds the configuration page URL from the session's ConsoleTarget and ConsoleTargetType
     * attributes. With target "db1" and type "t", the URL is context +
     * "/console/database/rec/config?target=db1&type=t&event=doLoad&pageNum=0". Values are not
     * URL-encoded, and a missing attribute is concatenated as the text "null".
     */
    private void setConfigPageForward(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String url = "/console/database/rec/config";
        url += "?target=" + (String) session.getAttribute("ConsoleTarget");
        url += "&type=" + (String) session.getAttribute("ConsoleTargetType");
        url += "&event=doLoad&pageNum=0";

        PageForward newPage = new PageForward(request.getContextPath() + url, true);
        setPageForward(pageInfo, newPage);
    }

    /**
     * Form errors send the user back to the page named in the request. Otherwise the job is
     * submitted with a repository connection: a failure shows page 20 with the error, and success
     * shows page 19.
     */
    protected String onSubmitJob(PageInfo pageInfo)
      throws ServletException, IOException {

        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
	String pageName = request.getParameter("pageName");

        if( errors != null && !errors.isEmpty() ){
	    request.setAttribute("errors", errors);
            return pageName;
	}

        BackupBean bkp = (BackupBean) getBean(pageInfo);
	EMConnection repConn = getRepositoryConnection(pageInfo);
        bkp.setRepositoryConnection(repConn);
        // The exception is captured rather than thrown, so a failed submission still renders a
        // page with its message.
        Exception saveException = null;
        try {
            bkp.submitJob();
        } catch (Exception e) {
            saveException = e;
        }

        // The same Hashtable type serves both outcomes: it is published as "errors" on failure and
        // as "info" on success.
        errors = new Hashtable();
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        if( saveException != null ){
            errors.put("titleText", commonBundle.getString("JOB_FAILURE"));
            // getMessage may be null. toString is used as a fallback, and it always yields at
            // least the exception class name.
            errors.put("mainText", saveException.getMessage() != null ? saveException.getMessage() : saveException.toString());
            request.setAttribute("errors", errors);
            return DBJobParams.pageNames[20];
        } else {
            errors.put("titleText", commonBundle.getString("JOB_SUCCESS"));
            errors.put("mainText", "");
            request.setAttribute("info", errors);

            // Show the appropriate message
	    String viewJobMsg = getMsgBundle(pageInfo).getString("VIEW_JOB");
            // An offline backup in embedded console mode swaps in a different view-job message,
            // taken from the common bundle instead of the backup bundle.
            if( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && bkp.getOfflineBackup() ){
                viewJobMsg = getCommonMsgBundle(pageInfo).getString("VIEW_JOB_DBCONTROL");
            }

	    request.setAttribute("viewJobMsg", viewJobMsg);

            return DBJobParams.pageNames[19];
        }
    }

    /**
     * Dispatches by exact, case-sensitive event name; any unmatched event re-renders the current
     * page without changing state.
     */
    protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException {

        HttpServletRequest request = pageInfo.getServletRequest();

        if (event.equals("cancel")) {
            return onCancel(pageInfo);

        } else if (event.equals("showScript")) {
            return onShowScript(pageInfo);

        } else if (event.equals("submitJob")) {
            return onSubmitJob(pageInfo);

        } else if (event.equals("viewJob")) {
            return onViewJob(pageInfo);

        } else if (event.equals("viewConfig")) {
            return onViewConfig(pageInfo);

        } else if (event.equals("overrideConfig")) {
            return onOverrideConfig(pageInfo);

        } else if (event.equals("switchStrategy")) {
            return onSwitchStrategy(pageInfo);

        } else if (event.equals("continue")) {
            return onContinue(pageInfo);

        } else if (event.equals("restart")) {
            return onRestart(pageInfo);

        } else if (event.equals("revertScript")) {
            return onRevertScript(pageInfo);

        } else if (event.equals("addTablespaces")) {
            return onAddTablespaces(pageInfo);

        } else if (event.equals("removeTablespaces")) {
            return onRemoveTablespaces(pageInfo);

        } else if (event.equals("selectTablespaces")) {
            return onSelectTablespaces(pageInfo);

        } else if (event.equals("addDatafiles")) {
            return onAddDatafiles(pageInfo);

        } else if (event.equals("removeDatafiles")) {
            return onRemoveDatafiles(pageInfo);

        } else if (event.equals("selectDatafiles")) {
            return onSelectDatafiles(pageInfo);

        } else if (event.equals("cancelSelect")) {
            return onCancelSelect(pageInfo);

        } else {
            return getDefaultPage(pageInfo);
        }
    }

    /**
     * Clears the cached wizard state before redirecting to the cancel URL, so a later wizard
     * starts fresh.
     */
    protected String onCancel(PageInfo pageInfo) {
        resetBean(pageInfo);
        PageForward dbMntPage = new PageForward(getCancelURL(pageInfo), true);
        setPageForward(pageInfo, dbMntPage);
        return null;
    }

    /**
     * The job summary path is read from the bean before resetBean runs. After the reset, getBean
     * would build a new bean without that job.
     */
    protected String onViewJob(PageInfo pageInfo) {
        BackupBean bkp = (BackupBean) getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
	PageForward jobSummaryPage = new PageForward(request.getContextPath() + bkp.getJobSummary(), true);
        setPageForward(pageInfo, jobSummaryPage);

	resetBean(pageInfo);

        return null;
    }

    /**
     * Saves the form, then stores the chosen strategy and re-renders page 0 so that page can
     * reflect the switch. No validation happens here.
     */
    protected String onSwitchStrategy(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        BackupBean obj = (BackupBean) getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String strategy = request.getParameter("backupStrategy");
        obj.setBackupStrategy(strategy);

        return DBJobParams.pageNames[0];
    }

    /**
     * Validates page 0, then routes. The "basic" strategy goes to the suggested setup page (16).
     * Any other strategy narrows device "both" to disk, presets archive log handling, and picks a
     * page by object type: database 5, tablespaces 2, datafiles 3, archivelogs 4, anything else 5.
     */
    protected String onContinue(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        BackupBean obj = (BackupBean) getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        if (!validatePage(pageInfo, 0)) {
            return DBJobParams.pageNames[0];
        }

        int pageIdx;
        if (obj.getBackupStrategy().equals("basic")) {
            Help.setHelpTopic(request, "oembkup_cs_backup_wizard_suggested_setup_page");
            pageIdx = 16;
        } else {
            // Default to disk backup
            if( obj.getDeviceType().equals("both") ){
                obj.setDeviceType("disk");
            }

            String objectType = obj.getObjectType();
            // When only archive logs are backed up, they are both backed up and deleted. Otherwise
            // they are backed up and kept. setCheckBoxes later leaves these flags alone for the
            // archivelogs type.
            if (objectType.equals("archivelogs")) {
                obj.setBackupAL(true);
                obj.setDeleteAL(true);
            } else {
                obj.setBackupAL(true);
                obj.setDeleteAL(false);
            }

            if (objectType.equals("database")) {
                Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
                pageIdx = 5;
            } else if (objectType.equals("tablespaces")) {
                Help.setHelpTopic(request, "oembkup_cs_backup_wizard_tablespaces_page");
                // Listing with showSelected true shows the current selection on page 2, scrolled
                // to the first row.
                populateTablespacesDataSourceBean(pageInfo, true);
                pageIdx = 2;
		// Offline backup is switched off for tablespace, datafile and archive log backups. Archive
		// logs also lose proxy copy.
		obj.setOfflineBackup(false);
            } else if (objectType.equals("datafiles")) {
                populateDatafilesDataSourceBean(pageInfo, true);
                Help.setHelpTopic(request, "oembkup_cs_backup_wizard_datafiles_page");
                pageIdx = 3;
		obj.setOfflineBackup(false);
            } else if (objectType.equals("archivelogs")) {
                Help.setHelpTopic(request, "oembkup_cs_backup_wizard_archivelogs_page");
                pageIdx = 4;
		obj.setOfflineBackup(false);
		obj.setUseProxyCopy(false);
            } else {
                Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
                pageIdx = 5;
            }
        }

        // The chosen index is stored so later onNext, validation and select/remove handlers act on
        // this page.
        setPageNameIndex(pageInfo, pageIdx);

        return DBJobParams.pageNames[pageIdx];
    }

    /**
     * Returns to the strategy page after saving the form and resetting the page sequence. It does
     * not call resetBean.
     */
    protected String onRestart(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        resetPageSequence(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_wizard_strategy_page");

        int firstPageNameIdx = 0;
        setPageNameIndex(pageInfo, firstPageNameIdx);
        return DBJobParams.pageNames[firstPageNameIdx];
    }

    /**
     * Asks the bean to revert its RMAN script and puts the wizard back on the review page (10).
     */
    protected String onRevertScript(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        BackupBean obj = (BackupBean) getBean(pageInfo);
        obj.revertRmanScript();

        int pageNameIdx = 10;
        setPageNameIndex(pageInfo, pageNameIdx);
        return DBJobParams.pageNames[pageNameIdx];
    }

    /**
     * Lists the available (unselected) tablespaces on page 12, scrolled to the top. The stored
     * index stays at 2, so select and cancel handlers return to page 2.
     */
    protected String onAddTablespaces(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        populateTablespacesDataSourceBean(pageInfo, false);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_wizard_available_tablespaces_page");
        return DBJobParams.pageNames[12];
    }

    /**
     * Clears the selected rows from the tablespace selection, then relists the selection on the
     * stored page.
     */
    protected String onRemoveTablespaces(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ((TablespacesDS) getTablespacesDataSourceBean(pageInfo)).
          setSelectedTablespaces(false);
        populateTablespacesDataSourceBean(pageInfo, true);
        int currPageNameIdx = getPageNameIndex(pageInfo);
        return DBJobParams.pageNames[currPageNameIdx];
    }

    /**
     * Adds the rows checked on the available list to the selection, then shows the selection again
     * on the stored page, normally 2.
     */
    protected String onSelectTablespaces(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ((TablespacesDS) getTablespacesDataSourceBean(pageInfo)).
          setSelectedTablespaces(true);
        populateTablespacesDataSourceBean(pageInfo, true);
        int currPageNameIdx = getPageNameIndex(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_wizard_tablespaces_page");
        return DBJobParams.pageNames[currPageNameIdx];
    }

    /**
     * Datafile counterpart of onAddTablespaces: lists the available datafiles on page 13 while the
     * stored index stays at 3.
     */
    protected String onAddDatafiles(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        populateDatafilesDataSourceBean(pageInfo, false);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_wizard_available_datafiles_page");
        return DBJobParams.pageNames[13];
    }

    /**
     * Clears the selected rows from the datafile selection and relists the selection on the stored
     * page.
     */
    protected String onRemoveDatafiles(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ((DatafilesDS) getDatafilesDataSourceBean(pageInfo)).
          setSelectedDatafiles(false);
        populateDatafilesDataSourceBean(pageInfo, true);
        int currPageNameIdx = getPageNameIndex(pageInfo);
        return DBJobParams.pageNames[currPageNameIdx];
    }

    /**
     * Adds the checked datafiles to the selection and returns to the stored datafiles page.
     */
    protected String onSelectDatafiles(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ((DatafilesDS) getDatafilesDataSourceBean(pageInfo)).
          setSelectedDatafiles(true);
        populateDatafilesDataSourceBean(pageInfo, true);
        int currPageNameIdx = getPageNameIndex(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_wizard_datafiles_page");
        return DBJobParams.pageNames[currPageNameIdx];
    }

    /**
     * Leaves the available list without changing the selection. Stored index 2 relists
     * tablespaces, and any other index relists datafiles.
     */
    protected String onCancelSelect(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        int currPageNameIdx = getPageNameIndex(pageInfo);
        if (currPageNameIdx == 2) {
            populateTablespacesDataSourceBean(pageInfo, true);
        } else { 
            populateDatafilesDataSourceBean(pageInfo, true);
        }
        return DBJobParams.pageNames[currPageNameIdx];
    }

    public Link[] getNavigatorPath(PageInfo pageInfo) {

        Vector links = new Vector();
        DBJobObjectLinkFactory.addTargetLinks(pageInfo,links);

        // The array is sized exactly to the collected links before copying, so no trailing nulls
        // remain.
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;

    }

    /**
     * The bundle comes from the bean, so calling this creates the BackupBean if it is not cached
     * yet.
     */
    private ResourceBundle getMsgBundle(PageInfo pageInfo){
        BackupBean obj = (BackupBean) getBean(pageInfo);
        ResourceBundle msg = obj.getMsgBundle();

        return msg;
    }

    private ResourceBundle getCommonMsgBundle(PageInfo pageInfo){
        BackupBean obj = (BackupBean) getBean(pageInfo);
        ResourceBundle msg = obj.getCommonMsgBundle();

        return msg;
    }

    protected String getPageHeader(PageInfo pageInfo)
    {
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        return msgBundle.getString("BACKUP_WIZARD");
    }

    /**
     * Copies the submitted form into the bean for the given page. A checkbox absent from the
     * request counts as unchecked, so an unticked "inc0" sets inc0 to false.
     */
    protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx) {
        HttpServletRequest request = pageInfo.getServletRequest();
        BackupBean obj = (BackupBean) getBean(pageInfo);

        if( pageNameIdx == 0 ){
            DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
            if( dbHostCredsBean != null ){
                // Binding errors for the credential fields are collected in a local table that is
                // then discarded; credentials are checked later in validatePage.
                Hashtable errors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
            }
        } else if( pageNameIdx == 2 ){
            TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
            ds.setSelectedRows(request, "tablespacesUI");
        } else if (pageNameIdx == 3){
            DatafilesDS ds = (DatafilesDS) getDatafilesDataSourceBean(pageInfo);
            ds.setSelectedRows(request, "datafilesUI");
        } else if( pageNameIdx == 16 || pageNameIdx == 17 || pageNameIdx == 18 ){
            // Nothing to do
        } else if( pageNameIdx == 4 ){
            // Nothing to do
        } else if( pageNameIdx == 5 ){
            obj.setInc0(request.getParameter("inc0") != null);
            obj.setRollForward(request.getParameter("rollForward") != null);
	    obj.setUseProxyCopy(request.getParameter("useProxyCopy") !=null);

            // For archive-log-only backups the archive log flags keep the values onContinue
            // preset, whatever the form sends.
            if( !obj.getObjectType().equals("archivelogs") ){
                obj.setBackupAL(request.getParameter("backupAL") != null);
                obj.setDeleteAL(request.getParameter("deleteAL") != null);
            }

            obj.setDeleteObsolete(request.getParameter("deleteObsolete") != null);
        }

        // The bean is stored again after its fields change.
        setBean(pageInfo, obj);
    }

    /**
     * Reloads the tablespace list, showing either the selection (true) or the available rows
     * (false), and scrolls back to the first row. Any exception is printed and swallowed, so the
     * page still renders with whatever the data source holds.
     */
    protected void populateTablespacesDataSourceBean(PageInfo pageInfo, boolean showSelected){
        try {
            TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
            ds.populate(showSelected, "Backup");
            ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Datafile counterpart of populateTablespacesDataSourceBean, with the same swallow-and-print
     * handling of failures.
     */
    protected void populateDatafilesDataSourceBean(PageInfo pageInfo, boolean showSelected){
        try {
            DatafilesDS ds = (DatafilesDS) getDatafilesDataSourceBean(pageInfo);
            ds.populate(showSelected, "Backup");
            ds.getDatafilesUI().setIndexOfFirstVisibleRow(0);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the rules for one page. An "errors" table with a generic title and text is published
     * up front. Each failing check adds one labelled entry and returns false, leaving that table
     * on the request, and full success replaces the attribute with null.
     */
    protected boolean validatePage(PageInfo pageInfo, int pageNameIdx) {
        HttpServletRequest request = pageInfo.getServletRequest();

        BackupBean obj = (BackupBean) getBean(pageInfo);
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        ResourceBundle backupBundle = getMsgBundle(pageInfo);

        Hashtable errors = new Hashtable();
        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
        request.setAttribute("errors", errors);
        boolean valid = true;
        if( pageNameIdx == 0 ){
            DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
            // Credentials are validated, and only when they pass are they saved. The DBA-role
            // check is skipped when connecting as sysdba. A null credential bean skips these
            // checks entirely.
            if( dbHostCredsBean != null ){
                String error = dbHostCredsBean.validateCreds(pageInfo);
		// Skip the DBA check if the user is connecting as 'sysdba'
                if( error == null &&
			!obj.getTargetConnection().getConnectingRole().equals("sysdba") ){
                    error = dbHostCredsBean.verifyIsDBA();
                }
                if( error != null ){
                    errors.put(commonBundle.getString("ERROR"), error);
                    return false;
                }
                dbHostCredsBean.saveCreds(pageInfo);
            }

            // A basic strategy on a 10-or-higher database, with any device other than "sbt",
            // requires a non-empty recovery area in the current configuration.
            if( 
		obj.isDB10orHigher() && 
		obj.getBackupStrategy().equals("basic") && 
		!obj.getDeviceType().equals("sbt") && 
		obj.getCurrentConfig().getRecoveryArea().length() == 0 ){
				String error = backupBundle.getString("RA_REQUIRED");
				errors.put(backupBundle.getString("RECOVERY_AREA"), error);
				return false;
			}

            if (obj.getControlfileType().equals ("STANDBY") && !obj.getUseRC()) {
				String error = backupBundle.getString ("STANDBY_CATALOG_ERR");
				errors.put (commonBundle.getString ("ERROR"), error);
				return false;
			}

        } else if( pageNameIdx == 5 ){
            // Without incremental support, the "inc0" and "inc1" backup types are each rejected
            // with their own label.
            if (!obj.isIncrementalSupported()) {
				if (obj.getBackupType ().equals ("inc0")) {
					String error = commonBundle.getString ("NOT_SUPPORTED_SE");
					errors.put (backupBundle.getString ("INCREMENTAL_OPTION_0"), error);
					return false;
				} else if( obj.getBackupType().equals ("inc1")) {
                    String error = commonBundle.getString ("NOT_SUPPORTED_SE");
                    errors.put (backupBundle.getString ("INCREMENTAL_OPTION_1"), error);
                    return false;
                }
            }

	    // Proxy copy cannot be combined with "inc1". It is also refused with archive logs, whether
	    // they are the object type or an extra, unless the compatible version is at least 10.
	    if (obj.getUseProxyCopy()){
		    if (obj.getBackupType().equals("inc1")){
				String error = backupBundle.getString("PROXY_INC_ERROR");
				errors.put (backupBundle.getString ("PROXY_COPY"), error);
				return false;
		    }
		    
		    if ((obj.getObjectType().equals("archivelogs") || obj.getBackupAL()) &&
			    !getEMConnection(pageInfo).isCompatibleVersionEqualOrHigher("10")){
				String error = backupBundle.getString("PROXY_AL_COMPATIBLE_ERROR");
				errors.put (backupBundle.getString ("PROXY_COPY"), error);

				return false;
		    }
	    }
        } else if( pageNameIdx == 2 ){
            // An empty selection blocks leaving the page: the tablespace page needs at least one
            // row, and the datafile page below does as well.
            TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
            if( ds.getRowCount() == 0 ){
                String error = commonBundle.getString("NO_TABLESPACE_ERROR");
                errors.put("Tablespaces", error);
                return false;
            }
        } else if( pageNameIdx == 3 ){
            DatafilesDS ds = (DatafilesDS) getDatafilesDataSourceBean(pageInfo);
            if( ds.getRowCount() == 0 ){
                String error = commonBundle.getString("NO_DATAFILE_ERROR");
                errors.put("Datafiles", error);
                return false;
            }

        } else if( pageNameIdx == 7 && obj.getDeviceType().equals("disk") ){
            BackupConfig currentConfig = obj.getCurrentConfig (); 
            String diskBackupType = currentConfig.getDiskBackupType ();

            if ((diskBackupType.equals("COPY")) && (obj.getInc0() || (obj.getBackupType()).equals("inc1"))) {
                String error = commonBundle.getString("COPY_INCR_ERR");
                errors.put (commonBundle.getString("INC_BACKUP_TITLE"), error);
                return false;
            }
        }

        request.setAttribute("errors", null);

        return true;
    }


}
