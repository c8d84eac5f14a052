/*
 * Holds the metric names and query texts the throughput metric reads, and the class cannot be
 * instantiated. Each array lists per-second and per-transaction names in pairs for logons,
 * physical reads and redo, followed by the single transactions-per-second name. That is the order
 * DbThroughput indexes with 2*i and 2*i+1.
 */
package oracle.sysman.emo.perf.metric.rt;

/**
 * This class represents the SQL statements used to get the
 * Throughput metric.
 */
public class DbThroughputSQLList
{

  private DbThroughputSQLList() {}
  
  /**
   * Names for the current-values query. That query selects name and value from v$sysmetric for
   * group 3 with an interval under 6000 centiseconds, and puts all seven names in its IN list.
   * Index 6 has no per-transaction partner.
   */
  public static final String[] SYSMETRIC_NAMES =
  {"Logons Per Sec", "Logons Per Txn", "Physical Reads Per Sec",
   "Physical Reads Per Txn", "Redo Generated Per Sec",
   "Redo Generated Per Txn", "User Transaction Per Sec"};

  // Query database for throughput metrics
  static final String getThroughputMetrics = 
      new StringBuffer().
      append("select metric_name, value from v$sysmetric ").
      append("where intsize_csec < 6000 and group_id = 3 and ").
      append("      metric_name in ('").append(SYSMETRIC_NAMES[0]).append("', ").
      append("                      '").append(SYSMETRIC_NAMES[1]).append("', ").
      append("                      '").append(SYSMETRIC_NAMES[2]).append("', ").
      append("                      '").append(SYSMETRIC_NAMES[3]).append("', ").
      append("                      '").append(SYSMETRIC_NAMES[4]).append("', ").
      append("                      '").append(SYSMETRIC_NAMES[5]).append("', ").
      append("                      '").append(SYSMETRIC_NAMES[6]).append("')").
      toString();

  /**
   * Names for the history query. That query takes intervals above 5900 centiseconds from
   * v$sysmetric_history and orders by begin_time and then metric_name. prePopulate's grouping of
   * rows into samples depends on that ordering.
   */
  public static final String[] HISTORICAL_SYSMETRIC_NAMES =
  {"Logons Per Sec", "Logons Per Txn", "Physical Reads Per Sec",
   "Physical Reads Per Txn", "Redo Generated Per Sec",
   "Redo Generated Per Txn", "User Transaction Per Sec"};

  // Query database for historical throughput metrics
  static final String getHistoricalThroughputMetrics =
      new StringBuffer().
      append("select begin_time, metric_name, value from v$sysmetric_history ").
      append("where intsize_csec > 5900 and ").
      append("      metric_name in ('").append(HISTORICAL_SYSMETRIC_NAMES[0]).append("', ").
      append("                      '").append(HISTORICAL_SYSMETRIC_NAMES[1]).append("', ").
      append("                      '").append(HISTORICAL_SYSMETRIC_NAMES[2]).append("', ").
      append("                      '").append(HISTORICAL_SYSMETRIC_NAMES[3]).append("', ").
      append("                      '").append(HISTORICAL_SYSMETRIC_NAMES[4]).append("', ").
      append("                      '").append(HISTORICAL_SYSMETRIC_NAMES[5]).append("', ").
      append("                      '").append(HISTORICAL_SYSMETRIC_NAMES[6]).append("') ").
      append("order by begin_time, metric_name").
      toString();

}
