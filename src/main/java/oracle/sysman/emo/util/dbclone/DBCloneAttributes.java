package oracle.sysman.emo.util.dbclone;

import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;

import org.apache.log4j.Category;

/**
 * Container of parameters of the DBClone utility.<p>
 * This class provides the following information: 
 * <ul>
 * <li> Basic information for connecting to source host and destination host: 
 * <ul>
 *    <li> host name, username, password, ORACLE_HOME 
 * </ul>
 * <li> Basic information about source database: 
 * <ul>
 *    <li> name, username, password, version, password file usage
 * </ul>
 * <li> Information about source database backup:
 * <ul>
 *    <li> backup set location
 * </ul>
 * <li> Basic information about destination database:
 * <ul>
 *    <li> global name, SID
 * </ul>
 * <li> Job scheduling information:
 * <ul>
 *    <li> job name, description, scheduleBean
 * </ul>
 * <li> Repository connection object (OracleConnection)
 * </ul>
 */
public class DBCloneAttributes
{

// INSTANCE VARIABLES
// ------------------

	// Logger.
	private static final Category m_logger = Category.getInstance ("em.jobs.dbclone");

	// Basic attributes of source host.
	protected String m_srcHostName = "";				// source host name
	protected String m_srcUserName = "";				// source username
	protected String m_srcPassWord = "";				// source password
	protected String m_srcOracleHome = ""; 			// Oracle home of the source host
	
	// Basic attributes of source database.
	protected String m_srcDbName = "";				// source DB name
	protected String m_srcDbUserName = "";			// source DB username
	protected String m_srcDbPassWord = "";			// source DB password
	protected String m_srcBsLocation = "";			// DB backup set location of the source DB
	protected String m_srcDbVersion = "";			// version of the source DB
	protected String m_passwordFileUsage = "";	// password file setting on the source

	// TNS address of source database as recorded in tnsnames.ora
	protected String m_srcTNSAddr = "0";

	// TNS address of destination database to be recorded in tnsnames.ora
	protected String m_destTNSAddr = "0";		
	// Basic attributes of destination host.
	protected String m_destHostName = "";				// destination host name
	protected String m_destUserName = "";				// destination username
	protected String m_destPassWord = "";				// destination password
	protected String m_destOracleHome = ""; 			// Oracle home of the destination host
	
	// Basic attributes of destination database.
	protected String m_globalName = "";				// global name of the destination DB
	/**
	 * Derived from the global name in setDestGlobalName; it has no setter of its own.
	 */
	protected String m_destDbName = "";				// name of the cloned DB
	protected String m_destSid = "";					// SID of the cloned DB
	protected String m_destBsLocation = "";			// DB backup set location of the destination DB
	protected String m_overrideDfDir = "";			// override directory for destination DB datafiles
	protected String m_overrideCfDir = "";			// override directory for destination DB control files
	protected String m_overrideLfDir = "";			// override directory for destination DB redo log files

	// DB domain of destination database (taken from globalName)
	protected String m_destDbDomain = null;
		
	// Name of the init parameter file of the destination instance.
	protected String m_pfileName = null;

	// Name of standby control file to be backed up.
	protected String m_standbyCtlFile = null;
	// Name of standby control file under destination location
	protected String m_destStandbyCtlFile = null;
	
	// Job scheduling information.
	protected String m_jobName = "";					// job name
	protected String m_jobDescription = "";			// job description
	/**
	 * Stays null until setJobAttributes receives a non-null bean.
	 */
	protected ScheduleBean m_scheduleBean = null;		// job start date and repeat frequency

	// Repository connection object
	private OracleConnection m_repConn = null;
	// EM DB connection object
	private OracleConnection m_emConn = null;

	// Attributes of init parameter file.
	protected InitParamAttributes m_initParam = null;

	// Attributes of database files.
	protected DatabaseFileAttributes m_dbFileAttr = null;

	// cloning purpose
	protected String m_clonePurpose = "NORMAL";

	// flag for cold cloning
	private String m_coldCloneFlag = "N"; // default value
	
	// flags for setting archive destination and archive mode in init file 
	// after rebouncing the source DB for cold cloning. 
	// Note: log_archive_dest is set for all versions; 
	//   log_archive_start is set only for versions lower than 10.0.0.0; 
	private String m_archDir = null;
	/**
	 * Used only for source versions below 10.0.0.0.0, and only when an archive directory is set.
	 */
	private boolean m_autoArchiving = false;

	// source DB pfile
	private String m_srcDBPfile = null;

    // flag indicating same-host cloning or different-host cloning: 
	// true: cloning on the same host; 
	// false: cloning on different hosts
	protected boolean m_sameHost = false;

	// flag indicating ftp or sftp for file transfer
	protected boolean m_ftp = false; // true for ftp. false for sftp

	// flag indicating retaining or deleting the backup set for future use:
	// true: retain backup set for future use
	// false: delete backup set
	protected boolean m_retainBackupSet = false;

	// flag indicating using existing backup set or perform new backup:
	// true: use existing backup set
	// false: create new backup set
	protected boolean m_useExistingBackupSet = false;
	
