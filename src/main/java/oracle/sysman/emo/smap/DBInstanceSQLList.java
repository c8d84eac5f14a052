/*
 * Holds the SQL text and the bind and result positions used to build a database instance site map
 * from the management repository. The statements cover current alerts for a target, its host and
 * its listeners; the listener and OSM instance linked to a database; host address width; Data
 * Guard status; metric history at raw, hourly and daily granularity; ADDM task runs; and MTTR,
 * last backup, log mode, flashback and size. Statements use ? placeholders, bound in the order
 * they appear, and the four alert queries share a thirteen-column select list whose 1-based
 * positions the COLUMN_ constants name. getOSBits binds one host target name and reads
 * address_length_in_bits from that host's host_configuration snapshot. getAddmRuns and
 * getAddmRunsBeta bind a start time, an end time, then the INSTANCE and DB_ID values, which are
 * compared as text through to_char. They treat an END_TIME of 'UNUSED' as 1000 days after now, so
 * such tasks pass the start bound but fail any earlier end bound.
 */
package oracle.sysman.emo.smap;

public class DBInstanceSQLList {

  // Parameters for parameterized query
  public static final int PARAM_TARGETNAME   = 1;
  /**
   * getAlertEntries places the target name in the first ? and the target type in the second,
   * matching these positions.
   */
  public static final int PARAM_TARGETTYPE   = 2;

  // Query columns
  public static final int COLUMN_SEVERITY       = 1;
  /**
   * Positions are 1-based in the alert select list, as JDBC ResultSet getters expect:
   * severity_code is 1, message 2, and so on.
   */
  public static final int COLUMN_MESSAGE        = 2;
  /**
   * Position 3 is the severity record's collection timestamp, while position 5 is the current
   * metric row's.
   */
  public static final int COLUMN_TIMESTAMP      = 3;
  public static final int COLUMN_VALUE          = 4;
  /**
   * Position 5 and VALUE at 4 come from the outer-joined current metric row, so they can be null
   * when no such row matches.
   */
  public static final int COLUMN_LOAD_TIME      = 5;
  /**
   * Positions 6 and 7 are the metric name and metric column, which with the key value at 8
   * identify the alerting metric.
   */
  public static final int COLUMN_METRIC_NAME    = 6;
  public static final int COLUMN_METRIC_COL     = 7;
  /**
   * KEY_VAL is the severity row's key_value, which is also the join key to the current metric row.
   */
  public static final int COLUMN_KEY_VAL        = 8;
  public static final int COLUMN_METRIC_LABEL   = 9;
  /**
   * Positions 9 and 10 are the labels mgmt_metrics holds for the metric and column at 6 and 7.
   */
  public static final int COLUMN_COLUMN_LABEL   = 10;
  /**
   * Position 11 is the alerting target's name, which tells the listeners on one host apart in
   * getListenerAlertEntries.
   */
  public static final int COLUMN_TARGET_NAME    = 11;
  /**
   * COLUMN_SIZE equals the last position before the two NLS columns, 11 of the 13 selected.
   */
  public static final int COLUMN_SIZE           = 11;

  // Columns for the NLS message id and parameters of alerts
  public static final int COLUMN_MESSAGE_NLSID  = 12;
  /**
   * Positions 12 and 13 carry the NLS message id and its parameters from the severity row.
   */
  public static final int COLUMN_MESSAGE_PARAMS = 13;

  // Target Type location
  public static final int TYPE_PLACE    = 11;

  // Statements
  public static final String getDBSiteMapInfo = "begin emd_database.getDBSiteMapInfo(?,?,?); end;";

