/*
 * Supplies Italian text for creating, editing and viewing database tables, for their constraint,
 * storage, option, partition and IOT pages, and for their validation errors, as a fixed
 * key-to-string table. ResourceBundle.getBundle picks this class by its _it suffix when the
 * Italian locale is requested under the base name oracle.sysman.db.rsc.schm.TableMsg.
 * ListResourceBundle then turns the pairs returned by getContents into its key lookup. Callers
 * fetch a string by key. A key absent here is looked up in the parent bundle chain, and if no
 * bundle has it, getString throws MissingResourceException. Some values carry numbered
 * placeholders such as {0} that the caller fills in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static array, so one instance can serve every lookup, and getBundle
 * caches the instance it loads. Several entries repeat the same text under different keys. For
 * example, STNDRD_HEAP and STNDRD_OPT both read Standard, organizzata a heap, and NOT_NULL and
 * NOT_NULL_DESC are both Non NULL, so changing one wording means checking its twin. Values that
 * quote a button name escape the double quotes as \" so the name stays inside the Java literal.
 * Keys are matched exactly and are case-sensitive, so a key spelled differently here than by the
 * caller is not found in this bundle and falls back to the parent.
 */
public class TableMsg_it extends ListResourceBundle
{

// Localised messages for table property pages and wizard.

