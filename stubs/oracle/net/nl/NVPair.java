/*
 * Stand-in for the network library's NVPair: one node of a name=value tree as written in
 * listener.ora, tnsnames.ora and connect descriptors, "(NAME=atom)" or "(NAME=(A=1)(B=2))".
 */
package oracle.net.nl;

import java.util.Vector;

public class NVPair
{
    private String m_name;
    private String m_atom;
    private Vector m_list;

    public NVPair(String name)
    {
        m_name = name;
    }

    public NVPair(String name, String atom)
    {
        m_name = name;
        m_atom = atom;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    /** The value of a leaf, null for a list. */
    public String getAtom()
    {
        return m_atom;
    }

    public void setAtom(String atom)
    {
        m_atom = atom;
        m_list = null;
    }

    public boolean isList()
    {
        return m_list != null;
    }

    public int getListSize()
    {
        return m_list == null ? 0 : m_list.size();
    }

    public NVPair getListElement(int i)
    {
        return (NVPair)m_list.elementAt(i);
    }

    public void addListElement(NVPair child)
    {
        if (m_list == null)
            m_list = new Vector();
        m_atom = null;
        m_list.addElement(child);
    }

    /** The value as written after the '=': the atom, or the children one after another. */
    public String valueToString()
    {
        if (m_list == null)
            return m_atom == null ? "" : m_atom;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_list.size(); i++)
            sb.append(m_list.elementAt(i));
        return sb.toString();
    }

    public String toString()
    {
        return "(" + m_name + "=" + valueToString() + ")";
    }

    /** Indented form, one child per line, as the configuration files are written. */
    public String toString(int indent)
    {
        StringBuffer pad = new StringBuffer();
        for (int i = 0; i < indent; i++)
            pad.append("  ");
        boolean leaves = true;
        for (int i = 0; m_list != null && i < m_list.size(); i++)
            leaves = leaves && !((NVPair)m_list.elementAt(i)).isList();
        if (leaves)
            return pad + toString() + "\n";
        StringBuffer sb = new StringBuffer(pad + "(" + m_name + " =\n");
        for (int i = 0; i < m_list.size(); i++)
        {
            NVPair child = (NVPair)m_list.elementAt(i);
            sb.append(child.toString(indent + 1));
        }
        return sb.append(pad).append(")\n").toString();
    }
}
