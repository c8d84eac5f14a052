/*
 * Builds a table from category name to the set of instance measurables in that category, once per
 * version string, with each measurable wrapped in an adapter that tells how its values are read. A
 * static synchronized factory keeps one instance per version, and the private constructor fills
 * the four categories from the public constants. Lookups then go by category, or by measurable
 * name across all categories. Each returned set is a read-only view.
 */
package oracle.sysman.emo.perf.metric.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.sysman.emo.perf.ds.Segmented;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.StandardMetric;
import oracle.sysman.emo.perf.metric.UnitType;

/**
 * The instance-wide measurables, by the metric groupings of SnapshotSQLList: "system_statistics"
 * (one segment of the statistic values each), "time_selector", "throughput_statistics" and
 * "system_metrics" (one segment of the metric values each).
 */
public class OraInstanceMeasurables extends OraMeasurables
{
	public final static Measurable
		SYSSTATISTICS_CPUUSAGE = new StandardMetric("CPU used when call started", UnitType.TIME),
		SYSSTATISTICS_REDOSIZE = new StandardMetric("redo size", UnitType.COUNT),
		SYSSTATISTICS_DBBLOCKCHANGES = new StandardMetric("db block changes", UnitType.COUNT),
		SYSSTATISTICS_CONSISTENTCHANGES = new StandardMetric("consistent changes", UnitType.COUNT),
		SYSSTATISTICS_PHYSICALWRITES = new StandardMetric("physical writes", UnitType.COUNT),
		SYSSTATISTICS_USERCALLS = new StandardMetric("user calls", UnitType.COUNT),
		SYSSTATISTICS_COMMITS = new StandardMetric("user commits", UnitType.COUNT),
		SYSSTATISTICS_ROLLBACKS = new StandardMetric("user rollbacks", UnitType.COUNT),
		SYSSTATISTICS_EXECUTIONS = new StandardMetric("execute count", UnitType.COUNT),
		SYSSTATISTICS_MEMORYSORTS = new StandardMetric("sorts (memory)", UnitType.COUNT),
		SYSSTATISTICS_DISKSORTS = new StandardMetric("sorts (disk)", UnitType.COUNT),
		SYSSTATISTICS_LOGONS = new StandardMetric("logons cumulative", UnitType.COUNT);

	/**
	 * These names use underscores, so none of them equals a system statistic name above.
	 */
	public final static Measurable
		THROUGHPUTSTAT_CPUUSAGE = new StandardMetric("cpu_when_call_started", UnitType.TIME),
		THROUGHPUTSTAT_COMMITS = new StandardMetric("user_commits", UnitType.COUNT),
		THROUGHPUTSTAT_ROLLBACKS = new StandardMetric("user_rollbacks", UnitType.COUNT),
		THROUGHPUTSTAT_LOGONS = new StandardMetric("logons_cumulative", UnitType.COUNT),
		THROUGHPUTSTAT_REDOSIZE = new StandardMetric("redo_size", UnitType.COUNT);

	public final static Measurable
		TIMESELECTOR_CPU = new StandardMetric("CPU Time", UnitType.TIME),
		TIMESELECTOR_DBTIME = new StandardMetric("DB Time", UnitType.TIME),
		TIMESELECTOR_IO = new StandardMetric("User I/O", UnitType.TIME);

	public final static Measurable
		SYSMETRICS_RESPONSETIME_PE = new StandardMetric("SQL Service Response Time", UnitType.TIME_PER_EXECUTION),
		SYSMETRICS_RESPONSETIME_PT = new StandardMetric("Response Time Per Txn", UnitType.TIME);

	public Set getMeasurablesFor(String aspect)
	{
		Set measurables = (Set) m_categories.get(aspect);
		// An unknown category yields an empty set instead of null; callers cannot change the view,
		// but it reflects the stored set.
		return Collections.unmodifiableSet(measurables == null ? new HashSet() : measurables);
	}

	/**
	 * Returns the measurable of the given name in any category, or null.
	 */
	public Measurable getMeasurableByName(String name)
	{
		// Compares against getName of the stored adapters and returns the adapter, not the
		// constant: "redo size" gives the segmented adapter wrapping SYSSTATISTICS_REDOSIZE.
		for (Iterator ci = m_categories.values().iterator(); ci.hasNext(); )
			for (Iterator mi = ((Set) ci.next()).iterator(); mi.hasNext(); )
			{
				Measurable measurable = (Measurable) mi.next();
				if (measurable.getName().equals(name))
					return measurable;
			}
		return null;
	}

