/*
 * Supplies German display text for the index create, edit and view screens as a fixed table of
 * key/text pairs that the standard resource-bundle machinery serves. No logic runs here.
 * ResourceBundle.getBundle with the base name oracle.sysman.db.rsc.schm.IndexMsg and a locale such
 * as de_DE first tries IndexMsg_de_DE, finds no such class here, and settles on this class.
 * ListResourceBundle then turns getContents' rows into a lookup map, so getString("UNIQUE") yields
 * "Eindeutig". Keys missing here go to the parent bundle, if any, and a MissingResourceException
 * follows when no bundle has them.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Holds the same keys in the same order as the Spanish, French and Italian bundles beside it. A
 * key added to one of them needs a row in each, or those locales fall back to the parent bundle
 * for it.
 */
public class IndexMsg_de extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once, on the first key lookup, not on every getString. It
     * copies the rows into its own map, so changes made to the array after that first lookup are
     * not seen through this bundle.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a fresh one.
        return contents;
    }

    /**
     * Each row is {key, text}: index 0 must be a String key and index 1 the value. A null in
     * either makes the map build throw NullPointerException, and a repeated key keeps the later
     * row's text. ASC, DESC and COL_EXP keep untranslated text, and INDEXED_TBL_OBJ_HEADER and
     * INDEXED_OBJ map to one shared string. The field is package-private, so code in this package
     * can read the rows directly without going through the bundle.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS
        { "TABLE_COLS_HEADER", 
          "Tabellenspalten" },
        { "INDEXED_TBL_COLS_HEADER", 
          "Indizierte Tabellenspalten" },
        { "INDEXED_TBL_OBJ_HEADER",
          "Indiziertes Tabellenobjekt" },
        { "INDEXED_OBJ", 
          "Indiziertes Tabellenobjekt" },
        { "NORMAL_INDEX",
          "Normal" },
        { "BTREE_INDEX", 
          "Standard - B-Baum" },
        { "BITMAP_INDEX", 
          "Bitmap" },
        { "SORTING_ORDER",
          "Sortierfolge" },
        { "ASC", 
          "ASC" },
        { "DESC", 
          "DESC" },
        { "GENERAL_TITLE",
          "Oracle Enterprise Manager - Register Index Allgemein" },
        { "STORAGE_TITLE",
          "Oracle Enterprise Manager - Register Index-Speicherung" },
        { "OPTIONS_TITLE", 
          "Oracle Enterprise Manager - Register Index-Optionen"  },
        { "INDEX_ON",
          "Index auf" },
        { "BASE_ON_TABLE",
          "Index basiert auf einer Tabelle" },
        { "BASE_ON_CLUSTER",
          "Index basiert auf einem Cluster" },
        { "BASED_OBJ_TYPE",
          "Basierter Objekttyp" },
        { "INDEX_COLUMNS", 
          "Indexspalten" },
        { "POPULATE_COLUMNS_DESC", 
          "Wählen Sie Indexspalten, und geben Sie deren Reihenfolge anhand der unten aufgeführten Tabellenspalten an." },
        { "POPULATE_COLUMNS",
          "Spalten auffüllen" },
        { "INDEX_OPTIONS", 
          "Indexoptionen" },
        { "UNIQUE",
          "Eindeutig" },
        { "UNIQUE_TEXT", 
          "Eindeutig - Geben Sie an, dass der Wert der Spalten, auf denen der Index basiert, eindeutig sein muss." },   
        { "REVERSE", 
          "Umgekehrt" }, 
        { "REVERSE_TEXT", 
          "Umgekehrt - Speichern Sie die Byte des Indexblocks in umgekehrter Reihenfolge, wobei die Rowid ausgeschlossen wird. " }, 
        { "PARALLEL",
          "Parallel" },
        { "PARALLEL_DEGREE", 
          "Parallelitätsgrad" },
        { "PARALLEL_TEXT", 
          "Parallel - Verwenden Sie diese Option, um den Standard-Parallelitätsgrad für Abfragen und DML auf dem Index zu ändern." },
        { "COMPRESS", 
          "Komprimieren" },
        { "COMPRESS_TEXT",
          "Komprimieren - Eliminieren Sie das wiederholte Vorkommen von Schlüsselspaltenwerten, dadurch kann die Speicherplatzbelegung wesentlich reduziert werden." },
        { "PREFIX_LENGTH",
          "Präfix-Länge" },
        { "EXECUTE_OPTIONS", 
          "Ausführungsoptionen" },
        { "ONLINE", 
          "Online" },
        { "ONLINE_TEXT", 
          "Online - DML-Vorgänge auf der Tabelle sind beim Erstellen/Neudefinieren des Index zulässig" }, 
        { "COMPUTE_STATISTICS",
          "Statistiken berechnen" },
        { "COMPUTE_STATISTICS_TEXT", 
          "Statistiken berechnen - Statistiken werden mit relativ geringem Aufwand beim Erstellen/Neudefinieren des Index erfasst. " }, 
        { "NO_SORT", 
          "NoSort" }, 
        { "NO_SORT_TEXT", 
          "Nicht sortieren - Zeilen werden beim Erstellen des Index nicht sortiert, da sie schon die aufsteigende Reihenfolge aufweisen." }, 
        { "INSERT_COL_EXP",
          "Spaltenausdruck hinzufügen" },
        { "DELETE_COL_EXP",
          "Spaltenausdruck löschen" },
        { "COL_EXP", 
          "COLUMN EXPRESSION" },
        { "INVALID_ORDER", 
          "Sie haben eine oder mehrere ungültige Reihenfolgen eingegeben" },
        { "INDEX_COLUMNS_TIP", 
          "Die indizierten Spalten und deren Reihenfolge werden von dem Feld Reihenfolge angegeben." },
        { "COLUMN_EXP_ALIAS_TIP", 
          "Dieser Alias ist erforderlich, wenn der Spaltenausdruck Objekttypattribute oder Objekttypmethoden referenziert." },
        { "CREATE_INDEX", 
          "Index erstellen" },
        { "EDIT_INDEX", 
          "Index bearbeiten" },
        { "VIEW_INDEX", 
          "Index anzeigen" },
        { "VIEW_INDEX_PARTITIONS", 
          "Index anzeigen (Partitionen)" },
        { "INDEX_NAME_MISSING",
          "Indexname muss angegeben werden" },
        { "INDEX_OBJ_SCHEMA_MISSING",
          "Indizierter Objekt-Schemaname muss angegeben werden" },
        { "INDEX_OBJ_NAME_MISSING",
          "Indizierter Objektname muss angegeben werden" },
        { "INDEX_OBJ_COLUMNS_ORDER_MISSING",
          "Geben Sie die Indexspalten an, indem Sie deren Reihenfolge auswählen, um einen neuen Index zu erstellen" },
        { "INVALID_OBJ", 
          "Das indizierte Objekt hat einen ungültigen Namen oder Schemanamen" }
        
    };
}
