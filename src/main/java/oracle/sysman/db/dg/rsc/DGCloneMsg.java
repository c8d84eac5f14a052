/*
 * Supplies the English display text for the standby database creation wizard as a
 * ListResourceBundle. Each row of the static contents table pairs a message key with its text,
 * getContents hands that table to the base class, and the base class builds its key lookup from
 * it. _setParent lets a caller chain a fallback bundle, so that keys absent here are resolved
 * there. Some texts, such as DELETE_BS_MSG_PROMPT and NEW_BACKUP_SET_LOCATION_HINT, contain
 * indexed placeholders like {0} and {1} that are left unfilled here for the caller to substitute.
 * SAME_DIR_PROMPT, CUSTOM_PROMPT and DESTINATION_DBNAME_INSTRUCTION_PHYS are also published as key
 * constants in DGCloneMsgID.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 *  English version of resource bundle for SDDG.
 *
 *
 *  @see	ListResourceBundle
 */

public class DGCloneMsg extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when a key is first looked up and turns the returned key/value
     * pairs into its internal map. Every later getString or getObject call is answered from that
     * map rather than by calling this method again.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, so every instance of this bundle shares the same
        // table.
        return contents;
    }

    /**
     * Sets the parent resource bundle.
     */
    public void _setParent(ResourceBundle bundle)
    {
        // ResourceBundle.setParent is protected, so this public wrapper is how code outside the
        // bundle hierarchy attaches a parent. After that, a lookup for a key that is not in
        // contents continues in the parent bundle. Only if no bundle in the chain has the key does
        // getString throw MissingResourceException.
        super.setParent(bundle);
    }

    /**
     * DGCloneMsg Resource Bundle
     */
    final static Object[][] contents =
        {
            { "DELETE_BS_MSG_PROMPT", "Delete {0} working directory after standby creation. Minimum disk space required is {1} " + 
				   "{2}." },
            { "RETAIN_BS_MSG_PROMPT", "Retain {0} working directory for a future standby creation. Minimum disk space required is {1} {2}." },
            { "SELECT_DESTINATION_INSTRUCTION", "The standby database can be created in any Oracle Home that has been discovered by Enterprise Manager. Only Oracle Homes on hosts that match the operating system of the primary host are shown.\n\nSelect the Oracle Home in which to create the standby database." },
            { "LOCATION_INSTRUCTION", "Choose the locations for the standby database files. The standby file names and locations can be kept the same as the primary database, or the files can be placed into an Oracle Optimal Flexible Architecture (OFA) directory structure. With either option, you can customize the file locations by pressing the Customize button." },
            { "BACKUP_SET_LOCATION_INTRO", "Choose the method that will be used to make the primary database backup files accessible to the standby host." },
            { "OPTIONS_DIFF_HOST_INSTRUCTION", "This option requires a temporary location on the standby host to store the primary database backup files copied from the primary host. This directory will be deleted after the standby database creation is complete." },
            { "OPTIONS_DIFF_HOST_INSTRUCTION2", "This option does not require a temporary working directory on the standby host. The primary database backup will be directly accessed from the standby host." },
            { "NFS_MOUNT_OPTION", "Directly access the primary host working directory location from the standby host using a network pathname"  },
            { "NFS_MOUNT_TIP", "This is a network (e.g., NFS) pathname from which the standby host can access the primary host working directory location." },
            { "SELECT_ORACLE_HOME_HEADER", "Standby Database Oracle Home"},
            { "SOURCE_DBNAME_PROMPT", "Primary Database"},
            { "SOURCE_HOSTNAME_PROMPT", "Primary Host"},
            { "DESTINATION_HOSTNAME_PROMPT", "Standby Host"},
            { "KEEP_SOURCE_DIR_PROMPT", "Keep file names and locations the same as primary database"},
            { "DESTINATION_SID_PROMPT", "Standby Instance Name"},
            { "DESTINATION_GLOBAL_NAME_PROMPT", "Standby Database Name"},
            { "NEW_BACKUP_SET_PROMPT", "Perform a live backup of the primary database"},
            { "EXISTING_BACKUP_SET_PROMPT", "Use an existing backup of the primary database"},
            { "OVERVIEW_TITLE", "Standby Database Creation Overview"},
            { "OPTIONS_SAME_HOST_INSTRUCTION", "Since the primary and standby databases are on the same host, "
                + "the standby database files will be placed into an Oracle Optimal Flexible Architecture (OFA) directory structure. You can customize the file locations by clicking the Customize button."
                },
            { "SOURCE_HOST_CREDENTIAL_HEADER", "Primary Host Credentials"},
            { "DEST_HOST_CREDENTIAL_HEADER", "Standby Host Credentials"},
            { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of the user who owns the primary database Oracle server installation." },
            { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of a user who can access the existing backup." },
            { "DEST_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of the user who owns the Oracle installation in the Oracle Home selected below."},
            { "BACKUP_OPTIONS_HEADER", "Primary Host Working Directory"},
            { "NEW_BACKUP_SET_INSTRUCTION", "A working directory on the primary host is needed to store the primary database backup files. It can optionally be retained and used to create additional standby databases in the future. Specify a location on the primary host in which the working directory can be created." },
            { "EXISTING_BACKUP_SET_INSTRUCTION", "Specify a saved working directory retained from a previous standby creation. The backup files in this working directory will be transferred and restored to the standby database Oracle Home."},
            { "DATABASE_FILE_LOCATIONS_HEADER", "Standby Database File Locations"},
            { "WARNING_TITLE_TEXT", "Add Standby Database: Warning"},
            { "DEST_FILE_OVER_WRITE_SOURCE", "The following files would overwrite the primary database files: "},
            { "OVERVIEW_NEW_BS", "Standby database {0} will be created and added to the Data Guard Configuration."},
            { "GLOBAL_DB_NAME_PROMPT", "Database Name"},
            { "REVIEW_SOURCE_HEADER", "Primary Database"},
            { "REVIEW_DESTINATION_HEADER", "Standby Database"},
            { "DATABASE_FILES_HEADER", "Standby Database File Locations"},
            { "SHARE_SOURCE_WORKING_DIR", "Share Primary Working Directory" },
            { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Data Guard will add configuration information for the standby database to the network configuration files (listener.ora and tnsnames.ora) in the specified directory on the standby host." },
            { "DESTINATION_HOSTNAME_PROMPT", "Standby Host" }, 
						{ "SAME_DIR_PROMPT", "Put all files in same directory" },
            { "CUSTOM_PROMPT", "Put files in different directories" },
            
            { "DESTINATION_DBNAME_INSTRUCTION_PHYS", "Provide an instance name for the new standby database." },
            
            
            { "NEW_BACKUP_SET_LOCATION_HINT", "Subdirectory {0} will be created at this location on host {1}."},
            { "NEW_BACKUP_SET_DEST_LOCATION_HINT", "Subdirectory {0} will be created at this location on host {1}."},
            { "EXISTING_BACKUP_SET_LOCATION_HINT", "This directory contains saved backup files from a previous standby creation."},
            
            { "BACKUP_SET_LOCATION_HEADER", "Backup File Access" },
            
            { "TRANSFER_FILE_OPTION", "Transfer files from the primary host working directory to a standby host working directory"},
            { "SOURCE_BS_LOCATION_LABEL", "Primary Working Directory Location"},
            { "DEST_BS_LOCATION_LABEL", "Standby Host Network Pathname"}
        };

}
