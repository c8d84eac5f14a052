/*
 * Base system level. It folds a class level's working memory into three wait states: CPU, wait and
 * all. beginProcessing clears the shared working memory, processData fills it, and
 * getWorkingMemory exposes it for DimensionData.
 */
package oracle.sysman.emo.perf.metric.ash;

public abstract class AshSystemLevel extends AshLevel
{
   protected WorkingMemory m_workingMem;

   public AshSystemLevel()
   {
      // The memory is created once and reused; only beginProcessing clears it between runs.
      m_workingMem = new WorkingMemory(SYSTEM_WAIT_STATE_COUNT);
   }

   protected void beginProcessing()
   {
      m_workingMem.clear();
   }

   /**
    * The class memory is taken from ashData[0]. Rows from class wait state 0 go to CPU, and rows
    * from every other state go to WAIT. Each row is also upserted into ALL, with its count added
    * to both states. For example, a CPU row of count 4 adds 4 to CPU and 4 to ALL.
    */
   protected Object[] processData(Object[] ashData)
   {
      WorkingMemory classMem = (WorkingMemory) ashData[0];

      for (int idx = 0; idx < classMem.getWaitStateCount(); idx++)
      {
         AshData[] classData = classMem.getAshData(idx);

         int sysIdx;

         if (idx == 0)
         {
            sysIdx = CPU_STATE_INDEX;
         }
         else
         {
            sysIdx = WAIT_STATE_INDEX;
         }

         for (int j = 0; j < classData.length; j++)
         {
            m_workingMem.upsertAshData(sysIdx, classData[j], this);
            m_workingMem.incrCount(sysIdx, classData[j].getCount());

            m_workingMem.upsertAshData(ALL_STATE_INDEX, classData[j], this);
            m_workingMem.incrCount(ALL_STATE_INDEX, classData[j].getCount());
         }
      }

      Object[] res = new Object[1];
      res[0] = m_workingMem;

      return (res);
   }

   /**
    * Handles only ashData[0], wrapping its result in a 1-by-1 array.
    */
   protected Object[][] processData(Object[][] ashData)
   {
      Object[][] res = new Object[1][1];
      res[0][0] = processData(ashData[0]);

      return (res);
   }

   protected Object[] finishProcessing(Object[] ashData)
   {
      return (ashData);
   }

   public WorkingMemory getWorkingMemory()
   {
      return (m_workingMem);
   }

   public abstract Object getKey(AshData ashData);
   public abstract AshData createRow(AshData ashData);

   /**
    * Indexes into the system working memory; SYSTEM_WAIT_STATE_COUNT sizes it.
    */
   public static int CPU_STATE_INDEX = 0;
   public static int WAIT_STATE_INDEX = 1;
   public static int ALL_STATE_INDEX = 2;
   public static int SYSTEM_WAIT_STATE_COUNT = 3; // CPU, WAIT, ALL

}
