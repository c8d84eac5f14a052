package oracle.sysman.emo.net.config;

/**
 * Tells a page which controller URL its forms go back to.
 */
public class ControllerIdentifier
{
  private String m_defaultControllerURL;

  public ControllerIdentifier(String defaultControllerURL)
  {
    m_defaultControllerURL = defaultControllerURL;
  }

  public String getDefaultControllerURL()
  {
    return m_defaultControllerURL;
  }

  public void setDefaultControllerURL(String defaultControllerURL)
  {
    m_defaultControllerURL = defaultControllerURL;
  }
}
