/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): what a recorded
 * PL/SQL block answers through its out binds. The block is not carried out (OracleProxy records
 * it); its steps are followed in order to find the values that it would hand back: declarations
 * with a value, assignments ("target := expression"), IF ... THEN ... [ELSE ...] END IF, and calls.
 * A call of a function of the database's packages that OraclePackages knows gives the value that
 * it computes from the call's arguments and the database's rows, and sets its out arguments; any
 * other expression without a package call is the value that the database gives it (SELECT ...
 * FROM DUAL); what neither computes is null. The steps after a loop, a cursor or anything else
 * are not followed, so their binds stay null.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OracleBlocks
{
  private static final Pattern BLOCK = Pattern.compile("(?s)^\\s*(?:declare\\b(.*?))?\\bbegin\\b(.*)\\bend\\s*;?\\s*$");
  private static final Pattern ESCAPE = Pattern.compile("(?s)^\\s*\\{\\s*(?:(\\?\\d+)\\s*=\\s*)?call\\b(.*)\\}\\s*$");
  private static final Pattern DECLARATION = Pattern.compile("(?s)^([a-z_][\\w$#]*)\\b.*?(?::=(.*))?$");
  private static final Pattern ASSIGNMENT = Pattern.compile("(?s)^([a-z_][\\w$#]*|\\?\\d+)\\s*:=(.*)$");
  private static final Pattern IF = Pattern.compile("(?s)^if\\b(.*?)\\bthen\\b(.*)$");
  private static final Pattern ELSE = Pattern.compile("(?s)^else\\b(.*)$");
  private static final Pattern END_IF = Pattern.compile("^end\\s+if$");
  private static final Pattern OTHER = Pattern.compile("^(loop|exit|while|for|open|fetch|close|goto|raise|return|elsif|execute)\\b");
  private static final Pattern CALL = Pattern.compile("(?s)^([a-z_][\\w$#]*(?:\\s*\\.\\s*[a-z_][\\w$#]*)*)\\s*(?:\\((.*)\\))?$");
  private static final Pattern BIND = Pattern.compile("^\\?(\\d+)$");
  private static final Pattern NAMED = Pattern.compile("(?s)^([a-z_][\\w$#]*)\\s*=>(.*)$");
  private static final Pattern PACKAGE_CALL = Pattern.compile("[a-z_][\\w$#]*\\s*\\.\\s*[a-z_][\\w$#]*\\s*\\(");
  private static final Pattern OPERAND = Pattern.compile("\\?\\d+|(?<![\\w$#.])[a-z_][\\w$#]*(?![\\w$#.(])");

  private Connection m_conn;
  /** The values set to the block's binds, by number. */
  private Map m_binds;
  private Map m_variables = new HashMap();
  /** The values of its out binds, by number. */
  private Map m_answers = new HashMap();

  private OracleBlocks(Connection conn, Map binds)
  {
    m_conn = conn;
    m_binds = binds;
  }

  /**
   * The values of the block's out binds, by bind number, as the block's steps give them, with
   * binds the values set to them (by number).
   */
  static Map answers(Connection conn, String sql, Map binds) throws SQLException
  {
    return new OracleBlocks(conn, binds).follow(sql);
  }

  private Map follow(String sql) throws SQLException
  {
    String text = OracleSql.replaceBinds(sql, true);
    String masked = OracleSql.mask(text);
    List steps = new ArrayList();
    Matcher escape = ESCAPE.matcher(masked);
    Matcher block = BLOCK.matcher(masked);
    if (escape.matches())
      steps.add(((escape.group(1) == null) ? "" : escape.group(1) + " := ") + text.substring(escape.start(2), escape.end(2)));
    else if (block.matches())
    {
      List declarations = (block.group(1) == null) ? new ArrayList()
        : OracleSql.split(text.substring(block.start(1), block.end(1)), Pattern.compile(";"));
      for (int i = 0; i < declarations.size(); i++)
      {
        String step = ((String) declarations.get(i)).trim();
        Matcher d = DECLARATION.matcher(OracleSql.mask(step));
        if (step.length() > 0 && d.matches())
          m_variables.put(d.group(1), (d.group(2) == null) ? null : evaluate(step.substring(d.start(2))));
      }
      steps = OracleSql.split(text.substring(block.start(2), block.end(2)), Pattern.compile(";"));
    }
    // for each IF open at this step, whether the branch being followed is the one taken
    List branches = new ArrayList();
    for (int i = 0; i < steps.size(); i++)
    {
      String step = ((String) steps.get(i)).trim();
      Matcher m;
      if ((m = IF.matcher(OracleSql.mask(step))).matches())
      {
        branches.add(Boolean.valueOf(Boolean.TRUE.equals(evaluate(step.substring(m.start(1), m.end(1))))));
        step = step.substring(m.start(2)).trim();
      }
      else if ((m = ELSE.matcher(OracleSql.mask(step))).matches() && !branches.isEmpty())
      {
        branches.add(Boolean.valueOf(!((Boolean) branches.remove(branches.size() - 1)).booleanValue()));
        step = step.substring(m.start(1)).trim();
      }
      else if (END_IF.matcher(OracleSql.mask(step)).matches() && !branches.isEmpty())
      {
        branches.remove(branches.size() - 1);
        continue;
      }
      String statement = OracleSql.mask(step);
      if (step.length() == 0 || branches.contains(Boolean.FALSE) || statement.equals("null"))
        continue;
      if ((m = ASSIGNMENT.matcher(statement)).matches())
        assign(m.group(1), evaluate(step.substring(m.start(2))));
      else if (!OTHER.matcher(statement).find() && CALL.matcher(statement).matches())
        evaluate(step);
      else
        break;
    }
    return m_answers;
  }

  /** Sets the bind ("?n") or the variable to the value. */
  private void assign(String target, Object value)
  {
    Matcher bind = BIND.matcher(target);
    if (bind.matches())
      m_answers.put(Integer.valueOf(bind.group(1)), value);
    else
      m_variables.put(target, value);
  }

  /** The value of the expression; null where neither the packages nor the database compute it. */
  private Object evaluate(String expression) throws SQLException
  {
    String text = expression.trim();
    String masked = OracleSql.mask(text);
    while (masked.startsWith("(") && OracleSql.closing(masked, 1) == masked.length() - 1)
    {
      text = text.substring(1, text.length() - 1).trim();
      masked = OracleSql.mask(text);
    }
    Matcher bind = BIND.matcher(masked);
    if (bind.matches())
      return m_binds.get(Integer.valueOf(bind.group(1)));
    if (m_variables.containsKey(masked))
      return m_variables.get(masked);
    Matcher call = CALL.matcher(masked);
    String name = call.matches() ? OraclePackages.name(call.group(1)) : null;
    if (name != null)
      return call(name, (call.group(2) == null) ? "" : text.substring(call.start(2), call.end(2)));
    if (masked.length() == 0 || PACKAGE_CALL.matcher(masked).find())
      return null;
    // the database's value of it, each bind and variable given as a bind
    StringBuffer query = new StringBuffer("SELECT ");
    List values = new ArrayList();
    int last = 0;
    for (Matcher m = OPERAND.matcher(masked); m.find(); )
    {
      bind = BIND.matcher(m.group());
      if (!bind.matches() && !m_variables.containsKey(m.group()))
        continue;
      values.add(bind.matches() ? m_binds.get(Integer.valueOf(bind.group(1))) : m_variables.get(m.group()));
      query.append(text, last, m.start()).append('?');
      last = m.end();
    }
    query.append(text.substring(last)).append(" FROM DUAL");
    try
    {
      return OraclePackages.value(m_conn, OracleSql.toH2Sql(query.toString()), values.toArray());
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  /**
   * The result of a call of a package's function that OraclePackages answers; each of its out
   * arguments that is a bind or a variable is set to what the function gives it.
   */
  private Object call(String name, String arguments) throws SQLException
  {
    List args = OracleSql.split(arguments, Pattern.compile(","));
    if (arguments.trim().length() == 0)
      args.clear();
    Object[] values = new Object[args.size()];
    String[] targets = new String[args.size()];
    Map named = new HashMap();
    int count = 0;
    for (int i = 0; i < args.size(); i++)
    {
      String arg = ((String) args.get(i)).trim();
      Matcher m = NAMED.matcher(OracleSql.mask(arg));
      if (m.matches())
        named.put(m.group(1), evaluate(arg.substring(m.start(2))));
      else
      {
        targets[count] = OracleSql.mask(arg);
        values[count++] = evaluate(arg);
      }
    }
    Object[] positional = new Object[count];
    System.arraycopy(values, 0, positional, 0, count);
    Object result = OraclePackages.call(m_conn, name, positional, named);
    for (int i = 0; i < count; i++)
      if (positional[i] != values[i] && (BIND.matcher(targets[i]).matches() || m_variables.containsKey(targets[i])))
        assign(targets[i], positional[i]);
    return result;
  }
}
