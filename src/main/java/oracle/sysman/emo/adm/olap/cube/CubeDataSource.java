package oracle.sysman.emo.adm.olap.cube;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads what the OLAP cube and dimension pages need from the database's dictionary.
 */
public class CubeDataSource
{
  private static final String VALID_SCHEMA_OWNER = "SELECT username FROM all_users WHERE username = ?";

  /**
   * Whether a user of this name owns a schema; false on a database error.
   */
  public static boolean isValidSchemaOwner(EMConnection conn, String owner)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement(VALID_SCHEMA_OWNER);
      stmt.setString(1, owner);
      result = stmt.executeQuery();
      return result.next();
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
}
