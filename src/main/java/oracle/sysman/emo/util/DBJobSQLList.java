/*
 * Holds SQL text as constants for database job pages, covering instance status, database mode,
 * target properties, the job sequence, agent URL and job name counts; placeholders bind in order.
 */
package oracle.sysman.emo.util;

public class DBJobSQLList
{


	public static final String getDBStatus = "select status, instance_name, " +
										"version from v$instance";


	/**
	 * Same as getDatabaseMode minus flashback_on, so column positions after name differ.
	 */
	public static final String getDatabaseModePre10 = "SELECT log_mode, dbid, " +
			 "name, controlfile_type from v$database";

	public static final String getDatabaseMode = "SELECT log_mode, dbid, " +
			 "name, flashback_on, controlfile_type from v$database";

	public static final String getTargetDBProperties  =
			"select p.property_name, p.property_value, t.target_guid from " +
			"mgmt_targets t, " +
			"mgmt_target_properties p " +
			"where t.target_guid = p.target_guid " +
			"and t.target_name = ? " +
			"and t.target_type = ? " +
			"and p.property_name IN " +
							"('OracleHome', 'MachineName', 'SID', 'Port')";

	public static final String getNextSequence =
			"select db_job_sequence.nextval from dual";

	public static final String getEmdURL =
			"SELECT emd_url "+
			"FROM MGMT_TARGETS "+
			"WHERE target_name = ? AND target_type = ? ";

/**
 * Bind an upper-cased name, since job_name is upper-cased before comparing.
 */
public static final String getJobNameCount =
			"SELECT count(*) FROM mgmt_job WHERE upper(job_name) = ?";

}
