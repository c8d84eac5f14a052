/*
 * Stand-in for the network library's Address (oracle.net.common.addr): one protocol address of
 * a connect descriptor, "(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))".
 */
package oracle.net.common.addr;

import oracle.net.common.netObject.NetObjectException;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;

public class Address
{
    private NVPair m_pair;

    public Address(NVPair pair) throws NetObjectException
    {
        if (!"ADDRESS".equalsIgnoreCase(pair.getName()) || new NVNavigator().findNVPair(pair, "PROTOCOL") == null)
            throw new NetObjectException("Not a protocol address: " + pair);
        m_pair = pair;
    }

    public String getProtocol()
    {
        return _getParameter("PROTOCOL");
    }

    /** The value of a parameter such as HOST or PORT, or null. */
    public String _getParameter(String name)
    {
        NVPair param = new NVNavigator().findNVPair(m_pair, name);
        return param == null ? null : param.getAtom();
    }

    public String toNVString()
    {
        return m_pair.toString();
    }

    public String toString()
    {
        return toNVString();
    }
}
