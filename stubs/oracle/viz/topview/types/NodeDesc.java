/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): how a node is drawn, its
 * attributes and its content (glyph, image, label) by content type. A node's own description
 * falls back to the default one for what it does not set.
 */
package oracle.viz.topview.types;

import java.util.Hashtable;

public class NodeDesc
{
    private NodeDesc m_defaults;
    private Hashtable m_attributes = new Hashtable();
    private Object[] m_content = new Object[3];
    private int[] m_part = new int[3];
    private LabelDesc m_label;

    /** The label's attributes. */
    public static class LabelDesc
    {
        private LabelDesc m_defaults;
        private Hashtable m_attributes = new Hashtable();

        LabelDesc(LabelDesc defaults)
        {
            m_defaults = defaults;
        }

        public void setLabelAttribute(String key, Object value)
        {
            m_attributes.put(key, value);
        }

        public Object getLabelAttribute(String key)
        {
            Object value = m_attributes.get(key);
            return value == null && m_defaults != null ? m_defaults.getLabelAttribute(key) : value;
        }
    }

    public NodeDesc(NodeDesc defaults)
    {
        m_defaults = defaults;
        m_label = new LabelDesc(defaults == null ? null : defaults.m_label);
    }

    public void setNodeAttribute(String key, Object value)
    {
        m_attributes.put(key, value);
    }

    public Object getNodeAttribute(String key)
    {
        Object value = m_attributes.get(key);
        return value == null && m_defaults != null ? m_defaults.getNodeAttribute(key) : value;
    }

    /** Sets the content of a type, drawn in the given part of the node when visible. */
    public void setNodeContent(int type, Object content, int part, boolean visible)
    {
        m_content[type] = visible ? content : null;
        m_part[type] = part;
    }

    public Object getNodeContent(int type)
    {
        Object value = m_content[type];
        return value == null && m_defaults != null ? m_defaults.getNodeContent(type) : value;
    }

    public Object getContentDescriptor(int type)
    {
        return type == ContentType.LABEL ? m_label : null;
    }
}
