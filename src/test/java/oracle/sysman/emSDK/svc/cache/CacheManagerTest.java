/*
 * Tests CacheManager against a fake HttpSession built as a dynamic proxy over a plain map, with
 * Listener objects recording the events the cache sends. One test shows that an object unused past
 * its expiration is gone on the next get and its listener told of the removal, while one with
 * Long.MAX_VALUE stays. The other shows that ending the session tells a cached listener it was
 * removed.
 */
package oracle.sysman.emSDK.svc.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.junit.Test;

public class CacheManagerTest
{
  /** A session that keeps its attributes and tells listeners when it ends. */
  static HttpSession session(final Map attributes)
  {
    // A one-element array lets the handler pass the proxy itself into binding events, though the
    // proxy exists only once newProxyInstance returns.
    final HttpSession[] self = new HttpSession[1];
    self[0] = (HttpSession) Proxy.newProxyInstance(
      CacheManagerTest.class.getClassLoader(), new Class[] { HttpSession.class },
      (proxy, method, args) -> {
        String m = method.getName();
        // Only getAttribute, setAttribute and invalidate are handled; any other method answers
        // null.
        if (m.equals("getAttribute"))
          return attributes.get(args[0]);
        if (m.equals("setAttribute"))
          return attributes.put(args[0], args[1]);
        if (m.equals("invalidate"))
          for (Object v : new ArrayList(attributes.values()))
            if (v instanceof HttpSessionBindingListener)
              ((HttpSessionBindingListener) v).valueUnbound(new HttpSessionBindingEvent(self[0], "x"));
        return null;
      });
    return self[0];
  }

  /**
   * Logs each cache event as "added key" or "removed key" in order, so a test can compare the
   * whole sequence as one string.
   */
  static class Listener implements CacheBindingListener
  {
    final List events = new ArrayList();
    public void cacheAdded(CacheBindingEvent e) { events.add("added " + e.getKey()); }
    public void cacheRemoved(CacheBindingEvent e) { events.add("removed " + e.getKey()); }
  }

  @Test
  public void objectUnusedPastItsExpirationIsDroppedAndTold() throws Exception
  {
    CacheManager cache = new CacheManager();
    HttpSession session = session(new HashMap());
    Listener kept = new Listener();
    Listener expiring = new Listener();
    cache.setCachedObject(session, "kept", kept, Long.MAX_VALUE);
    // The 20 ms sleep outlasts an expiration of 1, while Long.MAX_VALUE is never reached, so only
    // "expiring" is dropped.
    cache.setCachedObject(session, "expiring", expiring, 1);
    Thread.sleep(20);
    assertNull(cache.getCachedObject(session, "expiring"));
    assertEquals(-1, cache.getObjectCreationTime(session, "expiring"));
    assertSame(kept, cache.getCachedObject(session, "kept"));
    assertEquals("[added expiring, removed expiring]", expiring.events.toString());
  }

  @Test
  public void endOfTheSessionRemovesItsObjects()
  {
    CacheManager cache = new CacheManager();
    HttpSession session = session(new HashMap());
    Listener l = new Listener();
    // An expiration of 900000 outlasts the test, so only the end of the session can remove this
    // object.
    cache.setCachedObject(session, "compartment", l, 900000);
    // Invalidating calls valueUnbound on each listener-valued attribute; the expected "removed
    // compartment" shows the cache turns this into its own removal event.
    session.invalidate();
    assertEquals("[added compartment, removed compartment]", l.events.toString());
  }
}
