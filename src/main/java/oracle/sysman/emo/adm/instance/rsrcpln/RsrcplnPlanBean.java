package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringUtils;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Bean representing the Plan.  Validates input.
 */
public class RsrcplnPlanBean extends ComponentDBObject
{
  // Column indices of the group and CPU level columns:
  private static final int GROUP_COL              = 0;
  private static final int CPU_P1_COL             = 1;
  private static final int CPU_P2_COL             = 2;
  private static final int CPU_P3_COL             = 3;
  private static final int CPU_P4_COL             = 4;
  private static final int CPU_P5_COL             = 5;
  private static final int CPU_P6_COL             = 6;
  private static final int CPU_P7_COL             = 7;
  private static final int CPU_P8_COL             = 8;

  /**
   * Must match the eight fields cpu_p1 to cpu_p8 summed in getNumNonZeroCPUCols and
   * validateCPUColumnTotals. Array slot 0 holds level 1 and slot 7 holds level 8.
   */
  private static final int NUM_CPU_COLS = 8;

  /**
   * Fetched lazily in getSQLGenerator, so every plan bean shares the same singleton generator.
   */
  private RsrcplnPlanSQLGenerator m_rsrcplnPlanSQLGenerator = null;
  private RsrcplnPlanAttributes m_currentAttributes = null;
  private Vector m_directives = null;
  private EMConnection m_emConnection = null;

  // Keep links to the beans that render the plan's tables:
  private RsrcplnCpuAllocBean m_cpuAllocBean = null;
  private RsrcplnExecutionTimeBean m_executionTimeBean = null;
  private RsrcplnGeneralTableBean m_generalTableBean = null;
  private RsrcplnGroupSwitchingBean m_groupSwitchingBean = null;
  private RsrcplnIdleTimeBean m_idleTimeBean = null;
  private RsrcplnParallelismBean m_parallelismBean = null;
  private RsrcplnSessionPoolBean m_sessionPoolBean = null;
  private RsrcplnUndoPoolBean m_undoPoolBean = null;
  private RsrcplnViewDirectiveBean m_viewDirectiveBean = null;

  /**
   * setEMConnection
   * @param emConnection
   */
  public void setEMConnection(EMConnection emConnection)
  {
    m_emConnection = emConnection;
  }


  /**
   * getSQLGenerator
   *
   * @return EMObjectSQLGenerator - The SQL generator for this class.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    String dbVersion = null;

    // Get the SQL generator for the initialization and edit operation.
    if (null == m_rsrcplnPlanSQLGenerator)
      m_rsrcplnPlanSQLGenerator = RsrcplnPlanSQLGenerator.getInstance();

    return m_rsrcplnPlanSQLGenerator;
  }

  /**
   * getInitializer
   *
   * @return EMObjectInitializer  The object initializer if the parent's initialization type is 0, otherwise null.
   */
  public EMObjectInitializer getInitializer()
  {
    // The parent admin object must be a RsrcplnBean, because every accessor here casts to it. Any
    // initialization type other than 0 returns null, so no initializer runs.
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
    int iniType = rsrcplnBean.getInitializationType();
    EMObjectInitializer initializer = null;

    // Initialization type 0 is initialization from the database
    if (0 == iniType)
      initializer = createInitializer();

    return initializer;
  }

  protected EMObjectInitializer createInitializer()
  {
    return (DBRsrcplnPlanInitializer.getInstance());
  }

  /**
   * Read only name, linked to the rsrcpln
   */
  public String getRsrcplnName()
  {
    // The rsrcpln name is held by the parent and not by this bean, so reading or setting it here
    // acts on the parent.
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    return (rsrcplnBean.getName());
  }

  /**
   * Set the name, linked to the rsrcpln
   */
  public void setRsrcplnName(String rsrcplnName)
  {
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    rsrcplnBean.setName(rsrcplnName);
  }

  public String getPlanName()
  {
    // This never returns null: a missing name comes back as an empty string. The other string
    // getters below behave the same way.
    String planName = new String();

    refreshCurrentAttributes();

    if (null != m_currentAttributes.planName)
      planName = m_currentAttributes.planName;

    return planName;
  }

