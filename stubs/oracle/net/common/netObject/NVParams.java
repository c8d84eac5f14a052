/*
 * Part of the network library stand-in: the plain name=value parameters of one node of a
 * connect descriptor, such as (SDU=8192) or (SERVICE_NAME=orcl), kept in file order.
 */
package oracle.net.common.netObject;

import java.util.Vector;

import oracle.net.nl.NVPair;

class NVParams
{
    private Vector m_pairs = new Vector();

    void add(NVPair pair)
    {
        m_pairs.addElement(pair);
    }

    /** The atom of the parameter, or null when it is absent. */
    String get(String name)
    {
        NVPair pair = find(name);
        return pair == null ? null : pair.valueToString();
    }

    /** Sets the parameter; null or "" removes it. */
    void set(String name, String value)
    {
        NVPair pair = find(name);
        if (value == null || value.length() == 0)
            m_pairs.removeElement(pair);
        else if (pair != null)
            pair.setAtom(value);
        else
            m_pairs.addElement(new NVPair(name, value));
    }

    private NVPair find(String name)
    {
        for (int i = 0; i < m_pairs.size(); i++)
            if (((NVPair)m_pairs.elementAt(i)).getName().equalsIgnoreCase(name))
                return (NVPair)m_pairs.elementAt(i);
        return null;
    }

    /** Appends each parameter but the one named skip. */
    void appendTo(StringBuffer sb, String skip)
    {
        for (int i = 0; i < m_pairs.size(); i++)
            if (!((NVPair)m_pairs.elementAt(i)).getName().equalsIgnoreCase(skip))
                sb.append(m_pairs.elementAt(i));
    }
}
