/*
 * Supplies the English text for the database startup, shutdown and restart pages as a Java
 * resource bundle. Each row of a two-column table pairs a key string with the text shown for it,
 * and the keys come from the constants of ChangeStateMsgID. ResourceBundle.getBundle loads this
 * class by its fully qualified name. On the first lookup, ListResourceBundle calls getContents and
 * copies the rows into a map, and getString then answers from that map. The rows cover page
 * headers, option labels and help text, credential prompts, result messages, progress labels and
 * validation errors. Some texts carry numbered placeholders such as {0} that the caller fills in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to provide the table. Key lookup,
 * locale fallback and keySet come from the superclass. Under a more specific locale, a bundle
 * class with the same base name and a locale suffix would be searched first, and this class would
 * serve as its parent for any key it lacks. For example,
 * getString(ChangeStateMsgID.SHUTDOWN_ABORT) looks up the key "SHUTDOWN_ABORT" and returns
 * "Abort". A key with no row here or in a parent bundle makes getString throw
 * MissingResourceException.
 */
public class ChangeStateMsg extends ListResourceBundle {

    /**
     * Widens the protected superclass method to public and hands back the shared static array, not
     * a copy. The superclass calls it only while its lookup map has not been built yet, and it
     * walks the rows in order, putting each one into that map. A key that is not a String fails
     * with ClassCastException, and a null key or value fails with NullPointerException. A key
     * listed twice keeps the text of its later row.
     */
    public Object[][] getContents() {
        // The array is static, so it is built once when the class is initialised, and every
        // instance of this class returns the same rows.
        return contents;
    }

