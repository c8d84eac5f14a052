/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.TIMESTAMPTZ): a timestamp with
 * its time zone offset. The stand-in's bytes are the value's text "yyyy-mm-dd hh:mi:ss.f +hh:mi".
 */
package oracle.sql;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public class TIMESTAMPTZ extends Datum
{
  /**
   * One fraction digit: formatting cuts 12:00:00.987 to 12:00:00.9 and parsing rejects more
   * digits, unlike the driver's type, which keeps nanoseconds.
   */
  private static final DateTimeFormatter FORMAT =
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S xxx");

  public TIMESTAMPTZ(OffsetDateTime value)
  {
    super(value);
  }

  public byte[] toBytes()
  {
    return FORMAT.format((OffsetDateTime) m_value).getBytes(StandardCharsets.ISO_8859_1);
  }

  private static OffsetDateTime parse(byte[] bytes) throws SQLException
  {
    try
    {
      return OffsetDateTime.parse(new String(bytes, StandardCharsets.ISO_8859_1), FORMAT);
    }
    catch (RuntimeException e)
    {
      throw new SQLException("Invalid TIMESTAMP WITH TIME ZONE value: " + e.getMessage());
    }
  }

  public static java.sql.Date toDate(Connection conn, byte[] bytes) throws SQLException
  {
    return new java.sql.Date(parse(bytes).toInstant().toEpochMilli());
  }

  public static String toString(Connection conn, byte[] bytes) throws SQLException
  {
    return FORMAT.format(parse(bytes));
  }

  public String stringValue()
  {
    return FORMAT.format((OffsetDateTime) m_value);
  }
}
