/*
 * Builds the in-memory model of a Data Guard configuration (a ConfigInfo holding a primary and a
 * standby DBInfo), checks that the primary database qualifies by querying it over prmySess, and
 * then has a version-specific CreateStandbyConfig helper register the configuration. Calls must
 * come in order: initConfigInfo creates mConfig, primarySite and standbySite; validatePrimary
 * fills prmyInfo and is10i; addConfig relies on both. Results pass between these steps only
 * through the protected fields. handleFailure and removeStandby undo work through the helper that
 * addConfig stores in createConfig.
 */
package oracle.sysman.db.dg.crt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.CreateStandbyConfig10i;
import oracle.sysman.db.dg.util.CreateStandbyConfig9i;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

///////////////////////////////////////////////////////
// base class for manipulating Data Guard config data
//////////////////////////////////////////////////////
public abstract class CreateConfigBean
{

  /**
   * Default createType. When createType is UNKNOWN, getPrmyInfo skips the check that the primary
   * is OPEN; createType 2 turns on the logical-standby checks and supplemental logging.
   */
  public static final int UNKNOWN = 0;

  /**
   * This form leaves createType at UNKNOWN (0).
   */
  public CreateConfigBean (PageInfo _pageinfo, EMConnection _prmysess, ResourceBundle _bundle)
  {
    m_pageInfo = _pageinfo;
    prmySess = _prmysess;
    m_DGBundle = _bundle;
  }

  public CreateConfigBean (PageInfo _pageinfo, EMConnection _prmysess, ResourceBundle _bundle, int type)
  {
    m_pageInfo = _pageinfo;
    prmySess = _prmysess;
    m_DGBundle = _bundle;
    createType = type;
  }

  public void setStbySess (EMConnection sess)
  {
    stbySess = sess;
  }

