/*
 * Reads a target's policy violations from ECM_POLICY_VIOLATIONS and builds the link to their page.
 * Every public read goes through the two private query methods. The PageInfo one takes a
 * connection from the page's ConnectionService, runs the Connection one, closes the connection and
 * turns a SQLException into null. The Connection one leaves the exception to its caller.
 */
package oracle.sysman.eml.ecm.policy.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The policy violations of targets, from the repository (ECM_POLICY_VIOLATIONS: one row per
 * violation, priority 1 high, 2 medium, 3 low).
 */
public class PolicyUtil
{
  /**
   * Indexed by priority number minus one: 1 is High, 2 Medium, 3 Low.
   */
  private static final String[] PRIORITIES = { "High", "Medium", "Low" };

  private static String query(Connection conn, String what, String targetName, String targetType,
                              String category) throws SQLException
  {
    // The text of what is spliced into the SELECT list, so it must be a SQL expression from this
    // class, such as COUNT(*) or MIN(PRIORITY). The category filter and its third bind appear only
    // when category is non-null.
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT " + what + " FROM ECM_POLICY_VIOLATIONS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?"
      + (category == null ? "" : " AND CATEGORY = ?"));
    try
    {
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      if (category != null)
        stmt.setString(3, category);
      ResultSet rs = stmt.executeQuery();
      // Returns the first column of the first row as text. COUNT(*) always yields one row, so a
      // count is "0" rather than null when nothing matches.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      stmt.close();
    }
  }

  private static String query(PageInfo pageInfo, String what, String targetName, String targetType,
                              String category)
  {
    Connection conn = null;
    try
    {
      conn = ((ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
        ConnectionService.class.getName())).getConnection(pageInfo.getServletRequest());
      return query(conn, what, targetName, targetType, category);
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      try
      {
        // Errors from closing are ignored, so they never replace the result the try block already
        // returned.
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
      }
    }
  }

  /** The number of the target's violations, as text. */
  public static String getRollupViolationCount(Connection conn, String targetName,
                                               String targetType) throws SQLException
  {
    return query(conn, "COUNT(*)", targetName, targetType, null);
  }

  /** The number of the target's violations, as text; null if the repository can't be read. */
  public static String getRollupViolationCount(PageInfo pageInfo, String targetName,
                                               String targetType)
  {
    return getRollupViolationCount(pageInfo, targetName, targetType, null);
  }

  /** As above, of the policies of category. */
  public static String getRollupViolationCount(PageInfo pageInfo, String targetName,
                                               String targetType, String category)
  {
    return query(pageInfo, "COUNT(*)", targetName, targetType, category);
  }

  /** The highest priority of the target's violations (High, Medium, Low); null for none. */
  public static String getRollupViolationPriority(PageInfo pageInfo, String targetName,
                                                  String targetType)
  {
    return getRollupViolationPriority(pageInfo, targetName, targetType, null);
  }

  public static String getRollupViolationPriority(PageInfo pageInfo, String targetName,
                                                  String targetType, String category)
  {
    // MIN over no rows is SQL NULL, which arrives here as null.
    String p = query(pageInfo, "MIN(PRIORITY)", targetName, targetType, category);
    if (p == null)
      return null;
    // For example, "2" parses to 2.0, giving index 1 and "Medium". A number outside 1 to 3 gives
    // an index outside PRIORITIES, and so null.
    int i = (int)Double.parseDouble(p) - 1;
    return i >= 0 && i < PRIORITIES.length ? PRIORITIES[i] : null;
  }

  /** The page of the target's violations, relative to the console's "/console/". */
  public static String getRollupURL(String targetName, String targetType)
  {
    return getRollupURL(targetName, targetType, null);
  }

  public static String getRollupURL(String targetName, String targetType, String category)
  {
    // Only the target name is URL-encoded in UTF-8, so a space becomes '+'. The type and category
    // are appended as given.
    return "ecm/policy/violations?target=" + java.net.URLEncoder.encode(targetName,
      java.nio.charset.StandardCharsets.UTF_8) + "&type=" + targetType
      + (category == null ? "" : "&category=" + category);
  }
}
