package oracle.sysman.emo.perf.metric.rt;

/**
 * One named row of a real-time metric, sampled again and again: the cumulative statistics of the
 * last sample, their change since the sample before (delta) and that change per second (rate).
 * Entries are equal when name and secondary name are equal, so a list finds the entry of a name
 * with indexOf.
 */
public class DbSortEntry
{
  public String m_name;
  public String m_secondary_name;
  public long[] m_values = new long[0];
  public float[] m_delta_values = new float[0];
  protected float[] m_rate_values = new float[0];
  protected long m_sample_time;

  public DbSortEntry()
  {
  }

  public DbSortEntry(String name)
  {
    m_name = name;
  }

  public DbSortEntry(String name, String secondaryName)
  {
    m_name = name;
    m_secondary_name = secondaryName;
  }

  public DbSortEntry(String name, long[] new_stats, int stat_count, long sample_time)
  {
    this(name, null, new_stats, stat_count, sample_time);
  }

  public DbSortEntry(String name, long[] new_stats, long sample_time)
  {
    this(name, null, new_stats, new_stats.length, sample_time);
  }

  /**
   * The first sample: deltas and rates are zero.
   */
  public DbSortEntry(String name, String secondaryName, long[] new_stats, int stat_count, long sample_time)
  {
    m_name = name;
    m_secondary_name = secondaryName;
    m_values = new long[stat_count];
    System.arraycopy(new_stats, 0, m_values, 0, stat_count);
    m_delta_values = new float[stat_count];
    m_rate_values = new float[stat_count];
    m_sample_time = sample_time;
  }

  /**
   * Takes a new sample: the deltas are the change from the last sample, the rates that change per
   * second between the two sample times (zero when no time passed).
   */
  public void updateSortEntry(long[] new_stats, int stat_count, long sample_time)
  {
    long[] values = new long[stat_count];
    float[] deltas = new float[stat_count];
    float[] rates = new float[stat_count];
    float seconds = (sample_time - m_sample_time) / 1000.0F;
    for (int i = 0; i < stat_count; i++)
    {
      values[i] = new_stats[i];
      deltas[i] = i < m_values.length ? (float)(new_stats[i] - m_values[i]) : 0.0F;
      rates[i] = seconds > 0 ? deltas[i] / seconds : 0.0F;
    }
    m_values = values;
    m_delta_values = deltas;
    m_rate_values = rates;
    m_sample_time = sample_time;
  }

  public void updateSortEntry(long[] new_stats, long sample_time)
  {
    updateSortEntry(new_stats, new_stats.length, sample_time);
  }

  /**
   * Starts the entry again from this sample, as a new entry would: deltas and rates are zero.
   */
  public void resetValues(long[] new_stats, int stat_count, long sample_time)
  {
    m_values = new long[stat_count];
    System.arraycopy(new_stats, 0, m_values, 0, stat_count);
    m_delta_values = new float[stat_count];
    m_rate_values = new float[stat_count];
    m_sample_time = sample_time;
  }

  /**
   * Zeroes the deltas and rates, so that an entry with no new sample reports no change.
   */
  public void resetDeltas()
  {
    m_delta_values = new float[m_delta_values.length];
    m_rate_values = new float[m_rate_values.length];
  }

  public float[] getDeltaValues()
  {
    return m_delta_values;
  }

  public void setDeltaValues(float[] deltas)
  {
    m_delta_values = deltas;
  }

  public float[] getRateValues()
  {
    return m_rate_values;
  }

  /**
   * True when the delta of the statistic at the index is not zero.
   */
  public boolean chkOrderByForZeroDeltas(int order_by_index)
  {
    return order_by_index < m_delta_values.length && m_delta_values[order_by_index] != 0.0F;
  }

  /**
   * Orders the entries with the largest statistic first. The order type picks the statistic:
   * 0 the delta, 1 the rate, 2 the cumulative value.
   */
  public int compareStats(int order_by_index, int order_type, DbSortEntry other)
  {
    double mine, theirs;
    if (order_type == 0)
    {
      mine = m_delta_values[order_by_index];
      theirs = other.m_delta_values[order_by_index];
    }
    else if (order_type == 1)
    {
      mine = m_rate_values[order_by_index];
      theirs = other.m_rate_values[order_by_index];
    }
    else
    {
      mine = m_values[order_by_index];
      theirs = other.m_values[order_by_index];
    }
    return Double.compare(theirs, mine);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DbSortEntry))
      return false;
    DbSortEntry other = (DbSortEntry)o;
    return same(m_name, other.m_name) && same(m_secondary_name, other.m_secondary_name);
  }

  public int hashCode()
  {
    return (m_name == null ? 0 : m_name.hashCode()) ^ (m_secondary_name == null ? 0 : m_secondary_name.hashCode());
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
