/*
 * Gives client details a cluster-wide consumer statistics data source. The first call to
 * getRacStatisticsDataSource builds it from this object's settings, starts it on m_conn and caches
 * its metric result. refreshStatistics reloads that source and copies the new result back.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emo.perf.bean.cnsmr.ClientDetails;

import org.apache.log4j.Priority;

public class RacClientDetails extends ClientDetails
{
  protected RacConsumerStatistics m_racStatDS = null;
  public RacConsumerStatistics getRacStatisticsDataSource() throws Exception {
    if (m_racStatDS == null) {
      m_racStatDS = new RacConsumerStatistics();
      m_racStatDS.setCredentials(getCredentials());

      m_racStatDS.setTargetName(getTargetName());
      m_racStatDS.setTargetType(getTargetType());
      m_racStatDS.setLocale(getLocale());
      
      m_racStatDS.setContextPath(getContextPath());
      m_racStatDS.setTimestamp(getTimestamp());

      // pass the type and key details
      m_racStatDS.setType(getType());
      m_racStatDS.setKey(getKey());

      m_racStatDS.setParent(this);
      // Every setting and the parent link are in place before initialize, and the metric result is
      // read only after it.
      m_racStatDS.initialize(m_conn);
      
      m_metricResult = m_racStatDS.getMetricResult();

    }
    else {
      // Later calls update only the credentials. Target, locale, type and key stay as they were
      // when the source was first built.
      m_racStatDS.setCredentials(getCredentials());
    }
    
    return m_racStatDS;
  }

  public void refreshStatistics() {
    try
    {
      getRacStatisticsDataSource().refresh(null);
      m_metricResult = getRacStatisticsDataSource().getMetricResult();
    }
    catch(Exception e)
    {
      if(m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacClientDetails.refreshStatistics: error retrieving " +
                    "RacConsumerStatistics data source: " + e);
    }
  }
}
