package oracle.sysman.db.dg.xml;

import java.util.Vector;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Base of the Data Guard broker documents: either built under a tag name, with attributes added
 * one by one and written out by XMLOut, or parsed from an element of a broker reply.
 */
public class StandbyXMLDoc
{
  protected String m_tag;
  private Vector   m_attrNames = new Vector();
  private Vector   m_attrValues = new Vector();

  public StandbyXMLDoc(String tag)
  {
    m_tag = tag;
  }

  public StandbyXMLDoc(Element elem)
  {
    m_tag = elem.getNodeName();
  }

  /**
   * Attributes are written in the order they were added. A null value is not written.
   */
  protected void addAttribute(String name, String value)
  {
    if (value == null)
      return;
    m_attrNames.addElement(name);
    m_attrValues.addElement(value);
  }

  /**
   * Returns the value of the named attribute, or null when the element does not have it.
   */
  protected String getNamedItem(String name, NamedNodeMap nnm)
  {
    Node node = nnm.getNamedItem(name);
    return (node == null ? null : node.getNodeValue());
  }

  /**
   * Creates the element with the attributes added so far. It is not attached to doc.
   */
  public Element XMLOut(XMLDocument doc)
  {
    Element elem = doc.createElement(m_tag);
    for (int i = 0; i < m_attrNames.size(); i++)
      elem.setAttribute((String) m_attrNames.elementAt(i), (String) m_attrValues.elementAt(i));
    return elem;
  }
}
