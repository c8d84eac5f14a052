/*
 * Backs the Data Guard configuration pages with one bean that holds the EM connection, the
 * configuration loaded by ConfigImpl, and lazily built display tables, and turns that state into
 * localized strings, URLs, icons and chart data. The expected order is: construct with a PageInfo,
 * call setDGBundle to create the credential managers, call setEMConnection, then call
 * initialize(). initialize() drops the cached tables and reloads configInfo through
 * initializeConfig. After the first successful load it starts a background thread that refreshes
 * each database's status. Most getters fall back to a NOT_AVAILABLE string, an empty string or "0"
 * when no configuration is loaded. A nested Runnable drives a test workload on the primary,
 * started and stopped through the guiproperty3 database property.
 */
package oracle.sysman.db.dg;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectBean;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.DGHostCredentialsMgr;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/*   This page is generally used to display the data protection
     overview for a data guard configuration.
  */
public class ConfigBean
{
   /**
    * Source of every localized string in this bean. setDGBundle must have been called before any
    * string or title getter runs, because they read it directly.
    */
   private ResourceBundle   m_DGBundle=null;
   private Locale locale;
   
   private PageInfo         m_pageInfo;
   
   /**
    * The four cached tables below are built on first use from the current configInfo. initialize()
    * sets them back to null so the next getter rebuilds them from the reloaded configuration.
    */
   private DBList           dbList = null;
   private DataProtectionTable m_dataProtectionTable = null;
   private StandbyRedoLogsTable m_standbyRedoLogsTable = null;
   private PrimaryLogTable  m_primaryLogTable = null;
   /**
    * Target names are compared with equals by isDBLogin. addDBLogin does not check for duplicates,
    * so the same name can appear more than once.
    */
   private Vector           m_dbLoginMgr = new Vector();          /* keep track of databases logged in */
   private ConfigInfo       configInfo = null;
   private ConfigImpl       configImpl = null;
   private Hashtable        errors = new Hashtable();             /* validation errors for current edit      */
   /**
    * While this is null, initializeConfig returns without loading anything and isInitialized
    * reports false.
    */
   private EMConnection     m_conn = null;                        /* shared EM connection, set per request */
   /**
    * Filled by the first successful match in getContextDBInfo. initialize() does not clear it, so
    * that match is kept across reloads.
    */
   private DBInfo           m_contextDBInfo = null;
   private String           lastUpdated = "";
   private String           m_targetName = null;
   private String           m_targetType = null;
   private String           dbName = null;                        /* for name of db dropdown */
   private boolean          initialized = false;                  /* true if config object initialized */
   /**
    * Set to true only when updateDGStatus finishes its loop. initialize() starts the asynchronous
    * refresh only while this is false.
    */
   private boolean          nuggetUpdated = false;                /* true when nuggets updated */
   private String           m_loginUserName = null;               /* logged in user name */
   private String           lastConnException = null;             /* Store the last connection exception, to */
                                                                  /* display on Interface Error page */

//
// Host credentials and connection bean stuff
//
   private DGConnectionMgr connMgr = new DGConnectionMgr();
   private DGCredentialsMgr   dbCredMgr;           // convenience
   private DGHostCredentialsMgr   hostCredMgr;     // convenience
   private String          refererURL;             // url to return to, after sql connection
   private ConnectBean connBean;
   private RoleChangeBean roleChangeBean;                         // Bean for role change

   private ChartBean chartBean = null;
   private VerifyBean verifyBean = null;
   private EditProtBean  protBean = null;                        // Bean for edit protection mode page

   static public int GRACEFUL = 1;
   static public int FORCED = 2;
   /**
    * Default value returned by getRefreshChoice until setRefreshChoice replaces it.
    */
   public String m_refreshChoice = "99999";

//---------------------------------------------------------------------
// ConfigBean constructor.
//
   public ConfigBean()
   {
   }

   /**
    * Captures the login user name from the request before any bundle is set, because setDGBundle
    * later passes that name to the host credentials manager. Developer mode is switched on in
    * StandbyUtil when the DGDevMode init parameter equals "true" in any case. Nothing here
    * switches it off.
    */
   public ConfigBean(PageInfo pageInfo)
   {
      m_pageInfo = pageInfo;
      m_loginUserName = LoginUtil.getUserName(m_pageInfo.getServletRequest());

      // Set the DG developer mode
      //
		ServletContext context = pageInfo.getServletContext();
		String devMode = context.getInitParameter("DGDevMode");
		
		if (devMode.equalsIgnoreCase("true")) {
			StandbyUtil.setDevMode(true); /* Developer mode */
		}
		nuggetUpdated = false;
   }

   /**
    * Swaps the bundle and pushes it into the credential managers that already exist, without
    * recreating them. Their other state is therefore kept, unlike with setDGBundle.
    */
   public void _setDGBundle(ResourceBundle DGBundle)
   {
         m_DGBundle = DGBundle;

 	 if (dbCredMgr != null)
 	    dbCredMgr.setBundle(m_DGBundle);
 	 if (hostCredMgr != null)
 	    hostCredMgr.setBundle(m_DGBundle);
   }

   /**
    * Discards any previous connection manager and credential managers and builds new ones around
    * the new bundle. With the no-argument constructor the host manager receives a null login user
    * name, since m_loginUserName is set only by the PageInfo constructor.
    */
   public void setDGBundle(ResourceBundle DGBundle)
   {
         m_DGBundle = DGBundle;

 	 hostCredMgr = new DGHostCredentialsMgr(m_DGBundle);
 	 hostCredMgr.setLoginUserName(m_loginUserName);
 	 
         dbCredMgr = new DGCredentialsMgr(m_DGBundle);

 	 connMgr = new DGConnectionMgr();
   }

   public ResourceBundle getBundle()
   {
         return m_DGBundle;
   }

