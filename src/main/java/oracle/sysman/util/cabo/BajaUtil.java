package oracle.sysman.util.cabo;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;

/**
 * Paths of the page-flow handlers: a resource under the web application, or a page under the
 * console servlet.
 */
public class BajaUtil
{
  /**
   * E.g. "images/ok.gif" gives "/em/images/ok.gif".
   */
  public static String getContextPath(BajaContext context, String path)
  {
    return context.getServletRequest().getContextPath() + "/" + path;
  }

  /**
   * E.g. "monitoring/metricDetail" gives "/em/console/monitoring/metricDetail".
   */
  public static String getServletContextPath(BajaContext context, String path)
  {
    HttpServletRequest request = context.getServletRequest();
    return request.getContextPath() + request.getServletPath() + "/" + path;
  }
}
