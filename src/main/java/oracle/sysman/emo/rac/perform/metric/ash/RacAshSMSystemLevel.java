package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;

/**
 * RacAshSMSystemLevel.java: This class extends <CODE>AshSystemLevel</CODE>.
 * <p/>
 * Takes a row of data for a wait event in a service,module,instance
 * and counts the aggregate count of all wait events on this service,module
 */
public class RacAshSMSystemLevel extends AshSystemLevel
{
    /**
     * Gets the key for an event by looking at its class (service,module,instance)
     *
     * @param ashData The data to aggregate
     * @return Returns the key to use
     */
    public Object getKey(AshData ashData)
    {
       // The input must be the class level row RacAshSMClassData, or the cast throws
       // ClassCastException.
       RacAshSMClassData cData =
         (RacAshSMClassData)ashData;
       // The wait event is left out of the key, so rows that differ only by event share one entry.
       // For example, service "S", module "M" and instance "2" give "S.M.2".
       return new StringBuffer().append(cData.getService()).
         append(".").append(cData.getModule()).
         append(".").append(cData.getInstID()).toString();
    }

    /**
     * Creates a <CODE>RacAshSMSystemData</CODE> object
     *
     * @param ashData The data to aggregate
     * @return Returns the object
     */
    public AshData createRow(AshData ashData)
    {
       RacAshSMClassData cData =
         (RacAshSMClassData)ashData;
       // The count comes from the class row passed in.
       return new RacAshSMSystemData(cData.getCount(),
                                     cData.getService(),
                                     cData.getModule(),
                                     cData.getInstID());
    }
}
