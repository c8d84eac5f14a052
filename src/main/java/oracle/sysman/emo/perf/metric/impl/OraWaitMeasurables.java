/*
 * Builds, for each database version string, the sets of wait-related metrics available for three
 * aspects: system events, wait-class events and active session history rollups.
 * getMeasurableCategorization keeps one instance per version string in a static map. The
 * constructor fills each set only when the version reaches that set's threshold, so older versions
 * get empty sets. getMeasurablesFor hands out a read-only view of the set chosen by aspect name.
 * classifyWaits separately queries a live instance for its non-discarded wait classes and maps
 * each class name to the set of its event names.
 */
package oracle.sysman.emo.perf.metric.impl;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emo.perf.ds.hist.SnapshotSQLDataSource;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.StandardMetric;
import oracle.sysman.emo.perf.metric.UnitType;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

public class OraWaitMeasurables extends OraMeasurables
{
	public final static Measurable
		SYSTEM_EVENT_TOTAL_WAITS = new StandardMetric("system_total_waits", UnitType.COUNT),
		SYSTEM_EVENT_TOTAL_TIMEOUTS = new StandardMetric("system_total_timeouts", UnitType.COUNT),
		SYSTEM_EVENT_TIME_WAITED = new StandardMetric("system_time_waited", UnitType.TIME);

	public final static Measurable
		CLASS_EVENT_TOTAL_WAITS = new StandardMetric("class_total_waits", UnitType.COUNT),
		CLASS_EVENT_TOTAL_TIMEOUTS = new StandardMetric("class_total_timeouts", UnitType.COUNT),
		CLASS_EVENT_TIME_WAITED = new StandardMetric("class_time_waited", UnitType.TIME);

	/**
	 * Rollups over active session history samples; the per-dimension ones report a share of
	 * samples, while the system-wide and file ones also report wait time.
	 */
	public final static Measurable
		ASH_WAIT_SYSTEM_FREQ = new StandardMetric("system_wait_frequency", UnitType.COUNT),
		ASH_WAIT_SYSTEM_TIME = new StandardMetric("system_wait_time", UnitType.TIME),
		ASH_WAIT_SESSION_FREQ = new StandardMetric("session_wait_frequency", UnitType.PCT_SAMPLE),
		ASH_WAIT_SQL_FREQ = new StandardMetric("sql_wait_frequency", UnitType.PCT_SAMPLE),
		ASH_WAIT_CLIENT_FREQ = new StandardMetric("client_wait_frequency", UnitType.PCT_SAMPLE),
		ASH_WAIT_SERVICE_FREQ = new StandardMetric("service_wait_frequency", UnitType.PCT_SAMPLE),
		ASH_WAIT_MODULE_FREQ = new StandardMetric("module_wait_frequency", UnitType.PCT_SAMPLE),
		ASH_WAIT_ACTION_FREQ = new StandardMetric("action_wait_frequency", UnitType.PCT_SAMPLE),
		ASH_WAIT_RESOURCE_FREQ = new StandardMetric("resource_wait_frequency", UnitType.PCT_SAMPLE),
		ASH_WAIT_FILE_FREQ = new StandardMetric("file_wait_frequency", UnitType.PCT_SAMPLE),
		ASH_WAIT_FILE_TIME = new StandardMetric("file_wait_time", UnitType.TIME),
		ASH_WAIT_OBJECT_FREQ = new StandardMetric("object_wait_frequency", UnitType.PCT_SAMPLE);

	public final static String
		CLASS_ADMINISTRATIVE = "Administrative",
		CLASS_APPLICATION = "Application",
		CLASS_CLUSTER = "Cluster",
		CLASS_COMMIT = "Commit",
		CLASS_CONCURRENCY = "Concurrency",
		CLASS_CONFIGURATION = "Configuration",
		CLASS_IDLE = "Idle",
		CLASS_NETWORK = "Network",
		CLASS_OTHER = "Other",
		CLASS_SCHEDULER = "Scheduler",
		CLASS_SYSTEM_IO = "System I/O",
		CLASS_USER_IO ="User I/O";

	public Set getMeasurablesFor(String aspect)
	{
		// Starts empty so that an unknown or null aspect yields an empty set rather than null;
		// e.g. "foo" matches no branch and returns an empty read-only set.
		HashSet measurables = new HashSet();

		if ("system_event".equals(aspect))
			measurables = m_systemEvent;
		else if ("class_event".equals(aspect))
			measurables = m_classEvent;
		else if ("active_session_history(rollup)".equals(aspect))
			measurables = m_activeSessionHistory;

		// The read-only wrapper keeps callers from changing the cached sets, which every caller
		// asking for the same version shares.
		return Collections.unmodifiableSet(measurables);
	}

	public static OraWaitMeasurables getMeasurableCategorization(String version)
	{
		// Lookup is by exact string, so two spellings of one version each get their own cached
		// instance.
		OraWaitMeasurables mc = (OraWaitMeasurables) s_measurableCategorizations.get(version);

		// Built once on the first request and reused for every later call with the same string.
		if (mc == null)
		{
			mc = new OraWaitMeasurables(version);
			s_measurableCategorizations.put(version, mc);
		}

		return mc;
	}

