/*
 * Maps message keys to English display texts through ListResourceBundle, which asks getContents
 * for the key-value pairs and answers getString lookups from them. Texts such as "Database Console
 * - {0}" or "Data collected from target {0} to {1}" carry numbered placeholders that callers fill
 * with the page's values. Named keys and bare numeric keys share one table, so every key must be
 * distinct.
 */
package oracle.sysman.emSDK.eml;

import java.util.ListResourceBundle;

/**
 * Root English bundle of the console framework's own texts: page titles, alert and availability
 * labels, schedule choices and the global buttons.
 */
public class SDKUIMsg extends ListResourceBundle
{
  /**
   * Answers the same static array on every call rather than building a new one. ListResourceBundle
   * reads it to fill its lookup table, so a key absent from it makes getString throw
   * MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its text. The TARGET_TYPE_ keys end in a target type name, so
   * "TARGET_TYPE_host" gives "Host". Several keys share a text, such as UNKNOWN and AVAIL_UNKNOWN,
   * yet each is looked up on its own. The numeric keys are strings, so "12" must be asked for as
   * text.
   */
  final static Object[][] contents =
  {
    {"TITLE", "Database Console - {0}"},
    {"TITLE_WITH_USER", "Database Console ({0}) - {1}"},
    {"LOGOUT", "Logout"},
    {"ERROR", "Error"},
    {"NAME", "Name"},
    {"TIME", "Time"},
    {"START", "Start"},
    {"STOP", "Stop"},
    {"RESTART", "Restart"},
    {"START_TIME", "Start Time"},
    {"VERSION", "Version"},
    {"SEVERITY", "Severity"},
    {"SEV_CRITICAL", "Critical"},
    {"SEV_WARNING", "Warning"},
    {"UNKNOWN", "Unknown"},
    {"UNAVAILABLE", "Unavailable"},
    {"AVAIL_DOWN", "Down"},
    {"AVAIL_UP", "Up"},
    {"AVAIL_METRIC_ERROR", "Metric Collection Error"},
    {"AVAIL_AGENT_DOWN", "Agent Down"},
    {"AVAIL_UNREACHABLE", "Unreachable"},
    {"AVAIL_BLACKOUT", "Blackout"},
    {"AVAIL_UNKNOWN", "Unknown"},
    {"NOT_APPLICABLE", "Not Applicable"},
    {"NOT_APPLICABLE_SHORT", "n/a"},
    {"TARGET_NAME", "Target Name"},
    {"TARGET_TYPE", "Target Type"},
    {"TARGET_TYPE_oracle_database", "Database Instance"},
    {"TARGET_TYPE_rac_database", "Cluster Database"},
    {"TARGET_TYPE_oracle_listener", "Listener"},
    {"TARGET_TYPE_host", "Host"},
    {"TARGET_TYPE_cluster", "Cluster"},
    {"TARGET_TYPE_osm_instance", "Automatic Storage Management"},
    {"LAST_KNOWN_STATE", "Last Known State"},
    {"RELATED_ALERTS", "Related Alerts"},
    {"ALERT_HISTORY", "Alert History"},
    {"CRITICAL_ALERTS_SHORT_DESC", "Critical"},
    {"WARNING_ALERTS_SHORT_DESC", "Warning"},
    {"METRIC_COLLECTION_ERRORS", "Metric Collection Errors"},
    {"COLL_FROM_TARGET", "Collected From Target"},
    {"PAGE_REFRESHED", "Page Refreshed {0}"},
    {"COLLECTED_FROM_TARGET", "Data collected from target {0}"},
    {"LATEST_FROM_TARGET", "Latest data collected from target {0}"},
    {"COLLECTED_FROM_TO", "Data collected from target {0} to {1}"},
    {"DATA_RETRIEVED", "Data Retrieved"},
    {"JOBS", "Jobs"},
    {"TASKS", "Tasks"},
    {"BY_MINUTES", "By Minutes"},
    {"BY_HOURS", "By Hours"},
    {"BY_DAYS", "By Days"},
    {"BY_WEEKS", "By Weeks"},
    {"DO_NOT_REPEAT", "Do Not Repeat"},
    {"LAST", "Last"},
    {"LAST_VALUE", "Last Value"},
    {"AVAILABILITY", "Availability"},
    {"ALERTS", "Alerts"},
    {"TARGET_BLACKOUTS", "Blackouts"},
    {"SELECT_MONTH_PROMPT", "Select Month"},
    {"DATE_INPUT_TIP_CUSTOM", "(example: {0})"},
    // home page sub tab
    {"12", "Home"},
    // a metric name with its key: {0} label, {1} key
    {"19", "{0} {1}"},
    // the alerts section header
    {"20", "Alerts"},
    // alert table columns after category, name and message
    {"24", "Alert Triggered"},
    {"25", "Last Value"},
    {"26", "Time"},
    // a value cut at 132 characters
    {"28", "{0}..."},
  };
}
