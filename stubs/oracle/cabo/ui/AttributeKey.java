/*
 * Stand-in for the UI framework's attribute key (the maker's library, not fetched): one shared key for
 * each attribute name.
 */
package oracle.cabo.ui;

import java.util.HashMap;

public class AttributeKey
{
  private static final HashMap s_keys = new HashMap();

  private String m_name;

  private AttributeKey(String name)
  {
    m_name = name;
  }

  public static AttributeKey getAttributeKey(String name)
  {
    synchronized (s_keys)
    {
      AttributeKey key = (AttributeKey) s_keys.get(name);
      if (key == null)
      {
        key = new AttributeKey(name);
        s_keys.put(name, key);
      }
      return key;
    }
  }

  public String getAttributeName()
  {
    return m_name;
  }

  public String toString()
  {
    return m_name;
  }
}
