/*
 * Defines a flat set of string constants, one public static final String per label, button,
 * header, message or column key, with no methods and no state beyond them. Each value is a
 * compile-time constant, so Java copies the literal into the class file of any code that names the
 * field. A changed value reaches callers only after they are recompiled, while a renamed or
 * removed field makes their compilation fail. Fields are grouped by screen area: home-page labels,
 * startup and shutdown, alerts, cluster cache metrics, deletion, target summaries, and cluster
 * setup.
 */
package oracle.sysman.db.rsc.rac;

/**
 * This class stores the keys for grabbing corresponding NLS strings from the Resource Bundle for RAC PAGES
 */

public class RacCommonMsgID
{
  /**
   * Labels for the database, instance and cluster shown at the top of a page. For most fields here
   * the value repeats the field name, but code holds the value, not the name, so a matching text
   * entry must use the value exactly as written.
   */
  public static final String RAC_DATABASE                           = "RAC_DATABASE";
  public static final String RAC_INSTANCE                           = "RAC_INSTANCE";
  public static final String CLUSTER_TYPE                           = "CLUSTER_TYPE";
  public static final String NAME                                        = "NAME";
  public static final String MONITORING                                  = "MORNITORING";
  /**
   * Link and section captions for the related-links area, where a page sends the user on to
   * session, consumer and lock views.
   */
  public static final String RELATED_LINKS                               = "RELATED_LINKS";
  public static final String TOP_SESSIONS                                = "TOP_SESSIONS";
  public static final String TOP_CONSUMERS                               = "TOP_CONSUMERS";
  public static final String DATABASE_LOCKS                              = "DATABASE_LOCKS";
  /**
   * The three keys whose values end in _ALT sit next to the health overview header. Each is a
   * separate key, so every empty-state case needs its own text entry.
   */
  public static final String HEALTH_OVERVIEW                             = "HEALTH_OVERVIEW";
  public static final String NO_ALERTS_ALT                               = "NO_ALERTS_ALT";
  public static final String NO_COMPS_ALT                                = "NO_COMPS_ALT";
  public static final String NO_DATA_ALT                                 = "NO_DATA_ALT";
  /**
   * Keys for the startup-time label, session browsing and the page-refresh stamp and button, used
   * together in a page header area.
   */
  public static final String STARTUP_TIME                                = "STARTUP_TIME";
  public static final String BROWSE_SESSIONS                             = "BROWSE_SESSIONS";
  public static final String PAGE_REFRESHED                              = "PAGE_REFRESHED";
  public static final String REFRESH_BUTTON                              = "REFRESH_BUTTON";
  public static final String BLOCK_STATISTICS                            = "BLOCK_STATISTICS";
  /**
   * The header key is used as it stands. The host-name key that follows is a column label.
   */
  public static final String GES_HEADER                                  = "GES_HEADER";
  public static final String HOST_NAME                                  = "HOST_NAME";
  /**
   * Paired captions for a two-list chooser: one key for the instances on offer and one for those
   * picked. The two flags after them name start options that can be chosen on their own.
   */
  public static final String AVAILABLE_INSTANCES                              = "AVAILABLE_INSTANCES";
  public static final String SELECTED_INSTANCES                               = "SELECTED_INSTANCES";
  public static final String FORCE_START                                 = "FORCE_START";
  public static final String RESTRICT_START                              =  "RESTRICT_START";
  /**
   * Credential prompts come as a header plus separate cluster and RAC description keys. A page
   * that asks for both kinds of credentials shows all four.
   */
  public static final String SPECIFY_CREDENTIALS_HEADER                  = "SPECIFY_CREDENTIALS_HEADER";
  public static final String SPECIFY_CLUSTER_CREDENTIALS                 = "SPECIFY_CLUSTER_CREDENTIALS";
  public static final String SPECIFY_CLUSTER_CREDENTIALS_DESC            = "SPECIFY_CLUSTER_CREDENTIALS_DESC";
  public static final String SPECIFY_RAC_CREDENTIALS_DESC                = "SPECIFY_RAC_CREDENTIALS_DESC";
  /**
   * Keys for viewing and changing instance status, including a header for the instance status
   * table and a note on how an up status should be read.
   */
  public static final String SINGLE_INST_STARTSHUT_TEXT                  = "SINGLE_INST_STARTSHUT_TEXT";
  public static final String SINGLE_INST_STARTSHUT_LINK                  = "SINGLE_INST_STARTSHUT_LINK";
  public static final String VIEW_STATUS                                 = "VIEW_STATUS";
  public static final String CHANGE_STATUS                               = "CHANGE_STATUS";
  public static final String CHANGE_STATUS_DESC                          = "CHANGE_STATUS_DESC";
  public static final String RAC_INST_STATUS_HEADER                      = "RAC_INST_STATUS_HEADER";
  public static final String STARTSHUT_UPSTATUS_CLARIFY                  = "STARTSHUT_UPSTATUS_CLARIFY";
  public static final String RAC_OPERATION_DESC                          = "RAC_OPERATION_DESC";
  /**
   * Option labels for the start and shut choices, followed by one button key per action. Start and
   * shutdown each have a single-target and an all-targets button, so the two pairs must stay in
   * step.
   */
  public static final String RAC_STARTUP_OPT                             = "RAC_STARTUP_OPT";
  public static final String RAC_SHUTDOWN_OPT                            = "RAC_SHUTDOWN_OPT";
  public static final String STARTUP_BUTTON                              = "STARTUP_BUTTON";
  public static final String STARTUP_ALL_BUTTON                          = "STARTUP_ALL_BUTTON";
  public static final String SHUTDOWN_BUTTON                             = "SHUTDOWN_BUTTON";
  public static final String SHUTDOWN_ALL_BUTTON                         = "SHUTDOWN_ALL_BUTTON";
  public static final String RESTART_BUTTON                              = "RESTART_BUTTON";
  public static final String ADVANCED_OPTIONS_BUTTON                     = "ADVANCED_OPTIONS_BUTTON";
  /**
   * Generic yes and no answers, shared by any confirmation on these pages instead of one pair per
   * dialog.
   */
  public static final String YES                                         = "YES";
  public static final String NO                                          = "NO";
  /**
   * One header per operation (start, shut, restart) plus a common confirmation header, so a new
   * operation needs its own header key here.
   */
  public static final String DB_START_HEADER                             = "DB_START_HEADER";
  public static final String DB_SHUT_HEADER                              = "DB_SHUT_HEADER";
  public static final String DB_RESTART_HEADER                              = "DB_RESTART_HEADER";
  public static final String CONFIRM_STARTSHUT_HEADER                    = "CONFIRM_STARTSHUT_HEADER";
  /**
   * One text key per startup mode (open, mount, nomount) and per shutdown mode (normal, immediate,
   * transactional, abort). That gives 3 + 4 = 7 keys, and a new mode needs a new key in the
   * matching group.
   */
  public static final String START_OPEN_TEXT                             = "START_OPEN_TEXT";
  public static final String START_MOUNT_TEXT                            = "START_MOUNT_TEXT";
  public static final String START_NOMOUNT_TEXT                          = "START_NOMOUNT_TEXT";
  public static final String SHUT_NORMAL_TEXT                            = "SHUT_NORMAL_TEXT";
  public static final String SHUT_IMMEDIATE_TEXT                         = "SHUT_IMMEDIATE_TEXT";
  public static final String SHUT_TRANSACTIONAL_TEXT                     = "SHUT_TRANSACTIONAL_TEXT";
  public static final String SHUT_ABORT_TEXT                             = "SHUT_ABORT_TEXT";
  /**
   * Progress texts: one for page loading and one per operation. The header and text keys for page
   * loading are meant to be shown as a pair.
   */
  public static final String PROCESS_PAGELOAD_HEADER                     = "PROCESS_PAGELOAD_HEADER";
  public static final String PROCESS_PAGELOAD_TEXT                       = "PROCESS_PAGELOAD_TEXT";
  public static final String PROCESS_DB_START_TEXT                       = "PROCESS_DB_START_TEXT";
  public static final String PROCESS_DB_SHUT_TEXT                        = "PROCESS_DB_SHUT_TEXT";
  public static final String PROCESS_DB_RESTART_TEXT                    = "PROCESS_DB_RESTART_TEXT";
  /**
   * The next twelve keys form a grid of three operations (start, shut, restart) by four outcomes
   * (success message, not-allowed message, error title, success title). For example, a failed
   * restart uses RESTART_ERROR_TITLE, and a new operation needs all four of its entries to keep
   * the grid complete.
   */
  public static final String START_SUCCESS                               = "START_SUCCESS";
  public static final String SHUT_SUCCESS                                = "SHUT_SUCCESS";
  public static final String RESTART_SUCCESS                             = "RESTART_SUCCESS";
  public static final String START_NOT_ALLOWED                           = "START_NOT_ALLOWED";
  public static final String SHUT_NOT_ALLOWED                            = "SHUT_NOT_ALLOWED";
  public static final String RESTART_NOT_ALLOWED                         = "RESTART_NOT_ALLOWED";
  public static final String START_ERROR_TITLE                           = "START_ERROR_TITLE";
  public static final String SHUT_ERROR_TITLE                            = "SHUT_ERROR_TITLE";
  public static final String RESTART_ERROR_TITLE                         = "RESTART_ERROR_TITLE";
  public static final String START_SUCCESS_TITLE                         = "START_SUCCESS_TITLE";
  public static final String SHUT_SUCCESS_TITLE                          = "SHUT_SUCCESS_TITLE";
  public static final String RESTART_SUCCESS_TITLE                       = "RESTART_SUCCESS_TITLE";
  /**
   * Headers and hints for the startup and shutdown database screens. The two radio hints are
   * numbered, and each one belongs to its own radio option.
   */
  public static final String STARTUP_DATABASE_HEADER                     = "STARTUP_DATABASE_HEADER";
  public static final String SHUTDOWN_DATABASE_HEADER                    = "SHUTDOWN_DATABASE_HEADER";
  public static final String RAC_STARTUP_DESC                            = "RAC_STARTUP_DESC";
  public static final String RAC_STARTUP_HINT_RADIO1                     = "RAC_STARTUP_HINT_RADIO1";
  public static final String RAC_STARTUP_HINT_RADIO2                     = "RAC_STARTUP_HINT_RADIO2";
  /**
   * Column labels for an alerts table, one key per column: severity, category, metric name,
   * message, target, type, trigger, last value and time. That is nine columns, so adding or
   * dropping a column means adding or dropping a key here.
   */
  public static final String ALERTS_SEVERITY                             = "ALERTS_SEVERITY";
  public static final String ALERTS_CATEGORY                             = "ALERTS_CATEGORY";
  public static final String ALERTS_METRIC_NAME                          = "ALERTS_METRIC_NAME";
  public static final String ALERTS_MESSAGE                              = "ALERTS_MESSAGE";
  public static final String ALERTS_TARGET                               = "ALERTS_TARGET";
  public static final String ALERTS_TYPE                                 = "ALERTS_TYPE";
  public static final String ALERTS_TRIGGERED                            = "ALERTS_TRIGGERED";
  public static final String ALERTS_LAST_VALUE                           = "ALERTS_LAST_VALUE";
  public static final String ALERTS_TIME                                 = "ALERTS_TIME";
  /**
   * Status and summary labels, including an alert count and advice headers. The key HDM_RECOMM is
   * used as it stands.
   */
  public static final String CURRENT_STATUS                              = "CURRENT_STATUS";
  public static final String STATUS                                      = "STATUS";
  public static final String NUM_OF_ALERTS                               = "NUM_OF_ALERTS";
  public static final String CONFIG_ADVICE                               = "CONFIG_ADVICE";
  public static final String HDM_RECOMM                                  = "HDM_RECOMM";

