package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

public class CRBlkRequestByInstDS extends RacMonitoringTwoDDataSource
{
  /* *
    * The columns:
    * alias name(typically the bean variable name), the realName(typically the metric column name).
  */
  private static final String[][] METRIC_COLUMNS={
    {"instName",     "INSTANCE_NAME"},
    {"crRequestTime","AVG_CR_BLOCK_REQUEST_TIME"},
    {"crRequests","CR_BLOCKS_REQUESTED"}
  };

  public String[][] myGetColumns() { 
    return METRIC_COLUMNS;
  }

  /**
   * This name is also in RacHealthInitializer's metric array, so change both together.
   */
  public String getMetricName() {
    return "RAC_CACHE_CRBLK_REQUEST_BY_INST";
  }
}
