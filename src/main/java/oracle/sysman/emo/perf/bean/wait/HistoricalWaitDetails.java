package oracle.sysman.emo.perf.bean.wait;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.StatspackMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.MasterDetail;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraActionableWait;
import oracle.sysman.emo.model.OraFile;
import oracle.sysman.emo.model.OraResource;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.model.OraSegment;
import oracle.sysman.emo.model.OraSession;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.model.OraWaitProfile;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.OrderingSpecification;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Historical wait analysis lower level screen superclass.
 * <P> Master-detail interval relationship
 * 
 * Master display duration			1 day
 * Detail display duration			30 mins
 * 
 * <UL> <B>Master detail flow</B> 
 * <LI> drill down from overview to historical wait class/wait event detail screen; create HistoricalWaitDetails 
 * <LI> initialize with Oracle instance, wait class, optional wait event
 * <LI> interval defaults to last day
 * </UL>
 */
public class HistoricalWaitDetails extends DBHistoricalObject
implements  WaitDetailsJspBean, MasterDetail
{

	//
	// Logger
	//
	static final String _LOG_CATEGORY = "em.database.HistoricalWaitDetails";
	
	/**
	 * Session tab name in tabbed pane.
	 */
	static final String _SESSION_TAB = "session";

	
	/////////////////////////////////////////////////////////////////////
	// Members
	/////////////////////////////////////////////////////////////////////
	
	/**
	 * Bound property. Set to either m_waitClassName in delayed initialization or if instance has been set then set to
	 * m_waitClass.getName(). At any time m_waitClassName will be non-<code>null</code> xor m_waitClass will be
	 * non-<code>null</code>.
	 */
	protected String m_waitClassName;
	
	/**
	 * Non bound.
	 */
	protected OraWaitClass m_waitClass;

	/**
	 * Count of samples in the detail interval for sum of all waits of passed in wait class, caches count for detail table to show
	 * no need to requery since used to calculate multipliers.
	 */
	protected long m_samples;

	/**
	 * Total wait time in the detail interval for sum of all waits of passed in wait class.
	 */
	protected long m_waitTime;

	/**
	 * Use SVG modifiable. Default to true.
	 */
	private boolean m_useSVG = true;
	
	
	/**
	 * Master interval.
	 */
	protected final Interval[] m_masterInterval = {(Interval)null};
	
	/**
	 * Area chart of the master interval.
	 */
	protected HistoricalWaitDetailsAreaChart m_waitAreaChart = new HistoricalWaitDetailsAreaChart(this);
	
	/**
	 * Affected by the time line.
	 */
	protected final Interval[] m_detailInterval = {(Interval)null};
	

	//
	// Set in constructor
	//
	
	/**
	 * Top sql pie embedded object.
	 */
	protected HistoricalWaitDetailsPie m_sqlPie = new HistoricalWaitDetailsPie(this,  _DETAIL_TOP_COUNT);

	/**
	 * Top sql table embedded object.
	 */
	protected HistoricalWaitDetailsTable m_sqlTable = new HistoricalWaitDetailsTable(this);

	/**
	 * Top session pie embedded object.
	 */
	protected HistoricalWaitDetailsPie m_sessionPie;
	
	/**
	 * Top session table embedded object.
	 */
	protected HistoricalWaitDetailsTable m_sessionTable;

	/**
	 * File embedded bar.
	 */
	protected HistoricalWaitDetailsFileBar m_fileBar;

	/**
	 * Top object pie embedded object.
	 */
	protected HistoricalWaitDetailsPie m_objPie;
	
	/**
	 * Top object table embedded object.
	 */
	protected HistoricalWaitDetailsTable m_objTable;
	
	
	/////////////////////////////////////////////////////////////////////
	// Constants
	/////////////////////////////////////////////////////////////////////
	
	
	
	/**
	 * One half hour in milliseconds.
	 */
	static final long HIST_DETAIL_WINDOW_MILLI = 30 * 60 * 1000L;
	
	
	/**
	 * One day in milliseconds.
	 */
	static final long HIST_MASTER_WINDOW_MILLI = 24 * 60 * 60 * 1000L;

	
	/**
	 * Metric for top sessions.
	 */
	protected static final Measurable _DETAIL_METRIC_SESSION = OraWaitMeasurables.ASH_WAIT_SESSION_FREQ;

	/**
	 * Metric for top sql.
	 */
	protected static final Measurable _DETAIL_METRIC_SQL = OraWaitMeasurables.ASH_WAIT_SQL_FREQ;

	
	/**
	 * Metric for top file.
	 */
	protected static final Measurable _DETAIL_METRIC_FILE = OraWaitMeasurables.ASH_WAIT_FILE_FREQ;

	/**
	 * Metric for top object.
	 */
	protected static final Measurable _DETAIL_METRIC_OBJECT = OraWaitMeasurables.ASH_WAIT_OBJECT_FREQ;

	
	/**
	 * Max top N.
	 */
	protected static final int _DETAIL_TOP_COUNT = 5;

		
	/**
	 * Table familiar constant used to indicate that a header value could not be computed for some reason.
	 */
	static final String _DEFAULT_MISSING_HEADERVALUE = "";

	
	/**
	 * Table familiar constant used to indicate that an attempt to get a key failed, key is <code>null</code>
	 * ASH row for wait class events (no SQL) or waiting on the bg proc for ASH row for wait event.
	 */
	static final String _DEFAULT_MISSING_KEYVALUE = "---";
	
	
	/**
	 * Table familiar constant used to indicate that a timestamp column value could not be computed for some reason.
	 */
	static final String _DEFAULT_MISSING_COLUMNVALUE = "---";
	
	/**
	 * Table familiar constant used to indicate that an attempt to get a column value failed.
	 */
	static final String _DEFAULT_MISSING_VALUE = "---";
	
	
	/////////////////////////////////////////////////////////////////////
	// Constructor, init, accessors for fields
	/////////////////////////////////////////////////////////////////////	
	/**
	 * Ctor.
	 */
	public HistoricalWaitDetails()
	{
		//
		// Initialize pies, tables
		//
		m_sqlTable._setActionableType(OraTypeId.SQL);
		
		// up to 5 sessions
		m_sessionPie = new HistoricalWaitDetailsPie(this, _DETAIL_TOP_COUNT);
		m_sessionTable = new HistoricalWaitDetailsTable(this);
		m_sessionTable._setActionableType(OraTypeId.SESSION);

		// wait on filename bar
		m_fileBar = new HistoricalWaitDetailsFileBar(this, _DETAIL_TOP_COUNT);
		
		//	 wait on object pie
		m_objPie = new  HistoricalWaitDetailsPie(this, _DETAIL_TOP_COUNT);
		m_objTable = new HistoricalWaitDetailsTable(this);
		
		// A value of -1 marks that no detail sample count has been taken yet.
		// getSampleCountMessage shows it as 0.
		m_samples = -1;
		m_waitClassName = null;	// delayed initialization for default constructor
		m_waitClass = null;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public void init(EMConnection conn) throws SQLException {
		super.init(conn);
		
		try {
			// A missing or unreadable cpu_count only leaves the chart without a CPU count. The
			// failure is logged and initialization continues.
			Integer cpuCount = getConnection().getDatabaseParameterInt("cpu_count");
			if (cpuCount != null) {
				m_waitAreaChart.setCpuCount(cpuCount);
			}
		}
		catch (Exception e) {
			ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
			if (log.isErrorEnabled()) {
				log.logStackTrace(e);
			} 
		}
	}
	
	/**
	 * Util date for "now".
	 */
	public Date getDate() {
		return new Date();
	}

	
	public String getWaitClass()
	{
		// delayed initialization of wait class if needed when this method first called
		if (m_waitClass == null && m_oraInstance != null) {
			_initWaitClass(m_waitClassName);
		}
		// Only one of m_waitClass and m_waitClassName is expected to be non-null. The name is used
		// only while the class is unresolved.
		return (m_waitClass == null) ? m_waitClassName : m_waitClass.getName();
	}

	/**
	 * Set the wait class name. If the instance has been set already, then the name is resolved to an OraWaitClass.
	 */
	public void setWaitClass(String waitClass)
	{
		// Without an instance only the name is kept, and resolution is left to the first
		// getWaitClass call.
		if (m_oraInstance == null) {
			m_waitClassName = waitClass;
		}
		else {
			_initWaitClass(waitClass);
		}
	}

	public boolean getIsUserIOWaitClass() {
		// hard coded wait class name
		return "User I/O".equals(getWaitClass());
	}
	
	public WaitEventAreaChart getWaitAreaChart()
	{
		WaitEventAreaChart chart = null;
		if (m_waitAreaChart != null) {
			chart =  m_waitAreaChart.getWaitAreaChart();
			// The chart name is set again on every call, including the two calls made by
			// getDetailStartTime.
			chart.setChartName("historical.waitEventAreaChart");
		}
		return chart;
	}
	

	
	public WaitDetailsPieJspBean getSqlPie() {
		return m_sqlPie;
	}
	
	public WaitDetailsTableJspBean getSqlTable() {
		return m_sqlTable;
	}


	public WaitDetailsPieJspBean getSessionPie() {
		return m_sessionPie;
	}

	public WaitDetailsTableJspBean getSessionTable() {
		return m_sessionTable;
	}
	
	public WaitDetailsFileBarJspBean getFileBar() {
		return m_fileBar;
	}

	public WaitDetailsPieJspBean getObjPie() {
		return m_objPie;
	}

	public WaitDetailsTableJspBean getObjTable() {
		return m_objTable;
	}
	
	
	/**
	 * Header.
	 */
	public String getHeader() {
		ResourceBundle msgs = ResourceBundle.getBundle(DBMsg.class.getName(),
				getLocale());
		return isCpu() ? msgs.getString("ACTIVE_SESSIONS_WORKING_CPU") :
			MessageFormat.format(msgs.getString("ACTIVE_SESSIONS_WAITING"), getWaitClass());
	}
	
	
	/**
	 * Sample count label.
	 */
	public String getSampleCountMessage()
	{
		_initializeDetail();
		ResourceBundle msgs = ResourceBundle.getBundle(StatspackMsg.class.getName(),
				getLocale());	
		// Math.max keeps the -1 "not yet counted" marker out of the label.
		return MessageFormat.format(msgs.getString("WAITCLASS_SAMPLECOUNT_LABEL"), new Long(Math.max(m_samples, 0)));
	}
	

	
	//
	// Conform to actionable tables jsp contract
	//
	public String getRefreshChoice() {
		// This is a fixed value that the actionable tables page expects. setRefreshChoice ignores
		// its input to match.
		return "HIST_CUST"; 
	}
	
	
	public void setRefreshChoice(String refreshChoice) {
		// do nothing since no parameters to pass and no need for enum
	}

	
	//
	// Satisfy MasterDetail
	//
	
	
	/**
	 * Master interval. Reading it does <B>NOT</B> fetch master data.
	 */
	public Interval getMasterInterval() {
		synchronized(_getMasterLock()) {
			return m_masterInterval[0];
		}
	}
	
	/**
	 * Master interval. Changing this does <B>NOT</B> fetch master data.
	 */
	public void setMasterInterval(Interval masterInterval) {
    	synchronized(_getMasterLock()) {
    		m_masterInterval[0] = masterInterval;
    	}
	}
	
	

	/**
	 * Snapshot ids bounding the detail interval, or <code>null</code> if they can not be determined.
	 */
	public long[] getSnapIdsForDetailInterval()
	{
		long[] ids = null;
		Interval interval = getDetailInterval();
		if (interval != null)
		{
			Interval snapInterval = null;

			try
			{
				// Any failure while bounding or mapping to snapshots yields null instead of an
				// exception.
				snapInterval = m_oraInstance.getBoundingInterval(interval);
			}
			catch(Exception e) {
				
			}
			if (snapInterval !=null)
			{
				// Element 0 is the snapshot id at the bounding start and element 1 the id at the
				// bounding end.
				ids = new long[2];
				// get the snap times from the database
				try
				{
					ids[0] = m_oraInstance.getSnapIdForTimestamp(snapInterval.getStartTime());
					ids[1] = m_oraInstance.getSnapIdForTimestamp(snapInterval.getEndTime());
				}
				catch (Exception e)
				{
					ids = null;
				}
			}
		}
		return ids;
	}
	
	public Interval getDetailInterval() {
    	synchronized(_getDetailLock()) {
    		return m_detailInterval[0];
    	}
	}
	public void setDetailInterval(Interval detailInterval) {
    	synchronized(_getDetailLock()) {
			m_detailInterval[0] = detailInterval;
			ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
			if (log.isDebugEnabled()) {
				log.debug("New detail interval selection is [" + detailInterval + "]");
			}
    	}
	}

	public long getDetailSampleCount() {
    	synchronized(_getDetailLock()) {
    		return m_samples;
    	}
	}
	
	
	public long getDetailWaitTime() {
    	synchronized(_getDetailLock()) {
    		return m_waitTime;
    	}
	}
	
	
	public void updateSlider(Long leftEdge, Long rightEdge) throws Exception {
		
		// If the instance feature is not enabled, only reset the slider and do not fetch detail data
		if (getConnection().isFeatureEnabled(0)) {
			Long newRightEdge = m_waitAreaChart.setSlider(true, null, null, leftEdge, rightEdge);
	    	
	    	synchronized(_getDetailLock()) {
	    	
		        // The caller already holds the detail lock, so the field is written directly. The
		        // window ends at the right edge the chart actually accepted, which may differ from
		        // the requested rightEdge.
		        m_detailInterval[0] = _computeDetailInterval(newRightEdge);
		        
		        /*
		         * Update all of the pie charts and their list of top contributors.
		         */
		        _updatePies();
		        /*
		         * Update the top W sessions, top SQL, and top object tables.
		         */
		        _updateTables();
		        /*
		         * Update the top F file bars.
		         */
		        _updateBars();
		        
		        // This needs a resolved m_waitClass. The sums are truncated to long, and these two
		        // fields are what getDetailSampleCount and getDetailWaitTime report.
		        m_samples = (long) m_waitClass.getActionableWaitCount(m_detailInterval[0]).getSum();
		        m_waitTime = (long) m_waitClass.getActionableWaitTime(m_detailInterval[0]).getSum();
	    	}
		}
		else {
			// get "visual" interval
			m_waitAreaChart.setSlider(true, null, null, null, null);
		}
	}

	
	public boolean isStuckRight() {
		return false;
	}
	
	public TimeInterval getTimeInterval() {
		long endTime;
		long beginTime;
		synchronized(_getMasterLock()) {
			Interval masterInterval = getMasterInterval();
			if (masterInterval != null) {
				endTime = masterInterval.getEndTime().getTime();
				beginTime = masterInterval.getStartTime().getTime();
			}
			else {
				endTime = System.currentTimeMillis();
				// When no master interval is set, the default is the last 24 hours, 86,400,000 ms,
				// which fits in int arithmetic.
				beginTime = (endTime - (24 * 60 * 60 * 1000));
			}
		}
		return new TimeInterval(getLocale(), new Timestamp(beginTime), new Timestamp(endTime)); 
	}
	
	public void setTimeInterval(TimeInterval interval) {
		// do nothing
	}

	public void doGetData() throws Exception {
		// fetch master data
		_doGetMasterData(false);
	}

	
	public void scrollRight(
			double percent)
	{
		roll(percent);
	}
	
	public void scrollLeft(
			double percent)
	{
		// A negative percent rolls the window toward earlier times.
		percent = -1 * percent;
		roll(percent);
	}
	
	public static long getIntervalLengthInMilliSec(
			Date date1, 
			Date date2)
	{
		long date1InMilliSec = date1.getTime();
		long date2InMilliSec = date2.getTime();
		// The result is the absolute difference, so argument order does not matter. For example,
		// 10:00 and 09:30 give 1,800,000 ms either way.
		return (date1InMilliSec > date2InMilliSec) ? date1InMilliSec - date2InMilliSec : date2InMilliSec - date1InMilliSec;
	}
	
	public static Date roll(
			Date oldDate,
			long milliSec)
	{
		return new Date(oldDate.getTime() + milliSec);
	}
	
	private boolean roll(
			double percent)
	{
		Locale locale = getLocale();
		
		DateFormat dti_date_format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
		DateFormat di_date_format = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		DateFormat ti_date_format = DateFormat.getTimeInstance(DateFormat.SHORT, locale);

		// A master interval must already be set before scrolling. A null interval throws here.
		Timestamp oldStartTime = new Timestamp(getMasterInterval().getStartTime().getTime());
		Date oldEndTime = new java.sql.Timestamp(getMasterInterval().getEndTime().getTime());
		
		long intervalLengthInMilliSec = HIST_MASTER_WINDOW_MILLI;
		Double lengthInDouble = new Double(intervalLengthInMilliSec * percent);
		// The window shifts by a fraction of one day and keeps its length. For example, percent
		// 0.5 moves the end 12 hours later, and the start is always the end minus 24 hours.
		Date newEndTime = roll(oldEndTime, lengthInDouble.longValue());
		Date newStartTime = roll(newEndTime, -intervalLengthInMilliSec);

		Date currentDate = new Date();
		// The window may not extend past the current time. When clamped, it becomes the 24 hours
		// ending now.
		if (newEndTime.getTime() > currentDate.getTime())
		{
			newEndTime = currentDate;
			newStartTime = roll(newEndTime, -1 * intervalLengthInMilliSec);
		}

		// This falls back to the current time when the snapshot timestamps cannot be read. Element
		// 0 is taken as the earliest snapshot.
		Date firstTimestamp = new Date();
		try {
			firstTimestamp = new Date((m_oraInstance.getSnapshotTimestamps())[0].getTime());
		}
		catch (Exception e) {
			ExceptionLogger x = new ExceptionLogger(_LOG_CATEGORY);
			x.logStackTrace(e);
		}
		
		// The start may not precede the first snapshot. When clamped, the window becomes the 24
		// hours after it. This check runs after the "now" clamp, so it wins when both apply.
		if (newStartTime.getTime() < firstTimestamp.getTime())
		{
			newStartTime = firstTimestamp;
			newEndTime = roll(newStartTime, intervalLengthInMilliSec);
		}
		
		Interval newInterval = new Interval(new Timestamp(newStartTime.getTime()), new Timestamp(newEndTime.getTime()));
 		this.setMasterInterval(newInterval);
		
		try {
			// The forced master fetch reports whether the detail window moved. Detail data is
			// reloaded only in that case.
			boolean masterDataChanged = _doGetMasterData(true);
			if (masterDataChanged) {
				// set all details in slider
				_doGetDetailData(true);
			}				
			
			return true;
		}
		catch (Exception e)
		{
			ExceptionLogger x = new ExceptionLogger(_LOG_CATEGORY);
			x.logStackTrace(e);
			return false;
		}
	}
	

	/////////////////////////////////////////////////////////////////////
	// Package level
	/////////////////////////////////////////////////////////////////////

	
	//
	// Fetch data and populate fields 
	//
	void _initializeDetail() {

    	synchronized(_getMasterLock()) {
        	synchronized(_getDetailLock()) {
				try {
					_doGetDetailData(false);
				}
				catch (Exception x) {
					ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
					if (log.isErrorEnabled()) {
						log.logStackTrace(x);
					}
				}
        	}
    	}
	}

	
	/**
	 * Lock for master interval.
	 */
	Object _getMasterLock() {
		// The final interval arrays double as the monitors. Their identity never changes while
		// their single element is replaced, so every path locks the same object.
		return m_masterInterval;
	}

	/**
	 * Lock for detail interval.
	 */
	Object _getDetailLock() {
		return m_detailInterval;
	}
	
	
	/**
	 * Master data is affected by the rolling charts used as the context for slice and dice.
	 * Data is fetched in two phases (1) master interval/area chart (2) detail interval/outstrip area chart.
	 * Detail data can not be fetched until master phase completes.
	 */
	boolean _doGetMasterData(boolean updateData) throws Exception {
    	boolean changedDetailInterval = false;
    	
    	synchronized(_getMasterLock()) {
			Interval masterInterval  = getMasterInterval();

			// Don't fetch data, if data already has been fetched and caller not requesting refresh
			// If master interval out to date in either area chart or the bound property, then fetch data!
			if (masterInterval == null || updateData || m_waitAreaChart.getInterval() == null) {
				// calculate master interval, defaults to "last 24 hours"
				masterInterval = getTimeInterval().getInterval();
				m_waitAreaChart.setInterval(masterInterval);
				// for no cpu profile, fetch the classified waits, for CPU, do not fetch DB information but use the wait class itself
				m_waitAreaChart.setClassifiedWaits(isCpu() ? new OraWaitProfile[] {m_waitClass} :  (OraWaitProfile[])m_oraInstance.getClassifiedWaits(
						m_waitClass, masterInterval));
				// don't set interval directly in bound property, set this way to get the actually plotted interval
				setMasterInterval(m_waitAreaChart.getPlottedInterval());
				
				// re-read the plotted master interval
				masterInterval = getMasterInterval();
			}

			// Now synchronize on detail lock to see if the detail interval needs adjusting
	    	synchronized(_getDetailLock()) {
	    		// The detail window is rebuilt whenever it is missing or no longer lies inside the
	    		// master interval, for example after a scroll or refetch. It then ends at the
	    		// master end time, and returning true tells callers that the pies, tables and bars
	    		// are stale and must be refreshed.
	    		if (m_detailInterval[0] == null || !masterInterval.includes(m_detailInterval[0])) {
	    			// calculate detail window ending at master end time
	    			m_detailInterval[0] = _computeDetailInterval(masterInterval.getEndTime().getTime());
	    			changedDetailInterval = true;
	    		}
	    	}
    	}
		
		return changedDetailInterval;
	}
	
	
	//
	// Detail data is affected by the area chart selection context and the slice and dice context.
	//
	void _doGetDetailData(boolean forceUpdate) throws Exception {

    	synchronized(_getMasterLock()) {
        	// The locks are always taken master first, then detail, here and in _initializeDetail
        	// and _doGetMasterData. Keep that order everywhere; taking them the other way round in
        	// a new path could deadlock against these. Both monitors are reentrant, so the nested
        	// calls below do not block themselves.
        	synchronized(_getDetailLock()) {
        		// Do get master data, which also adjust's the old detail interval if the master interval changes
        		// If detail interval changes after master refresh, or the forceUpdate is set, then update the slider from
        		// the detail interval. Delegate off to slider so that the sample count member can be updated!
        		if (_doGetMasterData(false) || forceUpdate) {
        			updateSlider(new Long(m_detailInterval[0].getStartTime().getTime()),
        					new Long(m_detailInterval[0].getEndTime().getTime()));
        		}
        	}
    	}
	}
	
	
	/**
	 * Logic to determine if an actionable is valid (has a non-empty key).
	 */
	static boolean _isValidActionable(OraActionable actionable) {
		// key and its first element may be null
		boolean valid = false;
		String[] waiterKey = actionable.getKey();
		if (waiterKey != null && waiterKey.length > 0) {
			String id = waiterKey[0];
			// A null or empty first key element marks the actionable invalid, as does a null or
			// empty key array.
			valid = (id != null && !"".equals(id));
		}
		return valid;
	}
	
	/**
	 * Logic to determine if a resource is valid.
	 */
	static boolean _isValidResource(OraResource resource) {
		// always true
		return true;
	}

	//////////////////////////////////////////////////////////////////
	// PRIVATE
	//////////////////////////////////////////////////////////////////
	
	// detail interval ends at endTime and spans the area chart's detail window
	private Interval _computeDetailInterval(long endTime) {
		// For example, with a 30-minute detail window and an end of 12:00, the interval runs from
		// 11:30 to 12:00.
		return new Interval(new Timestamp(endTime - m_waitAreaChart.getDetailWindowMilli()),
				new Timestamp(endTime));
	}

	/**
	 * Resolve the wait class name to the instance's wait class.
	 * If the wait class string is valid, set the wait class name to null since it was fully resolved.
	 */
	private void _initWaitClass(String waitClass) {
		m_waitClass = m_oraInstance.getWaitClass(waitClass);
		// If the wait class was resolved, set the name to null since the wait class was set
		if (m_waitClass != null) {
			m_waitClassName = null;
		}
	}
	
	
	/**
	 * Refresh the values used to populate the pie charts.
	 */
	private void _updatePies() {
		OrderingSpecification ordering;

		// session pie top 5
		ordering = new OrderingSpecification(_DETAIL_METRIC_SESSION, m_detailInterval[0]);
		m_sessionPie.setInterval(m_detailInterval[0]);
		// actionables by wait class and current interval
		try {
	        OraActionable[] waiters = OraSession.getWaitingSessions(m_oraInstance, m_detailInterval[0], m_waitClass, ordering);
	
	        // set actionables on pie
	        m_sessionPie.setActionables(waiters);
	        	
            // also cache sample count to use as multipliers (do this once now to avoid requerying)
            m_sessionPie._countSamples(m_waitClass, ordering);
 		}
 		catch (Exception x) {
 			// mark as invalid
 			m_sessionPie.setException(x);
			ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
			if (log.isErrorEnabled()) {
				log.logStackTrace(x);
			}
		} 

		// sql pie
		ordering = new OrderingSpecification(_DETAIL_METRIC_SQL, m_detailInterval[0]);
		m_sqlPie.setInterval(m_detailInterval[0]);
		// actionables by wait class and current interval
		 try {
			OraActionable[] waiters = OraSQL.getWaitingSQL(m_oraInstance, m_detailInterval[0], m_waitClass, ordering);
			
			// set actionables on pie
			m_sqlPie.setActionables(waiters);
            // also cache sample count to use as multipliers (do this once now to avoid requerying)
            m_sqlPie._countSamples(m_waitClass, ordering); 
		}
		catch (Exception x) {
			// mark as invalid
			m_sqlPie.setException(x);
			ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
			if (log.isErrorEnabled()) {
				log.logStackTrace(x);
			}
		}
	
		// object pie
		// need top W + 1 objects to include at least one "OTHER"!
		// only supported for user io wait class, for other wait classes set 0 objects
		ordering = new OrderingSpecification(_DETAIL_METRIC_OBJECT, m_detailInterval[0], m_objPie.getTopCount() + 1);
		m_objPie.setInterval(m_detailInterval[0]);
		// resources by wait class and current interval
		try {
			// Segment waits are queried only for the "User I/O" class. Every other class gets an
			// empty array, so the pie shows nothing instead of failing.
			m_objPie.setResources(getIsUserIOWaitClass() ? OraSegment.getWaitedOnSegments(m_oraInstance, m_detailInterval[0], m_waitClass, ordering) : new OraSegment[0]);
			// now use cache from samples from session pie to use a multipliers for object pie
			m_objPie.setSampleCount(m_sessionPie.getSampleCount());	
		}
		catch (Exception x) {
			// data is invalid
			m_objPie.setException(x);
			ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
			if (log.isErrorEnabled()) {
				log.logStackTrace(x);
			}
		} 
	}
	
	
	/**
	 * Refresh the tables used to display top W and SQL.
	 */
	private void _updateTables() {
		OrderingSpecification ordering;

		ordering = new OrderingSpecification(_DETAIL_METRIC_SESSION, m_detailInterval[0]);
		m_sessionTable.setInterval(m_detailInterval[0]);
		// get actionable waits for all sessions just like pie 
		m_sessionTable.setActionableWaits(OraActionable.getActionableWaits(
				m_sessionPie.getActionables(), m_detailInterval[0], m_waitClass, ordering));
		
		// now use cache from samples from session pie to use a divisor to calculte % for tables
		m_sessionTable.setSampleCount(m_sessionPie.getSampleCount());

		// sql table
		ordering = new OrderingSpecification(_DETAIL_METRIC_SQL, m_detailInterval[0]);
		m_sqlTable.setInterval(m_detailInterval[0]);
		// get actionable waits for the sql of the sql pie over detail interval
		m_sqlTable.setActionableWaits(OraActionable.getActionableWaits(
				m_sqlPie.getActionables(), m_detailInterval[0], m_waitClass, ordering));
		// now use cache from samples from sql pie to use a divisor to calculte % for tables
		m_sqlTable.setSampleCount(m_sqlPie.getSampleCount());

		// if selected wait class is "user io", just call the resources top W based on pie from core impl
		// other wait classes, provide zero size array
		ordering = new OrderingSpecification(_DETAIL_METRIC_OBJECT, m_detailInterval[0]);
		m_objTable.setInterval(m_detailInterval[0]);
		m_objTable.setActionableWaits(getIsUserIOWaitClass() ? OraResource.getActionableWaits(
				m_objPie.getResources(), m_detailInterval[0], m_waitClass, ordering) : new OraActionableWait[0]);
		// now use cache from samples from object pie to use a divisor to calculate % for tables
		m_objTable.setSampleCount(m_objPie.getSampleCount());
	}

	/**
	 * Refresh the bars used to display top file.
	 */
	private void _updateBars() {
		OrderingSpecification ordering;

		// As with the object pie, top count + 1 rows are requested so the remainder can be
		// grouped. A top count of 5 requests 6 files.
		ordering = new OrderingSpecification(_DETAIL_METRIC_FILE, m_detailInterval[0], m_fileBar.getTopCount() + 1);
		m_fileBar.setInterval(m_detailInterval[0]);
		// files by wait class and current interval
		try {
			m_fileBar.setFiles(getIsUserIOWaitClass() ? OraFile.getWaitedOnFiles(m_oraInstance, m_detailInterval[0], m_waitClass, ordering) : new OraFile[0]);
		}
		catch (Exception x) {
			// bar is invalid
			m_fileBar._setException(x);
			ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
			if (log.isErrorEnabled()) {
				log.logStackTrace(x);
			}
		} 
	}
	
	
	/**
	 * Header of the detail interval.
	 */
	public String getDetailIntervalHeader()
	{
        ResourceBundle rb = ResourceBundle.getBundle(
        		DBMsg.class.getName(),
        		getLocale());
		return rb.getString("HIST_30MIN_DETAIL_HDR");
	}
	

	
	/**
	 * Formatted start time of the detail interval, taken from the slider.
	 */
	public String getDetailStartTime()
	{
	  DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.MEDIUM, getLocale());
	  // Before a slider edge exists, the start is shown as 30 minutes before the current time.
	  return (getWaitAreaChart().getSliderLeft() == null) ? 
			  formatter.format(new Date(getDate().getTime() - HIST_DETAIL_WINDOW_MILLI)) :
	          formatter.format(new Date(((Long)(getWaitAreaChart().getSliderLeft())).longValue() ));
	}
	
	
	/**
	 * Modifiable use SVG.
	 */
	public boolean getUseSVG() {
		return m_useSVG;
	}
	
	/**
	 * Modifiable use SVG.
	 */
	public void setUseSVG(boolean b) {
		m_useSVG = b;
	}

	/**
	 * Not use SVG is reverse version of use SVG.
	 */
	public boolean getNotUseSVG() {
		return (!m_useSVG);
	}
	
	
	public boolean getShowChart() {
		// force calculation to determine if the area chart has valid data over the desired interval
		boolean dataPresent;
		try {
			// Reading this property triggers a master data fetch, so a failure there hides the
			// chart instead of propagating.
			doGetData();
			dataPresent = m_waitAreaChart.getShowChart();
		}
		catch (Exception x) {
			ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
			if (log.isErrorEnabled()) {
				log.error(x + ": " + x.getMessage());
				log.logStackTrace(x);
			}	
			dataPresent = false;
		}
		return dataPresent;
	}
	
	
	/**
	 * Show the top obj pie for wait event.
	 */
	public boolean getShowTopObj() {
		// only show for user io wait class
		return getIsUserIOWaitClass();
	}
	
	/**
	 * Is the selected wait class the magic "CPU Used" value?
	 */
	public boolean isCpu() {
		return "CPU Used".equals(this.getWaitClass());
	}

	/////////////////////////////////////////////////////////////////////
	// Private helpers
	/////////////////////////////////////////////////////////////////////

	
}
