/*
 * Supplies the German texts for the database configuration compare pages and the last collected
 * configuration page, including page titles, headers, prompts, button labels, filter options, tab
 * names, report names, column headings, comparison results and drilldown labels. Because the class
 * name ends in _de, ResourceBundle.getBundle picks it for a German locale. The inherited getString
 * or getObject then calls getContents to build the key table that later lookups use. If a key is
 * not present here, the lookup moves to the parent bundle, and a MissingResourceException is
 * thrown if no bundle in the chain has that key.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * The class extends ListResourceBundle, so its only job is to return the key and text rows, while
 * the superclass handles lookup, caching and parent fallback. It relies on the implicit public
 * no-argument constructor, because ResourceBundle.getBundle creates the class by reflection.
 */
public class DBConfigCommonMsg_de extends ListResourceBundle {
	/**
	 * Widens the inherited protected method to public and returns the field itself, not a copy.
	 * ListResourceBundle expects each row's key to be a String and neither element to be null, and
	 * a null key or value raises a NullPointerException when the bundle first loads its table.
	 */
	public Object[][] getContents() {
		return	contents;
	}

	/**
	 * The keys must match those used for other locales of the same base name, because callers ask
	 * for the same key in every language and only the second column is translated. Two keys may
	 * share one text, as SELECT_SECOND_PROMPT and SELECT_SECOND_TO_COMPARE_PROMPT do here. Values
	 * with a trailing space or colon, such as "Host " or "Daten zuletzt erfasst um:", are returned
	 * exactly as written. Rows such as FIRST_DATABASE_COL and TABLESPACE_DDP keep the {0}
	 * placeholder, which getString does not fill in. Formatting "Tablespace: {0}" with
	 * MessageFormat and the argument USERS gives "Tablespace: USERS". The comma after the last row
	 * adds no row.
	 */
	public final Object[][] contents = {

		// Page Titles
		{ "COMPARE_FIRST_TITLE", "Oracle Enterprise Manager - Datenbankkonfiguration vergleichen: Erste Datenbank"},
		{ "COMPARE_SECOND_TITLE", "Oracle Enterprise Manager - Datenbankkonfiguration vergleichen: Zweite Datenbank"},
		{ "DIFF_REPORT_TITLE", "Oracle Enterprise Manager - Datenbankkonfiguration vergleichen: Ergebnisse"},
		{ "LAST_COLLECTED_CONFIGURATION_TITLE",  "Oracle Enterprise Manager - Zuletzt erfasste Konfiguration"},

                // Page Headers
		{ "COMPARE_FIRST_HEADER", "Datenbankkonfiguration vergleichen: Erste Datenbank"},
		{ "COMPARE_SECOND_HEADER", "Datenbankkonfiguration vergleichen: Zweite Datenbank"},
		{ "DIFF_REPORT_HEADER", "Datenbankkonfiguration vergleichen: Ergebnisse"},
		{ "LAST_COLLECTED_CONFIGURATION_HEADER",  "Zuletzt erfasste Konfiguration"},

		// Prompts
		{ "SEARCH_FOR_DATABASE",  "Nach Datenbank suchen"},
		{ "SELECT_FIRST_PROMPT", "Erste zu vergleichende Datenbank auswählen."},
		{ "SELECT_SECOND_PROMPT", "Zweite zu vergleichende Datenbank auswählen"},
		{ "SELECT_SECOND_TO_COMPARE_PROMPT", "Zweite zu vergleichende Datenbank auswählen"},
		{ "FIRST_DATABASE_SELECTED", "Erste ausgewählte Datenbank:"},
		{ "DATABASE_SHORT_PROMPT", "Datenbank"},
		{ "HOST_SHORT_PROMPT", "Host "},
		{ "DIFF_FILTER_PROMPT", "Ergebnisse anzeigen"},
		{ "LAST_COLLECTED_AT_PROMPT", "Daten zuletzt erfasst um:"},
		{ "SHOW_HISTORY_TEXT", "Historie anzeigen"},

		// Buttons
		{ "CANCEL_BUTTON_TEXT", "Abbrechen"},
		{ "CONTINUE_BUTTON_TEXT", "Fortfahren"},
		{ "GO_BUTTON_TEXT", "Weiter"},
		{ "BACK_BUTTON_TEXT", "Zurück"},
		{ "COMPARE_BUTTON_TEXT", "Vergleichen"},
		{ "COMPARE_HOST_BUTTON_TEXT", "Hosts vergleichen"},

		// Filter Options
		{ "FILTER_ALL_OPTION", "Alle"},
		{ "FILTER_DIFFERENT_OPTION", "Unterschiedliche"},

		// Tab Names for Compare and Collected Config
		{ "GENERAL_TAB", "Allgemein"},
		{ "SGA_TAB", "System Global Area"},
		{ "INIT_PARAMS_TAB", "Initialisierungsparameter"},
		{ "TBSP_TAB", "Tablespaces"},
		{ "DATAFILE_TAB", "Datendateien"},
		{ "CONTROLFILE_TAB", "Kontrolldateien"},
		{ "REDO_TAB", "Redo Logs"},
		{ "ROLLBACK_TAB",  "Rollback-Segmente"},
		{ "HA_TAB",  "High Availability"},
		{ "OPTIONS_TAB",  "Optionen"},
		{ "LICENSE_TAB",  "Lizenz"},

		// Config Report Display Names
		{ "INIT_PARAMS_DISPLAY_NAME", "Initialisierungsparameter"},
		{ "INIT_PARAMS_HISTORY_DISPLAY_NAME", "Historie von Initialisierungsparameter-Updates"},
		{ "DATAFILES_DISPLAY_NAME", "Datendateien"},
		{ "REDO_DISPLAY_NAME", "Redo Logs"},
		{ "TABLESPACES_DISPLAY_NAME", "Tablespaces"},
		{ "INSTANCEINFO_DISPLAY_NAME", "Datenbank- und Instance-Informationen"},
		{ "CONTROLFILES_DISPLAY_NAME", "Kontrolldateien"},
		{ "SGA_DISPLAY_NAME", "System Global Area"},
		{ "ROLLBACKSEGS_DISPLAY_NAME", "Rollback-Segmente"},
		{ "HA_DISPLAY_NAME", "High Availability-Informationen"},
		{ "LICENSE_DISPLAY_NAME", "Lizenz"},
		{ "OPTIONS_DISPLAY_NAME", "Optionen"},
		{ "UNKNOWN_DISPLAY_NAME", "Unbekannter Berichttyp"},

		// Miscellaneous error/info text messages
		{ "SQL_EXCEPTION", "Datenbankfehler: SQLException"},
		{ "COLLECTED_FROM_TARGET", "Aus Ziel erfasst"},
		{ "NO_DATA_FOUND",  "(Keine Daten gefunden)"},

		{ "DATABASE_NAME_COL", "Datenbankname"},
		{ "INSTANCE_NAME_COL", "Instance-Name"},
		{ "GLOBAL_DB_NAME_COL", "Globaler Name"},
		{ "DB_VERSION_COL", "Version"},
		{ "HOST_NAME_COL", "Host-Name"},
		{ "INSTANCE_START_TIME_COL", "Instance-Startzeit"},
		{ "RESTRICTED_MODE_COL", "Eingeschränkter Modus"},
		{ "ARCHIVE_LOG_MODE_COL",  "Archive Log-Modus"},

		{ "PARAMETER_NAME_COL", "Parametername"},
		{ "VALUE_COL", "Wert"},
		{ "DEFAULT_COL", "Standardwert"},

		{ "DELTA_TIME_COL", "Delta-Zeit"},
		{ "OPERATION_COL", "Vorgang"},
		{ "NAME_COL", "Name"},
		{ "OLD_VALUE_COL", "Alter Wert"},
		{ "NEW_VALUE_COL", "Neuer Wert"},

		{ "SIZE_COL", "Größe"},
		{ "STATUS_COL", "Status"},
		{ "TYPE_COL", "Typ"},
		{ "EXT_MANAGEMENT_COL", "Extent-Verwaltung"},
		{ "ALLOCATION_COL", "Zuweisung"},
		{ "ENABLE_LOGGING_COL", "Logging aktivieren"},
		{ "SIZE_M_COL", "Größe (MB)"},
		{ "FREE_PCT_COL", "Frei %"},
		{ "INIT_EXT_K_COL", "Initial Extent (KB)"},
		{ "INCREASE_PCT_COL", "Erhöhen %"},
		{ "MAXIMUM_EXTENTS_COL", "Max. Extents"},
		{ "BLOCK_SIZE_COL", "Blockgröße (B)"},

		{ "FILE_NAME_COL", "Dateiname"},
		{ "TABLESPACE_COL", "Tablespace"},
		{ "AUTO_COL", "Automatisch erweiterbar"},
		{ "INCREMENT_BLOCKS_COL", "Inkrement (Blöcke)"},
		{ "MAX_FILE_SIZE_M_COL", "Max. Größe (MB)"},

		{ "GROUP_NUM_COL", "Gruppen-Nr."},
		{ "MEMBERS_COL", "Mitglieder"},
		{ "LOG_FILE_COL", "Log-Datei"},
		{ "ARCHIVED_COL", "Archiviert"},
		{ "SIZE_K_COL", "Größe (KB)"},
		{ "SEQUENCE_NUM_COL", "Sequenz-Nr."},
		{ "FIRST_CHANGE_NUM_COL", "Erste SCN"},
		{ "CREATION_DATE_COL", "Erstelldatum"},
		{ "LAST_CHANGE_SCN_COL", "Letzte SCN"},
		{ "LAST_MODIFIED_AT_COL", "Zuletzt geändert"},

		{ "EXTENTS_COL", "Extents"},
		{ "INITIAL_SIZE_K_COL", "Anfängliche Größe (KB)"},
		{ "NEXT_SIZE_K_COL", "Nächste Größe (KB)"},
		{ "MAXIMUM_SESSIONS_COL",  "Max. Sessions"},
		{ "WARNING_SESSIONS_COL", "Warnungs-Sessions"},
		{ "CURRENT_SESSIONS_COL", "Aktuelle Sessions"},
		{ "HIGHWATER_SESSIONS_COL", "Highwater Sessions"},
		{ "MAXIMUM_USERS_COL", "Max. Benutzer"},

		// Misc Labels
		{ "PARAMETER_COL", "Parameter"},
		{ "LAST_COLLECTION_TIME_COL", "Zuletzt erfasst"},
		{ "RESULT_COL", "Ergebnis"},
		{ "FIRST_DATABASE_COL", "Erste Datenbank: {0}"},
		{ "SECOND_DATABASE_COL", "Zweite Datenbank: {0}"},
		{ "FIRST_DB",  "Erste Datenbank"},
		{ "SECOND_DB", "Zweite Datenbank"},
		{ "FIRST_RACINST", "Erste Cluster-Datenbank-Instance"},
		{ "SECOND_RACINST", "Zweite Cluster-Datenbank-Instance"},

		{ "RAC_PROMPT", "Cluster-Datenbank-Instance"},
		{ "FORCE_LOGGING_COL", "Force Logging"},
		{ "MTTR_COL", "Instance Recovery-Zeit (Sekunden)"},
		{ "LAST_BACKUP_COL", "Letztes Backup"},
                { "CTL_AUTOBACKUP_STATE_COL", "Automatisches Backup von Kontrolldatei"},
                { "CTL_AUTOBACKUP_FORMAT_COL", "Format von automatischem Backup von Kontrolldatei"},
                { "REC_AREA_LOC_COL", "Speicherort von Flash Recovery-Bereich"},
                { "REC_AREA_SIZE_COL", "Größe von Flash Recovery-Bereich (MB)"},

		// Comparison results
		{ "COMP_RESULT_SAME", "Identisch"},
		{ "COMP_RESULT_DIFF", "Unterschiedlich" },
		{ "COMP_RESULT_NOTINFIRST", "Nicht in erster" },
		{ "COMP_RESULT_NOTINSECOND", "Nicht in zweiter" },

		// object drilldown labels
                { "TABLESPACE_DDP", "Tablespace: {0}"},
                { "DATAFILE_DDP", "Datendatei: {0}"},
                { "CONTROLFILE_DDP", "Kontrolldatei: {0}"},
                { "REDOLOG_DDP", "Redo Log: {0}"},
                { "ROLLBACKSEG_DDP", "Rollback-Segment: {0}"},

		{ "RAC_CHOICE", "Instance anzeigen" },
		{ "UNAVAILABLE", "Nicht verfügbar" } ,

	};

}
