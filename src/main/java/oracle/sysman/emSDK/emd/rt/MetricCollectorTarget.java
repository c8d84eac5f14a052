package oracle.sysman.emSDK.emd.rt;

public class MetricCollectorTarget
{
}
