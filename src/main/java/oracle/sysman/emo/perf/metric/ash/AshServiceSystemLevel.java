/*
 * Keys service class rows by service name, as the class level does, and copies the count and
 * service into an AshServiceSystemData.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshServiceSystemLevel extends AshSystemLevel
{
  public Object getKey(AshData ashData)
  {
    AshServiceClassData cData = (AshServiceClassData)ashData;
    return cData.getService();
  }

  public AshData createRow(AshData ashData)
  {
    AshServiceClassData cData = (AshServiceClassData)ashData;
    return new AshServiceSystemData(cData.getCount(), cData.getService());
  }

}
