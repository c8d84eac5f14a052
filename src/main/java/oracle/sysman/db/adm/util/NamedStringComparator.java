package oracle.sysman.db.adm.util;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a list, each a DataObject, by the text of one named value, ignoring
 * case. A missing value counts as empty text.
 */
public class NamedStringComparator implements Comparator
{
  private String m_name;

  public NamedStringComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    Object v1 = ((DataObject) o1).selectValue(null, m_name);
    Object v2 = ((DataObject) o2).selectValue(null, m_name);
    String s1 = (v1 == null) ? "" : v1.toString();
    String s2 = (v2 == null) ? "" : v2.toString();
    return s1.compareToIgnoreCase(s2);
  }
}