    /**
     * Each inner array is one {key, value} row, and row order has no effect on lookups. Texts with
     * {0} or {1} are patterns for positional arguments. Formatted with java.text.MessageFormat,
     * CHANGE_STATE_UPDATE_MESSAGE_TEXT given "MOUNTED" and "OPEN" puts the first after "from" and
     * the second after "to". An apostrophe added to such a pattern would need to be doubled to
     * appear. Some keys, such as OS_USER_NAME and DB_USER_NAME, map to the same English words but
     * remain separate keys, so a translation can word them differently.
     */
    static final Object[][] contents = {
        /**** SELECT OPERATION PAGE *****/
        {ChangeStateMsgID.OPERATION_HEADER,               "Specify Operation"},
        {ChangeStateMsgID.SPECIFY_OPERATION_DESC, "Specify the database operation you would like to perform"},
        {ChangeStateMsgID.SYSOPER_OPERATION_DESC, "Since you are logged in as SYSOPER, the database state information is not available to you. If you need to know the current status of the database, please login as SYSDBA. Otherwise you can just blindly perform database startup or shutdown."},
        {ChangeStateMsgID.STARTUP_DATABASE, "Startup the Database"},
        {ChangeStateMsgID.SHUTDOWN, "Shutdown the database"},
        {ChangeStateMsgID.START, "Start the instance"},
        {ChangeStateMsgID.MOUNT, "Mount the database"},
        {ChangeStateMsgID.OPEN, "Open the database"},
        {ChangeStateMsgID.START_DESC, "This doesnot allow access to the database and usually should be done only for recreation of control files."},
        {ChangeStateMsgID.MOUNT_DESC, "This allows specific maintenence operations, for example, renaming datafiles, adding, dropping or renaming redo log files, enabling and disabling redo archiving options, performing full database recovery. It doesnot allow general access to the database."},
        {ChangeStateMsgID.OPEN_DESC, "This allows any valid user to connect to the database and perform typical data access operations."},
        {ChangeStateMsgID.SHUTDOWN_MODE_DESC, "Specify the shutdown mode"},
        {ChangeStateMsgID.BOUNCE_DB_SHUTDOWN_MODE_DESC, "This operation requires shutting down and restarting the database. Specify the shutdown mode."},
        {ChangeStateMsgID.SHUTDOWN_NORMAL, "Normal"},
        {ChangeStateMsgID.SHUTDOWN_TRANSACTIONAL, "Transactional"},
        {ChangeStateMsgID.SHUTDOWN_IMMEDIATE, "Immediate"},
        {ChangeStateMsgID.SHUTDOWN_ABORT, "Abort"},
        {ChangeStateMsgID.SHUTDOWN_NORMAL_DESC, "Wait for all currently connected users to disconnect from the database"},
        {ChangeStateMsgID.SHUTDOWN_TRANSACTIONAL_DESC, "Disconnect all connected users after transactions have completed"},
        {ChangeStateMsgID.SHUTDOWN_IMMEDIATE_DESC, "Rollback active transactions and disconnect all connected users"},
        {ChangeStateMsgID.SHUTDOWN_ABORT_DESC, "Instantaneous shutdown by aborting the database instance"},
        {ChangeStateMsgID.IMPLICIT_SHUTDOWN_OPTIONS_HEADER, "Database Shutdown Options"},
        {ChangeStateMsgID.STARTUP_MODE_DESC, "Startup mode"},
        {ChangeStateMsgID.STARTUP_OPTIONS_INIT_PAPAM_HEADER, "Initialization Parameter"},
        {ChangeStateMsgID.STARTUP_OPTIONS_USE_DEFAULT, "Use default initialization parameter"},
        {ChangeStateMsgID.STARTUP_OPTIONS_SPECIFY_PFILE, "Specify parameter file (pfile) on the database server machine"},
        {ChangeStateMsgID.STARTUP_PFILE_TIP, "Specify the fully qualified name for the pfile."},
        {ChangeStateMsgID.STARTUP_OPTIONS_OTHERS, "Other Startup Options"},
        {ChangeStateMsgID.STARTUP_OPTIONS_RESTRICT, "Restrict access to database"},
        {ChangeStateMsgID.STARTUP_OPTIONS_RESTRICT_DESC, "In restricted mode, database will only be available to administrative personnel. This mode is typically used to perform export, import or load of database data and during certain migration and upgrade operations."},
        {ChangeStateMsgID.STARTUP_OPTIONS_FORCE, "Force database startup"},
        {ChangeStateMsgID.STARTUP_OPTIONS_FORCE_DESC, "Force startup shuts down the database with abort mode before restarting it. Use this option only if you experience a problem with startup."},
        {ChangeStateMsgID.STARTUP_OPTIONS_READ_ONLY, "Read only mode"},
        {ChangeStateMsgID.STARTUP_OPTIONS_READ_ONLY_DESC, "Opening a database in read-only mode enables you to query an open database while eliminating any potential for online data content changes. Ideally a database is opened in read-only mode while alternating a standby database between read-only and recovery mode."},
        {ChangeStateMsgID.SHUTDOWN_DATABASE_OPTIONS, "Advanced Shutdown Options"},
        {ChangeStateMsgID.STARTUP_DATABASE_OPTIONS, "Advanced Startup Options"},
        {ChangeStateMsgID.OPEN_OPTIONS_DESC, "Advanced Open Options"},

        {ChangeStateMsgID.SPECIFY_CREDENTIALS_DESC,             "Specify the following credentials in order to change the status of the database."},
        {ChangeStateMsgID.SPECIFY_CREDENTIALS_RESTART_DESC,   "Specify the following credentials in order to restart the database."},
        {ChangeStateMsgID.CREDENTIALS_HEADER,                   "Specify Host and Target Database Credentials"},   
        {ChangeStateMsgID.SPECIFY_HOST_CREDENTIALS,             "Host Credentials"},
        {ChangeStateMsgID.SPECIFY_DATABASE_CREDENTIALS,         "Database Credentials"},
        {ChangeStateMsgID.SPECIFY_HOST_CREDENTIALS_DESC,        "Specify the OS user name and password to login to target database machine."},
        {ChangeStateMsgID.SPECIFY_DB_CREDENTIALS_DESC,          "Specify the credentials for the target database."},
        {ChangeStateMsgID.SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT,        "To use OS authentication, leave the user name and password fields blank."},
        {ChangeStateMsgID.SYSDBA_DATABASE_CREDENTIALS_LABEL,    "Note that you need to login to the database as SYSDBA or SYSOPER in order to change the status of the database."},
        {ChangeStateMsgID.SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL,    "Note that you need to login to the database as SYSDBA or SYSOPER in order to restart the database."},
        {ChangeStateMsgID.OS_USER_NAME,                         "User Name"},
        {ChangeStateMsgID.OS_USER_PASSWORD,                     "Password"},
        {ChangeStateMsgID.DB_USER_NAME,                         "User Name"},
        {ChangeStateMsgID.DB_USER_PASSWORD,                     "Password"},
        {ChangeStateMsgID.DB_USER_ROLE,                         "Role"},
        {ChangeStateMsgID.VIEW_UPDATE_DETAILS,                   "Change Status Details"}, 
        {ChangeStateMsgID.VIEW_UPDATE_DETAILS_FOR_RESTART_DB,    "Restart Database Details"}, 
        {ChangeStateMsgID.ERROR_MESSAGE_TITLE,                  "Error Message"},
        {ChangeStateMsgID.ERROR_MESSAGE_TEXT,                   "The operation has failed."},   
        {ChangeStateMsgID.UPDATE_MESSAGE_TITLE,                 "Update Message"},
        {ChangeStateMsgID.UPDATE_MESSAGE_TEXT,                  "The change has been made successfully."},
        {ChangeStateMsgID.CHANGE_STATE_UPDATE_MESSAGE_TEXT,     "The database state  has been changed successfully from {0} to {1}."},
        {ChangeStateMsgID.CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT,     "The database state  has been changed successfully to {0}."},
        {ChangeStateMsgID.CHANGE_STATE_UPDATE_NOTE,             "Note that the current status on this page gets updated when the new status information is uploaded into the repository."},
        {ChangeStateMsgID.RESTART_DB_UPDATE_MESSAGE_TEXT,         "The database  has been restarted successfully with the new parameters."},
        {ChangeStateMsgID.RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT, "The database state  has been restarted successfully in {0} mode."},
        {ChangeStateMsgID.VIEW_DETAILS,                         "View Details"},
        {ChangeStateMsgID.OK,                                   "OK"},
        {ChangeStateMsgID.CANCEL,                               "Cancel"},
        {ChangeStateMsgID.CONTINUE,                             "Continue"},
        {ChangeStateMsgID.BACK,                                 "Back"},
        {ChangeStateMsgID.CURRENT_STATUS,                       "Current Status"},
        {ChangeStateMsgID.YES,                                  "Yes"},
        {ChangeStateMsgID.NO,                                   "No"},
         
        {ChangeStateMsgID.COMMON_HEADER_CHANGE_STATE,           "Startup/Shutdown:"},
        {ChangeStateMsgID.COMMON_HEADER_RESTART_DB,             "Restart Database:"},
        {ChangeStateMsgID.CURRENT_OPERATION_HEADER,             "Confirmation"},
        {ChangeStateMsgID.SHOW_SQL_BUTTON,                      "Show SQL"},
        {ChangeStateMsgID.ADVANCED_BUTTON,                      "Advanced Options"},
        {ChangeStateMsgID.OPERATION,                           "Operation"},
        {ChangeStateMsgID.CURRENT_STATE_INFO,                   "The database is currently in {0} state."},
        {ChangeStateMsgID.SHUTDOWN_NEEDED,                      "This operation requires to shutdown the database."},
        {ChangeStateMsgID.RESTART_DESC,                            "restart database after shutdown {0} "},
        {ChangeStateMsgID.SHUTDOWN_DESC,                           "shutdown {0} "},
        {ChangeStateMsgID.STARTUP_DESC,                             "startup database in {0} mode"},
        {ChangeStateMsgID.MOUNT_ONLY_DESC,                           "mount database"},
        {ChangeStateMsgID.OPEN_ONLY_DESC,                             "open the database"},
        {ChangeStateMsgID.MOUNT_AND_OPEN_DESC,                       "mount and open the database"},
        {ChangeStateMsgID.DEFAULT_INITPARAM_DESC,                  "default"},
        {ChangeStateMsgID.PFILE_SPECIFIED_DESC,                       "pfile {0}"},
        {ChangeStateMsgID.RESTRICTED_LABEL,                         "Restricted"},
        {ChangeStateMsgID.FORCE_LABEL,                               "Force"},
        {ChangeStateMsgID.READONLY_LABEL,                           "Read only Mode"},
        {ChangeStateMsgID.CONFIRM_OPERATION,                      "Are you sure you want to perform this operation?"},
        {ChangeStateMsgID.UPDATE_INIT_PARAM_FILE_MESSAGE,        "Note that the following parameters have been used to startup the database. Please replace your initialization parameter file with the following contents."},
        {ChangeStateMsgID.RESTARTDBWITHINITPARAMETERS_SQL_DESC,  "The startup command will use a temporary file as pfile with the following init.ora parameters:" },
        {ChangeStateMsgID.DB_CONSOLE_RESTART_DB_LABEL,     "The database is currently being shutdown and restarted, this operation may take some time. Once this operation is complete you can press refresh and be prompted to log back in to the database." },
        {ChangeStateMsgID.DB_CONSOLE_SHUTDOWN_DB_LABEL,   "The database is currently being shutdown, this operation may take some time. Once this operation is complete you can press refresh and be returned to Database Control." },
        {ChangeStateMsgID.REFRESH_BUTTON_LABEL,                     "Refresh"},
        {ChangeStateMsgID.LONG_OPERATION_DESC,                      "{0} is in progress. Please wait..."},
        {ChangeStateMsgID.ACTIVITY_HEADER,                          "Activity Information"},  
        {ChangeStateMsgID.BOUNCING_ACTIVITY,                        "Database restart"},
        {ChangeStateMsgID.STARTUP_ACTIVITY,                         "Database startup"},
        {ChangeStateMsgID.SHUTDOWN_ACTIVITY,                        "Database shutdown"},
        {ChangeStateMsgID.MOUNT_OPEN_ACTIVITY,                      "Database mount and open"},
        {ChangeStateMsgID.MOUNT_ACTIVITY,                      "Database mount"},
        {ChangeStateMsgID.OPEN_ACTIVITY,                      "Database open"},

	//errors
	{ChangeStateMsgID.INVALID_DB_CREDENTIALS,                   "Couldnot connect to target database - invalid database credentials"},
	{ChangeStateMsgID.ERROR_RETRIEVE_DB_STATUS,                 "Error in retrieving current database status"},
	{ChangeStateMsgID.SPECIFY_DB_PASSWORD,                      "Enter the database user password"},
	{ChangeStateMsgID.SELECT_OPERATION,                          "Select an operation"},
	{ChangeStateMsgID.SPECIFY_PFILENAME,                     "Specify a pfile name"},
        {ChangeStateMsgID.SPECIFY_FIELD_ERROR,                  "This field must be specified"},
        {ChangeStateMsgID.VALIDATION_ERROR,                     "Validation Error"},
        {ChangeStateMsgID.CORRECT_ERROR,                        "Please correct the following error:"},
        {ChangeStateMsgID.CHECK_AGENT_RUNNING,                  "Make sure that the agent is running on the target database machine."},
        {ChangeStateMsgID.STATUS_MISMATCH_WARNING,              "This is the correct current database status, although it doesnot match the current status in the sitemap page."},
	{ChangeStateMsgID.EMDCLIENT_NA,                             "Couldnot contact the agent. Verify that the url for the agent is {0}"} 
	
    };
}
