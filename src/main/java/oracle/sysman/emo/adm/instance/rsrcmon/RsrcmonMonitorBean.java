package oracle.sysman.emo.adm.instance.rsrcmon;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * RsrcmonMonitorBean is an admin object that contains various Getter/Setter
 * methods to provide information to the resource manager monitor pages.
 */
public class RsrcmonMonitorBean extends AdminObject
{
  // this object is purely a Getter/setter pattern around bean facade.
  RsrcmonBean m_rsrcmonBean   = null;

  /** used to cache temporary representation of selected plan value */
  String   m_selectedPlan = null;

  /** used to cache the plan statistics used for "reset" functionality */
  Vector   m_previousPlanStatistics = null;

  /** the most recent reset time */
  Timestamp m_resetTime            = null;

  /** Statistics tally useful for historical record */
  private RsrcmonStatisticsTableDataSource   m_statisticsTableDataSource   = null;
  /**
   * Both data sources are built together in getStatisticsTable and cleared together in initialize.
   */
  private RsrcmonStatisticsTableUIDataSource m_statisticsTableUIDataSource = null;

  /**
   * Constructor for RsrcmonMonitorBean
   */
  public RsrcmonMonitorBean(RsrcmonBean bean)
  {
    // Plan and statistics methods delegate to this bean without a null check.
    m_rsrcmonBean = bean;
  }// RsrcmonMonitorBean

  /**
   * FORCES THE BEAN TO IGNORE ALL CACHED DATA AND HISTORY TABLES. CALL THID
   * METHOD TO INITIALIZE THE HISTORY PAGE
   */
  public void initialize() throws AdminObjectException
  {
    // do not initialize history rows of this monitor if creating
    // new monitor

    if (isCreating() == false)
    {
      // When creating, the parent initialize is skipped, but the table sources below are still
      // cleared.
      super.initialize();
    }

    // reset history data objects
    m_statisticsTableDataSource = null;
    // Cleared so the next getStatisticsTable call rebuilds from current data.
    m_statisticsTableUIDataSource = null;

  }// initialize

  /**
   * REDEFINED FROM PARENT FOR HISTORY INFO. DB monitors do not contain string
   * tables.
   * 
   * @return null
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    // no parameter sql generator
    return null;
  }

  /**
   * REDEFINED FROM PARENT FOR HISTORY INFO. This object has no initializer of
   * its own.
   * 
   * @return null
   */
  public EMObjectInitializer getInitializer()
  {
    m_rsrcmonBean.getInitializationType();
    return null;
  }

  //
  // PLAN-SPECIFIC GETTER/SETTER methods
  //

  /**
   * getActivePlan Returns the name of the active plan.
   * 
   * @return String active plan name.
   */
  public String getActivePlan()
  {
    return (m_rsrcmonBean.getActivePlan());
  }

  /**
   * setActivePlan sets the name of the active plan.
   * 
   * @param plan
   *          active plan name.
   */
  public void setActivePlan(String plan)
  {
    m_rsrcmonBean.setActivePlan(plan);
  }

  /**
   * getSelectedPlan Returns the name of the selected plan.
   * 
   * @return String selected plan name.
   */
  public String getSelectedPlan()
  {
    if (null == m_selectedPlan)
    {
      // The first read defaults to the active plan. The value then stays until setSelectedPlan,
      // even if the active plan changes.
      m_selectedPlan = getActivePlan();
    }
    return (m_selectedPlan);
  }

  /**
   * setSelectedPlan sets the name of the selected plan prior to activation by
   * activatePlan.
   * 
   * @param plan
   *          name of plan to be selected.
   */
  public void setSelectedPlan(String plan)
  {
    m_selectedPlan = plan;
  }

  /**
   * getAvailPlans Returns the names of available resource manager plans.
   * 
   * @return Vector containing available plan names.
   */
  public Vector getAvailPlans()
  {
    return (m_rsrcmonBean.getAvailPlans());
  }

  /**
   * getAlternativePlans Returns the names of available resource manager plans
   * except the active one.
   * 
   * @return Vector containing alternative plan names.
   */
  public Vector getAlternativePlans()
  {
    // Cloned so removing the active entry leaves the cached list intact.
    Vector plans = (Vector) m_rsrcmonBean.getAvailPlans().clone();
    // With no active plan, getActivePlan gives the "no active plan" name, so that entry is the one
    // removed. Only the first match is removed.
    int activeIndex = plans.indexOf(getActivePlan()) ;

    if (-1 != activeIndex)
    {
      plans.remove(activeIndex);
    }

    return (plans);
  }

  //
  // SQL methods
  //

