/*
 * Holds the state of a multi-page web wizard that adds a standby database to a Data Guard setup.
 * The standby is either an existing database being registered or a new physical or logical copy
 * cloned from the primary. Page handlers set the primary and context targets, then get primary and
 * standby sessions through needPrimaryLogin, needStandbyLogin and the login methods. Helper beans
 * are then built in order: initAddBean and initCloneBean both need the primary session,
 * initCloneBean creates cloneAttr, and setupCloneDestination and validate rely on the clone bean.
 * doAdd starts a processing bean, addConfig does the registration and job submission while
 * reporting steps through incrProcess and doneProcess, and handleFailure and cleanup undo or
 * release what was set up.
 */
package oracle.sysman.db.dg.crt;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectException;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rprt.search.SearchConfigUtil;
import oracle.sysman.db.uix.DBCredentialsManager;
import oracle.sysman.db.util.dbclone.DBCloneConstants;
import oracle.sysman.db.util.dbclone.DBCloneController;
import oracle.sysman.db.util.dbclone.DBCloneUIDataSource;
import oracle.sysman.db.util.dbclone.DBCloneUtil;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.db.dg.rsc.DGMsg;

/** The data bean for the Create/Add Standby Wizard <p>
  */
public class CreateBean implements DBCloneConstants
{

  /**
   * Adds the bytes of all datafiles, all tempfiles and all online redo logs into one row holding
   * the database size in bytes. The tempfile sum counts as 0 when there are no tempfiles, because
   * SUM over no rows is NULL. initRecSize reads this result.
   */
  private static String DB_SIZE_QUERY = 
    "select (select sum(bytes) from v$datafile) + " + 
    "(case when (select sum(bytes) from v$tempfile) IS NULL then 0 else (select sum(bytes) from v$tempfile) end) + " + 
    "(select sum(bytes) from v$log) from dual";
    
  private static ConnectionFactory s_connFactory = new ConnectionFactory();
  
  /** name of bean */
  public static final String NAME = "dataguardCreateBean";

  /** existing */
  public static final int EXISTING = 0;
  /** new-physical */
  public static final int PHYSICAL = 1;
  /** new-logical */
  public static final int LOGICAL = 2;
  
  /** register log_archive_dest_n */
  public static final String REG_DEST = "REG_DEST";
  /** use recovery area */
  public static final String REC_AREA = "REC_AREA";

  /**
   * Page counts for the two wizard flows: setCreateType copies one of them into NUM_PAGES, and
   * isLastPage treats page NUM_PAGES + 1 as the final page.
   */
  private static int NUM_PAGES_NEW = 6;
  private static int NUM_PAGES_EXISTING = 3;

  /**
   * Held per bean, so each CreateBean sees the page count set by its own setCreateType call.
   */
  private int NUM_PAGES = NUM_PAGES_NEW;

  /**
   * initBundle loads m_DGBundle for this locale. Methods that read the bundle without calling
   * initBundle themselves depend on setLocale or getBundle having run first.
   */
  private Locale locale;
  PageInfo m_pageInfo;

  /**
   * Current wizard page, counted from one. getDisplayPage reports page - 1 and getIndex reports
   * page - 2, so page 3 displays as 2 with index 1.
   */
  private int page = 1;
  /**
   * Holds one of EXISTING, PHYSICAL or LOGICAL; setCreateType also switches the page count.
   */
  private int createType = PHYSICAL;
  private String configName;
  private String stbyArchDest;
  private String spName;
  private String userName;
  private String password;
  /**
   * prmyTarget names a single-instance database target. For a RAC primary, prmyRACTarget holds the
   * cluster database, and prmyTarget is later set to the first instance getDBTargetFromRAC can
   * reach.
   */
  private String prmyTarget;
  private String prmyRACTarget;
  private String clusterName; 
  private String contextTarget;
  private String origContextTarget;
  private String contextType;
  /**
   * Cached result of needPrimaryLogin; once true it is returned without checking again.
   */
  private boolean needPrimaryLogin;
  /**
   * True when the primary session reports version 10.0.0 or later. It is set by needPrimaryLogin
   * and loginPrimary and decides the recovery area, site name and monitoring user behavior.
   */
  private boolean is10i;
  private ConfigInfo configInfo;
  private int numSites;
  private String refererURL;

  /**
   * Credentials form bean for the login page. needLogin fills in its connect string and message,
   * and loginPrimary and loginStandby read the submitted values back from it.
   */
  private DBCredsBean connBean  = new DBCredsBean();

  /**
   * Built lazily: dbTable lists candidate standby databases, logTable lists the context session's
   * archive destinations, and logicalTable is used only for logical standbys.
   */
  private DBTableUI dbTable;
  private LogDestTable logTable;
  private LogicalTableUI logicalTable;
  /**
   * Either an AddExistingBean or a CreateJob, chosen by initAddBean from createType. Several
   * methods cast it to one of these, so each may only run for the matching create type.
   */
  private CreateConfigBean addBean;

  private StandbyTargetInfo stbyInfo;
  private StandbyTargetInfo prmyInfo;
  private StandbyTargetInfo prmyRACInfo;
  private DGCloneBean cloneBean;
  private DGCloneAttributes cloneAttr;

  /**
   * contextSess comes from the caller through setEMConnection and cleanup never closes it.
   * prmySess and stbySess may be that same object when needLogin found no separate login
   * necessary.
   */
  private EMConnection stbySess;
  private EMConnection prmySess;
  private EMConnection contextSess;

  public ResourceBundle m_DGBundle;

  /**
   * Absolute row index in dbTable of the chosen existing standby: the submitted row plus the
   * offset of the first visible row.
   */
  private int selectedExisting = EXISTING;
  private int selectedHome = 0;
  /**
   * Text taken from column 0 of the chosen log destination row; getSelectedDest parses it as an
   * int.
   */
  private String selectedDest;

  /**
   * Sessions opened during this wizard, keyed by connect string, so needLogin can reuse a session
   * after a login without prompting again.
   */
  private DGConnectionMgr connMgr = new DGConnectionMgr();
  /**
   * Created on the first initBundle because it needs the bundle. It holds credentials typed in at
   * login, keyed by connect string, and getPrmyCreds checks it first.
   */
  private DGCredentialsMgr dgCredMgr;
  private DGCloneObject cloneObj;
  /**
   * updateSteps gates incrProcess, setNoCancel and doneProcess. jobSubmitted makes handleFailure
   * leave everything in place once the clone job has been submitted.
   */
  private CreateProcBean processBean;
  private boolean updateSteps;
  private boolean jobSubmitted;
  private HttpSession httpSession;
  /**
   * Private repository connection that doAdd obtains for new standbys. addConfig, handleFailure
   * and mkDir use it, and cleanup closes it.
   */
  private OracleConnection privRepConn;

  /**
   * stbyArchDestOrig holds the default archive destination generated by setupCloneDestination,
   * which shows whether the user edited it. destSidOrig holds the previous SID, so a SID change
   * forces the destination defaults to be rebuilt.
   */
  private String stbyArchDestOrig;
  private String destSidOrig;

  private String destType = REC_AREA;
  private String destSize;
  private String sizeUnits;

  private boolean alreadyWarned;
  private boolean autoDelete = true;
  /**
   * Record whether setAutoDelete and setDestType have been called since getAutoDelete was last
   * read.
   */
  private boolean autoSet;
  private boolean destSet;

  /**
   * doAdd sets this just before processing starts; nothing in this class resets it.
   */
  private boolean creationInProgress = false;


