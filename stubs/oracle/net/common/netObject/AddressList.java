/*
 * Stand-in for the network library's AddressList: the addresses of one description with their
 * FAILOVER, LOAD_BALANCE and SOURCE_ROUTE options. In back-compatible (Net8) form they are
 * written inside (ADDRESS_LIST=...), else directly in the description.
 */
package oracle.net.common.netObject;

import java.util.Vector;

import oracle.net.common.addr.Address;

public class AddressList
{
    private Vector m_addresses = new Vector();
    private NVParams m_params = new NVParams();
    private boolean m_backCompat;

    void addParam(oracle.net.nl.NVPair pair)
    {
        m_params.add(pair);
    }

    public int getNumAddresses()
    {
        return m_addresses.size();
    }

    public Address getAddressAt(int i)
    {
        return (Address)m_addresses.elementAt(i);
    }

    public void addAddress(Address address)
    {
        m_addresses.addElement(address);
    }

    public void insertAddressAt(Address address, int i)
    {
        m_addresses.insertElementAt(address, i);
    }

    public void removeAddressAt(int i)
    {
        m_addresses.removeElementAt(i);
    }

    public void removeAllAddresses()
    {
        m_addresses.removeAllElements();
    }

    public String getFAILOVER()
    {
        return m_params.get("FAILOVER");
    }

    public void setFAILOVER(String value)
    {
        m_params.set("FAILOVER", value);
    }

    public String getLOAD_BALANCE()
    {
        return m_params.get("LOAD_BALANCE");
    }

    public void setLOAD_BALANCE(String value)
    {
        m_params.set("LOAD_BALANCE", value);
    }

    public String getSOURCE_ROUTE()
    {
        return m_params.get("SOURCE_ROUTE");
    }

    public void setSOURCE_ROUTE(String value)
    {
        m_params.set("SOURCE_ROUTE", value);
    }

    public boolean isBackCompat()
    {
        return m_backCompat;
    }

    public void setBackCompat(boolean backCompat)
    {
        m_backCompat = backCompat;
    }

    /** The addresses and options, as they stand inside the description. */
    void appendTo(StringBuffer sb)
    {
        if (m_backCompat)
            sb.append("(ADDRESS_LIST=");
        for (int i = 0; i < m_addresses.size(); i++)
            sb.append(((Address)m_addresses.elementAt(i)).toNVString());
        m_params.appendTo(sb, null);
        if (m_backCompat)
            sb.append(")");
    }
}
