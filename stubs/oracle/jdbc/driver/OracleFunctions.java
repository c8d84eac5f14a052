/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): SQL functions of
 * the vendor's dialect that H2's Oracle mode lacks, made known to each database by the
 * CREATE ALIAS statements of the schema scripts.
 */
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

  /**
   * DBMS_JAVA.RESOLVER(name, owner, type): the Java object's resolver spec, "((pattern schema)
   * ...)", from SYS.DBA_JAVA_RESOLVERS in term order; null when it has none. The view keeps no
   * object type, so the type is not asked.
   */
  public static String javaResolver(Connection conn, String name, String owner, String type)
    throws SQLException
  {
    String sql = "SELECT pattern, schema FROM sys.dba_java_resolvers WHERE owner = ? AND name = ?"
      + " ORDER BY term_index";
    try (PreparedStatement stmt = conn.prepareStatement(sql))
    {
      stmt.setString(1, owner);
      stmt.setString(2, name);
      ResultSet rs = stmt.executeQuery();
      StringBuffer spec = new StringBuffer();
      while (rs.next())
        spec.append('(').append(rs.getString(1)).append(' ').append(rs.getString(2)).append(')');
      return (spec.length() == 0) ? null : "(" + spec + ")";
    }
  }

  /** DBMS_JAVA.LONGNAME(name): the long name that JAVASNM holds for a short name, else the name. */
  public static String javaLongname(Connection conn, String name) throws SQLException
  {
    return javaName(conn, "SELECT longname FROM sys.javasnm WHERE short = ?", name);
  }

  /** DBMS_JAVA.SHORTNAME(name): the short name JAVASNM holds for a long name, else the name. */
  public static String javaShortname(Connection conn, String name) throws SQLException
  {
    return javaName(conn, "SELECT short FROM sys.javasnm WHERE longname = ?", name);
  }

  private static String javaName(Connection conn, String sql, String name) throws SQLException
  {
    try (PreparedStatement stmt = conn.prepareStatement(sql))
    {
      stmt.setString(1, name);
      ResultSet rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : name;
    }
  }
}
