/*
 * Per-file row with a sample count, an accumulated time and a file number. incr and decr move the
 * count and the time together.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshFileClassData extends AshData
{
    protected long m_time;
    protected int  m_fileNum;

    public AshFileClassData ( int count, long time, int fileNum )
    {
        super ( count );
        m_time = time;
        m_fileNum = fileNum;
    }

    public long getTime() { return m_time; }

    public void setTime ( long time )
    {
        m_time = time;
    }

    public long incrTime ( long time )
    {
        return m_time += time;
    }

    public long decrTime ( long time )
    {
        return m_time -= time;
    }

    /**
     * Time comes from the other row's getTime, which is 0 for rows that keep no time.
     */
    public void incr ( AshData data )
    {
        if ( data != null ) {
            super.incr ( data );
            m_time += data.getTime();
        }
    }

    public void decr ( AshData data )
    {
        if ( data != null ) {
            super.decr ( data );
            m_time -= data.getTime();
        }
    }

    public int getfileNum()
    {
        return m_fileNum;
    }
}
