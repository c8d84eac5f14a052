package oracle.sysman.emSDK.chart;

/**
 * The notes drawn on a chart.
 */
public class EmChartAnnotationDataSource
{
  private EmChartAnnotationItem[] m_items;

  public void setDataItems(EmChartAnnotationItem[] items)
  {
    m_items = items;
  }
}