  public void setPlanName(String planName)
  {
    refreshCurrentAttributes();

    // Names are stored uppercased using the parent's locale, so validate and the duplicate check
    // see the uppercased form. A null name throws on toUpperCase.
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    // Convert the name to UPPERCASE:
    planName = planName.toUpperCase(rsrcplnBean.getLocale());

    m_currentAttributes.planName = planName;
  }

  public String getActiveSessPoolMthChoice()
  {
    String active_sess_pool_mth = new String();

    refreshCurrentAttributes();

    if (null != m_currentAttributes.active_sess_pool_mth)
      active_sess_pool_mth = m_currentAttributes.active_sess_pool_mth;

    return active_sess_pool_mth;
  }

  public void setActiveSessPoolMthChoice(String active_sess_pool_mth)
  {
    refreshCurrentAttributes();

    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    m_currentAttributes.active_sess_pool_mth = active_sess_pool_mth;
  }

  public String[] getActiveSessPoolMthChoices()
  {
    // A new array is built on every call. setActiveSessPoolMthChoice stores any string, not only
    // these two values.
    String [] options = new String[2];
    options[0] = new String("ACTIVE_SESS_POOL_LENIENT");
    options[1] = new String("ACTIVE_SESS_POOL_STRICT");
    return options;
  }

  public String getCpuMthChoice()
  {
    String cpu_mth = new String();

    refreshCurrentAttributes();

    if (null != m_currentAttributes.cpu_mth)
      cpu_mth = m_currentAttributes.cpu_mth;

    return cpu_mth;
  }

  public void setCpuMthChoice(String cpu_mth)
  {
    refreshCurrentAttributes();

    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    m_currentAttributes.cpu_mth = cpu_mth;
  }

  public String[] getCpuMthChoices()
  {
    // These are the offered cpu_mth values. setCpuMthChoice stores whatever it is given.
    String [] options = new String[2];
    options[0] = new String("EMPHASIS");
    options[1] = new String("PRIORITY");
    return options;
  }

  public String getDescription()
  {
    String description = new String();

    refreshCurrentAttributes();

    if (null != m_currentAttributes.description)
      description = m_currentAttributes.description;

    return description;
  }

  public void setDescription(String description)
  {
    refreshCurrentAttributes();

    m_currentAttributes.description = description;
  }

  public boolean getActivated()
  {
    refreshCurrentAttributes();

    return m_currentAttributes.activated;
  }

  public void setActivated(boolean activated)
  {
    refreshCurrentAttributes();

    m_currentAttributes.activated = activated;
  }

  public Vector getCheckboxNames()
  {
    Vector checkboxNames = new Vector();
    // Must match the activated property read by getActivated and written by setActivated.
    checkboxNames.addElement("activated");

    return checkboxNames;
  }

  // List of groups (not subplans) assigned to this plan.
  public Vector getSelGroups()
  {
    // Keeps the order of getSelDirectives and drops every entry for which getIsPlan is true.
    Vector allSelDirectives = getSelDirectives();
    Vector selGroups = new Vector();

    Enumeration e = allSelDirectives.elements();
    while (e.hasMoreElements())
    {
      RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)e.nextElement();
      if (!directive.getIsPlan())
        selGroups.addElement(directive);
    }

