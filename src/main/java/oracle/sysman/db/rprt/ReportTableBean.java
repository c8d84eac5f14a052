/*
 * Backs the database configuration report pages. It reads the report type, target, type and search
 * name from the current request, builds report tables and their last collection times, and builds
 * the console URLs for tabs, history, cancel and target home links. Built tables and formatted
 * times are kept in the HTTP session under keys made from target, type, instance and report type,
 * and the static clearReportCache removes tables by the same pattern. A page info must be set, by
 * the constructor or setPageInfo, before other calls, since nearly every method reads its request.
 */
package oracle.sysman.db.rprt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;

//-------------------------------------
//      "Bean to back the db reports";
//--------------------------------------
public class ReportTableBean implements ReportConstants
{
	/**
	 * Report type from the request's reportType parameter; most URL, title and RAC methods read
	 * it, and setReportType replaces it.
	 */
	public String     m_reportType;
	/**
	 * Set only through setTargetName and returned by getTargetName; the request's target parameter
	 * goes to m_targetName instead.
	 */
	public String     m_target;
	public String     m_targetName;
	public String     m_targetType;

	/**
	 * Source of the servlet request and context for every method; replacing it through setPageInfo
	 * parses the request again.
	 */
	PageInfo          m_pageInfo;

	public String     m_initParamName;
	public String     m_initParamValue;
	public String     m_initParamComparator;
	public String     m_searchName;

	public String     m_instanceName;
	/**
	 * Member instance names of a cluster database, loaded once by getRacInstances and returned by
	 * getRacInstanceOptions; null until loaded.
	 */
	String[]          m_instanceList;

	/**
	 * Request value put into dblist destination URLs; getFirstSelectedDbName reads a session
	 * attribute instead of this field.
	 */
	private String    m_firstSelectedDb;

	private String    m_searchTarget = "";
	private Timestamp m_tsCurrentTime = null;

	private int       m_subTabBarSelectedIndex = 0;

	protected Locale  m_locale = Locale.getDefault();
	/**
	 * Prefix of the URLs built here; setParameters replaces this default with the console servlet
	 * path from the context.
	 */
	protected String  m_consoleRoot = "/console" ;
	protected boolean m_isFromDbContext = false;

  /**
   * Report types whose cached tables clearReportCache removes for a target; the two dblist keys
   * are removed separately.
   */
  private static final String[] s_reportTypes = {"dbNInstanceInfo", "initParams",
                                                 "tablespaces", "datafiles", "redoLogs", "controlfiles", "sga",
                                                 "rollbacksegs", "license", "initParamsHistory", "ha" };

	//!
	//! Constructor
	//!
	public ReportTableBean(PageInfo pageInfo)
	{
		m_pageInfo = pageInfo;
		// Must come after the assignment, because setParameters reads the request from m_pageInfo.
		setParameters();
	}

	//!
	//! setPageInfo
	//! sets pageinfo and target
	//!
	public void setPageInfo(PageInfo pageInfo)
	{
		m_pageInfo = pageInfo;
		// Parses the request again, so values set earlier through setters such as setReportType or
		// setTargetType are overwritten.
		setParameters();
	}

	//-------------------------------------------
	// Utility
	//-------------------------------------------

	public void setBeanLocale(Locale locale)
	{
		// A null locale keeps the current one, which is the platform default unless set before.
		if (locale != null)
			m_locale = locale;
	}

	//
	//! getBeanResourceBundle
	//!
	ResourceBundle getBeanResourceBundle()
	{
		//	xlf : lookup="oracle.sysman.db.rsc.rprt.DBConfigCommonMsg"
		return ResourceBundle.getBundle(
			DBConfigCommonMsg.class.getName() ,
			m_locale);
	}

	//!
	//! setParameters
	//!
	private void setParameters()
	{
		HttpServletRequest l_hRequest = m_pageInfo.getServletRequest();

		m_reportType    = l_hRequest.getParameter("reportType") ;
		m_targetName    = l_hRequest.getParameter("target");
		m_targetType    = l_hRequest.getParameter("type");
		m_firstSelectedDb = l_hRequest.getParameter("firstSelectedDb");
 		
		// for db list
 		m_searchName    = l_hRequest.getParameter("list_dbname");
		
 		if (m_pageInfo != null)
			m_consoleRoot = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());

