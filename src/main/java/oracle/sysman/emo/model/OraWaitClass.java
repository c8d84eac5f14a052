/*
 * Models one wait class of a database instance: its name, its events, cached count, timeout and
 * total-time series, and its actionable-wait data. getCount, getTimeouts and getTotalTime fill
 * their caches on demand through the static getWaitClassSummary. That method writes the series
 * into every wait class of the instance, either from a class-level metric or, when the metric is
 * not supported for the interval, by summing each top wait into its class. The actionable-wait
 * list, interval, count and time are read and written only while holding the lock on
 * m_actionableWaits. Until _countActionableWaits and _setActionableWaitInterval have run, the
 * getActionableWait getters return empty series.
 */
package oracle.sysman.emo.model;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.impl.MonitoredInstance;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;

public  class OraWaitClass extends OraConcept implements OraWaitProfile
{
	/**
	 * Sets m_count, m_timeouts and m_totalTime on every class returned by getWaitClassification,
	 * not just one class. Exceptions are logged rather than thrown, so a failure can leave some
	 * classes partly filled or still null.
	 */
	public static void getWaitClassSummary(OraInstance instance, Interval interval)
	{
		MonitoredInstance inst = instance._getMonitoredInstance();
		Measurable metric = OraWaitMeasurables.CLASS_EVENT_TIME_WAITED;
		try
		{
			if (inst.supportsMetric(metric, interval))
			{
				// One computation covers every measurable; each value is then picked out per class
				// by using the class name as the key.
				DeltaMetricComputation comp = inst.computeMetric(metric, interval, instance
					.getKey());
				OraWaitClass[] waitClasses = instance.getWaitClassification();
				int waitClassCount = waitClasses.length;
				for (int waitClassI = 0; waitClassI < waitClassCount; waitClassI++)
				{
					OraWaitClass waitClass = waitClasses[waitClassI];
					Iterator metricIter = comp.getMeasurables().iterator();
					while (metricIter.hasNext())
					{
						metric = (Measurable) metricIter.next();
						IntervalData oneComp = comp.getMetricDeltaValue(metric, new String[] { waitClass.getName() });
						IntervalDataSeries classData;
						// A result that is not a series becomes an empty series over the interval,
						// so the matching field is still assigned for this class.
						if (oneComp instanceof IntervalDataSeries)
						{
							classData = waitClass._encodeStartups((IntervalDataSeries) oneComp);
						} else
						{
							classData = new IntervalDataSeries(interval);
						}
						// Measurables other than these three are read but not stored.
						if (OraWaitMeasurables.CLASS_EVENT_TOTAL_WAITS.equals(metric))
						{
							waitClass.m_count = classData;
						} else if (OraWaitMeasurables.CLASS_EVENT_TOTAL_TIMEOUTS.equals(metric))
						{
							waitClass.m_timeouts = classData;
						} else if (OraWaitMeasurables.CLASS_EVENT_TIME_WAITED.equals(metric))
						{
							waitClass.m_totalTime = classData;
						}
					}
				}
			} else
			{
				// Fallback path: each class is first reset to empty series, then every top wait is
				// added into the class it reports.
				OraWaitClass[] waitClasses = instance.getWaitClassification();
				int allWaitClasses = waitClasses.length;
				for (int waitClassI = 0; waitClassI < allWaitClasses; waitClassI++)
				{
					waitClasses[waitClassI].m_count = new IntervalDataSeries(interval);
					waitClasses[waitClassI].m_timeouts = new IntervalDataSeries(interval);
					waitClasses[waitClassI].m_totalTime = new IntervalDataSeries(interval);
				}
				OraWait[] allWaits = new OraWait[0];
				try
				{
					allWaits = instance.getTopWaits("WAITEVENT_TIMEWAITEDMICRO",
						-1, interval);
					int allWaitCount = allWaits.length;
					for (int waitI = 0; waitI < allWaitCount; waitI++)
					{
						OraWait wait = allWaits[waitI];
						OraWaitClass waitClass = wait.getWaitClass();
						// Waits that report no class are skipped.
						if (waitClass != null)
						{
							IntervalDataSeries waitData = wait.getCount(interval);
							// A null or empty total is replaced rather than added to. For example,
							// with waits A and B in one class, m_count becomes A's series and then
							// A.add(B).
							if (waitClass.m_count != null && !waitClass.m_count.isEmpty())
								waitClass.m_count = (IntervalDataSeries) waitClass.m_count.add(waitData);
							else
								waitClass.m_count = waitData;
							waitData = wait.getTimeouts(interval);
							if (waitClass.m_timeouts != null && !waitClass.m_timeouts.isEmpty())
								waitClass.m_timeouts = (IntervalDataSeries) waitClass.m_timeouts.add(waitData);
							else
								waitClass.m_timeouts = waitData;
							waitData = wait.getTotalTime(interval);
							if (waitClass.m_totalTime != null && !waitClass.m_totalTime.isEmpty())
								waitClass.m_totalTime = (IntervalDataSeries) waitClass.m_totalTime.add(waitData);
							else
								waitClass.m_totalTime = waitData;
						}
					}
				} catch (Exception x)
				{
					ExceptionLogger logger = new ExceptionLogger("em.database.waitClass");
					if (logger.isErrorEnabled())
					{
						logger.error(x + ": " + x.getMessage());
						logger.logStackTrace(x);
					}
				}
			}
		} catch (Exception x)
		{
			ExceptionLogger logger = new ExceptionLogger("em.database.waitClass");
			if (logger.isErrorEnabled())
			{
				logger.error(x + ": " + x.getMessage());
				logger.logStackTrace(x);
			}
		}
	}

	public String[] getKey()
	{
		return new String[] { m_name };
	}

