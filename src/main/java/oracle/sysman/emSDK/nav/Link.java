package oracle.sysman.emSDK.nav;

public class Link
{
}
