package oracle.sysman.emSDK.nav;

public class SelectionLink
{
}
