/*
 * Keeps, for one target named by type and name, its collections in the order they were added.
 * Callers can look one up by name, count them or enumerate them.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The collections (CollectionItem) that an agent runs for one target.
 */
public class TargetCollection
{
  private String m_targetType;
  private String m_targetName;
  private Vector m_items = new Vector();

  public TargetCollection(String targetType, String targetName)
  {
    m_targetType = targetType;
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  /**
   * Duplicate names are not checked here.
   */
  public void addCollectionItem(CollectionItem item)
  {
    m_items.addElement(item);
  }

  /** The collection collName; null if there is none. */
  public CollectionItem getCollectionItem(String collName)
  {
    // Linear scan in insertion order: with duplicate names only the first item added is ever
    // found, and a null collName matches nothing.
    for (int i = 0; i < m_items.size(); i++)
    {
      CollectionItem c = (CollectionItem)m_items.elementAt(i);
      if (c.getCollName().equals(collName))
        return c;
    }
    return null;
  }

  public Enumeration getCollections()
  {
    return m_items.elements();
  }

  public int getNumCollItems()
  {
    return m_items.size();
  }
}
