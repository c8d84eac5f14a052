/*
 * Backs the database configuration and monitoring wizard pages by wrapping one DBConfigObject
 * model, which holds the target's properties, credentials and package choices. Almost every getter
 * and setter delegates to that model, while this class adds masking of stored passwords, form
 * validation, localized headers and labels, and the UI table and tree data. Errors and notices go
 * to the servlet request as a Hashtable under the "errors" or "info" attribute, with "titleText"
 * and "mainText" keys. The PageInfo constructor loads the model from the repository right away;
 * the other constructors leave that to a later call to initialize. commitChanges grants
 * privileges, saves the properties and may submit install or uninstall jobs, and getMetricsData
 * builds the threshold tree that getTreeData returns.
 */
package oracle.sysman.db.conf;

import HTTPClient.ProtocolNotSuppException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.KeyColumn;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * Credential handling such as getUserName, getPassword, validateCreds, getDBConnection and
 * initCreds comes from DBCredsBean. Cloneable is paired with a clone that also copies the wrapped
 * model.
 */
public class DBConfigUI extends DBCredsBean  implements  Cloneable
{
	

	/**
	 * One log4j category shared by all instances; logStackTrace also writes through it.
	 */
	protected static final Category m_log = 
   		Category.getInstance( "em.db.perf.sitemap" );
   	private static final int ROOT_NODE = 0;
   	private static final int METRIC_NODE = 1;
   	/**
   	 * These three bundles are loaded in the client locale by the argument-taking constructors.
   	 * With the no-argument constructor they stay null unless a subclass assigns them.
   	 */
   	protected ResourceBundle m_dbconfigBundle;
   	protected ResourceBundle m_dbconfigSyncBundle;
   	protected ResourceBundle m_prefCredsBundle;
   	/**
   	 * Model that holds nearly all wizard state; most public accessors simply forward to it. It is
   	 * null after the no-argument constructor until setDBConfigObject is called.
   	 */
   	protected DBConfigObject m_dbconfigObj;
   	/**
   	 * Created on the first call to getTablespaceUI; getSelectedIndex returns -1 until then.
   	 */
   	private TablespaceUI m_tablespaceUI = null;
   	/**
   	 * Results-page URL for the last submitted job. submitUninstallJob sets it always, submitJob
   	 * only for edits; it stays empty until then.
   	 */
   	private String m_jobURL = "";
   	/**
   	 * Root of the metric threshold tree built by getMetricsData and returned by getTreeData; null
   	 * until a build succeeds.
   	 */
   	protected DataObject m_metricsData = null;
	private String m_currentHeader = "";
	private String m_returnUrl = "";
	private String m_ctxType = "";
	/**
	 * When null, getClientLocale falls back to the JVM default locale.
	 */
	private Locale m_clientLocale = null;
	private boolean m_isSelected = true;
	/**
	 * Monitoring level. getMetricsHeader maps 0 and 1 to specific headings and any other value to
	 * the complete-metrics heading; getMetricsDesc passes it to the model for a level name.
	 */
	protected int m_level = 0;
	/**
	 * Set to true only when commitChanges submits an install job; hasAddJob reports it.
	 */
	private boolean m_isAddJob = false;
	private boolean m_syncEnabled = false;
	/**
	 * Set by validateSyncLogin when no new dbsnmp password was entered, and cleared by
	 * initSyncParams; getSyncDbmPasswordErrorType turns it into "error" or "none".
	 */
	private boolean m_hasDbmPassordError = false;
	/**
	 * Updated by each validateConfirmDbmPassword call and read by getConfirmDbmPasswordErrorType.
	 */
	private boolean m_hasConfirmDbmPasswordError = false;
	/**
	 * Cached by getRoleList, so the NORMAL/SYSDBA rows are built only once per instance.
	 */
	private GenDataObjectList m_roleList = null;
	/**
	 * Cached by getSyncRoleList, so the three connect-role rows are built only once per instance.
	 */
	private GenDataObjectList m_userRoleList = null;

	
   	/**
   	 * Default constructor.
   	 *
   	 */
   	public DBConfigUI()
   	{
   		
   	}
   	
    /**
     * Constructs the object and initializes it from the repository.
     * @param target  the target to operate on
     */
    public DBConfigUI(String target,String emdURL,PageInfo pageInfo)
    {
    	         // The client locale must be set before the bundles are loaded, because getBundle
    	         // resolves them through getClientLocale.
    	         HttpServletRequest request = pageInfo.getServletRequest();
              setClientLocale(NLSUtil.getClientLocale(request));
             m_dbconfigBundle = getBundle( DBConfigMsg.class.getName());
			    m_dbconfigSyncBundle= getBundle( DBConfigSyncMsg.class.getName());
			    m_prefCredsBundle= getBundle( PrefCredsMsg.class.getName());
   		// The model is created with the same locale. initialize then loads it from the repository;
   		// its boolean result is ignored here, so a failure shows only as the request's "errors"
   		// attribute.
   		m_dbconfigObj = new DBConfigObject(target,emdURL,
				getClientLocale());
				  initialize(pageInfo, target);
   	}
    

    
    /**
     * Builds the model from an already-known TargetInstance and the agent URL without touching the
     * repository.
     */
    public DBConfigUI(String emdURL,TargetInstance tgtInst, Locale clientLocale 
		   
		    ) throws Exception {
    	// Locale first, so the bundles below resolve in the client's language.
    	setClientLocale(clientLocale);
    	m_dbconfigBundle= getBundle( DBConfigMsg.class.getName());
			   m_dbconfigSyncBundle= getBundle( DBConfigSyncMsg.class.getName());
			    m_prefCredsBundle= getBundle( PrefCredsMsg.class.getName());
		
		
		m_dbconfigObj = new DBConfigObject(emdURL,tgtInst,
			getClientLocale());
    }
    
    
   /**
    * Like the TargetInstance constructor, but also hands the model a property vector and a list of
    * monitoring levels.
    */
   public DBConfigUI(String emdURL,TargetInstance tgtInst, Vector propVector,
		   ArrayList monLevels, Locale clientLocale 
		    ) throws Exception {
	   setClientLocale(clientLocale);
	   m_dbconfigBundle= getBundle( DBConfigMsg.class.getName());
			   m_dbconfigSyncBundle= getBundle( DBConfigSyncMsg.class.getName());
			    m_prefCredsBundle= getBundle( PrefCredsMsg.class.getName());
		
		
		m_dbconfigObj = new DBConfigObject(emdURL,tgtInst,propVector,monLevels,
			getClientLocale());
    }
   
   
   
  
   /**
    * Creates a model knowing only the agent URL, for example before a target is chosen.
    */
   public DBConfigUI(String emdURL, Locale clientLocale 
		    ) throws Exception {
	   setClientLocale(clientLocale);
			   m_dbconfigBundle= getBundle( DBConfigMsg.class.getName());
			   m_dbconfigSyncBundle= getBundle( DBConfigSyncMsg.class.getName());
			    m_prefCredsBundle= getBundle( PrefCredsMsg.class.getName());
		
		
		m_dbconfigObj = new DBConfigObject(emdURL,
			getClientLocale());
    }
    
    /**
     * Object.clone copies the fields shallowly, so the model is replaced by its own clone so that
     * the copy's edits do not reach the original. The bundles, the tablespace UI and the cached
     * role lists stay shared between the two. Returns null if a CloneNotSupportedException is
     * thrown.
     */
    public Object clone()
	{
		DBConfigUI	obj = null;
		try
		{
			obj = (DBConfigUI)super.clone();
			obj.setDBConfigObject((DBConfigObject)m_dbconfigObj.clone());
			
			return obj;
		}
		catch(CloneNotSupportedException e)
		{
			return null;
		}
		
	}
    
    
   /**
    * Initialize the DBConfigUI object from the repository.
    * @param   pageInfo PageInfo parameters to be passed.
    * @param   target Target Id.
    **/
   public boolean initialize(PageInfo pageInfo,String target )
   {
   	// Gets a repository connection from the ConnectionService registered in the servlet context,
   	// loads the model for the target and then initializes the inherited credentials.
   	HttpServletRequest request= pageInfo.getServletRequest();
    	Exception ex =null;
    	
    	
    	try{
	        ConnectionService connSrv = 
				(ConnectionService) ServiceUtil.getService(
				pageInfo.getServletContext(), ConnectionService.class.getName());
	        
			
	        
	        EMConnection repConn = (EMConnection)
				connSrv.getConnection(request);
		
	        m_dbconfigObj.initialize(repConn,target);
	        		
	        // Must run after the model is initialized, because getTargetType reads the target type
	        // from the model.
	        initCreds(pageInfo, target, getTargetType());
    	}
    	
    	catch(CommException e)
    	{
    		// Each catch differs only in its log text; all of them keep the exception so one error
    		// block below can report it.
    		m_log.error("CommException: error while getting target info from the repository");
			m_log.error(e,e);
    		ex =e;
    		logStackTrace(e);
    	}
    	catch(NoSuchTargetException e)
    	{
    		m_log.error("NoSuchTargetException: error while getting target info from the repository");
			m_log.error(e,e);
    		ex =e;
    		logStackTrace(e);
    	}
    	catch(SQLException e)
    	{
    		m_log.error("SQLException: error while getting target info from the repository");
			m_log.error(e,e);
    		ex =e;
    		logStackTrace(e);
    	}
    	catch(Exception e)
    	{
    		m_log.error("Exception: error while getting target info from the repository");
			m_log.error(e,e);
    		ex =e;
    		logStackTrace(e);
    	}
    	
    	
    	// On any failure the exception text becomes the page's error message and false is
    	// returned; the model may be only partly loaded.
    	if(ex!=null)
    	{
	        /* Display the error message to the user */
        	
	        Hashtable errors = new Hashtable();
	        errors.put("titleText",m_dbconfigBundle.getString("ERROR") );
	        errors.put("mainText",ex.toString());
	        
	        request.setAttribute("errors",errors);
	        
	       return false;
    	}
    	
    	return true;
    	
   }
   
   public String getTarget()
   {
   	return m_dbconfigObj.getTarget();
   }
   
   public void setMonitorState(String monitorState)
   {
   	m_dbconfigObj.setMonitorState(monitorState);
   }
   
   public String getMonitorState()
   {
   	return m_dbconfigObj.getMonitorState();
   }
   
