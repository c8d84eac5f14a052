package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Holds the German texts for the bundle family whose base name is oracle.sysman.db.rsc.inst.DBMsg.
 * ResourceBundle.getBundle picks this class for a German locale by its "_de" suffix, so the class
 * name and package must stay as they are for it to be found. getBundle creates it through the
 * public no-argument constructor that Java supplies here. Adding only constructors with parameters
 * would stop the bundle from loading.
 */
public class DBMsg_de extends ListResourceBundle {

    /**
     * ListResourceBundle calls this, not the code that asks for messages. It reads the array once,
     * the first time a key is looked up or the keys are listed, and keeps the resulting map for
     * the life of the bundle object. A key not found here is then looked up in the parent bundle
     * that ResourceBundle.getBundle links in, if there is one.
     */
    public Object[][] getContents() {
        // Returns the shared array itself, not a copy. Because the lookup map is built only once,
        // editing the array after a bundle object has loaded does not change what that object
        // returns.
        return contents;
    }

    static final Object[][] contents = {
        {"0001", "Eine unerwartete Exception ist aufgetreten. Weitere Einzelheiten finden Sie in den Fehler-Logs."},    // NO I18N
        {"0002", "Beim Abruf von Daten für die {0} Anzeige ist ein Fehler aufgetreten."},    // NO I18N
        {"0003", "EMD für Ziel {0} konnte nicht gefunden werden"},    // NO I18N
        {"0004", "Keine Session-Daten mehr für Session {0} verfügbar"},    // NO I18N
        {"0005", "Interner Fehler: Seite weist nicht erforderlichen Seitenstatus auf"},    // NO I18N
	{"0006", "Fehler beim Protokollieren in {0}."},    // NO I18N
	{"0007", "Fehler beim Abrufen von Daten für Wait-Ereignisse. {0}"},    // NO I18N
	{"0008", "Fehler beim Formatieren von Seiten-Kopfzeile: {0}"},    // NO I18N
	{"0009", "Ungültige Ansicht-Auswahl: {0}"},
	{"0010", "Fehler beim Abbrechen von Session."},    // NO I18N


//=====================================================
//=====================================================
//TOP SESSION, NSW Panel and GENERIC SETTINGS

// Top Sessions Columns (Headers)

  {"TS_SID", "SID"},    // NO I18N
  {"TS_CPU", "CPU (1/100 Sek)"},    // NO I18N
  {"TS_PGA", "PGA-Speicher (Byte)"},    // NO I18N
  {"TS_PHYS_READ", "Physische Lesezugriffe"},    // NO I18N
  {"TS_LOG_READS", "Logische Lesezugriffe"},    // NO I18N
  {"TS_HARD_PARSES", "Hard-Parses"},    // NO I18N
  {"TS_STATUS", "Status"},    // NO I18N
  {"TS_DBUSER", "DB-Benutzer"},    // NO I18N
  {"TS_PID", "OS PID"},    // NO I18N
  {"TS_OSUSER", "BS-Benutzer"},    // NO I18N
  {"TS_MACHINE", "Rechner"},    // NO I18N
  {"TS_PROGRAM", "Programm"},    // NO I18N
  {"TS_PERC_PHYS_READS", "% Physikalische Lesezugriffe"},    // NO I18N
  {"TS_PERC_LOG_READS", "% Logische Lesezugriffe"},    // NO I18N
  {"TS_DISK_SORTS", "Platten-Sortiervorgänge"},    // NO I18N
  {"TS_TOTAL_PARSES", "Gesamte Parses"},    // NO I18N

// Top Session Page Title Block

  {"2015", "Top Sessions sortiert nach {0}"},    // NO I18N
  {"2016", "Oracle Enterprise Manager - Top Sessions sortiert nach {0}"},    // NO I18N
  {"ACTIVE_SQL", "Aktive SQL"},    // NO I18N
  {"INST_TOP_SESSION_HEADER", "Top Sessions von Instance: {0}"},    // NO I18N
  {"INST_TOP_CONSUMERS_HEADER", "Top Consumer von Instance: {0}"},    // NO I18N
  {"INST_TOP_LOCK_HEADER", "Instance-Sperren: {0}"},    // NO I18N
  {"CLUSTER_DATABASE", "Cluster-Datenbank "},    // NO I18N

//=====================================================
//=====================================================

// Session Details - SID Panel

  {"2100", "Session-Details: SID {0}"},    // NO I18N

    {"2102", "Sperren ({0} aktuelle Sperren)"},    // NO I18N
    {"2101", "Sperren (1 aktuelle Sperre)"},    // NO I18N
    {"2200", "Fehler: {0} "},    // NO I18N
    {"PROCESSING", "Verarbeitung: {0}"},    // NO I18N

// Session Details Statistics -Shown in Tabular Form
    {"2300", "SID {0}: Session-Statistiken"},    // NO I18N
    {"2301", "Name"},    // NO I18N
    {"2302", "Delta"},    // NO I18N
    {"2303", "Klasse"},    // NO I18N
    {"2304", "Aktuell"},    // NO I18N

// SQL Details
    {"2400", "SID {0}: SQL-Details"},    // NO I18N
    {"2401", "SQL-Details"},    // NO I18N
    {"NO_PLANHASHVALUE_ERROR","Der Hash-Wert des Plans ist nicht verfügbar."},    // NO I18N
    {"NO_SNAPIDS_ERROR", "Die Snapshot-IDs sind nicht verfügbar."},    // NO I18N
    {"2540", "Session-Anzahl"},    // NO I18N

//=====================================================
//TOP WAIT_EVENTS Detail
//=====================================================

    {"2600", "{0} ({1,number,integer} Wartende Sessions)"},    // NO I18N
    {"2601", "{0} (1 Wartende Session)"},    // NO I18N
    {"2602", "Oracle Enterprise Manager - Details Wait-Ereignis: {0}"},    // NO I18N
    {"2603", "{0}: Details Wait-Ereignis"},    // NO I18N

    {"database/instance/topSessions", "Top Sessions"},    // NO I18N
    {"ALL_SESS", "Alle Sessions"},    // NO I18N
    {"database/instance/sessionDetails", "Session-Details"},    // NO I18N
    {"database/instance/sessionStatistics", "Session-Statistiken"},    // NO I18N
    {"database/dbLogon", "Datenbankanmeldung"},    // NO I18N
    {"database/SQLText", "SQL-Details"},    // NO I18N
    {"database/instance/lock", "Datenbanksperren"},    // NO I18N
    {"database/topSql", "Top SQL"},    // NO I18N

//=====================================================
//DUPLICATE SQL
//=====================================================

    {"DUP_SQL_HEADER", "Doppelter SQL-Bericht"},    // NO I18N
    {"DUP_SQL_SQL", "SQL-Anweisung"},    // NO I18N
    {"DUP_SQL_APP", "Anwendung"},    // NO I18N
    {"DUP_SQL_MODULE", "Modul"},    // NO I18N
    {"DUP_SQL_NORM_SQL", "Vorgeschlagene SQL-Anweisung (Gemeinsam benutzbar und optimiert)"},    // NO I18N
    {"DUP_SQL_SHARABLE_MEM", "Gemeinsamer Speicher (Byte)"},    // NO I18N

   {"SHOW_NORM_SQL", "SQL in Normalform anzeigen"},    // NO I18N
   {"DUP_SQL_FULL_SQL", "Vollständige SQL-Anweisung"},    // NO I18N
   {"DUP_SQL_TAB_HEADER", "Doppelte SQL-Anweisungen gruppiert nach gemeinsam benutzbaren optimierten SQL"},    // NO I18N
   {"DUP_SQL_TAB_SQL_HEADER", "In Frage kommende doppelte SQL-Anweisungen, die denselben Shared SQL-Bereich verwenden können"},    // NO I18N
   {"DUP_SQL_FULLSQL", "Vollständige SQL-Anweisung"},    // NO I18N
   {"DUP_SQL_SEVERITY", "Schweregrad"},    // NO I18N
   {"DUP_SQL_DUPLICATE", "Duplikate"},    // NO I18N
   {"DUP_SQL_DUP_SQL_STMTS", "Doppelte SQL-Anweisungen"},    // NO I18N
   {"DUP_SQL_INSTRUCTION", "Dieser Bericht identifiziert ähnliche SQL-Anweisungen, die zu einer einzigen SQL-Anweisung kombiniert werden könnten, indem Bindevariablen verwendet werden oder die Syntax konsistent gemacht wird. Sie können die SQL-Anweisungen neu schreiben, um von der Effizienz einer einzelnen, gemeinsam benutzten Anweisung zu profitieren. Die Daten werden alle 24 Stunden für die vorherigen 24 Stunden erfasst."},    // NO I18N
   {"DUP_SQL_SUG_SQL","Vorgeschlagene SQL-Anweisung"},    // NO I18N
   {"DUP_SQL_DETAILS_INSTRUCTION", "Die Vorgeschlagene SQL-Anweisung ist optimiert und kann gemeinsam benutzt werden. Alle doppelten SQL-Anweisungen können geändert werden, um die Vorgeschlagene SQL-Anweisung zu verwenden."},    // NO I18N
   {"DUP_SQL_DATA_COLLECTED", "Erfasste Daten"},    // NO I18N
   {"DUP_SQL_FULL_SQL_LABEL", "Vollständige SQL-Anweisung"},    // NO I18N
   {"DUP_SQL_APP_LABEL", "Anwendung"},    // NO I18N
   {"DUP_SQL_MODULE_LABEL", "Modul"},    // NO I18N
   {"DUP_SQL_SHARABLE_MEM_LABEL", "Gemeinsamer Speicher (Byte)"},   // NO I18N
   {"DUP_SQL_NO_DATA", "Keine doppelten SQL-Anweisungen"},    // NO I18N

   {"SQL_ACTIVITY",   "SQL-Aktivität"},    // NO I18N
   {"SQL_ACTIVITY_MON",   "Überwachung von SQL-Aktivität"},    // NO I18N

   {"LIB_CACHE_CONTENTION_YES",   "Ja"},    // NO I18N
   {"LIB_CACHE_CONTENTION_NO",   "Nein"},    // NO I18N
   {"LIB_CACHE_CONTENTION",   "Library Cache-Konflikt"},    // NO I18N
   {"LIB_CACHE_CONTENTION_DESC1",   "Für diese Oracle-Instance wurden übermäßige Library Cache Latch- und/oder Shared Pool Latch-Konflikte festgestellt. Zu dieser Art von Problem kommt es häufig durch übermäßiges Hard Parsing. Datenbankanwendungen, die ihre SQL-Anweisungen nicht gemeinsam nutzen, verursachen unnötiges Hard Parsing."},    // NO I18N
   {"LIB_CACHE_CONTENTION_DESC2",   "Dieser Bericht identifiziert ähnliche SQL-Anweisungen, die von einer einzelnen SQL-Anweisung gemeinsam verwendet werden könnten, wenn die Datenbankanwendung Bindevariablen benutzen würde, um Literale zu ersetzen, und SQL-Codierungsregeln, um Differenzen zu vermeiden, die nur auf Schreibweise oder Leerzeichen zurückzuführen sind. Sie können die SQL-Anweisungen neu schreiben, um die Effizienz einer einzelnen, gemeinsam verwendeten Anweisung zu nutzen."},    // NO I18N
   {"LIB_CACHE_CONTENTION_DESC3",   "Der Bericht basiert auf Daten, die in Abständen von 24 Stunden für das letzte 24-Stunden-Intervall erfasst wurden."},    // NO I18N

//=====================================================
//Generic
//=====================================================
// OK, Go, Edit etc.

  {"database/tablespaceUsage", "Tablespace-Belegung"},    // NO I18N
  {"database/tablespaceDetails", "Tablespace-Details"},    // NO I18N
  {"database/resourceContention", "Top Wait-Ereignisse"},    // NO I18N
  {"database/resourceConsumption", "Datenbankintegrität"},    // NO I18N
  {"database/resourceConsumptionDetails", "Details Datenbankintegrität"},    // NO I18N
  {"database/objectsWaitFor", "Details Wait-Ereignis"},    // NO I18N
  {"database/sortStatsOverview", "Überblick über Sortieraktivität"},    // NO I18N
  {"database/sgaOverview", "SGA-Überblick"},    // NO I18N
  {"SGA_USAGE", "SGA-Verwendung"},    // NO I18N
  {"database/topConsumers", "Überblick über Buffer Cache-Aktivität"},    // NO I18N
  {"database/buffCacheEfficiency", "Buffer Cache-Effizienz"},    // NO I18N
  {"database/sqlSessWaiting", "Wartende Sessions und SQL"},    // NO I18N
  {"database/redoAnalysis", "Redo-Analyse"},    // NO I18N
  {"database/latchAnalysis", "Latch-Analyse"},    // NO I18N
  {"database/killSession", "Session abbrechen"},    // NO I18N

  {"OK", "OK"},    // NO I18N
  {"CANCEL", "Abbrechen"},    // NO I18N
  {"GO", "Weiter"},    // NO I18N
  {"APPLY", "Anwenden"},    // NO I18N
  {"EDIT", "Bearbeiten"},    // NO I18N
  {"VIEW", "Anzeigen"},    // NO I18N
  {"BACK", "Zurück"},    // NO I18N
  {"CONFIRMATION", "Bestätigung"},    // NO I18N
  {"UPDATE", "Update-Meldung"},    // NO I18N
  {"CHANGEMADE_MSG", "Die Änderungen wurden erfolgreich vorgenommen"},    // NO I18N
  {"SQL_ERROR", "SQL-Fehler"},    // NO I18N
  {"VALIDATION_ERROR", "Validierungsfehler"},    // NO I18N
  {"CORRECT_ERROR", "Korrigieren Sie den folgenden Fehler:"},    // NO I18N
  {"EXAMPLE", "Beispiel"},    // NO I18N
  {"NOTE", "Hinweis"},    // NO I18N
  {"EXAMPLE_HINT", "(Beispiel: {0})"},    // NO I18N

  {"CONTINUE", "Fortfahren"},    // NO I18N
  {"LOGOUT_EM", "Bei Enterprise Manager und allen anderen Zielen abmelden"},    // NO I18N
  {"LOGOUT_DB", "Bei Datenbank abmelden: {0}"},    // NO I18N
  {"UP", "Hochgefahren"},    // NO I18N
  {"DOWN", "Heruntergefahren"},    // NO I18N
  {"UNKNOWN", "Unbekannt"},    // NO I18N

  {"NO_SESSIONS", "(Keine aktuellen Sessions)"},    // NO I18N
  {"VIEW_BY_CPU","Nach CPU sortieren"},    // NO I18N
  {"VIEW_BY_MEMORY","Nach Speicher sortieren"},    // NO I18N
  {"VIEW_BY_IO","Nach E/A sortieren"},    // NO I18N
  {"VIEW_BY_HARDPARSES", "Nach Hard-Parses sortieren"},    // NO I18N
  {"VIEW_BY_TOTALPARSES", "Nach Gesamten Parses sortieren"},    // NO I18N
  {"TOP_SESSIONS_HEADER", "Top Sessions"},    // NO I18N
  {"NO_DELTA_SESSIONS", "Erste Probenahme abgeschlossen. Warten Sie auf die automatische Aktualisierung, um intervall-basierte Session-Daten abzurufen."},   // NO I18N
  {"NO_SESSIONS_TO_DISPLAY", "Es sind keine aktiven Sessions mit einem Delta-Wert von mehr als Null nach Spalte sortiert vorhanden."}, // NO I18N
  {"SESS_DET_TITLE","Oracle Enterprise Manager - Details Top Session"},    // NO I18N

  {"GENERAL_HDR","Allgemein"},    // NO I18N
  {"SERIAL","Seriennummer"},    // NO I18N
  {"LOGON","Angemeldet seit"},    // NO I18N
  {"CONN_TYPE", "Verbindungstyp"},    // NO I18N

  {"OSPID","BS-Server-Prozess-ID"},    // NO I18N
  {"DB_USER","DB-Benutzername"},    // NO I18N
  {"CONSUMER_GROUP","Ressourcen-Nutzungsgruppe"},    // NO I18N
  {"AUDIT_SID","Audit-SID"},    // NO I18N
  {"APPLICATION_HDR","Anwendungsinformation"},    // NO I18N
  {"VIEW_SQL","SQL-Anweisung"},    // NO I18N
  {"NO_SQL","Aktuell wird keine SQL ausgeführt"},    // NO I18N

  {"PROGRAM","Programm"},    // NO I18N
  {"MODULE","Modul"},    // NO I18N
  {"ACTION","Aktion"},    // NO I18N
  {"CLIENT_INFO","Client-Info"},    // NO I18N
  {"COMMAND","Befehl"},    // NO I18N

  {"CLIENT_HDR","Client-Information"},    // NO I18N
  {"CLIENT_PID","BS-Client-Prozess-ID"},    // NO I18N
  {"HOST","Host"},    // NO I18N
  {"TERMINAL","Terminal"},    // NO I18N
  {"OS_USERNAME","BS-Benutzername"},    // NO I18N

  {"STATUS_HDR","Status"},    // NO I18N
  {"STATUS","Aktueller Status"},    // NO I18N
  {"WAIT","Aktuelles Wait-Ereignis"},    // NO I18N
  {"SEC_WAIT","Sekunden, die gewartet wurde"},    // NO I18N

  {"CPU_HDR","CPU"},    // NO I18N
  {"CONSUMPTION_HDR","Ressourcennutzung"},    // NO I18N
  {"CPU_TIME","Gesamte CPU-Zeit (1/100 Sek)"},    // NO I18N
  {"PARSE_CPU","Parse-CPU-Zeit(1/100 Sek)"},   // NO I18N

  {"MEMORY_HDR","Speicher"},    // NO I18N
  {"UGA","UGA-Speicher (Byte)"},    // NO I18N
  {"PGA","PGA-Speicher (Byte)"},    // NO I18N

  {"IO_HDR","Benutzer-E/A"},   // NO I18N
  {"PHYS_READS","Physische Lesezugriffe"},    // NO I18N
  {"PHYS_WRITES","Physische Schreibzugriffe"},    // NO I18N

  {"ALL_SESS_LINK","Statistiken"},    // NO I18N

  {"RES_CONTENTION_HDR","Top Wait-Ereignisse"},    // NO I18N
  {"WAIT_EVENT_HDR","Historie der Wait-Ereignisse"},    // NO I18N

  {"SESSION_EXPIRED", "Session ist abgelaufen"},     // NO I18N
  {"LAST_ACTIVITY", "Letzte Aktivität am"},    // NO I18N
  {"WAITING_FOR", "Wait-Ereignis"},    // NO I18N
  {"NO_WAIT_EVENTS", "Keine aktuellen Wait-Ereignisse"},    // NO I18N
  {"ZERO_LOCKS", "Keine aktuellen Sperren"},     // NO I18N

   {"KILL_SESSION","Session abbrechen"},    // NO I18N
   {"WAIT_MS","Wartezeit (Sekunden)"},    // NO I18N

  {"CONFIGURE", "Konfigurieren"},    // NO I18N
  {"SESSION_STATE", "Status"},    // NO I18N

// Resumable statements
   {"RESUMABLE_STATMENT", "Informationen zu Resumable-Anweisung"},    // NO I18N
   {"RESUMABLE_STATUS", "Status"},    // NO I18N
   {"RESUMABLE_START_TIME", "Startzeit"},    // NO I18N
   {"RESUMABLE_SUSPEND_TIME", "Unterbrechungszeit"},    // NO I18N
   {"RESUMABLE_TIME_OUT", "Timeout (Sekunden)"},    // NO I18N
   {"RESUMABLE_UPDATE", "Aktualisieren"},    // NO I18N
   {"RESUMABLE_SQL_TEXT", "SQL-Text"},    // NO I18N
   {"RESUMABLE_ERROR_MSG", "Fehlermeldung"},    // NO I18N
   {"RESUMABLE_ABORT_STMT", "Unterbrochene Anweisung abbrechen"},    // NO I18N
   {"RESUMABLE_MODIFY_TIMEOUT_HEADER", "Timeout ändern"},    // NO I18N
   {"RESUMABLE_MODIFY_TIMEOUT_TITLE", "Oracle Enterprise Manager - Modify Timeout"},    // NO I18N
   {"CONFIRM_ABORT_SUSPENDED_STMT", "Die unterbrochene Anweisung für diese Session wird abgebrochen."},    // NO I18N
   {"CONFIRMATION_MSG", "Sind Sie sicher?"},    // NO I18N
   {"RESUMABLE_VALIDATE_TIMEOUT", "Geben Sie eine gültige Zahl ein"},    // NO I18N
   {"ABORT_SUSPENDED_STMT_TITLE", "Oracle Enterprise Manager - Bestätigung zu Unterbrochene Anweisung abbrechen"},    // NO I18N
   {"NO_CHANGES_MSG", "Es sind keine anzuwendenden Änderungen vorhanden"},    // NO I18N

   {"ALLSTATS_TITLE", "Oracle Enterprise Manager - Alle Session-Statistiken"},    // NO I18N
   {"NOSTATS", "(Keine aktuellen Statistiken)"},    // NO I18N

// Database logon
   {"LOGON_TITLE", "Oracle Enterprise Manager - Datenbankanmeldung"},    // NO I18N
   {"LOGON_HEADER", "Datenbankanmeldung : {0}"},    // NO I18N
   {"LOGON_USERNAME", "Benutzername:"},    // NO I18N
   {"LOGON_PASSWORD", "Kennwort:"},    // NO I18N
   {"CONNECT_STRING", "Connect String (host:port:sid):"},    // NO I18N
   {"CONNECT_AS", "Anmelden als:"},    // NO I18N
   {"CONNECT_NORMAL", "Normal"},    // NO I18N
   {"CONNECT_SYSOPER", "SYSOPER"},    // NO I18N
   {"CONNECT_SYSDBA", "SYSDBA"},    // NO I18N
   {"SQLTEXT_TITLE", "Oracle Enterprise Manager - SQL-Text"},    // NO I18N

// Locks
   {"ALL_LOCKS", "Alle Datenbanksperren"},    // NO I18N
   {"USER_LOCKS", "Benutzersperren"},    // NO I18N
   {"BLOCKING_LOCKS", "Blockierende Sperren"},    // NO I18N
   {"SESSION_LOCKS", "Session-Sperren"},    // NO I18N
   {"LOCK_USERNAME", "Benutzername"},    // NO I18N
   {"LOCK_SID", "Session-ID"},    // NO I18N
   {"LOCK_SERIAL_NUMBER", "Serien-Nr. der Session"},    // NO I18N
   {"LOCK_SERVER_PID", "Prozess-ID"},    // NO I18N
   {"LOCK_LOCK_TYPE", "Sperrtyp"},    // NO I18N
   {"LOCK_MODE_HELD", "Modus Gehalten"},    // NO I18N
   {"LOCK_MODE_REQUESTED", "Modus Angefordert"},    // NO I18N
   {"LOCK_OBJECT_NAME", "Objektname"},    // NO I18N
   {"LOCK_WAIT_ROW_ID", "ROWID"},    // NO I18N
   {"LOCK_OBJECT_OWNER", "Objekteigentümer"},    // NO I18N
   {"LOCK_OBJECT_TYPE", "Objekttyp"},    // NO I18N
   {"LOCK_ID1", "Ressourcen-ID1"},    // NO I18N
   {"LOCK_ID2", "Ressourcen-ID2"},    // NO I18N
   {"ALL_LOCKS_TITLE", "Oracle Enterprise Manager - Alle Datenbanksperren"},    // NO I18N
   {"ALL_LOCKS_HEADER", "Alle Datenbanksperren"},    // NO I18N
   {"USER_LOCKS_TITLE", "Oracle Enterprise Manager - Benutzersperren"},    // NO I18N
   {"USER_LOCKS_HEADER", "Benutzersperren"},    // NO I18N
   {"BLOCKING_LOCKS_TITLE", "Oracle Enterprise Manager - Blockierende Sperren"},    // NO I18N
   {"BLOCKING_LOCKS_HEADER", "Blockierende Sperren"},    // NO I18N
   {"BLOCKED_LOCKS_TITLE", "Oracle Enterprise Manager - Blockierte Sperren"},    // NO I18N
   {"BLOCKED_LOCKS_HEADER", "SID {0}: Blockierte Sperren"},    // NO I18N
   {"SESSION_LOCKS_TITLE", "Oracle Enterprise Manager - Session-Sperren"},    // NO I18N
   {"SESSION_LOCKS_HEADER", "SID {0}: Gehaltene oder Angeforderte Sperren"},    // NO I18N
   {"NO_LOCKS", "Aktuell sind keine Sperren dieses Typs vorhanden."},    // NO I18N
   {"LOCK_NUM_BLOCKED", "Blockierte Sessions"},    // NO I18N
   {"TIME_IN_MODE", "Zeit im aktuellen Modus (Sekunden)"},    // NO I18N
   {"LOCK_TIP", "Eine blockierte Session wird unter der Session eingerückt, die sie blockiert."},    // NO I18N
   {"TIP", "TIPP "},    // NO I18N
   {"LOCKS_HEADER", "Datenbanksperren"},    // NO I18N

// Tablespaces
   {"TBLUSE_TITLE", "Oracle Enterprise Manager - Tablespace-Belegung"},    // NO I18N
   {"TBLUSE_HEADER", "Tablespace-Belegung"},    // NO I18N
   {"TBLUSE_TABLESPACE", "Tablespace"},    // NO I18N
   {"TBLUSE_TYPE", "Typ"},    // NO I18N
   {"TBLUSE_EXTENT", "Extent-Verwaltung"},    // NO I18N
   {"TBLUSE_FREE_CHUNK", "Größter freier Chunk: KB"},    // NO I18N
   {"TBLUSE_SIZE", "Größe: MB"},    // NO I18N
   {"TBLUSE_USED_MB", "Belegt: MB"},    // NO I18N
   {"TBLUSE_USED_PCT", "Belegt %"},    // NO I18N
   {"TBLUSE_AUTOEXTEND", "Auto Extend"},    // NO I18N
   {"NO_TABLESPACES", "Diese Datenbank verfügt über keine definierten Tablespaces."},    // NO I18N
   {"TBLDET_TITLE", "Oracle Enterprise Manager - Tablespace-Details"},    // NO I18N
   {"TBLDET_HEADER", "{0}: Tablespace-Details"},    // NO I18N
   {"TBLDET_SEGMENT_NAME", "Segmentname"},    // NO I18N
   {"TBLDET_SEGMENT_TYPE", "Typ"},    // NO I18N
   {"TBLDET_SIZE", "Größe: KB"},    // NO I18N
   {"TBLDET_EXTENT", "Extents"},    // NO I18N
   {"TBLDET_MAX_EXTENT", "MaxExtents"},    // NO I18N
   {"TBLDET_NEXT_MB", "Nächster: KB"},    // NO I18N
   {"TBLDET_PCT_INCREASE", "PctIncrease"},    // NO I18N
   {"NO_SEGMENTS", "In diesem Tablespace werden keine Segmente benutzt."},    // NO I18N

// Explain plan
   {"NO_ACTIVE_SQL", "Die SQL für diese Session konnte nicht gefunden werden."},    // NO I18N
   {"NO_EXPLAIN_PLAN", "Kein Explain-Plan verfügbar"},    // NO I18N
   {"NO_EXECUTION_PLAN", "Kein Ausführungsplan verfügbar"},    // NO I18N
   {"EXPLAIN_PLAN_HEADER", "Ausführungsplan"},    // NO I18N
   {"XP_EXE_ORDER", "Reihenfolge"},    // NO I18N
   {"XP_TIME", "Zeit (Sekunden)"},    // NO I18N
   {"XP_LINE_ID", "Zeilen-ID"},    // NO I18N
   {"XP_COST", "Kostenfaktor"},    // NO I18N
   {"XP_IO_COST", "E/A-Kostenfaktor"},    // NO I18N
   {"XP_CPU_COST", "CPU-Kostenfaktor"},    // NO I18N
   {"XP_CARDINALITY", "Anzahl von Zeilen"},    // NO I18N
   {"XP_KBYTES", "KB"},    // NO I18N
   {"XP_OPERATION", "Vorgang"},    // NO I18N
   {"XP_OPTIONS", "Optionen"},    // NO I18N
   {"XP_OBJECTOWNER", "Objekteigentümer"},    // NO I18N
   {"XP_OBJECTNAME", "Objekt"},    // NO I18N
   {"XP_OBJECTTYPE", "Objekttyp"},    // NO I18N
   {"XP_OBJECTNODE", "Objektknoten"},    // NO I18N
   {"PLAN_INVALID_COMMAND", "Kein Explain-Plan für Primärbefehl in aktueller SQL-Anweisung möglich."},    // NO I18N
   {"ERROR_GETTING_PLAN", "Explain-Plan kann nicht abgerufen werden: {0} "},    // NO I18N
   {"NO_PLAN_TABLE", "Der Explain-Plan kann nicht abgerufen werden. Die PLAN_TABLE ist für den Benutzer {0} nicht vorhanden.  Erstellen Sie diese Tabelle mit dem Skript UTLXPLAN.SQL."},    // NO I18N

// Top SQL
   {"2420", "Oracle Enterprise Manager - Top SQL sortiert nach {0}"},    // NO I18N
   {"2421", "Top SQL sortiert nach {0}"},    // NO I18N
   {"TSQL_TEXT", "SQL-Text"},    // NO I18N
   {"TSQL_EXEC_READS", "Platten-Lesezugriffe pro Ausführung"},    // NO I18N
   {"TSQL_EXEC_GETS", "Puffer-Lesezugriffe pro Ausführung"},    // NO I18N
   {"TSQL_EXECS", "Ausführungen"},    // NO I18N
   {"TSQL_DISK_READS", "Platten-Lesezugriffe"},    // NO I18N
   {"TSQL_BUFFER_GETS", "Puffer-Lesezugriffe"},    // NO I18N
   {"2434", "Puffer-Lesezugriffe pro Zeile"},    // NO I18N
   {"2435", "Buffer Cache-Trefferrate"},    // NO I18N
   {"TSQL_SORTS", "Sortiervorgänge"},    // NO I18N
   {"TSQL_SHARE_MEM", "Shareable Memory (Byte)"},    // NO I18N
   {"2438", "Verarbeitete Zeilen"},    // NO I18N
   {"2439", "Parse-Aufrufe pro Ausführung"},    // NO I18N
   {"TSQL_PARSE_CALLS", "Parse-Aufrufe"},    // NO I18N
   {"TSQL_LOADS", "Ladevorgänge"},    // NO I18N
   {"2442", "CPU-Zeit (Sekunden)"},    // NO I18N
   {"2443", "Abgelaufene Zeit (Sekunden)"},    // NO I18N
   {"TSQL_READS_PERCENT", "% von gesamten Platten-Lesezugriffen"},    // NO I18N
   {"TSQL_GETS_PERCENT", "% von gesamten Puffer-Lesezugriffen"},    // NO I18N
   {"TSQL_STATUS", "Status"},    // NO I18N
   {"TSQL_MODULE", "Modul"},    // NO I18N
   {"TSQL_APPLICATION", "Anwendung"},    // NO I18N
   {"PARSING_USER", "Geparster Benutzer"},    // NO I18N
   {"ASSESSMENT", "Test"},    // NO I18N
   {"LONG_ASSESS_INFO", "(Dieser Vorgang kann etwas länger dauern.)"},    // NO I18N
   {"SQL_TUNING_ADVISOR", "SQL Tuning Advisor"},    // NO I18N
   {"SCHEDULE_SQL_ADVISOR_FOR_LATER", "Advisor für späteren Zeitpunkt planen"},    // NO I18N
   {"WAIT_TIME_SEC", "Wartezeit (Sekunden)"},    // NO I18N
   {"ELAPSED_TIME_PERCENT", "% der gesamten abgelaufenen Zeit"},    // NO I18N
   {"SQL_DATA_SOURCE", "Datenquelle"},    // NO I18N
   {"2501", "Persistenter Speicher"},    // NO I18N
   {"2502", "Laufzeitspeicher"},    // NO I18N
   {"2503", "Geladene Versionen"},    // NO I18N
   {"2504", "Offene Versionen"},    // NO I18N
   {"2505", "Benutzer, die öffnen"},    // NO I18N
   {"2506", "Benutzer, die ausführen"},    // NO I18N
   {"SQL_INVALIDATIONS", "Invalidierungen"},    // NO I18N
   {"2508", "Untergeordnete Nummern"},    // NO I18N
   {"SQL_OPT_MODE", "Optimizer-Modus"},    // NO I18N
   {"2510", "Parsing von Benutzer-ID"},    // NO I18N
   {"2511", "Parsing von Schema-ID"},    // NO I18N
   {"2512", "Behaltene Versionen"},    // NO I18N
   {"2513", "Adresse"},    // NO I18N
   {"2514", "Modul"},    // NO I18N
   {"2515", "Modul-Hash"},    // NO I18N
   {"2516", "Aktion"},    // NO I18N
   {"2517", "Aktions-Hash"},    // NO I18N
   {"2518", "Serialisierbare Abbrüche"},    // NO I18N
   {"2519", "Outline-Kategorie"},    // NO I18N
   {"SQL_STAT_NOT_FOUND", "Statistiken sind nicht verfügbar, weil die Anweisung im Shared Pool überschrieben wurde"},    // NO I18N
   {"TOP_SQL_HEADER", "Top SQL"},    // NO I18N
   {"VIEW_BY", "Sortieren nach"},    // NO I18N
   {"TABLE_NO_DATA", "(Keine Daten)"},    // NO I18N
   {"VIEW_BY_GETS", "Nach Puffer-Lesezugriffen sortieren"},    // NO I18N
   {"VIEW_BY_READS", "Nach Platten-Lesezugriffen sortieren"},    // NO I18N
   {"VIEW_BY_EXECS", "Nach Ausführungen sortieren"},    // NO I18N
   {"VIEW_BY_SHARE_MEM", "Nach Gemeinsam benutztem Speicher sortieren"},    // NO I18N
   {"TOP_SQL_ASSESS", " Fehlerhafte SQL testen"},    // NO I18N
   {"TOP_SQL_REPORT_HEADER", "Top SQL-Bericht"},    // NO I18N
   {"TIME_INTERVAL_DESC", "Intervall beginnt um {0}. Intervall endet um {1}."},    // NO I18N
   {"ACTIVE_SQL_DESC", "Als Nächstes werden die aktiven SQL-Anforderungen in derselben Reihenfolge wie aktive Sessions im Register Top Sessions angezeigt."},    // NO I18N
   {"TOP_SQL_REPORT_DESC", "Als Nächstes werden die Top SQL-Anweisungen in den letzten 24 Stunden angezeigt."},    // NO I18N
   {"BAD_SQL_REPORT_DESC", "Nachfolgend werden fehlerhafte SQL-Anweisungen in den letzten 24 Stunden aufgeführt."},    // NO I18N
   {"TOP_SQL_GROUP_REPORT_HEADER", "Bericht Top SQL-Gruppe"},    // NO I18N
   {"DATABASE", "Datenbank"},    // NO I18N
   {"BAD_SQL", "Fehlerhafte SQL"},    // NO I18N
   {"BEGINNING_INTERVAL", "Anfangs-Intervall"},    // NO I18N
   {"ENDING_INTERVAL", "End-Intervall"},    // NO I18N
   {"TIME_INTERVAL_STARTS_DESC", "Intervall beginnt"},    // NO I18N
   {"TIME_INTERVAL_ENDS_DESC", "Intervall endet"},    // NO I18N
   {"INTERVAL_INVALID_SNAP_NUM", "Nicht ausreichende Daten in Intervall. Zur Anzeige von Daten auf dieser Seite sind zwei historische Snapshots erforderlich. Stellen Sie sicher, dass die beiden Snapshots in der Zieldatenbank-Instance vorhanden sind. Außerdem ändern Sie das Intervall, damit es innerhalb von zwei verfügbaren Snapshots liegt. "},    // NO I18N
   {"INTERVAL_INVALID_RESTARTS", "Instance während Intervall neu gestartet. Die Datenbank-Instance wurde während des angegebenen Intervalls neu gestartet. Wählen Sie ein Intervall, in dem die Instance niemals neu gestartet wurde. Die Neustart-Zeiten im ausgewählten Intervall sind: {0}"},    // NO I18N
   {"NO_STATSPACK_FOUND", "Keine Daten verfügbar. Für diese Datenbank-Instance sind keine Statspack-Daten verfügbar. Stellen Sie sicher, dass Statspack auf der Ziel-Instance installiert ist. "},    // NO I18N

// Home page
   {"HOME", "Standardverzeichnis"},    // NO I18N
   {"ORACLE_HOME", "Oracle-Standardverzeichnis"},    // NO I18N
   {"HOMEPAGE_HEADER", "Datenbank: {0}"},    // NO I18N
   {"HOMEPAGE_HEADER_RAC", "Cluster-Datenbank-Instance: {0}"},    // NO I18N
   {"HOMEPAGE_LAST_KNOWN", "Datenbank: {0} (Letzter bekannter Status)"},    // NO I18N
   {"HOMEPAGE_LAST_KNOWN_RAC", "Cluster-Datenbank-Instance: {0} (Letzter bekannter Status)"},    // NO I18N
   {"OVERVIEW", "Überblick"},    // NO I18N
   {"ADMINISTRATION", "Administration"},    // NO I18N
   {"SOFTWARE_MAINT", "Wartung"},    // NO I18N
   {"CONTRIB_TO_HOST", "Beitrag zu Host"},    // NO I18N
   {"N_A", "n/a"},    // NO I18N
   {"NOT_AVAILABLE", "Nicht verfügbar"},    // NO I18N
   {"LAST_UPDATED", "Zuletzt aktualisiert um"},    // NO I18N
   {"GENERAL", "Allgemein"},    // NO I18N
   {"CURRENT_STATUS", "Aktueller Status"},    // NO I18N
   {"UP_SINCE", "Seit: Startzeit"},    // NO I18N
   {"AVAILABILITY", "Verfügbarkeit (%)"},    // NO I18N
   {"INSTANCE_NAME", "Instance-Name"},    // NO I18N
   {"VERSION", "Version"},    // NO I18N
   {"INSTANCE", "Instance"},    // NO I18N
   {"RESPONSE_TIME", "Antwortzeit: Sek/Anforderung"},    // NO I18N
   {"COMPARED_BASELINE", "(verglichen mit Baseline)"},    // NO I18N
   {"RESPONSE_PERCENT", "SQL-Antwortzeit (%)"},    // NO I18N
   {"RESPONSE_BASELINE", "Baseline für SQL-Antwortzeit"},    // NO I18N
   {"USER_COUNT", "Aktive Sessions"},    // NO I18N
   {"STATUS_HEADER", "Status"},    // NO I18N
   {"APPL_PERF_HEADER", "Anwendungs-Performance"},    // NO I18N
   {"PROBLEM_SQL", "Fehlerhafte SQL"},    // NO I18N
   {"DUP_SQL_STMTS", "Doppelte SQL"},    // NO I18N
   {"SPACE_USAGE_HEADER", "Speicherplatznutzung"},    // NO I18N
   {"PROBLEM_TABLESPACES", "Problem-Tablespaces "},    // NO I18N
   {"PROBLEM_ARCHIVE_AREAS", "Problem-Archivierungsbereiche"},    // NO I18N
   {"ARCHIVE_AREA_USED", "Belegter Archivierungsbereich (%) "},    // NO I18N
   {"ARCHIVE_DISABLED", "Deaktiviert"},    // NO I18N
   {"ARCHIVE_ENABLED", "Aktiviert"},    // NO I18N
   {"LOG_MODE", "Archive Log-Modus"},    // NO I18N
   {"DUMP_AREA_USED", "Belegter Dump-Bereich (%) "},    // NO I18N
   {"ALERTS_HEADER", "Alerts"},    // NO I18N
   {"ALERT_LOG", "Alert Log"},    // NO I18N
   {"ALERT_LOG_CONTENT", "Inhalt von Alert Log"},    // NO I18N
   {"NO_ORA_ERRORS", "Keine ORA- Fehler"},    // NO I18N
   {"OTHER_SEVERITIES", "Alle Schweregrade: # "},    // NO I18N
   {"HOST_HEADER", "Host"},    // NO I18N
   {"HOST_CPU_USAGE", "CPU-Belegung:%"},    // NO I18N
   {"HOST_MEM_USAGE", "Speicherbelegung:%"},    // NO I18N
   {"HOST_DISK_USAGE", "Platten-E/A: Anzahl E/A/Sek"},    // NO I18N
   {"HOST_NAME", "Host-Name"},    // NO I18N
   {"PERFORMANCE_HEADER", "Performance"},    // NO I18N
   {"PERFORMANCE_NO_PRIV", "Sie benötigen die Berechtigung SELECT ANY DICTIONARY, um die Datenbank-Performance zu überwachen."},    // NO I18N
   {"MONITORING_HEADER", "Überwachung"},    // NO I18N
   {"REPORTING_HEADER", "Berichte"},    // NO I18N
   {"RESOURCE_CONSUMPTION", "Datenbankintegrität"},    // NO I18N
   {"RESOURCE_CONTENTION", "Top Wait-Ereignisse"},    // NO I18N
   {"TABLESPACE_USAGE", "Tablespace-Belegung"},    // NO I18N
   {"VIEW_TOP_SESSIONS", "Top Sessions"},    // NO I18N
   {"VIEW_TOP_SQL", "Top SQL"},    // NO I18N
   {"ADVISORY_CENTRAL", "Zentrales Advisory"},    // NO I18N
   {"VIEW_DATABASE_LOCKS", "Datenbanksperren"},    // NO I18N
   {"VIEW_ALL_METRICS", "Alle Metriken"},    // NO I18N
   {"EDIT_METRIC_THRESHOLDS", "Metrik-Schwellenwerte bearbeiten"},    // NO I18N
   {"PERF_DATA_REPORT", "Performance-Datenbericht"},    // NO I18N
   {"SERVICE_TIME_SUMM", "Zusammenfassung von Service-Zeit"},    // NO I18N
   {"CPU_VS_WAIT", "CPU und Warten"},    // NO I18N
   {"TOP_5_CONTRIB", "Top 5 Kontributoren"},    // NO I18N
   {"SERVICE_TIME_PCT", "Prozentsatz von Service-Zeit"},    // NO I18N
   {"VIEW_HOLISTIC_ANALYSIS", "Ganzheitliche Analyse anzeigen"},    // NO I18N
   {"RESOURCE_VIEWS", "Ressourcen-Views"},    // NO I18N
   {"ACTIVE_SESS_TRACE", "Verfolgung von aktiven Sessions"},    // NO I18N
   {"HOLISTIC_ANALYSIS", "Ganzheitliche Analyse"},    // NO I18N
   {"ADVISORIES", "Advisorys"},    // NO I18N
   {"TRANSFER_RATE", "Transferrate: #io/s"},    // NO I18N
   {"CONFIGURATION", "Konfiguration"},    // NO I18N
   {"RECOMMENDED_SETTINGS", "Empfohlene Einstellungen"},    // NO I18N
   {"RECOMMENDATIONS", "Empfehlungen"},    // NO I18N
   {"STG_PERF", "Segmentergebnisse"},    // NO I18N
   {"STG_PERF_ADV", "Segment-Advisor-Ergebnisse"},    // NO I18N
   {"ADVICE", "Empfehlung"},    // NO I18N
   {"CONFIGURATION_ADVICE", "Konfigurationshinweis"},    // NO I18N
   {"VIOLATIONS", "Policy-Verletzungen"},    // NO I18N
   {"EM_JOBS_LINK", "EM-Jobs"},    // NO I18N
   {"SERVICE_TIME", "Instance Service-Zeit"},    // NO I18N
   {"INST_SESS_ACTIVITY", "Instance Session-Aktivität"},    // NO I18N
   {"AVERAGE_COUNT", "Durchschnittliche Anzahl"},    // NO I18N
   {"AVERAGE_ACTIVE_SESSIONS", "Durchschnittliche aktive Sessions"},    // NO I18N
   {"ACT_SESS_WAIT_WORK", "Sessions: Im Wartezustand und Aktiv"},    // NO I18N
   {"PERF_PAGE_INSTR", "Klicken Sie auf einen Bereich in einem Diagramm oder einer Legende, um weitere Einzelheiten abzurufen."},    // NO I18N
   {"CENTISECONDS", "Hundertstel Sekunden"},    // NO I18N
   {"SECONDS", "Sekunden"},    // NO I18N
   {"THROUGHPUT", "Instance-Durchsatz"},    // NO I18N
   {"RATE", "Rate"},    // NO I18N
   {"MAX_CPU", "Max. CPU"},    // NO I18N
   {"GEN_PERSECOND", "{0} pro Sekunde"},    // NO I18N
   {"GEN_PERTRANSACTION", "{0} pro Transaktion"},    // NO I18N
   {"GEN_PERSEC", "{0}/Sek"},    // NO I18N
   {"GEN_PERTRANS", "{0}/Trans"},    // NO I18N
   {"GEN_CUMULATIVE", "{0} Kumulativ"},    // NO I18N

// Sort overview
   {"SO_PAGE_TITLE", "Überblick über Sortieraktivität"},    // NO I18N
   {"SO_SUMMARY_HEADER", "Zusammenfassung der Sortiervorgänge"},    // NO I18N
   {"SO_MEM_SORT_PERC", "Speicher-Sortiervorgang %"},    // NO I18N
   {"SO_AREAS_HEADER", "Sortierbereich Instance-Parameter"},    // NO I18N
   {"SO_AREA_SIZE", "sort_area_size:bytes"},    // NO I18N
   {"SO_AREA_RETAINED_SIZE", "sort_area_retained_size:bytes"},    // NO I18N
   {"SO_ROWS_PER_SORT", "Zeilen pro Sortiervorgang"},    // NO I18N
   {"SO_SORTS_PER_SEC", "Sortier- und Scan-Vorgänge pro Sekunde"},    // NO I18N
   {"SO_SORTS_PER_TXN", "Sortier- und Scan-Vorgänge pro Transaktion"},    // NO I18N
   {"SO_DISKSORTS", "Platten-Sortiervorgänge"},    // NO I18N
   {"SO_MEMORYSORTS", "Speicher-Sortiervorgänge"},    // NO I18N
   {"SO_SORTROWS", "Zeilen sortieren"},    // NO I18N
   {"SO_SHORTSCANS", "Kurze Table Scans"},    // NO I18N
   {"SO_LONGSCANS", "Lange Table Scans"},    // NO I18N

// Parse overview
   {"PO_PAGE_TITLE", "Überblick über Parse-Aktivität"},    // NO I18N
   {"PARSE_INSTANCE_PARAMS", "Parse-Instance-Parameter"},    // NO I18N
   {"PO_CPU_BREAKDOWN", "CPU-Aufgliederung"},    // NO I18N
   {"PO_PARSE_STATS", "Parse-Statistiken"},    // NO I18N
   {"PO_CPU_BREAKDOWN_SUBTITLE", "Überblick über CPU"},    // NO I18N
   {"PO_PARSE_STATS_SUBTITLE", "Überblick über Datenbank-Parsing und Ausführungsdaten"},    // NO I18N
   {"PO_NO_DATA", "Aktualisieren, um intervall-basierte Daten abzurufen"},    // NO I18N
   {"PO_CPU_BREAKDOWN_PARSE", "% Parse-CPU-Zeit"},    // NO I18N
   {"PO_CPU_BREAKDOWN_RECURSIVE", "% Rekursive CPU-Zeit"},    // NO I18N
   {"PO_CPU_BREAKDOWN_OTHER", "% Andere CPU-Zeit"},    // NO I18N
   {"PO_PARSE_STATS_PARSE_CALLS", "Gesamte Parses/Sek"},    // NO I18N
   {"PO_PARSE_STATS_HARD_PARSES", "Hard-Parses/Sek"},    // NO I18N
   {"PO_PARSE_STATS_EXECUTES", "Ausführungen/Sek"},    // NO I18N

// Table scan overview
   {"TS_PAGE_TITLE", "Überblick über Table-Scan-Aktivität"},    // NO I18N
   {"TS_SCANS_PER_SECOND", "Table-Scans pro Sekunde"},    // NO I18N
   {"TS_TOTAL_TABLE_SCANS", "Gesamte Table-Scans"},    // NO I18N
   {"TS_SCANS_ROWS", "Abgerufene Zeilen"},    // NO I18N
   {"TS_SCANS_INDEX", "Schnelle vollständige Index-Scans"},    // NO I18N
   {"TS_SCANS_PER_TRANSACTION", "Table-Scans pro Transaktion"},    // NO I18N
   {"TS_TOTAL_SCANS_PER_TRANS", "Gesamte Table-Scans/Trans"},    // NO I18N

// Execution rate overview
   {"ER_PAGE_TITLE", "Überblick über Ausführungsrate"},    // NO I18N
   {"ER_TRANSACTIONS", "Transaktionen"},    // NO I18N
   {"ER_LOGONS", "Anmeldungen"},    // NO I18N
   {"ER_COMMITS", "Commits"},    // NO I18N
   {"ER_ROLLBACKS", "Rollbacks"},    // NO I18N
   {"ER_USER_CALLS", "Benutzeraufrufe"},    // NO I18N
   {"ER_RECURSIVE_CALLS", "Rekursive Aufrufe"},    // NO I18N
   {"ER_ENQUEUE_WAITS", "Enqueue-Waits"},    // NO I18N

// I/O overview
   {"PR_PAGE_TITLE", "Überblick über E/A-Aktivität"},    // NO I18N
   {"PR_DISK_READS_PER_TRANSACTION", "Physische Lesezugriffe pro Transaktion"},    // NO I18N
   {"PR_DISK_WRITES_PER_TRANSACTION", "Physische Schreibzugriffe pro Transaktion"},    // NO I18N
   {"PR_PHYSREADS_PERTRANS", "Physische Lesezugriffe/Trans"},    // NO I18N
   {"PR_PHYSWRITES_PERTRANS", "Physische Schreibzugriffe/Trans"},    // NO I18N
   {"PR_DISK_READS_PER_SECOND", "Physische Lesezugriffe"},    // NO I18N
   {"PR_DISK_WRITES_PER_SECOND", "Physische Schreibzugriffe"},    // NO I18N
   {"PR_PHYS_BLOCK_READS_PER_SECOND", "Physische Block-Lesezugriffe/Sek"},    // NO I18N
   {"PR_PHYS_BLOCK_WRITES_PERSEC", "Physische Block-Schreibzugriffe/Sek"},    // NO I18N
   {"PR_AVG_TIME_PER_READ", "Durchschnittliche Zeit pro Lesezugriff: ms"},    // NO I18N
   {"PR_AVG_TIME_PER_WRITE", "Durchschnittliche Zeit pro Schreibzugriff: ms"},    // NO I18N
   {"DIO_PHY_READS_DIRECT", "Direkte physische Lesezugriffe"},    // NO I18N
   {"DIO_PHY_WRITES_DIRECT", "Direkte physische Schreibzugriffe"},    // NO I18N
   {"PR_IO_RATES_PER_SECOND", "E/A-Raten pro Sekunde"},    // NO I18N
   {"PR_IO_RATES_PER_TRANSACTION", "E/A-Raten pro Transaktion"},    // NO I18N
   {"DIO_IO_RATES", "E/A-Raten"},    // NO I18N
   {"PR_FILE_READ", "Top Dateien"},    // NO I18N
   {"PR_FILE_WRITE", "Top Dateien"},    // NO I18N
   {"IO_BY_READ_PERSEC", "Nach physischen Lesezugriffen/Sek sortiert"},    // NO I18N
   {"IO_BY_WRITE_PERSEC", "Nach physischen Schreibzugriffen/Sek sortiert"},    // NO I18N
   {"IO_BY_BLK_READ_PERSEC", "Nach physischen Block-Lesezugriffen/Sek sortiert"},    // NO I18N
   {"IO_BY_BLK_WRITES_PERSEC", "Nach physischen Block-Schreibzugriffen/Sek sortiert"},    // NO I18N
   {"IO_BY_PCT_TOTAL_READS", "Nach % von gesamten Lesezugriffen sortiert"},    // NO I18N
   {"IO_BY_PCT_TOTAL_WRITES", "Nach % von gesamten Schreibzugriffen sortiert"},    // NO I18N
   {"IO_BLK_READS_PERSEC", "Physische Block-Lesezugriffe/Sek"},    // NO I18N
   {"IO_BLK_WRITES_PERSEC", "Physische Block-Schreibzugriffe/Sek"},    // NO I18N
   {"IO_PCT_TOTAL_READS", "% von gesamten physischen Lesezugriffen"},    // NO I18N
   {"IO_PCT_TOTAL_WRITES", "% von gesamten physischen Schreibzugriffen"},    // NO I18N
   {"PR_COST_IO_READ", "Top Dateien nach durchschnittlicher Zeit pro Lesezugriff"},    // NO I18N
   {"PR_COST_IO_WRITE", "Top Dateien nach durchschnittlicher Zeit pro Schreibzugriff"},    // NO I18N
   {"IO_NO_TOP_FILES", "Erste Probenahme abgeschlossen. Warten Sie auf die automatische Aktualisierung, um intervall-basierte E/A-Daten abzurufen."},    // NO I18N
   {"IO_NO_VIEWS_CREATED", "Um dieses Diagramm anzuzeigen, führen Sie das Skript {0} auf dem Ziel  {1} aus."},    // NO I18N

// Alert log
   {"ALERTLOGENTRIES_HEADER", "Alert Log-Einträge"},    // NO I18N
   {"ALERTLOG_ENTRIES_HEADER", "Alert Log-Fehler"},    // NO I18N
   {"ALERTLOGENTRIES_CONTENT", "Log-Einträge, die ORA-Fehler enthalten"},    // NO I18N
   {"ALERTLOG_ENTRIES_CONTENT", "Alert Log-Einträge, die ORA- Fehler enthalten"},    // NO I18N
   {"ALERTLOGENTRIES_CLEAR", "Löschen"},    // NO I18N
   {"ALERTLOGENTRIES_PURGE", "Bereinigen"},    // NO I18N
   {"ALERTLOGENTRIES_CLEARALL", "Jedes offene Ereignis löschen"},    // NO I18N
   {"ALERTLOGENTRIES_PURGEALL", "Jedes Ereignis bereinigen"},    // NO I18N
   {"ALERTLOGENTRIES_CLEARPURGETIP", "Beim Bereinigen eines offenen Ereignisses wird dieses gelöscht."},    // NO I18N
   {"ALERTLOGENTRIES_CLEARNOOP", "Keine Ereignisse gelöscht."},    // NO I18N
   {"ALERTLOGENTRIES_CLEARCONFIRMALL", "Möchten Sie wirklich alle {0} der Alert Log-Ereignisse löschen?"},    // NO I18N
   {"ALERTLOGENTRIES_CLEARCONFIRMSOME", "Möchten Sie wirklich die {0} ausgewählten Alert Log-Ereignisse löschen?"},    // NO I18N
   {"ALERTLOGENTRIES_CLEARSUCCESS", "{0} Ereignis(se) erfolgreich gelöscht."},    // NO I18N
   {"ALERTLOGENTRIES_CLEARFAILURE", "Das bzw. die Ereignisse konnten nicht gelöscht werden. Stellen Sie sicher, dass Sie die Bearbeiten-Berechtigungen für dieses Ziel haben."},    // NO I18N
   {"ALERTLOGENTRIES_CLEARNOTE", "Ereignis manuell gelöscht."},    // NO I18N
   {"ALERTLOGENTRIES_PURGENOOP", "Keine Ereignisse gelöscht."},    // NO I18N
   {"ALERTLOGENTRIES_PURGEWARNINGALL", "Möchten Sie wirklich alle {0} der Alert Log-Ereignisse bereinigen?"},    // NO I18N
   {"ALERTLOGENTRIES_PURGEWARNINGSOME", "Möchten Sie wirklich die {0} ausgewählten Alert Log-Ereignisse bereinigen?"},    // NO I18N
   {"ALERTLOGENTRIES_PURGECONSEQUENCE", "Nachdem ein Ereignis bereinigt wurde, kann es nicht wiederhergestellt werden."},    // NO I18N
   {"ALERTLOGENTRIES_PURGESUCCESS", "{0} Ereignis(se) erfolgreich gelöscht und bereinigt."},    // NO I18N
   {"ALERTLOGENTRIES_PURGEFAILURE", "Das bzw. die Ereignisse konnten nicht bereinigt werden. Stellen Sie sicher, dass Sie die Bearbeiten-Berechtigungen für dieses Ziel haben."},    // NO I18N
   {"ALERTLOG_ENTRIES_CLEARALL", "Jeden offenen Alert entfernen"},    // NO I18N
   {"ALERTLOG_ENTRIES_PURGEALL", "Jeden Alert löschen"},    // NO I18N
   {"ALERTLOG_ENTRIES_CLEARPURGETIP", "Wenn ein offener Alert gelöscht wird, wird er entfernt."},    // NO I18N
   {"ALERTLOG_ENTRIES_CLEARNOOP", "Keine Alerts entfernt"},    // NO I18N
   {"ALERTLOG_ENTRIES_CLEARCONFIRMALL", "Möchten Sie wirklich alle {0} Alerts des Alert Logs entfernen?"},    // NO I18N
   {"ALERTLOG_ENTRIES_CLEARCONFIRMSOME", "Möchten Sie wirklich den bzw. die {0} Alerts des ausgewählten Alert Logs entfernen?"},    // NO I18N
   {"ALERTLOG_ENTRIES_CLEARSUCCESS", "{0} Alert(s) erfolgreich entfernt."},    // NO I18N
   {"ALERTLOG_ENTRIES_CLEARFAILURE", "Der bzw. die Alerts konnten nicht entfernt werden. Stellen Sie sicher, dass Sie Bearbeiten-Berechtigungen für dieses Ziel haben."},    // NO I18N
   {"ALERTLOG_ENTRIES_CLEARNOTE", "Alert manuell entfernt."},    // NO I18N
   {"ALERTLOG_ENTRIES_PURGENOOP", "Keine Alerts gelöscht."},    // NO I18N
   {"ALERTLOG_ENTRIES_PURGEWARNINGALL", "Möchten Sie wirklich alle {0} Alerts des Alert Logs löschen?"},    // NO I18N
   {"ALERTLOG_ENTRIES_PURGEWARNINGSOME", "Möchten Sie wirklich die {0} Alerts des ausgewählten Alert Logs löschen?"},    // NO I18N
   {"ALERTLOG_ENTRIES_PURGECONSEQUENCE", "Nachdem ein Alert gelöscht wurde, kann er nicht wiederhergestellt werden."},    // NO I18N
   {"ALERTLOG_ENTRIES_PURGESUCCESS", "{0} Alert(s) erfolgreich entfernt und gelöscht."},    // NO I18N
   {"ALERTLOG_ENTRIES_PURGEFAILURE", "Der bzw. die Alerts konnten nicht gelöscht werden. Stellen Sie sicher, dass Sie Bearbeiten-Berechtigungen für dieses Ziel haben."},    // NO I18N
   {"ALERTLOGENTRIES_STATUS", "Status"},    // NO I18N
   {"ALERTLOGENTRIES_TIMESTAMP", "Zeitstempel"},    // NO I18N
   {"ALERTLOGENTRIES_LINENUM", "Zeilennummer"},    // NO I18N
   {"ALERTLOG_ENTRIES_CATEGORY", "Kategorie"},    // NO I18N
   {"ALERTLOGENTRIES_STACK", "Fehler-Stack von Alert Log"},    // NO I18N
   {"ALERTLOGENTRIES_NONE", "Keine ausstehenden Log-Einträge gefunden."},    // NO I18N
   {"ALERTLOGENTRIES_TRACEFILE", "Trace-Datei:"},    // NO I18N
   {"ALERTLOG_ENTRIES_GENERICCATEGORY", "Allgemeiner Alert Log-Fehler"},    // NO I18N
   {"ALERTLOG_ENTRIES_ARCHIVEHUNGCATEGORY", "Alert Log-Fehler wegen blockiertem Archiver-Prozess"},    // NO I18N
   {"ALERTLOG_ENTRIES_BLOCKCORRUPTCATEGORY", "Alert Log-Fehler wegen beschädigtem Datenblock"},    // NO I18N
   {"ALERTLOG_ENTRIES_SESSTERMINATECATEGORY", "Alert Log-Fehler wegen beendeter Session"},    // NO I18N
   {"ALERTLOG_ENTRIES_CUSTOMIZATION_TIP", "Besuchen Sie die Seite {0}, um den Alert Allgemeiner Alert Log-Fehler anzupassen. Besuchen Sie die Seite {1}, um die Alert Log-Fehler in den Kategorien Blockierter Archiver-Prozess, Datenblock beschädigt oder Session beendet anzupassen."},    // NO I18N
   {"ALERTLOGENTRIES_CUSTOMIZE", "Konfiguration zur Überwachung von Alert Log"},    // NO I18N
   {"ALERTLOG_ENTRIES_CUSTOMIZE", "Konfiguration zur Überwachung von Allgemeinem Alert Log-Fehler"},    // NO I18N
   {"ALERTLOG_ENTRIES_SHOWALL", "Offene und gelöschte Alerts anzeigen"},    // NO I18N
   {"ALERTLOG_ENTRIES_SHOWOPENALERT", "Offene Alerts anzeigen"},    // NO I18N
   {"ALERTLOGCONTENT_ERROR", "Fehler beim Verarbeiten von Alert Log"},    // NO I18N
   {"ALERTLOGCONTENT_TITLE", "Letzte Alert Log-Einträge"},    // NO I18N
   {"ALERTLOGCONTENT_DESC", "Enthält die letzten {0} Byte des Alert Logs. Das Log wächst kontinuierlich an. Wählen Sie deshalb die Schaltfläche Aktualisieren des Browsers, um die letzten Log-Einträge anzuzeigen."},    // NO I18N
   {"ALERTLOGCONTENT_TAILHEADER", "Ende des Alert-Logs"},    // NO I18N
   {"ALERTLOGCONTENT_LINES", "Anzahl von angezeigten Zeilen"},    // NO I18N
   {"ALERTLOGCONFIG_PAGE_DESC", "Das Alert Log-Ereignis wird ausgelöst, wenn ein ORA--Fehler im Alert Log der Datenbank protokolliert wird. Standardmäßig generiert jeder aufgetretene ORA-Fehler mindestens eine Warnung. Wenn im Alert Log ein ORA-Fehler auftritt, der keine Alerts generieren sollte, verwenden Sie den Unterdrücken-Ausdruck, um diesen Fehler in Zukunft zu unterdrücken. Für jeden ORA-Fehler, der nicht unterdrückt wird, ändern Sie die Ausdrücke für den Ereignis-Schwellenwert, um die Dringlichkeit der generierten Alerts abzuändern."},    // NO I18N
   {"ALERTLOGCONFIG_THRESHOLD_HEADER", "Ereignis-Schwellenwerte für das Alert Log"},    // NO I18N
   {"ALERTLOGCONFIG_THRESHOLDDESC", "Wenn ein ORA-Fehler nicht unterdrückt wird, durchsucht der Agent den Fehler-Stack und sucht nach den kritischen oder Warnungs-Ausdrücken. Wenn der kritische Ausdruck in dem Fehler-Stack gefunden wird, wird ein Kritischer Alert generiert. Sonst wird nach einem Warnungs-Ausdruck gesucht. Wenn dieser gefunden wird, wird ein Warnungs-Alert generiert. Bearbeiten Sie die Ausdrücke, wenn Sie die Generierung von Warnungs- und Kritischen Alerts durch ORA-Fehler-Stacks ändern möchten."},    // NO I18N
   {"ALERTLOGCONFIG_THRESHOLDLABEL_CRITICAL", "Ausdruck für Kritische Alerts"},    // NO I18N
   {"ALERTLOGCONFIG_THRESHOLDLABEL_WARNING", "Ausdruck für Warnungs-Alerts"},    // NO I18N
   {"ALERTLOGCONFIG_THRESHOLD_TIP", "Bei diesen Ausdrücken muss es sich um reguläre Perl-Ausdrücke handeln. Jedes Vorkommen des Musters in dem Fehler-Stack verursacht eine Übereinstimmung."},    // NO I18N
   {"ALERTLOGCONFIG_THRESHOLD_EXAMPLE", "Um eine Übereinstimmung für \"ORA-00600: interner Fehlercode, Argumente [qerfxFetch_01], [], [], [], [], [], [], []\" zu finden, könnten Sie das Muster  \"00600.*\\[qerfxFetch[^\\]]*\\]\" angeben."},    // NO I18N
   {"ALERTLOGCONFIG_PROPERTY_HEADER", "Ereignis-Unterdrückung in Alert Log"},    // NO I18N
   {"ALERTLOGCONFIG_IGNOREDESC", "Wenn im Alert Log ein ORA-Fehler auftritt, der keine Warnungs- oder Kritischen Alerts generieren sollte, kann er durch Angabe eines Unterdrückungs-Ausdrucks unterdrückt werden. Wenn im ORA-Fehler-Stack eine Übereinstimmung mit diesem Ausdruck gefunden wird, wird der ORA-Fehler verworfen und generiert keine Kritischen oder Warnungs-Alerts."},    // NO I18N
   {"ALERTLOGCONFIG_IGNORELABEL", "Zu unterdrückender Ausdruck"},    // NO I18N
   {"ALERTLOGCONFIG_IGNORETIP", "Dieser Ausdruck muss ein regulärer Perl-Ausdruck sein. Eine Unterdrückung findet nur bei einer genauen Übereinstimmung des Musters statt."},    // NO I18N
   {"ALERTLOGCONFIG_IGNORE_EXAMPLE", "Um eine Übereinstimmung mit \"ORA-00600: interner Fehlercode, Argumente [qerfxFetch_01], [], [], [], [], [], []\" zu finden, könnten Sie das Muster \".*ORA-00600:.*\\[qerfxFetch[^\\]]*\\].*\" angeben."},    // NO I18N
   {"2700", "Die Alert-Schwellenwerte und der Unterdrückungsausdruck wurden erfolgreich aktualisiert."},    // NO I18N
   {"2701", "Auf den Agent kann nicht zugegriffen werden. Stellen Sie sicher, dass er hochgefahren wurde, und laden Sie die Seite neu."},    // NO I18N
   {"2702", "Das {0} Ziel {1} kann nicht gefunden werden. Stellen Sie sicher, dass es nicht aus Enterprise Manager entfernt wurde."},    // NO I18N
   {"2703", "Der Ausdruck für den kritischen Schwellenwert ist ungültig. Weitere Einzelheiten finden Sie im Register Metrik-Schwellenwerte bearbeiten."},    // NO I18N
   {"2704", "Der Agent konnte die Schwellenwerte und den Unterdrückungsausdruck nicht aktualisieren. Prüfen Sie, ob Sie Bearbeiten-Berechtigungen für {0} {1} haben."},    // NO I18N
   {"ALERTLOG_CONFIG_PAGE_DESC", "Enterprise Manager kann einen Alert wegen Alert Log-Fehler  für jede eindeutige Sequenz von ORA- Fehlern auslösen, die im Alert Log gefunden werden. Wenn ORA- Fehler im Alert Log auftreten, die nicht Bestandteil der Datenbank-Alerts werden sollen, verwenden Sie den Filterausdruck, um die Fehler zu unterdrücken. Jeder eindeutige ORA- Fehler, der nicht gefiltert wird, führt zu einem separaten Alert wegen Alert Log-Fehler."},    // NO I18N
   {"ALERTLOG_CONFIG_PROPERTY_HEADER", "Alert Log-Filterung"},    // NO I18N
   {"ALERTLOG_CONFIG_IGNORE_LABEL", "Alert Log-Filterausdruck"},    // NO I18N
   {"ALERTLOG_CONFIG_IGNORE_DESC", "Wenn ein ORA- Fehler im Alert Log auftritt, der nicht als Allgemeiner Alert Log-Fehler betrachtet werden soll, kann er durch Angabe eines Filterausdrucks ausgefiltert werden. Wenn der ORA- Fehler-Stack diesem Ausdruck genau entspricht, ignoriert Oracle Enterprise Manager den ORA- Fehler vollständig."},    // NO I18N
   {"ALERTLOG_CONFIG_IGNORE_NOTE", "Der Filter für den Alert Log-Fehler wirkt sich auch auf den Alert Allgemeiner Alert Log-Fehlerstatus aus."},    // NO I18N
   {"ALERTLOG_CONFIG_THRESHOLD_HEADER", "Alert-Schwellenwerte"},    // NO I18N
   {"ALERTLOG_CONFIG_THRESHOLD_DESC", "Sie können den kritischen und Warn-Schwellenwert für den Alert wegen Allgemeinem Alert Log-Fehler ändern. "},    // NO I18N
   {"ALERTLOG_CONFIG_THRESHOLD_LABEL_CRITICAL", "Kritischer Schwellenwert für Allgemeine Alert Log-Fehler"},    // NO I18N
   {"ALERTLOG_CONFIG_THRESHOLD_TIP", "Dieser Ausdruck muss ein regulärer Perl-Ausdruck sein. Jedes Auftreten des Musters in dem Fehler-Stack wird als Übereinstimmung betrachtet."},    // NO I18N
   {"ALERTLOG_CONFIG_THRESHOLD_NOTE", "Um die Schwellenwerte aller anderen Alerts wegen Alert Log-Fehler zu ändern, gehen Sie zu der Seite Metrik-Schwellenwerte bearbeiten."},    // NO I18N
   {"ALERTLOG_CONFIG_THRESHOLD_LABEL_WARNING", "Warn-Schwellenwert wegen Allgemeinen Alert Log-Fehlern"},    // NO I18N

// Performance data report
   {"SP_NO_DATA_ERR", "Aktuell sind nicht genügend erfasste Daten vorhanden, um einen Performance-Datenbericht zu generieren."},    // NO I18N
   {"SP_NO_DATE_ERR", "Geben Sie ein Start- und ein Enddatum ein. Für eine Liste der verfügbaren Datumsangaben klicken Sie auf das Kalender-Symbol."},    // NO I18N
   {"SP_MORE_TIME_ERR", "Es sind nicht genügend erfasste Daten zwischen den Datumsangaben vorhanden, um einen Performance-Datenbericht zu generieren. Ändern Sie das Start-und Enddatum, indem Sie auf das Kalender-Symbol klicken. Danach klicken Sie auf die Schaltfläche Bericht generieren. "},    // NO I18N
   {"SP_BAD_START_DATE_ERR", "Das Startdatum muss vor dem Enddatum liegen. Wählen Sie ein neues Startdatum, und klicken Sie auf Bericht generieren."},    // NO I18N
   {"SP_HEADER", "Performance-Datenbericht für: "},    // NO I18N
   {"SP_NO", "Nein"},    // NO I18N
   {"SP_YES", "Ja"},    // NO I18N
   {"SP_PER_SECOND", "Pro Sekunde"},    // NO I18N
   {"SP_PER_TRANSACTION", "Pro Transaktion"},    // NO I18N
   {"SP_TOTAL", "Gesamt"},    // NO I18N
   {"SP_STATISTIC", "Statistik"},    // NO I18N
   {"SP_READS", "Lesezugriffe"},    // NO I18N
   {"SP_WRITES", "Schreibzugriffe"},    // NO I18N
   {"SP_BUF_GETS", "Puffer-Lesezugriffe"},    // NO I18N
   {"SP_READS_PER_EXEC", "Lesezugriffe pro Ausführung"},    // NO I18N
   {"SP_WAITS", "Wartenvorgänge"},    // NO I18N
   {"SP_BEGIN", "Anfangswert"},    // NO I18N
   {"SP_END", "Endwert"},    // NO I18N
   {"SP_WAIT_PERCENT", "% Gesamte Wartezeit"},    // NO I18N
   {"SP_AVG_TIME", "Durchschn. Zeit (cs)"},    // NO I18N
   {"SP_GET_REQ", "Anforderungen abrufen"},    // NO I18N
   {"SP_POOL", "Pool"},    // NO I18N
   {"PER_TRANS", "Pro Trans"},    // NO I18N
   {"SP_RTF_HEADER", "Bericht-Zeitrahmen"},    // NO I18N
   {"SP_RTF_STANDARD", "Standard"},    // NO I18N
   {"SP_RTF_CUSTOM", "Benutzerdefiniert"},    // NO I18N
   {"SP_RTF_GENERATE", "Bericht generieren"},    // NO I18N
   {"SP_RTF_INFO", "Mit dem Performance-Datenbericht können Sie die Performance Ihrer Datenbank über einen bestimmten Zeitraum auswerten. Wählen Sie einen Starttag und einen Endtag, und klicken Sie dann auf die Schaltfläche Bericht generieren, um den Performance-Datenbericht anzuzeigen."},    // NO I18N
   {"SP_RTF_START", "Start:"},    // NO I18N
   {"SP_RTF_END", "Ende:"},    // NO I18N
   {"SP_RTF_LENGTH", "Zeitdauer:"},    // NO I18N
   {"SP_RTF_DAY", "Tag"},    // NO I18N
   {"SP_RTF_HOUR", "Stunde"},    // NO I18N
   {"SP_RTF_MINUTE", "Minute"},    // NO I18N
   {"SP_RTF_DAYS", "Tage"},    // NO I18N
   {"SP_RTF_HOURS", "Stunden"},    // NO I18N
   {"SP_RTF_MINUTES", "Minuten"},    // NO I18N
   {"SP_DI_HEADER", "Datenbank-Instance"},    // NO I18N
   {"SP_DI_INST_NUM", "Instance-Nummer: "},    // NO I18N
   {"SP_DI_INST_NAME", "Instance-Name: "},    // NO I18N
   {"SP_DI_STARTUP", "Startzeit:"},    // NO I18N
   {"SP_DI_CLUSTER", "Cluster-Datenbank: "},    // NO I18N
   {"SP_DI_VERSION", "Version: "},    // NO I18N
   {"SP_DI_HOST", "Host-Name: "},    // NO I18N
   {"SP_IRA_HEADER", "Instance-Neustart-Aktivität"},    // NO I18N
   {"SP_IRA_SHUTDOWN", "Instance heruntergefahren um:"},    // NO I18N
   {"SP_IRA_INFO", "Wenn die Instance während dieses Bericht-Zeitrahmens neu gestartet wurde, sind die Daten ungültig und der Bericht wird nicht weiter erstellt."},    // NO I18N
   {"SP_TS_HEADER", "Timed-Statistics"},    // NO I18N
   {"SP_TS_CHANGED", "Parameter geändert: "},    // NO I18N
   {"SP_TS_INFO", "Wenn der Wert des Parameters timed_statistics während dieses Bericht-Zeitrahmens geändert wurde, sind die Timing-Daten ungültig."},    // NO I18N
   {"SP_LP_HEADER", "Profil laden"},    // NO I18N
   {"SP_LP_REDO_SIZE", "Redo-Größe"},    // NO I18N
   {"SP_LP_LOGICAL_READS", "Logische Lesezugriffe"},    // NO I18N
   {"SP_LP_BLOCK_CHANGES", "Blockänderungen"},    // NO I18N
   {"SP_LP_PHYS_READS", "Physische Lesezugriffe"},    // NO I18N
   {"SP_LP_PHYS_WRITES", "Physische Schreibzugriffe"},    // NO I18N
   {"SP_LP_USER_CALLS", "Benutzeraufrufe"},    // NO I18N
   {"SP_LP_PARSES", "Parses"},    // NO I18N
   {"SP_LP_HARD_PARSES", "Hard-Parses"},    // NO I18N
   {"SP_LP_SORTS", "Sortiervorgänge"},    // NO I18N
   {"SP_LP_LOGONS", "Anmeldungen"},    // NO I18N
   {"SP_LP_EXECUTES", "Ausführungen"},    // NO I18N
   {"SP_LP_TRANSACTIONS", "Transaktionen"},    // NO I18N
   {"SP_LP_BLOCKS_CHANGED", "% geänderte Blöcke pro Lesezugriff"},    // NO I18N
   {"SP_LP_RECURSIVE", "Rekursiver Aufruf %"},    // NO I18N
   {"SP_LP_ROLLBACKS", "Rollback pro Transaktion"},    // NO I18N
   {"SP_LP_ROWS_PER_SORT", "Zeilen pro Sortiervorgang"},    // NO I18N
   {"SP_LP_PHYS_READS_KB", "Physische Lesezugriffe (KB)"},    // NO I18N
   {"SP_LP_REDO_SIZE_KB", "Redo-Größe (KB)"},    // NO I18N
   {"SP_IEP_HEADER", "Prozentsätze der Instance-Effizienz ( Ziel 100% )"},    // NO I18N
   {"SP_IEP_BUFFER_NOWAIT", "Buffer-Nowait %: "},    // NO I18N
   {"SP_IEP_REDO_NOWAIT", "Redo-Nowait %: "},    // NO I18N
   {"SP_IEP_BUFFER_HIT", "Puffer-Treffer %: "},    // NO I18N
   {"SP_IEP_IN_MEMORY_SORT", "In-Memory-Sortiervorgang %: "},    // NO I18N
   {"SP_IEP_LIBRARY_HIT", "Library-Treffer %: "},    // NO I18N
   {"SP_IEP_SOFT_PARSE", "Soft-Parse %: "},    // NO I18N
   {"SP_IEP_EXECUTE_PARSE", "Ausführungen im Verhältnis zu Hard-Parses %: "},    // NO I18N
   {"SP_IEP_LATCH_HIT", "Latch-Treffer %: "},    // NO I18N
   {"SP_IEP_PARSE_CPU", "Parse-CPU im Verhältnis zu Parse abgelaufen %: "},    // NO I18N
   {"SP_IEP_NON_PARSE_CPU", "% Non-Parse-CPU: "},    // NO I18N
   {"SP_CS_HEADER", "Cache-Größen"},    // NO I18N
   {"SP_CS_DB_BLOCK_BUFFER", "Buffer Cache: "},    // NO I18N
   {"SP_CS_LOG_BUFFER", "Log-Puffer: "},    // NO I18N
   {"SP_CS_DB_BLOCK_SIZE", "Standard-Blockgröße: "},    // NO I18N
   {"SP_CS_SHARED_POOL_SIZE", "Shared Pool-Größe: "},    // NO I18N
   {"SP_SPS_HEADER", "Shared Pool-Statistiken"},    // NO I18N
   {"SP_SPS_MEM_USAGE_PCT", "Speicherbelegung %"},    // NO I18N
   {"SP_SPS_PCT_SQL", "% SQL mit Ausführungen > 1"},    // NO I18N
   {"SP_SPS_PCT_SQL_MEM", "% Speicher für SQL mit Ausführungen > 1"},    // NO I18N
   {"SP_WE_HEADER", "Wait-Ereignisse"},    // NO I18N
   {"SP_BG_WE_HEADER", "Hintergrund-Wait-Ereignisse"},    // NO I18N
   {"SP_TP5_WE_HEADER", "Top 5 Wait-Ereignisse"},    // NO I18N
   {"SP_WE_INFO", "cs - Hundertstelsekunde (100stel-Sekunde), ms - Millisekunde (1000stel-Sekunde).  Sortiert nach Wartezeit in absteigender Reihenfolge, Waits in absteigender Reihenfolge (leere Ereignisse zuletzt)"},    // NO I18N
   {"SP_WE_EVENT", "Ereignis"},    // NO I18N
   {"SP_WE_TIMEOUTS", "Zeitüberschreitungen"},    // NO I18N
   {"SP_WE_WAIT_TIME", "Gesamte Wartezeit (cs)"},    // NO I18N
   {"SP_WE_AVG_WAIT", "Durchschn. Wartezeit (ms)"},    // NO I18N
   {"SP_WE_WAIT_TXN", "Waits pro Transaktion"},    // NO I18N
   {"SP_SQL_GETS_HEADER", "SQL nach Lesezugriffen sortiert"},    // NO I18N
   {"SP_SQL_READ_HEADER", "SQL nach Lesevorgängen sortiert"},    // NO I18N
   {"SP_SQL_EXEC_HEADER", "SQL nach Ausführungen sortiert"},    // NO I18N
   {"SP_SQL_SMEM_HEADER", "SQL nach gemeinsam benutztem Speicher sortiert"},    // NO I18N
   {"SP_SQL_VERS_HEADER", "SQL nach Anzahl von Versionen geordnet"},    // NO I18N
   {"SP_SQL_GETS_NOTE", "Hinweis: Für PL/SQL aufgeführte Ressourcen umfassen die Ressourcen, die von allen SQL-Anweisungen benutzt werden, die innerhalb des PL/SQL-Codes aufgerufen werden. Da einzelne SQL-Anweisungen ebenfalls aufgeführt werden, kann und darf der summierte Gesamtprozentsatz 100 überschreiten."},    // NO I18N
   {"SP_SQL_GETS_THRESHOLD", "Schwellenwert End-Puffer-Lesezugriffe:"},    // NO I18N
   {"SP_SQL_READ_THRESHOLD", "Schwellenwert End-Platten-Lesezugriffe:"},    // NO I18N
   {"SP_SQL_EXEC_THRESHOLD", "Schwellenwert End-Ausführungen:"},    // NO I18N
   {"SP_SQL_SMEM_THRESHOLD", "Schwellenwert Ende Gemeinsam benutzter Speicher:"},    // NO I18N
   {"SP_SQL_VERS_THRESHOLD", "Schwellenwert Anzahl von End-Versionen:"},    // NO I18N
   {"SP_SQL_EXEC", "Ausführungen"},    // NO I18N
   {"SP_SQL_GETS_PER_EXEC", "Lesezugriffe pro Ausführung"},    // NO I18N
   {"SP_SQL_HASH_VALUE", "Hash-Wert"},    // NO I18N
   {"SP_SQL_STATEMENT", "SQL-Anweisung"},    // NO I18N
   {"SP_SQL_ROWS_PROC", "Verarbeitete Zeilen"},    // NO I18N
   {"SP_SQL_ROWS_PER_EXEC", "Zeilen pro Ausführung"},    // NO I18N
   {"SP_SQL_SHARABLE_MEM", "Gemeinsam benutzter Speicher (B)"},    // NO I18N
   {"SP_SQL_VERSION_CNT", "Anzahl von Versionen"},    // NO I18N
   {"SP_IAS_HEADER", "Instance-Aktivitäts-Statistiken"},    // NO I18N
   {"SP_TBL_IOS_HEADER", "Tablespace-E/A-Statistiken"},    // NO I18N
   {"SP_FIL_IOS_HEADER", "Datei-E/A-Statistiken"},    // NO I18N
   {"SP_TBL_IOS_INFO", "Nach E/A (Lese- und Schreibzugriffen) in absteigender Reihenfolge sortiert"},    // NO I18N
   {"SP_FIL_IOS_INFO", "Nach Tablespace, Datei sortiert"},    // NO I18N
   {"SP_IOS_FILENAME", "Dateiname"},    // NO I18N
   {"SP_IOS_TABLESPACE", "Tablespace"},    // NO I18N
   {"SP_IOS_AVG_READS", "Durchschn. Lesezugriffe (ms)"},    // NO I18N
   {"SP_IOS_BUF_WAITS", "Buffer-Waits"},    // NO I18N
   {"SP_IOS_AVG_BUF_WAITS", "Durchschn. Buffer-Waits (ms)"},    // NO I18N
   {"SP_IOS_AVG_READS_PER_SEC", "Durchschn. Lesezugriffe pro Sekunde"},    // NO I18N
   {"SP_IOS_AVG_WRITES", "Durchschn. Schreibzugriffe pro Sekunde"},    // NO I18N
   {"SP_IOS_AVG_BLOCKS", "Durchschn. Blöcke pro Lesezugriff"},    // NO I18N
   {"SP_BPS_HEADER", "Buffer-Pool-Statistiken"},    // NO I18N
   {"SP_BPS_INFO", "Pools: D - Default, K - Keep, R - Recycle"},    // NO I18N
   {"SP_BPS_CONSISTENT_GETS", "Konsistente Lesezugriffe"},    // NO I18N
   {"SP_BPS_PHY_WRITES", "Physische Schreibzugriffe"},    // NO I18N
   {"SP_BPS_FREE_BUF_WAITS", "Free-Buffer-Waits"},    // NO I18N
   {"SP_BPS_WRITE_COMP_WAITS", "Write-Complete-Waits"},    // NO I18N
   {"SP_BPS_BUF_BUSY_WAITS", "Buffer-Busy-Waits"},    // NO I18N
   {"SP_BWS_HEADER", "Buffer-Wait-Statistiken"},    // NO I18N
   {"SP_BWS_INFO", "Nach Wartezeit in absteigender Reihenfolge, Waits in absteigender Reihenfolge geordnet."},    // NO I18N
   {"SP_BWS_CLASS", "Klasse"},    // NO I18N
   {"SP_EA_HEADER", "Enqueue-Aktivität"},    // NO I18N
   {"SP_EA_INFO", "Nach Waits in absteigender Reihenfolge, Lesezugriffen in absteigender Reihenfolge sortiert"},    // NO I18N
   {"SP_EA_ENQUEUE", "Enqueue"},    // NO I18N
   {"SP_RS_STAT_HEADER", "Rollback-Segment-Statistiken"},    // NO I18N
   {"SP_RS_STOR_HEADER", "Rollback-Segment-Speicher"},    // NO I18N
   {"SP_RS_STAT_INFO", "Ein hoher Wert für Prozentuale Waits weist darauf hin, dass möglicherweise mehr Rollback-Segmente erforderlich sind. "},    // NO I18N
   {"SP_RS_STOR_INFO", "Der Wert von Optimale Größe muss größer sein als der Wert von Durchschn. Aktiv"},    // NO I18N
   {"SP_RS_NUMBER", "Rollback-Segment-Nummer"},    // NO I18N
   {"SP_RS_TXN_TABLE_GETS", "Lesezugriffe auf Transaktionstabelle"},    // NO I18N
   {"SP_RS_PCT_WAITS", "Prozentuale Waits"},    // NO I18N
   {"SP_RS_UNDO_BYTES_WRITTEN", "Undo-Byte geschrieben"},    // NO I18N
   {"SP_RS_WRAPS", "Umbrüche"},    // NO I18N
   {"SP_RS_SHRINKS", "Verkleinerungen"},    // NO I18N
   {"SP_RS_EXTENDS", "Erweiterungen"},    // NO I18N
   {"SP_RS_SEGMENT_SIZE", "Segment-Größe"},    // NO I18N
   {"SP_RS_AVG_ACTIVE", "Durchschn. Aktiv"},    // NO I18N
   {"SP_RS_OPTIMAL_SIZE", "Optimale Größe"},    // NO I18N
   {"SP_RS_MAX_SIZE", "Maximale Größe"},    // NO I18N
   {"SP_LATCH_ACT_HEADER", "Latch-Aktivität"},    // NO I18N
   {"SP_LATCH_SLP_HEADER", "Latch-Sleep-Aufgliederung"},    // NO I18N
   {"SP_LATCH_MIS_HEADER", "Latch-Fehlschlag-Quellen"},    // NO I18N
   {"SP_LATCH_ACT_INFO", "Lesezugriff-Anforderungen, Prozentuale Lesezugriff-Fehlschläge und Durchschn. Sleeps pro Fehlschlag sind Statistiken für Latch-Lesezugriff-Anforderungen, die bereit sind, zu warten. NoWait-Anforderungen und Prozentuale NoWait-Fehlschläge sind Latch-Lesezugriff-Anforderungen, die nicht warten können. Prozentuale Fehlschläge für beide sollten nahe bei 0.0 liegen."},    // NO I18N
   {"SP_LATCH_SLP_INFO", "Nach Fehlschlägen in absteigender Reihenfolge sortiert"},    // NO I18N
   {"SP_LATCH_MIS_INFO", "Nur Latches mit Sleeps werden dargestellt. Nach Name und Sleeps in absteigender Reihenfolge sortiert."},    // NO I18N
   {"SP_LATCH_NAME", "Latch-Name"},    // NO I18N
   {"SP_LATCH_PCT_GET_MISSES", "Prozentuale Lesezugriff-Fehlschläge"},    // NO I18N
   {"SP_LATCH_AVG_SLPS_PER_MISS", "Durchschn. Sleeps pro Fehlschlag"},    // NO I18N
   {"SP_LATCH_NOWAIT_REQ", "NoWait-Anforderungen"},    // NO I18N
   {"SP_LATCH_PCT_NOWAIT_MISSES", "Prozentuale NoWait-Fehlschläge"},    // NO I18N
   {"SP_LATCH_SLEEPS", "Sleeps"},    // NO I18N
   {"SP_LATCH_SPIN_GETS", "Spin-Lesezugriffe"},    // NO I18N
   {"SP_LATCH_MISSES", "Fehlschläge"},    // NO I18N
   {"SP_LATCH_SPIN_AND_SLEEP", "Spin und Sleeps (1-->4)"},    // NO I18N
   {"SP_LATCH_WHERE", "Where"},    // NO I18N
   {"SP_LATCH_NOWAIT_MISSES", "NoWait-Fehlschläge"},    // NO I18N
   {"SP_LATCH_WAITER_SLEEPS", "Waiter-Sleeps"},    // NO I18N
   {"SP_CACHE_DIC_HEADER", "Dictionary Cache-Statistiken"},    // NO I18N
   {"SP_CACHE_LIB_HEADER", "Library-Cache-Aktivität"},    // NO I18N
   {"SP_CACHE_DIC_INFO", "Prozentuale Fehlschläge müssen sehr niedrig sein (kleiner als 2% in den meisten Fällen). Mit Cache-Belegung wird die Anzahl von benutzten Cache-Einträgen angegeben. Sortiert nach"},    // NO I18N
   {"SP_CACHE_LIB_INFO", "Prozentuale Fehlschläge müssen sehr niedrig sein (kleiner als 2% in den meisten Fällen)."},    // NO I18N
   {"SP_CACHE_NAME", "Cache"},    // NO I18N
   {"SP_CACHE_PCT_MISSES", "Prozentuale Fehlschläge"},    // NO I18N
   {"SP_CACHE_SCAN_REQ", "Scan-Anforderungen"},    // NO I18N
   {"SP_CACHE_MOD_REQ", "Mod-Anforderungen"},    // NO I18N
   {"SP_CACHE_FINAL_USAGE", "Endgültige Belegung"},    // NO I18N
   {"SP_CACHE_PCT_SGA", "Prozentuale SGA"},    // NO I18N
   {"SP_CACHE_NAMESPACE", "Namensbereich"},    // NO I18N
   {"SP_CACHE_PIN_REQ", "Pin-Anforderungen"},    // NO I18N
   {"SP_CACHE_RELOADS", "Erneute Ladevorgänge"},    // NO I18N
   {"SP_CACHE_INVALIDATIONS", "Invalidierungen"},    // NO I18N
   {"SP_SGA_MEM_HEADER", "Zusammenfassung SGA-Speicher"},    // NO I18N
   {"SP_SGA_BRK_HEADER", "Differenz bei SGA-Aufgliederung"},    // NO I18N
   {"SP_SGA_REGIONS", "SGA-Bereiche"},    // NO I18N
   {"SP_SGA_SIZE", "Größe: Byte"},    // NO I18N
   {"SP_SGA_NAME", "Name"},    // NO I18N
   {"SP_SGA_DIFFERENCE", "Differenz"},    // NO I18N
   {"INIT_PARAMS", "Initialisierungsparameter"},    // NO I18N
   {"SP_INIT_ORA_HEADER", "init.ora-Parameter"},    // NO I18N
   {"SP_INIT_ORA_PARAM_NAME", "Parametername"},    // NO I18N
   {"HISTORY_LINK_TEXT", "Historie"},    // NO I18N

// Database health (resource consumption)
   {"RESOURCE_CONSUMPTION_TITLE", "Datenbankintegrität"},    // NO I18N
   {"RESOURCE_CONSUMPTION_HEADER", "Datenbankintegrität"},    // NO I18N
   {"RC_VIEW_HOST_DETAILS", "Host-Details: {0}"},    // NO I18N
   {"RC_HOST_CPU_TITLE", "Host-CPU-Belegung"},    // NO I18N
   {"RC_HOST_MEM_TITLE", "Host-Speicher-Belegung"},    // NO I18N
   {"RC_HOST_IO_TITLE", "Host-Platten-Belegung"},    // NO I18N
   {"RC_HOST_CPU_SUBTITLE", "Trend über 15  Minuten für CPU-Belegung bei Host {0}"},    // NO I18N
   {"RC_HOST_MEM_SUBTITLE", "Trend über 15  Minuten für Speicherbelegung bei Host {0}"},    // NO I18N
   {"RC_HOST_IO_SUBTITLE", "Trend über 15  Minuten für Plattenbelegung bei Host {0}"},    // NO I18N
   {"RC_HOST_CPU_UTILIZATION", "CPU-Auslastung %"},    // NO I18N
   {"RC_HOST_FREE_MEMORY", "Freier Speicher %"},    // NO I18N
   {"RC_HOST_TOTAL_IO", "Gesamte E/A"},    // NO I18N
   {"RC_HOST_CPU_IMG_DESC", "CPU-Belegung in den letzten 15 Minuten"},    // NO I18N
   {"RC_HOST_MEM_IMG_DESC", "Speicherbelegung in den letzten 15 Minuten"},    // NO I18N
   {"RC_HOST_IO_IMG_DESC", "E/A-Belegung in den letzten 15 Minuten"},    // NO I18N
   {"RC_HOST_USER_TIME", "Gesamte Benutzerzeit (%)"},    // NO I18N
   {"RC_HOST_SYS_TIME", "Gesamte Kernel-Zeit (%)"},    // NO I18N
   {"RC_HOST_IOWAIT_TIME", "Gesamte E/A-Wartezeit (%)"},    // NO I18N
   {"RC_HOST_MEM_AVAIL", "Verfügbarer Speicher (KB)"},    // NO I18N
   {"RC_HOST_MEM_SWAP", "Verfügbare Swap-Datei (KB)"},    // NO I18N
   {"RC_HOST_IO_AVG", "Durchschnittliche Antwortzeit (ms)"},    // NO I18N
   {"RC_HOST_IO_MAX", "Maximale Antwortzeit (ms)"},    // NO I18N
   {"RC_DB_CPU", "Datenbank-CPU-Aktivität"},    // NO I18N
   {"RC_EXECUTION_RATES", "Ausführungsraten"},    // NO I18N
   {"RC_APPLICATION_EFFICIENCY", "Anwendungseffizienz"},    // NO I18N
   {"RC_DB_MEMORY", "Datenbank-Speicheraktivität"},    // NO I18N
   {"RC_MEMORY_EFFICIENCY", "Speicher-Effizienz"},    // NO I18N
   {"RC_BUFFCACHE_EFFICIENCY", "Buffer Cache-Effizienz"},    // NO I18N
   {"RC_DB_IO", "Datenbank-E/A-Aktivität"},    // NO I18N
   {"RC_APPLICATION_IO", "Anwendungs-E/A"},    // NO I18N
   {"RC_BACKGROUND_IO", "Hintergrund-Prozess-E/A"},    // NO I18N
   {"RC_TOP_CONSUMERS", "Top Sessions"},    // NO I18N
   {"RC_SESSIONS", "Sessions"},    // NO I18N
   {"RC_DETAILS_TITLE", "Details Datenbankintegrität"},    // NO I18N
   {"RC_LOGONS_PERSEC", "Anmeldungen pro Sekunde"},    // NO I18N
   {"RC_LOGONS_PERTRANS", "Anmeldungen/Transaktion"},    // NO I18N
   {"RC_LOGONS_CUMULATIVE", "Kumulative Anmeldungen"},    // NO I18N
   {"RC_TRANS_PERSEC", "Transaktionen pro Sekunde"},    // NO I18N
   {"RC_TRANS_PERTRANS", "Transaktionen/Transaktion"},    // NO I18N
   {"RC_TRANS_CUMULATIVE", "Kumulative Transaktionen"},    // NO I18N
   {"RC_USERCALLS_PERSEC", "Benutzeraufrufe pro Sekunde"},    // NO I18N
   {"RC_USERCALLS_PERTRANS", "Benutzeraufrufe/Transaktion"},    // NO I18N
   {"RC_USERCALLS_CUMULATIVE", "Kumulative Benutzeraufrufe"},    // NO I18N
   {"RC_EXECNOPARSE_PERC", "Ausführungen ohne Parses %"},    // NO I18N
   {"RC_SOFTPARSE_PERC", "Soft-Parse %"},    // NO I18N
   {"RC_MEMORYSORT_PERC", "Speicher-Sortiervorgänge %"},    // NO I18N
   {"RC_TOTALSCANS_PERSEC", "Gesamte Table Scans pro Sekunde"},    // NO I18N
   {"RC_BUFFERCACHE_PERC", "Buffer Cache-Treffer %"},    // NO I18N
   {"RC_LIBRARYCACHE_PERC", "Library-Cache-Treffer %"},    // NO I18N
   {"RC_SHAREDPOOL_PERC", "% Shared Pool Frei"},    // NO I18N
   {"RC_BLOCKGETS_PERSEC", "Block-Lesezugriffe pro Sekunde"},    // NO I18N
   {"RC_BLOCKGETS_PERTRANS", "Block-Lesezugriffe/Transaktion"},    // NO I18N
   {"RC_BLOCKGETS_CUMULATIVE", "Kumulative Block-Lesezugriffe"},    // NO I18N
   {"RC_CONSGETS_PERSEC", "Kons. Lesezugriffe pro Sekunde"},    // NO I18N
   {"RC_CONSGETS_PERTRANS", "Kons. Lesezugriffe/Transaktion"},    // NO I18N
   {"RC_CONSGETS_CUMULATIVE", "Kumulative Kons. Lesezugriffe"},    // NO I18N
   {"RC_BLOCKCHANGES_PERSEC", "Blockänderungen pro Sekunde"},    // NO I18N
   {"RC_BLOCKCHANGES_PERTRANS", "Blockänderungen/Transaktion"},    // NO I18N
   {"RC_BLOCKCHANGES_CUMULATIVE", "Kumulative Blockänderungen"},    // NO I18N
   {"RC_CONSCHANGES_PERSEC", "Kons. Änderungen pro Sekunde"},    // NO I18N
   {"RC_CONSCHANGES_PERTRANS", "Kons. Änderungen/Transaktion"},    // NO I18N
   {"RC_CONSCHANGES_CUMULATIVE", "Kumulative Kons. Änderungen"},    // NO I18N
   {"RC_PHYSREADS_PERSEC", "Physische Lesezugriffe pro Sekunde"},    // NO I18N
   {"RC_PHYSREADS_PERTRANS", "Physische Lesezugriffe/Transaktion"},    // NO I18N
   {"RC_PHYSREADS_CUMULATIVE", "Kumulative Physische Lesezugriffe"},    // NO I18N
   {"RC_PHYSREADDIRECT_PERSEC", "Direkte physische Lesezugriffe pro Sekunde"},    // NO I18N
   {"RC_PHYSREADDIRECT_PERTRANS", "Direkte Physische Lesezugriffe/Transaktion"},    // NO I18N
   {"RC_PHYSREADDIRECT_CUMULATIVE", "Kumulative Direkte Physische Lesezugriffe"},    // NO I18N
   {"RC_PHYSWRITES_PERSEC", "Physische Schreibzugriffe pro Sekunde"},    // NO I18N
   {"RC_PHYSWRITES_PERTRANS", "Physische Schreibzugriffe/Transaktion"},    // NO I18N
   {"RC_PHYSWRITES_CUMULATIVE", "Kumulative Physische Schreibzugriffe"},    // NO I18N
   {"RC_PHYSWRITESDIRECT_PERSEC", "Direkte physische Schreibzugriffe pro Sekunde"},    // NO I18N
   {"RC_PHYSWRITESDIRECT_PERTRANS", "Direkte Physische Schreibzugriffe/Transaktion"},    // NO I18N
   {"RC_PHYSWRITESDIRECT_CUMULATIVE", "Kumulative Direkte Physische Schreibzugriffe"},    // NO I18N
   {"RC_REDOWRITES_PERSEC", "Redo-Schreibzugriffe pro Sekunde"},    // NO I18N
   {"RC_REDOWRITES_PERTRANS", "Redo-Schreibzugriffe/Transaktion"},    // NO I18N
   {"RC_REDOWRITES_CUMULATIVE", "Kumulative Redo-Schreibzugriffe"},    // NO I18N
   {"RC_REDOSIZE_PERSEC", "Redo-Größe pro Sekunde"},    // NO I18N
   {"RC_REDOSIZE_PERTRANS", "Redo-Größe/Transaktion"},    // NO I18N
   {"RC_REDOSIZE_CUMULATIVE", "Kumulative Redo-Größe"},    // NO I18N
   {"RC_ACTIVE_SESSIONS", "Aktive"},    // NO I18N
   {"RC_INACTIVE_SESSIONS", "Inaktive"},    // NO I18N
   {"RC_BLOCKGETS", "Block-Lesezugriffe"},    // NO I18N
   {"RC_CONSGETS", "Konsistente Lesezugriffe"},    // NO I18N
   {"RC_BLOCKCHANGES", "Blockänderungen"},    // NO I18N
   {"RC_CONSCHANGES", "Konsistente Änderungen"},    // NO I18N

   {"WAIT_EVENT_TIP", "Auf der Seite Details Wait-Ereignisse werden die Objekte aufgeführt, die dieses Wait-Ereignis verursachen, zusammen mit den Sessions und SQL-Anweisungen, die auf die Objekte warten."},    // NO I18N
   {"SQL_STATEMENT", "SQL-Anweisung"},    // NO I18N
   {"SESSIONS_WAITING", "Wartende Sessions"},    // NO I18N
   {"NO_SESS_WAITING", "Keine Sessions warten auf dieses Ereignis."},    // NO I18N
   {"SESS_WAIT_HDR", "Top Waits nach Anzahl von wartenden Sessions"},    // NO I18N
   {"SESS_WAIT_SUBHDR", "Ereignisse, auf die die größte Anzahl von Sessions aktuell warten."},    // NO I18N
   {"SESS_WAIT_NODATA", "Aktuell warten keine Ereignisse"},    // NO I18N
   {"WAIT_EVENT", "Wait-Ereignis"},    // NO I18N
   {"SESS_WAIT_COUNT", "Session-Anzahl"},    // NO I18N
   {"TIME_WAIT_HDR", "Top Waits nach Wartezeit"},    // NO I18N
   {"TIME_WAIT_SUBHDR", "Ereignisse nach Summe der Zeit sortiert, während der alle Sessions im letzten Probenahmezeitraum gewartet haben."},    // NO I18N
   {"TIME_WAIT_NODATA", "Keine Wait-Ereignisse"},    // NO I18N
   {"TIME_WAIT_TIME", "Wartezeit: Sek"},    // NO I18N
   {"TOTAL_WAIT_HDR", "Top Waits nach Anzahl von Waits"},    // NO I18N
   {"TOTAL_WAIT_SUBHDR", "Ereignisse, nach der größten Anzahl von Waits im letzten Probenahmezeitraum sortiert"},    // NO I18N
   {"TOTAL_WAIT_NODATA", "Keine Wait-Ereignisse"},    // NO I18N
   {"TOTAL_WAIT_COUNT", "Anzahl"},    // NO I18N

   {"SGA_OVERVIEW_HEADER", "SGA-Überblick"},    // NO I18N
   {"SGA_SHARED_POOL_TITLE", "Shared Pool % Frei"},    // NO I18N
   {"SGA_BREAKDOWN_TITLE", "SGA-Aufgliederung"},    // NO I18N
   {"SGA_COMPONENT", "SGA-Komponente"},    // NO I18N
   {"SGA_BYTES", ":Byte"},    // NO I18N
   {"SGA_HIT_PCT_TITLE", "Treffer-% im Reservierten Shared Pool"},    // NO I18N
   {"SGA_REQUEST_MISS_TITLE", "Fehlschläge und Fehler im Reservierten Shared Pool"},    // NO I18N
   {"SGA_SHD_POOL_RSVD_MISS", "Fehlschläge im Reservierten Shared Pool"},    // NO I18N
   {"SGA_SHD_POOL_RSVD_FAIL", "Fehler im Reservierten Shared Pool"},    // NO I18N
   {"SGA_INSTANCE_PARAMS", "SGA-Instance-Parameter"},    // NO I18N
   {"SGA_DB_BLOCK_BUFFERS", "db_block_buffers"},    // NO I18N
   {"SGA_LOG_BUFFER", "log_buffer"},    // NO I18N
   {"SGA_FIXED_SGA", "Feste SGA"},    // NO I18N
   {"SGA_SHARED_POOL_FREE", "Shared Pool frei"},    // NO I18N
   {"SGA_SHARED_POOL_IN_USE", "Shared Pool belegt"},    // NO I18N
   {"SGA_JAVA_POOL_FREE", "Java-Pool frei"},    // NO I18N
   {"SGA_JAVA_POOL_IN_USE", "Java-Pool belegt"},    // NO I18N
   {"SGA_LARGE_POOL_FREE", "Large Pool frei"},    // NO I18N
   {"SGA_LARGE_POOL_SESS_HEAP", "Large Pool Session-Heap"},    // NO I18N
   {"SGA_COLHDR_SIZEBYTES", "Größe: Byte"},    // NO I18N
   {"SGA_COLHDR_SIZEPCT", "Größe:%"},    // NO I18N
   {"SGA_TOTAL_SIZE", "Gesamte Größe: Byte"},    // NO I18N

   {"AUTOMATICALLY_REFRESH", "Automatisch (15 Sek)"},    // NO I18N
   {"MANUALLY_REFRESH", "Manuell"},    // NO I18N
   {"LAST_UPDATED_TIME", "Zuletzt aktualisiert um"},    // NO I18N
   {"REFRESH_LABEL", "Aktualisieren"},    // NO I18N
   {"PAGE_REFRESHED", "Seite aktualisiert"},     // NO I18N

   {"REAL_TIME_30_SEC", "Echtzeit: Aktualisierung alle 30 Sekunden"},     // NO I18N
   {"REAL_TIME_1_MIN", "Echtzeit: Aktualisierung jede Minute"},    // NO I18N
   {"REAL_TIME_5_MIN", "Echtzeit: Aktualisierung alle 5 Minuten"},    // NO I18N
   {"REAL_TIME_MANUAL", "Echtzeit: Manuelle Aktualisierung"},    // NO I18N

   {"HIST_24_HOURS", "Letzte 24 Stunden"},    // NO I18N
   {"HIST_7_DAYS", "Letzte 7 Tage"},    // NO I18N
   {"HIST_31_DAYS", "Letzte 31 Tage"},    // NO I18N
   {"HIST_CUSTOMIZED", "Benutzerdefiniertes historisches Intervall"},    // NO I18N
   {"HIST_INTERVAL", "Historisches Intervall"},    // NO I18N
   {"HISTORICAL", "Historisch"},    // NO I18N

   {"HIST_DETAIL_CUST_HDR", "Detail für ausgewähltes {0} Intervall"},     // NO I18N
   {"HIST_INTERVAL_SELECTION", "Auswahl von historischem Intervall"},     // NO I18N
   {"HIST_PICKER_INSTR_1DAY", "Ziehen Sie das schattierte Feld, um das historische 24-Stunden-Intervall auszuwählen, für das Daten in den Diagrammen unten angezeigt werden sollen. Verwenden Sie die Daten der aktiven Sessions, um die Auswahl zu vereinfachen."},    // NO I18N
   {"HIST_24HOUR_DETAIL_HDR", "Detail für ausgewähltes 24-Stunden-Intervall"},     // NO I18N
   {"HIST_30MIN_DETAIL_HDR", "Detail für ausgewähltes 30-Minuten-Intervall"},     // NO I18N

   {"HIST_DETAIL_HDR", "Detail für ausgewähltes Intervall"},     // NO I18N
   {"SELECT_PERIOD_RANGE", "Klicken Sie hier, um den Zeitraum auszuwählen {0} - {1}"},     // NO I18N
   {"GO_FORWARD", "Klicken Sie hier, um weiterzugehen"},    // NO I18N
   {"GO_BACKWARD", "Klicken Sie hier, um zurückzugehen"},    // NO I18N
   {"TIME_BAND_24HOUR_INSTR", "Klicken Sie auf das Band unter dem Diagramm, um das historische 24-Stunden-Intervall auszuwählen, für das Daten in den folgenden Diagrammen angezeigt werden sollen. Verwenden Sie die Daten der aktiven Sessions, um die Auswahl zu vereinfachen."},     // NO I18N
   {"VIEW_DATA_LABEL", "Daten anzeigen"},     // NO I18N
   {"ALL_DATA", "Alle"},      // NO I18N
   {"ALL_DAYS", "Jeden Tag"},     // NO I18N
   {"BACK_30_MIN", "30 Minuten zurück"},     // NO I18N
   {"BACK_6_HOURS", "6 Stunden zurück"},     // NO I18N
   {"FORWARD_30_MIN", "30 Minuten vor"},     // NO I18N
   {"FORWARD_6_HOURS", "6 Stunden vor"},     // NO I18N

   {"TC_TITLE", "Oracle Enterprise Manager - Top Consumer"},     // NO I18N
   {"TC_HDR", "Top Ressourcennutzung"},     // NO I18N
   {"TC_ARGS_TITLE", "Oracle Enterprise Manager - {0}"},     // NO I18N
   {"TC_TOPSESS_ARGS_HEADER", "Top Sessions sortiert nach {0}"},     // NO I18N
   {"TC_TOPSQL_ARGS_HEADER", "Top SQL sortiert nach {0}"},     // NO I18N
   {"TC_HARD_PARSES", "Hard-Parses"},     // NO I18N
   {"TC_PARSE_COUNT", "Parse-Aufrufe"},     // NO I18N
   {"TC_PARSES_HEADER", "Datenbank-Parse-Aktivität"},     // NO I18N

   {"TC_PHYS_READS", "Physische Lesezugriffe"},     // NO I18N
   {"TC_BUFFER_CACHE_ACTIVITY", "Überblick über Buffer Cache-Aktivität"},     // NO I18N
   {"TC_BUFFER_CACHE_IPARAMS", "Buffer Cache Instance-Parameter"},     // NO I18N
   {"TC_DETAILS_LINK", "Details zu Wait-Ereignis für {0}"},     // NO I18N


   {"BC_PAGE_TITLE", "Oracle Enterprise Manager - Buffer Cache-Effizienz"},     // NO I18N
   {"BC_PAGE_HEADER", "Buffer Cache-Effizienz"},     // NO I18N
   {"BC_PER_SEC_HEADER", "Buffer Cache-Effizienz pro Sekunde"},     // NO I18N
   {"BC_PER_TXN_HEADER", "Buffer Cache-Effizienz pro Transaktion"},     // NO I18N
   {"BC_TOP_SESSIONS_HEADER", "Top Sessions nach logischen Lesezugriffen sortiert"},     // NO I18N
   {"BC_TOP_SQL_HEADER", "Top SQL nach Puffer-Lesezugriffen sortiert"},     // NO I18N


   {"TIMED_STATISTICS", "Timed-Statistics ist:"},      // NO I18N
   {"TIMED_STATISTICS_OFF", "OFF"},     // NO I18N
   {"TIMED_STATISTICS_ON", "ON"},     // NO I18N

   {"TIMED_STATISTICS_ON", "ON"},     // NO I18N
   {"TIMED_STATISTICS_FALSE", "TIMED_STATISTICS ist auf FALSE festgelegt."},     // NO I18N
   {"STATISTICS_LEVEL_BASIC", "STATISTICS_LEVEL ist auf BASIC festgelegt."},     // NO I18N
   {"WARN_PERF_PAGE_DATA_INVALID", "Daten im Register Performance und den Aufgliederungen sind möglicherweise ungültig."},      // NO I18N
   {"TS_OFF_SL_BASIC", "STATISTICS_LEVEL ist auf BASIC und TIMED_STATISTICS auf FALSE festgelegt."},     // NO I18N
   {"SET_TIMED_STATS_TRUE", "TIMED_STATISTICS auf TRUE festlegen."},     // NO I18N
   {"SET_STATS_LEVEL_TYP", "STATISTICS_LEVEL auf TYPICAL festlegen."},     // NO I18N

   {"SS_TITLE", "Oracle Enterprise Manager - Wartende Sessions und SQL"},     // NO I18N
   {"SS_HEADER", "{0}: Wartende Sessions und SQL"},     // NO I18N
   {"SS_SQL_HEADER", "SQL, die auf Ereignis warten, nach Platten-Lesezugriffen"},     // NO I18N
   {"SS_SESS_HEADER", "Sessions, die auf Ereignis warten, nach Physischen Lesezugriffen"},     // NO I18N
   {"SS_NODATA", "Aktuell warten keine Sessions auf ein Ereignis"},     // NO I18N
   {"SS_SQL_NODATA", "Aktuell warten keine SQL-Anweisungen auf ein Ereignis"},     // NO I18N
   {"REDO_TITLE", "Oracle Enterprise Manager - Überblick über Redo-Aktivität"},     // NO I18N
   {"REDO_HEADER", "Überblick über Redo-Aktivität"},     // NO I18N
   {"REDO_LOG_WRITE_COL", "Durchschnittliche Redo Log-Schreibgröße"},     // NO I18N
   {"REDO_ALLOC_COL", "Redo Allocation-Wiederholungsversuche/Sek"},     // NO I18N
   {"REDO_ALLOC_TRANS_COL", "Redo Allocation-Wiederholungsversuche/Trans"},     // NO I18N
   {"REDO_STATISTICS", "Redo Log-Statistiken/Sek"},     // NO I18N
   {"REDO_STATISTICS_TRANS", "Redo Log-Statistiken/Trans"},     // NO I18N
   {"REDO_ENTRIES", "Redo-Einträge/Sek"},     // NO I18N
   {"REDO_SPACE", "Redo Log-Platzbedarf/Sek"},     // NO I18N
   {"REDO_SYNCH_WRITES", "Redo Synch-Schreibzugriffe/Sek"},     // NO I18N
   {"REDO_WRITTEN", "Redo-Blöcke geschrieben/Sek"},     // NO I18N
   {"REDO_WRITES", "Redo-Schreibzugriffe/Sek"},     // NO I18N
   {"REDO_SIZE", "Redo-Instance-Parameter"},     // NO I18N
   {"REDO_IP_LOG_BUFFER", "log_buffer:bytes"},     // NO I18N
   {"REDO_ENTRIES_TRANS", "Redo-Einträge/Trans"},     // NO I18N
   {"REDO_SPACE_TRANS", "Redo Log-Platzbedarf/Trans"},     // NO I18N
   {"REDO_SYNCH_WRITES_TRANS", "Redo Synch-Schreibzugriffe/Trans"},     // NO I18N
   {"REDO_WRITTEN_TRANS", "Redo-Blöcke geschrieben/Trans"},     // NO I18N
   {"REDO_WRITES_TRANS", "Redo-Schreibzugriffe/Trans"},     // NO I18N

   {"REDO_ALLOC_RETRIES", "Redo Allocation-Wiederholungsversuche"},     // NO I18N
   {"REDO_LOG_STATISTICS", "Redo Log-Statistiken"},     // NO I18N
   {"REDO_ENT", "Redo-Einträge"},     // NO I18N
   {"REDO_LOG_SPACE_REQ", "Redo Log-Platzbedarf"},     // NO I18N
   {"REDO_BLOCKS_WRITTEN", "Redo-Blöcke geschrieben"},     // NO I18N
   {"REDO_SYNCH_WRTS", "Redo Synch-Schreibzugriffe"},     // NO I18N
   {"REDO_WRTS", "Redo-Schreibzugriffe"},     // NO I18N
   {"SESSOVERVIEW_PAGE_TITLE", "Überblick über Anzahl von Sessions"},     // NO I18N
   {"SESSOVERVIEW_ACTIVE", "Aktive Sessions"},     // NO I18N
   {"SESSOVERVIEW_INACTIVE", "Inaktive Sessions"},     // NO I18N
   {"SESSOVERVIEW_TOTAL", "Gesamte Sessions"},     // NO I18N
   {"LA_TITLE", "Oracle Enterprise Manager - Latch-Analyse"},     // NO I18N
   {"LA_HEADER", "Latch-Analyse"},     // NO I18N
   {"LA_LATCH_SLEEPS_HDR", "Latch-Sleeps"},     // NO I18N
   {"LA_NODATA", "Auf automatische Aktualisierung warten, um raten-basierte Latch-Daten abzurufen"},     // NO I18N
   {"LA_LATCH", "Latch-Name"},     // NO I18N
   {"LA_SLEEPS", "Sleeps/Sek"},     // NO I18N
   {"LA_SLEEP_ONE", "Einmal inaktiv"},     // NO I18N
   {"LA_SLEEP_TWO", "Zweimal inaktiv"},     // NO I18N
   {"LA_SLEEP_THREE", "Dreimal inaktiv"},     // NO I18N
   {"LA_SLEEP_FOUR", "Viermal inaktiv"},     // NO I18N
   {"LA_MISS_GET_RATIO", "Fehlschlag-/Lesezugriffsrate"},     // NO I18N
   {"LA_IMMED_MISS_RATIO", "Sofortige Fehlschlagrate"},     // NO I18N
   {"LA_GET_MISS_RATES", "Top Latches sortiert nach {0} pro Sekunde"},     // NO I18N
   {"LA_MISSES", "Fehlschläge"},     // NO I18N
   {"LA_IMMED_MISSES", "Sofortige Fehlschläge"},     // NO I18N
   {"LA_GETS", "Lesezugriffe"},     // NO I18N
   {"LA_IMMED_GETS", "Sofortige Lesezugriffe"},     // NO I18N
   {"LA_SPINS", "Spins"},     // NO I18N
   {"LA_SPIN_RATIO", "Spin-Rate"},     // NO I18N
   {"LA_TOP_SLEEPS_HDR", "Top Latches sortiert nach Sleeps pro Sekunde"},     // NO I18N
   {"KS_TITLE", "Oracle Enterprise Manager - Bestätigung für Session abbrechen"},     // NO I18N
   {"KS_HEADER", "Bestätigung"},     // NO I18N
   {"KS_MSG", "Sie sind im Begriff, Session {0} abzubrechen, deren DB-Benutzer {1} und Programmname {2} ist."},     // NO I18N
   {"KS_MSG_AS", "Sie sind im Begriff, Session {0} abzubrechen, deren DB-Benutzer {1} ist."},     // NO I18N
   {"KS_INSTR", "Geben Sie an, wie Sie diese Session abbrechen möchten:"},     // NO I18N
   {"KS_IMMEDIATE", "Sofort abbrechen"},     // NO I18N
   {"KS_POSTTRANS", "Nach Abschluss der Transaktion"},    // NO I18N
   {"KS_KILL", "Session abbrechen"},     // NO I18N
   {"KS_IMMED_INSTR", "Bricht die ausgewählte Session sofort ab."},     // NO I18N
   {"KS_POSTTRANS_INSTR", "Wartet, bis die Transaktion der Session abgeschlossen ist, bevor die ausgewählte Session abgebrochen wird."},     // NO I18N
   {"DATABASES_WITH_MOST_SESSIONS", "Am Stärksten belastete Datenbanken nach Anzahl von aktiven Sessions"},    // NO I18N
   {"WORST_DATABASES_BY_RESPONSE_TIME", "Datenbanken mit der schlechtesten Performance nach längster Antwortzeit"},    // NO I18N
   {"WORST_DATABASES_BY_TIME_WAITING", "Datenbanken mit der schlechtesten Performance nach Waits"},    // NO I18N
   {"LEAST_AVAILABLE_DATABASES", "Am wenigsten verfügbare Datenbanken"},     // NO I18N
   {"KS_SUCCEED", "Session {0} wurde erfolgreich abgebrochen."},     // NO I18N
   {"CHANGE_STATE", "Hochfahren/Herunterfahren"},     // NO I18N
   {"STARTUP", "Hochfahren"},     // NO I18N
   {"SHUTDOWN", "Herunterfahren"},     // NO I18N
   {"DB_CONSOLE_STARTUP_DB_LABEL", "Datenbank wird gestartet. Dieser Vorgang kann etwas länger dauern. Wenn er abgeschlossen ist, klicken Sie auf \"Aktualisieren\", um zu Database Control zurückzukehren."},    // NO I18N
   {"REPDOWN_INTRO_TEXT", "Der Status der Datenbank ist aktuell nicht verfügbar. Möglicherweise befindet sich die Datenbank im Status Mount oder Nomount. Klicken Sie auf \"Hochfahren\", um den aktuellen Status abzurufen und die Datenbank zu öffnen. Wenn die Datenbank nicht geöffnet werden kann, klicken Sie auf \"Recovery ausführen\", um einen entsprechenden Recovery-Vorgang auszuführen."},    // NO I18N
   // ------ Configurations -----------------------------------------------------------
   {"LAST_COLLECTED_CONFIG",   "Zuletzt erfasste Konfiguration"},    // NO I18N
   {"RECOVERY_PARAMS",   "Wiederherstellungsparameter"},    // NO I18N
   {"ALL_INIT_PARAMS",   "Alle Initialisierungsparameter"},    // NO I18N
   {"CONFIGURATION_MANAGEMENT_HEADER", "Konfigurationsverwaltung"},// NO I18N
   {"COMPARE_CONFIG", "Konfiguration vergleichen"},// NO I18N

   {"DB_FEATURE_USAGE_STATS",   "Statistiken der Datenbankverwendung"},    // NO I18N
   {"MEMORY_PARAMS",   "Speicherparameter"},    // NO I18N

   // ------ Administration ------------------------------------------------------
   {"RESOURCE",   "Ressource"},    // NO I18N
   {"RESOURCE_MAN",   "Resource Manager"},    // NO I18N
   {"RESOURCE_MONITORS",   "Ressourcen-Monitore"},    // NO I18N
   {"RESOURCE_MAPPINGS",   "Zuordnungen von Ressourcen-Nutzungsgruppe"},    // NO I18N
   {"RESOURCE_CONS_GROUPS",   "Ressourcen-Nutzungsgruppen"},    // NO I18N
   {"RESOURCE_GROUP_DIRECTIVES",   "Anweisungen von Ressourcen-Nutzungsgruppe"},    // NO I18N
   {"RESOURCE_PLANS",   "Ressourcenpläne"},    // NO I18N

   {"SCHEDULER",   "Scheduler"},    // NO I18N
   {"JOBS",   "Jobs"},    // NO I18N
   {"PROGRAMS",   "Programme"},    // NO I18N
   {"JOB_CLASSES",   "Job-Klassen"},    // NO I18N
   {"WINDOWS",   "Fenster"},    // NO I18N
   {"SCHEDULES",   "Ausführungspläne"},    // NO I18N
   {"JOB_GROUPS",   "Job-Gruppen"},    // NO I18N
   {"WINDOW_GROUPS",   "Fenstergruppen"},    // NO I18N

   {"SCHEMA",   "Schema"},    // NO I18N
   {"TABLES",   "Tabellen"},    // NO I18N
   {"INDEXES",   "Indizes"},    // NO I18N
   {"VIEWS",   "Views"},    // NO I18N
   {"SYNONYMS",   "Synonyme"},    // NO I18N
   {"SEQUENCES",   "Sequenzen"},    // NO I18N
   {"DATABASE_LINKS",   "Datenbank-Links"},    // NO I18N
   {"SOURCE_TYPES",   "Quelltypen"},    // NO I18N
   {"PACKAGES",   "Packages"},    // NO I18N
   {"PACKAGE_BODIES",   "Package-Bodys"},    // NO I18N
   {"PROCEDURES",   "Prozeduren"},    // NO I18N
   {"FUNCTIONS",   "Funktionen"},    // NO I18N
   {"TRIGGERS",   "Trigger"},    // NO I18N
   {"JAVASOURCES",   "Java Sources"},    // NO I18N
   {"JAVACLASSES",   "Java-Klassen"},    // NO I18N
   {"USER_TYPES",   "Benutzertypen"},    // NO I18N
   {"ARRAYTYPES",   "Array-Typen"},    // NO I18N
   {"OBJECTTYPES",   "Objekttypen"},    // NO I18N
   {"TABLETYPES",   "Tabellentypen"},    // NO I18N

   {"SECURITY",   "Sicherheit"},    // NO I18N
   {"USERS",   "Benutzer"},    // NO I18N
   {"ROLES",   "Rollen"},    // NO I18N
   {"PROFILES",   "Profile"},    // NO I18N

   {"STORAGE",   "Speicherung"},    // NO I18N
   {"CONTROLFILES",   "Kontrolldateien"},    // NO I18N
   {"TABLESPACES",   "Tablespaces"},    // NO I18N
   {"DATAFILES",   "Datendateien"},    // NO I18N
   {"RB_SEGMENTS",   "Rollback-Segmente"},    // NO I18N
   {"REDOLOGS",   "Redo Log-Gruppen"},    // NO I18N
   {"ARCHIVELOGS",   "Archive Logs"},    // NO I18N
   {"DISKGROUPS",   "Plattengruppen"},    // NO I18N

   {"WAREHOUSE",   "Warehouse"},    // NO I18N
   {"CUBES",   "Cubes"},    // NO I18N
   {"DIMENSIONS",   "OLAP-Dimensionen"},    // NO I18N
   {"NON_OLAP_DIMENSIONS",   "Dimensionen"},    // NO I18N
   {"MEASURE_FOLDERS",   "Ordner Größe"},    // NO I18N

   {"OLAP",   "OLAP"},    // NO I18N

   // ------ Backup/Recovery ------------------------------------------------------
   {"BACKUP_RECOVERY",   "Backup/Recovery"},    // NO I18N
   {"RECOVERY",   "Recovery ausführen"},    // NO I18N
   {"BACKUP",   "Backup planen"},    // NO I18N
   {"BACKUP_SETTINGS",   "Backup-Einstellungen konfigurieren"},    // NO I18N
   {"RECOVERY_SETTINGS",   "Wiederherstellungs-Einstellungen konfigurieren"},    // NO I18N
   {"BACKUP_MGMT",   "Aktuelle Backups verwalten"},    // NO I18N
   {"RECOVERY_CATALOG",   "Einstellungen für Recovery-Katalog konfigurieren"},    // NO I18N

   // ------ Analyze --------------------------------------------------------------
   {"ANALYZE",   "Analysieren"},    // NO I18N
   {"WORKLOAD",  "Arbeitslast"},    // NO I18N
   {"WORKLOAD_REPOS",   "Automatisches Arbeitslast- Repository"},    // NO I18N
   {"SQL_REPOS",   "SQL-Repository"},    // NO I18N

   // ------ For Developers ------------------------------------------------------
   {"TOOLS",   "Werkzeuge"},    // NO I18N
   {"FOR_DEVELOPERS",   "Für Entwickler"},    // NO I18N
   {"SQL_WORKBENCH",   "Sql-Workbench"},    // NO I18N

   // ------ Data ----------------------------------------------------------------
   {"GATHER_STATS",   "Statistiken erfassen"},    // NO I18N
   {"DATA_MGMT",   "Dienstprogramme"},    // NO I18N
   {"EXPORT_TO_FILE",   "In Dateien exportieren"},    // NO I18N
   {"IMPORT_FROM_FILE",   "Aus Dateien importieren"},    // NO I18N
   {"LOAD_DATA_FROM_FILE",   "Daten aus Datei laden"},    // NO I18N
   {"MOVE_DATA",   "Aus Datenbank importieren"},    // NO I18N

   // ------ Maintenance ---------------------------------------------------------
   {"MAINTENANCE",   "Wartung"},    // NO I18N
   {"HARD_AND_SOFT_CONFIG",   "Hardware- und Software-Konfiguration"},    // NO I18N
   {"APPLY_PATCH",   "Patch anwenden"},    // NO I18N
   {"CLONE_HOME",   "Oracle-Standardverzeichnis clonen"},    // NO I18N
   {"PATCH", "Patch"},    // NO I18N

   {"SOFTWARE_MGMT",   "Deployments"},    // NO I18N
   {"REORGANIZE_OBJECTS",   "Objekte reorganisieren"},    // NO I18N
   {"MAKE_TBSP_LOCALLY_MANAGED",   "Tablespace zu lokal verwaltetem Tablespace machen"},    // NO I18N
   {"SQLACCESS_ADVISOR",   "SQL Access Advisor"},    // NO I18N
   {"SHRINK_ADVISOR",   "Segment Advisor"},    // NO I18N

   {"CLONING_HEADER", "Cloning"},    // NO I18N
   {"CLONE_DATABASE_LINK_TEXT", "Datenbank clonen"},      // NO I18N

   // ------ Overview ------------------------------------------------------------
   {"HIGHAVAIL",   "High Availability"},    // NO I18N
   {"DATAGUARD",   "Data Guard"},    // NO I18N
   {"DATAGUARD_ROLE",   "Datenbankrolle"},    // NO I18N
   {"DATAGUARD_STATUS",   "Data Guard-Status"},    // NO I18N
   {"ADDSTANDBY",   "Standby-Datenbank hinzufügen"},    // NO I18N

   {"MTTR",   "Instance Recovery-Zeit (Sekunden)"},    // NO I18N
   {"LAST_BACKUP",   "Letztes Backup"},    // NO I18N
   {"LAST_BACKUP_OK",   "Letztes erfolgreiches Backup"},    // NO I18N

   {"RAC_SERVICES",   "Cluster-verwaltete Datenbank-Services"},    // NO I18N

   // ------ MISC  ------------------------------------------------------
   {"SUMMARY_MGT",   "Zusammenfassungen"},    // NO I18N
   {"MATERIALIZED_VIEWS",   "Materialized Views"},    // NO I18N
   {"MATERIALIZED_VIEW_LOGS",   "Materialized View Logs"},    // NO I18N
   {"REFRESH_GROUPS",   "Aktualisieren-Gruppen"},    // NO I18N
   // ------ MISC  ------------------------------------------------------
   {"CUSTOMIZE",   "Anpassen"},    // NO I18N
   {"SHOW_ACTIVE_SQL",   "Aktive SQL anzeigen"},    // NO I18N
   {"TOP5_SESSIONS",   "Top 5 Sessions"},    // NO I18N
   {"NO_ACTIVE_SESS",   "Keine aktiven Sessions mit einem Delta-Wert ungleich Null nach Statistik sortiert."},    // NO I18N
   {"TOP_SESS_CUST",   "Anpassungen"},    // NO I18N

   {"TOP_SESS_CUST_TITLE",   "Oracle Enterprise Manager - Anpassungen bei Top Sessions"},    // NO I18N
   {"SORT_STAT",   "Statistik sortieren"},    // NO I18N
   {"FILTER",   "Filter"},    // NO I18N
   {"DISPLAY_COL",   "Spalten anzeigen"},    // NO I18N
   {"TOP_N",   "Anzahl von anzuzeigenden Sessions"},    // NO I18N
   {"SORT_STAT_INST",   "Um die Sortierstatistik anzugeben, wählen Sie zuerst die Statistik-Kategorie und danach Sortierstatistik. Wenn die ausgewählte Sortierstatistik nicht in der aktuellen Seite Top Sessions angezeigt wird, wird eine neue Spalte hinzugefügt, um die entsprechende Statistik anzuzeigen."},    // NO I18N
   {"STAT_CATEGORY",   "Statistik-Kategorie"},    // NO I18N
   {"USER",   "Benutzer"},    // NO I18N
   {"REDO",   "Redo"},    // NO I18N
   {"ENQUEUE",   "Enqueue"},    // NO I18N
   {"CACHE",   "Cache"},    // NO I18N
   {"OS",   "BS"},    // NO I18N
   {"RAC",   "RAC"},    // NO I18N
   {"RAC_CACHE", "RAC Cache"},    // NO I18N
   {"SQL",   "SQL"},    // NO I18N
   {"SQL_CACHE", "SQL Cache"},    // NO I18N
   {"DEBUG",   "Debug"},    // NO I18N
   {"ALL",   "Alle"},    // NO I18N

   {"OTHER",   "Andere"},    // NO I18N
   {"DATA_RETRIEVED",   "Aus Ziel erfasst"},    // NO I18N
   {"VIEW_DATA",   "Daten anzeigen"},    // NO I18N
   // ------ MISC  ------------------------------------------------------
   // for refresh command button
   {"REAL_TIME_AUTO_15_SEC",   "Echtzeit: Aktualisierung alle 15 Sekunden"},    // NO I18N
   {"REAL_TIME_AUTO_5_SEC",   "Echtzeit: Aktualisierung alle 5 Sekunden"},    // NO I18N
   {"VIEW_DETAIL",   "Anzeigen"},    // NO I18N
   {"RELATED_LINKS",   "Zugehörige Links"},    // NO I18N
   {"RELATED_LINK",   "Zugehöriger Link"},    // NO I18N
   {"ADDITIONAL_MON_LINKS",   "Zusätzliche Überwachungs-Links"},    // NO I18N
   // ------ MISC  ------------------------------------------------------

   {"BROWSE_SESSIONS",   "Sessions durchsuchen"},    // NO I18N
   {"SHOW_SQL",   "SQL anzeigen"},    // NO I18N
   {"AS_BY",   "Alle Sessions sortiert nach {0}"},    // NO I18N
   {"AS_TITLE",   "Oracle Enterprise Manager - Alle Sessions sortiert nach {0}"},    // NO I18N
   {"ALL_SESSIONS_HEADER",   "Alle Sessions"},    // NO I18N

   {"SPECIFY_TOP_N",   "Anzahl von aktiven Sessions"},    // NO I18N
   {"ALL_ACTIVE_SESS",   "Alle aktiven Sessions"},    // NO I18N
   {"KILL_SESS_CONFIRM",   "Möchten Sie diese Session wirklich abbrechen?"},    // NO I18N
   {"EVENT_NAME",   "Ereignisname"},    // NO I18N
   {"WAITS",   "Wartenvorgänge"},    // NO I18N
   {"WAIT_TIME_IN_SECOND",   "Zeit (s)"},    // NO I18N

   {"PCT_OF_TOTAL_WAIT_CPU_TIME", "%  von gesamter Warte- und CPU-Zeit"},    // NO I18N
   {"SEVERITY",   "Schweregrad"},    // NO I18N
   {"CATEGORY",   "Kategorie"},    // NO I18N
   {"NAME",   "Name"},    // NO I18N

   {"MESSAGE",   "Meldung"},    // NO I18N
   {"ALERT_TRIGGERED",   "Alert ausgelöst"},    // NO I18N
   {"LAST_VALUE",   "Letzter Wert"},    // NO I18N
   {"LAST_VALUE_COLLECTED",   "Letzter erfasster Wert"},    // NO I18N
   {"TIME",   "Zeit"},    // NO I18N

   {"TARGET_NAME",   "Zielname"},    // NO I18N
   {"TARGET_TYPE",   "Zieltyp"},    // NO I18N
   {"LISTENER",   "Listener"},    // NO I18N

    // Analyze panel

  {"ERROR_CURSOR_AGED_OUT",   "Der übergeordnete SQL-Cursor wurde im Library-Cache als veraltet gelöscht."},    // NO I18N
  {"PROBLEM_SUMMARY_NONE",   "Bei dieser Anweisung wurden keine Probleme identifiziert."},    // NO I18N
  {"PROBLEM_SUMMARY_LIBCACHE_ONLY",   "Es wurde festgestellt, dass diese Anweisung wegen der unten aufgeführten Probleme übermäßige Library-Cache-Ressourcen belegt. "},    // NO I18N
  {"PROBLEM_SUMMARY_RESPONSE_ONLY",   "Es wurde festgestellt, dass diese Anweisung wegen der unten aufgeführten Probleme schlechte Antwortzeiten aufweist. "},    // NO I18N
  {"PROBLEM_SUMMARY_LIBCACHE_RESPONSE",   "Es wurde festgestellt, dass diese Anweisung wegen der unten aufgeführten Probleme schlechte Antwortzeiten aufweist und übermäßige Library-Cache-Ressourcen belegt."},    // NO I18N
  {"PROBLEM_PARSE_RATE",   "Diese häufig ausgeführte Anweisung wird {0,number} mal pro Ausführung geparst. Idealerweise wird nur 1 Parse-Vorgang bei der ersten Ausführung benötigt, so dass dieses Verhältnis kleiner als 1 und so nahe wie möglich bei 0 sein sollte. Suchen Sie nach nicht erforderlichen Parse-Vorgängen. Je nach dem Oracle-Anwendungs-Tool, das Sie benutzen, sollte es möglich sein, die Parse-Aufrufe zu reduzieren, indem Sie kontrollieren, wie oft Ihre Anwendung Parse-Aufrufe ausführt und private SQL-Bereiche zuweist und deren Zuweisung aufhebt. In der Dokumentation zu Ihrer Anwendung finden Sie weitere Informationen. "},    // NO I18N
  {"PROBLEM_SHARABLEMEM_WASTE",   "Anweisungen mit hohen Anforderungen an gemeinsam benutzbaren Speicher können auf eine schlechte Nutzung von View-Definitionen hinweisen. Diese Anweisung erfordert {0,number} KB gemeinsamen Speicher. Überprüfen Sie die Anweisung und deren Benutzung von Views. Die schlechteste View-Nutzung besteht, wenn eine View andere Views referenziert und wenn diese in Abfragen verknüpft sind. Aufgrund ihrer inhärenten Eigenschaften machen Views es dem Optimizer im Allgemeinen schwer, den optimalen Ausführungsplan zu generieren. Sie sollten diese Anweisung möglicherweise vereinfachen, indem Sie die Tabelle direkt ohne Benutzung der View abfragen."},    // NO I18N
  {"PROBLEM_LARGE_TABLESCANS",   "Vollständige Table Scans bei umfangreichen oder interaktiven Online-Vorgängen können auf ein schlechtes Transaktions-Design, fehlende Indizes oder schlechte SQL-Optimierung hinweisen. Vollständige Table Scans sind naturgemäß E/A-intensiv und nicht skalierbar. Diese Anweisung greift über große vollständige Table Scans auf {0,number} KB zu. Überprüfen Sie die Anweisung, um sicherzustellen, dass die SQL richtig geschrieben wurde. Prüfen Sie außerdem, ob eine Indizierungs-Strategie für die Tabellen, auf die diese Anweisung zugreift, die Performance verbessern würde."},    // NO I18N
  {"PROBLEM_LARGE_INDEXSCANS",   "Diese Anweisung führt umfangreiche vollständige Index-Scans aus. Über diese Scans wurden {0,number} KB Daten abgerufen. Geben Sie ein effizienteres Index-Scan-Verfahren an, wie z.B. einen kleineren Range Scan oder einen Fast Full Scan an."},    // NO I18N
  {"PROBLEM_CARTESIAN_JOINS",   "Kartesische Produkte erzeugen schnell umfangreiche Abfragedaten. Durch die Eliminierung von kartesischen Produkten können die CPU- und Speicheranforderungen für SQL-Befehle reduziert werden, die sonst kleine Datenmengen verarbeiten würden. Die Ausführung dieser Anweisung führt {0,number,integer} große kartesische Produkte aus. Überprüfen Sie die Join-Folge der Tabellen in dieser Abfrage, und überprüfen Sie, ob Join-Bedingungen zwischen den aufeinanderfolgenden Tabellen der Join-Sequenz bestehen."},    // NO I18N
  {"PROBLEM_OUTER_JOINS",   "Outer-Joins verwenden die Selektivität der Join-Bedingung nicht, um die Anzahl zurückgegebener Zeilen zu begrenzen. Wenn ein großer Prozentsatz der Zeilen auf einem Null-Wert verknüpft wird, bleibt die verknüpfte Datenmenge groß. Dieser SQL-Befehl enthält {0,number,integer} große Outer-Joins."},    // NO I18N
  {"PROBLEM_STATEMENT_REUSE",   "Um die Speicherauslastung des Shared SQL-Pools zu optimieren und nicht erforderliche erneute Parsing-Vorgänge von Anweisungen zu vermeiden, sollten Bindevariablen anstelle von expliziten Konstanten in SQL-Anweisungen angegeben werden. Von dieser Anweisung sind {0,number,integer} verschiedene Versionen im SQL-Cache vorhanden, die nur bei Literalen und/oder Namen von Bindevariablen differieren. Ändern Sie die Anweisungen so, dass Bindevariablen benutzt werden. Dadurch können mehrere Vorkommen der Anweisung denselben Shared SQL-Bereich verwenden, was zu einer besseren gemeinsamen Benutzung von Cursorn führt, die wiederum die Speicherbelegung verringert, das Parsing beschleunigt und die Latch-Contention reduziert."},    // NO I18N
  {"PROBLEM_UNANALYZED_OBJECTS",   "Diese Anweisung greift auf {0,number,integer} Objekte zu, die keine Optimizer-Statistiken in einem Abfrageplan des kostenbasierten Optimizers aufweisen. Dadurch wird der kostenbasierte Optimizer gezwungen, ohne Statistiken Annahmen zu den Objekten vorzunehmen, was möglicherweise zu einem nicht-optimalen Ausführungsplan führt. Stellen Sie sicher, dass alle Objekte, die von dieser Anweisung referenziert werden, über Optimizer-Statistiken verfügen, wenn eine kostenbasierte Optimierung geplant ist."},    // NO I18N
  {"PROBLEM_NONMERGEABLE_VIEWS",   "Diese Anweisung enthält {0,number,integer} verknüpfte View-Referenzen, die der Optimizer nicht konsolidieren konnte. Wenn der Optimizer eine View vor der Optimierung mit der Anweisung konsolidiert, können mehrere Join-Folgen erwogen werden. Prüfen Sie, ob die Anweisung neu geschrieben werden soll, um die Konsolidierung der View zu aktivieren oder um direkt auf die Basistabellen der View zuzugreifen."},    // NO I18N
  {"PROBLEM_TOO_LONG",   "Basierend auf dem Umfang des Zugriffs auf historische Daten wird diese Anweisung mindestens {0,number} Sekunden dauern. Um die Dauer zu reduzieren, prüfen Sie, ob die SQL-Anweisung richtig geschrieben ist. Prüfen Sie, ob ein vorher vorhandener Index nicht entfernt wurde und ob die kostenbasierten Optimizer-Statistiken noch gültig sind. Danach prüfen Sie, ob eine andere Indizierungsstrategie für die Tabellen, auf die diese Anweisung zugreift, die Performance verbessern würde."},    // NO I18N
  {"SHARABLE_MEM_KB",   "Gemeinsam benutzbarer Speicher (KB)"},    // NO I18N
  {"PARSE_CALLS",   "Parse-Aufrufe"},    // NO I18N
  {"VERSIONS",   "Offene Versionen"},    // NO I18N

  {"EXECUTIONS",   "Ausführungen"},    // NO I18N
  {"BUFFER_GETS",   "Puffer-Lesezugriffe"},    // NO I18N
  {"DISK_READS",   "Platten-Lesezugriffe"},    // NO I18N
  {"ROWS_PROCESSED",   "Verarbeitete Zeilen"},    // NO I18N
  {"SORTS",   "Sortiervorgänge"},    // NO I18N
  {"SQL_STATEMENT_VIEWS_EXPANDED",   "SQL-Anweisung (Alle Views direkt)"},    // NO I18N
  {"NO_MODULE_SPECIFIED",   "Kein Modul angegeben"},    // NO I18N
  {"APPLICATION",   "Anwendung"},    // NO I18N
  {"CHILD_NUMBER",   "Untergeordnete Nummer"},    // NO I18N
  {"EXPAND_VIEWS",   "Alle Views einblenden"},    // NO I18N
  {"COLLAPSE_VIEWS",   "Original-Anweisung anzeigen"},    // NO I18N

  {"PG_SQL_DETAILS",   "SQL-Details"},    // NO I18N
  {"HDR_SQL_TEXT",   "SQL-Text"},    // NO I18N
  {"HDR_CHILD_CURSOR_LIST",   "Untergeordnete Cursor"},    // NO I18N
  {"LBL_NO_CHILD_CURSORS",   "Keine untergeordneten Cursor gefunden."},    // NO I18N
  {"DSC_MULTIPLE_CHILDREN_PRESENT",   "Diese Anweisung wurde von Sessions mit unterschiedlichen Parametereinstellungen ausgeführt. Die unterschiedlichen Einstellungen haben dazu geführt, dass die Cursor der Session unterschiedliche Ausführungspläne benutzt haben."},    // NO I18N
  {"OPEN_CURSORS",   "Offene Cursor"},    // NO I18N
  {"NO_OPEN_CURSOR",   "Kein offener Cursor gefunden."},    // NO I18N
  {"USR_NAME",   "Benutzername"},    // NO I18N
  {"ADDR_HASH_VAL",   "Address:HashValue"},    // NO I18N
  {"LOCKS",   "Sperren"},    // NO I18N
  {"BLOCKS",   "Blöcke"},    // NO I18N
  {"BLOCKS_PER_SEC",   "Blöcke/Sek"},    // NO I18N
  {"BLOCKS_PER_TRANS",   "Blöcke/Trans"},    // NO I18N
  {"KB_PER_SEC",   "KB/Sek"},    // NO I18N
  {"KB_PER_TRANS",   "KB/Trans"},    // NO I18N
  {"COUNTS",   "Anzahl"},    // NO I18N
  {"COUNTS_PER_SEC",   "Anzahl/Sek"},    // NO I18N
  {"COUNTS_PER_TRANS",   "Anzahl/Trans"},    // NO I18N
  {"RUN_QUEUE_LENGTH",   "Länge der Ausführungs-Queue"},    // NO I18N
  {"LENGTH",   "Länge"},    // NO I18N
  {"PAGING_RATE",   "Paging-Rate"},    // NO I18N
  {"SCANS_PER_SEC",   "Scans pro Sekunde"},    // NO I18N
  {"PAGES_PER_SEC",   "Seiten/Sek"},    // NO I18N

  {"MONITORING_CONFIG",   "Konfiguration der Überwachung"},    // NO I18N
  {"VIEW_RATES_PER_TRANS",   "Raten pro Transaktion anzeigen"},    // NO I18N
  {"VIEW_RATES_PER_SEC",   "Raten pro Sekunde anzeigen"},    // NO I18N
  {"NOT_CONFIGURED",   "Nicht konfiguriert"},    // NO I18N
  {"UP_SINCE_TEXT",   "Hochgefahren seit"},    // NO I18N
  {"DOWN_SINCE_TEXT",   "Heruntergefahren seit"},    // NO I18N
  {"BLACKED_OUT_SINCE_TEXT",   "Blackout wirksam seit"},    // NO I18N
  {"UNKNOWN_SINCE_TEXT",   "Status Ausstehend seit"},    // NO I18N
  {"TIME_ZONE",   "Zeitzone"},    // NO I18N
  {"INSTANCE_ACTIVITY",   "Instance-Aktivität"},    // NO I18N
  {"SYS_STAT_UNAVAILABLE",   "V$SYSSTAT-Information ist nicht verfügbar"},    // NO I18N
  {"SESSION",   "Session"},    // NO I18N
  {"LOGICAL_IO",   "Logische E/A"},    // NO I18N
  {"PHYSICAL_IO",   "Physische E/A"},    // NO I18N
  {"NET_IO",   "Net-E/A"},    // NO I18N
  {"TABLE",   "Tabelle"},    // NO I18N
  {"METRIC_RATE",   "Metrik-Rate"},    // NO I18N
  {"CURSORS",   "Cursor"},    // NO I18N

  {"TRANSACTION",   "Transaktion"},    // NO I18N
  {"EFFICIENCY",   "Effizienz"},    // NO I18N
  {"RATIO",   "Verhältnis"},    // NO I18N
  {"GRAPHIC", "Grafik"},    // NO I18N
  {"TABULAR", "Tabellarisch"},    // NO I18N

  {"SQL_DETAILS_HDR",   "SQL-Details (Hash-Wert: {0})"},    // NO I18N
  {"SQL_DETAILS_HDR_10I",   "SQL-Details (SQL-ID: {0})"},    // NO I18N
  {"SQL_DETAILS",   "SQL-Details: {0}"},    // NO I18N
  {"SQL_DETAILS_LBL",   "SQL (Hash-Wert)"},    // NO I18N
  {"SQL_STATISTICS",   "Aktuelle Statistiken"},    // NO I18N
  {"SQL_ASSESSMENT",   "Test"},    // NO I18N
  {"SQL_WAITS",   "Wartenvorgänge"},    // NO I18N
  {"VALUE",   "Wert"},    // NO I18N

  {"PROBLEM",   "Problem"},    // NO I18N
  {"EVALUATION",   "Auswertung"},    // NO I18N
  {"BIND_VAR_PROBLEM",   "Falsche Benutzung von Bindevariablen"},    // NO I18N
  {"COMPLEX_PROBLEM",   "Komplexität zu hoch"},    // NO I18N
  {"PARSE_RATIO_PROBLEM",   "Ineffizientes Parse-Verhältnis"},    // NO I18N
  {"FULL_TAB_SCAN_PROBLEM",   "Umfangreiche Full Table Scans erkannt"},    // NO I18N
  {"FULL_IDX_SCAN_PROBLEM",   "Umfangreiche Full Index Scans erkannt"},    // NO I18N
  {"CARTESIAN_PROBLEM",   "Umfangreiche kartesische Produkte erkannt "},    // NO I18N
  {"OUTER_JOIN_PROBLEM",   "Umfangreiche Outer Joins erkannt"},    // NO I18N

  {"UNANALYZE_PROBLEM",   "Nicht analysierte Objekte erkannt"},    // NO I18N
  {"RESPONSE_TIME_PROBLEM",   "Nicht annehmbare Antwortzeit"},    // NO I18N
  {"NM_VIEW_PROBLEM",   "Nicht konsolidierbare Views erkannt"}, // NO I18N

  {"SQL_CHART_HDR",   "Trends für SQL-Anweisung (Hash-Wert: {0})"},    // NO I18N
  {"SQL_CHARTS_LBL",   "SQL-Diagramme"},    // NO I18N
  {"EXEC_HISTORY",   "Ausführungshistorie"},    // NO I18N
  {"RECOMM_HISTORY",   "Empfehlungshistorie"},    // NO I18N
  {"TUNING_HISTORY",   "Optimierungshistorie"},    // NO I18N
  {"TOTAL_CPU_TIME",   "Gesamte CPU-Zeit (Sekunden)"},    // NO I18N
  {"TOTAL_ELAPSED_TIME",   "Gesamte abgelaufene Zeit (Sekunden)"},    // NO I18N
  {"CPU_TIME_PER_EXEC",   "CPU-Zeit pro Ausführung (Sekunden)"},    // NO I18N
  {"WAIT_TIME_PER_EXEC",   "Wartezeit pro Ausführung (Sekunden)"},    // NO I18N
  {"CPU_ELAPSED_TIME",   "CPU- und Abgelaufene Zeit"},    // NO I18N

  {"TIME_IN_SECONDS",   "Zeit in Sekunden"},    // NO I18N
  {"TIME_IN_SECONDS_PER_EXEC",   "Sekunden pro Ausführung"},    // NO I18N

  {"VIEW_CHART",   "Anzeigen"},    // NO I18N
  {"PARSE_SCHEMA",   "Parsing-Schema"},    // NO I18N
  {"OPTIMIZER_MODE",   "Optimizer-Modus"},    // NO I18N
  {"HINTSET_APPLIED",   ""},    // NO I18N
  {"SQL_PROFILE",   "SQL-Profil"},    // NO I18N
  {"SQL_PROFILE_STATUS",   "SQL-Profil-Status"},    // NO I18N
  {"SQL_PROFILE_CATEGORY",   "SQL-Profil-Kategorie"},    // NO I18N
  {"SURE_ENABLE_SQL_PROFILE",   "Möchten Sie SQL-Profil {0} wirklich aktivieren?"},    // NO I18N
  {"SURE_DISABLE_SQL_PROFILE",   "Möchten Sie SQL-Profil {0} wirklich deaktivieren?"},    // NO I18N
  {"SURE_DROP_SQL_PROFILE",   "Möchten Sie SQL-Profil {0} wirklich löschen?"},    // NO I18N
  {"SUCCESS_SQL_PROFILE_DROP",   "Das SQL-Profil wurde erfolgreich gelöscht."},    // NO I18N
  {"SUCCESS_SQL_PROFILE_ENABLE",   "Das SQL-Profil wurde erfolgreich aktiviert."},    // NO I18N
  {"SUCCESS_SQL_PROFILE_DISABLE",   "Das SQL-Profil wurde erfolgreich deaktiviert."},    // NO I18N
  {"DROP",   "Löschen"},    // NO I18N
  {"ENABLE",   "Aktivieren"},    // NO I18N
  {"DISABLE",   "Deaktivieren"},    // NO I18N
  {"TIME_MODEL",   "Zeitmodell-Statistiken"},    // NO I18N
  {"ELAPSED_TIME_PER_EXEC",   "Abgelaufene Zeit pro Ausführung (Sekunden)"},    // NO I18N

  {"WAIT_RATIO",   "Wait-Verhältnis"},    // NO I18N
  {"EXECUTION_STATISTICS",   "Ausführungsstatistiken"},    // NO I18N
  {"ROWS_PER_FETCH",   "Zeilen pro Fetch"},    // NO I18N
  {"ROWS_PER_EXEC",   "Zeilen pro Ausführung"},    // NO I18N
  {"EXEC_PER_PARSE",   "Ausführungen pro Parse-Aufruf"},    // NO I18N
  {"SHARED_POOL_STATISTICS",   "Shared Pool-Statistiken"},    // NO I18N
  {"LAST_LOAD_TIME",   "Letzte Ladezeit"},    // NO I18N
  {"DATA_NOT_AVAILABLE",   "Daten nicht verfügbar"},    // NO I18N
  {"SQL_RECOM_NOT_AVAILABLE",   "Keine SQL-Optimierungsempfehlungen wurden für diese Anweisung gefunden."},    // NO I18N
  {"STS_DESC_BY_TOP_SQL",   "Automatisch von Top SQL generiert"},    // NO I18N

  {"PLAN_HASH_VALUE",   "Hash-Wert planen"},    // NO I18N
  {"ADVISOR_TASK_OWNER",   "Eigentümer von Advisor Task"},    // NO I18N
  {"ADVISOR_TASK_NAME",   "Name von Advisor Task"},    // NO I18N
  {"ADVISOR_TASK_SCOPE",   "Geltungsbereich von Advisor Task"},    // NO I18N
  {"TASK_COMPLETION",   "Beendigung von Task"},    // NO I18N
  {"SQL_RECOM_HIST_DESC",   "In der folgenden Tabelle werden alle Empfehlungen aufgeführt, die für die SQL-Anweisung verfügbar sind."},    // NO I18N
  {"SQL_TEXT_NOT_FOUND_IN_CACHE",   "SQL-Text dieser SQL-Anweisung kann im Cursor Cache nicht gefunden werden. Er wurde überschrieben."},    // NO I18N
  {"SQL_TEXT_NOT_FOUND_IN_HIST",   "SQL-Text dieser SQL-Anweisung kann in den historischen Statistiken nicht gefunden werden."},    // NO I18N
  {"UNDO", "Undo"},         // NO I18N
  {"OEMTITLE", "Oracle Enterprise Manager - "},         // NO I18N
  {"UNDOTITLE", "Undo Advisory"},           // NO I18N
  {"UNDO_MGMT", "Undo-Management"},     // NO I18N

   {"WAIT_DRILLDOWN_HEADER", "Wait-Klasse: {0}"},      // NO I18N
   {"WAITING_SESS_HEADER", "Sessions, die auf Wait-Klasse warten: {0}"},    // NO I18N
   {"WAITING_SESS_SHORT", "Wartende Sessions"},     // NO I18N
   {"WAITING_SESS_TIP", "In der Tabelle werden alle Sessions aufgeführt, die auf Ereignisse gewartet haben, die zu der ausgewählten Wait-Klasse gehört haben, als die Daten erfasst wurden."},      // NO I18N
   {"TOP_WAITS_SHORT", "Top Wait-Ereignisse"},      // NO I18N
   {"TOP_WAITS_TIP", "In der Tabelle werden alle Wait-Ereignisse angezeigt, die zu der ausgewählten Wait-Klasse gehört haben, die während des Intervalls aufgetreten ist. "},      // NO I18N
   {"SQL_HASH",  "SQL Hash-Wert"},     // NO I18N
   {"P1",   "P1"},   // NO I18N
   {"P1_TEXT",   "P1-Text"},   // NO I18N
   {"P2",   "P2"},   // NO I18N
   {"P2_TEXT",   "P2-Text"},   // NO I18N
   {"P3",   "P3"},   // NO I18N
   {"P3_TEXT",   "P3-Text"},   // NO I18N

   {"DATABASE_USER",   "Datenbankbenutzer"},     // NO I18N
   {"BLOCKING_SESS_HEADER",   "Blockierende Sessions"},    // NO I18N
   {"SECONDS_IN_WAIT",   "Sekunden in Wait"},     // NO I18N
   {"WAIT_CLASS",   "Wait-Klasse"},    // NO I18N
   {"SESSIONS_BLOCKED",   "Blockierte Sessions"},    // NO I18N
   {"WAIT_HISTOGRAM_HEADER",   "Histogramm für Wait-Ereignis: {0}"},    // NO I18N
   {"WAIT_DURATION_MSEC",   "Dauer von Wait (Millisekunden)"},     // NO I18N
   {"WAIT_PER_DURATION",   "Vorkommen von Wait-Ereignissen pro Dauer"},    // NO I18N
   {"WAIT_TIME",   "Wartezeit (Hundertstel Sekunden)"},     // NO I18N
   {"VIEW_SESSION",   "Session anzeigen"},     // NO I18N
   {"VIEW_SQL_STMT",   "SQL anzeigen"},    // NO I18N
   {"VIEW_OBJECT",   "Objekt anzeigen"},    // NO I18N
   {"WAIT_OCCURENCES",   "Vorkommen"},    // NO I18N
   {"WAIT_TIMEOUTS",   "Zeitüberschreitungen"},     // NO I18N
   {"AVG_WAIT",   "Durchschnittliche Wartezeit (Hundertstel Sekunden)"},     // NO I18N
   {"LATCH_ANALYSIS",   "Latch-Analyse"},     // NO I18N
   {"NO_BLOCKING_SESSIONS",   "Keine Sessions gefunden, die aktuell andere Sessions blockieren."},     // NO I18N
   {"NO_WAITING_SESSIONS",   "Keine Sessions gefunden, die auf Ereignisse in der ausgewählten Wait-Klasse warten."},     // NO I18N
   {"NO_EVENTS_FOR_CLASS",   "Keine Wait-Ereignisse, die zu der ausgewählten Wait-Klasse gehören, sind während des Intervalls aufgetreten."},   // NO I18N
   {"TOTAL_SAMPLE_COUNT",   "Gesamtanzahl von Probenahmen: {0} "},     // NO I18N
   {"TOTAL_SAMPLE_COUNT_NEW",   "Gesamtanzahl von Probenahmen"},     // NO I18N
   {"ACTIVE_SESSIONS_WAITING",   "Aktive wartende Sessions: {0} "},     // NO I18N
   {"ALL_OTHERS",   "Andere"},     // NO I18N
   {"NO_DATA_FOR_INTERVAL",   "Daten für das ausgewählte Intervall sind nicht verfügbar."},     // NO I18N
   {"NO_ACTIVITY_IN_INTERVAL",   "Keine Aktivität des entsprechenden Typs ist in dem ausgewählten Intervall aufgetreten."},     // NO I18N
   {"TOP_OBJ_FOR_EVENT",   "Top Objekte für Ereignis"},     // NO I18N
   {"OBJECT_NUMBER",   "Objektnummer"},     // NO I18N

   {"TOP_SESS_BY_EVENT",   "Top Sessions nach Ereignis"},     // NO I18N
   {"TOP_SQL_BY_EVENT",   "Top SQL nach Ereignis"},     // NO I18N
   {"ACTIVITY_PERCENT",   "Aktivität %"},     // NO I18N
   {"WAIT_PERCENT",   "Wait %"},     // NO I18N
   {"CPU_PERCENT",   "CPU %"},     // NO I18N
   {"WAIT_HDR",   "Wait"},     // NO I18N
   {"WAIT_EVENTS_TOP_SQL",   "Wait-Ereignisse für Top SQL"},     // NO I18N
   {"WAIT_EVENTS_TOP_SESS",   "Wait-Ereignisse für Top Sessions"},     // NO I18N
   {"WAIT_EVENTS_SQL_FOR_CLASS",   "Wait-Ereignisse für Top SQL: {0}"},     // NO I18N
   {"WAIT_EVENTS_SESS_FOR_CLASS",   "Wait-Ereignisse für Top Sessions: {0}"},     // NO I18N
   {"INTERVAL_SELECTION",   "Auswahl von Intervall"},     // NO I18N
   {"INTERVAL_INSTR_ALT",   "Beachten Sie, dass das schattierte Feld angezeigt wird, sobald Daten während mindestens 5 Minuten verfügbar sind."},    // NO I18N
   {"TOP_OBJECTS",   "Top Objekte"},    // NO I18N

   {"TOP_FILES_BY_WAIT_TIME",   "Top Dateien nach durchschnittlicher Wartezeit"},     // NO I18N
   {"TOP_FILES_BY_WAIT_COUNT",   "Top Dateien, die gewartet haben"},     // NO I18N
   {"TOP_WAITS_PER_SESS",   "Top Wait-Ereignisse pro Session"},     // NO I18N
   {"TOP_WAITS_PER_SQL",   "Top Wait-Ereignisse pro SQL"},     // NO I18N
   {"TOP_WAITS_PER_OBJ",   "Top Wait-Ereignisse pro Objekt"},     // NO I18N
   {"TOP_SQL_ORD_BY_CPU_PER",   "Top SQL (sortiert nach CPU %)"},     // NO I18N
   {"TOP_SQL_ORD_BY_WAIT_PER",   "Top SQL (sortiert nach Wait %)"},     // NO I18N
   {"TOP_SQL_ORD_BY_ACT_PER",   "Top SQL (sortiert nach Aktivität %)"},     // NO I18N
   {"SPOT_SQL",   "SQL in Fünf-Minuten-Intervall"},    // NO I18N
   {"PERIOD_SQL",   "SQL in Ein-Tages-Zeitraum"},    // NO I18N
   {"AVERAGE_WAIT_TIME",   "Durchschnittliche Wartezeit (Millisekunden)"},     // NO I18N
   {"TOP_SQL_BY_WAIT_COUNT",   "Top SQL, die warten"},    // NO I18N

   {"TOP_SESS_BY_WAIT_COUNT",   "Top Sessions, die warten"},     // NO I18N
   {"TOP_SQL_FOR_CLASS",   "Top SQL, die warten: {0}"},     // NO I18N
   {"TOP_SESS_FOR_CLASS",   "Top Sessions, die warten: {0}"},     // NO I18N
   {"TOP_OBJ_BY_WAIT_COUNT",   "Top Objekte, die gewartet haben"},     // NO I18N
   {"WAIT_COUNT_PERCENT",   "Wait-Anzahl %"},     // NO I18N
   {"TIME_DETAIL_MESSAGE",   "Detail für {0} bis {1}"},     // NO I18N
   {"WAIT_DETAIL_SELECTOR_TIP",   "Ziehen Sie das schattierte Feld, um den Zeitraum für den Detail-Abschnitt unten zu ändern."},    // NO I18N
   {"WAIT_DETAIL_GIF_TIP",   "Klicken Sie auf das Band unter dem Diagramm, um den Zeitraum für den unten dargestellten Detailabschnitt zu ändern."},     // NO I18N
   {"SPOT_SQL_INSTRUCTION",   "Mit SQL in Fünf-Minuten-Intervall werden alle SQL-Anweisungen angezeigt, die in einem vergangenen Fünf-Minuten-Intervall aktiv waren."},     // NO I18N
   {"SPOT_SQL_INTERVAL_HEADER",   "Auswahl von Fünf-Minuten-Intervall"},     // NO I18N
   {"SPOT_SQL_INTERVAL_INSTR",   "Ziehen Sie das schattierte Feld, um das Fünf-Minuten-Intervall auszuwählen, für das Sie Details in dem Abschnitt unten anzeigen möchten. Verwenden Sie die Daten der aktiven Sessions, um die Auswahl zu vereinfachen. "},     // NO I18N
   {"SPOT_SQL_DETAIL_HEADER",   "Detail für ausgewähltes Fünf-Minuten-Intervall"},     // NO I18N
   {"SPOT_SQL_DETAIL_TEXT",   "Startzeit"},     //NO I18N
   {"SPOT_SQL_ALL_SQL",   "Alle SQL"},     // NO I18N
   {"TOP_SQL_ORD_BY_CPU",   "Top SQL (nach CPU sortiert)"},     // NO I18N
   {"TOP_SQL_ORD_BY_WAIT",   "Top SQL (nach Wait sortiert)"},     // NO I18N
   {"TOP_SQL_ORD_BY_ACTIVITY",   "Top SQL (nach Aktivität sortiert)"},     // NO I18N
   {"ACTIVITY_PER",   "Aktivität (%)"},     // NO I18N
   {"WAIT_PER",   "Wait (%)"},     // NO I18N
   {"CPU_PER",   "CPU (%)"},     // NO I18N
   {"SQL_ID",   "SQL ID"},    // NO I18N
   {"SQL_TYPE",   "SQL-Typ"},     // NO I18N
   {"SPOT_SQL_NO_PIE_CHART",   "Für die aktuelle Sortierspalte in der Tabelle Alle SQL ist kein Kreisdiagramm verfügbar."},     // NO I18N

   {"SEARCH_SEL_SNAPSHOT_TITLE",   "Suchen und Auswählen: Snapshot"},     // NO I18N
   {"SELECT",   "Auswählen"},     // NO I18N
   {"SEARCH",   "Suchen"},     // NO I18N
   {"FILTER_ON_NAME",   "Filter auf einem Namen oder parziellen Namen"},     // NO I18N
   {"SELECT_SNAPSHOT_INTRO",   "Um einen Snapshot zu suchen, geben Sie einen beliebigen Teil des Datums oder der Zeit in die Textfelder ein. Danach wählen Sie die Schaltfläche \"Suchen\". Um eine Liste aller Snapshots anzuzeigen, löschen Sie den Inhalt des Suchfeldes und klicken auf die Schaltfläche \"Suchen\". "},     // NO I18N
   {"DATE_LABEL",   "Datum"},     // NO I18N
   {"RESULT_LABEL",   "Ergebnisse"},     // NO I18N
   {"NO_ROWS_FOUND",   "Keine Zeilen gefunden"},     // NO I18N
   {"CHOOSE_SNAPSHOTS",   "Snapshots wählen"},     // NO I18N
   {"START_SNAPSHOT",   "Anfangs-Snapshot"},     // NO I18N
   {"END_SNAPSHOT",   "End-Snapshot"},     // NO I18N
   {"SEL_TIME_INTERVAL",   "Zeitintervall wählen"},     // NO I18N
   {"SNAPSHOT_TIME",   "Snapshot-Zeit"},     // NO I18N
   {"INTERVAL_STARTS",   "Intervall beginnt"},     // NO I18N
   {"INTERVAL_ENDS",   "Intervall endet"},     // NO I18N
   {"GET_SVG_PLUGIN",   "Am besten anzuzeigen, wenn das aktuellste SVG Plug-In benutzt wird."},    // NO I18N
   {"INTERVAL_STARTING_TIME",   "Intervall-Startzeit"},     // NO I18N

   {"INTERVAL_24HOUR_INSTR",   "Geben Sie die Startzeit für das 24-Stunden-Intervall ein, für das Sie Daten anzeigen möchten."},     // NO I18N
   {"OSM_USAGE",   "Automatic Storage Management"},    // NO I18N
   {"SNAPSHOT_RETENTION_DAYS",   "Snapshot-Erhaltung (Tage)"},    // NO I18N
   {"SNAPSHOT_INTERVAL",   "Snapshot-Intervall (Minuten)"},    // NO I18N
   {"COLLECTION_LEVEL",   "Erfassungsebene"},    // NO I18N

   {"NEXT_CAPTURE_TIME",   "Zeit für Erfassen von nächstem Snapshot"},    // NO I18N
   {"WORKLOAD_REPOS_INSTR",   "Das Automatische Arbeitslast-Repository wird zur Speicherung von Datenbankstatistiken benutzt, die zur Performance-Optimierung verwendet werden."},     // NO I18N
   {"NONE",   "Keine"},     // NO I18N
   {"MANAGE_SNAPS_SECTION",   "Snapshots und beibehaltene Snapshot Sets verwalten"},     // NO I18N
   {"PERIOD_DURATION",   "Dauer von Zeitraum"},    // NO I18N
   {"SNAPSHOTS",   "Snapshots"},     // NO I18N
   {"SNAPSHOT",   "Snapshot"},     // NO I18N
   {"LATEST_TIMESTAMP",   "Letzte Snapshot-Zeit"},    // NO I18N
   {"EARLIEST_TIMESTAMP",   "Früheste Snapshot-Zeit"},    // NO I18N

   {"EDIT_SETTINGS",   "Einstellungen bearbeiten"},    // NO I18N
   {"RETENTION_PERIOD",   "Erhaltungszeitraum (Tage)"},    // NO I18N
   {"SNAPSHOT_RETENTION",   "Snapshot-Erhaltung"},    // NO I18N
   {"TIME_BASED_RETENTION",   "Zeitbasierte Erhaltung verwenden"},    // NO I18N
   {"MANUAL_PURGING",   "Für immer erhalten"},    // NO I18N
   {"SNAPSHOT_COLLECTION",   "Snapshot-Erfassung"},    // NO I18N
   {"INTERVAL",   "Intervall"},    // NO I18N
   {"SYS_SNAP_INTERVAL",   "Intervall für System-Snapshot"},    // NO I18N
   {"TURN_OFF_COLL",   "Snapshot-Erfassung ausschalten"},    // NO I18N

   {"COLL_IS_OFF",   "Keine Erfassung"},    // NO I18N
   {"TO_MODIFY_LEVEL",   "Zur Änderung dieser Erfassungsebene gehen Sie nach hier"},    // NO I18N
   {"SNAPSHOT_DESCRIPTION",   "Ein Snapshot besteht aus einer Sammlung von Datenbankstatistiken zu einem bestimmten Zeitpunkt. Sie können die Informationen in Snapshots verwenden, um Datenbankprobleme zu diagnostizieren."},     // NO I18N
   {"JUMP_TO_TIME",   "Gehe zu Zeit"},    // NO I18N
   {"ID",   "ID"},     // NO I18N

   {"SNAPSHOT_BEING_TAKEN",   "Ein Snapshot wird jetzt angefertigt."},     // NO I18N
   {"SNAPSHOT_CREATE_CONFIRM",   "Möchten Sie wirklich einen manuellen Snapshot erstellen?"},     // NO I18N
   {"SNAPSHOT_CREATE_INFO",   "Snapshots werden automatisch von der Datenbank erstellt. Wenn ein Snapshot manuell erstellt wird, kann sich dies auf die Ergebnisse des automatischen Snapshots auswirken, der unmittelbar folgt."},     // NO I18N
   {"TAKING_SNAPSHOT",   "Snapshot wird angefertigt."},     // NO I18N
   {"CREATE_SNAPSHOT",   "Snapshot erstellen"},     // NO I18N
   {"CREATE_BASELINE",   "Beibehaltenes Snapshot Set erstellen"},     // NO I18N
   {"CREATE_STS",   "SQL Tuning Set erstellen"},     // NO I18N
   {"CREATE_STS_FROM",   "SQL Tuning Set erstellen aus"},     // NO I18N

   {"VIEW_REPORT",   "Bericht anzeigen"},     // NO I18N
   {"CREATING_REPORT",   "Bericht wird erstellt."},     // NO I18N
   {"RUN_DB_WIZARD",   "Datenbankassistent ausführen"},     // NO I18N
   {"CREATE_ADDM_TASK",   "ADDM Task erstellen"},     // NO I18N

   {"ADDM_TASK_BEING_CREATED",   "Eine ADDM Task wird erstellt."},     // NO I18N
   {"CREATING_TASK",   "Task wird erstellt."},     // NO I18N
   {"EXECUTING_TASK",   "Task wird ausgeführt"},     // NO I18N
   {"DELETE_SNAPSHOTS",   "Snapshot-Bereich löschen"},     // NO I18N
   {"DELETE_SNAP_RANGE_REV",   "Snapshot-Bereich löschen: Bestätigung"},     // NO I18N

   {"DELETE_SNAP_RANGE_END",   "Snapshot-Bereich löschen: End-Snapshot auswählen"},     // NO I18N
   {"DELETE_BASELINE",   "Beibehaltenes Snapshot Set löschen"},     // NO I18N
   {"NO_SNAPSHOTS_ALT",   "(Keine Snapshots)"},     // NO I18N
   {"NO_BASELINES_ALT",   "(Keine beibehaltenen Snapshot Sets)"},     // NO I18N
   {"CREATE_BASELINE_INSTR",   "Die Auswahl auf der vorherigen Seite bestimmt den Anfangsbereich des zu erstellenden beibehaltenen Snapshot Sets. Wählen Sie das Ende des Bereichs aus den nachfolgenden Snapshots. Das beibehaltene Snapshot Set enthält den Anfangs-Snapshot, den End-Snapshot und alle Snapshots dazwischen."},    // NO I18N
   {"SNAPSHOT_ID",   "Snapshot-ID"},     // NO I18N
   {"INSTANCE_NUMBER",   "Instance-Nummer"},     // NO I18N
   {"CAPTURE_TIME",   "Erfassungszeit"},    // NO I18N
   {"WITHIN_BASELINE_RANGE",   "Innerhalb eines beibehaltenen Snapshot Sets"},     // NO I18N
   {"DETAILS",   "Details"},     // NO I18N
   {"REPORT",   "Bericht"},     // NO I18N

   {"SELECT_BEGIN_SNAP",   "Anfangs-Snapshot auswählen"},     // NO I18N
   {"SELECT_ENDING_SNAP",   "End-Snapshot auswählen"},     // NO I18N
   {"BEGIN_SNAP_ID",   "Anfangs-Snapshot-ID"},     // NO I18N
   {"BEGIN_SNAP_CAPTURE_TIME",   "Zeit für Erfassen von Anfangs-Snapshot"},     // NO I18N
   {"END_SNAP_ID",   "End-Snapshot-ID"},     // NO I18N
   {"END_SNAP_CAPTURE_TIME",   "Zeit für Erfassen von End-Snapshot"},     // NO I18N

   {"CHOSEN_OPERATION",   "Ausgewählter Vorgang"},     // NO I18N
   {"SNAP_CREATE_ERROR",   "Beim Erstellen des Snapshots ist ein Problem aufgetreten."},     // NO I18N
   {"UPDATE_MESSAGE",   "Update-Meldung"},     // NO I18N
   {"SUCCESS_SNAP_CREATE",   "Ein Snapshot wurde erfolgreich erstellt"},     // NO I18N

// Delete Snapshots
   {"SNAPS_FOR_PURGING",   "Zu löschende Snapshots"},     // NO I18N
   {"SNAPS_NOT_FOR_PURGING",   "Innerhalb eines beibehaltenen Snapshot Sets: Wird nicht gelöscht"},     // NO I18N
   {"SNAP_DELETE_ERROR",   "Beim Löschen der Snapshots ist ein Problem aufgetreten"},     // NO I18N
   {"SUCCESS_SNAP_DELETE",   "Die Snapshots wurden erfolgreich gelöscht"},     // NO I18N
   {"SNAP_SELECTION_ERROR",   "Es sind keine möglichen End-Snapshots für den ausgewählten Anfangs-Snapshot vorhanden."},   // NO I18N

// Baselines
   {"BASELINES",   "Beibehaltene Snapshot Sets"},     // NO I18N
   {"BASELINE_ID",   "ID von beibehaltenem Snapshot Set"},    // NO I18N
   {"BASELINE_NAME",   "Name von beibehaltenem Snapshot Set"},    // NO I18N

   {"BASELINE_CREATE_ERROR",   "Beim Erstellen eines beibehaltenen Snapshot Sets ist ein Problem aufgetreten."},     // NO I18N
   {"SUCCESS_BASELINE_CREATE",   "Ein beibehaltenes Snapshot Set wurde erfolgreich erstellt"},     // NO I18N
   {"BASELINE_DELETE_ERROR",   "Beim Löschen eines beibehaltenen Snapshot Sets ist ein Problem aufgetreten."},     // NO I18N
   {"SUCCESS_BASELINE_DELETE",   "Das beibehaltene Snapshot Set wurde erfolgreich gelöscht"},     // NO I18N
   {"DELETE_ASSOC_SNAPSHOTS",   "Snapshots löschen, die mit diesem beibehaltenen Snapshot Set verknüpft sind"},     // NO I18N

// SQL Tuning Sets
   {"SQL_TUNING_SET",   "SQL Tuning Set"},     // NO I18N
   {"SQL_TUNING_SETS",   "SQL Tuning Sets"},     // NO I18N
   {"STS_NAME",   "Name von SQL Tuning Set"},     // NO I18N
   {"SQL_STATEMENTS",   "SQL-Anweisungen"},     // NO I18N
   {"STS_WITH_NAME",   "SQL Tuning Set: {0}"},     // NO I18N
   {"NO_STS_ALT",   "Keine SQL Tuning Sets vorhanden."},     // NO I18N
   {"NO_STATEMENTS_ALT",   "(Keine Anweisungen gefunden)"},     // NO I18N
   {"STS_INSTR",   "Ein SQL Tuning Set besteht aus einer Sammlung von SQL-Anweisungen, die zu Optimierungszwecken benutzt werden können."},     // NO I18N
   {"STS_CREATE_INSTR",   "Die unten aufgeführten SQL-Anweisungen sind die Top SQL-Anweisungen aus den letzten 24 Stunden. Wählen Sie die Anweisungen, die in dem SQL Tuning Set aufgenommen werden sollen."},    // NO I18N

   {"ACTIONS",   "Aktionen"},     // NO I18N
   {"TUNING_ADVISOR",   "SQL Tuning Advisor"},     // NO I18N
   {"RUN_TUNING_ADVISOR",   "SQL Tuning Advisor ausführen"},     // NO I18N
   {"RUN_ACCESS_ADVISOR",   "SQL Access Advisor ausführen"},     // NO I18N
   {"OWNER",   "Eigentümer"},     // NO I18N
   {"DESCRIPTION",   "Beschreibung"},     // NO I18N
   {"CREATE",   "Erstellen"},     // NO I18N
   {"CREATED",   "Erstellt"},     // NO I18N
   {"LAST_MODIFIED",   "Zuletzt geändert"},     // NO I18N
   {"DELETE",   "Löschen"},     // NO I18N
   {"VIEW_CONTENTS",   "Inhalte anzeigen"},     // NO I18N
   {"VIEW_STS_CONTENTS",   "STS-Inhalte anzeigen"},     // NO I18N
   {"OPTIMIZER_COST",   "Optimizer-Kosten"},     // NO I18N
   {"STS_DELETE_ERROR",   "Beim Löschen des SQL Tuning Sets ist ein Problem aufgetreten."},     // NO I18N
   {"SUCCESS_STS_DELETE",   "Das SQL Tuning Set wurde erfolgreich gelöscht."},     // NO I18N
   {"STS_CREATE_ERROR",   "Beim Erstellen des SQL Tuning Sets ist ein Problem aufgetreten."},     // NO I18N
   {"SUCCESS_STS_CREATE",   "Das SQL Tuning Set wurde erfolgreich erstellt."},     // NO I18N

   {"ENTER_VALID_NAME",   "Geben Sie einen gültigen Namen ein"},     // NO I18N
   {"DELETE_CONFIRM_MSG",   "Möchten Sie wirklich Folgendes löschen"},     // NO I18N

// Toppers
   {"TOP_CONSUMERS",   "Top Consumer"},     // NO I18N
   {"TOP_SERVICES",   "Top Services"},     // NO I18N
   {"TOP_SM",   "Top Module"},     // NO I18N
   {"TOP_SMA",   "Top Aktionen"},     // NO I18N
   {"TOP_CLIENTS",   "Top Clients"},     // NO I18N
   {"SERVICE_DETAILS",   "Service: {0}"},     // NO I18N
   {"SM_DETAILS",   "Modul: {0}"},     // NO I18N
   {"SERVICE",   "Service"},     // NO I18N
   {"CLIENT",   "Client"},     // NO I18N

// Search Sessions
   {"SEARCH_SESSIONS",   "Sessions suchen"},     // NO I18N
   {"SEARCH_SESS_FILTERS",   "Suchkriterien angeben"},     // NO I18N
   {"SEARCH_SESS_WHERE_CLAUSE",   "Suchkriterien mit WHERE-Klausel angeben"},     // NO I18N
   {"REFINE_SEARCH_CRITERIA",   "Es sind zu viele Ergebnisse für die Abfrage vorhanden. Verfeinern Sie die Suchkriterien."},     // NO I18N
   {"SEARCH_SESS_INSTR",   "Für DB-Benutzer gibt die Suche alle Übereinstimmungen mit Großbuchstaben zurück. Um eine genaue Übereinstimmung oder eine Übereinstimmung unter Beachtung von Groß-/Kleinschreibung zu erhalten, setzen Sie die Suchfolge in doppelte Anführungszeichen. Bei anderen Filtern gibt die Suche alle Übereinstimmungen unter Beachtung von Groß-/Kleinschreibung zurück. Sie können immer das Platzhaltersymbol (%) verwenden."},
   {"COMPARE",   "Timelines vergleichen"},     // NO I18N
   {"COMPARE_PLUS_PAGENAME",   "Timelines vergleichen: {0}"},     // NO I18N
   {"COMPARE_RESULTS",   "Timelines vergleichen: Ergebnisse"},     // NO I18N
   {"SKIP_NEXT_STEP",   "(Der nächste Schritt wird übersprungen, weil kein Ende für die Timeline benötigt wird.)"},    // NO I18N
   {"FINISH",   "Fertig"},     // NO I18N
   {"FIRST_TIMELINE_START",   "Start von erster Timeline"},     // NO I18N
   {"FIRST_TIMELINE_END",   "Ende von erster Timeline"},     // NO I18N
   {"SECOND_TIMELINE_START",   "Start von zweiter Timeline"},     // NO I18N
   {"SECOND_TIMELINE_END",   "Ende von zweiter Timeline"},     // NO I18N
   {"REVIEW",   "Überprüfen"},     // NO I18N
   {"COMPARE_WIZ_INTRO",   "Sie können zwei Timelines vergleichen, indem Sie Snapshots oder beibehaltene Snapshot Sets auswählen. Wählen Sie die erste Timeline, indem Sie ein beibehaltenes Snapshot Set oder einen Anfangs-Snapshot auswählen."},     // NO I18N
   {"SELECT_BASELINE",   "Beibehaltenes Snapshot Set auswählen"},     // NO I18N
   {"SELECT_END_FIRST_TIMELINE",   "Wählen Sie einen End-Snapshot für die erste Timeline."},     // NO I18N
   {"FIRST_TIMELINE",   "Erste Timeline"},     // NO I18N
   {"SECOND_TIMELINE",   "Zweite Timeline"},     // NO I18N
   {"FIRST_TIMELINE_RATIO",   "Verhältnis von erster Timeline-Metrik"},     // NO I18N
   {"SECOND_TIMELINE_RATIO",   "Verhältnis von zweiter Timeline-Metrik"},     // NO I18N
   {"SECOND_TIMELINE_INTRO",   "Wählen Sie die zweite Timeline, indem Sie beibehaltene Snapshot Sets oder einen Anfangs-Snapshot auswählen."},     // NO I18N

   {"SELECT_END_SECOND_TIMELINE",   "Wählen Sie einen End-Snapshot für die zweite Timeline."},     // NO I18N
   {"INVALID_INTERVAL",   "Das ausgewählte Intervall ist ungültig."},     // NO I18N
   {"SNAP_DETAILS_ERROR",   "Die Details für diesen Snapshot können nicht angezeigt werden. Dies ist der erste Snapshot nach dem Herunterfahren einer Instance."},     // NO I18N
   {"SNAPSHOT_DETAILS",   "Snapshot-Details"},     // NO I18N
   {"VIEW_HDM_RUN",   "ADDM-Ausführung anzeigen"},     // NO I18N

   {"FIRST_TIMELINE_VALUE",   "Erster Timeline-Wert"},     // NO I18N
   {"FIRST_TIMELINE_RATE_PS",   "Erste Timeline-Rate pro Sekunde"},     // NO I18N
   {"FIRST_TIMELINE_RATE_PT",   "Erste Timeline-Rate pro Transaktion"},     // NO I18N
   {"SECOND_TIMELINE_VALUE",   "Zweiter Timeline-Wert"},     // NO I18N
   {"SECOND_TIMELINE_RATE_PS",   "Zweite Timeline-Rate pro Sekunde"},     // NO I18N
   {"SECOND_TIMELINE_RATE_PT",   "Zweite Timeline-Rate pro Transaktion"},    // NO I18N

   {"BASELINE_DETAILS",   "Details zu beibehaltenem Snapshot Set"},     // NO I18N
   {"VALUE_SAME",   "Wert: Identisch"},     // NO I18N
// Execute SQL
   {"SAVE_TO_FILE",   "In Datei speichern"},     // NO I18N
   {"NO_STATEMENTS_SELECTED_ERROR",   "Keine SQL-Anweisungen wurden ausgewählt. Wählen Sie mindestens eine Anweisung."},    // NO I18N
   {"EXECUTE_SQL",   "SQL ausführen"},     // NO I18N
   {"PROBLEM_TBSP_TOO_FULL",   "{0} Tablespace ist {1}% belegt."},    // NO I18N

//  Host CPU Chart
   {"ACTIVE_SESSIONS",   "Aktive Sessions"},     // NO I18N
   {"USING_CPU",   "CPU"},     // NO I18N
   {"WAITING_IO",   "E/A"},     // NO I18N
   {"WAINING_OTHER",   "Andere"},     // NO I18N

   {"HOST_CPU",   "Host-CPU"},     // NO I18N
   {"RUN_QUEUE",   "Ausführungs-Queue"},     // NO I18N
   {"PAGING",   "Paging (Seiten pro Sekunde)"},     // NO I18N
   {"DB_STATUS",   "Status"},     // NO I18N
   {"ARCHIVING",   "Archivierung"},     // NO I18N
   {"FLASHBACK_LOGGING",   "Flashback Logging"},     // NO I18N
   {"DB_PERF",   "Datenbank-Performance"},     // NO I18N
   {"ACT_SESS_USERIO",   "Aktive Sessions, die warten: Benutzer-E/A"},     // NO I18N
   {"BASELINE_SQL",   "Baseline SQL"},     // NO I18N
// ISQLPLUS
   {"ISQLPLUS",   "iSQL*Plus"},     // NO I18N
   {"ISQLPLUS_ERR",   "iSQL*Plus-Fehler"},     // NO I18N
   {"ISQLPLUS_ERRTEXT1",   "Bei dem Versuch, auf iSQL*Plus zuzugreifen, ist ein Fehler aufgetreten."},     // NO I18N
   {"ISQLPLUS_ERRTEXT2",   "Prüfen Sie, ob iSQL*Plus installiert wurde und richtig konfiguriert ist. Außerdem prüfen Sie, ob iSQL*Plus gestartet wurde und hochgefahren ist."},    // NO I18N
   {"ISQLPLUS_ERRTIP",   "Bei Grid Control muss iSQL*Plus manuell konfiguriert werden. Bei Database Control wird der iSQL*Plus Server nicht standardmäßig gestartet. Für weitere Informationen klicken Sie auf Hilfe."},     // NO I18N
   {"ISQLPLUS_WEBDBA",   "Erfordert WebDBA-Rolle und HTTP-Berechtigungsprüfung"},     // NO I18N
   {"ISQLPLUS_CONN",   "iSQL*Plus Connection-Rolle"},     // NO I18N

   {"SEARCH_CONFIGURATION",   "Konfiguration suchen"},     // NO I18N
   {"EM_ADMINISTRATION",   "Enterprise Manager-Administration"},     // NO I18N
   {"ADMINISTRATORS",   "Administratoren"},     // NO I18N
   {"NOTIFICATION_SCHEDULE",   "Benachrichtigungsplan"},     // NO I18N

   {"USING_CPU_PCT",   "Belegte CPU ({0}%)"},     // NO I18N
   {"WAITING_IO_PCT",   "Wartet: E/A ({0}%)"},     // NO I18N
   {"WAITING_OTHER_PCT",   "Wartet: Andere ({0}%)"},     // NO I18N

   {"DATABASE_SIZE_GB",   "Datenbankgröße (GB)"},     // NO I18N
   {"DIAGNOSTIC_SUMMARY",   "Diagnosezusammenfassung"},     // NO I18N
   {"PERFORMANCE_FINDINGS",   "Performance-Ergebnisse"},     // NO I18N
   {"ALL_POLICY_VIOLATIONS",   "Alle Policy-Verletzungen"},     // NO I18N
   {"ALERT_WARNINGS",   "Warnungen"},     // NO I18N
   {"ALERT_CRITICAL",   "Kritisch"},     // NO I18N
   {"BLACKOUTS",   "Blackouts"},     // NO I18N
   {"AUTOMATICALLY_REFRESH_1MIN",   "Automatisch (60 s)"},     // NO I18N
   {"VIEW_LATEST_PERFORMANCE_FINDINGS",   "Neueste Performance-Ergebnisse anzeigen"},     // NO I18N
   {"VIEW_SUSPENDED_SESSIONS",   "Unterbrochene Sessions anzeigen"},     // NO I18N
   {"PERFORM_BACKUP",   "Backup ausführen"},     // NO I18N
   {"INVALID_OBJECTS",   "Ungültige Objekte"},     // NO I18N
   {"USER_BLOCK",   "Benutzerblock"},     // NO I18N
   {"THROUGHPUT_METRIC",   "Durchsatz"},     // NO I18N
   {"SESSION_ACTIVITY",   "Session-Aktivität"},     // NO I18N
   {"SGA_POOL_WASTAGE",   "Verschwendung von SGA Pool"},     // NO I18N
   {"WAIT_BOTTLENECKS",   "Wait-Engpässe"},     // NO I18N
   {"WAIT_BY_SESSION_COUNT",   "Anzahl von Waits nach Session"},     // NO I18N
   {"SYSTEM_SESSIONS_WAITING",   "System-Sessions, die warten"},     // NO I18N
   {"SUSPENDED_SESSIONS",   "Unterbrochene Sessions"},     // NO I18N
   {"DATABASE_LIMITS",   "Datenbankgrenzwerte"},     // NO I18N
   {"LOGOUT_RECONNECT",   "Seite für Datenbankanmeldung nach Abmeldung anzeigen"},     // NO I18N
   {"LOGOUT_RECONNECT_TIP",   "Verwenden Sie diese Option, um sich als ein anderer Benutzer erneut bei der Datenbank anzumelden."},     // NO I18N

   {"ACTIVE_SESSIONS_WORKING_CPU",   "Aktive Sessions im Status Aktiv: Belegte CPU"},     // NO I18N
   {"TOP_WORKING_SESSIONS",   "Top Sessions im Status Aktiv"},     // NO I18N
   {"TOP_WORKING_SQL",   "Top SQL im Status Aktiv"},     // NO I18N
   {"DROPPED_USER",   "(gelöschter Benutzer)"},    // NO I18N
   {"READ_ONLY",   "Schreibgeschützt"},     // NO I18N
   {"ADMIN_TIP",   "Verwenden Sie die Enterprise Manager 10g Java-Konsole zur Verwaltung von Streams, Advanced Replication, Advanced Queues, XML Database, Spatial und Workspace."},     // NO I18N
   {"GLOBAL_ATTRIBUTES",   "Globale Attribute"},     // NO I18N

   // Tooltips
   {"ACTIVE_SESSIONS_TOOLTIP",   "Durchschnittliche Anzahl von Sessions, die in der letzten Minute aktiv waren"},     // NO I18N
   {"RUN_QUEUE_TOOLTIP",   "Durchschnittliche Anzahl von Prozessen, die in der letzten Minute darauf gewartet haben, für die CPU geplant zu werden."},     // NO I18N
   {"PAGING_TOOLTIP",   "Anzahl von Memory Pages Paged-out pro Sekunde"},     // NO I18N
   {"SQL_RESPONSE_TOOLTIP",   "Aktuelle Antwortzeit einer Gruppe von SQL-Anweisungen im Vergleich mit deren Baseline-Antwortzeit. Die aktuelle Antwortzeit ist besser, wenn sie kleiner ist als 100%."},
   {"SESS_DETAILS_WAIT_HIST", "Als Nächstes folgt die Historie der letzten Wait-Ereignisse für diese Session."}

};
}
