package oracle.sysman.emo.perf.hist;

/**
 * A target that supplies the data source holding its data for a point in time or an interval.
 */
public interface HashedTarget
{
}
