/*
 * Default English texts for the control file screens: window titles, tab and field labels, help
 * descriptions and status messages. It is the base of the ControlfileMsg family, so a locale
 * variant such as the German one falls back to these entries for any key it lacks.
 * ControlfileMsgID supplies the key strings callers pass to getString. Several entries hold
 * positional placeholders from {0} to {3} that must be filled before the text reads correctly.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class ControlfileMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the bundle first needs its lookup table; each two-element
   * row becomes a key and value, and a null in either position makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents() {
    return  contents;
  }
  /**
   * Rows must stay two elements wide, key first. The three record section descriptions take
   * arguments: REC_TOT_USD_DESC uses {0} and {1}, PARAMETER_DESC uses {0} through {3}, and
   * REDOLOG_DESC repeats {0} and {1}, so the same two arguments appear in both its space line and
   * its maximum-counts lines. The trailing comma after the last row is legal Java and adds no row.
   */
  static final Object[][] contents = {

	{"CONTROLFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Controlfile Record Section"},
	{"CONTROLFILE_RECORD_SECTION_TITLE", "Oracle Enterprise Manager - Controlfile General"},
	{"CONTROLFILES_TITLE", "Oracle Enterprise Manager - Controlfiles"},
	{"SHOW_DESCRIPTION_TITLE", "Oracle Enterprise Manager - Show Description"},
	{"CONFIRMATION_TITLE", "Confirmation"},
	{"GENERAL", "General"},
	{"ADVANCED", "Advanced"},
	{"RECORD_SECTION", "Record Section"},
	{"CONTROLFILE_INFORMATION", "Controlfile Information"},
	{"CONTROLFILE_RECORD_SECTION_INFORMATION", "Controlfile Record Section Information"},
	{"CONTROLFILE_RECORD_INFORMATION", "Controlfile Record Information"},
	{"CONTROLFILES_DESCRIPTION", "Control files store the status of the database " + 
				"physical structure. It is crucial to database operation."
				},
	{"DATABASE_ID", "Database ID"},
	{"CONTOLFILE_TYPE", "Controlfile Type"},
	{"CONTROLFILE_CREATION_DATE", "Controlfile Creation Date"},
	{"CONTROLFILE_SEQUENCE_NUMBER", "Controlfile Sequence Number"},
	{"LAST_CHANGE_NUMBER", "Last Change Number"},
	{"DATE_LAST_MODIFIED", "Date Last Modified"},
	{"CONTROLFILE_MIRROR_IMAGES", "Controlfile Mirror Images"},
	{"ORACLE_STRONGLY_RECOMMENDS", "Oracle strongly recommends that your " + 
		"database has a minimum of two control files and that they are located on " + 
		"separate disks. If a control file is damaged due to a disk failure, it " + 
		"could be restored using the intact copy of the control file from the other disk.  You can " +
		"specify their location in the database\'s initialization parameter file."},
	{"BACKUP_TO_TRACE", "Backup Controlfile To Trace"},
	{"VALID", "Valid"},
	{"VALID_CAPS", "VALID"},
	{"FILE_NAME", "File Name"},
	{"FILE_DIRECTORY", "File Directory"},
	{"TYPE", "Type"},
	{"RECORD_SIZE", "Record Size"},
	{"RECORDS_TOTAL", "Records Total"},
	{"RECORDS_USED", "Records Used"},
	{"DESCRIPTION", "Description"},
	{"RECORD_SECTION_TYPE", "Record Section Type"},
	{"FAILED_BACKUP", "Failed backup controlfile object: " },
	{"CONTROLFILE_RECSEC_REC_TOT_USD_DESC", "Total amount of space currently allocated for {0} records in the control file " +	
			"(bytes): {1}"},
	{"CONTROLFILE_RECSEC_PARAMETER_DESC", "Total amount of space currently allocated for {0} records in the control file " +
			"(bytes): {1}\nTo change the maximum number of {2} records that can be stored, the control file must be " + 
			"recreated by changing the {3} parameter in the CREATE CONTROLFILE command."},
	{"CONTROLFILE_RECSEC_REDOLOG_DESC", "Total amount of space currently allocated for {0} records in the " + 
			"control file (bytes): {1}\nMaximum number of redo log groups that can be created for the database: " +
			"{0}\nMaximum number of members for each redo log group: {1}\nTo change the maximum number of redo log groups, the control " + 
			"file must be recreated by changing the MAXLOGFILES parameter in the CREATE CONTROLFILE command.  To change the maximum " + 
			"number of members per redo log group, the control file must be recreated by changing the MAXLOGMEMBERS parameter in " + 
			"the CREATE CONTROLFILE command."},
	{"ERROR", "Error"},
	{"UPDATE_MESSAGE", "Update Message"},
	{"CONTROLFILE_SUCCESSFULLY_BACKED_UP", "Controlfile successfully backed up to trace at {0}"},
	{"CONTROLFILES", "Controlfiles"},
	{"BACKUP", "Backup To Trace"},
 };
}