  /**
   * activatePlan activates plan corresponding to current value of selected plan
   * attribute.
   * 
   * @param conn
   *          EMConnection plugin used to gain access to the repository.
   */
  public void activatePlan(EMConnection conn)
  {
    SQLHelper sqlHelper = new SQLHelper(conn);

    // Get the name of the selected plan
    String plan = getSelectedPlan();

    // Oracle requires empty string to be given for no active plan
    if (plan.equals(getString("NO_ACTIVE_PLAN_NAME")))
    {
      plan = "";
    }

    // Form sql; quotes in the plan name are doubled to keep it a literal
    String sql = RsrcmonSQLList.RsrcmonActivatePlan + "\'" + plan.replace("'", "''") + "\'";

    // For plan A'B the statement ends with = 'A''B'. For no active plan it ends with = ''.
    sqlHelper.execute(sql, null);

  }

  //
  // monitor information
  //

  /**
   * Resets the plan statistics
   */
  public void resetPlanStatistics()
  {
    // cache current values
    m_previousPlanStatistics = m_rsrcmonBean.getPlanStatistics();

    // Make a new reset time based on the current time
    m_resetTime = new Timestamp((new Date()).getTime());
  }

  /**
   * Gets the most previous plan statistics Have the variable param comprising
   * the reset time for outside referencing
   * 
   * @param resetTime
   *          The reset time as a param
   */
  public Vector getPreviousPlanStatistics(Timestamp resetTime)
  {
    // Needs a prior reset or setPreviousPlanStatistics call that stored both values.
    resetTime = (Timestamp) m_resetTime.clone();
    // The copy is a new Vector, but its elements are shared.
    return ((Vector) m_previousPlanStatistics.clone());
  }

  /**
   * Sets the most previous plan statistics.
   * 
   * @param planStatistics
   *          Vector
   */
  public void setPreviousPlanStatistics(Vector planStatistics, Timestamp resetTime)
  {
    // Stored by reference. Passing null statistics makes getPlanStatistics return raw values
    // again.
    m_previousPlanStatistics = planStatistics;
    m_resetTime = resetTime;
  }

  /**
   * Gets the plan statistics
   * 
   * @return Vector containing all of the plan statistics
   */
  public Vector getPlanStatistics()
  {
    // retrive the most current statistics
    Vector planStatistics = m_rsrcmonBean.getPlanStatistics();

    // did the user choose to reset?
    if (null != m_previousPlanStatistics)
    {
      // The reset makes the current Vector the new baseline, so the difference below is taken
      // against itself.
      if (planAltered(planStatistics, m_previousPlanStatistics))
      {
        resetPlanStatistics();
      }

      // modify the next planStatistics to be returned
      planStatistics = getPlanStatisticsDifference(planStatistics, m_previousPlanStatistics);
    }

    return (planStatistics);
  }

  // Has the plan been altered since the last plan statistics reset?
  private boolean planAltered(Vector statsNew, Vector statsOld)
  {
    boolean altered = false;
    Object[] statsOldArray;
    Object[] statsNewArray;

    // See if the number of consumer groups has changed
    // orr if any of the plan's consumer group names have been modified
    if (statsNew.size() == statsOld.size())
    {
      // Equal sizes keep the index pairing in bounds. The same groups in a different order still
      // count as altered.
      statsOldArray = statsOld.toArray();
      statsNewArray = statsNew.toArray();
      for (int i = 0; i < statsOldArray.length; i++)
      {
        String groupOld;
        String groupNew;

        groupOld = ((RsrcmonMonitorAttributes) statsOldArray[i]).consumer_group;
        groupNew = ((RsrcmonMonitorAttributes) statsNewArray[i]).consumer_group;
        if (!groupOld.equals(groupNew))
        {
          altered = true;
          break;
        }
      }
    }
    // The number of consumer groups has changed
    else
    {
      altered = true;
    }

    return (altered);
  }

  // Gets the difference between the most resent plan statistics and the reset plan statistics
  private Vector getPlanStatisticsDifference(Vector statsNew, Vector statsOld)
  {
    Vector statsDiff;    
    Object[] statsOldArray;
    Object[] statsNewArray;

    statsDiff = new Vector();
    statsOldArray = statsOld.toArray();
    statsNewArray = statsNew.toArray();

    // Sizes match here because getPlanStatistics only calls this after planAltered returned false
    // or after a reset.
    for (int i = 0; i < statsOldArray.length; i++)
    {
      RsrcmonMonitorAttributes groupStatsOld;
      RsrcmonMonitorAttributes groupStatsNew;
      RsrcmonMonitorAttributes groupStatsDiff;

      groupStatsOld = (RsrcmonMonitorAttributes) statsOldArray[i];
      groupStatsNew = (RsrcmonMonitorAttributes) statsNewArray[i];

      // Create an attributes object containing the difference of the plan stats
      groupStatsDiff = groupStatsNew.diff(groupStatsOld);

      statsDiff.addElement(groupStatsDiff);
    }

    return (statsDiff);
  }

