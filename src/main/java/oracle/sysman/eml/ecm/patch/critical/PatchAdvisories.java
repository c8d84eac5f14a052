package oracle.sysman.eml.ecm.patch.critical;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The patch advisories that apply to Oracle homes, from the repository (ECM_PATCH_ADVISORIES).
 */
public class PatchAdvisories
{
  /** Whether a critical advisory applies to the home on host; false if it can't be read. */
  public static boolean hasCriticalPatchAdvisory(PageInfo pageInfo, String hostName,
                                                 String homeLocation)
  {
    Connection conn = null;
    try
    {
      conn = ((ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
        ConnectionService.class.getName())).getConnection(pageInfo.getServletRequest());
      PreparedStatement stmt = conn.prepareStatement(
        "SELECT COUNT(*) FROM ECM_PATCH_ADVISORIES WHERE HOST_NAME = ? AND HOME_LOCATION = ?"
        + " AND CRITICAL = 1");
      stmt.setString(1, hostName);
      stmt.setString(2, homeLocation);
      ResultSet rs = stmt.executeQuery();
      boolean found = rs.next() && rs.getInt(1) > 0;
      stmt.close();
      return found;
    }
    catch (SQLException e)
    {
      return false;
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
      }
    }
  }
}