	// TemplateAttributes object specifying attributes from template database.
	protected TemplateAttributes m_tempAttr = null;
	
	// unique sub-directories added to bs location
	private String m_uniqueSrcSubDir = "";
	/**
	 * Both sub-dirs start empty and can only be set to non-empty values. They are applied when
	 * backup locations are set, not when the locations are read.
	 */
	private String m_uniqueDestSubDir = "";
	
	// listener name and file
	protected String m_listenerName;
	protected String m_listenerFile;
	
	// Network configuration file location
	protected String m_netConfigFileLocation = null;

	// Admin and pfile directories
	protected String[] m_adminDumpDirs = null;

	// Database name used for auto registration in EM repository
	private String m_registerDBName = null;

	// Destination DB username and password for auto registration
	private String m_destDbUsername = null;
	/**
	 * Null until set with a non-empty value through setDestDBPassword.
	 */
	private String m_destDbPassword = null;

	// locale of the selected default preference
	protected Locale m_locale = null;

	// token for mount drive
	private String m_dirToken = null;

	// Public setter methods for attributes of clone operation
	// -------------------------------------------------------
	// Clone purpose
	public void setClonePurpose(String purpose)
	{
		// A null purpose throws NullPointerException. The upper-casing uses the default locale,
		// and the value is stored upper-cased, e.g. "normal" becomes "NORMAL".
		m_clonePurpose = purpose.toUpperCase();
	}

	public String getClonePurpose()
	{
		return m_clonePurpose;
	}

	// Unique sub-dir for source
	public void setUniqueSrcSubDir(String srcSubDir)
	{
		// Null or empty input keeps the previous value, so the sub-dir cannot be reset to empty
		// once set.
		if (srcSubDir != null && !srcSubDir.equals(""))
		{
			m_uniqueSrcSubDir = srcSubDir;
		}
	}
	
	// Unique sub-dir for destination
	public void setUniqueDestSubDir(String destSubDir)
	{
		// Null or empty input keeps the previous value, so the sub-dir cannot be reset to empty
		// once set.
		if (destSubDir != null && !destSubDir.equals(""))
		{
			m_uniqueDestSubDir = destSubDir;
		}
	}
		
	// Source host attributes: name, username, password, DB name
	public void setSrcAttributes(	String hostName, String dbName,
									String oracleHome, String userName, 
	    							String passWord, String bsLocation,
	    							String dbUsername, String dbPassword,
	    							String dbVersion)
	{
		// Each null argument leaves its field unchanged, so callers can update a subset of
		// attributes in several calls.
		if (hostName != null)
			setSrcHostName(hostName);
		if (dbName != null)
			setSrcDbName(dbName);
		if (oracleHome != null)
			setSrcOracleHome(oracleHome);
		if (userName != null)
			setSrcUserName(userName);
		if (passWord != null)
			setSrcPassWord(passWord);
		if (bsLocation != null)
			setSrcBsLocation(bsLocation);
		if (dbUsername != null)
			m_srcDbUserName = dbUsername;
		if (dbPassword != null)
			m_srcDbPassWord = dbPassword;
		if (dbVersion != null)
			m_srcDbVersion = dbVersion;
	}

	// Source host attributes: host name
	private void setSrcHostName(String hostName)
	{
		m_srcHostName = hostName;
	}

	// Source host attributes: username
	private void setSrcUserName(String userName)
	{
		m_srcUserName = userName;
	}

	// Source host attributes: password
	private void setSrcPassWord(String passWord)
	{
		m_srcPassWord = passWord;
	}

	// Source database attributes: backup set location
	private void setSrcBsLocation(String bsLocation)
	{
		m_srcBsLocation = bsLocation;
		// The sub-dir is appended when the location is set, so setUniqueSrcSubDir must be called
		// before setSrcAttributes; changing the sub-dir afterwards does not touch the stored
		// location.
		m_srcBsLocation = DBCloneUtil.addSubdir(m_srcBsLocation, m_uniqueSrcSubDir);
	}
	
	// Source database attributes: name
	private void setSrcDbName(String dbName)
	{
		m_srcDbName = dbName;
	}

	// Source host attributes: Oracle home
	protected void setSrcOracleHome(String oracleHome)
	{
		m_srcOracleHome = oracleHome;
	}

	// Source host and DB attributes: password file info 
	public void setPasswordFileUsage(String passwordFileUsage)
	{
		m_passwordFileUsage = passwordFileUsage;
	}
	
	// Destination attributes: host name, username, passowrd, 
	//						   DB name, DB SID, backup set location
	public void setDestAttributes(	String hostName,
									String globalName,
									String sid,
									String oracleHome,
									String userName,
									String passWord,
									String bsLocation)
	{
		// Each null argument leaves its field unchanged. The global name is applied before the
		// backup location, though neither depends on the other.
		if (hostName != null)
			setDestHostName(hostName);
		if (globalName != null)
			setDestGlobalName(globalName);
		if (sid != null)
			setDestSid(sid);
		if (oracleHome != null)
			setDestOracleHome(oracleHome);
		if (userName != null)
			setDestUserName(userName);
		if (passWord != null)
			setDestPassWord(passWord);
		if (bsLocation != null)
			setDestBsLocation(bsLocation);
	}

