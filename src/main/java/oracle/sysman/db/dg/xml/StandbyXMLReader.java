package oracle.sysman.db.dg.xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.db.dg.util.VxxStandbyException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import org.xml.sax.InputSource;

/**
 * Reads one broker reply: a RESULT element whose status attribute is SUCCESS, WARNING or
 * FAILURE, with error_num and the error text as its own text when not SUCCESS, and the object
 * that was asked for (DRC, SITE, DATABASE, TABLE or VALUE) as its first child element.
 */
public class StandbyXMLReader
{
  private Element m_result;

  public void parse(String reply)
          throws VxxStandbyException
  {
    try
    {
      m_result = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                   .parse(new InputSource(new StringReader(reply))).getDocumentElement();
    }
    catch (Exception e)
    {
      throw new VxxStandbyException("Data Guard broker reply not readable: " + e.getMessage());
    }
  }

  public String getStatus()
  {
    return (m_result == null ? null : m_result.getAttribute("status"));
  }

  public String getErrorNum()
  {
    return (m_result == null ? null : m_result.getAttribute("error_num"));
  }

  /**
   * The text directly inside RESULT, without that of the object it holds.
   */
  public String getErrorText()
  {
    StringBuffer text = new StringBuffer();
    for (Node n = (m_result == null ? null : m_result.getFirstChild()); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.TEXT_NODE)
        text.append(n.getNodeValue());
    return text.toString().trim();
  }

  /**
   * The first element inside RESULT, or null when the reply holds none.
   */
  public Element getObject()
  {
    for (Node n = (m_result == null ? null : m_result.getFirstChild()); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        return (Element) n;
    return null;
  }
}
