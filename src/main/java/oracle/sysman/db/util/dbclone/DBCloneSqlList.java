/*
 * SQL text for the clone wizard, in two groups: queries over the repository's MGMT tables and
 * views about managed hosts, databases and their files, and queries over v$ views and dual that
 * run against a database instance. Many strings are fragments. The *_LIST_REP_FIRSTCLAUSE and
 * SRC_*_FIRSTCLAUSE strings and SRC_DB_HOST_NAME end in a target_name comparison with no value, so
 * a caller appends the value before executing. The *_CLAUSE strings are column names or AND
 * connectors for extra conditions. Only GET_MANAGED_TARGET_NAME uses ? placeholders.
 */
package oracle.sysman.db.util.dbclone;

/**
 * DBCloneSqlList
 */

public interface DBCloneSqlList
{
// indices for the result set
  static final int DEST_HOST_NAME_COLUMN = 0;
  /**
   * Zero-based indices into a row of OH_LIST_FIRSTCLAUSE, in its SELECT order: host name 0, home
   * location 1, version 2, OS name 3, OS version 4.
   */
  static final int DEST_HOME_COLUMN = 1;
  static final int DEST_HOME_VERSION_COLUMN = 2;
  static final int DEST_OS_TYPE_COLUMN = 3;
  static final int DEST_OS_VERSION_COLUMN = 4;
  
  /**
   * Lists each host that has an oracle.rdbms software component, with its home and version, joined
   * to the host's OS summary. The WHERE clause ends without a trailing AND, and of the clauses
   * below only OH_LIST_HOMEVERSION_CLAUSE and OH_LIST_OSVERSION_CLAUSE carry their own leading
   * AND.
   */
  static final String OH_LIST_FIRSTCLAUSE         =
"\n" +  
"SELECT  comp.host_name \"Host Name\", \n" + 
"          comp.home_location \"Oracle Home Location\", \n" + 
"          comp.version \"Oracle Server Version\", \n" + 
"          os.name \"O/S Type\", \n" + 
"          os.base_version \"O/S Version\" \n" +
"FROM      MGMT$SOFTWARE_COMPONENTS comp, \n" + 
"          MGMT$OS_SUMMARY os \n" +
"WHERE     comp.name         = 'oracle.rdbms' AND \n" + 
"          comp.host_name    = os.host \n";

  static final String OH_LIST_HOSTNAME_CLAUSE     = "comp.host_name";
  static final String OH_LIST_HOMEVERSION_CLAUSE  = " AND comp.version ";
  static final String OH_LIST_OSTYPE_CLAUSE       = "os.name";
  static final String OH_LIST_OSVERSION_CLAUSE    = " AND os.base_version ";
  /**
   * ORDER BY 1 sorts by the first selected column, which for OH_LIST_FIRSTCLAUSE is the host name.
   */
  static final String ORDERBY_CLAUSE              = " ORDER BY 1 \n";

  /**
   * Returns datafiles that are not offline, plus offline ones that still have a row in
   * v$datafile_header; UNION also drops duplicate rows. The name is selected twice, at columns 0
   * and 4, and bytes/1024 gives KB, e.g. 10485760 bytes is 10240.
   */
  static final String DATAFILE_LIST_EM_SQL =
"\n" + 
"SELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name \n" +
"FROM v$datafile \n" +
"WHERE status <> 'OFFLINE' \n" +
"UNION \n" +
"SELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name  \n" +
"FROM v$datafile \n" +
"WHERE status = 'OFFLINE' and file# in (SELECT file# FROM v$datafile_header) \n";

  static final String CONTROLFILE_LIST_EM_SQL =
"\n" + 
"SELECT name, status \n" +
"FROM v$controlfile \n";

