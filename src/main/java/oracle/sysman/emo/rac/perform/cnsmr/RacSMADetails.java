package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emo.perf.bean.cnsmr.SMADetails;

import org.apache.log4j.Priority;

/**
* This is the RAC-specific bean that obtains the Service/Module/Action level
  details for the top consumer details pages.

* In addition to the data provided by the base bean, this bean obtains
  statistics.
*/
public class RacSMADetails extends SMADetails
{
  /**
   * use a member var so only instantiate once and get new data after refreshes
   */
  protected RacConsumerStatistics   m_racStatDS = null;
  /**
   * The data source is built once, with target, locale, context, timestamp, type and key copied
   * from this bean. Later calls only renew the credentials, so the other settings keep their first
   * values.
   */
  public RacConsumerStatistics getRacStatisticsDataSource() throws Exception
  {
    if( m_racStatDS == null )
    {
      m_racStatDS = new RacConsumerStatistics();
      m_racStatDS.setCredentials(getCredentials());
      m_racStatDS.setTargetName(getTargetName());
      m_racStatDS.setTargetType(getTargetType());
      m_racStatDS.setLocale(getLocale());
      m_racStatDS.setContextPath(getContextPath());
      m_racStatDS.setTimestamp(getTimestamp());
      m_racStatDS.setType(getType());
      m_racStatDS.setKey(getKey());
      m_racStatDS.setParent(this);
      m_racStatDS.initialize(m_conn);
      // m_metricResult is set here only when the source is created; refreshStatistics reloads it
      // afterwards.
      m_metricResult = m_racStatDS.getMetricResult();
    }
    else
    {
      m_racStatDS.setCredentials(getCredentials());
    }
    return m_racStatDS;
  }

  /**
   * This method will make the call to getRacStatisticsDataSource() to refresh
   * the data.
   */
  public void refreshStatistics()
  {
    try
    {
      // refresh
      getRacStatisticsDataSource().refresh(null);
      // now get new data
      m_metricResult = getRacStatisticsDataSource().getMetricResult();
    }
    catch (Exception e)
    {
      // Failures are logged, not rethrown, so m_metricResult keeps its previous value.
      if(m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("RacSMADetails.refreshStatistics: error retrieving RacConsumerStatistics data source: "+e);
      }
    }
  }
}
