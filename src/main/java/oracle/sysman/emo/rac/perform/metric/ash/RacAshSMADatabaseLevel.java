package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * A RacAshSMADatabaseLevel is used to get the Service + module + Action
 * hierarchy's last level summary
 */
public class RacAshSMADatabaseLevel extends RacAshDatabaseLevel
{
  /**
   * Input must be RacAshSMASystemData. Key "s.m.a" leaves out the instance, so system rows
   * "s.m.a.1" and "s.m.a.2" share one key.
   */
  public Object getKey(AshData ashData)
  {
    RacAshSMASystemData cData = (RacAshSMASystemData) ashData;
    return new StringBuffer().append(cData.getService()).append(".").append(cData.getModule()).append(".").append(
        cData.getAction()).toString();
  }
  public AshData createRow(AshData ashData)
  {
    RacAshSMASystemData cData = (RacAshSMASystemData) ashData;
    return new RacAshSMADatabaseData(cData.getCount(), cData.getService(), cData.getModule(), cData.getAction());
  }
  protected Object[][] processData(Object[][] ashData)
  {
    // Nothing necessary here...
    return ashData;
  }
}
