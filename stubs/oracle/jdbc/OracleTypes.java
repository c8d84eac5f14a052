/*
 * Stand-in for the database vendor's JDBC driver API (oracle.jdbc.OracleTypes): the SQL type codes
 * of java.sql.Types plus the vendor's own (CURSOR, STRUCT and ARRAY values of the driver).
 */
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes
{
  public static final int ARRAY = Types.ARRAY;
  public static final int CURSOR = -10;
  public static final int DATE = Types.DATE;
  public static final int INTEGER = Types.INTEGER;
  public static final int NUMBER = Types.NUMERIC;
  public static final int STRUCT = Types.STRUCT;
  public static final int VARCHAR = Types.VARCHAR;
}
