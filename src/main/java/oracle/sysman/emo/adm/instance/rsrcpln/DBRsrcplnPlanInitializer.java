package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;
import oracle.sysman.util.jdbc.EMConnection;

/**
  This class will refresh any of the table columns that map to characteristics
  for a resource plan.

  <p>
   Class: DBRsrcplnPlanInitializer
   <br>
   Extends: [{@link oracle.sysman.emo.adm.EMObjectInitializer}
   <p>

  @see oracle.sysman.emSDK.admObj.Attributes
*/
public class DBRsrcplnPlanInitializer extends EMObjectInitializer
{
  /**
   Return the only instance of DBRsrcplnPlanInitializer

   @return DBRsrcplnPlanInitializer the one and only instance of DBRsrcplnPlanInitializer after it has been initialized
   */
  public static DBRsrcplnPlanInitializer getInstance()
  {
    // Created on first call and then shared by every caller, so the helper field below belongs to
    // whichever connection was set last.
    if (null == s_instance)
    {
      s_instance = new DBRsrcplnPlanInitializer();
    }
    return (s_instance);
  }

  // Data members
  private static DBRsrcplnPlanInitializer s_instance = null;          //Instance of the initializer

  private SQLVecHelper m_sqlHelper = new SQLVecHelper();

  protected DBRsrcplnPlanInitializer()
  {
  }


  /**
   Load the plan basics, its selected directives and its activation state from the database.

   @param attributes [IN] Attributes representing the implementation's Metadata.
   @param conn [IN] For db implementations, this is the EMConnection instance.  Otherwise it is not used.
   @exception AdminObjectException
   @see EMConnection
   @see Attributes
   @see AdminObjectException
   */
  public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
  {
    // The shared helper is pointed at this call's connection before anything else runs.
    m_sqlHelper.setEMConnection(conn);
    RsrcplnAttributes rsrcplnAttributes = (RsrcplnAttributes) attributes;
    RsrcplnPlanAttributes planAttr = rsrcplnAttributes.m_rsrcplnPlanAttributes;
    RsrcplnSQLPlanHelper sqlPlanHelper = new RsrcplnSQLPlanHelper(conn);
    sqlPlanHelper.setAttributes(attributes);
    //Fill in the plan basics.

    String sql = getGeneralInitializationSQL(conn);

    Vector args = new Vector();
    // The name is bound to a LIKE pattern, so '%' or '_' in it can match more than one active
    // plan.
    args.addElement(rsrcplnAttributes.name);

    sqlPlanHelper.executeQuery(sql, args);

    // Both refreshes look up by planAttr.planName, so they must run after the plan query has
    // filled it in.
    refreshSelDirectives(planAttr, conn);
    refreshActivePlan(planAttr, conn);



    // The plan attributes take the same available-directive list before reconciling, since
    // reconciliation compares available against selected directives.
    planAttr.availDirectives = rsrcplnAttributes.availDirectives;
    planAttr.reconcileDirectives();
  }

  /**
   This is the SQL extracted from initialize() above

   */
  protected String getGeneralInitializationSQL(EMConnection conn)
  {
    // Only ACTIVE rows are read, so plans that exist only in a pending state are not found.
    String sql = "SELECT" + " plan, status, comments FROM sys.dba_rsrc_plans WHERE"
                 + " status = 'ACTIVE'" + " AND" + " plan like ? ";
    return (sql);
  }


