/*
 * Supplies the English display texts for a clone-database wizard: page titles, headers, prompts,
 * button labels, column names, hints, warnings and error messages, each stored under a string key.
 * The class is a standard Java ResourceBundle. Callers load it by its fully qualified class name
 * and look texts up by key. Java reads the key/value pairs through getContents when the first
 * lookup happens, not at construction. The keys are the only contract with callers, so renaming
 * one breaks lookups at run time with a MissingResourceException rather than at compile time.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, classes named with a locale suffix in this package, such
 * as DBCloneCommonMsg_fr, would be chosen for matching locales. Any key missing from such a class
 * falls back to this base bundle, so this class must hold every key callers ask for.
 */
public class DBCloneCommonMsg extends ListResourceBundle
{

	/**
	 * Each row is a two-element pair: the first element is the lookup key and the second is the
	 * text returned by getString. A null key or value makes ListResourceBundle throw
	 * NullPointerException when it builds its lookup table. If a key appears twice, the later row
	 * replaces the earlier one in that table. Texts split with + are joined into one constant
	 * string, so the space at the end of each segment is what keeps the sentences apart.
	 * Placeholders such as {0} are returned exactly as written, because the bundle performs no
	 * substitution. For example, if DELETE_BS_MSG_PROMPT is passed to MessageFormat with the
	 * arguments "x", "200" and the MB text, it ends "...required is 200 MB".
	 */
	public final Object[][] contents = {
    { "SOURCE_OPTIONS", "Source Working Directory" },
    { "ARCHIVING_MODE", "Archiving Mode" },
    { "SELECT_DESTINATION", "Select Destination" },
    { "DESTINATION_OPTIONS", "Destination Options" },
    { "SCHEDULE", "Schedule" },
    { "REVIEW", "Review" },

    //button text
    { "CANCEL_BUTTON_TEXT", "Cancel" }, 
    { "CONTINUE_BUTTON", "Continue" },
    { "SELECT_BUTTON_TEXT", "Select" }, 
    { "GO_BUTTON_TEXT", "Go" }, 
    { "CUSTOMIZE_BUTTON_TEXT", "Customize" },
    { "OK_BUTTON_TEXT", " OK " },
    { "SUBMIT_BUTTON_TEXT", "Submit Job" },
    { "VIEW_STATUS_BUTTON_TEXT", "View Status" },

    //prompts
    { "DATABASE", "Database" },
    { "HOST_PROMPT", "Host" }, 
    { "SEARCH", "Search" }, 
    { "RESULTS", "Results" }, 
    { "SEARCH_FOR_HOST_PROMPT", "Search For Host" }, 
    { "BS_LOCATION_PROMPT", "Working Directory Location" },
    { "SAVED_BS_LOCATION_PROMPT", "Saved Working Directory Location" },
    { "BS_LOCATION_SUB_DIR_PROMPT", "Working Directory Location: subdirectory" },
    { "USERNAME_PROMPT", "Username" },    
    { "PASSWORD_PROMPT", "Password" },
    { "DESCRIPTION_PROMPT", "Description" },
    { "NAME_PROMPT", "Name" },
    { "GLOBAL_DB_NAME_PROMPT", "Global Database Name" },
    { "DB_VERSION_PROMPT", "Database Version" },
    { "OS_TYPE_PROMPT", "Operating System" },
    { "ORACLE_HOME_PROMPT", "Oracle Home" },
    { "MODE_PROMPT", "Archiving Mode" },
    { "SID_PROMPT", "Instance Name" },
    { "MB", "MB" },
    { "BACKUP_FILES", "Backup files" },
    { "YES", "Yes" },
    { "NO", "No" },
    { "ORACLE_BASE", "Oracle Base" },

    //error messages
    { "ERR_TITLE_TEXT", "Clone Database: Error" },
    { "ERR_MAIN_TEXT", "Examine and correct the following error(s), then retry the operation." },
    { "WARNING_TITLE_TEXT", "Clone Database: Warning" },
    { "WARNING_MAIN_TEXT", "Examine the following warning(s), then continue the operation." },
    { "INFO_TITLE_TEXT", "Clone Database: Information" },
    { "INFO_MAIN_TEXT", "Examine the following information, then continue the operation." },

    { "BS_LOCATION_ERR", "A clone database working directory must be specified." },
    { "BS_LOCATION_INVALID", "The specified working directory is invalid." },
    { "BS_LOCATION_SUB_DIR_INVALID", "The default subdirectory under the working directory already exists. A unique subdirectory {0} will be created." },
    { "INSUFFICIENT_SPACE_ERR", "Insufficient disk space." },
    { "HOST_USERNAME_ERR", "A host username must be specified." },
    { "HOST_PASSWORD_ERR", "A host password must be specified." },
    { "SQL_EXCEPTION_ERR", "Clone Database: SQL Exception" },
    { "REMOTE_OP_ERROR", "Remote Operation Error" },
    { "INVALID_REP", "Invalid repository connection" },
    { "INVALID_TGT", "Invalid target name." },
    { "INTERNAL_ERR", "Clone Database: Internal Error" },
    { "GENERAL_ERROR", "Error" },
    { "GENERAL_WARNING", "Warning" },
    { "EXCEPTION", "Exception" },
    { "WANT_TO_CONTINUE", "Do you want to continue?" },
    { "NO_WRITE_PERMISSION", "The specified user does not have write permission in the specified location." },
    { "NO_READ_PERMISSION", "The specified user does not have read permission in the specified location." },
    { "DIR_PATH_INVALID", "The specified directory path is invalid for the target platform." },
    { "RESERVED_STRING_USED", "Strings ':::' and '###' are reserved by this application and could not be used." },
    { "RESERVED_STRING_USED_BY_SOURCE", "Strings ':::' and '###' are reserved by this application and could not be used.  Click the 'Customize' to make changes." },
    { "LOCATION_NOT_EXIST", "The specified location does not exist." },
    { "DATABASE_NOT_OPEN", "The target database is not open. The database must be open to run Clone Database. (If the database is in NOARCHIVELOG mode, it will be restarted in mounted mode during the Clone Database job." },
    { "TARGET_IS_REPOSITORY", "The target database is managing repository for Enterprise Manager and is in NOARCHIVELOG mode. Clone Database needs to shutdown and restart it as part of the cloning operations, and that may bring down the web server.  To clone this database, switch it to ARCHIVELOG mode before applying Clone Database." },
    { "NO_ITEMS_FOUND", "(No items found)" },

    // starting page messages
    { "STARTING_PAGE_TITLE", "Oracle Enterprise Manager - Clone Database: Source Type" },
    { "STARTING_PAGE_HEADER", "Clone Database: Source Type" },
    { "CLONE_SOURCE_QUESTION_PROMPT", "What type of source do you want to use for the clone operation?" },
    { "NEW_BACKUP_SET_PROMPT", "A running database instance" },
    { "EXISTING_BACKUP_SET_PROMPT", "A saved working directory from a previous clone operation" },
    { "HOST_HINT", "Specify the host where the source working directory is located" },

    { "OVERVIEW_TITLE", "Overview" },
    { "OVERVIEW_SOURCE", "Clone Database uses RMAN to duplicate a database from:" },
    { "OVERVIEW_SOURCE1", "-- An open database in ARCHIVELOG mode, or" },
    { "OVERVIEW_SOURCE2", "-- An open database in NOARCHIVELOG mode (restart required), or" },
    { "OVERVIEW_SOURCE3", "-- A saved working directory from previous cloning" },
    { "OVERVIEW_OPERATION", "Clone Database performs the following operations:" },
    { "OVERVIEW_OPERATION1", "-- Backup each database file and store it in a working directory" },
    { "OVERVIEW_OPERATION2", "-- Transfer each backup file from source to destination host" },
    { "OVERVIEW_OPERATION3", "-- Restore each backup file to existing destination Oracle Home" },
    { "OVERVIEW_OPERATION4", "-- Recover the cloned database with saved archived logs" },
    { "OVERVIEW_OPERATION5", "-- Open the cloned database with resetlogs" },

    // searching messages
    { "SEARCH_SELECT_DATABASE", "Search and Select: Database" },
    { "SEARCH_INSTRUCTION", "To find your item, enter a word in the text field, then select the \"Go\" button. To see a list of all items, clear the search box and click the \"Go\" button." },
    { "SEARCH_DATABASE", "Search For Database" },
    { "DB_COL_DATABASE", "Database" },
    { "COL_HOST", "Host" },
    { "DB_COL_DB_VERSION", "Database Version" },
    { "DB_COL_ARCHIVELOG", "Archivelog" },
    { "COL_OS", "Operating System" },
    { "COL_OS_VERSION", "Operating System Version" },
    { "SEARCH_SELECT_HOST", "Search and Select: Host" },
    { "NO_TARGET_SPECIFIED", "No target name is specified for the chosen cloning type.  Please specify the target name in the text field." },
    { "TARGET_NOT_FOUND", "The specified target is not found in the target list managed by Oracle Enterprise Manager.  Please specify a target managed by Oracle Enterprise Manager." },
    { "VERIFY_ERROR", "An unexpected error occurred, check the repository connection!" },

    // source option messages
    { "SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager - Clone Database: Source Working Directory" },
    { "SOURCE_OPTIONS_HEADER", "Clone Database: Source Working Directory" },
    { "SOURCE_DBNAME_PROMPT", "Source Database" },
    { "SOURCE_HOSTNAME_PROMPT", "Source Host" },
    { "SOURCE_BACKUP_PROMPT", "Source Working Directory Location" },
    { "NEW_BACKUP_SET_INSTRUCTION", 
        "A working directory on the source host is required in order to clone a running database. "+
        "A backup is performed on the database and the backup files are stored in the working directory. "+
        "This working directory can optionally be retained for future clones to avoid doing another backup." },
    { "EXISTING_BACKUP_SET_INSTRUCTION", 
        "A saved working directory retained from a previous clone operation can be used to avoid backing up the source database. "+
        "The backup files in this working directory will be transferred and restored to a destination Oracle Home." },
    { "BACKUP_OPTIONS_HEADER", "Source Working Directory" },
    { "NEW_BACKUP_SET_LOCATION_HINT", "A subdirectory {0} will be created at this location." },
    { "EXISTING_BACKUP_SET_LOCATION_HINT", "This directory contains saved backup files from a previous clone operation." },
    { "DELETE_BS_MSG_PROMPT", "Delete {0} working directory after the clone operation. Minimum temporary disk space required is {1} {2}" },
    { "RETAIN_BS_MSG_PROMPT", "Retain {0} working directory for a future clone operation. Minimum temporary disk space required is {1} {2}" },
    { "SOURCE_HOST_CREDENTIAL_HEADER", "Source Host Credentials" },
    { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of the user who owns the source database Oracle server installation." },
    { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of a user who can access the source working directory." },
    { "EXISTING_BS_ERR", "A valid source working directory must be specified." },
    { "EXISTING_XML_ERR", "A valid XML template file must exist in the specified working directory." },
    { "IP_ADDRESS_ERR", "The host is unknown.  A valid IP address could not be obtained for it." },
    { "NO_VALID_ARCH_DEST", "No valid archive destination could be found for the connected instance." },
    { "SYSDBA_MEMBER_ERR", "The specified user is not a DBA member. DBA membership is required since the database is connected as non SYSDBA role." },
    { "SOURCE_HOST_CREDENTIAL_ERR", "The specified user must own the source database Oracle server installation." },
    { "BS_LOCATION_NOT_EXIST_WARN", "The specified working directory location {0} does not exist and will be created automatically.  Do you want to continue?" },

    // archiving mode messages
    { "ARCHIVING_MODE_TITLE", "Oracle Enterprise Manager - Clone Database: Archiving Mode" },
    { "ARCHIVING_MODE_HEADER", "Clone Database: Archiving Mode" },
    { "ARCHIVING_MODE_INSTRUCTION", "When a database is running in ARCHIVELOG mode, it can be cloned while the database is open.  However, the source database is in NOARCHIVELOG mode.  In order to perform the clone operation, the database must either be mounted, or be switched to ARCHIVELOG mode." },
    { "SHUTDOWN_RESTART_TEXT", "The database {0} must be shutdown and restarted." },
    { "SWITCH_ARCHIVING_MODE_HEADER", "Switch Archiving Mode" },
    { "SWITCH_MODE_QUESTION_PROMPT", "Do you want to switch to ARCHIVELOG mode?" },
    { "NO_MODE_SWITCH_PROMPT", "No, leave the database in NOARCHIVELOG mode" },
    { "SWITCH_MODE_PROMPT", "Yes, switch the database to ARCHIVELOG mode" },
    { "NO_MODE_SWITCH_TIP", "The job will shutdown the database and restart it in mounted mode.  After the clone operation is completed, the database is reopened." },
    { "SWITCH_MODE_TIP", "The job will shutdown and switch the database to ARCHIVELOG mode, append the specified log archive destination settings to the specified init parameter file, restart the database, and then perform the clone operation.  The database will remain in ARCHIVELOG mode when the job completes." },
    { "INIT_ORA_DIR_PROMPT", "Init Parameter File Path" },
    { "ARCHIVEDLOG_DIR_PROMPT", "Archived Logs Destination" },
    { "ENABLE_AUTOMATIC_ARCHIVING", "Enable automatic archiving" },
    { "INIT_ORA_LOCATION_ERR", "The specified init parameter file does not exist." },
    { "INIT_ORA_PERMISSION_ERR", "The specified user does not have write permission to the specified init parameter file." },
    { "ARCH_DEST_ERR", "A valid existing archived log destination must be specified." },

    // select destination messages
    { "SELECT_DESTINATION_TITLE", "Oracle Enterprise Manager - Clone Database: Select Destination" },
    { "SELECT_DESTINATION_HEADER", "Clone Database: Select Destination" },
    { "DEST_DB_NAME_HEADER", "Destination Database Name" },
    { "DESTINATION_GLOBAL_NAME_PROMPT", "Destination Global Database Name" },
    { "DESTINATION_SID_PROMPT", "Destination Instance Name" },
    { "DEST_HOST_CREDENTIAL_HEADER", "Destination Host Credentials" },
    { "DEST_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of the user who owns the Oracle installation in the Oracle Home selected below." },
    { "SELECT_ORACLE_HOME_HEADER", "Destination Oracle Home" },
    { "SELECT_DESTINATION_INSTRUCTION", "Select the destination Oracle home.  The destination Oracle home must be compatible with the version and operating system of the source database." },
    { "COL_ORACLE_HOME", "Oracle Home" },
    { "COL_ORACLE_SERVER_VER", "Oracle Server Version" },
    { "DEST_DB_ERR", "A destination database name must be specified." },
    { "DEST_SID_ERR", "A destination instance name must be specified." },
    { "DEST_DBNAME_TOO_LONG", "The specified database name exceeds 8 characters." },
    { "DEST_GLOBAL_NAME_TOO_LONG", "The specified database domain name exceeds 128 characters." },
    { "DEST_SID_TOO_LONG", "The specified SID exceeds the Unix platform limit of 8 characters." },
    { "DEST_SID_TOO_LONG_NT", "The specified SID exceeds the Windows platform limit of 63 characters." },
    { "DEST_SID_ORATAB", "The specified instance name {0} already exists in the oratab file (/var/opt/oracle/oratab) and will be overwritten. Do you want to continue?" },    
    { "DEST_SID_INIT", "There is an existing initialization file or server parameter file (SPFILE) for an instance named {0} in {1} and will be overwritten. Do you want to continue?" },    
    { "DEST_SID_PROCESS", "The specified instance name is already in use by a running Oracle process. Please specify a different instance name." },
    { "DEST_OH_ERR_MSG", "A destination Oracle home must be selected." },
    { "DBNAME_NOT_START_CHAR", "The specified database name does not start with a character." },
    { "DBNAME_CHAR_INVALID", "The specified database name contains invalid character." },
    { "SID_CHAR_INVALID", "The specified SID contains invalid character." },
    { "DEST_HOST_CREDENTIAL_ERR", "The specified user must own the Oracle server installation in the selected Oracle Home." },

    // destination option messages
    { "DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager - Clone Database: Destination Options" },
    { "DESTINATION_OPTIONS_HEADER", "Clone Database: Destination Options" },
    { "DESTINATION_HOSTNAME_PROMPT", "Destination Host" },
    { "BACKUP_SET_LOCATION_INTRO", "Choose the method that will be used to make the source database backup files accessible to the destination host." },
    { "BACKUP_SET_LOCATION_HEADER", "Destination Working Directory" },
    { "OPTIONS_DIFF_HOST_INSTRUCTION", "This option requires a temporary working directory on the destination host. "+
        "The working directory will be created as a subdirectory at the location specified below. "+
        "The working directory will be deleted after the clone operation." },
    { "OPTIONS_DIFF_HOST_INSTRUCTION2", "This option does not require a temporary working directory on the destination host. "+
        "The source working directory will be directly accessed from the destination host." },
    { "TMP_SPACE_PROMPT", "Temporary Disk Space Required" },
    { "DEST_BACKUP_SET_LOCATION_HINT", "A temporary subdirectory {0} will be created at this location." },
    { "NEW_BACKUP_SET_DEST_LOCATION_HINT", "A subdirectory {0} will be created at this location, unless the shared location option is selected." },
    { "TRANSFER_FILE_OPTION", "Transfer files to a destination working directory" },
    { "TRANSFER_FILE_MECHANISM", "File Transfer Method" },
    { "FTP_OPTION", "FTP" },
    { "HTTP_OPTION", "HTTP server" },
    { "NFS_MOUNT_OPTION", "Use the files directly from a shared directory" },
    { "SOURCE_BS_LOCATION_LABEL", "Source Working Directory" },
    { "DEST_BS_LOCATION_LABEL", "Destination Working Directory" },
    { "NFS_MOUNT_TIP", "Specify name of the same directory as seen from the destination host." },
    { "DATABASE_FILE_LOCATIONS_HEADER", "Database File Locations" },
    { "LOCATION_INSTRUCTION", "Specify the database file locations.  "+
        "Optionally, you can customize each database file location by clicking Customize button." },
    { "OPTIONS_SAME_HOST_INSTRUCTION", "Since the source and destination databases are on the same host, "+
        "the new database files will be created using Oracle Optimal Flexible Architecture (OFA). "+
        "You can customize the file locations by clicking the Customize button." },
    { "TOTAL_SPACE_PROMPT", "Total Disk Space Required" },
    { "CONVERT_OFA_PROMPT", "Convert to Oracle OFA (Optimal Flexible Architecture)" },
    { "KEEP_SOURCE_DIR_PROMPT", "Keep file names and locatons the same as source database" },
    { "APPLIED", "The file customization has been successfully applied." },
    { "REVERTED", "The file customization has been reverted." },
    { "CANCELLED", "The file customization has been cancelled." },
    { "NETWORK_CONFIG_FILES_LOCATION_HEADER", "Network Configuration File Location" },
    { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Specify the network configuration file location.  "+ 
        "The configuration files include listener.ora, tnsnames.ora, and sqlnet.ora.  "+
        "Clone Database will read these files and, if necessary, add configuration information "+
        "about the destination database to listener.ora and tnsnames.ora." },
    { "NETWORK_CONFIG_FILES_LOCATION_LABEL", "Configuration File Location" },
    { "DATABASE_REGISTER_HEADER", "Database Registration" },
    { "DATABASE_REGISTER_TEXT", "Register this database as an EM target" },
    { "DATABASE_REGISTER_PROMPT", "Target Database Name" },
    { "REPEAT_PASSWORD_PROMPT", "Confirm Password" },
    { "CREATE_FILE_FOR_FTP", "Could not create an empty file at source working location for FTP verification!" },
    { "CREATE_FILE_FOR_NFS", "Could not create an empty file at source working location for NFS mounting verification!" },
    { "FTP_SETUP_ERR", "Could not get file via FTP from the source working location to destination location!" },
    { "NFS_MOUNTED_SPEC_ERR", "Error in NFS mounted directory specification." },
    { "NFS_MOUNTED_PERMISSION_ERR", "The specified user does not have proper permission on the backup pieces "+
        "in the shared directory. Clone Database requires the specified user to have Read permission on the init and "+ 
        "password (if exists) files, and have Read/Write permission on all datafile, control file, and log file backup pieces." },
    { "REGISTER_DB_ERR", "A valid non-existing (in the repository) database name must be specified." },
    { "DB_USERNAME_ERR", "A database username must be specified." },
    { "DB_PASSWORD_ERR", "A database password must be specified." },
    { "DB_REPEAT_PASSWORD_ERR", "A confirm password must be specified." },
    { "DB_EQUAL_PASSWORD_ERR", "The password and confirm password must be the same." },
    { "CONFIG_FILES_LOCATION_ERR", "A valid location for network configuration files must be specified." },
    { "LISTENER_FILE_NOT_EXIST", "Configuration file listener.ora does not exist at the specified location and will be created." },
    { "TNSNAMES_FILE_NOT_EXIST", "Configuration file tnsnames.ora does not exist at the specified location and will be created." },
    { "SQLNET_FILE_NOT_EXIST", "Configuration file sqlnet.ora does not exist at the specified location and will be created." },
    { "LISTENER_FILE_NO_PERMISSION", "The specified user does not have read or write permission on listener.ora file." },
    { "TNSNAMES_FILE_NO_PERMISSION", "The specified user does not have read or write permission on tnsnames.ora file." },
    { "SQLNET_FILE_NO_PERMISSION", "The specified user does not have read or write permission on sqlnet.ora file." },
    { "WANT_TO_CONTINUE_OR_NOT", "Click 'Yes' to continue, or click 'No' then 'Customize' to make changes." },

    // customize destination option messages 
    { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager - Destination Options: Customize Destination Options" },
    { "CUSTOMIZE_DESTINATION_OPTION_HEADER", "Destination Options: Customize Destination Options" },
    { "CUSTOMIZE_INSTRUCTION", "Override database file locations or edit file names and locations below." },
    { "DATAFILES_HEADER", "Datafiles" },
    { "POPULATE_PROMPT", "Set location for all files" },
    { "COL_NAME", "Name" },
    { "COL_STATUS", "Status" },
    { "COL_SIZE", "Size (KB)" },
    { "CONTROLFILES_HEADER", "Control Files" },
    { "LOGFILES_HEADER", "Log Files" },
    { "COL_GROUP", "Group" },
    { "COL_MEMBER", "Member" },
    { "TEMPFILES_HEADER", "Tempfiles" },
    { "DEST_FILE_ERR", "The following files cannot be created due to reasons specified after the file names: " },
    { "DEST_FILE_INVALID", "The file locations are invalid." },
    { "DEST_DIR_PERMISSION", "The specified user does not have the write permission needed to create these files." },
    { "DEST_FILE_OVER_WRITE_SOURCE", "The following files would overwrite the source database files: " },
    { "DEST_FILE_SIZE_TOO_LARGE", "The total size of these files is {0} KB, which exceeds the available space {1} KB on the specified disk volume. " },
    { "DEST_FILE_DUPLICATE", "These file names are used for more than one database file." }, 
    { "DEST_FILE_LOCATION_EMPTY", "These file locations are empty." }, 
    { "DEST_FILE_INVALID_CHAR", "These file locations contain invalid characters." }, 
    { "DEST_FILE_EXIST", "The following files already exist and will be overwritten: " }, 
    { "DEST_FILE_WARN", "Examine the specified issues regarding the following files: " }, 
    { "DEST_FILE_EXIST_MORE", "These files already exist and will be overwritten. " }, 
    { "DEST_DIR_NEW", "The directories for these files do not exist and will be created automatically. " }, 

    // schedule messages
    { "SCHEDULE_TITLE", "Oracle Enterprise Manager - Clone Database: Schedule" },
    { "SCHEDULE_HEADER", "Clone Database: Schedule" },
    { "SCHEDULE_INSTRUCTION", "Specify a name and description for the clone job.  Specify a date to start the job." },
    { "JOB_HEADER", "Job Name and Description" },
    { "JOB_NAME_PROMPT", "Job Name" },
    { "DEFAULT_JOB_NAME_PREFIX", "DBClone" },
    { "DATE_HEADER", "Job Schedule" },
    { "START_IMMEDIATELY", "Start Immediately" },
    { "CUSTOM_START", "Custom Start Time" },
    { "DATE_PROMPT", "Start Date" },
    { "EXAMPLE", "Example: 10/15/2002" },
    { "START_TIME", "Start Time" },
    { "JOB_NAME_EMPTY", "A job name is required." },
    { "JOB_NAME_EXIST", "The specified job name already exists in the repository." },

    // review messages
    { "REVIEW_TITLE", "Oracle Enterprise Manager - Clone Database: Review" },
    { "REVIEW_HEADER", "Clone Database: Review" },
    { "OVERVIEW_NEW_BS", "The database {0} on host {1} will be cloned to database {2} on host {3} in Oracle Home {4}." },
    { "OVERVIEW_EXISTING_BS", "The working directory location {0} on host {1} will be used to create a cloned database {2} on host {3} in Oracle Home {4}." },
    { "DETAILS_HEADER", "Details" },
    { "JOB_NAME", "Job Name" },
    { "JOB_SCHEDULE", "Scheduled" },
    { "IMMEDIATELY", "Immediately" },
    { "REVIEW_SOURCE_HEADER", "Source Database" },
    { "DATABASE_USERNAME", "Database Username" },
    { "HOST_USERNAME", "Host Username" },
    { "RETAIN_WORKING_DIRECTORY", "Retain Working Directory" },
    { "RESTART_DATABASE_INSTANCE", "Restart Database Instance" },
    { "SWITCH_ARCHIVING_MODE", "Switch Archiving Mode" },
    { "REVIEW_DESTINATION_HEADER", "Destination Database" },
    { "SHARE_SOURCE_WORKING_DIR", "Share Source Working Directory" },
    { "REVIEW_JOB_HEADER", "Job Parameters" },
    { "DATABASE_FILES_HEADER", "Destination Database File Locations" },

    { "SUBMIT_CONFIRMATION_TITLE", "Oracle Enterprise Manager - Clone Database: Confirmation" },
    { "SUBMIT_CONFIRMATION_HEADER", "Clone Database: Confirmation" },
    { "SUBMIT_SUC_TITLETEXT", "Submit Successful" },
    { "SUBMIT_SUC_MESSAGE", "Your clone request has been submitted successfully.  Click 'View Status' "+
        "to view the status of your clone job.  Click 'OK' to end this session." },

    { "SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager - Clone Database: Error" },
    { "SUBMIT_ERROR_HEADER", "Clone Database: Error" },
    { "SUBMIT_FAIL", "Invalid clone bean object.  Submit failed." },

    { "UNSUPPORTED_FILE_PATH", "An unsupported file path is encountered." },
    { "NO_TCP_LISTENER", "Could not find a listener with TCP protocol." }, 
    { "NO_LISTENER", "Could not find a listener from the default listener.ora parameter file." }, 
    { "CANNOT_FIND_FREE_PORT", "Could  not find a free port for destination instance listener." }, 
    { "PLSQL_EXCEPTION_IN_REMOTE_OPS", "Some SQL or PL/SQL exception occurred during remote operations. "+
        "Please set Perl script tracing to DEBUG mode for EM agent (emagent_perl.trc) on the source host to view the details." }
  };

	/**
	 * ListResourceBundle calls this on the first lookup of this instance, after the constructor
	 * has assigned the contents field, so the array is never null here. The bundle copies the
	 * pairs into a cached map once. Changes made to the array after that first lookup are not seen
	 * by later lookups on the same instance.
	 */
	public  Object[][] getContents() {
		// Hands back the contents field itself, not a copy, so the pairs read by the bundle are
		// exactly those declared in the field above.
		return contents;
	}


}
