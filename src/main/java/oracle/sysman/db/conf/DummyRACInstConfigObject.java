/*
 * Stands in for a RAC instance configuration object, returning the host, port and SID given to the
 * constructor and always reporting edit mode. The constructor writes emdUrl into the inherited
 * m_current.m_emdURL.
 */
package oracle.sysman.db.conf;

public class DummyRACInstConfigObject extends RACInstConfigObject
{
    protected String m_listenerHost = null;
    protected String m_port = null;
    protected String m_sid = null;

    public DummyRACInstConfigObject( String host, String port,
        String sid, String emdUrl )
    {
        super();
        m_listenerHost = host;
        m_port = port;
        m_sid = sid;
        m_current.m_emdURL = emdUrl;
    }

    public String getHost()
    {
        return m_listenerHost;
    }
    public String getPort()
    {
        return m_port;
    }
    public String getSid()
    {
        return m_sid;
    }

    public boolean isEdit()
    {
        return true;
    }
}
