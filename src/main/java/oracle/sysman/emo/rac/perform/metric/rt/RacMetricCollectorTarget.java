/*
 * Configures the RAC real-time collector target: which metric classes exist, which named thread
 * each runs on, and the thread type those threads use. createMetric lets the superclass build a
 * metric, then gives certain types the target's shared last-access-time object so that they read
 * and update one value. getEMDClients lazily locates the agents on the cluster hosts and keeps the
 * result for later calls.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Hashtable;

import oracle.sysman.db.rac.util.RacEmdLocator;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTargetFactory;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget;
import oracle.sysman.util.jdbc.ConnectionCache;

public class RacMetricCollectorTarget extends DbMetricCollectorTarget
{
  private static final int INITIAL_CONNECTION_COUNT = 2;

  /**
   * The threadId is not consulted; every thread gets 15.
   */
  public int getThreadInterval(String threadId)
  {
    return 15;
  }

  /**
   * This is the package of this class, which also holds metric classes named in the second column
   * of s_metricDetails, such as RacLock, RacRowCacheLock and RacSMAStats.
   */
  public String getPackagePrefix()
  {
    return "oracle.sysman.emo.rac.perform.metric.rt.";
  }

  public MetricCached createMetric(MetricCollectorThread thread,
		String metricId, Object context)
  {
	  MetricCached retMetric = super.createMetric(thread, metricId, context);

	  // A null metric is returned untouched. Only RacHosts, RacWait, RacThroughput and
	  // RacAshRollupMetric receive the shared object. Any other class that needs it must be added
	  // to this chain.
	  if (retMetric != null)
	    if (retMetric instanceof RacHosts)
	      ((RacHosts) retMetric).shareLastAccessTime(m_sitemapSharedAccessTime);
	    else if (retMetric instanceof RacWait)
		  ((RacWait) retMetric).shareLastAccessTime(m_sitemapSharedAccessTime);
	    else if (retMetric instanceof RacThroughput)
		  ((RacThroughput) retMetric).shareLastAccessTime(m_sitemapSharedAccessTime);
	    else if (retMetric instanceof RacAshRollupMetric)
          ((RacAshRollupMetric) retMetric).shareLastAccessTime(m_sitemapSharedAccessTime);

	  return retMetric;
  }


  public String getDefaultThreadId() { return "RACCOLL"; }
  public String getThreadId(String metricId)  { return super.getThreadId(metricId); }
  public String[][] getMetricDetails() { return s_metricDetails; }

  /**
   * Each row holds a metric id, a class name, a thread id, then setting strings. The first four
   * rows and the RAC_ASH_ROLLUP row carry a seventh entry; all the others stop at six, so code
   * reading a seventh entry must check the row length. The thread id decides whose thread state a
   * metric sees. RAC_ROW_CACHE, for example, runs on RACHEALTH_THREAD and keeps its collector in
   * that thread's state.
   */
  private static final String[][] s_metricDetails =
  { {RacMetricsConstants.RAC_HOSTS, "RacHosts", "RACSITEMAP_THREAD", "true", "180", "false", "60"}
   ,{RacMetricsConstants.RAC_WAIT, "RacWait", "RACSITEMAP_THREAD", "true", "180", "false", "60"}
   ,{RacMetricsConstants.RAC_DB_THROUGH_PUT, "RacThroughput", "RACSITEMAP_THREAD", "true", "180", "false", "60"}
   ,{RacMetricsConstants.RAC_CACHE_COHERENCY_BY_INST, "RacCacheCoherencyByInst", "RACHEALTH_THREAD", "true", "180", "false", "60"}
   ,{RacMetricsConstants.RAC_TOTAL_TRANSFER_BY_INST, "RacTotalTransferByInst", "RACHEALTH_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.RAC_CACHE_CONVERT_BY_INST, "RacCacheConvertByInst", "RACHEALTH_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.RAC_CACHE_CURBLK_REQUEST_BY_INST, "RacCurBlkRequestByInst", "RACHEALTH_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.RAC_CACHE_CRBLK_REQUEST_BY_INST, "RacCRBlkRequestByInst", "RACHEALTH_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.TOP_RAC_LIBRARY_CACHE, "RacTopLibCacheLock", "RACHEALTH_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.RAC_LIBRARY_CACHE, "RacLibCacheLock", "RACHEALTH_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.TOP_RAC_ROW_CACHE, "RacTopRowCacheLock", "RACHEALTH_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.RAC_ROW_CACHE, "RacRowCacheLock", "RACHEALTH_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.RAC_LOCK, "RacLock", "RACLOCK_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.TOP_RAC_SESSION, "RacTopSess", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.TOP_RAC_SERVICE, "RacTopServMetric", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.TOP_RAC_SM, "RacTopSMMetric", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.TOP_RAC_SMA, "RacTopSMAMetric", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.TOP_RAC_CLIENT, "RacTopClientMetric", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.RAC_SERVICE_STATS, "RacServiceStats", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.RAC_SM_STATS, "RacSMStats", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.RAC_SMA_STATS, "RacSMAStats", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.RAC_CLIENT_STATS, "RacClientStats", "RACE2E_THREAD", "true", "0", "false"}
   ,{RacMetricsConstants.SQL_TRACE_ENABLED_SERVICE, "RacSQLTraceEnabledService", "RACE2E_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.SQL_TRACE_ENABLED_SM, "RacSQLTraceEnabledSM", "RACE2E_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.SQL_TRACE_ENABLED_SMA, "RacSQLTraceEnabledSMA", "RACE2E_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.SQL_TRACE_ENABLED_CLIENT, "RacSQLTraceEnabledClient", "RACE2E_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.STAT_AGGR_ENABLED_SM, "RacStatAggrEnabledSM", "RACE2E_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.STAT_AGGR_ENABLED_SMA, "RacStatAggrEnabledSMA", "RACE2E_THREAD", "false", "0", "false"}
   ,{RacMetricsConstants.STAT_AGGR_ENABLED_CLIENT, "RacStatAggrEnabledClient", "RACE2E_THREAD", "false", "0", "false"}
	 ,{RacMetricsConstants.RAC_ASH_ROLLUP, "RacAshRollupMetric", "RACASH_THREAD", "true", "240", "true", "60"}
  };


  /*
   * Hashtable with rac instance Name as key and EMD Clients as value
   */
  private Hashtable m_emdClients = null;
  private ConnectionCache m_connections;

  protected Hashtable getEMDClients()
  {
    // Built once. Without a connection service, the empty table is kept and returned on every
    // later call; otherwise the locator's result replaces it.
    if (m_emdClients == null)
    {
      m_emdClients = new Hashtable();
      MetricCollectorTargetFactory factory = getTargetFactory();
      ConnectionService connSvc = factory.getConnectionService();
      if (connSvc != null)
      {
        m_emdClients = RacEmdLocator.locateRacHostNEMDs(connSvc, null, getTargetName(), getTargetType());
      }
    }
    return m_emdClients;
  }

  /**
	   * Overridable method to allow subclasses to create their
	   * own MetricCollectorThread instances.
	   *
	   * @param threadId Thread id to give to thread created
	   * @param periodSec Number of seconds between executions
	   * @param internalId ID of thread unique within target
	   */
	  protected MetricCollectorThread createThread(String threadId, int periodSec, int internalId)
	  {
	    // Returning the RAC subclass gives every thread of this target the m_totalInsts and
	    // m_instsNameTable fields.
	    return new RacMetricCollectorThread(this,threadId, periodSec, internalId);
	  }
}
