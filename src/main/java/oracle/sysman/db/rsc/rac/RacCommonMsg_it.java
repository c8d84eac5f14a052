/*
 * Supplies the Italian text for the cluster database management screens as a ListResourceBundle. A
 * static table pairs each message key with its translated string, and getContents hands that table
 * to the bundle machinery. The strings cover cluster home and status pages, startup and shutdown
 * of cluster databases and instances, cache coherency statistics, target deletion and the
 * add-cluster wizard. Lookups go through the inherited ResourceBundle methods. They read the table
 * on the first lookup and answer every later query from a map built from it, and the class keeps
 * no other state.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * The _it suffix lets ResourceBundle.getBundle pick this class for Italian locales when it is
 * asked for the base name oracle.sysman.db.rsc.rac.RacCommonMsg. Keys absent here fall through to
 * any parent bundle in the chain that getBundle builds. getBundle creates the class by reflection,
 * so it must stay public and keep a public no-argument constructor, which here is the implicit
 * one.
 */
public class RacCommonMsg_it extends ListResourceBundle {
     /**
      * ListResourceBundle calls this only when the first key is looked up. It copies each row into
      * a HashMap and serves later getString or getObject calls from that map, so a change to the
      * array after that point does not alter the results. A null key or value in any row makes
      * that first load throw NullPointerException. A key found neither here nor in a parent bundle
      * makes getString throw MissingResourceException.
      */
     public Object[][] getContents()
     {
          // The same array instance is returned on every call, not a copy. The bundle and any code
          // in this package that reads contents therefore share one table.
          return contents;
     }

