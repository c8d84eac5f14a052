/*
 * Holds one target property's name, value and credential flag; only the value can change after
 * construction.
 */
package oracle.sysman.emSDK.emd.dtd;

/**
 * A named value of a target instance; a credential is kept apart from the display.
 */
public class TargetProperty implements Cloneable
{
  private String m_name;
  private String m_value;
  private boolean m_credential;

  public TargetProperty(String name, String value)
  {
    this(name, value, false);
  }

  public TargetProperty(String name, String value, boolean credential)
  {
    m_name = name;
    m_value = value;
    m_credential = credential;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public boolean isCredential()
  {
    return m_credential;
  }

  /**
   * Builds the copy through the constructor rather than Object.clone, so no
   * CloneNotSupportedException can arise. Calling setValue on the copy leaves the original
   * unchanged.
   */
  public Object clone()
  {
    return new TargetProperty(m_name, m_value, m_credential);
  }
}
