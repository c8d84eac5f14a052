/*
 * Collects Data Guard performance data for a monitoring page and shapes it into chart and table
 * data sources. A caller builds the bean from a ConfigBean, sets the resource bundle, page info
 * and connection, then calls initialize. initialize loads the log block size once, refreshes each
 * database's log and apply state through updateData, and records the refresh choice from the
 * request. The chart getters then read that state: the apply-behind chart is rebuilt on each call,
 * while apply and archive rate rows accumulate in per-bean vectors trimmed by addUpToMax. Rates
 * are differences between successive calls, and the nested LogStatusData turns the same DBInfo
 * state into a read-only five-column status table.
 */
package oracle.sysman.db.dg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The rate histories and the previous archive sample only build up across calls made on the same
 * instance, so each refresh of a page must reuse one bean for its charts to show a series.
 */
public class ChartBean {
    /**
     * Cap used by addUpToMax; since it removes a row only once the size already exceeds this, a
     * history holds at most 61 rows.
     */
    public static final int MAX_DATA_POINTS = 60;
	/**
	 * Value forced by initialize when accessibility is on; a refreshChart request parameter still
	 * replaces it because that is applied afterwards.
	 */
	public static final String MANUAL_REFRESH = "99999";
	public static final String DEFAULT_REFRESH = "30";
    /**
     * Public so the nested LogStatusData can read labels; it must be set through setDGBundle
     * before initialize, getLogStatus or any title getter, since all of them call getString on it.
     */
    public ResourceBundle m_DGBundle = null;

    private Locale locale;
    private PageInfo m_pageInfo;
    private ConfigBean m_configBean = null;
    private ConfigInfo m_configInfo;
    private static DateFormat dateFormat = DateFormat.getDateTimeInstance( 
                                                 DateFormat.MEDIUM, DateFormat.MEDIUM );
    /**
     * Set once per initialize call and stamped on every rate row added afterwards, so all rows
     * added in one refresh share one time.
     */
    private Date m_timeStamp;
	/**
	 * Last cumulative redo value read by either archive rate method, which both share it; zero
	 * means no earlier sample, so the first call returns 0.
	 */
	private double previous = 0.0; 	
    /**
     * Largest archived log block size from sizeSQL, loaded by initialize while still 0 and
     * multiplied into the apply rate.
     */
    private int logSize = 0;

    private EMConnection m_conn;
    private EMConnection m_privConn = null;
    private ConfigImpl m_configImpl;

    // store apply rate and archive rate data
	private Vector applyRateData = new Vector();
	/**
	 * Like applyRateData, rows are {name, timestamp, rate}; both vectors live as long as the bean
	 * and grow through addUpToMax, forming the time series the rate charts show.
	 */
	private Vector archiveRateData = new Vector();

    /**
     * Gate for the archive rate chart; set by setEMConnection and false until a non-null
     * connection is set while config is present.
     */
    private boolean primaryConnectionValid = false;
    /**
     * Refresh choice shown in the dropdown; starts at DEFAULT_REFRESH and is changed by initialize
     * from accessibility or the request.
     */
    private String m_refreshChart = DEFAULT_REFRESH;

    // SQL queries
    private static String archiveRateSQL = "select value from v$sysstat where name = 'redo size'";
    /**
     * Run by initialize through getIntValue to fill logSize; a result that is not a whole number
     * makes getIntValue return 0.
     */
    private static String sizeSQL = "select max(block_size) from v$archived_log where dest_id=1";
    private static String currentLogSQL = "SELECT  le.leseq, 100*cp.cpodr_bno/LE.lesiz from x$kcccp cp,x$kccle le WHERE  LE.leseq =CP.cpodr_seq";
    private static String physicalStatus = "select sequence#,status,block#,blocks from v$managed_standby where process like 'MRP%'";
    private static String logicalAppliedSCN = "select applied_scn from SYS.dba_logstdby_progress";

    // get status by sequence#
    private static String logicalStatus = "select a.applied_scn, b.first_change#, b.next_change#, b.sequence# from "
                                  + "SYS.dba_logstdby_progress a, "
                                  + "   SYSTEM.LOGMNR_LOG$ b where sequence# = (select min(sequence#) from "
                                  + "SYSTEM.LOGMNR_LOG$ where session# = 1 and (next_change#) > (select applied_scn from SYS.dba_logstdby_progress))";

    // connection factory
    private static ConnectionFactory s_connFactory = new ConnectionFactory();

    private LogStatusData logStatus = null;

    public ChartBean(ConfigBean configBean)
    {
        // Besides storing the config references, setBeanInfo resets the accumulated apply sizes,
        // so valid standbys start counting from zero.
        setBeanInfo(configBean);
    }