	// Destination grouped directory attributes
	public void setDestDirAttributes( String dfDir, String cfDir, String lfDir )
	{		
		// Null keeps the previous override directory; there is no way to clear one back to empty
		// through this method.
		if( dfDir != null )
			setOverrideDfDir(dfDir);
		if( cfDir != null )
			setOverrideCfDir(cfDir);
		if( lfDir != null )
			setOverrideLfDir(lfDir);
	}
	
	// Destination attributes: host name
	private void setDestHostName(String hostName)
	{
		m_destHostName = hostName;
	}

	// Destination attributes: username
	private void setDestUserName(String userName)
	{
		m_destUserName = userName;
	}

	// Destination attributes: passwrod
	private void setDestPassWord(String passWord)
	{
		m_destPassWord = passWord;
	}

	// Destination attributes: backup set location
	private void setDestBsLocation(String bsLocation)
	{
		m_destBsLocation = bsLocation;
		// The sub-dir is appended when the location is set, so setUniqueDestSubDir must be called
		// before setDestAttributes; a later sub-dir change has no effect on this value.
		m_destBsLocation = DBCloneUtil.addSubdir(m_destBsLocation, m_uniqueDestSubDir);
	}

	// Destination attributes: global name
	// Also get domain name if globalName contains both DB name and domain
	private void setDestGlobalName(String globalName)
	{
		m_globalName = globalName;
		// extract DB name and domain
		int index = m_globalName.indexOf('.');
		// Only a dot after at least one character splits the name: "orcl.example.com" gives DB
		// name "orcl" and domain "example.com". A leading dot (index 0) or no dot leaves the whole
		// string as the DB name.
		if (index > 0)
		{
			m_destDbName = m_globalName.substring(0, index);
			// remember the DB domain
			m_destDbDomain = m_globalName.substring(index + 1);
		}
		else
		{
			// The domain is not reset here, so it keeps any value set by an earlier global name
			// that had a dot.
			m_destDbName = m_globalName;
		}
	}

	// Destination attributes: sid
	private void setDestSid(String sid)
	{
		m_destSid = sid;
	}

	// Destination attributes: Oracle home
	protected void setDestOracleHome(String oracleHome)
	{
		m_destOracleHome = oracleHome;
	}

	// Destination attributes: override datafile directory
	private void setOverrideDfDir(String dir)
	{				
		m_overrideDfDir = dir;
	}

	// Destination attributes: override controlfile directory
	private void setOverrideCfDir(String dir)
	{
		m_overrideCfDir = dir;
	}

	// Destination attributes: override logfile directory
	private void setOverrideLfDir(String dir)
	{
		m_overrideLfDir = dir;
	}
	
	// DB scheduling attributes: name, description, scheduleBean
	public void setJobAttributes(	String jobName,
									String description,
									ScheduleBean scheduleBean)
	{
		// Null arguments leave the job fields unchanged; a schedule bean that is never set stays
		// null.
		if (jobName != null)
			setJobName(jobName);
		if (description != null)
			setJobDescription(description);
		if (scheduleBean != null)
			setScheduleBean(scheduleBean);
	}

	// DB scheduling attributes: name
	private void setJobName(String jobName)
	{
		m_jobName = jobName;
	}

	// DB scheduling attributes: description
	private void setJobDescription(String description)
	{
		m_jobDescription = description;
	}

	// DB scheduling attributes: scheduleBean
	private void setScheduleBean(ScheduleBean scheduleBean)
	{
		m_scheduleBean = scheduleBean;
	}
	
	// Repository connection object
	public void setRepConnection(OracleConnection repConn)
	{
		// Unlike setEMConnection, a null value is accepted here and clears the connection.
		m_repConn = repConn;
	}

	// EM DB connection object
	public void setEMConnection(OracleConnection emConn)
	{
		// A null connection is ignored, so an EM connection once set cannot be cleared.
		if (emConn != null)
		{
			m_emConn = emConn;
		}
	}
	
	// Flag for same-host cloning
	public void setSameHostCloning(String tempBackupDir)
	{
		if (tempBackupDir != null)
		{
			m_sameHost = true;
			m_destBsLocation = tempBackupDir;
			// This overwrites any destination location given to setDestAttributes, and it appends
			// the source unique sub-dir, not the destination one. Calling setDestAttributes
			// afterwards with a non-null location replaces this value again.
			m_destBsLocation = DBCloneUtil.addSubdir(m_destBsLocation, m_uniqueSrcSubDir);
		}
	}

	// Flag for using ftp for file transfer
	public void setFtpForFileTransfer(boolean ftp)
	{
		m_ftp = ftp;
	}
		
	// Flag for retaining backup set for future use
	public void setRetainBackupSet(boolean retain)
	{
		m_retainBackupSet = retain;
	}
		
	/**
	 * Set flag indicating using existing backup set and backup set location, and
	 * set retain backup set flag to true. <p>
	 */
	public void setUseExistingBackupSet(String existingBackupDir)
	{
		if (existingBackupDir != null)
		{
			m_useExistingBackupSet = true;
			// The existing backup set should not be deleted.
			m_retainBackupSet = true; 
			// The location is stored as given, with no unique sub-dir appended. A later
			// setSrcAttributes call with a non-null bsLocation overwrites it with the sub-dir
			// form, so the call order matters.
			m_srcBsLocation = existingBackupDir;
		}
	}

