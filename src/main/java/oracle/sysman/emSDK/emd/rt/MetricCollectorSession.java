package oracle.sysman.emSDK.emd.rt;

import javax.servlet.http.HttpSession;

/**
 * The browser session on whose behalf metrics are read.
 */
public class MetricCollectorSession
{
  private HttpSession m_session;

  public MetricCollectorSession(HttpSession session)
  {
    m_session = session;
  }

}
