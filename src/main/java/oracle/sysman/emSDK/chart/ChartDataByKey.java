package oracle.sysman.emSDK.chart;

/**
 * One series of a chart: its key, shown in the legend, and its values.
 */
public class ChartDataByKey
{
  private String m_key;
  private Object[] m_data;

  public ChartDataByKey(String key)
  {
    m_key = key;
  }

  public String getKey()
  {
    return m_key;
  }

  public void setData(Object[] data)
  {
    m_data = data;
  }

  public Object[] getData()
  {
    return m_data;
  }
}
