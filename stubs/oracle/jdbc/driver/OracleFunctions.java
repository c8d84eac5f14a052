/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): SQL functions of
 * the vendor's dialect that H2's Oracle mode lacks, made known to each database by the
 * CREATE ALIAS statements of schema.sql.
 */
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.h2.api.Interval;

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

  /** NUMTODSINTERVAL(n, unit): n days, hours, minutes or seconds. */
  public static Interval numtodsinterval(BigDecimal n, String unit)
  {
    if (n == null || unit == null)
      return null;
    String u = unit.trim().toUpperCase();
    long nanosPerUnit = u.equals("DAY") ? 86400000000000L
      : u.equals("HOUR") ? 3600000000000L
      : u.equals("MINUTE") ? 60000000000L
      : u.equals("SECOND") ? 1000000000L : -1;
    if (nanosPerUnit < 0)
      throw new IllegalArgumentException("ORA-01760: illegal argument for function: " + unit);
    return Interval.ofNanos(n.multiply(BigDecimal.valueOf(nanosPerUnit)).longValue());
  }
}