  /**
   * Component and instance list labels. The general components key is split into instance and host
   * variants, so a page can caption each table on its own.
   */
  public static final String COMPONENTS                                  = "COMPONENTS";
  public static final String INST_COMPONENTS                             = "INST_COMPONENTS";
  public static final String HOST_COMPONENTS                             = "HOST_COMPONENTS";
  public static final String INSTANCES                                   = "INSTANCES";
  public static final String ACTIVE_INSTANCES                            = "ACTIVE_INSTANCES";
  public static final String NODE_NAME                                   = "NODE_NAME";

  /**
   * Performance chart labels for response time, waits and active sessions. The session-activity
   * key heads the chart area that groups them.
   */
  public static final String RESPONSE_TIME                               = "RESPONSE_TIME";
  public static final String SESSIONS_IN_WAIT                            = "SESSIONS_IN_WAIT";
  public static final String WAIT_TIME                                   = "WAIT_TIME";
  public static final String ACTIVE_SESSIONS                             = "ACTIVE_SESSIONS";

  public static final String SESSION_ACTIVITY                            = "SESSION_ACTIVITY";

  /**
   * Column labels for per-instance statistics tables. Instance id, number and name are three
   * separate keys because tables may show any of them.
   */
  public static final String INSTANCE_ID                                 = "INSTANCE_ID";
  public static final String INSTANCE_NUM                                = "INSTANCE_NUM";
  public static final String SERVICE_TIME                                = "SERVICE_TIME";
  public static final String INSTANCE_NAME                               = "INSTANCE_NAME";
  public static final String TOTAL_TRANSFER                              = "TOTAL_TRANSFER";
  public static final String PHYSICAL_READS                              = "PHYSICAL_READS";
  public static final String LOGICAL_READS                               = "LOGICAL_READS";
  public static final String NAME_SPACE                                  = "NAME_SPACE";
  /**
   * Request and conflict counters for a lock-statistics table. CONFLICT_PRCNT labels a column
   * derived from the request and conflict columns, and it sits beside them.
   */
  public static final String DLM_LOCK_REQUESTS                           = "DLM_LOCK_REQUESTS";
  public static final String DLM_PIN_REQUESTS                            = "DLM_PIN_REQUESTS";
  public static final String DLM_INVALIDATION                            = "DLM_INVALIDATION";
  public static final String PARAMETER                                   = "PARAMETER";
  public static final String DLM_REQUESTS                             = "DLM_REQUESTS";
  public static final String DLM_CONFLICTS                               = "DLM_CONFLICTS";
  public static final String CONFLICT_PRCNT                              = "CONFLICT_PRCNT";
  /**
   * Average-time and count labels for global cache converts, gets, current blocks and CR blocks.
   * Each average-time key has a count key next to it, so the two columns of a pair appear
   * together.
   */
  public static final String AVG_CONVERT_TIME                            = "AVG_CONVERT_TIME";
  public static final String AVG_GET_TIME                              = "AVG_GET_TIME";
  public static final String GLOBAL_CACHE_CONVERTS                        = "GLOBAL_CACHE_CONVERTS";
  public static final String GLOBAL_CACHE_GETS                       = "GLOBAL_CACHE_GETS";
  public static final String AVG_CURRENT_BLOCK_SERVE_TIME                      = "AVG_CURRENT_BLOCK_SERVE_TIME";
  public static final String AVG_CURRENT_BLOCK_REQUEST_TIME                    = "AVG_CURRENT_BLOCK_REQUEST_TIME";
  public static final String CURRENT_BLOCKS_REQUESTED                     = "CURRENT_BLOCKS_REQUESTED";
  public static final String AVG_CR_BLOCK_REQUEST_TIME                      = "AVG_CR_BLOCK_REQUEST_TIME";
  public static final String CR_BLOCKS_REQUESTED                     = "CR_BLOCKS_REQUESTED";
  /**
   * Generic selector captions used to switch a chart between the cluster-wide view and a
   * per-instance breakdown.
   */
  public static final String BY_INSTANCE                             = "BY_INSTANCE";
  public static final String VIEW                             = "VIEW";
  /**
   * Section headers for cache block request and convert charts, and top-five headers for library
   * and row cache locks.
   */
  public static final String GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER                    = "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER";
  public static final String GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER                        = "GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER";
  public static final String GLOBAL_CACHE_CONVERT_HEADER                              = "GLOBAL_CACHE_CONVERT_HEADER";
  public static final String TOP_5_LIBRARY_CACHE_LOCK_HEADER           =  "TOP_5_LIBRARY_CACHE_LOCK_HEADER";
  public static final String TOP_5_ROW_CACHE_LOCK_HEADER               = "TOP_5_ROW_CACHE_LOCK_HEADER";
  /**
   * Per-instance variants of the chart headers above. Each ends in _BY_INST and pairs with a
   * cluster-wide key, such as TOTAL_TRANSFER with TOTAL_TRANSFER_BY_INST, so adding a chart
   * usually means adding both.
   */
  public static final String TOTAL_TRANSFER_BY_INST                     = "TOTAL_TRANSFER_BY_INST";
  public static final String LIBRARY_CACHE_LOCK_BY_INST                 = "LIBRARY_CACHE_LOCK_BY_INST";
  public static final String ROW_CACHE_LOCK_BY_INST                       = "ROW_CACHE_LOCK_BY_INST";
  public static final String GLOBAL_CACHE_CONVERT_BY_INST               = "GLOBAL_CACHE_CONVERT_BY_INST";
  public static final String GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST    = "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST";
  public static final String GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST         = "GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST";

