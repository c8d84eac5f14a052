/*
 * Provides the Italian strings for the database configuration screens, under the same keys and in
 * the same order as DBConfigCommonMsg_fr. They cover page titles, headers, prompts, buttons, tabs,
 * report names, column headings, comparison outcomes and drill-down labels. Extending
 * ListResourceBundle lets ResourceBundle.getBundle pick this class for an Italian locale through
 * the _it suffix on the base name. The only path through the code is the library calling
 * getContents, receiving the contents array and turning its key/value pairs into the table that
 * answers getString calls.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Carries a single instance field and relies on the implicit no-argument constructor, which
 * ResourceBundle.getBundle needs in order to instantiate the class. When a requested key is not
 * found here, the inherited lookup asks the parent bundle that getBundle attached. A
 * MissingResourceException results if none of them has it, so a new key used by callers needs a
 * matching row here before Italian users see Italian text.
 */
public class DBConfigCommonMsg_it extends ListResourceBundle
{
        /**
         * Invoked by ListResourceBundle when it loads its lookup, which happens once per bundle
         * instance. Each row's first element is cast to String and used as the key, and the second
         * is kept as the value. A null in either position throws NullPointerException during that
         * load.
         */
        public Object[][]
        getContents()
        {
                // Hands back the live field rather than a copy. The library copies the pairs into
                // its own map on that first load, so changing entries afterwards has no effect on
                // what this instance returns.
                return(contents);
        }