   /**
    * Compares only the locales of the given bundle and the current one. For example, en and en_US
    * count as different and return false, which the log message treats as a signal to
    * re-initialize the bean. The current bundle must already be set.
    */
   public boolean checkBundle(ResourceBundle bundle)
   {
      boolean same = true;
      
      if (bundle.getLocale().equals(m_DGBundle.getLocale()))
         same = true;
      else
         same = false;
      
      if (!same)
      {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean.checkBundle: locale changed. Re-init bean...");
      }
      
      return same;
   }
   
// returns the configInfo object
   public ConfigInfo getConfig()
   {
      return configInfo;
   }

// sets ConfigInfo object 
   public void setConfig(ConfigInfo config)
   {
      configInfo = config;
   }

// returns the chart bean 
   public ChartBean getChartBean()
   {
      return chartBean;
   }

// sets Chart Bean
   public void setChartBean(ChartBean bean)
   {
      chartBean = bean;
   }

// returns the verify bean 
   public VerifyBean getVerifyBean()
   {
      return verifyBean;
   }

// sets Verify Bean
   public void setVerifyBean(VerifyBean bean)
   {
      verifyBean = bean;
   }

// returns the editProtMode bean 
   public EditProtBean getEditProtBean()
   {
      return protBean;
   }

// sets Edit Prot Mode Bean
   public void setEditProtBean(EditProtBean bean)
   {
      protBean = bean;
   }

// return PageInfo object
   public PageInfo getPageInfo()
   {
     return m_pageInfo;
   }

   public ConfigImpl getConfigImpl()
   {
      return configImpl;
   }

   public void setDBName(String _dbName)
   {
//
// Sets the CurrentDB database for the context.
//
      dbName = _dbName;
   }

   public String getDBName()
   {
//
// Returns the CurrentDB database for the context.
//
     return dbName;
   }
   
   /**
    * Requires both a connection and a loaded configInfo, in addition to the flag that
    * initializeConfig sets at the end of a load.
    */
   public boolean isInitialized()
   {
//
// Returns TRUE if OEM connection is valid and configInfo object valid
//
      if ((m_conn == null) || (configInfo == null))
         return false;
      else 
         return initialized;
   }

   public String getTargetName()
   {
// returns current target name
   return m_targetName;
   }

   public void setTargetName(String targetName)
   {
// sets current target name if fetched externally
   m_targetName = targetName;
   }

   public String getTargetType()
   {
// returns current target type
   return m_targetType;
   }

   public void setTargetType(String targetType)
   {
// sets current target type  if fetched externally
   m_targetType = targetType;
   }

   public void setPageInfo(PageInfo pageInfo)
   {
      m_pageInfo = pageInfo;
   }

// Saves the EM Connection object for this request.
   public void setEMConnection(EMConnection conn)
   {
      m_conn = conn;
   }

   public EMConnection getEMConnection()
   {
      return m_conn;
   }

   public void setLastConnExc(String err)
   {
      lastConnException = err;
   }
   
   public String getLastConnExc()
   {
      return lastConnException;
   }
   
   /**
    * The next getStandbyRedoLogsTable call builds a new table and runs getSRLsNeeded again.
    */
   public void clearSRLTable()
   {
      m_standbyRedoLogsTable = null;     
   }
//---------------------------------------------------------------------
// re-initialize what can be new or different.
//
   public void initialize() throws VxxStandbyException
   {
      dbList = null;
      m_dataProtectionTable = null;
      clearSRLTable();
      m_primaryLogTable = null;
      initializeConfig();
      
      // Until the first background refresh completes, each initialize call can start another
      // refresh thread, because the flag is set only at the end of updateDGStatus.
      if (!nuggetUpdated && initialized)
         updateDGStatusAsync();
   }

// Updates the metrics/properties on a separate thread
   public void updateDGStatusAsync()
   {
      new Thread()
      {
         public void run()
         {
            updateDGStatus();
         }
      }.start();
   }
   
