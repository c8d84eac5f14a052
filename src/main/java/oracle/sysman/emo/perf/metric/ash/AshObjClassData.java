/*
 * Class-level row for one object number, copied from an object event row; isMatching returns false
 * for null.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshObjClassData extends AshData
{
  protected long m_objNum;
  public AshObjClassData(AshObjEventData eData)
  {
    super(eData);
    m_objNum = eData.getObjNum();
  }

  public long getObjNum()
  {
    return m_objNum;
  }
  boolean isMatching(AshObjEventData eData)
  {
    return eData != null && eData.getObjNum()==getObjNum();
  }
}
