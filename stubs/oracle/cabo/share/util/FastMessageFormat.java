/*
 * Stand-in for the UI framework's fast message format (the maker's library, not fetched): puts the
 * arguments in place of {0}, {1}, ... as text. As in java.text.MessageFormat, a single quote
 * starts and ends quoted text, which is copied as it stands, and two single quotes give one.
 */
package oracle.cabo.share.util;

public class FastMessageFormat
{
  private String m_pattern;

  public FastMessageFormat(String pattern)
  {
    m_pattern = pattern;
  }

  public String format(Object[] args)
  {
    StringBuffer b = new StringBuffer(m_pattern.length());
    boolean quoted = false;
    int length = m_pattern.length();
    for (int i = 0; i < length; i++)
    {
      char c = m_pattern.charAt(i);
      if (c == '\'')
      {
        if (i + 1 < length && m_pattern.charAt(i + 1) == '\'')
        {
          b.append('\'');
          i++;
        }
        else
          quoted = !quoted;
      }
      else if (c == '{' && !quoted)
      {
        int end = m_pattern.indexOf('}', i);
        if (end < 0)
          throw new IllegalArgumentException("Unmatched brace in " + m_pattern);
        int index = Integer.parseInt(m_pattern.substring(i + 1, end).trim());
        Object arg = (args != null && index < args.length) ? args[index] : null;
        b.append(arg);
        i = end;
      }
      else
        b.append(c);
    }
    return b.toString();
  }
}
