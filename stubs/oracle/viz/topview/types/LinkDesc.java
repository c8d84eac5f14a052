/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): how links are drawn.
 */
package oracle.viz.topview.types;

import java.util.Hashtable;

public class LinkDesc
{
    private Hashtable m_attributes = new Hashtable();

    public void setLinkAttribute(String key, Object value)
    {
        m_attributes.put(key, value);
    }

    public Object getLinkAttribute(String key)
    {
        return m_attributes.get(key);
    }
}
