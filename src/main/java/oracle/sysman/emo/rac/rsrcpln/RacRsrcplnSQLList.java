package oracle.sysman.emo.rac.rsrcpln;

/**
 * List of constants that store the SQL for use throughout the RAC RSRCPLN Package
 */
public class RacRsrcplnSQLList
{
  /*********************************************************************
   * RAC RSRCPLN Select SQL
   *********************************************************************/

  /**
   * Gets the active Resource Plans matching a pattern; the second column
   * is a placeholder for the instances they are active on
   */
  public static final String RsrcplnPlanList =
      "SELECT plan, null, comments " +
      "FROM sys.dba_rsrc_plans " +
      "WHERE plan like ? AND status = 'ACTIVE' " +
      "ORDER BY plan";


  /**
   * The select statement for getting the INSTANCE_NAMEs of the instances
   * on which a given plan is the resource manager plan
   */
  public static final String ActiveInstanceList =
      "SELECT instance_name " +
      "FROM gv$instance i, gv$parameter p " +
      "WHERE name = 'resource_manager_plan' " +
      "AND value = ? " +
      "AND i.inst_id = p.inst_id " +
      "ORDER BY instance_name";

  /**
   * The select statement for getting all of the INSTANCE_NAMEs from the GV$INSTANCE views
   * for a database
   */
  public static final String AllInstanceNames =
      "SELECT instance_name " +
      "FROM gv$instance";

  /**
   * The select statement for getting the active plan for an instance
   */
  public static final String InstanceActivePlan =
      "SELECT value " +
      "FROM gv$parameter p, gv$instance i " +
      "WHERE name = 'resource_manager_plan' " +
      "AND i.inst_id = p.inst_id " +
      "AND instance_name = ?";


  /**
   * The select statement for getting all of the active plans for the entire database
   * and the instances for which they are active
   */
  public static final String AllActivePlans =
      "SELECT value, instance_name " +
      "FROM gv$instance i, gv$parameter p " +
      "WHERE name = 'resource_manager_plan' " +
      "AND value IS NOT NULL " +
      "AND i.inst_id = p.inst_id " +
      "ORDER BY value, instance_name";


}
