/*
 * Stand-in for the repository's target procedures (the MGMT_TARGET package of the console's
 * repository database), which H2 cannot run as PL/SQL: schema-rep.sql makes each one a Java alias.
 * They read and change the repository's targets, their properties and memberships (see MgmtDbnet
 * for how a procedure answers).
 */
package emrep;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.UUID;

import oracle.sql.STRUCT;

import org.h2.tools.SimpleResultSet;

public class MgmtTarget
{
  private static final String TARGET = "(SELECT t.target_guid FROM mgmt_targets t WHERE t.target_name = ? AND t.target_type = ?)";

  /**
   * The target's row, its properties (name, type, value), the composite targets it belongs to,
   * its members' rows; no table holds its monitoring credentials.
   */
  public static ResultSet getTargetInfo(Connection conn, String targetName, String targetType,
                                        Object target, Object properties, Object groups,
                                        Object members, Object credentials) throws SQLException
  {
    int v = Types.VARCHAR, o = Types.JAVA_OBJECT;
    SimpleResultSet row = MgmtDbnet.columns(new int[] {v, v, o, o, o, o, o});
    if (MgmtDbnet.isColumnList(conn))
      return row;
    row.addRow(targetName, targetType,
      new Cursor(conn, "SELECT * FROM mgmt_targets WHERE target_name = ? AND target_type = ?", targetName, targetType),
      new Cursor(conn, "SELECT property_name, property_type, property_value FROM mgmt_target_properties"
                 + " WHERE target_guid = " + TARGET + " ORDER BY property_name", targetName, targetType),
      new Cursor(conn, "SELECT composite_target_name target_name, composite_target_type target_type"
                 + " FROM mgmt_target_memberships WHERE member_target_name = ? AND member_target_type = ?"
                 + " ORDER BY 1", targetName, targetType),
      new Cursor(conn, "SELECT t.* FROM mgmt_targets t, mgmt_target_memberships m"
                 + " WHERE m.member_target_guid = t.target_guid AND m.composite_target_name = ?"
                 + " AND m.composite_target_type = ? ORDER BY t.target_name", targetName, targetType),
      null);
    return row;
  }

  /**
   * Adds the target: its row (its host the one given, else the host whose agent is the target's;
   * its type's display name that of the other targets of its type), its properties and its
   * memberships of the groups and of the members given (name and type pairs). A target that is
   * there already is ORA-20208.
   */
  public static void addTarget(Connection conn, String p_target_name, String p_target_type,
                               String p_host_name, Object[] p_properties, Object[] p_groups,
                               Object[] p_member_targets, Object[] p_monitoring_credentials,
                               String p_target_display_name, String p_agent_url) throws SQLException
  {
    if (!MgmtDbnet.rows(conn, "SELECT 1 FROM mgmt_targets WHERE target_name = ? AND target_type = ?",
                        new Object[] {p_target_name, p_target_type}).isEmpty())
      throw new SQLException("ORA-20208: Target already exists: " + p_target_name, "72000", 20208);
    // a new guid of 16 bytes that read as text (as the driver reads a RAW value) and back alike
    byte[] guid = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase().getBytes();
    MgmtDbnet.update(conn, "INSERT INTO mgmt_targets (target_name, target_type, target_guid, host_name,"
      + " emd_url, display_name, type_display_name) VALUES (?, ?, ?, COALESCE(?, (SELECT MAX(h.target_name)"
      + " FROM mgmt_targets h WHERE h.target_type = 'host' AND h.emd_url = ?)), ?, ?,"
      + " (SELECT MAX(s.type_display_name) FROM mgmt_targets s WHERE s.target_type = ?))",
      p_target_name, p_target_type, guid, p_host_name, p_agent_url, p_agent_url, p_target_display_name,
      p_target_type);
    setProperties(conn, p_target_name, p_target_type, p_properties);
    for (int i = 0; p_groups != null && i < p_groups.length; i++)
      addMembership(conn, (String) attributes(p_groups[i])[0], (String) attributes(p_groups[i])[1],
                    p_target_name, p_target_type);
    for (int i = 0; p_member_targets != null && i < p_member_targets.length; i++)
      addMembership(conn, p_target_name, p_target_type, (String) attributes(p_member_targets[i])[0],
                    (String) attributes(p_member_targets[i])[1]);
  }

  /** The same, with the monitoring mode, which the repository keeps nowhere. */
  public static void addTarget(Connection conn, String p_target_name, String p_target_type,
                               String p_host_name, Object[] p_properties, Object[] p_groups,
                               Object[] p_member_targets, Object[] p_monitoring_credentials,
                               String p_target_display_name, String p_agent_url, Integer p_mon_mode)
    throws SQLException
  {
    addTarget(conn, p_target_name, p_target_type, p_host_name, p_properties, p_groups,
              p_member_targets, p_monitoring_credentials, p_target_display_name, p_agent_url);
  }

  /**
   * Sets the target's properties (name, type, value) and its display name; the other lists are
   * none.
   */
  public static void modifyTarget(Connection conn, String targetName, String targetType,
                                  Object[] properties, Object[] unused1, Object[] unused2, Object[] unused3,
                                  String displayName) throws SQLException
  {
    if (MgmtDbnet.update(conn, "UPDATE mgmt_targets SET display_name = COALESCE(?, display_name)"
                         + " WHERE target_name = ? AND target_type = ?", displayName, targetName, targetType) == 0)
      throw new SQLException("ORA-20206: Target does not exist: " + targetName, "72000", 20206);
    setProperties(conn, targetName, targetType, properties);
  }

  /** The target's guid, null if there is no such target. */
  public static String getTargetGuid(Connection conn, String targetName, String targetType) throws SQLException
  {
    List found = MgmtDbnet.rows(conn, "SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?",
                                new Object[] {targetName, targetType});
    return found.isEmpty() ? null : (String) ((Object[]) found.get(0))[0];
  }

  /** Each property of the list, an object of name, type and value, replaces the target's value. */
  private static void setProperties(Connection conn, String targetName, String targetType, Object[] properties)
    throws SQLException
  {
    for (int i = 0; properties != null && i < properties.length; i++)
    {
      Object[] property = attributes(properties[i]);
      MgmtDbnet.update(conn, "DELETE FROM mgmt_target_properties WHERE target_guid = " + TARGET
                       + " AND property_name = ?", targetName, targetType, property[0]);
      MgmtDbnet.update(conn, "INSERT INTO mgmt_target_properties (target_guid, property_name, property_type,"
                       + " property_value) SELECT target_guid, ?, ?, ? FROM mgmt_targets"
                       + " WHERE target_name = ? AND target_type = ?",
                       property[0], property[1], property[2], targetName, targetType);
    }
  }

  private static void addMembership(Connection conn, String compositeName, String compositeType,
                                    String memberName, String memberType) throws SQLException
  {
    MgmtDbnet.update(conn, "INSERT INTO mgmt_target_memberships (composite_target_name, composite_target_type,"
      + " composite_target_guid, member_target_name, member_target_type, member_target_guid)"
      + " VALUES (?, ?, " + TARGET + ", ?, ?, " + TARGET + ")", compositeName, compositeType, compositeName,
      compositeType, memberName, memberType, memberName, memberType);
  }

  /** The attributes of an object that a list holds: an array of them, or the driver's STRUCT. */
  static Object[] attributes(Object element)
  {
    return (element instanceof STRUCT) ? ((STRUCT) element).getAttributes() : (Object[]) element;
  }
}
