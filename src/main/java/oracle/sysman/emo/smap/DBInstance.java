/*
 * Holds everything a database home or performance page shows for one instance, and turns raw
 * values into display strings, severity image paths and chart data sources. Most public fields are
 * filled by DBInstanceInitializer through init, and the getters then read them. Negative numbers
 * act as markers: -1 usually means the value is unavailable and -2 means it is not configured.
 * init(conn, pagenum) stores the connection, which initSVGCharts, getShowOLAP (outside repository
 * mode) and setIsqlplusAddr use later. The alert and findings table sources are built on first
 * access and then cached, so setAlertsFilter works only after getAlertsUIDataSource has run once.
 */
package oracle.sysman.emo.smap;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.jobs.JobStatusBean;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.hdm.HDMFindingsDataSource;
import oracle.sysman.emo.perf.bean.hdm.HDMFindingsUIDataSource;
import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Page state bean for one instance; the monitoring superclass supplies the locale, context path,
 * target name and type, and formatDouble used below.
 */
public class DBInstance extends DBMonitoringObject
{
	/**
	 * getSeverityImage maps any value other than 15, 20 or 25 to the unknown image, so every
	 * severity field starts out showing the unknown icon.
	 */
	private static final short SEV_UNKNOWN 				= 0;

	/**
	 * Lazily cached localized texts, filled on first use by getNotAvailableMsg,
	 * getNotConfiguredMsg and getNotApplicableShortMsg; the locale current at that first call is
	 * kept for the life of the object.
	 */
	public String NOT_AVAILABLE_MSG;
	public String NOT_CONFIGURED_MSG;
	public String NOT_APPLICABLE_SHORT_MSG;

	public String m_typeDisplayName				= "";

	public Timestamp m_lastUpdatedTime;

	/**
	 * getSinceText reads 0, 1 and 5, and getShowNormal is true only for 1, so the starting value 6
	 * gives the unknown "since" text and hides normal sections until init sets a real status.
	 */
	public short m_currentStatus				= 6;
	/**
	 * -1 means no availability figure; getTrafficAvailStr then shows "0".
	 */
	public double m_availPct					= -1;
	public Timestamp m_startTimestamp			= null;	
	public String m_timezone;

	public String m_instanceName;
	public Timestamp m_instanceStartTime        = null;
	public String m_instanceVersion;
	public String m_openMode					= "READ WRITE";

	/**
	 * -1 means unavailable and anything below -1 means not configured (see getAvgResp);
	 * getSqlConfigured counts values of -1 and above.
	 */
	public double m_response					= -1;
	public short m_responseSeverity				= SEV_UNKNOWN;

	public int m_sqlCount;
	public short m_sqlSeverity					= SEV_UNKNOWN;

	public int m_topSqlCount;

	public int m_tbspCount;
	public short m_tbspSeverity					= SEV_UNKNOWN;

	/**
	 * Negative means unknown, 0 means archiving is off and a positive value means it is on;
	 * getArchMode, getArchUsage and getArchUsageIsStr all branch on this.
	 */
	public int m_archLogMode;
	public int m_archCount;
	public int m_badArchCount;
	public double m_archAreaPctUsed;
	public short m_archAreaSeverity				= SEV_UNKNOWN;

	public double m_dumpAreaPctUsed;
	public short m_dumpAreaSeverity				= SEV_UNKNOWN;

	public long m_DBSize;

	public int m_stgPerfCount;
	public short m_stgPerfSeverity				= SEV_UNKNOWN;

	public Timestamp m_alertLogTimestamp;
	public short m_alertLogSeverity				= SEV_UNKNOWN;

	public int m_otherCount;
	public short m_otherSeverity				= SEV_UNKNOWN;

	public String m_hostName;
	public String m_listenerName;
	public double m_cpuUsagePct;
	public short m_cpuUsageSeverity				= SEV_UNKNOWN;

	public double m_memoryUsagePct;
	public short m_memoryUsageSeverity			= SEV_UNKNOWN;

	public double m_diskIoCount					= -1;
	public short m_diskIoSeverity				= SEV_UNKNOWN;

	public short m_hostStatus					= 6;
    
    public boolean m_error                      = false;
    public String m_errMsg                      = "";
    
    public String m_oracleHome                  = "";

	public String m_emdUrl						= "";
	
	/**
	 * Static, so it is shared by every DBInstance in the JVM and holds whatever the last
	 * getInstanceVersion call on any instance wrote.
	 */
	public static boolean ver10i              = false;

	public double m_responseTimeAve				= -1;

	public String m_dbBits;

	// dataguard:
	public String m_DGStatus;
	public String m_DGRole;
	
	public String m_targetGuid;
	
	public boolean m_isRacInstance;	

	private boolean m_isSvrMan = false;
	
	public OraInstance m_oraInstance = null;

    /**
     * Rows of Object[3] that getSysstatChartGIF and getSysstatBlocksChartGIF copy straight into
     * chart data; each element must be an Object[].
     */
    public ArrayList m_sysstatData = new ArrayList();
    public ArrayList m_sysstatBlocksData = new ArrayList();
    public long m_firstTimestamp = 0;
    public long m_lastTimestamp = 0;

    /**
     * Each chart gets a back reference to this instance at construction, before init has filled
     * any data.
     */
    public WaitsAreaChart m_waitsChart = new WaitsAreaChart(this);
    public SysstatChart m_sysstatChart = new SysstatChart(this);
    public SysstatChart m_sysstatBlocksChart = new SysstatChart(this);
    public HostChart m_hostChart = new HostChart(this);
    public HostChart m_hostPagingChart = new HostChart(this);
    
    /**
     * getWaitsChartGIFMaxValue uses the larger of this and m_waitsGifMaxValue as the chart
     * ceiling.
     */
    public int m_maxCpu = 1;
	/**
	 * Rows of Object[3] whose element 1 must be a Date, because getWaitsChartGIF reads it to build
	 * offset rows.
	 */
	public ArrayList m_waits = new ArrayList();
	/**
	 * Holds RATE_PER_SEC or RATE_PER_TRANS; it picks the throughput axis labels and how many
	 * legend items getSystatLegendItems builds.
	 */
	public int m_rateType = 0;
	public float m_waitsGifMaxValue;
	
	public int m_dupSqlCount = 0;
	public short m_dupSqlSeverity = 0;
	
	/**
	 * Set and read only through the protected accessors below.
	 */
	private HashMap m_waitIndexHash = null;
	/**
	 * Must be set before getWaitsChartGIF runs, since it calls size() on this list;
	 * getWaitLegendItems returns null while it is unset.
	 */
	private ArrayList m_serviceClassNames = null;
    
    /**
     * Rows of Object[] whose column at getAlertFilterIndex() holds a String name used to build the
     * filter list.
     */
    public ArrayList m_alerts = null;
    /**
     * Created by getAlertsUIDataSource; setAlertsFilter calls through it, so the UI source must be
     * requested first.
     */
    private AlertsDataSource m_AlertsDataSource = null;
    private AlertsUIDataSource m_AlertsUIDataSource = null;
    public String m_alertsFilter = "ALL";
	public int m_warningAlertsCount = 0;
	public int m_criticalAlertsCount = 0;
    
    // if an alert is selected, related alerts for that alert will exist 
    public ArrayList m_relatedAlerts = null;
    /**
     * Built on the first getRelatedAlertsUIDataSource call and refreshed with m_relatedAlerts on
     * each later call.
     */
    private RelatedAlertsDataSource m_RelatedAlertsDataSource = null;
    private RelatedAlertsUIDataSource m_RelatedAlertsUIDataSource = null;
	
	public String[] hostDetails = null;
	
    public boolean m_showLast                   = false;
    public boolean m_useSVG 					= true;
    
	/**
	 * Only init(conn, pagenum) sets this; initSVGCharts, getShowOLAP outside repository mode and
	 * setIsqlplusAddr all use it.
	 */
	private EMConnection m_connection 			= null;

	/*
	 * mode is repository or standalone, usually repository
	 */
	public short m_mode 						= 0;
	/**
	 * Starts as "" and setOsmTargetName ignores null, so the length() check in getShowOsmUsage
	 * never sees null.
	 */
	private String m_osmTargetName				= "";
	/**
	 * Zero or negative hides the MTTR row and shows the short not-applicable text.
	 */
	public int m_dbMTTR;
	public String m_backupStatus				= "";
	public Timestamp m_backupTimestamp			= null;
	public String m_flashbackLogging			= "";
	
