package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the naming that ResourceBundle.getBundle uses to choose a bundle for
 * German locales, so the class name and package must stay as they are for that search to find it.
 * Lookups through this bundle match keys as exact strings, including case and any whitespace. If a
 * key is absent here, getString and getObject fall back to the parent bundle that getBundle links
 * in. They throw MissingResourceException only when no bundle in that chain has the key.
 */
public class SQLMsg_de extends ListResourceBundle
{
  /**
   * Each row is a two-element pair, with the key first and the displayed text second.
   * ListResourceBundle requires the keys to be Strings, and it throws a NullPointerException if a
   * key or value is null when it loads the table. The field is static and package-visible, so
   * every instance shares one array and other classes in this package can read it directly. Rows
   * with placeholders need their arguments in index order; for example, NO_SNAPSHOTS filled with
   * the count 1 ends in "vorgenommen werden, 1 gefunden." and the TASK_PARAM_INVALID row takes a
   * parameter name as {0} and its value as {1}.
   */
  static final Object[][] contents = 
  {
    {"BASELINE_PAGE_TITLE", "Antwort-Baseline"},
    {"VIEW_BASELINE", "Antwortzeit-Baseline anzeigen"},
    {"BASELINE_STATEMENTS", "Als N\u00E4chstes werden die SQL-Anweisungen aufgef\u00FChrt, die f\u00FCr das Verfolgen der relativen Antwortzeit benutzt werden."},
    {"RESET_BASELINE", "Baseline zur\u00FCcksetzen"},
    {"NO_BASELINE", "(Keine Anweisungen)"},
    {"BASELINE_SUCCESS", "Erfolgreich"},
    {"BASELINE_RESET_OK", "Baseline erfolgreich zur\u00FCckgesetzt"},

    {"BASELINE_ERROR", "Fehler"},
    {"NO_SNAPSHOTS", "Mindestens 2 Statspack-Snapshots m\u00FCssen nach dem letzten Hochfahren der Instance vorgenommen werden, {0} gefunden."},
    {"EXECUTIONS_COL", "Ausf\u00FChrungen"},
    {"ELAPSED_TIME_COL", "Abgelaufene Zeit pro Ausf\u00FChrung (Mikrosekunden)"},
    {"SQL_STMT_COL", "SQL-Anweisung"},

    {"RESP_BREAD_CRUMB", "Antwort-Baseline"},
    {"NUMBER_OF_PLANS", "Anzahl von Ausf\u00FChrungspl\u00E4nen"},
    {"PROGRAM_NAME_LINE_NUM", "Programmname (Zeilennummer)"},
    {"CURSOR_CACHE", "Cursor Cache"},
    {"STATISTICS_TAB_DESC", "Die hier aufgef\u00FChrten Statistiken beziehen sich auf alle untergeordneten Cursor dieser SQL-Anweisung."},
    {"DISK_READ_BUF_GETS", "Platten-Lesezugriffe und Puffer-Lesezugriffe"},
    {"BLOCKS", "Bl\u00F6cke"},
    {"BLOCKS_PER_EXEC", "Bl\u00F6cke pro Ausf\u00FChrung"},
    {"NUMBER_CHILD_CUROSR", "Anzahl von untergeordneten Cursorn"},
    {"SQL_TUNING_ADVISOR_LINKS_PG", "Links f\u00FCr SQL Tuning Advisor"},
    {"SQL_TUNING_ADVISOR_LINKS_DESC", "Mit SQL Tuning Advisor werden einzelne SQL-Anweisungen analysiert und werden Empfehlungen zur Verbesserung der Performance vorgenommen. SQL Tuning Advisor kann wie folgt gestartet werden. Sie k\u00F6nnen auf eine der folgenden Quellen klicken. Dandach gelangen Sie zu einer Datenquelle, in der Sie SQL-Anweisungen mit SQL Tuning Advisor optimieren k\u00F6nnen."},

    {"PROCESSING_TITLE", "Verarbeitung: SQL Tuning Advisor Task"},
    {"PROCESSING_BOLD_MSG", "Eine SQL Tuning Advisor Task wird weitergeleitet"},
    {"PROCESSING_MSG", "SQL Tuning Advisor Task wird weitergeleitet. Dies kann etwas l\u00E4nger dauern. Klicken Sie auf Abbrechen, um zur vorherigen Seite zur\u00FCckzugehen. Die SQL Tuning Advisor Task kann weiter ausgef\u00FChrt werden. Sie k\u00F6nnen ihren Status \u00FCberpr\u00FCfen und die Empfehlungen aus der Seite Zentrales Advisory entnehmen."},
    {"PROCESSING_MSG_2", "Dies kann etwas l\u00E4nger dauern. Klicken Sie auf OK, um zur vorherigen Seite zur\u00FCckzugehen, ohne die Task zu unterbrechen. Sie k\u00F6nnen ihren Status \u00FCberpr\u00FCfen und die Empfehlungen aus dem Zentralen Advisory entnehmen. Klicken Sie auf Task abbrechen, um die Task sofort abzubrechen."},
    {"CREATE_TASK_STEP", "Neue SQL Tuning Task wird erstellt"},
    {"EXECUTE_TASK_STEP", "Task wird ausgef\u00FChrt"},
    {"FETCH_TASK_DETAILS_STEP", "Task-Details werden abgerufen"},
    {"CANCEL_TASK", "Task abbrechen"},

    {"IDX_SQL_PROFILE_PAGE_HEADER", "Empfehlung implementieren: Indizes und SQL-Profil erstellen"},
    {"IDX_DESCRIPTION", "Ein Job wird erstellt, um die folgenden neuen Indizes zu generieren."},
    {"IDX_PAGE_HEADER", "Empfehlung implementieren: Indizes erstellen"},
    {"IDX_JOB_NAME", "Job-Name"},
    {"IDX_COMMENT", "Kommentar"},
    {"IDX_SQL_ID", "SQL ID"},
    {"IDX_NEW_INDEXES", "Neue Indizes"},
    {"IDX_SQL_PROFILE_RECOMMENDATION", "SQL-Profil-Empfehlung"},
    {"IDX_SQL_PROFILE_INFO", "Ein empfohlenes SQL-Profil wird ebenfalls erstellt, um einen besseren Ausf\u00FChrungsplan zu erhalten."},
    {"IDX_IDX_NAME", "Indexname"},
    {"IDX_IDX_TYPE", "Indextyp"},
    {"IDX_TABLE_NAME", "Tabellenname"},
    {"IDX_IDX_COLUMNS", "Indexspalten"},

    {"STATISTICS_PAGE_HEADER", "Empfehlung implementieren: Statistiken erfassen"},
    {"STATISTICS_PAGE_DESCRIPTION", "Ein Job wird erstellt, um Statistiken f\u00FCr die Tabellen und/oder Indizes zu erfassen."},
    {"SQL", "SQL"},
    {"OBJECT_NAME", "Objektname"},
    {"OBJECT_TYPE", "Objekttyp"},
    {"OBJECT_LIST", "Objektliste"},

    {"OPT_PAGE_HEADER", "Ausf\u00FChrung von Advisor planen"},

    {"OPT_INSTRUCTION", "Geben Sie Startdatum und Startzeit f\u00FCr die Ausf\u00FChrung des Advisors ein. Gleichzeitig wird ein Datenbank-Job weitergeleitet. Sie k\u00F6nnen auch die Zeit f\u00FCr die Ausf\u00FChrung des Advisors begrenzen. Nachdem der angegebene Grenzwert erreicht ist, wird die Ausf\u00FChrung des Advisors unterbrochen und werden Teilergebnisse zur\u00FCckgegeben. Sie k\u00F6nnen den Status jeder Advisor-Ausf\u00FChrung \u00FCber das Zentrale Advisory \u00FCberpr\u00FCfen. "},
    {"OPT_NAME", "Name"},
    {"OPT_DESCRIPTION", "Beschreibung"},
    {"OPT_TUNING_SET_NAME", "Name von Tuning Set"},
    {"OPT_TUNING_SET_DESC", "Beschreibung von Tuning Set"},
    {"OPT_SQL_STMTS", "SQL-Anweisungen"},
    {"OPT_SCOPE", "Geltungsbereich"},
    {"OPT_LIMITED", "Begrenzt. Analyse ohne SQL-Profil-Empfehlung. Dauert etwa 1 Sekunde pro Anweisung."},
    {"OPT_COMPREHENSIVE", "Umfassend. Vollst\u00E4ndige Analyse einschlie\u00DFlich SQL-Profil. Kann lange dauern."},
    {"OPT_TOTAL_TIME_LIMIT", "Grenzwert f\u00FCr Gesamtzeit (Minuten)"},
    {"OPT_SCHEDULE", "Ausf\u00FChrungsplan"},

    {"RST_PAGE_HEADER", "SQL Tuning-Ergebnisse:"},
    {"RST_REFRESH_DESC", "Aus Ziel erfasst"},
    {"RST_STATUS", "Status"},
    {"RST_STARTED", "Gestartet"},
    {"RST_TIME_LIMIT", "Zeitgrenze (Sekunden)"},
    {"RST_COMPLETED", "Abgeschlossen"},
    {"RST_RUNNING_TIME", "Ausf\u00FChrungsdauer (Sekunden)"},
    {"RST_RECOMMENDATIONS", "Empfehlungen"},
    {"RST_NO_RECOMMENDATIONS_AVAILABLE", "Keine Empfehlungen"},
    {"RST_VIEW_RECOMMENDATIONS", "Empfehlungen anzeigen"},
    {"RST_TUNING_SET_NAME", "Name von Tuning Set"},
    {"RST_SQL_ID", "SQL ID"},
    {"RST_COL_OBJ_ID", "Objekt-ID"},
    {"RST_COL_SQL_TXT", "SQL-Text"},
    {"RST_COL_PARSING_SCHEMA", "Parsing-Schema"},
    {"RST_COL_SQL_ID", "SQL ID"},
    {"RST_COL_STATS", "Statistiken"},
    {"RST_COL_SQL_PROFILE", "SQL-Profil"},
    {"RST_COL_IDX", "Index"},
    {"RST_COL_IDX_SQL_PROFILE", "Index und SQL-Profil"},
    {"RST_COL_RESTRUCTURE_SQL", "SQL restrukturieren"},
    {"RST_COL_MISC", "Verschiedene"},
    {"RST_COL_ERROR", "Fehler"},


    {"OVERWRITE_SQL_PROFILE", "Diese SQL-Anweisung verf\u00FCgt \u00FCber ein bestehendes SQL-Profil. M\u00f6chten Sie das bestehende Profil l\u00F6schen und das neue SQL-Profil implementieren?"},
    {"ORIGINAL_EXPLAIN_PLAN", "Original-Explain-Plan"},
    {"ORIGINAL_EXPLAIN_PLAN_DESC", "Als N\u00E4chstes wird der Original-Explain-Plan f\u00FCr die SQL-Anweisung dargestellt, die optimiert wird. Die Kosten k\u00F6nnten durch SQL Tuning Advisor ge\u00E4ndert werden, um die reellen Kosten zu ber\u00FCcksichtigen."},
    {"BENEFIT", "Vorteil (%)"},

    {"SRT_PAGE_HEADER", "Empfehlungen f\u00FCr SQL-ID:"},
    {"SRT_SQL_TEXT", "SQL-Text"},
    {"SRT_RECOMMENDATIONS", "Empfehlung ausw\u00E4hlen"},
    {"SRT_DESCRIPTION", "Nur eine Empfehlung sollte implementiert werden."},
    {"SRT_AO_EXPLAIN_PLAN", "Original-Explain-Plan angepasst"},
    {"SRT_NEW_EXPLAIN_PLAN", "Neuer Explain-Plan"},
    {"SRT_IMPLEMENT", "Implementieren"},
    {"SRT_COL_TYPE", "Typ"},
    {"SRT_COL_FINDINGS", "Ergebnisse"},
    {"SRT_COL_RATIONALE", "Begr\u00FCndung"},
    {"SRT_COL_FACTOR", "Verbesserungsfaktor"},
    {"SRT_COL_OLD_RES_TIME", "Alte Antwortzeit (Sekunden)"},
    {"SRT_COL_NEW_RES_TIME", "Gesch\u00E4tzte neue Antwortzeit (Sekunden)"},
    {"SRT_COL_TYPE_ID", "Typ-ID"},
    {"SRT_COL_NEW_EXPLAIN_PLAN", "Neuer Explain-Plan"},

    {"STS_HEADER", "Sql Tuning Set Header"},
    {"STS_NAME_NOT_SET", "Interner Fehler: Der Name war nicht festgelegt"},
    {"STS_NOT_FOUND", "Sql Tuning Set, {0}, konnte nicht gefunden werden"},
    {"COL_SQL_TXT", "SQL-Text"},
    {"COL_PARSING_SCHEMA", "Parsing-Schema"},

    {"TUNING_SQL_STMT_ERROR", "Bei der Optimierung der SQL-Anweisung ist ein Fehler aufgetreten:"},
    {"FETCH_TASK_ERROR", "Task-Informationen konnten nicht abgerufen werden "},
    {"STS_NOT_EXIST", "SQL Tuning Set ist nicht vorhanden oder unvollst\u00E4ndig definiert"},
    {"TASK_NOT_EXIST", "Task ist nicht vorhanden oder unvollst\u00E4ndig definiert"},
    {"PARAM_MISSING", "Ung\u00FCltiger URL: Parameter {0} nicht angegeben"},
    {"PARAM_MUST_BE_NUM", "Ung\u00FCltiger URL: Parameter {0} muss numerisch sein"},
    {"NO_PICKED_TASK", "Sie m\u00FCssen zuerst eine Task ausw\u00E4hlen"},
    {"CREATE_TASK_ERROR", "Beim Erstellen der SQL Tuning Task ist ein Problem aufgetreten."},
    {"INVALID_START_DATE", "Das Startdatum ist ung\u00FCltig"},
    {"NO_PICKED_STS", "Sie m\u00FCssen zuerst ein SQL Tuning Set ausw\u00E4hlen"},
    {"IMPLEMENT_NOT_SUPPORTED", "Implementierung wird bei diesem Empfehlungstyp nicht unterst\u00FCtzt"},
    {"CREATE_SQL_PROFILE_ERROR", "Beim Erstellen des SQL-Profils ist ein Problem aufgetreten."},
    {"TASK_INCOMPLETED", "Die Task wurde nicht abgeschlossen"},
    {"CREATE_INDEXES_ERROR", "Beim Erstellen der Indizes ist ein Problem aufgetreten."},
    {"UNKNOWN_ERROR", "Ein Problem ist aufgetreten."},
    {"TASKNAME_ID_UNKNOWN", "Interner Fehler: Task-Name und -ID sind beide unbekannt."},
    {"NO_TASK_LOG_FOUND", "Kein Task Log f\u00FCr Task mit ID {0} gefunden"},
    {"TASK_PARAM_NOT_FOUND", "Interner Fehler: {0} Task-Parameter nicht gefunden."},
    {" TASK_PARAM_INVALID", "Interner Fehler: {0} Task-Parameter mit Wert {1} ist ung\u00FCltig."},
    {"INVALID_TUNED_OBJECT_TYPE", "Interner Fehler: Ung\u00FCltiger optimierter Objekttyp: {0}"},
    {"ADVISOR_OBJ_NOT_FOUND", "Interner Fehler: Advisor-Objekt, {0}, nicht gefunden."},
    {"UNKNOWN_INTERNAL_ERROR", "Interner Fehler: {0}."},
    {"TASKID_NOT_SPECIFIED", "Interner Fehler: taskId nicht angegeben"},
    {"TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED", "Interner Fehler: taskId und advisorObjectId nicht angegeben"},
    {"SQL_STMT_TXT_NOT_FOUND", "Interner Fehler: Text von SQL-Anweisung nicht gefunden"},
    {"TASK_CREATED_MSG", "Eine Tuning Task {0} wurde erfolgreich erstellt"},
    {"SQL_PROFILE_CREATED_MSG", "Das empfohlene SQL-Profil wurde erfolgreich erstellt."},
    {"JOB_CREATED_FOR_INDEXES_MSG", "Ein Job {0} wurde weitergeleitet, um die Indizes zu erstellen."},
    {"JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG", "Ein Job {0} wurde weitergeleitet, um die Indizes und das SQL-Profil zu erstellen."},
    {"JOB_CREATED_FOR_GATHER_STATS", "Ein Job {0} wurde weitergeleitet, um Statistiken zu erfassen."},
    {"OUTLINE_EXISTS", "Eine Outline, {0}, ist f\u00FCr diese SQL-Anweisung erstellt und aktiviert. Sie m\u00FCssen die Outline entfernen oder deaktivieren, damit das neue SQL-Profil aktiv wird. M\u00f6chten Sie dieses SQL-Profil wirklich implementieren?"},
    {"NO_RECOMMENDATION", "Es ist keine Empfehlung vorhanden."}
  };

  /**
   * ListResourceBundle calls this method to obtain the pairs it indexes. Only the key lookups and
   * key enumeration of the base class depend on it, so any key a page asks for must appear in the
   * table returned here. Subclasses or other locale bundles that reuse these keys must keep the
   * same key spelling for their texts to line up.
   */
  public Object[][] getContents()
  {
    // The method returns the shared static array itself rather than a copy. Any change made to a
    // row through the returned reference therefore alters the data that every instance of this
    // bundle reads, including any lookup the base class has not yet built.
    return contents;
  }
}
