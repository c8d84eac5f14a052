/*
 * Supplies the Italian display text for a wizard that picks tablespaces or schema objects, sets
 * analysis options, schedules a job and shows shrink recommendations. The text is stored as
 * key/value pairs that ListResourceBundle exposes through getContents. ResourceBundle.getBundle
 * selects this class for an Italian locale from the "_it" suffix on the class name. Callers look
 * text up by key string, so every key here must match, case for case, the key the calling code
 * asks for. A key that is not found in this bundle or in any parent bundle makes the lookup throw
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.shrinkAdv;

import java.util.ListResourceBundle;

/**
 * ResourceBundle class for Shrink Advisor
 */
public class ShrinkAdvMsg_it extends ListResourceBundle
{

  /**
   * Each row is a pair: a String key, then its Italian value, and ListResourceBundle rejects a
   * null key or a null value with NullPointerException. Values joined with + and " " are
   * compile-time constants, so each becomes one string. Values holding {0} are filled in with
   * MessageFormat, where the doubled quote in "un''eccezione" and "l''avvio" prints as a single
   * apostrophe; a lone quote would start a quoted span and stop {0} from being replaced. In
   * RESULTSET_SIZE_EXCEEDED both {0} take the same argument, so an argument of 500 gives "maggiore
   * di 500." and then "le prime 500 righe.", followed by a trailing space. SCOPE_OVERVIEW_P1 and
   * RECOMMENDATIONS_INFO also show how + joins the parts. Keys such as DICTIONARY_TABLESPACE and
   * LOCAL_TABLESPACE keep English values.
   */
  static final Object[][] contents = {

    // Strings for the training line
    { "TRAIN_START", "Ambito" },
    { "TRAIN_OBJECTS", "Oggetti" },
    { "TRAIN_OPTIONS", "Opzioni" },
    { "TRAIN_SCHEDULE", "Pianificazione" },
    { "TRAIN_REVIEW", "Revisione" },
    { "TRAIN_TYPE", "Tipo" },


    //Scope


    { "START_HEADER_BC", "Segment advisor" },
    { "START_HEADER_LAUNCH_CONTEXT", "Segment advisor: modalità di advisor" },
    { "START_ADVICE_FOR", "È possibile visualizzare suggerimenti sulla riduzione dei segmenti per singoli oggetti dello schema oppure per intere tablespace." },
    { "SCOPE_TABLESPACES", "Tablespace" },
    { "SCOPE_SCHEMAS", "Oggetti dello schema" },
    { "SCOPE_DATABASE", "Database" },

    { "ADVISOR_PARAMETER_BRIEF",
      "Analisi basata sulle statistiche disponibili (limitata)"
    },
    { "ADVISOR_PARAMETER_BRIEF_HINT",
      "L'analisi terminerà tra 30 secondi. A causa della limitazione di tempo, è possibile che l'advisor non sia in grado di concludere la valutazione di tutti i segmenti."
    },
    { "ADVISOR_PARAMETER_BRIEF_HINT2",
      "L'analisi si baserà sulle statistiche raccolte sul segmento. Se non esistono statistiche, non verrà generato alcun suggerimento."
    },
    { "ADVISOR_PARAMETER_DETAILED",
      "Analisi completa di tutti i segmenti (globale)"
    },
    { "ADVISOR_PARAMETER_DETAILED_HINT",
      "L'advisor effettuerà il campionamento degli oggetti selezionati in base alle esigenze e genererà suggerimenti più completi. È possibile che il completamento dell'analisi richieda molto tempo e che l'analisi venga pianificata come job."
    },
    { "ADVISOR_PARAMETER_DETAILED_HINT2",
      "Se non esistono statistiche, l'advisor effettuerà il campionamento degli oggetti selezionati in base alle esigenze e genererà suggerimenti più completi. È possibile che il completamento dell'analisi richieda molto tempo."
    },
    { "SCOPE_DETAILED_BRIEF_DESC",
      "In modalità completa, l'advisor effettua il campionamento degli oggetti selezionati in base alle esigenze e genera suggerimenti più completi. In modalità limitata, l'advisor crea un suggerimento veloce utilizzando le statistiche disponibili."
    },
    { "SCOPE_OVERVIEW",
      "Panoramica"
    },
    { "SCOPE_OVERVIEW_P1",
      "Segment advisor determina se negli oggetti è presente spazio non utilizzato che è possibile liberare, tenendo conto dei requisiti di spazio futuri stimati. Il calcolo dello spazio futuro stimato viene effettuato sulla base delle tendenze cronologiche."
      + " "
    },
    { "SCOPE_OVERVIEW_P2",
      "Segment advisor determina se negli oggetti è presente spazio non utilizzato che è possibile liberare, tenendo conto dei requisiti di spazio futuri stimati. Il calcolo dello spazio futuro stimato viene effettuato sulla base delle tendenze cronologiche. Segment advisor rileva anche i problemi di concatenamento di righe per i segmenti."
        },

    { "SCOPE_INFO1",
      "Il task di analisi automatica dei segmenti in tutto il database è abilitato. L'analisi valuterà tutti i segmenti in base all'attività DML e ai dati cronologici. Eseguire questa procedura guidata solo se si desidera valutare oggetti specifici in modalità completa. Qui sono riportati i risultati più recenti."
    },
    { "SCOPE_INFO2",
      "La Oracle consiglia di abilitare l'analisi automatica dei segmenti, in modo da avere aggiornamenti giornalieri di segment advisor. L'analisi valuterà tutti i segmenti in base all'attività DML e ai dati cronologici."
    },

    { "ADD", "Aggiungi" },
    { "DELETE", "Elimina" },
    { "SELECT_OBJECTS_TABLESPACES_HEADER", "Segment advisor: tablespace" },
    { "SELECT_OBJECTS_TABLESPACES_ADD_HEADER", "Tablespace: aggiungi" },
    { "SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER", "Segment advisor: oggetti dello schema" },
    { "SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER", "Oggetti dello schema: aggiungi" },

    { "RESULTSET_SIZE_EXCEEDED",
      "Il numero di righe restituite dalla ricerca è maggiore di {0}."
      + " "
      + "Vengono visualizzate solo le prime {0} righe."
      + " "
      + "Restringere i criteri di filtro ed eseguire nuovamente la ricerca."
      + " "
    },
    { "TS_ADD_TABLESPACE_INSTR", "Aggiungere le tablespace da sottoporre a controllo da parte del segment advisor." },
    { "TS_NO_TABLESPACES", "Nessuna tablespace selezionata per l'analisi" },
    { "TABLESPACES_TABLE", "Lista di tablespace" },
    { "SCHEMA_ADD_OBJECTS_INSTR", "Aggiungere gli oggetti dello schema da sottoporre a controllo da parte del segment advisor." },
    { "SCHEMA_NO_OBJECTS", "Nessun oggetto dello schema selezionato per l'analisi" },
    { "SCHEMA_NO_SEARCH", "Nessuna ricerca effettuata" },
    { "SCHEMA_NO_ITEMS_FOUND", "Nessun elemento trovato" },
    { "SCHEMAS_ADD_SCHEMA_INSTR", "Fare clic su Aggiungi per aggiungere schemi da verificare mediante segment advisor." },
    { "SCHEMA_NO_SCHEMAS", "Nessuno schema selezionato per l'analisi" },
    { "SEARCH", "Cerca" },
    { "TABLESPACE", "Tablespace" },
    { "AVAIL_TABLESPACE_OBJECTS", "Tablespace disponibili" },
    { "AVAIL_SCHEMA_OBJECTS", "Risultati" },
    { "SEARCH_SEL_TBSPC_HDR", "Cerca e seleziona: tablespace" },
    { "SELECT_TBSPC_INSTR", "Per trovare una tablespace, immettere il nome intero o parte di esso nel campo di ricerca, quindi fare clic su Vai. Per visualizzare una lista di tutte le tablespace, cancellare il campo e fare clic su Vai." },
    { "COLUMN_NAME", "Nome" },
    { "COLUMN_TYPE", "Tipo" },
    { "COLUMN_EXTENT_MANAGEMENT", "Gestione degli extent" },
    { "COLUMN_SIZE", "Dimensione (MB)" },
    { "COLUMN_USED", "Spazio utilizzato (MB)" },
    { "COLUMN_USED_PERCENT", "Spazio utilizzato (%)" },
    { "TS_ADD_OK_NO_ROWS_ERROR", "Nessun oggetto tablespace è stato selezionato per essere aggiunto alla lista di oggetti. Specificare i criteri di ricerca, quindi fare clic su Cerca e selezionare gli oggetti nella tabella." },
    { "SELECT_TABLESPACE", "Fare clic per selezionare una tablespace" },
    { "DICTIONARY_TABLESPACE", "DICTIONARY" },
    { "LOCAL_TABLESPACE", "LOCAL" },
    { "TABLESPACE_TYPE_TIP", "Non è possibile selezionare e ridurre tablespace con gestione manuale dello spazio dei segmenti." },
    { "TYPE", "Tipo" },
    { "ALL_TYPES", "Tutti i tipi" },
    { "TABLES", "Tabella" },
    { "INDEXES", "Indice" },
    { "TABLE_PARTS", "Partizione di tabella" },
    { "INDEX_PARTS", "Partizione di indice" },
    { "TABLE_SUB_PARTS", "Partizione secondaria di tabella" },
    { "INDEX_SUB_PARTS", "Partizione secondaria di indice" },
    { "IOT_OVERFLOW", "Overflow IOT" },
    { "IOT_OVERFLOW_PART", "Partizione overflow IOT" },
    { "LOBINDEX", "Indice LOB" },
    { "LOBSEGMENT", "LOB" },
    { "LOB_PARTITION", "Partizione LOB" },
    { "LOB_SUBPARTITION", "Partizione secondaria LOB" },
    { "SCHEMA", "Schema" },
    { "OBJECT_NAME", "Nome oggetto" },
    { "PARTITION_NAME", "Nome partizione" },
    { "SUBPARTITION_NAME", "Nome partizione secondaria" },
    { "SIZE", "Dimensione (MB)" },
    { "PARTITIONED", "Partizionato" },
    { "SELECT_SCHEMA", "Fare clic per selezionare uno schema" },
    { "SCHEMA_ADD_OK_NO_ROWS_ERROR", "Nessun oggetto di schema selezionato da aggiungere alla lista di oggetti. Specificare i criteri di ricerca, fare clic su Cerca e selezionare gli oggetti nella tabella." },
    { "SCHEMA_OBJECTS_TABLE", "Lista di oggetti dello schema" },
    { "HDR_SEARCH_SEL_SCHEMA", "Cerca e seleziona: schema" },
    { "SELECT_SCHEMA_INSTR", "Per trovare uno schema, immettere il nome intero o parte di esso nel campo di ricerca, quindi fare clic su Vai. Per visualizzare una lista di tutti gli schemi, cancellare il campo e fare clic su Vai." },
    { "SCHEMA_LOV", "Schema" },
    { "NO_SCHEMAS", "Nessuno schema trovato" },
    { "HDR_SEARCH_SEL_TABLESPACE", "Cerca e seleziona: tablespace" },
    { "SELECT_TABLESPACE_INSTR", "Per trovare una tablespace, immettere il nome intero o parte di esso nel campo di ricerca, quindi fare clic su Vai. Per visualizzare una lista di tutte le tablespace, cancellare il campo e fare clic su Vai." },
    { "TABLESPACE_LOV", "Tablespace" },
    { "NO_TABLESPACES", "Nessuna tablespace trovata" },
    { "OPTIONS_HEADER", "Segment advisor: opzioni" },

    { "ADVISOR_PARAMETERS", "Modalità di advisor" },
    { "ADVISOR_PARAMETER_BRIEF_DESC", "L'advisor creerà suggerimenti veloci in base alle statistiche disponibili." },
    { "ADVISOR_PARAMETER_DETAILED_DESC", "L'advisor effettuerà il campionamento degli oggetti selezionati direttamente, in base alle necessità, generando suggerimenti più completi." },
    { "TIME_LIMIT", "Limite di tempo per l'analisi " },
    { "TIME_LIMIT_SEC", "Limite di tempo per l'analisi (sec)" },
    { "TIME_LIMIT_LIMITED", "Limitato" },
    { "TIME_LIMIT_LIMITED_SECS", "Limite di tempo (sec)" },
    { "TIME_LIMIT_UNLIMITED", "Illimitato" },
    { "RETAIN_ADVISOR_RESULTS", "Conservazione risultati Advisory (giorni)" },
    { "SHRINK_OFFLINE", "L'operazione di riduzione è caratterizzata da una fase breve durante la quale è possibile che le query sugli oggetti vengano interrotte." },
    { "ADVANCED_OPTIONS", "Opzioni avanzate" },
    { "IMPLEMENTATION_OPTION", "Opzioni di implementazione" },

    { "MSG_NO_TIME_LIMIT", "Non è stato specificato un limite di tempo." },
    { "MSG_TIME_LIMIT_NAN", "Il limite di tempo deve essere un numero maggiore di 0" },
    { "MSG_RETENTION_RESULT_NAN", "Il valore specificato per l'opzione Conservazione risultati Advisory deve essere maggiore di 0" },

    { "SCHED_JOB_INFO_HDR", "Informazioni sui job" },
    { "SCHED_TASK_INFO_HDR", "Informazioni sui task" },
    { "SCHEDULE_HEADER", "Segment advisor: pianificazione" },
    { "SCHEDULE_INSTR", "Questa operazione potrebbe richiedere un elevato uso di risorse e pertanto si consiglia di pianificarne l'esecuzione in orari non di picco." },
    { "OPTIONS_JOB_NAME", "Nome del job" },
    { "OPTIONS_JOB_DESC", "Descrizione job" },
    { "OPTIONS_TASK_NAME", "Nome task" },
    { "OPTIONS_TASK_DESC", "Descrizione task" },
    { "SCHED_OPTIONS_HEADER", "Pianificazione" },
    { "MSG_NO_JOB_NAME", "Non è stato specificato alcun nome del job. È richiesto un nome del job." },
    { "SUBMIT", "Sottometti" },
    { "DEFAULT_JOB_DESC", "Recupera l'avviso di riduzione in base alla tendenza generale di crescita dell'oggetto." },
    { "REVIEW_HEADER", "Segment advisor: revisione" },
    { "REVIEW_INSTR", "Questa pagina consente la revisione dei parametri di input scelti in segment advisor. L'advisor verrà sottomesso ed eseguito come job. Per cambiare le opzioni utilizzare il pulsante Indietro per visitare nuovamente la pagina in cui l'opzione è stata inizialmente impostata." },
    { "SELECTED_OBJECTS", "Oggetti selezionati" },
    { "TABLESPACE_TYPE", "Tablespace" },
    { "ADVISOR_OPTIONS", "Opzioni di advisor" },
    { "ADVISOR_MODE", "Modalità di advisor" },
    { "YES", "Sì" },
    { "NO", "No" },

    { "SHOW_SQL_HEADER", "Revisione: mostra SQL" },
    { "CREATE_TASK_AND_OBJECTS", "Crea script del task e dell'oggetto" },
    { "EXECUTE_TASK", "Esegui script del task" },
    { "TASK_CONFIRMATION", "Creazione del task advisor riuscita: {0}" },
    { "SELECTED_OBJECTS_TABLE", "Lista di oggetti selezionati" },


    { "PROGRESS_HEADER", "Elaborazione: generazione dei suggerimenti di segment advisor" },
    { "SHRINK_ADVISOR_SCR_INFO", "È in corso la generazione dei suggerimenti di segment advisor" },
    { "MIN_TO_COMPLETE", "Il completamento del processo potrebbe richiedere fino a 30 secondi." },
    { "IN_PROGRESS", "Elaborazione in corso." },
    { "CALL_SHRINK_ADV_FAILED", "Chiamata di segment advisor non riuscita" },
    { "CALL_SHRINK_ADV_FAILED_EXC","Chiamata di segment advisor non riuscita con un''eccezione: {0}" },
    { "CALL_SHRINK_ADV_PARTIAL", "A causa della limitazione di tempo in modalità limitata, il task di segment advisor è stato interrotto e saranno disponibili solo risultati parziali." },
    { "PROGRESS_TIP", "Impossibile annullare questa operazione. Continuerà anche se si chiude la finestra del browser." },
    { "SHOW_SQL", "Mostra SQL" },
    { "IMPLEMENT", "Pianifica implementazione" },

    { "TASK_INFO_HDR", "Informazioni sui task" },
    { "RECOMMENDATION_OPTIONS_HDR", "Suggerimenti " },
    { "RECOMMENDATIONS_TO_SHRINK", "Visualizza segmenti consigliati per la riduzione" },
    { "ALL_RECOMMENDATIONS", "Visualizza tutti i segmenti" },
    { "RECOMMENDATIONS_HEADER", "Task di segment advisor: {0}" },
    { "RECOMMENDATIONS_INFO",
        "L'advisor ha determinato che i seguenti oggetti hanno spazio sprecato."
        + " "
        + "La Oracle consiglia di ridurre questi segmenti per rilasciare lo spazio sprecato."
        + " "
        + "Selezionare gli oggetti da ridurre e fare clic su Pianifica implementazione per pianificare la riduzione."
    },
    { "RECOMMENDATIONS_INFO2",
        "L'advisor ha generato suggerimenti per i seguenti segmenti."
        + " "
        + "La Oracle consiglia di ridurre questi segmenti per rilasciare lo spazio sprecato, riorganizzare lo spazio rilasciato nonché rimuovere le righe concatenate."
        + " "
        + "Selezionare gli oggetti per implementare il suggerimento."
    },
    { "RECOMMENDATIONS_NONE", "Nessun suggerimento generato per la riduzione" },
    { "RECOMMENDATIONS_NONE_SELECTED", "Nessun oggetto consigliato selezionato" },
    { "SCHEDULE_SHRINK_HDR", "Pianifica implementazione" },
    { "RECOMMENDATIONS_TS", "Tablespace" },
    { "RECOMMENDATIONS_SCHEMA", "Schema" },
    { "RECOMMENDATIONS_OBJECT", "Segmento" },
    { "RECOMMENDATIONS_PARTITION", "Partizione" },
    { "RECOMMENDATIONS_OBJECT_TYPE", "Tipo di segmento" },
    { "RECOMMENDATIONS_SIZE", "Spazio allocato (MB)" },
    { "RECOMMENDATIONS_USED_SIZE", "Spazio utilizzato (MB)" },
    { "RECOMMENDATIONS_WASTED_SPACE", "Spazio recuperabile (MB)" },
    { "RECOMMENDATIONS", "Suggerimento" },
    { "RECOMMENDATIONS_OBJ_GROWTH_TREND", "Visualizza tendenza di crescita segmenti" },
    { "SELECT_RECOMMENDATION", "Fare clic per selezionare un suggerimento" },
    { "RECOMMENDATIONS_TABLE", "Lista di suggerimenti" },
    { "RECOMMENDATIONS_FINDINGS", "Risultati dei segmenti" },
    { "RECOMMENDATIONS_SHRINK", "Riduci" },
    { "RECOMMENDATIONS_REORG", "Riorganizza" },
    { "RECOMMENDATIONS_OR", " oppure " },
    { "RECOMMENDATIONS_SHRINK_OR_REORG", "Riduci o Riorganizza" },
    { "RECOMMENDATIONS_ENABLE_ROW_MOVEMENT", "Abilita spostamento righe" },
    { "RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK", "Abilita spostamento e riduzione righe" },
    { "RECOMMENDATIONS_INSUFFICIENT_DATA", "Nessun suggerimento: dati cronologici insufficienti" },
    { "RECOMMENDATIONS_TYPE_NOT_SUPPORTED", "Nessun suggerimento: tipo di segmento non supportato" },
    { "RECOMMENDATIONS_DATABASE_TASK", "Il task di segment advisor per l'intero database è " },
    { "RECOMMENDATIONS_EVALUATION_FREQUENCY", "Frequenza di valutazione" },
    { "RECOMMENDATIONS_ENABLED", "abilitata" },
    { "RECOMMENDATIONS_DISABLED", "disabilitata" },
    { "RECOMMENDATIONS_ENABLE", "Abilita" },
    { "RECOMMENDATIONS_DISABLE", "Disabilita" },
    { "RECOMMENDATIONS_ANALYSIS_BASED", "Analisi basata su" },
    { "RECOMMENDATIONS_ANALYSIS_STATS", "Solo statistiche esistenti" },
    { "RECOMMENDATIONS_ANALYSIS_SAMPLING", "Statistiche e campionamento esistenti" },
    { "SHOW_SHRINK_SQL_HDR", "Mostra SQL" },
    { "OBJECT_GROWTH_TREND_HDR", "Tendenza di crescita dell'oggetto" },
    { "RELATED_SEGS_INSTR", "Selezionare i segmenti correlati per i quali si desidera ricevere un avviso di riduzione" },
    { "RELATED_SEGS_TIP",
      "Alcuni oggetti non possono essere selezionati per la riduzione. Gli oggetti in tablespace gestite dal dizionario e in tabelle per cui non sono stati abilitati movimenti di riga non verranno selezionati. " },
    { "RELATED_SEGS_NO_OBJECTS", "Nessun argomento correlato selezionato per l'analisi" },
    { "RELATED_SEGS_OBJ", "Segmenti correlati" },
    { "SUBMIT_JOB_FAILED_EXC","Sottomissione del job non riuscita con un''eccezione: {0}" },

    { "CANT_LAUNCH", "Errore durante l''avvio di Shrink advisor: {0}" },
    { "INSUFFICIENT_PRIVS", "Non si dispone di privilegi sufficienti per eseguire l'Advisor." },
    { "ALL_OTHER_RECOMMENDATIONS", "Visualizza altri segmenti" }
  };

  /**
   * ListResourceBundle calls this method when it builds its lookup map on the first key lookup.
   * After that, each getString or getObject call reads from the map and does not read the array
   * again.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. A change made to a row in that array is
    // seen by any bundle that builds its map afterward.
    return contents;
  }
}
