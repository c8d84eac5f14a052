/*
 * Supplies the German user-interface text for a page that lists cluster-managed database services
 * and starts, stops, enables, disables and relocates them on individual instances or on all
 * instances. The class is a java.util.ListResourceBundle, so ResourceBundle.getBundle can load it
 * by its base name plus the "_de" locale suffix. On the first lookup, the inherited code calls
 * getContents once and copies the key/value pairs into its own map, and later getString or
 * getObject calls read from that map. Keys with no row here resolve through the usual parent chain
 * of the bundle family.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * The class name must be the bundle's base name plus "_de" for ResourceBundle.getBundle to choose
 * it for a German locale. Renaming the class or moving it to another package breaks that lookup,
 * and callers silently get the fallback bundle's text instead. Each key listed below must be
 * spelled exactly as in the sibling bundles of the same family, because a key that differs by one
 * character is treated as absent here and resolves to the parent's value.
 */
public class RacServicesMsg_de extends ListResourceBundle
{


  /**
   * ResourceBundle.getBundle creates the bundle by reflection with a public no-argument
   * constructor, so this constructor must stay public and parameterless even though it does
   * nothing. Every translated value lives in the static array, so there is no per-instance state
   * to set up.
   */
  public RacServicesMsg_de()
  {
  }


  /**
   * ListResourceBundle calls this method to fill its lookup table. It reads each row as a
   * two-element array, with a String key in slot 0 and the value in slot 1. A null key or null
   * value makes that load throw NullPointerException. If two rows share a key, the later row
   * silently replaces the earlier one in the map, so a duplicated key hides the first text without
   * any error.
   */
  public Object[][] getContents() {
      // The method hands back the shared static array itself rather than a copy. Because the
      // superclass copies the rows into its own map only on first use, changing an array element
      // after the bundle has loaded would not change what lookups return for that bundle instance.
      return contents;
  }


