package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table, so any number of instances share the same data. The
 * inherited handleGetObject and getKeys methods serve every lookup from the map built out of
 * getContents.
 */
public class RacCommonMsg_de extends ListResourceBundle
{
  /**
   * Widens the inherited protected method to public, so other code can read the raw table without
   * going through key lookup. It returns the shared array itself, not a copy. Changes made to the
   * returned rows after the bundle has loaded its map are not seen by getString, because
   * ListResourceBundle reads the array only once.
   */
  public Object[][] getContents()
  {
    // Every row must be a two-element pair: a non-null String key and a non-null value.
    // ListResourceBundle throws NullPointerException while building its map if either part is
    // null. That happens on the first lookup, not when this class loads.
    return contents;
  }

  /**
   * Only the array reference is final; the rows and their elements can still be reassigned by code
   * in this package. Values such as "{0} Datenbank wird auf Instance(s) hochgefahren: {1}..." are
   * patterns whose numbered placeholders the caller must fill, for example with MessageFormat.
   * Given the arguments "RAC1" and "inst1, inst2", that value would read "RAC1 Datenbank wird auf
   * Instance(s) hochgefahren: inst1, inst2...". The bundle itself returns the pattern unformatted.
   * Values split across lines with + are joined at compile time into one constant string, so each
   * key still maps to a single message.
   */
  static final Object[][] contents =
  {
    {"RAC_DATABASE", "Cluster-Datenbank"},
    {"RAC_INSTANCE", "Cluster-Datenbank-Instance"},

    {"CLUSTER_TYPE", "Cluster"},
    {"NAME", "Name"},

    // Link text
    {"RELATED_LINKS", "Zugeh\u00f6rige Links"},
    {"MORNITORING", "\u00dcberwachung"},
    {"TOP_SESSIONS", "Top Sessions"},
    {"TOP_CONSUMERS", "Top Consumer"},
    {"DATABASE_LOCKS", "Datenbanksperren"},

    // Cluster cache coherency
    {"HEALTH_OVERVIEW", "Cluster Cache-Koh\u00e4renz"},
    
    //common
    {"NO_ALERTS_ALT", "(Keine Alerts)"},
    {"NO_COMPS_ALT", "(Keine Komponenten)"},
    {"NO_DATA_ALT", "(Keine Daten)"},

    // Database Start/Shutdown Messages
    {"STARTUP_TIME", "Startzeit"},
    {"BROWSE_SESSIONS", "Sessions durchsuchen"},
    {"PAGE_REFRESHED", "Seite aktualisiert"},
    {"REFRESH_BUTTON", "Aktualisieren"},
    {"HOST_NAME", "Host-Name"},
    {"AVAILABLE_INSTANCES", "Verf\u00fcgbare Instances"},
    {"SELECTED_INSTANCES", "Ausgew\u00e4hlte Instances"},
    {"FORCE_START", "Starten von Instance(s) erzwingen"},
    {"RESTRICT_START", "Zugriff auf Datenbank einschr\u00e4nken"},
    {"VIEW_STATUS", "Status anzeigen"},
    {"CHANGE_STATUS", "Status \u00e4ndern"},
    {"CHANGE_STATUS_DESC", "Fahren Sie die Cluster-Datenbank auf allen Instances oder nur auf ausgew\u00e4hlten Instances hoch bzw. herunter."},
    {"SPECIFY_CREDENTIALS_HEADER", "Hochfahren/Herunterfahren: ID-Daten angeben"},
    {"SPECIFY_CLUSTER_CREDENTIALS", "Cluster-ID-Daten"},
    {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Geben Sie den Benutzernamen und das Kennwort f\u00fcr die Anmeldung bei dem Cluster an, in dem die Cluster-Datenbank gespeichert ist."},
    {"SINGLE_INST_STARTSHUT_TEXT", "Wenn Sie die Cluster-Datenbank wegen einem SRVCTL-Problem nicht hoch-/herunterfahren k\u00f6nnen, k\u00f6nnen Sie eine der Instances hier starten:"},
    {"SINGLE_INST_STARTSHUT_LINK", "Lokale Instance hoch-/herunterfahren"},
    {"SPECIFY_RAC_CREDENTIALS_DESC", "Geben Sie die ID-Daten f\u00fcr die Cluster-Datenbank an."},
    {"RAC_INST_STATUS_HEADER", "Hochfahren/Herunterfahren: Vorgang ausw\u00e4hlen"},
    {"STARTSHUT_UPSTATUS_CLARIFY", "Eine \"hochgefahrene\" Instance kann sich im Status Opened, Mounted oder Non-Mounted befinden. Um den Status einer hochgefahrenen Instance zu \u00e4ndern, m\u00fcssen Sie die Instance zuerst herunterfahren."},
    {"RAC_OPERATION_DESC", "W\u00e4hlen Sie die Vorg\u00e4nge, die Sie als N\u00e4chstes ausf\u00fchren m\u00f6chten."},
    {"RAC_STARTUP_OPT", "Starten/Neustarten der Datenbank oder Instances in einem anderen Modus."},
    {"RAC_SHUTDOWN_OPT", "Herunterfahren der Datenbank oder Instances."},
    {"STARTUP_BUTTON", "Hochfahren"},
    {"STARTUP_ALL_BUTTON", "Alle hochfahren"},
    {"SHUTDOWN_BUTTON", "Herunterfahren"},
    {"SHUTDOWN_ALL_BUTTON", "Alle herunterfahren"},
    {"RESTART_BUTTON", "Neu starten"},
    {"ADVANCED_OPTIONS_BUTTON", "Erweiterte Optionen"},
    {"YES", "Ja"},
    {"NO", "Nein"},
    {"DB_START_HEADER", "Hochfahren"},
    {"DB_SHUT_HEADER", "Herunterfahren"},
    {"DB_RESTART_HEADER", "Neu starten"},
    {"CONFIRM_STARTSHUT_HEADER", "Hochfahren/Herunterfahren: Best\u00e4tigung"},
    {"START_OPEN_TEXT", "Hochfahren der Datenbank im Modus Open"},
    {"START_MOUNT_TEXT", "Hochfahren der Datenbank im Modus Mounted"},
    {"START_NOMOUNT_TEXT", "Hochfahren der Datenbank im Modus Nomount"},
    {"SHUT_NORMAL_TEXT", "Herunterfahren im Modus Normal"},
    {"SHUT_IMMEDIATE_TEXT", "Herunterfahren im Modus Sofort"},
    {"SHUT_TRANSACTIONAL_TEXT", "Herunterfahren im Modus Transaktion"},
    {"SHUT_ABORT_TEXT", "Herunterfahren im Modus Abbruch"},
    {"PROCESS_PAGELOAD_HEADER", "Hochfahren/Herunterfahren"},
    {"PROCESS_PAGELOAD_TEXT", "Statusinformationen werden abgerufen..."},
    {"PROCESS_DB_START_TEXT", "{0} Datenbank wird auf Instance(s) hochgefahren: {1}..."},
    {"PROCESS_DB_SHUT_TEXT", "{0} Datenbank wird auf Instance(s) heruntergefahren: {1}..."},
    {"PROCESS_DB_RESTART_TEXT", "{0} Datenbank wird auf Instance(s) neu gestartet: {1}..."},    
    {"START_SUCCESS", "{0} Datenbank auf Instance(s) erfolgreich hochgefahren: {1}..."},
    {"SHUT_SUCCESS", "{0} Datenbank auf Instance(s) erfolgreich heruntergefahren: {1}..."},
    {"RESTART_SUCCESS", "{0} Datenbank auf Instance(s) erfolgreich neu gestartet: {1}..."},
    {"START_NOT_ALLOWED", "Die {0} Datenbank ist schon auf allen ausgew\u00e4hlten Instance(s) hochgefahren: {1}."},
    {"SHUT_NOT_ALLOWED", "Die {0} Datenbank ist schon auf allen ausgew\u00e4hlten Instance(s) heruntergefahren: {1}."},
    {"START_SUCCESS_TITLE", "Hochfahren erfolgreich"},
    {"SHUT_SUCCESS_TITLE", "Herunterfahren erfolgreich"},
    {"RESTART_SUCCESS_TITLE", "Neustart erfolgreich"},
    {"START_ERROR_TITLE", "Fehler beim Hochfahren"},
    {"SHUT_ERROR_TITLE", "Fehler beim Herunterfahren"},
    {"RESTART_ERROR_TITLE", "Fehler beim Neustarten"},
    {"STARTUP_DATABASE_HEADER", "Hochfahren: Erweiterte Optionen"},
    {"SHUTDOWN_DATABASE_HEADER", "Herunterfahren: Erweiterte Optionen"},
    {"RAC_STARTUP_DESC", "Fahren Sie die Datenbank im Modus NOMOUNT, MOUNT oder OPENED hoch."},
    {"RAC_STARTUP_HINT_RADIO1", "Verwenden Sie diese Option, wenn Sie Probleme beim Hochfahren einer Instance haben."},
    {"RAC_STARTUP_HINT_RADIO2", "Verwenden Sie diese Option, um den Zugriff nur auf Administratoren zu begrenzen"},

    // Current Metrics
    // Alert table header
    {"ALERTS_SEVERITY", "Dringlichkeit"},
    {"ALERTS_CATEGORY", "Kategorie"},
    {"ALERTS_METRIC_NAME", "Name"},
    {"ALERTS_MESSAGE", "Meldung"},
    {"ALERTS_TARGET", "Zielname"},
    {"ALERTS_TYPE", "Zieltyp"},
    {"ALERTS_TRIGGERED", "Alert ausgel\u00f6st"},
    {"ALERTS_LAST_VALUE", "Letzter Wert"},
    {"ALERTS_TIME", "Zeit"},

    {"CURRENT_STATUS", "Status"},
    {"STATUS", "Status"},
    {"NUM_OF_ALERTS", "Alerts"},
    {"CONFIG_ADVICE", "Konfig-Hinweis"},
    {"HDM_RECOMM", "ADDM-Hinweis"},
    {"COMPONENTS", "Komponenten"},
    {"INST_COMPONENTS", "Instances"},
    {"HOST_COMPONENTS", "Hosts"},
    {"INSTANCES", "Instances"},
    {"ACTIVE_INSTANCES", "Aktive Instances"},
    {"NODE_NAME", "Knotenname"},
    {"RESPONSE_TIME", "Antwortzeit/Ausf\u00fchrung"},
    {"SESSIONS_IN_WAIT", "Sessions in Wait-Status"},
    {"WAIT_TIME", "Wartezeit %"},
    {"ACTIVE_SESSIONS", "Aktive Sessions"},
    {"INSTANCE_ID", "Instance-ID"},
    {"INSTANCE_NUM", "Instance-Nummer"},
    {"ACTIVE_INSTANCES", "Instances ausw\u00e4hlen"},
    {"SERVICE_TIME", "Service-Zeit"},
    {"INSTANCE_NAME", "Instance-Name"},

    // Cache Coherency
    {"BLOCK_STATISTICS", "Blockzugriffs-Statistiken"},
    {"TOTAL_TRANSFER", "Transfer pro Sekunde"},
    {"PHYSICAL_READS", "Gepufferte physische Lesezugriffe pro Sekunde"},
    {"LOGICAL_READS", "Logische Lesezugriffe pro Sekunde"},
    {"NAME_SPACE", "Namensbereich"},
    {"DLM_LOCK_REQUESTS", "GES Enqueue-Anforderungen"},
    {"DLM_PIN_REQUESTS", "GES Pin-Anforderungen"},
    {"DLM_INVALIDATION", "GES-Invalidierungen"},
    {"PARAMETER", "Parameter"},
    {"DLM_REQUESTS", "GES-Anforderungen"},
    {"DLM_CONFLICTS", "GES-Konflikte"},
    {"CONFLICT_PRCNT", "Konflikt %"},
    {"AVG_CONVERT_TIME", "Durchschnittliche Konvertierungszeit (ms)"},
    {"AVG_GET_TIME", "Durchschnittliche Zeit f\u00fcr Lesezugriff (ms)"},
    {"GLOBAL_CACHE_CONVERTS", "Konvertierungen im Globalen Cache"},
    {"GLOBAL_CACHE_GETS", "Lesezugriffe im Globalen Cache"},
    {"AVG_CURRENT_BLOCK_SERVE_TIME","Durchschnittliche aktuelle Blockbearbeitungszeit (ms)"},
    {"AVG_CURRENT_BLOCK_REQUEST_TIME","Durchschnittliche aktuelle Blockanforderungszeit (ms)"},
    {"CURRENT_BLOCKS_REQUESTED","Aktuell angeforderte Bl\u00f6cke"},
    {"AVG_CR_BLOCK_REQUEST_TIME","Durchschnittliche CR-Blockanforderungszeit (ms)"},
    {"CR_BLOCKS_REQUESTED","Angeforderte CR-Bl\u00f6cke"},
    {"BY_INSTANCE","Nach Instance"},
    {"VIEW","Anzeigen"},
    {"GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER","Aktuelle Blockanforderung aus Globalem Cache"},
    {"GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER","CR-Blockanforderung aus Globalem Cache"},
    {"GLOBAL_CACHE_CONVERT_HEADER","Konvertierung in Globalem Cache"},
    {"TOP_5_LIBRARY_CACHE_LOCK_HEADER","Top 5 Library Cache-Sperren"},
    {"TOP_5_ROW_CACHE_LOCK_HEADER","Top 5 Row Cache-Sperren"},
    {"TOTAL_TRANSFER_BY_INST","Gesamter Transfer nach Instance"},
    {"LIBRARY_CACHE_LOCK_BY_INST","Library Cache-Sperre nach Instance"},
    {"ROW_CACHE_LOCK_BY_INST","Row Cache-Sperre nach Instance"},
    {"GLOBAL_CACHE_CONVERT_BY_INST","Konvertierung in Globalem Cache nach Instance"},
    {"GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST","Blockanforderung aus Globalem Cache nach Instance"},
    {"GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST","CR-Blockanforderung aus Globalem Cache nach Instance"},
    {"GES_HEADER","GES = Global Enqueue Service"},

    // RAC targets
    {"CLUSTER_DATABASE_LIST", "Cluster-Datenbanken"},
    {"UP_NODES", "Hochgefahrene Knoten"},

    // Delete flow
    {"RAC_INSTANCE_DELETE",
      "Sie m\u00f6chten Instance {0} aus Cluster-Datenbank {1} l\u00f6schen. Gehen Sie zu der Zielliste zur\u00fcck, und entfernen Sie stattdessen die Cluster-Datenbank."},
    {"RAC_DELETE_AGENT_ERROR_MSG",
   "Der Management Agent, der dieses Ziel \u00fcberwacht, ist aktuell nicht verf\u00fcgbar. Wenn der Agent nicht endg\u00fcltig aus dem Service entfernt wurde, brechen Sie diesen Vorgang ab. Sonst wird das Ziel nur aus dem Management Repository gel\u00f6scht."},
    {"RAC_COMP_DELETE_AGENT_ERROR_MSG",
   "Der bzw. die folgenden Management Agents, die dieses zusammengesetzte Ziel \u00fcberwachen, sind aktuell nicht verf\u00fcgbar. Es wird empfohlen, dass Sie die Agents starten, bevor Sie mit dem Vorgang fortfahren."},
    {"RAC_DATABASE_DELETE",
        "Sie sind im Begriff, Cluster-Datenbank {0} zu l\u00f6schen. Sie enth\u00e4lt die folgenden Instances. "
      + "Wenn Sie die Cluster-Datenbank l\u00f6schen, werden sie und alle zugeh\u00f6rigen Instances entfernt. "
      + "M\u00f6chten Sie fortfahren?"},
    {"CLUSTER_DELETE", "Sie sind im Begriff, Cluster {0} zu l\u00f6schen. Es enth\u00e4lt die folgenden Hosts. "
       + "Entfernen Sie zuerst die Host-Ziele, die Mitglied des Clusters sind, bevor Sie mit diesem Vorgang fortfahren."},
    {"CLUSTER_READY_DELETE", "Sie sind im Begriff, Cluster {0} zu l\u00f6schen. M\u00f6chten Sie fortfahren?"},
    {"OK_BUTTON", "OK"},
    {"NOT_AVALIABLE", "n/a"},
    {"TARGETS_TAB", "Ziele"},
    {"TARGETS_LOCATION", "Speicherort (Oracle-Standardverzeichnis)"},
    {"TARGETS_HOST", "Host"},
    {"TARGETS_LAST_LOAD_TIME", "Letzte Ladezeit"},
    {"WARNING_ALERT", "Nummer von Warnungs-Alert {0}"},
    {"CRITICAL_ALERT", "Anzahl von kritischen Alerts {0}"},
    {"UP_SINCE", "Hochgefahren seit"},
    {"DATABASE_NAME", "Datenbankname"},
    {"CONNECTION_DESCRIPTOR", "Connect-Deskriptor"},

    // Cluster cache coherency
    {"UP_INSTANCES","Hochgefahrene Instances"},
    {"CURRENT_UP_INSTANCES","Aktuell hochgefahrene Instances: {0}"},
    {"THROUGHPUT","Durchsatz"},
    {"DB_THROUGHPUT","Datenbankdurchsatz"},
    {"RATE","Rate"},
    {"SESSION_ACTIVITY", "Session-Aktivit\u00e4t"},
    {"COHERENCY_VS_READS","Cache-Koh\u00e4renz und Logische Lesezugriffe von Session (%)"},

    {"ADVISOR_INTRO_TEXT", 
          "Der Advisor-Assistent wird auf einer der Instances ausgef\u00fchrt. " +
          "W\u00e4hlen Sie die Instance, f\u00fcr die der Advisor-Assistent gestartet werden soll."},
    {"WARNING_HEADER", "Warnung"},
    {"ERROR_HEADER", "Fehler"},

    {"EMD_DOWN_TEXT",
  "Der bzw. die oben aufgef\u00fchrten Management Agents, die dieses Ziel \u00fcberwachen, sind aktuell nicht verf\u00fcgbar. " +
  "Wenn Sie wissen, dass der Agent endg\u00fcltig aus dem Service entfernt wurde, w\u00e4hlen Sie die folgende Option und " +
  "fahren mit dem Entfernen fort. Sonst brechen Sie den Vorgang ab, starten den bzw. die Agents und versuchen erneut, " +
  "das Ziel zu entfernen."},
    {"IGNORE_EMD_STATUS_LABEL", "Status des bzw. der Agents ignorieren"},

    {"HOSTS_RUNQUEUE_LENGTH", "Hosts: L\u00e4nge der Ausf\u00fchrungs-Queue"},
    {"HOSTS_PAGING_RATE", "Hosts: Paging-Rate"},	
    
    // Summay Page Enhancement
    {"DB_THROUGHPUT_BY_INST","Datenbankdurchsatz nach Instance:"},
    {"ACTIVE_SESSIONS_BY_INST","Aktive Sessions nach Instance: "},
    
    // Summay Page Enhancement for Clustered Hosts    
    {"CPU_UTIL_HEADER","CPU-Auslastung"},
    {"MEM_UTIL_HEADER","Speicherauslastung"},
    {"IO_UTIL_HEADER","Platten-E/A-Auslastung"},
    {"CPU_UTIL_UNIT","CPU Gesamt"},
    {"MEM_UTIL_UNIT","Speicherauslastung (%)"},
    {"IO_UTIL_UNIT","Gesamte E/A-Vorg\u00e4nge pro Sekunde"},    
    
    {"CLUSTER_OS", "Betriebssystem"},
    {"CLUSTER_HW", "Hardware-Plattform"},
    {"CLUSTER_VER", "Clusterware-Version"},
    {"VIOLATIONS", "Policy-Verletzungen"},
  
    {"SELECT_INSTLIST_INTRO_TEXT", 
          "Es sind mehr als 5 Instances f\u00fcr die Cluster-Datenbank vorhanden. " +
          "W\u00e4hlen Sie die 5 Instances, an denen Sie interessiert sind, um " + 
          "eine detaillierte Aufgliederung anzuzeigen."},
    
    {"SELECT_HOSTLIST_INTRO_TEXT", 
          "Es sind mehr als 5 Knoten f\u00fcr die Cluster-Datenbank vorhanden. " +
          "W\u00e4hlen Sie die 5 Knoten, an denen Sie interessiert sind, um " + 
          "eine detaillierte Aufgliederung anzuzeigen."},

    {"AVAILABLE_LIST", "Verf\u00fcgbare Liste"}, 
    {"SELECTED_LIST", "Ausgew\u00e4hlte Liste"},
    {"CUSTOMIZE_BUTTON", "Anpassen"},

    // Add cluster
    {"ADD_CLUSTER", "Ziel hinzuf\u00fcgen: Cluster"},
    {"CLUSTER_NAME", "Cluster-Name"},        
    {"AVAIL_HOSTS", "Verf\u00fcgbare Hosts"}, 
    {"SEL_HOSTS", "Ausgew\u00e4hlte Hosts"},
    {"SEL_HOST_MSG", "W\u00e4hlen Sie die Hosts, die Bestandteil dieses Clusters sind."},
    {"ADD", "Hinzuf\u00fcgen"},
    
    {"ERR_DUP_NAME", "Cluster {0} ist schon vorhanden."},
    {"ERR_EMP_NAME", "Cluster-Name muss angegeben werden."},
    {"ERR_SPC_NAME", "Cluster-Name darf kein Leerzeichen enthalten."},
    {"ERR_EMP_HOST", "Mindestens ein Host muss ausgew\u00e4hlt sein."},
    {"ERR_HST_IN_CLS", "Host {0} ist schon in dem Cluster {1} enthalten."},
       
    // configure cluster
    {"CONFIGURE_CLUSTER", "Ziel konfigurieren: Cluster"},
    {"UPDATE", "Aktualisieren"},
    {"ERR_REMOTE_HOST", "Das Entfernen eines bestehenden Hosts aus einem Cluster wird nicht unterst\u00fctzt."},
    {"ERR_NO_CHG", "Keine \u00c4nderung zur Aktualisierung."},
    {"SAVE_CLUST", "Cluster {0} wird gespeichert ... "},
    {"SAVE_CLUST_T_HOST", "     Cluster {0} wird in Host {1} gespeichert ... "},
    {"DONE", "Fertig."},
    {"UPDATE_CLUST", "Cluster {0} aktualisieren ... "}
  };
}
