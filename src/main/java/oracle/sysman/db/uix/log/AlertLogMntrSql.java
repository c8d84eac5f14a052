package oracle.sysman.db.uix.log;

/**
 * <p>
 * The sql statements that read the alert log entries of an Oracle Database target from the
 * Enterprise Manager repository: the error stacks that the 'alertLog' metric keeps in
 * mgmt_string_metric_history, one row per entry and category (metric column), with the severity
 * of the entry from mgmt_current_severity (15, cleared, when it has none).
 * </p>
 * <p>
 * <b>bind variables:</b>
 * <br>1-<b>String</b>: target_name
 * <br>2-<b>String</b>: target_type
 * <br>3-<b>String</b>: the number of days back (recent entries only)
 * </p>
 * <p>
 * <b>returned entries, newest first:</b>
 * <br>1-[time of the entry]-Timestamp
 * <br>2-[line of the entry in the alert log, its key]-String
 * <br>3-[metric column, the category such as genericErrStack]-String
 * <br>4-[error stack, lines separated by '~']-String
 * <br>5-[trace file named by the entry, the traceFileName column]-String
 * <br>6-[severity]-int
 * <br>7-[collection timestamp, as DD-MON-YYYY HH24:MI:SS]-String
 * <br>8-[time the severity was triggered]-Timestamp
 * <br>9-[key value]-String
 * </p>
 */
public class AlertLogMntrSql
{
  private static final String SEVERITY_OF_ENTRY =
    "from mgmt_current_severity cs " +
    "where cs.target_guid = h.target_guid and cs.metric_guid = h.metric_guid and " +
    "      cs.key_value = h.key_value";

  private static final String ENTRIES =
    "select h.collection_timestamp, h.key_value, m.metric_column, h.string_value, " +
    "    (select max(tf.string_value) " +
    "     from mgmt_string_metric_history tf, mgmt_metrics tm " +
    "     where tf.target_guid = h.target_guid and tf.key_value = h.key_value and " +
    "           tf.collection_timestamp = h.collection_timestamp and " +
    "           tm.metric_guid = tf.metric_guid and " +
    "           tm.metric_column = 'traceFileName') trace_file, " +
    "    NVL((select max(cs.severity_code) " + SEVERITY_OF_ENTRY + "), 15) severity, " +
    "    TO_CHAR(h.collection_timestamp, 'DD-MON-YYYY HH24:MI:SS') collection_timestamp, " +
    "    (select max(cs.collection_timestamp) " + SEVERITY_OF_ENTRY + ") triggered_timestamp, " +
    "    h.key_value " +
    "from mgmt_targets t, mgmt_metrics m, mgmt_string_metric_history h " +
    "where t.target_name = :1 and t.target_type = :2 and " +
    "      m.target_type = t.target_type and m.metric_name = 'alertLog' and " +
    "      m.metric_column in ('genericErrStack', 'archiveHungErrStack', " +
    "                          'blockCorruptErrStack', 'sessTerminateErrStack') and " +
    "      h.target_guid = t.target_guid and h.metric_guid = m.metric_guid " +
    "      AND m.type_meta_ver = t.type_meta_ver " +
    "      AND (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') " +
    "      AND (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') " +
    "      AND (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') " +
    "      AND (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') " +
    "      AND (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') ";

  private static final String OPEN_ONLY =
    "      AND exists (select 1 " + SEVERITY_OF_ENTRY + " and cs.severity_code <> 15) ";

  private static final String RECENT_ONLY =
    "      AND h.collection_timestamp > SYSDATE - TO_NUMBER(:3) ";

  private static final String ORDER = "order by h.collection_timestamp desc, h.key_value";

  /** Every entry. */
  public static String getAllAlertLogEntries()
  {
    return ENTRIES + ORDER;
  }

  /** The entries whose alert is open (not cleared). */
  public static String getAllOpenAlertLogEntries()
  {
    return ENTRIES + OPEN_ONLY + ORDER;
  }

  /** The entries of the last days. */
  public static String getRecentAlertLogEntries()
  {
    return ENTRIES + RECENT_ONLY + ORDER;
  }

  /** The entries of the last days whose alert is open. */
  public static String getRecentOpenAlertLogEntries()
  {
    return ENTRIES + OPEN_ONLY + RECENT_ONLY + ORDER;
  }
}
