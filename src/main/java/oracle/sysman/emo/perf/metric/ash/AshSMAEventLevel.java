/*
 * Groups raw samples by wait event, service, module and action. Event 5 with service "svc", module
 * "mod" and a null action gives "5.svc.mod. ", because a null action is stored as a space.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMAEventLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    return new StringBuffer().append(rData.getWaitEvent()).append(".").append(rData.getService()).append(".").
        append(rData.getModule()).append(".").append(rData.getAction()).toString();
  }

  public AshData createRow(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    return new AshSMAEventData(rData.getCount(), rData.getWaitEvent(),
                               rData.getService(), rData.getModule(),
                               rData.getAction());
  }

}
