package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * A RacAshClientDatabaseLevel is used to get the client level 
 * hierarchy's last level summary
 */
public class RacAshClientDatabaseLevel extends RacAshDatabaseLevel
{
  /**
   * Keyed by client ID alone, so system rows "c1.1" and "c1.2" share key "c1". Input must be
   * RacAshClientSystemData.
   */
  public Object getKey(AshData ashData)
  {
    RacAshClientSystemData cData = (RacAshClientSystemData) ashData;
    return cData.getClientID();
  }
  public AshData createRow(AshData ashData)
  {
    RacAshClientSystemData cData = (RacAshClientSystemData) ashData;
    return new RacAshClientDatabaseData(cData.getCount(), cData.getClientID());
  }
  protected Object[][] processData(Object[][] ashData)
  {
    // Nothing necessary here...
    return ashData;
  }
}
