/*
 * Defines the English text for the redo log group pages: titles, field labels, action names,
 * validation errors and failure messages. Having no locale suffix, it is the root of the
 * RedoLogMsg family. getBundle falls back to it when no locale-specific class matches, and a
 * locale class such as RedoLogMsg_de defers to it for any key it lacks. The keys are spelled
 * exactly as the constants in RedoLogMsgID.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class RedoLogMsg extends ListResourceBundle
{
	/**
	 * Returns the shared table directly. ListResourceBundle builds its key map from it on the
	 * first getString or getObject call.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Placeholders are positional. PAGE_HEADER_EDIT takes the group number, so formatting it with
	 * 3 gives "Edit redo log group : Group 3". FAILED_SWITCH_CONNECTION also takes a group number
	 * in {0}, and CONFIRM_DELETE takes the member in {0}.
	 */
	static final Object[][] contents = {
		{"REDOLOG_GENERAL_TITLE",			"Redo Log Group"},
		{"REDOLOG_CONFIRM_TITLE",			"Confirmation"},

		{"ACTIONS",							"Actions"},
		{"REMOVE",							"Remove"},

		{"PAGE_HEADER_CREATE",				"Create redo log group"},
		{"PAGE_HEADER_EDIT",				"Edit redo log group : Group {0}"}, // String variable is the log group number

		{"GROUP_NUM",						"Group #"},
		{"FILE_SIZE",						"File size"},
		{"THREAD_NUM",						"Thread #"},
		{"REDO_LOG_MEMBERS",				"Redo Log Members"},
		{"CREATE_REDO_LOG_MEMBER",			"Add Redo Log Member"},
		{"EDIT_REDO_LOG_MEMBER",			"Edit Redo Log Member: {0}"},
		{"CHECK_REUSE",						"Reuse File"},
		{"ACTION_SWITCH_LOGFILE",			"Switch logfile"},
		{"ACTION_FORCE_CHECKPOINT",			"Force checkpoint"},
		{"ACTION_CLEAR_LOGFILE",			"Clear logfile"},
		{"ACTION_SIZING_ADVICE",			"Sizing advice"},
		{"FILE_NAME",						"File Name"},
		{"FILE_DIR",						"File Directory"},
		{"MSG_SUCCESSFULLY_CREATED",		"Redo Log Group {0} is successfully created!"},
		{"UPDATE_MESSAGE",					"Update Message"},

		{"ERROR_SPECIFY_GROUP_NUM",			"Group # must be specified"},
		{"ERROR_NEED_MEMBER",				"At least one redo log member must be specified"},
		{"ERROR_NEED_FILE_NAME",			"All member file names must be specified"},
		{"ERROR_NEED_FILE_DIR",				"All member directory paths must be specified"},
		{"ERROR_DUPLICATE_MEMBER",			"Duplicate members are not allowed"},
		{"ERROR_ADD_NEED_FILE_NAME",		"The file name must be specified"},
		{"ERROR_ADD_NEED_FILE_DIR",			"The file directory must be specified"},
		{"ERROR_DUPLICATE_FILE",			"The group already contains a file with this name and path"},
		{"DATABASE_ERROR",					"Database Error"},

		{"CONFIRMATIONS",						"Confirmations"},
		{"CONFIRM_DELETE",						"You have chosen to delete redo log member {0}. Do you want to proceed?"},
		{"FAILED_SWITCH",						"Failed to switch log file: {0}"},
		{"FAILED_FORCE_CHECKPOINT",				"Failed to force checkpoint: {0}"},
		{"FAILED_CLEAR_LOGFILE",				"Failed to clear the log file: {0}"},
		{"FAILED_GET_SWITCH_INTERVAL",			"Failed to get the log switch interval: {0}"},
		{"FAILED_SWITCH_CONNECTION",			"The attempt to switch the connection for Group {0} failed. Please connect to the instance of this group and issue the command again."},
		{"FILE_SIZE_UNIT", "File Size Unit"},
	};
}
