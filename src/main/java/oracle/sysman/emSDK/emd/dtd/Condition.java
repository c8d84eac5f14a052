package oracle.sysman.emSDK.emd.dtd;

public interface Condition
{
}
