/*
 * German text for a database state-change user interface: choosing startup or shutdown, mount and
 * open modes, startup and shutdown options, host and database credentials, confirmation pages,
 * progress notices, and success and error messages. Callers do not call this class's methods
 * directly. ResourceBundle.getBundle chooses it for a German locale by its _de suffix and then
 * calls getContents once to build its key lookup. After that, getString or getObject return the
 * value for a key. Editing the text is safe only if every key string stays exactly as it is,
 * because callers look values up by key.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle is enough to make a working bundle. The library handles caching,
 * key lookup and fallback to a parent bundle, so this class only has to supply the key/value
 * table. If getBundle linked a parent bundle, a key missing from this table is looked up there. A
 * key found in neither throws MissingResourceException at lookup time, not when the bundle loads.
 */
public class ChangeStateMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the bundle is first queried, not on every lookup. It copies
   * each row into an internal hash map, so the order of rows in the table has no effect on lookup.
   */
  public Object[][] getContents()
  {
    // This returns the shared static table itself, not a copy, so each call hands back the same
    // array object. The library reads the table while building its map. Any later change to the
    // array does not reach a bundle whose map is already built.
    return contents;
  }

  static final Object[][] contents =
  { 
    {"OPERATION_HEADER", "Vorgang angeben"},
    
    {"SPECIFY_OPERATION_DESC", "Geben Sie den Datenbankvorgang an, den Sie ausführen möchten"},
                      
    {"SYSOPER_OPERATION_DESC", "Da Sie als SYSOPER angemeldet sind, stehen Ihnen die Datenbankstatusinformationen nicht zur Verfügung. Wenn Sie den aktuellen Status der Datenbank wissen müssen, melden Sie sich als SYSDBA an. Sonst können Sie die Datenbank nur blind hoch- oder herunterfahren."},

    {"STARTUP_DATABASE", "Datenbank hochfahren"},

    {"SHUTDOWN", "Datenbank herunterfahren"},
  
    {"START", "Instance starten"},
  
    {"MOUNT", "Datenbank mounten"},
  
    {"OPEN", "Datenbank öffnen"},
  
    {"START_DESC", "Diese Option lässt den Zugriff zur Datenbank nicht zu und sollte im Allgemeinen nur beim Neuerstellen von Kontrolldateien benutzt werden."},

    {"MOUNT_DESC", "Diese Option lässt bestimmte Wartungsvorgänge zu, z.B. das Umbenennen von Datendateien, Hinzufügen, Löschen oder Umbenennen von Redo Log-Dateien, Aktivieren und Deaktivieren von Redo-Archivierungsoptionen, Ausführen des vollständigen Datenbank-Recoverys. Sie lässt keinen allgemeinen Zugriff auf die Datenbank zu. "},

    {"OPEN_DESC", "Mit dieser Option kann sich jeder gültige Benutzer bei der Datenbank anmelden und typische Vorgänge des Datenzugriffs ausführen."},

    {"SHUTDOWN_MODE_DESC", "Geben Sie den Herunterfahren-Modus an" }, 

    {"BOUNCE_DB_SHUTDOWN_MODE_DESC", "Dieser Vorgang erfordert das Herunterfahren und Neustarten der Datenbank. Geben Sie den Herunterfahren-Modus an."} ,
    {"SHUTDOWN_NORMAL","Normal"} ,
    {"SHUTDOWN_TRANSACTIONAL","Transaktion"},
    {"SHUTDOWN_IMMEDIATE","Sofort"},
    {"SHUTDOWN_ABORT","Abbruch"},
    { "SHUTDOWN_NORMAL_DESC","Wartet, bis sich alle aktuell angemeldeten Benutzer von der Datenbank abgemeldet haben" },
    {"SHUTDOWN_TRANSACTIONAL_DESC","Meldet alle angemeldeten Benutzer nach Abschluss der Transaktionen ab" },
    {"SHUTDOWN_IMMEDIATE_DESC","Rollt aktive Transaktionen zurück und meldet alle angemeldeten Benutzer ab" },
    {"SHUTDOWN_ABORT_DESC","Fährt sofort herunter, indem die Datenbank-Instance abgebrochen wird" },

    {"IMPLICIT_SHUTDOWN_OPTIONS_HEADER","Optionen für das Herunterfahren der Datenbank"},
    {"STARTUP_MODE_DESC","Hochfahren-Modus"},
    {"STARTUP_OPTIONS_INIT_PAPAM_HEADER","Initialisierungsparameter"},

    {"STARTUP_OPTIONS_USE_DEFAULT","Standard-Initialisierungsparameter verwenden"},
    {"STARTUP_OPTIONS_SPECIFY_PFILE","Parameterdatei (pfile) auf dem Rechner mit dem Datenbank-Server angeben"},
    {"STARTUP_PFILE_TIP","Geben Sie den vollständigen Namen für die pfile an."},
    {"STARTUP_OPTIONS_OTHERS","Weitere Hochfahren-Optionen"},
    {"STARTUP_OPTIONS_RESTRICT","Zugriff zu Datenbank einschränken"},
    {"STARTUP_OPTIONS_RESTRICT_DESC","Im eingeschränkten Modus ist die Datenbank nur für administrative Mitarbeiter zugänglich. Dieser Modus wird typischerweise zum Exportieren, Importieren und Laden von Datenbankdaten benutzt und während bestimmter Migrations- oder Upgrade-Vorgänge."},
    {"STARTUP_OPTIONS_FORCE","Hochfahren von Datenbank erzwingen"},
    {"STARTUP_OPTIONS_FORCE_DESC","Beim erzwungenen Hochfahren wird die Datenbank mit dem Abbruch-Modus heruntergefahren, bevor sie neu gestartet wird. Verwenden Sie diese Option nur, wenn Sie Probleme beim Hochfahren haben."},
    {"STARTUP_OPTIONS_READ_ONLY","Schreibgeschützter Modus"},
    {"STARTUP_OPTIONS_READ_ONLY_DESC","Wenn eine Datenbank im schreibgeschützten Modus geöffnet wird, können Sie eine geöffnete Datenbank abfragen, wobei potenzielle Online-Änderungen am Dateninhalt ausgeschlossen sind. Idealerweise wird eine Datenbank im schreibgeschützten Modus geöffnet, während eine Standby-Datenbank zwischen dem schreibgeschützten Modus und Recovery-Modus wechselt."},

    { "SHUTDOWN_DATABASE_OPTIONS",  "Erweiterte Herunterfahren-Optionen" },
    {"STARTUP_DATABASE_OPTIONS","Erweiterte Hochfahren-Optionen" },
    {"OPEN_OPTIONS_DESC","Erweiterte Öffnen-Optionen"},

    {"SPECIFY_CREDENTIALS_DESC","Geben Sie die folgenden ID-Daten an, um den Status der Datenbank zu ändern."},
    {"SPECIFY_CREDENTIALS_RESTART_DESC","Geben Sie die folgenden ID-Daten an, um die Datenbank neu zu starten."},
    {"CREDENTIALS_HEADER","ID-Daten von Host- und Zieldatenbank angeben"},
    {"SPECIFY_HOST_CREDENTIALS","Host-ID-Daten"}, 
    {"SPECIFY_DATABASE_CREDENTIALS","Datenbank-ID-Daten"},
    {"SPECIFY_HOST_CREDENTIALS_DESC","Geben Sie den BS-Benutzernamen und das Kennwort ein, um sich bei dem Ziel-Datenbankrechner anzumelden."},
    {"SPECIFY_DB_CREDENTIALS_DESC","Geben Sie die ID-Daten für die Zieldatenbank an."},
    {"SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT","Um die BS-Berechtigungsprüfung zu benutzen, lassen Sie die Felder für den Benutzernamen und das Kennwort leer."},
    
    {"SYSDBA_DATABASE_CREDENTIALS_LABEL","Beachten Sie, dass Sie sich als SYSDBA oder SYSOPER bei der Datenbank anmelden müssen, um den Status der Datenbank zu ändern."},
    {"SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL","Beachten Sie, dass Sie sich als SYSDBA oder SYSOPER bei der Datenbank anmelden müssen, um die Datenbank neu zu starten."},
    {"OS_USER_NAME", "Benutzername"} ,
    {"OS_USER_PASSWORD", "Kennwort"},
    {"DB_USER_NAME", "Benutzername"} , 
    {"DB_USER_PASSWORD", "Kennwort"},
    {"DB_USER_ROLE","Rolle"},
    {"VIEW_UPDATE_DETAILS", "Status-Details ändern"},
    {"VIEW_UPDATE_DETAILS_FOR_RESTART_DB", "Details zu Datenbank neu starten"},
    { "ERROR_MESSAGE_TITLE", "Fehlermeldung"},
    { "ERROR_MESSAGE_TEXT", "Der Vorgang war nicht erfolgreich."},
    { "UPDATE_MESSAGE_TITLE", "Meldung aktualisieren"},
    { "UPDATE_MESSAGE_TEXT", "Die Änderung wurde erfolgreich vorgenommen."},

    {"CHANGE_STATE_UPDATE_MESSAGE_TEXT", "Der Status der Datenbank wurde erfolgreich von {0} in {1} geändert."},
    {"CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "Der Status der Datenbank wurde erfolgreich in {0} geändert."},
    {"CHANGE_STATE_UPDATE_NOTE", "Beachten Sie, dass der aktuelle Status auf dieser Seite aktualisiert wird, wenn die neuen Statusinformationen in das Repository hochgeladen werden."},
    {"RESTART_DB_UPDATE_MESSAGE_TEXT","Die Datenbank wurde erfolgreich mit den neuen Parametern neu gestartet."},
    {"RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT","Der Datenbankstatus wurde erfolgreich im Modus {0} neu gestartet."},
    { "VIEW_DETAILS", "Details anzeigen"},
    { "OK", "OK"},
    { "CANCEL" , "Abbrechen"},
    { "CONTINUE", "Fortfahren"},
    { "BACK", "Zurück" },
    { "CURRENT_STATUS", "Aktueller Status" }, 
    { "YES","Ja"},
    { "NO", "Nein"},
    { "COMMON_HEADER_CHANGE_STATE", "Hochfahren/Herunterfahren:" },
    { "COMMON_HEADER_RESTART_DB", "Datenbank neu starten:" },
    { "CURRENT_OPERATION_HEADER", "Bestätigung" },
    { "SHOW_SQL_BUTTON", "SQL anzeigen" } ,
    { "ADVANCED_BUTTON", "Erweiterte Optionen"},
    { "OPERATION", "Vorgang" },

    {"CURRENT_STATE_INFO", "Die Datenbank befindet sich aktuell im Status {0}."},
    {"SHUTDOWN_NEEDED", "Der Vorgang erfordert ein Herunterfahren der Datenbank."},
    {"RESTART_DESC", "Neustarten der Datenbank nach dem Herunterfahren {0} " },
    { "SHUTDOWN_DESC", "Herunterfahren {0} " },
    { "STARTUP_DESC", "Datenbank im Modus {0} hochfahren" },
    { "MOUNT_ONLY_DESC", "Datenbank mounten" },
    { "OPEN_ONLY_DESC", "Datenbank öffnen"  },
    { "MOUNT_AND_OPEN_DESC", "Datenbank mounten und öffnen"},
    { "DEFAULT_INITPARAM_DESC", "Standard"  },
    { "PFILE_SPECIFIED_DESC", "pfile {0}"  },
    { "RESTRICTED_LABEL", "Eingeschränkt"  },
    { "FORCE_LABEL", "Erzwingen"  },
    { "READONLY_LABEL", "Schreibgeschützter Modus"  },

    { "CONFIRM_OPERATION", "Möchten Sie diesen Vorgang wirklich ausführen?"  },

    { "UPDATE_INIT_PARAM_FILE_MESSAGE","Beachten Sie, dass die folgenden Parameter für das Hochfahren der Datenbank benutzt wurden. Ersetzen Sie Ihre Initialisierungsparameterdatei durch folgende Inhalte."},

    { "RESTARTDBWITHINITPARAMETERS_SQL_DESC","Der Hochfahren-Befehl benutzt eine temporäre Datei als pfile mit den folgenden init.ora-Parametern:" },

    {"DB_CONSOLE_RESTART_DB_LABEL","Die Datenbank wird aktuell heruntergefahren und neu gestartet. Dieser Vorgang kann etwas länger dauern. Nachdem dieser Vorgang abgeschlossen ist, können Sie auf Aktualisieren klicken. Daraufhin werden Sie aufgefordert, sich wieder bei der Datenbank anzumelden."},
    {"DB_CONSOLE_SHUTDOWN_DB_LABEL","Die Datenbank wird aktuell heruntergefahren. Dieser Vorgang kann etwas länger dauern. Nachdem dieser Vorgang abgeschlossen ist, können Sie auf Aktualisieren klicken. Daraufhin kehren Sie zu Database Control zurück."},
    {"REFRESH_BUTTON_LABEL","Aktualisieren"},
    {"LONG_OPERATION_DESC","{0} ist in Arbeit. Bitte warten..."},
    {"ACTIVITY_HEADER","Aktivitätsinformationen"},
    {"BOUNCING_ACTIVITY","Datenbank neu starten"},
    {"STARTUP_ACTIVITY","Datenbank hochfahren"},
    {"SHUTDOWN_ACTIVITY","Datenbank herunterfahren"},
    {"MOUNT_OPEN_ACTIVITY","Datenbank mounten und öffnen"},
    {"MOUNT_ACTIVITY","Datenbank mounten"},
    {"OPEN_ACTIVITY","Datenbank öffnen"},

    {"INVALID_DB_CREDENTIALS","Anmeldung bei Zieldatenbank nicht möglich - ungültige Datenbank-ID-Daten"},
    {"ERROR_RETRIEVE_DB_STATUS","Fehler beim Abrufen von aktuellem Datenbankstatus"},
    {"SPECIFY_DB_PASSWORD", "Geben Sie das Kennwort des Datenbankbenutzers ein"},
    {"SELECT_OPERATION", "Wählen Sie einen Vorgang"},
    {"SPECIFY_PFILENAME", "Geben Sie den Namen einer pfile an"},
    {"SPECIFY_FIELD_ERROR","Dieses Feld muss angegeben werden"},
    {"VALIDATION_ERROR","Validierungsfehler"},
    {"CORRECT_ERROR", "Korrigieren Sie den folgenden Fehler:"},
    {"CHECK_AGENT_RUNNING","Stellen Sie sicher, dass der Agent auf dem Rechner mit der Zieldatenbank ausgeführt wird."},
    {"STATUS_MISMATCH_WARNING","Dies ist der korrekte aktuelle Datenbankstatus, auch wenn er nicht mit dem aktuellen Status im Register Sitemap übereinstimmt."},
    {"EMDCLIENT_NA","Mit dem Agenten konnte keine Verbindung aufgenommen werden. Prüfen Sie, ob der URL für den Agenten {0} ist."}
  } ;
  
} /* ChangeStateMsg_de.java */
