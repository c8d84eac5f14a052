/*
 * Stand-in for the maker's XML parser XMLElement (oracle.xml.parser.v2): a DOM element that hands every
 * call on to the JDK's DOM; see XMLNode.
 */
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLElement extends XMLNode implements Element
{
    XMLElement(Element node)
    {
        super(node);
    }

    private Element elem()
    {
        return (Element)m_node;
    }

    public String getTagName() { return elem().getTagName(); }
    public String getAttribute(String a0) { return elem().getAttribute(a0); }
    public void setAttribute(String a0, String a1) { elem().setAttribute(a0, a1); }
    public void removeAttribute(String a0) { elem().removeAttribute(a0); }
    public Attr getAttributeNode(String a0) { return (Attr)wrap(elem().getAttributeNode(a0)); }
    public Attr setAttributeNode(Attr a0) { return (Attr)wrap(elem().setAttributeNode((Attr)unwrap(a0))); }
    public Attr removeAttributeNode(Attr a0) { return (Attr)wrap(elem().removeAttributeNode((Attr)unwrap(a0))); }
    public NodeList getElementsByTagName(String a0) { return (NodeList)wrap(elem().getElementsByTagName(a0)); }
    public String getAttributeNS(String a0, String a1) { return elem().getAttributeNS(a0, a1); }
    public void setAttributeNS(String a0, String a1, String a2) { elem().setAttributeNS(a0, a1, a2); }
    public void removeAttributeNS(String a0, String a1) { elem().removeAttributeNS(a0, a1); }
    public Attr getAttributeNodeNS(String a0, String a1) { return (Attr)wrap(elem().getAttributeNodeNS(a0, a1)); }
    public Attr setAttributeNodeNS(Attr a0) { return (Attr)wrap(elem().setAttributeNodeNS((Attr)unwrap(a0))); }
    public NodeList getElementsByTagNameNS(String a0, String a1) { return (NodeList)wrap(elem().getElementsByTagNameNS(a0, a1)); }
    public boolean hasAttribute(String a0) { return elem().hasAttribute(a0); }
    public boolean hasAttributeNS(String a0, String a1) { return elem().hasAttributeNS(a0, a1); }
    public TypeInfo getSchemaTypeInfo() { return elem().getSchemaTypeInfo(); }
    public void setIdAttribute(String a0, boolean a1) { elem().setIdAttribute(a0, a1); }
    public void setIdAttributeNS(String a0, String a1, boolean a2) { elem().setIdAttributeNS(a0, a1, a2); }
    public void setIdAttributeNode(Attr a0, boolean a1) { elem().setIdAttributeNode((Attr)unwrap(a0), a1); }
}
