package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;

/**
 * The RacAshClientSystemLevel defines the data needed for
 * the system level Client ID + Instance ID dimension
 */
public class RacAshClientSystemLevel extends AshSystemLevel
{
  public AshData createRow(AshData ashData)
  {
    RacAshClientClassData cData = (RacAshClientClassData) ashData;
    return new RacAshClientSystemData(cData.getCount(), cData.getClientID(), cData.getInstID());
  }
  /**
   * Input must be RacAshClientClassData. The key is the same client plus instance as at the class
   * level, e.g. "c1.2", so rows stay per instance here.
   */
  public Object getKey(AshData ashData)
  {
    RacAshClientClassData cData = (RacAshClientClassData) ashData;
    return new StringBuffer().append(cData.getClientID()).append(".").append(cData.getInstID()).toString();
  }
}
