/*
 * Keeps the two latest samples of the listed v$sysstat statistics in paired arrays and times, and
 * derives every reported value from them. Each collection calls getSample with its date, which
 * reads all v$sysstat rows, keeps those whose names are in the list, and shifts the old current
 * sample and its time into the previous slot. The getters then read both arrays by statistic
 * number. The name-to-number table is built once when the class loads, so a statistic's number is
 * its index in the list.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emSDK.emd.rt.SubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Samples the system statistics of v$sysstat that the real-time metrics read, once for each
 * collection of the collector thread: each statistic's current value, its change since the
 * previous sample, that change per second and per transaction (user commits and rollbacks).
 * A statistic is found by its number, its position in the fixed list below (0 logons, 1 user
 * commits, 2 user rollbacks, 6 session logical reads, 14 physical reads, 32 redo size, 71 CPU
 * used by this session); before two samples the changes are 0.
 */
public class DbMetricStatsCollector extends SubMetric
{
    /**
     * The thread supplies the connection that getSample queries.
     */
    public DbMetricStatsCollector( MetricCollectorThread thread ) throws Exception
    {
        super( thread );
    }

    /**
     * The names of the sampled statistics, each mapped to its statistic number.
     */
    public static Hashtable getStatNameTable()
    {
        return s_statNames;
    }

    /** The statistic number of the named statistic, or -1. */
    public static int getStatNum( String statName )
    {
        // Names absent from the table give -1, including every v$sysstat row the list does not
        // hold.
        Integer statNum = (Integer) s_statNames.get( statName );
        return (statNum == null) ? -1 : statNum.intValue();
    }

    public double getCurrValueByStatNum( int statNum )
    {
        // statNum must be an index of the list, such as getStatNum returns; -1 lies outside the
        // array. Before any sample the value is 0.
        return m_current[statNum];
    }

    public double getDeltaValueByStatNum( int statNum )
    {
        // m_previousTime stays 0 until a second sample shifts a real time into it, so the first
        // sample reports 0 rather than the whole cumulative value.
        return (m_previousTime == 0) ? 0 : m_current[statNum] - m_previous[statNum];
    }

    public float getRateValueByStatNum( int statNum )
    {
        // Sample times are in milliseconds, e.g. samples 5000 ms apart with a delta of 250 give
        // 50.0 per second.
        double seconds = (m_currentTime - m_previousTime) / 1000.0;
        // A zero or negative interval, such as two samples with the same date, gives 0 instead of
        // a division by it.
        return (m_previousTime == 0 || seconds <= 0) ? 0 : (float) (getDeltaValueByStatNum( statNum ) / seconds);
    }

    public float getTranValueByStatNum( int statNum )
    {
        // Transactions are user commits plus user rollbacks over the same interval, e.g. a delta
        // of 1200 over 30 commits and 10 rollbacks gives 30.0 per transaction; no transactions
        // gives 0.
        double transactions = getDeltaValueByStatNum( _USER_COMMITS ) + getDeltaValueByStatNum( _USER_ROLLBACKS );
        return (transactions <= 0) ? 0 : (float) (getDeltaValueByStatNum( statNum ) / transactions);
    }

    protected void getSample( Date collectDate ) throws Exception
    {
        EMConnection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        // A fresh array for each sample, so statistics the query does not return stay 0 and the
        // array now held as current is not written over.
        double[] current = new double[s_statList.length];
        try
        {
            conn = (EMConnection) getCollectorThread().getConnection();
            ps = conn.prepareStatement( _SYSSTAT_QUERY );
            rs = ps.executeQuery();
            while ( rs.next() )
            {
                // Rows are matched by name, not by order, and the number found is the array slot.
                int statNum = getStatNum( rs.getString( 1 ) );
                if ( statNum >= 0 )
                    current[statNum] = rs.getDouble( 2 );
            }
        }
        finally
        {
            // Runs before the swap, so a failed query throws with both samples and their times
            // left as they were.
            JDBCUtil.close( ps, rs );
        }
        // The old current values move to previous together with their time, so delta and rate
        // always cover exactly one collection interval.
        m_previous = m_current;
        m_previousTime = m_currentTime;
        m_current = current;
        m_currentTime = collectDate.getTime();
    }

    private static final String _SYSSTAT_QUERY = "select name, value from v$sysstat";

    private static final int _USER_COMMITS = 1;
    private static final int _USER_ROLLBACKS = 2;

    /** The sampled statistics by number; null numbers are unused. */
    private static final String[] s_statList = {
        "logons cumulative", // 0
        "user commits", // 1
        "user rollbacks", // 2
        "opened cursors cumulative", // 3
        "opened cursors current", // 4
        "session cursor cache hits", // 5
        "session logical reads", // 6
        "session cursor cache count", // 7
        "cursor authentications", // 8
        "parse count (total)", // 9
        "parse count (hard)", // 10
        "user calls", // 11
        "recursive calls", // 12
        "execute count", // 13
        "physical reads", // 14
        "logons current", // 15
        "db block gets", // 16
        "consistent gets", // 17
        "db block changes", // 18
        "consistent changes", // 19
        "physical writes", // 20
        "physical reads direct", // 21
        "physical writes direct", // 22
        "physical writes non checkpoint", // 23
        "bytes sent via SQL*Net to client", // 24
        "bytes received via SQL*Net from client", // 25
        "SQL*Net roundtrips to/from client", // 26
        "bytes sent via SQL*Net to dblink", // 27
        "bytes received via SQL*Net from dblink", // 28
        "SQL*Net roundtrips to/from dblink", // 29
        "messages sent", // 30
        "messages received", // 31
        "redo size", // 32
        "table scan rows gotten", // 33
        "table scan blocks gotten", // 34
        "table fetch by rowid", // 35
        "table fetch continued row", // 36
        null, // 37
        null, // 38
        null, // 39
        null, // 40
        null, // 41
        null, // 42
        null, // 43
        null, // 44
        null, // 45
        null, // 46
        null, // 47
        null, // 48
        null, // 49
        null, // 50
        null, // 51
        null, // 52
        null, // 53
        null, // 54
        null, // 55
        null, // 56
        null, // 57
        null, // 58
        null, // 59
        null, // 60
        null, // 61
        null, // 62
        null, // 63
        null, // 64
        null, // 65
        null, // 66
        null, // 67
        null, // 68
        null, // 69
        null, // 70
        "CPU used by this session" // 71
    };

    private static Hashtable s_statNames = new Hashtable();

    /**
     * Null slots are skipped, so unused numbers cannot be found by name.
     */
    static
    {
        for ( int i = 0; i < s_statList.length; i++ )
            if ( s_statList[i] != null )
                s_statNames.put( s_statList[i], new Integer( i ) );
    }

    /**
     * Both arrays start as zeros, so the getters return 0 before any sample.
     */
    private double[] m_current = new double[s_statList.length];
    private double[] m_previous = new double[s_statList.length];
    private long m_currentTime = 0;
    private long m_previousTime = 0;
}
