/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.ARRAY): a collection value, its
 * type name and its elements.
 */
package oracle.sql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public class ARRAY extends Datum
{
  private String m_typeName;

  public ARRAY(ArrayDescriptor descriptor, Connection conn, Object elements) throws SQLException
  {
    this((descriptor == null) ? null : descriptor.getName(), (Object[]) elements);
  }

  public ARRAY(String typeName, Object[] elements)
  {
    super((elements == null) ? new Object[0] : elements);
    m_typeName = typeName;
  }

  public String getBaseTypeName()
  {
    return m_typeName;
  }

  public Object getArray()
  {
    return m_value;
  }

  public int length()
  {
    return ((Object[]) m_value).length;
  }

  /** The elements in the driver's own form: STRUCT and ARRAY stay, numbers become NUMBER. */
  public Datum[] getOracleArray()
  {
    Object[] elements = (Object[]) m_value;
    Datum[] data = new Datum[elements.length];
    for (int i = 0; i < elements.length; i++)
    {
      Object e = elements[i];
      if (e == null || e instanceof Datum)
        data[i] = (Datum) e;
      else if (e instanceof BigDecimal)
        data[i] = new NUMBER((BigDecimal) e);
      else if (e instanceof Number)
        data[i] = new NUMBER(new BigDecimal(e.toString()));
      else if (e instanceof byte[])
        data[i] = new RAW((byte[]) e);
      else
        data[i] = new Datum(e);
    }
    return data;
  }
}