  /**
   * Finds listeners on the host bound first whose Machine property equals the MachineName property
   * of the target guid bound second, and whose Port equals the Port property of the guid bound
   * third. It can return zero or several names. Each nested property lookup must yield at most one
   * value, because Oracle raises an error when a subquery compared with = returns several rows.
   */
  public static final String getListenerName = "select m.target_name from mgmt_targets m " +
                "where  m.target_type = 'oracle_listener' " +
                "and m.host_name = ? " +
                " and   m.target_guid in " +
                "(select target_guid from mgmt_target_properties " +
                "where property_name='Machine' " +
                "and property_value=  " +
                "(select property_value from mgmt_target_properties " +
                "where target_guid=? " +
                "and property_name='MachineName'" +
                ") " +
                ") " +
                "and m.target_guid in " +
                "(select target_guid from mgmt_target_properties " +
                "where property_name='Port' " +
                "and property_value= " +
                "(select property_value from mgmt_target_properties " +
                "where target_guid=? " +
                "and property_name='Port') " +
                ") ";

  // OS Host Configuration
  public static final String getOSBits = "select a.address_length_in_bits " +
           "from mgmt_hc_os_summary a, mgmt_ecm_snapshot b " +
           "where a.snapshot_guid = b.snapshot_guid " +
           "and b.target_name = ? " +
           "and b.target_type = 'host' " +
           "and b.snapshot_type = 'host_configuration'";

    // Data Guard
    public static final String getDGStatus = "select property_value from " +
        "mgmt_target_properties where target_guid = ? and " +
        "property_name = 'DataGuardStatus'";

    /**
     * Binds the target name and target type and reads the current dg_status value of the dataguard
     * metric, whereas getDGStatus above reads the DataGuardStatus property by target guid.
     */
    public static final String getDGInfo = "select value from mgmt$metric_current where " +
        "target_name  = ? and target_type = ? and " +
        "metric_name = 'dataguard' and " +
        "metric_column = 'dg_status' ";

  // Alert History
  public static final String getAlertEntries =
          "select "+
          "severity_code, "+
          "message, "+
          "b.collection_timestamp, "+
          "d.value, "+
          "d.collection_timestamp, "+
          "metric_name, "+
          "metric_column, "+
          "b.key_value, "+
          "c.metric_label, "+
          "c.column_label, "+
          "a.target_name, "+
          "b.message_nlsid, "+
          "b.message_params "+
          "from "+
          "mgmt_targets a, "+
          "mgmt_current_severity b, "+
          "mgmt_metrics c, "+
          "mgmt_current_metrics d "+
          "where "+
          "a.target_guid = b.target_guid and "+
          "b.metric_guid = c.metric_guid and "+
          "b.metric_guid = d.metric_guid(+) and "+
          "b.target_guid = d.target_guid(+) and "+
          "b.key_value = d.key_value(+) and "+
          "a.target_name = ? and " +
          "a.target_type = ? and " +
          "c.type_meta_ver = a.type_meta_ver " +
          "AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')" +
          "      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')" +
          "      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')" +
          "      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')" +
          "      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')" +
          " ORDER BY "+
        "1 desc";

  /**
   * Same select list, joins and ordering as getAlertEntries, but fixed to a host target, with one
   * bind for the host's target name. The (+) outer joins keep alerts that have no current metric
   * row and return a null value and timestamp for them. Metric definitions apply when their
   * category properties match the target's or are a single blank. ORDER BY 1 desc puts the highest
   * severity_code first.
   */
  public static final String getRelatedAlertEntries =
          "select "+
          "severity_code, "+
          "message, "+
          "b.collection_timestamp, "+
          "d.value, "+
          "d.collection_timestamp, "+
          "metric_name, "+
          "metric_column, "+
          "b.key_value, "+
          "c.metric_label, "+
          "c.column_label, "+
          "a.target_name, "+
          "b.message_nlsid, "+
          "b.message_params "+
          "from "+
          "mgmt_targets a, "+
          "mgmt_current_severity b, "+
          "mgmt_metrics c, "+
          "mgmt_current_metrics d "+
          "where "+
          "a.target_guid = b.target_guid and "+
          "b.metric_guid = c.metric_guid and "+
          "b.metric_guid = d.metric_guid(+) and "+
          "b.target_guid = d.target_guid(+) and "+
          "b.key_value = d.key_value(+) and "+
          "a.target_name = ? and " +
          "a.target_type = 'host' and "+
          "c.type_meta_ver = a.type_meta_ver " +
          "AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')" +
          "      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')" +
          "      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')" +
          "      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')" +
          "      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')" +
          " ORDER BY "+
        "1 desc";

