/*
 * Defines the key strings that ConfigMsg uses to index its display texts, with one public constant
 * per message, grouped under the same page and dialog headings as that table. Each constant's
 * value is identical to its own name, so ConfigMsgID.DAYS and the literal "DAYS" fetch the same
 * text. Adding a constant here is not enough on its own; a matching row must also go into
 * ConfigMsg, or lookups of the new key fail.
 */
package oracle.sysman.db.rsc.rec;

/**
 * Holds only static final String fields. Because they are compile-time constants, Java copies
 * their values into each class that references them, so a changed value here takes effect in those
 * classes only after they are recompiled. Every value must stay unique, since two constants with
 * equal strings would resolve to the same bundle entry.
 */
public class ConfigMsgID
{

  // ***************************************************************
  // The 'Configure Backup Settings' page
  public static final String BACKUP_SETTINGS = "BACKUP_SETTINGS";
  public static final String DEVICE        = "DEVICE";
  public static final String BACKUP_SETS   = "BACKUP_SETS";
  public static final String POLICY        = "POLICY";
  public static final String MMV_PARMS     = "MMV_PARMS";
  public static final String OK            = "OK";
  public static final String CANCEL        = "CANCEL";
  // ***************************************************************

  // ***************************************************************
  // The 'Device' portion of the 'Configure Backup Settings' page
  public static final String PARALLELISM   = "PARALLELISM";
  /**
   * A tip key names the hint text that goes with the label key just above it; for example,
   * PARALLELISM maps to "Parallelism" and PARALLELISM_TIP maps to "Concurrent streams to disk
   * drives".
   */
  public static final String PARALLELISM_TIP = "PARALLELISM_TIP";
  public static final String DISK_CONFIG    = "DISK_CONFIG";
  public static final String RECOVERY_AREA = "RECOVERY_AREA";
  public static final String DISK_FORMAT   = "DISK_FORMAT";
  /**
   * The five DISK_LOCATION_TIP keys select among texts for the disk backup location. The RA and
   * NORA forms describe an editable location and differ in the fallback they name: the flash
   * recovery area, or the default location inside the Oracle Home. The RO_RA, RO_DIR and RO_DEF
   * forms each state one fixed destination.
   */
  public static final String DISK_LOCATION_TIP_RA    = "DISK_LOCATION_TIP_RA";
  public static final String DISK_LOCATION_TIP_NORA  = "DISK_LOCATION_TIP_NORA";
  public static final String DISK_LOCATION_TIP_RO_RA = "DISK_LOCATION_TIP_RO_RA";
  public static final String DISK_LOCATION_TIP_RO_DIR = "DISK_LOCATION_TIP_RO_DIR";
  public static final String DISK_LOCATION_TIP_RO_DEF = "DISK_LOCATION_TIP_RO_DEF";
  public static final String DISK_BACKUP_TYPE = "DISK_BACKUP_TYPE";
  public static final String TAPE_BACKUP_TYPE = "TAPE_BACKUP_TYPE";
  public static final String BACKUP_SET    = "BACKUP_SET";
  public static final String BACKUP_SET_TIP= "BACKUP_SET_TIP";
  public static final String COMPRESSED_BACKUP_SET     = "COMPRESSED_BACKUP_SET";
  public static final String COMPRESSED_BACKUP_SET_TIP = "COMPRESSED_BACKUP_SET_TIP";
  public static final String IMAGE_COPY    = "IMAGE_COPY";
  public static final String IMAGE_COPY_TIP= "IMAGE_COPY_TIP";
  public static final String TEST_DISK     = "TEST_DISK";
  public static final String TAPE_CONFIG    = "TAPE_CONFIG";
  public static final String CONFIGURE_TAPE = "CONFIGURE_TAPE";
  public static final String NUM_TAPES     = "NUM_TAPES";
  public static final String NUM_TAPES_TIP     = "NUM_TAPES_TIP";
  public static final String MMV_EXAMPLE   = "MMV_EXAMPLE";
  public static final String MOUNT_TIP   = "MOUNT_TIP";
  public static final String MMV_LIBRARY    = "MMV_LIBRARY";
  public static final String TEST_TAPE     = "TEST_TAPE";
  public static final String DISK_BACKUP_SUCCESS = "DISK_BACKUP_SUCCESS";
  public static final String TAPE_BACKUP_SUCCESS = "TAPE_BACKUP_SUCCESS";
  public static final String DISK_BACKUP_FAILURE = "DISK_BACKUP_FAILURE";
  public static final String TAPE_BACKUP_FAILURE = "TAPE_BACKUP_FAILURE";
  public static final String NO_DEFAULT_BEAN     = "NO_DEFAULT_BEAN";
  public static final String NO_REP_CONN         = "NO_REP_CONN";
  public static final String MMV_PARMS_INTRO     = "MMV_PARMS_INTRO";
  public static final String NAME = "NAME";
  public static final String VALUE = "VALUE";
  // ***************************************************************

