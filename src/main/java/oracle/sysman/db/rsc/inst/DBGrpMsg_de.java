/*
 * Supplies the German texts for a database-group view (headers, time-range choices, column labels
 * and storage, SQL and configuration captions) as key and text pairs that ListResourceBundle
 * resolves by key; ResourceBundle.getBundle chooses it for German locales from the _de suffix.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class DBGrpMsg_de extends ListResourceBundle {
  /**
   * Lookups return each text exactly as written, so the {0} in MAIN_HEADER and the % signs in
   * several captions come back literally and are not filled in by this table.
   */
  static final Object[][] contents = {
  { "MAIN_HEADER", "Datenbankgruppe: {0}" }
  , { "PCT_BOTTLENECK_HEADER", "Top 5 Datenbanken nach Wartezeit (%)" }
  , { "ALERT_HISTORY_HEADER", "Top 5 Datenbanken nach Alert-Historie" }
  , { "SHORT_PCT_BOTTLENECK_HEADER", "Wartezeit (%)" }
  , { "SHORT_ALERT_HISTORY_HEADER", "Alert-Historie" }
  , { "DETAIL_HEADER", "Datenbanken" }
  , { "PERF_SUBTAB", "Standardverzeichnis" }
  , { "MAINTENANCE_SUBTAB", "Wartung" }
  , { "HOURS_2", "Letzte 2 Stunden" }
  , { "HOURS_24", "Letzte 24 Stunden" }
  , { "DAYS_7", "Letzte 7 Tage" }
  , { "NAME", "Name" }
  , { "STATUS", "Verfügbarkeit" }
  , { "ALERTS", "Alerts" }
  , { "RECOMM", "Konfig-Hinweis" }
  , { "POLICY_VIOLATIONS", "Policy-Verletzungen" }
  , { "BOTTLENECK_CHART_DESC", "In diesem Diagramm werden Datenbanken mit den meisten Änderungen in der Wartezeit (%) über diesen Zeitraum dargestellt." }
  , { "ALERT_HIST", "Alert-Historie" }
  , { "NO_DATA_LEGEND", "Keine Daten" }
  , { "STORAGE_ISSUES", "Speicherungsprobleme" }
  , { "PROBLEM_TBSP", "Problem-Tablespaces" }
  , { "ARCHIVE_AREA", "Archivierungsbereich: % belegt" }
  , { "DUMP_AREA", "Dump-Bereich: % belegt" }
  , { "SQL_ISSUES", "SQL-Probleme" }
  , { "PROBLEM_SQL", "Top SQL-Bericht" }
  , { "CONF_RECOM", "Konfigurationshinweis" }
  , { "RULE", "Regel" }
  , { "DETECTED", "Erkannt" }
  , { "HARD_SOFT_CONFIG", "Deployments-Zusammenfassung" }
  , { "SOFT_MAINTENANCE", "Software-Wartung" }
  , { "PATCH", "Patch" }
  , { "SEARCH", "Suchen" }
  , { "COMPARE_HOSTS", "Hosts vergleichen" }
  , { "COMPARE_DATABASES", "Datenbanken vergleichen" }
  , { "FOUND_ON", "gefunden in" }
  , { "ERROR", "Fehler" }
  , { "NO_RULE_FOUND", "Keine Regel gefunden" }
  , { "CONFIG_TYPES", "Konfig-Typen" }
  , { "VIEW", "Anzeigen" }
  , { "GO", "Weiter" }
  , { "NO_DATA", "Keine Daten gefunden" }
  , { "DB_SOFTWARE", "Datenbank-Software" }
  , { "MESSAGE", "Meldung" }
  , { "DATABASES", "Datenbanken" }
  , { "VALUE", "Wert" }
  , { "ADVICE", "Hinweis" }
 } ;

  /**
   * ListResourceBundle reads this array when it first builds its key map; a repeated key would
   * leave only one of its texts reachable, and a null key or text would make that build throw
   * NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
}
