package oracle.sysman.emo.cmu;

/**
 * A value of an object's setting that a reorganization compares between the original object and
 * the new one. Each kind of value defines equals and toString.
 */
public abstract class CMUtilDiffValue
{
}
