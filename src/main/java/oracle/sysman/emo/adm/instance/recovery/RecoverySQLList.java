/*
 * Holds fixed SQL text for reading recovery state from the database's v$ views and for the start
 * of ALTER statements that change it. The Prefix and Set constants end in a space and need a
 * keyword appended before they can run.
 */
package oracle.sysman.emo.adm.instance.recovery;

public class RecoverySQLList 
{
  public static final String EstimatedMTTR  = 
               "SELECT estimated_mttr FROM v$instance_recovery";
  public static final String ArchiveLogMode = 
               "SELECT log_mode FROM v$database";
  public static final String SetArchiveLogMode = "ALTER DATABASE ";
  public static final String AutoArchiveLog = 
               "SELECT archiver FROM v$instance";
  public static final String SetAutoArchiveLog = "ALTER SYSTEM ARCHIVE LOG ";
  /**
   * Adds quota_size to the columns of GetAllArchiveDest; both order rows by dest_id.
   */
  public static final String GetAllArchiveDest90 =
              "SELECT destination,status,binding,target,reopen_secs, quota_size "
              + " FROM v$archive_dest order by dest_id";

  public static final String GetAllArchiveDest =
              "SELECT destination,status,binding,target,reopen_secs " +
              " FROM v$archive_dest order by dest_id";

  /**
   * Reads only destination and status, without an ORDER BY, so row order is not fixed.
   */
  public static final String GetAllArchiveDest80 =
              "SELECT destination,status FROM v$archive_dest";
  
  public static final String ArchiveLogCompressPrefix = 
          "ALTER DATABASE ARCHIVELOG COMPRESS ";
  public static final String ArchiveLogCompressionStatus =
          "SELECT archivelog_compression FROM v$database";
  public static final String DBFlashback = "SELECT flashback_on FROM v$database";
  /**
   * Reads retention, oldest SCN and time, and log size from v$flashback_database_log.
   */
  public static final String FlashbackStatus =
          "SELECT retention_target, " +
          "oldest_flashback_scn, " +
          "oldest_flashback_time, " +
          "flashback_size " +
          "FROM v$flashback_database_log";  
  public static final String ChangeFlashbackPrefix =
          "ALTER DATABASE FLASHBACK ";
  public static final String UsedRecoveryFileDest =
          "SELECT space_used FROM v$recovery_file_dest";
  public static final String DatabaseRole = 
          "SELECT database_role, open_mode FROM v$database";
}
