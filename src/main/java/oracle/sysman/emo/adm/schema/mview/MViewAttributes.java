/*
 * Holds the settings of one materialized view as public fields with defaults: refresh, parallel,
 * logging, cache, rollback segment and index storage choices, plus values cached from the
 * database. The string constants are the values these fields are set to and compared against, so
 * each field should hold a spelling from its own group. Table and index storage live in two nested
 * segment attribute objects, which the index segment component reads and replaces directly.
 * clone() gives the copy its own calendar objects and freshly cloned segment attributes.
 */
package oracle.sysman.emo.adm.schema.mview;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class MViewAttributes extends SchemaAttributes
{
  // Refresh type
  public final static String REFRESH_TYPE_FORCE = "FORCE";
  /**
   * These upper-case words feed m_sRefreshType, which defaults to FORCE; the refresh method and
   * interval values below use camel-case spellings instead.
   */
  public final static String REFRESH_TYPE_FAST = "FAST";
  public final static String REFRESH_TYPE_COMPLETE = "COMPLETE";



  // create-default-indexes constants
  public final static String CREATE_DEFAULT_INDEX = "yes";
  public final static String DONT_CREATE_DEFAULT_INDEX = "no";

  // index storage strategy
  public final static String INDEX_STORAGE_CHOICE_DO_NOT_CREATE = "doNotCreate";
  /**
   * m_sIndexStorageChoice starts at sameAsMV.
   */
  public final static String INDEX_STORAGE_CHOICE_SAME_AS_MV = "sameAsMV";
  public final static String INDEX_STORAGE_CHOICE_MY_SETTING = "myOwnSetting";

  public final static String REFRESH_METHOD_ROWID = "rowID";
  public final static String REFRESH_METHOD_PRIMARY_KEY = "primaryKey";
  public final static String REFRESH_INTERVAL_ON_DEMAND = "onDemand";
  public final static String REFRESH_INTERVAL_ON_COMMIT = "onEachCommit";
  public final static String REFRESH_INTERVAL_AUTO = "automaticallyOn";
  public final static String REFRESH_INTERVAL_NEVER = "never";
  public final static String REFRESH_OPTION_CONSIDER_FRESH = "considerFresh";
  public final static String REFRESH_OPTION_FROM_MASTER = "refreshFromMaster";


  public static final String KEY_YES = "yes";

  public final static String PARALLEL_OPTION_NO = "NO";
  public final static String PARALLEL_OPTION_YES = "YES";

  public final static String LOGGING_OPTION_YES = "YES";
  public final static String LOGGING_OPTION_NO = "NO";
  public final static String LOGGING_OPTION_UNKNOWN = "UNKNOWN";

  /**
   * Parallel and logging use the full words YES/NO while cache uses the single letters Y/N, so
   * compare each field only against its own group's constants.
   */
  public final static String CACHE_OPTION_Y = "Y";
  public final static String CACHE_OPTION_N = "N";
  /**
   * Initial value of m_sIntervalNum, kept as text like the other schedule fields.
   */
  public final static String DEFAULT_INTERVAL = "3";
  
  /**
   * Both patterns describe the same month-day-year, 24-hour layout: this one for Java date
   * formatting and the next as an Oracle SQL format model, so text produced by one matches the
   * other.
   */
  public final static String JAVA_DATE_FORMAT = "MM-dd-yyyy HH:mm:ss";
  public final static String SQL_DATE_FORMAT = "MM-dd-yyyy hh24:mi:ss";

  public final static String UNKNOWN = "Unknown";
  // Segments attributes

  public SchemaObjectSegmentAttributes m_indexSegmentAttr = new SchemaObjectSegmentAttributes();
  public SchemaObjectSegmentAttributes m_tableSegmentAttr = new SchemaObjectSegmentAttributes();;

  public String m_indexName = "";
  public String m_tableName = "";

  /**
   * These flags start false and are separate from the segment objects, which exist from
   * construction.
   */
  public  boolean isTableSegmentInitialized = false;
  public  boolean isIndexSegmentInitialized = false;

  /**
   * Calendars are mutable, which is why clone() copies them rather than sharing them.
   */
  public Calendar  m_analysisCalendar = new GregorianCalendar();
  public Calendar  m_refreshCalendar = new GregorianCalendar();

  public String m_sLastAnalysisDate = "";
  public String m_sCompileSatus = "";
  public String m_sTablespaceName = "";

  public boolean m_bFromExistingTable = false;

  public boolean m_bReducedPrecision = false;

  public String m_sRefreshState = "";
  public String m_sCompileState = "";

  public String m_sQueryText = "";
  /**
   * Starts as UNKNOWN rather than the empty string used by the other text fields.
   */
  public String m_sCompileError = UNKNOWN;
  public String m_sExistingTableName = "";

  // The user's choice of query rewrite.
  public boolean m_bQueryRewrite = true;

  public boolean  m_bUpdatable = false;
  // Explain mview option
  public boolean m_bAnalyzeMV = true;

  // Parallel option
  public String  m_sParallelOption = PARALLEL_OPTION_NO;
  public String  m_sDegreeValue = "";
  public String  m_sDefaultDegree = KEY_YES;
  // Logging option
  public String  m_sLoggingOption = LOGGING_OPTION_UNKNOWN;
  // Cache option
  public String  m_sCacheOption = CACHE_OPTION_N;
  // Refresh option
  public String m_sRefreshOption = REFRESH_OPTION_FROM_MASTER;

  // Use the default rollback segment
  public String m_sUseDefaultRS = KEY_YES;

  // Ignored Error
  public boolean m_bIngoreError = false;

  // Push To Master
  public boolean m_bPushToMaster = false;

  // Explain After
  public boolean m_bAnalyzeMVAfter = true;

  public Vector m_rbSegLocalOptions = new Vector();

  public boolean m_bPopulateMV = true;

  public String m_sRefreshType = REFRESH_TYPE_FORCE;

  public String m_sRefreshMethod = REFRESH_METHOD_PRIMARY_KEY;

  public String m_sRefreshInterval = REFRESH_INTERVAL_ON_DEMAND;

  // cached refresh schedule information.
  public String m_sScheduleDate = "";
  public String m_sRefreshHour = "";
  public String m_sRefreshMin = "";
  public String m_sRefreshSec = "";

  public String m_sNextDate = "";

  public String m_sIntervalNum = DEFAULT_INTERVAL;
  public String m_sIntervalUnit = "";

  // Rollback segments - master and local
  public String m_sRbSegMaster = "";
  public String m_sRbSegLocal = "";
  // Refresh Group
  public String m_sRefreshGroup = "";

  // Last refresh date
  public String  m_sLastRefreshDate = "";

  public  String m_sIndexStorageChoice = INDEX_STORAGE_CHOICE_SAME_AS_MV;
  public String m_sCreateIndex = CREATE_DEFAULT_INDEX;


  // Cached MV information from the database.
  public Vector m_masterInfoList = new Vector();
  public Vector m_explainMVList = new Vector();

// Constructors

  public MViewAttributes()
  {
    // Inherited field, set to the empty string so a new object starts with no schema.
    m_schemaName = "";
  }

  //--------------------------------------------------------------
  // Overrides clone(), copying the calendars and segment attributes
  //--------------------------------------------------------------

  public Object clone()
  {
    MViewAttributes obj = null;

    // Fields not replaced below, including the vectors, keep whatever super.clone() gave them.
    obj = (MViewAttributes)super.clone();

    // Each copy gets its own calendar, so setting a date on one does not change the other.
    obj.m_analysisCalendar = (Calendar)m_analysisCalendar.clone();
    obj.m_refreshCalendar = (Calendar)m_refreshCalendar.clone();

    // The null check reads the copy's field; when it is null, that field stays null and no segment
    // clone is made.
    if (obj.m_tableSegmentAttr != null)
    {
      obj.m_tableSegmentAttr = (SchemaObjectSegmentAttributes) m_tableSegmentAttr.clone();
    }

    if (obj.m_indexSegmentAttr != null)
    {
      obj.m_indexSegmentAttr = (SchemaObjectSegmentAttributes) m_indexSegmentAttr.clone();
    }

    return obj;
  }

} // End MViewAttributes
