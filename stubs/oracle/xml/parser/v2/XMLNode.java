/*
 * Stand-in for the maker's XML parser XMLNode (oracle.xml.parser.v2): a DOM node that hands every
 * call on to a node of the JDK's DOM. Each JDK node has one wrapper, kept in its user data, so
 * nodes keep their identity; elements, attributes, texts and documents are wrapped, other node
 * kinds are returned as the JDK's own.
 */
package oracle.xml.parser.v2;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.UserDataHandler;

public class XMLNode implements Node
{
    private static final String WRAPPER = "oracle.xml.parser.v2.XMLNode";

    final Node m_node;

    XMLNode(Node node)
    {
        m_node = node;
        node.setUserData(WRAPPER, this, null);
    }

    static Object unwrap(Object node)
    {
        return node instanceof XMLNode ? ((XMLNode)node).m_node : node;
    }

    static Object wrap(Object o)
    {
        if (o instanceof NodeList)
        {
            final NodeList list = (NodeList)o;
            if (!(o instanceof Node))
                return new NodeList()
                {
                    public Node item(int i) { return (Node)wrap(list.item(i)); }
                    public int getLength() { return list.getLength(); }
                };
        }
        if (o instanceof NamedNodeMap)
        {
            final NamedNodeMap map = (NamedNodeMap)o;
            return new NamedNodeMap()
            {
                public Node getNamedItem(String name) { return (Node)wrap(map.getNamedItem(name)); }
                public Node setNamedItem(Node n) { return (Node)wrap(map.setNamedItem((Node)unwrap(n))); }
                public Node removeNamedItem(String name) { return (Node)wrap(map.removeNamedItem(name)); }
                public Node item(int i) { return (Node)wrap(map.item(i)); }
                public int getLength() { return map.getLength(); }
                public Node getNamedItemNS(String ns, String name) { return (Node)wrap(map.getNamedItemNS(ns, name)); }
                public Node setNamedItemNS(Node n) { return (Node)wrap(map.setNamedItemNS((Node)unwrap(n))); }
                public Node removeNamedItemNS(String ns, String name) { return (Node)wrap(map.removeNamedItemNS(ns, name)); }
            };
        }
        if (!(o instanceof Node) || o instanceof XMLNode)
            return o;
        Node node = (Node)o;
        Object wrapper = node.getUserData(WRAPPER);
        if (wrapper != null)
            return wrapper;
        switch (node.getNodeType())
        {
            case Node.ELEMENT_NODE: return new XMLElement((Element)node);
            case Node.ATTRIBUTE_NODE: return new XMLAttr((Attr)node);
            case Node.TEXT_NODE: return new XMLText((Text)node);
            case Node.DOCUMENT_NODE: return new XMLDocument((Document)node);
            default: return node;
        }
    }

    public String toString()
    {
        return m_node.toString();
    }

    public String getNodeName() { return m_node.getNodeName(); }
    public String getNodeValue() { return m_node.getNodeValue(); }
    public void setNodeValue(String a0) { m_node.setNodeValue(a0); }
    public short getNodeType() { return m_node.getNodeType(); }
    public Node getParentNode() { return (Node)wrap(m_node.getParentNode()); }
    public NodeList getChildNodes() { return (NodeList)wrap(m_node.getChildNodes()); }
    public Node getFirstChild() { return (Node)wrap(m_node.getFirstChild()); }
    public Node getLastChild() { return (Node)wrap(m_node.getLastChild()); }
    public Node getPreviousSibling() { return (Node)wrap(m_node.getPreviousSibling()); }
    public Node getNextSibling() { return (Node)wrap(m_node.getNextSibling()); }
    public NamedNodeMap getAttributes() { return (NamedNodeMap)wrap(m_node.getAttributes()); }
    public Document getOwnerDocument() { return (Document)wrap(m_node.getOwnerDocument()); }
    public Node insertBefore(Node a0, Node a1) { return (Node)wrap(m_node.insertBefore((Node)unwrap(a0), (Node)unwrap(a1))); }
    public Node replaceChild(Node a0, Node a1) { return (Node)wrap(m_node.replaceChild((Node)unwrap(a0), (Node)unwrap(a1))); }
    public Node removeChild(Node a0) { return (Node)wrap(m_node.removeChild((Node)unwrap(a0))); }
    public Node appendChild(Node a0) { return (Node)wrap(m_node.appendChild((Node)unwrap(a0))); }
    public boolean hasChildNodes() { return m_node.hasChildNodes(); }
    public Node cloneNode(boolean a0) { return (Node)wrap(m_node.cloneNode(a0)); }
    public void normalize() { m_node.normalize(); }
    public boolean isSupported(String a0, String a1) { return m_node.isSupported(a0, a1); }
    public String getNamespaceURI() { return m_node.getNamespaceURI(); }
    public String getPrefix() { return m_node.getPrefix(); }
    public void setPrefix(String a0) { m_node.setPrefix(a0); }
    public String getLocalName() { return m_node.getLocalName(); }
    public boolean hasAttributes() { return m_node.hasAttributes(); }
    public String getBaseURI() { return m_node.getBaseURI(); }
    public short compareDocumentPosition(Node a0) { return m_node.compareDocumentPosition((Node)unwrap(a0)); }
    public String getTextContent() { return m_node.getTextContent(); }
    public void setTextContent(String a0) { m_node.setTextContent(a0); }
    public boolean isSameNode(Node a0) { return m_node.isSameNode((Node)unwrap(a0)); }
    public String lookupPrefix(String a0) { return m_node.lookupPrefix(a0); }
    public boolean isDefaultNamespace(String a0) { return m_node.isDefaultNamespace(a0); }
    public String lookupNamespaceURI(String a0) { return m_node.lookupNamespaceURI(a0); }
    public boolean isEqualNode(Node a0) { return m_node.isEqualNode((Node)unwrap(a0)); }
    public Object getFeature(String a0, String a1) { return m_node.getFeature(a0, a1); }
    public Object setUserData(String a0, Object a1, UserDataHandler a2) { return m_node.setUserData(a0, a1, a2); }
    public Object getUserData(String a0) { return m_node.getUserData(a0); }
}
