package oracle.sysman.emSDK.emd.rt;

public interface CollectionListener
{
}
