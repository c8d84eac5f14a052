package oracle.sysman.emo.util.stgAdv;

/**
 * This class is a container for public constants used  throughout the
 * Space Resource Advisor system.
 * 
 */
public interface StgAdvConstants 
{
  
 
  /**
   *  These are the strings that corespond to the index in the 
   *  arraylist in Fragmentation Bean, 'rowExtraInfo'; also the 
   *  index of the column in the HTML table. We need them both;
   *  hence the duplication. But adding 1 to the column index 
   *  usually works. (There is an extra column).
   */
  int TABLESPACES_NAME 	= 0;
  /**
   * Adding 1 usually gives the HTML column, since the table has one extra leading column.
   */
  int SCHEMA_NAME	= 1;
  int SEGMENT_NAME	= 2;
  int SEGMENT_TYPE	= 3;
  int RECOMMENDATION	= 4;


  /**
   * Constants to indicate problem saverity.
   */
  int S_CRITICAL = 1;
  /**
   * DetectedProblem.toString shows every value besides critical and warning as Info.
   */
  int S_WARNING = 2;
  int S_INFO = 3;
  int S_USE_THRESHOLDS = 4;

  /**
   *  These are constants used in the monitoring HTML.
   */
  String DB_RADIO="dbradio";
  String TABLESPACE_RADIO="tablespaceradio";
  String SEGMENT_RADIO="segmentradio";
  String SCHEMA_RADIO="schemaradio";

  String S_CRITICAL_ICON = "/em/images/critical.gif";
  String S_WARNING_ICON = "/em/images/warning.gif";
  String S_INFO_ICON = "/em/images/infoicon_active.gif";
  String S_ADD_ICON = "/em/images/plus.gif";
  String S_F1_ICON = "/em/images/infoicon_active.gif";

  String SHRINK_OBJECT = "shrinkObject";
  String REORG_OBJECT = "reorgObject";
  String SHRINK_LOGIN = "shrinkLogin";
  String REORG_LOGIN = "reorgLogin";
  

  /**
   *  These are the various polies that can be configured.
   */
  int WASTED_SPACE = 1;
  /**
   * These index PerfProblems.s_problems, which has NUM_PROBLEM_TYPES + 1 slots. A new type needs
   * NUM_PROBLEM_TYPES raised.
   */
  int ROW_CHAINING = 2;
  int NUM_PROBLEM_TYPES = 2;

  /**
   *   These are the various recommendations we can make.
   */
  int S_SHRINK_REC = 0;
  /**
   * These are bit positions for DetectedProblem.hasRecommendation: shrink is mask value 1, reorg
   * is 2.
   */
  int S_REORG_REC = 1;
  int S_NUM_RECOMMENDATIONS = 2;

  String S_CONFIG_CACHE_KEY = "stgAdvConfigBean";

  /**
   *   These are the configure space resource advice pages.
   */
  int S_PERF_PAGE = 0;
  int S_ADD_TS_PAGE = 1;
  int S_GRANT_PRIVS_PAGE = 2;
  int S_NUM_CONFIG_PAGES = 3;


  // Miscellaneous constants.
  String S_WS_EOF="wastedSpaceEOF";
  /**
   * Same delimiter that the DBObject constructor splits object strings on.
   */
  String S_OBJECT_DELIMITER = ".";
  String S_CLIENT = "client";

  /**
   * Context sensitive help constants
   */
  String S_FRAG_PROBLEMS_HELP = "oemdba_consens_fragmentation_issues_page";
  String S_FRAG_CONFIG_HELP = "oemdba_consens_fragmentation_issues_configure_page";
  String S_FRAG_ADD_TS_HELP =  "oemdba_consens_fragmentation_issues_configure_add_tablespaces_page";

}
