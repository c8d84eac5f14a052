package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.ArrayList;
import java.util.Collections;

import oracle.sysman.emo.perf.metric.ash.AshCountComparator;
import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * RacClientData.java
 *
 * Stores four levels worth of data: event, class, system and database.
 */
public class RacClientData extends RacDimensionData
{
    /**
     * Constructor which takes in how many dimensions that the data will have
     *
     * @param hierarchyCount The number of dimensions to hold
     */
    RacClientData(int hierarchyCount)
    {
       super(hierarchyCount);
    }

    /**
     * This is just a simple case helper method
     *
     * @param classItem The class item which must be RacAshClientClassData
     * @param eventItem The event item which must be RacAshClientEventData
     * @return Returns true if the class item and event item have the same
     * client id and instance id
     * @see RacDimensionData#isMatching
     */
    protected boolean isMatching(AshData classItem,
                                 AshData eventItem)
    {
       // Both items are cast without a check. A class item that is not RacAshClientClassData, or
       // an event item that is not RacAshClientEventData, throws ClassCastException. Client ID and
       // instance ID must both match.
       return ((RacAshClientClassData)classItem).getClientID() ==
               ((RacAshClientEventData)eventItem).getClientID() &&
               ((RacAshClientClassData)classItem).getInstID() ==
                 ((RacAshClientEventData)eventItem).getInstID();
    }

    /**
     * Sorts the data at the system level by count
     *
     * @param systemData The data at the system level
     * @return Returns a sorted version of the data
     */
    protected AshData[] pruneSystemLevelData(
      AshData[] systemData)
    {
       // Zero or one row is already in order and comes back as the same array.
       if (systemData.length < 2)
       {
          return systemData;
       }
       ArrayList dataList = new ArrayList(systemData.length);
       for (int i = 0; i < systemData.length; i++)
       {
          dataList.add(i, systemData[i]);
       }
       // Rows are only sorted here. Unlike the database level, they are never cut to a top count.
       Collections.sort(dataList, AshCountComparator.getInstance());

       systemData = new AshData[dataList.size()];
       // A new array is returned, and the input array keeps its order.
       systemData = (AshData[])dataList.toArray(systemData);
       return systemData;
    }
}
