/*
 * Supplies the English texts of the cluster database, cluster and clustered host pages. These
 * cover labels and headers, the startup and shutdown flow, alert and cache coherency tables,
 * target deletion, summary charts, and adding or configuring a cluster. Through
 * ListResourceBundle, getString lookups are answered from one key/value table, and
 * ResourceBundle.getBundle falls back to this class when a locale bundle lacks a key. The line
 * comments inside the table only group rows for readers and add no entries.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * English messages of the cluster database pages; the root of the locale bundles beside it.
 */
public class RacCommonMsg extends ListResourceBundle
{
  /**
   * The array handed back is the static table itself. ListResourceBundle builds its hash map from
   * it on the first lookup, so a later duplicate key would replace an earlier value, and a null
   * key or value would make that load throw NullPointerException. The blank lines between groups
   * add nothing to the array.
   */
  public Object[][] getContents()
  {
    // Once the lookup map is built, replacing an element of this array no longer changes what
    // getString returns, because the map already holds the loaded values.
    return contents;
  }

  /**
   * Placeholders are numbered from {0} by argument position. Under java.text.MessageFormat,
   * PROCESS_DB_START_TEXT with the arguments DB1 and "inst1, inst2" gives "Starting database DB1
   * on instances: inst1, inst2...", and WARNING_ALERT with 2 gives "Number of warning alerts: 2".
   * SAVE_CLUST_T_HOST starts with spaces. SINGLE_INST_STARTSHUT_TEXT, DB_THROUGHPUT_BY_INST,
   * ACTIVE_SESSIONS_BY_INST, SAVE_CLUST, SAVE_CLUST_T_HOST and UPDATE_CLUST end with a space. This
   * whitespace is part of each value, and lookups return it unchanged.
   */
  static final Object[][] contents =
  {
    {"RAC_DATABASE", "Cluster Database"},
    {"RAC_INSTANCE", "Cluster Database Instance"},

    {"CLUSTER_TYPE", "Cluster"},
    {"NAME", "Name"},

    // Link text
    {"RELATED_LINKS", "Related Links"},
    {"MORNITORING", "Monitoring"},
    {"TOP_SESSIONS", "Top Sessions"},
    {"TOP_CONSUMERS", "Top Consumers"},
    {"DATABASE_LOCKS", "Database Locks"},

    // Cluster cache coherency
    {"HEALTH_OVERVIEW", "Cluster Cache Coherency"},

    //common
    {"NO_ALERTS_ALT", "(No alerts)"},
    {"NO_COMPS_ALT", "(No components)"},
    {"NO_DATA_ALT", "(No data)"},

    // Database Start/Shutdown Messages
    {"STARTUP_TIME", "Startup Time"},
    {"BROWSE_SESSIONS", "Browse Sessions"},
    {"PAGE_REFRESHED", "Page Refreshed"},
    {"REFRESH_BUTTON", "Refresh"},
    {"HOST_NAME", "Host Name"},
    {"AVAILABLE_INSTANCES", "Available Instances"},
    {"SELECTED_INSTANCES", "Selected Instances"},
    {"FORCE_START", "Force instances to start"},
    {"RESTRICT_START", "Restrict access to the database"},
    {"VIEW_STATUS", "View Status"},
    {"CHANGE_STATUS", "Change Status"},
    {"CHANGE_STATUS_DESC", "Start or stop the cluster database on all its instances or only on the selected instances."},
    {"SPECIFY_CREDENTIALS_HEADER", "Startup/Shutdown: Specify Credentials"},
    {"SPECIFY_CLUSTER_CREDENTIALS", "Cluster Credentials"},
    {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Give the user name and password to log in to the cluster that hosts the cluster database."},
    {"SINGLE_INST_STARTSHUT_TEXT", "If the cluster database cannot be started or stopped because of a SRVCTL problem, you can start one of its instances here: "},
    {"SINGLE_INST_STARTSHUT_LINK", "Start/Stop a Local Instance"},
    {"SPECIFY_RAC_CREDENTIALS_DESC", "Give the credentials of the cluster database."},
    {"RAC_INST_STATUS_HEADER", "Startup/Shutdown: Select Operation"},
    {"STARTSHUT_UPSTATUS_CLARIFY", "A started instance can be in the OPEN, MOUNT or NOMOUNT state. To change the state of a running instance, stop it first."},
    {"RAC_OPERATION_DESC", "Select the operations to perform next."},
    {"RAC_STARTUP_OPT", "Start or restart the database or instances in another mode."},
    {"RAC_SHUTDOWN_OPT", "Shut down the database or instances."},
    {"STARTUP_BUTTON", "Startup"},
    {"STARTUP_ALL_BUTTON", "Startup All"},
    {"SHUTDOWN_BUTTON", "Shutdown"},
    {"SHUTDOWN_ALL_BUTTON", "Shutdown All"},
    {"RESTART_BUTTON", "Restart"},
    {"ADVANCED_OPTIONS_BUTTON", "Advanced Options"},
    {"YES", "Yes"},
    {"NO", "No"},
    {"DB_START_HEADER", "Startup"},
    {"DB_SHUT_HEADER", "Shutdown"},
    {"DB_RESTART_HEADER", "Restart"},
    {"CONFIRM_STARTSHUT_HEADER", "Startup/Shutdown: Confirmation"},
    {"START_OPEN_TEXT", "start the database in open mode"},
    {"START_MOUNT_TEXT", "start the database in mount mode"},
    {"START_NOMOUNT_TEXT", "start the database in nomount mode"},
    {"SHUT_NORMAL_TEXT", "shut down in normal mode"},
    {"SHUT_IMMEDIATE_TEXT", "shut down in immediate mode"},
    {"SHUT_TRANSACTIONAL_TEXT", "shut down in transactional mode"},
    {"SHUT_ABORT_TEXT", "shut down in abort mode"},
    {"PROCESS_PAGELOAD_HEADER", "Startup/Shutdown"},
    {"PROCESS_PAGELOAD_TEXT", "Getting status information..."},
    {"PROCESS_DB_START_TEXT", "Starting database {0} on instances: {1}..."},
    {"PROCESS_DB_SHUT_TEXT", "Shutting down database {0} on instances: {1}..."},
    {"PROCESS_DB_RESTART_TEXT", "Restarting database {0} on instances: {1}..."},
    {"START_SUCCESS", "Database {0} was started on instances: {1}."},
    {"SHUT_SUCCESS", "Database {0} was shut down on instances: {1}."},
    {"RESTART_SUCCESS", "Database {0} was restarted on instances: {1}."},
    {"START_NOT_ALLOWED", "Database {0} is already started on all the selected instances: {1}."},
    {"SHUT_NOT_ALLOWED", "Database {0} is already shut down on all the selected instances: {1}."},
    {"START_SUCCESS_TITLE", "Startup Succeeded"},
    {"SHUT_SUCCESS_TITLE", "Shutdown Succeeded"},
    {"RESTART_SUCCESS_TITLE", "Restart Succeeded"},
    {"START_ERROR_TITLE", "Startup Error"},
    {"SHUT_ERROR_TITLE", "Shutdown Error"},
    {"RESTART_ERROR_TITLE", "Restart Error"},
    {"STARTUP_DATABASE_HEADER", "Startup: Advanced Options"},
    {"SHUTDOWN_DATABASE_HEADER", "Shutdown: Advanced Options"},
    {"RAC_STARTUP_DESC", "Start the database in NOMOUNT, MOUNT or OPEN mode."},
    {"RAC_STARTUP_HINT_RADIO1", "Use this if there is a problem starting an instance"},
    {"RAC_STARTUP_HINT_RADIO2", "Use this to limit access to administrators only"},

    // Current Metrics
    // Alert table header
    {"ALERTS_SEVERITY", "Severity"},
    {"ALERTS_CATEGORY", "Category"},
    {"ALERTS_METRIC_NAME", "Name"},
    {"ALERTS_MESSAGE", "Message"},
    {"ALERTS_TARGET", "Target Name"},
    {"ALERTS_TYPE", "Target Type"},
    {"ALERTS_TRIGGERED", "Alert Triggered"},
    {"ALERTS_LAST_VALUE", "Last Value"},
    {"ALERTS_TIME", "Time"},

    {"CURRENT_STATUS", "Status"},
    {"STATUS", "Status"},
    {"NUM_OF_ALERTS", "Alerts"},
    {"CONFIG_ADVICE", "Configuration Advice"},
    {"HDM_RECOMM", "ADDM Advice"},
    {"COMPONENTS", "Components"},
    {"INST_COMPONENTS", "Instances"},
    {"HOST_COMPONENTS", "Hosts"},
    {"INSTANCES", "Instances"},
    {"ACTIVE_INSTANCES", "Active Instances"},
    {"NODE_NAME", "Node Name"},
    {"RESPONSE_TIME", "Response Time per Call"},
    {"SESSIONS_IN_WAIT", "Sessions Waiting"},
    {"WAIT_TIME", "Wait Time (%)"},
    {"ACTIVE_SESSIONS", "Active Sessions"},
    {"INSTANCE_ID", "Instance ID"},
    {"INSTANCE_NUM", "Instance Number"},
    {"SERVICE_TIME", "Service Time"},
    {"INSTANCE_NAME", "Instance Name"},

    // Cache Coherency
    {"BLOCK_STATISTICS", "Block Access Statistics"},
    {"TOTAL_TRANSFER", "Transfers per Second"},
    {"PHYSICAL_READS", "Physical Reads per Second"},
    {"LOGICAL_READS", "Logical Reads per Second"},
    {"NAME_SPACE", "Namespace"},
    {"DLM_LOCK_REQUESTS", "GES Lock Requests"},
    {"DLM_PIN_REQUESTS", "GES Pin Requests"},
    {"DLM_INVALIDATION", "GES Invalidations"},
    {"PARAMETER", "Parameter"},
    {"DLM_REQUESTS", "GES Requests"},
    {"DLM_CONFLICTS", "GES Conflicts"},
    {"CONFLICT_PRCNT", "Conflicts (%)"},
    {"AVG_CONVERT_TIME", "Average Convert Time (ms)"},
    {"AVG_GET_TIME", "Average Get Time (ms)"},
    {"GLOBAL_CACHE_CONVERTS", "Global Cache Converts"},
    {"GLOBAL_CACHE_GETS", "Global Cache Gets"},
    {"AVG_CURRENT_BLOCK_SERVE_TIME", "Average Current Block Serve Time (ms)"},
    {"AVG_CURRENT_BLOCK_REQUEST_TIME", "Average Current Block Request Time (ms)"},
    {"CURRENT_BLOCKS_REQUESTED", "Current Blocks Requested"},
    {"AVG_CR_BLOCK_REQUEST_TIME", "Average CR Block Request Time (ms)"},
    {"CR_BLOCKS_REQUESTED", "CR Blocks Requested"},
    {"BY_INSTANCE", "By Instance"},
    {"VIEW", "View"},
    {"GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER", "Global Cache Current Block Requests"},
    {"GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER", "Global Cache CR Block Requests"},
    {"GLOBAL_CACHE_CONVERT_HEADER", "Global Cache Converts"},
    {"TOP_5_LIBRARY_CACHE_LOCK_HEADER", "Top 5 Library Cache Locks"},
    {"TOP_5_ROW_CACHE_LOCK_HEADER", "Top 5 Row Cache Locks"},
    {"TOTAL_TRANSFER_BY_INST", "Total Transfers by Instance"},
    {"LIBRARY_CACHE_LOCK_BY_INST", "Library Cache Locks by Instance"},
    {"ROW_CACHE_LOCK_BY_INST", "Row Cache Locks by Instance"},
    {"GLOBAL_CACHE_CONVERT_BY_INST", "Global Cache Converts by Instance"},
    {"GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST", "Global Cache Current Block Requests by Instance"},
    {"GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST", "Global Cache CR Block Requests by Instance"},
    {"GES_HEADER", "GES = Global Enqueue Service"},

    // RAC targets
    {"CLUSTER_DATABASE_LIST", "Cluster Databases"},
    {"UP_NODES", "Up Nodes"},

    // Delete flow
    {"RAC_INSTANCE_DELETE", "You are about to delete instance {0} of cluster database {1}. Go back to the target list and remove the cluster database instead."},
    {"RAC_DELETE_AGENT_ERROR_MSG", "The management agent that monitors this target is not available. Unless the agent was removed from service for good, cancel this operation; otherwise the target is deleted from the management repository only."},
    {"RAC_COMP_DELETE_AGENT_ERROR_MSG", "The following management agents that monitor this composite target are not available. Start the agents before going on."},
    {"RAC_DATABASE_DELETE", "You are about to delete cluster database {0}, which holds the following instances. Deleting this database deletes all its instances too. Do you want to continue?"},
    {"CLUSTER_DELETE", "You are about to delete cluster {0}, which holds the following hosts. Remove the host targets that are members of the cluster before going on."},
    {"CLUSTER_READY_DELETE", "You are about to delete cluster {0}. Do you want to continue?"},
    {"OK_BUTTON", "OK"},
    {"NOT_AVALIABLE", "N/A"},
    {"TARGETS_TAB", "Targets"},
    {"TARGETS_LOCATION", "Location (Oracle Home)"},
    {"TARGETS_HOST", "Host"},
    {"TARGETS_LAST_LOAD_TIME", "Last Load Time"},
    {"WARNING_ALERT", "Number of warning alerts: {0}"},
    {"CRITICAL_ALERT", "Number of critical alerts: {0}"},
    {"UP_SINCE", "Up Since"},
    {"DATABASE_NAME", "Database Name"},
    {"CONNECTION_DESCRIPTOR", "Connection Descriptor"},

    // Cluster cache coherency
    {"UP_INSTANCES", "Up Instances"},
    {"CURRENT_UP_INSTANCES", "Current Up Instances: {0}"},
    {"THROUGHPUT", "Throughput"},
    {"DB_THROUGHPUT", "Database Throughput"},
    {"RATE", "Rate"},
    {"SESSION_ACTIVITY", "Session Activity"},
    {"COHERENCY_VS_READS", "Cache Coherency vs. Session Logical Reads (%)"},

    {"ADVISOR_INTRO_TEXT", "The advisor runs on one of the instances. Select the instance to run it on."},
    {"WARNING_HEADER", "Warning"},
    {"ERROR_HEADER", "Error"},

    {"EMD_DOWN_TEXT", "The management agents above that monitor this target are not available. If the agent was removed from service for good, select the following option and go on with the delete. Otherwise cancel, start the agents and try the delete again."},
    {"IGNORE_EMD_STATUS_LABEL", "Ignore the status of the agents"},

    {"HOSTS_RUNQUEUE_LENGTH", "Hosts: Run Queue Length"},
    {"HOSTS_PAGING_RATE", "Hosts: Paging Rate"},

    // Summay Page Enhancement
    {"DB_THROUGHPUT_BY_INST", "Database Throughput by Instance: "},
    {"ACTIVE_SESSIONS_BY_INST", "Active Sessions by Instance: "},

    // Summay Page Enhancement for Clustered Hosts
    {"CPU_UTIL_HEADER", "CPU Utilization"},
    {"MEM_UTIL_HEADER", "Memory Utilization"},
    {"IO_UTIL_HEADER", "Disk I/O Utilization"},
    {"CPU_UTIL_UNIT", "Total CPU"},
    {"MEM_UTIL_UNIT", "Memory Utilization (%)"},
    {"IO_UTIL_UNIT", "Total I/O per Second"},

    {"CLUSTER_OS", "Operating System"},
    {"CLUSTER_HW", "Hardware Platform"},
    {"CLUSTER_VER", "Clusterware Version"},
    {"VIOLATIONS", "Policy Violations"},

    {"SELECT_INSTLIST_INTRO_TEXT", "The cluster database has more than 5 instances. Select the 5 instances to show in the breakdown."},

    {"SELECT_HOSTLIST_INTRO_TEXT", "The database has more than 5 nodes. Select the 5 nodes to show host information for."},

    {"AVAILABLE_LIST", "Available"},
    {"SELECTED_LIST", "Selected"},
    {"CUSTOMIZE_BUTTON", "Customize"},

    // Add cluster
    {"ADD_CLUSTER", "Add Target: Cluster"},
    {"CLUSTER_NAME", "Cluster Name"},
    {"AVAIL_HOSTS", "Available Hosts"},
    {"SEL_HOSTS", "Selected Hosts"},
    {"SEL_HOST_MSG", "Select the hosts that are part of this cluster."},
    {"ADD", "Add"},

    {"ERR_DUP_NAME", "Cluster {0} already exists."},
    {"ERR_EMP_NAME", "A cluster name must be given."},
    {"ERR_SPC_NAME", "The cluster name must not contain spaces."},
    {"ERR_EMP_HOST", "Select at least one host."},
    {"ERR_HST_IN_CLS", "Host {0} is already in cluster {1}."},

    // configure cluster
    {"CONFIGURE_CLUSTER", "Configure Target: Cluster"},
    {"UPDATE", "Update"},
    {"ERR_REMOTE_HOST", "Removing an existing host from a cluster is not supported."},
    {"ERR_NO_CHG", "There are no changes to update."},
    {"SAVE_CLUST", "Saving cluster {0} ... "},
    {"SAVE_CLUST_T_HOST", "     Saving cluster {0} on host {1} ... "},
    {"DONE", "Done."},
    {"UPDATE_CLUST", "Updating cluster {0} ... "}
  };
}
