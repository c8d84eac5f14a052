/*
 * Supplies the English text for the backup settings page, its sections and its override dialogs as
 * a Java resource bundle. The contents table pairs each key constant from ConfigMsgID with its
 * display string. ListResourceBundle reads that table through getContents and builds its own key
 * lookup from it, so callers fetch a text with getString or getObject and the key. Rows are
 * grouped under the same page and dialog headings as the matching constants in ConfigMsgID. A key
 * with no row here makes getString throw MissingResourceException unless a parent bundle supplies
 * it.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a two-element array holding a String key and its value, the shape
 * ListResourceBundle expects from getContents. Keys are the ConfigMsgID constants rather than
 * literals, so a misspelled key name is a compile error here instead of a missing message at run
 * time. None of the texts contains MessageFormat braces, so no argument substitution is needed to
 * show them.
 */
public class ConfigMsg extends ListResourceBundle
{

  // ***************************************************************
  // The 'Configure Backup Settings' page
  static final Object[][] contents =
  {
    { ConfigMsgID.BACKUP_SETTINGS, "Configure Backup Settings"},
    { ConfigMsgID.DEVICE,        "Device"},
    { ConfigMsgID.BACKUP_SETS,   "Backup Sets"},
    { ConfigMsgID.POLICY,        "Policy"},
    { ConfigMsgID.MMV_PARMS,     "MMV Parameters"},
    { ConfigMsgID.OK,            "OK"},
    { ConfigMsgID.CANCEL,        "Cancel"},
    // ***************************************************************

    // ***************************************************************
    // The 'Device' portion of the 'Configure Backup Settings' page
    { ConfigMsgID.PARALLELISM,   "Parallelism"},
    { ConfigMsgID.PARALLELISM_TIP, "Concurrent streams to disk drives"},
    { ConfigMsgID.DISK_CONFIG,   "Disk Settings"},
    { ConfigMsgID.RECOVERY_AREA, "Flash Recovery Area"},
    { ConfigMsgID.DISK_FORMAT,   "Disk Backup Location"},
    { ConfigMsgID.DISK_LOCATION_TIP_RA,     "An existing directory or diskgroup name where database files will be backed up. If you do not specify a location, database files will be backed up to the flash recovery area location."},
    { ConfigMsgID.DISK_LOCATION_TIP_NORA,   "An existing directory or diskgroup name where database files will be backed up. If you do not specify a location, database files will be backed up to the default, platform-specific location inside the Oracle Home. Oracle recommends that you specify a disk other than the disk where the Oracle Home resides."},
    { ConfigMsgID.DISK_LOCATION_TIP_RO_RA,  "Database files will be backed up to the flash recovery area location."},
    { ConfigMsgID.DISK_LOCATION_TIP_RO_DIR, "Database files will be backed up to the specified directory or diskgroup name."},
    { ConfigMsgID.DISK_LOCATION_TIP_RO_DEF, "Database files will be backed up to the default, platform-specific location inside the Oracle Home."},
    { ConfigMsgID.DISK_BACKUP_TYPE, "Disk Backup Type"},
    { ConfigMsgID.TAPE_BACKUP_TYPE, "Tape Backup Type"},
    { ConfigMsgID.BACKUP_SET,       "Backup Set"},
    { ConfigMsgID.BACKUP_SET_TIP,   "An Oracle format which has to be restored before use."},
    { ConfigMsgID.COMPRESSED_BACKUP_SET,       "Compressed Backup Set"},
    { ConfigMsgID.COMPRESSED_BACKUP_SET_TIP,   "A compressed Oracle format which has to be restored before use."},
    { ConfigMsgID.IMAGE_COPY,       "Image Copy"},
    { ConfigMsgID.IMAGE_COPY_TIP,   "A bit-by-bit copy of database files that can be used as-is to perform recovery."},
    { ConfigMsgID.TEST_DISK,        "Test Disk Backup"},
    { ConfigMsgID.TAPE_CONFIG,      "Tape Settings"},
    { ConfigMsgID.CONFIGURE_TAPE,   "Configure tape backups"},
    { ConfigMsgID.NUM_TAPES,        "Tape Drives"},
    { ConfigMsgID.NUM_TAPES_TIP,    "Concurrent streams to tape drives"},
    { ConfigMsgID.MMV_EXAMPLE,      "Example: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    { ConfigMsgID.MOUNT_TIP,        "Tape drives must be mounted before performing a backup. You should verify that the tape settings are valid, by clicking on 'Test Tape Backup', before saving them."},
    { ConfigMsgID.MMV_LIBRARY,      "Media Management Vendor Library Parameters"},
    { ConfigMsgID.TEST_TAPE,        "Test Tape Backup"},
    { ConfigMsgID.DISK_BACKUP_SUCCESS,  "Disk Backup Test Successful!" },
    { ConfigMsgID.TAPE_BACKUP_SUCCESS,  "Tape Backup Test Successful!" },
    { ConfigMsgID.DISK_BACKUP_FAILURE,  "Disk Backup Test Failed!" },
    { ConfigMsgID.TAPE_BACKUP_FAILURE,  "Tape Backup Test Failed!" },
    { ConfigMsgID.NO_DEFAULT_BEAN,      "Default Bean Does Not Exist!" },
    { ConfigMsgID.NO_REP_CONN,          "No Repository Connection Exists!" },
    { ConfigMsgID.MMV_PARMS_INTRO,       "Enter the name and value for each parameter of the corresponding media management software. The parameter string will be constructed based on the names and values." },
    { ConfigMsgID.NAME,       "Name" },
    { ConfigMsgID.VALUE,       "Value" },
    // ***************************************************************

    // ***************************************************************
    // The 'Backup Sets' portion of the 'Configure Backup Settings' page
    { ConfigMsgID.LIMIT_SET_SIZE,       "Maximum Backup Set Size"},
    { ConfigMsgID.LIMIT_PIECE_SIZE,       "Maximum Backup Piece (File) Size"},
    { ConfigMsgID.LIMIT_PIECE_SIZE_TIP,       "Specify a value to restrict the size of each backup piece."},
    { ConfigMsgID.KBYTES,       "KB"},
    { ConfigMsgID.MBYTES,       "MB"},
    { ConfigMsgID.GBYTES,       "GB"},
    { ConfigMsgID.COPY_INTRO,       "Specify the number of identical backups to generate when backing up to tape."},
    { ConfigMsgID.NUM_DF_COPY,       "Copies of Datafile Backups"},
    { ConfigMsgID.NUM_DF_COPY_TIP,       "Specify the number of identical copies for datafile backups."},
    { ConfigMsgID.NUM_AL_COPY,       "Copies of Archivelog Backups"},
    { ConfigMsgID.NUM_AL_COPY_TIP,       "Specify the number of identical copies for archivelog backups."},
    { ConfigMsgID.COPY_TIP,       "The following parameters require additional configuration on different media pools."},
    // ***************************************************************

    // ***************************************************************
    // The 'Backup Policy' portion of the 'Configure Backup Settings' page
    { ConfigMsgID.BACKUP_POLICY,       "Backup Policy"},
    { ConfigMsgID.AUTOBACKUP,    "Automatically backup the control file and server parameter file (SPFILE) with every backup and database structural change" },
    { ConfigMsgID.AUTOBACKUP_LOCATION,       "Autobackup Disk Location"},
    { ConfigMsgID.AUTOBACKUP_LOCATION_TIP_RA,      "An existing directory or diskgroup name where the control file and server parameter file will be backed up. If you do not specify a location, the files will be backed up to the flash recovery area location."},
    { ConfigMsgID.AUTOBACKUP_LOCATION_TIP_NORA,    "An existing directory or diskgroup name where the control file and server parameter file will be backed up. If you do not specify a location, the files will be backed up to the default, platform-specific location inside the Oracle Home. Oracle recommends that you specify a disk other than the disk where the Oracle Home resides."},
    { ConfigMsgID.OPTIMIZE, "Optimize a whole database backup by skipping unchanged files such as read-only and offline datafiles that have been backed up" },
    { ConfigMsgID.OPTIMIZE, "Optimize the whole database backup by skipping unchanged files such as read-only and offline datafiles that have been backed up" },
    { ConfigMsgID.EXCLUDE_TS,               "Tablespaces Excluded From Whole Database Backup"},
    { ConfigMsgID.EXCLUDE_TS_INTRO,               "Populate this table with the tablespaces you want to exclude from a whole database backup. Use the Add button to add tablespaces to this table."},
    { ConfigMsgID.EXCLUDE_TS_TIP,               "These tablespaces can be backed up separately using tablespace backup."},
    { ConfigMsgID.EDIT,                     "Edit"},
    { ConfigMsgID.BLOCK_CHANGE_ENABLE,      "Enable block change tracking for faster incremental backups" },
    { ConfigMsgID.BLOCK_CHANGE_FILE,        "Block Change Tracking File" },
    { ConfigMsgID.BLOCK_CHANGE_FILE_TIP,    "Specify a location and file, otherwise an Oracle managed file will be created in the database area." },   
    { ConfigMsgID.RETENTION_POLICY,       "Retention Policy"},
    { ConfigMsgID.NO_DELETE, "Retain All Backups" },
    { ConfigMsgID.NO_DELETE_TIP, "You must manually delete any backups" },
    { ConfigMsgID.RECOVERY_WINDOW, "Retain backups that are necessary for a recovery to any time within the specified number of days (point-in-time recovery)" },
    { ConfigMsgID.RECOVERY_WINDOW_TIP, "Recovery Window" },
    { ConfigMsgID.DAYS, "Days" },
    { ConfigMsgID.REDUNDANCY, "Retain at least the specified number of full backups for each datafile" },
    { ConfigMsgID.REDUNDANCY_TIP, "Redundancy" },
    { ConfigMsgID.NUMBER, "Backups" },
    { ConfigMsgID.AVAILABLE_TS,               "Available Tablespaces"},
    // ***************************************************************

    // ***************************************************************
    // The 'Override Backup Policy' dialog
    { ConfigMsgID.OVERRIDE_BACKUP_POLICY,       "Override Backup Policy"},
    { ConfigMsgID.FORCE, "Backup all files including read-only and offline files in the whole database backup even though they have not changed since the last backup" },
    { ConfigMsgID.NOEXCLUDE, "Include all tablespaces in the database backup" },
    // ***************************************************************

    // ***************************************************************
    // The 'Override Retenion Policy' dialog
    { ConfigMsgID.OVERRIDE_RETENTION_POLICY,       "Override Retention Policy"},
    { ConfigMsgID.NO_KEEP, "Do not override the retention policy" },
    { ConfigMsgID.KEEP, "Keep this backup for the specified number of days" },
    { ConfigMsgID.KEEP_FOREVER, "Keep this backup forever" },
    { ConfigMsgID.NO_POLICY, "No backup or retention policy can be overriden for this backup." },
    // ***************************************************************

    // ***************************************************************
    // Other messages
    { ConfigMsgID.UPDATE_ERR, "An error has occurred while configuring the backup settings." },
  };

  /**
   * Return the message list.
   */
  public Object[][] getContents() 
  {
    // Returns the shared static array itself, not a copy, so callers must treat it as read-only
    // because every user of the class sees the same array. Lookup example:
    // getString(ConfigMsgID.DAYS) passes the key "DAYS", which matches the row {ConfigMsgID.DAYS,
    // "Days"}, so the result is "Days".
    return contents;
  }

}