  /**
   * Labels for a list of cluster databases and for the count of nodes that are up.
   */
  public static final String CLUSTER_DATABASE_LIST                         = "CLUSTER_DATABASE_LIST";
  public static final String UP_NODES                                      = "UP_NODES";

 /**
  * Delete-confirmation keys for an instance, a database and a cluster. There are two agent error
  * keys, one general and one for components, so a failing delete can report which kind of target
  * it stopped on.
  */
 public static final String RAC_INSTANCE_DELETE                                 ="RAC_INSTANCE_DELETE";
 public static final String RAC_DELETE_AGENT_ERROR_MSG                                ="RAC_DELETE_AGENT_ERROR_MSG";
public static final String RAC_COMP_DELETE_AGENT_ERROR_MSG                                ="RAC_COMP_DELETE_AGENT_ERROR_MSG";
 public static final String RAC_DATABASE_DELETE                                ="RAC_DATABASE_DELETE";
 public static final String CLUSTER_DELETE                                ="CLUSTER_DELETE";
  public static final String CLUSTER_READY_DELETE                         = "CLUSTER_READY_DELETE";
  /**
   * Dialog buttons and a placeholder for a missing value. NOT_AVALIABLE must be referenced by this
   * exact spelling, since callers compile against the field name.
   */
  public static final String OK_BUTTON                           = "OK_BUTTON";
  public static final String CANCEL_BUTTON                           = "CANCEL_BUTTON";
  public static final String NOT_AVALIABLE                           = "NOT_AVALIABLE";
  /**
   * Labels for the targets tab, covering location, host, last load time and the two alert levels,
   * warning and critical.
   */
  public static final String TARGETS_TAB                          = "TARGETS_TAB";
  public static final String TARGETS_LOCATION                     = "TARGETS_LOCATION";
  public static final String TARGETS_HOST                      = "TARGETS_HOST";
  public static final String TARGETS_LAST_LOAD_TIME                     = "TARGETS_LAST_LOAD_TIME";
  public static final String WARNING_ALERT                     = "WARNING_ALERT";
  public static final String CRITICAL_ALERT                     = "CRITICAL_ALERT";