   public int getMonitorStateNo()
   {
    	return m_dbconfigObj.getMonitorStateNo();
   }
   
   public String getPkgState() {
	return m_dbconfigObj.getPkgState();
   }
   
   public void setInstallPkgs(String installPkgs)
   {
   	m_dbconfigObj.setInstallPkgs(installPkgs);
   }
   
   public String getInstallPkgs()
   {
   	return m_dbconfigObj.getInstallPkgs();
   }
   
   
   public String getTargetName()
   {
   	return m_dbconfigObj.getTargetName();
   }
   
   
   public void setTargetName(String name)
   {
   	// Surrounding whitespace from the form is trimmed; null is passed through unchanged.
   	if(name != null)
   		name = name.trim();
   	m_dbconfigObj.setTargetName(name);
   }
   
   public String getDisplayType()
   {
   	return m_dbconfigObj.getDisplayType();
   }
   
   public String getSysUserName()
   {
   	return m_dbconfigObj.getSysUserName();
   }
   
   public void setSysUserPassword(String password)
   {
   	// The ten asterisks are the mask that getSysUserPassword returns. Posting the masked value
   	// back leaves the stored password unchanged, and any other value, including empty, replaces
   	// it.
   	if(!"**********".equals(password))
        m_dbconfigObj.setSysUserPassword(password);
   }
   
   
   public String getSysUserPassword()
   {
	   
	   
   	// Returns the mask when a password is stored, otherwise null or "" as held, so the page can
   	// tell "set" from "not set" without showing the value.
   	String pwd = m_dbconfigObj.getSysUserPassword();
   	if(pwd != null && !pwd.equals(""))
   	{
   		return "**********"	;
   	}
   	else
   		return pwd;
   }
   
   public void initSyncParams(PageInfo pageInfo)
   {
		// Clears the credential fields, selects role 0 and resets both sync error flags so the
		// sync wizard starts clean. The pageInfo argument is not read.
		setUserName("");
		setSecretPassword("");
		setSelectedRole(0);

		
		m_hasDbmPassordError = false;
		m_hasConfirmDbmPasswordError = false;
		setUserNameError(null);
		setPasswordError(null);
		setSyncDbmPassword("");
		setConfirmDbmPassword("");
		
	
   }
   
   public boolean getInstallDM()
   {
   	return m_dbconfigObj.isInstallDM();
   }
   
   public void setInstallDM(boolean isInstallDM)
   {
   	m_dbconfigObj.setInstallDM(isInstallDM);
   }
   
   public void setDbmPassword(String password)
   {
	   // Same mask rule as setSysUserPassword: a posted mask keeps the stored dbsnmp password.
	   if (!"**********".equals(password))
        m_dbconfigObj.setDbmPassword(password);
   }
   
   public String getDbmPassword()
   {
   	String pwd = m_dbconfigObj.getDbmPassword();

   	// Masks any non-empty stored password; null and "" are returned as they are.
   	if(null != pwd && 0 != pwd.length())
   		pwd = "**********";

   	return pwd;
   }
   
   public String getMonitorUser()
   {
   	return m_dbconfigObj.getMonitorUser();
   }
   
   public void setSyncDbmPassword(String password)
   {
	   // Unlike the other password setters, the sync and confirm values are stored exactly as
	   // posted, with no mask check.
	   m_dbconfigObj.setSyncDbmPassword(password);
   }
   
   public String getSyncDbmPassword()
   {
   	return m_dbconfigObj.getSyncDbmPassword();
   }
   
   public String getSyncDbmPasswordErrorType()
   {
	   // Returns the string the page uses to style the field: "error" after validateSyncLogin
	   // flagged a missing password, otherwise "none".
	   String errorType = "none";
	   
	   if(m_hasDbmPassordError)
	   {
		   errorType = "error";
	   }
	   
	   return errorType;
   }
   
   public void setConfirmDbmPassword(String password)
   {
	   m_dbconfigObj.setConfirmDbmPassword(password);
   }
   
   public String getConfirmDbmPassword()
   {
   	// Returned unmasked, unlike the stored-password getters.
   	String pwd = m_dbconfigObj.getConfirmDbmPassword();

   	return pwd;
   }
   
   public String getConfirmDbmPasswordErrorType()
   {
	   String errorType = "none";
	   
	   if(m_hasConfirmDbmPasswordError)
	   {
		   errorType = "error";
	   }
	   
	   return errorType;
   }
   
   public void setSpPassword(String password)
   {
	   // Same mask rule as the other password setters.
	   if (!"**********".equals(password))
        m_dbconfigObj.setSpPassword(password);
   }
   
   public String getSpPassword()
   {
   	// Masks a non-empty value; otherwise asks the model again and returns that null or empty
   	// value.
   	String pwd = m_dbconfigObj.getSpPassword();
   	if(pwd != null && !pwd.equals(""))
   	{
   		return "**********"	;
   	}
   	else
   		return m_dbconfigObj.getSpPassword();
   }
   
   public void setSpDefTbsp(String tbsp)
   {
   	m_dbconfigObj.setSpDefTbsp(tbsp);
   }
   
   public String getSpDefTbsp()
   {
   	return m_dbconfigObj.getSpDefTbsp();
   }
   
   public void setSpTmpTbsp(String tbsp)
   {
   	m_dbconfigObj.setSpTmpTbsp(tbsp);
   }
   
   public String getSpTmpTbsp()
   {
   	return m_dbconfigObj.getSpTmpTbsp();
   }
   
   public void setSpColInterval(String interval)
   {
   	m_dbconfigObj.setSpColInterval(interval);
   }
   
   public String getSpColInterval()
   {
   	return m_dbconfigObj.getSpColInterval();
   }
   
   public void setSpColLevel(int level)
   {
   	m_dbconfigObj.setSpColLevel(level);
   }
   
   public int getSpColLevel()
   {
   	return m_dbconfigObj.getSpColLevel();
   }
   
   public void setHostUserName(String name)
   {
   	m_dbconfigObj.setHostUserName(name);
   }
   
   public String getHostUserName()
   {
   	return m_dbconfigObj.getHostUserName();
   }
   
   public void setHostPassword(String password)
   {
	   // Same mask rule as the other password setters.
	   if (!"**********".equals(password))
        m_dbconfigObj.setHostPassword(password);
   }
   
   public String getHostPassword()
   {
   	// Masks a non-empty host password; otherwise returns the model's null or empty value.
   	String pwd = m_dbconfigObj.getHostPassword();
   	if(pwd != null && !pwd.equals(""))
   	{
   		return "**********"	;
   	}
   	else
   		return m_dbconfigObj.getHostPassword();
   }
   
   public String getIsEdit()
   {
   	// "1" in edit mode, "0" when adding a new target.
   	return  (m_dbconfigObj.isEdit())? "1":"0" ;
   }
   
   
   public void setParameters(PageInfo pageInfo)
   {
   	// Copies model flags into request attributes as "1"/"0" strings for the page to test.
   	HttpServletRequest request= pageInfo.getServletRequest();
    	
    	if(m_dbconfigObj.isInstallSP())
    	{
    		request.setAttribute("installSP","1" );
    	}
    	else
    	{
    		request.setAttribute("installSP","0" );
    	}  
    	
		// "iscjob" is "1" only when the model's job number is -1.
		request.setAttribute("iscjob", (m_dbconfigObj.getCJobno() == -1)? 
				   "1":"0" );
    	
    	if(m_dbconfigObj.isGE90())
    	{
    		request.setAttribute("isGE90","1" );
    	}
    	else
    	{
    		request.setAttribute("isGE90","0" );	
    	}
    	
    	// The value is inverted: "installDMO" is "0" when isInstallDBM is true and "1" when it is
    	// false.
    	if(m_dbconfigObj.isInstallDBM())
    	{
    		request.setAttribute("installDMO","0");
    	}
    	else
    	{
    		request.setAttribute("installDMO","1");	
    	}
    	
    	     
    }
   
    public String getInstallDBMUser()
    {
    	// The dbsnmp check wins: a dbsnmp monitor user (any case) gives "2" whatever the install
    	// flag. Otherwise "0" if isInstallDBM is true and "1" if it is false.
    	if("dbsnmp".equalsIgnoreCase(m_dbconfigObj.getMonitorUser()))
    	{
    		return "2";
    	}
    	
    	if(m_dbconfigObj.isInstallDBM())
    	{
    		return "0";
    	}
    	else
    	{
    		return "1";
    	}
    }
    
    public String getInstallMonitorObj()
    {
    	// "0" when the monitor user is dbsnmp and isInstallDBM is set, or when isGE90 is false;
    	// "1" otherwise. For example, a non-dbsnmp user on a model with isGE90 true gives "1".
    	if(("dbsnmp".equalsIgnoreCase(m_dbconfigObj.getMonitorUser())
    			&& m_dbconfigObj.isInstallDBM()) || 
    			!m_dbconfigObj.isGE90())
    	{
    		return "0";
    	}
    	else
    	{
    		return "1";
    	}    
    }
    
    public String getShowSP()
    {
    	if(m_dbconfigObj.getShowSP())
    	{
    		return "1";
    	}
    	else
    	{
    		return "0";
    	}
    }
    
    public void validatePkgs()
    {
    	m_dbconfigObj.validatePkgs();
    }
    
