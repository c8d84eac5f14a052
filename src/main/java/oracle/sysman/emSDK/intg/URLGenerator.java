package oracle.sysman.emSDK.intg;

public class URLGenerator
{
}
