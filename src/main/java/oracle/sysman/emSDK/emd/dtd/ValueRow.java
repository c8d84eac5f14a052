package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * One row of a metric result: its values (MetricValue), in the order of its result's columns.
 */
public class ValueRow
{
  private Vector m_values;
  private MetricResult m_result = null;

  public ValueRow()
  {
    m_values = new Vector();
  }

  public ValueRow(int size)
  {
    m_values = new Vector(size);
    m_values.setSize(size);
  }

  public void setResult(MetricResult result)
  {
    m_result = result;
  }

  public Vector getValues()
  {
    return m_values;
  }

  public String getValue(int pos)
  {
    if (pos < 0 || pos >= m_values.size() || m_values.elementAt(pos) == null)
      return null;
    return ((MetricValue)m_values.elementAt(pos)).getContents();
  }

  public String getValue(String colName)
  {
    return getValue(m_result.findColPos(colName));
  }

  /**
   * The value as a number; 0 where it is empty or not a number.
   */
  public float getNumValue(int pos)
  {
    String value = getValue(pos);
    try
    {
      return value == null ? 0 : Float.parseFloat(value.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  public float getNumValue(String colName)
  {
    return getNumValue(m_result.findColPos(colName));
  }

  public void setValue(int pos, String value)
  {
    if (pos >= m_values.size())
      m_values.setSize(pos + 1);
    m_values.setElementAt(new MetricValue(value), pos);
  }

  /** Sets the value of the named column; a column that the result's header lacks keeps none. */
  public void setValue(String colName, String value)
  {
    int pos = m_result.findColPos(colName);
    if (pos >= 0)
      setValue(pos, value);
  }

  public void setValue(String colName, float value)
  {
    setValue(colName, String.valueOf(value));
  }

  public void setValue(String colName, double value)
  {
    setValue(colName, String.valueOf(value));
  }

  public void setValue(String colName, long value)
  {
    setValue(colName, String.valueOf(value));
  }

  public void setValue(String colName, int value)
  {
    setValue(colName, String.valueOf(value));
  }

  public String toString()
  {
    return m_values.toString();
  }
}
