/*
 * Holds fixed SQL text for reading resource-manager dictionary views and the instance's
 * resource_manager_plan parameter, plus ready-made PL/SQL blocks. Queries containing ? are meant
 * for bind parameters. RsrcplnDropPlan has a %s slot to fill by string formatting.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

/**
 * Collection of commonly used SQL statements.
 */
public class RsrcplnSQLList 
{   
  public static final String RsrcplnAvailPlans = "SELECT plan "
      + "FROM sys.dba_rsrc_plans "
      + "WHERE status = 'ACTIVE'";

  public static final String RsrcplnAvailGroups = "SELECT consumer_group "
      + "FROM sys.dba_rsrc_consumer_groups "
      + "WHERE status = 'ACTIVE' ";
      
  public static final String RsrcplnAvailGroupDirectives = "SELECT group_directive "
      + "FROM sys.dba_rsrc_group_directives "
      + "WHERE status='ACTIVE'";
  
  /**
   * UNION returns one column mixing consumer group and plan names, and drops duplicates when a
   * name appears in both views.
   */
  public static final String RsrcplnAvailGroupsSubplans ="SELECT consumer_group "
      + "FROM sys.dba_rsrc_consumer_groups "
      + "WHERE status = 'ACTIVE' "
      + "UNION "
      + "SELECT plan "
      + "FROM sys.dba_rsrc_plans "
      + "WHERE status = 'ACTIVE'";
  
  /**
   * Upper-casing the parameter lets it be compared with plan names, as RsrcplnPlanList does.
   */
  public static final String RsrcplnActivePlan = "SELECT upper(value) "
      + "FROM v$parameter "
      + "WHERE name = 'resource_manager_plan'";
  
  /**
   * Takes one bind value, a LIKE pattern on the plan name.
   */
  public static final String RsrcplnNoStatusPlanList = "SELECT plan, status, comments "
      + "FROM sys.dba_rsrc_plans "
      + "WHERE status = 'ACTIVE' "
      + "AND plan like ? ";

  /**
   * Needs the same LIKE pattern bound twice. The first half lists plans other than the one
   * currently set, with NULL status. DECODE turns an unset parameter into a single space, so the
   * NOT comparison still has a value; comparing with NULL would exclude every row. The second half
   * returns the set plan marked 'ACTIVE'.
   */
  public static final String RsrcplnPlanList = "SELECT plan, null, comments "
      + "FROM sys.dba_rsrc_plans "
      + "WHERE status = 'ACTIVE' "
      + "AND plan like ? "
      + "AND NOT plan = ( "
          + "SELECT DECODE( value, NULL, ' ', upper(value) ) "
          + "FROM v$parameter "
          + "WHERE name = 'resource_manager_plan' "
      + ")"
      + "UNION "
      + "SELECT plan, 'ACTIVE', comments "
      + "FROM sys.dba_rsrc_plans "
      + "WHERE status = 'ACTIVE' "
      + "AND plan like ? "
      + "AND plan = ("
          + "SELECT upper(value) "
          + "FROM v$parameter "
          + "WHERE name = 'resource_manager_plan'"
      + ")";
  
  
  public static final String RsrcplnInstanceName = "SELECT instance_name FROM v$instance";
  
  /**
   * The plan name is inserted as is, so any single quote in it must already be doubled before
   * formatting.
   */
  public static final String RsrcplnDropPlan =
    "BEGIN\n" +
    " dbms_resource_manager.clear_pending_area();\n" +
    " dbms_resource_manager.create_pending_area();\n" +
    " dbms_resource_manager.delete_plan( plan=> '%s' );\n" +
    " dbms_resource_manager.submit_pending_area();\n" +
    " END;";

  /**
   * Clears any pending changes, then opens and submits an empty pending area, leaving none open in
   * the session.
   */
  public static final String RsrcplnClosePendingArea =
    "BEGIN\n" +
    " dbms_resource_manager.clear_pending_area();\n" +
    " dbms_resource_manager.create_pending_area();\n" +
    " dbms_resource_manager.submit_pending_area();\n" +
    " END;";

  //returns plans that have a directive for the given group or subplan.
  public static final String RsrcplnParentPlans = "SELECT plan "
      + "FROM sys.dba_rsrc_plan_directives "
      + "WHERE group_or_subplan = ? AND status = 'ACTIVE'";

  //returns the directives of a plan.
  public static final String RsrcplnDirectives = "SELECT group_or_subplan, type, "
      + "cpu_p1, cpu_p2, cpu_p3, cpu_p4"
      + ", cpu_p5, cpu_p6, cpu_p7, cpu_p8"
      + ", parallel_degree_limit_p1"
      + ", comments"
      + ", active_sess_pool_p1"
      + ", queueing_p1"
      + ", switch_group"
      + ", switch_time"
      + ", switch_estimate"
      + ", max_est_exec_time"
      + ", undo_pool "
      + "FROM sys.dba_rsrc_plan_directives "
      + "WHERE plan = ? AND status = 'ACTIVE'";

  //returns the directives of a plan, with the 10g columns.
  public static final String RsrcplnDirectives10 = "SELECT group_or_subplan, type, "
      + "cpu_p1, cpu_p2, cpu_p3, cpu_p4"
      + ", cpu_p5, cpu_p6, cpu_p7, cpu_p8"
      + ", parallel_degree_limit_p1"
      + ", comments"
      + ", active_sess_pool_p1"
      + ", queueing_p1"
      + ", switch_group"
      + ", switch_time"
      + ", switch_estimate"
      + ", max_est_exec_time"
      + ", undo_pool"
      + ", max_idle_time"
      + ", max_idle_blocker_time"
      + ", switch_time_in_call "
      + "FROM sys.dba_rsrc_plan_directives "
      + "WHERE plan = ? AND status = 'ACTIVE'";

  //returns the directives of a plan, with the 8.1.7 columns only.
  public static final String RsrcplnDirectives817 = "SELECT group_or_subplan, type, "
      + "cpu_p1, cpu_p2, cpu_p3, cpu_p4"
      + ", cpu_p5, cpu_p6, cpu_p7, cpu_p8"
      + ", parallel_degree_limit_p1"
      + ", comments "
      + "FROM sys.dba_rsrc_plan_directives "
      + "WHERE plan = ? AND status = 'ACTIVE'";


    /**
     * Callers must append the quoted plan name, since the statement ends at the equals sign.
     */
    public static final String RsrcplnActivatePlan = "ALTER SYSTEM SET resource_manager_plan = ";

}