	/**
	 * Set destination location for same-host existing backup set clone. <p>
	 */
	public void setDestLocationForExistingBS(String tempBackupDir)
	{
		// This method is only used for same-host cloning.
		if (m_sameHost == false)
		{
			// Has effect only after setSameHostCloning was called with a non-null directory;
			// otherwise the destination location is left as it is.
			return;
		}
		if (tempBackupDir != null)
		{
			// Stored as given, with no sub-dir; getSubDirForSameHostExistingBS appends the
			// destination sub-dir separately when needed.
			m_destBsLocation = tempBackupDir;
		}
	}

	/**
	 * Set cold cloning mode. <p>
	 * If false (by default) - online cloning
	 * 
	 */	
	public void setColdCloneMode(boolean cold)
	{
		// Stored as "Y" or "N" strings, which getColdCloneFlag returns as they are.
		if (cold)
		{
			m_coldCloneFlag = "Y";
		}
		else
		{
			m_coldCloneFlag = "N";
		}
	}

	/**
	 * Set archive destination dir and auto archiving state <p>
	 * @param archDir		archive destination directory
	 * @param autoArch		flag indicating archiving state, which can be true or false 
	 */	
	public void setArchDestProperties(String archDir, boolean autoArch)
	{
		// Both values are stored only when archDir is non-empty; with a null or empty archDir,
		// autoArch is ignored and the previous settings remain.
		if( (archDir!=null)&&(!archDir.equals("")) )
		{
			this.m_archDir = archDir;
			this.m_autoArchiving = autoArch;
		}
	}

	/**
	 * Set source database pfile full name <p>
	 * @param pfile		source database pfile full name
	 */	
	public void setSrcDBPfile(String pfile)
	{
		if( (pfile!=null)&&(!pfile.equals("")) )
		{
			this.m_srcDBPfile = pfile;
		}
	}

	/**
	 * Set network config file location 
	 * @param location		location 
	 */	
	public void setNetConfigFileLocation(String location)
	{
		if ((location != null) && (!location.equals("")))
		{
			m_netConfigFileLocation = location;
		}
	}
	
	/**
	 * Set admin dump dir names
	 * @param locations		locations
	 */	
	public void setAdminDumpDirs(String[] locations)
	{
		// The array is stored by reference, not copied, so later changes by the caller are visible
		// here.
		m_adminDumpDirs = locations;
	}
	
	/**
	 * Get admin and pfile locations
	 * @return locations		locations
	 */	
	public String[] getAdminDumpDirs()
	{
		// Returns the stored array itself; getAdminPfileLocation reads index 3, so the array must
		// have at least four entries.
		return m_adminDumpDirs;
	}
	
	/**
	 * Get admin location where pfile will be backed up
	 * @return location		pfile dump location
	 */	
	public String getAdminPfileLocation()
	{
		// index 3 holds the pfile directory
		return m_adminDumpDirs[3];
	}

	/**
	 * Set token for mount device (e.g. D for drive D).
	 * @param dirToken	token for mount device
	 */
	public void setDirToken(String dirToken)
	{
		m_dirToken = dirToken;
	}

	/**
	 * Get token for mount device.
	 * @return token	token
	 */
	public String getDirToken()
	{
		return m_dirToken;
	}

	/**
	 * Set database name used for auto registration in EM repository
	 * @param registerDBName	database name
	 */	
	public void setRegisterDBName(String registerDBName)
	{
		// Null or empty input keeps the previous name, which stays null if never set.
		if( (registerDBName!=null)&&(!registerDBName.equals("")) )
		{
			this.m_registerDBName = registerDBName;
		}
	}

	/**
	 * Set destination DB username for auto registration in EM repository
	 * 
	 * @param username destination DB username
	 */
	public void setDestDBUsername(String username)
	{
		// Null or empty input keeps the previous username.
		if( (username!=null)&&(!username.equals("")) )
		{
			this.m_destDbUsername = username;
		}
	}

	/**
	 * Set destination DB password for auto registration in EM repository
	 * 
	 * @param password destination DB password
	 */
	public void setDestDBPassword(String password)
	{
		// Null or empty input keeps the previous password.
		if( (password!=null)&&(!password.equals("")) )
		{
			this.m_destDbPassword = password;
		}
	}
	
	// Getter methods for source attributes
	// ------------------------------------
	// source host attributes: name, username, password, DB name
	String getSrcHostName ()
	{
	   return m_srcHostName;
	}
	String getSrcUserName ()
	{
	   return m_srcUserName;
	}
	String getSrcPassWord ()
	{
	   return m_srcPassWord;
	}
	String getSrcOracleHome ()
	{
	   return m_srcOracleHome;
	}
	
	// source database attributes: name
	public  String getSrcDbName ()
	{
	   return m_srcDbName;
	}

