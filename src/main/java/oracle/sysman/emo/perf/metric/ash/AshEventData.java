/*
 * Row holding a count and its wait event; the raw-data constructor copies both from an AshRawData
 * sample.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshEventData extends AshData
{
    protected int m_waitEvent;
    
    public AshEventData ( int count, int waitEvent )
    {
        super ( count );
        m_waitEvent = waitEvent;
    }
    
    public AshEventData ( AshRawData rData )
    {
        super ( rData );
        m_waitEvent = rData.getWaitEvent();
    }

    public int getWaitEvent() { return m_waitEvent; }
}
