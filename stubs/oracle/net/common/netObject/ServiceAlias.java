/*
 * Stand-in for the network library's ServiceAlias: a directory name that points at another net
 * service, possibly in another Oracle context.
 */
package oracle.net.common.netObject;

public class ServiceAlias extends NetObject
{
    private String m_aliasedName;
    private String m_oracleContextDN;

    public ServiceAlias(String name, String aliasedName, String oracleContextDN)
    {
        m_name = name;
        m_aliasedName = aliasedName;
        m_oracleContextDN = oracleContextDN;
    }

    public String getAliasedName()
    {
        return m_aliasedName;
    }

    public String getOracleContextDN()
    {
        return m_oracleContextDN;
    }

    public String toString()
    {
        return m_name + " -> " + m_aliasedName;
    }
}
