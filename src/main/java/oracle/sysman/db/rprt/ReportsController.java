/*
 * Serves the database configuration report pages and a two-step flow that compares the
 * configurations of two databases. getDefaultPage picks a page template from the reportType
 * request parameter, and getBean fetches or creates the cached report bean those pages read.
 * onEvent routes form events to handlers that store selections through setCachedObject and
 * redirect back to the reports URL with rebuilt query parameters. Host names of the chosen
 * databases pass between calls in the instance fields m_firstHost and m_secondHost:
 * getSelectedDbName or setHostNameByDbName must set them before a handler reads them. The
 * reportCxt value is normalized and copied into a request attribute so that later steps of the
 * same request see it.
 */
package oracle.sysman.db.rprt;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ReportsController extends DBController implements ReportConstants
{
  private static Category s_log = Category.getInstance("oracle.sysman.db.rprt.ReportsController");
  /**
   * Host of the first database to compare. getSelectedDbName sets it when reportType is "dblist",
   * and setHostNameByDbName sets it when a row is found; _handleGotoSecond reads it.
   */
  private String m_firstHost = null;
  /**
   * Host of the second database. getSelectedDbName sets it for any non-null reportType other than
   * "dblist"; _handleCompareConfiguration reads it.
   */
  private String m_secondHost = null;
  /**
   * onEvent replaces this default with the context's console servlet path before any handler
   * builds a redirect URL from it.
   */
  private String m_consoleRoot = "/console"; 
  /**
   * Maps each reportType value to a help topic id. Several compare sub-report types share one
   * topic, such as "different" and "single" with "reportDiffTbsp".
   */
  private static HashMap s_helpMap = new HashMap();
  
  static {
  	 s_helpMap.put("dbNInstanceInfo", "invlast_collected_configuration_general_page");
  	 s_helpMap.put("initParams", "invlast_collected_configuration_initialization_parameters_page");
  	 s_helpMap.put("initParamsHistory", "invlast_collected_configuration_initialization_parameters_updates_history_page");
  	 s_helpMap.put("tablespaces", "invlast_collected_configuration_tablespaces_page");
  	 s_helpMap.put("sga", "invlast_collected_configuration_system_global_area_page");
  	 s_helpMap.put("datafiles", "invlast_collected_configuration_datafiles_page");
  	 s_helpMap.put("controlfiles", "invlast_collected_configuration_control_files_page");
  	 s_helpMap.put("redoLogs", "invlast_collected_configuration_redo_logs_page");
  	 s_helpMap.put("rollbacksegs", "invlast_collected_configuration_rollback_segments_page");
  	 s_helpMap.put("ha", "invlast_collected_configuration_high_availability_page");
  	 s_helpMap.put("license", "invlast_collected_configuration_license_page");
  	 s_helpMap.put("option", "invlast_collected_configuration_option_page");
  	 s_helpMap.put("dblist", "invcompare_database_configuration_select_first_database_page ");
  	 s_helpMap.put("second_dblist", "invcompare_database_configuration_select_second_database_page");
  	 s_helpMap.put("reportDiffGeneral", "invcompare_database_configuration_results_general_page");     
  	 s_helpMap.put("reportDiffSga", "invcompare_database_configuration_results_system_global_area_page");
  	 s_helpMap.put("reportDiffInitParams", "invcompare_database_configuration_results_initialization_parameters_page");
  	 s_helpMap.put("reportDiffDatafiles", "invcompare_database_configuration_results_datafiles_page");
  	 s_helpMap.put("differentDatafile", "invcompare_database_configuration_results_datafiles_page");
  	 s_helpMap.put("singleDatafile", "invcompare_database_configuration_results_datafiles_page");
  	 s_helpMap.put("reportDiffTbsp", "invcompare_database_configuration_results_tablespaces_page");
  	 s_helpMap.put("different", "invcompare_database_configuration_results_tablespaces_page");
  	 s_helpMap.put("single", "invcompare_database_configuration_results_tablespaces_page");
  	 s_helpMap.put("reportDiffControlfiles", "invcompare_database_configuration_results_control_files_page");
  	 s_helpMap.put("differentControlfile", "invcompare_database_configuration_results_control_files_page");
  	 s_helpMap.put("singleControlfile", "invcompare_database_configuration_results_control_files_page");
  	 s_helpMap.put("reportDiffRedologs", "invcompare_database_configuration_results_redo_logs_page");
  	 s_helpMap.put("differentRedologs", "invcompare_database_configuration_results_redo_logs_page");
  	 s_helpMap.put("singleRedologs", "invcompare_database_configuration_results_redo_logs_page");
  	 s_helpMap.put("reportDiffRollbacksegs", "invcompare_database_configuration_results_rollback_segments_page");
  	 s_helpMap.put("differentRollbacksegs", "invcompare_database_configuration_results_rollback_segments_page");
  	 s_helpMap.put("singleRollbacksegs", "invcompare_database_configuration_results_rollback_segments_page");  	    	     
  }
  
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
   throws ServletException, IOException
  {
  	// Returns null for every request, so this controller never builds a login redirect itself.
  	return null;
  }
  
  protected String getNewPage(PageInfo pageInfo)
  {
    // A new page resolves exactly like the default page.
    return getDefaultPage(pageInfo);
  }

  /**
   * Caches the first selection from the request, then maps reportType to a template. Only "dblist"
   * and "second_dblist" must match in full; the other types are matched by substring.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest l_hsRequest = pageInfo.getServletRequest();
    String l_szReportType = l_hsRequest.getParameter("reportType");

    String l_szFirstSelected = l_hsRequest.getParameter("firstSelectedDb");
    String l_szFirstHost = l_hsRequest.getParameter("firstCompareTarget");
    if(l_szFirstSelected != null)
    	setCachedObject(pageInfo, "firstSelectedDb", l_szFirstSelected);
    // A host passed in the request takes priority. Without one, the host is looked up by database
    // name, except on the first list page, where the user is still choosing.
    if(l_szFirstHost != null)
    	setCachedObject(pageInfo, "firstCompareTarget", l_szFirstHost);
    else{
      if(l_szFirstSelected != null && ! "dblist".equals(l_szReportType))
      	setHostNameByDbName(pageInfo, l_szFirstSelected);
    }
    // The order of the checks decides the template. For example, "reportDiffSga" goes to
    // reportDiff, "differentDatafile" to differentConfig and "singleRedologs" to singleConfig,
    // while null or "initParams" falls through to reportResults.
    if("dblist".equals(l_szReportType))
	    return "database/reports/listDatabase";
	  else if("second_dblist".equals(l_szReportType))
	    return "database/reports/secondListDatabase";
	  else if ((l_szReportType != null) && (l_szReportType.indexOf("reportDiff") >= 0))
	    return "database/reports/reportDiff";
	  else if( (l_szReportType != null) && (l_szReportType.indexOf("different") >= 0) )
	    return "database/reports/differentConfig";
	  else if( (l_szReportType != null) && (l_szReportType.indexOf("single") >= 0) )
	    return "database/reports/singleConfig";
	  else
	    return "database/reports/reportResults";
  }
  
	protected String getHelpTopic(PageInfo pageInfo) 
	{
		// Guard for an empty map; after the static block runs, the map is never empty.
		if(s_helpMap == null || s_helpMap.isEmpty())
			return null;
			
		// An unknown or null reportType gives null, because HashMap.get returns null for keys it
		// lacks, including null.
		final String key = (String)getHelpKey(pageInfo);
		return (String)s_helpMap.get(key);
	}
	
	protected Object getHelpKey(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		// The help key is the raw reportType parameter, or null when there is no request.
		if(request != null)
			return request.getParameter("reportType");
   
    return null;
	}
	
  private void _setConsoleRoot(PageInfo pageInfo) 
  {
  	m_consoleRoot = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
	}
	
    // to get the host name for a selected database
    private void setHostNameByDbName(PageInfo pageInfo, String dbName) {
        // Does nothing for a null name. Otherwise it queries the repository for the named database
        // target and may update m_firstHost, the cached "firstCompareTarget" and a session RAC
        // flag.
        if (dbName == null)
            return;
            
        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext servletContext = pageInfo.getServletContext();

        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(servletContext, (ConnectionService.class).getName());
        OracleConnection oconn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        String l_szHost = null;

        try {
            oconn = (OracleConnection)connSrv.getConnection(request);
            // The Oracle (+) outer join keeps the database row even when it has no RACOption
            // property; property_value is then null.
            stmt = oconn.prepareStatement(
                 "SELECT db.host_name as host_name, "
                + " p.property_value as property_value"
                + " FROM mgmt_targets db, mgmt_target_properties p"
                + " WHERE db.target_name = ? AND db.target_type = 'oracle_database' "
                + " AND db.target_guid = p.target_guid(+) "
                + " AND p.property_name (+) = 'RACOption' "
                 );

            stmt.clearParameters();
            // dbName is bound as a parameter, so it is never spliced into the SQL text.
            stmt.setString(1, dbName);

            result = stmt.executeQuery();
            // Only the first matching row is used.
            if (result.next()) {
                // Writes the shared field as well as the cache, so later handlers in this
                // controller can see the host.
                m_firstHost = result.getString(1);
                if (m_firstHost != null) {
                    m_firstHost = m_firstHost.trim();
                    setCachedObject(pageInfo, "firstCompareTarget", m_firstHost);
                }
                
                String racOption = result.getString(result.findColumn("property_value"));    
                
                // Only a RACOption of "YES" is stored. The key is the database name in the
                // session, which getSession(true) creates if it does not exist.
                if ("YES".equals(racOption)) {
                	CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");
                	cacheMgr.setCachedObject(request.getSession(true), dbName, racOption);
                }
            }

        } catch (SQLException e) {
            // SQL errors are logged and swallowed; m_firstHost and the cache keep whatever values
            // they had before.
            if (s_log.isEnabledFor(Priority.ERROR)) {
                s_log.error(new StringBuffer().append("ReportsController.setHostNameByDbName(): SQL Exception: ").append(e.getMessage()).toString());
            }
            return;
        } finally {
            // Runs on the early return too, so the connection, statement and result set are
            // released on every path once the try is entered.
            JDBCUtil.close(oconn, stmt, result);
        }
    }
    
    protected Object getBean(PageInfo pageInfo)
    {
		HttpServletRequest request = pageInfo.getServletRequest();
		ReportTableBean bean = null;
		String target = request.getParameter("target");
		String targetType = request.getParameter("type");
		String searchName = request.getParameter("list_dbname");
		String reportType = request.getParameter("reportType");    
		// StringBuffer appends a null parameter as "null". For example, target "orcl" with no type
		// gives the key "orclnullreportTableBean".
		String beanKey = new StringBuffer().append(target).append(targetType).append("reportTableBean").toString();
		boolean isDiffBean = false;
        if (reportType != null) {
          // All compare reports share one bean stored under "reportDiffBean". The cast compiles
          // because ReportDiffBean is assigned to a ReportTableBean variable, which makes it a
          // subtype.
          if ((reportType.indexOf("reportDiff") >= 0) || (reportType.indexOf("different") >= 0)		
        	  || (reportType.indexOf("single") >= 0) ) {
        	  bean = (ReportDiffBean) getCachedObject(pageInfo, "reportDiffBean");
        	  isDiffBean = true;
        	}
        	else {
        	  // A search name replaces the target-based key. For example, list_dbname "PROD" gives
        	  // "PRODreportTableBean", so each search keeps its own bean.
        	  if(searchName != null)
        	    beanKey = new StringBuffer().append(searchName).append("reportTableBean").toString();
    		  bean = (ReportTableBean) getCachedObject(pageInfo, beanKey);
    		}
    	} 
    	
    	// When reportType is null, no lookup is made and bean stays null, so a fresh table bean is
    	// created and cached under the target-based key.
    	if (bean != null) 
    	{
    		// A reused bean is rebound to the current PageInfo and locale, because it may come
    		// from an earlier request.
    		bean.setPageInfo(pageInfo);
    		bean.setBeanLocale(request.getLocale());
    		return bean;
    	}
    	if(isDiffBean)
    	{
		  ReportDiffBean reportDiffBean = new ReportDiffBean(pageInfo);
  		  reportDiffBean.setBeanLocale(request.getLocale());
  		  setCachedObject(pageInfo, "reportDiffBean", reportDiffBean);
  		  return reportDiffBean;
		}
		else 
		{
	        ReportTableBean reportTableBean = new ReportTableBean(pageInfo);
    	  	reportTableBean.setBeanLocale(request.getLocale());
    		setCachedObject(pageInfo, beanKey, reportTableBean);
    		return reportTableBean;
		}
    }
    
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest(); 
        String l_szReportType = request.getParameter("reportType");
        Link[] links = null;
        Link myLink = new Link();
        myLink.setName(pageInfo.getPath());
        // Because the check is by substring, "dblist" also matches "second_dblist", so both list
        // pages get the comparison trail along with the diff pages.
        if(l_szReportType != null && (l_szReportType.indexOf("dblist") >=0 || l_szReportType.indexOf("reportDiff")>=0 ||
          l_szReportType.indexOf("different")>=0 || l_szReportType.indexOf("single")>=0))
            links = ReportCellLink.getComparisonPageLinks(pageInfo, myLink);
        else
            links = ReportCellLink.getReportPageLinks(pageInfo, myLink);
            
        return links;
    }

    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException {  
     // Refreshes the console root first, because every handler builds its redirect URL from
     // m_consoleRoot.
     _setConsoleRoot(pageInfo);
     // Events that match none of these names do nothing, and null is returned either way; the
     // forward, if any, is set inside the handler.
     if("list_find".equals(event))
        _handleFind(pageInfo);
     else if("gotoSecond".equals(event)) 
        _handleGotoSecond(pageInfo);
     else if("gotoFirst".equals(event))
        _handleGotoFirst(pageInfo);
     else if("compare_configuration".equals(event))
        _handleCompareConfiguration(pageInfo);
     else if("filter".equals(event))
        _handleFilter(pageInfo);
     else if("getRacInstanceInfo".equals(event))
        _handleRacInstance(pageInfo);
     
        return null;
    }
    
	public void _handleFilter (PageInfo p_piPageInfo)  
	{
			// Re-runs a report with new filter options. The report cache is cleared on every call,
			// but a redirect happens only when an "options" parameter is present.
			onSubmitForm(p_piPageInfo);
  	  HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();  

	    String l_szReportType = l_hRequest.getParameter("reportType");
	    String l_szFirstSelectedDbName = l_hRequest.getParameter("firstSelectedDb");
	    String l_szSecondSelectedDbName = l_hRequest.getParameter("secondSelectedDb");
      String l_szFirstHost = l_hRequest.getParameter("firstCompareTarget");
		  String l_szSecondHost = l_hRequest.getParameter("secondCompareTarget");
		  
      String l_szKeyValue = l_hRequest.getParameter("keyValue");
      String l_szOption = l_hRequest.getParameter("options");
	    
	  // receive context parameter
      String reportCxt = l_hRequest.getParameter("reportCxt");
      // Falls back to a request attribute, which getReportContextAttribute may have set earlier in
      // the same request.
      if(reportCxt == null)
        reportCxt = (String) l_hRequest.getAttribute("reportCxt");

      // trim context.      
      if(reportCxt != null)
         reportCxt = reportCxt.trim();
	    
 	  ReportTableBean.clearReportCache(null, l_hRequest, p_piPageInfo.getServletContext());
	  // Without options no page forward is set, so the current request continues with the cleared
	  // cache.
	  if (l_szOption != null)
	  {
			// With a capacity of 8 and a load factor of 1.0, the eight entries below fit without a
			// rehash.
			HashMap prop = new HashMap(8, 1.0f);
			String controllerUrl = new StringBuffer().append(m_consoleRoot).append("/database/reports/reports").toString();
			prop.put("reportType", l_szReportType);  
			prop.put("firstSelectedDb", l_szFirstSelectedDbName);
			prop.put("secondSelectedDb", l_szSecondSelectedDbName);
			prop.put("firstCompareTarget", l_szFirstHost);
			prop.put("secondCompareTarget", l_szSecondHost);
			prop.put("options", l_szOption);
			prop.put("keyValue", l_szKeyValue);
			prop.put("reportCxt", reportCxt);
			   
			String encodedUrl = URLUtil.getURL(controllerUrl, prop);
			PageForward pf = new PageForward(encodedUrl, true);
			setPageForward(p_piPageInfo, pf);
	  }
	}
	        	
	public void _handleCompareConfiguration (PageInfo p_piPageInfo)  
    {
  	  // Completes the comparison. The first database and host come from the cache, stored by
  	  // _handleGotoSecond, and the second comes from the selected table row.
  	  onSubmitForm(p_piPageInfo);
  	  HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();  
	    String l_szFirstSelectedDbName = (String) getCachedObject(p_piPageInfo, "firstSelectedDb");
	    String l_szFirstHost = (String) getCachedObject(p_piPageInfo, "firstCompareTarget");
	    String reportCxt = getReportContextAttribute(p_piPageInfo);
	
            
    	String l_targetType = l_hRequest.getParameter("type");
        String l_targetName = l_hRequest.getParameter("target");
		
        // This call must come before m_secondHost is cached on the next lines, because for a
        // non-"dblist" reportType it sets m_secondHost from the selected row.
        String l_szSelectedValue = getSelectedDbName(p_piPageInfo);
		setCachedObject(p_piPageInfo, "secondSelectedDb", l_szSelectedValue);
		setCachedObject(p_piPageInfo, "secondCompareTarget", m_secondHost);
		ReportTableBean.clearReportCache(null, l_hRequest, p_piPageInfo.getServletContext());
		// Clears both the table and the diff report caches, so the comparison is rebuilt from
		// fresh data.
		ReportDiffBean.clearReportCache(l_hRequest, p_piPageInfo.getServletContext());
		// If any of the four values is missing, for example no row was selected, no forward is set
		// and the user stays on the current page.
		if (l_szSelectedValue != null && l_szFirstSelectedDbName != null && l_szFirstHost != null && m_secondHost != null) 
		{
				HashMap prop = new HashMap(9, 1.0f);
				String controllerUrl = new StringBuffer().append(m_consoleRoot).append("/database/reports/reports").toString();
				// Always opens the general comparison tab with every option shown.
				prop.put("reportType", "reportDiffGeneral");  
				prop.put("firstSelectedDb", l_szFirstSelectedDbName);
				prop.put("secondSelectedDb", l_szSelectedValue);
				prop.put("firstCompareTarget", l_szFirstHost);
				prop.put("secondCompareTarget", m_secondHost);
				prop.put("options", "All");
				prop.put("reportCxt", reportCxt);
				// Defaults keep the redirect URL usable when the request named no target or type.
				prop.put("target", l_targetName == null? "all_databases" : l_targetName);
				prop.put("type", l_targetType == null? "oracle_database" : l_targetType);   
								
				String encodedUrl = URLUtil.getURL(controllerUrl, prop);
				PageForward pf = new PageForward(encodedUrl, true);
				setPageForward(p_piPageInfo, pf);
	    }
	}
	
	public void _handleFind (PageInfo p_piPageInfo)
    {
        // Runs a database name search on the list page by redirecting with list_dbname set.
        onSubmitForm(p_piPageInfo);
        HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();
        
        String l_szFind = l_hRequest.getParameter("list_dbname");
        String l_szFirstSelectedDbName = (String) getCachedObject(p_piPageInfo, "firstSelectedDb");
        String l_targetType = l_hRequest.getParameter("type");
        
	    String reportCxt = getReportContextAttribute(p_piPageInfo);
        
        if(l_szFind != null)
           l_szFind = l_szFind.trim();
    
        HashMap prop = new HashMap(6, 1.0f);
        String controllerUrl = new StringBuffer().append(m_consoleRoot).append("/database/reports/reports").toString();
        prop.put("type", l_targetType == null? "oracle_database" : l_targetType);
        prop.put("target", l_hRequest.getParameter("target"));
        prop.put("reportType", l_hRequest.getParameter("reportType"));
        prop.put("firstSelectedDb", l_szFirstSelectedDbName);
        prop.put("reportCxt", reportCxt);
              
        // After trimming, an empty string or a lone "%" means "no filter". For example, " % "
        // trims to "%" and becomes "all_databases".
        if (l_szFind != null && l_szFind.length() != 0 && !l_szFind.equals("%"))
            prop.put("list_dbname", l_szFind);
        else
            prop.put("list_dbname", "all_databases");
       
        String encodedUrl = URLUtil.getURL(controllerUrl, prop);
        PageForward pf = new PageForward(encodedUrl, true);
        setPageForward(p_piPageInfo, pf);
    }
    
    public void _handleGotoSecond (PageInfo p_piPageInfo)
    {
    	// Moves from the first list to the second. Under the "dblist" reportType,
    	// getSelectedDbName sets m_firstHost, which the next lines cache and check.
    	onSubmitForm(p_piPageInfo);
      HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();
      String l_szSelectedValue = getSelectedDbName(p_piPageInfo);
      setCachedObject(p_piPageInfo, "firstSelectedDb", l_szSelectedValue);
      setCachedObject(p_piPageInfo, "firstCompareTarget", m_firstHost); 
      String reportCxt = getReportContextAttribute(p_piPageInfo);
      
	  ReportTableBean.clearReportCache(null, l_hRequest, p_piPageInfo.getServletContext());
      // The redirect to the second list happens only when a row was selected and its host is
      // known.
      if (l_szSelectedValue != null && m_firstHost != null)
      {
       	HashMap prop = new HashMap(6, 1.0f);
        String controllerUrl = new StringBuffer().append(m_consoleRoot).append("/database/reports/reports").toString();
        prop.put("type", l_hRequest.getParameter("type"));
        prop.put("target", l_hRequest.getParameter("target"));
        prop.put("reportType", "second_dblist");
        prop.put("firstSelectedDb", l_szSelectedValue);
        prop.put("firstCompareTarget", m_firstHost);
        prop.put("reportCxt", reportCxt);
        
        String encodedUrl = URLUtil.getURL(controllerUrl, prop);
        PageForward pf = new PageForward(encodedUrl, true);
        setPageForward(p_piPageInfo, pf);
       }
    }
    
    public void _handleGotoFirst (PageInfo p_piPageInfo)
    {
      HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();
      // Returns to the first list page. It clears the table report cache but leaves the cached
      // database selections in place.
      onSubmitForm(p_piPageInfo);
      String reportCxt = getReportContextAttribute(p_piPageInfo);
      ReportTableBean.clearReportCache(null, l_hRequest, p_piPageInfo.getServletContext());
      
      HashMap prop = new HashMap(4, 1.0f);
      String controllerUrl = new StringBuffer().append(m_consoleRoot).append("/database/reports/reports").toString();
      prop.put("type", l_hRequest.getParameter("type"));
      prop.put("target", l_hRequest.getParameter("target"));
      prop.put("reportType", "dblist");
      prop.put("reportCxt", reportCxt);
            
      String encodedUrl = URLUtil.getURL(controllerUrl, prop);
      PageForward pf = new PageForward(encodedUrl, true);
      setPageForward(p_piPageInfo, pf);
    }
  
  	public void _handleRacInstance (PageInfo p_piPageInfo)
    {
    	// Reloads the current report for one instance of a cluster database, forcing type to
    	// "rac_database".
    	onSubmitForm(p_piPageInfo);
      HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();
      	
      String l_szInstanceName = l_hRequest.getParameter("instanceOption");	
      
      // The literal string "null", as well as a missing parameter, counts as no instance chosen.
      if (l_szInstanceName != null && !(l_szInstanceName.equals("null"))) 
      {
		String l_szReportType = l_hRequest.getParameter("reportType");
		String l_szTargetName = l_hRequest.getParameter("target");
           
       	HashMap prop = new HashMap(4, 1.0f);
        String controllerUrl = new StringBuffer().append(m_consoleRoot).append("/database/reports/reports").toString();
        prop.put("reportType", l_szReportType);
        prop.put("type", "rac_database");
        prop.put("target", l_szTargetName);
        prop.put("instance", l_szInstanceName);
               
        String encodedUrl = URLUtil.getURL(controllerUrl, prop);
        PageForward pf = new PageForward(encodedUrl, true);
        setPageForward(p_piPageInfo, pf);   
      }
  	}
   
  	private String getSelectedDbName(PageInfo pageInfo)
    {
      HttpServletRequest l_hsRequest = pageInfo.getServletRequest();
      
      /* The selected row index comes from the hidden form element "reportTable:selected",
      #   whose value is supplied by the page bean. An invalid value yields null.
      */
      String l_szSelected = l_hsRequest.getParameter("reportTable:selected");
            
      // Column layout of the report table as read here: 0 is the database name, 1 the RAC option
      // and 2 the host name.
      if (l_szSelected != null && !(l_szSelected.equals("null")))
      {
            
        String l_szReportType = l_hsRequest.getParameter("reportType");
        int l_iSelectedRowIndex = -1;
            
        try {
             // A value that is not a number is logged and gives null, so callers treat it as no
             // selection.
             l_iSelectedRowIndex = Integer.parseInt(l_szSelected);
        } catch (NumberFormatException e) {
             if (s_log.isEnabledFor(Priority.ERROR)) {
                 s_log.error("ReportsController.getSelectedDbName(): NumberFormatException: ");
             }
             return null;
        }
            
        // Reads from the same cached bean the page was rendered from, since getBean uses the same
        // request parameters to find it.
        ReportTableBean bean = (ReportTableBean) getBean(pageInfo);
        
        String l_szDbName = (String) bean.getReportTable().getDataAt(l_iSelectedRowIndex, 0);
        String l_szHostName = (String) bean.getReportTable().getDataAt(l_iSelectedRowIndex, 2);
            
        // Under "dblist" the host goes to the first slot, and under any other non-null type to the
        // second. A null reportType sets neither field.
        if (l_szReportType != null)
            if (l_szReportType.equals("dblist"))
                m_firstHost = l_szHostName;
            else
                m_secondHost = l_szHostName;
        
        String racOption = (String) bean.getReportTable().getDataAt(l_iSelectedRowIndex, 1);
        
        // Unlike setHostNameByDbName, any non-null RAC value is cached in the session here, not
        // only "YES".
        if (racOption != null && l_szDbName != null) {
        	ServletContext servletContext = pageInfo.getServletContext();
        	CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");
        	cacheMgr.setCachedObject(l_hsRequest.getSession(true), l_szDbName, racOption);
        }
        
       return l_szDbName;
      }
      else return null;
    }
  
   protected void setRequestAttributes(PageInfo pageInfo)  
   {
      // Gives the page the report bean and the message bundle, after applying the report context
      // to the bean.
      super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      Object obj = getBean(pageInfo);
      if(obj == null)
          return;
          
      // retrieve context parameter
      String reportCxt = getReportContextAttribute(pageInfo);
      
      // set context parameter into ReportTableBean
	  
	  boolean dbCxt = false;
	  // "dbCxt" sets the bean flag to true and "ecmCxt" sets it to false. Any other value,
	  // including the "" returned for a missing context, leaves setCxt false, so the bean keeps
	  // its current flag.
	  boolean setCxt = true;
	  if("dbCxt".equals(reportCxt))
	  	dbCxt = true;
	  else if("ecmCxt".equals(reportCxt))
    	dbCxt = false;
      else
      	setCxt = false;
	  
      // Diff beans are also ReportTableBean instances, so the flag is set on them too.
      if (obj instanceof ReportTableBean && setCxt)  
      {
	  ((ReportTableBean) obj).setIsFromDbContext(dbCxt);
       }
       
      // no need to continue if request is null
      if (request == null)
         return;
         
      // Pages read the bean and the bundle under these two attribute names.
      request.setAttribute("DBConfigObject", obj);
      request.setAttribute("DBConfigBundle", new BundleDataObject(NLSUtil.getBundle((DBConfigCommonMsg.class).getName(), request)));
    }
    
   // get context parameter and normalize it.
   private static String getReportContextAttribute(PageInfo  pageInfo)
   {
       HttpServletRequest request = pageInfo.getServletRequest();
       // A request parameter takes priority over an existing attribute. The untrimmed value,
       // possibly null, is written back as the attribute, while callers get a trimmed value, or ""
       // when it is null.
       String reportCxt = request.getParameter("reportCxt"); 
       if(reportCxt == null)
          reportCxt = (String) request.getAttribute("reportCxt");
       
       request.setAttribute("reportCxt", reportCxt);
       
       return ((reportCxt == null)? "" : reportCxt.trim());
   }
}
