package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

public class LibCacheLockDataSource extends RacMonitoringTwoDDataSource
{

  public LibCacheLockDataSource() {
    // Start display at the first row
    setIndexOfFirstVisibleRow(0);
  }
  /**
   * Loads RAC_LIBRARY_CACHE and then sorts on column index 1. That column is nameSpace only while
   * METRIC_COLUMNS keeps this order.
   */
  public void init() throws Exception
  {
    super.init(null);
    // Sort by the nameSpace column
    sort(1, false);
  }

  /* *
    * The columns:
    * alias name(typically the bean variable name), the realName(typically the metric column name).
  */
  private static final String[][] METRIC_COLUMNS={
    {"instName",            "INSTANCE_NAME"},
    {"nameSpace",           "NAME_SPACE"},
    {"dlmLockRequests",     "DLM_LOCK_REQUESTS"},
    {"dlmPinRequests",      "DLM_PIN_REQUESTS"},
    {"dlmInvalidations",    "DLM_INVALIDATION"}
  };

  public String[][] myGetColumns() { 
    return METRIC_COLUMNS;
  }

  public String getMetricName() {
    return "RAC_LIBRARY_CACHE";
  }
}