   /**
    * Opens a private repository session, passes it and the primary to each database's own status
    * update, then closes the session in finally. A null database list returns early, but the
    * finally block still runs. A SQLException is reported through handleError; any other exception
    * is only logged.
    */
   public void updateDGStatus()
   {
      if (StandbyUtil.logger.isInfoEnabled())
         StandbyUtil.logger.info("ConfigBean.updateDGStatus:");

      OracleConnection repsess = null;
      
      try 
      {
         DBInfo primary = getConfig().getPrimary();
         repsess = StandbyUtil.getPrivateRepConnection(m_pageInfo);

         Vector allDBList = getConfig().getDBList();
         
         if (allDBList == null)
            return;
         
         for (int i = 0; i < allDBList.size(); i++)
         {
            DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);
            dbInfo.updateDGStatus(repsess, primary);
         }
         
         // Reached only when every database has been updated without an exception, so a failed
         // refresh is retried on a later initialize().
         nuggetUpdated = true;

         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean.updateDGStatus: done.");
      }
      catch (SQLException ex)
      {
         StandbyUtil.logger.error("ConfigBean:updateDGStatus(): " + "SQLException " + ex);
         StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
      }
      catch (Exception ex)
      {
         StandbyUtil.logger.error("ConfigBean:updateDGStatus(): " + "Exception " + ex);
      }
      finally
      {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean:updateDGStatus: closing rep session.");

         JDBCUtil.close(repsess);
      }
   }

   /**
    * Returns a string for use in the page: "true" only for a multithreaded primary, and "false"
    * also when no primary is known. configInfo itself must be loaded.
    */
   public String getPrimaryRAC()
   {  
      String isPrimaryRAC = "false";
      
      if (configInfo.getPrimary() != null)
         if (configInfo.getPrimary().isMultiThreadedPrimary())
            isPrimaryRAC = "true";
       
       return isPrimaryRAC;
   }
   
   /**
    * Reloads the configuration and then fills in the log summary. A VxxStandbyException from
    * either step is logged and reported through handleError instead of being thrown to the caller.
    */
   public void initLogSummary()
   {
      try
      {
         initialize();
         configImpl.initLogSummary(configInfo);
      }
      catch (VxxStandbyException ex)
      {
         StandbyUtil.logger.error("ConfigBean:initLogSummary() " + "VxxStandbyException:" +ex.getMessage());
         StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
      }
   }
   
   /**
    * Built once around the primary that is current at build time. A reload through initialize()
    * clears it so the next call picks up a new primary.
    */
   public PrimaryLogTable getPrimaryLogTable()
   {
      if (m_primaryLogTable == null)
      {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean:getPrimaryLogTable() new object");

         m_primaryLogTable = new PrimaryLogTable(configInfo.getPrimary(), m_DGBundle);
      }
      
      return m_primaryLogTable;
   }
   
   public DGConnectionMgr getConnMgr()
   {
      return connMgr;      
   }
   
   public DGHostCredentialsMgr getHostCredMgr()
   {
      return hostCredMgr;      
   }
   
   public DGCredentialsMgr getDBCredMgr()
   {
      return dbCredMgr;      
   }
   
   public String getReferer()
   {
      return refererURL;
   }

   public void setReferer(String val)
   {
      refererURL = val;
   }
   
   public ConnectBean getConnBean()
   {
      return connBean;
   }
   
   public void setConnBean(ConnectBean val)
   {
      connBean = val;
   }
   
   public void setRoleChangeBean(RoleChangeBean bean)
   {
      roleChangeBean = bean;
   }
   
   public RoleChangeBean getRoleChangeBean()
   {
      return roleChangeBean;
   }
   
   /**
    * Returns false after reporting a VxxStandbyException through handleError, and true when
    * ConfigImpl completes the removal.
    */
   public boolean removeConfig(boolean removeDest)
   {
      try 
      {
         configImpl.removeConfig(configInfo, removeDest);
         return true;
      }
      catch (VxxStandbyException e)
      {
         StandbyUtil.logger.error("ConfigBean:removeConfig() " + "VxxStandbyException:" + e.getMessage());
         StandbyUtil.handleError(m_pageInfo, e, m_DGBundle);
         return false;         
      }
   }

   /**
    * Removes the site first, then clears the metrics and refreshes the dynamic properties of the
    * removed target, and also of the primary when a standby was removed. A VxxStandbyException is
    * reported and returns false. Any other exception is only logged and returns true.
    */
   public boolean removeDatabase(DBInfo dbInfo, boolean removeDest)
   {
      try 
      {
         configImpl.removeSite(dbInfo, removeDest);

// clear target metrics and properties of the removed database
         OracleConnection repSess = StandbyUtil.getRepConnection(m_pageInfo);
         StandbyTargetInfo targetInfo = dbInfo.getDBTargetInfo(m_pageInfo);
         StandbyTargetService.clearMetrics(repSess, targetInfo.targetName, targetInfo.targetType,
                                true, m_DGBundle.getString("REMOVE"), m_DGBundle);                                
         StandbyTargetService.updateDynamicProperties(repSess, targetInfo.targetName, targetInfo.targetType, m_DGBundle);

// since we removed a standby, we need to clear the primary as well
         if (dbInfo.isPrimary() == false)
         {
            DBInfo primary = configInfo.getPrimary();
            
            targetInfo = primary.getDBTargetInfo(m_pageInfo);
            StandbyTargetService.clearMetrics(repSess, targetInfo.targetName, targetInfo.targetType,
                                true, m_DGBundle.getString("REMOVE"), m_DGBundle);                                
            StandbyTargetService.updateDynamicProperties(repSess, targetInfo.targetName, targetInfo.targetType, m_DGBundle);                                
         }

         return true;
      }
      catch (VxxStandbyException e)
      {
         StandbyUtil.logger.error("ConfigBean:removeSite() " + "VxxStandbyException: " + e.getMessage());
         StandbyUtil.handleError(m_pageInfo, e, m_DGBundle);
         return false;         
      }
      catch (Exception e)  
      {
// the site itself was removed, so still report success
         StandbyUtil.logger.error("ConfigBean:removeSite() " + "Exception: " + e.getMessage());
         
         return true;         
      }
   }

   /**
    * Builds a new ConfigImpl on the EM connection each time and lets initDRC load the
    * configuration, passing this bean in.
    */
   public void initializeConfig()
   throws VxxStandbyException
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      OracleConnection oconn = null;
      
      // Cleared first so that an early return or an exception from initDRC leaves the bean
      // reported as uninitialized.
      initialized = false;

      if (m_conn == null)
      {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean.initializeConfig: null session");

         // configImpl and configInfo keep whatever a previous load left in them.
         return;
      }

      oconn = m_conn;

      configImpl = new ConfigImpl(oconn, m_DGBundle);
      configInfo = configImpl.initDRC(this);
      
      initialized = true;
   }
      
   //get/setLocale
   //---------------------------------------------------------------------
   // sets the locale
   public void setLocale(Locale locale)
   {
      this.locale = locale;
   }
   
   //---------------------------------------------------------------------
   // return the locale
   public Locale getLocale()
   {
      return this.locale;
   }

   /**
    * Shows the primary's error string, or NOT_AVAILABLE when there is no configuration or primary.
    */
   public String getConfigStatusText()
   {
   
      HttpServletRequest request = m_pageInfo.getServletRequest();

// display the error text
      if (configInfo == null || configInfo.getPrimary() == null)
      {
         return (m_DGBundle.getString("NOT_AVAILABLE"));
      }
      else 
      {
         return configInfo.getPrimary().getErrorString();
     
      }
   }


   public String getConfigStatusIcon()
   {
      return StandbyUtil.getStatusIcon(m_pageInfo, getConfigStatus(), m_DGBundle);
   }
   
   /**
    * Reports the worst status across all databases. ERROR wins over WARNING, and when neither is
    * present the primary's own status string is returned. The comparison is against strings from
    * m_DGBundle, so the database status strings must come from the same bundle.
    */
   public String getConfigStatus()
   {
   
       HttpServletRequest request = m_pageInfo.getServletRequest();

// no status = primary is down or config doesn't exist
      if (configInfo == null || configInfo.getPrimary() == null)
      {
         return (m_DGBundle.getString("NOT_AVAILABLE"));
      }
      else
      {
         String err = m_DGBundle.getString("ERROR");
         String warn = m_DGBundle.getString("WARNING");      
         Vector allDBList = getConfig().getDBList();                       

         if (allDBList == null)
            return (m_DGBundle.getString("NOT_AVAILABLE"));
         
         // Errors are searched in a separate pass first, so an error always outranks a warning.
         // For example, statuses [Normal, Warning, Error] give ERROR even though the warning comes
         // earlier in the list.
         for (int i = 0; i < allDBList.size(); i++)
         {
            DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);
            if (dbInfo.getStatusString().equals(err))
              return err;
         }

         for (int i = 0; i < allDBList.size(); i++)
         {
            DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);
            if (dbInfo.getStatusString().equals(warn))
               return warn;
         }
         
