/*
 * Groups raw samples by wait event, service and module, with keys such as "5.svc.mod". Copies the
 * count, event, service and module into an AshSMEventData and leaves out the action.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMEventLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    return new StringBuffer().append(rData.getWaitEvent()).append(".").append(rData.getService()).
        append(".").append(rData.getModule()).toString();

  }

  public AshData createRow(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    return new AshSMEventData(rData.getCount(), rData.getWaitEvent(),rData.getService(),
                               rData.getModule());
  }

}
