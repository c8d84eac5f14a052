/*
 * Holds the Italian texts for the database feature usage pages as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for an Italian locale through the _it suffix. Callers pass a message
 * key to getString, which looks it up in the map built from getContents; asking for YES returns
 * "Sì". The entries cover statistics column headings, the feature usage search page with its
 * buttons, and operator words such as "minore o uguale a" for LESS_THAN_EQUAL_TO. They also cover
 * messages for search, SQL and save-to-file failures. Keys are case sensitive and matched exactly;
 * an unknown key goes to the parent bundle chain and ends in MissingResourceException if nothing
 * supplies it. Some entries, such as FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT, are full sentences
 * rather than short labels.
 */
package oracle.sysman.db.rsc.usage;

import java.util.ListResourceBundle;

/**
  Resource bundle for Database Feature Usage Statistics.
  Italian Language support.
*/

public class DBFeatureUsageMsg_it extends ListResourceBundle
{

  /**
   * Returns the same static contents array on every call. ListResourceBundle fetches it once, when
   * its lookup map is first built, rejects any null key or value with NullPointerException, and
   * keeps its own map of the pairs, so edits to the array after that point do not affect lookups.
   * Each row must be a String key followed by its text. Values come back exactly as stored:
   * REFRESHED_AT ends with a space, as in "Ultimo aggiornamento alle ", and HIGH_WATER and
   * HIGH_WATER_MARK both yield "High Watermark".
   */
  public Object[][] getContents() { return contents; }


  // ------------------------ Message map ------------------------

