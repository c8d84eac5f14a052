/*
 * Backs a page that compares two database targets. When built, it reads the targets, their hosts,
 * the report type, drill-down key, show option and side from request parameters and exposes them
 * through getters. It builds links for the comparison tabs and picks prompts from a localized
 * bundle according to whether each target is recorded as a RAC instance in the session cache. It
 * also produces the comparison table data source, keeping it in the session through the
 * CacheManager service under a key of report type plus show option plus "diffDataSource". The
 * static clearReportCache removes those entries whenever the compared targets change.
 */
package oracle.sysman.db.rprt;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.track.util.SnapshotUrls;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;

public class ReportDiffBean extends ReportTableBean
{
    private String          m_firstTargetName         = null;
    private String          m_secondTargetName        = null;
    private String          m_firstHost               = null;
    private String          m_secondHost              = null;
    private String          m_keyValue                = null;
    private String          m_reportType              = null;

	/**
	 * "left" selects the first target and "right" the second for single-side pages; any other
	 * value makes the single-side getters return null.
	 */
	private String          m_side                    = null; /* for single side report */

	private PageInfo        m_pageInfo                = null;
    /**
     * Stored by its setter, but getSubTabBarSelectedIndex computes the index from the report type
     * instead.
     */
    private int             m_subTabBarSelectedIndex  = 0;	
    /**
     * True only when the show option is exactly "All"; a missing option gives false.
     */
    private boolean         m_isShowAll               = true;
    /**
     * Becomes null when the request has no "options" parameter, and that null then appears as the
     * text "null" inside cache keys.
     */
    private String          m_showOptions             = "All";

    private ResourceBundle m_rb = null;
	/**
	 * Both RAC flags are computed once in setParameters; setting a target name afterwards does not
	 * recompute them.
	 */
	private boolean m_bFirstTargetRacInst = false;
	private boolean m_bSecondTargetRacInst = false;

    /* ids for all different report types */
    private static final String [] s_reportDiffTypes = new String[] {
		"reportDiffGeneral", "reportDiffSga", "reportDiffInitParams",
		"reportDiffTbsp", "reportDiffDatafiles", "reportDiffControlfiles",
		"reportDiffRedologs", "reportDiffRollbacksegs",

		"different", "differentDatafile", "differentControlfile",
		"differentRedologs", "differentRollbacksegs"    };

    /**
     * Creates the bean from the request parameters of the page.
     */
    public ReportDiffBean(PageInfo pageInfo)
    {
       	super(pageInfo);
		// The bundle is loaded before setPageInfo because reading the parameters calls
		// isRacInstance, which reads m_rb and would fail on a null bundle.
		setBundle(pageInfo);

		setPageInfo(pageInfo);
    }

    public void setPageInfo(PageInfo pageInfo)
	{
		m_pageInfo = pageInfo;
		// Replacing the page info re-reads every parameter, overwriting any values set through the
		// setters.
		setParameters();

	}

