package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

public class RowCacheLockDataSource extends RacMonitoringTwoDDataSource
{

  public RowCacheLockDataSource() {
    // Start display at the first row
    setIndexOfFirstVisibleRow(0);
  }

  /**
   * Sorts on column index 1. That column is parameter only while METRIC_COLUMNS keeps this order,
   * and reordering the table changes the sort key.
   */
  public void init() throws Exception
  {
    super.init(null);
    // Sort by the parameter column
    sort(1, false);
  }

  /* *
    * The columns:
    * alias name(typically the bean variable name), the realName(typically the metric column name).
  */
  private static final String[][] METRIC_COLUMNS={
    {"instName",    "INSTANCE_NAME"},
    {"parameter",   "PARAMETER"},
    {"dlmRequests", "DLM_REQUESTS"},
    {"dlmConflicts","DLM_CONFLICTS"}
  };

  public String[][] myGetColumns() { 
    return METRIC_COLUMNS;
  }

  public String getMetricName() {
    return "RAC_ROW_CACHE";
  }
}
