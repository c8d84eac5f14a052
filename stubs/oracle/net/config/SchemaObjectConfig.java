/*
 * Stand-in for the network configuration library's SchemaObjectConfig: one node of a listener's
 * endpoint tree, read from its name=value form. isA() codes: 0 address, 1 address list,
 * 2 description, 3 description list.
 */
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;

public abstract class SchemaObjectConfig
{
    static final String[] NAMES = { "ADDRESS", "ADDRESS_LIST", "DESCRIPTION", "DESCRIPTION_LIST" };

    /** The contained nodes of a list or description, in file order. */
    public Vector children = new Vector();

    /** Other parameters of a list or description, such as (LOAD_BALANCE=on), kept to be written back. */
    Vector m_params = new Vector();

    public abstract int isA();

    public void addChild(SchemaObjectConfig child)
    {
        children.addElement(child);
    }

    public void delChild(SchemaObjectConfig child)
    {
        children.removeElement(child);
    }

    /** Builds the node for a pair named ADDRESS, ADDRESS_LIST, DESCRIPTION or DESCRIPTION_LIST, else null. */
    static SchemaObjectConfig create(NVPair pair) throws SOExceptionConfig
    {
        switch (kind(pair.getName()))
        {
            case 0: AddressConfig a = new AddressConfig(); a.load(pair); return a;
            case 1: return new AddressListConfig(pair);
            case 2: return new DescriptionConfig(pair);
            case 3: return new DescriptionListConfig(pair);
            default: return null;
        }
    }

    static int kind(String name)
    {
        for (int i = 0; i < NAMES.length; i++)
            if (NAMES[i].equalsIgnoreCase(name))
                return i;
        return -1;
    }

    static NVPair parse(String text, int kind) throws SOExceptionConfig
    {
        NVPair pair;
        try
        {
            pair = new NVFactory().createNVPair(text);
        }
        catch (NLException e)
        {
            throw new SOExceptionConfig(1, e.getMessage());
        }
        if (kind(pair.getName()) != kind)
            throw new SOExceptionConfig(2, "Expected " + NAMES[kind] + " but found " + pair.getName());
        return pair;
    }

    void loadChildren(NVPair pair) throws SOExceptionConfig
    {
        children.removeAllElements();
        m_params.removeAllElements();
        for (int i = 0; i < pair.getListSize(); i++)
        {
            SchemaObjectConfig child = create(pair.getListElement(i));
            if (child != null)
                children.addElement(child);
            else
                m_params.addElement(pair.getListElement(i));
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("(" + NAMES[isA()] + "=");
        for (int i = 0; i < children.size(); i++)
            sb.append(children.elementAt(i));
        for (int i = 0; i < m_params.size(); i++)
            sb.append(m_params.elementAt(i));
        return sb.append(")").toString();
    }
}
