package oracle.sysman.emSDK.tgt.home;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The data of one target's home page (the target of the request's "target" and "type"): a
 * target type's model reads its page's data in prepareDataByPage and gives its general metrics,
 * sub tabs, related links and alert key columns.
 */
public abstract class HomePageModel
{
  private PageInfo pageInfo;
  private String targetName;
  private String targetType;
  private String hostName;

  public HomePageModel(PageInfo pageInfo)
  {
    this.pageInfo = pageInfo;
    HttpServletRequest request = pageInfo.getServletRequest();
    targetName = request.getParameter("target");
    targetType = request.getParameter("type");
  }

  /** Reads the data of page pageNum (sub tab pageNum) from the repository connection. */
  public abstract void prepareDataByPage(PageInfo pageInfo, OracleConnection conn, int pageNum)
    throws Exception;

  public String getTargetName()
  {
    return targetName;
  }

  public String getTargetType()
  {
    return targetType;
  }

  public String getTargetDisplayName()
  {
    return targetName;
  }

  /** The host of the target, as the repository knows it; null when it does not. */
  public String getHostName()
  {
    if (hostName != null)
      return hostName;
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
      pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = connSrv.getConnection(pageInfo.getServletRequest());
      stmt = conn.prepareStatement("select host_name from mgmt_targets "
                                   + "where target_name = ? and target_type = ?");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      if (rs.next())
        hostName = rs.getString(1);
    }
    catch (SQLException e)
    {
      hostName = null;
    }
    finally
    {
      try
      {
        if (rs != null)
          rs.close();
        if (stmt != null)
          stmt.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
        // closing only
      }
    }
    return hostName;
  }

  /** The targets related to this one: its host. */
  public RelatedTargets getRelatedTargets(PageInfo pageInfo)
  {
    RelatedTargets related = new RelatedTargets();
    String host = getHostName();
    if (host != null)
      related.addRelatedTarget(host, "host");
    return related;
  }

  protected GeneralMetrics getGeneralMetrics(PageInfo pageInfo)
  {
    return null;
  }

  public RelatedLinks getRelatedLinks(PageInfo pageInfo)
  {
    return new RelatedLinks();
  }

  protected SubTabs getSubTabs(PageInfo pageInfo)
  {
    return new SubTabs(pageInfo);
  }

  /** The key columns of the alerts tables (HomeAlertKeyInfo); none by default. */
  public ArrayList getKeyColumns(PageInfo pageInfo, String[] keyCols)
  {
    return new ArrayList();
  }
}
