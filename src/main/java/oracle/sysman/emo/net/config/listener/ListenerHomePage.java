package oracle.sysman.emo.net.config.listener;

/**
 * The data of a listener home page that the view shows beside the general metrics: the databases
 * registered with the listener, and the established connections, refused connections and tnsping
 * response, each with the destination of its metric details (null when unavailable), the last with
 * its severity icon.
 */
public class ListenerHomePage
{
  public ListenerHomePage()
  {
    m_registeredDBUI = new RegisteredDBUI();
  }

  public RegisteredDBUI getRegisteredDBUI()
  {
    return m_registeredDBUI;
  }

  public void setEstConns(String estConns, String estConnsDest)
  {
    m_estConns = estConns;
    m_estConnsDest = estConnsDest;
  }

  public String getEstConns()
  {
    return m_estConns;
  }

  public String getEstConnsDest()
  {
    return m_estConnsDest;
  }

  public void setRefConns(String refConns, String refConnsDest)
  {
    m_refConns = refConns;
    m_refConnsDest = refConnsDest;
  }

  public String getRefConns()
  {
    return m_refConns;
  }

  public String getRefConnsDest()
  {
    return m_refConnsDest;
  }

  public void setTnsPing(String tnsPing, String tnsPingDest, String tnsPingSeverityIcon)
  {
    m_tnsPing = tnsPing;
    m_tnsPingDest = tnsPingDest;
    m_tnsPingSeverityIcon = tnsPingSeverityIcon;
  }

  public String getTnsPing()
  {
    return m_tnsPing;
  }

  public String getTnsPingDest()
  {
    return m_tnsPingDest;
  }

  public String getTnsPingSeverityIcon()
  {
    return m_tnsPingSeverityIcon;
  }

  private RegisteredDBUI m_registeredDBUI;
  private String m_estConns;
  private String m_estConnsDest;
  private String m_refConns;
  private String m_refConnsDest;
  private String m_tnsPing;
  private String m_tnsPingDest;
  private String m_tnsPingSeverityIcon;
}