  /**
   * Unlike the other alert queries, this one inner-joins mgmt_current_metrics, so an alert with no
   * current metric row for the same metric, target and key is left out. It takes one bind, the
   * osm_instance target name.
   */
  public static final String getOsmAlertEntries =
          "select "+
          "severity_code, "+
          "message, "+
          "b.collection_timestamp, "+
          "d.value, "+
          "d.collection_timestamp, "+
          "metric_name, "+
          "metric_column, "+
          "b.key_value, "+
          "c.metric_label, "+
          "c.column_label, "+
          "a.target_name, "+
          "b.message_nlsid, "+
          "b.message_params "+
          "from "+
          "mgmt_targets a, "+
          "mgmt_current_severity b, "+
          "mgmt_metrics c, "+
          "mgmt_current_metrics d "+
          "where "+
          "a.target_guid = b.target_guid and "+
          "b.metric_guid = c.metric_guid and "+
          "c.metric_guid = d.metric_guid and "+
          "b.target_guid = d.target_guid and "+
          "b.key_value = d.key_value and "+
          "a.target_name = ? and " +
          "a.target_type = 'osm_instance' " +
          "AND c.type_meta_ver = a.type_meta_ver " +
          "AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')" +
          "      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')" +
          "      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')" +
          "      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')" +
          "      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')" +
          " ORDER BY "+
          "1 desc";

  /**
   * Matches on host_name rather than target name, so the single bind, a host name, returns alerts
   * for every listener target on that host, highest severity_code first.
   */
  public static final String getListenerAlertEntries =
          "select "+
          "severity_code, "+
          "message, "+
          "b.collection_timestamp, "+
          "d.value, "+
          "d.collection_timestamp, "+
          "metric_name, "+
          "metric_column, "+
          "b.key_value, "+
          "c.metric_label, "+
          "c.column_label, "+
          "a.target_name, "+
          "b.message_nlsid, "+
          "b.message_params "+
          "from "+
          "mgmt_targets a, "+
          "mgmt_current_severity b, "+
          "mgmt_metrics c, "+
          "mgmt_current_metrics d "+
          "where "+
          "a.target_guid = b.target_guid and "+
          "b.metric_guid = c.metric_guid and "+
          "b.metric_guid = d.metric_guid(+) and "+
          "b.target_guid = d.target_guid(+) and "+
          "b.key_value = d.key_value(+) and "+
          "a.host_name = ? and " +
          "a.target_type = 'oracle_listener' and " +
          "c.type_meta_ver = a.type_meta_ver " +
          "AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')" +
          "      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')" +
          "      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')" +
          "      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')" +
          "      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')" +
          " ORDER BY "+
        "1 desc";

  // get Raw table data
  public static final String getRawRepositoryData =
        "select " +
        "data.collection_timestamp, " +
        "data.value " +
        "from " +
        "mgmt_targets tgt, " + 
        "mgmt_metrics met, " + 
        "mgmt_metrics_raw data " +
        "where " +
        "tgt.target_name = ? and " +
        "tgt.target_type = ? and " + 
        "tgt.target_type = met.target_type and " +
        "met.metric_name = ? and " +
        "met.metric_column = ? and " +
        "met.metric_guid = data.metric_guid and " +     
        "tgt.target_guid = data.target_guid and " +
        "data.collection_timestamp >= ? and " +
        "data.collection_timestamp <= ?" +
        "   AND met.type_meta_ver = tgt.type_meta_ver" +
        "   AND (met.category_prop_1 = tgt.category_prop_1 OR           met.category_prop_1 = ' ')" +
        "   AND (met.category_prop_2 = tgt.category_prop_2 OR            met.category_prop_2 = ' ')" +
        "   AND (met.category_prop_3 = tgt.category_prop_3 OR            met.category_prop_3 = ' ')" +
        "   AND (met.category_prop_4 = tgt.category_prop_4 OR            met.category_prop_4 = ' ')" +
        "   AND (met.category_prop_5 = tgt.category_prop_5 OR            met.category_prop_5 = ' ')" +
        " order by " +
        "tgt.target_name, data.key_value, data.collection_timestamp";


