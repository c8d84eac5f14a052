package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

public class TopRowCacheLockDS extends RacMonitoringTwoDDataSource
{
  /**
   * Index 1 is dlmRequests because this table has no instName column. Adding a column in front
   * would shift the sort to parameter.
   */
  public void init() throws Exception
  {
    super.init(null);
    // Sort by the dlmRequests column
    sort(1, false);
  }

  /* *
    * The columns:
    * alias name(typically the bean variable name), the realName(typically the metric column name).
  */
  private static final String[][] TOP_METRIC_COLUMNS={
    {"parameter",   "PARAMETER"},
    {"dlmRequests", "DLM_REQUESTS"},
    {"dlmConflicts","DLM_CONFLICTS"}
  };

  public String[][] myGetColumns() { 
    return TOP_METRIC_COLUMNS;
  }

  public String getMetricName() {
    return "TOP_RAC_ROW_CACHE";
  }
}
