/*
 * Stand-in for the network library's Description: one (DESCRIPTION=...) of a net service, its
 * addresses, its connect data and options such as SDU, TYPE_OF_SERVICE and HS.
 */
package oracle.net.common.netObject;

import oracle.net.common.addr.Address;
import oracle.net.nl.NVPair;

public class Description
{
    private AddressList m_addressList = new AddressList();
    private ConnectData m_connectData;
    private NVParams m_params = new NVParams();

    Description(NVPair pair) throws NetObjectException
    {
        NVPair connectData = null;
        for (int i = 0; i < pair.getListSize(); i++)
        {
            NVPair child = pair.getListElement(i);
            String name = child.getName().toUpperCase();
            if (name.equals("ADDRESS"))
                m_addressList.addAddress(new Address(child));
            else if (name.equals("ADDRESS_LIST"))
            {
                m_addressList.setBackCompat(true);
                for (int j = 0; j < child.getListSize(); j++)
                {
                    NVPair element = child.getListElement(j);
                    if (element.getName().equalsIgnoreCase("ADDRESS"))
                        m_addressList.addAddress(new Address(element));
                    else
                        m_addressList.addParam(element);
                }
            }
            else if (name.equals("FAILOVER") || name.equals("LOAD_BALANCE") || name.equals("SOURCE_ROUTE"))
                m_addressList.addParam(child);
            else if (name.equals("CONNECT_DATA"))
                connectData = child;
            else
                m_params.add(child);
        }
        m_connectData = new ConnectData(connectData);
    }

    public AddressList getAddressList()
    {
        return m_addressList;
    }

    public void setAddressList(AddressList addressList)
    {
        m_addressList = addressList;
    }

    public ConnectData getConnectData()
    {
        return m_connectData;
    }

    public void setConnectData(ConnectData connectData)
    {
        m_connectData = connectData;
    }

    public String getSDU() { return m_params.get("SDU"); }
    public void setSDU(String value) { m_params.set("SDU", value); }
    public String getTYPE_OF_SERVICE() { return m_params.get("TYPE_OF_SERVICE"); }
    public void setTYPE_OF_SERVICE(String value) { m_params.set("TYPE_OF_SERVICE", value); }
    /** The heterogeneous services option, (HS=OK). */
    public String getHService() { return m_params.get("HS"); }
    public void setHService(String value) { m_params.set("HS", value); }

    public String toNVString()
    {
        return toString();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("(DESCRIPTION=");
        m_addressList.appendTo(sb);
        sb.append(m_connectData);
        m_params.appendTo(sb, null);
        return sb.append(")").toString();
    }
}