    /**
     * Validates the login and the new dbsnmp password for a SYNC operation.
     */
    public boolean validateSyncLogin(PageInfo pageInfo, Hashtable errors)
    {
    	// Checks the connection login and the new dbsnmp password, collecting every problem in the
    	// caller's table. Nothing is set on the request here. If errors is null, a local table is
    	// used and the messages do not reach the caller.
    	boolean isValid = true;
        HttpServletRequest request= pageInfo.getServletRequest();
        
        ResourceBundle dbconfigSyncBundle = NLSUtil.getBundle(
        		DBConfigSyncMsg.class.getName(), request);
        
    	if(null == errors)
    	{
    		errors = new Hashtable();
    	}
    	
    	String errMsg = null;
    	EMConnection connection = null;
    	
    	// In edit mode the inherited credential check and its connection are used. When adding,
    	// the model checks the entered user name, password and role and opens its own sync
    	// connection.
    	if (getIsEdit().equals("1")) 
    	{	
    		errMsg = validateCreds(pageInfo,true);
    		connection = (EMConnection)getDBConnection();
    	} 
    	else
    	{
    		errMsg = m_dbconfigObj.validateSyncLogin(getUserName(),getPassword(),getRole());
    		connection = m_dbconfigObj.getSyncConnection();
    	}
    	
    	if(null != errMsg && 0 != errMsg.length())
    	{
    		isValid = false;
    		// The error key defaults to the connection-failure label. It becomes the user-name
    		// label if a user-name error is flagged, or else the password label if only a password
    		// error is flagged.
    		String field = dbconfigSyncBundle.getString("CONNECTION_FAILURE");
    		
    		if(null != getUserNameErrorType())
       	 	{	
       		 	field = m_prefCredsBundle.getString("USERNAME");		
       	 	}	 
       	 	else
       	 	{
       		 	if(null != getPasswordErrorType())
	       	 	{	
	       		 	field = m_prefCredsBundle.getString("PASSWORD");
	       	 	}
       	 	}
    		
    		errors.put(field, errMsg);
    	}
   
    	// A new dbsnmp password is required. A non-empty value must also match its confirmation;
    	// an empty one adds an error and sets the flag behind getSyncDbmPasswordErrorType.
    	String dbmPassword = getSyncDbmPassword();
    	m_hasDbmPassordError = false;
    	
    	if(null != dbmPassword && 0 != dbmPassword.length())
    	{
    		if(!validateConfirmDbmPassword(errors))
    		{
    			isValid = false;
    		}
    	}
    	else
    	{
    		errors.put(dbconfigSyncBundle.getString("NEW_DBSNMP_PASSWD"), 
    				   dbconfigSyncBundle.getString("PWD_SPECIFIED"));
    		isValid = false;
    		m_hasDbmPassordError = true;
    	}
    
		// The connection is handed over only when every check passed; on any failure it is closed
		// here so it is not left open.
		if(isValid)
		{
			//Placed the connection in the DBConfigObject for use by the sync operation
			//The connection in the DBConfigObject also needs to be closed by the calling code
			m_dbconfigObj.setSyncConnection(connection);
		}
		else
		{
			JDBCUtil.close(connection);
		}
		
    	return isValid;
    }
    
    public boolean dbmPasswordHasChanged()
    {
    	return m_dbconfigObj.dbmPasswordHasChanged();
    }
    
    public boolean validateLogin(PageInfo pageInfo)
    {
    	// Validation happens in two stages: an empty SYS password is reported without trying to
    	// connect, and only then does the model attempt the login.
    	boolean ret = false;
    	
    	Hashtable errors = new Hashtable();
    	HttpServletRequest request= pageInfo.getServletRequest();
    	
    	String sysPassword = m_dbconfigObj.getSysUserPassword();
    	if(sysPassword == null || sysPassword.equals(""))
    	{
    		errors.put("sysUserPassword",m_dbconfigBundle.getString("PWD_SPECIFIED"));
    	}
    	
    	// The errors table can hold only the SYS password entry at this point, so this branch runs
    	// exactly when that password is missing.
    	if(!errors.isEmpty())
    	{
	        errors.put("titleText",m_dbconfigBundle.getString("VALIDATE_ERROR") );
	        errors.put("mainText",m_dbconfigBundle.getString("CORRECT_ERRORS"));
	        request.setAttribute("errors",errors);
	        return false;
    	}
    	try
    	{
    		// A false result from the model is returned with no error message; only a SQLException
    		// produces page text, namely the driver message.
    		ret = m_dbconfigObj.validateLogin();
    		
    	}
    	catch(SQLException e)
    	{
    		errors.put("titleText",m_dbconfigBundle.getString("VALIDATE_ERROR") );
    		errors.put("mainText", e.getMessage());
    		request.setAttribute("errors",errors);
    		return false;
    	}
    	
    	return ret;
    }
    
    /**
     * Checks the currently set dbSNMP password to see that it has been set. 
     * If not, then it returns an error message in the error Hashtable and returns false.
     * Othewise it returns true and no entry is created in the error Hashtable.
     * 
     * @param pageInfo
     * @param errors Hashtable representing error messages to update if the SNMP password hasn't been set.
     * @param showErrors Boolean indicating whether the errors hashtable should be displayed and first initialized if null.
     * @return Whether the dbSNMP password has been specified.
     */
    public boolean validateDbmPassword(PageInfo pageInfo, Hashtable errors, 
    								   boolean showErrors)
    {
    	// The initial true is overwritten: the result depends only on whether the model holds a
    	// non-empty dbsnmp password.
    	boolean isValid = true;
    	
    	isValid = !isEmpty(m_dbconfigObj.getDbmPassword());
    	
    	if(!isValid && showErrors)
    	{	
    		// A null table is replaced by a new one, and showValidationErrors still publishes it
    		// to the request, so the caller does not need to supply one.
    		if(null == errors)
    		{
    			 errors = new Hashtable();
    		}
    		
    		errors.put(m_dbconfigBundle.getString("MONITOR_PASSWORD"), 
    				m_dbconfigBundle.getString("PWD_SPECIFIED"));
    		
    		showValidationErrors(pageInfo, errors);
    	}
    	
    	return isValid;
    }
    
    public boolean validateParams(PageInfo pageInfo)
    {
    	// Errors are keyed by form field name, for example "spPassword", so the page can attach
    	// each message to its field.
    	Hashtable errors = new Hashtable( );
    	
    	// When the install-packages value is "2", the package-related checks are skipped and only
    	// the host credential check below runs.
    	if (!"2".equals(getInstallPkgs())) {
    	
		// A dbsnmp monitor user never needs the dbsnmp password here. Another user needs it when
		// either install flag is set; for example, user "MONUSER" with isInstallDM true and an
		// empty password gives a "dbmPassword" error.
		if ((!"dbsnmp".equalsIgnoreCase(m_dbconfigObj.getMonitorUser())) &&
				(m_dbconfigObj.isInstallDBM() || m_dbconfigObj.isInstallDM())
				&& (m_dbconfigObj.getDbmPassword() == null || m_dbconfigObj
						.getDbmPassword().equals("")))
		
    	{
    		errors.put("dbmPassword",m_dbconfigBundle.getString("PWD_SPECIFIED"));
    	}
    	
    	if(m_dbconfigObj.needSPPwd())
	    {
	    	if(m_dbconfigObj.getSpPassword() == null || m_dbconfigObj.getSpPassword().equals(""))
	    	{
	    		errors.put("spPassword",m_dbconfigBundle.getString("PWD_SPECIFIED"));
	    	}
	    }
	    
	    // Both tablespace names are required whenever the model will install the package tied to
	    // these fields.
	    if(m_dbconfigObj.isInstallSP())
	    {
	    	if(getSpDefTbsp() == null || getSpDefTbsp().equals(""))
	    	{
	    		errors.put("spDefTbsp",m_dbconfigBundle.getString("DEF_TBSP_SPECIFIED"));
	    	}
	    	
	    	if(getSpTmpTbsp() == null || getSpTmpTbsp().equals(""))
	    	{
	    		errors.put("spTmpTbsp",m_dbconfigBundle.getString("TMP_TBSP_SPECIFIED"));
	    	}
	    	
	    	
	    }
	    
	    
	    }
	    
	    // Host credentials are checked regardless of the install-packages value.
	    if (getHostCred()) 
	    {
			    if(getHostUserName() == null || getHostUserName().equals(""))
			    {
			    	errors.put("hostUserName",m_dbconfigBundle.getString("USER_SPECIFIED"));
			    }
			    
			    if(m_dbconfigObj.getHostPassword() == null || m_dbconfigObj.getHostPassword().equals(""))
			    {
			    	errors.put("hostPassword",m_dbconfigBundle.getString("PWD_SPECIFIED"));
			    }
	    }
	    
	    showValidationErrors(pageInfo, errors);

	    // True only when no check added an entry; title and main text are added by
	    // showValidationErrors only when there are errors.
	    return errors.isEmpty();
    }
    
    public void showValidationErrors(PageInfo pageInfo, Hashtable errors)
    {
    	// Only a non-empty table is published, and the title and main text are added to the
    	// caller's own table, so its size grows by two.
    	if(null != errors && !errors.isEmpty())
    	{
    		errors.put("titleText",m_dbconfigBundle.getString("VALIDATE_ERROR") );
            errors.put("mainText",m_dbconfigBundle.getString("CORRECT_ERRORS"));
    		HttpServletRequest request= pageInfo.getServletRequest();
            request.setAttribute("errors",errors);
    	}
    }
    
    
    /**
     * retID needs at least one element; element 0 is the job name. For a name "J1", the JOB_DETAIL
     * pattern's {0} becomes "<b>J1</b>" and "<br>" is appended.
     */
    public  String getJobMessage(String[] retID) {
		String msg = m_dbconfigBundle.getString("JOB_DETAIL");
        String text = new StringBuffer().append("<b>").append(retID[0]) 
                                .append("</b>").toString(); 
        MessageFormat msgFmt = new MessageFormat(msg);
        
        return (new StringBuffer()
                      .append(msgFmt.format(new String[] {text}))
                      .append("<br>")
                      .toString());
    }
    
    
    /**
     * Submits the install job through the model on a repository connection and returns a progress
     * message. Any exception is logged and its message, or "", is returned instead, so
     * commitChanges appends it like normal progress text.
     */
    private String submitJob(PageInfo pageInfo, boolean isAdd) {
    	HttpServletRequest request= pageInfo.getServletRequest();
    	String[] retID;
    	
	    	try {
				ConnectionService connSrv = 
					(ConnectionService) ServiceUtil.getService(
					pageInfo.getServletContext(), ConnectionService.class.getName());
		        
				
		        
		        EMConnection conn = (EMConnection)
					connSrv.getConnection(request);
			
				retID = m_dbconfigObj.submitJob(conn);	
				
				// Only edit mode records a results-page URL. retID[0] and retID[1] become its
				// jobName and execId parameters.
				if (!isAdd) {
					String page = ServletUtil.getServletContextPath(request, 
						"jobs/results");
		    	
					Hashtable pageParam = new Hashtable();
					pageParam.put("jobName", retID[0]);
					pageParam.put("execId", retID[1]);
	    	
					String jobURL = URLUtil.getURL(page, pageParam, null);

					m_jobURL = jobURL;	    	    			
				}
				return getJobMessage(retID);
	    	}	catch (Exception e) {
	    		logStackTrace(e);
	    		if (e != null && e.getMessage() != null)
	    			return e.getMessage();
	    		else
	    			return "";
	    	}
    }
    
