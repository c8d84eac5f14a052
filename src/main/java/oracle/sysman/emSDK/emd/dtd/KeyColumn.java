package oracle.sysman.emSDK.emd.dtd;

/**
 * The key value that a threshold condition applies to.
 */
public class KeyColumn
{
  private String m_value;

  public KeyColumn(String value)
  {
    m_value = value;
  }

  public String getValue()
  {
    return m_value;
  }
}
