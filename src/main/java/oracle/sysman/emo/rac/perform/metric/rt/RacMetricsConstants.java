/*
 * Holds the string keys the RAC metrics agree on. Some are thread-state keys under which
 * collectors and their sample dates are stored; others are metric identifiers that s_metricDetails
 * pairs with classes and threads. Lookups compare these string values, so any change to a value
 * must reach every reader and writer at once.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

/*
DESCRIPTION
    All metric names are defined here
 */

public class RacMetricsConstants
{
  /**
   * These are keys into a collector thread's state. RacRowCacheLock, for example, stores and reads
   * its collector under RAC_ROW_CACHE_COLLECTOR.
   */
  public static final String RAC_STATS_COLLECTOR = "RAC_STATS_COLLECTOR";
  public static final String RAC_GCSTATS_COLLECTOR = "RAC_GCSTATS_COLLECTOR";
  public static final String RAC_STATS_DATE = "RAC_STATS_DATE";
  public static final String RAC_GCSTATS_DATE = "RAC_GCSTATS_DATE";
  /**
   * The value lacks the _COLLECTOR suffix of the constant's name, so a key retyped from the name
   * would not match.
   */
  public static final String RAC_LIB_CACHE_COLLECTOR = "RAC_LIB_CACHE";
  public static final String RAC_LIB_CACHE_DATE = "RAC_LIB_CACHE_DATE";
  public static final String RAC_ROW_CACHE_COLLECTOR = "RAC_ROW_CACHE";
  public static final String RAC_ROW_CACHE_DATE = "RAC_ROW_CACHE_DATE";
  public static final String RAC_WAITS_COLLECTOR = "RAC_WAITS_COLLECTOR";
  public static final String RAC_WAITS_DATE = "RAC_WAITS_DATES";

  //metrics info
  public static final String RAC_THROUGH_PUT = "RAC_THROUGH_PUT";
  /**
   * From here on the values are metric identifiers. Those used in s_metricDetails form its first
   * column, which pairs each id with a class and a thread.
   */
  public static final String RAC_DB_THROUGH_PUT = "RAC_DB_THROUGH_PUT";
  public static final String RAC_WAIT_BOTTLE_NECKS = "RAC_WAIT_BOTTLE_NECKS";
  public static final String RAC_WAIT = "RAC_WAIT";
  public static final String RAC_LOAD = "RAC_LOAD";
  public static final String RAC_TOTAL_TRANSFER = " RAC_TOTAL_TRANSFER";
  public static final String RAC_TOTAL_TRANSFER_BY_INST = "RAC_TOTAL_TRANSFER_BY_INST";
  public static final String RAC_CACHE_CONVERT = "RAC_CACHE_CONVERT";
  public static final String RAC_CACHE_CONVERT_BY_INST = "RAC_CACHE_CONVERT_BY_INST";
  public static final String RAC_CACHE_CURBLK_REQUEST = "RAC_CACHE_CURBLK_REQUEST";
  public static final String RAC_CACHE_CURBLK_REQUEST_BY_INST = "RAC_CACHE_CURBLK_REQUEST_BY_INST";
  public static final String RAC_CACHE_CRBLK_REQUEST_BY_INST = "RAC_CACHE_CRBLK_REQUEST_BY_INST";
  public static final String RAC_LIBRARY_CACHE = "RAC_LIBRARY_CACHE";
  public static final String TOP_RAC_LIBRARY_CACHE = "TOP_RAC_LIBRARY_CACHE";
  public static final String RAC_ROW_CACHE = "RAC_ROW_CACHE";
  public static final String TOP_RAC_ROW_CACHE = "TOP_RAC_ROW_CACHE";
  public static final String TOP_RAC_SESSION = "TOP_RAC_SESSION";
  public static final String RAC_LOCK = "RAC_LOCK";
  public static final String RAC_CACHE_COHERENCY_BY_INST = "RAC_CACHE_COHERENCY_BY_INST";
  public static final String RAC_HOSTS = "RAC_HOSTS";
  public static final String TOP_RAC_SERVICE = "TOP_RAC_SERVICE";
  public static final String TOP_RAC_SM = "TOP_RAC_SM";
  public static final String TOP_RAC_SMA = "TOP_RAC_SMA";
  public static final String TOP_RAC_CLIENT = "TOP_RAC_CLIENT";
  public static final String RAC_SERVICE_STATS = "RAC_SERVICE_STATS";
  public static final String RAC_SM_STATS = "RAC_SM_STATS";
  public static final String RAC_SMA_STATS = "RAC_SMA_STATS";
  public static final String RAC_CLIENT_STATS = "RAC_CLIENT_STATS";
  public static final String SQL_TRACE_ENABLED_SERVICE = "SQL_TRACE_ENABLED_SERVICE";
  public static final String SQL_TRACE_ENABLED_SM = "SQL_TRACE_ENABLED_SM";
  public static final String SQL_TRACE_ENABLED_SMA = "SQL_TRACE_ENABLED_SMA";
  public static final String SQL_TRACE_ENABLED_CLIENT = "SQL_TRACE_ENABLED_CLIENT";
  public static final String STAT_AGGR_ENABLED_SM = "STAT_AGGR_ENABLED_SM";
  public static final String STAT_AGGR_ENABLED_SMA = "STAT_AGGR_ENABLED_SMA";
  public static final String STAT_AGGR_ENABLED_CLIENT = "STAT_AGGR_ENABLED_CLIENT";
  /**
   * This is the only id whose s_metricDetails row runs on RACASH_THREAD.
   */
  public static final String RAC_ASH_ROLLUP="RAC_ASH_ROLLUP";

}
