package oracle.sysman.emo.perf.ds;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * A data source that runs its queries over a database connection and reads the rows into a
 * {@link StructuredResult StructuredResult} by the return types of the signature.
 */
public abstract class SQLDataSource implements DataSource
{
    protected SQLDataSource(EMConnection cxn)
    {
        m_cxn = cxn;
    }

    public Connection getConnection()
    {
        return m_cxn;
    }

    public void refreshConnection(EMConnection cxn)
    {
        if (cxn != null)
            m_cxn = cxn;
    }

    /**
     * Reads every row of the result set. A row's time comes from its first snapshot (12) or
     * timestamp (68) value; rows whose time can't be found are dropped. Rows of a signature with
     * key strings (34) are keyed by them.
     */
    protected StructuredResult _toStructuredResult(QuerySignature sig, ResultSet rs)
        throws SQLException
    {
        short[] types = sig.getReturnTypes();
        int longs = 0, doubles = 0, strings = 0, keys = 0;
        for (int i = 0; i < types.length; i++)
        {
            switch (QuerySignature.kindOf(types[i]))
            {
            case 9: longs++; break;
            case 17: doubles++; break;
            case 33: strings++; break;
            default: break;
            }
            if (types[i] == 34)
                keys++;
        }
        ArrayList rows = new ArrayList();
        while (rs.next())
        {
            Timestamp time = null;
            long[] longValues = new long[longs];
            double[] doubleValues = new double[doubles];
            String[] stringValues = new String[strings];
            String[] key = new String[keys];
            int li = 0, di = 0, si = 0, ki = 0;
            for (int i = 0; i < types.length; i++)
            {
                int col = i + 1;
                switch (types[i])
                {
                case 9: longValues[li++] = rs.getLong(col); break;
                case 17: doubleValues[di++] = rs.getDouble(col); break;
                case 33: stringValues[si++] = rs.getString(col); break;
                case 34: stringValues[si++] = key[ki++] = rs.getString(col); break;
                case 12:
                    if (time == null)
                        time = _toTime(rs.getLong(col));
                    break;
                case 68:
                    if (time == null)
                        time = rs.getTimestamp(col);
                    break;
                default: break;
                }
            }
            if (time == null)
                continue;
            rows.add(keys > 0 ?
                     new KeyedStructuredList(time, longValues, doubleValues, stringValues, key) :
                     new StructuredList(time, longValues, doubleValues, stringValues));
        }
        return new StructuredResult(sig, rows);
    }

    /**
     * Returns the time of a sequence number (such as a snapshot id) read from a row, or null when
     * it is unknown.
     */
    protected abstract Timestamp _toTime(long sequenceNumber) throws SQLException;

    protected EMConnection m_cxn;
}
