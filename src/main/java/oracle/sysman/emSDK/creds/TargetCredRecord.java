package oracle.sysman.emSDK.creds;

/**
 * The values of one credential set of a target, as a console user saved them.
 */
public class TargetCredRecord
{
  public String m_targetName;
  public String m_targetType;
  public String m_userName;
  public String m_credentialSet;
  public CredRowRecord[] m_values;

  public TargetCredRecord(String targetName, String targetType, String userName,
                          String credentialSet, CredRowRecord[] values)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_userName = userName;
    m_credentialSet = credentialSet;
    m_values = values;
  }
}
