package oracle.sysman.emo.util.dbclone.xml;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.Attributes;

/**
 * Reads one section of a database template document while ParseManager parses it, and writes the
 * section when a template is generated.
 */
public abstract class ElementHandler
{
  /**
   * Writes the section as a child of the parent element.
   */
  public abstract void createElement(XMLDocument doc, XMLElement parent);

  public abstract void startElement(String name, Attributes atts);

  public abstract void endElement(String name);

  public abstract void characters(char[] cbuf, int start, int len);

  /**
   * What was read from the section.
   */
  public abstract Object getAttributes();

  /**
   * Puts the tag on the element as a name attribute and a value attribute, in that order, as the
   * handlers read them back by position.
   */
  protected void setAttribute(XMLDocument doc, XMLElement elem, Tag[] tags)
  {
    for (int i = 0; i < tags.length; i++)
    {
      XMLAttr attr = (XMLAttr)doc.createAttribute(TemplateConst.NAME);
      attr.setNodeValue(tags[i].getName());
      elem.setAttributeNode(attr);
      attr = (XMLAttr)doc.createAttribute(TemplateConst.VALUE);
      attr.setNodeValue(tags[i].getValue());
      elem.setAttributeNode(attr);
    }
  }
}
