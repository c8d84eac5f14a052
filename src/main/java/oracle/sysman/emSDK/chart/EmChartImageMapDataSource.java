package oracle.sysman.emSDK.chart;

/**
 * The links of a chart image: one item per value of each series, one per legend entry, and
 * one per group.
 */
public class EmChartImageMapDataSource
{
  private EmChartImageMapItem[][] m_dataItems;
  private EmChartImageMapItem[] m_legendItems;
  private EmChartImageMapItem[] m_groupItems;

  public EmChartImageMapDataSource()
  {
  }

  public EmChartImageMapDataSource(EmChartImageMapItem[][] dataItems)
  {
    m_dataItems = dataItems;
  }

  public EmChartImageMapDataSource(EmChartImageMapItem[][] dataItems,
                                   EmChartImageMapItem[] legendItems,
                                   EmChartImageMapItem[] groupItems)
  {
    m_dataItems = dataItems;
    m_legendItems = legendItems;
    m_groupItems = groupItems;
  }

  public void setDataItems(EmChartImageMapItem[][] dataItems)
  {
    m_dataItems = dataItems;
  }

  public void setLegendItems(EmChartImageMapItem[] legendItems)
  {
    m_legendItems = legendItems;
  }
}
