package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

public class DbUserLocksQuery extends DbLockManagerQuery
{
	/**
	 * Collect data for this metric (only user locks)
	 */
	protected MetricResult getData(Date collectTime, Object clientContext) throws Exception
	{
		// Delegates to the parent's shared collection, passing 1 to request only user locks.
		return getData(collectTime, clientContext, 1);
	}
	
}
