package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * @class WorkingMemory
 *        Class to retain the current values within the monitored  
 *        instance 
 */

public class WorkingMemory extends AshData
{
   private PerClassWorkingMemory  m_workingMem[];         // Working memory

   /**
    * @ctor constructor
    * @param int numWaitStates  number of wait states
    */
   public WorkingMemory(int numWaitStates)
   {
      super(0);

      m_workingMem = new PerClassWorkingMemory[numWaitStates];
      for(int i = 0; i < numWaitStates; i++)
        m_workingMem[i] = new PerClassWorkingMemory();
   }

   /**
    * @method getWaitStateCount
    *
    * @param  none
    * @return int  number of wait states defined
    */
   public int getWaitStateCount()
   {
       return(m_workingMem.length);
   }
   
   /**
    * @method upsertAshData
    * @param int waitStateIdx  index of the wait state being maintained 
    * @param  AshData rawData data retrieved from the session sampling 
    * @param  AshLevel level determine how aggregation of this data is to occur
    * 
    * @return AshData  the inserted or updated entry
    */
   public AshData upsertAshData(int waitStateIdx, AshData rawData, 
                                AshLevel level)
   {
     AshData   ashData;
     Object    key = level.getKey(rawData);

     ashData = (AshData)m_workingMem[waitStateIdx].m_hashMap.get(key);
     if(ashData == null)
     {
        ashData = level.createRow(rawData);
        m_workingMem[waitStateIdx].m_hashMap.put(key, ashData);
     }
     else
     {
       level.incr(ashData, rawData);
     }

     return(ashData);
   }
   /**
    * @method decrDeleteAshData
    *
    * @param  int waitStateIdx  index of the wait state being decremented 
    * @param  AshData rawData data to decrement
    * @param  AshLevel level determine how aggregation of this data is to occur
    *
    * @return AshData  the decremented entry, or null if none was found
    */
   public AshData decrDeleteAshData(int waitStateIdx, AshData rawData, 
                     AshLevel level)
   {
      AshData  ashData;
      Object   key = level.getKey(rawData);

      ashData = (AshData)m_workingMem[waitStateIdx].m_hashMap.get(key);
      if(ashData != null)
      {
         level.decr(ashData, rawData);

         // If the resulting count is zero or less, or the time negative, delete the entry
         if(ashData.getCount() <= 0 || ashData.getTime() < 0)
             m_workingMem[waitStateIdx].m_hashMap.remove(key);
      }

      return(ashData);
   }

   /**
    * @method putAshData
    * 
    * @param  int waitStateIdx index of the wait state being maintained 
    * @param  Object key key of the entry to insert
    * @param  AshData ashData data to insert in the table
    *
    * @return none
    */
   protected void putAshData(int waitStateIdx, Object key, AshData ashData)
   {
      m_workingMem[waitStateIdx].m_hashMap.put(key, ashData);
   } 
   
   /**
    * @method decrCount
    *
    * @param  int waitStateIdx  index of the specific wait state
    * @param  int count  Total number of samples in the class
    *
    * @return int new count value 
    */
   public int decrCount(int waitStateIdx, int count)
   {
        return(m_workingMem[waitStateIdx].m_count -= count);
   }
   /**
    * @method incrCount
    *
    * @param  int waitStateIdx  index of the specific wait state
    * @param  int count  Total number of samples in the class 
    *
    * @return int new count value
    */
    public int incrCount(int waitStateIdx, int count)
    {
        return(m_workingMem[waitStateIdx].m_count += count);
    }
    /**
    * @method decrTime
    *
    * @param waitStateIdx  index of the specific wait state
    * @param  long time time spent in this class 
    *
    * @return long  new total time value
    */
    protected long decrTime(int waitStateIdx, long time)
    {
        return(m_workingMem[waitStateIdx].m_time -= time);
    }
    /**
    * @method incrTime
    * @param waitStateIdx  index of the specific wait state
    * @param  long time time spent in this class 
    *
    * @return long  new total time value
    */
    protected long incrTime(int waitStateIdx, long time)
    {
        return(m_workingMem[waitStateIdx].m_time += time);
    }
    /**
    * @method getCount
    *
    * @param waitStateIdx  index of the specific wait state
    * @return  int number of samples in this class 
    */
    public int getCount(int waitStateIdx)
    {
        return(m_workingMem[waitStateIdx].m_count);
    }
    /**
    * @method getTime
    *
    * @param waitStateIdx  index of the specific wait state
    * @return  long total time in this class 
    */
    protected long getTime(int waitStateIdx)
    {
        return(m_workingMem[waitStateIdx].m_time);
    }

   /**
    * @method getAshData 
    * @param waitStateIdx  index of the specific wait state
    * @return AshData[] returns collection of AshData entries
    *
    */
   public AshData[] getAshData(int waitStateIdx)
   {
      Iterator iter = m_workingMem[waitStateIdx].m_hashMap.values().iterator();
      AshData ashDataArr[];
      
      ArrayList  ashArray = new ArrayList();
      while(iter.hasNext()) 
      {
         ashArray.add(iter.next());
      }

      ashDataArr = new AshData[ashArray.size()];

      ashDataArr = (AshData[])ashArray.toArray(ashDataArr);

      return(ashDataArr);
   }

   /**
    * @method getAshDataCopy - returns a copy of the working memory, so the
    * values are kept when the current working memory is changed later.
    *  
    * @param waitStateIdx  index of the specific wait state
    */
   public AshData[] getAshDataCopy(int waitStateIdx)
   {
       Iterator   iter = m_workingMem[waitStateIdx].m_hashMap.values().iterator();
       AshData[]  ashDataArr;

       ArrayList  ashArray = new ArrayList();
       while(iter.hasNext())
       {
           ashArray.add(iter.next());
       }

       ashDataArr = new AshData[ashArray.size()];
       for(int i = 0; i < ashArray.size(); i++)
       {
           AshData data = (AshData)ashArray.get(i);
           try
           {
               ashDataArr[i] = (AshData)data.clone();
           }
           catch(CloneNotSupportedException ce)
           {
               // clone failures are ignored; the slot stays null
           }
       }

       return(ashDataArr);
   }

   /**
    * @method clear()  
    *
    * @return void  affects all wait states
    */
   public void clear()
   {
        for(int i = 0; i < m_workingMem.length; i++)
        {
            m_workingMem[i].m_hashMap.clear();
            m_workingMem[i].m_count = 0;
            m_workingMem[i].m_time = 0;

            /* zero out the top level count as well */
            m_count = 0;
        }
   }
   
   /**
    * @class PerClassWorkingMemory
    */
   private class PerClassWorkingMemory
   {
       private HashMap  m_hashMap = new HashMap(); // hash of ash data objects
       private int      m_count = 0;               // class-wide total count
       private long     m_time;                    // class-wide total time
   }
}
