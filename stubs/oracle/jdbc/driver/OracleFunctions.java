/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): SQL functions of
 * the vendor's dialect that H2's Oracle mode lacks, made known to each database by the
 * CREATE ALIAS statements of the schema scripts.
 */
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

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

  /**
   * RAWTOHEX(value): its hex text in capitals, as the dialect gives it; a RAW written as hex text,
   * which H2 keeps as that text, and a text value (H2 hands on its bytes) are read as that hex.
   */
  public static String rawtohex(byte[] value)
  {
    if (value == null)
      return null;
    String text = new String(value, StandardCharsets.UTF_8);
    return (text.matches("[0-9A-Fa-f]*") ? text : HexFormat.of().formatHex(value)).toUpperCase();
  }

  /**
   * ORA_RAW(text, column), text compared with a RAW column: the RAW that hex text writes, as the
   * dialect reads it; where the column holds that hex as text (a RAW written as hex text, which H2
   * keeps as that text), the column's value; other text as H2 reads it, its bytes.
   */
  public static byte[] raw(String text, byte[] column)
  {
    if (text == null || !text.matches("([0-9A-Fa-f]{2})*"))
      return (text == null) ? null : text.getBytes(StandardCharsets.UTF_8);
    return (column != null && new String(column, StandardCharsets.UTF_8).equalsIgnoreCase(text)) ? column
      : HexFormat.of().parseHex(text);
  }

  /**
   * ORA_LOCAL_TIMESTAMP(value), the dialect's CAST(column AS TIMESTAMP): a value with a time zone
   * keeps its own date and time, its zone dropped, where H2 moves it to the session's zone (a value
   * without one comes in the session's zone, its date and time as they are).
   */
  public static LocalDateTime localTimestamp(OffsetDateTime value)
  {
    return (value == null) ? null : value.toLocalDateTime();
  }

  private static final Pattern DAY_TO_SECOND =
    Pattern.compile("INTERVAL '(-?)(\\d+) (\\d+):(\\d+):(\\d+)(?:\\.(\\d+))?' DAY TO SECOND");

  /**
   * ORA_INTERVAL_TEXT(text), of TO_CHAR's text: H2's text of an interval of days to seconds
   * (INTERVAL '7 00:00:00' DAY TO SECOND) as the dialect writes it, +07 00:00:00.000000; any other
   * text as it is.
   */
  public static String intervalText(String text)
  {
    Matcher m = (text == null) ? null : DAY_TO_SECOND.matcher(text);
    if (m == null || !m.matches())
      return text;
    return String.format("%s%02d %02d:%02d:%02d.%s", (m.group(1).length() > 0) ? "-" : "+", Long.valueOf(m.group(2)),
                         Integer.valueOf(m.group(3)), Integer.valueOf(m.group(4)), Integer.valueOf(m.group(5)),
                         (((m.group(6) == null) ? "" : m.group(6)) + "000000").substring(0, 6));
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
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      stmt.setString(1, owner);
      stmt.setString(2, name);
      ResultSet rs = stmt.executeQuery();
      StringBuffer spec = new StringBuffer();
      while (rs.next())
        spec.append('(').append(rs.getString(1)).append(' ').append(rs.getString(2)).append(')');
      return (spec.length() == 0) ? null : "(" + spec + ")";
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * DBMS_ASSERT.QUALIFIED_SQL_NAME(name): the name where it is a qualified SQL name (simple or
   * quoted identifiers joined by dots, a database link's name after @), else ORA-44004.
   */
  public static String qualifiedSqlName(String name) throws SQLException
  {
    String part = "(\\s*(\"[^\"]+\"|[A-Za-z][\\w$#]*)\\s*)";
    if (name == null || !name.matches(part + "(\\." + part + ")*(@" + part + "(\\." + part + ")*)?"))
      throw new SQLException("ORA-44004: invalid qualified SQL name", "42000", 44004);
    return name;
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
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      stmt.setString(1, name);
      ResultSet rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : name;
    }
    finally
    {
      stmt.close();
    }
  }
  private static final Pattern ALTER_SYSTEM_SET = Pattern.compile("(?is)\\s*alter\\s+system\\s+set\\s+([\\w$#.]+)\\s*=\\s*"
    + "(.*?)(\\s+comment\\s*=\\s*'[^']*')?(\\s+deferred)?(\\s+scope\\s*=\\s*(memory|spfile|both))?(\\s+sid\\s*=\\s*'[^']*')?\\s*;?\\s*");
  private static final Pattern KILL_SESSION =
    Pattern.compile("(?is)\\s*alter\\s+system\\s+kill\\s+session\\s+'\\s*(\\d+)\\s*,\\s*(\\d+)[^']*'.*");

  private static final Pattern EXPLAIN = Pattern.compile("(?is)\\s*explain\\s+plan\\s+(?:set\\s+statement_id\\s*=\\s*'((?:[^']|'')*)'\\s+)?"
    + "(?:into\\s+([\\w$#.]+)\\s+)?for\\s+((\\w+).*?)\\s*;?\\s*");
  private static final Pattern PLAN_STEP = Pattern.compile("/\\*\\s*([\\w$#]+)\\.([\\w$#]+)(\\.tableScan\\s*\\*/|:)");

  /**
   * ORA_STATEMENT(text, binds...): a statement of the database's own administration that H2 has no
   * form for. ALTER SYSTEM SET changes the parameter's value in v$parameter and v$parameter2, and
   * in gv$parameter and gv$parameter2 for the instance of v$instance (scope MEMORY or BOTH, the
   * default), and in v$spparameter (SPFILE or BOTH); ALTER SYSTEM KILL SESSION 'sid,serial#'
   * removes the session's row of v$session; EXPLAIN PLAN writes the statement's plan, as H2 plans
   * it, into the plan table (PLAN_TABLE unless INTO names another): the statement's row, then for
   * each table that H2 reads a TABLE ACCESS FULL step, or an INDEX RANGE SCAN step of the index it
   * reads. Any other statement is not carried out: it is recorded with its binds as a row of
   * ADMIN_STATEMENTS. The answer is null, as out parameters are.
   */
  public static String statement(Connection conn, String text, String... binds) throws SQLException
  {
    Matcher set = ALTER_SYSTEM_SET.matcher(text);
    Matcher kill = KILL_SESSION.matcher(text);
    Matcher explain = EXPLAIN.matcher(text);
    if (set.matches())
    {
      String value = set.group(2).trim();
      if (value.matches("'[^']*'"))
        value = value.substring(1, value.length() - 1);
      String scope = (set.group(6) == null) ? "BOTH" : set.group(6).toUpperCase();
      String[] views = {"V_$PARAMETER", "V_$PARAMETER2", "GV_$PARAMETER", "GV_$PARAMETER2"};
      for (int i = 0; !scope.equals("SPFILE") && i < views.length; i++)
        update(conn, "UPDATE SYS." + views[i] + " SET VALUE = ? WHERE LOWER(NAME) = LOWER(?)" + (views[i].startsWith("G")
               ? " AND INST_ID IN (SELECT INSTANCE_NUMBER FROM SYS.V_$INSTANCE)" : ""), value, set.group(1));
      if (!scope.equals("MEMORY"))
        update(conn, "UPDATE SYS.V_$SPPARAMETER SET VALUE = ? WHERE LOWER(NAME) = LOWER(?)", value, set.group(1));
    }
    else if (kill.matches())
      update(conn, "DELETE FROM SYS.V_$SESSION WHERE SID = ? AND SERIAL# = ?", kill.group(1), kill.group(2));
    else if (explain.matches())
      explain(conn, (explain.group(1) == null) ? null : explain.group(1).replace("''", "'"),
              (explain.group(2) == null) ? "PLAN_TABLE" : explain.group(2), explain.group(3), explain.group(4));
    else
    {
      StringBuffer values = new StringBuffer();
      for (int i = 0; i < binds.length; i++)
        values.append((i == 0) ? "" : ", ").append((binds[i] == null) ? "NULL" : binds[i]);
      update(conn, "INSERT INTO ADMIN_STATEMENTS (STATEMENT_TEXT, BIND_VALUES) VALUES (?, ?)", text,
             (binds.length == 0) ? null : values.toString());
    }
    return null;
  }

  /** EXPLAIN PLAN of the statement, whose first word is command, into the table as the statement id. */
  private static void explain(Connection conn, String id, String table, String statement, String command) throws SQLException
  {
    String plan;
    PreparedStatement stmt = conn.prepareStatement("EXPLAIN " + OracleSql.toH2Sql(statement));
    try
    {
      ResultSet rs = stmt.executeQuery();
      plan = rs.next() ? rs.getString(1) : "";
    }
    finally
    {
      stmt.close();
    }
    String insert = "INSERT INTO " + table + " (STATEMENT_ID, TIMESTAMP, OPERATION, OPTIONS, OBJECT_OWNER, OBJECT_NAME,"
      + " OBJECT_TYPE, ID, PARENT_ID, POSITION) VALUES (?, LOCALTIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?)";
    update(conn, insert, id, command.toUpperCase() + " STATEMENT", null, null, null, null, "0", null, "0");
    Matcher step = PLAN_STEP.matcher(plan);
    for (int i = 1; step.find(); i++)
    {
      boolean full = step.group(3).startsWith(".");
      update(conn, insert, id, full ? "TABLE ACCESS" : "INDEX", full ? "FULL" : "RANGE SCAN", step.group(1), step.group(2),
             full ? "TABLE" : "INDEX", String.valueOf(i), "0", String.valueOf(i));
    }
  }

  /** Runs the insert or update with the values as its binds. */
  static void update(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        stmt.setObject(i + 1, values[i]);
      stmt.executeUpdate();
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * ORA_BLOCK(text, binds...): a block of calls of Java aliases, run in order, each with its
   * named arguments matched to the alias's parameters and its binds in the block's order.
   */
  public static String block(Connection conn, String text, String... binds) throws SQLException
  {
    List calls = OracleSql.calls(OracleSql.replaceBinds(text, false));
    int next = 0;
    for (int c = 0; c < calls.size(); c++)
    {
      String[] call = (String[]) calls.get(c);
      List args = (call[2] == null) ? new ArrayList() : OracleSql.split(call[2], Pattern.compile(","));
      String sql = "CALL " + call[1] + "(" + String.join(",", OracleSql.arguments(conn, call[1], args, true)) + ")";
      int count = 0;
      for (Matcher m = Pattern.compile("\\?(\\d+)").matcher(sql); m.find(); )
        count = Math.max(count, Integer.parseInt(m.group(1)));
      PreparedStatement stmt = conn.prepareStatement(sql);
      try
      {
        for (int i = 1; i <= count; i++)
          stmt.setString(i, binds[next++]);
        stmt.execute();
      }
      finally
      {
        stmt.close();
      }
    }
    return null;
  }

  /** DBMS_DRS.DO_CONTROL(request): the Data Guard broker's reply (see OracleBroker). */
  public static String brokerControl(Connection conn, String request) throws SQLException
  {
    return OracleBroker.control(conn, request);
  }

  /**
   * DBMS_WORKLOAD_REPOSITORY.AWR_REPORT_HTML and SWRF_REPORT (dbid, instance, begin snapshot, end
   * snapshot), the table of the workload report's lines (OUTPUT). The report is the database's own
   * report generator, which the stand-in does not rebuild: it has no lines.
   */
  public static ResultSet workloadReport(BigDecimal dbid, BigDecimal instance, BigDecimal begin, BigDecimal end)
  {
    SimpleResultSet lines = new SimpleResultSet();
    lines.addColumn("OUTPUT", Types.VARCHAR, 4000, 0);
    return lines;
  }

  /**
   * DBMS_SQLTUNE.REPORT_TUNING_TASK(task name), read as a table: the lines of the task's text
   * report. The report is the database's own, which the stand-in does not rebuild: it has no lines.
   */
  public static ResultSet tuningReport(String task)
  {
    SimpleResultSet lines = new SimpleResultSet();
    lines.addColumn("COLUMN_VALUE", Types.CLOB, 0, 0);
    return lines;
  }

  /**
   * DBMS_SQLTUNE.SQLTEXT_TO_SIGNATURE(text): the statement's signature, the stand-in's own: the
   * first 8 bytes of the MD5 digest of the text, its runs of blanks as one space and its letters
   * outside quotes in capitals, with no leading or trailing blank, as an unsigned number.
   */
  public static BigDecimal sqltextToSignature(String text) throws NoSuchAlgorithmException
  {
    if (text == null)
      return null;
    StringBuffer normal = new StringBuffer();
    Matcher m = Pattern.compile("'(?:[^']|'')*'?|\"[^\"]*\"?|[^'\"]+").matcher(text.trim());
    while (m.find())
    {
      String piece = m.group();
      normal.append(piece.startsWith("'") || piece.startsWith("\"") ? piece : piece.replaceAll("\\s+", " ").toUpperCase());
    }
    byte[] digest = MessageDigest.getInstance("MD5").digest(normal.toString().getBytes(StandardCharsets.UTF_8));
    return new BigDecimal(new BigInteger(1, Arrays.copyOf(digest, 8)));
  }

  /**
   * DBMS_SPACE.OBJECT_DEPENDENT_SEGMENTS(owner, name, partition, type), the table of the object's
   * segments (DBA_SEGMENTS; of the partition where one is named) and, for a table (type 1), those
   * of its indexes (DBA_INDEXES) and its LOB columns (DBA_LOBS), the object's own first.
   */
  public static ResultSet dependentSegments(Connection conn, String owner, String name, String partition, BigDecimal type)
    throws SQLException
  {
    return table(conn, new String[] {"SEGMENT_OWNER", "SEGMENT_NAME", "TABLESPACE_NAME", "SEGMENT_TYPE", "PARTITION_NAME"},
                 new int[] {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR},
                 "SELECT OWNER, SEGMENT_NAME, TABLESPACE_NAME, SEGMENT_TYPE, PARTITION_NAME FROM SYS.DBA_SEGMENTS"
                 + " WHERE OWNER = ?1 AND SEGMENT_NAME = ?2 AND (?3 IS NULL OR PARTITION_NAME = ?3) OR ?4 = 1"
                 + " AND ((OWNER, SEGMENT_NAME) IN (SELECT OWNER, INDEX_NAME FROM SYS.DBA_INDEXES WHERE TABLE_OWNER = ?1 AND TABLE_NAME = ?2)"
                 + " OR (OWNER, SEGMENT_NAME) IN (SELECT OWNER, SEGMENT_NAME FROM SYS.DBA_LOBS WHERE OWNER = ?1 AND TABLE_NAME = ?2))"
                 + " ORDER BY CASE WHEN SEGMENT_NAME = ?2 THEN 0 ELSE 1 END, SEGMENT_TYPE, SEGMENT_NAME, PARTITION_NAME",
                 new Object[] {owner, name, partition, type});
  }

  /**
   * DBMS_SPACE.OBJECT_GROWTH_TREND(owner, name, type, partition, start, end), the table of the
   * segment's space over time: the database keeps no history of it here, so the one point is the
   * space that DBA_SEGMENTS allocates to it now (its use unknown).
   */
  public static ResultSet growthTrend(Connection conn, String owner, String name, String type, String partition,
                                      Timestamp start, Timestamp end) throws SQLException
  {
    return table(conn, new String[] {"TIMEPOINT", "SPACE_USAGE", "SPACE_ALLOC", "QUALITY"},
                 new int[] {Types.TIMESTAMP, Types.NUMERIC, Types.NUMERIC, Types.VARCHAR},
                 "SELECT LOCALTIMESTAMP, NULL, SUM(BYTES), 'GOOD' FROM SYS.DBA_SEGMENTS"
                 + " WHERE OWNER = ?1 AND SEGMENT_NAME = ?2 AND (?3 IS NULL OR PARTITION_NAME = ?3) HAVING COUNT(*) > 0",
                 new Object[] {owner, name, partition});
  }

  /**
   * A table function's result: the columns, and the rows of the query with the values as its binds
   * (none when H2 asks only for the columns).
   */
  private static ResultSet table(Connection conn, String[] columns, int[] types, String sql, Object[] values)
    throws SQLException
  {
    SimpleResultSet rows = new SimpleResultSet();
    for (int i = 0; i < columns.length; i++)
      rows.addColumn(columns[i], types[i], 0, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rows;
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        stmt.setObject(i + 1, values[i]);
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        Object[] row = new Object[columns.length];
        for (int i = 0; i < row.length; i++)
          row[i] = rs.getObject(i + 1);
        rows.addRow(row);
      }
    }
    finally
    {
      stmt.close();
    }
    return rows;
  }

  /**
   * SYS.SCN_TO_TIMESTAMP(scn): the time of the SCN as the database's redo logs give it, the first
   * time of the latest log (v$log_history, v$log) that begins at or before it; ORA-08181 where
   * none does.
   */
  public static Timestamp scnToTimestamp(Connection conn, BigDecimal scn) throws SQLException
  {
    if (scn == null)
      return null;
    Object time = OraclePackages.value(conn, "SELECT FIRST_TIME FROM (SELECT FIRST_CHANGE#, FIRST_TIME FROM SYS.V_$LOG_HISTORY"
      + " UNION ALL SELECT FIRST_CHANGE#, FIRST_TIME FROM SYS.V_$LOG) WHERE FIRST_CHANGE# <= ? ORDER BY FIRST_CHANGE# DESC", scn);
    if (time == null)
      throw new SQLException("ORA-08181: specified number is not a valid system change number", "72000", 8181);
    return (Timestamp) time;
  }

  /** SYS_CONTEXT('USERENV', 'INSTANCE'): the instance number of v$instance; null for any other. */
  public static String sysContext(Connection conn, String namespace, String parameter) throws SQLException
  {
    if (!"USERENV".equalsIgnoreCase(namespace) || !"INSTANCE".equalsIgnoreCase(parameter))
      return null;
    PreparedStatement stmt = conn.prepareStatement("SELECT MIN(INSTANCE_NUMBER) FROM SYS.V_$INSTANCE");
    try
    {
      ResultSet rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      stmt.close();
    }
  }
}