  static final Object[][] contents = {

  {"CREATE_HEADER"  ,             "Crea tabella" },
  {"EDIT_HEADER"    ,             "Modifica tabella: {0}.{1}" },
  {"VIEW_HEADER"    ,             "Visualizza tabella: {0}.{1}" },
  {"VIEW_PARTITION_HEADER"     ,  "Visualizza tabella (partizioni): {0}.{1}" },
  {"VIEW_TITLE"     ,             "Oracle Enterprise Manager - Visualizza tabella" },
  {"GENERAL_TITLE"  ,             "Oracle Enterprise Manager - Generale tabella" },
  {"INSERT_BEFORE"  ,             "Inserisci prima" },
  {"CONSTRAINTS"    ,             "Vincoli" },
  {"SCALE"          ,             "Scala" },
  {"NOT_NULL"       ,             "Non NULL" },
  {"ADD_ROWS"       ,             "Aggiungi 5 colonne di tabella" },
  {"COLUMNS"        ,             "Specifica di colonna" },
  {"COLUMNS_HEADER",              "Colonne" },
  {"DEFAULT_VALUE",               "Valore predefinito" },
  {"TBL_ORG"       ,              "Crea tabella: organizzazione tabella" },
  {"ORG"            ,             "Organizzazione" },
  {"STNDRD_HEAP"  ,               "Standard, organizzata a heap" },
  {"STNDRD_TMP"     ,             "Standard, temporanea" },
  {"STNDRD_TMP_SESS"     ,        "Standard, temporanea, sessione" },
  {"STNDRD_TMP_TRANS"     ,       "Standard, temporanea, transazione" },
  {"IOT"     ,                    "IOT" },
  {"IOT_FULL"     ,               "Tabella organizzata a indice" },
  {"CLUSTERED"     ,              "In cluster" },
  {"ABSTRACT_TYPE"     ,          "Inserisci colonna di tipo di dati astratto" },
  {"DEFINE_USING"     ,           "Definisci uso" },
  {"SQL_INFO"     ,               "Immettere un'istruzione SQL Select di seguito. I risultati di questa query verranno utilizzati per inserire i dati in questa tabella." },
  {"OBJ_TYPE_HINT"     ,          "Schema.ObjectType" },
  {"SQL_DEF_TIP"     ,            "esempio: Select * from scott.emp" },
  {"SET_DEFAULT_LOB_ATTRS"     ,  "Impostare gli attributi LOB predefiniti" },
  {"INSERT_NEWCOLUMN_MESSAGE"     , "La nuova colonna verrà inserita prima della colonna {0} selezionata." },
  {"SIZE"     ,                   "Dimensione" },
  {"SELECT_COLUMN"     ,           "Selezionare una colonna" },
  {"TBL_ORG_TIP"     ,            "Se si seleziona un'organizzazione tabella diversa da quella standard, verrà creata una nuova pagina delle proprietà con le opzioni appropriate." },
  {"TBL_ORG_TIP1"     ,           "La specifica dell'organizzazione tabella indica a Oracle come memorizzare questa tabella nella memoria. Il primo passo nella creazione di una tabella è definire l'organizzazione da utilizzare." },
  {"STNDRD_OPT"     ,             "Standard, organizzata a heap" },
  {"IOT_OPT"     ,                "Tabella organizzata a indice (IOT)" },
  {"TEMP_OPT"     ,               "Temporanea" },
  {"TEMPORARY"     ,              "Dati temporanei" },
  {"CLUSTERED_OPT"     ,          "In cluster: crea una tabella con colonne in cluster." },
  {"EXTERNAL_OPT"     ,           "Esterna: crea una tabella per visualizzare i dati da un file." },
  {"ABSTRACT_SEARCH_INFO"     ,   "Per trovare un tipo di dati astratto, immettere il nome di uno schema o un tipo di dati nei campi di testo, quindi fare clic sul pulsante \"Cerca\"." },
  {"ABSTRACT_NO_DATATYPES"     ,  "Nessun tipo di dati trovato." },
  {"RESULTS"     ,                "Risultati" },
  {"NOT_NULL_DESC"     ,          "Non NULL" },
  {"ADD_ABSTRACT_DATATYPE"     ,  "Aggiungi tipo di dati astratto" },
  {"SEARCH_TEXT_ABSTRACT_DT"     , "Per trovare un tipo di dati astratto, immettere il nome di uno schema o un tipo di dati nei campi di testo, quindi fare clic sul pulsante \"Cerca\"." },
  {"DATATYPE"     ,               "Tipo di dati" },
  {"ATTRS_DEFAULT_PAGE_HEADER"     , "Attributi avanzati per la colonna {0}: {1}" },
  {"LOB_STORAGE"     ,             "Memorizzazione LOB" },
  {"ADVANCED_ATTRIBUTES"     ,     "Attributi avanzati" },
  {"TIP_ADVANCED_ATTRIBUTES"     , "Solo le colonne di tabella il cui tipo di dati è BLOB, CLOB, NCLOB e TableType dispongono di attributi avanzati." },
  {"NO_ADVANCED_ATTRIBUTES_WITH_ARGS"     , "Non esistono attributi avanzati per {0}. Solo le colonne di tabella il cui tipo di dati è BLOB, CLOB, NCLOB e TableType dispongono di attributi avanzati." },
  {"NO_DEF_LOB_ATTR"     ,          "Il tipo non è LOB" },
  {"NESTED_TABLE_NAME_REQUIRED"     , "È necessario specificare il nome di una tabella nidificata" },
  {"CONSTRAINTS_TITLE"     ,        "Oracle Enterprise Manager - Vincoli di tabella" },
  {"NO_CONSTRAINTS"     ,           "Nessun vincolo definito." },
  {"ADD_CONSTRAINT_TITLE"     ,     "Aggiungi vincolo {0}" },
  {"EDIT_CONSTRAINT_TITLE"     ,    "Modifica vincolo {0}" },
  {"PRIMARY_DESC"     ,             "Ciascuna tabella del database può contenere solo un vincolo PRIMARY KEY. Il vincolo può essere formato da una o più colonne. Le colonne chiave primaria costituiscono un identificativo univoco per ciascuna riga della tabella. Le colonne chiave primaria non consentono valori nulli e la combinazione dei valori delle colonne chiave primaria deve essere univoca." },
  {"UNIQUE_DESC"     ,             "Un vincolo UNIQUE KEY può essere formato al massimo da 32 colonne. Le colonne chiave univoca costituiscono un identificativo univoco per ciascuna riga della tabella." },
  {"FOREIGN_DESC"     ,            "Tabelle differenti di un database possono essere correlate da colonne in comune. I vincoli FOREIGN KEY vengono utilizzati per conservare le relazioni tra queste colonne. Per ciascuna riga di una tabella, i valori contenuti nelle colonne chiave esterna corrispondono ai valori presenti nelle colonne chiave primaria o univoca a cui viene fatto riferimento." },
  {"CHECK_DESC"     ,               "Un vincolo CHECK su una o più colonne richiede che una condizione specificata sia vera (True) o sconosciuta per ogni riga della tabella. Se il risultato di un'istruzione DML è la condizione del vincolo CHECK che restituisce il valore False, l'istruzione viene sottoposta a rollback." },
  {"CHECK_CONDITION"     ,          "Condizione Check" },
  {"DEFERRABLE_CONST"     ,         "Differibile: nelle transazioni successive consente di differire il controllo dei vincoli fino alla fine della transazione." },
  {"INIT_DEFERRED_CONST"     ,      "Inizialmente differito: imposta il funzionamento differito predefinito per controllare i vincoli alla fine di una transazione." },
  {"VALIDATE_CONST"     ,           "Convalida: consente di verificare che tutti i dati esistenti soddisfino i criteri del vincolo." },
  {"RELY_CONST"     ,               "Non applicare il vincolo (RELY): il vincolo non viene utilizzato per applicare l'integrità dei dati. Viene utilizzato per esprimere la relazione tra tabelle e viste." },
  {"TABLE_COLUMNS"     ,            "Colonne di tabella" },
  {"REF_TABLE_COLUMNS"     ,        "Colonne di tabella di riferimento" },
  {"REF_TABLE"     ,                "Tabella di riferimento" },
  {"REF_TABLE_TIP"     ,            "SchemaName.TableName" },
  {"DEFERRABLE"     ,               "Differibile" },
  {"INITIALLY_DEFERRED"     ,       "Inizialmente differito" },
  {"VALIDATE"     ,                 "Convalida" },
  {"CONSTRAINT_TYPE"     ,          "Tipo di vincolo" },
  {"AVAILABLE_COLS"     ,           "Colonne disponibili" },
  {"SELECTED_COLS"     ,            "Colonne selezionate" },
  {"REFERENCED_SCHEMA"     ,        "Schema di riferimento" },
  {"CASCADE_ON_DELETE"     ,        "Sovrapponi eliminazione" },
  {"SELECT_CONSTRAINT"     ,        "Seleziona un vincolo." },
  {"STORAGE_TITLE"     ,            "Oracle Enterprise Manager - Memorizzazione tabella" },
  {"DEFAULT_LOB_HINT"     ,         "Queste proprietà verranno utilizzate come predefinite per tutte le memorizzazioni LOB." },
  {"OPTIONS_TITLE"     ,            "Oracle Enterprise Manager - Opzioni tabella" },
  {"PARALLEL_OPTION"     ,          "Parallelo: utilizza più thread durante la creazione di questo oggetto o durante l'esecuzione dell'istruzione DML su questo oggetto." },
  {"PARALLEL_DEGREE"     ,          "Grado parallelo" },
  {"LOGGING_OPTION"     ,           "Log " },
  {"CACHE_OPTION"     ,             "Cache: dispone i dati ad accesso più frequente nella parte superiore della buffer cache." },
  {"MONITOR_OPTION"     ,           "Controllo: raccoglie le statistiche di modifica su una tabella." },
  {"MONITORING"     ,               "Controllo" },
  {"CACHE_ENABLED"     ,            "I dati ad accesso più frequente verranno disposti nella parte superiore della buffer cache." },
  {"CACHE_DISABLED"     ,           "I dati non verranno posizionati in alcun modo particolare nella buffer cache." },
  {"ROW_MOVEMENT"     ,             "Abilita spostamento righe" },
  {"PARTITIONS_TITLE"     ,         "Oracle Enterprise Manager - Partizioni tabella" },
  {"NOT_SPECIFIED"     ,            "<Nessuno>" },
  {"IOT_TITLE"     ,                "Oracle Enterprise Manager - Proprietà IOT tabella" },
  {"SESSION"     ,                  "Specifico della sessione" },
  {"TRANSACTION"     ,              "Specifico della transazione" },
  {"IOT_STORAGE"     ,              "Memoria overflow" },
  {"NAME_ERR"     ,                 "È necessario specificare un nome di tabella." },
  {"DEF_SQL_ERR"     ,              "È necessario specificare un'istruzione SQL." },
  {"COLUMN_ERR"     ,               "Una tabella deve contenere almeno una colonna." },
  {"COLUMN_SIZE_ERR"     ,          "Per la colonna di tabella {0} denominata {1} è necessario specificare una dimensione." },
  {"COLUMN_NESTED_ERR"     ,       "La colonna di tabella {0} denominata {1} deve avere un nome di tabella nidificato. Selezionare la colonna, quindi fare clic sul pulsante \"Attributi avanzati\" per specificare un nome di tabella nidificato." },
  {"COL_INSERT_ERR"     ,          "Non è possibile inserire una nuova colonna prima di una colonna esistente." },
  {"COL_DROP_ERR"     ,            "Non è consentito eliminare una colonna esistente." },
  {"INFORMATION_MESSAGE"     ,     "Informazioni" },
  {"CANT_INSERT_BEFORE_ORIGINAL_ROW"     , "Impossibile inserire prima di una riga esistente. Fare clic sul pulsante \"Aggiungi 5 righe\" e quindi inserire una nuova riga di tipo di dati astratto." },
  {"NESTED_TABLE_NAME_MUST_BE_SPECIFY"     , "Le colonne Tipo di tabella richiedono l'immissione del nome di una tabella nidificata. A tale scopo, selezionare la colonna nella tabella delle colonne e quindi fare clic sul pulsante \"Attributi avanzati\". " },
  {"CON_INIT_ATTR_ERR"     ,        "Non è possibile differire inizialmente un vincolo non differibile." },
  {"CON_RELY_ATTR_ERR"     ,        "Non è possibile applicare un vincolo non abilitato." },
  {"CON_CHECK_ERR"     ,            "È necessario specificare la condizione Check." },
  {"CON_COL_ERR"     ,              "Un vincolo deve includere almeno una colonna di tabella." },
  {"CON_REF_SCHM_ERR"     ,         "È necessario specificare un nome di schema di riferimento." },
  {"CON_REF_TBL_ERR"     ,          "È necessario specificare un nome di tabella di riferimento." },
  {"CON_REF_COL_ERR"     ,          "Un vincolo FOREIGN KEY deve includere almeno una colonna di tabella di riferimento." },
  {"CON_COL_CNT_ERR"     ,          "Il numero di colonne di tabella di riferimento deve essere uguale al numero di colonne di tabella." },
  {"CON_INSERT_ERR"     ,           "Impossibile inserire un nuovo vincolo prima di un vincolo esistente." },
  {"NO_ABSTRACT_TYPE_ERROR"      ,  "Per creare una colonna di tipo di dati astratto, è necessario selezionare un tipo di dati. Per trovare un tipo di dati astratto, immettere il nome di uno schema o un tipo di dati e quindi fare clic sul pulsante \"Cerca\"."},
  };


  /**
   * Returns rows whose first element is the String key and whose second is the displayed value;
   * ListResourceBundle expects every row in this two-element shape. Placeholders are positional.
   * EDIT_HEADER with the arguments HR and EMP becomes Modifica tabella: HR.EMP, since {0} and {1}
   * are joined by a dot. COLUMN_SIZE_ERR also takes two arguments: the first appears after colonna
   * di tabella and the second after denominata. ATTRS_DEFAULT_PAGE_HEADER uses {0} then {1},
   * separated by a colon. INSERT_NEWCOLUMN_MESSAGE and the constraint titles take only {0}.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so every call shares the same rows, and a
    // caller that wrote into it would change what this method returns to every other caller.
    // Adding a message means adding one more two-element row with a new key. A key repeated in the
    // array is treated by ListResourceBundle as a single key, so only one of its values can ever
    // be returned.
    return contents;
  }

}