  public void setPageInfo (PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public void setStbyTargetInfo (StandbyTargetInfo info)
  {
    stbyInfo = info;
  }

  public StandbyTargetInfo getStbyTargetInfo()
  {
    return stbyInfo;
  }

  public StandbyTargetInfo getPrmyTargetInfo()
  {
    return prmyInfo;
  }


  /**
   * Returns db_unique_name when the primary is 10g or later and the parameter is non-empty;
   * otherwise returns the target name passed through StandbyUtil.validateName.
   */
  protected String _getSiteName (EMConnection sess, String target) throws SQLException
  {


    // is10i is false until getPrmyInfo has run, so calling this earlier always takes the
    // target-name path.
    if (is10i)
    {
      String name = sess.getDatabaseParameter("db_unique_name");

      if (name != null && !name.equals (""))
        return name;
    }

    return StandbyUtil.validateName(target);
  }

  /**
   * Builds a default site name from the bundle's DEFAULT_SITE_EXTENSION plus a counter. mConfig
   * must already exist. Trace for a new config: i=1 gives ext+"1"; if that name is taken, the loop
   * appends i before the post-increment, so it tries ext+"1" again and then ext+"2". When adding a
   * site the count starts at 2 instead.
   */
  protected String getSiteName()
  {
    String origsitename = m_DGBundle.getString("DEFAULT_SITE_EXTENSION");
    int i = 1;

    if (isAddSite)
      ++i;

    String sitename = origsitename + Integer.toString(i);

    while (!StandbyUtil.isSiteNameUnique(mConfig, sitename))
    {
      sitename = origsitename + Integer.toString(i++);
    }

    return sitename;
  }



  // true when a standby is being added to an existing config
  boolean isAddSite()
  {
    return isAddSite;
  }

  //////////////////////////////////////////////////////////
  // create the object representations of the config
  //
  // if passed a valid config object, it allows for change operations
  // otherwise, a new set of config points is created
  //////////////////////////////////////////////////////////
  public void initConfigInfo (ConfigInfo config, String configname)
  {
    // A null config starts a new configuration: the name is validated, the state is OFFLINE, and
    // the primary is marked as a physical PRIMARY with one empty instance.
    if (config == null)
    {
      isAddSite = false;

      // create the base config object
      mConfig = new ConfigInfo();
      mConfig.setConfigBean(new ConfigBean(m_pageInfo));
      mConfig.setName(StandbyUtil.validateName(configname));
      mConfig.setState("OFFLINE");

      // create the new DB objects
      primarySite = new DBInfo(m_DGBundle);
      primarySite.setPrimary(true);
      primarySite.setParent(mConfig);
      primarySite.setState("PRIMARY");
      primarySite.setDefaultState("PRIMARY");
      primarySite.setStandbyType("physical");

      InstanceInfo pdb = new InstanceInfo();
      primarySite.addInstance (pdb);

    }
    else
    {
      // An existing config means a standby is being added, so the primary is taken from it
      // unchanged.
      isAddSite = true;
      mConfig = config;
      primarySite = mConfig.getPrimary();
    }

    // same for both types of initialization
    standbySite = new DBInfo(m_DGBundle);
    standbySite.setParent (mConfig);
    standbySite.setState("STANDBY");
    standbySite.setDefaultState("STANDBY");
    InstanceInfo sdb = new InstanceInfo();
    standbySite.addInstance(sdb);

    // Only a new config gets its primary added here. The standby joins mConfig later, in
    // addConfig.
    if (!isAddSite)
      mConfig.addDB (primarySite);
  }


  ///////////////////////////////////////////////////
  // retrieve management info about the current config
  //////////////////////////////////////////////////
  public ConfigInfo getConfigInfo()
  {
    return mConfig;
  }

  ////////////////////////
  // retrieve info about primary db
  //////////////////////////////////////////////
  public String validatePrimary (String target, String ractarget, String clustername) throws VxxStandbyException, SQLException
  {
    Hashtable errors = new Hashtable();
    String warning = null;

    //////////////////////
    // get real name of primary
    //////////////////////
    if (ractarget != null)
      primarySite.setDisplayName (ractarget);
    else
      primarySite.setDisplayName (target);

    if (clustername != null)
      primarySite.setClusterName (clustername);

    // get target name
    OraclePreparedStatement pstmt = null;

    OracleResultSet rset = null;
    try
    {
      String stmt = "select host_name, instance_name from v$instance";
      pstmt = (OraclePreparedStatement)prmySess.prepareStatement (stmt);
      rset = (OracleResultSet)pstmt.executeQuery();

      // No v$instance row throws an error, keyed by the bundle's ERROR text.
      if (!rset.next())
      {
        errors.put(m_DGBundle.getString("ERROR"),
                   m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
        throw new VxxStandbyException (errors);
      }

      String host = rset.getString(1);
      String inst = rset.getString(2);

      // With no target name, the target is found from the primary's host and instance instead.
      if (target != null)
        prmyInfo = StandbyTargetService.getDBTargetInfo (StandbyUtil.getRepConnection(m_pageInfo), target, "oracle_database", m_pageInfo);
      else
        prmyInfo = StandbyTargetService.getDBTargetInfo (StandbyUtil.getRepConnection(m_pageInfo), host, inst, "oracle_database", m_pageInfo);

      if (prmyInfo == null)
      {
        errors.put(m_DGBundle.getString("ERROR"),
                 m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
          throw new VxxStandbyException (errors);

      }

      // Its return value is always null. It must run before the next lines because it sets is10i
      // and throws on any failed check.
      getPrmyInfo();
      warning = validatePrimary (ractarget);

      // When adding a site, the primary already carries its name and connect descriptor from the
      // existing config.
      if (!isAddSite)
      {
        String sitename = _getSiteName (prmySess, prmyInfo.targetName);
        primarySite.setName (sitename);
        primarySite.setConnectDescriptor (prmyInfo.TNSAddress);
        primarySite.getSingleInstance().setName (sitename);
      }
    }
    finally
    {
      // Closes the statement and result set on both success and exception.
      JDBCUtil.close (pstmt, rset);
    }

    return warning;
  }

  /**
   * Queries v$instance, v$database and init parameters on the primary and stores the results in
   * fields. At the first condition that disqualifies the primary, it throws VxxStandbyException
   * with a bundle message.
   */
  private String getPrmyInfo() throws SQLException, VxxStandbyException
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try
    {
      String ops = null;

      String stmt = "select status, parallel, host_name, instance_name from v$instance";
      pstmt = (OraclePreparedStatement)prmySess.prepareStatement (stmt);
      rset = (OracleResultSet)pstmt.executeQuery();

      if (!rset.next())
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

      prmyState = rset.getString(1);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(new StringBuffer().append("Primary state = ").append(prmyState).toString());

      ops = rset.getString(2);




      // Host and instance are recorded only for a new config, and the instance name doubles as the
      // SID.
      if (!isAddSite)
       {
           primarySite.getSingleInstance().setHostName (rset.getString(3));
           primarySite.getSingleInstance().setInstanceName (rset.getString(4));
         primarySite.getSingleInstance().setSid(rset.getString(4));
       }

      if (prmyState == null)
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

      // STARTED status means the instance is not mounted, so it is rejected.
      if (prmyState.equalsIgnoreCase ("STARTED"))
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRMY_NOMOUNT_ERROR"));

      prmyVersion = prmySess.getDBVersion();

      if (prmyVersion == null)
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
      // Versions below 9.2 are rejected.
      if (StandbyUtil.compareVersion (prmyVersion, "9.2") < 0)
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRMY_VERSION_ERROR"));

      // is10i is set here and later read by _getSiteName, the private validatePrimary, addConfig
      // and subclasses.
      is10i = prmySess.isVersionEqualOrHigher("10.0.0");

      if (!prmySess.isEnterpriseEdition())
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRMY_EDITION_ERROR"));

        // next query.
      JDBCUtil.close (pstmt, rset);

      stmt = "SELECT DBID, CONTROLFILE_TYPE, LOG_MODE, FORCE_LOGGING, DATABASE_ROLE, PROTECTION_MODE from v$database";
      pstmt = (OraclePreparedStatement)prmySess.prepareStatement (stmt);

      rset = (OracleResultSet)pstmt.executeQuery();

      if (!rset.next())
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));

      prmydbID = rset.getString(1);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(new StringBuffer().append("Primary dbID = ").append(prmydbID).toString());

      prmyCtrlFileType = rset.getString(2);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(new StringBuffer().append("Primary controlfile_type = ").append(prmyCtrlFileType).toString());

      prmyMode = rset.getString(3);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(new StringBuffer().append("Primary log_mode = ").append(prmyMode).toString());

      prmyForce = rset.getString(4);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(new StringBuffer().append("Primary force logging = ").append(prmyForce).toString());

      prmyRole = rset.getString(5);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(new StringBuffer().append("Primary role = ").append(prmyRole).toString());

      prmyProtMode = rset.getString(6);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(new StringBuffer().append("Primary protection mode = ").append(prmyProtMode).toString());

      // PROTECTION_MODE is logged but not part of this null check.
      if ((prmyMode == null) || (prmydbID == null) || (prmyCtrlFileType == null) ||
           (prmyForce == null)  || (prmyRole == null))
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));


