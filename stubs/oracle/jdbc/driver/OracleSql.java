/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): turns the
 * vendor's SQL dialect into what H2's Oracle mode takes. A ":name" or ":1" bind marker becomes
 * "?"; the old outer join notation "b.x(+) = a.x" becomes a LEFT OUTER JOIN of b whose ON clause
 * holds every condition of b marked (+), in each query block, subqueries included. In a CREATE
 * TABLE, a LONG column becomes a CLOB and ON COMMIT PRESERVE ROWS, H2's default, is dropped.
 * BITAND becomes BITAND_NUMBER (OracleFunctions), since H2's own takes no NUMBER column, and
 * RAWTOHEX RAWTOHEX_UPPER, since H2's own gives small letters and reads hex text as text. In a
 * UNION, MINUS or INTERSECT, a bind marker that is a whole item of a select list is cast to
 * VARCHAR, since H2 finds no type for it there. A hierarchical query (START WITH ... CONNECT BY
 * PRIOR a = b, with LEVEL) becomes a WITH RECURSIVE query: it walks the distinct values of the
 * columns that CONNECT BY names, over the rows of the FROM clause and the join conditions of the
 * WHERE clause, then keeps the rows of each walked step that the whole WHERE clause passes. Without
 * an ORDER BY the rows come depth first, each parent followed by its subtree. A DECODE whose first
 * result is a character literal turns its other results into text (TO_CHAR), one whose first
 * result is a number literal into numbers (TO_NUMBER): the dialect gives DECODE the type of its
 * first result, H2 the highest of all. A column named INTERVAL, a keyword in H2, is quoted. A
 * column added to TRUNC(...) is read through TO_NUMBER: the dialect adds a character value to a
 * date as the number it holds, H2 refuses. A table of a FROM list that has no alias, and whose
 * name qualifies a column, is given its name as alias, since H2 takes a synonym's name as no
 * qualifier. A product of integer literals beyond H2's INTEGER is written as its value, which the
 * dialect computes without overflow. A number literal as NVL's second argument is written as text,
 * so that NVL takes its first argument's type. EXTRACT(TIMEZONE_REGION FROM x) is 'UNKNOWN' for a
 * value, as the dialect gives it for one that holds an offset and no region: H2 keeps no region.
 * CAST(column AS TIMESTAMP) is CAST(ORA_LOCAL_TIMESTAMP(column) AS TIMESTAMP) (OracleFunctions),
 * which keeps a value's own date and time as the dialect does, where H2 moves it to the session's
 * time zone. The divisor of each division is read as a NUMBER, so that whole numbers divide to the
 * dialect's decimal result. TO_CHAR of one argument gives an interval of days to seconds in the
 * dialect's text (ORA_INTERVAL_TEXT). TABLE(package.function(...)) is the call itself, the table
 * that the function's Java alias answers. A query whose tables are read over one database link
 * (table@link) runs, without the link, in the database that the link names (OracleDriver.link).
 * A bind that an INSERT's values give a RAW column reads hex text as that RAW (ORA_RAW), as one
 * compared with a RAW column does.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OracleSql
{
  private static final Pattern OUTER_MARK = Pattern.compile("\\(\\s*\\+\\s*\\)");
  private static final Pattern OUTER_COLUMN =
    Pattern.compile("(\\w+)\\s*\\.\\s*[\\w#$]+\\s*\\(\\s*\\+\\s*\\)");
  private static final Pattern SET_OPERATOR =
    Pattern.compile("\\b(union\\s+all|union|minus|intersect)\\b");
  private static final Pattern WHERE_END =
    Pattern.compile("\\b(group\\s+by|order\\s+by|having|connect\\s+by|start\\s+with|for\\s+update)\\b");

  private static final Pattern PROCEDURE_CALL =
    Pattern.compile("(?is)\\s*begin\\s+([\\w$#.]+\\s*\\([^;]*\\))\\s*;\\s*end\\s*;\\s*");
  private static final Pattern SELECT_UNIQUE = Pattern.compile("\\bselect\\s+(unique)\\b");
  private static final Pattern BITAND = Pattern.compile("\\bbitand(?=\\s*\\()");
  private static final Pattern RAWTOHEX = Pattern.compile("\\brawtohex(?=\\s*\\()");
  private static final Pattern CREATE_TABLE = Pattern.compile("^\\s*create\\s+(global\\s+temporary\\s+)?table\\b");
  private static final Pattern TABLE_DDL =
    Pattern.compile("\\s+on\\s+commit\\s+preserve\\s+rows\\b|(?<=[\\s,(])long(?=\\s*[,)])");
  private static final Pattern SYS_PACKAGE_CALL = Pattern.compile("\\bsys\\s*\\.\\s*(?=[\\w$#]+\\s*\\.\\s*[\\w$#]+\\s*\\()");
  private static final Pattern VIEW_COMPILE = Pattern.compile("(?s)^\\s*alter\\s+view\\s.*\\s(compile)\\s*$");

  static String toH2Sql(String sql)
  {
    if (isObjectDdl(sql))
      sql = withoutPhysicalAttributes(sql);
    // SYS's package, whose function a query calls, is the package's schema
    Matcher sys = SYS_PACKAGE_CALL.matcher(mask(sql));
    for (int shift = 0; sys.find(); shift += sys.end() - sys.start())
      sql = sql.substring(0, sys.start() - shift) + sql.substring(sys.end() - shift);
    // ALTER VIEW ... COMPILE is H2's ALTER VIEW ... RECOMPILE
    Matcher compile = VIEW_COMPILE.matcher(mask(sql));
    if (compile.find())
      sql = sql.substring(0, compile.start(1)) + "RECOMPILE" + sql.substring(compile.end(1));
    // a block that calls one stored procedure is a CALL of the Java alias of that name
    Matcher block = PROCEDURE_CALL.matcher(sql);
    if (block.matches())
      sql = "CALL " + block.group(1);
    if (CREATE_TABLE.matcher(mask(sql)).find())
    {
      Matcher ddl = TABLE_DDL.matcher(mask(sql));
      StringBuffer text = new StringBuffer(sql);
      List found = new ArrayList();
      while (ddl.find())
        found.add(0, new int[] {ddl.start(), ddl.end()});
      for (int i = 0; i < found.size(); i++)
      {
        int[] at = (int[]) found.get(i);
        text.replace(at[0], at[1], sql.substring(at[0], at[1]).equalsIgnoreCase("long") ? "CLOB" : "");
      }
      sql = text.toString();
    }
    // SELECT UNIQUE is the dialect's SELECT DISTINCT
    Matcher unique = SELECT_UNIQUE.matcher(mask(sql));
    StringBuffer text = new StringBuffer(sql);
    List starts = new ArrayList();
    while (unique.find())
      starts.add(0, Integer.valueOf(unique.start(1)));
    for (int i = 0; i < starts.size(); i++)
    {
      int start = ((Integer) starts.get(i)).intValue();
      text.replace(start, start + "unique".length(), "DISTINCT");
    }
    sql = text.toString();
    Matcher bitand = BITAND.matcher(mask(sql));
    for (int i = 0; bitand.find(); i += "_NUMBER".length())
      text.insert(bitand.end() + i, "_NUMBER");
    Matcher rawtohex = RAWTOHEX.matcher(mask(text.toString()));
    for (int i = 0; rawtohex.find(); i += "_UPPER".length())
      text.insert(rawtohex.end() + i, "_UPPER");
    sql = aliasQualifyingTables(numberAddedColumns(typeDecodes(typeNvls(decimalDivisions(foldLiteralProducts(timezoneRegions(intervalTexts(tableCalls(text.toString())))))))));
    Matcher cast = CAST_TIMESTAMP.matcher(mask(sql));
    text = new StringBuffer(sql);
    for (int shift = 0; cast.find(); shift += "CAST(ORA_LOCAL_TIMESTAMP() AS TIMESTAMP)".length() - (cast.end() - cast.start()) + cast.group(1).length())
      text.replace(cast.start() + shift, cast.end() + shift, "CAST(ORA_LOCAL_TIMESTAMP(" + sql.substring(cast.start(1), cast.end(1)) + ") AS TIMESTAMP)");
    sql = text.toString();
    Matcher interval = INTERVAL_COLUMN.matcher(mask(sql));
    text = new StringBuffer(sql);
    for (int i = 0; interval.find(); i += 2)
      text.replace(interval.start() + i, interval.end() + i, "\"INTERVAL\"");
    sql = text.toString();
    boolean hierarchical = CONNECT_BY.matcher(mask(sql)).find();
    if (!OUTER_MARK.matcher(mask(sql)).find() && !hierarchical)
      return castSelectedBinds(replaceBinds(sql, false));
    // the binds are numbered first, since conditions move from WHERE to ON and the walk repeats them
    sql = replaceBinds(sql, true);
    if (hierarchical)
      sql = rewriteHierarchy(sql);
    return castSelectedBinds(OUTER_MARK.matcher(mask(sql)).find() ? rewriteOuterJoins(sql) : sql);
  }

  /** Orders the {start, end} pairs of found pieces from the last start to the first. */
  private static final Comparator LAST_FIRST = new Comparator()
  {
    public int compare(Object a, Object b)
    {
      return ((int[]) b)[0] - ((int[]) a)[0];
    }
  };

  private static final Pattern OBJECT_DDL =
    Pattern.compile("^(create|alter|drop)\\s+((global\\s+temporary|unique|bitmap)\\s+)?(table|index|sequence)\\b");
  private static final Pattern PHYSICAL = Pattern.compile("\\s+(tablespace\\s+(\"[^\"]*\"|[\\w$#]+)"
    + "|(pctfree|pctused|initrans|maxtrans)\\s+\\d+|storage\\s*\\(|(no)?logging\\b|(no)?compress(\\s+\\d+)?\\b"
    + "|(no)?monitoring\\b|(no)?parallel(\\s+\\d+)?\\b|(no)?rowdependencies\\b|(enable|disable)\\s+row\\s+movement\\b"
    + "|compute\\s+statistics\\b|segment\\s+creation\\s+(immediate|deferred)\\b|purge\\s*$|(no)?order\\b(?!\\s+by)"
    + "|(no)?cache\\b(?!\\s+\\d))");

  /** Whether the SQL creates, changes or drops a table, an index or a sequence. */
  static boolean isObjectDdl(String sql)
  {
    return OBJECT_DDL.matcher(mask(sql).trim()).find();
  }

  /** The DDL without its physical-attribute clauses, which H2 has no form for. */
  private static String withoutPhysicalAttributes(String sql)
  {
    String masked = mask(sql);
    List found = new ArrayList();
    Matcher m = PHYSICAL.matcher(masked);
    for (int from = 0; m.find(from); )
    {
      int end = m.end();
      // a column of that name, in a column list, stays
      from = end;
      if (masked.substring(0, m.start()).trim().matches("(?s).*[(,]$"))
        continue;
      // a STORAGE clause ends at its closing parenthesis
      for (int d = m.group().endsWith("(") ? 1 : 0; end < masked.length() && d > 0; end++)
        d += (masked.charAt(end) == '(') ? 1 : (masked.charAt(end) == ')') ? -1 : 0;
      found.add(0, new int[] {m.start(), end});
      from = end;
    }
    // a sequence's MAXVALUE beyond H2's range is its highest
    Matcher max = Pattern.compile("\\s+maxvalue\\s+([\\d.]+(e\\+?\\d+)?)").matcher(masked);
    if (max.find() && new java.math.BigDecimal(max.group(1)).compareTo(java.math.BigDecimal.valueOf(Long.MAX_VALUE)) > 0)
      found.add(0, new int[] {max.start(), max.end()});
    Collections.sort(found, LAST_FIRST);
    StringBuffer out = new StringBuffer(sql);
    for (int i = 0; i < found.size(); i++)
      out.delete(((int[]) found.get(i))[0], ((int[]) found.get(i))[1]);
    return out.toString();
  }

  private static final Pattern RECORDED = Pattern.compile("^((create|alter|drop)\\s+(or\\s+replace\\s+)?"
    + "(public\\s+(synonym|database)|role|profile|user|((big|small)file\\s+)?((temporary|undo)\\s+)?tablespace|database"
    + "|procedure|function|package|trigger|type|library|java|directory|materialized|snapshot|dimension|context|rollback"
    + "|outline|cluster|diskgroup|operator|indextype)\\b|alter\\s+(system|session)\\b|(grant|revoke|explain|analyze"
    + "|flashback|purge|audit|noaudit|associate|disassociate)\\b)");
  /** H2's own forms of the user statements, which make the stand-in's users. */
  private static final Pattern H2_USER = Pattern.compile(
    "(?s)^(create\\s+user\\b(?!.*\\bidentified\\b)|alter\\s+user\\s+\\S+\\s+(set\\s+password|admin|rename)\\b)");
  private static final Pattern BLOCK = Pattern.compile("^(begin|declare)\\b|^\\{\\s*(\\?\\s*=\\s*)?call\\b");
  private static final Pattern REPOSITORY_CALL = Pattern.compile("\\b(mgmt_\\w*|emd_\\w*|ldap_mntr)\\s*\\.\\s*\\w");

  /**
   * What the stand-in runs for a statement of the database's own administration that H2 has no
   * form for, or for a PL/SQL block: for a block of calls of Java aliases, a CALL of them, with
   * named arguments in the order of the alias's parameters; for a block of calls of other
   * packages than the database's (DBMS_, UTL_), or of more than calls that calls a repository
   * package, what fails in H2 (a CALL of the missing alias or the block as it is); else a CALL of
   * ORA_STATEMENT, which records the statement with its binds (counted where the SQL is
   * prepared). Null for any other SQL.
   */
  static String administration(String sql, Connection conn, boolean prepared) throws SQLException
  {
    String masked = mask(sql).trim();
    if (RECORDED.matcher(masked).find() && !H2_USER.matcher(masked).find())
      return record(sql, prepared);
    if (!BLOCK.matcher(masked).find())
      return null;
    List calls = calls(replaceBinds(sql, false));
    boolean repository = REPOSITORY_CALL.matcher(masked).find();
    if (calls == null)
      return repository ? sql : record(sql, prepared);
    boolean aliased = true;
    boolean database = true;
    for (int i = 0; i < calls.size(); i++)
    {
      String name = ((String[]) calls.get(i))[1];
      aliased &= alias(conn, name) != null;
      database &= name.toLowerCase().matches("(dbms|utl)_.*");
    }
    if (!aliased && database)
      return record(sql, prepared);
    if (calls.size() > 1)
      return aliased ? "CALL ORA_BLOCK(" + quote(sql) + markers(sql, prepared) + ")" : sql;
    String[] call = (String[]) calls.get(0);
    List args = (call[2] == null) ? new ArrayList() : split(call[2], Pattern.compile(","));
    String text = call[1] + "(" + String.join(",", arguments(conn, call[1], args, call[0] == null)) + ")";
    return (call[0] == null) ? "CALL " + text : "{? = call " + text + "}";
  }

  /** The SQL as a CALL of ORA_STATEMENT with its text and, where prepared, its bind markers. */
  static String record(String sql, boolean prepared)
  {
    return "CALL ORA_STATEMENT(" + quote(sql) + markers(sql, prepared) + ")";
  }

  private static String quote(String text)
  {
    return "'" + text.replace("'", "''") + "'";
  }

  /** ", ?" for each bind marker of prepared SQL. */
  private static String markers(String sql, boolean prepared)
  {
    StringBuffer out = new StringBuffer();
    String masked = mask(replaceBinds(sql, false));
    for (int i = masked.indexOf('?'); prepared && i >= 0; i = masked.indexOf('?', i + 1))
      out.append(", ?");
    return out.toString();
  }

  private static final Pattern CALL_BLOCK =
    Pattern.compile("(?s)^\\s*(begin\\s+(.*)\\bend\\s*;?|\\{\\s*(\\?\\s*=\\s*)?call\\s+(.*)\\})\\s*$");
  private static final Pattern CALL = Pattern.compile(
    "(?is)\\s*(\\?\\s*:=\\s*)?(?:[\\w$#]+\\s*\\.\\s*(?=[\\w$#]+\\s*\\.))?([\\w$#]+(?:\\s*\\.\\s*[\\w$#]+)?)\\s*(?:\\((.*)\\))?\\s*");

  /**
   * The calls of a block that holds nothing else, each {"?" for a function's result or null, the
   * name, the argument text or null}; null for a block of anything more.
   */
  static List calls(String sql)
  {
    Matcher block = CALL_BLOCK.matcher(mask(sql));
    if (!block.matches())
      return null;
    boolean escape = block.group(4) != null;
    int start = escape ? block.start(4) : block.start(2);
    List statements = split(sql.substring(start, escape ? block.end(4) : block.end(2)), Pattern.compile(";"));
    List calls = new ArrayList();
    for (int i = 0; i < statements.size(); i++)
    {
      String statement = (String) statements.get(i);
      if (statement.trim().length() == 0)
        continue;
      Matcher call = CALL.matcher(statement);
      if (!call.matches())
        return null;
      calls.add(new String[] {(escape && block.group(3) != null || call.group(1) != null) ? "?" : null,
                              call.group(2).replaceAll("\\s", ""), call.group(3)});
    }
    return calls.isEmpty() ? null : calls;
  }

  /** The Java method ("class.method") of the alias that a call names, null if none. */
  static String alias(Connection conn, String name) throws SQLException
  {
    String[] parts = name.toUpperCase().split("\\.");
    String sql = "SELECT EXTERNAL_NAME FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_NAME = ?"
      + (parts.length > 1 ? " AND ROUTINE_SCHEMA = ?" : "");
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      stmt.setString(1, parts[parts.length - 1]);
      if (parts.length > 1)
        stmt.setString(2, parts[0]);
      ResultSet rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * The arguments of a call of an alias, named ones (name => value) in the order of the Java
   * method's parameters (null for a parameter not given); bind markers numbered where asked, so
   * that they keep their values.
   */
  static List arguments(Connection conn, String name, List args, boolean numbered) throws SQLException
  {
    List out = new ArrayList();
    int bind = 0;
    Map named = new HashMap();
    for (int i = 0; i < args.size(); i++)
    {
      String arg = ((String) args.get(i)).trim();
      if (numbered)
        for (int at = mask(arg).indexOf('?'); at >= 0; at = mask(arg).indexOf('?', at + 2))
          arg = arg.substring(0, at + 1) + (++bind) + arg.substring(at + 1);
      Matcher m = Pattern.compile("(?s)^([\\w$#]+)\\s*=>\\s*(.*)$").matcher(arg);
      if (m.matches())
        named.put(m.group(1).toUpperCase(), m.group(2));
      else
        out.add(arg);
    }
    if (named.isEmpty())
      return out;
    // the Java method's parameters, its connection aside; of overloads, the one that takes as many
    String method = alias(conn, name);
    List parameters = new ArrayList();
    try
    {
      Class type = Class.forName(method.substring(0, method.lastIndexOf('.')));
      java.lang.reflect.Method[] candidates = type.getMethods();
      for (int c = 0; c < candidates.length; c++)
        if (candidates[c].getName().equals(method.substring(method.lastIndexOf('.') + 1))
            && parameters.size() != args.size())
        {
          parameters.clear();
          java.lang.reflect.Parameter[] declared = candidates[c].getParameters();
          for (int p = 0; p < declared.length; p++)
            if (declared[p].getType() != Connection.class)
              parameters.add(declared[p].getName().toUpperCase());
        }
    }
    catch (ClassNotFoundException e)
    {
      throw new SQLException("ORA-06550: " + name + ": " + e, "65000", 6550, e);
    }
    for (int i = out.size(); i < parameters.size(); i++)
    {
      Object value = named.remove(parameters.get(i));
      out.add((value == null) ? "NULL" : value);
    }
    if (!named.isEmpty())
      throw new SQLException("PLS-00306: wrong number or types of arguments in call to " + name
                             + ": " + named.keySet(), "65000", 6550);
    return out;
  }

  private static final Pattern CURSOR_BLOCK = Pattern.compile(
    "(?s)^\\s*(declare\\s+(.*?))?\\bbegin\\s+(.*?)\\bopen\\s+\\?\\s+for\\s+(select\\b.*?);?\\s*\\bend\\s*;?\\s*$");
  private static final Pattern VARIABLE = Pattern.compile("(?s)^\\s*([a-z_][\\w$#]*)(\\s+[^:]*?)?(?:\\s*:=\\s*(.*?))?\\s*$");

  /**
   * A block that sets variables from binds or values and opens one cursor for a query, as
   * {the query with each variable and bind as a "?" marker, for each bind of the block the
   * query's markers that take its value (int[]), the cursor's bind}; null for any other SQL.
   */
  static Object[] cursorQuery(String sql)
  {
    String text = replaceBinds(sql, false);
    String masked = mask(text);
    Matcher block = CURSOR_BLOCK.matcher(masked);
    if (!block.matches())
      return null;
    // the block's binds by position
    List binds = new ArrayList();
    for (int i = masked.indexOf('?'); i >= 0; i = masked.indexOf('?', i + 1))
      binds.add(Integer.valueOf(i));
    // each variable's value: the number of its bind, or its text
    Map values = new HashMap();
    List settings = new ArrayList();
    if (block.group(2) != null)
      settings.addAll(pieces(text, block.start(2), block.end(2)));
    settings.addAll(pieces(text, block.start(3), block.end(3)));
    for (int i = 0; i < settings.size(); i++)
    {
      int[] at = (int[]) settings.get(i);
      Matcher v = VARIABLE.matcher(masked.substring(at[0], at[1]));
      if (!v.matches())
        return null;
      if (v.group(3) != null)
      {
        String value = text.substring(at[0] + v.start(3), at[0] + v.end(3)).trim();
        values.put(v.group(1), value.equals("?")
                   ? (Object) Integer.valueOf(binds.indexOf(Integer.valueOf(at[0] + v.start(3))) + 1) : value);
      }
    }
    // the query, each variable and bind a marker
    String query = text.substring(block.start(4), block.end(4));
    String maskedQuery = masked.substring(block.start(4), block.end(4));
    StringBuffer out = new StringBuffer();
    List sources = new ArrayList();
    int last = 0;
    Matcher m = Pattern.compile("\\?|(?<![\\w$#.])[a-z_][\\w$#]*(?![\\w$#.])").matcher(maskedQuery);
    while (m.find())
    {
      Object value = m.group().equals("?") ? Integer.valueOf(binds.indexOf(Integer.valueOf(block.start(4) + m.start())) + 1)
                                           : values.get(m.group());
      if (value == null)
        continue;
      out.append(query, last, m.start()).append(value instanceof Integer ? "?" : value);
      if (value instanceof Integer)
        sources.add(value);
      last = m.end();
    }
    out.append(query.substring(last));
    int[][] targets = new int[binds.size()][];
    for (int b = 0; b < binds.size(); b++)
    {
      List to = new ArrayList();
      for (int i = 0; i < sources.size(); i++)
        if (((Integer) sources.get(i)).intValue() == b + 1)
          to.add(Integer.valueOf(i + 1));
      targets[b] = new int[to.size()];
      for (int i = 0; i < to.size(); i++)
        targets[b][i] = ((Integer) to.get(i)).intValue();
    }
    int cursor = binds.indexOf(Integer.valueOf(masked.lastIndexOf('?', block.start(4)))) + 1;
    return new Object[] {out.toString(), targets, Integer.valueOf(cursor)};
  }

  /** The bounds of the pieces between semicolons of the text from start to end. */
  private static List pieces(String text, int start, int end)
  {
    List out = new ArrayList();
    for (int at = start, next; at < end; at = next + 1)
    {
      next = text.indexOf(';', at);
      next = (next < 0 || next > end) ? end : next;
      if (text.substring(at, next).trim().length() > 0)
        out.add(new int[] {at, next});
    }
    return out;
  }

  private static final Pattern INTERVAL_COLUMN =
    Pattern.compile("(?<![\\w$#\"])interval(?![\\w$#]|\\s*')");
  private static final Pattern DECODE = Pattern.compile("\\bdecode\\s*\\(");

  /**
   * The SQL with the later results of each DECODE whose first is a character literal as text, and
   * of each whose first is a number literal as numbers.
   */
  private static String typeDecodes(String sql)
  {
    Matcher m = DECODE.matcher(mask(sql));
    List starts = new ArrayList();
    while (m.find())
      starts.add(0, Integer.valueOf(m.end()));
    // the last first, so that the earlier ones keep their place
    for (int i = 0; i < starts.size(); i++)
    {
      int open = ((Integer) starts.get(i)).intValue();
      String masked = mask(sql);
      int close = closing(masked, open);
      List args = split(sql.substring(open, close), Pattern.compile(","));
      boolean text = args.size() >= 4 && ((String) args.get(2)).trim().startsWith("'");
      if (args.size() < 4 || !text && !((String) args.get(2)).trim().matches("-?\\d+(\\.\\d*)?"))
        continue;
      StringBuffer out = new StringBuffer((String) args.get(0));
      for (int a = 1; a < args.size(); a++)
      {
        String arg = ((String) args.get(a)).trim().toLowerCase();
        boolean result = a > 2 && (a % 2 == 0 || a == args.size() - 1)
          && !(text ? arg.startsWith("'") : arg.matches("-?\\d+(\\.\\d*)?|null"));
        out.append(',').append(result ? (text ? "TO_CHAR(" : "TO_NUMBER(") + args.get(a) + ")" : args.get(a));
      }
      sql = sql.substring(0, open) + out + sql.substring(close);
    }
    return sql;
  }

  private static final Pattern CAST_TIMESTAMP =
    Pattern.compile("\\bcast\\s*\\(\\s*([a-z_][\\w$#]*(?:\\s*\\.\\s*[a-z_][\\w$#]*)?)\\s+as\\s+timestamp\\s*\\)");
  private static final Pattern TIMEZONE_REGION = Pattern.compile("\\bextract\\s*\\(\\s*timezone_region\\s+from\\b");

  /**
   * The SQL with each EXTRACT(TIMEZONE_REGION FROM x) as 'UNKNOWN' where x is not null, as the
   * dialect answers for a value that holds an offset and no region: H2 keeps no region.
   */
  private static String timezoneRegions(String sql)
  {
    for (Matcher m = TIMEZONE_REGION.matcher(mask(sql)); m.find(); m = TIMEZONE_REGION.matcher(mask(sql)))
    {
      String masked = mask(sql);
      int close = closing(masked, m.end());
      sql = sql.substring(0, m.start()) + "CASE WHEN (" + sql.substring(m.end(), close) + ") IS NULL THEN NULL ELSE 'UNKNOWN' END"
        + sql.substring(Math.min(close + 1, sql.length()));
    }
    return sql;
  }

  private static final Pattern TO_CHAR = Pattern.compile("\\bto_char\\s*\\(");

  /**
   * The SQL with each TO_CHAR of one argument as ORA_INTERVAL_TEXT(TO_CHAR(...)) (OracleFunctions),
   * which writes H2's text of an interval as the dialect does.
   */
  private static String intervalTexts(String sql)
  {
    String masked = mask(sql);
    TreeMap calls = new TreeMap();
    for (Matcher m = TO_CHAR.matcher(masked); m.find(); )
      if (split(sql.substring(m.end(), closing(masked, m.end())), Pattern.compile(",")).size() == 1)
        calls.put(Integer.valueOf(m.start()), Integer.valueOf(closing(masked, m.end()) + 1));
    StringBuffer out = new StringBuffer(sql);
    for (Iterator i = calls.descendingKeySet().iterator(); i.hasNext(); )
    {
      Integer start = (Integer) i.next();
      out.insert(Math.min(((Integer) calls.get(start)).intValue(), out.length()), ')');
      out.insert(start.intValue(), "ORA_INTERVAL_TEXT(");
    }
    return out.toString();
  }

  private static final Pattern TABLE_CALL =
    Pattern.compile("\\btable\\s*\\(\\s*(?=[a-z_][\\w$#]*\\s*\\.\\s*[a-z_][\\w$#]*\\s*\\()");

  /**
   * The SQL with each TABLE(package.function(...)) as the call itself, which H2 reads as the table
   * that the function's Java alias answers.
   */
  private static String tableCalls(String sql)
  {
    for (Matcher m = TABLE_CALL.matcher(mask(sql)); m.find(); m = TABLE_CALL.matcher(mask(sql)))
    {
      int close = closing(mask(sql), m.end());
      sql = sql.substring(0, m.start()) + sql.substring(m.end(), close) + sql.substring(Math.min(close + 1, sql.length()));
    }
    return sql;
  }

  private static final Pattern NVL = Pattern.compile("\\bnvl\\s*\\(");

  /**
   * The SQL with the number literal that is the second argument of an NVL as text, so that the
   * NVL takes its first argument's type, as in the dialect: H2 gives it the higher of both, and
   * a character value with a number fails; text with a number is that number.
   */
  private static String typeNvls(String sql)
  {
    String masked = mask(sql);
    StringBuffer out = new StringBuffer(sql);
    Matcher m = NVL.matcher(masked);
    List found = new ArrayList();
    while (m.find())
    {
      int close = closing(masked, m.end());
      List args = split(masked.substring(m.end(), close), Pattern.compile(","));
      String second = (args.size() == 2) ? ((String) args.get(1)).trim() : "";
      if (second.matches("-?\\d+(\\.\\d*)?") && !((String) args.get(0)).trim().matches("\\?|null"))
        found.add(new int[] {close - ((String) args.get(1)).length(), close});
    }
    // the last first, so that the earlier ones keep their place
    Collections.sort(found, LAST_FIRST);
    for (int i = 0; i < found.size(); i++)
    {
      int[] at = (int[]) found.get(i);
      out.replace(at[0], at[1], quote(sql.substring(at[0], at[1]).trim()));
    }
    return out.toString();
  }

  private static final Pattern LITERAL_PRODUCT = Pattern.compile("(?<![\\w$#.?])\\d+(\\s*\\*\\s*\\d+)+(?![\\w$#.])");

  /**
   * The SQL with each product of integer literals beyond H2's INTEGER as its value: the dialect
   * computes it as a NUMBER, H2 overflows. One that follows a division stays, as it divides first.
   */
  private static String foldLiteralProducts(String sql)
  {
    String masked = mask(sql);
    StringBuffer out = new StringBuffer();
    int last = 0;
    for (Matcher m = LITERAL_PRODUCT.matcher(masked); m.find(); )
    {
      java.math.BigInteger product = java.math.BigInteger.ONE;
      String[] factors = m.group().split("\\*");
      for (int i = 0; i < factors.length; i++)
        product = product.multiply(new java.math.BigInteger(factors[i].trim()));
      if (masked.substring(0, m.start()).trim().endsWith("/") || product.bitLength() < 32)
        continue;
      out.append(sql, last, m.start()).append(product);
      last = m.end();
    }
    return out.append(sql.substring(last)).toString();
  }

  private static final Pattern DIVISION = Pattern.compile("(?<![*/])/(?![*/])");
  private static final Pattern DIVISOR =
    Pattern.compile("\\s*(\\?\\d*|:\\w+|(\\d+(\\.\\d*)?|\\.\\d+)(e[+-]?\\d+)?|[a-z_][\\w$#]*(\\s*\\.\\s*[a-z_][\\w$#]*)*(\\s*\\()?|\\()");

  /**
   * The SQL with the divisor of each division (a literal, bind, column, call or parenthesis) read
   * as a NUMBER, so that whole numbers divide to the dialect's decimal result: H2 divides two
   * integers to an integer.
   */
  private static String decimalDivisions(String sql)
  {
    String masked = mask(sql);
    TreeMap inserts = new TreeMap();
    for (Matcher m = DIVISION.matcher(masked); m.find(); )
    {
      Matcher divisor = DIVISOR.matcher(masked).region(m.end(), masked.length());
      if (!divisor.lookingAt())
        continue;
      int end = divisor.group().endsWith("(") ? closing(masked, divisor.end()) + 1 : divisor.end();
      int start = divisor.start(1);
      inserts.put(Integer.valueOf(start), "CAST(" + (inserts.containsKey(Integer.valueOf(start)) ? inserts.get(Integer.valueOf(start)) : ""));
      inserts.put(Integer.valueOf(end), (inserts.containsKey(Integer.valueOf(end)) ? inserts.get(Integer.valueOf(end)) : "") + " AS NUMBER)");
    }
    StringBuffer out = new StringBuffer(sql);
    for (Iterator i = inserts.descendingKeySet().iterator(); i.hasNext(); )
    {
      Integer at = (Integer) i.next();
      out.insert(Math.min(at.intValue(), out.length()), (String) inserts.get(at));
    }
    return out.toString();
  }

  /**
   * The SQL with each DECODE's search value that is a character literal of hex digits as that
   * RAW value (X'...'), as the dialect reads text that it compares with a RAW.
   */
  static String hexSearches(String sql)
  {
    String masked = mask(sql);
    Matcher m = DECODE.matcher(masked);
    List found = new ArrayList();
    while (m.find())
    {
      int close = closing(masked, m.end());
      List args = split(sql.substring(m.end(), close), Pattern.compile(","));
      for (int a = 1, at = m.end() + ((String) args.get(0)).length() + 1; a < args.size(); at += ((String) args.get(a++)).length() + 1)
        if (a % 2 == 1 && a < args.size() - 1 && ((String) args.get(a)).trim().matches("'([0-9A-Fa-f]{2})+'"))
          found.add(Integer.valueOf(at + ((String) args.get(a)).indexOf('\'')));
    }
    Collections.sort(found, Collections.reverseOrder());
    StringBuffer out = new StringBuffer(sql);
    for (int i = 0; i < found.size(); i++)
      out.insert(((Integer) found.get(i)).intValue(), 'X');
    return out.toString();
  }

  private static final Pattern MARKER = Pattern.compile("\\?(\\d*)");
  private static final Pattern COLUMN_BEFORE = Pattern.compile("([a-z_][\\w$#]*(?:\\s*\\.\\s*[a-z_][\\w$#]*)*)\\s*=\\s*$");
  private static final Pattern COLUMN_AFTER = Pattern.compile("^\\s*=\\s*([a-z_][\\w$#]*(?:\\s*\\.\\s*[a-z_][\\w$#]*)*)");

  private static final Pattern LINKED = Pattern.compile("(?<=[\\w$#\"])@([a-z][\\w$#]*(?:\\.[a-z][\\w$#]*)*)");

  /**
   * Of a query whose tables are read over one database link (table@link): {the link's name, the
   * query without it}; null for any other SQL.
   */
  static String[] linked(String sql)
  {
    String masked = mask(sql);
    if (!masked.trim().matches("(?s)(select|with)\\b.*"))
      return null;
    StringBuffer out = new StringBuffer();
    String link = null;
    int last = 0;
    for (Matcher m = LINKED.matcher(masked); m.find(); last = m.end())
    {
      if (link != null && !link.equalsIgnoreCase(m.group(1)))
        return null;
      link = sql.substring(m.start(1), m.end(1));
      out.append(sql, last, m.start());
    }
    return (link == null) ? null : new String[] {link, out.append(sql.substring(last)).toString()};
  }

  private static final Pattern INSERT = Pattern.compile("^\\s*insert\\b");

  /**
   * H2's SQL with each of the binds (their numbers) that is compared with a column (column = ? or
   * ? = column) as ORA_RAW(?, column) (OracleFunctions), and each that an INSERT's values give a
   * RAW column as ORA_RAW(?, NULL): both read hex text as the RAW it writes, as the dialect does.
   */
  static String rawComparisons(String sql, List binds)
  {
    String masked = mask(sql);
    boolean insert = INSERT.matcher(masked).find();
    StringBuffer out = new StringBuffer();
    int last = 0;
    int count = 0;
    for (Matcher m = MARKER.matcher(masked); m.find(); )
    {
      count++;
      Integer bind = Integer.valueOf(m.group(1).length() > 0 ? Integer.parseInt(m.group(1)) : count);
      Matcher before = COLUMN_BEFORE.matcher(masked.substring(0, m.start()));
      Matcher after = COLUMN_AFTER.matcher(masked.substring(m.end()));
      String column = before.find() ? sql.substring(before.start(1), before.end(1))
        : after.find() ? sql.substring(m.end() + after.start(1), m.end() + after.end(1)) : null;
      if (column == null && insert)
        column = "NULL";
      if (column == null || !binds.contains(bind))
        continue;
      out.append(sql, last, m.start()).append("ORA_RAW(").append(m.group()).append(", ").append(column).append(')');
      last = m.end();
    }
    return out.append(sql.substring(last)).toString();
  }

  private static final Pattern TRUNC = Pattern.compile("\\btrunc\\s*\\(");
  private static final Pattern ADDED_COLUMN =
    Pattern.compile("\\s*\\+\\s*([a-z_][\\w$#]*(?:\\.[a-z_][\\w$#]*)?)(?![\\w$#.(]|\\s*')");

  /** The SQL with each column added to a TRUNC(...) as TO_NUMBER(column). */
  private static String numberAddedColumns(String sql)
  {
    String masked = mask(sql);
    Matcher m = TRUNC.matcher(masked);
    TreeMap columns = new TreeMap();
    while (m.find())
    {
      int close = closing(masked, m.end());
      Matcher added = ADDED_COLUMN.matcher(masked).region(Math.min(close + 1, masked.length()), masked.length());
      if (added.lookingAt())
        columns.put(Integer.valueOf(added.start(1)), Integer.valueOf(added.end(1)));
    }
    // the last first, so that the earlier ones keep their place
    StringBuffer out = new StringBuffer(sql);
    for (Iterator i = columns.descendingKeySet().iterator(); i.hasNext(); )
    {
      Object start = i.next();
      out.insert(((Integer) columns.get(start)).intValue(), ')');
      out.insert(((Integer) start).intValue(), "TO_NUMBER(");
    }
    return out.toString();
  }

  private static final Pattern QUALIFYING_NAME = Pattern.compile("(?<![\\w$#.])([a-z_][\\w$#]*)\\s*\\.\\s*[a-z_]");
  private static final Pattern FROM_ITEM = Pattern.compile("(?<=\\bfrom|,)\\s*([a-z_][\\w$#]*)\\s*(?=,|\\)|$|\\b(?:"
    + "where|group|order|union|minus|intersect|having|connect|start)\\b)");
  private static final Pattern CLAUSE_START = Pattern.compile("\\b(select|from|where)\\b");

  /** The SQL with each table of a FROM list that has no alias and whose name qualifies a column aliased by its name. */
  private static String aliasQualifyingTables(String sql)
  {
    String masked = mask(sql);
    List qualifiers = new ArrayList();
    for (Matcher m = QUALIFYING_NAME.matcher(masked); m.find(); )
      qualifiers.add(m.group(1));
    if (qualifiers.isEmpty())
      return sql;
    int[] depth = depths(masked);
    List ends = new ArrayList();
    for (Matcher m = FROM_ITEM.matcher(masked); m.find(); )
    {
      if (!qualifiers.contains(m.group(1)))
        continue;
      // the last SELECT, FROM or WHERE before the name, at its depth, is a FROM
      String clause = null;
      for (Matcher c = CLAUSE_START.matcher(masked.substring(0, m.start(1))); c.find(); )
        if (depth[c.start()] == depth[m.start(1)])
          clause = c.group();
      if ("from".equals(clause))
        ends.add(0, new int[] {m.start(1), m.end(1)});
    }
    StringBuffer out = new StringBuffer(sql);
    for (int i = 0; i < ends.size(); i++)
    {
      int[] at = (int[]) ends.get(i);
      out.insert(at[1], " " + sql.substring(at[0], at[1]));
    }
    return out.toString();
  }

  private static final Pattern CONNECT_BY = Pattern.compile("\\bconnect\\s+by\\b");
  private static final Pattern CLAUSE =
    Pattern.compile("\\b(where|start\\s+with|connect\\s+by|group\\s+by|order\\s+by|having)\\b");
  private static final Pattern PRIOR_CONDITION = Pattern.compile(
    "(?is)\\s*(?:prior\\s+([\\w$#.]+)\\s*=\\s*([\\w$#.]+)|([\\w$#.]+)\\s*=\\s*prior\\s+([\\w$#.]+))\\s*");
  private static final Pattern LEVEL = Pattern.compile("(?<![\\w$#.])level(?![\\w$#])");
  private static final Pattern QUALIFIER = Pattern.compile("(\\w+)\\s*\\.\\s*[a-z_]");

  /** The hierarchical query as a WITH RECURSIVE query (see the top); other SQL as it is. */
  private static String rewriteHierarchy(String sql)
  {
    String masked = mask(sql);
    int[] depth = depths(masked);
    Matcher[] found = new Matcher[1];
    if (find(Pattern.compile("\\bfrom\\b"), masked, depth, 0, found) < 0)
      return sql;
    int fromStart = found[0].start();
    int fromEnd = found[0].end();
    // the clauses after FROM by name, each up to the next
    List at = new ArrayList();
    for (int i = find(CLAUSE, masked, depth, fromEnd, found); i >= 0;
         i = find(CLAUSE, masked, depth, found[0].end(), found))
      at.add(new Object[] {Integer.valueOf(i), Integer.valueOf(found[0].end()),
                           found[0].group(1).replaceAll("\\s+", " ")});
    Map clauses = new HashMap();
    String rest = null;
    for (int i = 0; i < at.size(); i++)
    {
      Object[] clause = (Object[]) at.get(i);
      int next = (i + 1 < at.size()) ? ((Integer) ((Object[]) at.get(i + 1))[0]).intValue() : sql.length();
      clauses.put(clause[2], sql.substring(((Integer) clause[1]).intValue(), next));
      if (rest == null && ((String) clause[2]).matches("group by|order by|having"))
        rest = sql.substring(((Integer) clause[0]).intValue());
    }
    int end = at.isEmpty() ? sql.length() : ((Integer) ((Object[]) at.get(0))[0]).intValue();
    String from = sql.substring(fromEnd, end);
    String connectBy = (String) clauses.get("connect by");
    String startWith = (String) clauses.get("start with");
    String where = (String) clauses.get("where");
    if (connectBy == null || startWith == null)
      return sql;

    // the columns that CONNECT BY names, and which of them PRIOR links to which
    List keys = new ArrayList();
    List links = new ArrayList();
    List parts = split(connectBy, Pattern.compile("\\band\\b"));
    for (int i = 0; i < parts.size(); i++)
    {
      Matcher m = PRIOR_CONDITION.matcher((String) parts.get(i));
      if (!m.matches())
        return sql;
      String prior = (m.group(1) != null) ? m.group(1) : m.group(4);
      String child = (m.group(1) != null) ? m.group(2) : m.group(3);
      links.add(new int[] {key(keys, child), key(keys, prior)});
    }

    // the join conditions (naming two tables) limit the rows walked; every condition, the rows kept
    List conditions = new ArrayList();
    if (where != null && find(Pattern.compile("\\bor\\b"), mask(where), depths(mask(where)), 0, null) >= 0)
      conditions.add("(" + where + ")");
    else if (where != null)
      conditions = split(where, Pattern.compile("\\band\\b"));
    StringBuffer joins = new StringBuffer();
    StringBuffer kept = new StringBuffer();
    for (int i = 0; i < conditions.size(); i++)
    {
      String condition = (String) conditions.get(i);
      Matcher m = QUALIFIER.matcher(mask(condition));
      List tables = new ArrayList();
      while (m.find())
        if (!tables.contains(m.group(1)))
          tables.add(m.group(1));
      if (tables.size() > 1 && !LEVEL.matcher(mask(condition)).find())
        joins.append(joins.length() == 0 ? " WHERE " : " AND ").append(condition.trim());
      kept.append(withLevel(condition.trim())).append(" AND ");
    }
    String walk = " FROM " + from + joins;

    StringBuffer columns = new StringBuffer();
    StringBuffer keyList = new StringBuffer();
    StringBuffer named = new StringBuffer();
    StringBuffer match = new StringBuffer();
    for (int i = 1; i <= keys.size(); i++)
    {
      String key = (String) keys.get(i - 1);
      columns.append("C").append(i).append("_, ");
      keyList.append(key).append(", ");
      named.append(key).append(" C").append(i).append("_").append(i < keys.size() ? ", " : "");
      match.append(" AND ").append(key).append(" IS NOT DISTINCT FROM H_.C").append(i).append("_");
    }
    StringBuffer step = new StringBuffer();
    for (int i = 0; i < links.size(); i++)
    {
      int[] link = (int[]) links.get(i);
      step.append(i == 0 ? " WHERE " : " AND ").append("B_.C").append(link[0] + 1)
          .append("_ = H_.C").append(link[1] + 1).append("_");
    }
    // each row's path from its root, which orders the rows depth first as the dialect does
    String stepped = columns.toString().replace("C", "B_.C");
    return "WITH RECURSIVE H_(" + columns + "LEVEL_, PATH_) AS (SELECT DISTINCT " + keyList + "1, "
      + "CAST(CONCAT_WS(CHAR(2), " + keyList.substring(0, keyList.length() - 2) + ") AS VARCHAR)" + walk
      + (joins.length() == 0 ? " WHERE (" : " AND (") + startWith + ") UNION ALL SELECT " + stepped
      + "H_.LEVEL_ + 1, H_.PATH_ || CHAR(1) || CONCAT_WS(CHAR(2), " + stepped.substring(0, stepped.length() - 2)
      + ") FROM (SELECT DISTINCT " + named + walk + ") B_, H_" + step + ") "
      + withLevel(sql.substring(0, fromStart)) + " FROM " + from + ", H_ WHERE " + kept
      + match.substring(" AND ".length()) + " " + ((rest == null) ? "ORDER BY H_.PATH_" : withLevel(rest));
  }

  /** The position of the column among the keys, added if new. */
  private static int key(List keys, String column)
  {
    for (int i = 0; i < keys.size(); i++)
      if (((String) keys.get(i)).equalsIgnoreCase(column))
        return i;
    keys.add(column);
    return keys.size() - 1;
  }

  /** The text with each LEVEL as the walk's level column. */
  private static String withLevel(String text)
  {
    Matcher m = LEVEL.matcher(mask(text));
    StringBuffer out = new StringBuffer(text);
    for (int shift = 0; m.find(); shift += "H_.LEVEL_".length() - "level".length())
      out.replace(m.start() + shift, m.end() + shift, "H_.LEVEL_");
    return out.toString();
  }

  private static final Pattern SELECTED_BIND =
    Pattern.compile("(?<=\\bselect|,)\\s*(\\?\\d*)\\s*(?=,|\\bfrom\\b)");
  private static final Pattern SELECT_FROM = Pattern.compile("\\b(select|from)\\b");

  /** The SQL with each bind marker that is a whole select list item as CAST(? AS VARCHAR). */
  private static String castSelectedBinds(String sql)
  {
    String masked = mask(sql);
    if (!SET_OPERATOR.matcher(masked).find())
      return sql;
    int[] depth = depths(masked);
    StringBuffer out = new StringBuffer(sql);
    Matcher m = SELECTED_BIND.matcher(masked);
    List binds = new ArrayList();
    while (m.find())
    {
      int at = m.start(1);
      // the last SELECT or FROM before the marker, at its depth, is a SELECT
      boolean listed = false;
      Matcher keyword = SELECT_FROM.matcher(masked.substring(0, at));
      while (keyword.find())
        if (depth[keyword.start()] == depth[at])
          listed = keyword.group().equals("select");
      if (listed)
        binds.add(0, new int[] {at, m.end(1)});
    }
    for (int i = 0; i < binds.size(); i++)
    {
      int[] at = (int[]) binds.get(i);
      out.replace(at[0], at[1], "CAST(" + sql.substring(at[0], at[1]) + " AS VARCHAR)");
    }
    return out.toString();
  }

  /** The SQL with the text of quoted strings and identifiers blanked out, in lower case. */
  static String mask(String sql)
  {
    char[] c = sql.toLowerCase().toCharArray();
    for (int i = 0; i < c.length; i++)
    {
      if (c[i] == '\'' || c[i] == '"')
      {
        char quote = c[i];
        for (i++; i < c.length && c[i] != quote; i++)
          c[i] = ' ';
      }
    }
    return new String(c);
  }

  /** Where the parenthesis that is open at from closes in the masked SQL; its length where it doesn't. */
  static int closing(String masked, int from)
  {
    int close = from;
    for (int d = 0; close < masked.length() && (d > 0 || masked.charAt(close) != ')'); close++)
      d += (masked.charAt(close) == '(') ? 1 : (masked.charAt(close) == ')') ? -1 : 0;
    return close;
  }

  /** The parenthesis depth at each position of a masked text. */
  private static int[] depths(String masked)
  {
    int[] depth = new int[masked.length()];
    int d = 0;
    for (int i = 0; i < masked.length(); i++)
    {
      if (masked.charAt(i) == ')')
        d--;
      depth[i] = d;
      if (masked.charAt(i) == '(')
        d++;
    }
    return depth;
  }

  /** The first match at depth 0 from the position on, -1 if none. */
  private static int find(Pattern p, String masked, int[] depth, int from, Matcher[] found)
  {
    Matcher m = p.matcher(masked);
    while (m.find(from))
    {
      if (depth[m.start()] == 0)
      {
        if (found != null)
          found[0] = m;
        return m.start();
      }
      from = m.start() + 1;
    }
    return -1;
  }

  /** The pieces of the text between the separators at depth 0. */
  static List split(String text, Pattern separator)
  {
    String masked = mask(text);
    int[] depth = depths(masked);
    List pieces = new ArrayList();
    int start = 0;
    Matcher[] found = new Matcher[1];
    for (int at = find(separator, masked, depth, 0, found); at >= 0;
         at = find(separator, masked, depth, found[0].end(), found))
    {
      pieces.add(text.substring(start, at));
      start = found[0].end();
    }
    pieces.add(text.substring(start));
    return pieces;
  }

  private static String rewriteOuterJoins(String sql)
  {
    // the subqueries first
    String masked = mask(sql);
    StringBuffer out = new StringBuffer();
    int last = 0;
    int open = -1;
    int d = 0;
    for (int i = 0; i < masked.length(); i++)
    {
      char c = masked.charAt(i);
      if (c == '(' && d++ == 0)
        open = i;
      else if (c == ')' && --d == 0)
      {
        String inner = sql.substring(open + 1, i);
        if (mask(inner).trim().startsWith("select"))
        {
          out.append(sql, last, open + 1).append(rewriteOuterJoins(inner));
          last = i;
        }
      }
    }
    out.append(sql.substring(last));
    sql = out.toString();

    // then each query block of this level
    masked = mask(sql);
    int[] depth = depths(masked);
    out = new StringBuffer();
    Matcher[] found = new Matcher[1];
    int start = 0;
    for (int at = find(SET_OPERATOR, masked, depth, 0, found); at >= 0;
         at = find(SET_OPERATOR, masked, depth, found[0].end(), found))
    {
      out.append(rewriteBlock(sql.substring(start, at))).append(sql, at, found[0].end());
      start = found[0].end();
    }
    return out.append(rewriteBlock(sql.substring(start))).toString();
  }

  private static String rewriteBlock(String block)
  {
    String masked = mask(block);
    int[] depth = depths(masked);
    if (!OUTER_MARK.matcher(masked).find())
      return block;
    Matcher[] found = new Matcher[1];
    int from = find(Pattern.compile("\\bfrom\\b"), masked, depth, 0, found);
    int fromEnd = (from < 0) ? -1 : found[0].end();
    int where = (from < 0) ? -1 : find(Pattern.compile("\\bwhere\\b"), masked, depth, fromEnd, found);
    if (where < 0)
      return block;
    int whereStart = found[0].end();
    int whereEnd = find(WHERE_END, masked, depth, whereStart, null);
    if (whereEnd < 0)
      whereEnd = block.length();

    // the tables by alias, in FROM order
    Map tables = new LinkedHashMap();
    List items = split(block.substring(fromEnd, where), Pattern.compile(","));
    for (int i = 0; i < items.size(); i++)
    {
      String item = ((String) items.get(i)).trim();
      String[] words = item.split("\\s+");
      String alias = words[words.length - 1];
      if (words.length == 1)
        alias = alias.substring(alias.lastIndexOf('.') + 1);
      tables.put(alias.toLowerCase(), item);
    }

    // the conditions marked (+) go to the ON clause of their table
    // a WHERE clause wholly in parentheses holds its conditions
    String clause = block.substring(whereStart, whereEnd).trim();
    while (clause.startsWith("(") && find(Pattern.compile("\\)"), mask(clause), depths(mask(clause)), 0, null) == clause.length() - 1)
      clause = clause.substring(1, clause.length() - 1).trim();
    List conditions = split(clause, Pattern.compile("\\band\\b"));
    for (int i = conditions.size() - 1; i > 0; i--)
      if (Pattern.compile("\\bbetween\\b").matcher(mask((String) conditions.get(i - 1))).find()
          && !Pattern.compile("\\band\\b").matcher(mask((String) conditions.get(i - 1))).find())
      {
        conditions.set(i - 1, conditions.get(i - 1) + "AND" + conditions.get(i));
        conditions.remove(i);
      }
    Map on = new HashMap();
    List rest = new ArrayList();
    for (int i = 0; i < conditions.size(); i++)
    {
      String condition = ((String) conditions.get(i)).trim();
      Matcher m = OUTER_COLUMN.matcher(mask(condition));
      if (m.find() && tables.containsKey(m.group(1)))
      {
        String alias = m.group(1);
        String plain = OUTER_MARK.matcher(condition).replaceAll("");
        on.put(alias, on.containsKey(alias) ? on.get(alias) + " AND " + plain : plain);
      }
      else
        rest.add(condition);
    }

    // the inner tables first, then each outer table once the tables its ON clause names are in
    StringBuffer join = new StringBuffer();
    List placed = new ArrayList();
    List outer = new ArrayList();
    for (Iterator i = tables.keySet().iterator(); i.hasNext(); )
    {
      Object alias = i.next();
      if (on.containsKey(alias))
        outer.add(alias);
      else
      {
        join.append(placed.isEmpty() ? " " : " CROSS JOIN ").append(tables.get(alias));
        placed.add(alias);
      }
    }
    while (!outer.isEmpty())
    {
      Object next = outer.get(0);
      for (int i = 0; i < outer.size(); i++)
        if (namesOnly(mask((String) on.get(outer.get(i))), placed, (String) outer.get(i)))
        {
          next = outer.get(i);
          break;
        }
      outer.remove(next);
      join.append(placed.isEmpty() ? " " : " LEFT OUTER JOIN ").append(tables.get(next));
      if (!placed.isEmpty())
        join.append(" ON (").append(on.get(next)).append(')');
      else
        rest.add(on.get(next));
      placed.add(next);
    }
    StringBuffer out = new StringBuffer(block.substring(0, fromEnd)).append(join).append(' ');
    for (int i = 0; i < rest.size(); i++)
      out.append((i == 0) ? "WHERE " : " AND ").append(rest.get(i));
    return out.append(' ').append(block.substring(whereEnd)).toString();
  }

  /** Whether every table that the condition names is among the placed ones or is the own. */
  private static boolean namesOnly(String condition, List placed, String own)
  {
    Matcher m = Pattern.compile("(\\w+)\\s*\\.\\s*[a-z_#$]").matcher(condition);
    while (m.find())
      if (!m.group(1).equals(own) && !placed.contains(m.group(1)))
        return false;
    return true;
  }

  /**
   * The SQL with each ":name" or ":1" bind marker outside quotes and comments as "?"; numbered,
   * each "?" becomes "?n", n counting the markers from 1.
   */
  static String replaceBinds(String sql, boolean numbered)
  {
    int count = 0;
    StringBuffer out = new StringBuffer(sql.length());
    int n = sql.length();
    for (int i = 0; i < n; i++)
    {
      char c = sql.charAt(i);
      if (c == '\'' || c == '"')
      {
        int end = sql.indexOf(c, i + 1);
        end = (end < 0) ? n - 1 : end;
        out.append(sql, i, end + 1);
        i = end;
      }
      else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-')
      {
        int end = sql.indexOf('\n', i);
        end = (end < 0) ? n - 1 : end;
        out.append(sql, i, end + 1);
        i = end;
      }
      else if (c == '?' || (c == ':' && i + 1 < n && Character.isLetterOrDigit(sql.charAt(i + 1))
                            && (i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1)))))
      {
        out.append('?');
        if (numbered)
          out.append(++count);
        while (c == ':' && i + 1 < n
               && (Character.isLetterOrDigit(sql.charAt(i + 1)) || sql.charAt(i + 1) == '_'))
          i++;
      }
      else
        out.append(c);
    }
    return out.toString();
  }
}
