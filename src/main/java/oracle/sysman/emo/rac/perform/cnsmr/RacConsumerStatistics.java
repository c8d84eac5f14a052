package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emo.perf.bean.cnsmr.ConsumerDetails;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerStatistics;
import oracle.sysman.emo.rac.perform.metric.rt.RacMetricsConstants;

/**
 * The statistics table of a consumer (service, module, action or client) of a cluster database:
 * the same columns as for one instance, from the cluster-wide statistics metrics.
 */
public class RacConsumerStatistics extends ConsumerStatistics
{
  public RacConsumerStatistics()
  {
    super();
  }

  protected String getMetric()
  {
    if (m_type.equals(ConsumerDetails.SERVICE_TYPE))
      return RacMetricsConstants.RAC_SERVICE_STATS;
    else if (m_type.equals(ConsumerDetails.SM_TYPE))
      return RacMetricsConstants.RAC_SM_STATS;
    else if (m_type.equals(ConsumerDetails.SMA_TYPE))
      return RacMetricsConstants.RAC_SMA_STATS;
    else if (m_type.equals(ConsumerDetails.CLIENT_TYPE))
      return RacMetricsConstants.RAC_CLIENT_STATS;
    else
      return null;
  }
}
