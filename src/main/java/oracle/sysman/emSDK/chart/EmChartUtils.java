package oracle.sysman.emSDK.chart;

import javax.servlet.http.HttpSession;

/**
 * Chart helpers.
 */
public class EmChartUtils
{
  /**
   * Whether the browser of the session said it draws SVG: the session attribute "hasSvgPlugin"
   * is "true".
   */
  public static boolean hasSvgPlugin(HttpSession session)
  {
    return (session != null) && "true".equals(String.valueOf(session.getAttribute("hasSvgPlugin")));
  }
}
