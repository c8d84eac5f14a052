/*
 * Stand-in for the maker's XML parser XMLDocument (oracle.xml.parser.v2): a DOM document that
 * hands every call on to a document of the JDK's DOM (see XMLNode), and prints itself through
 * the JDK's XML transformer.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.*;

public class XMLDocument extends XMLNode implements Document
{
    public XMLDocument()
    {
        super(newDocument());
    }

    XMLDocument(Document node)
    {
        super(node);
    }

    private static Document newDocument()
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    private Document doc()
    {
        return (Document)m_node;
    }

    public Element createElement(String tagName)
    {
        return (Element)wrap(doc().createElement(tagName));
    }

    public Attr createAttribute(String name)
    {
        return (Attr)wrap(doc().createAttribute(name));
    }

    public Text createTextNode(String data)
    {
        return (Text)wrap(doc().createTextNode(data));
    }

    /** The XML version written in the declaration, such as "1.0". */
    public void setVersion(String version)
    {
        doc().setXmlVersion(version);
    }

    /** Writes the document, indented, in UTF-8. */
    public void print(OutputStream out) throws IOException
    {
        try
        {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(m_node), new StreamResult(out));
        }
        catch (javax.xml.transform.TransformerException e)
        {
            throw new IOException(e.getMessage());
        }
        out.flush();
    }

    public DocumentType getDoctype() { return doc().getDoctype(); }
    public DOMImplementation getImplementation() { return doc().getImplementation(); }
    public Element getDocumentElement() { return (Element)wrap(doc().getDocumentElement()); }
    /**
     * This and the next four create methods return the JDK's own node objects rather than this
     * package's classes, so a cast to XMLNode fails on them, unlike the maker's parser.
     */
    public DocumentFragment createDocumentFragment() { return doc().createDocumentFragment(); }
    public Comment createComment(String data) { return doc().createComment(data); }
    public CDATASection createCDATASection(String data) { return doc().createCDATASection(data); }
    public ProcessingInstruction createProcessingInstruction(String target, String data) { return doc().createProcessingInstruction(target, data); }
    public EntityReference createEntityReference(String name) { return doc().createEntityReference(name); }
    public NodeList getElementsByTagName(String tagname) { return (NodeList)wrap(doc().getElementsByTagName(tagname)); }
    public Node importNode(Node importedNode, boolean deep) { return (Node)wrap(doc().importNode((Node)unwrap(importedNode), deep)); }
    public Element createElementNS(String namespaceURI, String qualifiedName) { return (Element)wrap(doc().createElementNS(namespaceURI, qualifiedName)); }
    public Attr createAttributeNS(String namespaceURI, String qualifiedName) { return (Attr)wrap(doc().createAttributeNS(namespaceURI, qualifiedName)); }
    public NodeList getElementsByTagNameNS(String namespaceURI, String localName) { return (NodeList)wrap(doc().getElementsByTagNameNS(namespaceURI, localName)); }
    public Element getElementById(String elementId) { return (Element)wrap(doc().getElementById(elementId)); }
    public String getInputEncoding() { return doc().getInputEncoding(); }
    public String getXmlEncoding() { return doc().getXmlEncoding(); }
    public boolean getXmlStandalone() { return doc().getXmlStandalone(); }
    public void setXmlStandalone(boolean xmlStandalone) { doc().setXmlStandalone(xmlStandalone); }
    public String getXmlVersion() { return doc().getXmlVersion(); }
    public void setXmlVersion(String xmlVersion) { doc().setXmlVersion(xmlVersion); }
    public boolean getStrictErrorChecking() { return doc().getStrictErrorChecking(); }
    public void setStrictErrorChecking(boolean strictErrorChecking) { doc().setStrictErrorChecking(strictErrorChecking); }
    public String getDocumentURI() { return doc().getDocumentURI(); }
    public void setDocumentURI(String documentURI) { doc().setDocumentURI(documentURI); }
    public Node adoptNode(Node source) { return (Node)wrap(doc().adoptNode((Node)unwrap(source))); }
    public DOMConfiguration getDomConfig() { return doc().getDomConfig(); }
    public void normalizeDocument() { doc().normalizeDocument(); }
    public Node renameNode(Node node, String namespaceURI, String qualifiedName) { return (Node)wrap(doc().renameNode((Node)unwrap(node), namespaceURI, qualifiedName)); }
}
