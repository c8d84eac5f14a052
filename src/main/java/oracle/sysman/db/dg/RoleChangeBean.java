/*
 * Base workflow for a Data Guard role change, either switchover or failover, staged through the
 * inherited process machinery; a static factory picks the concrete subclass from the event name.
 * The constructor records the primary and standby sites and their EM targets. initDoMove must run
 * before handleDoMove, because it builds configImpl from currSess. handleDoMove issues the move
 * against the standby, runs any client operations the broker returns, and may wait and issue the
 * move again. reConnectThruApplyInst and checkMasterEMDInstance choose which RAC instance the work
 * goes through, and the login helpers decide whether a login page is needed first.
 */
package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ClientOperation;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class RoleChangeBean extends  ProcessBean
{

  private static ConnectionFactory s_connFactory = new ConnectionFactory();

  /* Session events for the 10165 trace */
  private static final String SET_EVENTS_ON  =
         "alter session set events '10165 trace name context forever'";
  private static final String SET_EVENTS_OFF =
         "alter session set events '10165 trace name context off'";

  /**
   * Null until initDoMove builds it from currSess; handleDoMove and reConnectThruApplyInst both
   * use it.
   */
  protected ConfigImpl configImpl;

  protected static final int SWITCHOVER = 1;
  protected static final int FAILOVER = 2;
  /**
   * Passed as the event argument to both login redirect helpers; this class never assigns it.
   */
  protected String         mEvent;
  protected DBInfo         prmySite;
  protected DBInfo         stbySite;
  /**
   * Both stay null here. needStbyLogin and roleChangeCompleted dereference stbyInfo, so it must be
   * assigned before either is called.
   */
  protected StandbyTargetInfo stbyInfo = null;
  protected StandbyTargetInfo prmyInfo = null;
  /**
   * The session that getSession returns and handleWaitForDR refreshes; initDoMove also builds
   * configImpl on it.
   */
  protected EMConnection  currSess = null;
  protected ConfigBean configBean;
  protected DGCredentialsMgr hostCredMgr;
  protected DGCredentialsMgr dbCredMgr;
  protected DGConnectionMgr m_connectMgr;

  private String             completionMsg = "";
  private boolean inProgress;
  /**
   * The only key written here is "mainText"; checkForErrors reports an empty table as null.
   */
  protected Hashtable errors = new Hashtable();
  private   String mWarning;

  protected String  m_title = null;
  protected InstanceInfo masterEMDInstance = null;
  /**
   * Set only after reConnectThruApplyInst moves configImpl onto an apply-instance session;
   * handleDoMove then closes that session when it finishes.
   */
  private boolean reconnectAI;

  public RoleChangeBean(ResourceBundle rb,
                        PageInfo pageinfo,
                        DBInfo psite,
                        DBInfo ssite,
                        EMConnection currsess,
                        ConfigBean bean)
  {
    super(rb, pageinfo);
    setShowCancel(false);
    showAlertLogs(true);
    // Both sites are dereferenced here, so neither may be null. A null lookup result leaves that
    // target's EM name null rather than failing.
    StandbyTargetInfo sinfo = ssite.getDBTargetInfo(pageinfo);
    StandbyTargetInfo pinfo = psite.getDBTargetInfo(pageinfo);
    String p_emname = null;
    String s_emname = null;
    if (sinfo != null)
      s_emname = sinfo.targetName;
    if (pinfo != null)
      p_emname = pinfo.targetName;
    setPrimaryTarget(psite.getName(), p_emname, psite.getTargetType(), psite.isRAC());
    setStandbyTarget(ssite.getName(), s_emname, ssite.getTargetType(), ssite.isRAC());
    this.prmySite  = psite;
    this.stbySite  = ssite;
    this.configBean = bean;
    this.currSess  = currsess;
  }

  /**
   * Only a case-insensitive "switchover" yields a SwitchoverBean; every other value, including
   * misspellings, yields a FailoverBean, and a null event throws. The primary comes from the
   * config and the standby is the database named srcdb.
   */
  public static RoleChangeBean
      getRoleChangeBean(ResourceBundle rb,
                        PageInfo pageinfo,
                        String srcdb,
                        EMConnection currsess,
                        ConfigBean bean,
                        String event)
  {
    if (event.equalsIgnoreCase("switchover"))
      return new SwitchoverBean(rb, pageinfo,
                                bean.getConfig().getPrimary(),
                                bean.getConfig().getDB(srcdb),
                                currsess,
                                bean);
    else
      return new FailoverBean(rb, pageinfo,
                              bean.getConfig().getPrimary(),
                              bean.getConfig().getDB(srcdb),
                               currsess,
                              bean);
  }

  public void initDoMove()
  {
    // The repository session is obtained before configImpl is created on currSess.
    getRepSession();
    configImpl = new ConfigImpl(currSess, m_DGBundle);
  }

  /**
   * Sends the move to the standby through configImpl. On a 10i standby it acts on the returned
   * client-operation list: a redirect list aborts with an error, and a shutdown list runs a
   * shutdown, wait, reissue and startup sequence. The reissue step lets the broker finish the move
   * once extra instances are gone.
   */
  public void handleDoMove(boolean isFailover,
                           boolean context)
    throws VxxStandbyException, Exception
  {
    String type = isFailover ? "failover" : "switchover";
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RoleChangeBean.doMove(): starting "+type+" on standby");

    // A null list or a standby that is not 10i skips all client handling and reaches the else
    // branch, which only calls nextStep.
    TableInfo clientOpList = configImpl.doMove(stbySite, isFailover, context);
    if (clientOpList != null  && stbySite.is10i())
    {
      // A redirect list means the move must go through the apply instance. RC_RECONNECT is stored
      // in errors and the method returns without calling nextStep or running any operations.
      if (ClientOperation.isListType(clientOpList, "REDIRECT"))
      {
        StandbyUtil.logger.error("RoleChangeBean.handleDoMove: Found redirect list -- ".
                               concat("must reconnect to apply instance.."));
        errors.put("mainText", StandbyUtil.getMessage("RC_RECONNECT", m_DGBundle));
        return;
      }
      // For lists other than shutdown, nextStep is called before the operations run. For a
      // shutdown list it is called only after the move is reissued.
      if (!ClientOperation.isListType(clientOpList, "SHUTDOWN"))
        nextStep();
      ClientOperation.doClientOp(this.configBean, clientOpList, this.repSess);
      if (ClientOperation.isListType(clientOpList, "SHUTDOWN"))
      {
        // The startup list is derived before anything is reissued, so it mirrors the instances
        // this shutdown list stops.
        TableInfo startlist = ClientOperation.convertToStartup(clientOpList, m_DGBundle);
        String prmyid = prmySite.getDBObjectID();
        String stbyid = stbySite.getDBObjectID();
        // The budget is 300 per row of the shutdown list. For example, three rows give 900, which
        // with 10 added per pass allows at most 90 polls.
        int timeout = (clientOpList.getAllRows().size() * 300);
        int swait   = 0;
        while (swait < timeout)
        {
          // During failover the primary count is fixed at "1", so only the standby's InstanceCount
          // is waited on. parseInt throws if the property is not numeric.
          String pprop = "1";
          if (!isFailover)
          {
            pprop = configImpl.getPropertyUsingID("InstanceCount",
                                                  prmyid,
                                                  configImpl.getConnection());
          }
          String sprop = configImpl.getPropertyUsingID("InstanceCount",
                                                       stbyid,
                                                       configImpl.getConnection());
          int pcount = Integer.parseInt(pprop);
          int scount = Integer.parseInt(sprop);
          // The loop ends when both counts reach 1. On timeout it also ends, with no error, and
          // the reissue still goes ahead.
          if (pcount == 1 && scount == 1)
            break;

          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("RoleChange::handleDoMove(): waiting for instance".concat(" count to decay to 1: primary: "+pcount+" standby: "+scount));
          sleep(10);
          swait += 10;
        }
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("RoleChange::handleDoMove(): re-issuing " + type +
                                  " command after " + swait + " seconds...");
        // A verifyObject failure is only logged, so the reissue is attempted whatever the
        // verification result.
        try
        {
          this.configImpl.verifyObject(this.configImpl.getConnection());
        }
        catch (VxxStandbyException e)
        {
          if (StandbyUtil.logger.isInfoEnabled())
          {
            StandbyUtil.logger.info("RoleChange::handleDoMove(): ".
                                concat("exception during verifyObject: "+
                                         e.getMessage()));
          }
        }
        // The list from the second doMove is run as is, without the redirect or shutdown checks
        // applied to the first list.
        clientOpList = this.configImpl.doMove(stbySite, isFailover, context);
        nextStep();
        ClientOperation.doClientOp(this.configBean, clientOpList, this.repSess);
        // do the startup
        if (startlist != null)
          ClientOperation.doClientOp(this.configBean, startlist, this.repSess);
      }
    }
    else
      nextStep();

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RoleChange::handleDoMove(): completed.");

    //If the broker connected through apply instance, disconnect
    if (reconnectAI)
    {
      try {this.configImpl.getConnection().close();}catch(SQLException e){}
    }

  }

  public void handleWaitForDR()
    throws SQLException, VxxStandbyException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RoleChangeBean::handleWaitForDR(): refreshing current session");

    // Refresh currSess.
    this.currSess.refresh();

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RoleChangeBean::handleWaitForDR(): starting wait for DR...");

    // Wait until DR is synchronized
    StandbyUtil.waitForDR(this.currSess, 1);
  }

  /* Get connection on standby */
  public EMConnection getSession()
    { return currSess; }

  public void setConnMgr(DGConnectionMgr mgr)
    { m_connectMgr = mgr; }

  /* Sets the 10165 trace */
  void setEvents(boolean setOn, EMConnection conn) throws SQLException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RoleChangeBean: setEvents: "+setOn);
    // The log line is still written when conn is null; only the DDL is skipped.
    if (conn == null) return;
    if (setOn)
      conn.executeDDL(SET_EVENTS_ON);
    else
      conn.executeDDL(SET_EVENTS_OFF);
  }

  public void setHostCredMgr(DGCredentialsMgr mgr)
    { hostCredMgr = mgr; }

  public void setDBCredMgr(DGCredentialsMgr mgr)
    { dbCredMgr = mgr; }

  public boolean inProgress()
    { return this.inProgress; }

  public void setInProgress(boolean val)
    { this.inProgress = val; }

  public String getCompletionMsg()
    { return this.completionMsg; }

  public void setCompletionMsg(String msg)
    { this.completionMsg = msg; }

  public Hashtable checkForErrors()
  {
    // A null or empty table is reported as null, so callers can treat a non-null result as having
    // errors.
    if (this.errors != null && !this.errors.isEmpty())
      return this.errors;
    return null;
  }

  public boolean isPhysicalRC()
    { return StandbyUtil.isPhysical(stbySite); }

  /**
   * Clears metrics for the primary, only when prmyInfo is set, and for the standby, then records
   * completion. Any Exception or Throwable from the metric work, including a null stbyInfo, is
   * only logged, so completion is always recorded.
   */
  public void roleChangeCompleted(String msg)
  {
    try
    {
      if (prmyInfo != null)
      {
        StandbyTargetService.checkMonitoringCreds(repSess, prmyInfo.targetName, prmyInfo.targetType,
                                                  stbyInfo.targetName, stbyInfo.targetType, m_DGBundle);
        StandbyTargetService.clearMetrics(repSess, prmyInfo.targetName, prmyInfo.targetType, false,
                                                      StandbyUtil.getMessage("SWITCHOVER", m_DGBundle), m_DGBundle);
      }
      StandbyTargetService.clearMetrics(repSess, stbyInfo.targetName, stbyInfo.targetType, false,
                                                      StandbyUtil.getMessage("SWITCHOVER", m_DGBundle), m_DGBundle);
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("RoleChangeBean.roleChangeCompleted: Error occurred trying to refresh metrics " + e.getMessage());
    }
    catch (Throwable e)
    {
      StandbyUtil.logger.error("RoleChangeBean.roleChangeCompleted: Error occurred trying to refresh metrics " + e.toString());
    }

    roleChangeCompletedMsg(msg);

  }
  
  public void roleChangeCompletedMsg(String msg)
  {
    // Recording completion also marks processing done and clears the in-progress flag; all three
    // happen together.
    this.setCompletionMsg(msg);
    this.setProcessingDone();
    this.setInProgress(false);
  }

  public void processRequestParams(PageInfo pageInfo)
  {
     setPageInfo(pageInfo);
  }

  public Hashtable getWarning()
  {
    // Wraps the warning under "mainText", the same key that errors uses.
    if (mWarning != null)
    {
      Hashtable warn = new Hashtable();
      warn.put("mainText", mWarning);
      return warn;
    }
    return null;
  }

  protected void setWarning(String val)
    { mWarning = val; }

  /*
   * check that we are executing as SYSDBA
   */
  public void preChecks(EMConnection conn)
      throws VxxStandbyException
  {
    StandbyUtil.checkSysdbaRole(conn, m_DGBundle);
  }

  public abstract String getIntroMsg();
  public abstract String getConfirmMsg();
  public abstract String getConfirmTitle();
  public abstract String getConfirmHeader();
  public abstract String getPage();
  public abstract String getHostLoginMsg(DBInfo dbInfo);

  public StandbyTargetInfo getStbyInfo(PageInfo pageInfo)
    { return stbySite.getDBTargetInfo(pageInfo); }

  public DBInfo getStbyDBInfo()
    { return stbySite; }

  /*
   * check if we need DB login credentials for the DB on the standby site
   */
  public boolean needStbyLogin() throws SQLException
  {
    // Pairs the standby target name with stbyInfo's target type, so stbyInfo must already be set.
    return ConnectionUtil.needDBLogin(m_pageInfo, configBean, standbyTarget,
                              stbyInfo.targetType, true);
  }

  /*
   * check if we need DB login credentials for the DB on the primary site
   */
  public boolean needPrmyLogin() throws SQLException
    { return false; }

  /*
   * check if we need host login credentials for the primary site
   */
  public boolean needPrmyNodeCreds()
    { return false; }

  /*
   * check if we need host login credentials for the standby site
   */
  public boolean needStbyNodeCreds()
    { return (configBean.getHostCredMgr().getCredentials(this.stbySite, this.configBean) == null); }

  /**
   * Returns null, which setupDBLogin also uses to mean no login page is needed; this is the
   * default when not overridden.
   */
  public String setupRequiredDBLogin()
     throws VxxStandbyException, SQLException
    { return null; }

  /**
   * Does nothing by default, so no reconnect through the standby is forced.
   */
  public void mustConnectThruStandby()
     throws VxxStandbyException
    { return; }

  /**
   * Returns null by default, meaning no login is needed for a database restart.
   */
  public String setupBounceDBLogin()
     throws SQLException, VxxStandbyException
    { return null; }

  protected String setupDBLogin(boolean needstbysess,
                                boolean needprmysess)
     throws VxxStandbyException
  {
    // With neither session needed, null is returned and no redirect happens.
    if (!needstbysess  && !needprmysess)
    {
        return null;
    }
    // redirect to dglogin page
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("DataguardController.setupDBLogin: redirecting to dglogin page");
    // When both sessions are needed, the standby is chosen, so only one login page is shown per
    // call.
    DBInfo dbinfo  = prmySite;
    if (needstbysess)
      dbinfo = stbySite;

    return ConnectionUtil.setupDBLogin(m_pageInfo, configBean, dbinfo, mEvent, false);
  }
  
  public String setupNodeLogin()
     throws VxxStandbyException, SQLException
  {
    // needPrmyNodeCreds is false in this class, so here only the standby's missing host
    // credentials can cause a redirect.
    boolean needpnodecreds = needPrmyNodeCreds();
    boolean needsnodecreds = needStbyNodeCreds();
    // When both sites need host credentials and share a host, the primary's host login is enough,
    // so the standby need is dropped.
    if (needpnodecreds && needsnodecreds &&
       StandbyUtil.hostMatch(this.prmySite.getHostName(), this.stbySite.getHostName()))
      needsnodecreds = false;

    if ((!needpnodecreds) && (!needsnodecreds))
        return null;

    // redirect to node login page
    DBInfo dbinfo  = prmySite;
    // When the standby still needs credentials it takes precedence over the primary.
    if (needsnodecreds)
      dbinfo = stbySite;

    return ConnectionUtil.setupNodeLogin(m_pageInfo,
                                         this.configBean,
                                         dbinfo,
                                         mEvent,
                                         getHostLoginMsg(dbinfo));
  }

  protected boolean isConnectedThruSite(DBInfo site)
      throws VxxStandbyException
  {
    // The names are compared case-sensitively, so the result is true only when the broker context
    // database has exactly the site's name.
    DBInfo contextinfo = configBean.getContextDBInfo(repSess);
    String contextname = contextinfo.getName();
    if (contextname.equals(site.getName()))
        return true;
    else
        return false;
  }

  /**
   * Switches configImpl to a session on the master EMD instance of whichever RAC site is the
   * broker context, after checking that this is not already the connected instance, that the
   * instance is discovered and that credentials exist.
   */
  public void reConnectThruApplyInst()
       throws VxxStandbyException, SQLException
  {
    // initDoMove runs first, so configImpl exists even when the early non-RAC return is taken.
    initDoMove();
    if (!stbySite.isRAC() && !prmySite.isRAC())
      return;

    String          instname = null;
    InstanceInfo    instinfo = null;

    // The standby is checked before the primary. The primary is used only when the standby is not
    // RAC or is not the context.
    if (this.stbySite.isRAC() && this.isConnectedThruSite(this.stbySite))
    {
      instinfo = this.stbySite.getMasterEMDInfo();
    }
    else if (prmySite.isRAC() && this.isConnectedThruSite(this.prmySite))
    {
      instinfo = this.prmySite.getMasterEMDInfo();
      if (instinfo != null)
        instname = instinfo.getName();
    }

    if (instinfo == null)
      return;

    // Validate that we are not already connected through this instance
    instname = instinfo.getName();
    // If currSess already reports the same instance name, no new session is opened and reconnectAI
    // stays false.
    String query = "select instance_name from v$instance";
    String[] ret = StandbyUtil.executeQuery(currSess, query, 1);
    if (ret[0].equals(instname))
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RoleChangeBean.reConnectThruApplyInst(): ".concat("already connected thru correct instance"));
      return;
    }

    // args first holds the instance name for INSTANCE_NOT_DISCOVERED. It is then overwritten with
    // the target name for the credentials error.
    Object[] args  = {instinfo.getInstanceName()};
    StandbyTargetInfo sinfo = StandbyTargetService.getDBTargetInfo(this.repSess,
                                         instinfo.getHostName(),
                                         instinfo.getSid(),
                                         "oracle_database",
                                         this.m_pageInfo);
    if (sinfo == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("INSTANCE_NOT_DISCOVERED",
                                                    args,m_DGBundle));
    args[0] = sinfo.targetName;

    if (ConnectionUtil.needDBLogin(m_pageInfo, configBean, sinfo.targetName,
                                   sinfo.targetType, true, StandbyUtil.getConnectString(sinfo.TNSAddress)))
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RoleChangeBean.reConnectThruApplyInst(): could not find DB Creds for "+instinfo.getName());
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR",
                                                    args,m_DGBundle));
    }
    // A null session from the connection manager is reported with the same RC_RECONNECT message
    // that handleDoMove uses.
    EMConnection sess = configBean.getConnMgr().getConnection(sinfo.targetName);
    if (sess == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("RC_RECONNECT",
                                                    m_DGBundle));

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RoleChangeBean.reConnectThruApplyInst: successfully ".concat("reconnected through instance : "+instinfo.getHostName()+":"+instinfo.getSid()));

    // handleDoMove reads this flag and closes the session when it finishes.
    this.configImpl.setConnection(sess);
    this.reconnectAI = true;

  }

  /*
   * this ensures that we connect through the master EMD instance.
   */
  public void checkMasterEMDInstance()
     throws VxxStandbyException, SQLException
  {
    // Only RAC sites need a master EMD instance; when neither site is RAC the method returns.
    if (!stbySite.isRAC() && !prmySite.isRAC())
      return;

    String applyinst = null;
    InstanceInfo    instinfo = null;
    OracleConnection repsess = StandbyUtil.getRepConnection(
                                       this.m_pageInfo);
    InstanceInfo instanceInfo = null;

    // check standby
    if (stbySite.isRAC())
    {
       // The standby gets no fallback: its apply instance must have a running agent. Otherwise
       // NO_AGENT names the host when an apply instance is known, and NO_APPLY_INST is used when
       // none is.
       Vector emds = RACServices.getRacEMDs(repsess, stbySite);
       if (StandbyUtil.logger.isInfoEnabled())
         StandbyUtil.logger.info("RoleChangeBean.checkMasterEMDInstance: checking standby apply instance.");
       instanceInfo = stbySite.getActualApplyInstanceInfo();
       if (!RACServices.isAgentUpOnApplyInstance(emds, stbySite))
       {
         String apply = stbySite.getActualApplyInstanceName();
         if (apply != null && !apply.equals("") && stbySite.getActualApplyInstanceInfo() != null)
         {
             // Error
            Object[] args = new Object[1];
            args[0] = instanceInfo.getHostName();
            String msg  = StandbyUtil.getMessage("NO_AGENT", args, m_DGBundle) + " "  +
                          StandbyUtil.getMessage("RETRY_OPERATION", m_DGBundle);
           throw new VxxStandbyException(msg);
         }
         else
         {
           throw new VxxStandbyException(StandbyUtil.getMessage("NO_APPLY_INST",
                                              m_DGBundle));
         }
       }
       // The standby's apply instance becomes its master EMD instance.
       stbySite.setMasterEMDInfo(instanceInfo);
    }

    // check primary
    if (prmySite.isRAC())
    {
      RACServices.getRacEMDs(repsess, prmySite);
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RoleChangeBean.checkMasterEMDInstance: checking primary apply instance.");
      instanceInfo = prmySite.getActualApplyInstanceInfo();
      // Primary fallback order: first the actual apply instance, if it is up and its agent is
      // available; then the currently connected instance; then the master EMD instance. A fallback
      // instance that is chosen is also set as the preferred apply instance. When none has an
      // agent, CANNOT_REACH_AGENT is thrown.
      if (!this.isInstanceUp(prmySite, instanceInfo) ||
          !RACServices.isAgentAvailable(repsess, prmySite, configBean, instanceInfo))
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("RoleChangeBean.checkMasterEMDInstance: checking primary current instance.");
        instanceInfo = RACServices.getCurrentConnectedInstance(prmySite, configBean);
        if (RACServices.isAgentAvailable(repsess, prmySite, configBean, instanceInfo))
        {
          this.setApplyInstance(prmySite, instanceInfo);
          prmySite.setMasterEMDInfo(instanceInfo);
        }
        else
        {
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("RoleChangeBean.checkMasterEMDInstance: checking primary master EMD instance.");
          instanceInfo =
               RACServices.getMasterEMDInstanceInfo(
                                (EMConnection)repsess, prmySite);
          if (RACServices.isAgentAvailable(repsess, prmySite, configBean, instanceInfo))
          {
            this.setApplyInstance(prmySite, instanceInfo);
            prmySite.setMasterEMDInfo(instanceInfo);
          }
          else
          {
            String errmsg = StandbyUtil.getMessage("CANNOT_REACH_AGENT", m_DGBundle)
                            + prmySite.getName() + ". " +
                            StandbyUtil.getMessage("RETRY_OPERATION", m_DGBundle);
            throw new VxxStandbyException(errmsg);
          }
        }
      }
      else prmySite.setMasterEMDInfo(instanceInfo);
    }
  }

  /**
   * Returns true only when an entry in the cleaned instance list matches both the SID and the host
   * name. A null checkInfo or any exception returns false, which sends checkMasterEMDInstance to
   * its fallbacks.
   */
  private boolean isInstanceUp(DBInfo dbInfo, InstanceInfo checkInfo)
  {
     if (checkInfo == null)
       return false;
     Vector  instanceList = null;
     try
     {
       instanceList = ConnectionUtil.cleanupInstanceList(dbInfo, configBean, m_pageInfo);
       for (int i = 0; i < instanceList.size(); i++)
       {
         InstanceInfo instinfo = (InstanceInfo)instanceList.elementAt(i);
         String shost   = instinfo.getHostName();
         String sid     = instinfo.getSid();
         if (checkInfo.getSid().equals(sid) && checkInfo.getHostName().equals(shost))
             return true;
       }
       return false;
     }
     catch (Exception e)
     {
       if (StandbyUtil.logger.isInfoEnabled())
         StandbyUtil.logger.info("RoleChangeBean.isInstanceUp: exception : "+e.getMessage());
       return false;
     }
  }
  
  /**
   * Writes the instance's SID as the PreferredApplyInstance property of the site's database
   * object. Failures are only logged, so checkMasterEMDInstance still records the instance as
   * master EMD.
   */
  private void setApplyInstance(DBInfo dbInfo, InstanceInfo instInfo)
  {
     String resID = dbInfo.getDBObjectID();
     String value = instInfo.getSid();
     PropertyInfo newProp =  new PropertyInfo("PreferredApplyInstance",
                                               value,
                                               0, "");
     try
     {
        this.configBean.getConfigImpl().setDBProperty(dbInfo, newProp, resID);
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("RoleChangeBean.setApplyInstance: setting apply instance : "+value);
     }
     catch (Exception e)
     {
       StandbyUtil.logger.error("RoleChangeBean.setApplyInstance: Error occurred trying to set apply instance " + e.getMessage());
     }

  }

    
}
