/*
 * Holds string and integer constants; the event values match those ConfigController compares
 * against the "event" request parameter, and the table, checkbox and message keys match the
 * literals it uses.
 */
package oracle.sysman.db.util.stgAdv;

/**
 * This class contains all of the constants that are used by the JSP pages.
 */
public class JspConstants
{
  // Attribute/Properties
  public static final String DOLOAD                  = "doLoad";
  public static final String CONFIGURE		           = "configure";
  public static final String SHRINK		               = "shrink";
  public static final String REORG		               = "reorg";
  /**
   * In ConfigController, both this event and DOLOAD clear the cached config bean and reload its
   * data from the repository.
   */
  public static final String SUBTAB_PERF             = "subTabPerf";
  public static final String OK                      = "ok";
  public static final String CANCEL                  = "cancel";
  public static final String ADD_TABLESPACE          = "addTS";
  /**
   * Copies the search-list selections into the bean's selected tablespaces and returns to the
   * configuration page.
   */
  public static final String ADD_TS_OK               = "addTSOK";
  public static final String TS_SEARCH               = "tsSearch";
  public static final String REMOVE                  = "remove";
  public static final String GRANT_PRIVS             = "grantPrivs";    
  public static final String GRANT_CANCEL            = "grantCancel";
  public static final String GRANT_OK                = "grantOK";
  
  /**
   * The string and int forms must carry the same number; change them together.
   */
  public static final String PROBLEMS_BLOCK_SIZE     = "25";
  public static final int PROBLEMS_BLOCK_SIZE_INT    = 25;
  
  public static final String TIMESTAMP_ATTR          = "timestamp";
  public static final String RECOMMENDATION_ATTR     = "recommendations";
  public static final String SEGMENT_TYPE_ATTR       = "segment";
  public static final String SEGMENT_ATTR            = "segmentType";
  public static final String SCHEMA_NAME_ATTR        = "schema";
  public static final String TABLESPACE_NAME_ATTR    = "tablespace";
  public static final String SELECTED_ATTR           = "isSelected";
  public static final String SORT_RECOMMENDATION_ATTR= "sortRecommendations";
  public static final String SORT_SEGMENT_TYPE_ATTR  = "sortSegmentType";
  public static final String SORT_SEGMENT_ATTR       = "sortSegment";
  public static final String SORT_SCHEMA_NAME_ATTR   = "sortSchema";
  public static final String SORT_TABLESPACE_NAME_ATTR = "sortTablespace";

  /**
   * Same pairing rule as the problems block size.
   */
  public static final String TS_BLOCK_SIZE           = "25";
  public static final int TS_BLOCK_SIZE_INT          = 25;

  // Constants used for error messages
  public static final String ATTR_ERR_TITLE          = "titleText";
  /**
   * ConfigController puts messages under these keys into a Hashtable it stores as "errors" in the
   * request and session, with "msgType" set to "error", "info" or "confirmation".
   */
  public static final String ATTR_ERR_TEXT           = "mainText";
  public static final String ATTR_ERRORS             = "errors";
  public static final String ATTR_MSG_TYPE           = "msgType";

  
  // String representation of value that can be a boolean type
  public static final String S_TRUE                  = "true";
  public static final String S_FALSE                 = "false";

  // check boxes on configuration page
  public static final String WASTE_ENABLED_CB           = "wasteCheckEnabled";
  public static final String ROW_CHAIN_ENABLED_CB       = "rowChainCheckEnabled";

   // table values
  public static final String PERF_CONFIG_TABLE       = "perfObjects";
  public static final String ADD_TS_TABLE            = "tsSearchList";

  // table columns
  public static final String OBJ_IDX                 = "objIdx";
}
