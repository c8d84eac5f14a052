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
    public String getAttribute(String name) { return elem().getAttribute(name); }
    public void setAttribute(String name, String value) { elem().setAttribute(name, value); }
    public void removeAttribute(String name) { elem().removeAttribute(name); }
    public Attr getAttributeNode(String name) { return (Attr)wrap(elem().getAttributeNode(name)); }
    public Attr setAttributeNode(Attr newAttr) { return (Attr)wrap(elem().setAttributeNode((Attr)unwrap(newAttr))); }
    public Attr removeAttributeNode(Attr oldAttr) { return (Attr)wrap(elem().removeAttributeNode((Attr)unwrap(oldAttr))); }
    public NodeList getElementsByTagName(String name) { return (NodeList)wrap(elem().getElementsByTagName(name)); }
    public String getAttributeNS(String namespaceURI, String localName) { return elem().getAttributeNS(namespaceURI, localName); }
    public void setAttributeNS(String namespaceURI, String qualifiedName, String value) { elem().setAttributeNS(namespaceURI, qualifiedName, value); }
    public void removeAttributeNS(String namespaceURI, String localName) { elem().removeAttributeNS(namespaceURI, localName); }
    public Attr getAttributeNodeNS(String namespaceURI, String localName) { return (Attr)wrap(elem().getAttributeNodeNS(namespaceURI, localName)); }
    public Attr setAttributeNodeNS(Attr newAttr) { return (Attr)wrap(elem().setAttributeNodeNS((Attr)unwrap(newAttr))); }
    public NodeList getElementsByTagNameNS(String namespaceURI, String localName) { return (NodeList)wrap(elem().getElementsByTagNameNS(namespaceURI, localName)); }
    public boolean hasAttribute(String name) { return elem().hasAttribute(name); }
    public boolean hasAttributeNS(String namespaceURI, String localName) { return elem().hasAttributeNS(namespaceURI, localName); }
    public TypeInfo getSchemaTypeInfo() { return elem().getSchemaTypeInfo(); }
    public void setIdAttribute(String name, boolean isId) { elem().setIdAttribute(name, isId); }
    public void setIdAttributeNS(String namespaceURI, String localName, boolean isId) { elem().setIdAttributeNS(namespaceURI, localName, isId); }
    public void setIdAttributeNode(Attr idAttr, boolean isId) { elem().setIdAttributeNode((Attr)unwrap(idAttr), isId); }
}
