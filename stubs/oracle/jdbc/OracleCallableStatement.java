/*
 * Stand-in for the database vendor's JDBC driver API (oracle.jdbc.OracleCallableStatement).
 */
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.STRUCT;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement
{
  /** The result set of an OUT parameter registered as OracleTypes.CURSOR. */
  ResultSet getCursor(int index) throws SQLException;

  STRUCT getSTRUCT(int index) throws SQLException;

  ARRAY getARRAY(int index) throws SQLException;

  NUMBER getNUMBER(int index) throws SQLException;

  RAW getRAW(int index) throws SQLException;

  /** Binds a PL/SQL index-by table; the stand-in binds the values as an array. */
  void setPlsqlIndexTable(int index, Object values, int maxLength, int currentLength,
                          int elementSqlType, int elementMaxLength) throws SQLException;
}
