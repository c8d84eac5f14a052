/*
 * Stand-in for the network library's DBService: a database registered in a directory, with the
 * net service that reaches it.
 */
package oracle.net.common.netObject;

public class DBService extends NetObject
{
    private String m_systemName;
    private String m_oracleHome;
    private String m_sid;
    private String m_globalName;
    private NetService m_netService;

    public DBService(String name, String systemName, String oracleHome, String sid, String globalName,
                     NetService netService)
    {
        m_name = name;
        m_systemName = systemName;
        m_oracleHome = oracleHome;
        m_sid = sid;
        m_globalName = globalName;
        m_netService = netService;
    }

    public String getSystemName()
    {
        return m_systemName;
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public String getSID()
    {
        return m_sid;
    }

    public String getGlobalName()
    {
        return m_globalName;
    }

    public NetService getNetService()
    {
        return m_netService;
    }

    public String toString()
    {
        return m_name;
    }
}
