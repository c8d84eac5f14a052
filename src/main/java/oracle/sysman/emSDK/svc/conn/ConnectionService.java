package oracle.sysman.emSDK.svc.conn;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.util.jdbc.ConnectionFactory;

/**
 * The console's service for connections to its repository database, and to other databases by
 * connect descriptor. The repository is the one that initialize names or, if it is not called,
 * the one of the settings oracle.sysman.eml.mntr.emdRepConnectDescriptor (or emdRepServer,
 * emdRepPort and emdRepSID), emdRepUser and emdRepPwd. Each connection it hands out belongs to
 * the caller, who closes it.
 */
public class ConnectionService
{
  private static final String PREFIX = "oracle.sysman.eml.mntr.";

  private ConnectionFactory m_factory = new ConnectionFactory();
  private String m_user;
  private String m_password;
  private String m_descriptor;

  /** Points the service at a repository: its user, password, host, port and SID. */
  public synchronized void initialize(String user, String password, String host, int port,
                                      String sid, int poolSize, String appName)
  {
    m_user = user;
    m_password = password;
    m_descriptor = host + ":" + port + ":" + sid;
  }

  private synchronized void initFromSettings() throws SQLException
  {
    if (m_descriptor != null)
      return;
    ConfigManager config = ConfigManager.getInstance(null);
    String descriptor = config.getProperty(PREFIX + "emdRepConnectDescriptor");
    if (descriptor == null || descriptor.trim().length() == 0)
    {
      String host = config.getProperty(PREFIX + "emdRepServer");
      String port = config.getProperty(PREFIX + "emdRepPort");
      String sid = config.getProperty(PREFIX + "emdRepSID");
      if (host == null || port == null || sid == null)
        throw new SQLException("The repository database is not configured");
      descriptor = host + ":" + port + ":" + sid;
    }
    m_user = config.getProperty(PREFIX + "emdRepUser");
    m_password = config.getProperty(PREFIX + "emdRepPwd");
    m_descriptor = descriptor;
  }

  /** A connection to the repository for the work of this request. */
  public Connection getConnection(HttpServletRequest request) throws SQLException
  {
    return getPrivateConnection();
  }

  /** A connection to the repository that no one else uses. */
  public Connection getPrivateConnection() throws SQLException
  {
    initFromSettings();
    return m_factory.createConnection(m_descriptor, m_user, m_password, null);
  }

  public Connection getPrivateConnection(HttpServletRequest request) throws SQLException
  {
    return getPrivateConnection();
  }

  /** A connection to the database of the connect descriptor as the user, in the role. */
  public Connection createConnection(String service, String user, String password, String role,
                                     boolean useThickJDBC) throws SQLException
  {
    return m_factory.createConnection(service, user, password, role, useThickJDBC);
  }

  /** Throws the database's error when the user and password cannot connect to the repository. */
  public void validateCredential(String user, String password) throws SQLException
  {
    initFromSettings();
    m_factory.createConnection(m_descriptor, user, password, null).close();
  }
}
