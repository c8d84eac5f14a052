package oracle.sysman.emSDK.svc.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * The console's cache service (reached through ServiceUtil.getService): objects kept per session,
 * or for the whole console, under a key. An object put with an expiration time is dropped when it
 * has not been read or written for that many milliseconds. Objects that are
 * CacheBindingListeners hear when they are added and removed, also when the session ends.
 */
public class CacheManager
{
  /** The session attribute that holds a session's cache. */
  static final String SESSION_CACHE_ATTR = CacheManager.class.getName() + ".cache";

  private final Cache globalCache = new Cache(this);

  private static class Entry
  {
    Object value;
    long created;
    long lastAccess;
    long expiration;

    boolean isExpired(long now)
    {
      return expiration > 0 && now - lastAccess > expiration;
    }
  }

  /** One cache; held by a session as an attribute, so its entries are removed when it ends. */
  private static class Cache implements HttpSessionBindingListener
  {
    private final CacheManager manager;
    private final Map entries = new HashMap();

    Cache(CacheManager manager)
    {
      this.manager = manager;
    }

    synchronized Entry get(String key)
    {
      Entry e = (Entry) entries.get(key);
      if (e == null)
        return null;
      long now = System.currentTimeMillis();
      if (e.isExpired(now))
      {
        entries.remove(key);
        manager.fireRemoved(key, e.value);
        return null;
      }
      e.lastAccess = now;
      return e;
    }

    void put(String key, Object value, long expiration)
    {
      Entry old;
      Entry e = new Entry();
      e.value = value;
      e.created = e.lastAccess = System.currentTimeMillis();
      e.expiration = expiration;
      synchronized (this)
      {
        old = (Entry) entries.put(key, e);
      }
      if (old != null && old.value != value)
        manager.fireRemoved(key, old.value);
      if (old == null || old.value != value)
        manager.fireAdded(key, value);
    }

    void remove(String key)
    {
      Entry e;
      synchronized (this)
      {
        e = (Entry) entries.remove(key);
      }
      if (e != null)
        manager.fireRemoved(key, e.value);
    }

    public void valueBound(HttpSessionBindingEvent event)
    {
    }

    public void valueUnbound(HttpSessionBindingEvent event)
    {
      List keys;
      synchronized (this)
      {
        keys = new ArrayList(entries.keySet());
      }
      for (Iterator i = keys.iterator(); i.hasNext(); )
        remove((String) i.next());
    }
  }

  void fireAdded(String key, Object value)
  {
    if (value instanceof CacheBindingListener)
      ((CacheBindingListener) value).cacheAdded(new CacheBindingEvent(this, key, value));
  }

  void fireRemoved(String key, Object value)
  {
    if (value instanceof CacheBindingListener)
      ((CacheBindingListener) value).cacheRemoved(new CacheBindingEvent(this, key, value));
  }

  private Cache getCache(HttpSession session)
  {
    synchronized (session)
    {
      Cache cache = (Cache) session.getAttribute(SESSION_CACHE_ATTR);
      if (cache == null)
      {
        cache = new Cache(this);
        session.setAttribute(SESSION_CACHE_ATTR, cache);
      }
      return cache;
    }
  }

  public Object getCachedObject(HttpSession session, String key)
  {
    Entry e = getCache(session).get(key);
    return (e == null) ? null : e.value;
  }

  /** When the object was put in the session's cache, in milliseconds; -1 when it is not there. */
  public long getObjectCreationTime(HttpSession session, String key)
  {
    Entry e = getCache(session).get(key);
    return (e == null) ? -1 : e.created;
  }

  public void setCachedObject(HttpSession session, String key, Object value)
  {
    setCachedObject(session, key, value, 0);
  }

  /** Keeps the object until it has not been used for expiration milliseconds (0: no expiry). */
  public void setCachedObject(HttpSession session, String key, Object value, long expiration)
  {
    getCache(session).put(key, value, expiration);
  }

  public void removeCachedObject(HttpSession session, String key)
  {
    getCache(session).remove(key);
  }

  public Object getCachedObject(String key)
  {
    Entry e = globalCache.get(key);
    return (e == null) ? null : e.value;
  }

  public void setCachedObject(String key, Object value)
  {
    globalCache.put(key, value, 0);
  }

  public void removeCachedObject(String key)
  {
    globalCache.remove(key);
  }
}
