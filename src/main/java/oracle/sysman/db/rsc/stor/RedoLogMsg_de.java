/*
 * Supplies German text for the redo log group pages under the same keys as RedoLogMsg.
 * ResourceBundle.getBundle picks it for a German locale by its _de suffix and gives it RedoLogMsg
 * as parent. Any key absent here therefore resolves to the English text instead of failing.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class RedoLogMsg_de extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The uneven column spacing has no effect, since only the key strings matter. The placeholder
	 * numbers must match the English rows: CONFIRM_DELETE's {0} is the member, and
	 * FAILED_SWITCH_CONNECTION's {0} is the group, so formatting with group 2 yields "Gruppe 2".
	 */
	static final Object[][] contents = {
		{"REDOLOG_GENERAL_TITLE",			"Redo Log-Gruppe"},
		{"REDOLOG_CONFIRM_TITLE",			"Bestätigung"},

		{"ACTIONS",									"Aktionen"},
		{"REMOVE",									"Entfernen"},

		{"PAGE_HEADER_CREATE",			"Redo Log-Gruppe erstellen"},
		{"PAGE_HEADER_EDIT",				"Redo Log-Gruppe bearbeiten: Gruppe {0}"}, // String variable is the log group number

		{"GROUP_NUM",								"Gruppen-Nr."},
		{"FILE_SIZE",								"Dateigröße"},
		{"THREAD_NUM",							"Thread-Nr."},
		{"REDO_LOG_MEMBERS",				"Redo Log Member"},
		{"CREATE_REDO_LOG_MEMBER",	"Redo Log Member hinzufügen"},
		{"EDIT_REDO_LOG_MEMBER",		"Redo Log Member bearbeiten: {0}"},
		{"CHECK_REUSE",							"Datei wiederverwenden"},
		{"ACTION_SWITCH_LOGFILE",		"Log-Datei wechseln"},
		{"ACTION_FORCE_CHECKPOINT", "Checkpoint erzwingen"},
		{"ACTION_CLEAR_LOGFILE",		"Log-Datei löschen"},
		{"ACTION_SIZING_ADVICE",		"Skalierungsempfehlung"},
		{"FILE_NAME",								"Dateiname"},
		{"FILE_DIR",								"Dateiverzeichnis"},
		{"MSG_SUCCESSFULLY_CREATED","Redo Log-Gruppe {0} wird erfolgreich erstellt."},
		{"UPDATE_MESSAGE",					"Aktualisieren-Meldung"},

		{"ERROR_SPECIFY_GROUP_NUM",						"Gruppen-Nr. muss angegeben werden"},
		{"ERROR_NEED_MEMBER",									"Mindestens ein Redo Log-Member muss angegeben werden"},
		{"ERROR_NEED_FILE_NAME",							"Alle Member-Dateinamen müssen angegeben werden"},
		{"ERROR_NEED_FILE_DIR",								"Alle Member-Verzeichnispfade müssen angegeben werden"},
		{"ERROR_DUPLICATE_MEMBER",						"Doppelte Member sind nicht zulässig"},
		{"ERROR_ADD_NEED_FILE_NAME",					"Der Dateiname muss angegeben werden"},
		{"ERROR_ADD_NEED_FILE_DIR",						"Das Dateiverzeichnis muss angegeben werden"},
		{"ERROR_DUPLICATE_FILE",							"Die Gruppe enthält schon eine Datei mit diesem Namen und Pfad"},
		{"DATABASE_ERROR",										"Datenbankfehler"},

		{"CONFIRMATIONS",											"Bestätigungen"},
		{"CONFIRM_DELETE",										"Sie haben beschlossen, Redo Log-Member {0} zu löschen. Möchten Sie fortfahren?"},
		{"FAILED_SWITCH",											"Log-Datei konnte nicht gewechselt werden: {0}"},
		{"FAILED_FORCE_CHECKPOINT",						"Checkpoint konnte nicht erzwungen werden: {0}"},
		{"FAILED_CLEAR_LOGFILE",							"Log-Datei konnte nicht gelöscht werden: {0}"},
		{"FAILED_GET_SWITCH_INTERVAL",				"Intervall für Log-Wechsel konnte nicht abgerufen werden: {0}"},
		{"FAILED_SWITCH_CONNECTION",					"Der Versuch, die Verbindung für Gruppe {0} zu wechseln, war nicht erfolgreich. Melden Sie sich erneut bei der Instance dieser Gruppe an, und geben Sie den Befehl erneut aus."},
		{"FILE_SIZE_UNIT", "Einheit für Dateigröße"},

	};
}
