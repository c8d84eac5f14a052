package oracle.sysman.emo.rac.perform.metric.rt;

import oracle.sysman.emo.perf.metric.rt.DbSQLTraceEnabledSMA;

/**
 * The service, module and action triples of a cluster database that have SQL trace enabled. The database's list of enabled
 * traces is the cluster's, with the instance each trace is limited to.
 */
public class RacSQLTraceEnabledSMA extends DbSQLTraceEnabledSMA
{
}
