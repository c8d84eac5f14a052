package oracle.sysman.emo.util.dbclone.xml;

import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * ParseManager.java - This class is responsible to invoke the corresponding element handler when it encounters
 *                     a start tag or a end tag. When getting the data between the two tags, it passes the data
 *                     to the element handler. After finshing parse, call the element handler to get the 
 *                     attribute object and put it in an object vector.
 */
public class ParseManager extends DefaultHandler
{
  private static final Category m_logger = Category.getInstance(TemplateConst.LOG_CATEGORY);

  private Hashtable rules = new Hashtable();
  /**
   * Each ParseManager has its own. It holds the handler of the section being
   * parsed, or null between sections.
   */
  ElementHandler handler = null;

  private Vector attributeList = new Vector();

  public ParseManager()
  {
  }

  public void setElementHandler(String name, ElementHandler handler)
  {
    rules.put(name, handler);
  }
  
  public void startElement(String uri, String localName, String qName, Attributes atts)
    throws SAXException
  {
    // A handler is picked only when none is active, so tags nested in a section go to that
    // section's handler.
    if ( handler == null ) 
      handler = (ElementHandler)rules.get(qName);

    if ( handler != null )
      handler.startElement(qName, atts);
  }

  public void endElement(String uri, String localName, String qName)
    throws SAXException
  {
    // A registered end tag closes the section. Its result is stored first, and for ControlFiles
    // the max info follows as a separate entry, so entries keep document order.
    if ( (ElementHandler)rules.get(qName) != null )
    {
      attributeList.addElement(handler.getAttributes());
      if (qName.equals(TemplateConst.CONTROLFILES))
        attributeList.addElement(((ControlFileHandler)handler).getMaxInfo());

      handler.endElement(qName);
      handler = null;
    }

    if (handler != null)
      handler.endElement(qName);
  }

  public void characters(char ch[], int start, int length)
    throws SAXException
  {
    if ( handler != null ) 
      handler.characters(ch, start, length); 
  }

  public Vector getAttributeList()
  {
    return attributeList;
  }

}
