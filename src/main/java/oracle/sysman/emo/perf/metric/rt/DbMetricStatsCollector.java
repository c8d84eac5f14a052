package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emSDK.emd.rt.SubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Samples the system statistics of v$sysstat once for each collection, for the metrics of the
 * collector thread: each statistic's current value, its change since the previous sample, that
 * change per second and per transaction (user commits and rollbacks). Statistics are found by
 * their statistic number; before two samples the changes are 0.
 */
public class DbMetricStatsCollector extends SubMetric
{
    public DbMetricStatsCollector( MetricCollectorThread thread ) throws Exception
    {
        super( thread );
    }

    /**
     * The names of the statistics seen by any sample, each mapped to its statistic number.
     */
    public static Hashtable getStatNameTable()
    {
        return s_statNames;
    }

    public double getCurrValueByStatNum( int statNum )
    {
        Double value = (Double) m_current.get( new Integer( statNum ) );
        return (value == null) ? 0 : value.doubleValue();
    }

    public double getDeltaValueByStatNum( int statNum )
    {
        Double previous = (Double) m_previous.get( new Integer( statNum ) );
        return (previous == null) ? 0 : getCurrValueByStatNum( statNum ) - previous.doubleValue();
    }

    public float getRateValueByStatNum( int statNum )
    {
        double seconds = (m_currentTime - m_previousTime) / 1000.0;
        return (m_previousTime == 0 || seconds <= 0) ? 0 : (float) (getDeltaValueByStatNum( statNum ) / seconds);
    }

    public float getTranValueByStatNum( int statNum )
    {
        double transactions = _getDeltaValueByName( "user commits" ) + _getDeltaValueByName( "user rollbacks" );
        return (transactions <= 0) ? 0 : (float) (getDeltaValueByStatNum( statNum ) / transactions);
    }

    /** The statistic number of the named statistic, or -1. */
    public static int getStatNum( String statName )
    {
        Integer statNum = (Integer) s_statNames.get( statName );
        return (statNum == null) ? -1 : statNum.intValue();
    }

    private double _getDeltaValueByName( String statName )
    {
        int statNum = getStatNum( statName );
        return (statNum < 0) ? 0 : getDeltaValueByStatNum( statNum );
    }

    protected void getSample( Date collectDate ) throws Exception
    {
        EMConnection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        HashMap current = new HashMap( 300 );
        try
        {
            conn = (EMConnection) getCollectorThread().getConnection();
            ps = conn.prepareStatement( _SYSSTAT_QUERY );
            rs = ps.executeQuery();
            while ( rs.next() )
            {
                Integer statNum = new Integer( rs.getInt( 1 ) );
                s_statNames.put( rs.getString( 2 ), statNum );
                current.put( statNum, new Double( rs.getDouble( 3 ) ) );
            }
        }
        finally
        {
            JDBCUtil.close( ps, rs );
        }
        m_previous = m_current;
        m_previousTime = m_currentTime;
        m_current = current;
        m_currentTime = collectDate.getTime();
    }

    private static final String _SYSSTAT_QUERY = "select statistic#, name, value from v$sysstat";

    private static Hashtable s_statNames = new Hashtable();

    private HashMap m_current = new HashMap();
    private HashMap m_previous = new HashMap();
    private long m_currentTime = 0;
    private long m_previousTime = 0;
}
