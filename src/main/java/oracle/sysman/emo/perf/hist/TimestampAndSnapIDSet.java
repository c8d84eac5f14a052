package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * A time and the snapshot id taken at that time (-1 when there is no snapshot).
 */
public class TimestampAndSnapIDSet
{
  private Timestamp m_time;
  private int m_snapId;

  public TimestampAndSnapIDSet(Timestamp time, int snapId)
  {
    m_time = time;
    m_snapId = snapId;
  }

  public Timestamp getTimestamp()
  {
    return m_time;
  }

  public int getSnapID()
  {
    return m_snapId;
  }
}
