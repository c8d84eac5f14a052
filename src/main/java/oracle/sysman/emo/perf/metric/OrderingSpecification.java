/*
 * Pairs a measurable with an optional ordering and a row limit, and acts as a Comparator that
 * delegates to the wrapped one. Passing an interval instead of a comparator builds a descending
 * ObservableComparator. Passing neither leaves the comparator null, so every pair compares equal.
 * A limit of LIMIT_NONE (0) means unlimited.
 */
package oracle.sysman.emo.perf.metric;

import java.util.Comparator;

import oracle.sysman.emo.perf.hist.Interval;

public class OrderingSpecification implements Comparator
{
    /**
     * Zero is the sentinel for no limit, so a limit of zero rows cannot be expressed.
     */
    public static final int LIMIT_NONE = 0;
    
    protected final Measurable  m_measurable;
    protected Comparator        m_comparator;
    protected int               m_limit;
    
    public OrderingSpecification ( Measurable measurable, Comparator comparator, int limit )
    {
        m_measurable = measurable;
        m_comparator = comparator;
        m_limit = limit;
    }

    public OrderingSpecification ( Measurable measurable, Interval interval, int limit )
    {
        // Builds a descending comparator over the same measurable and the given interval.
        this ( measurable, new ObservableComparator ( measurable, interval ), limit );
    }

    public OrderingSpecification ( Measurable measurable, Comparator comparator )
    {
        this ( measurable, comparator, LIMIT_NONE );
    }

    public OrderingSpecification ( Measurable measurable, Interval interval )
    {
        this ( measurable, interval, LIMIT_NONE );
    }

    public OrderingSpecification ( Measurable measurable, int limit )
    {
        // The cast selects the Comparator overload over the Interval one, since a bare null would
        // match both.
        this ( measurable, ( Comparator ) null, limit );
    }

    public OrderingSpecification ( Measurable measurable )
    {
        this ( measurable, ( Comparator ) null, LIMIT_NONE );
    }
    
    public Measurable getMeasurable()
    {
        return m_measurable;
    }
    
    public int getLimit()
    {
        return m_limit;
    }
    
    public void setLimit ( int limit )
    {
        m_limit = limit;
    }
    
    public boolean isUnlimited()
    {
        return m_limit == LIMIT_NONE;
    }
    
    public void setUnlimited()
    {
        m_limit = LIMIT_NONE;
    }
    
    public int compare ( Object o1, Object o2 )
    {
        // Without a comparator every pair returns 0, which leaves a stable sort's input order
        // unchanged.
        return ( m_comparator != null ) ? m_comparator.compare ( o1, o2 ) : 0;
    }
    
    public boolean equals ( Object obj )
    {
        boolean equals = false;
        if ( obj instanceof OrderingSpecification ) {
            OrderingSpecification ordering = ( OrderingSpecification ) obj;
            // Equality covers the measurable and the comparator but not the limit. A null
            // comparator matches only another null one.
            equals = m_measurable.equals ( ordering.m_measurable ) && ( m_comparator == null ? ordering.m_comparator == null : m_comparator.equals ( ordering.m_comparator ) ); 
        }
        return equals;
    }

    private OrderingSpecification()
    {
        this ( null, ( Comparator ) null, LIMIT_NONE );
    }
    
}
