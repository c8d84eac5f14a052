package oracle.sysman.emo.perf.ds;

/**
 * A selected query item that is keyed by the named return values, its dimensions.
 */
public interface Dimensioned extends Selected
{
    public String[] getKeyComponents();
}
