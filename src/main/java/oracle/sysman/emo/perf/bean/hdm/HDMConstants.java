package oracle.sysman.emo.perf.bean.hdm;

/**
 *
 * This file contains all the constants used throughout
 * the HDM console pages
 */
public class HDMConstants
{
  /**
   * Category name under which this console's pages log.
   */
  public static String LOG_CATEGORY_NAME = "em.db.inst.hdm";
  
  /*****************************************************
   * Start Constants for Query Parameters in the URL of 
   * the findings details page
   *****************************************************/
  
  
  /* Query parameter values for event */
  public static String FINDING_DETAILS_EVENT = "findingDetails";
  /**
   * Must stay equal to the event value written into POPUP_LINK_ADDTN_INFO_MID, which repeats it as
   * literal text.
   */
  public static String VIEW_FULL_ADDN_INFO_EVENT = "viewFullAdditionalInfo";
  public static String VIEW_RATIONALE_EVENT = "viewRationale";
  public static String RELOAD_TASK_EVENT = "reloadTask";
  public static String RELOAD_FINDING_EVENT = "reloadFinding";
  public static String LAUNCH_SEGMENT_ADV_EVENT = "tolaunchSegAdv";
  public static String TASK_REPORT_EVENT = "viewReport";
  public static String RUN_SQLTUNING_ADVISOR_EVENT = "runSqlTuningAdvisor";
  public static String SNAPSHOT_DETAILS_LINK = "snapshotDetailsLink";
   
  /* Query parameter names */
  public static String TASK_ID_PARAM = "task_id";
  /**
   * These names appear as keys in generated URLs, and whatever reads the request must use the same
   * strings.
   */
  public static String END_SNAPSHOT_ID_PARAM = "endSnapID";
  public static String START_SNAPSHOT_ID_PARAM = "startSnapID";
  public static String FINDING_ID_PARAM = "findingID";
  public static String REC_ID_PARAM = "recID";
  /**
   * Written into the additional-info link by HDMFindingDetails.createNode and parsed back as
   * integers in getAdditionalInfo.
   */
  public static String SUB_FINDING_ID = "subFindingID";
  public static String SUB_FINDING_LEVEL = "subFindingLevel";
  public static String OBJECT_ID_PARAM = "object_id";
  
  /**
   * HDMFindingDetails.setTaskID ignores this value and keeps whatever task ID it already holds.
   */
  public static String LATEST_HDM_TASK = "latest";
  
  /**
   * A popup link is POPUP_LINK_PRE + url + a *_POST suffix, for example
   * javascript:window.open('<url>','addnInfoWindow','resizable=yes,height=480,width=450').
   */
  public static String POPUP_LINK_PRE = "javascript:window.open('";
  /**
   * This is HDM_CONTROLLER_URL with the viewFullAdditionalInfo event already appended, so both
   * must change together.
   */
  public static String POPUP_LINK_ADDTN_INFO_MID = "/console/database/instance/hdm?event=viewFullAdditionalInfo";
  public static String POPUP_LINK_ADDN_INFO_POST = "','addnInfoWindow','resizable=yes," +
                                                                           "height=480,width=450')";
  /**
   * Gives the rationale popup its own window name, so it does not reuse the additional-info
   * window.
   */
  public static final String POPUP_LINK_VIEW_RATIONALE_POST = "','viewRationaleWindow','resizable=yes,"+
                                                                  "height=480,width=450')";
  public static final String HDM_CONTROLLER_URL = "/console/database/instance/hdm";
  /**
   * Default task ID in HDMFindingDetails. Both sentinels are strings, so compare them with equals.
   */
  public static final String INVALID_HDM_TASK_ID = "-1";
  /**
   * A separate sentinel from INVALID_HDM_TASK_ID, so the two cases can be told apart.
   */
  public static final String NO_TASKID_FOR_SNAPSHOT = "-2";
  /*****************************************************
   * End Constants for Query Parameters in the URL of 
   * the findings details page
   *****************************************************/
  
  /*****************************************************
   * Start Constants for Events in the HDMMainPage
   ****************************************************/  
  public static final String SLIDER_CHANGED_EVENT = "sliderChanged";
  /**
   * Event names sent from the HDM main page; the page and its handler must use the same strings.
   */
  public static final String RUN_HDM_EVENT = "runHDM";
  public static final String SCROLL_CHART = "scrollChart";
  public static final String CANCEL_FROM_HDM = "cancelFromHDM";
  public static final String OK_FROM_HDM = "okFromHDM";
  public static final String DIRECTION = "direction";
  public static final String LAUNCH_HDM_EVENT = "launchHDM";
  public static final String ICON_CLICKED = "iconClicked";
  public static final String ICON_INDEX = "iconIndex";
  public static final String TIME_IN_MILLI_SEC = "timeInMilliSec";
  public static final String REFRESH_WAITS_CHART = "refreshWaitsChart";
  public static final String DO_RESET_AND_RUN_TASK = "doResetAndRunTask";
  /****************************************************
   * End Constants for Events in the HDMMainPage
   ****************************************************
   */
  

  /*****************************************************
   * Recommendation Type Constants 
   ****************************************************/
  public static final String REC_TYPE_SQL_TUNING         = "SQL Tuning";  //  Recommendation string value
  
  /*****************************************************
   * Strings/Parameters for doing alter system set parameter
   *****************************************************/ 
  public static final String ACTION_ATTR1_PARAM = "actionAttr1";
  /**
   * Request keys for the alter-parameter confirmation flow.
   */
  public static final String ACTION_ATTR2_PARAM = "actionAttr2";
  public static final String ACTION_ATTR3_PARAM = "actionAttr3";
  public static final String CUR_INITPARAM_VAL_PARAM = "curParamVal";
  public static final String CONFIRM_ALTER_PARAM_EVENT = "confirmAlterParam";
  /*****************************************************
   * End Strings/Parameters for doing alter system set param.
   *****************************************************/
  /*****************************************************
   * Start Strings/Parameters for Choose Snapshot Range Page 
   ****************************************************/
  public static final String CHOOSE_TASK = "chooseTask";
  public static final String SELECTED_TASK_NAME = "selectedTaskName";
  public static final String CHOOSE_START_TIME = "chooseStartTime";
  public static final String CHOOSE_END_TIME = "chooseEndTime";
  /*****************************************************
   *End Strings/Parameters for Choose Snapshot Range Page 
   ****************************************************/
  
}
