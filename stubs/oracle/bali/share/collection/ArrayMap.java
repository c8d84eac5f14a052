/*
 * Stand-in for the maker's UI toolkit ArrayMap (oracle.bali.share): a small Dictionary kept in
 * two parallel arrays, keys compared with equals, in insertion order.
 */
package oracle.bali.share.collection;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

public class ArrayMap extends Dictionary
{
    private Vector m_keys;
    private Vector m_values;

    public ArrayMap()
    {
        this(8);
    }

    public ArrayMap(int capacity)
    {
        this(capacity, 0);
    }

    /** increment: how much the arrays grow when full (0 doubles them). */
    public ArrayMap(int capacity, int increment)
    {
        m_keys = new Vector(capacity, increment);
        m_values = new Vector(capacity, increment);
    }

    public int size()
    {
        return m_keys.size();
    }

    public boolean isEmpty()
    {
        return m_keys.isEmpty();
    }

    public Enumeration keys()
    {
        return m_keys.elements();
    }

    public Enumeration elements()
    {
        return m_values.elements();
    }

    public Object get(Object key)
    {
        int i = m_keys.indexOf(key);
        return i < 0 ? null : m_values.elementAt(i);
    }

    public Object put(Object key, Object value)
    {
        int i = m_keys.indexOf(key);
        if (i >= 0)
        {
            Object old = m_values.elementAt(i);
            m_values.setElementAt(value, i);
            return old;
        }
        m_keys.addElement(key);
        m_values.addElement(value);
        return null;
    }

    public Object remove(Object key)
    {
        int i = m_keys.indexOf(key);
        if (i < 0)
            return null;
        m_keys.removeElementAt(i);
        Object old = m_values.elementAt(i);
        m_values.removeElementAt(i);
        return old;
    }
}
