/*
 * Backs the gather-statistics pages. It keeps two sets of database objects, each as an
 * AnalyzeDataSource with a UI wrapper: the objects chosen for statistics gathering and the objects
 * found by the current search. It also keeps per-row options such as method, sampling, scope,
 * degree, granularity, cascade and gather option. A search runs through setQueryType, which drops
 * cached search results when the criteria change, and then fetchObjectsForAnalysis, which builds a
 * filtered query and fills m_resultSet for a new data source. Option getters and setters read and
 * write the current row of the selected set, mapping between numeric codes and the display text
 * stored in the rows. submitJob turns the selected rows into one PL/SQL block through
 * getGeneratedSQL and schedules it as a SQL script job with override credentials, while version
 * answers, the run date and the task ID are built lazily and cached in fields that reset clears.
 */
package oracle.sysman.emo.adm.analyze;

import java.rmi.server.UID;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.alyz.AnalyzeMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Supplies no initializer or SQL generator to DBObject. All of its state lives in instance fields,
 * so selections stay in one instance between calls until reset clears them.
 */
public class AnalyzeBean extends DBObject {
   /**
    * Used to keep track of the number of bytes allowable for a SQL String.
    * Used to check if there's a precondition prior to schedule it
    */
   public static final int SQL_SCRIPT_SIZE = 4000;

  // Indexes to keep track of what columns hold what types of information

  // the table on the first page has the following columns:
  //   0       1     2      3        4         5        6        7       8          9           10
  // owner, name, type, method, sampling, options, cascade, degree, scope, granularity, percentage

  private static final int OWNER       = 0; // the owner may be set to " " so that the GO! X knows that this is a schema
  /**
   * Each index is a slot in the 11-element row arrays built by fetchObjectsForAnalysis and written
   * through setDataAt. The declaration order differs from the numeric order, so check the number,
   * not the position, before adding a column.
   */
  private static final int NAME        = 1; // it may also be the the name of an object, given in the search
	private static final int TYPE        = 2; // can be set to SCHEMA, TABLE, PARTITION, INDEX
  private static final int METHOD      = 3; // relevant settings: estimate, compute
  private static final int SAMPLING    = 4; // relevant settings: block, row
  private static final int SCOPE       = 8; // all columns, indexed columns, hidden columns
  private static final int DEGREE      = 7;
  private static final int GRANULARITY = 9; //  only applies if not an OPTION
  private static final int CASCADE     = 6; // cascade can be Yes or No
  private static final int OPTIONS     = 5; // gathering options

  // The percentage column only applies to method = estimate.
	private static final int  PERCENTAGE    = 10;

  // these values represent the method displayed for the analysis
  public static final int NOANALYSIS         = 0;
  /**
   * Codes accepted by setAnalysis, 0 to 3. convertAnalysisToText shows both NOANALYSIS and COMPUTE
   * as Compute 100%.
   */
  public static final int COMPUTE            = 1;
  public static final int ESTIMATE           = 2;
  public static final int DELETE             = 3;

  // these values represent the type of objects that can be set
  public static final int GET_INSTANCE       = -1;
  /**
   * SCHEMAS to INDEX_PARTITIONS map onto analyzeObjectTypesSansTarget at index type-1.
   * fetchObjectsForAnalysis uses the parity of a type to pick table columns (even) or index
   * columns (odd). GET_INSTANCE asks it for the seed rows instead of a query.
   */
  public static final int INSTANCES          = 0;
  public static final int SCHEMAS            = 1;
  public static final int TABLES             = 2;
  public static final int INDEXES            = 3;
  public static final int TABLE_PARTITIONS   = 4;
  public static final int INDEX_PARTITIONS   = 5;
  public static final int TABLE_SUBPARTITIONS= 6;
  public static final int INDEX_SUBPARTITIONS= 7;


  /**
   * Sentinel for an automatic sample size. setEstimate accepts it although it lies outside 0 to
   * 100, and the estimate getters show it as a blank.
   */
  public static double AUTO_SAMPLE_SIZE  = -1.0;
	/**
	 * Sentinel for the default degree: getCurrentDegree shows it as a blank and
	 * getCurrentDegreeSelected returns 1 for it.
	 */
	public static double DEFAULT_DEGREE    = -1.0;
	public static double DEGREE_ZERO       = 0;


  // these values represent the way the scope is set
  public static final int ROW                = 1; // these are the settings for distribution
 	/**
 	 * Sampling codes accepted by setSampling; convertSamplingToText maps 1 to Row and 2 to Block.
 	 */
 	public static final int BLOCK              = 2;

  /**
   * getScopeValue maps a row's scope text back to these codes, falling back to ALL_COLUMNS.
   */
  public static final int ALL_COLUMNS        = 1; // these are the settings for scope
	public static final int INDEXED_COLUMNS    = 2;
	public static final int HIDDEN_COLUMNS     = 3;


   // these are the settings for gathering options
   public static final int GATHER_AUTO        = 1;
	 /**
	  * Codes returned by getCurrentGatheringSelected and accepted as strings by
	  * setCurrentGatherOption, which stores the matching Gather text in the row.
	  */
	 public static final int GATHER_STALE       = 2;
	 public static final int GATHER_EMPTY       = 3;
	 public static final int GATHER_ALL         = 4;


  public static final String ESTIMATE_DEFAULT = "DBMS_STATS.AUTO_SAMPLE_SIZE";
  public static final String     DEGREE_DEFAULT   = "DBMS_STATS.DEFAULT_DEGREE";


  /**
   * Column names of the DBHostCreds set, used both to match the stored credentials and to build an
   * override record.
   */
  private static final String     DB_HOST_CREDS_USER = "HostUsername";
  private static final String     DB_HOST_CREDS_PASS = "HostPassword";

	/**
	 * Role column of the DBCredsNormal set; the DBCredsSYSDBA set uses the three privileged column
	 * names below instead.
	 */
	private static final String     DB_CREDS_NORMAL_ROLE ="role";
 	private static final String     DB_CREDS_PRIV_USER = "sysDBAUserName";
	private static final String     DB_CREDS_PRIV_PASS = "sysDBAPassword";
	private static final String     DB_CREDS_PRIV_ROLE = "sysDBARole";


  // Two data sources are kept: m_analyzeDataSource holds the objects selected
  // for analysis, m_includeDataSource holds the objects found by the current
  // search.  Each one has a UI data source wrapped around it.
  // m_analyzeTargetConnectString is the connect string of the target instance.
  AnalyzeDataSource   m_analyzeDataSource = null;
  AnalyzeUIDataSource m_analyzeUIDataSource = null;
  AnalyzeDataSource   m_includeDataSource = null;
  AnalyzeUIDataSource m_includeUIDataSource = null;

  String  m_analyzeTargetConnectString = null;
  /**
   * Text returned by the last executeSQL or given to setError; getIfError is true while it is
   * non-null.
   */
  String m_Error;


  String m_homePage;
  String m_hostUser;

  /**
   * Kept in clear for job credentials and host verification, but getHostPassword never returns it.
   */
  String m_hostPassword;


  /**
   * Starts at 1; setRunDate switches it to 3 and reset restores 1.
   */
  int m_scheduleOption = 1;



  /**
   * Created on the first getTaskID call; reset clears it so the next job gets a new ID.
   */
  String m_taskID = null;
  String m_taskDesc = null;

  /**
   * Scheduled run time, filled lazily by initializeRunDate with the database's next date at 00:00.
   */
  GregorianCalendar m_runDate = null;
  /**
   * Stored upper-cased by setUser; setQueryType copies the owner filter into it while it is null
   * or %.
   */
  String m_user = null;
  boolean m_submitJobSuccessful = false;
  /**
   * Row offset of the search table computed by setNextIncludeRow.
   */
  int m_nextIncludeRow = 0;

  // private String to hold the values of the current target and type
  String m_targetName = null;
  String m_targetType = null;

  /**
   * Result of the last scheduleJob call; submitJob logs element 0 as the job ID and element 1 as
   * the execution ID.
   */
  String [] m_jobId = null;

  /**
   * Last value formatted by a start date getter or given to setStartDate; getExecutionTime returns
   * it.
   */
  String m_startdate = null;
  String m_starttime = null;

  /**
   * AnalyzeMsg bundle for the bean's locale, loaded on first use by the text getters.
   */
  ResourceBundle m_rb = null;

	/**
	 * Scratch list filled by fetchObjectsForAnalysis and handed to the next AnalyzeDataSource
	 * constructor; each fetch replaces it with a new Vector.
	 */
	Vector m_resultSet = null;
  /**
   * % means no filter. The ...Queried getters turn it into null or a blank, so that
   * fetchObjectsForAnalysis adds no LIKE clause for it.
   */
  String m_objectName     = "%";
  String m_ownerName      = "%";
  String m_partitionName  = "%";
  String m_subPartitionName  = "%";

	/**
	 * Version string cached by getIfVersion10; it is null until first asked and is cleared by
	 * reset.
	 */
	String m_version = null;

  /**
   * Object type of the current search, one of SCHEMAS to INDEX_SUBPARTITIONS.
   */
  public int    m_queryType  = SCHEMAS;
	/**
	 * 0 while the target database row is not included; getObjectTypes then also offers Target
	 * Database.
	 */
	int    m_targetAnalysis = 0;
  int    m_defaultAnalysis = COMPUTE;
  int    m_defaultSampling = ROW;
  int    m_targetSampling = ROW;
  double m_targetEstimate = AnalyzeBean.AUTO_SAMPLE_SIZE;
  double m_defaultEstimate = AnalyzeBean.AUTO_SAMPLE_SIZE;
	double m_defaultDegree = AnalyzeBean.DEFAULT_DEGREE;
  private int m_selectedIndex = 0;


  /**
   * Display names in query-type order. getObjectTypeSelected indexes the Sans list with
   * m_queryType-1 and getApplyClause scans it, so both lists must keep the SCHEMAS to
   * INDEX_PARTITIONS order.
   */
  private static final String [] analyzeObjectTypesWithTarget =
                                              {"Schemas",
															                 "Tables",
                                               "Indexes",
                                               "Table Partitions",
                                               "Index Partitions",
                                               "Target Database"
                                              };

  // the object types without the target database entry
  private static final String [] analyzeObjectTypesSansTarget =
                                              {"Schemas",
                                               "Tables",
                                               "Indexes",
                                               "Table Partitions",
                                               "Index Partitions"
                                              };

  /**
   * The strings stored in rows by setCurrentGatherOption and compared by
   * getCurrentGatheringSelected use this same text.
   */
  private static final String [] gatherOptions =
                                              { "Gather Auto",
																                "Gather All",
                                                "Gather Stale",
                                                "Gather Empty"
                                              };

	private static final String [] samplings   =
                                              { "Row",
                                                "Block"
                                              };


	private static final String [] scopes      =
                                              { "All Columns",
                                                "Indexed Columns",
                                                "Hidden Columns"
                                              };


	private static final String [] granularities =
                                               { "Default",
                                                 "All",
                                                 "Global",
                                                 "Partition",
                                                 "Subpartition"
                                               };

