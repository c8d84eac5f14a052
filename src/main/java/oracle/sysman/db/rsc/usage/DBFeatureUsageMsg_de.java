/*
 * German counterpart of DBFeatureUsageMsg, built the same way: a static table of key/text pairs
 * returned by getContents. ResourceBundle.getBundle picks it by its _de suffix for a locale whose
 * language is German, such as Locale.GERMANY. Any key missing here falls back to the English base
 * class. Keys must be spelled exactly as in the base table, because a misspelt key here fails
 * silently: the English text keeps showing and no error is raised.
 */
package oracle.sysman.db.rsc.usage;

import java.util.ListResourceBundle;

/**
 * This is a Resource Bundle class for de locale of DB Feature Usage Reporting
 */

public class DBFeatureUsageMsg_de extends ListResourceBundle
{
    /**
     * Needed for reflective creation by ResourceBundle.getBundle, as in the base class; it does
     * nothing beyond the superclass setup.
     */
    public DBFeatureUsageMsg_de() {
        super();
    }

    /**
     * Hands back the one static table shared by all instances. ListResourceBundle reads it once
     * per instance, on the first lookup, and caches the resulting map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The rows use the same keys as the base table; only the text is German, and
     * ListResourceBundle rejects a null key or value here just as in the base class. The umlauts
     * and ß sit directly in the Java source, so javac must read the file in the encoding it was
     * saved in, or they come out garbled. The quotes inside FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT
     * are escaped as \" so they show literally in the page text.
     */
    static final Object[][] contents =
    {
    { "DB_FEATURE_USAGE_STATS", "Statistiken der Datenbankverwendung" },
    { "USAGE_STATS", "Verwendungsstatistiken" },
    { "FEATURE_USAGE", "Feature-Verwendung" },
    { "HIGH_WATER", "High Watermarks" },
    { "HOSTNAME", "Host" },
    { "DATABASE", "Datenbank" },
    { "FEATURE_NAME", "Feature-Name" },
    { "CURRENTLY_USED", "Aktuell benutzt" },
    { "DETECTED_USAGES", "Ermittelte Verwendungen" },
    { "TOTAL_SAMPLES", "Gesamte Proben" },
    { "FIRST_USAGE_DATE", "Erste Verwendung" },
    { "LAST_USAGE_DATE", "Letzte Verwendung" },
    { "VERSION", "Datenbankversion" },
    { "NAME", "Name" },
    { "HIGH_WATER_MARK", "High Watermark" },
    { "LAST_SUPPLIED_VALUE", "Letzter Probenahmewert" },
    { "LAST_SAMPLED_AT", "Letzte Probenahme" },
    { "NEXT_SAMPLED_AT", "Nächste Probenahme" },
    { "SAMPLE_PERIOD", "Probenahmezeitraum (Tage)" },
    { "SHOW_VERSION", "Version anzeigen" },
    { "INSTANCE_NAME", "Instance-Name" },
    { "INSTANCE_VERSION", "Datenbankversion" },
    { "COUNT", "Anzahl" },
    { "LAST_SAMPLE_DATE", "Letzte Probenahme" },
    { "NEXT_SAMPLE_DATE", "Nächste Probenahme" },
    { "LAST_SAMPLE_PERIOD", "Letzter Probenahmezeitraum (Tage)" },
    { "DESCRIPTION", "Beschreibung" },
    { "FEATURE_INFO", "Zusätzliche Informationen über Features" },
    { "RELATED_LINKS", "Zugehörige Links" },
    { "PATCH", "Patch" },
    { "CONFIGURATION_ADVICE", "Konfigurationshinweis" },
    { "FEATURE_USAGE_DESC", "Statistiken zur Verwendung von Datenbank-Features geben näherungsweise an, wie oft verschiedene Datenbank-Features benutzt werden."},
    { "PRINTABLE_PAGE_BUTTON", "Ausdruckbare Seite"},
    { "HOST_NAME", "Host" },
    { "DATABASE_NAME", "Datenbank" },
    { "GROUP_NAME", "Gruppenname" },
    { "GROUP_HINT", "Geben Sie Gruppen an, die Datenbanken enthalten"},
    { "FIRST_USAGE_START_DATE", "Startdatum der ersten Verwendung"},
    { "FIRST_USAGE_END_DATE", "Enddatum der ersten Verwendung"},
    { "LAST_USAGE_START_DATE", "Startdatum der letzten Verwendung"},
    { "LAST_USAGE_END_DATE", "Enddatum der letzten Verwendung"},
    { "SEARCH_CONFIGURATIONS_BREADCRUMB", "Konfigurationen suchen" }, 
    { "FEATURE_USAGE_SEARCH_BREADCRUMB", "Verwendung von Datenbank-Features durchsuchen" }, 
    { "SEARCH_FEATURE_USAGE_TITLE", "Oracle Enterprise Manager - Verwendung von Datenbank-Features durchsuchen" }, 
    { "SEARCH_FEATURE_USAGE_HEADER", "Verwendung von Datenbank-Features durchsuchen" },
    { "SEARCH_CRITERIA_TEXT", "Suchkriterien" },
    { "SEARCH_RESULTS_TEXT", "Suchergebnisse" },
    { "SEARCH_BUTTON_TEXT", "Suchen" },
    { "CLEAR_BUTTON_TEXT", "Löschen" },
    { "SEARCH_USING_SQL_BUTTON_TEXT", "Mit SQL suchen" },
    { "SAVE_TO_FILE_BUTTON_TEXT", "In Datei speichern" },
    { "REFRESH_BUTTON_TEXT", "Aktualisieren" },
    { "ANY", "beliebig" },
    { "CONTAINS", "enthält" },
    { "MATCHES", "stimmt genau überein" },
    { "NOT_CONTAIN", "enthält nicht" },
    { "NOT_MATCH", "stimmt nicht überein" },
    { "LESS_THAN", "kleiner als" },
    { "LESS_THAN_EQUAL_TO", "kleiner als oder gleich" },
    { "GREATER_THAN", "größer als" },
    { "GREATER_THAN_EQUAL_TO", "größer als oder gleich" },
    { "STARTS_WITH", "beginnt mit" },
    { "NOT_START_WITH", "beginnt nicht mit" },
    { "TRUE", "True" },
    { "FALSE", "False" },
    { "YES", "Ja" },
    { "NO", "Nein" },
    { "FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT", "Mit dieser Suchenseite können Sie nach den erfassten Statistiken zur Verwendung von Datenbank-Features für alle Oracle-Datenbanken suchen, die von Oracle Enterprise Manager installiert und überwacht werden. So können Sie z.B. nach \"allen Datenbank-Features suchen, für die keine Verwendung erkannt wurde\". " },
    { "INVALID_CARDINAL_NUMBER_ERROR", "Muss eine nicht-negative Ganzzahl sein" },
    { "INTERNAL_ERROR", "Interner Fehler" },
    { "INVALID_REP", "Ungültige Repository-Verbindung" },
    { "INVALID_QUY", "Ungültige Abfrage" },
    { "INVALID_OBJ", "Suchobjekt oder Abfragegenerator ungültig" },
    { "SEARCH_ERROR_SQL", "Suchfehler: SQLException" },
    { "SEARCH_STATUS", "Suchstatus" },
    { "NO_SEARCH_RESULTS_INFO", "Keine Suchergebnisse gefunden, die den angegebenen Kriterien entsprechen." },
    { "SAVE_TO_FILE_ERR","Fehler beim Speichern in Datei."},
    { "HSW_CONFIG_PAGE_HDR","Hardware- & Software-Konfiguration"},
    { "JOBS_HDR","Jobs"},
    { "REFRESHED_AT","Aktualisiert um"},
    { "NO_RESULTS_TO_SAVE", "Keine zu speichernden Ergebnisse" },
    { "NO_RESULTS_TO_SAVE_MSG", "Klicken Sie auf Suchen, um die Ergebnistabelle aufzufüllen. Danach klicken Sie auf In Datei speichern." },
    { "CRITICAL", "Kritisch" },
    { "WARNING", "Warnung" },
    { "INFORMATION", "Information" },
    { "IS_DEFAULT", "Standardwert" },
    { "PAGE_REFRESHED", "Seite aktualisiert" },
    { "NO_RESULT_FOUND" , "(Keine Ergebnisse gefunden)"} 
    };

}
