package oracle.sysman.emSDK.nav;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The context of a link: its properties whose names begin with "ctx" (such as "ctxType"), which
 * the links built from it carry on.
 */
public class ContextUtil
{
  public static final String CONTEXT_PREFIX = "ctx";

  public static Map getContext(Link link)
  {
    Map context = new HashMap();
    if (link == null)
      return context;
    for (Iterator i = link.getProperties().entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry e = (Map.Entry) i.next();
      if (((String) e.getKey()).startsWith(CONTEXT_PREFIX) && e.getValue() != null)
        context.put(e.getKey(), e.getValue());
    }
    return context;
  }

  /** Puts the context's entries into the parameters. */
  public static void setContext(Map params, Map context)
  {
    if (context != null)
      params.putAll(context);
  }
}