  static final Object[][] contents =
  {
    { "DB_FEATURE_USAGE_STATS", "Statistiche d'uso del database"},
    { "USAGE_STATS", "Statistiche d'uso"},
    { "FEATURE_USAGE", "Uso funzione"},
    { "HIGH_WATER", "High Watermark"},
    { "HOSTNAME", "Host"},
    { "DATABASE", "Database"},
    { "FEATURE_NAME", "Nome funzione"},
    { "CURRENTLY_USED", "Attualmente usato"},
    { "DETECTED_USAGES", "Usi rilevati"},
    { "TOTAL_SAMPLES", "Totale campioni"},
    { "FIRST_USAGE_DATE", "Primo utilizzo"},
    { "LAST_USAGE_DATE", "Ultimo utilizzo"},
    { "VERSION", "Versione del database"},
    { "NAME", "Nome"},
    { "HIGH_WATER_MARK", "High Watermark"},
    { "LAST_SUPPLIED_VALUE", "Ultimo valore campionato"},
    { "LAST_SAMPLED_AT", "Ultimo campione"},
    { "NEXT_SAMPLED_AT", "Campione successivo"},
    { "SAMPLE_PERIOD", "Periodo campione (giorni)"},
    { "SHOW_VERSION", "Mostra versione"},
    { "INSTANCE_NAME", "Nome istanza"},
    { "INSTANCE_VERSION", "Versione del database"},
    { "COUNT", "Conteggio"},
    { "LAST_SAMPLE_DATE", "Ultimo campione"},
    { "NEXT_SAMPLE_DATE", "Campione successivo"},
    { "LAST_SAMPLE_PERIOD", "Periodo ultimo campione (giorni)"},
    { "DESCRIPTION", "Descrizione"},
    { "FEATURE_INFO", "Informazioni aggiuntive sulla funzione"},
    { "RELATED_LINKS", "Collegamenti correlati"},
    { "PATCH", "Patch"},
    { "CONFIGURATION_ADVICE", "Suggerimento di configurazione"},
    { "FEATURE_USAGE_DESC", "Statistiche d'uso delle funzioni del database fornisce un'approssimazione della frequenza d'uso delle varie funzioni del database."},
    { "PRINTABLE_PAGE_BUTTON", "Pagina stampabile"},
    { "HOST_NAME", "Host"},
    { "DATABASE_NAME", "Database"},
    { "GROUP_NAME", "Nome del gruppo"},
    { "GROUP_HINT", "Specificare i gruppi contenenti i database"},
    { "FIRST_USAGE_START_DATE", "Data inizio primo utilizzo"},
    { "FIRST_USAGE_END_DATE", "Data fine primo utilizzo"},
    { "LAST_USAGE_START_DATE", "Data inizio ultimo utilizzo"},
    { "LAST_USAGE_END_DATE", "Data fine ultimo utilizzo"},
    { "SEARCH_CONFIGURATIONS_BREADCRUMB", "Configurazioni di ricerca"},

    //Search Tool Messages
    { "FEATURE_USAGE_SEARCH_BREADCRUMB", "Ricerca uso funzioni database"},
    { "SEARCH_FEATURE_USAGE_TITLE", "Oracle Enterprise Manager - Ricerca uso funzioni database"},
    { "SEARCH_FEATURE_USAGE_HEADER", "Ricerca uso funzioni database"},
    { "SEARCH_CRITERIA_TEXT", "Criteri di ricerca"},
    { "SEARCH_RESULTS_TEXT", "Risultati ricerca"},
    { "SEARCH_BUTTON_TEXT", "Cerca"},
    { "CLEAR_BUTTON_TEXT", "Cancella"},
    { "SEARCH_USING_SQL_BUTTON_TEXT", "Ricerca utilizzando SQL"},
    { "SAVE_TO_FILE_BUTTON_TEXT", "Salva nel file"},
    { "REFRESH_BUTTON_TEXT", "Aggiorna"},
    { "ANY", "qualsiasi"},
    { "CONTAINS", "contiene"},
    { "MATCHES", "corrisponde esattamente a"},
    { "NOT_CONTAIN", "non contiene"},
    { "NOT_MATCH", "non corrisponde a"},
    { "LESS_THAN", "minore di"},
    { "LESS_THAN_EQUAL_TO", "minore o uguale a"},
    { "GREATER_THAN", "maggiore di"},
    { "GREATER_THAN_EQUAL_TO", "maggiore o uguale a"},
    { "STARTS_WITH", "inizia con"},
    { "NOT_START_WITH", "non inizia con"},
    { "TRUE", "True"},
    { "FALSE", "False"},
    { "YES", "Sì"},
    { "NO", "No"},
    { "FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT", "Questa pagina di ricerca consente di cercare le statistiche raccolte relative all'uso delle funzioni di tutti i database Oracle installati e controllati da Oracle Enterprise Manager. Ad esempio, è possibile cercare 'tutte le funzioni di database per le quali non è stato rilevato alcun tipo di uso'."},
    { "INVALID_CARDINAL_NUMBER_ERROR", "Deve essere un numero intero non negativo"},
    { "INTERNAL_ERROR", "Errore interno"},
    { "INVALID_REP", "Connessione al repository non valida."},
    { "INVALID_QUY", "Query non valida."},
    { "INVALID_OBJ", "Oggetto di ricerca o generatore di query non valido."},
    { "SEARCH_ERROR_SQL", "Errore di ricerca: eccezione SQL"},
    { "SEARCH_STATUS", "Stato della ricerca"},
    { "NO_SEARCH_RESULTS_INFO", "Nessun risultato della ricerca trovato corrispondente ai criteri specificati."},
    { "SAVE_TO_FILE_ERR", "Errore di salvataggio nel file."},
    { "HSW_CONFIG_PAGE_HDR", "Configurazione hardware e software"},
    { "JOBS_HDR", "Job"},
    { "REFRESHED_AT", "Ultimo aggiornamento alle "},
    { "NO_RESULTS_TO_SAVE", "Nessun risultato da salvare"},
    { "NO_RESULTS_TO_SAVE_MSG", "Fare clic su Cerca per inserire i dati nella tabella dei risultati, quindi fare clic su Salva nel file."},
    { "CRITICAL", "Critico/i"},
    { "WARNING", "Avvertenza"},
    { "INFORMATION", "Informazioni"},
    { "IS_DEFAULT", "Valore predefinito" },
    { "PAGE_REFRESHED", "Pagina aggiornata"},
    { "NO_RESULT_FOUND", "(Nessun risultato trovato)" }
  }; // Message Map

}
