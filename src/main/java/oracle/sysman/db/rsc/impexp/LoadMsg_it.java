/*
 * Supplies the Italian text for a multi-page data loading wizard as a Java resource bundle: page
 * titles, field labels, explanatory paragraphs for the control file, data file, load method,
 * options and job pages, plus validation and job submission messages. ResourceBundle.getBundle
 * selects this class for an Italian locale by its _it suffix, and the bundle then answers
 * getString lookups from the single static key/value table declared below. The table is built once
 * when the class loads and is the only state the class holds.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

public class LoadMsg_it extends ListResourceBundle
{

    /**
     * Hands the framework the key/value table. ListResourceBundle calls this itself the first time
     * it has to resolve a key and builds its own lookup map from the rows, so application code
     * normally reads strings through getString rather than calling this.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes what every later call here returns.
        return contents;
    }

    /**
     * Each row pairs a String key with a String value, and getString casts the value to String, so
     * every value must stay a String. Keys must match the keys callers pass to getString exactly,
     * including case; a key missing from the whole bundle chain makes getString throw
     * MissingResourceException. The compiler folds each + into one constant string, so each
     * fragment needs its own trailing space. Row order does not affect lookup. When a key appears
     * twice, as both submit-title keys do, the later row wins, and both copies hold the same text.
     */
    static final Object contents[][] =
    {
        {
            "TITLE_INTRO", "Caricamento dati: introduzione"
        },
        {
            "TITLE_CONTROL_FILE", "Caricamento dati: control file"
        },
        {
            "TITLE_DATA_FILE", "Caricamento dati: file di dati"
        },
        {
            "TITLE_LOAD_METHOD", "Caricamento dati: metodo di caricamento"
        },
        {
            "TITLE_OPTIONS", "Caricamento dati: opzioni"
        },
        {
            "TITLE_SCHEDULE", "Caricamento dati: pianificazione"
        },
        {
            "TITLE_SUMMARY", "Caricamento dati: revisione"
        },
        {
            "CONTROL_FILE", "Control file"
        },
        {
            "DATA_FILE", "File di dati"
        },
        {
            "LOAD_METHOD", "Metodo di caricamento"
        },
        {
            "LOAD", "Caricamento"
        },
        {
            // Introduction Page
            // OVERVIEW SECTION, in the introduction page
            "INTRO_TEXT",
            "La procedura guidata per il caricamento dei dati consente di caricare " +
                "i dati da file esterni in un database Oracle, in base alle istruzioni " +
                "del control file specificato."
        },
        // Control file page
        {
            "CONTROL_FILE_IS_USED",
            "Per descrivere il contenuto e la modalit\u00E0 del caricamento viene " +
                "utilizzato un control file. Specificare il percorso completo e il nome " +
                "del control file sul computer del database server."
        },
        {
            "CONTROL_FILE_ERROR",
            "\u00C8 necessario specificare un control file."
        },
        {
            "FILE_DOES_NOT_EXIST_ERROR",
            "Il file non esiste."
        },
        // Datafile page
        {
            // Data Location section
            "HOW_SPECIFY_DATA_FILE",
            "Indicare come si desidera specificare il file contenente i dati."
        },
        {
            "DATA_FILE_FULL_PATH",
            "Fornire il percorso completo e il nome sul computer del database server"
        },
        {
            "DATA_FILE_IN_CONTROL_FILE",
            "Il file di dati \u00E8 specificato nel control file"
        },
        {
            "DATA_FILE_ERROR",
            "\u00C8 necessario specificare un file di dati."
        },
        // LOAD METHOD PAGE
        {
            "CONVENTIONAL_PATH",
            "Percorso convenzionale"
        },
        {
            "DIRECT_PATH",
            "Percorso diretto (pi\u00F9 rapido)"
        },
        {
            "PARALLEL_DIRECT_PATH",
            "Percorso diretto parallelo (il pi\u00F9 rapido)"
        },
        // Conventional path
        {
            "LOAD_CONVENTIONAL_PATH",
            "Esegue le istruzioni SQL INSERT per caricare dati nelle tabelle del " +
                "database. Utilizzare questa opzione se nessuna delle seguenti scelte " +
                "\u00E8 appropriata."
        },
        // Direct Path
        {
            "LOAD_DIRECT_PATH",
            "Formatta i blocchi di dati e li scrive direttamente nei file del database. " +
                "Nessuna scrittura sar\u00E0 effettuata nelle tabelle in cluster. Nessun'altra " +
                "scrittura nelle tabelle di destinazione in corso. Nessuna istruzione SQL nel " +
                "control file."
        },
        // Parallel Direct Path
        {
            "LOAD_PARALLEL_DIRECT_PATH",
            "Scrive i dati nella stessa tabella o nella stessa tabella di partizione " +
                "in sessioni contemporanee. I dati vengono solo accodati. I trigger e i vincoli " +
                "vengono disabilitati. Non viene gestito alcun indice."
        },
        // OPTIONS PAGE
        // Row Skipping
        {
            "ROW_SKIPPING",
            "Salto righe"
        },
        {
            "RECORDS_TO_BE_SKIPPED",
            "Salta righe iniziali"
        },
        {
            "RECORDS_TO_BE_SKIPPED_LABEL",
            "Numero di righe da saltare"
        },
        {
            "LIMIT_RECORDS",
            "Limita il numero di righe da caricare"
        },
        {
            "LIMIT_RECORDS_LABEL",
            "Numero di righe da caricare"
        },
        // Load Termination
        {
            "LOAD_TERMINATION",
            "Interruzione del caricamento"
        },
        {
            "MAX_INSERT_ERRORS",
            "Numero massimo di errori di inserimento per l'interruzione del caricamento"
        },
        {
            "MAX_INSERT_ERRORS_HINT",
            "Il caricamento verr\u00E0 interrotto se questo valore viene " +
                "superato."
        },
        {
            "LIMIT_DISCARD_RECORDS",
            "Limita il numero massimo di record scartati per l'interruzione del caricamento"
        },
        {
            "LIMIT_DISCARD_RECORDS_LABEL",
            "Numero massimo di record scartati"
        },
        // Indexes
        {
            "INDEXES",
            "Indici"
        },
        {
            "ALLOW_UNUSABLE_INDEXES",
            "Consenti gli indici inutilizzabili o le partizioni degli indici"
        },
        {
            "SKIP_INDEX_MAINTENANCE",
            "Salta la gestione degli indici per il caricamento con percorso diretto"
        },
        // Performance
        {
            "ROWS_PER_COMMIT",
            "Numero di righe per commit"
        },
        {
            "MAX_SIZE_BIND_ARRAY",
            "Dimensione massima dell'array di bind (KB)"
        },
        {
            "MAX_SIZE_READ_BUFFER",
            "Dimensione massima del buffer di lettura (KB)"
        },
        // Additional files
        {
            "OPTIONAL_FILES",
            "File facoltativi"
        },
        {
            "GENERATE_BAD_FILE",
            "Genera file degli errori in cui memorizzare i record che contengono " +
                "errori"
        },
        {
            "GENERATE_DISCARD_FILE",
            "Genera file dei dati scartati in cui memorizzare i record rifiutati " +
                "e non inseriti"
        },
        {
            "GENERATE_LOG_FILE",
            "Genera file di log in cui memorizzare le informazioni di log"
        },
        {
            "OVERWRITE_DEFAULT_DATA_FILE",
            "Sovrascrivi il file di dati predefinito per i segmenti temporanei."
        },
        {
            "BAD_FILE", "File degli errori"
        },
        {
            "DISCARD_FILE", "File dei dati scartati"
        },
        {
            "DATABASE_FILE", "File di database"
        },
        // Job Parameters Page
        {
            "JOB_TEXT",
            "Specificare un nome e una descrizione per il job di caricamento " +
                "dati. Specificare una data di inizio del job."
        },
        // Summary Page
        {
            "SUMMARY_PARAMETERS", "Parametri di caricamento dati"
        },
        {
            // Job submission results
            "ERROR_SUBMIT_FAILURE_TITLE", "Sottomissione del caricamento dati non riuscita"
        },
        {
            "ERROR_SUBMIT_SUCCESS_TITLE", "Sottomissione del caricamento dati completata"
        },
        {
            "ERROR_SUBMIT_SUCCESS_TEXT",
            "La sottomissione del job di caricamento dati \u00E8 stata completata"
        },
        // Error messages
        {
            "BAD_FILE_ERROR", "\u00C8 necessario specificare un file degli errori."
        },
        {
            "DISCARD_FILE_ERROR", "\u00C8 necessario specificare un file dei dati scartati."
        },
        {
            "DATABASE_FILE_ERROR", "\u00C8 necessario specificare un file di database."
        },
        {
            "ERROR_SUBMIT_FAILURE_TITLE", "Sottomissione del caricamento dati non riuscita"
        },
        {
            "ERROR_SUBMIT_SUCCESS_TITLE", "Sottomissione del caricamento dati completata"
        },
        {
            "INVALID_LOAD_LOAD_TYPE_ERR", "Specificato metodo di caricamento non valido."
        },
        {
            "INVALID_LOAD_ROWS_ERR",
            "Impostazione dimensione delle righe per il caricamento non riuscita. " +
                "Specificata dimensione righe non valida."
        },
        {
            "INVALID_LOAD_BINDSIZE_ERR",
            "Impostazione dimensione di bind per il caricamento non riuscita. " +
                "Specificata dimensione di bind non valida."
        },
        {
            "INVALID_LOAD_READSIZE_ERR",
            "Impostazione dimensione di lettura per il caricamento non riuscita. " +
                "Specificata dimensione di lettura non valida."
        },
        {
            "INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR",
            "Generazione file dei parametri per il caricamento non riuscita. " +
                "Specificato control file non valido."
        },
        {
            "NO_EXECUTE_PERMISSION",
            "L'utente non dispone dell'autorizzazione per eseguire un caricamento."
        }
    };
}
