package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * RacAshServiceDatabaseLevel.java: This class extends <CODE>RacAshDatabaseLevel</CODE>
 * for aggregating all services over all instances.
 * Takes a row of data for a service
 * and counts the aggregate count of all wait events on this service
 */
public class RacAshServiceDatabaseLevel extends RacAshDatabaseLevel
{
    /**
     * Gets the key for this event by looking at its service
     *
     * @param ashData The data to aggregate
     * @return Returns the key to use to place this row
     */
    public Object getKey(AshData ashData)
    {
       // The key is the service name alone, so rows for one service on different instances merge.
       // The input must be RacAshServiceSystemData.
       return ((RacAshServiceSystemData)ashData).getService();
    }

    /**
     * Creates a <CODE>RacAshServiceDatabaseData</CODE> object
     *
     * @param ashData The data to aggregate for a service
     * @return Returns the object
     */
    public AshData createRow(AshData ashData)
    {
       RacAshServiceSystemData cData =
         (RacAshServiceSystemData)ashData;
       // The instance ID held by the system row is dropped here.
       return new RacAshServiceDatabaseData(cData.getCount(),
                                            cData.getService());
    }

    /**
     * Gets the data to store at the database level.  In this class, it is the same
     * as the data passed in
     *
     * @param ashData The data to process
     * @return Returns the data to store
     */
    protected Object[][] processData(Object[][] ashData)
    {
       // This returns the same array, not a copy, so later changes to it show through both
       // references.
       return ashData;
    }
}