  /**
   * Summary fields for a database page: uptime, name, connection descriptor and instance counts.
   * Throughput and rate labels follow for the same summary.
   */
  public static final String UP_SINCE                     = "UP_SINCE";
  public static final String DATABASE_NAME                     = "DATABASE_NAME";
  public static final String CONNECTION_DESCRIPTOR                     = "CONNECTION_DESCRIPTOR";
  public static final String UP_INSTANCES                     = "UP_INSTANCES";
  public static final String CURRENT_UP_INSTANCES                     = "CURRENT_UP_INSTANCES";
  public static final String THROUGHPUT                     = "THROUGHPUT";
  public static final String DB_THROUGHPUT                     = "DB_THROUGHPUT";
  public static final String RATE                     = "RATE";

  /**
   * Advisor and warning texts. EMD_DOWN_TEXT and IGNORE_EMD_STATUS_LABEL go together: one explains
   * the condition and the other labels a choice to continue anyway.
   */
  public static final String COHERENCY_VS_READS                     = "COHERENCY_VS_READS";
  public static final String ADVISOR_INTRO_TEXT                     = "ADVISOR_INTRO_TEXT";
  public static final String WARNING_HEADER                     = "WARNING_HEADER";
  public static final String ERROR_HEADER                     = "ERROR_HEADER";
  public static final String EMD_DOWN_TEXT                     = "EMD_DOWN_TEXT";
  public static final String IGNORE_EMD_STATUS_LABEL                     = "IGNORE_EMD_STATUS_LABEL";
  /**
   * Host load chart labels and per-instance variants of the throughput and session charts. They
   * follow the same _BY_INST naming as the cache charts above.
   */
  public static final String HOSTS_RUNQUEUE_LENGTH                     = "HOSTS_RUNQUEUE_LENGTH";
  public static final String HOSTS_PAGING_RATE                     = "HOSTS_PAGING_RATE";
  public static final String DB_THROUGHPUT_BY_INST                     = "DB_THROUGHPUT_BY_INST";
  public static final String ACTIVE_SESSIONS_BY_INST                     = "ACTIVE_SESSIONS_BY_INST";
  /**
   * Each utilization measure (CPU, memory, IO) has a header key and a unit key. A new measure
   * needs both for its chart to be labelled fully.
   */
  public static final String CPU_UTIL_HEADER                     = "CPU_UTIL_HEADER";
  public static final String MEM_UTIL_HEADER                     = "MEM_UTIL_HEADER";
  public static final String IO_UTIL_HEADER                     = "IO_UTIL_HEADER";
  public static final String CPU_UTIL_UNIT                     = "CPU_UTIL_UNIT";
  public static final String MEM_UTIL_UNIT                     = "MEM_UTIL_UNIT";
  public static final String IO_UTIL_UNIT                     = "IO_UTIL_UNIT";
  /**
   * Cluster property labels for operating system, hardware and version, plus a violations count
   * label.
   */
  public static final String CLUSTER_OS                     = "CLUSTER_OS";
  public static final String CLUSTER_HW                     = "CLUSTER_HW";
  public static final String CLUSTER_VER                     = "CLUSTER_VER";
  public static final String VIOLATIONS                     = "VIOLATIONS";

