package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor (here the implicit one),
 * because ResourceBundle.getBundle instantiates it reflectively by class name.
 */
public class RecoveryMsg_de extends ListResourceBundle {
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads the array when
	 * it first builds its key lookup, and at that point a null key or value raises
	 * NullPointerException and a non-String key raises ClassCastException.
	 */
	public Object[][] getContents() {
		// The array is static, so every instance of this class shares one table.
		// ListResourceBundle copies its rows into a lookup map on first use, so the table is read
		// once per bundle instance rather than on each getString call.
		return contents;
	}

	static final Object[][] contents = {
			/** main panel title */
			{ "MAINTITLE", "Wiederherstellungseinstellungen konfigurieren" }, 
			{ "INSTANCETITLE", "Instance Recovery" }, 
			{ "MEADIATITLE", "Media Recovery" }, 
			{ "AREATITLE", "Flash Recovery-Bereich" }, 
			{ "CURRENTMTTR", "Aktuelle gesch\u00e4tzte MTTR (Sekunden)" },
			{ "SECONDS", "Sekunden" }, 
			{ "MINUTES", "Minuten" }, 
			{ "DESIREDMTTR", "Gew\u00fcnschte MTTR" },
			{ "ARCHIVELOGMODE", "ARCHIVELOG-Modus" }, 
			{ "AUTOARCHIVE", "Redo Logs automatisch archivieren" },
			{ "LOGARCHIVEFORMAT", "Format von Archivierungs-Dateiname" },
			{ "RECOVERYAREALOCATION", "Speicherort von Flash Recovery-Bereich" },
			{ "RECOVERYAREASIZE", "Gr\u00f6\u00dfe von Flash Recovery-Bereich" },
			{ "RECOVERYAREASIZEUSED", "Gr\u00f6\u00dfe von belegtem Flash Recovery-Bereich" },
			{ "ENABLE", "Aktivieren" },
			{ "DISABLE", "Deaktivieren" },
			{ "ARCHIVELOGCOMPRESSION", "Archivierte Redo Logs komprimieren" },

			/** LOG DESTINATION TABLE */
			{ "DESTINATION", "Archive Log-Ziel" }, 
			{ "STATUS", "Status" }, 
			{ "NUM", "Nummer" },
			{ "QUOTA", "Quota (512B)" }, 
			{ "SHOWSQL", "SQL anzeigen" }, 
			{ "REVERT", "Wiederherstellen" },
			{ "APPLY", "Anwenden" }, 
			/** error message handling */

			{ "TRYAGAIN", "Versuch wiederholen" },
			{ "ENABLEADVISORIES", "Empfehlung aktivieren" }, { "CANCEL", "Abbrechen" }, { "OK", "OK" }, 
			{ "YES", "Ja" }, { "NO", "Nein" },
			{ "CONFIRMATION", "Best\u00e4tigung" }, { "INPUTERROR", "Eingabefehler" },
			{ "INPUTERRORMSG", "Korrigieren Sie die folgenden Fehler:" },
			{ "SQLERROR", "SQL-Fehler" }, { "SQLERRORMSG", "Korrigieren Sie die folgenden Fehler:" },
			{ "WARNING", "Warnung" },
			{ "RESTARTDBMSG", "Die \u00c4nderungen wurden erfolgreich vorgenommen. Sie m\u00fcssen die Datenbank jedoch neu starten, um die \u00c4nderungen zu implementieren. M\u00f6chten Sie die Datenbank jetzt neu starten?" },
			{ "UPDATE", "Aktualisieren-Meldung" },
			{ "CHANGEMADEMSG", "Die \u00c4nderungen wurden erfolgreich vorgenommen." },
			{ "SPFILECHANGEMADEMSG", "Die \u00c4nderungen wurden erfolgreich an SPFILE vorgenommen." },
			{ "NOCHANGEMSG", "Keine anzuwendende \u00c4nderung." },
			{ "NOTSYSDBAMSG", "Sie sind nicht mit SYSDBA-Berechtigungen angemeldet. Nur Kontrollen f\u00fcr dynamische Parameter sind editierbar." },
			{ "SYSOPERERROR", "SYSOPER-Fehler" },
			{ "SYSOPERERRORMSG", "Um Wiederherstellungsparameter anzuzeigen oder zu bearbeiten, m\u00fcssen Sie sich als SYSDBA oder Normal anmelden." },
			{ "ERRORMSGNO1", "Muss eine Ganzzahl sein." },
			{ "ERRORMSGNO2", "Muss eine nicht-negative Ganzzahl sein." }, 
			
  			/** description message */
			{ "INSTANCERECOVERYMODEMSG", "Der Initialisierungsparameter FAST_START_MTTR_TARGET gibt die gesch\u00e4tzte Anzahl von Sekunden f\u00fcr eine Recovery nach Instance-Absturz an. Oracle konvertiert diese Zahl in eine Gruppe von internen Parametern und legt die Wiederherstellungszeit so nahe wie m\u00f6glich entsprechend diesen Parametern fest. Wenn FAST_START_MTTR_TARGET auf 0 festgelegt wird, wird diese Funktionalit\u00e4t deaktiviert." },  
	 		{ "ARCHIVELOGMODEMSG", "Die Datenbank befindet sich aktuell im ARCHIVELOG-Modus. " },
			{ "NOTARCHIVELOGMODEMSG", "Die Datenbank befindet sich aktuell im NOARCHIVELOG-Modus. " },
			{ "LOGARCHIVEADIVCEMSG", "Im ARCHIVELOG-Modus sind Online-Backups und Wiederherstellung auf den letzten Zeitpunkt m\u00f6glich. Sie m\u00fcssen jedoch Platz f\u00fcr Logs bereitstellen. Wenn die Datenbank in den ARCHIVELOG-Modus versetzt wird, sollten Sie sofort ein Backup vornehmen. Im NOARCHIVELOG-Modus k\u00f6nnen Sie nur Offline-Backups vornehmen und Daten k\u00f6nnen bei einer Besch\u00e4digung der Datenbank verloren gehen." },
			{ "LOGARCHIVEFILEMSG", "Es wird empfohlen, dass Archive Log-Dateien in mehreren Speicherorten auf verschiedenen Platten verteilt gespeichert werden. " },
			{ "UPGRADELOGARCHIVEDESTMSG", "Die Datenbank benutzt aktuell die Parameter log_archive_dest_n NICHT. Wenn Sie auf die Schaltfl\u00e4che Anwenden klicken, wird ein Upgrade der Datenbank zur Benutzung dieser Parameter vorgenommen." },
			{ "MTTR_AD_UNAVAILABLE", "MTTR-Empfehlung noch nicht verf\u00fcgbar" },

			/** present the number of archive log destination */
			{ "LOGFILENUMMSG", "Angabe von maximal " },

			{ "LOGFILENUMMSG2", " Archive Log-Zielen." },

			{ "AUTOARCHIVE_DESC", "Wenn diese Option nicht aktiviert ist, m\u00fcssen Log-Dateien manuell archiviert werden." },

			{ "REVERTTITLE", "Wiederherstellen-Meldung" },
			{ "REVERTMSG", "Alle \u00c4nderungen wurden wiederhergestellt." }, { "DATABASEERROR", "Datenbankfehler" },

			{ "APPLYSPFILEONLYMSG", "Wenden Sie \u00c4nderungen nur f\u00fcr SPFILE an. Sonst werden \u00c4nderungen sowohl an SPFILE als auch der laufenden Instance vorgenommen. In diesem Fall m\u00fcssen Sie die Datenbank neu starten, um statische Parameter aufzurufen." },
			{ "STATICPARAMTOKEN", "*" },
			{ "STATICPARAMMSG", "* gibt Kontrollen an, bei einer \u00c4nderung muss die Datenbank neu gestartet werden, um sie aufzurufen." },
			{ "LOGARCHIVEFORMAT_DESC", "Die Benennungskonvention f\u00fcr archivierte Log-Dateien. %s: Log-Sequenz-Nummer; %t: Thread-Nummer; %S und %T: linksb\u00fcndiges Auff\u00fcllen des Dateinamens mit Nullen." },

			{ "NOSQLCHANGE", "Es sind keine \u00c4nderungen vorhanden oder die \u00c4nderungen k\u00f6nnen nicht mit SQL-Anweisungen angewendet werden." },

			{ "MAXVALUEMSG", "Max. Wert aller Instances" },

			{ "VALUEDIFMSG", "Der Wert ist zwischen Instances unterschiedlich" },

			{ "RECOVERYAREAMSG", "Es wird unbedingt empfohlen, dass Sie den Flash Recovery-Bereich verwenden, um die Verwaltung des Backups auf Platten zu automatisieren." },

			{ "RECOVERYAREASIZE_DESC", "Die Gr\u00f6\u00dfe des Flash-Wiederherstellungsbereichs muss festgelegt werden, wenn der Speicherort festgelegt wird" },
			{ "ARCLOGCOMPRESSION_DESC", "Bei einer \u00c4nderung wird der neue Wert w\u00e4hrend des n\u00e4chsten Log-Wechsels wirksam." },

			{ "ERROR_EMPTY", "Darf nicht leer sein" },
			{ "ERROR_REP", "Exception bei Abfrage von Repository nach SID, Datenbankname und Oracle-Standardverzeichnis abgefangen:" },
			{ "ERROR_DB", "Exception bei Abfrage von Datenbank nach {0} abgefangen:" },
			{ "ERROR_ROP", "Exception bei \u00c4nderung des Archivierungsmodus abgefangen:" },
			{ "ERROR_RFRSH_CON", "Exception beim Aktualisieren der Datenbankverbindung nach dem Neustarten der Datenbank abgefangen:" },
			{ "ERROR_RFRSH_REC_DATA", "Exception beim Aktualisieren der Wiederherstellungseinstellungen nach dem Neustart der Datenbank abgefangen:" },

			{ "ENABLEFLASHBACK", "Flashback Logging f\u00fcr schnelles Point in Time Recovery aktivieren" },
			{ "ENABLEFLASHBACK_DESC", "Der Flash Recovery-Bereich muss so festgelegt werden, dass das Flashback Logging aktiviert ist. Mit Flashback Logs k\u00f6nnen Sie Ihre ganze Datenbank auf einen fr\u00fcheren Zeitpunkt wiederherstellen, ohne Dateien zur\u00fcckzuschreiben. Flashback ist die bevorzugte Point in Time Recovery-Methode im Recovery-Assistenten, wenn m\u00f6glich." },
			{ "SPECIFYRETENTIONTIME", "Geben Sie an, wie weit zur\u00fcck der Flashback der Datenbank gehen soll" },
			{ "RETENTIONTIME", "Flashback-Erhaltungsdauer" },
			{ "HOURS", "Stunden" },

			{ "FLASHBACKSIZE", "Aktuelle Gr\u00f6\u00dfe der Flashback Logs" },
			{ "FLASHBACKSCN", "Niedrigste SCN in den Flashback-Daten" },
			{ "FLASHBACKTIME", "Zeit der niedrigsten SCN in den Flashback-Daten" },

			{ "TYPE", "Typ" },
			{ "PRIMARYTYPE", "Lokal" },
			{ "STANDBYTYPE", "Remote" },
			{ "ERROR_NOTDBA", "Der BS-Benutzername befindet sich nicht in der DBA-Gruppe. Geben Sie die Datenbank-ID-Daten an." },

			{ "PROCECCING_MSG", "Der Server verarbeitet Ihre Anforderung. Bitte warten..." },
			{ "PROCECCING_HD", "Anforderung wird verarbeitet" },

			{ "MAIN_WRN_MSG", "M\u00f6chten Sie wirklich mit den \u00c4nderungen fortfahren? Folgende Warnungen wurden ermittelt. Es wird unbedingt empfohlen, dass Sie die Ursache der Warnungen beheben, bevor Sie \u00c4nderungen anwenden." },

			{ "FLASH_ARCHIVE_WRN_MSG", "Flashback kann nicht aktiviert werden, wenn sich die Datenbank im NOARCHIVELOG-Modus befindet. " },
			{ "FLASH_RECAREA_WRN_MSG", "Flashback kann nicht aktiviert werden, wenn der Flash Recovery-Bereich nicht festgelegt ist." },
			{ "PFILE_WARNINGS", "Die Datenbank benutzt KEINE SPFILE. \u00c4nderungen an den Initialisierungsparametern sind verloren, wenn die Datenbank neu gestartet wird. " },
			{ "DG_WARNINGS", "Data Guard Broker muss aktiviert sein, um den Flashback-Modus zu \u00e4ndern." },
			{ "FLASHBACK", "Flashback" } };
}
