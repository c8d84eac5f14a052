/*
 * Event-level row that holds the combined sample count for one wait event and client identifier.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshClientEventData extends AshEventData
{
    protected String m_clientID;
    
    public AshClientEventData ( int count, int waitEvent, String clientID )
    {
        super ( count, waitEvent );
        m_clientID = clientID;
    }

    public String getClientID() { return m_clientID; }
}