  /**
   * One row per log member joined with its group, so a group with two members gives two rows
   * sharing a group# and status.
   */
  static final String LOGFILE_LIST_EM_SQL =
"\n" +
"SELECT lf.group#, lf.member, l.status, l.bytes/1024 \"SIZE(KB)\", lf.member \n" +
"FROM v$logfile lf, v$log l \n" +
"WHERE l.group# = lf.group# \n";

  static final String TEMPFILE_LIST_EM_SQL =
"\n" + 
"SELECT name, status, file#, bytes/1024 \"SIZE(KB)\" \n" +
"FROM v$tempfile \n";

  /**
   * Gives the largest file and the total size in MB over datafiles, tempfiles and redo logs,
   * rounded up with x + 10 - MOD(x, 10). For example, 23.4 MB gives 23.4 + 10 - 3.4 = 30, and an
   * exact 20 MB also gives 30. UNION ALL keeps files of equal size from collapsing into one row,
   * and NVL turns an empty set into 0.
   */
  static final String FILESIZE_SQL =
 "SELECT    TO_CHAR(NVL(MAX(bytes)/1024/1024+10 - MOD(MAX(bytes)/1024/1024,10), 0), '99999990'), " +
	     "          TO_CHAR(NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0), '99999990') "+
					   "FROM ( SELECT    bytes   FROM      v$datafile    UNION ALL   SELECT    bytes   FROM      v$tempfile    UNION ALL   SELECT    bytes "+
					     "  FROM      v$log ) ";

// MGMT views based SQL for populating different file deviation tables
  static final String DATAFILE_LIST_REP_FIRSTCLAUSE =
       "SELECT    file_name \"Name\" " + 
"FROM      MGMT$DB_DATAFILES " +
"WHERE     target_name = ";
  static final String CONTROLFILE_LIST_REP_FIRSTCLAUSE =
       "SELECT    file_name \"Name\" " + 
"FROM      MGMT$DB_CONTROLFILES " +
"WHERE     target_name = ";
  static final String LOGFILE_LIST_REP_FIRSTCLAUSE =
       "SELECT    file_name \"Name\" " + 
"FROM      MGMT$DB_REDOLOGS " +
"WHERE     target_name = ";
  /**
   * Takes entries of MGMT$DB_DATAFILES in the tablespace named TEMP, so files of other temporary
   * tablespaces are not listed.
   */
  static final String TEMPFILE_LIST_REP_FIRSTCLAUSE =
       "SELECT    file_name \"Name\" " + 
"FROM      MGMT$DB_DATAFILES " +
"WHERE     tablespace_name = 'TEMP' " + 
		 "          AND target_name = ";

// MGMT views higher level SQL used to populate pages
  static final String SRC_DB_PROPERTIES_FIRSTCLAUSE =
 "\n" +
          "SELECT    host.target_name, \n" + 
"          h.property_value, \n" + 
"          v.property_value, \n" + 
"          a.property_value, \n" + 
"          s.property_value  \n" +
"FROM      mgmt_targets host, \n" + 
"          mgmt_targets db, \n" + 
"          mgmt_target_properties h, \n" + 
"          mgmt_target_properties v, \n" + 
"          mgmt_target_properties a, \n" + 
"          mgmt_target_properties s  \n" +
"WHERE     db.target_type   = 'oracle_database' AND \n" + 
"          host.target_type = 'host' AND \n" + 
"          db.emd_url       =  host.emd_url AND \n" + 
		 		"\t         a.target_guid    =  db.target_guid AND \n" + 
		 		"\t         s.target_guid    =  db.target_guid AND \n" + 
"          h.target_guid    =  db.target_guid AND \n" + 
"          v.target_guid    =  db.target_guid AND \n" +
"          h.property_name  = 'OracleHome' AND \n" + 
"          v.property_name  = 'Version' AND \n" +
"          a.property_name  = 'log_archive_mode' AND \n" + 
"          s.property_name  = 'SID' AND \n" + 
"          db.target_name   = ";

