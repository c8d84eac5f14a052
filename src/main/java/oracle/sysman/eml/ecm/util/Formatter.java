package oracle.sysman.eml.ecm.util;

import java.util.StringTokenizer;

/**
 * Lays out text for display.
 */
public class Formatter
{
  /**
   * The SQL text with its white space collapsed and its lines broken between words so that none
   * is longer than width (a longer word stands alone).
   */
  public static String formatSQL(String sql, int width)
  {
    StringBuffer out = new StringBuffer();
    int line = 0;
    for (StringTokenizer t = new StringTokenizer(sql); t.hasMoreTokens(); )
    {
      String word = t.nextToken();
      if (line > 0 && line + 1 + word.length() > width)
      {
        out.append('\n');
        line = 0;
      }
      else if (line > 0)
      {
        out.append(' ');
        line++;
      }
      out.append(word);
      line += word.length();
    }
    return out.toString();
  }
}
