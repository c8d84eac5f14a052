/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.Datum): a value in the driver's
 * own form. The stand-in keeps the plain Java value that the database returned; it is serializable,
 * so that a STRUCT reaches a repository procedure's Java alias in a bound collection.
 */
package oracle.sql;

public class Datum implements java.io.Serializable
{
  protected Object m_value;

  protected Datum(Object value)
  {
    m_value = value;
  }

  /** The value as a plain Java object. */
  public Object toJdbc()
  {
    return m_value;
  }

  public String stringValue()
  {
    return (m_value == null) ? null : m_value.toString();
  }

  public String toString()
  {
    return stringValue();
  }
}
