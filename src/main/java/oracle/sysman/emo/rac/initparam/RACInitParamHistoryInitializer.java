package oracle.sysman.emo.rac.initparam;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Fills the revision history of an initialization parameter of a cluster database, for each of
 * its instances: rows of change time, old value and new value, by instance target name, from the
 * configuration changes recorded in the repository.
 */
public class RACInitParamHistoryInitializer
{
  /**
   * Binds the parameter name and the cluster database target name. Columns: instance target,
   * change time, old value, new value.
   */
  static final String PARAM_HISTORY_SQL =
    "SELECT a.target_name, a.delta_time, a.old_value, a.new_value "
    + "FROM mgmt$delta_init a, mgmt_target_memberships m "
    + "WHERE a.name = ? AND m.composite_target_name = ? AND m.member_target_type = 'oracle_database' "
    + "AND a.target_name = m.member_target_name ORDER BY a.target_name, a.delta_time";

  /**
   * Replaces the bean's history; a failure is logged and leaves the history read so far.
   */
  public static void initialize(RACInitParamHistoryBean bean, EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    bean.m_sidHistoryTbl.clear();
    try
    {
      if (conn == null)
        throw new SQLException("no connection");
      stmt = conn.prepareStatement(PARAM_HISTORY_SQL);
      stmt.setString(1, bean.getParamName());
      stmt.setString(2, bean.getTargetName());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String instance = rs.getString(1);
        ArrayList history = (ArrayList) bean.m_sidHistoryTbl.get(instance);
        if (history == null)
          bean.m_sidHistoryTbl.put(instance, history = new ArrayList());
        history.add(new String[] { rs.getString(2), rs.getString(3), rs.getString(4) });
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Failed to initialize object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static Category s_log = Category.getInstance("oracle.sysman.emo.rac.initparam.RACInitParamHistoryInitializer");
}
