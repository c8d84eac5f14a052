package oracle.sysman.emSDK.util.http;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the browser's name ("MSIE", "MOZILLA", ...), version and operating system ("WIN...",
 * "MAC", "LINUX", ...) from the User-Agent header, in upper case; null where it does not say.
 */
public class UserAgentUtil
{
  private static String agent(HttpServletRequest request)
  {
    String ua = request.getHeader("User-Agent");
    return (ua == null) ? "" : ua.toUpperCase();
  }

  public static String getBrowserName(HttpServletRequest request)
  {
    String ua = agent(request);
    if (ua.indexOf("MSIE") >= 0)
      return "MSIE";
    if (ua.indexOf("MOZILLA") >= 0)
      return "MOZILLA";
    return null;
  }

  /** "6.0" of "MSIE 6.0;", "5.0" of "Mozilla/5.0 (...)", "" of another browser. */
  public static String getBrowserVersion(HttpServletRequest request)
  {
    String ua = agent(request);
    int at = ua.indexOf("MSIE ");
    if (at >= 0)
      at += 5;
    else if ((at = ua.indexOf("MOZILLA/")) >= 0)
      at += 8;
    else
      return "";
    int end = at;
    while (end < ua.length() && (Character.isDigit(ua.charAt(end)) || ua.charAt(end) == '.'))
      end++;
    return ua.substring(at, end);
  }

  public static String getBrowserOS(HttpServletRequest request)
  {
    String ua = agent(request);
    int win = ua.indexOf("WIN");
    if (win >= 0)
    {
      int end = win;
      while (end < ua.length() && ua.charAt(end) != ';' && ua.charAt(end) != ')')
        end++;
      return ua.substring(win, end).trim();
    }
    if (ua.indexOf("MAC") >= 0)
      return "MAC";
    if (ua.indexOf("LINUX") >= 0)
      return "LINUX";
    return null;
  }
}