    /**
     * Same flow as submitJob, but the results URL is recorded in both add and edit mode.
     */
    private String submitUninstallJob(PageInfo pageInfo) {
    	HttpServletRequest request= pageInfo.getServletRequest();
    	String[] retID;
    	
	    	try {
				ConnectionService connSrv = 
					(ConnectionService) ServiceUtil.getService(
					pageInfo.getServletContext(), ConnectionService.class.getName());
		        
				
		        
		        EMConnection conn = (EMConnection)
					connSrv.getConnection(request);
			
				// retID needs at least two elements, the job name and the execution id used below.
				retID = m_dbconfigObj.submitUninstallJob(conn);
					
				
				String page = ServletUtil.getServletContextPath(request, 
						"jobs/results");
		    	
				Hashtable pageParam = new Hashtable();
				pageParam.put("jobName", retID[0]);
				pageParam.put("execId", retID[1]);
	    	
				String jobURL = URLUtil.getURL(page, pageParam, null);

				m_jobURL = jobURL;	    	    			
				
				return getJobMessage(retID);
	    	}	catch (Exception e) {
	    		logStackTrace(e);
	    		if (e != null && e.getMessage() != null)
	    			return e.getMessage();
	    		else
	    			return "";
	    	}
    }
    
    public String getJobURL() {
    	return m_jobURL;
    }
    
    
    /**
     * Pushes the posted properties list into the model. Only a SAXException is caught; it is
     * reported through the caller's table, which must therefore be non-null, and then set on the
     * request.
     */
    public void updateProps(ArrayList list, PageInfo pageInfo, Hashtable errors)
    {
    	HttpServletRequest request= pageInfo.getServletRequest();
    	
    	try{
    		m_dbconfigObj.updateProps(list);
    	}
    	catch(SAXException e)
    	{
    		m_log.error("SAXException: error while updating target info ");
			m_log.error(e,e);
    		
    		errors.put("titleText",m_dbconfigBundle.getString("ERROR") );
	        errors.put("mainText",e.toString());
	        
	        request.setAttribute("errors",errors);
    		logStackTrace(e);
    	}
    	
    	
    }
    
    /**
     * Saves the new dbsnmp password in the agent.
     * 
     * @param pageInfo
     * @param errors
     * @return Whether the new password was saved without an exception.
     */
    protected boolean AlterDbmPassordInAgent(PageInfo pageInfo, Hashtable errors)
    {
    	// Saves the new dbsnmp password through the model, classifying each checked exception.
    	// Unchecked exceptions pass through, and then the finally block sees no recorded
    	// exception.
    	HttpServletRequest request= pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		String serviceName = 
    		ConnectionService.class.getName();

		ConnectionService connSrv =	(ConnectionService) ServiceUtil.getService(ctx, serviceName);
		
		Exception ex =null;
    	String exType = "";
    	String mesg = "";
    	
    	boolean succeeded = true;
    	
    	String emdDestName = m_dbconfigSyncBundle.getString("EMD");
    	String reposDestName = m_dbconfigSyncBundle.getString("REPOSITORY");
    	
    	// The failure message names the repository by default; an OperationException or
    	// CommException switches it to the agent label.
    	String targetDestination = reposDestName;
    	
        try{
        	EMConnection repConn = (EMConnection)connSrv.getConnection(request);
			m_dbconfigObj.AlterDbmPassordInAgent(repConn);	
        }
        catch(OperationException e)
        {
        	targetDestination = emdDestName;	
        	// For exceptions with a known detail, mesg becomes " - " plus that text, for example "
        	// - timeout" for a CommException whose message is "timeout". Otherwise mesg stays "".
        	if(e!= null && e.getErrMsg()!= null)
        		mesg = new StringBuffer().append(" - ")
        								 .append(e.getErrMsg()).toString();
        	
        	ex =e;
        	exType = OperationException.class.getName();
        }
        catch(CommException e)
        {
        	targetDestination = emdDestName;
    		if(e!= null && e.getMessage()!= null)
        		mesg = new StringBuffer().append(" - ")
        								 .append(e.getMessage()).toString();
			
    		ex =e;
    		exType = CommException.class.getName();
    	}
    	catch(NoSuchTargetException e)
    	{
    		if(e!= null && e.getErrMsg()!= null)
    			mesg = new StringBuffer().append(" - ")
    									 .append(e.getErrMsg()).toString();
			
    		ex =e;
    		exType = NoSuchTargetException.class.getName();
    	}
    	catch(SQLException e)
    	{
    		mesg = e.toString();
    		ex =e;
    		exType = SQLException.class.getName();
    	}
		catch(MalformedURLException e)
		{
			mesg = e.toString();
			ex =e;
			exType = MalformedURLException.class.getName();
		}
		catch(ProtocolNotSuppException e)
		{
			mesg = e.toString();
			ex =e;
			exType = ProtocolNotSuppException.class.getName();
		}
		catch(SAXException e)
		{
			mesg = e.toString();
			ex =e;
			exType = SAXException.class.getName();
		}
    	finally
    		{
				// Runs after any recorded failure. The message is the exception class name
				// followed by UNABLE_TO_SAVE_TGT_MSG with {0} set to the chosen destination;
				// mainText is mesg, two spaces, then that message. errors must be non-null.
				if(null != ex)
    			{
    				succeeded = false;
    				String unableToSaveMsg = m_dbconfigSyncBundle.getString("UNABLE_TO_SAVE_TGT_MSG");
    				MessageFormat msgFmt = new MessageFormat(unableToSaveMsg);
    				String errorMsg = new StringBuffer().append(exType)
													    .append(msgFmt.format(new String[] 
													        {targetDestination})).toString();
    		
    				m_log.error(errorMsg);
    				m_log.error(ex,ex);
    				logStackTrace(ex);
    				
    				if(null != errorMsg && 0 != errorMsg.length())
    				{
    					errors.put("mainText",
    							   new StringBuffer().append(mesg).append("  ").
    							   					  append(errorMsg).toString());
    					errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
    					
    					request.setAttribute("errors",errors);
    				}
    			}
    		}
    	
    	return succeeded;
   }
       
    /**
     * Saves the model's properties via the repository connection. On failure it appends the
     * exception text, any detail and "<br>" to strMsg and returns false. The pageInfo argument is
     * read only for its request.
     */
    protected boolean saveProperties(EMConnection repConn, PageInfo pageInfo, StringBuffer strMsg)
    {
    	Exception ex =null;
    	String mesg ="";
    	
    	HttpServletRequest request= pageInfo.getServletRequest();
    	try{
    		m_dbconfigObj.saveProperties(repConn);
    		
    		
    	}
    	catch(OperationException e)
    	{
    		m_log.error("OperationException: Unable to save target to the emd.");
			m_log.error(e,e);
    		// Only the Operation, Comm and NoSuchTarget exceptions add a " - detail" suffix; the
    		// other three exception types report only their toString.
    		if(e!= null && e.getErrMsg()!= null)
        		mesg = new StringBuffer().append(" - ")
        								 .append(e.getErrMsg()).toString();
			ex =e;
			logStackTrace(e);
    	}
    	catch(CommException e)
    	{
    		m_log.error("CommException: Unable to save target to the emd.");
   			m_log.error(e,e);
   			
   			if(e!= null && e.getMessage()!= null)
    			mesg = new StringBuffer().append(" - ")
    			                         .append(e.getMessage()).toString();
    		ex =e;
    		logStackTrace(e);
    	}
    	catch(NoSuchTargetException e)
    	{
    		m_log.error("NoSuchTargetException: Unable to save target to the repository.");
			m_log.error(e,e);
    		if(e!= null && e.getErrMsg()!= null)
        		mesg = new StringBuffer().append(" - ")
        								 .append(e.getErrMsg()).toString();
			ex =e;
			logStackTrace(e);
    	}
		catch(SQLException e)
		{
			m_log.error("SQLException: Unable to save a target to the repository.");
			m_log.error(e,e);
			ex =e;
			logStackTrace(e);
		}
    	catch(MalformedURLException e)
    	{
    		m_log.error("MalformedURLException: Unable to save a target to the repository.");
			m_log.error(e,e);
			ex =e;
			logStackTrace(e);
    	}
    	catch(ProtocolNotSuppException e)
    	{
    		m_log.error("ProtocolNotSuppException: Unable to save a target to the repository.");
			m_log.error(e,e);
			ex =e;
			logStackTrace(e);
    	}
    	
    	if(ex!=null)
        {
        	strMsg.append(new StringBuffer().append(ex.toString())
        									.append(mesg)
        									.append("<br>").toString());
        	
	       return false;
        }
        else
        {
        	return true;
        }
    }
    
   public String testConn(PageInfo pageInfo) {
       // Returns null when the connection works and no privilege hint applies, otherwise a message
       // for the page.
       String retStr = null;
       HttpServletRequest request= pageInfo.getServletRequest();
       
       boolean ret = false;
       
       try{
    	   ret = m_dbconfigObj.testConnection();
   		   
   		   // A failed connection test yields "targetName:" plus the FAIL_MSG text.
   		   if (!ret) 
   		   {
   		   		retStr =  new StringBuffer().append(this.getTargetName()).append(":").append(
   		   				m_dbconfigBundle.getString("FAIL_MSG")).toString();
   		   } 
   		   else
   		   {	   	   	   	   		   
			   StringBuffer privStr = new StringBuffer();
			   // The privilege check writes its findings into privStr; its result overwrites ret.
			   ret = m_dbconfigObj.checkPrivs(privStr);
			   		   
			   // The grant hint is added only when privileges pass, the model holds credentials,
			   // its SYS connection is null and the database is not mounted.
			   if (ret && m_dbconfigObj.isCredentials() &&
					   m_dbconfigObj.isSysConnNull() && !isMount() ) 
			   {	   			   		   
			   		if (retStr == null) 
			   		{
			   			retStr = "";
			   		}
			   		
			   		retStr += privStr.toString();
			   	   		   				   			   				   				   				 
			   		String msg = "";  
			   		MessageFormat msgFmt = new MessageFormat(m_dbconfigBundle.getString("GRANT_PRIV"));

			   		// The GRANT_PRIV pattern's {0} is filled with "SELECT ANY DICTIONARY" when
			   		// isGE90 is true and with "OEM_MONITOR role" otherwise, preceded by a space.
			   		if (m_dbconfigObj.isGE90()) 
			   		{
			   			msg = new StringBuffer().append(" ").append(msgFmt
			   					.format(new String[] { "SELECT ANY DICTIONARY" }))
			   					.toString();
			   		} 
			   		else 
			   		{
			   			msg = new StringBuffer().append(" ").append(msgFmt
			   					.format(new String[] { "OEM_MONITOR role" }))
			   					.toString();
			   		}
			   		
			   		retStr += msg;
			   	   		   		
			   }	
			   
   		   }		   				
	   }
	   catch(Exception e)
	   {
		   // Any exception replaces the message with the exception text, or with the default
		   // failure text if it has none.
		   if(e  != null && e.getMessage()!= null)
	        {
			   retStr = e.getMessage();
	        }
		   else
		   {
			    retStr = new StringBuffer().append(this.getTargetName()).append(":").append(
			    		m_dbconfigBundle.getString("FAIL_MSG")).toString();
		   }
	   }
        return retStr;
    }
   
