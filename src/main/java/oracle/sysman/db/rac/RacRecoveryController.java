/*
 * Drives the recovery settings pages for a cluster database, reusing the single-instance recovery
 * controller and overriding its event handling, page attributes, saving and restart steps. Changes
 * that need the database in mount state go through a credentials page. onChangeDatabaseInMountMode
 * then reads the target's home, SID and name from the repository, checks the host login and builds
 * a startup/shutdown SQL script. It runs that script in a RacRemoteOpProcessBean kept in a
 * per-session process table. onRefresh polls that table by process id, shows the result once the
 * run is done, refreshes the target connection, replays any saved dg_broker_start statement and
 * reloads the recovery data. The steps share session state: msgBox and messageType, cancelURL, the
 * process table and the Data Guard broker SQL key.
 */
package oracle.sysman.db.rac;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.RecoveryController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestDS;
import oracle.sysman.emo.adm.instance.recovery.Recovery;
import oracle.sysman.emo.adm.instance.recovery.RecoveryAttributes;
import oracle.sysman.emo.adm.instance.recovery.RecoveryPageBean;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.emo.rac.recovery.RacLogArchiveDestDS;
import oracle.sysman.emo.rac.recovery.RacRecovery;
import oracle.sysman.emo.rac.recovery.RacRemoteOpProcessBean;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;

public class RacRecoveryController extends RecoveryController
{

    /**
     * Handles the three cluster-specific events before the superclass sees them;
     * "changeDBInMountMode" is matched ignoring case, "refresh" and "roleSwitch" exactly, and
     * every other event is delegated unchanged.
     */
    protected String onEvent(String eventName, PageInfo pageInfo) throws ServletException
    {
        if(eventName.equalsIgnoreCase("changeDBInMountMode"))
            return onChangeDatabaseInMountMode(pageInfo);
        if(eventName.equals("refresh"))
            return onRefresh(pageInfo);
        if(eventName.equals("roleSwitch"))
        {
            // For a role switch, credentials are reloaded into the page bean before the
            // credentials page is returned, so the form shows current stored values.
            DBComboCredsBean.reloadCreds(pageInfo, getPageBean(pageInfo));
            return "/database/instance/recovery/credentials.jsp";
        } else
        {
            return super.onEvent(eventName, pageInfo);
        }
    }

    /**
     * Returns the existing RacRecovery held by the admin object factory under an empty name with a
     * fresh context; the cast requires that the stored object is a RacRecovery.
     */
    protected Recovery getRecoveryObject()
        throws AdminObjectException
    {
        RacRecovery bean = (RacRecovery)AdminObjectFactory.getExistingObject(RacRecovery.class.getName(), "", new AdminObjectContext(), false);
        return bean;
    }

    protected void initializeRecoveryObject(Recovery param, boolean useSPFile, EMConnection conn)
        throws AdminObjectException
    {
        // A null connection, or one that does not report option 2 as supported, fails here with an
        // AdminObjectException, so the superclass initialization only ever runs with a usable
        // cluster connection.
        if(conn == null || !conn.isOptionSupported((short)2))
            throw new AdminObjectException("Real Application Clusters is not supported in this database.");
        super.initializeRecoveryObject(param, useSPFile, conn);
    }

