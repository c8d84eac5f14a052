package oracle.sysman.emo.rac.perform.metric.rt;

import oracle.sysman.emo.perf.metric.rt.DbThroughputSQLList;

/**
 *  Keeps SQL statements used by RAC real-time metrics.
 *
 */

public class RacSQLList
{
  // ----------------------------------------------------------------


  /**
   * This statement is used to get a list of timestamps from
   * GV$waitclassmetric_history, most recent first.
   */

  final static String getHistWaitTimestamp =
    "SELECT DISTINCT inst_id, begin_time " +
    "FROM gv$waitclassmetric_history " +
    "ORDER BY begin_time DESC";


  // ----------------------------------------------------------------


  /**
   * This statement is used to get the current wait classes and CPU usage.
   */

  final static String getWaitMetrics =
    "SELECT wc.inst_id, wc.begin_time, en.wait_class class,wc.time_waited, wc.intsize_csec " +
    "FROM gv$waitclassmetric wc, (SELECT UNIQUE wait_class, wait_class# FROM v$event_name) en " +
    "WHERE wc.wait_class# = en.wait_class# " +
    "UNION ALL " +
    "SELECT inst_id, begin_time, metric_name, value, 100 " +
    "FROM gv$sysmetric " +
    "WHERE metric_name='CPU Usage Per Sec' " +
    "ORDER BY class ";


  // ----------------------------------------------------------------
 


  /**
   * This statement is used to get the historical wait classes and CPU usage
   * from the gv$ history views. It is not restricted to any specific set
   * of time stamps.
   */

  final static String getHistoricalWaitMetrics =
    "SELECT wc.inst_id, wc.begin_time begin_time, en.wait_class class,wc.time_waited, wc.intsize_csec " +
    "FROM gv$waitclassmetric_history wc, (SELECT UNIQUE wait_class, wait_class# FROM v$event_name) en " +
    "WHERE wc.wait_class# = en.wait_class# " +
    "UNION ALL " +
    "SELECT inst_id, begin_time, metric_name, value, 100 " +
    "FROM gv$sysmetric_history " +
    "WHERE metric_name='CPU Usage Per Sec' " +
    "ORDER BY begin_time, class ";


  // ----------------------------------------------------------------

  /** The same as getWaitMetrics, but using the older "class" and
    *  "class#" column names.
    */

  final static String getWaitMetricsBeta2 =
    "SELECT wc.inst_id, wc.begin_time, en.class class,wc.time_waited, wc.intsize_csec " +
    "FROM gv$waitclassmetric wc, (SELECT UNIQUE class, class# FROM v$event_name) en " +
    "WHERE wc.class_id = en.class# " +
    "UNION ALL " +
    "SELECT inst_id, begin_time, metric_name, value, 100 " +
    "FROM gv$sysmetric " +
    "WHERE metric_name='CPU Usage Per Sec' " +
    "ORDER BY class ";


  // ----------------------------------------------------------------

  /** The same as getHistoricalWaitMetrics, but using the older "class"
    * and "class#" column names.
    */

  final static String getHistoricalWaitMetricsBeta2 =
    "SELECT wc.inst_id, wc.begin_time begin_time, en.class class,wc.time_waited, wc.intsize_csec " +
    "FROM gv$waitclassmetric_history wc, (SELECT UNIQUE class, class# FROM v$event_name) en " +
    "WHERE wc.class_id = en.class# " +
    "UNION ALL " +
    "SELECT inst_id, begin_time, metric_name, value, 100 " +
    "FROM gv$sysmetric_history " +
    "WHERE metric_name='CPU Usage Per Sec' " +
    "ORDER BY begin_time, class ";


  // ----------------------------------------------------------------


  /**
   * This statement is used to get a list of timestamps from
   * GV$sysmetric_history, most recent first.
   */

