package oracle.sysman.emo.perf.hist;

/**
 * This class contains the SQL statements used by the historical data service.
 * Queries that depend on the schema name are methods.
 */
public class DataServiceSQLList
{
	/** The index in the select list of the dbid */
	protected static final int COLUMN_HISTDBTARGETS_DBID = 1;
	/** The index in the select list of the instance number */
	protected static final int COLUMN_HISTDBTARGETS_INST_NUM = 2;
	/** The index in the select list of the startup time */
	protected static final int COLUMN_HISTDBTARGETS_START_TIME = 3;
	/** The index in the select list of the host name */
	protected static final int COLUMN_HISTDBTARGETS_HOST_NAME = 4;
	/** The index in the select list of the database name */
	protected static final int COLUMN_HISTDBTARGETS_DB_NAME = 5;
	/** The index in the select list of the snap_id */
	protected static final int COLUMN_HISTDBTARGETS_SNAP_ID = 6;
	/** The index in the select list of the instance name */
	protected static final int COLUMN_HISTDBTARGETS_INST_NAME = 7;

	/**
	 * Builds the Statspack query that lists instance startups. The column order must match the
	 * COLUMN_HISTDBTARGETS_* indexes. Rows are sorted so that each instance's startups arrive in
	 * ascending time order. The schema is prepended as given, for example "PERFSTAT" gives
	 * "PERFSTAT.stats$database_instance".
	 */
	protected static String getHistDBTargetsQuery(String schema)
	{
		return new StringBuffer( "select dbid, instance_number, startup_time, host_name, db_name, snap_id, instance_name" )
				.append( " from " ).append( schema ).append( ".stats$database_instance " )
				.append( "order by dbid, instance_number, startup_time" ).toString();
	}
	/**
	 * Returns the same seven columns in the same order as the Statspack query, so one reader
	 * handles both. Each startup is paired with the smallest snap_id taken under that startup
	 * time.
	 */
	static String histDBTargetsQuery10i =
			"select dbid, instance_number, a.startup_time, host_name, db_name, snap_id, instance_name " +
					"from " +
					"(select dbid, instance_number, startup_time, host_name, db_name, instance_name from dba_hist_database_instance) a, " +
					"(select startup_time, min(snap_id) snap_id from dba_hist_snapshot " +
					"group by startup_time) b " +
					"where a.startup_time = b.startup_time " +
					"order by dbid, instance_number, a.startup_time";

	/** The index in the select list of the snap_id */
	static final int COLUMN_SNAPSOFTARGET_SNAPID = 1;
	/** The index in the select list of the snapshot time */
	static final int COLUMN_SNAPSOFTARGET_TIMESTAMP = 2;

	/** The index of the dbid in the bind list */
	static final int PARAM_SNAPSOFTARGET_DBID = 1;
	/** The index of the instance number in the bind list */
	static final int PARAM_SNAPSOFTARGET_INSTNUM = 2;

	/**
	 * A null or empty schema leaves the table unqualified. For example, "PERFSTAT" gives
	 * "PERFSTAT.stats$snapshot". The binds are the dbid at :1 and the instance number at :2,
	 * matching the PARAM_SNAPSOFTARGET_* indexes.
	 */
	static String getAllSnapsOfTargetQuery(String schema)
	{
		return new StringBuffer( "SELECT snap_id, snap_time FROM " )
				.append( (schema != null && schema.length() > 0) ? new StringBuffer().append( schema ).append( "." ).toString() : "" )
				.append( "stats$snapshot WHERE dbid = :1 AND instance_number = :2 " )
				.append( "ORDER BY snap_time ASC" ).toString();
	}
	/**
	 * Uses the same binds and column positions as the Statspack variant. end_interval_time stands
	 * in as the snapshot time.
	 */
	static String allSnapsOfTargetQuery10i =
			" SELECT snap_id, end_interval_time " +
					"FROM dba_hist_snapshot " +
					"WHERE dbid = :1 AND instance_number = :2 " +
					"ORDER BY end_interval_time ASC";

	/**
	 * Only static members are used, so no instances are created.
	 */
	private DataServiceSQLList()
	{}
}
