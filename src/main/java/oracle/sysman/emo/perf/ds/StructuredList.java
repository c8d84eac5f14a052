package oracle.sysman.emo.perf.ds;

import java.sql.Timestamp;

/**
 * One row of a structured result: its time and its values stored by kind (see
 * {@link QuerySignature QuerySignature}), each read by its position local to the kind.
 */
public class StructuredList
{
    public StructuredList(Timestamp time, long[] longs, double[] doubles, String[] strings)
    {
        m_time = time;
        m_longs = longs;
        m_doubles = doubles;
        m_strings = strings;
    }

    public Timestamp getTime()
    {
        return m_time;
    }

    public long getLong(int typelocalPos)
    {
        return m_longs[typelocalPos];
    }

    public double getDouble(int typelocalPos)
    {
        return m_doubles[typelocalPos];
    }

    public String getString(int typelocalPos)
    {
        return m_strings[typelocalPos];
    }

    /**
     * Returns the string values at the given positions; null positions give an empty key.
     */
    public String[] getKey(int[] typelocalPos)
    {
        if (typelocalPos == null)
            return new String[0];
        String[] key = new String[typelocalPos.length];
        for (int i = 0; i < typelocalPos.length; i++)
            key[i] = m_strings[typelocalPos[i]];
        return key;
    }

    protected Timestamp m_time;
    protected long[] m_longs;
    protected double[] m_doubles;
    protected String[] m_strings;
}