// no errors found, so state the primary state itself
         return configInfo.getPrimary().getStatusString();
      }
   }

   /**
    * Checks only configInfo, not the primary, so a loaded configuration must have a primary.
    */
   public String getPrimaryState()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();

      if (configInfo == null)
      {
         return (m_DGBundle.getString("NOT_AVAILABLE"));
      }
      else
         return configInfo.getPrimary().getStateString();

   }

   /**
    * Falls back to the target name set from outside when no primary is known, and to NOT_AVAILABLE
    * only when that name is also null.
    */
   public String getConfigName()
   {
      if (configInfo == null || configInfo.getPrimary() == null)
      {
         if (m_targetName != null)
            return m_targetName;
         else
            return (m_DGBundle.getString("NOT_AVAILABLE"));
      }
      else
         return configInfo.getPrimary().getName();
   }

   /**
    * An empty host name is shown as NOT_AVAILABLE, the same as a missing one.
    */
   public String getPrimaryHostName()
   {
      if (configInfo == null || configInfo.getPrimary() == null)
      {
         return (m_DGBundle.getString("NOT_AVAILABLE"));
      }
      else 
      {
         String prop = configInfo.getPrimary().getHostName();
         
         if (prop == null || prop.equals(""))
            return (m_DGBundle.getString("NOT_AVAILABLE"));
         
         return prop;
      }
   }

   /**
    * Builds the URL for the doLoad action from the current request.
    */
   public String getHomePageDest()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      return StandbyUtil.buildURL(request, "doLoad");
   }
   
   /**
    * An empty string tells the page that there is no primary to link to. Otherwise the redirect
    * carries the primary's name and its target type.
    */
   public String getPrimaryDBDest()
   {
      if (configInfo == null || configInfo.getPrimary() == null)
      {
         return "";
      }
      else 
      {
// pass along the targetType of the primary
         String name = configInfo.getPrimary().getName();
         HttpServletRequest request = m_pageInfo.getServletRequest();
         
         return StandbyUtil.buildURL(request, "dgRedirect", "dgTarget", name,
                               "dgType", configInfo.getPrimary().getTargetType());
      }
   }

   public String getEditPrimaryDBDest()
   {
      if (configInfo == null || configInfo.getPrimary() == null)
      {
         return "";
      }
      else 
      {
         String name = configInfo.getPrimary().getName();
         HttpServletRequest request = m_pageInfo.getServletRequest();
         
         return StandbyUtil.buildURL(request, "editDatabase", "dbName", name);
      }
   }
   
/**
 * Companion to getPrimaryHostDest. It returns true only when the primary has a non-empty host
 * name. Callers must make sure configInfo and a primary exist first.
 */