  private static final String [] cascadeOptions =
                                               { "Yes",
                                                 "No"
                                               };

  /**
   * These labels are the row texts produced by convertAnalysisToText; getCurrentMethod cuts
   * Compute 100% to Compute.
   */
  private static final String [] methods       =
                                               { "Compute 100%",
                                                 "Estimate",
                                                 "Delete"
                                               };


  public int getSelectedIndex() {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index) {
    m_selectedIndex    = index;
  }

  /**
   * Moves the offset back one block plus one row: with nRow 25 and a block size of 10 it becomes
   * 14. Any nRow up to the block size resets it to 0.
   */
  public void setNextIncludeRow(int nRow, int nBlockSize) {
    if (nRow > nBlockSize) {
      m_nextIncludeRow = nRow - (nBlockSize+1);
    } else {
      m_nextIncludeRow = 0;
    }
    dbug( "Analyze@setNextIncludeRow to " + Integer.toString(nRow));
  } // end setNextIncludeRow

  public int getNextIncludeRow() {
    dbug( "Analyze@setNextIncludeRow = " + Integer.toString(m_nextIncludeRow));
    return m_nextIncludeRow;

  } // end getNextIncludeRow


public String[] getJobId(){
			return m_jobId;
  }

  /**
   * Debug hook with an empty body, so no dbug call in this class produces output.
   */
  public void dbug(String debugstring) {

  } // end dbug


  public String [] getMethods()       { return methods;}
  public String [] getGranularities() { return granularities;}
  public String [] getScopes()        { return scopes;}
  public String [] getSamplings()     { return samplings;}
  public String [] getGatherOptions() { return gatherOptions;}
  public String [] getCascadeOptions(){ return cascadeOptions;}

  // get the name of the current target
  public String getTargetName(PageInfo pageInfo) {
    // Cached after the first lookup, so later calls ignore the session even if its target
    // attribute changes.
    if ( m_targetName == null ) {
      javax.servlet.http.HttpServletRequest request =
      pageInfo.getServletRequest();
      javax.servlet.http.HttpSession session = request.getSession(true);
      m_targetName = (String) session.getAttribute("target");
    }
    return m_targetName;
  }

   // get the type of the current target
  public String getTargetType(PageInfo pageInfo) {

    if ( m_targetType == null ) {
      javax.servlet.http.HttpServletRequest request =
        pageInfo.getServletRequest();
      // A non-empty type request parameter wins over the session attribute; the result is cached
      // like the target name.
      m_targetType = request.getParameter("type");
      if (m_targetType == null || m_targetType.length() == 0) {
        javax.servlet.http.HttpSession session = request.getSession(true);
        m_targetType = (String) session.getAttribute("type");
      } // end if type null
    } // end if m_targetType
    return m_targetType;
  }


   /**
    * Gives DBObject fresh current and original AnalyzeAttributes before any other use.
    */
   public AnalyzeBean() {
		   this.setCurrentAttributes( new AnalyzeAttributes() );
       this.setOriginalAttributes( new AnalyzeAttributes() );
  } // end constructor AnalyzeBean

  /**
   * No initializer or SQL generator is supplied; the SQL comes from the data source through
   * getGeneratedSQL and executeSQL.
   */
  public EMObjectInitializer getInitializer () { return null; }

  public EMObjectSQLGenerator getSQLGenerator () { return null; }


  public void initializeAll() throws AdminObjectException { }

  /**
   * Flushes both data sources before dropping them, then clears cached state, so the next request
   * starts with a schema search, schedule option 1 and a new task ID. The search filters, m_Error
   * and the option defaults are left unchanged.
   */
  public void reset() {
    if (m_analyzeDataSource != null) {
      m_analyzeDataSource.flush();
			m_analyzeDataSource = null;
		}
		m_analyzeUIDataSource = null;
    if (m_includeDataSource != null) {
      m_includeDataSource.flush();
			m_includeDataSource = null;
		}
		m_includeUIDataSource = null;
		m_analyzeTargetConnectString = null;
		m_resultSet = null;
		m_taskID = null;
		m_taskDesc = null;
		m_queryType  = SCHEMAS;
		m_runDate = null;
		m_version = null;
		m_scheduleOption = 1;
		m_user = null;
		m_homePage = null ;
		m_hostUser = null ;
    m_hostPassword = null ;

		m_submitJobSuccessful = false;
  } // end reset

   public boolean getIfJobSubmitted() {
    return m_submitJobSuccessful;
  }

  public void setScheduleOption( int scheduleOption ) {
    m_scheduleOption = scheduleOption;
  } // end setScheduleOption

  public int getScheduleOption() { return m_scheduleOption; }

  /**
   * Stores the name upper-cased, so user must not be null.
   */
  public void setUser(String user) {
    m_user =  user.toUpperCase();

  }

  public String getUser() { return m_user; }

  /**
   * Each part is parsed as an integer and mm is 1-based, so mm 12 becomes Calendar month 11. A
   * parse failure falls back to initializeRunDate. The schedule option is set to 3 before parsing,
   * even when parsing then fails.
   */
  public void setRunDate(String yyyy, String mm, String dd, String hh, String mi) {
    m_scheduleOption = 3;

    try {
      m_runDate.set(Integer.parseInt(yyyy), Integer.parseInt(mm)-1,
		    Integer.parseInt(dd), Integer.parseInt(hh), Integer.parseInt(mi));
    } catch ( Exception e ) {
      dbug("Analyze@setRunDate failed:  yyyy = " + yyyy + ", mm = " + mm +
        ", dd = " + dd + ", hh = " + hh + ", mi = " + mi);
      // we'll set the initial value in this event
      initializeRunDate();
    }

  } // end setRunDate

  /**
   * Makes sure the date exists, reads one calendar field and pads it to two digits: January gives
   * 01 and minute 5 gives 05.
   */
  private String getRunDate(int part) {

    initializeRunDate();
    int value = m_runDate.get(part);
    if (part == Calendar.MONTH) {
      value++; // Calendar months are 0-based
    }
    if ( value < 10 ) {
      return "0" + Integer.toString(value);
    } else {
      return Integer.toString(value);
    }

  }

  /**
   * Only acts while m_runDate is null. It takes the date from the database clock, so the default
   * schedule is 00:00 on the database's next day. Failures are only passed to dbug.
   */
  private void initializeRunDate() {
    if (m_runDate == null) {
      try {
	EMConnection conn = getEMConnection();
        java.sql.PreparedStatement stmt = conn.prepareStatement(
	  "SELECT to_char(sysdate+1, 'YYYY'),"  +
	  "to_char(sysdate+1, 'MM'), "          +
	  "to_char(sysdate+1, 'DD') "         +
	  "FROM dual"
	 );
        stmt.setFetchDirection(ResultSet.FETCH_UNKNOWN);
        ResultSet result = stmt.executeQuery();

	m_runDate = new GregorianCalendar();
	while (result.next()) {
	    m_runDate.set(Integer.parseInt(result.getString(1)),
		    Integer.parseInt(result.getString(2))-1,
		    Integer.parseInt(result.getString(3)),
		    0,
		    0);
        }
      } catch ( Exception e ) {
        dbug("Analyze@getRunDate:  Something bad happened, Mr. Peabody" );
      } // end catch
    } // end if m_rundate == null
  }

  /**
   * Caches the version string on the first call and answers true only for strings starting with
   * 10. A lookup failure or any other version gives false.
   */
  public boolean getIfVersion10() {

     if ( m_version == null) {
       try {
          EMConnection conn = getEMConnection();
          m_version = conn.getDBVersion();
       }
       catch ( Exception e ) {
         dbug("Analyze@getVersion:  Something bad happened, Mr. Peabody" );
         dbug("Exception : " + e);
       } // end catch
    }
     if ( m_version == null || ! m_version.startsWith("10") ) {
      return false;
    } else { return true; }
  }

  /**
   * Asks the connection on every call without caching; if the check throws, the answer stays true.
   */
  public boolean getIfVersion9OrHigher() {

    boolean versionOK = true;

    try {
	EMConnection conn = getEMConnection();
	versionOK = conn.isVersionEqualOrHigher("9.0");
    } catch ( Exception e ) {
        dbug("Analyze@getVersion:  Something bad happened, Mr. Peabody" );
        dbug("Exception : " + e);
    } // end catch

    return versionOK;
  }


  /**
   * Same pattern with 10.0: a failing check reports true here, while getIfVersion10 reports false.
   */
  public boolean getIfVersion10OrHigher() {
    boolean versionOK = true;

    try {
	EMConnection conn = getEMConnection();
	versionOK = conn.isVersionEqualOrHigher("10.0");
    } catch ( Exception e ) {
        dbug("Analyze@getVersion:  Something bad happened, Mr. Peabody" );
        dbug("Exception : " + e);
    } // end catch

    return versionOK;
  }


  /**
   * True once setHomePage has stored a non-null value.
   */
  public boolean getIfLaunchedFromHome() {
    return ( m_homePage != null );
  }

  public String getHomePage() { return m_homePage; }

  public String getHostUser() { return m_hostUser; }

  /**
   * Returns a fixed mask of ten asterisks when a password is stored and null otherwise, so the
   * real password is never handed back to the page.
   */
  public String getHostPassword() { if(m_hostPassword!=null && !m_hostPassword.equals("")){
    return "**********";
  }else{
   return null;
  }
  }

  public void setHomePage(String home) {
    dbug("AnalyzeURL@sethomePage = " + home);
    m_homePage = home;
  }

   public void setHostUser(String user) {
    m_hostUser = user;
  }

   /**
    * Ignores the mask, so a form posted back unchanged keeps the stored password; password must
    * not be null.
    */
   public void setHostPassword(String password) {
    if(!(password.equals("**********"))){
    m_hostPassword = password;
    }
  }

  /**
   * These getters format parts of m_runDate, creating it first when needed.
   */
  public String getScheduledMonth() {
      return getRunDate(Calendar.MONTH);
  }

  public String getScheduledDay()   {
      return getRunDate(Calendar.DATE);
  }

  public String getScheduledYear()  {
     return getRunDate(Calendar.YEAR);
  }

  public String getScheduledHour()  {
     return getRunDate(Calendar.HOUR_OF_DAY);
  }

  /**
   * Formats the server's current date in the short style of the bean's locale and overwrites
   * m_startdate, so a value from setStartDate is lost once this getter runs.
   */
  public String getStartDate()  {
    Date date = new Date();
    m_startdate = (DateFormat.getDateInstance(DateFormat.SHORT, getLocale())).format(date);
    dbug("getStartDate()- This is what is supposed to show as start date" + m_startdate);
    return m_startdate;
  }
   /**
    * Same as getStartDate under a lower-case name.
    */
   public String getstartDate()  {
    Date date = new Date();
    m_startdate = (DateFormat.getDateInstance(DateFormat.SHORT, getLocale())).format(date);
    dbug("getStartDate()- This is what is supposed to show as start date" + m_startdate);
    return m_startdate;
  }

