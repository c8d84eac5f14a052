/*
 * Describes a metric by name and unit type. It quantifies the metric by asking the target for a
 * computation and reading this metric's value from it. A point in time yields TimestampedData, and
 * an interval yields delta IntervalData.
 */
package oracle.sysman.emo.perf.metric;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.TimestampedData;

public class StandardMetric implements Measurable
{
    protected String   m_name;
    protected UnitType m_units;
    
    public StandardMetric ( String name, UnitType units )
    {
        m_name = name;
        m_units = units;
    }

    public String getName()
    {
        return m_name;
    }

    public UnitType getUnits()
    {
        return m_units;
    }
    
    public TimestampedData quantify ( MeasuredTarget target, Timestamp time, String[] key ) throws Exception
    {
        MetricComputation comp = target.computeMetric ( this, time, key );
        // A null or empty key array selects the unkeyed lookup; otherwise the key narrows the
        // value.
        TimestampedData data = ( key != null && key.length != 0 ) ? comp.getMetricValue ( this, key ) : comp.getMetricValue ( this );
        return data;
    }
    
    public IntervalData quantify ( MeasuredTarget target, Interval interval, String[] key ) throws Exception
    {
        DeltaMetricComputation comp = target.computeMetric ( this, interval, key );
        IntervalData data = ( key != null && key.length != 0 ) ? comp.getMetricDeltaValue ( this, key ) : comp.getMetricDeltaValue ( this );
        return data;
    }
    
    public boolean equals ( Object o )
    {
        boolean equals = false;
        // Any Measurable with the same name and units is equal, not only StandardMetric instances.
        if ( o instanceof Measurable ) {
            Measurable m = ( Measurable ) o;
            equals = m_name.equals ( m.getName() ) && m_units.equals ( m.getUnits() );
        }
        return equals;
    }
    
}
