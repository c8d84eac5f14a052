package oracle.sysman.emo.perf.metric.rt;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.rt.MetricCached;

import org.apache.log4j.Category;

/**
 * DbConsumerStats
 * Abstract base class to provide common code pertaining to consumer level statistics
 */
public abstract class DbConsumerStats extends MetricCached
{
  // Common logger to be used for consumer stats classes.
  protected static final Category m_log = Category.getInstance("em.db.perf.cnsmr");

  public static final String NAME_COL  = "name";
  public static final String DELTA_COL = "delta";
  public static final String CUMUL_COL = "cumul";

  // A flag that indicates whether the first (baseline) sample has been taken
  protected boolean m_done_first_sample = false;

  /**
   * Rows carry a statistic name, its change since the previous sample, and its cumulative value.
   */
  protected static TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new ColType(NAME_COL , Metric.TYPES[1]));
    s_header.addColType(new ColType(DELTA_COL, Metric.TYPES[0]));
    s_header.addColType(new ColType(CUMUL_COL, Metric.TYPES[0]));
  }

  /**
   * ConsumerStatisticsObject
   * A state object for delta calculations pertaining to a consumer-level statistic -
   * will be cached in the thread of retrieval
   */
  protected class ConsumerStatisticsObject
  {
    public String          m_key         = null;
    public Vector          m_statValues  = null;

    public ConsumerStatisticsObject(String key, Vector statValues)
    {
      m_key         = key;
      m_statValues  = statValues;
    }
    public long getStatValue(int index)
    {
      // An index past the stored values reads as 0, so a new statistic's first delta equals its
      // cumulative value.
      if (index >= m_statValues.size())
      {
        return 0L;
      }
      else
      {
        return ((Long)m_statValues.elementAt(index)).longValue();
      }
    }
    public void setStatValue(int index, long value)
    {
      // An index at or past the end appends one element. Positions stay aligned only while callers
      // go index by index from 0.
      if (index >= m_statValues.size())
      {
        m_statValues.add(new Long(value));
      }
      else
      {
        m_statValues.setElementAt(new Long(value), index);
      }
    }
  }
}
