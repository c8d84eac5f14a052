package oracle.sysman.emo.model;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.Observable;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * Root class of what a user can act on when it waits: sessions, SQL, clients, services, modules
 * and actions. An actionable collects the actionable waits observed on it for one interval and
 * reports wait time and frequency statistics from them.
 */
public abstract class OraActionable extends OraConcept implements Observable, Comparable
{
	/**
	 * Returns the waits of the wait class over the interval that belong to an actionable or a
	 * resource of the given class; a null wait class gives those of every class.
	 */
	public static OraActionableWait[] getActionableWaits(OraInstance instance, Class targetClass,
		OraWaitClass waitClass, Interval interval) throws Exception
	{
		OraWaitClass[] waitClasses = (waitClass != null) ? new OraWaitClass[] { waitClass }
			: instance.getWaitClassification();
		ArrayList waits = new ArrayList();
		for (int classI = 0; classI < waitClasses.length; classI++)
		{
			OraActionableWait[] classWaits = instance.getActionableClassifiedWaits(waitClasses[classI], interval);
			for (int waitI = 0; waitI < classWaits.length; waitI++)
				if (targetClass.isInstance(classWaits[waitI].m_target))
					waits.add(classWaits[waitI]);
		}
		return (OraActionableWait[]) waits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
	}

	/**
	 * Returns the waits of the given actionables over the interval, ordered and limited by the
	 * ordering specification.
	 */
	public static OraActionableWait[] getActionableWaits(OraActionable[] actionables, Interval interval,
		OraWaitClass waitClass, OrderingSpecification ordering)
	{
		TreeSet orderedWaits = new TreeSet(ordering);
		if (actionables != null)
			for (int actionableI = 0; actionableI < actionables.length; actionableI++)
				orderedWaits.addAll(Arrays.asList(actionables[actionableI].getActionableWaits(interval, waitClass)));
		int waitLimit = ordering.isUnlimited() ? orderedWaits.size() : Math.min(orderedWaits.size(), ordering.getLimit());
		OraActionableWait[] waits = new OraActionableWait[waitLimit];
		Iterator waitIter = orderedWaits.iterator();
		for (int waitI = 0; waitI < waits.length && waitIter.hasNext(); waitI++)
			waits[waitI] = (OraActionableWait) waitIter.next();
		return waits;
	}

	/**
	 * Returns the actionables of the given class that waited in the wait class over the interval,
	 * ordered and limited by the ordering specification, in an array of that class.
	 */
	public static OraActionable[] getWaitingActionables(OraInstance instance, Class actionableClass,
		Interval interval, OraWaitClass waitClass, OrderingSpecification ordering) throws Exception
	{
		OraActionableWait[] waits = getActionableWaits(instance, actionableClass, waitClass, interval);
		TreeSet actionables = new TreeSet(ordering);
		for (int waitI = 0; waitI < waits.length; waitI++)
			actionables.add(waits[waitI].getActionable());
		int limit = ordering.isUnlimited() ? actionables.size() : Math.min(actionables.size(), ordering.getLimit());
		OraActionable[] result = (OraActionable[]) Array.newInstance(actionableClass, limit);
		Iterator actionableIter = actionables.iterator();
		for (int actionableI = 0; actionableI < limit; actionableI++)
			result[actionableI] = (OraActionable) actionableIter.next();
		return result;
	}

	protected OraActionable(OraTypeId typeId, OraInstance instance, MetadataFacility metadata)
	{
		super(typeId, instance, metadata);
	}

	/**
	 * Returns the waits of this actionable in the wait class, or in any class when it is null.
	 */
	public OraActionableWait[] getActionableWaits(Interval interval, OraWaitClass waitClass)
	{
		ArrayList waits = new ArrayList();
		synchronized (m_actionableWaits)
		{
			_setInterval(interval);
			for (Iterator waitIter = m_actionableWaits.iterator(); waitIter.hasNext(); )
			{
				OraActionableWait wait = (OraActionableWait) waitIter.next();
				if (waitClass == null || waitClass.includes(wait))
					waits.add(wait);
			}
		}
		return (OraActionableWait[]) waits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
	}

	/** The sampled occurrences of all the waits of this actionable. */
	public IntervalData getWaitFrequency(Interval interval)
	{
		IntervalData sum = null;
		synchronized (m_actionableWaits)
		{
			for (int waitI = 0; waitI < m_actionableWaits.size(); waitI++)
			{
				IntervalData piece = ((OraActionableWait) m_actionableWaits.get(waitI)).getFrequency(interval);
				sum = (sum == null) ? piece : sum.add(piece);
			}
		}
		return (sum == null) ? new IntervalDataSeries(interval) : sum;
	}

	/** The average times of all the waits of this actionable, added. */
	public IntervalData getWaitTime(Interval interval)
	{
		IntervalData sum = null;
		synchronized (m_actionableWaits)
		{
			for (int waitI = 0; waitI < m_actionableWaits.size(); waitI++)
			{
				IntervalData piece = ((OraActionableWait) m_actionableWaits.get(waitI)).getAverageTime(interval);
				sum = (sum == null) ? piece : sum.add(piece);
			}
		}
		return (sum == null) ? new IntervalDataSeries(interval) : sum;
	}

	public double getMeasurement(Measurable measurable, Interval interval) throws Exception
	{
		String metricName = measurable.getName();
		if (metricName != null && metricName.endsWith("wait_frequency"))
			return getWaitFrequency(interval).getSum();
		if (metricName != null && metricName.endsWith("wait_time"))
			return getWaitTime(interval).getSum();
		return Double.NaN;
	}

	/** Orders by key, so that actionables of equal measurement stay apart in a sorted set. */
	public int compareTo(Object o)
	{
		String[] k1 = getKey();
		String[] k2 = ((OraConcept) o).getKey();
		for (int i = 0; i < Math.min(k1.length, k2.length); i++)
		{
			int c = String.valueOf(k1[i]).compareTo(String.valueOf(k2[i]));
			if (c != 0)
				return c;
		}
		return k1.length - k2.length;
	}

	void _addActionableWait(OraActionableWait actionableWait, Interval interval)
	{
		synchronized (m_actionableWaits)
		{
			_setInterval(interval);
			m_actionableWaits.add(actionableWait);
		}
	}

	private void _setInterval(Interval interval)
	{
		if (m_interval == null || !m_interval.equals(interval))
		{
			m_interval = interval;
			m_actionableWaits.clear();
		}
	}

	/** The interval of the actionable waits. */
	protected Interval m_interval = null;

	/** Transient actionable waits of this actionable. */
	protected ArrayList m_actionableWaits = new ArrayList();
}