  // ***************************************************************
  // The 'Backup Sets' portion of the 'Configure Backup Settings' page
  public static final String LIMIT_SET_SIZE = "LIMIT_SET_SIZE";
  public static final String LIMIT_PIECE_SIZE = "LIMIT_PIECE_SIZE";
  public static final String LIMIT_PIECE_SIZE_TIP = "LIMIT_PIECE_SIZE_TIP";
  /**
   * Unit labels KB, MB and GB used with the backup set and piece size limits.
   */
  public static final String KBYTES = "KBYTES";
  public static final String MBYTES = "MBYTES";
  public static final String GBYTES = "GBYTES";
  public static final String COPY_INTRO = "COPY_INTRO";
  public static final String NUM_DF_COPY = "NUM_DF_COPY";
  public static final String NUM_DF_COPY_TIP = "NUM_DF_COPY_TIP";
  public static final String NUM_AL_COPY = "NUM_AL_COPY";
  public static final String NUM_AL_COPY_TIP = "NUM_AL_COPY_TIP";
  public static final String COPY_TIP = "COPY_TIP";
  // ***************************************************************

  // ***************************************************************
  // The 'Backup Policy' portion of the 'Configure Backup Settings' page
  public static final String BACKUP_POLICY     = "BACKUP_POLICY";
  public static final String AUTOBACKUP        = "AUTOBACKUP";
  public static final String AUTOBACKUP_LOCATION    = "AUTOBACKUP_LOCATION";
  /**
   * As with the disk location tips, the RA form names the flash recovery area as the autobackup
   * fallback, and the NORA form names the default location inside the Oracle Home.
   */
  public static final String AUTOBACKUP_LOCATION_TIP_RA    = "AUTOBACKUP_LOCATION_TIP_RA";
  public static final String AUTOBACKUP_LOCATION_TIP_NORA    = "AUTOBACKUP_LOCATION_TIP_NORA";
  public static final String OPTIMIZE        = "OPTIMIZE";
  public static final String EXCLUDE_TS = "EXCLUDE_TS";
  public static final String EXCLUDE_TS_INTRO = "EXCLUDE_TS_INTRO";
  public static final String EXCLUDE_TS_TIP = "EXCLUDE_TS_TIP";
  public static final String EDIT = "EDIT";
  public static final String BLOCK_CHANGE_ENABLE    = "BLOCK_CHANGE_ENABLE";
  public static final String BLOCK_CHANGE_FILE      = "BLOCK_CHANGE_FILE";
  public static final String BLOCK_CHANGE_FILE_TIP  = "BLOCK_CHANGE_FILE_TIP";
  public static final String RETENTION_POLICY     = "RETENTION_POLICY";
  public static final String NO_DELETE = "NO_DELETE";
  public static final String NO_DELETE_TIP = "NO_DELETE_TIP";
  public static final String RECOVERY_WINDOW = "RECOVERY_WINDOW";
  /**
   * Unlike the sentence-length tips, RECOVERY_WINDOW_TIP and REDUNDANCY_TIP map to the short names
   * "Recovery Window" and "Redundancy". DAYS and NUMBER map to the unit words "Days" and
   * "Backups".
   */
  public static final String RECOVERY_WINDOW_TIP = "RECOVERY_WINDOW_TIP";
  public static final String DAYS = "DAYS";
  public static final String REDUNDANCY = "REDUNDANCY";
  public static final String REDUNDANCY_TIP = "REDUNDANCY_TIP";
  public static final String NUMBER = "NUMBER";
  public static final String AVAILABLE_TS = "AVAILABLE_TS";
  // ***************************************************************

  // ***************************************************************
  // The 'Override Backup Policy' dialog
  public static final String OVERRIDE_BACKUP_POLICY     = "OVERRIDE_BACKUP_POLICY";
  public static final String FORCE        = "FORCE";
  public static final String NOEXCLUDE       = "NOEXCLUDE";
  // ***************************************************************

  // ***************************************************************
  // The 'Override Retenion Policy' dialog
  public static final String OVERRIDE_RETENTION_POLICY     = "OVERRIDE_RETENTION_POLICY";
  /**
   * NO_KEEP, KEEP and KEEP_FOREVER name the three retention override choices: leave the policy in
   * force, keep the backup for a number of days, or keep it forever.
   */
  public static final String NO_KEEP        = "NO_KEEP";
  public static final String KEEP = "KEEP";
  public static final String KEEP_FOREVER = "KEEP_FOREVER";
  /**
   * Maps to the message that no backup or retention policy can be overridden for the backup; the
   * other keys in this group name override choices instead.
   */
  public static final String NO_POLICY       = "NO_POLICY";
  // ***************************************************************

  // ***************************************************************
  // Other messages
  public static final String UPDATE_ERR = "UPDATE_ERR";

}
