package oracle.sysman.emo.adm.instance.rsrcmon;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * DBRsrcmonInitializer is initializer class spawned by RsrcMonBean. It is used
 * to establish initial state of objects or reset them upon request.
 */
public class DBRsrcmonInitializer extends EMObjectInitializer
{
  /**
   * One instance serves every RsrcmonBean; it keeps no per-bean state apart from the shared "no
   * active plan" name.
   */
  private static DBRsrcmonInitializer s_instance = null;

  /** used to provide an internationalizable "no active plan" name */
  private static String m_noActivePlanName = null;

  /**
   * Static factory method returning the singleton initializer. The "no active
   * plan" name is only taken from the first call.
   */
  static public DBRsrcmonInitializer getInstance(String noActivePlanName)
  {
    if (s_instance == null)
    {
      s_instance = new DBRsrcmonInitializer();
      // This name is shared by all later callers. A bean whose bundle gives a different name still
      // gets this one appended to its plan list.
      m_noActivePlanName = noActivePlanName;
    }
    return s_instance;
  }

  /**
   * Constructor class is private to enforce usage as singleton
   */
  private DBRsrcmonInitializer()
  {
  }

  /**
   * Envoked by the admin object to cause it to be initialized. Loads the
   * available plans, the active plan and the plan statistics.
   * 
   * @param attribute
   *          RsrcmonAttributes to initialize.
   * @param conn
   *          EMConnection object used to access the repository.
   * @throws AdminObjectException
   *           Throws exception of type AdminObjectException
   */
  public void initialize(Attributes attribute, EMConnection conn)
      throws AdminObjectException
  {
    RsrcmonAttributes rsrcmonAttr = (RsrcmonAttributes) attribute;

    refreshAvailPlans(rsrcmonAttr, conn);
    refreshActivePlan(rsrcmonAttr, conn);
    refreshPlanStatistics(rsrcmonAttr, conn);
  }

  /**
   * Refreshes active resource manager plan from repository.
   * 
   * @param attr
   *          RsrcmonAttributes cache of information to be updated.
   * @param conn
   *          EMConnection plugin, containing session to the repository.
   */
  private void refreshActivePlan(RsrcmonAttributes attr, EMConnection conn)
  {
    String sql = RsrcmonSQLList.RsrcmonActivePlan;

    SQLVecHelper sqlHelper = new SQLVecHelper(conn);
    Vector names = (Vector) sqlHelper.executeQuery(sql, null);

    // initialize attribute
    attr.hasActivePlan = false;
    // An empty result leaves activePlan at its previous value, but hasActivePlan stays false. A
    // null first value (parameter unset) also yields false.
    if (0 != names.size())
    {
      attr.activePlan = (String) names.firstElement();
      attr.hasActivePlan = (null != attr.activePlan);
    }
  }

  /**
   * Refreshes available resource manager plans from repository.
   * 
   * @param attr
   *          RsrcmonAttributes cache of information to be updated.
   * @param conn
   *          EMConnection plugin, containing session to the repository.
   */
  private void refreshAvailPlans(RsrcmonAttributes attr, EMConnection conn)
  {
    // Form sql
    String sql = RsrcmonSQLList.RsrcmonAvailPlans;

    SQLVecHelper sqlHelper = new SQLVecHelper(conn);
    Vector plans = (Vector) sqlHelper.executeQuery(sql, null);

    // Order plans alphabetically;
    // plans parameters contains just the plan name in string elements
    Collections.sort(plans, String.CASE_INSENSITIVE_ORDER);

    // add "no active plan" option that can be used to activate
    plans.addElement(m_noActivePlanName);

    // The list holds the plan names sorted without regard to case, with the "no active plan" name
    // always last. Plans b, A, C give A, b, C, then the name.
    attr.availPlans = plans;
  }

  /**
   * Refreshes plan statistics information.
   * 
   * @param attr
   *          RsrcmonAttributes cache of information to be updated.
   */
  private void refreshPlanStatistics(RsrcmonAttributes attr, EMConnection conn)
  {
    String sql = RsrcmonSQLList.RsrcmonPlanStatistics;

    // Form sql
    // This query is going to require the monitor sql helper which dumps
    // the data into the rsrcmon attributes objects
    RsrcmonSQLMonitorHelper sqlHelper = new RsrcmonSQLMonitorHelper(conn);
    // One RsrcmonMonitorAttributes per consumer group row.
    attr.planStatistics = (Vector) sqlHelper.executeQuery(sql, null);

    // Order statistics alphabetically by the first column
    StringComparator comparator = new StringComparator(0);
    // planAltered and getPlanStatisticsDifference pair old and new entries by index, so both
    // snapshots need this same order.
    Collections.sort(attr.planStatistics, comparator);
  }

// end class DBRsrcmonInitializer
}