	// source database attributes: sysdba username and password
	public  String getSrcDbUserName()
	{
		return m_srcDbUserName;
	}
	public  String getSrcDbPassWord()
	{
		return m_srcDbPassWord;
	}

	// source database attributes: backup set location
	String getSrcBsLocation ()
	{
	   return m_srcBsLocation;
	}

	// Get source database version
	String getSrcDbVersion()
	{
	   return m_srcDbVersion;
	}

	// Get source host and DB attributes: password file info
	String getPasswordFileUsage ()
	{
	   return m_passwordFileUsage;
	}

	// Getter methods for destination attributes
	// -----------------------------------------
	// destination host attributes: name, username, passowrd, 
	//						   	 Oracle home
	public  String getDestHostName ()
	{
	   return m_destHostName;
	}
	public  String getDestUserName ()
	{
	   return m_destUserName;
	}
	public  String getDestPassWord ()
	{
	   return m_destPassWord;
	}
	public  String getDestOracleHome ()
	{
	   return m_destOracleHome;
	}

	// destination database attributes: global name
	protected String getDestGlobalName ()
	{
	   return m_globalName;
	}

	// destination database attributes: name, sid, backup set,
	//								 DB file locations and name.
	public  String getDestDbName ()
	 {
		return m_destDbName;
	}
	public String getDestSid ()
	{
		return m_destSid;
	}

	// Get destination database DB domain name
	String getDestDbDomain()
	{
		return m_destDbDomain;
	}

	String getDestBsLocation ()
	{
	   return m_destBsLocation;
	}

	String getDfDir ()
	{
		return m_overrideDfDir;
	}
	String getCfDir ()
	{
		return m_overrideCfDir;
	}
	String getLfDir ()
	{
		return m_overrideLfDir;
	}
	
	// ScheduleBean attributes: name, description, scheduleBean
	protected  String getJobName()
	{
		return m_jobName;
	}
	String getJobDescription()
	{
		return m_jobDescription;
	}
	ScheduleBean getScheduleBean()
	{
		return m_scheduleBean;
	}

	// Repository connection object
	OracleConnection getRepConnection()
	{	
		return m_repConn;
	}

	// EM DB connection object
	OracleConnection getEMConnection()
	{	
		return m_emConn;
	}

	// Get flag for same-host cloning
	public boolean getSameHostCloning()
	{
		return m_sameHost;
	}

	/**
	 * Get flag for using FTP for file transfer.
	 * <p>
	 * If true, use FTP; if false, use SFTP.
	 * @return true	using FTP; false, using SFTP
	 */
	public boolean isFtpForFileTransfer()
	{
		return m_ftp;
	}
	
	// Get flag for retaining backup set for future use
	boolean getRetainBackupSet()
	{
		return m_retainBackupSet;
	}

	// Get flag for using existing backup set
	boolean getUseExistingBackupSet()
	{
		return m_useExistingBackupSet;
	}

	// Append the unique destination sub-dir to the given directory
	String getSubDirForSameHostExistingBS(String dir)
	{
		// Uses the destination sub-dir value current at call time, e.g. dir "/tmp/bs" with sub-dir
		// "job1" gives the addSubdir result for those two.
		return DBCloneUtil.addSubdir(dir, m_uniqueDestSubDir);
	}
	
	// Get cold clone flag
	String getColdCloneFlag()
	{
		return m_coldCloneFlag;
	}

	/**
	 * Get initial parameters to set archive destination and mode when source DB's down 
	 * @return inst 	InitParamAttributes object
	 */
	protected InitParamAttributes getInitParamsToRebounceSrcDB()
	{
		InitParamAttributes inst = null;
		
		// Returns null when no archive directory was set, so callers must check for null.
		if( (this.m_archDir!=null)&&(!this.m_archDir.equals("")) )
		{
			// source DB version
			// note: version format is x.x.x.x.x; such as 8.1.7.0.0
			if( TemplateManager.compareVersion(this.m_srcDbVersion, "10.0.0.0.0")<0)
			{
				// set params: log_archive_dest & log_archive_start for versions below 10
				String[] paramNames = new String[2];
				// Versions below 10.0.0.0.0, such as 9.2.0.1.0, get two parameters, with
				// log_archive_start taken from the auto-archiving flag.
				String[] paramValues = new String[2];
			
				// Example: archDir /u01/arch with auto archiving on gives
				// log_archive_dest='/u01/arch' and log_archive_start=true.
				paramNames[0] = "log_archive_dest";
				paramNames[1] = "log_archive_start";
			
				// surround with single quotes to make it a character string.
				paramValues[0] = "'" + this.m_archDir + "'";
			
				// auto archiving flag
				if( this.m_autoArchiving )
					paramValues[1] = "true";
				else
					paramValues[1] = "false";
			
				// set these 2 params
				inst = new InitParamAttributes();
				// This is a new object not linked to this instance. It is separate from
				// m_initParam, so these values do not change the clone's init parameters.
				inst.modifyInitParameters(paramNames, paramValues);
			}
			else // set param: log_archive_dest for 10 and higher
			{
				// For versions 10.0.0.0.0 and above only log_archive_dest is set; the
				// auto-archiving flag is ignored.
				String[] paramNames = new String[1];
				String[] paramValues = new String[1];
			
				paramNames[0] = "log_archive_dest";
			
				// surround with single quotes to make it a character string.
				paramValues[0] = "'" + this.m_archDir + "'";

				// auto archiving flag is not used
			
				// set this param
				inst = new InitParamAttributes();
				inst.modifyInitParameters(paramNames, paramValues);
			}
		}
		
		return inst;
	}

