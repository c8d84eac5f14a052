package oracle.sysman.euser;

import org.apache.log4j.Category;

/**
 * The trace of the enterprise user administration pages, at debug level, when switched on.
 */
public class AdminTRACE
{
  private static final Category s_log = Category.getInstance("em.euser");
  private static boolean s_debug = true;

  public static void setDebug(boolean debug)
  {
    s_debug = debug;
  }

  public static void out(String message)
  {
    if (s_debug && s_log.isDebugEnabled())
      s_log.debug(message);
  }
}
