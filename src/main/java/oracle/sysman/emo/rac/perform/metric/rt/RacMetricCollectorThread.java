package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Hashtable;

import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.rt.DbMetricCollectorThread;

/**
 * Collector thread for RAC targets. It adds fields that hold data shared by the RAC metrics
 * running on it.
 */
class RacMetricCollectorThread extends DbMetricCollectorThread
{
  public RacMetricCollectorThread(MetricCollectorTarget target, String threadId,
    int periodSec, int internalId)
  {
    super(target, threadId, periodSec, internalId);
  }
  //These two variables used to store most recently retrieved data so that it can be shared by
  //all rac metrics
  public int m_totalInsts = -1;
  public Hashtable m_instsNameTable = null;

}
