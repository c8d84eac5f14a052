package oracle.sysman.emSDK.admObj;

import java.util.Hashtable;

/**
 * What the administered objects of one operation share: named values set by the caller.
 */
public class AdminObjectContext
{
  private Hashtable m_attributes = new Hashtable();

  public Object getContextAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public void setContextAttribute(String name, Object value)
  {
    if (value == null)
      m_attributes.remove(name);
    else
      m_attributes.put(name, value);
  }
}
