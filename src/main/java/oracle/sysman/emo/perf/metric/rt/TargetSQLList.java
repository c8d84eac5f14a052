/*
 * Holds SQL text for reading a target's host and the history of host load metrics from repository
 * tables; the private constructor means it is never instantiated.
 */
package oracle.sysman.emo.perf.metric.rt;

public class TargetSQLList
{
    private TargetSQLList()
    {
    }
    
    /**
     * Binds target name first, then target type.
     */
    static final String getHostSql = "select host_name from mgmt_targets where target_name = ? and target_type = ?";
    
    /**
     * Binds target name, target type and an earliest collection timestamp. It matches raw values
     * to the five host Load columns with the same metadata version, and a metric category property
     * of ' ' matches any target value. Ordering by timestamp and then by column keeps each
     * collection's rows together.
     */
    public static final String getHistoricalHostLoadSql = "select r.collection_timestamp, r.value, m.metric_column from mgmt_metrics_raw r,      (select target_name, target_type, target_guid, timezone_delta,              TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3,             CATEGORY_PROP_4, CATEGORY_PROP_5       from mgmt_targets       where target_name = ? and             target_type = ?) t,      (select metric_column,metric_guid,              TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3,             CATEGORY_PROP_4, CATEGORY_PROP_5       from mgmt_metrics       where target_type = 'host' and       metric_name = 'Load' and       metric_column in ('cpuLoad','cpuLoad_1min','cpuQLen','pgScanRate','pgTrnsfrRate')) m where r.target_guid = t.target_guid and       r.metric_guid = m.metric_guid and       r.collection_timestamp >= ? and         m.type_meta_ver = t.type_meta_ver         AND (m.category_prop_1 = t.category_prop_1 OR                 m.category_prop_1 = ' ')         AND (m.category_prop_2 = t.category_prop_2 OR                 m.category_prop_2 = ' ')         AND (m.category_prop_3 = t.category_prop_3 OR                 m.category_prop_3 = ' ')         AND (m.category_prop_4 = t.category_prop_4 OR                 m.category_prop_4 = ' ')         AND (m.category_prop_5 = t.category_prop_5 OR                 m.category_prop_5 = ' ') order by r.collection_timestamp, m.metric_column";
}
