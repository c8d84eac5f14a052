/*
 * Reflows SQL for display in one pass, breaking a line before each keyword of CLAUSES.
 */
package oracle.sysman.db.uix;

/**
 * Shows SQL text for reading.
 */
public class SqlPresentationUtils
{
  private static final String[] CLAUSES =
    { "SELECT", "FROM", "WHERE", "GROUP BY", "HAVING", "ORDER BY", "UNION", "INSERT", "UPDATE",
      "DELETE", "SET", "VALUES" };

  /**
   * Runs of blanks become one space and each main clause starts a line; quoted text is kept as
   * it stands.
   */
  public static String format(String sql)
  {
    StringBuffer b = new StringBuffer(sql.length());
    boolean quoted = false;
    for (int i = 0; i < sql.length(); i++)
    {
      char c = sql.charAt(i);
      // A doubled '' toggles quoted twice, so the quoted state comes out unchanged.
      if (c == '\'')
        quoted = !quoted;
      if (!quoted && Character.isWhitespace(c))
      {
        // Blanks at the start are dropped, so "a  \n b" gives "a b".
        if (b.length() > 0 && b.charAt(b.length() - 1) != ' ' && b.charAt(b.length() - 1) != '\n')
          b.append(' ');
        continue;
      }
      if (!quoted && b.length() > 0 && startsClause(sql, i))
      {
        // For example, "select a from t" becomes "select a\nfrom t". The first clause gets no
        // break because b is still empty.
        if (b.charAt(b.length() - 1) == ' ')
          b.setLength(b.length() - 1);
        b.append('\n');
      }
      b.append(c);
    }
    return b.toString().trim();
  }

  private static boolean startsClause(String sql, int i)
  {
    if (i > 0 && Character.isLetterOrDigit(sql.charAt(i - 1)))
      return false;
    for (int k = 0; k < CLAUSES.length; k++)
    {
      int end = i + CLAUSES[k].length();
      // The match ignores case but runs against the raw input, so "GROUP  BY" with two blanks is
      // not found. The end check rejects "SETTINGS".
      if (sql.regionMatches(true, i, CLAUSES[k], 0, CLAUSES[k].length())
          && (end == sql.length() || !Character.isLetterOrDigit(sql.charAt(end))))
        return true;
    }
    return false;
  }
}
