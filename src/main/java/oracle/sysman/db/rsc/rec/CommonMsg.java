/*
 * Supplies the English display text for the recovery, backup and job pages as a Java
 * ListResourceBundle, one row per message pairing a key from CommonMsgID with its text.
 * ResourceBundle.getBundle loads this class by its fully qualified name and calls getContents to
 * build its key lookup on first use. After that, getString returns the text for a key. Because
 * every row's key is a CommonMsgID constant, callers and this table share one spelling of each
 * key. A few texts hold numbered placeholders such as {0} and are patterns that the caller must
 * fill, for example with java.text.MessageFormat.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Public and left with the implicit public no-argument constructor, which ResourceBundle.getBundle
 * needs in order to create the bundle reflectively. Every value in the table is a String, so
 * getString's cast to String succeeds for each key here. A key with no row makes getString search
 * any parent bundle and then throw MissingResourceException.
 */
public class CommonMsg extends ListResourceBundle
{
  /**
  * <pre>
  * Overrides:
  *   getContents in class ListResourceBundle
  *</pre>
  */
  public Object[][] getContents()
  {
    // Returns the same static array object on every call, not a copy. A caller that writes into a
    // row therefore changes what every later call of getContents returns. Lookups through
    // getString are served from the map that ListResourceBundle builds from these rows, not by
    // scanning this array each time.
    return contents;
  }

