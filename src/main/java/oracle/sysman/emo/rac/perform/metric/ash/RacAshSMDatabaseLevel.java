package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * A RacAshSMDatabaseLevel is used to get the Service + module
 * hierarchy's last level summary
 */
public class RacAshSMDatabaseLevel extends RacAshDatabaseLevel
{
  /**
   * Input must be RacAshSMSystemData. Key "s.m" has no instance, so rows of every instance for one
   * service and module share it.
   */
  public Object getKey(AshData ashData)
  {
    RacAshSMSystemData cData = (RacAshSMSystemData) ashData;
    return new StringBuffer().append(cData.getService()).append(".").append(cData.getModule()).toString();
  }
  public AshData createRow(AshData ashData)
  {
    RacAshSMSystemData cData = (RacAshSMSystemData) ashData;
    return new RacAshSMDatabaseData(cData.getCount(), cData.getService(), cData.getModule());
  }
  protected Object[][] processData(Object[][] ashData)
  {
    // Nothing necessary here...
    return ashData;
  }
}
