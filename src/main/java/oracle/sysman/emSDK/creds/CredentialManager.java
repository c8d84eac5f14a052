package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Keeps the preferred credentials that console users save for targets in the repository
 * (MGMT_TARGET_CREDENTIALS, one row per column of a credential set, in the set's order).
 */
public class CredentialManager
{
  private static final CredentialManager s_instance = new CredentialManager();

  public static CredentialManager getInstance()
  {
    return s_instance;
  }

  /**
   * The credential set credSet of the target that emUser saved (null: the console's own);
   * null if none is saved.
   */
  public TargetCredRecord getTargetCredentials(Connection conn, String targetName,
                                               String targetType, String credSet, String emUser)
    throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT SET_COLUMN, VALUE FROM MGMT_TARGET_CREDENTIALS WHERE NVL(EM_USER, ' ') = NVL(?, ' ')"
      + " AND TARGET_NAME = ?"
      + " AND TARGET_TYPE = ? AND CREDENTIAL_SET = ? ORDER BY SET_POSITION");
    try
    {
      stmt.setString(1, emUser);
      stmt.setString(2, targetName);
      stmt.setString(3, targetType);
      stmt.setString(4, credSet);
      ResultSet rs = stmt.executeQuery();
      Vector values = new Vector();
      while (rs.next())
        values.addElement(new CredRowRecord(rs.getString(1), rs.getString(2)));
      rs.close();
      if (values.isEmpty())
        return null;
      CredRowRecord[] rows = new CredRowRecord[values.size()];
      values.copyInto(rows);
      return new TargetCredRecord(targetName, targetType, emUser, credSet, rows);
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Saves record in place of the set that its user saved for its target.
   */
  public void setTargetCredentials(Connection conn, TargetCredRecord record) throws SQLException
  {
    PreparedStatement del = conn.prepareStatement(
      "DELETE FROM MGMT_TARGET_CREDENTIALS WHERE NVL(EM_USER, ' ') = NVL(?, ' ') AND TARGET_NAME = ?"
      + " AND TARGET_TYPE = ? AND CREDENTIAL_SET = ?");
    PreparedStatement ins = conn.prepareStatement(
      "INSERT INTO MGMT_TARGET_CREDENTIALS (EM_USER, TARGET_NAME, TARGET_TYPE, CREDENTIAL_SET,"
      + " SET_COLUMN, VALUE, SET_POSITION) VALUES (?, ?, ?, ?, ?, ?, ?)");
    try
    {
      del.setString(1, record.m_userName);
      del.setString(2, record.m_targetName);
      del.setString(3, record.m_targetType);
      del.setString(4, record.m_credentialSet);
      del.executeUpdate();
      for (int i = 0; record.m_values != null && i < record.m_values.length; i++)
      {
        ins.setString(1, record.m_userName);
        ins.setString(2, record.m_targetName);
        ins.setString(3, record.m_targetType);
        ins.setString(4, record.m_credentialSet);
        ins.setString(5, record.m_values[i].m_credentialSetColumn);
        ins.setString(6, record.m_values[i].m_credentialValue);
        ins.setInt(7, i);
        ins.executeUpdate();
      }
    }
    finally
    {
      del.close();
      ins.close();
    }
  }
}
