/*
 * Keys object event rows by object number alone, boxed as a Long, and turns each into an
 * AshObjClassData.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshObjClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    AshObjEventData eData = (AshObjEventData)ashData;
    return new Long(eData.getObjNum());
  }

  public AshData createRow(AshData ashData)
  {
    AshObjEventData eData = (AshObjEventData)ashData;
    return new AshObjClassData(eData);
  }

}
