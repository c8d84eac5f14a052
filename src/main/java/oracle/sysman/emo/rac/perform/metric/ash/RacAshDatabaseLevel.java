/*
 * Last summary level, extended by the client, SMA and SM database levels. It folds the
 * WorkingMemory passed as ashData[0] into its own three-slot memory, adding each row both under
 * its state and under the all-states total. Subclasses choose the row key and row type through
 * getKey and createRow.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshLevel;
import oracle.sysman.emo.perf.metric.ash.WorkingMemory;

/**
 * A RacAshDatabaseLevel is used for the last level database summary
 */
public abstract class RacAshDatabaseLevel extends AshLevel
{
  protected WorkingMemory m_workingMem = new WorkingMemory(SYSTEM_WAIT_STATE_COUNT);
  public void beginProcessing()
  {
    // Without this call a second pass would add onto the rows and counts left by the first pass.
    m_workingMem.clear();
  }
  public Object[] processData(Object[] ashData)
  {
    WorkingMemory sysMem = (WorkingMemory) ashData[0];
    // The last state slot of the incoming memory is not read. This level's ALL_STATE_INDEX total
    // is rebuilt from the other slots.
    for (int sysIdx = 0; sysIdx < sysMem.getWaitStateCount() - 1; sysIdx++)
    {
      AshData[] sysData = sysMem.getAshData(sysIdx);
      for (int j = 0; j < sysData.length; j++)
      {
        // The upsert receives this level, and getKey and createRow on it set the row key and row
        // shape; incrCount then keeps the per-state total.
        m_workingMem.upsertAshData(sysIdx, sysData[j], this);
        m_workingMem.incrCount(sysIdx, sysData[j].getCount());
        // Add for ALL_STATE
        m_workingMem.upsertAshData(ALL_STATE_INDEX, sysData[j], this);
        m_workingMem.incrCount(ALL_STATE_INDEX, sysData[j].getCount());
      }
    }
    Object[] res = new Object[1];
    res[0] = m_workingMem;
    return res;
  }
  public Object[] finishProcessing(Object[] ashData)
  {
    // Nothing necessary here...
    return ashData;
  }
  public abstract Object getKey(AshData ashData);
  public abstract AshData createRow(AshData ashData);
  /**
   * Returns the live memory, not a copy, so the next beginProcessing clears what a caller holds.
   */
  public WorkingMemory getWorkingMemory()
  {
    return m_workingMem;
  }
  public static int CPU_STATE_INDEX = 0;
  public static int WAIT_STATE_INDEX = 1;
  public static int ALL_STATE_INDEX = 2;
  public static int SYSTEM_WAIT_STATE_COUNT = 3;
}
