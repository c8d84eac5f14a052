/*
 * Supplies the default English user-interface text for the backup wizard pages as a Java resource
 * bundle. Each row of the static table pairs a lookup key with the text shown for it, covering
 * tree labels, page titles, buttons, option labels, tips and schedule descriptions. The standard
 * ResourceBundle machinery calls getContents to get these pairs and answers later key lookups from
 * them, so the table is the only data the class holds. Some values contain numbered placeholders
 * in braces, which are returned unfilled, so whatever displays them must supply the arguments.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Inheriting from ListResourceBundle means lookup by key, locale fallback and parent chaining come
 * from the library, and this class only provides the key/value pairs. When
 * ResourceBundle.getBundle is asked for this base name, a locale-specific bundle with a locale
 * suffix on this class name is preferred when one exists, and this class serves as the fallback. A
 * key found in neither raises MissingResourceException from getString.
 */
public class BackupMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key-to-value lookup, which it then uses for every
   * getString or getObject call. The method itself does no work beyond handing over the shared
   * table.
   */
  public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so any caller that changes a row
		// changes the text for every user of this class in the running program.
		return contents;
	}

	/**
	 * Each inner array must have exactly two elements, a String key first and its display text
	 * second. ListResourceBundle rejects a null key or value with a NullPointerException when it
	 * builds its lookup. Keys are matched exactly and are case-sensitive, so renaming one here
	 * breaks every page that asks for the old name. The final modifier fixes only the reference,
	 * not the rows inside it, and the field has package visibility, so other classes in this
	 * package can read it directly. Long messages are split into pieces joined with +. These joins
	 * form a single constant string, so each piece must carry its own space at the break, as in
	 * the VIEW_JOB text ending "on the " before "View Job button.". Texts with {0} and {1} expect
	 * arguments in that order. For example, DB_STATE_INFO given the two values OPEN and ARCHIVELOG
	 * would read "The database is currently OPEN and in the ARCHIVELOG mode.".
	 */
	static final Object[][] contents =
  {
    // LOCALIZE THIS
    // Names used as navigation tree labels
    {"BACKUP_WIZARD", "Backup Wizard"},

    {"BACKUP", "Backup"},
    {"STRATEGY", "Strategy"},
    {"SETUP", "Setup"},
    {"OBJECT", "Object"},
    {"OPTIONS", "Options"},
    {"DATABASE", "Database"},
    {"TABLESPACES","Tablespaces"},
    {"DATAFILES", "Datafiles"},
    {"ARCHIVELOGS", "Archivelogs"},
    {"RECOVERY_FILES", "Recovery Files"},
    {"SETTINGS", "Settings"},
    {"SCHEDULE", "Schedule"},
    {"REVIEW", "Review"},
    {"RMAN_SCRIPT", "RMAN Script"},
    {"RMAN_SCRIPTS", "RMAN Scripts"},

    {"BACKUP_STRATEGY",       "Schedule Backup: Strategy"},
    {"BACKUP_SETUP",          "Schedule Backup: Setup"},
    {"BACKUP_OPTIONS",        "Schedule Backup: Options"},
    {"BACKUP_TABLESPACES",    "Schedule Backup: Tablespaces"},
    {"BACKUP_AVAILABLE_TS",   "Tablespaces: Available Tablespaces"},
    {"BACKUP_DATAFILES",      "Schedule Backup: Datafiles"},
    {"BACKUP_AVAILABLE_DF",   "Datafiles: Available Datafiles"},
    {"BACKUP_ARCHIVELOGS",    "Schedule Backup: Archivelogs"},
    {"BACKUP_SETTINGS",       "Schedule Backup: Settings"},
    {"BACKUP_SETTINGS_VIEW",  "Settings: View Default Settings"},
    {"BACKUP_SETTINGS_EDIT",  "Settings: Override Current Settings"},
    {"BACKUP_SCHEDULE",       "Schedule Backup: Schedule"},
    {"BACKUP_REVIEW",         "Schedule Backup: Review"},
    {"BACKUP_REVIEW_RMAN_SCRIPT", "Review: Edit RMAN Script"},

    // Buttons used across the backup pages
    {"CANCEL", "Cancel"},
    {"CONTINUE", "Continue"},
    {"NEXT", "next"},
    {"BACK", "Back"},
    {"FINISH", "Finish"},

    // Other common messages
    {"BACK_TO_STRATEGY", "Return to Strategy Type Selection"},
    {"SUBMIT_JOB", "Submit Job"},
    {"STATUS", "Status"},
    {"JOBS", "View Job"},
    {"OK", "OK"},
    {"JOB_SUCCESS","The job has been successfully submitted."},
    {"JOB_FAILURE", "The job submission has failed for the following reason"},
    {"VIEW_JOB", "You can view the status of the job by clicking on the " +
        "View Job button."},
    {"CURRENT_DB_STATUS", "Current Database Status"},
    {"DB_STATE_INFO", "The database is currently {0} and in the {1} mode."},

    // BackupStrategyPage
    {"SELECT_STRATEGY", "Backup Strategy"},
    {"SUGGESTED", "Oracle-suggested"},
    {"STRATEGY_INTRO", "Based on your disk and/or tape configuration, Oracle "+
	"provides an automated backup strategy, or you can develop your own "+
	"backup strategy with customized options."},
    {"CUSTOMIZE", "Customized"},
    {"RA_REQUIRED", "Flash recovery area setting is required for the Oracle " +
        "suggested backup strategy."},
    {"STANDBY_CATALOG_ERR", "Backing up a physical standby database requires " +
        "a recovery catalog."},

    // BackupSetupPage
    {"STORAGE_TYPE", "Storage Type"},
    {"OBJECT_TYPE", "Object Type"},

    {"STRATEGY_OVERVIEW", "Backup Strategies"},
    {"STRATEGY_OVERVIEW_OSS", "Oracle-suggested:"},
    {"STRATEGY_OVERVIEW_OSS_B1", "Provides an out-of-the-box backup strategy " +
        "based on the backup destination. Options may vary based on the " +
        "database version."},
    {"STRATEGY_OVERVIEW_OSS_B2", "Sets up recovery window for backup " +
        "management"},
    {"STRATEGY_OVERVIEW_OSS_B3", "Automates backup management"},
    {"STRATEGY_OVERVIEW_OSS_B4", "Schedules recurring backups"},

    {"STRATEGY_OVERVIEW_CUS", "Customized:"},
    {"STRATEGY_OVERVIEW_CUS_B1", "Specify the objects to be backed up"},
    {"STRATEGY_OVERVIEW_CUS_B2", "Choose a disk or tape backup destination"},
    {"STRATEGY_OVERVIEW_CUS_B3", "Override the default backup settings"},
    {"STRATEGY_OVERVIEW_CUS_B4", "Schedule the backup"},

    // BackupObjectPage
    {"OBJECT_INTRO_AL", "Select the object(s) you want to "+
      "back up."},
    {"WHOLE_DATABASE", "Whole Database"},
    {"EXCLUDED_TS_TIP", "The following tablespaces are excluded from a whole " +
        "database backup: {0}."},

    {"RECOVERY_FILES_DISK",     "All Recovery Files on Disk"},
    {"RECOVERY_FILES_DISK_TIP", "These files include all archivelogs and disk "+
	"backups that are not already backed up to tape"},

    {"DATABASE_NOAL_TIP", "You may only perform an offline backup of the " +
        "whole database. If the database is OPEN at the time of backup, the "+
	    "database will be shut down and mounted before the backup. The " +
	    "database will be opened after the backup."},

    // BackupOptionsPage
    {"BACKUP_TYPE",  "Backup Type"},
    {"FULL_OPTION", "Full Backup"},

    {"INCREMENTAL_OPTION_0", "Use as the base of an incremental backup " +
	"strategy "},
    {"INCREMENTAL_OPTION_0_TIP", "Incremental Backup (Level 0)"},

    {"INCREMENTAL_OPTION_1", "Incremental Backup (Level 1)"},
    {"INCREMENTAL_OPTION_1_TIP", "Level 1 incremental backup includes all the "+
	"changed blocks since the most recent level 0 backup "+
	"(cumulative)."},
    {"INCREMENTAL_LEVEL", "Incremental level"},
    {"ROLL_FORWARD", "Refresh the latest datafile copy on disk to the "+
	"current time using the incremental backup"},

    {"BACKUP_MODE", "Backup Mode"},
    {"ONLINE", "Online Backup"},
    {"ONLINE_INTRO", "The backup can be performed when the database " +
        "is OPEN."},
    {"OFFLINE", "Offline Backup"},
    {"OFFLINE_INTRO", "If the database is OPEN at the time of backup, the " +
     "database will be shut down and mounted before the backup. The " +
     "database will be opened after the backup."},

    {"ADVANCED_HEADER", "Advanced"},

    {"PROXY_COPY",  "Proxy Copy"},
    {"PROXY_YES",   "Use proxy copy supported by media management software " +
        "to perform a backup"},
    {"PROXY_INC_ERROR", "Proxy incremental backup with level 1 is not " +
        "supported"},

    {"PROXY_ONLY_NO", "If proxy copy of the selected files is not supported, "+
        "Recovery Manager will perform a conventional backup."},

    {"PROXY_AL_COMPATIBLE_ERROR", "In order to support the proxy copy of " +
        "archivelogs, the database compatible version must be set to 10.0.0" +
        " or higher."},

    {"DELETE_OBSOLETE", "Delete obsolete backups"},
    {"DELETE_OBSOLETE_TIP", "Delete backups that are no longer needed to " +
        "satisfy the retention policy."},

    {"FILES_PER_SET", "Maximum Files per Backup Set"},
    {"FILES_PER_SET_TIP", "The maximum number of input files in each " +
        "backup set."},

    {"MAX_CORRUPT", "Maximum Allowable Corruptions"},
    {"MAX_CORRUPT_TIP", "The maximum number of physical corruptions allowed "+
	"on datafiles."},

    {"TO_DISK_TIP", "Use disk as the only storage for backups"},
    {"TO_TAPE_TIP", "Use tape as the only storage for backups"},

    {"TO_BOTH", "Both Disk and Tape"},
    {"TO_BOTH_TIP", "Use disk to store the most recent database backup and " +
        "archivelogs for fast complete recovery. Use tape to store older " +
        "backups for extended recovery window."},
    {"TO_BOTH_TIP_NOAL", "Use disk to store the most recent database " +
        "backups so you can always restore to the previous backup quickly. " +
        "Use tape to store older backups for extended recovery window."},

    {"REC_WINDOW_DISK_TIP", "Disk backups that are necessary for a " +
        "recovery to any time within the past 1 day are retained."},
    {"REC_WINDOW", "Recovery Window (Days)"},
    {"REC_WINDOW_TAPE_TIP", "Tape backups that are necessary for a recovery "+
	"to any time within the specified number of days are retained."},

    {"NUM_TAPES", "Tape Drives"},
    {"NUM_TAPES_TIP", "Concurrent streams to tape drives"},

    {"EDIT_MMV", "Edit MMV Parameters"},
    {"DISK_OPTIONS", "Disk Settings"},
    {"TAPE_OPTIONS", "Tape Settings"},

    {"NO_VALUE", "not specified"},
    {"MMV_EXAMPLE", "Example: ENV=(NSR_COMPRESSION=TRUE, " +
        "NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MMV_EXAMPLE_OSS", "Example: ENV=(NSR_COMPRESSION=TRUE, " +
	"NSR_DATA_VOLUME_POOL=test_pool). Any change to the library " +
	"parameters will be saved into the database."},
    {"MMV_HINT", "Any change to the library parameters will be "+
	"saved into the database."},

    {"MOUNT_TIP", "Tape drives must be mounted before performing a backup"},
    {"MANUAL_DELETE_DISK_TIP", "Backups must be deleted manually to reclaim " +
        "space on disk. The database will hang if it runs out of disk space."},
    {"MANUAL_DELETE_TAPE_TIP", "Backups must be deleted manually to reclaim " +
	"space on tape."},

    // Config tab
    {"CONFIG_INTRO", "Here are the settings for your current backup job. " +
     "You can select your backup destination directly from this page. " +
     "You can also view the default settings or override the settings by " +
     "clicking the buttons below."},

    {"SELECT_DEST",       "Select your backup destination"},
    {"TO_DISK",           "Disk"},
    {"RECOVERY_AREA",     "Flash Recovery Area"},
    {"DISK_LOCATION",     "Disk Backup Location"},

    {"TO_TAPE",           "Tape"},

    {"MMV_PARMS",           "Media Management Vendor(MMV) Library Parameters"},
    {"VIEW_SETTINGS",     "View Default Settings"},
    {"OVERRIDE_SETTINGS", "Override Current Settings"},
    {"OVERRIDE_TIP", "Changed settings will only apply to the current backup."},

    // BackupTablespacesPage
    {"TABLESPACES_INTRO", "Populate this table with the tablespaces you want " +
        "to back up. Use the Add button to add tablespaces to this table."},

    // BackupDatafilesPage
    {"DATAFILES_INTRO", "Populate this table with the datafiles you want " +
        "to back up. Use the Add button to add datafiles to this table."},

    // BackupArchivelogsPage
    {"BACKUP_ALL", "Also back up all archived logs on disk"},
    {"DELETE_ALL", "Delete all archived logs from disk after they " +
        "are successfully backed up"},

    {"DELETE_AL_INTRO", "When should the archivelogs be deleted after they "+
        "are successfully backed up?"},

    {"IMMEDIATELY", "Immediately after backup"},
    {"AFTER_DAYS", "After the specified number of days"},
    {"NEVER", "Never. I will delete them separately."},

    {"AL_BACKUPS", "How many backups do you need for each archivelog?"},
    {"NUM_BACKUPS", "Number of Backups"},
    {"DAYS", "Days"},

    // BackupSchedulePage
    {"DAILY_PRE10", "Full database backup everyday."},
    {"WEEKLY_PRE10", "Full database backup once a week and "+
	"incremental backup everyday."},
    {"DAILY_10_DISK", "A full database copy will be taken during the first "+
     "backup. After that an incremental backup to disk will be taken "+
     "everyday. The backups on disk will be retained so that you can always "+
     "perform a full database recovery or a point-in-time recovery to any "+
     "time within the past 1 day."},
    {"DAILY_10_TAPE", "A full database backup to tape will be taken during "+
	"the first backup. After that an incremental backup to tape will be "+
	"taken everyday. Archivelogs will be backed up to tape everyday."},
    {"DAILY_10_TAPE_NOAL", "A full database backup to tape will be taken during "+
        "the first backup. After that an incremental backup to tape will be "+
        "taken everyday."},
    {"DAILY_10_BOTH", "A full database copy will be taken during the first "+
     "backup. After that an incremental backup to disk will be taken "+
     "everyday. You can choose to back up archivelogs, incremental backup or "+
     "the full database copy to tape everyday. The backups on disk will be "+
     "retained so that you can always perform a full database recovery or a "+
     "point-in-time recovery to any time within the past 1 day."},
    {"DAILY_10_BOTH_NOAL", "A full database copy will be taken during the first "+
        "backup. After that, an incremental backup to disk will be taken "+
        "everyday. You can choose to back up the incremental backup to tape "+
        "everyday. The backups on disk will be retained so that you can always "+
        "restore to the previous backup."},
    {"DAILY_10_TAPE_OPTIONS", "Select what you want to back up to tape everyday."},
    {"NONE", "None"},
    {"AL_INC", "Archivelogs and the Incremental Backup"},
    {"AL_FULL", "Archivelogs and the Full Database Copy"},
    {"INC", "The Incremental Backup"},
    {"WEEKLY_10_TAPE", "A full database backup to tape will be taken once "+
     "a week."},
    {"WEEKLY_10_BOTH", "All recovery related files on disk will be backed up "+
     "to tape once a week."},
    {"DAILY_BACKUP", "Daily Backup"},
    {"WEEKLY_BACKUP", "Weekly Backup"},
    {"DAILY_SCRIPT", "Daily Script"},
    {"WEEKLY_SCRIPT","Weekly Script"},
    {"NOINC_DISK", "Full database backup to disk everyday."},
    {"NOINC_TAPE", "Full database backup to tape everyday."},
    {"NOINC_BOTH", "Full database backup to disk everyday and full " +
        "database backup to tape once a week."},
    {"BACKUP_START_DATE", "Specify a date to start the backup."},
    {"BACKUP_START_DATE_10", "Specify a date to start the backup. " +
        "The first backup could be time consuming as it is a whole " +
        "database backup. You might want to start the backup when the " +
        "database is least active."},
    {"BACKUP_DATE", "Start Date"},
    {"BACKUP_TIME_INTRO", "Specify a time to start the backup. " +
	"An appropriate time would be when the database is least active " +
	"during the day."},
    {"BACKUP_TIME", "Daily Backup Time"},
    {"BACKUP_DAY_INTRO", "Specify a day for the weekly backup. " +
        "An appropriate day would be when the database is least active " +
        "during the week. The weekly backup will be scheduled for " +
        "the same time as the daily backup."},
    {"BACKUP_DAY",  "Weekly Backup Day"},
    {"SUNDAY",      "Sunday"},
    {"MONDAY",      "Monday"},
    {"TUESDAY",     "Tuesday"},
    {"WEDNESDAY",   "Wednesday"},
    {"THURSDAY",    "Thursday"},
    {"FRIDAY",      "Friday"},
    {"SATURDAY",    "Saturday"},

    // BackupAdvancedSettingsPage
    {"DISK_PARALLELISM", "Disk Parallelism"},
    {"NUM_DF_COPY", "Identical Datafile Backups"},
    {"NUM_AL_COPY", "Identical Archivelog Backups"},
    {"MAX_SET_SIZE", "Maximum Backup Set Size"},
    {"MAX_PIECE_SIZE", "Maximum Backup Piece Size"},
  };
}
