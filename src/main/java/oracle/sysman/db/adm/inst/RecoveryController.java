/*
 * Drives the instance recovery-settings page. onEvent routes each request to a handler that copies
 * form values into a session-held Recovery object, commits them as SQL, and either picks the next
 * JSP or forwards to the state-change controller to restart the instance. Page state lives in a
 * RecoveryPageBean kept in the session under a key built from the request's target and type
 * parameters; it holds the Recovery object, the cached spfile answer and the restart flag.
 * Applying runs handleApply (binding and warnings), then onContinueHandleApply (commit and restart
 * decision), then optionally onApplyRestartDB, which stores startup parameters and mount-state SQL
 * in the session before forwarding. The afterRestartDB event replays deferred SQL, reloads the
 * page state and starts a background recollection of the configuration collection.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestDS;
import oracle.sysman.emo.adm.instance.recovery.Recovery;
import oracle.sysman.emo.adm.instance.recovery.RecoveryAttributes;
import oracle.sysman.emo.adm.instance.recovery.RecoveryPageBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Overrides DBController hooks; the class declares only static fields, so all per-user state is
 * kept in the HTTP session or the request.
 */
public class RecoveryController extends DBController
{
    /**
     * Shared by every controller instance and by RecollectThread, which logs through the enclosing
     * class.
     */
    protected static Category s_log = Category.getInstance("em.db.adm.recovery");
    public static final String recoveryPage = "/database/instance/recovery/recoveryPage.jsp";
    public static final String controllerPath = "/console/database/instance/recovery";
    public static final String stateChangeControllerPath = "/console/database/instance/changeState";
    /**
     * Returned by setRecovery(PageInfo) when the connection's role is sysoper.
     */
    public static final String sysoperPage = "/database/instance/recovery/recoveryPageBad.jsp";
    public static final String confirmRestartPage = "/database/instance/initparam/initParamConfirmRestartDB.jsp";
    /**
     * Passed through getAbsolutePath when getPageBean creates a new bean, so the stored link
     * carries the servlet context path.
     */
    public static final String MTTRAdvicePath = "/dynamicImage/database/instance/charts?chartid=4&w=350&h=250";
    public static final String showSQLPage = "/database/showSQL";
    public static final String recoveryWarning = "/database/instance/recovery/recoveryWarning.jsp";
    protected static final String PAGEBEAN = "RecoveryPageBean";
    /**
     * Session attribute keys in the ChangeStateController namespace; onApplyRestartDB writes the
     * same strings as literals.
     */
    protected static final String RESTARTINITPARAMETERS = "oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters";
    protected static final String RESTARTARCHIVEMODE = "oracle.sysman.db.adm.inst.ChangeStateController.restartArchiveMode";
    protected static final String PAGE_TITLE_KEY = "Recovery.Title";
    /**
     * Page codes stored in the request by setPageTitle; getPageHeader maps each code to a bundle
     * key, and getPageTitle falls back to MAIN_PAGE when none is set.
     */
    protected static final short MAIN_PAGE = 0;
    protected static final short CONFIRM_RESTART_DB_PAGE = 1;
    protected static final short SYSOPER_PAGE = 2;
    protected static final short DB_ERROR_PAGE = 3;
    protected static final short WARNING_PAGE = 4;
    /**
     * The value getCollectionName returns, naming the collection that RecollectThread asks the
     * agent to collect again.
     */
    protected static final String COLLECTION_ORACLE_DBCONFIG = "oracle_dbconfig";

    /**
     * Event names are matched case-insensitively. A null return leaves the page choice to the
     * caller, while a non-null return is a JSP path to show.
     */
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException
    {
    	
        try
        {
        	
            // Goes straight to the restart path, which ends by setting a page forward to the
            // state-change controller.
            if(event.equalsIgnoreCase("applyRestart"))
                return onApplyRestartDB(pageInfo);
            // Matched as spelled; saves the form values before switching advisories on, so typed
            // edits are not lost.
            if(event.equalsIgnoreCase("enbaleAdvisories"))
            {
                onEnableAdvisories(pageInfo);
                return null;
            }
            // addRows saves the form without committing, so the redisplayed page keeps typed
            // values; setLogArchiveDestDS reads the same event again to show an extra destination
            // row.
            if(event.equalsIgnoreCase("addRows"))
            {
                onAddRows(pageInfo);
                return null;
            }
            // Leaves the session bean and its Recovery object as they are, so pending edits stay
            // on screen.
            if(event.equalsIgnoreCase("redisplay"))
                return null;
            if(event.equalsIgnoreCase("changeArchiveMode"))
            {
                onChangeArchiveMode(pageInfo);
                return null;
            }
            // This event is also the cancelURL that onApplyRestartDB stores, so a cancelled
            // restart lands here as well.
            if(event.equalsIgnoreCase("afterRestartDB"))
                return onAfterRestartDB(pageInfo);
            
            // Discards pending edits by reinitializing the Recovery object held in the session
            // bean.
            if(event.equalsIgnoreCase("cancelRestart")) {
                onCancelRestartDB(pageInfo);
                return null;
            }
            // Runs the commit step that handleApply reaches directly when it raises no warnings.
            if(event.equalsIgnoreCase("continueApply")) {
            	return onContinueHandleApply(pageInfo);
            	
            }    
            
            
            // Any other event starts fresh: dropping the page bean makes setRecovery build and
            // load a new Recovery object.
            resetSessionAttributes(pageInfo);
            return setRecovery(pageInfo);
        }
        catch(Exception e)
        {
            // Any exception from a handler is logged and turned into the database error page
            // instead of propagating as a ServletException.
            s_log.error(e, e);
            return setDBErrorMessageBox(pageInfo, event, e);
        }
    }


