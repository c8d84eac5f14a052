/*
 * Supplies Italian display text for the dimension editing screens: field labels, page titles,
 * button captions, confirmation prompts and validation errors, each keyed by a fixed uppercase
 * identifier. ResourceBundle.getBundle picks this class by its _it suffix when an Italian locale
 * is requested. ListResourceBundle then calls getContents, turns the key/value rows into a lookup
 * table and answers getString and getObject from it. Keys missing here fall through to whatever
 * parent bundle the locale chain links, and a key found nowhere raises MissingResourceException.
 * Several values are message patterns whose numbered placeholders the calling code fills in at
 * display time.
 */
package oracle.sysman.db.rsc.olap;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own, and everything except getContents is inherited from
 * ListResourceBundle. getBundle creates the class by reflection, which needs a public no-argument
 * constructor; here that is the implicit default constructor, so adding a constructor with
 * parameters alone would stop the bundle from loading.
 */
public class DimensionMsg_it extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it first builds its lookup table, not on every key lookup,
   * because the built table is kept and reused for later getString calls on the same bundle
   * instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, with no copy. ListResourceBundle walks the rows in
    // order, so a null key or a null value makes loading fail with NullPointerException. A key
    // that appeared twice would keep only the later row's value. Every value is a String, so
    // getString works for each key, while getStringArray on any of them would fail with
    // ClassCastException.
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair, and lookups match the key exactly and
   * case-sensitively: asking for "Level" instead of "LEVEL" misses this row. Rows containing {0},
   * {1} or {2} are written in java.text.MessageFormat pattern syntax, where a single quote starts
   * quoted text, so a literal apostrophe is doubled. For example, the attribute delete question
   * formatted with "PREZZO" and "Normale" yields l'attributo "PREZZO (tipo: Normale)". The
   * backslash-quote sequences are Java string escapes and reach the screen as plain double quotes.
   */
  static final Object[][] contents =
  {
    // LABELS
    { "ATTRIBUTES", "Attributi" },
    { "HIERARCHIES", "Gerarchie" },
    { "OLAP_OPTIONS", "Opzioni OLAP" },
    { "JOIN_KEYS", "Chiavi di join" },
    { "DETAILS", "Dettagli" },
    { "LEVELS", "Livelli" },
    { "TABLE", "Tabella" },
    { "COLUMNS", "Colonne" },
    { "HIERARCHICAL", "Gerarchico" },
    { "LEVEL", "Livello" },
    { "HIERARCHY", "Gerarchia" },
    { "ATTRIBUTE", "Attributo" },
    { "ASCENDING", "Crescente" },
    { "DESCENDING", "Decrescente" },
    { "COMP", "Componente" },
    { "TYPE", "Tipo" },
    { "DISP_NAME", "Nome visualizzato" },
    { "DESCR", "Descrizione" },
    { "ATTRIB_SRC_COL", "Colonna di origine attributi" },
    { "LEVEL_SRC_COLS", "Livello [colonna di origine attributi]" },
    { "PARENT", "Livello padre" },
    { "CHILD", "Livello figlio" },
    { "LEVEL_PAIR", "Coppia livello padre/figlio" },
    { "PARENT_COL", "Colonna padre" },
    { "CHILD_COL", "Colonna figlio" },
    { "DISP_LEVELS", "Visualizza livelli" },
    { "DISP_LEV_JKS", "Visualizza livelli e chiavi di join" },
    { "MODIFY_LEVELS", "Modifica livelli gerarchia" },
    { "DISP_JOIN_COLS", "Visualizza colonne di join" },
    { "ADD_HIER", "Aggiungi gerarchia" },
    { "ADD_LEVEL", "Aggiungi livello" },
    { "ADD_ATTR", "Aggiungi attributo" },
    { "EDIT_HIER", "Modifica gerarchia" },
    { "EDIT_LEVEL", "Modifica livello" },
    { "EDIT_ATTR", "Modifica attributo" },
    { "MODIFY_JKS", "Modifica chiavi di join" },
    { "LEVELS_FOR", "Livelli per {0}" },
    { "JOINS_FOR_PAR_LEV", "Join per livello padre {0}" },

    // SELECT VALUES FOR VALID
    { "VALID", "Valido" },
    { "NOT_VALID", "Non valido" },

    // SELECT VALUES FOR TYPE OF DIMENSION
    { "DATA_MODEL", "Modello dati" },

    // SELECT VALUES FOR TITLE
    { "DISP_NAME_DESC", "Visualizza nomi e descrizioni" },

    // SELECT VALUES FOR DESIGNATION OF DIMENSION
    { "NORMAL", "Normale" },
    { "TIME", "Ora" },

    // SELECT VALUES FOR OLAP OPTIONS
    { "LEVEL_NAME", "Nome livello" },
    { "HIER_NAME", "Nome gerarchia" },
    { "ATTRIB_TYPE", "Tipo di attributo" },
    { "PLURAL_NAME", "Nome plurale" },
    { "DEF_DISP_HIER", "Gerarchia di visualizzazione predefinita" },
    { "PRIMARY_ORDER", "Ordine principale" },
    { "SECONDARY_ORDER", "Ordine secondario" },
    { "NO_LEVEL_ATTRS", "Nessun attributo di livello" },

    // LABELS FOR MODIFICATIONS TO DIMENSION
    { "CREATE_DIM", "Crea dimensione" },
    { "EDIT_DIM", "Modifica dimensione: {0}" },
    { "VIEW_DIM", "Visualizza dimensione: {0}" },

    // TITLES
    { "TITLE_GENERAL", "Oracle Enterprise Manager - Dimensione: Generale" },
    { "TITLE_LEVELS", "Oracle Enterprise Manager - Livelli dimensione" },
    { "TITLE_ATTRIBUTES",
      "Oracle Enterprise Manager - Attributi dimensione" },
    { "TITLE_HIERARCHIES",
      "Oracle Enterprise Manager - Gerarchie dimensione" },
    { "TITLE_OLAP_OPTIONS",
      "Oracle Enterprise Manager - Opzioni OLAP dimensione" },
    { "TITLE_JOIN_KEYS",
      "Oracle Enterprise Manager - Chiavi di join dimensione" },
    { "TITLE_MODIFY_JKS",
      "Oracle Enterprise Manager - Modifica chiavi di join" },
    { "TITLE_ADD_HIER", "Oracle Enterprise Manager - Aggiungi gerarchia" },
    { "TITLE_ADD_LEVEL", "Oracle Enterprise Manager - Aggiungi livello" },
    { "TITLE_ADD_ATTR", "Oracle Enterprise Manager - Aggiungi attributo" },
    { "TITLE_MOD_HIER_LEVELS",
      "Oracle Enterprise Manager - Modifica livelli gerarchia" },
    { "TITLE_VIEW", "Oracle Enterprise Manager - Dimensione" },
    { "TITLE_DELETE_ATTRIBUTE", "Elimina attributo" },
    { "TITLE_DELETE_HIERARCHY", "Elimina gerarchia" },
    { "TITLE_DELETE_LEVEL", "Elimina livello" },

    // MESSAGE TYPES
    { "MESSAGE_TYPE_CONFIRMATION", "Conferma" },
    { "MESSAGE_TYPE_INFORMATION", "Informazioni" },

    // MESSAGE TEXT
    { "MSG_DELETE_CONFIRMATION_ATTRIBUTE_BODY", 
      "Se si elimina un attributo, l'attributo e tutti i relativi dati associati a questa dimensione verranno rimossi." },
    { "MSG_DELETE_CONFIRMATION_ATTRIBUTE_QUESTION",
      "Si è certi di voler eliminare l''attributo \"{0} (tipo: {1})\"?" },
    { "MSG_DELETE_CONFIRMATION_HIERARCHY_BODY",
      "Se si elimina una gerarchia, la gerarchia e tutti i relativi dati associati a questa dimensione verranno rimossi." },
    { "MSG_DELETE_CONFIRMATION_HIERARCHY_QUESTION",
      "Si è certi di voler eliminare la gerarchia \"{0} (livelli: {1})\"?" },
    { "MSG_DELETE_CONFIRMATION_LEVEL_BODY", 
      "Se si elimina un livello, il livello e tutti i relativi dati associati a questa dimensione verranno rimossi." },
    { "MSG_DELETE_CONFIRMATION_LEVEL_QUESTION",
      "Si è certi di voler eliminare il livello \"{0} (tipo: {1}, tabella:{2})\"?" },
    { "MSG_DIMENSION_ATTRIBUTE_ONE_LONG",
     "È possibile specificare un solo attributo come tipo di descrizione estesa per la dimensione." },
    { "MSG_DIMENSION_ATTRIBUTE_ONE_SHORT",
      "È possibile specificare un solo attributo come tipo di descrizione breve per la dimensione." },
    { "MSG_TEXT_CONFIRM_TIP", 
      "Ciò genererà l'istruzione SQL per questa operazione. L'istruzione SQL verrà eseguita solo dopo aver fatto clic sul pulsante \"Applica\" nella pagina delle proprietà della dimensione." },

    // TEXT FOR BUTTONS
    { "BUTTON_NO", "No" },
    { "BUTTON_YES", "Sì" },

    // FOR ATTRIBUTE TYPES
    { "ATTRIBUTE_NORMAL", "Normale" },
    { "ATTRIBUTE_LONG_DESCRIPTION", "Descrizione estesa" },
    { "ATTRIBUTE_SHORT_DESCRIPTION", "Descrizione breve" },
    { "ATTRIBUTE_TYPE_END_DATE", "Data di fine" },
    { "ATTRIBUTE_TYPE_TIME_SPAN", "Arco di tempo" },
    { "TIME_DIMENSION_LEVEL_DAY", "Giorno" },
    { "TIME_DIMENSION_LEVEL_MONTH", "Mese" },
    { "TIME_DIMENSION_LEVEL_QUARTER", "Trimestre" },
    { "TIME_DIMENSION_LEVEL_YEAR", "Anno" },
    { "TIME_DIMENSION_ATTRIBUTE_END_DATE", "End_Date" },
    { "TIME_DIMENSION_ATTRIBUTE_TIME_SPAN", "Time_Span" },

    { "SELECT_TABLE", "Seleziona tabella" },
    { "SELECT_A_TABLE", "Seleziona una tabella" },
    { "SELECT_TABLE_FROM_LIST",
      "Selezionare una tabella dalla seguente lista." },
    { "SELECT_COLUMNS", "Seleziona colonne" },
    { "SELECT_COLUMNS_FROM_LIST",
      "Selezionare le colonne dalla seguente lista." },
    { "SELECTED_COLUMNS", "Colonne selezionate" },
    { "AVAILABLE_COLUMNS", "Colonne disponibili" },

    { "POPULATE_COLUMNS", "Inserisci dati nelle colonne" },

    // TEXT FOR ADD ATTRIBUTE
    { "SELECTED_ATTRIBUTES", "Attributi selezionati" },
    { "AVAILABLE_ATTRIBUTES", "Attributi disponibili" },
    { "LEVEL_ATTRIBUTE", "Attributo di livello" },

    // TEXT FOR ADD/MODIFY HIERARCHY
    { "SELECT_LEVELS", "Seleziona livelli" },
    { "SELECT_LEVELS_FROM_LIST", "Selezionare i livelli dalla seguente lista." },
    { "SELECTED_LEVELS", "Livelli selezionati" },
    { "AVAILABLE_LEVELS", "Livelli disponibili" },

    // TEXT FOR GO BUTTON
    { "NONE", "Nessuno" },
    { "BUTTON_GO", "Vai" },

    // TEXT FOR SEARCH POPUP
    { "MSG_TEXT_SEARCH_ITEM", "Per trovare l'elemento, immettere una parola nel campo di testo, selezionare quindi il pulsante \"Vai\". Per visualizzare una lista di tutti gli elementi, deselezionare la casella di ricerca e fare clic sul pulsante \"Vai\"." },
    { "MSG_TEXT_SEARCH_TABLE", "Cerca tabella" },

    // error messages
    { "ERR_DIMENSION_EXISTS",
      "Una dimensione con il nome specificato esiste già." },
    { "ERR_LEVEL_EXISTS", "Un livello con il nome specificato esiste già." },
    { "ERR_HIERARCHY_EXISTS",
      "Una gerarchia con il nome specificato esiste già." },
    { "ERR_ATTRIBUTE_EXISTS",
      "Un attributo con il nome specificato esiste già." },
    { "ERR_HIERARCHY_MIN_LEVEL",
      "Ogni gerarchia deve contenere almeno un livello padre e un livello figlio. Specificare almeno due livelli per la gerarchia." },
    { "ERR_MSG_INVALID_SCHEMA",
      "Voce non valida. Specificare un nome schema valido." },
    { "ERR_NO_NEW_LEVEL_ATTRIBUTE",
      "Non sono disponibili nuovi livelli per l'attributo da aggiungere." },
    { "ERR_NO_ATTRIBUTE_SOURCE_COLUMN",
      "È necessario selezionare una colonna di origine attributi." },
    { "ERR_NO_DIM_NAME", "È necessario specificare un nome dimensione." },
    { "ERR_NO_HIER_NAME", "È necessario specificare un nome gerarchia." },
    { "ERR_NO_LEVEL_NAME", "È necessario specificare un nome livello." },
    { "ERR_NO_ATTR_NAME", "È necessario specificare un nome attributo." },

    { "ERR_DIM_INIT",
      "Inizializzazione dell''oggetto dimensione non riuscita: {0}." },
    { "ERR_CLIENT_LOCALE",
      "Errore - valore nullo restituito per NLSUtil.getClientLocale()" },
    { "ERR_GENERAL", "Errore durante l'elaborazione dell'oggetto dimensione." },

    // message for revalidating dimension
    { "ERR_METADATA", "Questa dimensione non dispone dei metadati completi necessari per l'utilizzo tramite Oracle OLAP Services. Ciò è dovuto al fatto che è stata creata in una versione precedente del database Oracle o da un'applicazione diversa dalla console EM. La console EM genererà automaticamente i metadati predefiniti per la dimensione rendendoli validi per Oracle OLAP Services. Verificare le modifiche dei metadati, apportare ulteriori modifiche, se necessario, e fare clic su \"Applica\" per sottomettere le modifiche." },

    // messages for checking dimension for validity
    { "ERR_MIN_LEVEL", "Ogni gerarchia deve contenere almeno un livello padre e un livello figlio. Specificare almeno due livelli per la gerarchia." },
    { "ERR_INVALID_NUMBER_OF_LEVEL", "La dimensione deve disporre di almeno un livello." },
    { "ERR_INVALID_LEVELS_FOR_HIER", "I livelli per la gerarchia {0} non sono validi." },
    { "ERR_INVALID_JOINKEYS_FOR_HIER", "Le chiavi di join per la gerarchia {0} non sono valide" },
    { "ERR_AT_LEAST_ONE_COLUMN_FOR_EACH_LEVEL", "Ciascun livello deve disporre di almeno  una colonna." },
    { "ERR_MULTI_SAME_TYPE_LEVELS_FOR_HIER", "Esistono più livelli di tipo {0} nella gerarchia {1} e questo non è valido. Apportare le modifiche necessarie." }


  };
}
