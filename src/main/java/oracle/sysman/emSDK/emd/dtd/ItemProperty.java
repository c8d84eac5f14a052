/*
 * A mutable name-value pair for one setting of a metric collection.
 */
package oracle.sysman.emSDK.emd.dtd;

import org.xml.sax.SAXException;

/**
 * A named setting of a metric collection.
 */
public class ItemProperty
{
  private String m_name;
  private String m_value;

  /**
   * Leaves name and value null; set the name before adding it to a MetricColl, whose
   * getItemProperty calls getName().equals.
   */
  public ItemProperty()
  {
  }

  public ItemProperty(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value) throws SAXException
  {
    m_value = value;
  }
}
