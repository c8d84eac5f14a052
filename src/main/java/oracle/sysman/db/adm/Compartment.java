/*
 * Holds named objects in an unsynchronized HashMap and passes cache binding events on to them:
 * each add or remove event goes to every stored value that itself implements CacheBindingListener,
 * in the map's unspecified order.
 */
package oracle.sysman.db.adm;

import java.util.HashMap;
import java.util.Iterator;

import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;

public class Compartment implements CacheBindingListener
{
  /**
   * Only code in this package can change the contents, through put and remove; get returns null
   * for an unknown key.
   */
  private HashMap hashMap = new HashMap();

  Compartment()
  {
  }

  public Object get(String key)
  {
    return hashMap.get(key);
  }

  void put(String key, Object value)
  {
    hashMap.put(key, value);
  }

  void remove(String key)
  {
    hashMap.remove(key);
  }

  public void cacheAdded(CacheBindingEvent event)
  {
    Iterator objIter = hashMap.values().iterator();
    while(objIter.hasNext())
    {
      Object cachedObj = objIter.next();
      if(cachedObj instanceof CacheBindingListener)
        ((CacheBindingListener)cachedObj).cacheAdded(event);
    }
  }

  public void cacheRemoved(CacheBindingEvent event)
  {
    Iterator objIter = hashMap.values().iterator();
    while(objIter.hasNext())
    {
      Object cachedObj = objIter.next();
      if(cachedObj instanceof CacheBindingListener)
        ((CacheBindingListener)cachedObj).cacheRemoved(event);
    }
  }
}
