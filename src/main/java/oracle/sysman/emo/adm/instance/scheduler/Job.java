/*
 * Backs the web pages that create, edit and view a database scheduler job, and the pop-up
 * choosers, history table and detail view used from them. Job settings live in a current and an
 * original JobAttributes pair held by the SchemaObject superclass; the property accessors read and
 * write the current copy, and several of them also reach into its schedule bean. Chooser lists for
 * programs, job classes, schedules, windows and procedures come from LIKE queries on the scheduler
 * dictionary views, are paged in blocks of 25, and are cached until a search flag forces a new
 * query. Linked schedule, window and window group objects are loaded through AdminObjectFactory
 * and kept in fields keyed by name. Job log and run-detail rows fill a sortable history table and
 * a JobHist detail bean; initHistory must run before the history paging, navigation and row lookup
 * methods, because they read the list it builds.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.NamedValueComparator;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Page bean for one scheduler job. The constructor installs separate current and original
 * JobAttributes; every property accessor below works on the current copy only, while initializeAll
 * and setLocale also configure the schedule bean of the original copy. The chooser, window,
 * schedule and history fields are page state held on this object, not job attributes.
 */
public class Job extends SchemaObject {
  /**
   * Filled on the first getSQLGenerator call and reused after that.
   */
  private JobSQLGenerator m_JobSQLGenerator = null;
  /**
   * These option lists are rebuilt on every call to their getters, so each field only holds the
   * list from the most recent call.
   */
  private GenDataObjectList m_priorityList = null;
  private GenDataObjectList m_booleanList = null;
  private GenDataObjectList m_loggingList = null;
  private GenDataObjectList m_actionTypeList = null;
  private GenDataObjectList m_scheduleTypeList = null;
  private GenDataObjectList m_optionList = null;

  // Program List
  private GenDataObjectList m_programList = null;
  /**
   * Program chooser state: owner and name filters typed by the user, the 1-based row where the
   * visible page starts, and a flag that makes the next getProgramList call run a fresh query
   * instead of returning the cached list.
   */
  private String m_programOwner = "";
  private String m_programName = "";
  private int m_programVal = 1;
  private boolean m_bNewProgSearch = true;

  // Class List
  private GenDataObjectList m_classList = null;
  private String m_className = "";
  private int m_classVal = 1;
  private boolean m_bNewClassSearch = true;

  // Sched List
  private GenDataObjectList m_schedList = null;
  private String m_schedOwner = "";
  private String m_schedName = "";
  private int m_schedVal = 1;
  private boolean m_bNewSchedSearch = true;

  // Window/Window Group List
  private GenDataObjectList m_winList = null;
  private String m_winName = "";
  private int m_winVal = 1;
  private boolean m_bNewWinSearch = true;

  // Procedure List
  private GenDataObjectList m_procList = null;
  private String m_procOwner = "";
  private String m_procName = "";
  private int m_procVal = 1;
  private boolean m_bNewProcSearch = true;

  // Program inline arg
  private GenDataObjectList m_inlineArgList = null;
  private int m_inlineArgVal = 1;
  private String m_argState = "3";

  // Schedule
  private String m_curSchedOwner = "";
  private String m_curSchedName = "";
  private Schedule m_sched = null;

  // Window
  private String m_curWinName = "";
  private Window m_win = null;

  // Window Group
  private String m_curWinGrpName = "";
  private WindowGroup m_winGrp = null;

  // History
  private GenDataObjectList m_histList = null;
  private int m_histVal = 1;
  private JobHist m_jobHist = null;
  private String m_fromPage = "";
  private boolean m_needInit = false;

  private JobDefault m_jobDefault = null;

  /**
   * Constructs a <code>Job</code> object.
   */
  public Job() {
    // Two distinct instances, so changes made through the setters reach the current attributes
    // only and leave the original ones as they were.
    setCurrentAttributes(new JobAttributes());
    setOriginalAttributes(new JobAttributes());
  }

  public void setJobDefault(JobDefault jobDefault) {
    m_jobDefault = jobDefault;
  }

  public JobDefault getJobDefault() {
    return m_jobDefault;
  }

  /**
   * Returns the sql generator.
   * @return SQLGenerator for the object
   */
  public EMObjectSQLGenerator getSQLGenerator() {
    // The generator comes from the static JobSQLGenerator.getSQLGenerator on the first call and is
    // cached in the field.
    if(m_JobSQLGenerator == null)
      m_JobSQLGenerator = JobSQLGenerator.getSQLGenerator();

    return m_JobSQLGenerator;
  }

  /**
   * Returns the initializer for the object
   * @return EMObjectInitializer for the object
   */
  public EMObjectInitializer getInitializer() {
    // Only initialization type 0, from the database, has an initializer; any other type gets null.
    int iniType = getInitializationType();

    // 0 is database initialization
    if(iniType == 0)
      return DBJobInitializer.getInstance();
    else
      return null;
  }

  /**
   *All initialization for this object goes here.
   *@exception AdminObjectException If unable to initialize this object
   */
  public void initializeAll() throws AdminObjectException {
    // Without a connection neither schedule bean gets a connection or a time zone, but an existing
    // job is still initialized below.
    EMConnection conn = getEMConnection();

    if(conn != null) {
      ((JobAttributes) getCurrentAttributes()).m_scheduleBean.setConnection(conn);
      ((JobAttributes) getOriginalAttributes()).m_scheduleBean.setConnection(conn);

      // The default time zone is read once, from the current schedule bean, and copied into both
      // beans so the current and original copies start with the same zone.
      DBScheduleBean sb = ((JobAttributes) getCurrentAttributes()).m_scheduleBean;
      String tz = sb.getDefaultTimeZone();

      ((JobAttributes) getCurrentAttributes()).m_scheduleBean.setTimeZone(tz);
      ((JobAttributes) getOriginalAttributes()).m_scheduleBean.setTimeZone(tz);
    }

    // Loading from the database is skipped while a new job is being created.
    if (!isCreating())
      initialize();
  }