 //-------------------------------------------------------------------------------------
 // Sets the connection used for the chart queries
 //-------------------------------------------------------------------------------------
    public void setEMConnection(EMConnection conn)
    {
        // Stored before the guards so the connection is kept even when config is missing; only
        // primaryConnectionValid depends on the checks below.
        m_conn = conn;

        if (m_configInfo == null) return;
        if (m_conn == null) return;

        // For 10i configurations the archive rate comes from a broker property, so no primary
        // check is made; otherwise the rate is read by SQL on this connection, and the archive
        // chart stays empty unless StandbyUtil confirms it reaches the primary.
        if (m_configInfo.is10i())
        {
            primaryConnectionValid = true;
        }
        else
        {       
            primaryConnectionValid  = StandbyUtil.isConnectedToPrimary(m_configBean);

            if (!primaryConnectionValid)
                StandbyUtil.logger.error("ChartBean.setEMConnection: not connected to primary, archive rate not available.");
        }
    }
 //-------------------------------------------------------------------------------------
 // Gets the chart header
 //-------------------------------------------------------------------------------------
    public String getPerfHeader()
    {
        return m_DGBundle.getString( "PERF_OVER" );
    }
	
	/**
	 * Chart size and legend settings are delegated to the ConfigBean given at construction or in
	 * setBeanInfo.
	 */
	public String getChartWidth()
	{
		return m_configBean.getChartWidth();
	}

	public String getChartHeight()
	{
		return m_configBean.getChartHeight();
	}

	public String getChartLegendPosition()
	{
		return m_configBean.getChartLegendPosition();
	}

 //-------------------------------------------------------------------------------------
 // Gets the perf title for display at top of page
 //-------------------------------------------------------------------------------------
    public String getPerfTitle()
    {
        // get the http servlet request
        HttpServletRequest request = m_pageInfo.getServletRequest();

        // The PERF_OVER label is wrapped by StandbyUtil.formatOEMTitle with the current request,
        // so both m_pageInfo and the bundle must be set.
        return StandbyUtil.formatOEMTitle( request, getPerfHeader() );
    }

 //-------------------------------------------------------------------------------------
 // Gets whether or not to show the status chart.
 //-------------------------------------------------------------------------------------
	public boolean getShowStatusChart()
	{
		// The status chart is shown only for connections at version 10.0.0 or later; with no
		// connection it is hidden.
		if (m_conn != null)
			return m_conn.isVersionEqualOrHigher( "10.0.0" );

        return false;
	}