  /**
   * Formats the current time in the short style and overwrites m_starttime in the same way.
   */
  public String getStartTime()  {
    Date date = new Date();
    m_starttime = (DateFormat.getTimeInstance(DateFormat.SHORT, getLocale())).format(date);
    return m_starttime;
  }

  public void setStartDate(String in_date)  {
    m_startdate = in_date;
  }

  public void setStartTime(String in_time) {
    m_starttime = in_time;
  }

  public String getScheduledMinute(){
    return getRunDate(Calendar.MINUTE);
  }

  /**
   * Returns whatever m_startdate last held, from setStartDate or from a start date getter.
   */
  public String getExecutionTime(){
   return m_startdate;
  }

  /**
   * Generated once; the same ID is returned until reset or setTaskID replaces it.
   */
  public String getTaskID() {
    if (m_taskID == null) {
      m_taskID = generateTaskID();
    }
    return m_taskID;
  }

  /**
   * Null or blank IDs are ignored, keeping the current or generated ID.
   */
  public void setTaskID(String id) {
     if (id != null && id.trim().length() > 0) {
        m_taskID = id;
     } // end if != null
  }

  public String getTaskDesc() {return m_taskDesc; }

  public void setTaskDesc(String taskDesc) {m_taskDesc = taskDesc; }

  // generate a task ID using a UID
  private String generateTaskID() {
    // The UID string holds hexadecimal fields separated by colons, with a minus sign for negative
    // fields; the loop below drops these separators.
    UID taskUid = new UID();
    String sTask = taskUid.toString();

    StringBuffer num = new StringBuffer();
    String mod = null;

    // Construct a string from the representation of the UID.
    // The separators are skipped.
    for (int i = sTask.length()-1; i >= 0; i--) {
      char digit = sTask.charAt(i);
      if (digit != ':' && digit != '-')
        num.insert(0,digit);
      // The last six hex digits of the string become the divisor text. The buffer then restarts
      // and collects all earlier digits as the dividend.
      if ((mod == null) && (num.length() == 6)) {
        mod = num.toString();
        num.setLength(0);
      }
    }

    dbug("Analyze@getTaskUID num = " + num.toString() );
    dbug("Analyze@getTaskUID mod = " + mod.toString() );

    // The dividend can exceed 64 bits, so it is parsed as a BigInteger, cut to its low 64 bits and
    // masked to be non-negative.
    long lvalue = new java.math.BigInteger(num.toString(), 16).longValue() & Long.MAX_VALUE;
    long lmod   = Long.parseLong(mod.toString().toUpperCase(),  16);
    // A zero divisor is replaced so the remainder stays defined.
    if (lmod == 0) lmod = 9999999;
    // Padding guarantees at least seven characters: a remainder of 42 gives 420000000, cut to
    // 4200000, so the ID is GatherStats4200000. An eight-digit remainder is cut to its first seven
    // digits.
    sTask = Long.toString(lvalue % lmod) + "0000000";

    return ("GatherStats" + sTask.substring(0,7));
  } // end generateTaskID

  /**
   * Loads the AnalyzeMsg bundle on first use and picks the header key for the current query type.
   * Subpartition types and any other value get a single blank.
   */
  public String getSearchHeader(){

    if (m_rb == null) {
      m_rb = ResourceBundle.getBundle( AnalyzeMsg.class.getName(),
                                        getLocale());
    }

    String ret_str;
    switch ( m_queryType ) {
      case SCHEMAS: ret_str =  m_rb.getString("STEP3A_SCHEMA_HEADER");
           break;
      case TABLES: ret_str  =  m_rb.getString("STEP3A_TABLE_HEADER");//"Tables"
           break;
      case INDEXES: ret_str =  m_rb.getString("STEP3A_INDEX_HEADER");//"Indexes"
           break;
      case TABLE_PARTITIONS  : ret_str =  m_rb.getString("STEP3A_TBLPART_HEADER");//"Table Partitions"
           break;
      case INDEX_PARTITIONS : ret_str  =  m_rb.getString("STEP3A_NDXPART_HEADER");//"Index Partitions"
           break;
      default : ret_str = " ";
    } // end switch

    return ret_str;
  }

  public boolean getIfSchemasFound() {
    return ( m_queryType == SCHEMAS); }

  public boolean getIfTablesFound() {
    return ( m_queryType == TABLES); }

  public boolean getIfIndexesFound() {
    return ( m_queryType == INDEXES); }

  public boolean getIfTablePartitionsFound() {
   return ( m_queryType == TABLE_PARTITIONS); }

  public boolean getIfIndexPartitionsFound() {
    return ( m_queryType == INDEX_PARTITIONS); }


  public boolean getIfTableSubPartitionsFound() {
    return (m_queryType == TABLE_SUBPARTITIONS);
  }
  public boolean getIfIndexSubPartitionsFound() {
    return (m_queryType == INDEX_SUBPARTITIONS);
  }

  /**
   * The table-side types are the even codes from 2 to 6.
   */
  public boolean getIfTableOrPartitionsFound() {
    return ( m_queryType == TABLES
             || m_queryType == TABLE_PARTITIONS
	     || m_queryType == TABLE_SUBPARTITIONS);
  }
  public boolean getIfIndexOrPartitionsFound() {
    return ( m_queryType == INDEXES
             || m_queryType == INDEX_PARTITIONS
	     || m_queryType == INDEX_SUBPARTITIONS);
  }

  public boolean getIfPartitionsFound() {
   return ( (m_queryType == TABLE_PARTITIONS)
	     || (m_queryType == TABLE_SUBPARTITIONS)
	     || (m_queryType == INDEX_PARTITIONS)
	     || (m_queryType == INDEX_SUBPARTITIONS));
  }

  // This sets for the tab
  public String getDestinationURL() {
    return  resolveURLPrefix("/database/util/analyze");

  }

  // This sets for the first radiobutton - all/target database
  public String getTableDestinationURL() {
    // Differs from getDestinationURL only by the trailing slash; both go through resolveURLPrefix.
    return  resolveURLPrefix("/database/util/analyze/");
  }

  public String getHomeURL() {
   return  resolveURLPrefix("/database/home");
  }


  /**
   * Dumps the selected set, building it first if needed, and returns the display name at
   * m_queryType-1: SCHEMAS gives Schemas and INDEX_PARTITIONS gives Index Partitions. Only types 1
   * to 5 have an entry.
   */
  public String getObjectTypeSelected() {
    getAnalyzeDataSource().dumpData();
    return analyzeObjectTypesSansTarget[m_queryType-1];
  }

  public String [] getObjectTypes() {

		// While the target database is not yet included (0), the list also offers Target Database.
		if (m_targetAnalysis == 0) {
			return analyzeObjectTypesWithTarget;
 		} else {
			return analyzeObjectTypesSansTarget;
 		}
	} // end getObjectTypes


   /**
    * % means no name filter and is reported as null.
    */
   public String getObjectNameQueried() {
    if ( m_objectName.equals("%") ) {
      return null;
    } else {
      return m_objectName;
    }
  }

  public String getObjectPartitionQueried() {
    if ( m_partitionName.equals("%") ) {
      return null;
    } else {
      return m_partitionName;
    }
  }

  /**
   * Reports whether the SYS GATHER_STATS_JOB scheduler job is enabled, inserting the localized
   * state and the target connect string into the STEP1_INTRO8 text.
   */
  public String getAutoGatherStatIntroText() {
  String oname1;

     if ( m_rb == null ) {
    m_rb = ResourceBundle.getBundle( AnalyzeMsg.class.getName(),
                                      getLocale());
    }

    java.sql.PreparedStatement stmt=null;
    ResultSet result=null;
    // Stays FALSE when the query returns no row or fails, which shows as disabled.
    String enabled="FALSE"; // Initializing to False
    try{
        EMConnection conn = getEMConnection();
        stmt = conn.prepareStatement(
	    "select enabled from dba_scheduler_jobs " +
	    "where job_name='GATHER_STATS_JOB' and owner='SYS'");
        result = stmt.executeQuery();
        while(result.next())
        {
           enabled = result.getString(1);

         }
    }
    catch(Exception e){
      // If any SQL statement gets timed out or some exception happens during SQL execution
      // we will catch this exception and reach this place; the job status
      // is then treated as disabled.
    }
    finally{
       JDBCUtil.close(stmt,result);
      }
    // Only TRUE counts as enabled, ignoring case and surrounding spaces; a null column counts as
    // disabled.
    if(enabled != null && enabled.trim().equalsIgnoreCase("TRUE")){
       enabled = m_rb.getString("ENABLED");// enabled
    }
    else{
       enabled = m_rb.getString("DISABLED");// disabled
    }

    oname1 = getTargetConnectString();

    MessageFormat msgFmt = new MessageFormat (m_rb.getString("STEP1_INTRO8"));

    // Argument {0} is the localized state and {1} the connect string, which is null until
    // setTargetConnectString is called.
    Object[] args = {enabled, oname1};
    return msgFmt.format(args);
  }

   /**
    * Gives a single blank when no name is queried. Otherwise it gives the name with an owner
    * prefix where an owner applies: owner SCOTT and name EMP give SCOTT.EMP, while owner SYS or %
    * gives just EMP.
    */
   public String getQualifiedObjectNameQueried() {
    if ( m_objectName.equals("%") ) {
      return " ";
    } else {
      String owner = getObjectOwnerQueried();
      StringBuffer qName = new StringBuffer();
           if (owner != null) {
                qName.append(owner).append(".");
           } // end if
      qName.append(m_objectName);
      return qName.toString();
    } // end if
  } // end getQualifiedObjectNameQueried

  /**
   * Compares against the single blank returned when no name is queried.
   */
  public boolean getIfObjectQueried() {
      return ( ! getQualifiedObjectNameQueried().equals(" ") );
  }

  /**
   * Treats SYS and SYSTEM, in any case, like no owner, so the seed row and the qualified name
   * carry no owner for them.
   */
  public String getObjectOwnerQueried() {
       if ( m_ownerName.equals("%")
            || m_ownerName.equalsIgnoreCase("SYS")
            ||  m_ownerName.equalsIgnoreCase("SYSTEM") ) {
        dbug("Analyze@getObjectOwnerQueried owner = null");
        return null;
       } else {
        dbug("Analyze@getObjectOwnerQueried owner = " + m_ownerName);
            return m_ownerName;
       }
  }
  /**
   * Unlike getObjectOwnerQueried, keeps SYS and SYSTEM; this value drives the owner filter in
   * fetchObjectsForAnalysis.
   */
  public String getOtherOwnerQueried() {
       if ( m_ownerName.equals("%")) {
             dbug("Analyze@getOtherOwnerQueried owner = null");
             return null;
       } else {
            dbug("Analyze@getOtherOwnerQueried owner = " + m_ownerName + ", user = " + m_user);
                return m_ownerName;
       }
  }
  /**
   * Partition names count only for partition and subpartition types (4 and above); for tables,
   * indexes and schemas the stored name is ignored.
   */
  public String getPartitionQueried() {

    if ( m_partitionName.equals("%")
        || m_queryType < AnalyzeBean.TABLE_PARTITIONS) {
      return null;
    } else {
      return m_partitionName;
    }
  }

