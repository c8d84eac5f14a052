/*
 * Keys SM class rows by the same "service.module" text as the class level, and copies the count,
 * service and module into an AshSMSystemData.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMSystemLevel extends AshSystemLevel
{
  public Object getKey(AshData ashData)
  {
    AshSMClassData cData = (AshSMClassData)ashData;
    return new StringBuffer().append(cData.getService()).append(".").append(cData.getModule()).toString();
  }

  public AshData createRow(AshData ashData)
  {
    AshSMClassData cData = (AshSMClassData)ashData;
    return new AshSMSystemData(cData.getCount(), cData.getService(),cData.getModule());
  }

}
