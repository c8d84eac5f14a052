/*
 * Second level of the service, module and action hierarchy. It drops the wait event from
 * RacAshSMAEventData rows, keys them by service, module, action and instance, and creates
 * RacAshSMAClassData.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshClassLevel;
import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshSMAClassLevel defines the data needed for
 * the Service + module + Action + Instance ID dimension
 */
public class RacAshSMAClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    RacAshSMAEventData eData = (RacAshSMAEventData) ashData;
    // Event rows for waits 5 and 7 with service s, module m, action a on instance 1 both key to
    // "s.m.a.1".
    return new StringBuffer().append(eData.getService()).append(".").append(eData.getModule()).append(".").append(
        eData.getAction()).append(".").append(eData.getInstID()).toString();
  }
  public AshData createRow(AshData ashData)
  {
    RacAshSMAEventData eData = (RacAshSMAEventData) ashData;
    return new RacAshSMAClassData(eData.getCount(), eData.getService(), eData.getModule(), eData.getAction(), eData
        .getInstID());
  }
}