	/**
	 * Copied into the alert, related alert and findings data sources when each is first built, so
	 * it must be set before those getters run.
	 */
	private boolean m_isEm2goApp				= false;
	
	// HDM Related data 
	public HDMTaskCommonAttributes m_hdmTaskCommonAttr = new  HDMTaskCommonAttributes();

	//HDM Datasource classes for the table component
	protected HDMFindingsUIDataSource m_hdmFindingsUIDataSource;
	/**
	 * Built once by getFindingsDataSource from the HDM task's findings list.
	 */
	protected HDMFindingsDataSource m_hdmFindingsDataSource;
	
	public JobStatusBean m_jobStatusBean = null;	

	//below variables are for host info start
	public double m_activeSessCount;
	
	public double m_userCpuTime;
	public double m_userioWait;
	public double m_otherWait;
	public double m_actInstCPU;
	public double m_runQueue;
	public double m_pageOutRate;
	//host info end

	// iSQLplus related variables
	protected String  m_isqlplusURL = null;
	protected String  m_isqlplusDBAURL = null;
	protected String  m_isqlplusUser = "";
	protected String  m_isqlplusConnectID = null;
	protected boolean m_bIsqlplusInit = false;
	/**
	 * Bit set of the INIT_ flags; bits are only ever added, never cleared.
	 */
	private int 		m_initFlags;

	/**
	 * Bit values for setInitFlag and initialized; each uses a distinct bit so they can be
	 * combined.
	 */
	public static final int INIT_GENERAL				= 1;

	public static final int INIT_HOSTINFO				= 2;
	
	public static final String  OPEN_MODE_READ_ONLY 	= "READ ONLY";

	public static final String  OPEN_MODE_READ_WRITE 	= "READ WRITE";

	public static final String  LEVEL_MINIMUM			= "Minimum";

	/**
	 * Rate types: only per-second and per-transaction appear in getRateTypesList.
	 */
	public static final int RATE_PER_SEC				= 0;

	public static final int RATE_PER_TRANS				= 1;

	public static final int RATE_PER_ACT_USER			= 2;

	/**
	 * Throughput chart selectors; getSystatLegendItems treats any value other than
	 * THROUGHPUT_CHART_COUNTS as the blocks chart.
	 */
	public static final int THROUGHPUT_CHART_COUNTS 	= 0;

	public static final int THROUGHPUT_CHART_BLOCKS 	= 1;

	public static final int THROUGHPUT_CHART_SESSIONS 	= 2;


	/**
	 * Modes stored in m_mode; isRepositoryMode counts MODE_EMBEDDED_DB as a repository mode too.
	 */
	public static final short MODE_REPOSITORY			= 0;

	public static final short MODE_STANDALONE			= 1;

	public static final short MODE_EMBEDDED_DB          = 2;
 
	/**
	 * One log4j category shared by all instances; logStackTrace writes errors to it.
	 */
	private static Category s_log = Category.getInstance("em.db.perf.sitemap");
	
	/**
	 * ORs the flag in, so setting 1 and then 2 leaves 3, after which initialized(1) and
	 * initialized(2) are both true.
	 */
	public void setInitFlag(int flag) {
		m_initFlags  |= flag;
	}

	public boolean initialized(int flag) {
		return (m_initFlags & flag) != 0;
	}
	
    /**
     * Hands all loading to DBInstanceInitializer without storing conn, so m_connection keeps
     * whatever value it already had.
     */
    public void init(EMConnection conn) throws SQLException
    {
    	DBInstanceInitializer.initialize(this, conn);
    }

    /**
	 * @param conn - Database Connection
	 * @param pagenum - page number, 1 for homepage
	 * @throws SQLException
	 */
    public void init(EMConnection conn, int pagenum) throws SQLException {
    	// Stored first so the initializer and later calls such as initSVGCharts use the same
    	// connection.
    	m_connection = conn;
    	DBInstanceInitializer.initialize(this, conn, pagenum);
    }
    
    /**
     * Needs m_connection from init(conn, pagenum); waits and throughput data load in every mode,
     * while host chart data loads only in repository or embedded mode.
     */
    public void initSVGCharts() throws SQLException
    {
    	DBInstanceInitializer.initializeWaits(this, m_connection);
    	DBInstanceInitializer.initializeThroughput(this, m_connection);
    	if (isRepositoryMode()) {
    		DBInstanceInitializer.initializeHostChart(this, m_connection);
    	}
    }
    