  static final Object[][] contents = {
    {"SERVICENAME", "Service-Name"},
    {"INSTANCENAME", "Instance-Name"},
    {"RUNNING_INSTANCES", "Ausgef\u00FChrte Instances"},
    {"PREFERRED_INSTANCES", "Bevorzugte Instances"},
    {"AVAILABLE_INSTANCES", "Verf\u00FCgbare Instances"},
    {"TAF_POLICY", "Transparent Application Failover (TAF) Policy"},
    {"STATUS", "Status"},
    {"SERVICE_STATUS", "Service-Status"},
    {"SERVICE_STATUS_FORINST", "Service-Status f\u00FCr Instance"},
    {"INSTANCE_STATUS", "Instance-Status"},
    {"CONFIGURATION", "Service-Policy"},
    {"ADVICE", "Status-Details"},
    {"ADVICE_MAIN_WARNING_SERVICE_DISABLED", "Service ist auf allen Instances deaktiviert."},
    {"ADVICE_MAIN_WARNING_SERVICE_DOWN", "Service ist nicht gestartet."},
    {"ADVICE_MAIN_WARNING_SERVICE_RUNNING", "Service ist mit Warnungen gestartet."},
    {"ADVICE_MAIN_WARNING_PREFINST_PROBLEM", "Service ist auf einer oder mehreren bevorzugten Instances heruntergefahren."},
    {"ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM", "Service ist auf einer oder mehreren bevorzugten und und einer oder mehreren verf\u00FCgbaren Instances heruntergefahren."},
    {"ADVICE_MAIN_WARNING_AVAILINST_PROBLEM", "Bei einer oder mehreren verf\u00FCgbaren Instances liegt ein Problem vor."},
    {"ADVICE_MAIN_SERVICE_UP", "Service ist auf allen bevorzugten Instances gestartet."},
    {"ADVICE_DETAIL_WARNING_PREFINST_DOWN", "Bevorzugte Instance ist heruntergefahren."},
    {"ADVICE_DETAIL_WARNING_PREFINST_DISABLED", "Service ist auf dieser bevorzugten Instance deaktiviert."},
    {"ADVICE_DETAIL_WARNING_PREFINST_STOPPED", "Service ist auf dieser bevorzugten Instance gestoppt."},
    {"ADVICE_DETAIL_WARNING_AVAILINST_DOWN", "Verf\u00FCgbare Instance ist heruntergefahren"},
    {"ADVICE_DETAIL_WARNING_AVAILINST_DISABLED", "Service ist auf dieser verf\u00FCgbaren Instance deaktiviert."},
    {"SERVICES_TITLE", "Cluster-verwaltete Datenbank-Services"},
    {"SERVICES_DESC", "Als N\u00E4chstes wird der Status aller cluster-verwalteten Services angezeigt, die f\u00FCr die aktuelle Datenbank definiert sind. W\u00E4hlen Sie einen Service, um den Status seiner Instances zu verwalten."},
    {"MANAGE_SERVICE", "Service verwalten"},
    {"START_SERVICE", "Service starten"},
    {"STOP_SERVICE", "Service stoppen"},
    {"ENABLE_SERVICE", "Service aktivieren"},
    {"DISABLE_SERVICE", "Service deaktivieren"},
    {"ENABLE", "Aktivieren"},
    {"DISABLE", "Deaktivieren"},
    {"STOP", "Stoppen"},
    {"START", "Starten"},
    {"RELOCATE", "Umspeichern"},
    {"ENABLE_ALL", "Alle aktivieren"},
    {"DISABLE_ALL", "Alle deaktivieren"},
    {"STOP_ALL", "Alle stoppen"},
    {"START_ALL", "Alle starten"},
    {"SERVICE_DETAILS_TITLE", "Cluster-verwalteter Datenbank-Service: {0}"},
    {"SERVICE_DETAILS_DESC", "Der Service wurde zur Ausf\u00FChrung auf den folgenden Instances konfiguriert. Ein Service wurde m\u00F6glicherweise auf einer Instance gestoppt, wenn die Instance heruntergefahren oder f\u00FCr den Service deaktiviert ist. Wenn ein Service auf einer heruntergefahrenen Instance gestartet wird, wird zuerst die heruntergefahrene Instance hochgefahren."},
    {"OPERATION_DOALL_TEXT", "Vorgang auf allen Instances ausf\u00FChren"},
    {"TIP_LABEL", "Tipp"},
    {"INSTANCE_HEADER", "Instances"},
    {"TAF_NONE_TIP_TEXT", "Mit dieser Policy erfolgt kein Failover des Services auf verf\u00FCgbare Instances. "},
    {"TAF_BASIC_TIP_TEXT", "Mit dieser Policy erfolgt ein Failover des Services auf verf\u00FCgbare Instances, wobei die zum Zeitpunkt des Failovers bestehenden Verbindungen benutzt werden."},
    {"TAF_PRECONNECT_TIP_TEXT", "Mit dieser Policy erfolgt ein Failover des Services auf verf\u00FCgbare Instances, wobei die vor dem Zeitpunkt des Failovers aufgebauten Verbindungen benutzt werden."},
    {"PAGE_REFRESHED", "Seite aktualisiert"},
    {"REFRESH_BUTTON", "Aktualisieren"},
    {"SPECIFY_CREDENTIALS_HEADER", "Cluster-verwaltete Datenbank-Services: Cluster-Anmeldung"},
    {"SPECIFY_CREDENTIALS_DESC", "Geben Sie die Betriebssystem-ID-Daten ein, um sich bei dem Cluster anzumelden, auf dem die Cluster-Datenbank gespeichert ist."},
    {"CLUSTER_USER_TEXT", "Benutzername"},
    {"CLUSTER_PASS_TEXT", "Kennwort"},
    {"OK_BUTTON", "OK"},
    {"CANCEL_BUTTON", "Abbrechen"},
    {"LOGIN_BUTTON", "Anmelden"},
    {"ENABLE_TITLE", "Service aktivieren"},
    {"ENABLE_DESC", "Ein Service kann entweder f\u00FCr alle bevorzugten und verf\u00FCgbaren Instances oder nur f\u00FCr eine spezifische Instance ausgew\u00E4hlt werden. "},
    {"ENABLE_DOALL_TEXT", "Service f\u00FCr alle Instances aktivieren"},
    {"ENABLE_TABLE_DESC", "W\u00E4hlen Sie eine der folgenden Instances:"},
    {"DISABLE_TITLE", "Service deaktivieren"},
    {"DISABLE_DESC", "Ein Service kann entweder f\u00FCr alle bevorzugten und verf\u00FCgbaren Instances, die gestoppt sind, oder nur f\u00FCr eine spezifische Instance deaktiviert werden. Um den gestarteten Service auf einer Instance zu deaktivieren, stoppen Sie zuerst den Service."},
    {"DISABLE_DOALL_TEXT", "Service f\u00FCr alle gestoppten Instances deaktivieren"},
    {"DISABLE_TABLE_DESC", "W\u00E4hlen Sie eine der folgenden Instances:"},
    {"START_TITLE", "Service starten"},
    {"START_DESC", "Ein aktivierter Service kann auf allen bevorzugten Instances oder nur auf einer bestimmten Instance gestartet werden. Ein Service kann nicht auf einer Instances gestartet werden, die heruntergefahren ist. Wenn eine bevorzugte Instance heruntergefahren ist, wird der Service auf einer verf\u00FCgbaren Instance gestartet (sofern eine solche definiert wurde). Um einen deaktivierten Service auf einer Instance zu starten, aktivieren Sie zuerst den Service."},
    {"START_DOALL_TEXT", "Service starten"},
    {"START_TABLE_DESC", "W\u00E4hlen Sie eine der folgenden Instances:"},
    {"STOP_TITLE", "Service stoppen"},
    {"STOP_DESC", "Ein Service kann auf allen bevorzugten und verf\u00FCgbaren Instances, die aktuell gestartet sind, oder nur auf einer bestimmten Instance gestoppt werden."},
    {"STOP_DOALL_TEXT", "Service f\u00FCr alle gestarteten Instances stoppen"},
    {"STOP_TABLE_DESC", "W\u00E4hlen Sie eine der folgenden Instances:"},
    {"RELOCATE_TITLE", "Service von Instance umspeichern: {0}"},
    {"RELOCATE_DESC", "Ein Service kann von einer Instance, auf der er ausgef\u00FChrt wird, in eine Ziel-Instance umgespeichert werden, auf der er nicht ausgef\u00FChrt wird. Der Service muss von einer bevorzugten zu einer verf\u00FCgbaren Instance umgespeichert werden."},
    {"RELOCATE_FROMTABLE_DESC", "W\u00E4hlen Sie eine der folgenden Instances, auf der der Service aktuell ausgef\u00FChrt wird:"},
    {"RELOCATE_TARGETTABLE_DESC", "Wenn ein Service zwischen zwei Instances umgespeichert wird, wird der Service auf der ersten Instance gestoppt und auf der zweiten Instance gestartet. W\u00E4hlen Sie eine Instance, auf die umgespeichert werden soll."},
    {"NO_SERVICES_FOUND", "Keine Services gefunden"},
    {"NO_INST_FOUND", "Keine Instances gefunden"},
    {"NO_ENABLED_INST_FOUND", "Alle Instances sind deaktiviert"},
    {"NO_STARTED_INST_FOUND", "Keine gestarteten Instances gefunden"},
    {"NO_DISABLED_INST_FOUND", "Alle Instances sind aktiviert"},
    {"CONNECTION_ERROR", "Verbindungsfehler"},
    {"NO_EMDS_FOUND", "Alle EMDs sind heruntergefahren. Pr\u00FCfen Sie, ob EMDs erfolgreich gestartet wurden."},
    {"VALIDATION_ERROR", "Validierungsfehler"},
    {"INVALID_LOGIN", "Ung\u00FCltige Anmelde-ID-Daten."},
    {"STATUS_ERROR", "Fehler beim Erfassen des Status"},
    {"PROCESS_ERROR", "Verarbeitungsfehler"},
    {"INVALID_CREDENTIALS_MSG", "Geben Sie g\u00FCltige Betriebssystem-ID-Daten f\u00FCr die Knoten ein, auf denen die Cluster-Datenbank gespeichert ist. "},
    {"INVALID_CRED_TITLE", "Ung\u00FCltige BS-ID-Daten"},
    {"PARSE_ERROR_MSG", "Fehler beim Parsen der SRVCTL-Ausgabe. Stellen Sie sicher, dass SRVCTL einwandfrei arbeitet, und dass Datenbank-Version 10i oder h\u00F6her benutzt wird. "},
    {"PARSE_ERROR_TITLE", "Srvctl Parse-Fehler"},
    {"SRVCTL_ERROR_MSG", "Beim Aufruf des Dienstprogramms SRVCTL auf Host {0} ist ein Fehler aufgetreten. Stellen Sie sicher, dass CRS-Prozesse und SRVCTL richtig arbeiten. Beachten Sie die folgenden Fehler:"},
    {"SRVCTL_FROMOP_ERROR_MSG", "Bei der Ausf\u00FChrung des Vorgangs ist ein Fehler aufgetreten. Stellen Sie sicher, dass CRS-Prozesse und SRVCTL richtig arbeiten. Aktualisieren Sie die Seite, um den aktuellen Status anzuzeigen. Beachten Sie folgenden Fehler:"},
    {"SRVCTL_ERROR_TITLE", "Srvctl-Fehler"},
    {"UNKNOWN_ERROR_MSG", "Unbekannter Fehler beim Erfassen von Service-Daten. Stellen Sie sicher, dass CRS-Prozesse und SRVCTL richtig arbeiten."},
    {"UNKNOWN_ERROR_TITLE", "Unbekannter Fehler"},
    {"ON_ALL_INSTANCES", "auf allen Instances"},
    {"ON_ONE_INSTANCE", "auf Instance"},
    {"FROM_INSTANCE", "von Instance"},
    {"TO_INSTANCE", "zu Instance"},
    {"SELECT_INSTANCE", "W\u00E4hlen Sie eine Instance."},
    {"ENABLE_ERROR", "Service aktivieren: Fehler"},
    {"ENABLE_INFO", "Service aktivieren"},
    {"ENABLE_SUCCESS", "Service aktivieren: Erfolgreich"},
    {"ENABLE_SUCCESS_TEXT", "Service erfolgreich aktiviert"},
    {"ENABLE_NOINSTANCES_TEXT", "Der Service {0} ist schon auf allen bevorzugten und verf\u00FCgbaren Instances aktiviert."},
    {"INSTANCE_ALREADY_ENABLED", "Der Service {0} ist schon auf Instance {1} aktiviert."},
    {"ENABLE_SUCCESS_ONE_INSTANCE", "Der Service {0} wurde erfolgreich auf Instance {1} aktiviert."},
    {"ENABLE_SUCCESS_ALL_INSTANCES", "Der Service {0} wurde erfolgreich auf allen Instances aktiviert."},
    {"ENABLE_SUCCESS_SERVICE", "Der Service {0} wurde erfolgreich aktiviert."},
    {"SERVICE_ALREADY_ENABLED", "Der Service {0} ist schon aktiviert."},
    {"DISABLE_ERROR", "Service deaktivieren: Fehler"},
    {"DISABLE_INFO", "Service deaktivieren"},
    {"DISABLE_SUCCESS", "Service deaktivieren: Erfolgreich"},
    {"DISABLE_SUCCESS_TEXT", "Service erfolgreich deaktiviert"},
    {"DISABLE_NOINSTANCES_TEXT", "Der Service {0} kann nicht deaktiviert werden. Der Service ist entweder schon deaktiviert oder auf allen bevorzugten und verf\u00FCgbaren Instances gestartet. Um einen gestarteten Service auf einer Instance zu deaktivieren, stoppen Sie zuerst den Service."},
    {"INSTANCE_ALREADY_DISABLED", "Der Service {0} ist schon auf Instance {1} deaktiviert."},
    {"NODISABLE_INSTANCE_STARTED", "Der Service {0} kann auf Instance {1} nicht deaktiviert werden, weil diese Instance aktuell gestartet ist. Um den Service auf Instance {1} zu deaktivieren, m\u00FCssen Sie zuerst den Service stoppen."},
    {"DISABLE_SUCCESS_ONE_INSTANCE", "Der Service {0} wurde erfolgreich auf Instance {1} deaktiviert."},
    {"DISABLE_SUCCESS_ALL_INSTANCES", "Der Service {0} wurde erfolgreich auf allen Instances deaktiviert."},
    {"DISABLE_SUCCESS_SERVICE", "Der Service {0} wurde erfolgreich deaktiviert."},
    {"SERVICE_ALREADY_DISABLED", "Der Service {0} ist schon deaktiviert."},
    {"NODISABLE_SERVICE_STARTED", "Der Service {0} kann nicht deaktiviert werden, weil er auf mindestens einer Instance hochgefahren ist. Um den Service zu deaktivieren, stoppen Sie ihn zuerst."},
    {"START_ERROR", "Service starten: Fehler"},
    {"START_INFO", "Service starten"},
    {"START_SUCCESS", "Service starten: Erfolgreich"},
    {"START_SUCCESS_TEXT", "Service erfolgreich gestartet"},
    {"START_NOINSTANCES_TEXT", "Der Service {0} kann nicht gestartet werden. Der Service ist entweder schon gestartet oder auf allen bevorzugten und verf\u00FCgbaren Instances deaktiviert. Um einen deaktivierten Service auf einer Instance zu starten, m\u00FCssen Sie den Service zuerst aktivieren."},
    {"INSTANCE_ALREADY_STARTED", "Der Service {0} ist schon auf Instance {1} gestartet."},
    {"NOSTART_INSTANCE_DISABLED", "Der Service {0} kann nicht auf Instance {1} gestartet werden, weil diese Instance aktuell deaktiviert ist. Um den Service auf Instance {1} zu starten, m\u00FCssen Sie den Service zuerst aktivieren."},
    {"START_SUCCESS_ONE_INSTANCE", "Der Service {0} wurde erfolgreich auf Instance {1} gestartet."},
    {"START_SUCCESS_ALL_INSTANCES", "Der Service {0} wurde erfolgreich auf allen Instances gestartet."},
    {"START_SUCCESS_SERVICE", "Der Service {0} wurde erfolgreich gestartet."},
    {"SERVICE_ALREADY_STARTED", "Der Service {0} ist schon gestartet."},
    {"SERVICE_ALREADY_STARTED_CARDINALITY", "Der Service ist schon auf {0} Instance(s) gestartet und entspricht der Anzahl von bevorzugten Instances, die f\u00FCr diesen Service definiert sind."},
    {"NOSTART_SERVICE_DISABLED", "Der Service {0} kann nicht gestartet werden, weil er deaktiviert ist. Um den Service zu starten, aktivieren Sie ihn zuerst."},
    {"STOP_ERROR", "Service stoppen: Fehler"},
    {"STOP_INFO", "Service stoppen"},
    {"STOP_SUCCESS", "Service stoppen: Erfolgreich"},
    {"STOP_SUCCESS_TEXT", "Service erfolgreich gestoppt"},
    {"STOP_NOINSTANCES_TEXT", "Der Service {0} ist schon auf allen bevorzugten und verf\u00FCgbaren Instances gestoppt."},
    {"INSTANCE_ALREADY_STOPPED", "Der Service {0} ist schon auf Instance {1} gestoppt."},
    {"STOP_SUCCESS_ONE_INSTANCE", "Der Service {0} wurde erfolgreich auf Instance {1} gestoppt."},
    {"STOP_SUCCESS_ALL_INSTANCES", "Der Service {0} wurde erfolgreich auf allen Instances gestoppt."},
    {"STOP_SUCCESS_SERVICE", "Der Service {0} wurde erfolgreich gestoppt."},
    {"SERVICE_ALREADY_STOPPED", "Der Service {0} ist schon gestoppt."},
    {"RELOCATE_ERROR", "Service umspeichern: Fehler"},
    {"RELOCATE_INFO", "Service umspeichern"},
    {"RELOCATE_SUCCESS", "Service umspeichern: Erfolgreich"},
    {"RELOCATE_SUCCESS_TEXT", "Der Service {0} wurde erfolgreich von Instance {1} zu Instance {2} umgespeichert."},
    {"RELOCATE_NOINSTANCES_TEXT", "Der ausgew\u00E4hlte Service kann nicht umgespeichert werden. Entweder ist der Service aktuell auf keiner der Instances gestartet oder es sind keine Ziel-Instances verf\u00FCgbar."},
    {"RELOCATE_FROMINST_NOTSTARTED", "Der Service {0} kann nicht von Instance {1} umgespeichert werden. Der Service ist aktuell nicht auf Instance {1} gestartet. Zur Umspeicherung w\u00E4hlen Sie eine Instance, auf der der Service gestartet ist."},
    {"RELOCATE_NOTARGETINST", "Der Service {0} kann nicht umgespeichert werden. Es sind keine Ziel-Instances zur Umspeicherung verf\u00FCgbar. Zur Umspeicherung stellen Sie sicher, dass der Service gestoppt und auf mindestens einer Instance aktiviert ist. Au\u00dFerdem muss die Umspeicherung zwischen einer bevorzugten und einer verf\u00FCgbaren Instance erfolgen."},
    {"DISABLED_TEXT", "Deaktiviert"},
    {"STOPPED_TEXT", "Gestoppt"},
    {"STARTED_TEXT", "Wird ausgef\u00FChrt"},
    {"UNKNOWN_TEXT", "Unbekannt"},
    {"PREFERRED_TEXT", "Bevorzugt"},
    {"AVAILABLE_TEXT", "Verf\u00FCgbar"},
    {"PROCESS_START_SERVICE_TEXT", "Service {0} wird gestartet..."},
    {"PROCESS_STOP_SERVICE_TEXT", "Service {0} wird gestoppt..."},
    {"PROCESS_ENABLE_SERVICE_TEXT", "Service {0} wird aktiviert..."},
    {"PROCESS_DISABLE_SERVICE_TEXT", "Service {0} wird deaktiviert..."},
    {"PROCESS_START_TEXT", "Service {0} wird auf Instance {1} gestartet..."},
    {"PROCESS_STOP_TEXT", "Service {0} wird auf Instance {1} gestoppt..."},
    {"PROCESS_ENABLE_TEXT", "Service {0} wird auf Instance {1} aktiviert..."},
    {"PROCESS_DISABLE_TEXT", "Service {0} wird auf Instance {1} deaktiviert..."},
    {"PROCESS_RELOCATE_TEXT", "Service {0} wird von Instance {1} zu Instance {2} umgespeichert..."},
    {"PROCESS_PAGELOAD_TEXT", "Statusinformationen werden abgerufen..."},
    {"CONFIRM_OP_HEADER", "Best\u00E4tigung"},
    {"CONFIRM_DISABLE_SERVICE_TEXT", "M\u00F6chten Sie den Service {0} wirklich deaktivieren?"},
    {"CONFIRM_STOP_SERVICE_TEXT", "M\u00F6chten Sie den Service {0} wirklich stoppen?"},
    {"CONFIRM_DISABLE_TEXT", "M\u00F6chten Sie den Service {0} wirklich auf Instance {1} deaktivieren?"},
    {"CONFIRM_STOP_TEXT", "M\u00F6chten Sie den Service {0} wirklich auf Instance {1} stoppen?"},
    {"NO_BUTTON", "Nein"},
    {"YES_BUTTON", "Ja"}

  };






}
