package oracle.sysman.emo.perf.hist;

/**
 * Asks for the top rows of a keyed metric: the columns to sort by, the direction of each (1
 * descending, any other value ascending) and the number of rows; a limit of -1 or 0 asks for all.
 */
public class TopSpecification
{
  public TopSpecification(int[] sortColumns, short[] sortDirections, int limit)
  {
    m_sortColumns = sortColumns;
    m_sortDirections = sortDirections;
    m_limit = limit;
  }

  public int[] getSortColumns()
  {
    return m_sortColumns;
  }

  public short[] getSortDirections()
  {
    return m_sortDirections;
  }

  public int getLimit()
  {
    return m_limit;
  }

  public boolean isUnlimited()
  {
    return m_limit <= 0;
  }

  private int[] m_sortColumns;
  private short[] m_sortDirections;
  private int m_limit;
}
