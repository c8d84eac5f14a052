package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshClassLevel;
import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * RacAshServiceClassLevel.java: This class extends <CODE>AshClassLevel</CODE>.
 * Takes a row of data for a wait event in a service,instance pair
 * and counts the aggregate count of all wait events on this service,instance
 */
public class RacAshServiceClassLevel extends AshClassLevel
{
    /**
     * Gets the key for this event by looking at its service and instance ID
     *
     * @param ashData The data to aggregate
     * @return Returns the key to use to place this row
     */
    public Object getKey(AshData ashData)
    {
       // The input must be a RacAshServiceEventData row. Other types throw ClassCastException.
       RacAshServiceEventData eData =
         (RacAshServiceEventData)ashData;
       // The wait event is dropped, so all events of one service on one instance share a key. For
       // example, service "S" on instance "1" gives "S.1".
       return new StringBuffer().append(eData.getService()).
         append(".").append(eData.getInstID()).toString();
    }

    /**
     * Creates a <CODE>RacAshServiceClassData</CODE> object
     *
     * @param ashData The data to aggregate
     * @return Returns the object
     */
    public AshData createRow(AshData ashData)
    {
       RacAshServiceEventData eData =
         (RacAshServiceEventData)ashData;
       // The count and both names come from the event row passed in.
       return new RacAshServiceClassData(eData.getCount(),
                                         eData.getService(),
                                         eData.getInstID());
    }
}
