package oracle.sysman.db.uix.space;

/**
 * <p>
 * This interface contains sql statements to get monitoring data for an Oracle
 * Database target from the Enterprise Manager repository tables.
 * </p>
 * <p>
 * All these sqls are organized in a <b>bind variable like</b> style, so
 * each of them need binding some variables with appropriate values before
 * they can be applied to database accessing.
 * </p>
 * <p>
 * The classes which want to apply these sqls could implement this
 * interface to directly use these sql constants as their own class variables.
 * </p>
 * <p>
 * These sqls fall into several categories as follows.
 * </p>
 * <dl>
 * <dt>Metric & threshold related</dt>
 * <dd>
 * The sqls which are related to the metrics or related thresholds of
 * target(s).
 * </dd>
 * <dt>Severity (or Alarm) related</dt>
 * <dd>
 * The sqls which are related to the severities of target(s) for one certain
 * metric.
 * </dd>
 * <dt>Target related</dt>
 * <dd>
 * The sqls which are related to one certain target or general targets.
 * </dd>
 * </dl>
 *
 */
public interface MntrSql
{
  /**
   * <b>sql statement:</b> To get the current value, severity and 
   * collection-timestamp of each metric-column of the metric keys of one
   * certain target instance.
   * </p>
   * <p>
   * The severity is taken from mgmt_current_severity for the same target,
   * metric and key-value; when there is no severity row, 15 is used. The
   * rows are ordered by key-value and then by severity descending.
   * </p>
   * <p>
   * <b>bind variables:</b>
   * <br>1-<b>String</b>: target_name
   * <br>2-<b>String</b>: target_type [such as database etc]
   * <br>3-<b>String</b>: metric_name [such as tbspAllocation etc]
   * </p>
   * 
   * <p>
   * <b>returned metric-column-value list of certain metric:</b>
   * <br>1-[metric key - for tbspAllocation metric is the tablespace name]-
   * String
   * <br>2-[metric column]-String
   * <br>3-[metric value of certain metric-column]-[should know the actual
   * type]
   * <br>4-[metric string-value for threshold value which is in string type for
   * some metric columns like alertLog and alertLogIncident, etc.]-String
   * <br>5-[severity for the metric key]-String
   * <br>6-[collection timestamp of this metric]-String
   * </p>
   */
  String getMetricSql = "select d.key_value, m.metric_column, d.value, " +
                        "d.string_value, " +
                        "    NVL((select severity_code " +
                        "         from mgmt_current_severity cs " +
                        "         where d.target_guid = cs.target_guid and " +
                        "               d.metric_guid = cs.metric_guid and " +
                        "               d.key_value = cs.key_value), 15) severity, " +
                        "    TO_CHAR (d.collection_timestamp) collection_timestamp " +
                        "from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics d " +
                        "where t.target_name = :1 and t.target_type = :2 and " +
                        "      m.metric_name = :3 and " +
                        "      t.target_guid = d.target_guid and " +
                        "      m.metric_guid = d.metric_guid " +
                        "      AND m.type_meta_ver = t.type_meta_ver " +
                        "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                        "          m.category_prop_1 = ' ') " +
                        "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                        "           m.category_prop_2 = ' ') " +
                        "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                        "           m.category_prop_3 = ' ') " +
                        "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                        "           m.category_prop_4 = ' ') " +
                        "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                        "           m.category_prop_5 = ' ') " +
                        "      order by d.key_value, severity desc" ;

  /**
   * <b>sql statement:</b> To get the current string-value of the certain
   * metric-column of one certain metric key of one certain target instance.
   * </p>
   * <p>
   * <b>bind variables:</b>
   * <br>1-<b>String</b>: target_name
   * <br>2-<b>String</b>: target_type
   * <br>3-<b>String</b>: key_value - metric key value
   * <br>4-<b>String</b>: metric_name
   * <br>5-<b>String</b>: metric_column
   * </p>
   * 
   * <p>
   * <b>returned metric-column string-value of certain metric key:</b>
   * <br>1-[metric string-value for threshold value which is in string type for
   * some metric columns like alertLog and alertLogIncident, etc.]-String 
   * </p>
   */
  String getMetricColStringValueSql = "select cm.string_value " +
                                      "from mgmt_targets t, mgmt_metrics m, " +
                                      "mgmt_current_metrics cm " +
                                      "where t.target_name = :1 and " +
                                      "t.target_type = :2 and " +
                                      "      cm.key_value = :3 and " +
                                      "m.metric_name = :4 and " +
                                      "m.metric_column = :5 and " +
                                      "      cm.target_guid = t.target_guid and " +
                                      "      m.metric_guid = cm.metric_guid " +
                                      "     AND m.type_meta_ver = t.type_meta_ver " +
                                      "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                                      "          m.category_prop_1 = ' ') " +
                                      "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                                      "           m.category_prop_2 = ' ') " +
                                      "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                                      "           m.category_prop_3 = ' ') " +
                                      "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                                      "           m.category_prop_4 = ' ') " +
                                      "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                                      "           m.category_prop_5 = ' ') ";

  /**
   * <b>sql statement:</b> To get the warning threshold and critical
   * threshold for the certain metric-column of one certain target instance.
   * </p>
   * 
   * <p>
   * Together with the value of the related metric (see getMetricSql), these
   * thresholds can be used to work out the current severity of a key such
   * as a tablespace.
   * <p>
   * <b>bind variables:</b>
   * <br>1-<b>String</b>: target_name
   * <br>2-<b>String</b>: target_type
   * <br>3-<b>String</b>: metric_name
   * <br>4-<b>String</b>: metric_column
   * </p>
   * 
   * <p>
   * <b>returned thresholds of certain metric:</b>
   * <br>1-[warning threshold of certain metric]-String
   * <br>2-[critical threshold of certain metric]-String
   * </p>
   */
  String getThresholdsCurrent = "select mt.warning_threshold, mt.critical_threshold " +
                                " from mgmt_targets t, mgmt_metrics m, mgmt_metric_thresholds mt " +
                                " where t.target_name = :1 and t.target_type = :2 and " +
                                "       m.metric_name = :3 and m.metric_column = :4 and " +
                                "       t.target_guid = mt.target_guid and " +
                                "       mt.metric_guid = m.metric_guid " +
                                "     AND m.type_meta_ver = t.type_meta_ver " +
                                "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                                "          m.category_prop_1 = ' ') " +
                                "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                                "           m.category_prop_2 = ' ') " +
                                "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                                "           m.category_prop_3 = ' ') " +
                                "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                                "           m.category_prop_4 = ' ') " +
                                "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                                "           m.category_prop_5 = ' ') ";

  /**
   * <b>sql statement:</b>Get all the distinct archive log modes and their 
   * collection time for the 'archFull' metric of one certain target.
   * </p>
   * <p>
   * <b>bind variables:</b>
   * <br>1-<b>String</b>: target_name
   * <br>2-<b>String</b>: target_type [say, oracle_database]
   * </p>
   * 
   * <p>
   * <b>returned key_value list of archive log modes of database target
   * with collection time:</b>
   * <br>1-[archive log modes of certain target]-String
   * <br>2-[metric collection timestamp of certain metric of certain target]-
   * String
   * </p>
   */
  String getArchLogModeSqlStmt = "select distinct key_value, " +
                                 "       TO_CHAR(collection_timestamp) collection_timestamp " +
                                 "from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics a " +
                                 "where t.target_name = :1 and t.target_type = :2 and " +
                                 "      t.target_guid = a.target_guid and " +
                                 "      m.metric_name = 'archFull' and " +
                                 "      m.metric_guid = a.metric_guid " +
                                 "     AND m.type_meta_ver = t.type_meta_ver " +
                                 "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                                 "          m.category_prop_1 = ' ') " +
                                 "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                                 "           m.category_prop_2 = ' ') " +
                                 "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                                 "           m.category_prop_3 = ' ') " +
                                 "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                                 "           m.category_prop_4 = ' ') " +
                                 "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                                 "           m.category_prop_5 = ' ') ";

  /**
   * <b>sql statement:</b>Get all the distinct keyValues(such as TableSpace
   * names) which have some severity for up to three given metrics, with the
   * highest severity code per metric and key.
   * </p>
   * 
   * <p>
   * <b>bind variables:</b>
   * <br>1-<b>String</b>: target_name
   * <br>2-<b>String</b>: target_type
   * <br>3-<b>String</b>: metric_name [FIRST TYPE OF SEVERITY METRICS]
   * <br>4-<b>String</b>: metric_name [SECOND TYPE OF SEVERITY METRICS]
   * <br>5-<b>String</b>: metric_name [THIRD TYPE OF SEVERITY METRICS]
   * </p>
   * 
   * <p>
   * <b>returned keyValue(tablespace) list of certain metrics of certain 
   * target(database):</b>
   * <br>1-[metric key_value(tablespace name) of certain target]-String
   * <br>2-[severity code of certain metric key of certain target]-[severity]-
   * String
   * </p>
   */
  String getProblemTbspMetricSql = "select distinct(cs.key_value), max(cs.severity_code) severity " +
                                   "from mgmt_targets t, mgmt_metrics m, mgmt_current_severity cs " +
                                   "where t.target_name = :1 and t.target_type = :2 and " +
                                   "      t.target_guid = cs.target_guid and " +
                                   "      (m.metric_name = :3 or m.metric_name = :4 or m.metric_name = :5) and " +
                                   "      m.metric_guid = cs.metric_guid " +
                                   "      AND m.type_meta_ver = t.type_meta_ver " +
                                   "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                                   "          m.category_prop_1 = ' ') " +
                                   "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                                   "           m.category_prop_2 = ' ') " +
                                   "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                                   "           m.category_prop_3 = ' ') " +
                                   "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                                   "           m.category_prop_4 = ' ') " +
                                   "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                                   "           m.category_prop_5 = ' ') " +
                                   "group by cs.target_guid, m.metric_name, cs.key_value " +
                                   "order by severity desc, cs.key_value asc";



  /**
   * <b>sql statement:</b> To get the distinct collection-timestamp of the
   * current metric(s) for up to three given metrics of one certain target
   * instance.
   * </p>
   * <p>
   * <b>bind variables:</b>
   * <br>1-<b>String</b>: target_name
   * <br>2-<b>String</b>: target_type [such as 'oracle_database']
   * <br>3-<b>String</b>: metric_name [FIRST METRIC]
   * <br>4-<b>String</b>: metric_name [SECOND METRIC]
   * <br>5-<b>String</b>: metric_name [THIRD METRIC]
   * </p>
   * 
   * <p>
   * <b>returned timestamp list of certain metrics of certain target(database):
   * </b>
   * <br>1-[metric collection timestamp of certain metric]-String
   * </p>
   */
  String getMetricTimestampSql = "select distinct TO_CHAR(cm.collection_timestamp) " +
                                 "from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics cm " +
                                 "where " +
                                 "      t.target_name = :1 and t.target_type = :2 and " +
                                 "      t.target_guid = cm.target_guid and " +
                                 "      (m.metric_name = :3 or m.metric_name = :4 or m.metric_name = :5) and " +
                                 "      m.metric_guid = cm.metric_guid " +
                                 "     AND m.type_meta_ver = t.type_meta_ver " +
                                 "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                                 "          m.category_prop_1 = ' ') " +
                                 "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                                 "           m.category_prop_2 = ' ') " +
                                 "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                                 "           m.category_prop_3 = ' ') " +
                                 "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                                 "           m.category_prop_4 = ' ') " +
                                 "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                                 "           m.category_prop_5 = ' ') ";

  /**
   * <b>sql statement:</b> To get the metric_column and corresponding
   * value of the certain metric (such as tbspAllocation) for one metric key
   * of one certain target, restricted to keys which have a current severity.
   * </p>
   * <p>
   * <b>bind variables:</b>
   * <br>1-<b>String</b>: target_name of certain database target
   * <br>2-<b>String</b>: target_type [such as 'oracle_database']
   * <br>3-<b>String</b>: metric_name [such as tbspAllocation]
   * <br>4-<b>String</b>: key_value - metric key value, such as tablespace name
   * </p>
   * 
   * <p>
   * <b>returned metric-column and value pair of certain metric key of certain
   * target:</b>
   * <br>1-[metric-column of certain metric key of certain target]-String
   * <br>2-[metric value for the metric-column of certain metric key of certain
   * target]-int|String
   * </p>
   */
  String getProblemTbspDetailsSql = "select m.metric_column, cm.value " +
                                    "from mgmt_targets t, mgmt_metrics m, mgmt_current_severity cs, " +
                                    "mgmt_current_metrics cm " +
                                    "where t.target_name = :1 and t.target_type = :2 and " +
                                    "      cm.target_guid = t.target_guid and " +
                                    "      (m.metric_name = :3) and " +
                                    "      m.metric_guid = cm.metric_guid and " +
                                    "      cm.key_value   = :4 and " +
                                    "      cs.target_guid = cm.target_guid and " +
                                    "      cs.metric_guid = cm.metric_guid and " +
                                    "      cs.key_value = cm.key_value " +
                                    "     AND m.type_meta_ver = t.type_meta_ver " +
                                    "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                                    "          m.category_prop_1 = ' ') " +
                                    "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                                    "           m.category_prop_2 = ' ') " +
                                    "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                                    "           m.category_prop_3 = ' ') " +
                                    "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                                    "           m.category_prop_4 = ' ') " +
                                    "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                                    "           m.category_prop_5 = ' ') ";

  /**
   * <b>sql statement:</b> To get the severity message, message nls id and
   * message params of the certain metric-column for one certain metric key
   * of one certain target instance.
   * </p>
   * <p>
   * <b>bind variables:</b>
   * <br>1-<b>String</b>: target_name
   * <br>2-<b>String</b>: target_type
   * <br>3-<b>String</b>: key_value - metric key value
   * <br>4-<b>String</b>: metric_name [FIRST METRIC]
   * <br>5-<b>String</b>: metric_name [SECOND METRIC]
   * <br>6-<b>String</b>: metric_column
   * </p>
   */
  String getMetricColMessageSql = "select cs.message, cs.message_nlsid, cs.message_params " +
                                  "from mgmt_targets t, mgmt_metrics m, mgmt_current_severity cs " +
                                  "where t.target_name = :1 and t.target_type = :2 and " +
                                  "      cs.key_value = :3 and (m.metric_name = :4 or m.metric_name = :5) and m.metric_column = :6 and " +
                                  "      cs.target_guid = t.target_guid and " +
                                  "      m.metric_guid = cs.metric_guid " + 
                                  "     AND m.type_meta_ver = t.type_meta_ver " +
                                  "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                                  "          m.category_prop_1 = ' ') " +
                                  "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                                  "           m.category_prop_2 = ' ') " +
                                  "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                                  "           m.category_prop_3 = ' ') " +
                                  "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                                  "           m.category_prop_4 = ' ') " +
                                  "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                                  "           m.category_prop_5 = ' ') ";
}
