package oracle.sysman.emo.adm.instance.rsrcmon;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcMonitorMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * RsrcmonBean is the admin object for Resource manager monitor pages. The admin
 * object expose various set and get values used to present information.
 */
public class RsrcmonBean extends DBObject
{
  /** RsrcmonMonitorbean for handling the UI for a resource manager monitor page */
  private RsrcmonMonitorBean m_rsrcmonMonitorBean        = null;

  /** the attributes associated with the monitor bean */
  private RsrcmonMonitorAttributes m_currentMonitorAttributes = null;

  /**
   * Current and original attributes both start empty until initialize() queries the repository.
   */
  public RsrcmonBean()
  {
    // create attribute cache objects
    setCurrentAttributes(new RsrcmonAttributes());
    setOriginalAttributes(new RsrcmonAttributes());
  }

  /**
   * Initializes the current attributes from repository. Current attributes
   * reflect repository state prior to any action from UI.
   * 
   * @exception AdminObjectException
   *              Throws exception of type AdminObjectException.
   */
  public void initializeAll() throws AdminObjectException
  {
    // Runs first so the monitor bean, which reads through this bean's cache, sees fresh data.
    initialize();

    //TODO: Should check that the monitor is not creating, and then perform the following line
    RsrcmonMonitorBean rsrcmonMonitorBean = getRsrcmonMonitorBean();
    rsrcmonMonitorBean.initialize();
  }

  /**
   * Initializes the current attributes from repository. Current attributes
   * reflect repository state prior to any action from UI.
   * 
   * @exception AdminObjectException
   *              Throws exception of type AdminObjectException.
   */
  public void initialize() throws AdminObjectException
  {
    // delegate init to parent class which calls initializer with connection
    super.initialize();

    // initialize current transient attributes with same attribute information
    RsrcmonAttributes attr = (RsrcmonAttributes) getCurrentAttributes();
    // getInitializer returns null unless the initialization type is 0, so this call needs type 0.
    getInitializer().initialize(attr, getEMConnection());
  }

  // override getString to automatically use RsrcMonitorMsgBundle
  public String getString(String MsgID)
  {
    return (getBundle().getString(MsgID));
  }// getString

  private ResourceBundle getBundle()
  {
    // Each call looks up the bundle for this bean's current locale.
    ResourceBundle rb = ResourceBundle.getBundle(
        RsrcMonitorMsg.class.getName(),
        getLocale());

    return (rb);
  }// getBundle

  /**
   * Returns the cached monitor attributes; no requery is done.
   */
  private RsrcmonMonitorAttributes refreshCurrentMonitorAttributes()
  {
    RsrcmonAttributes rsrcmonAttributes = (RsrcmonAttributes) getCurrentAttributes();
    return m_currentMonitorAttributes;
  }

  /**
   * Gets the monitor bean for the current monitor
   * 
   * @return RsrcmonMonitorBean
   */
  public RsrcmonMonitorBean getRsrcmonMonitorBean()
  {
    // Created once per bean and then reused, so the selected plan and the reset baseline persist
    // across requests.
    if (null == m_rsrcmonMonitorBean)
    {
      m_rsrcmonMonitorBean = new RsrcmonMonitorBean(this);
    }

    return (m_rsrcmonMonitorBean);
  }

  public RsrcmonStatisticsTableUIDataSource getStatisticsTable()
  {
    // retrieve the attribute object containing the statistics information.
    RsrcmonMonitorBean bean = getRsrcmonMonitorBean();
    return (bean.getStatisticsTable());
  }

  /**
   * Overrides SQLGenerator to provide getter/setter-specific lookup capability.
   * 
   * @return null, no SQL generator for now
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  /**
   * Overrides initializer to provide getter/setter-specific lookup capability.
   * 
   * @return DBRsrcmonInitializer used to initialize attribute cache objects.
   */
  public EMObjectInitializer getInitializer()
  {
    EMObjectInitializer initializer = null;
    // use preset flag to dtermine which initializer to instantiate
    int iniType = getInitializationType();
    // Only type 0 has an initializer; any other type gets null.
    if (0 == iniType)
    {
      // The name passed here only counts on the very first getInstance call in the process.
      initializer = DBRsrcmonInitializer.getInstance(getString("NO_ACTIVE_PLAN_NAME"));
    }
    return initializer;
  }

