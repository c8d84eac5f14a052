package oracle.sysman.emSDK.creds;

/**
 * Credentials that a job uses for one target in place of the user's preferred ones.
 */
public class JobCredRecord extends TargetCredRecord
{
  public JobCredRecord(String targetName, String targetType, String userName,
                       String credentialSet, CredRowRecord[] values)
  {
    super(targetName, targetType, userName, credentialSet, values);
  }
}
