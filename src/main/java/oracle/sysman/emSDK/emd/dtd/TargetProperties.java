package oracle.sysman.emSDK.emd.dtd;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The named values of a target instance, in the order they were set.
 */
public class TargetProperties
{
  private Vector m_properties = new Vector();

  public TargetProperty findProperty(String name)
  {
    for (int i = 0; i < m_properties.size(); i++)
    {
      TargetProperty p = (TargetProperty)m_properties.elementAt(i);
      if (p.getName().equals(name))
        return p;
    }
    return null;
  }

  /** The value of name; null if it is not set. */
  public String getValue(String name)
  {
    TargetProperty p = findProperty(name);
    return p == null ? null : p.getValue();
  }

  public void setValue(String name, String value)
  {
    setProperty(new TargetProperty(name, value, false));
  }

  public void setValue(String name, String value, boolean credential)
    throws org.xml.sax.SAXException
  {
    setProperty(new TargetProperty(name, value, credential));
  }

  /** Sets property, in place of the one of the same name. */
  public void setProperty(TargetProperty property)
  {
    TargetProperty old = findProperty(property.getName());
    if (old != null)
      m_properties.setElementAt(property, m_properties.indexOf(old));
    else
      m_properties.addElement(property);
  }

  /** The TargetProperty objects. */
  public Enumeration elements()
  {
    return m_properties.elements();
  }
}
