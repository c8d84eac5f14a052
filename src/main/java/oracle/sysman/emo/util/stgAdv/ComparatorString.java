package oracle.sysman.emo.util.stgAdv;

/**
 *  This comparator compares two strings.  It is used to sort a string column
 *  such as owner, segment name, type etc.
 */
public class ComparatorString extends ComparatorBase
{
  /**
   *  Construct a ComparatorString.
   */
  public ComparatorString (int columnIndex, boolean ascending)
  {
    super (columnIndex, ascending);
  }


  /**
   *  Construct a ComparatorString. Default to ascending order
   */
  public ComparatorString (int columnIndex)
  {
    super (columnIndex);
  }

  /**
   * Column index 0 to 3 picks tablespace, owner, object or segment type; any other index leaves
   * both strings empty, so all rows compare equal. A null sorts as "", which puts it first when
   * ascending. String.compareTo is case-sensitive.
   */
  public int compare (Object o1, Object o2)
  {
    DBObject c1 = (DBObject) o1;
    DBObject c2 = (DBObject) o2;

    String s1 = null;
    String s2 = null;
    if (columnIndex == 0)
    {
      s1 = c1.m_tablespace;
      s2 = c2.m_tablespace;
    }
    else if (columnIndex == 1)
    {
      s1 = c1.m_owner;
      s2 = c2.m_owner;
    }
    else if (columnIndex == 2)
    {
      s1 = c1.m_object;
      s2 = c2.m_object;
    }
    else if (columnIndex == 3)
    {
      s1 = c1.m_segmentType;
      s2 = c2.m_segmentType;
    }
    // Just to be safe, replace null with empty string.
    if (s1 == null)
      s1 = "";
    if (s2 == null)
      s2 = "";
    if (ascending)
      return s1.compareTo (s2);
    else
      return s2.compareTo (s1);
  }


}
