package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * Makes the console's database connections: it turns a connect descriptor (host:port:sid or a
 * (description=...)) into a jdbc:oracle: URL, connects through the driver
 * oracle.jdbc.driver.OracleDriver with the user, password and role, and hands out the driver's
 * connection wrapped as an EMConnection. Its listeners are told of each connection it opens and
 * of each that closes.
 */
public class ConnectionFactory implements ConnectionListenerManager
{
  /** The connection property that carries the role (SYSDBA, SYSOPER). */
  public static final String ROLE_PROPERTY = "internal_logon";

  /** The setting that lets connections fall back to the thick (OCI) driver. */
  public static final String TRY_THICK_JDBC_PROPERTY = "oracle.sysman.util.jdbc.tryThickJDBC";

  private static final String DRIVER_CLASS = "oracle.jdbc.driver.OracleDriver";

  private static ConnectionFactory s_sharedFactory;

  private List m_listeners = new ArrayList();

  public ConnectionFactory()
  {
  }

  public ConnectionFactory(ConnectionListener listener)
  {
    if (listener != null)
      m_listeners.add(listener);
  }

  /** The one factory that callers without listeners of their own share. */
  public static synchronized ConnectionFactory getSharedFactory()
  {
    if (s_sharedFactory == null)
      s_sharedFactory = new ConnectionFactory();
    return s_sharedFactory;
  }

  /** Whether connecting may also try the thick (OCI) driver; off unless the setting says true. */
  public static boolean tryThickJDBC()
  {
    return ConfigManager.getInstance(null).getBooleanProperty(TRY_THICK_JDBC_PROPERTY,
                                                              Boolean.FALSE).booleanValue();
  }

  /**
   * The JDBC URL of a connect descriptor: jdbc:oracle:thin:@descriptor, or jdbc:oracle:oci8:@...
   * for the thick driver. A descriptor that already is a jdbc: URL is kept. With
   * removeWhitespace, the blanks and line breaks that a (description=...) may hold are taken out.
   */
  public static String getJDBCURL(String service, boolean useThickJDBC, boolean removeWhitespace)
  {
    if (service == null)
      return null;
    service = service.trim();
    if (removeWhitespace)
      service = service.replaceAll("\\s+", "");
    if (service.startsWith("jdbc:"))
      return service;
    return (useThickJDBC ? "jdbc:oracle:oci8:@" : "jdbc:oracle:thin:@") + service;
  }

  /** The connection properties of a user, a password and a role; NORMAL or no role sets none. */
  public static Properties createConnectionProperties(String user, String password, String role)
  {
    Properties props = new Properties();
    if (user != null)
      props.setProperty("user", user);
    if (password != null)
      props.setProperty("password", password);
    if (role != null && role.trim().length() > 0 && !"NORMAL".equalsIgnoreCase(role.trim()))
      props.setProperty(ROLE_PROPERTY, role.trim().toUpperCase());
    return props;
  }

  public Connection createConnection(String service, String user, String password, String role)
    throws SQLException
  {
    return createConnection(service, user, password, role, false);
  }

  public Connection createConnection(String service, String user, String password, String role,
                                     boolean useThickJDBC) throws SQLException
  {
    if (service == null || service.trim().length() == 0)
      throw new SQLException("No connect descriptor given");
    return createConnection(getJDBCURL(service, useThickJDBC, true),
                            createConnectionProperties(user, password, role));
  }

  /** Connects to the JDBC URL with the properties (user, password, internal_logon). */
  public Connection createConnection(String url, Properties props) throws SQLException
  {
    ConnectionWrapper conn = getWrappedConnection(openConnection(url, props));
    String descriptor = url.substring(url.indexOf('@') + 1);
    conn.setConnectInfo(descriptor, url, props);
    ConnectionEvent event = new ConnectionEvent(conn);
    Object[] listeners;
    synchronized (m_listeners)
    {
      listeners = m_listeners.toArray();
    }
    for (int i = 0; i < listeners.length; i++)
      ((ConnectionListener) listeners[i]).connectionOpened(event);
    return conn;
  }

  /** The driver's connection; the driver is loaded by its class name. */
  static Connection openConnection(String url, Properties props) throws SQLException
  {
    try
    {
      Class.forName(DRIVER_CLASS);
    }
    catch (ClassNotFoundException e)
    {
      throw new SQLException("No JDBC driver " + DRIVER_CLASS);
    }
    return DriverManager.getConnection(url, props);
  }

  /** Wraps a connection of the driver; a subclass may hand out its own kind of wrapper. */
  protected ConnectionWrapper getWrappedConnection(Connection c)
  {
    return new ConnectionWrapper((OracleConnection) c, this);
  }

  public void fireConnectionClosing(ConnectionEvent event)
  {
    Object[] listeners;
    synchronized (m_listeners)
    {
      listeners = m_listeners.toArray();
    }
    for (int i = 0; i < listeners.length; i++)
      ((ConnectionListener) listeners[i]).connectionClosing(event);
  }
}