    /**
     * Picks request attributes by the page being rendered; isRac and controllerPath are set for
     * every page, so the shared recovery JSPs post back to this controller rather than the
     * single-instance one.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("isRac", "true");
        request.setAttribute("controllerPath", getControllerURI(pageInfo));
        // The credentials page gets its help topic, the state-change and cluster message bundles
        // and the credential bean, but not the superclass attributes.
        if("/database/instance/recovery/credentials.jsp".equals(pageInfo.getFileName()))
        {
            Help.setHelpTopic(request, "oembkup_cs_recovery_settings_page");
            request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request)));
            request.setAttribute("racMsgBundle", new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));
            setRequestAttForCredentialPage(pageInfo);
        } else
        if("/database/instance/recovery/processPage.jsp".equals(pageInfo.getFileName()))
        {
            // The process page gets only its help topic and the recovery message bundle.
            Help.setHelpTopic(request, "oembkup_cs_recovery_settings_page");
            request.setAttribute("recoveryMsgBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request)));
        } else
        {
            // Every other page takes the superclass attributes and additionally the state-change
            // bundle.
            super.setRequestAttributes(pageInfo);
            request.setAttribute("ChangeStateMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request)));
        }
    }

    /**
     * Builds the controller URL from the servlet context path; for example, context "/em" yields
     * "/em/console/rac/racRecovery".
     */
    protected String getControllerURI(PageInfo pageInfo)
    {
        String contextPath = pageInfo.getServletRequest().getContextPath();
        return (new StringBuffer()).append(contextPath).append("/console/rac/racRecovery").toString();
    }

    /**
     * Builds the cluster variant of the archive destination data source, passing the archive
     * version from the current attributes and leaving the three middle arguments null.
     */
    protected LogArchiveDestDS constructLogArchiveDestDS(Recovery obj, ResourceBundle msgBundle)
    {
        RecoveryAttributes curAtt = (RecoveryAttributes)obj.getCurrentAttributes();
        return new RacLogArchiveDestDS(curAtt.m_oracleVersionForArchive, null, null, null, msgBundle);
    }

    protected void setLogArchiveDestDSData(LogArchiveDestDS ds, Recovery obj)
    {
        // The superclass fills the common data first; then the per-instance difference arrays for
        // destination values and quotas are added, which needs ds to come from
        // constructLogArchiveDestDS and obj to be a RacRecovery.
        super.setLogArchiveDestDSData(ds, obj);
        ((RacLogArchiveDestDS)ds).setDifs(((RacRecovery)obj).getLADValuesDifAry(), ((RacRecovery)obj).getLADQuotaDifAry());
    }