    /**
     * Takes the same six binds as getRawRepositoryData above: target name, target type, metric
     * name, metric column, then start and end timestamps, with both bounds inclusive. It reads
     * hourly rollups and returns rollup_timestamp and value_average instead of the raw
     * collection_timestamp and value. Results are ordered by target, key and time, so each key's
     * series comes out contiguous.
     */
    public static final String get1HourRepositoryData =
        "select " +
        "data.rollup_timestamp, " +
        "data.value_average " +
        "from " +
        "mgmt_targets tgt, " + 
        "mgmt_metrics met, " + 
        "mgmt_metrics_1hour data " +
        "where " +
        "tgt.target_name = ? and " +
        "tgt.target_type = ? and " + 
        "tgt.target_type = met.target_type and " +
        "met.metric_name = ? and " +
        "met.metric_column = ? and " +
        "met.metric_guid = data.metric_guid and " +     
        "tgt.target_guid = data.target_guid and " +
        "data.rollup_timestamp >= ? and "+
        "data.rollup_timestamp <= ?" +
        "   AND met.type_meta_ver = tgt.type_meta_ver" +
        "   AND (met.category_prop_1 = tgt.category_prop_1 OR           met.category_prop_1 = ' ')" +
        "   AND (met.category_prop_2 = tgt.category_prop_2 OR            met.category_prop_2 = ' ')" +
        "   AND (met.category_prop_3 = tgt.category_prop_3 OR            met.category_prop_3 = ' ')" +
        "   AND (met.category_prop_4 = tgt.category_prop_4 OR            met.category_prop_4 = ' ')" +
        "   AND (met.category_prop_5 = tgt.category_prop_5 OR            met.category_prop_5 = ' ')" +
        " order by " +
        "tgt.target_name, data.key_value, data.rollup_timestamp";

    /**
     * Daily counterpart of get1HourRepositoryData, with the same bind order and result shape,
     * reading mgmt_metrics_1day.
     */
    public static final String get1DayRepositoryData =
        "select " +
        "data.rollup_timestamp, " +
        "data.value_average " +
        "from " +
        "mgmt_targets tgt, " + 
        "mgmt_metrics met, " + 
        "mgmt_metrics_1day data " +
        "where " +
        "tgt.target_name = ? and " +
        "tgt.target_type = ? and " + 
        "tgt.target_type = met.target_type and " +
        "met.metric_name = ? and " +
        "met.metric_column = ? and " +
        "met.metric_guid = data.metric_guid and " +     
        "tgt.target_guid = data.target_guid and " +
        "data.rollup_timestamp >= ? and " +
        "data.rollup_timestamp <= ?" +
        "   AND met.type_meta_ver = tgt.type_meta_ver" +
        "   AND (met.category_prop_1 = tgt.category_prop_1 OR           met.category_prop_1 = ' ')" +
        "   AND (met.category_prop_2 = tgt.category_prop_2 OR            met.category_prop_2 = ' ')" +
        "   AND (met.category_prop_3 = tgt.category_prop_3 OR            met.category_prop_3 = ' ')" +
        "   AND (met.category_prop_4 = tgt.category_prop_4 OR            met.category_prop_4 = ' ')" +
        "   AND (met.category_prop_5 = tgt.category_prop_5 OR            met.category_prop_5 = ' ')" +
        " order by " +
        "tgt.target_name, data.key_value, data.rollup_timestamp";

