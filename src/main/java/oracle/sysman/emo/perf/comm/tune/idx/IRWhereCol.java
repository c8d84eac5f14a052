package oracle.sysman.emo.perf.comm.tune.idx;

import oracle.qsma.QsmaSqlColumnRef;

/**
 * A column of a table that the WHERE clause tests, with the number of its tests for equality,
 * its joins and its range tests.
 */
public class IRWhereCol extends IRCol
{
  IRWhereCol(IRTable table, String name)
  {
    super(table, name);
  }

  IRWhereCol(IRWhereCol other)
  {
    super(other.m_table, other.m_name);
    m_numEqual = other.m_numEqual;
    m_numJoin = other.m_numJoin;
    m_numUnequal = other.m_numUnequal;
  }

  /**
   * Counts one test of the column, by the analysis recorded on it: a join, an equality (action
   * 1) or a range (action 2).
   */
  void addReference(QsmaSqlColumnRef column)
  {
    if (column.getAnalysisJoin())
      m_numJoin++;
    else if (column.getAnalysisAction() == 1)
      m_numEqual++;
    else if (column.getAnalysisAction() == 2)
      m_numUnequal++;
  }

  public int getNumEqual()
  {
    return m_numEqual;
  }

  public int getNumJoin()
  {
    return m_numJoin;
  }

  public int getNumUnequal()
  {
    return m_numUnequal;
  }

  private int m_numEqual;
  private int m_numJoin;
  private int m_numUnequal;
}
