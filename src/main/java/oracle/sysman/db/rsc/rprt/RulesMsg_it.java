/*
 * Provides the Italian strings for the configuration-advice report screens: title, header and
 * breadcrumb, button captions, a suggestion sentence for every rule, headings, error captions and
 * the page-refreshed notice. ResourceBundle.getBundle chooses this class from its _it suffix for
 * an Italian locale and answers getString with the rows that getContents returns. A key not found
 * here is sought in the parent bundle of a more general locale, and MissingResourceException
 * results if no bundle in the chain defines it.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * The standard naming convention is used: $ruleName_MSG (e.g. CONTROL_FILES_MSG)
 */

public class RulesMsg_it extends ListResourceBundle
{


/**
 * Supplies ListResourceBundle with the rows it turns into its key lookup; every row needs a
 * non-null String key and a non-null value, since a null in either makes the bundle throw
 * NullPointerException when it loads.
 */
public Object[][] getContents()
{
    // Returns the field itself rather than a copy, so all lookups through this bundle share the
    // same array.
    return contents;
}

/**
 * Every inner array is a {key, value} pair and is found by key, so row order is irrelevant. Keys
 * are compared exactly and case-sensitively and must match the Spanish and French spellings, or an
 * Italian request falls back to the parent chain. Rule sentences use the rule key with _MSG added,
 * so UNDO_TBSP pairs with UNDO_TBSP_MSG. getString returns each value exactly as written, keeping
 * the " > " prefix of the breadcrumb and the trailing spaces of REFRESHED_AT and
 * DATA_LAST_COLLECTED_AT.
 */
public final Object[][] contents = {
    {"RULES_GENERAL_TITLE", "Oracle Enterprise Manager - Suggerimento di configurazione"},
    {"RULES_GENERAL_HEADER", "Suggerimento di configurazione"},
    {"RULES_GENERAL_BREADCRUMB", " > Suggerimento di configurazione"},

    {"VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "Visualizza configurazione"},
    {"REFRESH_BUTTON", "Aggiorna"},

    // Human-readable descriptions of the rules
    {"CONTROL_FILES_MSG", "Utilizzare almeno due control file, distribuendoli su dischi diversi."},
    {"HIDDEN_PARAMETERS_MSG", "Utilizzare parametri documentati da Oracle."},
    {"SPFILE_USAGE_MSG", "Utilizzare il file dei parametri del server per aggiornare dinamicamente le modifiche."},
    {"REDOLOG_FILES_MSG", "Utilizzare almeno tre redo log file."},
    {"SYSTEM_RB_MSG", "Utilizzare una tablespace dedicata al posto di quella SYSTEM per lo spazio di undo."},
    {"REDOLOG_SIZE_MSG", "Utilizzare un redo log file di almeno 1 MB."},
    {"BLOCK_CHECKSUM_MSG", "Per evitare un sovraccarico delle prestazioni, impostare db_block_checksum su TRUE solo quando si eseguono operazioni di diagnostica."},
    {"DICTIONARY_TBSP_MSG", "Utilizzare una dimensione di extent uniforme per le tablespace DICTIONARY oppure utilizzare le tablespace gestite in locale."},
    {"UNLIMITED_AUTOEXT_MSG", "Specificare una dimensione massima per tutti i file di dati con estensione automatica."},
    {"UNDO_TBSP_MSG", "Utilizzare la gestione automatica dello spazio di undo invece di utilizzare segmenti di undo e rollback manuali."},
    {"FORCE_LOGGING_MSG", "Il database primario non è in modalità FORCE LOGGING. Oracle consiglia di mettere il database in modalità FORCE LOGGING (modifica FORCE LOGGING del database) per evitare operazioni di scrittura diretta non registrate nel database primario che non è possibile propagare al database in standby."},
    {"RECOVERY_DEST_MSG", "La posizione dell'area di recupero flash non è impostata. La Oracle consiglia di impostare l'area di recupero flash in modo da fornire una posizione di memorizzazione unificata per tutti i componenti di recupero. Specificare la posizione dell'area di recupero flash in base alle impostazioni del recupero."},
    {"RECOVERY_SIZE_MSG", "La Oracle consiglia di impostare una dimensione dell'area di recupero flash su un valore tre volte la dimensione del database. Impostare la dimensione dell'area di recupero flash in base al valore consigliato nelle impostazioni del recupero."},
    {"CONTROLFILE_AUTOBACKUP_MSG", "Control file autobackup non abilitato. Il backup del control file è un aspetto fondamentale delle operazioni di backup e di recupero. Abilitare questa funzione da Impostazioni di backup in modo da poter disporre di un control file sempre accessibile per eseguire il mount del database o per aprire il database."},
    
    // Headings
    
    {"RULE", "Regola"},
    {"DATABASE_GROUP", "Gruppo di database"},
    {"ERROR", "Errore"},
    {"TARGET", "Oggetto"},
    {"NO_DATA", "Nessun dato trovato"},
    {"CONTROL_FILES", "Control file"},
    {"HIDDEN_PARAMETERS", "Parametri nascosti"},
    {"SPFILE_USAGE", "Uso di spfile"},
    {"REDOLOG_FILES", "Redo log file"},
    {"SYSTEM_RB", "Segmenti di rollback SYSTEM"},
    {"REDOLOG_SIZE", "Dimensione di redo log"},
    {"BLOCK_CHECKSUM", "Checksum di blocco"},
    {"DICTIONARY_TBSP", "Tablespace DICTIONARY"},
    {"UNLIMITED_AUTOEXT", "Estensione automatica illimitata"},
    {"UNDO_TBSP", "Gestione dello spazio di undo"},
    {"CONFIG_SETTINGS_STATUS", "Stato impostazioni di configurazione"},
    {"NO_RECOMMENDED_SETTINGS", "Nessun suggerimento di configurazione trovato."},
    {"FORCE_LOGGING", "FORCE LOGGING"},
    {"RECOVERY_DEST", "Posizione area di recupero flash"},
    {"RECOVERY_SIZE", "Dimensione area di recupero flash (MB)"},
    {"CONTROLFILE_AUTOBACKUP", "Control file autobackup"},
    {"REFRESHED_AT", "Ultimo aggiornamento alle "},
    {"DATA_LAST_COLLECTED_AT", "Ultimi dati raccolti alle "},
    
    // Errors
    {"INTERNAL_ERR", "Errore interno"},
    {"SQL_EXCEPTION", "Errore: eccezione SQL"},
    {"INVALID_REP_TGT", "Connessione al repository o oggetto del repository non valido."},
    
    // Messages
    {"PAGE_REFRESHED", "Pagina aggiornata"}

};

}
