package oracle.sysman.emo.perf.ds;

/**
 * An item with a place in a sequence.
 */
public interface Sequenced
{
    public long getSequenceNumber();
}
