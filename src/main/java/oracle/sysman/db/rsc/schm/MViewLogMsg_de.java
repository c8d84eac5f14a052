/*
 * German text for the materialized view log pages, picked by ResourceBundle.getBundle for the
 * MViewLogMsg family under a de locale. It defines every key MViewLogMsg defines, so the English
 * base bundle behind it is consulted only for a key this array lacks.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _de suffix alone ties this class to German; a de_AT or de_CH request also ends up here when
 * no closer bundle exists.
 */
public class MViewLogMsg_de extends ListResourceBundle
{
    /**
     * Keys must equal MViewLogMsgID constants; if a key appeared twice, the later row would
     * override the earlier one.
     */
    static final Object[][] contents =
    {
         {"SCHEMA_TABLE_LABEL", "Schema.Table"},
         {"LOG_TABLE", "Log-Tabelle"},
         {"MASTER_TABLE", "Master-Tabelle"},
         {"REFRESH_TYPES", "Aktualisierentypen"},
         {"VALUE_OPTIONS", "Wertoptionen"},

         {"SELECT_COLUMN_INST", "Wählen Sie Spalten aus der Liste mit Quelltabellenspalten, die gefiltert werden müssen"},
         {"SELECT_TABLE_INST", "Verwenden Sie die Taschenlampe, um die Master-Tabelle auszuwählen. Danach klicken Sie auf die Schaltfläche Weiter, um den richtigen Status einzurichten. "},

         {"ROW_ID", "Zeilen-ID"},
         {"PRIMARY_KEY", "Primärschlüssel"},
         {"INCLUDE_NEW_VALUES", "Neue Werte aufnehmen"},
         {"WITH_SEQUENCE_VALUES", "Mit Sequenzwerten"},
         {"FILTER_COLUMNS", "Spalten filtern"},

         {"DEFAULT", "Standard"},

         {"CREATE_HEADER", "Materialized View Log erstellen"},
         {"EDIT_HEADER", "Materialized View Log bearbeiten:"},
         {"VIEW_HEADER", "Materialized View Log anzeigen:"},

          {"PARALLEL_OPTION", "Parallel - Ermöglicht das Erstellen eines Materialized View Logs und lässt zu, dass es parallel geladen wird."},
          {"LOGGING_OPTION", "Logging - Generiert Redo Logs. Updates sind langsamer, können jedoch wiederhergestellt werden."},
          {"CACHE_OPTION", "Cache - Setzt Daten, auf die häufig zugegriffen wird, an den Anfang des Buffer Cache. "}
    };


    /**
        * Return the contents
        */

	public Object[][] getContents()
	{
         // Shared array, read once by ListResourceBundle.
         return contents;
	}

}
