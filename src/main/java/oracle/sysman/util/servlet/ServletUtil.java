package oracle.sysman.util.servlet;

import javax.servlet.http.HttpServletRequest;

/**
 * Servlet path helpers.
 */
public class ServletUtil
{
  /** The URL path of a page of the servlet that serves the request, such as "/em/console/jobs". */
  public static String getServletContextPath(HttpServletRequest request, String page)
  {
    return request.getContextPath() + request.getServletPath() + "/" + page;
  }
}