  /**
   * Subpartition names count only for types 6 and 7.
   */
  public String getSubPartitionQueried() {

    if ( m_subPartitionName.equals("%")
        || m_queryType < AnalyzeBean.TABLE_SUBPARTITIONS) {
      return null;
    } else {
      return m_subPartitionName;
    }
  }

  public void getCurrentRows() {
    if (m_analyzeDataSource != null) {
      dbug("Analyze@CurrentRow included = " + Integer.toString(m_analyzeDataSource.getCurrentRow()));
    }
    if (m_analyzeUIDataSource != null) {
      dbug("Analyze@CurrentRow included UI = " + Integer.toString(m_analyzeUIDataSource.getFirstVisibleRow()));
    }
    if (m_includeDataSource != null) {
      dbug("Analyze@CurrentRow excluded = " + Integer.toString(m_includeDataSource.getCurrentRow()));
    }
    if (m_includeUIDataSource != null) {
      dbug("Analyze@CurrentRow excluded UI = " + Integer.toString(m_includeUIDataSource.getFirstVisibleRow()));
    }
  } // end getCurrentRows

  /**
   * Uses the current row's name, so the selected set must already exist.
   */
  public String getOptionsHeader() {
    return  "Gather Statistics Options:  " + getCurrentName();


  }
  public String getTargetConnectString() {
    return m_analyzeTargetConnectString;
  }

  public void setTargetConnectString(String tcs) {
    m_analyzeTargetConnectString = tcs;
  }


  public String getTargetAnalysis() {
		dbug("target analysis set to " + m_targetAnalysis);
    return Integer.toString(m_targetAnalysis);
  }
  public int getTargetAnalysisValue() {
    return m_targetAnalysis;
  }

  public String getTargetAnalysisText() {
     return convertAnalysisToText(m_targetAnalysis);
  }

  /**
   * Any non-zero m_targetAnalysis counts as included.
   */
  public boolean getIfTargetIncluded() {
    dbug("target analysis set to " + m_targetAnalysis);
		if (m_targetAnalysis == 0) {
			return false;
		} else {
 			return true;
		}
  }

  public String getDefaultAnalysis() {
    dbug("Analyze@getDefaultAnalysis() = " + Integer.toString(m_defaultAnalysis));
    return Integer.toString(m_defaultAnalysis);
  }

 public int getDefaultAnalysisValue() {
   return m_defaultAnalysis;
  }

  public String getDefaultAnalysisText() {
     return convertAnalysisToText(m_defaultAnalysis);
  }

  /**
   * Only DELETE and ESTIMATE have their own text; NOANALYSIS and any unknown code show as Compute
   * 100%.
   */
  public String convertAnalysisToText(int analysis) {
    if (analysis ==  DELETE) {
      return "Delete";
    } else if (analysis == ESTIMATE) {
      return "Estimate";
    } else {
      return "Compute 100%";
    }
  }

  public String getDefaultSampling() {
    dbug("Analyze@getDefaultSampling() = " + Integer.toString(m_defaultSampling));
    return Integer.toString(m_defaultSampling);
  }

  public int getDefaultSamplingValue() {
    return m_defaultSampling;
  }

  public String getDefaultSamplingText() {
     return convertSamplingToText(m_defaultSampling);
  }
 /**
  * Returns null for any code other than ROW and BLOCK.
  */
 public String convertSamplingToText(int sampling) {

		if (sampling == 1) {
			return "Row";
		} else if (sampling == 2) {
			return "Block";
		}
		return null;
  }

  public void setError(String error) { // error
    m_Error = error;
  }

  public String getError() {
    return m_Error;
  }

  public boolean getIfError() {

    return m_Error != null;

  }

  /**
   * Inverse of convertAnalysisToText, returning a code string: Estimate gives 2, Delete gives 3,
   * and any other text, including Compute, gives 1. analysis must not be null.
   */
  public String convertTextToAnalysis(String analysis) {
    if (analysis.equals("Delete")) {
      return Integer.toString(DELETE);
    } else if (analysis.equals("Estimate")) {
      return Integer.toString(ESTIMATE);
    } else {
      return Integer.toString(COMPUTE);
    }
  }

  public boolean setDefaultAnalysis(String analysis) {
    dbug("Analyze@setDefaultAnalysis() called with " + analysis);
    return setAnalysis(analysis, true);
  }

  /**
   * Stores the target code and resets the method and sampling of the database-wide row to the
   * current defaults. It then checks and stores the code again through setAnalysis and returns
   * that result. analysis must be numeric, because the first parse here has no catch.
   */
  public boolean setTargetAnalysisToDefault(String analysis) {
 		Integer setAnalysis;

    setAnalysis = new Integer(analysis);
		int value = setAnalysis.intValue();

		if (m_targetAnalysis != value ) {
			m_targetAnalysis = value;
		}

    // Builds the selected set if needed, since the loop reads m_analyzeDataSource directly.
    getAnalyzeDataSource();

    for (int i = 0; i < m_analyzeDataSource.getRowCount(); i++) {
      String name = (String)m_analyzeDataSource.getDataAt(i, OWNER);
      // The database-wide row is found by its label, read through the OWNER index.
      if ( name != null && name.equals("All Objects in Database") ) {
        m_analyzeDataSource.setDataAt(i, METHOD, getDefaultAnalysisText() );
				m_analyzeDataSource.setDataAt(i, SAMPLING, getDefaultSamplingText() );
      }
    }

    return setAnalysis(analysis, false);
	}

  public boolean setTargetAnalysis(String analysis) {
    dbug("Analyze@setTargetAnalysis() called with " + analysis);
		return setAnalysis(analysis, false);
  }

  /**
   * Accepts codes 0 to 3 only, returning false for other codes and for non-numeric text. For the
   * default it also writes the new label into the METHOD cell of every selected row, so 2 writes
   * Estimate to each row. For the target it only stores the code.
   */
  private boolean setAnalysis(String analysis, boolean defaultAnalysis) {
    try {
      Integer setAnalysis;

      setAnalysis = new Integer(analysis);
      int value = setAnalysis.intValue();
      dbug("Analyze@setAnalysis value = " + setAnalysis.toString());
      if ( ((value != NOANALYSIS) && (value != COMPUTE) && (value != DELETE))
	    && (value != ESTIMATE) ) {
        return false;
      }

      if ( defaultAnalysis ) {
        m_defaultAnalysis = value;
        getAnalyzeDataSource();

        for (int i = 0; i < m_analyzeDataSource.getRowCount(); i++) {
                m_analyzeDataSource.setDataAt(i, METHOD, getDefaultAnalysisText() );
        }
      }
      else {

	if (m_targetAnalysis != value ) {
	  m_targetAnalysis = value;
        }
      }

	    dbug("Analyze@setAnalysis to " + Integer.toString(value));
	    return true;
        }
        catch (NumberFormatException nfe)
        {
        return false;
      }

  }

  public boolean setDefaultEstimate(String es) {
    dbug("Analyze@setDefaultEstimate() called with " + es);
    return setEstimate(es, true);
  }

  public boolean setTargetEstimate(String es) {
    dbug("Analyze@setTargetEstimate() called with " + es);
    return setEstimate(es, false);
  }

  /**
   * Returns false for null. It accepts 0 to 100 inclusive or exactly -1 for the automatic size:
   * 150 and -5 are rejected, -1 and 25 accepted. A changed default rewrites every row's PERCENTAGE
   * cell with the Double text, so 25 becomes 25.0. An unchanged default leaves the rows alone but
   * still returns true.
   */
  private boolean setEstimate(String es, boolean defaultEstimate) {
		Double estimate;
		double value  ;
    try {
       	if (es == null)
		return false;

	estimate = new Double(es);
	value = estimate.doubleValue();

	if (value < 0 || value > 100)   {
	  if (value != AUTO_SAMPLE_SIZE) {
	    return false;
	  }
        }
        if ( defaultEstimate && (m_defaultEstimate != value)) {
          m_defaultEstimate = value;
          getAnalyzeDataSource();
          for (int i = 0; i < m_analyzeDataSource.getRowCount(); i++) {
              m_analyzeDataSource.setDataAt(i, PERCENTAGE, Double.toString(m_defaultEstimate));
          }
        }
        else if ( ! defaultEstimate ) {
	  if (m_targetEstimate != value) {
	    m_targetEstimate = value;
	  }
        }
        dbug("Analyze@setEstimate to " + Double.toString(value));

        return true;
      }
      catch (NumberFormatException nfe)   {
	return false;
      }
   } // end setEstimate

  public boolean setDefaultSampling(String sampling) {
    dbug("Analyze@setDefaultSampling() called with " + sampling);
    return setSampling(sampling, true);
  }

  public boolean setTargetSampling(String sampling) {
    dbug("Analyze@setTargetSampling() called with " + sampling);
    return setSampling(sampling, false);
  }

 /**
  * Accepts only 1 (Row) or 2 (Block). Setting the default rewrites the SAMPLING cell of every row
  * with its text, even when the value is unchanged.
  */
 private boolean setSampling(String sampling, boolean defaultSampling) {
   Integer setSampling;


    try {
      setSampling = new Integer(sampling);
      int value = setSampling.intValue();
      dbug("Analyze@setSampling value = " + setSampling.toString());
      if ( ((value != ROW) && (value != BLOCK))) {
         return false;
      }

      if ( defaultSampling ) {
        m_defaultSampling = value;
        getAnalyzeDataSource();
        for (int i = 0; i < m_analyzeDataSource.getRowCount(); i++) {
            m_analyzeDataSource.setDataAt(i, SAMPLING, getDefaultSamplingText());
        }
      }

      else {
	if (m_targetSampling != value) {
	  m_targetSampling = value;
	}
      }

      return true;
    } // try
    catch (NumberFormatException nfe) {
      return false;
    } // catch
   } // end setSampling


  public double getDefaultEstimateValue() { return m_defaultEstimate; }

  public double getTargetEstimateValue() { return m_targetEstimate; }

  /**
   * The automatic size shows as a blank; any other value shows as its number text, such as 25.0.
   */
  public String getDefaultEstimate() {
		try {

			if (m_defaultEstimate == AUTO_SAMPLE_SIZE) {
				return " ";
			}
    		return Double.toString(m_defaultEstimate);
    	} catch (Exception e) {
			return " ";
		}
	} // end getDefaultEstimate

  /**
   * Reads the current row's percentage. A blank stands for the automatic size and also for a
   * missing or non-numeric cell.
   */
  public String getCurrentEstimate() {
		try {
			double estimate = Double.parseDouble(getCurrent(PERCENTAGE));
			if (estimate == AUTO_SAMPLE_SIZE) {
			return " ";
			}
			 return getCurrent(PERCENTAGE);
    	} catch (Exception e) {
			return " ";
		}

	} // end of getCurrentEstimate

