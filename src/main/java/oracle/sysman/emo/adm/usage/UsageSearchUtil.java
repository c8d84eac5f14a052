package oracle.sysman.emo.adm.usage;

import java.sql.SQLException;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Helpers of the feature usage search: the console's repository connection, the console's path
 * and the current time.
 */
public class UsageSearchUtil
{
  /**
   * The repository connection of the request, or null when it can't be had.
   */
  public static OracleConnection getRepConnection(PageInfo pageInfo)
  {
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                     ConnectionService.class.getName());
    try
    {
      return (OracleConnection)cs.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  /** The context and servlet path of the console, such as /em/console. */
  public static String getConsolePath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getContextPath() + request.getServletPath();
  }

  public static Timestamp getCurrentTimeStamp()
  {
    return new Timestamp(System.currentTimeMillis());
  }
}