  final static String getHistThroughputTimestamp =
    "SELECT DISTINCT inst_id, begin_time " +
    "FROM gv$sysmetric_history " +
    "ORDER BY begin_time DESC";


  // ----------------------------------------------------------------

  final static String getThroughputMetrics =
    "select inst_id, begin_time, metric_name, value from gv$sysmetric where intsize_csec < 6000 " +
      "and       " +
      "metric_name in ('" + DbThroughputSQLList.SYSMETRIC_NAMES[0] + "', " +
      "                      '" + DbThroughputSQLList.SYSMETRIC_NAMES[1] + "', " +
      "                      '" + DbThroughputSQLList.SYSMETRIC_NAMES[2] + "', " +
      "                      '" + DbThroughputSQLList.SYSMETRIC_NAMES[3] + "', " +
      "                      '" + DbThroughputSQLList.SYSMETRIC_NAMES[4] + "', " +
      "                      '" + DbThroughputSQLList.SYSMETRIC_NAMES[5] + "', " +
      "                      '" + DbThroughputSQLList.SYSMETRIC_NAMES[6] + "')";

  // ----------------------------------------------------------------

  /**
   * This statement is used to get historical I/O throughput metrics
   * from gv$sysmetric_history.  The timestamp of the returned records
   * will be unrestricted (restricted only by interval size).
   */

  final static String getHistoricalThroughputMetrics =
    "select inst_id, begin_time, metric_name, value from gv$sysmetric_history where intsize_csec > 5900 " +
    "and       " +
    "metric_name in ('" + DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[0] + "', " +
    "                      '" + DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[1] + "', " +
    "                      '" + DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[2] + "', " +
    "                      '" + DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[3] + "', " +
    "                      '" + DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[4] + "', " +
    "                      '" + DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[5] + "', " +
    "                      '" + DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[6] + "') " +
  	"order by begin_time, metric_name";
  

  // ----------------------------------------------------------------


  /**
   * This statement is used to get the host name, CPU load, run
   * queue length and paging statistics of up to five hosts from the EM 
   * metric repository tables, collected since a given time.
   */

  public final static String getHistoricalHostLoadSql = 
    "select t.target_name, r.collection_timestamp, r.value, m.metric_column " + 
    "from mgmt_metrics_raw r, " +
    "     (select target_name, target_type, target_guid, timezone_delta, " +
    "             TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, " +
    "             CATEGORY_PROP_4, CATEGORY_PROP_5 " +
    "      from mgmt_targets " +
    "     where target_name in (?, ?, ?, ?, ?) and " +
    "            target_type = ?) t, " +
    "     (select metric_column,metric_guid, " +
    "             TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, " +
    "             CATEGORY_PROP_4, CATEGORY_PROP_5 " +
    "      from mgmt_metrics " + 
    "      where target_type = 'host' and " + 
    "      metric_name = 'Load' and " +
    "      metric_column in ('cpuLoad','cpuLoad_1min','cpuQLen','pgScanRate','pgTrnsfrRate')) m " +
    "where r.target_guid = t.target_guid and " + 
    "      r.metric_guid = m.metric_guid and " +
    "      r.collection_timestamp >= ? and " + 
    "        m.type_meta_ver = t.type_meta_ver " +
    "        AND (m.category_prop_1 = t.category_prop_1 OR " + 
    "                m.category_prop_1 = ' ') " +
    "        AND (m.category_prop_2 = t.category_prop_2 OR " + 
    "                m.category_prop_2 = ' ') " +
    "        AND (m.category_prop_3 = t.category_prop_3 OR " + 
    "                m.category_prop_3 = ' ') " +
    "        AND (m.category_prop_4 = t.category_prop_4 OR " + 
    "                m.category_prop_4 = ' ') " +
    "        AND (m.category_prop_5 = t.category_prop_5 OR " + 
    "                m.category_prop_5 = ' ') " +
    "order by r.collection_timestamp, m.metric_column";


  // ----------------------------------------------------------------


}
