package oracle.sysman.db.conf;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.tgt.TargetConfigHandler;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class DBTargetConfigHandler extends TargetConfigHandler
{
  private static String CONFIG_PAGE = "database/config";
  private static String DELETE_PAGE = "admin/rep/emdConfig/targetDelete";
  private static String RAC_INST_DELETE_PAGE = "rac/conf/racTargetDelete";
  /**
   * These hold the same values as DBConfigConstants.MODE, ADD and EDIT. Keep them aligned so the
   * JSPs read the mode strings they expect.
   */
  private static String MODE = "mode";
  private static String ADD = "add";
  private static String EDIT = "edit";
  
  public DBTargetConfigHandler ( boolean compomentCreatedTarget )
  {
    super(compomentCreatedTarget);
  }
  
  public DBTargetConfigHandler (  )
  {
    super();
  }
  
  // get the url to add a target of this type
  public String getAddURL(ServletContext ctx, ServletRequest req, Map map)
  { 
    // to tell JSPs that this is for ADD mode
    map.put(MODE,ADD);

    // The caller's map is changed in place; it keeps the MODE entry put above.
    HttpServletRequest hreq = (HttpServletRequest)req;
    // For example, context path "/em" and servlet path "/console" give
    // "/em/console/database/config", which is then passed to URLUtil.getURL with the map.
    String url = hreq.getContextPath()+hreq.getServletPath() + "/" +CONFIG_PAGE;
    url = URLUtil.getURL(url,map,null,true);
    return  url;
  }
  
  // get the url to modify the target properties of a target with given
  // types and name
  public String getModifyURL(ServletContext ctx, ServletRequest req, Map map)
  { 
    // The map must contain a TYPE entry, or this throws NullPointerException. Cluster targets use
    // the inherited modify URL and never get MODE set here.
    if(((String)map.get(DBConfigConstants.TYPE)).equals(DBConfigConstants.CLUSTER_TYPE))
    {
      return super.getModifyURL(ctx, req, map);
    }

    // to tell JSPs that this is for EDIT mode
    map.put(MODE,EDIT);

    HttpServletRequest hreq = (HttpServletRequest)req;
    String url = hreq.getContextPath()+hreq.getServletPath() 
      + "/" +CONFIG_PAGE;
    url = URLUtil.getURL(url,map,null,true);
    return  url;
  }
  
  // delete a target whose type is already specified in the ConfigHandler
  public String getDeleteURL(ServletContext ctx, ServletRequest req, Map map)
  { 
    String url = "";
    String target = (String)map.get(DBConfigConstants.TARGET);
    String type = (String)map.get(DBConfigConstants.TYPE);
    EMConnection conn = RacTargetUtil.
        getRepConnection(ctx, (HttpServletRequest)req);
    // An empty result means the target is not a RAC instance, so it gets the inherited delete
    // page.
    if(RacTargetUtil.isRacInstance(conn, target, type).equals(""))
    {
      url = super.getDeleteURL(ctx,req,map);
    }
    else
    {
      // RAC instance: use the RAC target delete page
      HttpServletRequest hreq = (HttpServletRequest)req;
      url = URLUtil.
        getURL(hreq.getContextPath()
          +hreq.getServletPath()
          +"/" 
          +RAC_INST_DELETE_PAGE,map,null,true);
    }
    return  url;
  }

}
