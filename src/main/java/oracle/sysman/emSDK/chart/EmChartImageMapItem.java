package oracle.sysman.emSDK.chart;

/**
 * A clickable part of a chart image: its tip text and the URL it opens.
 */
public class EmChartImageMapItem
{
  private String m_text;
  private String m_url;

  /**
   * An item with a link and no text.
   */
  public EmChartImageMapItem(String url)
  {
    this(null, url);
  }

  public EmChartImageMapItem(String text, String url)
  {
    m_text = text;
    m_url = url;
  }
}
