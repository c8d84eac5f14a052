package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.Measurable;

/**
 * A wait event as sampled by the active session history for one actionable (session, SQL, client,
 * service, module or action) or one resource (file or segment): how often it was seen and how long
 * it lasted on average.
 */
public class OraActionableWait extends OraWait
{
	static final OraActionableWait[] _ACTIONABLEWAIT_LIST_TYPE = new OraActionableWait[0];

	OraActionableWait(OraInstance instance, String event, OraConcept target)
	{
		super(instance, event);
		m_target = target;
	}

	/** The actionable that waited, or null when the wait is on a resource. */
	public OraActionable getActionable()
	{
		return (m_target instanceof OraActionable) ? (OraActionable) m_target : null;
	}

	/** The resource waited on, or null when the wait is of an actionable. */
	public OraResource getResource()
	{
		return (m_target instanceof OraResource) ? (OraResource) m_target : null;
	}

	public String[] getKey()
	{
		String[] targetKey = (m_target == null) ? new String[0] : m_target.getKey();
		String[] key = new String[targetKey.length + 1];
		key[0] = m_event;
		System.arraycopy(targetKey, 0, key, 1, targetKey.length);
		return key;
	}

	public IntervalData getFrequency(Interval interval)
	{
		return OraWait._subset(m_frequency, interval);
	}

	public IntervalData getAverageTime(Interval interval)
	{
		return OraWait._subset(m_averageTime, interval);
	}

	/**
	 * Measures the frequency for the "..._wait_frequency" measurables and the time for the
	 * "..._wait_time" ones; other measurables as a wait.
	 */
	public double getMeasurement(Measurable measurable, Interval interval) throws Exception
	{
		String name = measurable.getName();
		if (name != null && name.endsWith("wait_frequency"))
			return getFrequency(interval).getSum();
		if (name != null && name.endsWith("wait_time"))
			return getAverageTime(interval).getSum();
		return super.getMeasurement(measurable, interval);
	}

	/** Orders by event, then by the key of what waited. */
	public int compareTo(Object o)
	{
		String[] k1 = getKey();
		String[] k2 = ((OraWait) o).getKey();
		for (int i = 0; i < Math.min(k1.length, k2.length); i++)
		{
			int c = String.valueOf(k1[i]).compareTo(String.valueOf(k2[i]));
			if (c != 0)
				return c;
		}
		return k1.length - k2.length;
	}

	void _setFrequency(IntervalData frequency)
	{
		m_frequency = frequency;
	}

	void _setAverageTime(IntervalData averageTime)
	{
		m_averageTime = averageTime;
	}

	protected OraConcept m_target;
	protected IntervalData m_frequency;
	protected IntervalData m_averageTime;
}
