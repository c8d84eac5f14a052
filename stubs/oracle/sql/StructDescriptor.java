/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.StructDescriptor): names the
 * object type of a STRUCT.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor
{
  private String m_typeName;

  private StructDescriptor(String typeName)
  {
    m_typeName = typeName;
  }

  public static StructDescriptor createDescriptor(String typeName, Connection conn)
    throws SQLException
  {
    if (typeName == null || typeName.length() == 0)
      throw new SQLException("Invalid object type name");
    return new StructDescriptor(typeName.toUpperCase());
  }

  public String getName()
  {
    return m_typeName;
  }
}
