/*
 * Holds the Italian display text for the advisor task pages in a ListResourceBundle. Its single
 * static table maps each lookup key to an Italian string, getContents gives that table to the base
 * class, and ResourceBundle.getBundle selects this class for an Italian locale from its _it
 * suffix. Entries carrying {0} or {1} are message templates that the caller completes with values
 * such as a task name or a day count.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Lookups for keys absent from this table continue to the parent bundle that getBundle links in.
 * When no bundle in the chain has the key, getString throws MissingResourceException. Only the
 * second element of each row is meant to change when the Italian wording is edited, since the
 * first element is the key the reading code requests.
 */
public class AdvisorTasksMsg_it extends ListResourceBundle {
   /**
    * Returns the static array directly. ListResourceBundle reads it the first time a value is
    * needed and builds its lookup map from the rows, which must each hold a String key and a
    * non-null value.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row pairs a key with its Italian text. Using MessageFormat syntax,
    * CHANGE_EXPIRATION_CONFIRM_MSG formatted with "T1" and 30 gives "La data di scadenza del task
    * T1 è stata modificata in 30". RESCHEDULE_WARNING_MSG takes two arguments, {0} and {1}. The \'
    * in ADVISOR_DEFAULT_SETTING and NO_SELECTION_ERROR is just a Java escape for an apostrophe,
    * and neither entry has a placeholder. The status rows map task state keys such as RUNNING to
    * the words displayed for them.
    */
   static final Object[][] contents = {
                                 
                                // pageTitle
        {"ALL_ADVISOR_TASKS", "Tutti i task advisor"},
        {"ADVISORY_CENTRAL", "Advisor Central"},

                              //searchSection
        {"SEARCH_DESC","Selezionare un tipo di advisory e, se si desidera, immettere il nome di un task per filtrare i dati visualizzati nel set di risultati."},
        {"ADVISORS", "Advisor"},
        {"ADVISOR_TASKS", "Task advisor"},
        {"SEARCH" , "Ricerca"},
        {"RESULT", "Risultati"},
        {"ADVISOR_DEFAULT_SETTING" , "Impostazioni predefinite dell\'advisor"},
        {"DATA_RETRIEVED", "Raccolti dall'oggetto "},




        {"ADVISORY_TYPE", "Tipo di advisory"},
        {"NAME", "Nome"},
        {"INST_NUM", "Numero di istanza"},
        {"DESCRIPTION", "Descrizione"},
        {"USER", "Utente"},
        {"STATUS", "Stato"},
        {"START_TIME", "Ora di inizio"},
        {"END_TIME", "Ora di fine"},
        {"EXPIRES_IN", "Scadenza tra (giorni)"},

        {"DAYS", "giorni"},
        {"NO_ITEM_FOUND", "(Nessun elemento trovato)"},

        {"ADVISORY_TYPE_LABEL", "Tipo di advisory"},
        {"ALL_TYPES", "Tutti i tipi"},
        {"TASK_NAME_LABEL", "Nome task"},
        {"ADVISOR_RUNS", "Esecuzioni di advisor"},
        {"LAST_RUN", "Ultima esecuzione"},
        {"LAST_24_HOURS", "Ultime 24 ore"},
        {"LAST_7_DAYS", "Ultimi 7 giorni"},
        {"ALL", "Tutti"},


        {"ACTION_LABEL", "Azioni"},
        {"VIEW_BTN", "Visualizza definizione"},
        {"VIEW_RESULT_BTN", "Visualizza risultato"},
        {"EDIT_BTN", "Modifica"},
        {"DELETE_BTN", "Elimina"},

        //action menu and button 
        {"CREATE_LIKE", "Crea con copia"},
        {"RESCHEDULE", "Ripianifica"},
        {"INTERRUPT", "Interrompi"},
        {"CANCEL", "Annulla"},
        {"RESET", "Reimposta"},
        {"CHANGE_EXPIRATION", "Modifica scadenza"},

        {"GO_BTN", "Vai"},

        //Warning
        {"DELETE_WARNING_MSG", "Si è certi di voler eliminare il task {0}?"},
        {"INTERRUPT_WARNING_MSG", "Si è certi di voler interrompere il task {0}?"},
        {"CANCEL_WARNING_MSG", "Si è certi di voler annullare il task {0}?"},
        {"RESET_WARNING_MSG", "Si è certi di voler reimpostare il task {0}?"},
        {"RESCHEDULE_WARNING_MSG", "Tutti i suggerimenti e i dati intermedi del task {0} verranno rimossi dopo la ripianificazione del task. Si è certi di voler ripianificare il task {1}?"},

        {"DELETE_CONFIRM_MSG", "Eliminazione del task {0} completata"},
        { "INTERRUPT_CONFIRM_MSG", "Interruzione del task {0} completata"},
        { "CANCEL_CONFIRM_MSG", "Annullamento del task {0} completato"},
        { "RESET_CONFIRM_MSG", "Reimpostazione del task {0} completata"},
        { "CHANGE_EXPIRATION_CONFIRM_MSG", "La data di scadenza del task {0} è stata modificata in {1}"},
        { "RESCHEDULE_CONFIRM_MSG", "Ripianificazione del task {0} completata"},

        { "DELETE_OP", "elimina"},
        { "INTERRUPT_OP", "interrompi"},
        { "CANCEL_OP", "annulla"},
        { "RESET_OP", "reimposta"},
        { "EDIT_OP", "modifica"},
        { "VIEW_OP", "visualizza"},
        { "VIEW_RESULT_OP", "visualizza risultato"},
        { "CREATE_LIKE_OP", "crea con copia"},
        { "RESCHEDULE_OP", "ripianifica"},
        { "CHANGE_EXPIRATION_OP", "modifica scadenza"},

        { "NOT_OWNER_ERROR", "È possibile solo {0} il proprio task"},
        { "TASK_NOT_RUNNING_ERROR", "È possibile solo {0} il task attualmente in esecuzione"},
        { "RESCHEDULE_INVALID", "Impossibile ripianificare un task quando è {0}"},
        { "MUST_RESET", "È necessario reimpostare lo stato del task su INITIAL prima di ripianificare il task"},
        { "NOT_SUPPORTED_OP", "Questa operazione, {0}, non è supportata dal tipo di advisory del task selezionato"},
        { "INVALID_VALUE", "Valore di input non valido. Immettere un numero intero positivo nel campo di dati Scadenza tra"},
        { "NO_SELECTION_ERROR", "Nessun task selezionato. Selezionare un task per eseguire l\'operazione" },


        { "RESCHEDULE_PAGE", "Ripianifica"},
        { "CHANGE_EXPIRATION_PAGE", "Modifica scadenza"},

        {"EXPIRES_IN_LABEL", "Scadenza tra (giorni)"},

        // Status
        { "CREATED" , "CREATO"},
        { "SCHEDULED" , "PIANIFICATO"},
        { "RUNNING" , "IN ESECUZIONE"},
        { "INTERRUPTED" , "INTERROTTO"},
        { "CANCELLED" , "ANNULLATO"},
        { "COMPLETED" , "COMPLETATO"},
        { "ERROR" , "ERRORE"},
        { "JOB_FAILED" , "JOB FAILED"},
        { "JOB_STOPPED" , "JOB STOPPED"},

        //DetailSection
        { "GLOBAL", "Globale" },
        { "MEMORY_ADVISOR", "Memory advisor" },
        { "MTTR_ADVISOR", "MTTR advisor" },
        { "TUNING_MODE", "Modalità di advisor" },
        { "STARTED", "Avviata" },
        { "ENDED", "Terminata" },
        { "TIME_LIMIT" , "Limite di tempo (secondi)"},
        { "TASK_STATUS" , "Stato"},
        { "RUNNING_TIME" , "Tempo di esecuzione (secondi)"},
        { "SECONDS" , "(secondi)"},
        { "TASK_ERROR" , "Errore task"},
        { "RUNNING_TASK_INVALID_OP", "Impossibile {0} un task in esecuzione."},

        // default expiration
        { "CHANGE_DEFAULT_EXPIRATION" , "Modifica scadenza predefinita"},
        { "SET_DEFAULT_EXPIRATION_DESC" , "Immettere un valore per impostare il parametro predefinito DAYS_TO_EXPIRE per tutti i task futuri."},

        //Confirm message for Default Expiration
        { "CHANGE_DEFAULT_EXPIRATION_CONFIRM", "I giorni per la scadenza predefinita sono stati modificati in {0}."}

   };


}
