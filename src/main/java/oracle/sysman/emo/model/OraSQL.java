package oracle.sysman.emo.model;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.KeyedMetricDefinition;
import oracle.sysman.emo.perf.hist.MetadataConstants;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.MetricNotFoundException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.hist.SQLMet;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

import org.apache.log4j.Priority;

/**
 * Class OraSQL represents an Oracle SQL statement to which loads
 * can be attributed. This is accomplished via the
 * <code>getOrderedSQLFor(...)</code> method. Given an Oracle
 * instance, a keyed metric definition and an Interval describing a
 * time span, the SQL statements keyed by that metric are returned.
 * Additionally, loads may be directly examined via the
 * <code>IntervalDataSeries</code> returned by the statistic getters.
 */
public class OraSQL extends OraActionable
{

    //---------------------------------------------------------------------------
    //	PUBLIC CONSTANTS
    //---------------------------------------------------------------------------

    /**
     * Position in key of SQL hash value.
     *
     */
    public final static int KEYPOS_HASH             = 0;

    /**
     * Position in key of SQL text.
     *
     */
    public final static int KEYPOS_TEXT             = 1;

    /**
     * Position in key of SQL signature.
     *
     */
    public final static int KEYPOS_SIGNATURE        = 2;

    /**
     * Position in key of SQL plan hash value.
     *
     */
    public final static int KEYPOS_PLAN_HASH_VALUE  = 3;

    /**
     * Position in key of SQL address.
     *
     */
   public final static int KEYPOS_ADDRESS          = 4;


    //---------------------------------------------------------------------------
    //	VARIABLE DECLARATIONS
    //---------------------------------------------------------------------------

     /**
      * The SQL hash value
      *
      * @serial
      */
    private final String m_hashValue;

    /**
     * The SQL text
     *
     * @serial
     */
    private final String m_text;

    /**
     * The SQL signature
     *
     * @serial
     */
    private final String m_signature;

    /**
     * The SQL plan hash value
     *
     * @serial
     */
    private final String m_planHashValue;

    /**
     * The SQL address
     *
     * @serial
     */
    private final String m_address;

    /**
     * The SQL module
     *
     * @serial
     */
    private      String m_module;

    /**
     * An <code>IntervalDataSeries</code> of BUFFER_GETS data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_bufferGets;

        /**
     * An <code>IntervalDataSeries</code> of DISK_READS data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_diskReads;

     /**
     * An <code>IntervalDataSeries</code> of PARSE_CALLS data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_parseCalls;

    /**
     * An <code>IntervalDataSeries</code> of EXECUTIONS data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_executions;

    /**
     * An <code>IntervalDataSeries</code> of ROWS_PROCESSED data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_rowsProcessed;

    /**
     * An <code>IntervalDataSeries</code> of CPU_TIME data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_CPUTime;

    /**
     * An <code>IntervalDataSeries</code> of ELAPSED_TIME data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_elapsedTime;

    /**
     * An <code>IntervalDataSeries</code> of SHAREABLE_MEMORY data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_shareableMem;

    /**
     * An <code>IntervalDataSeries</code> of SORTS data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_sorts;

    /**
     * An <code>IntervalDataSeries</code> of WAIT_DISK_IO data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_ioWait;

    /**
     * An <code>IntervalDataSeries</code> of WAIT_APPLICATION_IO data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_apWait;

    /**
     * An <code>IntervalDataSeries</code> of WAIT_CONCURRENCY data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_ccWait;

    /**
     * An <code>IntervalDataSeries</code> of BUFFER_GETS_PER_EXECUTION data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_bufferGetsPerExec;

    /**
     * An <code>IntervalDataSeries</code> of DISK_READS_PER_EXECUTION data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_diskReadsPerExec;

    /**
     * An <code>IntervalDataSeries</code> of RATIO_OF_GETS data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_percentTotalGets;

    /**
     * An <code>IntervalDataSeries</code> of RATIO_OF_READS data values
     * keyed by samples.
     *
     * @serial
     */
    private      IntervalDataSeries m_percentTotalReads;

