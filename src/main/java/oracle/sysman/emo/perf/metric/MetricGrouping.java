package oracle.sysman.emo.perf.metric;

import java.util.Set;

/**
 * A named group of measurables that are computed together.
 */
public interface MetricGrouping
{
    public String getName();

    public Set getMeasurables();

    public Measurable getMeasurable ( String name );
}
