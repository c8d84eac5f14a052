/*
 * Servlet filter that, once the console init status attribute is "2" and the context is in
 * embedded DB console mode, redirects every request outside a fixed list of pages to a repDown
 * page for the configured repository database. In every other case it passes the request down the
 * chain unchanged. Before redirecting it stores the original URI and query in the session under
 * "cancelURL".
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.log4j.Category;

public class HandleRepDownFilter implements Filter {
  private final static Category   m_log =
        Category.getInstance("eml");

  /**
   * doFilter reads the servlet context through this config, so init must have run before any
   * request is filtered.
   */
  private FilterConfig m_config = null;

  public HandleRepDownFilter() {
  }

  public void init(FilterConfig config) throws ServletException {
    m_config = config;
  }

  public void doFilter(ServletRequest req,
                       ServletResponse res,
                       FilterChain chain)
           throws IOException, ServletException
  {
    //check if RepDown Status is enable
    ServletContext ctxt = m_config.getServletContext();
    //Login Servlet is called. SDK is initialized
    String ctxtInitStr = (String)ctxt.getAttribute("oracle.sysman.emSDK.svlt.ConsoleInitStatus");
    // The redirect is considered only when the status attribute is exactly "2"; a null or any
    // other value passes through.
    if (ctxtInitStr == null || !ctxtInitStr.equals("2"))
    {
      chain.doFilter(req, res);
      return;
    }

    if (!EMServletUtil.isEmbeddedDBConsoleMode(ctxt))
    {
      chain.doFilter(req, res);
      return;
    }

    HttpServletRequest request = (HttpServletRequest) req;
    HttpServletResponse response = (HttpServletResponse)res;
    // Listed pages pass through, so the repDown and change-state pages can themselves load without
    // being redirected again.
    if (isSpecialUrlForDBDown(request))
    {
      chain.doFilter(req, res);
      return;
    }

    String changeStateUrl  = getDBDownRedirectUrl(ctxt, request);
    String cancelUrl = request.getRequestURI();
    String queryString = request.getQueryString();

    // The query string is appended so that the saved cancel URL restores the original request's
    // parameters.
    if(queryString != null)
      cancelUrl = cancelUrl + "?" + queryString;

    request.getSession().setAttribute("cancelURL", cancelUrl);

    // The URL is encoded for session tracking, and the chain is not called, so the original
    // request is never served.
    response.sendRedirect(response.encodeRedirectURL(changeStateUrl));
    return;

  }

  public void destroy() {
  }

  protected final String getDBDownRedirectUrl(ServletContext ctxt, HttpServletRequest req)
  {
    String repDownURL = null;
    ConfigManager mgr = ConfigManager.getInstance(ctxt);
    // get the repository database name from the configuration
    String dbName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");

    // For example, context "/em", servlet path "/console" and dbName "orcl" give
    // "/em/console/database/instance/repDown?target=orcl&type=oracle_database".
    repDownURL = req.getContextPath() + req.getServletPath() + "/database/instance/repDown" + "?target=" + dbName + "&type=oracle_database";

    return repDownURL;
  }

  // pages that stay reachable while the repository database is down
  protected boolean isSpecialUrlForDBDown(HttpServletRequest request)
  {
    // Each check is a substring match anywhere in the request URL, which excludes the query
    // string, so any path containing one of these fragments is allowed.
    String reqName = request.getRequestURL().toString();

    if ((reqName.indexOf("/database/instance/changeState") != -1) ||
        (reqName.indexOf("/database/instance/repDown") != -1) ||
        (reqName.indexOf("/console/database/rec/recovery") != -1) ||
        (reqName.indexOf("/console/rac/racState") != -1) ||
        (reqName.indexOf("/console/help") != -1))
    {
      return true;
    }

    if ((reqName.indexOf("/console/database/login") != -1) ||
        (reqName.indexOf("/console/database/instance/recovery") != -1) ||
        (reqName.indexOf("/console/rac/racRecovery") != -1) ||
        (reqName.indexOf("/console/database/rec/mnt") != -1 )
        )
    {
      return true;
    }

    return false;
  }
}
