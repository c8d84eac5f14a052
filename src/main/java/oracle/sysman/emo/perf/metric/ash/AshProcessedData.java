/*
 * Holds one DimensionData per dimension in a fixed-size array. Slots stay null until set, and an
 * index outside the constructor's count throws ArrayIndexOutOfBoundsException.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshProcessedData
{
  public AshProcessedData(int dimensionCount)
  {
    m_dimensionData = new DimensionData[dimensionCount];
  }

  public void setDimensionData(int dimensionIdx, DimensionData dimensionData)
  {
    m_dimensionData[dimensionIdx] = dimensionData;
  }

  public DimensionData getDimensionData(int dimensionIdx)
  {
    return m_dimensionData[dimensionIdx];
  }

  private DimensionData[] m_dimensionData = null;

}