    return selGroups;
  }

  // List of directives assigned to this plan.  This includes a directive for "OTHER_GROUPS".
  public Vector getSelDirectives()
  {
    refreshCurrentAttributes();

    // Returns the vector held in the current attributes, not a copy, so changes made by the caller
    // edit the plan directly.
    Vector selDirectives = m_currentAttributes.selDirectives;

    return selDirectives;
  }

  public void setSelDirectives(Vector selDirectives)
  {
    refreshCurrentAttributes();

    m_currentAttributes.selDirectives = selDirectives;
  }

  // List of groups avaiable to be added to this plan
  public Vector getAvailGroupNames()
  {
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    return rsrcplnBean.getAvailGroupNames();
  }

  // List of directives avaiable to be added to this plan
  public Vector getAvailGroupDirectives()
  {
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    return rsrcplnBean.getAvailGroupDirectives();
  }

  /**
   * Refresh the cached current attributes from the parent bean.
   */
  private void refreshCurrentAttributes()
  {
    // The cache is re-read before each use because setCurrentAttributes can swap the object on the
    // parent. A stale reference would miss later values.
    m_currentAttributes = (RsrcplnPlanAttributes) getCurrentAttributes();
  }

  public static void setDefaults(RsrcplnPlanAttributes planAttributes)
  {
  }

  /**
   * getAvailDirectives
   *
   * Get the names of all directives
   * @return Vector of directive names
   */
  public Vector getAvailDirectives()
  {
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    return rsrcplnBean.getAvailDirectives();
  }

  /**
   * Set the original and current objects that represent the state of the object, if they are not set yet.
   */
  protected void setCurrentAndOriginal()
  {
    // Only missing objects are filled in, so attributes that were already loaded or edited are
    // kept.
    if (null == getCurrentAttributes())
      setCurrentAttributes(new RsrcplnPlanAttributes());

    if (null == getOriginalAttributes())
      setOriginalAttributes(new RsrcplnPlanAttributes());
  }

  /**
   * Get the object containing a copy of the current data.
   *
   * @return ComponentAttributes Returns the current attributes object.
   */
  public ComponentAttributes getCurrentAttributes()
  {
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    // Plan attributes are stored on the parent's RsrcplnAttributes and this bean keeps no separate
    // state. A null parent or null parent attributes throws here.
    return ((RsrcplnAttributes) rsrcplnBean.getCurrentAttributes()).m_rsrcplnPlanAttributes;
  }

  /**
   * Get the original object containing the original editable data.
   *
   * @return ComponentAttributes Returns the original attributes object.
   */
  public ComponentAttributes getOriginalAttributes()
  {
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    return ((RsrcplnAttributes) rsrcplnBean.getOriginalAttributes()).m_rsrcplnPlanAttributes;
  }

  /**
   * Set the current object that represent the state of the object, the current values.
   */
  public void setCurrentAttributes(ComponentAttributes obj)
  {
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    ((RsrcplnAttributes) rsrcplnBean.getCurrentAttributes()).m_rsrcplnPlanAttributes = (RsrcplnPlanAttributes) obj;
  }

  /**
   * setOriginalAttributes Sets the Original Attributes.
   *
   * @param obj ComponentAttributes
   */
  public void setOriginalAttributes(ComponentAttributes obj)
  {
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    ((RsrcplnAttributes) rsrcplnBean.getOriginalAttributes()).m_rsrcplnPlanAttributes = (RsrcplnPlanAttributes) obj;
  }

  /**
   * Get the number of CPU columns which contain values we need to show.
   * @return number of leading columns with non-zero totals.
   */
  public int getNumNonZeroCPUCols()
  {
    // Counts the leading levels whose total is nonzero and stops at the first zero. For example,
    // totals 60, 40, 0, 10 give 2, so level 4 is not counted. With no parent the result is 0.
    int numCols = 0;
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    if (null == rsrcplnBean)
      return numCols;

    Vector directives = getSelDirectives();
    int [] totals = new int[NUM_CPU_COLS];

    Enumeration e = directives.elements();

    while (e.hasMoreElements())
    {
      RsrcplnDirectiveAttributes item = (RsrcplnDirectiveAttributes) e.nextElement();

      totals[0] += item.cpu_p1;
      totals[1] += item.cpu_p2;
      totals[2] += item.cpu_p3;
      totals[3] += item.cpu_p4;
      totals[4] += item.cpu_p5;
      totals[5] += item.cpu_p6;
      totals[6] += item.cpu_p7;
      totals[7] += item.cpu_p8;
    }

    for (; numCols < NUM_CPU_COLS; numCols++)
    {
      if (0 == totals[numCols])
        break;
    }

    return numCols;
  }

  /**
   * Validate the CPU column totals.  If necessary, add error messages to the errors Hashtable.
   *
   * @param errors, Hashtable of errors.  If necessary, the method will add another error.
   */
  private Hashtable validateCPUColumnTotals(Hashtable errors)
  {
    // Sums each level over all selected directives. A nonzero level after a zero level adds
    // NONZERO_LEVEL_ERROR and ends the scan. Any nonzero level above 100 adds LEVEL_TOTAL_ERROR,
    // keyed by its 1-based level (col + 1). For example, totals 120, 0, 30 give a total error on
    // level 1, then an ordering error keyed by getLevelString(2), and the scan stops.
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    if (null == rsrcplnBean)
      return errors;

    Vector directives = getSelDirectives();
    int [] totals = new int[NUM_CPU_COLS];

    Enumeration e = directives.elements();

    while (e.hasMoreElements())
    {
      RsrcplnDirectiveAttributes item = (RsrcplnDirectiveAttributes) e.nextElement();

      totals[0] += item.cpu_p1;
      totals[1] += item.cpu_p2;
      totals[2] += item.cpu_p3;
      totals[3] += item.cpu_p4;
      totals[4] += item.cpu_p5;
      totals[5] += item.cpu_p6;
      totals[6] += item.cpu_p7;
      totals[7] += item.cpu_p8;
    }

    // Becomes true at the first zero level and stays true for the rest of the scan.
    boolean zeroColumnFound = false;

    for (int col = 0; col < NUM_CPU_COLS; col++)
    {
      if (0 == totals[col])
        zeroColumnFound = true;
      else
      {
        if (zeroColumnFound)
        {
          // Can't have a nozero column after a zero column:
          String msgID = "NONZERO_LEVEL_ERROR";
          // Hashtable.put replaces any earlier message stored under the same level label.
          errors.put(getLevelString(col), rsrcplnBean.getString(msgID));

          break;
        }

        if (100 < totals[col])
        {
          // One of the columns has a total that's > 100:
          String msgID = "LEVEL_TOTAL_ERROR";
          errors.put(getLevelString(col + 1), rsrcplnBean.getString(msgID));
        }
      }
    }

    return errors;
  }

  /**
   * given an int, return appropriate translated string
   * @param col
   * @return the appropriately translated string
   */
  private String getLevelString(int col)
  {
    // Values 1 to 7 map to LEVEL1 to LEVEL7. Every other value, including 0 and 8, gives LEVEL8.
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    if (col == 1)
    {
      return rsrcplnBean.getString("LEVEL1");
    }
    else if (col == 2)
    {
      return rsrcplnBean.getString("LEVEL2");
    }
    else if (col == 3)
    {
      return rsrcplnBean.getString("LEVEL3");
    }
    else if (col == 4)
    {
      return rsrcplnBean.getString("LEVEL4");
    }
    else if (col == 5)
    {
      return rsrcplnBean.getString("LEVEL5");
    }
    else if (col == 6)
    {
      return rsrcplnBean.getString("LEVEL6");
    }
    else if (col == 7)
    {
      return rsrcplnBean.getString("LEVEL7");
    }

    return rsrcplnBean.getString("LEVEL8");
  }

  /**
   * Validates the user input for the Plan fields.
   * @param errors put errors into the hashtable.
   */
  public void validate(Hashtable errors)
  {
    // getPlanName never returns null, so only the empty-length test can catch a missing name.
    String planName = getPlanName();

    // The name checks below are exclusive, so only the first failing rule is reported under
    // PLAN_NAME.
    RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

    //Error checking ***
    //Sanity checking
    //Check for invalid characters
    if ((null == planName) || (0 == planName.length()))
    {
      //No name
      errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("NAME_ERROR"));
    }
    else if (-1 != planName.indexOf(' '))
    {
      //contains spaces
      errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("NAME_SPACE_ERROR"));
    }
    else if (-1 != planName.indexOf('\''))
    {
      //contains quotes
      errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("NAME_QUOTE_ERROR"));
    }
    else if (StringUtils.startsWithInt(planName))
    {
      //starts with an integer
      errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("NAME_LEAD_NUMBER_ERROR"));
    }

    //Check to see that the "other" category is present.
    int index = RsrcplnDirectiveAttributes.getDirectiveIndex(getSelDirectives(), "OTHER_GROUPS");

    // A plan must include an OTHER_GROUPS directive. An index of -1 means it is absent.
    if (-1 == index)
      errors.put( rsrcplnBean.getString("GROUP_SUBPLAN_TABLE"), rsrcplnBean.getString("OTHER_GROUPS_ERROR"));

    RsrcplnPlanAttributes originalAttributes = (RsrcplnPlanAttributes) getOriginalAttributes();

    // An empty original name marks a create. The name is checked against existing plans only in
    // that case, so an edit keeps its own name without error.
    String origPlanName = originalAttributes.planName;

    // This is a create operation (and not an edit), check for dup name
    if ((null == origPlanName) || (0 == origPlanName.length()))
    {
      Vector planNames = rsrcplnBean.getAvailPlans();

      // A duplicate-name error replaces any earlier name error, because both use the PLAN_NAME
      // key.
      if (planNames.contains(planName))
       errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("DUP_NAME_ERROR"));
    }

    // Validate the CPU columns.  Check if column totals are > 100.  If they are, add an error on the appropriate level
    validateCPUColumnTotals(errors);
  }

  public boolean getDbVersionPre901() {
      // These version and unlimited flags are read from the parent on every call.
      RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
      return rsrcplnBean.getDbVersionPre901();
  }

  public boolean getDbVersionPre10() {
      RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
      return rsrcplnBean.getDbVersionPre10();
  }

  public boolean getDbVersion901to10() {
      RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
      return rsrcplnBean.getDbVersion901to10();
  }

  public boolean hasUnlimited() {
      RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
      return rsrcplnBean.hasUnlimited();
  }

  /**
   * Set the reference to the Bean that renders the ExecutionTime table.
   */
  public void setExecutionTimeBean(RsrcplnExecutionTimeBean bean)
  {
    // Only references are kept. Each table getter below returns null until its bean has been set.
    m_executionTimeBean = bean;
  }

  /**
   * Set the reference to the Bean that renders the General table.
   */
  public void setGeneralTableBean(RsrcplnGeneralTableBean bean)
  {
    m_generalTableBean = bean;
  }

  /**
   * Set the reference to the Bean that renders the GroupSwtiching table.
   */
  public void setGroupSwitchingBean(RsrcplnGroupSwitchingBean bean)
  {
    m_groupSwitchingBean = bean;
  }

  /**
   * Set the reference to the Bean that renders the IdleTime table.
   */
  public void setIdleTimeBean(RsrcplnIdleTimeBean bean)
  {
    m_idleTimeBean = bean;
  }

  /**
   * Set the reference to the Bean that renders the Parallelism table.
   */
  public void setParallelismBean(RsrcplnParallelismBean bean)
  {
    m_parallelismBean = bean;
  }

  /**
   * Set the reference to the Bean that renders the SessionPool table.
   */
  public void setSessionPoolBean(RsrcplnSessionPoolBean bean)
  {
    m_sessionPoolBean = bean;
  }

  /**
   * Set the reference to the Bean that renders the UndoPool table.
   */
  public void setUndoPoolBean(RsrcplnUndoPoolBean bean)
  {
    m_undoPoolBean = bean;
  }

  /**
   * Set the reference to the Bean that renders the CPU Allocation table.
   */
  public void setCpuAllocBean(RsrcplnCpuAllocBean bean)
  {
    m_cpuAllocBean = bean;
  }

  /**
   * Set the reference to the Bean that renders the ViewDirective table.
   */
  public void setViewDirectiveBean(RsrcplnViewDirectiveBean bean)
  {
    m_viewDirectiveBean = bean;
  }

  /**
   * Get the UndoPool Table
   * @return table representating the UndoPool table for the plan.
   */
  public RsrcplnUndoPoolUIDataSource getUndoPoolTable()
  {
    RsrcplnUndoPoolUIDataSource table = null;

    if (null != m_undoPoolBean)
      table = m_undoPoolBean.getUndoPoolTable();

    return table;
  }

  /**
   * Get the SessionPool Table
   * @return table representating the SessionPool table for the plan.
   */
  public RsrcplnSessionPoolUIDataSource getSessionPoolTable()
  {
    RsrcplnSessionPoolUIDataSource table = null;

    if (null != m_sessionPoolBean)
      table = m_sessionPoolBean.getSessionPoolTable();

    return table;
  }

  /**
   * Get the Parallelism Table
   * @return table representating the Parallelism table for the plan.
   */
  public RsrcplnParallelismUIDataSource getParallelismTable()
  {
    RsrcplnParallelismUIDataSource table = null;

    if (null != m_parallelismBean)
      table = m_parallelismBean.getParallelismTable();

    return table;
  }

  /**
   * Get the GroupSwitching Table
   * @return table representating the GroupSwitching table for the plan.
   */
  public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingTable()
  {
    RsrcplnGroupSwitchingUIDataSource table = null;

    if (null != m_groupSwitchingBean)
      table = m_groupSwitchingBean.getGroupSwitchingTable();

    return table;
  }

  /**
   * Get the IdleTime Table
   * @return table representating the IdleTime table for the plan.
   */
  public RsrcplnIdleTimeUIDataSource getIdleTimeTable()
  {
    RsrcplnIdleTimeUIDataSource table = null;

    if (null != m_idleTimeBean)
      table = m_idleTimeBean.getIdleTimeTable();

    return table;
  }

  /**
   * Get the GeneralTable Table
   * @return table representating the GeneralTable table for the plan.
   */
  public RsrcplnGeneralTableUIDataSource getGeneralTable()
  {
    RsrcplnGeneralTableUIDataSource table = null;

    if (null != m_generalTableBean)
      table = m_generalTableBean.getGeneralTable();

    return table;
  }

  /**
   * Get the ExecutionTime Table
   * @return table representating the ExecutionTime table for the plan.
   */
  public RsrcplnExecutionTimeUIDataSource getExecutionTimeTable()
  {
    RsrcplnExecutionTimeUIDataSource table = null;

    if (null != m_executionTimeBean)
      table = m_executionTimeBean.getExecutionTimeTable();

    return table;
  }

  /**
   * Get the CpuAlloc Table
   * @return table representating the CpuAlloc table for the plan.
   */
  public RsrcplnCpuAllocUIDataSource getCpuAllocTable()
  {
    RsrcplnCpuAllocUIDataSource table = null;

    if (null != m_cpuAllocBean)
      table = m_cpuAllocBean.getCpuAllocTable();

    return table;
  }

  /**
   * Get the CpuAlloc View Table
   * @return table representating the CpuAlloc View table for the plan.
   */
  public RsrcplnCpuAllocUIDataSource getCpuAllocViewTable()
  {
    // Uses the same CPU allocation bean as getCpuAllocTable, so both return null while that bean
    // is unset.
    RsrcplnCpuAllocUIDataSource table = null;

    if (null != m_cpuAllocBean)
      table = m_cpuAllocBean.getCpuAllocViewTable();

    return table;
  }

  /**
   * Get the ViewDirective Table
   * @return table representating the ViewDirective table for the plan.
   */
  public RsrcplnViewDirectiveUIDataSource getViewDirectiveTable()
  {
    RsrcplnViewDirectiveUIDataSource table = null;

    if (null != m_viewDirectiveBean)
      table = m_viewDirectiveBean.getViewDirectiveTable();

    return table;
  }

  /**
   * Get the GroupSwitching View Table
   * @return table representating the GroupSwitching View table for the plan.
   */
  public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingViewTable()
  {
    RsrcplnGroupSwitchingUIDataSource table = null;

    if (null != m_groupSwitchingBean)
      table = m_groupSwitchingBean.getGroupSwitchingViewTable();

    return table;
  }

  /**
   * Get the IdleTime View Table
   * @return table representating the IdleTime View table for the plan.
   */
  public RsrcplnIdleTimeUIDataSource getIdleTimeViewTable()
  {
    RsrcplnIdleTimeUIDataSource table = null;

    if (null != m_idleTimeBean)
      table = m_idleTimeBean.getIdleTimeViewTable();

    return table;
  }
}
