/*
 * Holds the name of a discovery script and the warning text it gave; the constructor sets both and
 * nothing changes them afterwards.
 */
package oracle.sysman.emSDK.emd.dtd;

/**
 * A warning that a discovery script gave.
 */
public class DiscoveryWarning
{
  private String m_scriptName;
  private String m_warning;

  public DiscoveryWarning(String scriptName, String warning)
  {
    m_scriptName = scriptName;
    m_warning = warning;
  }

  public String getScriptName()
  {
    return m_scriptName;
  }

  public String getWarning()
  {
    return m_warning;
  }
}