  public CreateBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /**
   * Passes the new page info to the clone and add beans when they exist, so all three beans work
   * with the same request.
   */
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    if ( cloneBean != null )
      cloneBean.setPageInfo(pageInfo);
    if ( addBean != null )
      addBean.setPageInfo(pageInfo);
  }

  public void setEMConnection(EMConnection conn)
  {
    contextSess = conn;
  }

  public void initialize()
  {
  }

  /**
   * Reloads the bundle for the current locale on every call. The credentials manager is created
   * only once, so credentials it already holds survive.
   */
  private void initBundle()
  {
    m_DGBundle = 
      ResourceBundle.getBundle
      (DGMsg.class.getName(),
        locale);

    if ( dgCredMgr == null )
      dgCredMgr = new DGCredentialsMgr(m_DGBundle);
  }

  public ResourceBundle getBundle()
  {
    initBundle();
    return m_DGBundle;
  }

  public String getConfigName()
  {
    return configName;
  }

  public void setConfigName(String _name)
  {
    configName = _name;
  }

  public String getStbyArchDest()
  {
    // For an existing standby the AddExistingBean owns the destination; for a new standby this
    // bean's field does.
    if ( createType == EXISTING )
      return ((AddExistingBean)addBean).getStbyArchDest();
    else
      return stbyArchDest;
  }

  public void setStbyArchDest(String _name)
  {
    // For an existing standby the value goes to the add bean; it is also stored in the local field
    // in every case.
    if ( createType == EXISTING )
      ((AddExistingBean)addBean).setStbyArchDest(_name);
    stbyArchDest = _name;
  }

  public String getDestType()
  {
    return destType;
  }

  public void setDestType(String val)
  {
    destSet = true;
    destType = val;
  }

  public boolean getUseRecArea()
  {
    // The recovery area applies only to a physical standby of a 10.x or later primary with
    // REC_AREA chosen. Every other case uses a registered destination, which getUseRegDest reports
    // as the negation.
    if ( is10i && 
         createType == PHYSICAL && 
         (destType != null && destType.equals(REC_AREA)) )
      return true;
    else
      return false;
  }

  public boolean getUsingRecArea()
  {
    // Only an existing standby can already be using a recovery area, so the new types report
    // false.
    if ( createType == EXISTING )
      return ((AddExistingBean)addBean).getUsingRecArea();
    else
      return false;
  }

  public boolean getUseRegDest()
  {
    return !getUseRecArea();
  }

  public String getDestSize()
  {
    return destSize;
  }

  public void setDestSize(String val)
  {
    destSize = val;
  }

  public boolean getAutoDelete()
  {
    // Reading this property has a side effect. If setDestType ran since the last read but
    // setAutoDelete did not, autoDelete is forced to false, and then both flags are cleared. A
    // request that sets destType without autoDelete makes the next read return false; one that
    // sets both returns the submitted value. setCloneAttributes also reads it, so every read
    // consumes the flags.
    if ( destSet && !autoSet )
      autoDelete = false;
    autoSet = false;
    destSet = false;
    return autoDelete;
  }

  public void setAutoDelete(boolean val)
  {
    autoSet = true;
    autoDelete = val;
  }

  public String getSizeUnits()
  {
    return sizeUnits;
  }

  public void setSizeUnits(String val)
  {
    sizeUnits = val;
  }

  public String getRecAreaSize()
  {
    // Joins number and unit with no separator: destSize "10240" and sizeUnits "M" give "10240M". A
    // null part appears as the text "null".
    return destSize+sizeUnits;
  }

  public String getStbyTargetNameMsg()
  {
    String ret = null;
    // A 10.x or later primary gets the extra middle sentence; the parts are joined with single
    // spaces.
    if ( is10i )
    {
      ret = m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG") + " " +
            m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG2") + " " + 
            m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG3");
    }
    else
      ret = m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG") + " " + 
            m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG3");
    
    return ret;
  }

  public String getStbyArchDestMsg()
  {
    // The order matters: a new standby of a 10.x primary gets the recovery area text first, and
    // the in-use text can only apply to an existing standby.
    if ( getShowRecArea() )
      return m_DGBundle.getString("STANDBYARCHDEST_DESC_REC");
    else if ( getUsingRecArea() )
      return m_DGBundle.getString("STANDBYARCHDEST_DESC_REC_IN_USE");
    else
      return m_DGBundle.getString("STANDBYARCHDEST_DESC");
  }

  public String getSpName()
  {
    // Falls back to the site name chosen by addBean until one is set, so addBean must exist while
    // spName is null.
    if ( spName == null )
      return addBean.getSiteName();
    else
      return spName;
  }

  public void setSpName(String _name)
  {
    // Also copies the value into cloneAttr, so this must not run before initCloneBean creates
    // cloneAttr.
    spName = _name;
    cloneAttr.setSpName(spName);
  }

  public boolean getShowDBName()
  {
    return (createType != EXISTING && cloneBean.getShowDBName());
  }

  public boolean getShowRecArea()
  {
    // The recovery area field shows only for new standbys of a 10.x primary, and not while the
    // clone bean asks for a database name.
    return is10i && 
           createType != EXISTING && 
           !cloneBean.getShowDBName();
  }

  public String getPrmyDBName()
  {
    if ( prmyRACTarget != null )
      return prmyRACTarget;

    return prmyTarget;
  }

  public boolean getIsDiffHost()
  {
    return (createType != EXISTING && cloneBean.getIsDiffHost());
  }

  public boolean getShowSPName()
  {
    // only new standbys of a 10.x or later primary need a site name
    return (createType != EXISTING && is10i);
  }

  public boolean getShowHost()
  {
    // if primary is rac, then don't show host unless it's a new config
    if ( prmyRACTarget != null && createType == EXISTING )
      return false;
    else
      return true;
  }

  public boolean getShowStbyHost()
  {
    // if it's a new configuration, or if the existing standby isn't a cluster, 
    // show the host name field
    if ( createType == EXISTING && 
         stbyInfo != null && 
         stbyInfo.ClusterName != null )
      return false;
    else
      return true;
  }

  public boolean getShowStbyCluster()
  {
    return !getShowStbyHost();
  }


  public String getStbyTargetName()
  {
    // An existing standby uses the selected target's name. A new standby with no name given uses
    // addBean's site name on a 10.x primary. On an older primary it gets SID, an underscore and
    // the host name cut at its first dot, so SID "stby" on host "node1.dom" gives "stby_node1".
    if ( createType == EXISTING )
      return stbyInfo.targetName;
    // if nothing was specified, generate target name
    else if ( cloneBean.getStbyTargetName() == null )
    {
      if ( is10i )
        return addBean.getSiteName();
      else
      {
        String host = cloneBean.getDestHostName();
        if ( host.indexOf(".") != -1 )
          host = host.substring(0, host.indexOf("."));
        return cloneBean.getDestSid() + "_" + host;
      }
    }
    // otherwise, use value specified
    else
      return cloneBean.getStbyTargetName();
  }

  public void setStbyTargetName(String _name)
  {
    cloneBean.setStbyTargetName(_name);
  }

  public int getPage()
  {
    return page;
  }

  public boolean getIs10i()
  {
    return is10i;
  }

  public boolean getIsLogical()
  {
    return (createType == LOGICAL);
  }

  public int getDisplayPage()
  {
    return page - 1;
  }

  public void setPage(int _page)
  {
    page = _page;
  }

  public int getIndex()
  {
    return page - 2;
  }

  public int getCreateType()
  {
    return createType;
  }

  public void setCreateType(int _type)
  {
    // Keeps this bean's page count in step with the type: 3 pages for EXISTING, 6 for the new
    // flows.
    createType = _type;
    if ( createType == EXISTING )
      NUM_PAGES = NUM_PAGES_EXISTING;
    else
      NUM_PAGES = NUM_PAGES_NEW;
  }

  public void setAlreadyWarned(boolean val)
  {
    alreadyWarned = val;
  }

  public boolean getAlreadyWarned()
  {
    return alreadyWarned;
  }

  public boolean setConfigInfo(ConfigInfo info) throws SQLException, VxxStandbyException
  {
    // A null info means a new configuration, and the method simply returns true. Otherwise the
    // primary's repository target is stored in the RAC or the single-instance field. When a RAC
    // primary needs no login, a reachable instance is picked now. Returns false and sets request
    // attribute "errors" when the configuration already holds exactly 10 databases. The bundle
    // must be loaded first.
    configInfo = info;
    if ( configInfo != null )
    {
      DBInfo primary = configInfo.getPrimary();

      StandbyTargetInfo sti = 
        StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                                             primary, m_pageInfo);
      if ( sti == null )
      {
        StandbyUtil.logger.error("CreateBean.setConfigInfo: Cannot find target information for "+
                                 primary.getName());
        throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NO_TARGET_ERR"));
      }

      if ( primary.isRAC() )
      {
        prmyRACTarget = sti.targetName;
        prmyRACInfo = sti;
      }
      else
      {
        prmyTarget = sti.targetName;
        prmyInfo = sti;
      }

      // Rejects a target whose repository entry has no name.
      if ( prmyTarget == null && prmyRACTarget == null )
        throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NO_TARGET_ERR"));

      // needPrimaryLogin may connect to the primary, setting prmySess and is10i as a side effect.
      boolean needlogin = needPrimaryLogin();

      // if primary is RAC, figure out which instance we can connect to
      if ( primary.isRAC() && !needlogin )
      {
        prmyTarget = getDBTargetFromRAC(prmyRACTarget);
        prmyInfo = 
          StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                                               prmyTarget, 
                                               "oracle_database",
                                               m_pageInfo);
      }

      numSites = configInfo.getDBSize();

      // Do not provide the wizard if there are already 10 databases
      if ( numSites == 10 )
      {
         Hashtable errors = new Hashtable();

         errors.put(m_DGBundle.getString("ERROR"), 
                    m_DGBundle.getString("ADD_DRWIZ_MAXSITES_ERROR"));
	
         HttpServletRequest request = m_pageInfo.getServletRequest();
         request.setAttribute("errors", errors);

         return false;
      }
     }
    return true;
  }

  public void setPrmyTarget(String val, String type)
    throws SQLException, VxxStandbyException
  {
    // Without a type, the context session's cluster_database parameter decides: "TRUE" in any
    // letter case means rac_database, and anything else means oracle_database.
    if ( type == null )
    {
      type = "oracle_database";
      String rac = contextSess.getDatabaseParameter("cluster_database"); 
      if ( rac != null && rac.equalsIgnoreCase("TRUE") )
        type = "rac_database"; 
    }

    if ( type.equals("rac_database") )
    {
      prmyRACTarget = val;
      // The target name also becomes the default configName. A RAC primary's cluster name comes
      // from its repository info, which must be found.
      configName = prmyRACTarget;
      prmyRACInfo = 
        StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                                             prmyRACTarget, 
                                             "rac_database", 
                                             m_pageInfo);
      clusterName = prmyRACInfo.ClusterName;
    }
    else
    {
      prmyTarget = val;
      prmyInfo = 
        StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                                             prmyTarget, 
                                             "oracle_database",
                                             m_pageInfo);
      configName = prmyTarget;
    }

    boolean needlogin = needPrimaryLogin();

    // if primary is RAC, figure out which instance we can connect to
    if ( type.equals("rac_database") && !needlogin )
    {
      prmyTarget = getDBTargetFromRAC(prmyRACTarget);
      prmyInfo = 
        StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                                             prmyTarget, 
                                             "oracle_database",
                                             m_pageInfo);
    }
  }

  public void setContextTarget(String val, String type)
    throws VxxStandbyException, SQLException
  {
    // Uses the same type detection as setPrmyTarget. needLogin compares contextTarget and
    // contextType against a target to decide whether contextSess can be reused.
    contextTarget = val;
    if ( type == null )
    {
      type = "oracle_database";
      String rac = contextSess.getDatabaseParameter("cluster_database"); 
      if ( rac != null && rac.equalsIgnoreCase("TRUE") )
        type = "rac_database"; 
    }
    contextType = type;
  }

  // Returns the target name of the first instance in the RAC
  // that can be connected to.
  private String getDBTargetFromRAC
    (String ractarget) throws VxxStandbyException, SQLException
  {
    // Tries each cluster instance in the order returned, using the primary SYSDBA credentials with
    // the instance's own connect string in slot 3. The first instance that accepts a connection
    // wins: its test connection is closed and its target name returned. Instances with no
    // repository info are skipped, and connect failures are logged before the next instance is
    // tried. If none succeed, the no-target error is thrown; primary credentials must already be
    // known.
    Vector instlist = 
      RacTargetUtil.getComps(m_pageInfo, ractarget, "rac_database");

    String[] prmycreds = getPrmyCreds();
    if ( prmycreds == null )
      throw new VxxStandbyException
        (m_DGBundle.getString("ADD_DRWIZ_PRMY_CREDS_ERROR"));
    
    for ( int i = 0; i < instlist.size(); i++ )
    {
      String dbtarget = (String)instlist.elementAt(i);
      StandbyTargetInfo info =
        StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                                             dbtarget, "oracle_database", m_pageInfo);
      if ( info != null )
      {
        // Slot 3 of a credentials array is the connect string, as loginPrimary builds it.
        prmycreds[3] = StandbyUtil.getConnectString(info.TNSAddress);
        EMConnection conn = null;
        try
        {
            conn = StandbyUtil.connectDB(prmycreds);
        }
        catch (SQLException e)
        {
          if ( StandbyUtil.logger.isInfoEnabled() )
            StandbyUtil.logger.info("CreateBean.getDBTargetFromRAC(): SQLException: " + e.getMessage());
          if ( StandbyUtil.logger.isInfoEnabled() )
            StandbyUtil.logger.info("CreateBean.getDBTargetFromRAC(): Connect to RAC inst "
                          + info.targetName + " unsuccessful; trying a different instance");
          continue;
        }
        conn.close();
        return info.targetName;
      }
    }

    throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NO_TARGET_ERR"));
  }

  public String getPrmyTarget()
  {
    if ( prmyRACTarget != null )
      return prmyRACTarget;

    return prmyTarget;
  }

  public String getContextTarget()
  {
    return contextTarget;
  }

  public String getCreateTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, m_DGBundle.getString("ADD_DRWIZ_TITLE"));
  }

  /**
   * Determines whether to warn about the primary's archive log mode.
   * No warning is given when an existing backup is used.
   */
  public boolean getArchModeWarn()
  {
    if ( cloneBean != null && addBean != null)
    {
      if(!cloneBean.useExistingBackup())
      {
        if (addBean.needArchLogMode())
          return true;
      }
      return false;
    }
    else
      return false;
  }

  public boolean getForceLogWarn()
  {
    // Warns only while a new configuration is being created; addBean must exist.
    return !getIsAddSite() && addBean.needForceLog();
  }

  public DGCloneBean getCloneBean()
  {
    return cloneBean;
  }

  public DBCredsBean getConnBean()
  {
    return connBean;
  }

  public String getReferer()
  {
    return refererURL;
  }

  public void setReferer(String val)
  {
    refererURL = val;
  }

  public String getHeader()
  {
    initBundle();
    return m_DGBundle.getString("ADD_DRWIZ_TITLE");
  }

  public String getConfigHeader()
  {
    return m_DGBundle.getString("DATA_GUARD");
  }

  public int getSelectedExisting()
  {
    // When dbTable is scrolled to row 10 or beyond, converts the stored absolute row to a row on
    // the visible page. With the first visible row at 20, a stored 23 becomes 3 and a stored 5
    // becomes -1, meaning nothing on this page is selected. When the first visible row is below
    // 10, the absolute index is returned unchanged.
    if ( dbTable.getIndexOfFirstVisibleRow() >= 10 )
    {
      if ( selectedExisting < 10 && selectedExisting < dbTable.getIndexOfFirstVisibleRow() )
        return -1;
      else if ( selectedExisting > dbTable.getIndexOfFirstVisibleRow() &&
                selectedExisting < dbTable.getIndexOfFirstVisibleRow()+10 )
        return (selectedExisting - dbTable.getIndexOfFirstVisibleRow());
    }

    return selectedExisting;
  }

  public int getSelectedHome()
  {
    return selectedHome;
  }

  public int getSelectedDest()
  {
    // -1 means no destination was chosen; otherwise the stored text must be an integer.
    if ( selectedDest == null )
      return -1;
    else
      return Integer.parseInt(selectedDest);
  }

  public void clearSelectedDest()
  {
    selectedDest = null;
  }

  public int getNumPages()
  {
    return NUM_PAGES;
  }

  public boolean isLastPage()
  {
    // A new standby has 6 pages, so page 7 is last; an existing standby has 3, so page 4 is last.
    if ( page == (NUM_PAGES + 1) )
      return true;
    else
      return false;
  }

  public boolean getIsExisting()
  {
    if ( createType == EXISTING )
      return true;
    else
      return false;
  }

  public boolean getIsCreateNew()
  {
    if ( createType == EXISTING )
      return false;
    else
      return true;
  }

  public ConfigInfo getConfigInfo()
  {
    return configInfo;
  }

  public boolean getIsAddSite()
  {
    // A known configuration means a standby is being added to it; null means a new configuration
    // is being created.
    if ( configInfo == null )
      return false;
    else
      return true;
  }

  public boolean getIsCreateConfig()
  {
    if ( configInfo == null )
      return true;
    else
      return false;
  }

  public DGCloneAttributes getCloneAttr()
  {
    return cloneAttr;
  }

  public CreateConfigBean getAddBean()
  {
    return addBean;
  }

  public boolean getSelected(int val)
  {
    if ( val == createType )
      return true;
    else
      return false;
  }

  /** get the standby connect tip showing the primary's version and OS */
  public String getFilterMsg()
  {
    // Chooses the message variant by which of version and OS are known. With only the OS known,
    // the OS variant gets that one argument; with neither known the result is an empty string.
    // prmyInfo must be set.
    if ( prmyInfo.Version == null && prmyInfo.OS == null )
      return "";
    else if ( prmyInfo.Version == null )
    {
      Object[] args = { prmyInfo.OS };
      return StandbyUtil.getMessage("ADD_DRWIZ_CONNECT_STBY_TIP_OS", args, m_DGBundle);
    }
    else if ( prmyInfo.OS == null )
    {
      Object[] args = { prmyInfo.Version };
      return StandbyUtil.getMessage("ADD_DRWIZ_CONNECT_STBY_TIP_VERSION", args, m_DGBundle);
    }
    else
    {
      Object[] args = { prmyInfo.Version, prmyInfo.OS };
      return StandbyUtil.getMessage("ADD_DRWIZ_CONNECT_STBY_TIP", args, m_DGBundle);
    }
  }

  public DBTableUI getDbTable()
  {
    // Built once and cached. For a RAC primary the table gets the cluster target's info; if that
    // lookup throws SQLException it is logged and the single-instance info is used instead. A
    // query error inside the table goes to request attribute "errors", but the table is still
    // returned and cached.
    if ( dbTable != null )
      return dbTable;

    initBundle();

    StandbyTargetInfo info = prmyInfo;
    try
    {
      if ( prmyRACTarget != null )
        info = 
          StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                                               prmyRACTarget, 
                                               "rac_database", 
                                               m_pageInfo);
    }
    catch (SQLException e)
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.getDBTable(): SQLException: " + e.getMessage());
    }

    // Create dbTable, using info about primary db
    dbTable = new DBTableUI(m_DGBundle, 
                            m_pageInfo.getServletContext(), 
                            m_pageInfo.getServletRequest(), info, addBean.getConfigInfo());

    String sqlError = dbTable.getSQLError();
    if ( sqlError != null )
    {
      Hashtable errors = new Hashtable();
      errors.put(m_DGBundle.getString("SQL_ERROR"), sqlError);
      HttpServletRequest request = m_pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }

    return dbTable;
  }

  public LogicalTableUI getLogicalTable()
  {
    // A non-logical standby gets a fresh empty table on each call, and only the logical table is
    // cached. The logical table queries through prmySess, so the primary session must exist.
    if ( createType != LOGICAL )
      return new LogicalTableUI();

    if ( logicalTable != null )
      return logicalTable;

    initBundle();

    // Create logicalTable, using the primary session
    logicalTable = new LogicalTableUI(m_DGBundle, 
                            m_pageInfo.getServletContext(), 
                            m_pageInfo.getServletRequest(), prmySess);
    String sqlError = logicalTable.getSQLError();
    if ( sqlError != null )
    {
      Hashtable errors = new Hashtable();
      errors.put(m_DGBundle.getString("SQL_ERROR"), sqlError);
      HttpServletRequest request = m_pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }

    return logicalTable;
  }

  public String validate() throws VxxStandbyException, SQLException 
  {
    // Validates the current page's submitted values. Moving backward, with request parameter
    // "value" below the current page, skips validation. Collected errors are thrown as one
    // VxxStandbyException from the finally block, even after an early return. A null result
    // therefore means the page passed; a non-null result is an archive directory warning for the
    // caller to show.
    Hashtable errors = new Hashtable();
    HttpServletRequest request = m_pageInfo.getServletRequest();

    String value = request.getParameter("value");
    if ( value != null && Integer.parseInt(value) < page )
      return null;

    BeanInfo info = null;
    try 
    {
      // Introspects this class's bean properties. A property is checked only when the bundle has a
      // key formed from its name plus "Error", such as "destSizeError" for destSize.
      info = Introspector.getBeanInfo(Class.forName("oracle.sysman.db.dg.crt.CreateBean"));
      int foo = 0;
      if (info != null) 
      {
        PropertyDescriptor[] props = info.getPropertyDescriptors();
        for (int i = 0; i < props.length; i++) 
        {
          String name     = props[i].getName();
          Method method   = props[i].getReadMethod();

          String errmsg = null;

          try
          {
            errmsg = m_DGBundle.getString(name + "Error");
          }
          catch (MissingResourceException e)
          {
            continue;
          }

          String val = (String)method.invoke(this, null);
          // An empty value counts as an error only when the request carries a parameter with the
          // same name, so properties not on the current page are ignored. destSize is required
          // only when the recovery area is chosen or destType was not submitted.
          if ( val == null || val.equals("") ) 
          {
            // try to filter out properties of this bean 
            // that don't correspond to form elements

            boolean iscurrent = false;

            Enumeration req_params = request.getParameterNames();
            while ( req_params.hasMoreElements() )
            {
               String reqparam = (String)req_params.nextElement();
               if ( reqparam.equals(name) )
               {
                 iscurrent = true;
                 break;
               }
            }
            if ( iscurrent )
            {
              if ( name.equals("destSize") )
              {
                String type = request.getParameter("destType");
                if ( type == null || type.equals(REC_AREA) )
                {
                  errors.put(m_DGBundle.getString(name),
                             errmsg);
                }
              }
              else
                errors.put(m_DGBundle.getString(name),
                            errmsg);
            }
          }
        }

        // Stops after the required-field check; the finally block turns these errors into an
        // exception.
        if ( !errors.isEmpty() )
          return null;

        // Go through the request parameters, validating them.

        if ( createType != EXISTING )
        {
          // The field checks run only for new standbys and only on pages 4 and 6.
          if ( page == 6 || page == 4 )
          {
            Enumeration req_params = request.getParameterNames();
            while ( req_params.hasMoreElements() )
            {
               String reqparam = (String)req_params.nextElement();

               // A standby target name may not already exist in the repository as an
               // oracle_database target.
               if ( reqparam.equals("stbyTargetName") )
               {
                  String target = request.getParameter(reqparam);
                  if ( target != null && target.length() != 0 )
                  {
                    // check if it already exists as target of type database
                    StandbyTargetInfo tmp = 
                      StandbyTargetService.getDBTargetInfo
                           (StandbyUtil.getRepConnection(m_pageInfo), 
                            target, "oracle_database", m_pageInfo);
                    if ( tmp != null )
                      errors.put(m_DGBundle.getString(reqparam),
                                 m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_ERROR"));
                  }
               }
               else if ( reqparam.equals("spName") && addBean != null )
               {
                  String name = request.getParameter(reqparam);
                  if ( name != null && name.length() != 0 )
                  {
                    // check if it's unique
                    if ( addBean.getConfigInfo() != null &&
                         !StandbyUtil.isSiteNameUnique(addBean.getConfigInfo(), name) )
                      errors.put(m_DGBundle.getString(reqparam),
                                 m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR"));
                    else if ( name.length() > 30 )
                      errors.put(m_DGBundle.getString(reqparam),
                                 m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR2"));
                  }
               }
               else if ( reqparam.equals("destGlobalDbName") )
               {
                  String name = request.getParameter(reqparam);
                  if ( name.length() > 8 )
                    errors.put(m_DGBundle.getString(reqparam),
                               m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR"));

                  if ( prmySess != null && createType == LOGICAL )
                  {
                    try 
                    {
                      String dbname = prmySess.getDatabaseParameter("db_name");
                      if ( dbname.equalsIgnoreCase(name) )
                        errors.put(m_DGBundle.getString(reqparam),
                                   m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR"));
                    } catch (Exception e) {}
                  }
               }
               else if ( reqparam.equals("destSid") )
               {
                  // An instance name may have at most 15 characters and may contain neither '$'
                  // nor '_', so "stby_1" is rejected.
                  String name = request.getParameter(reqparam);
                  if ( name.length() > 15 || 
                       name.indexOf('$') != -1 ||
                       name.indexOf('_') != -1 )
                    errors.put(m_DGBundle.getString(reqparam),
                               m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_ERROR"));
               }
               else if ( reqparam.equals("stbyArchDest") )
               {
                  // validateDir throws for an unusable or unwritable directory and returns a
                  // warning when the directory does not exist yet. That warning is returned only
                  // when the bean's archive destination differs from the generated default; the
                  // comparison ignores case when StandbyUtil.isArchNT matches the primary's OS.
                  // Returning it ends the checks for this request, and the default passes with no
                  // warning.
                  String name = request.getParameter(reqparam);
                  String warn = null;

                  if ( (warn = validateDir(name)) != null )
                  {
                    boolean def = true;
                    if ( StandbyUtil.isArchNT(prmyInfo.OS) )
                      def = stbyArchDest.equalsIgnoreCase(stbyArchDestOrig);
                    else
                      def = stbyArchDest.equals(stbyArchDestOrig);
                    // if it's not the default, display the error regardless
                    if ( !def )
                    {
                      Object[] args = { stbyArchDest };
                      // keep reasking every time they go to next page
                      return warn;
                    }
                  }
               }
               else if ( reqparam.equals("destSize") )
               {
                  // The recovery area size must parse as an int whenever the recovery area is
                  // used.
                  String val = request.getParameter(reqparam);
                  String type = request.getParameter("destType");
                  if ( type == null || type.equals(REC_AREA) )
                  {
                    try
                    {
                       Integer.parseInt(val);
                    }
                    catch (NumberFormatException e)
                    {
                      errors.put(m_DGBundle.getString(reqparam),
                                 m_DGBundle.getString("destSizeError"));
                    }
                  }
               }
            }
          }
        }
      }
    } catch (IntrospectionException e) 
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean: IntrospectionException: " + e.getMessage());
    } catch (ClassNotFoundException e) 
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean: ClassNotFoundException: " + e.getMessage());
    } catch (IllegalAccessException e)
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean: ClassNotFoundException: " + e.getMessage());
    } catch (IllegalArgumentException e)
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean: ClassNotFoundException: " + e.getMessage());
    } catch (InvocationTargetException e)
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean: ClassNotFoundException: " + e.getMessage());
    }
    finally
    {
      // Throws any collected errors here, which overrides any return value reached earlier.
      if ( errors != null && !errors.isEmpty() )
        throw new VxxStandbyException(errors);
    } // finally

    return null;
  }

  public void startProc() throws VxxStandbyException, SQLException
  {
    // Fills cloneAttr from the wizard first. The cast requires addBean to be a CreateJob, so this
    // applies only to new standbys.
    setCloneAttributes();
    ((CreateJob)addBean).startProc(cloneAttr);
  }

  // we use different logic for login due to new context
  // the standby can be either an existing database (if standby site is already
  // in this config), or a host name (if not).  we also need to support different
  // credentials in case user didn't login to console with the needed privileges
  //
  // priority is contextSess, connMgr, cached credentials, user input
  //
  // return null if login is needed, otherwise an emConnection

  private EMConnection needLogin(StandbyTargetInfo info) 
    throws VxxStandbyException, SQLException
  {
    if ( info == null )
      throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NO_TARGET_ERR"));

    // force is set when the primary's SYSDBA credentials are unknown. It skips the context session
    // and cached credentials so the user must log in as sys, but an earlier connection in connMgr
    // is still reused.
    boolean force = false;

    String[] args = { info.targetName };
    String connmsg = StandbyUtil.getMessage("ADD_DRWIZ_STBY_LOGIN_MSG", args, m_DGBundle);

    String connstring = StandbyUtil.getConnectString(info.TNSAddress);

    // when logging in to a RAC primary, connect through the cluster address
    if ( info != stbyInfo && prmyRACTarget != null )
      connstring = 
        RacTargetUtil.getRacTNSAddress(m_pageInfo, 
                                       prmyRACTarget, 
                                       "rac_database");

    // Prepares the login form for this target with SYSDBA credentials; these settings stay even
    // when a session is found.
    connBean.initCreds(m_pageInfo, info.targetName, info.targetType, "DBCredsSYSDBA");

    // if we need primary credentials
    if ( info == prmyInfo || info == prmyRACInfo ) 
    {
      connmsg = StandbyUtil.getMessage("ADD_DRWIZ_PRMY_LOGIN_MSG", args, m_DGBundle);
      if ( getPrmyCreds() == null )
      {
        force = true;

        if ( prmyRACTarget != null )
          connmsg = StandbyUtil.getMessage("ADD_DRWIZ_RAC_LOGIN_MSG", args, m_DGBundle);

        connBean.setUserName("sys");
        connBean.setUserNameDisabled(true);
      }
    }

    // if the context (by default, standby db) matches target (by default, primary),
    // we don't need to prompt for login
    if ( !force &&
         StandbyUtil.targetMatch(contextTarget, contextType, info, m_pageInfo, m_DGBundle) )
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.needLogin(): login not needed; context session is " +
                                connstring);
      return contextSess;
    }
    else if ( connMgr.getConnection(connstring) != null )
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.needLogin(): login not needed; already connected to "+
                                connstring + " previously");
      return connMgr.getConnection(connstring);
    }
    // These are the preferred credentials stored for the target. If connectDB returns null,
    // control falls through to the login form.
    String[] creds = DBCredentialsManager.getCredentials(m_pageInfo.getServletContext(), 
                     m_pageInfo.getServletRequest().getSession(true), 
                     info.targetName, info.targetType);
    if ( !force && creds != null )
    {
      EMConnection conn = StandbyUtil.connectDB(creds);
      if ( conn != null )
      {
        if ( StandbyUtil.logger.isInfoEnabled() )
          StandbyUtil.logger.info("CreateBean.needLogin(): login not needed; "+
                          "successfully connected with cached credentials" );
        return conn;
      }
    }

    // Reached only when no session was found: the form gets the connect string and message, and
    // the role field is locked. Returning null tells the caller to show the login page.
    connBean.setRoleDisabled(true);
    connBean.setConnectString(connstring);
    connBean.setConnectMsg(connmsg);
    connBean.setCredsLabelWidth("20");

    return null;
  }

  public boolean needStandbyLogin() throws VxxStandbyException, SQLException
  {
    // Resolves the standby from the request selection, hands it to addBean, and replaces connBean
    // with an empty form bean before needLogin fills it. Returns false with stbySess set when a
    // session is available. Otherwise returns true after setting request attribute LOGIN_TITLE.
    // dbTable and addBean must exist.
    stbyInfo = getStandbyTargetInfo();

    addBean.setStbyTargetInfo(stbyInfo);

    EMConnection sess = null;

    if ( connBean != null )
      connBean = new DBCredsBean();

    sess = needLogin(stbyInfo);

    if ( sess != null )
    {
      stbySess = sess;
      if ( addBean != null )
        addBean.setStbySess(stbySess);
      return false;
    }

    // we need standby credentials
    HttpServletRequest request = m_pageInfo.getServletRequest();

    String[] args = { stbyInfo.targetName };
    request.setAttribute("LOGIN_TITLE", 
                         StandbyUtil.getMessage("LOGIN_DB_TITLE", args, m_DGBundle));

    return true;
  }

  public boolean getShowLogDestTable()
  {
    // The table shows when it has rows and either the standby already exists or there are 9 or
    // more destinations; getMaxSites reports that 9-row limit.
    if ( logTable != null && logTable.getRowCount() != 0 &&
         (createType == EXISTING || logTable.getRowCount() >= 9) )
    return true;
  else
    return false;
  }

  public boolean getMaxSites()
  {
    if ( logTable != null && logTable.getRowCount() >= 9 )
      return true;
    else
      return false;
  }

  public LogDestTable getLogDestTable()
  {
    // Built lazily from the context session; when its query reports an error, the error is logged
    // and null returned.
    if ( logTable == null )
    {
      logTable = new LogDestTable(contextSess, m_DGBundle);
      String sqlError = logTable.getSQLError();
      if ( sqlError != null )
      {
        if ( StandbyUtil.logger.isInfoEnabled() )
          StandbyUtil.logger.info("CreateBean.getDBTable(): SQLException: " + sqlError);
        return null;
      }
    }
    return logTable;
  }

  public boolean getNeedPrimaryLogin()
  {
    return needPrimaryLogin;
  }

  public String getDestOracleHome()
  {
    // An existing standby's home and SID come from the selected target; a new standby's come from
    // the clone bean.
    if ( createType == EXISTING )
      return stbyInfo.oHome;
    else
      return cloneBean.getDestOracleHome();
  }

  public String getDestSid()
  {
    if ( createType == EXISTING )
      return stbyInfo.SID;
    else
      return cloneBean.getDestSid();
  }

  public void setDestSid(String sid)
  {
    // Keeps the previous non-empty SID before replacing it, so setupCloneDestination can detect a
    // change and rebuild destination defaults.
    if ( cloneBean.getDestSid() != null && !cloneBean.getDestSid().equals("") )
      destSidOrig = cloneBean.getDestSid();

    cloneBean.setDestSid(sid);
  }

  public String getDestGlobalDbName()
  {
    return cloneBean.getDestGlobalDbName();
  }

  public void setDestGlobalDbName(String dbName)
  {
    cloneBean.setDestGlobalDbName(dbName);
  }

  public DBCloneUIDataSource getReviewDatafileListTable()
  {
    return cloneBean.getReviewDatafileListTable();
  }

  public DBCloneUIDataSource getReviewControlfileListTable()
  {
    return cloneBean.getReviewControlfileListTable();
  }

  public DBCloneUIDataSource getReviewLogfileListTable()
  {
    return cloneBean.getReviewLogfileListTable();
  }

  public DBCloneUIDataSource getReviewTempfileListTable()
  {
    return cloneBean.getReviewTempfileListTable();
  }

  public String getSummaryIntro()
  {
    // An existing standby gets the intro message with its target name in bold; a new standby uses
    // the clone bean's review text.
    if ( createType == EXISTING )
    {
      Object[] args = { "<b>" + getStbyTargetName() + "</b>" };
      return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_INTRO_EXISTING", args, m_DGBundle);
    }
    else
      return cloneBean.getReviewOverviewNewBS();
  }

  public String getJobMsg()
  {
    // Returns null until the clone bean exists; the job name, host and home are each wrapped in
    // bold tags.
    if ( cloneBean != null )
    {
      Object[] args = { "<b>" + cloneBean.getJobName() + "</b>",
                        "<b>" + cloneBean.getDestHostName() + "</b>",
                        "<b>" + cloneBean.getDestOracleHome() + "</b>" };
      return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_INTRO_NEW", args, m_DGBundle);
    }
    else
      return null;
  }

  public void setImportDest()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();

    // Maps the selected row of the destination table to the value in its first column. A blank or
    // missing selection keeps the earlier choice; logTable must exist.
    String tmp = 
      SearchConfigUtil.trimReqParam(request.getParameter("logDestTable:selected"));
    if ( tmp != null && tmp.length() != 0 )
    {
      selectedDest = (String)logTable.getDataAt(Integer.parseInt(tmp), 0);
    }
  }

  public boolean needPrimaryLogin() throws VxxStandbyException, SQLException
  {
    // Checks the RAC info when known, otherwise the single-instance info. When needLogin finds a
    // session it becomes prmySess and is10i is set from its version. Otherwise the flag is set, so
    // getNeedPrimaryLogin reports that a login page is needed.
    if ( needPrimaryLogin )
      return needPrimaryLogin;

    StandbyTargetInfo info = null;

    if ( prmyRACInfo != null )
      info = prmyRACInfo;
    else
      info = prmyInfo;
  
    EMConnection sess = needLogin(info);

    if ( sess != null )
    {
      prmySess = sess;
      is10i = prmySess.isVersionEqualOrHigher("10.0.0");
      needPrimaryLogin = false;
      return false;
    }

    // we need primary credentials

    needPrimaryLogin = true;
    return needPrimaryLogin;
  }

  private String[] getPrmyCreds()
  {
    // Looks up primary credentials in this order: those typed in during this wizard (keyed by the
    // cluster or instance connect string), then stored preferred credentials for the instance
    // target, then those for the cluster target. Only user SYS with role SYSDBA is accepted,
    // ignoring case; anything else gives null. The slots hold user, password, role and connect
    // string.
    String connstring = null;

    if ( prmyRACTarget != null )
      connstring = 
        RacTargetUtil.getRacTNSAddress(m_pageInfo, 
                                       prmyRACTarget, "rac_database");
    else
      connstring = StandbyUtil.getConnectString(prmyInfo.TNSAddress);

    String[] creds = null;

    if ( connstring != null )
      creds = dgCredMgr.getCredentials(connstring);

    if ( creds == null )
    {
      creds = DBCredentialsManager.getCredentials(m_pageInfo.getServletContext(), 
                                                  m_pageInfo.getServletRequest().getSession(true), 
                                                  prmyTarget, 
                                                  "oracle_database");

      if ( creds == null && prmyRACTarget != null )
        creds = DBCredentialsManager.getCredentials(m_pageInfo.getServletContext(), 
                                                    m_pageInfo.getServletRequest().getSession(true), 
                                                    prmyRACTarget, 
                                                    "rac_database");
    }


    if ( creds != null &&
        (!creds[0].equalsIgnoreCase("SYS") ||
          !creds[2].equalsIgnoreCase("SYSDBA")) )
      creds = null;

    return creds;
  }


  private StandbyTargetInfo getStandbyTargetInfo()
    throws VxxStandbyException
  {
    // When request parameter DGTestDB is present, it picks a database by its name in column 0 and
    // must match one. Otherwise dbTable:selected gives a row on the visible page, shifted by the
    // first visible row to an absolute index: row 2 with first visible row 10 becomes row 12. A
    // negative row returns null; a missing selection or missing table throws.
    HttpServletRequest request = m_pageInfo.getServletRequest();

    if ( dbTable == null )
      throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));

    StandbyTargetInfo dbinfo = null;
    int selected = -1;
    String tmp = request.getParameter("dbTable:selected");
    String testDB = request.getParameter("DGTestDB");
    if ( testDB != null )
    {
      for ( int i = 0; i < dbTable.getNumDatabases(); i++ )
      {
        String name = (String)dbTable.getDataAt(i, 0);
        if ( name.equals(testDB) )
        {
          dbinfo = dbTable.getDbInfo(i);
          break;
        }
      }
      if ( dbinfo == null )
        throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));
      else
        return dbinfo;
    }
    if ( tmp != null)
    {
      selected = Integer.parseInt(tmp);
      if ( selected >= 0 )
      {
        selectedExisting = selected;
        if ( dbTable.getIndexOfFirstVisibleRow() >= 0 )
          selectedExisting += dbTable.getIndexOfFirstVisibleRow();
        dbinfo = dbTable.getDbInfo(selectedExisting);
      }
    }
    else
      throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));

    return dbinfo;
  }

  public void loginPrimary() throws VxxStandbyException, ConnectException, SQLException
  {
    // Copies the submitted form into connBean and validates it, turning any error text into a
    // ConnectException. On success the session and credentials are cached under the connect
    // string, where needLogin and getPrmyCreds find them later. A RAC primary still needs a
    // reachable instance, which getDBTargetFromRAC then finds with these credentials.
    HttpServletRequest request = m_pageInfo.getServletRequest();

    StandbyUtil.setPropertiesFromRequest(connBean, request);

    if ( StandbyUtil.logger.isInfoEnabled() )
      StandbyUtil.logger.info("CreateBean.loginPrimary(): connecting");

    // this will set the connection if no exception is thrown
    String err = connBean.validateCreds(m_pageInfo, true);
    if ( err != null )
      throw new ConnectException(err);

    connBean.saveCreds(m_pageInfo);
    prmySess = (EMConnection)connBean.getDBConnection();
    is10i = prmySess.isVersionEqualOrHigher("10.0.0");

    connMgr.addConnection(connBean.getConnectString(), prmySess);
    String[] creds = new String[4];
    creds[0] = connBean.getUserName();
    creds[1] = connBean.getPassword();
    creds[2] = connBean.getRole();
    creds[3] = connBean.getConnectString();

    dgCredMgr.addCredentials(connBean.getConnectString(), creds);

    if ( prmyRACTarget != null )
    {
      prmyTarget = getDBTargetFromRAC(prmyRACTarget);
      prmyInfo = 
        StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                                             prmyTarget, 
                                             "oracle_database",
                                             m_pageInfo);
    }
  }

  public void loginStandby() throws VxxStandbyException, ConnectException
  {
    // Works like loginPrimary for the standby, but does not store the credentials in dgCredMgr,
    // and it also passes the session to addBean.
    HttpServletRequest request = m_pageInfo.getServletRequest();

    StandbyUtil.setPropertiesFromRequest(connBean, request);

    if ( StandbyUtil.logger.isInfoEnabled() )
      StandbyUtil.logger.info("CreateBean.loginStandby(): connecting");

    // this will set the connection if no exception is thrown
    String err = connBean.validateCreds(m_pageInfo, true);
    if ( err != null )
      throw new ConnectException(err);

    connBean.saveCreds(m_pageInfo);
    stbySess = (EMConnection)connBean.getDBConnection();
    connMgr.addConnection(connBean.getConnectString(), stbySess);

    if ( addBean != null )
      addBean.setStbySess(stbySess);
  }

  public void setLocale(Locale locale)
  {
    // Loading the bundle here also creates the credentials manager, which later calls that use
    // m_DGBundle or dgCredMgr need.
    this.locale = locale;
    initBundle();
  }

  public boolean creationInProgress()
  {
    return creationInProgress;
  }

  public void doAdd() throws VxxStandbyException, SQLException, Exception
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();

    // A new standby gets a private repository connection, shared with cloneAttr, and keeps the
    // HTTP session for the job link that addConfig writes. An existing standby uses the simpler
    // processing bean. Either bean is published as request attribute "processBean" before
    // processing starts.
    if ( getIsCreateNew() )
    {
      privRepConn = StandbyUtil.getPrivateRepConnection(m_pageInfo);
      cloneAttr.setRepConnection(privRepConn);
      httpSession = request.getSession(true);
      processBean = new CreateProcBean(m_DGBundle, m_pageInfo, this);
    }
    else
      processBean = new CreateProcBeanExisting(m_DGBundle, m_pageInfo, this);

    request.setAttribute("processBean", processBean);

    creationInProgress = true;
    processBean.startProcessing();
  }

  public void setNoCancel()
  {
    // These progress hooks do nothing until addConfig sets updateSteps.
    if ( processBean != null && updateSteps )
      processBean.setNoCancel();
  }

  public void incrProcess()
  {
    if ( processBean != null && updateSteps )
      processBean.nextStep();
  }

  public void doneProcess()
  {
    if ( processBean != null && updateSteps )
    {
      // After the last step the process bean's sleep(3) runs before processing is marked done.
      processBean.nextStep();
      processBean.sleep(3);
      processBean.setProcessingDone();
    }
  }

  public void cancelProcess()
  {
    if ( processBean != null )
    {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      processBean.cancelProcessing();
      processBean.setPageInfo(m_pageInfo);
      request.setAttribute("processBean", processBean);
      // When the process bean reports that cancelling did not take effect, an information message
      // is added to the request.
      if ( !processBean.processingCancelled() )
      {    
        Hashtable info = new Hashtable();
        info.put("titleText", m_DGBundle.getString("INFORMATION"));
        info.put("mainText", m_DGBundle.getString("CREATE_PROC_NO_CANCEL"));
        request.setAttribute("info", info);
      }
    }
  }

  public boolean isCancelled()
  {
    // True only when a processing bean exists and reports cancellation.
    if ( processBean != null && processBean.processingCancelled() )
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.addConfig(): standby creation cancelled");
      return true;
    }

    return false;
  }

  public String refreshProcess() throws VxxStandbyException
  {
    // Picks the next view: the processing page while running or when no process bean exists, or
    // the redirect page once done, dropping the bean. If the bean recorded an error, that error is
    // thrown instead.
    if ( processBean == null )
      return "database/dataguard/processing";

    HttpServletRequest request = m_pageInfo.getServletRequest();

    if ( processBean.processingDone() )
    {
      processBean = null;
      request.setAttribute("processBean", null);
      return "database/dataguard/dgRedirect";
    }
    else if ( processBean.processingError() )
    {
      throw new VxxStandbyException(processBean.getError());
    }
    else
    {
      processBean.setPageInfo(m_pageInfo);
      request.setAttribute("processBean", processBean);
      return "database/dataguard/processing";
    }
  }


  public void addConfig() throws VxxStandbyException, SQLException, Exception
  {
    // A new standby first gets a dgarc directory under its archive destination on the target host
    // and updated network files. Then, for every type, a new configuration's primary gets
    // standby_file_management set to auto, monitoring privileges are granted, and addBean
    // registers the standby. Cancellation is checked once, right after that. A new standby then
    // has its clone job submitted and gets a job link and discovered-target entry, and finally the
    // status property is set. Failures in these optional steps are only logged.
    if ( createType != EXISTING )
    {
      Object[] args = { stbyArchDest };
      // An archive destination "/u01/app/oracle/arc" gives "/u01/app/oracle/arc/dgarc"; a forward
      // slash is used whatever the host OS.
      if ( !mkDir( stbyArchDest + "/" + "dgarc" ) )
        throw new 
          VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_SAD_CREATE_ERROR", args, m_DGBundle));

      cloneObj = new DGCloneObject(cloneAttr, this);
      // Keeps the step hooks silent while the clone object updates network files.
      updateSteps = false;
      cloneObj.updateNetworkConfigFiles();
      ((CreateJob)addBean).setStbyName(getStbyTargetName(), spName);
    }

    try
    {
      // Runs only when a new configuration is being created and a primary session exists.
      if ( getIsCreateConfig() && prmySess != null )
        prmySess.executeDDL("alter system set standby_file_management=auto");
    }
    catch (Exception e)
    {
      // nonfatal
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.addconfig(): setting standby_file_management=auto failed" + e.getMessage()); 
    }

    // grant the required privileges to the monitoring user
    setupMonitoringUser();

    addBean.addConfig(selectedDest);

    if ( isCancelled() )
      throw new Exception("DGCreateCancel");

    // From here on, each incrProcess advances the process bean.
    updateSteps = true;
    // advance to the next processing step
    incrProcess();

    if ( createType != EXISTING )
    {
      cloneAttr.setTargetName(getStbyTargetName());
      String execid = cloneObj.submitDBCloneJob();
      jobSubmitted = true;

      incrProcess();  // clone job submitted

      try
      {
        // The session attribute key is "%CREATING%" plus the site ID; its value is a console path
        // built from the execution ID and job name.
        httpSession.setAttribute("%CREATING%"+cloneAttr.getSiteID(), 
              "/console/jobs/results$ctxType=ctxLogs$execId="
            + execid + "$" + "jobName" + "=" + cloneBean.getJobName());
      }
      catch (Exception e)
      {
        // nonfatal
         if ( StandbyUtil.logger.isInfoEnabled() )
           StandbyUtil.logger.info("CreateBean.addconfig(): could not add job link : " + e.getMessage());
      }

      try
      {
        // add standby to list of discovered targets
        StandbyTargetService.addDiscoveredDB(privRepConn, getStbyTargetName(), cloneAttr, m_DGBundle);
      }
      catch (Exception e)
      {
        // nonfatal
         if ( StandbyUtil.logger.isInfoEnabled() )
           StandbyUtil.logger.info("CreateBean.addconfig(): addDiscoveredDB() failed: " + e.getMessage());
      }
    }
  
    // set DG status properties
    String target = prmyTarget;
    // The status goes on the cluster target when the primary is RAC, otherwise on the instance
    // target.
    String type = "oracle_database";
    if ( prmyRACTarget != null )
    {
        target = prmyRACTarget;
        type = "rac_database";
    }

    try
    {
      addBean.setDGStatusProperty(privRepConn, target, type);
    }
    catch (Exception e)
    {
      // nonfatal
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.addconfig(): setDGStatusProperty() failed: " + e.getMessage());
    }
    
    doneProcess();
  }

  public void handleFailure() throws VxxStandbyException, SQLException
  {
    // Once the clone job is submitted, nothing is undone. Otherwise the standby's configuration
    // entries and its discovered-target entry are removed as independent steps, and failures are
    // only logged.
    if ( jobSubmitted)
      return;
    String target = prmyTarget;
    String type = "oracle_database";
    if ( prmyRACTarget != null )
    {
      target = prmyRACTarget;
      type = "rac_database";
    }

    try
    {
     // remove any standby related info from the config
      addBean.handleFailure(privRepConn, target, type);
    }
    catch (Exception e)
    { 
      // nonfatal
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info
        ("CreateBean.handleFailure(): exception from addBean.handleFailure(): "
          + e.getMessage());
    }

    try
    {
      // remove standby from list of discovered targets
      StandbyTargetService.removeDiscoveredDB(privRepConn, getStbyTargetName(), cloneAttr, m_DGBundle);
    }
    catch (Exception e)
    {
      // nonfatal
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info
        ("CreateBean.handleFailure(): exception from addBean.handleFailure(): "
          + e.getMessage());
    }

  }

  public void cleanup()
  {
    // Releases connections this bean opened. The context session belongs to the caller, so a
    // primary or standby session that is that same object stays open; exceptions are ignored.
    try
    {
      JDBCUtil.close(privRepConn);
      if (prmySess != null && prmySess != contextSess)
        JDBCUtil.close(prmySess);
      if ( stbySess != null && stbySess != contextSess )
        JDBCUtil.close(stbySess);
    }
    catch (Exception e) {}
  }

  private void checkProtMode() throws VxxStandbyException, SQLException
  {
    // make sure the primary does not use max protection mode
    if ( getIsAddSite() || prmySess == null )
      return;

    String sql = "select protection_mode from v$database";
    String[] res = StandbyUtil.executeQuery(prmySess, sql, 1);

    if ( res != null && res.length == 1 )
    {
      if ( res[0].equalsIgnoreCase("MAXIMUM PROTECTION") )
        throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_MAX_PROT_ERROR"));
    }
  }

  public String initAddBean() throws VxxStandbyException, SQLException
  {
    // prmySess must exist. A new standby checks protection mode first, then gets a CreateJob and,
    // for a 10.x primary, a default recovery area size. An existing standby gets an
    // AddExistingBean. The result is addBean's primary validation outcome.
    if ( createType == EXISTING )
      addBean = new AddExistingBean(m_pageInfo, prmySess, m_DGBundle);
    else
    {
      checkProtMode();
      addBean = new CreateJob(m_pageInfo, prmySess, m_DGBundle, createType);
      if ( is10i )
        initRecSize(); // figure out a default size
    }

    addBean.initConfigInfo(configInfo, configName);

    return addBean.validatePrimary(prmyTarget, prmyRACTarget, clusterName);
  }

