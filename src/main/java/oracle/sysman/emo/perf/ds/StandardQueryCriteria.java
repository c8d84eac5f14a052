/*
 * Holds query inputs as a list of values beside a parallel array of parameter types, using empty
 * ones when either is null.
 */
package oracle.sysman.emo.perf.ds;

import java.util.ArrayList;

/**
 * Query inputs held in a list beside the parameter types of the query.
 */
public class StandardQueryCriteria implements QueryCriteria
{
    protected ArrayList m_values;
    protected short[] m_types;

    public StandardQueryCriteria()
    {
        this(new ArrayList(), new short[0]);
    }

    public StandardQueryCriteria(ArrayList values, short[] types)
    {
        m_values = (values == null) ? new ArrayList() : values;
        m_types = (types == null) ? new short[0] : types;
    }

    public Object get(int index)
    {
        return (index < m_values.size()) ? m_values.get(index) : null;
    }

    public short getType(int index)
    {
        // A position past the end of the types reads as type 0, so its value is never counted as a
        // string.
        return (index < m_types.length) ? m_types[index] : 0;
    }

    public String getString(int index)
    {
        // Counts only values typed 33 or 34: with types {9, 33, 34}, index 1 selects the third
        // value.
        int stringI = 0;
        for (int valueI = 0; valueI < m_values.size(); valueI++)
        {
            short type = getType(valueI);
            if (type == 33 || type == 34)
            {
                if (stringI++ == index)
                {
                    Object value = m_values.get(valueI);
                    return (value == null) ? null : value.toString();
                }
            }
        }
        return null;
    }
}