    /**
     * For afterRestartDB, the error is added to the message box that setAfterRestartDBMessageBox
     * already placed in the request, so the state-change results and the error appear together;
     * titleText and mainText overwrite any entries with those keys. Setting DB_ERROR_PAGE also
     * makes setRequestAttributes skip the main page setup.
     */
    protected String setDBErrorMessageBox(PageInfo pageInfo, String event, Exception e)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgBundle = ResourceBundle.getBundle(RecoveryMsg.class.getName(), request.getLocale());
        Hashtable errors = null;
        if(event.equalsIgnoreCase("afterRestartDB"))
            errors = (Hashtable)request.getAttribute("msgBox");
        if(errors == null)
            errors = new Hashtable();
        errors.put("titleText", msgBundle.getString("DATABASEERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("msgBox", errors);
        request.setAttribute("messageType", "error");
        setPageTitle(pageInfo, DB_ERROR_PAGE);
        return "/database/instance/initparam/dbError.jsp";
    }

    /**
     *  Cancles any changes made for recovery.
     */
    protected void onCancelRestartDB(PageInfo pageInfo) throws AdminObjectException{
        // Reinitializes the existing object in place; the page bean and its session entry are
        // kept.
        Recovery recObj = getRecovery(pageInfo);
        recObj.reinitialize();

    }

    /**
     * Runs SQL deferred by onApplyRestartDB: first the archive-log start or stop statement, then
     * the broker re-enable statement. It then starts a recollection, builds the result message,
     * and reloads the page state. SQL failures are only logged, so the page still renders.
     */
    protected String onAfterRestartDB(PageInfo pageInfo)
        throws AdminObjectException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String lastSql = (String)session.getAttribute(getSessionKey(pageInfo, "AutoArchiveLogSQL"));
        // The entry is cleared before the statement runs, so a repeated afterRestartDB request
        // does not execute it again, even if it failed the first time.
        session.setAttribute(getSessionKey(pageInfo, "AutoArchiveLogSQL"), null);
        if(lastSql != null)
            try
            {
                EMConnection con = getEMConnection(pageInfo);
                // With no connection the deferred statement is dropped silently, because the
                // session entry is already cleared.
                if(con != null)
                    con.executeDDL(lastSql);
            }
            catch(SQLException e)
            {
                s_log.error(e, e);
            }
        // Present only when onApplyRestartDB stopped the broker on a standby before the restart.
        lastSql = (String)session.getAttribute(getSessionKey(pageInfo, "DG_BROKER_ENABLE_SQL"));
        session.setAttribute(getSessionKey(pageInfo, "DG_BROKER_ENABLE_SQL"), null);
        if(lastSql != null)
            try
            {
                EMConnection con = getEMConnection(pageInfo);
                if(con != null)
                    con.executeDDL(lastSql);
            }
            catch(SQLException e)
            {
                s_log.error(e, e);
            }
        // Only starts a background thread, so the reload below does not wait for the recollection
        // to finish.
        reevaluateCollections(pageInfo);
        setAfterRestartDBMessageBox(pageInfo);
        // Dropping the bean makes setRecovery create a new Recovery object, so the page shows the
        // state after the restart.
        resetSessionAttributes(pageInfo);
        return setRecovery(pageInfo);
    }

