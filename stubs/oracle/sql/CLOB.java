/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.CLOB): a character LOB, handing
 * on to the java.sql.Clob that the database returned.
 */
package oracle.sql;

import java.sql.Clob;
import java.sql.SQLException;

public class CLOB extends Datum
{
  public CLOB(Clob clob)
  {
    super(clob);
  }

  /** Writes the text at the 1-based position; returns the number of characters written. */
  public int putString(long pos, String str) throws SQLException
  {
    return ((Clob) m_value).setString(pos, str);
  }

  public String stringValue()
  {
    try
    {
      Clob clob = (Clob) m_value;
      return clob.getSubString(1, (int) clob.length());
    }
    catch (SQLException e)
    {
      return null;
    }
  }
}
