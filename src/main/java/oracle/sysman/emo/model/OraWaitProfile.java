package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;

/**
 * The wait statistics of a wait event or a class of them over an interval.
 */
public interface OraWaitProfile
{
	public String getName();

	public IntervalDataSeries getCount(Interval interval);

	public IntervalDataSeries getTimeouts(Interval interval);

	public IntervalDataSeries getTotalTime(Interval interval);
}
