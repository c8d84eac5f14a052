package oracle.sysman.emSDK.chart;

/**
 * A target whose metrics a chart reads from its agent: its name, type, the agent's URL, and
 * whether the chart shows it.
 */
public class EMDChartTarget
{
  private String m_target;
  private String m_type;
  private String m_emdUrl;
  private boolean m_enabled;

  public EMDChartTarget(String target, String type, String emdUrl, boolean enabled)
  {
    m_target = target;
    m_type = type;
    m_emdUrl = emdUrl;
    m_enabled = enabled;
  }

  public String toString()
  {
    return m_target + " (" + m_type + ") " + m_emdUrl + (m_enabled ? "" : " off");
  }
}
