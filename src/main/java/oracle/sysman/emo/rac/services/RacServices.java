/*
 * Drives a set of cluster-service pages by holding the connection details (database name, home
 * path, agent URL, OS credentials), the current selection (service, instance, relocate target) and
 * message-box state, and by building localized page, confirmation, success and error text from a
 * resource bundle. populateMainPage must run first: it builds the service-list data source and
 * stores the version string that populateDetailPage and doOperation pass on. populateDetailPage
 * must run before any instance-level call, because those calls read its service info, and
 * populateRelocatePage reads that same info. Operations run through RacSrvctlUtil, and
 * updateStatus then edits the cached status locally. In every switch, code 2 maps to start, 3 to
 * stop, 4 to enable, 5 to disable and 6 to relocate.
 */
package oracle.sysman.emo.rac.services;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.db.rsc.rac.RacServicesMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.RacDB;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacServices extends RacDB
{


  /**
   * Passed, with m_oracleHome and m_emdUrl, to every populate call and to every RacSrvctlUtil
   * call.
   */
  private String m_dbName;

  private String m_oracleHome;

  private String m_emdUrl;

  /**
   * Starts empty; setUserName overwrites it with the same name given to the credentials bean.
   */
  private String m_osUserName = "" ;
  
  /**
   * Stays null until setSecretPassword copies the plain password from the credentials bean.
   */
  private String m_osUserPassword = null;
  
  private String m_resultStr = "";

  /**
   * Selects between operation wording and page-load wording in getProcessPageText and
   * getProcessPageHeader.
   */
  private boolean m_isOp;
  
  /**
   * Operation code read by getProcessPageText and getConfirmPageText; doOperation, isOpAllowed and
   * the message builders take the code as an argument instead.
   */
  private int m_opType;

  /**
   * True for a whole-service operation, false for one instance; it picks the argument list in
   * getSelInstList and which service info the text builders read.
   */
  private boolean m_isServiceOp = false;

  /**
   * Row in the main service list; setSelectedServiceIndex also resolves m_selServiceName from it.
   */
  private int m_selectedServiceIndex = 0;

  /**
   * Position of the instance within the selected service, resolved through the detail data source.
   */
  private int m_selectedInstIndex = 0;

  /**
   * Position in the relocate data source's target list, read by getSelRelocateTargetName.
   */
  private int m_selectedRelocateTargetIndex = 0;

  /**
   * Replaced by a new instance on every populateMainPage call.
   */
  private RacServicesDataSource m_servicesDS;

  /**
   * Replaced by a new instance on every populateDetailPage call.
   */
  private RacServiceDetailDataSource m_servDetailDS;
  
  /**
   * Replaced by a new instance on every populateRelocatePage call.
   */
  private RacRelocateTargetDataSource m_relocateDS;

  /**
   * Key used by nearly every lookup in the service info objects; set directly or derived from the
   * list index.
   */
  private String m_selServiceName;
  
  private String m_selRelocateTargetName;

  public ResourceBundle m_racMsgBundle;

  /**
   * Needed before initHostCreds, which does nothing while this is null, and handed to the detail
   * data source.
   */
  private PageInfo m_pageInfo;

  /**
   * Preformatted text from setRefreshTime, null until that method first runs.
   */
  private String m_refreshTime;

  /**
   * Returned by the main data source's populate; stays null until populateMainPage runs, yet
   * detail populate and every operation pass it on.
   */
  private String m_srvctlVers;

  /**
   * These three strings form the message box; resetMsgBox sets all three back to empty strings.
   */
  private String m_msg = "";

  private String m_msgTitle = ""; 

  private String m_msgType = "";

  private boolean m_configDone = false; 

  private DBHostCredsBean m_hostCreds;
  
  /**
   * Percentage of the row given to credential labels; getCredsLabelWidth appends the percent sign.
   */
  public static final int  CREDS_LABEL_WIDTH =  35;
  

  // category for service feature
  static private Category s_log = Category.getInstance("em.rac.services");

  public RacServices()
  {
    super();
  }

  /**
   * Loads the bundle once per instance, using the locale in effect at the first call. Later locale
   * changes are not picked up.
   */
  public ResourceBundle getRacMsgBundle()
  {
    if(m_racMsgBundle==null)
    {
      m_racMsgBundle = ResourceBundle.getBundle(RacServicesMsg.class.getName(), getLocale());
    }
    return m_racMsgBundle;
  }

  public void setRefreshTime()
  {
    Date curTime;
    GregorianCalendar cal;

    // Takes the current instant from a calendar built for the page locale, then formats it with
    // SHORT style for both date and time in that same locale.
    cal = (GregorianCalendar)Calendar.getInstance(getLocale());
    curTime = cal.getTime();
    m_refreshTime =
      DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale()).format(curTime);

    // The guard skips building the debug string when debug logging is off.
    if (s_log.isDebugEnabled())
    {
      s_log.debug("RacServices.setRefreshTime: time = " + m_refreshTime);
    }
  }

  public String getRefreshTime()
  {
    return m_refreshTime;
  }

  public void setPageInfo(PageInfo pi)
  {
    m_pageInfo = pi;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void setMsg(String msg)
  {
    m_msg = msg;
  }

  public String getMsg()
  {
    return m_msg;
  }

  public void setMsgTitle(String msgTitle)
  {
    m_msgTitle = msgTitle;
  }

  public String getMsgTitle()
  {
    return m_msgTitle;
  }

  public void setMsgType(String msgType)
  {
    m_msgType = msgType;
  }

  public String getMsgType()
  {
    return m_msgType;
  }

  public void resetMsgBox()
  {
    m_msg = "";
    m_msgTitle = "";
    m_msgType = "";
  }
  
  public void setDbName(String db_name)
  {
    m_dbName = db_name;
  }

  public String getDbName()
  {
    return m_dbName;
  }

  public void setOracleHome(String oh)
  {
    m_oracleHome = oh;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public void setEmdUrl(String emdUrl)
  {
    m_emdUrl = emdUrl;
  }
  
  public String getEmdUrl()
  {
    return m_emdUrl;
  }
  
  public String getHostName()
  {
    String hostStr = m_emdUrl;
    int startIdx = 0;
    if (hostStr.startsWith ("http://"))
    {
      startIdx = 7;
    }
    // indexOf searching from startIdx returns either -1 or a value at least startIdx, so the test
    // below is true exactly when a slash follows the host.
    int slashIdx = hostStr.indexOf('/', startIdx);  // check if there is a
                                                        // path after the host
    if (slashIdx >= startIdx)                                    // keep only
                                                        // the host part
    {                                                   
      hostStr = hostStr.substring (startIdx, slashIdx);
    }
    else
    {
      hostStr = hostStr.substring (startIdx);
    }
    // Everything from the first colon on is the port and is cut off; a value with no colon is kept
    // whole.
    int colonIdx = hostStr.indexOf(':');  
    if (colonIdx >= 0)                                    
    {                                                   
      hostStr = hostStr.substring (0, colonIdx);
    }

    return hostStr;
  }

  public void setClusterName(String clust)
  {
    // m_clusterName is not declared in this class, so the assignment writes the field inherited
    // from RacDB.
    m_clusterName = clust;
  }

  public DBHostCredsBean getDBHostCredsBean()
  {
    return m_hostCreds;
  }

  /**
   * Creates the bean only when page info is present; otherwise m_hostCreds keeps its old value,
   * which is null at first, and every credential accessor below then throws NullPointerException.
   */
  public void initHostCreds(String target)
  {
    // Initialize creds handling for the current host
    if(m_pageInfo != null)
    {
      m_hostCreds = new DBHostCredsBean(m_pageInfo, target, "rac_database");
    }
  }

  public void saveCreds()
  {
    // A missing bean makes this a no-op rather than an error.
    if(m_hostCreds != null)
    {
      m_hostCreds.saveCreds(m_pageInfo);
    }
  }

  /**
   * This and the following credential getters delegate straight to the bean, so initHostCreds must
   * have created it.
   */
  public boolean getDBLogin()
  {
    return m_hostCreds.getDBLogin();
  }

  public boolean getRepMode()
  {
    return m_hostCreds.getRepMode();
  }

  public boolean getSavePrefCreds()
  {
    return m_hostCreds.getSavePrefCreds();
  }

  public String getUserNameError()
  {
    return m_hostCreds.getUserNameError();
  }  

  public String getUserNameErrorType()
  {
    return m_hostCreds.getUserNameErrorType();
  }  

  public String getPasswordError()
  {
    return m_hostCreds.getPasswordError();
  }
  
  public String getPasswordErrorType()
  {
    return m_hostCreds.getPasswordErrorType();
  }

  /**
   * Yields the string 35%, ready for a width attribute.
   */
  public String getCredsLabelWidth()
  {
    return (Integer.toString(CREDS_LABEL_WIDTH)) + "%";
  }

  /**
   * Yields the string 50%.
   */
  public String getCredsCheckboxWidth()
  {
    return (Integer.toString(50)) + "%";
  }

  public String getUserName()
  {
    return m_hostCreds.getUserName();
  }
  
  public void setUserName(String user)
  {
    // The bean is updated first, then the same name becomes the OS user for srvctl calls.
    m_hostCreds.setUserName(user);
    // Use same username for DB and OS credentials
    setOsUserName(user);
  }

  public String getSecretPassword()
  {
    return m_hostCreds.getSecretPassword();
  }
  
  public void setSecretPassword(String pw)
  {
    // The bean stores the password in its secret form; the OS field receives what getPassword
    // returns, which is the value later passed to RacSrvctlUtil.
    m_hostCreds.setSecretPassword(pw);
    // Use same password for DB and OS credentials
    setOsUserPassword(m_hostCreds.getPassword());
  }

  public String getOsUserName()
  {
    return m_osUserName;
  }
  
  public void setOsUserName(String osUserName)
  {
    m_osUserName = osUserName;
  }

  public String getOsUserPassword()
  {
    return m_osUserPassword;
  }

  public void setOsUserPassword(String osUserPassword)
  {
    m_osUserPassword = osUserPassword;
  }
  
   public String getResult()
  {
    return m_resultStr;
  }

  public RacServicesDataSource getServicesDataSource()
  {
    return m_servicesDS;
  }

  public void setServicesDataSource(RacServicesDataSource ds)
  {
    m_servicesDS = ds;
  }

  public RacServiceDetailDataSource getServiceDetailDataSource()
  {
    return m_servDetailDS;
  }

  public void setServiceDetailDataSource(RacServiceDetailDataSource ds)
  {
    m_servDetailDS = ds;
  }

  public RacRelocateTargetDataSource getRelocateTargetDataSource()
  {
    return m_relocateDS;
  }

  public void setRelocateTargetDataSource(RacRelocateTargetDataSource ds)
  {
    m_relocateDS = ds;
  }

  public SrvctlServiceInfo getAllServiceInfo()
  {
    // Reads the main data source, so populateMainPage must have run.
    return m_servicesDS.getServiceInfo();
  }

  public SrvctlServiceInfo getSelServiceInfo()
  {
    // Reads the detail data source, so populateDetailPage must have run.
    return m_servDetailDS.getServiceInfo();
  }

  public void setSelServiceInfo(SrvctlServiceInfo servInfo)
  {
    m_servDetailDS.setServiceInfo(servInfo);
  }

  public SrvctlDatabaseInfo getSelDBInfo()
  {
    return m_servDetailDS.getDBInfo();
  }

  public void setSelDBInfo(SrvctlDatabaseInfo dbInfo)
  {
    m_servDetailDS.setDBInfo(dbInfo);
  }

  public String getSelServiceName()
  {
    return m_selServiceName;
  }

  public void setSelServiceName(String service)
  {
    m_selServiceName = service;
  }

  public String getSelServiceTafPolicy()
  {
     // Upper-cases the policy so display is uniform; a null policy for the selected service would
     // throw here.
     return getAllServiceInfo().getTAFPolicy(m_selServiceName).toUpperCase();
  }
  
  public String getSelServiceAdviceRollupText()
  {
     return m_servicesDS.getAdviceText(getSelServiceName());
  }

  public String getSelServiceAdviceRollupImage()
  {
     return m_servicesDS.getAdviceImage(getSelServiceName());
  }
  
  /**
   * For an instance operation, returns a one-element list holding the selected instance name; for
   * a whole-service operation, returns an empty list and leaves the choice to the flag passed
   * alongside it. It reads the stored m_isServiceOp, not the flag given to doOperation, so
   * setIsServiceOp must agree with that flag.
   */
  public Vector getSelInstList(int opType)
  {
    if (!m_isServiceOp)
    {
      // single instance operation: wrap the selected instance in a list
      Vector wrapList = new Vector();
      wrapList.add(getSelServiceInfo().getInstName(getSelServiceName(), m_selectedInstIndex));
      return wrapList;
    }
    return new Vector();
  }
  
  public boolean isServiceOp()
  {
    return m_isServiceOp;
  }
  public void setIsServiceOp(boolean isServiceOp)
  {
    m_isServiceOp = isServiceOp;
  }

  public int getSelectedServiceIndex()
  {
    return m_selectedServiceIndex;
  }

  public void setSelectedServiceIndex(int new_index)
  {
    // The name is resolved immediately from the main list, so the index must be valid for the main
    // data source when this runs.
    m_selectedServiceIndex = new_index;
    m_selServiceName = getAllServiceInfo().getServiceName(m_selectedServiceIndex);
  }

  public String getSelInstName()
  {
    // Looks up the instance by position within the selected service in the detail data source's
    // info.
    return m_servDetailDS.getServiceInfo().getInstName(getSelServiceName(),
      m_selectedInstIndex);
  }

  public int getSelectedInstIndex()
  {
    return m_selectedInstIndex;
  }

  public void setSelectedInstIndex(int new_index)
  {
    m_selectedInstIndex = new_index;
  }

  public int getSelectedRelocateTargetIndex()
  {
    return m_selectedRelocateTargetIndex;
  }

  public void setSelectedRelocateTargetIndex(int new_index)
  {
    m_selectedRelocateTargetIndex = new_index;
  }

  public String getSelRelocateTargetName()
  {
    // Index into the list built by initTargetInstList; valid only after populateRelocatePage.
    return m_relocateDS.getTargetInstAt(m_selectedRelocateTargetIndex);
  }

  public String getSelRelocateFromName()
  {
    return m_relocateDS.getFromInstName();
  }

  public String getDetailHeaderText()
  {
    String header_string;
    String args[] = { getSelServiceName() };

    // The service name fills placeholder {0} of the bundle pattern.
    header_string = MessageFormat.format(getRacMsgBundle()
                    .getString("SERVICE_DETAILS_TITLE"), args);

    return header_string;
  }
  
  public String getRelocateHeaderText()
  {
    String header_string;
    String args[] = { getSelRelocateFromName() };

    header_string = MessageFormat.format(getRacMsgBundle()
    .getString("RELOCATE_TITLE"), args);

    return header_string;
  }

  public void setIsOp(boolean isOp)
  {
    m_isOp = isOp;
  }

  public void setOpType(int opType)
  {
    m_opType = opType;
  }

  public int getOpType()
  {
    return m_opType;
  }

  /**
   * When no operation is pending, returns the page-load text. For an instance operation, {0} is
   * the service and {1} the instance; relocate adds the target as {2}. The whole-service branch
   * has no relocate case, so code 6 there, like any unknown code, yields an empty string.
   */
  public String getProcessPageText()
  {
    String message;

    if (m_isOp)
    {
      if (!m_isServiceOp)
      {
	String args[] = { getSelServiceName(), getSelInstName() };
	switch(m_opType)
	{
	  case 2:
	    message = MessageFormat.format(getRacMsgBundle()
		      .getString("PROCESS_START_TEXT"), args);
	    break;

	  case 3:
	    message = MessageFormat.format(getRacMsgBundle()
		      .getString("PROCESS_STOP_TEXT"), args);
	    break;

	  case 4:
	    message = MessageFormat.format(getRacMsgBundle()
		      .getString("PROCESS_ENABLE_TEXT"), args);
	    break;

	  case 5:
	    message = MessageFormat.format(getRacMsgBundle()
		      .getString("PROCESS_DISABLE_TEXT"), args);
	    break;
	  case 6:
	    // Relocate text needs the source and target instances, so it builds its own three-element
	    // argument array.
	    String rel_args[] = { getSelServiceName(), getSelRelocateFromName(), getSelRelocateTargetName() };
	    message = MessageFormat.format(getRacMsgBundle()
		      .getString("PROCESS_RELOCATE_TEXT"), rel_args);
	    break;
	  default:
	    message = "";
	    break;
	}
      }
      else
      {
	String args[] = { getSelServiceName() };
	switch(m_opType)
	  {
	  case 2:
	    message = MessageFormat.format(getRacMsgBundle()
		      .getString("PROCESS_START_SERVICE_TEXT"), args);
	    break;
	    
	  case 3:
	      message = MessageFormat.format(getRacMsgBundle()
			.getString("PROCESS_STOP_SERVICE_TEXT"), args);
	      break;
	      
	    case 4:
	      message = MessageFormat.format(getRacMsgBundle()
			.getString("PROCESS_ENABLE_SERVICE_TEXT"), args);
	      break;
	      
	  case 5:
	      message = MessageFormat.format(getRacMsgBundle()
	                .getString("PROCESS_DISABLE_SERVICE_TEXT"), args);
	      break;
	      
	  default:
	      message = "";
	      break;
	  }
      }

     return message;
    }
    else
    {
      return getRacMsgBundle().getString("PROCESS_PAGELOAD_TEXT");
    }
  }

  public String getProcessPageHeader()
  {
    // An operation is shown under the selected service's detail title; plain page loads use the
    // general services title.
    if(m_isOp)
    {
      return getDetailHeaderText();
    }
    else
    {
      return getRacMsgBundle().getString("SERVICES_TITLE");
    }
  }

  /**
   * Builds confirmation text only for stop (3) and disable (5), with the same argument layout as
   * getProcessPageText; every other code yields an empty string.
   */
  public String getConfirmPageText()
  {
    String message;

    if (!m_isServiceOp)
    {
      String args[] = { getSelServiceName(), getSelInstName() };
      switch(m_opType)
      {
	case 3:
	  message = MessageFormat.format(getRacMsgBundle()
		    .getString("CONFIRM_STOP_TEXT"), args);
	  break;

	case 5:
	  message = MessageFormat.format(getRacMsgBundle()
		    .getString("CONFIRM_DISABLE_TEXT"), args);
	  break;

	default:
	  message = "";
	  break;
      }
    }
    else
    {
      String args[] = { getSelServiceName() };
      switch(m_opType)
      {
	case 3:
	  message = MessageFormat.format(getRacMsgBundle()
		    .getString("CONFIRM_STOP_SERVICE_TEXT"), args);
	  break;
	  
	case 5:
	  message = MessageFormat.format(getRacMsgBundle()
		    .getString("CONFIRM_DISABLE_SERVICE_TEXT"), args);
	  break;
	  
	default:
	  message = "";
	  break;
	}
     }

     return message; 
  }

  public void initServicesDataSource()
  {
    // Each call discards the previous data source along with its parsed results and errors.
    m_servicesDS = new RacServicesDataSource(getRacMsgBundle());
  }

  /**
   * Target name, type and context path come from RacDB. populate fetches and parses service data
   * with the stored credentials and returns the version string kept for later calls.
   */
  public void populateMainPage()
  {
    initServicesDataSource();
    m_servicesDS.setTargetName(getTargetName());
    m_servicesDS.setTargetType(getTargetType());
    m_servicesDS.setContextPath(getContextPath());
    m_srvctlVers = m_servicesDS.populate(m_oracleHome, m_dbName, m_emdUrl,
                                         m_osUserName, m_osUserPassword);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("RacServices.populateMainPage: done retrieving and parsing data.");
    }
  }

  public boolean mainResultHasError()
  {
    // These three error accessors report on the latest populateMainPage run and throw if it never
    // ran.
    return(m_servicesDS.hasError());
  }

  public String getMainErrorMsg()
  {
    return(m_servicesDS.getErrorMsg());
  }

  public int getMainErrorType()
  {
    return(m_servicesDS.getErrorType());
  }

  public void initServiceDetailDataSource()
  {
    m_servDetailDS = new RacServiceDetailDataSource(getRacMsgBundle());
  }

  /**
   * Builds a fresh detail data source for the selected service and loads its instance map before
   * populating. With doFullRefresh true, the service data is fetched again; with false, the main
   * page's service info is reused, so populateMainPage must have run.
   */
  public void populateDetailPage(boolean doFullRefresh)
  {
    initServiceDetailDataSource();
    m_servDetailDS.setServiceName(getSelServiceName());
    m_servDetailDS.setTargetName(getTargetName());
    m_servDetailDS.setTargetType(getTargetType());
    m_servDetailDS.setContextPath(getContextPath());
    m_servDetailDS.setPageInfo(getPageInfo());
    m_servDetailDS.retrieveInstMap();
    if (doFullRefresh)
    {
      m_servDetailDS.populate(m_srvctlVers, m_oracleHome, m_dbName, m_emdUrl,
                              m_osUserName, m_osUserPassword,
                              true);
    }
    else
    {
      // pass the already retrieved srvctl service object to the detail
      // data source
      m_servDetailDS.setServiceInfo(getAllServiceInfo());
      m_servDetailDS.populate(m_srvctlVers, m_oracleHome, m_dbName, m_emdUrl,
                              m_osUserName, m_osUserPassword, 
                              false);
    }      
    if (s_log.isDebugEnabled())
    {
      s_log.debug("RacServices.populateDetailPage: done retrieving and parsing data.");
    }
  }

  /**
   * These three accessors report on the latest populateDetailPage run.
   */
  public boolean detailResultHasError()
  {
    return(m_servDetailDS.hasError());
  }

  public String getDetailErrorMsg()
  {
    return(m_servDetailDS.getErrorMsg());
  }

  public int getDetailErrorType()
  {
    return(m_servDetailDS.getErrorType());
  }
  
  public void initRelocateDataSource()
  {
    m_relocateDS = new RacRelocateTargetDataSource(getRacMsgBundle());
  }
  
  /**
   * The source instance is the currently selected instance, and the service info comes from the
   * detail data source, so populateDetailPage must run first; initTargetInstList is called last
   * because it relies on the three values set before it.
   */
  public void populateRelocatePage()
  {
    initRelocateDataSource();
    m_relocateDS.setServiceName(getSelServiceName());
    m_relocateDS.setFromInstName(getSelInstName());
    m_relocateDS.setServiceInfo(getSelServiceInfo());
    m_relocateDS.initTargetInstList();

    if (s_log.isDebugEnabled())
    {
      s_log.debug("RacServices.populateRelocatePage: done initializing relocate target list.");
    }
  }

  public boolean relocateHasInsts()
  {
    return(m_relocateDS.hasTargetInsts());
  }

  /**
   * Hands the stored version, selection and credentials to the matching RacSrvctlUtil call and
   * returns its result. Relocate sends source and target names instead of an instance list and
   * flag. An unsupported code is logged and returns null, so callers must handle null.
   */
  public SrvctlServiceInfo doOperation(int opType, boolean isServiceOp)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("RacServices.doOperation: starting operation for opType = " + opType);
    }

    switch(opType)
    {
      case 2:
        return (RacSrvctlUtil.doServiceStart(m_srvctlVers, getSelServiceName(), 
                                             getSelInstList(opType),                                            
                                             m_oracleHome, m_dbName, m_emdUrl, m_osUserName,
                                             m_osUserPassword, isServiceOp));

      case 3:
        return (RacSrvctlUtil.doServiceStop(m_srvctlVers, getSelServiceName(), 
                                            getSelInstList(opType),                                            
                                            m_oracleHome, m_dbName, m_emdUrl, m_osUserName,
                                            m_osUserPassword, isServiceOp));

      case 4:
        return (RacSrvctlUtil.doServiceEnable(m_srvctlVers, getSelServiceName(),
                                              getSelInstList(opType),
                                              m_oracleHome, m_dbName, m_emdUrl, m_osUserName,
                                              m_osUserPassword, isServiceOp));

      case 5:
        return (RacSrvctlUtil.doServiceDisable(m_srvctlVers, getSelServiceName(), 
                                               getSelInstList(opType),                                               
                                               m_oracleHome, m_dbName, m_emdUrl, m_osUserName,
                                               m_osUserPassword, isServiceOp));
                                               
      case 6:
        return (RacSrvctlUtil.doServiceRelocate(m_srvctlVers, getSelServiceName(), 
                                                getSelRelocateFromName(),
                                                getSelRelocateTargetName(),
                                                m_oracleHome, m_dbName, m_emdUrl,
                                                m_osUserName, m_osUserPassword));

      default:
        // Logged at error level, guarded so the message is only built when that level is enabled.
        if (s_log.isEnabledFor(Priority.ERROR))
        {
          s_log.error("RacServices.doOperation: opType = " 
                       + opType + " is not a supported operation type");
        }
        return null;
    }
  }

  /**
   * Changes the cached detail status to match a successful operation without fetching again. Start
   * also marks the instance started in the database info; relocate marks the source stopped and
   * the target started. The service info is always written back, even for unknown codes, which
   * change nothing.
   */
  public void updateStatus(int opType)
  {
    SrvctlServiceInfo serviceInfo;
    SrvctlDatabaseInfo dbInfo;

    serviceInfo = getSelServiceInfo();

    switch(opType)
    {
      // Only start touches the database info, which is fetched, changed and stored back.
      case 2:
        /* update the inst status for the selected instance */
        dbInfo = getSelDBInfo();
        serviceInfo.setInstStarted(getSelServiceName(), getSelInstName());
        dbInfo.setInstStarted(getSelInstName());
        setSelDBInfo(dbInfo);
        break;

      case 3:
        serviceInfo.setInstStopped(getSelServiceName(), getSelInstName());
        break; 

      case 4:
        serviceInfo.setInstEnabled(getSelServiceName(), getSelInstName());
        break; 

      case 5:
        serviceInfo.setInstDisabled(getSelServiceName(), getSelInstName());
        break; 
      case 6:
        serviceInfo.setInstStopped(getSelServiceName(),getSelRelocateFromName());
        serviceInfo.setInstStarted(getSelServiceName(), getSelRelocateTargetName());
        break;
      default:
        break;
    }
    setSelServiceInfo(serviceInfo);
  }

  /**
   * Instance operations are checked against the detail info, whole-service operations against the
   * main info. Any code outside 2 to 5, including 6, yields false in both branches.
   */
  public boolean isOpAllowed(int opType, boolean isServiceOp)
  {
    if (!isServiceOp)
    {
      SrvctlServiceInfo serviceInfo = getSelServiceInfo();
      
      switch(opType)
      {
        case 2:
          // Start needs the instance stopped and fewer started instances than the cardinality;
          // with cardinality 2 and 2 already started, this yields false.
          return ((serviceInfo.isInstStopped(getSelServiceName(),getSelInstName()))
	              && (serviceInfo.getStartedInsts(getSelServiceName()).size() <
                      serviceInfo.getServiceCardinality(getSelServiceName())));

        case 3:
      	  return (serviceInfo.isInstStarted(getSelServiceName(), getSelInstName()));

        case 4:
          return (serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName()));

        case 5:
          // Disabling an instance is allowed only while it is stopped.
          return (serviceInfo.isInstStopped(getSelServiceName(), getSelInstName()));

        default:
          return false;
      }
    }
    else
    {
      SrvctlServiceInfo serviceInfo = getAllServiceInfo();
      
      switch(opType)
      {
        case 2:
          // A service can start only if it is not running and at least one instance is still
          // enabled.
          return ((!serviceInfo.isServiceStarted(getSelServiceName())) 
	                && (!serviceInfo.areAllInstsDisabled(getSelServiceName())));

        case 3:
          return serviceInfo.isServiceStarted(getSelServiceName());

        case 4:
          // Enabling a whole service is allowed only when every instance is disabled.
          return (serviceInfo.areAllInstsDisabled(getSelServiceName())); 

        case 5:
          // Disabling needs zero started instances and at least one instance still enabled.
          return ((serviceInfo.getStartedInsts(getSelServiceName()).size() == 0)
	              && (!serviceInfo.areAllInstsDisabled(getSelServiceName())));

        default:
          return false;
      }
    }
  }

  /**
   * Uses the same argument layouts as getProcessPageText: service and instance for instance
   * operations, three names for relocate, service alone for whole-service operations. Unknown
   * codes, and relocate in the whole-service branch, give an empty string.
   */
  public String getSuccessMsg(int opType, boolean isServiceOp)
  {
    String succ_msg; 

    if (!isServiceOp)
    {
      String args[] = { getSelServiceName(), getSelInstName() };
      switch(opType)
      {
        case 2:
          succ_msg = MessageFormat.format(getRacMsgBundle()
                     .getString("START_SUCCESS_ONE_INSTANCE"), args);
          break;

        case 3:
          succ_msg = MessageFormat.format(getRacMsgBundle()
                     .getString("STOP_SUCCESS_ONE_INSTANCE"), args);
          break;

        case 4:
          succ_msg = MessageFormat.format(getRacMsgBundle()
                    .getString("ENABLE_SUCCESS_ONE_INSTANCE"), args);
          break;

        case 5:
          succ_msg = MessageFormat.format(getRacMsgBundle()
                     .getString("DISABLE_SUCCESS_ONE_INSTANCE"), args);
          break;
        
        case 6:
          String rel_args[] = { getSelServiceName(), getSelRelocateFromName(), getSelRelocateTargetName() };
          succ_msg = MessageFormat.format(getRacMsgBundle()
                    .getString("RELOCATE_SUCCESS_TEXT"), rel_args);
          break;  
        default:
          succ_msg = "";
          break;
      }
    }
    else // whole-service operation
    {
      String args[] = { getSelServiceName() };
      switch(opType)
      {
        case 2:
          succ_msg = MessageFormat.format(getRacMsgBundle()
	                 .getString("START_SUCCESS_SERVICE"), args);
          break;

        case 3:
          succ_msg = MessageFormat.format(getRacMsgBundle()
	                 .getString("STOP_SUCCESS_SERVICE"), args);
          break;

        case 4:
      	  succ_msg = MessageFormat.format(getRacMsgBundle()
	                 .getString("ENABLE_SUCCESS_SERVICE"), args);
          break;

        case 5:
          succ_msg = MessageFormat.format(getRacMsgBundle()
	                 .getString("DISABLE_SUCCESS_SERVICE"), args);
          break;

        default:
          succ_msg = "";
          break;
      }
    }
    return succ_msg;
  }

  /**
   * Explains why isOpAllowed refused, testing the same conditions to pick the reason. The instance
   * branch reads the detail info, the service branch the main info.
   */
  public String getNotAllowedMsg(int opType, boolean isServiceOp)
  {
    String msg;

    if (!isServiceOp)
    {
      String args[] = { getSelServiceName(), getSelInstName() };
      SrvctlServiceInfo serviceInfo = getSelServiceInfo();

      switch(opType)
      {
        // Start was refused for one of three reasons, checked in order: already started, disabled,
        // or the service already runs on as many instances as its cardinality.
        case 2:
          if (serviceInfo.isInstStarted(getSelServiceName(), getSelInstName()))
          {
            msg = MessageFormat.format(getRacMsgBundle()
		  .getString("INSTANCE_ALREADY_STARTED"), args);
	  }
          else if (serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName()))
          {
            msg = MessageFormat.format(getRacMsgBundle()
		  .getString("NOSTART_INSTANCE_DISABLED"), args);
	  }
	  else
	  {
	    // The cardinality alone, as a decimal string such as 2, fills {0}, so this message takes
	    // no service or instance name.
	    String card[] = { 
                              Integer.toString(serviceInfo.getServiceCardinality(getSelServiceName()))
	                    };
	    msg = MessageFormat.format(getRacMsgBundle()
		  .getString("SERVICE_ALREADY_STARTED_CARDINALITY"), card);
	  }
          break;

        case 3:
          msg = MessageFormat.format(getRacMsgBundle()
		.getString("INSTANCE_ALREADY_STOPPED"), args);
          break;

        case 4:
          msg = MessageFormat.format(getRacMsgBundle()
		.getString("INSTANCE_ALREADY_ENABLED"), args);
          break;

        case 5:
      	  // Disable is refused either because the instance is already disabled or because it is
      	  // still running.
      	  if (serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName()))
	  {
            msg = MessageFormat.format(getRacMsgBundle()
		  .getString("INSTANCE_ALREADY_DISABLED"), args);
	  }
	  else
	  {
            msg = MessageFormat.format(getRacMsgBundle()
                  .getString("NODISABLE_INSTANCE_STARTED"), args);
	  }
          break;
          
        case 6:
          // Relocate fails either because the source instance is not running or, when it is,
          // because there is no target instance.
          if (!serviceInfo.isInstStarted(getSelServiceName(), getSelInstName()))
          {
            msg = MessageFormat.format(getRacMsgBundle()
                  .getString("RELOCATE_FROMINST_NOTSTARTED"), args);
          }
          else
          {
            msg = MessageFormat.format(getRacMsgBundle()
                  .getString("RELOCATE_NOTARGETINST"), args);
          }
          break;
        default:
          msg = "";
          break;
        }
     }
     else
     {
       String args[] = { getSelServiceName() };
       SrvctlServiceInfo serviceInfo = getAllServiceInfo();

       switch(opType)
       {
         case 2:
           // Any started instance means the service counts as already started; otherwise the
           // refusal comes from every instance being disabled.
           if (serviceInfo.getStartedInsts(getSelServiceName()).size() > 0)
           {
             msg = MessageFormat.format(getRacMsgBundle()
		   .getString("SERVICE_ALREADY_STARTED"), args);
           }
           else 
           {
             msg = MessageFormat.format(getRacMsgBundle()
		   .getString("NOSTART_SERVICE_DISABLED"), args);
           }
           break;


        case 3:
	  msg = MessageFormat.format(getRacMsgBundle()
		.getString("SERVICE_ALREADY_STOPPED"), args);
          break;

        case 4:
	  msg = MessageFormat.format(getRacMsgBundle()
		.getString("SERVICE_ALREADY_ENABLED"), args);
          break;

        case 5:
	  // Whole-service disable fails either because all instances are already disabled or because
	  // some instance is running.
	  if (serviceInfo.areAllInstsDisabled(getSelServiceName()))
	  {
            msg = MessageFormat.format(getRacMsgBundle()
		  .getString("SERVICE_ALREADY_DISABLED"), args);
	  }
	  else
	  {
	    msg = MessageFormat.format(getRacMsgBundle()
		  .getString("NODISABLE_SERVICE_STARTED"), args);
	  }
          break;

        default:
          msg = "";
          break;
       }
    }
    return msg;
  }


  /**
   * Short title for a success box; any code other than 2 to 6 gives an empty string.
   */
  public String getSuccessTitle(int opType)
  {
    String succ_title;

    switch(opType)
    {
      case 2:
        succ_title = getRacMsgBundle().getString("START_SUCCESS");
        break;

      case 3:
        succ_title = getRacMsgBundle().getString("STOP_SUCCESS");
        break;

      case 4:
        succ_title = getRacMsgBundle().getString("ENABLE_SUCCESS");
        break;

      case 5:
        succ_title = getRacMsgBundle().getString("DISABLE_SUCCESS");
        break;
      
        case 6:
            succ_title = getRacMsgBundle().getString("RELOCATE_SUCCESS");
        break;

      default:
        succ_title = ""; 
        break;
    }

    return succ_title;
  }

  /**
   * Turns an error type into display text: 1 parse failure, 2 srvctl failure, 3 invalid
   * credentials, 4 unknown error. Only type 2 uses errMsg, appended after a pattern filled with
   * the host name; fromOp chooses wording for failures during an operation rather than a page
   * load. Unknown types give an empty string.
   */
  public String getErrorMsgForType(int errType, String errMsg, boolean fromOp)
  {
    String wrappedMsg = "";

    switch (errType)
    {
      case 1:
        wrappedMsg = getRacMsgBundle().getString("PARSE_ERROR_MSG");
        break;

      case 2:
        // getHostName parses m_emdUrl, so this case throws if setEmdUrl was never called.
        String[] args = {getHostName()};
        if(!fromOp) 
        {
          wrappedMsg = (MessageFormat.format(getRacMsgBundle()
		 .getString("SRVCTL_ERROR_MSG"), args) + errMsg);
        }
        else // error occured during do operation
        {
          wrappedMsg = (MessageFormat.format(getRacMsgBundle()
		 .getString("SRVCTL_FROMOP_ERROR_MSG"), args) + errMsg);
        }
        break;

      case 3:
        wrappedMsg = getRacMsgBundle().getString("INVALID_CREDENTIALS_MSG");
        break;
      
      case 4:
        wrappedMsg = getRacMsgBundle().getString("UNKNOWN_ERROR_MSG");
        break;

      default:
        // should never get here 
    }   

    return wrappedMsg;
  }

  /**
   * Title matching getErrorMsgForType for the same type codes; an unknown type gives an empty
   * string.
   */
  public String getErrorTitleForType(int errType)
  {
    switch (errType)
    {
      case 1:
        return getRacMsgBundle().getString("PARSE_ERROR_TITLE");

      case 2:
        return getRacMsgBundle().getString("SRVCTL_ERROR_TITLE");
      
      case 3:
        return getRacMsgBundle().getString("INVALID_CRED_TITLE");

      case 4:
        return getRacMsgBundle().getString("UNKNOWN_ERROR_TITLE");

      default:
        // should never get here 
        return "";
    }  
  }

  /**
   * Title for a failed operation, keyed by operation code.
   */
  public String getErrorTitle(int opType)
  {
    switch(opType)
    {
      case 2:
        return getRacMsgBundle().getString("START_ERROR");

      case 3:
        return getRacMsgBundle().getString("STOP_ERROR");

      case 4:
        return getRacMsgBundle().getString("ENABLE_ERROR");

      case 5:
        return getRacMsgBundle().getString("DISABLE_ERROR");

      case 6:
        return getRacMsgBundle().getString("RELOCATE_ERROR");

      default:
        // should never get here 
        return "";
    }  
  }

  /**
   * Title for an informational box about an operation, keyed by operation code; unknown codes give
   * an empty string.
   */
  public String getInfoTitle(int opType)
  {
    switch(opType)
    {
      case 2:
        return getRacMsgBundle().getString("START_INFO");

      case 3:
        return getRacMsgBundle().getString("STOP_INFO");

      case 4:
        return getRacMsgBundle().getString("ENABLE_INFO");

      case 5:
        return getRacMsgBundle().getString("DISABLE_INFO");
      
      case 6:
        return getRacMsgBundle().getString("RELOCATE_INFO");
        
      default:
        // should never get here 
        return "";
     }  
  }
}
