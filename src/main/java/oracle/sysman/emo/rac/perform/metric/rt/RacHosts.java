/*
 * Reports CPU load and paging rate for up to five cluster hosts, with one row per host.
 * prePopulate reads the last hour of host Load metric rows from the repository. It merges rows
 * whose collection times lie within INTERVAL of each other into one MetricResult per sample and
 * stores the time-ordered list as metric history. getData then asks each host's EMD client for
 * live values through _getData, but skips its first call when the target connection has feature 0
 * enabled. Both paths pick hosts with getDispHosts and choose load and paging columns by the same
 * precedence.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import HTTPClient.ProtocolNotSuppException;

import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTargetFactory;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacHosts extends MetricCached
{
	/**
	 * Window used by hasAdded to merge repository samples: times 10:00:00 and 10:02:00 differ by
	 * 120000 ms, which is below this, so they share one MetricResult.
	 */
	public final int INTERVAL = 150000; // 2.5 minute in milliseconds
	
	/**
	 * Matches the five target_name placeholders in the prePopulate query; getDispHosts never
	 * returns more host names than this.
	 */
	public static final int MAX_HOSTS = 5;
	/**
	 * Per-host MetricQuery cache, created lazily by _getMetricQuery and kept for the object's
	 * lifetime.
	 */
	private Hashtable m_metricQueries;

 	/**
 	 * Output column names; CPU_LOAD_COL and PG_SCAN_RATE_COL receive whichever load and paging
 	 * value wins the precedence in updateRow or _getData.
 	 */
 	public static final String HOST_NAME = "hostName";
        public static final String CPU_LOAD_COL = "cpuLoad";
        public static final String PG_SCAN_RATE_COL = "pgScanRate";


     //update hosts metrics from repository (cluster specific)
    protected boolean prePopulate()
    {
	// Bind index for the prepared statement, advanced once per placeholder; it is reset to 1 later
	// to walk the result columns.
	int i = 1;
	RacMetricCollectorTarget target =   (RacMetricCollectorTarget)getCollectorThread().getTarget();
	MetricCollectorTargetFactory factory = target.getTargetFactory();
	ConnectionService connSvc = factory.getConnectionService();

	if (connSvc == null)
		return false;

	EMConnection targetConn = null;
	try
	{
           targetConn  = (EMConnection)getCollectorThread().getConnection();
	   // Returning false here leaves history empty, so prepopulation runs only on a connection
	   // with feature 0 enabled.
	   if (targetConn==null || !targetConn.isFeatureEnabled(0))
		return false;
	 }
	 catch(Exception e)
	 {
		if (s_log.isEnabledFor(Priority.ERROR))
                              s_log.error(e,e);
		return false;
	 }
         long deltaTime = 0;
			 long omsTime = System.currentTimeMillis();
			 long tgtTime = omsTime;
	try
  	{
		// If this fails, deltaTime stays 0 and the query window rests on the local clock alone.
		deltaTime = targetConn.getDeltaTime();
		tgtTime = omsTime - deltaTime;
	}
	catch(SQLException e)
	{
		if (s_log.isEnabledFor(Priority.DEBUG))
                     s_log.debug(e,e);
        }

        // Clock differences under one minute are ignored: 45000 becomes 0, while 120000 is kept
        // and shifts the start of the query window by 120000 ms.
        if (Math.abs(deltaTime) < 60000)
		deltaTime=0;

	Vector history = new Vector();
	TreeMap resultsTable = new TreeMap(); // a hashtimestamp to metricesult

	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;

	try
	{
		
		// Private connection, closed together with the statement and result set in the finally
		// block.
		conn = connSvc.getPrivateConnection();
		Hashtable emdClients = target.getEMDClients();

		// Gives up only when both sources of host names are null; an empty host list is caught
		// after getDispHosts.
		if (emdClients == null && m_hosts == null) // no data 
			return false;

		// The five category_prop joins treat ' ' in mgmt_metrics as a wildcard. Within one
		// timestamp, rows come with pgTrnsfrRate first and the rest by column name, so the last
		// value written to a host's column is the preferred one: cpuQLen after cpuLoad_1min after
		// cpuLoad, and pgScanRate after pgTrnsfrRate, matching updateRow's precedence.
		stmt = conn.prepareStatement(
			"select t.target_name, r.collection_timestamp, r.value, m.metric_column from " +
                     " mgmt_metrics_raw r,      " +
                "    (select target_name, target_type, target_guid, timezone_delta," +
			    " TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3," + 
                "       CATEGORY_PROP_4, CATEGORY_PROP_5" +
                "       from mgmt_targets " +
                "    where target_name in (?, ?, ?, ?, ?) and " +
                "          target_type = ?) t, " +
		"   (select metric_column,metric_guid," +
			    " TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3," + 
                "       CATEGORY_PROP_4, CATEGORY_PROP_5" +
		"     from mgmt_metrics " +
		"    where target_type = 'host' and " +
		"          metric_name = 'Load' and " +
		"        metric_column in ('cpuLoad','cpuLoad_1min','cpuQLen','pgScanRate','pgTrnsfrRate')) m " +
                 " where r.target_guid = t.target_guid and " +
                 "       r.metric_guid = m.metric_guid and " +
                 "       r.collection_timestamp >= ? and  "+
		 "	 m.type_meta_ver = t.type_meta_ver " +
            	 "       AND (m.category_prop_1 = t.category_prop_1 OR " +
                 "               m.category_prop_1 = ' ') " +
            	 "       AND (m.category_prop_2 = t.category_prop_2 OR " +
                 "               m.category_prop_2 = ' ') " +
            	 "       AND (m.category_prop_3 = t.category_prop_3 OR " +
                 "               m.category_prop_3 = ' ') " +
            	 "       AND (m.category_prop_4 = t.category_prop_4 OR " +
                 "               m.category_prop_4 = ' ') " +
            	 "       AND (m.category_prop_5 = t.category_prop_5 OR " +
                 "               m.category_prop_5 = ' ') " +
		"order by r.collection_timestamp, " +
		"case when m.metric_column = 'pgTrnsfrRate' then 0 else 1 end, m.metric_column");

		int j = 0;
       		Vector hosts = getDispHosts(m_hosts,emdClients);
		if (hosts == null || hosts.size() == 0)
			return false;
		for (j=0; j < hosts.size();j++)
		{
			String hostName = (String)hosts.elementAt(j);
			stmt.setString(i++,hostName);
		}
		// Unused placeholders get empty strings so that all five are bound; with three hosts,
		// binds 4 and 5 are "". Bind 6 is the target type and bind 7 is the window start.
		for (j=hosts.size(); j < MAX_HOSTS;j++)
		{
			stmt.setString(i++,"");
		}

		stmt.setString(i++, "host");
		// Window start: one hour (3600000 ms) before now, corrected by the clock skew.
		Timestamp ts = new Timestamp(omsTime-deltaTime-3600000);
		stmt.setTimestamp(i++, ts);

		rs = stmt.executeQuery();
		String hostName = "";
		// -1 marks a metric not present in the current row; updateRow skips negative values.
		float cpuLoad=-1;
		float cpuLoad_1min=-1;
		float cpuQLen=-1;
		float pgScanRate=-1;
		float pgTransferRate=-1;

		while (rs.next())
		{
			i = 1;
			hostName = rs.getString(i++);	
			Timestamp collectTime = rs.getTimestamp(i++);
			float value = rs.getFloat(i++);
			String metricColumn = rs.getString(i++);

                        // Each repository row carries a single metric column, so only one of the
                        // five locals is set per iteration.
                        if (CPU_LOAD_COL.equals(metricColumn))
				cpuLoad = value;
                        else if ("cpuLoad_1min".equals(metricColumn))
                                cpuLoad_1min = value;
                        else if("cpuQLen".equals(metricColumn))
				cpuQLen = value;
                        else if (PG_SCAN_RATE_COL.equals(metricColumn))
				pgScanRate = value;
                        else if ("pgTrnsfrRate".equals(metricColumn))
				pgTransferRate = value;

		        // Finds a sample already keyed within INTERVAL of this time, or else starts a new
		        // one keyed by this collectTime.
		        MetricResult result = hasAdded(collectTime, resultsTable);
			if (result == null)
			{
				result = new MetricResult();
				result.setTypeHdr(s_header);
				result.setComputeTime(collectTime.getTime());
				ValueRow row = addValueRow(result);
				row.setValue(HOST_NAME, hostName);
				updateRow(row, cpuLoad, cpuLoad_1min, cpuQLen, pgScanRate, pgTransferRate);
				resultsTable.put(collectTime, result);
			}	
			else
			{
				// Reuses the host's existing row in the sample, so several metric rows for one
				// host fill a single ValueRow.
				ValueRow newRow = hasAdded(result, hostName,HOST_NAME);
				if (newRow == null)
				{
					newRow = addValueRow(result);
					newRow.setValue(HOST_NAME, hostName);
				}
				updateRow(newRow, cpuLoad, cpuLoad_1min, cpuQLen, pgScanRate, pgTransferRate);
			}
			// Reset so the next row's single value is not mixed with this one's.
			cpuLoad=-1;
			cpuLoad_1min = -1;
			cpuQLen = -1;
			pgScanRate = -1;
			pgTransferRate = -1;
		}
		// TreeMap keys are Timestamps, so the history comes out in ascending collection order.
		history = mapToHistory(resultsTable);
      	        setMetricHistory(history);
	}
	catch(SQLException e)
	{
		if (s_log.isEnabledFor(Priority.ERROR))
        	              s_log.error(e,e);
		return false;
	}
	catch(Exception ee)
	{
		if (s_log.isEnabledFor(Priority.ERROR))
        	              s_log.error(ee,ee);
		return false;
	}
	finally
	{   
		JDBCUtil.close(conn,stmt,rs);
	}
	return true;
    }

   /**
    * Return the host information collected from the host agents.
    *
    * @param collectDate 	the collection date
    * @param clientContext 	the object passed by client
    * @return         		the collection result
    */
    protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
    {
    	MetricResult result = null;

	EMConnection targetConn  = (EMConnection)getCollectorThread().getConnection();

	// Live data is fetched on every call except the first one on a connection with feature 0
	// enabled, where prePopulate has supplied history; that first call returns null.
	if (!targetConn.isFeatureEnabled(0) ||
 		!m_isFirstTime)
	{
		result = _getData(collectDate,clientContext);
		if (result !=null)
		{
			// Compute time is set to the scheduled collectDate, replacing any agent time copied in
			// _getData.
			result.setComputeTime(collectDate.getTime());
			setMetricResult(result);
		}
	}
	// Cleared after the first call whether or not data was fetched.
	m_isFirstTime = false;
	return result;
    }

    /**
    * Return the host information collected from the host agents.
    *
    * @param collectDate    the collection date
    * @param clientContext  the object passed by client
    * @return               the collection result
    */
    private MetricResult _getData(Date collectDate, Object clientContext) throws Exception
    {
	RacMetricCollectorTarget target =   (RacMetricCollectorTarget)getCollectorThread().getTarget();
	Hashtable emdClients = target.getEMDClients();
    	MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
     		
   	// Without EMD clients the result has the header but no rows.
   	if (emdClients == null) // no data 
		return result;

        Vector hosts = getDispHosts(m_hosts,emdClients);
	for (int i=0; i < hosts.size(); i++)
	{
   		String hostName = (String)hosts.elementAt(i);	
      		EMDClient emdClient = (EMDClient) emdClients.get(hostName);
            	// Hosts without a client get no row at all, unlike hosts whose fetch fails.
            	if (hostName==null || emdClient == null)
			continue;

       		// Construct the query and value row
		MetricQuery query = _getMetricQuery(hostName);
                // The row is added before the fetch, so a host that throws still appears, with
                // zero load and paging.
                ValueRow row = addValueRow(result);
		row.setValue(HOST_NAME, hostName);

       		try
		{
			MetricResult rs = emdClient.getMetric(query, false);
                  	if (rs != null)
				result.setComputeTime(rs.getComputeTime());

			float logical_cpu_load = 0.0f;
			float logical_paging = 0.0f;
                     	if (rs != null && rs.getValueRows() != null)
   			{
				// Only the first value row of the agent result is used.
				ValueRow info = (ValueRow) rs.getValueRows().firstElement();
				if (info != null)
				{
        				// Load precedence is cpuQLen, then cpuLoad_1min, then cpuLoad; a column
        				// missing from the agent result is passed over.
        				if (rs.findColPos("cpuQLen")>-1)
                                    		logical_cpu_load = info.getNumValue("cpuQLen");
        				else if (rs.findColPos("cpuLoad_1min")>-1)
                                    		logical_cpu_load = info.getNumValue("cpuLoad_1min");
        				else if (rs.findColPos("cpuLoad")>-1)
                                    		logical_cpu_load = info.getNumValue("cpuLoad");
				
					// Paging precedence is pgScanRate, then pgTrnsfrRate.
					if (rs.findColPos("pgScanRate")>-1)
                                    		logical_paging = info.getNumValue("pgScanRate");
					else if (rs.findColPos("pgTrnsfrRate")>-1)
                                    		logical_paging = info.getNumValue("pgTrnsfrRate");
				}
			}
			// Values stay 0.0 when no column matched, whereas updateRow leaves the column unset.
			row.setValue(CPU_LOAD_COL, logical_cpu_load);
			row.setValue(PG_SCAN_RATE_COL, logical_paging);
		}
		catch(Exception ee)
		{
			row.setValue(CPU_LOAD_COL, 0.0f);
			row.setValue(PG_SCAN_RATE_COL, 0.0f);
			if (s_log.isEnabledFor(Priority.ERROR))
                                 s_log.error(ee,ee);
		}
	}
	return result;
    }

    /**
     * Turns the time-keyed samples into a Vector in ascending key order, skipping null keys.
     */
    private Vector mapToHistory(TreeMap resultsTable)
    {
	Vector history = new Vector();
	MetricResult result = null;
	Set times = resultsTable.keySet();
        Iterator it = times.iterator();

	Timestamp preTime = null;
        while (it.hasNext())
        {
                Timestamp time = (Timestamp)it.next();
		if (time == null)
			continue;
                result = (MetricResult)resultsTable.get(time);
		if (preTime == null)
		{
			history.add(result);
			continue;
		}

		if (time.getTime() > preTime.getTime())
		{
			history.add(result);
			preTime = time;
			continue;
		}
   	}
	return history;
    }

    /**
     * Linear scan that returns the first sample whose key lies within INTERVAL. A key stays at the
     * first time seen, so with a sample at 10:00:00, a row at 10:02:00 joins it but one at
     * 10:03:00 (180000 ms away) starts a new sample.
     */
    protected MetricResult hasAdded(Timestamp timestamp, TreeMap resultsTable)
    {
	MetricResult result = null;
	Set times = resultsTable.keySet();
	Iterator it = times.iterator();

	while (it.hasNext())
	{
		Timestamp time=(Timestamp)it.next();
		if (Math.abs(time.getTime() - timestamp.getTime()) < INTERVAL)
		{
			result = (MetricResult)resultsTable.get(time);
			return result;
		}
	}
	return result;
    }

    /**
     * Returns the first row whose colName value equals value, or null when the result has no rows
     * or none match.
     */
    protected ValueRow hasAdded(MetricResult result, String value, String colName)
    {
	Vector values = result.getValueRows();
	if (values == null || values.size() == 0)
		return null;

	for (int i=0; i < values.size(); i++)
	{
		ValueRow row = (ValueRow)values.elementAt(i);
		if (row.getValue(colName).equals(value))
			return row;
    	}
	return null;
    }
 
    /**
     * metricOption must be a Vector of host name Strings; it replaces the host list for both the
     * repository and live paths before the inherited reset calls.
     */
    public void setOption(HttpSession session, Object metricOption)
    {
	m_hosts = (Vector)metricOption;

	reset();
	resetPrepopulate();
    }

    /**
     * Construct a metric query, with the MetricQuery information
     *
     * @return        the metric query
     */
    private MetricQuery _getMetricQuery(String hostName)
    {
        MetricQuery metricQuery = null;
        if (m_metricQueries == null)
            m_metricQueries = new Hashtable();
                
        if ( hostName == null )
                return metricQuery;

        metricQuery = (MetricQuery) m_metricQueries.get(hostName);
        if ( metricQuery == null)
        {
                // Create the query
                metricQuery = new MetricQuery("host", hostName, "Load"); 
                if (metricQuery != null)
                        m_metricQueries.put(hostName, metricQuery);
        }
        return metricQuery;
    }

    /**
     * Matches a host name against each client's host, first in full ignoring case, then by the
     * part before the first dot, so node1.a.b matches NODE1. hostName is shortened in place once a
     * full comparison fails. Clients whose getHost throws are skipped, and null is returned when
     * none match.
     */
    private EMDClient getEMDClient(Vector emdClients, String hostName)
    {
	EMDClient emd = null;
	if (emdClients == null)
		return emd;

	for (int i=0; i < emdClients.size(); i++)
        {
                try
                {
			emd = (EMDClient)emdClients.elementAt(i);
       		 	if (emd.getHost().equalsIgnoreCase(hostName))
				return emd;
			
			String emdHost = emd.getHost();
			int ind1 = hostName.indexOf(".");
			if (ind1 != -1)
				hostName = hostName.substring(0,ind1);

			int ind2=emd.getHost().indexOf(".");
			if (ind2 != -1)
				emdHost=emd.getHost().substring(0,ind2);
		
			if (!emdHost.equalsIgnoreCase(hostName))
                   		continue;
			
			return emd;
		}           				
		catch(MalformedURLException e)
		{
		}
		catch(ProtocolNotSuppException p)
		{
		}

       }
       return null;
    }

    /**
     * With no explicit list, takes up to five keys from emdClients in the Hashtable's enumeration
     * order, which is unspecified; otherwise takes the first five entries of phosts. Null names
     * are dropped without replacement, so fewer than five may result, and both inputs null give an
     * empty Vector.
     */
    private Vector getDispHosts(Vector phosts,Hashtable emdClients)
    {
	int i, num, j;
	Vector hosts = new Vector();
	if (phosts == null && emdClients != null)
	{
		i=0;
		for (Enumeration e = emdClients.keys(); e.hasMoreElements() &&
						(++i <= MAX_HOSTS) ;)
		{
			String hostName = (String)e.nextElement();
			if (hostName != null)
				hosts.addElement(hostName);
		}
	}
	else if(phosts != null)
	{
		num = Math.min(phosts.size(),MAX_HOSTS);
		for (j=0; j < num; j++)
		{
			String hostName = (String)phosts.elementAt(j);
			if (hostName != null)
				hosts.addElement(hostName);
		}
	}
	return hosts;
    }	

    /**
     * Uses the first non-negative value for load (cpuQLen, cpuLoad_1min, cpuLoad) and for paging
     * (pgScanRate, pgTrnsfrRate). If all are negative, the column is left unchanged. For example,
     * only pgTrnsfrRate 3.0 set writes 3.0 to PG_SCAN_RATE_COL and leaves CPU_LOAD_COL alone.
     */
    private void updateRow(ValueRow row, float cpuLoad, float cpuLoad_1min, float cpuQLen, float pgScanRate, float pgTransferRate)
    {

	float logical_cpu_load = -1;
	float logical_paging = -1;

	if (cpuQLen >= 0)
		logical_cpu_load = cpuQLen;
	else if (cpuLoad_1min >= 0)
		logical_cpu_load = cpuLoad_1min;
	else if(cpuLoad >= 0)
		logical_cpu_load = cpuLoad;

	if (pgScanRate >= 0)
		logical_paging = pgScanRate;
	else if (pgTransferRate >= 0)
		logical_paging = pgTransferRate;

	if (logical_cpu_load >= 0)
		row.setValue(CPU_LOAD_COL,logical_cpu_load);
        if (logical_paging >= 0)
		row.setValue(PG_SCAN_RATE_COL,logical_paging);
    }

 
  // private class variable
    private static TypeHeader s_header = new TypeHeader();

    /**
     * Column layout shared by every result built here: host name, then load, then paging.
     */
    static
    {
        s_header.addColType(new MetricColType(HOST_NAME, Metric.TYPES[1]));
        s_header.addColType(new MetricColType(CPU_LOAD_COL, Metric.TYPES[0],0));
        s_header.addColType(new MetricColType(PG_SCAN_RATE_COL, Metric.TYPES[0],0));
    }

    /**
     * Lets getData skip its first live fetch after prepopulation.
     */
    private boolean m_isFirstTime = true;
    /**
     * Host names chosen through setOption; null means hosts come from the target's EMD client
     * table.
     */
    private Vector m_hosts = null;


    private static Category s_log = Category.getInstance("oracle.sysman.emo.perf.metric.rt.RacMetricCollectorTarget");

}
