package oracle.sysman.emo.perf.ds;

/**
 * The input values of a query, one for each parameter of its signature, in parameter order.
 */
public interface QueryCriteria
{
    public Object get(int index);

    /**
     * Returns the first value of string type (33) at or after the given index among the string
     * values, i.e. the index-th string input; null when there is none.
     */
    public String getString(int index);

    public short getType(int index);
}
