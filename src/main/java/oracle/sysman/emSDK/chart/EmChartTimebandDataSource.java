package oracle.sysman.emSDK.chart;

/**
 * The time bands marked on a time chart.
 */
public class EmChartTimebandDataSource
{
  private EmChartTimebandItem[] m_items;

  public EmChartTimebandDataSource(EmChartTimebandItem[] items)
  {
    m_items = items;
  }
}