     /**
      * Each row is a two-element {key, value} pair, and the key must be a String. Rows are loaded
      * in order, so when a key appears twice the later row replaces the earlier one. For example,
      * ACTIVE_INSTANCES is listed first as "Istanze attive" and later as "Seleziona istanze", and
      * it resolves to "Seleziona istanze". Values containing {0} or {1} double their apostrophes
      * (l''istanza). Under java.text.MessageFormat, such a pair renders as one apostrophe, while a
      * single apostrophe opens a quoted span that would print the placeholders literally. Leading
      * and trailing spaces in values are kept as written.
      */
     static final Object[][] contents =
     {   
     { "RAC_DATABASE", "Database cluster" },
     { "RAC_INSTANCE", "Istanza di database cluster" },
     { "CLUSTER_TYPE", "Cluster" },

     { "NAME", "Nome" },

     { "RELATED_LINKS", "Collegamenti correlati" },
     { "MORNITORING", "Controllo" },
     { "TOP_SESSIONS", "Prime sessioni" },
     { "TOP_CONSUMERS", "Primi consumer" },
     { "DATABASE_LOCKS", "Lock del database" },

     { "HEALTH_OVERVIEW", "Coerenza cache cluster" },
     { "NO_ALERTS_ALT", "(Nessun avviso)" },
     { "NO_COMPS_ALT", "(Nessun componente)" },
     { "NO_DATA_ALT", "(Nessun dato)" },
     { "STARTUP_TIME", "Ora di avvio" },
     { "BROWSE_SESSIONS", "Sfoglia sessioni" },
     { "PAGE_REFRESHED", "Pagina aggiornata" },
     { "REFRESH_BUTTON", "Aggiorna" },
    
     // Start/Shutdown Cluster Database
     { "HOST_NAME", "Nome host" },
     { "AVAILABLE_INSTANCES", "Istanze disponibili" },
     { "SELECTED_INSTANCES", "Istanze selezionate" },
     { "FORCE_START", "Forza l'avvio dell'istanza o delle istanze" },
     { "RESTRICT_START", "Limita l'accesso al database" },
     { "VIEW_STATUS", "Visualizza stato" },
     { "CHANGE_STATUS", "Modifica stato" },
     { "CHANGE_STATUS_DESC", "Avviare o chiudere il database cluster in tutte le relative istanze o solo nelle istanze selezionate." },
     { "SPECIFY_CREDENTIALS_HEADER", "Avvio/chiusura: specifica credenziali" },
     { "SPECIFY_CLUSTER_CREDENTIALS", "Credenziali cluster" },
     { "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Specificare il nome utente e la password per eseguire il login al cluster in cui si trova il database cluster." },
     { "SINGLE_INST_STARTSHUT_TEXT", "Se non si è in grado di avviare/chiudere il database cluster a causa di problemi relativi a SRVCTL, è possibile avviare qui una delle istanze: " }, 
     { "SINGLE_INST_STARTSHUT_LINK", "Avvio/chiusura istanza locale" },
     { "SPECIFY_RAC_CREDENTIALS_DESC", "Specificare le credenziali per il database cluster." },
     { "RAC_INST_STATUS_HEADER", "Avvio/chiusura: seleziona operazione" },
     { "STARTSHUT_UPSTATUS_CLARIFY", "Un'istanza attiva può trovarsi in stato OPENED, MOUNTED o NON-MOUNTED. Prima di cambiare lo stato di un'istanza in esecuzione, è necessario chiudere l'istanza." },
     { "RAC_OPERATION_DESC", "Selezionare le operazioni che si desidera eseguire successivamente." },
     { "RAC_STARTUP_OPT", "Avviare/riavviare il database o le istanze in una modalità diversa." },
     { "RAC_SHUTDOWN_OPT", "Chiudere il database o le istanze." },
     { "STARTUP_BUTTON", "Avvia" },
     { "STARTUP_ALL_BUTTON", "Avvia tutto" },
     { "SHUTDOWN_BUTTON", "Chiudi" },
     { "SHUTDOWN_ALL_BUTTON", "Chiudi tutto" },
     { "RESTART_BUTTON", "Riavvia" },
     { "ADVANCED_OPTIONS_BUTTON", "Opzioni avanzate" },
     { "YES", "Sì" },
     { "NO", "No" },
     { "DB_START_HEADER", "Avvia" },
     { "DB_SHUT_HEADER", "Chiudi" },
     { "DB_RESTART_HEADER", "Riavvia" },
     { "CONFIRM_STARTSHUT_HEADER", "Avvio/chiusura: conferma" },
     { "START_OPEN_TEXT", "avvia database in modalità OPEN" },
     { "START_MOUNT_TEXT", "avvia database in modalità MOUNTED" },
     { "START_NOMOUNT_TEXT", "avvia database in modalità NOMOUNT" },
     { "SHUT_NORMAL_TEXT", "shutdown normal" },         // no need to translate keywords
     { "SHUT_IMMEDIATE_TEXT", "shutdown immediate" },
     { "SHUT_TRANSACTIONAL_TEXT", "shutdown transactional" },
     { "SHUT_ABORT_TEXT", "shutdown abort" },
     { "PROCESS_PAGELOAD_HEADER", "Avvio/chiusura" },
     { "PROCESS_PAGELOAD_TEXT", "Recupero informazioni sullo stato in corso..." },
     { "PROCESS_DB_START_TEXT", "Avvio del database {0} nell''istanza o nelle istanze in corso: {1}..." },
     { "PROCESS_DB_SHUT_TEXT", "Chiusura del database {0} nell''istanza o nelle istanze in corso: {1}..." },
     { "PROCESS_DB_RESTART_TEXT", "Riavvio del database {0} nell''istanza o nelle istanze in corso: {1}..." },
     { "START_SUCCESS", "Avvio del database {0} completato nell''istanza o nelle istanze: {1}." },
     { "SHUT_SUCCESS", "Chiusura del database {0} completata nell''istanza o nelle istanze: {1}." },
     { "RESTART_SUCCESS", "Riavvio del database {0} completato nell''istanza o nelle istanze: {1}." },
     { "START_NOT_ALLOWED", "Il database {0} è già avviato in tutte le istanze selezionate: {1}." },
     { "SHUT_NOT_ALLOWED", "Il database {0} è già chiuso in tutte le istanze selezionate: {1}." },
     { "START_SUCCESS_TITLE", "Avvio completato" },
     { "SHUT_SUCCESS_TITLE", "Chiusura completata" },
     { "RESTART_SUCCESS_TITLE", "Riavvio completato" },
     { "START_ERROR_TITLE", "Errore nell'avvio" },
     { "SHUT_ERROR_TITLE", "Errore nella chiusura" },
     { "RESTART_ERROR_TITLE", "Errore nel riavvio" },
     { "STARTUP_DATABASE_HEADER", "Avvio: opzioni avanzate" },
     { "SHUTDOWN_DATABASE_HEADER", "Chiusura: opzioni avanzate" },
     { "RAC_STARTUP_DESC", "Avvia il database in modalità NOMOUNT, MOUNT o OPEN." },
     { "RAC_STARTUP_HINT_RADIO1", "Utilizzare in caso di problemi durante l'avvio di una istanza" },
     { "RAC_STARTUP_HINT_RADIO2", "Utilizzare per limitare l'accesso solo agli amministratori" },
        
    // Advisors common strings
    { "ALERTS_SEVERITY", "Severità" },
    { "ALERTS_CATEGORY", "Categoria" },
    { "ALERTS_METRIC_NAME", "Nome" },
    { "ALERTS_MESSAGE", "Messaggio" },
    { "ALERTS_TARGET", "Nome oggetto" },
    { "ALERTS_TYPE", "Tipo di oggetto" },
    { "ALERTS_TRIGGERED", "Alert attivato" },
    { "ALERTS_LAST_VALUE", "Ultimo valore" },
    { "ALERTS_TIME", "Ora" },
    { "CURRENT_STATUS",  "Stato" },
    { "STATUS", "Stato" },
    { "NUM_OF_ALERTS", "Alert" },
    { "CONFIG_ADVICE", "Suggerimento di configurazione" } ,
    { "HDM_RECOMM", "Avviso ADDM" },
    { "COMPONENTS", "Componenti" },
    { "INST_COMPONENTS", "Istanze" },
    { "HOST_COMPONENTS", "Host" },
    { "INSTANCES", "Istanze" },
    { "ACTIVE_INSTANCES", "Istanze attive" },
    { "NODE_NAME", "Nome nodo" },
    { "RESPONSE_TIME", "Tempo di risposta/esecuzione" },
    { "SESSIONS_IN_WAIT", "Sessioni in attesa" },
    { "WAIT_TIME", "Percentuale tempo di attesa" },
    { "ACTIVE_SESSIONS", "Sessioni attive" },
    { "INSTANCE_ID", "ID istanza" },
    { "INSTANCE_NUM", "Numero di istanza" },
    { "ACTIVE_INSTANCES", "Seleziona istanze" },
    { "SERVICE_TIME", "Tempo di servizio" },
    { "INSTANCE_NAME", "Nome istanza" },

    // Cache Coherency strings
    {"BLOCK_STATISTICS", "Statistiche accesso blocco" },
    {"TOTAL_TRANSFER", "Trasferimenti al secondo" },
    {"PHYSICAL_READS", "Letture fisiche nel buffer al secondo" },
    {"LOGICAL_READS", "Letture logiche al secondo" },
    {"NAME_SPACE", "Spazio di nomi" },
    {"DLM_LOCK_REQUESTS", "Richieste di inserimento nella coda GES" },
    {"DLM_PIN_REQUESTS", "Richieste di pin GES" },
    {"DLM_INVALIDATION", "Annullamenti convalide GES" },
    {"PARAMETER", "Parametro" },
    {"DLM_REQUESTS", "Richieste GES" },
    {"DLM_CONFLICTS", "Conflitti GES" },
    {"CONFLICT_PRCNT", "Percentuale conflitti" },
    {"AVG_CONVERT_TIME", "Tempo medio conversione (ms)" },
    {"AVG_GET_TIME", "Tempo medio richiesta (ms)" },
    {"GLOBAL_CACHE_CONVERTS", "Conversioni cache globale" },
    {"GLOBAL_CACHE_GETS", "Richieste di cache globale" },
    {"AVG_CURRENT_BLOCK_SERVE_TIME", "Tempo medio servizio per blocco corrente (ms)" },
    {"AVG_CURRENT_BLOCK_REQUEST_TIME", "Tempo medio richieste per blocco corrente (ms)" },
    {"CURRENT_BLOCKS_REQUESTED", "Blocchi correnti richiesti" },
    {"AVG_CR_BLOCK_REQUEST_TIME", "Tempo medio richiesta di blocco CR (ms)" },
    {"CR_BLOCKS_REQUESTED", "Blocchi CR richiesti" },
    {"BY_INSTANCE", "Per istanza" },
    {"VIEW", "Visualizza" },
    {"GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER", "Richiesta blocco corrente cache globale" },
    {"GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER", "Richiesta blocco CR cache globale" },
    {"GLOBAL_CACHE_CONVERT_HEADER", "Conversione cache globale" },
    {"TOP_5_LIBRARY_CACHE_LOCK_HEADER", "Primi 5 blocchi library cache" },
    {"TOP_5_ROW_CACHE_LOCK_HEADER", "Primi 5 blocchi row cache" },
    {"TOTAL_TRANSFER_BY_INST", "Trasferimento totale per istanza" },
    {"LIBRARY_CACHE_LOCK_BY_INST", "Lock library cache per istanza" },
    {"ROW_CACHE_LOCK_BY_INST", "Row cache lock per istanza" },
    {"GLOBAL_CACHE_CONVERT_BY_INST", "Conversione cache globale per istanza" },
    {"GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST", "Richiesta blocco corrente cache globale per istanza" },
    {"GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST", "Richieste blocco CR cache globale per istanza" },
    {"GES_HEADER", "GES = Global Enqueue Service (servizio di inserimento nella coda globale)" },

    // Home
    {"CLUSTER_DATABASE_LIST", "Database cluster" },
    {"UP_NODES", "Nodi attivi"},

    // Delete
    {"RAC_INSTANCE_DELETE", "Si desidera eliminare l''istanza {0} dal database cluster {1}. Tornare alla lista di oggetti e rimuovere invece il database cluster."},  
    {"RAC_DELETE_AGENT_ERROR_MSG", "Il Management Agent che controlla questo oggetto non è attualmente disponibile. A meno che l'agente non sia stato rimosso in modo permanente dal servizio, annullare questa operazione; in caso contrario, l'oggetto verrà eliminato solo dal repository di gestione."},
    {"RAC_COMP_DELETE_AGENT_ERROR_MSG", "Il seguente o i seguenti Management Agent che controllano questo oggetto composto non sono attualmente disponibili. Si consiglia di avviare l'agente o gli agenti prima di continuare l'operazione."},
    {"RAC_DATABASE_DELETE", "Si sta per eliminare il database cluster {0} che contiene le seguenti istanze. Se si elimina il database cluster, oltre al database verranno rimosse anche tutte le relative istanze. Continuare?"},
    {"CLUSTER_DELETE", "Si sta per eliminare il cluster {0} che contiene i seguenti host. Rimuovere gli oggetti host membri del cluster prima di proseguire con questa operazione."},
    {"CLUSTER_READY_DELETE", "Si sta per eliminare il cluster {0}. Continuare?"},
    {"OK_BUTTON", "OK"},

    { "NOT_AVALIABLE", "n/a" },

    // Tabs introduction
    {"TARGETS_TAB", "Oggetti"},
    {"TARGETS_LOCATION", "Posizione (Oracle home)"},
    {"TARGETS_HOST", "Host"}, 
    {"TARGETS_LAST_LOAD_TIME", "Ora ultimo caricamento"},
    {"WARNING_ALERT", "Numero di alert di avvertenza {0}"},
    {"CRITICAL_ALERT", "Numero di alert critici {0}"},
    {"UP_SINCE", "Attivo dal"},
    {"DATABASE_NAME", "Nome del database"},
    {"CONNECTION_DESCRIPTOR", "Descrittore della connessione"},
    {"UP_INSTANCES", "Istanze attive"},
    {"CURRENT_UP_INSTANCES", "Istanze attive correnti: {0}"},
    
    {"THROUGHPUT", "Throughput"}, 
    {"DB_THROUGHPUT", "Throughput database"},
    {"RATE", "Frequenza"},
    {"SESSION_ACTIVITY", "Attività della sessione"},
    {"COHERENCY_VS_READS", "Coerenza della cache rispetto alle letture logiche della sessione (%)" },

    { "ADVISOR_INTRO_TEXT", "La procedura guidata Advisor verrà eseguita in una delle istanze. Selezionare l'istanza per la quale si desidera avviare la procedura guidata." },
    { "WARNING_HEADER", "Avvertenza" },
    { "ERROR_HEADER", "Errore" },
    { "EMD_DOWN_TEXT", "Il o i Management Agent indicati in precedenza che controllano questo oggetto non sono attualmente disponibili. Se si è a conoscenza che l'agente è stato rimosso dal sistema in modo permanente, abilitare la seguente opzione e continuare la rimozione. In caso contrario, annullare l'operazione, avviare l'agente o gli agenti e riprovare a rimuovere l'oggetto." },  
    { "IGNORE_EMD_STATUS_LABEL", "Ignora lo stato dell'agente o degli agenti" },
    { "HOSTS_RUNQUEUE_LENGTH", "Host: lunghezza coda di esecuzione" },
    { "HOSTS_PAGING_RATE", "Host: frequenza di paging" },

    { "DB_THROUGHPUT_BY_INST", "Throughput database per istanza: " },
    { "ACTIVE_SESSIONS_BY_INST", "Sessioni attive per istanza: " },

    { "CPU_UTIL_HEADER", "Utilizzo della CPU" },
    { "MEM_UTIL_HEADER", "Utilizzo della memoria" },
    { "IO_UTIL_HEADER", "Utilizzo I/O del disco" },
    { "CPU_UTIL_UNIT", "Totale CPU" },
    { "MEM_UTIL_UNIT", "Utilizzo della memoria (%)" },
    { "IO_UTIL_UNIT", "I/O totali al secondo" },


    // Cluster database home page
    { "CLUSTER_OS", "Sistema operativo" },
    { "CLUSTER_HW", "Piattaforma hardware" },
    { "CLUSTER_VER", "Versione del clusterware" },
    { "VIOLATIONS", "Violazioni dei criteri" },

    { "SELECT_INSTLIST_INTRO_TEXT", "Sono disponibili più di 5 istanze per il proprio database cluster. Selezionare le 5 istanze alle quali si è interessati per visualizzare l'analisi dettagliata." }, 
    { "SELECT_HOSTLIST_INTRO_TEXT", "Sono disponibili più di 5 nodi per il proprio database cluster. Selezionare i 5 nodi ai quali si è interessati per visualizzare le informazioni sull'host." }, 
 
    { "AVAILABLE_LIST", "Lista disponibile" }, 
    { "SELECTED_LIST", "Lista selezionata" }, 
    { "CUSTOMIZE_BUTTON", "Personalizza" }, 

    // Add cluster wizard 
    { "ADD_CLUSTER", "Aggiungi oggetto: cluster" },
    { "CLUSTER_NAME", "Nome cluster" },
    { "AVAIL_HOSTS", "Host disponibili" },
    { "SEL_HOSTS", "Host selezionati" },
    { "SEL_HOST_MSG", "Selezionare gli host che fanno parte di questo cluster." },
    { "ADD", "Aggiungi" },
    { "ERR_DUP_NAME", "Il cluster {0} esiste già." },
    { "ERR_EMP_NAME", "Specificare il nome cluster." },
    { "ERR_SPC_NAME", "Il nome cluster non deve contenere spazi." },
    { "ERR_EMP_HOST", "Selezionare almeno un host." },
    { "ERR_HST_IN_CLS", "L''host {0} è già all''interno del cluster {1}." },
    { "CONFIGURE_CLUSTER", "Configura oggetto: cluster" },
    { "UPDATE", "Aggiorna" }, 
    { "ERR_REMOTE_HOST", "La rimozione di un host esistente da un cluster non è supportata." },
    { "ERR_NO_CHG", "Nessuna modifica da aggiornare." },
    { "SAVE_CLUST", "Salvataggio del cluster {0} in corso... " },
    { "SAVE_CLUST_T_HOST", "     Salvataggio del cluster {0} sull''host {1} in corso... " },
    { "DONE", "Operazione completata." },
    { "UPDATE_CLUST", "Aggiorna cluster {0} ... " }
     };    
}
