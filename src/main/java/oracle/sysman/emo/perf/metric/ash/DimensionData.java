package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import oracle.bali.share.util.IntegerUtils;

/**
 *  generic data storage for a dimension
 *  this class has 3 parts:
 *  - create and populate the internal data structures
 *  - access to the data
 *  - actual work done at each level  
 */

public abstract class DimensionData
{
   /**
    * Slots start empty; setDataForHierarchy fills each one on first use.
    */
   public DimensionData(int hierarchyCount)
   {
      m_hierarchyData = createHierarchyArray(hierarchyCount);
   }  
   
   /**
    * Fill the data of one hierarchy from the WorkingMemory of its levels.
    * 
    * The overall data structure is: Hierarchy -> Level -> WaitState -> AshData[x]
    *                                            
    * WorkingMemory is organized as WaitState -> AshData[x] for each level,
    * and copies of its arrays are taken here.
    */
   protected void setDataForHierarchy(int hierarchy, WorkingMemory eventLevelMem, 
             WorkingMemory classLevelMem, WorkingMemory systemLevelMem)
   {
     // A second call reuses the object and only overwrites the levels whose memory is not null.
     if ( m_hierarchyData[hierarchy] == null )
        m_hierarchyData[hierarchy] = createHierarchy();
     
     // The class level must be filled first, because event pruning below reads
     // m_classLevelData[i]. Class memory therefore needs at least as many wait states as event
     // memory.
     if ( classLevelMem != null )
     {
        m_hierarchyData[hierarchy].m_classLevelData = new AshData[classLevelMem.getWaitStateCount()][];
        for (int j = 0; j < classLevelMem.getWaitStateCount(); j++)
        {
           // sort by count and prune
           m_hierarchyData[hierarchy].m_classLevelData[j] = pruneClassLevelData(
                                             classLevelMem.getAshDataCopy(j));
        }   
     }
     
     // grab counts
     if ( eventLevelMem != null )
     {
        m_hierarchyData[hierarchy].m_eventLevelData = new AshData[eventLevelMem.getWaitStateCount()][];
        // Counts are taken from the event level. FileData then replaces them with class counts.
        m_hierarchyData[hierarchy].m_count = new int[eventLevelMem.getWaitStateCount()];
        for (int i = 0; i < eventLevelMem.getWaitStateCount(); i++)
        {
           m_hierarchyData[hierarchy].m_count[i] = eventLevelMem.getCount(i);
            
           // Without class memory, event rows are kept whole. With it, only events matching a kept
           // class row remain.
           if ( classLevelMem == null )
              m_hierarchyData[hierarchy].m_eventLevelData[i] = eventLevelMem.getAshDataCopy(i);
           else
              m_hierarchyData[hierarchy].m_eventLevelData[i] = pruneEventLevelData(eventLevelMem.getAshDataCopy(i),
                                             m_hierarchyData[hierarchy].m_classLevelData[i]);   
        }   
     }

     // grab both data and counts
     if ( systemLevelMem != null )
     {
        m_hierarchyData[hierarchy].m_systemLevelData = new AshData[systemLevelMem.getWaitStateCount()][];
        m_hierarchyData[hierarchy].m_systemLevelCount = new int[systemLevelMem.getWaitStateCount()];
        for (int j = 0; j < systemLevelMem.getWaitStateCount(); j++)
        {
           // sort by count and prune
           m_hierarchyData[hierarchy].m_systemLevelData[j] = pruneSystemLevelData(
                                             systemLevelMem.getAshDataCopy(j));
           // The count is the memory total, not the sum of the rows kept after pruning.
           m_hierarchyData[hierarchy].m_systemLevelCount[j] = systemLevelMem.getCount(j);
        }      
     }
   }
   
   //
   // data access methods
   
   /**
    * 
    * @param hierarchy
    * @param level 0 = event, 1 = class, 2 = system
    * @return AshData[WAIT_STATE][]
    */
   public AshData[][] getLevelData(int hierarchy, int level)
   {
     // A level other than 0, 1 or 2 returns null.
     AshData[][] data = null;
     
     switch (level)
     {
       case 0:
          data = m_hierarchyData[hierarchy].m_eventLevelData;
       break;
       case 1:
          data = m_hierarchyData[hierarchy].m_classLevelData;
       break;
       case 2:
          data = m_hierarchyData[hierarchy].m_systemLevelData;
       break;
     }
     
     return (data);
   }
   
   /**
    * 
    * @param hierarchy
    * @param level
    * @param waitStateIdx
    * @return AshData[]
    */
   public AshData[] getLevelDataForWaitState(int hierarchy, int level, int waitStateIdx)
   {
     // An unknown or unfilled level gives null here, so the index throws NullPointerException.
     return (getLevelData(hierarchy, level)[waitStateIdx]);
   }

   public int getCount(int hierarchy, int index)
   {
      return (m_hierarchyData[hierarchy].m_count[index]);
   }

   /**
    * Sums m_count over all wait states; e.g. {4, 6, 0} gives 10. The sum is an int, so very large
    * totals can overflow.
    */
   public int getCount(int hierarchy)
   {
      int totalCount = 0;
      int[] count = m_hierarchyData[hierarchy].m_count;
      for (int i=0; i<count.length; i++)
         totalCount += count[i];
      
      return (totalCount);
   }

