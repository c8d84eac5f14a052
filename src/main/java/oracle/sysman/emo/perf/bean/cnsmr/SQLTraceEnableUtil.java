package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * Helpers of the SQL trace pages.
 */
public class SQLTraceEnableUtil
{
  /**
   * True when the trace options (waits, binds, instance) differ between the two settings.
   */
  public static boolean isRowModified(ConsumerEnableInfo origInfo, ConsumerEnableInfo currInfo)
  {
    return !same(origInfo.getWaits(), currInfo.getWaits())
        || !same(origInfo.getBinds(), currInfo.getBinds())
        || !same(origInfo.getInstanceName(), currInfo.getInstanceName());
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
