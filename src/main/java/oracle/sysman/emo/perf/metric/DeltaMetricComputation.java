package oracle.sysman.emo.perf.metric;

import oracle.sysman.emo.perf.hist.IntervalAttributeSeries;
import oracle.sysman.emo.perf.hist.IntervalData;

/**
 * The computed changes of a group of measurables over an interval.
 */
public interface DeltaMetricComputation extends MetricComputation
{
    public IntervalData getMetricDeltaValue ( Measurable metric, String[] segmentorOrDimensionKeyValues );

    public IntervalData getMetricDeltaValue ( Measurable metric );

    public IntervalAttributeSeries getAttributeDelta ( String attribute, String[] keyComponents, String[] key );
}
