/*
 * Supplies German display text for the segment advisor screens as a ListResourceBundle. The
 * contents table pairs each string key with its translated message, and getContents hands that
 * table to the ResourceBundle machinery, which reads it once and answers later getString lookups
 * from the map it builds. ResourceBundle.getBundle picks this class for a German locale by its _de
 * suffix, and a key absent here falls through to the parent bundle in the locale chain, if one is
 * found. Entries cover wizard step labels, page headers and instructions, table column titles,
 * validation messages and error text, and some carry MessageFormat-style {0} placeholders.
 */
package oracle.sysman.db.rsc.shrinkAdv;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents must be written; handleGetObject and getKeys
 * come from the superclass and work from the array it returns. getBundle creates the class by
 * reflection through a public no-argument constructor, here the implicit default one, so adding
 * only constructors with parameters would stop the bundle from loading. The values hold umlauts
 * and ß as literal characters, so the file must be compiled with the encoding it is saved in, or
 * those characters come out garbled at run time.
 */
public class ShrinkAdvMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup, copies every row into a HashMap and
   * serves all later lookups from that map, so changes made to the array after the first lookup
   * are not seen by getString. While the map is built, a null key or null value throws
   * NullPointerException, and a key that appears twice keeps only the later row's value.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy, so every instance of the class and
    // every caller of getContents share the same rows.
    return contents;
  }

  /**
   * Each inner array is one {key, value} pair: the String key at index 0 must match the lookup key
   * exactly, case included, and index 1 holds the German text that getString returns. Values with
   * {0}, such as RESULTSET_SIZE_EXCEEDED, follow java.text.MessageFormat syntax; formatting with
   * the argument 500 replaces both occurrences, giving "größer als 500" and "die ersten 500
   * Zeilen". Leading and trailing spaces, as in RECOMMENDATIONS_OR and
   * RECOMMENDATIONS_DATABASE_TASK, are part of the value, so trimming them changes any text built
   * by joining entries.
   */
  static final Object[][] contents = {
      // TRAIN LABELS
      { "TRAIN_START", "Geltungsbereich" },
      { "TRAIN_OBJECTS", "Objekte" },
      { "TRAIN_OPTIONS", "Optionen" },
      { "TRAIN_SCHEDULE", "Ausführungsplan" },
      { "TRAIN_REVIEW", "Überprüfen" },
      { "TRAIN_TYPE", "Typ" },
      // START PAGE
      { "START_HEADER_BC", "Segment Advisor" },
      { "START_HEADER_LAUNCH_CONTEXT", "Segment Advisor: Advisor-Modus" },
      { "START_ADVICE_FOR", "Sie können Hinweise zur Verkleinerung von Segmenten für einzelne Schemaobjekte oder ganze Tablespaces abrufen." },
      { "SCOPE_TABLESPACES", "Tablespaces" },
      { "SCOPE_SCHEMAS", "Schemaobjekte" },
      { "SCOPE_DATABASE", "Datenbank" },
      { "ADVISOR_PARAMETER_BRIEF", "Analyse basiert auf verfügbaren Statistiken (Begrenzt)" },
      { "ADVISOR_PARAMETER_BRIEF_HINT", "Die Analyse wird innerhalb von 30 Sekunden abgeschlossen. Aufgrund der zeitlichen Begrenzung kann der Advisor möglicherweise nicht alle Segmente auswerten." },
      { "ADVISOR_PARAMETER_BRIEF_HINT2", "Die Analyse basiert auf Statistiken, die auf dem Segment erfasst wurden. Wenn keine Statistiken vorhanden sind, werden keine Empfehlungen generiert." },
      { "ADVISOR_PARAMETER_DETAILED", "Analyse von allen Segmenten abschließen (Umfassend)" },
      { "ADVISOR_PARAMETER_DETAILED_HINT", "Der Advisor nimmt nach Bedarf Proben von ausgewählten Objekten und generiert vollständigere Empfehlungen. Die Analyse dauert möglicherweise lange und wird als Job geplant." },
      { "ADVISOR_PARAMETER_DETAILED_HINT2", "Wenn keine Statistiken verfügbar sind, fragt der Advisor ausgewählte Objekte nach Bedarf ab und generiert umfassendere Empfehlungen. Der Abschluss der Analyse kann lange dauern." },
      { "SCOPE_DETAILED_BRIEF_DESC", "Im umfassenden Modus nimmt der Advisor nach Bedarf Proben von ausgewählten Objekten und generiert vollständigere Empfehlungen. Im begrenzten Modus nimmt der Advisor eine schnelle Empfehlung mit Hilfe von verfügbaren Statistiken vor. " },
      { "SCOPE_OVERVIEW", "Überblick" },
      { "SCOPE_OVERVIEW_P1", "Der Segment Advisor bestimmt, ob Objekte über nicht belegten Platz verfügen, der freigegeben werden kann, wobei die geschätzten zukünftigen Platzanforderungen berücksichtigt werden. Die Berechnung der geschätzten zukünftigen Platzanforderungen basiert auf historischen Trends. " },
      { "SCOPE_OVERVIEW_P2", "Der Segment Advisor bestimmt, ob Objekte über nicht belegten Platz verfügen, der freigegeben werden kann, wobei die geschätzten zukünftigen Platzanforderungen berücksichtigt werden. Die Berechnung der geschätzten zukünftigen Platzanforderungen basiert auf historischen Trends. Außerdem werden Probleme der Zeilenverkettung bei Segmenten ermittelt." },
      { "SCOPE_INFO1", "Die automatisierte Segmentanalyse-Task für die ganze Datenbank ist aktiviert. Sie wertet alle Segmente basierend auf DML-Aktivität und historischen Daten aus. Die Ausführung dieses Assistenten ist nur erforderlich, wenn Sie bestimmte Objekte im Umfassenden Modus auswerten möchten. Die neuesten Ergebnisse finden Sie hier." },
      { "SCOPE_INFO2", "Oracle empfiehlt, dass Sie die Automatisierte Segmentanalyse aktivieren. In diesem Fall erhalten Sie täglich Updates zu den Segment-Hinweisen. Mit der Task werden alle Segmente basierend auf DML-Aktivität und historischen Daten ausgewertet." },
      // Objects Page
      { "ADD", "Hinzufügen" },
      { "DELETE", "Löschen" },
      { "SELECT_OBJECTS_TABLESPACES_HEADER", "Segment Advisor: Tablespaces" },
      { "SELECT_OBJECTS_TABLESPACES_ADD_HEADER", "Tablespaces: Hinzufügen" },
      { "SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER", "Segment Advisor: Schemaobjekte" },
      { "SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER", "Schemaobjekte: Hinzufügen" },
      { "RESULTSET_SIZE_EXCEEDED", "Die Anzahl von Zeilen, die von der Suche zurückgegeben werden, ist größer als {0}. Nur die ersten {0} Zeilen werden angezeigt. Grenzen Sie Ihre Filterkriterien ein, und nehmen Sie die Suche erneut vor. " },
      // tsAddTablespacePage
      { "TS_ADD_TABLESPACE_INSTR", "Fügen Sie Tablespaces hinzu, die vom Segment Advisor überprüft werden sollen." },
      { "TS_NO_TABLESPACES", "Keine Tablespaces zur Analyse ausgewählt" },
      { "TABLESPACES_TABLE", "Liste mit Tablespaces" },
      // Schema Add Objects page
      { "SCHEMA_ADD_OBJECTS_INSTR", "Fügen Sie Schemaobjekte hinzu, die vom Segment Advisor überprüft werden sollen." },
      { "SCHEMA_NO_OBJECTS", "Keine Schemaobjekte zur Analyse ausgewählt" },
      { "SCHEMA_NO_SEARCH", "Keine Suche durchgeführt" },
      { "SCHEMA_NO_ITEMS_FOUND", "Keine Elemente gefunden" },
      // Schema Add Schemas
      { "SCHEMAS_ADD_SCHEMA_INSTR", "Klicken Sie auf Hinzufügen, um Schemata hinzuzufügen, die vom Segment Advisor geprüft werden sollen." },
      { "SCHEMA_NO_SCHEMAS", "Keine Schemata zur Analyse ausgewählt" },
      { "SEARCH", "Suchen" },
      { "TABLESPACE", "Tablespace" },
      { "AVAIL_TABLESPACE_OBJECTS", "Verfügbare Tablespaces" },
      { "AVAIL_SCHEMA_OBJECTS", "Ergebnisse" },
      { "SEARCH_SEL_TBSPC_HDR", "Suchen und Auswählen: Tablespace" },
      { "SELECT_TBSPC_INSTR", "Um nach einem Tablespace zu suchen, geben Sie den gesamten oder einen Teil des Namens in das Suchfeld ein und klicken dann auf Weiter. Um eine Liste aller Tablespaces anzuzeigen, löschen Sie den Inhalt des Feldes und klicken auf Weiter. " },
      { "COLUMN_NAME", "Name" },
      { "COLUMN_TYPE", "Typ" },
      { "COLUMN_EXTENT_MANAGEMENT", "Extent-Verwaltung" },
      { "COLUMN_SIZE", "Größe (MB)" },
      { "COLUMN_USED", "Belegt (MB)" },
      { "COLUMN_USED_PERCENT", "Belegt (%)" },
      { "TS_ADD_OK_NO_ROWS_ERROR", "Keine Tablespace-Objekte wurden ausgewählt, um zu der Liste mit Objekten hinzugefügt zu werden. Geben Sie Suchkriterien an, klicken Sie auf Suchen, und wählen Sie Objekte in der Tabelle." },
      { "SELECT_TABLESPACE", "Klicken Sie, um einen Tablespace auszuwählen" },
      { "DICTIONARY_TABLESPACE", "DICTIONARY" },
      { "LOCAL_TABLESPACE", "LOCAL" },
      { "TABLESPACE_TYPE_TIP", "Tablespaces, deren Segmente automatisch verwaltet werden, können nicht für einen Verkleinern-Vorgang ausgewählt werden." },
      // Add Schema Objects Instructions and Filters
      { "TYPE", "Typ" },
      { "ALL_TYPES", "Alle Typen" },
      { "TABLES", "Tabelle" },
      { "INDEXES", "Index" },
      { "TABLE_PARTS", "Tabellen-Partition" },
      { "INDEX_PARTS", "Index-Partition" },
      { "TABLE_SUB_PARTS", "Tabellen-Unterpartition" },
      { "INDEX_SUB_PARTS", "Index-Unterpartition" },
      { "IOT_OVERFLOW", "IOT-Überlauf" },
      { "IOT_OVERFLOW_PART", "IOT-Überlauf-Partition" },
      { "LOBINDEX", "Lob-Index" },
      { "LOBSEGMENT", "Lob" },
      { "LOB_PARTITION", "Lob-Partition" },
      { "LOB_SUBPARTITION", "Lob-Unterpartition" },
      // Schema Table Columns
      { "SCHEMA", "Schema" },
      { "OBJECT_NAME", "Objektname" },
      { "PARTITION_NAME", "Partitionsname" },
      { "SUBPARTITION_NAME", "Unterpartitionsname" },
      { "SIZE", "Größe (MB)" },
      { "PARTITIONED", "Partitioniert" },
      // Choose Schema
      { "SELECT_SCHEMA", "Klicken Sie, um ein Schema auszuwählen" },
      { "SCHEMA_ADD_OK_NO_ROWS_ERROR", "Keine Schemaobjekte wurden ausgewählt, um zu der Liste mit Objekten hinzugefügt zu werden. Geben Sie Suchkriterien an, klicken Sie auf Suchen, und wählen Sie Objekte in der Tabelle." },
      { "SCHEMA_OBJECTS_TABLE", "Liste mit Schemaobjekten" },
      { "HDR_SEARCH_SEL_SCHEMA", "Suchen und Auswählen: Schema" },
      { "SELECT_SCHEMA_INSTR", "Um nach einem Schema zu suchen, geben Sie den gesamten oder einen Teil des Namens in das Suchfeld ein und klicken dann auf Weiter. Um eine Liste aller Schemata anzuzeigen, löschen Sie den Inhalt des Feldes und klicken auf Weiter. " },
      { "SCHEMA_LOV", "Schema" },
      { "NO_SCHEMAS", "Keine Schemata gefunden" },
      { "HDR_SEARCH_SEL_TABLESPACE", "Suchen und Auswählen: Tablespace" },
      { "SELECT_TABLESPACE_INSTR", "Um nach einem Tablespace zu suchen, geben Sie den gesamten oder einen Teil des Namens in das Suchfeld ein und klicken dann auf Weiter. Um eine Liste aller Tablespaces anzuzeigen, löschen Sie den Inhalt des Feldes und klicken auf Weiter. " },
      { "TABLESPACE_LOV", "Tablespace" },
      { "NO_TABLESPACES", "Keine Tablespaces gefunden" },
      // OPTIONS PAGE
      { "OPTIONS_HEADER", "Segment Advisor: Optionen" },
      { "ADVISOR_PARAMETERS", "Advisor-Modus" },
      { "ADVISOR_PARAMETER_BRIEF_DESC", "Advisor nimmt schnelle Empfehlungen basierend auf verfügbaren Statistiken vor." },
      { "ADVISOR_PARAMETER_DETAILED_DESC", "Advisor nimmt nach Bedarf direkt Proben von ausgewählten Objekten und generiert vollständigere Empfehlungen. " },
      { "TIME_LIMIT", "Zeitgrenze für Analyse" },
      { "TIME_LIMIT_SEC", "Zeitgrenze für Analyse (s)" },
      { "TIME_LIMIT_LIMITED", "Begrenzt" },
      { "TIME_LIMIT_LIMITED_SECS", "Zeitgrenze (s)" },
      { "TIME_LIMIT_UNLIMITED", "Unbegrenzt" },
      { "RETAIN_ADVISOR_RESULTS", "Erhaltung von Advisory-Ergebnissen (Tage)" },
      { "SHRINK_OFFLINE", "Bei dem Verkleinerungsvorgang gibt es eine kurze Phase, während der Abfragen auf den Objekten unterbrochen werden können. " },
      { "ADVANCED_OPTIONS", "Erweiterte Optionen" },
      { "IMPLEMENTATION_OPTION", "Implementierungsoptionen" },
      // option error messages
      { "MSG_NO_TIME_LIMIT", "Keine Zeitgrenze wurde angegeben" },
      { "MSG_TIME_LIMIT_NAN", "Zeitgrenze muss eine Zahl größer als 0 sein" },
      { "MSG_RETENTION_RESULT_NAN", "Die Erhaltung der Advisory-Ergebnisse muss mit einer Zahl größer als 0 angegeben werden" },
      { "SCHED_JOB_INFO_HDR", "Job-Information" },
      { "SCHED_TASK_INFO_HDR", "Task-Information" },
      { "SCHEDULE_HEADER", "Segment Advisor: Ausführungsplan" },
      { "SCHEDULE_INSTR", "Dieser Vorgang kann ressourcen-intensiv sein und sollte für Zeiten mit geringer Belastung geplant werden" },
      { "OPTIONS_JOB_NAME", "Job-Name" },
      { "OPTIONS_JOB_DESC", "Job-Beschreibung" },
      { "OPTIONS_TASK_NAME", "Task-Name" },
      { "OPTIONS_TASK_DESC", "Task-Beschreibung" },
      { "SCHED_OPTIONS_HEADER", "Ausführungsplan" },
      { "MSG_NO_JOB_NAME", "Job-Name wurde nicht angegeben. Ein Job-Name ist erforderlich." },
      { "SUBMIT", "Weiterleiten" },
      { "DEFAULT_JOB_DESC", "Verkleinerungshinweis basierend auf Trend beim Objektwachstum abrufen" },
      // REVIEW PAGE
      { "REVIEW_HEADER", "Segment Advisor: Überprüfen" },
      { "REVIEW_INSTR", "Auf dieser Seite können Sie die ausgewählten Eingabeparameter für den Segment Advisor überprüfen. Der Advisor wird als Job weitergeleitet und ausgeführt. Um eine dieser Optionen zu ändern, müssen Sie mit der Schaltfläche Zurück zu der Seite zurückgehen, auf der die Option ursprünglich festgelegt wurde." },
      { "SELECTED_OBJECTS", "Ausgewählte Objekte" },
      { "TABLESPACE_TYPE", "Tablespace" },
      { "ADVISOR_OPTIONS", "Advisor-Optionen" },
      { "ADVISOR_MODE", "Advisor-Modus" },
      { "YES", "Ja" },
      { "NO", "Nein" },
      { "SHOW_SQL_HEADER", "Überprüfen: SQL anzeigen" },
      { "CREATE_TASK_AND_OBJECTS", "Task- und Objekt-Skript erstellen" },
      { "EXECUTE_TASK", "Task-Skript ausführen" },
      { "TASK_CONFIRMATION", "Advisor Task erfolgreich erstellt: {0}" },
      { "SELECTED_OBJECTS_TABLE", "Liste mit ausgewählten Objekten" },
      { "PROGRESS_HEADER", "Verarbeitung: Empfehlungen von Segment Advisor generieren" },
      { "SHRINK_ADVISOR_SCR_INFO", "Die Empfehlungen des Segment Advisors werden generiert." },
      { "MIN_TO_COMPLETE", "Der Prozess kann ca. 30 Sekunden dauern." },
      { "IN_PROGRESS", "Prozess wird ausgeführt." },
      { "CALL_SHRINK_ADV_FAILED", "Aufruf von Segment Advisor nicht erfolgreich." },
      { "CALL_SHRINK_ADV_FAILED_EXC", "Aufruf von Segment Advisor mit Exception nicht erfolgreich: {0}" },
      { "CALL_SHRINK_ADV_PARTIAL", "Aufgrund der zeitlichen Begrenzung im Begrenzten Modus wurde der Segment Advisor unterbrochen und sind nur Teilergebnisse verfügbar." },
      { "PROGRESS_TIP", "Dieser Vorgang kann nicht abgebrochen werden. Er wird selbst dann fortgesetzt, wenn das Browser-Fenster geschlossen wird." },
      { "SHOW_SQL", "SQL anzeigen" },
      { "IMPLEMENT", "Implementierung planen" },
      { "TASK_INFO_HDR", "Task-Information" },
      { "RECOMMENDATION_OPTIONS_HDR", "Empfehlungen" },
      { "RECOMMENDATIONS_TO_SHRINK", "Segmente anzeigen, deren Verkleinerung empfohlen wird" },
      { "ALL_RECOMMENDATIONS", "Alle Segmente anzeigen" },
      { "RECOMMENDATIONS_HEADER", "Segment Advisor Task: {0}" },
      { "RECOMMENDATIONS_INFO", "Der Advisor hat festgestellt, dass bei den folgenden Objekten Platz verschwendet wird. Oracle empfiehlt, dass diese Segmente verkleinert werden, damit der verschwendete Platz freigegeben wird. Wählen Sie die zu verkleinernden Objekte, und klicken Sie auf Implementierung planen, um die Verkleinerung zu planen." },
      { "RECOMMENDATIONS_INFO2", "Der Advisor hat Empfehlungen für die folgenden Segmente generiert. Oracle empfiehlt die Verkleinerung der Segmente, um verschwendeten Speicherplatz freizugeben. Außerdem wird eine Reorganisation und das Entfernen von verketteten Zeilen empfohlen. Wählen Sie die Objekte, für die die Empfehlung implementiert werden soll." },
      { "RECOMMENDATIONS_NONE", "Keine Empfehlungen zur Verkleinerung generiert" },
      { "RECOMMENDATIONS_NONE_SELECTED", "Keine empfohlenen Objekte wurden ausgewählt" },
      { "SCHEDULE_SHRINK_HDR", "Implementierung planen" },
      { "RECOMMENDATIONS_TS", "Tablespace" },
      { "RECOMMENDATIONS_SCHEMA", "Schema" },
      { "RECOMMENDATIONS_OBJECT", "Segment" },
      { "RECOMMENDATIONS_PARTITION", "Partition" },
      { "RECOMMENDATIONS_OBJECT_TYPE", "Segmenttyp" },
      { "RECOMMENDATIONS_SIZE", "Zugewiesener Speicherplatz (MB)" },
      { "RECOMMENDATIONS_USED_SIZE", "Belegter Speicherplatz (MB)" },
      { "RECOMMENDATIONS_WASTED_SPACE", "Freizugebender Speicherplatz (MB)" },
      { "RECOMMENDATIONS", "Empfehlung" },
      { "RECOMMENDATIONS_OBJ_GROWTH_TREND", "Trend für Segmentwachstum anzeigen" },
      { "SELECT_RECOMMENDATION", "Klicken Sie, um eine Empfehlung auszuwählen" },
      { "RECOMMENDATIONS_TABLE", "Liste mit Empfehlungen" },
      { "RECOMMENDATIONS_FINDINGS", "Segmentergebnisse" },
      { "RECOMMENDATIONS_SHRINK", "Verkleinern" },
      { "RECOMMENDATIONS_REORG", "Reorganisieren" },
      { "RECOMMENDATIONS_OR", " oder "},
      { "RECOMMENDATIONS_SHRINK_OR_REORG", "Verkleinern oder Reorganisieren" },
      { "RECOMMENDATIONS_ENABLE_ROW_MOVEMENT", "Zeilenverschiebung aktivieren" },
      { "RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK", "Zeilenverschiebung aktivieren und Verkleinern" },
      { "RECOMMENDATIONS_INSUFFICIENT_DATA", "Keine Empfehlung - Keine ausreichenden historischen Daten" },
      { "RECOMMENDATIONS_TYPE_NOT_SUPPORTED", "Keine Empfehlung - Segmenttyp wird nicht unterstützt" },
      { "RECOMMENDATIONS_DATABASE_TASK", "Segment Advisor Task für die ganze Datenbank ist " },
      { "RECOMMENDATIONS_EVALUATION_FREQUENCY", "Auswertungshäufigkeit" },
      { "RECOMMENDATIONS_ENABLED", "aktiviert" },
      { "RECOMMENDATIONS_DISABLED", "deaktiviert" },
      { "RECOMMENDATIONS_ENABLE", "Aktivieren" },
      { "RECOMMENDATIONS_DISABLE", "Deaktivieren" },
      { "RECOMMENDATIONS_ANALYSIS_BASED", "Analyse basierend auf" },
      { "RECOMMENDATIONS_ANALYSIS_STATS", "Nur bestehende Statistiken" },
      { "RECOMMENDATIONS_ANALYSIS_SAMPLING", "Bestehende Statistiken und Probenahme" },
      { "SHOW_SHRINK_SQL_HDR", "SQL anzeigen" },
      { "OBJECT_GROWTH_TREND_HDR", "Trend bei Objektwachstum" },
      // 'Related Segments' page
      { "RELATED_SEGS_INSTR", "Wählen Sie die zugehörigen Segmente, zu denen Sie Verkleinerungshinweise wünschen" },
      { "RELATED_SEGS_TIP", "Einige Objekte können nicht zur Verkleinerung ausgewählt werden. Objekte in dictionary-verwalteten Tablespaces und Tabellen, bei denen keine Zeilenverschiebung aktiviert ist, werden nicht ausgewählt." },
      { "RELATED_SEGS_NO_OBJECTS", "Keine zugehörigen Segmente zur Analyse ausgewählt" },
      { "RELATED_SEGS_OBJ", "Zugehörige Segmente" },
      // EXCEPTION
      { "SUBMIT_JOB_FAILED_EXC", "Die Weiterleitung des Jobs war mit Exception nicht erfolgreich: {0}" },
      { "CANT_LAUNCH", "Fehler beim Starten von Shrink Advisor: {0}" },
      { "INSUFFICIENT_PRIVS", "Sie haben keine ausreichenden Berechtigungen zur Ausführung des Advisors." },
      { "ALL_OTHER_RECOMMENDATIONS", "Andere Segmente anzeigen" }
  };

}
