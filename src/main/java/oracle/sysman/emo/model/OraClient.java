package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

public class OraClient extends OraActionable {

  public static OraActionableWait[] getClientWaits(OraInstance instance,
                                                   OraWaitClass waitClass,
                                                   Interval interval)
                                            throws Exception {
    return OraActionable.getActionableWaits(
      instance,
      OraClient.class,
      waitClass, interval);
  }

  public static OraClient[] getWaitingClients(OraInstance instance, Interval interval,
            OraWaitClass waitClass, OrderingSpecification ordering) throws Exception {
    return (OraClient[])OraActionable.getWaitingActionables(
      instance, OraClient.class,
      interval, waitClass, ordering);
  }


  protected String m_name;


  /**
   * Implements getKey in {@link Observable Observable} on behalf of subclasses.
   */
  public String[]  getKey()
  {
    String[] keyComponents = new String[1];
    keyComponents[0] = m_name;
    return keyComponents;
  }


  /**
   * Get ClientID
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * Returns statistics on behalf of SQL client
   * @param statName name of statistic metric
   * @param interval sampling Interval
   * @return Statistic for SQL.
   */
  public IntervalData getStatistic(String statName, Interval interval) throws Exception
  {
    IntervalDataSeries data = null;
    return data;
  }

  /**
   * Returns a single wait event for SQL.
   * @param timepoint of measurement
   * @return OraWaitEvent for one SQL
   */
  public OraActionableWait getWaitEvent(Timestamp timepoint)
        throws Exception
  {
    OraActionableWait wait = null;
    return wait;
  }

  /**
   * Constructor
   */
   OraClient(OraInstance instance, String name)
   {
    super(null, instance, null);
    m_name = name;
   }

}
