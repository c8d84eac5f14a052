/*
 * Rolls SM event rows up by "service.module", dropping the wait event, and builds an
 * AshSMClassData that carries the event row's count.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    AshSMEventData eData = (AshSMEventData)ashData;
    return new StringBuffer().append(eData.getService()).append(".").append(eData.getModule()).toString();
  }

  public AshData createRow(AshData ashData)
  {
    AshSMEventData eData = (AshSMEventData)ashData;
    return new AshSMClassData(eData.getCount(), eData.getService(),eData.getModule());
  }

}
