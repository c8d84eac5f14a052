package oracle.sysman.emo.perf.metric;

import java.util.Set;

import oracle.sysman.emo.perf.hist.TimestampedData;

/**
 * The computed values of a group of measurables at a point in time.
 */
public interface MetricComputation
{
    public Set getMeasurables();

    public Set getKeys ( Measurable metric );

    public TimestampedData getMetricValue ( Measurable metric, String[] dimensionKeyValues );

    public TimestampedData getMetricValue ( Measurable metric );
}
