/*
 * Supplies German display text for scheduler job screens as string key to string value pairs: tab
 * titles, column headers, button labels, form hints, option names and confirmation messages. All
 * text sits in one static two-dimensional array, and getContents hands it to the inherited
 * ListResourceBundle machinery, which turns it into a lookup table on the first key request.
 * Callers never touch the array directly; they ask the bundle for a key such as "RUN_NOW" and get
 * back "Jetzt ausführen". There is no other state and no required call order beyond the framework
 * creating an instance and reading its contents.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * By extending ListResourceBundle, only getContents has to be written; key lookup, key enumeration
 * and parent fallback are inherited. The "_de" suffix is what lets ResourceBundle.getBundle pick
 * this class for a German locale. A key missing here is then looked up in the parent bundle of the
 * chain instead of failing at once, so adding a key to the base bundle without adding it here
 * shows the fallback text rather than throwing.
 */
public class JobsMsg_de extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
   * constructor, so this must stay public and parameterless. It has nothing to set up because all
   * data lives in the static contents field.
   */
  public JobsMsg_de()
  {
  }

  /**
   * ListResourceBundle calls this lazily, the first time any key is requested, and copies each
   * {key, value} row into its own map. A null key or null value in any row raises
   * NullPointerException at that moment, not at class load, and a key that is not a String fails
   * with a cast error. When a key appears twice, the later row overwrites the earlier one without
   * warning, so keys must be kept unique by hand.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows. Because the lookup map is built from the array only once, editing the
    // array's elements afterwards would not change what an already loaded instance returns.
    return contents;
  }

  static final Object[][] contents = 
  {
    {"JOBS", "Scheduler-Jobs"},
    {"SCHEDULED",  "Geplant"},
    {"RUNNING", "Ausgeführt"},
    {"UNSCHEDULED",  "Deaktiviert"},
    {"HISTORY",  "Ausführungshistorie"},    
    {"CREATE_JOB", "Job erstellen"},
    {"VIEW", "Anzeigen"},
    {"EDIT", "Bearbeiten"},
    {"DELETE", "Löschen"},
    {"CREATE_LIKE", "Ähnliche erstellen"},
    {"RUN_NOW", "Jetzt ausführen"},
    {"GO", "Weiter"},
    {"NAME", "Name"},
    {"OWNER", "Eigentümer"},
    {"START_DATE", "Startdatum"},
    {"EXEC_DATE", "Geplantes Datum"},
    {"EXECUTES", "Vorherige Ausführungen"},
    {"LAST_RUN_DATE", "Letztes Ausführungsdatum"},
    {"NEXT_START_DATE", "Nächstes Startdatum"},
    {"CLASS_NAME", "Job-Klasse"},
    {"RUN_COUNT", "Anzahl von Ausführungen"},
    {"ELAPSED_TIME", "Abgelaufene Zeit (Sekunden)"},
    {"CPU_TIME", "Belegte CPU (Sekunden)"},
    {"SESSION_ID", "Session-ID"},
    {"RSC_GRP", "Ressourcen-Nutzungsgruppe"},
    {"STATUS", "Status"},
    {"END_TIME", "Endzeit"},
    {"INSTANCE_ID", "Instance-ID"},
    {"START_TIME", "Startzeit"},
    {"LOG_ID", "Log-ID"},
    {"LOG_DATE", "Log-Datum"},
    {"OPERATION", "Vorgang"},
    {"STOP", "Stoppen"},
    {"KILL", "Abbrechen"},
    {"DURATION", "Dauer"},
    {"GENERAL", "Allgemein"},
    {"SCHEDULE",  "Ausführungsplan"},
    {"OPTIONS", "Optionen"},
    {"ENABLED", "Aktiviert"},
    {"YES", "Ja"},
    {"NO", "Nein"},
    {"DESCRIPTION", "Beschreibung"},
    {"JOB_CLASS", "Job-Klasse"},
    {"SPECIFY_CLASS", "Geben Sie eine Klasse für diesen Job an. Die Ressourcenverwaltung wird pro Klasse bestimmt. Die Priorität für den Job kann innerhalb jeder Klasse festgelegt werden."},
    {"CREATE_CLASS",  "Job-Klasse erstellen"},
    {"START_PRIORITY", "Priorität"},
    {"VERY_HIGH", "Sehr hoch"},
    {"HIGH", "Hoch"},
    {"MEDIUM", "Mittel"},
    {"LOW", "Niedrig"},
    {"VERY_LOW", "Sehr niedrig"},
    {"COMMAND", "Befehl"},
    {"SPECIFY_PROGRAM", "Wählen Sie ein bestehendes Programm, oder geben Sie ein Inline-Programm zur Ausführung an. Programme bieten den Vorteil der Wiederverwendbarkeit von Code und Performance-Vorteile gegenüber Inline-Programmen. "},
    {"CREATE_PROGRAM", "Programm erstellen"},
    {"PROGRAM_NAME", "Programmname"},
    {"INLINE_PRG", "Befehlsoption"},
    {"TYPE", "Typ"},
    {"PLSQL", "PL/SQL-Block"},
    {"PROC", "Gespeicherte Prozedur"},
    {"EXECUTABLE", "Ausführbare Datei"},
    {"SCHE_CAL", "Standard"},
    {"SCHE_PLSQL", "Standard mit PL/SQL für wiederholtes Intervall"},
    {"SCHE_WINDOW", "Vordefiniertes Fenster verwenden"},
    {"SCHE_NAME", "Vordefinierten Ausführungsplan verwenden"},
    {"PLSQL_DESC", "PL/SQL-Ausdruck für Ausführungsplan eingeben"},
    {"JOB_WEIGHT", "Job-Gewichtung"},
    {"LOGGING_LEVEL", "Logging-Ebene"},
    {"MAX_RUNS", "Maximale Ausführungen"},
    {"MAX_RUN_DURATION", "Maximale Ausführungsdauer (Minuten)"},
    {"MAX_FAILURES", "Maximale Fehler"},
    {"INSTANCE_STICK", "Instance Stickiness"},
    {"STOP_WIN_EXIT", "Bei Schließen von Fenster stoppen"},
    {"SCHEDULE_LIMIT", "Grenzwert von Ausführungsplan (Minuten)"},
    {"PERSISTENT", "Automatisches Löschen"},
    {"RESTARTABLE", "Kann neu gestartet werden"},
    {"JOB_WEIGHT_DESC", "Jobs, die parallele Abfragen enthalten, sollten diesen Wert auf die Anzahl von parallelen Nebenrechnern festlegen, die voraussichtlich gestartet werden sollen. "},
    {"LOGGING_LEVEL_DESC", "Logging-Anforderungen für den Job angeben"},
    {"MAX_RUNS_DESC", "Angabe, wie oft dieser Job maximal nacheinander ausgeführt werden kann. Danach wird der Status wird in \"COMPLETED\" geändert."},
    {"MAX_RUN_DURATION_DESC", "Angabe, wie lange der Job ausgeführt werden kann. Nach Ablauf dieser Zeit wird der Job gestoppt."},
    {"MAX_FAILURES_DESC", "Angabe, wie oft ein Job in geplanten aufeinanderfolgenden Ausführungen nicht erfolgreich verlaufen kann, bevor er automatisch deaktiviert wird."},
    {"INSTANCE_STICK_DESC", "Zur Benutzung in RAC. Wenn TRUE, führt der Scheduler den Job auf der Instance mit der geringsten Belastung aus. Wenn FALSE, wählt der Scheduler die erste verfügbare Instance, um die Ausführung des Jobs zu planen."},
    {"STOP_WIN_EXIT_DESC", "Wenn TRUE, wird der Job gestoppt, wenn das zugehörige Fenster geschlossen wird. "},
    {"SCHEDULE_LIMIT_DESC", "Zeit, nach der ein Job, der nicht zur geplanten Zeit ausgeführt wurde, erneut geplant wird. Nur gültig bei sich wiederholenden Jobs."},
    {"PERSISTENT_DESC", "Geben Sie an, ob der Job nach Abschluss gelöscht werden soll"},
    {"RESTARTABLE_DESC", "Geben Sie an, ob der Job manuell neu gestartet werden kann (oder bei einem Fehler neu gestartet werden muss)."},
    {"ERROR", "ERROR"},
    {"NO_ITEM_FOUND", "Keine Element gefunden."},
    {"ACTIONS", "Aktionen"},
    {"FILTER_STATUS", "Filter-Status"},
    {"EDIT_JOB", "Job bearbeiten:"},
    {"NAME_SPECIFY", "Name muss angegeben werden"},
    {"OWNER_SPECIFY", "Eigentümer muss angegeben werden"},
    {"TRUE", "TRUE"},
    {"FALSE", "FALSE"},
    {"JOB", "Job"},
    {"END_DATE", "Enddatum"},
    {"JOB_RUNNING", "Job {0} wird ausgeführt. Bitte warten..."},
    {"JOB_COMPLETE", "Job {0} ist abgeschlossen."},
    {"JOB_RUN_PROGRESS", "Fortschritt von gerade ausgeführtem Job"},
    {"VIEW_JOB", "Job anzeigen:"},
    {"SCHE_TYPE", "Typ von Ausführungsplan"},
    {"SEARCH_SEL_USER_PROG", "Suchen und Auswählen: Programm"},
    {"SEARCH_SEL_CLASS", "Suchen und Auswählen: Klasse"},
    {"SEARCH_SEL_SCHED", "Suchen und Auswählen: Ausführungsplan"},
    {"SEARCH_SEL_WIN", "Suchen und Auswählen: Fenster und Fenstergruppen"},
    {"SEARCH_SEL_PROC", "Suchen und Auswählen: Prozedur"},
    {"WINDOW", "Fenster"},
    {"WINDOW_DESC", "Wählen Sie ein Fenster oder eine Fenstergruppe. Sie können den Job in mehreren Fenstern ausführen, indem Sie die Fenster in einer Fenstergruppe gruppieren."},
    {"SCHEDULE_DESC", "Wählen Sie einen bestehenden Ausführungsplan."},
    {"FREQUENCY", "Häufigkeit"},
    {"PROCESS_ID", "Prozess-ID"},
    {"USER_NAME", "Benutzername"},
    {"LOG_INFO", "Log-Info"},
    {"ERROR_NO", "Fehler-Nr."},
    {"REQ_START_DATE", "Startdatum von Anforderung"},
    {"ACT_START_DATE", "Aktuelles Startdatum"},
    {"RUN_DURATION", "Ausführungsdauer (Minuten)"},
    {"DETAILS", "Details"},
    {"OK", "OK"},
    {"REPEAT_INTERVAL", "Wiederholungsintervall"},
    {"CREATE_WINDOW", "Fenster erstellen"},
    {"CREATE_SCHEDULE", "Ausführungsplan erstellen"},
    {"SHOW_DETAILS", "Details anzeigen"},
    {"ARGUMENTS", "Argumente"},
    {"ARG_DESC", "Geben Sie die Argumentwerte des Jobs an."},
    {"ORDER", "Reihenfolge"},
    {"DEFAULT", "Standardwert"},
    {"VALUE", "Wert"},
    {"ADD_ROW", "Weitere Zeile hinzufügen"},
    {"SHOW_ARGS", "Argumente anzeigen"},
    {"INDEFINITE", "Unbestimmt"},
    {"IMMEDIATELY", "Sofort"},
    {"SELECT_PROG", "Befehlsoption auswählen"},
    {"SELECT_SCHED", "Ausführungsplanungsoption auswählen"},
    {"FORCE_DROP", "Erzwingen"},
    {"SURE_STOP", "Möchten Sie Job {0} wirklich stoppen?"},
    {"JOB_STOP", "Job {0} ist gestoppt."},
    {"COMMAND_DESC", "Geben Sie den Befehlstyp für den Job an, und geben Sie dann die Befehlsanforderungen ein."},
    {"SCHED_DESC", "Geben Sie die Ausführungsplanung mit einer der Optionen an."},
    {"SCHED_CAL", "Ausführungsplanungsoption: Kalender"},
    {"SCHED_PLSQL", "Ausführungsplanungsoption: PL/SQL-Ausdruck"},
    {"SCHED_SCHEDULE", "Ausführungsplanungsoption: Bestehender Ausführungsplan"},
    {"SCHED_WIN", "Ausführungsplanungsoption: Fenster"},
    {"SHOW_OPS", "Alle Vorgänge anzeigen"},
    {"INLINE_PROG", "Inline-Programm"},
    {"NO_SCHED_JOBS_FOUND", "Keine geplanten Jobs gefunden"},
    {"NO_RUNNING_JOBS_FOUND", "Keine gerade ausgeführten Jobs gefunden"},
    {"NO_UNSCHED_JOBS_FOUND", "Keine nicht geplanten Jobs gefunden"},
    {"NO_JOB_HIST_FOUND", "Keine Job-Historie gefunden"},
    {"CREATE", "Erstellen"},
    {"LAST_RUN_STATUS", "Letzter Ausführungsstatus"},
    {"DISABLED_DESC", "Ein deaktivierter Job ist ein Job der deaktiviert ist oder nach der Ausführung bestehen bleibt."},
    {"ENABLE", "Aktivieren"},
    {"SEL_OWNER_DESC", "Klicken Sie, um den Eigentümer auszuwählen"},
    {"SEL_JOB_CLASS_DESC", "Klicken Sie, um die Job-Klasse auszuwählen"},
    {"SEL_PROG_DESC", "Klicken Sie, um das Programm auszuwählen"},
    {"SEL_SCHEDULE_DESC", "Klicken Sie, um den Ausführungsplan auszuwählen"},
    {"SEL_WIN_DESC", "Klicken Sie, um das Fenster oder die Fenstergruppe auszuwählen"},
    {"SEL_PROC_DESC", "Klicken Sie, um die gespeicherte Prozedur auszuwählen"},
    {"PRIORITY_DESC", "Bestimmt die Kontrollebene für die Zuweisung von Ressourcen bei gleichzeitigen Jobs innerhalb der Job-Klasse."},
    {"COMMAND_TYPE", "Befehlstyp"},
    {"PROGRAM", "Programm"},
    {"EXECUTABLE_NAME", "Name von ausführbarer Datei"},
    {"CHANGE_CMD_TYPE", "Befehlstyp ändern"},
    {"INC_FULL_PATH", "Vollständigen Pfad aufnehmen"},
    {"PLSQL_TEXT", "PL/SQL"},
    {"INLINE_PLSQL", "Inline-Programm: PL/SQL"},
    {"INLINE_SP", "Inline-Programm: Gespeicherte Prozedur"},
    {"INLINE_EXE", "Inline-Programm: Ausführbare Datei"},
    {"OFF", "Kein Logging (OFF)"},
    {"RUNS", "Nur Job-Ausführungen protokollieren (RUNS)"},
    {"FULL", "Alles protokollieren (FULL)"},
    {"COMPLETE_DATE", "Abschlussdatum"},
    {"OP_DETAIL", "Details Vorgang"},
    {"RUN_DETAILS", "Details Ausführung"},
    {"FORCE_YES",    "Löschen Sie den Job, und stoppen Sie jede gestartete Instance."},
    {"FORCE_NO", "Wenn eine gestartete Instance dieses Jobs vorhanden ist, wird sie nicht gelöscht."},
    {"PURGE_LOG", "Log leeren"},
    {"PURGE_ALL_LOGS", "Alle Logs leeren"},
    {"SURE_PURGE_ALL", "Sollen alle Logs geleert werden?"},
    {"SURE_PURGE", "Welcher Teil des Logs soll für den Job {0} geleert werden? "},
    {"PURGE_ALL", "Alles leeren"},
    {"PURGE_PART", "Anzahl von Tagen für die Beibehaltung von Logs"},
    {"JOB_PURGE", "Log von Job {0} wird geleert"},
    {"JOB_PURGE_ALL", "Alle Logs werden geleert."},
    {"STOP_FORCE_YES", "Job graceful stoppen. Wenn dies nicht erfolgreich ist, erzwingen Sie die Beendigung des Jobs"},
    {"STOP_FORCE_NO", "Job graceful stoppen."},
    {"USER_DEFINED", "Benutzerdefiniert"},
    {"USE_DEFAULT", "Standardwert verwenden"},
    {"OPTION", "Option"},
    {"GLOBAL_ATTRIBUTES", "Globale Scheduler-Attribute"},
    {"ATTRIBUTE", "Attribut"},
    {"LOG_HIST_DES", "Erhaltungszeitraum in Tagen für Job- und Fenster-Logs"},
    {"DEF_TIMEZONE_DES", "Standardzeitzone für Scheduler"},
    {"MAX_JOB_SLAVE_DES", "Höchstanzahl von untergeordneten Job-Prozessen"},
    {"TIME_ZONE_TIP", "Auf die Zeitzonenoptionen kann aus dem Register Ausführungsplan in der Benutzeroberfläche Job erstellen zugegriffen werden."},
  };
}
