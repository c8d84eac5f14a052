package oracle.sysman.emo.rep.sql;

import java.util.Comparator;

/**
 * Orders statements by their cursor: address, then hash value, then child number, so that two
 * lists of the same cursors taken at different times line up. A null sorts first.
 */
public class SqlEntityComparator implements Comparator
{
  private static final SqlEntityComparator s_comparator = new SqlEntityComparator();

  public static SqlEntityComparator getSqlEntityComparator()
  {
    return s_comparator;
  }

  public int compare(Object o1, Object o2)
  {
    SqlEntity sql1 = (SqlEntity) o1;
    SqlEntity sql2 = (SqlEntity) o2;
    int cmp = compareStrings(sql1.getAddress(), sql2.getAddress());
    if (cmp == 0)
      cmp = compareStrings(sql1.getHashValue(), sql2.getHashValue());
    if (cmp == 0)
      cmp = sql1.getChildNumber() - sql2.getChildNumber();
    return cmp;
  }

  private static int compareStrings(String s1, String s2)
  {
    if (s1 == null)
      return (s2 == null) ? 0 : -1;
    return (s2 == null) ? 1 : s1.compareTo(s2);
  }
}
