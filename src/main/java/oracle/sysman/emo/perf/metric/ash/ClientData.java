/*
 * Client dimension data. It keeps the default event matching and sorts system-level rows by count
 * without cutting them down to a top set.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;
import java.util.Collections;

public class ClientData extends DimensionData
{

   ClientData(int hierarchyCount)
   {
      super(hierarchyCount);
   }

   protected boolean isMatching(AshData classItem, AshData eventItem)
   {
      return (super.isMatching(classItem, eventItem));
   }

   /**
    * Arrays shorter than two are returned unchanged. Longer ones come back sorted by
    * AshCountComparator, with every row kept.
    */
   protected AshData[] pruneSystemLevelData(AshData[] systemData)
   {
      if (systemData.length < 2) return (systemData);

      ArrayList dataList = new ArrayList(systemData.length);

      for (int i=0; i<systemData.length; i++)
      {
         dataList.add(i, systemData[i]);
      }

      Collections.sort(dataList, AshCountComparator.getInstance());

      systemData = new AshData[dataList.size()];
      systemData = (AshData[])dataList.toArray(systemData);

      return (systemData);
   }

}
