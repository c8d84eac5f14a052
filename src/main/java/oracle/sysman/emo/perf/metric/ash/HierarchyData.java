/*
 * Plain holder for one hierarchy: row arrays per wait state for the event, class and system
 * levels, plus counts. DimensionData fills it, and the getters and setters read or replace whole
 * arrays or single entries.
 */
package oracle.sysman.emo.perf.metric.ash;

/**
 * Data of one hierarchy. a Hierarchy is a set of levels. each level has states.
 * Dimension types that need more fields subclass it.
 */
public class HierarchyData
{
  public HierarchyData()
  {
  }

  /**
   * Each is indexed first by wait state, then by row; they stay null until a level's working
   * memory is supplied.
   */
  protected AshData[][] m_eventLevelData = null;
  protected AshData[][] m_classLevelData = null;
  protected AshData[][] m_systemLevelData = null;
  /**
   * Counts per wait state, taken from the event level's memory.
   */
  protected int[] m_count = null;

  /**
   * Per-wait-state counts from the system level's own memory.
   */
  protected int[] m_systemLevelCount = null;

  public AshData[][] getEventLevelData()
  {
     return (m_eventLevelData);
  }
  
  public void setEventLevelData(AshData[][] newData)
  {
     m_eventLevelData = newData;
  }

  /**
   * The outer array must already exist; otherwise this throws.
   */
  public void setEventLevelDataAt(int index, AshData[] newData)
  {
     m_eventLevelData[index] = newData;
  }
  
  public AshData[][] getClassLevelData()
  {
     return (m_classLevelData);
  }

  public void setClassLevelData(AshData[][] newData)
  {
     m_classLevelData = newData;
  }

  public void setClassLevelDataAt(int index, AshData[] newData)
  {
     m_classLevelData[index] = newData;
  }
  
  public AshData[][] getSystemLevelData()
  {
     return (m_systemLevelData);
  }
  
  public void setSystemLevelData(AshData[][] newData)
  {
     m_systemLevelData = newData;
  }  

  public void setSystemLevelDataAt(int index, AshData[] newData)
  {
     m_systemLevelData[index] = newData;
  }  
  
  public int[] getCount()
  {
     return (m_count);
  }
  
  public void setCount(int[] newCount)
  {
     m_count = newCount;
  }
  
  public void setCountAt(int index, int newCount)
  {
     m_count[index] = newCount;
  }
  
  public int[] getSystemLevelCount()
  {
     return (m_systemLevelCount);
  }
  
  public void setSystemLevelCount(int[] newSystemLevelCount)
  {
     m_systemLevelCount = newSystemLevelCount;
  }
  
  public void setSystemLevelCountAt(int index, int newSystemLevelCount)
  {
     m_systemLevelCount[index] = newSystemLevelCount;
  }  
}