  /**
   * Intro texts and list captions for the customize dialog, where the user picks instances or
   * hosts from an available list into a selected list.
   */
  public static final String SELECT_INSTLIST_INTRO_TEXT                 = "SELECT_INSTLIST_INTRO_TEXT";
  public static final String SELECT_HOSTLIST_INTRO_TEXT                 = "SELECT_HOSTLIST_INTRO_TEXT";
  public static final String AVAILABLE_LIST                 = "AVAILABLE_LIST";
  public static final String SELECTED_LIST             = "SELECTED_LIST";
  public static final String CUSTOMIZE_BUTTON                 = "CUSTOMIZE_BUTTON";

  /**
   * Keys for the add-cluster and configure-cluster screens. These include name and host fields,
   * available and selected host lists, and a message for the host selection step.
   */
  public static final String ADD_CLUSTER                 = "ADD_CLUSTER";
  public static final String CLUSTER_NAME              = "CLUSTER_NAME";
  public static final String AVAIL_HOSTS              = "AVAIL_HOSTS";
  public static final String SEL_HOSTS              = "SEL_HOSTS";
  public static final String SEL_HOST_MSG              ="SEL_HOST_MSG";
  public static final String ADD                   ="ADD";
  /**
   * Validation error keys for the cluster form. The code keeps them as separate fields, so each
   * failed check can report its own message; the ERR_ abbreviations are used as they stand.
   */
  public static final String ERR_DUP_NAME                = "ERR_DUP_NAME";
  public static final String ERR_EMP_NAME                = "ERR_EMP_NAME";
  public static final String ERR_SPC_NAME                = "ERR_SPC_NAME";
  public static final String ERR_EMP_HOST                = "ERR_EMP_HOST";
  public static final String ERR_HST_IN_CLS              = "ERR_HST_IN_CLS";
  /**
   * Keys for updating an existing cluster, including errors for a remote host and for a save with
   * no changes. The save and done keys label the steps that finish the flow.
   */
  public static final String CONFIGURE_CLUSTER           = "CONFIGURE_CLUSTER";
  public static final String UPDATE                      = "UPDATE";
  public static final String ERR_REMOTE_HOST             = "ERR_REMOTE_HOST";
  public static final String ERR_NO_CHG                  = "ERR_NO_CHG";
  public static final String SAVE_CLUST                  = "SAVE_CLUST";
  public static final String SAVE_CLUST_T_HOST           = "SAVE_CLUST_T_HOST";
  public static final String DONE                        = "DONE";
  public static final String UPDATE_CLUST                = "UPDATE_CLUST";


}
