/*
 * Supplies the English user-interface text for a multi-page recovery and flashback wizard as a
 * fixed table of key and message pairs. The Java resource bundle machinery looks up keys such as
 * "NEXT" or "RECOVERY_TYPE" and gets back the matching display string. The class holds no instance
 * state: each instance hands back the same static table through getContents, and the base
 * ResourceBundle class turns that table into its own lookup structure on first use. Entries fall
 * into groups for page titles, button labels, option texts with their tips, summary lines, and
 * error or confirmation messages. A few messages carry positional placeholders that a caller has
 * to fill in.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Serves as the default bundle for its base name, so ResourceBundle.getBundle falls back to it
 * when no bundle for a more specific locale overrides a key. Callers never call its methods
 * directly; they go through getString or getObject on the bundle, which consult the table returned
 * by getContents. A lookup for a key absent here and from every parent bundle ends in a
 * MissingResourceException rather than a null or an empty string, so a caller that asks for a new
 * key must have a matching row added below.
 */
public class RecoveryMsg extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it first needs a value and builds its key index from the
   * pairs returned, so the table's contents decide every lookup this bundle answers. Each row must
   * be a two-element array whose first element is the String key and whose second is the value.
   * Every value here is a String, which lets callers use getString without a cast failing.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands out the shared static array itself on every call, with no per-instance copy. Every
    // bundle instance therefore reads the same rows, and the index built from them reflects
    // whatever the array holds when the first lookup runs.
    return contents;
  }

  static final Object[][] contents = 
  {
    {"RECOVERY_WIZARD", "Recovery Wizard"},
    {"INTRODUCTION", "Introduction"},
    {"TYPE", "Type"},
    {"PITR", "Point-in-time"},
    {"RENAME", "Rename"},
    {"FLASHBACK", "Flashback"},
    {"SCHEDULE", "Schedule"},
    {"REVIEW", "Review"},
    {"TABLESPACES", "Tablespaces"},
    {"DATAFILES", "Datafiles"},
    {"BACKUP", "Backup"},
    {"RANGE", "Range"},
    {"BLOCK_RECOVERY", "Block Recovery"},
    {"CORRUPTED_BLOCKS", "Corrupted Blocks"},
    {"RESTORE_CONTROLFILE", "Restore Controlfile"},
    {"RESTORE_SPFILE", "Restore SPFILE"},
    {"RMAN_SCRIPT", "RMAN Script"},


    {"RECOVERY_TYPE", "Perform Recovery: Type"},
    {"RECOVERY_PITR", "Perform Recovery: Point-in-time"},
    {"RECOVERY_RENAME", "Perform Recovery: Rename"},
    {"RECOVERY_FLASHBACK", "Perform Recovery: Flashback"},
    {"RECOVERY_SCHEDULE", "Perform Recovery: Schedule"},
    {"RECOVERY_REVIEW", "Perform Recovery: Review"},
    {"RECOVERY_REVIEW_RMAN_SCRIPT", "Review: Edit RMAN Script"},
    {"RECOVERY_TABLESPACES", "Perform Recovery: Tablespaces"},
    {"RECOVERY_AVAILABLE_TS", "Tablespaces: Available Tablespaces"},
    {"RECOVERY_DATAFILES", "Perform Recovery: Datafiles"},
    {"RECOVERY_AVAILABLE_DF", "Datafiles: Available Datafiles"},
    {"RECOVERY_BACKUP", "Perform Recovery: Backup"},
    {"RECOVERY_RANGE", "Perform Recovery: Range"},
    {"RECOVERY_BLOCK_RECOVERY", "Perform Recovery: Block Recovery"},
    {"RECOVERY_CORRUPTED_BLOCKS", "Perform Recovery: Corrupted Blocks"},
    {"RECOVERY_RESTORE_CONTROLFILE", "Perform Recovery: Restore Control File"},
    {"RECOVERY_RESTORE_SPFILE", "Perform Recovery: Restore SPFILE"},
    {"RECOVERY_CREDENTIALS", "Perform Recovery: Credentials"},


    {"CANCEL", "Cancel"},
    {"CONTINUE", "Continue"},
    {"NEXT", "Next"},
    {"BACK_TO_OBJECT", "Return to Recovery Type Selection"},
    {"FINISH", "Finish"},
    {"SELECT", "Select"},
    {"BACK", "Back"},
    {"RESTORE", "Restore"},
    {"SUBMIT_JOB", "Submit Job"},
    {"GO", "Go"},
    {"JOBS", "View Job"},
    {"OK", "OK"},
    {"JOB_SUCCESS", "The job has been successfully submitted."},
    {"JOB_FAILURE", "The job submission has failed for the following reason"},
    {"VIEW_JOB", "You can view the status of the job in Oracle Enterprise Manager " +
                 "Jobs by clicking on the Jobs button."},
    {"SUBMIT", "Submit"},
    {"OPERATION_SUCCESS", "Operation Succeeded"},
    {"OPERATION_FAILURE", "Operation Failed"},
    {"CONFIRMATION", "Confirmation"},
    {"NO", "No"},
    {"YES", "Yes"},
    {"SUMMARY_INTRO", "Click on the 'Edit RMAN Script' button to view or edit " +
                      "the RMAN script before submitting the operation."},
    {"OBJECT_TYPE", "Object Type"},
    {"OPERATION_TYPE", "Operation Type"},
    {"WHOLE_DATABASE", "Whole Database"},
    {"ARCHIVELOGS", "Archived Logs"},
    {"TABLES", "Tables"},
    {"RESTORE_DB_ONLY_TIP", "You may only restore the entire database."},
    {"BOUNCE_DB_NOAL_TIP", "You need to restore both the control file and the whole database from " +
                          "the last backup. By clicking \"Continue\", the database will be shut down " +
                          "and brought to the NOMOUNT (STARTED) state to restore the control file first."},
   {"BOUNCE_DB_AL_TIP", "You cannot restore or recover the whole database at the OPEN state. By " +
                        "clicking \"Continue\", the database will be shut down and brought to " +
                        "the MOUNTED state."},
    {"OPERATION_INTRO", "Select the operation you want to perform."},
    {"RESTORE_RECOVER", "Restore and Recover"},
    {"RESTORE_ONLY", "Restore Only"},
    {"RECOVER_ONLY", "Recover Only"},
    {"BMR", "Recover data blocks without taking datafiles offline"},
    {"TSPITR", "Tablespace point-in-time recovery"},
    {"WIZARD_OVERVIEW_TITLE", "Overview"},
    {"WIZARD_OVERVIEW_B1", "Restore and/or recover the entire database or " +
                           "selected objects"},
    {"WIZARD_OVERVIEW_B2", "Restore files to a new location"},
    {"WIZARD_OVERVIEW_B3", "Recover tablespaces to a point-in-time based " +
                           "on a timestamp, system change number (SCN), " +
                           "or log sequence number"},
    {"WIZARD_OVERVIEW_B4", "Recover datafile data blocks that are marked " +
                           "as corrupted, or based on datafile block IDs " +
                           "or tablespace block addresses"},
    {"WIZARD_OVERVIEW_B5", "Flashback database or tables to a specific " +
                           "system change number (SCN) or timestamp"},

    {"RECOVER_WDB_OP1", "Recover to the current time or a previous point-in-time"},
    {"RECOVER_WDB_OP1_TIP_10FLSH", "Flashback database option is available for " +
                                   "faster recovery. You can also recover to a " +
                                   "point-in-time prior to the Flashback log retention " +
                                   "time. In that case, conventional restore and " +
                                   "recovery will be used."},
    {"RECOVER_WDB_OP1_TIP_10", "Datafiles will be restored from " +
                               "the latest usable backup as required."},
    {"RECOVER_WDB_OP1_TIP_PRE10", "Datafiles will be restored from " +
                                  "the latest backup as required."},
    {"RECOVER_WDB_OP2", "Restore all datafiles"},
    {"RECOVER_WDB_OP2_TIP", "Need to specify Time, SCN or log sequence. " +
                            "The backup taken at or prior to that time will be used."},
    {"RECOVER_WDB_OP3", "Recover from previously restored datafiles"},

    {"RECOVER_TBS_OP1", "Recover to current time or a previous point-in-time"},
    {"RECOVER_TBS_OP1_TIP", "Datafile will be restored as required."},
    {"RECOVER_TBS_OP2", "Restore tablespaces"},
    {"RECOVER_TBS_OP2_TIP", "Need to specify Time, SCN or log sequence. " +
                            "The backup taken at or prior to that time will be used."},
    {"RECOVER_TBS_OP3", "Recover from previously restored datafiles"},

    {"RECOVER_DF_OP1", "Recover to current time or a previous point-in-time"},
    {"RECOVER_DF_OP1_TIP", "Datafile will be restored as required."},
    {"RECOVER_DF_OP2", "Restore datafiles"},
    {"RECOVER_DF_OP2_TIP", "Need to specify Time, SCN or log sequence. " +
                           "The backup taken at or prior to that time will be used."},
    {"RECOVER_DF_OP3", "Recover from previously restored datafiles"},

    {"RECOVER_LOG_OP2", "Restore archivelogs"},
    {"RECOVER_LOG_OP2_TIP", "The range of the archivelogs can be specified " +
                            "using time, SCN or log sequence."},

    {"RESTORE_RECOVER_DB_INTRO", "You may restore and recover the entire database " +
                                 "to the current time or a prior point-in-time."},
    {"RESTORE_RECOVER_TS_INTRO", "You may restore and recover tablespaces " +
                                 "to the current time."},
    {"RESTORE_RECOVER_DF_INTRO", "You may restore and recover datafiles " +
                                 "to the current time."},
    {"RESTORE_ONLY_DB_INTRO", "You may select a backup from which to " +
                              "restore your database by specifying a timestamp, " +
                              "an SCN, a log sequence number or a tag."},
    {"RESTORE_ONLY_TS_INTRO", "You may select a backup from which to restore " +
                              "your tablespaces by specifying a timestamp, " +
                              "an SCN, a log sequence number or a tag."},
    {"RESTORE_ONLY_DF_INTRO", "You may select a backup from which to restore " +
                              "your datafiles by specifying a timestamp, " +
                              "an SCN, a log sequence number or a tag."},
    {"RECOVER_ONLY_INTRO", "You may perform a recovery to the current time or " +
                           "a prior point-in-time if you have already restored files."},

    {"DB_PITR_INTRO", "You may recover the entire database to the current time. " +
                      "If you want to recover the entire database to a point-in-time" +
                      " in the past, enter a date and time, an SCN, or a log sequence number below."},
    {"TS_PITR_INTRO", "You may recover tablespaces to the current time. " +
                      "If you want to recover the tablespaces to a point-in-time" +
                      " in the past, enter a date and time, an SCN, or a log " +
                      "sequence number below."},
    {"PITR_CURRENT", "Recover to the current time"},
    {"PITR_PAST", "Recover to a prior point-in-time"},
    {"PITR_FLASHBACK_TIP", "Flashback logging has been enabled in this " +
                           "database. You can consider using flashback " +
                           "by time or SCN to achieve faster database point-in-time " +
                           "recovery. If you choose to do a recovery by " +
                           "sequence, or if the time you want to recover " +
                           "back to falls out of the range of the " +
                           "flashback logs, Recovery Manager will be used to " +
                           "perform a conventional point-in-time recovery."},
    {"OLDEST_FLASHBACK_TIME", "Oldest Flashback Time"},
    {"OLDEST_FLASHBACK_SCN", "Oldest Flashback SCN"},

    {"DATE_LABEL", "Date"},
    {"TIME_LABEL", "Time"},
    {"SCN_LABEL", "SCN"},
    {"LOGSEQ_LABEL", "Sequence"},
    {"THREAD_LABEL", "Thread Number"},

    {"PITR_HINT", "Does not allow datafile renaming, so you will skip that step."},
    {"OPEN_READONLY", "Open the database in read-only mode after this point-in-time recovery"},
    {"OPEN_READONLY_TIP", "If not selected, the database will be opened in " +
                          "read/write mode and the online redo logs will be cleared."},

    {"RECOVERY_FLASHBACK_DB_INTRO", "The point-in-time you specified is " +
                                    "eligible for using the flashback database. " +
                                    "Do you want to use flashback to recover?"},
    {"RECOVERY_FLASHBACK_DB_YES", "Yes, use flashback to bring the database " +
                                  "back to the specified point-in-time."},
    {"RECOVERY_FLASHBACK_DB_YES_TIP", "Flashback is fast but will have some " +
                                      "limitations, for example, not able to " +
                                      "recover a dropped datafile. By selecting " +
                                      "the flashback option, the Rename page " +
                                      "will be skipped."},
    {"RECOVERY_FLASHBACK_DB_NO", "No, use regular point-in-time recovery."},
    {"RECOVERY_FLASHBACK_DB_NO_TIP", "The database will be restored from " +
                                     "an appropriate backup set and recovered " +
                                     "to the specified point-in-time."},

    {"RECOVERY_RENAME_INTRO", "Do you want to restore the files to a different location? " +
                      "If so, the controlfile will be updated to use the new location."},
    {"RESTORE_RENAME_INTRO", "Do you want to restore the files to a different location?"},
    {"UPDATE_CONTROLFILE", "Update the control file to use the renamed files"},
    {"UPDATE_CONTROLFILE_TIP", "This is applicable only if you selected 'Yes' above."},

    {"RENAME_NO", "No. Restore the files to the default location."},
    {"RENAME_YES_COMMON", "Yes. Restore the files to a new, common location."},
    {"RENAME_TIP", "This option will execute an RMAN 'rename' operation."},
    {"RENAME_COMMON_DIR", "Location"},
    {"RENAME_COMMON_DIR_ERROR", "A common location or an OSM disk group must be specified"},
    {"RENAME_YES_OMF", "Yes. Restore the files as Oracle Managed Files"},
    {"RENAME_OMF_LOC", "Oracle Managed Files Location"},
    {"ORIG_NAME", "Original Name"},
    {"NEW_NAME", "New Name"},

    {"RECOVERY_TABLESPACES_INTRO", "Populate this table with the tablespaces you " +
                                   "want to recover. Use the Add button to add tablespaces to this table."},
    {"RESTORE_TABLESPACES_INTRO", "Populate this table with the tablespaces you " +
                                  "want to restore. Use the Add button to add tablespaces to this table."},
    {"PITR_TABLESPACES_INTRO", "Populate this table with the tablespaces you " +
                               "want to recover (recovery set). Use the Add button to add tablespaces to this table."},
    {"PITR_TABLESPACES_TIP", "You need to check and resolve dependencies " +
                             "in the recovery set before proceeding."},
    {"AVAILABLE_TS", "Available Tablespaces"},
    {"SELECTED_TS", "Selected Tablespaces"},
    {"CHECK_DEPENDENCY", "Check Dependencies"},
    {"RECOVERY_SET_SUCCESS", "Recovery set has been successfully validated. Proceed to the next page."},
    {"RECOVERY_SET_FAILURE", "Dependencies in the recovery set must be resolved before " +
                             "proceeding to the next page."},
    {"AUXILIARY_INTRO", "You have chosen to perform a tablespace point-in-time recovery " +
                        "(TSPITR). An auxiliary instance will be created automatically " +
                        "to recover the backup tablespaces. Specify a disk location for the " +
                        "auxiliary instance as the intermediate work area."},
    {"AUXILIARY_LOCATION", "Auxiliary Location"},
    {"AUXILIARY_LOCATION_TIP", "An existing directory or diskgroup name where datafiles and online redo logs for the auxiliary " +
                               "instance can be created."},
    {"AUXILIARY_REQUIRED", "Auxiliary location must be provided before proceeding"},

    {"RECOVERY_DATAFILES_INTRO", "Populate this table with the datafiles you " +
                                 "want to recover. Use the Add button to add datafiles to this table."},
    {"RESTORE_DATAFILES_INTRO", "Populate this table with the datafiles you " +
                                "want to restore. Use the Add button to add datafiles to this table."},
    {"AVAILABLE_DF", "Available datafiles"},
    {"SELECTED_DF", "Selected datafiles"},

    {"BACKUP_INTRO", "Specify a backup from which to restore your files"},
    {"MOST_RECENT_BACKUP", "The most recent backup"},
    {"PITR_BACKUP", "The backup taken at or right before the specified point-in-time"},
    {"BACKUP_TAG", "The backup specified by a tag"},

    {"RANGE_INTRO", "Specify the range of the archived logs you want to restore "+
                    "by time, SCN or log sequence number. If you do not select \"until\", "+
                    "archived logs until the current time will be restored."},
    {"BY_TIME", "By Time"},
    {"BY_SCN", "By SCN"},
    {"BY_LOGSEQ", "By Sequence"},
    {"FROM_LABEL", "From"},
    {"UNTIL_LABEL", "Until"},
    {"FROM_DATE_LABEL", "From Date"},
    {"DATE_INPUT_TIP", "Example: Mar 19, 2003"},

    {"CURRENT_TIME", "Current Time"},
    {"SPECIFIED_DATE", "A Specified Date/Time"},
    {"CURRENT_SCN", "Current SCN"},
    {"SPECIFIED_SCN", "A Specified SCN"},
    {"CURRENT_SEQ", "Current Sequence"},
    {"SPECIFIED_SEQ", "A Specified Sequence"},

    {"BLOCK_RECOVERY_INTRO", "Data blocks may be recovered using one of the following methods."},
    {"CORRUPTION_LIST", "Corruption List"},
    {"VALIDATE_DATABASE", "Update the Corruption List "},
    {"VALIDATE_DATABASE_TIP", "The entire database will be validated before proceeding to the next page"},
    {"CORRUPTION_LIST_TEXT", "Recover all data blocks that have been labeled CORRUPTED during the " +
                             "backup and copy operations performed by Recovery Manager."},
    {"NO_CORRUPTED_BLOCKS", "No corrupted data blocks have been detected by the Recovery Manager."},
    {"NO_CORRUPTED_BLOCKS_SPECIFIED", "No corrupted data blocks have been specified."},
    {
      "BMR_DF_TEXT", "Specify the datafiles and block IDs in the database that need recovery."
    },
    {
      "BMR_TS_TEXT", "Specify the tablespaces and block addresses in the database that " +
      "needs recovery."
    },
    {"BLOCK_IDS", "Block IDs"},
    {"BLOCK_ADDRESSES", "Block Addresses"},

    {"CORRUPTED_INTRO", "The list may not be a complete list of corrupted blocks " +
                        "because they are only ones detected by RMAN."},
    {"BLOCK_ID_INTRO", "Specify the data blocks to recover by entering data block " +
                       "IDs in the form: 1, 5, 6, 7, 8 for the datafiles."},
    {"CORRUPTION_LIST_INTRO", "The following data blocks have been labeled CORRUPTED during " +
                       "the backup and copy operations performed by Recovery Manager."},
    {"DATAFILE_NAME", "Datafile Name"},
    {"FILE_NUM", "File Number"},
    {"BLOCK_ADDRESS_INTRO", "Specify the data blocks to recover by entering data " +
                            "block addresses in the form: 1, 5, 6, 7, 8 for the tablespaces."},
    {"TABLESPACE_NAME", "Tablespace Name"},
    {"TABLESPACE_NUM", "Tablespace Number"},
    {"OBJECT", "Object"},
    {"OPERATION", "Operation"},
    {"CONTROLFILE", "Control File"},
    {"SPFILE", "Server parameter file (SPFILE)"},
    {"RESTORE_FROM", "Backup to restore from"},
    {"DATA_BLOCKS", "Data Blocks"},
    {"RENAMED_FILES", "Renamed Files"},
    {"TO", "to"},
    {"SHUTDOWN_DB", "The database will be shut down to perform this operation."},
    {"DB_DOWN_INFO", "The database is currently down. Enter the host OS credentials and the " +
                     "database credentials to continue."},

    {"RESTORE_CONTROLFILE_INTRO", "You must restore the control file first. You may " +
                                  "either restore the control file from a previous autobackup or " +
                                  "from a recovery catalog. Specify how you want to restore your control file."},
    {"RESTORE_SPFILE_INTRO", "The database will be started using the minimum set of parameters. " +
                             "The Server Parameter File (SPFILE) will be restored from either a previous " +
                             "autobackup or from a recovery catalog. The database will be shut down and " +
                             "restarted using the restored SPFILE. Specify how you want to restore your SPFILE."},
    {"FROM_AUTOBACKUP_DISK_TIP", "An autobackup exists on disk if you have configured to " +
                                 "automatically backup the control file and the spfile, and " +
                                 "you have performed at least one backup to disk. " +
                                 "You must specify the autobackup location on disk if you have configured it. " +
                                 "If you never configured the autobackup location on disk " +
                                 "and you are using the flash recovery area, you must restore from " +
                                 "the flash recovery area."},
    {"FROM_AUTOBACKUP_DISK_RA", "From an Autobackup in the Flash Recovery Area"},
    {"FROM_AUTOBACKUP_DISK_RA_TIP", "An autobackup exists in the flash recovery area " +
                                    "if you are using the flash recovery area, you have " +
                                    "configured to automatically backup the control file " +
                                    "and the spfile, you never configured an autobackup " +
                                    "location on disk, and you have performed at least one " +
                                    "backup to disk."},
    {"FROM_AUTOBACKUP_TAPE", "From an Autobackup on Tape"},
    {"FROM_AUTOBACKUP_TAPE_TIP", "An autobackup exists on tape if you have configured to " +
                                 "automatically backup the control file and the spfile, and " +
                                 "you have performed at least one backup to tape."},
    {"FROM_RC", "From a Recovery Catalog"},
    {"FROM_RC_TIP", "You may restore from the recovery catalog if you have " +
                    "used a recovery catalog in your previous backups."},
    {"SPECIFY_PARAMS", "Specify the following parameters before proceeding with the restore operation."},
    {"FROM_AUTOBACKUP", "From an Autobackup"},
    {"DBID", "DBID"},
    {"FROM_AUTOBACKUP_DISK", "From an Autobackup on Disk"},
    {"DATABASE_NAME", "Database Name (db_unique_name)"},
    {"RECOVERY_AREA", "Flash Recovery Area Location"},
    {"FROM_AUTOBACKUP_DISK_NORA", "From an Autobackup in the Specified Disk Location"},
    {"AUTOBACKUP_LOCATION", "Autobackup Disk Location"},
    {"MMV_PARMS", "Media Management Vendor(MMV) Library Parameters"},
    {"MMV_EXAMPLES", "Example: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"RENAME_SPFILE", "To restore the SPFILE to a different location, specify the new name " +
                      "and location of the SPFILE. Otherwise, leave the field empty."},
    {"RENAME_CONTROLFILE", "To restore the control file to a different location, specify " +
                           "the new name and location of the control file. Otherwise, leave the field empty."},
    {"SPFILE_NAME", "SPFILE Name"},
    {"CONTROLFILE_NAME", "Control File Name (including directory)"},
    {"RESTORE_SPFILE_SUCCESS", "SPFILE has been successfully restored"},
    {"RESTORE_CONTROLFILE_SUCCESS_AL", "Control file has been successfully restored. " +
                                    "You must continue to restore and recover the whole database " +
                                    "to ensure database consistency."},
    {"RESTORE_CONTROLFILE_SUCCESS_NOAL", "Control file has been successfully restored. " +
                                         "You must continue to restore the whole database " +
                                         "to ensure database consistency."},
    {"RESTORE_SPFILE_ERROR", "Error in Restoring SPFILE"},
    {"RESTORE_CONTROLFILE_ERROR", "Error in Restoring Control File"},
    {"OPEN_DB_INTRO", "You may select one of the following options when opening the database."},
    {"OPEN_DB_READ_ONLY", "Open the database as read-only to verify the data before resetting logs"},
    {"OPEN_DB_RESETLOGS", "Open the database with resetlogs option for production use"},

    {"RECOVERY_SCN_TIME_OPTIONS_PG", "Perform Recovery: Point-in-time"},
    {"RECOVERY_EVALUATE_ROWS_PG", "Perform Recovery: Flashback Versions Query Filter"},
    {"RECOVERY_CHOOSE_PG", "Perform Recovery: Choose SCN"},
    {"RECOVERY_FLASHBACK_TABLES_PG", "Perform Recovery: Flashback Tables"},
    {"RECOVERY_DEPEND_OPTIONS_PG", "Perform Recovery: Dependency Options"},
    {"RECOVERY_DEPEND_PG", "Perform Recovery: Dependencies"},
    {"RECOVERY_UNDROP_OBJ_SELECTION_PG", "Perform Recovery: Dropped Objects Selection"},
    {"RECOVERY_UNDROP_RENAME_PG", "Perform Recovery: Rename"},

    {"SCN_TIME_OPTIONS_PG", "Point-in-time"},
    {"EVALUATE_ROWS_PG", "Flashback Versions Query Filter"},
    {"CHOOSE_PG", "Choose SCN"},
    {"FLASHBACK_TABLES_PG", "Flashback Tables"},
    {"DEPEND_OPTIONS_PG", "Dependency Options"},
    {"DEPEND_PG", "Dependencies"},
    {"UNDROP_OBJ_SELECTION_PG", "Dropped Objects Selection"},
    {"UNDROP_RENAME_PG", "Rename"},

    {"FLASHBACK_TABLES", "Flashback Existing Tables"},
    {"UNDROP_TABLES", "Flashback Dropped Tables"},
    {"POINT_IN_TIME_INST", "Specify the point in time to which to recover."},

    {"EVALUATE_ROW_CHANGES", "Evaluate row changes and transactions to decide on a point in time"},
    {"KNOWN_SCN", "Flashback to a known SCN"},
    {"KNOWN_TIMESTAMP", "Flashback to a timestamp"},
    {"IS_SCN_OR_TIME_KNOWN", "Would you like to evaluate row changes/transactions on a table to decide on a SCN/timestamp?"},
    {"KNOWN_SCN_OR_TIME", "No, I would like to flashback tables to a known SCN/timestamp."},
    {"AM_LABEL", "AM"},
    {"PM_LABEL", "PM"},
    {"UNKNOWN_SCN_OR_TIME", "Yes."},
    {"WHICH_TABLES_TO_FLASHBACK", "Specify the tables you would like to flashback."},

    {"FLASHBACK_TABLES_INTRO", "Your application may have tables that are logically related to this table.  " +
                               "Specify all such tables that must be flashed back to the SCN you selected."},
    {"FLASHBACK_TIME", "Flashback Time"},
    {"FLASHBACK_SCN", "Flashback SCN"},
    {"TABLES_LABEL", "Tables To Flashback"},
    {"TABLES_INPUT_HINT", "Example: scott.emp, one table name per row"},
    {"SELECT_TABLES_LABEL", "Add Tables"},
    {"SELECT_TABLES_TITLE", "Flashback Tables: Add Tables"},
    {"SCHEMA_NAME_LABEL", "Schema Name"},
    {"AVAILABLE_TABLES", "Available Tables"},
    {"SELECT_SCHEMA_TITLE", "Search and Select: Schema"},
    {"SELECT_SCHEMA_INTRO", "To find your item, enter a word in the text field then select " +
                            "the \"Search\" button. To display a list of all items, clear the search box and " +
                            "click the \"Search\" button."},
    {"AVAILABLE_SCHEMAS", "Available Schemas"},
    {"DEPEND_OPTIONS_INTRO1", "Based on foreign key relationships, we have identified dependent tables for the tables you " +
                              "wish to flashback.  Select one of the following options."},
    {"DEPEND_OPTIONS_INTRO2", "Select one of the options to decide whether to flashback the table dependencies."},
    {"CASCADE_OPTION", "Cascade : Flashback the selected tables and all dependent tables"},
    {"CUSTOMIZE_OPTION", "Customize : Flashback the selected tables and some of the dependenct tables.  This can result in " +
                         "inconsistent data."},
    {"RESTRICT_OPTION", "Restrict : Flashback the selected tables only. This can result in inconsistent data."},
    {"SHOW_DEPENDENCIES_BTN", "Show Dependencies"},
    {"SHOW_DEPEND_TITLE", "Dependency Options: Show Dependencies"},
    {"TABLE_DEPEND_COL", "Dependent Tables"},
    {"DEPENDENCIES_INTRO", "De-select the dependent tables you do not wish to flashback.  This can result in inconsistent data."},
    {"CUSTOMIZE_DEPEND_BTN", "Customize Dependencies to Flashback"},
    {"SCHEMA_COL", "Schema"},
    {"TABLE_COL", "Table"},
    {"SELECT_TAB_DEPEND_COL", "Selected Table Dependencies"},
    {"CUSTOMIZE_DEPEND_TITLE", "Dependencies: Customize Dependencies to Flashback"},
    {"CUSTOMIZE_DEPEND_INTRO", "Select/Deselect the table dependencies to flashback"},
    {"TABLE_NAME_LABEL", "Table Name"},
    {"NO_DEPENDS_FOUND", "No Dependencies Found"},

    {"FBTXN_SUMMARY_INTRO", "The following is the summary of the flashback transaction."},
    {"SUMMARY_TXN_ID_LABEL", "Transaction ID:"},
    {"SUMMARY_TXN_OWNER_LABEL", "Transaction Owner:"},
    {"SUMMARY_TXN_COMMIT_TIME_LABEL", "Transaction Commit Time:"},
    {"FBTXN_SUMMARY_MSG1", "The following tables will be effected."},

    {"IMMEDIATE_INTRO", "A job will be submitted immediately to run your Recovery operation. " +
                        "Provide the name and description for this job."},
    {"SUMMARY_INTRO1", "The following tables will be flashed back.  " +
                       "All these tables will be locked while the flashback operation is in progress."},
    {"SUMMARY_INTRO2", "Review this information and press Finish to execute the operation"},

    {"IMPACT_ANALYSIS", "Impact Analysis"},
    {"SUMMARY_SCN_LABEL", "SCN"},
    {"SUMMARY_TIMESTAMP_LABEL", "Timestamp"},
    {"SUMMARY_MSG1", "The following tables will be flashed back."},
    {"SUMMARY_TABLES", "Tables"},
    {"SUMMARY_DEPENDENT_TABLES", "Dependent Tables"},
    {"SHOW_ROW_CHANGES", "Show Row Changes"},
    {"SHOW_SQL", "Show SQL"},

    {"EVALUATE_TABLE_NAME", "Evaluated Table Name"},
    {"SEARCH_LABEL", "Search"},
    {"FILTER_ROWS_AND_COLUMNS_LABEL", "Filter Rows and Columns"},
    {"EVALUATE_ROWS_INTRO", "Flashback Versions Query allows you to query metadata and historical data within a " +
     "time interval.  Select the filter conditions that allows you to retrieve " +
     "the different versions of rows in a table that existed in a specific time " +
     "interval. "},
    {"ROW_FILTER_HEADER", "Row Filter"},
    {"AVAILABLE_COLUMNS", "Available Columns"},
    {"SELECTED_COLUMNS", "Selected Columns"},
    {"ROW_FILTER_INTRO", "Specify a WHERE clause to filter out unneeded rows."},
    {"TABLE_LABEL", "Table"},
    {"TABLE_INPUT_HINT", "Example: SCOTT.EMP"},
    {"COLUMNS_LABEL", "Step 1. Choose Columns"},
    {"ALL_COLUMNS", "<display all columns as default>"},
    {"COLUMNS_INPUT_HINT", "Example: EMPNO, one column name per row"},
    {"WHERE_CLAUSE", "Step 2. Bind The Row Value"},
    {"WHERE_CLAUSE_2", "Step 2. Bound The Row Value"},
    {"WHERE_CLAUSE_INTRO", "Specify a where clause based on the columns selected above to narrow the search to a particular set of values."},
    {"TIME_RANGE", "Step 3. Select Time Interval"},
    {"TIME_RANGE_INTRO", "Specify a range for row versions to get the necessary versions to analyze the point of failure."},
    {"ENTER_COLUMN_NAME_BTN", "Select Column Name"},
    {"WHERE_CLAUSE_TIP", "Example: where JOB='CLERK'"},
    {"SEARCH_BTN", "Search"},
    {"RESULT_LABEL", "Rows Results"},
    {"ROWS_RESULTS_INTRO", "Select a row that best indicates the changes you have made."},
    {"SELECT_COLUMNS_BTN", "Select Columns"},
    {"NO_ROWS_FOUND", "No Rows Found"},
    {"SELECT_TABLE_TITLE", "Point-in-time: Select Table"},
    {"SELECT_TABLE_INTRO", "To find your item, enter words in the text fields, then select the \"Search\" button."
                         + " To display a list of all items, clear the search box and click the "
                         + "\"Search\" button."},
    {"START_DATE_LABEL", "Start Date"},
    {"END_DATE_LABEL", "End Date"},
    {"SELECT_EVALUATE_COLS_TITLE", "Flashback Versions Query Filter: Select Columns"},
    {"SELECT_EVALUATE_COLS_INTRO", "To improve query performance, you can select a subset of the columns to display."},
    {"COL_NAME_COL", "Column Name"},
    {"COL_DATATYPE_COL", "Datatype"},
    {"CONTINUE_BTN", "Continue"},
    {"ENTER_COL_NAME_TITLE", "Flashback Versions Query Filter: Select Column Name"},
    {"ROW_ID_LABEL", "Row id"},
    {"CHOOSE_INTRO", "Following is the history of the row.  Select the version you wish to remove.  "
                   + "Additionally, all versions later than this version will be removed."},
    {"SHOW_TXN_INFO", "Show Transaction Details"},
    {"FLASHBACK_SCN_COL", "Flashback SCN"},
    {"FLASHBACK_TIMESTAMP_COL", "Flashback Timestamp"},
    {"TXN_ID_COL", "Transaction ID"},
    {"OPERATION_COL", "Operation"},
    {"FLASHBACK_TB", "Flashback the tables to the selected SCN"},
    {"FLASHBACK_TXN", "Flashback the selected transaction"},
    {"ROW_VERSIONS_RESULT", "Flashback Versions Query Result"},
    {"TXN_INFO_TITLE", "Choose SCN: Transaction Details"},
    {"TXN_ID_LABEL", "Transaction ID"},
    {"USER_LABEL", "User"},
    {"COMMIT_TIME_LABEL", "Commit Time"},
    {"COMMIT_SCN_LABEL", "Commit SCN"},
    {"TABLE_OWNER_COL", "Table Owner"},
    {"TABLE_NAME_COL", "Table Name"},
    {"UNDO_SQL_COL", "Undo SQL"},
    {"SAVE_UNDO_SQL_BTN", "Save Undo SQLs to a file"},
    {"OK_BTN", "OK"},
    {"SHOW_ALL_ROW_VERSIONS", "Show all row history"},
    {"TIMESTAMP_LABEL", "Timestamp"},
    {"START_SCN", "Start SCN"},
    {"END_SCN", "End SCN"},
    {"START_TIME", "Start Time"},
    {"END_TIME", "End Time"},
    {"ERROR_TITLE", "Error"},
    {"WARNING_TITLE", "Warning"},
    {"BASIC_ERROR_MSG", "Examine and correct the following errors, then re-try the operation:"},
    {"TOO_MANY_MATCHED_ROWS", "There are more than 1000 rows. "
                            + "Refine your query to get the matched rows again."},
    {"NO_MATCHED_ROWS", "There is no matched row. Refine your query to get the matched rows again."},
    {"TOO_MANY_ROW_VERSIONS", "There are more than 1000 row versions. "
                         + "Refine your query to obtain the appropriate row versions."},
    {"NO_ROW_VERSIONS", "No row version is found. Refine your query to filter the rows and " +
                   "obtain the appropriate set of row versions."},
    {"INSUFFICIENT_PRIVILEGE", "You do not have the FLASHBACK ANY TABLE database privilege to flashback " +
                   "tables.  You can select other object levels to recover or " +
                   "flashback the data or request the proper privilege from the database " +
                   "administrator to continue your operation."},
    {"INSUFFICIENT_PRIVILEGE_VC", "You do not have the FLASHBACK ANY TABLE database privilege to view the " +
                   "content of the table.  You may want to request proper privilege " +
                   "from the database administrator to continue your operation."},
    {"INVALID_TABLE_NAME", "Your input, table name \"{0}\", is invalid."},
    {"INPUT_TABLE_FIRST", "You have to input a valid table in the \"Table\" field."},
    {"ROW_ID_REQUIRED", "You have not select any row. Choose the \"Search\" button to display all " +
                   "matched rows and select one of the rows."},
    {"SCN_TIME_ERROR", "You must make a selection between scn or timestamp to continue the operation"},
    {"NO_SCN_ERROR", "You must specify a SCN to continue the operation"},
    {"NO_TIME_ERROR", "You must specify a timestamp to continue the operation"},
    {"INVALID_TIME_ERROR", "You must specify a valid timestamp to continue the operation"},
    {"NO_WHERE_CLAUSE_ERROR", "You must specify a WHERE clause to filter out rows to obtain an appropriate set of row versions."},
    {"NO_SCN_SELECTED_ERROR", "You must select a SCN to continue the operation"},
    {"NO_FB_TABLES_ERROR", "You must specify at least one table to continue the operation"},
    {"NO_TABLE_SELECTED_ERROR", "You must select at least one table to continue the operation"},
    {"NO_OBJ_SELECTED_ERROR", "You must select at least one object to continue the operation"},
    {"NO_DBA_PRIV_ERROR", "You do not have the SELECT ANY DICTIONARY privilege to continue the operation"},
    {"NO_FB_TXN_PRIV_ERROR", "You do not have the FLASHBACK ANY TRANSACTION privilege to continue the operation"},
    {"NO_COLUMNS_ERROR", "You must select at least one column to continue the operation"},
    {"INVALID_COMPATIBLE_ERROR", "The database compatible version needs to be 10.0.0 or higher to continue this operation"},
    {"UNDROP_TB_CONFIRM_MSG", "The selected tables, {0}, have been flashed back from the recycle bin."},
    {"FLASHBACK_TB_CONFIRM_MSG", "The selected tables, {0}, have been flashed back."},
    {"FLASHBACK_TXN_CONFIRM_MSG", "The selected transaction has been flashed back."},
    {"PURGE_OBJ_CONFIRM_MSG", "Are you sure you want to purge the selected tables and all of their dependent objects as listed below? "
                            + "If you purge these objects, the only way they can be recovered is using a previously completed Backup."},
    {"AFT_PURGE_OBJ_CONFIRM_MSG", "The selected tables have been purged."},
    {"SHOW_ROW_CHANGES_PG", "Review: Show Row Changes"},
    {"SHOW_ROW_CHANGES_WARNING", "If you press Continue, the selected tables will be locked to show the row changes "
                             +	"of the flashback operation.  The contents will not be changed.  To unlock the "
                             + "tables after they have been locked, press Submit to perform a flashback operation "
                             + "which will also unlock the tables, press Back to return to the previous page "
                             + "and unlock the tables, or press Cancel on the Review page to quit the wizard "
                             + "and unlock the tables.  If you do not want to lock the tables, press Cancel "
                             + "on this page to return to the Review page."},
    {"TABLES_LOCKED_WARNING", "The selected tables are currently locked for showing the row changes of the flashback operation in this page."},
    {"UNLOCK_TABLES_INFO", " To unlock the tables, press Submit to perform a flashback operation "
                         + "which will also unlock the tables, press Back to return to the previous page "
                         + "and unlock the tables, or press Cancel on the Review page to quit the wizard "
                         + "and unlock the tables."},
    {"SHOW_ROW_CHANGES_DESC", "The following table displays the rows that will be changed after "
                         + "the flashback operation. From this page, you can see the difference "
                         + "in the contents between the content rows and what the contents will "
                         + "look like after the flashback operation."},
    {"TIME_COL", "Time"},
    {"ROW_ID_COL", "Row id"},
    {"BEFORE_FLASHBACK", "before flashback"},
    {"AFTER_FLASHBACK", "after flashback"},
    {"SHOW_SQL_TITLE", "Oracle Enterprise Manager - Show SQL"},
    {"SQL", "SQL"},
    {"RECYCLE_BIN", "Recycle Bin"},
    {"RECYCLE_BIN_INTRO", "All the dependent objects of the tables which you have selected to purge or flashback will be purged or flashed back as well."},
    {"RECYCLE_BIN_TEXT", "When you drop a table, Oracle does not immediately reclaim the space associated with the table. "
                       + "Oracle places the table and any associated objects in Recycle Bin, where, in case the table was dropped in error, "
                       + "it can be recovered (Flashback Drop) at a later time."},
    {"VIEW_OPTION_LABEL", "View Option"},
    {"VIEW_YOUR_RECYCLEBIN", "View your Recycle Bin"},
    {"VIEW_ALL_RECYCLEBIN", "View Recycle Bin of all users"},
    {"PURGE_BTN", "Purge"},
    {"UNDROP_BTN", "Flashback Drop"},
    {"VIEW_CONTENT_BTN", "View Content"},
    {"OWNER_COL", "Owner"},
    {"OBJ_NAME_COL", "Object Name"},
    {"OBJ_TYPE_COL", "Object Type"},
    {"TABLESPACE_COL", "Tablespace"},
    {"DROP_TIME_COL", "Drop Time"},
    {"CREATE_TIME_COL", "Create Time"},
    {"SIZE_COL", "Size"},
    {"OPERATION_COL2", "Operation"},
    {"NO_OBJ_FOUND", "No Objects Found"},
    {"RB_RESULT_LABEL", "Results"},
    {"UNDROP_WARNING", "If you select a dependent object to flashback, "
                     + "you must also select the corresponding table in order to "
                     + "flashback the objects. If you select a dependent object "
                     + "without selecting the corresponding table, the objects will "
                     + "not be flashed back."},
    {"UNDROP_OBJ_INTRO", "All the dependent objects of the tables you pick to flashback "
                       + "will be flashed back as well."},
    {"UNDROP_OBJ_SEL_INTRO", "Select the tables from the Recycle Bin that you would like "
                           + "to recover. The Results table shows dependent objects that will also be "
                           + "recovered when the selected tables are recovered."},
    {"NEWNAME_COL", "New Name"},
    {"ORIGINAL_NAME_COL", "Original Name"},
    {"UNDROP_RENAME_INTRO", "Specify a new name for the dropped tables."},
    {"UNDROP_SUMMARY_INTRO", "The following shows the tables and dependent objects that will be flashed back."},
    {"UNDROP_SUMMARY_MSG1", "The following tables will be flashed back."},
    {"UNDROP_SUMMARY_TABLE_NAME", "Table Name:"},
    {"UNDROP_SUMMARY_NEW_NAME", "New Name:"},
    {"UNDROP_SUMMARY_MSG2", "The dependent objects that will be flashed back:"},
    {"UNDROP_SUMMARY_MSG3", "The dependent objects that will not be flashed back:"},
    {"SHOW_ROW_HISTORY_SQL", "Show Flashback Versions Query SQL"},
    {"SHOW_ROW_HISTORY_SQL_TITLE", "Flashback Versions Query Filter:Show Flashback Versions Query SQL"},
    {"ROW_HISTORY_SQL", "Flashback Versions Query Filter: Flashback Versions Query SQL"},
    {"ERR_EMPTY_HOST_USERNAME", "A host username must be specified."},
    {"ERR_EMPTY_HOST_PASSWORD", "A host password must be specified."},
    {"ERR_EMPTY_DB_USERNAME", "A database username must be specified."},
    {"ERR_EMPTY_DB_PASSWORD", "A database password must be specified."},
    {"CASCADE_CHOICE", "Flashback the selected table and all dependent tables (CASCADE)"},
    {"CUSTOMIZE_CHOICE", "Flashback the selected tables and some of the dependent tables"},
    {"RESTRICT_CHOICE", "Flashback the selected tables only"},
    {"INCONSISTENT_HINT", "This can result in inconsistent data"},
    {"DEPENDENT_TABLE_PG", "Dependent Table Options"},
    {"RECOVERY_DEPENDENT_TABLE", "Perform Recovery: Dependent Table Options"},

    {"SPFILE_RESTORE_FAIL_MSG", "The instance couldn't start with the restored SPFILE."},
    {"REP_WHOLEDB_RESTORE_MSG",
             "The target database is the Enterprise Manager Respository. "
             + "Whole database restore is NOT supported for the repository database."},
    {"CONN_REFRESH_FAIL_MSG", "An exception is caught when refreshing the database connection:"},
    {"UNABLE_GO_BACK_MSG", "Unable to go back to the previous page."},
    {
        "UNABLE_GO_BACK_SCRIPT_MSG",
             "You can not go back the previous wizard page because you have modified the RMAN script."
    },
    {"UNABLE_CONNECT_DB", "Unable to connect to the database."},
  };
}
