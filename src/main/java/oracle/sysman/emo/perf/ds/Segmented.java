package oracle.sysman.emo.perf.ds;

/**
 * A dimensioned query item restricted to one segment: the fixed values of its key components.
 */
public interface Segmented extends Dimensioned
{
    public String[] getSegmentComponents();
}
