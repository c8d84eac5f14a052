/*
 * Third level of the service, module and action hierarchy. It reads RacAshSMAClassData rows, then
 * keys and copies them by service, module, action and instance into RacAshSMASystemData.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;

/**
 * The RacAshSMASystemLevel defines the data needed for
 * the system level Service + module + Action + Instance ID dimension
 */
public class RacAshSMASystemLevel extends AshSystemLevel
{
  public AshData createRow(AshData ashData)
  {
    RacAshSMAClassData cData = (RacAshSMAClassData) ashData;
    return new RacAshSMASystemData(cData.getCount(), cData.getService(), cData.getModule(), cData.getAction(), cData
        .getInstID());
  }
  public Object getKey(AshData ashData)
  {
    RacAshSMAClassData cData = (RacAshSMAClassData) ashData;
    // The key uses the same fields as the class level, so class row "s.m.a.1" maps to system key
    // "s.m.a.1".
    return new StringBuffer().append(cData.getService()).append(".").append(cData.getModule()).append(".").append(
        cData.getAction()).append(".").append(cData.getInstID()).toString();
  }
}
