package oracle.sysman.emo.adm.instance.rsrcmon;

/**
 * RsrcmonSQLList is class used by Rsrcmon to store parameter
 * resource manager-specific sql queries.
 */
public class RsrcmonSQLList
{
  // Active resource manager plan. Expecting 1 row
  public static final String RsrcmonActivePlan = "SELECT upper(value) FROM v$parameter WHERE name = 'resource_manager_plan'";

  // Gets information relevant to plan statistics
  public static final String RsrcmonPlanStatistics = "SELECT name, active_sessions, execution_waiters, requests, cpu_wait_time, cpu_waits, consumed_cpu_time, yields FROM v$rsrc_consumer_group";

  // Available resource manager plans
  public static final String RsrcmonAvailPlans = "SELECT plan FROM sys.dba_rsrc_plans";

  // Activate a resource manager plan. This needs to be completed via:
  // 'plan name'
  public static final String RsrcmonActivatePlan = "ALTER SYSTEM SET resource_manager_plan = ";
}
