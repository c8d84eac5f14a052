package oracle.sysman.emo.perf.metric.ash;

/**
 * Data and functionality specific to the File dimension.
 * 
 * The file dimension is special because there is timing information at the class(file) level.
 * So this data structure has the timing information.
 * 
 * The event level data is not pruned against the class level data; it is
 * used as collected.
 */            
public class FileData extends DimensionData 
{
  FileData(int hierarchyCount)
  {
    super(hierarchyCount);
  }

  protected void setDataForHierarchy(int hierarchy, WorkingMemory eventLevelMem,
         WorkingMemory classLevelMem, WorkingMemory systemLevelMem)
  {
    // The base call must come first: it creates the FileHierarchyData that the casts below need.
    // Its event counts are then replaced by class counts, so classLevelMem must not be null here.
    super.setDataForHierarchy(hierarchy, eventLevelMem, classLevelMem, systemLevelMem);
    
    // grab counts
    m_hierarchyData[hierarchy].m_count = new int[classLevelMem.getWaitStateCount()];
    for (int i = 0; i < classLevelMem.getWaitStateCount(); i++)
       m_hierarchyData[hierarchy].m_count[i] = classLevelMem.getCount(i);
    
     // grab class (file) level time
     ((FileHierarchyData) m_hierarchyData[hierarchy]).m_time = 
                                        new long[classLevelMem.getWaitStateCount()];
     // File time for each wait state, taken from class memory and read back by getTime.
     for (int i = 0; i < classLevelMem.getWaitStateCount(); i++)
       ((FileHierarchyData) m_hierarchyData[hierarchy]).m_time[i] = classLevelMem.getTime(i);
  }

  protected AshData[] pruneClassLevelData(AshData[] classData)
  {
    return (super.pruneClassLevelData(classData));
  }

  protected AshData[] pruneEventLevelData(AshData[] eventData, AshData[] classData)
  {
    // since the file data contains class (file) level time there is no need to prune at
    // the event level for hierarchical reports.
    return (eventData);
  }

  protected HierarchyData[] createHierarchyArray(int length)
  {
    return ( new FileHierarchyData[length] );
  }

  /**
   * Must return FileHierarchyData, or the casts in setDataForHierarchy and getTime throw
   * ClassCastException.
   */
  protected HierarchyData createHierarchy()
  {
    return ( new FileHierarchyData() );
  }
  
  /**
   * Valid only after setDataForHierarchy has filled the hierarchy.
   */
  public long getTime(int hierarchy, int index)
  {
     return (((FileHierarchyData) m_hierarchyData[hierarchy]).m_time[index]);
  }
}
