package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventLevel;

/**
 * RacAshSMEventLevel.java: This class extends <CODE>AshEventLevel</CODE>.
 * <p/>
 * Take a wait event for a service,module pair and instance and get its count
 */
public class RacAshSMEventLevel extends AshEventLevel
{
    /**
     * Gets the key for an event by looking at its wait event code, service,
     * module and instance ID
     *
     * @param ashData The data to aggregate
     * @return Returns the key to use
     */
    public Object getKey(AshData ashData)
    {
       // Only raw rows are accepted here. Any other AshData type throws ClassCastException.
       RacAshRawData rData = (RacAshRawData)ashData;
       // The key is wait event, service, module and instance joined by dots. For example, event 5,
       // service "S", module "M" and instance "1" give "5.S.M.1", and a null name appends as
       // "null".
       return new StringBuffer().append(rData.getWaitEvent()).
         append(".").append(rData.getService()).
         append(".").append(rData.getModule()).
         append(".").append(rData.getInstID()).toString();
    }

    /**
     * Creates a RacAshSMEventData object
     *
     * @param ashData The data to aggregate
     * @return Returns the new row
     */
    public AshData createRow(AshData ashData)
    {
       RacAshRawData rData = (RacAshRawData)ashData;
       // The new event row takes its count and all four values from the raw row passed in.
       return new RacAshSMEventData(rData.getCount(),
                                    rData.getWaitEvent(),
                                    rData.getService(),
                                    rData.getModule(),
                                    rData.getInstID());
    }

}
