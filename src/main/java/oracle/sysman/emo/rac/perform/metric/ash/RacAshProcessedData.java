package oracle.sysman.emo.rac.perform.metric.ash;

/**
 * The processed active session history of a cluster database: one RacDimensionData per dimension
 * index, null until set.
 */
public class RacAshProcessedData
{
  public RacAshProcessedData(int dimensionCount)
  {
    m_dimensionData = new RacDimensionData[dimensionCount];
  }

  public void setDimensionData(int dimensionIdx, RacDimensionData dimensionData)
  {
    m_dimensionData[dimensionIdx] = dimensionData;
  }

  public RacDimensionData getDimensionData(int dimensionIdx)
  {
    return m_dimensionData[dimensionIdx];
  }

  private RacDimensionData[] m_dimensionData = null;
}