    /**
     * Binds submitted values; the credentials form only binds into the page bean, and the recovery
     * object is left untouched on that path.
     */
    protected Hashtable saveChanges(PageInfo pageInfo)
    {
        String pageName = pageInfo.getServletRequest().getParameter("pageName");
        if("/database/instance/recovery/credentials.jsp".equals(pageName))
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            RecoveryPageBean pageBean = getPageBean(pageInfo);
            Hashtable errors = new Hashtable<>();
            BeanUtils.setPropertiesFromRequest(pageBean, request, errors);
            return errors;
        }
        RacRecovery recoveryObj = (RacRecovery)getRecovery(pageInfo);
        // When getAAMValuesDif is false the superclass handles saving; otherwise the current
        // values and read-only flags of archive log mode, compression and flashback are captured
        // first.
        if(!recoveryObj.getAAMValuesDif())
            return super.saveChanges(pageInfo);
        boolean archiveLogReadOnly = recoveryObj.getIsArchiveLogModeReadOnly();
        boolean archiveLogCompressionReadOnly = recoveryObj.getIsArchiveLogCompressionReadOnly();
        boolean flashbackOnReadOnly = recoveryObj.getIsFlashbackOnReadOnly();
        boolean archiveMode = recoveryObj.getArchiveLogMode();
        boolean archiveCompression = recoveryObj.getArchiveLogCompression();
        boolean flashbackOn = recoveryObj.getFlashbackOn();
        // The three flags are reset to false before binding, so a flag the request does not set
        // stays false rather than keeping its old value.
        recoveryObj.setArchiveLogMode(false);
        recoveryObj.setArchiveLogCompression(false);
        recoveryObj.setFlashbackOn(false);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable<>();
        BeanUtils.setPropertiesFromRequest(recoveryObj, request, errors);
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        // applyToSPFILEOnly is reset the same way before the page bean is bound from the request.
        pageBean.setApplyToSPFILEOnly(false);
        BeanUtils.setPropertiesFromRequest(pageBean, request, errors);
        // Read-only flags are put back to their captured values after binding; for example, a
        // read-only archive log mode that was true stays true even if the request bound it to
        // false.
        if(archiveLogReadOnly)
            recoveryObj.setArchiveLogMode(archiveMode);
        if(archiveLogCompressionReadOnly)
            recoveryObj.setArchiveLogCompression(archiveCompression);
        if(flashbackOnReadOnly)
            recoveryObj.setFlashbackOn(flashbackOn);
        return errors;
    }

    /**
     * Moves the restart message box and its type from the session onto the request so the next
     * page can display them.
     */
    protected void setAfterRestartDBMessageBox(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        request.setAttribute("msgBox", session.getAttribute("msgBox"));
        request.setAttribute("messageType", session.getAttribute("messageType"));
    }

    /**
     * Builds the database error box and always returns the DB error page with the error title set.
     */
    protected String setDBErrorMessageBox(PageInfo pageInfo, String eventName, Exception e)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(), request.getLocale());
        Hashtable errors = null;
        // Only for the afterRestartDB event is an existing msgBox reused; the same table object is
        // then altered and put back on the request.
        if(eventName.equalsIgnoreCase("afterRestartDB"))
            errors = (Hashtable)request.getAttribute("msgBox");
        String restartMsg = null;
        if(errors == null)
        {
            errors = new Hashtable<>();
        } else
        {
            // A restart message already in mainText is moved under the DBRESTARTPROMPT label, and
            // the exception text goes under DBEXCEPTIONPROMPT, so both show side by side; with no
            // restart message the exception text becomes mainText.
            restartMsg = (String)errors.get("mainText");
            errors.remove("mainText");
        }
        errors.put("titleText", msgBundle.getString("DATABASEERROR"));
        if(restartMsg == null)
            errors.put("mainText", e.toString());
        else
        {
            errors.put(msgBundle.getString("DBRESTARTPROMPT"), restartMsg);
            errors.put(msgBundle.getString("DBEXCEPTIONPROMPT"), e.toString());
        }
        request.setAttribute("msgBox", errors);
        request.setAttribute("messageType", "error");
        setPageTitle(pageInfo, DB_ERROR_PAGE);
        return "/database/instance/initparam/dbError.jsp";
    }

    /**
     * If any SQL must run in mount state, the credentials page is returned so the mount-mode flow
     * can run it; otherwise a restart is set up.
     */
    protected String onApplyRestartDB(PageInfo pageInfo)
        throws AdminObjectException
    {
        Recovery bean = getRecovery(pageInfo);
        Vector mountSqls = bean.getSqlsInMountState();
        if(mountSqls.size() > 0)
            return "/database/instance/recovery/credentials.jsp";
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // The cancel URL points back here with event afterRestartDB plus the request's target and
        // type parameters, for example "<controller>?event=afterRestartDB&target=...&type=...".
        session.setAttribute("cancelURL", ParamUtil.appendParams((new StringBuffer()).append(getControllerURI(pageInfo)).append("?event=afterRestartDB").toString(), "target,type", request));
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        // Only with an SPFILE is the old restart message cleared and a forward set to the cluster
        // state controller's doRestartAllNoConfirm action; in every case null is returned and any
        // navigation comes from the forward.
        if(useSPFile(pageInfo))
        {
            String racStateUrl = RacLinkingUtil.getStateURL(request.getContextPath(), "doRestartAllNoConfirm", target, type);
            clearDBRestartMessage(pageInfo);
            setPageForward(pageInfo, new PageForward(racStateUrl, true));
        }
        return null;
    }

    /**
     * Empties the session message box and type so a later restart page starts without stale text.
     */
    protected void clearDBRestartMessage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        session.setAttribute("msgBox", null);
        session.setAttribute("messageType", null);
    }

    /**
     * Checks the four credential fields after saveCreds is called on the page bean; each null or
     * blank value maps its form key to the ERROR_EMPTY message, and an empty table means all four
     * are filled.
     */
    protected Hashtable validateCredentials(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Creates the session if none exists yet; the returned session is not used here.
        request.getSession(true);
        Hashtable errors = new Hashtable<>();
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        String emptyErr = msgBundle.getString("ERROR_EMPTY");
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        pageBean.saveCreds(pageInfo);
        String osUserName = pageBean.getHostUserName();
        String osUserPass = pageBean.getHostPassword();
        String dbUserName = pageBean.getUserName();
        String dbUserPass = pageBean.getPassword();
        // The error keys are form field names, so dbUserName and dbPassword differ from the getter
        // names getUserName and getPassword.
        if(osUserName == null || osUserName.trim().equals(""))
            errors.put("hostUserName", emptyErr);
        if(osUserPass == null || osUserPass.trim().equals(""))
            errors.put("hostPassword", emptyErr);
        if(dbUserName == null || dbUserName.trim().equals(""))
            errors.put("dbUserName", emptyErr);
        if(dbUserPass == null || dbUserPass.trim().equals(""))
            errors.put("dbPassword", emptyErr);
        return errors;
    }

    /**
     * Runs the mount-mode change; every failure path sets an error msgBox and returns to the
     * credentials page.
     */
    protected String onChangeDatabaseInMountMode(PageInfo pageInfo)
    {
        // The form is submitted first; its error table is then reused to hold any later messages
        // from this method.
        Hashtable errors = onSubmitForm(pageInfo);
        Hashtable loginErrs = validateCredentials(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // Missing credentials stop the flow before any repository connection is opened.
        if(loginErrs.size() > 0)
        {
            request.setAttribute("msgBox", loginErrs);
            request.setAttribute("messageType", "error");
            return "/database/instance/recovery/credentials.jsp";
        }
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        Recovery bean = getRecovery(pageInfo);
        Vector mountSqls = bean.getSqlsInMountState();
        EMConnection repconn = null;
        try
        {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
            // A private repository connection is taken for the request; each error return closes
            // it, while on success it is handed to the process bean and not closed here.
            repconn = (EMConnection)connSrv.getPrivateConnection(request);
            HttpSession session = request.getSession(true);
            String target = request.getParameter("target");
            String type = request.getParameter("type");
            String SID = null;
            String dbname = null;
            String ohome = null;
            try
            {
                // Oracle home, SID and database name come from the repository target; any failure
                // there returns with the ERROR_REP message followed by the exception text.
                TargetInstance tgt = MemberRefreshREPUtil.getTargetFromRep(repconn, type, target, true, false);
                ohome = tgt.getProperty("OracleHome");
                SID = tgt.getProperty("SID");
                dbname = tgt.getProperty("DBName");
            }
            catch(Exception e)
            {
                errors.put("mainText", (new StringBuffer()).append(msgBundle.getString("ERROR_REP")).append(e.toString()).toString());
                request.setAttribute("msgBox", errors);
                request.setAttribute("messageType", "error");
                try
                {
                    repconn.close();
                }
                catch(Exception exception) { }
                return "/database/instance/recovery/credentials.jsp";
            }
            // A SID the repository does not supply falls back to the instance_name parameter read
            // from the target database.
            if(SID == null)
                try
                {
                    SID = getParameterValue(pageInfo, "instance_name");
                }
                catch(SQLException e)
                {
                    String msg = msgBundle.getString("ERROR_DB");
                    errors.put("mainText", (new StringBuffer()).append(MessageFormat.format(msg, new String[] {
                        "instance_name"
                    })).append(e.toString()).toString());
                    request.setAttribute("msgBox", errors);
                    request.setAttribute("messageType", "error");
                    try
                    {
                        repconn.close();
                    }
                    catch(Exception exception1) { }
                    return "/database/instance/recovery/credentials.jsp";
                }
            if(dbname == null)
                try
                {
                    // On version 10 or later db_unique_name is preferred and a blank value counts
                    // as absent; for example, a value of "" becomes null and db_name is read
                    // instead.
                    if(bean.getDBVer10OrUp())
                    {
                        dbname = getParameterValue(pageInfo, "db_unique_name");
                        if(dbname != null && dbname.trim().equals(""))
                            dbname = null;
                    }
                    if(dbname == null)
                        dbname = getParameterValue(pageInfo, "db_name");
                }
                catch(SQLException e)
                {
                    String msg = msgBundle.getString("ERROR_DB");
                    errors.put("mainText", (new StringBuffer()).append(MessageFormat.format(msg, new String[] {
                        "db_name"
                    })).append(e.toString()).toString());
                    request.setAttribute("msgBox", errors);
                    request.setAttribute("messageType", "error");
                    try
                    {
                        repconn.close();
                    }
                    catch(Exception exception2) { }
                    return "/database/instance/recovery/credentials.jsp";
                }
            RecoveryPageBean pageBean = getPageBean(pageInfo);
            String osuser = pageBean.getHostUserName();
            String ospw = pageBean.getHostPassword();
            String dbuser = pageBean.getUserName();
            String dbpw = pageBean.getPassword();
            // Null database credentials become empty strings, which the check below reads as no
            // database login being given.
            if(dbuser == null)
                dbuser = "";
            if(dbpw == null)
                dbpw = "";
            // Element 2 of the verification result holds the host error message; an empty string
            // means the OS login was accepted.
            ArrayList result = DBVerify.verifyCredentials(repconn, osuser, ospw, target, type, request.getLocale());
            String errMsg = (String)result.get(2);
            if(errMsg.length() != 0)
            {
                errors.put("mainText", errMsg);
            } else
            if(dbuser.equals("") || dbpw.equals(""))
            {
                result = DBVerify.isDBAMember(repconn, target, type, osuser, ospw, request.getLocale());
                String isDBA = (String)result.get(3);
                if(isDBA == null || isDBA.equals("NOK"))
                    errors.put("mainText", msgBundle.getString("ERROR_NOTDBA"));
            }
            if(errors.size() > 0)
            {
                request.setAttribute("msgBox", errors);
                request.setAttribute("messageType", "error");
                try
                {
                    repconn.close();
                }
                catch(Exception exception3) { }
                return "/database/instance/recovery/credentials.jsp";
            }
            // Builds the script in order; for example, on version 10 or later without a broker it
            // is "startup mount", the pending mount-state SQLs, then "shutdown immediate".
            Vector racSqls = new Vector();
            // Before version 10 the script first starts the database in nomount, sets
            // cluster_database to FALSE in the SPFILE and shuts down; cluster_database is set back
            // to TRUE after the mount-state SQLs.
            if(bean.getDBVerBelow10())
            {
                racSqls.addElement("startup nomount");
                racSqls.addElement("alter system set cluster_database=FALSE scope=SPFILE");
                racSqls.addElement("shutdown immediate");
            }
            racSqls.addElement("startup mount");
            racSqls.addAll(mountSqls);
            // For a standby with the broker enabled, the broker is stopped now on the target
            // connection. The enabling statement is appended to the script and also saved in the
            // session, so onRefresh reissues it after the run.
            if(bean.isStandBy() && bean.isDgBrokerEnabled())
            {
                getEMConnection(pageInfo).executeDDL("ALTER SYSTEM SET dg_broker_start=FALSE");
                session.setAttribute(getSessionKey(pageInfo, "RAC.DG_BROKER_ENABLE_SQL"), "ALTER SYSTEM SET dg_broker_start=TRUE");
                racSqls.addElement("alter system set dg_broker_start=TRUE");
            }
            if(bean.getDBVerBelow10())
                racSqls.addElement("alter system set cluster_database=TRUE scope=SPFILE");
            racSqls.addElement("shutdown immediate");
            // The database comes back in MOUNT when it was mounted or is a standby, otherwise
            // OPEN; this option goes to the process bean with the script.
            String startupOption = bean.isMount() || bean.isStandBy() ? "MOUNT" : "OPEN";
            RacRemoteOpProcessBean processBean = new RacRemoteOpProcessBean(repconn, ohome, SID, dbname, osuser, ospw, dbuser, dbpw, target, type, racSqls, msgBundle, request.getLocale(), startupOption);
            // The remote run starts, and the bean is stored in the session process table under its
            // id. The id is put on the request, so the process page can poll onRefresh with it.
            processBean.startProcessing();
            Hashtable processTable = getProcessTable(pageInfo);
            processTable.put(processBean.getProcessId(), processBean);
            request.setAttribute("processId", processBean.getProcessId());
            // Outside embedded DB console mode the process page is shown; in that mode a web
            // bounce warning page is shown instead, with its message, header and a refresh URL set
            // to the context path.
            if(!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                return "/database/instance/recovery/processPage.jsp";
            ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
            String webBounceWarningMsg = rb.getString("DB_CONSOLE_RESTART_DB_LABEL");
            ResourceBundle recBundle = ResourceBundle.getBundle(RecoveryMsg.class.getName(), NLSUtil.getClientLocale(request));
            request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
            request.setAttribute("currentOperationHeader", recBundle.getString("PROCECCING_HD"));
            request.setAttribute("refreshUrl", request.getContextPath());
            return "/database/instance/changeState/webBounceWarningPage";
        }
        catch(Exception e)
        {
            // Any other exception is reported with the ERROR_ROP prefix and logged; control then
            // falls through to close the repository connection and return to the credentials page.
            errors.put("mainText", (new StringBuffer()).append(msgBundle.getString("ERROR_ROP")).append(e.toString()).toString());
            request.setAttribute("msgBox", errors);
            request.setAttribute("messageType", "error");
            s_log.error(e, e);
        }
        try
        {
            repconn.close();
        }
        catch(Exception exception4) { }
        return "/database/instance/recovery/credentials.jsp";
    }

    /**
     * Reads one initialization parameter by binding its name into the named v$parameter query; the
     * first column of the first row is returned, null when there is no row. The statement and
     * result set are closed in finally, and SQLException propagates to the caller.
     */
    protected String getParameterValue(PageInfo pageInfo, String param)
        throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String rst = null;
        EMConnection con = getEMConnection(pageInfo);
        try
        {
            stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
            stmt.setString(1, param);
            result = stmt.executeQuery();
            if(result.next())
                rst = result.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        return rst;
    }

    /**
     * Loads the SYSDBA credential set for the request's target and type into the page bean and
     * exposes it to the credentials page as credsBean.
     */
    protected void setRequestAttForCredentialPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        RecoveryPageBean pageBean = getPageBean(pageInfo);
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        pageBean.initCreds(pageInfo, target, type, "DBCredsSYSDBA");
        request.setAttribute("credsBean", pageBean);
    }

    /**
     * The credentials page uses the cluster bundle header and the process page uses the recovery
     * bundle's PROCECCING_HD; every other page keeps the superclass header.
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        String fileName = pageInfo.getFileName();
        if("/database/instance/recovery/credentials.jsp".equals(fileName))
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            ResourceBundle msgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());
            return msgBundle.getString("SPECIFY_CREDENTIALS_HEADER");
        }
        if("/database/instance/recovery/processPage.jsp".equals(fileName))
        {
            ResourceBundle msgBundle = getMsgBundle(pageInfo);
            return msgBundle.getString("PROCECCING_HD");
        } else
        {
            return super.getPageHeader(pageInfo);
        }
    }

    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        String fileName = pageInfo.getFileName();
        // The credentials page breadcrumb is the target links, then a recovery link that
        // redisplays the main page with target and type, then the current header as a final entry
        // with no destination.
        if("/database/instance/recovery/credentials.jsp".equals(fileName))
        {
            Vector links = new Vector();
            DBJobObjectLinkFactory.addTargetLinks(pageInfo, links);
            Link tmplink = new Link();
            tmplink.setName("recovery");
            tmplink.setDestination(ParamUtil.appendParams((new StringBuffer()).append(getControllerURI(pageInfo)).append("?event=redisplay").toString(), "target,type", pageInfo.getServletRequest()));
            ResourceBundle msgBundle = getMsgBundle(pageInfo);
            tmplink.setText(msgBundle.getString("MAINTITLE"));
            links.addElement(tmplink);
            tmplink = new Link();
            tmplink.setText(getPageHeader(pageInfo));
            links.addElement(tmplink);
            Link path[] = new Link[links.size()];
            links.copyInto(path);
            return path;
        }
        // The process page and web bounce warning page return null instead of a path; all other
        // pages use the superclass path.
        if("/database/instance/recovery/processPage.jsp".equals(fileName) || "/database/instance/changeState/webBounceWarningPage".equals(fileName))
            return null;
        else
            return super.getNavigatorPath(pageInfo);
    }

    /**
     * Refreshes the target connection; a SQLException is logged and its text stored under the key
     * "SQLException", so an empty table means the refresh succeeded.
     */
    protected Hashtable refreshTargetConnection(PageInfo pageInfo)
    {
        Hashtable errors = new Hashtable();
        EMConnection conn = getEMConnection(pageInfo);
        try
        {
            conn.refresh();
        }
        catch(SQLException e)
        {
            errors.put("SQLException", e.toString());
            s_log.error(e, e);
        }
        return errors;
    }

    /**
     * Returns the session's process table, creating and storing it on first use; because the same
     * object stays in the session, later puts and removes persist across requests.
     */
    protected Hashtable getProcessTable(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Hashtable processTable = (Hashtable)session.getAttribute(getSessionKey(pageInfo, "RacRecoveryController.processTable"));
        if(processTable == null)
        {
            processTable = new Hashtable();
            session.setAttribute(getSessionKey(pageInfo, "RacRecoveryController.processTable"), processTable);
        }
        return processTable;
    }

    /**
     * Polled by the process page; the bean is looked up only when a processId parameter is
     * present.
     */
    public String onRefresh(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String processId = request.getParameter("processId");
        RacRemoteOpProcessBean processBean = null;
        Hashtable processTable = getProcessTable(pageInfo);
        if(processId != null)
            processBean = (RacRemoteOpProcessBean)processTable.get(processId);
        // While the run is still going the process page is returned again, so the page keeps
        // polling.
        if(processBean != null && !processBean.processingDone())
            return "/database/instance/recovery/processPage.jsp";
        String pageName = request.getParameter("pageName");
        // A finished run polled from the process page goes to the redirect page; the bean is not
        // removed on this path, so the following request still finds its result.
        if("/database/instance/recovery/processPage.jsp".equals(pageName))
            return "/database/instance/recovery/redirect.jsp";
        Hashtable errors = new Hashtable();
        Hashtable remoteOpErrors = new Hashtable();
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
        // A finished bean is removed from the table, and its result is shown as an error box when
        // it has entries, otherwise as a change-made info box.
        if(processBean != null)
        {
            processTable.remove(processId);
            remoteOpErrors = processBean.getResult();
            if(remoteOpErrors.size() > 0)
            {
                request.setAttribute("msgBox", remoteOpErrors);
                request.setAttribute("messageType", "error");
            } else
            {
                Hashtable info = new Hashtable();
                info.put("titleText", msgBundle.getString("UPDATE"));
                info.put("mainText", msgBundle.getString("CHANGEMADEMSG"));
                request.setAttribute("msgBox", info);
                request.setAttribute("messageType", "info");
            }
        }
        // A connection refresh error replaces the message box only when the remote run reported no
        // errors; either way the DB error page is returned.
        errors = refreshTargetConnection(pageInfo);
        if(errors.size() > 0)
        {
            if(remoteOpErrors.size() == 0)
            {
                // refreshTargetConnection stores its text under "SQLException", not "mainText", so
                // on that path mainStr is empty and mainText becomes just the ERROR_RFRSH_CON
                // message.
                String mainStr = (String)errors.get("mainText");
                if(mainStr == null)
                    mainStr = "";
                mainStr = (new StringBuffer()).append(msgBundle.getString("ERROR_RFRSH_CON")).append(mainStr).toString();
                errors.put("mainText", mainStr);
                request.setAttribute("msgBox", errors);
                request.setAttribute("messageType", "error");
            }
            setPageTitle(pageInfo, DB_ERROR_PAGE);
            return "/database/instance/initparam/dbError.jsp";
        }
        reevaluateCollections(pageInfo);
        HttpSession session = request.getSession(true);
        // The saved broker statement is read and removed from the session before it runs, so it is
        // issued at most once; a failure is only logged.
        String dgSql = (String)session.getAttribute(getSessionKey(pageInfo, "RAC.DG_BROKER_ENABLE_SQL"));
        session.setAttribute(getSessionKey(pageInfo, "RAC.DG_BROKER_ENABLE_SQL"), null);
        if(dgSql != null)
            try
            {
                EMConnection con = getEMConnection(pageInfo);
                if(con != null)
                    con.executeDDL(dgSql);
            }
            catch(SQLException e)
            {
                s_log.error(e, e);
            }
        try
        {
            // Session attributes are reset and recovery data reloaded for the page; a failure adds
            // ERROR_RFRSH_REC_DATA unless remote run errors are already shown, and the DB error
            // page is returned.
            resetSessionAttributes(pageInfo);
            return setRecovery(pageInfo);
        }
        catch(Exception e)
        {
            if(remoteOpErrors.size() == 0)
            {
                errors.put("mainText", (new StringBuffer()).append(msgBundle.getString("ERROR_RFRSH_REC_DATA")).append(e.toString()).toString());
                request.setAttribute("msgBox", errors);
                request.setAttribute("messageType", "error");
            }
            setPageTitle(pageInfo, DB_ERROR_PAGE);
        }
        return "/database/instance/initparam/dbError.jsp";
    }

    /**
     * Returns the same collection name as COLLECTION_ORACLE_RACCONFIG.
     */
    protected String getCollectionName()
    {
        return "oracle_racconfig";
    }

    /**
     * Overridden with an empty body, so this call changes nothing on the request or session for
     * this controller.
     */
    protected void setMTTRAdviceAvailability(PageInfo pageinfo)
    {
    }


    /**
     * This is the suffix that getControllerURI appends to the context path.
     */
    public static final String controllerPath = "/console/rac/racRecovery";
    public static final String RACStateControllerPath = "/console/rac/racState";
    public static final String credentialPage = "/database/instance/recovery/credentials.jsp";
    public static final String webBounceWarningPage = "/database/instance/changeState/webBounceWarningPage";
    public static final String DB_NAME_PARAM = "db_name";
    public static final String INSTANCE_NAME_PARAM = "instance_name";
    public static final String ENCRYPT_PWD = "********";
    public static final String ORACLE_HOME_ATTR = "OracleHome";
    public static final String SID_ATTR = "SID";
    public static final String DB_NAME_ATTR = "DBName";
    public static final String DB_UNIQUE_NAME_PARAM = "db_unique_name";
    protected static final String COLLECTION_ORACLE_RACCONFIG = "oracle_racconfig";
}
