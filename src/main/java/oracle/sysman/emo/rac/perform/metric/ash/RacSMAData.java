package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.ArrayList;
import java.util.Collections;

import oracle.sysman.emo.perf.metric.ash.AshCountComparator;
import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * RacSMAData.java
 *
 * Stores four levels worth of data: event, class, system and database.
 */
public class RacSMAData extends RacDimensionData
{
    /**
     * Constructor which takes in how many dimensions that the data will have
     *
     * @param hierarchyCount The number of dimensions to hold
     */
    RacSMAData(int hierarchyCount)
    {
       super(hierarchyCount);
    }

    /**
     * Uses the inherited matching of class and event items
     *
     * @param classItem The class item
     * @param eventItem The event item
     * @return Returns the result of the inherited matching
     * @see RacDimensionData#isMatching
     */
    protected boolean isMatching(AshData classItem,
                                 AshData eventItem)
    {
       // This delegates to the inherited check, unlike RacClientData, which compares client and
       // instance IDs.
       return super.isMatching(classItem, eventItem);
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
       // Zero or one row comes back as the same array.
       if (systemData.length < 2)
       {
          return systemData;
       }
       ArrayList dataList = new ArrayList(systemData.length);
       for (int i = 0; i < systemData.length; i++)
       {
          dataList.add(i, systemData[i]);
       }
       // System rows are sorted but never cut to a top count. Only the database level applies a
       // limit.
       Collections.sort(dataList, AshCountComparator.getInstance());

       systemData = new AshData[dataList.size()];
       // A new array is returned, and the input array keeps its order.
       systemData = (AshData[])dataList.toArray(systemData);
       return systemData;
    }
}
