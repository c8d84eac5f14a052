package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * Values taken at a series of times.
 */
public interface TimestampedData
{
  public Timestamp[] getTimestamps();
}
