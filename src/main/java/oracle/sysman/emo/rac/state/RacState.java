package oracle.sysman.emo.rac.state;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.RacDB;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacState extends RacDB
{
	private String          m_dbName;
	private String          m_option;
	private String          m_sidList;
	private String          m_instances;
	private String          m_connStr;

	private String          m_emdUrl;
	private String          m_oracleHome;
	private String          m_osUserName      = "";
	private String          m_osUserPassword  = "";
	private String          m_dbUserName      = "";
	private String          m_dbUserPassword  = "";
	private String          m_dbUserRole      = "";

	// link for RAC management
	private String          m_defaultControllerURL;
	// flag to determine if we need to start/stop/shutdown
	private boolean         m_isOp;
	// db startup table fields
	// operation type: 7 = start, 8 = shutdown, 9 = restart
	private int             m_opType;
	private String          m_startupMode     = "open";
	private String          m_shutdownMode    = "immediate";
	private boolean         m_forced;
	private boolean         m_restricted;
	private boolean[]       m_selectionMask;

	// tabular data source
	private RacStateDataSource m_stateDS = null;

	private String          m_srvctlVers      = "10";
	// resource bundles
	public ResourceBundle   m_servMsgBundle;
	public ResourceBundle   m_comMsgBundle;

	private PageInfo        m_pageInfo;

	// INFORMATION MESSAGE BOX
	private String          m_msg             = "";
	private String          m_msgTitle        = "";
	private String          m_msgType         = "";
	private boolean         m_useForwardURL   = false;
	private String          m_refreshTime;
	private boolean         m_isRepDown       = false;
	private boolean         m_doRestart       = false;
	private DBHostCredsBean m_hostCreds;

	// the prefered creds label and checkbox widths
	public static final int CREDS_LABEL_WIDTH    = 10;
	private static Category s_log;

/*
 * Method: getDbName
 * Description: Get database name
 * Parameters: None
 * Returns: Database name
 */
	public String getDbName()
	{
		return m_dbName;
	} // getDbName

	/*
	 * Method: getHeader
	 * Description: Return RAC controller header (text)
	 * Parameters: None
	 * Returns: The header for the controller page
	 */
	public String getHeader()
	{
		return "";
	} // getHeader

	/*
	 * Method: setDbName
	 * Description: Set database name
	 * Parameters: Database name
	 * Returns: None
	 */
	public void setDbName(String dbName)
	{
		m_dbName = dbName;
	} // setDbName

	/*
	 * Method: setEmdUrl
	 * Description: Set emd url property
	 * Parameters: emd url string
	 * Returns: None
	 */
	public void setEmdUrl(String emdUrl)
	{
		m_emdUrl = emdUrl;
	} // setEmdUrl

	/*
	 * Method: getEmdUrl
	 * Description: Get emd url string
	 * Parameters: None
	 * Returns: emd url string
	 */
	public String getEmdUrl()
	{
		return m_emdUrl;
	} // getEmdUrl

	// Extracts the host name (without scheme, port and path) from the emd url
	public String getHostName()
	{
		String hostStr = m_emdUrl;
		int startIdx = 0;
		if (hostStr == null) return null;
		if (hostStr.startsWith("http://")) startIdx = 7;
		int slashIdx = hostStr.indexOf('/', startIdx);
		if (slashIdx >= startIdx) hostStr = hostStr.substring(startIdx, slashIdx);
		else hostStr = hostStr.substring(startIdx);
		int colonIdx = hostStr.indexOf(':');
		if (colonIdx >= 0) hostStr = hostStr.substring(0, colonIdx);
		return hostStr;
	} // getHostName

	public void setClusterName(String clust)
	{
		m_clusterName = clust;
	} // setClusterName

	public void setPageInfo(PageInfo pi)
	{
		m_pageInfo = pi;
	} // setPageInfo

	public PageInfo getPageInfo()
	{
		return m_pageInfo;
	} // getPageInfo

	/*
	 * Method: setMsg
	 * Description: Set Info message box message text
	 * Parameters: Message text
	 * Returns: None
	 */
	public void setMsg(String msg)
	{
		m_msg = msg;
	} // setMsg

	/*
	 * Method: getMsg
	 * Description: Get Info message box message text
	 * Parameters: None
	 * Returns: Message text
	 */
	public String getMsg()
	{
		return m_msg;
	} // getMsg

	/*
	 * Method: setMsgTitle
	 * Description: Set Info message box title
	 * Parameters: Message title
	 * Returns: None
	 */
	public void setMsgTitle(String msgTitle)
	{
		m_msgTitle = msgTitle;
	} // setMsgTitle

	/*
	 * Method: getMsgTitle
	 * Description: Get Info message box title
	 * Parameters: None
	 * Returns: Message title
	 */
	public String getMsgTitle()
	{
		return m_msgTitle;
	} // getMsgTitle

	/*
	 * Method: setMsgType
	 * Description: Set Info message box message type
	 * Parameters: Message type
	 * Returns: None
	 */
	public void setMsgType(String msgType)
	{
		m_msgType = msgType;
	} // setMsgType

	/*
	 * Method: getMsgType
	 * Description: Get Info message box message type
	 * Parameters: None
	 * Returns: Message type
	 */
	public String getMsgType()
	{
		return m_msgType;
	} // getMsgType

	/*
	 * Method: resetMsgBox
	 * Description: Reset all data members relating to Info message box
	 * Parameters: None
	 * Returns: None
	 */
	public void resetMsgBox()
	{
		m_msg = "";
		m_msgTitle = "";
		m_msgType = "";
	} // resetMsgBox

	/*
	 * Method: getUseForwardURL
	 * Description: Get UseForwardURL flag (Info message box force redirect)
	 * Parameters: None
	 * Returns: UseForwardURL flag (true => use forward instead of redirect)
	 */
	public boolean getUseForwardURL()
	{
		return m_useForwardURL;
	} // getUseForwardURL()

	/*
	 * Method: setUseForwardURL
	 * Description: Set UseForwardURL flag (Info message box force redirect)
	 * Parameters: UseForwardURL flag (true => use forward instead of redirect)
	 * Returns: None
	 */
	public void setUseForwardURL(boolean sufu)
	{
		m_useForwardURL = sufu;
	} // setUseForwardURL()

	/*
	 * Method: setRefreshTime
	 * Description: Set RacState's refresh time
	 * Parameters: None
	 * Returns: None
	 */
	public void setRefreshTime()
	{
		GregorianCalendar cal = (GregorianCalendar)Calendar.getInstance(this.getLocale());
		Date curTime = cal.getTime();
		m_refreshTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, this.getLocale()).format(curTime);
		if (s_log.isDebugEnabled())
			s_log.debug("RacState.setRefreshTime: time = " + m_refreshTime);
	}                       // setRefreshTime

	/*
	 * Method: getRefreshTime
	 * Description: Retrieve the refresh time of the RacState page
	 * Parameters: None
	 * Returns: Refresh time of the page
	 */
	public String getRefreshTime()
	{
		return m_refreshTime;
	}                       // getRefreshTime

	/*
	 * Method: getIsRepDown
	 * Description: Retrieve m_isRepDown flag
	 * Parameters: None
	 * Returns: Flag indicating whether the repository is down
	 */
	public boolean getIsRepDown()
	{
		return m_isRepDown;
	} // getIsRepDown

	/*
	 * Method: setIsRepDown
	 * Description: Set isRepDown flag
	 * Parameters: Whether the repository is down
	 * Returns: None
	 */
	public void setIsRepDown(boolean repDown)
	{
		m_isRepDown = repDown;
	} // setIsRepDown

	/*
	 * Method: getDoRestart
	 * Description: Retrive m_doRestart flag
	 * Parameters: None
	 * Returns: Flag indicating whether a do restart is currently being conducted
	 */
	public boolean getDoRestart()
	{
		return m_doRestart;
	} // getDoRestart()

	/*
	 * Method: setDoRestart
	 * Description: Set doRestart flag
	 * Parameters: Whether a restart is currently being conducted
	 * Returns: None
	 */
	public void setDoRestart(boolean doRestart)
	{
		m_doRestart = doRestart;
	} // setDoRestart(..)

	/*
	 * Method: setIsOp
	 * Description: Set flag indicating whether an operation on the database is being conducted
	 * Parameters: Flag indicating whether an operation is currently being conducted (true => DB operation page)
	 * Returns: None
	 */
	public void setIsOp(boolean isOp)
	{
		m_isOp = isOp;
	} // setIsOp

	/*
	 * Method: setOpType
	 * Description: Set type of operation to be conducted on the database
	 * Parameters: Type of DB operation
	 * Returns: None
	 */
	public void setOpType(int opType)
	{
		m_opType = opType;
	} // setOpType

	/*
	 * Method: getOpType
	 * Description: Get type of operation to be conducted
	 * Parameters: None
	 * Returns: Type of operation (start/stop/restart)
	 */
	public int getOpType()
	{
		return m_opType;
	} // getOpType

	/*
	 * Method: getOracleHome
	 * Description: Get database Oracle Home
	 * Parameters: None
	 * Returns: Oracle Home
	 */
	public String getOracleHome()
	{
		return m_oracleHome;
	}     // getOracleHome

	/*
	 * Method: setOracleHome
	 * Description: Set database Oracle Home Path
	 * Parameters: Path to database Oracle Home
	 * Returns: None
	 */
	public void setOracleHome(String oracleHome)
	{
		m_oracleHome = oracleHome;
	}     // setOracleHome

	/*
	 * Method: getOption
	 * Description: Get DB option (parallel mode or instance)
	 * Parameters: None
	 * Returns: DB option string
	 */
	public String getOption()
	{
		return m_option;
	} // getOption

	/*
	 * Method: setOption
	 * Description: Set database option (parallel mode or instance)
	 * Parameters: DB option string
	 * Returns: None
	 */
	public void setOption(String option)
	{
		m_option = option;
	} // setOption

	/*
	 * Method: getConnStr
	 * Description: Get DB connection string
	 * Parameters: None
	 * Returns: DB connection string
	 */
	public String getConnStr()
	{
		return m_connStr;
	} // getConnStr

	/*
	 * Method: setConnStr
	 * Description: Set DB connection string
	 * Parameters: DB connection string
	 * Returns: None
	 */
	public void setConnStr(String connStr)
	{
		m_connStr = connStr;
	} // setConnStr

	/*
	 * Method: getSidList
	 * Description: Get all running instances of database
	 * Parameters: None
	 * Returns: All running instances of database (comma delimited)
	 */
	public String getSidList()
	{
		return m_sidList;
	} // getSidList

	/*
	 * Method: setSidList
	 * Description: Set all running instances of database
	 * Parameters: All running instances of database (comma delimited)
	 * Returns: None
	 */
	public void setSidList(String sidList)
	{
		m_sidList = sidList;
	} // setSidList

	/*
	 * Method: getDBHostCredsBean
	 * Description: Gets the DBHostCredsBean associated with this RacState object
	 * Parameters: None
	 * Returns: The DBHostCredsBean associated with this RacState object
	 */

	public DBHostCredsBean getDBHostCredsBean()
	{
		return m_hostCreds;
	}     // getDBHostCredsBean

	/*
	 * Method: initHostCreds
	 * Description: Initialize the DBHostCredsBean if applicable
	 * Parameters: Target name
	 * Returns: None
	 */
	public void initHostCreds(String target)
	{
		if (m_pageInfo != null)
		{
			m_hostCreds = new DBHostCredsBean(m_pageInfo, target, "rac_database");
			m_hostCreds.setRepMode(!m_isRepDown && !LoginUtil.isDBAdminOnly(m_pageInfo));
		}
	}                               // initHostCreds

	/*
	 * Method: saveCreds
	 * Description: Calls DBHostCredsBean saveCreds to save the preferred credentials
	 * Parameters: None
	 * Returns: None
	 */
	public void saveCreds()
	{
		if (m_hostCreds != null)
		{
			m_hostCreds.saveCreds(m_pageInfo);
		}
	} // saveCreds

	public boolean getDBLogin() { return m_hostCreds.getDBLogin(); }

	public boolean getRepMode() { return m_hostCreds.getRepMode(); }

	public boolean getSavePrefCreds() { return m_hostCreds.getSavePrefCreds(); }

	public String getUserNameError() { return m_hostCreds.getUserNameError(); }

	public String getUserNameErrorType() { return m_hostCreds.getUserNameErrorType(); }

	public String getPasswordError() { return m_hostCreds.getPasswordError(); }

	public String getPasswordErrorType() { return m_hostCreds.getPasswordErrorType(); }

	/*
	 * Method: getCredsLabelWidth
	 * Description: Get preferred cred label widths
	 * Parameters: None
	 * Returns: Preferred cred label widths
	 */
	public String getCredsLabelWidth()
	{
		return Integer.toString(CREDS_LABEL_WIDTH) + "%";
	}               // getCredsLabelWidth

	/*
	 * Method: getCredsCheckboxWidth
	 * Description: Get preferred cred input widths
	 * Parameters: None
	 * Returns: Preferred cred input widths
	 */
	public String getCredsCheckboxWidth()
	{
		return Integer.toString(25) + "%";
	}               // getCredsCheckboxWidth

	/*
	 * Method: getUserName
	 * Description: Get user name
	 * Parameters: None
	 * Returns: User name
	 */
	public String getUserName()
	{
		return m_hostCreds.getUserName();
	} // getUserName()

	/*
	 * Method: setUserName
	 * Description: Set user name
	 * Parameters: User name
	 * Returns: None
	 */
	public void setUserName(String user)
	{
		m_hostCreds.setUserName(user);
		setOsUserName(user);
	} // setUserName(..)

	/*
	 * Method: getSecretPassword
	 * Description: Get the properly encrypted version of password
	 * Parameters: None
	 * Returns: Secret password
	 */
	public String getSecretPassword()
	{
		return m_hostCreds.getSecretPassword();
	} // getSecretPassword()

	/*
	 * Method: setSecretPassword
	 * Description: Set the encrypted version of password
	 * Parameters: Encrypted password
	 * Returns: None
	 */
	public void setSecretPassword(String pw)
	{
		m_hostCreds.setSecretPassword(pw);
		setOsUserPassword(m_hostCreds.getPassword());
	} // setSecretPassword(..)

	/*
	 * Method: getOsUserName
	 * Description: Get OS user name (used for srvctl call)
	 * Parameters: None
	 * Returns: OS user name
	 */
	public String getOsUserName()
	{
		return m_osUserName;
	} // getOsUserName(..)

	/*
	 * Method: setOsUserName
	 * Description: Set OS user name (used for srvctl call)
	 * Parameters: OS user name
	 * Returns: None
	 */
	public void setOsUserName(String osUserName)
	{
		m_osUserName = osUserName;
	} // setOsUserName(..)

	/*
	 * Method: getOsUserPassword
	 * Description: Get OS user password (used for srvctl call)
	 * Parameters: None
	 * Returns: OS user password
	 */
	public String getOsUserPassword()
	{
		return m_osUserPassword;
	} // getOsUserPassword(..)

	/*
	 * Method: setOsUserPassword
	 * Description: Set OS user password (used to set username creds for srvctl call)
	 * Parameters: OS user password
	 * Returns: None
	 */
	public void setOsUserPassword(String osUserPassword)
	{
		m_osUserPassword = osUserPassword;
	} // setOsUserPassword(..)

	/*
	 * Method: getDbUserName
	 * Description: Get DB user name (used for srvctl call)
	 * Parameters: None
	 * Returns: DB user name
	 */
	public String getDbUserName()
	{
		return m_dbUserName;
	} // getDbUserName()

	/*
	 * Method: setDbUserName
	 * Description: Set DB user name (used for srvctl call)
	 * Parameters: DB user name
	 * Returns: None
	 */
	public void setDbUserName(String dbUserName)
	{
		m_dbUserName = dbUserName;
	} // setDbUserName(..)

	/*
	 * Method: getDbUserPassword
	 * Description: Get DB user password (used for srvctl call)
	 * Parameters: None
	 * Returns: DB user password
	 */
	public String getDbUserPassword()
	{
		if ((m_dbUserPassword == null) || m_dbUserPassword.equals(""))
			return "";
		else
		{
			return "**********";
		}
	} // getDbUserPassword()

	/*
	 * Method: setDbUserPassword
	 * Description: Set DB user password (used for srvctl call)
	 * Parameters: DB user password
	 * Returns: None
	 */
	public void setDbUserPassword(String dbUserPassword)
	{
		if (!dbUserPassword.equals("**********"))
			m_dbUserPassword = dbUserPassword;
	} // setDbUserPassword(..)

	/*
	 * Method: getDbUserRole
	 * Description: Get DB user role (used for srvctl call)
	 * Parameters: None
	 * Returns: DB user role
	 */
	public String getDbUserRole()
	{
		return m_dbUserRole;
	} // getDbUserRole()

	/*
	 * Method: setDbUserRole
	 * Description: Set DB user role (used for srvctl call)
	 * Parameters: DB user role
	 * Returns: None
	 */
	public void setDbUserRole(String dbUserRole)
	{
		m_dbUserRole = dbUserRole;
	} // setDbUserRole(..)

	/*
	 * Method: getServMsgBundle
	 * Description: Get resource bundle for RAC services messages
	 * Parameters: None
	 * Returns: Resource bundle for RAC services messages
	 */
	public ResourceBundle getServMsgBundle()
	{
		if (m_servMsgBundle == null)
		{
			m_servMsgBundle = ResourceBundle.getBundle(RacServicesMsg.class.getName(), getLocale());
		}
		return m_servMsgBundle;
	}         // getServMsgBundle()

	/*
	 * Method: getComMsgBundle
	 * Description: Get resource bundle for RAC common messages
	 * Parameters: None
	 * Returns: Resource bundle for RAC common messages
	 */
	public ResourceBundle getComMsgBundle()
	{
		if (m_comMsgBundle == null)
		{
			m_comMsgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
		}
		return m_comMsgBundle;
	}           // getComMsgBundle()

	/*
	 * Method: getOperationStr
	 * Description: Get the string associated with the current opType
	 * Parameters: None
	 * Returns: Operation string indicating startup/shutdown mode etc
	 */
	public String getOperationStr()
	{
		switch (m_opType)
		{
		case 7:
			if (m_startupMode.equals("open"))
				return getComMsgBundle().getString("START_OPEN_TEXT");
			else if (m_startupMode.equals("mount"))
				return getComMsgBundle().getString("START_MOUNT_TEXT");
			else if (m_startupMode.equals("nomount"))
				return getComMsgBundle().getString("START_NOMOUNT_TEXT");
		case 8:
			if (m_shutdownMode.equals("normal"))
				return getComMsgBundle().getString("SHUT_NORMAL_TEXT");
			else if (m_shutdownMode.equals("immediate"))
				return getComMsgBundle().getString("SHUT_IMMEDIATE_TEXT");
			else if (m_shutdownMode.equals("transactional"))
				return getComMsgBundle().getString("SHUT_TRANSACTIONAL_TEXT");
			else if (m_shutdownMode.equals("abort"))
				return getComMsgBundle().getString("SHUT_ABORT_TEXT");
		};
		return "";
	} // getOperationStr()

	/*
	 * Method: getStartupMode
	 * Description: Get startup mode
	 * Parameters: None
	 * Returns: Startup mode
	 */
	public String getStartupMode()
	{
		return m_startupMode;
	} // getStartupMode()

	/*
	 * Method: setStartupMode
	 * Description: Set startup mode
	 * Parameters: Startup mode
	 * Returns: None
	 */
	public void setStartupMode(String startupMode)
	{
		m_startupMode = startupMode;
	} // setStartupMode

	/*
	 * Method: getShutdownMode
	 * Description: Get shutdown mode
	 * Parameters: None
	 * Returns: Shutdown mode
	 */
	public String getShutdownMode()
	{
		return m_shutdownMode;
	} // getShutdownMode

	/*
	 * Method: setShutdownMode
	 * Description: Set shutdown mode
	 * Parameters: Shutdown mode
	 * Returns: None
	 */
	public void setShutdownMode(String shutdownMode)
	{
		m_shutdownMode = shutdownMode;
	} // setShutdownMode

	/*
	 * Method: getForced
	 * Description: Retrieve m_forced flag
	 * Parameters: None
	 * Returns: Flag indicating whether startup mode is forced
	 */
	public boolean getForced()
	{
		return m_forced;
	} // getForced

	/*
	 * Method: setForced
	 * Description: Set forced flag
	 * Parameters: Flag indicating whether startup mode is forced
	 * Returns: None
	 */
	public void setForced(boolean forced)
	{
		m_forced = forced;
	} // setForced

	/*
	 * Method: getRestricted
	 * Description: Retrieve m_restricted flag
	 * Parameters: None
	 * Returns: Flag indicating whether startup mode is restricted
	 */
	public boolean getRestricted()
	{
		return m_restricted;
	} // getRestricted

	/*
	 * Method: setRestricted
	 * Description: Set restricted flag
	 * Parameters: Flag indicating whether startup mode is restricted
	 * Returns: None
	 */
	public void setRestricted(boolean restricted)
	{
		m_restricted = restricted;
	} // setRestricted

	/*
	 * Method: getRestrictedStr
	 * Description: Get text-string representation of restricted flag
	 * Parameters: None
	 * Returns: Text-string indicating restricted flag status
	 */
	public String getRestrictedStr()
	{
		if (m_restricted)
			return getComMsgBundle().getString("YES");
		else
			return getComMsgBundle().getString("NO");
	} // getRestrictedStr()

	/*
	 * Method: getForcedStr
	 * Description: Get text-string representation of forced flag
	 * Parameters: None
	 * Returns: Text-string indicating forced flag status
	 */
	public String getForcedStr()
	{
		if (m_forced)
			return getComMsgBundle().getString("YES");
		else
			return getComMsgBundle().getString("NO");
	} // getForcedStr()

	/*
	 * Method: resetDefaultOptions
	 * Description: Reset to default values of startup and shutdown options
	 * Parameters: None
	 * Returns: None
	 */
	public void resetDefaultOptions()
	{
		m_startupMode = "open";
		m_shutdownMode = "immediate";
		m_forced = false;
		m_restricted = false;
	} // resetDefaultOptions

	/*
	 * Method: getStateDataSource
	 * Description: Get RacStateDataSource object
	 * Parameters: None
	 * Returns: RacStateDatasource object
	 */
	public RacStateDataSource getStateDataSource()
	{
		return m_stateDS;
	} // getStateDataSource()

	/*
	 * Method: setStateDataSource
	 * Description: Set RacStateDataSource object
	 * Parameters: RacStateDataSource object
	 * Returns: None
	 */
	public void setStateDataSource(RacStateDataSource ds)
	{
		m_stateDS = ds;
	} // setStateDataSource(..)

	/*
	 * Method: isOpenState
	 * Description: Indicate whether controller is in "Open" state
	 * Parameters: None
	 * Returns: Whether controller is in "Open" state
	 */
	public boolean isOpenState()
	{
		return m_currentStatus.equalsIgnoreCase("Open");
	} // isOpenState

	/*
	 * Method: getDefaultControllerURL
	 * Description: Get URL to default controller (RAC management) page
	 * Parameters: None
	 * Returns: URL to default controller (RAC management) page
	 */
	public String getDefaultControllerURL()
	{
		return m_defaultControllerURL;
	} // getDefaultControllerURL

	/*
	 * Method: setDefaultControllerURL
	 * Description: Set URL to default controller (RAC management) page
	 * Parameters: String representation of URL to default controller (RAC management) page
	 * Returns: None
	 */
	public void setDefaultControllerURL(String defaultControllerURL)
	{
		m_defaultControllerURL = defaultControllerURL;
	} // setDefaultControllerURL

	/*
	 * Method: getProcessPageHeader
	 * Description: Get the process page header confirming what process (start/stop/restart) is being conducted
	 * Parameters: None
	 * Returns: Process page header
	 */
	public String getProcessPageHeader()
	{
		if (m_isOp)
		{
			switch (m_opType)
			{
			case 7:
				return getComMsgBundle().getString("DB_START_HEADER");
			case 8:
				return getComMsgBundle().getString("DB_SHUT_HEADER");
			case 9:
				return getComMsgBundle().getString("DB_RESTART_HEADER");
			}
		}
		else
		{
			return getComMsgBundle().getString("PROCESS_PAGELOAD_HEADER");
		}
		return "";
	}         // getProcessPageHeader()

	/*
	 * Method: getProcessPageText
	 * Description: Get the process page text relating to what process (start/stop/restart) is being conducted
	 * Parameters: None
	 * Returns: Process page text
	 */
	public String getProcessPageText()
	{
		if (m_isOp)
		{
			Object data[] = new Object[2];
			data[0] = getDbName();
			data[1] = getPrettySelInstNames();
			switch (m_opType)
			{
			case 7:
				return MessageFormat.format(getComMsgBundle().getString("PROCESS_DB_START_TEXT"), data);
			case 8:
				return MessageFormat.format(getComMsgBundle().getString("PROCESS_DB_SHUT_TEXT"), data);
			case 9:
				return MessageFormat.format(getComMsgBundle().getString("PROCESS_DB_RESTART_TEXT"), data);
			}
		}
		else
		{
			return getComMsgBundle().getString("PROCESS_PAGELOAD_TEXT");
		}
		return "";
	}         // getProcessPageText()

	/*
	 * Method: getSelectionMask
	 * Description: Get m_selectionMask array showing which instances of the database are selected
	 * Parameters: None
	 * Returns: m_selectionMask array showing which instances of the database are selected
	 */
	public boolean[] getSelectionMask()
	{
		return m_selectionMask;
	} // getSelectionMask

	/*
	 * Method: setSelectionMask
	 * Description: Set mSelectionMask array showing which instances of the database are selected
	 * Parameters: mSelectionMask array showing which instances of the database are selected
	 * Returns: None
	 */
	public void setSelectionMask(boolean[] mask)
	{
		m_selectionMask = mask;
	} // setSelectionMask(..)

	/*
	 * Method: getSelInstsVector
	 * Description: Retrieve vector of all selected instances
	 * Parameters: None
	 * Returns: Vector of all selected instances
	 */
	public Vector getSelInstsVector()
	{
		Vector selInsts = new Vector();
		if (getDBInfo() == null)
			return new Vector();
		else
			for (int i = 0; i < getDBInfo().getNumInstances(); i++)
				if (m_selectionMask[i])
					selInsts.add(getDBInfo().getInstanceName(i));
		return selInsts;
	} // getSelInstsVector()

	/*
	 * Method: getPrettySelInstNames
	 * Description: Get the names of the selecteed instances in pretty
	 * formatting (names separated by comma+space)
	 * Parameters: None
	 * Returns: Pretty string representation of selected instances
	 */
	public String getPrettySelInstNames()
	{
		StringBuffer pretty = new StringBuffer();
		try
		{
			Vector selInsts = getSelInstsVector();
			int i;
			for (i = 0; i < selInsts.size() - 1; i++)
				pretty.append(selInsts.elementAt(i) + ", ");
			pretty.append(selInsts.elementAt(i));
		}
		catch (Exception e)
		{
			return "";
		}
		return pretty.toString();
	} // getPrettySelInstNames

	/*
	 * Method: getSelInstNamesList
	 * Description: Get comma delimted list of all selected instances
	 * Parameters: None
	 * Returns: Comma delimted list of all selected instances
	 */
	public String getSelInstNamesList()
	{
		StringBuffer pretty = new StringBuffer();
		Vector selInsts = getSelInstsVector();
		int i;
		for (i = 0; i < selInsts.size() - 1; i++)
			pretty.append(selInsts.elementAt(i) + ",");
		pretty.append(selInsts.elementAt(i));
		return pretty.toString();
	} // getSelInstNamesList

	/*
	 * Method: isFullDBShutdown
	 * Description: Indicate if all instances of the database will be shutdown
	 * Parameters: None
	 * Returns: Flag indicating whether all database instances will be shutdown
	 */
	public boolean isFullDBShutdown()
	{
		boolean isFull = true;
		if (m_opType == 8)
		{
			SrvctlDatabaseInfo dbInfo = getDBInfo();
			if (dbInfo != null)
				for (int i = 0; i < m_selectionMask.length; i++)
					if (!m_selectionMask[i] && !dbInfo.isInstStopped(i))
						isFull = false;
		}
		return isFull;
	} // isFullDBShutdown()

	/*
	 * Method: getSelectedInstIndexes
	 * Description: Returns the selection state of each instance
	 * Parameters: None
	 * Returns: List of maps holding an "isSelected" flag per instance, or null if there is no selection mask
	 */
	public ArrayList getSelectedInstIndexes()
	{
		if (m_selectionMask == null)
			return null;
		ArrayList al = new ArrayList();
		for (int i = 0; i < m_selectionMask.length; i++)
		{
			HashMap curSel = new HashMap();
			if (m_selectionMask[i])
				curSel.put(new String("isSelected"), new Boolean(true));
			else
				curSel.put(new String("isSelected"), new Boolean(false));
			al.add(curSel);
		}
		return al;
	} // getSelectedInstIndexes

	/*
	 * Method: getDBInfo
	 * Description: Get current SrvctlDatabaseInfo object stored in RacStateDataSource
	 * Parameters: None
	 * Returns: SrvctlDatabaseInfo object
	 */
	public SrvctlDatabaseInfo getDBInfo()
	{
		if (m_stateDS != null)
			return m_stateDS.getDBInfo();
		else
			return null;
	} // getDBInfo()

	/*
	 * Method: setDBInfo
	 * Description: Set SrvctlDatabaseInfo object stored in RacStateDataSource
	 * Parameters: SrvctlDatabaseInfo object
	 * Returns: None
	 */
	public void setDBInfo(SrvctlDatabaseInfo sdi)
	{
		m_stateDS.setDBInfo(sdi);
	} // setDBInfo(..)

	/*
	 * Method: initStateDataSource
	 * Description: Initialize RacStateDataSource
	 * Parameters: None
	 * Returns: None
	 */
	public void initStateDataSource()
	{
		m_stateDS = new RacStateDataSource(getComMsgBundle());
	}         // initStateDataSource()

	public void populateStatusPage()
	{
		initStateDataSource();
		m_stateDS.setTargetName(this.getTargetName());
		m_stateDS.setTargetType(this.getTargetType());
		m_stateDS.setContextPath(this.getContextPath());
		m_srvctlVers = m_stateDS.populate(m_oracleHome,
				m_dbName, m_emdUrl, m_osUserName, m_osUserPassword);

		if (m_selectionMask == null)
		{
			int numInsts = m_stateDS.getRowCount();
			if (numInsts > 0)
			{
				m_selectionMask = new boolean[m_stateDS.getRowCount()];
				for (int i = 0; i < m_selectionMask.length; i++)
					m_selectionMask[i] = false;
			}
		}
		if (s_log.isDebugEnabled())
			s_log.debug("RacState.populateMainPage: done retrieving and parsing data.");
	}                                                                                         // populateStatusPage

	/*
	 * Method: statusResultHasError
	 * Description: Get flag indicating whether error occured during retrieval of status info
	 * Parameters: None
	 * Returns: Flag indicating whether error occured during retrieval of status info
	 */
	public boolean statusResultHasError()
	{
		return m_stateDS.hasError();
	} // statusResultHasError()

	/*
	 * Method: getStatusErrorMsg
	 * Description: Get error message, if any, resulting from retrieval of status info
	 * Parameters: None
	 * Returns: Error message, if any, resulting from retrieval of status info
	 */
	public String getStatusErrorMsg()
	{
		return m_stateDS.getErrorMsg();
	} // getStatusErrorMsg

	/*
	 * Method: getStatusErrorType
	 * Description: Get error type (if any) resulting from retrieval of status info
	 * Parameters: None
	 * Returns: Error type (if any) resulting from retrieval of status info
	 */
	public int getStatusErrorType()
	{
		return m_stateDS.getErrorType();
	} // getStatusErrorType()

	/*
	 * Method: doOperation
	 * Description: Perform a DB op such as startup/shutdown/restart
	 * Parameters: DB Operation type
	 * Returns: SrvctlDatabaseInfo object associated with operation
	 */
	public SrvctlDatabaseInfo doOperation(int opType)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("RacServices.doOperation: starting operation for opType = " + opType);
		switch (opType)
		{
		case 7:
			return RacSrvctlUtil.doDatabaseStartup(m_srvctlVers/* version*/,
					getSelInstNamesList()
					/* instances*/,
					getStartupOptions()
					/* options*/,
					getConnectStr()
					/* connect*/,
					m_dbName
					/* db*/,
					m_oracleHome
					/* oracle home*/,
					m_emdUrl
					/* emd url*/,
					m_osUserName
					/* user name*/,
					m_osUserPassword
					/* password*/);
		case 8:
			return RacSrvctlUtil.doDatabaseShutdown(m_srvctlVers/* version*/,
					getSelInstNamesList()
					/* instances*/,
					getShutdownOptions()
					/* options*/,
					getConnectStr()
					/* connect*/,
					m_dbName
					/* db*/,
					m_oracleHome
					/* oracle home*/,
					m_emdUrl
					/* emd url*/,
					m_osUserName
					/* user name*/,
					m_osUserPassword
					/* password*/);
		case 9:
			return RacSrvctlUtil.doDatabaseRestart(m_srvctlVers/* version*/,
					""
					/* instances*/,
					getShutdownOptions()
					/* stop options*/,
					getStartupOptions()
					/* start options*/,
					getConnectStr()
					/* connect*/,
					m_dbName
					/* db*/,
					m_oracleHome
					/* oracle home*/,
					m_emdUrl
					/* emd url*/,
					m_osUserName
					/* user name*/,
					m_osUserPassword
					/* password*/);
		default:
			if (s_log.isEnabledFor(Priority.ERROR))
				s_log.error("RacState.doOperation: opType = " + opType + " is not a supported operation type");
		}
		return null;
	}         // doOperation

	/*
	 * Method: updateStatus
	 * Description: Update the DB status using current options
	 * Parameters: The type of database operation
	 * Returns: None
	 */
	public void updateStatus(int opType)
	{
		SrvctlDatabaseInfo dbInfo = getDBInfo();
		switch (opType)
		{
		case 7:
			dbInfo.setInstsStarted(m_selectionMask);
			break;
		case 8:
			dbInfo.setInstsStopped(m_selectionMask);
			break;
		case 9:
			dbInfo.setInstsStarted(m_selectionMask);
			break;
		}
		setDBInfo(dbInfo);
	} // updateStatus(..)

	/*
	 * Method: getStartupOptions
	 * Description: Construct String representation of DB startup options
	 * Parameters: None
	 * Returns: String representation of startup options
	 */
	public String getStartupOptions()
	{
		StringBuffer options = new StringBuffer();
		options.append("\\\"" + getStartupMode());
		if (getForced())
			options.append(" force");
		else if (getRestricted())
			options.append(" restrict");
		options.append("\\\"");
		return options.toString();
	} // getStartupOptions

	/*
	 * Method: getShutdownOptions
	 * Description: Construct String representation of DB shutdown options
	 * Parameters: None
	 * Returns: String representation of shutdown options
	 */
	public String getShutdownOptions()
	{
		return getShutdownMode();
	} // getShutdownOptions

	/*
	 * Method: getConnectStr
	 * Description: Construct String representation of database connect string (including role)
	 * Parameters: None
	 * Returns: String representation of database connect string
	 */
	public String getConnectStr()
	{
		String connStr = "";
		if (m_dbUserName != null && !m_dbUserName.trim().equals("") && m_dbUserPassword != null && !m_dbUserPassword.trim().equals(""))
		{
			connStr = "'" + escapeSingleQuoted(m_dbUserName) + "/" + escapeSingleQuoted(m_dbUserPassword);
			connStr += " AS " + escapeSingleQuoted(m_dbUserRole);
			connStr += "'";
		}
		return connStr;
	} // getConnectStr()

	// Escapes embedded single quotes for use inside a single-quoted shell argument
	private static String escapeSingleQuoted(String value)
	{
		if (value == null)
			return null;
		StringBuffer buf = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '\'')
				buf.append("'\\''");
			else
				buf.append(c);
		}
		return buf.toString();
	} // escapeSingleQuoted(..)

	/*
	 * Method: isOpAllowed
	 * Description: Indicate if an operation of opType is allowed based on database and instance states
	 * Parameters: The type of database operation
	 * Returns: Flag indicating whether opType is allowed
	 */
	public boolean isOpAllowed(int opType)
	{
		if (getDBInfo() == null)
			return false;
		switch (opType)
		{
		case 7:
			return getDBInfo().areAnyInstsStopped(m_selectionMask);
		case 8:
			return getDBInfo().areAnyInstsStarted(m_selectionMask);
		case 9:
			return true;
		default:
			return true;
		}
	} // isOpAllowed(..)

	/*
	 * Method: getErrorMsgForType
	 * Description: Get the error description message for a particular error opType
	 * (1 = parse error, 2 = srvctl error, 3 = invalid credentials, 4 = unknown error)
	 * Parameters: Int indicating error opType,
	 * string containing data associated w/ error,
	 * and a flag indicating if this error msg is from a DB operation
	 * Returns: Error message for given error opType
	 */
	public String getErrorMsgForType(int errType, String errMsg, boolean fromOp)
	{
		switch (errType)
		{
		case 1:
			return getServMsgBundle().getString("PARSE_ERROR_MSG");
		case 2:
			String wrappedMsg = "";
			Object data[] = new Object[1];
			data[0] = getHostName();
			if (!fromOp)
			{
				wrappedMsg = MessageFormat.format(getServMsgBundle().getString("SRVCTL_ERROR_MSG"), data);
				wrappedMsg = wrappedMsg + errMsg;
			}
			else
			{
				wrappedMsg = MessageFormat.format(getServMsgBundle().getString("SRVCTL_FROMOP_ERROR_MSG"), data);
				wrappedMsg = wrappedMsg + errMsg;
			}
			return wrappedMsg;
		case 3:
			return getServMsgBundle().getString("INVALID_CREDENTIALS_MSG");
		case 4:
			return getServMsgBundle().getString("UNKNOWN_ERROR_MSG");
		}
		return "";
	} // getErrorMsgForType(..)

	/*
	 * Method: getErrorTitleForType
	 * Description: Get the Message Box title description for a particular error opType
	 * Parameters: int indicating error opType
	 * Returns: Error message title for given error opType
	 */
	public String getErrorTitleForType(int errType)
	{
		switch (errType)
		{
		case 1:
			return getServMsgBundle().getString("PARSE_ERROR_TITLE");
		case 2:
			return getServMsgBundle().getString("SRVCTL_ERROR_TITLE");
		case 3:
			return getServMsgBundle().getString("INVALID_CRED_TITLE");
		case 4:
			return getServMsgBundle().getString("UNKNOWN_ERROR_TITLE");
		}
		return "";
	} // getErrorTitleForType(..)

	/*
	 * Method: getSuccessMsg
	 * Description: Get the DB success message for a particular opType
	 * Parameters: int indicating opType
	 * Returns: DB Success message for given opType
	 */
	public String getSuccessMsg(int opType)
	{
		Object data[] = new Object[2];
		data[0] = getDbName();
		data[1] = getPrettySelInstNames();
		switch (opType)
		{
		case 7:
			return MessageFormat.format(getComMsgBundle().getString("START_SUCCESS"), data);
		case 8:
			return MessageFormat.format(getComMsgBundle().getString("SHUT_SUCCESS"), data);
		case 9:
			return MessageFormat.format(getComMsgBundle().getString("RESTART_SUCCESS"), data);
		}
		return "";
	} // getSuccessMsg(..)

	/*
	 * Method: getNotAllowedMsg
	 * Description: Get the DB not allowed message for a particular opType
	 * Parameters: int indicating opType
	 * Returns: DB not allowed message for given opType
	 */
	public String getNotAllowedMsg(int opType)
	{
		Object data[] = new Object[2];
		data[0] = getDbName();
		data[1] = getPrettySelInstNames();
		switch (opType)
		{
		case 7:
			return MessageFormat.format(getComMsgBundle().getString("START_NOT_ALLOWED"), data);
		case 8:
			return MessageFormat.format(getComMsgBundle().getString("SHUT_NOT_ALLOWED"), data);
		}
		return "";
	} // getNotAllowedMsg(..)

	/*
	 * Method: getSuccessTitle
	 * Description: Get the DB success title message for a particular opType
	 * Parameters: int indicating opType
	 * Returns: DB success title message for given opType
	 */
	public String getSuccessTitle(int opType)
	{
		switch (opType)
		{
		case 7:
			return getComMsgBundle().getString("START_SUCCESS_TITLE");
		case 8:
			return getComMsgBundle().getString("SHUT_SUCCESS_TITLE");
		case 9:
			return getComMsgBundle().getString("RESTART_SUCCESS_TITLE");
		}
		return "";
	} // getSuccessTitle(..)

	/*
	 * Method: getErrorTitle
	 * Description: Get the DB error title message for a particular opType
	 * Parameters: int indicating opType
	 * Returns: DB error title message for given opType
	 */
	public String getErrorTitle(int opType)
	{
		switch (opType)
		{
		case 7:
			return getComMsgBundle().getString("START_ERROR_TITLE");
		case 8:
			return getComMsgBundle().getString("SHUT_ERROR_TITLE");
		case 9:
			return getComMsgBundle().getString("RESTART_ERROR_TITLE");
		}
		return "";
	} // getErrorTitle(..)

	static
	{
		s_log = Category.getInstance("db.rac");
	} // static
} // RacState