  /**
   * getter for schedule bean
   */
  public Object getScheduleBean() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleBean;
  }

  /**
   * getter for job name
   */
  public String getJobName() {
    // A null name comes back as an empty string; any other name passes through
    // BeanUtils.prepForDisplay. setJobName applies BeanUtils.prepForSQL instead, so the stored
    // name is in SQL form and reads come back in display form.
    String name = getName();
    if(name == null)
    {
      name = "";
      return name;
    }
    return BeanUtils.prepForDisplay(name);
  }

  /**
   * setter for job name
   */
  public void setJobName(String name) {
    setName(BeanUtils.prepForSQL(name));
  }

  /**
   * setter for program name
   */
  public void setProgram(String program) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_program = program;
  }
  
  /**
   * getter for program name
   */
  public String getProgram() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_program;
  }

  /**
   * setter for action
   */
  public void setAction(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // Carriage returns are removed by processAction before storing, so the action text keeps only
    // the line feeds of browser line breaks.
    current.m_action = processAction(val);
  }

  /**
   * getter for action
   */
  public String getAction() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_action;
  }

  /**
   * setter for action type
   */
  public void setActionType(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_actionType = val;
  }
  
  /**
   * getter for action type
   */
  public String getActionType() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_actionType;
  }
  
  /**
   * setter for arg num
   */
  public void setArgNum(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_argNum = val;
  }

  /**
   * getter for arg num
   */
  public String getArgNum() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_argNum;
  }

  /**
   * setter for schedule type
   */
  public void setScheduleType(String type) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_scheduleType = type;
  }

  /**
   * getter for schedule type
   */
  public String getScheduleType() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleType;
  }

  /**
   * setter for schedule name
   */
  public void setScheduleName(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_scheduleName = val;
  }

  /**
   * getter for schedule name
   */
  public String getScheduleName() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleName;
  }

  /**
   * getter for window name
   */
  public String getWindowName() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_windowName;
  }

  /**
   * setter for window name
   */
  public void setWindowName(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_windowName = val;
  }

  /**
   * setter for repeat interval
   */
  public void setRepeatInterval(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // The repeat interval is cleaned of carriage returns like the action text.
    current.m_repeatInterval = processAction(val);
  }

  /**
   * getter for repeat interval
   */
  public String getRepeatInterval() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_repeatInterval;
  }

  /**
   * getter for repeat count
   */
  public String getRepeatCount() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // For a one-time schedule the count is shown as empty. Otherwise the schedule bean's count is
    // turned into a string by concatenation with an empty string.
    if("oneTimeOnly".equals(current.m_scheduleBean.getRepeatTypeSB()))
      return "";

    return (current.m_scheduleBean.getRepeatCountSB()) + "";
  }

  /**
   * setter for start date
   */
  public void setStartDate(String date) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_startDate = date;
  }

  /**
   * getter for start date
   */
  public String getStartDate() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_startDate;
  }

  /**
   * setter for start date expr
   */
  public void setStartDateExpr(String date) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_startDateExpr = date;
  }

  /**
   * getter for start date expr
   */
  public String getStartDateExpr() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_startDateExpr;
  }

  /**
   * setter for end date
   */
  public void setEndDate(String date)
  {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_endDate = date;
  }

  /**
   * getter for end date
   */
  public String getEndDate() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_endDate;
  }

  /**
   * setter for end date expr
   */
  public void setEndDateExpr(String date) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_endDateExpr = date;
  }

  /**
   * getter for end date expr
   */
  public String getEndDateExpr() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_endDateExpr;
  }

  /**
   * setter for schedule limit
   */
  public void setScheduleLimit(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_scheduleLimit = val;
  }

  /**
   * getter for schedule limit
   */
  public String getScheduleLimit() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleLimit;
  }


  /**
   * setter for job class
   */
  public void setJobClass(String jobClass) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_jobClass = jobClass;
  }

  /**
   * getter for job class
   */
  public String getJobClass() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_jobClass;
  }

  /**
   * setter for comments
   */
  public void setComment(String comment) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_jobComment = comment;
  }

  /**
   * getter for comments
   */
  public String getComment() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_jobComment;
  }

  /**
   * setter for priority
   */
  public void setPriority(String priority) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_priority = priority;
  }

  /**
   * getter for priority level
   */
  public String getPriority() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_priority;
  }

  /**
   * setter for enabled
   */
  public void setEnabled(String enabled) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_enabled = enabled;
  }

  /**
   * getter for enabled
   */
  public String getEnabled() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_enabled;
  }

  /**
   * setter for max runs
   */
  public void setMaxRuns(String runs) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_maxRuns = runs;
  }

  /**
   * getter for max runs
   */
  public String getMaxRuns() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_maxRuns;
  }

  /**
   * setter for max failues
   */
  public void setMaxFailues(String failues) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_maxFailues = failues;
  }

  /**
   * getter for max failues
   */
  public String getMaxFailues() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_maxFailues;
  }

  /**
   * setter for logging level
   */
  public void setLoggingLevel(String level) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_loggingLevel = level;
  }

  /**
   * getter for logging level
   */
  public String getLoggingLevel() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_loggingLevel;
  }

  /**
   * setter for job weight
   */
  public void setJobWeight(String weight) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_jobWeight = weight;
  }

  /**
   * getter for job weight
   */
  public String getJobWeight() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_jobWeight;
  }

  /**
   * setter for instance sticky
   */
  public void setInstStick(String stick) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_instStick = stick;
  }

  /**
   * getter for instance sticky
   */
  public String getInstStick() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_instStick;
  }

  /**
   * setter for stop on window close
   */
  public void setStopWinExit(boolean stop) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_stopWinExit = stop;
  }

  /**
   * getter for stop on window close
   */
  public boolean getStopWinExit() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_stopWinExit;
  }

  public void setPersistent(String val){
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_persistent = val;
  }

  public String getPersistent(){
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_persistent;
  }

  public void setRestartable(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_restartable = val;
  }

  public String getRestartable() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_restartable;
  }
  /**
   * setter for program type
   */
  public void setProgramType(String type) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_programType = type;
  }

  /**
   * getter for program type
   */
  public String getProgramType() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_programType;
  }

  /**
   * setter for ui schedule type
   */
  public void setUiScheduleType(String type) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_uiScheduleType = type;
  }

  /**
   * getter for ui schedule type
   */
  public String getUiScheduleType() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_uiScheduleType;
  }

  /**
   * handle cmd type
   */
  public void setCmdType(String type) {
    // Maps the command type picked on the page to a program type and an action type. For example
    // "1" gives program type "1" with no action type; "2", "3" and "4" give program type "2" with
    // PLSQL_BLOCK, STORED_PROCEDURE and EXECUTABLE; any other value, null included, gives program
    // type "3" with no action type. The raw value is stored as the command type in every case.
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    if("1".equals(type)) {
      current.m_programType = "1";
      current.m_actionType = "";
    }
    else if("2".equals(type)) {
      current.m_programType = "2";
      current.m_actionType = "PLSQL_BLOCK";
    }
    else if("3".equals(type)) {
      current.m_programType = "2";
      current.m_actionType = "STORED_PROCEDURE";
    }
    else if("4".equals(type)) {
      current.m_programType = "2";
      current.m_actionType = "EXECUTABLE";
    }
    else {
      current.m_programType = "3";
      current.m_actionType = "";
    }

    current.m_cmdType = type;
  }

  /**
   * getter for cmd type
   */
  public String getCmdType() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_cmdType;
  }

  /**
   * setter for plsql action
   */
  public void setPlsql(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // The cleaned PL/SQL text is stored in both the PL/SQL field and the action field, so the
    // action always holds whatever the last of setPlsql, setProc or setExe stored.
    current.m_plsql = processAction(val);
    current.m_action = current.m_plsql;
  }

  /**
   * getter for plsql action
   */
  public String getPlsql() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_plsql;
  }

  /**
   * getter for plsql action view list
   */
  public Vector getPlsqlList() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // Wraps the PL/SQL text in a one-element Vector for the view list; the element is added even
    // when the text is null.
    Vector sqlVector = new Vector();
    sqlVector.addElement(current.m_plsql);
    return sqlVector;
  }

  /**
   * setter for stored procedure
   */
  public void setProc(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_sp = val;
    current.m_action = val;
  }

  /**
   * getter for stored procedure
   */
  public String getProc() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_sp;
  }

  /**
   * setter for executable
   */
  public void setExe(String val) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_exe = val;
    current.m_action = val;
  }

  /**
   * getter for executable
   */
  public String getExe() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_exe;
  }

  /**
   * getter for window group
   */
  public boolean getWindowGroup() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_isWindowGroup;
  }

  /**
   * getter for repeat type
   */
  public String getRepeatType() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getRepeatTypeSB();
  }

  /**
   * getter for display repeat type
   */
  public String getDisplayRepeatType() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayRepeatType();
  }

  /**
   * getter for display repeat on weekly days
   */
  public String getDisplayWeeklyDays()
  {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayWeeklyDays();
  }

  /**
   * getter for display repeat on monthly days
   */
  public String getDisplayMonthlyDays()
  {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayMonthlyDays();
  }

  /**
   * getter for display repeat on yearly days
   */
  public String getDisplayYearlyDays()
  {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayYearlyDays();
  }

  /**
   * getter for display repeat freq
   */
  public String getDisplayFreq()
  {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayFreq();
  }

  /**
   * getter for repeat time
   */
  public String getRepeatTime() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getRepeatTime();
  }

  /**
   * Returns the header to display for this object
   * @return header to display for this object
   */
  public String getHeader() {
    // The JobsMsg class name is the base name of the resource bundle loaded for the current locale.
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    String header = "";
    // Create
    if (isCreating())
      header = rb.getString("CREATE_JOB");
    else {
      // The edit header is the localized prefix followed by schema and job name joined with a dot.
      header = rb.getString("EDIT_JOB") + getSchemaName() + "." + getJobName();
    }
    return header;
  }

  /**
   * Returns the view header for this object
   * @return The view header for this object
   */
  public String getViewHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    return rb.getString("VIEW_JOB") + getSchemaName() + "." + getJobName();
  }

  /**
   * Return URL for schema chooser
   * @param pageInfo pageInfo for access request/response
   * @return url for schema chooser
   */
  public String getSchemaURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Builds a javascript: link that opens the chooser URL in a dialog window named lovWindow, 700
    // by 500, with the callback myCallBack. The target and type request parameters are copied onto
    // the URL, and the trailing "return false;" stops the link's own navigation.
    String url = "job?event=selectSchemaName&state=create";
    return"javascript:" +
    "openWindow(window, '"+
    ParamUtil.appendParams(url, "target,type", request)+
    "'," +
    "'lovWindow'," +
    "{width:700, height:500}," +
    "true," +
    "'dialog'," +
    "myCallBack);" +
    "return false;";
  }

  /**
   * Returns priority level list
   * @return priority level list
   */
  public GenDataObjectList getPriorityList() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    // Priority rows pair localized text (jtext) with the value stored on the job (jval), from "1"
    // for very high to "5" for very low. getDisplayPriority maps the same five values back to
    // text.
    m_priorityList = new GenDataObjectList(false);
    DictionaryData row = new DictionaryData();

    row.put("jtext", rb.getString("VERY_HIGH"));
    row.put("jval", "1");
    m_priorityList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("HIGH"));
    row.put("jval", "2");
    m_priorityList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("MEDIUM"));
    row.put("jval", "3");
    m_priorityList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("LOW"));
    row.put("jval", "4");
    m_priorityList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("VERY_LOW"));
    row.put("jval", "5");
    m_priorityList.addItem(row);
    return m_priorityList;
  }

  /**
   * Returns boolean list
   * @return boolean list
   */
  public GenDataObjectList getBooleanList() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    m_booleanList = new GenDataObjectList(false);
    DictionaryData row = new DictionaryData();

    row.put("jtext", rb.getString("TRUE"));
    row.put("jval", "TRUE");
    m_booleanList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("FALSE"));
    row.put("jval", "FALSE");
    m_booleanList.addItem(row);
    return m_booleanList;
  }

  /**
   * Returns logging level list
   * @return logging level list
   */
  public GenDataObjectList getLoggingList() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    m_loggingList = new GenDataObjectList(false);
    DictionaryData row = new DictionaryData();

    row.put("jtext", rb.getString("FULL"));
    // The stored values are the DBMS_SCHEDULER logging constant names as literal text;
    // getDisplayLoggingLevel maps these exact strings back to labels.
    row.put("jval", "DBMS_SCHEDULER.LOGGING_FULL");
    m_loggingList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("RUNS"));
    row.put("jval", "DBMS_SCHEDULER.LOGGING_RUNS");
    m_loggingList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("OFF"));
    row.put("jval", "DBMS_SCHEDULER.LOGGING_OFF");
    m_loggingList.addItem(row);
    return m_loggingList;
  }

  /**
   * Returns action type list
   * @return action type list
   */
  public GenDataObjectList getActionTypeList() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    m_actionTypeList = new GenDataObjectList(false);
    DictionaryData row = new DictionaryData();

    // Stored values are the scheduler action type names; getDisplayActionType and setCmdType use
    // the same strings.
    row.put("jtext", rb.getString("PLSQL"));
    row.put("jval", "PLSQL_BLOCK");
    m_actionTypeList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("PROC"));
    row.put("jval", "STORED_PROCEDURE");
    m_actionTypeList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("EXECUTABLE"));
    row.put("jval", "EXECUTABLE");
    m_actionTypeList.addItem(row);

    return m_actionTypeList;
  }
  
  /**
   * Returns schedule type
   * @return schedule type
   */
  public GenDataObjectList getScheduleTypeList() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    m_scheduleTypeList = new GenDataObjectList(false);
    DictionaryData row = new DictionaryData();

    // The rows are shown in the order calendar, named schedule, PL/SQL, window, so their values
    // run 1, 3, 2, 4 rather than in sequence. getViewSchedBean relies on "3" meaning a named
    // schedule and "4" a window.
    row.put("jtext", rb.getString("SCHE_CAL"));
    row.put("jval", "1");
    m_scheduleTypeList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("SCHE_NAME"));
    row.put("jval", "3");
    m_scheduleTypeList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("SCHE_PLSQL"));
    row.put("jval", "2");
    m_scheduleTypeList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("SCHE_WINDOW"));
    row.put("jval", "4");
    m_scheduleTypeList.addItem(row);

    return m_scheduleTypeList;
  }
  /**
   * Returns option list
   * @return option list
   */
  public GenDataObjectList getOptionList() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    m_optionList = new GenDataObjectList(false);
    DictionaryData row = new DictionaryData();

    // Labels for whether an argument uses its default; the TRUE value matches the use_default
    // value that showProgArg puts on every program argument row.
    row.put("jtext", rb.getString("USE_DEFAULT"));
    row.put("jval", "TRUE");
    m_optionList.addItem(row);
    row = new DictionaryData();
    row.put("jtext", rb.getString("USER_DEFINED"));
    row.put("jval", "FALSE");
    m_optionList.addItem(row);

    return m_optionList;
  }

  /**
   * Return URL for Program chooser
   * @param pageInfo pageInfo for access request/response
   * @return url for Program chooser
   */
  public String getProgURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    // In edit mode the schema and job name travel in the URL so the request from the chooser can
    // find the job being edited; in create mode they are left out.
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }

    props.put("event", "selProgramName");
    props.put("state", mode);
    String url = URLUtil.getURL("job",
          props, null, true);
    return"javascript:" +
    "openWindow(window, '"+
    ParamUtil.appendParams(url, "target,type", request)+
    "'," +
    "'lovWindow'," +
    "{width:700, height:500}," +
    "true," +
    "'dialog'," +
    "myCallBack);" +
    "return false;";
  }

  /**
   * getter for program owner
   */
  public String getProgramOwner() {
    return m_programOwner;
  }

  /**
   * setter for program owner
   */
  public void setProgramOwner(String owner) {
    m_programOwner = owner;
  }

  /**
   * getter for program name
   */
  public String getProgramName() {
    return m_programName;
  }

  /**
   * setter for program name
   */
  public void setProgramName(String name) {
    m_programName = name;
  }

  /**
   * getter for program value
   */
  public int getProgramVal() {
    return m_programVal;
  }

  /**
   * getter for program min value
   */
  public int getProgramMinValue() {
    // Chooser paging is 1-based, so the lowest start value is always 1.
    return 1;
  }

  /**
   * getter for program block size
   */
  public int getProgramBlockSize() {
    // m_programList is null until getProgramList has run, so this and getProgramMaxValue need that
    // call first.
    return m_programList.getBlockSize();
  }

  /**
   * getter for program max value
   */
  public int getProgramMaxValue() {
    return m_programList.getMax();
  }

  /**
   * setter for program search
   */
  public void setProgramSearch(boolean val) {
    m_bNewProgSearch = val;
  }

  /**
   * setter for program next/prev
   */
  public void setProgramStart(int start) {
    // The list start moves only when there are more rows than one block; the requested value is
    // remembered either way. For example, with 60 rows and a block of 25, a start of 26 sets the
    // list start to 25, the second page.
    int blocksize = m_programList.getBlockSize();
    if (m_programList.getMax() > blocksize) {

      m_programList.setStart(start - 1);
    }

    m_programVal = start;
  }

  /**
   * Returns program list
   * @return program list
   */
  public DataObjectList getProgramList() {
    // Returns the cached list unless a new search was asked for; the first call always queries,
    // because the list is still null.
    if(m_programList != null && !m_bNewProgSearch)
      return m_programList;

    m_programVal = 1;
    PreparedStatement stmt = null;
    ResultSet result = null;
    m_programList = new GenDataObjectList();
    try {
      stmt = getEMConnection().prepareStatement(
                     " SELECT owner, program_name FROM all_scheduler_programs WHERE owner like ? AND program_name like ?");

      // An empty or null filter binds "%", which matches every owner; a typed filter is turned
      // into a LIKE pattern by SearchKeyUtils.convertSearchKey.
      if(m_programOwner != null && !m_programOwner.equals(""))
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_programOwner));
      else
        stmt.setString(1, "%");
      if(m_programName != null && !m_programName.equals(""))
        stmt.setString(2, SearchKeyUtils.convertSearchKey(m_programName));
      else
        stmt.setString(2, "%");

      result = stmt.executeQuery();

      // Each row is stored under the keys owner and name, in the same order as the two chooser
      // columns.
      while(result != null && result.next()) {
        int i = 1;
        DictionaryData oneRow = new DictionaryData();
        oneRow.put("owner", result.getString(i++));
        oneRow.put("name", result.getString(i++));
        m_programList.addItem(oneRow);
      }

    } catch (SQLException e) {

    } finally {
      // The statement and result set are closed whether or not the query failed. After a
      // SQLException the list holds the rows read so far and is still set up below.
      JDBCUtil.close(stmt, result);
    }
    // Every new search shows 25 rows per page from the first row, and the flag is cleared so later
    // calls reuse this list until setProgramSearch(true).
    m_programList.setBlockSize(25);
    m_programList.setStart(m_programVal-1);
    m_bNewProgSearch = false;
    return  m_programList;
  }

  /**
   * Returns column format for program list
   * @return column format for program list
   */
  public DataObjectList getProgramColFormats() {
    // Two equal text columns, for owner and name.
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "50%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "50%");
    list.addItem( column );
    return list;
  }

  /**
   * Returns column header for program list
   * @return column header for program list
   */
  public DataObjectList getProgramColHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("OWNER"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("NAME"));
    list.addItem( column );
    return list;
  }

  /**
   * Return URL for class chooser
   * @param pageInfo pageInfo for access request/response
   * @return url for class chooser
   */
  public String getJobClassURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }

    props.put("event", "selClassName");
    props.put("state", mode);
    String url = URLUtil.getURL("job", props, null, true);
    return"javascript:" +
    "openWindow(window, '"+
    ParamUtil.appendParams(url, "target,type", request)+
    "'," +
    "'lovWindow'," +
    "{width:700, height:500}," +
    "true," +
    "'dialog'," +
    "myCallBack);" +
    "return false;";
  }

  /**
   * getter for job class name
   */
  public String getClassName() {
    return m_className;
  }

  /**
   * setter for job class name
   */
  public void setClassName(String name) {
    m_className = name;
  }

  /**
   * getter for job class value
   */
  public int getClassVal() {
    return m_classVal;
  }

  /**
   * getter for job class min value
   */
  public int getClassMinValue() {
    return 1;
  }

  /**
   * getter for job class block size
   */
  public int getClassBlockSize() {
    return m_classList.getBlockSize();
  }

  /**
   * getter for job class max value
   */
  public int getClassMaxValue() {
    return m_classList.getMax();
  }

  /**
   * setter for job class search
   */
  public void setClassSearch(boolean val) {
    m_bNewClassSearch = val;
  }

  /**
   * setter for job class next/prev
   */
  public void setClassStart(int start) {
    // Same paging rule as setProgramStart: the list moves only when the result spans more than one
    // block.
    int blocksize = m_classList.getBlockSize();
    if (m_classList.getMax() > blocksize)  {

      m_classList.setStart(start - 1);
    }
    m_classVal = start;
  }

  /**
   * Returns job class list
   * @return job class list
   */
  public DataObjectList getClassList() {
    // Job classes are filtered by name only, with one bind variable; results are cached, paged in
    // 25s and reset to the first page just as in getProgramList.
    if(m_classList != null && !m_bNewClassSearch)
      return m_classList;

    m_classVal = 1;
    PreparedStatement stmt = null;
    ResultSet result = null;
    m_classList = new GenDataObjectList();
    try {
      stmt = getEMConnection().prepareStatement(
                      " SELECT job_class_name FROM all_scheduler_job_classes WHERE job_class_name like ?");

      // An empty filter binds "%" so every class visible to the user is listed.
      if(m_className != null && !m_className.equals(""))
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_className));
      else
        stmt.setString(1, "%");
      result = stmt.executeQuery();

      while(result != null && result.next()) {
        int i = 1;
        DictionaryData oneRow = new DictionaryData();
        oneRow.put("name", result.getString(i++));
        m_classList.addItem(oneRow);
      }

    } catch (SQLException e) {

    } finally {
      JDBCUtil.close(stmt, result);
    }
    m_classList.setBlockSize(25);
    m_classList.setStart(m_classVal-1);
    m_bNewClassSearch = false;
    return  m_classList;
  }

  /**
   * Returns column format for job class list
   * @return column format for job class list
   */
  public DataObjectList getClassColFormats() {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "100%");
    list.addItem( column );
    return list;
  }

  /**
   * Returns column header for job class list
   * @return column header for job class list
   */
  public DataObjectList getClassColHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("NAME"));
    list.addItem( column );
    return list;
  }

  /**
   * Return URL for schedule chooser
   * @param pageInfo pageInfo for access request/response
   * @return url for schedule chooser
   */
  public String getScheduleURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }

    props.put("event", "selSchedName");
    props.put("state", mode);
    String url = URLUtil.getURL("job", props, null, true);
    return"javascript:" +
    "openWindow(window, '"+
    ParamUtil.appendParams(url, "target,type", request)+
    "'," +
    "'lovWindow'," +
    "{width:700, height:500}," +
    "true," +
    "'dialog'," +
    "myCallBack);" +
    "return false;";
  }

  /**
   * getter for schedule owner
   */
  public String getSchedOwner() {
    return m_schedOwner;
  }

  /**
   * setter for schedule owner
   */
  public void setSchedOwner(String owner) {
    m_schedOwner = owner;
  }

  /**
   * getter for schedule name
   */
  public String getSchedName() {
    return m_schedName;
  }

  /**
   * setter for schedule name
   */
  public void setSchedName(String name) {
    m_schedName = name;
  }

  /**
   * getter for schedule value
   */
  public int getSchedVal() {
    return m_schedVal;
  }

  /**
   * getter for schedule min value
   */
  public int getSchedMinValue() {
    return 1;
  }

  /**
   * getter for schedule block size
   */
  public int getSchedBlockSize() {
    return m_schedList.getBlockSize();
  }

  /**
   * getter for schedule max value
   */
  public int getSchedMaxValue() {
    return m_schedList.getMax();
  }

  /**
   * setter for schedule search
   */
  public void setSchedSearch(boolean val) {
    m_bNewSchedSearch = val;
  }

  /**
   * setter for schedule next/prev
   */
  public void setSchedStart(int start) {
    int blocksize = m_schedList.getBlockSize();
    // Same paging rule as setProgramStart, for the schedule chooser.
    if (m_schedList.getMax() > blocksize) {

      m_schedList.setStart(start - 1);
    }
    m_schedVal = start;
  }

  /**
   * Returns schedule list
   * @return schedule list
   */
  public DataObjectList getSchedList() {
    // Cached unless setSchedSearch(true) was called; each fresh query resets the page to the first
    // row.
    if(m_schedList != null && !m_bNewSchedSearch)
      return m_schedList;

    m_schedVal = 1;
    PreparedStatement stmt = null;
    ResultSet result = null;
    m_schedList = new GenDataObjectList();
    try {
      stmt = getEMConnection().prepareStatement(
                      " SELECT owner, schedule_name FROM all_scheduler_schedules WHERE owner like ? AND schedule_name like ?");

      // Owner and name filters are bound separately; either one left empty matches everything
      // through "%".
      if(m_schedOwner != null && !m_schedOwner.equals(""))
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_schedOwner));
      else
        stmt.setString(1, "%");

      if(m_schedName != null && !m_schedName.equals(""))
        stmt.setString(2, SearchKeyUtils.convertSearchKey(m_schedName));
      else
        stmt.setString(2, "%");
      result = stmt.executeQuery();

      while(result != null && result.next() ) {
        int i = 1;
        DictionaryData oneRow = new DictionaryData();
        oneRow.put("owner", result.getString(i++));
        oneRow.put("name", result.getString(i++));
        m_schedList.addItem(oneRow);
      }

    } catch (SQLException e) {

    } finally {
      JDBCUtil.close(stmt, result);
    }
    m_schedList.setBlockSize(25);
    m_schedList.setStart(m_schedVal-1);
    m_bNewSchedSearch = false;
    return  m_schedList;
  }

  /**
   * Returns column format for schedule list
   * @return column format for schedule list
   */
  public DataObjectList getSchedColFormats() {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "50%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "50%");
    list.addItem( column );
    return list;
  }

  /**
   * Returns column header for schedule list
   * @return column header for schedule list
   */
  public DataObjectList getSchedColHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("OWNER"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("NAME"));
    list.addItem( column );
    return list;
  }

  /**
   * Return URL for window chooser
   * @param pageInfo pageInfo for access request/response
   * @return url for window chooser
   */
  public String getWindowURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }

    props.put("event", "selWinName");
    props.put("state", mode);
    String url = URLUtil.getURL("job", props, null, true);
    return"javascript:" +
    "openWindow(window, '"+
    ParamUtil.appendParams(url, "target,type", request)+
    "'," +
    "'lovWindow'," +
    "{width:700, height:500}," +
    "true," +
    "'dialog'," +
    "myCallBack);" +
    "return false;";
  }

  /**
   * getter for window name
   */
  public String getWinName() {
    return m_winName;
  }

  /**
   * setter for window name
   */
  public void setWinName(String name) {
    m_winName = name;
  }

  /**
   * getter for window value
   */
  public int getWinVal() {
    return m_winVal;
  }

  /**
   * getter for window min value
   */
  public int getWinMinValue() {
    return 1;
  }

  /**
   * getter for window block size
   */
  public int getWinBlockSize() {
    return m_winList.getBlockSize();
  }

  /**
   * getter for window max value
   */
  public int getWinMaxValue() {
    return m_winList.getMax();
  }

  /**
   * setter for window search
   */
  public void setWinSearch(boolean val) {
    m_bNewWinSearch = val;
  }

  /**
   * setter for window next/prev
   */
  public void setWinStart(int start) {
    int blocksize = m_winList.getBlockSize();
    // Same paging rule as setProgramStart, for the window chooser.
    if (m_winList.getMax() > blocksize)  {

      m_winList.setStart(start - 1);
    }
    m_winVal = start;
  }

  /**
   * Returns window list
   * @return window list
   */
  public DataObjectList getWinList() {
    if(m_winList != null && !m_bNewWinSearch)
      return m_winList;

    m_winVal = 1;
    PreparedStatement stmt = null;
    ResultSet result = null;
    m_winList = new GenDataObjectList();
    try {
      // Windows and window groups come back in one result: the second column is a literal label
      // telling which kind each row is, and UNION drops duplicate rows. The same name filter is
      // bound to both placeholders.
      stmt = getEMConnection().prepareStatement(
                        " SELECT window_name, 'Window' FROM all_scheduler_windows WHERE window_name like ?"+
                        " UNION "+
                        " SELECT window_group_name, 'Window Group' FROM all_scheduler_window_groups WHERE window_group_name like ?");

      if(m_winName != null && !m_winName.equals("")) {
        String key =  SearchKeyUtils.convertSearchKey(m_winName);
        stmt.setString(1, key);
        stmt.setString(2, key);
      }
      else {
        stmt.setString(1, "%");
        stmt.setString(2, "%");
      }
      result = stmt.executeQuery();

      while( result != null && result.next() ) {
        int i = 1;
        DictionaryData oneRow = new DictionaryData();
        oneRow.put("name", result.getString(i++));
        oneRow.put("type", result.getString(i++));
        m_winList.addItem(oneRow);
      }

    } catch (SQLException e) {

    } finally {
      JDBCUtil.close(stmt, result);
    }
    m_winList.setBlockSize(25);
    m_winList.setStart(m_winVal-1);
    m_bNewWinSearch = false;
    return  m_winList;
  }

  /**
   * Returns column format for windo list
   * @return column format for window list
   */
  public DataObjectList getWinColFormats() {
    // The name column gets 70% of the width and the type label 30%.
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "70%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "30%");
    list.addItem( column );
    return list;
  }

  /**
   * Returns column header for window list
   * @return column header for window list
   */
  public DataObjectList getWinColHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("NAME"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("TYPE"));
    list.addItem( column );
    return list;
  }

  /**
   * Return URL for procedure chooser
   * @param pageInfo pageInfo for access request/response
   * @return url for procedure chooser
   */
  public String getProcURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }

    props.put("event", "selProcName");
    props.put("state", mode);
    String url = URLUtil.getURL("job", props, null, true);
    return"javascript:" +
    "openWindow(window, '"+
    ParamUtil.appendParams(url, "target,type", request)+
    "'," +
    "'lovWindow'," +
    "{width:700, height:500}," +
    "true," +
    "'dialog'," +
    "myCallBack);" +
    "return false;";
  }

  /**
   * getter for procedure owner
   */
  public String getProcOwner() {
    return m_procOwner;
  }

  /**
   * setter for procedure owner
   */
  public void setProcOwner(String owner) {
    m_procOwner = owner;
  }

  /**
   * getter for procedure name
   */
  public String getProcName() {
    return m_procName;
  }

  /**
   * setter for procedure name
   */
  public void setProcName(String name) {
    m_procName = name;
  }

  /**
   * getter for procedure value
   */
  public int getProcVal() {
    return m_procVal;
  }

  /**
   * getter for procedure min value
   */
  public int getProcMinValue() {
    return 1;
  }

  /**
   * getter for procedure block size
   */
  public int getProcBlockSize() {
    return m_procList.getBlockSize();
  }

  /**
   * getter for procedure max value
   */
  public int getProcMaxValue() {
    return m_procList.getMax();
  }

  /**
   * setter for procedure search
   */
  public void setProcSearch(boolean val) {
    m_bNewProcSearch = val;
  }

  /**
   * setter for procedure next/prev
   */
  public void setProcStart(int start) {
    int blocksize = m_procList.getBlockSize();
    // Same paging rule as setProgramStart, for the procedure chooser.
    if (m_procList.getMax() > blocksize) {

      m_procList.setStart(start - 1);
    }
    m_procVal = start;
  }

  /**
   * Returns procedure list
   * @return procedure list
   */
  public DataObjectList getProcList() {
    if(m_procList != null && !m_bNewProcSearch)
      return m_procList;

    m_procVal = 1;
    PreparedStatement stmt = null;
    ResultSet result = null;
    m_procList = new GenDataObjectList();
    try {
      // Only objects of type PROCEDURE are listed, sorted by owner and then by name.
      stmt = getEMConnection().prepareStatement(
                     "SELECT owner, object_name FROM all_objects WHERE object_type = 'PROCEDURE' AND owner like ? AND object_name like ? ORDER BY 1, 2");

      if(m_procOwner != null && !m_procOwner.equals(""))
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_procOwner));
      else
        stmt.setString(1, "%");
      if(m_procName != null && !m_procName.equals(""))
        stmt.setString(2, SearchKeyUtils.convertSearchKey(m_procName));
      else
        stmt.setString(2, "%");

      result = stmt.executeQuery();

      while(result != null && result.next()) {
        int i = 1;
        DictionaryData oneRow = new DictionaryData();
        oneRow.put("owner", result.getString(i++));
        oneRow.put("name", result.getString(i++));
        m_procList.addItem(oneRow);
      }

    } catch (SQLException e) {

    } finally {
      JDBCUtil.close(stmt, result);
    }
    m_procList.setBlockSize(25);
    m_procList.setStart(m_procVal-1);
    m_bNewProcSearch = false;
    return  m_procList;
  }

  /**
   * Returns column format for procedure list
   * @return column format for procedure list
   */
  public DataObjectList getProcColFormats() {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "50%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "50%");
    list.addItem( column );
    return list;
  }

  /**
   * Returns column header for procedure list
   * @return column header for procedure list
   */
  public DataObjectList getProcColHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("OWNER"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("NAME"));
    list.addItem( column );
    return list;
  }

  /**
   * Gets createProgramURL
   * @param pageInfo PageInfo
   * @return  create program URL
   */
  public String getCreateProgramURL(PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }

    props.put("event", "selectProgType");
    props.put("state", mode);
    // The back URL returns to the job page with the selectProgType event, in create or edit mode,
    // and keeps the request's target and type parameters.
    String backURL = URLUtil.getURL("database/instance/schr/job", props, null, true);
    backURL = ParamUtil.appendParams(backURL, "target,type", request);

    // forward to program page
    props = new HashMap();
    props.put("event", "create");
    // The program page gets the back URL, prefixed with "console/", as its cancel target, and the
    // literal string "null" as the object name.
    props.put("cancelURL", "console/" + backURL);
    props.put("oname", "null");
    String url = URLUtil.getURL("console/database/instance/schr/program", props, null, true);
    return url;
  }

  /**
   * Gets create class URL
   * @param pageInfo PageInfo
   * @return  create class URL
   */
  public String getCreateClassURL(PageInfo pageInfo ) {
    pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }
    // The back URL to the job page carries the mode as both event and state; unlike
    // getCreateProgramURL it does not copy the target and type parameters.
    props.put("event", mode);
    props.put("state", mode);
    props.put("event", mode);
    String backURL = URLUtil.getURL("database/instance/schr/job", props, null, true);

    // forward to page
    props = new HashMap();
    props.put("event", "create");
    props.put("cancelURL", "console/" + backURL);
    String url = URLUtil.getURL("console/database/instance/schr/class", props, null, true);
    return url;
  }

  /**
   * Gets create schedule URL
   * @param pageInfo PageInfo
   * @return  create schedule URL
   */
  public String getCreateSchedURL(PageInfo pageInfo ) {
    pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }
    props.put("event", mode);
    props.put("state", mode);
    // The back URL also carries pageName=schedule and is passed to the schedule create page as its
    // cancel URL.
    props.put("pageName", "schedule");
    String backURL = URLUtil.getURL("database/instance/schr/job", props, null, true);

    // forward to page
    props = new HashMap();
    props.put("event", "create");
    props.put("cancelURL", "console/" + backURL);
    String url = URLUtil.getURL("console/database/instance/schr/schedule", props, null, true);
    return url;
  }

  /**
   * Gets create window URL
   * @param pageInfo PageInfo
   * @return  create window URL
   */
  public String getCreateWinURL(PageInfo pageInfo ) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }
    props.put("event", mode);
    props.put("state", mode);
    // Same back URL as getCreateSchedURL, but with the target and type parameters copied from the
    // request before it is handed to the window page.
    props.put("pageName", "schedule");
    String backURL = URLUtil.getURL("database/instance/schr/job", props, null, true);
    backURL = ParamUtil.appendParams(backURL, "target,type", request);

    // forward to page
    props = new HashMap();
    props.put("event", "create");
    props.put("cancelURL", "console/" + backURL);
    String url = URLUtil.getURL("console/database/instance/schr/window", props, null, true);
    return url;
  }

  /**
   * get arg state
   */
  public String getArgState() {
    // Derives the argument table mode from the program and action types. Traced: program type "1"
    // with argument rows gives "1", without rows "3"; a PL/SQL block gives "3"; a stored procedure
    // (command "3") with no argument rows gives "3"; every other non-PL/SQL case gives "2".
    if("1".equals(getProgramType())) {
      if(getProgArgBlockSize() > 0)
        return "1";
      else
        return "3";
    }

    String actionType = getActionType();
    if(!"PLSQL_BLOCK".equals(actionType)) {
      if("3".equals(getCmdType()) && getProgArgBlockSize() <= 0)
        return "3";
      else
        return "2";
    } else
      return "3";
  }

  // Program Arg Table
  /**
   * getter for program arg list
   */
  public GenDataObjectList getProgArgList() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_progArgList;
  }
  
  /**
   * setter for program arg list
   */
  public void setProgArgList(GenDataObjectList list) {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_progArgList = list;
  }

  /**
   * getter for prog arg value
   */
  public int getProgArgValue() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_progArgVal;
  }

  /**
   * getter for prog arg min value
   */
  public int getProgArgMinValue() {
    return 1;
  }

  /**
   * getter for prog arg block size
   */
  public int getProgArgBlockSize() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // The block size equals the row count, so the whole argument table fits on one page. It needs
    // the argument list to exist, as showProgArg makes it.
    return current.m_progArgList.getMax();
  }

  /**
   * getter for prog arg max value
   */
  public int getProgArgMaxValue() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    return current.m_progArgList.getMax();
  }

  /**
   * add new empty prog arg
   */
  public void addProgArg() {
    DictionaryData oneRow = new DictionaryData();
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // Adds an empty row for the user to fill in.
    current.m_progArgList.addItem(oneRow);
  }

  /**
   * delete selected prog arg
   */
  public void deleteProgArg(int index){
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_progArgList.removeItem(index);
  }

  /**
   * Initialize program arg list
   */
  public void showProgArg(){
    // Starts over with an empty argument list on the first page. Only command types "1" (named
    // program) and "3" (stored procedure) load rows; other types keep the empty list.
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    current.m_progArgList = new GenDataObjectList();
    current.m_progArgVal = 1;
    current.m_progArgList.setStart(0);

    if(!"1".equals(getCmdType()) && !"3".equals(getCmdType()))
      return;

    PreparedStatement stmt = null;
    ResultSet result = null;
    if("3".equals(getCmdType())) {
      // A procedure name may be given as "schema.name". It is split at the first dot, so
      // "HR.PURGE" queries owner HR and object PURGE; without a dot the job's schema is used.
      String pname = getProc();
      if(pname == null || pname.equals(""))
        return;

      String sname = getSchemaName();
      String oname = pname;
      int index = pname.indexOf(".");
      if (index != -1) {
        sname = pname.substring(0, index);
        oname = pname.substring(index + 1);
      }
  
      try {
        stmt = getEMConnection().prepareStatement(
               "SELECT count(1) FROM all_arguments WHERE owner = ? AND object_name = ? AND in_out = 'IN' AND package_name is null");
        stmt.setString(1, sname);
        stmt.setString(2, oname);
        result = stmt.executeQuery();

        int count = 0;
        if(result != null && result.next())
          count = result.getInt(1);

        // Creates one placeholder row per IN argument, numbered from 1; a count of 3 gives rows
        // with order "1", "2" and "3" and no other keys. On SQLException the list stays empty.
        for(int i = 0;i < count;i++) {
          DictionaryData oneRow = new DictionaryData();
          oneRow.put("order", (i+1) + "");
          current.m_progArgList.addItem(oneRow);
        }
        return;
      } catch (SQLException e) {
        return;
      } finally {
        JDBCUtil.close(stmt, result);
      }
    }

    // For a named program the name is split into owner and program at the first dot, as for
    // procedures.
    String pname = getProgram();
    if(pname == null || pname.equals(""))
        return;
    String sname = getSchemaName();
    String oname = pname;
    int index = pname.indexOf(".");
    if (index != -1) {
      sname = pname.substring(0, index);
      oname = pname.substring(index + 1);
    }

    try {
      // NULL argument positions come back as -1
      stmt = getEMConnection().prepareStatement(
               "SELECT argument_name, NVL(argument_position, -1) ap, argument_type, default_value FROM "+
               " all_scheduler_program_args WHERE program_name = ? AND owner = ? order by ap");
      stmt.setString(1, oname);
      stmt.setString(2, sname);
      result = stmt.executeQuery();

      while(result != null && result.next()) {
        int i = 1;
        DictionaryData oneRow = new DictionaryData();

        String val = result.getString(i++);
        val = val == null ?  "" : val;
        oneRow.put("name", val);

        int ival = result.getInt(i++);
        // Converts the -1 from NVL back to an empty order cell, so arguments without a position
        // show a blank order.
        val = ival == -1 ? "" : (ival + "");
        oneRow.put("order", val);

        val = result.getString(i++);
        val = val == null ? "" : val;
        oneRow.put("type", val);
        
        String dval = result.getString(i++);
        val = dval == null ? "" : dval; 
        oneRow.put("defVal", val);

        // Every argument loaded from the program starts out marked to use its default value.
        oneRow.put("use_default", "TRUE");
        current.m_progArgList.addItem(oneRow);
      }
    } catch(SQLException e) {

    } finally {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Returns column format for prog arg list
   * @return column format for prog arg list
   */
  public DataObjectList getProgArgColFormats() {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "15%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "5%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "20%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "35%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "20%");
    list.addItem( column );
    return list;
  }
  
  /**
   * Returns column header for prog arg list
   * @return column header for prog arg list
   */
  public DataObjectList getProgArgHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("NAME"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("ORDER"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("OPTION"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("VALUE"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("TYPE"));
    list.addItem( column );
    
    return list;
  }

  /**
   * Gets inline arg value
   * @return  inline value
   */
  public int getInlineArgValue() {
    return m_inlineArgVal;
  }

  /**
   * Gets inline arg min value
   * @return  inline min value
   */
  public int getInlineArgMinValue() {
    return 1;
  }

  /**
   * Gets inline arg block size
   * @return  block size
   */
  public int getInlineArgBlockSize() {
    // Block size equals the row count, so all inline arguments show on one page; this needs
    // getInlineArgList to have created the list.
    return m_inlineArgList.getMax();
  }

  /**
   * Gets inline max value
   * @return  max value
   */
  public int getInlineArgMaxValue() {
    return m_inlineArgList.getMax();
  }

  /**
   * Returns inline arg list
   * @return data for inline arg list
   */
  public DataObjectList getInlineArgList(){
    // The start is reset to the first row on every call; on first use the list gets one empty row
    // so the table always shows at least one input row.
    m_inlineArgVal = 1;
    if(m_inlineArgList == null) {
      m_inlineArgList = new GenDataObjectList();
      DictionaryData oneRow = new DictionaryData();
      m_inlineArgList.addItem(oneRow);
    }

    m_inlineArgList.setStart(m_inlineArgVal-1);
    return m_inlineArgList;
  }

  /**
   * Returns column format for inline arg list
   * @return column format for inline arg list
   */
  public DataObjectList getInlineArgColFormats() {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "20%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "80%");
    list.addItem( column );
    return list;
  }

  /**
   * Returns column header for inline arg list
   * @return column header for inline arg list
   */
  public DataObjectList getInlineArgHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("ORDER"));
    list.addItem( column );
    column = new DictionaryData();
    column.put("text", rb.getString("VALUE"));
    list.addItem( column );
    return list;
  }
  
  /**
   * Validate the input fields.
   * Model validation method.
   * A validation rule acts as an <u>input filter</u> at Model level
   * In case of failure a message is put in the Hashtable object provided
   */
  public void validate(Hashtable errors) {
    // Errors are added to the caller's table keyed by field name with localized text; nothing is
    // thrown. getJobName turns a null name into "", so the empty check also covers a missing name.
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    String jobName = getJobName();
    if(jobName == null || jobName.equals(""))
      errors.put("jobName", rb.getString("NAME_SPECIFY"));

    String schemaName = getSchemaName();
    if(schemaName == null || schemaName.equals(""))
      errors.put("schemaName", rb.getString("OWNER_SPECIFY"));
  }

  /**
   * Returns destination URL for action
   * @return destination URL for action
   */
  public String getDestination() {
    return "job";
  }
  
  /**
   * determine if show schedule parameter
   * @return true to show schedule parameter, otherwise, false
   */
  public boolean getShowSchedule() {
    // Calls getSchedBean, which may query the database when the schedule name has changed since
    // the last call.
    if (getSchedBean() == null)
      return false;

    return true;
  }
  
  /**
   * get schedule bean
   * @return schedule bean
   */
  public Schedule getSchedBean() {
    // schedule fetch
    String pname = getScheduleName();
    // With no schedule name the cached bean and its key are cleared, so a later name always loads
    // fresh.
    if(pname == null || pname.equals("")) {
      m_sched = null;
      m_curSchedOwner = "";
      m_curSchedName = "";
      return m_sched;
    }
    String sname = getSchemaName();
    String oname = pname;
    int index = pname.indexOf(".");
    // "OWNER.NAME" is split at the first dot; a bare name is looked up in the job's own schema.
    if (index != -1) {
      sname = pname.substring(0, index);
      oname = pname.substring(index + 1);
    }

    // Returns the cached bean when owner and name match the last request, including a null left by
    // a failed load.
    if(m_curSchedOwner.equals(sname) &&
       m_curSchedName.equals(oname))
       return m_sched;

    m_sched = null;
    // The key is updated before loading, so if the load fails the null result is cached for this
    // name until the name changes.
    m_curSchedOwner = sname;
    m_curSchedName = oname;

    try {
      AdminObjectContext context = new AdminObjectContext();
      // The object is looked up by name only; the connection, schema and locale are set on it
      // before initializeAll loads its details.
      m_sched = (Schedule) AdminObjectFactory.getExistingObject(Schedule.class.getName(),
                                                                oname, context, false);
      m_sched.setEMConnection(getEMConnection());
      m_sched.setSchemaName(sname);
      m_sched.setLocale(getLocale());
      m_sched.initializeAll();
    } catch (AdminObjectException e) {
      m_sched = null;
    }
    return m_sched;
  }

  /**
   * determine if show window parameter
   * @return true to show window parameter, otherwise, false
   */
  public boolean getShowWin() {
    // Reads only the fields, so the answer reflects the most recent getWinBean, getWindowBean or
    // getWindowGroupBean call.
    if (m_winGrp == null && m_win == null)
      return false;

    return true;
  }  
  
  /**
   * get window or window group bean
   * @return window or window group bean
   */
  public Object getWinBean() {
    // window/window group fetch
    String pname = getWindowName();
    // With no window name both cached beans and names are cleared and null is returned.
    if(pname == null || pname.equals("")) {
      m_win = null;
      m_curWinName = "";
      m_winGrp = null;
      m_curWinGrpName = "";
      return null;
    }
    String sname = getSchemaName();
    String oname = pname;
    int index = pname.indexOf(".");
    if (index != -1) {
      sname = pname.substring(0, index);
      oname = pname.substring(index + 1);
    }

    // Both beans are cleared before the lookup, so at most one of them is set after this call.
    m_winGrp = null;
    m_win = null;
    boolean isWindow = true;
    try {
      // DBJobInitializer.checkWindow decides whether the name is a window or a window group; if it
      // throws, null is returned with both beans left null.
      isWindow = DBJobInitializer.checkWindow(getEMConnection(), oname);
    } catch (Exception e) {
      return null;
    }

    JobAttributes current = (JobAttributes) getCurrentAttributes();

    if(isWindow) {
      // The window group flag on the current attributes records which kind was found;
      // getWindowGroup reports it to the page.
      current.m_isWindowGroup = false;
      m_win = getWindowBean(oname);
      return m_win;
    } else {
      current.m_isWindowGroup = true;
      m_winGrp = getWindowGroupBean(oname);
      return m_winGrp;
    }
  }
  
  /**
   * get window bean
   * @param oname window name
   * @return window bean
   */
  public Window getWindowBean(String oname) {
    // The cached window is cleared first, so a failed load leaves null; the cached name changes
    // only on success.
    m_win = null;
    boolean isException = false;
    try {
      AdminObjectContext context = new AdminObjectContext();
      m_win = (Window) AdminObjectFactory.getExistingObject(Window.class.getName(),
                                                             oname, context, false);
      m_win.setEMConnection(getEMConnection());
      m_win.setLocale(getLocale());
      m_win.initializeAll();
    } catch (AdminObjectException e) {
      m_win = null;
      isException = true;
    }

    if(!isException) {
      m_curWinName = oname;
    }
    return m_win;
  }

  /**
   * get window group bean
   * @param oname window group name
   * @return window group bean
   */
  public WindowGroup getWindowGroupBean(String oname) {
    m_winGrp = null;
    boolean isException = false;
    try {
      AdminObjectContext context = new AdminObjectContext();
      m_winGrp = (WindowGroup) AdminObjectFactory.getExistingObject(WindowGroup.class.getName(),
                                                                     oname, context, false);
      m_winGrp.setEMConnection(getEMConnection());
      m_winGrp.setLocale(getLocale());
      m_winGrp.initializeAll();
      // view table setting
      m_winGrp.setMode(2);
    } catch (AdminObjectException e) {
      m_winGrp = null;
      isException = true;
    }

    if(!isException) {
      m_curWinGrpName = oname;
    }
    return m_winGrp;
  }

  /**
   * get Schedule bean to view
   * @return schedule bean
   */
  public Object getViewSchedBean() {
    // Picks what the schedule section of the view shows: "3" gives the named Schedule, "4" gives
    // the Window or WindowGroup, and any other type gives this job, whose own schedule getters
    // supply the data.
    String type = getUiScheduleType();
    if("3".equals(type))
      return getSchedBean();
    else if("4".equals(type)) {
      Object wobj = getWinBean();
      return wobj;
    }

    return this;
  }
  
  /**
   * Returns display logging level
   * @return display logging level
   */
  public String getDisplayLoggingLevel() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    if("DBMS_SCHEDULER.LOGGING_FULL".equals(current.m_loggingLevel))
      return rb.getString("FULL");
    else if("DBMS_SCHEDULER.LOGGING_RUNS".equals(current.m_loggingLevel))
      return rb.getString("RUNS");
    else if("DBMS_SCHEDULER.LOGGING_OFF".equals(current.m_loggingLevel))
      return rb.getString("OFF");
    else
      return "";
  }
  
  /**
   * Returns display action type
   * @return display action type
   */
  public String getDisplayActionType() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // A null or empty action type shows as empty before the resource bundle is loaded; unknown
    // types also show as empty.
    if(current.m_actionType == null || current.m_actionType.equals(""))
      return "";
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    if("PLSQL_BLOCK".equals(current.m_actionType))
      return rb.getString("PLSQL");
    else if("STORED_PROCEDURE".equals(current.m_actionType))
      return rb.getString("PROC");
    else if("EXECUTABLE".equals(current.m_actionType))
      return rb.getString("EXECUTABLE");
    else
      return "";
  }
  
  /**
   * Returns display priority
   * @return display priority
   */
  public String getDisplayPriority() {
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    if("1".equals(current.m_priority))
      return rb.getString("VERY_HIGH");
    else if("2".equals(current.m_priority))
      return rb.getString("HIGH");
    else if("3".equals(current.m_priority))
      return rb.getString("MEDIUM");
    else if("4".equals(current.m_priority))
      return rb.getString("LOW");
    else if("5".equals(current.m_priority))
      return rb.getString("VERY_LOW");
    else
      return "";
  }

  // Removes all carriage return characters
  private String processAction(String action) {
    // Null and empty input are returned unchanged.
    if(action == null || action.equals(""))
      return action;

    StringBuffer sb = new StringBuffer(action);
    int len = sb.length();
    // Each carriage return is deleted in place; stepping i and len back by one checks the
    // character that moved into its slot, so "a\r\r\nb" becomes "a\nb".
    for(int i = 0;i < len;i++) {
      if(sb.charAt(i) == '\r') {
        sb.deleteCharAt(i);
        i--;
        len--;
      }
    }

    return sb.toString();
  }

  /**
   * Returns history table block size
   * @return history table block size
   */
  public int getHistBlockSize() {
    // m_histList is null until initHistory has run, so these history getters need that call first.
    return m_histList.getBlockSize();
  }

  /**
   * Returns history table value
   * @return history table value
   */
  public int getHistValue() {
    return m_histVal;
  }

  /**
   * Returns history table min value
   * @return history table min value
   */
  public int getHistMinValue() {
    return 1;
  }

  /**
   * Returns history table max value
   * @return history table max value
   */
  public int getHistMaxValue() {
    return m_histList.getMax();
  }

  /**
   * Returns data for history table
   * @return data for history table
   */
  public DataObjectList getHistList() {
    return m_histList;
  }

  /**
   * Returns column formats for history table
   * @return column formats for history table
   */
  public DataObjectList getHistColFormats() {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "25%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "30%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "20%");
    list.addItem( column );
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put( "width", "25%");
    list.addItem( column );
    return list;
  }

  /**
   * Returns column headers for history table
   * @return column headers for history table
   */
  public DataObjectList getHistColHeader() {
    return m_histList.getColumnData();
  }

  /**
   * Initializes history table
   * @param pageInfo for object store/retrive
   */
  public void initHistory(PageInfo pageInfo) {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    m_histList = new GenDataObjectList();
    try {
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();

      // The log date is read three ways: cast to TIMESTAMP for local display, its zone offset as
      // text such as "+05:30" shown after it, and its UTC value for sorting, so entries with
      // different offsets sort in true time order. Rows come newest first.
      stmt = getEMConnection().prepareStatement(
                 "SELECT log_id, "+
                 " CAST(log_date AS TIMESTAMP), to_char(log_date, 'TZH:TZM'), sys_extract_utc(log_date), "+
                 "operation, status "+
                 "FROM all_scheduler_job_log "+
                 "WHERE  owner = ? AND job_name = ? ORDER by log_date desc");

      stmt.setString(1, getSchemaName());
      stmt.setString(2, getJobName());
      rs = (OracleResultSet) stmt.executeQuery();

      while(rs != null && rs.next()) {
        int i = 1;
        int logID = rs.getInt(i++);

        Timestamp sDate = rs.getTimestamp(i++);
        String stimezone = rs.getString(i++);
        stimezone = stimezone == null ? "" : stimezone;
        String sexpr = "";
        // A null log date leaves the displayed text empty.
        if(sDate != null) {
          // suppose time zone could be NULL
          sexpr = NLSUtil.getFormattedDate(context, request, sDate) + " " + stimezone;
        }

        Timestamp startDate = rs.getTimestamp(i++);

        String op = rs.getString(i++);
        op = (op == null) ? "" : op;
        
        String status = rs.getString(i++);
        status = (status == null) ? "" : status;

        DictionaryData oneRow = new DictionaryData();
        oneRow.put("log_id", new Integer(logID));
        oneRow.put("completion_status", status);
        oneRow.put("operation", op);
        oneRow.put("log_date", sexpr);

        // sort by date
        if(startDate == null)
          oneRow.put("log_date_ts", " ");
        else
          oneRow.put("log_date_ts", startDate);
        // Each row carries a link to its own detail view, built from its log ID.
        oneRow.put("histDest", getEditHistLink(pageInfo, logID));
                
        m_histList.addItem(oneRow);
      }
    } catch(SQLException e) {
      // A SQL error is handed to the page as an errors request attribute with a localized title
      // and the exception text; the table is still set up below with any rows already read.
      Hashtable errors = new Hashtable(); 
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);      
    } finally {
      JDBCUtil.close(stmt, rs);
    }

    // Four sortable columns whose comparators read the row keys set above; the date column sorts
    // on the UTC timestamp, not the displayed text.
    ColumnInfo[] columnInfoArray = new ColumnInfo[4];
    columnInfoArray[0] = new ColumnInfo(rb.getString("LOG_ID"), new NamedValueComparator("log_id"), true);
    columnInfoArray[1] = new ColumnInfo(rb.getString("LOG_DATE"), new TimestampComparator("log_date_ts"), true);
    columnInfoArray[2] = new ColumnInfo(rb.getString("OPERATION"), new NamedStringComparator("operation"), true);
    columnInfoArray[3] = new ColumnInfo(rb.getString("STATUS"), new NamedStringComparator("completion_status"), true);
    m_histList.setColumnInfo(columnInfoArray);
    // Marks column 1, the log date, as the current sort column, with 25 rows per page starting at
    // the remembered row.
    m_histList.setSortState(1,false);
    m_histList.setBlockSize(25);
    m_histList.setStart(m_histVal-1);
  }

  /**
   * Gets destination URL 
   * @param  pageInfo PageInfo
   * @param logID log ID
   * @return URL of the destination for view history details.
  */
  public String getEditHistLink(PageInfo pageInfo, int logID) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(5);
    props.put("event", "viewHist"); 
    props.put("log_id", logID + "");
    props.put("sname", getSchemaName());
    props.put("oname", getJobName());
    // The URL is absolute, built from the request's context and servlet paths, and carries the
    // viewHist event with the log ID, schema and job name.
    String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+"/"+"database/instance/schr/job",
                                props, null, true);
    url = ParamUtil.appendParams(url, "target,type", request);                                
    return url;
  }

  /**
   * Sort history table
   * @param pageInfo for object store/retrieve
   */
  public void handleSort(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Builds the history table first if this is the first use of it.
    if(m_histList == null)
      initHistory(pageInfo);

    GenDataObjectList list = m_histList;
    
    String sortValue = request.getParameter("value");
    String sortState = request.getParameter("state");
    boolean ascending = false;
    int columnIndex = 0;
    if(sortValue != null) {
      try {
        // A value that is not a number leaves column 0, the log ID, as the sort column.
        columnIndex = Integer.parseInt(sortValue);
      } catch(NumberFormatException e) {
      }

      // With no state parameter the column is sorted in its default order. State "ascending" calls
      // sort with false and any other state calls sort with true; the same flag is recorded as the
      // sort state.
      if(sortState == null || sortState.trim().equals("")) {
        list.sort(columnIndex);
        list.setSortState(columnIndex, true);
        sortState = "ascending";
      } else {
        if ("ascending".equals(sortState)) {
          ascending = true;
        } else {
          sortState = "descending";
        }
        list.sort(columnIndex, !ascending);
        list.setSortState(columnIndex, !ascending);
      }
    }
  }

  /**
   * Navigate the history table
   * @param pageInfo for object store/retrieve
   */
  public void handleNavigation(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    GenDataObjectList list = m_histList;

    String value = request.getParameter("value");
    // A missing value means the first row. Paging applies only when there are more rows than one
    // block; for example value "51" with 80 rows and a block of 25 moves the start to index 50,
    // the third page. A non-numeric value falls back to 1.
    if (value == null) value = "1";

    int blocksize = list.getBlockSize();
    if (list.getMax() > blocksize) {
      int start = 1;
      if (value != null) {
        try {
          start = Integer.parseInt(value);
        } catch (NumberFormatException e) {
        }
      }
      list.setStart(start-1);
      m_histVal = start;
    }
  }

  /**
   * Returns job history for view
   * @return job history for view
   */
  public JobHist getJobHist() {
    return m_jobHist;
  }

  /**
   * Initializes history table and detail
   * @param pageInfo for object store/retrive
   * @param index selected row
   */
  public void initHistDetail(PageInfo pageInfo, int index) {
    ResourceBundle rb =
      ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    HttpServletRequest request = pageInfo.getServletRequest();

    // The log ID comes from the log_id request parameter; a value that does not parse leaves -1.
    String id = request.getParameter("log_id");
    int logID = -1;
    try {
      logID = Integer.parseInt(id);
    } catch(NumberFormatException e) {

    }
      
    // direct access for event handling
    if(id == null) {
      // Without the parameter, the ID is taken from the given row of the history table, which must
      // already be loaded.
      logID = getLogID(index);
    }

    // The detail bean is created once and reused; when no log row matches, only its log ID changes
    // and the other fields keep their earlier values.
    if(m_jobHist == null)
      m_jobHist = new JobHist(rb);
    m_jobHist.setLogID( logID + "");

    ServletContext context = pageInfo.getServletContext();

    //fetch top level details;
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    try {
      // The version check decides whether additional_info is read as a CLOB or as a plain string.
      boolean is10b2 = getEMConnection().isVersionEqualOrHigher("10.1.0.1");

      stmt = getEMConnection().prepareStatement("SELECT job_name, owner, "+
                 "CAST(log_date AS TIMESTAMP), to_char(log_date, 'TZH:TZM'), operation, status, user_name, additional_info "+
                 "FROM all_scheduler_job_log WHERE log_id = ?");
      stmt.setInt(1, logID);          
      rs = (OracleResultSet) stmt.executeQuery();

      if(rs != null && rs.next()) {
        int i = 1;
        String val = rs.getString(i++);
        val = val == null ? "" : val;
        m_jobHist.setName(val);
        val = rs.getString(i++);
        val = val == null ? "" : val;
        m_jobHist.setOwner(val); 

        // log date
        Timestamp ldate = rs.getTimestamp(i++);
        String ltimezone = rs.getString(i++);
        ltimezone = ltimezone == null ? "" : ltimezone;
        String lexpr = "";
        if(ldate != null) {
          lexpr = NLSUtil.getFormattedDate(context, request, ldate) + " " + ltimezone;
        }
        m_jobHist.setLogDate(lexpr);

        val = rs.getString(i++);
        val = val == null ? "" : val;
        m_jobHist.setOperation(val);
        val = rs.getString(i++);
        val = val == null ? "" : val;
        m_jobHist.setStatus(val);
        val = rs.getString(i++);
        val = val == null ? "" : val;
        m_jobHist.setUserName(val);
        val = null;
        if(is10b2) {
          Clob data = rs.getClob(i++);
          if(data != null) {
            long length_ = data.length();
            // At most 32768 characters of the CLOB are read: a CLOB of 100000 characters is cut to
            // 32768, one of 500 is read whole.
            int length = 32768;
            if(length > length_)
              length = (int) length_;
            val = data.getSubString(1, length);
          }
        } else
          val = rs.getString(i++);
        val = val == null ? "" : val;
        m_jobHist.setLogInfo(val);
        // The first statement is closed here because the same variables are reused for the
        // run-details query; the finally block closes the second one.
        JDBCUtil.close(stmt, rs);

        stmt = getEMConnection().prepareStatement("SELECT error#, "+
                   "CAST(req_start_date AS TIMESTAMP), to_char(req_start_date, 'TZH:TZM'), "+
                   "CAST(actual_start_date AS TIMESTAMP), to_char(actual_start_date, 'TZH:TZM'), "+
                   " TRUNC(EXTRACT(DAY FROM run_duration)*24*60+EXTRACT(HOUR FROM run_duration)*60+EXTRACT(MINUTE FROM run_duration)+EXTRACT(SECOND FROM run_duration)/60,2), "+
                   " instance_id, session_id, slave_pid, cpu_used/100, additional_info FROM "+
                   "all_scheduler_job_run_details WHERE log_id = ?");
        stmt.setInt(1, logID);          
        rs = (OracleResultSet) stmt.executeQuery();

        if(rs != null && rs.next()) {
          i = 1;
          // Details show only when a run-details row exists for this log ID; otherwise the flag is
          // turned off.
          m_jobHist.setShowDetails(true);
          // error no
          m_jobHist.setErrorNo(rs.getInt(i++) + "");

          // req start date
          Timestamp tdate = rs.getTimestamp(i++);
          String ttimezone = rs.getString(i++);
          ttimezone = ttimezone == null ? "" : ttimezone;
          String expr = "";
          if(tdate != null) {
            expr = NLSUtil.getFormattedDate(context, request, tdate) + " " + ttimezone;
          }
          m_jobHist.setReqStartDate(expr);

          // actual start date
          tdate = rs.getTimestamp(i++);
          ttimezone = rs.getString(i++);
          ttimezone = ttimezone == null ? "" : ttimezone;
          expr = "";
          if(tdate != null) {
            expr = NLSUtil.getFormattedDate(context, request, tdate) + " " + ttimezone;
          }
          m_jobHist.setActualStartDate(expr);            
          m_jobHist.setRunDuration(rs.getDouble(i++) + "");
          m_jobHist.setInstID(rs.getInt(i++) + "");
          m_jobHist.setSessionID(rs.getString(i++));
          m_jobHist.setProcessID(rs.getString(i++));
          // The CPU time column is divided by 100 in the query before being shown.
          m_jobHist.setCpuUsed(rs.getDouble(i++) + "");

          String detail = rs.getString(i++);
          detail = detail == null ? "" : detail;
          m_jobHist.setDetails(detail);
        } else {
          m_jobHist.setShowDetails(false);
        }

      }
    } catch(SQLException e) {
      Hashtable errors = new Hashtable(); 
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);      
    } finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Get Log ID for sidebar icon access
   * @param row job index
   * @return job history index
   */
  public int getLogID(int row) {
    GenDataObjectList list = m_histList;
    // Reads the Integer stored under log_id by initHistory; the row index must be within the
    // loaded history list.
    DictionaryData data = (DictionaryData)list.getItem(row);
    Integer id = (Integer) data.selectValue(null, "log_id");
    int logID = id.intValue();
    return logID;
  }

  /**
   * Returns URL for view job
   * @param pageInfo page info
   * @return  URL for view job
   */
  public String getViewURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(3);
    props.put("event", "view");
    props.put("sname", getSchemaName());
    props.put("oname", getJobName());
    // Builds an absolute view URL for this job with the view event, copying the target and type
    // parameters.
    String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+"/"+"database/instance/schr/job",
                                props, null, true);
    url = ParamUtil.appendParams(url, "target,type", request);   
    return url;
  }

  /**
   * Sets from page
   * @param page from page
   */
  public void setFromPage(String page) {
    m_fromPage = page;
  }
  
  /**
   * Returns from page
   * @return from page
   */
  public String getFromPage() {
    return m_fromPage;
  }

  /**
   * Sets need Initialization for view
   * @param needInit need initialization for view
   */
  public void setNeedInit(boolean needInit) {
    m_needInit = needInit;
  }
  
  /**
   * Returns need Initialization for view
   * @return need initialization for view
   */
  public boolean getNeedInit() {
    return m_needInit;
  }
  
  /**
   * Sets the Object Locale
   *@param val a valid Locale
   */
  public void setLocale(Locale val) { 
    // The locale goes to the superclass, the database initializer and both schedule beans; the
    // null checks cover attributes or beans not yet created.
    super.setLocale(val);
    DBJobInitializer oinit = (DBJobInitializer)getInitializer();
    oinit.setLocale(val);
    JobAttributes current  = (JobAttributes) getCurrentAttributes();
    JobAttributes orig  = (JobAttributes) getOriginalAttributes();
    if (current != null && current.m_scheduleBean != null)
      current.m_scheduleBean.setLocale(val);

    if (orig != null && orig.m_scheduleBean != null)
      orig.m_scheduleBean.setLocale(val);
  }

  /**
   * Return whether job exist
   * @return whether job exist
   */
  public boolean getJobExist() {
    JobAttributes current  = (JobAttributes) getCurrentAttributes();
    // Reads the existence flag kept on the current attributes.
    return current.m_jobExist;
  } 

   /**
   * Returns URL for select timezone
   * @param pageInfo for object store/retrieve
   * @return URL for select timezone
   */
  public String getSelectTimeZoneURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()) {
      mode = "edit";
      props.put("sname", getSchemaName());
      props.put("oname", getJobName());
    }

    props.put("event", "selectTimeZone");
    props.put("state", mode);
    String url = URLUtil.getURL("job", props, null, true);
    // Same dialog link pattern as the other choosers, for the selectTimeZone event.
    return"javascript:" +
    "openWindow(window, '"+
    ParamUtil.appendParams(url, "target,type", request)+
    "'," +
    "'lovWindow'," +
    "{width:700, height:500}," +
    "true," +
    "'dialog'," +
    "myCallBack);" +
    "return false;"; 
  }

  /**
   * Determine isStopExe
   * @return isStopExe
   */
  public boolean isStopExe() {
    boolean isExe = false;
    JobAttributes current = (JobAttributes) getCurrentAttributes();
    // Command type "4" runs an executable directly, so the answer is true without a query.
    if("4".equals(current.m_cmdType))         
      return true;

    // Only command type "1", a named program, needs the lookup below; every other type gives
    // false.
    if(!"1".equals(current.m_cmdType))
      return false;

    PreparedStatement stmt = null;
    ResultSet result = null;
    String pname = current.m_program;
    String oname = pname;
    String sname = getSchemaName();
    // The program name is split at the first dot into owner and program name, with the job's
    // schema used when there is no dot.
    int index = pname.indexOf(".");
    if (index != -1) {
      sname = pname.substring(0, index);
      oname = pname.substring(index + 1);
    }

    try {
      stmt = getEMConnection().prepareStatement(
"SELECT decode(program_type, 'EXECUTABLE', 1, 0) FROM all_scheduler_programs WHERE program_name=? AND owner=? ");

      stmt.setString(1, oname);
      stmt.setString(2, sname);
      result = stmt.executeQuery();

      // type
      if(result != null && result.next()) {
        int i = 1;
        if(result.getInt(i++) == 1)
          isExe = true;
      }
    } catch (SQLException e) {
      return isExe;
    } finally {
      JDBCUtil.close(stmt, result);
    }
    return isExe;
  }

}
