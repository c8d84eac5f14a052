/*
 * Stand-in for the database vendor's JDBC driver API (oracle.jdbc.OracleResultSet).
 */
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.RAW;
import oracle.sql.TIMESTAMPTZ;

public interface OracleResultSet extends ResultSet
{
  RAW getRAW(int index) throws SQLException;

  TIMESTAMPTZ getTIMESTAMPTZ(int index) throws SQLException;
}