	/**
	 * An array <code>IntervalDataSeries</code> of data values for
	 * STAT_BUFF_GETS, STAT_DISK_READS, STAT_CPU_TIME, STAT_ELAPSED_TIME,
	 * and STAT_EXECUTIONS keyed by samples.
	 *
	 * @serial
	 */
	private		 IntervalDataSeries[] m_statisticsSeries;

    /**
     * The list of sessions in the map at this point
     *
     * @serial
     */
    private		ArrayList m_sessions;

    /**
     * Static empty array of <code>OraSQL</code>.
     *
     * @serial
     */
    static final OraSQL[] _LIST_TYPE = {};

    //---------------------------------------------------------------------------
    //	PUBLIC & SEMI-PUBLIC METHODS
    //---------------------------------------------------------------------------
    /**
     * Get an <code>OraSQL[]</code> of the SQL statements in the given
     * instance that are keyed by the given metric definition during the
     * Interval which describes the desired time span. The set returned
     * is a snapshot; subsequent calls will generally return different
     * results.
     *
     * @param instance the database instance to examine
     * @param metDef the keyed metric definition supplying the SQL keys
     * @param interval an <code>Interval</code> describing the desired time
     *        span
     * @return an array of <code>OraSQL</code> containing each SQL that matched the
     *         given parameters
     */
    public static OraSQL[]
    	getOrderedSQLFor(OraInstance instance,
			 KeyedMetricDefinition metDef,
			 Interval interval)
    throws java.sql.SQLException, NoSuchInstanceException,
    		InvalidIntervalException, InstanceShutdownException {

		// Runs outside the try below, so anything it throws reaches the caller directly instead of
		// being logged and swallowed.
		instance.validateAvailable(interval,true);

        // Holds one OraSQL per key row. If a row fails part way through, the statements already
        // added are still returned.
        ArrayList sqls = new ArrayList(20);
    	String[][] keys = null;
		try {
	    	metDef.getMetricName();
			// Each row must have at least five columns, laid out as the KEYPOS_ constants say. A
			// shorter row throws inside the loop and ends it with a partial result.
			keys = metDef.getKeyValues(interval,
					   instance.getDbId(),
					   instance.getInstanceNumber());

			for (int keyI = 0; keyI < keys.length; keyI++)
	    	{
				// The address is kept on the object but is not part of getKey, so two rows
				// differing only in address give statements with equal keys.
				sqls.add(new OraSQL (instance,
						 keys[keyI][OraSQL.KEYPOS_HASH],
						 keys[keyI][OraSQL.KEYPOS_TEXT],
						 keys[keyI][OraSQL.KEYPOS_SIGNATURE],
						 keys[keyI][OraSQL.KEYPOS_PLAN_HASH_VALUE],
						 keys[keyI][OraSQL.KEYPOS_ADDRESS],
						 instance.getMetadata()));
	    	}
		}catch (SQLException sx) {
	    	// Database errors are rethrown so callers can tell them apart from an empty result.
	    	throw sx;
		} catch (Exception e) {
	    	// Any other failure is only logged. The method then returns whatever was collected,
	    	// possibly an empty array, never null.
	    	if ( s_log.isEnabledFor(Priority.ERROR) )
				logStackTrace(e);
		}

        // An empty list gives a zero-length OraSQL[] rather than null.
        return (OraSQL[]) sqls.toArray(new OraSQL[sqls.size()]);
    }
    /**
     * Get an array of all waits attributable to Oracle SQL statements
     * in the given instance, using the given Interval as a basis.
     * Only wait events of the specified wait class are returned.
     *
     * @param instance	the database instance to examine
     * @param waitClass the wait class of desired waits
     * @param interval an <code>Interval</code> describing the desired
     *		time span
     * @return an array of every wait event of the given wait class
     *		attributable to any SQL matching the given parameters
     */
    public static OraActionableWait[] getSQLWaits(OraInstance instance, OraWaitClass waitClass, Interval interval) throws Exception
    {
		return OraActionable.getActionableWaits(
			instance,
			OraSQL.class,
			waitClass,
			interval);
    }
    /**
     * Get an <code>OraSQL[]</code> of all Oracle SQL statements in the
     * given instance that are waiting, and whose waits are to be
     * attributed to SQL. The returned SQL statement waits belong to
     * the specified wait class. The results are ordered by the
     * given OrderingSpecification and the Interval, which describes
     * the time span of interest. The set returned is a snapshot;
     * subsequent calls will generally return different results.
     *
     * @param instance the database instance to examine
     * @param interval an <code>Interval</code> describing the desired
     *		time span
     * @param ordering an <code>OrderingSpecification</code> describing
     *		both how the results should be sorted (eg. by amount active,
     *      amount of waiting, etc.) as well as the maximum number of
     *      results allowed
     * @param waitClass the wait class of desired waits
     * @return an array of <code>OraSQL</code> for all Oracle SQL
     *         statements matching the given parameters
     */
    public static OraSQL[] getWaitingSQL(OraInstance instance, Interval interval, OraWaitClass waitClass, OrderingSpecification ordering) throws Exception
    {
		// The cast holds only if getWaitingActionables returns an array whose runtime type is
		// OraSQL[] for this class argument; otherwise it raises ClassCastException here.
		return (OraSQL[])OraActionable.getWaitingActionables(
			instance,
			OraSQL.class,
			interval,
			waitClass,
			ordering);
    }
    /**
     * Get key of SQL; tuple with hash value, text, signature, and
     * plan hash value.
     *
     * @return key of SQL statement
     */
    public String[] getKey()
    {
	// Only four elements: the address is left out, so every metric lookup keyed by getKey ignores
	// it. Signature and plan hash are null for statements built with the shorter constructors.
	return new String[] { m_hashValue, m_text, m_signature, m_planHashValue};
    }
    /**
     * Get SQL text.
     */
    public String getText() { return m_text; }

