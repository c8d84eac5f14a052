/*
 * English text for the recovery settings pages, keyed by constants that callers pass to
 * ResourceBundle lookups. It covers titles, field labels, button captions, help paragraphs,
 * warnings and error-message prefixes. Because its name has no locale suffix, it is the base
 * bundle of the RecoveryMsg family. getBundle returns it when no locale-specific class matches,
 * and makes it the parent of any class that does. It therefore supplies every key that a localized
 * table leaves out.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class keeps no state beyond the static table. Keys such as MEADIATITLE, LOGARCHIVEADIVCEMSG
 * and PROCECCING_MSG must be looked up with exactly this spelling. A lookup spelled any other way
 * finds nothing and makes getString throw MissingResourceException. INPUTERRORMSG and SQLERRORMSG
 * share the same text under separate keys, so changing one does not change the other.
 */
public class RecoveryMsg extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, once per bundle instance, on the first lookup. Each
	 * row becomes one map entry, and a later row with a repeated key replaces the earlier one. A
	 * null key or value raises NullPointerException when the map is built, and a non-String key
	 * fails its cast to String.
	 */
	public Object[][] getContents()
	{
                    // Every instance gets the same static array, so all instances share one set of
                    // rows.
                    return contents;
	}


	/**
	 * Several values are sentence fragments placed around runtime values. LOGFILENUMMSG and
	 * LOGFILENUMMSG2 hold the text before and after a count; with a count of 10 they read "You can
	 * specify up to 10 archive log destinations." Each ERROR_* value ends in ": " so the exception
	 * text can follow, and ERROR_DB has a {0} slot. ARCHIVELOGMODEMSG and NOTARCHIVELOGMODEMSG end
	 * in a space. The STATICPARAMTOKEN "*" is the mark that STATICPARAMMSG explains. QUOTA states
	 * 512-byte units. The % codes in LOGARCHIVEFORMAT_DESC are plain text. The comma after the
	 * last row is legal in a Java array initializer and adds no row.
	 */
	static final Object[][] contents =
	{
		{"MAINTITLE"		        , "Configure Recovery Settings"},
		{"INSTANCETITLE"            , "Instance Recovery"},
		{"MEADIATITLE"              , "Media Recovery"},
		{"AREATITLE"                , "Flash Recovery Area"},
		{"CURRENTMTTR"	            , "Current Estimated Mean Time To Recover (seconds)"},
		{"SECONDS"                  , "Seconds"},
		{"MINUTES"                  , "Minutes"},
        {"DESIREDMTTR"              , "Desired Mean Time To Recover"},
        {"ARCHIVELOGMODE"           , "ARCHIVELOG Mode"},
        {"AUTOARCHIVE"	            , "Automatically Archive Redo Logs"},
        {"LOGARCHIVEFORMAT"         , "Log Archive Filename Format"},
        {"RECOVERYAREALOCATION"     , "Flash Recovery Area Location"},
        {"RECOVERYAREASIZE"         , "Flash Recovery Area Size"},
        {"RECOVERYAREASIZEUSED"     , "Used Flash Recovery Area Size "},
        {"ENABLE"	                , "Enable"},
        {"DISABLE"                  , "Disable"},
        {"ARCHIVELOGCOMPRESSION"    , "Compress Archived Redo Logs"},
        {"DESTINATION"              , "Archive Log Destination"},
        {"STATUS"		            , "Status"},
        {"NUM"                      , "Number"},
        {"QUOTA"                    , "Quota (512B)"},
        {"SHOWSQL"                  , "Show SQL"},
        {"REVERT"                   , "Revert"},
        {"APPLY"                    , "Apply"},
        {"TRYAGAIN"                 , "Try Again"},
        {"ENABLEADVISORIES"         , "Turn On Advice"},
        {"CANCEL"                   , "Cancel"},
        {"OK"                       , "OK"},
        {"YES"                      , "Yes"},
        {"NO"                       , "No"},
        {"CONFIRMATION"             , "Confirmation"},
        {"INPUTERROR"               , "Input Error"},
        {"INPUTERRORMSG"            , "Please correct the following errors:"},
        {"SQLERROR"                 , "SQL Error"},
        {"SQLERRORMSG"              , "Please correct the following errors:"},
        {"WARNING"                  , "Warning"},
        {"RESTARTDBMSG"				,"The changes have been made successfully. However, you must restart the database to implement the changes. Do you want to restart the database now?"},
        {"UPDATE"                   , "Update Message"},
        {"CHANGEMADEMSG"            ,"The changes have been made successfully."},
        {"SPFILECHANGEMADEMSG"            ,"The changes have been made successfully to SPFILE."},
        {"NOCHANGEMSG"              ,"No change to apply."},
        {"NOTSYSDBAMSG"             ,"You are not logged on with SYSDBA privileges. Only controls for dynamic parameters are editable."},
        {"SYSOPERERROR"             , "SYSOPER Error"},
        {"SYSOPERERRORMSG"          ,"To view or edit recovery parameters, you must log on as SYSDBA or Normal."},
        {"ERRORMSGNO1"              , "Must be an integer."},
        {"ERRORMSGNO2"              , "Must be a non-negative integer."},
        {"INSTANCERECOVERYMODEMSG"  , "The FAST_START_MTTR_TARGET initialization parameter specifies the number of seconds estimated for crash recovery. Oracle converts this number into a set of internal parameters and sets the recovery time as close as possible to these parameters. Setting FAST_START_MTTR_TARGET to 0 will disable this functionality."},
        {"ARCHIVELOGMODEMSG"        , "The database is currently in ARCHIVELOG mode. "},
        {"NOTARCHIVELOGMODEMSG"     , "The database is currently in NOARCHIVELOG mode. "},
        {"LOGARCHIVEADIVCEMSG"      , "In ARCHIVELOG mode, hot backups and recovery to the latest time is possible, but you must provide space for logs. If you change the database to ARCHIVELOG mode, you should make a backup immediately. In NOARCHIVELOG mode, you can make only cold backups and data may be lost in the event of database corruption."},
        {"LOGARCHIVEFILEMSG"        , "It is recommended that archive log files be written to multiple locations spread across the different disks."},
        {"UPGRADELOGARCHIVEDESTMSG" ,"The database is currently NOT using the log_archive_dest_n parameters. Clicking the Apply button will upgrade the database to use these parameters."},
        {"MTTR_AD_UNAVAILABLE"      ,"MTTR Advice not yet available"},
        {"LOGFILENUMMSG"            ,"You can specify up to "},
        {"LOGFILENUMMSG2"           ," archive log destinations."},
        {"AUTOARCHIVE_DESC"         ,"If not enabled, log files must be manually archived."},
        {"REVERTTITLE"              , "Revert Message"},
        {"REVERTMSG"				, "All changes have been reverted."},
        {"DATABASEERROR"            , "Database Error"},
        {"APPLYSPFILEONLYMSG"        ,"Apply changes to SPFILE only. Otherwise the changes will be made to both SPFILE and the running instance which requires that you restart the database to invoke static parameters."},
        {"STATICPARAMTOKEN"         ,"*"},
        {"STATICPARAMMSG"           ,"* indicates controls, if changed, must restart database to invoke."},
        {"LOGARCHIVEFORMAT_DESC"      ,"The naming convention for the archived log files. %s: log sequence number; %t: thread number; %S and %T: padding the filename to the left with zeroes."},
        {"NOSQLCHANGE"              ,"There are no changes, or the changes cannot be applied using SQLs."},
        {"MAXVALUEMSG"              ,"max value of all the instances"},
        {"VALUEDIFMSG"              ,"The value is different among instances"},
        {"RECOVERYAREAMSG"          ,"It is highly recommended that you use flash recovery area to automate your disk backup management."},
        {"RECOVERYAREASIZE_DESC"    ,"Flash Recovery Area Size must be set when the location is set"},
        {"ARCLOGCOMPRESSION_DESC"   ,"If changed, the new value will take effect during the next log switch."},
        {"ERROR_EMPTY"              ,"Cannot be empty"},
		{"ERROR_REP"	,"Exception caught when querying repository for SID, Database Name and Oracle Home: "},
        {"ERROR_DB"	,"Exception caught when querying database for {0}: "},
        {"ERROR_ROP",	"Exception caught when changing the log archive mode: "},
        {"ERROR_RFRSH_CON",		"Exception caught when refreshing the database connection after the database is restarted: "},
        {"ERROR_RFRSH_REC_DATA",	"Exception caught when refreshing the recovery settings after the database is restarted: "},
        {"ENABLEFLASHBACK","Enable flashback logging for fast database point-in-time recovery"},
        {"ENABLEFLASHBACK_DESC","The flash recovery area must be set to enable flashback logging. When using flashback logs, you may recover your entire database to a prior point-in-time without restoring files. Flashback is the preferred point-in-time recovery method in the recovery wizard when appropriate."},
        {"SPECIFYRETENTIONTIME","Specify how far back you wish to flash the database in the future"},
        {"RETENTIONTIME","Flashback Retention Time"},
        {"HOURS","Hours"},
        {"FLASHBACKSIZE","Current size of the flashback logs"},
        {"FLASHBACKSCN","Lowest SCN in the flashback data"}, 
        {"FLASHBACKTIME","Time of the lowest SCN in the flashback data"},
        {"TYPE","Type"},
        {"PRIMARYTYPE","Local"},
        {"STANDBYTYPE","Remote"},
        {"ERROR_NOTDBA","The OS username is not in DBA group. Please provide the database credential."},
        {"PROCECCING_MSG","The server is processing your request. Please wait..."},
        {"PROCECCING_HD","Request In Process"},
        {"MAIN_WRN_MSG","Are you sure to proceed the changes? The following warnings are detected. It's highly recommended that you clear the warnings before applying any changes. "},
        {"FLASH_ARCHIVE_WRN_MSG","Flashback cannot be turned on if the database is in NOARCHIVELOG mode. "},
        {"FLASH_RECAREA_WRN_MSG","Flashback cannot be turned on if the Flash Recovery Area is not set."},
        {"PFILE_WARNINGS","The database is NOT using SPFILE. Changes to the initialization  parameters will be LOST if the database is restarted. "},
        {"DG_WARNINGS","Data Guard broker must be enabled to change the flashback mode."},
        {"FLASHBACK","Flashback"},
	}; 
}
