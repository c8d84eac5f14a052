/*
 * Uses the service name itself as the key, with no event part, so rows for different events of one
 * service share a key.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshServiceClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    AshServiceEventData eData = (AshServiceEventData)ashData;
    return eData.getService();
  }

  public AshData createRow(AshData ashData)
  {
    AshServiceEventData eData = (AshServiceEventData)ashData;
    return new AshServiceClassData(eData.getCount(), eData.getService());
  }

}