    /**
     * Get SQL hashValue.
     */
    public String getHashValue() { return m_hashValue; }

    /**
     * Get SQL signature.
     */
    public String getSignature () { return m_signature; }

    /**
     * Get SQL plan hash value.
     */
    public String getPlanHashValue () { return m_planHashValue; }

    /**
     * Get SQL address.
     */
    public String getAddress () { return m_address; }

    /**
     * Get an IntervalDataSeries which describes a statistic for the
     * given SQL statement. Statistics typically include gets, reads,
     * executions, etc.
     *
     * @param statName the name of a statistic provided if known.
     *	      either by Oracle or via a call to <code>IntervalDataServer</code>.
     * @param interval the time span of interest expressed as an <code>Interval</code>.
     * @return an <code>IntervalData</code> object describing the statistic; the subclass
     *      of which depends on the statistic type.
     */
    public IntervalData getStatistic(String statName, Interval interval) throws Exception {
		IntervalDataSeries data = null;
		return data;
    }
    /**
     * Get the waiting event on this sql statement given the timestamp
     * that is queried.
     *
     * @param	atTime a timestamp
     * @return an <code>OraActionableWait</code> which provides wait and
     * SQL details.
     */
    public OraActionableWait getWaitEvent(Timestamp atTime) throws Exception {
		OraActionableWait wait = null;
		return wait;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_BUFF_GETS.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the stat buff gets
     */
    public IntervalDataSeries getBufferGets(Interval interval) {
		// The series is fetched once and cached, and later calls return it whatever interval they
		// pass. A failed fetch leaves the field null, so the next call queries again. Every getter
		// below follows the same rule.
		if (m_bufferGets == null) m_bufferGets = getSQLMetric(MetadataConstants.TOPSQL_BUFFER_GETS, interval);
		return m_bufferGets;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_DISK_READS.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the disk reads
     */
    public IntervalDataSeries getDiskReads(Interval interval) {
		if (m_diskReads == null) m_diskReads = getSQLMetric(MetadataConstants.TOPSQL_DISK_READS, interval);
		return m_diskReads;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_PARSE_CALLS.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the parse calls
     */
    public IntervalDataSeries getParseCalls(Interval interval) {
		if (m_parseCalls == null) m_parseCalls = getSQLMetric(MetadataConstants.TOPSQL_PARSE_CALLS, interval);
		return m_parseCalls;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_EXECUTIONS.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the executions
     */
    public IntervalDataSeries getExecutions(Interval interval) {
		if (m_executions == null) m_executions = getSQLMetric(MetadataConstants.TOPSQL_EXECUTIONS, interval);
		return m_executions;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_ROWS_PROCESSED.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the rows processed
     */
    public IntervalDataSeries getRowsProcessed(Interval interval) {
		if (m_rowsProcessed == null) m_rowsProcessed = getSQLMetric(MetadataConstants.TOPSQL_ROWS_PROCESSED, interval);
		return m_rowsProcessed;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_CPU_TIME.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the CPU time
     */
    public IntervalDataSeries getCPUTime(Interval interval) {
		if (m_CPUTime == null) m_CPUTime = getSQLMetric(MetadataConstants.TOPSQL_CPU_TIME, interval);
		return m_CPUTime;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_ELAPSED_TIME.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the elapsed time
     */
    public IntervalDataSeries getElapsedTime(Interval interval) {
		if (m_elapsedTime == null) m_elapsedTime = getSQLMetric(MetadataConstants.TOPSQL_ELAPSED_TIME, interval);
		return m_elapsedTime;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_SHAREABLE_MEM.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the shareable memory
     */
    public IntervalDataSeries getShareableMemory(Interval interval) {
		if (m_shareableMem == null) m_shareableMem = getSQLMetric(MetadataConstants.TOPSQL_SHARABLE_MEM, interval);
		return m_shareableMem;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for STAT_SORTS.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the sorts
     */
    public IntervalDataSeries getSorts(Interval interval) {
		if (m_sorts == null) m_sorts = getSQLMetric(MetadataConstants.TOPSQL_SORTS, interval);
		return m_sorts;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for WAIT_DISK_IO.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the I/O wait
     */
    public IntervalDataSeries getIOWait(Interval interval) {
		if (m_ioWait == null) m_ioWait = getSQLMetric(MetadataConstants.TOPSQL_IOWAIT, interval);
		return m_ioWait;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for WAIT_APPLICATION_IO.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the application wait
     */
    public IntervalDataSeries getAPWait(Interval interval) {
		if (m_apWait == null) m_apWait = getSQLMetric(MetadataConstants.TOPSQL_APWAIT, interval);
		return m_apWait;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for WAIT_CONCURRENCY_IO.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the concurrency wait
     */
    public IntervalDataSeries getCCWait(Interval interval) {
		if (m_ccWait == null) m_ccWait = getSQLMetric(MetadataConstants.TOPSQL_CCWAIT, interval);
		return m_ccWait;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for BUFFER_GETS_PER_EXECUTION.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the buffer gets per execution
     */
    public IntervalDataSeries getBufferGetsPerExec(Interval interval) {
		if (m_bufferGetsPerExec == null) m_bufferGetsPerExec = getSQLMetric(MetadataConstants.TOPSQL_PER_EXEC_GETS, interval);
		return m_bufferGetsPerExec;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for DISK_READS_PER_EXECUTION.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the disk reads per execution
     */
    public IntervalDataSeries getDiskReadsPerExec(Interval interval) {
		if (m_diskReadsPerExec == null) m_diskReadsPerExec = getSQLMetric(MetadataConstants.TOPSQL_PER_EXEC_READS, interval);
		return m_diskReadsPerExec;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for PERCENT_OF_GETS.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the percent of total gets
     */
    public IntervalDataSeries getPercentTotalGets(Interval interval) {
		if (m_percentTotalGets == null) m_percentTotalGets = getSQLMetric(MetadataConstants.TOPSQL_PERCENT_OF_GETS, interval);
		return m_percentTotalGets;
    }
    /**
     * Get an <code>IntervalDataSeries</code> of values for PERCENT_OF_READS.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the percent of total reads
     */
    public IntervalDataSeries getPercentTotalReads(Interval interval) {
		if (m_percentTotalReads == null) m_percentTotalReads = getSQLMetric(MetadataConstants.TOPSQL_PERCENT_OF_READS, interval);
		return m_percentTotalReads;
    }
	/**
     * Get an <code>IntervalDataSeries</code> of values for PERCENT_OF_ELAPSED TIME.
     *
     * @return an <code>IntervalDataSeries</code> describing the activity for
     *	the interval for the percent of the library cache elapsed time
     */
	public IntervalDataSeries getPercentElapsedTime(Interval interval)
	{
		// This may be a series cached for an earlier interval. If the fetch failed, it is null and
		// the next line throws NullPointerException.
		IntervalDataSeries elapsedTime1SQL = getElapsedTime(interval);

		Interval	timeSpan = elapsedTime1SQL.getSpan();
		// This is the statement's share of the library cache's SQL elapsed time over the interval,
		// as a percentage; a ratio of 0.25 gives 25.0.
		double 		pct = 100.0*(elapsedTime1SQL.getDiff()/m_instance.getSharedPool().getLibraryCache().getSQLElapsedTime(interval).getDiff());

		// The series has two points only: 0.0 at the span start and the percentage at the span
		// end.
		IntervalDataSeries	pctElapsed = new IntervalDataSeries(interval,
							new Timestamp[] {timeSpan.getStartTime(),timeSpan.getEndTime()},
							new double[] {0.0, pct});
		// Discontinuities recorded in the source series are carried into the derived one.
		elapsedTime1SQL.copyDiscontinuitiesInto(pctElapsed);
		return pctElapsed;
	}

	/**
     * Get the module of this sql.
     */
    public String getModule(Interval interval) {
    	// Null means either not fetched yet or the last fetch failed. Both cases query again, so a
    	// statement with no module value is queried on every call.
    	if (m_module == null) {
    		try {
    			// A single value at the end of the interval is used, not a series. A non-String
    			// result raises ClassCastException, which the catch below logs.
    			m_module = (String)
					m_instance.getHistoricalDataService().getValueAtEnd(
					    	getKey(),
						MetadataConstants.TOPSQL_MODULE,
						getInstance().getDbId(),
						getInstance().getInstanceNumber(),
						interval);
    		} catch (Exception e) {
    			// Failures are logged and the method returns null rather than throwing.
    			if ( s_log.isEnabledFor(Priority.ERROR) )
    				logStackTrace(e);
    		}
    	}
    	return m_module;
    }

	/**
     * Get the <code>IntervalDataSeries[]</code> of values for the SQL's statistics,
     * indexed as buffer gets (0), CPU time (1), disk reads (2), elapsed time (3)
     * and executions (4).

     * @param	interval	the interval for the desired values
     * @return an <code>IntervalDataSeries[]</code> describing the activity for
     *	the interval
     */
	public IntervalDataSeries[] getSqlStatisticsSeries(Interval interval)
		throws Exception
	{
		// The arrays are cached on first success, so later intervals get the first interval's
		// arrays. Indexes are 0 buffer gets, 1 CPU time, 2 disk reads, 3 elapsed time and 4
		// executions. Every per-execution and total method below depends on this order.
		if (m_statisticsSeries == null) {
			try {
				// The definition is used only as a SQLMet, to fetch all five series in one call
				// keyed by getKey.
				KeyedMetricDefinition metDef = (KeyedMetricDefinition)
				m_metadata.getMetricDefinition(MetadataConstants.TOPSQL_PERCENT_OF_READS);
				// The definition is given the instance's historical data service before it is
				// queried.
				metDef.setDataService(m_instance.getHistoricalDataService());
				SQLMet sqlMet = null;
				if (metDef instanceof SQLMet) {
					sqlMet = (SQLMet)metDef;
				} else return m_statisticsSeries;
				m_statisticsSeries = sqlMet.getIntervalDataSeriesWithKeys(getKey(),getInstance().getDbId(),getInstance().getInstanceNumber(),interval);
			} catch (MetricNotFoundException mnfe) {
				// Only MetricNotFoundException is handled, and the result is then null. Any other
				// exception from the lookup propagates through the declared throws Exception.
				if (s_log.isEnabledFor(Priority.ERROR))
					s_log.error("Internal error: sql metric not found!");
			}
		}
		return m_statisticsSeries;
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of buffer gets per execution.
	 * Falls back to the total buffer gets if the division fails.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getBufferGetsPerExecSeries(Interval interval)
	throws Exception {
		// If this is null, the division below fails, and the fallback's own indexing throws
		// NullPointerException to the caller.
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		IntervalDataSeries data;
		try {
			// Buffer gets (index 0) are divided by executions (index 4); 900 gets over 3
			// executions gives 300 per execution.
			data = IntervalDataSeries.divideValues(
					dSeries[0],
					dSeries[4],
					0.);
		} catch ( Exception e ) {
			if ( s_log.isEnabledFor(Priority.ERROR) )
				logStackTrace(e);
			// On failure the caller receives the total, not a per-execution figure, with nothing
			// to tell the two apart.
			data = dSeries[0];
		}
		return data;
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of disk reads per execution.
	 * Falls back to the total disk reads if the division fails.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getDiskReadsPerExecSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		IntervalDataSeries data;
		try {
			// Disk reads (index 2) are divided by executions (index 4); 60 reads in 4 executions
			// gives 15.
			data = IntervalDataSeries.divideValues(
					dSeries[2],
					dSeries[4],
					0.);
		} catch ( Exception e ) {
			if ( s_log.isEnabledFor(Priority.ERROR) )
				logStackTrace(e);
			// The fallback is total disk reads, indistinguishable from a per-execution result.
			data = dSeries[2];
		}
		return data;
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of CPU time per execution.
	 * Falls back to the total CPU time if the division fails.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getCPUTimePerExecSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		IntervalDataSeries data;
		try {
			// CPU time (index 1) is divided by executions (index 4).
			data = IntervalDataSeries.divideValues(
					dSeries[1],
					dSeries[4],
					0.);
		} catch ( Exception e ) {
			if ( s_log.isEnabledFor(Priority.ERROR) )
				logStackTrace(e);
			// The fallback is total CPU time.
			data = dSeries[1];
		}
		return data;
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of the total CPU time.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getTotalCPUTimeSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		// Index 1 is CPU time. A null array from getSqlStatisticsSeries throws
		// NullPointerException here.
		return dSeries[1];
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of the total disk reads.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getTotalDiskReadsSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		// Index 2 is disk reads.
		return dSeries[2];
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of the total buffer gets.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getTotalBufferGetsSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		// Index 0 is buffer gets.
		return dSeries[0];
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of wait time (elapsed time minus
	 * CPU time) per execution. Falls back to the total elapsed time on failure.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getWaitTimePerExecSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		IntervalDataSeries data;
		try {
			// Wait time is elapsed (index 3) minus CPU (index 1), then divided per execution;
			// elapsed 50, CPU 20 and 3 executions give 10.
			data = IntervalDataSeries.substractValues(
					dSeries[3],
					dSeries[1]);
			data = IntervalDataSeries.divideValues(
					data,
					dSeries[4],0.);
		} catch ( Exception e ) {
			if ( s_log.isEnabledFor(Priority.ERROR) )
				logStackTrace(e);
			// Whichever step failed, the fallback is total elapsed time, not the difference
			// computed so far.
			data = dSeries[3];
		}
		return data;
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of elapsed time per execution.
	 * Falls back to the total elapsed time if the division fails.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getElapsedTimePerExecSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		IntervalDataSeries data;
		try {
			// Elapsed time (index 3) is divided by executions (index 4).
			data = IntervalDataSeries.divideValues(
					dSeries[3],
					dSeries[4],
					0.);
		} catch ( Exception e ) {
			if ( s_log.isEnabledFor(Priority.ERROR) )
				logStackTrace(e);
			data = dSeries[3];
		}
		return data;
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of the total elapsed time.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getTotalElapsedTimeSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		// Index 3 is elapsed time.
		return dSeries[3];
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of the total wait time (elapsed
	 * time minus CPU time). Falls back to the total elapsed time on failure.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getTotalWaitTimeSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		IntervalDataSeries data;
		try {
			// Elapsed 50 minus CPU 20 gives 30 of wait time.
			data = IntervalDataSeries.substractValues(
					dSeries[3],
					dSeries[1]);
		} catch ( Exception e ) {
			if ( s_log.isEnabledFor(Priority.ERROR) )
				logStackTrace(e);
			// The fallback is total elapsed time, not a wait figure.
			data = dSeries[3];
		}
		return data;
	}
	/**
	 * Get an <code>IntervalDataSeries</code> of the executions.
	 *
	 * @param	interval	the interval for the desired values
	 * @return an <code>IntervalDataSeries</code> describing the activity for the
 	 * 		sql during the specified interval
	 *
	 * @throws Exception
	 */
	public IntervalDataSeries getExecutionsSeries(Interval interval)
	throws Exception {
		IntervalDataSeries[] dSeries = getSqlStatisticsSeries(interval);
		// Index 4 is executions, the divisor of every per-execution method above.
		return dSeries[4];
	}

    /**
     * Get an array of sessions in this instance that are executing
     * this sql.
     *
     * @return an <code>OraSession[]</code> of the session list currently
     * in maps
     */
    public OraSession[] getSessionsExecuting() { return (OraSession[])m_sessions.toArray(new OraSession[m_sessions.size()]);}

	//---------------------------------------------------------------------------
    //	PACKAGE METHODS ONLY
    //---------------------------------------------------------------------------

    OraSQL(OraInstance instance, String hashValue, String text,
			MetadataFacility metadata) {
		// The two-argument constructor reaches here with empty text and null metadata. Signature,
		// plan hash and address stay null, so getKey holds nulls in positions 2 and 3.
		super(OraTypeId.SQL, instance,metadata);
		m_hashValue = hashValue;
		m_text = text;
		m_signature = null;
		m_planHashValue = null;
		m_address = null;
		// Every constructor creates this list, so getSessionsExecuting never sees null and returns
		// an empty array while the list is empty.
		m_sessions = new ArrayList(5);
    }

    public OraSQL(OraInstance instance, String hashValue, String text,
			String signature, String planHashValue, String address) {
    	// The metadata comes from the instance, so the instance must not be null here.
    	this(instance, hashValue, text, signature, planHashValue, address, instance.getMetadata());
    }

    OraSQL(OraInstance instance, String hashValue, String text,
			String signature, String planHashValue, String address,
	   		MetadataFacility metadata) {
        super(OraTypeId.SQL, instance,metadata);
		m_hashValue = hashValue;
		m_text = text;
		m_signature = signature;
		m_planHashValue = planHashValue;
		m_address = address;
		m_sessions = new ArrayList(5);
    }

	/**
	 * The text is the empty string and the metadata is null.
	 */
	OraSQL(OraInstance instance, String hashValue) {
		this(instance, hashValue, "", null);
	}

    //---------------------------------------------------------------------------
    //PRIVATE METHODS
    //---------------------------------------------------------------------------
    /**
     * Get a given IntervalDataSeries for a given sql.
     *
     * @return an <code>IntervalDataSeries</code> to be assigned to the appropriate
     * member variable contained in the jdbc layer
     */
    private IntervalDataSeries getSQLMetric(String statistic, Interval interval) {
        // Null is returned when the lookup or query fails, and the caching getters treat that as
        // not yet fetched.
        IntervalDataSeries data = null;
		try {
			// For a statistic whose definition is not keyed, the cast throws ClassCastException,
			// which is caught and logged below like any other failure.
			KeyedMetricDefinition metDef =
			(KeyedMetricDefinition)m_metadata.getMetricDefinition(statistic);

			// The data service is set on the definition each time, before it is queried.
			metDef.setDataService(m_instance.getHistoricalDataService());
			// The lookup is keyed by the four-element getKey, so the address plays no part.
			data = metDef.getIntervalDataWithKeys(
								getKey(),
								interval,
								getInstance().getDbId(),
								getInstance().getInstanceNumber(),
								(short)0);

		} catch ( Exception e ) {
			if ( s_log.isEnabledFor(Priority.ERROR) )
				logStackTrace(e);
		}
		return data;
  }
}