  /**
   * Used by graph president to fetch currently graphable PieChartDataSource
   * 
   * @return SimpleChartDataSource, or null if it could not be created
   */
  public SimpleChartDataSource getPieChartDataSource()
  {
    // Get the chart data for the plan consumer relation
    Vector chartData = getChartData();

    SimpleChartDataSource chartDataSource = null;

    try
    {
      chartDataSource = new SimpleChartDataSource(chartData);
    }
    catch (Exception e)
    {
    }

    return (chartDataSource);
  }

  public SimpleChartDataSource getBarChartDataSource()
  {
    // Get the chart data for the plan consumer relation
    Vector chartData = getChartData();

    // getChartData builds a new Vector each call, so reversing it does not affect the pie chart or
    // the stored statistics.
    SimpleChartDataSource chartDataSource = null;

    // Reverse the consumer group order for the bar chart
    Collections.reverse(chartData);

    try
    {
      chartDataSource = new SimpleChartDataSource(chartData);
    }
    catch (Exception e)
    {
    }

    return (chartDataSource);
  }

  // Defines and initializes the chart data for a given plan consumer relation
  private Vector getChartData()
  {
    RsrcmonMonitorAttributes groupStats;
    Vector chartData;
    Vector planStatistics;
    Vector row;
    Enumeration e;

    chartData = new Vector();
    // Gives the difference since the last reset if one was made, otherwise the raw values. A row
    // reads, e.g., [OTHER_GROUPS, "120", "5"].
    planStatistics = getPlanStatistics();
    e = planStatistics.elements();
    while (e.hasMoreElements())
    {
      // Create a row of the resource consumer group data
      groupStats = (RsrcmonMonitorAttributes) e.nextElement();
      row = new Vector();

      row.addElement(groupStats.consumer_group);
      row.addElement(Long.toString(groupStats.consumed_cpu_time));
      row.addElement(Long.toString(groupStats.cpu_wait_time));

      chartData.addElement(row);
    }

    return (chartData);
  }

  /**
   * Used to Get StatisticsTable for this instance
   * 
   * @return RsrcmonStatisticsTableUIDataSource
   */
  public RsrcmonStatisticsTableUIDataSource getStatisticsTable()
  {
    // if this is the first reference, create table
    if (m_statisticsTableUIDataSource == null)
    {
      // Built on first use only; initialize() clears both so they are rebuilt.
      m_statisticsTableDataSource = new RsrcmonStatisticsTableDataSource(this);
      m_statisticsTableUIDataSource = new RsrcmonStatisticsTableUIDataSource(
          m_statisticsTableDataSource);
    }
    return (m_statisticsTableUIDataSource);
  }

  /**
   * getString Gets the localized string given its key
   * 
   * @param MsgID
   *          The localized strings key
   * @return String
   */
  public String getString(String MsgID)
  {
    return (m_rsrcmonBean.getString(MsgID));
  } // getString()

  /**
   * If the database version is pre Oracle10G this will return true, false otherwise
   */
  public boolean getDbVersionPre10()
  {
    return m_rsrcmonBean.getDbVersionPre10();
  }

  /**
   * Have reset plan statistics ever been issued?
   * @return boolean
   */
  public boolean getWasReset()
  {
    // Stays true after the first reset until setPreviousPlanStatistics stores a null time.
    boolean wasReset = null != m_resetTime;

    return (wasReset);
  }

  /**
   * Gets the last time plan statistics were reset
   * @return a String formatted based on the EDT locale
   */
  public String getResetAt()
  {
    // Shown until a reset time exists and a bean is present to supply the locale.
    String output = getString("NOT_RESET");

    // Has the plan statstics been reset and do we have a valid resource object?
    if ((null != m_resetTime) && (null != m_rsrcmonBean))
    {  
      // Format the reset time for the bean's locale
      output = NLSUtil.getFormattedDate(m_rsrcmonBean.getLocale(), m_resetTime);
    }

    return (output);
  }// end getResetAt
  
  /**
   *  returns the relocated object URL including port/host (if needed)
   */
  public String resolveURLPrefix (String url)
  {
     String resolvedURL = null;
     if( m_rsrcmonBean != null )
       resolvedURL = m_rsrcmonBean.resolveURLPrefix( url );
     return resolvedURL;
  }


// end class RsrcmonMonitorBean
}
