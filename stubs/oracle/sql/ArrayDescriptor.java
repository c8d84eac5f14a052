/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.ArrayDescriptor): names the
 * collection type of an ARRAY.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor
{
  private String m_typeName;

  private ArrayDescriptor(String typeName)
  {
    m_typeName = typeName;
  }

  public static ArrayDescriptor createDescriptor(String typeName, Connection conn)
    throws SQLException
  {
    if (typeName == null || typeName.length() == 0)
      throw new SQLException("Invalid collection type name");
    return new ArrayDescriptor(typeName.toUpperCase());
  }

  public String getName()
  {
    return m_typeName;
  }
}
