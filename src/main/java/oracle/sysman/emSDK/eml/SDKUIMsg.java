package oracle.sysman.emSDK.eml;

public class SDKUIMsg
{
}
