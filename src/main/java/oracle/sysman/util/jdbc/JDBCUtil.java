package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.apache.log4j.Category;

/**
 * Helpers around JDBC objects: closing them in a finally block (a null is skipped and a failure
 * is only logged, so one failed close does not keep the others from running) and building the
 * driver's object and collection values.
 */
public class JDBCUtil
{
  private static Category s_log = Category.getInstance("oracle.sysman.util.jdbc.JDBCUtil");

  public static void close(ResultSet rs)
  {
    try
    {
      if (rs != null)
        rs.close();
    }
    catch (SQLException e)
    {
      s_log.warn("Closing a result set failed", e);
    }
  }

  public static void close(Statement stmt)
  {
    try
    {
      if (stmt != null)
        stmt.close();
    }
    catch (SQLException e)
    {
      s_log.warn("Closing a statement failed", e);
    }
  }

  public static void close(Connection conn)
  {
    try
    {
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
      s_log.warn("Closing a connection failed", e);
    }
  }

  /** Closes the result set, then the statement. */
  public static void close(Statement stmt, ResultSet rs)
  {
    close(rs);
    close(stmt);
  }

  /** Closes the statement, then the connection. */
  public static void close(Connection conn, Statement stmt)
  {
    close(stmt);
    close(conn);
  }

  /** Closes the result set, then the statement, then the connection. */
  public static void close(Connection conn, Statement stmt, ResultSet rs)
  {
    close(rs);
    close(stmt);
    close(conn);
  }

  /**
   * Rolls back the connection's open transaction; a failure is only logged, since this runs in a
   * finally block where another exception may already be on its way.
   */
  public static void forceTransactionRollback(Connection conn)
  {
    try
    {
      if (conn != null)
        conn.rollback();
    }
    catch (SQLException e)
    {
      s_log.warn("Rolling back failed", e);
    }
  }

  /** A value of the named object type with the given attributes. */
  public static STRUCT getStruct(Connection conn, String typeName, Object[] attributes)
    throws SQLException
  {
    StructDescriptor descriptor = StructDescriptor.createDescriptor(typeName.toUpperCase(), conn);
    return new STRUCT(descriptor, conn, attributes);
  }

  /** Binds the values as a collection of the named type to the statement's parameter. */
  public static void setArray(Connection conn, OracleCallableStatement stmt, int index,
                              String typeName, Object[] values) throws SQLException
  {
    ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor(typeName, conn);
    stmt.setARRAY(index, new ARRAY(descriptor, conn, values));
  }
}