   public void checkPrivs(PageInfo pageInfo)
   {
   	// Runs the model's privilege check only for its side effects; the result and text are
   	// discarded and failures are only logged. The request is fetched but not used.
   	HttpServletRequest request= pageInfo.getServletRequest();
	   try{
	   	
		   StringBuffer strbuf = new StringBuffer();
		   m_dbconfigObj.checkPrivs(strbuf);
	   }
	   
	   catch(Exception e)
	   {
			m_log.error("Unable to connect to the database.");
			m_log.error(e,e);
	   }
   }

   private OracleConnection getRepConnection(PageInfo pageInfo)
   {
   	 // Returns null when pageInfo is null or the connection service throws a SQLException.
   	 OracleConnection repConn = null;
   	 
   	 if(null != pageInfo)
   	 {
   	 	ConnectionService l_connSrv = 
			(ConnectionService) ServiceUtil.getService(
			pageInfo.getServletContext(), ConnectionService.class.getName());
   		
   		try
   		{    		
    		 repConn = (OracleConnection)l_connSrv.getConnection(pageInfo.getServletRequest());
    	}
    	catch (SQLException e) {
    	}    	
   	 }
   	 
   	 return repConn;
   }
    
   
   
   
   
   public boolean testConnection(PageInfo pageInfo)
    {
        HttpServletRequest request= pageInfo.getServletRequest();
        boolean ret = false;
        
        try{        	
        	   StringBuffer strbuf = new StringBuffer();
        	   // Despite the name, only the model's privilege check runs here. Any privilege text
        	   // is shown under the "Privilege:" key of the "info" attribute, next to a success or
        	   // failure title.
        	   ret = m_dbconfigObj.checkPrivs(strbuf);
        	   
        	   Hashtable info = new Hashtable();
        	   if(strbuf.length() > 0)
				   info.put("Privilege:", strbuf.toString());
        	   
			   if(ret)
			   {			   	
			        info.put("titleText",m_dbconfigBundle.getString("SUCCESS") );
			        info.put("mainText", m_dbconfigBundle.getString("CONN_SUC"));
			   		request.setAttribute("info", info);
			   } 
			   else 
			   {
					info.put("titleText", m_dbconfigBundle.getString("FAIL"));
					info.put("mainText", m_dbconfigBundle.getString("FAIL_MSG"));
					request.setAttribute("info", info);
			   }			   				
			}
			catch(Exception e)
			{				
				 // On an exception the "errors" attribute always gets a title; mainText is added
				 // only when the exception has a message.
				 Hashtable errors = new Hashtable();
			    
				errors.put("titleText",m_dbconfigBundle.getString("ERROR") );
			    
				if(e  != null && e.getMessage()!=null)
			    {
			   		errors.put("mainText",(new StringBuffer().append(
			   				m_dbconfigBundle.getString("TEST_CONN_ERR_MSG"))
							  .append(e.getMessage())).toString());
			    }
			    
			    request.setAttribute("errors",errors);
			    m_log.error("Unable to connect to the database.");
				m_log.error(e,e);
			    return false; 
			}
			
			return ret;
    	   
    }
    
    public ArrayList getPropsReqList()
    {
    	return m_dbconfigObj.getPropsReqList();
    }
    
    public ArrayList getPropsNameList()
    {
    	return m_dbconfigObj.getPropsNameList();
    }
    
    /**
     * Applies the configuration: unless the database is mounted, grants privileges and alters the
     * job queue; then saves the properties; on success it may submit an install or uninstall job.
     * The connection lookup can throw to the caller. The collected text is returned, and for edits
     * it is also stored as "progress".
     */
    public String commitChanges(PageInfo pageInfo, boolean isAdd) throws Exception
    {
    	
    	HttpServletRequest request= pageInfo.getServletRequest();
    	ConnectionService connSrv = 
				(ConnectionService) ServiceUtil.getService(
				pageInfo.getServletContext(), ConnectionService.class.getName());
	        
			
	        
	    EMConnection repConn = (EMConnection)
				connSrv.getConnection(request);
			
    	StringBuffer result =  new StringBuffer();
    	
    	// isMount is read once so the privilege step and the job step below decide from the same
    	// value.
    	boolean mount = isMount();
    	if (!mount) {
    	    		result.append(m_dbconfigObj.grantPrivs());
                    result.append(m_dbconfigObj.alterJobQueue());
    	}
    	boolean ret = saveProperties(repConn,pageInfo, result);
    	
    	// The success line and any job submission happen only when the properties were saved;
    	// otherwise the result holds the privilege output and the error text.
    	if (ret) {
    		String msg = m_dbconfigBundle.getString("UPDATE_PROPS_DONE");
    		MessageFormat msgFmt = new MessageFormat(msg);
	        String text = new StringBuffer().append("<b>").append(m_dbconfigObj.getTargetName()) 
	                                .append("</b>").toString(); 
	        result.append(msgFmt.format(new String[] {text}));
			result.append("<br>");  
			
			// Jobs are considered only when isGE101 is false and the database is not mounted. An
			// install job takes priority over an uninstall job.
			if (!isGE101() && !mount) {
				if (m_dbconfigObj.needInstall()) {
					result.append(submitJob(pageInfo, isAdd));
					m_isAddJob = true;
					// "isJob" is set for an install job only when editing, but always for an
					// uninstall job.
					if (!isAdd) {
						request.setAttribute("isJob", "1");
					}
				} else if (m_dbconfigObj.needUninstall()) {
					result.append(submitUninstallJob(pageInfo));
					request.setAttribute("isJob", "1");					
				}				
			}
    	}  	
    	
    	// Only edits publish the progress text; when adding, the caller receives it through the
    	// return value.
    	if (!isAdd) {
    		request.setAttribute("progress", result.toString());
    	}
    	
    	return (result.toString());
    	
    	
    }
    
    public boolean hasAddJob() {
    	return m_isAddJob;
    }
   
   public DataObjectList getColumnFormats()
	{
		// Widths for the three threshold table columns; they line up by position with the headers
		// from getColumnHeaderData.
		GenDataObjectList list = new GenDataObjectList(false);
		
		DictionaryData column = new DictionaryData();
		column.put("columnDataFormat", "iconButtonFormat");
		column.put("width", "10%");
		list.addItem(column);
		
		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		column.put("width", "20%");
		list.addItem(column);
		
		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		column.put("width", "20%");
		list.addItem(column);
		
		return list;
	}
	
	public DataObjectList getColumnHeaderData()
	{
		// Header order must match getColumnFormats: operator, warning threshold, critical
		// threshold.
		GenDataObjectList list = new GenDataObjectList(false);
		
		DictionaryData column = new DictionaryData();
		column.put("text", m_dbconfigBundle.getString("COMP_OP"));
		list.addItem(column);
		
		column = new DictionaryData();
		column.put("text", m_dbconfigBundle.getString("WARN_THRE"));
		list.addItem(column);
		
		column = new DictionaryData();
		column.put("text", m_dbconfigBundle.getString("CRIT_THRE"));
		list.addItem(column);
		
		return list;
	}
   
   /**
    * Builds the threshold tree for a monitoring level: a root node named after the target, one
    * child per metric, and below each metric its conditions. The result goes to m_metricsData for
    * getTreeData.
    */
   public void getMetricsData(PageInfo pageInfo, int level) 
   {
   		HttpServletRequest request= pageInfo.getServletRequest();
		Exception ex =null;
		
		TargetCollection targetCol = null;
		HashMap mdata = null;
		HashMap changeColls = new HashMap();
		// Stays -1 unless editing. In edit mode it comes from the model, and only then is the
		// differing collection map fetched.
		int changeVal = -1;
		
		try {
			targetCol = m_dbconfigObj.getTargetCollection(level);
			mdata = m_dbconfigObj.getTargetMetaData();
			if (m_dbconfigObj.isEdit()) {
				changeVal = m_dbconfigObj.getChangeCollection(level);
				
				if (changeVal != -1) {
					changeColls = m_dbconfigObj.getDiffTargetCollection(level);
				}
			}
		}
		catch(CommException e) {
			m_log.error("CommException: error while getting tree data");
			m_log.error(e,e);
			ex = e;
			logStackTrace(e);
				
		}
		catch(NoSuchTargetException e) {
			m_log.error("NoSuchTargetException: error while getting tree data");
			m_log.error(e,e);
			ex = e;
			logStackTrace(e);
 		}
	
		// The error is published but the method continues; if a target collection was obtained
		// before the exception, the tree is still built.
		if(ex!=null) {
		    /* Display the error message to the user */
		        
		    Hashtable errors = new Hashtable();
		    errors.put("titleText",m_dbconfigBundle.getString("ERROR") );
		    errors.put("mainText",ex.toString());
		        
		    request.setAttribute("errors",errors);
		}
		
		// Without a target collection the method returns early and any earlier tree in
		// m_metricsData is kept.
		if (targetCol == null) {
	    	return;
    	}
    	
    	DictionaryData rootNode = createNode(m_dbconfigObj.getTargetName(),-1, null, null, "expanded");
    	
    	Enumeration collections = targetCol.getCollections();
    	while (collections.hasMoreElements()) {
    		CollectionItem item = (CollectionItem)collections.nextElement();
    		String cname = item.getCollName();
    		
    		// When changeVal is 0, base collections whose name is a key in the changed map are
    		// left out of the tree.
    		if (changeVal == 0 && changeColls.get(cname) != null) {
    			continue;
    		}
    		
    		addCollectionItem(item, mdata, rootNode);

    	}
    	
    	// When changeVal is 1, every collection in the changed map is added after the base ones.
    	// Any other value adds the base collections only.
    	if (changeVal == 1) {
    		Iterator iter = changeColls.entrySet().iterator();
    		while (iter.hasNext()) {
    			Map.Entry entry = (Map.Entry) iter.next();
    			CollectionItem item = (CollectionItem)entry.getValue();
    			
    			addCollectionItem(item, mdata, rootNode);
    		}
    	}
    				
    	m_metricsData = rootNode;   
   
   }
   
