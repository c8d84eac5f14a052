/*
 * Keys SMA class rows by the same dotted service, module and action text the class level uses, and
 * copies the count and fields into an AshSMASystemData.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMASystemLevel extends AshSystemLevel
{
  public Object getKey(AshData ashData)
  {
    AshSMAClassData cData = (AshSMAClassData)ashData;
    return new StringBuffer().append(cData.getService()).append(".").append(cData.getModule()).append(".").
        append(cData.getAction()).toString();
  }

  public AshData createRow(AshData ashData)
  {
    AshSMAClassData cData = (AshSMAClassData)ashData;
    return new AshSMASystemData(cData.getCount(), cData.getService(),cData.getModule(), cData.getAction());
  }

}
