/*
 * Defines the message keys for the schema pages. Each constant is a String whose value equals its
 * own name. The bundles SchemaMsg_de and SchemaMsg_es use these constants as the first element of
 * every row, so a key taken from here finds its translated text there. Adding a message means
 * adding a constant here and a row with that constant to each bundle. If neither the chosen bundle
 * nor its parents has a row for a key, ResourceBundle.getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

/**
 * Holds constants only. ListResourceBundle casts the first element of each row to String while
 * loading, so a non-String key fails with ClassCastException. Two constants with the same value
 * would let the later row overwrite the earlier one in each bundle.
 */
public class SchemaMsgID
{
// DO NOT USE NUMBER HERE, only String is allowed
  public final static String DEFAULT_NONE = "DEFAULT_NONE";

  public final static String ATTRIBUTES = "ATTRIBUTES"; 

  /**
   * Both bundles give this text one {0} placeholder, and its position changes with the language:
   * with the argument X, German reads X Attribute and Spanish reads Atributos de X.
   */
  public final static String SPECIFIC_ATTRIBUTES = "SPECIFIC_ATTRIBUTES"; 

  public final static String DEFINITION = "DEFINITION"; 

  public final static String SIZE = "SIZE"; 

  public final static String SCALE = "SCALE";

  public final static String OEM_TITLE = "OEM_TITLE"; 

  public final static String PARTITIONS = "PARTITIONS"; 

//help, space 
  public final static String SPACE_USAGE_TITLE = "SPACE_USAGE_TITLE"; 

  public final static String SPACE_USAGE = "SPACE_USAGE"; 

  public final static String SPACE_USAGE_TREND = "SPACE_USAGE_TREND"; 

  /**
   * The bundles give this text two arguments, {0} and {1}, separated by a space, so both must be
   * supplied when it is formatted.
   */
  public final static String SPACE_USAGE_TREND_TITLE = "SPACE_USAGE_TREND_TITLE"; 

  /**
   * These labels carry their unit in the text (KB for used and allocated space, percent for wasted
   * space), so values shown beside them must be in those units.
   */
  public final static String SPACE_USED = "SPACE_USED"; 

  public final static String SPACE_ALLOCATED = "SPACE_ALLOCATED"; 

  public final static String WASTED_SPACE = "WASTED_SPACE"; 

  public final static String ALLOCATED = "ALLOCATED";

  public final static String MB_USED = "MB_USED"; 

  public final static String MB_ALLOCATED = "MB_ALLOCATED"; 

  public final static String KB_USED = "KB_USED"; 

  public final static String KB_ALLOCATED = "KB_ALLOCATED"; 

  public final static String PROJECTED = "PROJECTED";

  public final static String SEGMENTS_INSTRUCTION = "SEGMENTS_INSTRUCTION"; 

  public final static String CANNOT_SHOW_CHART_MSG = "CANNOT_SHOW_CHART_MSG"; 

  public final static String SPACE_USAGE_REFRESH_TIP = "SPACE_USAGE_REFRESH_TIP"; 

  public final static String SPACE_USAGE_TREND_TIP = "SPACE_USAGE_TREND_TIP"; 

//Shrink segment
  public final static String SHRINK_TITLE = "SHRINK_TITLE";  

  /**
   * The text takes two arguments joined by a dot as {0}.{1}; SHRINK_THIS_SEG and SHRINK_CASCADE
   * take the same pair.
   */
  public final static String SHRINK_HEADER = "SHRINK_HEADER"; 

  public final static String SHRINK_OPT_PG_HEADER = "SHRINK_OPT_PG_HEADER"; 

  public final static String SHRINK_INSTRUCTIONS = "SHRINK_INSTRUCTIONS";

// Layout 1: Options

  public final static String SHRINK_OPT_HEADER = "SHRINK_OPT_HEADER"; 

  public final static String SHRINK_OPT_OFFLINE = "SHRINK_OPT_OFFLINE"; 

  public final static String SHRINK_OPT_OFFLINE_TEXT = "SHRINK_OPT_OFFLINE_TEXT"; 

  public final static String SHRINK_OPT_ONLINE = "SHRINK_OPT_ONLINE"; 

  public final static String SHRINK_OPT_ONLINE_TEXT = "SHRINK_OPT_ONLINE_TEXT"; 


// Layout 2:  Segment selection
  public final static String SHRINK_SEGMENT_HEADER = "SHRINK_SEGMENT_HEADER"; 

  public final static String SHRINK_THIS_SEG = "SHRINK_THIS_SEG"; 

  public final static String SHRINK_CASCADE = "SHRINK_CASCADE"; 

  public final static String SHRINK_RELATED_SEGS = "SHRINK_RELATED_SEGS";


// Layout 3: Job 

  public final static String SHRINK_JOB_PG_HEADER = "SHRINK_JOB_PG_HEADER"; 

//Exception message

  public final static String SUBMIT_JOB_FAILED_EXC = "SUBMIT_JOB_FAILED_EXC"; 




  //Job parameters
  public final static String JOB_NAME = "JOB_NAME"; 

  public final static String JOB_DESC = "JOB_DESC"; 

  public final static String SCHED_OPT_HDR = "SCHED_OPT_HDR"; 


  public final static String HOST_CRED_HDR = "HOST_CRED_HDR"; 

  public final static String DATABASE_CRED_HDR = "DATABASE_CRED_HDR"; 

  public final static String USERNAME = "USERNAME"; 

  public final static String PASSWORD = "PASSWORD"; 

  public final static String MSG_NO_JOB_NAME = "MSG_NO_JOB_NAME"; 

  public final static String MSG_NO_HOST_USER_NAME = "MSG_NO_HOST_USER_NAME"; 

  public final static String MSG_NO_HOST_PASSWORD = "MSG_NO_HOST_PASSWORD"; 


  /**
   * Although these keys and MSG_TARGET_NOT_VERIFIED are named for the target, the bundles word
   * them as database user name, password and credentials.
   */
  public final static String MSG_NO_TARGET_USER_NAME = "MSG_NO_TARGET_USER_NAME"; 

  public final static String MSG_NO_TARGET_PASSWORD = "MSG_NO_TARGET_PASSWORD"; 


  public final static String MSG_HOST_NOT_VERIFIED = "MSG_HOST_NOT_VERIFIED"; 

  public final static String MSG_TARGET_NOT_VERIFIED = "MSG_TARGET_NOT_VERIFIED"; 

  public final static String SEGMENTS = "SEGMENTS"; 

  public final static String RELATED_SEGMENTS = "RELATED_SEGMENTS"; 


  public final static String SELECT_SEGMENTS = "SELECT_SEGMENTS";
  public final static String MAPPING_TABLE = "MAPPING_TABLE";
  public final static String PARALLEL_DEGREE = "PARALLEL_DEGREE";
  public final static String FROM = "FROM";
  public final static String TO = "TO";
  public final static String TASK_EXISTS = "TASK_EXISTS"; 

}
