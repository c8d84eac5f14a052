/*
 * Immutable record of one snapshot's time, id and level, exposing the time through Timestamped and
 * the id as a sequence number through Sequenced.
 */
package oracle.sysman.emo.perf.ds.hist;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.ds.Sequenced;
import oracle.sysman.emo.perf.hist.Timestamped;

public class SnapshotDescriptor
  implements Timestamped,
             Sequenced
{
  public SnapshotDescriptor(Timestamp time, long snapId, int snapLevel)
  {
    m_time = time;
    m_snapId = snapId;
    m_snapLevel = snapLevel;
  }

  public SnapshotDescriptor(Timestamp time, long snapId)
  {
    this( time, snapId, 0 );
  }

  private SnapshotDescriptor()
  { this( new Timestamp( System.currentTimeMillis() ), -1, 0 ); }

  /**
   * Narrows the long id to int; getSequenceNumber returns the full long value.
   */
  public int getSnapId()
  { return (int) m_snapId; }

  public Timestamp getTime()
  { return m_time; }

  public long getSequenceNumber()
  { return m_snapId; }

  final protected Timestamp m_time;
  final protected long      m_snapId;
  final protected int       m_snapLevel;
}
