/*
 * Constant SQL queries and PL/SQL block calls for RAC database and cluster overview, alerts,
 * components and instance data. Each ? is a JDBC bind placeholder, so a caller must bind exactly
 * that many values, in order.
 */
package oracle.sysman.emo.rac;

public class RacDBSqlList {

	/**
	 * Sixteen placeholders: the positions a caller binds or registers must match this count.
	 */
	public static final String RAC_GET_OVERVIEW = "begin emd_rac.get_db_overview_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

	public static final String RAC_GET_ALERTS = "begin emd_rac.get_alerts_info(?,?,?); end;";

	public static final String RAC_GET_LISTENER_ALERTS = "begin emd_rac.get_listener_alerts_info(?,?,?); end;";

	public static final String RAC_GET_COMPONENTS = "begin emd_mntr_host.getTypedGroupMembersInfo(?,?,?,?,?,?,?,?); end;";

	public static final String RAC_GET_INSTANCE = "select status,startup_time,instance_name,version, host_name from v$instance";

	public static final String RAC_GET_DB = "select log_mode from v$database";

	/**
	 * Reads gv$instance rather than v$instance, so it returns one row per cluster instance, unlike
	 * RAC_GET_INSTANCE.
	 */
	public static final String RAC_GET_INST_LIST = "select instance_name, status, host_name, startup_time from gv$instance";

	public static final String CLUSTER_GET_OVERVIEW = "begin emd_rac.get_overview_info(?,?,?,?,?,?,?,?); end;";

    //used to get archivelog mode in properties page.
    public static final String RAC_GET_ARCHIVELOGMODE = "SELECT log_mode FROM MGMT$HA_INFO WHERE target_guid = ?";

	/**
	 * Counts every gv$instance row with no status filter.
	 */
	public static final String RAC_GET_UP_INSTANCES = "SELECT COUNT(*) FROM gv$instance";

	public static final String RAC_GET_UP_INSTANCE_NAMES = "SELECT instance_name FROM gv$instance";
	
	public static final String GET_SID_PROP = "SELECT property_value FROM mgmt_targets t, mgmt_target_properties p WHERE t.target_guid = p.target_guid AND target_type = 'oracle_database' AND target_name = ? AND property_name = 'SID'";
}