        // next query using prmySess
      prmyCompat = prmySess.getDatabaseParameter("compatible");
      if (prmyCompat == null)
         throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
       // A compatible setting below 9.0 is rejected.
       if (StandbyUtil.compareVersion (prmyCompat, "9.0") < 0)
         throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_COMPAT_ERROR"));

      String spfile = prmySess.getDatabaseParameter("spfile");
      if (spfile == null || spfile.equals(""))
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NOSPFILE_ERROR"));

      String spname = prmySess.getDatabaseParameter("db_unique_name");
      // An empty db_unique_name is an error only on 10g or later.
      if (is10i && (spname == null || spname.equals("")))
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NOSPNAME_ERROR"));

      // The primary must be OPEN for any createType other than UNKNOWN.
      if (createType != UNKNOWN && !prmyState.equalsIgnoreCase ("OPEN"))
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRMY_NOTOPEN_ERROR"));

     if (!prmyRole.equalsIgnoreCase("PRIMARY"))
        throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRMY_ROLE_ERROR"));

     // The control file must be CURRENT when creating a new config; the check is skipped when
     // adding a site.
     if (!prmyCtrlFileType.equalsIgnoreCase("CURRENT") && !isAddSite())
       throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRMY_CONTROLFILE_ERROR"));

     // NOARCHIVELOG fails only while the database is OPEN.
     if (prmyMode.equalsIgnoreCase("NOARCHIVELOG") && (prmyState.equalsIgnoreCase ("OPEN")))
       throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR"));

      // Force logging being off does not fail; it sets the flag that needForceLog() reports.
      if (prmyForce.equalsIgnoreCase("NO"))
       needForceLog = true;