		// Only cluster databases on the general, init parameter, parameter history or SGA reports
		// are shown per instance; getShowRAC tests the same condition for the page.
		if ((m_targetType != null) &&
		    m_targetType.equals("rac_database") &&
                    (m_reportType.equals("dbNInstanceInfo") || 
		     m_reportType.equals("initParams") ||
		     m_reportType.equals("initParamsHistory") ||
                     m_reportType.equals("sga")))
		{
			// Fills m_instanceList from the repository unless this bean has already loaded it.
			getRacInstances();

			// An instance parameter in the request wins over a value already held; with list {i1,
			// i2} and no parameter, i1 is selected.
			String instanceName = l_hRequest.getParameter("instance");
			if (instanceName != null)
				m_instanceName = instanceName;

			// If instance name is not passed in request (from a tab) choose default
			if (m_instanceName == null &&
			    (m_instanceList != null && m_instanceList.length > 0))
			{
				m_instanceName = m_instanceList[0];
			}
		}
	} // setParameters

	//!
	//! setIsFromDbContext
	//!
	protected void setIsFromDbContext(boolean dbCxt)
	{
		m_isFromDbContext = dbCxt;
	}

	//!
	//! getIsFromDbContext
	//!
	public boolean getIsFromDbContext()
	{
		return m_isFromDbContext;
	}

	//!
	//!   getDbList
	//!
	public ReportTableUIDataSource getDbList()
	{
		return getReportTable();
	}

	//!
	//! getReportTable
	//!
	//! Returns the report table for the current report type,
	//! cached in the session once built without errors.
	//!
	public ReportTableUIDataSource getReportTable()
	{
		// The general and HA reports are built with result format 1, every other type with format
		// 0.
		if ("dbNInstanceInfo".equals(m_reportType) ||
                    "ha".equals(m_reportType))
			return getReportTable(m_reportType, 1);
		else
			return getReportTable(m_reportType);
	}

	public ReportTableUIDataSource getReportTable(String reportType)
	{
		return getReportTable(reportType, 0); // no preprocess as default
	}

	public ReportTableUIDataSource getReportTable(String reportType, int resultFormat)
	{
		HttpServletRequest request = m_pageInfo.getServletRequest();
		// Creates the session when needed so a table built here can be cached in it.
		HttpSession        session = request.getSession(true);

		// Session key example: target "db1", type "oracle_database", instance "i1", report "sga"
		// gives "db1oracle_databasei1sgaReportTableDataUISource". The key uses the reportType
		// argument.
		String beanKey = m_targetName + m_targetType ;

		// For dblist, the key is based on the searched database name
		if("dblist".equals(reportType) || "second_dblist".equals(reportType))
			beanKey = m_searchName;

		// The instance name goes into the key so each cluster instance caches its own table for
		// the same report.
		if (m_instanceName != null && m_instanceName.length() > 0)
			beanKey += m_instanceName;

		beanKey += (reportType + "ReportTableDataUISource");
		
		ReportTableUIDataSource bean = (ReportTableUIDataSource) 
                     session.getAttribute(beanKey);
		
		// A cached table is returned at once, and in that case the request's errors attribute is
		// not set.
		if (bean != null)
			return bean;

		//
		// Construct the data source if not cached in the session
		//

		Hashtable errors = new Hashtable();
		ReportTableUIDataSource reportTableDataUISource = 
        new ReportTableUIDataSource
			(new ReportTableDataSource(m_pageInfo, reportType,
			                            m_targetName, m_targetType, m_instanceName,
      			                        resultFormat, errors),
			 m_pageInfo);

		// Only dblist-style types pass the type on, which isColumnHidden needs to decide whether
		// to hide the instance column.
		if(reportType != null && reportType.indexOf("dblist") >= 0)
			reportTableDataUISource.setReportType(reportType);
 		
		// A table built with errors is not cached, so the next request builds it again.
		if (errors == null || errors.isEmpty()) // if no errors
			session.setAttribute(beanKey, reportTableDataUISource);

		// Pages read the error table from this request attribute; it is empty when the build
		// succeeded.
		request.setAttribute("errors", errors); 
		return reportTableDataUISource;
	}

	//!
	//! getReportHeader
	//!
	//! for the page title
	//!
	public String getReportHeader()
	{
		return ReportTableDataSource.reportDisplayName(m_pageInfo, m_reportType);
	}

	public String getReportTableDestination()
	{
		return getReportTableDestination(m_reportType);
 	}

	public String getReportTableDestination(String reportType)
	{
		HashMap prop = new HashMap(5, 1.0F);
		prop.put("type", m_targetType);
		prop.put("target", m_targetName);
		prop.put("reportType", m_reportType);
		
		// Database list reports also carry the context, dbCxt when opened from a database and
		// ecmCxt otherwise, plus the first selected database.
		if(m_reportType.indexOf("dblist") >= 0)
 		{
			if(m_isFromDbContext)
				prop.put("reportCxt", "dbCxt");
			else
		    prop.put("reportCxt", "ecmCxt");

			prop.put("firstSelectedDb", m_firstSelectedDb);
		}
		return URLUtil.getURL(m_consoleRoot + "/database/reports/reports", prop); // ?type=<type>&target=<target>&reportType=<report>
	}

	public String getLastUpdatedTime()
	{
		HttpServletRequest request = m_pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
    
		// The formatted time is cached per target, type and report type; a hit skips the
		// repository query.
		String cachedLastUpdatedTime = (String)session.getAttribute(m_targetName + m_targetType + m_reportType + "ReportTableDataTimeStamp");

		if (cachedLastUpdatedTime != null)
		{
			return cachedLastUpdatedTime;
		}

		ServletContext servletContext = m_pageInfo.getServletContext();

		ConnectionService connSrv = (ConnectionService)
                ServiceUtil.getService(servletContext,
		//				 xlf : name="oracle.sysman.emSDK.svc.conn.ConnectionService"
				ConnectionService.class.getName());

		OracleConnection oconn = null;

		// The table name comes from the report type, while target name and type are bound as
		// parameters.
		StringBuffer sql = new StringBuffer("SELECT MAX(COLLECTION_TIMESTAMP) FROM ")
			.append(ReportTableDataSource.repositoryTableName(m_reportType))
			.append(" WHERE TARGET_NAME= ? AND TARGET_TYPE = ? ") ;
  
		PreparedStatement stmt = null;
		Exception ex = null;
		ResultSet result = null;
		Timestamp lastUpdatedTime = null;
		try
		{
			oconn = (OracleConnection) connSrv.getConnection(m_pageInfo.getServletRequest());

			stmt = oconn.prepareStatement(sql.toString());
			stmt.setString(1, m_targetName);
			stmt.setString(2, m_targetType);

			result = stmt.executeQuery();
			// MAX yields one row, whose value is null when the table holds no collection for the
			// target.
			if(result.next())
			{
				lastUpdatedTime = result.getTimestamp(1);
			}

			String tt = ReportTableDataSource.formatTimestamp(lastUpdatedTime, m_locale);
			// The formatted string is kept in the session so later calls for the same report skip
			// the query.
			session.setAttribute(m_targetName + m_targetType +
                                             m_reportType + 
					     "ReportTableDataTimeStamp", tt);
			return tt;
		}
		catch(SQLException e)
		{
          // On a failed query the localized UNAVAILABLE text is returned and nothing is cached, so
          // the next call queries again.
          return (getBeanResourceBundle().getString("UNAVAILABLE")) ;
		}
		finally
		{
			//! close resources
			JDBCUtil.close(oconn, stmt, result);
		}
	} // last updated time
	
	//!
	//! getTabDestination
	//!
	//!   tab parameters
	//!
	private String getTabDestination(String type)
	{
		// Tab links keep the current target and type and change only the report type.
		HashMap prop = new HashMap(3, 1.0F);
		prop.put("type", m_targetType);
		prop.put("target", m_targetName);
		prop.put("reportType", type);

		return URLUtil.getURL(m_consoleRoot + "/database/reports/reports", prop); // ?type=<type>&target=<target>&reportType=<report>
	}

	public String getGeneralTabDestination()
	{
		return getTabDestination("dbNInstanceInfo");
	}

	public String getInitParamsTabDestination()
	{
		return getTabDestination("initParams");
	}

	public String getSgaTabDestination()
	{
		return getTabDestination("sga");
	}

	public String getTbspTabDestination()
	{
		return getTabDestination("tablespaces");
	}

	public String getDatafileTabDestination()
	{
		return getTabDestination("datafiles");
	}

	public String getControlfileTabDestination()
	{
		return getTabDestination("controlfiles");
	}

	public String getRedoTabDestination()
	{
		return getTabDestination("redoLogs");
	}

	public String getRollbackTabDestination()
	{
		return getTabDestination("rollbacksegs");
	}

	public String getHaTabDestination()
	{
		return getTabDestination("ha");
	}

	public String getLicenseTabDestination()
	{
		return getTabDestination("license");
	}

	public String getOptionsTabDestination()
	{
		return getTabDestination("option");
	}

	//!
	//! getSubTabBarSelectedIndex
	//!
	//! maps report type to correct index in tabbar index scheme
	//!
	public int getSubTabBarSelectedIndex()
	{
		// The index is derived from the current report type on each call.
		return ReportTableDataSource.reportPageIndex(m_reportType);
	}

	public void setSubTabBarSelectedIndex(int selectedIndex)
	{
		m_subTabBarSelectedIndex = selectedIndex;
	}

	//!
	//! getSubHeaderText
	//!
	public String getSubHeaderText()
	{
		return ReportTableDataSource.reportDisplayName(m_pageInfo, m_reportType);
	}

	//---------------------------------------------
	// getter setter for Report Type
	//---------------------------------------------

	public String getReportType()
	{
		return m_reportType;
	}

	public void setReportType(String reportType)
	{
		m_reportType = reportType;
	}

	//---------------------------------------------
	// getter setter for Target Name
	//---------------------------------------------
	public java.lang.String getTargetName()
	{
		return m_target;
	}

	public void setTargetName(java.lang.String value)
	{
		this.m_target = value;
	}

	//---------------------------------------------
	// getter for search target name from the search results
	// field in second_dblist page
	//---------------------------------------------

	public java.lang.String getSearchTarget()
	{
		// The all_databases choice counts as no search: list_dbname all_databases or absent gives
		// an empty string, orcl gives orcl.
		return m_searchName != null && !("all_databases".equals(m_searchName)) ?
                       m_searchName : "";
	}

	//---------------------------------------------
	// getter setter for Target Type
	//---------------------------------------------
	
	public String getTargetType()
	{
		return m_targetType;
	}
	
	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}

	//
	//! getHistory
	//!
	//! from tab to tab
	//!
	public String getHistory()
	{
		HashMap prop = new HashMap(3, 1.0F);
		prop.put("type", m_targetType);
		prop.put("target", m_targetName);
		// The report type gets a History suffix, so initParams becomes initParamsHistory.
		prop.put("reportType", m_reportType + "History");

		return URLUtil.getURL(m_consoleRoot + "/database/reports/reports",
				      prop); // ?type=<type>&target=<target>&reportType=<report>
	}
	
	//
	//! getFunctionPage
	//!
	//! The functions page
	//!
	public String getFunctionPage()
	{
		return  m_consoleRoot + "/functions" ;
	}	

	//----------------------------------------------
	// getCancelURL
	//----------------------------------------------
	public String getCancelURL()
	{
		// From a database context, cancel goes to the sitemap page of the first database selected
		// in the session, with pageNum 3; otherwise to the functions page.
		if(m_isFromDbContext)
		{
			HashMap prop = new HashMap(4, 1.0F);
			prop.put("target", getFirstSelectedDbName());
			prop.put("type", "oracle_database");
			prop.put("event", "doLoad");
			prop.put("pageNum", "3");

			return URLUtil.getURL(m_consoleRoot + "/database/" +
      					  "instance/sitemap", prop) ;

		}
		else
			return getFunctionPage();
	}

	//----------------------------------------------
	// getFirstSelectedDbName
	//----------------------------------------------
	public String getFirstSelectedDbName()
	{
		HttpServletRequest request = m_pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		// Reads the session attribute, not the request parameter held in m_firstSelectedDb, and
		// gives null when it was never set.
		return (String)session.getAttribute("firstSelectedDb");
	}

	//----------------------------------------------
	// getFirstSelectedDbHomeDestination
	//----------------------------------------------
	public String getFirstSelectedDbHomeDestination()
	{
		return getTargetHomeDestination(getFirstSelectedDbName(), "oracle_database");
	}

	//----------------------------------------------
	// getTargetHomeDestination
	//----------------------------------------------
	protected String getTargetHomeDestination(String targetName, String targetType)
	{
		// Returns null for a missing name or type and for any type other than oracle_database and
		// host.
		if(targetName == null || targetType == null)
			return null;

		String l_szConsole = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());

		if(targetType.equals("oracle_database"))
		{
			HashMap prop = new HashMap(3, 1.0F);
			prop.put("target", targetName);
			prop.put("type", "oracle_database");
			prop.put("event", "doLoad");
			
			return URLUtil.getURL(l_szConsole + "/database/" + "instance/sitemap", prop) ;

		}
		else if(targetType.equals("host"))
		{
                        // The host link is built through PageUtil with a Hashtable, the database
                        // link through URLUtil with a HashMap.
                        Hashtable prop = new Hashtable(2, 1.0F);
                        prop.put("target", targetName);
                        prop.put("type", "host");                          

			return PageUtil.getDestination(l_szConsole +
                                                       "/" + "monitoring/hostOverview",
                                                       prop, null);                        
		}
		return null;

	}

  //-------------------------------------------
  // Clearing caches
  //-------------------------------------------

  //! clearReportCache method for servlet	
  public static void clearReportCache(String target,HttpServletRequest request, ServletContext context)
  {
    // Looks up the cache manager from the servlet context before clearing the session entries.
    clearReportCache(target, request.getSession(true),
		     (CacheManager) ServiceUtil.getService(context, CacheManager.class.getName()));
  }	

  //! clearReportCache method for cabo
  // xlf : name="oracle.sysman.emSDK.svc.cache.CacheManager"
  public static void clearReportCache(String target,HttpServletRequest request, BajaContext pageContext)
  {
    // Same clearing, with the cache manager looked up from the page context.
    clearReportCache(target, request.getSession(true),
		     (CacheManager)ServiceUtil.getService(pageContext, CacheManager.class.getName())) ;
  }

  private static void clearReportCache(String target, HttpSession session, CacheManager cacheMgr)
  {
    // Drops the cached bean for the target as well as the tables held in the session.
    cacheMgr.removeCachedObject(session, target + "reportTableBean");
    // The tables and timestamps are session attributes, where getReportTable and
    // getLastUpdatedTime keep them.
    session.removeAttribute(target + "dblist"  + "ReportTableDataUISource");
    session.removeAttribute(target + "second_dblist"  + "ReportTableDataUISource");

    // Removes both the table and the timestamp entry for each listed type. A cluster database's
    // tables are kept per instance, the instance name between the target and the type, so each
    // table key of the target that ends in the type goes.
    String[] names = (String[]) Collections.list(session.getAttributeNames()).toArray(new String[0]);
    // Attribute names are copied to an array first so entries can be removed while looping; for
    // target db1 and type sga both db1oracle_databasesgaReportTableDataUISource and
    // db1oracle_databasei1sgaReportTableDataUISource match.
    for (int i = 0; i < s_reportTypes.length; i++)
    {
      for (int n = 0; n < names.length; n++)
        if (names[n].startsWith(String.valueOf(target))
            && names[n].endsWith(s_reportTypes[i] + "ReportTableDataUISource"))
          session.removeAttribute(names[n]);
      session.removeAttribute(target + s_reportTypes[i] + "ReportTableDataTimeStamp");
    }
  } 

  //----------------------------------
  // Initial Parameter History link
  //----------------------------------
  public boolean getShowHistoryLink()
  {
	// The history link shows only on the init parameters report.
	return m_reportType.equals("initParams")?true:false;
  }

  //-------------------------------------
  // Rac Methods
  //-------------------------------------

  public boolean getShowRAC()
  {
    // Matches the condition under which setParameters loads instances, so the instance selector
    // appears only for those reports on a cluster database.
    return "rac_database".equals(m_targetType) &&
	   ("dbNInstanceInfo".equals(m_reportType) ||
	    "initParams".equals(m_reportType) ||
	    "initParamsHistory".equals(m_reportType) ||
	    "sga".equals(m_reportType));
  }

  public String[] getRacInstanceOptions()
  {
    // Null until getRacInstances has run for this bean.
    return m_instanceList;
  }

  private void getRacInstances()
  {
    if (m_instanceList == null)
    {
      Vector instanceVector = new Vector();
      ServletContext servletContext = m_pageInfo.getServletContext();
      ConnectionService connSrv = (ConnectionService)
	  //				 xlf : name="oracle.sysman.emSDK.svc.conn.ConnectionService"
	ServiceUtil.getService(servletContext,
       ConnectionService.class.getName());    


      OracleConnection oconn = null;

      // Cluster members are looked up by composite name, which is bound to the target name.
      String sql = "select member_target_name " +
				   "from mgmt$target_composite " +
				   " where composite_name=?" +
				   " AND composite_type='" +
				   "rac_database" + "'";
    
      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
	oconn = (OracleConnection) connSrv.getConnection(m_pageInfo.getServletRequest());
	stmt = oconn.prepareStatement(sql);
	stmt.setString(1, m_targetName);
	result = stmt.executeQuery();
	// Each row gives one member instance name, kept in the order the query returns them.
	while(result.next())
	{
	  String instanceName = result.getString(1);
	  instanceVector.addElement(instanceName);
	} 
      }  
      catch (SQLException ex)
      {
      }
      finally
      {
	JDBCUtil.close(oconn,stmt,result);
      }
      // The array is built even when the query fails, holding the rows read so far, possibly none;
      // with no entries setParameters chooses no default instance.
      m_instanceList = new String[instanceVector.size()];
      for (int i=0;i < instanceVector.size();i++)
      {
	m_instanceList[i] = (String)instanceVector.elementAt(i);
      }
    }
    return;
  }

  public String getRacInstance()
  {
    // The selected instance: the request's instance parameter, else the first member, else null.
    return m_instanceName;
  }


} // report bean
