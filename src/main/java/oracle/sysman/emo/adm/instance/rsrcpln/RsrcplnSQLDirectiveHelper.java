/*
 * Turns the rows of a directive query into RsrcplnDirectiveAttributes objects for one plan,
 * appending them to the vector the caller passed in and returning that vector. The constructor
 * fixes two version flags from the connection, and getFromResultSet uses them to decide how many
 * columns of each row of m_result, the result set inherited from SQLHelper, it reads.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcplnSQLDirectiveHelper extends SQLHelper
{
  private Vector m_directives = null;
  private String m_planName = null;
  private boolean m_hasUnlimited = false;
  //  DB version can be 10.0 or above, 9.0.1-10, or before 9.0.1
  private boolean m_isPre901 = false;
  private boolean m_isPre10 = false;

  public RsrcplnSQLDirectiveHelper(EMConnection conn, String planName, Vector directives, boolean hasUnlimited)
  {
    super(conn);
    m_planName = planName;
    m_directives = directives;
    m_hasUnlimited = hasUnlimited;
    // Both flags are fixed here; a connection at 10.0.0 or higher leaves both false, so every
    // column is read.
    m_isPre901 = !conn.isVersionEqualOrHigher("9.0.1");
    m_isPre10 = !conn.isVersionEqualOrHigher("10.0.0");
  }

  private boolean getHasUnlimited()
  {
    return (m_hasUnlimited);
  }

  private String getPlanName()
  {
    return m_planName;
  }

  /**
   * Returns null without touching any row when the vector or plan name is null; otherwise rows are
   * added after whatever the caller's vector already holds.
   */
  protected Object getFromResultSet() throws SQLException
  {
    if (null == m_directives)
       return null;

    if (null == m_planName)
       return null;

    while (m_result.next())
    {
       // Constuct a directive object:
       RsrcplnDirectiveAttributes directive = new RsrcplnDirectiveAttributes(getPlanName(), getHasUnlimited());

       directive.group_or_subplan = m_result.getString(1);
       // Column 2 is skipped. The eight CPU columns go through Integer.parseInt, so a null or
       // non-numeric value throws NumberFormatException, while later numeric columns use
       // getStringAsInt.
       directive.cpu_p1 = Integer.parseInt(m_result.getString(3));
       directive.cpu_p2 = Integer.parseInt(m_result.getString(4));
       directive.cpu_p3 = Integer.parseInt(m_result.getString(5));
       directive.cpu_p4 = Integer.parseInt(m_result.getString(6));
       directive.cpu_p5 = Integer.parseInt(m_result.getString(7));
       directive.cpu_p6 = Integer.parseInt(m_result.getString(8));
       directive.cpu_p7 = Integer.parseInt(m_result.getString(9));
       directive.cpu_p8 = Integer.parseInt(m_result.getString(10));
       directive.parallel_degree_limit_p1 = directive.getStringAsInt(m_result.getString(11));
       directive.comments = m_result.getString(12);
       // A 9.2 connection, for example, has m_isPre901 false and m_isPre10 true, so columns 13 to
       // 19 are read and 20 to 22 keep their defaults.
       if (!m_isPre901)
       {
         directive.active_sess_pool_p1 = directive.getStringAsInt(m_result.getString(13));
         directive.queueing_p1 = directive.getStringAsInt(m_result.getString(14));
         directive.switch_group = m_result.getString(15);
         directive.switch_time = directive.getStringAsInt(m_result.getString(16));
         // Boolean(String) gives true only for "true" in any case; null or other text gives false.
         directive.switch_estimate = new Boolean(m_result.getString(17));
         directive.max_est_exec_time = directive.getStringAsInt(m_result.getString(18));
         directive.undo_pool = directive.getStringAsInt(m_result.getString(19));
       }

       if (!m_isPre10)
       {
         directive.max_idle_time = directive.getStringAsInt(m_result.getString(20));
         directive.max_idle_blocker_time = directive.getStringAsInt(m_result.getString(21));
         directive.switch_time_in_call = directive.getStringAsInt(m_result.getString(22));
       }
       // Add it to the list:
       m_directives.addElement(directive);
    }

    return m_directives;
  }
}
