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
        // Every wrapped JDK node carries its wrapper as user data under the key WRAPPER, so
        // getUserData with that key returns it; the maker's parser keeps no such entry, since its
        // nodes are its own.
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
            // Comments, CDATA sections, processing instructions, document types, fragments and
            // entity references come back as the JDK's own nodes, not XMLNode instances, unlike
            // the maker's parser, where every DOM node it hands out is one.
            default: return node;
        }
    }

    public String toString()
    {
        return m_node.toString();
    }

    public String getNodeName() { return m_node.getNodeName(); }
    public String getNodeValue() { return m_node.getNodeValue(); }
    public void setNodeValue(String nodeValue) { m_node.setNodeValue(nodeValue); }
    public short getNodeType() { return m_node.getNodeType(); }
    public Node getParentNode() { return (Node)wrap(m_node.getParentNode()); }
    public NodeList getChildNodes() { return (NodeList)wrap(m_node.getChildNodes()); }
    public Node getFirstChild() { return (Node)wrap(m_node.getFirstChild()); }
    public Node getLastChild() { return (Node)wrap(m_node.getLastChild()); }
    public Node getPreviousSibling() { return (Node)wrap(m_node.getPreviousSibling()); }
    public Node getNextSibling() { return (Node)wrap(m_node.getNextSibling()); }
    public NamedNodeMap getAttributes() { return (NamedNodeMap)wrap(m_node.getAttributes()); }
    public Document getOwnerDocument() { return (Document)wrap(m_node.getOwnerDocument()); }
    public Node insertBefore(Node newChild, Node refChild) { return (Node)wrap(m_node.insertBefore((Node)unwrap(newChild), (Node)unwrap(refChild))); }
    public Node replaceChild(Node newChild, Node oldChild) { return (Node)wrap(m_node.replaceChild((Node)unwrap(newChild), (Node)unwrap(oldChild))); }
    public Node removeChild(Node oldChild) { return (Node)wrap(m_node.removeChild((Node)unwrap(oldChild))); }
    public Node appendChild(Node newChild) { return (Node)wrap(m_node.appendChild((Node)unwrap(newChild))); }
    public boolean hasChildNodes() { return m_node.hasChildNodes(); }
    public Node cloneNode(boolean deep) { return (Node)wrap(m_node.cloneNode(deep)); }
    public void normalize() { m_node.normalize(); }
    public boolean isSupported(String feature, String version) { return m_node.isSupported(feature, version); }
    public String getNamespaceURI() { return m_node.getNamespaceURI(); }
    public String getPrefix() { return m_node.getPrefix(); }
    public void setPrefix(String prefix) { m_node.setPrefix(prefix); }
    public String getLocalName() { return m_node.getLocalName(); }
    public boolean hasAttributes() { return m_node.hasAttributes(); }
    public String getBaseURI() { return m_node.getBaseURI(); }
    public short compareDocumentPosition(Node other) { return m_node.compareDocumentPosition((Node)unwrap(other)); }
    public String getTextContent() { return m_node.getTextContent(); }
    public void setTextContent(String textContent) { m_node.setTextContent(textContent); }
    public boolean isSameNode(Node other) { return m_node.isSameNode((Node)unwrap(other)); }
    public String lookupPrefix(String namespaceURI) { return m_node.lookupPrefix(namespaceURI); }
    public boolean isDefaultNamespace(String namespaceURI) { return m_node.isDefaultNamespace(namespaceURI); }
    public String lookupNamespaceURI(String prefix) { return m_node.lookupNamespaceURI(prefix); }
    public boolean isEqualNode(Node arg) { return m_node.isEqualNode((Node)unwrap(arg)); }
    public Object getFeature(String feature, String version) { return m_node.getFeature(feature, version); }
    public Object setUserData(String key, Object data, UserDataHandler handler) { return m_node.setUserData(key, data, handler); }
    public Object getUserData(String key) { return m_node.getUserData(key); }
}
