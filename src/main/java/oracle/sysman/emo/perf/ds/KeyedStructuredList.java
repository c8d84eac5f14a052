package oracle.sysman.emo.perf.ds;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.ObjectArraySet;

/**
 * A row that also carries its own key: the values of its key strings (type 34), in order.
 */
public class KeyedStructuredList extends StructuredList
{
    public KeyedStructuredList(Timestamp time, long[] longs, double[] doubles, String[] strings,
                               String[] key)
    {
        super(time, longs, doubles, strings);
        m_key = key;
    }

    public String[] getKey()
    {
        return m_key;
    }

    public boolean keyEquals(String[] key)
    {
        return ObjectArraySet.equivalent(m_key, key);
    }

    protected String[] m_key;
}
