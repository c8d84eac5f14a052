/*
 * Holds the SQL text for backup and recovery screens as public static final String constants, with
 * no methods or state. The v$ and dba_tablespaces queries read the monitored database, the mgmt_
 * statements read or change settings keyed by target_guid, and the rcver, db and
 * rc_database_incarnation queries read recovery catalog tables. Callers bind each '?' in textual
 * order, and the StringBuffer-built strings are assembled once when the class initialises.
 */
package oracle.sysman.emo.util.rec;

public class BackupSQLList
{
  // the following Strings instantiate the sql operation to be performed

  public final static String getTablespaceNamesOpen = "SELECT v.ts#, d.tablespace_name, "
                  + "v.included_in_database_backup, d.status, d.contents "
                  + "FROM dba_tablespaces d, v$tablespace v "
                  + "WHERE d.tablespace_name = v.name and not (d.contents = 'TEMPORARY' and d.extent_management = 'LOCAL')";
  /**
   * Reads only v$ views and skips any tablespace that owns a tempfile. The Open variant above
   * joins dba_tablespaces instead, drops locally managed temporary tablespaces and adds status and
   * contents as columns 4 and 5.
   */
  public final static String getTablespaceNames = "SELECT ts#, name, included_in_database_backup "
                  + "FROM v$tablespace WHERE ts# NOT IN (select ts# from v$tempfile)";
  /**
   * The 8i forms lack included_in_database_backup, so later columns move left by one: status is
   * column 3 and contents column 4.
   */
  public final static String getTablespaceNames8iOpen ="SELECT v.ts#, d.tablespace_name, "
                  + "d.status, d.contents "
                  + "FROM dba_tablespaces d, v$tablespace v "
                  + "WHERE d.tablespace_name = v.name and not (d.contents = 'TEMPORARY' and d.extent_management = 'LOCAL')";

