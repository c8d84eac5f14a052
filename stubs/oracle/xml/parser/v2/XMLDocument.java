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
    public DocumentFragment createDocumentFragment() { return doc().createDocumentFragment(); }
    public Comment createComment(String a0) { return doc().createComment(a0); }
    public CDATASection createCDATASection(String a0) { return doc().createCDATASection(a0); }
    public ProcessingInstruction createProcessingInstruction(String a0, String a1) { return doc().createProcessingInstruction(a0, a1); }
    public EntityReference createEntityReference(String a0) { return doc().createEntityReference(a0); }
    public NodeList getElementsByTagName(String a0) { return (NodeList)wrap(doc().getElementsByTagName(a0)); }
    public Node importNode(Node a0, boolean a1) { return (Node)wrap(doc().importNode((Node)unwrap(a0), a1)); }
    public Element createElementNS(String a0, String a1) { return (Element)wrap(doc().createElementNS(a0, a1)); }
    public Attr createAttributeNS(String a0, String a1) { return (Attr)wrap(doc().createAttributeNS(a0, a1)); }
    public NodeList getElementsByTagNameNS(String a0, String a1) { return (NodeList)wrap(doc().getElementsByTagNameNS(a0, a1)); }
    public Element getElementById(String a0) { return (Element)wrap(doc().getElementById(a0)); }
    public String getInputEncoding() { return doc().getInputEncoding(); }
    public String getXmlEncoding() { return doc().getXmlEncoding(); }
    public boolean getXmlStandalone() { return doc().getXmlStandalone(); }
    public void setXmlStandalone(boolean a0) { doc().setXmlStandalone(a0); }
    public String getXmlVersion() { return doc().getXmlVersion(); }
    public void setXmlVersion(String a0) { doc().setXmlVersion(a0); }
    public boolean getStrictErrorChecking() { return doc().getStrictErrorChecking(); }
    public void setStrictErrorChecking(boolean a0) { doc().setStrictErrorChecking(a0); }
    public String getDocumentURI() { return doc().getDocumentURI(); }
    public void setDocumentURI(String a0) { doc().setDocumentURI(a0); }
    public Node adoptNode(Node a0) { return (Node)wrap(doc().adoptNode((Node)unwrap(a0))); }
    public DOMConfiguration getDomConfig() { return doc().getDomConfig(); }
    public void normalizeDocument() { doc().normalizeDocument(); }
    public Node renameNode(Node a0, String a1, String a2) { return (Node)wrap(doc().renameNode((Node)unwrap(a0), a1, a2)); }
}
