package oracle.sysman.emSDK.util.http;

public class UserAgentUtil
{
}
