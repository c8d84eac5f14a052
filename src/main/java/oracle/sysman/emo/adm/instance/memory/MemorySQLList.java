package oracle.sysman.emo.adm.instance.memory;

/**  This file is just a location for SQL for the Memory Page.
 *   The SQL is organized by where it is used.
 */


public class MemorySQLList
{

/**
 * Make an estimate of what is not computed in current allocation by
 * adding up other static parts of the initial allocation.
 */

public static final String OffsetForSGA =
  "select sum(value) from v$sga where name = 'Fixed Size' or name = 'Redo Buffers'";

/**
 * Reads a single v$parameter row whose value column is text, kept apart from OffsetForSGA, which
 * sums numeric v$sga rows.
 */
public static final String StreamsOffsetForSGA =
  "select value from v$parameter where name = 'streams_pool_size'";


/** Components obtains fields with shared pool, default buffer cache,
 *  large pool, java pool filtered in the statement.
 */
public static final String SgaDynamicComponents =
  "select component, current_size from v$sga_dynamic_components "
  + "where component = 'shared pool' or component = 'DEFAULT buffer cache' "
  + "or component = 'large pool' or component = 'java pool' ";

/**
 * get shared pool factors for the advice, one value for each advice,
 * representing an estimate of the savings parsed time.
 */

public static final String SharedPoolAdvice =
  "SELECT estd_lc_time_saved_factor FROM v$shared_pool_advice "
  + "ORDER BY shared_pool_size_for_estimate";

/**
 * get buf cache factors for advice, one value for each advice,
 * representing an estimate of the savings in physical reads.
 */

public static final String BufferCacheAdvice =
  "SELECT estd_physical_read_factor FROM v$db_cache_advice "
  + "WHERE block_size = ?";

/**
 * Get java pool factors for the advice, one value for each advice,
 * representing an estimate of the savings parsed time.
 */

public static final String JavaPoolAdvice =
  "SELECT estd_lc_time_saved_factor FROM v$java_pool_advice "
  + "ORDER BY java_pool_size_for_estimate";

/**
 * Count the sessions without a username, i.e. the background
 * processes.
 */

public static final String NumBackgroundProcesses =
  "SELECT count(*) FROM v$session WHERE username is null";

/**
 *  PgaStat  -- PGA statistics
 *  SysStat  -- work area execution statistics
 */


public static final String PgaStat =
  "SELECT name, value FROM v$pgastat";

/**
 * The pattern keeps the space before the wildcard, so only names starting with "workarea
 * executions " match. It returns the same name and value columns as PgaStat.
 */
public static final String SysStat =
  "SELECT name, value FROM v$sysstat WHERE name LIKE 'workarea executions %'";

/**
 * Get values for pga advice, for the line graph.
 */

public static final String PgaTargetDetails =
  "SELECT round(pga_target_for_estimate/1024/1024), pga_target_factor FROM v$pga_target_advice ORDER BY 1";



} // end class
