package oracle.sysman.emSDK.svlt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.ServiceUtil;

/**
 * The page handlers that the console's integrations register for their paths (a service, one per
 * servlet context). A path such as "database/login" is served by the handler of the longest
 * registered path that equals it or is a prefix of it followed by "/".
 */
public class PageHandlerManager
{
  private final Map handlers = new HashMap();

  public static PageHandlerManager getInstance(ServletContext context)
  {
    return (PageHandlerManager) ServiceUtil.getService(context, PageHandlerManager.class.getName());
  }

  public synchronized void setPageHandler(String path, PageHandler handler)
  {
    handlers.put(trim(path), handler);
  }

  /** The registered path that serves the path, or null. */
  public synchronized String findPath(String path)
  {
    path = trim(path);
    String best = null;
    for (Iterator i = handlers.keySet().iterator(); i.hasNext(); )
    {
      String key = (String) i.next();
      if ((path.equals(key) || path.startsWith(key + "/"))
          && (best == null || key.length() > best.length()))
        best = key;
    }
    return best;
  }

  public synchronized PageHandler getPageHandler(String path)
  {
    return (PageHandler) handlers.get(trim(path));
  }

  /** A path without its leading "/". */
  private static String trim(String path)
  {
    return path.startsWith("/") ? path.substring(1) : path;
  }
}
