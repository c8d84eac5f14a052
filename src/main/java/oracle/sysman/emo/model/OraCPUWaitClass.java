package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;

/**
 * The "CPU Used" class of the active session history: no wait event belongs to it, its time is the
 * CPU time of the instance and its count the samples on CPU.
 */
public class OraCPUWaitClass extends OraWaitClass
{
	OraCPUWaitClass(OraInstance instance)
	{
		super(instance, "CPU Used", null);
	}

	/** No wait event belongs to this class; only a sample without a wait is on CPU. */
	public boolean includes(OraWait wait)
	{
		return wait == null;
	}

	public IntervalDataSeries getCount(Interval interval)
	{
		return OraWait._subset(getActionableWaitCount(interval), interval);
	}

	public IntervalDataSeries getTimeouts(Interval interval)
	{
		return new IntervalDataSeries(interval);
	}

	public IntervalDataSeries getTotalTime(Interval interval)
	{
		try
		{
			return OraWait._subset(m_instance.getTimeSelector(interval)[OraInstance.TIMESELECTOR_COL_CPU], interval);
		}
		catch (Exception x)
		{
			logStackTrace(x);
			return new IntervalDataSeries(interval);
		}
	}
}
