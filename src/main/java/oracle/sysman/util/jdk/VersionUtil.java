package oracle.sysman.util.jdk;

import java.util.StringTokenizer;

/**
 * Compares dotted version strings such as "10.1.0.2".
 */
public class VersionUtil
{
  /**
   * -1, 0 or 1 as the first version is lower than, equal to or higher than the second, part by
   * part as numbers; a missing part counts as 0, so "10.1" equals "10.1.0".
   */
  public static int compareVersion(String v1, String v2)
  {
    StringTokenizer t1 = new StringTokenizer(v1 == null ? "" : v1, ".");
    StringTokenizer t2 = new StringTokenizer(v2 == null ? "" : v2, ".");
    while (t1.hasMoreTokens() || t2.hasMoreTokens())
    {
      long p1 = t1.hasMoreTokens() ? part(t1.nextToken()) : 0;
      long p2 = t2.hasMoreTokens() ? part(t2.nextToken()) : 0;
      if (p1 != p2)
        return (p1 < p2) ? -1 : 1;
    }
    return 0;
  }

  /** The leading digits of a part as a number; a part without digits is 0. */
  private static long part(String s)
  {
    int i = 0;
    while (i < s.length() && Character.isDigit(s.charAt(i)))
      i++;
    return (i == 0) ? 0 : Long.parseLong(s.substring(0, i));
  }
}
