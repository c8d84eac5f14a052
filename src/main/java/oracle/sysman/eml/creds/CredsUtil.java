package oracle.sysman.eml.creds;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.TargetCredRecord;

/**
 * Reads the preferred credentials that console users saved (see CredentialManager).
 */
public class CredsUtil
{
  /** The roles a database user may connect in, as the pages compare them (in lower case). */
  public static final String[] ROLES = { "normal", "sysoper", "sysdba" };

  /**
   * The values of the credential set credSet that emUser saved for the target, in the set's
   * order; null if none are saved.
   */
  public static String[] getCreds(Connection conn, String targetName, String targetType,
                                  String credSet, String emUser)
    throws SQLException
  {
    TargetCredRecord r = CredentialManager.getInstance().getTargetCredentials(
      conn, targetName, targetType, credSet, emUser);
    if (r == null)
      return null;
    String[] values = new String[r.m_values.length];
    for (int i = 0; i < values.length; i++)
      values[i] = r.m_values[i].m_credentialValue;
    return values;
  }

  /** As above, for the console user of request. */
  public static String[] getCreds(Connection conn, String targetName, String targetType,
                                  String credSet, HttpServletRequest request)
    throws SQLException
  {
    return getCreds(conn, targetName, targetType, credSet, request.getRemoteUser());
  }

  /**
   * Whether values are the credentials of the set that emUser saved for the target.
   */
  public static boolean matchCreds(Connection conn, String targetName, String targetType,
                                   String credSet, String emUser, String[] values)
    throws SQLException
  {
    return Arrays.equals(getCreds(conn, targetName, targetType, credSet, emUser), values);
  }
}
