package oracle.sysman.emSDK.tgt;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Gives the URLs of the pages that add, change and delete targets of one type. By default they
 * are the console's generic target configuration pages; a target type's handler gives its own.
 */
public class TargetConfigHandler
{
  public static final String CONFIG_PAGE = "admin/rep/emdConfig/targetConfig";
  public static final String DELETE_PAGE = "admin/rep/emdConfig/targetDelete";

  /** Whether the targets are made by a component (and not added by hand). */
  private boolean componentCreatedTarget;

  public TargetConfigHandler()
  {
    this(false);
  }

  public TargetConfigHandler(boolean componentCreatedTarget)
  {
    this.componentCreatedTarget = componentCreatedTarget;
  }

  private static String page(ServletRequest request, String page, Map params)
  {
    HttpServletRequest req = (HttpServletRequest) request;
    return URLUtil.getURL(req.getContextPath() + req.getServletPath() + "/" + page, params,
                          null, true);
  }

  public String getAddURL(ServletContext context, ServletRequest request, Map params)
  {
    return page(request, CONFIG_PAGE, params);
  }

  public String getModifyURL(ServletContext context, ServletRequest request, Map params)
  {
    return page(request, CONFIG_PAGE, params);
  }

  public String getDeleteURL(ServletContext context, ServletRequest request, Map params)
  {
    return page(request, DELETE_PAGE, params);
  }
}
