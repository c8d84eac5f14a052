/*
 * Holds the shared string keys the scheduler pages agree on: page paths, request parameter names
 * and their values, page and session attribute names, form field names, and javascript used by
 * popup pickers. Handlers and URL builders such as Schedule.getSchemaURL and getSelectTimeZoneURL
 * refer to these values, so a page and its handler must use the same constant. Several names share
 * one value, for example MODE and STATE, and DROP_PAGE and DROP_FORCE.
 */
package oracle.sysman.emo.adm.instance.scheduler;

public class ScheduleConstants
{
  public static final String PAGE_PATH = "database/instance/scheduler/";

  public static final String SELECT_SCHEMA_NAME = "database/schema/selectSchemaPage";

  /**
   * The list page and the single-schedule page both sit under "database/instance/schr", not under
   * PAGE_PATH.
   */
  public static final String SCHEDULES_PAGE = "database/instance/schr/schedules";

  public static final String SCHEDULE_PAGE = "database/instance/schr/schedule";

  public static final String CONFIRMATION = "database/confirmation";

  public static final String SQL_PAGE = "/database/showSQL";

  public static final String DROP_PAGE = "dropForce";

  public static final String JOBS_PAGE = "database/instance/schr/jobs";

  public static final String SCHEDULES_URL = "schedules";

  /**
   * This matches the "schedule" target that Schedule.getDestination returns and that its popup
   * links point at.
   */
  public static final String SCHEDULE_URL = "schedule";

  public static final String SCHEDS_PAGE = "scheds";

  public static final String RUNNING_PAGE = "running";

  public static final String UNSCHEDULED_PAGE = "unscheduled";

  public static final String HISTORY_PAGE = "history";

  /**
   * These name the general, schedule and view tabs of a schedule's pages.
   */
  public static final String GENERAL_PAGE = "schedGeneral";

  public static final String SCHED_PAGE = "schedSchedule";

  public static final String VIEW_PAGE = "schedView";

  /**
   * The names from here to RSC_BUNDLE are attribute keys under which beans and resource bundles
   * are shared with the pages.
   */
  public static final String LOGIN_BEAN = "loginBean";

  public static final String DEFAULT_BEAN = "defaultBean";

  public static final String OBJECT_BEAN = "objectBean";

  public static final String BUNDLE = "bundle";

  public static final String MAIN_EMO_BEAN = "mainEmoBean";

  public static final String SCHEDULE_BUNDLE = "scheduleBundle";

  public static final String SCHEDULE_BEAN = "scheduleBean";

  public static final String DBOBJ_BUNDLE = "DBObjectBundle";

  public static final String UIX_DBOBJ_BUNDLE = "uixDBObjectBundle";

  public static final String VIEW_SCHED_BEAN = "viewSchedBean";

  public static final String RSC_BUNDLE = "ResourceBundle";

  public static final String PAGENAME = "pageName";

  public static final String TAB1 = "tab1";

  public static final String TAB2 = "tab2";

  /**
   * This is the parameter whose value picks the handler: Schedule's links send selectSchemaName or
   * selectTimeZone in it.
   */
  public static final String EVENT = "event";

  public static final String GOTO1 = "goto1";

  public static final String GOTO2 = "goto2";

  public static final String REFRESH = "refresh";

  public static final String GO = "go";

  public static final String VALUE = "value";
  
  public static final String GOTO = "goto";

  public static final String DELETE = "delete";

  public static final String DO_DELETE = "doDelete";

  public static final String STOP = "stop";

  public static final String TITLE_TEXT = "titleText";

  public static final String MSG_TEXT = "mainText";

  public static final String ERRORS = "errors";

  public static final String INFO = "info";

  public static final String CANCEL_URL = "cancelURL";

  public static final String REFRESH_DEST = "refreshDest";

  public static final String BACK_URL = "backURL";

  public static final String DELETE_URL = "deleteURL";

  public static final String MSG_TABLE = "msgTable";

  public static final String MSGTEXT = "msgText";

  public static final String SOURCE = "source";

  public static final String JOBS_URL = "jobsURL";

  public static final String FORCE_EVENT = "forceEvent";

  public static final String NAME = "name";

  public static final String OWNER = "owner";

  public static final String REXPR = "rexpr";

  public static final String REF_DATE = "ref_date";

  public static final String REF_DATE_TS = "ref_date_ts";

  public static final String COMMENTS = "comments";

  public static final String END_DATE = "end_date";

  public static final String END_DATE_TS = "end_date_ts";

  public static final String SCHED_DEST = "schedDest";

  public static final String JTEXT = "jtext";

  public static final String JVAL = "jval";

  public static final String CREATE_LIKE = "create_like";

  /**
   * MODE and STATE are both "state", so they name one parameter. Its values are CREATE and EDIT;
   * for example, getSchemaURL sends state=create.
   */
  public static final String MODE = "state";

  public static final String CREATE = "create";

  public static final String EDIT = "edit";

  /**
   * SNAME and ONAME carry the schema and schedule names in edit-mode links from
   * getSelectTimeZoneURL.
   */
  public static final String SNAME = "sname";

  public static final String ONAME = "oname";

  /**
   * This event value opens the schema picker from getSchemaURL.
   */
  public static final String SELECT_SNAME = "selectSchemaName";

  public static final String CHANGE_SCHEMA = "changeSchemaSearchCriteria";

  public static final String VIEW = "view";

  public static final String SHOW_SQL = "showSql";

  public static final String REVERT = "revert";

  public static final String CANCEL = "cancel";

  public static final String APPLY = "apply";

  public static final String CREATE_OK = "create_ok";

  public static final String SELECTED = "selected";

  public static final String DO_CREATE = "do_create";

  public static final String STATE = "state";

  public static final String SORT = "sort";

  /**
   * Points the picker's selection at the schemaName field of the opener's generalForm, so the form
   * name must stay equal to SCHEDULE_FORM.
   */
  public static final String SCHEMA_DEST_VAL = "javascript:lovSelect(window.opener.document.generalForm.schemaName)";

  public static final String SELECT_SCHEMA_DEST = "selectSchemaDestination";
   
  /**
   * validate reports missing names under the keys "scheduleName" and SCHEMA_NAME, which match
   * these field names.
   */
  public static final String SCHEDULE_NAME = "scheduleName";

  public static final String SCHEMA_NAME = "schemaName";

  public static final int BLOCK_SIZE = 25;

  /**
   * These are uppercase text flags, compared as strings rather than as booleans.
   */
  public static final String FALSE = "FALSE";

  public static final String TRUE = "TRUE";

  /**
   * This has the same value as DROP_PAGE.
   */
  public static final String DROP_FORCE = "dropForce";

  public static final String SCHEMA_URL = "schemaURL";

 
  /**
   * ScheduleAttributes passes this form name to its DBScheduleBean, and both javascript picker
   * targets in this class hard-code the same name.
   */
  public static final String SCHEDULE_FORM = "generalForm";
  
  /**
   * Picks the opener's startTimeZoneSB field of generalForm and names 'generalForm' as the form to
   * reload after a time zone is chosen.
   */
  public static final String SEL_TZ_DEST = "javascript:lovSelectReload(window.opener, window.opener.document.generalForm.startTimeZoneSB, 'generalForm')";

}