  // 1 = automatic sample size, 2 = entered percentage
  public int getCurrentEstimateSelected() {
	  // A missing or non-numeric cell counts as automatic.
	  try {
		  double estimate = Double.parseDouble(getCurrent(PERCENTAGE));

		  if (estimate == AUTO_SAMPLE_SIZE)   {
		    return 1;
		  } else   {
		    return 2;
		  }
	  }
	  catch (Exception e)   {
	    return 1;
	  }
	} // end of getCurrentEstimateSelected

  /**
   * Same 1 or 2 convention as getCurrentEstimateSelected, applied to the default estimate.
   */
  public int getEstimateDefaulted() {
		if ( m_defaultEstimate == AUTO_SAMPLE_SIZE ) {
			return 1;
		} else {
			return 2;
		}
	}

  public String getTargetEstimate() {
		try {

			if (m_targetEstimate == AUTO_SAMPLE_SIZE) {
				return " ";
			}
    		return Double.toString(m_targetEstimate);
    	} catch (Exception e) {
			return " ";
		}
  } // end getTargetEstimate




  /**
   * The next getIncludeDataSource call then queries the database again; unlike reset, the old
   * source is not flushed first.
   */
  public void refreshExcludedObjectList() {
    m_includeUIDataSource = null;
		m_includeDataSource = null;

  } // end refreshExcludedObjectList

   /**
    * Null filters become %. When any criterion differs from the stored one, the search results are
    * dropped and all criteria replaced; a queryType of 0 or less keeps the current type. For
    * example, changing only the owner from % to SCOTT forces a new query but keeps the type.
    */
   public void setQueryType(int queryType, String objectName, String schemaName,
                                                    String partitionName, String subPartitionName) {
     if ( objectName == null ) { objectName = "%";}
     if ( schemaName == null ) { schemaName = "%";}
     if ( partitionName == null ) { partitionName = "%";}
	 if ( subPartitionName == null ) { subPartitionName = "%";}

     // if the queryType, schema name, or object name do not match,
     // drop the current set of objects and query the database again

     if ( (m_queryType != queryType )
           || ( ! m_objectName.equals(objectName) )
           || ( ! m_ownerName.equals(schemaName) )
           || ( ! m_partitionName.equals(partitionName) )
	   || ( ! m_subPartitionName.equals(subPartitionName))  ) {

       refreshExcludedObjectList();

       if (queryType > 0) {  // zero means don't change
         m_queryType = queryType;
       }
       m_objectName = objectName;
       m_ownerName  = schemaName;
       m_partitionName = partitionName;
       m_subPartitionName = subPartitionName;

     }
     // Until a user is set, or while it is %, the user follows the owner filter, which may itself
     // be %.
     if(m_user == null || m_user.equals("%"))
     {
       m_user = m_ownerName;
     }
     dbug("Analyze@setQueryType (" + Integer.toString(queryType) + ") owner = " + m_ownerName
          + ", object = " + m_objectName
          + ", part = " + m_partitionName
	  + ", sub = " + m_subPartitionName);
  }

  /**
   * Only the type and the object name are compared and replaced here. The owner, partition and
   * subpartition filters keep their values, and a queryType of 0 is stored as given.
   */
  public void setQueryType(int queryType, String objectName) {
		String schemaName = "%";

     if ( objectName == null ) {
       objectName = "%";
     }

     if(this.m_ownerName != null)
     {
        schemaName = this.m_ownerName;
     }

     if ( (m_queryType != queryType )
            || ( ! m_objectName.equals(objectName) ) ) {
       refreshExcludedObjectList();
       m_queryType = queryType;
       m_objectName = objectName;

     }

     dbug("Analyze!handleGoEvent setQueryType (" + Integer.toString(queryType) +
          ") schema = " + m_ownerName +
          ", object = " + m_objectName);
  }

  /**
   * Built once from the seed rows of a GET_INSTANCE fetch, which reads the default analysis,
   * estimate and sampling at that moment. Later default changes reach the existing rows only
   * through the setters' loops.
   */
  public AnalyzeDataSource getAnalyzeDataSource() {
    if ( m_analyzeDataSource == null ) {
       // The fetch must run first because the constructor takes m_resultSet as the fetch left it.
       fetchObjectsForAnalysis(GET_INSTANCE);
       m_analyzeDataSource = new AnalyzeDataSource(m_resultSet, GET_INSTANCE, this);
    }
    return m_analyzeDataSource;
  }


  public AnalyzeUIDataSource getAnalyzeTableUI() {
    if ( m_analyzeUIDataSource == null ) {
       m_analyzeDataSource = getAnalyzeDataSource();
       m_analyzeUIDataSource    = new AnalyzeUIDataSource(m_analyzeDataSource);
    }
    return m_analyzeUIDataSource;
  } // end getAnalyzeTableUI

  /**
   * Walks from the first visible row plus 10 down to row 1 and joins the moved objects with commas
   * in descending row order; row 0 is never visited. getIncludeTableUI must have run first,
   * because both search fields are read without a null check.
   */
  public String getObjectsIncludedFromPage() {
    int visible = m_includeUIDataSource.getFirstVisibleRow() + 10;
    StringBuffer objects = new StringBuffer("");
    while (visible > 0) {
       String movedObj = m_includeDataSource.getMovedObjectAt(visible);
       if (movedObj != null) {
         objects.append(",").append(movedObj);
       }
       visible--;
    }
    if (objects.length() > 0) {
      // Removes the comma placed before the first item; an empty result stays empty.
      objects.deleteCharAt(0);
    }
    return objects.toString();
  } // end getObjectsIncludedFromPage

 /**
  * Same walk over the selected set and its UI wrapper, which must already exist.
  */
 public String getObjectsExcludedFromPage() {
    int visible = m_analyzeUIDataSource.getFirstVisibleRow() +10;
    StringBuffer objects = new StringBuffer("");
    while (visible > 0) {
       String movedObj = m_analyzeDataSource.getMovedObjectAt(visible);
       if (movedObj != null) {
         objects.append(",").append(movedObj);
       }
       visible--;
    }
    if (objects.length() > 0) {
      objects.deleteCharAt(0);
    }
    return objects.toString();
  } // end getObjectsExcludedFromPage


  /**
   * Queries with the current type and starts at row 1. fetchObjectsForAnalysis leaves out rows
   * that are already in the selected set.
   */
  public AnalyzeDataSource getIncludeDataSource() {
    if ( m_includeDataSource == null ) {
       fetchObjectsForAnalysis(m_queryType);
       m_includeDataSource = new AnalyzeDataSource(m_resultSet, m_queryType,this);
       m_includeDataSource.setCurrentRow(1);
    }
    return m_includeDataSource;
  }

  public AnalyzeUIDataSource getIncludeTableUI() {
    if ( m_includeUIDataSource == null ) {
       m_includeDataSource = getIncludeDataSource();
       m_includeUIDataSource    = new AnalyzeUIDataSource(m_includeDataSource);
    }
    return m_includeUIDataSource;
  } // end getIncludeTableUI


   //for the current row
  public String getCurrentOwner() {
    return getCurrent(OWNER); }

  public String getCurrentName()     {
    return getCurrent(NAME); }

  public String getCurrentType()     {
    return getCurrent(TYPE); }

  /**
   * Finds the lowest-indexed display name whose upper-case form starts with the trimmed row type.
   * For TABLE, both Tables and Table Partitions match and the descending loop ends on Tables.
   * TABLE PARTITION matches only Table Partitions. A type with no match, such as DATABASE, falls
   * back to index 0, Schemas.
   */
  public String getApplyClause()     {
	String type = getCurrent(TYPE);
    int n = 0;
    for (int i = analyzeObjectTypesSansTarget.length; i > 0; i--) {
       if ( analyzeObjectTypesSansTarget[i-1].toUpperCase().startsWith(type.trim())) {
         n = i-1;
       }
    }
    return "Apply the above options to all selected "
           + analyzeObjectTypesSansTarget[n].toLowerCase();


  }
  /**
   * Keeps the text before the first space, so Compute 100% gives Compute and Estimate stays
   * Estimate. The appended space makes single words work.
   */
  public String getCurrentMethod()   {
    String method = getCurrent(METHOD) + " ";
    return method.substring(0, method.indexOf(' '));
	}

  /**
   * Compute maps to 1 because convertTextToAnalysis treats any unknown text as COMPUTE.
   */
  public String getCurrentMethodSelected() {
    return convertTextToAnalysis(getCurrentMethod());
	}
   /**
    * Copies data into the given column of every selected row whose type text equals the current
    * row's, so apply-to-all reaches only objects of the same kind.
    */
   private void setAllToCurrent(Object data, int column) {
    String type = getCurrentType();
    dbug("Analyze@setAllToCurrent called...");
    for (int i = 0; i < m_analyzeDataSource.getRowCount(); i++) {
      // the type is read from the same column getCurrentType() uses
      if (type.equals((String)m_analyzeDataSource.getDataAt(i, TYPE - 1))) {
	  m_analyzeDataSource.setDataAt(i, column, data);
      }
    }
 }
 // Sets the appropriate char based on current selection

