/*
 * Second level of the client hierarchy. It merges event rows across wait events: each
 * RacAshClientEventData is keyed by client ID and instance ID and becomes a RacAshClientClassData.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshClassLevel;
import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshClientClassLevel defines the data needed for
 * the Client ID + Instance ID dimension
 */
public class RacAshClientClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    RacAshClientEventData eData = (RacAshClientEventData) ashData;
    // Client "c1" on instance "2" gives the key "c1.2" whether the wait is 5 or 7, so both rows
    // share it.
    return new StringBuffer().append(eData.getClientID()).append(".").append(eData.getInstID()).toString();
  }
  public AshData createRow(AshData ashData)
  {
    RacAshClientEventData eData = (RacAshClientEventData) ashData;
    return new RacAshClientClassData(eData.getCount(), eData.getClientID(), eData.getInstID());
  }
}