	/**
	 * Get source database pfile full name <p>
	 */
	protected String getSourceDBPfile()
	{
		return this.m_srcDBPfile;
	}

	/**
	 * Get network config file location
	 */
	protected String getNetConfigFileLocation()
	{
		return this.m_netConfigFileLocation;
	}
	
	/**
	 * Get database name used for auto registration in EM repository
	 */
	String getRegisterDBName()
	{		
		return m_registerDBName;
	}

    /**
     * Get destination DB username
     * @return username
     */
    String getDestDBUsername()
    {
        return m_destDbUsername;
    }

	/**
	 * Get destination DB password
	 * @return password
	 */
	String getDestDBPassword()
	{
		return m_destDbPassword;
	}

	/**
	 * Set InitParamAttributes object with filtered param names and modified param values <p>
	 * @param filterParams filtered our parameter names
	 * @param modifyParamNames modified parameter names
	 * @param modifyParamValues modified parameter values
	 * @param pfileName init parameter file name
	 */		
	public void setInitParametersAttr(String[] filterParams, String[] modifyParamNames, 
										String[] modifyParamValues, String pfileName)
	{
		// The existing object is reused if one exists, so filtering or modifying done earlier
		// through filterMoreInitParameters or modifyMoreInitParameters goes to the same object.
		if( m_initParam == null )
		{
			m_initParam = new InitParamAttributes(this);
		}
		// Filter out unwanted init parameters.
		m_initParam.filterInitParameters(filterParams);
		// Modify init parameter values for cloned DB.
		m_initParam.modifyInitParameters(modifyParamNames, modifyParamValues);
		// set init param file name
		m_pfileName = pfileName;
	}
	
	/**
	 * Filter more init parameters <p>
	 * This method can be called many times depending on the needs
	 * @param paramNames filtered our parameter names
	 */		
	public void filterMoreInitParameters(String[] paramNames)
	{
		// The object is created on demand, so this may be called before setInitParametersAttr.
		if( m_initParam == null )
		{
			m_initParam = new InitParamAttributes(this);
		}
		
		// Filter out more init parameters.
		m_initParam.filterMoreInitParameters(paramNames);
	}
	
	/**
	 * Modify more init parameter values <p>
	 * This method can be called many times depending on the needs
	 * @param paramNames modified parameter names
	 * @param paramValues modified parameter values
	 */		
	public void modifyMoreInitParameters(String[] paramNames, String[] paramValues)
	{
		// The object is created on demand, so this may be called before setInitParametersAttr.
		if( m_initParam == null )
		{
			m_initParam = new InitParamAttributes(this);
		}
		
		// Modify more init parameter values for cloned DB.
		m_initParam.modifyMoreInitParameters(paramNames, paramValues);	
	}

	/**
	 * Set standby control file name to be backed up in source database <p>
	 * @param standbyCtlFileName source standby control file name
	 */		
	public void setStandbyCtlFileName(String standbyCtlFileName)
	{
		m_standbyCtlFile = standbyCtlFileName;
	}

	/**
	 * Set destination standby control file name <p>
	 * @param destStandbyCtlFileName standby control file name under destination location
	 */		
	public void setDestStandbyCtlFileName(String destStandbyCtlFileName)
	{
		m_destStandbyCtlFile = destStandbyCtlFileName;
	}
	
	// InitParamAttributes object
	protected InitParamAttributes getInitParametersAttr()
	{
		// Never returns null, because the object is created on first access.
		if( m_initParam==null )
			m_initParam = new InitParamAttributes(this);
		
		return m_initParam;
	}

	/**
	 * Get source init parameter file name, built from the source DB name <p>
	 */
	public String getSrcPfileName()
	{
		// Built on every call from the source DB name, e.g. "orcl" gives "initorcl.ora".
		String srcPfile = "init" + this.getSrcDbName() + ".ora";
		return srcPfile;
	}
	
	/**
	 * Get init parameter file name <p>
	 * If not set, the name is built from the dest sid
	 */
	public String getPfileName()
	{
		// The name is computed once and cached. If setInitParametersAttr passed null or never ran,
		// the name comes from the SID at first call, e.g. SID "clone1" gives "initclone1.ora". A
		// later SID change does not update it.
		if( m_pfileName==null )
		{
			m_pfileName = "init" + this.getDestSid() + ".ora";
		}
		return m_pfileName;
	}

	/**
	 * Get standby control file name, or an empty string if not set <p>
	 */
	String getStandbyCtlFileName()
	{
		// Returns an empty string instead of null so callers can concatenate it directly.
		if (m_standbyCtlFile == null)
		{
			return "";
		}
		return m_standbyCtlFile;
	}