public boolean getHostLink()
{
   String prop = configInfo.getPrimary().getHostName();
   if( prop == null || prop.equals("")) {
      return false;
   }
   return true;
}

   /**
    * A RAC primary is linked as target type "cluster", any other primary as "host". Both use the
    * host name as the target.
    */
   public String getPrimaryHostDest()
   {
      if (configInfo == null || configInfo.getPrimary() == null)
      {
         return "";
      }
      else 
      {
         String prop = configInfo.getPrimary().getHostName();
         HttpServletRequest request = m_pageInfo.getServletRequest();
         
         if (prop == null || prop.equals(""))
            return "";
          
         if (configInfo.getPrimary().isRAC())
            return StandbyUtil.buildURL(request, "dgRedirect", "dgTarget", prop, "dgType", "cluster");
         else
            return StandbyUtil.buildURL(request, "dgRedirect", "dgTarget", prop, "dgType", "host");
      }
   }
   
   public String getEnabledString()
   {
      if (configInfo != null)
         return configInfo.getEnabledString();
      else
         return "";
   }

   public String getConfigHeader()
   {
      return m_DGBundle.getString("DATA_GUARD");
   }

   /**
    * This title getter and the similar ones below wrap the matching localized header with
    * StandbyUtil.formatOEMTitle for the current request.
    */
   public String getConfigTitle()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      return StandbyUtil.formatOEMTitle(request, getConfigHeader());    
   }

   public String getEditProtModeTitle()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      return StandbyUtil.formatOEMTitle(request, getEditProtModeHeader());        
   }

   public String getEditProtModeHeader()
   {
      return m_DGBundle.getString("PM_EDIT_HEADER");
   }

   public String getEditProtSRLTitle()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      return StandbyUtil.formatOEMTitle(request, getEditProtSRLHeader());        
   }

   public String getEditProtSRLHeader()
   {
      return m_DGBundle.getString("PM_EDIT_SRL_HEADER");
   }

   public String getEditProtConfTitle()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      return StandbyUtil.formatOEMTitle(request, getEditProtConfHeader());        
   }

   public String getEditProtConfHeader()
   {
      return m_DGBundle.getString("PM_EDIT_CONF_HEADER");
   }

   public String getLogSummaryTitle()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      return StandbyUtil.formatOEMTitle(request, getLogSummaryHeader());        
   }

   public String getLogSummaryHeader()
   {
      return m_DGBundle.getString("LOG_FILE_DETAILS");
   }


   /**
    * A RAC primary gets the cluster wording. When configInfo is loaded, a primary must be present.
    */
   public String getPrimaryDBHeader()
   {
      if (configInfo == null)
      {
         return m_DGBundle.getString("PRIMARY_DB");
      }
      else if (configInfo.getPrimary().isRAC())
         return m_DGBundle.getString("PRIMARY_CLUSTER");
      else
         return m_DGBundle.getString("PRIMARY_DB");
   }
   
   /**
    * No null guard here: configInfo and its primary must be loaded.
    */
   public String getPrimaryHostLabel()
   {
      if (configInfo.getPrimary().isRAC())
         return m_DGBundle.getString("CLUSTER");
      else
         return m_DGBundle.getString("HOST");
   }
   
   public String getCurrentLog()
   {
// special wording for a multithreaded primary
      if (configInfo != null && configInfo.getPrimary() != null
          && configInfo.getPrimary().isMultiThreadedPrimary())
         return m_DGBundle.getString("MULTIPLE_THREADS");

      // This guard is reached only when the multithreaded case above did not apply, so an empty
      // string covers a missing configuration or primary.
      if (configInfo == null || configInfo.getPrimary() == null)
         return "";
      else
         return configInfo.getPrimary().getCurrentLog();
   }

   /**
    * Built once, but page info and bundle are pushed in on every call so a cached list follows the
    * current request and locale.
    */
   public DBList getDBList()
   {
      if (dbList == null)
         dbList = new DBList(configInfo, m_DGBundle);
      
      dbList.setPageInfo(m_pageInfo);
      dbList.setBundle(m_DGBundle);
      return dbList;
   }

   /**
    * Returns the configuration's own Vector, or null when nothing is loaded, rather than an empty
    * list.
    */
   public Vector getDBs()
   {
      if (configInfo != null)
         return configInfo.getDBList();
      else
         return null;
   }

   /**
    * Only the bundle is refreshed on a cached table, unlike getDBList which also refreshes the
    * page info.
    */
   public DataProtectionTable getDataProtectionTable()
   {
      if (m_dataProtectionTable == null)
      {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean:getDataProtectionTable() new object");

         m_dataProtectionTable = new DataProtectionTable(configInfo, m_DGBundle);
      }
      
      m_dataProtectionTable.setBundle(m_DGBundle);
      return m_dataProtectionTable;
   }

   /**
    * Builds the table with this bean and computes the standby redo logs needed. On every call the
    * request attribute disableProtModeApply is set: true after a failure, and false on success or
    * when the cached table is reused. The table is assigned before getSRLsNeeded runs, so after a
    * failure later calls reuse it without retrying until clearSRLTable or initialize() clears it.
    */
   public StandbyRedoLogsTable getStandbyRedoLogsTable()
   {
     HttpServletRequest request = m_pageInfo.getServletRequest();
     boolean disabledApplyButton = false;

   try {   
      if (m_standbyRedoLogsTable == null)
      {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean:getStandbyRedoLogsTable() new object");

         m_standbyRedoLogsTable = new StandbyRedoLogsTable(this);
         m_standbyRedoLogsTable.getSRLsNeeded();
      }
   }
   catch (SQLException ex)
   {
      StandbyUtil.logger.error("ConfigBean:getStandbyRedoLogsTable() " +
                                       "SQLException:" + ex.getMessage());
      StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
      disabledApplyButton = true;
   }
   catch (VxxStandbyException ex)
   {
      StandbyUtil.logger.error("ConfigBean:getStandbyRedoLogsTable() " +
                                "VxxStandbyException:" + ex.getMessage());
      StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
      disabledApplyButton = true;
   }
   finally
   {
// disable Apply button if there was an error
      request.setAttribute("disableProtModeApply", new Boolean(disabledApplyButton));         
   }
   
      return m_standbyRedoLogsTable;
   }

//---------------------------------------------------------------------
// isDBLogin 
//
   public boolean isDBLogin(String dbTargetName)
   {
     return m_dbLoginMgr.contains(dbTargetName);
   }

//---------------------------------------------------------------------
// addDBLogin 
//
   public void addDBLogin(String dbTargetName)
   {
      m_dbLoginMgr.addElement(dbTargetName);
   }
   
   /**
    * Formatting is left to StandbyUtil, using this bean's bundle and locale.
    */
   public String getTimestamp()
   {
      return StandbyUtil.getPageRefreshTS(m_DGBundle, locale);
   }

   public String getRefreshChoice()
   {
      return m_refreshChoice;
   }
   
   public void setRefreshChoice(String refreshChoice)
   {
      m_refreshChoice = refreshChoice;
   }
   
