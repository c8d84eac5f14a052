package oracle.sysman.emSDK.tgt.home;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;

/**
 * Serves a target's home page and its sub tabs: the path names the page (the view of the same
 * name), the sub tab whose link leads to that path gives the page number, and the target type's
 * HomePageModel reads the data from the repository. The view finds the model as "homePageModel"
 * and its parts as "generalMetrics", "subTabs" and "relatedLinks" (a List of Link).
 */
public abstract class HomePageHandler extends PageHandler
{
  public abstract HomePageModel getHomePageModel(PageInfo pageInfo);

  /** The help topic of the page shown; null keeps the one the model set. */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    return null;
  }

  private static String page(PageInfo pageInfo)
  {
    String path = pageInfo.getPath();
    return path.startsWith("/") ? path.substring(1) : path;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return page(pageInfo);
  }

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.setFileName(page(pageInfo));
    HomePageModel model = getHomePageModel(pageInfo);
    SubTabs subTabs = model.getSubTabs(pageInfo);
    int pageNum = 0;
    List tabs = subTabs.getSubTabs();
    for (int i = 0; i < tabs.size(); i++)
    {
      String dest = ((Link) tabs.get(i)).getDestination();
      if (dest != null && dest.split("\\?")[0].endsWith("/" + page(pageInfo)))
        pageNum = i;
    }
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
      pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = connSrv.getConnection(request);
      OracleConnection oconn = (conn instanceof OracleConnection)
        ? (OracleConnection) conn : conn.unwrap(OracleConnection.class);
      model.prepareDataByPage(pageInfo, oconn, pageNum);
    }
    catch (Exception e)
    {
      throw new ServletException("Cannot read the home page of " + model.getTargetName(), e);
    }
    finally
    {
      try
      {
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
        // closing only
      }
    }
    request.setAttribute("homePageModel", model);
    request.setAttribute("generalMetrics", model.getGeneralMetrics(pageInfo));
    request.setAttribute("subTabs", subTabs);
    request.setAttribute(RELATED_LINKS_ATTR, model.getRelatedLinks(pageInfo).getRelatedLinks());
    String topic = getHelpTopic(pageInfo);
    if (topic != null)
      Help.setHelpTopic(request, topic);
    return null;
  }
}