	/**
	 * Get destination standby control file name, or an empty string if not set <p>
	 */
	public String getDestStandbyCtlFileName()
	{
		// Returns an empty string instead of null so callers can concatenate it directly.
		if (m_destStandbyCtlFile == null)
		{
			return "";
		}
		return m_destStandbyCtlFile;
	}
	
	/**
	 * Get TNS Addr value
	 * @return m_srcTNSAddr TNS Addr
	 */
	public String getSrcTNSAddr()
	{
		// Returns "0" until setSrcTNSAddr is called.
		return m_srcTNSAddr;
	}
	public void setSrcTNSAddr( String val )
	{
		m_srcTNSAddr = val;
	}

	/**
	 * Get TNS Addr value
	 * @return m_destTNSAddr TNS Addr
	 */
	public String getDestTNSAddr()
	{
		// Returns "0" until setDestTNSAddr is called.
		return m_destTNSAddr;
	}
	public void setDestTNSAddr( String val )
	{
		m_destTNSAddr = val;
	}
	
	/**
	 * Get listener name
	 * @return listener name
	 */	
	public String getListenerName()
	{
		// Null until setListenerName is called; the field has no initial value.
		return this.m_listenerName;
	}
	public void setListenerName( String val )
	{
		this.m_listenerName = val;
	}	

	/**
	 * Get listener file
	 * @return listener file
	 */	
	public String getListenerFile()
	{
		// Null until setListenerFile is called.
		return this.m_listenerFile;
	}
	public void setListenerFile( String val )
	{
		this.m_listenerFile = val;
	}	
	
	/**
	 * Sets file attributes for datafiles, control files, log files and temp files.
	 * <p>
	 * @param datafiles an array of db file structures for datafiles
	 * @param controlFiles an array of db file structures for control files
	 * @param logFiles an array of db file structures for log files
	 * @param tempFiles an array of db file structures for temp files
	 * @param tempFileAttrs an array of temp file structures for temp files
	 */
	public void setDatabaseFiles(DatabaseFileItem[] datafiles, 				// An array of datafiles
								  DatabaseFileItem[] controlFiles, 			// An array of control files
								  DatabaseFileItem[]  logFiles,				// An array of log file info
								  DatabaseFileItem[]  tempFiles,				// An array of temp files
								  TempFileAttributes[] tempFileAttrs)		// An array of temp file attrs
	{
		// The object is created on first call and reused afterwards. Each call passes all five
		// arrays, including any that are null.
		if( m_dbFileAttr == null )
		{
			m_dbFileAttr = new DatabaseFileAttributes(this);
		}
		m_dbFileAttr.setDatafiles(datafiles);
		m_dbFileAttr.setControlfiles(controlFiles);
		m_dbFileAttr.setLogfiles(logFiles);
		m_dbFileAttr.setTempfiles(tempFiles);
		m_dbFileAttr.setTempfileAttributes(tempFileAttrs);
	}
	
	/**
	 * Returns the DatabaseFileAttributes object, or null if not set.
	 * This method should only be called after the setDatabaseFiles method has been called.
	 */
	public DatabaseFileAttributes getDatabaseFileAttr()
	{
		// Logs an error and returns null before setDatabaseFiles has run; callers must handle
		// null.
		if( m_dbFileAttr == null )
		{
			// Should never call this method before datafiles attributes set.
			m_logger.error("DBCloneAttributes.getDatabaseFileAttr(): Database file attributes not set!");
			return null;
		}
		else
			return m_dbFileAttr;
	}
	
	/**
	 * Sets the attributes from the template
	 */
	public void setTemplateAttributes(TemplateAttributes tempAttr)
	{
		m_tempAttr = tempAttr;
	}

	/**
	 * Gets the attributes from the template
	 */
	public TemplateAttributes getTemplateAttributes()
	{
		// Logs an error and returns null if no template was set; callers must handle null.
		if( m_tempAttr == null )
		{
			m_logger.error("DBCloneAttributes.getTemplateAttributes(): Template attributes not set!");
			return null;
		}
		else
			return m_tempAttr;
	}

	/**
	 * Sets the locale gotten from the default preference.
	 */
	public void setLocale(Locale locale)
	{
		m_locale = locale;
	}

	/**
	 * Gets the locale gotten from the default preference.
	 */
	Locale getLocale()
	{
		return m_locale;
	}
	
