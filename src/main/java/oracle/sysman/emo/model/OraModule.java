package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * Client module.
 * You can query current and historical statistics and
 * wait events from a client module.
 * Objects of this type are created by the {@link OraInstance OraInstance}
 * for observed modules.
 */
public 
class OraModule extends OraActionable {

  /**
   * Gets the wait events on module actionables by applications on the specified instance and interval.
   */
  public static OraActionableWait[] getModuleWaits(OraInstance instance,
                                                   OraWaitClass waitClass,
                                                   Interval interval)
                                            throws Exception {
    return OraActionable.getActionableWaits(
      instance,
      OraModule.class,
      waitClass, interval);
  }


  /**
   * Gets the most waiting Modules for the specified instance and interval.
   * @see OraActionable#getWaitingActionables
   */
  public static OraModule[] getWaitingModules(OraInstance instance, Interval interval,
            OraWaitClass waitClass, OrderingSpecification ordering) throws Exception {
    return (OraModule[])OraActionable.getWaitingActionables(
      instance, OraModule.class,
      interval, waitClass, ordering);
  }

  protected String m_name;
  protected OraService m_service;


  /**
   * Implements getKey in {@link Observable Observable} on behalf of subclasses.
   */
  public String[]  getKey()
  {
    String[] keyComponents = new String[2];
    keyComponents[0] = m_service.getName();
    keyComponents[1] = m_name;
    return keyComponents;
  }


  /**
   * Get Module name
   */
  public String getName()
  {
    return m_name;
  }


  /**
   * Get the service this module belongs to
   */
  public OraService getService()
  {
    return m_service;
  }

  /**
   * Returns actions defined for this client on behalf of service
   * @param timepoint of measurement
   * @return array of actions
   */
  public OraAction[] getActions(Timestamp timepoint)
  {
    OraAction[] actions = new OraAction[0];
    return actions;
  }



  /**
   * Returns statistics on behalf of service
   * @param statName name of statistic metric
   * @param interval sampling Interval
   * @return Statistic for service
   */
  public IntervalData getStatistic(String statName, Interval interval) throws Exception
  {
    IntervalDataSeries data = null;
    return data;
  }



  /**
   * Returns a single wait event for service.
   * @param timepoint of measurement
   * @return waitEvent (e.g. 'buffer_busy waits')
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
  OraModule(OraInstance instance, OraService service, String name)
  {
    super(null, instance, null);
    m_name = name;
    m_service = service;
  }
}
