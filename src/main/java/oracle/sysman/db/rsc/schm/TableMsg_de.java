/*
 * Supplies German labels, tips, headers and error texts for creating, editing and viewing database
 * tables, including their columns, constraints, storage, options and partitions. The static
 * contents array holds each entry as a two-element row of String key and String text. getContents
 * hands that array to ListResourceBundle, which reads it on first lookup and answers later
 * getString calls from its own map. Texts with {0} and {1} are patterns whose slots a caller
 * fills; the rest are used as they stand. Nothing changes after class initialization, so callers
 * only need to obtain the bundle before looking up keys.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * With the _de suffix, ResourceBundle.getBundle picks this class when it resolves the base name
 * TableMsg in this package for a German locale. A key missing here is then looked up in the parent
 * bundle for a less specific locale, if one exists. getString throws MissingResourceException when
 * no bundle in that chain has the key. Keys must match the callers' strings exactly, including
 * case, because lookup is a plain string comparison.
 */
public class TableMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, the first time any key is requested, and copies each row
   * into a hash map. A row with a null key or value makes that load fail with
   * NullPointerException. Because lookups go through the map, the order of rows and the grouping
   * comments have no effect on results. If a key appeared twice, the later row would replace the
   * earlier one. The method takes no locale or argument, so every caller gets the same table.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a new copy, so every call yields the same
    // object. Once a bundle instance has built its map from it, that instance answers lookups from
    // the map and no longer reads the array.
    return contents;
  }

  /**
   * Each row is {key, text}. Texts with {0} and {1} follow java.text.MessageFormat syntax;
   * formatted that way, COLUMN_SIZE_ERR with arguments 3 and ENAME becomes "Für Tabellenspalte 3,
   * mit dem Namen ENAME, muss eine Größe angegeben werden.", and EDIT_HEADER with HR and EMP gives
   * "Tabelle bearbeiten: HR.EMP". There a lone apostrophe starts quoted text, so one added to a
   * pattern must be doubled. ABSTRACT_SEARCH_INFO and SEARCH_TEXT_ABSTRACT_DT hold identical text
   * under separate keys, so editing one leaves the other unchanged.
   */
  static final Object[][] contents =
  {
    // general stuff

    { "CREATE_HEADER", "Tabelle erstellen" },
    { "EDIT_HEADER", "Tabelle bearbeiten: {0}.{1}" },
    { "VIEW_HEADER", "Tabelle anzeigen: {0}.{1}" },
    { "VIEW_PARTITION_HEADER", "Tabelle anzeigen (Partitionen): {0}.{1}" },
    { "VIEW_TITLE", "Oracle Enterprise Manager - Tabelle anzeigen" },
    { "GENERAL_TITLE", "Oracle Enterprise Manager - Tabelle Allgemein" },
    { "INSERT_BEFORE", "Einfügen vor" },
    { "CONSTRAINTS", "Constraints" },
    { "SCALE", "Skalierung" },
    { "NOT_NULL", "Nicht NULL" },
    { "ADD_ROWS", "5 Tabellenspalten hinzufügen" },
    { "COLUMNS", "Spaltenangabe" },
    { "COLUMNS_HEADER", "Spalten" },
    { "DEFAULT_VALUE", "Standardwert" },
    { "TBL_ORG", "Tabelle erstellen: Tabellenorganisation" },
    { "ORG", "Organisation" },
    { "STNDRD_HEAP", "Standard, Heap-organisiert" },
    { "STNDRD_TMP", "Standard, Temporär" },
    { "STNDRD_TMP_SESS", "Standard, Temporär, Session" },
    { "STNDRD_TMP_TRANS", "Standard, Temporär, Transaktion" },
    { "IOT", "IOT" },
    { "IOT_FULL", "Index-organisierte Tabelle" },
    { "CLUSTERED", "Geclustert" },
    { "ABSTRACT_TYPE", "Spalte Abstract-Datentyp einfügen" },
    { "DEFINE_USING", "Define Using" },
    { "SQL_INFO",
        "Geben Sie eine SQL Select-Anweisung unten ein. Mit den Ergebnissen dieser Abfrage wird diese Tabelle mit Daten aufgefüllt." },
    { "OBJ_TYPE_HINT", "Typ Schema.Object" },
    { "SQL_DEF_TIP", "Beispiel: Select * from scott.emp" },
    { "SET_DEFAULT_LOB_ATTRS", "LOB-Standardattribute festlegen" },
    { "INSERT_NEWCOLUMN_MESSAGE", "Die neue Spalte wird vor der ausgewählten Spalte {0} eingefügt." },
    { "SIZE", "Größe" },
    { "SELECT_COLUMN", "Wählen Sie eine Spalte." },
    { "TBL_ORG_TIP",
        "Durch Auswahl einer anderen Tabellenorganisation als Standard, wird ein neues Attributblatt mit entsprechenden Optionen erstellt." },
    { "TBL_ORG_TIP1",
        "Durch Angabe der Tabellenorganisation wird Oracle angegeben, wie diese Tabelle im Speicher gespeichert werden soll. Beim Erstellen einer Tabelle muss als Erstes entschieden werden, welche Organisation benutzt werden soll. " },
    { "STNDRD_OPT", "Standard, Heap-organisiert" },
    { "IOT_OPT", "Index-organisierte Tabelle (IOT)" },
    { "TEMP_OPT", "Temporär" },
    { "TEMPORARY", "Temporäre Daten" },
    { "CLUSTERED_OPT", "Geclustert - Erstellt eine Tabelle mit geclusterten Spalten." },
    { "EXTERNAL_OPT", "Extern - Erstellt eine Tabelle zur Anzeige von Daten aus einer Datei." },
    { "ABSTRACT_SEARCH_INFO",
        "Um einen Abstract-Datentyp zu suchen, geben Sie einen Schemanamen oder Datentyp in die Textfelder ein. Danach klicken Sie auf die Schaltfläche \"Suchen\"." },

    { "ABSTRACT_NO_DATATYPES", "Keine Datentypen wurden gefunden." },
    { "RESULTS", "Ergebnisse" },
    { "NOT_NULL_DESC", "Nicht NULL" },
    { "ADD_ABSTRACT_DATATYPE", "Abstract-Datentyp hinzufügen" },
    { "SEARCH_TEXT_ABSTRACT_DT",
        "Um einen Abstract-Datentyp zu suchen, geben Sie einen Schemanamen oder Datentyp in die Textfelder ein. Danach klicken Sie auf die Schaltfläche \"Suchen\"." },
    { "DATATYPE", "Datentyp" },

    { "ATTRS_DEFAULT_PAGE_HEADER", "Erweiterte Attribute für {0} Spalte: {1}" },
    { "LOB_STORAGE", "LOB-Speicherung" },
    { "ADVANCED_ATTRIBUTES", "Erweiterte Attribute" },
    { "TIP_ADVANCED_ATTRIBUTES",
        "Nur Tabellenspalten mit einem Datentyp BLOB, CLOB, NCLOB und TableType haben erweiterte Attribute." },
    { "NO_ADVANCED_ATTRIBUTES_WITH_ARGS",
        "Es sind keine erweiterten Attribute für {0} vorhanden. Nur Tabellenspalten mit einem Datentyp BLOB, CLOB, NCLOB und TableType haben erweiterte Attribute." },
    { "NO_DEF_LOB_ATTR", "Der Typ ist nicht Lob" },
    { "NESTED_TABLE_NAME_REQUIRED", "Name von verschachtelter Tabelle muss angegeben werden" },

    // tabs

    { "CONSTRAINTS_TITLE", "Oracle Enterprise Manager - Tabellen-Constraints" },
    { "NO_CONSTRAINTS", "Keine Constraints wurden definiert." },
    { "ADD_CONSTRAINT_TITLE", "{0} Constraint hinzufügen" },
    { "EDIT_CONSTRAINT_TITLE", "{0} Constraint bearbeiten" },
    { "PRIMARY_DESC",
        "Jede Tabelle in der Datenbank kann nur ein PRIMARY KEY Constraint aufweisen. Eine oder mehrere Spalten können das Constraint enthalten. Die Primary Key-Spalten stellen einen eindeutigen Bezeichner für jede Zeile in der Tabelle dar. In den Primary Key-Spalten sind keine Nullen zulässig und die Kombination der Werte der Primary Key-Spalten muss eindeutig sein." },

    { "UNIQUE_DESC",
        "Ein UNIQUE KEY Constraint kann aus maximal 32 Spalten bestehen. Die Unique Key-Spalten stellen einen eindeutigen Bezeichner für jede Zeile in der Tabelle dar. " },
    { "FOREIGN_DESC",
        "Verschiedene Tabellen in einer Datenbank können durch gemeinsame Spalten verknüpft sein. FOREIGN KEY Constraints werden verwendet, um die Beziehungen zwischen diesen Spalten aufrechtzuerhalten. Für jede Zeile einer Tabelle müssen die Werte in den Foreign Key-Spalten mit den Werten in den referenzierten Primary Key- oder Unique Key-Spalten übereinstimmen." },
    { "CHECK_DESC",
        "Ein CHECK Constraint auf einer oder mehreren Spalten erfordert, dass eine bestimmte Bedingung für jede Zeile der Tabelle True oder unbekannt ist. Wenn eine DML-Anweisung dazu führt, dass die Bedingung des CHECK Constraints als False ausgewertet wird, wird die Anweisung zurückgerollt." },
    { "CHECK_CONDITION", "Check-Bedingung" },
    { "DEFERRABLE_CONST",
        "Deferrable - In nachfolgenden Transaktionen lässt diese Option zu, dass die Constraint-Prüfung bis zum Ende der Transaktion verzögert (deferred) werden kann." },
    { "INIT_DEFERRED_CONST",
        "Initially Deferred - Legt das standardmäßiger Deferred-Verhalten so fest, dass Constraints am Ende der Transaktion geprüft werden." },
    { "VALIDATE_CONST", "Validate - Prüft, ob alle bestehenden Daten den Constraint-Kriterien entsprechen." },
    { "RELY_CONST",
        "Constraint (RELY) nicht erzwingen - Constraint wird nicht benutzt, um die Datenintegrität zu erzwingen. Es wird benutzt, um die Beziehung zwischen Tabellen und Views auszudrücken." },
    { "TABLE_COLUMNS", "Tabellenspalten" },
    { "REF_TABLE_COLUMNS", "Referenzierte Tabellenspalten" },
    { "REF_TABLE", "Referenzierte Tabelle" },
    { "REF_TABLE_TIP", "(SchemaName.TableName)" },
    { "DEFERRABLE", "Deferrable" },
    { "INITIALLY_DEFERRED", "Initially Deferred" },
    { "VALIDATE", "Validate" },
    { "CONSTRAINT_TYPE", "Constraint-Typ" },
    { "AVAILABLE_COLS", "Verfügbare Spalten" },
    { "SELECTED_COLS", "Ausgewählte Spalten" },
    { "REFERENCED_SCHEMA", "Referenziertes Schema" },
    { "CASCADE_ON_DELETE", "Kaskadierend löschen" },
    { "SELECT_CONSTRAINT", "Wählen Sie ein Constraint." },

    { "STORAGE_TITLE", "Oracle Enterprise Manager - Tabellenspeicherung" },
    { "DEFAULT_LOB_HINT", "Diese Attribute werden als Standard für die gesamte LOB-Speicherung benutzt." },

    { "OPTIONS_TITLE", "Oracle Enterprise Manager - Tabellenoptionen" },
    { "PARALLEL_OPTION",
        "Parallel - Verwendet mehrere Threads beim Erstellen dieses Objekts oder bei der Ausführung von DML für dieses Objekt." },
    { "PARALLEL_DEGREE", "Parallelitätsgrad" },
    { "LOGGING_OPTION", "Logging " },
    { "CACHE_OPTION",
        "Cache - Setzt Daten, auf die häufig zugegriffen wird, an den Anfang des Buffer Caches." },
    { "MONITOR_OPTION", "Überwachung - Erfasst Änderungsstatistiken auf einer Tabelle." },
    { "MONITORING", "Überwachung" },
    { "CACHE_ENABLED",
        "Daten, auf die häufig zugegriffen wird, werden an den Anfang des Buffer Caches gesetzt." },
    { "CACHE_DISABLED", "Eine spezielle Positionierung der Daten im Buffer Cache erfolgt nicht." },
    { "ROW_MOVEMENT", "Zeilenverschiebung aktivieren" },

    { "PARTITIONS_TITLE", "Oracle Enterprise Manager - Tabellen-Partitionen" },
    { "NOT_SPECIFIED", "<Kein>" },

    { "IOT_TITLE", "Oracle Enterprise Manager - Attribute von IOT-Tabellen" },
    { "SESSION", "Session-spezifisch" },
    { "TRANSACTION", "Transaktions-spezifisch" },
    { "IOT_STORAGE", "Überlaufspeicherung" },

    // error messages

    { "NAME_ERR", "Ein Tabellenname muss angegeben werden." },
    { "DEF_SQL_ERR", "Eine SQL-Anweisung muss angegeben werden" },
    { "COLUMN_ERR", "Eine Tabelle muss mindestens eine Spalte enthalten." },
    { "COLUMN_SIZE_ERR", "Für Tabellenspalte {0}, mit dem Namen {1}, muss eine Größe angegeben werden." },
    { "COLUMN_NESTED_ERR",
        "Tabellenspalte {0} mit dem Namen {1} muss den Namen einer Nested Table haben. Wählen Sie die Spalte, und klicken Sie auf \"Erweiterte Attribute\", um einen Nested Table-Namen anzugeben." },
    { "COL_INSERT_ERR", "Eine neue Spalte kann nicht vor einer bestehenden Spalte eingefügt werden." },

    { "COL_DROP_ERR", "Sie sind nicht berechtigt, eine bestehende Spalte zu löschen." },
    { "INFORMATION_MESSAGE", "Information" },
    { "CANT_INSERT_BEFORE_ORIGINAL_ROW",
        "Einfügen vor einer bestehenden Zeile nicht möglich. Klicken Sie auf die Schaltfläche \"5 Zeilen hinzufügen\", und fügen Sie dann eine neue Zeile mit dem Abstract-Datentyp ein." },

    { "NESTED_TABLE_NAME_MUST_BE_SPECIFY",
        "Für Spalten vom Typ TableType müssen Sie einen verschachtelten Tabellennamen angeben. Hierzu wählen Sie die Spalte in der Spaltentabelle und klicken auf die Schaltfläche \"Erweiterte Attribute\"." },
    { "CON_INIT_ATTR_ERR",
        "Sie können ein Constraint, das nicht Deferrable ist, nicht anfänglich verzögern." },
    { "CON_RELY_ATTR_ERR", "Sie können kein Constraint erzwingen, das nicht aktiviert ist." },
    { "CON_CHECK_ERR", "Die Check-Bedingung muss angegeben werden." },
    { "CON_COL_ERR", "Ein Constraint muss mindestens eine Tabellenspalte umfassen." },
    { "CON_REF_SCHM_ERR", "Ein referenzierter Schemaname muss angegeben werden." },
    { "CON_REF_TBL_ERR", "Ein referenzierter Tabellenname muss angegeben werden." },
    { "CON_REF_COL_ERR",
        "Ein Foreign Key Constraint muss mindestens eine referenzierte Tabellenspalte umfassen." },
    { "CON_COL_CNT_ERR",
        "Die Anzahl von referenzierten Tabellenspalten muss gleich der Anzahl von Tabellenspalten sein." },
    { "CON_INSERT_ERR", "Ein neues Constraint kann nicht vor einem bestehenden Constraint eingefügt werden." },
    { "NO_ABSTRACT_TYPE_ERROR",
        "Ein Datentyp muss ausgewählt sein, um eine Spalte mit dem Abstract-Datentyp zu erstellen. Um einen Abstract-Datentyp zu suchen, geben Sie einen Schemanamen oder Datentyp ein und und klicken auf die Schaltfläche \"Suchen\"." } };
}
