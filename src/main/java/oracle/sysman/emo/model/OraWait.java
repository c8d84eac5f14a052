package oracle.sysman.emo.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.Observable;
import oracle.sysman.emo.perf.metric.impl.MonitoredInstance;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;

/**
 * A wait event of an instance with its wait count, timeouts and time waited over an interval, as
 * recorded by the system event snapshots.
 */
public class OraWait extends OraConcept implements OraWaitProfile, Observable, Comparable
{
	/**
	 * Reads the system events of every wait class over the interval, one wait per event. The
	 * measurable names the grouping to read; all its measurables fill the waits. An interval that
	 * isn't bounded by two snapshots is refused.
	 */
	public static OraWait[] getAllWaits(OraInstance instance, Measurable metric, Interval interval)
		throws Exception
	{
		// an interval without two bounding snapshots is refused; instance restarts are allowed
		instance.validateAvailable(interval, true);
		MonitoredInstance inst = instance._getMonitoredInstance();
		HashMap waits = new HashMap();
		OraWaitClass[] waitClasses = instance.getWaitClassification();
		// without a classification the events are read unclassified
		String[][] keys = new String[Math.max(waitClasses.length, 1)][];
		for (int classI = 0; classI < keys.length; classI++)
			keys[classI] = (waitClasses.length == 0) ? new String[0] : waitClasses[classI].getKey();
		for (int classI = 0; classI < keys.length; classI++)
		{
			DeltaMetricComputation comp = inst.computeMetric(metric, interval, keys[classI]);
			for (Iterator metricIter = comp.getMeasurables().iterator(); metricIter.hasNext(); )
			{
				Measurable measurable = (Measurable) metricIter.next();
				for (Iterator keyIter = comp.getKeys(measurable).iterator(); keyIter.hasNext(); )
				{
					String[] event = (String[]) keyIter.next();
					IntervalData data = comp.getMetricDeltaValue(measurable, event);
					if (event.length == 0 || !(data instanceof IntervalDataSeries))
						continue;
					OraWait wait = (OraWait) waits.get(event[0]);
					if (wait == null)
					{
						wait = new OraWait(instance, event[0]);
						waits.put(event[0], wait);
					}
					IntervalDataSeries series = instance._encodeStartups((IntervalDataSeries) data);
					if (OraWaitMeasurables.SYSTEM_EVENT_TOTAL_WAITS.equals(measurable))
						wait.m_count = series;
					else if (OraWaitMeasurables.SYSTEM_EVENT_TOTAL_TIMEOUTS.equals(measurable))
						wait.m_timeouts = series;
					else if (OraWaitMeasurables.SYSTEM_EVENT_TIME_WAITED.equals(measurable))
						wait.m_totalTime = series;
				}
			}
		}
		return (OraWait[]) waits.values().toArray(new OraWait[waits.size()]);
	}

	/**
	 * Returns the waits of the interval that belong to the wait class.
	 */
	public static OraWait[] getClassifiedWaits(OraInstance instance, OraWaitClass waitClass, Interval interval)
		throws Exception
	{
		OraWait[] allWaits = instance.getTopWaits("TOPEVENT_TIMEWAITEDMICRO", interval);
		ArrayList waits = new ArrayList();
		for (int waitI = 0; waitI < allWaits.length; waitI++)
			if (waitClass == null || waitClass.includes(allWaits[waitI]))
				waits.add(allWaits[waitI]);
		return (OraWait[]) waits.toArray(new OraWait[waits.size()]);
	}

	public String[] getKey()
	{
		return new String[] { m_event };
	}

	public String getEvent()
	{
		return m_event;
	}

	public String getName()
	{
		return m_event;
	}

	/**
	 * Returns the first class of the instance's classification that holds this event, or null.
	 */
	public OraWaitClass getWaitClass()
	{
		OraWaitClass[] waitClasses = m_instance.getWaitClassification();
		for (int classI = 0; classI < waitClasses.length; classI++)
			if (waitClasses[classI].includes(this))
				return waitClasses[classI];
		return null;
	}

	public IntervalDataSeries getCount(Interval interval)
	{
		return _subset(m_count, interval);
	}

	public IntervalDataSeries getTimeouts(Interval interval)
	{
		return _subset(m_timeouts, interval);
	}

	public IntervalDataSeries getTotalTime(Interval interval)
	{
		return _subset(m_totalTime, interval);
	}

	public double getMeasurement(Measurable measurable, Interval interval) throws Exception
	{
		if (OraWaitMeasurables.SYSTEM_EVENT_TOTAL_WAITS.equals(measurable))
			return getCount(interval).getSum();
		if (OraWaitMeasurables.SYSTEM_EVENT_TOTAL_TIMEOUTS.equals(measurable))
			return getTimeouts(interval).getSum();
		if (OraWaitMeasurables.SYSTEM_EVENT_TIME_WAITED.equals(measurable))
			return getTotalTime(interval).getSum();
		return Double.NaN;
	}

	/** Orders waits by event, so that waits of equal measurement stay apart in a sorted set. */
	public int compareTo(Object o)
	{
		return String.valueOf(m_event).compareTo(String.valueOf(((OraWait) o).m_event));
	}

	/** The part of the series within the interval; an empty series when it is unknown. */
	static IntervalDataSeries _subset(IntervalData data, Interval interval)
	{
		if (data instanceof IntervalDataSeries && data.getInterval() != null && data.getInterval().includes(interval))
			return (IntervalDataSeries) data.subset(interval);
		return (data instanceof IntervalDataSeries) ? (IntervalDataSeries) data : new IntervalDataSeries(interval);
	}

	OraWait(OraInstance instance, String event)
	{
		super(OraTypeId.WAIT, instance, null);
		m_event = event;
	}

	protected String m_event;
	protected IntervalDataSeries m_count;
	protected IntervalDataSeries m_timeouts;
	protected IntervalDataSeries m_totalTime;
}
