package oracle.sysman.emSDK.svlt;

public class IncludedPageHandler
{
}
