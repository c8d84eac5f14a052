package oracle.sysman.emSDK.svc.cache;

/**
 * An object that wants to know when the CacheManager adds it to a cache or removes it (by a
 * call, by expiry, or when its session ends).
 */
public interface CacheBindingListener
{
  void cacheAdded(CacheBindingEvent event);

  void cacheRemoved(CacheBindingEvent event);
}
