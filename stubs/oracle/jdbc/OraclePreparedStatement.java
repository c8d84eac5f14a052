/*
 * Stand-in for the database vendor's JDBC driver API (oracle.jdbc.OraclePreparedStatement).
 */
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.NUMBER;
import oracle.sql.RAW;

/**
 * Declares just four vendor methods beyond PreparedStatement; the real driver interface declares
 * many more, such as setFixedCHAR.
 */
public interface OraclePreparedStatement extends PreparedStatement
{
  void setDisableStmtCaching(boolean disable);

  void setRAW(int index, RAW value) throws SQLException;

  void setNUMBER(int index, NUMBER value) throws SQLException;

  void setARRAY(int index, ARRAY value) throws SQLException;
}
