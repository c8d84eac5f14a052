package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * DbBlockingLocksQuery
 * Provides query for Database Blocking Locks.
 */
public class DbBlockingLocksQuery extends DbLockManagerQuery
{
  /**
   * getData
   * @param  - collectDate     the date the metric data is collected
   * @param  - clientContext  the client context
   * @return the blocking locks result
   * @see    oracle.sysman.emSDK.emd.dtd.MetricResult
   */
  protected MetricResult getData(Date collectDate, Object clientContext)
                          throws Exception
  {
    // Delegates to the shared lock query, passing 2 to pick this variant.
    return getData(collectDate, clientContext, 2);
  }
}
