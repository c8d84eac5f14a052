/*
 * Supplies the Italian display strings for SQL response-baseline pages, SQL Tuning Advisor task
 * processing and scheduling, tuning results, recommendation implementation and related error
 * messages, each keyed by a fixed string identifier. When a bundle is requested through
 * ResourceBundle.getBundle with base name oracle.sysman.db.rsc.inst.SQLMsg and an Italian locale,
 * the _it suffix makes Java's standard lookup choose this class. Lookups go through getContents,
 * which hands over the static key/value table. Values containing {0} or {1} are MessageFormat
 * patterns, where a doubled apostrophe prints as one, so "Impossibile trovare l''SQL Tuning Set
 * {0}." with argument SALES gives "Impossibile trovare l'SQL Tuning Set SALES.".
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The property bundle Italian translation.
 * 
 */

public class SQLMsg_it extends ListResourceBundle
{

    /**
     * Gets the contents.
     * 
     * @return The contents.
     */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so anything written into it would
    // change what later bundle loads see. Each row is a two-element {key, value} pair, and
    // ListResourceBundle reads the rows when it first needs a key and copies them into its own
    // lookup table. A null key or value in any row makes ListResourceBundle throw a
    // NullPointerException at that point.
    return contents;
  }

    /**
     * The messages.
     */
  static final Object[][] contents =
  {
    {
      "BASELINE_PAGE_TITLE",
      "Baseline di risposta"
    },
    {
      "VIEW_BASELINE",
      "Visualizza baseline del tempo di risposta"
    },
    {
      "BASELINE_STATEMENTS",
      "Sono state utilizzate le seguenti istruzioni SQL per tenere traccia del "
        + "relativo tempo di risposta."
    },
    {
      "RESET_BASELINE",
      "Reimposta baseline"
    },
    {
      "NO_BASELINE",
      "Nessuna istruzione"
    },
    {
      "BASELINE_SUCCESS",
      "Operazione completata"
    },
    {
      "BASELINE_RESET_OK",
      "Reimpostazione baseline completata"
    },
    {
      "BASELINE_ERROR",
      "Errore"
    },
    {
      "NO_SNAPSHOTS",
      "Sono richiesti almeno due snapshot statspack presi dopo l''avvio dell''ultima istanza. Trovati {0}."
    },
    {
      "EXECUTIONS_COL",
      "Esecuzioni"
    },
    {
      "ELAPSED_TIME_COL",
      "Tempo trascorso per esecuzione (microsecondi)"
    },
    {
      "SQL_STMT_COL",
      "Istruzione SQL"
    },
    {
      "RESP_BREAD_CRUMB",
      "Baseline di risposta"
    },
    {
      "NUMBER_OF_PLANS",
      "Numero di piani di esecuzione"
    },
    {
      "PROGRAM_NAME_LINE_NUM",
      "Nome del programma (numero riga)"
    },
    {
      "CURSOR_CACHE",
      "Cursor cache"
    },
    {
      "STATISTICS_TAB_DESC",
      "Le statistiche elencate qui si riferiscono a tutti i cursori figlio "
        + "esistenti in questa istruzione SQL."
    },
    {
      "DISK_READ_BUF_GETS",
      "Letture disco e richieste buffer"
    },
    {
      "BLOCKS",
      "Blocchi"
    },
    {
      "BLOCKS_PER_EXEC",
      "Blocchi per esecuzione"
    },
    {
      "NUMBER_CHILD_CUROSR",
      "Numero di cursori figlio"
    },
    {
      "SQL_TUNING_ADVISOR_LINKS_PG",
      "Collegamenti di SQL Tuning advisor"
    },
    {
      "SQL_TUNING_ADVISOR_LINKS_DESC",
      "SQL Tuning advisor viene utilizzato per analizzare le singole istruzioni SQL e generare suggerimenti per migliorare le relative "
        + "prestazioni. Pu\u00f2 essere avviato dalle seguenti "
        + "posizioni. \u00c8 possibile fare clic su una delle seguenti origini per passare a un'origine dati dove sar\u00e0 possibile eseguire il tuning delle istruzioni SQL utilizzando SQL Tuning advisor."
    },
    {
      "PROCESSING_TITLE",
      "Elaborazione: task di SQL tuning advisor"
    },
    {
      "PROCESSING_BOLD_MSG",
      "Sottomissione del task di SQL tuning advisor in corso"
    },
    {
      "PROCESSING_MSG",
      "Sottomissione del task di SQL Tuning advisor in corso. Questa operazione potrebbe richiedere del tempo. Per tornare alla pagina precedente, fare clic su Annulla."
        + " L'esecuzione del task di SQL Tuning Advisor non verr\u00e0 interrotta. "
        + "\u00c8 possibile controllare il relativo stato e visualizzare i suggerimenti nella pagina Advisor Central."
    },
    {
      "PROCESSING_MSG_2",
      "L'esecuzione di questo task potrebbe richiedere del tempo. Per tornare alla pagina precedente senza interrompere il task, fare clic su OK. "
        + "Sar\u00e0 quindi possibile controllare lo stato del task e visualizzare i suggerimenti nella pagina Advisor Central. "
        + "Premere Annulla task per annullare il task immediatamente."
    },    
    {
      "CREATE_TASK_STEP",
      "Creazione di un nuovo task di SQL Tuning"
    },
    {
      "EXECUTE_TASK_STEP",
      "Esecuzione del task"
    },
    {
      "FETCH_TASK_DETAILS_STEP",
      "Recupero dei dettagli sul task"
    },
    {
      "CANCEL_TASK",
      "Annulla task"
    },
    {
      "IDX_SQL_PROFILE_PAGE_HEADER",
      "Implementa suggerimento: crea indici e profilo SQL"
    },
    {
      "IDX_DESCRIPTION",
      "Verr\u00e0 creato un job per generare i seguenti nuovi indici."
    },
    {
      "IDX_PAGE_HEADER",
      "Implementa suggerimento: crea indici"
    },
    {
      "IDX_JOB_NAME",
      "Nome del job"
    },
    {
      "IDX_COMMENT",
      "Commento"
    },
    {
      "IDX_SQL_ID",
      "SQL ID"
    },
    {
      "IDX_NEW_INDEXES",
      "Nuovi indici"
    },
    {
      "IDX_SQL_PROFILE_RECOMMENDATION",
      "Suggerimento profilo SQL"
    },
    {
      "IDX_SQL_PROFILE_INFO",
      "Verr\u00e0 inoltre creato un profilo SQL consigliato per "
        + "ottenere un miglior piano di esecuzione."
    },
    {
      "IDX_IDX_NAME",
      "Nome indice"
    },
    {
      "IDX_IDX_TYPE",
      "Tipo di indice"
    },
    {
      "IDX_TABLE_NAME",
      "Nome tabella"
    },
    {
      "IDX_IDX_COLUMNS",
      "Colonne di indice"
    },
    {
      "STATISTICS_PAGE_HEADER",
      "Implementa suggerimento: raccogli statistiche"
    },
    {
      "STATISTICS_PAGE_DESCRIPTION",
      "Verr\u00e0 creato un job per la raccolta delle statistiche per le tabelle e/o gli indici."
    },
    {
      "SQL",
      "SQL"
    },
    {
      "OBJECT_NAME",
      "Nome oggetto"
    },
    {
      "OBJECT_TYPE",
      "Tipo di oggetto"
    },
    {
      "OBJECT_LIST",
      "Lista di oggetti"
    },
    {
      "OPT_PAGE_HEADER",
      "Pianifica advisor"
    },
    {
      "OPT_INSTRUCTION",
      "Immettere la data e l'ora di inizio per l'esecuzione dell'advisor. Un job di database verr\u00e0 sottomesso a tale ora. \u00c8 inoltre possibile limitare la quantit\u00e0 di tempo per l'esecuzione dell'advisor. Al raggiungimento di "
        + "tale limite, l'esecuzione verr\u00e0 interrotta e verranno restituiti risultati parziali. "
        + "\u00c8 possibile verificare lo stato di qualsiasi esecuzione dell'advisor tramite Advisor Central."
    },
    {
      "OPT_NAME",
      "Nome"
    },
    {
      "OPT_DESCRIPTION",
      "Descrizione"
    },
    {
      "OPT_TUNING_SET_NAME",
      "Nome Tuning Set"
    },
    {
      "OPT_TUNING_SET_DESC",
      "Descrizione Tuning Set"
    },
    {
      "OPT_SQL_STMTS",
      "Istruzioni SQL"
    },
    {
      "OPT_SCOPE",
      "Ambito"
    },
    {
      "OPT_LIMITED",
      "Limitata. Viene eseguita l'analisi senza il suggerimento del profilo SQL. L'esecuzione richiede almeno un secondo per istruzione."
    },
    {
      "OPT_COMPREHENSIVE",
      "Completa. Viene eseguita l'analisi completa con l'inclusione del profilo SQL. L'esecuzione potrebbe richiedere molto tempo."
    },
    {
      "OPT_TOTAL_TIME_LIMIT",
      "Limite di tempo totale (minuti)"
    },
    {
      "OPT_SCHEDULE",
      "Pianifica"
    },
    {
      "RST_PAGE_HEADER",
      "Risultati SQL Tuning:"
    },
    {
      "RST_REFRESH_DESC",
      "Raccolti dall'oggetto"
    },
    {
      "RST_STATUS",
      "Stato"
    },
    {
      "RST_STARTED",
      "Avviato"
    },
    {
      "RST_TIME_LIMIT",
      "Limite di tempo (secondi)"
    },
    {
      "RST_COMPLETED",
      "Completato"
    },
    {
      "RST_RUNNING_TIME",
      "Tempo di esecuzione (secondi)"
    },
    {
      "RST_RECOMMENDATIONS",
      "Suggerimenti"
    },
    {
      "RST_NO_RECOMMENDATIONS_AVAILABLE",
      "Nessun suggerimento"
    },
    {
      "RST_VIEW_RECOMMENDATIONS",
      "Visualizza suggerimenti"
    },
    {
      "RST_TUNING_SET_NAME",
      "Nome Tuning Set"
    },
    {
      "RST_SQL_ID",
      "SQL ID"
    },
    {
      "RST_COL_OBJ_ID",
      "ID oggetto"
    },
    {
      "RST_COL_SQL_TXT",
      "Testo SQL"
    },
    {
      "RST_COL_PARSING_SCHEMA",
      "Schema utilizzato per l'analisi"
    },
    {
      "RST_COL_SQL_ID",
      "SQL ID"
    },
    {
      "RST_COL_STATS",
      "Statistiche"
    },
    {
      "RST_COL_SQL_PROFILE",
      "Profilo SQL"
    },
    {
      "RST_COL_IDX",
      "Indice"
    },
    {
      "RST_COL_IDX_SQL_PROFILE",
      "Indice e profilo SQL"
    },
    {
      "RST_COL_RESTRUCTURE_SQL",
      "Ristruttura SQL"
    },
    {
      "RST_COL_MISC",
      "Varie"
    },
    {
      "RST_COL_ERROR",
      "Errore"
    },
    {
      "OVERWRITE_SQL_PROFILE",
      "Questa istruzione SQL presenta un profilo SQL esistente. Si desidera eliminare "
        + "il profilo esistente e implementare il nuovo profilo SQL?"
    },
    {
      "ORIGINAL_EXPLAIN_PLAN",
      "Explain plan originale"
    },
    {
      "ORIGINAL_EXPLAIN_PLAN_DESC",
      "Questo \u00e8 l'explain plan originale per l'istruzione SQL sottoposta a tuning. "
        + "Utilizzare SQL tuning advisor in modo da riflettere il costo reale."
    },
    {
      "BENEFIT",
      "Vantaggio (%)"
    },
    {
      "SRT_PAGE_HEADER",
      "Suggerimenti per l'ID SQL:"
    },
    {
      "SRT_SQL_TEXT",
      "Testo SQL"
    },
    {
      "SRT_RECOMMENDATIONS",
      "Seleziona suggerimento"
    },
    {
      "SRT_DESCRIPTION",
      "Deve essere implementato un solo suggerimento."
    },
    {
      "SRT_AO_EXPLAIN_PLAN",
      "Explain plan originale adattato"
    },
    {
      "SRT_NEW_EXPLAIN_PLAN",
      "Nuovo explain plan"
    },
    {
      "SRT_IMPLEMENT",
      "Implementa"
    },
    {
      "SRT_COL_TYPE",
      "Tipo"
    },
    {
      "SRT_COL_FINDINGS",
      "Risultati"
    },
    {
      "SRT_COL_RATIONALE",
      "Motivazione"
    },
    {
      "SRT_COL_FACTOR",
      "Fattore di miglioramento"
    },
    {
      "SRT_COL_OLD_RES_TIME",
      "Vecchio tempo di risposta (secondi)"
    },
    {
      "SRT_COL_NEW_RES_TIME",
      "Nuovo tempo di risposta stimato (secondi)"
    },
    {
      "SRT_COL_TYPE_ID",
      "ID tipo"
    },
    {
      "SRT_COL_NEW_EXPLAIN_PLAN",
      "Nuovo explain plan"
    },
    {
      "STS_HEADER",
      "intestazione SQL Tuning Set"
    },
    {
      "STS_NAME_NOT_SET",
      "errore interno: il nome non \u00e8 stato impostato"
    },
    {
      "STS_NOT_FOUND",
      "Impossibile trovare l''SQL Tuning Set {0}."
    },
    {
      "COL_SQL_TXT",
      "Testo SQL"
    },
    {
      "COL_PARSING_SCHEMA",
      "Schema utilizzato per l'analisi"
    },
    {
      "TUNING_SQL_STMT_ERROR",
      "Si \u00e8 verificato un problema durante l'esecuzione del tuning dell'istruzione SQL: "
    },
    {
      "FETCH_TASK_ERROR",
      "Recupero delle informazioni sul task non riuscito"
    },
    {
      "STS_NOT_EXIST",
      "SQL Tuning Set inesistente o non definito completamente"
    },
    {
      "TASK_NOT_EXIST",
      "Task inesistente o non definito completamente"
    },
    {
      "PARAM_MISSING",
      "URL non valido: parametro {0} non fornito"
    },
    {
      "PARAM_MUST_BE_NUM",
      "URL non valido: il parametro {0} deve essere numerico"
    },
    {
      "NO_PICKED_TASK",
      "Selezionare prima un task"
    },
    {
      "CREATE_TASK_ERROR",
      "Si \u00e8 verificato un problema durante la creazione di un task di SQL Tuning. "
    },
    {
      "INVALID_START_DATE",
      "Data di inizio non valida"
    },
    {
      "NO_PICKED_STS",
      "Selezionare prima un SQL Tuning Set"
    },
    {
      "IMPLEMENT_NOT_SUPPORTED",
      "Operazione di implementazione non supportata per questo tipo di suggerimento"
    },
    {
      "CREATE_SQL_PROFILE_ERROR",
      "Si \u00e8 verificato un problema durante la creazione del profilo SQL. "
    },
    {
      "TASK_INCOMPLETED",
      "Task non completato"
    },
    {
      "CREATE_INDEXES_ERROR",
      "Si \u00e8 verificato un problema durante la creazione degli indici. "
    },
    {
      "UNKNOWN_ERROR",
      "Si \u00e8 verificato un problema."
    },
    {
      "TASKNAME_ID_UNKNOWN",
      "errore interno: nome e ID del task conosciuti."
    },
    {
      "NO_TASK_LOG_FOUND",
      "Nessun log di task trovato per il task con ID {0}"
    },
    {
      "TASK_PARAM_NOT_FOUND",
      "errore interno: il parametro del task {0} non \u00e8 stato trovato."
    },
    {
      " TASK_PARAM_INVALID",
      "errore interno: il parametro del task {0} con valore {1} non \u00e8 valido."
    },
    {
      "INVALID_TUNED_OBJECT_TYPE",
      "errore interno: tipo di oggetto sottoposto a tuning non valido: {0}"
    },
    {
      "ADVISOR_OBJ_NOT_FOUND",
      "errore interno: oggetto advisor {0} non trovato"
    },
    {
      "UNKNOWN_INTERNAL_ERROR",
      "errore interno: {0}."
    },
    {
      "TASKID_NOT_SPECIFIED",
      "errore interno: taskId non specificato"
    },
    {
      "TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED",
      "errore interno: taskId e advisorObjectId non specificati"
    },
    {
      "SQL_STMT_TXT_NOT_FOUND",
      "errore interno: testo dell'istruzione SQL non trovato"
    },
    {
      "TASK_CREATED_MSG",
      "Creazione del task di tuning {0} completata."
    },
    {
      "SQL_PROFILE_CREATED_MSG",
      "Creazione del profilo SQL consigliato completata."
    },
    {
      "JOB_CREATED_FOR_INDEXES_MSG",
      "\u00c8 stato sottomesso un job {0} per la creazione degli indici."
    },
    {
      "JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG",
      "\u00c8 stato sottomesso un job {0} per la creazione degli indici "
        + "e del profilo SQL."
    },
    {
      "JOB_CREATED_FOR_GATHER_STATS",
      "\u00c8 stato sottomesso un job {0} per la raccolta delle statistiche."
    },
    {
      "OUTLINE_EXISTS",
      "Viene creato e abilitato un outline, {0}, per questa istruzione SQL. \u00c8 necessario rimuovere o disabilitare l''outline per rendere attivo il nuovo profilo SQL. Si \u00e8 certi di voler implementare questo profilo SQL?"
    },
    {
      "NO_RECOMMENDATION",
      "Non ci sono suggerimenti."
    }
  };
}
