/*
 * Orders objects by a measurement each reports for one measurable over one interval, largest first
 * unless set to ascending. compare asks each Observable for its value, maps NaN to zero, and
 * reduces the difference to -1, 0 or 1. Ties and measurement failures fall back to the objects'
 * own Comparable ordering. The direction flag can be changed, so flipping it between sorts
 * reverses the order of later compare calls.
 */
package oracle.sysman.emo.perf.metric;

import java.util.Comparator;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;

public class ObservableComparator implements Comparator
{
    protected Measurable    m_measurable;
    protected Interval      m_interval;
    /**
     * True puts larger measurements first; the two-argument constructor sets it to true.
     */
    protected boolean       m_descending;
    
    public ObservableComparator ( Measurable measurable, Interval interval, boolean descending )
    {
        m_measurable = measurable;
        m_interval = interval;
        m_descending = descending;
    }
    
    public ObservableComparator ( Measurable measurable, Interval interval )
    {
        this ( measurable, interval, true );
    }
    
    public boolean isDescending()
    {
        return m_descending;
    }
    
    public void setDescending ( boolean descending )
    {
        m_descending = descending;
    }
    
    public int compare ( Object o1, Object o2 )
    {
        int comparison = 0;
        // Objects that are not both Observable, or a comparator without a measurable, always
        // compare as equal (0).
        if ( m_measurable != null && o1 instanceof Observable && o2 instanceof Observable ) {
            Observable observed1 = ( Observable ) o1;
            Observable observed2 = ( Observable ) o2;
            
            try {
                double v1 = observed1.getMeasurement ( m_measurable, m_interval );
                double v2 = observed2.getMeasurement ( m_measurable, m_interval );
                if ( Double.isNaN ( v1 ) )
                    v1 = 0.;
                if ( Double.isNaN ( v2 ) )
                    v2 = 0.;
                // In descending order, v1=5 and v2=8 give dv=3 and a result of 1, placing o1 after
                // o2. Ascending order negates dv to -3 and gives -1.
                double dv = v2 - v1;
                if ( ! m_descending )
                    dv = -dv;
                if ( dv != 0. )
                    comparison = ( int ) ( dv / Math.abs ( dv ) );
            } catch ( Exception x ) {
                // A failure is logged under a name built from the measurable's name and leaves
                // comparison at 0, so the finally block's fallback still decides the order.
                ExceptionLogger log = new ExceptionLogger ( "em.Database." + m_measurable.getName() );
                if ( log.isErrorEnabled() )
                    log.logStackTrace ( x );
            } finally {
                if ( comparison == 0 && o1 instanceof Comparable && o2 instanceof Comparable ) {
                    // If the difference in the measurements was 0, then
                    // compare the objects directly.
                    comparison = ( ( Comparable ) o1 ).compareTo ( o2 );
                }
            }
        }
        return comparison;
    }
    
    public boolean equals ( Object obj )
    {
        boolean equals = false;
        // Equality needs a non-null measurable and interval on this side, and the direction flag
        // is not compared.
        if ( m_measurable != null && m_interval != null && obj instanceof ObservableComparator ) {
            ObservableComparator comp = ( ObservableComparator ) obj;
            equals = m_measurable.equals ( comp.m_measurable ) && m_interval.equals ( comp.m_interval );
        }
        return equals;
    }
    
    private ObservableComparator ()
    {
        this ( null, null );
    }
}
