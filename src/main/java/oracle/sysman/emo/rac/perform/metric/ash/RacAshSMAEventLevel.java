/*
 * Entry level of the service, module and action hierarchy. It keys each RacAshRawData by wait
 * event, service, module, action and instance, and makes a RacAshSMAEventData with those fields
 * and count.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventLevel;

/**
 * The RacAshSMAEventLevel defines the data needed for
 * the wait event + Service + module + Action + Instance ID dimension
 */
public class RacAshSMAEventLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    RacAshRawData rData = (RacAshRawData) ashData;
    // Wait 5, service s, module m, action a and instance 1 give "5.s.m.a.1"; a null field appends
    // as "null".
    return new StringBuffer().append(rData.getWaitEvent()).append(".").append(rData.getService()).append(".").append(
        rData.getModule()).append(".").append(rData.getAction()).append(".").append(rData.getInstID()).toString();
  }
  public AshData createRow(AshData ashData)
  {
    RacAshRawData rData = (RacAshRawData) ashData;
    return new RacAshSMAEventData(rData.getCount(), rData.getWaitEvent(), rData.getService(), rData.getModule(),
        rData.getAction(), rData.getInstID());
  }
}
