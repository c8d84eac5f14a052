package oracle.sysman.emo.perf.metric;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.TimestampedData;

/**
 * A named quantity with units that a {@link MeasuredTarget MeasuredTarget} can compute, at a point
 * in time or over an interval, optionally restricted to a key.
 */
public interface Measurable
{
    public String getName();

    public UnitType getUnits();

    public TimestampedData quantify ( MeasuredTarget target, Timestamp time, String[] key ) throws Exception;

    public IntervalData quantify ( MeasuredTarget target, Interval interval, String[] key ) throws Exception;
}
