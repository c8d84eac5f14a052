package oracle.sysman.emSDK.chart;

/**
 * A note drawn on a chart: a named series whose points, at the given x values, carry texts.
 */
public class EmChartAnnotationItem
{
  private String m_name;
  private String m_url;
  private Double[] m_xValues;
  private String[] m_texts;

  public EmChartAnnotationItem(String name, String url, Double[] xValues, String[] texts)
  {
    m_name = name;
    m_url = url;
    m_xValues = xValues;
    m_texts = texts;
  }
}
