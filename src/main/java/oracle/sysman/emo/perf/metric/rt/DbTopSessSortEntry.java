package oracle.sysman.emo.perf.metric.rt;

/*
*
* Extends the class DbSortEntry to add the data specialised to be used for the
* Top Sessions metric.
*
*/
public class DbTopSessSortEntry extends DbSortEntry
{
  public DbTopSessSortEntry(String name, long[] new_stats, int stat_count, long sample_time)
  {
      super(name, new_stats, stat_count, sample_time);
  }

  public DbTopSessSortEntry(String name)
  {
      super(name);
  }

  public DbTopSessSortEntry()
  {
      super();
  }

  /**
   * A session's entry is found by its session id alone: a new serial number under the same id is
   * told apart after the lookup, where the new session takes the entry over.
   */
  public boolean equals(Object o)
  {
      return o instanceof DbTopSessSortEntry && m_name.equals(((DbTopSessSortEntry)o).m_name);
  }

  public int hashCode()
  {
      return m_name.hashCode();
  }

  /**
   * Both flags start false and are set only through the setters, never by the constructors.
   */
  private boolean m_bActive = false;
  private boolean m_bKilled = false;

  public boolean isActive()
  {
      return m_bActive;
  }

  public void setActive(boolean bActive)
  {
      m_bActive = bActive;
  }

  public boolean isKilled()
  {
      return m_bKilled;
  }

  public void setKilled(boolean bKilled)
  {
      m_bKilled = bKilled;
  }
}
