/*
 * Holds the state of a multi-page wizard that sets up and runs a database 'Segment Advisor' task
 * through dbms_advisor. The user's scope choice is one of four: tablespaces, schema objects,
 * related segments or a single object. The create*TaskObjects helpers turn that choice into four
 * parallel arrays of object type and three attributes. callShrinkAdvisor binds those arrays into
 * an anonymous PL/SQL block that creates and executes the task in one call. Alternatively,
 * generateAnalysisShowSQL writes the same steps as script text, which
 * createShrinkAdvisorTasksAndObjects executes and the review page displays, and submitJob
 * schedules a job that resets and re-runs the task. setTaskParams and the validation methods query
 * dictionary views on the target connection, and callComplete receives the outcome of an advisor
 * run.
 */
package oracle.sysman.emo.util.shrinkAdv;

import java.rmi.server.UID;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentAttrs;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBObjUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Wizard bean that keeps each page's input between requests and turns it into advisor calls; job
 * submission and the target and repository connections come from DBJobObject.
 */
public class ShrinkAdvBean extends DBJobObject
  implements ShrinkAdvConstants, ShrinkAdvListener {
  /*
   * Common to all
   */
 private static int NUM_STEPS_IN_WIZARD = 4;
 private static String S_ADVISOR_NAME = "Object Space Growth Trend";
 /**
  * Bundle behind setPageHeader and the *Desc getters; it is only loaded by setLocale, so setLocale
  * must run before those methods.
  */
 private ResourceBundle m_resources;
 /**
  * Either "tablespace" or, after setSchemaListLaunch(true), "schema"; getTrainObjectHeader treats
  * every value other than "tablespace" as schemas.
  */
 private String m_launchType = "tablespace";
 /**
  * Bound as the advisor's MODE parameter; getAdvisorParameterDesc shows the brief text only for
  * "LIMITED" and the detailed text for anything else.
  */
 private String m_advisorParameter = "COMPREHENSIVE";
 /**
  * getAutomaticRecomDesc answers YES only when this holds "getRecommendationsShrink"; every other
  * value reads as NO.
  */
 private String m_automaticRecom = "getRecommendations";
 // Default value is unlimited
 private String m_timeLimitBounds = "timeLimitUnlimited";
 /**
  * Numeric text checked by validateOptions and written as TIME_LIMIT only when m_timeLimitBounds
  * is "timeLimitLimited".
  */
 private String m_timeLimit;
  // Default: 30 day retention
 private String m_numDaysToRetain = "30";
  /*
   * Select Objects
   */
  private ShrinkAdvSchemaObjectsBean m_selectedSchema = null;
  /**
   * At most one of these selections decides the task's objects: createTaskObject and
   * generateCreateTargetObjectShowSQL test tablespace first, then schema, then related segments,
   * then m_selectedObject.
   */
  private ShrinkAdvTablespaceBean m_selectedTablespace = null;
  private ArrayList m_selectedRelatedSegments = null;
  
  private ShrinkAdvRecommendationsBean m_recommendationsBean = null;
  
  private String m_selectedObject = null;
  private String m_selectedObjectType = null;
  private String m_selectedSchemaName = null;
  /**
   * Parallel arrays with one entry per advisor object, same index in each, filled by the
   * create*TaskObjects helpers; a single space marks an attribute the object type does not use.
   */
  private String m_attr1[] = null;
  private String m_attr2[] = null;
  private String m_attr3[] = null;
  private String m_objectTypes[] = null;



  private String m_targetName;
  private String m_searchType;
  private String m_searchSchema;
  private String m_searchObjectName;
  private String m_searchPartitionName;
  private String m_searchSubPartitionName;
  private String m_searchTablespace;
  private String m_searchSize;
  private String m_lovCallingPage;
  private String m_pageHeader;
  private boolean m_drillDown = false;
  private PageInfo m_pageInfo = null;
  private boolean m_inProgress = false;
  private String m_shrinkAdvCallMessage = null;
  /**
   * Outcome code stored by callComplete; callComplete gives 2 the failure message and 4 the
   * partial message.
   */
  private int m_shrinkAdvCallStatus = 1;
  /**
   * Maps wizard page names to ShrinkAdvMsg keys; several pages share one header, for example both
   * the options pages map to OPTIONS_HEADER.
   */
  private static final HashMap s_pageHeaders = new HashMap();

  static {
    s_pageHeaders.put(DBJobParams.pageNames[101], "START_HEADER_BC");
    s_pageHeaders.put(DBJobParams.pageNames[121], "START_HEADER_LAUNCH_CONTEXT");
    s_pageHeaders.put(DBJobParams.pageNames[102], "SELECT_OBJECTS_TABLESPACES_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[103], "SELECT_OBJECTS_TABLESPACES_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[111], "SELECT_OBJECTS_TABLESPACES_ADD_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[112], "SELECT_OBJECTS_TABLESPACES_ADD_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[105], "SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[106], "SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[114], "SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[115], "SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[117], "SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[124], "SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[125], "SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[109], "OPTIONS_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[122], "OPTIONS_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[118], "SCHEDULE_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[123], "SCHEDULE_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[119], "PROGRESS_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[120], "RECOMMENDATIONS_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[110], "REVIEW_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[126], "SHOW_SQL_HEADER");
    s_pageHeaders.put(DBJobParams.pageNames[127], "SCHEDULE_SHRINK_HDR");
    s_pageHeaders.put(DBJobParams.pageNames[128], "SHOW_SHRINK_SQL_HDR");
    s_pageHeaders.put(DBJobParams.pageNames[129], "OBJECT_GROWTH_TREND_HDR");
  }
 
  private String m_taskId;
// Recommendations
  Date m_taskstartdate = null;
  /**
   * Task details loaded by setTaskParams for the recommendations page; all are reset to null at
   * the start of each load.
   */
  Date m_taskenddate = null;
  String m_taskerror = null;
  String m_taskowner = null;
  String m_recommendation_count = null;
  String m_taskstatus = null;
  String m_taskscope = null;
  String m_tasktimelimit = null;
  private String m_cancelURL;
/*
 * if true, it means that advisor central is launching this wizard
 * if false, means normal shrinksegadv launching
 */
   private boolean m_launchedAdvisorCentral = false;
  /* If true, means that shrinkadv is launching from the schema list
   */
  private boolean m_launchInSchemaList = false;
  /**
   * Script text built by generateAnalysisShowSQL; it is both displayed by
   * getCreateTaskAndObjectsSQLDesc and executed by createShrinkAdvisorTasksAndObjects, so those
   * two always see the same text.
   */
  private StringBuffer m_showSql = new StringBuffer();
  
  /*********************************************************************
   * Common to all
   ********************************************************************/

  /**
   * Sets the locale, along with the resources
   * @param locale the new locale
   */
  public void setLocale(Locale locale) {
    // The parent keeps the locale for getLocale, and the bundle is reloaded here so header and
    // description texts follow the new locale.
    super.setLocale(locale);
    m_resources = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), locale);
  }


  /**
   * Gets the current wizard step
   * @return the current wizard step
   */
  public int getCurrentStep() {
    // Page sequence is one-based, so the first page is step 0.
    return getPageSequence() - 1;
  }


  /**
   * gets the target name
   * @return the target name
   */
  public String getTargetName() {
    return m_targetName;
  }


  /**
   * sets the target name
   * @param targetName the target name
   */
  public void setTargetName(String targetName) {
    m_targetName = targetName;
  }

  /**
     * Get the task ID.
     */
  public String getTaskId() {
    return m_taskId;
  }
  /**
     * Sets the task ID
     * @param taskId The task ID
     */
  public void setTaskId(String taskId) {
    m_taskId = taskId;
  }
  /**
   * Get the cancel URL for the wizard
   * This is where a user will be redirected to on cancel
   * event.
   * @return cancel URL for the wizard
   */
  public String getCancelURL() {
    return m_cancelURL;
  }

  /**
   * Set the cancel URL for the wizard
   * This is where a user will be redirected to on cancel
   * event.
   * @param cancelURL cancel URL for the wizard
   */
  public void setCancelURL(String cancelURL) {
    m_cancelURL = cancelURL;
  }

  
  /**
   * If this is a drilldown session, then this method returns true
   * @return If this is a drilldown session
   */
  public boolean getDrillDown() {
    return m_drillDown;
  }

  /**
   * If this is a drilldown session, then set it as the drilldown
   * @param drillDown The drilldown session flag
   */
  public void setDrillDown(boolean drillDown) {
    m_drillDown = drillDown;
  }

  public void setProcessInProgress(boolean inProgress) {
    m_inProgress = inProgress;
  }

  public boolean getProcessInProgress() {
    return m_inProgress;
  }

  /*
   * Sets whether advisor central is launching this
   * add advisor wizard
   */
  public void setLaunchedAdvisorCentral(boolean launchedAdvisorCentral) {
    m_launchedAdvisorCentral = launchedAdvisorCentral;
  }

  public boolean getLaunchedAdvisorCentral() {
    return m_launchedAdvisorCentral;
  }

  public void setPageHeader(String pageName) {
    // pageName must be a key of s_pageHeaders; otherwise msgID is null and
    // ResourceBundle.getString throws NullPointerException.
    String msgID = (String)s_pageHeaders.get(pageName);
    String[] args  = new String[1];

    // The recommendations page header names the job, which doubles as the advisor task name; every
    // other page names the target.
    if (pageName.equals(DBJobParams.pageNames[120])) {
      args[0] = getJobName();
    } else {
      args[0] = getTargetName();
    }
    // The message pattern's {0} receives the job or target name, for example a pattern "Options:
    // {0}" with target "orcl" gives "Options: orcl".
    MessageFormat msgFormat = new MessageFormat(m_resources.getString(msgID));
    m_pageHeader = msgFormat.format(args);
  }

  public TableUIDataSource getSelectedTablespaces() {
    // Builds a data source with the tablespace descriptor's column names and types; no rows are
    // added here.
    DBObjectsMCWInfo tableInfo = DBObjectDescriptors.s_tablespaceDesc.getMCWInfo();
    TableUIDataSourceImpl tablespaceData = new TableUIDataSourceImpl(tableInfo.getColumnTypes());
    tablespaceData.setColumnNames(tableInfo.getColumnNames());
    return tablespaceData;
  }



  /**
   * Returns the page header for the current page
   * @return The page header
   */
  public String getPageHeader() {
    return m_pageHeader;
  }

  /**
   * Returns the title built from the current page header
   * @return The title
   */
  public String getTitle() {
    Object[] args = new Object[1];
    args[0] = getPageHeader();
    // Wraps the current page header in the SDK's TITLE pattern, loaded with the default locale
    // rather than the bean's locale.
    String msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
    return msg;
  }

  public String getShrinkAdvCallMessage() {
    return m_shrinkAdvCallMessage;
  }

  public void setShrinkAdvCallMessage(String shrinkAdvCallMessage) {
    m_shrinkAdvCallMessage = shrinkAdvCallMessage;
  }

  public int getShrinkAdvCallStatus() {
    return m_shrinkAdvCallStatus;
  }

  public void setShrinkAdvCallStatus(int shrinkAdvCallStatus) {
    m_shrinkAdvCallStatus = shrinkAdvCallStatus;
  }


   /*********************************************************************
   * Start Wizard Page
   ********************************************************************/


  /*
   * The start context that launched the shrink wizard
   *
   */

  public String getLaunchType() {
    return m_launchType;
  }

  public void setLaunchType(String type) {
    m_launchType = type;
  }

  public String getAdvisorParameter() {
    return m_advisorParameter;
  }

  public void setAdvisorParameter(String advisorParameter) {
    m_advisorParameter = advisorParameter;
  }

  public String getAdvisorParameterDesc() {

    // Compares with equals on the field, so a null advisor parameter throws NullPointerException.
    if (m_advisorParameter.equals("LIMITED"))
      return m_resources.getString("ADVISOR_PARAMETER_BRIEF");
    else
      return m_resources.getString("ADVISOR_PARAMETER_DETAILED");
  }

  public String getAutomaticRecom() {
    return m_automaticRecom;
  }

  public void setAutomaticRecom(String automaticRecom) {
    m_automaticRecom = automaticRecom;
  }

  public String getTimeLimitBounds() {
    return m_timeLimitBounds;
  }

  public void setTimeLimitBounds(String timeLimitBounds) {
    m_timeLimitBounds = timeLimitBounds;
  }

  public String getAutomaticRecomDesc() {
    if (m_automaticRecom.equals("getRecommendationsShrink"))
      return m_resources.getString("YES");
    else
      return m_resources.getString("NO");
  }

  public String getTimeLimit() {
    return m_timeLimit;
  }


  public String getTimeLimitDisplay() {
    // When unlimited, the stored m_timeLimit is ignored and the localized "unlimited" text is
    // shown instead.
    if (getTimeLimitBounds().equals("timeLimitUnlimited"))
      return m_resources.getString("TIME_LIMIT_UNLIMITED");
    else
      return m_timeLimit;
  }

  public void setTimeLimit(String timeLimit) {
    m_timeLimit = timeLimit;
  }

  public String getNumDaysToRetain() {
    return m_numDaysToRetain;
  }

  public void  setNumDaysToRetain(String numDaysToRetain) {
    m_numDaysToRetain = numDaysToRetain;
  }

  
  public ShrinkAdvSchemaObjectsBean getSelectedSchema() {
    return m_selectedSchema;
  }

  public void setSelectedSchema(ShrinkAdvSchemaObjectsBean selectedSchema) {
    m_selectedSchema = selectedSchema;
  }
  /*
   * The target object to shrink advise on
   */
  public String getSelectedObject() {
    return m_selectedObject;
  }

  public void setSelectedObject(String selectedObject) {
    m_selectedObject = selectedObject;
  }
  /*
   * The target schema name
   */
  public String getSelectedSchemaName() {
    return m_selectedSchemaName;
  }

  public void setSelectedSchemaName(String selectedSchemaName) {
    m_selectedSchemaName = selectedSchemaName;
  }

  /*
   * The target object type to shrink advise on
   */
  public String getSelectedObjectType() {
    return m_selectedObjectType;
  }

  public void setSelectedObjectType(String selectedObjectType) {
    m_selectedObjectType = selectedObjectType;
  }
  /*
   * The attr2 of the target object
   */
    public String[] getAttr2() {
    return m_attr2;
  }

  public void setAttr2(String[] attr2) {
    m_attr2 = attr2;
  }


  /*
   * The attr1 of the target object
   */
    public String[] getAttr1() {
    return m_attr1;
  }

  public void setAttr1(String[] attr1) {
    m_attr1 = attr1;
  }


   /*
   * The attr3 of the target object
   */
    public String[] getAttr3() {
    return m_attr3;
  }

  public void setAttr3(String[] attr3) {
    m_attr3 = attr3;
  }


   /*
   * The object types of the target object
   */
    public String[] getObjectTypes() {
    return m_objectTypes;
  }

  public void setObjectTypes(String[] objectTypes) {
    m_objectTypes = objectTypes;
  }


  /*********************************************************************
   * Schedule page
   ********************************************************************/

  /**
   * Get the job type.
   */
  public String getJobType() {
    return "Shrink";
  }

  /**
   * Get the secret version of the target password.
   */
  public String getSecretTargetPassword() {
    // Returns a fixed ten-asterisk mask when a password is stored, so the form never receives the
    // real password.
    if (getTargetPassword() != null
        && !getTargetPassword().equals(""))
      return "**********";
    else
      return "";
  }

  /**
   * Sets the secret version of the target password.
   * @param targetPassword The secret version sof the target password
   */
  public void setSecretTargetPassword(String targetPassword) {
    // A posted value equal to the mask means the user did not change the field, so the stored
    // password is kept; null is ignored the same way.
    if (targetPassword == null || targetPassword.equals("**********"))
      return;
    else
      setTargetPassword(targetPassword);
  }


  public ShrinkAdvTablespaceBean getSelectedTablespace() {
    return m_selectedTablespace;
  }

  public void setSelectedTablespace(ShrinkAdvTablespaceBean selectedTablespace) {
    m_selectedTablespace = selectedTablespace;
  }

  /*********************************************************************
   * Recommendations page
   ********************************************************************/

  
  public ShrinkAdvRecommendationsBean getRecommendationsBean() {
    return m_recommendationsBean;
  }

  public void setRecommendationsBean(ShrinkAdvRecommendationsBean recommendationsBean) {
    m_recommendationsBean = recommendationsBean;
  }


  public ArrayList getSelectedRelatedSegments() {
    return m_selectedRelatedSegments;
  }

  public void setSelectedRelatedSegments(ArrayList selectedRelatedSegments) {
    m_selectedRelatedSegments = selectedRelatedSegments;
  }

  /**
   * Helper method to get a unique job name.
   */
  protected String getUniqueJobName(String prefix, int id) {
    // Derives a seven-character suffix from a fresh java.rmi.server.UID, whose text is hex fields
    // joined by ':' with '-' for negative values.
    UID Task = new UID();
    String sTask = Task.toString();
    
    StringBuffer num = new StringBuffer();
    String mod = null;
    // Walks the UID text from the end, dropping ':' and '-', so num collects hex digits in their
    // original order.
    for(int i=sTask.length()-1; i>= 0; i--){
      char digit = sTask.charAt(i);
      if(digit !=':' &&   digit!='-'){
	num.insert(0,digit);
      }
      
      // The last six hex digits become the modulus text, and num is cleared so the remaining
      // digits form the value.
      if(mod == null){
	if(num.length()==6){
	  mod = num.toString();	
	  num.setLength(0);
	}
      }
    }
    
    // The masked BigInteger gives a non-negative long even when the hex text exceeds 63 bits.
    long lvalue = new java.math.BigInteger(num.toString(), 16).longValue() & Long.MAX_VALUE;
    long lmod = Long.parseLong(mod.toString().toUpperCase(),16);
    // A zero modulus would make the remainder throw ArithmeticException, so 9999999 is used
    // instead.
    if(lmod == 0)
      {
	lmod = 9999999;
      }
    // The remainder is below 16777215, which is at most eight digits. Padding with zeros and
    // cutting to seven gives a fixed width: remainder 4 gives "4000000", and 12345678 gives
    // "1234567".
    sTask = Long.toString(lvalue % lmod) + "0000000";
    
    return prefix +"_" + sTask.substring(0,7);
  }
  
    
    
  /**
   * Get the job description.
   * Returns a default job description if the user has not set one.
   * @return job description.
   */
  public String getJobDescription() {
    String jobDesc = super.getJobDescription();
    // Blank or whitespace-only descriptions fall back to DEFAULT_JOB_DESC, so the advisor task
    // always receives a non-empty description.
    if (jobDesc == null || jobDesc.trim().length() == 0)
      jobDesc = getMessage("DEFAULT_JOB_DESC");
    return jobDesc;
  }

  /*********************************************************************
   * Select Schema Objects Page
   ********************************************************************/

  public String getSearchType() {
    return m_searchType;
  }

  public void setSearchType(String searchType) {
    m_searchType = searchType;
  }


  public String getSearchSchema() {
    return m_searchSchema;
  }


  public void setSearchSchema(String searchSchema) {
    // Search setters trim their input, so callers must pass non-null text or trim throws
    // NullPointerException.
    m_searchSchema = searchSchema.trim();
  }

  public String getSearchObjectName() {
    return m_searchObjectName;
  }


  public void setSearchObjectName(String searchObjectName) {
    m_searchObjectName = searchObjectName.trim();
  }


  
  public String getSearchPartitionName() {
    return m_searchPartitionName;
  }


  public void setSearchPartitionName(String searchPartitionName) {
    m_searchPartitionName = searchPartitionName.trim();
  }

  public String getSearchSubPartitionName() {
    return m_searchSubPartitionName;
  }


  public void setSearchSubPartitionName(String searchSubPartitionName) {
    m_searchSubPartitionName = searchSubPartitionName.trim();
  }



  public String getSearchTablespace() {
    return m_searchTablespace;
  }


  public void setSearchTablespace(String searchTablespace) {
    m_searchTablespace = searchTablespace.trim();
  }

  public String getLovCallingPage() {
    return m_lovCallingPage;
  }

  public void setLovCallingPage(String lovCallingPage) {
    m_lovCallingPage = lovCallingPage.trim();
  }



  public String getSearchSize() {
    return m_searchSize;
  }


  public void setSearchSize(String searchSize) {
    m_searchSize = searchSize.trim();
  }

  public void resetSchemaObjectsSearchCriteria() {
    // Clears every search field except m_lovCallingPage, so the next schema-object search starts
    // without filters.
    m_searchType = null;
    m_searchSchema = null;
    m_searchObjectName = null;
    m_searchPartitionName = null;
    m_searchSubPartitionName = null;
     m_searchTablespace = null;
    m_searchSize = null;
  }


  
  /*********************************************************************
   * Other members or helper methods
   ********************************************************************/

  public void setPageInfo(PageInfo pageInfo) {
    m_pageInfo = pageInfo;
  }

  public Boolean getIsLastStep() {
    // Sequence 4 equals NUM_STEPS_IN_WIZARD; sequence 3 or 5 gives FALSE.
    if (getPageSequence() == NUM_STEPS_IN_WIZARD)
      return Boolean.TRUE;
    else
      return Boolean.FALSE;
  }

  /**
   * Validates info entered on the page
   */
  public void validateDBScheduleOptions(Hashtable errors,
					Job jobBean) {

    // Checks run in order and each stage returns once errors is non-empty: job name present, no
    // advisor task of that name, no scheduler job ADV_<name>, then the chosen schedule or window
    // exists.
    if (getJobName() == null || getJobName().equals("")) {
      errors.put("jobName", getMessage("MSG_NO_JOB_NAME"));
      return;
    } else {
      ResourceBundle msgs = ResourceBundle.getBundle(SchemaMsg.class.getName(), getLocale());
      ResourceBundle bundle = ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());

      PreparedStatement stmt=null;
      EMConnection conn = getTargetConnection();
      ResultSet result = null;
      String taskName=getJobName();
      // Dictionary owners are stored in upper case, so the login name is upper-cased before
      // matching owner.
      String dbuser=getTargetUserName().toUpperCase();
      boolean taskExists = false;
      try{
	// The same name and owner in dba_advisor_tasks means create_task would collide, so the name is
	// reported as already taken.
	stmt = conn.prepareStatement("SELECT count(*) from dba_advisor_tasks  where task_name = :1 and owner = :2 ");
	stmt.setString(1, taskName);
	stmt.setString(2, dbuser);
	result = stmt.executeQuery();
	if (result.next()) {
 	  if(result.getInt(1)>0)
	    {
	      taskExists = true;
	    }
	} 
	// A failed query leaves taskExists false and adds no error, so this stage passes when the view
	// cannot be read.
	if(taskExists)
	  {
	    errors.put("jobName", msgs.getString("TASK_EXISTS"));
	  }
      }
      catch(SQLException sqlE)
	{
	}
      catch (Exception exp) {}
      finally {
	JDBCUtil.close(stmt, result);
      }

      // Stopping here keeps the TASK_EXISTS entry from being overwritten and avoids further
      // queries.
      if (!errors.isEmpty()) {
	return;
      }   

      try{
	// The scheduler job for a task is looked up as "ADV_" plus the task name, the same name
	// setTaskParams uses to read run details.
	String jobName = "ADV_"+taskName;
	stmt =  conn.prepareStatement("SELECT count(*) from dba_scheduler_jobs  where job_name = :1 and owner = :2 ");
	stmt.setString(1, jobName);
	stmt.setString(2, dbuser);
	result = stmt.executeQuery();
	if (result.next()) {
 	  if(result.getInt(1)>0)
	    {
	      taskExists = true;
	    }
	} 
	System.out.println("Job exists"+taskExists);
	if(taskExists)
	  {
	    errors.put("jobName", msgs.getString("TASK_EXISTS"));
	  }
      }

      catch(SQLException sqlE)
	{
	}
      catch (Exception exp) {}
      finally {
	JDBCUtil.close(stmt, result);
      }
      
      if (!errors.isEmpty()) {
	return;
      }


      try {


	// The existing branch comments mark "3" as a named schedule and "4" as a window; other values
	// skip the existence check.
	String scheduleType = jobBean.getUiScheduleType();
	if (scheduleType != null && scheduleType.equals("3")) {    //schedule

	  String scheduleName = jobBean.getScheduleName();
	  // Drops the owner prefix before matching: "SYS.DAILY" gives "DAILY". Without a dot indexOf
	  // returns -1 and the whole name is kept.
	  int firstDot = scheduleName.indexOf(".");
	  scheduleName = scheduleName.substring(firstDot+1);

	  stmt = conn.prepareStatement("select schedule_name from dba_scheduler_schedules where schedule_name = ?");
	  stmt.setString(1, scheduleName);
	  result = stmt.executeQuery();

	  boolean scheduleExists = false;
	  if (result.next()) {
	    scheduleExists = true;
	  } 

	  if (!scheduleExists) {
	    errors.put("scheduleName",
		       bundle.getString("SCHE_NAME"));
	  }

	}
	else if (scheduleType != null && scheduleType.equals("4")) {   //window

	  // A window name may name a window group or a single window, so groups are checked first and
	  // windows only when no group matches.
	  String windowName = jobBean.getWindowName();
          int firstDot = windowName.indexOf(".");
	  windowName = windowName.substring(firstDot+1);

	  stmt = conn.prepareStatement("select window_group_name from dba_scheduler_window_groups where window_group_name = ?");
	  stmt.setString(1, windowName.trim());
	  result = stmt.executeQuery();

	  boolean windowExists = false;
	  if (result.next()) {
	    windowExists = true;
	  } 

	  if (!windowExists) {
	    // The group query's statement is closed before its variables are reused for the window
	    // query, so both are released.
	    JDBCUtil.close(stmt, result);

	    stmt = conn.prepareStatement("select window_name from dba_scheduler_windows where window_name = ?");
	    stmt.setString(1, windowName.trim());
	    result = stmt.executeQuery();
    
	    if (result.next()) {
	      windowExists = true;
	    } 
	  }

	  if (!windowExists) {
	    errors.put("windowName",
		       bundle.getString("SCHE_WINDOW"));
	  }
	}
	
      }
      catch (SQLException sqlE) {
      } catch (Exception exp) {
      } finally {
	JDBCUtil.close(stmt, result);
      }
    }

    return;

  }


  /**
   * Validates info entered on the page
   */
  public void validateOptions(Hashtable errors) {

    // The time limit is only validated when the user chose a limited run.
    if (getTimeLimitBounds().equals("timeLimitLimited")) {

      if (getTimeLimit() != null && !getTimeLimit().equals("")) {
	try {
	  // Must parse as a positive int: "0" and "abc" both give MSG_TIME_LIMIT_NAN, while an empty
	  // field gives MSG_NO_TIME_LIMIT.
	  int timeLimit = Integer.parseInt(getTimeLimit());
	  if (timeLimit <= 0)
	    errors.put("timeLimit", getMessage("MSG_TIME_LIMIT_NAN"));
	} catch (NumberFormatException ne) {
	  errors.put("timeLimit", getMessage("MSG_TIME_LIMIT_NAN"));
	}
      } else
	errors.put("timeLimit", getMessage("MSG_NO_TIME_LIMIT"));
    }

    // An empty retention is accepted and simply omits DAYS_TO_EXPIRE from the script; non-numeric
    // or non-positive values are rejected.
    if (getNumDaysToRetain() != null && !getNumDaysToRetain().equals("")) {
      try {
	int numDaysToRetain = Integer.parseInt(getNumDaysToRetain());
	if (numDaysToRetain <= 0)
	  errors.put("numDaysToRetain", getMessage("MSG_RETENTION_RESULT_NAN"));
      } catch (NumberFormatException ne) {
	errors.put("numDaysToRetain", getMessage("MSG_RETENTION_RESULT_NAN"));
      }
    }


  }


   /*********************************************************************
   * Private helper methods
   ********************************************************************/


  /**
   * Gets a message from the message bundle for the given identifier
   * @param id the identifier
   * @return the message
   */
  public String getMessage(String id) {
    // Loads the bundle for the parent's current locale on every call, so it works even before
    // setLocale has filled m_resources.
    ResourceBundle rb = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), getLocale());
    return rb.getString(id);
  }

  /**
   * Doubles single quotes so the value can be placed inside a SQL string literal
   */
  private static String escapeSqlLiteral(String value) {
    if (value == null)
      return null;
    // Doubles each quote so the value stays inside a '...' literal: O'Brien becomes O''Brien.
    return value.replace("'", "''");
  }

   /**
   * Get a thin connection to the target EM repository
   * @return a connection
   */
  public OracleConnection getRepositoryConnection()
  {
    return getRepositoryConnection(m_pageInfo);
  }

  private OracleConnection getRepositoryConnection(PageInfo pageInfo) {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                ConnectionService.class.getName());
    EMConnection conn = null;
    try {
      // Any failure from the connection service is swallowed, so the caller receives null instead
      // of an exception.
      conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    } catch (Exception e) {}
    return conn;
  } 


  private Connection getEMThickConnection(PageInfo pageInfo) {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                ConnectionService.class.getName());
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Connection conn = null;
    try {
      // The connect string comes from the HTTP session's LoginConnectString attribute; the user,
      // password and role come from the target credentials held by this bean.
      String service = (String)session.getAttribute("LoginConnectString");
      conn = (EMConnection)connSrv.createConnection(service,
						    getTargetUserName(),
						    getTargetPassword(),
						    getTargetRole(),
						    true);
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }



    // A failure to create the connection is raised with its original cause.
    return conn;
  } 

  public String  submitJob(PageInfo pageInfo) {
    String error = null;
    try {
      // The repository connection must be in m_repConn before the parent submits, because
      // submission runs through the inherited submitJob.
      m_repConn = getRepositoryConnection(pageInfo);
      super.submitJob();
    }catch (Exception e) {
      //clean up
      deleteShrinkAdvisorTask(pageInfo);

      // On failure the advisor task named after the job is deleted before the message is built, so
      // a failed submission does not leave the task behind. Success returns null.
      MessageFormat mf = new MessageFormat(getMessage("SUBMIT_JOB_FAILED_EXC"));
      Object[] args = { e.getMessage() };
      error = mf.format(args);
    }
    return error;
  }

  /*
   * The parameters required for the job submission
   */
  public Parameter[] getJobParameters() {
    // Seven name/value pairs for the job: the script, host and database credentials, and the
    // advisor task name and ID.
    Parameter[] params = new Parameter[7];
    String dbuser = getTargetUserName();
    String dbpass = getTargetPassword();
    String jobName = getJobName();
    getJobDescription();
    String taskId = getTaskId();
    StringBuffer test_sql = generateAnalysisSQL();
    String userName = getHostUserName();
    String password = getHostPassword();
    // The script re-runs the task and then counts its recommendations, using the same escaped job
    // name as the task name.
    test_sql.append("\n select count(*) rec_count from user_advisor_recommendations where task_name = '");
    test_sql.append(escapeSqlLiteral(jobName));
    test_sql.append("';");

    params[0] =  new Parameter("sql_script", test_sql.toString() );
    params[1] = new Parameter("host_username", userName);
    params[2] = new Parameter("host_password", password);
    params[3] = new Parameter("db_username",dbuser);
    params[4] = new Parameter("db_password",dbpass);
    params[5] = new Parameter("advisor_task_name",jobName);
    params[6] = new Parameter("advisor_task_id",taskId);
    return params;
  }

  public void callAdvisor(PageInfo pageInfo)
      throws SQLException
  {
    callShrinkAdvisor(pageInfo);
  }

  public void callComplete(int status, Exception e)
  {
    String error = "";

    // The status is stored even when it has no message, so getShrinkAdvCallStatus always reflects
    // the last call.
    setShrinkAdvCallStatus(status);
    
    // Status 2 uses the exception's text when one is supplied and the plain failure message
    // otherwise.
    if (status == 2)
    {
      if (e == null)
        error = getMessage("CALL_SHRINK_ADV_FAILED");
      else
      {
        MessageFormat mf = new MessageFormat(getMessage("CALL_SHRINK_ADV_FAILED_EXC"));
        Object[] args = { e.getMessage() };
        error = mf.format(args);
      }
    }
    else if (status == 4)
      error = getMessage("CALL_SHRINK_ADV_PARTIAL");

    // Only setting the message if it exists so as not to clobber the existing in case of a success
    if (error.length() > 0)
      m_shrinkAdvCallMessage = error;

    // Runs last, so a page polling getProcessInProgress only sees completion after status and
    // message are set.
    setProcessInProgress(false);
  }
  
  /**
   * Deletes the advisor task named after the job.
   */
  public void deleteShrinkAdvisorTask(PageInfo pageInfo)
  {
    OracleCallableStatement stmt = null;
    try
      {
	// Uses the inherited m_targetConn, not a thick connection; the task name is bound rather than
	// built into the text.
	stmt = (OracleCallableStatement)m_targetConn.  prepareCall(" DECLARE "
									   + " task_name VARCHAR2(100); "
									   + " BEGIN task_name := ?;"
									   + "dbms_advisor.delete_task(task_name); END; ");
	
	// The task was created under the job name, so the same name identifies it for deletion.
	String taskName = getJobName();
	stmt.setString(1, taskName);
	stmt.execute();
	
      }
    catch (SQLException ex)
      {

      }
    finally
      {
	JDBCUtil.close(stmt);
      }
  }



  /**
   * Creates the advisor task and its objects and stores the new task ID.
   * @return an error message, or null on success
   */
   public String createShrinkAdvisorTasksAndObjects(PageInfo pageInfo)
  {
    String error = null;
    OracleCallableStatement stmt = null;
    Connection conn = null;
    ResultSet result = null;

    try
    {
      conn = getTargetConnection();

      // Must run first, because it fills m_showSql and the attribute arrays that the call
      // executes.
      generateAnalysisShowSQL(pageInfo);      
      stmt = (OracleCallableStatement)conn.
      prepareCall(m_showSql.toString());
      // The script's only placeholder is the '?' in create_task, which receives the new task ID.
      stmt.registerOutParameter(1, OracleTypes.INTEGER);
      
      stmt.execute();
      
      // The numeric ID is kept as text and later sent as the advisor_task_id job parameter.
      String taskId = Integer.toString(stmt.getInt(1));
      setTaskId(taskId);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      MessageFormat mf = new MessageFormat(getMessage("SUBMIT_JOB_FAILED_EXC"));
      Object[] args = { e.getMessage() };
      error = mf.format(args);
    }
    finally
    {
      JDBCUtil.close(stmt);
      JDBCUtil.close(result);
    }
    
    return error;
  }


  public void callShrinkAdvisor(PageInfo pageInfo)
      throws SQLException
  {
    OracleCallableStatement stmt = null;
    Connection              conn = null;
    ResultSet result = null;

    try
    {
      // A new thick connection is opened with the target credentials, and this method closes it in
      // finally.
      conn = getEMThickConnection(pageInfo);
      // A single block creates the task, adds one object per array index, sets MODE and
      // RECOMMEND_ALL, and executes the task. Binds 1 to 9 are inputs and bind 10 is the task-ID
      // output of create_task.
      stmt = (OracleCallableStatement)conn.
        prepareCall(" DECLARE "
		    + " task_exists EXCEPTION; "
                    + " PRAGMA EXCEPTION_INIT(task_exists, -13607); "
                    + " TYPE string_types IS TABLE OF VARCHAR2(100) INDEX BY BINARY_INTEGER; "
                    + " task_name VARCHAR2(100); "
                    + " task_desc VARCHAR2(100); "
                    + " history_level VARCHAR2(100); "
                    + " adv_mode VARCHAR2(100); "
                    + " recommend_all VARCHAR2(100); "
                    + " object_id NUMBER; "
                    + " attr1 string_types; "
                    + " obj_types string_types; "
                    + " attr2 string_types; "
                    + " attr3 string_types; "
                    + " BEGIN "
                    + " task_name := ?; task_desc := ?; history_level := ?; adv_mode := ?; recommend_all := ?;"
                    + " attr1 := ?;  attr2 := ?;  obj_types := ?;  attr3 := ?; "
                    + " dbms_advisor.create_task('Segment Advisor', ?, task_name, task_desc,NULL); "
                    + " FOR i IN 1..attr1.COUNT "
                    + " LOOP "
                    + " BEGIN "
                    + " dbms_advisor.create_object(task_name, obj_types(i), attr1(i), attr2(i), attr3(i), NULL, object_id); " 
                    + " END; "
                    + " END LOOP; "
                    + " dbms_advisor.set_task_parameter(task_name,'MODE', adv_mode); "
                    + " dbms_advisor.set_task_parameter(task_name,'RECOMMEND_ALL', recommend_all); "
                    + " dbms_advisor.execute_task(task_name); "
                    + " END; ");
      // The job name becomes the task name, which deleteShrinkAdvisorTask, setTaskParams and the
      // job script look up later.
      String taskName = getJobName();
      String taskDesc = getJobDescription();
      stmt.setString(1, taskName);
      stmt.setString(2, taskDesc);
      stmt.setString(3, "NONE");  //history_level
      stmt.setString(4, getAdvisorParameter()); //adv_mode
      stmt.setString(5, "TRUE"); //recommend_all
      // Fills the attribute arrays from the current selection; the index-table binds below read
      // them and would fail on arrays never filled.
      createTaskObject(pageInfo);
      // Each array is bound with its own length as current and maximum element count and at most
      // 150 characters per element; all four have the same length, which drives the PL/SQL loop.
      stmt.setPlsqlIndexTable(6, getAttr1(), getAttr1().length, getAttr1().length, OracleTypes.VARCHAR, 150);
      stmt.setPlsqlIndexTable(7, getAttr2(), getAttr2().length, getAttr2().length, OracleTypes.VARCHAR, 150);
      stmt.setPlsqlIndexTable(8, getObjectTypes(), getObjectTypes().length, getObjectTypes().length, OracleTypes.VARCHAR, 150);
      stmt.setPlsqlIndexTable(9, getAttr3(), getAttr3().length, getAttr3().length, OracleTypes.VARCHAR, 150);

      // Registered after the inputs; the value is read after execute and stored as the task ID.
      stmt.registerOutParameter(10, OracleTypes.INTEGER);
      stmt.execute();
      String taskId = Integer.toString(stmt.getInt(10));
      setTaskId(taskId);

    }
    finally
    {
      // Closing the connection here is safe because it was created only for this call.
      JDBCUtil.close(conn, stmt);
      JDBCUtil.close(result);
    }
  }

  private void createTaskObject(PageInfo pageInfo)
    throws SQLException
  {
    // Only the first non-null selection is used; if none is set, the arrays keep whatever an
    // earlier call left.
    if (m_selectedTablespace != null) {
      createTablespaceTaskObjects(pageInfo);
    }
    else if (m_selectedSchema != null)  {
      createSchemaTaskObjects(pageInfo);
    }
    else if (m_selectedRelatedSegments != null)  {
      createRelatedSegmentsTaskObjects(pageInfo);
    }
    else if (m_selectedObject != null)  {
      createSelectedObject(pageInfo);
    }
  }


  private void createTablespaceTaskObjects(PageInfo pageInfo) {
    // Column 0 of each row holds the tablespace name; attr2 and attr3 are single spaces because a
    // TABLESPACE object needs only attr1.
    int rowCount = m_selectedTablespace.getRowCount();
    String[] attr1 = new String[rowCount];
    String[] attr2 = new String[rowCount];
    String[] attr3 = new String[rowCount];
    String[] tsObjectTypes = new String[rowCount];
    for (int i=0;i < m_selectedTablespace.getRowCount(); i++) {
      String objectName = (String)m_selectedTablespace.getDataAt(i, 0);

      tsObjectTypes[i]    = "TABLESPACE";
      attr1[i]   = objectName;
      attr2[i]   = " ";
      attr3[i]   = " ";
    }
    setObjectTypes(tsObjectTypes);
    setAttr1(attr1);
    setAttr2(attr2);
    setAttr3(attr3);
  }


  private void createSchemaTaskObjects(PageInfo  pageInfo) {
    
    HttpServletRequest request = pageInfo.getServletRequest();
    // Maps the type text shown in the client's locale back to the advisor's type keyword.
    HashMap types = DBObjUtils.getObjectTypes(NLSUtil.getClientLocale(request));

    getJobName(); 
    int rowCount = m_selectedSchema.getRowCount();
    String[] attr1         = new String[rowCount];
    String[] attr2         = new String[rowCount];
    String[] attr3         = new String[rowCount];
    String[] tsObjectTypes = new String[rowCount];

    for (int i=0;i < m_selectedSchema.getRowCount(); i++) {

      int firstDot;
      int secondDot;
      int thirdDot;
      String qname         = (String)m_selectedSchema.getDataAt(i, 0);
      String objectType    = (String)m_selectedSchema.getDataAt(i, 1);
      String schema        = null;
      String objectName    = null;
      String partitionName = null;
      // Every row's type must be present in the map, since the following equals calls run on the
      // mapped value.
      objectType           = (String)types.get(objectType);

      if (objectType.equals("TABLE") || objectType.equals("INDEX") ||
	  objectType.equals("LOB")) {

	// Splits at the first dot: "SCOTT.EMP" gives schema SCOTT and object EMP, with a space for the
	// partition.
	firstDot  = qname.indexOf(".");
	schema    = qname.substring(0, firstDot);
	objectName = qname.substring(firstDot+1);
	partitionName = " ";
      } // Object Type TABLE, INDEX or LOB

      else if (objectType.equals("TABLE PARTITION") || objectType.equals("INDEX PARTITION") ||
	       objectType.equals("LOB PARTITION")) {

	// qname has the form <SCHEMA>.<OBJECT>.<PARTITION>

	firstDot  = qname.indexOf(".");
	schema    = qname.substring(0, firstDot);

	// "SCOTT.SALES.P1" gives SCOTT, SALES and partition P1; the splitting relies on the first dots
	// being the separators.
	secondDot = qname.indexOf(".", firstDot+1);

	objectName = qname.substring(firstDot+1, secondDot);

	partitionName = qname.substring(secondDot+1);


      } // end of if type is PARTITION
      else {

	// qname has the form <SCHEMA>.<OBJECT>.<PARTITION>.<SUBPARTITION>

	firstDot  = qname.indexOf(".");
	// Any other type is treated as a subpartition name with three dots.
	secondDot = qname.indexOf(".", firstDot+1);
	thirdDot = qname.indexOf(".", secondDot+1);
	schema    = qname.substring(0, firstDot);

	objectName = qname.substring(firstDot+1, secondDot);

	// attr3 takes the text after the third dot: "SCOTT.SALES.P1.SP1" gives SP1, and the partition
	// part is not stored.
	partitionName = qname.substring(thirdDot+1);

      } // end of else type of subpartition

        // One array entry per selected row, in row order, which is the order objects are created
        // in.
        tsObjectTypes[i] = objectType;
        attr1[i]   =	schema;
        attr2[i]   = objectName;
        attr3[i]   = partitionName;
      } // end of for

    this.setAttr1(attr1);
    this.setAttr2(attr2);
    this.setAttr3(attr3);
    this.setObjectTypes(tsObjectTypes);
  }


  private void createRelatedSegmentsTaskObjects(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle msgs =
      ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(),
			       NLSUtil.getClientLocale(request));

    msgs.getString("TABLES");
    msgs.getString("INDEXES");
    msgs.getString("TABLE_PARTS");
    msgs.getString("INDEX_PARTS");

    getJobName(); 
    int rowCount = m_selectedRelatedSegments.size();
    String[] tsObjectTypes = new String[rowCount];
    String[] attr1 = new String[rowCount];
    String[] attr2 = new String[rowCount];
    String[] attr3 = new String[rowCount];

    for (int i=0; i < rowCount; i++) {

      // Each entry describes a base segment plus, optionally, a dependent segment; a dependent
      // segment, when present, takes the row's place.
      RelatedSegmentAttrs currentSegment = (RelatedSegmentAttrs)m_selectedRelatedSegments.get(i);

      String schemaName  = currentSegment.getSchemaName();
      String objName = currentSegment.getObjectName();
      String objectType = currentSegment.getObjectType();
      String depObjectType = currentSegment.getDependentSegType();
      String depObjectName = currentSegment.getDependentSegName();
      String lobPartName = currentSegment.getLobPartName();
      String lobSegName = currentSegment.getLobSegName();
      attr1[i] = schemaName;

      // Dependent segments decide the object: a LOB segment by its own name, and LOB partitions by
      // LOB segment and partition name.
      if (!(depObjectName == null || depObjectName.equals(""))) {
	if (depObjectType.equals("LOBSEGMENT")) {
	  tsObjectTypes[i] = "LOB";
	  attr2[i] = depObjectName;
	  attr3[i] = " ";
	}
	else if (depObjectType.equals("LOB PARTITION") || depObjectType.equals("LOB SUBPARTITION")) {
	  tsObjectTypes[i] = depObjectType;
	  attr2[i] = lobSegName;
	  attr3[i] = lobPartName;
	}
	else {
	  // Other dependent types keep the base object name in attr2 and put the dependent segment's
	  // name in attr3.
	  tsObjectTypes[i] = depObjectType;
	  attr2[i] = objName;
	  attr3[i] = depObjectName;
	}

      } else {
	// Without a dependent segment the base object is used with no partition attribute.
	tsObjectTypes[i]    = objectType;
	attr2[i]   = objName;
	attr3[i]   = " ";
      }
    }

    setObjectTypes(tsObjectTypes);
    setAttr1(attr1);
    setAttr2(attr2);
    setAttr3(attr3);
  }

  

  private void createSelectedObject(PageInfo pageInfo) {

    String[] tsObjectTypes = new String[1];
    String[] attr1 = new String[1];
    String[] attr2 = new String[1];
    String[] attr3 = new String[1];
    tsObjectTypes [0] = m_selectedObjectType;
    // The single object's name goes into attr1, with placeholder spaces for the other two
    // attributes.
    attr1 [0] = m_selectedObject;
    attr2 [0] = " ";
    attr3 [0] = " ";
    setObjectTypes(tsObjectTypes);
    setAttr1(attr1);
    setAttr2(attr2);
    setAttr3(attr3);
  }

  /**
   * Gets the SQL for the job for display in the Review step
   * @return  vector holding the SQL text
   */
  public Vector getAnalysisSQLDesc() {
    Vector sqlList = new Vector();
    // Wraps the reset-and-execute block in a one-element Vector for the review page.
    sqlList.add(generateAnalysisSQL().toString());
    return sqlList;
  }

  public Vector getCreateTaskAndObjectsSQLDesc() {
    Vector sqlList = new Vector();
    // Returns the script from the last generateAnalysisShowSQL call; it is empty before the first
    // call.
    sqlList.add(m_showSql.toString());
    return sqlList;
  }
 /*
   *  Get the SQL that resets and re-executes the advisor task
   */
  public StringBuffer generateAnalysisSQL() {

    String taskName = getJobName();
    getJobDescription();
        
    // Reset before execute lets a task that already ran be run again; the name is embedded as a
    // literal, for example job MY'JOB gives taskname := 'MY''JOB'.
    StringBuffer sql = new StringBuffer("DECLARE \n ");
    sql.append("taskname varchar2(100);");
    sql.append("\n BEGIN");
    sql.append("\n taskname := '");
    sql.append(escapeSqlLiteral(taskName));
    sql.append("';");
    sql.append("\n dbms_advisor.reset_task(taskname);");
    sql.append("\n dbms_advisor.execute_task(taskname);");
    sql.append("\n END;");
    return sql;
  }

  public String getTrainObjectHeader() {

    // Any launch type other than "tablespace", including "schema", gets the schemas scope header.
    if (m_launchType.equals("tablespace"))
      return getMessage("SCOPE_TABLESPACES");
    else 
      return getMessage("SCOPE_SCHEMAS");
  }


      /*
   * Set whether shrink was called as part of a schema list launch,
   * as opposed to a traditional launch
   */
  public void setSchemaListLaunch(boolean isList) {
    m_launchInSchemaList = isList;
    // we set the launch type as well, which affects
    // page validation
    if (isList) {
      // Switching to "schema" also changes how pages are validated and which scope header is
      // shown; passing false leaves the launch type unchanged.
      setLaunchType("schema");
    }
  }

  public boolean getSchemaListLaunch() {
    return m_launchInSchemaList;
  }
  public String  getStartDate() {
    // Formats the start time in the bean's locale; getStartDate and getTaskStartDate return the
    // same value.
    return NLSUtil.getFormattedDate(getLocale(),m_taskstartdate);
  }
  public String  getTaskStartDate() {
    return NLSUtil.getFormattedDate(getLocale(),m_taskstartdate);
  }
  public void setStartDate(Date indate) {
    this.m_taskstartdate = indate;
  }
  /**
   * Gets the task end date
   * @return the formatted task end date
   */
  public String  getTaskEndDate() {
    return NLSUtil.getFormattedDate(getLocale(),m_taskenddate);
  }
  public String  getEndDate() {
    return NLSUtil.getFormattedDate(getLocale(),m_taskenddate);
  }
  

  /**
   * Gets the task scope (COMPREHENSIVE or LIMITED)
   * @return the task scope
   */
  public String  getTaskScope() {
    return m_taskscope;
  }


  /**
   * get the error message
   */
  public String getTaskError() {
    return m_taskerror;
  }


  /**
   * Gets the task owner
   * @return the task owner
   */
  public String  getTaskOwner() {
    return m_taskowner;
  }
  
  /**
   * get the recommendation count
   */
  public String getRecommendationCount() {
    return m_recommendation_count;
  }

  /**
   * Gets the task status
   */
  public String  getTaskStatus() {
    return m_taskstatus;
  }



  /**
   * Gets the task time limit
   * @return the task time limit
   */
  public String  getTaskTimeLimit() {
    return m_tasktimelimit;
  }


  /**
   * get the running time of task is seconds
   */
  public String getTaskRunningTime() {
    // Both times are needed; if either is missing the running time is null.
    if ((m_taskenddate != null) && (m_taskstartdate != null)) {
      long ms1 = m_taskstartdate.getTime();
      long ms2 = m_taskenddate.getTime();
      long diff_ms = ms2-ms1;
      // Integer division truncates: 150999 ms gives "150".
      long diff_sec = diff_ms/(1000);
      return Long.toString(diff_sec);
    } else {
      return (null);
    }
  }
  public void setTaskParams(String taskId) {


    ResultSet result = null;
    PreparedStatement stmt=null;
    EMConnection conn = getTargetConnection();

    String taskName = null;
    String taskDescription = null;
    // Clearing these first means a failed or empty lookup leaves no values from an earlier task.
    m_taskstartdate = null;
    m_taskenddate = null;
    m_taskstatus = null;
    m_tasktimelimit = null;
    m_taskscope = null;
    m_taskerror = null;
    m_recommendation_count = null;
    m_taskowner = null;

    try{
      // Joins the task, its log, and two one-row subqueries that pick the MODE and TIME_LIMIT
      // parameters. All four :1 markers are bound by position, hence four identical binds below.
      stmt = conn.prepareStatement("SELECT t.task_name, t.description, cast(l.execution_start as TIMESTAMP), " +
				   " cast(l.execution_end as TIMESTAMP), l.status, p.scope, tl.time_limit, l.recommendation_count," +
				   "t.owner " +
				   "FROM dba_advisor_tasks t, " +
				   "dba_advisor_log l, " +
				   "(select parameter_value scope from dba_advisor_parameters where task_id = :1 and Parameter_name = 'MODE') p, " +
				   "(select parameter_value time_limit from dba_advisor_parameters where task_id = :1 and Parameter_name = 'TIME_LIMIT') tl " +
				   "WHERE t.task_id = :1 " +
				   "AND l.task_id = :1");
      stmt.setString(1, taskId);
      stmt.setString(2, taskId);
      stmt.setString(3, taskId);
      stmt.setString(4, taskId);
      result = stmt.executeQuery();
      
      
      // The last matching row wins, and finding any row sets the error text to NO_ERROR.
      while(result.next()){
	taskName = result.getString(1);
	taskDescription = result.getString(2);
	m_taskstartdate = result.getTimestamp(3);
	m_taskenddate = result.getTimestamp(4);
	m_taskstatus = result.getString(5);
	m_taskscope = result.getString(6);
	m_tasktimelimit = result.getString(7);
	m_recommendation_count = result.getString(8);
	m_taskowner = result.getString(9);
	m_taskerror = "NO_ERROR";
      }
      // Replaces the bean's job name and description with the task's own. With no rows both become
      // null, the status check below then throws, and the catch returns with the fields cleared.
      setJobName(taskName);
      setJobDescription(taskDescription);
      
      /*
	If the task status is FATAL ERROR or INITIAL, read the error from the
	additional info of the scheduler job run details.
      */
      
      if ( m_taskstatus.equals("FATAL ERROR") || m_taskstatus.equals("INITIAL"))
	{
	  // For a failed or never-started task, the error text is read from the run details of the
	  // scheduler job ADV_<task name>; the last row wins.
	  String job_name = "ADV_"+taskName;
	  JDBCUtil.close(stmt, result);
	  stmt = conn.prepareStatement("SELECT additional_info FROM dba_scheduler_job_run_details WHERE job_name = :1");
	  stmt.setString(1, job_name);
	  result = stmt.executeQuery();
	  while(result.next()){
	    m_taskerror = result.getString(1);
	  }  
	}
    }
    catch(SQLException sqlE){return;
    }catch (Exception exp){return;
    }finally{
      JDBCUtil.close(stmt, result);
    }
  }
  
  public String getTaskParams(String parameterName, String advisorName) {


    ResultSet result = null;
    PreparedStatement stmt=null;
    EMConnection conn = getTargetConnection();
    String parameterValue = null;

    try{
      // Uses LIKE, so '%' or '_' in either argument acts as a pattern; with several matches the
      // last row's value is returned, and null when there is none or the query fails.
      stmt = conn.prepareStatement("SELECT parameter_value from dba_advisor_def_parameters WHERE " +
				   "parameter_name LIKE ? and advisor_name LIKE ?");
      stmt.setString(1, parameterName);
      stmt.setString(2, advisorName);
      result = stmt.executeQuery();

  
      while(result.next()){
	parameterValue = result.getString(1);
      }
    }
    catch(SQLException sqlE){return parameterValue;
    }catch (Exception exp){return parameterValue;
    }finally{
      JDBCUtil.close(stmt, result);
    }
    return parameterValue;

  }

  public void setTaskParamDefaults() {

    // Takes the retention default from the "Default Advisor" definition; when none is found the
    // wizard keeps its 30-day default.
    String numDaysToRetain = getTaskParams("DAYS_TO_EXPIRE", "Default Advisor");
    if (numDaysToRetain != null )
      setNumDaysToRetain(numDaysToRetain);

  }
  public boolean getHasAdvisorPrivs() {

    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean hasAdvisorPrivs = false;
    EMConnection conn = getTargetConnection();
    try {
      // sign(count(*)) yields 1 when the session holds the ADVISOR privilege and 0 otherwise; any
      // query failure returns false.
      stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege = 'ADVISOR'");
      rs = stmt.executeQuery();

      if (rs.next() && (rs.getInt(1) > 0)) {
	hasAdvisorPrivs = true;
      }
    } catch(SQLException sqlE){return hasAdvisorPrivs;
    } catch(Exception exp){return hasAdvisorPrivs;
    }finally {
      JDBCUtil.close(stmt, rs);
    }
    return hasAdvisorPrivs;
  }
  public boolean getHasAdvisorPrivs(Hashtable errors) {

    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean hasAdvisorPrivs = false;
    EMConnection conn = getTargetConnection();
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
      
    try {
      stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege = 'ADVISOR'");
      rs = stmt.executeQuery();

      if (rs.next() && (rs.getInt(1) > 0)) {
	hasAdvisorPrivs = true;
      }
      // The page reads titleText and mainText; a missing privilege and a query error both fill
      // them, the latter with the exception message.
      if (!hasAdvisorPrivs) {
	errors.put("titleText", rb.getString("ERRORS"));
	errors.put("mainText", getMessage("INSUFFICIENT_PRIVS"));
      }
    } catch(SQLException sqlE){
      errors.put("titleText", rb.getString("ERRORS") );                                                      
      errors.put("mainText", sqlE.getMessage());

      return hasAdvisorPrivs;
    } catch(Exception exp) {
      errors.put("titleText", rb.getString("ERRORS") );                                                      
      errors.put("mainText", exp.getMessage());

      return hasAdvisorPrivs;
    }finally {
      JDBCUtil.close(stmt,rs);
    }
    return hasAdvisorPrivs;

  }

   /*
   *  Build the SQL that creates the advisor task, its objects and parameters
   */
  public void generateAnalysisShowSQL(PageInfo  pageInfo) {


    String taskName = getJobName();
    String taskDesc = getJobDescription();
    String advisorMode = getAdvisorParameter();
    String timeLimit = getTimeLimit();
    String numDaysToRetain = getNumDaysToRetain();

    
    // Rebuilt from scratch on every call, so the displayed and executed script always reflects the
    // current selection and options.
    m_showSql = new StringBuffer("DECLARE \n");
    m_showSql.append("\ntaskname varchar2(100);");
    m_showSql.append("\ntaskdesc varchar2(128);");
    m_showSql.append("\ntask_id number;");
    m_showSql.append("\nobject_id number;");
    m_showSql.append("\nadvMode varchar2(25);");
    m_showSql.append("\ntimeLimit varchar2(25);");
    m_showSql.append("\nnumDaysToRetain varchar2(25);");
    m_showSql.append("\nobjectName varchar2(100);");
    m_showSql.append("\nobjectType varchar2(100);");
    m_showSql.append("\n\n BEGIN");
    m_showSql.append("\n taskname := '");
    m_showSql.append(escapeSqlLiteral(taskName));
    m_showSql.append("';");
    
    m_showSql.append("\n taskdesc :='");
    m_showSql.append(escapeSqlLiteral(taskDesc));
    m_showSql.append("';");

    m_showSql.append("\n advMode :='");
    m_showSql.append(escapeSqlLiteral(advisorMode));
    m_showSql.append("';");
    
    m_showSql.append("\n numDaysToRetain :='");
    m_showSql.append(escapeSqlLiteral(numDaysToRetain));
    m_showSql.append("';");

    // create_task must come before create_object and set_task_parameter; its '?' is the task-ID
    // output bound by createShrinkAdvisorTasksAndObjects.
    m_showSql.append("\n dbms_advisor.create_task('Segment Advisor',?,taskname,taskdesc,NULL);");

    // Besides appending create_object calls, this fills the attribute arrays from the current
    // selection.
    generateCreateTargetObjectShowSQL(m_showSql, pageInfo);

    // RECOMMEND_ALL is always 'TRUE', matching the value bound in callShrinkAdvisor.
    m_showSql.append("\n dbms_advisor.set_task_parameter(taskname, 'MODE', advMode);");


    m_showSql.append("\n dbms_advisor.set_task_parameter(taskname, 'RECOMMEND_ALL', 'TRUE');");

    // TIME_LIMIT is written only for a limited run with a non-empty value, matching
    // validateOptions; otherwise the advisor's own default applies.
    if (getTimeLimitBounds().equals("timeLimitLimited") &&
	timeLimit != null &&
        !timeLimit.equals("")) {
      m_showSql.append("\n timeLimit :='");
      m_showSql.append(escapeSqlLiteral(timeLimit));
      m_showSql.append("';");

      m_showSql.append("\n dbms_advisor.set_task_parameter(taskname, 'TIME_LIMIT', timeLimit);");

    }

    // The retention variable is assigned above in every case, but DAYS_TO_EXPIRE is set only when
    // a value was given.
    if (numDaysToRetain != null && ! numDaysToRetain.equals("") ) {
      m_showSql.append("\n dbms_advisor.set_task_parameter(taskname, 'DAYS_TO_EXPIRE', numDaysToRetain);");

    }


    m_showSql.append("\n END;");
   

  }

  /*
   * Generate the appropriate create object command for each target object
   */
  private void generateCreateTargetObjectShowSQL(StringBuffer sql, PageInfo  pageInfo) {
   
   
    // Same precedence as createTaskObject, so the script and the direct call create the same
    // objects.
    if (m_selectedTablespace != null) {
      createTablespaceTaskObjects(pageInfo);
    }
    else if (m_selectedSchema != null) {
      createSchemaTaskObjects(pageInfo);
    }
    else if (m_selectedRelatedSegments != null) {
      createRelatedSegmentsTaskObjects(pageInfo);
    }
    else if (m_selectedObject != null) {
      createSelectedObject(pageInfo);
    }
	

    String[] objectTypes = getObjectTypes();
    String[] attr1 = getAttr1();
    String[] attr2 = getAttr2();
    String[] attr3 = getAttr3();

    // One create_object line per array entry with escaped literals, for example a tablespace row
    // USERS gives create_object(taskname, 'TABLESPACE', 'USERS', ' ', ' ', NULL, object_id).
    for (int i=0; i <  objectTypes.length; i++)   {
      sql.append("\n dbms_advisor.create_object(taskname, '");
      sql.append(escapeSqlLiteral(objectTypes[i]));
      sql.append("', '");
      sql.append(escapeSqlLiteral(attr1[i]));
      sql.append("', '");
      sql.append(escapeSqlLiteral(attr2[i]));
      sql.append("', '");
      sql.append(escapeSqlLiteral(attr3[i]));
      sql.append("', NULL, object_id);");
    }

  }



}
