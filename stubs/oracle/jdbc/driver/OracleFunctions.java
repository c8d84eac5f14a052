/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): SQL functions of
 * the vendor's dialect that H2's Oracle mode lacks, made known to each database by the
 * CREATE ALIAS statements of schema.sql.
 */
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public class OracleFunctions
{
  /** TO_NUMBER(text): the number the text holds; null stays null. */
  public static BigDecimal toNumber(String text)
  {
    return (text == null) ? null : new BigDecimal(text.trim());
  }

  /** TO_NUMBER(text, format): the format's group separators and currency signs are dropped. */
  public static BigDecimal toNumber(String text, String format)
  {
    return (text == null) ? null : toNumber(text.replaceAll("[,$\\s]", ""));
  }

  /** BITAND(a, b), of any two whole numbers; null when either is null. */
  public static BigDecimal bitand(BigDecimal a, BigDecimal b)
  {
    return (a == null || b == null) ? null : BigDecimal.valueOf(a.longValue() & b.longValue());
  }

  /** NLS_UPPER(text) */
  public static String nlsUpper(String text)
  {
    return (text == null) ? null : text.toUpperCase();
  }

  /** INITCAP(text): the first letter of each word in upper case, the others in lower case. */
  public static String initcap(String text)
  {
    if (text == null)
      return null;
    StringBuffer out = new StringBuffer(text.length());
    boolean start = true;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      out.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
      start = !Character.isLetterOrDigit(c);
    }
    return out.toString();
  }

  /** LENGTHB(text): the length in bytes, in the database's character set (UTF-8). */
  public static Integer lengthb(String text)
  {
    return (text == null) ? null : Integer.valueOf(text.getBytes(StandardCharsets.UTF_8).length);
  }

  /** SYS_EXTRACT_UTC(timestamp with time zone): the time in UTC. */
  public static LocalDateTime sysExtractUtc(OffsetDateTime time)
  {
    return (time == null) ? null : time.withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime();
  }

  /**
   * NUMTODSINTERVAL(n, unit): n days, hours, minutes or seconds, as the number of days, which
   * H2 adds to and subtracts from a date the way the dialect does an interval.
   */
  public static BigDecimal numtodsinterval(BigDecimal n, String unit)
  {
    if (n == null || unit == null)
      return null;
    String u = unit.trim().toUpperCase();
    int perDay = u.equals("DAY") ? 1 : u.equals("HOUR") ? 24 : u.equals("MINUTE") ? 1440
      : u.equals("SECOND") ? 86400 : -1;
    if (perDay < 0)
      throw new IllegalArgumentException("ORA-01760: illegal argument for function: " + unit);
    return n.divide(BigDecimal.valueOf(perDay), 12, RoundingMode.HALF_UP);
  }
}
