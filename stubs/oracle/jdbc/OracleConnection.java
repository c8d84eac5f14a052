/*
 * Stand-in for the database vendor's JDBC driver API (oracle.jdbc.OracleConnection), which may not
 * be fetched: the connection that the stand-in driver oracle.jdbc.driver.OracleDriver hands out.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

public interface OracleConnection extends Connection
{
  /** Rows fetched per round trip by the statements of this connection. */
  void setDefaultRowPrefetch(int rows) throws SQLException;

  int getDefaultRowPrefetch();
}
