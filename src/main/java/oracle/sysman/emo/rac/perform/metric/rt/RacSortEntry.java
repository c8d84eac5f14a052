package oracle.sysman.emo.rac.perform.metric.rt;

import oracle.sysman.emo.perf.metric.rt.DbSortEntry;

/**
 * A DbSortEntry of one instance of a cluster database: the secondary name is the instance's
 * name, and instID its number. Entries are equal when name and instance name are equal.
 */
public class RacSortEntry extends DbSortEntry
{
  public int instID;

  public RacSortEntry(String name)
  {
    super(name);
  }

  public RacSortEntry(String name, long[] new_stats, int stat_count, long sample_time, String instName)
  {
    super(name, instName, new_stats, stat_count, sample_time);
  }

  public String getInstName()
  {
    return m_secondary_name;
  }
}
