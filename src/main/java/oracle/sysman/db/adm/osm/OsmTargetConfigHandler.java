/*
 * Builds the modify and delete links for a target by joining the request's context path, its
 * servlet path and a fixed page path, then handing the caller's parameters to URLUtil.getURL. Both
 * methods build the URL the same way and differ only in the page constant.
 */
package oracle.sysman.db.adm.osm;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.tgt.TargetConfigHandler;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class OsmTargetConfigHandler extends TargetConfigHandler {

  private static String CONFIG_PAGE = "admin/rep/emdConfig/targetConfig";
  private static String DELETE_PAGE = "admin/rep/emdConfig/targetDelete";

  public String getModifyURL (ServletContext context,
                              ServletRequest request,
                              Map params) 
  {

    // The cast throws ClassCastException unless the request is an HttpServletRequest.
    HttpServletRequest req = (HttpServletRequest) request;
    // With context "/em" and servlet path "/console", the base becomes
    // "/em/console/admin/rep/emdConfig/targetConfig".
    return URLUtil.getURL (req.getContextPath() + req.getServletPath() +
                           "/" + CONFIG_PAGE, params, null, true); 
  }

  public String getDeleteURL (ServletContext context,
                              ServletRequest request,
                              Map params) 
  {

    HttpServletRequest req = (HttpServletRequest) request;
    return URLUtil.getURL (req.getContextPath() + req.getServletPath() +
                           "/" + DELETE_PAGE, params, null, true); 
  }
}