  /**
   * getHasActivePlan Returns flag designating whether there is an active
   * resource manager plan.
   * 
   * @return boolean indicating whether there is an active plan.
   */
  public boolean getHasActivePlan()
  {
    refreshCurrentMonitorAttributes();
    RsrcmonAttributes attr = (RsrcmonAttributes) getCurrentAttributes();
    return (attr.hasActivePlan);
  }

  /**
   * getActivePlan Returns the name of the active plan.
   * 
   * @return String active plan name.
   */
  public String getActivePlan()
  {
    refreshCurrentMonitorAttributes();
    RsrcmonAttributes attr = (RsrcmonAttributes) getCurrentAttributes();

    String activePlan = attr.activePlan;

    // supply "no active plan" option to simplify UI use
    if (!attr.hasActivePlan)
    {
      // Uses the same key as the last entry of the available plan list, so a selection list can
      // match it.
      activePlan = getString("NO_ACTIVE_PLAN_NAME");
    }

    return (activePlan);
  }

  /**
   * setActivePlan sets the name of the active plan.
   * 
   * @param plan
   *          active plan name.
   */
  public void setActivePlan(String plan)
  {
    // Changes only the cached value. hasActivePlan is not updated and nothing is written to the
    // database; activatePlan does that.
    refreshCurrentMonitorAttributes();
    RsrcmonAttributes attr = (RsrcmonAttributes) getCurrentAttributes();

    // set active plan
    attr.activePlan = plan;
  }

  /**
   * getAvailPlans Returns the names of available resource manager plans. The
   * list includes possibly a "no active plan" option if such has bene used as
   * constructor argument.
   * 
   * @return Vector containing available plan names.
   */
  public Vector getAvailPlans()
  {
    refreshCurrentMonitorAttributes();
    RsrcmonAttributes attr = (RsrcmonAttributes) getCurrentAttributes();

    return (attr.availPlans);
  }

  /**
   * getPlanStatistics Returns the plan statistics from the most recent refresh
   * @return Vector containing all of the plan statistics
   */
  public Vector getPlanStatistics()
  {
    refreshCurrentMonitorAttributes();
    RsrcmonAttributes attr = (RsrcmonAttributes) getCurrentAttributes();

    return (attr.planStatistics);
  }

  /**
   * setPlanStatistics Sets plan statistics information to use instead of latest from repository.
   * @param planStatistics - Vector containing all of the plan statistics
   */
  public void setPlanStatistics(Vector planStatistics)
  {
    refreshCurrentMonitorAttributes();
    RsrcmonAttributes attr = (RsrcmonAttributes) getCurrentAttributes();
    // Stores the caller's Vector itself, so later changes to it show up here.
    attr.planStatistics = planStatistics;
  }

  /**
   * Easy check to see if we are using Oracle9i or lower
   */
  public boolean getDbVersionPre10()
  {
    EMConnection conn = getEMConnection();
    boolean  v10OrLater = conn.isCompatibleVersionEqualOrHigher("10.0.0");
    return !v10OrLater;
  }

  /**
   * Gets the validation for editing the plan
   * 
   * @param errors
   */
  public void validateEdit(Hashtable errors)
  {
    // The error is keyed by the localized prompt, so a later put under the same prompt replaces
    // it.
    if (!getHasActivePlan())
    {
      errors.put(getString("ACTIVE_PLAN_PROMPT"), getString("NO_ACTIVE_PLAN_EDIT_ERROR"));
    }
  } // validateEdit

  /**
   * Get the header of the page
   * 
   * @return the localized header
   */
  public String getHeader()
  {
    return getString("RSRC_MONITORS");
  } // getHeader

// end class RsrcmonBean
}
