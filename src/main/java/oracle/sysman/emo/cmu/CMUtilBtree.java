package oracle.sysman.emo.cmu;

import java.util.TreeMap;

/**
 * A sorted map from unique keys to values.
 */
public class CMUtilBtree
{
  private TreeMap m_map = new TreeMap();

  /**
   * Adds the value under the key.
   *
   * @exception CMUtilUniquenessException if the key is already there
   */
  public void put(CMUtilComparableObject key, Object value) throws CMUtilUniquenessException
  {
    if (m_map.containsKey(key))
      throw new CMUtilUniquenessException("Duplicate key: " + key);
    m_map.put(key, value);
  }

  /**
   * The value under the key, or null.
   */
  public Object get(CMUtilComparableObject key)
  {
    return m_map.get(key);
  }

  public int count()
  {
    return m_map.size();
  }

  public CMUtilBtreeEnum elements()
  {
    return new CMUtilBtreeEnum(m_map.entrySet().iterator());
  }
}