	/**
	 * Picks the normal or last-known header pattern, switching to the RAC variant for RAC
	 * instances; only the normal header in standalone RAC mode puts the instance name in place of
	 * the target name.
	 */
	public String getHeader()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		if (this.m_showLast == false)
		{
			MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
			if (this.m_isRacInstance)
				mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER_RAC"));
			String[] s = {getTargetName()} ;
			if (m_mode == MODE_STANDALONE && this.m_isRacInstance)
				s[0] = this.m_instanceName;
			return mf.format(s);
		}
		else
		{
			MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_LAST_KNOWN"));
			if (this.m_isRacInstance)
				mf = new MessageFormat(rb.getString("HOMEPAGE_LAST_KNOWN_RAC"));
			String[] s = {getTargetName()};
			return mf.format(s);
		}
	}

	/**
	 * Unknown or blank versions count as below 10, so callers such as getVersion and getBackupMsg
	 * fall back to the older behaviour.
	 */
	public boolean isVersion10iOrHigher()
	{
		// A version of 10.0 or higher returns true; null returns false.
		if (getInstanceVersion_gte10())
			return true;
		else
			return false;
	}
	
	public boolean isSvrMan() {
		return m_isSvrMan;
	}
	
	public void setSvrMan(boolean isSvrMan) {
		m_isSvrMan = isSvrMan;
	}
	
	public void setMode(short s) {
		this.m_mode = s;
	}
	
	public short getMode() {
		return this.m_mode;
	}
	
	public boolean isRepositoryMode() {
		return (m_mode == MODE_REPOSITORY || m_mode == MODE_EMBEDDED_DB);
	}
	
    protected boolean isDBConsoleMode() {
    	return m_mode == MODE_EMBEDDED_DB;
    }
	
	/**
	 * "0" for version 10.0 and up, "1" otherwise, including when the version is unknown.
	 */
	public String getVersion()
	{
		if (isVersion10iOrHigher())
			return "0";
		else
			return "1";
	}

	public boolean getSqlConfigured()
	{
		// True only when normal content is shown and either server-manager mode is set or any of
		// the three SQL figures is -1 or above; only when all three are below -1 (for example -2)
		// is SQL treated as not configured.
		return this.getShowNormal() &&
			(this.isSvrMan() || m_response >= -1 || m_sqlCount >= -1 || m_topSqlCount >= -1);
	}

	public boolean getSqlNotConfigured()
	{
		return !this.getSqlConfigured();
	}

	public boolean getShowSQLActivity()
	{
		// Unknown versions show the SQL activity section; 10.1.0 and up hide it.
		if (this.getInstanceVersion_gte10iR1())
			return false;
		else
			return true;
	}

	public Date getLastUpdatedTime()
	{
		return m_lastUpdatedTime;
	}

	public String getShowTime()
	{
		// Returns the literal string "true" or "false" for page binding.
		return new Boolean(m_lastUpdatedTime != null).toString();
	}

	public String getTrafficStatusStr()
	{
		return MetricUtil.getAvailabilityLabel(getLocale(), m_currentStatus);
	}

	public String getTrafficAvailStr()
	{
		// For example 99.5 gives (int)9950 % 100 = 50, so "99.5" is returned; 100.0 gives 10000 %
		// 100 = 0, so "100"; 99.004 gives 9900 % 100 = 0 and shows "99".
		if (m_availPct == -1) return "0";

		int res = ((int)(m_availPct * 100)) % 100;
		if (res == 0)
			return ((int)m_availPct) + "";
		else
			return m_availPct + "";
	}

	public String getSinceText()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		// Status 0 uses the down text, 1 the up text, 5 the blacked-out text, and any other value
		// the unknown text.
		switch (m_currentStatus)
		{
			case 0:
				return rb.getString("DOWN_SINCE_TEXT");

			case 1:
				return rb.getString("UP_SINCE_TEXT");

			default:
				if (m_currentStatus == 5)
				{
					return rb.getString("BLACKED_OUT_SINCE_TEXT");
				}
				else
				{
					return rb.getString("UNKNOWN_SINCE_TEXT");
				}
		}
	}

	public String getSinceTime()
	{
		String startTime = "";
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
		// Without a start timestamp the result is the unavailable text whatever the status.
		if (m_startTimestamp != null)
		{
			startTime = df.format(m_startTimestamp);
		}

		if (startTime.trim().equals(""))
		{
			return this.getNotAvailableMsg();
		}

		else if (m_currentStatus == 1)
		{
			// While the status is 1, the instance start time is shown instead of m_startTimestamp.
			if(m_instanceStartTime == null)
			{
				return this.getNotAvailableMsg();
			}
			return df.format(m_instanceStartTime);
		}
		else
		{
			return startTime;
		}
	}

	public String getTimeZone()
	{
		// Null or blank time zones show the unavailable text.
		if (m_timezone == null || m_timezone.trim().equals(""))
		{
			return this.getNotAvailableMsg();
		}
		else
		{
			return m_timezone;
		}
	}

	public String getTrafficImage()
	{
		return MetricUtil.getAvailTrafficIconSource(m_currentStatus);
	}

	public void setShowLast(boolean b)
	{
		this.m_showLast = b;
	}

	public boolean getShowNormal()
	{
		// m_showLast forces normal sections to show even when the status is not 1, so the last
		// known values appear.
		return (this.m_currentStatus == 1 || m_showLast);
	}

	public String getInstanceName()
	{
		// Null or blank names show the unavailable text.
		if (null == m_instanceName || 	0 == m_instanceName.trim().length())
		{
			return this.getNotAvailableMsg();
		}
		else
		{
			return m_instanceName;
		}
	}


	public String getInstanceVersion()
	{
		if (null == m_instanceVersion || 0 == m_instanceVersion.trim().length())
		{
			return this.getNotAvailableMsg();
		}
		else
		{
			// Side effect: sets the shared static ver10i by a plain prefix test, so "10.2.0" sets
			// it to true and "11.1" sets it to false.
			if(m_instanceVersion.startsWith("10"))
                ver10i = true;
            else
                ver10i = false;
			return m_instanceVersion;
		}
	}

	public void setInstanceVersion(String instanceVersion)
	{
		this.m_instanceVersion = instanceVersion;
	}

	/**
	 * 
	 * @return true if instance version is greater than of equal to 10.1.0 
	 */
	public boolean getInstanceVersion_gte10iR1()
	{
		boolean isGte10iR1 = false;
	
		// Null or blank versions give false; otherwise any compareVersion result other than -1
		// counts as a match.
		if ( (null != m_instanceVersion) && 	(0 != m_instanceVersion.trim().length()) )
		{
			isGte10iR1 = ( (-1) != oracle.sysman.util.jdk.VersionUtil.compareVersion(m_instanceVersion, "10.1.0") );
		}
		
		return isGte10iR1;
	}

	/**
	 * 
	 * @return true if instance version is greater than of equal to 10.0 
	 */
	public boolean getInstanceVersion_gte10()
	{
		boolean isGte10 = false;
	
		if ( (null != m_instanceVersion) && 	(0 != m_instanceVersion.trim().length()) )
		{
			// Same test as getInstanceVersion_gte10iR1, but against "10.0".
			isGte10 = ( (-1) != oracle.sysman.util.jdk.VersionUtil.compareVersion(m_instanceVersion, "10.0") );
		}
		
		return isGte10;
	}

	/**
	 * 
	 * @return true if instance version is greater than of equal to 9.0 
	 */
	public boolean getInstanceVersion_gte9()
	{
		boolean isGte9 = false;
	
		if ( (null != m_instanceVersion) && 	(0 != m_instanceVersion.trim().length()) )
		{
			// Same test against "9.0".
			isGte9 = ( (-1) != oracle.sysman.util.jdk.VersionUtil.compareVersion(m_instanceVersion, "9.0") );
		}
		
		return isGte9;
	}

	public boolean getShowOLAP()
    {
		// outside repository mode, also check that OLAP is enabled on the database
		boolean bResult = (getInstanceVersion_gte9()
							|| m_instanceVersion == null || m_instanceVersion.trim().length() < 1);
		// Outside repository mode this also asks the database through m_connection, so init(conn,
		// pagenum) must have run.
		if (!isRepositoryMode())
			bResult = bResult && DBObjectsDataSource.isEnabledOLAP(m_connection);
		return bResult;
    }

	public String getOracleHome()
	{
		if (m_oracleHome == "")
		{
			return getNotAvailableMsg();
		}
		else
		{
			return m_oracleHome;
		}
	}

	public String getReadOnly()
	{
        String readOnly;

        // A null open mode shows the unavailable text; otherwise only an exact "READ ONLY" gives
        // the YES label and any other mode gives NO.
        if (m_openMode == null) {
            readOnly = getNotAvailableMsg();
        } else {
            readOnly = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString
                (OPEN_MODE_READ_ONLY.equals(m_openMode) ? "YES" : "NO");
        }

		return readOnly;
	}

	public boolean getShowOsmUsage()
	{
		// Needs normal display, a 10.0 or later version and a non-empty storage target name from
		// setOsmTargetName.
		return this.getShowNormal() && this.getInstanceVersion_gte10() && m_osmTargetName.length() > 0;
	}		

	public String getOsmTargetName()
	{
		return m_osmTargetName;
	}

	public void setOsmTargetName(String name)
	{
		// Null is ignored so m_osmTargetName stays non-null.
		if (name != null)
		{
			m_osmTargetName = name;
		}
	}

	public String getEmdUrl()
	{
		if (m_emdUrl == "")
		{
			return getNotAvailableMsg();
		}
		else
		{
			return m_emdUrl;
		}
	}
		
	public String getDbCredentials()
	{
		String creds = null;
		
		try
		{
			// Any exception is logged and the method returns null, so callers must handle a
			// missing credentials string.
			creds = DBUtil.getDbCredentialsString(getBajaContext(), getTargetName(), getTargetType());
		}
		catch (Exception e)
		{
			logStackTrace(e);
		}
		return creds;
	}

	public void setDBSize(long size)
	{
		m_DBSize = size;
	}

	public String getDBSize()
	{
		return Long.toString(m_DBSize);
	}

	// TABLESPACE:
	public String getProblemTbspCountIsStr()
	{
		// The ...IsStr methods return the strings "true"/"false" for page binding; here "true"
		// means no problem tablespace count to show (zero or negative).
		if (m_tbspCount <= 0)
		{
			return "true";
		}
		else
		{
			return "false";
		}
	}

	public boolean getProblemTbspCountIsAvail()
	{
		// Zero counts as available; only negative markers do not.
		return m_tbspCount >= 0;
	}

	public String getProblemTbspCount()
	{
		if (m_tbspCount < 0)
			return getNotAvailableMsg();
		else
			return Integer.toString(m_tbspCount);
	}

	public String getTbspSeverity()
	{
		return getSeverityImage(m_tbspSeverity);
	}



	// ARCH AREA:
	public String getArchUsageIsStr()
	{
		// "false" only when archiving is on (positive mode) and the usage percent is known (not
		// negative).
		if (m_archLogMode > 0 && !(m_archAreaPctUsed < 0))
		{
			return "false";
		}
		else
		{
			return "true";
		}
	}

	public String getArchUsage()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		// Mode 0 shows the N_A text; a positive mode with a known percent shows it formatted; a
		// negative mode or negative percent shows unavailable.
		if (m_archLogMode == 0)
		{
			return rb.getString("N_A");
		}
		else if (m_archLogMode >= 0 && !(m_archAreaPctUsed < 0))
		{
			return formatDouble(m_archAreaPctUsed);
		}
		else
		{
			return getNotAvailableMsg();
		}
	}

	public String getArchMode()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        // Negative mode is unknown; 0 is disabled and any positive value enabled.
        if (m_archLogMode < 0)
            return getNotAvailableMsg();
        if (m_archLogMode == 0)
            return rb.getString("ARCHIVE_DISABLED");
        else
            return rb.getString("ARCHIVE_ENABLED");
    }

	public String getArchAreaSeverity()
	{
		return getSeverityImage(m_archAreaSeverity);
	}

	public String getBadArchCountIsStr()
	{
		// "true" when there are no bad archive destinations (zero or negative count).
		return m_badArchCount <= 0 ? "true" : "false";
	}

	public boolean getShowMultiArchs()
    {
		// Only true with two or more archive destinations.
		return m_archCount > 1;
	}

	public String getBadArchCount()
	{
		return Integer.toString(m_badArchCount);
	}
	
	// DUMP AREA:
	public String getDumpUsageIsStr()
	{
		// "true" when the dump area usage is unknown (negative).
		return m_dumpAreaPctUsed < 0 ? "true" : "false";
	}

	public String getDumpUsage()
	{
		if (m_dumpAreaPctUsed < 0)
		{
			return getNotAvailableMsg();
		}
		else
		{
			return formatDouble(m_dumpAreaPctUsed);
		}
	}

	public String getDumpAreaSeverity()
	{
		return getSeverityImage(m_dumpAreaSeverity);
	}

	// STORAGE PERFORMANCE:
	public String getStgPerfIsStr()
	{
		// "true" when the storage performance count is negative, which getStgPerfCount shows as
		// not configured.
		return m_stgPerfCount < 0 ? "true" : "false";
	}

	public boolean getStgPerfIsAvail()
	{
		return m_stgPerfCount >= 0;
	}

	public String getStgPerfCount()
	{
		// Negative counts show the not-configured text here, not the unavailable text used by most
		// other getters.
		if (m_stgPerfCount >= 0)
		{
			return Integer.toString(m_stgPerfCount);
		}
		else
			return getNotConfiguredMsg();
	}

	public String getStgPerfSeverity()
	{
		return getSeverityImage(m_stgPerfSeverity);
	}


	// ALERT LOG:

	public String getAlertLogCountIsStr()
	{
		// "true" when the alert log severity is one of the three known levels 15, 20 or 25; any
		// other value, including SEV_UNKNOWN, gives "false".
		return new Boolean((m_alertLogSeverity == 15) ||
				(m_alertLogSeverity == 20) ||
				(m_alertLogSeverity == 25) ).toString();
	}

	public boolean getAlertLogCountIsAvail()
	{
		// True exactly when getAlertLogCountIsStr returns "false", that is when the severity is
		// not 15, 20 or 25.
		return Boolean.FALSE.toString().equals(getAlertLogCountIsStr());
	}

	public String getAlertLogCount()
    {
		// When getAlertLogCountIsAvail is true the unavailable text is returned; otherwise the
		// latest alert log timestamp is shown, or NO_ORA_ERRORS when there is none.
		if (getAlertLogCountIsAvail())
		{
			return getNotAvailableMsg();
		}

		else
		{
			if (m_alertLogTimestamp != null)
			{
				DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
				return df.format(m_alertLogTimestamp);
			}
			else
			{
				return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("NO_ORA_ERRORS");
			}
		}
	}

	public String getAlertLogSeverity()
	{
		return getSeverityImage(m_alertLogSeverity);
	}


	// ALL ALERTS:
	public String getAllAlertsIsStr()
	{
		// "true" when the other-alerts count is negative.
		return m_otherCount < 0 ? "true" : "false";
	}

	public String getAllAlerts()
	{
		if (m_otherCount < 0)
		{
			return getNotAvailableMsg();
		}
		else return Integer.toString(m_otherCount);
	}

	public String getAllAlertsSeverity()
	{
		return getSeverityImage(m_otherSeverity);
	}


	// RESPONSE:
	public String getAvgRespIsStr()
	{
		// "true" for any negative response value, whether unavailable or not configured.
		return m_response < 0 ? "true" :"false" ;
	}

	public String getAvgResp()
    {
		// -2 or lower shows not configured; -1 up to just below 0 (for example -0.5) shows
		// unavailable; zero and above are formatted.
		if (m_response < -1)
		{
			return getNotConfiguredMsg();
		}
		else if (m_response < 0)
		{
			return getNotAvailableMsg();
		}
		else
			return formatDouble(m_response);
	}

	public String getAveRespSeverity()
	{
		return getSeverityImage(m_responseSeverity);
	}

	public String getHostDetailsLinkLabelIsStr()
	{
		// "true" when no host name is known, matching the unavailable label from
		// getHostDetailsLinkLabel.
		if (null == m_hostName || 	0 == m_hostName.trim().length())
		{
			return "true";
		}
		else
		{
			return "false";
		}
	}

	public String getHostDetailsLinkLabel()
	{
		if (null == m_hostName || 	0 == m_hostName.trim().length())
			return getNotAvailableMsg();
		else
			return m_hostName;
	}

	public String getListenerName()
    {
        return m_listenerName;
    }

	public String getDBBits()
	{
		// Null or blank bit widths show the unavailable text.
		if (null == m_dbBits || 0 == m_dbBits.trim().length())
		{
			return this.getNotAvailableMsg();
		}
		else
		{
			return m_dbBits;
		}
	}

	public boolean getShowHA()
	{
        // The HA section shows only in normal display and when at least one of its four rows would
        // show.
        return this.getShowNormal() && (this.getShowDG() || this.getShowMTTR() || this.getShowBackup() || this.getShowFlashback());
	}

	// dataguard methods:

	public String getDGRole()
	{
		return m_DGRole;
	}

	public boolean getShowDG()
	{
		// The literal string "null" is treated the same as a missing role.
		if (m_DGRole == null || m_DGRole.trim().length() == 0 || m_DGRole.equals("null"))
			return false;
		else
			return true;
	}

	public boolean getShowDGStatus()
	{
		// Any non-null status shows the status row.
		if (m_DGStatus == null) return false;
		else return true;
	}

	public String getDGStatus()
	{
		int severity = 0;
		// "Error", "Warning" and "Normal" map to 25, 20 and 15; any other string stays 0 and shows
		// the unknown image.
		if (m_DGStatus == null)
			severity = SEV_UNKNOWN;
		else if (m_DGStatus.equals("Error"))
			severity = 25;
		else if (m_DGStatus.equals("Warning"))
			severity = 20;
		else if (m_DGStatus.equals("Normal"))
			severity = 15;
		return getSeverityImage(severity);
	}

	public String getDGStatusMsg()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DGMsg.class.getName(), getLocale());

		// Null gives DETAILS2; any string other than "Error" or "Warning", not only "Normal",
		// gives the NORMAL text.
		if (m_DGStatus == null)
		{
			return rb.getString("DETAILS2");
		}
		else if (m_DGStatus.equals("Error"))
		{
			return rb.getString("ERROR");
		}
		else if (m_DGStatus.equals("Warning"))
		{
			return rb.getString("WARNING");
		}
		else
		{
			return rb.getString("NORMAL");
		}
	}

	// MTTR methods:
	public boolean getShowMTTR()
	{
		// Zero or negative MTTR hides the row even in normal display.
		if (m_dbMTTR <= 0) return false;
		return this.getShowNormal();
	}

    public String getMTTR()
    {
        // Zero or negative values show the short not-applicable text.
        if (m_dbMTTR <= 0) return getNotApplicableShortMsg();
        return Integer.toString(m_dbMTTR);
    }

	// Backup methods:
	public boolean getShowBackup()
	{
		// Backup rows are hidden for RAC instances whatever the status.
		if (m_isRacInstance) return false;
		return this.getShowNormal();
	}

	public String getBackupMsg()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		// Versions 10.0 and up use the LAST_BACKUP label; unknown and older versions use
		// LAST_BACKUP_OK.
		if (isVersion10iOrHigher())
			return rb.getString("LAST_BACKUP");
		else
			return rb.getString("LAST_BACKUP_OK");
	}

	public boolean getShowBackupStatus()
	{
		// Null or empty status hides the status icon.
		if (m_backupStatus == null || m_backupStatus.length() == 0)
			return false;
		else return true;
	}

    public String getBackupStatus()
    {
        int severity = 0;
        // "FAILED" matches in any case and gives 25; a case-sensitive "COMPLETED WITH" prefix
        // gives 20 and is tested before the exact "COMPLETED" (15), so "COMPLETED WITH WARNINGS"
        // gives 20; anything else stays 0, the unknown image.
        if (m_backupStatus == null || m_backupStatus.length() == 0) {
        	severity = SEV_UNKNOWN;
        }
        else if (m_backupStatus.equalsIgnoreCase("FAILED")) {
        	severity = 25;
        }
        else if (m_backupStatus.startsWith("COMPLETED WITH")) {
        	severity = 20;
        }
        else if (m_backupStatus.equalsIgnoreCase("COMPLETED")) {
        	severity = 15;
        }
        return getSeverityImage(severity);
    }

    public String getBackupTime()
    {
        String backupTime = "";
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
        // A missing backup timestamp shows the short not-applicable text.
        if (m_backupTimestamp == null)
        {
        	backupTime = getNotApplicableShortMsg();
        }
        else
        {
            backupTime = df.format(m_backupTimestamp);
        }
        return backupTime;
    }

    // return if the last backup time is a link to BackupManagement page
    public boolean getShowBackupTimeAsLink()
    {
        // The time is a link only for 9.0 or later versions with a known backup time.
        return (getInstanceVersion_gte9() && m_backupTimestamp != null);
    }
    
	// Flashback methods:
	public boolean getShowFlashback()
	{
		// Hidden for RAC instances and when the logging value is null or blank.
		if (m_flashbackLogging == null || m_flashbackLogging.trim().length() == 0 || m_isRacInstance) return false;
		else return true;
	}

    public String getFlashbackLogging()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        // Calls equalsIgnoreCase on m_flashbackLogging, so it needs a non-null value, as
        // getShowFlashback checks; only "YES" in any case gives the enabled label.
        if (m_flashbackLogging.equalsIgnoreCase("YES"))
            return rb.getString("ARCHIVE_ENABLED");
        else
            return rb.getString("ARCHIVE_DISABLED");
    }

	public boolean getUseSVG()
	{
		return m_useSVG;
	}

	public void setUseSVG(boolean b)
	{
		m_useSVG = b;
	}

	public boolean getNotUseSVG()
	{
		return !m_useSVG;
	}

	public String getWindowHeight()
	{
		// Each entry lines up with one chart position: five in repository modes, where host charts
		// are added, and three otherwise; getStacked, getLegendColumns and getHideXLabels must
		// keep the same count and order.
		if (isRepositoryMode())
			return "100,100,300,100,100";
		else
			return "300,100,100";
	}

	public String getStacked()
	{
		if (isRepositoryMode())
			return "false,false,true,false,false";
		else
			return "true,false,false";
	}

	public String getLegendColumns()
	{
		if (isRepositoryMode())
			return "1,1,5,4,4";
		else
			return "5,4,4";
	}
		
	public String getHideXLabels()
	{
		if (isRepositoryMode())
			return "true,false,false,true,false";
		else
			return "false,true,false";
	}
	
	// Rate type:
	public int getRateType()
	{
		return m_rateType;
	}

	public void setRateType(int t)
	{
		m_rateType = t;
	}

	public Boolean getTransSelected()
	{
		// True only for per-transaction rates.
		return new Boolean(m_rateType == RATE_PER_TRANS);
	}

	public ArrayList getRateTypesList()
	{
		// Builds two option maps (per second and per transaction) whose onclick submits a rateType
		// equal to the map's val, so the selected flag follows m_rateType.
		ArrayList list = new ArrayList();
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		// create the graph elements
		HashMap column = new HashMap();
		column.put("text", rb.getString("SP_PER_SECOND"));
		column.put("val", "0");
		column.put("selected", new Boolean(m_rateType == RATE_PER_SEC));
		column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'0'})");
		list.add(column);

		column = new HashMap();
		column.put("text", rb.getString("SP_PER_TRANSACTION"));
		column.put("val", "1");
		column.put("selected", new Boolean(m_rateType == RATE_PER_TRANS));
		column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'1'})");
		list.add(column);

		return list;
    }

	public SimpleChartDataSource getRunqChartGIF() {
		return _getHostChartGIF("cpuLoad");
	}		

	public SimpleChartDataSource getPagingChartGIF() {
		return _getHostChartGIF("pgScanRate");
	}

	/**
	 * Turns the DB_HOST metric history into rows of [label, Date, Float] for one metric name; a
	 * failed history fetch leaves the row list empty, and a failed data source build falls back to
	 * an empty 0x3 array.
	 */
	public SimpleChartDataSource _getHostChartGIF(String metric) {
		Exception ex = null;

		String errMsg = "";
		Date lastLoadTime = null;
		
		OurBajaContext context = this.getBajaContext();
		String targetName = this.getTargetName();
		String targetType = this.getTargetType();
		
		MetricResult rs = null;
		Vector v = new Vector();
		Vector results = new Vector();

		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		
		try
		{
			// Errors here are logged and recorded in ex, which skips row building below.
			v = DBUtil.getMetricHistory(context, targetName, targetType, "DB_HOST");
		}
		catch (Exception e)
		{
			logStackTrace(e);
			ex = e;
		}
		
		// only build the chart rows if the metric history was fetched
		if (ex == null)
		{
			// Stays inside try because a history entry with no value rows throws; the catch logs
			// it and stops the loop, keeping the rows already added.
			try
			{
				int hist = 0;
				for (hist = 0; hist < v.size(); hist++)
				{
					Object[] histValues = new Object[3];
					rs = (MetricResult)v.elementAt(hist);
					// Only "cpuLoad" gets the run queue label; any other metric name gets the
					// paging label.
					if ("cpuLoad".equals(metric))
					{
						histValues[0] = rb.getString("RUN_QUEUE_LENGTH");
					}
					else // pgScanRate
					{
						histValues[0] = rb.getString("PAGING_RATE");
					}
					// each value carries its own timestamp, so the timeline displays correctly
					histValues[1] = new Date(rs.getComputeTime());
					// Reads only the first value row of each history entry.
					ValueRow row = (ValueRow) rs.getValueRows().firstElement();
					
					float pt = 0;
					try
					{
						// A missing value raises NullPointerException, which is swallowed so the
						// point plots as 0.
						pt = row.getNumValue(metric);
					}
					catch (NullPointerException npe)
					{
					}
					histValues[2] = new Float(pt);
					results.addElement(histValues);				
				}
			}
			catch (Exception e) 
			{
				logStackTrace(e);
				ex = e;
				errMsg = "init problems";
			}
		}
		
        // get the GIF data source 
		SimpleChartDataSource ds = null;
        try 
        {
            ds = new SimpleChartDataSource(results);
        } 
        catch (Exception e) 
        {
       		// Empty 0-row, 3-column data lets the chart render with no points.
       		Object[][] data = new Object[0][3];
        	ds = new SimpleChartDataSource(data);
        }
        return ds;
	}		
	
    public SimpleChartDataSource getWaitsChartGIF() {
    	Object[][] dataRows = null;
    	// When there is exactly one wait row per service class, the array is doubled so each
    	// series gets two time points: for 3 classes, rows 0 to 2 are zero-valued copies stamped
    	// 5000 ms earlier and rows 3 to 5 are the real rows.
    	if (m_waits.size() == getServiceClassNames().size())
    		dataRows = new Object[m_waits.size()*2][3];
    	else
    		dataRows = new Object[m_waits.size()][3];
    	for (int i = 0; i < m_waits.size(); i++) {
			// Needs getServiceClassNames() to be non-null, since size() is called on it each pass.
			if (m_waits.size() != getServiceClassNames().size())
    			dataRows[i] = (Object[]) m_waits.get(i);
			else {
    			dataRows[i+m_waits.size()] = (Object[]) m_waits.get(i);						
				dataRows[i][0] = ((Object[])m_waits.get(i))[0];
				dataRows[i][1] = new Date(((Date)((Object[])m_waits.get(i))[1]).getTime() - 5000);
				dataRows[i][2] = new Float(0);
			}
    	}

        return new SimpleChartDataSource(dataRows);
    }
    
    public String getWaitsChartGIFMaxValue() {
    	// For example m_maxCpu 4 and a wait maximum of 2.5 give "4", while a wait maximum of 6.2
    	// gives "6.2".
    	if (m_maxCpu > m_waitsGifMaxValue)
   			return Integer.toString(m_maxCpu);
    	else
    		return Float.toString(m_waitsGifMaxValue);
    }
    
    public WaitsAreaChart getWaitsChart()
    {
    	return m_waitsChart;
    }

    public SysstatChart getSysstatChart()
    {
    	return m_sysstatChart;
    }

    public SysstatChart getSysstatBlocksChart()
    {
    	return m_sysstatBlocksChart;
    }
    
    public HostChart getHostChart()
    {
    	return m_hostChart;
    }
    
    public HostChart getHostPagingChart()
    {
    	return m_hostPagingChart;
    }

    public String getSysstatChartYAxisLabel()
    {
    	ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    	// Any rate type other than per second, including RATE_PER_ACT_USER, gets the
    	// per-transaction label.
    	if (m_rateType == RATE_PER_SEC)
        {
            return rb.getString("SP_PER_SECOND");
        }
        else
        {
            return rb.getString("PER_TRANS");
        }
    }

    public String getSysstatBlocksChartYAxisLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        if (m_rateType == RATE_PER_SEC)
        {
            return rb.getString("SP_PER_SECOND");
        }
        else
        {
            return rb.getString("PER_TRANS");
        }
    }
    public SimpleChartDataSource getSysstatChartGIF()
    {
    	// Copies the row references into a fixed array; each list element must be an Object[].
    	Object[][] dataRows = new Object[m_sysstatData.size()][3];
    	for (int i = 0; i < m_sysstatData.size(); i++)
    	{
    		dataRows[i] = (Object[]) m_sysstatData.get(i);
    	}

        return new SimpleChartDataSource(dataRows);
    }

    public SimpleChartDataSource getSysstatBlocksChartGIF()
    {
        Object[][] dataRows = new Object[m_sysstatBlocksData.size()][3];
    	for (int i = 0; i < m_sysstatBlocksData.size(); i++)
    	{
    		dataRows[i] = (Object[]) m_sysstatBlocksData.get(i);
    	}

        return new SimpleChartDataSource(dataRows);
    }
    
    
    // these are for the image maps on the legend:
	public EmChartImageMapItem[] getWaitLegendItems()
	{
		// Returns null rather than an empty array until the service class names are set.
		if (m_serviceClassNames == null)
			return null;
		
		EmChartImageMapItem[] array = new EmChartImageMapItem[m_serviceClassNames.size()];
		for(int i = 0; i < m_serviceClassNames.size(); i++)
		{
			String s = (String)m_serviceClassNames.get(i);
			
			// The servlet request is checked each pass to choose the Em2go waiting-sessions link
			// or the normal wait-details link for each class name.
			if(EMServletUtil.isEm2goApp(this.getBajaContext().getServletRequest()))
			{
				//If EM2GO, link to the EM2GO waiting sessions page
				array[i] = new EmChartImageMapItem("", LinkingUtil.getWaitingSessionsEm2goURL(this.getContextPath(), this.getTargetName(), this.getTargetType(), s));
			}
			else
			{
				array[i] = new EmChartImageMapItem("", LinkingUtil.getWaitDetailsURL(this.getContextPath(),this.getTargetName(), this.getTargetType(), s));
			}
		}
		
		return array;
	}
    
	protected void setWaitIndexHash(HashMap waitIndexHash)
    {
    	m_waitIndexHash = waitIndexHash;
    }
	
	protected HashMap getWaitIndexHash()
    {
		return m_waitIndexHash;
    }

	protected void setServiceClassNames(ArrayList serviceClassNames)
    {
    	m_serviceClassNames = serviceClassNames;
    }

	protected ArrayList getServiceClassNames()
    {
    	return m_serviceClassNames;
    }

    public EmChartImageMapItem[] getSystatLegendItems(int chartNum)
    {
    	String[] names = null;
    	// Any chart number other than THROUGHPUT_CHART_COUNTS uses the SYSTAT_1 names.
    	if (chartNum == THROUGHPUT_CHART_COUNTS)
    		names = DBInstanceInitializer.SYSTAT_0;
		else
			names = DBInstanceInitializer.SYSTAT_1;
		
    	// the throughput chart has one less metric (user commits) when in Transaction/user mode:
    	int size;
    	// For example, if SYSTAT_0 has n names, the counts chart per transaction gets n - 1 items
    	// and the last name is dropped.
    	if (chartNum == THROUGHPUT_CHART_COUNTS && m_rateType == RATE_PER_TRANS)
    		size = names.length - 1;
    	else
    		size = names.length;

		EmChartImageMapItem[] array = new EmChartImageMapItem[size];
		
    	for(int i = 0; i < size; i++)
    	{
		if(EMServletUtil.isEm2goApp(this.getBajaContext().getServletRequest()))
		{
			           // In the counts chart per second, the last slot links with the literal
			           // "user commits"; every other slot uses the name with its first seven
			           // characters removed.
			           String s;
				// user commits is not available for blocks and per second throughput chart
				  if (chartNum == THROUGHPUT_CHART_COUNTS && i == (size-1) && m_rateType == RATE_PER_SEC)
					s = LinkingUtil.getTopSessionsEm2goViewBy(this.getContextPath(), this.getTargetName(), this.getTargetType(), "user commits");      
				else
					     s = LinkingUtil.getTopSessionsEm2goViewBy(this.getContextPath(), this.getTargetName(), this.getTargetType(), names[i].substring(7));          
			 //If EM2GO Application, convert direct link URL to corresponding EM2GO request URL
			array[i] = new EmChartImageMapItem("", s);           
		   }
		 else
		 {
			String s;
		   // user commits is not available for blocks and per second throughput chart
		   if (chartNum == THROUGHPUT_CHART_COUNTS && i == (size-1) && m_rateType == RATE_PER_SEC)
			   s = LinkingUtil.getTopSessionsViewBy(this.getContextPath(), this.getTargetName(), this.getTargetType(), "user commits");
			else
			   s = LinkingUtil.getTopSessionsViewBy(this.getContextPath(), this.getTargetName(), this.getTargetType(), names[i].substring(7));
		   array[i] = new EmChartImageMapItem("", s);
	      }
	    }
	      return array; 
	}
     
   
	public String getTopSqlCount()
	{
		// -2 shows not configured; other negative values show unavailable.
		if (this.m_topSqlCount == -2) return this.getNotConfiguredMsg();
		else if (this.m_topSqlCount < 0) return this.getNotAvailableMsg();
		else return Integer.toString(m_topSqlCount);
	}

    public String getTopSqlCountIsStr()
    {
    	// "true" when the top SQL count is zero or a negative marker.
    	return m_topSqlCount <= 0 ? "true" : "false";
    }

    // PROBLEM SQL: 
	public String getProblemSqlCountIsStr()
	{
		return m_sqlCount <= 0 ? "true" : "false";
	}

	public boolean getProblemSqlCountIsAvail()
	{
		return m_sqlCount >= 0;
	}

	public String getProblemSqlCount()
	{
		// Same -2 and negative handling as getTopSqlCount.
		if (this.m_sqlCount == -2) return this.getNotConfiguredMsg();
		else if (this.m_sqlCount < 0) return this.getNotAvailableMsg();
		else return Integer.toString(m_sqlCount);
	}

	public String getProblemSqlSeverity()
	{
		// Map the generic severities to the ones used for SQL
		if (m_sqlSeverity >= 25) m_sqlSeverity = 25;
		else if (m_sqlSeverity >= 20) m_sqlSeverity = 20;
		else m_sqlSeverity = 15;

		return getSeverityImage(m_sqlSeverity);
	}
	
	public String getDupSqlCountIsStr()
	{
		return m_dupSqlCount <= 0 ? "true" : "false";
	}
	
	public boolean getDupSqlCountIsAvail()
	{
		return m_dupSqlCount >= 0;
	}
	
	public String getDupSqlCount()
	{
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        // 0 gives the NO label and positive counts the YES label; -2 shows not configured and
        // other negatives show unavailable.
        if (this.m_dupSqlCount == 0) return rb.getString("LIB_CACHE_CONTENTION_NO");
        else if (this.m_dupSqlCount > 0) return rb.getString("LIB_CACHE_CONTENTION_YES");
        else if (this.m_dupSqlCount == -2) return this.getNotConfiguredMsg();
        else return this.getNotAvailableMsg();
	}
	
	public String getDupSqlSeverity()
	{
		// Map the duplicate SQL count to a severity
		if (m_dupSqlCount >= 25) m_dupSqlSeverity = 25;
		else if (m_dupSqlCount >= 10) m_dupSqlSeverity = 20;
		else m_dupSqlSeverity = 15;

		return getSeverityImage(m_dupSqlSeverity);
	}

	public AlertsUIDataSource getAlertsUIDataSource()
	{
		// Built only on the first call from the current m_alerts; the critical (25) and warning
		// (20) counts are taken then and not recomputed on later calls.
		if (m_AlertsUIDataSource == null)
		{
			m_AlertsDataSource = new AlertsDataSource(m_alerts);
			m_AlertsDataSource.setLocale(this.getLocale());
			m_AlertsDataSource.setIsEm2goApp(m_isEm2goApp);
			m_AlertsUIDataSource = new AlertsUIDataSource(m_AlertsDataSource);
			m_AlertsUIDataSource.setIndexOfFirstVisibleRow(0);
			m_AlertsUIDataSource.setContextPath(this.getContextPath());
			this.setCriticalAlertCount(m_AlertsUIDataSource.getSeverityCount(25));
			this.setWarningAlertCount(m_AlertsUIDataSource.getSeverityCount(20));
		}
		return m_AlertsUIDataSource;
	}
	
	public void setCriticalAlertCount(int count)
	{
		m_criticalAlertsCount = count;
	}

	public void setWarningAlertCount(int count)
	{
		m_warningAlertsCount = count;
	}

	public int getCriticalAlertCount()
	{
		return m_criticalAlertsCount;
	}

	public int getWarningAlertCount()
	{
		return m_warningAlertsCount;
	}

	public int getAlertFilterIndex() 
	{
		// Column index into each alert row that holds the name used for filtering.
		return 8;
	}
	
	public ArrayList getAlertsFilterList()
	{
		ArrayList options = new ArrayList(15);
        // The TreeSet drops duplicate names and sorts them; m_alerts must be non-null.
        TreeSet set = new TreeSet();

		for (int i = 0; i < m_alerts.size(); i++)
        {
            Object row[] = (Object[]) m_alerts.get(i);
            String name = (String) row[getAlertFilterIndex()];
            set.add(name);
        }

        HashMap allMap = new HashMap();
        // "ALL" always comes first, ahead of the sorted names.
        allMap.put("text", ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale()).getString("ALL"));
        allMap.put("value", "ALL");
        options.add(allMap);
 
        Iterator iter = set.iterator();
        while (iter.hasNext())
        {
            HashMap map = new HashMap();
            String name = (String) iter.next();
            map.put("text", name);
            map.put("value", name);
			options.add(map);
		}
		return options;
	}

	public void setAlertsFilter(String filter)
	{
		m_alertsFilter = filter;
		// Uses m_AlertsDataSource, which exists only after getAlertsUIDataSource has run once.
		m_AlertsDataSource.setObjects(m_alerts, m_alertsFilter);
	}
	
	public String getAlertsFilter()
	{
		return m_alertsFilter;
	}

	public RelatedAlertsUIDataSource getRelatedAlertsUIDataSource()
	{
		if (m_RelatedAlertsUIDataSource == null)
		{
			m_RelatedAlertsDataSource = new RelatedAlertsDataSource(m_relatedAlerts);
			m_RelatedAlertsDataSource.setLocale(this.getLocale());
			m_RelatedAlertsDataSource.setIsEm2goApp(m_isEm2goApp);
			m_RelatedAlertsUIDataSource = new RelatedAlertsUIDataSource(m_RelatedAlertsDataSource);
			m_RelatedAlertsUIDataSource.setIndexOfFirstVisibleRow(0);
			m_RelatedAlertsUIDataSource.setContextPath(this.getContextPath());
		}
		else
		{
			// Later calls reload the current m_relatedAlerts into the existing source, so a newly
			// selected alert's related rows show.
			m_RelatedAlertsDataSource.setObjects(m_relatedAlerts);
		}
		return m_RelatedAlertsUIDataSource;
	}

	public JobStatusBean getJobStatusBean() {
           return m_jobStatusBean;
	}
	private String getNotAvailableMsg()
	{
		// Looked up once; later calls return the cached text.
		if(NOT_AVAILABLE_MSG==null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
			NOT_AVAILABLE_MSG = rb.getString("UNAVAILABLE");
		}
		return NOT_AVAILABLE_MSG;
	}

	private String getNotConfiguredMsg()
	{
		if(NOT_CONFIGURED_MSG==null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			NOT_CONFIGURED_MSG = rb.getString("NOT_CONFIGURED");
		}	
		return NOT_CONFIGURED_MSG;
	}

	private String getNotApplicableShortMsg()
	{
		if(NOT_APPLICABLE_SHORT_MSG==null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
			NOT_APPLICABLE_SHORT_MSG = rb.getString("NOT_APPLICABLE_SHORT");
		}	
		return NOT_APPLICABLE_SHORT_MSG;
	}
	
    public static String getSeverityImage(int severity)
    {
        String severityImage = "";
        // 15, 20 and 25 map to the ok, warning and critical images; any other value maps to the
        // unknown image.
        switch (severity)
        {
            case 15:
                severityImage = "images/okind_status.gif";
                break;
            case 20:
                severityImage = "images/warning.gif";
                break;
            case 25:
                severityImage = "images/criticalind_status.gif";
                break;
            default:
                severityImage = "images/unknown.gif";
        }
        return severityImage;
    }

    public String getCurrentStatus()
    {
    	return Short.toString(m_currentStatus);
    }

	public boolean getShowAlertsTable()
	{
		// False until getAlertsUIDataSource has built the source, even when m_alerts has rows.
		return (m_AlertsUIDataSource != null && m_AlertsUIDataSource.getRowCount() > 0);
	}

	public boolean getShowRelatedAlertsTable()
	{
		return (m_RelatedAlertsUIDataSource != null && m_RelatedAlertsUIDataSource.getRowCount() > 0);
	}
    
    public void setIsEm2goApp(boolean em2go)
	{
		m_isEm2goApp = em2go;
	}

	//==============================================HDM methods===========================================================
	public HDMFindingsUIDataSource getFindingsTableUI()
	{
		// Built once; the task ID and Em2go flag are copied at creation, so later changes to
		// m_hdmTaskCommonAttr.m_taskID are not seen.
		if(m_hdmFindingsUIDataSource == null)
		{
			final ResourceBundle hdmRb = ResourceBundle.getBundle(HDMMsg.class.getName(),getLocale());
			m_hdmFindingsDataSource = this.getFindingsDataSource();
			

			m_hdmFindingsUIDataSource = new HDMFindingsUIDataSource(m_hdmFindingsDataSource, hdmRb, true);
			m_hdmFindingsUIDataSource.setContextPath(this.getContextPath());
			m_hdmFindingsUIDataSource.setTargetName(getTargetName());
			m_hdmFindingsUIDataSource.setTargetType(getTargetType());
			m_hdmFindingsUIDataSource.setTaskID(m_hdmTaskCommonAttr.m_taskID);
			m_hdmFindingsUIDataSource.setIndexOfFirstVisibleRow(0);
			m_hdmFindingsUIDataSource.setIsEm2goApp(m_isEm2goApp);
		}
		
		return m_hdmFindingsUIDataSource;
	}
		
	private HDMFindingsDataSource getFindingsDataSource()
	{
		
		// Wraps the findings list held by m_hdmTaskCommonAttr at first call.
		if  (m_hdmFindingsDataSource == null)
		{
			final ResourceBundle hdmRb = ResourceBundle.getBundle(HDMMsg.class.getName(),getLocale());

			m_hdmFindingsDataSource = new HDMFindingsDataSource(m_hdmTaskCommonAttr.m_findingsList, hdmRb, true);

			m_hdmFindingsDataSource.setLocale(getLocale());
		}
		return m_hdmFindingsDataSource;
	}

	public String getLastestHDMFindingCount()
	{
		// A null or empty recommendation count shows the findings-not-available text.
		if (null == m_hdmTaskCommonAttr.m_recCount || m_hdmTaskCommonAttr.m_recCount.equals(""))
		{
			final ResourceBundle hdmRb = ResourceBundle.getBundle(HDMMsg.class.getName(),getLocale());
			return hdmRb.getString("DB_HOME_HDM_FINDINGS_NA");
		}
		return m_hdmTaskCommonAttr.m_recCount;
	}
	
	public String getLatestHDMTaskID()
	{
		return m_hdmTaskCommonAttr.m_taskID;
	}
	
	public String getHDMStartPeriod()
	{
		return m_hdmTaskCommonAttr.m_startPeriod;
	}
	
	public String getHDMEndPeriod()
	{
		return m_hdmTaskCommonAttr.m_endPeriod;
	}
	
	public String getHDMDuration()
	{
		return m_hdmTaskCommonAttr.m_periodDuration;
	}
	
	public String    getActSessions(){
		// Negative means unavailable; other values use the double's default text, so 3 shows as
		// "3.0".
		if(m_activeSessCount<0) {
		   return this.getNotAvailableMsg();
		}
		return new StringBuffer().append(m_activeSessCount).append("").toString();
	}
	
    public String    getRunQueue(){
        if(m_runQueue<0) {
            return this.getNotAvailableMsg();
         }
        return new StringBuffer().append(m_runQueue).append("").toString();
    }
    
    public String    getPageOutRate(){
		if(m_pageOutRate<0) {
		   return this.getNotAvailableMsg();
		}
		return new StringBuffer().append(m_pageOutRate).append("").toString();
	}
    
	//===================================================================================================================
    // Initialization methods for iSQLplus related stuff

    /**
     * Check if iSQL*Plus/DBA parameters are already initialized.
     * @return value of m_bIsqlplusInit
     */
    public boolean isIsqlplusInit(){
       return m_bIsqlplusInit;
    }
    
    /**
     * Set iSQL*Plus/DBA initialized flag.
     * @param val initial value to be set
     */
    public void setIsqlplusInit(boolean val){
       m_bIsqlplusInit = val;
    }
    
    /**
     * Set iSQL*Plus URL
     * @param url
     */
    public void setIsqlplusURL(String url){
       m_isqlplusURL = url;
    }
    
    /**
     * Get iSQL*Plus URL
     * @return iSQL*Plus URL
     */
    public String getIsqlplusURL(){
    	if (s_log.isInfoEnabled())
    		s_log.info("DBInstance:getIsqlplusURL value: " + m_isqlplusURL);
        return m_isqlplusURL;
    }
    
    /**
     * Set iSQL*Plus/DBA URL
     * @param url
     */
    public void setIsqlplusDBAURL(String url){
       m_isqlplusDBAURL = url;
    }
    
    /**
     * Get iSQL*Plus/DBA URL
     * @return iSQL*Plus/DBA URL
     */
    public String getIsqlplusDBAURL(){
    	if (s_log.isInfoEnabled())
    		s_log.info("DBInstance:getIsqlplusDBAURL value: " + m_isqlplusDBAURL);
        return m_isqlplusDBAURL;
    }
    
    /**
     * Check if iSQL*Plus/DBA is configured  
     * @return 
     *      true  - iSQL*Plus is configured if m_isqlplusURL/DBAURL are set and
     *              parameters have values
     *      false - iSQL*Plus is not configured
     */
    public boolean getIsqlplusConfigured(){
        boolean bIsConfigured = true;
        // Configured if either URL is usable; a URL is unusable when it is null, blank, or still
        // contains the ISQLPLUS_HOST or ISQLPLUS_PORT placeholder text, so a null m_isqlplusURL
        // with a valid DBA URL still gives true.
        if ((m_isqlplusURL==null || 
             m_isqlplusURL.trim().length() == 0 || 
             m_isqlplusURL.indexOf("ISQLPLUS_HOST") != -1 || 
             m_isqlplusURL.indexOf("ISQLPLUS_PORT") != -1) && 
            (m_isqlplusDBAURL==null || 
             m_isqlplusDBAURL.trim().length() == 0 || 
             m_isqlplusDBAURL.indexOf("ISQLPLUS_HOST") != -1 || 
             m_isqlplusDBAURL.indexOf("ISQLPLUS_PORT") != -1)){ 
            bIsConfigured = false;
        }
     	if (s_log.isInfoEnabled())
    		s_log.info("DBInstance:getIsqlplusConfigured value: " + bIsConfigured);
        return bIsConfigured;
    }

    /**
     * Set iSQL*Plus user to be passed to iSQL*Plus URL
     * @param user
     */
    public void setIsqlplusUser(String user){
       m_isqlplusUser = user;
    }
    
    /**
     * Get iSQL*Plus user to be passed to iSQL*Plus URL
     * @return iSQL*Plus user
     */
    public String getIsqlplusUser(){
       // Gives "user@connectID" when a connect ID is set, else just the user.
       StringBuffer connStr = new StringBuffer(m_isqlplusUser);
       if (m_isqlplusConnectID!=null && m_isqlplusConnectID.length()>0){
          connStr.append("@");
          connStr.append(m_isqlplusConnectID);
       }
       	if (s_log.isInfoEnabled())
       		s_log.info("DBInstance:getIsqlplusUser value: " + connStr.toString());
       return connStr.toString();
    }

    /**
     * Get iSQL*Plus user to be passed to iSQL*Plus DBA URL (for SYSOPER)
     * @return iSQL*Plus user
     */
    public String getIsqlplusUserSysoper(){
       StringBuffer connStr = new StringBuffer(m_isqlplusUser);
       if (m_isqlplusConnectID!=null && m_isqlplusConnectID.length()>0){
          connStr.append("@");
          connStr.append(m_isqlplusConnectID);
       }
       // Same user string as getIsqlplusUser with " AS SYSOPER" appended.
       connStr.append(" AS SYSOPER");
       if (s_log.isInfoEnabled())
    	   s_log.info("DBInstance:getIsqlplusUserSysoper value: " + connStr.toString());
       return connStr.toString();
    }

    /**
     * Get iSQL*Plus user to be passed to iSQL*Plus DBA URL (for SYSDBA)
     * @return iSQL*Plus user
     */
    public String getIsqlplusUserSysdba(){
       StringBuffer connStr = new StringBuffer(m_isqlplusUser);
       if (m_isqlplusConnectID!=null && m_isqlplusConnectID.length()>0){
         connStr.append("@");
         connStr.append(m_isqlplusConnectID);
       }
       // Same user string as getIsqlplusUser with " AS SYSDBA" appended.
       connStr.append(" AS SYSDBA");
       if (s_log.isInfoEnabled())
    	   s_log.info("DBInstance:getIsqlplusUserSysdba value: " + connStr.toString());
       return connStr.toString();
    }
    
    /**
     * Set iSQL*Plus connect id to be passed to iSQL*Plus URL
     * @param connDesc connect identifier
     */
    public void setIsqlplusConnectID(String connDesc){
       m_isqlplusConnectID = connDesc;
    }

    /**
     * Look up the target's host, port and SID in mgmt_target_properties
     * and add them as an address to the given connection.
     *
     * @param target target name
     * @param type target type
     * @param metaConn modifiable connection (to hold new address)
     */
    public void setIsqlplusAddr(String target, String type, DBMetaConnection metaConn)
    {
        String host = null;
        String port = null;
        String sid = null;
        String tnsAddress = null;

        PreparedStatement stmt = null;
        ResultSet rset = null;


        try
        {
            // Uses m_connection, so init(conn, pagenum) must have run; the name and type are bound
            // as parameters.
            stmt = m_connection.prepareStatement(
                "select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where "+
                " tgt.target_name = ? and tgt.target_type = ? and "+
                " tgt.target_guid = prop.target_guid and "+
                " prop.property_name in ('MachineName','Port','SID') ");
            stmt.setString(1, target);
            stmt.setString(2, type);
            rset = stmt.executeQuery();
            // If a property appears more than once, the last row read wins.
            while (rset.next())
            {
                String prop = rset.getString(1);
                if (prop.equals("MachineName"))
                {
                    host = rset.getString(2);
                }
                else if (prop.equals("Port"))
                {
                    port = rset.getString(2);
                }
                else if (prop.equals("SID"))
                {
                    sid = rset.getString(2);
                }
            }
        }
        catch (SQLException e)
        {
            // SQL errors are only logged; the method then falls through and adds nothing unless
            // all three values were already read.
            logStackTrace(e);
        }
        finally
        {
            // Closes the statement and result set whether or not the query failed.
            JDBCUtil.close(stmt, rset);
        }

        // The address is added only when host, port and SID were all found; otherwise the
        // connection is left unchanged.
        if (host != null && port != null && sid != null)
        {
        	if (s_log.isInfoEnabled())
        		s_log.info("DBInstance:setIsqlplusAddr host:port:sid: " +
                host+":"+port+":"+sid);

            // put hostName into metaConn:
            metaConn.addAddressList(host, port, sid);
        }
        else
        {
            if (s_log.isDebugEnabled())
            	s_log.debug("DBInstance.setIsqlplusAddr: ERROR: unable to get TNS info");
        }

    }

    public boolean isInstanceInit(){
        // Always true, whatever init has done.
        return true;
    }
    
    public static final void logStackTrace(Throwable t)
    {
        // Writes the full stack trace into a string so it goes to the shared log as one error
        // entry.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }
	
}