	private void setBundle(PageInfo pageInfo)
	{
		// The bundle is looked up by the message class name in the request's locale.
		m_rb = ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(), 
			pageInfo.getServletRequest().getLocale() );
	}

	/**
	 * Sets web page parameters
	 */
	private void setParameters()
	{
		HttpServletRequest l_hRequest = m_pageInfo.getServletRequest();
		m_firstTargetName 	= l_hRequest.getParameter("firstSelectedDb");
		m_secondTargetName	= l_hRequest.getParameter("secondSelectedDb");
		m_firstHost			= l_hRequest.getParameter("firstCompareTarget");
		m_secondHost		= l_hRequest.getParameter("secondCompareTarget");
		m_reportType		= l_hRequest.getParameter("reportType");
		m_keyValue			= l_hRequest.getParameter("keyValue");
		m_showOptions 		= l_hRequest.getParameter("options");
		m_side 				= l_hRequest.getParameter("side");
		m_isShowAll 		= "All".equals(m_showOptions);
		
		// A null target name yields false without touching the cache.
		m_bFirstTargetRacInst 	= isRacInstance(m_pageInfo, m_firstTargetName);
		m_bSecondTargetRacInst 	= isRacInstance(m_pageInfo, m_secondTargetName);
	}
	
	public void setSide(String side)
	{ m_side = side; }
	
	public String getSide()
	{ return m_side; }


    public void setOptions(String option)
    {
        // A null option leaves both the option and the show-all flag unchanged.
        if(option == null)
        {
            return;
        }
		m_isShowAll = "All".equals( option );
        m_showOptions = option;
    }

    public String getOptions() { return m_showOptions; }

    public void setFirstHost(String firstHost)
    { m_firstHost = firstHost; }

    public String getFirstHost()
    { return m_firstHost; }

    public String getFirstHostHomeDestination() {
		// Hosts are linked with target type "host".
		return getTargetHomeDestination(m_firstHost, "host");
    }

    public void setSecondHost(String secondHost)
    { m_secondHost = secondHost; }

    public String getSecondHost()
    { return m_secondHost; }

    public String getSecondHostHomeDestination() {
		return getTargetHomeDestination(m_secondHost, "host");
    }

    public void setFirstTargetName(String firstTarget)
    { m_firstTargetName = firstTarget; }

    public String getFirstTargetName()
    { return m_firstTargetName; }

    public String getFirstTargetHomeDestination() {
		// Database targets are linked with target type "oracle_database".
		return getTargetHomeDestination(m_firstTargetName, "oracle_database");
    }

    public void setSecondTargetName(String secondTarget)
    { m_secondTargetName = secondTarget; }

    public String getSecondTargetName()
    { return m_secondTargetName; }

    public String getSecondTargetHomeDestination() {
		return getTargetHomeDestination(m_secondTargetName, "oracle_database");
    }

    public void setReportType(String reportType)
    { m_reportType = reportType; }

    public String getReportType()
    { return m_reportType; }

    private void setKeyValue(String keyValue)
    { m_keyValue = keyValue; }

    public String getKeyValue()
    { return m_keyValue; }

	public String getSelectedValue()
	{ return m_showOptions; }


    /**
     * Returns web page destination
     *
     * @return web page destination
     */
    private String getTabDestination(String reportType)
    {
		// Capacity 8 with load factor 1.0 holds the eight entries below without resizing.
		HashMap prop = new HashMap(8, 1.0f);

		prop.put("reportType", reportType);
		prop.put("firstSelectedDb", m_firstTargetName);
		prop.put("secondSelectedDb", m_secondTargetName);
		prop.put("firstCompareTarget", m_firstHost);
		prop.put("secondCompareTarget", m_secondHost);
		prop.put("keyValue", m_keyValue);
		// Every tab link resets the show option to "All", so switching tabs drops a "Different"
		// filter.
		prop.put("options", "All");
		// The link carries "dbCxt" when m_isFromDbContext is set, otherwise "ecmCxt", so the
		// context flag travels with the link.
		if(m_isFromDbContext)
			prop.put("reportCxt","dbCxt");
		else
			prop.put("reportCxt","ecmCxt");
		return URLUtil.getURL( m_consoleRoot + "/database/reports/reports",
			prop
	    );
	}

	/**
	 * Returns general tab destination
	 */
    public String getGeneralTabDestination()
    { return getTabDestination("reportDiffGeneral"); }

	/**
	 * Returns sga tab destination
	 */
    public String getSgaTabDestination()
    { return getTabDestination("reportDiffSga"); }

	/**
	 * Returns initparams tab destination
	 */
    public String getInitParamsTabDestination()
    { return getTabDestination("reportDiffInitParams"); }

	/**
	 * Returns tbsp tab destination
	 */
    public String getTbspTabDestination()
    { return getTabDestination("reportDiffTbsp"); }

	/**
	 * Returns datafile tab destination
	 */
    public String getDatafileTabDestination()
    { return getTabDestination("reportDiffDatafiles"); }

	/**
	 * Returns controlfile tab destination
	 */
    public String getControlfileTabDestination()
    { return getTabDestination("reportDiffControlfiles"); }

	/**
	 * Returns redo tab destination
	 */
    public String getRedoTabDestination()
    { return getTabDestination("reportDiffRedologs"); }

	/**
	 * Returns rollback tab destination
	 */
    public String getRollbackTabDestination()
    { return getTabDestination("reportDiffRollbacksegs"); }

    public int getSubTabBarSelectedIndex()
    {
        // Derived from the current report type, so it ignores m_subTabBarSelectedIndex.
        return ReportDiffSimpleDataSource.getDiffReportSubTabIndex( m_reportType );
    }

    public void setSubTabBarSelectedIndex(int selectedIndex)
    { m_subTabBarSelectedIndex = selectedIndex; }

    public ReportTableUIDataSource getReportDiffTable()
    {
		// Without a report type there is nothing to build and the method returns null.
		if (m_reportType != null)
		{
			HttpServletRequest request = m_pageInfo.getServletRequest();
			// getSession(true) creates a session if none exists, so the cache always has one to
			// use.
			HttpSession session = request.getSession( true );
			ReportTableUIDataSource diffDataSource = null;
			final CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(m_pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
			String cachedFirstTarget = (String)cacheMgr.getCachedObject(session, "oldFirstTarget");
			String cachedSecondTarget = (String)cacheMgr.getCachedObject(session, "oldSecondTarget");
			// When isComparedSame reports that either target differs from the pair recorded at the
			// last successful build, all cached comparisons are dropped. For example, switching
			// the first database from A to B clears reportDiffSgaAlldiffDataSource before it is
			// looked up, so the old pair's result is not shown.
			if ( !ReportDiffSimpleDataSource.isComparedSame(m_firstTargetName, cachedFirstTarget) ||
				!ReportDiffSimpleDataSource.isComparedSame(m_secondTargetName, cachedSecondTarget) )
			{
				// if the first or second target changed, flush the cached data.
				clearReportCache( request, m_pageInfo.getServletContext());
			}	

			// Types containing "single" are never read from the cache and are rebuilt each time.
			// Others look up a key such as "reportDiffSga" + "All" + "diffDataSource", the same
			// shape that clearReportCache removes.
			if ( m_reportType.indexOf("single") <0 )	
				diffDataSource = (ReportTableUIDataSource)cacheMgr.getCachedObject(session, m_reportType + m_showOptions + "diffDataSource" );
					
			if (diffDataSource != null)
				return diffDataSource;

			// Passed to the data source constructor; the result is cached only if the table is
			// still empty afterwards, and it is put on the request either way.
			Hashtable errors = new Hashtable();
			String l_szReportName = null;
			// The eight top-level comparison types map to the single-database report names that
			// ReportDescriptors knows. Every other type is a drill-down handled in the else
			// branch.
			if (m_reportType.equals("reportDiffGeneral"))
				l_szReportName = "dbNInstanceInfo";
			else if (m_reportType.equals("reportDiffSga"))
				l_szReportName = "sga";
			else if (m_reportType.equals("reportDiffTbsp"))
				l_szReportName = "tablespaces";
			else if (m_reportType.equals("reportDiffInitParams"))
				l_szReportName = "initParams";
			else if (m_reportType.equals("reportDiffDatafiles"))
				l_szReportName = "datafiles";
			else if (m_reportType.equals("reportDiffControlfiles"))
				l_szReportName = "controlfiles";
			else if (m_reportType.equals("reportDiffRedologs"))
				l_szReportName = "redoLogs";
			else if (m_reportType.equals("reportDiffRollbacksegs"))
				l_szReportName = "rollbacksegs";
			else
			{
				// Drill-down sources also get the key value and side and are not stored in the
				// cache. Only the compared targets are recorded, so the next call can detect a
				// change of pair.
				diffDataSource = new ReportTableUIDataSource(new ReportDiffSimpleDataSource(m_pageInfo, m_reportType,
					m_firstTargetName, m_secondTargetName, m_firstHost, m_secondHost, m_keyValue, m_isShowAll, m_isFromDbContext, m_side, errors), m_pageInfo);
				if ( errors == null || errors.isEmpty() )
				{
					cacheMgr.setCachedObject(session, "oldFirstTarget", m_firstTargetName, Long.MAX_VALUE);
					cacheMgr.setCachedObject(session, "oldSecondTarget", m_secondTargetName, Long.MAX_VALUE);
				}
				request.setAttribute( "errors", errors);
				return diffDataSource;
			}

			// Top-level sources are built from the mapped report name and carry the show-all flag,
			// so the "All" and "Different" views are built and cached separately.
			diffDataSource = new ReportTableUIDataSource(new ReportDiffSimpleDataSource(m_pageInfo, l_szReportName,
				m_firstTargetName, m_secondTargetName, m_firstHost, m_secondHost, m_isShowAll, m_isFromDbContext, errors), m_pageInfo);

			
			if ( errors == null || errors.isEmpty() )
			{
				// The data source is stored under the same key looked up above, together with the
				// target pair that produced it.
				cacheMgr.setCachedObject(session, m_reportType + m_showOptions + "diffDataSource", diffDataSource, Long.MAX_VALUE);
				cacheMgr.setCachedObject(session, "oldFirstTarget", m_firstTargetName, Long.MAX_VALUE);
				cacheMgr.setCachedObject(session, "oldSecondTarget", m_secondTargetName, Long.MAX_VALUE);
			}
			request.setAttribute( "errors", errors);
			return diffDataSource;
		}
        return null;
    }

    public String getReportDiffTableDestination()
    {
		// Like the tab links, but keeps the current report type and adds no "options" entry.
		HashMap prop = new HashMap(7, 1.0f);
		prop.put("reportType", m_reportType);
		prop.put("firstSelectedDb", m_firstTargetName);
		prop.put("secondSelectedDb", m_secondTargetName);
		prop.put("firstCompareTarget", m_firstHost);
		prop.put("secondCompareTarget", m_secondHost);
		prop.put("keyValue", m_keyValue);
		if(m_isFromDbContext)
			prop.put("reportCxt","dbCxt");
		else
			prop.put("reportCxt","ecmCxt");
		return URLUtil.getURL( m_consoleRoot + "/database/reports/reports",
			prop
		);
    }


    public String getCompareHostDestination()
    {
		// Links to the host snapshot comparison page for the two hosts, both passed as "host"
		// targets.
		return SnapshotUrls.getSnapshotComparisonSummaryPageURL(m_pageInfo.getServletRequest(),
			m_pageInfo.getServletContext(), m_firstHost, "host", m_secondHost, "host");
    }

    public String getFirstTargetDisplayName()
    { return m_firstTargetName; }

    public String getSecondTargetDisplayName()
    { return m_secondTargetName; }

    /**
     * Both targets RAC gives FIRST_RACINST, only the first gives RAC_PROMPT, only the second gives
     * DATABASE_SHORT_PROMPT, and neither gives FIRST_DB. getSecondPrompt mirrors these cases so
     * the two labels stay paired.
     */
    public String getFirstPrompt()
	{
		if (m_bFirstTargetRacInst && m_bSecondTargetRacInst)
			return m_rb.getString("FIRST_RACINST");		
		else if (m_bFirstTargetRacInst)
			return m_rb.getString("RAC_PROMPT");
		else if (m_bSecondTargetRacInst)
			return m_rb.getString("DATABASE_SHORT_PROMPT");
		else 
			return m_rb.getString("FIRST_DB");

	}
    
    public String getFirstHostDisplayName()
    { return m_firstHost; }

    public String getSecondHostDisplayName()
    { return m_secondHost; }

    public String getSecondPrompt()
	{
		// Mirror of getFirstPrompt: when only the first target is RAC this side shows
		// DATABASE_SHORT_PROMPT, and when only the second is RAC it shows RAC_PROMPT.
		if (m_bFirstTargetRacInst && m_bSecondTargetRacInst)
			return m_rb.getString("SECOND_RACINST");		
		else if (m_bFirstTargetRacInst)
			return m_rb.getString("DATABASE_SHORT_PROMPT");
		else if (m_bSecondTargetRacInst)
			return m_rb.getString("RAC_PROMPT");
		else 
			return m_rb.getString("SECOND_DB");
	}    
    
    public String getSingleTargetDisplayName()
    {
		// Returns the first target for side "left", the second for "right", and null for any other
		// or missing side; the single-side getters below follow the same rule.
		if ( m_side != null)
		{
			if ( "left".equals(m_side))
				return m_firstTargetName;
			else if ( "right".equals(m_side))
				return m_secondTargetName;
		}
		return null;			
	}

    public String getSingleTargetHomeDestination()
    {
		if ( m_side != null)
		{
			if ( "left".equals(m_side))
				return getFirstTargetHomeDestination();
			else if ( "right".equals(m_side))
				return getSecondTargetHomeDestination();
		}
		return null;			
	}  
    
    public String getSinglePrompt()
	{ 
		// Each side is labelled by its own RAC flag alone, unlike the paired prompts.
		if (m_side != null)
		{
			if (m_side.equals("left"))
				return m_bFirstTargetRacInst?m_rb.getString("RAC_PROMPT"):m_rb.getString("DATABASE_SHORT_PROMPT");
			else if (m_side.equals("right"))
				return m_bSecondTargetRacInst?m_rb.getString("RAC_PROMPT"):m_rb.getString("DATABASE_SHORT_PROMPT");
		}
		return null; 
	}        
    
    public String getSingleHostDisplayName()
    {
		if ( m_side != null)
		{
			if ( "left".equals(m_side))
				return m_firstHost;
			else if ( "right".equals(m_side))
				return m_secondHost;
		}
		return null;			
	}      

    public String getSingleHostHomeDestination()
    {
		if ( m_side != null)
		{
			if ( "left".equals(m_side))
				return getFirstHostHomeDestination();
			else if ( "right".equals(m_side))
				return getSecondHostHomeDestination();
		}
		return null;			
	}
    
    public String getDrillDownDiffSubHeader()
    {
		// Each drill-down type and its single-side counterpart share one bundle pattern, formatted
		// with the key value as argument {0}. For example, "differentDatafile" with key value X
		// fills DATAFILE_DDP with X; top-level types match no branch and return null.
		if ( m_reportType != null  )
		{
			Object[] args = new Object[1];

			args[0] = m_keyValue;
			
			if (m_reportType.equals("different") || m_reportType.equals("single"))
			{
				// MessageFormat treats single quotes in a pattern as quoting, so any apostrophe in
				// these bundle texts must be doubled.
				MessageFormat fmt = new MessageFormat(m_rb.getString("TABLESPACE_DDP"));
				return fmt.format(args);
			}
			else if (m_reportType.equals("differentDatafile") || m_reportType.equals("singleDatafile"))
			{
				MessageFormat fmt = new MessageFormat(m_rb.getString("DATAFILE_DDP"));
				return fmt.format(args);
			}
			else if (m_reportType.equals("differentControlfile") || m_reportType.equals("singleControlfile"))
			{
				MessageFormat fmt = new MessageFormat(m_rb.getString("CONTROLFILE_DDP"));
				return fmt.format(args);
			}		
			else if (m_reportType.equals("differentRedologs") || m_reportType.equals("singleRedologs"))
			{
				MessageFormat fmt = new MessageFormat(m_rb.getString("REDOLOG_DDP"));
				return fmt.format(args);
			}	
			else if (m_reportType.equals("differentRollbacksegs") || m_reportType.equals("singleRollbacksegs"))
			{
				MessageFormat fmt = new MessageFormat(m_rb.getString("ROLLBACKSEG_DDP"));
				return fmt.format(args);
			}			
			
		}
		return null;
	}
    
    
    
    public String[] getShowOptions() { return ReportConstants.SHOW_OPTIONS; }

    /**
     * "All" is the default because it is the value that makes m_isShowAll true.
     */
    public String getShowOptionsDefault() { return "All"; }
    
    
	private boolean isRacInstance(PageInfo pageInfo, String targetName)
	{
		// A null page info or target name counts as not RAC without touching the cache.
		if ( pageInfo == null || targetName == null)
			return false;
			
		final CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
		
		// The RAC marker is cached in the session under the bare target name, so it shares the key
		// space with the other session entries.
		String racOption =(String) cacheMgr.getCachedObject(pageInfo.getServletRequest().getSession(true), targetName);
		
		// Accepts either "YES" or the localized RAC_PROMPT text as the marker; any other value,
		// including a missing entry, gives false.
		return ("YES".equals(racOption) || m_rb.getString("RAC_PROMPT").equals(racOption))?true:false;
		
	}    

	/**
	 * Static so it can run without a bean. For each type only the "All", "Different" and missing
	 * (null) option keys are removed, so data cached under any other option value stays.
	 */
	public static void clearReportCache( HttpServletRequest request, ServletContext context)
	{
		HttpSession session = request.getSession( true );
		final CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		// Together with the data source keys removed below, dropping the recorded target pair
		// makes the next getReportDiffTable rebuild its data.
		cacheMgr.removeCachedObject(session, "reportDiffBean");
		cacheMgr.removeCachedObject(session, "oldFirstTarget");
		cacheMgr.removeCachedObject(session, "oldSecondTarget");			
		
		// These suffixes match keys built in getReportDiffTable when the show option is "All" or
		// "Different".
		String defaultSuffix = "AlldiffDataSource";
		String diffSuffix = "DifferentdiffDataSource";
		
		for (int i = 0; i < s_reportDiffTypes.length; i++)
		{
			cacheMgr.removeCachedObject(session, s_reportDiffTypes[i] + defaultSuffix );
			cacheMgr.removeCachedObject(session, s_reportDiffTypes[i] + diffSuffix );
			// Concatenating null yields the text "null", which matches keys built when the request
			// carried no "options" parameter.
			cacheMgr.removeCachedObject(session, s_reportDiffTypes[i] + null + "diffDataSource" );
		}    
    }
    
    
}