   /**
    * The base rule drops only metrics without metadata; because the method is protected and
    * non-final, it can be overridden to filter more.
    */
   protected boolean filterMetric(Metric metric) 
   {
   	if (metric == null) 
		return true;
	   
	return false;  
   }
   
   /**
    * Adds one metric node under the root for each metric collection that has conditions and passes
    * filterMetric, then attaches that collection's conditions under the metric node.
    */
   private void addCollectionItem(CollectionItem item, HashMap mdata, DictionaryData rootNode)
   {
   	
   		Enumeration mcols = item.getMetricCollsEn();
   		while (mcols != null && mcols.hasMoreElements()) {
    		MetricColl coll = (MetricColl)mcols.nextElement();
    		String cname = coll.getMetricName();
    		
    		// Metric collections without conditions get no node at all.
    		if (coll == null || coll.getConditions() == null) continue;
    		
    		Metric metric = (Metric)mdata.get(cname);
	    	if (filterMetric(metric)) {
	    		continue;
	    	}
    		
    		// Falls back to the raw metric name when no display label is defined.
    		String dname = metric.getDisplayLabel();
    		if (dname == null) {
    			dname = cname;
    		}
    		
    		DictionaryData metricNode = createNode(dname, -1, null, null, "expanded"); 
			
			//Add metricNode to root node
			addChildToParent(rootNode, metricNode);
    		
    		
			Vector condVector = coll.getConditions();
			
			// Conditions are grouped by comparing each column label with the previous one, so only
			// consecutive conditions on the same column share a node.
			String prevColumnLabel = "";
			DictionaryData pColNode = null;
			
			for (int j = 0;j < condVector.size(); j++) {
				Condition cond = (Condition)condVector.elementAt(j);
				String columnLabel = cond.getColumnName();
				if (metric != null) { 
				    // A negative column id means the metadata does not know the column, and the
				    // raw column name is kept as the label.
				    int cid = metric.findColumnId(columnLabel);
				    if (cid >= 0) {
				    	columnLabel = metric.getColumnDisplayName(cid);
				    } 
				}
				int op = cond.getOperator();
				String warning = cond.getWarning();
				String critical = cond.getCritical();
				
				DictionaryData colNode = null;
				// A repeated label turns the condition into a child of the first node for that
				// column, labelled with its key column values joined with no separator. For
				// example, conditions A, A with keys "x" and "y", then B give node A with child
				// "xy", then node B.
				if (columnLabel.equals(prevColumnLabel)) {
					Vector keyCols = cond.getKeyColumns();
					// A repeat with no key columns is skipped and adds no node.
					if (keyCols == null) {
						continue;
					}
					int size = keyCols.size();
	
					String kcols = "";
					for (int k = 0;k < size; k++) {
						KeyColumn kc = (KeyColumn)keyCols.elementAt(k);
						kcols = new StringBuffer().append(kcols).append(kc.getValue())
								 .toString();
					 						
					}
										
					colNode = createNode(kcols, op, warning, critical, "no");								
					addChildToParent(pColNode, colNode);
					// The parent column node becomes expandable once it gets its first child.
					pColNode.put("expandable", "expanded");
				} else {	
					colNode = createNode(columnLabel, op, warning, critical, "no");								
					pColNode = colNode;
					addChildToParent(metricNode, pColNode);
				}
				
				prevColumnLabel = columnLabel;
			}    	
    	}
   }
    
    
    /**
     * Builds one tree row. The operator is rendered by getOperator, so -1 gives ""; null
     * thresholds become ""; expandKey is stored only when non-null. Each row starts with an empty
     * "nodes" list for addChildToParent.
     */
    protected DictionaryData createNode(String metricLabel, int op, String warning, String critical, String expandKey) 
    {
	   	DictionaryData data = new DictionaryData();
	   	data.put("text", metricLabel); 
	   	
	   	data.put("op", getOperator(op)); 
	   	
		if (warning == null)
			warning = "";
			
		data.put("warning", warning); 
		
		if (critical == null)
			critical = "";
			data.put("critical", critical); 
		
		if (expandKey != null) {
			data.put("expandable", expandKey);
		}			
		
		data.put("nodes", new GenDataObjectList(false));
		
		return data;
    }
    
    private String getOperator(int op) 
    {
		String uiString = "";
								
		// Maps the condition operator code to its displayed form. For example 3 gives "<=" and 6
		// gives "!="; codes 5 and 7 use localized words, and any other code, such as -1, gives "".
		switch (op) {
		case 0:
			uiString = ">";
			break;
		case 1:
			uiString = "=";
			break;
		case 2:
			uiString = "<";
			break;
		case 3:
			uiString = "<=";
			break;
		case 4:
			uiString = ">=";
			break;
		case 5:
			uiString = m_dbconfigBundle.getString("CONTAINS");
			break;
		case 6:
			uiString = "!=";
			break;
		case 7:
			uiString = m_dbconfigBundle.getString("MATCHES");
			break;
		default:
			uiString = "";
			break;
		}
		
		return uiString;
    }
    
   public DataObject getTreeData() {
   	return m_metricsData;
   }
    
   protected void addChildToParent(DictionaryData parentNode,DictionaryData childNode) {
    	// Appends the child to the parent's "nodes" list, which createNode always supplies.
    	GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null,"nodes");
    	
    	if (childList == null) {
			childList = new GenDataObjectList(false);
		}
		
