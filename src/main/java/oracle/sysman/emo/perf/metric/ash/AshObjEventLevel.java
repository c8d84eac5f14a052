/*
 * Groups raw samples by wait event and object number, and marks only User I/O samples as needing
 * aggregation.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshObjEventLevel extends AshEventLevel
{
  protected boolean needAggregated(AshRawData rawData)
  {
    boolean ret = false;
    // A null row, or any wait state other than USER_IO_IDX (11), gives false.
    if (rawData != null)
    {
      int waitStateIdx = rawData.getWaitStateIdx();
      // Need Aggregation ONLY for User IO
      ret=(waitStateIdx ==AshHelper.USER_IO_IDX);
    }
    return ret;
  }

  public Object getKey(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    // Joins the event and the object with a dot, so event 7 on object 1234 gives "7.1234".
    return new StringBuffer().append(rData.getWaitEvent()).append(".").append(rData.getObjNum()).
        toString();
  }

  public AshData createRow(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    return new AshObjEventData(rData);
  }
}