/**
 * initRecSize -- set the default value for the recovery area based on the size of the database.
 ** set to 2X the size of the database... 
 */
  private void initRecSize()
  {
     // A failed query or an unparsable size leaves destSize unchanged.
     String [] res = null;  
  
     try 
     {
        res = StandbyUtil.executeQuery(prmySess, DB_SIZE_QUERY);
        if(res != null && res.length == 1 && res[0] != null)
        {
           // A 5,368,709,120-byte database is 5120 MiB, so destSize becomes "10240". The division
           // by 2^20 is done in floating point, and the doubled result is truncated to long.
           long size = (long) (2 * ((Long.parseLong(res[0])) / (Math.pow(2,20))));
           destSize = Long.toString(size);
        }
     }
     catch (SQLException e)
     {
        if (StandbyUtil.logger.isDebugEnabled())
        {
           StandbyUtil.logger.debug("CreateJob.initRecSize: SQLException "+e.getMessage());
        }
     }
     catch (NumberFormatException e)
     {
        if (StandbyUtil.logger.isDebugEnabled())
        {
           StandbyUtil.logger.debug("CreateJob.initRecSize: NumberFormatException "+e.getMessage());
        }
     }

  }

  public String validateStandby() throws SQLException, VxxStandbyException
  {
    // Valid only for an existing standby, because of the cast.
    return ((AddExistingBean)addBean).validateStandby();
  }

  public void createCloneBean()
  {
    // Must run before initCloneBean and before any getter that forwards to cloneBean.
    cloneBean = new DGCloneBean(m_DGBundle);
  }

  public void initCloneBean() throws VxxStandbyException, SQLException
  {
     // Passes the repository connection, locale, site count and primary session to the clone bean,
     // with the instance name (never the cluster name) as source. The destination host table is
     // built only once. Errors gathered during setup are checked only after every setup call.
     // cloneAttr is then recreated for the create type and version, with the primary's domain and
     // db_name.
     Hashtable errors = new Hashtable();

     cloneBean.setRepConnection(StandbyUtil.getRepConnection(m_pageInfo));
     cloneBean.setConsolePath(SearchConfigUtil.getConsolePath(m_pageInfo));
     cloneBean.setBeanLocale(locale);
     cloneBean.setNumSites(numSites);
     cloneBean.setBeanEMConnection(prmySess);
     // make sure we pass db name, not rac name
     cloneBean.setSrcDbName(prmyTarget); 
     if ( prmyRACTarget != null )
       cloneBean.setRacTargetName(prmyRACTarget);

     // A new backup whose source defaults are not set yet gets them; otherwise only the source
     // host name is refreshed.
     if ( cloneBean.getIsNewBackupSet() && !cloneBean.isDefaultSrcPropSet() )
         cloneBean.setDefaultBeanProperties(errors, "source");
     else
         cloneBean.setSrcDbHostName(errors);

     cloneBean.setUniqueSequence(errors);

     // init select dest host/oracle home (if we haven't already done it)

     if ( cloneBean.getSelectDestTable() == null )
     {
       HttpServletRequest request = m_pageInfo.getServletRequest();
       ServletContext context = m_pageInfo.getServletContext();
       // In dev mode the candidate homes come from oracle_database targets instead of the clone
       // bean's own lookup.
       if ( StandbyUtil.getDevMode() )
       {
         StandbyTargetInfo[] dbinfo = 
           StandbyTargetService.getOracleHomes(context, request, "oracle_database");
         cloneBean.initSelectDestTable(errors, dbinfo);
       }
       else
         cloneBean.initSelectDestTable(errors);
     }

     // Provide user with a guess as to what the db name might be
     // If physical standby, use same db name; otherwise generate new
     String dbname = prmySess.getDatabaseParameter("db_name");
     // A primary named "orcl" gives "orcl" for a physical standby and "orcl2" for a logical one.
     if ( createType == PHYSICAL )
       cloneBean._setDestGlobalDbName(dbname);
     else
       cloneBean._setDestGlobalDbName(getNewDBName());

     cloneBean.setJobProperties(errors);
     cloneBean.setCreateType(createType);

     StandbyUtil.checkErrors(errors);

     cloneAttr = new DGCloneAttributes(createType, is10i);
     String domain = prmySess.getDatabaseParameter("db_domain");
     cloneAttr.setDomainName(domain);
     cloneAttr.setInitDBName(dbname);
  }

  public void setupCloneForExisting() throws VxxStandbyException, SQLException
  {
    // Applies only when an existing backup is reused. The backup template must carry a database
    // name, DBID and backup type. The name must equal the primary's db_name ignoring case, the
    // DBID must match exactly, and the backup type must equal cloneAttr's clone purpose. On any
    // mismatch the source defaults are reset before the error is thrown.
    Hashtable errors = new Hashtable();

    if ( !cloneBean.getIsNewBackupSet() )
    {
      if(!cloneBean.isDefaultSrcPropSet())
      {
        cloneBean.setDefaultBeanProperties(errors, "source");
        StandbyUtil.checkErrors(errors);
      }

      TemplateAttributes tempattr = cloneBean.getTemplateAttributes();
      if ( tempattr.commAttr.dbName == null || tempattr.commAttr.dbName.equals("")||
           tempattr.commAttr.dbID == null || tempattr.commAttr.dbID.equals("") ||
           tempattr.commAttr.backupType == null || tempattr.commAttr.backupType.equals("") )
        throw new 
          VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_EXIST_BU_COMPAT_ERROR"));

      String dbname = prmySess.getDatabaseParameter("db_name");
      String dbid = addBean.getPrmyDBID();

      if ( dbname == null || dbid == null )
      {
        cloneBean.resetSrcDefault();
        throw new 
          VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
      }

      if ( !tempattr.commAttr.dbName.equalsIgnoreCase(dbname) ||
           !tempattr.commAttr.dbID.equals(dbid) )
      {
        cloneBean.resetSrcDefault();
        throw new 
          VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_EXIST_BU_MISMATCH_ERROR"));
      }
      if(!tempattr.commAttr.backupType.equals(cloneAttr.getClonePurpose()))
      {
        cloneBean.resetSrcDefault();
        String type = 
          (createType == PHYSICAL ? m_DGBundle.getString("PHYSICAL") : 
                                    m_DGBundle.getString("LOGICAL"));
        Object[] args = { type };
        throw new VxxStandbyException
          (StandbyUtil.getMessage("ADD_DRWIZ_EXIST_BU_TYPE_ERROR", args, m_DGBundle));
      }
    }
  }

  public void setupCloneDestination() throws VxxStandbyException
  {
    // A row must be selected in selectDestTable, otherwise this throws. Destination defaults are
    // rebuilt when they were never set, when cloneBean.isReselectHostOracleHome accepts the new
    // index, or when the SID changed since setDestSid last replaced it.
    boolean changed = false;
    HttpServletRequest request = m_pageInfo.getServletRequest();

    String index = request.getParameter("selectDestTable:selected");
    if ( index != null )
    {
      index = SearchConfigUtil.trimReqParam(index);
      int newindex = Integer.parseInt(index);

      if ( cloneBean.isReselectHostOracleHome(newindex) )
      {
        cloneBean.setSelectedIndex(newindex);
        changed = true;
      }

      if ( cloneBean.getDestSid() != null && 
           destSidOrig != null && 
           !destSidOrig.equals(cloneBean.getDestSid()) )
        changed = true;

      if(!cloneBean.isDefaultDestPropSet() || changed)
      {
        Hashtable errors = new Hashtable();
        cloneBean.setDefaultBeanProperties(errors, "destination");
        StandbyUtil.checkErrors(errors);      
      }

      // The archive destination is regenerated unless the user changed it from the last default.
      // Base "/u01/app/oracle" gives "/u01/app/oracle/arc", with a backslash on NT-style
      // primaries.
      if ( stbyArchDest == null || stbyArchDest.equals(stbyArchDestOrig) )
      {
        String base = cloneBean.getOFABase();
        String sep = "/";
        if ( StandbyUtil.isArchNT(prmyInfo.OS) )
          sep = "\\";
        stbyArchDest = base + sep + "arc";
        stbyArchDestOrig = stbyArchDest;
      }
    }
    else
    {
      throw new VxxStandbyException
        (StandbyUtil.getMessage("ADD_DRWIZ_DEST_OH_ERR_MSG", m_DGBundle));
    }
  }

  public Hashtable validateCloneBean() throws VxxStandbyException
  {
    // Returns null when there is no clone bean. Message types go to the request, errors pass
    // through StandbyUtil.checkErrors before warnings and infos are posted, and the warnings table
    // is returned. Page 3 prefills the destination host login, and page 4 fills network and admin
    // location defaults.
    if( cloneBean == null )
      return null;

    if ( StandbyUtil.logger.isInfoEnabled() )
      StandbyUtil.logger.info("CreateBean.validateCloneBean(): validating clone bean");

    Hashtable errors = new Hashtable();
    Hashtable warnings = new Hashtable();
    Hashtable infos = new Hashtable();
    Hashtable messageTypes = new Hashtable();

    cloneBean.validate(errors, warnings, infos, messageTypes);
    if ( messageTypes != null && !messageTypes.isEmpty() )
    {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      request.setAttribute("messageTypes", messageTypes);
    }
    StandbyUtil.checkErrors(errors);

    StandbyUtil.checkHash(warnings, m_pageInfo.getServletRequest(), true, m_DGBundle);
    StandbyUtil.checkHash(infos, m_pageInfo.getServletRequest(), false, m_DGBundle);
    
    // Prefill destination host username and password on page 3.
    if ( page == 3 )
      cloneBean.prefillDestHostUsernamePassword();
    else if ( page == 4 )
    {
      // Populate the default network configuration file location
      cloneBean.setDefaultNetConfigFileLocation();

      // Populate the default admin location
      cloneBean.setDefaultAdminLocation();
    }

    return warnings;

  }

  private void setCloneAttributes() throws SQLException, VxxStandbyException
  {
     // use the static method in Controller to transfer the user input page data
     // to the appropriate DBCloneAttributes
     // instance variable

     cloneAttr = 
       (DGCloneAttributes)DBCloneController._getCloneAttributes(cloneBean, cloneAttr);

     String[] creds = getPrmyCreds();
     if ( creds == null )
     {
       Object[] args = { prmyTarget };
       if ( prmyRACTarget != null )
         args[0] = prmyRACTarget;
       throw new VxxStandbyException
           (StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR", args, m_DGBundle));
     }

     cloneAttr.setSrcDbUsername(creds[0]);
     cloneAttr.setSrcDbPassword(creds[1]);
     cloneAttr.setSrcTNSAddr(prmyInfo.TNSAddress);

     cloneAttr.setDestStandbyCtlFileName(cloneBean.getCtlFileName());
     cloneAttr._printCloneAttributes();

     cloneAttr.setStbyArchDest(stbyArchDest);

     // set the flash recovery area values
     if ( createType == PHYSICAL )
       cloneAttr.setDestType(destType);
     else
       cloneAttr.setDestType(REG_DEST);
     cloneAttr.setRecAreaSize(getRecAreaSize());

     if(!cloneBean.getIsNewBackupSet())
     {
        Hashtable errors = new Hashtable();
        cloneBean.setSrcDbHostName(errors);

        if(!errors.isEmpty())
        {
           throw new VxxStandbyException(errors);
         }
     }
     cloneAttr.setAutoDelete(getAutoDelete() && getUseRecArea());
   }

  // Generates a db name that differs from the primary's by appending
  // a trailing "2", or by replacing the last two characters with "2"
  // when the name is 8 characters or longer.
  private String getNewDBName() throws SQLException
  {
     if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("AddDRWiz.getNewDBName");

     String dbname = prmySess.getDatabaseParameter("db_name");

     if (dbname != null)
     {
        // "orcl" becomes "orcl2", and the 8-character "salesdb1" becomes "salesd2"; a null db_name
        // is returned as null.
        if (dbname.length() < 8)
           dbname = dbname + "2";
        else
           dbname = dbname.substring(0,dbname.length()-2) + "2";
     }

     return dbname;
   }

  private boolean mkDir(String dir) throws VxxStandbyException, SQLException
  {
    // Creates the directory on the destination host through the private repository connection,
    // using the clone bean's host credentials, so it needs privRepConn from doAdd. The reply lists
    // exit value, severity, error text and result. Non-empty error text throws, and only a result
    // of "OK" gives true.
    ArrayList params = new ArrayList();

    params = DBVerify.mkDir(privRepConn, 
                             cloneBean.getDestHostName(), "host", cloneBean.getDestHostUserName(),
                             cloneBean.getDestHostPassword(), dir, locale);

    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);

    if (errMsg.length() != 0)
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.mkDir(): Error: " + errMsg);
      throw new VxxStandbyException(errMsg);
    }

    String retVal = (String)params.get(3);

    if (retVal.equals("OK"))
      return true;
    else
      return false;
  }

  private boolean dirExists(String dir) throws VxxStandbyException, SQLException
  {
    // Works like mkDir, but queries through the shared repository connection of the current page.
    ArrayList params = new ArrayList();
    Connection repconn = StandbyUtil.getRepConnection(m_pageInfo);

    params = DBVerify.dirExists(repconn, 
                                cloneBean.getDestHostName(), 
                                "host", 
                                cloneBean.getDestHostUserName(),
                                cloneBean.getDestHostPassword(), 
                                dir, locale);

    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);

    if (errMsg.length() != 0)
    {
        if ( StandbyUtil.logger.isInfoEnabled() )
          StandbyUtil.logger.info("CreateBean.dirExists(): Error: " + errMsg);
       throw new VxxStandbyException(errMsg);
     }

    String retVal = (String)params.get(3);

    if (retVal.equals("OK"))
      return true;
    else
      return false;
  }

  private String validateDir(String dir) 
    throws VxxStandbyException, SQLException
  {
    Object[] args = { dir };

    // Rejects a path that is not valid for the primary's OS style before asking the destination
    // host.
    if ( !DBCloneUtil.isPathValid(dir, StandbyUtil.isArchNT(prmyInfo.OS)) )
      throw new 
        VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR", args, m_DGBundle));
    ArrayList params = new ArrayList();
    Connection repconn = StandbyUtil.getRepConnection(m_pageInfo);

    params = DGVerify.validateDir(repconn,
                                  cloneBean.getDestHostName(),
                                  "host",
                                  cloneBean.getDestHostUserName(),
                                  cloneBean.getDestHostPassword(),
                                  dir, locale);

    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);

    if ( errMsg.length() != 0 )
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.dirExists(): Error: " + errMsg);
      throw new VxxStandbyException(errMsg);
    }

    String existingDir = "";
    String wPermission = "";

    // Slot 3 of the reply names an existing directory. Empty means the path cannot be used, and a
    // value equal to dir means it exists, so null is returned. Any other value means the directory
    // is still to be created. That case needs a slot-4 write permission other than "NOK" and
    // returns a warning.
    if ( params.size() >= 4 )
      existingDir = (String)params.get(3);
  
    if ( existingDir == null || existingDir.equals("") )
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.validateDir(): "+ dir +" is invalid.");
      throw new 
        VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR", args, m_DGBundle));
    }
    else if ( !existingDir.equals(dir) )
    {
      // the directory does not exist yet; check for write permission before accepting it.
      // if we do not have write permission throw an error and do not accept the directory
      if ( params.size() >= 5 )
      {
         wPermission = (String)params.get(4);
         if ( StandbyUtil.logger.isInfoEnabled() )
           StandbyUtil.logger.info("CreateBean.isSrcOptionPageValidatedForNewBS(): wPermission is "+wPermission);

         if ( wPermission == null || wPermission.equals("NOK") )
         {
           if ( StandbyUtil.logger.isInfoEnabled() )
             StandbyUtil.logger.info("CreateBean.isSrcOptionPageValidatedForNewBS(): User " + 
                                     cloneBean.getDestHostUserName() + " has no write permission in "+ dir);
           throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR",
                                     args, m_DGBundle));
         }
      }
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("CreateBean.validateDir(): "+dir+" does not exist.");
      return StandbyUtil.getMessage("ADD_DRWIZ_SAD_CREATE_WARN", args, m_DGBundle);
    }
    else
      return null;  
  }

  private void setupMonitoringUser() 
  {
    // Runs only for a new configuration of a pre-10.x primary that has both a primary session and
    // a private repository connection. The primary instance's monitoring user is granted select
    // any dictionary and execute on sys.dbms_drs, and failures are logged and ignored.
    if ( is10i || getIsAddSite() || prmySess == null || privRepConn == null )
      return;

    try
    {
      // grant the required privs to the monitoring user
      String user = 
        StandbyTargetService.getMonitoringUser(privRepConn, prmyTarget, 
                                               "oracle_database", m_DGBundle);
      prmySess.executeDDL("grant select any dictionary to "+ user);
      prmySess.executeDDL("grant execute on sys.dbms_drs to "+ user);
    }
    catch (SQLException e)
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info
          ("CreateStandbyConfig9i.setupMonitoringUser(): non-essential operation failed : " + 
           e.getMessage());
    }
    catch (VxxStandbyException e)
    {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info
          ("CreateStandbyConfig9i.setupMonitoringUser(): non-essential operation failed : " + 
           e.getMessage());
    }
    
  }
}
