/*
 * Supplies German display texts for the same materialized view keys as MViewMsg, as a
 * ListResourceBundle whose getContents hands its key-text table to the base class.
 * ResourceBundle.getBundle picks this class for a German-language locale when looking up the
 * MViewMsg base name, and it sets MViewMsg as its parent. As a result, a key missing from this
 * table falls back to the English text instead of failing. Several texts use umlauts and ß
 * directly in string literals, so javac must read the file in the encoding it is saved in, or
 * those characters come out wrong.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ties this class to German under ResourceBundle's naming rule. Renaming
 * the class, or moving it out of the package of MViewMsg, stops it from being found for the
 * MViewMsg base name.
 */
public class MViewMsg_de extends ListResourceBundle
{
    /**
     * Follows the same pattern as the English bundle: the static table itself is returned, and the
     * base class builds its lookup from it. When a key repeats, the later pair is kept, as happens
     * here with MVIEW_REFRESH, which carries the same text both times.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Rows use the same MViewMsgID constants as the English table, and the header texts keep the
     * {0}.{1} slots, so the same two arguments format correctly in either language; for example, A
     * and B give "Materialized View bearbeiten: A.B". No text contains a single quote, which
     * MessageFormat would treat as a quoting mark. The text for MVIEW_REFRESH_EVERY ends with a
     * space while the English one does not. FORCE, FAST and COMPLETE stay untranslated at the
     * start of the refresh option texts.
     */
    static final Object[][] contents = {
    	{MViewMsgID.CREATE_HEADER, "Materialized View erstellen"},
    	{MViewMsgID.EDIT_HEADER, "Materialized View bearbeiten: {0}.{1}"},
    	{MViewMsgID.VIEW_HEADER, "Materialized View anzeigen: {0}.{1}"},
    	{MViewMsgID.REFRESH_HEADER, "Materialized View aktualisieren: {0}.{1}"},
    	{MViewMsgID.EXPLAIN_NEW_MVIEW_HEADER, "Materialized View erläutern"},
    	{MViewMsgID.EXPLAIN_EXISTING_MVIEW_HEADER, "Materialized View erläutern: {0}.{1}"},
    	{MViewMsgID.MATERIALIZED_VIEW, "Materialized View"},
    	{MViewMsgID.MVIEW_GENERAL_TAB, "Allgemein"},
    	{MViewMsgID.MVIEW_REFRESH_TAB, "Aktualisieren"},
    	{MViewMsgID.MVIEW_STORAGE_TAB, "Speicherung"},
    	{MViewMsgID.MVIEW_INDEX_STORAGE_TAB, "Index-Speicherung"},
    	{MViewMsgID.MVIEW_OTHER_OPTIONS, "Andere Optionen"},
    	{MViewMsgID.MVIEW_OPTIONS_TAB, "Optionen"},
    	{MViewMsgID.MVIEW_MASTER, "Master"},
    	{MViewMsgID.MVIEW_MASTER_INFO_TAB, "Master-Info"},
    	{MViewMsgID.MVIEW_MASTER_INFORMATION, "Master-Informationen"},
    	{MViewMsgID.MATERIALIZED_VIEW_DEFINITION, "Definition"},
    	{MViewMsgID.MVIEW_REFRESH, "Aktualisieren"},
    	{MViewMsgID.MVIEW_ANALYZE, "Analysieren"},
    	{MViewMsgID.MVIEW_LAST_ANALYZE_DATE, "Letztes Analysedatum"},
    	{MViewMsgID.MVIEW_REFRESH_STATE, "Status aktualisieren"},
    	{MViewMsgID.MVIEW_COMPILE_STATE, "Status kompilieren"},
    	{MViewMsgID.MVIEW_BUILT_FROM_TABLE, "Aus Tabelle erstellt"},
    	{MViewMsgID.MVIEW_WITH_REDUCED_PRECISION, "mit reduzierter Genauigkeit"},
    	{MViewMsgID.MVIEW_BUILD_FROM_EXISTING_TABLE,
    	    "Aus bestehender Tabelle erstellen"},
    	{MViewMsgID.MVIEW_REFRESH, "Aktualisieren"},
    	{MViewMsgID.MVIEW_REFRESH_TYPE, "Aktualisieren-Typ"},
    	{MViewMsgID.MVIEW_REFRESH_METHOD, "Aktualisieren-Methode"},
    	{MViewMsgID.MVIEW_REFRESH_INTERVAL, "Aktualisieren-Intervall"},
    	{MViewMsgID.MVIEW_MASTER_RBS, "Master Rollback-Segment"},
    	{MViewMsgID.MVIEW_LOCAL, "Lokal"},
    	{MViewMsgID.MVIEW_LOCAL_RBS, "Lokales Rollback-Segment"},
    	{MViewMsgID.MVIEW_SEGMENT, "Segment"},
    	{MViewMsgID.MVIEW_RBS, "Rollback-Segment"},
    	{MViewMsgID.MVIEW_USE_DEFAULT_RBS, "Standard-Rollback-Segment verwenden"},
    	{MViewMsgID.MVIEW_LAST_REFRESH_DATE, "Letztes Aktualisieren-Datum"},
    	{MViewMsgID.MVIEW_REFRESH_GROUP, "Aktualisieren-Gruppe"},
    	{MViewMsgID.MVIEW_REWRITABLE, "Kann neu geschrieben werden"},
    	{MViewMsgID.MVIEW_UPDATABLE, "Kann aktualisiert werden"},
    	{MViewMsgID.MVIEW_EXPLAIN, "Erläutern"},
    	{MViewMsgID.MVIEW_STATUS, "Status"},
    	{MViewMsgID.USE_SAME_STORAGE,
    	    "Identisch mit der Einstellung für Materialized View-Speicherung"},
    	{MViewMsgID.USE_STORAGE_SETTING,
    	    "Verwenden Sie die folgende Speicherungseinstellung"},
    	{MViewMsgID.CREATE_DEFAULT_INDEX,
    	    "Standard-Index mit den nachfolgenden Einstellungen erstellen"},
    	{MViewMsgID.DONT_CREATE_DEFAULT_INDEX,
    	    "Keinen Standard-Index auf Materialized View erstellen"},
    	{MViewMsgID.MVIEW_COMPILE_STATUS, "Status kompilieren"},
    	{MViewMsgID.MVIEW_ENABLE_QUERY_REWRITE,
    	    "Materialized View aktivieren, um die Abfrage neu zu erstellen (wird nur in Data Warehousing benutzt)"},
    	{MViewMsgID.MVIEW_MAKE_UPDATABLE,
    	    "Materialized View aktualisierbar machen (wird nur in Advanced Replication benutzt)"},
    	{MViewMsgID.MVIEW_FROM_EXISTING_TABLE,
    	    "Eine Tabelle kann mit folgenden Einschränkungen als im Voraus initialisierte Materialized View registriert werden: die Tabelle und die Materialized View müssen denselben Namen und dieselbe Spaltendefinition haben und zu demselben Schema gehören."},
    	{MViewMsgID.MVIEW_ANALYZE_MV_AFTER_CREATE,
    	    "Materialized View analysieren, nachdem sie erstellt wurde (wird nur in Data Warehousing benutzt)"},
    	{MViewMsgID.MVIEW_EXPLAIN_INST,
    	    "Mit dem Erläutern-Feature können Sie bestimmen, welche Funktionen mit einer Materialized View möglich sind. Insbesondere wird angegeben, ob eine Materialized View schnell aktualisierbar ist, welche Typen von Query Rewrite Sie mit dieser Materialized View ausführen können und ob ein PCT-Refresh möglich ist."},
    	{MViewMsgID.MVIEW_MV_QUERY, "Materialized View-Abfrage"},
    	{MViewMsgID.INTERVAL_UNIT_OPTIONS_DAYS, "Tage"},
    	{MViewMsgID.INTERVAL_UNIT_OPTIONS_HOURS, "Stunden"},
    	{MViewMsgID.INTERVAL_UNIT_OPTIONS_MINUTES, "Minuten"},
    	{MViewMsgID.INTERVAL_UNIT_OPTIONS_SECONDS, "Sekunden"},
    	{MViewMsgID.DEFAULT, "<Standardwert>"},
    	{MViewMsgID.HOUR_OPTIONS_AM, "AM"},
    	{MViewMsgID.HOUR_OPTIONS_PM, "PM"},
    	{MViewMsgID.MVIEW_FORCE_OPTION,
    	    "FORCE - Inkrementelle Aktualisierung wenn möglich oder vollständige Aktualisierung, wenn die inkrementelle Aktualisierung nicht möglich ist"},
    	{MViewMsgID.MVIEW_FAST_OPTION, "FAST - Inkrementelle Aktualisierung"},
    	{MViewMsgID.MVIEW_COMPLETE_OPTION, "COMPLETE - Vollständige Aktualisierung"},
    	{MViewMsgID.MVIEW_PRIMARY_KEY, "Primärschlüssel"},
    	{MViewMsgID.MVIEW_ROW_ID, "Zeilen-ID"},
    	{MViewMsgID.MVIEW_ON_DEMAND, "auf Anforderung"},
    	{MViewMsgID.MVIEW_ON_EACH_COMMIT, "bei jedem Festschreiben"},
    	{MViewMsgID.MVIEW_AUTO, "automatisch am"},
    	{MViewMsgID.MVIEW_REFRESH_EVERY, "danach in Abständen von "},
    	{MViewMsgID.MVIEW_NEVER, "niemals"},
    	{MViewMsgID.MVIEW_CONSIDER_FRESH, "Materialized View als neu betrachten"},
    	{MViewMsgID.MVIEW_REFRESH_FROM_MASTER,
    	    "Materialized View mit Daten aus Master-Tabellen aktualisieren"},
    	{MViewMsgID.MVIEW_CONTINUE_REFRESH,
    	    "Trotz Fehlern weiter aktualisieren"},
    	{MViewMsgID.MVIEW_PUSH_CHANGES,
    	    "Änderungen aus Materialized View vor Aktualisierung zu Master anstoßen"},
    	{MViewMsgID.MVIEW_ANALYZE_AFTER_CREATE,
    	    "Materialized View nach Erstellen analysieren (wird nur in Data Warehousing benutzt)"},
    	{MViewMsgID.ENABLED, "Aktiviert"},
    	{MViewMsgID.NAME_OF_CAPABILITY, "Name der Funktion"},
    	{MViewMsgID.EXPLANATION, "Erläuterung"},
    	{MViewMsgID.RELATED_INFORMATION, "Zugehörige Informationen"}
    };
}
