package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventLevel;

/**
 * RacAshServiceEventLevel.java: This class extends <CODE>AshEventLevel</CODE>
 * for aggregating the event data for service/instance level.
 * Take a wait event for a service, instance and get its count
 */
public class RacAshServiceEventLevel extends AshEventLevel
{
    /**
     * Gets the key for this event by looking at service, instance id and wait state code
     *
     * @param ashData The data to aggregate
     * @return Returns the key to use for this row
     */
    public Object getKey(AshData ashData)
    {
       // Only RacAshRawData is accepted. Other types throw ClassCastException.
       RacAshRawData rData = (RacAshRawData)ashData;
       // The wait event comes first, then service and instance. For example, event 7, service "S"
       // and instance "2" give "7.S.2". Unlike RacAshSMEventLevel, the module is not part of the
       // key.
       return new StringBuffer().append(rData.getWaitEvent()).
         append(".").append(rData.getService()).
         append(".").append(rData.getInstID()).toString();
    }

    /**
     * Creates a <CODE>RacAshServiceEventData</CODE> object that holds the count for
     * a service, instance pair.
     *
     * @param ashData The data to aggregate
     * @return Returns the object that holds the count for this service, instance
     */
    public AshData createRow(AshData ashData)
    {
       RacAshRawData rData = (RacAshRawData)ashData;
       // The module of the raw row is not kept at this level.
       return new RacAshServiceEventData(rData.getCount(),
                                         rData.getWaitEvent(),
                                         rData.getService(),
                                         rData.getInstID());
    }
}