   /**
    * 
    * @param hierarchy
    * @param level
    * @param waitStateIdx
    * @return count at that hierarchy, level and wait state
    */
   public int getLevelCountForWaitState(int hierarchy, int level, int waitStateIdx)
   {
     // Levels 0 and 1 share m_count. Any other level returns 0.
     int count = 0;
     
     switch (level)
     {
       case 0:
       case 1:
          count = m_hierarchyData[hierarchy].m_count[waitStateIdx];
       break;
       case 2:
          count = m_hierarchyData[hierarchy].m_systemLevelCount[waitStateIdx];
       break;
     }
     
     return (count);
   }
      
   //
   // hierarchy parts
   
   /**
    * data structure used to create class and system level
    * hierarchical reports from event grained dimension data.
    */
   protected HierarchyData[] m_hierarchyData = null;
 
   /**
    * how many members of top set to keep at a level
    * @param hierarchy
    * @param level
    * @return number of top members
    */
   public int getTopCount(int hierarchy, int level)
   {
     // Returns the same limit of 5 for every hierarchy and level. Subclasses can override this to
     // vary it.
     return (TOP_COUNT);
   }
    
   /**
    * sorts system level list by decending count, and prunes data not needed (past the top count)
    * @param systemData
    * @return system level data that is pruned and sorted
    */
   protected AshData[] pruneSystemLevelData(AshData[] systemData)
   {
      // no need to prune data
      if ( systemData.length < 2 ) return (systemData);
      
      // sort by decending count  
      ArrayList dataList = new ArrayList(systemData.length); 
      for (int i=0; i<systemData.length; i++)
         dataList.add(i, systemData[i]);

      // Sorts in descending count order, so the top rows come first.
      Collections.sort(dataList, AshCountComparator.getInstance());
      
      // get rid of the data we don't need

      if ( systemData.length > getTopCount(0, 2) )
      {
         // Clearing the subList view removes entries from index 5 on in dataList; e.g. 8 sorted
         // rows keep the top 5. The hierarchy is always passed as 0.
         List pruneList = dataList.subList(getTopCount(0, 2),
                                           dataList.size());
         pruneList.clear();
      }

      systemData = new AshData[dataList.size()];
      systemData = (AshData[])dataList.toArray(systemData);

      return (systemData);
   }

   /**
    * sorts class level list by decending count, and prunes data not needed (past the top count)
    * @param classData
    * @return class of data that is pruned and sorted
    */
   protected AshData[] pruneClassLevelData(AshData[] classData)
   {
      // no need to prune data
      if ( classData.length < 2 ) return (classData);
      
      // sort by decending count
      
      ArrayList dataList = new ArrayList(classData.length); 
      for (int i=0; i<classData.length; i++)
         dataList.add(i, classData[i]);

      // Sorts in descending count order before the cut, so the rows kept are those with the
      // highest counts.
      Collections.sort(dataList, AshCountComparator.getInstance());
      
      // get rid of the data we don't need
      
      if ( dataList.size() > getTopCount(0, 1) )
      {
         List pruneList = dataList.subList(getTopCount(0, 1),
                                           dataList.size());
         pruneList.clear();
      }
      
      classData = new AshData[dataList.size()];
      classData = (AshData[])dataList.toArray(classData);

      return (classData);
   }

   /**
    * keeps only the event level rows that match one of the (already pruned) class level rows
    */

   protected AshData[] pruneEventLevelData(AshData[] eventData, AshData[] classData)
   {
      // the set keeps an event from being added again when it matches more than one class row
      ArrayList prunedEvents = new ArrayList();
      // The initial set capacity is capped at 101. It holds the indexes of events already taken.
      HashSet addedSet = new HashSet(Math.min(eventData.length, 101));

      for (int j=0; j<classData.length; j++)
      {
         for (int k=0; k<eventData.length; k++)
         {
            // Class rows form the outer loop, so the result follows class order, and each event
            // appears once, at the first class row it matches.
            if ((addedSet.contains(IntegerUtils.getInteger(k)) == false) &&
                  isMatching(classData[j], eventData[k]))
              
                  {
                     prunedEvents.add(eventData[k]);
                     addedSet.add(IntegerUtils.getInteger(k));
                  }
         }
      }

      AshData[] resultData = new AshData[prunedEvents.size()];
      return ( (AshData[]) prunedEvents.toArray(resultData));
   }

   /**
    * 
    * @param classItem
    * @param eventItem
    * @return boolean
    */
   protected boolean isMatching(AshData classItem, AshData eventItem)
   {
      // By default everything matches, so all events pass when any class row exists. With no class
      // rows, none pass.
      return(true);
   }

   /**
    * create an array of this kind of data for the hierarchy list
    * 
    * @param length
    * @return array of hierarchy data
    */
   protected HierarchyData[] createHierarchyArray(int length)
   {
      // Subclasses override this, together with createHierarchy, to store their own hierarchy
      // type.
      return ( new HierarchyData[length] );
   }

   /**
    * create an instance of the hierarchy data that is needed for this kind of data store
    * @return new hierarchy data
    */
   protected HierarchyData createHierarchy()
   {
      return ( new HierarchyData() );
   }

   //
   // constants 

   /**
    * how many members of top set to keep
    */
   private static final int TOP_COUNT = 5;
}
