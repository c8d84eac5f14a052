/*
 * Base for the per-consumer detail views, where a subclass supplies the consumer type, the key and
 * the header. init must store the connection before getStatisticsDataSource first runs, since that
 * call initializes a ConsumerStatistics with it. The statistics source is created once, and later
 * calls only copy fresh credentials. The latest MetricResult is kept here and replaced by
 * refreshStatistics.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class ConsumerDetails extends DBMonitoringObject
{
  protected static final org.apache.log4j.Category m_log = org.apache.log4j.Category
      .getInstance("em.db.perf.cnsmr");

  public static final String SERVICE_TYPE = "SERVICE";
  public static final String SM_TYPE = "SM";
  public static final String SMA_TYPE = "SMA";
  public static final String CLIENT_TYPE = "CLIENT";

  protected MetricResult     m_metricResult;
  /**
   * "-1" is the starting refresh choice, and ConsumerStatistics.sort skips refreshing while the
   * choice still has this value.
   */
  protected String           m_refreshChoice = "-1";
  protected ConsumerStatistics m_statDS = null;

  protected EMConnection     m_conn = null;

  protected void init(EMConnection conn) throws Exception
  {
    m_conn = conn;
  }

  /**
   * Falls back to the current time when no result has been collected yet.
   */
  public Date getDateCollected()
  {
    if (m_metricResult != null)
      return m_metricResult.getComputeDate();
    else
      return new Date();
  }

  public String getLastUpdatedTime()
  {
    return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
  }

  protected ResourceBundle getBundle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      TopConsumersMsg.class.getName(),
      getLocale());
    return rb;
  }

  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }

  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  /**
   * The first call copies the view's context, type and key into a new ConsumerStatistics, links it
   * back to this view, initializes it, and takes its result as m_metricResult. Later calls return
   * the same source and only refresh its credentials.
   */
  public ConsumerStatistics getStatisticsDataSource() throws Exception
  {
    if (m_statDS == null)
    {
      m_statDS = new ConsumerStatistics();
      m_statDS.setCredentials(getCredentials());
      m_statDS.setTargetName(getTargetName());
      m_statDS.setTargetType(getTargetType());
      m_statDS.setLocale(getLocale());
      m_statDS.setContextPath(getContextPath());
      m_statDS.setTimestamp(getTimestamp());
      m_statDS.setType(getType());
      m_statDS.setKey(getKey());
      m_statDS.setParent(this);
      m_statDS.initialize(m_conn);
      m_metricResult = m_statDS.getMetricResult();
    }
    else
       m_statDS.setCredentials(getCredentials());

    return m_statDS;
  }

  protected abstract String getType();

  protected abstract String getKey();

  /**
   * Re-collects through the data source and takes its new result; any exception is caught here, so
   * on failure the earlier result stays.
   */
  public void refreshStatistics()
  {
    try
    {
      getStatisticsDataSource().refresh(null);
      m_metricResult = getStatisticsDataSource().getMetricResult();
    }
    catch (Exception e)
    { }
  }

  public String getShowTime()
  {
    // The null check runs first because getLastUpdatedTime reads the compute date from
    // m_metricResult.
    if (m_metricResult == null || getLastUpdatedTime().trim().length() == 0)
      return "false";

    return "true";
  }

  /**
   * Returns "errNode" when no result is available and "okNode" otherwise.
   */
  public String getNode() throws Exception
  {
    if (m_metricResult == null)
      return "errNode";

    return "okNode";
  }
  
  public abstract String getHeader();
  public EMConnection getConnection()
  {
    return this.m_conn;
  }
  



  // For Messages


}
