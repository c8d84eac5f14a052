package oracle.sysman.emo.util.dbclone.xml;

/**
 * TemplateSqlList.java - Template SQL list
 */
public class TemplateSqlList
{

  //
  // Static string constants to represent various SQL statements used
  //

  // Get a list of a source database's properties referenced here

  public static final String SRC_OS_PROPERTIES_SQL = "\n"+
    "SELECT\tos.name, \n" +
    "\t      os.base_version \n"+
    "FROM\t  mgmt$os_summary os, \n" +
    "\t      mgmt_targets db, \n" +
    "\t      mgmt_targets host \n" +
    "WHERE  host.target_type = 'host' AND \n" +
    "\t      db.target_type   = 'oracle_database' AND \n" +
    "\t      host.emd_url     =  db.emd_url AND \n" +
    "\t      os.host          =  host.target_name AND \n" +
    "\t      db.target_name   = ? \n";

  /**
   * Returns host name, Oracle home and SID, in that order, for the database target named by the
   * single bind parameter. The host is the target sharing the database's emd_url.
   */
  public static final String SRC_DB_PROPERTIES_SQL = "\n"+
    "SELECT    host.target_name, \n" +
    "          h.property_value, \n" +
    "          s.property_value  \n" +
    "FROM      mgmt_targets host, \n" +
    "          mgmt_targets db, \n" +
    "          mgmt_target_properties h, \n" +
    "          mgmt_target_properties s  \n" +
    "WHERE     db.target_type   = 'oracle_database' AND \n" +
    "          host.target_type = 'host' AND \n" +
    "          db.emd_url       =  host.emd_url AND \n" +
    "          s.target_guid    =  db.target_guid AND \n" +
    "          h.target_guid    =  db.target_guid AND \n" +
    "          h.property_name  = 'OracleHome' AND \n" +
    "          s.property_name  = 'SID' AND \n" +
    "          db.target_name   = ? \n";

  // Get the DB version

  public static final String DB_VERSION_SQL = "\n" +
    "SELECT version FROM v$instance \n";

  // Get the archive log mode

  public static final String ARCHIVE_LOG_MODE_SQL = "\n" +
    "SELECT log_mode FROM v$database \n";

  // Get the db name

  public static final String DB_NAME_SQL = "\n" +
    "SELECT name FROM v$database \n";

  // Get the DB_ID
  public static final String DB_ID_SQL = "\n" +
    "SELECT dbid FROM v$database \n";

  // Get the max log sequence

  public static final String MAX_SEQUENCE_SQL = "\n" +
    "SELECT max(sequence#) FROM v$archived_log \n";

  // Get the spFile

  public static final String SPFILE_SQL = "\n" +
    "SELECT value FROM v$parameter WHERE name='spfile' \n";

  // Get the password file

  public static final String PASSWORD_FILE_SQL = "\n" +
    "SELECT value FROM v$parameter WHERE name='remote_login_passwordfile' \n";

  // Get the DB open mode

  public static final String DB_OPEN_MODE_SQL = "\n" +
    "SELECT status FROM v$instance \n";

  // Get the temp & user space sizes

  public static final String FILE_MAX_TOTAL_SIZES_SQL = "\n" +
    "SELECT    NVL(MAX(bytes)/1024/1024+10 - MOD(MAX(bytes)/1024/1024,10), 0) \"MAX_FILE_SIZE\", \n" +
    "          NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" FROM \n" +
    "(SELECT    bytes \n" +
    " FROM      v$datafile \n" +
    " UNION ALL \n" +
    " SELECT    bytes \n" +
    " FROM      v$tempfile \n" +
    " UNION ALL \n" +
    " SELECT    bytes \n" +
    " FROM      v$log ) \n";

  // Get a Max Info sizes for the DB
  public static final String getMaxInfo = "\n" +
    "BEGIN \n" +
    "  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n" +
    "END; \n";

 // Get the list of datafiles for the DB
  public static final String DATAFILE_LIST_SQL = "\n" +
    "SELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name \n" +
    "FROM v$datafile \n" +
    "WHERE status <> 'OFFLINE' \n" + 
    "UNION \n" +
    "SELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name \n" +
    "FROM v$datafile \n" +
    "WHERE status = 'OFFLINE' and file# in (SELECT file# FROM v$datafile_header) \n" +
    "ORDER BY file# \n";

 // Get the list of control files for the DB
  public static final String CONTROLFILE_LIST_SQL = "\n" +
    "SELECT name, status, name \n" + 
    "FROM v$controlfile \n";

 // Get the list of log files for the DB
  public static final String LOGFILE_LIST_SQL = "\n" +
    "SELECT lf.group#, lf.member, l.status, l.bytes/1024 \"SIZE(KB)\", lf.member \n" +
    "FROM v$logfile lf, v$log l \n" + 
    "WHERE l.group# = lf.group# \n" +
    "UNION \n" +
    "SELECT lf.group#, lf.member, l.status, l.bytes/1024 \"SIZE(KB)\", lf.member \n" +
    "FROM v$logfile lf, v$standby_log l \n" + 
    "WHERE l.group# = lf.group# \n";

 // Get the list of log files for the DB on 8.1.7 or lower DB
  public static final String LOGFILE_LIST_SQL_817 = "\n" +
    "SELECT lf.group#, lf.member, l.status, l.bytes/1024 \"SIZE(KB)\", lf.member \n" +
    "FROM v$logfile lf, v$log l \n" + 
    "WHERE l.group# = lf.group# \n";

 // Get the list of temp files for the OPEN DB
  public static final String TEMPFILE_LIST_SQL = "\n" +
    "SELECT v.name, v.status, v.file#, (d.bytes/1024) \"SIZE(KB)\", d.tablespace_name, d.autoextensible, (d.increment_by * v.block_size/1024 ) \"NEXT_SIZE(KB)\", (d.maxblocks * v.block_size/1024) \"MAX_SIZE(KB)\", v.name \n" +
    "FROM v$tempfile v, sys.dba_temp_files d \n" +
    "WHERE v.file# = d.file_id \n" +
    "ORDER BY v.file# \n";

 // Get the list of temp files for the MOUNTED DB
  public static final String TEMPFILE_LIST_SQL_MOUNTED_DB = "\n" +
    "SELECT v.name, v.status, v.file#, (v.bytes/1024) \"SIZE(KB)\", t.name, 'NO', ' ' \"NEXT_SIZE(KB)\", ' ' \"MAX_SIZE(KB)\", v.name \n" +
    "FROM v$tempfile v, v$tablespace t \n" +
    "WHERE v.ts# = t.ts# \n" +
    "ORDER BY v.file# \n";

}
