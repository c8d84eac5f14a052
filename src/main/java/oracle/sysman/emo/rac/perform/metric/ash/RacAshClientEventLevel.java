package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventLevel;

/**
 * The RacAshClientEventLevel defines the data needed for
 * the wait event + Client ID + Instance ID dimension
 */
public class RacAshClientEventLevel extends AshEventLevel
{
  /**
   * First level of its hierarchy, so input must be RacAshRawData. Event 7, client "c1" and
   * instance "2" give key "7.c1.2".
   */
  public Object getKey(AshData ashData)
  {
    RacAshRawData rData = (RacAshRawData) ashData;
    return new StringBuffer().append(rData.getWaitEvent()).append(".").append(rData.getClientID()).append(".").append(
        rData.getInstID()).toString();
  }
  public AshData createRow(AshData ashData)
  {
    RacAshRawData rData = (RacAshRawData) ashData;
    return new RacAshClientEventData(rData.getCount(), rData.getWaitEvent(), rData.getClientID(), rData.getInstID());
  }
}
