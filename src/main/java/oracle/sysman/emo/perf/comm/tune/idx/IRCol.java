package oracle.sysman.emo.perf.comm.tune.idx;

/**
 * A column of a table considered for an index, with the statistics of the column: data type,
 * number of distinct values and average length. Columns are equal when table and name are; they
 * sort by weight, heaviest first, then by name.
 */
public class IRCol implements Comparable
{
  IRCol(IRTable table, String name)
  {
    m_table = table;
    m_name = name;
    table.fillColStats(this);
  }

  public String getName()
  {
    return m_name;
  }

  public IRTable getTable()
  {
    return m_table;
  }

  public String getDataType()
  {
    return m_dataType;
  }

  public long getNumDistinct()
  {
    return m_numDistinct;
  }

  public long getAvgColLen()
  {
    return m_avgColLen;
  }

  public double getWeight()
  {
    return m_weight;
  }

  public void setWeight(double weight)
  {
    m_weight = weight;
  }

  /** Takes the column's statistics from its table's columns. */
  public void getStats(oracle.sysman.util.jdbc.ConnectionWrapper connWrap)
  {
    m_table.fillColStats(this);
  }

  void setStats(String dataType, long numDistinct, long avgColLen)
  {
    m_dataType = dataType;
    m_numDistinct = numDistinct;
    m_avgColLen = avgColLen;
  }

  public boolean equals(Object o)
  {
    return (o instanceof IRCol) && ((IRCol) o).m_table == m_table && ((IRCol) o).m_name.equals(m_name);
  }

  public int hashCode()
  {
    return m_name.hashCode();
  }

  public int compareTo(Object o)
  {
    IRCol other = (IRCol) o;
    int byWeight = Double.compare(other.m_weight, m_weight);
    return (byWeight != 0) ? byWeight : m_name.compareTo(other.m_name);
  }

  public String toString()
  {
    return m_name;
  }

  protected IRTable m_table;
  protected String m_name;
  protected String m_dataType;
  protected long m_numDistinct;
  protected long m_avgColLen;
  protected double m_weight;
}
