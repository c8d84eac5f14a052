/*
 * Holds English user-interface text for the initialization-parameter pages as a
 * java.util.ListResourceBundle, covering table headings, buttons, mode descriptions, error and
 * confirmation messages, and parameter category names. Having no locale suffix, the class is the
 * base bundle of its family. ResourceBundle.getBundle returns it when no more specific locale
 * class matches, and locale-specific variants fall back to it for keys they lack. Lookups go
 * through getString, which triggers one call to getContents to load the table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Kept public with an implicit public no-argument constructor because ResourceBundle.getBundle
 * instantiates bundle classes reflectively by name.
 */
public class InitParametersMsg extends ListResourceBundle {
	/**
	 * Returns the static table itself, the same array on every call. ListResourceBundle loads
	 * these pairs into its lookup table on first use, so the rows it serves are fixed once a
	 * lookup has happened.
	 */
	public Object[][] getContents() {
		// No null or empty-table handling is needed because the array is a non-null constant,
		// initialized when the class loads and before any call can reach this line.
		return contents;
	}

	/**
	 * Each {key, value} row maps a getString key to its text, and values must be non-null because
	 * the superclass rejects nulls on load. A repeated key would replace the earlier row's text.
	 * Some values are fragments: ISREADONLYMSG, IDENTICALMSG and RESETSUCMSG start with a space
	 * and TIP ends with one, so a name X placed before ISREADONLYMSG reads "X is read-only.".
	 * INIT_HISTORY_TITLE carries a {0} placeholder. If a placeholder is added to RESET_PARAM_TIP
	 * or ERR_RESET_ON_STAR, MessageFormat would treat their single quotes as quoting. The last row
	 * has no trailing comma, so a new row appended after it needs one.
	 */
	static final Object[][] contents = {
	  {"NAME", "Name"},
	  {"VALUE", "Value"},
	  {"TYPE", "Type"},
	  {"DEFAULT", "Default"},
	  {"DYNAMIC", "Dynamic"},
	  {"CATEGORY", "Category"},
	  {"INSTANCE", "Instance"},
	  {"CONSTRAINT", "Constraint"},
	  {"BASIC", "Basic"},
	  {"HELP", "Help"},
	  {"SHOWSQL",  "Show SQL"},
	  {"REVERT", "Revert"},
	  {"APPLY", "Apply"},
	  {"GO", "Go"},
	  {"CANCEL", "Cancel"},
	  {"OK", "OK"},
	  {"TRYAGAIN", "Try Again"},
	  {"SHOWNAVIGATION", "Show Navigation"},
	  {"SHOWALL", "Show All"},
	  {"ADD", "Add"},
	  {"RESET", "Reset"},
	  {"GENINITORA", "Generate init.ora"},
	  {"YES", "Yes"},
	  {"NO", "No"},
	  {"SAVE_TO_FILE", "Save to File"},
	  {"RUNNING", "Current"},
	  {"RUNNINGDESC", "The parameter values listed here are currently used by the running instance(s)."},
	  {"CONFIGURED", "SPFile"},
	  {"CONFIGUREDDESC", "The parameter values listed here are from the SPFILE"},
	  {"INITPARAMETERSTITLE", "Initialization Parameters"},
	  {"CONFIRMATIONTITLE", "Confirmation"},
	  {"RELATEDLINKSTITLE", "Related Links"},
	  {"GENERATEDINITORA", "Generated init.ora"},
	  {"INITPARAMCHGHISLINK", "Search for Changes Across Instances"},
	  {"INITPARAMHISLINK", "Search for Latest Values Across Instances"},
	  {"SEARCHLABEL", "Filter"},
	  {"SEARCHDESC", "Filter on a name or partial name"},
	  {"UNSPECIFIED", "Unspecified"},
	  {"SQLERROR", "SQL Error"},
	  {"SQLERRORMSG", "Please correct the following errors:"},
	  {"WARNING", "Warning"},
	  {"RESTARTDBMSG", "The changes have been made successfully. However, you must restart the database to invoke the static parameters. Do you want to restart the database now?"},
	  {"UPDATE", "Update Message"},
	  {"CHANGEMADEMSG", "The changes have been made successfully"},
	  {"NOCHANGEMSG", "No change to apply"},
	  {"NOTSYSDBAMSG", "You are not logged on with SYSDBA privilege. Only controls for dynamic parameters are editable."},
	  {"SYSOPERERROR", "SYSOPER Error"},
	  {"SYSOPERERRORMSG", "To view or edit initialization parameters, you must log on as SYSDBA or Normal."},
	  {"SPFILETORUNNINGMSG", "Apply changes in SPFile mode to the current running instance(s). For static parameters, you must restart the database."},
	  {"CHANGESTATICMSG", "You can change static parameters in SPFile mode."},
	  {"ADDERROR", "Add Error"},
	  {"ISREADONLYMSG", " is read-only."},
	  {"IDENTICALMSG", " must be identical across all instances."},
	  {"DMLLOCKSMSG", "dml_locks must be identical across all instances if its value is 0. Please consider this when you set its value."},
	  {"RESETERROR", "Reset Error"},
	  {"RESETERRORMSGPROMPT", "The following error occurred when resetting."},
	  {"RESETSUCMSG", " has been successfully reset."},
	  {"REVERTTITLE", "Revert Message"},
	  {"REVERTMSG", "All changes have been reverted."},
	  {"VALIDATIONERROR", "Validation Error"},
	  {"VLDERR_UNIQUEEACHINST", "you should specify a unique value for every instance."},
	  {"VLDERR_DUPENT", "duplicate entries"},
	  {"VLDERR_UNIQUEACROSSINST", "value should be unique across instances."},
	  {"DATABASEERROR", "Database Error"},
	  {"NOPARAMETESRFOUND", "No parameters found."},
	  {"SEARCH_REVISIONS", "(Search for revisions across all instances.)"},
	  {"SEARCH_LATEST_VALUES", "(Search for latest initialization parameter values across all instances.)"},
	  {"RESET_PARAM_TIP", "To reset a parameter to its default value, clear the 'value' column."},
	  {"TIP", "TIP "},
	  {"SHOW_ADVANCED", "Show Advanced Parameters"},
	  {"TIME", "Time"},
	  {"OLD_VALUE", "Old Value"},
	  {"NEW_VALUE", "New Value"},
	  {"REVISIONS", "Revisions"},
	  {"INIT_HISTORY_TITLE", "Initialization Parameter History: {0}"},
	  {"MISMATCH_MSG","The server was unable to perform your last request because the data sent by your browser for last request were obsolete. It might be  caused by your hitting back or refresh button of your browser. The update-to-date data are brought to your browser as follows. Please verify them and try your request again."},
	  {"NOSQLCHANGE", "There are no changes or the changes cannot be applied using SQLs."},
	  {"DBRESTARTPROMPT", "Message regarding restarting database"},
	  {"DBEXCEPTIONPROMPT", "Exception caught after DB restarts"},
	  {"ERR_RESET_ON_STAR", "In Current mode you can only reset parameters with instance name NOT equal to '*'. "},
	  {"RAC_CONSTRAINT_WARNING", "The following warnings are detected. It's recommended that you clear the warnings before applying any changes. Are you sure to proceed the apply anyway? "},
	  {"CATEGORY_POOL", "Pools"},
	  {"CATEGORY_CURSORS_N_LIBCACHE", "Cursors and Library Cache"},
	  {"CATEGORY_PROCESSES_N_SESSIONS", "Processes and Sessions"},
	  {"CATEGORY_PARALLEL_QUERIES", "Parallel Executions"},
	  {"CATEGORY_TXN_ROLLBACK", "Transactions and Rollback Segments"},
	  {"CATEGORY_LOCKS", "Locks"},
	  {"CATEGORY_CACHE_N_IO", "I/O"},
	  {"CATEGORY_REDO_RECOVERY_CTRLFILE", "Redo log, Recovery and Control File"},
	  {"CATEGORY_ARCHIVE", "Archiving"},
	  {"CATEGORY_BKUP_RESTORE", "Backup and Recovery"},
	  {"CATEGORY_STANDBY_DB", "Standby Database"},
	  {"CATEGORY_OPTIMIZER", "Optimizer"},
	  {"CATEGORY_SORT_N_HASH", "Sort and Hash Joins"},
	  {"CATEGORY_SEQUENCES", "Sequences"},
	  {"CATEGORY_OBJECTS", "Objects and LOBs"},
	  {"CATEGORY_MTS", "MTS"},
	  {"CATEGORY_PLSQL", "PL/SQL"},
	  {"CATEGORY_LICENSE_LIMITS", "License Limits"},
	  {"CATEGORY_SEC_N_AUDIT", "Security and Auditing"},
	  {"CATEGORY_NLS", "NLS"},
	  {"CATEGORY_OPS", "Cluster Database"},
	  {"CATEGORY_DISTRIBUTED", "Distributed, Replication and Snapshot"},
	  {"CATEGORY_JOB_QUEUES", "Job Queues"},
	  {"CATEGORY_ANSI", "ANSI Compliance"},
	  {"CATEGORY_MIGRATION", "Migration and Compatibility"},
	  {"CATEGORY_DUMP_STATISTICS", "Diagnostics and Statistics"},
	  {"CATEGORY_NWK_REG", "Network Registration"},
	  {"CATEGORY_MEMORY", "Memory"},
	  {"CATEGORY_SMU", "Automatic Undo Management"},
	  {"CATEGORY_FILE_CONFIGURATION", "File Configuration"},
	  {"CATEGORY_SGA_MEMORY", "SGA Memory"},
	  {"CATEGORY_RESOURCE_MANAGER", "Resource Manager"},
	  {"CATEGORY_REDO_LOG_N_RECOVERY", "Redo Log and Recovery"},
	  {"CATEGORY_SORT_HASH_N_BITMAP_INDEXES", "Hash Joins, Bitmap Indexes"},
	  {"CATEGORY_TRANSACTIONS", "Transactions"},
	  {"CATEGORY_DATABASE_ID", "Database Identification"},
	  {"CATEGORY_INSTANCE_ID", "Instance Identification"},
	  {"CATEGORY_MISC", "Miscellaneous"},
	  {"CATEGORY_HEADER_LABEL", "Category"},
	  {"CATEGORY_SHARED_SERVER", "Shared Server"},
	  {"CATEGORY_STREAMS", "Streams"},
	  {"CATEGORY_MAIL", "Mail"},
	  {"CATEGORY_DATA_GUARD", "Data Guard"},
	  {"CATEGORY_AUTO_STORAGE", "Automatic Storage Management"}
	};
}
