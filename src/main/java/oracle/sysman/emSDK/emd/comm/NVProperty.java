package oracle.sysman.emSDK.emd.comm;

/**
 * A name and value that qualifies a metric query; a secret one (encrypted false is kept as given)
 * is sent like any other.
 */
public class NVProperty
{
  private String m_name;
  private String m_value;
  private boolean m_encrypted;

  public NVProperty(String name, String value)
  {
    this(name, value, false);
  }

  public NVProperty(String name, String value, boolean encrypted)
  {
    m_name = name;
    m_value = value;
    m_encrypted = encrypted;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

}
