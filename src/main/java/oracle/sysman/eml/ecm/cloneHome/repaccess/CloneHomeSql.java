package oracle.sysman.eml.ecm.cloneHome.repaccess;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * What the repository knows of the Oracle homes that may be cloned.
 */
public class CloneHomeSql
{
  /**
   * The home of the target: "Location" (its OracleHome property) and "HostName"; null if the
   * repository has no such target.
   */
  public static HashMap getHostHomeforTarget(EMConnection conn, String targetName,
                                             String targetType) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT t.host_name, p.property_value FROM mgmt_targets t LEFT JOIN mgmt_target_properties p"
      + " ON p.target_guid = t.target_guid AND p.property_name = 'OracleHome'"
      + " WHERE t.target_name = ? AND t.target_type = ?");
    try
    {
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      ResultSet rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      HashMap home = new HashMap();
      home.put("HostName", rs.getString(1));
      home.put("Location", rs.getString(2));
      return home;
    }
    finally
    {
      stmt.close();
    }
  }

  /** Whether the home's inventory was collected (ECM_HOME_COMPONENTS), which cloning needs. */
  public static boolean isHomeClonable(EMConnection conn, String homeLocation, String hostName)
    throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT COUNT(*) FROM ECM_HOME_COMPONENTS WHERE HOME_LOCATION = ? AND HOST_NAME = ?");
    try
    {
      stmt.setString(1, homeLocation);
      stmt.setString(2, hostName);
      ResultSet rs = stmt.executeQuery();
      return rs.next() && rs.getInt(1) > 0;
    }
    finally
    {
      stmt.close();
    }
  }
}
