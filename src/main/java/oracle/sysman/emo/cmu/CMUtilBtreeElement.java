package oracle.sysman.emo.cmu;

/**
 * One key and its value in a CMUtilBtree.
 */
public class CMUtilBtreeElement
{
  private CMUtilComparableObject m_key;
  private Object m_value;

  CMUtilBtreeElement(CMUtilComparableObject key, Object value)
  {
    m_key = key;
    m_value = value;
  }

  public CMUtilComparableObject getKey()
  {
    return m_key;
  }

  public Object getValue()
  {
    return m_value;
  }
}
