package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;

/**
 * RacAshServiceSystemLevel.java: This class extends <CODE>AshSystemLevel</CODE>.
 * Takes a row of data for a wait event in a service,instance pair
 * and counts the aggregate count of all wait events on this service,instance
 */
public class RacAshServiceSystemLevel extends AshSystemLevel
{
    /**
     * Gets the key for an event by looking at its class (service and instance)
     *
     * @param ashData The data to aggregate
     * @return Returns the key to use
     */
    public Object getKey(AshData ashData)
    {
       // The input must be the class level row RacAshServiceClassData.
       RacAshServiceClassData cData =
         (RacAshServiceClassData)ashData;
       // This uses the same service and instance key as the class level, for example "S.2". As a
       // result, each class row lands in its own system entry.
       return new StringBuffer().append(cData.getService()).
         append(".").append(cData.getInstID()).toString();
    }

    /**
     * Creates a <CODE>RacAshServiceSystemData</CODE> object
     *
     * @param ashData The data to aggregate
     * @return Returns the object
     */
    public AshData createRow(AshData ashData)
    {
       RacAshServiceClassData cData =
         (RacAshServiceClassData)ashData;
       return new RacAshServiceSystemData(cData.getCount(),
                                          cData.getService(),
                                          cData.getInstID());
    }
}
