package oracle.sysman.emo.perf.ds;

/**
 * Describes a query: its command, the types of its parameters and the types and names of its
 * return values. Types: 0 a value the data source binds itself, 9 long, 12 snapshot, 17 double,
 * 33 string, 34 key string, 68 timestamp. Return values are stored by kind (long, double, string,
 * time), so each has a position local to its kind as well as its position in the row.
 */
public class QuerySignature
{
    public QuerySignature(String command, short[] paramTypes, short[] returnTypes,
                          String[] returnNames)
    {
        m_command = command;
        m_paramTypes = paramTypes;
        m_returnTypes = returnTypes;
        m_returnNames = returnNames;
    }

    public String getCommand()
    {
        return m_command;
    }

    /**
     * Returns the command to run under the given circumstances, by default the command itself.
     */
    public String getCommand(Object circumstances)
    {
        return m_command;
    }

    public short[] getParamTypes()
    {
        return m_paramTypes;
    }

    public short[] getReturnTypes()
    {
        return m_returnTypes;
    }

    public String[] getReturnNames()
    {
        return m_returnNames;
    }

    /**
     * The kind a type is stored under: 9 long, 17 double, 33 string (33 and 34), 68 time (12 and
     * 68); any other type is its own kind.
     */
    public static short kindOf(short type)
    {
        switch (type)
        {
        case 34: return 33;
        case 12: return 68;
        default: return type;
        }
    }

    /** Returns the position of the named return value, or -1. */
    public int _getReturnPos(String returnName)
    {
        if (returnName != null)
            for (int i = 0; i < m_returnNames.length; i++)
                if (returnName.equals(m_returnNames[i]))
                    return i;
        return -1;
    }

    public short _getReturnType(String returnName)
    {
        return _getReturnType(_getReturnPos(returnName));
    }

    public short _getReturnType(int pos)
    {
        return (pos >= 0 && pos < m_returnTypes.length) ? m_returnTypes[pos] : -1;
    }

    public int _getTypelocalReturnPos(String returnName)
    {
        return _getTypelocalReturnPos(_getReturnPos(returnName));
    }

    /** Counts the earlier return values of the same kind; -1 for an unknown position. */
    public int _getTypelocalReturnPos(int pos)
    {
        if (pos < 0 || pos >= m_returnTypes.length)
            return -1;
        short kind = kindOf(m_returnTypes[pos]);
        int local = 0;
        for (int i = 0; i < pos; i++)
            if (kindOf(m_returnTypes[i]) == kind)
                local++;
        return local;
    }

    /** Returns null when a component is null or unknown. */
    public int[] _getTypelocalReturnPos(String[] returnNames)
    {
        if (returnNames == null)
            return null;
        int[] positions = new int[returnNames.length];
        for (int i = 0; i < returnNames.length; i++)
            positions[i] = _getReturnPos(returnNames[i]);
        return _getTypelocalReturnPos(positions);
    }

    public int[] _getTypelocalReturnPos(int[] positions)
    {
        if (positions == null)
            return null;
        int[] local = new int[positions.length];
        for (int i = 0; i < positions.length; i++)
        {
            local[i] = _getTypelocalReturnPos(positions[i]);
            if (local[i] < 0)
                return null;
        }
        return local;
    }

    protected String m_command;
    protected short[] m_paramTypes;
    protected short[] m_returnTypes;
    protected String[] m_returnNames;
}
