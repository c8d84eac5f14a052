package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The database credentials form of a target: user, password and role (one of CredsUtil.ROLES),
 * kept in the credential set DBCredsNormal, or DBCredsSYSDBA for the SYSDBA role; the form can
 * connect with them to the database of its connect string.
 */
public class DBCredsBean extends CredsBean
{
  public static final String NORMAL_CRED_SET = "DBCredsNormal";
  public static final String SYSDBA_CRED_SET = "DBCredsSYSDBA";

  private String m_connectString = null;
  private Connection m_dbConnection = null;
  private boolean m_showNormal = true;

  public DBCredsBean()
  {
    super(NORMAL_CRED_SET);
  }

  public DBCredsBean(PageInfo pageInfo, String targetName, String targetType)
  {
    super(NORMAL_CRED_SET, pageInfo, targetName, targetType);
  }

  public String getConnectString()
  {
    return m_connectString;
  }

  public void setConnectString(String connectString)
  {
    m_connectString = connectString;
  }

  /** Whether the form offers the Normal role. */
  public boolean getShowNormal()
  {
    return m_showNormal;
  }

  public void setShowNormal(boolean showNormal)
  {
    m_showNormal = showNormal;
  }

  /**
   * Checks the form; with connect, also connects with it (see getDBConnection). Answers the
   * error, or null.
   */
  public String validateCreds(PageInfo pageInfo, boolean connect)
  {
    String error = validateCreds(pageInfo);
    if (error != null || !connect)
      return error;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(
        pageInfo.getServletContext(), ConnectionService.class.getName());
      m_dbConnection = cs.createConnection(m_connectString, getUserName(), getPassword(),
                                           getRole(), false);
      return null;
    }
    catch (SQLException e)
    {
      setConnectMsg(e.getMessage());
      return e.getMessage();
    }
  }

  /** The connection that validateCreds made; null before. */
  public Connection getDBConnection()
  {
    return m_dbConnection;
  }

  /**
   * After the user chose another role: fills bean with the preferred credentials of the
   * role's credential set.
   */
  public static void reloadCreds(PageInfo pageInfo, DBCredsBean bean)
  {
    bean.setCredSet("SYSDBA".equalsIgnoreCase(bean.getRole()) ? SYSDBA_CRED_SET : NORMAL_CRED_SET);
    String role = bean.getRole();
    bean.setUserName("");
    bean.setSecretPassword("");
    bean.loadCreds(pageInfo);
    bean.setRole(role);
  }
}