// Returns the current date (medium) and time (long) for the locale
   public String getUpSince()
   {
      // Uses the current clock at each call, not a stored start time, so the value changes between
      // requests.
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, locale);
      
      return dateFormat.format(new Date());
   }

   public String getStatus()
   {
      if (configInfo == null)
         return "";
      
      return configInfo.getStatus();
   }

   /**
    * Maps 1 to maximum protection, 2 to maximum availability and 3 to maximum performance. Any
    * other value, for example 0, gives UNKNOWN_TYPE.
    */
   public String getProtectionModeStringFromInt(int mode)
   {
      switch (mode)
      {
         case 1:
              return (m_DGBundle.getString("PM_EDIT_MAX_PROT"));
              
         case 2:
              return (m_DGBundle.getString("PM_EDIT_MAX_AVAIL"));

         case 3:
              return (m_DGBundle.getString("PM_EDIT_MAX_PERF"));
      }
      return (m_DGBundle.getString("UNKNOWN_TYPE"));
   }

   /**
    * The mode string from the configuration is parsed as an integer. A non-numeric value throws
    * NumberFormatException out of this getter.
    */
   public String getProtectionModeString()
   {
      if (configInfo == null)
         return "";
      
      int mode = Integer.parseInt(configInfo.getProtectionMode());
      
      return getProtectionModeStringFromInt(mode);
   }

   /**
    * "0" stands for no configuration. getProtectionModeStringFromInt would turn it into
    * UNKNOWN_TYPE.
    */
   public String getProtectionMode()
   {
      if (configInfo == null)
         return "0";
    
      if (StandbyUtil.logger.isInfoEnabled())
         StandbyUtil.logger.info("getProtectionMode() = " + configInfo.getProtectionMode());
      
      return configInfo.getProtectionMode();
   }

   /**
    * Same fallback as getProtectionMode, but reads the current rather than the configured mode.
    */
   public String getCurProtectionMode()
   {
      if (configInfo == null)
         return "0";
    
      if (StandbyUtil.logger.isInfoEnabled())
         StandbyUtil.logger.info("getCurProtectionMode() = " + configInfo.getCurProtectionMode());
      
      return configInfo.getCurProtectionMode();
   }

   public String getEditProtDest()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      
      return StandbyUtil.buildURL(request, "editProtMode");
   }

   public String getLogSummaryDest()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      
      return StandbyUtil.buildURL(request, "logSummary");
   }

   public String getPerformanceDest()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      
      return StandbyUtil.buildURL(request, "perfOverview");
   }

   /**
    * With mode true on a 10i configuration, it sets clusterdatabase=true on the database named by
    * the dbName request parameter, or on every database when that parameter is absent, and then
    * sets HC to "0". Otherwise it sets HC to "60", asks for reverification and blocks the calling
    * thread for six seconds. Every VxxStandbyException is logged at info level only.
    */
   public void setRACMode(boolean mode)
   {
      if (configInfo == null)
         return;
      
      if (mode && configInfo.is10i()) {
         // set mode for the requested database, or all databases if none given
         HttpServletRequest request = m_pageInfo.getServletRequest();
         String db = request.getParameter("dbName");
         Enumeration dbEnum = configInfo.getDBEnum();
         
         while (dbEnum.hasMoreElements())
         {
            DBInfo dbInfo = (DBInfo) dbEnum.nextElement();
            
            // Skips every database except the requested one. A null parameter matches all of them.
            if (db != null && !db.equals(dbInfo.getName()))
               continue;
            
            String dbID = dbInfo.getDBObjectID();
            PropertyInfo newProp = new PropertyInfo("clusterdatabase", "true", 0, "");
            
            try
            {
               // A failure on one database is logged and the loop moves on to the next.
               getConfigImpl().setDBProperty(dbInfo, newProp, dbID);   

               if (StandbyUtil.logger.isInfoEnabled())
                  StandbyUtil.logger.info("DBInfo.setProps: setting clusterdatabase ");               
            }
            catch (VxxStandbyException ex)
            {
               if (StandbyUtil.logger.isInfoEnabled())
                  StandbyUtil.logger.info("ConfigBean.setRACMode exception " + ex);
            }
         }
         
         // set HC to 0, since now it's a cluster
         try
         {
           // Runs even when some or all of the property updates above failed.
           getConfigImpl().toggleHC(configInfo.getObjectID(), "0");
         }
         catch (VxxStandbyException ex)
         {
            if (StandbyUtil.logger.isInfoEnabled())
               StandbyUtil.logger.info("ConfigBean.setRACMode exception " + ex);
         }                  
      }
      else {
       // Reached when mode is false, and also when mode is true on a configuration that is not
       // 10i.
       try
       {
// set a 1 min hang check
          getConfigImpl().toggleHC(configInfo.getObjectID(), "60");
         
// have the object reverify
          getConfigImpl().verifyObject(m_conn);
         
// wait 6 secs for the RAC state to toggle
          try{ Thread.sleep(6 * 1000); }catch(InterruptedException e){}
       }
       catch (VxxStandbyException ex)
       {
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean.setRACMode exception " + ex);
       }
      }
   }
   
   /**
    * Produces one row per enabled standby: its name, potential data loss and actual apply delay. A
    * database is left out when either value is negative, for example -1. With no configuration the
    * data is empty. Returns null if SimpleChartDataSource rejects the data.
    */
   public SimpleChartDataSource getApplyBehindChart() {
      Vector data = new Vector();

      if (configInfo != null) {
         Enumeration dbEnum = configInfo.getDBEnum();

         while (dbEnum.hasMoreElements()) {
            DBInfo dbInfo = (DBInfo) dbEnum.nextElement();

            if (dbInfo.isPrimary() || !dbInfo.isEnabled())
               continue;

            double pdl = dbInfo.getPotentialDataLoss();
            double aad = dbInfo.getActualApplyDelay();
            
            if ((pdl >= 0) && (aad >= 0)) {
               Object row[] = { dbInfo.getName(), new Double(pdl), new Double(aad) };

               data.add(row);
            }
         }
      }

      try {
         return new SimpleChartDataSource(data);
      }
      catch (Exception e) {
         return null;
      }
   }

   /**
    * The total database count minus one for the primary. For example, 4 databases give 3 standbys;
    * no configuration gives 0.
    */
   public int getNumStandbys() {
      int num = 0;
      if (configInfo != null)
         num = configInfo.getDBSize() - 1;
      
      return num;
   }
   
   /**
    * Looks up the database named by the last setDBName call.
    */
   public DBInfo getCurrentDB() {
      if (configInfo != null) 
         return configInfo.getDB(dbName);
         
      return null;
   }
   
   public DBInfo getContextDBInfo()
   {
// default: go grab a connection
      return getContextDBInfo(null);
   }
   
   /**
    * Scans the databases once, caches the first one that StandbyUtil.targetMatch matches to the
    * current target name, and returns that cached entry on later calls. A SQLException while
    * checking one database is logged and the scan continues. With no match, or no configuration,
    * it returns null and retries on the next call.
    */
   public DBInfo getContextDBInfo(OracleConnection sqlConn)
   {
//
// Returns the DBInfo object for the context target
//
      if (m_contextDBInfo == null && configInfo != null)
      {
         Enumeration dbEnum = configInfo.getDBEnum();
         
         while (dbEnum.hasMoreElements())
         {
            DBInfo dbInfo = (DBInfo) dbEnum.nextElement();

            try {
                 if (StandbyUtil.targetMatch(getTargetName(), dbInfo, m_pageInfo, sqlConn))
                 {
                    m_contextDBInfo = dbInfo;
                    break;
                 }
            }
            catch (SQLException ex)
            {
               StandbyUtil.logger.error("ConfigBean:getContextDBInfo() " +
                                         "VxxStandbyException:" + ex.getMessage());
            }
         }
      }
      
      return m_contextDBInfo;
   }
   
   /**
    * Returns an image path: the blank image when no primary is known, otherwise the primary's
    * status icon.
    */
   public String getPrimaryStatus()
   {
      HttpServletRequest request = m_pageInfo.getServletRequest();

      if (configInfo == null || configInfo.getPrimary() == null)
         return (StandbyUtil.getImagePath(m_pageInfo, "images/blank.gif"));
      else
         return configInfo.getPrimary().getStatusIcon();
   }
   
   /**
    * Uses the DNRL label unless the primary is 10i, which switches it to DNRMB.
    */
   public String getTitlePDL()
   {
      String title = m_DGBundle.getString("DNRL");
      
      if (configInfo != null) {
         DBInfo primary = configInfo.getPrimary();
         
         if (primary != null && primary.is10i())
            title = m_DGBundle.getString("DNRMB");
      }
      
      return title;
   }

   /**
    * Stays at 450 for up to two standbys. From three standbys it becomes 300 + 25 per standby: 3
    * give 375 and 8 give 500.
    */
   public String getChartWidth() {
       String size = "450";
       
       if (getNumStandbys() > 2) {
           size = Integer.toString(300 + getNumStandbys() * 25);
       }
       
       return size;
   }
       
   /**
    * Grows from 150 to 180 once there are more than two standbys, the same threshold as width and
    * legend.
    */
   public String getChartHeight() {
       String size = "150";
       
       if (getNumStandbys() > 2) {
           size = "180";
       }
       
       return size;
   }

   /**
    * The legend moves from the east side to the south when there are more than two standbys.
    */
   public String getChartLegendPosition() {
       String pos = "east";
       
       if (getNumStandbys() > 2) {
           pos = "south";
       }
       
       return pos;
   }
   
   /**
    * Same 10i switch as getTitlePDL, between the DNAL and DNAMB labels.
    */
   public String getTitleRNA()
   {
      String title = m_DGBundle.getString("DNAL");
      
      if (configInfo != null) {
         DBInfo primary = configInfo.getPrimary();
         
         if (primary != null && primary.is10i())
            title = m_DGBundle.getString("DNAMB");
      }
      
      return title;
   }

