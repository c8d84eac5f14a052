package oracle.sysman.emSDK.emd.dtd;

/**
 * A property that each target of a type has (see TargetMetadata): its name and label, whether it
 * is a credential, whether it may be left out, and its default value.
 */
public class InstanceProperty
{
  private String m_name;
  private String m_displayLabel;
  private boolean m_credential;
  private boolean m_optional;
  private String m_defaultValue;

  public InstanceProperty(String name, String displayLabel, boolean credential, boolean optional,
                          String defaultValue)
  {
    m_name = name;
    m_displayLabel = displayLabel;
    m_credential = credential;
    m_optional = optional;
    m_defaultValue = defaultValue;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDisplayLabel()
  {
    return m_displayLabel;
  }

  public boolean isCredential()
  {
    return m_credential;
  }

  public boolean isOptional()
  {
    return m_optional;
  }

  public String getdefaultValue()
  {
    return m_defaultValue;
  }
}
