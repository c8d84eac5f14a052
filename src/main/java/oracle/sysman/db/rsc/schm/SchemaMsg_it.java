/*
 * Holds the Italian versions of the same schema-page messages: space usage and its trend, shrink
 * choices, job submission and host or database credential errors. Being a ListResourceBundle named
 * with _it, it is found by ResourceBundle.getBundle for Italian locales. On the first lookup its
 * rows are copied into the bundle's internal map, and after that keys are resolved from the map.
 * Its key set matches the French bundle, so each key a page asks for resolves in either language.
 * A key found in no bundle of the chain ends in MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Only getContents needs to be supplied; the key lookup, the fallback to a parent bundle and the
 * caching all come from ListResourceBundle.
 */
public class SchemaMsg_it extends ListResourceBundle {

  /**
   * Every inner array is a key followed by its text. Null in either slot fails with
   * NullPointerException when the bundle loads, and a repeated key keeps the last value. Patterns
   * with {0} or {1} go through MessageFormat rules, which is why SPACE_USAGE_TREND_TITLE writes
   * dell''utilizzo: a doubled quote prints one apostrophe. SHRINK_HEADER formatted with "HR" and
   * "T1" reads "Riduci segmento: HR.T1". The + pieces of long messages become one constant, so the
   * end spaces separate the words.
   */
  static final Object[][] contents = new Object[][] {
    { "DEFAULT_NONE", "<Nessuno>"},

    { "ATTRIBUTES", "Attributi"},
    { "SPECIFIC_ATTRIBUTES", "{0} attributi"},

    { "DEFINITION", "Definizione"},
    { "SIZE", "Dimensioni"},
    { "SCALE", "Scala"},
    { "OEM_TITLE", "Oracle Enterprise Manager - {0}"},

    { "PARTITIONS", "Partizioni"},
    { "SPACE_USAGE_TITLE", "Pagina Utilizzo dello spazio"},
    { "SPACE_USAGE", "Utilizzo dello spazio"},
    { "SPACE_USAGE_TREND", "Tendenza dell'utilizzo dello spazio"},
    { "SPACE_USAGE_TREND_TITLE", "Tendenza dell''utilizzo dello spazio per {0} {1}"},
    { "SPACE_USED", "Spazio utilizzato (KB)"},
    { "SPACE_ALLOCATED", "Spazio allocato (KB)"},
    { "WASTED_SPACE", "Spazio sprecato (%)"},
    { "ALLOCATED", "Allocato"},
    { "MB_USED", "MB utilizzati"},
    { "MB_ALLOCATED", "MB allocati"},
    { "KB_USED", "KB utilizzati"},
    { "KB_ALLOCATED", "KB allocati"},
    { "PROJECTED", "Previsto"},

    { "SEGMENTS_INSTRUCTION",
       "I segmenti dipendenti sono tutti i segmenti che compongono questo oggetto nel database. "+
       "Il database raccoglie e memorizza le informazioni cronologiche sull'utilizzo dello "+
       "spazio relative a tali segmenti. La tendenza dell'utilizzo dello spazio mostra "+
       "questi dati cronologici. È possibile generare una previsione sull'utilizzo dello "+
       "spazio immettendo una data futura e facendo clic sul pulsante 'Aggiorna'. "+
       "L'operazione di recupero della tendenza dell'utilizzo dello spazio "+
       "potrebbe richiedere del tempo."},

    { "CANNOT_SHOW_CHART_MSG",
      "Tendenza dell'utilizzo dello spazio non disponibile per questo segmento. "+
      "Verrà visualizzata solo se sono stati raccolti dati cronologici sufficienti per il "+
      "segmento."},

    { "SPACE_USAGE_REFRESH_TIP",
      "Selezionare un segmento e fare clic sul pulsante 'Aggiorna' per "+
      "visualizzare la tendenza dello spazio utilizzato."},

    { "SPACE_USAGE_TREND_TIP",
      "L'immissione di una data futura genererà una previsione "+
      "sull'utilizzo dello spazio in tale data. L'operazione di recupero della "+
      "tendenza dello spazio utilizzato potrebbe richiedere del tempo."},

    { "SHRINK_TITLE", "Pagina Riduci segmento"},
    { "SHRINK_HEADER", "Riduci segmento: {0}.{1}"},
    { "SHRINK_OPT_PG_HEADER", "Riduci segmento: opzioni"},
    { "SHRINK_INSTRUCTIONS",
      "L'operazione di riduzione consente di comprimere lo spazio "+
      "frammentato e, facoltativamente, di liberare lo spazio. L'operazione "+
      "di riduzione richiede del tempo e viene pianificata come un job."},
    { "SHRINK_OPT_HEADER", "Opzioni di riduzione"},
    { "SHRINK_OPT_OFFLINE", "Comprimi segmenti e rilascia spazio"},
    { "SHRINK_OPT_OFFLINE_TEXT",
      "Questa opzione consentirà prima di comprimere i segmenti, quindi "+
      "di rilasciare lo spazio recuperato alla tablespace. Durante la breve fase di rilascio "+
      "dello spazio, eventuali cursori che fanno riferimento a tale segmento "+
      "potrebbero essere invalidati e le query sul segmento potrebbero essere "+
      "interrotte."},
    { "SHRINK_OPT_ONLINE", "Comprimi segmenti"},
    { "SHRINK_OPT_ONLINE_TEXT", "Questa opzione consentirà la compressione dei dati "+
      "dei segmenti senza il rilascio dello spazio recuperato. Dopo la compressione "+
      "dei dati, lo spazio recuperato potrà essere rilasciato rapidamente "+
      "eseguendo la funzione Comprimi segmenti e rilascia spazio."},
    { "SHRINK_SEGMENT_HEADER", "Selezione segmenti"},
    { "SHRINK_THIS_SEG", "Riduci solo {0}.{1}"},
    { "SHRINK_CASCADE", "Riduci {0}.{1} e tutti i segmenti dipendenti"},
    { "SHRINK_RELATED_SEGS", "Riduci i segmenti dipendenti selezionati"},
    { "SHRINK_JOB_PG_HEADER", "Riduci segmento: pianificazione"},
    { "SUBMIT_JOB_FAILED_EXC",
      "Sottomissione del job non riuscita con eccezione: {0}"},
    { "JOB_NAME", "Nome del job"},
    { "JOB_DESC", "Descrizione"},
    { "SCHED_OPT_HDR", "Opzione di pianificazione"},
    { "HOST_CRED_HDR", "Credenziali host"},
    { "DATABASE_CRED_HDR", "Credenziali database"},
    { "USERNAME", "Nome utente"},
    { "PASSWORD", "Password"},
    { "MSG_NO_JOB_NAME", "Non è stato specificato alcun nome del job. È richiesto un nome del job." },
    { "MSG_NO_HOST_USER_NAME",
      "Non è stato specificato alcun nome utente host. È richiesto un nome utente host." },
    { "MSG_NO_HOST_PASSWORD",
      "Non è stata specificata alcuna password host. È richiesta una password host." },
    { "MSG_NO_TARGET_USER_NAME",
      "Non è stato specificato alcun nome utente database. È richiesto un nome utente database." },
    { "MSG_NO_TARGET_PASSWORD",
      "Non è stata specificata alcuna password database. È richiesta una password database." },
    { "MSG_HOST_NOT_VERIFIED", "Credenziali host non verificate." },
    { "MSG_TARGET_NOT_VERIFIED", "Credenziali database non verificate." },

    { "SEGMENTS", "Segmenti"},
    { "RELATED_SEGMENTS", "Segmenti dipendenti"},
    { "SELECT_SEGMENTS", "Seleziona questo segmento dipendente"},
    { "MAPPING_TABLE", "Utilizza tabella di mappatura" },
    { "PARALLEL_DEGREE", "Grado parallelo" },
    { "FROM", "Da" },
    { "TO", "A" },
    { "TASK_EXISTS", "Il nome del task è già in uso. Immettere un altro nome." }
  };

  /**
   * Hands back the shared static array rather than a copy, and the bundle reads it once when it
   * loads. Edits made to the array after the first getString call do not show up in the results.
   */
  public Object[][] getContents() {
    return contents;
  }
}
