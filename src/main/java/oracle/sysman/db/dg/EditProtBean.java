package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ClientOperation;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class EditProtBean extends ProcessBean
{

    protected ConfigBean configBean;

    protected ConfigImpl configImpl;

    // Strings for storing messages
    private String completionMsg = "";

    private String m_desc = ""; // Wizard description

    private boolean inProgress;

    protected Hashtable errors = new Hashtable();

    protected EMConnection currSess = null;

    private String mWarning;

    protected String m_title = null;

    public EditProtBean(ResourceBundle rb, PageInfo pageinfo, ConfigBean bean, EMConnection sess)
    {
        super(rb, pageinfo);
        currSess = sess;
        setShowCancel(false);
        showAlertLogs(true);

        // Init the primary target
        DBInfo primary = bean.getConfig().getPrimary();
        // The parameter is used because configBean is not assigned yet.
        setPrimaryTarget(primary.getName(), primary.getTargetType(), primary.isRAC());
        configBean = bean;
        // The SRL table is cleared so rows from an earlier edit are not carried into this one.
        configBean.clearSRLTable();
        configImpl = configBean.getConfigImpl();
        setRefreshType(SLOW);
        // This depends on configImpl, so it must follow that assignment.
        initLogXptMode();
    }

    public EMConnection getSession()
    {
        return this.currSess;
    }

    public void initLogXptMode()
    {
        configImpl.initLogXptMode(configBean.getConfig());
    }

    // Handle an event. Return the new page to display
    public String handleEvent(PageInfo pageInfo, String event)
            throws VxxStandbyException, SQLException
    {
        // Event names match ignoring case. Any other name throws RuntimeException rather than
        // returning a page.
        if (event.equalsIgnoreCase("editProtOK"))
        {
            return editProtOK(pageInfo);
        }
        else if (event.equalsIgnoreCase("editProtSRL"))
        {
            return editProtSRL(pageInfo);
        }
        else if (event.equalsIgnoreCase("editProtConfirmUpgrade"))
        {
            return editProtConfirmUpgrade(pageInfo);
        }
        else if (event.equalsIgnoreCase("editProtUpgrade"))
        {
            return editProtUpgrade(pageInfo);
        }
        else if (event.equalsIgnoreCase("editProtDowngrade"))
        {
            return editProtDowngrade(pageInfo);
        }
        else
            throw new RuntimeException("Unknown event : " + event);
    }

    /*  (non-Javadoc)
     * @see oracle.sysman.db.dg.ProcessBean#getHeader()
     */
    public String getHeader()
    {
        return m_DGBundle.getString("PM_PROCESSING");
    }

    /*  (non-Javadoc)
     * @see oracle.sysman.db.dg.ProcessBean#getTitle()
     */
    public String getTitle()
    {
        // The title is built once from the request of the page info passed at construction, then
        // cached.
        if (m_title == null)
        {
            HttpServletRequest request = m_pageInfo.getServletRequest();
            m_title = StandbyUtil.formatOEMTitle(request, getHeader());
        }
        return m_title;
    }

    /*
     * Return the completion message
     */
    public String getCompletionMsg()
    {
        return completionMsg;
    }

    /*
     * Set the completion message
     */
    public void setCompletionMsg(String msg)
    {
        completionMsg = msg;
    }

    /*
     * Return the errors, or null if there are none
     */
    public Hashtable checkForErrors()
    {
        // An empty table is reported as null, so callers only need a null check.
        if ((errors != null) && !errors.isEmpty())
        {
            return errors;
        }
        return null;
    }

    public void setDescription(String _desc)
    {
        m_desc = _desc;
    }

    public String getDescription()
    {
        return m_desc;
    }

    /*
    * Return the first section of the description
    */
    public String getLongDescription()
    {
        return m_DGBundle.getString("SO_LONG_DESCRIPTION");
    }

    /*
    * Return an array containing all the processing steps.
    * Make step explanations short since they appear in a table column.
    */
    protected String[] initSteps()
    {
        ConfigInfo configInfo = configBean.getConfig();
        // There are two steps, plus a third when a bounce is needed. execute() advances through
        // them in this same order.
        int numSteps = 2;
        if (configInfo.getNeedPrimaryBounce())
            numSteps = 3;
        String[] steps = new String[numSteps];

        int curStep = 0;
        // Order of the steps is important for the display.
        steps[curStep++] = m_DGBundle.getString("PM_STEP_CREATE_SRLS");
        steps[curStep++] = m_DGBundle.getString("PM_STEP_PROTMODE");

        // Add the bounce step if needed
        if (configInfo.getNeedPrimaryBounce())
        {
            steps[curStep++] = m_DGBundle.getString("PM_STEP_BOUNCE");
        }

        return steps;
    }

    public String getDestination()
    {
        return "/console/database/dataguard";
    }

    public String getPageName()
    {
        return "editProtPage";
    }

    /*
     * Action handler for the OK button on the page.
     */
    private String editProtOK(PageInfo pageInfo) throws VxxStandbyException
    {

        HttpServletRequest request = pageInfo.getServletRequest();

        // Get the configInfo
        ConfigInfo configInfo = configBean.getConfig();

        // Get the original protMode
        String origProtModeStr = configInfo.getProtectionMode();
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("DataguardController:editProtOK() origProtModeStr="
                    + origProtModeStr);

        // Get the current prot mode
        String curProtModeStr = request.getParameter("protMode");
        if (curProtModeStr != null)
        {
            configInfo.setCurProtectionMode(curProtModeStr);
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("DataguardController:editProtOK() curProtModeStr="
                        + curProtModeStr);
        }

        // If we are upgrading prot up
        if (curProtModeStr.equals("1") || curProtModeStr.equals("2"))
        {
            // Modes "1" and "2" take the upgrade path. Any other value goes to the downgrade
            // confirmation.
            try
            {
                return editProtSRL(pageInfo);
            }
            catch (VxxStandbyException e)
            {
                // The pending mode is reset to the stored mode so a failed upgrade leaves no stale
                // choice behind, and the exception is then rethrown.
                configInfo.setCurProtectionMode(configInfo.getProtectionMode());
                throw e;
            }
        }

        // Otherwise we are downgrading
        else
        {
            return editProtConfirmDowngrade(pageInfo);
        }
    }

    /*
     * Show the standby redo log page. Called from editProtOK, from handleEvent
     * and from editProtConfirmUpgrade when no standby was selected.
     */
    private String editProtSRL(PageInfo pageInfo) throws VxxStandbyException
    {
        // Check that we have DB creds
        if (!ConnectionUtil.getAllDBCreds(configBean, pageInfo, "editProtSRL", false))
            return "";

        HttpServletRequest request = pageInfo.getServletRequest();

        ConfigInfo configInfo = configBean.getConfig();

        DataProtectionTable dpTable = configBean.getDataProtectionTable();

        // No databases in the data protection table: show an error and
        // disable the apply button on the prot mode page
        if (dpTable.getRowCount() == 0)
        {
            // Create error message
            Hashtable errors = new Hashtable();
            errors.put("mainText", m_DGBundle.getString("PM_EDIT_SRL_UPGRADE_ERR"));
            request.setAttribute("errors", errors);
            request.setAttribute("disableProtModeApply", new Boolean(true));

        }

        // Check if we are changing to Max Prot. If so extra info is shown
        String curProtModeStr = configInfo.getCurProtectionMode();
        if (curProtModeStr.equals("1"))
        {
            request.setAttribute("showMaxProtInfo", "true");
        }
        return "database/dataguard/editProtSRL";
    }

    /*
     * Confirm that we are raising the prot mode.
     * Also show bounce information if needed
     */
    private String editProtConfirmUpgrade(PageInfo pageInfo) throws VxxStandbyException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        ConfigInfo configInfo = configBean.getConfig();

        StandbyRedoLogsTable srlTable = configBean.getStandbyRedoLogsTable();
        srlTable.getUpdatedSRLNames(pageInfo);

        // Get the selected LOG_XPT_MODEs
        Vector logXptModeList = configInfo.getLogXptModeList();
        // The selection is read from the request only when none is stored yet. Once stored, a
        // later pass through this event reuses the first selection instead of reading the
        // checkboxes again.
        if (logXptModeList == null || logXptModeList.isEmpty())
        {
            logXptModeList = getSelLogXPTModeList(pageInfo, configBean);

            // For 10i, Check if any standby was selected to switch to sync
            if ((logXptModeList == null || logXptModeList.isEmpty()))
            {
                DataProtectionTable dpTable = configBean.getDataProtectionTable();
                // If there are no supported DBs and no selected DBs, display error
                if (!dpTable.getSupportedDB())
                {
                    Hashtable errorsh = new Hashtable();
                    errorsh.put("mainText", m_DGBundle.getString("PM_STANDBY_SEL_ERR"));
                    request.setAttribute("errors", errorsh);
                    return editProtSRL(pageInfo);
                }
            }

            configInfo.setLogXptModeList(logXptModeList);
        }

        // Create confirm prompt
        String curProtModeStr = configInfo.getCurProtectionMode();
        Object[] protModeArg = new Object[1];
        // curProtectionMode must be a numeric string here. A non-numeric value makes parseInt
        // throw NumberFormatException.
        protModeArg[0] = configBean.getProtectionModeStringFromInt(Integer
                .parseInt(curProtModeStr));

        String confirm = StandbyUtil.getMessage("PM_EDIT_CONF_UPGRADE_PROMPT", protModeArg,
                m_DGBundle);
        setDescription(StandbyUtil.getMessage("PM_SHORT_DESC", protModeArg, m_DGBundle));

        request.setAttribute("confirmProtModeConfirm", confirm);

        // ---------------------------------------------------------------
        // Handle bounce if necessary
        // ---------------------------------------------------------------
        if (needPrimaryBounce(configInfo))
        {
            // The bounce decision is stored in ConfigInfo. editProtUpgrade, execute and initSteps
            // all read this stored value rather than computing it again.
            configInfo.setNeedPrimaryBounce(true);

            String bounceInfo = m_DGBundle.getString("PM_EDIT_CONF_BOUNCE_DB_INFO");

            request.setAttribute("showBounce", new Boolean(true));
            request.setAttribute("bounceInfo", bounceInfo);
        }
        // No bounce needed
        else
        {
            configInfo.setNeedPrimaryBounce(false);
        }

        return "database/dataguard/editProtConfirmUpgrade";
    }

    /*
     * Handle the upgrade to the higher protection mode...
     */
    private String editProtUpgrade(PageInfo pageInfo) throws VxxStandbyException, SQLException
    {
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("DataguardController:editProtUpgrade()");

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        // Need primary host creds if bounce is needed
        ConfigInfo configInfo = configBean.getConfig();

        if (configInfo.getNeedPrimaryBounce())
        {
            // Host credentials are needed only when a bounce will happen. A false result means a
            // redirect to the login page has already been set.
            if (!getPrimaryNodeCreds(pageInfo, "editProtUpgrade"))
                return "";
        }

        // After this the work continues in execute(), and the processing page reads this bean from
        // the request attribute.
        startProcessing();
        request.setAttribute("processBean", this);

        return "database/dataguard/processing";
    }

    /**
     * Do the real work on a background thread. Update the progress when done as
     * appropriate.
     **/
    public void execute()
    {
        try
        {
            getRepSession();

            ConfigInfo configInfo = configBean.getConfig();

            HttpServletRequest request = m_pageInfo.getServletRequest();
            // Get the original protMode
            String origProtModeStr = configInfo.getProtectionMode();
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger
                        .info("DataguardController:editProtUpgrade() origProtModeStr="
                                + origProtModeStr);
            int origProtModeInt = Integer.parseInt(origProtModeStr);

            // Get the current prot mode
            String curProtModeStr = configInfo.getCurProtectionMode();
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("DataguardController:editProtUpgrade() curProtMode="
                        + curProtModeStr);
            int curProtModeInt = Integer.parseInt(curProtModeStr);

            // Build all the SRLs before doing anything else
            StandbyRedoLogsTable srlTable = configBean.getStandbyRedoLogsTable();
            // SRLs are created before any transport or mode change. This keeps the first
            // nextStep() in line with the first entry of initSteps().
            srlTable.createSRLs();

            nextStep();

            // ---------------------------------------------------------------
            // Change the LOG_XPT. This always happens...
            // ---------------------------------------------------------------

            // Update all databases that have their log_xpt set
            // to sync
            Vector logXptModeList = configInfo.getLogXptModeList();
            // The transport is switched to SYNC and the gap is drained before the mode is raised.
            // The downgrade path runs the other way round: mode first, then ASYNC.
            configBean.getConfigImpl().updateLogXptModeToSYNC(configInfo, logXptModeList);

            // Wait for all standbys to complete any gap that has occurred before
            // upgrading
            waitForGap();

            // ---------------------------------------------------------------
            // Set The Protection Mode itself
            // ---------------------------------------------------------------
            configInfo.setProtectionMode(curProtModeStr);

            TableInfo bounceList = null;
            boolean bounceFailed = false;
            // origProtModeInt holds the mode from before setProtectionMode was called, so this
            // test still sees the real change. When the mode is unchanged, bounceList stays null
            // and a 10i primary falls through to the needPrimaryBounce branch below.
            if (origProtModeInt != curProtModeInt)
            {
                bounceList = configBean.getConfigImpl().updateProtectionMode(configInfo);
            }

            nextStep();
            // ---------------------------------------------------------------
            // Bounce/Restart the primary if needed
            // ---------------------------------------------------------------
            // if 10i and there are DB instances to be bounced
            if (configInfo.getPrimary().is10i() && bounceList != null)
            {
                // For a 10i primary the instances returned by updateProtectionMode are handled by
                // ClientOperation. bouncePrimaryDatabase is then not called, even when
                // needPrimaryBounce is set.
                ClientOperation.doClientOp(configBean, bounceList, repSess);
            }
            // otherwise bounce the primary if needed
            else if (configInfo.getNeedPrimaryBounce())
            {
                if (!bouncePrimaryDatabase(repSess, configBean))
                {
                    String errorText;
                    if (configInfo.getPrimary().isRAC())
                    {
                        errorText = m_DGBundle.getString("PM_UPDATED_NO_BOUNCE_RAC");
                    }
                    else
                    {
                        errorText = m_DGBundle.getString("PM_UPDATED_NO_BOUNCE_DB");
                    }

                    setCompletionMsg(errorText);
                    bounceFailed = true;
                }
            }

            nextStep();
            // Create confirm message
            Hashtable errors = new Hashtable();
            String confirmationText;
            if (bounceFailed)
            {
                // Keep the message that says the primary was not bounced
            }
            else if (configInfo.getNeedPrimaryBounce())
            {
                if (configInfo.getPrimary().isRAC())
                {
                    confirmationText = m_DGBundle.getString("PM_UPDATED_BOUNCE_RAC");
                }
                else
                {
                    confirmationText = m_DGBundle.getString("PM_UPDATED_BOUNCE_DB");
                }

                setCompletionMsg(confirmationText);
            }
            else
            {
                confirmationText = m_DGBundle.getString("PM_UPDATED_COMPLETE");

                setCompletionMsg(confirmationText);
            }

            // The completion message is set before this pause. setProcessingDone comes after it
            // and before the DR wait.
            sleep(15);

            // Set this last
            setProcessingDone();
            // wait for dr here
            handleWaitForDR();
        }
        catch (SQLException se)
        {
            // Every failure is turned into a completion message and an entry in errors, so
            // execute() never throws to its caller.
            StandbyUtil.logger.error("EditProtBean.execute: SQL Exception: " + se.getMessage());
            setCompletedWithError(se.getMessage());
        }
        catch (VxxStandbyException vee)
        {
            StandbyUtil.logger.error("EditProtBean.execute: VxxStandbyException: "
                    + vee.getMessage());
            setCompletedWithError(vee.getMessage());
        }
        catch (Exception ee)
        {
            StandbyUtil.logger.error("EditProtBean.execute: Exception: " + ee.getMessage());
            setCompletedWithError(ee.getMessage());
        }
    }

    /*
     * Check for and wait for any dataguard gap on any physical standby prior to
     * upgrading the protection mode.
     */
    public void waitForGap() throws SQLException, VxxStandbyException
    {

        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger
                    .info("EditProtBean::waitForGap(): checking Potential Data Loss before upgrading...");

        double pdl = -1;
        ConfigInfo configInfo = configBean.getConfig();

        // Check for the gap up to 10 times, sleeping between checks
        boolean is10i = configInfo.getPrimary().is10i();
        int retry = 10;
        // pdl starts at -1, so the loop always runs at least once. Up to 10 checks are made, each
        // followed by sleep(10) when the value is not 0, so the worst case is ten sleeps.
        while (retry > 0 && pdl != 0)
        {
            // refresh the database list
            if (!is10i)
            {
                // Only 10i refreshes through updateDatabaseList. Every other version reloads the
                // list with getDatabaseList before the potential data loss of the primary is read.
                configBean.getConfigImpl().getDatabaseList(configInfo);
            }
            else
            {
                configBean.getConfigImpl().updateDatabaseList(configInfo);
            }

            DBInfo primary = configInfo.getPrimary();

            pdl = primary.getPotentialDataLoss();
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("EditProtBean::waitForGap(): Checking Potential Data Loss : " + pdl);
            if (pdl == 0)
            {
                break;
            }

            sleep(10);
            retry--;
        }

        // A gap that is still positive after the retries is only logged. The upgrade carries on
        // and sets the mode anyway. A negative value falls into the else branch.
        if (pdl > 0)
        {
            StandbyUtil.logger
                    .error("EditProtBean::waitForGap(): Potential Data Loss still exists: " + pdl);
        }
        else
        {
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("EditProtBean::waitForGap(): No Potential Data Loss exists!");
        }

    }

    /*
     * Wait for a configure dataguard to be dr
     */
    public void handleWaitForDR() throws SQLException, VxxStandbyException
    {

        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger
                    .info("EditProtBean::handleWaitForDR(): refreshing current session");

        // refresh the current session to read the new messages
        currSess.refresh();

        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger
                    .info("EditProtBean::handleWaitForDR(): starting wait for DR...");

        StandbyUtil.waitForDR(currSess);

        return;

    }

    /*
     * Set error and completion message
     */
    private void setCompletedWithError(String text)
    {
        errors.put("mainText", text);

        setCompletionMsg(text);

        // Set this last
        setProcessingDone();
    }

    /*
     * Get the list of LOG_XPT_MODES
     */
    private Vector getSelLogXPTModeList(PageInfo pageInfo, ConfigBean configBean)
    {
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("DataguardController:getSelLogXPTModeList()");

        // Get the servlet request, etc.
        HttpServletRequest request = pageInfo.getServletRequest();

        Vector logXptMode = new Vector();
        DataProtectionTable dpTable = configBean.getDataProtectionTable();

        String sRows = request.getParameter("dataProtectionTable:length");

        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("DataguardController:getSelLogXPTModeList() number of dbs="
                    + sRows);

        // Get the selection for the checkboxes
        if (sRows != null)
        {
            // The length parameter is the number of rendered rows. Each "selected:i" value names a
            // table row index, not i itself. Example: length "3", selected:0="2", selected:2="0"
            // gives the names in rows 2 and 0. Missing parameters and null names are skipped.
            for (int i = 0; i < Integer.parseInt(sRows); i++)
            {
                String rowIndexStr = request.getParameter("dataProtectionTable:"
                        + "selected:" + i);
                if (StandbyUtil.logger.isInfoEnabled())
                    StandbyUtil.logger
                            .info("DataguardController:getSelLogXPTModeList() selected rowIndex="
                                    + rowIndexStr);
                if (rowIndexStr != null)
                {
                    int rowIndex = Integer.parseInt(rowIndexStr);
                    // In column 0 is dbName
                    String dbName = (String) dpTable.getDataAt(rowIndex, 0);
                    if (dbName != null)
                        logXptMode.add(dbName);
                }
            }
        }

        // Never null. It is empty when nothing was selected or the length parameter is absent.
        return logXptMode;
    }

    /**
     * If we are upgrading or downgrading the prot mode and it requires a bounce,
     * make sure we have the OS credentials for the primary database.
     *
     * @throws SQLException
     */

    private boolean getPrimaryNodeCreds(PageInfo pageInfo, String eventName)
            throws VxxStandbyException, SQLException
    {

        // Get the servlet request, etc.
        HttpServletRequest request = pageInfo.getServletRequest();
        ConfigInfo configInfo = configBean.getConfig();
        configInfo.getPrimary().getHostName();

        DBInfo dbInfo = configInfo.getPrimary();
        // If we have no host credentials for the primary then redirect
        // to a login screen
        if (configBean.getHostCredMgr().getCredentials(dbInfo, configBean) == null)
        {
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger
                        .info("DataguardController:getPrimaryNodeCreds() redirecting to dglogin page");

            Object[] loginArg = new Object[1];
            loginArg[0] = dbInfo.getHostName();
            String loginMsg = null;
            if (dbInfo.isRAC())
            {
                loginMsg = StandbyUtil.getMessage("RAC_PM_LOGIN_HOST_MSG", loginArg, m_DGBundle);
            }
            else
            {
                loginMsg = StandbyUtil.getMessage("PM_LOGIN_HOST_MSG", loginArg, m_DGBundle);
            }
            String url = ConnectionUtil.setupNodeLogin(pageInfo,
                    configBean,
                    dbInfo,
                    eventName,
                    loginMsg);

            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("DataguardController:getPrimaryNodeCreds() url=" + url);
            // redirect to the "enter host credentials" page
            StandbyUtil.setPageForward(pageInfo, new PageForward(url, true));

            return false;
        }
        return true;

    }

    /*
     * Check whether the primary must be bounced for the protection mode change.
     */
    private boolean needPrimaryBounce(ConfigInfo configInfo)
    {
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("DataguardController:needPrimaryBounce()");

        boolean bouncePrimaryDB = false;
        // Get the original protMode
        String origProtModeStr = configInfo.getProtectionMode();
        // Get the current prot mode
        String curProtModeStr = configInfo.getCurProtectionMode();
        int curProtModeInt = Integer.parseInt(curProtModeStr);
        int origProtModeInt = Integer.parseInt(origProtModeStr);

        // For 10i we bounce only when the mode number decreases
        if (configInfo.getPrimary().is10i())
        {

            // Lower numbers are the higher modes, since the upgrade path takes "1" and "2". So for
            // 10i only an upgrade bounces. Example: orig 2, cur 1 bounces; orig 1, cur 3 does not.
            // A primary that is neither 10i nor 9i never bounces.
            if (origProtModeInt > curProtModeInt)
            {
                bouncePrimaryDB = true;
            }
        }
        // Then for 9i we bounce for any prot mode change
        else if (configInfo.getPrimary().is9i())
        {
            if (origProtModeInt != curProtModeInt)
            {
                bouncePrimaryDB = true;
            }
        }

        return bouncePrimaryDB;

    }

    /*
     * Bounce the primary database after a successful update to the prot mode
     * @throws SQLException
     */
    private boolean bouncePrimaryDatabase(PageInfo pageInfo, ConfigBean configBean)
            throws SQLException, VxxStandbyException
    {

        // The repository connection is taken from the page info, for the synchronous downgrade
        // path.
        return bouncePrimaryDatabase(StandbyUtil.getRepConnection(pageInfo), configBean);
    }

    /*
     * Bounce the primary database after a successful update to the prot mode
     * @throws SQLException
     */
    private boolean bouncePrimaryDatabase(OracleConnection repSess, ConfigBean configBean)
            throws SQLException, VxxStandbyException
    {
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("DataguardController:bouncePrimaryDatabase()");

        boolean primaryBounced = false;

        if (repSess != null)
        {

            // See we have saved away credentials for the database
            ConfigInfo configInfo = configBean.getConfig();

            DBInfo primaryInfo = configInfo.getPrimary();
            if (primaryInfo != null)
            {
                StandbyTargetInfo primaryTarget = StandbyTargetService.getDBTargetInfo(repSess,
                        primaryInfo);
                if (primaryTarget != null)
                {
                    String[] osCreds = configBean.getHostCredMgr().getCredentialsException(
                            primaryInfo.getHostName());
                    if (osCreds != null)
                    {

                        String[] dbCreds = configBean.getDBCredMgr().getCredentials(
                                primaryInfo.getName());

                        // see if we have creds for standby target name primary DBInfo object
                        if (dbCreds == null && primaryInfo.getDBTargetInfo() != null)
                            dbCreds = configBean.getDBCredMgr().getCredentials(
                                    primaryInfo.getDBTargetInfo().getTargetName());

                        if (dbCreds == null)
                        {
                            Object[] args = new Object[1];
                            args[0] = primaryInfo.getName();
                            throw new VxxStandbyException(StandbyUtil.getMessage(
                                    "NO_DB_CREDENTIALS_ERROR",
                                    args,
                                    m_DGBundle));
                        }
                        RemoteCtrl.bounceDB(repSess,
                                primaryInfo.is10i(),
                                primaryTarget,
                                osCreds,
                                dbCreds,
                                null);
                        primaryBounced = true;
                        if (StandbyUtil.logger.isInfoEnabled())
                            StandbyUtil.logger
                                    .info("DataguardController:bouncePrimaryDatabase() - bounce completed");
                    }
                }
            }
        }
        return primaryBounced;

    }

    // ----------------------------------------------------------------------------------
    // DOWNGRADE methods start here
    // ----------------------------------------------------------------------------------

    private String editProtConfirmDowngrade(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ConfigInfo configInfo = configBean.getConfig();

        // This makes the same bounce decision as the upgrade path and stores it for
        // editProtDowngrade.
        if (needPrimaryBounce(configInfo))
        {
            configInfo.setNeedPrimaryBounce(true);
            String bounceInfo = m_DGBundle.getString("PM_EDIT_CONF_BOUNCE_DB_INFO");
            request.setAttribute("showBounce", new Boolean(true));
            request.setAttribute("bounceInfo", bounceInfo);
        }
        // No bounce needed
        else
        {
            configInfo.setNeedPrimaryBounce(false);
        }

        return "database/dataguard/editProtConfirmDowngrade";
    }

    /*
     * Handle the downgrade to the lower protection mode...
     */
    private String editProtDowngrade(PageInfo pageInfo) throws VxxStandbyException, SQLException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Unlike the upgrade, the downgrade runs in the request thread and renders the result page
        // directly.
        request.getSession(true);
        // Get the original protMode
        ConfigInfo configInfo = configBean.getConfig();
        String origProtModeStr = configInfo.getProtectionMode();
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger
                    .info("DataguardController:editProtDowngrade() origProtModeStr="
                            + origProtModeStr);
        int origProtModeInt = Integer.parseInt(origProtModeStr);

        // Get the current prot mode
        String curProtModeStr = configInfo.getCurProtectionMode();
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("DataguardController:editProtDowngrade() curProtMode="
                    + curProtModeStr);
        int curProtModeInt = Integer.parseInt(curProtModeStr);

        // Check if we have DB credentials
        DBInfo dbInfo = configBean.getConfig().getPrimary();

        // If no DB credentials popup ecred page
        if (!ConnectionUtil.getDBCreds(configBean, pageInfo, dbInfo, "editProtDowngrade", false))
            return "";

        if (configInfo.getNeedPrimaryBounce())
        {
            if (!getPrimaryNodeCreds(pageInfo, "editProtDowngrade"))
                return "";
        }

        // ---------------------------------------------------------------
        // Set The TARGET_CONFIG protection mode itself
        // ---------------------------------------------------------------
        configInfo.setProtectionMode(curProtModeStr);
        // The stored mode is already set to the new value at this point. The database update is
        // skipped when nothing changed.
        if (origProtModeInt != curProtModeInt)
        {
            configBean.getConfigImpl().updateProtectionMode(configInfo);
        }

        // ---------------------------------------------------------------
        // Set the LOG_XPT. This always happens...
        // ---------------------------------------------------------------

        // Update the databases' log_xpt to async
        configBean.getConfigImpl().updateLogXptModeToASYNC(configInfo);

        // Then bounce primary if needed
        if (configInfo.getNeedPrimaryBounce())
        {
            // A failed bounce returns to the config page with an error. The mode and transport
            // changes above have already been applied.
            if (!bouncePrimaryDatabase(pageInfo, configBean))
            {
                // Create error message
                Hashtable errors = new Hashtable();
                String errorText;
                if (configInfo.getPrimary().isRAC())
                {
                    errorText = m_DGBundle.getString("PM_UPDATED_NO_BOUNCE_RAC");
                }
                else
                {
                    errorText = m_DGBundle.getString("PM_UPDATED_NO_BOUNCE_DB");
                }
                errors.put("mainText", errorText);

                request.setAttribute("errors", errors);

                return "database/dataguard/dataguardConfig";
            }
        }

        // Create confirm message
        Hashtable confirmation = new Hashtable();
        String confirmationText;
        if (configInfo.getNeedPrimaryBounce())
        {
            if (configInfo.getPrimary().isRAC())
            {
                confirmationText = m_DGBundle.getString("PM_UPDATED_BOUNCE_RAC");
            }
            else
            {
                confirmationText = m_DGBundle.getString("PM_UPDATED_BOUNCE_DB");
            }

            confirmation.put("mainText", confirmationText);

            request.setAttribute("confirmation", confirmation);
        }
        else
        {
            confirmationText = m_DGBundle.getString("PM_UPDATED_COMPLETE");

            confirmation.put("mainText", confirmationText);

            request.setAttribute("confirmation", confirmation);
        }

        return "database/dataguard/dataguardConfig";
    }

}
