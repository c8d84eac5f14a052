package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

public class TopLibCacheLockDS extends RacMonitoringTwoDDataSource
{
  /**
   * Index 1 here is dlmLockRequests, not nameSpace, because this table has no instName column.
   * RacHealthInitializer runs this before the summary fetch.
   */
  public void init() throws Exception
  {
    super.init(null);
    // Sort by the dlmLockRequests column
    sort(1, false);
  }

  /* *
    * The columns:
    * alias name(typically the bean variable name), the realName(typically the metric column name).
  */
  private static final String[][] TOP_METRIC_COLUMNS={
    {"nameSpace",           "NAME_SPACE"},
    {"dlmLockRequests",     "DLM_LOCK_REQUESTS"},
    {"dlmPinRequests",      "DLM_PIN_REQUESTS"},
    {"dlmInvalidations",    "DLM_INVALIDATION"}
  };

  public String[][] myGetColumns() { 
    return TOP_METRIC_COLUMNS;
  }

  public String getMetricName() {
    return "TOP_RAC_LIBRARY_CACHE";
  }
}
