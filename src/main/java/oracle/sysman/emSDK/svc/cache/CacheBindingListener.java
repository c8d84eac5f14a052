package oracle.sysman.emSDK.svc.cache;

public class CacheBindingListener
{
}