  // Get a list of addm runs
  // for this instance and date
  public static final String getAddmRuns =
            "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */ " +
            "       t.task_id, " +
            "       to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
            "FROM   (SELECT task_id " +
            "        FROM   dba_advisor_tasks " +
            "        WHERE  advisor_id = 1 " +
           "       ) t, " +
           "       dba_advisor_parameters_proj p, " +
           "       dba_advisor_parameters_proj p1, " +
           "       dba_advisor_parameters_proj p2 " +
           "WHERE  p.task_id = t.task_id " +
           "  AND  p.parameter_name = 'END_TIME' " +
           "  AND  decode(p.parameter_value, 'UNUSED', sysdate+1000, " +
           "              to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
           "             ) >= ? " +
           "  AND  decode(p.parameter_value, 'UNUSED', sysdate+1000, " +
           "              to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
           "             ) <= ? " +
           "  AND  p1.task_id = t.task_id " +
           "  AND  p1.parameter_name = 'INSTANCE' " +
           "  AND  p1.parameter_value = to_char(?) " +
           "  AND  p2.task_id = t.task_id " +
           "  AND  p2.parameter_name = 'DB_ID' " +
           "  AND  p2.parameter_value = to_char(?)";

  // Get a list of addm runs, looked up by advisor name,
  // for this instance and date
  public static final String getAddmRunsBeta =
            "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */ " +
            "       t.task_id, " +
            "       to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
            "FROM   (SELECT task_id " +
            "        FROM   dba_advisor_tasks " +
            "        WHERE  advisor_name = 'ADDM' " +
           "       ) t, " +
           "       dba_advisor_parameters p, " +
           "       dba_advisor_parameters p1, " +
           "       dba_advisor_parameters p2 " +
           "WHERE  p.task_id = t.task_id " +
           "  AND  p.parameter_name = 'END_TIME' " +
           "  AND  decode(p.parameter_value, 'UNUSED', sysdate+1000, " +
           "              to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
           "             ) >= ? " +
           "  AND  decode(p.parameter_value, 'UNUSED', sysdate+1000, " +
           "              to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
           "             ) <= ? " +
           "  AND  p1.task_id = t.task_id " +
           "  AND  p1.parameter_name = 'INSTANCE' " +
           "  AND  p1.parameter_value = to_char(?) " +
           "  AND  p2.task_id = t.task_id " +
           "  AND  p2.parameter_name = 'DB_ID' " +
           "  AND  p2.parameter_value = to_char(?)";

  /**
   * Two binds, the database target name and then the host name. Returns the osm_instance target on
   * that host whose SID property equals, ignoring case, the database's non-blank OSMInstance
   * property; no row comes back when that property is missing or blank.
   */
  public static final String getOsmTargetNameForDB =
      "select "+
      "target_name "+
      "from " +
      "mgmt_targets t, " +
      "mgmt_target_properties p " +
      "where " +
      "t.target_type    = 'osm_instance' and " +
      "p.property_name  = 'SID' and "  +
      "t.target_guid    = p.target_guid and " +
      "upper(p.property_value) = (select upper(property_value) from " +
      "mgmt$target_properties " +
      "where property_name = 'OSMInstance' and " +
      "target_name = ? and " +
      "property_value != ' ') and " +
      "t.host_name = ? ";

  /**
   * One bind, the target guid; returns the estimated MTTR stored for that target.
   */
  public static final String getMTTR =
      "select estimated_mttr from mgmt_ha_mttr " +
      "where target_guid = ?";

  /**
   * One bind, the target guid; returns the status and end_time of the backup rows recorded for it.
   */
  public static final String getLastBackup =
      "select status, end_time from mgmt_ha_backup where target_guid = ?";

  /**
   * Reads log mode and flashback state from the repository view by target guid, while the next
   * query asks the target database itself.
   */
  public static final String getLogModeAndFlashback =
      "select log_mode, flashback_on from MGMT$HA_INFO where " + 
      "target_guid = ?";

  /**
   * Has no binds, because v$database describes the database the connection is open to, so this
   * must run on a connection to the target rather than to the repository.
   */
  public static final String getLogModeAndFlashbackFromTarget =
      "select log_mode, flashback_on from v$database";

  /**
   * SUM returns a single row even when no tablespaces match, with a null total in that case.
   */
  public static final String getDBSize =
      "select sum(tablespace_size) from MGMT$DB_TABLESPACES where " + 
      "target_guid = ?";
}