	public static Map classifyWaits(MonitoredInstance instance) throws Exception
	{
		HashMap classification = new HashMap();
		// Takes the data source for the current moment and uses its JDBC connection for both wait
		// lookups below.
		EMConnection cxn = (EMConnection) ((SnapshotSQLDataSource)instance.supplyDataSource(new Timestamp(System.currentTimeMillis()))).getConnection();
		// Each class name becomes a key whose value is the set of its events, so a repeated event
		// name within a class collapses to one entry, and a class listed twice keeps only its last
		// event set.
		String[] waitClasses = WaitsList.getNonDiscardedWaitClasses(cxn);

		for (int ic = 0; ic < waitClasses.length; ic++)
		{
			String waitClass = waitClasses[ic];
			String[] events = WaitsList.getWaitEvents(waitClass, cxn);
			HashSet eventsOfClass = new HashSet();

			for (int ie = 0; ie < events.length; ie++)
				eventsOfClass.add(events[ie]);

			classification.put(waitClass, eventsOfClass);
		}

		return classification;
	}

	private OraWaitMeasurables(String version)
	{
		super(version);

		// The class-event and ASH sets are created for every version, so getMeasurablesFor never
		// wraps null even when a version gains no metrics.
		m_classEvent = new HashSet();
		m_activeSessionHistory = new HashSet();

		if (VersionUtil.compareVersion(version, "10.1.0.0") >= 0)
		{
			// Each adapter pairs a shared metric with the name of the result column its value is
			// read from.
			m_classEvent.add(new SelectedMetricAdapter(CLASS_EVENT_TOTAL_WAITS, "total_waits"));
			m_classEvent.add(new SelectedMetricAdapter(CLASS_EVENT_TOTAL_TIMEOUTS, "total_timeouts"));
			m_classEvent.add(new SelectedMetricAdapter(CLASS_EVENT_TIME_WAITED, "time_waited"));

			/* add the active session history rollups */
			m_activeSessionHistory.add(new SelectedMetricAdapter(ASH_WAIT_SYSTEM_FREQ, "samples"));
			m_activeSessionHistory.add(new SelectedMetricAdapter(ASH_WAIT_SYSTEM_TIME, "wait_time"));
			// Dimensioned adapters also list the key columns that split the sample counts; the
			// service, module and action breakdowns nest, each adding one key to the one before.
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_SESSION_FREQ, new String[] {"wait event", "session id", "session serial#"},
				"samples"));
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_SQL_FREQ, new String[] {"wait event", "sql_id"}, "samples"));
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_CLIENT_FREQ, new String[] {"wait event", "client"}, "samples"));
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_SERVICE_FREQ, new String[] {"wait event", "service"}, "samples"));
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_MODULE_FREQ, new String[] {"wait event", "service", "module"}, "samples"));
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_ACTION_FREQ, new String[] {"wait event", "service", "module", "action"},
				"samples"));
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_RESOURCE_FREQ, new String[] {"wait event", "p1", "p2", "p3"}, "samples"));
			// The file breakdowns are keyed by file number alone, without the wait event, and file
			// time reads wait_time rather than samples.
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_FILE_FREQ, new String[] {"current_file#"}, "samples"));
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_FILE_TIME, new String[] {"current_file#"}, "wait_time"));
			m_activeSessionHistory.add(new DimensionedMetricAdapter(ASH_WAIT_OBJECT_FREQ, new String[] {"wait event", "current_obj#"}, "samples"));
		}

		m_systemEvent = new HashSet();

		// System-event metrics need only 8.1.7 or later, so e.g. "9.2.0" fills this set while the
		// class and ASH sets stay empty.
		if (VersionUtil.compareVersion(version, "8.1.7") >= 0)
		{
			m_systemEvent.add(new SelectedMetricAdapter(SYSTEM_EVENT_TOTAL_WAITS, "total_waits"));
			m_systemEvent.add(new SelectedMetricAdapter(SYSTEM_EVENT_TOTAL_TIMEOUTS, "total_timeouts"));
			m_systemEvent.add(new SelectedMetricAdapter(SYSTEM_EVENT_TIME_WAITED, "time_waited"));
		}
	}

	private OraWaitMeasurables()
	{
		// throw away
	}

	private static Set _buildWaitClass(String[] events)
	{
		HashSet eventSet = new HashSet();

		if (events != null)
			for (int i = 0; i < events.length; i++)
				eventSet.add(events[i]);

		return eventSet;
	}

	/**
	 * Shared by all callers and keyed by version string; holds one categorization for each
	 * distinct string ever requested.
	 */
	private static HashMap s_measurableCategorizations = new HashMap();

	/* instance data */
	private HashSet m_systemEvent;
	private HashSet m_classEvent;
	private HashSet m_activeSessionHistory;
}