	public String[][] getEvents()
	{
		return (String[][]) m_events.toArray(_KEY_LIST_TYPE);
	}

	public String getName()
	{
		return m_name;
	}

	public IntervalDataSeries getCount(Interval interval)
	{
		// Recomputes when nothing is cached or the cached interval does not include the request.
		// This replaces the series of all classes of the instance, and the subset trims the result
		// to the requested interval.
		if (m_count == null || !m_count.getInterval().includes(interval))
			getWaitClassSummary(m_instance, interval);
		return (IntervalDataSeries) m_count.subset(interval);
	}

	public IntervalDataSeries getTimeouts(Interval interval)
	{
		if (m_timeouts == null || !m_timeouts.getInterval().includes(interval))
			getWaitClassSummary(m_instance, interval);
		return (IntervalDataSeries) m_timeouts.subset(interval);
	}

	public IntervalDataSeries getTotalTime(Interval interval)
	{
		if (m_totalTime == null || !m_totalTime.getInterval().includes(interval))
			getWaitClassSummary(m_instance, interval);
		return (IntervalDataSeries) m_totalTime.subset(interval);
	}
	
	public IntervalData getActionableWaitCount(Interval interval) {
		IntervalData data;
		// The list doubles as the lock for all actionable-wait fields.
		synchronized (m_actionableWaits) {
			// An empty series is returned when nothing has been counted, no interval is set, or
			// the set interval does not cover the request.
			if ( (m_actionableWaitCount == null) ||
			     (m_actionableWaitInterval == null) ||
			     !m_actionableWaitInterval.includes(interval) ) {
				data = new IntervalDataSeries(interval);
			} else {
				data = m_actionableWaitCount.subset(interval);
			}
		}
		return data;
	}

	public IntervalData getActionableWaitTime(Interval interval) {
		IntervalData data;
		synchronized (m_actionableWaits) {
			if ( (m_actionableWaitTime == null) ||
			     (m_actionableWaitInterval == null) ||
			     !m_actionableWaitInterval.includes(interval) ) {
				data = new IntervalDataSeries(interval);
			} else {
				data = m_actionableWaitTime.subset(interval);
			}
		}
		return data;
	}

	public boolean includes(OraWait wait)
	{
		boolean includes = false;
		// A null wait is never included.
		if (wait != null)
			includes = _includes(wait.getEvent());
		return includes;
	}

	public OraActionableWait[] getActionableWaits()
	{
		OraActionableWait[] waits;
		synchronized (m_actionableWaits)
		{
			waits = (OraActionableWait[]) m_actionableWaits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
		}
		return waits;
	}

	// These methods are restricted only to package access.

	void _addActionableWait(OraActionableWait wait)
	{
		synchronized (m_actionableWaits)
		{
			m_actionableWaits.add(wait);
		}
	}
	
	void _clearActionableWaits()
	{
		synchronized (m_actionableWaits)
		{
			m_actionableWaits.clear();
		}
	}
	
	Interval _getActionableWaitInterval()
	{
		synchronized (m_actionableWaits)
		{
			return m_actionableWaitInterval;
		}
	}

	void _setActionableWaitInterval(Interval interval)
	{
		synchronized (m_actionableWaits)
		{
			m_actionableWaitInterval = interval;
		}
	}

	/**
	 * Linear scan comparing against the single element of each stored event key; a null event
	 * gives false.
	 */
	boolean _includes(String event)
	{
		boolean includes = false;
		if (event != null)
		{
			Iterator eventIter = m_events.iterator();
			while (!includes && eventIter.hasNext())
				includes = event.equals(((String[]) eventIter.next())[0]);
		}
		return includes;
	}

	void _countActionableWaits(DeltaMetricComputation comp)
	{
		// A null computation leaves all fields unchanged. Only the frequency and time measurables
		// are stored, and the interval is set separately.
		if (comp != null)
		{
			Iterator measurableIter = comp.getMeasurables().iterator();
			synchronized (m_actionableWaits)
			{
				while (measurableIter.hasNext())
				{
					Measurable measurable = (Measurable) measurableIter
							.next();
					if (OraWaitMeasurables.ASH_WAIT_SYSTEM_FREQ
							.equals(measurable))
						m_actionableWaitCount = comp
								.getMetricDeltaValue(measurable);
					else if (OraWaitMeasurables.ASH_WAIT_SYSTEM_TIME
							.equals(measurable))
						m_actionableWaitTime = comp
								.getMetricDeltaValue(measurable);
				}
			}
		}
	}

	/**
	 * Null or empty event names are dropped. Each kept name is wrapped in a one-element array, so
	 * getEvents returns one key per event.
	 */
	OraWaitClass(OraInstance instance, String name, String[] events)
	{
		super(null, instance, null);
		m_name = name;
		if (events != null)
		{
			int eventCount = events.length;
			m_events = new ArrayList(eventCount);
			for (int eventI = 0; eventI < eventCount; eventI++)
			{
				String event = events[eventI];
				if (event != null && event.length() > 0)
					m_events.add(new String[] { event });
			}
		} else
		{
			m_events = new ArrayList();
		}
		m_actionableWaits = new ArrayList();
		m_actionableWaitInterval = null;
	}

	/**
	 * Typed empty array passed to toArray so getEvents gets a String[][] back.
	 */
	protected static final String[][] _KEY_LIST_TYPE = new String[0][0];
	protected String m_name;
	private ArrayList m_events;

	protected ArrayList m_actionableWaits;
	protected Interval m_actionableWaitInterval;
	protected IntervalData m_actionableWaitCount;
	protected IntervalData m_actionableWaitTime;

	protected IntervalDataSeries m_count;
	protected IntervalDataSeries m_timeouts;
	protected IntervalDataSeries m_totalTime;
}
