/*
 * Supplies Italian user-interface text for a wizard that reorganizes schema objects or whole
 * tablespaces and converts dictionary-managed tablespaces to locally managed ones, keyed by fixed
 * identifiers. The text covers step and page titles, instructions, buttons, table columns,
 * impact-report labels, and error or warning messages. The class holds no logic of its own.
 * java.util.ResourceBundle picks it by the "_it" suffix on the base name for an Italian locale.
 * ListResourceBundle then calls getContents to build its key-to-value map, and callers read
 * strings through getString or getObject on the loaded bundle.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * This is the message repository for IT Locale.
 *
 */
public class ReorgMsg_it extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first needs to look up a key, and copies every pair
     * into its own hash map. Each later lookup reads that map, not this array. A key missing from
     * the map goes to the parent bundle, if the loader set one. If no bundle in the chain has the
     * key, getString throws MissingResourceException. A null key or value in any pair makes
     * loading fail with a NullPointerException. When two pairs share a key, the later one wins.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so a caller that writes into it
        // changes what the bundle sees on its next load. Reading it is harmless because
        // ListResourceBundle loads the map only once per bundle instance.
        return contents;
    }

    /**
     * Each row is a two-element pair of a String key and its text. Row order and the comment
     * banners only group entries for readers and play no part in lookup. Keys are matched exactly
     * and are case-sensitive. Values that contain a placeholder such as {0} write apostrophes
     * doubled ('' inside the Java literal), because java.text.MessageFormat turns '' into one
     * apostrophe while a lone one starts quoted text. For example, MSG_INV_SORT_AREA_SIZE
     * formatted with the argument 64 yields "...dell'area di ordinamento. Il valore minimo è: 64
     * KB."; values without placeholders keep single apostrophes. A few values are not prose, such
     * as the date pattern under SCHED_OPT_FORMAT and prefixes ending in ": ".
     */
    static final Object[][] contents =
    {
//*************************************************************************
// Keys
//*************************************************************************

    //*********************************************
    // step names
    //*********************************************
            { "STEP_TYPE",  "Tipo"
        },
            { "STEP_OBJECTS",  "Oggetti"
        },
            { "STEP_OPTIONS",  "Opzioni"
        },
            { "STEP_SCRIPT",  "Script"
        },
            { "STEP_SCHEDULE",  "Pianificazione"
        },
            { "STEP_TABLESPACE",  "Tablespace"
        },
    //*********************************************
    // header names
    //*********************************************
            { "HDR_REORG_TYPE", "Riorganizza oggetti: tipo"
        },
            { "HDR_REORG_OBJECTS", "Riorganizza oggetti: oggetti"
        },
            { "HDR_REORG_OPTIONS", "Riorganizza oggetti: opzioni"
        },
            { "HDR_REORG_SCRIPT", "Riorganizza oggetti: script"
        },
            { "HDR_REORG_SCHEDULE", "Riorganizza oggetti: pianificazione"
        },
            { "HDR_OBJECTS_ADD", "Oggetti: aggiungi"
        },
            { "HDR_OBJECTS_BY_TYPE", "Oggetti: imposta attributi per tipo"
        },
            { "HDR_OBJECTS_SET_ATTR", "Oggetti: imposta attributi"
        },
            { "HDR_CNVRT_TABLESPACE", "Tablespace gestite localmente: tablespace"
        },
            { "HDR_CNVRT_OPTIONS", "Tablespace gestite localmente: opzioni"
        },
            { "HDR_CNVRT_SCRIPT", "Tablespace gestite localmente: script"
        },
            { "HDR_CNVRT_SCHEDULE", "Tablespace gestite localmente: pianificazione"
        },
            { "HDR_CONFIRMATION", "Conferma"
        },
            { "HDR_GEN_REORG_SCR", "Elaborazione: generazione dello script di riorganizzazione."
        },
            { "HDR_GEN_CNVRT_SCR", "Elaborazione: generazione dello script di conversione della tablespace."
        },
            { "HDR_SEARCH_SEL_TBSPC", "Cerca e seleziona: tablespace"
        },

    //*********************************************
    // overview, object vs. tablespace
    //*********************************************
            { "OVERVIEW",  "Panoramica"
        },
            { "OVERVIEW_MSG1",  "La riorganizzazione è necessaria per:"
        },
            { "OVERVIEW_MSG2",  "  - Ricreare indici frammentati"
        },
            { "OVERVIEW_MSG3",  "  - Ricreare tabelle frammentate"
        },
            { "OVERVIEW_MSG4",  "  - Riposizionare oggetti in un'altra tablespace"
        },
            { "OVERVIEW_MSG5",  "  - Ricreare oggetti con attributi di memorizzazione ottimali"
        },

            { "REORG_OBJ_OR_TBSPC",  "È possibile riorganizzare i singoli oggetti dello schema o un'intera tablespace."
        },

            { "SELECT_REORG_TYPE",  "Selezionare il tipo di riorganizzazione:"
        },

    //*********************************************
    // select tablespace and convert tablespace pages
    //*********************************************
            { "SELECT_CNVRT_TBSPC",  "Selezionare la tablespace gestita dal dizionario da convertire in tablespace gestita localmente."
        },

    //*********************************************
    // select objects to reorg
    //*********************************************
            { "SCHEMA_OBJECTS",  "Oggetti dello schema"
        },
            { "TABLESPACE",  "Tablespace"
        },

            { "SELECTED_INSTR",  "Questa tabella contiene gli oggetti dello schema da riorganizzare. Fare clic su Aggiungi per aggiungere gli oggetti dello schema alla tabella."
        },

            { "SELECT_TBSPC",  "Selezionare la tablespace da riorganizzare."
        },

            { "NO_SCHEMA_OBJS",  "Nessun oggetto selezionato"
        },
            { "NO_TABLESPACES",  "Nessuna tablespace trovata"
        },

    //*********************************************
    // method page
    //*********************************************
            { "METHOD_HDR",  "Metodo"
        },
            { "METHOD_INSTR",  "Alcuni object type possono essere riorganizzati in linea. La riorganizzazione in linea è più lenta ma consente una maggiore disponibilità degli oggetti. Specificare se la riorganizzazione deve favorire la velocità o la disponibilità."
        },
            { "METHOD_SPEED",  "Velocità (non in linea): la disponibilità dell'oggetto non costituisce un problema"
        },
            { "METHOD_AVAIL",  "Disponibilità (in linea): la disponibilità dell'oggetto è importante"
        },
            { "METHOD_USE_ROWID", "Utilizzare il metodo ROWID: aggiunge una colonna nascosta alle tabelle"
        },

    //*********************************************
    // script options page
    //*********************************************
    // tablespace options
            { "SCR_TBSPC_HDR",  "Tablespace temporanea"
        },
            { "SCR_TBSPC_INSTR",  "Le riorganizzazioni vengono eseguite all'interno del database e richiedono spazio libero sufficiente. La tablespace temporanea viene utilizzata per la memorizzazione intermedia degli oggetti durante la riorganizzazione."
        },
            { "SCR_TBSPC_CURR",  "Utilizza tablespace corrente"
        },
            { "SCR_TBSPC_NEW",  "Utilizza tablespace temporanea"
        },
            { "SCR_TBSPC_REN",  "Utilizza la funzione di ridenominazione della tablespace"
        },
    // object parameter options
            { "OBJ_PARS_HDR",  "Parametri degli oggetti"
        },
            { "OBJ_PARS_USE_PAR",  "Utilizza l'esecuzione parallela se possibile"
        },
            { "OBJ_PARS_PAR_DEGREE",  "Grado parallelo"
        },
            { "OBJ_PARS_PAR_DEFAULT",  "Predefinito"
        },
            { "OBJ_PARS_PAR_VALUE",  "Valore"
        },
            { "OBJ_PARS_NO_LOGGING",  "Ricrea indici senza log per una riorganizzazione più rapida"
        },
            { "OBJ_PARS_UPD_CBO",  "Aggiorna le statistiche esistenti dell'optimizer basato sui costi"
        },
            { "OBJ_PARS_COMPUTE",  "Calcola le statistiche in base a tutte le righe degli oggetti selezionati"
        },
            { "OBJ_PARS_ESTIMATE",  "Esegue una stima delle statistiche in base a una parte delle righe degli oggetti selezionati. Questo metodo è più rapido ma le statistiche sono meno accurate."
        },
            { "OBJ_PARS_ESTIMATE_PERCENTAGE",  "Percentuale stima"
        },
            { "OBJ_PARS_DEFAULT",  "Valore predefinito: Oracle determina la migliore dimensione di esempio per delle buone statistiche"
        },
            { "OBJ_PARS_PERCENTAGE",  "Percentuale"
        },
            { "OBJ_PARS_SPEC_ROWS",  "Specificare il numero di righe da inserire tra commit durante la riorganizzazione delle tabelle con colonne di tipo LONG"
        },
            { "OBJ_PARS_NUM_ROWS",  "Numero di righe"
        },
    // session parameter options
            { "SESS_PARS_HDR",  "Parametri sessione"
        },
            { "SESS_PARS_WRK_SIZ_POL",  "Criteri della dimensione dell'area di lavoro"
        },
            { "SESS_PARS_POL_MANUAL", "MANUAL"
        },
            { "SESS_PARS_POL_AUTO",  "AUTO"
        },

            { "SESS_PARS_SRT_SIZ",  "Dimensione area di ordinamento (KB)"
        },
            { "SESS_PARS_SRT_SIZ_TIP",  "(La dimensione dell'area di ordinamento ha un impatto significativo sulla creazione dell'indice)."
        },
            { "SESS_PARS_MUL_RD_CNT",  "Conteggio delle operazioni di lettura multiblocco"
        },

    //*********************************************
    // script page
    //*********************************************
            { "GEN_REORG_INSTR",  "Fare clic su Genera per generare lo script SQL che eseguirà la riorganizzazione."
        },
            { "GEN_CNVRT_INSTR",  "Fare clic su Genera per generare lo script SQL che eseguirà la conversione della tablespace."
        },
            { "IMPACT_REPORT",  "Report sull'impatto"
        },
            { "SCRIPT_SUMMARY",  "Summary di script"
        },
            { "SCRIPT_NAME",  "Nome script"
        },
            { "CREATE_INSTR",  "Utilizzare questa pagina per modificare il nome dello script di riorganizzazione. Facoltativamente, è possibile creare lo script senza sottomettere un job per eseguirlo. Per fare ciò, immettere il nome file dello script e le credenziali host, quindi fare clic su Crea. Lo script verrà creato sul nodo del database di destinazione."
        },
            { "HOST_USERNAME",  "Nome utente host"
        },
            { "HOST_PASSWORD",  "Password host"
        },

    //*********************************************
    // schedule page
    //*********************************************
            { "SCHED_REORG_INSTR",  "Verrà sottomesso un job per eseguire lo script di riorganizzazione. Il job di riorganizzazione può essere sottomesso per essere eseguito immediatamente o a una data e un'ora successive."
        },
            { "SCHED_CNVRT_INSTR",  "Verrà sottomesso un job per eseguire la conversione dello script. Il job di conversione può essere sottomesso per essere eseguito immediatamente o a una data e un'ora successive."
        },
            { "SCHED_JOB_NAME",  "Nome del job"
        },
            { "SCHED_JOB_NAME_DEF",  "Riorganizza"
        },
            { "SCHED_JOB_DESC",  "Descrizione"
        },
            { "SCHED_OPT_HDR",  "Opzione di pianificazione"
        },
            { "SCHED_OPT_IMMED",  "Esegui immediatamente"
        },
            { "SCHED_OPT_LATER",  "Pianifica per un momento successivo"
        },
            { "SCHED_OPT_DATE",  "Data di inizio"
        },
            { "SCHED_OPT_FORMAT",  "dd/MM/yyyy"
        },
            { "SCHED_OPT_EXAMPLE",  "(esempio 10/15/2002)"
        },
            { "SCHED_OPT_TIME",  "Ora di inizio"
        },
            { "SCHED_OPT_AM",  "AM"
        },
            { "SCHED_OPT_PM",  "PM"
        },
            { "SCHED_HOST_CRED_HDR",  "Credenziali host"
        },
            { "SCHED_DB_CRED_HDR",  "Credenziali database"
        },
            { "SCHED_USERNAME",  "Nome utente"
        },
            { "SCHED_PASSWORD",  "Password"
        },

    //*********************************************
    // add objects
    //*********************************************
            { "SEARCH",  "Cerca"
        },
            { "TYPE",  "Tipo"
        },
            { "ALL_TYPES",  "Tutti i tipi"
        },
            { "TABLES",  "Tabelle"
        },
            { "INDEXES",  "Indici"
        },
            { "TABLE_PARTS",  "Partizioni di tabelle"
        },
            { "INDEX_PARTS",  "Partizioni di indici"
        },
            { "SCHEMA",  "Schema"
        },
            { "OBJECT_NAME",  "Nome oggetto"
        },
            { "SIZE",  "Dimensione (KB)"
        },
            { "NO_OBJECTS_FOUND",  "Nessun oggetto trovato"
        },
    //*********************************************
    // set object attributes by type
    //*********************************************
            { "BY_TYPE_INSTR",  "È possibile specificare due set di attributi basati su tipi: un set verrà applicato a tutte le tabelle, le partizioni e le partizioni secondarie di tabelle selezionate, l'altro verrà applicato a tutti gli indici, le partizioni e le partizioni secondarie di indici."
        },
            { "BY_TYPE_TIP",  "Gli attributi qui specificati sovrascriveranno gli attributi se impostati per oggetti singoli. Gli attributi degli oggetti singoli possono essere impostati dopo aver eseguito l'impostazione di attributi per tipo."
        },
            { "BY_TYPE_TABLES",  "Tablespace di destinazione per tabelle, partizioni e partizioni secondarie di tabelle"
        },
            { "BY_TYPE_INDEXES",  "Tablespace di destinazione per indici, partizioni e partizioni secondarie di indici"
        },
            { "BY_TYPE_TBSPC_CURR",  "Lascia gli oggetti nella tablespace corrente"
        },
            { "BY_TYPE_TBSPC_NEW",  "Riposiziona gli oggetti in un'altra tablespace"
        },

    //*********************************************
    // modify object attributes pages
    //*********************************************
            { "OBJ_ATTR_GENERAL",  "Generale"
        },
            { "OBJ_ATTR_STORAGE",  "Memorizzazione"
        },
            { "OBJ_ATTR_DEP_OBJS",  "Segmenti correlati"
        },
            { "OBJ_ATTR_INSTR",  "Gli attributi degli oggetti che è possibile modificare durante la riorganizzazione sono visualizzati in queste pagine. Apportare le modifiche desiderate agli attributi, quindi fare clic su OK"
        },
            { "OBJ_ATTR_GEN_TIP",  "Durante la riorganizzazione, un oggetto o i segmenti a esso correlati possono essere riposizionati dalla tablespace corrente in un'altra tablespace."
        },
            { "OBJ_ATTR_DEP_TIP",  "Il tipo di gestione degli extent e il tipo di gestione dello spazio dei segmenti di una tablespace del segmento correlato determinano quali attributi sono abilitati."
        },
            { "OBJ_ATTR_TBSPC_CURR",  "Lascia l'oggetto nella tablespace corrente "
        },
            { "OBJ_ATTR_TBSPC_NEW",  "Riposiziona l'oggetto in un'altra tablespace"
        },
            { "OBJ_ATTR_IOT_ATTRS",  "Attributi IOT (Index Organized Table)"
        },
            { "OBJ_ATTR_PCT_THRESHOLD",  "Soglia riservata allo spazio di blocco di indice (%)"
        },
            { "OBJ_ATTR_ENABLE_KEY_COMP",  "Abilita compressione della chiave"
        },
            { "OBJ_ATTR_PREFIX_LENGTH",  "Lunghezza del prefisso di compressione della chiave"
        },
            { "OBJ_ATTR_INCLUDING_COL",  "Colonna INCLUDING"
        },
            { "OBJ_ATTR_OVERFLOW_SEG",  "Segmento di overflow"
        },
            { "OBJ_ATTR_LOB_COLUMNS",  "Colonne LOB"
        },
            { "OBJ_ATTR_SUBPARTITIONS",  "Partizioni secondarie"
        },
    //*********************************************
    // modify tablespace attributes page
    //*********************************************
            { "ATTRIBUTES",  "Attributi"
        },
            { "REORG_TBSPC_ATTR_INSTR",  "Gli attributi di tablespace che è possibile modificare durante la riorganizzazione sono visualizzati in questa pagina. Apportare qualsiasi modifica agli attributi, quindi fare clic su OK."
        },
            { "CNVRT_TBSPC_ATTR_INSTR",  "Gli attributi di tablespace che è possibile specificare durante conversione di una tabella gestita dal dizionario in tablespace gestita localmente sono visualizzati in questa pagina. Apportare qualsiasi modifica agli attributi, quindi fare clic su OK."
        },

            { "TABLESPACE_NAME",  "Nome tablespace"
        },
            { "TABLESPACE_TYPE",  "Tipo"
        },
            { "EXTENT_MGMT",  "Gestione degli extent"
        },
            { "EXTENT_ALLOC",  "Allocazione extent"
        },

    //*********************************************
    // generating scripts
    //*********************************************
            { "GEN_REORG_SCR_INFO",  "È in corso la generazione dello script di riorganizzazione."
        },
            { "GEN_CNVRT_SCR_INFO",  "È in corso la generazione dello script di conversione della tablespace."
        },
            { "MIN_TO_COMPLETE",  "Il completamento di questo processo può richiedere fino a 15 minuti."
        },
            { "IN_PROGRESS",  "Elaborazione in corso."
        },

    //*********************************************
    // select tablespace pages
    //*********************************************
            { "SELECT_TBSPC_INSTR",  "Per trovare una tablespace, immetterne parte o tutto il nome nel campo di ricerca, quindi fare clic su Vai. Per visualizzare una lista di tutte le tablespace, cancellare il contenuto del campo di ricerca, quindi fare clic su Vai."
        },
            { "SELECT_TBSPC_SEARCH",  "Cerca"
        },
            { "SELECT_TBSPC_RESULTS",  "Risultati"
        },
            { "SELECT_TBSPC_SEARCH_BY",  "Cerca per"
        },

    //*********************************************
    // reorg summary
    //*********************************************
            { "REORG_JOB_SUBMITTED",  "Il job di riorganizzazione è stato sottomesso."
        },
            { "REORG_JOB_INSTR",  "Fare clic su Visualizza job per visualizzare il job sottomesso. Fare clic su OK per tornare al punto di avvio."
        },


    //*********************************************
    // PUSHBUTTONS
    //*********************************************
            { "BTN_OK",  "OK"
        },
            { "BTN_GO",  "Vai"
        },
            { "BTN_CANCEL",  "Annulla"
        },
            { "BTN_ADD",  "Aggiungi"
        },
            { "BTN_SET_ATTR_BY_TYPE", "Imposta attributi per tipo"
        },
            { "BTN_SET_ATTR",  "Imposta attributi"
        },
            { "BTN_REMOVE",  "Rimuovi"
        },
            { "BTN_SUBMIT",  "Sottometti job"
        },
            { "BTN_GENERATE",  "Genera"
        },
            { "BTN_PRINTABLE_PAGE",  "Pagina stampabile"
        },
            { "BTN_CREATE",  "Crea"
        },
            { "BTN_SEARCH",  "Cerca"
        },
            { "BTN_SELECT",  "Seleziona"
        },
            { "BTN_VIEW_JOB",  "Visualizza job"
        },

    //*********************************************
    // TABLE COLUMN NAMES
    //*********************************************
            { "COL_TABLESPACE",  "Tablespace"
        },
            { "COL_NAME",  "Nome"
        },
            { "COL_TYPE",  "Tipo"
        },
            { "COL_EXTENT_MGMT",  "Gestione degli extent"
        },
            { "COL_SEGMENT_MGMT",  "Gestione segmenti"
        },
            { "COL_CURR_TBSPC",  "Tablespace corrente"
        },
            { "COL_CURR_EXT_MGMT",  "Gestione extent corrente"
        },
            { "COL_CURR_SEG_MGMT",  "Gestione segmento corrente"
        },
            { "COL_DEST_TBSPC",  "Tablespace di destinazione"
        },
            { "COL_DEST_EXT_MGMT",  "Gestione extent di destinazione"
        },
            { "COL_DEST_SEG_MGMT",  "Gestione segmento di destinazione"
        },
            { "COL_SIZE",  "Dimensione (KB)"
        },
            { "COL_MODIFIED",  "Modificato"
        },
            { "COL_PARTITIONED",  "Partizionato"
        },
            { "COL_IOT",  "IOT"
        },
            { "COL_CLUSTERED",  "In cluster"
        },
            { "COL_FREE_SPACE",  "Spazio libero (%)"
        },
            { "COL_USED_SPACE",  "Spazio utilizzato (%)"
        },
            { "COL_INIT_TRANS",  "Transazioni iniziali"
        },
            { "COL_MAX_TRANS",  "Numero massimo di transazioni"
        },
            { "COL_INIT_EXT_SIZE",  "Dimensione extent iniziale (KB)"
        },
            { "COL_NEXT_EXT_SIZE",  "Dimensione extent successivo (KB)"
        },
            { "COL_EXT_INCR_SIZE",  "Dimensione di incremento extent (%)"
        },
            { "COL_MIN_EXTENTS", "Minimum Extents"
        },
            { "COL_MAX_EXTENTS", "Maximum Extents"
        },
            { "COL_FREE_LISTS",  "Liste libere"
        },
            { "COL_FREE_LIST_GRPS",  "Gruppi di liste libere"
        },
            { "COL_CHUNK",  "Chunk"
        },
            { "COL_PCTVERSION",  "PCTVERSION"
        },
            { "COL_STORE_IN_ROW",  "Memorizza nella riga"
        },
//*********************************************
// Informational messages
//*********************************************
          { "MSG_SCRIPT_GEN_EXC",  "Eccezione durante la generazione dello script: "
        },
          { "MSG_DEP_OBJ_UPD_PROB",  "Problema durante l'aggiornamento dei segmenti correlati"
        },
          { "MSG_NO_SCHEMA_OBJ_SEL",  "Nessun oggetto dello schema selezionato. Fare clic su Aggiungi per scegliere gli oggetti dello schema da riorganizzare."
        },
          { "MSG_NO_SCRATCH_TBSPC1",  "Nessuna tablespace temporanea specificata. Specificare una tabella temporanea oppure selezionare \'Utilizza tablespace corrente\'."
        },
          { "MSG_NO_SCRATCH_TBSPC2",  "Nessuna tablespace temporanea specificata. Per eseguire la riorganizzazione di una tablespace è necessaria una tablespace temporanea."
        },
          { "MSG_SCRIPT_FILE_EXISTS",  "Il nome del file di script specificato esiste già."
        },
          { "MSG_NO_IMPACT_REPORT",  "Il report sull'impatto e il summary di script non sono stati generati. Fare clic su Genera per crearli prima di continuare."
        },
          { "MSG_OBJ_SEARCH_SQL_EXC",  "Eccezione SQL con la query di ricerca degli oggetti dello schema: "
        },
          { "MSG_NO_SCHEMA_OBJ_TO_ADD",  "Non è stato selezionato alcun oggetto dello schema da aggiungere alla lista per la riorganizzazione. Specificare i criteri di ricerca, fare clic su Cerca, quindi selezionare gli oggetti nella tabella."
        },
          { "MSG_NO_REORG_BEAN",  "Nessun bean di riorganizzazione disponibile."
        },
          { "MSG_ADMIN_OBJ_EXC",  "AdminObjectException: "
        },
          { "MSG_SQL_EXC",  "SQLException: "
        },
          { "MSG_UNKNOWN_OBJ_TYPE",  "Object type sconosciuto"
        },
          { "MSG_NO_CHANGE_TBSPC_ATTR",  "Impossibile modificare gli attributi di tablespace durante la riorganizzazione di una tablespace gestita dal dizionario."
        },
          { "MSG_REORG_GEN_EXC", "ReorgGeneralException: "
        },
          { "MSG_CM_UTIL_ASSERT_EXC", "CMUtilAssertionException: "
        },
          { "MSG_TRDB_ACCESS_EXC", "TRDBAccessException: "
        },
          { "MSG_HOST_CRED_NOT_VALID", "Le credenziali host non sono valide."
        },
          { "MSG_SCRIPT_DIR_NOT_CREATED",  "Impossibile creare la directory del file di script specificata."
        },
          { "MSG_SUBMIT_JOB_EXC",  "Eccezione durante la sottomissione del job: "
        },
          { "MSG_SCRIPT_EXISTS",  "Il nome del file di script specificato esiste già."
        },
          { "MSG_NO_SCRIPT_DIR",  "La directory del file di script specificata non esiste."
        },
          { "MSG_DIR_NOT_CREATED",  "Impossibile creare la directory specificata."
        },
          { "MSG_CREATE_SCRIPT_EXC",  "Eccezione durante la creazione dello script. "
        },
          { "MSG_SCRIPT_GEN",  "Script generato"
        },
          { "MSG_AVAIL_OBJ",  "Oggetti disponibili"
        },
          { "MSG_SCRIPT_NAME",  "Reorganize_"
        },
          { "MSG_SCRIPT_GEN_CANCEL",  "Generazione dello script annullata. Si tornerà momentaneamente alla pagina precedente. Attendere."
        },
          { "MSG_NO_REORG_OBJ",  "Oggetto di riorganizzazione non disponibile."
        },
          { "MSG_UNKNOWN_TABLESPACE",  "Tablespace sconosciuta"
        },
          { "HDR_TABLESPACE_SET_ATTR",  "Tablespace: imposta attributi"
        },
          { "MSG_NO_SCRATCH_TBSPC3", "Nessuna tablespace temporanea specificata. Per la conversione di una tablespace, è necessaria una tablespace temporanea."
        },
          { "MSG_INV_PARALLEL_DEGREE",  "Valore non valido per il grado parallelo. Il valore deve essere compreso tra 0 e 100."
        },
          { "MSG_INV_CBO_PERCENTAGE",  "Valore non valido per la percentuale stima delle statistiche CBO (Cost Based Optimizer). Il valore deve essere compreso tra 1 e 99."
        },
          { "MSG_INV_NUM_COMMIT_ROWS",  "Valore non valido per le righe da scrivere tra commit. Il valore deve essere maggiore di 0."
        },
          { "MSG_INV_SORT_AREA_SIZE",  "Valore non valido per le dimensioni dell\'\'area di ordinamento. Il valore minimo è: {0} KB."
        },
          { "MSG_REORG_OBJ_NOT_AVAIL",  "Oggetto di riorganizzazione non disponibile. Riavviare la procedura guidata e riprovare."
        },
          { "MSG_SCRIPT_GEN_WARNING",  "Si è verificata un\'avvertenza durante la generazione dello script. Vedere il report sull\'impatto per dettagli."
        },
          { "MSG_SCRIPT_GEN_RSRC_WARNING",  "Si è verificata un\'avvertenza sulle risorse durante la generazione dello script. Vedere il report sull\'impatto per dettagli."
        },
          { "MSG_SCRIPT_GEN_ERROR",  "Sì è verificato un errore durante la generazione dello script. Vedere il report sull\'impatto per dettagli."
        },
          { "MSG_EXC_GETTING_IMPACT_RPT", "TRDBAccessException sta recuperando il report sull\'\'impatto o il summary di script: {0}"
        },
          { "MSG_SCRIPT_GEN_FAILED",  "Generazione dello script non riuscita."
        },
          { "MSG_SCRIPT_GEN_FAILED_EXC",  "Generazione dello script non riuscita con un\'\'eccezione: {0}"
        },
          { "MSG_SCRIPT_GEN_UNKNOWN_STATUS",  "Stato di completamento della generazione dello script sconosciuto: {0}"
        },
          { "MSG_INV_UNIFORM_EXT_SIZE", "Valore non valido per la dimensione degli extent uniforme. Il valore minimo è: {0} KB."
        },

// Select schema
          { "HDR_SEARCH_SEL_SCHEMA", "Cerca e seleziona: schema"
        },
          { "SELECT_SCHEMA_INSTR",   "Per trovare uno schema, immetterne parte o tutto il nome nel campo di ricerca. Per visualizzare una lista di tutti gli schemi, cancellare il contenuto del campo di ricerca, quindi fare clic su Vai."

        },
          { "NO_SCHEMAS",   "Nessuno schema trovato."
        },
          { "CANNOT_REORG_TBSPC",   "Impossibile riorganizzare la tablespace selezionata. Oracle non supporta la riorganizzazione delle seguenti tablespace: SYSTEM, SYSAUX (10i o versione successiva), tablespace temporanee, tablespace di undo nonché tablespace non in linea o di sola lettura."
        },
          { "CANNOT_CNVRT_TBSPC",   "Impossibile convertire la tablespace selezionata. Oracle non supporta la conversione delle seguenti tablespace: SYSTEM, tablespace temporanee, tablespace non in linea o di sola lettura."
        },
          { "SQLEXC_TBSPC_INFO", "Eccezione SQL durante il recupero delle informazioni sulla tablespace: "
        },
          { "SQLEXC_TBSPC_SEARCH", "Eccezione SQL con la query di ricerca delle tablespace: "
        },

          { "SQLEXC_ADD_SEL", "Eccezione SQL durante l\'aggiunta della selezione agli elementi selezionati: "
        },

//*********************************************
// Error and exception messages
//*********************************************
    //*********************************************
    // header and generic
    //*********************************************
          { "HDR_WARNING", "Avvertenza"
        },
          { "HDR_ERROR", "Errore"
        },

    //*********************************************
    // header sheet error messages
    //*********************************************
          { "NOT_DICTIONARY_MGMT", "La tablespace selezionata non è gestita dal dizionario. Selezionare una tablespace gestita dal dizionario."
        },

    //*********************************************
    // schedule sheet error messages
    //*********************************************
          { "INT_ERR_JOB", "Sì è verificato un errore interno durante la sottomissione del job. Uscire dalla procedura guidata utilizzando il pulsante Annulla e riavviarla. Potrebbe essere necessario eseguire il logout dal database e da Enterprise Manager."
        },
          { "DUPL_JOB_NAME", "Un job con il nome specificato esiste già. Il nome del job deve essere univoco. Immettere un altro nome per il job."
        },
          { "SQLEXC_JOB", "Eccezione SQL durante la sottomissione del job: "
        },
          { "ERROR_JOB", "Sì è verificato un errore durante la sottomissione del job. Assicurarsi che le credenziali host siano valide e che specifichino un account con privilegi sufficienti per scrivere nella directory in cui verrà creato lo script."
        },

    //*********************************************
    // DBA role message and privileges messages
    //*********************************************
          { "NO_DBA_ROLE", "Non si dispone del ruolo DBA. È possibile continuare, ma si potrebbe non disporre dei privilegi necessari all\'esecuzione dello script di riorganizzazione. Per ulteriori informazioni, fare clic su ?."
        },
          { "REORG_NEED_SEL_DCT", "L\'account di database non dispone del privilegio SELECT ANY DICTIONARY. Tale privilegio è richiesto per la riorganizzazione degli oggetti."
        },

          { "REORG_NEED_SEL_CAT", "L\'account di database non dispone del ruolo SELECT_CATALOG_ROLE. Tale ruolo è richiesto per la riorganizzazione degli oggetti."
        },

          { "CNVRT_NEED_SEL_DCT", "L\'account di database non dispone del privilegio SELECT ANY DICTIONARY. Tale privilegio è richiesto per le tablespace gestite localmente."
        },

          { "CNVRT_NEED_SEL_CAT", "L\'account di database non dispone del ruolo SELECT_CATALOG_ROLE. Tale ruolo è richiesto per le tablespace gestite localmente."
        },

          { "SQLEXC_SEL_CATDCT", "Eccezione SQL durante la verifica del ruolo SELECT_CATALOG_ROLE (8.1.7) o del privilegio SELECT ANY DICTIONARY (9i o versione successiva): "
        },
          { "SQLEXC_DBA_ROLE", "Eccezione SQL durante la verifica del ruolo DBA: "
        },
    //*********************************************
    // script generation messages
    //*********************************************
          { "INT_ERR_SCR", "Sì è verificato un errore interno durante la creazione dello script. Uscire dalla procedura guidata utilizzando il pulsante Annulla e riavviarla. Potrebbe essere necessario eseguire il logout dal database e da Enterprise Manager."
        },
          { "ERROR_SCR", "Sì è verificato un errore durante la creazione dello script. Assicurarsi che il nome del file di script sia valido e che la directory esista. Assicurarsi che le credenziali host siano valide e che specifichino un account con privilegi sufficienti per scrivere nella directory in cui verrà creato lo script."
        },
          { "ERR_HOST_CREDS1", "Sì è verificato un errore durante la verifica delle credenziali host. Assicurarsi che le credenziali siano valide e che specifichino un account con privilegi sufficienti per scrivere nella directory in cui verrà creato lo script di riorganizzazione. Errore di verifica delle credenziali: "
        },
          { "ERR_HOST_CREDS2", "Sì è verificato un errore durante la verifica delle credenziali host. Potrebbe essere necessario uscire dalla procedura guidata utilizzando il pulsante Annulla e riavviarla."
        },
          { "ERR_FILE_CHECK", "Sì è verificato un errore durante la verifica dell\'esistenza del file di script. Correggere l\'errore e riprovare. Messaggio di errore: "
        },
          { "DUPL_FILE_NAME", "Un file con il nome specificato esiste già. Specificare un altro nome o un\'altra directory."
        },
          { "ERR_DIR_CHECK", "Sì è verificato un errore durante la verifica dell\'esistenza della directory del file di script. Correggere l\'errore e riprovare. Messaggio di errore: "
        },
          { "ERR_DIR_CREATE1", "Sì è verificato un errore durante il tentativo di creazione della directory del file di script. Correggere l\'errore e riprovare. Messaggio di errore: "
        },
          { "ERR_DIR_CREATE2", "Impossibile creare la directory del file di script. Provare con un\'altra directory. Assicurarsi che le credenziali host specifichino un account con accesso in scrittura alla directory."
        },
          { "SCRIPT_CREATED", "Script creato"
        },
          { "ERR_DB_CONN_DESC", "Impossibile ottenere un descrittore di connessione per il database. Uscire dalla procedura guidata utilizzando il pulsante Annulla e riavviarla."
        },
          { "SCR_GEN_EXC", "Eccezione durante la generazione dello script: "
        },
          { "SCR_GEN_INPUT_EXC", "Eccezione di input durante la generazione dello script: "
        },
          { "SCR_GEN_BACKEND_EXC", "Eccezione backend durante la generazione dello script: "
        },
          { "SCR_GEN_SQL_EXC", "Eccezione SQL durante la generazione dello script: "
        },
    //*********************************************
    // impact report strings
    //*********************************************

          { "IR_MOST_SERIOUS_MSG", "Livello massimo di severità del messaggio"
        },
          { "IR_SCR_GEN_STARTED", "Generazione iniziata"
        },
          { "IR_SCR_GEN_COMPLETED", "Generazione completata"
        },
          { "IR_SCR_GEN_SUMMARY", "Riepilogo sulla generazione dello script"
        },
          { "IR_SCR_GEN_INFO", "Informazioni sulla generazione dello script"
        },
          { "IR_SCR_GEN_INFO_TIP", "La seguente tabella fornisce informazioni sugli oggetti e sulle risorse esaminate durante la generazione dello script ed elenca i dettagli relativi a eventuali avvertenze o errori rilevati."
        },
          { "IR_OBJECT_TYPE", "Object type"
        },
          { "IR_OBJECT_NAME", "Nome oggetto"
        },
          { "IR_MESSAGE_SEVERITY", "Severità del messaggio"
        },
          { "IR_MESSAGE_TYPE", "Tipo di messaggio"
        },
          { "IR_MESSAGE", "Messaggio"
        },
          { "ERR_LVL_UNKNOWN", "Sconosciuto: "
        },
          { "ERR_LVL_NO_ERROR", "NESSUN ERRORE"
        },
          { "ERR_LVL_INFORMATION", "INFORMAZIONI"
        },
          { "ERR_LVL_WARNING", "AVVERTENZA"
        },
          { "ERR_LVL_RESOURCE_WARNING", "AVVERTENZA SULLE RISORSE"
        },
          { "ERR_LVL_ERROR", "ERROR"
        },

    //*********************************************
    // script page and wizard messages
    //*********************************************
          { "CLICK_NEXT", "Se si fa clic su Successivo, verrà avviata la generazione dello script. Il tempo necessario per la generazione dipende dagli oggetti e dalle opzioni selezionati. Sarà possibile annullare la generazione dello script, se necessario. Al termine della generazione dello script, si passerà automaticamente al passo Report sull\'impatto."
        },
          { "NEED_SCRIPT_NAME", "È necessario specificare un nome di script."
        },
          { "HOST_CRED_ERROR", "Errore durante la convalida delle credenziali host."
        },
          { "SCRIPT_CREATE_EXC",  "Eccezione durante la creazione dello script. "
        },
          { "SCRIPT_SAVED_TARGET", "Script salvato sull\'host di destinazione: "
        },
          { "SCRIPT_SAVED_OMS", "Script salvato sull\'host OMS: "
        },

          { "UNKNOWN_SCRIPT_OPTION", "Opzione di salvataggio o visualizzazione dello script sconosciuta."
        },
          { "NO_TARGET_NAME", "Nome dell\'oggetto non disponibile. La procedura guidata non può continuare senza il nome di un oggetto. Riprovare più tardi."
        },
          { "NO_TARGET_PROPS", "Impossibile recuperare le proprietà dell\'oggetto dal repository. La procedura guidata non può continuare senza queste proprietà. Nome dell\'oggetto: "
        },
          { "WIZARD_CANNOT_CONTINUE", "La procedura guidata non dispone di informazioni sufficienti per continuare. Riavviare la procedura e riprovare."
        },


    //*********************************************
    // review step
    //*********************************************
          { "STEP_REVIEW", "Revisione"
        },
          { "SCRIPT", "Script"
        },
          { "SCRIPT_INFO", "Il summary di script è una lista di comandi del database che verranno utilizzati per riorganizzare gli oggetti selezionati. Lo script completo è costituito da uno script PL/SQL comprendente funzioni, procedure e altri comandi necessari durante la riorganizzazione. Lo script completo viene creato quando si sottomette il job e verrà eseguito dal job per effettuare la riorganizzazione."
        },
          { "FULL_SCRIPT", "Script completo"
        },
          { "NO_SCRIPT_SUMMARY", "Nessun summary di script disponibile. Per i problemi, rivedere il report sull\'impatto."
        },
          { "NO_SCRIPT", "Nessuno script disponibile. Per i problemi, rivedere il report sull\'impatto."
        },
          { "SAVE_FULL_SCRIPT", "Salva script completo"
        },
          { "SAVE_FULL_SCRIPT_OMS", "Salva script completo sull\'host OMS"
        },
          { "SAVE_FULL_SCRIPT_TARGET", "Salva script completo sull\'host di destinazione"
        },
          { "JOB_SCHEDULE", "Pianificazione job"
        },
          { "VIEW", "Visualizza"
        },
          { "SCRIPT_LOCATION", "Posizione script"
        }

        };
}
