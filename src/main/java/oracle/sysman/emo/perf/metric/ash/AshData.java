/*
 * Base row for ASH aggregation: a mutable sample count that levels add to and subtract from. clone
 * makes a shallow field copy.
 */
package oracle.sysman.emo.perf.metric.ash;

public abstract class AshData 
    implements Cloneable
{
    protected int m_count;
    
    public AshData ()
    {
        this ( 0 );
    }
    
    public AshData ( int count )
    {
        m_count = count;
    }
    
    public AshData ( AshData data )
    {
        this ( data.getCount() );
    }
    
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }
    
    public int getCount()
    {
        return m_count;
    }
    
    public void setCount ( int count )
    {
        m_count = count;
    }

    /**
     * Rows without a time report zero, so adding such a row to a timed row leaves its time
     * unchanged.
     */
    public long getTime()
    {
        return 0;
    }
    
    public int incrCount ( int count )
    {
        return m_count += count;
    }

    public int decrCount ( int count )
    {
        return m_count -= count;
    }

    /**
     * A null row is ignored and leaves the count as it was.
     */
    public void incr ( AshData data )
    {
        if ( data != null )
            m_count += data.getCount();
    }

    public void decr ( AshData data )
    {
        if ( data != null )
            m_count -= data.getCount();
    }
}
