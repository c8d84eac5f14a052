package oracle.sysman.emSDK.creds;

public class CredRowRecord
{
}
