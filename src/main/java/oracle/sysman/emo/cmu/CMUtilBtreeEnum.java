package oracle.sysman.emo.cmu;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the elements of a CMUtilBtree in key order; nextElement returns null at the end.
 */
public class CMUtilBtreeEnum
{
  private Iterator m_entries;

  CMUtilBtreeEnum(Iterator entries)
  {
    m_entries = entries;
  }

  public CMUtilBtreeElement nextElement()
  {
    if (!m_entries.hasNext())
      return null;
    Map.Entry e = (Map.Entry)m_entries.next();
    return new CMUtilBtreeElement((CMUtilComparableObject)e.getKey(), e.getValue());
  }
}
