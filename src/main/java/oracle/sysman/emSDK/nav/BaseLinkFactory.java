package oracle.sysman.emSDK.nav;

public class BaseLinkFactory
{
}
