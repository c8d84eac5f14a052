package oracle.sysman.emo.perf.metric.rt;

/**
 * Marks the metrics and data that can be sorted, limited and filtered by a DbFilter.
 */
public interface DbFilterConstants
{
}
