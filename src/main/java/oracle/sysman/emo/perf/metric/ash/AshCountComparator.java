package oracle.sysman.emo.perf.metric.ash;

import java.util.Comparator;

/**
 * Orders AshData rows by descending count, so the top rows come first.
 */
public class AshCountComparator implements Comparator
{
   private static final AshCountComparator s_instance = new AshCountComparator();

   public static AshCountComparator getInstance()
   {
      return s_instance;
   }

   public int compare(Object o1, Object o2)
   {
      int c1 = ((AshData)o1).getCount();
      int c2 = ((AshData)o2).getCount();
      return (c1 > c2) ? -1 : ((c1 == c2) ? 0 : 1);
   }
}
