/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.STRUCT): a value of an object
 * type, its SQL type name and its attributes.
 */
package oracle.sql;

import java.sql.Connection;

public class STRUCT extends Datum
{
  private String m_typeName;

  public STRUCT(StructDescriptor descriptor, Connection conn, Object[] attributes)
  {
    this(descriptor.getName(), attributes);
  }

  public STRUCT(String typeName, Object[] attributes)
  {
    super(attributes);
    m_typeName = typeName;
  }

  public String getSQLTypeName()
  {
    return m_typeName;
  }

  public Object[] getAttributes()
  {
    return (Object[]) m_value;
  }
}
