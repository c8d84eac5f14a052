/*
 * Groups raw samples by wait event and service. The key is "5.svc", or "5. " when the service was
 * null, and the row is an AshServiceEventData with the sample's count.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshServiceEventLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    return new StringBuffer().append(rData.getWaitEvent()).append(".").append(rData.getService()).
        toString();
  }

  public AshData createRow(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    return new AshServiceEventData(rData.getCount(), rData.getWaitEvent(),
                                   rData.getService());
  }

}
