package oracle.sysman.emSDK.emd.dtd;

/**
 * One value of a metric row, as text.
 */
public class MetricValue
{
  private String m_contents;

  public MetricValue(String contents)
  {
    m_contents = contents;
  }

  public String getContents()
  {
    return m_contents;
  }

  public String toString()
  {
    return m_contents;
  }
}
