/*
 * Supplies Italian text for the same job-monitoring keys through ResourceBundle. getBundle picks
 * this class for an Italian locale, ListResourceBundle reads the table from getContents once, and
 * getString then answers from the lookup it built. Entries cover monitor and dialog titles, job
 * state, parallelism and file-addition messages with their success and failure texts, and labels
 * for the export, import and load steps. Any key not in the table is resolved through the parent
 * bundle chain that ResourceBundle sets up for the base name.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle provides lookup, caching and parent fallback, so this subclass only supplies
 * data. getBundle matches the base name followed by the _it suffix against the requested locale,
 * so the class name must keep the base name callers use plus that suffix. Keys with the Export_,
 * Import_ and Load_ prefixes share suffixes, so each lookup needs the full prefixed key.
 */
public class MonitorMsg_it extends ListResourceBundle
{
  /**
   * Returns the contents array itself, not a copy. A row with a null key or value would make
   * ListResourceBundle throw NullPointerException when it first builds its lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a case-sensitive key with its Italian text, in no required order, and if a key
   * appeared twice the later row would win. Values holding {0} are MessageFormat patterns; none of
   * them contains an apostrophe, so any apostrophe added to one must be written twice. For
   * example, CANNOT_CHANGE_STATE with an argument such as SOSPESO formats to Stato del job:
   * SOSPESO. Impossibile modificare lo stato del job. The last row escapes its inner double
   * quotes, accented letters are Unicode escape sequences, and trailing spaces in values are
   * returned with the text.
   */
  static final Object[][] contents = 
  {
    {"TITLE_INTRO",                     "Controlla job di Data Pump"},
    {"JOB_SUMMARY_TITLE",               "Job: {0}"},
    {"MONITOR_JOB_FAILURE_TITLE",       "Impossibile controllare il job di Data Pump"},
    {"JOB_STATUS",                      "Stato del job"},
    {"CHANGE_JOB_STATE_BUTTON",         "Modifica stato del job"},
    {"PERCENT_DONE",                    "Percentuale completata"},
    { "ERROR_COUNT",                    "Conteggio errori non irreversibili"},
    {"CHANGE_PARALLELISM",              "Modifica parallelismo"},
    {"THREAD_TABLE_HEADER",             "Oggetti attualmente {0}"},
    {"THREAD_TABLE_TEXT",               "Il numero di righe in questa tabella corrisponde al grado di parallelismo."},
    {"EXPORT_THREAD_TABLE_NAME",        "Esportati"},
    {"IMPORT_THREAD_TABLE_NAME",        "Importati"},
    {"FILE_TABLE_HEADER",               "File {0}"},
    {"JOB_PERCENT_DONE_INFO",           "La percentuale di completamento si riferisce solo ai dati della tabella."},
    {"FILE_PERCENT_DONE_INFO",          "La percentuale dei file si riferisce solo ai dati della tabella."},
    {"CHANGE_PARALLELISM_TITLE",        "Modifica parallelismo di Data Pump"},
    {"PARALLELISM_TEXT",                "\u00c8 possibile ottenere un throughput maggiore aumentando il parallelismo, ma ci\u00f2 causerebbe un consumo pi\u00f9 elevato di risorse. Non \u00e8 vantaggioso avere un grado di parallelismo pi\u00f9 elevato di quello dei file di dump. Il grado di parallelismo verr\u00e0 modificato subito dopo aver fatto clic su OK."},
    {"ADD_FILE_TITLE",                  "Aggiungi file {0}"},
    {"FILE_SIZE",                       "Dimensione massima file "},
    {"FIXED_FILE_SIZE",                 "Dimensione fissa (MB)"},
    {"CHANGE_JOB_STATE_TITLE",          "Modifica stato del job di Data Pump"},
    {"JOB_EDIT_TEXT",                   "Selezionare lo stato del job che si desidera modificare. Lo stato del job verr\u00e0 modificato subito dopo aver fatto clic su OK."},
    {"JOB_STOP",                        "Arresta"},
    {"JOB_STOP_TEXT",                   "Il job di Data Pump verr\u00e0 arrestato e non sar\u00e0 possibile riavviarlo."},
    {"JOB_SUSPEND",                     "Sospendi"},
    {"JOB_SUSPEND_TEXT",                "Il job di Data Pump verr\u00e0 sospeso. Potr\u00e0 essere ripreso in seguito effettuando un'operazione di modifica dello stato del job di Data Pump e utilizzando l'opzione Riprendi."},
    {"JOB_RESUME",                      "Riprendi"},
    {"JOB_RESUME_TEXT",                 "Il job di Data Pump attualmente sospeso verr\u00e0 ripreso."},
    {"JOB_SKIP_CREATION",               "Salta creazione dell'oggetto corrente"},
    {"JOB_SKIP_CREATION_TEXT",          "Il job di Data Pump \u00e8 stato arrestato a causa di un problema durante la creazione di un oggetto. Saltare questo oggetto al momento del riavvio?"},
    {"INVALID_ARGUMENT_ERR",            "Si \u00e8 verificato un errore interno. Contattare il Supporto Oracle."},
    {"JOB_DOES_NOT_EXIST",              "Il job non esiste. Possibile causa: il job \u00e8 stato completato ma non esiste una tabella principale per la lettura delle informazioni sul job. "},
    {"HANDLE_NOT_VALID",                "Impossibile ottenere l'handle per il job. Possibile causa: il job \u00e8 stato sospeso o arrestato, oppure il job \u00e8 stato completato."},
    {"ERROR_CHANGE_JOB_STATE_FAILURE_TITLE",  "Modifica dello stato del job non riuscita "},
    {"ERROR_CHANGE_PARALLELISM_FAILURE_TITLE", "Modifica del parallelismo non riuscita "},
    {"ERROR_ADD_FILE_FAILURE_TITLE", "Aggiunta del file non riuscita "},
    {"DATABASE_NOT_AVAILABLE", "Connessione al database non disponibile "},
    {"JOB_STATE_UNKOWN" ,"Stato del job sconosciuto."},
    {"CANNOT_CHANGE_STATE", "Stato del job: {0}. Impossibile modificare lo stato del job."},
    {"CANNOT_ADD_FILE", "Stato del job: {0}. Impossibile aggiungere il file."},
    {"CANNOT_CHANGE_PARALLELISM", "Stato del job: {0}. Impossibile modificare il parallelismo."},
    { "ADD_FILE_SUCCESS_TITLE",  "Aggiunta del file completata "},
    { "ADD_FILE_SUCCESS_TEXT",  "L'aggiunta del file \u00e8 stata completata "},
    { "CHANGE_JOB_STATE_SUCCESS_TITLE", "Modifica dello stato del job completata "},
    { "CHANGE_JOB_STATE_SUCCESS_TEXT", "La modifica dello stato del job \u00e8 stata completata "},
    { "CHANGE_PARALLELISM_SUCCESS_TITLE", "Modifica del parallelismo completata "},
    { "CHANGE_PARALLELISM_SUCCESS_TEXT", "La modifica del parallelismo \u00e8 stata completata "},
    
    {"Export_Export",                   "Esporta"},
    {"Export_export_script",            "Esporta script"},
    {"Export_host_username",            "Nome utente"},
    {"Export_host_password",            "Password"},
    {"Export_db_username",              "Nome utente database"},
    {"Export_db_password",              "Password database"},
    {"Export_is_rac",                   "Database RAC"},
    {"Export_db_role_suffix",           "Ruolo database"},
    {"Export_db_10_or_higher",          "Database 10g o versione superiore"},
    {"Export_job_name",                 "Nome del job"},
    {"Export_ExportStep",               "Esporta"},
    {"Import_Import",                   "Importa"},
    {"Import_import_script",            "Importa script"},
    {"Import_host_username",            "Nome utente"},
    {"Import_host_password",            "Password"},
    {"Import_db_username",              "Nome utente database"},
    {"Import_db_password",              "Password database"},
    {"Import_is_rac",                   "Database RAC"},
    {"Import_db_role_suffix",           "Ruolo database"},
    {"Import_db_10_or_higher",          "Database 10g o successiva"},
    {"Import_job_name",                 "Nome del job"},
    {"Import_ImportStep",               "Importa"},
    {"Load_Load",                       "Carica"},
    {"Load_load_script",                "Carica script"},
    {"Load_host_username",              "Nome utente"},
    {"Load_host_password",              "Password"},
    {"Load_db_username",                "Nome utente database"},
    {"Load_db_password",                "Password database"},
    {"Load_is_rac",                     "Database RAC"},
    {"Load_db_role_suffix",             "Ruolo database"},
    {"Load_db_10_or_higher",            "Database 10g o versione superiore"},
    {"Load_LoadStep",                   "Carica"},

{ "DATAPUMP_JOB_STATUS_TIP", "Se un job di importazione o di esportazione per un database 10g \u00e8 in sospeso, lo stato visualizzato \u00e8 \"Non riuscito\". Vedere la Guida in linea per ulteriori informazioni."}
  };
}
