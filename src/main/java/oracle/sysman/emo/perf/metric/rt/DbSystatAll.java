/*
 * Builds system-statistic rows from the DbMetricStatsCollector state that the collector thread
 * holds for the collection date. getData picks which statistics to report from the metric id, and
 * _addRow turns each name into one row of name, current value, delta, per-second rate and
 * per-transaction rate. An id with the "SYSTAT_" prefix reports only the statistic named after it,
 * and any other id reports every name in the collector's statistic name table. Each result is
 * passed to setMetricResult before it is returned.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;
import java.util.Enumeration;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;

/**
 * A system statistic metric, "SYSTAT_" and the statistic name, with one row: the statistic's
 * name, current value, change since the previous collection, and that change per second and per
 * transaction. The metric "SYSTATS_ALL" has one such row for every statistic.
 */
public class DbSystatAll extends MetricCached
{
    public static final String STAT_NAME_COL = "statName";
    public static final String STAT_CURRENT_COL = "statCurrent";
    public static final String STAT_DELTA_COL = "statDelta";
    public static final String STAT_PER_SEC_COL = "statPerSec";
    public static final String STAT_PER_TRAN_COL = "statPerTran";

    private static final String _SYSTAT_PREFIX = "SYSTAT_";

    private static TypeHeader s_header = new TypeHeader();

    static
    {
        s_header.addColType( new MetricColType( STAT_NAME_COL, Metric.TYPES[1] ) );
        s_header.addColType( new MetricColType( STAT_CURRENT_COL, Metric.TYPES[0], 0 ) );
        s_header.addColType( new MetricColType( STAT_DELTA_COL, Metric.TYPES[0], 0 ) );
        s_header.addColType( new MetricColType( STAT_PER_SEC_COL, Metric.TYPES[0], 2 ) );
        s_header.addColType( new MetricColType( STAT_PER_TRAN_COL, Metric.TYPES[0], 2 ) );
    }

    public DbSystatAll( String metricId, MetricCollectorThread thread )
    {
        setMetricId( metricId );
        setCollectorThread( thread );
    }

    public static TypeHeader getHeader()
    {
        return s_header;
    }

    protected MetricResult getData( Date collectDate, Object clientContext ) throws Exception
    {
        // All rows of one result read this single collector state for collectDate, so their values
        // come from the same collection.
        DbMetricStatsCollector sc = (DbMetricStatsCollector) getCollectorThread()
            .getThreadState( DbMetricStatsCollector.class, collectDate );
        MetricResult result = new MetricResult();
        result.setTypeHdr( s_header );
        String metricId = getMetricId();
        // For example, "SYSTAT_user commits" yields one row for "user commits"; any other id
        // enumerates the name table, in the order its keys come out.
        if ( metricId.startsWith( _SYSTAT_PREFIX ) )
            _addRow( result, sc, metricId.substring( _SYSTAT_PREFIX.length() ) );
        else
            for ( Enumeration names = DbMetricStatsCollector.getStatNameTable().keys(); names.hasMoreElements(); )
                _addRow( result, sc, (String) names.nextElement() );
        setMetricResult( result );
        return result;
    }

    private void _addRow( MetricResult result, DbMetricStatsCollector sc, String statName )
    {
        // A name whose number is negative still gets a row, with 0 in all four value columns,
        // instead of being left out.
        int statNum = DbMetricStatsCollector.getStatNum( statName );
        ValueRow row = addValueRow( result );
        row.setValue( STAT_NAME_COL, statName );
        // The check is repeated for each column so that no getter of the collector is called with
        // a negative number.
        row.setValue( STAT_CURRENT_COL, statNum < 0 ? 0 : sc.getCurrValueByStatNum( statNum ) );
        row.setValue( STAT_DELTA_COL, statNum < 0 ? 0 : sc.getDeltaValueByStatNum( statNum ) );
        row.setValue( STAT_PER_SEC_COL, statNum < 0 ? 0 : sc.getRateValueByStatNum( statNum ) );
        row.setValue( STAT_PER_TRAN_COL, statNum < 0 ? 0 : sc.getTranValueByStatNum( statNum ) );
    }
}
