/*
 * Stand-in for the network library's NetService: a net service name and its connect
 * descriptor, one or more descriptions, as written in tnsnames.ora.
 */
package oracle.net.common.netObject;

import oracle.net.common.addr.Address;
import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;

public class NetService extends NetObject
{
    private DList m_descriptions = new DList();

    /** From a connect descriptor: (DESCRIPTION=...) or (DESCRIPTION_LIST=(DESCRIPTION=...)...). */
    public NetService(String name, String descriptor) throws NetObjectException
    {
        m_name = name;
        NVPair pair;
        try
        {
            pair = new NVFactory().createNVPair(descriptor);
        }
        catch (NLException e)
        {
            throw new NetObjectException("Net service " + name + ": " + e.getMessage());
        }
        if (pair.getName().equalsIgnoreCase("DESCRIPTION"))
            m_descriptions.addListElement(new Description(pair));
        else if (pair.getName().equalsIgnoreCase("DESCRIPTION_LIST"))
        {
            for (int i = 0; i < pair.getListSize(); i++)
                if (pair.getListElement(i).getName().equalsIgnoreCase("DESCRIPTION"))
                    m_descriptions.addListElement(new Description(pair.getListElement(i)));
        }
        else
            throw new NetObjectException("Net service " + name + " has no description: " + descriptor);
    }

    /** One description with one address, reaching the service by SID or by service name. */
    public NetService(String name, String serviceOrSid, Address address, boolean useSid) throws NetObjectException
    {
        this(name, "(DESCRIPTION=" + (address == null ? "" : address.toNVString())
                   + "(CONNECT_DATA=(" + (useSid ? "SID" : "SERVICE_NAME") + "=" + serviceOrSid + ")))");
        getFirstDescription().getConnectData().setBackCompat(useSid);
    }

    public DList getDescriptionList()
    {
        return m_descriptions;
    }

    public Description getFirstDescription()
    {
        return m_descriptions.getListSize() == 0 ? null : m_descriptions.getElementAt(0);
    }

    /** The connect descriptor, indented over several lines as tnsnames.ora holds it. */
    public String toFormattedString()
    {
        try
        {
            return new NVFactory().createNVPair(toString()).toString(1);
        }
        catch (NLException e)
        {
            return toString();
        }
    }

    /** The connect descriptor on one line. */
    public String toString()
    {
        if (m_descriptions.getListSize() == 1)
            return getFirstDescription().toString();
        StringBuffer sb = new StringBuffer("(DESCRIPTION_LIST=");
        for (int i = 0; i < m_descriptions.getListSize(); i++)
            sb.append(m_descriptions.getElementAt(i));
        return sb.append(")").toString();
    }
}
