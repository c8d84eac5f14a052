package oracle.sysman.emo.perf.comm.sql.coll;

/**
 * Decides whether a feature can't be used.
 */
public interface FeatureVetoer
{
  /** True when the feature is vetoed. */
  public boolean vetoFeature(VetoableFeature feature);
}
