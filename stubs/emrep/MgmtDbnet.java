/*
 * Stand-in for the repository's network administration procedures (the MGMT_DBNET package of the
 * console's repository database), which H2 cannot run as PL/SQL: schema-net.sql makes each one a
 * Java alias. A procedure answers one row, a column for each of its parameters: the values passed
 * in, and what it gives back in its out parameters (a cursor is an array of rows).
 */
package emrep;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class MgmtDbnet
{
  /** The value of a property of the target (null if it has none). */
  public static ResultSet getPropertyValue(Connection conn, String targetName, String targetType,
                                           String property, String value) throws SQLException
  {
    SimpleResultSet row = columns(new int[] {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR});
    if (isColumnList(conn))
      return row;
    List found = query(conn, "SELECT p.property_value FROM mgmt_target_properties p, mgmt_targets t"
                       + " WHERE p.target_guid = t.target_guid AND t.target_name = ?"
                       + " AND t.target_type = ? AND p.property_name = ?",
                       new String[] {targetName, targetType, property});
    row.addRow(targetName, targetType, property, found.isEmpty() ? null : ((String[]) found.get(0))[0]);
    return row;
  }

  /**
   * The Oracle homes of the targets on the host (their OracleHome property), each with its
   * network configuration directory, home/network/admin.
   */
  public static ResultSet getNetAdminInfoWithUpdate(Connection conn, String targetName,
                                                    String targetType, String separator,
                                                    Object homes) throws SQLException
  {
    SimpleResultSet row = columns(new int[] {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.JAVA_OBJECT});
    if (isColumnList(conn))
      return row;
    List found = query(conn, "SELECT DISTINCT p.property_value FROM mgmt_target_properties p, mgmt_targets t"
                       + " WHERE p.target_guid = t.target_guid AND p.property_name = 'OracleHome'"
                       + " AND t.host_name = (SELECT h.host_name FROM mgmt_targets h"
                       + " WHERE h.target_name = ? AND h.target_type = ?) ORDER BY 1",
                       new String[] {targetName, targetType});
    String[][] rows = new String[found.size()][];
    for (int i = 0; i < rows.length; i++)
    {
      String home = ((String[]) found.get(i))[0];
      rows[i] = new String[] {home, home + separator + "network" + separator + "admin"};
    }
    row.addRow(targetName, targetType, separator, rows);
    return row;
  }

  /** The same for the standalone console. */
  public static ResultSet getNetAdminInfoWithUpdateForSA(Connection conn, String targetName,
                                                         String targetType, String separator,
                                                         Object homes) throws SQLException
  {
    return getNetAdminInfoWithUpdate(conn, targetName, targetType, separator, homes);
  }

  static SimpleResultSet columns(int[] types)
  {
    SimpleResultSet rs = new SimpleResultSet();
    for (int i = 0; i < types.length; i++)
      rs.addColumn("P" + (i + 1), types[i], 4000, 0);
    return rs;
  }

  /** H2 first calls a procedure only to learn its columns. */
  static boolean isColumnList(Connection conn) throws SQLException
  {
    return conn.getMetaData().getURL().equals("jdbc:columnlist:connection");
  }

  private static List query(Connection conn, String sql, String[] binds) throws SQLException
  {
    List rows = new ArrayList();
    try (PreparedStatement stmt = conn.prepareStatement(sql))
    {
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      try (ResultSet rs = stmt.executeQuery())
      {
        while (rs.next())
          rows.add(new String[] {rs.getString(1)});
      }
    }
    return rows;
  }
}