	/**
	 * Builds an instance on the first request for a version and reuses it afterwards.
	 */
	public static synchronized OraInstanceMeasurables getMeasurableCategorization(String version)
	{
		// Keyed by the version string exactly as given; the lock keeps two threads from building
		// two instances for one version.
		OraInstanceMeasurables mc = (OraInstanceMeasurables) s_measurableCategorizations.get(version);
		if (mc == null)
		{
			mc = new OraInstanceMeasurables(version);
			s_measurableCategorizations.put(version, mc);
		}
		return mc;
	}

	private OraInstanceMeasurables(String version)
	{
		super(version);
		Measurable[] statistics = { SYSSTATISTICS_CPUUSAGE, SYSSTATISTICS_REDOSIZE,
			SYSSTATISTICS_DBBLOCKCHANGES, SYSSTATISTICS_CONSISTENTCHANGES, SYSSTATISTICS_PHYSICALWRITES,
			SYSSTATISTICS_USERCALLS, SYSSTATISTICS_COMMITS, SYSSTATISTICS_ROLLBACKS,
			SYSSTATISTICS_EXECUTIONS, SYSSTATISTICS_MEMORYSORTS, SYSSTATISTICS_DISKSORTS,
			SYSSTATISTICS_LOGONS };
		HashSet systemStatistics = new HashSet();
		// Each statistic becomes a segmented adapter keyed by the statistic_name column and read
		// from value; for SYSSTATISTICS_LOGONS the segment is "logons cumulative".
		for (int i = 0; i < statistics.length; i++)
			systemStatistics.add(new SegmentedMetricAdapter(statistics[i], "statistic_name", "value"));
		m_categories.put("system_statistics", systemStatistics);

		HashSet timeSelector = new HashSet();
		// In each case here, the second argument repeats the wrapped measurable's own name.
		timeSelector.add(new SelectedMetricAdapter(TIMESELECTOR_CPU, "CPU Time"));
		timeSelector.add(new SelectedMetricAdapter(TIMESELECTOR_DBTIME, "DB Time"));
		timeSelector.add(new SelectedMetricAdapter(TIMESELECTOR_IO, "User I/O"));
		m_categories.put("time_selector", timeSelector);

		HashSet throughput = new HashSet();
		throughput.add(new SelectedMetricAdapter(THROUGHPUTSTAT_CPUUSAGE, "cpu_when_call_started"));
		throughput.add(new SelectedMetricAdapter(THROUGHPUTSTAT_COMMITS, "user_commits"));
		throughput.add(new SelectedMetricAdapter(THROUGHPUTSTAT_ROLLBACKS, "user_rollbacks"));
		throughput.add(new SelectedMetricAdapter(THROUGHPUTSTAT_LOGONS, "logons_cumulative"));
		throughput.add(new SelectedMetricAdapter(THROUGHPUTSTAT_REDOSIZE, "redo_size"));
		m_categories.put("throughput_statistics", throughput);

		HashSet systemMetrics = new HashSet();
		// Same pattern as the system statistics but keyed by metric_name: this adapter has key
		// components ["metric_name"], return name "value" and segment ["SQL Service Response
		// Time"].
		systemMetrics.add(new SegmentedMetricAdapter(SYSMETRICS_RESPONSETIME_PE, "metric_name", "value"));
		systemMetrics.add(new SegmentedMetricAdapter(SYSMETRICS_RESPONSETIME_PT, "metric_name", "value"));
		m_categories.put("system_metrics", systemMetrics);
	}

	/**
	 * A measurable read from the rows whose key column holds the measurable's own name.
	 */
	private static class SegmentedMetricAdapter extends DimensionedMetricAdapter implements Segmented
	{
		SegmentedMetricAdapter(Measurable measurable, String keyComponent, String returnName)
		{
			super(measurable, new String[] { keyComponent }, returnName);
		}

		/**
		 * Built anew on each call from the wrapped name, so changing the returned array does not
		 * affect the adapter.
		 */
		public String[] getSegmentComponents()
		{
			return new String[] { m_measurable.getName() };
		}
	}

	/**
	 * Shared by all callers and guarded by the synchronized factory; nothing removes entries, so
	 * the instance for each distinct version string is kept as long as the class is.
	 */
	private static HashMap s_measurableCategorizations = new HashMap();

	/**
	 * Filled only by the constructor; maps a category name to its HashSet of adapters.
	 */
	private HashMap m_categories = new HashMap();
}
