/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): turns the
 * vendor's SQL dialect into what H2's Oracle mode takes. A ":name" or ":1" bind marker becomes
 * "?"; the old outer join notation "b.x(+) = a.x" becomes a LEFT OUTER JOIN of b whose ON clause
 * holds every condition of b marked (+), in each query block, subqueries included. In a CREATE
 * TABLE, a LONG column becomes a CLOB and ON COMMIT PRESERVE ROWS, H2's default, is dropped.
 * BITAND becomes BITAND_NUMBER (OracleFunctions), since H2's own takes no NUMBER column. In a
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
 * qualifier.
 */
package oracle.jdbc.driver;

import java.util.ArrayList;
import java.util.HashMap;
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
  private static final Pattern CREATE_TABLE = Pattern.compile("^\\s*create\\s+(global\\s+temporary\\s+)?table\\b");
  private static final Pattern TABLE_DDL =
    Pattern.compile("\\s+on\\s+commit\\s+preserve\\s+rows\\b|(?<=[\\s,(])long(?=\\s*[,)])");

  static String toH2Sql(String sql)
  {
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
    sql = aliasQualifyingTables(numberAddedColumns(typeDecodes(text.toString())));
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
      int close = open;
      for (int d = 0; close < masked.length() && (d > 0 || masked.charAt(close) != ')'); close++)
        d += (masked.charAt(close) == '(') ? 1 : (masked.charAt(close) == ')') ? -1 : 0;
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
      int close = m.end();
      for (int d = 0; close < masked.length() && (d > 0 || masked.charAt(close) != ')'); close++)
        d += (masked.charAt(close) == '(') ? 1 : (masked.charAt(close) == ')') ? -1 : 0;
      Matcher added = ADDED_COLUMN.matcher(masked).region(Math.min(close + 1, masked.length()), masked.length());
      if (added.lookingAt())
        columns.put(Integer.valueOf(added.start(1)), Integer.valueOf(added.end(1)));
    }
    // the last first, so that the earlier ones keep their place
    StringBuffer out = new StringBuffer(sql);
    for (Object start : columns.descendingKeySet())
    {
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
  private static String mask(String sql)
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
  private static List split(String text, Pattern separator)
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
    if (find(OUTER_MARK, masked, depth, 0, null) < 0)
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
    List conditions = split(block.substring(whereStart, whereEnd), Pattern.compile("\\band\\b"));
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
    for (Object alias : tables.keySet())
    {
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
  private static String replaceBinds(String sql, boolean numbered)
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
