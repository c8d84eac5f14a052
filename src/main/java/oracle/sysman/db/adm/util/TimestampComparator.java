package oracle.sysman.db.adm.util;

import java.util.Comparator;
import java.util.Date;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a list, each a DataObject, by one named date or timestamp. A row whose
 * value is not a date (a placeholder text such as "n/a", or nothing) sorts before every date.
 */
public class TimestampComparator implements Comparator
{
  private String m_name;

  public TimestampComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    Object v1 = ((DataObject) o1).selectValue(null, m_name);
    Object v2 = ((DataObject) o2).selectValue(null, m_name);
    boolean d1 = v1 instanceof Date;
    boolean d2 = v2 instanceof Date;
    if (!d1)
      return d2 ? -1 : 0;
    if (!d2)
      return 1;
    return ((Date) v1).compareTo((Date) v2);
  }
}
