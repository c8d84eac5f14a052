package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Opens a connection from a JDBC URL, such as jdbc:oracle:thin:@host:port:sid, a user and a
 * password, through the shared ConnectionFactory.
 */
public class ConnectionHelper
{
  public static Connection getConnection(String url, String user, String password)
    throws SQLException
  {
    return ConnectionFactory.getSharedFactory().createConnection(url,
             ConnectionFactory.createConnectionProperties(user, password, null));
  }
}