    /**
     * Delegates to ChangeStateController to put the restart results into the request, then copies
     * that controller's message type so the page styles the box to match.
     */
    protected void setAfterRestartDBMessageBox(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, target, type);
        request.setAttribute("messageType", request.getAttribute("stateChangeMessageType"));
    }

    private void onAddRows(PageInfo pageInfo)
        throws AdminObjectException
    {
        // Only binds the form; the extra row itself is added later in setLogArchiveDestDS when it
        // sees this event.
        saveChanges(pageInfo);
    }

    private void onChangeArchiveMode(PageInfo pageInfo)
        throws AdminObjectException
    {
        saveChanges(pageInfo);
    }

    private void onEnableAdvisories(PageInfo pageInfo)
        throws AdminObjectException
    {
        // Saving first means the advisory switch acts on the object with the user's current edits.
        saveChanges(pageInfo);
        getRecovery(pageInfo).turnAdvisoriesOn();
    }

    /**
     * After this, the next getPageBean call creates a new bean, which loses the Recovery object,
     * the cached spfile answer and the restart flag for this target and type.
     */
    protected void resetSessionAttributes(PageInfo pageInfo)
    {
        super.resetBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        session.setAttribute(getSessionKey(pageInfo, "RecoveryPageBean"), null);
    }

    /**
     *  Set the page title in the request.
     */
    protected void setPageTitle(PageInfo pageInfo, short s)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Stored per request, so each response must set its page code again; otherwise
        // getPageTitle reports MAIN_PAGE.
        request.setAttribute("Recovery.Title", new Short(s));
    }

    /**
     *  Return the current wizard page title.
     */
    protected short getPageTitle(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Short s = (Short)request.getAttribute("Recovery.Title");
        if(s == null)
            s = new Short(MAIN_PAGE);
        return s.shortValue();
    }

    /**
     * Returns null while the bean has no Recovery object yet; setRecovery(PageInfo) fills it on
     * the normal path.
     */
    protected Recovery getRecovery(PageInfo pageInfo)
    {
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        return (Recovery)pageBean.getRecoveryObj();
    }

    protected void setRecovery(PageInfo pageInfo, Object obj)
    {
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        pageBean.setRecoveryObj(obj);
    }

    /**
     * Creates the bean lazily, once per target and type key. useSPFile is set to null so that
     * useSPFile queries the database once. The message bundle uses the locale of the request that
     * created the bean, and later requests reuse it.
     */
    protected RecoveryPageBean getPageBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        RecoveryPageBean pageBean = (RecoveryPageBean)session.getAttribute(getSessionKey(pageInfo, "RecoveryPageBean"));
        if(pageBean == null)
        {
            pageBean = new RecoveryPageBean();
            pageBean.setUseSPFile(null);
            ResourceBundle bd = ResourceBundle.getBundle(RecoveryMsg.class.getName(), request.getLocale());
            pageBean.setMsgBundle(bd);
            pageBean.setMTTRAdviceLink(getAbsolutePath(pageInfo, "/dynamicImage/database/instance/charts?chartid=4&w=350&h=250"));
            session.setAttribute(getSessionKey(pageInfo, "RecoveryPageBean"), pageBean);
        }
        return pageBean;
    }

    /**
     * Returns the sysoper page path for a sysoper connection, otherwise null after making sure a
     * Recovery object is loaded. For sysoper, the cached EMConnection session entry is cleared;
     * its key is the class name plus the ConsoleTarget attribute when that is set, or the class
     * name alone.
     */
    protected String setRecovery(PageInfo pageInfo)
        throws AdminObjectException
    {
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        // A null connection or role raises an exception, which onEvent or onContinueHandleApply
        // turns into the database error page.
        String connectingRole = getEMConnection(pageInfo).getConnectingRole();
        pageBean.setConnectingRole(connectingRole);
        if(connectingRole.equalsIgnoreCase("sysoper"))
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            HttpSession session = request.getSession(true);
            String targetName = (String)session.getAttribute("ConsoleTarget");
            if(targetName != null)
            {
                session.setAttribute((new StringBuffer()).append(EMConnection.class.getName()).append(targetName).toString(), null);
            } else
            {
                session.setAttribute(EMConnection.class.getName(), null);
            }
            setPageTitle(pageInfo, SYSOPER_PAGE);
            return "/database/instance/recovery/recoveryPageBad.jsp";
        }
        // The object is built only when none is cached. It is stored in the bean before the
        // archiver check and the spfile lookup run, and it is initialized with the connection
        // last.
        Recovery recoveryObj = getRecovery(pageInfo);
        if(recoveryObj == null)
        {
            recoveryObj = getRecoveryObject();
            pageBean.setRecoveryObj(recoveryObj);
            checkArchiverHung(getEMConnection(pageInfo), pageInfo);
            boolean useSPFile = useSPFile(pageInfo);
            initializeRecoveryObject(recoveryObj, useSPFile, getEMConnection(pageInfo));
        }
        return null;
    }
    
    /**
     * A flag that was never set reads as false.
     */
    private boolean getRestartFlag(PageInfo pageInfo) {
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        Boolean flag = (Boolean)pageBean.getRestartFlag();
        return flag == null ? false : flag.booleanValue();
    }
    
    /**
     * The flag is kept on the page bean, so resetSessionAttributes also clears it.
     */
    private void setRestartFlag(PageInfo pageInfo, boolean b) {
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        pageBean.setRestartFlag(new Boolean(b));
        
    }

    protected ResourceBundle getMsgBundle(PageInfo pageInfo)
    {
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        ResourceBundle bd = pageBean.getMsgBundle();
        // Fallback for a bean whose bundle was never set; the bundle is built from the current
        // request's locale and cached.
        if(bd == null)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            bd = ResourceBundle.getBundle(RecoveryMsg.class.getName(), request.getLocale());
            pageBean.setMsgBundle(bd);
        }
        return bd;
    }

    protected String getNewPage(PageInfo pageInfo)
    {
        return "/database/instance/recovery/recoveryPage.jsp";
    }

    /**
     * Answers once per bean and caches the answer: true only when the spfile parameter has a
     * non-empty value. For example, a value of /u01/db/spfile.ora gives true, and a null or empty
     * value gives false. A query failure is logged and cached as false until the bean is reset.
     */
    protected boolean useSPFile(PageInfo pageInfo)
    {
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        String spfile = null;
        Boolean rst = (Boolean)pageBean.getUseSPFile();
        PreparedStatement stmt = null;
        ResultSet result = null;
        if(rst == null)
        {
            try
            {
                EMConnection con = getEMConnection(pageInfo);
                stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
                stmt.setString(1, "spfile");
                result = stmt.executeQuery();
                if(result.next())
                    spfile = result.getString(1);
            }
            catch(Exception e)
            {
                s_log.error(e, e);
            }
            finally
            {
                // Closes the statement and result in every case, including when the query threw.
                JDBCUtil.close(stmt, result);
            }
            rst = new Boolean(spfile != null && !spfile.equals(""));
            pageBean.setUseSPFile(rst);
            // The raw path is kept for onApplyRestartDB, which builds the spfile= startup string
            // from it.
            pageBean.setSPFile(spfile);
        }
        return rst.booleanValue();
    }

    /**
     * The table is built with the archive version taken from the object's current attributes and a
     * null second argument; rows are filled separately by setLogArchiveDestDSData.
     */
    protected LogArchiveDestDS constructLogArchiveDestDS(Recovery obj, ResourceBundle msgBundle)
    {
        RecoveryAttributes curAtt = (RecoveryAttributes)obj.getCurrentAttributes();
        return new LogArchiveDestDS(curAtt.m_oracleVersionForArchive, null, msgBundle);
    }

    protected void setLogArchiveDestDSData(LogArchiveDestDS ds, Recovery obj)
    {
        ds.setDS(obj.getLogArchiveDestArray());
        ds.setIsReadOnly(obj.getIsLogArchiveDestArrayReadOnly());
    }

    /**
     * Reuses the table kept in the bean and refreshes its rows from the Recovery object on each
     * render. On addRows, when hidden rows remain, the visible count becomes getRowCount()+1; a
     * row count of 2 shows 3 rows. Any other event resets the visible count.
     */
    public void setLogArchiveDestDS(PageInfo pageInfo)
    {
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        LogArchiveDestDS ds = (LogArchiveDestDS)pageBean.getLogArchiveDestDS();
        Recovery recoveryObj = (Recovery)pageBean.getRecoveryObj();
        if(ds == null)
            ds = constructLogArchiveDestDS(recoveryObj, pageBean.getMsgBundle());
        setLogArchiveDestDSData(ds, recoveryObj);
        String event = pageInfo.getServletRequest().getParameter("event");
        if(event != null && event.equalsIgnoreCase("addRows"))
        {
            int insibleRowCount = ds.getInvisibleRowCount();
            if(insibleRowCount > 0)
                ds.setVisibleRowCount(ds.getRowCount() + 1);
        } else
        {
            ds.initVisibleRowCount();
        }
        pageBean.setLogArchiveDestDS(ds);
    }

    /**
     * Skipped on the database error page, where the Recovery object may be missing or unusable.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        if(getPageTitle(pageInfo) != DB_ERROR_PAGE)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            Help.setHelpTopic(request, "oembkup_cs_recovery_settings_page");
            setLogArchiveDestDS(pageInfo);
            request.setAttribute("pageBean", getPageBean(pageInfo));
            request.setAttribute("recoveryMsgBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request)));
            request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
            request.setAttribute("controllerPath", getControllerURI(pageInfo));
            // The advice data is queried on every render of the main page and is not cached in the
            // bean.
            setMTTRAdviceAvailability(pageInfo);
            setLoggedInUserNameInRequest(pageInfo);
        }
    }

    /**
     * Breadcrumb: the target links first, then a recovery link that redisplays this page with the
     * target and type parameters. A text-only SHOWSQL entry is added while the showSQL file is
     * being rendered.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();
        DBJobObjectLinkFactory.addTargetLinks(pageInfo, links);
    	Link tmplink = new Link();
    	tmplink.setName("recovery");
    	tmplink.setDestination(ParamUtil.appendParams((new StringBuffer()).append(getControllerURI(pageInfo)).append("?event=redisplay").toString(), "target,type", pageInfo.getServletRequest()));
    	ResourceBundle msgBundle = getMsgBundle(pageInfo);
    	tmplink.setText(msgBundle.getString("MAINTITLE"));
    	links.addElement(tmplink);
    	String fileName = pageInfo.getFileName();
    	if(fileName != null && fileName.equals("/database/showSQL"))
    	{
    	    // This entry has no destination, so it renders as the current, non-clickable step.
    	    tmplink = new Link();
    	    tmplink.setText(msgBundle.getString("SHOWSQL"));
    	    links.addElement(tmplink);
    	}
    	Link path[] = new Link[links.size()];
    	links.copyInto(path);
    	return path;
        }
    
    /**
     * Both bean hooks return the session Recovery object, so the base controller's generic
     * handling works on the same instance that these handlers edit.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        return getRecovery(pageInfo);
    }

    protected Object getMainBean(PageInfo pageInfo)
    {
        return getRecovery(pageInfo);
    }

    /**
     * Gets the object from the factory with an empty name and a new context; it has no connection
     * until initializeRecoveryObject runs.
     */
    protected Recovery getRecoveryObject() throws AdminObjectException
    {
        Recovery bean = (Recovery)AdminObjectFactory.getExistingObject(Recovery.class.getName(), "", new AdminObjectContext(), false);
        return bean;
    }

    protected void initializeRecoveryObject(Recovery param, boolean useSPFile, EMConnection conn) throws AdminObjectException
    {
        // The connection and spfile mode are set first, so reinitialize runs with them already in
        // place.
        param.setEMConnection(conn);
        param.setUseSPFile(useSPFile);
        param.reinitialize();
    }

    /**
     * Binds request values into the Recovery object and the page bean. The four booleans are
     * cleared first because an unchecked HTML checkbox sends no parameter, so a missing box must
     * read as false. Read-only values are then restored, so request data cannot change them. For
     * example, archive log mode true and read-only: cleared to false, left out of the form,
     * restored to true.
     */
    protected Hashtable saveChanges(PageInfo pageInfo)
    {
        Recovery recoveryObj = getRecovery(pageInfo);
        boolean archiveLogReadOnly = recoveryObj.getIsArchiveLogModeReadOnly();
        boolean autoArchiveReadOnly = recoveryObj.getIsAutoArchiveModeReadOnly();
        boolean archiveLogCompressionReadOnly = recoveryObj.getIsArchiveLogCompressionReadOnly();
        boolean flashbackOnReadOnly = recoveryObj.getIsFlashbackOnReadOnly();
        boolean archiveMode = recoveryObj.getArchiveLogMode();
        boolean autoArchive = recoveryObj.getAutoArchiveMode();
        boolean archiveCompression = recoveryObj.getArchiveLogCompression();
        boolean flashbackOn = recoveryObj.getFlashbackOn();
        recoveryObj.setArchiveLogMode(false);
        recoveryObj.setAutoArchiveMode(false);
        recoveryObj.setArchiveLogCompression(false);
        recoveryObj.setFlashbackOn(false);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(recoveryObj, request, errors);
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        // Cleared before binding for the same checkbox reason.
        pageBean.setApplyToSPFILEOnly(false);
        BeanUtils.setPropertiesFromRequest(pageBean, request, errors);
        if(archiveLogReadOnly)
            recoveryObj.setArchiveLogMode(archiveMode);
        if(autoArchiveReadOnly)
            recoveryObj.setAutoArchiveMode(autoArchive);
        // When auto-archive is editable, log archive start follows whatever value auto-archive
        // mode ended with after binding.
        if(!autoArchiveReadOnly)
            recoveryObj.setLogArchiveStart(recoveryObj.getAutoArchiveMode());
        if(archiveLogCompressionReadOnly)
            recoveryObj.setArchiveLogCompression(archiveCompression);
        if(flashbackOnReadOnly)
            recoveryObj.setFlashbackOn(flashbackOn);
        // Holds the binding errors that BeanUtils put in; an empty table means binding succeeded.
        return errors;
    }

    /**
     * Bean validation runs only when binding found no errors. The placeholder entry just makes the
     * size non-zero, because the real messages were already put in the request by validateInput.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        Hashtable errors = saveChanges(pageInfo);
        if(errors.size() == 0 && !validateInput(pageInfo))
            errors.put("errors", "some errors");
        return errors;
    }

    /**
     * Fills the request's message box and anchor URLs from the bean's validation and reports
     * whether it passed.
     */
    private boolean validateInput(PageInfo pageInfo)
    {
        RecoveryPageBean bean = getPageBean(pageInfo);
        Hashtable errUrls = new Hashtable();
        Hashtable errors = new Hashtable();
        bean.validate(errors, errUrls);
        if(errors.size() > 0)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("msgBox", errors);
            request.setAttribute("msgUrls", errUrls);
            request.setAttribute("messageType", "error");
            return false;
        } else
        {
            return true;
        }
    }

    
    /**
     * Commits through applySqls and returns null when there were errors or no change, leaving the
     * message box that applySqls set. The commit's restart flag is read and cleared. With spfile
     * in use and changes not applied to both modes, no restart is asked for; without spfile, any
     * changed non-dynamic parameter forces one. For example, spfile with applyToBothModes false
     * gives no confirmation page.
     */
    protected String onContinueHandleApply(PageInfo pageInfo) {
        if(!applySqls(pageInfo))
            return null;
        Recovery bean = getRecovery(pageInfo);
        boolean needToRestart = getRestartFlag(pageInfo);
        // Cleared right after reading, so a stale flag cannot trigger a confirmation on a later
        // apply.
        setRestartFlag(pageInfo, false);
        if(needToRestart && useSPFile(pageInfo) && !bean.getApplyToBothModes()) {
        	needToRestart = false;
        }
        if(!needToRestart && !useSPFile(pageInfo) && bean.getChangedNonDynParams().size() > 0) {
        	needToRestart = true;
        }
        
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        // The restart itself waits for the confirmation page; this step only asks.
        if(needToRestart)
        {
            Hashtable warnings = new Hashtable();
            warnings.put("mainText", msgBundle.getString("RESTARTDBMSG"));
            warnings.put("titleText", msgBundle.getString("CONFIRMATION"));
            request.setAttribute("msgBox", warnings);
            request.setAttribute("messageType", "confirmation");
            request.setAttribute("controllerPath", getControllerURI(pageInfo));
            request.setAttribute("YES", msgBundle.getString("YES"));
            request.setAttribute("NO", msgBundle.getString("NO"));
            setPageTitle(pageInfo, CONFIRM_RESTART_DB_PAGE);
            return "/database/instance/initparam/initParamConfirmRestartDB.jsp";
        }
        
        // With no restart needed, the committed state is reloaded into a new Recovery object so
        // the page shows it.
        try
        {
            resetSessionAttributes(pageInfo);
            return setRecovery(pageInfo);
        }
        catch(Exception e)
        {
            Hashtable errors = new Hashtable();
            errors.put("titleText", msgBundle.getString("DATABASEERROR"));
            errors.put("mainText", e.toString());
            request.setAttribute("msgBox", errors);
            request.setAttribute("messageType", "error");
            setPageTitle(pageInfo, DB_ERROR_PAGE);
            return "/database/instance/initparam/dbError.jsp";
        }
    }
    /**
     * This method handles the apply in the beginning.
     */
    protected String handleApply(PageInfo pageInfo)
    {
        Hashtable errors = onSubmitForm(pageInfo);
        if(errors.size() > 0)
            return null;
        
        Recovery bean = getRecovery(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        
        Hashtable warnings = new Hashtable();
        if (bean.getDBVer10OrUp() && bean.getFlashbackOn()==true)
        {
            if (bean.getArchiveLogMode()==false)
            {
                warnings.put(msgBundle.getString("ARCHIVELOGMODE"), msgBundle.getString("FLASH_ARCHIVE_WRN_MSG"));
            }
            
            String recAreaDest = bean.getDBRecoveryFileDest();
            // A null, empty or whitespace-only location all count as missing.
            if (recAreaDest == null || recAreaDest.trim().equals(""))
            {
                warnings.put(msgBundle.getString("RECOVERYAREALOCATION"), msgBundle.getString("FLASH_RECAREA_WRN_MSG"));
            }
        }
        
        if (getEMConnection(pageInfo).isVersionEqualOrHigher("9.0.0") && !useSPFile(pageInfo))
        {
            warnings.put("PFILE", msgBundle.getString("PFILE_WARNINGS"));
        }
        
        if (bean.isFlashbackModeChanged()&&bean.isStandBy()&&!bean.isDgBrokerEnabled())
        {
            warnings.put(msgBundle.getString("FLASHBACK"),msgBundle.getString("DG_WARNINGS"));
        }
        
        if(warnings.size() > 0)        
        {
            // mainText is added only once some warning exists, so it never makes the box non-empty
            // by itself.
            warnings.put("mainText", msgBundle.getString("MAIN_WRN_MSG"));
            request.setAttribute("msgBox", warnings);
            request.setAttribute("messageType", "warning");
            request.setAttribute("controllerPath", getControllerURI(pageInfo));
            request.setAttribute("YES", msgBundle.getString("YES"));
            request.setAttribute("NO", msgBundle.getString("NO"));
            setPageTitle(pageInfo, WARNING_PAGE);
            return "/database/instance/recovery/recoveryWarning.jsp";
        }
        
        return onContinueHandleApply(pageInfo);
    }

    /**
     *  Apply the changes and if required by the Recovery Object, bring the instance
     * down and back up again.
     */
    protected String onApplyRestartDB(PageInfo pageInfo) throws AdminObjectException
    {
        String csevent;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // Sets where the state-change controller returns, back to afterRestartDB with the same
        // target and type.
        session.setAttribute("cancelURL", ParamUtil.appendParams((new StringBuffer()).append(getControllerURI(pageInfo)).append("?event=afterRestartDB").toString(), "target,type", request));
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String initParamStr = null;
        Recovery bean = getRecovery(pageInfo);
        if(!useSPFile(pageInfo))
        {
            InitParameters param = (InitParameters)AdminObjectFactory.getExistingObject(InitParameters.class.getName(), "", new AdminObjectContext(), false);
            param.setEMConnection(getEMConnection(pageInfo));
            param.setUseSPFile(false);
            param.reinitialize();
            InitParametersAttributesList dbCurParamList = ((InitParametersAttributes)param.getCurrentAttributes()).allParameterList;
            InitParametersAttributesList memCurParamList = ((RecoveryAttributes)bean.getCurrentAttributes()).allParameterList;
            for(int i = 0; i < memCurParamList.size(); i++)
            {
                OneInitParameterAttribute memAtt = (OneInitParameterAttribute)memCurParamList.elementAt(i);
                // Parameters held in memory that the database list lacks are skipped and do not
                // reach the init string.
                int ind = dbCurParamList.findParameter(memAtt);
                if(ind >= 0)
                {
                    OneInitParameterAttribute dbAtt = (OneInitParameterAttribute)dbCurParamList.elementAt(ind);
                    dbAtt.value = memAtt.value;
                }
            }

            initParamStr = param.getInitOraStr("\n");
        } else
        {
            RecoveryPageBean pageBean = getPageBean(pageInfo);
            String spfile = (String)pageBean.getSPFile();
            // Set by useSPFile, which reports spfile in use only for a non-null value, so the
            // value is non-null on this branch.
            if(!spfile.startsWith("'") && !spfile.startsWith("\""))
                spfile = (new StringBuffer()).append("'").append(spfile).append("'").toString();
            initParamStr = (new StringBuffer()).append("spfile=").append(spfile).toString();
        }
        session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters", initParamStr);
        csevent = "restartDBWithInitParameters";
        // When mount-state SQL exists and cannot run now, the event becomes the restart with
        // mount-state SQL. On a standby with the broker enabled, the broker is stopped now, a
        // start statement is appended to the mount SQL, and another is stored for afterRestartDB.
        Vector mountSqls = bean.getSqlsInMountState();
        if(mountSqls.size() > 0 && !bean.isMountStateSqlExecutable())
        {
            if(bean.isStandBy() && bean.isDgBrokerEnabled())
            {
                try {
                    getEMConnection(pageInfo).executeDDL("ALTER SYSTEM SET dg_broker_start=FALSE");
                } catch (SQLException e) {
                    // Wrapped as an AdminObjectException, so onEvent shows the error page and no
                    // forward is set.
                    throw new AdminObjectException (e.getMessage());
                }
                session.setAttribute(getSessionKey(pageInfo, "DG_BROKER_ENABLE_SQL"), "ALTER SYSTEM SET dg_broker_start=TRUE");
                mountSqls.addElement("alter system set dg_broker_start=TRUE");
            }
            csevent = "restartDBWithIPAndMountStateSqls";
            session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.mountStateSqls", mountSqls.toArray(new String[0]));
        }
        // A plain restart passes MOUNT or OPEN plus the open mode as the startup flag. The
        // mount-SQL restart instead records whether to open afterwards, only when the database is
        // neither mount-only nor standby, and stores the matching ALTER DATABASE OPEN statement.
        if(csevent.equals("restartDBWithInitParameters"))
            session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.startupFlag", bean.isMount() ? "MOUNT" : (new StringBuffer()).append("OPEN ").append(bean.getOpenMode()).toString());
        else
        if(!bean.isMount() && !bean.isStandBy())
        {
            session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen", Boolean.TRUE);
            String openSql = (new StringBuffer()).append("ALTER DATABASE OPEN ").append(bean.getOpenMode()).toString();
            session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql", openSql);
        } else
        {
            session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen", Boolean.FALSE);
        }
        // Before version 10, the archive log start or stop statement is deferred to
        // afterRestartDB, chosen by the current auto-archive mode.
        if(!bean.getDBVer10OrUp())
        {
            String s = null;
            if(bean.getAutoArchiveMode())
                s = "ALTER SYSTEM ARCHIVE LOG START";
            else
                s = "ALTER SYSTEM ARCHIVE LOG STOP";
            session.setAttribute(getSessionKey(pageInfo, "AutoArchiveLogSQL"), s);
        }
        // Hands control to the state-change controller with the chosen event, target and type; the
        // null return leaves the forward as the response.
        setPageForward(pageInfo, new PageForward(getAbsolutePath(pageInfo, (new StringBuffer()).append("/console/database/instance/changeState?event=").append(csevent).append("&target=").append(target).append("&type=").append(type).toString()), true));
        return null;
    }

    /**
     * Commits with mode 1 when spfile is in use and 0 otherwise, collecting the statements that
     * succeeded and failed. It returns true only when nothing failed and something changed;
     * noChange means no restart was reported and both lists are empty. On failure it builds an
     * error box keyed by field label; otherwise it builds an info box chosen from no change, both
     * modes, or spfile only.
     */
    private boolean applySqls(PageInfo pageInfo)
    {
        boolean restart;
        Recovery bean = getRecovery(pageInfo);
        Vector sqlErrList = new Vector();
        Vector sqlSucList = new Vector();
        Vector errParams = new Vector();
        Vector errMsgs = new Vector();
        if(useSPFile(pageInfo))
            restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs, errParams, 1);
        else
            restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs, errParams, 0);
        if(restart)
        	// record that we need to warn the user later
            setRestartFlag(pageInfo, true);
        boolean noChange = !restart && sqlSucList.size() == 0 && sqlErrList.size() == 0;
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        if(sqlErrList.size() > 0)
        {
            Hashtable errors = new Hashtable();
            Hashtable errUrls = new Hashtable();
            errors.put("titleText", msgBundle.getString("SQLERROR"));
            errors.put("mainText", msgBundle.getString("SQLERRORMSG"));
            InitParametersAttributesList curAttsList = ((RecoveryAttributes)bean.getCurrentAttributes()).allParameterList;
            // errParams and errMsgs are read at the same index as sqlErrList, so commitChanges
            // must fill them in step. Labels that collide overwrite earlier entries in the
            // Hashtable.
            for(int i = 0; i < sqlErrList.size(); i++)
            {
                Object errParam = errParams.elementAt(i);
                OneInitParameterAttribute errAtt = null;
                if(errParam instanceof OneInitParameterAttribute)
                    errAtt = (OneInitParameterAttribute)errParam;
                String labelName = null;
                if(errAtt != null)
                    labelName = getLabelName(errAtt.name);
                else
                    labelName = (String)errParam;
                errors.put(labelName, errMsgs.elementAt(i));
                // The URL is an in-page anchor named after the label, linking the message to the
                // matching field.
                errUrls.put(labelName, (new StringBuffer()).append("#").append(labelName).toString());
            }

            request.setAttribute("msgBox", errors);
            request.setAttribute("msgUrls", errUrls);
            request.setAttribute("messageType", "error");
        } else
        {
            Hashtable info = new Hashtable();
            info.put("titleText", msgBundle.getString("UPDATE"));
            if(noChange)
                info.put("mainText", msgBundle.getString("NOCHANGEMSG"));
            else
            if(bean.getApplyToBothModes())
                info.put("mainText", msgBundle.getString("CHANGEMADEMSG"));
            else
                info.put("mainText", msgBundle.getString("SPFILECHANGEMADEMSG"));
            request.setAttribute("msgBox", info);
            request.setAttribute("messageType", "info");
        }
        return sqlErrList.size() == 0 && !noChange;
    }

    /**
     * Maps a parameter name or SQL text to a page label, and the order matters. log_archive_format
     * is checked before the general log_archive_ substring, so log_archive_format maps to the
     * format label while log_archive_dest_2 maps to the destination table. Anything unmatched
     * returns the literal unknown yet.
     */
    private String getLabelName(String paramName)
    {
        if(paramName.equals("fast_start_mttr_target"))
            return RecoveryPageBean.desiredMTTRLabelName;
        if(paramName.equals("log_archive_format"))
            return RecoveryPageBean.logArchiveFormatLabelName;
        if(paramName.indexOf("log_archive_") >= 0)
            return RecoveryPageBean.logArchiveDestDSTableName;
        if(paramName.indexOf("ALTER SYSTEM ARCHIVE LOG ") >= 0)
            return RecoveryPageBean.autoArchiveModeName;
        if(paramName.equals("db_recovery_file_dest"))
            return RecoveryPageBean.dbRecoveryFileDestName;
        if(paramName.equals("db_recovery_file_dest_size"))
            return RecoveryPageBean.dbRecoveryFileDestSizeName;
        if(paramName.indexOf("ALTER DATABASE ARCHIVELOG COMPRESS ") >= 0)
            return RecoveryPageBean.archiveLogCompressionName;
        if(paramName.indexOf("db_flashback_retention_target") >= 0){
        	return RecoveryPageBean.retentionTimeName;
                           }
        else
            return "unknown yet";
    }

    /**
     * Only for databases reporting 9.0.2 or later; for older ones the bean's availability flag is
     * left untouched.
     */
    protected void setMTTRAdviceAvailability(PageInfo pageInfo)
    {
        Recovery recObj = getRecovery(pageInfo);
        if(recObj.getDBVer902OrUp())
        {
            Locale locale = pageInfo.getServletRequest().getLocale();
            MttrAdviceDataSource ds = new MttrAdviceDataSource(locale);
            ds.populate(getEMConnection(pageInfo));
            getPageBean(pageInfo).setIsMTTRAdviceAvailable(ds.isAdviceAvailable());
        }
    }

    /**
     * Built from the context path on each call, so links still work when the application is
     * deployed under a different context.
     */
    protected String getControllerURI(PageInfo pageInfo)
    {
        String contextPath = pageInfo.getServletRequest().getContextPath();
        return (new StringBuffer()).append(contextPath).append("/console/database/instance/recovery").toString();
    }

    protected String getAbsolutePath(PageInfo pageInfo, String relativePathToContext)
    {
        String contextPath = pageInfo.getServletRequest().getContextPath();
        return (new StringBuffer()).append(contextPath).append(relativePathToContext).toString();
    }

    /**
     * Runs the base revert first, then replaces any message box with the revert notice.
     */
    protected void onRevert(PageInfo pageInfo)
        throws ServletException, IOException
    {
        super.onRevert(pageInfo);
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable info = new Hashtable();
        info.put("titleText", msgBundle.getString("REVERTTITLE"));
        info.put("mainText", msgBundle.getString("REVERTMSG"));
        request.setAttribute("msgBox", info);
        request.setAttribute("messageType", "info");
    }

    /**
     * Each known page code maps to a bundle key; an unknown code falls through to null.
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        short s = getPageTitle(pageInfo);
        switch(s)
        {
        default:
            break;

        case MAIN_PAGE:
            return msgBundle.getString("MAINTITLE");

        case CONFIRM_RESTART_DB_PAGE:
            return msgBundle.getString("CONFIRMATION");

        case SYSOPER_PAGE:
            return msgBundle.getString("SYSOPERERROR");

        case DB_ERROR_PAGE:
            return msgBundle.getString("DATABASEERROR");

        case WARNING_PAGE:
            return msgBundle.getString("WARNING");
        }
        return null;
    }

    /**
     * When the base handler sets an info attribute, that is taken as meaning there is no SQL to
     * show, and a message box using the NOSQLCHANGE text is set.
     */
    protected String handleShowSql(PageInfo pageInfo)
        throws ServletException, IOException
    {
        String s = super.handleShowSql(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable noSql = (Hashtable)request.getAttribute("info");
        if(noSql != null)
        {
            ResourceBundle msgBundle = getMsgBundle(pageInfo);
            Hashtable info = new Hashtable();
            info.put("mainText", msgBundle.getString("NOSQLCHANGE"));
            request.setAttribute("msgBox", info);
            request.setAttribute("messageType", "inf");
        }
        return s;
    }

    /**
     * Concatenates target, type and subKey, so each target in one session gets its own entries;
     * target orcl, type oracle_database and subKey RecoveryPageBean give
     * orcloracle_databaseRecoveryPageBean. A missing parameter contributes the text null.
     */
    protected String getSessionKey(PageInfo pageInfo, String subKey)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        return (new StringBuffer()).append(target).append(type).append(subKey).toString();
    }

    /**
     * Does nothing outside enterprise mode. It gets a connection from ConnectionService, looks up
     * the target's emd_url in mgmt_targets, and starts a recollection thread only when a URL is
     * found. A connection failure is logged and ends the method; a query failure leaves the URL
     * null, so no thread starts.
     */
    protected void reevaluateCollections(PageInfo pageInfo)
    {        
        if(!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
            return;
        if(s_log.isDebugEnabled())
            s_log.debug("RecoveryController.reevaluateCollections()");
        
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
        
        EMConnection conn = null;

        try {
            conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
        } catch (SQLException e) {
            s_log.error(e,e);
            return;
        }
                
        PreparedStatement stmt = null;
        ResultSet result = null;
        String emd = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        
        try {
            stmt = conn.prepareStatement("select emd_url from mgmt_targets where target_name = ? and target_type = ? ");
            stmt.setString(1, target);
            stmt.setString(2, type);
            result = stmt.executeQuery();
            if (result.next())
                emd = result.getString(1);            
        } catch (Exception e) {
            s_log.error(e,e);
        } finally {
            JDBCUtil.close(stmt, result);
        }


        if (emd != null)
        {
            // A new thread per call, so the request does not wait for the agent round trip.
            Thread recollectThread = new Thread(new RecollectThread(emd, type, target, getCollectionName()));
            recollectThread.start();
        }            
        
        
        return;
    }
    
    /**
     * Holds copies of the strings it needs, so run never reads the request after the request may
     * have finished.
     */
    private class RecollectThread implements Runnable
    {
        private String m_emd;
        private String m_type;
        private String m_target;
        private String m_collectionName;
        
        RecollectThread(String emd, String type, String target, String collectionName)
        {
            m_emd = emd;
            m_type = type;
            m_target = target;
            m_collectionName = collectionName;
        }
        
        /**
         * Creates a remote client for the stored URL and asks it to collect the one named
         * collection for the target; any exception is logged with the target, type, collection and
         * URL.
         */
        public void run()
        {
            try
            {
                EMDClient emdClient = EMDClient.createRemoteEMDClient(m_emd);
                if (emdClient != null)
                {
                    MetricQuery metricQuery = new MetricQuery(m_type, m_target, m_collectionName);                    
                    if (metricQuery != null)
                    {
                        Vector collectionItem = new Vector();
                        collectionItem.addElement(metricQuery);
                        if (collectionItem != null)
                        {
                            emdClient.collectDefinedColls(collectionItem);
                            if (s_log.isDebugEnabled())
                                s_log.debug("RecoveryController.RecollectThread.run() recollect complete");
                        }
                    }
                }
            } 
            catch (Exception e)
            {
                s_log.error(new StringBuffer().append("RecoveryController.RecollectThread.run() recollecting ").append(m_target)
                            .append(", ").append(m_type).append(": ").append(m_collectionName).append(" from ").append(m_emd).toString(), e);
            }
        }    
    }
    
    /**
     * Kept as a method so subclasses can name a different collection for recollection.
     */
    protected String getCollectionName()
    {
        return "oracle_dbconfig";
    }
    
    /**
     * Runs only in embedded console mode with the repository-down links feature on and a sysdba
     * connection. It sets the session event, reads the archiver status from v$instance, and turns
     * the event off again unless the status is FAILED, so the event stays set only in that case or
     * when no row comes back. SQL errors are only logged.
     */
    public void checkArchiverHung(EMConnection conn, PageInfo pageInfo)
    {
        if (conn == null || pageInfo == null)
            return;
                
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && 
            RepDownController.isRepDownLinksFeature(pageInfo) && 
            conn.getConnectingRole() != null && 
            conn.getConnectingRole().equalsIgnoreCase("sysdba"))
        {
            PreparedStatement stmt = null;
            ResultSet rs = null;
            try
            {                            
                stmt = conn.prepareStatement("alter session set events '19737 trace name context forever'");
                stmt.execute();
                if (s_log.isDebugEnabled())
                    s_log.debug("RecoveryController:checkArchiverHung() events on");
                // Closes the first statement before the variable is reused, because the finally
                // block closes only the last one.
                JDBCUtil.close(stmt, rs);            
                stmt = conn.prepareStatement("select archiver from v$instance");
                                                              
                rs = stmt.executeQuery();
                if (rs.next())
                {                
                    String archiver = rs.getString(1);    
                    if (!archiver.equalsIgnoreCase("FAILED"))
                    {
                        // Same reuse: the query's statement and result set are closed before the
                        // event-off statement is prepared.
                        JDBCUtil.close(stmt, rs);            
                        stmt = conn.prepareStatement("alter session set events '19737 trace name context off'");
                        stmt.execute();
                        if (s_log.isDebugEnabled())
                            s_log.debug("RecoveryController:checkArchiverHung() events off");
                    }
                }
            }
            catch (SQLException e)
            {
                s_log.error(new StringBuffer().append("RecoveryController.checkArchiverHung() SQLException: ").append(e).toString());
            }
            finally
            {
                JDBCUtil.close(stmt, rs);
            }
        }
        
    }
    
}
