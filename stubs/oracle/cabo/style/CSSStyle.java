/*
 * Stand-in for the UI framework's CSS style (the maker's library, not fetched): inline style properties,
 * written as "name: value; ..." in the order they were set.
 */
package oracle.cabo.style;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CSSStyle
{
  private LinkedHashMap m_properties = new LinkedHashMap();

  public void setProperty(String name, String value)
  {
    if (value == null)
      m_properties.remove(name);
    else
      m_properties.put(name, value);
  }

  public String toString()
  {
    StringBuffer b = new StringBuffer();
    for (Iterator i = m_properties.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry e = (Map.Entry) i.next();
      if (b.length() > 0)
        b.append("; ");
      b.append(e.getKey()).append(": ").append(e.getValue());
    }
    return b.toString();
  }
}
