package oracle.sysman.euser;

import java.util.StringTokenizer;

/**
 * Splits strings such as directory names ("cn=scott,ou=people,dc=example") at a separator.
 */
public class AdminStringUtil
{
  /** The part of s before the first sep; null if s has no sep. */
  public String getLHS(String s, String sep)
  {
    return getLHS(s, sep, false);
  }

  /** The part of s before the first sep (the last one, if fromEnd); null if s has no sep. */
  public String getLHS(String s, String sep, boolean fromEnd)
  {
    int i = fromEnd ? s.lastIndexOf(sep) : s.indexOf(sep);
    return i < 0 ? null : s.substring(0, i);
  }

  /** The part of s after the first sep; null if s has no sep. */
  public String getRHS(String s, String sep)
  {
    int i = s.indexOf(sep);
    return i < 0 ? null : s.substring(i + sep.length());
  }

  /**
   * The value of the attribute attr (as in attr=value) among the parts of s that sep
   * separates, the name matched ignoring case; null if s has none.
   */
  public String getAttr(String s, String sep, String attr)
  {
    for (StringTokenizer t = new StringTokenizer(s, sep); t.hasMoreTokens(); )
    {
      String part = t.nextToken().trim();
      String name = getLHS(part, "=");
      if (name != null && name.trim().equalsIgnoreCase(attr))
        return getRHS(part, "=").trim();
    }
    return null;
  }
}