 // Sets up the bean with config info.
 //
    public void setBeanInfo(ConfigBean configBean)
    {
        // All three config references are replaced, so calling this again rebinds the bean to a
        // new configuration without clearing the rate histories or the previous sample.
        m_configBean = configBean;
        m_configInfo = configBean.getConfig();
        m_configImpl = configBean.getConfigImpl();

        if (m_configInfo == null) return;

        Enumeration dbEnum = m_configInfo.getDBEnum();

        // Only valid standbys are reset; primaries and invalid databases keep their totals.
        // getApplyRate later reads and zeroes these totals.
        while (dbEnum.hasMoreElements())
        {
            DBInfo dbInfo = (DBInfo) dbEnum.nextElement();

            // reset the accumulated apply size of valid standby databases
            if (!dbInfo.isPrimary() && dbInfo.isDBValid())
                dbInfo.resetTotalSize();
        }
    }

    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }

    public void setDGBundle( ResourceBundle bundle )
    {
        m_DGBundle = bundle;
    }

 //-------------------------------------------------------------------------------------
 //  Initialize sets up the chart with information about the database being monitored.
 //-------------------------------------------------------------------------------------
    public void initialize()
	{		
        // Loaded only while 0, so a failed or empty query is retried on the next initialize.
        if (logSize == 0)
            logSize = getIntValue( sizeSQL );

        // Data is refreshed before the timestamp is taken, so m_timeStamp marks the end of the
        // snapshot that later chart calls stamp on their rows.
        updateData();
        
        HttpServletRequest request = m_pageInfo.getServletRequest();
        // Ensures a session exists for this request; the returned session is not used here.
        request.getSession( true );

		m_timeStamp = new Date();

		// adjust for accessibility
		if( RootController.isAccessibilityOn( m_pageInfo ) )
		{
			setRefreshChart( MANUAL_REFRESH );
		}
		
        // Retrieve the new state info from request parameters.
        // The parameter will be null when first accessed.
		String choice = request.getParameter( "refreshChart" );

        // Set the state in the bean
        if ( choice != null )
		{
			// A non-null parameter is stored as given; with no parameter the earlier choice on
			// this bean, or the accessibility override, remains.
			setRefreshChart( choice );
        }

        // Set the new state into the request for the dropdown list
		request.setAttribute( "refreshChart", getRefreshChart() );
    }

 //-------------------------------------------------------------------------------------
 // getRefreshCharts returns the refresh frequency to populate the dropdown.
 //-------------------------------------------------------------------------------------
	public String getRefreshChart()
	{
		return m_refreshChart;
	}

 //-------------------------------------------------------------------------------------
 // setRefreshChart sets the refresh frequency.
 //-------------------------------------------------------------------------------------
	public void setRefreshChart( String refreshChart )
	{
		m_refreshChart = refreshChart;
	}

 //-------------------------------------------------------------------------------------
 // updateData gets a snapshot of the database info.
 //-------------------------------------------------------------------------------------
    public void updateData()
    {
        // Without config no database state is refreshed.
        if (m_configInfo == null) return;
        // Holds the name of the database being processed so an error can be reported against it;
        // it stays empty if the first element fails before its name is read.
        String name = "";

       //--------------------------------
        // get potential data loss and realistic apply
        try
        {
            // Potential data loss and apply delay are fetched for the whole 10i configuration
            // before the per-database loop; a failure here is only logged, so the loop still runs.
            if ( m_configInfo.is10i() )
                m_configImpl.getPDLandRNA( m_configInfo );
        }
        catch (VxxStandbyException e)
        {
            StandbyUtil.logger.error("ChartBean Standby Exception:" + e.getMessage());
        }

        Enumeration dbEnum = m_configInfo.getDBEnum();

        while (dbEnum.hasMoreElements())
        {
            // Each database has its own try, so a failing database is logged and reported through
            // handleError while the rest are still updated.
            try
            {
                DBInfo dbInfo = (DBInfo) dbEnum.nextElement();
                name = dbInfo.getName();

                //--------------------------------------------------------------
                // Gather the information from the database.
                //--------------------------------------------------------------
                m_configImpl.updateLogInfo(dbInfo);

                // Standbys get their apply status from the broker property; primaries get a fixed
                // current-log status on each instance.
                if (!dbInfo.isPrimary())
                    getLogApplyStatus(dbInfo);
                else
                    updatePrimaryInfo(dbInfo);
            }
            catch (VxxStandbyException e)
            {
                StandbyUtil.logger.error("ChartBean Standby Exception:" + e.getMessage());
                StandbyUtil.handleError( m_pageInfo, e, name, m_DGBundle );
            }
        }   //-- while

    }  //-- updateData

 //-------------------------------------------------------------------------------------
 // Sets the log status of the primary database instances.
 //-------------------------------------------------------------------------------------
    private void updatePrimaryInfo(DBInfo dbInfo) throws VxxStandbyException
    {
        // Single-instance primaries update one InstanceInfo and multithreaded ones update each
        // instance in the list, all with the same text: the database error string when invalid,
        // otherwise the CURRENT_LOG label.
        if ( !dbInfo.isMultiThreadedPrimary() )
        {
            InstanceInfo instInfo = dbInfo.getSingleInstance();

            if ( !dbInfo.isDBValid() )
                instInfo.setLogStatus( dbInfo.getErrorString() );
            else
                instInfo.setLogStatus(  m_DGBundle.getString( "CURRENT_LOG") );
        }
        else
        {
            Vector instanceList = dbInfo.getInstanceList();

            for (int i=0;i< instanceList.size();i++)
            {
                InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i);

                if ( !dbInfo.isDBValid() )
                    instInfo.setLogStatus( dbInfo.getErrorString() );
                else
                    instInfo.setLogStatus(  m_DGBundle.getString( "CURRENT_LOG") );
            }
        }
    }

 //-------------------------------------------------------------------------------------
 // Sets the log apply status of a standby database from its LogApplyStatus property.
 //-------------------------------------------------------------------------------------
    private void getLogApplyStatus(DBInfo dbInfo) throws VxxStandbyException
    {
        // Only 10i standbys are read here; for others the instance status is left as it was.
        if ( !dbInfo.is10i() )
            return;

        InstanceInfo instInfo = dbInfo.getSingleInstance();
        
        // On RAC the apply process may run on any instance, so the instance reported as doing the
        // apply replaces the single instance; if none is found nothing is updated.
        if ( dbInfo.isRAC() )
        {     
            // mrp could be on any instance
            instInfo = dbInfo.getActualApplyInstanceInfo();
              
            if (instInfo == null)
            {       
                StandbyUtil.logger.error("ChartBean.getLogApplyStatus: no apply instance...");
                return;       
            }
        }  

        String id  = dbInfo.getDBObjectID();

        // The property is read on m_conn, the same connection used for the chart queries.
        String prop = m_configImpl.getPropertyUsingID( "LogApplyStatus", id, m_conn );

        if (prop != null  &&  !prop.equals("") )
        {
            // Expects at least four comma-separated fields: the first is skipped, then log number,
            // status and percent. For an input like 'x,42,S,37.5' the log is 42, the status S and
            // the percent 37.5.
            StringTokenizer tokenizer = new StringTokenizer(prop,",");
            tokenizer.nextToken();
            String log     = tokenizer.nextToken();
            String status  = tokenizer.nextToken();
            String percent = tokenizer.nextToken();
            double val;

            // we now have the status and the Log number
            try
            {
                // A blank or unparsable percent leaves the instance's earlier percentage in place;
                // the error is logged and the status and log are still updated.
                if (percent != null  &&  !percent.equals("") )
                {
                    val = Double.valueOf(percent).doubleValue();
                    instInfo.setPercentCompleted(val);
                }
            }
            catch (NumberFormatException nfe)
            {
                StandbyUtil.logger.error("ConfigImpl::getLogApplyStatus: NumberFormatException");
            }

            // WAIT_FOR_LOG is matched ignoring case and replaced by the translated WAITING_FOR_LOG
            // label; every other status goes through StandbyUtil.FormatString.
            if ( status.equalsIgnoreCase("WAIT_FOR_LOG") )
                status = m_DGBundle.getString("WAITING_FOR_LOG");
            else
                status = StandbyUtil.FormatString(status);

            // Set this instances current data.
            instInfo.setLogStatus(status);
            instInfo.setCurrentLog( log );
        }   
        else
        {
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("ConfigImpl::getLogApplyStatus: no value");
            // A null or empty property shows the database error string as the status, leaving the
            // current log and percent unchanged.
            instInfo.setLogStatus(dbInfo.getErrorString());
        }

    }  //-- end of getLogApplyStatus

 //-------------------------------------------------------------------------------------
 // Gets the Apply Behind chart.
 //-------------------------------------------------------------------------------------
	public SimpleChartDataSource getApplyBehindChart()
	{
        // Built fresh on each call, so this chart shows only the current values with no history.
        Vector data = new Vector();

        if (m_configInfo != null)
        {
            Enumeration dbEnum = m_configInfo.getDBEnum();
            double pdl;
            double aad;
            DBInfo dbInfo = null;
            Object row[];

            while(dbEnum.hasMoreElements())
            {
                dbInfo = (DBInfo) dbEnum.nextElement();
                // Only enabled standbys are charted.
                if (dbInfo.isPrimary() || !dbInfo.isEnabled() )
                    continue;

                pdl = dbInfo.getPotentialDataLoss();
                aad = dbInfo.getActualApplyDelay();

                // Both values must be non-negative or the database is left out; each row is {name,
                // potential data loss, apply delay}.
                if (pdl >= 0  &&  aad >= 0 )
                {
                    row = new Object[3];
                    row[0] = dbInfo.getName();
                    row[1] = new Double( pdl );
                    row[2] = new Double( aad );
                    data.add(row);
                }
            }  //-- while

        }

		try
		{
			// Any exception while building the data source returns null to the page instead of
			// propagating.
			return new SimpleChartDataSource( data );
		}
		catch( Exception e )
		{
			return null;
		}
	}

 //-------------------------------------------------------------------------------------
 // Gets the Apply Rate chart.
 //-------------------------------------------------------------------------------------
	public SimpleChartDataSource getApplyRateChart()
	{
        // Without config no row is added, but the existing history is still returned.
        if (m_configInfo != null)
        {
            Enumeration dbEnum = m_configInfo.getDBEnum();
            double rate = 0;
            DBInfo dbInfo = null;

            while(dbEnum.hasMoreElements())
            {
                dbInfo = (DBInfo) dbEnum.nextElement();
                if ( dbInfo.isPrimary() )
                    continue;

                // getApplyRate zeroes the instance's accumulated size, so calling this chart twice
                // in one refresh gives each standby a rate of 0 the second time.
                rate = getApplyRate(dbInfo);

                if (StandbyUtil.logger.isInfoEnabled())
                    StandbyUtil.logger.info("Apply Rate: "+ rate);

                // Rows with a zero rate are still added, since only negative rates are skipped.
                if (rate >= 0 )
                {
                    Object row[] = new Object[3];
                    row[0] = dbInfo.getName();
                    row[1] = m_timeStamp;
                    row[2] = new Double( rate );
                    // With several standbys each call adds one row per database, so the 61-row cap
                    // covers fewer time points each; with 3 standbys it spans about 20 refreshes.
                    addUpToMax(applyRateData, row);
                }
            }  //-- while

        }   //-- if

		try
		{
			return new SimpleChartDataSource( applyRateData );
		}
		catch( Exception e )
		{
            StandbyUtil.logger.error("ChartBean.getApplyRateChart exception: " + e);
			return null;
        }
	}

 //-------------------------------------------------------------------------------------
 // Gets the archive rate chart.
 //-------------------------------------------------------------------------------------
	public SimpleChartDataSource getArchiveRateChart()
	{
        // Requires the primary check from setEMConnection; otherwise only the existing history is
        // returned.
        if (m_configInfo != null  &&  primaryConnectionValid )
        {
            Enumeration dbEnum = m_configInfo.getDBEnum();
            double rate = 0;
            DBInfo dbInfo = null;

            while(dbEnum.hasMoreElements())
            {
                dbInfo = (DBInfo) dbEnum.nextElement();
                if ( !dbInfo.isPrimary() )
                    continue;

                // Both branches write the shared previous field; getArchiveRate queries v$sysstat
                // on m_conn, while getArchiveRate10i sums the RedoGenerated property.
                if ( dbInfo.is10i() )
                    rate = getArchiveRate10i(dbInfo);
                else
                    rate = getArchiveRate();

                if (StandbyUtil.logger.isInfoEnabled())
                    StandbyUtil.logger.info("Archive Rate: "+ rate);

                if (rate >= 0  )
                {
                    Object row[] = new Object[3];
                    row[0] = dbInfo.getName();
                    row[1] = m_timeStamp;
                    row[2] = new Double( rate );

                    addUpToMax(archiveRateData, row);
                }
            }  //-- while

        }   //-- if

		try
		{
			return new SimpleChartDataSource( archiveRateData );
		}
		catch( Exception e )
		{
            StandbyUtil.logger.error("ChartBean.getArchiveRateChart exception: " + e);
			return null;
        }
	}

 //-------------------------------------------------------------------------------------
 // Adds a row, dropping the oldest one once the maximum number of points is exceeded.
 //-------------------------------------------------------------------------------------
	public void addUpToMax(Vector vec, Object row)
	{
	    // Removal happens only when the size already exceeds the cap, so once full each call
	    // removes the oldest row and adds one. Example: size 61 drops to 60, then the add brings
	    // it back to 61.
	    if (vec.size() > MAX_DATA_POINTS)
			vec.removeElementAt(0);

        vec.add(row);
	}

 //-------------------------------------------------------------------------------------
 // Gets the timestamp for the data in the chart.
 //-------------------------------------------------------------------------------------
	public String getTimeStamp()
	{
		// The text comes from StandbyUtil using the bundle and the config bean's locale, not from
		// m_timeStamp.
		return StandbyUtil.getPageRefreshTS( m_DGBundle,m_configBean.getLocale() ); 
	}

 //-------------------------------------------------------------------------------------
 // Gets the archive rate.
 //-------------------------------------------------------------------------------------
	public double getArchiveRate()
	{
		double val = 0;
		
		// Reads the cumulative redo size statistic; a failed query yields 0, which is stored as
		// previous and makes the next call skip the difference and return 0.
		double current = getDValue( archiveRateSQL );
		
		if( previous > 0 )
		{
			// The difference between two samples is divided by 1024 twice and rounded to two
			// decimals. Example: previous 10485760, current 15728640 gives 5242880 / 1048576 =
			// 5.0.
			val = ( current - previous ) / 1024 / 1024;
			val = Math.rint(val * 100) / 100;
		}
		previous = current;
		return val;
	}

 //-------------------------------------------------------------------------------------
 // Gets the archive rate.
 //-------------------------------------------------------------------------------------
	public double getArchiveRate10i( DBInfo dbInfo )
	{
		double val = 0;
        double current = 0;
        String prop    = "";
        String id      = dbInfo.getDBObjectID();
        
        try 
        {       
           	// A null or empty property, or a broker error, returns 0 and leaves previous
           	// untouched, so the next successful sample is compared with the older value.
           	prop = m_configImpl.getPropertyUsingID( "RedoGenerated", id, m_conn );

            if (prop == null  ||  prop.length() == 0 )
            {
                StandbyUtil.logger.error("ChartBean::getArchiveRate: RedoGenerated not returned ");
                return 0.0;
            }
        }       
        catch (VxxStandbyException ve)
        {       
            StandbyUtil.logger.error("ChartBean::getArchiveRate: Standby Exception:" + ve.getMessage());
            return 0.0;
        }  

        // the property is a list of pairs; the second value of each pair is summed
        StringTokenizer tokenizer = new  StringTokenizer(prop,",");

        // Tokens are consumed in pairs and only the second of each is added. Example: 'a,10,b,20'
        // sums to 30. A non-numeric value returns 0 without updating previous.
        while( tokenizer.hasMoreTokens() )
        {
            tokenizer.nextToken();
            String value = tokenizer.nextToken();

            try
            {
                current += Double.valueOf(value).doubleValue();
            }
            catch (NumberFormatException nfe)
            {
                StandbyUtil.logger.error("ChartBean::getArchiveRate: NumberFormatException");
                return 0.0;
            }
       }

		if( previous > 0 )
		{
			// The difference is divided by 1000 and rounded to three decimals. Example: previous
			// 2000, current 3500 gives 1.5.
			val = ( current - previous ) / 1000;
			val = Math.rint(val * 1000) / 1000;
		}
		previous = current;
		return val;
	}

 //-------------------------------------------------------------------------------------
