package oracle.sysman.emSDK.emd.dtd;

public class TargetInstance
{
}
