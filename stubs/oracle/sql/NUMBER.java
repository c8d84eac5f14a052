/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.NUMBER): a decimal number.
 */
package oracle.sql;

import java.math.BigDecimal;

public class NUMBER extends Datum
{
  public NUMBER(long value)
  {
    super(BigDecimal.valueOf(value));
  }

  public NUMBER(BigDecimal value)
  {
    super(value);
  }

  public BigDecimal bigDecimalValue()
  {
    return (BigDecimal) m_value;
  }

  public long longValue()
  {
    return ((BigDecimal) m_value).longValue();
  }

  public String stringValue()
  {
    return (m_value == null) ? null : ((BigDecimal) m_value).toPlainString();
  }
}