  public final static String getTablespaceNames8i = "SELECT ts#, name FROM v$tablespace WHERE ts# NOT IN (select ts# from v$tempfile)";
  /**
   * The sixth column is the header's recover value when that is 'YES'; otherwise it is 'YES' if
   * the header has any error and 'NO' if error is null. Example: recover 'NO' with error 'FILE NOT
   * FOUND' gives 'YES'.
   */
  public final static String getDatafiles = "SELECT d.name, d.file#, d.ts#, d.status, "
                                            + "d.enabled, "
                                            + "decode(h.recover, 'YES', h.recover, "
                                            + "decode(h.error, null, 'NO', 'YES')) "
                                            + "FROM v$datafile d, v$datafile_header h "
                                            + "where d.file# = h.file#";
  /**
   * Each row is a run of corrupt blocks: the count in blocks, starting at block# in datafile
   * file#.
   */
  public final static String getBlockCorruptions = "SELECT file#, block#, blocks FROM v$database_block_corruption";
  public final static String getOngoingBackups = "SELECT file# from v$backup where status = 'ACTIVE'";
  public final static String initRmanConfiguration = "SELECT name, value FROM v$rman_configuration";
  public final static String initBackupConfiguration = new StringBuffer()
                                                       .append("SELECT dbid, autobackuplocation, use_disk, disk_parallelism, disk_location, ")
                                                       .append("use_tape, tape_parallelism, tape_parms, ")
                                                       .append("piece_size_unit, max_piece_size, ")
                                                       .append("tape_df_copies, tape_al_copies FROM mgmt_backup_configuration ")
                                                       .append("WHERE target_guid = ?").toString();
  /**
   * Thirteen placeholders in the same column order as updateBackupConfiguration, target_guid last,
   * so one binding sequence serves both insert and update.
   */
  public final static String createBackupConfiguration = new StringBuffer()
                                                         .append( "INSERT INTO mgmt_backup_configuration (" )
                                                         .append("dbid, autobackuplocation, use_disk, disk_parallelism, disk_location, use_tape, tape_parallelism, tape_parms, ")
                                                         .append("piece_size_unit, max_piece_size, ")
                                                         .append("tape_df_copies, tape_al_copies, target_guid) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();
  public final static String updateBackupConfiguration = new StringBuffer()
                                                         .append("UPDATE mgmt_backup_configuration set ")
                                                         .append("dbid = ?, autobackuplocation = ?, use_disk = ?, disk_parallelism = ?, ")
                                                         .append("disk_location = ?, use_tape = ?, tape_parallelism = ?, tape_parms = ?, ")
                                                         .append("piece_size_unit = ?, max_piece_size = ?, tape_df_copies = ?, tape_al_copies = ? ")
                                                         .append("WHERE target_guid = ?").toString();
  public final static String getBlockChangeTracking = "SELECT status, filename FROM v$block_change_tracking";
  public final static String enableBlockChangeTracking = "alter database enable block change tracking";
  /**
   * Ends with a space so the caller can append the tracking file specification directly.
   */
  public final static String enableBlockChangeTrackingWithFile = "alter database enable block change tracking using file ";
  public final static String disableBlockChangeTracking = "alter database disable block change tracking";
  /**
   * An aggregate query, so it returns one row, holding null when rcver is empty.
   */
  public final static String getRcvcatSchemaVersion = "SELECT max(version) from rcver";
  /**
   * Supplies the three values bound into DBRegisteredInRC_query2_pre10i; resetlogs_time uses the
   * same 'MM-DD-YYYY HH24:MI:SS' mask as that query, so equal instants compare equal as strings.
   */
  public final static String DBRegisteredInRC_query1 = "select dbid,resetlogs_change#,TO_CHAR(resetlogs_time, 'MM-DD-YYYY HH24:MI:SS') from v$database";
  /**
   * Matches on dbid alone, so it can return one row per incarnation, with current_incarnation
   * marking the current one.
   */
  public final static String DBRegisteredInRC_query2 = "select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ?";
  public final static String DBRegisteredInRC_query2_pre10i = "select db_key,dbinc_key,current_incarnation from rc_database_incarnation where " +
                                                              "dbid = ? and resetlogs_change# = ? and TO_CHAR(resetlogs_time,'MM-DD-YYYY HH24:MI:SS') = ?";
  /**
   * Compares upper(NAME), so the bound name must already be upper case to match.
   */
  public final static String DBRegisteredInRCNoMount = "select db_key from rc_database_incarnation where upper(NAME) = ? and CURRENT_INCARNATION = 'YES'";
  public final static String initRcvcatCred = "SELECT rcvcat_username, rcvcat_password, rcvcat_connect_str," +
                                              " rcvcat_guid FROM mgmt_rcvcat_cred WHERE target_guid = ?";
  /**
   * Same parameter order as createRcvcatCred, four values then target_guid, so both can share
   * binding code.
   */
  public final static String updateRcvcatCred = "UPDATE mgmt_rcvcat_cred set rcvcat_username = ?, rcvcat_password = ?, rcvcat_connect_str = ?, "
                                                + "rcvcat_guid = ? WHERE target_guid = ?";
  public final static String createRcvcatCred = "INSERT INTO mgmt_rcvcat_cred (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_guid, target_guid) values (?, ?, ?, ?, ?)";
  public final static String deleteRcvcatCred = "DELETE FROM mgmt_rcvcat_cred WHERE target_guid = ?";
  /**
   * Binds two target types and then a composite type; targets that are members of any composite of
   * that type are left out.
   */
  public final static String getDiscoveredDatabases =
    "SELECT target_name, target_type, target_guid, type_display_name "
      + "FROM mgmt_targets WHERE (target_type = ? OR target_type = ?) AND target_guid NOT IN "
      + "(SELECT member_target_guid FROM mgmt_target_memberships WHERE composite_target_type=?)";
  public final static String getDBKey = "SELECT db_key FROM db WHERE db_id = ?";
  public final static String unregisterDB = "begin dbms_rcvcat.unregisterdatabase(?, ?); end;";
  public final static String getJobOutput = "SELECT to_char(o.output) from mgmt_job_history h, mgmt_job_output o where h.job_id = ? and h.execution_id = ? and h.step_type = 1 and h.output_id = o.output_id";
  /**
   * In LIKE both % and _ are wildcards, so any name starting 'db' and ending 'file_dest' with at
   * least two characters between them matches, such as db_create_file_dest.
   */
  public final static String initRecoveryArea = "SELECT name, value from v$parameter where name like 'db_%_file_dest'";
  /**
   * There is no DISTINCT, so a tag appears once per matching file and a file without a tag yields
   * a null row.
   */
  public final static String initBackupTags = "SELECT tag FROM v$backup_files WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE'";
  public final static String initBackupTagsPre10i = "SELECT tag FROM v$backup_piece";
  public final static String getOldestFlashbackTime = "SELECT oldest_flashback_scn, oldest_flashback_time from v$flashback_database_log";
  public final static String getDBID = "SELECT dbid FROM v$database";
}