		childList.addItem(childNode);
   }
   
   public TablespaceUI getTablespaceUI() 
   {
		// On the first call the tablespaces are read from the model. If that read throws, an empty
		// list is used and the resulting UI is still cached, so later calls do not retry.
		Vector tablespaces = new Vector();
		
		try{		
			if(m_tablespaceUI == null)
		    	tablespaces = m_dbconfigObj.getTablespaces();
		}
		catch(SQLException e)
		{
			m_log.error("Exception: error while getting target info from the repository");
			m_log.error(e,e);
		}
		
		if(m_tablespaceUI == null)
		{	
			TablespaceData tablespaceData = new TablespaceData( tablespaces );
			m_tablespaceUI = new TablespaceUI( tablespaceData );
		}
		
		return m_tablespaceUI;
   }
   
   public int getSelectedIndex()
   {
   		if(m_tablespaceUI == null)
   			return -1;
   			
   		// The selection lives in the tablespace data source; -1 is returned when there is no UI or
   		// no data source.
   		TablespaceData tableData = (TablespaceData)m_tablespaceUI.getTwoDDataSource();
   		if(tableData != null)
   			return tableData.getSelectedIndex();
   		else
   			return -1;
   }
   
   public void setSelectedIndex(int i)
   {
   		// The call has no effect until getTablespaceUI has created the table.
   		if(m_tablespaceUI != null)
   		{
	   		TablespaceData tableData = (TablespaceData)m_tablespaceUI.getTwoDDataSource();
	   		if(tableData != null)
	   			tableData.setSelectedIndex(i);
   		}
   }
   
   public void setHeader(String header)
   {
   	m_currentHeader = header;
   }
   
   public String getHeader( )
   {
   	return m_currentHeader;
   }
   
   public String getReturnUrl( )
   {
   	return m_returnUrl;
   }
   
   public void setReturnUrl(String returnUrl)
   {
   	m_returnUrl = returnUrl;
   }
   
   public String getCtxType( )
   {
   	return m_ctxType;
   }
   
   public void setCtxType(String ctxType)
   {
   	m_ctxType = ctxType;
   }
   
   public void setSelected(boolean selected)
   {
   	m_isSelected = selected;
   }
   
   public boolean getSelected()
   {
   	return m_isSelected;
   }
   
   public String getConfigIcon()
   {    	
	   // For a non-dbsnmp monitor user, the placeholder "dbmPassword" stands in as a non-empty
	   // value, so the icon always shows as configured; for dbsnmp the stored password decides.
	   String pwd = getDbmPassword();
	   if (!getUsesDefaultMonitorUser())
		   pwd = "dbmPassword";
	   return  getConfigIcon(pwd);
   }
   
   /**
    * Determines the name of the icon to use depending on whether the dbsnmp password has been 
    * specified yet or not.
    */
   public static String getConfigIcon(String password)
   {
   		// Picks configure.gif for a non-empty password and configure_required.gif for null or "".
   		String iconDir = "/em/images/database/config/";
	    String icon = new StringBuffer().append(iconDir)
	    								.append("configure_required.gif").toString();

	    if(!isEmpty(password)) 	
	    	icon = new StringBuffer().append(iconDir).append("configure.gif").toString();
	    
	    return icon;
   }
     
   public DataObjectList getPropsColFormats()
   {
       	// Two columns, 40% for the property name and 60% for its value, matching
       	// getPropsColHeaderData.
       	GenDataObjectList list = new GenDataObjectList(false);
	
	    DictionaryData column = new DictionaryData();
	    column.put("columnDataFormat", "textFormat");
	    column.put("width", "40%");
	    list.addItem(column);
	
	    column = new DictionaryData();
	    column.put("columnDataFormat", "textFormat");
	    column.put("width", "60%");
	    list.addItem(column);
	    
	    return list;
   }
   
   public DataObjectList getPropsColHeaderData()
   {
       	GenDataObjectList list = new GenDataObjectList(false);
	
	    DictionaryData column = new DictionaryData();
	    column.put("text", m_dbconfigBundle.getString("NAME"));
	    list.addItem(column);
	    
	    column = new DictionaryData();
	    column.put("text", m_dbconfigBundle.getString("VALUE"));
	    list.addItem(column);
	    
	    return list;
   }
   
   public DataObjectList getPropsData()
   {
   	return (m_dbconfigObj.getPropsList());
   }
   
   public String getDefTablespaceDest()
   {
	   // Builds a javascript launchLov call that opens the default-tablespace picker in a 700 by
	   // 500 window. The target, edit/add mode and agent URL are appended to the query string.
	   String mode =  (m_dbconfigObj.isEdit())? "edit":"add";
	   
	   String url = new StringBuffer().append("config?event=selectDefTbsp&target=")
	                                  .append(getTarget()).append("&")
	                                  .append("mode").append("=").append(mode)
	                                  .append("&")
	                                  .append("emdUrl").append("=")
	                                  .append(m_dbconfigObj.getEmdUrl()).toString();
	   
	   return new StringBuffer().append("javascript:launchLov('")
	   							.append(url).append("',700,500)").toString();
   }
   
   public String getTmpTablespaceDest()
   {
	   // Same as getDefTablespaceDest but with the selectTmpTbsp event.
	   String mode =  (m_dbconfigObj.isEdit())? "edit":"add";
	   
	   String url = new StringBuffer().append("config?event=selectTmpTbsp&target=")
	                                  .append(getTarget()).append("&")
	                                  .append("mode").append("=").append(mode)
	                                  .append("&")
	                                  .append("emdUrl").append("=")
	                                  .append(m_dbconfigObj.getEmdUrl()).toString();
	   
	   return new StringBuffer().append("javascript:launchLov('")
	                            .append(url).append("',700,500)").toString();
   }
   
   public void setLevel(int level)
   {
   	m_level = level;
   }
   
   public String getPropsHeader()
   {	
   	return new StringBuffer().append(m_dbconfigBundle.getString("CONFIGURE_DB"))
   			                 .append(": ")
   			                 .append(m_dbconfigBundle.getString("PROPERTIES")).toString();
   }
   
   /**
    * Generates a heading by combining the SYNC messages with the string "Properties" 
    * 
    * @return Heading for the SYNC wizard pages.
    */
   public String getSyncHeader()
   {	
   	return new StringBuffer().append(m_dbconfigBundle.getString("PROPERTIES"))
   			                 .append(": ")
   			                 .append(m_dbconfigSyncBundle.getString("CHANGE_DBSNMP_PWD")).toString();
   }
   
   public String getMonitorHeader()
   {
   		return new StringBuffer().append(m_dbconfigBundle.getString("CONFIGURE_DB"))
   								 .append(": ")
   								 .append(m_dbconfigBundle.getString("MONITORING")).toString();
   }
   
   public String getMetricsHeader()
   {
		// Level 0 shows the minimum-metrics heading and level 1 the recommended one; any other
		// value, including negatives, shows the complete-metrics heading.
		if (m_level == 0) {	
	   		return new StringBuffer().append(m_dbconfigBundle.getString("CONFIGURE_DB"))
	   								 .append(": ")
	   								 .append(m_dbconfigBundle.getString("VIEW_MIN_METRICS")).toString();	
		} else if (m_level == 1) {
	   		return new StringBuffer().append(m_dbconfigBundle.getString("CONFIGURE_DB"))
	   								 .append(": ")
	   								 .append(m_dbconfigBundle.getString("VIEW_REC_METRICS")).toString();
		} else {
	   		return new StringBuffer().append(m_dbconfigBundle.getString("CONFIGURE_DB"))
	   								 .append(": ")
	   								 .append(m_dbconfigBundle.getString("VIEW_COMP_METRICS")).toString();
		}
   }
   
   public String getMetricsTHeader()
   {
   	return getMetricsHeader();
   }
   
   protected String getHeaderPrefixMsgId()
   {
	   // Only the exact display type "Cluster Database Instance" switches the prefix of the step
	   // headers below to the cluster wizard heading.
	   if("Cluster Database Instance".equals(m_dbconfigObj.getDisplayType())) 
	   {
		   return "CLSDBINST_WZD_HD";
	   }
	   return "CONFIGURE_DB"; 
   }
   
   public String getPackageHeader()
   {
	    return new StringBuffer().append(m_dbconfigBundle.getString(getHeaderPrefixMsgId()))
	                             .append(": ")
	                             .append(m_dbconfigBundle.getString("PACKAGES")).toString();


   }
   
   public String getCredentialsHeader()
   {
	    return new StringBuffer().append(m_dbconfigBundle.getString(getHeaderPrefixMsgId()))
	                             .append(": ")
	                             .append(m_dbconfigBundle.getString("LOGIN")).toString();
   }
   
   public String getParamsHeader()
   {
	   return new StringBuffer().append(m_dbconfigBundle.getString(getHeaderPrefixMsgId()))
	                            .append(": ")
	                            .append(m_dbconfigBundle.getString("PARAMETERS")).toString();
   }
   
   public String getSummaryHeader()
   {
	    return new StringBuffer().append(m_dbconfigBundle.getString(getHeaderPrefixMsgId()))
	                             .append(": ")
	                             .append(m_dbconfigBundle.getString("SUMMARY")).toString();
   }
   
   
   public String getProgressHeader() {
    	return m_dbconfigBundle.getString("PROGRESS");   
   }
   
   public String getSysRole()
   {
   	return m_dbconfigObj.getRole();
   }
   
   public void setSysRole(String role)
   {
   	m_dbconfigObj.setRole(role);
   }
   
   public DataObjectList getRoles() {
   	// A new list on every call, with SYSDBA first and "text"/"value" keys; getRoleList instead
   	// caches NORMAL first with "rtext"/"rval" keys.
   	GenDataObjectList roleList = new GenDataObjectList(false);
		
	DictionaryData oneRow = new DictionaryData();
	
	oneRow.put("text",m_dbconfigBundle.getString("SYSDBA"));
	oneRow.put("value","SYSDBA");
			
	roleList.addItem(oneRow);
	
	oneRow = new DictionaryData();
	oneRow.put("text",m_dbconfigBundle.getString("NORMAL"));
	oneRow.put("value","NORMAL");
			
	roleList.addItem(oneRow);
	
	return roleList;
   } 
   
   public String getInstallPkgsDesc()
   {
   
   	// Only "1" is described as install; every other value, including null, is described as not
   	// installing.
   	if("1".equals(m_dbconfigObj.getInstallPkgs()))
   		return m_dbconfigBundle.getString("INSTALL");
   	else
   		return m_dbconfigBundle.getString("NOT_INSTALL");
   		

   }
   
   public String getFinishLabel()
   {
   	if(m_dbconfigObj.isEdit())
   		return m_dbconfigBundle.getString("FINISH");
   	else 
   		return m_dbconfigBundle.getString("OK");
   }
   
   public String getReviewLabel()
   {
   	String msg = null;
   	if(m_dbconfigObj.isEdit())
   		msg = m_dbconfigBundle.getString("REVIEW_DESC_EDIT");
   	else
   		msg = m_dbconfigBundle.getString("REVIEW_DESC");
   	
	return msg;  	
   }
   
   public boolean checkDuplicateTarget(EMConnection repConn) throws SQLException {
   	return (m_dbconfigObj.checkDuplicateTarget(repConn));
   }
   
   /**
    * Attempts to alter password of the dbsnmp user in the database.
    * @param pageInfo
    * @param errors Hashtable to update with any exceptions.
    * @return Whether the password was successfully changed.
    * @throws SQLException
    */
   public boolean AlterDbmPasswordInDatabase(PageInfo pageInfo, Hashtable errors) throws SQLException
   {
   		// Asks the model to change the dbsnmp password in the database. A SQLException is reported
   		// through the caller's table, which must be non-null, and then rethrown.
   		boolean succeeded = false;
   		HttpServletRequest request= pageInfo.getServletRequest();
   		
   		try{        	
   				succeeded = m_dbconfigObj.AlterDbmPasswordInDatabase();
   			}
   		catch(SQLException e)
   		{				
			errors.put("titleText",m_dbconfigBundle.getString("ERROR") );
		    		
			if(null != e && null != e.toString())
				errors.put("mainText",e.toString());	        
			
			request.setAttribute("errors",errors);

			//Rethrow so the caller sees the failure
			throw e;
   		}
   		
   		return succeeded;
   }
   
   public DataObjectList getSyncRoleList() {
		String[] roleIDList = {"CONNECT_NORMAL", "CONNECT_SYSOPER", "CONNECT_SYSDBA"};
        // The bundle is looked up on every call, even when the cached list is returned.
        ResourceBundle DBMsgBundle = getBundle(DBMsg.class.getName());
		
		if(null == m_userRoleList)
        {
	        m_userRoleList = new GenDataObjectList(false);  
			// Rows are in the order normal, SYSOPER, SYSDBA, each with its localized text and its
			// message id as the value.
			int numRoles = roleIDList.length;
	        
	        for (int i = 0; i < numRoles; i++)
	        {
	            String roleID = roleIDList[i];
	            
	            DictionaryData row = new DictionaryData();
	            row.put("rtext", DBMsgBundle.getString(roleID));
	            row.put("rval", roleID);
	            
	            m_userRoleList.addItem(row);
	        }
        }
                 
         return m_userRoleList;
    }
    
    public GenDataObjectList getRoleList()
	{
		// Built once and reused, so later locale changes do not alter its labels.
		if(m_roleList == null)
		{
			m_roleList = new GenDataObjectList(false);  
			
			DictionaryData row = new DictionaryData();
				
			row.put("rtext",m_dbconfigBundle.getString("NORMAL"));
			row.put("rval","NORMAL");
			
			m_roleList.addItem(row);
			
			row = new DictionaryData();
				
			row.put("rtext",m_dbconfigBundle.getString("SYSDBA"));
			row.put("rval","SYSDBA");
			
			m_roleList.addItem(row);
		}
				 
		return m_roleList;
	}   
    
    public void setSyncEnabled(boolean enabled)
    {
    	m_syncEnabled = enabled;
    }
    
    public boolean getSyncEnabled()
    {
    	return m_syncEnabled;
    }
    
    public boolean validateConfirmDbmPassword(Hashtable errors)
    {
    	boolean isValid = true;
    	
    	// A null model counts as valid. On a mismatch the caller's table, which must be non-null,
    	// gets the confirmation error.
    	if(null != m_dbconfigObj && !m_dbconfigObj.validateConfirmDbmPassword())
    	{
    		isValid = false;
    		
    		errors.put(m_dbconfigSyncBundle.getString("CONFIRM_DBSNMP_PASSWD"), 
    				m_dbconfigSyncBundle.getString("CONFIRMATION_ERROR")); 		
    	}
    	
    	// The flag is updated on every call, so a later successful check clears an earlier error.
    	m_hasConfirmDbmPasswordError = !isValid;
    	
    	return isValid;
    }
    
    public boolean validatePropsData(PageInfo pageInfo)
    {
    	// Adding a new target first rejects a duplicate of an existing target; edits skip that.
    	// Both modes then run the model's privilege check, whose result is returned.
    	HttpServletRequest request= pageInfo.getServletRequest();
        
        boolean ret = true;
		Hashtable errors = new Hashtable();
		
		if (!m_dbconfigObj.isEdit()) {
			try{
			
			
			ConnectionService connSrv = 
				(ConnectionService) ServiceUtil.getService(
				pageInfo.getServletContext(), ConnectionService.class.getName());
		        
			
		        
		    EMConnection repConn = (EMConnection)
					connSrv.getConnection(request);
			
			boolean dup = checkDuplicateTarget(repConn);
			
			if (dup) {
				errors.put("titleText",m_dbconfigBundle.getString("ERROR") );
				errors.put("mainText",m_dbconfigBundle.getString("DUPL_TARGET"));
			        
			    request.setAttribute("errors",errors);
			        
			    // A duplicate stops validation before the privilege check runs.
			    return false;
	        
			}
		}
		catch(Exception e)
		{				
			errors.put("titleText",m_dbconfigBundle.getString("ERROR") );
		    
			if(e  != null && e.getMessage()!= null)
		    {
		   		errors.put("mainText", e.getMessage());	        
		    }
			
			request.setAttribute("errors",errors);
			return false;
		}
	} // isEdit
		
		StringBuffer strbuf = new StringBuffer();
		try {
			ret = m_dbconfigObj.checkPrivs(strbuf);
		}
		catch(Exception e)
		{				
			// A failing privilege check returns false and shows the exception text; a normal false
			// result shows no message here.
			ret = false;
			errors.put("titleText",m_dbconfigBundle.getString("ERROR") );
		    
			if(e  != null && e.toString()!= null)
		    {
		   		errors.put("mainText", e.toString());	        
		    }
			
			request.setAttribute("errors",errors);
		}
		
		return ret;
		
    }
    
    public String getMetricsDesc() {
	    String msg = m_dbconfigBundle.getString("METRIC_THRES_DESC");    	
	    MessageFormat msgFmt = new MessageFormat(msg);
	    // The monitoring level's name from the model fills {0} of the threshold description.
	    String[] id = {m_dbconfigObj.getMonLevelName(m_level)};
	
	    return msgFmt.format(id);
    }
    
    public boolean isCredentials()
    {
    	return m_dbconfigObj.isCredentials();
    }
    
    public boolean isMount()
    {
    	return m_dbconfigObj.isMount();
    }
    
    public String getIsSYS()
    {
    	// "0" only when the install-packages value is "0"; any other value, including null, gives
    	// "1".
    	return ("0".equals(getInstallPkgs()))? "0": "1";    	
    }
    
    public String getCredDesc()
    {
    	// A "0" from getIsSYS gives the privilege-check text naming the monitor user. Otherwise a
    	// package state of "2" gives the uninstall login text, and anything else the plain login
    	// text.
    	if ("0".equals(getIsSYS())) {
	    	String msg = m_dbconfigBundle.getString("PRIV_CHECK");    	
	    	MessageFormat msgFmt = new MessageFormat(msg);
	    	String[] id = {m_dbconfigObj.getMonitorUser()};
	    	
	    	return msgFmt.format(id);
    	} else if ("2".equals(getPkgState())) {
    		return m_dbconfigBundle.getString("LOGIN_UNINST_DESC");    		
    	} else {
    		return m_dbconfigBundle.getString("LOGIN_DESC");
    	}
    }
    
    public String getIsGE90()
    {
    	return m_dbconfigObj.isGE90()? "1":"0";
    }
    
    public boolean isGE101() {
    	return m_dbconfigObj.isGE101();
    }
    
    public boolean getParamsChange()
    {
    	return m_dbconfigObj.isParamsChange();
    }
    
    public GenDataObjectList getParamChangeList()
    {
    	return m_dbconfigObj.getParamChangeList();
    }
    
    public DataObjectList getParamChangeListColFormats()
    {
       	GenDataObjectList list = new GenDataObjectList(false);
	
	    DictionaryData column = new DictionaryData();
	    column.put("columnDataFormat", "textFormat");
	    column.put("width", "40%");
	    list.addItem(column);
	
	    column = new DictionaryData();
	    column.put("columnDataFormat", "textFormat");
	    column.put("width", "60%");
	    list.addItem(column);
	    
	    return list;
   }
   
   public DataObjectList getParamChangeListColHeaderData()
   {
       	GenDataObjectList list = new GenDataObjectList(false);
	
	    DictionaryData column = new DictionaryData();
	    column.put("text", m_dbconfigBundle.getString("NAME"));
	    list.addItem(column);
	    
	    column = new DictionaryData();
	    column.put("text", m_dbconfigBundle.getString("DESCRIPTION"));
	    list.addItem(column);
	    
	    return list;
   }
   
   public boolean getHostCred() {
   	return m_dbconfigObj.isHostCred();
   }
   
   public void cleanUp() {
   	m_dbconfigObj.cleanUp();
   }

  
  public void onCancel() {
   	m_dbconfigObj.onCancel();
   }
  
  public void onOK() {
   	m_dbconfigObj.onOK();
   }
  
  public void makeOriginalCopy()
 {
 	m_dbconfigObj.makeOriginalCopy();
 	
 }
 
    /**
     * Accepts the train links but ignores them; getTrainLinks always builds its own labels.
     */
    public void setTrainLinks(Link[] links)
    {
    	
    }
    
    public String[] getTrainLinks()
    {
		    		// The five wizard step labels in order: properties, packages, login,
		    		// parameters, summary.
		    		Vector vect = new Vector();
					String linkName = null;
						
					linkName = m_dbconfigBundle.getString("PROPERTIES");
					vect.addElement(linkName);
					
					linkName = m_dbconfigBundle.getString("PACKAGES");
					vect.addElement(linkName);
					
					linkName = m_dbconfigBundle.getString("LOGIN");
					vect.addElement(linkName);
					
					linkName = m_dbconfigBundle.getString("PARAMETERS");
					vect.addElement(linkName);
					
					linkName = m_dbconfigBundle.getString("SUMMARY");
					vect.addElement(linkName);
					
					

					String[] links = new String[vect.size()];
					vect.copyInto(links);
					
					return links;
	}
	
	public String getDbType()
    {
    	// Always "singledb" for this class.
    	return "singledb";
    }
    
    public SimpleTableUIDataSource getComponentDS()
    {
    	// An empty data source is created on each call; both variants below return the same empty
    	// content.
    	return new SimpleTableUIDataSource();
    }

    public SimpleTableUIDataSource getUnclickableComponentDS()
    {
    	return getComponentDS();
    }
    
    public SimpleTableUIDataSource getClickableComponentDS()
    {
    	return getComponentDS();
    }
    
    public DBConfigObject getDBConfigObject() {
    	return m_dbconfigObj;
    }
    
    public void setDBConfigObject(DBConfigObject obj)
  	{
  		m_dbconfigObj = obj;
  	}
    
    public TargetInstance getTargetInst() {
    	return m_dbconfigObj.getTargetInst();
    }
    
    public void setClusterHostsEmdUrls( Vector hosts, Vector emdUrls) {
    	m_dbconfigObj.setClusterHostsEmdUrls(hosts, emdUrls);
    }
    
    public void setReadOnlyProp(String propName, boolean readOnly) {
    	m_dbconfigObj.setReadOnlyProp(propName, readOnly);
    }
    
    public Vector getHosts() {
    	// Never returns null: a missing host list becomes a new vector, and an empty one gets the
    	// model's single host added.
    	Vector rst = m_dbconfigObj.getHosts();
    	if (rst == null) rst = new Vector();
    	if (rst.size() == 0) rst.addElement(m_dbconfigObj.getHost());
    	return rst;
    }
    
    public String getHostName() {
    	return m_dbconfigObj.getHostName();
    }
    
    public void setHostName(String hst) {
    	m_dbconfigObj.setHostName(hst);
    }
    
    public boolean isHostNameReadOnly() {
    	return m_dbconfigObj.isHostNameReadOnly();
    }
    
    public void setHostNameReadOnly(boolean b) {
    	m_dbconfigObj.setHostNameReadOnly(b);
    }
    
    public String getTargetType() {
    	return m_dbconfigObj.getTargetType();
	 }
	 
   public boolean isInCluster() {
   	return m_dbconfigObj.isInCluster();
   }
    
 
	/////////////////////////////////////////////////////////////////////////////////////
	// Helper methods
	/////////////////////////////////////////////////////////////////////////////////////

	private static final void logStackTrace(Throwable t) 
	{
		// The stack trace is rendered into a string so it reaches log4j as one error message; the
		// initial capacity of 1000 characters grows as needed.
		StringWriter stack = new StringWriter(1000);
		t.printStackTrace(new PrintWriter(stack));
		m_log.error(stack.toString());
	}
	
	public void setClientLocale(Locale locale)
	{
		m_clientLocale = locale;
	}

	public Locale getClientLocale()
	{
		// The stored locale wins; without one, the JVM default locale is used, so bundles always
		// resolve.
		Locale locale = m_clientLocale;

		if(null == locale)
		{
			locale = Locale.getDefault();
		}

		return locale;
	}
	
    ResourceBundle getBundle(String className)
    {
        // Bundles are named by the message class's fully qualified name and loaded in the client
        // locale.
        return ResourceBundle.getBundle(className, getClientLocale());  
    }
    
    public boolean getUsesDefaultMonitorUser()
    {
        // The dbsnmp check ignores case, matching the other dbsnmp checks in this class.
        boolean usesDbsnmp = getMonitorUser().equalsIgnoreCase("dbsnmp");
              
        return usesDbsnmp;
    }
    
    public String getCredsLabelWidth()
    {
        // The width given to the credentials label column.
        return new String("38%");
    }
    
    public static boolean isEmpty(String s)
    {
    	// True for null or a zero-length string; whitespace counts as non-empty.
    	return (null == s || 0 == s.length());
    }
    
}