  /**
   * Finds the OS name and version of the host whose emd_url matches the database's, the same join
   * SRC_DB_PROPERTIES_FIRSTCLAUSE uses to pair a database with its host.
   */
  static final String SRC_OS_PROPERTIES_FIRSTCLAUSE =
"\n" + 
"SELECT\tos.name, \n" + 
"\t      os.base_version \n" + 
"FROM\t  mgmt$os_summary os, \n" + 
"\t      mgmt_targets db, \n" + 
"\t      mgmt_targets host \n" + 
"WHERE  host.target_type = 'host' AND \n" + 
"\t      db.target_type   = 'oracle_database' AND \n" + 
"\t      host.emd_url     =  db.emd_url AND \n" + 
"\t      os.host          =  host.target_name AND \n" + 
"\t      db.target_name   = ";

	static final String NEXT_JOB_SEQUENCE           =
"\n" +
"SELECT db_job_sequence.nextval FROM dual \n";

	static final String  ARCHIVE_DEST     	=
"\n" +
"SELECT destination \n" +
"FROM v$archive_dest \n" +
"WHERE status = 'VALID' \n";

	static final String  GET_RECOVERY_FILE_DEST  =
"\n" +
"SELECT value \n" +
"FROM v$parameter \n" +
"WHERE name = 'db_recovery_file_dest' \n";

	static final String SRC_DB_HOST_NAME =
"\n" +
 "SELECT    host.target_name \n" +
"FROM      mgmt_targets host, \n" +
"          mgmt_targets db \n" +
"WHERE     db.target_type   = 'oracle_database' AND \n" +
"          host.target_type = 'host' AND \n" +
"          db.emd_url       =  host.emd_url AND \n" +
"          db.target_name   = ";

	/**
	 * The text ends after a condition with no trailing AND, so an appended filter on
	 * HOST_NAME_CLAUSE needs its own leading space and AND.
	 */
	static final String  GET_MANAGED_HOST_NAMES            =
"\n" +
"SELECT  host.target_name, \n" +
"        os.name, \n" +
"\t       os.base_version \n" +
"FROM    mgmt_targets host, \n" +
"        mgmt$os_summary os  \n" +
"WHERE   host.target_type = 'host' AND \n" +
"\t       os.host          =  host.target_name ";

	static final String HOST_NAME_CLAUSE = "host.target_name";

	/**
	 * Lists each managed database with its host, its Version and log_archive_mode properties and
	 * the host's OS. It also ends without AND, so a filter on DATABASE_NAME_CLAUSE must bring its
	 * own.
	 */
	static final String  GET_MANAGED_DATABASE_NAMES        =
"\n" +
"SELECT    db.target_name, \n" +
"          host.target_name, \n" +
"          v.property_value, \n" +
"          a.property_value, \n" +
"          os.name, \n" +
"\t         os.base_version \n" +
"FROM      mgmt_targets host, \n" +
"          mgmt_targets db, \n" +
"          mgmt_target_properties v, \n" +
"          mgmt_target_properties a, \n" +
"          mgmt$os_summary os  \n" +
"WHERE     db.target_type   = 'oracle_database' AND \n" +
"          host.target_type = 'host' AND \n" +
"          db.emd_url       =  host.emd_url AND \n" +
"\t         os.host          =  host.target_name AND \n" +
"\t         a.target_guid    =  db.target_guid AND \n" +
"          v.target_guid    =  db.target_guid AND \n" +
"          v.property_name  = 'Version' AND \n" +
"          a.property_name  = 'log_archive_mode' \n";

	static final String  DATABASE_NAME_CLAUSE           = "db.target_name";

	/**
	 * Bind the target name first and the target type second; a row comes back only when that
	 * managed target exists.
	 */
	static final String GET_MANAGED_TARGET_NAME =
"\n" +
"SELECT  target_name \n" +
"FROM    mgmt_targets \n" +
"WHERE   target_name = ? AND target_type = ? \n";
  
}
