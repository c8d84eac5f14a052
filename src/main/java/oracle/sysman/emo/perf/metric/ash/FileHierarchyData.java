package oracle.sysman.emo.perf.metric.ash;

/**
 * The data of one hierarchy of the file dimension, which also keeps the class (file) level time
 * for each wait state.
 */
public class FileHierarchyData extends HierarchyData
{
  public FileHierarchyData()
  {
  }

  /**
   * Time for each wait state at the class (file) level; null until set.
   */
  protected long[] m_time = null;
}