  public void setCurrentMethod(Object data, boolean setAll) {

    // data is a code string: 2 gives Estimate, 3 gives Delete, and anything else, including 0 or
    // 1, gives Compute 100%.
    if (data.equals(Integer.toString(ESTIMATE))) {
      data = "Estimate";
    } else if (data.equals(Integer.toString(DELETE))) {
      data = "Delete";
    } else {
      data = "Compute 100%";
    }

		m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), METHOD, data);
		if (setAll) {
			setAllToCurrent(data, METHOD);
		}

	}
   // Returns the appropriate char based on current selection
  public String getPercentage() { return getCurrent(PERCENTAGE); }

  // Sets the appropriate char based on current selection
  public void setCurrentPercentage(Object data, boolean setAll) {
    // The percentage is stored as given, with no range check here.
    m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), PERCENTAGE, data);
		if (setAll) {
			setAllToCurrent(data, PERCENTAGE);
		}
	}

  // Returns the appropriate char based on current selection
  public String getSampling()  { return getCurrent(SAMPLING);}

  /**
   * Only Block maps to BLOCK; any other text maps to ROW.
   */
  public String getCurrentSamplingSelected() {
	String current = getCurrent(SAMPLING);

	if (current.equals("Block"))   {
		return Integer.toString(BLOCK);
	}

	return Integer.toString(ROW);
  }

   // Sets the appropriate char based on current selection
  public void setCurrentSampling(Object data, boolean setAll) {
  // A null is treated as the Row choice; after that, only the code 2 becomes Block.
  if( data == null)
  {
    data = "Row";
  }

		if (data.equals(Integer.toString(BLOCK))) {
			data = "Block";
		} else {
			data = "Row";
        }
		m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), SAMPLING, data);
		if (setAll) {
			setAllToCurrent(data, SAMPLING);
		}
	}

  /**
   * True unless the current type text begins with INDEX; the scope, degree, granularity and
   * cascade checks below use the same test.
   */
  public boolean getIfSamplingApplies() {
    return ( ! getCurrentType().startsWith("INDEX") ) ;    // not for indexes
  }


  // Returns the scope of the current row;
  // getIfScopeApplies() determines if the value is applicable
  public String getCurrentScope()    { return getCurrent(SCOPE);}


  /**
   * Text other than Indexed Columns and Hidden Columns, including All Columns, gives ALL_COLUMNS;
   * the scope cell must not be null.
   */
  public String getScopeValue()
  {
	String current = getCurrent(SCOPE);

	if (current.equals("Indexed Columns"))   {
		return Integer.toString(INDEXED_COLUMNS);
	}
	if (current.equals("Hidden Columns"))   {
		return Integer.toString(HIDDEN_COLUMNS);
        }
	return Integer.toString(ALL_COLUMNS);
  }


	/**
	 * Does nothing where scope does not apply, including the apply-to-all part.
	 */
	public void setCurrentScope(Object data, boolean setAll)    {
    if ( ! getIfScopeApplies() ) {
      return;
    }

		m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), SCOPE, data);
	        if (setAll) {
	          setAllToCurrent(data, SCOPE);
   		}
    }

  public boolean getIfScopeApplies() {
    return ( ! getCurrentType().startsWith("INDEX") ) ;    // not for indexes
  }

  /**
   * Exact, case-sensitive comparison with SCHEMA.
   */
  public boolean getIfSchemaCurrent() {
    return ( getCurrentType().equals("SCHEMA")) ;    // schema
  }


	public String getDegree() { return getCurrent(DEGREE); }

 // Sets the appropriate char/object based on current selection
  // see notes on scope - it works just like degree
  public void setCurrentDegree(Object data, boolean setAll) {
    if ( ! getIfDegreeApplies() ) {
      return;
    }
		m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), DEGREE, data);

		if (setAll) {
			setAllToCurrent(data, DEGREE);
		}
	}

  public boolean getIfDegreeApplies() {
    return ( ! getCurrentType().startsWith("INDEX") ) ;    // not for indexes
  }

  /**
   * The default degree (-1) and unreadable cells show as a blank.
   */
  public String getCurrentDegree() {
   try {
			double degree = Double.parseDouble(getCurrent(DEGREE));
			if  (degree == DEFAULT_DEGREE) {
			return " ";
		}
      return getCurrent(DEGREE);
     	} catch (Exception e) {
			return " ";
		}
	}

	// 1 = default degree, 2 = entered degree
	public int getCurrentDegreeSelected() {
	   // 1 for the default degree or an unreadable cell, 2 for an entered degree.
	   try	{
		  double degree = Double.parseDouble(getCurrent(DEGREE));

		 if (degree == DEFAULT_DEGREE)   {
		    return 1;
		   } else   {
		    return 2;
		}
	}
	    catch (Exception e)   {
	  	return 1;
    	}
  }



	//returns the appropriate char/object based on current selection
  public String getCurrentGranularity()     { return getCurrent(GRANULARITY); }


  // sets the appropriate char/object based on current selection
  // see notes on scope - it works just like degree
  public void setCurrentGranularity(Object data, boolean setAll)    {
    // Does nothing for index types, as with scope.
    if ( ! getIfGranularityApplies() ) {
      return;
    }
    m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), GRANULARITY, data);

    if (setAll) {
      setAllToCurrent(data, GRANULARITY);
    }
  }

  public boolean getIfGranularityApplies() {
    return ( ! getCurrentType().startsWith("INDEX") ) ;    // not for indexes
  }

  public boolean getCurrentCascadeApplied() {
    return getCurrent(CASCADE).equals("Yes");
  }

  /**
   * False only when the degree parses to zero; a blank or non-numeric cell counts as applied.
   */
  public boolean getCurrentDegreeApplied() {
   try {
		double degree = Double.parseDouble(getCurrent(DEGREE));
	     	if (degree == DEGREE_ZERO || degree == 0.0) {
			return false;
		}
      return true;
    } catch (Exception e) {
	return true;
     }
 	}
    public void setCurrentCascadeOption(Object data, boolean setAll) {
    if ( ! getIfCascadeOptionApplies() ) {
      return;
    }
   	m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), CASCADE, data);

	if (setAll) {
		setAllToCurrent(data, CASCADE);
	}
  }

   public boolean getIfCascadeOptionApplies() {
    return ( ! getCurrentType().startsWith("INDEX") ) ;    // not for indexes
  }

  // returns the appropriate char/object based on current selection
  public String getGathering()     { return getCurrent(OPTIONS); }

  /**
   * Maps the row's option text to its code. Gather Auto and any unknown text give GATHER_AUTO on
   * 9.0 or later and GATHER_STALE before that, the same fallback the row builders use.
   */
  public int getCurrentGatheringSelected() {
	String current = getCurrent(OPTIONS);
	if (current.equals("Gather Stale"))   {
		return GATHER_STALE;
	}
	if (current.equals("Gather Empty"))   {
		return GATHER_EMPTY;
	}
	if (current.equals("Gather All"))   {
		return GATHER_ALL;
    	}

		// Each call asks the connection for its version again.
		if (getIfVersion9OrHigher()) {
			return GATHER_AUTO;
		} else {
			return GATHER_STALE;
		}

  }


  // sets the appropriate char/object based on current selection
  // see notes on scope - it works just like degree
  public void setCurrentGatherOption(Object data, boolean setAll)     {
  	// A null becomes the version default text, which then matches no code below and takes the same
  	// default again.
  	if ( data == null ) {
		if (getIfVersion9OrHigher()) {
			data = "Gather Auto";
		} else {
	  		data = "Gather Stale";
        	}
    	}


	// Codes arrive as strings: 2 stores Gather Stale, 3 Gather Empty, 4 Gather All, and 1 or
	// anything else the version default.
	if (data.equals(Integer.toString(GATHER_STALE))) {
		data = "Gather Stale";
	} else if (data.equals(Integer.toString(GATHER_EMPTY))) {
		data = "Gather Empty";
    	} else if (data.equals(Integer.toString(GATHER_ALL))) {
		data = "Gather All";
	} else {
		if (getIfVersion9OrHigher()) {
			data = "Gather Auto";
		} else {
	  		data = "Gather Stale";
        	}
    	}

		m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), OPTIONS, data);

    if (setAll) {
      setAllToCurrent(data, OPTIONS);
    }

  }

    // gets the appropriate char/object based on current selection
  private String getCurrent(int column) {
    // Every index except PERCENTAGE is read one cell lower: getCurrent(NAME) reads cell 0 and
    // getCurrent(PERCENTAGE) reads cell 10. The selected set must exist, since it is read without
    // a null check.
    if (column != PERCENTAGE)
    {
      column--;
    }
    return (String)m_analyzeDataSource.getDataAt(m_analyzeDataSource.getCurrentRow(), column);
  }

	/**
	 * gather option will apply only if the Schema or Database is selected
	 * for analysis.
	 */
	public boolean getIfGatherOptionApplies() 	{
	    // Exact matches only, so types such as TABLE never show the gather option.
	    String type = getCurrentType();
	    return ( type.equals("SCHEMA")	|| type.equals("DATABASE"));
	}



  /**
   * Runs the selected rows through the data source and stores the returned text as the error;
   * nothing happens while the selected set has not been built.
   */
  public void executeSQL() {
    dbug("Analyze@executeSQL() started.");
    if ( m_analyzeDataSource != null ) {
      dbug("Analyze@executeSQL() made it here.");
      EMConnection conn = getEMConnection();
      setError(m_analyzeDataSource.executeSQL(conn));
     }
  }


 /**
  * Reads the login name stored in the session under LoginUserName; the password and role getters
  * below read their own keys in the same way.
  */
 public String getOracleUser(PageInfo pageInfo) {
    javax.servlet.http.HttpServletRequest request =
    pageInfo.getServletRequest();
    javax.servlet.http.HttpSession session = request.getSession(true);

    return (String)session.getAttribute("LoginUserName");
  }


 public String getOraclePassword(PageInfo pageInfo) {
    javax.servlet.http.HttpServletRequest request =
    pageInfo.getServletRequest();
    javax.servlet.http.HttpSession session = request.getSession(true);

    return (String)session.getAttribute("LoginPassword");
  }






 public String getOracleRole(PageInfo pageInfo) {
    javax.servlet.http.HttpServletRequest request =
    pageInfo.getServletRequest();
    javax.servlet.http.HttpSession session = request.getSession(true);

    return (String)session.getAttribute("LoginRole");
  }  // end getOracleRole






  /**
   * Schedules the selected rows as one SQLScript job on the current target. It returns null on
   * success or a table with titleText and mainText on failure, and a prejob call returns null
   * without doing anything. The job goes through a repository connection with auto-commit off and
   * is committed after scheduleJob. The finally block rolls back and closes that connection on
   * every path; after a commit the rollback finds nothing to undo.
   */
  public Hashtable submitJob(PageInfo pageInfo, boolean isPreJob, ScheduleBean schedBean) {
  Hashtable errors = null;
   String [] jobId = null;
   boolean success = true; // until proven otherwise

   ServletContext cxt = pageInfo.getServletContext();
   Connection conn = null;
   ConfigManager configManager = ConfigManager.getInstance(cxt);
   HttpServletRequest request = pageInfo.getServletRequest();

   if(isPreJob)
   {
     return errors;
   }

     try
     {

     String task = getTaskID();
     String targetName = getTargetName(pageInfo);

     String targetType = getTargetType(pageInfo);
     String hostname = getHostUser();

     String password = m_hostPassword;
     String dbuser = getOracleUser(pageInfo);
     String dbpass = getOraclePassword(pageInfo);
     String dbrole = getOracleRole(pageInfo);

     // The console user owns the credential records and is the user whose preferred credentials
     // are compared.
     String user = LoginUtil.getUserName(request);

     try
     {
      try {
        Class.forName("oracle.jdbc.driver.OracleDriver");
      } catch (ClassNotFoundException cnf) {
        dbug("Could not load jdbc drivers: exiting ...\n");
        System.exit(1);
      }
      conn = getRepositoryConnection(pageInfo);
      conn.setAutoCommit(false);

      Target [] targets = new Target[1];

		    targets[0] = new  Target(targetName, targetType);

      dbug("Analyze@submitJob target = " + targetName);
      dbug("Analyze@submitJob type = " + targetType);

    //  if the Database Role is set to its default (i.e. NORMAL)
    // then only the script parameter is needed for the job, otherwise, we
    //  need parameters for the category (db_role_suffix) and
    // the credential set (credential param)

      int param_count = 1;
      // The role comparison is case-sensitive: an empty role or exactly normal keeps one
      // parameter, and any other role adds the role suffix and the SYSDBA credential parameters.
      if ((dbrole != null) && (!dbrole.equals("")) && (!dbrole.equals("normal"))) {
	param_count = 4;
      }
      Parameter[] params = new Parameter[ param_count ];
      // The script is the generated PL/SQL block followed by a line holding a dot and a run line.
      String test_sql = getGeneratedSQL()+"\n."+"\n run";
      // This is to check whether the string is under 4000 bytes
      StringBuffer test_sqlStrBuffer = new StringBuffer(test_sql);
      /* In case we have a valid SQL, pass this to the schedule
      job command */
      if (test_sqlStrBuffer.length() <= SQL_SCRIPT_SIZE)
      {

      // Reached only when the whole script is at most 4000 characters as counted by length(); a
      // longer script returns the length error instead.
      params[0] = new Parameter("sql_script",  test_sql);
        if (param_count == 4) {

	  // The role is passed as a suffix such as as SYSDBA, together with the DBCredsSYSDBA set and
	  // its three columns.
	  String role = "as " + dbrole;
	  params[1] = new Parameter("db_role_suffix", role);

	  params[2] = new Parameter("credential_set_name", "DBCredsSYSDBA");

	  String [] cred_columns = { DB_CREDS_PRIV_USER, DB_CREDS_PRIV_PASS, DB_CREDS_PRIV_ROLE };

	  params[3] = new Parameter("credential_columns", cred_columns);

        } // end if dbrole != null

      for (int p = 0; p < params.length; p++) {
        dbug("Analyze@submitJob Parameter " +params[p].getName() + " = " + params[p].getScalarValue());
      }

      String submitTask = getTaskID();
      String jobDescription = getTaskDesc();
     dbug("Analyze@submitJob task  = " + submitTask);

      ScheduleData schData = new ScheduleData(schedBean);
      Schedule schedule = schData.getSchedule();


      // Null when both the host and the database credentials match the user's preferred ones;
      // otherwise it holds only the sets that differ.
      JobCredRecord[] overridenCreds =  getDBJobOverrideCredentials(pageInfo,targetName, targetType, user);
      jobId = JobManager.instance().scheduleJob( conn,
						 submitTask,
						 "SQLScript",
						 jobDescription,
						 targets,
						 params,
						 schedule, overridenCreds);
      // Stored before the commit, so it is set even if the commit then throws.
      m_jobId = jobId;

      dbug("Job " + submitTask + " successfully submitted, id is " + m_jobId[0] + " exec id " + m_jobId[1]);
      conn.commit();

      m_submitJobSuccessful = true; // only to check that we made it all the way

    } else {
	// Length of the SQL exceeded
	// Error handling
	errors = new Hashtable();
	// The title comes from DBObjectMsg and the message from SchemaTempMsg; the finally block still
	// runs before this return.
	ResourceBundle rb = ResourceBundle.getBundle(
							  DBObjectMsg.class.getName(),
							  getLocale());

	ResourceBundle rbSchema = ResourceBundle.getBundle(
								   SchemaTempMsg.class.getName(),
								   getLocale());

	             if ( m_rb == null ) {
                 m_rb = ResourceBundle.getBundle( AnalyzeMsg.class.getName(),
                                                  getLocale());
                 }

	errors.put("titleText", rb.getString("SQL_ERROR"));
	errors.put("mainText", rbSchema.getString("STEP5_SQL_SCRIPT_LENGTH"));

	success = false;
	m_submitJobSuccessful = false;
	return errors;

      }

    } catch(SQLException ex) {
        dbug("ANALYZE BEAN: Caught SQL exception in submit Job");
        // SQL failures from the connection, scheduling or commit report the driver message as
        // mainText.
        errors = new Hashtable();

		ResourceBundle rb = ResourceBundle.getBundle(
							  DBObjectMsg.class.getName(),
							  getLocale());

      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", ex.getMessage());
      success = false;
      m_submitJobSuccessful = false;

    }     } catch (Exception e ) {
                // Any other exception is reported the same way with its message, which may be
                // null.
                errors = new Hashtable();
	ResourceBundle rb = ResourceBundle.getBundle(
							  DBObjectMsg.class.getName(),
							  getLocale());

	errors.put("titleText", rb.getString("SQL_ERROR"));
	errors.put("mainText", e.getMessage());
	success = false;
	m_submitJobSuccessful = false;



		} finally {
      // A failure during rollback or close only clears the success flag; any errors already
      // collected are still returned.
      try {
	if (conn != null) {
	  conn.rollback();
	  conn.close();
	}
      }   catch (Exception e) {
        m_submitJobSuccessful = false;
	success = false;
      }

       }
    return errors;

  } // end submitJob




 /**
  * Puts the host override first and the database override second, in an array sized to the number
  * that are non-null. If only the database credentials differ, the array has one element; if
  * neither differs, null is returned.
  */
 private JobCredRecord[] getDBJobOverrideCredentials(PageInfo pageInfo,String targetName, String targetType, String user
 													) throws SQLException {

 	JobCredRecord[] dbJobRecord = null;


 	JobCredRecord hostCreds = getDbHostOverrideCredentials(pageInfo,targetName, targetType, user);
 	JobCredRecord dbCreds = getDbOverrideCredentials(pageInfo, targetName, targetType, user);

 	int numOverrides = 0;

 	if(hostCreds != null) numOverrides++;
 	if(dbCreds != null) numOverrides++;

 	if(numOverrides> 0)
 	{

 		int pos=0;
 		dbJobRecord = new JobCredRecord[numOverrides];

 		if(hostCreds != null) dbJobRecord[pos++] = hostCreds;
 		if(dbCreds != null) dbJobRecord[pos++] = dbCreds;
 	}
 	return dbJobRecord;

 } //end getDBJobOverrideCredentials



 /**
  * Returns null when the entered host user and password match the stored DBHostCreds set for this
  * user and target, which means the preferred credentials are used. Otherwise it returns a record
  * overriding both columns. An empty target type defaults to oracle_database.
  */
 private JobCredRecord  getDbHostOverrideCredentials(PageInfo pageInfo,String targetName, String targetType, String user
 														) throws SQLException
 	{

 	if(targetType == null || targetType.equals(""))
	{
 		targetType="oracle_database";
	}


 	String setName = "DBHostCreds";

 	String [] setColumnNames = new String[2];
 	String [] values = new String[2];
 	setColumnNames[0] = DB_HOST_CREDS_USER;
 	setColumnNames[1] = DB_HOST_CREDS_PASS;

 	values[0]  = getHostUser();
 	values[1]  = m_hostPassword;

 	if(matchCreds(pageInfo, targetName, targetType, setName, user, values))
 	{
 		dbug ("Use preferred host credentials");
 		return null;
 	}
 	else
 	{
 		CredRowRecord[] rowRecord =  new CredRowRecord[2];
 		rowRecord[0]  = new CredRowRecord(setColumnNames[0], values[0] );
 		rowRecord[1]  = new CredRowRecord(setColumnNames[1], values[1] );

 		return  new JobCredRecord(targetName, targetType, user, setName, rowRecord);

 	}

 } //getDbHostOverrideCredentials



 /**
  * Chooses the credential set by login role: SYSDBA in any case uses DBCredsSYSDBA with its
  * privileged column names, and anything else uses DBCredsNormal with username, password and role.
  * The role value is upper-cased, or blank when absent.
  */
 private JobCredRecord  getDbOverrideCredentials(PageInfo pageInfo,String targetName, String targetType, String user
 												) throws SQLException
   {


 	String dbuser = getOracleUser(pageInfo);
 	String dbpass = getOraclePassword(pageInfo);
 	String dbrole = getOracleRole(pageInfo);

 	String setName = "DBCredsNormal";

 	if (targetType == null || targetType.equals("") )
 	{
 		targetType="oracle_database";
 	}

 	String [] setColumnNames = new String[3];
 	if (dbrole!=null && dbrole.toUpperCase().equals("SYSDBA"))
 	{
		setName = "DBCredsSYSDBA";
 		setColumnNames[0] = DB_CREDS_PRIV_USER;
 		setColumnNames[1] = DB_CREDS_PRIV_PASS;
 		setColumnNames[2] = DB_CREDS_PRIV_ROLE;
 	}
 	else
 	{
		setColumnNames[0] = "username";
		setColumnNames[1] = "password";
		setColumnNames[2] = DB_CREDS_NORMAL_ROLE;

 	}

 	String [] values = new String[3];
 	values[0]  = dbuser;
 	values[1]  = dbpass;
 	values[2]  = (dbrole!=null) ? dbrole.toUpperCase() :  "";

	// A match means the job can rely on the stored set, so no override is sent.
	if(matchCreds(pageInfo, targetName, targetType, setName, user, values))
 	{
 		dbug ("Use preferred DB credentials");
 		return null;
 	}
 	else
 	{
 		CredRowRecord[] rowRecord =  new CredRowRecord[3];
 		rowRecord[0]  = new CredRowRecord(setColumnNames[0], values[0] );
 		rowRecord[1]  = new CredRowRecord(setColumnNames[1], values[1] );
 		rowRecord[2]  = new CredRowRecord(setColumnNames[2], values[2] );

 		return  new JobCredRecord(targetName, targetType, user, setName, rowRecord);

 	}

 } //getDbOverrideCredentials





 // Compares the values with the stored credential set through a repository connection of its
 // own, closed again afterwards.
 private boolean matchCreds(PageInfo pageInfo, String targetName, String targetType, String setName,
                            String user, String[] values) throws SQLException
 {
   EMConnection repConn = getRepositoryConnection(pageInfo);
   try {
     return CredsUtil.matchCreds(repConn, targetName, targetType, setName, user, values);
   } finally {
     if (repConn != null) repConn.close();
   }
 }

 /**
  * Gets a connection for this request from the ConnectionService; a SQLException is swallowed and
  * null is returned, so the result may be null.
  */
 private EMConnection getRepositoryConnection(PageInfo pageInfo)
 {
    // this is not good code, but it'll work.
   ConnectionService connSrv =
	(ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
  	ConnectionService.class.getName());
   EMConnection conn = null;
   try {
     conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
     } catch ( SQLException ex ) {}
    return conn;
 }





  /**
   * Joins each statement from the selected set between begin and end;. With no selected set built,
   * the result is just an empty begin end block.
   */
  public String getGeneratedSQL() {
  	StringBuffer sql = new StringBuffer("\nbegin");
    dbug("Analyze@getGeneratedSQL() started.");
    if ( m_analyzeDataSource != null ) {
      dbug("Analyze@getGeneratedSQL() made it here.");
      Vector all = m_analyzeDataSource.getSQL();
      for (int i = 0, size = all.size();  i < size; i++) {
         sql.append((String)all.elementAt(i));
      }
    }
    sql.append("\n\nend;");
    return sql.toString();
  }



  /**
   * Binds the converted search key at index only when name is non-empty and returns the next free
   * index, so a skipped filter uses no position. The caller binds name, owner, partition and
   * subpartition in that order, matching the order in which the LIKE clauses are appended.
   */
  private int bindSQL(
      PreparedStatement stmt,
      String name,
      int index
  ) throws SQLException {
   String bind = SearchKeyUtils.convertSearchKey(name);
   if ( name != null && name.length() > 0 ) {
       stmt.setString(index, bind);
       dbug("Analyze@bindSQL:  Bound " + bind + " at position " + Integer.toString(index));
       index++;
   }
   return index;

  } // end bindSQL

  /**
   * Fills a new m_resultSet with 11-element rows. For GET_INSTANCE it builds seed rows without a
   * query: one for the queried object (except for schemas), followed by the database-wide row. For
   * other types it runs a filtered query and adds one row per result that is not already selected.
   * SQL errors are only logged, leaving the rows gathered so far.
   */
  public void fetchObjectsForAnalysis(int queryType) {

  PreparedStatement stmt = null;
	ResultSet result = null;
	EMConnection conn = null;

     dbug("Analyze@fetchObjects called.");
     // Replaced before any work, so a failed fetch yields an empty or partial list, never the
     // previous one.
     m_resultSet = new Vector();
	try {
		conn = getEMConnection();

		StringBuffer sql = new StringBuffer();
        StringBuffer where = new StringBuffer();

		if (queryType == GET_INSTANCE)        {
			String [] singleObj = new String[11];

			singleObj[OWNER]     = getObjectOwnerQueried();
			singleObj[NAME]      = getObjectNameQueried();
			singleObj[METHOD]    = getDefaultAnalysis();
			singleObj[PERCENTAGE]= null;
			// The percentage is filled only when the default method is ESTIMATE; otherwise it
			// stays null.
			if (getDefaultAnalysisValue() == ESTIMATE) {
			     singleObj[PERCENTAGE]= getDefaultEstimate();
			}
			dbug("Analyze@fetchObjects method = "     + singleObj[METHOD] +
				  ", percentage = "  + singleObj[PERCENTAGE]);

			// SCHEMAS and the even types (tables and their partitions and subpartitions) get
			// sampling, scope, granularity and cascade; the odd index types leave these cells
			// null.
			if (m_queryType == SCHEMAS || (m_queryType % 2) == 0) {
				singleObj[SAMPLING]     = getDefaultSamplingText();
				singleObj[SCOPE]        = "All Columns";
				singleObj[GRANULARITY]  = "Default";
				singleObj[CASCADE]   = "Yes";
			}



			switch (m_queryType) {
			// For schemas, the owner filter becomes the name, the owner becomes a blank and the
			// gather option defaults by version.
			case SCHEMAS           : singleObj[TYPE]     = "  SCHEMA";
							 singleObj[NAME]     = getObjectOwnerQueried();
							 singleObj[OWNER]     = " ";
			   if (getIfVersion9OrHigher()) {
				singleObj[OPTIONS]    = "Gather Auto";
			    } else {
				singleObj[OPTIONS]    = "Gather Stale";
		    		}

			   break;

			case TABLES            : singleObj[TYPE]    = "  TABLE  ";
			   break;
			case INDEXES           : singleObj[TYPE]     = " INDEX  ";
			   break;
			case TABLE_PARTITIONS  : singleObj[TYPE]     = " TABLE PARTITION";
			   break;
			case INDEX_PARTITIONS  : singleObj[TYPE]     = "INDEX PARTITION";
			   break;
			case TABLE_SUBPARTITIONS  :singleObj[TYPE]=" TABLE SUBPARTITION";
			   break;
			case INDEX_SUBPARTITIONS  :singleObj[TYPE]="INDEX SUBPARTITION";
			   break;
			} // end switch
			// A schema seed row is built but not added, so schema searches start with only the
			// database-wide row.
			if (m_queryType != SCHEMAS) {
				 m_resultSet.addElement(singleObj);
			}

			// default element representing the whole database
			String [] object     = new String[11];

			// The database-wide row has no owner and is always added last.
			object[NAME]        = "All Objects in Database";
			object[TYPE]        = "  DATABASE";
			object[METHOD]      = getDefaultAnalysis();
			object[PERCENTAGE]  = null;
	    	object[SAMPLING]     = getDefaultSamplingText();
			object[SCOPE]        = "All Columns";
			object[GRANULARITY]  = "Default";
			object[CASCADE]   = "Yes";

			if (getIfVersion9OrHigher()) {
				object[OPTIONS]      = "Gather Auto";
			} else {
				object[OPTIONS]      = "Gather Stale";
			}
			if ( getDefaultAnalysisValue() == ESTIMATE) {
				object[PERCENTAGE]   = getDefaultEstimate();
			}
			 m_resultSet.addElement(object);
}
   else {
	  // Privileged connections and 10.0-or-later databases each select their own array of SELECT
	  // clauses, indexed by queryType-1; each clause is followed directly by the AND conditions
	  // below.
	  boolean sysPrivs = conn.hasAdditionalDbappsPrivs();

					  if (sysPrivs) {
              if (conn.isVersionEqualOrHigher("10.0")) {
                sql.append(AnalyzeSQLList.selectClausesSys10g[queryType-1]);
              } else {
					      sql.append(AnalyzeSQLList.selectClausesSys[queryType-1]);
              }
					  } else {
              if (conn.isVersionEqualOrHigher("10.0")) {
                sql.append(AnalyzeSQLList.selectClauses10g[queryType-1]);
              } else {
					      sql.append(AnalyzeSQLList.selectClauses[queryType-1]);
              }
					  }


				  String check = getObjectNameQueried();
				  // The name filter is skipped for schemas. For tables and indexes on a privileged
				  // connection it targets o.name; otherwise it targets table_name for even types
				  // and index_name for odd ones.
				  if (check != null && check.length() > 0 && queryType != SCHEMAS) {
              if ((queryType == TABLES || queryType == INDEXES) && sysPrivs ) {
						   where.append("   AND o.name LIKE ?");

					  } else {

						if ( (queryType % 2) == 0) {
						   where.append("   AND table_name LIKE ?");
						} else {
						   where.append("   AND index_name LIKE ?");
      					}
					  }
				  }		

				  // The owner column follows the same type rules: username for schemas, u.name for
				  // privileged tables and indexes, owner below the partition types, then
				  // table_owner or index_owner by parity.
				  check = getOtherOwnerQueried();
				  if (check != null && check.length() > 0) {
					  if (queryType == SCHEMAS) {
					    // schemas are found in a different table
						where.append("   AND username LIKE ?");
					  } else if ( (queryType == TABLES || queryType == INDEXES) && sysPrivs) {
						  where.append("   AND u.name LIKE ?");
					  } else if (queryType < TABLE_PARTITIONS) {
						where.append("   AND owner LIKE ?");
					  } else if ((queryType % 2) == 0) {
						where.append("   AND table_owner LIKE ?");
					  } else {
						where.append("   AND index_owner LIKE ?");
					  }
				  }

// query for partitions
				  check = getPartitionQueried();

				  // Partition and subpartition filters apply only from their own type upward.
				  if (check != null && check.length() > 0 && queryType >= TABLE_PARTITIONS)
				  {
					  where.append("   AND partition_name LIKE ?");
				  }

// query for subpartitions
				  check = getSubPartitionQueried();

				  if (check != null && check.length() > 0 && queryType >= TABLE_SUBPARTITIONS)
				  {
					  where.append("   AND subpartition_name LIKE ?");
				  }

				  if(where.length() > 0){
					  sql.append(where);
				  }

				  // Schemas sort by the second selected column, all other types by the first.
				  if (queryType == SCHEMAS) { 
					  sql.append(" ORDER BY 2");
				  } else 
				  {
					  sql.append(" ORDER BY 1");
				  }

				dbug("Analyze@fetchObjects!!:  SQL = " + sql);

				// The defaults are read once and copied into every fetched row.
				String defAnalysis = getDefaultAnalysis();
				dbug("Analyze@fetch Default Analysis = " + defAnalysis);
				String defEstimate = null;
				if (getDefaultAnalysisValue() == ESTIMATE)  {
				  defEstimate = getDefaultEstimate();
				}
				String defSampling = getDefaultSamplingText();
				dbug("Analyze@fetch Default Estimate = " + defEstimate);

				stmt = conn.prepareStatement(sql.toString());
				stmt.setFetchDirection(ResultSet.FETCH_UNKNOWN);
				// Positions advance only for filters that have a value, in clause order.
				int bindPos = 1;
				bindPos = bindSQL(stmt, getObjectNameQueried(), bindPos);
				bindPos = bindSQL(stmt, getOtherOwnerQueried(), bindPos);
				bindPos = bindSQL(stmt, getPartitionQueried(), bindPos);
				bindPos = bindSQL(stmt, getSubPartitionQueried(), bindPos);

				result = stmt.executeQuery();

				String[] column  = null;

				while (result.next()) {
					column = new String[11];

					// owner,name,type
				      for (int pos =0; pos < 3; pos++) {
					// The first three selected columns fill the owner, name and type cells.
					column[pos] = result.getString(pos+1);
				      }

					column[METHOD]       = defAnalysis;
					column[PERCENTAGE] = defEstimate;
              // Schema rows get the version default gather option; other rows get an empty one.
              if (m_queryType == SCHEMAS) {
                    if (getIfVersion9OrHigher()) {
                      column[OPTIONS]    = "Gather Auto";
                    } else {
                      column[OPTIONS]    = "Gather Stale";
                    }
              } else {
			        column[OPTIONS] = "";
              }
					column[SAMPLING] = defSampling;
					if (m_queryType == SCHEMAS || (m_queryType % 2) == 0) {
						column[SAMPLING]     = defSampling;
						column[SCOPE]        = "All Columns";
						column[GRANULARITY]  = "Default";
						column[CASCADE]   = "Yes";
					}
					// Rows already in the selected set are dropped, so the search list does not
					// repeat a selected object.
					if ((m_analyzeDataSource == null) || !m_analyzeDataSource.contains(column)) {
					       m_resultSet.addElement(column);
					  }
				} // end while

	    } // end else
	}     // end try
	    catch (SQLException se)     {
		dbug("Analyze@fetchObjects SQLException : " + se);
	    }
	    finally    {
      		JDBCUtil.close(stmt,result);
	    }

	} // end fetchObjectsForAnalysis

	/**
	 * Checks the entered host user and password against the target through DBVerify, on a
	 * repository connection of its own that is closed afterwards. The result list holds an exit
	 * value, a severity and a message. A non-empty message is stored in errors under the localized
	 * STEP4_HOST_CREDENTIALS text and makes the method return false.
	 */
	public boolean hostCredentialVerified(Hashtable errors, PageInfo pageInfo)    {

		Connection repConn = (Connection)getRepositoryConnection(pageInfo);


	    	String targetName = getTargetName(pageInfo);
		String targetType = getTargetType(pageInfo);
	    	String username = getHostUser();
	    	String password = m_hostPassword;
	    	ArrayList params = new ArrayList();

	    	try {
	    	params = DBVerify.verifyCredentials(repConn, username,
	    	                password, targetName, targetType, getLocale());
	    	} finally {
	    	  try { if (repConn != null) repConn.close(); } catch (SQLException e) {}
	    	}

	    	String exitVal = (String)params.get(0);
	    	String severity = (String)params.get(1);
	    	String errMsg = (String)params.get(2);

	    	if ( errMsg != null && errMsg.length() != 0 ) {
                    ResourceBundle rb = ResourceBundle.getBundle(
                    				AnalyzeMsg.class.getName(),
				       						getLocale());

    	    	    errors.put(rb.getString("STEP4_HOST_CREDENTIALS"), errMsg);
		    	return false;
	    	}

	    	return true;

	} // end hostCredentialVerified

}
