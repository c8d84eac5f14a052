package oracle.sysman.db.adm.util;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a list, each a DataObject, by one named value read as a double. A value
 * that does not parse, or is missing, counts as -1.0.
 */
public class DoubleComparator implements Comparator
{
  private String m_name;

  public DoubleComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    return Double.compare(value((DataObject) o1), value((DataObject) o2));
  }

  private double value(DataObject row)
  {
    Double d = NamedValueComparator.toDouble(row.selectValue(null, m_name));
    return (d == null) ? -1.0 : d.doubleValue();
  }
}
