package oracle.sysman.emo.perf.metric;

import oracle.sysman.emo.perf.hist.Interval;

/**
 * An object that is identified by a key and can be measured over an interval.
 */
public interface Observable
{
    public String[] getKey();

    public double getMeasurement ( Measurable measurable, Interval interval ) throws Exception;
}
