package oracle.sysman.emSDK.svlt;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * Servlet-wide facts of the console: where the console servlet is mounted and which mode the
 * console runs in (settings "console.contextPath", "console.servletPath", "console.mode").
 */
public class EMServletUtil
{
  public static final String MODE_STANDALONE = "standalone";
  public static final String MODE_EMBEDDED = "embedded";
  public static final String MODE_ENTERPRISE = "enterprise";

  private static String setting(ServletContext context, String name)
  {
    return ConfigManager.getInstance(context).getProperty(name);
  }

  /** The console servlet's path, context path included, such as "/em/console". */
  public static String getConsoleServletPath(ServletContext context)
  {
    return setting(context, "console.contextPath") + setting(context, "console.servletPath");
  }

  private static boolean isMode(ServletContext context, String mode)
  {
    return mode.equalsIgnoreCase(setting(context, "console.mode"));
  }

  public static boolean isDBStandaloneMode(ServletContext context)
  {
    return isMode(context, MODE_STANDALONE);
  }

  public static boolean isEmbeddedDBConsoleMode(ServletContext context)
  {
    return isMode(context, MODE_EMBEDDED);
  }

  public static boolean isEnterpriseMode(ServletContext context)
  {
    return isMode(context, MODE_ENTERPRISE);
  }

  /**
   * Whether the request came through the em2go (small device) paths, which hold an "em2go"
   * segment, such as "/database/em2go/login" or "/net/lsnr/em2go/home".
   */
  public static boolean isEm2goApp(HttpServletRequest request)
  {
    String path = request.getPathInfo();
    return path != null && (path + "/").indexOf("/em2go/") >= 0;
  }

  /** The iSQL*Plus URL of the settings ("isqlplus.url"), or null where none is set. */
  public static String getIsqlplusURL(ServletContext context)
  {
    return setting(context, "isqlplus.url");
  }

  /** The iSQL*Plus DBA URL of the settings ("isqlplus.dbaUrl"), or null where none is set. */
  public static String getIsqlplusDBAURL(ServletContext context)
  {
    return setting(context, "isqlplus.dbaUrl");
  }
}