// Gets the height of the Apply Rate chart.
//-------------------------------------------------------------------------------------
	public String getApplyRateHeight()
	{
		// The base height of 160 grows by 30 for each database beyond four; for 6 databases it is
		// 160 + 2 * 30 = 220.
		int height = 160;
		
		if( m_configInfo != null )
		{
			if( m_configInfo.getDBSize() > 4 )
				height += ( m_configInfo.getDBSize() - 4 ) * 30;
		}
		
		return Integer.toString( height );
	}

 //-------------------------------------------------------------------------------------
 // Gets the apply rate in MB from the size applied since the last refresh.
 //-------------------------------------------------------------------------------------
    public double getApplyRate(DBInfo dbInfo)
    {
        // On RAC the apply instance replaces the single instance, as in getLogApplyStatus; a
        // missing instance gives a rate of 0.
        InstanceInfo instInfo = dbInfo.getSingleInstance();

        if ( dbInfo.isRAC() )
            instInfo = dbInfo.getActualApplyInstanceInfo();

        if (instInfo == null)
        {
            StandbyUtil.logger.error("ChartBean.getApplyRate: no instance...");
            return 0;
        }

        // The total accumulated for this instance since it was last reset by setBeanInfo or by
        // this method.
        double size  = instInfo.getTotalSize();
        double val   = 0;

        // if the size is zero, nothing has been applied since the last refresh
        if ( size == 0 )
            return 0;

        // Size times logSize, divided by 1024 twice and rounded to two decimals. Example: size
        // 2048 with logSize 512 gives 1048576 / 1048576 = 1.0.
        val = ( size * logSize ) / 1024 / 1024;
        // round to two decimals
        val  = Math.rint(val * 100) / 100;
        // Reset after reading, so each call reports only what has accumulated since the previous
        // call.
        instInfo.setTotalSize(0);

        return val;

    }  //-- end getApplyRate

 //-------------------------------------------------------------------------------------
 // Gets the double value from the database.
 //-------------------------------------------------------------------------------------
	public double getDValue( String sql )
	{
		// Returns 0 when there is no row, the first column is null or empty, it does not parse, or
		// the query throws; the statement and result set are passed to JDBCUtil.close in every
		// case.
		PreparedStatement stmt = null;
		ResultSet result = null;
		double num = 0;
		String value;

		try
		{
			stmt = m_conn.prepareStatement( sql );

			result = stmt.executeQuery();
			if( result.next() )
			{
				value = result.getString(1);

				if( value != null && value.length() > 0 )
				{
					try
					{
						num = Double.valueOf( value ).doubleValue();
					}
					catch( NumberFormatException nfe )
					{
						StandbyUtil.logger.error("ChartBean:getDValue: NumberFormatException");
					}
				}
			}
		}
		catch( Exception ex )
		{
		    StandbyUtil.logger.error("ChartBean:getDValue: SQLException " + ex );
			return num;
		}
		finally
		{
			JDBCUtil.close( stmt, result );
		}
		return num;
	}

 //-------------------------------------------------------------------------------------
 // Gets the int value from the database.
 //-------------------------------------------------------------------------------------
	public int getIntValue( String sql )
	{
		ResultSet result = null;
		PreparedStatement stmt = null;
		int num = 0;
		String value;

		try
		{
			stmt = m_conn.prepareStatement( sql );

			result = stmt.executeQuery();
			if( result.next() )
			{
				value = result.getString(1);

				if( value != null && value.length() > 0 )
				try
				{
					// Integer.parseInt accepts only whole numbers, so a value such as '512.0' is
					// logged and leaves 0.
					num = Integer.parseInt( value );
				}
				catch( NumberFormatException nfe )
				{
					StandbyUtil.logger.error("ChartBean:getIntValue: NumberFormatException");
				}
			}
		}
		catch( Exception ex )
		{
		    StandbyUtil.logger.error("CPChart:getIntValue: SQLException " + ex );
			return num;
		}
		finally
		{
			JDBCUtil.close( stmt, result );
		}
		return num;
	}

    /**
     * Builds a new table from the current DBInfo state on every call, so it shows whatever
     * updateData last stored; the bundle must be set first because the constructor reads column
     * labels.
     */
    public LogStatusData getLogStatus() {
        logStatus = new LogStatusData(this,m_configInfo);
        return logStatus;
    }

 //-------------------------------------------------------------------------------------
 // getTitlePDL returns the title for the potential data loss column.
 //-------------------------------------------------------------------------------------
    public String getTitlePDL()
    {
       	// Starts with the DNRL label and switches to DNRMB only when a primary exists and is 10i;
       	// getTitleRNA follows the same rule with DNAL and DNAMB.
       	String title = m_DGBundle.getString( "DNRL" );
      	
        if ( m_configInfo != null)
        {
           	DBInfo primary =  m_configInfo.getPrimary();		
           	
       	   	if (primary != null)
           	{  	          	   
       	   		if ( primary.is10i() )
       	   			title = m_DGBundle.getString( "DNRMB" );      	   
           	}
        }
            	
        return title;
    }       		

 //-------------------------------------------------------------------------------------
 // getTitleRNA returns the title for the realistic apply column.
 //-------------------------------------------------------------------------------------
	public String getTitleRNA()
	{
		String title =  m_DGBundle.getString( "DNAL" );
		
        if ( m_configInfo != null)
        {
        	DBInfo primary =  m_configInfo.getPrimary();		
 
	   	    if (primary != null)
	   	    {  
			    if (primary.is10i() )
				    title = m_DGBundle.getString( "DNAMB" );
	   	    }
        }    
             
		return title;
	} 

 //-------------------------------------------------------------------------------------
 // inner class containing the data for the log status table.
 //-------------------------------------------------------------------------------------

    private class LogStatusEntry {
        /**
         * One table row held as display strings; it is an inner class of ChartBean, so the static
         * LogStatusData creates it through chartBean.new.
         */
        public String name;
        public String role;
        public String status;
        public String log;
        public String percent;

        public LogStatusEntry(String name, String role, String status,
                              String log, String percent) {
            this.name = name;
            this.role = role;
            this.status = status;
            this.log = log;
            this.percent = percent;
        }
    }

 //-------------------------------------------------------------------------------------
 // inner class which stores data about the status of each database in the vector dblist
 //-------------------------------------------------------------------------------------
    private static class LogStatusData extends SimpleTableUIDataSource {
        /** Constants for column indexes */
        public static final int NAME_COLUMN_INDEX = 0;
        public static final int ROLE_COLUMN_INDEX = 1;
        public static final int LOG_STATUS_COLUMN_INDEX = 2;
        public static final int LOG_NUMBER_COLUMN_INDEX = 3;
        public static final int PERCENT_COLUMN_INDEX = 4;

        /**
         * Sizes the column name array and is also returned by getMaximumLength for every column.
         */
        public static final int MAX_COLS = 5;

        /** Data members */
        private Vector dbList; // vector of databases obtained from dg config

        private ConfigInfo config; // the configuration

        public String[] m_columnNames; // column names
        /**
         * Replaced, not cleared, by each refreshData call; getRowCount and getDataAt read it.
         */
        private Vector logStatusEntries; // the data
        private int[] sortingStatus; // column sorting status
        /**
         * Set in the constructor and returned by getColumnType; only the last column has type 1.
         */
        public final int columnTypes[];
        private final ChartBean chartBean;

        /**
         * Constructor
         *
         * @param config
         *          the configuration
         */
        LogStatusData(ChartBean chartBean, ConfigInfo config) {

            // chartBean is assigned first because initializeStrings reads its labels through it.
            this.chartBean = chartBean;

            dbList = new Vector();
            this.config = null;
            logStatusEntries = new Vector();

            // Set column sorting value to ascending (1) 
            sortingStatus = new int[] { 1, 1, 1, 1, 1 };
            // Set column types: the last column differs from the others
            columnTypes = new int[] { 0, 0, 0, 0, 1 };

            this.config = config; // the configuration
            // Column names are built before the null check, so even a table with no config has
            // headers; this needs chartBean.m_DGBundle to be non-null.
            initializeStrings();

            // If the configuration is NULL just return.
            if (config == null)
                return;
            else
                dbList = config.getDBList(); // get a vector of databases

            // Reached only with a config; without one the table keeps an empty dbList and entry
            // list and setTwoDDataSource is not called.
            setTwoDDataSource(this);
            refreshData();
        }

        /**
         * Returns the configuration as a ConfigInfo object
         *
         * @return ConfigInfo object
         */
        public ConfigInfo getConfig() {
            return config;
        }

        /**
         * Returns the number of columns for the table.
         *
         * @return number of columns
         */
        public int getColumnCount() {
            return m_columnNames.length;
        }

        /**
         * Return the column type for the column at the specified index.
         *
         * @return type
         */
        public int getColumnType(int columnIndex) {
            // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
            return columnTypes[columnIndex];
        }

        /**
         * Returns the column names of the user -specified column names.
         *
         * @return m_columnNames
         */
        public String[] getColumnNames() {
            return m_columnNames;
        }

        /**
         * Returns the column sort status for a certain column.
         *
         * @param columnIndex
         *          The column index to find the sort status for.
         * @return column sort status.
         */
        public int getColumnSortingStatus(int columnIndex) {
            return 0;
        }

        /**
         * Returns the row count of the data source.
         *
         * @return row count
         */
        public int getRowCount() {
            return logStatusEntries.size();
        }
        
        public void refreshData() {
        	// Rebuilds every row from dbList in list order, reading the DBInfo state as stored.
        	logStatusEntries = new Vector();
        	
            for (int i = 0; i < dbList.size(); i++) {
                DBInfo dbInfo = (DBInfo) dbList.elementAt(i);

                // A multithreaded primary gives one row per entry of getCurrentLogs, with the
                // CURRENT_LOG label as status; every other database gives one row from its single
                // or apply instance.
                if (dbInfo.isPrimary() && dbInfo.isMultiThreadedPrimary()) {
                    Vector currentRAClogs = dbInfo.getCurrentLogs();
                            						
                    for (int j=0;j < currentRAClogs.size();j++) 
                    {
                    	// Example: for database P and entry {'2', '17', '40'} the row name is 'P
                    	// (2)', the log 17 and the percent 40.
                    	String rowData[] = (String []) currentRAClogs.elementAt(j);
                    			 	
                      // rowData[0] is appended to the database name, rowData[1] and rowData[2] fill the log and percent columns
                        logStatusEntries.add(
                        		chartBean.new LogStatusEntry(dbInfo.getName() + " (" + rowData[0] + ")",
                        			dbInfo.getTypeString(),
                                    chartBean.m_DGBundle.getString("CURRENT_LOG"),
                                    rowData[1],
                                    rowData[2] ));                                    
                    }          
                }
                else {
                    InstanceInfo instInfo = dbInfo.getSingleInstance();
                    
                    // RAC databases use the apply instance; when none is found the database is
                    // logged and gets no row, so the table can have fewer rows than databases.
                    if ( dbInfo.isRAC() )
                        instInfo = dbInfo.getActualApplyInstanceInfo();
                                                
                    if (instInfo != null)
                    {
                        String percent = "";
                        double  value = instInfo.getPercentCompleted();
                        
                        // Zero or negative percentages show as an empty cell, while 37.5 shows as
                        // '37.5'.
                        if (value > 0)
                            percent = Double.toString(value);
                                
                        logStatusEntries.add(chartBean.new LogStatusEntry(
                            dbInfo.getName(), dbInfo.getTypeString(),
                            instInfo.getLogStatus(), instInfo.getCurrentLog(), 
                            percent));
                    }
                    else
                        StandbyUtil.logger.error("ChartBean:refreshData: no instance.");                    
                }
            }
        }
        
        /**
         * Returns the data for the table cell at (rowIndex,columnIndex)
         *
         * @param rowIndex
         *            the row index
         * @param columnIndex
         *            the column index
         * @return data
         */
        public Object getDataAt(int rowIndex, int columnIndex) {
            // A row index outside 0 to getRowCount() - 1 throws ArrayIndexOutOfBoundsException; an
            // unknown column returns null.
            LogStatusEntry entry = (LogStatusEntry) logStatusEntries
                    .elementAt(rowIndex);

            switch (columnIndex) {
            case NAME_COLUMN_INDEX:
                return entry.name;
            case ROLE_COLUMN_INDEX:
                return entry.role;
            case LOG_STATUS_COLUMN_INDEX:
                return entry.status;
            case LOG_NUMBER_COLUMN_INDEX:
                return entry.log;
            case PERCENT_COLUMN_INDEX:
                return entry.percent;            
            default:
                return null;
            }
        }
        
        /**
         * Return if the cell at (rowIndex, columnIndex) is read-only or not
         *
         * @param rowIndex
         *            the row index
         * @param columnIndex
         *            the column index
         * @return true if the cell is read-only, false otherwise
         */
        public boolean isReadOnly(int rowIndex, int columnIndex) {
            return true;
        }

        /**
         * Returns the maximum data length of the specified column.
         *
         * @param columnIndex
         *          The column
         *
         */
        public int getMaximumLength( int columnIndex ) {
            return MAX_COLS;
        }

        // ---------------------------------
        // Private methods
        // ---------------------------------

        /**
         * Initializes all the text strings used by the log status table from
         * translated resources
         */
        private void initializeStrings() {
            // Labels are looked up by key; a missing key makes ResourceBundle.getString throw
            // MissingResourceException, which escapes the constructor.
            m_columnNames = new String[MAX_COLS];
            m_columnNames[NAME_COLUMN_INDEX] = chartBean.m_DGBundle.getString("NAME");
            m_columnNames[ROLE_COLUMN_INDEX] = chartBean.m_DGBundle.getString("ROLE");
            m_columnNames[LOG_STATUS_COLUMN_INDEX] = chartBean.m_DGBundle.getString("STATUS");
            m_columnNames[LOG_NUMBER_COLUMN_INDEX] = chartBean.m_DGBundle.getString("LFD_LOG_COL");
            m_columnNames[PERCENT_COLUMN_INDEX] = chartBean.m_DGBundle.getString("PERCENT_COMPLETED");           
        }
    }

}
