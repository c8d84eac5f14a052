package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

public class CacheConvertByInstDS extends RacMonitoringTwoDDataSource
{
  /* *
    * The columns:
    * alias name(typically the bean variable name), the realName(typically the metric column name).
  */
  private static final String[][] METRIC_COLUMNS={
    {"instName",              "INSTANCE_NAME"},
    {"avgConvertTime",        "AVG_CONVERT_TIME"},
    {"converts",              "GLOBAL_CACHE_CONVERTS"},
    {"avgGetTime",            "AVG_GET_TIME"},
    {"gets",                  "GLOBAL_CACHE_GETS"}
  };

  public String[][] myGetColumns() { 
    return METRIC_COLUMNS;
  }

  public String getMetricName() {
    return "RAC_CACHE_CONVERT_BY_INST";
  }
}
