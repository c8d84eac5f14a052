/*
 * Holds the page state of one database in a standby configuration: its role, standby type,
 * instances, log positions and the property tables that the edit pages show and change.
 * initProperties reads the stored property table into originalProperties, adds state,
 * logical-standby and cluster entries, then copies everything into currentProperties. Later,
 * addProps and setIfChanged write request values into currentProperties, and handleApply and
 * setProps write back only the values that differ from originalProperties, then clear
 * currentProperties. Many methods branch on is10i: when it is set, object IDs, offline checks and
 * creation status come from this object itself, otherwise from the single instance. configBean and
 * m_DGBundle are inherited fields, and every localized string here is read from m_DGBundle.
 */
package oracle.sysman.db.dg.util;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.dg.LogSummaryTable;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Serializable page bean that extends the shared standby state with per-database roles, the
 * property tables and the apply and transport views; the is10i flag and isRAC decide which source
 * most getters read from.
 */
public class DBInfo extends StandbyInfo implements Serializable {

  /**
   * Leaves m_DGBundle as the superclass holds it; every label, tip and message lookup below reads
   * that bundle, so it has to be set before those getters run.
   */
  public DBInfo()
  {
  }

  /**
   * Stores the bundle used for every localized string, including the creation-status texts that
   * isCreating and isCreateFailed compare against.
   */
  public DBInfo(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }

  /**
   * Selects the branch taken by getDBObjectID, getErrorString, getPotentialDataLoss,
   * getActualApplyDelay, isDBEnabled, isDBOffline, isDBOnline and reset, so it should be set
   * before those are called.
   */
  public void set10iVer(boolean ver)
  {
    is10i  = ver;
  }

  public boolean is10i()
  {
    return is10i;
  }

  public LsbySkipTxn getSkipTxn()
  {
    return lsbyFailedTxn;
  }

  /**
   * For is10i the database's own object ID is used; otherwise the ID comes from the single
   * instance, and a RAC database without one yields null.
   */
  public String getDBObjectID()
  {
    if (is10i)
      return getObjectID();
    if (singleInst != null)
      return singleInst.getObjectID();
    return null;
  }

  /**
   * The order of steps matters: originalProperties must exist before addCurrentStateInfo,
   * addLsbyParameters and addRACParameters add entries to it, and cloneProps runs last so that
   * currentProperties starts as a full copy that includes those added entries.
   */
  public void initProperties() throws VxxStandbyException
  {

    InconsistentProps inconsistentProps = new InconsistentProps(configBean, this);
    inconsistentProperties = inconsistentProps.getProps();

    // Cleared so that a database that is no longer an enabled, online logical standby does not
    // keep an old failed transaction or skip table; addLsbyParameters rebuilds the transaction
    // only in that case.
    lsbyFailedTxn = null;
    lsbySkipTable = null;

    tableInfo  = getTable("XMLCONFIGURATIONPROPERTIES", getDBObjectID());
    originalProperties = tableInfo.convertTableInfoToPropertyValue(StandbyProperties.getPropertyList());

    // updateState runs before addCurrentStateInfo, which copies getState and getEnabledNONLS into
    // the table under dgState and dgEnabled.
    configBean.getConfigImpl().updateState(this);
    addCurrentStateInfo();
    addLsbyParameters();
    addRACParameters();

    cloneProps();
  }

  /**
   * Returns false only when the repository has no target for this database. Errors from the
   * repository or the broker are logged and the method still returns true, so callers can't tell a
   * failed refresh from a successful one.
   */
  public boolean updateDGStatus(OracleConnection repSess, DBInfo primary)
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("DBInfo.updateDGStatus: updating DG Status for " + this.getName());

    try {

      StandbyTargetInfo sinfo = StandbyTargetService.getDBTargetInfo(repSess, this);
      if (sinfo == null)
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.updateDGStatus: not discovered " + this.getName());
        return(false);
      }

      // Dynamic target properties are refreshed for primaries and standbys alike; only the
      // credential check below is limited to standbys.
      StandbyTargetService.updateDynamicProperties(repSess, sinfo.targetName, sinfo.targetType, m_DGBundle);

      // next step is checking the monitoring creds of a standby

      if (!this.isPrimary())
      {
        // if the db is not valid we don't do anything because the roles will be wrong
        boolean dbValid =false;
        // updatingDGStatus makes getCreateStatus return CREATION_UNKNOWN at once when isDBValid
        // reaches it through isCreating and getErrorString, so no job lookup runs during the
        // refresh; the finally block clears the flag even if the check throws.
        try {
          updatingDGStatus = true;
          dbValid = this.isDBValid();
        }
        finally {
          updatingDGStatus = false;
        }

        if (dbValid)
        {
          // we only update the creds if the primary is discovered

          StandbyTargetInfo pinfo = StandbyTargetService.getDBTargetInfo(repSess, primary);
          // The standby's monitoring credentials are checked against the primary's target name and
          // type, so both targets must be found in the repository.
          if (pinfo != null)
          {
            StandbyTargetService.checkMonitoringCreds(repSess,
                                                      sinfo.targetName, sinfo.targetType,
                                                      pinfo.targetName, pinfo.targetType,
                                                      m_DGBundle);
          }
          else
          {
            if (StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info("DBInfo.updateDGStatus: primary not discovered " + this.getName());
          }
        }
      }

    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("DBInfo.updateDGStatus(): VxxStandbyException: "+e.getMessage());
    }
    catch (SQLException ex)
    {
      StandbyUtil.logger.error("DBInfo:updateDGStatus() SQLException:"+ex.getMessage());
    }

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("DBInfo.updateDGStatus: done updating DG Status for " + this.getName());

