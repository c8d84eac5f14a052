package oracle.sysman.emo.perf.metric;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;

/**
 * A target that computes metrics at a point in time or over an interval. The optional key values
 * restrict a dimensioned or segmented metric.
 */
public interface MeasuredTarget
{
    public boolean supportsMetric ( Measurable metric, Interval target );

    public MetricComputation computeMetric ( Measurable metric, Timestamp target,
                                             String[] segmentorOrDimensionKeyValues ) throws Exception;

    public DeltaMetricComputation computeMetric ( Measurable metric, Interval target,
                                                  String[] segmentorOrDimensionKeyValues ) throws Exception;
}
