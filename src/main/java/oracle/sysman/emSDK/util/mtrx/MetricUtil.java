/*
 * Maps availability codes and severity codes to image paths and localized labels. An availability
 * code first passes through avail, which folds any code outside 0..6 into 6; the result then
 * indexes AVAIL_NAMES, which gives the image name part, and AVAIL_KEYS, which gives the message
 * key in SDKUIMsg. Each ...Dest method puts the request's context path in front of the matching
 * ...Source path. Severity icons are chosen by a switch, and any unlisted severity code is shown
 * as unknown.
 */
package oracle.sysman.emSDK.util.mtrx;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.Constants;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The icons and labels of a target's availability and of a metric's severity. Availability:
 * 0 down, 1 up, 2 metric error, 3 agent down, 4 unreachable, 5 blackout, 6 pending or unknown.
 * Severity: 15 clear, 20 warning, 25 critical, 125 agent unreachable, 325 metric error.
 * A ...Source method gives the image's path below the context, a ...Dest method the whole path.
 */
public class MetricUtil
{
  /**
   * Indexed by availability code; it must keep the same length and order as AVAIL_KEYS, since both
   * arrays are indexed with the same avail result.
   */
  private static final String[] AVAIL_NAMES =
    { "down", "up", "error", "agentdown", "unreachable", "blackout", "unknown" };

  private static final String[] AVAIL_KEYS =
    { "AVAIL_DOWN", "AVAIL_UP", "AVAIL_METRIC_ERROR", "AVAIL_AGENT_DOWN", "AVAIL_UNREACHABLE",
      "AVAIL_BLACKOUT", "AVAIL_UNKNOWN" };

  private static int avail(int status)
  {
    // For example, status 9 or -1 gives 6, so the unknown icon and label are used rather than an
    // out-of-bounds index.
    return (status >= 0 && status < AVAIL_NAMES.length) ? status : 6;
  }

  public static String getAvailShortIconSource(int status)
  {
    return "/images/avail_" + AVAIL_NAMES[avail(status)] + "_small.gif";
  }

  public static String getAvailClickableShortIconSource(int status)
  {
    return "/images/avail_" + AVAIL_NAMES[avail(status)] + "_small_link.gif";
  }

  public static String getAvailTrafficIconSource(int status)
  {
    return "/images/avail_" + AVAIL_NAMES[avail(status)] + "_traffic.gif";
  }

  public static String getAvailShortIconDest(HttpServletRequest request, int status)
  {
    return request.getContextPath() + getAvailShortIconSource(status);
  }

  public static String getAvailClickableShortIconDest(HttpServletRequest request, int status)
  {
    return request.getContextPath() + getAvailClickableShortIconSource(status);
  }

  public static String getAvailClickableShortIconDest(HttpServletRequest request, Integer status)
  {
    // A null status is treated as 6, the unknown availability.
    return getAvailClickableShortIconDest(request, (status == null) ? 6 : status.intValue());
  }

  public static String getAvailTrafficIconDest(HttpServletRequest request, int status)
  {
    return request.getContextPath() + getAvailTrafficIconSource(status);
  }

  public static String getAvailabilityLabel(Locale locale, int status)
  {
    // getString throws MissingResourceException when neither the locale's bundle nor its fallbacks
    // hold the key.
    return ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale)
                         .getString(AVAIL_KEYS[avail(status)]);
  }

  public static String getAvailabilityLabel(HttpServletRequest request, int status)
  {
    return getAvailabilityLabel(NLSUtil.getClientLocale(request), status);
  }

  public static String getSeverityIconSource(int severity)
  {
    String name;
    switch (severity)
    {
      case Constants.EM_SEVERITY_CODES_CLEAR: name = "clear"; break;
      case Constants.EM_SEVERITY_CODES_WARNING: name = "warning"; break;
      case Constants.EM_SEVERITY_CODES_CRITICAL: name = "critical"; break;
      case 125: name = "unreachable"; break;
      case 325: name = "error"; break;
      // Any other severity, such as 0, falls back to the unknown icon.
      default: name = "unknown";
    }
    return "/images/severity_" + name + ".gif";
  }

  public static String getSeverityIconDest(HttpServletRequest request, int severity)
  {
    return request.getContextPath() + getSeverityIconSource(severity);
  }
}
