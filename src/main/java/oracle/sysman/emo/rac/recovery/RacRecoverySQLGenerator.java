package oracle.sysman.emo.rac.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Stateless generator shared through one instance created on the first getInstance call: the
 * statements that remove the instance-specific settings of parameters from the server parameter
 * file of a cluster database, so that a value set for all instances takes effect on each.
 */
public class RacRecoverySQLGenerator extends EMObjectSQLGenerator
{
  private static RacRecoverySQLGenerator s_instance = null;

  public static RacRecoverySQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new RacRecoverySQLGenerator();
    }
    return s_instance;
  }

  private RacRecoverySQLGenerator()
  {
  }

  /**
   * One RESET for each parameter and each running instance, in parameter order; a reset of a
   * setting the file doesn't hold fails with "not found", which the caller ignores. Empty when the
   * instances can't be read.
   */
  public Vector getResetSQLs(Vector paramNames, RacRecovery recovery)
  {
    Vector sqls = new Vector();
    Vector sids = new Vector();
    EMConnection con = recovery.getEMConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(_INSTANCES_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
        sids.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      s_log.error("RacRecoverySQLGenerator.getResetSQLs: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    for (int p = 0; paramNames != null && p < paramNames.size(); p++)
      for (int s = 0; s < sids.size(); s++)
        sqls.addElement("ALTER SYSTEM RESET " + paramNames.elementAt(p) + " SCOPE=SPFILE SID='"
                        + sids.elementAt(s) + "'");
    return sqls;
  }

  private static final String _INSTANCES_SQL = "SELECT instance_name FROM gv$instance ORDER BY inst_id";

  private static Category s_log = Category.getInstance("emo.rac.recovery");
}
