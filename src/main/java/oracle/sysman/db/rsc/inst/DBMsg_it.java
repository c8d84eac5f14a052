/*
 * Supplies the Italian message texts for the database monitoring pages as a ListResourceBundle.
 * For the base name oracle.sysman.db.rsc.inst.DBMsg, ResourceBundle.getBundle picks this class for
 * Italian locales because of the _it suffix. Each lookup by key goes through getContents, which
 * hands the one static table to the bundle machinery. Keys not defined here are looked up in
 * whatever parent bundle getBundle chains in. Many values carry {n} placeholders in
 * java.text.MessageFormat syntax, so callers must supply arguments in the numbered order.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; all data sits in the static contents table, so every instance of this
 * bundle serves identical pairs.
 */
public class DBMsg_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this itself the first time a key or the key set is needed, and copies
   * every pair into its own lookup table. Changes made to the array after that first load are not
   * seen by an already loaded bundle. If a key appears twice, the later row replaces the earlier
   * one. A null key or null value in any row makes that load throw NullPointerException, so no
   * key in this bundle can be read.
   */
  public Object[][] getContents()
  {
      // Hands back the shared static array itself, not a copy, so every instance of this class
      // builds its lookup table from the same rows.
      return contents;
  }

  /**
   * Each row is a two-element array with the key first and the Italian text second. Keys come in
   * three forms: four-digit codes such as "2600", upper-case identifiers such as "TS_SID", and
   * slash paths such as "database/instance/topSessions". The grouping comments and row order only
   * aid reading, except where a key repeats. Texts with placeholders follow MessageFormat rules,
   * where a doubled apostrophe yields one. For example, "Lock dell''istanza: {0}" with the
   * argument "orcl" formats to "Lock dell'istanza: orcl". Likewise "2600" with the arguments "X"
   * and 3 formats to "X (3 sessioni in attesa)". In the Java source, \' is a plain apostrophe and
   * \\[ stores a backslash followed by a bracket.
   */
  static final Object[][] contents = {
      {"0001",  "Si è verificata un'eccezione imprevista. Per ulteriori dettagli, controllare i log degli errori."},
      {"0002",  "Si è verificato un errore durante il recupero tramite fetch dei dati per la visualizzazione {0}."},
      {"0003",  "Individuazione di EMD per {0} dell''oggetto"},
      {"0004",  "Dati della sessione non più disponibili per la sessione {0}"},
      {"0005",  "Errore interno: stato della pagina richiesto mancante "},
      {"0006",  "Errore durante il collegamento a {0}."},
      {"0007",  "Errore durante il recupero tramite fetch dei dati degli eventi di attesa. {0}"},
      {"0008",  "Errore nella formattazione dell''intestazione di pagina: {0}"},
      {"0009",  "Selezione vista non valida: {0}"},
      {"0010",  "Errore durante l'operazione Termina sessione."},

      {"TS_SID",  "SID"},
      {"TS_CPU",  "CPU (1/100 sec)"},
      {"TS_PGA",  "Memoria PGA (byte)"},
      {"TS_PHYS_READ",  "Letture fisiche"},
      {"TS_LOG_READS",  "Letture logiche"},
      {"TS_HARD_PARSES",  "Hard parse"},
      {"TS_STATUS",  "Stato"},
      {"TS_DBUSER",  "Utente del database"},
      {"TS_PID",  "OS PID"},
      {"TS_OSUSER",  "Utente del sistema operativo"},
      {"TS_MACHINE",  "Computer"},
      {"TS_PROGRAM",  "Programma"},
      {"TS_PERC_PHYS_READS",  "Percentuale letture fisiche"},
      {"TS_PERC_LOG_READS",  "Percentuale letture logiche"},
      {"TS_DISK_SORTS",  "Ordinamenti su disco"},
      {"TS_TOTAL_PARSES",  "Totale analisi"},

      {"2015",  "Prime sessioni ordinate per {0}"},
      {"2016",  "Oracle Enterprise Manager - Prime sessioni ordinate per {0}"},
      {"ACTIVE_SQL",  "SQL attivo"},
      {"INST_TOP_SESSION_HEADER",  "Prime sessioni dell''istanza: {0}"},
      {"INST_TOP_CONSUMERS_HEADER",  "Primi consumer dell''istanza: {0}"},
      {"INST_TOP_LOCK_HEADER",  "Lock dell''istanza: {0}"},
      {"CLUSTER_DATABASE",  "Database cluster "},
      {"2100",  "Dettagli sulla sessione: SID {0}"},

			// locks page
			{"2102",  "Lock ({0} lock correnti)"},
			{"2101",  "Lock (1 lock corrente)"},

		{"2200",  "Errore: {0} "},

		// progress messages
      	// building a session detail page
      	{"PROCESSING",  "Elaborazione: {0}"},

      //statistics table

      {"2300",  "SID {0}: Statistiche della sessione"},
      {"2301",  "Nome"},
      {"2302",  "Delta"},
      {"2303",  "Classe"},
      {"2304",  "Corrente"},
      {"2400", "SID {0}: Dettagli SQL"},
      {"2401", "Dettagli SQL"},
      {"NO_PLANHASHVALUE_ERROR", "Valore hash piano non disponibile."},
      {"NO_SNAPIDS_ERROR", "ID snapshot non disponibili."},
            // Session count page
            {"2540", "Conteggio sessioni"},
// event waits page
            {"2600", "{0} ({1,number,integer} sessioni in attesa)"},
            {"2601", "{0} (1 sessione in attesa)"},
            {"2602", "Oracle Enterprise Manager - Dettagli sull''evento di attesa: {0}"},  //title
            // headers
            {"2603", "{0}: Dettagli sull''evento di attesa"},
// menu headers - ***** Warning. Do not change these keys.
      {"database/instance/topSessions", "Prime sessioni"},
      {"ALL_SESS", "Tutte le sessioni"},
      {"database/instance/sessionDetails", "Dettagli sulla sessione"},

      {"database/instance/sessionStatistics", "Statistiche della sessione"},
      {"database/dbLogon", "Collegamento al database"},
      {"database/SQLText", "Dettagli SQL"}, //header on sql text page.

      {"database/instance/lock", "Lock del database"},
      {"database/topSql", "Prime istruzioni SQL"},

// duplicate SQL messages
            {"DUP_SQL_HEADER", "Report istruzioni SQL duplicate"},
            {"DUP_SQL_SQL", "Istruzione SQL"},
            {"DUP_SQL_APP", "Applicazione"},
            {"DUP_SQL_MODULE", "Modulo"},
            {"DUP_SQL_NORM_SQL", "Istruzione SQL consigliata (condivisibile e ottimizzata)"},
            {"DUP_SQL_SHARABLE_MEM", "Memoria condivisibile (byte)"},
            {"SHOW_NORM_SQL", "Mostra istruzione SQL normalizzata"},
            {"DUP_SQL_FULL_SQL", "Istruzione SQL completa"},

            {"DUP_SQL_TAB_HEADER", "Istruzioni SQL duplicate raggruppate in base all'istruzione SQL ottimizzata condivisibile"},
            {"DUP_SQL_TAB_SQL_HEADER", "Candidati SQL duplicati che possono utilizzare la stessa area SQL condivisa"},
            {"DUP_SQL_FULLSQL", "Istruzione SQL completa"},
            {"DUP_SQL_SEVERITY", "Severità"},
            {"DUP_SQL_DUPLICATE", "Duplicati"},
            {"DUP_SQL_DUP_SQL_STMTS", "Istruzioni SQL duplicate"},
            {"DUP_SQL_INSTRUCTION", "Questo report identifica le istruzioni SQL simili che possono essere riunite in una singola istruzione SQL utilizzando le bind variable o rendendo coerente la sintassi. È possibile riscrivere le istruzioni SQL per sfruttare i vantaggi di una singola istruzione condivisa. I dati vengono raccolti ogni 24 ore e sono relativi alle 24 ore precedenti."},
            {"DUP_SQL_SUG_SQL", "Istruzione SQL consigliata"},
            {"DUP_SQL_DETAILS_INSTRUCTION", "L'istruzione SQL consigliata è ottimizzata e condivisibile. Tutte le istruzioni SQL duplicate possono essere modificate nell'istruzione SQL consigliata."},
            {"DUP_SQL_DATA_COLLECTED", "Dati raccolti"},
            {"DUP_SQL_FULL_SQL_LABEL", "Istruzione SQL completa"},
            {"DUP_SQL_APP_LABEL", "Applicazione"},
            {"DUP_SQL_MODULE_LABEL", "Modulo"},
            {"DUP_SQL_SHARABLE_MEM_LABEL", "Memoria condivisibile (byte)"},

            {"DUP_SQL_NO_DATA", "Nessuna istruzione SQL duplicata"},
// sql activity messages
            {"SQL_ACTIVITY", "Attività SQL"},
            {"SQL_ACTIVITY_MON", "Controllo attività SQL"},

// library cache contention risk messages
            {"LIB_CACHE_CONTENTION_YES", "Sì"},
            {"LIB_CACHE_CONTENTION_NO", "No"},
            {"LIB_CACHE_CONTENTION", "Conflitto della library cache"},
            {"LIB_CACHE_CONTENTION_DESC1", "In questa istanza Oracle è stato rilevato un numero eccessivo di conflitti nel latch della library cache e/o dello shared pool. Un problema che si origina spesso da questo tipo di conflitto è un hard parsing eccessivo. Le applicazioni database che non condividono le proprie istruzioni SQL generano un hard parsing non necessario."},
            {"LIB_CACHE_CONTENTION_DESC2", "Questo report identifica istruzioni SQL simili che potrebbero essere condivise da una singola istruzione SQL se l'applicazione database ha utilizzato delle bind variable per sostituire i valori e le convenzioni di codifica SQL per rimuovere le differenze basate solo su maiuscole e minuscole o su spazi vuoti. È possibile riscrivere le istruzioni SQL per sfruttare i vantaggi di una singola istruzione condivisa."},
            {"LIB_CACHE_CONTENTION_DESC3", "Il report è basato su dati raccolti ogni 24 ore e relativi alle 24 ore precedenti."},
//----------------------administration section------------------------
            {"database/tablespaceUsage", "Utilizzo delle tablespace"},
            {"database/tablespaceDetails", "Dettagli sulle tablespace"},

            {"database/resourceContention", "Primi eventi di attesa"},

            {"database/resourceConsumption", "Stato del database"},

            {"database/resourceConsumptionDetails", "Dettagli sullo stato del database"},

            // labels for event detailed pages
            {"database/objectsWaitFor", "Dettagli sull'evento di attesa"},

            {"database/sortStatsOverview", "Panoramica dell'attività di ordinamento"},

            {"database/sgaOverview", "Panoramica SGA"},
            {"SGA_USAGE", "Uso SGA"},
            {"database/topConsumers", "Panoramica dell'attività della buffer cache"},

            {"database/buffCacheEfficiency", "Efficienza della buffer cache"},
            {"database/sqlSessWaiting", "Sessioni e istruzioni SQL in attesa"},

            {"database/redoAnalysis", "Analisi redo"},
            {"database/latchAnalysis", "Analisi dei latch"},

            {"database/killSession", "Termina sessione"},

		// button/link labels and misc.
                 {"OK",  "OK"},
                 {"CANCEL",  "Annulla"},
                 {"GO",  "Vai"},
                 {"APPLY",  "Applica"},
                 {"EDIT",  "Modifica"},
                 {"VIEW",  "Visualizza"},
                 {"BACK",  "Indietro"},
                 {"CONFIRMATION",  "Conferma"},
                 {"UPDATE",  "Messaggio di aggiornamento"},
                 {"CHANGEMADE_MSG",  "Modifiche completate"},
                 {"SQL_ERROR",  "Errore SQL"},
                 {"VALIDATION_ERROR",  "Errore di convalida"},
                 {"CORRECT_ERROR",  "Correggere il seguente errore:"},

                 {"EXAMPLE",  "Esempio"},
                 {"NOTE",  "Nota"},
                 {"EXAMPLE_HINT",  "(esempio: {0})"},
                 {"CONTINUE",  "Continua"},
                 {"LOGOUT_EM", "Logout da Enterprise Manager e da tutti gli altri oggetti"},
                 {"LOGOUT_DB", "Logout dal database: {0}"},


              // Up Down status
            {"UP", "Attivo"},
            {"DOWN", "Inattivo"},
            {"UNKNOWN", "Sconosciuto"},


 //top sessions page
             {"NO_SESSIONS", "Nessuna sessione corrente"},
             {"VIEW_BY_CPU", "Ordina per CPU"},
             {"VIEW_BY_MEMORY", "Ordina per memoria"},
             {"VIEW_BY_IO", "Ordina per IO"},
             {"VIEW_BY_HARDPARSES", "Ordina per hard parse"},
             {"VIEW_BY_TOTALPARSES", "Ordina per totale analisi"},

             {"TOP_SESSIONS_HEADER", "Prime sessioni"},
             {"NO_DELTA_SESSIONS", "Primo campione completato. Attendere l'esecuzione dell'aggiornamento automatico per ottenere i dati sulle sessioni in base all'intervallo."},
             {"NO_SESSIONS_TO_DISPLAY", "Nessuna sessione attiva con un valore delta superiore a zero nella colonna ORDER BY."}, //only for session ordered by delta value.

      //top session details page
      {"SESS_DET_TITLE", "Oracle Enterprise Manager - Dettagli sulle prime sessioni"}, //title
      //session info table headings
      {"GENERAL_HDR", "Generale"},

      //session info
      {"SERIAL", "Numero di serie"},
      {"LOGON", "Inizio collegamento"},
      {"CONN_TYPE", "Tipo di connessione"},
      {"OSPID", "ID processo server del sistema operativo"},
      {"DB_USER", "Nome utente database"},
      {"CONSUMER_GROUP", "Gruppo di consumer di risorse"},
      {"AUDIT_SID", "SID audit"},

      //application information
      {"APPLICATION_HDR", "Informazioni sull'applicazione"},
      {"VIEW_SQL", "Istruzione SQL"},
      {"NO_SQL", "Attualmente non è in esecuzione un'istruzione SQL"},
      {"PROGRAM", "Programma"},
      {"MODULE", "Modulo"},
      {"ACTION", "Azione"},
      {"CLIENT_INFO", "Informazioni client"},
      {"COMMAND", "Comando"},

      //client information
      {"CLIENT_HDR", "Informazioni client"},
      {"CLIENT_PID", "ID processo client del sistema operativo"},
      {"HOST", "Host"},
      {"TERMINAL", "Terminale"},
      {"OS_USERNAME", "Nome utente del sistema operativo"},

      //status
      {"STATUS_HDR", "Stato"},
      {"STATUS", "Stato corrente"},
      {"WAIT", "Evento di attesa corrente"},
      {"SEC_WAIT", "Secondi trascorsi in attesa"},

      //cpu
      {"CPU_HDR", "CPU"},

      //consumption
      {"CONSUMPTION_HDR", "Consumo risorse"},
      {"CPU_TIME", "Tempo CPU totale (1/100 sec)"},
      {"PARSE_CPU", "Tempo CPU analisi (1/100 sec)"},

      //memory
      {"MEMORY_HDR", "Memoria"},
      {"UGA", "Memoria UGA (byte)"},
      {"PGA", "Memoria PGA (byte)"},

      //io
      {"IO_HDR", "I/O utente"},
      {"PHYS_READS", "Letture fisiche"},
      {"PHYS_WRITES", "Scritture fisiche"},

      //statistics link
      {"ALL_SESS_LINK", "Statistiche"},
      {"RES_CONTENTION_HDR", "Primi eventi di attesa"},

      //wait events
      {"WAIT_EVENT_HDR", "Cronologia eventi di attesa"},
      {"SESSION_EXPIRED", "Sessione scaduta"},

      {"LAST_ACTIVITY", "Attività più recente"}, //column header values on history page.
      {"WAITING_FOR",  "Evento di attesa"},

      {"NO_WAIT_EVENTS", "Nessun evento di attesa corrente."}, //message when there are no history events.


      //locks page
      {"ZERO_LOCKS", "Nessun lock corrente"},

      //msgs for kill session popup
            {"KILL_SESSION", "Termina sessione"},
            {"WAIT_MS", "Tempo di attesa (secondi)"},
            {"CONFIGURE", "Configura"},
            {"SESSION_STATE", "Stato"},

      //msgs for resumable stmts in sesions details
            {"RESUMABLE_STATMENT", "Informazioni sulle istruzioni recuperabili"},
            {"RESUMABLE_STATUS", "Stato"},
            {"RESUMABLE_START_TIME", "Ora di inizio"},
            {"RESUMABLE_SUSPEND_TIME", "Ora di sospensione"},
            {"RESUMABLE_TIME_OUT", "Timeout (secondi)"},

            {"RESUMABLE_UPDATE", "Aggiorna"},
            {"RESUMABLE_SQL_TEXT", "Testo SQL"},
            {"RESUMABLE_ERROR_MSG", "Messaggio di errore"},
            {"RESUMABLE_ABORT_STMT", "Interrompi istruzione sospesa"},
            {"RESUMABLE_MODIFY_TIMEOUT_HEADER", "Modifica timeout"},

            {"RESUMABLE_MODIFY_TIMEOUT_TITLE", "Oracle Enterprise Manager - Modifica timeout"},
            {"CONFIRM_ABORT_SUSPENDED_STMT", "L'istruzione sospesa per questa sessione verrà interrotta."},


            {"CONFIRMATION_MSG", "Continuare?"},
            {"RESUMABLE_VALIDATE_TIMEOUT", "Immettere un numero valido"},

            {"ABORT_SUSPENDED_STMT_TITLE", "Oracle Enterprise Manager - Conferma Interrompi istruzione sospesa"},
            {"NO_CHANGES_MSG", "Nessuna modifica da applicare"},

            {"ALLSTATS_TITLE", "Oracle Enterprise Manager - Tutte le statistiche delle sessioni"},
            {"NOSTATS", "Nessuna statistica corrente"},

            {"LOGON_TITLE", "Oracle Enterprise Manager - Collegamento al database"}, //title
            {"LOGON_HEADER", "Collegamento al database: {0}"},

            {"LOGON_USERNAME", "Nome utente:"},
            {"LOGON_PASSWORD", "Password:"},
            {"CONNECT_STRING", "Stringa di connessione (host:porta:sid):"},
            {"CONNECT_AS", "Connetti come:"},

            {"CONNECT_NORMAL", "Normale"},
            {"CONNECT_SYSOPER", "SYSOPER"},
            {"CONNECT_SYSDBA", "SYSDBA"},

           {"SQLTEXT_TITLE", "Oracle Enterprise Manager - Testo SQL"}, //title

            //locks page messages
            {"ALL_LOCKS", "Tutti i lock del database"},
            {"USER_LOCKS", "Lock utente"},
            {"BLOCKING_LOCKS", "Lock in esecuzione"},
            {"SESSION_LOCKS", "Lock a livello di sessione"},

            //lock page headers.
            {"LOCK_USERNAME", "Nome utente"},
            {"LOCK_SID", "ID sessione"},
            {"LOCK_SERIAL_NUMBER", "Numero di serie della sessione"},
            {"LOCK_SERVER_PID", "ID processo"},
            {"LOCK_LOCK_TYPE", "Tipo di lock"},
            {"LOCK_MODE_HELD", "Modalità di acquisizione"},
            {"LOCK_MODE_REQUESTED", "Modalità richiesta"},
            {"LOCK_OBJECT_NAME", "Nome oggetto"},
            {"LOCK_WAIT_ROW_ID", "ROWID"},
            {"LOCK_OBJECT_OWNER", "Proprietario dell'oggetto"},
            {"LOCK_OBJECT_TYPE", "Object type"},
            {"LOCK_ID1", "ID risorsa1"},
            {"LOCK_ID2", "ID risorsa2"},

            // locks page
            {"ALL_LOCKS_TITLE", "Oracle Enterprise Manager - Tutti i lock del database"}, //title
            {"ALL_LOCKS_HEADER", "Tutti i lock del database"},

            {"USER_LOCKS_TITLE", "Oracle Enterprise Manager - Lock utente"}, //title
            {"USER_LOCKS_HEADER", "Lock utente"},

            {"BLOCKING_LOCKS_TITLE", "Oracle Enterprise Manager - Lock in esecuzione"}, //title
            {"BLOCKING_LOCKS_HEADER", "Lock in esecuzione"},

            {"BLOCKED_LOCKS_TITLE", "Oracle Enterprise Manager - Lock eseguiti"},
            {"BLOCKED_LOCKS_HEADER", "SID {0}: Lock bloccati"},//blocked session id

            {"SESSION_LOCKS_TITLE", "Oracle Enterprise Manager - Lock a livello di sessione"}, //title
            {"SESSION_LOCKS_HEADER", "SID {0}: Lock mantenuti o richiesti"},//session id

            {"NO_LOCKS", "Attualmente non esistono lock di questo tipo."},//message for any lock type page.

            {"LOCK_NUM_BLOCKED", "Sessioni bloccate"},
            {"TIME_IN_MODE", "Tempo nella modalità corrente (secondi)"},

            {"LOCK_TIP", "Una sessione bloccata è indentata sotto la sessione che la blocca."},
            {"TIP", "SUGGERIMENTO "},

            //generic locks page.
            {"LOCKS_HEADER", "Lock del database"},

         // tablespace usage page
            {"TBLUSE_TITLE", "Oracle Enterprise Manager - Utilizzo delle tablespace"}, //title
            {"TBLUSE_HEADER", "Utilizzo delle tablespace"},

              //tablespace usage page headers.
            {"TBLUSE_TABLESPACE", "Tablespace"},
            {"TBLUSE_TYPE", "Tipo"},
            {"TBLUSE_EXTENT", "Gestione degli extent"},
            {"TBLUSE_FREE_CHUNK", "Chunk libero di dimensioni maggiori (KB)"},
            {"TBLUSE_SIZE", "Dimensione (MB)"},
            {"TBLUSE_USED_MB", "Spazio utilizzato (MB)"},
            {"TBLUSE_USED_PCT", "Percentuale spazio utilizzato"},
            {"TBLUSE_AUTOEXTEND", "Estendi automaticamente"},
            {"NO_TABLESPACES", "Nessuna tablespace definita per questo database."},

            //tablespace details page
            {"TBLDET_TITLE", "Oracle Enterprise Manager - Dettagli sulle tablespace"}, //title
            {"TBLDET_HEADER", "{0}: Dettagli sulle tablespace"},

            //tablespace details page headers.
            {"TBLDET_SEGMENT_NAME", "Nome segmento"},
            {"TBLDET_SEGMENT_TYPE", "Tipo"},
            {"TBLDET_SIZE", "Dimensione (KB)"},
            {"TBLDET_EXTENT", "Extent"},
            {"TBLDET_MAX_EXTENT", "MaxExtents"},
            {"TBLDET_NEXT_MB", "Successivo (KB)"},
            {"TBLDET_PCT_INCREASE", "PctIncrease"},
            {"NO_SEGMENTS", "Nessun segmento in uso per questa tablespace."},

            {"NO_ACTIVE_SQL", "Impossibile individuare l'istruzione SQL per questa sessione."},

            //explain plan
            {"NO_EXPLAIN_PLAN", "Nessun explain plan disponibile"},
            {"NO_EXECUTION_PLAN", "Nessun piano di esecuzione disponibile"},
            {"EXPLAIN_PLAN_HEADER", "Piano di esecuzione"},
            {"XP_EXE_ORDER", "Ordine"},
            {"XP_TIME", "Tempo (secondi)"},
            {"XP_LINE_ID", "ID riga"},
            {"XP_COST", "Costo"},
            {"XP_IO_COST", "Costo I/O"},
            {"XP_CPU_COST", "Costo CPU"},
            {"XP_CARDINALITY", "Numero di righe"},
            {"XP_KBYTES", "KB"},
            {"XP_OPERATION", "Operazione"},
            {"XP_OPTIONS", "Opzioni"},
            {"XP_OBJECTOWNER", "Proprietario dell'oggetto"},
            {"XP_OBJECTNAME", "Oggetto"},
            {"XP_OBJECTTYPE", "Object type"},
            {"XP_OBJECTNODE", "Nodo oggetto"},

            {"PLAN_INVALID_COMMAND", "Nessun explain plan possibile per il comando primario nell'istruzione SQL corrente."},
            {"ERROR_GETTING_PLAN", "Impossibile recuperare l''explain plan: {0} "},
            {"NO_PLAN_TABLE", "Impossibile ottenere l''explain plan. PLAN_TABLE inesistente per l''utente {0}. Creare la tabella utilizzando lo script UTLXPLAN.SQL."},

              //top sqls.
                {"2420", "Oracle Enterprise Manager - Prime istruzioni SQL ordinate per {0}"},
                {"2421", "Prime istruzioni SQL ordinate per {0}"},


                {"TSQL_TEXT", "Testo SQL"},
                {"TSQL_EXEC_READS", "Letture disco per esecuzione"},
                {"TSQL_EXEC_GETS", "Richieste buffer per esecuzione"},
                {"TSQL_EXECS", "Esecuzioni"},
                {"TSQL_DISK_READS", "Letture disco"},
                {"TSQL_BUFFER_GETS", "Richieste buffer"},
                {"2434",  "Richieste buffer per riga"},
                {"2435", "Percentuale delle corrispondenze trovate nella buffer cache"},

                {"TSQL_SORTS", "Ordinamenti"},
                {"TSQL_SHARE_MEM", "Memoria condivisibile (byte)"},
                {"2438", "Righe elaborate"},

                {"2439", "Chiamate di analisi per esecuzione"},
                {"TSQL_PARSE_CALLS", "Chiamate di analisi"},
                {"TSQL_LOADS", "Caricamenti"},

                 {"2442", "Tempo CPU (secondi)"},
                 {"2443", "Tempo trascorso (secondi)"},
                 {"TSQL_READS_PERCENT", "Percentuale letture disco totali"},
                 {"TSQL_GETS_PERCENT", "Percentuale richieste buffer totali"},
                 {"TSQL_STATUS", "Stato"},
                 {"TSQL_MODULE", "Modulo"},
                  {"TSQL_APPLICATION", "Applicazione"},

                  //for sql assessment created on the fly
                   {"PARSING_USER", "Utente utilizzato per l'analisi"},
                   {"ASSESSMENT", "Valutazione"},
                   {"LONG_ASSESS_INFO", "Questa operazione potrebbe richiedere del tempo"},
                   {"SQL_TUNING_ADVISOR", "SQL tuning advisor"},
                   {"SCHEDULE_SQL_ADVISOR_FOR_LATER", "Pianifica advisor per un momento successivo"},
                   {"WAIT_TIME_SEC", "Tempo di attesa (secondi)"},
                   {"ELAPSED_TIME_PERCENT", "Percentuale di tempo totale trascorso"},
                  //sql page
                   {"SQL_DATA_SOURCE", "Origine dati"},

                    {"2501", "Memoria non volatile"},
                    {"2502", "Memoria runtime"},
                    {"2503", "Versioni caricate"},
                    {"2504", "Versioni aperte"},
                    {"2505", "Utenti che hanno aperto"},
                    {"2506", "Utenti che hanno eseguito"},
                    {"SQL_INVALIDATIONS", "Annullamenti convalida"},
                    {"2508", "Numeri figli"},
                    {"SQL_OPT_MODE", "Modalità Optimizer"},
                    {"2510", "ID utente utilizzato per l'analisi"},
                     {"2511", "ID schema utilizzato per l'analisi"},
                     {"2512", "Versioni conservate"},
                     {"2513", "Indirizzo"},
                     {"2514", "Modulo"},
                      {"2515", "Hash del modulo"},
                      {"2516", "Azione"},
                     {"2517", "Hash dell'azione"},
                     {"2518", "Interruzioni serializzabili"},
                     {"2519", "Categoria outline"},

                    {"SQL_STAT_NOT_FOUND", "Le statistiche non sono disponibili perché l'istruzione è impostata come obsoleta nello shared pool."},


               //top sql page
               {"TOP_SQL_HEADER", "Prime istruzioni SQL"},
               {"VIEW_BY", "Ordina per"},
               {"TABLE_NO_DATA", "Nessun dato"},
               {"VIEW_BY_GETS", "Ordina per richieste buffer"},
               {"VIEW_BY_READS", "Ordina per letture disco"},
               {"VIEW_BY_EXECS", "Ordina per esecuzioni"},
               {"VIEW_BY_SHARE_MEM", "Ordina per memoria condivisibile"},
               {"TOP_SQL_ASSESS", " Valutazione istruzione SQL errata"},
               {"TOP_SQL_REPORT_HEADER", "Report prime istruzioni SQL"},
               {"TIME_INTERVAL_DESC", "L''intervallo inizia alle {0}. L''intervallo termina alle {1}."},
               {"ACTIVE_SQL_DESC", "Seguono le istruzioni SQL attive nello stesso ordine delle sessioni attive nella pagina Prime sessioni."},
               {"TOP_SQL_REPORT_DESC", "Seguono le prime istruzioni SQL eseguite nelle ultime 24 ore."},
               {"BAD_SQL_REPORT_DESC", "Seguono le istruzioni SQL non valide eseguite nelle ultime 24 ore."},
               {"TOP_SQL_GROUP_REPORT_HEADER", "Report di gruppo prime istruzioni SQL"},
               {"DATABASE", "Database"},

               //sql assessment page title and invalid sql list page title.
               {"BAD_SQL", "Istruzione SQL non valida"},

               //sql assessment interval labels.
               {"BEGINNING_INTERVAL", "Intervallo iniziale"},
               {"ENDING_INTERVAL", "Intervallo finale"},

               {"TIME_INTERVAL_STARTS_DESC",  "Inizio intervallo"},
                {"TIME_INTERVAL_ENDS_DESC",  "Fine intervallo"},
               {"INTERVAL_INVALID_SNAP_NUM",  "Dati nell'intervallo insufficienti. Per visualizzare i dati in questa pagina, sono necessari due snapshot cronologici. Accertarsi che i due snapshot siano contenuti nell'istanza di database di destinazione. Inoltre, modificare l'intervallo in modo che sia compreso tra i due snapshot disponibili."},
               {"INTERVAL_INVALID_RESTARTS",  "Istanza riavviata durante l''intervallo. L''istanza di database è stata riavviata durante l''intervallo specificato. Scegliere un intervallo durante il quale l''istanza non è mai stata riavviata. I tempi di riavvio nell''intervallo scelto vengono elencati di seguito: {0}"},
               {"NO_STATSPACK_FOUND",  "Dati non disponibili. I dati StatsPack non sono disponibili per questa istanza di database. Accertarsi che lo StatsPack sia installato nell'istanza oggetto."},

              //home page ----------------------------------------------------
               {"HOME",  "Home"},
               {"ORACLE_HOME",  "Oracle home"},
               {"HOMEPAGE_HEADER",  "Database: {0}"},
               {"HOMEPAGE_HEADER_RAC",  "Istanza di database cluster: {0}"},
               {"HOMEPAGE_LAST_KNOWN",  "Database: {0} (ultimo stato conosciuto)"},
               {"HOMEPAGE_LAST_KNOWN_RAC",  "Istanza di database cluster: {0} (ultimo stato conosciuto)"},
               {"OVERVIEW",  "Panoramica"},
               {"ADMINISTRATION",  "Amministrazione"},
               {"SOFTWARE_MAINT",  "Gestione"},
               {"CONTRIB_TO_HOST",  "Contributo all'host"},
               {"N_A",  "n/a"},
               {"NOT_AVAILABLE",  "Non disponibile"},
               {"LAST_UPDATED",  "Ora ultima modifica"},
               {"GENERAL",  "Generale"},
               {"CURRENT_STATUS",  "Stato corrente"},
               {"UP_SINCE",  "Attivo dal: ora di inizio"},
               {"AVAILABILITY",  "Disponibilità (%)"},
               {"INSTANCE_NAME",  "Nome istanza"},
               {"VERSION",  "Versione"},
               {"INSTANCE",  "Istanza"},
               {"RESPONSE_TIME",  "Tempo di risposta (sec/richiesta)"},
               {"COMPARED_BASELINE",  "confrontato con la baseline"},
               {"RESPONSE_PERCENT",  "Tempo di risposta SQL (%)"},
               {"RESPONSE_BASELINE",  "Baseline del tempo di risposta SQL"},
               {"USER_COUNT",  "Sessioni attive"},
               {"STATUS_HEADER",  "Stato"},
               {"APPL_PERF_HEADER",  "Prestazioni dell'applicazione"},
               {"PROBLEM_SQL",  "Istruzione SQL non valida"},
               {"DUP_SQL_STMTS",  "Istruzione SQL duplicata"},
               {"SPACE_USAGE_HEADER",  "Utilizzo dello spazio"},
               {"PROBLEM_TABLESPACES",  "Tablespace con problemi "},
               {"PROBLEM_ARCHIVE_AREAS",  "Aree di archiviazione con problemi"},
               {"ARCHIVE_AREA_USED",  "Area di archiviazione utilizzata (%) "},
               {"ARCHIVE_DISABLED",  "Disabilitata"},
               {"ARCHIVE_ENABLED",  "Abilitata"},
               {"LOG_MODE",  "Modalità ARCHIVELOG"},
               {"DUMP_AREA_USED",  "Area di dump utilizzata (%) "},
               {"ALERTS_HEADER",  "Alert"},
               {"ALERT_LOG", "Alert log"},
               {"ALERT_LOG_CONTENT",  "Contenuto alert log"},
               {"NO_ORA_ERRORS",  "Nessun errore ORA-"},
               {"OTHER_SEVERITIES",  "Tutte le severità (n.) "},
               {"HOST_HEADER",  "Host"},
               {"HOST_CPU_USAGE",  "Utilizzo CPU (%)"},
               {"HOST_MEM_USAGE",  "Utilizzo memoria (%)"},
               {"HOST_DISK_USAGE",  "IO su disco (n. IO/sec)"},
               {"HOST_NAME",  "Nome host"},





		
    //performance menu items.
               {"PERFORMANCE_HEADER",  "Prestazioni"},
               {"PERFORMANCE_NO_PRIV",  "È necessario disporre del privilegio SELECT ANY DICTIONARY per controllare le prestazioni del database."},
               {"MONITORING_HEADER",  "Controllo"},
               {"REPORTING_HEADER",  "Report"},
               {"RESOURCE_CONSUMPTION",  "Stato del database"},
               {"RESOURCE_CONTENTION",  "Primi eventi di attesa"},
               {"TABLESPACE_USAGE",  "Utilizzo delle tablespace"},
               {"VIEW_TOP_SESSIONS",  "Prime sessioni"},
               {"VIEW_TOP_SQL",  "Prime istruzioni SQL"},
               {"ADVISORY_CENTRAL",  "Advisor Central"},
               {"VIEW_DATABASE_LOCKS",  "Lock del database"},
               {"VIEW_ALL_METRICS",  "Tutte le metriche"},
               {"EDIT_METRIC_THRESHOLDS",  "Modifica soglie delle metriche"},
               {"PERF_DATA_REPORT",  "Report dei dati delle prestazioni"},
               {"SERVICE_TIME_SUMM",  "Riepilogo tempo di servizio"},
               {"CPU_VS_WAIT",  "CPU e Attesa"},
               {"TOP_5_CONTRIB",  "Primi 5 autori"},
               {"SERVICE_TIME_PCT",  "Percentuale tempo di servizio"},
               {"VIEW_HOLISTIC_ANALYSIS",  "Visualizza analisi olistica"},
               {"RESOURCE_VIEWS",  "Viste risorsa"},
               {"ACTIVE_SESS_TRACE",  "Trace sessione attiva"},
               {"HOLISTIC_ANALYSIS",  "Analisi olistica"},
               {"ADVISORIES",  "Advisory"},
               {"TRANSFER_RATE",  "Velocità di trasferimento: n. IO/s"},
               {"CONFIGURATION",  "Configurazione"},
               {"RECOMMENDED_SETTINGS",  "Impostazioni consigliate"},
               {"RECOMMENDATIONS",  "Suggerimenti"},
               {"STG_PERF",  "Risultati dei segmenti"},
               {"STG_PERF_ADV",  "Risultati di segment advisor"},
               {"ADVICE",  "Suggerimento"},
               {"CONFIGURATION_ADVICE",  "Suggerimento di configurazione"},
               {"VIOLATIONS",  "Violazioni dei criteri"},
               {"EM_JOBS_LINK",  "Job EM"},
               {"SERVICE_TIME",  "Tempo di servizio istanza"},
               {"INST_SESS_ACTIVITY",  "Attività sessioni istanza"},
               {"AVERAGE_COUNT",  "Conteggio medio"},
               {"AVERAGE_ACTIVE_SESSIONS",  "Sessioni attive medie"},
               {"ACT_SESS_WAIT_WORK",  "Sessioni: in attesa e in esecuzione"},
               {"PERF_PAGE_INSTR",  "Per ulteriori informazioni, fare clic su un'area di un grafico o una legenda."},
               {"CENTISECONDS",  "Centesimi di secondo"},
               {"SECONDS",  "Secondi"},
               {"THROUGHPUT",  "Throughput istanza"},
               {"RATE",  "Frequenza"},
               {"MAX_CPU",  "Utilizzo massimo CPU"},

            // generic rate labels.
               {"GEN_PERSECOND",  "{0} al secondo"},
               {"GEN_PERTRANSACTION",  "{0} per transazione"},
               {"GEN_PERSEC",  "{0}/sec"},
               {"GEN_PERTRANS",  "{0}/transazione"},
               {"GEN_CUMULATIVE",  "{0} cumulativo"},

            //sort overview page.
               {"SO_PAGE_TITLE",  "Panoramica dell'attività di ordinamento"},
               {"SO_SUMMARY_HEADER",  "Riepilogo ordinamenti"},
               {"SO_MEM_SORT_PERC",  "Percentuale ordinamenti in memoria"},
               {"SO_AREAS_HEADER",  "Parametri di istanza dell'area di ordinamento"},
               {"SO_AREA_SIZE",  "sort_area_size:bytes"},
               {"SO_AREA_RETAINED_SIZE",  "sort_area_retained_size:bytes"},
               {"SO_ROWS_PER_SORT",  "Righe per ordinamento"},
               {"SO_SORTS_PER_SEC",  "Ordinamenti e scansioni al secondo"},
               {"SO_SORTS_PER_TXN",  "Ordinamenti e scansioni per transazione"},
               {"SO_DISKSORTS",  "Ordinamenti su disco"},
               {"SO_MEMORYSORTS",  "Ordinamenti in memoria"},
               {"SO_SORTROWS",  "Ordina righe"},
               {"SO_SHORTSCANS",  "Scansioni tabella brevi"},
               {"SO_LONGSCANS",  "Scansioni tabella lunghe"},

            //parse overview page.
               {"PO_PAGE_TITLE",  "Panoramica dell'attività di analisi"},
               {"PARSE_INSTANCE_PARAMS",  "Parametri dell'istanza di analisi"},
               {"PO_CPU_BREAKDOWN",  "Analisi CPU"},
               {"PO_PARSE_STATS",  "Statistiche di analisi"},
               {"PO_CPU_BREAKDOWN_SUBTITLE",  "Panoramica della CPU."},
               {"PO_PARSE_STATS_SUBTITLE",  "Panoramica dei dati di analisi ed esecuzione del database."},
               {"PO_NO_DATA",  "Aggiorna per ottenere i dati in base all'intervallo"},
               {"PO_CPU_BREAKDOWN_PARSE",  "Percentuale tempo CPU analisi"},
               {"PO_CPU_BREAKDOWN_RECURSIVE",  "Percentuale tempo CPU chiamate ricorsive"},
               {"PO_CPU_BREAKDOWN_OTHER",  "Percentuale tempo CPU altro"},
               {"PO_PARSE_STATS_PARSE_CALLS",  "Totale analisi/sec"},
               {"PO_PARSE_STATS_HARD_PARSES",  "Hard parse/sec"},
               {"PO_PARSE_STATS_EXECUTES",  "Esecuzioni/sec"},

            //table,index scan activity page.
               {"TS_PAGE_TITLE",  "Panoramica dell'attività di scansione tabella"},
               {"TS_SCANS_PER_SECOND",  "Scansioni tabella al secondo"},
               {"TS_TOTAL_TABLE_SCANS",  "Totale scansioni tabella"},
               {"TS_SCANS_ROWS",  "Righe recuperate"},
               {"TS_SCANS_INDEX",  "Scansioni Fast Full Index"},
               {"TS_SCANS_PER_TRANSACTION",  "Scansioni tabella per transazione"},
               {"TS_TOTAL_SCANS_PER_TRANS",  "Totale scansioni tabella/transazione"},

            //executions rate page.
               {"ER_PAGE_TITLE",  "Panoramica della frequenza di esecuzione"},
               {"ER_TRANSACTIONS",  "Transazioni"},
               {"ER_LOGONS",  "Collegamenti"},
               {"ER_COMMITS",  "Commit"},
               {"ER_ROLLBACKS",  "Rollback"},
               {"ER_USER_CALLS",  "Chiamate utente"},
               {"ER_RECURSIVE_CALLS",  "Chiamate ricorsive"},
               {"ER_ENQUEUE_WAITS",  "Attese da accodare"},

            //physical I/O page.
               {"PR_PAGE_TITLE",  "Panoramica dell'attività di I/O"},
               {"PR_DISK_READS_PER_TRANSACTION",  "Letture fisiche per transazione"},
               {"PR_DISK_WRITES_PER_TRANSACTION",  "Scritture fisiche per transazione"},
               {"PR_PHYSREADS_PERTRANS",  "Letture fisiche/transazione"},
               {"PR_PHYSWRITES_PERTRANS",  "Scritture fisiche/transazione"},
               {"PR_DISK_READS_PER_SECOND",  "Letture fisiche"},
               {"PR_DISK_WRITES_PER_SECOND",  "Scritture fisiche"},
               {"PR_PHYS_BLOCK_READS_PER_SECOND",  "Letture dei blocchi fisici/sec"},
               {"PR_PHYS_BLOCK_WRITES_PERSEC",  "Scritture dei blocchi fisici/sec"},
               {"PR_AVG_TIME_PER_READ",  "Tempo medio per lettura (ms)"},
               {"PR_AVG_TIME_PER_WRITE",  "Tempo medio per scrittura (ms)"},

             //disk IO page.
               {"DIO_PHY_READS_DIRECT",  "Letture fisiche dirette"},
               {"DIO_PHY_WRITES_DIRECT",  "Scritture fisiche dirette"},
               {"PR_IO_RATES_PER_SECOND",  "Frequenza I/O al secondo"},
               {"PR_IO_RATES_PER_TRANSACTION",  "Frequenza I/O per transazione"},
               {"DIO_IO_RATES",  "Frequenza I/O"},
               {"PR_FILE_READ",  "Primi file"},
               {"PR_FILE_WRITE",  "Primi file"},
               {"IO_BY_READ_PERSEC",  "Ordinato per letture fisiche/sec"},
               {"IO_BY_WRITE_PERSEC",  "Ordinato per scritture fisiche/sec"},
               {"IO_BY_BLK_READ_PERSEC",  "Ordinato per letture dei blocchi fisici/sec"},
               {"IO_BY_BLK_WRITES_PERSEC",  "Ordinato per scritture dei blocchi fisici/sec"},
               {"IO_BY_PCT_TOTAL_READS",  "Ordinato per percentuale di letture totali"},
               {"IO_BY_PCT_TOTAL_WRITES",  "Ordinato per percentuale di scritture totali"},
               {"IO_BLK_READS_PERSEC",  "Letture dei blocchi fisici/sec"},
               {"IO_BLK_WRITES_PERSEC",  "Scritture dei blocchi fisici/sec"},
               {"IO_PCT_TOTAL_READS",  "Percentuale di letture fisiche totali"},
               {"IO_PCT_TOTAL_WRITES",  "Percentuale di scritture fisiche totali"},
               {"PR_COST_IO_READ",  "Primi file per tempo medio per lettura"},
               {"PR_COST_IO_WRITE",  "Primi file per tempo medio per scrittura"},
               {"IO_NO_TOP_FILES",  "Primo campione completato. Attendere l'esecuzione dell'aggiornamento automatico per ottenere i dati sull'I/O in base all'intervallo."},
               {"IO_NO_VIEWS_CREATED",  "Per visualizzare questo grafico, eseguire lo script {0} sull''oggetto {1}."},


             // alert log page.
               {"ALERTLOGENTRIES_HEADER",  "Voci dell'alert log"},
		                {"ALERTLOG_ENTRIES_HEADER",  "Errori dell'alert log"},

               {"ALERTLOGENTRIES_CONTENT",  "Voci del log contenenti errori ORA-"},
		     {"ALERTLOG_ENTRIES_CONTENT",  "Voci dell'alert log contenenti errori ORA-"},

               {"ALERTLOGENTRIES_CLEAR",  "Cancella"},
               {"ALERTLOGENTRIES_PURGE",  "Rimuovi"},
               {"ALERTLOGENTRIES_CLEARALL",  "Cancella ogni evento aperto"},
               {"ALERTLOGENTRIES_PURGEALL",  "Rimuovi ogni evento"},
               {"ALERTLOGENTRIES_CLEARPURGETIP",  "Se si rimuove un evento aperto, questo verrà cancellato."},
               {"ALERTLOGENTRIES_CLEARNOOP",  "Nessun evento cancellato."},
               {"ALERTLOGENTRIES_CLEARCONFIRMALL",  "Si è certi di voler cancellare tutti e {0} gli eventi dell''alert log?"},
               {"ALERTLOGENTRIES_CLEARCONFIRMSOME",  "Si è certi di voler cancellare l''evento o gli eventi dell''alert log selezionati, per un totale di {0}?"},
               {"ALERTLOGENTRIES_CLEARSUCCESS",  "Cancellazione di {0} evento/i completata."},
               {"ALERTLOGENTRIES_CLEARFAILURE",  "Impossibile cancellare l'evento o gli eventi. Assicurarsi di disporre dei privilegi di modifica su questo oggetto."},
               {"ALERTLOGENTRIES_CLEARNOTE",  "Evento cancellato manualmente."},
               {"ALERTLOGENTRIES_PURGENOOP",  "Nessun evento rimosso."},
               {"ALERTLOGENTRIES_PURGEWARNINGALL",  "Si è certi di voler rimuovere tutti e {0} gli eventi dell''alert log?"},
               {"ALERTLOGENTRIES_PURGEWARNINGSOME",  "Si è certi di voler rimuovere l''evento o gli eventi dell''alert log selezionati, per un totale di {0}?"},
               {"ALERTLOGENTRIES_PURGECONSEQUENCE",  "Un evento rimosso non può essere ripristinato."},
               {"ALERTLOGENTRIES_PURGESUCCESS",  "Cancellazione e rimozione di {0} evento/i completata."},
               {"ALERTLOGENTRIES_PURGEFAILURE",  "Impossibile rimuovere l'evento o gli eventi. Assicurarsi di disporre dei privilegi di modifica su questo oggetto."},
               {"ALERTLOG_ENTRIES_CLEARALL",  "Cancella ogni alert aperto"},
               {"ALERTLOG_ENTRIES_PURGEALL",  "Rimuovi ogni alert"},
               {"ALERTLOG_ENTRIES_CLEARPURGETIP",  "Se si rimuove un alert aperto, questo verrà cancellato."},
               {"ALERTLOG_ENTRIES_CLEARNOOP",  "Nessun alert cancellato."},
               {"ALERTLOG_ENTRIES_CLEARCONFIRMALL",  "Si è certi di voler cancellare tutti e {0} gli alert dell''alert log?"},
               {"ALERTLOG_ENTRIES_CLEARCONFIRMSOME",  "Si è certi di voler cancellare l''alert o gli alert dell''alert log selezionati, per un totale di {0}?"},
               {"ALERTLOG_ENTRIES_CLEARSUCCESS",  "Cancellazione di {0} alert completata."},
               {"ALERTLOG_ENTRIES_CLEARFAILURE",  "Impossibile cancellare l'alert o gli alert. Assicurarsi di disporre dei privilegi di modifica su questo oggetto."},
               {"ALERTLOG_ENTRIES_CLEARNOTE",  "Alert cancellato manualmente."},
               {"ALERTLOG_ENTRIES_PURGENOOP",  "Nessun alert rimosso."},
               {"ALERTLOG_ENTRIES_PURGEWARNINGALL",  "Si è certi di voler rimuovere tutti e {0} gli alert dell''alert log?"},
               {"ALERTLOG_ENTRIES_PURGEWARNINGSOME",  "Si è certi di voler rimuovere l''alert o gli alert dell''alert log selezionati, per un totale di {0}?"},
               {"ALERTLOG_ENTRIES_PURGECONSEQUENCE",  "Un alert rimosso non può essere ripristinato."},
               {"ALERTLOG_ENTRIES_PURGESUCCESS",  "Cancellazione e rimozione di {0} alert completata."},
               {"ALERTLOG_ENTRIES_PURGEFAILURE",  "Impossibile rimuovere l'alert o gli alert. Assicurarsi di disporre dei privilegi di modifica su questo oggetto."},
               {"ALERTLOGENTRIES_STATUS",  "Stato"},
               {"ALERTLOGENTRIES_TIMESTAMP",  "Indicatore orario"},
               {"ALERTLOGENTRIES_LINENUM",  "Numero di riga"},
               {"ALERTLOG_ENTRIES_CATEGORY",  "Categoria"},
               {"ALERTLOGENTRIES_STACK",  "Stack errori dell'alert log"},
               {"ALERTLOGENTRIES_NONE",  "Nessuna voce di log in sospeso trovata."},
               {"ALERTLOGENTRIES_TRACEFILE",  "File di trace:"},
		{"ALERTLOG_ENTRIES_GENERICCATEGORY",  "Errore dell'alert log - Generico"},
		{"ALERTLOG_ENTRIES_ARCHIVEHUNGCATEGORY",  "Errore dell'alert log - Archiver sospeso"},
		{"ALERTLOG_ENTRIES_BLOCKCORRUPTCATEGORY",  "Errore dell'alert log - Blocco dati danneggiato"},
		{"ALERTLOG_ENTRIES_SESSTERMINATECATEGORY",  "Errore dell'alert log - Sessione terminata"},
              	{"ALERTLOG_ENTRIES_CUSTOMIZATION_TIP",  "Andare alla pagina {0} per personalizzare l''alert di errore generico dell''alert log. Andare alla pagina {1} per personalizzare gli alert di errore dell''alert log per le categorie Archiver sospeso, Blocco dati danneggiato o Sessione terminata."},
               {"ALERTLOGENTRIES_CUSTOMIZE",  "Configurazione di controllo dell'alert log"},
		{"ALERTLOG_ENTRIES_CUSTOMIZE",  "Configurazione di controllo degli errori generici dell'alert log"},
               {"ALERTLOG_ENTRIES_SHOWALL",  "Mostra alert aperti e cancellati"},
               {"ALERTLOG_ENTRIES_SHOWOPENALERT",  "Mostra alert aperti"},


             // alert log content page.
              {"ALERTLOGCONTENT_ERROR",  "Errore durante l'elaborazione dell'alert log"},
              {"ALERTLOGCONTENT_TITLE",  "Voci più recenti dell'alert log"},
              {"ALERTLOGCONTENT_DESC",  "Vengono visualizzati gli ultimi {0} byte dell''alert log. Poiché le dimensioni del log aumentano costantemente, selezionare il pulsante Aggiorna del browser per vederne le voci più recenti."},
              {"ALERTLOGCONTENT_TAILHEADER",  "Parte finale alert log"},
              {"ALERTLOGCONTENT_LINES",  "Numero di righe visualizzate"},

		// Alert log configuration page
		{"ALERTLOGCONFIG_PAGE_DESC", "L'evento dell'alert log viene attivato quando un errore ORA- viene inserito nell'alert log del database. Per impostazione predefinita, qualsiasi errore ORA- genera almeno un alert di avvertenza. Se nell'alert log viene inserito un errore ORA- che non deve generare alert, utilizzare l'espressione di eliminazione per eliminare l'errore in futuro. Per gli errori ORA- non eliminati, modificare le espressioni di soglia dell'evento in modo da modificare la severità degli alert generati."},
		{"ALERTLOGCONFIG_THRESHOLD_HEADER", "Soglie evento dell'alert log"},
		{"ALERTLOGCONFIG_THRESHOLDDESC", "Se un errore ORA- non viene eliminato, l'agente esaminerà lo stack degli errori cercando le espressioni critiche o di avvertenza. Quando l'espressione critica viene trovata nello stack degli errori, viene generato un alert critico; in caso contrario, viene cercata l'espressione di avvertenza e, se trovata, viene generato un alert di avvertenza. Modificare le espressioni in modo da cambiare il modo in cui gli stack degli errori ORA- generano gli alert critici e di avvertenza."},
		{"ALERTLOGCONFIG_THRESHOLDLABEL_CRITICAL", "Espressione per alert critici"},
		{"ALERTLOGCONFIG_THRESHOLDLABEL_WARNING", "Espressione per alert di avvertenza"},
		{"ALERTLOGCONFIG_THRESHOLD_TIP", "Queste espressioni devono essere espressioni regolari in formato Perl. Ogni ricorrenza del pattern nello stack degli errori genera una corrispondenza."},
		{"ALERTLOGCONFIG_THRESHOLD_EXAMPLE", "Per la corrispondenza a \"ORA-00600: codice di errore interno, argomenti [qerfxFetch_01], [], [], [], [], [], [], []\" si potrebbe fornire il pattern \"00600.*\\[qerfxFetch[^\\]]*\\]\""},

	  	{"ALERTLOGCONFIG_PROPERTY_HEADER", "Eliminazione evento dell'alert log"},
	  	{"ALERTLOGCONFIG_IGNOREDESC", "Se nell'alert log si verifica un errore ORA- che non deve generare un alert critico o di avvertenza, l'errore può essere eliminato fornendo un'espressione di eliminazione. Quando lo stack degli errori ORA- corrisponde a questa espressione, l'errore ORA- verrà ignorato e non genererà alert critici o di avvertenza."},
		{"ALERTLOGCONFIG_IGNORELABEL", "Espressione di eliminazione"},
		{"ALERTLOGCONFIG_IGNORETIP", "Questa espressione deve essere un'espressione regolare in formato Perl. Solo con una corrispondenza esatta del pattern si verificherà l'eliminazione."},
		{"ALERTLOGCONFIG_IGNORE_EXAMPLE", "Per la corrispondenza a \"ORA-00600: codice di errore interno, argomenti [qerfxFetch_01], [], [], [], [], [], []\" si potrebbe fornire il pattern \".*ORA-00600:.*\\[qerfxFetch[^\\]]*\\].*\""},

		{"2700", "Aggiornamento delle soglie di alert e dell'espressione di eliminazione completato."},
		{"2701", "Agente non raggiungibile. Assicurarsi che sia stato avviato e caricare nuovamente la pagina."},
		{"2702", "Impossibile trovare l''oggetto {0} {1}. Assicurarsi che non sia stato rimosso da Enterprise Manager."},
		{"2703", "Espressione di soglia critica non valida. Per ulteriori dettagli, fare riferimento alla pagina Modifica soglie delle metriche."},
		{"2704", "Impossibile per l''agente aggiornare le soglie e l''espressione di eliminazione. Assicurarsi di disporre dei privilegi di modifica su {0} {1}."},

	  	// Alert log configuration page (new).
		{"ALERTLOG_CONFIG_PAGE_DESC", "Oracle Enterprise Manager può richiamare un alert di errore dell'alert log per ogni sequenza distinta di errori ORA- che trova nell'alert log. Se nell'alert log si verificano errori ORA- che non devono contribuire agli alert del database, utilizzare l'espressione di filtro per eliminarli. Gli errori ORA- non filtrati genereranno alert di errore dell'alert log separati."},
		{"ALERTLOG_CONFIG_PROPERTY_HEADER", "Filtro dell'alert log"},
		{"ALERTLOG_CONFIG_IGNORE_LABEL", "Espressione di filtro dell'alert log"},
		{"ALERTLOG_CONFIG_IGNORE_DESC", "Se nell'alert log si verifica un errore ORA- che non deve essere considerato come errore generico dell'alert log, è possibile filtrarlo tramite un'espressione di filtro. Se lo stack degli errori ORA- corrisponde esattamente a questa espressione, Oracle Enterprise Manager ignorerà del tutto l'errore ORA-."},
		{"ALERTLOG_CONFIG_IGNORE_NOTE", "Il filtro degli errori dell'alert log influisce anche sull'alert dello stato degli errori generici dell'alert log."},
		{"ALERTLOG_CONFIG_THRESHOLD_HEADER", "Soglie di alert"},
		{"ALERTLOG_CONFIG_THRESHOLD_DESC", "È possibile modificare le soglie critiche e di avvertenza per l'alert di errore generico dell'alert log."},
		{"ALERTLOG_CONFIG_THRESHOLD_LABEL_CRITICAL", "Soglia critica per gli errori generici dell'alert log"},
		{"ALERTLOG_CONFIG_THRESHOLD_TIP", "Questa espressione deve essere un'espressione regolare in formato Perl. Ogni ricorrenza del pattern nello stack degli errori viene considerata una corrispondenza."},
		{"ALERTLOG_CONFIG_THRESHOLD_NOTE", "Per modificare le soglie di tutti gli altri alert di errore dell'alert log, andare alla pagina Modifica soglie delle metriche."},
		{"ALERTLOG_CONFIG_THRESHOLD_LABEL_WARNING", "Soglia di avvertenza per gli errori generici dell'alert log"},

              // performance data report
               {"SP_NO_DATA_ERR",  "I dati attualmente raccolti non sono sufficienti per generare un report dei dati delle prestazioni."},
               {"SP_NO_DATE_ERR",  "Immettere una data di inizio e una data di fine. Per ottenere una lista di date disponibili, fare clic sull'icona del calendario."},
               {"SP_MORE_TIME_ERR",  "I dati raccolti relativi all'intervallo di tempo specificato non sono sufficienti per generare un report dei dati delle prestazioni. Modificare le date di inizio e di fine facendo clic sull'icona del calendario, quindi scegliere il pulsante Genera report."},
               {"SP_BAD_START_DATE_ERR",  "La data di inizio non deve essere successiva alla data di fine. Selezionare una nuova data di inizio e fare clic su Genera report."},
               {"SP_HEADER",  "Report dei dati delle prestazioni per: "},
               {"SP_NO",  "No"},
               {"SP_YES",  "Sì"},
               {"SP_PER_SECOND",  "Al secondo"},
               {"SP_PER_TRANSACTION",  "Per transazione"},
               {"SP_TOTAL",  "Totale"},
               {"SP_STATISTIC",  "Statistica"},
               {"SP_READS",  "Letture"},
               {"SP_WRITES",  "Operazioni di scrittura"},
               {"SP_BUF_GETS",  "Richieste buffer"},
               {"SP_READS_PER_EXEC",  "Letture per esecuzione"},
               {"SP_WAITS",  "Attese"},
               {"SP_BEGIN",  "Valore di inizio"},
               {"SP_END",  "Valore di fine"},
               {"SP_WAIT_PERCENT",  "Percentuale tempo di attesa totale"},
               {"SP_AVG_TIME",  "Tempo medio (cs)"},
               {"SP_GET_REQ",  "Richieste di accesso"},
               {"SP_POOL",  "Pool"},
               {"PER_TRANS",  "Per transazione"},
               //report time frame
               {"SP_RTF_HEADER",  "Intervallo di tempo del report"},
               {"SP_RTF_STANDARD",  "Standard"},
               {"SP_RTF_CUSTOM",  "Personalizzato"},
               {"SP_RTF_GENERATE",  "Genera report"},
               {"SP_RTF_INFO",  "Il report dei dati delle prestazioni consente di valutare le prestazioni del database relative a un periodo di tempo. Selezionare un giorno di inizio e un giorno di fine, quindi fare clic sul pulsante Genera report per visualizzare il report dei dati delle prestazioni."},
               {"SP_RTF_START",  "Inizio: "},
               {"SP_RTF_END",  "Fine: "},
               {"SP_RTF_LENGTH",  "Periodo di tempo: "},
               {"SP_RTF_DAY",  "Giorno"},
               {"SP_RTF_HOUR",  "Ora"},
               {"SP_RTF_MINUTE",  "Minuto"},
               {"SP_RTF_DAYS",  "Giorni"},
               {"SP_RTF_HOURS",  "Ore"},
               {"SP_RTF_MINUTES",  "Minuti"},
               //instance details
               {"SP_DI_HEADER",  "Istanza di database"},
               {"SP_DI_INST_NUM",  "Numero dell'istanza: "},
               {"SP_DI_INST_NAME",  "Nome dell'istanza: "},
               {"SP_DI_STARTUP",  "Ora di avvio: "},
               {"SP_DI_CLUSTER",  "Database cluster: "},
               {"SP_DI_VERSION",  "Versione: "},
               {"SP_DI_HOST",  "Nome host: "},
               //instance reset activity
               {"SP_IRA_HEADER",  "Attività di riavvio dell'istanza"},
               {"SP_IRA_SHUTDOWN",  "Chiusura dell'istanza: "},
               {"SP_IRA_INFO",  "Se l'istanza è stata riavviata nel periodo di tempo specificato per il report, i dati non saranno validi e l'attività di report verrà interrotta."},
               //timed statistics
               {"SP_TS_HEADER",  "Statistiche temporali"},
               {"SP_TS_CHANGED",  "Parametro modificato: "},
               {"SP_TS_INFO",  "Se il valore del parametro timed_statistics è stato modificato nel periodo di tempo specificato per il report, i dati temporali non saranno validi."},
               //load profile
               {"SP_LP_HEADER",  "Profilo di caricamento"},
               {"SP_LP_REDO_SIZE",  "Dimensione redo entry"},
               {"SP_LP_LOGICAL_READS",  "Letture logiche"},
               {"SP_LP_BLOCK_CHANGES",  "Modifiche ai blocchi"},
               {"SP_LP_PHYS_READS",  "Letture fisiche"},
               {"SP_LP_PHYS_WRITES",  "Scritture fisiche"},
               {"SP_LP_USER_CALLS",  "Chiamate utente"},
               {"SP_LP_PARSES",  "Analisi"},
               {"SP_LP_HARD_PARSES",  "Hard parse"},
               {"SP_LP_SORTS",  "Ordinamenti"},
               {"SP_LP_LOGONS",  "Collegamenti"},
               {"SP_LP_EXECUTES",  "Esecuzioni"},
               {"SP_LP_TRANSACTIONS",  "Transazioni"},
               {"SP_LP_BLOCKS_CHANGED",  "Percentuale blocchi modificati per lettura"},
               {"SP_LP_RECURSIVE",  "Percentuale chiamate ricorsive"},
               {"SP_LP_ROLLBACKS",  "Rollback per transazione"},
               {"SP_LP_ROWS_PER_SORT",  "Righe per ordinamento"},
               {"SP_LP_PHYS_READS_KB",  "Letture fisiche (KB)"},
               {"SP_LP_REDO_SIZE_KB",  "Dimensione redo entry (KB)"},
               //instance efficiency percentages
               {"SP_IEP_HEADER",  "Percentuali efficienza dell'istanza (obiettivo 100%)"},
               {"SP_IEP_BUFFER_NOWAIT",  "Percentuale NoWait buffer: "},
               {"SP_IEP_REDO_NOWAIT",  "Percentuale NoWait redo: "},
               {"SP_IEP_BUFFER_HIT",  "Percentuale accesso al buffer: "},
               {"SP_IEP_IN_MEMORY_SORT",  "Percentuale ordinamenti in memoria: "},
               {"SP_IEP_LIBRARY_HIT",  "Percentuale delle corrispondenze trovate nella libreria: "},
               {"SP_IEP_SOFT_PARSE",  "Percentuale soft parse: "},
               {"SP_IEP_EXECUTE_PARSE",  "Percentuale di esecuzioni rispetto ad analisi: "},
               {"SP_IEP_LATCH_HIT",  "Percentuale accesso ai latch: "},
               {"SP_IEP_PARSE_CPU",  "Percentuale CPU analisi rispetto al tempo di analisi trascorso: "},
               {"SP_IEP_NON_PARSE_CPU",  "Percentuale CPU non impegnata in analisi: "},
               //cache sizes
               {"SP_CS_HEADER",  "Dimensioni cache"},
               {"SP_CS_DB_BLOCK_BUFFER",  "Buffer cache: "},
               {"SP_CS_LOG_BUFFER",  "Log buffer: "},
               {"SP_CS_DB_BLOCK_SIZE",  "Dimensioni di blocco standard: "},
               {"SP_CS_SHARED_POOL_SIZE",  "Dimensioni shared pool: "},
               //shared pool statistics
               {"SP_SPS_HEADER",  "Statistiche shared pool"},
               {"SP_SPS_MEM_USAGE_PCT",  "Percentuale utilizzo della memoria"},
               {"SP_SPS_PCT_SQL",  "Percentuale istruzioni SQL con esecuzioni > 1"},
               {"SP_SPS_PCT_SQL_MEM",  "Percentuale di memoria per le istruzioni SQL con esecuzioni > 1"},
               //wait events
               {"SP_WE_HEADER",  "Eventi di attesa"},
               {"SP_BG_WE_HEADER",  "Eventi di attesa in background"},
               {"SP_TP5_WE_HEADER",  "Primi 5 eventi di attesa"},
               {"SP_WE_INFO",  "cs: centesimi di secondo, ms: millesimi di secondo. Ordinati per tempo di attesa in ordine decrescente, attese in ordine decrescente (gli eventi di inattività per ultimi)."},
               {"SP_WE_EVENT",  "Evento"},
               {"SP_WE_TIMEOUTS",  "Timeout"},
               {"SP_WE_WAIT_TIME",  "Totale tempo di attesa (cs)"},
               {"SP_WE_AVG_WAIT",  "Attesa media (ms)"},
               {"SP_WE_WAIT_TXN",  "Attese per transazione"},
               //sql statements
               {"SP_SQL_GETS_HEADER",  "Istruzioni SQL ordinate per Richieste"},
               {"SP_SQL_READ_HEADER",  "Istruzioni SQL ordinate per Letture"},
               {"SP_SQL_EXEC_HEADER",  "Istruzioni SQL ordinate per Esecuzioni"},
               {"SP_SQL_SMEM_HEADER",  "Istruzioni SQL ordinate per Memoria condivisibile"},
               {"SP_SQL_VERS_HEADER",  "Istruzioni SQL ordinate per Conteggio versioni"},
               {"SP_SQL_GETS_NOTE",  "Nota: le risorse del report per PL/SQL includono le risorse utilizzate da tutte le istruzioni SQL richiamate all'interno del codice PL/SQL. Dal momento che sono riportate anche singole istruzioni SQL, è possibile, e si tratta di un valore valido, che la percentuale totale sia superiore al 100%."},
               {"SP_SQL_GETS_THRESHOLD",  "Soglia fine richieste buffer: "},
               {"SP_SQL_READ_THRESHOLD",  "Soglia fine Letture disco: "},
               {"SP_SQL_EXEC_THRESHOLD",  "Soglia fine esecuzioni: "},
               {"SP_SQL_SMEM_THRESHOLD",  "Soglia fine memoria condivisibile: "},
               {"SP_SQL_VERS_THRESHOLD",  "Soglia fine conteggio versioni: "},
               {"SP_SQL_EXEC",  "Esecuzioni"},
               {"SP_SQL_GETS_PER_EXEC",  "Richieste per esecuzione"},
               {"SP_SQL_HASH_VALUE",  "Valore hash"},
               {"SP_SQL_STATEMENT",  "Istruzione SQL"},
               {"SP_SQL_ROWS_PROC",  "Righe elaborate"},
               {"SP_SQL_ROWS_PER_EXEC",  "Righe per esecuzione"},
               {"SP_SQL_SHARABLE_MEM",  "Memoria condivisibile (b)"},
               {"SP_SQL_VERSION_CNT",  "Conteggio versioni"},
               //instance activity statistics
               {"SP_IAS_HEADER",  "Statistiche attività istanze"},
               //tablespace IO statistics
               {"SP_TBL_IOS_HEADER",  "Statistiche IO tablespace"},
               //file IO statistics
               {"SP_FIL_IOS_HEADER",  "Statistiche IO file"},
               {"SP_TBL_IOS_INFO",  "Ordinate per IO (letture + scritture) in ordine decrescente."},
               {"SP_FIL_IOS_INFO",  "Ordinate per Tablespace, File"},
               {"SP_IOS_FILENAME",  "Nome file"},
               {"SP_IOS_TABLESPACE",  "Tablespace"},
               {"SP_IOS_AVG_READS",  "Media letture (ms)"},
               {"SP_IOS_BUF_WAITS",  "Attese buffer"},
               {"SP_IOS_AVG_BUF_WAITS",  "Media attese buffer (ms)"},
               {"SP_IOS_AVG_READS_PER_SEC",  "Media letture al secondo"},
               {"SP_IOS_AVG_WRITES",  "Media operazioni di scrittura al secondo"},
               {"SP_IOS_AVG_BLOCKS",  "Media blocchi per operazione di lettura"},
               //buffer pool statistics
               {"SP_BPS_HEADER",  "Statistiche buffer pool"},
               {"SP_BPS_INFO",  "Pool: D - predefinito, K - di conservazione, R - RECYCLE"},
               {"SP_BPS_CONSISTENT_GETS",  "Richieste coerenti"},
               {"SP_BPS_PHY_WRITES",  "Scritture fisiche"},
               {"SP_BPS_FREE_BUF_WAITS",  "Attese buffer libero"},
               {"SP_BPS_WRITE_COMP_WAITS",  "Attese completamento operazioni di scrittura"},
               {"SP_BPS_BUF_BUSY_WAITS",  "Buffer busy waits"},
               //buffer waitstatistics buff waits by class
               {"SP_BWS_HEADER",  "Statistiche attese buffer"},
               {"SP_BWS_INFO",  "Ordinate per tempo di attesa in ordine decrescente, attese in ordine decrescente."},
               {"SP_BWS_CLASS",  "Classe"},
               //enqueue activity
               {"SP_EA_HEADER",  "Attività di accodamento"},
               {"SP_EA_INFO",  "Ordinate per attese in ordine decrescente, richieste in ordine decrescente."},
               {"SP_EA_ENQUEUE",  "Accoda"},
               //rollback segment statistics
               {"SP_RS_STAT_HEADER",  "Statistiche segmenti di rollback"},
               //rollback segment storage
               {"SP_RS_STOR_HEADER",  "Memoria segmenti di rollback"},
               {"SP_RS_STAT_INFO",  "Se il valore Percentuale attese è elevato si consiglia di aggiungere altri segmenti di rollback."},
               {"SP_RS_STOR_INFO",  "Il valore di Dimensione ottimale deve essere maggiore del valore di Media attività."},
               {"SP_RS_NUMBER",  "Numero segmenti di rollback"},
               {"SP_RS_TXN_TABLE_GETS",  "Richieste tabella delle transazioni"},
               {"SP_RS_PCT_WAITS",  "Percentuale attese"},
               {"SP_RS_UNDO_BYTES_WRITTEN",  "Byte di undo scritti"},
               {"SP_RS_WRAPS",  "Continuazioni"},
               {"SP_RS_SHRINKS",  "Riduzioni"},
               {"SP_RS_EXTENDS",  "Estensioni"},
               {"SP_RS_SEGMENT_SIZE",  "Dimensioni segmento"},
               {"SP_RS_AVG_ACTIVE",  "Media attività"},
               {"SP_RS_OPTIMAL_SIZE",  "Dimensione ottimale"},
               {"SP_RS_MAX_SIZE",  "Dimensione massima"},
               //latch activity
               {"SP_LATCH_ACT_HEADER",  "Attività di latch"},
               //latch sleep breakdown
               {"SP_LATCH_SLP_HEADER",  "Analisi inattività per mancato accesso"},
               //latch missed sources
               {"SP_LATCH_MIS_HEADER",  "Origini richieste di latch non riuscite"},
               {"SP_LATCH_ACT_INFO",  "Richieste di accesso, Percentuale richieste di accesso non riuscite e Media inattività per richiesta non riuscita sono statistiche per le richieste di latch WILLING-TO-WAIT. Richieste NoWait e Percentuale richieste NoWait non riuscite sono per le richieste di latch NO-WAIT. Il valore di Percentuale richieste non riuscite per entrambe deve essere molto vicino a 0.0."},
               {"SP_LATCH_SLP_INFO",  "Ordinata per richieste non riuscite in ordine decrescente."},
               {"SP_LATCH_MIS_INFO",  "Vengono visualizzati solo i latch con inattività. Ordinati per nome e inattività in ordine decrescente."},
               {"SP_LATCH_NAME",  "Nome latch"},
               {"SP_LATCH_PCT_GET_MISSES",  "Percentuale richieste di accesso non riuscite"},
               {"SP_LATCH_AVG_SLPS_PER_MISS",  "Media inattività per richiesta non riuscita"},
               {"SP_LATCH_NOWAIT_REQ",  "Richieste NoWait"},
               {"SP_LATCH_PCT_NOWAIT_MISSES",  "Percentuale richieste NoWait non riuscite"},
               {"SP_LATCH_SLEEPS",  "Inattività"},
               {"SP_LATCH_SPIN_GETS",  "Richieste di esecuzione in loop"},
               {"SP_LATCH_MISSES",  "Richieste non riuscite"},
               {"SP_LATCH_SPIN_AND_SLEEP",  "Esecuzioni in loop e inattività (1-->4)"},
               {"SP_LATCH_WHERE",  "Posizione"},
               {"SP_LATCH_NOWAIT_MISSES",  "Richieste NoWait non riuscite"},
               {"SP_LATCH_WAITER_SLEEPS",  "Inattività waiter"},
               //cache statistics cache hits cache misses
               {"SP_CACHE_DIC_HEADER",  "Statistiche della cache del dizionario"},
               //cache activity
               {"SP_CACHE_LIB_HEADER",  "Attività della library cache"},
               {"SP_CACHE_DIC_INFO",  "Il valore di Percentuale richieste non riuscite deve essere molto basso (meno del 2% in gran parte dei casi). Il valore di Uso della cache è il numero di voci della cache in uso. Ordinate per ."},
               {"SP_CACHE_LIB_INFO",  "Il valore di Percentuale richieste non riuscite deve essere molto basso (meno del 2% in gran parte dei casi)."},
               {"SP_CACHE_NAME",  "Cache"},
               {"SP_CACHE_PCT_MISSES",  "Percentuale richieste non riuscite"},
               {"SP_CACHE_SCAN_REQ",  "Richieste di scansione"},
               {"SP_CACHE_MOD_REQ",  "Richieste di modifica"},
               {"SP_CACHE_FINAL_USAGE",  "Utilizzo finale"},
               {"SP_CACHE_PCT_SGA",  "Percentuale SGA"},
               {"SP_CACHE_NAMESPACE",  "Spazio di nomi"},
               {"SP_CACHE_PIN_REQ",  "Richieste di pin"},
               {"SP_CACHE_RELOADS",  "Ricaricamenti"},
               {"SP_CACHE_INVALIDATIONS",  "Annullamenti convalida"},
               //sga memory
               {"SP_SGA_MEM_HEADER",  "Riepilogo memoria SGA"},
               {"SP_SGA_BRK_HEADER",  "Differenza analisi SGA"},
               {"SP_SGA_REGIONS",  "Aree SGA"},
               {"SP_SGA_SIZE",  "Dimensione (byte)"},
               {"SP_SGA_NAME",  "Nome"},
               {"SP_SGA_DIFFERENCE",  "Differenza"},
                     // init.ora page.
               {"INIT_PARAMS",  "Parametri di inizializzazione"},
               {"SP_INIT_ORA_HEADER",  "Parametri init.ora"},
               {"SP_INIT_ORA_PARAM_NAME",  "Nome parametro"},
               // history processing
               {"HISTORY_LINK_TEXT",  "Cronologia"},

		// who's consuming the resources page RC_
		{"RESOURCE_CONSUMPTION_TITLE",  "Stato del database"},
		{"RESOURCE_CONSUMPTION_HEADER",  "Stato del database"},

		{"RC_VIEW_HOST_DETAILS",  "Dettagli sull''host: {0}"},
		{"RC_HOST_CPU_TITLE",  "Utilizzo della CPU dell'host"},
		{"RC_HOST_MEM_TITLE",  "Utilizzo della memoria dell'host"},
		{"RC_HOST_IO_TITLE",  "Utilizzo del disco dell'host"},

		{"RC_HOST_CPU_SUBTITLE",  "Tendenza dell''utilizzo della CPU per 15 minuti per l''host {0}"},
		{"RC_HOST_MEM_SUBTITLE",  "Tendenza dell''utilizzo della memoria per 15 minuti per l''host {0}"},
		{"RC_HOST_IO_SUBTITLE",  "Tendenza dell''utilizzo del disco per 15 minuti per l''host {0}"},
		{"RC_HOST_CPU_UTILIZATION",  "Percentuale di utilizzo della CPU"},
		{"RC_HOST_FREE_MEMORY",  "Percentuale memoria libera"},
		{"RC_HOST_TOTAL_IO",  "Totale IO"},
		{"RC_HOST_CPU_IMG_DESC",  "Utilizzo della CPU negli ultimi 15 minuti"},
		{"RC_HOST_MEM_IMG_DESC",  "Utilizzo della memoria negli ultimi 15 minuti"},
		{"RC_HOST_IO_IMG_DESC",  "Utilizzo dell'I/O negli ultimi 15 minuti"},

		{"RC_HOST_USER_TIME",  "Tempo utente totale (%)"},
		{"RC_HOST_SYS_TIME",  "Tempo kernel totale (%)"},
		{"RC_HOST_IOWAIT_TIME",  "Tempo di attesa IO totale (%)"},

		{"RC_HOST_MEM_AVAIL",  "Memoria disponibile (KB)"},
		{"RC_HOST_MEM_SWAP",  "File di swap disponibile (KB)"},
		{"RC_HOST_IO_AVG",  "Tempo medio di risposta (ms)"},
		{"RC_HOST_IO_MAX",  "Tempo massimo di risposta (ms)"},

		{"RC_DB_CPU",  "Attività CPU del database"},

		{"RC_EXECUTION_RATES",  "Frequenza di esecuzione"},
		{"RC_APPLICATION_EFFICIENCY",  "Efficienza dell'applicazione"},

		{"RC_DB_MEMORY",  "Attività di memoria del database"},
		{"RC_MEMORY_EFFICIENCY",  "Efficienza della memoria"},
		{"RC_BUFFCACHE_EFFICIENCY",  "Efficienza della buffer cache"},

		{"RC_DB_IO",  "Attività I/O del database"},
		{"RC_APPLICATION_IO",  "I/O dell'applicazione"},
		{"RC_BACKGROUND_IO",  "I/O processi di background"},
		{"RC_TOP_CONSUMERS",  "Prime sessioni"},

		{"RC_SESSIONS",  "Sessioni"},

		// rbcDetails page
		{"RC_DETAILS_TITLE",  "Dettagli sullo stato del database"},

		{"RC_LOGONS_PERSEC",  "Collegamenti al secondo"},
		{"RC_LOGONS_PERTRANS",  "Collegamenti/transazione"},
		{"RC_LOGONS_CUMULATIVE",  "Collegamenti cumulativi"},

		{"RC_TRANS_PERSEC",  "Transazioni al secondo"},
		{"RC_TRANS_PERTRANS",  "Transazioni/transazione"},
		{"RC_TRANS_CUMULATIVE",  "Transazioni cumulative"},

		{"RC_USERCALLS_PERSEC",  "Chiamate utente al secondo"},
		{"RC_USERCALLS_PERTRANS",  "Chiamate utente/transazione"},
		{"RC_USERCALLS_CUMULATIVE",  "Chiamate utente cumulative"},

		{"RC_EXECNOPARSE_PERC",  "Percentuale esecuzioni senza analisi"},
		{"RC_SOFTPARSE_PERC",  "Percentuale soft parse"},
		{"RC_MEMORYSORT_PERC",  "Percentuale ordinamenti in memoria"},
		{"RC_TOTALSCANS_PERSEC",  "Totale scansioni tabella al secondo"},

		{"RC_BUFFERCACHE_PERC",  "Percentuale delle corrispondenze trovate nella buffer cache"},
		{"RC_LIBRARYCACHE_PERC",  "Percentuale delle corrispondenze trovate nella library cache"},
		{"RC_SHAREDPOOL_PERC",  "Percentuale shared pool libero"},

		{"RC_BLOCKGETS_PERSEC",  "Richieste su blocchi al secondo"},
		{"RC_BLOCKGETS_PERTRANS",  "Richieste su blocchi/transazione"},
		{"RC_BLOCKGETS_CUMULATIVE",  "Richieste su blocchi cumulative"},
		{"RC_CONSGETS_PERSEC",  "Richieste coerenti al secondo"},
		{"RC_CONSGETS_PERTRANS",  "Richieste coerenti/transazione"},
		{"RC_CONSGETS_CUMULATIVE",  "Richieste coerenti cumulative"},

		{"RC_BLOCKCHANGES_PERSEC",  "Modifiche ai blocchi al secondo"},
		{"RC_BLOCKCHANGES_PERTRANS",  "Modifiche ai blocchi/transazione"},
		{"RC_BLOCKCHANGES_CUMULATIVE",  "Modifiche ai blocchi cumulative"},
		{"RC_CONSCHANGES_PERSEC",  "Modifiche coerenti al secondo"},
		{"RC_CONSCHANGES_PERTRANS",  "Modifiche coerenti/transazione"},
		{"RC_CONSCHANGES_CUMULATIVE",  "Modifiche coerenti cumulative"},

		{"RC_PHYSREADS_PERSEC",  "Letture fisiche al secondo"},
		{"RC_PHYSREADS_PERTRANS",  "Letture fisiche/transazione"},
		{"RC_PHYSREADS_CUMULATIVE",  "Letture fisiche cumulative"},
		{"RC_PHYSREADDIRECT_PERSEC",  "Letture fisiche dirette al secondo"},
		{"RC_PHYSREADDIRECT_PERTRANS",  "Letture fisiche dirette/transazione"},
		{"RC_PHYSREADDIRECT_CUMULATIVE",  "Letture fisiche dirette cumulative"},

		{"RC_PHYSWRITES_PERSEC",  "Scritture fisiche al secondo"},
		{"RC_PHYSWRITES_PERTRANS",  "Scritture fisiche/transazione"},
		{"RC_PHYSWRITES_CUMULATIVE",  "Scritture fisiche cumulative"},
		{"RC_PHYSWRITESDIRECT_PERSEC",  "Scritture fisiche dirette al secondo"},
		{"RC_PHYSWRITESDIRECT_PERTRANS",  "Scritture fisiche dirette/transazione"},
		{"RC_PHYSWRITESDIRECT_CUMULATIVE",  "Scritture fisiche dirette cumulative"},

		{"RC_REDOWRITES_PERSEC",  "Scritture di redo al secondo"},
		{"RC_REDOWRITES_PERTRANS",  "Scritture di redo/transazione"},
		{"RC_REDOWRITES_CUMULATIVE",  "Scritture di redo cumulative"},
		{"RC_REDOSIZE_PERSEC",  "Dimensione redo entry al secondo"},
		{"RC_REDOSIZE_PERTRANS",  "Dimensione redo entry/transazione"},
		{"RC_REDOSIZE_CUMULATIVE",  "Dimensione redo entry cumulativa"},

                { "RC_ACTIVE_SESSIONS", "Attive" },
                { "RC_INACTIVE_SESSIONS", "Non attive" },
                { "RC_BLOCKGETS", "Richieste su blocchi" },
                { "RC_CONSGETS", "Richieste coerenti" },
                { "RC_BLOCKCHANGES", "Modifiche ai blocchi" },
                { "RC_CONSCHANGES", "Modifiche coerenti" },

		{"WAIT_EVENT_TIP",  "La pagina Dettagli sull'evento di attesa elenca gli oggetti che causano l'evento di attesa, oltre alle sessioni e alle istruzioni SQL in attesa degli oggetti."},

                {"SQL_STATEMENT",  "Istruzione SQL"},

		//wait events details
		{"SESSIONS_WAITING",  "Sessioni in attesa"},
		{"NO_SESS_WAITING",  "Nessuna sessione in attesa di questo evento."},
		{"SESS_WAIT_HDR",  "Primi eventi di attesa per numero di sessioni in attesa"},
		{"SESS_WAIT_SUBHDR",  "Eventi per i quali è attualmente in attesa il maggior numero di sessioni."},
		{"SESS_WAIT_NODATA",  "Nessuna sessione attualmente in attesa"},

		{"WAIT_EVENT",  "Evento di attesa"},
		{"SESS_WAIT_COUNT",  "Conteggio sessioni"},

		{"TIME_WAIT_HDR",  "Primi eventi di attesa per tempo di attesa"},
                {"TIME_WAIT_SUBHDR",  "Eventi ordinati secondo il tempo totale trascorso in attesa da parte di tutte le sessioni nell'ultimo periodo di esempio."},
		{"TIME_WAIT_NODATA",  "Nessun evento di attesa"},
		{"TIME_WAIT_TIME",  "Tempo di attesa (sec)"},

		{"TOTAL_WAIT_HDR",  "Primi eventi di attesa per numero di attese"},
                {"TOTAL_WAIT_SUBHDR",  "Eventi ordinati secondo il maggior numero di attese nell'ultimo periodo di esempio."},
		{"TOTAL_WAIT_NODATA",  "Nessun evento di attesa"},
		{"TOTAL_WAIT_COUNT",  "Conteggio"},


		// sga overview page
		{"SGA_OVERVIEW_HEADER",  "Panoramica SGA"},

		{"SGA_SHARED_POOL_TITLE",  "Percentuale libera di shared pool"},
		{"SGA_BREAKDOWN_TITLE",  "Analisi SGA"},
		{"SGA_COMPONENT",  "Componente SGA"},
		{"SGA_BYTES",  ": byte"},

		{"SGA_HIT_PCT_TITLE",  "Percentuale di accesso alla lista riservata dello shared pool"},
		{"SGA_REQUEST_MISS_TITLE",  "Richieste non riuscite ed errori della lista riservata dello shared pool"},
		{"SGA_SHD_POOL_RSVD_MISS",  "Richieste non riuscite della lista riservata dello shared pool"},
		{"SGA_SHD_POOL_RSVD_FAIL",  "Errori della lista riservata dello shared pool"},

		{"SGA_INSTANCE_PARAMS",  "Parametri dell'istanza SGA"},
		{"SGA_DB_BLOCK_BUFFERS",  "db_block_buffers"},
		{"SGA_LOG_BUFFER",  "log_buffer"},

		{"SGA_FIXED_SGA",  "SGA fissa"},
		{"SGA_SHARED_POOL_FREE",  "shared pool disponibile"},
		{"SGA_SHARED_POOL_IN_USE",  "shared pool in uso"},
		{"SGA_JAVA_POOL_FREE",  "Java pool disponibile"},
		{"SGA_JAVA_POOL_IN_USE",  "Java pool in uso"},
		{"SGA_LARGE_POOL_FREE",  "large pool disponibile"},
		{"SGA_LARGE_POOL_SESS_HEAP",  "heap di sessione del large pool"},

		{"SGA_COLHDR_SIZEBYTES",  "Dimensione (byte)"},
		{"SGA_COLHDR_SIZEPCT",  "Dimensione (%)"},
		{"SGA_TOTAL_SIZE",  "Dimensione totale (byte)"},

		// refresh options page

                 {"AUTOMATICALLY_REFRESH",  "Automaticamente (15 sec)"},
                 {"MANUALLY_REFRESH",  "Manualmente"},
                 {"LAST_UPDATED_TIME",  "Ora ultima modifica"},
                {"REFRESH_LABEL",  "Aggiorna"},
                 {"PAGE_REFRESHED",  "Pagina aggiornata"},
                 {"REAL_TIME_30_SEC",  "Tempo reale: aggiornamento ogni 30 secondi"},
                 {"REAL_TIME_1_MIN",  "Tempo reale: aggiornamento ogni minuto"},
                 {"REAL_TIME_5_MIN",  "Tempo reale: aggiornamento ogni 5 minuti"},
                 {"REAL_TIME_MANUAL",  "Tempo reale: aggiornamento manuale"},
                 {"HIST_24_HOURS",  "Ultime 24 ore"},
                 {"HIST_7_DAYS",  "Ultimi 7 giorni"},
                 {"HIST_31_DAYS",  "Ultimi 31 giorni"},
                 {"HIST_CUSTOMIZED",  "Intervallo cronologico personalizzato"},
                 {"HIST_INTERVAL",  "Intervallo cronologico"},
                 {"HISTORICAL",  "Cronologico"},
                 {"HIST_DETAIL_CUST_HDR",  "Dettagli per intervallo di {0} selezionato"},
                 {"HIST_INTERVAL_SELECTION",  "Selezione intervallo cronologico"},
                 {"HIST_PICKER_INSTR_1DAY",  "Trascinare la casella ombreggiata per selezionare l'intervallo cronologico di 24 ore per il quale si desidera visualizzare i dati nei grafici sottostanti. Utilizzare i dati relativi alle sessioni attive per semplificare la selezione."},
                 {"HIST_24HOUR_DETAIL_HDR",  "Dettagli per intervallo di 24 ore selezionato"},
                 {"HIST_30MIN_DETAIL_HDR",  "Dettagli per intervallo di 30 minuti selezionato"},
                 {"HIST_DETAIL_HDR",  "Dettagli per intervallo selezionato"},
                 {"SELECT_PERIOD_RANGE",  "Fare clic qui per selezionare il periodo {0} - {1}"},
                 {"GO_FORWARD",  "Fare clic qui per andare avanti"},
                 {"GO_BACKWARD",  "Fare clic qui per andare indietro"},
                 {"TIME_BAND_24HOUR_INSTR",  "Fare clic sulla banda sotto al grafico per selezionare l'intervallo cronologico di 24 ore per il quale si desidera visualizzare i dati nei grafici sottostanti. Utilizzare i dati relativi alle sessioni attive per semplificare la selezione."},
                 {"VIEW_DATA_LABEL",  "Visualizza dati"},
                 {"ALL_DATA",  "Tutti"},
                 {"ALL_DAYS",  "Tutti i giorni"},

		// active sessions time band
		{"BACK_30_MIN",  "Indietro di 30 minuti"},
		{"BACK_6_HOURS",  "Indietro di 6 ore"},
		{"FORWARD_30_MIN",  "Avanti di 30 minuti"},
		{"FORWARD_6_HOURS",  "Avanti di 6 ore"},

		// top powerusers page
		{"TC_TITLE",  "Oracle Enterprise Manager - Primi consumer"},
		{"TC_HDR",  "Primi consumer delle risorse"},

		{"TC_ARGS_TITLE",  "Oracle Enterprise Manager - {0}"},//top power users and SQLs
		{"TC_TOPSESS_ARGS_HEADER",  "Prime sessioni ordinate per {0}"},
		{"TC_TOPSQL_ARGS_HEADER",  "Prime istruzioni SQL ordinate per {0}"},
                {"TC_HARD_PARSES",  "Hard parse"},
                {"TC_PARSE_COUNT",  "Chiamate di analisi"},
                {"TC_PARSES_HEADER",  "Attività di analisi del database"},

		{"TC_PHYS_READS",  "Letture fisiche"},
		{"TC_BUFFER_CACHE_ACTIVITY",  "Panoramica dell'attività della buffer cache"},
		{"TC_BUFFER_CACHE_IPARAMS",  "Parametri dell'istanza della buffer cache"},

		{"TC_DETAILS_LINK",  "Dettagli sull''evento di attesa per {0}"},

		// buffer cache efficiency page
		{"BC_PAGE_TITLE",  "Oracle Enterprise Manager - Efficienza della buffer cache"},
		{"BC_PAGE_HEADER",  "Efficienza della buffer cache"},

		{"BC_PER_SEC_HEADER",  "Efficienza della buffer cache al secondo"},
		{"BC_PER_TXN_HEADER",  "Efficienza della buffer cache per transazione"},

		{"BC_TOP_SESSIONS_HEADER",  "Prime sessioni ordinate per letture logiche"},
                {"BC_TOP_SQL_HEADER",  "Prime istruzioni SQL ordinate per richieste buffer"},

                  {"TIMED_STATISTICS",  "Statistiche temporali:"},
		  {"TIMED_STATISTICS_OFF",  "OFF"},
		  {"TIMED_STATISTICS_ON",  "ON"},
		  {"TIMED_STATISTICS_ON",  "ON"},
		  {"TIMED_STATISTICS_FALSE",  "TIMED_STATISTICS è impostato su FALSE."},

		  {"STATISTICS_LEVEL_BASIC",  "STATISTICS_LEVEL è impostato su BASIC."},

		  {"WARN_PERF_PAGE_DATA_INVALID",  "È possibile che i dati nella pagina Prestazioni e nelle relative espansioni non siano validi."},

		  {"TS_OFF_SL_BASIC",  "STATISTICS_LEVEL è impostato su BASIC e TIMED_STATISTICS è impostato su FALSE."},
		  {"SET_TIMED_STATS_TRUE",  "Impostare TIMED_STATISTICS su TRUE."},
		  {"SET_STATS_LEVEL_TYP",  "Impostare STATISTICS_LEVEL su TYPICAL."},


                  // blocking sessions and waiting sql pages.
		   {"SS_TITLE",  "Oracle Enterprise Manager - Sessioni e istruzioni SQL in attesa"},
		   {"SS_HEADER",  "{0}: sessioni e istruzioni SQL in attesa"},

            // waiting sql pages
                 {"SS_SQL_HEADER",  "Istruzioni SQL in attesa per evento per letture disco"},
            // waiting sessions page
                 {"SS_SESS_HEADER",  "Sessioni in attesa per evento per letture fisiche"},
                 {"SS_NODATA",  "Nessuna sessione è attualmente in attesa di un evento"},
                 {"SS_SQL_NODATA",  "Nessuna istruzione SQL è attualmente in attesa di un evento"},

                //Redo
                 {"REDO_TITLE",  "Oracle Enterprise Manager - Panoramica dell'attività di redo"},
		   {"REDO_HEADER",  "Panoramica dell'attività di redo"},
		   {"REDO_LOG_WRITE_COL",  "Dimensione media scrittura redo log"},
		   {"REDO_ALLOC_COL",  "Nuovi tentativi di allocazione di redo/sec"},
		   {"REDO_ALLOC_TRANS_COL",  "Nuovi tentativi di allocazione di redo/transazione"},
		   {"REDO_STATISTICS",  "Statistiche redo log/sec"},
		   {"REDO_STATISTICS_TRANS",  "Statistiche redo log/transazione"},
		   {"REDO_ENTRIES",  "Redo entry/sec"},
		   {"REDO_SPACE",  "Richieste spazio redo log/sec"},
		   {"REDO_SYNCH_WRITES",  "Scritture sincrone di redo/sec"},
		   {"REDO_WRITTEN",  "Blocchi di redo scritti/sec"},
		   {"REDO_WRITES",  "Scritture di redo/sec"},
		   {"REDO_SIZE",  "Parametri dell'istanza di redo"},
		   {"REDO_IP_LOG_BUFFER",  "log_buffer:bytes"},
		   {"REDO_ENTRIES_TRANS",  "Redo entry/transazione"},
		   {"REDO_SPACE_TRANS",  "Richieste spazio redo log/transazione"},
		   {"REDO_SYNCH_WRITES_TRANS",  "Scritture sincrone di redo/transazione"},
		   {"REDO_WRITTEN_TRANS",  "Blocchi di redo scritti/transazione"},
		   {"REDO_WRITES_TRANS",  "Scritture di redo/transazione"},
		   {"REDO_ALLOC_RETRIES",  "Nuovi tentativi di allocazione di redo"},
		   {"REDO_LOG_STATISTICS",  "Statistiche redo log"},
		   {"REDO_ENT",  "Redo entry"},
		   {"REDO_LOG_SPACE_REQ",  "Richieste spazio redo log"},
		   {"REDO_BLOCKS_WRITTEN",  "Blocchi di redo scritti"},
		   {"REDO_SYNCH_WRTS",  "Scritture sincrone di redo"},
		   {"REDO_WRTS",  "Scritture di redo"},

                // session count overview page.
                {"SESSOVERVIEW_PAGE_TITLE",  "Panoramica del conteggio sessioni"},
                  {"SESSOVERVIEW_ACTIVE",  "Sessioni attive"},
                  {"SESSOVERVIEW_INACTIVE",  "Sessioni non attive"},
                  {"SESSOVERVIEW_TOTAL",  "Sessioni totali"},

              // latch analysis page.
                {"LA_TITLE",  "Oracle Enterprise Manager - Analisi dei latch"},
                {"LA_HEADER",  "Analisi dei latch"},
                {"LA_LATCH_SLEEPS_HDR",  "Inattività dei latch"},

                {"LA_NODATA",  "Attendere l'esecuzione dell'aggiornamento automatico per ottenere i dati sul latch in base alla frequenza."},

                {"LA_LATCH",  "Nome latch"},
                {"LA_SLEEPS",  "Inattività/sec"},
                {"LA_SLEEP_ONE",  "Inattivo una volta"},
                {"LA_SLEEP_TWO",  "Inattivo due volte"},
                {"LA_SLEEP_THREE",  "Inattivo tre volte"},
                {"LA_SLEEP_FOUR",  "Inattivo quattro o più volte"},

                {"LA_MISS_GET_RATIO",  "Rapporto richieste non riuscite/riuscite"},
                {"LA_IMMED_MISS_RATIO",  "Rapporto richieste immediate non riuscite"},

                {"LA_GET_MISS_RATES",  "Primi latch ordinati per {0} al secondo"},

                {"LA_MISSES",  "Richieste non riuscite"},
                {"LA_IMMED_MISSES",  "Richieste immediate non riuscite"},
                {"LA_GETS",  "Richieste riuscite"},
                {"LA_IMMED_GETS",  "Richieste immediate riuscite"},
                {"LA_SPINS",  "Esecuzioni in loop"},
                {"LA_SPIN_RATIO",   "Rapporto esecuzioni in loop"},

                {"LA_TOP_SLEEPS_HDR",  "Primi latch ordinati per inattività al secondo"},

                // kill session messages
                  {"KS_TITLE",  "Oracle Enterprise Manager - Conferma Termina sessione"},
                  {"KS_HEADER",  "Conferma"},
                  {"KS_MSG",  "Si sta per terminare la sessione {0} con utente DB {1} e nome programma {2}."},
                  {"KS_MSG_AS",  "Si sta per terminare la sessione {0} con utente DB {1}."},
                  {"KS_INSTR",  "Specificare in che modo si desidera terminare questa sessione:"},
                  {"KS_IMMEDIATE",  "Termina immediatamente"},
                  {"KS_POSTTRANS",  "Dopo le transazioni"},
                  {"KS_KILL",  "Termina sessione"},
                  {"KS_IMMED_INSTR",  "Termina immediatamente la sessione selezionata."},
                  {"KS_POSTTRANS_INSTR",  "Attende che la transazione della sessione sia completa prima di terminare la sessione selezionata."},
                  {"DATABASES_WITH_MOST_SESSIONS",  "Database con maggiore frequenza di caricamento per numero di sessioni attive"},
                  {"WORST_DATABASES_BY_RESPONSE_TIME",  "Database con peggiori prestazioni per tempo di risposta più lungo"},
                  {"WORST_DATABASES_BY_TIME_WAITING",  "Database con peggiori prestazioni per attese"},
                  {"LEAST_AVAILABLE_DATABASES",  "Database con minore disponibilità"},
                  {"KS_SUCCEED",  "Sessione {0} terminata."},

		// Startup and Shutdown
		{"CHANGE_STATE",  "Avvio/chiusura"},
		{"STARTUP",  "Avvio"},
		{"SHUTDOWN",  "Chiusura"},

                  {"DB_CONSOLE_STARTUP_DB_LABEL",  "Avvio del database in corso. Questa operazione potrebbe richiedere del tempo. Al termine, fare clic sul pulsante 'Aggiorna' per tornare a Database Control."},

                  {"REPDOWN_INTRO_TEXT",  "Lo stato del database non è attualmente disponibile. È possibile che lo stato del database sia MOUNT o NOMOUNT. Fare clic su \'Avvio\' per ottenere lo stato corrente e aprire il database. Se non è possibile aprire il database, fare clic su \'Esegui recupero\' per eseguire un'operazione di recupero appropriata."},

                // configuration and management explorer.
                  {"CONFIGURATION_MANAGEMENT_HEADER",  "Gestione della configurazione"},
                  {"COMPARE_CONFIG",  "Confronta configurazione"},
                  {"LAST_COLLECTED_CONFIG",  "Ultima configurazione raccolta"},
                  {"DB_FEATURE_USAGE_STATS",  "Statistiche d'uso del database"},
                  {"MEMORY_PARAMS",  "Parametri di memoria"},
                  {"RECOVERY_PARAMS",  "Parametri di recupero"},
                  {"ALL_INIT_PARAMS",  "Tutti i parametri di inizializzazione"},
                  {"RESOURCE",  "Risorsa"},
                  {"RESOURCE_MAN",  "Resource Manager"},
                  {"RESOURCE_MONITORS",  "Controlli risorse"},
                  {"RESOURCE_MAPPINGS",  "Mapping dei gruppi di consumer di risorse"},
                  {"RESOURCE_CONS_GROUPS",  "Gruppi di consumer di risorse"},
                  {"RESOURCE_GROUP_DIRECTIVES",  "Direttive dei gruppi di consumer di risorse"},
                  {"RESOURCE_PLANS",  "Piani risorse"},
                  {"SCHEDULER",  "Scheduler"},
                  {"JOBS",  "Job"},
                  {"PROGRAMS",  "Programmi"},
                  {"JOB_CLASSES",  "Classi di job"},
                  {"WINDOWS",  "Finestre"},
                  {"SCHEDULES",  "Pianificazioni"},
                  {"JOB_GROUPS",  "Gruppi di job"},
                  {"WINDOW_GROUPS",  "Gruppi di finestre"},
                  {"SCHEMA",  "Schema"},
                  {"TABLES",  "Tabelle"},
                  {"INDEXES",  "Indici"},
                  {"VIEWS",  "Viste"},
                  {"SYNONYMS",  "Sinonimi"},
                  {"SEQUENCES",  "Sequenze"},
                  {"DATABASE_LINKS", "Database link"},
                  {"SOURCE_TYPES",  "Tipi di origine"},
                  {"PACKAGES",  "Package"},
                  {"PACKAGE_BODIES",  "Package body"},
                  {"PROCEDURES",  "Procedure"},
                  {"FUNCTIONS",  "Funzioni"},
                  {"TRIGGERS",  "Trigger"},
                  {"JAVASOURCES",  "Origini Java"},
                  {"JAVACLASSES",  "Classi Java"},
                  {"USER_TYPES",  "Tipi utente"},
                  {"ARRAYTYPES",  "Tipi array"},
                  {"OBJECTTYPES",  "Object type"},
                  {"TABLETYPES",  "Tipi tabella"},
                  {"SECURITY",  "Sicurezza"},
                  {"USERS",  "Utenti"},
                  {"ROLES",  "Ruoli"},
                  {"PROFILES",  "Profili"},
                  {"STORAGE",  "Memoria"},
                  {"CONTROLFILES",  "Control file"},
                  {"TABLESPACES",  "Tablespace"},
                  {"DATAFILES",  "File di dati"},
                  {"RB_SEGMENTS",  "Segmenti di rollback"},
                  {"REDOLOGS",  "Gruppi di redo log"},
                  {"ARCHIVELOGS",  "Log di archivio"},
                  {"DISKGROUPS",  "Gruppi di dischi"},
                  {"WAREHOUSE",  "Warehouse"},
                  {"CUBES",  "Cubi"},
                  {"DIMENSIONS",  "Dimensioni OLAP"},
                  {"NON_OLAP_DIMENSIONS",  "Dimensioni"},
                  {"MEASURE_FOLDERS",  "Cartelle delle misure"},

                //backup recovery
                  {"OLAP", "OLAP"},
                  {"BACKUP_RECOVERY",  "Backup/Recupero"},
                  {"RECOVERY",  "Esegui recupero"},
                  {"BACKUP",  "Pianifica backup"},
                  {"BACKUP_SETTINGS",  "Configura impostazioni di backup"},
                  {"RECOVERY_SETTINGS",  "Configura impostazioni di recupero"},
                  {"BACKUP_MGMT",  "Gestisci backup correnti"},
                  {"RECOVERY_CATALOG",  "Configura impostazioni del Recovery Catalog"},
                  {"ANALYZE", "Analizza"},

                //workload
                  {"WORKLOAD",  "Carico di lavoro"},
                  {"WORKLOAD_REPOS",  "Repository del carico di lavoro automatico"},
                  {"SQL_REPOS",  "Repository SQL"},
                  {"TOOLS", "Strumenti"},
                  {"FOR_DEVELOPERS", "Per gli sviluppatori"},
                  {"SQL_WORKBENCH", "Workbench SQL"},

                //data movement
                  {"GATHER_STATS", "Raccogli statistiche"},
                  {"DATA_MGMT",  "Utility"},

                  {"EXPORT_TO_FILE",  "Esporta su file"},
                  {"IMPORT_FROM_FILE",  "Importa da file"},
                  {"LOAD_DATA_FROM_FILE", "Carica dati da file"},
                  {"MOVE_DATA",  "Importa da database"},

                //software management
                  {"MAINTENANCE",  "Gestione"},
                  {"HARD_AND_SOFT_CONFIG", "Configurazione hardware e software"},
                  {"APPLY_PATCH",  "Applica patch"},
                  {"CLONE_HOME",  "Copia Oracle home"},
                  {"PATCH",  "Patch"},
                  {"SOFTWARE_MGMT",  "Distribuzioni"},

                //schema advisors
                  {"REORGANIZE_OBJECTS",  "Riorganizza oggetti"},
                  {"MAKE_TBSP_LOCALLY_MANAGED",  "Tablespace gestite localmente"},
                  {"SQLACCESS_ADVISOR",  "SQL access advisor"},
                  {"SHRINK_ADVISOR",  "Segment advisor"},

                //cloning
                  {"CLONING_HEADER",  "Copia"},
                  {"CLONE_DATABASE_LINK_TEXT",  "Copia database"},

                //high availability
                  {"HIGHAVAIL",  "Alta disponibilità"},
                  {"DATAGUARD",  "Data Guard"},
                  {"DATAGUARD_ROLE",  "Ruolo del database"},
                  {"DATAGUARD_STATUS",  "Stato Data Guard"},

                  {"ADDSTANDBY",  "Aggiungi database in standby"},

                  {"MTTR",  "Tempo di recupero istanza (secondi)"},

                  {"LAST_BACKUP" , "Ultimo backup"},
                  {"LAST_BACKUP_OK" , "Ultimo backup completato"},

                  {"RAC_SERVICES",  "Servizi di database gestiti da cluster"},

                //advanced replication apps
                  {"SUMMARY_MGT",  "Gestione riepiloghi"},
                  {"MATERIALIZED_VIEWS",  "Viste materializzate"},
                  {"MATERIALIZED_VIEW_LOGS",  "Log delle viste materializzate"},
                  {"REFRESH_GROUPS",  "Gruppi di aggiornamento"},

                  {"CUSTOMIZE",  "Personalizza"},

                {"SHOW_ACTIVE_SQL",  "Mostra SQL attivo"},

                //top 5 sessions on the main page.
                {"TOP5_SESSIONS",  "Prime 5 sessioni"},

                {"NO_ACTIVE_SESS",  "Nessuna sessione attiva con un valore delta diverso da zero per la statistica ORDER BY."},
                {"TOP_SESS_CUST",  "Personalizzazioni"},
                {"TOP_SESS_CUST_TITLE",  "Oracle Enterprise Manager - Personalizzazioni prime sessioni"},

                // customization page label.
                  {"SORT_STAT",  "Statistica di ordinamento"},
                  {"FILTER",  "Filtro"},
                  {"DISPLAY_COL",  "Visualizza colonne"},
                  {"TOP_N",  "Numero di sessioni da visualizzare"},
                  {"SORT_STAT_INST",  "Per specificare la statistica di ordinamento, selezionare prima Categoria statistica, quindi la statistica di ordinamento. Se la statistica di ordinamento selezionata non appare nella pagina Prime sessioni corrente, verrà aggiunta una nuova colonna per mostrare la statistica corrispondente."},
                  {"STAT_CATEGORY",  "Categoria statistica"},
                //stats labels and NA.
                  {"USER",  "Utente"},
                  {"REDO",  "Ripeti"},
                  {"ENQUEUE",  "Accoda"},
                  {"CACHE",  "Cache"},
                  {"OS",  "Sistema operativo"},
                  {"RAC",  "RAC"},
                  {"RAC_CACHE",  "Cache RAC"},
                  {"SQL",  "SQL"},
                  {"SQL_CACHE",  "Cache SQL"},
                  {"DEBUG",  "Debug"},
                  {"ALL",  "Tutti"},
                  {"OTHER",  "Altro"},

                  {"DATA_RETRIEVED",  "Raccolti dall'oggetto"},
                  {"VIEW_DATA",  "Visualizza dati"},
                  {"REAL_TIME_AUTO_15_SEC",  "Tempo reale: aggiornamento ogni 15 secondi"},
                  {"REAL_TIME_AUTO_5_SEC",  "Tempo reale: aggiornamento ogni 5 secondi"},
			{"VIEW_DETAIL",  "Visualizza"},
		{"RELATED_LINKS",  "Collegamenti correlati"},
		{"RELATED_LINK",  "Collegamento correlato"},
              {"ADDITIONAL_MON_LINKS",  "Collegamenti di controllo aggiuntivi"},
              {"BROWSE_SESSIONS",  "Sfoglia sessioni"},
              {"SHOW_SQL",  "Mostra istruzione SQL"},

              {"AS_BY",  "Tutte le sessioni ordinate in base a {0}"},
              {"AS_TITLE",  "Oracle Enterprise Manager - Tutte le sessioni ordinate in base a {0}"},
              {"ALL_SESSIONS_HEADER",  "Tutte le sessioni"},
              {"SPECIFY_TOP_N",  "Numero di sessioni attive"},
              {"ALL_ACTIVE_SESS",  "Tutte le sessioni attive"},
              {"KILL_SESS_CONFIRM",  "Si è certi di voler terminare questa sessione?"},

             // waits profile page
            {"EVENT_NAME",  "Nome evento"},
            {"WAITS",  "Attese"},
            {"WAIT_TIME_IN_SECOND", "Tempo (s)"},
            {"PCT_OF_TOTAL_WAIT_CPU_TIME", "% di attesa totale e tempo CPU"},

            //event severity displayed on LP
            {"SEVERITY", "Severità"},

            {"CATEGORY",  "Categoria"},
            {"NAME",  "Nome"},
            {"MESSAGE",  "Messaggio"},
            {"ALERT_TRIGGERED",  "Alert attivato"},

             //metric summary page
             {"LAST_VALUE",  "Ultimo valore"},
             {"LAST_VALUE_COLLECTED",  "Ultimo valore raccolto"},
             {"TIME",  "Ora"},
             {"TARGET_NAME",  "Nome oggetto"},
             {"TARGET_TYPE",  "Tipo di oggetto"},

            {"LISTENER",  "Listener"},

            //statement import error
            {"ERROR_CURSOR_AGED_OUT", "Il cursore SQL padre è impostato come obsoleto nella library cache."},

            //sql assessment page
            {"PROBLEM_SUMMARY_NONE", "Nessun problema identificato con questa istruzione."},
            {"PROBLEM_SUMMARY_LIBCACHE_ONLY", "In questa istruzione è stato rilevato un uso eccessivo di risorse della library cache dovuto al problema o ai problemi riportati di seguito"},
            {"PROBLEM_SUMMARY_RESPONSE_ONLY", "In questa istruzione è stato rilevato un tempo di risposta non adeguato dovuto al problema o ai problemi riportati di seguito."},
            {"PROBLEM_SUMMARY_LIBCACHE_RESPONSE", "In questa istruzione è stato rilevato un tempo di risposta non adeguato e un uso eccessivo di risorse della library cache dovuto al problema o ai problemi riportati di seguito."},

            {"PROBLEM_PARSE_RATE", "Questa istruzione eseguita frequentemente viene analizzata {0,number} volte per esecuzione. Occorre una singola analisi solo per la prima esecuzione, quindi questo rapporto deve essere inferiore a 1 e il più vicino possibile a 0. Verificare la presenza di analisi non necessarie. Inoltre, a seconda dell'applicazione Oracle in uso, dovrebbe essere possibile ridurre le chiamate di analisi controllando la frequenza con cui l'applicazione esegue le chiamate di analisi e alloca e annulla l'allocazione delle aree SQL private. Per ulteriori informazioni, consultare la documentazione dell'applicazione."},

            {"PROBLEM_SHARABLEMEM_WASTE", "Le istruzioni con requisiti elevati di memoria condivisibile possono indicare un uso inadeguato delle definizioni delle viste. Questa istruzione richiede {0,number} KB di memoria condivisibile. Esaminare l'istruzione e il relativo uso delle viste. Il tipo di uso delle viste meno adeguato si presenta quando una vista fa riferimento ad altre viste e quando le viste sono unite tramite join in query. Generalmente, a causa delle loro proprietà inerenti, le viste rendono difficile la generazione del piano di esecuzione ottimale da parte dell'optimizer. Provare a semplificare questa istruzione eseguendo la query direttamente sulla tabella senza utilizzare la vista."},

            {"PROBLEM_LARGE_TABLESCANS", "Le scansioni dell''intera tabella per operazioni su volumi elevati o per operazioni interattive in linea possono indicare una progettazione inadeguata delle transazioni, la mancanza di indici o un''ottimizzazione SQL inadeguata. Per impostazione predefinita, le scansioni dell''intera tabella prevedono molte operazioni di I/O e non sono scalabili. Questa istruzione accede a {0,number} KB tramite scansioni dell''intera tabella di grandi dimensioni. Esaminare l''istruzione per verificare che il comando SQL sia scritto correttamente. Valutare inoltre se una strategia di indicizzazione per le tabelle a cui accede l''istruzione migliorerebbe le prestazioni."},

            {"PROBLEM_LARGE_INDEXSCANS", "Questa istruzione esegue scansioni dell''intero indice di grandi dimensioni. Durante queste scansioni sono stati recuperati {0,number} KB di dati. Specificare un meccanismo di scansione dell''indice più efficiente, come ad esempio una scansione di intervallo di dimensioni inferiori o una scansione completa rapida."},

            {"PROBLEM_CARTESIAN_JOINS", "I prodotti cartesiani generano rapidamente grandi volumi di dati di query. L''eliminazione dei prodotti cartesiani potrebbe ridurre i requisiti di CPU e memoria per i comandi SQL che altrimenti opererebbero su volumi di dati ridotti. Questa istruzione esegue {0,number,integer} prodotto/i cartesiano/i di grandi dimensioni. Esaminare l''ordine di join delle tabelle in questa query e verificare l''esistenza di condizioni di join tra ciascuna tabella successiva della sequenza di join."},

            {"PROBLEM_OUTER_JOINS", "Gli outer join non utilizzano la selettività della condizione di join per limitare il numero di righe restituite. Se una grande percentuale delle righe è unita tramite join su un valore nullo, l''insieme di dati uniti tramite join rimarrà di grandi dimensioni. Questo comando SQL contiene {0,number,integer} outer join di grandi dimensioni."},

            {"PROBLEM_STATEMENT_REUSE", "Per ottimizzare l''utilizzo di memoria dello shared pool SQL condiviso ed evitare ripetizioni non necessarie delle analisi, nelle istruzioni SQL occorre specificare bind variable invece di costanti esplicite. Questa istruzione contiene {0,number,integer} versioni distinte nella cache SQL che differiscono solo per i valori e/o i nomi delle bind variable. Modificare queste istruzioni in modo che utilizzino le bind variable. In questo modo, le varie ricorrenze dell''istruzione possono utilizzare la stessa area SQL condivisa migliorando la condivisione del cursore che, a sua volta, riduce l''uso della memoria, accelera l''esecuzione delle analisi e riduce il conflitto per l''acquisizione di latch."},

            {"PROBLEM_UNANALYZED_OBJECTS", "Questa istruzione accede a {0,number,integer} oggetti che non contengono statistiche dell'optimizer all'interno di un piano di esecuzione della query dell'optimizer basato sui costi. In questo modo l'optimizer basato sui costi è costretto a formulare ipotesi sugli oggetti senza statistiche, il che potrebbe portare a un piano di esecuzione subottimale. Verificare che tutti gli oggetti a cui fa riferimento questa istruzione dispongano di statistiche dell'optimizer se si intende eseguire l'ottimizzazione basata sui costi."},

            {"PROBLEM_NONMERGEABLE_VIEWS", "Questa istruzione contiene {0,number,integer} riferimenti a viste unite tramite join che non possono essere uniti dall'optimizer. Quando l'optimizer unisce una vista all'istruzione prima dell'ottimizzazione, è possibile considerare altri ordini di join. È opportuno prendere in considerazione l'idea di riscrivere l'istruzione in modo da consentire l'unione con la vista oppure di riscrivere l'istruzione per poter accedere direttamente alle tabelle di base della vista."},

            {"PROBLEM_TOO_LONG", "In base al volume di accesso ai dati cronologico, si prevede che questa istruzione richieda almeno {0,number} secondi. Per ridurre il tempo trascorso, verificare che l'istruzione SQL sia scritta correttamente. Verificare che non sia stato rimosso un indice precedentemente esistente e che le statistiche dell'optimizer basato sui costi siano ancora valide. Una volta eseguite queste verifiche, valutare se una strategia di indicizzazione diversa per le tabelle a cui accede questa istruzione migliorerebbe le prestazioni."},


            {"SHARABLE_MEM_KB",  "Memoria condivisibile (KB)"},
            {"PARSE_CALLS",  "Chiamate di analisi"},
            {"VERSIONS",  "Versioni aperte"},
            {"EXECUTIONS",  "Esecuzioni"},
            {"BUFFER_GETS",  "Richieste buffer"},
            {"DISK_READS",  "Letture disco"},
            {"ROWS_PROCESSED",  "Righe elaborate"},
            {"SORTS",  "Ordinamenti"},

            {"SQL_STATEMENT_VIEWS_EXPANDED", "Istruzione SQL (tutte le viste in linea)"},

            {"NO_MODULE_SPECIFIED",  "Nessun modulo specificato"},
            {"APPLICATION",  "Applicazione"},

           {"CHILD_NUMBER",  "Numero figlio"},
           {"EXPAND_VIEWS",  "Espandi tutte le viste"},
           {"COLLAPSE_VIEWS",  "Mostra istruzione originale"},

             //sql details page.
           {"PG_SQL_DETAILS",  "Dettagli SQL"},
           {"HDR_SQL_TEXT",  "Testo SQL"},
           {"HDR_CHILD_CURSOR_LIST",  "Cursori figlio"},
           {"LBL_NO_CHILD_CURSORS",  "Nessun cursore figlio trovato."},
           {"DSC_MULTIPLE_CHILDREN_PRESENT",  "Questa istruzione è stata eseguita dalle sessioni con impostazioni di parametri diverse. Le differenti impostazioni hanno indotto i cursori di queste sessioni a utilizzare piani di esecuzione differenti."},

           {"OPEN_CURSORS",  "Cursori aperti"},
           {"NO_OPEN_CURSOR",  "Nessun cursore aperto trovato."},
           {"USR_NAME",  "Nome utente"},
           {"ADDR_HASH_VAL",  "Indirizzo:ValoreHash"},

           // across labels
           {"LOCKS",  "Lock"},
           {"BLOCKS",  "Blocchi"},
           {"BLOCKS_PER_SEC",  "Blocchi/sec"},
           {"BLOCKS_PER_TRANS",  "Blocchi/transazione"},
           {"KB_PER_SEC",  "KB/sec"},
           {"KB_PER_TRANS",  "KB/transazione"},
           {"COUNTS",  "Conteggi"},
           {"COUNTS_PER_SEC",  "Conteggi/sec"},
           {"COUNTS_PER_TRANS",  "Conteggi/transazione"},
           {"RUN_QUEUE_LENGTH",  "Lunghezza coda di esecuzione"},
           {"LENGTH",  "Lunghezza"},
           {"PAGING_RATE",  "Frequenza di paging"},
           {"SCANS_PER_SEC",  "Scansioni al secondo"},
           {"PAGES_PER_SEC",  "Pagine/sec"},

           //control monitor page
           {"MONITORING_CONFIG",  "Configurazione di controllo"},
           {"VIEW_RATES_PER_TRANS",  "Visualizza frequenze per transazione"},
           {"VIEW_RATES_PER_SEC",  "Visualizza frequenze al secondo"},

           {"NOT_CONFIGURED",  "Non configurato"},
           {"UP_SINCE_TEXT",  "Attiva dal"},
           {"DOWN_SINCE_TEXT",  "Inattiva dal"},
           {"BLACKED_OUT_SINCE_TEXT",  "In sospensione attività dal"},
           {"UNKNOWN_SINCE_TEXT",  "Stato in sospeso dal"},

           {"TIME_ZONE",  "Fuso orario"},
           {"INSTANCE_ACTIVITY",  "Attività istanza"},
           {"SYS_STAT_UNAVAILABLE",  "Informazioni V$SYSSTAT non disponibili"},

           {"SESSION",  "Sessione"},
           {"LOGICAL_IO",  "I/O logici"},
           {"PHYSICAL_IO",  "I/O fisici"},
           {"NET_IO",  "I/O di rete"},
           {"TABLE",  "Tabella"},
           {"METRIC_RATE",  "Frequenza metrica"},
           {"CURSORS",  "Cursori"},
           {"TRANSACTION",  "Transazione"},
           {"EFFICIENCY",  "Efficienza"},
           {"RATIO",  "Rapporto"},
           {"GRAPHIC",  "Grafico"},
           {"TABULAR",  "Tabulare"},

		{"SQL_DETAILS_HDR",  "Dettagli SQL (valore hash: {0})"},
		{"SQL_DETAILS_HDR_10I",  "Dettagli SQL (ID SQL: {0})"},
		{"SQL_DETAILS",  "Dettagli SQL: {0}"},
		{"SQL_DETAILS_LBL",  "SQL (valore hash)"},
		{"SQL_STATISTICS",  "Statistiche correnti"},
                                {"SQL_ASSESSMENT",  "Valutazione"},
		{"SQL_WAITS",  "Attese"},
		{"VALUE",  "Valore"},
		{"PROBLEM",  "Problema"},
		{"EVALUATION",  "Valutazione"},
		{"BIND_VAR_PROBLEM",  "Uso improprio delle bind variable"},
		{"COMPLEX_PROBLEM",  "Complessità troppo elevata"},
		{"PARSE_RATIO_PROBLEM",  "Rapporto di analisi inefficiente"},
		{"FULL_TAB_SCAN_PROBLEM",  "Rilevate scansioni intera tabella di grandi dimensioni"},
		{"FULL_IDX_SCAN_PROBLEM",  "Rilevate scansioni intero indice di grandi dimensioni"},
		{"CARTESIAN_PROBLEM",  "Rilevati prodotti cartesiani di grandi dimensioni"},
		{"OUTER_JOIN_PROBLEM",  "Rilevati outer join di grandi dimensioni"},
		{"UNANALYZE_PROBLEM",  "Rilevati oggetti non analizzati"},
		{"RESPONSE_TIME_PROBLEM",  "Tempo di risposta inaccettabile"},
		{"NM_VIEW_PROBLEM",  "Rilevate viste che non possono essere unite"},
                {"SQL_CHART_HDR", "Tendenze dell''istruzione SQL (valore hash: {0})"},
		{"SQL_CHARTS_LBL",  "Grafici SQL"},
                {"EXEC_HISTORY", "Cronologia di esecuzione"},
                {"RECOMM_HISTORY", "Cronologia dei suggerimenti"},
                {"TUNING_HISTORY", "Cronologia del tuning"},
		{"TOTAL_CPU_TIME",  "Tempo CPU totale (secondi)"},
		{"TOTAL_ELAPSED_TIME",  "Tempo totale trascorso (secondi)"},
		{"CPU_TIME_PER_EXEC",  "Tempo CPU per esecuzione (secondi)"},
		{"WAIT_TIME_PER_EXEC",  "Tempo di attesa per esecuzione (secondi)"},
		{"CPU_ELAPSED_TIME",  "Tempo CPU e tempo trascorso"},
		{"TIME_IN_SECONDS",  "Tempo in secondi"},
                {"TIME_IN_SECONDS_PER_EXEC",  "Secondi per esecuzione"},
                {"VIEW_CHART", "Visualizza"},
		{"PARSE_SCHEMA", "Schema utilizzato per l'analisi"},
                {"OPTIMIZER_MODE", "Modalità Optimizer"},
                {"HINTSET_APPLIED", ""},

                {"SQL_PROFILE", "Profilo SQL"},
                {"SQL_PROFILE_STATUS", "Stato profilo SQL"},
                {"SQL_PROFILE_CATEGORY", "Categoria profilo SQL"},

                {"SURE_ENABLE_SQL_PROFILE", "Si è certi di voler abilitare il profilo SQL {0}?"},
                {"SURE_DISABLE_SQL_PROFILE", "Si è certi di voler disabilitare il profilo SQL {0}?"},
                {"SURE_DROP_SQL_PROFILE", "Si è certi di voler eliminare il profilo SQL {0}?"},

                {"SUCCESS_SQL_PROFILE_DROP", "Eliminazione del profilo SQL completata."},
                {"SUCCESS_SQL_PROFILE_ENABLE", "Abilitazione del profilo SQL completata."},
                {"SUCCESS_SQL_PROFILE_DISABLE", "Disabilitazione del profilo SQL completata."},

                {"DROP", "Elimina"},
                {"ENABLE", "Abilita"},
                {"DISABLE", "Disabilita"},
                {"TIME_MODEL", "Statistiche modello di tempo"},
                {"ELAPSED_TIME_PER_EXEC",  "Tempo trascorso per esecuzione (secondi)"},
                {"WAIT_RATIO","Rapporto di attesa"},

                {"EXECUTION_STATISTICS", "Statistiche di esecuzione"},
                {"ROWS_PER_FETCH", "Righe per recupero tramite fetch"},
                {"ROWS_PER_EXEC", "Righe per esecuzione"},
                {"EXEC_PER_PARSE", "Esecuzioni per chiamata di analisi"},

                {"SHARED_POOL_STATISTICS", "Statistiche shared pool"},
                {"LAST_LOAD_TIME", "Ora ultimo caricamento"},

                {"DATA_NOT_AVAILABLE", "Dati non disponibili"},
                {"SQL_RECOM_NOT_AVAILABLE", "Non sono stati trovati suggerimenti per il tuning di questa istruzione SQL."},

                {"STS_DESC_BY_TOP_SQL", "Generate automaticamente da Prime istruzioni SQL"},
                {"PLAN_HASH_VALUE", "Valore hash piano"},

                {"ADVISOR_TASK_OWNER", "Proprietario task advisor"},
                {"ADVISOR_TASK_NAME", "Nome task advisor"},
                {"ADVISOR_TASK_SCOPE", "Ambito task advisor"},
                {"TASK_COMPLETION", "Completamento del task"},
                {"SQL_RECOM_HIST_DESC", "Nella tabella seguente sono riportati tutti i suggerimenti disponibili per l\'istruzione SQL."},

                {"SQL_TEXT_NOT_FOUND_IN_CACHE", "Impossibile trovare il testo SQL di questa istruzione SQL nella cursor cache: è stato impostato come obsoleto."},
                {"SQL_TEXT_NOT_FOUND_IN_HIST", "Impossibile trovare il testo SQL di questa istruzione SQL nelle statistiche cronologiche."},

                //undo
                {"UNDO", "Undo"},
                {"OEMTITLE", "Oracle Enterprise Manager - "},
                {"UNDOTITLE", "Undo Advisory"},
                {"UNDO_MGMT", "Gestione degli undo"},

                {"WAIT_DRILLDOWN_HEADER", "Classe di attesa: {0}"},
                {"WAITING_SESS_HEADER", "Sessioni in attesa per classe di attesa: {0}"},

                {"WAITING_SESS_SHORT", "Sessioni in attesa"},
                {"WAITING_SESS_TIP", "La tabella elenca tutte le sessioni rimaste in attesa di eventi che appartengono alla classe di attesa selezionata al momento in cui sono stati raccolti i dati."},

                {"TOP_WAITS_SHORT", "Primi eventi di attesa"},
                {"TOP_WAITS_TIP", "La tabella riporta tutti gli eventi di attesa che appartengono alla classe di attesa selezionata e che si sono verificati durante l'intervallo."},

                {"SQL_HASH", "Valore hash SQL"},
                {"P1", "P1"},
                {"P1_TEXT", "Testo P1"},
                {"P2", "P2"},
                {"P2_TEXT", "Testo P2"},
                {"P3", "P3"},
                {"P3_TEXT", "Testo P3"},

                {"DATABASE_USER", "Utente del database"},
                {"BLOCKING_SESS_HEADER", "Sessioni di blocco"},
                {"SECONDS_IN_WAIT", "Secondi in attesa"},
                {"WAIT_CLASS", "Classe di attesa"},
                {"SESSIONS_BLOCKED", "Sessioni bloccate"},
                {"WAIT_HISTOGRAM_HEADER", "Istogramma per evento di attesa: {0}"},
                {"WAIT_DURATION_MSEC", "Durata di attesa (millisecondi)"},
                {"WAIT_PER_DURATION", "Ricorrenze di eventi di attesa per durata"},
                {"WAIT_TIME", "Tempo di attesa (centesimi di secondo)"},
                {"VIEW_SESSION", "Visualizza sessione"},
                {"VIEW_SQL_STMT", "Visualizza SQL"},
                {"VIEW_OBJECT", "Visualizza oggetto"},
                {"WAIT_OCCURENCES", "Ricorrenze"},
                {"WAIT_TIMEOUTS", "Timeout"},
                {"AVG_WAIT", "Attesa media (centesimi di secondo)"},
                {"LATCH_ANALYSIS", "Analisi dei latch"},

                {"NO_BLOCKING_SESSIONS",  "Nessuna sessione trovata che attualmente blocca altre sessioni."},
                {"NO_WAITING_SESSIONS", "Nessuna sessione in attesa di eventi trovata nella classe di attesa selezionata."},
                {"NO_EVENTS_FOR_CLASS", "Durante l\'intervallo non si sono verificati eventi di attesa appartenenti alla classe di attesa selezionata."},
                {"TOTAL_SAMPLE_COUNT",  "Totale conteggio campioni: {0} "},
                {"TOTAL_SAMPLE_COUNT_NEW",  "Totale conteggio campioni"},
                {"ACTIVE_SESSIONS_WAITING",  "Sessioni attive in attesa: {0} "},
                {"ALL_OTHERS", "Altro"},
                {"NO_DATA_FOR_INTERVAL", "Non sono disponibili dati per l\'intervallo scelto."},
                {"NO_ACTIVITY_IN_INTERVAL", "Non si è verificata nessuna attività del tipo specificato nell\'intervallo scelto."},
                {"TOP_OBJ_FOR_EVENT", "Primi oggetti per evento"},
                {"OBJECT_NUMBER", "Numero oggetto"},
                {"TOP_SESS_BY_EVENT", "Prime sessioni per evento"},
                {"TOP_SQL_BY_EVENT", "Prime istruzioni SQL per evento"},
                {"ACTIVITY_PERCENT", "Percentuale di attività"},
                {"WAIT_PERCENT", "Percentuale di attesa"},
                {"CPU_PERCENT", "CPU %"},
                {"WAIT_HDR", "Attesa"},
                {"WAIT_EVENTS_TOP_SQL", "Eventi di attesa per prime istruzioni SQL"},
                {"WAIT_EVENTS_TOP_SESS", "Eventi di attesa per prime sessioni"},
                {"WAIT_EVENTS_SQL_FOR_CLASS", "Eventi di attesa per prime istruzioni SQL: {0}"},
                {"WAIT_EVENTS_SESS_FOR_CLASS", "Eventi di attesa per prime sessioni: {0}"},
                {"INTERVAL_SELECTION", "Selezione intervallo"},
                {"INTERVAL_INSTR_ALT", "Notare che la casella ombreggiata verrà visualizzata quando i dati sono disponibili per almeno 5 minuti."},
                {"TOP_OBJECTS", "Primi oggetti"},
                {"TOP_FILES_BY_WAIT_TIME", "Primi file per tempo di attesa medio"},
                {"TOP_FILES_BY_WAIT_COUNT", "Primi file in attesa"},
                {"TOP_WAITS_PER_SESS", "Primi eventi di attesa per sessione"},
                {"TOP_WAITS_PER_SQL", "Primi eventi di attesa per istruzione SQL"},
                {"TOP_WAITS_PER_OBJ", "Primi eventi di attesa per oggetto"},
                {"TOP_SQL_ORD_BY_CPU_PER", "Prime istruzioni SQL (ordinate per percentuale CPU)"},
                {"TOP_SQL_ORD_BY_WAIT_PER", "Prime istruzioni SQL (ordinate per percentuale di attesa)"},
                {"TOP_SQL_ORD_BY_ACT_PER", "Prime istruzioni SQL (ordinate per percentuale di attività)"},
                {"SPOT_SQL", "SQL spot"},
                {"PERIOD_SQL", "SQL periodo"},
                {"AVERAGE_WAIT_TIME", "Tempo di attesa medio (millisecondi)"},
                {"TOP_SQL_BY_WAIT_COUNT", "Prime istruzioni SQL in attesa"},
                {"TOP_SESS_BY_WAIT_COUNT", "Prime sessioni SQL in attesa"},
                {"TOP_SQL_FOR_CLASS", "Prime istruzioni SQL in attesa: {0}"},
                {"TOP_SESS_FOR_CLASS", "Prime sessioni in attesa: {0}"},
                {"TOP_OBJ_BY_WAIT_COUNT", "Primi oggetti in attesa"},
                {"WAIT_COUNT_PERCENT", "Percentuale di conteggio attese"},
                {"TIME_DETAIL_MESSAGE", "Dettagli per orario da {0} a {1}"},
                {"WAIT_DETAIL_SELECTOR_TIP", "Trascinare la casella ombreggiata per cambiare il periodo temporale della sezione dei dettagli sottostante."},
                {"WAIT_DETAIL_GIF_TIP", "Fare clic sulla banda sotto al grafico per modificare il periodo temporale per la sezione dei dettagli sottostante."},
                {"SPOT_SQL_INSTRUCTION", "SQL spot visualizza tutte le istruzioni SQL attive nell\'intervallo degli ultimi 5 minuti."},
                {"SPOT_SQL_INTERVAL_HEADER", "Selezione intervallo spot"},
                {"SPOT_SQL_INTERVAL_INSTR", "Trascinare la casella ombreggiata per selezionare l\'intervallo di 5 minuti per il quale si desidera visualizzare i dettagli nella sezione sottostante. Utilizzare i dati relativi alle sessioni attive per semplificare la selezione."},
                {"SPOT_SQL_DETAIL_HEADER", "Dettagli per intervallo di 5 minuti selezionato"},
                {"SPOT_SQL_DETAIL_TEXT", "Ora di inizio"},
                {"SPOT_SQL_ALL_SQL", "Tutte le istruzioni SQL"},
                {"TOP_SQL_ORD_BY_CPU", "Prime istruzioni SQL (ordinate per CPU)"},
                {"TOP_SQL_ORD_BY_WAIT", "Prime istruzioni SQL (ordinate per attesa)"},
                {"TOP_SQL_ORD_BY_ACTIVITY", "Prime istruzioni SQL (ordinate per attività)"},
                {"ACTIVITY_PER", "Attività (%)"},
                {"WAIT_PER", "Attesa (%)"},
                {"CPU_PER", "CPU (%)"},
                {"SQL_ID", "SQL ID"},
                {"SQL_TYPE", "Tipo di SQL"},
                {"SPOT_SQL_NO_PIE_CHART", "Non sono disponibili grafici a torta per la colonna di ordinamento corrente nella tabella Tutte le istruzioni SQL."},

                //start snap and end snap selection pages.
                {"SEARCH_SEL_SNAPSHOT_TITLE", "Cerca e seleziona: snapshot"},
                {"SELECT", "Seleziona"},
                {"SEARCH", "Cerca"},
                {"FILTER_ON_NAME", "Filtro su un nome o un nome parziale"},
                {"SELECT_SNAPSHOT_INTRO", "Per trovare uno snapshot, immettere una qualsiasi parte della data o dell'ora nei campi di testo, quindi fare clic sul pulsante \"Cerca\". Per vedere una lista di tutti gli snapshot, cancellare il contenuto della casella di ricerca e fare clic sul pulsante \"Cerca\"."},
                {"DATE_LABEL", "Data"},
                {"RESULT_LABEL", "Risultati"},
                {"NO_ROWS_FOUND", "Nessuna riga trovata"},
                {"CHOOSE_SNAPSHOTS", "Scegli snapshot"},
                {"START_SNAPSHOT", "Snapshot iniziale"},
                {"END_SNAPSHOT", "Snapshot finale"},
                {"SEL_TIME_INTERVAL", "Scegli intervallo di tempo"},
                {"SNAPSHOT_TIME", "Ora dello snapshot"},
                {"INTERVAL_STARTS", "Inizio intervallo"},
                {"INTERVAL_ENDS", "Fine intervallo"},
                {"GET_SVG_PLUGIN", "Visualizzazione ottimizzata con il plugin SVG più recente"},
                {"INTERVAL_STARTING_TIME", "Ora di inizio dell\'intervallo"},
                {"INTERVAL_24HOUR_INSTR", "Immettere l\'ora di inizio per l\'intervallo di 24 ore del quale si desidera visualizzare i dati."},
                {"OSM_USAGE", "Automatic Storage Management"},
                {"SNAPSHOT_RETENTION_DAYS", "Conservazione snapshot (giorni)"},
                {"SNAPSHOT_INTERVAL", "Intervallo snapshot (minuti)"},
                {"COLLECTION_LEVEL", "Livello di raccolta"},
                {"NEXT_CAPTURE_TIME", "Ora di recupero snapshot successivo"},
                {"WORKLOAD_REPOS_INSTR", "Il repository del carico di lavoro automatico viene utilizzato per memorizzare le statistiche di database usate per il tuning delle prestazioni."},
                {"NONE", "Nessuno"},
                //manage snapshots and specified baselines.
                {"MANAGE_SNAPS_SECTION", "Gestisci snapshot e set di snapshot conservati"},
                {"PERIOD_DURATION", "Durata periodo"},
                {"SNAPSHOTS", "Snapshot"},
                {"SNAPSHOT", "Snapshot"},
                {"LATEST_TIMESTAMP", "Ora snapshot più recente"},
                {"EARLIEST_TIMESTAMP", "Ora snapshot meno recente"},
                {"EDIT_SETTINGS", "Modifica impostazioni"},
                {"RETENTION_PERIOD", "Periodo di conservazione (giorni)"},
                {"SNAPSHOT_RETENTION", "Conservazione snapshot"},
                {"TIME_BASED_RETENTION", "Utilizza conservazione basata sul tempo"},
                {"MANUAL_PURGING", "Conserva definitivamente"},

                {"SNAPSHOT_COLLECTION", "Raccolta snapshot"},
                {"INTERVAL", "Intervallo"},
                {"SYS_SNAP_INTERVAL", "Intervallo snapshot di sistema"},
                {"TURN_OFF_COLL", "Disattiva raccolta snapshot"},
                {"COLL_IS_OFF", "Nessuna raccolta"},
                {"TO_MODIFY_LEVEL", "Per modificare questo livello di raccolta andare qui"},
                {"SNAPSHOT_DESCRIPTION", "Uno snapshot è una raccolta di statistiche sul database rilevate in un point in time singolo. È possibile utilizzare le informazioni degli snapshot per analizzare i problemi del database."},

                {"JUMP_TO_TIME",  "Vai a ora"},
                {"ID",  "ID"},
                {"SNAPSHOT_BEING_TAKEN", "Uno snapshot è in fase di esecuzione."},
                {"SNAPSHOT_CREATE_CONFIRM", "Si è certi di voler creare uno snapshot manualmente?"},
                {"SNAPSHOT_CREATE_INFO", "Gli snapshot vengono creati automaticamente dal database. La creazione manuale può influenzare i risultati del successivo snapshot creato automaticamente."},
                {"TAKING_SNAPSHOT", "Esecuzione dello snapshot in corso."},
                {"CREATE_SNAPSHOT", "Crea snapshot"},
                {"CREATE_BASELINE", "Crea set di snapshot conservati"},
                {"CREATE_STS", "Crea SQL Tuning Set"},
                {"CREATE_STS_FROM", "Crea SQL Tuning Set da"},
                {"VIEW_REPORT", "Visualizza report"},
                {"CREATING_REPORT",  "Creazione report."},

                {"RUN_DB_WIZARD", "Esegui procedura guidata del database"},
				{"CREATE_ADDM_TASK",  "Crea task ADDM"},
				{"ADDM_TASK_BEING_CREATED",  "Un task ADDM è in fase di creazione."},
				{"CREATING_TASK", "Creazione del task in corso."},
				{"EXECUTING_TASK",  "Esecuzione del task in corso."},

				{"DELETE_SNAPSHOTS", "Elimina intervallo di snapshot"},
				{"DELETE_SNAP_RANGE_REV", "Elimina intervallo di snapshot: conferma"},
				{"DELETE_SNAP_RANGE_END", "Elimina intervallo di snapshot: seleziona snapshot finale"},
				{"DELETE_BASELINE", "Elimina set di snapshot conservati"},

				{"NO_SNAPSHOTS_ALT", "(nessuno snapshot)"},
				{"NO_BASELINES_ALT", "Nessun set di snapshot conservati"},

				{"CREATE_BASELINE_INSTR", "La selezione effettuata nella pagina precedente identifica l\'intervallo iniziale del set di snapshot conservati da creare. Selezionare la fine dell\'intervallo dagli snapshot riportati di seguito. Il set di snapshot conservati conterrà lo snapshot iniziale, quello finale e tutti gli snapshot compresi nell\'intervallo."},

				{"SNAPSHOT_ID", "ID snapshot"},
				{"INSTANCE_NUMBER", "Numero di istanza"},
				{"CAPTURE_TIME", "Ora di recupero"},
				{"WITHIN_BASELINE_RANGE", "All'interno di un set di snapshot conservati"},
				{"DETAILS", "Dettagli"},
				{"REPORT", "Report"},

				{"SELECT_BEGIN_SNAP", "Seleziona snapshot iniziale"},
				{"SELECT_ENDING_SNAP", "Seleziona snapshot finale"},
				{"BEGIN_SNAP_ID", "ID snapshot iniziale"},
				{"BEGIN_SNAP_CAPTURE_TIME", "Ora di recupero snapshot iniziale"},
                {"END_SNAP_ID", "ID snapshot finale"},
                {"END_SNAP_CAPTURE_TIME", "Ora di recupero snapshot finale"},

				{"CHOSEN_OPERATION", "Operazione scelta"},
				{"SNAP_CREATE_ERROR", "Si è verificato un problema durante la creazione di uno snapshot."},

				{"UPDATE_MESSAGE", "Messaggio di aggiornamento"},
				{"SUCCESS_SNAP_CREATE", "Creazione di uno snapshot completata"},
				{"SNAPS_FOR_PURGING", "Snapshot da eliminare"},
				{"SNAPS_NOT_FOR_PURGING", "All'interno di un set di snapshot conservati: snapshot che non verranno eliminati."},
				{"SNAP_DELETE_ERROR", "Si è verificato un problema durante l'eliminazione degli snapshot."},
				{"SUCCESS_SNAP_DELETE", "Eliminazione degli snapshot completata"},
				{"SNAP_SELECTION_ERROR", "Non è possibile specificare uno snapshot finale per lo snapshot iniziale scelto."},

				{"BASELINES", "Set di snapshot conservati"},
				{"BASELINE_ID", "ID set di snapshot conservati"},
				{"BASELINE_NAME", "Nome set di snapshot conservati"},
				{"BASELINE_CREATE_ERROR", "Si è verificato un problema durante la creazione di un set di snapshot conservati."},
				{"SUCCESS_BASELINE_CREATE", "Creazione di un set di snapshot conservati completata."},
				{"BASELINE_DELETE_ERROR", "Si è verificato un problema durante l'eliminazione del set di snapshot conservati."},
				{"SUCCESS_BASELINE_DELETE", "Eliminazione del set di snapshot conservati completata."},
				{"DELETE_ASSOC_SNAPSHOTS", "Elimina snapshot associati a questo set di snapshot conservati."},

				{"SQL_TUNING_SET", "SQL Tuning Set"},
				{"SQL_TUNING_SETS", "SQL Tuning Set"},
				{"STS_NAME","Nome SQL Tuning Set"},
				{"SQL_STATEMENTS", "Istruzioni SQL"},

				{"STS_WITH_NAME", "SQL Tuning Set: {0}"},
				{"NO_STS_ALT", "Non esiste alcun SQL Tuning Set."},
				{"NO_STATEMENTS_ALT", "Nessuna istruzione trovata"},

				{"STS_INSTR", "Un SQL Tuning Set è una raccolta di istruzioni SQL che possono essere utilizzate per eseguire il tuning."},
				{"STS_CREATE_INSTR", "Le istruzioni SQL riportate di seguito sono le prime istruzioni SQL relative alle ultime 24 ore. Selezionare le istruzioni che si desidera includere nell\'SQL Tuning Set."},

				{"ACTIONS", "Azioni"},
				{"TUNING_ADVISOR", "SQL tuning advisor"},
				{"RUN_TUNING_ADVISOR", "Esegui SQL tuning advisor"},
        {"RUN_ACCESS_ADVISOR", "Esegui SQL access advisor"},
				{"OWNER", "Proprietario"},
				{"DESCRIPTION", "Descrizione"},
				{"CREATE", "Crea"},
				{"CREATED", "Creazione"},
				{"LAST_MODIFIED","Ultima modifica"},
				{"DELETE","Elimina"},
				{"VIEW_CONTENTS","Visualizza contenuto"},
				{"VIEW_STS_CONTENTS","Visualizza contenuto STS"},
				{"OPTIMIZER_COST","Costo optimizer"},
				{"STS_DELETE_ERROR", "Si è verificato un problema nell'eliminazione di SQL Tuning Set."},
				{"SUCCESS_STS_DELETE", "Eliminazione di SQL Tuning Set completata."},
				{"STS_CREATE_ERROR", "Si è verificato un problema nella creazione di SQL Tuning Set."},
				{"SUCCESS_STS_CREATE", "Creazione di SQL Tuning Set completata."},
				{"ENTER_VALID_NAME", "Immettere un nome valido"},
				{"DELETE_CONFIRM_MSG", "Si è certi di volere eliminare"},

				//top consumers pagelets
				{"TOP_CONSUMERS", "Primi consumer"},
				{"TOP_SERVICES", "Primi servizi"},
				{"TOP_SM", "Primi moduli"},
				{"TOP_SMA", "Prime azioni"},
				{"TOP_CLIENTS", "Primi client"},
				{"SERVICE_DETAILS", "Servizio: {0}"},
				{"SM_DETAILS", "Modulo: {0}"},
				{"SERVICE", "Servizio"},
				{"CLIENT", "Client"},

				//search sessions
				{"SEARCH_SESSIONS", "Cerca sessioni"},
				{"SEARCH_SESS_FILTERS", "Specificare i criteri di ricerca"},
                                {"SEARCH_SESS_WHERE_CLAUSE", "Specificare i criteri di ricerca con clausola WHERE"},
				{"REFINE_SEARCH_CRITERIA", "Troppi risultati per la query. Utilizzare criteri di ricerca più specifici."},
                {"SEARCH_SESS_INSTR", "Per l'utente database, la ricerca restituisce tutte le corrispondenze in lettere maiuscole. Per trovare una corrispondenza esatta o con distinzione tra maiuscole e minuscole, includere la stringa di ricerca tra virgolette doppie. Per gli altri filtri, la ricerca restituisce tutte le corrispondenze con distinzione tra maiuscole e minuscole. Si può sempre utilizzare il carattere jolly (%)."},

                {"COMPARE", "Confronta cronologie"},
                {"COMPARE_PLUS_PAGENAME", "Confronta cronologie: {0}"},
                {"COMPARE_RESULTS", "Confronta cronologie: risultati"},
                {"SKIP_NEXT_STEP", "Il passo successivo verrà saltato poiché non è necessario specificare la fine della cronologia."},
                {"FINISH", "Fine"},
                {"FIRST_TIMELINE_START", "Inizio prima cronologia"},
                {"FIRST_TIMELINE_END", "Fine prima cronologia"},
                {"SECOND_TIMELINE_START", "Inizio seconda cronologia"},
                {"SECOND_TIMELINE_END", "Fine seconda cronologia"},
                {"REVIEW", "Revisione"},
                {"COMPARE_WIZ_INTRO", "È possibile confrontare due cronologie selezionando gli snapshot o i set di snapshot conservati. Selezionare la prima cronologia scegliendo un set di snapshot conservati o uno snapshot iniziale."},
                {"SELECT_BASELINE", "Selezionare un set di snapshot conservati"},
                {"SELECT_END_FIRST_TIMELINE", "Selezionare uno snapshot finale per la prima cronologia."},
                {"FIRST_TIMELINE", "Prima cronologia"},
                {"SECOND_TIMELINE", "Seconda cronologia"},
                {"FIRST_TIMELINE_RATIO", "Rapporto delle metriche per la prima cronologia"},
                {"SECOND_TIMELINE_RATIO", "Rapporto delle metriche per la seconda cronologia"},
                {"SECOND_TIMELINE_INTRO", "Selezionare la seconda cronologia scegliendo un set di snapshot conservati o uno snapshot iniziale."},
                {"SELECT_END_SECOND_TIMELINE", "Selezionare uno snapshot finale per la seconda cronologia."},
                {"INVALID_INTERVAL", "L\'intervallo scelto non è valido."},
                {"SNAP_DETAILS_ERROR", "Impossibile visualizzare i dettagli di questo snapshot. Questo è il primo snapshot dopo la chiusura di un'istanza."},
                {"SNAPSHOT_DETAILS", "Dettagli snapshot"},
                {"VIEW_HDM_RUN", "Visualizza esecuzione ADDM"},
                {"FIRST_TIMELINE_VALUE", "Valore prima cronologia"},
                {"FIRST_TIMELINE_RATE_PS", "Frequenza prima cronologia al secondo"},
                {"FIRST_TIMELINE_RATE_PT","Frequenza prima cronologia per transazione"},
                {"SECOND_TIMELINE_VALUE", "Valore seconda cronologia"},
                {"SECOND_TIMELINE_RATE_PS", "Frequenza seconda cronologia al secondo"},
                {"SECOND_TIMELINE_RATE_PT","Frequenza seconda cronologia per transazione"},
                {"BASELINE_DETAILS", "Dettagli set di snapshot conservati"},
                {"VALUE_SAME", "Valore: Uguale"},
                {"SAVE_TO_FILE","Salva nel file"},
                {"NO_STATEMENTS_SELECTED_ERROR", "Nessuna istruzione SQL selezionata. Selezionarne almeno una."},
                {"EXECUTE_SQL","Esegui SQL"},
                {"PROBLEM_TBSP_TOO_FULL", "La tablespace {0} è utilizzata al {1}%."},
                { "ACTIVE_SESSIONS", "Sessioni attive" },
                { "USING_CPU", "CPU"},
                { "WAITING_IO", "I/O" },
                { "WAINING_OTHER", "Altro" },
                { "HOST_CPU", "CPU host" },
                { "RUN_QUEUE", "Coda di esecuzione" },
                { "PAGING", "Paging (pagine al secondo)" },
                { "DB_STATUS", "Stato" },
                { "ARCHIVING", "Archiviazione" },
                { "FLASHBACK_LOGGING", "Log di flashback" },
                { "DB_PERF", "Prestazioni del database" },
                { "ACT_SESS_USERIO", "Sessioni attive in attesa: I/O utente"},
                { "BASELINE_SQL",  "Script SQL della baseline"},

                //iSQLPlus
                {"ISQLPLUS", "iSQL*Plus"},
                {"ISQLPLUS_ERR", "Errore iSQL*Plus"},
                {"ISQLPLUS_ERRTEXT1", "Si è verificato un errore durante il tentativo di accesso a iSQL*Plus."},
                {"ISQLPLUS_ERRTEXT2", "Verificare che iSQL*Plus sia stato installato e configurato correttamente, sia stato avviato e sia in esecuzione."},
                {"ISQLPLUS_ERRTIP", "Per Grid Control, iSQL*Plus richiede la configurazione manuale. Per Database Control, il server iSQL*Plus non viene avviato per impostazione predefinita. Per ulteriori informazioni, fare clic su ?."},
                {"ISQLPLUS_WEBDBA", "Richiede il ruolo WebDBA e l\'autenticazione HTTP"},
                {"ISQLPLUS_CONN", "Ruolo di connessione iSQL*Plus"},

                {"SEARCH_CONFIGURATION", "Ricerca configurazione"},
                {"EM_ADMINISTRATION", "Amministrazione di Enterprise Manager"},
                {"ADMINISTRATORS", "Amministratori"},
                {"NOTIFICATION_SCHEDULE", "Pianificazione delle notifiche"},
                {"USING_CPU_PCT", "Utilizzo CPU ({0}%)"},
                {"WAITING_IO_PCT", "In attesa: I/O ({0}%)"},
                {"WAITING_OTHER_PCT", "In attesa: altro ({0}%)"},
                {"DATABASE_SIZE_GB", "Dimensione del database (GB)"},
                {"DIAGNOSTIC_SUMMARY", "Riepilogo della diagnostica"},
                {"PERFORMANCE_FINDINGS", "Risultati delle prestazioni"},
                {"ALL_POLICY_VIOLATIONS", "Tutte le violazioni dei criteri"},
                {"ALERT_WARNINGS", "Avvertenze"},
                {"ALERT_CRITICAL", "Critici"},
                {"BLACKOUTS", "Sospensioni attività"},
                {"AUTOMATICALLY_REFRESH_1MIN", "Automaticamente (60 sec)"},
                {"VIEW_LATEST_PERFORMANCE_FINDINGS", "Visualizza i risultati dell'ultima prestazione"},
                {"VIEW_SUSPENDED_SESSIONS", "Visualizza sessioni sospese"},
                {"PERFORM_BACKUP", "Esegui backup"},
                {"INVALID_OBJECTS", "Oggetti non validi"},
                {"USER_BLOCK", "Blocco utente"},
                {"THROUGHPUT_METRIC", "Throughput"},
                {"SESSION_ACTIVITY", "Attività della sessione"},
                {"SGA_POOL_WASTAGE", "Spreco pool SGA"},
                {"WAIT_BOTTLENECKS", "Punti critici attesa"},
                {"WAIT_BY_SESSION_COUNT", "Attesa per conteggio sessioni"},
                {"SYSTEM_SESSIONS_WAITING", "Sessioni di sistema in attesa"},
                {"SUSPENDED_SESSIONS", "Sessioni sospese"},
                {"DATABASE_LIMITS", "Limiti database"},
                {"LOGOUT_RECONNECT", "Visualizza pagina Login al database dopo il logout"},
                {"LOGOUT_RECONNECT_TIP", "Utilizzare questa opzione per riconnettersi al database come un altro utente"},
                {"ACTIVE_SESSIONS_WORKING_CPU", "Sessioni attive in esecuzione: CPU utilizzata" },
                {"TOP_WORKING_SESSIONS", "Prime sessioni in esecuzione" },
                {"TOP_WORKING_SQL", "Prime istruzioni SQL in esecuzione" },
                {"DROPPED_USER", "(utente eliminato)" },
                {"READ_ONLY", "Sola lettura" },
                {"ADMIN_TIP", "Utilizzare Enterprise Manager 10g Java Console per gestire Streams, Advanced Replication, Advanced Queues, XML Database, Spatial e Workspace."},
                {"GLOBAL_ATTRIBUTES", "Attributi globali" },
                {"ACTIVE_SESSIONS_TOOLTIP", "Numero medio di sessioni attive nell\'ultimo minuto" },
                {"RUN_QUEUE_TOOLTIP", "Numero medio di processi in attesa di pianificazione per la CPU nell\'ultimo minuto" },
                {"PAGING_TOOLTIP", "Numero di pagine di memoria rimosse con pageout al secondo" },
                {"SQL_RESPONSE_TOOLTIP", "Il tempo di risposta corrente di un set di istruzioni SQL confrontato con il tempo di risposta di base delle baseline. Il tempo di risposta corrente è migliore se inferiore al 100%." },
                {"SESS_DETAILS_WAIT_HIST", "Di seguito si riporta la cronologia degli eventi di attesa recenti per questa sessione." }
                };
}
