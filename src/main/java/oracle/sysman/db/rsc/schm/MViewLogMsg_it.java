/*
 * Supplies Italian display text for the materialized view log screens; ResourceBundle.getBundle
 * selects it from the _it suffix when the requested language is Italian, and any key absent here
 * falls back to the parent bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_it extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys mirror those in the other locale classes so the same lookup works in every language; if a
   * key appeared twice, the later row would replace the earlier one when the map is built.
   */
  static final Object[][] contents = {
    {"SCHEMA_TABLE_LABEL","Schema.Tabella"},
    {"LOG_TABLE", "Tabella di log"},
    {"MASTER_TABLE", "Tabella principale"},
    {"REFRESH_TYPES", "Tipi di aggiornamento"},
    {"VALUE_OPTIONS", "Opzioni valore"},
    {"SELECT_COLUMN_INST", "Selezionare le colonne da filtrare nella lista di colonne della tabella di origine"},
    {"SELECT_TABLE_INST", "Utilizzare l'icona a forma di torcia elettrica per selezionare la tabella principale, quindi fare clic sul pulsante Vai per impostare lo stato corretto"},
    {"ROW_ID", "RowID"},
    {"PRIMARY_KEY", "Chiave primaria"},
    {"INCLUDE_NEW_VALUES", "Includi nuovi valori"},
    {"WITH_SEQUENCE_VALUES", "Con valori della sequenza"},
    {"FILTER_COLUMNS", "Filtra colonne"},
    {"DEFAULT", "predefinito"},
    {"CREATE_HEADER", "Crea log delle viste materializzate"},
    {"EDIT_HEADER", "Modifica log delle viste materializzate:"},
    {"VIEW_HEADER", "Visualizza log delle viste materializzate:"},
    {"PARALLEL_OPTION", "Parallelo: consente di creare un log delle viste materializzate e di caricarlo in parallelo."},
    {"LOGGING_OPTION", "Log: vengono generati redo log. Gli aggiornamenti sono più lenti ma reversibili."},
    {"CACHE_OPTION", "Cache: dispone i dati ad accesso più frequente nella parte superiore della buffer cache."}
  };
}
