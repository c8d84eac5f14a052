/*
 * Stand-in for the network library's NetObject: a named entry of a naming store (tnsnames.ora
 * or a directory): a net service, a database service or an alias.
 */
package oracle.net.common.netObject;

public abstract class NetObject
{
    protected String m_name;

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }
}
