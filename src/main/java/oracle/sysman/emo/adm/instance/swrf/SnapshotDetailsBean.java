/*
 * Collects a fixed list of instance statistics over the interval between two snapshots, turns them
 * into display rows and offers them to a table UI and page headers. init must run after setEndID,
 * and optionally setStartID. It resolves both IDs to timestamps, validates the interval, then
 * calls doGetData and convertStatsToTable in that order. Failures there are logged and recorded as
 * one entry in m_errors rather than thrown. The workload report is fetched separately and lazily
 * from the database through getSwrfReport, using the same start and end IDs.
 */
package oracle.sysman.emo.adm.instance.swrf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SnapshotDetailsBean extends DBHistoricalObject {
	/**
	 * One interval series per entry of statisticNames, in the same order, filled by doGetData.
	 */
	protected ArrayList m_statsIDS = new ArrayList();
	
	/**
	 * Rows of name, total, per-second and per-transaction values built by convertStatsToTable. The
	 * table data source sorts this same list in place.
	 */
	protected ArrayList m_statsForTable = new ArrayList();

	protected SnapshotDetailsUIDataSource m_SnapshotDetailsUIDataSource;

	protected SnapshotDetailsDataSource m_SnapshotDetailsDataSource;

	protected Hashtable m_errors = new Hashtable();
	
	protected IntervalDataSeries m_transactions;

	protected Timestamp m_startTimestamp = null;

	protected Timestamp m_endTimestamp = null;

	/**
	 * -1 means unset; init then takes the snapshot just before the end one.
	 */
	protected int m_startID = -1;

	protected int m_endID = -1;

	protected String m_baselineID = null;

	protected String m_baselineName = null;

	/**
	 * Set only by setBaselineID and never cleared. It switches the header and hides the ADDM
	 * button.
	 */
	protected boolean m_isBaseline = false;

	protected StringBuffer m_report = null;

	/**
	 * Statistics are fetched in this order. convertStatsToTable and getDivideValue index by
	 * position, so statisticNamesForDisplay and getDivideValue must change together with this
	 * list.
	 */
	public static String statisticNames[] = {
		"user calls",
		"DB time",
		"DB cpu",
		"parse count (total)",
		"parse time elapsed",
		"parse time cpu",
		"execute count",
		"sql execute elapsed time",
		"sql execute cpu time",
		"opened cursors cumulative",
		"session logical reads",
		"physical reads",
		"physical writes",
		"redo size",
		"user commits",
		"workarea executions - optimal",
		"workarea executions - onepass",
		"workarea executions - multipass",
		"session cursor cache hits",
		"user rollbacks",		
		"db block changes",
		"global cache cr blocks received",
		"global cache cr block receive time",
		"global cache current blocks received",
		"global cache current block receive time",
		"global cache gets",
		"global cache get time"
	};

	/**
	 * Labels matched to statisticNames by index; the unit in each label must agree with the
	 * divisor getDivideValue uses at that index.
	 */
	public static String statisticNamesForDisplay[] = {
		statisticNames[0],
		"DB time (seconds)",
		"DB cpu (seconds)",
		statisticNames[3],
		"parse time elapsed (seconds)",
		"parse time cpu (seconds)",
		statisticNames[6],
		"sql execute elapsed time (seconds)",
		"sql execute cpu time (seconds)",
		statisticNames[9],
		statisticNames[10],
		statisticNames[11],
		statisticNames[12],
		"redo size (KB)",
		statisticNames[14],
		statisticNames[15],
		statisticNames[16],
		statisticNames[17],
		statisticNames[18],
		statisticNames[19],		
		statisticNames[20],
		statisticNames[21],
		"global cache cr block receive time (seconds)",
		statisticNames[23],
		"global cache current block receive time (seconds)",
		statisticNames[25],
		"global cache get time (seconds)"
	};

    public String getHeader()
    {
        ResourceBundle rb =
            ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
        if (getIsSnapshots())
            return rb.getString("SNAPSHOT_DETAILS");
        else
            return rb.getString("BASELINE_DETAILS");
    }

	public void init(EMConnection conn) throws SQLException {
		
		//Must be called to initialize the instance
		super.init(conn);

		try {
			int snapIDs[] = m_oraInstance.getSnapshotIDs();
			Timestamp timestamps[] = m_oraInstance.getSnapshotTimestamps();
			int endIndex = -1;
			int startIndex = -1;
			endIndex = findIndexInArray(snapIDs, m_endID);
			// With no start ID, the previous snapshot is used: IDs {10, 11, 12} with end 12 give
			// endIndex 2, startIndex 1 and start ID 11. If the end ID is first in the list or
			// absent, the array index goes negative and the exception lands in the handler below.
			if (m_startID == -1) {
				startIndex = endIndex - 1;
				m_startID = snapIDs[findIndexInArray(snapIDs, m_endID) - 1];

			} else startIndex = findIndexInArray(snapIDs, m_startID);
			// Catches a start ID that is not in the list; the empty exception only routes control
			// into the catch block.
			if (startIndex < 0 || endIndex < 0)throw new Exception();
			
			m_startTimestamp = timestamps[startIndex];
			m_endTimestamp = timestamps[endIndex];
			
			// The interval is built and validated before reading data, since doGetData does
			// nothing unless the inherited initialized and interval-valid flags are both set.
			m_timeInterval = new TimeInterval(getLocale(), m_startTimestamp, m_endTimestamp);
			validateTimeIntervalWithShutdowns();
			doGetData();
			convertStatsToTable();
		} catch (Exception e) {
			s_log.error(e, e);
			ResourceBundle rb =
				ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
			// Each failure stores one localized message under the same key, so a repeated failure
			// overwrites it instead of adding another.
			m_errors.put(rb.getString("VALIDATION_ERROR"), rb.getString("SNAP_DETAILS_ERROR"));

		}
		
	}

    public Hashtable getErrors()
    {
        return m_errors;
    }
    
    public boolean getNoErrors()
    {
        return m_errors == null || m_errors.size() == 0;
    }	

	public void doGetData() throws Exception {
		if (!(m_isInitialized && m_isIntervalValid))
			return;
		try {
			// Cleared first so a repeated call rebuilds the list instead of appending to it,
			// keeping position i aligned with statisticNames[i].
			m_statsIDS.clear();
			for (int i = 0; i < statisticNames.length; i++)
				m_statsIDS.add(m_oraInstance.getStatistic(statisticNames[i], m_timeInterval.getInterval()));
			m_transactions = m_oraInstance.getTransactions(m_timeInterval.getInterval());
		} catch (Exception e) {
			// Errors are logged and swallowed, so init still goes on to convertStatsToTable with
			// whatever series were added before the failure.
			s_log.error(e, e);			
		}
	}
	
	public void convertStatsToTable(){
		m_statsForTable.clear();
		int i=0;
		try{
		for (i = 0; i < m_statsIDS.size(); i++) {
			IntervalDataSeries ids = (IntervalDataSeries)m_statsIDS.get(i);
			Object obj[] = new Object[4];
			double divideValue = getDivideValue(i);
			obj[0] = statisticNamesForDisplay[i];
			// Values are scaled by getDivideValue; for example, a DB time diff of 12345 at index 1
			// becomes 123.45 seconds.
			obj[1] = new Double(_replaceNaNs(ids.getDiff() / divideValue));
			obj[2] = new Double(_replaceNaNs(ids.getRate()) / divideValue);
			// The per-transaction rate is taken against the transactions series loaded by
			// doGetData.
			obj[3] = new Double(_replaceNaNs(ids.getRate(m_transactions)) / divideValue);
			m_statsForTable.add(obj);
		}
		}
		catch(Exception e){
			// A failure stops the loop but keeps the rows added so far.
			s_log.error(e, e);			
		}
	}

	public ArrayList getStatsForTable(){
		return m_statsForTable;
	}
/**
 * The first call builds the data source around m_statsForTable, whose constructor sorts that list
 * by name in ascending order, and starts the view at row 0. Later calls only hand the same list
 * back without sorting, so rows rebuilt by convertStatsToTable appear in statistic order.
 */
public SnapshotDetailsUIDataSource getSnapshotDetailsUIDataSource() {
         
        if (m_SnapshotDetailsUIDataSource == null)
        {
        	m_SnapshotDetailsDataSource = new SnapshotDetailsDataSource(m_statsForTable);
        	m_SnapshotDetailsDataSource.setLocale(getLocale());
            m_SnapshotDetailsUIDataSource = new SnapshotDetailsUIDataSource(m_SnapshotDetailsDataSource);
            m_SnapshotDetailsUIDataSource.setIndexOfFirstVisibleRow(0);
        }
        else
        	m_SnapshotDetailsDataSource.setObjects(m_statsForTable);
        return m_SnapshotDetailsUIDataSource;
    }
	public void setBaselineID(String id) {
		// Marking a baseline cannot be undone through this class.
		m_isBaseline = true;
		m_baselineID = id;
	}

	public boolean getIsBaseline() {
		return m_isBaseline;
	}

	public boolean getIsSnapshots() {	
		return !getIsBaseline();
	}

	/**
	 * Shown only for snapshot pairs that loaded without errors.
	 */
	public boolean getShowADDMButton() {	
		return getIsSnapshots() && getNoErrors();
	}

	public String getBaselineID() {
		return m_baselineID;
	}

	public void setBaselineName(String id) {	
		m_baselineName = id;
	}

	public String getBaselineName() {
		return m_baselineName;
	}

	public void setStartID(int id) {
		m_startID = id;
	}

	public void setEndID(int id) {
		m_endID = id;	
	}	
		
	/**
	 * Linear scan returning the first matching position, or -1 when the value is absent or arr is
	 * empty.
	 */
	public static int findIndexInArray(int arr[], int val){
		for (int i = 0; i< arr.length; i++)
			if (val == arr[i])return i;
		return -1;
	}

/**
 * Divisor per row index, matched to positions in statisticNames: nine time statistics use 100,
 * index 13 uses 1024 and all others use 1.
 */
private double getDivideValue(int i){
	if (i == 1 || i == 2 || 
		i == 4 || i == 5 ||
		i == 7 || i == 8 ||
		i == 22 || i == 24 ||
		i == 26) 
		return 100; //time in 10^-2 must be converted to seconds
	if (i == 13) return 1024; //redo size in byte must be converted to KB
	return 1;
}
	
/**
 * Formats the start timestamp resolved by init, using medium date and time styles in the bean's
 * locale.
 */
public String getStartTime(){
	DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
	return formatter.format(m_startTimestamp);
}

public String getEndTime(){
	DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
	return formatter.format(m_endTimestamp);
}

public String getStartIdString(){
	return new Integer(m_startID).toString();
}

public String getEndIdString(){
	return new Integer(m_endID).toString();
}

    /**
     * The report is fetched on first use and then cached. If the query failed before a buffer was
     * created, the result is an empty string and the next call tries again. A failure partway
     * through reading keeps the partial text.
     */
    public String getSwrfReport()
    {
    	if (m_report == null)
    	   initSwrfReport();
        return m_report == null ? "" : m_report.toString();
    }
 
    public boolean isSwrfReportInitialized()
    {
    	return m_report != null;
    }


	/**
	 * Shared by all instances for logging caught exceptions.
	 */
	private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");

	/**
	 * Text report path: each output row becomes one line inside a pre block, a null row becomes a
	 * single space and a leading form feed is dropped. Returns null on success and the SQL error
	 * message otherwise. Statement and result set are closed in every case.
	 */
	public String initSwrfReportBeta2() {
	String result = null;
	PreparedStatement sqlStmt = null;
	ResultSet resultSet = null;
	try
	{
	    // A missing connection is turned into an SQLException so it takes the same logging and
	    // message path as a query failure.
	    if(m_connection == null)
	    throw new SQLException();
	    sqlStmt = m_connection.prepareStatement("select output from table(dbms_workload_repository.swrf_report(?, ?, ?, ?))");
	    sqlStmt.setLong(1, m_oraInstance.getDbId());
	    sqlStmt.setInt(2, m_oraInstance.getInstanceNumber());
	    sqlStmt.setInt(3, m_startID);
	    sqlStmt.setInt(4, m_endID);
	    resultSet = sqlStmt.executeQuery();
	    m_report = new StringBuffer();
	    m_report.append("<pre>\n");
	    do
	    {
		if(!resultSet.next())
		    break;
		String s = resultSet.getString(1);
		if(s == null)
		    s = " ";
		else
		if(s.charAt(0) == '\f')
		    s = s.substring(1);
		m_report.append(s).append("\n");
	    } while(true);
	    m_report.append("</pre>");
	}
	catch(SQLException e)
	{
	  s_log.error(e,e);
	    result = e.getMessage();
	}
	finally
	{
	    JDBCUtil.close(sqlStmt, resultSet);
	}
	return result;
    }
    
    public String initSwrfReport()
    {
        if(m_connection != null && !m_connection.isVersionEqualOrHigher("10.1.0.2"))
            return initSwrfReportBeta2();
        String result = null;
        PreparedStatement sqlStmt = null;
        ResultSet resultSet = null;
        try
        {
            if(m_connection == null)
                throw new SQLException();
            // Binds the database ID, instance number, start snapshot ID and end snapshot ID, in
            // that order, to the four placeholders.
            sqlStmt = m_connection.prepareStatement("select output from table(dbms_workload_repository.awr_report_html(?, ?, ?, ?))");
            sqlStmt.setLong(1, m_oraInstance.getDbId());
            sqlStmt.setInt(2, m_oraInstance.getInstanceNumber());
            sqlStmt.setInt(3, m_startID);
            sqlStmt.setInt(4, m_endID);
            resultSet = sqlStmt.executeQuery();
            // Rows are appended as separate lines without a pre wrapper; only null rows are
            // replaced.
            m_report = new StringBuffer();
            do
            {
                if(!resultSet.next())
                    break;
                String s = resultSet.getString(1);
                if(s == null)
                    s = " ";
                m_report.append(s).append("\n");
            } while(true);
        }
        catch(SQLException e)
        {
            s_log.error(e,e);
            result = e.getMessage();
        }
        finally
        {
            JDBCUtil.close(sqlStmt, resultSet);
        }
        return result;
    }
private ResourceBundle _getResourceBundle()
{
	return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());		
}



}