        /**
         * Rows are {key, Italian text} pairs found by key, so their order and the banner comments
         * only group them for readers, and a repeated key would overwrite the earlier row's value.
         * Entries containing {0}, such as TABLESPACE_DDP, are MessageFormat patterns: formatting
         * "Tablespace: {0}" with the argument USERS yields "Tablespace: USERS". Values are
         * returned exactly as written, including those kept in English such as FORCE_LOGGING_COL
         * and the two control file autobackup labels.
         */
        public final Object[][] contents = {

/*****************************************
 * Titles display on Orcal HTML header bar
 *****************************************/
{"COMPARE_FIRST_TITLE","Oracle Enterprise Manager - Confronta configurazione del database: Primo database"},
{"COMPARE_SECOND_TITLE","Oracle Enterprise Manager - Confronta configurazione del database: Secondo database"},
{"DIFF_REPORT_TITLE","Oracle Enterprise Manager - Confronta configurazione del database: Risultati"},
{"LAST_COLLECTED_CONFIGURATION_TITLE","Oracle Enterprise Manager - Ultima configurazione raccolta"},
/*****************************************
 * Titles display on right below the menu
 * items on the left bar
 *****************************************/
{"COMPARE_FIRST_HEADER","Confronta configurazione del database: Primo database"},
{"COMPARE_SECOND_HEADER","Confronta configurazione del database: Secondo database"},
{"DIFF_REPORT_HEADER","Confronta configurazione del database: Risultati"},
{"LAST_COLLECTED_CONFIGURATION_HEADER","Ultima configurazione raccolta"},
/*****************************************
 * Titles display on input pages
 *****************************************/
{"SEARCH_FOR_DATABASE","Cerca database"},
{"SELECT_FIRST_PROMPT","Selezionare il primo database da confrontare"},
{"SELECT_SECOND_PROMPT","Selezionare secondo database da confrontare"},
{"SELECT_SECOND_TO_COMPARE_PROMPT","Selezionare il secondo database con cui effettuare il confronto "},
{"FIRST_DATABASE_SELECTED","Primo database selezionato: "},
{"DATABASE_SHORT_PROMPT","Database "},
{"HOST_SHORT_PROMPT","Host "},
{"DIFF_FILTER_PROMPT","Mostra i risultati "},
{"LAST_COLLECTED_AT_PROMPT","Ultimi dati raccolti alle:"},
{"SHOW_HISTORY_TEXT","Mostra la cronologia"},
/*****************************************
 * Button labels 
 *****************************************/
{"CANCEL_BUTTON_TEXT","Annulla"},
{"CONTINUE_BUTTON_TEXT","Continua"},
{"GO_BUTTON_TEXT","Vai"},
{"BACK_BUTTON_TEXT","Indietro"},
{"COMPARE_BUTTON_TEXT","Confronta"},
{"COMPARE_HOST_BUTTON_TEXT","Confronta host"},
/*****************************************
 * Text for filter
 *****************************************/
{"FILTER_ALL_OPTION", "Tutto"},
{"FILTER_DIFFERENT_OPTION", "Diverso"},
/*****************************************
 * Tab labels on input pages
 *****************************************/
{"GENERAL_TAB","Generale"},
{"SGA_TAB","Memoria SGA (System Global Area)"},
{"INIT_PARAMS_TAB","Parametri di inizializzazione"},
{"TBSP_TAB","Tablespace"},
{"DATAFILE_TAB","File di dati"},
{"CONTROLFILE_TAB","Control file"},
{"REDO_TAB","Redo log"},
{"ROLLBACK_TAB","Segmenti di rollback"},
{"HA_TAB","Alta disponibilità"},
{"OPTIONS_TAB","Opzioni"},
{"LICENSE_TAB","Licenza"},
/*****************************************
 * Text used for report title/category name
 *****************************************/
{"INIT_PARAMS_DISPLAY_NAME","Parametri di inizializzazione"},
{"INIT_PARAMS_HISTORY_DISPLAY_NAME","Cronologia aggiornamenti dei parametri di inizializzazione"},
{"DATAFILES_DISPLAY_NAME","File di dati"},
{"REDO_DISPLAY_NAME","Redo log"},
{"TABLESPACES_DISPLAY_NAME","Tablespace"},
{"INSTANCEINFO_DISPLAY_NAME","Informazioni sul database e sull'istanza"},
{"CONTROLFILES_DISPLAY_NAME","Control file"},
{"SGA_DISPLAY_NAME","Memoria SGA (System Global Area)"},
{"ROLLBACKSEGS_DISPLAY_NAME","Segmenti di rollback"},
{"HA_DISPLAY_NAME","Informazioni sull'alta disponibilità"},
{"LICENSE_DISPLAY_NAME","Licenza"},
{"OPTIONS_DISPLAY_NAME","Opzioni"},

{"UNKNOWN_DISPLAY_NAME","Tipo di report sconosciuto"},
// client message
{"SQL_EXCEPTION","Errore database: eccezione SQL"},
{"COLLECTED_FROM_TARGET","Raccolti dall'oggetto"},
{"NO_DATA_FOUND","Nessun dato trovato"},
/*****************************************
 * Column labels that are shared by several 
 * tables.
 *****************************************/
{"DATABASE_NAME_COL","Nome del database"},
{"INSTANCE_NAME_COL","Nome istanza"},
{"GLOBAL_DB_NAME_COL","Nome globale"},
{"DB_VERSION_COL","Versione"},
{"HOST_NAME_COL","Nome host"},
{"INSTANCE_START_TIME_COL","Ora di avvio istanza"},
{"RESTRICTED_MODE_COL","Modalità limitata"},
{"ARCHIVE_LOG_MODE_COL","Modalità ARCHIVELOG"},

{"PARAMETER_NAME_COL","Nome parametro"},
{"VALUE_COL","Valore"},
{"DEFAULT_COL","Predefinito"},

{"DELTA_TIME_COL","Ora delta"},
{"OPERATION_COL","Operazione"},

{"NAME_COL","Nome"},
{"OLD_VALUE_COL","Vecchio valore"},
{"NEW_VALUE_COL","Nuovo valore"},

{"SIZE_COL","Dimensione"},
{"STATUS_COL","Stato"},
{"TYPE_COL","Tipo"},
{"EXT_MANAGEMENT_COL","Gestione extent"},
{"ALLOCATION_COL","Allocazione"},
{"ENABLE_LOGGING_COL","Abilita log"},
{"SIZE_M_COL","Dimensione (MB)"},
{"FREE_PCT_COL","Percentuale spazio libero"},
{"INIT_EXT_K_COL","Extent iniziale (KB)"},
{"INCREASE_PCT_COL","Aumento percentuale"},
{"MAXIMUM_EXTENTS_COL","Numero massimo di extent"},
{"BLOCK_SIZE_COL","Dimensione blocco (byte)"},
{"FILE_NAME_COL","Nome file"},
{"TABLESPACE_COL","Tablespace"},
{"AUTO_COL","Estensione automatica"},
{"INCREMENT_BLOCKS_COL","Incremento (blocchi)"},
{"MAX_FILE_SIZE_M_COL","Dimensione massima (MB)"},

{"GROUP_NUM_COL","N. gruppo"},
{"MEMBERS_COL","Membri"},
{"LOG_FILE_COL","File di log"},
{"ARCHIVED_COL","Archiviato"},
{"SIZE_K_COL","Dimensione (KB)"},

{"SEQUENCE_NUM_COL","Numero di sequenza"},
{"FIRST_CHANGE_NUM_COL","Numero prima modifica"},
{"CREATION_DATE_COL","Data di creazione"},
{"LAST_CHANGE_SCN_COL","SCN ultima modifica"},
{"LAST_MODIFIED_AT_COL","Ultima modifica"},

{"EXTENTS_COL","Extent"},
{"INITIAL_SIZE_K_COL","Dimensione iniziale (KB)"},
{"NEXT_SIZE_K_COL","Dimensione successiva (KB)"},

{"MAXIMUM_SESSIONS_COL","Numero massimo di sessioni"},
{"WARNING_SESSIONS_COL","Sessioni di avvertenza"},
{"CURRENT_SESSIONS_COL","Sessioni correnti"},
{"HIGHWATER_SESSIONS_COL","Sessioni highwater"},
{"MAXIMUM_USERS_COL","Numero massimo di utenti"},
{"PARAMETER_COL","Parametro"},
{"LAST_COLLECTION_TIME_COL","Ultima raccolta"},
{"RESULT_COL","Risultato"},
/*****************************************
 * Labels used by differential reporting
 *****************************************/
{"FIRST_DATABASE_COL","Primo database: {0}"},

{"SECOND_DATABASE_COL","Secondo database: {0}"},

{"FIRST_DB", "Primo database"},

{"SECOND_DB", "Secondo database"},

{"FIRST_RACINST", "Prima istanza di database cluster"},

{"SECOND_RACINST", "Seconda istanza di database cluster"},

{"RAC_PROMPT", "Istanza di database cluster"},
/*****************************************
 * Labels for logging, recovery and
 * backup fields
 *****************************************/
{"FORCE_LOGGING_COL","FORCE LOGGING"},

{"MTTR_COL","Tempo di recupero istanza (secondi)"},

{"LAST_BACKUP_COL","Ultimo backup"},

{"CTL_AUTOBACKUP_STATE_COL","Control File Autobackup"},
{"CTL_AUTOBACKUP_FORMAT_COL","Control File Autobackup Format"},
{"REC_AREA_LOC_COL","Posizione area di recupero flash"},
{"REC_AREA_SIZE_COL","Dimensione area di recupero flash (MB)"},

/*****************************************
 * Labels for comparative tables
 *****************************************/
{"COMP_RESULT_SAME","Uguale"},
{"COMP_RESULT_DIFF","Diverso"},
{"COMP_RESULT_NOTINFIRST","Non nel primo"},
{"COMP_RESULT_NOTINSECOND","Non nel secondo"},

/*****************************************
 * Labels for drill-down pages
 *****************************************/
{"TABLESPACE_DDP","Tablespace: {0}"},
{"DATAFILE_DDP","File di dati: {0}"},
{"CONTROLFILE_DDP","Control file: {0}"},
{"REDOLOG_DDP","Redo log: {0}"},
{"ROLLBACKSEG_DDP","Segmento di rollback: {0}"},
/*****************************************
 * Labels for report choice
 *****************************************/
{"RAC_CHOICE","Visualizza istanza"},
/*****************************************
 * Missing text 
 *****************************************/
{"UNAVAILABLE","Non disponibile"}

};

}