	/**
	 * Prints out all the content of DBCloneAttributes object.<p>
	 * It should be called after all attributes have been set.
	 */
	public void _printCloneAttributes()
	{
		// source attributes
		DBVerify._printMesg("DBClone: source host: " + m_srcHostName);
		// Passwords are not printed; only usernames and locations are printed.
		DBVerify._printMesg("DBClone: source username: " + m_srcUserName);
		DBVerify._printMesg("DBClone: source ORACLE_HOME: " + m_srcOracleHome);
		DBVerify._printMesg("DBClone: source DB name: " + m_srcDbName);
		DBVerify._printMesg("DBClone: source DB username: " + m_srcDbUserName);
		DBVerify._printMesg("DBClone: source temp backup location: " + m_srcBsLocation);
		// database version
		DBVerify._printMesg("DBClone: source DB version: " + m_srcDbVersion);
		
		// destination attributes
		DBVerify._printMesg("DBClone: destination host: " + m_destHostName);
		DBVerify._printMesg("DBClone: destination username: " + m_destUserName);
		DBVerify._printMesg("DBClone: destination ORACLE_HOME: " + m_destOracleHome);
		DBVerify._printMesg("DBClone: destination DB name: " + m_destDbName);
		DBVerify._printMesg("DBClone: destination DB global name: " + m_globalName);
		DBVerify._printMesg("DBClone: destination temp backup location: " + m_destBsLocation);
		
		DBVerify._printMesg("DBClone: destination grouped datafile directory: " + m_overrideDfDir);
		DBVerify._printMesg("DBClone: ddestination grouped control file directory: " + m_overrideCfDir);
		DBVerify._printMesg("DBClone: destination grouped log file directory: " + m_overrideLfDir);
		
		// TNS addr attributes
		DBVerify._printMesg("DBClone: source TNS Addr: " + m_srcTNSAddr);
		DBVerify._printMesg("DBClone: destination TNS Addr: " + m_destTNSAddr);

		// destination username
		DBVerify._printMesg("DBClone: destination username: " + m_destUserName);
		
		// Database file attributes
		String databaseFiles; // temp string for a list of database file names
		// The file lists are printed only after setDatabaseFiles has run.
		if (m_dbFileAttr == null)
		{
			DBVerify._printMesg("DBClone: Database file attributes not set!");
		}
		else
		{
			databaseFiles = m_dbFileAttr.getDatafileNames();
			// Each list is printed only when non-null.
			if (databaseFiles != null )
				DBVerify._printMesg("DBClone: Datafiles: " + databaseFiles);
			databaseFiles = m_dbFileAttr.getDatafileIDs();
			if (databaseFiles != null )
				DBVerify._printMesg("DBClone: Datafile IDs: " + databaseFiles);
			databaseFiles = m_dbFileAttr.getControlFileNames();
			if (databaseFiles != null )
				DBVerify._printMesg("DBClone: Control files: " + databaseFiles);
			databaseFiles = m_dbFileAttr.getLogFileNames();
			if (databaseFiles != null )
				DBVerify._printMesg("DBClone: Log files: " + databaseFiles);
			databaseFiles = m_dbFileAttr.getLogGroupNums();
			if (databaseFiles != null )
				DBVerify._printMesg("DBClone: Log file IDs: " + databaseFiles);
			databaseFiles = m_dbFileAttr.getTempFileNames();
			if (databaseFiles != null )
				DBVerify._printMesg("DBClone: Temp files: " + databaseFiles);
			databaseFiles = m_dbFileAttr.getTempFileIDs();
			if (databaseFiles != null )
				DBVerify._printMesg("DBClone: Temp file IDs: " + databaseFiles);
		}
		
		// Destination Database domain attributes
		if (m_destDbDomain != null )
		{
			DBVerify._printMesg("DBClone: destination DB domain: " + m_destDbDomain);
		}
		else
		{
			DBVerify._printMesg("DBClone: destination DB domain: name not set.");
		}
		
		// Destination init parameter file name
		if (m_pfileName != null)
		{
			DBVerify._printMesg("DBClone: destination init parameter file: " + m_pfileName);
		}
		else
		{
			DBVerify._printMesg("DBClone: destination init parameter file: name not set.");
		}
		
		// Standby control file information
		if (m_standbyCtlFile != null)
		{
			DBVerify._printMesg("DBClone: destination standby control file: " + m_standbyCtlFile);
		}
		else
		{
			DBVerify._printMesg("DBClone: destination standby control file: not backed up.");
		}
		
		// Job attributes
		DBVerify._printMesg("DBClone: job name: " + m_jobName);
		DBVerify._printMesg("DBClone: job describtion: " +m_jobDescription);
		// Throws NullPointerException if no schedule bean was set through setJobAttributes, so
		// this must run after the job attributes are set.
		DBVerify._printMesg("DBClone: job start date: " + m_scheduleBean.getStartDateSB());
		if (m_repConn != null)
		{
			DBVerify._printMesg("DBClone: repository connection is OK.");
		}
		else
		{
			DBVerify._printMesg("DBClone: repository is not connected!");
		}

		if (m_emConn != null)
		{
			DBVerify._printMesg("DBClone: EM connection is OK.");
		}
		else
		{
			DBVerify._printMesg("DBClone: EM is not connected!");
		}

		// flag for same-host cloning
		if (m_sameHost)
		{
			DBVerify._printMesg("DBClone: same-host cloning.");
		}
		else
		{
			DBVerify._printMesg("DBClone: different-host cloning.");
		}

		// Flag for retaining backup set for future use
		if (m_retainBackupSet)
		{
			DBVerify._printMesg("DBClone: retain backup set for future use.");
		}
		else
		{
			DBVerify._printMesg("DBClone: delete backup set after restoring.");
		}

		// Flag for using existing backup set
		if (m_useExistingBackupSet)
		{
			DBVerify._printMesg("DBClone: use existing backup set.");
		}
		else
		{
			DBVerify._printMesg("DBClone: create new backup set.");
		}		
	}
}
