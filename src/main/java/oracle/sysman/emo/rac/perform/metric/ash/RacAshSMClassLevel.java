/*
 * Second level of the service and module hierarchy. It keys RacAshSMEventData rows by service,
 * module and instance, merging wait events, and creates RacAshSMClassData from them.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshClassLevel;
import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshSMClassLevel defines the data needed for
 * the Service + module + Instance ID dimension
 */
public class RacAshSMClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    RacAshSMEventData eData = (RacAshSMEventData) ashData;
    // Service s and module m on instance 2 give "s.m.2" for every wait event.
    return new StringBuffer().append(eData.getService()).append(".").append(eData.getModule()).append(".").append(
        eData.getInstID()).toString();
  }
  public AshData createRow(AshData ashData)
  {
    RacAshSMEventData eData = (RacAshSMEventData) ashData;
    return new RacAshSMClassData(eData.getCount(), eData.getService(), eData.getModule(), eData.getInstID());
  }
}