  /**
   This method loads the selected directives of the given plan attributes
   with data from the database.
   */
  private void refreshSelDirectives(RsrcplnPlanAttributes attr, EMConnection conn)
  {
    Vector args = new Vector();
    args.addElement(attr.planName);

    // The version picks the column set. Before 9.0.1 it reads 12 columns, from 10.0.0 on it reads
    // 22, and in between it reads 19.
    boolean hasUnlimited = hasUnlimited(conn);
    boolean isPre901 = getDbVersionPre901(conn);
    boolean is10orGreater = (!getDbVersionPre10(conn));

    String sql = "SELECT" +
                 " group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, cpu_p6," +
                 " cpu_p7, cpu_p8, parallel_degree_limit_p1, comments," +
                 " active_sess_pool_p1, queueing_p1, switch_group," +
                 " switch_time, switch_estimate, max_est_exec_time, undo_pool" +
                 " FROM sys.dba_rsrc_plan_directives WHERE plan = ?" +
                 " AND status = 'ACTIVE'";

    // This is checked first; a pre-9.0.1 database is never also 10 or later, so the branches
    // cannot overlap.
    if (isPre901)
    {
      sql = "SELECT" +
            " group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, cpu_p6," +
            " cpu_p7, cpu_p8, parallel_degree_limit_p1, comments" +
            " FROM sys.dba_rsrc_plan_directives WHERE plan = ?" +
            " AND status = 'ACTIVE'";
    }
    else if (is10orGreater)
    {
      sql = "SELECT" +
            " group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, cpu_p6," +
            " cpu_p7, cpu_p8, parallel_degree_limit_p1, comments," +
            " active_sess_pool_p1, queueing_p1, switch_group," +
            " switch_time, switch_estimate, max_est_exec_time, undo_pool," +
            " max_idle_time, max_idle_blocker_time, switch_time_in_call" +
            " FROM sys.dba_rsrc_plan_directives WHERE plan = ?" +
            " AND status = 'ACTIVE'";
    }


    RsrcplnSQLDirectiveHelper sqlHelper = new RsrcplnSQLDirectiveHelper(conn, attr.planName, attr.selDirectives, hasUnlimited);
    Vector selDirectives = (Vector)sqlHelper.executeQuery(sql, args);

    // The list is replaced by what forceOtherGroups returns, not kept from the query.
    attr.selDirectives = RsrcplnDirectiveAttributes.forceOtherGroups(selDirectives, attr.planName, hasUnlimited);

    // Need to determine if the values are plans or not!
    sql = "SELECT plan FROM sys.dba_rsrc_plans WHERE status = 'ACTIVE'";
    SQLVecHelper sqlVecHelper = new SQLVecHelper(conn);
    // This is matched with Vector.contains, i.e. equals, so a directive counts as a plan only on
    // an exact, case-sensitive name match.
    Vector plans = (Vector)sqlVecHelper.executeQuery(sql, null);

    // Now loop through and set the directive to either plan or group.
    Enumeration e = attr.selDirectives.elements();
    RsrcplnDirectiveAttributes directive = null;
    while (e.hasMoreElements()) {
      directive = (RsrcplnDirectiveAttributes)e.nextElement();
      directive.setIsPlan(plans.contains(directive.group_or_subplan));
    }

    // Now sort the selected directives
    StringComparator comparator = new StringComparator(0);
    // Sorting runs last, after every directive has its plan flag set.
    Collections.sort(attr.selDirectives, comparator);
  }

  /**
   This method updates the active plan within the Attribute bag.

   */
  protected void refreshActivePlan(RsrcplnPlanAttributes attr, EMConnection conn) throws AdminObjectException
  {

    // refresh active plan data
    String sql = "SELECT upper(value) FROM v$parameter WHERE name = 'resource_manager_plan'";

    SQLVecHelper sqlHelper = new SQLVecHelper(conn);
    // Defaults to an empty string when the parameter row is absent, which leaves the plan
    // inactive.
    String activePlan = new String("");
    Vector activePlanList = (Vector)sqlHelper.executeQuery(sql, null);
    if (0 < activePlanList.size())
    {
      activePlan = (String)activePlanList.firstElement();
    }

    attr.activated = false;
    if (null != activePlan)
    {
      // The parameter value is upper-cased, so a plan name in any other case never matches. For
      // example, "my_plan" against "MY_PLAN" gives false.
      attr.activated = activePlan.equals(attr.planName);
    }
  }

  /**
   checks to see if the current Db version  has unlimited option
   @return true if the current Db version has unlimited option
   */
  public boolean hasUnlimited(EMConnection conn)
  {
    // The unlimited option starts at 9.2.0.1.0; any version from there on has it.
    return (!getDbVersionPre92(conn));
  }

  /**
   checks to see if the current Db version is Pre 9.2
   @return true if the current Db version is Pre 9.2
   */
  public boolean getDbVersionPre92(EMConnection conn)
  {
    boolean v92OrLater = conn.isVersionEqualOrHigher("9.2.0.1.0");
    return (!v92OrLater);
  }

  /**
   checks to see if the current Db version is Pre 9.0.1
   @return true if the current Db version is Pre 9.0.1
   */
  public boolean getDbVersionPre901(EMConnection conn)
  {
    boolean v901OrLater = conn.isVersionEqualOrHigher("9.0.1");
    return (!v901OrLater);
  }

  /**
   checks to see if the current Db version is Pre 10
   @return true if the current Db version is Pre 10
   */
  public boolean getDbVersionPre10(EMConnection conn)
  {
    // Any 10.x release compares equal or higher than "10.0.0", so this is false for all of them.
    boolean v10OrLater = conn.isVersionEqualOrHigher("10.0.0");
    return (!v10OrLater);
  }


}
