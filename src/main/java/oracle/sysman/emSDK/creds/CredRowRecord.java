package oracle.sysman.emSDK.creds;

/**
 * One value of a credential set: the credential set's column (username, password, role, ...) and
 * its value.
 */
public class CredRowRecord
{
  public String m_credentialSetColumn;
  public String m_credentialValue;

  public CredRowRecord(String credentialSetColumn, String credentialValue)
  {
    m_credentialSetColumn = credentialSetColumn;
    m_credentialValue = credentialValue;
  }
}
