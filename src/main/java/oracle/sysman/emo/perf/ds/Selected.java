package oracle.sysman.emo.perf.ds;

/**
 * A query item that is read from the return value of the given name.
 */
public interface Selected
{
    public String getReturnName();
}
