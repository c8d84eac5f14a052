package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.ds.DataSource;

/**
 * A target that supplies the data source holding its data for a point in time or an interval.
 */
public interface HashedTarget
{
  public DataSource supplyDataSource(Timestamp target);

  public DataSource supplyDataSource(Interval target);
}
