/*
 * Supplies the Italian text for a sequence create, view and edit screen as key/value pairs that
 * ResourceBundle lookups read through getContents. Each entry maps a locale-neutral key to the
 * string shown for it. The keys must match those of the other SequenceMsg bundles, so one lookup
 * code path serves every locale.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class SequenceMsg_it extends ListResourceBundle 
{
   /**
    * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
    * constructor has to stay.
    */
   public SequenceMsg_it() { }

   public Object[][] getContents() 
   {
      return contents;
   }

   /**
    * Non-ASCII letters are written as Unicode escapes, so the file compiles the same under any
    * source encoding. Values keep their leading and trailing spaces, such as the three before the
    * interval message, because lookups return them unchanged.
    */
   static final Object[][] contents = {
      {"SEQUENCE", "Sequenza"},
      {"GENERAL", "Generale"},
      {"CREATE_SEQUENCE", "Crea sequenza"},
      {"VIEW_SEQUENCE", "Visualizza sequenza"},
      {"EDIT_SEQUENCE", "Modifica sequenza"},
      {"TYPE", "Tipo"},
      {"ASCENDING", "Crescente"},
      {"DESCENDING", "Decrescente"},
      {"MINIMUM", "Valore minimo"},
      {"MAXIMUM", "Valore massimo"},
      {"VALUE", "Valore"},
      {"UNLIMITED", "Illimitato"},
      {"INITIAL", "Iniziale"},
      {"INTERVAL", "Intervallo"},
      {"LAST_NUMBER", "Ultimo numero"},
      {"CYCLE_VALUES_CHECKBOX", "Valori del ciclo: la sequenza ritorner\u00E0 a capo automaticamente una volta raggiunto il limite "},
      {"ORDER_VALUES_CHECKBOX", "Valori di ordinamento: i numeri della sequenza verranno generati in ordine"},
      {"CACHE_OPTIONS", "Opzioni della cache"},
      {"USE_CACHE", "Utilizza cache"},
      {"NO_CACHE", "Nessuna cache"},
      {"CACHE_SIZE", "Dimensione cache"},
      {"CACHE_DEFAULT_OPTION", "Utilizza dimensioni predefinite della cache"},
      {"CACHE_SPECIFIC_OPTION", "Utilizza una dimensione specifica della cache"},
      {"CACHE_NONE_OPTION", "Non utilizzare la cache"},
      {"NO_NAME_ERROR", " Specificare il nome"},
      {"NO_SCHEMA_ERROR", " Specificare lo schema"},
      {"MAXVAL_NOT_INT_ERROR", " Il valore massimo deve essere un numero intero"},
      {"MINVAL_NOT_INT_ERROR", " Il valore minimo deve essere un numero intero"},
      {"INITIAL_NOT_INT_ERROR", "  Il valore iniziale deve essere un numero intero"},
      {"INTERVAL_NOT_INT_ERROR", "   L'intervallo deve essere un numero intero"},
      {"INTERVAL_ZERO_ERROR", " L'intervallo non pu\u00F2 essere uguale a zero"},
      {"CACHE_NEG_ERROR", " La dimensione della cache non deve essere negativa"}
   };
}
