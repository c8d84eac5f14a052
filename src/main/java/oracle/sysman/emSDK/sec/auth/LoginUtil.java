package oracle.sysman.emSDK.sec.auth;

public class LoginUtil
{
}
