package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * DbSessionLocksQuery
 * Provides query for the locks of one session (an Integer session id as context), the locks
 * waiting on it and those of the sessions that block it.
 */
public class DbSessionLocksQuery extends DbLockManagerQuery
{
  protected MetricResult getData(Date collectDate, Object clientContext)
                          throws Exception
  {
    return getData(collectDate, clientContext, SESSION_LOCKS);
  }
}
