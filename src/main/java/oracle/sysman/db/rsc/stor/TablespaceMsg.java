/*
 * Supplies the English text for the tablespace pages as a Java resource bundle, mapping string
 * keys to the titles, labels, hints, confirmations and error messages those pages display. The
 * single table of key/value rows is the bundle's only data, and getContents hands it to
 * ListResourceBundle, which indexes it by key the first time a lookup is made. Callers ask by key
 * through the inherited getString or getObject and get the text back exactly as written here.
 * Entries with numbered placeholders such as {0} or {1} are patterns that the caller must fill
 * with its own arguments before the text is shown.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Messages for the tablespace pages
 */
public class TablespaceMsg extends ListResourceBundle
{

    /**
     * Each row is a two-element pair: a String key followed by its text, and every value here is a
     * String, so getString works for every key. Placeholders follow java.text.MessageFormat
     * numbering, so "EDIT_TABLESPACE" with the argument USERS formats to "Edit Tablespace: USERS".
     * In "ERROR_DEST_TABLESPACE_SPACE", {0} through {5} must all be supplied, in order.
     * ListResourceBundle rejects a row whose key or value is null with a NullPointerException when
     * it builds its lookup. If a key appeared twice, the later row would replace the earlier one.
     * Keys are case-sensitive, and renaming one breaks every caller that still asks for the old
     * name.
     */
    static final Object[][] contents =
    {
        // tablespace headers
        { "TABLESPACE_GENERAL_TITLE", "Oracle Enterprise Manager - Tablespace General Page" },
        { "TABLESPACE_STORAGE_TITLE", "Oracle Enterprise Manager - Tablespace Storage Page" },
        { "TABLESPACE_OCCUPANTS_TITLE", "Oracle Enterprise Manager - Tablespace Occupants Page" },
        { "TABLESPACE_VIEW_TITLE", "Oracle Enterprise Manager - View Tablespace" },
        { "TABLESPACE_OFFLINE_TITLE", "Oracle Enterprise Manager - Take Tablespace Offline" },
        { "TABLESPACE_OFFLINE_HEADER", "Take Tablespace Offline" }, 
        { "TABLESPACE_VIEW_HEADER", "View Tablespace" },
        { "MOVE_OCC_DEST_HEADER", "Change Tablespace: Choose Destination" },
        { "MOVE_OCC_SCHEDULE_HEADER", "Change Tablespace: Schedule Job" },
        // pane labels
        { "GENERAL", "General" },
        { "STORAGE", "Storage" },
        { "OCCUPANTS", "Occupants" },
        { "NAME", "Name" },
        { "BFT_LABEL", "Bigfile tablespace" },
        { "YES", "Yes" },
        { "DATAFILES", "Datafiles" },
        // general pane labels
        { "STATUS", "Status" },
        { "READ_WRITE", "Read Write" },
        { "READ_ONLY", "Read Only" },
        { "OFFLINE", "Offline" },
        { "TYPE", "Type" },
        { "PERMANENT", "Permanent" },
        { "TEMPORARY", "Temporary" },
        { "DEFAULT_TEMP", "Default Temporary" },
        { "DEFAULT_PERMANENT", "Default Permanent" },
        { "CHECK_DEFAULT_PERMANENT_TABLESPACE", "Set as default permanent tablespace" }, 
        { "CHECK_DEFAULT_TEMP_TABLESPACE", "Set as default temporary tablespace" },
        { "UNDO", "Undo" },  
        { "OFFLINE_NORMAL", "Normal" },
        { "OFFLINE_TEMPORARY", "Temporary" },
        { "OFFLINE_IMMEDIATE", "Immediate" },
        { "OFFLINE_FOR_RECOVER", "For Recover" },
        // datafile
        { "FILE_NAME", "Name" },
        { "FILE_DIR", "Directory" },
        { "SIZE", "Size" },
        { "SIZE_WITH_UNITS", "Size ({0})"},
        { "SIZE_WITH_MB", "Size (MB)"},
        { "SIZE_UNIT", "Size Unit"},
        { "USED", "Used" },
        { "USED_WITH_MB", "Used (MB)" },
        // storage pane labels
        { "EXTENT_MANAGEMENT", "Extent Management" },
        { "EXTENT_LOCAL", "local" },
        { "EXTENT_DICTIONARY", "dictionary"},
        { "MINIMUM_SIZE", "Minimum Size" },
        { "MINIMUM_SIZE_WITH_UNITS", "Minimum Size ({0})"},
        { "SEGMENT_SPACE_MANAGEMENT", "Segment Space Management" },
        { "SEGMENT_SPACE_MANAGEMENT_AUTOMATIC_HINT", "Objects in the tablespace automatically manage their free space. It offers high performance for free space management." },
        { "SEGMENT_SPACE_MANAGEMENT_MANUAL_HINT", "Objects in the tablespace will manage their free space using free lists. It is provided for backward compatibility." },
        { "AUTOMATIC", "Automatic" },
        { "MANUAL", "Manual" },
        { "ENABLE_LOGGING", "Enable logging" },
        { "ENABLE_LOGGING_YES_HINT", "Generate redo logs for creation of tables, indexes and partitions, and for subsequent inserts. Recoverable" },
        { "ENABLE_LOGGING_NO_HINT", "Redo log entries are smaller, the above operations are not logged and not recoverable." },
        { "BLOCK_INFORMATION", "Block information" },
        { "BLOCK_SIZE", "Block Size" },
        { "BLOCK_SIZE_WITH_UNITS", "Block Size ({0})"},
        { "BLOCK_SIZE_WITH_BYTES", "Block Size (B)"},

        { "AUTOMATIC_ALLOCATION", "Automatic" },
        { "UNIFORM_ALLOCATION", "Uniform" },
        { "ALLOCATION_TYPE", "Allocation Type" },
        { "INITIAL_SIZE", "Initial Size" },
        { "INITIAL_SIZE_WITH_UNITS", "Initial Size ({0})"},
        { "NEXT_SIZE", "Next Size" },
        { "NEXT_SIZE_WITH_UNITS", "Next Size ({0})"},
        { "INCREMENT_SIZE", "Increment size (%)" },
        { "MINIMUM_NUMBER", "Minimum Number" },
        { "MAXIMUM", "Maximum Number" },
        { "UNLIMITED", "Unlimited" },
        { "VALUE", "Value" },
        { "PERCENT_SIGN", "%" },

        // validation errors
        { "ERROR_NEED_TABLESPACE_NAME", "Tablespace name must be specified" },
        { "ERROR_NEED_DATAFILE_NAME", "The datafile name at row:{0} must be specified" },
        { "ERROR_NEED_DATAFILE_SIZE", "The datafile size at row:{0} must be specified" },
        { "VALIDATION_ERROR", "Validation Error" },
        { "PLEASE_CORRECT_ERROR", "Please correct the following error:" },


        // confirmation text
        { "TXT_READONLY", "Are you sure you want to make tablespace {0} read only?" },
        { "TXT_WRITABLE", "Are you sure you want to make tablespace {0} writable?" },
        { "TXT_DELETE", "Are you sure you want to delete {0} tablespace?" },
        { "TXT_PLACE_ONLINE", "Are you sure you want to bring tablespace {0} online?" },
        { "TXT_TAKE_OFFLINE", "Are you sure you want to take tablespace {0} offline?" },
        { "TXT_PLACED_ONLINE", "Tablespace {0} placed online." },
        { "TXT_TAKEN_OFFLINE", "Tablespace {0} taken offline." },        
        { "ERR_PLACE_ONLINE", "Place tablespace {0} online failed with the following error: {1}." },
        { "ERR_TAKE_OFFLINE", "Take tablespace {0} offline failed with the following error: " },
        { "OFFLINE_MODES_TEXT", "Please select one of the following offline modes: " },
        { "OFFLINE_MODE_NORMAL", "Normal" },
        { "OFFLINE_MODE_IMMEDIATE", "Immediate" },
        { "OFFLINE_MODE_TEMPORARY", "Temporary" },
        { "OFFLINE_MODE_RECOVER", "For Recover" },
        { "OFFLINE_MODE_NORMAL_HINT", "No error conditions can exist for any of the datafiles in the tablespace. The tablespace will not require recovery to come back online." },
        { "OFFLINE_MODE_IMMEDIATE_HINT", "Media recovery for the tablespace is required before the tablespace can be brought online. You cannot take a tablespace offline immediately if the database is running in NOARCHIVELOG mode." },
        { "OFFLINE_MODE_TEMPORARY_HINT", "Only the files taken offline because of errors need to be recovered before the tablespace can be brought online." },
        { "OFFLINE_MODE_RECOVER_HINT", "Takes the database tablespaces in the recovery set offline for tablespace point-in-time recovery." },


        // titles and headers
        { "CREATE_TABLESPACE", "Create Tablespace" },
        { "EDIT_TABLESPACE", "Edit Tablespace: {0}" },
        { "EDIT_TABLESPACE_LINK", "Edit Tablespace" },
        { "DELETE_TABLESPACE", "Delete Tablespace: {0}" },
        { "DROP_SUCCESS", "Tablespace {0} has been deleted successfully" },
        { "DROP_TBS_WARN", "Once a tablespace has been dropped, the objects and data in it will no longer be available. To recover them  can be a time consuming process. Oracle recommends a backup before and after dropping a tablespace." },
        { "DROP_OS_DATAFILES", "Delete associated datafiles from the OS" }, 
        { "DELETE_ERROR", "Delete Error" },
        { "ERROR_CANNOT_DELETE_EXISTING_DATAFILE", "Existing datafiles can not be deleted." },
        { "ERROR_ENTER_VALID_NUMBER", "Please enter a valid number" },
        { "ERROR_ENTER_DATAFILE", "At least one datafile must be specified" },
        { "ERROR_LOCAL_TEMP_READ_WRITE", "Locally managed temporary tablespaces must have status Read Write." },
        
        //radio button label
        { "NONE", "None" },

        // bigfile tablespace
        { "SINGLE_DATAFILE", "Use bigfile tablespace" },
        { "BFT_DATAFILE_ERROR", "A bigfile tablespace can contain a single datafile only" },
        { "BFT_ERROR", "Bigfile tablespace is supported only for locally managed tablespaces with automatic segment space management as well as undo and temporary tablespaces"},
        { "BFT_HINT", "Tablespace can have only one datafile with no practical size limit." },


        { "UNDOTBSCONFIRMMSG", "The instance {0} is currently assgined {1} as its undo tablespace. Are you sure to change it to {2}?" },

        { "ADD_ANOTHER_ROW", "Add Another Row" },
        { "HDR_TAKE_OFFLINE", "Take Tablespace Offline: {0}" },
        { "HDR_PLACE_ONLINE", "Place Tablespace Online: {0}" },
        
        { "CLICK_ADD_DATAFILE_MSG", "Click Add to add a datafile."},
        { "OSM_GENERATED", "<ASM Generated>" },
        { "ADD_DATAFILE", ": Add Datafile" },
        { "EDIT_DATAFILE", ": Edit Datafile" },
        { "LOCALLY_MANAGED", "Locally Managed" },
        { "DICTIONARY_MANAGED", "Dictionary Managed" },
        { "ASSIGN_TO_INSTANCE", "Assign It To Instance" },
        { "ASSIGNED_TO_INSTANCE", "Assigned To Instance" },
        { "OFFLINE_MODE", "Offline Mode" },
        { "EXTENT_ALLOCATION", "Extent Allocation" },

        // Add datafile
        { "ADD_DATAFILE_SUCCESS", "Datafile {0} has been added to tablespace {1}" },
        { "ERR_ADD_DATAFILE", "Add datafile {0} failed with the following error: {1}." },
        { "ADD_DATAFILE_HDR", "Add Datafile" },
        
        // SYSAUX pages
        { "SYSAUX_USAGE_HDR", "Space Usage" },
        { "TOTAL_SPACE_USED_MB", "Total Space Used (MB)" },
        { "SPACE_USED_MB", "Space Used (MB)" },
        { "SPACE_USED_PCT", "Space Used (%)" },
        { "SYSAUX_OCCUPANTS_HDR", "Occupants of SYSAUX" },
        { "CHANGE_TABLESPACE", "Change Tablespace" },
        { "SYSDBA_CAN_CHANGE_TABLESPACE", "Users logged in as SYSDBA can move occupants to different tablespaces." },
        { "MOVABLE", "Movable" },
        { "OCCUPANTS_OTHER", "Other" },
        { "OCCUPANT", "Occupant" },
        { "DESCRIPTION", "Description" },
        { "SOURCE_TABLESPACE", "Source Tablespace" },
        { "DESTINATION_TABLESPACE", "Destination Tablespace" },
        { "AUTOEXTENSIBLE", "Autoextensible" },
        { "TO_WHAT_TABLESPACE", "To what tablespace do you want to move this occupant?" },
        { "SELECT_TBSPC_INSTR", "To find a tablespace, enter all or part of the name in the search field, then click Go. To see a list of all tablespaces, clear the field and click Go." },
        { "ERROR_DEST_TABLESPACE_NONE", "A destination tablespace must be specified." },
        { "ERROR_DEST_TABLESPACE_SAME", "This occupant is already in tablespace {0}." },
        { "ERROR_DEST_TABLESPACE_SYSTEM", "Occupants cannot be moved into the SYSTEM tablespace." },
        { "ERROR_DEST_TABLESPACE_TEMP", "Occupants cannot be moved into temporary tablespaces." },
        { "ERROR_DEST_TABLESPACE_UNDO", "Occupants cannot be moved into undo tablespaces." },
        { "ERROR_DEST_TABLESPACE_SPACE", "Tablespace {0} does not have enough free space for {1}.  Tablespace {2} has {3}MB available, and {4} requires {5}MB" },
        { "ERROR_DEST_TABLESPACE_QUOTA", "{0} does not have enough space left in its quota in tablespace {1} for {2}.  {3} has {4}MB left in its quota for this tablespace, and {5} requires {6}MB." },
        { "ERROR_DEST_TABLESPACE_INVALID", "Tablespace {0} is not a valid destination.  The tablespace either does not exist, is a temporary tablespace, or is an undo tablespace." },
        { "JOB_TEXT", "Specify a name and description for the change tablespace job. Specify a date to start the job." },
        { "JOB_PARAMETERS", "Job Parameters" },
        { "JOB_NAME", "Job Name" },
        { "JOB_DESCRIPTION", "Description" },
        { "JOB_SCHEDULE", "Job Schedule" },
        { "JOB_START_NOW", "Start Immediately" },
        { "JOB_START_LATER", "Specify Start Time" },
        { "JOB_START_DATE", "Start Date" },
        { "JOB_START_DATE_EXAMPLE", "Example: 10/15/2002" },
        { "JOB_START_TIME", "Start Time" },
        { "JOB_AM", "AM" },
        { "JOB_PM", "PM" },
        { "SUBMIT", "Submit" },
        { "HOST_CREDENTIALS", "Host Credentials" },
        { "HOST_USERNAME", "Username" },
        { "HOST_PASSWORD", "Password" },
        { "HOST_USER_NAME_ERROR", "A host username must be specified." },
        { "HOST_PASSWORD_ERROR", "A host password must be specified." },
        { "INCORRECT_PASSWORD_ERROR", "Incorrect username or password" },
        { "JOB_NAME_ERROR", "A job name must be specified." },
        { "JOB_DATE_ERROR", "The Start Date must be specified." },
        { "JOB_DATE_4_DIGIT_YEAR_ERROR", "The year must be specified as a four-digit number." },
        { "DB_CREDENTIALS", "Database Credentials" },
        { "DB_CREDENTIALS_INSTRUCTION", "Enter the credentials of a user with SYSDBA privileges." },
        { "DB_USER_NAME_ERROR", "A database username must be specified." },
        { "DB_PASSWORD_ERROR", "A database password must be specified." },
        { "DB_CREDENTIALS_ERROR", "The database credentials are invalid.  Either the username or password is incorrect, or the user does not have SYSDBA privileges." },
        { "JOB_SUCCESSFULLY_SUBMITTED", "The job has been successfully submitted." },
        { "JOB_SUBMISSION_FAILED", "The job submission has failed for the following reason" },
        { "YOU_CAN_VIEW_JOB", "You can view the status of the job in Oracle Enterprise Manager Jobs by clicking on the View Job button." },
        { "VIEW_JOB", "View Job" }, 
        { "ERROR_SUBMIT_FAILURE_TITLE", "Change Tablespace Submit Failed" },
        { "ERROR_SUBMIT_SUCCESS_TITLE", "Change Tablespace Submit Successful" },
        { "ERROR_SUBMIT_SUCCESS_TEXT", "The job to move occupant {0} was successfully submitted.  Click OK to continue editing this tablespace, or click View Job to view the status of this job (any changes to this tablespace will be lost)." },
        { "MOVE_OCCUPANT_ERROR_TITLE", "Change Tablespace Error" },
        { "MOVE_OCCUPANT_ERROR_CANNOT_TEXT", "Enterprise Manager cannot move this occupant out of SYSAUX." },
        { "MOVE_OCCUPANT_ERROR_MANUAL_TEXT", "This occupant can only be moved manually." },
        
        //Tablespace thresholds related
        { "THRESHOLDS", "Thresholds" },  
        { "TBSPC_SPACE_USAGE", "Tablespace Space Usage" },
        { "TBSPC_SIZE", "Tablespace Size (MB)" },
        { "AMOUNT_USED_MB", "Amount Used (MB)" },
        { "AMOUNT_USEC_PERC", "Amount Used (%)" },
        { "DB_DEFAULT_THRESHOLDS", "Default Space Used Thresholds" },
        
        { "WARNING_PERC_USED", "Warning (% used)" },
        { "CRITICAL_PERC_USED", "Critical (% used)" },
        { "WARNING_MB_USED", "Warning (MB used)" },
        { "CRITICAL_MB_USED", "Critical (MB used)" },
        { "DB_DEFAULT_THRESHOLDS_DISABLED", "The default space used thresholds are disabled." },
        { "RELATED_LINK", "Related Link " },
        { "MODIFY_DB_DEFAULT_THRESHOLDS", "Modify Database Defaults" },
        { "THRESHOLD_OPTION", "Space Used Thresholds" },
        { "USE_DB_DEFAULT_THRESHOLDS", "Use Default Thresholds" },
        { "SPECIFY_BY_PERC_USED", "Specify Thresholds, by percent used" },
        { "WARNING_PERC", "Warning (%)" },
        { "CRITICAL_PERC", "Critical (%)" },
        { "SPECIFY_BY_MB_USED", "Specify space used thresholds by amount of space used" },
        { "WARNING_MB", "Warning (MB)" },
        { "CRITICAL_MB", "Critical (MB)" },
        { "DISABLE_THRESHOLDS", "Disable Thresholds" },        
        { "TBSPC_THRESHOLDS_REQUIRE_LOCAL", 
        	"Tablespace thresholds cannot be set for dictionary managed tablespaces here. Use Edit Metric Thresholds on the database Home page to set thresholds for a dictionary managed tablespace."},
        { "ERR_DB_DEFAULT_THRESHOLDS_DISABLED", "Use default space used thresholds option selected but default space used thresholds are disabled." },
        { "ERR_THRESHOLD_PERC_RANGE", "Percent used warning and critical values must be integers between 1 and 100, inclusive." },
        { "ERR_THRESHOLD_PERC_VALUES", "Percent used warning value must be less than the critical value." },
        { "ERR_THRESHOLD_MB_LEQ_ZERO", "Space used warning and critical values must be greater than 0." },
        { "ERR_THRESHOLD_MB_VALUES", "Space used warning value must be less than the critical value." },
        { "NOT_AVAILABLE", "Not available" },
        { "MOD_DEF_SPACE_USED_THRESHOLDS", "Modify Database Defaults" },
        { "MOD_DEF_TBSPC_THRESHOLDS", "Modify Default Tablespace Thresholds" },
        { "SPECIFY_BY_PERC_USED_DB", "Specify Thresholds, by percent used" },
        { "DISABLE_THRESHOLDS_DB", "Disable Thresholds" },
        { "THRESHOLDS_TBSPC_READONLY", "The tablespace is in read only mode. Space used thresholds can be specified, but no space used alerts will be generated until the tablespace is online in read/write mode." },
        { "THRESHOLDS_TBSPC_OFFLINE", "The tablespace is offline. Space used thresholds can be specified, but no space used alerts will be generated until the tablespace is online in read/write mode." },
        { "CHANGE_DEFAULTS_TIP", "These settings will be used for any tablespace for which thresholds are not specified. The changes will take effect in the database as soon as you click OK." },
        { "CHANGE_DEFAULTS_SUCCESS", "Default space used thresholds successfully modified in the database." },
        { "INITIAL_SIZE_UNIT", "Initial Size Unit" },
        { "NEXT_SIZE_UNIT", "Next Size Unit" },
        { "MINIMUM_SIZE_UNIT", "Minimum Size Unit" },
        { "JOB_START_TIME_HOUR", "Start Time (Hour)" },
        { "JOB_START_TIME_MINUTE", "Start Time (Minute)" }
        
    };


    /**
     * ListResourceBundle calls this when it builds its key lookup, so any row to be served must
     * already be in the array when the lookup is first built. A bundle for a particular locale,
     * named with this base name plus a locale suffix, would be searched before this class, and
     * this class serves any keys that bundle lacks. A key found in neither bundle makes getString
     * throw MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call; no copy is made. The order of rows does not
        // affect lookups, which go by key.
        return contents;
    }
}
