package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.HierarchyData;

/**
 * The data of one hierarchy of a cluster database: the event, class and system levels of a
 * single instance, and a database level above them, with its own counts for each wait state.
 */
public class RacHierarchyData extends HierarchyData
{
  public RacHierarchyData()
  {
  }

  /**
   * Indexed [wait state][row]; null until set.
   */
  protected AshData[][] m_databaseLevelData = null;

  /**
   * Totals for each database wait state.
   */
  protected int[] m_databaseLevelCount = null;

  public AshData[][] getDatabaseLevelData()
  {
     return (m_databaseLevelData);
  }

  public void setDatabaseLevelData(AshData[][] newData)
  {
     m_databaseLevelData = newData;
  }

  public void setDatabaseLevelDataAt(int index, AshData[] newData)
  {
     m_databaseLevelData[index] = newData;
  }

  public int[] getDatabaseLevelCount()
  {
     return (m_databaseLevelCount);
  }

  public void setDatabaseLevelCount(int[] newCount)
  {
     m_databaseLevelCount = newCount;
  }

  public void setDatabaseLevelCountAt(int index, int newCount)
  {
     m_databaseLevelCount[index] = newCount;
  }
}
