package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * Something that belongs to one point in time.
 */
public interface Timestamped
{
  public Timestamp getTime();
}
