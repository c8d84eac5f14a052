/*
 * Builds the URLs that send a user to add, modify or delete pages for RAC-related targets,
 * extending the database handler. Add and modify requests whose type is "cluster" go to the
 * cluster configuration page with event=load, and all other types go to the parent handler. Every
 * delete request, whatever its type, goes to the RAC delete page. Each URL is built from the
 * request's context path and servlet path plus a relative page name, with params passed along to
 * URLUtil.
 */
package oracle.sysman.db.rac.conf;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.conf.DBTargetConfigHandler;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.Constants;

public class RacTargetConfigHandler extends DBTargetConfigHandler
  implements Constants
{
  private static final String CLUSTER_CONFIG_PAGE = "rac/racClusterConfig";

  /**
   * Passes addEnabled to the parent; RacIntegration registers the cluster handler through this
   * constructor with false.
   */
  public RacTargetConfigHandler(boolean addEnabled)
  {
    super(addEnabled);
  }

  public RacTargetConfigHandler()
  {
  }

  public String getAddURL(ServletContext ctxt, ServletRequest req, Map params)
  {
    String type = (String)params.get("type");

    // Only the exact string "cluster" is routed here; "rac_database", for example, falls through
    // to the parent. The params map must hold a "type" entry for the equals call.
    if (type.equals("cluster"))
    {
      // The caller's params map is changed in place, so it keeps event=load after the call.
      params.put("event", "load");
      HttpServletRequest httpReq = (HttpServletRequest)req;
      // With context path "/em" and servlet path "/console", the page path becomes
      // "/em/console/rac/racClusterConfig".
      return URLUtil.getURL(httpReq.getContextPath() + httpReq.getServletPath() + "/" + "rac/racClusterConfig", params, null, true);
    }

    return super.getAddURL(ctxt, req, params);
  }

  public String getModifyURL(ServletContext ctxt, ServletRequest req, Map params)
  {
    String type = (String)params.get("type");

    if (type.equals("cluster"))
    {
      params.put("event", "load");
      HttpServletRequest httpReq = (HttpServletRequest)req;
      return URLUtil.getURL(httpReq.getContextPath() + httpReq.getServletPath() + "/" + "rac/racClusterConfig", params, null, true);
    }

    return super.getModifyURL(ctxt, req, params);
  }

  public String getDeleteURL(ServletContext ctxt, ServletRequest req, Map params)
  {
    HttpServletRequest httpReq = (HttpServletRequest)req;
    // The type in params is not consulted, so cluster, database and instance deletions all share
    // one page.
    String deleteURL = URLUtil.getURL(httpReq.getContextPath() + httpReq.getServletPath() + "/" + RAC_INST_DELETE_PAGE, params, null, true);

    return deleteURL;
  }

  static private String RAC_INST_DELETE_PAGE = "rac/conf/racTargetDelete";
}
