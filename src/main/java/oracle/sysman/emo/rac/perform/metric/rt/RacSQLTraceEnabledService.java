package oracle.sysman.emo.rac.perform.metric.rt;

import oracle.sysman.emo.perf.metric.rt.DbSQLTraceEnabledServices;

/**
 * The services of a cluster database that have SQL trace enabled. The database's list of enabled
 * traces is the cluster's, with the instance each trace is limited to.
 */
public class RacSQLTraceEnabledService extends DbSQLTraceEnabledServices
{
}
