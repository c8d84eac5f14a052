package oracle.sysman.db.adm.util;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a list, each a DataObject, by one named numeric value. A value that is
 * neither a Number nor numeric text, or is missing, sorts before every number.
 */
public class NamedValueComparator implements Comparator
{
  private String m_name;

  public NamedValueComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    Double d1 = toDouble(((DataObject) o1).selectValue(null, m_name));
    Double d2 = toDouble(((DataObject) o2).selectValue(null, m_name));
    if (d1 == null)
      return (d2 == null) ? 0 : -1;
    if (d2 == null)
      return 1;
    return d1.compareTo(d2);
  }

  static Double toDouble(Object value)
  {
    if (value instanceof Number)
      return new Double(((Number) value).doubleValue());
    if (value == null)
      return null;
    try
    {
      return Double.valueOf(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
