/*
 * Rolls SMA event rows up by service, module and action and drops the wait event, so different
 * events for one triple share a key such as "svc.mod.act".
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMAClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    AshSMAEventData eData = (AshSMAEventData)ashData;
    return new StringBuffer().append(eData.getService()).append(".").append(eData.getModule()).append(".").
        append(eData.getAction()).toString();
  }

  public AshData createRow(AshData ashData)
  {
    AshSMAEventData eData = (AshSMAEventData)ashData;
    return new AshSMAClassData(eData.getCount(), eData.getService(),eData.getModule(),
                               eData.getAction());
  }

}