//
// Add a test DB
//
   public void testAddDB()
   {
      if (configInfo == null)
         return;
      
      Vector allDBList = getConfig().getDBList();
      DBInfo dbInfo = null;
      
      for (int i = 0; i < allDBList.size(); i++)
      {
         dbInfo = (DBInfo) allDBList.elementAt(i);
         
         if (!dbInfo.isPrimary())
            break;
      }
      
      // Starts at the current size, so nothing is added once 10 or more databases exist.
      for (int i = allDBList.size(); i < 10; i++) {
         try
         {   
            InstanceInfo standbyInst = dbInfo.getSingleInstance();
            
            standbyInst.setDefaultState("PHYSICAL-APPLY-ON");
            standbyInst.setSid("testDB" + i);
            standbyInst.setName("TestDB" + i);
            
            dbInfo.setName("DGT" + i);
            dbInfo.set10iVer(false);
            
            configImpl.addSite(dbInfo);

            configImpl.addDBRes(standbyInst, dbInfo.getObjectID());
         }
         catch (VxxStandbyException ex)
         {
            StandbyUtil.logger.error("ConfigBean:testAddDB() " + "VxxStandbyException:" + ex.getMessage());
         }
      }
   }

   /**
    * Refuses to start when guiproperty3 on the primary already reads DGTestInProg. A failed read
    * is only logged and the test starts anyway. The TestThread constructor runs here, so its
    * database connection is opened before this method returns.
    */
   public void startTest(PageInfo pageInfo)
   {
      String id = getConfig().getPrimary().getDBObjectID();

      try {
         String prop = getConfigImpl().getPropertyUsingID("guiproperty3", id, m_conn);

         if (prop.equals("DGTestInProg")) {
            StandbyUtil.logger.error("ConfigBean.runTest test already in progress.");

            return;
         }
      }
      catch (VxxStandbyException e)
      {
         StandbyUtil.logger.error("ConfigBean.runTest " + "VxxStandbyException: " + e.getMessage());
      }

      Thread thread = new Thread(new TestThread(this));
      thread.start();
   }

   /**
    * Writing "done" ends the test loop only when it next reads the property, which happens after
    * the current PL/SQL batch completes.
    */
   public void stopTest()
   {
      try {
         String id = getConfig().getPrimary().getDBObjectID();
   
         getConfigImpl().setDBProperty(getConfig().getPrimary(), "guiproperty3", "done", id);
      }
      catch (VxxStandbyException e)
      {
         StandbyUtil.logger.error("ConfigBean.runTest " + "VxxStandbyException: " + e.getMessage());
      }
   }

   /**
    * Inner class: it reads the enclosing bean's m_pageInfo when opening its connection.
    */
   public class TestThread implements Runnable {
   /**
    * Opened in the constructor on the caller's thread and closed at the end of run.
    */
   EMConnection conn = null;
   ConfigBean bean = null;

   /**
   *  
   * Constructor
   *
   * @param  _bean - config bean whose primary database the test runs against
   */
   public TestThread(ConfigBean _bean) {
      bean = _bean;
      conn = ConnectionUtil.getDBConnection(m_pageInfo, bean, bean.getConfig().getPrimary());
   }

   /**
    * Creates the work table and its index, ignoring failures so an existing table or index can be
    * reused. It then marks the test as running and executes the PL/SQL batch repeatedly, reading
    * the property after each batch, and drops the table once the loop ends.
    */
   public void run()
   {
/* This test generates transactions and periodically checks the guiproperty3 property:
    'DGTestInProg' indicates the test is running, anything else (e.g. 'done') ends
    the test. */

      String runSQL = "declare " +
              " obj_count NUMBER; " +
              " begin " +
              " for i in 1..500 " +
              "    loop " +
              "     insert into dataguard_test select * from dataguard_test where rownum < 100; " +
              "     update dataguard_test set object_name = 'DG Test Demo' where object_name like 'DBA%'; " +
              "     commit; " +
              "     select count(*) into obj_count from dataguard_test where object_name like 'DG Test Demo'; " +
              "     delete dataguard_test where object_name like 'DG Test Demo'; " +
              "     delete from dataguard_test where rownum < 100; " +
              "     commit; " +
              "    end loop; " +
              " end; ";

      PreparedStatement stmt = null;

      String sql = "create table dataguard_test as select * from dba_objects";
      String idx = "create index dataguard_test_object_name on dataguard_test(object_name)";

      // Without a primary connection nothing is created and the property is left untouched.
      if (conn == null) {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean.runTest: no connection ");
         return;
      }

      try {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean.runTest creating table ");
         stmt = conn.prepareStatement(sql);
         stmt.execute();
         JDBCUtil.close(stmt);
      }
      catch (SQLException e)
      {
         // table may already exist - we'll ignore error
         StandbyUtil.logger.error("ConfigBean.runTest " + "exception1 " + e);
         JDBCUtil.close(stmt);
      }

      try {
         StandbyUtil.logger.error("ConfigBean.runTest creating index ");
         stmt = conn.prepareStatement(idx);
         stmt.execute();
         JDBCUtil.close(stmt);
      }
      catch (SQLException e)
      {
         // index may already exist - we'll ignore error
         JDBCUtil.close(stmt);
         StandbyUtil.logger.error("ConfigBean.runTest " + "exception2 " + e);
      }

      if (StandbyUtil.logger.isInfoEnabled())
         StandbyUtil.logger.info("ConfigBean.runTest: starting test ");

// Mark the test as in progress
      String id = bean.getConfig().getPrimary().getDBObjectID();
      // Counts the completed batches; it is not read afterwards.
      int loop = 0;

      // If the property cannot be set, the thread returns before any batch runs.
      try {
         bean.getConfigImpl().setDBProperty(bean.getConfig().getPrimary(), 
                      "guiproperty3", "DGTestInProg", id);
      }
      catch (VxxStandbyException e)
      {
         StandbyUtil.logger.error("ConfigBean.runTest " + "VxxStandbyException: " +e.getMessage());

         return;
      }

      try {
         // short pause before the test starts
         try { Thread.sleep(2000); }catch(InterruptedException e){}
            
         // Prepared once and re-executed on each pass of the loop.
         stmt = conn.prepareStatement(runSQL);

         String prop;
         do {
           if (StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info("ConfigBean.runTest: running another test...");
           
           stmt.execute();
           loop++;

           // The object id is fetched again on each pass from the bean's current configuration.
           id = bean.getConfig().getPrimary().getDBObjectID();
           prop = bean.getConfigImpl().getPropertyUsingID("guiproperty3", id, conn);
         } while (prop.equals("DGTestInProg"));

         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigBean.runTest: prop = " + prop);

         // The table is dropped only when the loop ends normally. A SQL or property failure skips
         // the drop and leaves the table in place.
         JDBCUtil.close(stmt);
         String drop = "drop table dataguard_test";
         stmt = conn.prepareStatement(drop);
         stmt.execute();

         if (StandbyUtil.logger.isInfoEnabled())
           StandbyUtil.logger.info("ConfigBean.runTest: table dropped - test completed.");
      }
      catch (SQLException e)
      {
         StandbyUtil.logger.error("ConfigBean.runTest " + "exception3 " + e);
      }
      catch (VxxStandbyException e)
      {
         StandbyUtil.logger.error("ConfigBean.runTest " + "VxxStandbyException: " +e.getMessage());
      }
      finally {
       // Closes whichever statement is open and the connection, whether the test ended normally or
       // with an exception.
       JDBCUtil.close(stmt);
       JDBCUtil.close(conn);
       conn = null;
      }
      
      if (StandbyUtil.logger.isInfoEnabled())
         StandbyUtil.logger.info("ConfigBean.runTest: thread exiting");
      
            }
   }
}