     // Platform comes from the repository lookup in validatePrimary, which has already ensured
     // prmyInfo is not null.
     if (prmyInfo.Platform == null)
       throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRMY_ARCH_ERROR"));


     if (StandbyUtil.logger.isInfoEnabled())
       StandbyUtil.logger.info(new StringBuffer().append("osName = ").append(prmyInfo.Platform).toString());

     // logical standby checks
     if (createType == 2)
     {
       parallelMaxServers = prmySess.getDatabaseParameter("parallel_max_servers");

       if ((parallelMaxServers == null) ||  (Integer.parseInt(parallelMaxServers) < 5))
         throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRIMARY_PMS_SIZE_WARN"));

       // Before 10g, log_parallelism must be exactly 1 and resource_manager_plan must be
       // non-empty.
       if (!is10i)
       {
         logParallelism = prmySess.getDatabaseParameter("log_parallelism");
         if ((logParallelism == null) || (Integer.parseInt(logParallelism) != 1))
           throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN"));
       }

       if (!is10i)
       {
         String resmgr = prmySess.getDatabaseParameter("resource_manager_plan");
         if (resmgr == null || resmgr.equals(""))
           throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_LOGICAL_RES_MGR_ERROR"));
       }
     }
  }
  finally
  {
    JDBCUtil.close (pstmt, rset);
  }

    return null;
  }


  public String getPrmyDBID()
  {
    return prmydbID;
  }


  /**
   * Applies only to a new config on 10g or later. A non-RAC primary whose port is set and is not
   * 1521 must have local_listener set, otherwise it throws. A RAC primary gets a warning string
   * back. Every other case returns null.
   */
  private String validatePrimary (String ractarget) throws SQLException, VxxStandbyException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info ("CreateConfigBean:validatePrmy()");

    if (is10i && !isAddSite())
    {
      if (ractarget == null && prmyInfo.port != null && !prmyInfo.port.equals("1521"))
      {
        // get local listener entry
        String loclistener = prmySess.getDatabaseParameter("local_listener");

        if (loclistener == null ||  loclistener.length() == 0)
        {
          Object[] args2 = {m_DGBundle.getString("PRIMARY_ROLE")};
          throw new VxxStandbyException (StandbyUtil.getMessage("ADD_DRWIZ_PRMY_LOCLISTENER_ERROR", args2, m_DGBundle));
        }
      }
      else
      {
        if (ractarget != null)
          return m_DGBundle.getString("ADD_DRWIZ_PRMY_LOCLISTENER_WARN");
      }
    }


    return null;
  }

  public boolean needArchLogMode()
  {
    return needArchMode;
  }

  public boolean needForceLog()
  {
    return needForceLog;
  }

  //////////////////////////////////////////////////
  // add the config object to the repository
  //////////////////////////////////////////////////
  public void addConfig (String removedest) throws SQLException, VxxStandbyException
  {
    removeDestID = removedest;

    if (mConfig == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info ("config == null; aborting");
      throw new VxxStandbyException (m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
    }


    // merge the standby into the config object
    mConfig.addDB (standbySite);


     String errmsg = null;

     // make sure that data guard is turned on for primary
     setDrsStart (prmySess, "TRUE");
     StandbyUtil.waitForDR(prmySess);

    // logical standby needs supplemental logging on the primary
    if (createType == 2)
       suppLog (prmySess);


    //create the config
    if (is10i)
      createConfig = new CreateStandbyConfig10i (prmySess, createType, removeDestID, m_DGBundle);
    else
      createConfig = new CreateStandbyConfig9i (prmySess, createType, removeDestID, m_DGBundle);

    // ImportDestID defaults to "0" and is replaced by removedest when one is given. The map always
    // holds that key, so setPrmyProperties is always called.
    Hashtable pprops = new Hashtable (1);
    pprops.put  ("ImportDestID", new String ("0"));


    if (removeDestID != null)
      pprops.put ("ImportDestID", removeDestID);
    if (!pprops.isEmpty())
      createConfig.setPrmyProperties (pprops);

    if (!isAddSite())
    {
       // A new configuration gives the primary the same standby type as the standby.
       primarySite.setStandbyType(standbySite.getStandbyType());
       createConfig.addDRConfiguration (mConfig, primarySite, standbySite);
    }
    else
      createConfig.addSite (mConfig, primarySite, standbySite);
  }

  /**
   * Does nothing if addConfig never created the helper. For a new config it removes the whole
   * configuration and refreshes the primary target's dynamic properties; when adding a site it
   * removes only the standby.
   */
  public void handleFailure (OracleConnection conn, String prmytarget, String prmytype) throws VxxStandbyException, SQLException
  {
    if (createConfig == null)
      return;

    if (!isAddSite())
    {
      createConfig.removeConfig();
      StandbyTargetService.updateDynamicProperties (conn, prmytarget, prmytype, m_DGBundle);
    }
    else
      createConfig.removeStandby();

  }

  public void removeStandby()
  {
    if (createConfig != null)
      createConfig.removeStandby();
  }

  //////////////////////////////////////////////////////////////////
  // get management-level info about the primary
  //////////////////////////////////////////////////////////////////
  public DBInfo getPrmySite()
  {
    return primarySite;
  }

  public DBInfo getStbySite()
  {
    return standbySite;
  }

  // context objects
  protected PageInfo m_pageInfo;
  /**
   * prmySess carries every query and DDL issued against the primary.
   */
  protected EMConnection stbySess, prmySess;
  /**
   * prmyInfo is filled by validatePrimary from the repository; stbyInfo only through
   * setStbyTargetInfo.
   */
  protected StandbyTargetInfo prmyInfo, stbyInfo;
  protected ResourceBundle m_DGBundle;

  // saved data about the config and the primary
  protected ConfigInfo mConfig;
  protected DBInfo primarySite;
  protected DBInfo standbySite;
  protected String prmyTarget;
  protected String prmyVersion;
  protected String prmydbID;
  protected String prmyActID;
  protected String prmyCompat;
  protected String prmyState;

  protected String prmyMode;
  protected String removeDestID;
  protected String prmyForce;
  protected String prmyRole;
  protected String prmyProtMode;

  /**
   * True when initConfigInfo received an existing config.
   */
  protected  boolean isAddSite;
  protected boolean stbyDrsStart;
  /**
   * True when the primary is version 10.0.0 or higher, as found by getPrmyInfo.
   */
  protected boolean is10i;

  protected int stbyType;
  /**
   * 0 is UNKNOWN, 2 is logical, and CreateJob treats 1 as physical.
   */
  protected int createType = 0;

  private String prmyCtrlFileType;
  private String logParallelism;
  private String parallelMaxServers;

  // helper bean
  protected CreateStandbyConfig createConfig;

  // safety flags
  private boolean needArchMode;       // prmy archiving is off
  /**
   * Set when v$database reports FORCE_LOGGING as NO.
   */
  private boolean needForceLog;


  /**
   * Splices val unquoted into ALTER SYSTEM. SCOPE=BOTH changes both the running instance and the
   * spfile, which getPrmyInfo requires to exist.
   */
  protected static void setDrsStart (EMConnection sess, String val) throws SQLException
    {
        if (StandbyUtil.logger.isInfoEnabled())
           StandbyUtil.logger.info(new StringBuffer().append("CreateConfigBean.setDrsStart(): ").append(val).toString());

        String stmt = new StringBuffer().append("ALTER SYSTEM SET dg_broker_start = ").
                        append(val).append(" SCOPE=BOTH").toString();
        sess.executeDDL (stmt);

    }


  /**
   * Runs only for a new configuration; adding a site leaves the primary target's properties alone.
   */
  public void setDGStatusProperty (OracleConnection conn, String prmytarget, String prmytype) throws SQLException, VxxStandbyException
   {
       // update the DG specific properties of the primary target for a new config
       if (!isAddSite())
         StandbyTargetService.updateDynamicProperties (conn, prmytarget, prmytype, m_DGBundle);
   }


  /**
   * Adds primary-key and unique-index supplemental logging on the primary; addConfig calls this
   * only when createType is 2.
   */
  private void suppLog (EMConnection sess) throws SQLException
  {
     String stmt = "ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (PRIMARY KEY, UNIQUE INDEX) COLUMNS";
     if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(new StringBuffer().append("CreateConfigBean.suppLog(): ").append(stmt).toString());

     sess.executeDDL (stmt);
  }

}