    return(true);
  }

  private void addCurrentStateInfo()
  {
    // These two pseudo properties carry the state and the enabled flag through the same edit
    // tables; handleApply removes them before setProps walks the remaining keys.
    originalProperties.put("dgState"  , this.getState());
    originalProperties.put("dgEnabled", this.getEnabledNONLS());
  }

  /**
   * Rebuilds currentProperties as a new table with the same entries as originalProperties, which
   * drops any pending edits. setProps later compares the two tables key by key, and only keys
   * whose values differ are written.
   */
  public void cloneProps()
  {
    currentProperties = new Hashtable();
    Enumeration enumeration = originalProperties.keys();
    while (enumeration.hasMoreElements())
    {
      String propName  = (String)enumeration.nextElement();
      String value     = (String)originalProperties.get(propName);
      if (value != null)
        currentProperties.put(propName, value);
      else
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.cloneProps: null value for " + propName);
    }
  }

  public void setAdvancedOptions(boolean option)
  {
    this.advancedOptions = option;
  }

  public boolean getAdvancedOptions()
  {
    return(advancedOptions);
  }

  public String getLogXptMode()
  {
    return(m_logXptMode);
  }

  /**
   * An empty argument keeps the previous value, which is ARCH at the start; a null argument throws
   * NullPointerException on length().
   */
  public void setLogXptMode(String transportMode)
  {
    if (transportMode.length() > 0)
      m_logXptMode = transportMode;
  }

  public String getLogShipping()
  {
    return(m_logShipping);
  }

  public void setLogShipping(String value)
  {
    // Same rule as setLogXptMode: an empty value keeps the current setting, which is ON at the
    // start.
    if (value.length() > 0)
      m_logShipping = value;
  }

  public String getApplyDelay()
  {
    return(m_applyDelay);
  }

  public void setApplyDelay(String value)
  {
    // Empty strings are ignored, so the delay stays at its initial "0" until a non-empty value
    // arrives.
    if (value.length() > 0)
      m_applyDelay = value;
  }

  public TableInfo getAllProperties()
  {
    return(this.tableInfo);
  }

  /**
   * Reads the pending table, so after a successful setProps has cleared it this returns null until
   * cloneProps or initProperties runs again.
   */
  public String getDelayMins()
  {
    return((String) currentProperties.get("DelayMins"));
  }

  public String getStandbyArchDest()
  {
    return((String) currentProperties.get("StandbyArchiveDest"));
  }

  public void setConnectDescriptor(String connect)
  {
    this.connect = connect;
  }

  public String getConnectDescriptor()
  {
    return(this.connect);
  }

  /**
   * A case-insensitive match, so "FAILURE" and "warning" both show the icon; getStatus must not
   * return null.
   */
  public boolean getShowInfoIcon()
  {
    String status = this.getStatus();
    if (status.equalsIgnoreCase("Failure") ||
        status.equalsIgnoreCase("Warning") )
      return(true);

    return(false);
  }

  public String getApplyTransportHeader()
  {
    if (this.isPrimary())
      return(m_DGBundle.getString("LOG_TRANSPORT_SERVICES"));
    return(m_DGBundle.getString("LOG_APPLY_SERVICES"));
  }

  public String getNameHeaderTitle()
  {
    // The title is built from the current servlet request of the config bean's page, so it is only
    // valid while a request is being handled.
    HttpServletRequest request = configBean.getPageInfo().getServletRequest();
    return(StandbyUtil.formatOEMTitle(request, getNameHeader()));
  }

  /**
   * Valid means enabled, not offline, and neither creating nor failed to create; each creation
   * check calls getErrorString, which may query the job repository.
   */
  public boolean isDBValid()
  {
    if (!isCreating()    &&
        !isCreateFailed()&&
        !isOffline(this.getState()) &&
        this.isEnabled())
      return(true);
    return(false);
  }

  /**
   * Only offline databases can be creating. The error string is compared with the exact bundle
   * text that getErrorString returns from getCreateStatus, so both must use the same bundle.
   */
  public boolean isCreating()
  {
    if (isOffline(this.getState()) )
    {
      String creating = this.getErrorString();
      if (creating.equals(m_DGBundle.getString("CREATION_IN_PROGRESS")))return(true);
    }
    return(false);
  }

  public boolean isCreateFailed()
  {
    // Same rule as isCreating but matched against the CREATION_FAILED text.
    if (isOffline(this.getState()) &&
        this.getErrorString().equals(m_DGBundle.getString("CREATION_FAILED")))
      return(true);
    return(false);
  }

  public boolean isCreateUnknown()
  {
    // Matches the text that getErrorString returns when a StatusUnknownException is raised or when
    // getCreateStatus can't classify the job.
    if (isOffline(this.getState()) &&
          this.getErrorString().equals(m_DGBundle.getString("CREATION_UNKNOWN")))
        return(true);
      return(false);
  }

  public String getStatusIcon()
  {
    // The three creation checks come before the plain offline check because each of them also
    // requires the offline state; with the order reversed, every database still being created
    // would show the down icon.
    if (isCreating())
      return(StandbyUtil.getImagePath(configBean.getPageInfo(), "images/tree_process.gif"));
    else if (isCreateFailed())
      return(StandbyUtil.getImagePath(configBean.getPageInfo(), "images/criticalind_status.gif"));
    else if (isCreateUnknown())
      return(StandbyUtil.getImagePath(configBean.getPageInfo(), "images/warning.gif"));
    else if (isOffline(this.getState()))
      return(StandbyUtil.getImagePath(configBean.getPageInfo(), "images/down.gif"));

    // Reached only when the database is not offline; the icon is then chosen from the broker
    // status string.
    return(StandbyUtil.getStatusIcon(configBean.getPageInfo(), this.getStatus(), configBean.getBundle()));
  }

  public String getNameHeader()
  {
    Object[] args = new Object[2];
    if (isPrimary())
      args[0]  = m_DGBundle.getString("SITE_TYPE_PRIMARY");
    else
      args[0]  = m_DGBundle.getString("SITE_TYPE_STANDBY");

    args[1]= this.getName();
    // The EDIT_DG pattern receives the localized site type as {0} and the database name as {1}.
    String msg = MessageFormat.format(m_DGBundle.getString("EDIT_DG"), args);
    return(msg);
  }

  public void setDGName(String name)
  {
    dg_name = name;
  }

  public String getDGName()
  {
    return(dg_name);
  }

  public void setRAC(boolean isRAC)
  {
    this.isRAC = isRAC;
  }

  public boolean isRAC()
  {
    return(isRAC);
  }

  public void setMultiThreadedPrimary(boolean isMP)
  {
    isMultiThreadedPrimary = isMP;
  }

  public boolean isMultiThreadedPrimary()
  {
    // A RAC database always counts as multithreaded, whatever was passed to
    // setMultiThreadedPrimary.
    return(isMultiThreadedPrimary || this.isRAC() );
  }

  /**
   * Target type strings used to look up this database among repository targets.
   */
  public String getTargetType()
  {
    if (isRAC)
      return("rac_database");
    else
      return("oracle_database");
  }

  public String getHostName()
  {
    // Single-instance databases use their instance's host; RAC uses the cluster name when one is
    // set, and any other case shows the UNKNOWN_TYPE label.
    if (!isRAC && (singleInst != null))
      return(singleInst.getHostName());
    if (isRAC && clusterName != null && clusterName.length() != 0)
      return(clusterName);
    return(m_DGBundle.getString("UNKNOWN_TYPE"));
  }

  public String getLastAppliedLog()
  {
    // RAC databases return "", which getLogInfo and getActualApplyDelay turn into -1.0, the
    // "unknown" value.
    if (!isRAC && (singleInst != null))
      return(singleInst.getLastAppliedLog());
    return("");
  }

  public String getCurrentLog()
  {
    if (!isRAC && (singleInst != null))
      return(singleInst.getCurrentLog());
    return("");
  }

  public Vector getCurrentLogs()
  {
    return(m_currentLogs);
  }

  public void resetCurrentLogs()
  {
    // Called before a new series of setCurrentLogs calls, so rows from an earlier refresh don't
    // remain in the list.
    m_currentLogs = new Vector();
  }

  public void setCurrentLogs(String thread, String currentLog, String percent)
  {
    // Rows with a null or empty thread are dropped. Each kept row is a three-element array:
    // thread, current log and percent, in that order.
    if ((thread != null) && (thread.length() > 0))
    {
      String[] rowData = new String[3];
      rowData[0] = thread;
      rowData[1] = currentLog;
      rowData[2] = percent;
      m_currentLogs.addElement(rowData);
    }
  }

  public String getLastReceivedLog()
  {
    if (!isRAC && (singleInst != null))
      return(singleInst.getLastReceivedLog());
    return("");
  }

  /**
   * Starts at -1.0 so that null or unparsable input leaves the "unknown" value. Positive values
   * are divided by 1000, so "2500" becomes 2.5, while "0" stays 0.0 and "-3" stays -3.0.
   */
  public void setPotentialDataLoss(String pdl)
  {
    potentialDataLoss = -1.0;
    try {
      double val = Double.parseDouble(pdl);
      potentialDataLoss = val;
      if (potentialDataLoss > 0.0)
        potentialDataLoss /= 1000.0;
    }
    catch (Exception e) {}
  }

  public void setPotentialDataLoss(double val)
  {
    potentialDataLoss = val;
  }

  public double getPotentialDataLoss()
  {
    // With is10i the stored value is returned; otherwise the loss is worked out from the primary's
    // current log and this database's last received log.
    if (is10i())
      return(potentialDataLoss);
    return(this.getLogInfo(this.getLastReceivedLog()));
  }

  public void setRedoNotApplied(String rna)
  {
    // Same parsing as setPotentialDataLoss: -1.0 when unparsable, and positive values divided by
    // 1000.
    redoNotApplied = -1.0;
    try {
      double val = Double.parseDouble(rna);
      redoNotApplied = val;
      if (redoNotApplied > 0.0)
        redoNotApplied /= 1000.0;
    }
    catch (Exception e) {}
  }

  public void setRedoNotApplied(double val)
  {
    redoNotApplied = val;
  }

  // last_received - last_applied
  public double getActualApplyDelay()
  {
    // With is10i the stored value is returned. Otherwise, for applied "120" and received "125" the
    // result is 5.0; a negative difference, a non-positive position, or an empty RAC value (its
    // parse throws) gives -1.0.
    if (is10i())
      return(redoNotApplied);

    try
    {

      String lastApplied = this.getLastAppliedLog();
      String lastReceived= this.getLastReceivedLog();

      double la = Double.parseDouble(lastApplied);
      double lr = Double.parseDouble(lastReceived);

      if (la > 0.0 && lr > 0.0)
      {
        double val = lr - la;
        if (val >= 0.0)
          return(val);
      }
    }
    catch (Exception e) {}

    return(-1.0);
  }

  // use: primary's current log - given log
  public double getLogInfo(String log)
  {

    // Returns -1.0 for an empty log, no reachable primary, an empty current log on the primary,
    // unparsable numbers, or a difference that is not positive. For example, a primary current log
    // of 130 and a log of 125 gives 5.0, while equal values give -1.0, not 0.
    if (log.equals(""))return(-1.0);

    DBInfo primary = this.getPrimaryDB();
    if (primary == null)return(-1.0);

    String curr = primary.getCurrentLog();
    if (curr.equals(""))return(-1.0);

    try
    {
      double val = Double.parseDouble(curr)-Double.parseDouble(log);
      if (val > 0.0)return(val);
    }
    catch(Exception e){}

    return(-1.0);
  }

  public String getSid()
  {
    if (!isRAC && (singleInst != null))
      return(singleInst.getSid());

    return("");
  }

  public InstanceInfo getSingleInstance()
  {
    // RAC databases have no single instance, so callers get null and must use the instance list or
    // the apply instance instead.
    if (!isRAC && (singleInst != null))
      return(singleInst);
    else
      return(null);
  }

  public void setStandbyType(String type)
  {
    // Lowercased so that the exact equals checks against PHYSICAL and LOGICAL in isPhysicalStandby
    // and isLogicalStandby match input in any case; a null type throws.
    standby_type = type.toLowerCase();
  }

  public String getStandbyType()
  {
    return(standby_type);
  }

  public boolean isPrimary()
  {
    return(primary);
  }

  public void setPrimary(boolean isPrimary)
  {
    primary = isPrimary;
  }

  public Vector getInstanceList()
  {
    return(instanceList);
  }

  public int getInstanceSize()
  {
    return(instanceList.size());
  }

  public void addInstance(InstanceInfo inst)
  {
    // The instance's parent is set to this database. For non-RAC each call replaces singleInst, so
    // the last instance added wins, and setRAC must come before addInstance because the flag is
    // read at that moment.
    instanceList.addElement(inst);
    inst.setParent(this);
    if (!isRAC)singleInst = inst;
  }

  public String getTypeString()
  {
    // A primary gets a primary label (cluster variant for RAC). A standby whose type is neither
    // physical nor logical, including the initial "", gets UNKNOWN_TYPE.
    if (isPrimary())
    {
      if (!isRAC)
        return(m_DGBundle.getString(PRIMARY));
      else
        return(m_DGBundle.getString("PRIMARY_CLUSTER"));
    }

    if (!isRAC)
    {
      if (standby_type.equalsIgnoreCase(PHYSICAL))
        return(m_DGBundle.getString("PHYSICAL_STANDBY"));
      else if (standby_type.equalsIgnoreCase(LOGICAL))
        return(m_DGBundle.getString("LOGICAL_STANDBY"));
      else
        return(m_DGBundle.getString("UNKNOWN_TYPE"));
    }
    else
    {
      if (standby_type.equalsIgnoreCase(PHYSICAL))
        return(m_DGBundle.getString("PHYSICAL_CLUSTER"));
      else if (standby_type.equalsIgnoreCase(LOGICAL))
        return(m_DGBundle.getString("LOGICAL_CLUSTER"));
      else
        return(m_DGBundle.getString("UNKNOWN_TYPE"));
    }
  }

  public boolean isPhysicalStandby()
  {
    // A primary is never reported as a physical standby, even when its standby type is physical;
    // isPhysicalWhenStandby ignores the role.
    if (isPrimary() ||
        !this.getStandbyType().equals(PHYSICAL))
      return(false);
    return(true);
  }

  public boolean getPhysicalStandbyDB()
  {
    return(this.isPhysicalStandby());
  }

  public boolean getLogicalStandbyDB()
  {
    return(this.isLogicalStandby());
  }

  public boolean isLogicalStandby()
  {
    // Mirrors isPhysicalStandby: the database must be a standby and its lowercased type must equal
    // LOGICAL.
    if (isPrimary() ||
        !this.getStandbyType().equals(LOGICAL))
      return(false);
    return(true);
  }

  public boolean isPhysicalWhenStandby()
  {
    // Checks the type the database would have as a standby, whatever its current role.
    return((this.getStandbyType()).equals(PHYSICAL));
  }

  public boolean isLogicalWhenStandby()
  {
    return((this.getStandbyType()).equals(LOGICAL));
  }

  public DBInfo getPrimaryDB()
  {
    // The primary is only reachable when the parent is a ConfigInfo; otherwise null, which
    // getLogInfo treats as unknown.
    if ((parent != null) &&
        (parent instanceof ConfigInfo))
    {
      ConfigInfo configInfo = (ConfigInfo)getParent();
      return(configInfo.getPrimary());
    }

    return(null);
  }

  public String getDatabaseType()
  {
    // Returns the PRIMARY or STANDBY constant rather than a localized label.
    if (this.isPrimary())
    {
      return(PRIMARY);
    }

    return(STANDBY);
  }

  public String getErrorString()
  {
    try
    {
      // For is10i, a display name starting with "%CREATING%" marks a database still being created.
      // Before 10i, a missing single instance or instance object ID marks the same case. Either
      // way the text comes from the create job's status.
      if (is10i)
      {
        if (this.getUnfilteredDisplayName().startsWith("%CREATING%"))
          return(getCreateStatus());
      }
      else
      {
        if (singleInst == null || singleInst.getObjectID() == null)
          return(getCreateStatus());
      }
    }
    catch (StatusUnknownException e)
    {
      // No job address was found for the database, so the status is reported as unknown instead of
      // raising an error.
      return(m_DGBundle.getString("CREATION_UNKNOWN"));
    }

    // Databases that are not being created use the broker's error text from the superclass.
    return(super.getErrorString());
  }

  protected static final int NUM_FIELDS = 7;
  public static final String PRIMARY = "PRIMARY";
  public static final String STANDBY = "STANDBY";
  public static final String OFFLINE = "OFFLINE";
  public static final String DEFAULT_STATE = "ONLINE";
  /**
   * Lowercase, to match standby_type after setStandbyType has lowercased it.
   */
  public static final String PHYSICAL = "physical";
  public static final String LOGICAL = "logical";
  public static final String LOGXPTMODE_SYNC = "SYNC";
  public static final String LOGXPTMODE_ASYNC = "ASYNC";
  public static final String LOGXPTMODE_ARCH = "ARCH";
  public static final String LOG_SHIPPING_ON = "ON";
  public static final String LOG_SHIPPING_OFF = "OFF";

  /**
   * Every instance added with addInstance; singleInst is the last one added while isRAC was false.
   */
  private Vector instanceList = new Vector();
  private InstanceInfo singleInst = null;

  private StatusReport statusReport = null;
  private LsbySkipTable lsbySkipTable = null;
  private LsbySkipTxn lsbyFailedTxn = null;

  private String m_logXptMode = LOGXPTMODE_ARCH;
  private String connect = "";
  private String standby_type = "";
  private String dg_name = "";
  private boolean primary = false;
  /**
   * Set by setProps and fixupProp whenever a property write succeeds; setProps returns it.
   */
  private boolean m_propDone = false;
  private boolean isRAC = false;
  private boolean isMultiThreadedPrimary = false;
  private TableInfo tableInfo;
  private boolean advancedOptions = false;
  private String role = "";
  private boolean is10i = false;

  public boolean primaryError = false;
  /**
   * True only while updateDGStatus runs isDBValid; getCreateStatus reads it to skip the job
   * lookup.
   */
  private boolean updatingDGStatus = false;

  private InstanceInfo masterEMDInfo = null;

  /**
   * Each element is a String[3] of thread, current log and percent, filled by setCurrentLogs.
   */
  private Vector    m_currentLogs  = new Vector();
  /**
   * Maps each redo thread to the last applied log seen by getStbyLogInfo, so block sizes are added
   * only when that log changes.
   */
  private Hashtable m_appliedLogs  = new Hashtable();
  private LogSummaryTable m_logSummaryTable = null;

  /**
   * Log entry rows stored and returned as given; nothing in this class reads their content.
   */
  private Vector    m_logEntries  = null;

  private String    m_logShipping = LOG_SHIPPING_ON;
  private String    m_applyDelay = "0";

  /**
   * The values as read from the database; edits are compared against this table and never written
   * to it.
   */
  private Hashtable originalProperties;
  /**
   * The pending values edited on the page; setProps clears it after a successful write.
   */
  private Hashtable currentProperties;
  /**
   * Only the Lsby values; it also supplies the previous value when a parsed Lsby parameter arrives
   * empty.
   */
  private Hashtable lsbyProperties;
  /**
   * Maps a property name to its inconsistency message; an entry switches the style class, message
   * type and message text of that property.
   */
  private Hashtable inconsistentProperties;
  /**
   * Maps an instance index as a string to that instance's object ID, so that setProps can direct
   * per-instance RAC properties.
   */
  private Hashtable RACInstanceIDs;
  /**
   * Both hold -1.0 when unknown; positive values are stored after division by 1000.
   */
  private double potentialDataLoss, redoNotApplied;

  private String siteID = "";
  private String clusterName = "";

  /**
   * Cache for getActualApplyInstanceName; null forces a new read.
   */
  private String m_actualApplyInstance;

  private StandbyTargetInfo m_dbTargetInfo;

  public boolean validDBPropStatus()
  {

    // Returns false when the error number is one of the listed codes, and true for every other
    // number, including "0".
    String err = this.getErrorNum();
    if (
        err.equals("1034")  ||
        err.equals("16625") ||
        err.equals("12514") ||
        err.equals("12541") ||
        err.equals("12505")
        )
      return(false);

    return(true);
  }

  public void setMasterEMDInfo(InstanceInfo _info)
  {
    masterEMDInfo = _info;
  }

  public InstanceInfo getMasterEMDInfo()
  {
    return(masterEMDInfo);
  }

  public String getErrorDest()
  {
    String err = this.getErrorNum();
    // The number is appended as the search term; "0" is replaced by a full zero code string first.
    if (err.equals("0"))err = "ORA-00000";
    return("http://otn.oracle.com/pls/db10g/db10g.error_search?search=" + err);
  }

  public String getPropertyDest(String prop)
  {
    // The property's documentation ID comes from StandbyProperties and is appended to a fixed
    // address.
    String propID = StandbyProperties.getDocID(prop);
    return("http://otn.oracle.com/pls/db10g/db10g.to_xlink?xlink=" + propID);
  }

  public String getStyleClass(String prop)
  {
    // Needs inconsistentProperties, which only initProperties sets; calling this earlier throws
    // NullPointerException.
    if (inconsistentProperties.get(prop) != null)
      return("OraErrorNameText");
    else
      return("OraInlineInfoText");
  }

  public String getMessageTypeImage(String prop)
  {
    PageInfo pageInfo = configBean.getPageInfo();
    if (inconsistentProperties.get(prop) != null)
      return(StandbyUtil.getImagePath(pageInfo, "images/infoicon_active.gif"));
    else
      return(StandbyUtil.getImagePath(pageInfo, "images/infoicon_active.gif"));
  }

  public String getMessageType(String prop)
  {
    // "error" when the property has an inconsistency message, "info" otherwise.
    if (inconsistentProperties.get(prop) != null)
      return("error");
    else
      return("info");
  }

  public String getMessage(String prop, String descID)
  {
    // An inconsistency message takes precedence over the normal description looked up by descID.
    String val = ((String) inconsistentProperties.get(prop));
    if (val == null)
      return(m_DGBundle.getString(descID));
    return(val);
  }

  public String getPropertyValue(String prop)
  {
    // "" when no pending table exists yet, but null when the table exists and lacks the property.
    if (currentProperties == null)
      return("");
    String val = ((String) currentProperties.get(prop));
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info(prop + " : " + val);
    return(val);
  }

  public String getBooleanPropertyValue(String prop)
  {
    if (currentProperties == null)
      return("");
    String val = ((String) currentProperties.get(prop));
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info(prop + " : " + val);
    // Lowercases the value so that "TRUE" becomes "true" for the checkbox markup; a property
    // missing from currentProperties makes toLowerCase throw NullPointerException.
    return(val.toLowerCase());
  }

  public String getPropertyName(String prop)
  {
    // The property name is used as the bundle key for its display label.
    return(m_DGBundle.getString(prop));
  }

  public String getPropertyString(String prop)
  {
    return(prop);
  }

  public String[] getRealTimeApplyOptions()
  {
    // Choice lists are supplied by StandbyProperties, keyed by property name.
    return(StandbyProperties.getOptions("RealTimeApply"));
  }

  public String[] getPropertyOptions(String prop)
  {
    return(StandbyProperties.getOptions(prop));
  }

  public String[] getLogXPTModeOptions()
  {
    return(StandbyProperties.getOptions("LogXptMode"));
  }

  public String[] getLsbyTxnConsOptions()
  {
    return(StandbyProperties.getOptions("LsbyTxnConsistency"));
  }

  public String[] getLogShippingOptions()
  {
    return(StandbyProperties.getOptions("LogShipping"));
  }

  public String getOnlineStateString()
  {
    // A primary gets the primary text; a standby gets physical or logical text by type, or
    // UNKNOWN_TYPE for any other type. The tip, off-state and off-tip getters below use the same
    // three-way choice.
    if (isPrimary())
      return(m_DGBundle.getString("ONLINE_PRIMARY"));
    else
      if (standby_type.equalsIgnoreCase(PHYSICAL))
        return(m_DGBundle.getString("ONLINE_PHYSICAL"));
    else if (standby_type.equalsIgnoreCase(LOGICAL))
      return(m_DGBundle.getString("ONLINE_LOGICAL"));
    else
      return(m_DGBundle.getString("UNKNOWN_TYPE"));
  }

  public String getOnlineStateTip()
  {
    if (isPrimary())
      return(m_DGBundle.getString("ONLINE_PRIMARY_DESC"));
    else
      if (standby_type.equalsIgnoreCase(PHYSICAL))
        return(m_DGBundle.getString("ONLINE_PHYSICAL_DESC"));
    else if (standby_type.equalsIgnoreCase(LOGICAL))
      return(m_DGBundle.getString("ONLINE_LOGICAL_DESC"));
    else
      return(m_DGBundle.getString("UNKNOWN_TYPE"));
  }

  public String getApplyTransportOffStateString()
  {
    if (isPrimary())
      return(m_DGBundle.getString("XPT_OFF"));
    else
      if (standby_type.equalsIgnoreCase(PHYSICAL))
        return(m_DGBundle.getString("APPLY_OFF_PHYS"));
    else if (standby_type.equalsIgnoreCase(LOGICAL))
      return(m_DGBundle.getString("APPLY_OFF_LOG"));
    else
      return(m_DGBundle.getString("UNKNOWN_TYPE"));
  }

  public String getLogApplyXPTDESC()
  {
    // Transport description for a primary, apply description for a standby.
    if (isPrimary())
      return(m_DGBundle.getString("LT_DESC"));
    else
      return(m_DGBundle.getString("LA_DESC"));
  }
  /**
   * Return the tip for apply/transport OFF state.
   * @return message to show in choice list
   */
  public String getApplyTransportOffStateTip()
  {
    if (isPrimary())
      return(m_DGBundle.getString("XPT_OFF_DESC"));
    else
      if (standby_type.equalsIgnoreCase(PHYSICAL))
        return(m_DGBundle.getString("APPLY_OFF_PHYS_DESC"));
    else if (standby_type.equalsIgnoreCase(LOGICAL))
      return(m_DGBundle.getString("APPLY_OFF_LOG_DESC"));
    else
      return(m_DGBundle.getString("UNKNOWN_TYPE"));
  }

  public String getReadonlyStateString()
  {
    // Read-only label; unlike the others it is the same for every role and type.
    return(m_DGBundle.getString("READ_ONLY"));
  }

  public Object getOnlineStateValue()
  {
    // These are state values rather than labels; an unrecognized standby type logs an error and
    // returns "Unknown".
    if (isPrimary())
      return("READ-WRITE-XPTON");
    else
      if (standby_type.equalsIgnoreCase(PHYSICAL))
        return("PHYSICAL-APPLY-ON");
    else if (standby_type.equalsIgnoreCase(LOGICAL))
      return("LOGICAL-APPLY-ON");
    else
    {
      StandbyUtil.logger.error("Unknown state");
      return("Unknown");
    }
  }

  public Object getApplyTransportOffStateValue()
  {
    // State value with apply or transport stopped, picked by role and type the same way as
    // getOnlineStateValue.
    if (isPrimary())
      return("READ-WRITE");
    else
      if (standby_type.equalsIgnoreCase(PHYSICAL))
        return("PHYSICAL-APPLY-READY");
    else if (standby_type.equalsIgnoreCase(LOGICAL))
      return("LOGICAL-APPLY-READY");
    else
    {
      StandbyUtil.logger.error("Unknown state 2");
      return("Unknown");
    }
  }

  public Object getOfflineStateValue()
  {
    return("OFFLINE");
  }

  public Object getReadonlyStateValue()
  {
    return("READ-ONLY");
  }

  public String getOfflineStateString()
  {
    return(m_DGBundle.getString("OFFLINE_DESC"));
  }

  public void setLogEntries(Vector logEntries)
  {
    m_logEntries = logEntries;
  }

  public Vector getLogEntries()
  {
    return(m_logEntries);
  }

  public LogSummaryTable getLogSummaryTable()
  {
    // Built once, on first use. isPrimaryRAC is taken from the primary at that moment, so a later
    // change to the primary's thread flags is not reflected until a new DBInfo is made.
    if (m_logSummaryTable == null)
    {
      boolean isPrimaryRAC = false;
      DBInfo dbInfo = this.getPrimaryDB();
      if (dbInfo != null)isPrimaryRAC = dbInfo.isMultiThreadedPrimary();
      m_logSummaryTable = new LogSummaryTable(this, isPrimaryRAC, m_DGBundle);
    }

    return(m_logSummaryTable);
  }

  public void reset(PageInfo pageInfo)
  {
    try {
      // For is10i the site ID is enabled instead of the object ID.
      String resID     = this.getDBObjectID();
      if (is10i)resID = this.getSiteID();

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Enabling : " + this.getName());

      if (isPrimary())
      {
        // A primary that is not fully enabled is enabled with "0" as the resource ID instead of
        // its own ID.
        if (!isDBEnabled())
          resID = "0";
      }

      configBean.getConfigImpl().enable(resID);
      EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
      // The configuration is checked again after enabling; the success message is only placed on
      // the request if both calls return without an exception.
      configBean.getConfigImpl().verifyObject(conn);

      Hashtable info = new Hashtable();
      info.put("titleText", m_DGBundle.getString("SUCCESS"));
      info.put("mainText", m_DGBundle.getString("RESET_SUCCESS"));
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("info", info);
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("DBInfo.reset(): VxxStandbyException: "+e.getMessage());
      StandbyUtil.handleError(pageInfo, e, m_DGBundle);
    }
  }

  public void handleApply(PageInfo pageInfo)
  {
    try {

      // Both pseudo properties are removed first so that setProps, which walks every key of
      // currentProperties, never tries to write them as database properties.
      String newState   = (String)currentProperties.remove("dgState");
      String newEnabled = (String)currentProperties.remove("dgEnabled");

      // Setting the state offline needs version 10.0.0 or higher.
      if (newState != null && newState.equals(DBInfo.OFFLINE))
      {
        EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
        // Taking a database offline needs a 10.0.0 or newer connection; an older one gets a
        // version error and the method returns before any property is written.
        if (!conn.isVersionEqualOrHigher("10.0.0"))
        {
          StandbyUtil.reportVersionError(pageInfo, m_DGBundle.getString("SET_STATE_OFFLINE"), conn);
          return;
        }
      }

      // Property writes come first, so an exception from setProps skips the state and enabled
      // changes.
      boolean applyDone = setProps(pageInfo);

      // OR-ing keeps applyDone true when either the properties or the skip table changed.
      if (lsbySkipTable != null)
        applyDone |= lsbySkipTable.setProps(this, pageInfo);

      String resID     = this.getDBObjectID();

      // The state is only set when it differs from the current one. Any client operations returned
      // by setState are then run through ClientOperation.
      if (newState != null && !newState.equals(getState()))
      {
        applyDone = true;
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("Setting new state to : " + newState);

        TableInfo clientOpList = configBean.getConfigImpl().setState(resID, newState);
        if (clientOpList != null)
          ClientOperation.doClientOp(configBean, clientOpList);
      }

      // The enabled value is compared with the localized YES and NO texts, so the posted value
      // must be in the bundle's language; for is10i the site ID is used.
      if (newEnabled != null && !newEnabled.equals(this.getEnabledString()) )
      {

        if (is10i)resID = this.getSiteID();

        if (newEnabled.equalsIgnoreCase(m_DGBundle.getString("YES")))
        {
          applyDone = true;
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("Enabling : " + this.getName());
          configBean.getConfigImpl().enable(resID);
        }

        if (newEnabled.equalsIgnoreCase(m_DGBundle.getString("NO")))
        {
          applyDone = true;
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("Disabling : " + this.getName());
          configBean.getConfigImpl().disable(resID);
        }

      }

      // The success message appears only when at least one write or state change was made.
      if (applyDone)
      {
        Hashtable info = new Hashtable();
        info.put("titleText", m_DGBundle.getString("SUCCESS"));
        info.put("mainText", m_DGBundle.getString("APPLY_SUCCESS"));
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("info", info);
      }

    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("DBInfo.handleApply(): VxxStandbyException: "+e.getMessage());
      StandbyUtil.handleError(pageInfo, e, m_DGBundle);
      showInfoForErrors(pageInfo, e);
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("DBInfo.handleApply(): SQLException: "+e.getMessage());
      StandbyUtil.handleError(pageInfo, e, m_DGBundle);
    }
  }


  /**
   * Runs only when the message contains the "ORA-16789" code. It replaces the info message with a
   * hint and a link to the verify event, which carries the current request's target and type
   * parameters.
   */
  private void showInfoForErrors(PageInfo pageInfo, VxxStandbyException e)
  {
    if (e.getMessage() == null) return;
    if (e.getMessage().indexOf("ORA-16789") == -1) return;

      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable info = new Hashtable();
      info.put("titleText", m_DGBundle.getString("INFORMATION"));
      info.put("mainText", m_DGBundle.getString("USE_VERIFY_FOR_SRLS"));
      request.setAttribute("info", info);

      // offer a link to the verify page
      Hashtable msgUrls = new Hashtable();
      String link = m_DGBundle.getString("VERIFY");

      String contextPath = request.getContextPath();
      String url  = ParamUtil.appendParams(contextPath + "/console/database/dataguard?event=verify", "target,type", request);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfo.showInfoForErrors() :: " + url);

      // The link text is a key in both tables: msgUrls maps it to the address, and info holds it
      // with an empty value.
      msgUrls.put(link, url);
      request.setAttribute("msgUrls", msgUrls);
      info.put(link, "");
  }

  public void addProps(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Nothing is collected before initProperties has built originalProperties.
    if (this.originalProperties == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfo.addProps: null origProps");

      return;
    }

    // Only request parameters that are existing property names are considered. A value counts as
    // changed when it differs ignoring case, so "true" versus "TRUE" is not an edit.
    for (Enumeration parameterNames = request.getParameterNames(); parameterNames.hasMoreElements(); )
    {
      String propName = (String)parameterNames.nextElement();
      String orig     = (String) this.originalProperties.get(propName);
      if (orig == null)continue;

      // only take changed properties that are not boolean-plus properties
      String value    = request.getParameter(propName);
      if (!orig.equalsIgnoreCase(value)                &&
          !StandbyProperties.isBooleanPlusType(propName)
         )
      {
        this.getDBObjectID();
        // Overwrites the copy that cloneProps placed in currentProperties; Lsby properties are
        // also mirrored into lsbyProperties when that table exists.
        currentProperties.put(propName, value);
        if (lsbyProperties != null && propName.startsWith("Lsby"))
          lsbyProperties.put(propName, value);

        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.addProps: adding " + propName + " : " + value);
      }
    }

    // Checkboxes are handled apart from the loop because an unchecked box sends no parameter and
    // so would never be seen there.
    handleCheckboxes(pageInfo);
  }

  // the idea here is to treat the checkboxes of LSBY properties in the
  // advanced section as totally separate from the hidden ones on the inital
  // apply tab.
  private void handleCheckboxes(PageInfo pageInfo)
  {
    // Only logical standbys have these checkboxes, and only the advanced Edit Standby Properties
    // page sends them; on any other page the hidden values from the loop stand.
    if (!this.isLogicalStandby())return; // only processing LSBY checkboxes

    if (!advancedOptions )
    {
      // only processing here if on the advanced properties page
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfo.handleCheckboxes: showing hidden LSBY props");

      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // only processing here if on the Edit Standby Properties page
    if (pageName.indexOf("database/dataguard/editStandbyProps") == -1)return;

    setIfChanged(request, "LsbyRecordSkipErrors");
    setIfChanged(request, "LsbyRecordSkipDdl");
    setIfChanged(request, "LsbyRecordAppliedDdl");
  }

  private void setIfChanged(HttpServletRequest request, String prop)
  {
     // Presence of the parameter means checked. For example, with orig "TRUE" and the box absent,
     // the value "false" differs ignoring case and is stored as the pending value.
     Boolean boolValue  = new Boolean(request.getParameter(prop) != null);
     String  orig       = (String) originalProperties.get(prop);
     // Properties not loaded from the database are never added.
     if (orig == null)return;

     // here handle changes between checked and unchecked
     String value = boolValue.toString();
     if (value.equalsIgnoreCase(orig))return;

     currentProperties.put(prop, value);
     if (lsbyProperties != null)
       lsbyProperties.put(prop, value);

     if (StandbyUtil.logger.isInfoEnabled())
       StandbyUtil.logger.info("DBInfo.setIfChanged: adding " + prop + " : " + value);
  }

  /**
   * Writes every pending value that differs from originalProperties, ignoring case. fixupProp may
   * write a value itself and return null, in which case the generic write is skipped. Exceptions
   * with IDs 16788 or 16790 are collected so the remaining properties are still tried; any other
   * exception is thrown at once and leaves currentProperties uncleared.
   */
  public boolean setProps(PageInfo pageInfo) throws VxxStandbyException
  {
    m_propDone = false;
    pageInfo.getServletRequest();
    Enumeration enumeration = currentProperties.keys();
    boolean exceptionThrown = false;
    VxxStandbyException exception16788 = null;
    VxxStandbyException exception16790 = null;
    Vector exceptions = new Vector();
    while (enumeration.hasMoreElements())
    {
      String propName  = (String)enumeration.nextElement();
      String currentValue = (String)currentProperties.get(propName);
      String origValue = (String)originalProperties.get(propName);

      // if it's the same
      if (origValue == null || currentValue == null || origValue.equalsIgnoreCase(currentValue))
        continue;

      // fixupProp can make broker calls of its own and set m_propDone even when it returns null.
      currentValue = fixupProp(propName, currentValue);
      if (currentValue == null)continue;

      String resID       = this.getDBObjectID();
      PropertyInfo newProp = new PropertyInfo(propName, currentValue, 0, "" );
      // the fix for RAC props...
      int idx = propName.indexOf(":1:");
      if (this.isRAC() && idx != -1)
      {
        // the suffix after ":1:" is the instance index
        String num = propName.substring(idx+3, propName.length());
        resID = (String) this.RACInstanceIDs.get(num);
        String newPropName = propName.substring(0, idx);
        newProp = new PropertyInfo(newPropName, currentValue, 0, "" );
      }

      try
      {
        configBean.getConfigImpl().setDBProperty(this, newProp, resID);
        m_propDone = true;
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.setProps: setting " + propName + " : " + currentValue);
      }
      catch (VxxStandbyException ex)
      {
        // When both IDs occur, the 16788 message wins in the combined error because the 16790
        // message is only used when no 16788 exception was kept.
        if (ex.exceptionId == 16788 || ex.exceptionId == 16790)
        {
          exceptionThrown = true;

          if (ex.exceptionId == 16788)
            exception16788 = ex;
          else
          if (ex.exceptionId == 16790)
            exception16790 = ex;

          if (newProp != null)
            exceptions.addElement(newProp.name);
        }
        else
          throw ex;
      }
    }

    if (exceptionThrown)
    {
      String errorMsg = "";
      if (exception16788 != null)
        errorMsg = exception16788.getMessage() + "\n";
      else
      if (exception16790 != null)
        errorMsg = exception16790.getMessage() + "\n";

      if (exceptions.size() > 0)
        errorMsg = errorMsg + exceptions.toString() + "\n";

      // One exception, with ID 0, carries the kept message and the list of property names that
      // failed; currentProperties is not cleared on this path.
      throw new VxxStandbyException(0, errorMsg, new String[0]);

    }

    // Clearing means that getPropertyValue, getDelayMins and the other pending-value getters
    // return null until cloneProps runs again.
    currentProperties.clear();
    return(m_propDone);
  }

  public String getCurrentState()
  {
    // A pending dgState from the page takes precedence over the database's actual state.
    String newState = (String)currentProperties.get("dgState");
    if (newState != null)return(newState);
    return(this.getState());
  }

  public boolean getShowRestartButton()
  {
    // No restart button on SUCCESS or PERM_DISABLED, or while a failed logical standby transaction
    // is shown.
    if (this.getStatus().equalsIgnoreCase("SUCCESS"))return(false);
    if (lsbyFailedTxn != null && lsbyFailedTxn.getShowFailedTxn())
      return(false);
    if (this.getStatus().equalsIgnoreCase("PERM_DISABLED"))return(false);

    return(true);
  }

  public boolean showOffline()
  {
    // Offline choices are only offered when the DGTestMode flag is set.
    return(StandbyUtil.getDGMode("DGTestMode"));
  }

  public boolean showStateAndEnabled()
  {
    // A 10i database that is offline hides its state and enabled fields.
    if (is10i && this.isOffline(this.getState()))return(false);

    return(true);
  }
  
  public boolean getShowChangeStatus()
  {
    String oerr = this.getErrorString();
    // True when a non-RAC error string contains "1034", or when the database is offline.
    if ((!isRAC() && oerr.indexOf("1034") != -1) ||
         this.isOffline(this.getState()) )
      return(true);
    return(false);
  }

  public String getChangeStatusDest()
  {
    String name = getName();

    HttpServletRequest request = configBean.getPageInfo().getServletRequest();

    // Side effect: stores the return address for the current page in the session as cancelURL
    // before building the change-state address.
    HttpSession session = request.getSession(true);

    String retURL = request.getContextPath() + StandbyUtil.buildURL(request, "doLoad");
    session.setAttribute("cancelURL", retURL);

    // The target type is always the single-instance type, escaped as "oracle%5Fdatabase", and the
    // startup mode defaults to mount.
    return("/console/database/instance/changeState?event=changeState&currentStatus=0&defaultStartupMode=mount&target=" + name + "&type=oracle%5Fdatabase");

  }

  public String getRestartButtonTip()
  {
    // The order matters: a disabled database offers enable first, then startup when the
    // change-status case holds, and reset otherwise; getRestartButtonText uses the same order.
    if (!this.isDBEnabled())
      return(m_DGBundle.getString("ENABLE_MSG"));
    if (this.getShowChangeStatus())
      return(m_DGBundle.getString("STARTUP_TIP"));
    return(m_DGBundle.getString("RESET_DESC"));
  }

  public String getRestartButtonText()
  {
    if (!this.isDBEnabled())
      return(m_DGBundle.getString("ENABLE"));
    if (this.getShowChangeStatus())
      return(m_DGBundle.getString("STARTUP"));
    return(m_DGBundle.getString("RESET"));
  }

  public String getCurrentEnabled()
  {
    // A pending dgEnabled value takes precedence over the stored flag.
    String newEnabled = (String)currentProperties.get("dgEnabled");
    if (newEnabled != null)return(newEnabled);
    return(this.getEnabled());
  }

  public String getPrimaryTip()
  {
    Object[] args = new Object[1];
    String msg;
    // The role the database holds gets the ROLE_TIP_CURR pattern; getStandbyTip swaps the patterns
    // so each tip names the current role or the opposite one.
    if (isPrimary())
    {
      args[0] = m_DGBundle.getString("PRIMARY_ROLE");
      msg = MessageFormat.format(m_DGBundle.getString("ROLE_TIP_CURR"), args);
    }
    else {
      args[0] = m_DGBundle.getString("STANDBY_ROLE");
      msg = MessageFormat.format(m_DGBundle.getString("ROLE_TIP_OPP"), args);
    }
    return(msg);
  }

  public String getStandbyTip()
  {
  Object[] args = new Object[1];
    String msg;
    if (isPrimary())
    {
      args[0] = m_DGBundle.getString("PRIMARY_ROLE");
      msg = MessageFormat.format(m_DGBundle.getString("ROLE_TIP_OPP"), args);
    }
    else {
      args[0] = m_DGBundle.getString("STANDBY_ROLE");
      msg = MessageFormat.format(m_DGBundle.getString("ROLE_TIP_CURR"), args);
    }
    return(msg);
  }

  /**
   * Gets the status report to be displayed for the errors checked in getShowStatusReport
   * @return statusReport to be dispayed
   */
  public StatusReport getStatusReport()
  {
    // A new report is built on every call when one is to be shown, and null is returned otherwise.
    if (!this.getShowStatusReport())return(null);

    statusReport = new StatusReport(configBean, this);
    return(statusReport);
  }

  public boolean getShowStatusReport()
  {
    String oerr = this.getErrorString();
    if (oerr == null)
      return(false);
    // True when the error string contains any one of the five listed codes.
    if (oerr.indexOf("16778") != -1 ||
        oerr.indexOf("16792") != -1 ||
        oerr.indexOf("16809") != -1 ||
        oerr.indexOf("16801") != -1 ||
        oerr.indexOf("16810") != -1)
      return(true);

    return(false);
  }

  public LsbySkipTable getLsbySkipTable()
  {
    // Built on first use; handleAddLsbySkip relies on this having been called first.
    if (lsbySkipTable == null)
      lsbySkipTable = new LsbySkipTable(configBean, this);
    return(lsbySkipTable);
  }

  public void handleAddLsbySkip(PageInfo pageInfo)
  {
     // lsbySkipTable must already exist through getLsbySkipTable, otherwise this throws
     // NullPointerException.
     lsbySkipTable.handleAddLsbyEntry(pageInfo);
  }

  public void handleRemoveLsbySkip(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String rowIndexStr = request.getParameter("LsbySkipTable:selected");
    if (rowIndexStr != null)
    {
      // The selected row index must be numeric; otherwise parseInt throws NumberFormatException.
      int rowIndex = Integer.parseInt(rowIndexStr);

      if (lsbySkipTable != null)
        lsbySkipTable.removeCurrent(rowIndex);
    }

    // The updated-table message is set even when no row was selected or the table doesn't exist.
    request.setAttribute("showUpdatedSkipTable", new Boolean(true));
    request.setAttribute("updatedSkipTable",
                         m_DGBundle.getString("LSBY_REMOVED"));
  }

  private void addLsbyParameters() throws VxxStandbyException
  {
    // Only an enabled logical standby that is not offline has its logical-standby parameters and
    // failed transaction loaded.
    if (!this.isLogicalStandby() ||
        !this.isEnabled()      || isOffline(this.getState()))
      return;

    String resID     = this.getDBObjectID();

    EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
    String prop = configBean.getConfigImpl().getPropertyUsingID("LsbyParameters", resID, conn);

    parseLsbyParameters(prop);

    lsbyFailedTxn = new LsbySkipTxn(this, configBean);

    HttpServletRequest request = configBean.getPageInfo().getServletRequest();
    // The failed-transaction bean is also exposed to the page as the request attribute
    // failedTxnBean.
    request.setAttribute("failedTxnBean", lsbyFailedTxn );
  }

  private static final int NUM_LSBY_PARAMS = 7;
  /**
   * Parses up to NUM_LSBY_PARAMS NAME=VALUE fields separated by "###". For
   * "MAX_SGA=30###RECORD_SKIP_DDL=Y" the first field ends at the first '#', giving LsbyMaxSga=30;
   * the next field begins three characters later and yields LsbyRecordSkipDdl=TRUE. Each value is
   * stored in both originalProperties and lsbyProperties.
   */
  private void parseLsbyParameters(String lsbyParameters)
  {
    if (lsbyParameters == null || lsbyParameters.length() == 0)return;

    if (lsbyProperties == null )lsbyProperties = new Hashtable();

    int start = 0;
    int end   = 0;
    for (int i = 0; i < NUM_LSBY_PARAMS; i++)
    {
      end = lsbyParameters.indexOf('#', start);

      // The last field has no trailing separator, so it runs to the end of the string; an empty
      // tail stops the parse.
      if (end == -1)
      {
        if (start >= lsbyParameters.length())return;
        end = lsbyParameters.length();
      }

      String param = lsbyParameters.substring(start, end);

      int idx = param.indexOf('=');
      // A field without '=' ends the parse, and any fields after it are dropped.
      if (idx == -1)return;

      String propName = param.substring(0, idx);
      boolean boolVal = false;

      if (propName.equalsIgnoreCase("MAX_SGA"))
        propName  = "LsbyMaxSga";
      else
      if (propName.equalsIgnoreCase("MAX_SERVERS"))
        propName  = "LsbyMaxServers";
      else
      if (propName.equalsIgnoreCase("MAX_EVENTS_RECORDED"))
        propName  = "LsbyMaxEventsRecorded";
      else
      if (propName.equalsIgnoreCase("TRANSACTION_CONSISTENCY"))
        propName  = "LsbyTxnConsistency";
      else
      if (propName.equalsIgnoreCase("RECORD_SKIP_ERRORS"))
      {
        boolVal = true;
        propName  = "LsbyRecordSkipErrors";
      }
      else
      if (propName.equalsIgnoreCase("RECORD_SKIP_DDL"))
      {
        boolVal = true;
        propName  = "LsbyRecordSkipDdl";
      }
      else
      if (propName.equalsIgnoreCase("RECORD_APPLIED_DDL"))
      {
        boolVal = true;
        propName  = "LsbyRecordAppliedDdl";
      }
      else
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.parseLsbyParameters: Lsby parameter not found: " + propName);

      // Names not in the list above are logged but still stored under their raw name.
      String val = param.substring(idx+1, param.length());

      // convert Y/N values to boolean
      if (boolVal)
      {
        // Y/N flags become TRUE or FALSE, matching the checkbox values that setIfChanged compares
        // against.
        if (val.startsWith("N"))
          val = "FALSE";
        else
        if (val.startsWith("Y"))
          val = "TRUE";
      }

      if (val != null & val.length() > 0)
      {

        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("Setting LSBY parameter: propName: " + propName + " value: " + val);

        originalProperties.put(propName, val);
        lsbyProperties.put(propName, val);
      }
      else
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("Setting LSBY parameter: USING PREVIOUS VALUE!!! propName: " + propName);
        // An empty value keeps the previously parsed value, when lsbyProperties has one.
        if (lsbyProperties != null)
        {
          String origVal = (String)lsbyProperties.get(propName);
          if (origVal != null)originalProperties.put(propName, origVal);
        }
      }

      // skip over the ###
      start = end + 3;
      // Parsing stops once the next start position passes the end of the string.
      if (start > lsbyParameters.length() -1)return;

    }
  }

  public String getLogTransportState()
  {
    boolean logTransportOn = true;
    DBInfo primaryDBInfo = this.getPrimaryDB();
    // Transport is ON only when the primary is online and this database's log shipping is not OFF.
    // This needs a primary reachable through getPrimaryDB.
    if (this.isOnlineState(primaryDBInfo.getState()))
    {
      if (this.getLogShipping().equals(DBInfo.LOG_SHIPPING_OFF))
        logTransportOn = false;
    }
    else
      logTransportOn = false;

    if (logTransportOn)
      return(m_DGBundle.getString("LFD_LOG_STATE_ON"));
    else
      return(m_DGBundle.getString("LFD_LOG_STATE_OFF"));
  }

  public String getLogTransportStatus()
  {
    DBInfo primaryDBInfo = this.getPrimaryDB();
    // Reads this database's entry in the primary's status report, falling back to NORMAL when
    // there is no report or no entry.
    StatusReport statusReport = primaryDBInfo.getStatusReport();
    if (statusReport == null)
      return(m_DGBundle.getString("NORMAL"));

    String logXptStatus = statusReport.getStatusByName(this.getName());

    if (logXptStatus == null)logXptStatus =
        m_DGBundle.getString("NORMAL");

    return(logXptStatus);

  }

  public String getLogApplyState()
  {

    // Apply counts as ON when this database itself is in an online state.
    if (this.isOnlineState(this.getState()))
      return(m_DGBundle.getString("LFD_LOG_STATE_ON"));
    else
      return(m_DGBundle.getString("LFD_LOG_STATE_OFF"));
  }

  public boolean isDBEnabled()
  {
    if (!isEnabled())
      return(false);

    // Before 10i, the single instance must also be enabled; a missing single instance throws
    // NullPointerException.
    if (!is10i)
    {
      if (!this.singleInst.isEnabled())
        return(false);
    }

    return(true);
  }

  public boolean isDBOffline()
  {
    // Before 10i, the single instance's state decides through InstanceInfo's own check; for 10i
    // the database state is used.
    if (!is10i)
    {
      if (!InstanceInfo.isOffline(this.singleInst.getState()))
        return(false);
    }
    else
    {
      return(isOffline(this.getState()));
    }

    return(true);
  }

  public boolean isDBOnline()
  {
    // Same split as isDBOffline, with the online-state check instead.
    if (!is10i)
    {
      if (!InstanceInfo.isOnlineState(this.singleInst.getState()))
        return(false);
    }
    else
    {
      return(isOnlineState(this.getState()));
    }

    return(true);
  }

  private void addRACParameters()
  {
    if (!isRAC())return;

    String aProp  = "ActualApplyInstance";
    String pProp  = "PreferredApplyInstance";

    // Clearing the cache forces getActualApplyInstanceName to read the current value from the
    // broker; the call stores it in m_actualApplyInstance.
    m_actualApplyInstance = null;
    this.getActualApplyInstanceName();

    originalProperties.put(aProp, m_actualApplyInstance == null ? "" : m_actualApplyInstance);
    String actual = (String) originalProperties.get(aProp);

    // if there is no apply instance then keep the preferred one or use no preference
    if (actual != null && actual.equals(""))
    {
      String pref = (String) originalProperties.get(pProp);
      if (pref != null && !pref.equals(""))
        originalProperties.put(pProp, pref);
      else
        originalProperties.put(pProp, m_DGBundle.getString("NOPREF"));
    }
    else
    {
      originalProperties.put(pProp, actual);
    }

    // Rebuilt on each load. Each instance's index becomes the key that setProps uses to send a
    // ":1:" property to the right instance.
    RACInstanceIDs = new Hashtable();
    for (int i = 0; i < instanceList.size(); i++)
    {
      InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i);

      addRACProp(i, "LogArchiveTrace", instInfo);
      addRACProp(i, "StandbyArchiveLocation", instInfo);
      addRACProp(i, "FlashRecoveryArea", instInfo);
      addRACProp(i, "AlternateLocation", instInfo);

    }
  }


  /**
   * Stores the value under "prop:1:i", for example "FlashRecoveryArea:1:0" for the first instance,
   * and records index "0" against that instance's object ID. A read failure is logged and reported
   * on the page.
   */
  private void addRACProp(int i, String prop, InstanceInfo instInfo)
  {
    try {
      EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
      String resID = instInfo.getObjectID();
      String val = configBean.getConfigImpl().getPropertyUsingID(prop, resID, conn);

      String RACprop = prop + ":1:" + i;
      originalProperties.put(RACprop, val);
      RACInstanceIDs.put((new Integer(i)).toString(), resID);
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("InstanceInfo.addOrigProp(): VxxStandbyException: "+e.getMessage());
      StandbyUtil.handleError(configBean.getPageInfo(), e, m_DGBundle);
    }
  }

  public RACProperty getLogArchiveTraceRAC()
  {
    // Non-RAC databases get an empty RACProperty built from nulls.
    if (!this.isRAC())
      return(new RACProperty(null, null, null));

    return(new RACProperty(configBean, this, "LogArchiveTrace"));
  }

  public RACProperty getStandbyArchiveLocationRAC()
  {
    if (!this.isRAC())
      return(new RACProperty(null, null, null));

    return(new RACProperty(configBean, this, "StandbyArchiveLocation"));
  }

  public RACProperty getStandbyRecoveryAreaRAC()
  {
    if (!this.isRAC())
      return(new RACProperty(null, null, null));

    return(new RACProperty(configBean, this, "FlashRecoveryArea"));
  }

  public RACProperty getStandbyAlternateRAC()
  {
    if (!this.isRAC())
      return(new RACProperty(null, null, null));

    return(new RACProperty(configBean, this, "AlternateLocation"));
  }

  public boolean isUsingRecoveryArea()
  {
    // True only when originalProperties holds a non-empty FlashRecoveryArea value.
    String value = (String)originalProperties.get("FlashRecoveryArea");
    if (value != null && !value.equals(""))
      return(true);
    return(false);
  }

  public boolean is9i()
  {
    EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
    // Any connection version below 10.0.0 counts as 9i.
    if (conn.isVersionEqualOrHigher("10.0.0"))
      return(false);
    return(true);
  }

  public String[] getPreferredApplyOptions()
  {
    // The list is the instance names in list order, with the NOPREF label appended only when it is
    // the current preferred value; two instances plus NOPREF gives three entries. It needs the
    // PreferredApplyInstance entry from addRACParameters.
    int size = instanceList.size();

    String value = (String)originalProperties.get("PreferredApplyInstance");

    String noPref = m_DGBundle.getString("NOPREF");
    if (value.equals(noPref)) size++;

    String[] prefs = new String[size];
    for (int i = 0; i < instanceList.size(); i++)
    {
      InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i);
      prefs[i] = instInfo.getInstanceName();
    }

    if (size > instanceList.size())
      prefs[size-1] = noPref;

    return(prefs);
  }

  public Hashtable getCurrentProps()
  {
    return(currentProperties);
  }

  // use this for any weird internal property fixup such as renaming...
  public String fixupProp(String prop, String value) throws VxxStandbyException
  {

    // on RAC these are only changed in the apply instance
    if (isRAC() && (prop.equals("LsbyMaxSga") || prop.equals("LsbyMaxServers")))
    {
      InstanceInfo instInfo = getActualApplyInstanceInfo();
      String resID = instInfo.getObjectID();
      EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();

      PropertyInfo newProp = new PropertyInfo(prop, value, 0, "");
      configBean.getConfigImpl().setDBProperty(this, newProp, resID);

      m_propDone = true;
      return(null);
    }

    if (prop.equals("PreferredApplyInstance"))
    {
      String resID     = this.getDBObjectID();
      EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();

      // Choosing no preference writes nothing, and neither does a value equal to the current
      // preferred one.
      if (value.equals(m_DGBundle.getString("NOPREF")))return(null);

      String origApplyInstance = (String) originalProperties.get("ActualApplyInstance");
      String origValue = (String)originalProperties.get("PreferredApplyInstance");
      if (origValue.equalsIgnoreCase(value))return(null);

      // on an online standby the change is made immediately
      if (!value.equals("") && !this.isPrimary() && this.isOnlineState(this.getState()))
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.fixupProp: changing actual apply instance to " + value);

        PropertyInfo newProp = new PropertyInfo("PreferredApplyInstance", value, 0, "");
        configBean.getConfigImpl().setDBProperty(this, newProp, resID);
        newProp = new PropertyInfo("ActualApplyInstance", value, 0, "");
        configBean.getConfigImpl().setDBProperty(this, newProp, resID);

        // now kick off the job with a state change'ish type thing
        try
        {
          configBean.getConfigImpl().setState(resID, this.getState(), value);
        }
        catch (VxxStandbyException e)
        {
          StandbyUtil.logger.error("DBInfo.fixupProp: VxxStandbyException: while setting apply instance (reverting back to original)..."+e.getMessage());
          StandbyUtil.handleError(configBean.getPageInfo(), e, m_DGBundle);

          // revert back to the original
          newProp = new PropertyInfo("PreferredApplyInstance", origApplyInstance, 0, "");
          configBean.getConfigImpl().setDBProperty(this, newProp, resID);
          newProp = new PropertyInfo("ActualApplyInstance", origApplyInstance, 0, "");
          configBean.getConfigImpl().setDBProperty(this, newProp, resID);

          return(null);
        }
        m_propDone = true;
        return(null);

      }

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfo.fixupProp: clearing actual and setting preferred to " + value);

      // Otherwise, for example on a primary or an offline standby, the preferred instance is
      // stored and the actual instance is cleared.
      PropertyInfo newProp = new PropertyInfo("PreferredApplyInstance", value, 0, "");
      configBean.getConfigImpl().setDBProperty(this, newProp, resID);

      newProp = new PropertyInfo("ActualApplyInstance", "", 0, "");
      configBean.getConfigImpl().setDBProperty(this, newProp, resID);
      m_propDone = true;
      return(null);

    }
    else
    if (prop.indexOf("AlternateLocation") != -1)
    {
      String resID     = this.getDBObjectID();
      EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();

      int reopen     = -1;
      int maxfailure = -1;

      // Missing values stay -1; a non-numeric stored value makes Integer.valueOf throw
      // NumberFormatException.
      String reopenStr = (String)originalProperties.get("ReopenSecs");
      if (reopenStr != null)
        reopen = (Integer.valueOf(reopenStr)).intValue();

      String maxFailureStr = (String)originalProperties.get("MaxFailure");
      if (maxFailureStr != null)
        maxfailure = (Integer.valueOf(maxFailureStr)).intValue();

      // When reopen is positive and MaxFailure is 0, fixed values of 15 and 10 are written before
      // the alternate location itself.
      if (reopen > 0 && maxfailure == 0)
      {
        PropertyInfo newProp = new PropertyInfo("ReopenSecs", "15", 0, "");
        configBean.getConfigImpl().setDBProperty(this, newProp, resID);
        newProp = new PropertyInfo("MaxFailure", "10", 0, "");
        configBean.getConfigImpl().setDBProperty(this, newProp, resID);

        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.fixupProp: Setting best practices : reopen=15,maxfailure=10 ");
      }

    }

    return(value);
  }

  /**
   * Looks up the creation job address that the session stores under "%CREATING%" plus the site ID.
   * It returns null with no config bean, no request, no stored address or on any error.
   */
  public String getJobURL(HttpServletRequest request)
  {
    if (configBean == null) return(null);

    try
    {
      if (request == null) return(null);

      HttpSession session = request.getSession(true);

      String siteid = configBean.getConfigImpl().getSiteID((ConfigInfo)this.getParent(), name);
      return( (String) session.getAttribute("%CREATING%"+siteid));
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("DBInfo.getJobURL(): VxxStandbyException: "+e.getMessage());
      StandbyUtil.handleError(configBean.getPageInfo(), e, m_DGBundle);
    }
    catch (Throwable e)
    {
      String msg = null;
      msg = e.getMessage();
      if (msg == null)msg = e.toString();

      // A NullPointerException message is reduced to " : " so the page shows only the generic
      // internal-error text.
      if (msg.indexOf("java.lang.NullPointerException") != -1)
        msg = " : ";
      else
        msg = " (" + msg + ") : ";

      String err = m_DGBundle.getString("INTERNAL_ERROR") + msg + m_DGBundle.getString("INTERNAL_ERROR_DETAILS");

      Hashtable errors = new Hashtable();
      errors.put("mainText", err);
      request.setAttribute("errors", errors);

      // The stack trace is only logged when info logging is on.
      StringWriter stack = new StringWriter(1000);
      e.printStackTrace(new PrintWriter(stack));
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(stack.toString());
    }

    return(null);
  }

  public void setSiteID(String id)
  {
    siteID = id;
  }

  public String getSiteID()
  {
    return(siteID);
  }

  public InstanceInfo getActualApplyInstanceInfo()
  {
    return(this.getActualApplyInstanceInfo(getActualApplyInstanceName()));
  }

  /**
   * Matches instances by SID, ignoring case; null when the name is null or no instance matches.
   */
  public InstanceInfo getActualApplyInstanceInfo(String instanceName)
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("DBInfo::getActualApplyInstanceInfo()");

    InstanceInfo instInfo = null;

    if (instanceName == null)
      return(instInfo);

    for (int i = 0; i < instanceList.size(); i++)
    {
      instInfo = (InstanceInfo) instanceList.elementAt(i);
      if (instInfo.getSid().equalsIgnoreCase(instanceName))
        return(instInfo);
    }

    return(null);
  }

  public String getActualApplyInstanceName()
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("DBInfo::getActualApplyInstanceName()");

    // The value is cached after the first successful read. Non-RAC databases always return null, a
    // primary reads PreferredApplyInstance, and a failed read leaves the cache null so the next
    // call tries again.
    if (m_actualApplyInstance == null)
    {
      if (!this.isRAC()) return(m_actualApplyInstance);

      EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
      String applyinst = "ActualApplyInstance";
      if (this.isPrimary())applyinst = "PreferredApplyInstance";

      try
      {
        m_actualApplyInstance = configBean.getConfigImpl().getPropertyUsingID( applyinst, this.getDBObjectID(), conn );
      }
      catch (VxxStandbyException e)
      {
        StandbyUtil.logger.error("DBInfo::getActualApplyInstanceName() VxxStandbyException: "+e.getMessage());
      }
    }

    return(m_actualApplyInstance);
  }

  public void setDBTargetInfo(StandbyTargetInfo targetInfo)
  {
      m_dbTargetInfo = targetInfo;
  }
  public StandbyTargetInfo getDBTargetInfo()
  {
      return(m_dbTargetInfo);
  }

  public StandbyTargetInfo getDBTargetInfo(PageInfo pageInfo)
  {

    // if caclulated previously, just have it cached
    if (m_dbTargetInfo == null) {
      try
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.getDBTargetInfo(): looking for target="+this.getTargetType()+", name="+this.getName());

        if (pageInfo != null) {
          OracleConnection repSession = StandbyUtil.getRepConnection(pageInfo);
          if (repSession != null)
            m_dbTargetInfo = StandbyTargetService.getDBTargetInfo(repSession, this, pageInfo);
          else
            StandbyUtil.logger.error("InstanceInfo.getDBTargetInfo(): no repository session. Cannot perform client operation.");
        }
      }
      catch (SQLException ex)
      {
        StandbyUtil.logger.error("DBInfo.getDBTargetInfo(): SQLException: "+ex.getMessage());
        StandbyUtil.handleError(pageInfo, ex, m_DGBundle);
        return(null);
      }
    }

    return(m_dbTargetInfo);
  }

  /**
   * While updatingDGStatus is set, returns CREATION_UNKNOWN with no lookup. Otherwise the job name
   * is taken from the stored job address, and a missing address raises StatusUnknownException,
   * which getErrorString turns into CREATION_UNKNOWN.
   */
  private String getCreateStatus() throws StatusUnknownException
  {
    if (updatingDGStatus) return(m_DGBundle.getString("CREATION_UNKNOWN"));
    PageInfo pageInfo = configBean.getPageInfo();
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = this.getJobURL(request);

    if (url == null) throw new StatusUnknownException(this);

    // the job name follows "jobName=" in the URL
    String jobmatch = "jobName=";
    String jobname = url.substring(url.indexOf(jobmatch)+jobmatch.length());
    if (jobname == null)
    {
      throw new StatusUnknownException(this);
    }

    try
    {

      String sql= "select status from mgmt_job_exec_summary where job_id = (select job_id from mgmt_job where job_name=?)";
      // this needs to be the repository connection
      Connection repsess = StandbyUtil.getRepConnection(pageInfo);

      OraclePreparedStatement stmt = null;
      ResultSet rs   = null;

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfoCreateBean.getCreateStatus: checking status of create job");

      int status = -1;
      stmt = (OraclePreparedStatement) repsess.prepareStatement(sql);
      // Job names are matched upper-cased against the repository.
      stmt.setString(1, jobname.toUpperCase());
      rs = stmt.executeQuery();
      // Stays -1 when the job has no summary row, which falls through to CREATION_IN_PROGRESS.
      if (rs.next())status = rs.getInt(1);
      stmt.close();
      rs.close();

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfoCreateBean.getCreateStatus: create job status: " + status);

      // Status 3 or 4 maps to CREATION_FAILED and anything above 5 to CREATION_UNKNOWN; every
      // other value, and any SQLException, reports CREATION_IN_PROGRESS.
      if (status == 4 ||
          status == 3)
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfoCreateBean.getCreateStatus: create job failed");
        return(m_DGBundle.getString("CREATION_FAILED"));
      }
      else if (status > 5)
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfoCreateBean.getCreateStatus: create job unknown");
        return(m_DGBundle.getString("CREATION_UNKNOWN"));
      }
      else
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfoCreateBean.getCreateStatus: create job still running");
      }
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("DBInfoCreateBean.getCreateStatus: SQLException: "+e.getMessage());
    }

    return(m_DGBundle.getString("CREATION_IN_PROGRESS"));
  }

  /**
   * Zeroes the block total on the single instance, or on the apply instance for RAC, and forgets
   * each thread's last applied log, so the next getStbyLogInfo call only records a baseline.
   */
  public void resetTotalSize()
  {
    if (!this.isDBValid())
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ConfigImpl.getLastLogInfo10i(): skipping getStbyLogInfo for disabled " + this.getName());
      return;
    }

    InstanceInfo instInfo = this.getSingleInstance();

    if (this.isRAC())
    {
      instInfo = this.getActualApplyInstanceInfo();
      if (instInfo == null)
      {
        StandbyUtil.logger.error("DBInfo.getStbyLogInfo: no apply instance...");
        return;
      }
    }

    instInfo.setTotalSize(0);
    m_appliedLogs    = new Hashtable();
  }

  /**
   * SbyLogInfo holds one entry per redo thread separated by ',', each as
   * thread###applied###blocks###received. StringTokenizer treats every '#' as a delimiter, so the
   * three marks count as one gap. A malformed entry stops processing, keeping updates already made
   * for earlier threads.
   */
  public void getStbyLogInfo()
  {
    if (!this.isDBValid())
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ConfigImpl.getLastLogInfo10i(): skipping getStbyLogInfo for disabled " + this.getName());
      return;
    }

    InstanceInfo instInfo = this.getSingleInstance();

    if (this.isRAC())
    {
      instInfo = this.getActualApplyInstanceInfo();
      if (instInfo == null)
      {
        StandbyUtil.logger.error("DBInfo.getStbyLogInfo: no apply instance...");
        return;
      }
    }

    String id     = this.getDBObjectID();
    EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();

    String prop = null;
    try
    {
      prop  = configBean.getConfigImpl().getPropertyUsingID( "SbyLogInfo", id, conn );
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("DBInfo::getStbyLogInfo() VxxStandbyException: "+e.getMessage());
      return;
    }

    if (prop == null || prop.length() == 0 || prop.indexOf("###") == -1)
    {
      StandbyUtil.logger.error("DBInfo.getStbyLogInfo: no SbyLogInfo for " + this.getName());
      return;
    }

    StringTokenizer threads = new StringTokenizer(prop, ",");
    // Local to this method; the field of the same name is not changed here.
    boolean isMultiThreadedPrimary = ( threads.countTokens() > 1 );

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("DBInfo.getStbyLogInfo: site " + this.getName() + " : " + prop  + " : multipleThreads: " + isMultiThreadedPrimary);

    while ( threads.hasMoreTokens() )
    {
      String oneProp = threads.nextToken();
      StringTokenizer tokenizer = new StringTokenizer(oneProp, "###");
      if (tokenizer.countTokens() != 4)
      {
        StandbyUtil.logger.error("DBInfo.getStbyLogInfo: unknown SbyLogInfo format for " + this.getName());
        return;
      }

      String thread         = tokenizer.nextToken();
      String lastLogApplied = tokenizer.nextToken();
      String blockSize      = tokenizer.nextToken();
      String lastReceivedLog= tokenizer.nextToken();

      // Per-instance last applied and received logs are only set for a single redo thread.
      if (!isMultiThreadedPrimary)
      {
        instInfo.setLastAppliedLog(lastLogApplied);
        instInfo.setLastReceivedLog(lastReceivedLog);
      }

      // see if we've had a change in this particular log line
      // if so add the previous log's blocks...
      // The previous value per thread is kept here for comparison,
      // so that the total blocks received can be summed up.
      String infoLastLogApplied = (String)m_appliedLogs.get(thread);
      // Example: the first poll of thread 1 with applied log 100 only stores 100. A later poll
      // with 101 and block size 2048 adds 2048 to the total, and a repeat of 101 adds nothing.
      if (infoLastLogApplied != null && infoLastLogApplied.equals(lastLogApplied))
        continue;

      m_appliedLogs.put(thread,lastLogApplied);

      if (infoLastLogApplied != null && !infoLastLogApplied.equals(lastLogApplied))
      {
        // A non-numeric block size makes parseInt throw NumberFormatException, which is not caught
        // here.
        int num = Integer.parseInt(blockSize);

        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.getStbyLogInfo: adding blocksize " + num) ;

        instInfo.setTotalSize(num + instInfo.getTotalSize());
      }
    }
  }

  public void setClusterName(String val)
  {
    clusterName = val;
  }

  public String getClusterName()
  {
    return(clusterName);
  }

  /**
   * Raised by getCreateStatus when no creation job address is known; getErrorString catches it and
   * returns CREATION_UNKNOWN.
   */
  private static class StatusUnknownException extends VxxStandbyException
  {
    private final DBInfo dbInfo; // the database whose create status is unknown

    StatusUnknownException(DBInfo dbInfo)
    {
      super("");
      this.dbInfo = dbInfo;
    }
  }

}
