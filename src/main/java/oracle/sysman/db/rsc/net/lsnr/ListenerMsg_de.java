/*
 * Supplies the German text for the listener administration screens as a
 * java.util.ListResourceBundle: each entry pairs a fixed key with the German label, message or
 * prompt shown for it. ResourceBundle.getBundle picks this class when the requested locale's
 * language is German. It then reads the table through getContents and answers each getString call
 * by key. Many values carry MessageFormat-style placeholders such as {0} and {1}, so they are
 * patterns a caller fills in rather than finished text. The only state is the static table, which
 * every bundle instance of this class reads.
 */
package oracle.sysman.db.rsc.net.lsnr;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied to ListResourceBundle. Any key missing from this table is
 * looked up in the parent bundle that getBundle links in. A key found in no bundle of the chain
 * makes getString throw MissingResourceException. For example, with Locale.GERMANY, getBundle
 * tries a _de_DE candidate first, then this _de class, then the base name.
 */
public class ListenerMsg_de extends ListResourceBundle
{
	/**
	 * Returns the static array itself, not a copy. ListResourceBundle builds its key map from this
	 * array on the first lookup, so the entries count only as they are at that moment.
	 */
	public Object[][] getContents() { return contents; }
	/**
	 * Each inner array must be exactly a String key followed by its value. A non-String key, or a
	 * null key or value, makes the bundle fail while it builds its map. If a key occurs twice, the
	 * later pair replaces the earlier one in that map. A \" in a value is a literal double quote.
	 * No value contains a single quote, so MessageFormat passes the quotes through unchanged. For
	 * example, LSN_SUC_DELETE_MSG formatted with the argument LISTENER gives: Listener "LISTENER"
	 * wurde erfolgreich gelöscht. TRACE_LEVEL_OPERATION_CNFM_SUCC takes two arguments, the
	 * listener name as {0} and the trace level as {1}. TARGET_UPDATE_TIP uses {1} twice, so one
	 * port value appears in both places.
	 */
	static final Object[][] contents = 
	{ 	
		{
			"LISTENER_NOT_UPDATED", 
			"Bei dem Listener-Objekt wurde keine Änderung vorgenommen. Somit ist keine Änderung erfolgt."
		},
	
		{	
			"LSN_SUC_DELETE_MSG", 
			"Listener \"{0}\" wurde erfolgreich gelöscht."
		},
	
		{	
			"GENERAL_TAB", 
			"Allgemein"
		}, 
		
		{	
			"AUTHENTICATION_TAB", 
			"Berechtigungsprüfung"
		},
	
		{	
			"LOG_TRACE_TAB", 
			"Logging und Tracing"
		},

		{	
			"DB_SERVICES_TAB", 
			"Statische Datenbankregistrierung"
	    },
		    {	
			"OTHER_SERVICES_TAB", 
			"Andere Services"
		},
	
		{
			"LISTENERS_NAME_COL", 
			"Name"
		},
		
		{	
			"LISTENERS_ADDRESS_COL", 
			"Protokoll-Details"
		},
		
		{
			"LISTENERS_SERVICES_COL", 
			"Datenbank-Services"
		},
		{
		    "ADVANCED_SERVICES",
		    "Erweiterte Dienste"
		},
		
		{
			"LISTENER_STATUS_COL", 
			"Status"
		},
		
		{
			"LISTENER_ISTARGET_COL", 
			"Enterprise Manager-Ziel"
		},
		
		{	
			"YES_LSN_TARGET", 
			"Ja"
		},
	
		{	
			"NO_LSN_TARGET", 
			"Kein Ziel"
		}, 
		
		{
			"STOP", 
			"Stoppen"
		},
	
		{	
			"START", 
			"Starten"
		},
	
		{ 	
			"RESTART", 
			"Neu starten"
		}, 
		
		{ 	
			"CHANGE_STATE", 
			"Starten/Stoppen"
		}, 
	
		{
			"CHANGE_STATE_CONFIRMATION", 
			"Starten/Stoppen: Bestätigung"
		},
		
		{
			"CHANGE_TRACE", 
			"Tracing ändern"
		},
		
		{
			"CHANGE_LOGGING", 
			"Logging ändern"
		},
		
		{
			"LSNRCTRL_STATUS", 
			"Listener-Kontrollstatus anzeigen"
		},
	
		{
			"LISTENER_STATUS_STARTED", 
			"Gestartet"
		},
	
		{
			"LISTENER_STATUS_STOPPED", 
			"Gestoppt"
		},
		
		{
			"LISTENERS_HDR", 
			"Listener: {0}"
		},
	
		{
			"LISTENERS_HDR_DESC", 
			"Dies sind die Listener. Sie können Listener bearbeiten, hinzufügen, löschen, starten, stoppen oder neuladen."
		},
	
		{
			"ADDRESSES_HDR", 
			"Adressen"
		},
	
		{
			"ADD_ADDR_DESC", 
			"Protokoll hinzufügen"
		},  
	
		{
			"LISTENER_PAGE_HDR_CREATE", 
			"Listener erstellen"
		},
	
		{
			"LISTENER_PAGE_HDR_EDIT", 
			"Listener bearbeiten: {0}"
		},
	
		{
			"LISTENERS_PROTOCOL_COL", 
			"Protokoll"
		},
	
		{
			"DETAILS", 
			"Protokoll-Details"
		},
	
		{	
			"NAME_FIELD", 
			"Listener-Name"
		}, 
	
		{	
			"NO_ADDRESS", 
			"Listener muss mindestens eine Listener-Adresse aufweisen."
		}, 
	
		{
			"NO_NAME",  
			"Listener-Name darf nicht leer sein."
		},
	
		{	
			"LOG_DISABLED", 
			"Logging deaktiviert"
		},
		
		{	
			"LOG_ENABLED", 
			"Logging aktiviert"
		},
		
		{	
			"LOG_FILE", 
			"Log-Datei"
		},
		
		{	
			"TRACE_DISABLED", 
			"Tracing deaktiviert"
		},
		
		{	
			"TRACE_ENABLED", 
			"Tracing aktiviert"
		},
		
		{	
			"TRACE_FILE", 
			"Trace-Datei"
		},
		
		{	
			"TRACE_LEVEL", 
			"Trace-Ebene"
		},
		
		{
	    		"TRACE_LEVEL_DESC", 
	    		"Wählen Sie eine Trace-Ebene."
		}, 
		
		{
	    		"TRACE_LEVEL_DESC_USER", 
	    		"Basisinformationen zur Identifizierung von Fehlerbedingungen, die vom Benutzer verursacht wurden."
		}, 
	
		{
	    		"TRACE_LEVEL_DESC_ADMIN", 
	    		"Detaillierte Informationen zur Identifizierung von installations-spezifischen Problemen"
		}, 
	
		{
	    		"TRACE_LEVEL_DESC_SUPPORT", 
	    		"Trace-Informationen für Oracle Support Services"
		},
	
		{	
			"TRACE_LEVEL_OFF", 
			"Tracing deaktivieren"
		},
		
		{	
			"TRACE_LEVEL_USER", 
			"Benutzer"
		},
	
		{	
			"TRACE_LEVEL_ADMIN", 
			"Administrator"
		},
	
		{	
			"TRACE_LEVEL_SUPPORT", 
			"Support"
		},
		
		{	
			"LOGGING", 
			"Logging"
		},
	
		{	
			"TRACING", 
			"Tracing"
		},
	
		{	
			"STATIC_SERVICE_REG_HDR", 
			"Statische Dienstregistrierung"
		},
		
		{
			"STATIC_SERVICE_REG_DESC", 
			"Konfigurieren Sie die statische Registrierung von Datenbanken für den Listener. Datenbankinformationen bei Oracle8i und höher werden dynamisch mit dem Listener beim Hochfahren der Instance registriert. Deshalb ist keine statische Registrierung bei diesen Releases erforderlich, es sei denn, Sie möchten die Datenbank remote nicht aus Oracle Enterprise Manager hochfahren. Für weitere Einzelheiten klicken Sie auf Hilfe."
		},
	
		{	
			"DB_SERVICE", 
			"Ein Datenbank-Service"
		}, 
		
		{
			"CREATE_DB_SERVICE", 
			"Datenbank-Service hinzufügen"
		},
		
		{
			"EDIT_DB_SERVICE", 
			"Datenbank-Service bearbeiten"
		},
		
		{
			"OTHER_SERVICE", 
			"Anderer Service"
		},

		{
			"CREATE_OTHER_SERVICE", 
			"Anderen Service erstellen"
		},
	
		{
			"EDIT_OTHER_SERVICE", 
			"Anderen Service bearbeiten"
		},
	
		{
			"SELECT_DB_SERVICE_RADIO", 
			"Datenbank-Service auswählen"
		},
	
		{	
			"SELECT_DB_SERVICE_DESC", 
			"Wählen Sie eine Datenbank aus der Liste mit registrierten Datenbankzielen unten."
		}, 
		
		{	
			"SPECIFY_DB_SERVICE", 
			"Geben Sie einen Dienst an"
		},
		
		{
			"GLOBAL_DATABASE_NAME", 
			"Dienstname"
		},
		
		{
			"GLOBAL_DATABASE_NAME_COL", 
			"Dienstname"
		},
		
		{
			"ORACLE_HOME", 
			"Oracle-Standardverzeichnis"
		},
		
		{
			"ORACLE_HOME_COL", 
			"Oracle-Standardverzeichnis"
		},
		
		{
			"COL", 
			"Oracle-Systembezeichner (SID)"
		},
		
		{
			"SID", 
			"Oracle-Systembezeichner (SID)"
		},
		
		{
			"NO_SID", 
			"Ein gültiger Oracle-Systembezeichner (SID) ist erforderlich."
		},
		
		{
			"OTHER_SERVICES_BTN", 
			"Andere Services"
		},
		
		{
			"OTHER_SERVICES_DESC", 
			"Im Register Andere Services können Sie die Nicht-Datenbank-Services angeben, für die der Listener Anmeldeanforderungen empfangen soll. Bei Nicht-Datenbank-Services kann es sich um externe Prozeduren oder Heterogene Services handeln. Für weitere Einzelheiten klicken Sie auf Hilfe. "
		},
		
		{
			"PROGRAM_NAME", 
			"Programmname"
		},
	
		{
			"NO_PROGRAM_NAME", 
			"Ein gültiger Programmname ist erforderlich."
		},
		
		{
			"PROGRAM_NAME_COL", 
			"Programmname"
		},
		
		{
			"PROGRAM_ARG_ZERO", 
			"Programmargument Null"
		},
	
		{
			"PROGRAM_ARGS", 
			"Programmargumente"
		},
	
		{
			"ENV_HDR", 
			"Umgebungsvariablen"
		},
	
		{
			"ENV_VAR_DESC", 
			"Geben Sie Umgebungsvariablen ein, die vor dem Starten des Dienstes festgelegt werden müssen."
		},
		
		{
			"ENV_VALUE_EMPTY", 
			"Einer der Werte der Umgebungsvariablen ist leer."
		},
		
		{
			"ENV_NAME_COL", 
			"Name" 
		},
	
		{
			"ENV_VALUE_COL", 
			"Wert" 
		},
		
		{
			"ENV_ROW_DELETE", 
			"Löschen" 
		},
		
		{
			"LSN_CONFIG_ERROR_TITLE", 
			"Fehlermeldung zu Listener-Administration"
		},
		
		{
			"LSN_CONFIG_ERROR", 
			"Listener-Administration kann nicht durchgeführt werden, weil dieses Oracle-Standardverzeichnis \"{0}\" keine Server-Installation ist."
		},
		
		{
			"LSN_STATUS_CHANGE_ERROR_TITLE", 
			"Fehler beim Starten/Stoppen von Listener"
		},
	
		{
			"LISTENER_TARGET_DEL_CONFIRMATION", 
			"Möchten Sie Ziel {0} ({1}) wirklich entfernen und den Listener-Eintrag aus der Datei listener.ora {2} löschen?" 
		},
	
		{
			"CURRENT_STATUS", 
			"Aktueller Status"
		},
			
		{
			"LSN_TNS_ADMINISTRATION", 
			"Administration"
		},
		
		{
			"LSN_TNS_ADMIN_LOC", 
			"Speicherort von LISTENER.ORA"
		},
		
		{
			"LSN_TNS_ADDRESS", 
			"Net-Adresse"
		},
		
		{
			"LSN_ALIAS", 
			"Alias"
		},
		
		{
			"LSN_HOST", 
			"Host"
		},
			
		{
			"LSN_TNS_PING_MS", 
			"TNS-Ping (ms)"
		},
		
		{
			"LSN_EST_CONN_MIN", 
			"Aufgebaute Verbindungen pro Minute"
		},
		
		{
			"LSN_REFUSE_CONN_MIN", 
			"Abgelehnte Verbindungen pro Minute"
		},
	
		{
			"LSN_OUTSTANDING_ALERTS", 
			"Gesamte ausstehende Alerts"
		},
		
		{
			"LSN_SERVICED_DBS", 
			"Bediente Datenbanken"
		},
		
		{
			"ERR_OCCUR", 
			"Ein Fehler ist aufgetreten."
		},
			
		{ 	
			"NO_DB_SERVICES_FOUND", 
			"(Keine bedienten Datenbanken.)"
		},
	
		{	
			"ERROR_TITLE", 
			"Fehlermeldung"
		},
		
		{	
			"UPDATE_TITLE", 
			"Aktualisieren-Meldung"
		},
		
		{	
			"CREATION_TITLE", 
			"Erstellen-Meldung"
		},
	
		{	
			"LSN_SUC_CREATION_MSG", 
			"Listener \"{0}\" erfolgreich erstellt."
		},
	
		{	
			"LSN_FAIL_CREATION_MSG", 
			"Listener \"{0}\" konnte nicht erstellt werden."
		},
	
		{	
			"LSN_SUC_UPDATE_MSG", 
			"Listener \"{0}\" erfolgreich aktualisiert."
		},	
	
		{	
			"LSN_FAIL_UPDATE_MSG", 
			"Listener \"{0}\" konnte nicht aktualisiert werden."
		},
	   
		{	
			"VIEW_DETAIL", 
			"Details anzeigen"
		},
	
		
		{	
			"LSN_TARGET_STATUS_CHANGE_NOTE", 
			"Beachten Sie, dass der aktuelle Status auf dieser Seite aktualisiert wird, wenn die neuen Statusinformationen in das Repository hochgeladen werden."
		},  
		
		{	
			"CURRENT_STATE_HEADER", 
			"Aktion auf Listener {0}: Bestätigung"
		},
	
		{	
			"CURRENT_STATUS_ERROR",
			"Fehler beim Abrufen des aktuellen Listener-Status {0} : {1}"
	    },
		    {
			"ACTIVITY_NAME",
			"{0} für {1}"
	    },
		    {
			"START_OPERATION_CNFM_SUCC", 
			"Listener \"{0}\" wurde erfolgreich gestartet."
	    },
		    {	
			"START_OPERATION_CNFM_FAIL", 
			"Listener \"{0}\" konnte nicht gestartet werden."
	    },
	
		{	
			"START_PROCESS_NAME", 
			"Listener starten"
	
		},
	
		{	
			"START_PROCESSING_DESC", 
			"Listener wird gerade gestartet."
	
	    		},
	
		{	
			"START_PROCESS_DESC", 
			"Listener {0} wird gestartet"
		},
	
	
	
		{	
			"STOP_OPERATION_CNFM_SUCC", 
			"Listener \"{0}\" wurde erfolgreich gestoppt."
		},
	
		{	
			"STOP_OPERATION_CNFM_FAIL", 
			"Listener \"{0}\" konnte nicht gestoppt werden."
		},
	
		{	
			"STOP_PROCESS_NAME", 
			"Listener stoppen"
		},
	
		{	
			"STOP_PROCESSING_DESC", 
			"Listener wird gerade gestoppt."
		},
	
		{	
			"STOP_PROCESS_DESC", 
			"Listener {0} wird gestoppt."
		},
	
		{	
			"RESTART_OPERATION_CNFM_SUCC", 
			"Listener \"{0}\" wurde erfolgreich neu gestartet."
		},
	
	
		{	
			"RESTART_OPERATION_CNFM_FAIL", 
			"Listener \"{0}\" konnte nicht neu gestartet werden."
		},
	
		{	
			"RESTART_PROCESS_NAME", 
			"Listener neu starten"
	
		},
	
		{	
			"RESTART_PROCESSING_DESC", 
			"Listener wird gerade neu gestartet."
	
		},
	
		{	
			"RESTART_PROCESS_DESC", 
			"Listener {0} wird neu gestartet."
	
		},
	
	    
		{	
			"LOG_ENABLE_OPERATION_CNFM_SUCC", 
			"Logging für Listener \"{0}\" wurde erfolgreich aktiviert."
		},
	
	    
		{	
			"LOG_ENABLE_OPERATION_CNFM_FAIL", 
			"Logging für Listener \"{0}\" konnte nicht aktiviert werden."
		},
	
		{	
			"LOG_ENABLE_PROCESS_NAME", 
			"Listener-Logging aktivieren"
	
		},
	
		{	
			"LOG_ENABLE_PROCESSING_DESC", 
			"Aktivierung von Listener-Log erfolgt."
	
		},
	
		{	
			"LOG_ENABLE_PROCESS_DESC", 
			"Listener-Logging für Listener {0} wird aktiviert."
	
		},
	    
		{	
			"LOG_DISABLE_OPERATION_CNFM_SUCC", 
			"Logging für Listener \"{0}\" wurde erfolgreich deaktiviert."
		}, 
		   
		{	
			"LOG_DISABLE_OPERATION_CNFM_FAIL", 
			"Logging für Listener \"{0}\" konnte nicht deaktiviert werden."
		},
	
		{	
			"LOG_DISABLE_PROCESS_NAME", 
			"Listener-Logging deaktivieren"
	
		},
	
	
		{	
			"LOG_DISABLE_PROCESSING_DESC", 
			"Listener-Log wird gerade deaktiviert."
	
		},
	
		{	
			"LOG_DISABLE_PROCESS_DESC", 
			"Logging für Listener {0} wird deaktiviert."
	
		},
	    
		{	
			"TRACE_LEVEL_OPERATION_CNFM_SUCC", 
			"Tracing für Listener \"{0}\" wurde erfolgreich auf Ebene \"{1}\" festgelegt."
		},
	
		 	
		{	
			"TRACE_LEVEL_OPERATION_CNFM_FAIL", 
			"Tracing für Listener \"{0}\" konnte nicht auf Ebene \"{1}\" festgelegt werden."
		},
	    
		{	
			"TRACE_DISABLE_OPERATION_CNFM_SUCC", 
			"Tracing für Listener \"{0}\" wurde erfolgreich deaktiviert."
	
	
		},
	    
		{	
			"TRACE_DISABLE_OPERATION_CNFM_FAIL", 
			"Tracing für Listener \"{0}\" konnte nicht deaktiviert werden."
		},
	
		{	
			"TRACE_LEVEL_PROCESS_NAME", 
			"Trace-Ebene für Listener festlegen"
		},
	
		{	
			"TRACE_DISABLE_PROCESS_NAME", 
			"Tracing deaktivieren"
	
		},
	
		{	
			"TRACE_LEVEL_PROCESSING_DESC", 
			"Trace-Ebene für Listener wird gerade festgelegt."
	
		},
	
	
		{	
			"TRACE_DISABLE_PROCESSING_DESC", 
			"Listener-Tracing wird gerade deaktiviert."
	
		},
	
		{	
			"TRACE_LEVEL_PROCESS_DESC", 
			"Tracing für Listener {0} wird auf Ebene \"{1}\" festgelegt."
	
		},
	
		{	
			"TRACE_DISABLE_PROCESS_DESC", 
			"Tracing für den Listener {0} wird deaktiviert"
	
		},
	
	
		{	
			"LSNRCL_STATUS_TITLE", 
			"Listener-Kontrollstatus"
		},
	
		{	
			"LSNRCL_STATUS_PROCESSING_DESC", 
			"Listener-Kontrollstatus wird gerade abgerufen."
	
		},
	
	
		{	
			"LSNRCL_STATUS_PROCESS_DESC", 
			"Listener-Kontrollstatus für Listener {0} wird abgerufen."
	
		},
	
		{
			"MK_TARGET_OPERATION_CNFM_SUCC", 
			"Listener \"{0}\" wurde erfolgreich zu einem Listener-Ziel von Enterprise Manager \"{1}\" gemacht."
		},  
	
	
		{	
			"MK_TARGET_OPERATION_CNFM_FAIL", 
			"Listener \"{0}\" konnte nicht zu einem Listener-Ziel von Enterprise Manager \"{1}\" gemacht werden."
		},
		    
		{	
			"MK_TARGET_PROCESSING_DESC", 
			"Listener-Ziel wird gerade erstellt."
	
		},
	
		{	
			"MK_TARGET_PROCESS_DESC", 
			"Enterprise Manager wird zum Listener-Ziel für Listener {0} gemacht." 
	
		},
	
		{	
			"IS_A_TARGET_MSG", 
			"Listener {0} ist schon ein Enterprise Manager-Ziel."
	
		},  
	
		{
			"IS_A_TARGET_STATE", 
			"Schon ein Ziel"
		},
		
		{
			"NO_TARGET_STATE", 
			"Kein Ziel"
		},
		
		{
			"START_STATE", 
			"Gestartet"
		},
		
		{
			"STOP_STATE", 
			"Gestoppt"
		},
	
		{	
			"LOG_ENABLE_OP", 
			"Logging aktivieren"
		},
		
		{	
			"LOG_DISABLE_OP", 
			"Logging deaktivieren"
		},
		
		{	
			"SET_TRACE_OP", 
			"Tracing-Ebene festlegen"
		},
		
		{	
			"LOG_ENABLE_STATE", 
			"Logging aktiviert"
		},
		
		{	
			"LOG_DISABLE_STATE", 
			"Logging deaktiviert"
		},
		
		{	
			"TRACE_ENABLE_STATE", 
			"Tracing auf Ebene {0} aktiviert"
		},
		
		{	
			"TRACE_DISABLE_STATE", 
			"Tracing deaktiviert"
		},
		
		{	
			"LISTENER_DOWN_STATE", 
			"Listener ist heruntergefahren, kein Status abgerufen."
		},
	
		{	
			"NO_STATE_CHANGE_REASON", 
			"Der obige Vorgang kann wegen {0} nicht ausgeführt werden."
		},
	
		{	
			"NO_STATE_CHANGE", 
			"Der obige Vorgang kann nicht ausgeführt werden."
		},
		
		{
			"CURRENT_STATUS", 
			"Aktueller Status"
		},
		
		{
			"OPERATION", 
			"Vorgang"
		},
		
		{
			"CONFIRM_OPERATION", 
			"Möchten Sie diesen Vorgang wirklich ausführen?"
		},
	
		
		{	
			"CANNOT_CHANGE_TRACING", 
			"Tracing kann nicht geändert werden, weil Listener {0} heruntergefahren ist."
		},
	
		{	
			"CANNOT_CHANGE_LOGGING", 
			"Logging kann nicht geändert werden, weil Listener {0} heruntergefahren ist."
		},
	
	    
		{	
			"MAKE_TARGET", 
			"Enterprise Manager zum Ziel machen"
		},
	
	    
		{	
			"CANNOT_MAKE_TARGET", 
			"Listener {0} kann nicht zu Enterprise Manager-Ziel gemacht werden, weil kein TCP/IP-Port vorhanden ist."
		},
	
		{	
			"LISTENERS_PAGE", 
			"Listener-Seite"
		},
		
		{	
			"LISTENER_HOME_PAGE", 
			"Listener-Homepage"
		},
		
		{	
			"IN_CONSISTENT_LSNR_STATUS", 
			"Dies ist der richtige aktuelle Listener-Status, auch wenn er nicht mit dem aktuellen Status in {0} übereinstimmt."
		},
	
		{	
			"APPLY_OPTION_HDR", 
			"Bestätigung bearbeiten: {0}"
	
		},
		
		{	
			"APPLY_OPTION_DESC", 
			"Wählen Sie, ob der Listener neu gestartet werden soll oder nicht."
	
	    		}, 
		
		{	
			"RESTART_LSN_OPTION", 
			"Neu starten"
	
		}, 
		
		{	
			"RESTART_LSN_OPTION_TIP", 
			"Wenn der Listener nicht gestoppt und neu gestartet wird, werden die Änderungen nicht wirksam."
	
		},
	
		{	
			"RESTART_PROTOCL_CHANGED_TIP", 
			"Weil Sie die Adressliste geändert haben, wird der Listener gestoppt, bevor die Änderungen angewendet werden."
	
		}, 
		
		{	
			"NO_RESTART_LSN_OPTION", 
			"Nicht neu starten"
		},
		
		{	
			"NO_RESTART_LSN_OPTION_TIP", 
			"Der Listener wird nicht ausgeführt, nachdem die Änderung vorgenommen wurde."
		}, 
		
		{	
			"TARGET_UPDATE", 
			"Attribut Enterprise Manager-Ziel aktualisieren"
		}, 
		
		{	
			"TARGET_UPDATE_TIP", 
			"Dieser Listener ist ein Enterprise Manager Listener-Ziel \"{0}\". Der Port des Listeners wurde in {1} geändert. Deshalb wird das PORT-Attribut des Ziels ebenfalls in {1} aktualisiert. Der aktuelle Wert ist {2}." 
	
		}, 
		
		{
			"TARGET_NO_PORT", 
			"Dieser Listener ist ein Enterprise Manager Listener-Ziel. Die Änderungen können nicht gespeichert werden, weil kein TCP/TCPS-Protokoll für das Listener-Ziel vorhanden ist. Sie müssen die Änderungen zurücksetzen oder ein TCP- oder TCPS-Protokoll hinzufügen."
		},
	
		{	
			"APPLY_ERROR", 
			"Fehler beim Anwenden von Änderungen"
		},
	
		{	
			"CREATE_ERROR", 
			"Fehler beim Erstellen"
		},
		
		{	
			"SAVE_MSG", 
			"Meldung speichern"
		},
	
		{	
			"TARGET_CREATED_SUCC", 
			"Enterprise Manager Listener-Ziel {0} wurde erfolgreich erstellt."
	
		},
		{	
			"TARGET_CREATED_FAILED", 
			"Erstellen von Listener-Ziel {0} nicht erfolgreich, Ursache :{1}."
	
		},
		{	
			"TARGET_UPDATE_SUCC", 
			"Listener-Ziel {0} erfolgreich aktualisiert. Port wird auf {1} aktualisiert"
	
		},
		{	
			"TARGET_UPDATE_FAILED", 
			"Update von Listener-Ziel {0} nicht erfolgreich. Port kann nicht auf {1} aktualisiert werden. Ursache: {2}."
	
		},
		{	
			"LSN_TARGET_NAME", 
			"Name von Listener-Ziel"
	
		},
		{	
			"LSN_TARGET_NAME_HDR", 
			"Geben Sie einen Namen für das Listener-Ziel ein, der ihn eindeutig in Enterprise Manager identifiziert. Zielnamen können nicht innerhalb desselben Zieltyps dupliziert werden. " 
	
		},
		{	
			"STOP_FOR_PROT_CHANGE", 
			"Listener wird für Protokolländerung gestoppt"
	
		},
		{	
			"OLD_PASSWORD_INCORRECT", 
			"Altes angegebenes Kennwort ist falsch."
	
		},
		{	
			"OLD_PASSWORD_INCORRECT_INLSNRCTL", 
			"Altes angegebenes Kennwort ist bei Überprüfung mit Listener-Kontrolle falsch." 
	
		},
		{	
			"INCORRECT_PASSWORD", 
			"Falsches Kennwort"
	
		},
		{	
			"OLD_PASSWORD", 
			"Altes Kennwort"
	
		},
		{	
			"NEW_PASSWORD", 
			"Neues Kennwort"
	
		},
		{	
			"CONFM_PASSWORD", 
			"Kennwort bestätigen"
	
		},
		{	
			"PASSWORDS_DONOT_MATCH", 
			"Das neue und bestätigte Kennwort müssen identisch sein."
	
		}, 
		
		{	
			"RESTART_PASSWORD_CHANGED_TIP", 
			"Da das Kennwort geändert wurde, wird der Listener gestoppt, bevor Änderungen angewendet werden."
	
	    		},
	
		{	
			"LSNR_PSWD_HDR", 
			"Geben Sie das Kennwort für den Listener \"{0}\" an."
	
		},
	
		{	
			"NO_PASS_RQD", 
			"Kein Kennwort für Listener-Vorgänge erforderlich" 
	
		},
	
		{	
			"PASS_RQD", 
			"Kennwort für Listener-Vorgänge erforderlich"
	
		},
		{	
			"NEW_PASSWORD_NEEDED", 
			"Kennwort ist erforderlich. Geben Sie ein neues Kennwort an, und bestätigen Sie es." 
	
		},
		{	
			"PROVIDE_NEW_PASSWORD_HDR", 
			"Geben Sie ein neues Kennwort an, und bestätigen Sie es dann."
	
		},
		{	
			"CHANGE_PASSWORD_HDR", 
			"Um das Kennwort zu ändern, geben Sie das alte und neue Kennwort an." 
	
		},
		{	
			"LISTENER_CREDENTIAL_TITLE", 
			"Listener-Anmeldung" 
	
		},
		{	
			"LISTENER_CREATE_ERROR", 
			"Fehler beim Abrufen von Daten für das Erstellen des neuen Listeners. Prüfen Sie, ob der Speicherort von listener.ora \"{0}\" gültig ist."
	
		},
		{	
			"LISTENER_INIT_ERROR", 
			"Fehler beim Abrufen von Daten für Listener \"{0}\". Prüfen Sie, ob die Datei listener.ora in \"{1}\" diesen Listener enthält."
	
		},
		{	
			"LISTENERS_INIT_ERROR", 
			"Fehler beim Initialisieren von Listenern {0}."
	
		},
		{	
			"ADDRESS_DESC", 
			"Wenn die Adresse geändert wird, wird der Listener gestoppt, bevor Änderungen angewendet werden."
	
		},
		{	
			"LSNRCTL_OUTPUT", 
			"Ausgabe von Listener-Kontrolle (lsnrctl)"
	
		},
		{	
			"LISTENER_PORT_OCCUPIED_ERROR", 
			"Der Port \"{0}\" ist schon von \"{1}\" belegt"
	
		},
	
		{   
			"TARGET_STATE", 
			"Status"
		}
	
	};
	
}
