/*
 * Supplies the German texts for the resource-plan screens as a ListResourceBundle whose contents
 * table pairs each key string from RsrcPlanMsgID with a translation. The _de suffix is the locale
 * suffix ResourceBundle.getBundle uses when resolving a base name for a German locale, so this
 * class is picked by its name rather than referenced directly. Lookups go through
 * ListResourceBundle, which reads getContents to build its key map. A key absent here and from any
 * parent bundle makes getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Has no constructor or state of its own beyond the static table. Every key defined in
 * RsrcPlanMsgID has an entry in that table, and the keys must match those constant values
 * character for character, since lookup compares whole strings. Umlauts and ß are written as
 * literal characters, so the source must be compiled with the encoding it was saved in for them to
 * come out correctly.
 */
public class RsrcPlanMsg_de extends ListResourceBundle {
    /**
     * @return the contents
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy; ListResourceBundle expects
        // each inner array to hold a String key first and its value second.
        return contents;
    }
    /**
     * Each row is {key, text}, and row order has no effect on lookup. CPU_LEVEL's text, CPU{0}
     * (%), carries a {0} placeholder that callers must fill; for example MessageFormat.format
     * gives CPU3 (%) for argument 3. MessageFormat treats a single quote as a quoting character,
     * so a translation passed through it that contains one must double it. OTHER_GROUPS_ERROR uses
     * \" escapes to put double quotes inside the Java string literal. The last row has no trailing
     * comma, so a row appended after it needs a comma before it.
     */
    static final Object[][] contents = {
        {"RSRC_PLAN_MGMT",      "Ressourcenplan-Verwaltung"},
        {"GENERAL",             "Allgemein"},
        {"PARALLELISM",         "Parallelität"},
        {"SESSION_POOL",        "Session-Pool"},
        {"UNDO_POOL",           "Undo-Pool"},
        {"EXECUTION_TIME",      "Ausführungszeit"},
        {"GROUP_SWITCHING",     "Gruppenwechsel"},
        {"IDLE_TIME",           "Leerlaufzeit"},
        {"CPU_RSRC_ALLOC",      "CPU-Ressourcenzuordnung"},
        {"PLAN_NAME",           "Plan-Name"},
        {"PLAN_PROMPT",         "Plan"},
        {"DESCRIPTION_PROMPT",  "Beschreibung"},
        {"ACTIVATE_PLAN_PROMPT","Diesen Plan aktivieren"},
        {"ACTIVE_STATUS_PROMPT","Aktiver Status"},
        {"ACTIVE",              "Aktiv"},
        {"NOTACTIVE",           "Nicht aktiv"},
        {"CPU_METHOD_PROMPT",   "CPU-Methode"},
        {"ACTIVE_SESSION_POOL_METHOD_PROMPT", "Aktive Session-Pool-Methode"},

        {"GROUP",               "Gruppe"},
        {"GROUP_SUBPLAN",       "Gruppe/Untergeordneter Plan"},
        {"GROUP_SUBPLAN_TABLE", "Gruppe/Untergeordnete Plantabelle"},
        {"CPU_LEVEL",           "CPU{0} (%)"},
        {"LEVEL1",              "Ebene 1"},
        {"LEVEL2",              "Ebene 2"},
        {"LEVEL3",              "Ebene 3"},
        {"LEVEL4",              "Ebene 4"},
        {"LEVEL5",              "Ebene 5"},
        {"LEVEL6",              "Ebene 6"},
        {"LEVEL7",              "Ebene 7"},
        {"LEVEL8",              "Ebene 8"},
        {"DIRECTIVE_VALUES_TABLE","Anweisungswerte"},
        {"GROUP_SWITCHING_TABLE", "Gruppenwechsel"},

        {"GROUP_DIRECTIVE",         "Gruppenanweisung"},
        {"GROUP_DIRECTIVES",        "Gruppenanweisungen"},
        {"ADVANCED_FEATURES",       "Erweiterte Features"},
        {"GROUP_PRIVATE_MEMORY_TARGET", "Ziel Privater Speicher (%)"},
        {"GROUP_UNDO_QUOTA",        "Undo-Quota (%)"},
        {"EST_EXEC_TIME",           "Geschätzte Ausführungszeit (s)"},
        {"EXEC_TIME",               "Ausführungszeit (s)"},
        {"SWITCH_TO_GROUP",         "Zu Gruppe wechseln"},
        {"USE_ESTIMATE_QUESTION",   "Schätzung verwenden?"},
        {"MAX_DEGREE_PARALLELISM",  "Maximaler Parallelitätsgrad"},

        {"MAX_NUM_SESSIONS",        "Maximale Anzahl von Sessions"},
        {"TIMEOUT",                 "Timeout (s)"},
        {"MAX_UNDO_SPACE",          "Max. Undo-Speicherplatz (KB)"},

        {"SESSIONS_PER_USER",       "Gleichzeitige Sessions (pro Benutzer)"},
        {"CPU_PER_STATEMENT",       "CPU pro Anweisung (Sek/100)"},
        {"SHARED_SERVER_MAX",       "Private SGA (KB)"},

        {"MAX_IDLE_TIME",               "Max. Leerlaufzeit (s)"},
        {"MAX_IDLE_BLOCKER_TIME",       "Max. Idle Blocker Time (s)"},

        {"SWITCH_BACK_AT_CALL_END", "Bei Aufrufende zurückwechseln"},
        {"SWITCH_BACK_AT_CALL_END_QUESTION", "Bei Aufrufende zurückwechseln?"},

        {"AVAILABLE_GROUPS_SUBPLANS",   "Verfügbare Gruppen/Untergeordnete Pläne"},
        {"SELECTED_GROUPS_SUBPLANS",    "Ausgewählte Gruppen/Untergeordnete Pläne"},
        {"SELECT_GROUPS_SUBPLANS_HDR",  "Gruppen/Untergeordnete Pläne auswählen"},
        {"SELECT",                      "Auswählen"},
        {"MODIFY",                      "Ändern"},

        {"NAME_ERROR",              "Ein Planname muss angegeben werden."},
        {"NAME_SPACE_ERROR",        "Der Planname darf keine Leerzeichen enthalten."},
        {"NAME_QUOTE_ERROR",        "Der Planname darf keine Hochkommata enthalten."},
        {"NAME_LEAD_NUMBER_ERROR",  "Der Planname darf nicht mit einer Zahl beginnen."},
        {"LEVEL_TOTAL_ERROR",       "Ebenenspalten-Summen dürfen 100 nicht überschreiten."},
        {"NONZERO_LEVEL_ERROR",     "Eine Ebenenspalte mit einer Summe von 0 kann keine Ressourcen für höhere Ebenen bereitstellen."},
    {"OTHER_GROUPS_ERROR", "Plan muss die Nutzungsgruppe \"OTHER_GROUPS\" enthalten."},
        {"DUP_NAME_ERROR",          "Ein Plan mit diesem Namen ist schon vorhanden."},
        {"PLAN_DELETE_ERROR",       "Ein Plan, dessen Eigentümer ein Plan ist, kann nicht gelöscht werden."},
        {"PLAN_MODIFIED_MSG",       "Der Ressourcenplan wurde erfolgreich geändert. "},

        /* Titles */
        {"RSRC_PLAN_SELECT_GROUPS_TITLE",   "Oracle Enterprise Manager - Ressourcenplan Gruppen/Untergeordnete Pläne auswählen"},
        {"RSRC_PLAN_GENERAL_TITLE",         "Oracle Enterprise Manager - Ressourcenplan Allgemein"},
        {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE","Oracle Enterprise Manager - Ressourcenplan Gruppenanweisungen"},
        {"RSRC_PLAN_ADVANCED_FEATURES_TITLE","Oracle Enterprise Manager - Ressourcenplan Erweiterte Features"},
        {"RSRC_PLAN_PARALLELISM_TITLE",     "Oracle Enterprise Manager - Ressourcenplan Parallelität"},
        {"RSRC_PLAN_SESSION_POOL_TITLE",    "Oracle Enterprise Manager - Ressourcenplan Session-Pool"},
        {"RSRC_PLAN_UNDO_POOL_TITLE",       "Oracle Enterprise Manager - Ressourcenplan Undo-Pool"},
        {"RSRC_PLAN_EXECUTION_TIME_TITLE",  "Oracle Enterprise Manager - Ressourcenplan Ausführungszeit"},
        {"RSRC_PLAN_GROUP_SWITCHING_TITLE", "Oracle Enterprise Manager - Ressourcenplan Gruppenwechsel"},
        {"RSRC_PLAN_DETAILS_TITLE",         "Oracle Enterprise Manager - Ressourcenplan Details"},
        {"RSRC_PLAN_DATABASE_SERVICES_TITLE","Oracle Enterprise Manager - Ressourcenplan Datenbank-Services"},
        {"RSRC_PLAN_VIEW_TITLE",            "Oracle Enterprise Manager - Ressourcenplan Ansicht"},

        {"CPU_ALLOCATION_METHOD",   "CPU-Zuweisungsmethode"},
        {"EMPHASIS",                "Markierung"},
        {"RATIO",                   "Verhältnis"},
        {"PRIORITY",                "Priorität"},
        {"MAX_ACTIVE_SESSIONS",     "Höchstanzahl von aktiven Sessions"},
        {"ACTIVATION_QUEUE",        "Timeout von Aktivierungs-Queue (s)"},

        {"EXEC_TIME_IN_GROUP",      "Ausführungsdauer in Gruppe (s)"},
        {"EXEC_TIME_IN_CALL",       "Ausführungsdauer in Aufruf (s)"},
        {"KILL_SESSION",            "Session abbrechen"},
        {"CANCEL_SQL",              "SQL abbrechen"},

        {"ACTION_TO_TAKE",          "Auszuführende Aktion"},

        {"USE_EST_TIME",           "Geschätzte Zeit verwenden?"},
        {"MAX_EXEC_TIME",           "Max. Ausführungsdauer"},

        {"MAX_EST_EXEC_TIME_TIP",   "Geben Sie eine maximal geschätzte Ausführungsdauer an. Wenn die Datenbank schätzt, dass die SQL den angegebenen Grenzwert überschreitet, wird die SQL nicht ausgeführt und ein Fehler zurückgegeben."},
        {"MAX_EST_EXEC_TIME",       "Max. geschätzte Ausführungsdauer (s)"}

    };


}
