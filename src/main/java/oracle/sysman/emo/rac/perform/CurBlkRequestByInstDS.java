package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

public class CurBlkRequestByInstDS extends RacMonitoringTwoDDataSource
{
  /* *
    * The columns:
    * alias name(typically the bean variable name), the realName(typically the metric column name).
  */
  private static final String[][] METRIC_COLUMNS={
    {"instName",    "INSTANCE_NAME"},
    {"requestTime", "AVG_CURRENT_BLOCK_REQUEST_TIME"},
    {"curRequests", "CURRENT_BLOCKS_REQUESTED"}
  };

  public String[][] myGetColumns() { 
    return METRIC_COLUMNS;
  }

  public String getMetricName() {
    return "RAC_CACHE_CURBLK_REQUEST_BY_INST";
  }
}
