package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Backup resource bundle for Backup Wizard
 *
 **/

public class BackupMsg_zh_TW extends ListResourceBundle
{
  /**
   * returns the message table
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle calls this method on
    // the first lookup and copies every row into its own map. Edits made to the array after that
    // first lookup therefore never reach lookups through an instance that has already loaded.
    return contents;
  }

  /**
   * Key to localized message table for the Backup Wizard. Each row is {key, text}. Callers look a
   * row up by its key, exactly and case-sensitively, so a key must match the base bundle and the
   * calling code character for character. Renaming a key here alone makes the lookup miss this
   * bundle.
   */
  static final Object[][] contents =
  {
    {"BACKUP_WIZARD", "\u5099\u4efd\u7cbe\u9748"}, // Backup Wizard
    {"BACKUP",        "\u5099\u4efd"},           // Backup
    {"STRATEGY",      "\u7B56\u7565"},           // Strategy
    {"SETUP",         "\u8A2D\u5B9A"},           // Setup
    {"OBJECT",        "\u7269\u4EF6"},           // Object
    {"OPTIONS",       "\u9078\u9805"},           // Options
    {"DATABASE",      "\u8CC7\u6599\u5EAB"},     // Database
    {"TABLESPACES",   "\u8868\u683C\u7A7A\u9593"}, // Tablespaces
    {"DATAFILES",     "\u8CC7\u6599\u6A94"},     // Datafiles
    {"ARCHIVELOGS",   "\u5B58\u6A94\u65E5\u8A8C"}, // Archivelogs
    {"RECOVERY_FILES", "\u5FA9\u539F\u6A94\u6848"}, // Recovery Files
    {"SETTINGS",      "\u8A2D\u5B9A\u503C"},     // Settings
    {"SCHEDULE",      "\u6392\u7A0B"},           // Schedule
    {"REVIEW",        "\u8907\u67E5"},           // Review
    {"RMAN_SCRIPT",   "RMAN \u547D\u4EE4\u6A94"},// RMAN Script
    {"RMAN_SCRIPTS",  "RMAN \u547D\u4EE4\u6A94"},// RMAN Scripts
    {"BACKUP_STRATEGY", "\u6392\u5B9A\u5099\u4EFD: \u7B56\u7565"}, // Schedule Backup: Strategy
    {"BACKUP_SETUP",    "\u6392\u5B9A\u5099\u4EFD: \u8A2D\u5B9A"}, // Schedule Backup: Setup
    {"BACKUP_OPTIONS",  "\u6392\u5B9A\u5099\u4EFD: \u9078\u9805"}, // Schedule Backup: Options
    {"BACKUP_TABLESPACES", "\u6392\u5B9A\u5099\u4EFD: \u8868\u683C\u7A7A\u9593"}, // Schedule Backup: Tablespaces
    {"BACKUP_AVAILABLE_TS", "\u8868\u683C\u7A7A\u9593: \u53EF\u7528\u7684\u8868\u683C\u7A7A\u9593"}, // Tablespaces: Available Tablespaces
    {"BACKUP_DATAFILES", "\u6392\u5B9A\u5099\u4EFD: \u8CC7\u6599\u6A94"}, // Schedule Backup: Datafiles
    {"BACKUP_AVAILABLE_DF", "\u8CC7\u6599\u6A94: \u53EF\u7528\u7684\u8CC7\u6599\u6A94"}, // Datafiles: Available Datafiles
    {"BACKUP_ARCHIVELOGS", "\u6392\u5B9A\u5099\u4EFD: \u5B58\u6A94\u65E5\u8A8C"}, // Schedule Backup: Archivelogs
    {"BACKUP_SETTINGS", "\u6392\u5B9A\u5099\u4EFD: \u8A2D\u5B9A\u503C"}, // Schedule Backup: Settings
    {"BACKUP_SETTINGS_VIEW", "\u8A2D\u5B9A\u503C: \u6AA2\u8996\u9810\u8A2D\u8A2D\u5B9A\u503C"}, // Settings: View Default Settings
    {"BACKUP_SETTINGS_EDIT", "\u8A2D\u5B9A\u503C: \u8986\u5BEB\u76EE\u524D\u7684\u8A2D\u5B9A\u503C"}, // Settings: Override Current Settings
    {"BACKUP_SCHEDULE", "\u6392\u5B9A\u5099\u4EFD: \u6392\u7A0B"}, // Schedule Backup: Schedule
    {"BACKUP_REVIEW",   "\u6392\u5B9A\u5099\u4EFD: \u8907\u67E5"}, // Schedule Backup: Review
    {"BACKUP_REVIEW_RMAN_SCRIPT", "\u8907\u67E5: \u7DE8\u8F2F RMAN \u547D\u4EE4\u6A94"}, // Review: Edit RMAN Script
    {"CANCEL",     "\u53D6\u6D88"},             // Cancel
    {"CONTINUE",   "\u7E7C\u7E8C"},             // Continue
    {"NEXT",       "\u4E0B\u4E00\u6B65"},       // Next
    {"BACK",       "\u4E0A\u4E00\u6B65"},       // Back
    {"FINISH",     "\u5B8C\u6210"},             // Finish
    {"BACK_TO_STRATEGY",  "\u8FD4\u56DE\u300C\u9078\u64C7\u7B56\u7565\u985E\u578B\u300D"}, // Return to Select Strategy Type
    {"SUBMIT_JOB", "\u9001\u51FA\u5DE5\u4F5C"}, // Submit Job
    {"STATUS",     "\u72C0\u614B"},             // Status
    {"JOBS",       "\u6AA2\u8996\u5DE5\u4F5C"}, // View Jobs
    {"OK",         "\u78BA\u5B9A"},             // OK
    {"JOB_SUCCESS", "\u5DF2\u9806\u5229\u9001\u51FA\u5DE5\u4F5C."}, // The job was successfully submitted.
    {"JOB_FAILURE", "\u9001\u51FA\u5DE5\u4F5C\u5931\u6557, \u539F\u56E0\u5982\u4E0B"},               // Job submission failed because
    {"VIEW_JOB", "\u60A8\u53EF\u4EE5\u6309\u4E00\u4E0B\u300C\u6AA2\u8996\u5DE5\u4F5C\u300D\u6309\u9215\u4F86\u6AA2\u8996\u5DE5\u4F5C\u72C0\u614B."},   // You can check the progress of the job by clicking View Jobs.
    {"CURRENT_DB_STATUS", "\u76EE\u524D\u7684\u8CC7\u6599\u5EAB\u72C0\u614B"}, // Current database status
    {"DB_STATE_INFO", "\u8CC7\u6599\u5EAB\u76EE\u524D\u5728 {0} \u4E14\u5728 {1} \u6A21\u5F0F."},   // The database is currently {0} and in {1} mode.
    {"SELECT_STRATEGY", "\u5099\u4EFD\u7B56\u7565"},   // Backup strategy
    {"SUGGESTED", "Oracle \u7684\u5EFA\u8B70"},   // Oracle's Suggested Strategy
    {"STRATEGY_INTRO", "\u6839\u64DA\u60A8\u7684\u78C1\u789F\u548C (\u6216) \u78C1\u5E36\u7D44\u614B\u7684\u4E0D\u540C, Oracle \u63D0\u4F9B\u4E86\u4E00\u500B\u81EA\u52D5\u5099\u4EFD\u7B56\u7565, \u6216\u8005\u60A8\u53EF\u4EE5\u4F7F\u7528\u81EA\u8A02\u9078\u9805, \u5236\u5B9A\u81EA\u5DF1\u7684\u5099\u4EFD\u7B56\u7565."},  // Depending on your disk and/or tape configuration, Oracle provides an automated backup strategy, or you can use the customize option to create your own backup strategy.
    {"CUSTOMIZE", "\u81EA\u8A02"},   // Customize
    {"RA_REQUIRED", "Oracle \u5EFA\u8B70\u7684\u5099\u4EFD\u7B56\u7565\u9700\u8981\u6709\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u8A2D\u5B9A."},   // Please note that Oracle's suggested backup strategies require you to have a Recovery Area configured.
    {"STANDBY_CATALOG_ERR", "\u5099\u4EFD\u5BE6\u9AD4\u5F85\u547D\u8CC7\u6599\u5EAB\u9700\u8981\u5FA9\u539F\u76EE\u9304."},    // Backing up a physical standby database requires a recovery catalog.
    {"STORAGE_TYPE", "\u5132\u5B58\u9AD4\u985E\u578B"},    // Storage Type
    {"OBJECT_TYPE",  "\u7269\u4EF6\u985E\u578B"},   // Object Type
    {"STRATEGY_OVERVIEW", "\u5099\u4EFD\u7B56\u7565"},    // Backup Strategy
    {"STRATEGY_OVERVIEW_OSS", "Oracle \u5EFA\u8B70:"},    // Oracle's Suggestions:
    {"STRATEGY_OVERVIEW_OSS_B1", "\u63D0\u4F9B\u57FA\u65BC\u5099\u4EFD\u76EE\u7684\u5730\u7684\u5168\u65B0\u5099\u4EFD\u7B56\u7565. \u9078\u9805\u6703\u56E0\u8CC7\u6599\u5EAB\u7248\u672C\u800C\u4E0D\u540C."},    // Provides a brand new backup strategy based on the target's destination(s). Options differ depending on the version of the database.
    {"STRATEGY_OVERVIEW_OSS_B2", "\u8A2D\u5B9A\u7528\u65BC\u5099\u4EFD\u7BA1\u7406\u7684\u5FA9\u539F\u8996\u7A97"},    // Establishes recovery window for backup management
    {"STRATEGY_OVERVIEW_OSS_B3", "\u81EA\u52D5\u5316\u5099\u4EFD\u7BA1\u7406"},    // Automates backup management
    {"STRATEGY_OVERVIEW_OSS_B4", "\u6392\u5B9A\u91CD\u8907\u5099\u4EFD"},    // Schedules recurring backups
    {"STRATEGY_OVERVIEW_CUS", "\u81EA\u8A02:"},    // Customized:
    {"STRATEGY_OVERVIEW_CUS_B1", "\u6307\u5B9A\u8981\u5099\u4EFD\u7684\u7269\u4EF6"},    // Specify objects to backup
    {"STRATEGY_OVERVIEW_CUS_B2", "\u9078\u64C7\u78C1\u789F\u6216\u789F\u5E36\u5099\u4EFD\u76EE\u7684\u5730"},    // Select disk or tape backup destination
    {"STRATEGY_OVERVIEW_CUS_B3", "\u8986\u5BEB\u9810\u8A2D\u5099\u4EFD\u8A2D\u5B9A\u503C"},    // Override default backup settings
    {"STRATEGY_OVERVIEW_CUS_B4", "\u6392\u5B9A\u5099\u4EFD"},    // Schedule backup
    {"OBJECT_INTRO_AL", "\u9078\u53D6\u8981\u5099\u4EFD\u7684\u7269\u4EF6."},    // Choose objects to back up.
    {"WHOLE_DATABASE", "\u6574\u500B\u8CC7\u6599\u5EAB"},   // Whole Database
    {"EXCLUDED_TS_TIP", "\u4E0B\u5217\u7684\u8868\u683C\u7A7A\u9593\u672A\u5305\u62EC\u5728\u6574\u500B\u8CC7\u6599\u5EAB\u5099\u4EFD: {0}."},   // The following tablespaces will not be included in the whole database backup: {0}.
    {"RECOVERY_FILES_DISK",      "\u78C1\u789F\u4E0A\u7684\u6240\u6709\u5FA9\u539F\u6A94\u6848"},   // All recovery files on disk
    {"RECOVERY_FILES_DISK_TIP",  "\u9019\u4E9B\u6A94\u6848\u5305\u62EC\u5C1A\u672A\u5099\u4EFD\u81F3\u78C1\u5E36\u7684\u6240\u6709\u5B58\u6A94\u65E5\u8A8C\u548C\u78C1\u789F\u5099\u4EFD"},   // These files consist of all archived logs and disk backups not yet backed up to tape.
    {"DATABASE_NOAL_TIP",  "\u60A8\u53EA\u80FD\u57F7\u884C\u6574\u500B\u8CC7\u6599\u5EAB\u7684\u96E2\u7DDA\u5099\u4EFD. \u5982\u679C\u8CC7\u6599\u5EAB\u5728\u5099\u4EFD\u6642\u958B\u555F, \u5247\u6703\u5728\u9032\u884C\u5099\u4EFD\u524D, \u5C07\u8CC7\u6599\u5EAB\u95DC\u9589\u4E26\u639B\u8F09. \u8CC7\u6599\u5EAB\u6703\u5728\u5099\u4EFD\u5F8C\u958B\u555F."},   // You can only perform offline backup of the entire database. If the database is open during backup, it will be shut down and mounted before the backup begins. The database will be opened after the backup.
    {"BACKUP_TYPE", "\u5099\u4EFD\u985E\u578B"},   // Backup Type
    {"FULL_OPTION", "\u5B8C\u6574\u5099\u4EFD"},   // Full backup
    {"INCREMENTAL_OPTION_0", "\u7576\u6210\u589E\u91CF\u5099\u4EFD\u7B56\u7565\u7684\u57FA\u790E"},   // As the base of an incremental backup strategy
    {"INCREMENTAL_OPTION_0_TIP", "\u589E\u91CF\u5099\u4EFD (\u5C64\u6B21 0)"},   // Incremental (level 0)
    {"INCREMENTAL_OPTION_1", "\u589E\u91CF\u5099\u4EFD (\u5C64\u6B21 1)"},   // Incremental (level 1)
    {"INCREMENTAL_OPTION_1_TIP", "\u5C64\u6B21 1 \u7684\u589E\u91CF\u5099\u4EFD\u5305\u62EC\u81EA\u6700\u8FD1\u7684\u5C64\u6B21 0 \u5099\u4EFD\u5F8C, \u6240\u6709\u8B8A\u66F4\u904E\u7684\u5340\u584A (\u7D2F\u8A08)."},   // A level 1 incremental backup contains all changed blocks (cumulative) since the most recent level 0 backup.
    {"INCREMENTAL_LEVEL", "\u589E\u91CF\u5C64\u6B21"},   // Incremental level
    {"ROLL_FORWARD", "\u4F7F\u7528\u589E\u91CF\u5099\u4EFD\u5C07\u78C1\u789F\u4E0A\u7684\u6700\u65B0\u8CC7\u6599\u6A94\u8907\u672C\u91CD\u65B0\u6574\u7406\u6210\u76EE\u524D\u7684\u6642\u9593"},   // Use incremental backups to roll forward the most recent datafile copies on disk
    {"BACKUP_MODE", "\u5099\u4EFD\u6A21\u5F0F"},   // Backup Mode
    {"ONLINE", "\u7DDA\u4E0A\u5099\u4EFD"},   // Online Backup
    {"ONLINE_INTRO", "\u5099\u4EFD\u53EF\u4EE5\u5728\u8CC7\u6599\u5EAB\u958B\u555F\u6642\u57F7\u884C"},   // Backups can be performed while the database is open
    {"OFFLINE", "\u96E2\u7DDA\u5099\u4EFD"},   // Offline Backup
    {"OFFLINE_INTRO", "\u5982\u679C\u8CC7\u6599\u5EAB\u5728\u5099\u4EFD\u6642\u958B\u555F, \u5247\u6703\u5728\u9032\u884C\u5099\u4EFD\u524D, \u5C07\u8CC7\u6599\u5EAB\u95DC\u9589\u4E26\u639B\u8F09. \u8CC7\u6599\u5EAB\u6703\u5728\u5099\u4EFD\u5F8C\u958B\u555F."},   // If the database is open during backup, it will be shut down and mounted before the backup begins. The database will be opened after the backup.
    {"ADVANCED_HEADER", "\u9032\u968E"},   // Advanced
    {"PROXY_COPY", "\u4EE3\u7406\u4E3B\u6A5F\u8907\u88FD"},   // Proxy copy
    {"PROXY_YES", "\u4F7F\u7528\u5A92\u9AD4\u7BA1\u7406\u8EDF\u9AD4\u652F\u63F4\u7684\u4EE3\u7406\u4E3B\u6A5F\u8907\u88FD\u4F86\u57F7\u884C\u5099\u4EFD"},   // Use proxy copy supported by the media management software for backup
    {"PROXY_INC_ERROR", "\u4E0D\u652F\u63F4\u5C64\u6B21 1 \u7684\u4EE3\u7406\u4E3B\u6A5F\u589E\u91CF\u5099\u4EFD"},   // Level 1 proxy incremental backups are not supported.
    {"PROXY_ONLY_NO", "\u5982\u679C\u4E0D\u652F\u63F4\u6240\u9078\u6A94\u6848\u7684\u4EE3\u7406\u4E3B\u6A5F\u8907\u88FD,\u300C\u5FA9\u539F\u7BA1\u7406\u54E1\u300D\u5C07\u6703\u57F7\u884C\u50B3\u7D71\u5099\u4EFD."},   // When this option is selected Recovery Manager will perform conventional backups if proxy copy is not supported for the selected files.
    {"PROXY_AL_COMPATIBLE_ERROR", "\u8981\u652F\u63F4\u5B58\u6A94\u65E5\u8A8C\u7684\u4EE3\u7406\u4E3B\u6A5F\u8907\u672C, \u8CC7\u6599\u5BB9\u76F8\u5BB9\u7248\u672C\u5FC5\u9808\u8A2D\u5B9A\u6210 10.0.0 \u6216\u66F4\u65B0\u7684\u7248\u672C."},   // To support proxy copy of archived logs, the compatible database version must be set to 10.0.0 or newer.
    {"DELETE_OBSOLETE", "\u522A\u9664\u904E\u6642\u7684\u5099\u4EFD"},   // Delete Obsolete Backups
    {"DELETE_OBSOLETE_TIP", "\u522A\u9664\u4E0D\u9700\u8981\u518D\u7528\u65BC\u6EFF\u8DB3\u4FDD\u7559\u5236\u5B9A\u539F\u5247\u7684\u5099\u4EFD."},   // Delete backups that are no longer needed to satisfy the configured retention policy.
    {"FILES_PER_SET", "\u6BCF\u4E00\u5099\u4EFD\u96C6\u7684\u6A94\u6848\u4E0A\u9650"},   // Max files per backup set
    {"FILES_PER_SET_TIP", "\u6BCF\u4E00\u500B\u5099\u4EFD\u96C6\u7684\u8F38\u5165\u6A94\u6848\u6578\u76EE\u4E0A\u9650."},   // Maximum number of files that can be included in each backup set.
    {"MAX_CORRUPT", "\u5141\u8A31\u7684\u640D\u6BC0\u9805\u76EE\u4E0A\u9650"},   // Max allowed corrupted blocks
    {"MAX_CORRUPT_TIP", "\u8CC7\u6599\u6A94\u6240\u5141\u8A31\u7684\u5BE6\u9AD4\u640D\u6BC0\u6578\u76EE\u4E0A\u9650."},   // Maximum number of corrupted data block that are allowed in the data file.
    {"TO_DISK_TIP", "\u4F7F\u7528\u78C1\u789F\u4F5C\u70BA\u5099\u4EFD\u7684\u552F\u4E00\u5132\u5B58\u9AD4"},   // Use disk as the only storage for backups
    {"TO_TAPE_TIP", "\u4F7F\u7528\u78C1\u5E36\u4F5C\u70BA\u5099\u4EFD\u7684\u552F\u4E00\u5132\u5B58\u9AD4"},   // Use tape as the only storage for backups
    {"TO_BOTH", "\u78C1\u789F\u548C\u78C1\u5E36\u4E8C\u8005"},   // Disk and Tape
    {"TO_BOTH_TIP", "\u8ACB\u4F7F\u7528\u78C1\u789F\u4F86\u5132\u5B58\u6700\u8FD1\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD\u548C\u5B58\u6A94\u65E5\u8A8C, \u4EE5\u7528\u65BC\u5FEB\u901F\u7684\u5B8C\u6574\u5FA9\u539F. \u8ACB\u4F7F\u7528\u78C1\u5E36\u4F86\u5132\u5B58\u8F03\u820A\u7684\u5099\u4EFD, \u4EE5\u7528\u65BC\u5EF6\u4F38\u7684\u5FA9\u539F\u8996\u7A97."},   // Use disk to store the most recent database backups and archived logs for quick and complete restores. Use tape to store older backups for an extended recover window.
    {"TO_BOTH_TIP_NOAL", "\u4F7F\u7528\u78C1\u789F\u5132\u5B58\u6700\u8FD1\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD, \u4FBF\u53EF\u4EE5\u5FEB\u901F\u56DE\u5FA9\u81F3\u5148\u524D\u7684\u5099\u4EFD. \u4F7F\u7528\u78C1\u5E36\u4F86\u5132\u5B58\u8F03\u820A\u7684\u5099\u4EFD, \u4EE5\u7528\u65BC\u5EF6\u4F38\u7684\u5FA9\u539F\u8996\u7A97."},   // Use disk to store the most recent database backups for quick and complete restores. Use tape to store older backups for an extended recover window.
    {"REC_WINDOW_DISK_TIP", "\u6703\u4FDD\u7559\u5FA9\u539F\u81F3\u524D 1 \u5929\u5167\u4E4B\u4EFB\u4F55\u6642\u9EDE\u6240\u9700\u7684\u78C1\u789F\u5099\u4EFD."},   // The disk backups are retained for restoring to any point in time up to 1 day ago.
    {"REC_WINDOW", "\u5FA9\u539F\u8996\u7A97 (\u5929)"},   // Recovery window (days)
    {"REC_WINDOW_TAPE_TIP", "\u6703\u4FDD\u7559\u5FA9\u539F\u81F3\u6307\u5B9A\u5929\u6578\u5167\u4E4B\u4EFB\u4F55\u6642\u9EDE\u6240\u9700\u7684\u78C1\u5E36\u5099\u4EFD."},   // The tape backups are retained for restoring to any point in time up to a specified number of days.
    {"NUM_TAPES", "\u78C1\u5E36\u6A5F"},   // Tape drives
    {"NUM_TAPES_TIP", "\u78C1\u5E36\u6A5F\u7684\u4E26\u884C\u4E32\u6D41"},   // Tape drive parallelization.
    {"EDIT_MMV", "\u7DE8\u8F2F MMV \u53C3\u6578"},   // Edit MMV Parameters
    {"DISK_OPTIONS", "\u78C1\u789F\u8A2D\u5B9A\u503C"},   // Disk Settings
    {"TAPE_OPTIONS", "\u78C1\u5E36\u8A2D\u5B9A\u503C"},   // Tape Settings
    {"NO_VALUE", "\u672A\u6307\u5B9A"},   // No value
    {"MMV_EXAMPLE", "\u7BC4\u4F8B: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},   // Sample: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)
    {"MMV_EXAMPLE_OSS", "\u7BC4\u4F8B: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). \u5C0D\u7A0B\u5F0F\u5EAB\u53C3\u6578\u6240\u505A\u7684\u4EFB\u4F55\u8B8A\u66F4\u90FD\u6703\u5132\u5B58\u81F3\u8CC7\u6599\u5EAB."},   // Sample: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). Any changes you make to the MML parameters are saved in the database.
    {"MMV_HINT", "\u6240\u6709\u7A0B\u5F0F\u5EAB\u53C3\u6578\u8B8A\u66F4\u90FD\u6703\u5132\u5B58\u81F3\u8CC7\u6599\u5EAB\u4E2D."},   // All changes made to the MML parameters are stored in the database.
    {"MOUNT_TIP", "\u57F7\u884C\u5099\u4EFD\u524D\u5FC5\u9808\u5148\u639B\u8F09\u78C1\u5E36\u6A5F"},   // Tape drives must be mounted manually before performing backup.
    {"MANUAL_DELETE_DISK_TIP", "\u5FC5\u9808\u624B\u52D5\u522A\u9664\u5099\u4EFD, \u624D\u80FD\u91CD\u65B0\u53D6\u5F97\u78C1\u789F\u7684\u7A7A\u9593. \u8CC7\u6599\u5EAB\u7528\u5B8C\u78C1\u789F\u7A7A\u9593\u6642\u5C07\u6703\u7576\u6A5F."},   // Backups must be manually deleted to reclaim disk space. The database will stall when it runs out of disk space.
    {"MANUAL_DELETE_TAPE_TIP", "\u5FC5\u9808\u624B\u52D5\u522A\u9664\u5099\u4EFD, \u624D\u80FD\u91CD\u65B0\u53D6\u5F97\u78C1\u5E36\u7684\u7A7A\u9593."},   // Backups must be manually deleted to reclaim tape space.
    {"CONFIG_INTRO", "\u9019\u662F\u60A8\u76EE\u524D\u4E4B\u5099\u4EFD\u5DE5\u4F5C\u7684\u8A2D\u5B9A\u503C. \u60A8\u53EF\u4EE5\u76F4\u63A5\u5F9E\u6B64\u9801\u9762\u9078\u53D6\u5099\u4EFD\u76EE\u7684\u5730. \u60A8\u4E5F\u53EF\u4EE5\u6309\u4E0B\u65B9\u6309\u9215\u4F86\u6AA2\u8996\u9810\u8A2D\u8A2D\u5B9A\u503C\u6216\u8986\u5BEB\u8A2D\u5B9A\u503C."},   // These are the settings from the current backup jobs. You can choose backup destinations directly from this page. You can also view default settings or override settings by pressing the buttons below.
    {"SELECT_DEST", "\u9078\u53D6\u60A8\u7684\u5099\u4EFD\u76EE\u7684\u5730"},   // Choose your backup destination
    {"TO_DISK", "\u78C1\u789F"},   // Disk
    {"RECOVERY_AREA", "\u77AC\u9593\u5FA9\u539F\u5340\u57DF"},   // Flash Recovery Area
    {"DISK_LOCATION", "\u78C1\u789F\u5099\u4EFD\u4F4D\u7F6E"},   // Disk backup location
    {"TO_TAPE", "\u78C1\u5E36"},   // Tape
    {"MMV_PARMS", "\u5A92\u9AD4\u7BA1\u7406\u5EE0\u5546 (MMV) \u7A0B\u5F0F\u5EAB\u53C3\u6578"},   // Media Management Vendor (MMV) Library Parameters
    {"VIEW_SETTINGS", "\u6AA2\u8996\u9810\u8A2D\u8A2D\u5B9A\u503C"},   // View Default Settings
    {"OVERRIDE_SETTINGS", "\u8986\u5BEB\u76EE\u524D\u7684\u8A2D\u5B9A\u503C"},   // Override Current Settings
    {"OVERRIDE_TIP", "\u8B8A\u66F4\u8A2D\u5B9A\u503C\u50C5\u6703\u5957\u7528\u81F3\u76EE\u524D\u7684\u5099\u4EFD."},   // Changes to settings will be applied to the current backup only.
    {"TABLESPACES_INTRO", "\u4F7F\u7528\u60A8\u8981\u5099\u4EFD\u7684\u8868\u683C\u7A7A\u9593\u586B\u5165\u6B64\u8868\u683C. \u4F7F\u7528\u300C\u65B0\u589E\u300D\u6309\u9215, \u5C07\u8868\u683C\u7A7A\u9593\u65B0\u589E\u81F3\u6B64\u8868\u683C."},   // Populate this table using the tablespaces you want to backup. Use the 'Add' button to move tablespaces into this table.
    {"DATAFILES_INTRO", "\u4F7F\u7528\u60A8\u8981\u5099\u4EFD\u7684\u8CC7\u6599\u6A94\u586B\u5165\u6B64\u8868\u683C. \u4F7F\u7528\u300C\u65B0\u589E\u300D\u6309\u9215, \u5C07\u8CC7\u6599\u6A94\u65B0\u589E\u81F3\u6B64\u8868\u683C."},   // Populate this table using the datafiles you want to backup. Use the 'Add' button to move datafiles into this table.
    {"BACKUP_ALL", "\u540C\u6642\u5099\u4EFD\u78C1\u789F\u4E2D\u7684\u6240\u6709\u5DF2\u5B58\u6A94\u65E5\u8A8C"},   // Backup all archived logs on disk at the same time
    {"DELETE_ALL", "\u9806\u5229\u5099\u4EFD\u6240\u6709\u5B58\u6A94\u65E5\u8A8C\u5F8C, \u8ACB\u5C07\u5B83\u5011\u81EA\u78C1\u789F\u522A\u9664."},   // Delete all archived logs from disk after successfully backing them up
    {"DELETE_AL_INTRO", "\u4F55\u6642\u61C9\u5C07\u9806\u5229\u5099\u4EFD\u5F8C\u7684\u5B58\u6A94\u65E5\u8A8C\u522A\u9664?"},   // When should the archived logs be deleted after they have been successfully backed up?
    {"IMMEDIATELY", "\u5099\u4EFD\u5F8C\u7ACB\u5373"},   // Immediately after backup
    {"AFTER_DAYS", "\u5728\u6307\u5B9A\u7684\u5929\u6578\u4E4B\u5F8C"},   // After this many days
    {"NEVER", "\u5099\u4EFD\u5F8C\u4E0D\u522A\u9664, \u7A0D\u5F8C\u624D\u500B\u5225\u522A\u9664."},   // Never delete archived logs after backup, delete them individually at a later point in time.
    {"AL_BACKUPS", "\u6BCF\u4E00\u500B\u5B58\u6A94\u65E5\u8A8C\u9700\u8981\u591A\u5C11\u5099\u4EFD?"},   // How many backups does each archived log need?
    {"NUM_BACKUPS", "\u5099\u4EFD\u6578\u76EE"},   // Number of backups
    {"DAYS", "\u5929"},   // days
    {"DAILY_PRE10", "\u6BCF\u65E5\u9032\u884C\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD."},   // Perform full database backups daily.
    {"WEEKLY_PRE10", "\u4E00\u9031\u9032\u884C\u4E00\u6B21\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD, \u4F46\u6BCF\u65E5\u9032\u884C\u589E\u91CF\u5099\u4EFD."},   // Perform full database backups weekly and daily incremental backups.
    {"DAILY_10_DISK", "\u7B2C\u4E00\u6B21\u5099\u4EFD\u6642\u6703\u9032\u884C\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u8907\u88FD. \u4E4B\u5F8C, \u6BCF\u65E5\u6703\u9032\u884C\u589E\u91CF\u5099\u4EFD\u81F3\u78C1\u789F. \u78C1\u789F\u4E2D\u7684\u5099\u4EFD\u90FD\u6703\u52A0\u4EE5\u4FDD\u7559, \u8B93\u60A8\u53EF\u4EE5\u57F7\u884C\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5FA9\u539F, \u6216\u5FA9\u539F\u81F3\u524D 1 \u5929\u5167\u7684\u4efb\u4f55\u6642\u9ede."},   // The first backup will consist of full database copies. After this, daily backups will consist of incremental copies to disk. The resulting disk backups are retained allowing you to perform complete db restores, or point-in-time recovery up to 1 day ago.
    {"DAILY_10_TAPE", "\u7B2C\u4E00\u6B21\u5099\u4EFD\u6642\u6703\u5C07\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD\u81F3\u78C1\u5E36. \u4E4B\u5F8C, \u6BCF\u65E5\u6703\u9032\u884C\u589E\u91CF\u5099\u4EFD\u81F3\u78C1\u5E36. \u5B58\u6A94\u65E5\u8A8C\u6703\u6BCF\u65E5\u5099\u4EFD\u81F3\u78C1\u5E36."},   // The first backup will consist of full database copies to tape. After this, daily backups will consist of incremental copies to tape. Archived logs are backed up to tape daily.
    {"DAILY_10_TAPE_NOAL", "\u7B2C\u4E00\u6B21\u5099\u4EFD\u6642\u6703\u5C07\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD\u81F3\u78C1\u5E36. \u4E4B\u5F8C, \u6BCF\u65E5\u6703\u9032\u884C\u589E\u91CF\u5099\u4EFD\u81F3\u78C1\u5E36."},   // The first backup will consist of full database copies to tape. After this, daily backups will consist of incremental copies to tape.
    {"DAILY_10_BOTH", "\u7B2C\u4E00\u6B21\u5099\u4EFD\u6642\u6703\u9032\u884C\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u8907\u88FD. \u4E4B\u5F8C, \u6BCF\u65E5\u6703\u9032\u884C\u589E\u91CF\u5099\u4EFD\u81F3\u78C1\u789F. \u60A8\u53EF\u4EE5\u9078\u53D6\u5099\u4EFD\u5B58\u6A94\u65E5\u8A8C, \u589E\u91CF\u5099\u4EFD\u6216\u6BCF\u65E5\u5B8C\u6574\u8CC7\u6599\u5EAB\u8907\u88FD\u81F3\u78C1\u5E36. \u78C1\u789F\u4E2D\u7684\u5099\u4EFD\u6703\u52A0\u4EE5\u4FDD\u7559, \u8B93\u60A8\u53EF\u4EE5\u57F7\u884C\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5FA9\u539F, \u6216\u5FA9\u539F\u81F3\u524D 1 \u5929\u5167\u7684\u4efb\u4f55\u6642\u9593\u9ede."},   // The first backup will consist of full database copies. After this, daily backups will consist of incremental copies to disk. You will be able to select archivelog backups, incremental backups or daily full database copies to tape. The resulting disk backups are retained allowing you to perform complete db restores, or point-in-time recovery up to 1 days ago.
    {"DAILY_10_BOTH_NOAL", "\u7B2C\u4E00\u6B21\u5099\u4EFD\u6642\u6703\u9032\u884C\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u8907\u88FD. \u4E4B\u5F8C, \u6BCF\u65E5\u6703\u9032\u884C\u589E\u91CF\u5099\u4EFD\u81F3\u78C1\u789F. \u60A8\u53EF\u4EE5\u9078\u53D6\u6BCF\u65E5\u5099\u4EFD\u589E\u91CF\u5099\u4EFD\u81F3\u78C1\u5E36. \u78C1\u789F\u4E2D\u7684\u5099\u4EFD\u6703\u4FDD\u7559, \u8B93\u60A8\u53EF\u4EE5\u5728\u4efb\u4f55\u6642\u5019\u56DE\u5FA9\u81F3\u4EE5\u524D\u7684\u5099\u4EFD."},   // The first backup will consist of full database copies. After this, daily backups will consist of incremental copies to disk. You will be able to select daily incremental backups to tape. The resulting disk backups are retained allowing you to restore to a backup at any time in the past.
    {"DAILY_10_TAPE_OPTIONS", "\u9078\u53D6\u6BCF\u65E5\u8981\u5099\u4EFD\u81F3\u78C1\u5E36\u7684\u5167\u5BB9."},       // Select what to backup to tape daily.
    {"NONE", "\u7121"},       // None
    {"AL_INC", "\u5B58\u6A94\u65E5\u8A8C\u548C\u589E\u91CF\u5099\u4EFD"},   // Archivelogs and incrementals
    {"AL_FULL", "\u5B58\u6A94\u65E5\u8A8C\u548C\u5B8C\u6574\u8CC7\u6599\u5EAB\u8907\u88FD"},   // Archivelogs and full database copies
    {"INC", "\u589E\u91CF\u5099\u4EFD"},   // Incremental backups
    {"WEEKLY_10_TAPE", "\u4E00\u9031\u6703\u9032\u884C\u4E00\u6B21\u5C07\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD\u81F3\u78C1\u5E36."},   // A full database backup to tape will be conducted once a week.
    {"WEEKLY_10_BOTH", "\u6BCF\u9031\u6703\u5C07\u78C1\u789F\u4E2D\u7684\u6240\u6709\u5FA9\u539F\u76F8\u95DC\u6A94\u6848\u5099\u4EFD\u81F3\u78C1\u5E36\u4E00\u6B21."},   // All recovery related disk files will be backed up to tape once a week.
    {"DAILY_BACKUP", "\u6BCF\u65E5\u5099\u4EFD"},   // Daily backup
    {"WEEKLY_BACKUP", "\u6BCF\u9031\u5099\u4EFD"},   // Weekly backup
    {"DAILY_SCRIPT", "\u6BCF\u65E5\u547D\u4EE4\u6A94"},   // Daily script
    {"WEEKLY_SCRIPT", "\u6BCF\u9031\u547D\u4EE4\u6A94"},   // Weekly script
    {"NOINC_DISK", "\u6BCF\u65E5\u5C07\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD\u81F3\u78C1\u789F."},   // Daily full database copies to disk.
    {"NOINC_TAPE", "\u6BCF\u65E5\u5C07\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD\u81F3\u78C1\u5E36."},   // Daily full database copies to tape.
    {"NOINC_BOTH", "\u6BCF\u65E5\u5C07\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD\u81F3\u78C1\u789F, \u4E14\u6BCF\u9031\u5C07\u5B8C\u6574\u7684\u8CC7\u6599\u5EAB\u5099\u4EFD\u81F3\u78C1\u5E36."},   // Daily full database copies to disk, weekly full database copies to tape.
    {"BACKUP_START_DATE", "\u6307\u5B9A\u958B\u59CB\u5099\u4EFD\u7684\u65E5\u671F."},   // Specify the date for the initial backup to start.
    {"BACKUP_START_DATE_10", "\u6307\u5B9A\u958B\u59CB\u5099\u4EFD\u7684\u65E5\u671F. \u7531\u65BC\u7B2C\u4E00\u6B21\u6703\u9032\u884C\u6574\u500B\u8CC7\u6599\u5EAB\u7684\u5099\u4EFD, \u56E0\u6B64\u53EF\u80FD\u6703\u76F8\u7576\u8017\u6642. \u60A8\u53EF\u4EE5\u5728\u8CC7\u6599\u5EAB\u6D3B\u52D5\u91CF\u6700\u5C11\u6642, \u958B\u59CB\u9032\u884C\u5099\u4EFD."},   // Specify the date for the initial backup to start. Because this will perform a full database backup, it may take a long time to complete. You may want to begin the backup when database activity is at a minimum.
    {"BACKUP_DATE", "\u958B\u59CB\u65E5\u671F"},   // Start date
    {"BACKUP_TIME_INTRO", "\u6307\u5B9A\u958B\u59CB\u5099\u4EFD\u7684\u6642\u9593. \u4E00\u5929\u4E2D\u8CC7\u6599\u5EAB\u6D3B\u52D5\u91CF\u6700\u5C11\u6642, \u5C07\u662F\u9069\u7576\u7684\u5099\u4EFD\u6642\u9593."},   // Specify what time to start performing the backups. Backups are recommended to occur during the least active time of day.
    {"BACKUP_TIME", "\u6BCF\u65E5\u5099\u4EFD\u6642\u9593"},   // Daily backup time
    {"BACKUP_DAY_INTRO", "\u6307\u5B9A\u6BCF\u9031\u7684\u5099\u4EFD\u5929\u6B21. \u4E00\u9031\u4E2D\u8CC7\u6599\u5EAB\u6D3B\u52D5\u91CF\u6700\u5C11\u6642, \u5C07\u662F\u9069\u7576\u7684\u5099\u4EFD\u5929\u6B21. \u6BCF\u9031\u5099\u4EFD\u6703\u5B89\u6392\u5728\u8207\u6BCF\u65E5\u5099\u4EFD\u76F8\u540C\u7684\u6642\u9593."},   // Specify what day of the week to perform the backup. Backups are recommended to occur during the least active day of the week. Weekly backups will be scheduled at the same time as daily backups.
    {"BACKUP_DAY", "\u6BCF\u9031\u5099\u4EFD\u5929\u6B21"},   // Weekly backup day
    {"SUNDAY", "\u661F\u671F\u65E5"},   // Sunday
    {"MONDAY", "\u661F\u671F\u4E00"},   // Monday
    {"TUESDAY", "\u661F\u671F\u4E8C"},   // Tuesday
    {"WEDNESDAY", "\u661F\u671F\u4E09"},   // Wednesday
    {"THURSDAY", "\u661F\u671F\u56DB"},   // Thursday
    {"FRIDAY", "\u661F\u671F\u4E94"},   // Friday
    {"SATURDAY", "\u661F\u671F\u516D"},   // Saturday
    {"DISK_PARALLELISM", "\u78C1\u789F\u5E73\u884C"},   // Disk parallelism
    {"NUM_DF_COPY", "\u76F8\u540C\u7684\u8CC7\u6599\u6A94\u5099\u4EFD"},   // Number of copies for each datafile
    {"NUM_AL_COPY", "\u76F8\u540C\u7684\u5B58\u6A94\u65E5\u8A8C\u5099\u4EFD"},   // Number of copies for each archive log
    {"MAX_SET_SIZE", "\u5099\u4EFD\u96C6\u5927\u5C0F\u4E0A\u9650"},   // Maximum backup set size
    {"MAX_PIECE_SIZE", "\u5099\u4EFD\u7247\u6BB5\u5927\u5C0F\u4E0A\u9650"}   // Maximum backupset piece size
  };
}
