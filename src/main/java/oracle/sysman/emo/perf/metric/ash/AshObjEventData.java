package oracle.sysman.emo.perf.metric.ash;

/**
 * Event-level row for one wait event on one database object.
 */
public class AshObjEventData extends AshEventData
{
  protected long m_objNum;

  public AshObjEventData(AshRawData rData)
  {
    super(rData);
    m_objNum = rData.getObjNum();
  }

  public long getObjNum()
  {
    return m_objNum;
  }
}
