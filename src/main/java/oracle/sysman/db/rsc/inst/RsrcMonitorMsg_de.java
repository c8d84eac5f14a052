/*
 * Supplies German texts for the resource monitor screens, which cover per-consumer-group
 * statistics, plan activation, and the refresh and reset controls. It is a ListResourceBundle that
 * ResourceBundle.getBundle selects for de under the base name
 * oracle.sysman.db.rsc.inst.RsrcMonitorMsg. Because the suffix has no country part, a request for
 * a locale such as de_AT also lands here when no more specific class exists.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Has no parent link of its own, since ResourceBundle sets the parent chain when it loads the
 * bundle.
 */
public class RsrcMonitorMsg_de extends ListResourceBundle {
  /**
   * Returns the shared static array of key/value pairs that backs every lookup in this bundle.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * No value here holds a placeholder, so each string is shown exactly as stored.
   * NO_ACTIVE_PLAN_NAME includes its angle brackets as text and is a separate key from
   * NO_ACTIVE_PLAN, and OTHER_GROUPS_EDIT_MSG keeps the token OTHER_GROUPS untranslated.
   */
  static final Object contents[][] = {
    { "RSRC_MONITORS", "Ressourcen-Monitore" }
    ,{ "CONSUMER_GROUP_STATISTICS", "Nutzungsgruppen-Statistiken" }
    ,{ "ACTIVE_PLAN_PROMPT", "Plan für aktive Ressourcen" }
    ,{ "AVAILABLE_PLANS_PROMPT", "Pläne für verfügbare Ressourcen" }
    ,{ "CONSUMER_GROUP", "Nutzungsgruppe" }
    ,{ "ACTIVE_SESSIONS", "Aktive Sessions" }
    ,{ "SESSIONS_WAITING", "Sessions, die warten" }
    ,{ "REQUESTS", "Anforderungen" }
    ,{ "CPU_WAIT_TIME", "CPU-Wartezeit" }
    ,{ "CPU_WAITS", "CPU-Waits" }
    ,{ "CONSUMED_CPU_TIME", "Belegte CPU-Zeit" }
    ,{ "YIELDS", "Ergebnisse" }
    ,{ "REL_CPU_TIME_CONSUMED", "Relative belegte CPU-Zeit" }
    ,{ "TOTAL_CPU_WAIT_TIME", "Gesamte CPU-Wartezeit" }
    ,{ "ACTIVATE", "Aktivieren" } 
    ,{ "EDIT", "Bearbeiten" }
    ,{ "REFRESH", "Aktualisieren" }
    ,{ "RESET", "Zurücksetzen" }
    ,{ "SHOW_ELAPSED_STATISTICS", "Abgelaufene Statistiken anzeigen" }
    ,{ "LAST_RESET_PROMPT", "Startzeit für abgelaufene Statistiken" }
    ,{ "NOT_RESET", "(nicht zurückgesetzt)" }
    ,{ "AUTOMATICALLY_30SEC", "Automatisch (30 Sek)" }
    ,{ "MANUALLY", "Manuell" }
    ,{ "NO_ITEMS_FOUND", "Keine Elemente gefunden" }
    ,{ "NO_ACTIVE_PLAN_NAME", "<Kein aktiver Plan>" }
    ,{ "NO_ACTIVE_PLAN", "Kein aktiver Plan" }
    ,{ "NO_ACTIVE_PLAN_EDIT_ERROR", "Sie müssen einen zu editierenden Plan auswählen." }
    ,{ "PLAN_ACTIVATED_MSG", "Der Ressourcenplan wurde erfolgreich aktiviert." }
    ,{ "PLAN_DEACTIVATED_MSG", "Der Ressourcenplan wurde erfolgreich deaktiviert." }
    ,{ "OTHER_GROUPS_EDIT_MSG", "Die Nutzungsgruppe OTHER_GROUPS kann nicht bearbeitet werden." }
    ,{ "RSRC_MONITORS_TITLE", "Oracle Enterprise Manager - Ressourcen-Monitore" }
  };
}
