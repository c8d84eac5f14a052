/*
 * Aggregated row that carries a sample count and the client identifier it was grouped by.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshClientClassData extends AshData
{
    protected String m_clientID;
    
    public AshClientClassData ( int count, String clientID )
    {
        super ( count );
        m_clientID = clientID;
    }

    public String getClientID() { return m_clientID; }
}
