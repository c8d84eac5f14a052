package oracle.sysman.emSDK.tgt.home;

public class GeneralMetrics
{
}