	/**
	 * Each row is {key, text}. ListResourceBundle requires the key to be a String and neither
	 * element to be null, otherwise loading the bundle fails. Row order has no effect on lookup.
	 * Texts split across several literals joined with + are compile-time constants, so each is
	 * folded into one string. Placeholder texts need formatting by the caller:
	 * MessageFormat.format applied to OLD_RC_ERROR's text with the argument "9.0" gives "Recovery
	 * catalog scheme version 9.0 is not compatible with this version of RMAN." The final const
	 * only fixes the array reference, and the rows inside can still be changed. Package-private
	 * access lets other classes in this package read the rows directly.
	 */
	static final Object[][] contents = 
  {
 	{ CommonMsgID.CANCEL,         	"Cancel" },
  	{ CommonMsgID.CONTINUE,       	"Continue" },
  	{ CommonMsgID.NEXT,           	"Next" },
  	{ CommonMsgID.SUBMIT_JOB,     	"Submit Job" },
        { CommonMsgID.JOBS,             "View Job"},
  	{ CommonMsgID.OK,             	"OK" },
  	{ CommonMsgID.JOB_SUCCESS,    	"The job has been successfully submitted." },
  	{ CommonMsgID.VIEW_JOB_DBCONTROL, "The database will be shutdown and mounted to perform this job. "+
                                      "Please wait some time for this operation to complete.  Click View Job "+
        		                      "to be redirected to the job status page.  You may be prompted to login."},
    { CommonMsgID.JOB_FAILURE,    	"The job submission has failed for the following reason" },
    { CommonMsgID.SHOW_SCRIPT_INTRO, 
                                    "You can modify the RMAN script before submitting it. However, "+
                                    "you will not be able to go back to previous wizard pages if you modify the script." },
    { CommonMsgID.EDIT_RMAN_SCRIPT, "Edit RMAN Script"},
    { CommonMsgID.BOUNCE_DB_DBCONTROL, 
                                    "The database will be shutdown and started/mounted. Please wait some time "+
                                    "for this operation to complete and click 'Refresh'. You will be redirected "+
                                    "to a page to go through the recovery wizard."},

    { CommonMsgID.ADD,                 "Add"},
    { CommonMsgID.REMOVE,              "Remove"},
    { CommonMsgID.NO_ITEMS_SELECTED,   "No Items Selected"},
    { CommonMsgID.CRITERIA,            "Enter search criteria to filter the data that is displayed in the result table."},
    { CommonMsgID.SEARCH,              "Search"},
    { CommonMsgID.SEARCH_RESULTS,      "Search Results" },
    { CommonMsgID.GO,                  "Go" },
    { CommonMsgID.TABLESPACE_NAME,     "Tablespace Name" },
    { CommonMsgID.TABLESPACE_NUM,      "Tablespace Number" },
    { CommonMsgID.STATUS,              "Status" },
    { CommonMsgID.CONTENTS,            "Contents" },
    { CommonMsgID.DATAFILE_NAME,       "Datafile Name" },
    { CommonMsgID.DATAFILE_NUM,        "Datafile Number" },
    { CommonMsgID.ENABLED,             "Enabled" },
    { CommonMsgID.SELECT,              "Select"},
    { CommonMsgID.NO_TABLESPACE_ERROR, "At least one tablespace must be selected" },
    { CommonMsgID.NO_DATAFILE_ERROR,   "At least one datafile must be selected" },
 
    { CommonMsgID.JOB_HEADER,          "Job" },
    { CommonMsgID.JOB_NAME,            "Job Name" },
    { CommonMsgID.JOB_DESC,            "Job Descripton" },
    { CommonMsgID.DATABASE,            "Database" },
    { CommonMsgID.ERROR,               "Error" },

    { CommonMsgID.HOST_CREDENTIALS,    "Host Credentials" },
    { CommonMsgID.USERNAME,            "Username" },
    { CommonMsgID.PASSWORD,            "Password" },
    { CommonMsgID.OS_CREDENTIALS,      "Enter the credentials of the user who is running the target database Oracle server process." },
    { CommonMsgID.OS_CREDENTIALS_BACKUP, 
                                       "To perform a backup, supply operating system login credentials." },
    { CommonMsgID.OS_CREDENTIALS_RECOVERY,
                                       "To perform recovery, supply operating system login credentials." },
    { CommonMsgID.OS_CREDENTIALS_BACKUP_SETTINGS,
                                       "To save the backup settings, supply operating system login credentials." },
    { CommonMsgID.HOST_USER_NAME_ERROR,"A host username must be specified." },
    { CommonMsgID.HOST_PASSWORD_ERROR, "A host password must be specified." },
    { CommonMsgID.INCORRECT_PASSWORD_ERROR, "Incorrect username or password" },
    { CommonMsgID.DB_CREDENTIALS,      "Database Credentials" },
    { CommonMsgID.SYSDBA_CREDENTIALS,  "Enter the SYSDBA credentials for the target database. "+
                                       "SYSDBA credentials are required to continue the operation. They cannot be left empty." },
    { CommonMsgID.ROLE,                "Role" },

    { CommonMsgID.ERROR_VALIDATION_TITLE, "Validation Error" },
    { CommonMsgID.ERROR_VALIDATION_TEXT,  "Examine and correct the following errors, then retry the operation:" },
    { CommonMsgID.VIEW_ERROR,             "View Error Details" },

    { CommonMsgID.RC_ERROR_TITLE,      "Incorrect Recovery Catalog Information" },
    { CommonMsgID.NEW_RC_ERROR,        "EM is not aware that the target database has been registered in any recovery catalog. Specify the recovery catalog you plan to use." },
    { CommonMsgID.WRONG_RC_ERROR,      "The recovery catalog credentials stored by EM are incorrect. Modify the credentials and try again." },
    { CommonMsgID.NO_RC_ERROR,         "Recovery catalog scheme does not exist." },
    { CommonMsgID.OLD_RC_ERROR,        "Recovery catalog scheme version {0} is not compatible with this version of RMAN." },
    { CommonMsgID.WARNING,             "Warning" },

    { CommonMsgID.TARGET_UNREGISTERED,  "Target database is not registered in the recovery catalog." },
    { CommonMsgID.TARGET_REGISTERED,    "Target database has been registered in the recovery catalog." },
    { CommonMsgID.TARGET_ERROR_TITLE,   "Error in Target Database" },
    { CommonMsgID.NO_DB_KEY_ERROR,      "Unable to obtain target DB_KEY from recovery catalog" },

    { CommonMsgID.JOB_SUBMISSION_SUCCESS,"Job {0} has been successfully submitted to {1}" },
    { CommonMsgID.JOB_SUBMISSION_FAILURE,"Job Submission Failure" },

    { CommonMsgID.EDIT_RC,              "Edit Recovery Catalog Information" },
    { CommonMsgID.RC_USERNAME,          "Recovery Catalog Username" },
    { CommonMsgID.RC_PASSWORD,          "Recovery Catalog Password" },
    { CommonMsgID.RC_DB,                "Recovery Catalog Database" },
    { CommonMsgID.SPECIFY_RC_DB,        "Specify a Recovery Catalog Database." },
    { CommonMsgID.RC_DB_KNOWN,          "Select a Known Database" },
    { CommonMsgID.RC_DB_NEW,            "Specify a New Database" },
    { CommonMsgID.HOST,                 "Host" },
    { CommonMsgID.PORT,                 "Port" },
    { CommonMsgID.SID,                  "SID" },
    
    { CommonMsgID.CURRENT_DB_INFO,      "Current Database Information" },
    { CommonMsgID.DB_STATUS,            "Current Status" },
    { CommonMsgID.ARCHIVELOG_MODE,      "ARCHIVELOG Mode" },
    { CommonMsgID.NUM_DF_NEED_RECOVERY, "Datafiles Need Media Recovery" },
    { CommonMsgID.NUM_DF_CORRUPTED,     "Datafiles With Corrupted Blocks" },
    { CommonMsgID.OFFLINE_TS,           "Offline Tablespaces" },
    { CommonMsgID.ONGOING_BACKUPS,      "Ongoing Backups" },
    { CommonMsgID.ONGOING_BACKUP_WARNING,"At least one active backup process detected." },
    { CommonMsgID.CF_TYPE,              "Control File Type" },
    { CommonMsgID.BACKUP_CF,            "The database is being recovered using a backup control file." },
    { CommonMsgID.CREATED_CF,           "The database is being recovered using a created control file." },
    { CommonMsgID.STANDBY_CF,           "The database is in standby mode." },
    { CommonMsgID.INFORMATION,          "Information"},
    { CommonMsgID.DEFAULT,              "default" },
    { CommonMsgID.NOT_SPECIFIED,        "not specified" },
    { CommonMsgID.NOT_SUPPORTED_SE,     "not supported in Oracle Standard Edition"},
    { CommonMsgID.SYSDBA_REQUIRED,      "You must login to the database as SYSDBA " +
                                        "in order to continue. To re-login as SYSDBA, you must first logout." },
    { CommonMsgID.CONNECT_AS,           "Connect As" },
    { CommonMsgID.OSDBA_REQUIRED,       "The specified user is not a DBA member. DBA membership is required " +
                                        "since the database is connected as non SYSDBA role." },
    { CommonMsgID.TRACKING_NOT_ENABLED_ERR,
                                        "When specifying a block change tracking file, you must also enable block change tracking."},
    { CommonMsgID.TRACKING_FILE_NOT_SET_ERR,
                                        "Since the database area is not set, you must specify a block change tracking file."},
    { CommonMsgID.COMPRESSED_COMPATIBLE_ERROR,
                                        "In order to support the compressed backup set, the database compatible version must be set to 10.0.0 or higher."},
    { CommonMsgID.INC_BACKUP_TITLE,     "Incremental Backup" },
    { CommonMsgID.COPY_INCR_ERR, 
                                        "An incremental backup strategy is not supported with the image copy disk backup type. "+
                                        "Please specify a different backup strategy or set the disk backup type to backup set or compressed backup set."},
    
  	{ CommonMsgID.RC_PASSWORD_ERROR,          	"Recovery Catalog Password must be specified." },
    { CommonMsgID.RC_USER_NAME_ERROR,           "Recovery Catalog Username must be specified." },
    
    { CommonMsgID.MMV_EXAMPLE1,          	"Example 1: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"	},
    { CommonMsgID.MMV_EXAMPLE2,           "Example 2: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"}
  };

}
