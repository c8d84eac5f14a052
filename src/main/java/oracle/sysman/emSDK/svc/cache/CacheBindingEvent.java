package oracle.sysman.emSDK.svc.cache;

import java.util.EventObject;

/**
 * Tells a CacheBindingListener under which key it was added to or removed from the cache.
 */
public class CacheBindingEvent extends EventObject
{
  private final String key;
  private final Object value;

  public CacheBindingEvent(CacheManager source, String key, Object value)
  {
    super(source);
    this.key = key;
    this.value = value;
  }

  public String getKey()
  {
    return key;
  }

  public Object getValue()
  {
    return value;
  }
}
