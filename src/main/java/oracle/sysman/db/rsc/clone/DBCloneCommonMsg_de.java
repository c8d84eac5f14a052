/*
 * Supplies the German text for a database cloning wizard as a list-based Java resource bundle,
 * covering page titles, prompts, buttons, instructions, warnings and error messages for each step.
 * Each row of the table pairs a string key with its German string. The standard ResourceBundle
 * lookup reads the table through getContents the first time a key is requested, then answers later
 * getString or getObject calls from that loaded data. Several values hold numbered placeholders
 * such as {0}, {1} and {2}, which the caller must fill in, for example with
 * java.text.MessageFormat, before showing the text.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * @see ListResourceBundle
 * Resource Bundle for DBClone
 */
public class DBCloneCommonMsg_de extends ListResourceBundle 
{ 
  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public constructor
   * with no arguments, so this signature has to stay public and parameterless for the German
   * bundle to be found. It only delegates to the superclass. Java runs the superclass constructor
   * first and then the field initializer for contents, so the table is filled once construction
   * finishes. ListResourceBundle reads the table lazily, not during construction, so it never sees
   * contents as null.
   */
  public DBCloneCommonMsg_de() { 
    super(); 
  } 
  
  /**
   * ListResourceBundle calls this on the first key lookup and copies each row into its own lookup
   * map. Each call returns the same array instance held in the contents field; no copy is made. In
   * each row, element 0 must be a non-null String key and element 1 a non-null value. The
   * superclass throws a NullPointerException while loading if either is null. For example, after
   * loading, getString("YES") yields "Ja". A key that is not in this table is looked up in the
   * parent bundle, if ResourceBundle has set one. If no bundle in the chain has the key, a
   * MissingResourceException is thrown.
   */
  public Object[][] getContents() { 
    return  contents; 
  } 
  public final Object[][] contents = 
  {
    {"SOURCE_OPTIONS","Quell-Arbeitsverzeichnis"},
    {"ARCHIVING_MODE","Archivierungsmodus"},
    {"SELECT_DESTINATION","Ziel ausw\u00e4hlen"},
    {"DESTINATION_OPTIONS","Zieloptionen"},
    {"SCHEDULE","Ausf\u00fchrungsplan"},
    {"REVIEW","\u00dcberpr\u00fcfen"},
    {"CANCEL_BUTTON_TEXT","Abbrechen"},
    {"CONTINUE_BUTTON","Weiter"},
    {"SELECT_BUTTON_TEXT","Ausw\u00e4hlen"},
    {"GO_BUTTON_TEXT","Weiter"},
    {"CUSTOMIZE_BUTTON_TEXT","Anpassen"},
    {"OK_BUTTON_TEXT"," OK "},
    {"SUBMIT_BUTTON_TEXT","Job weiterleiten"},
    {"VIEW_STATUS_BUTTON_TEXT","Status anzeigen"},
    {"DATABASE","Datenbank"},
    {"HOST_PROMPT","Host"},
    {"SEARCH","Suchen"},
    {"RESULTS","Ergebnisse"},
    {"SEARCH_FOR_HOST_PROMPT","Nach Host suchen"},
    {"BS_LOCATION_PROMPT","Speicherort von Arbeitsverzeichnis"},
    {"SAVED_BS_LOCATION_PROMPT","Speicherort von gespeichertem Arbeitsverzeichnis"},
    {"BS_LOCATION_SUB_DIR_PROMPT","Speicherort von Arbeitsverzeichnis: Unterverzeichnis"},
    {"USERNAME_PROMPT","Benutzername"},
    {"PASSWORD_PROMPT","Kennwort"},
    {"DESCRIPTION_PROMPT","Beschreibung"},
    {"NAME_PROMPT","Name"},
    {"GLOBAL_DB_NAME_PROMPT","Globaler Datenbankname"},
    {"DB_VERSION_PROMPT","Datenbankversion"},
    {"OS_TYPE_PROMPT","Betriebssystem"},
    {"ORACLE_HOME_PROMPT","Oracle-Standardverzeichnis"},
    {"MODE_PROMPT", "Archivierungsmodus"},
    {"SID_PROMPT","Instance-Name"},
    {"MB","MB"},
    {"BACKUP_FILES","Backup-Dateien"},
    {"YES", "Ja"},
    {"NO", "Nein"},
    {"ORACLE_BASE", "Oracle Base"},  
    {"ERR_TITLE_TEXT","Datenbank clonen: Fehler"},
    {"ERR_MAIN_TEXT","\u00DCberpr\u00FCfen und korrigieren Sie den bzw. die folgenden Fehler. Danach wiederholen Sie den Vorgang."},
    {"WARNING_TITLE_TEXT","Datenbank clonen: Warnung"},
    {"WARNING_MAIN_TEXT","\u00DCberpr\u00FCfen Sie die folgenden Warnungen, und setzen Sie den Vorgang dann fort."},
    {"INFO_TITLE_TEXT","Datenbank clonen: Information"},
    {"INFO_MAIN_TEXT","\u00DCberpr\u00FCfen Sie die folgenden Informationen, und setzen Sie den Vorgang dann fort."},
    {"BS_LOCATION_ERR","Ein Arbeitsverzeichnis f\u00FCr die Datenbank clonen muss angegeben werden."},
    {"BS_LOCATION_INVALID","Das angegebene Arbeitsverzeichnis ist ung\u00FCltig."},
    {"BS_LOCATION_SUB_DIR_INVALID","Das Standard-Unterverzeichnis unter dem Arbeitsverzeichnis ist schon vorhanden. Ein eindeutiges Unterverzeichnis {0} wird erstellt."},
    {"INSUFFICIENT_SPACE_ERR","Nicht gen\u00FCgend Plattenspeicher."},
    {"HOST_USERNAME_ERR","Ein Host-Benutzername muss angegeben werden."},
    {"HOST_PASSWORD_ERR","Ein Host-Kennwort muss angegeben werden."},
    {"SQL_EXCEPTION_ERR","Datenbank clonen: SQL Exception"},
    {"REMOTE_OP_ERROR","Fehler bei Remote-Vorgang"},
    {"INVALID_REP","Ung\u00FCltige Repository-Verbindung"},
    {"INVALID_TGT","Ung\u00FCltiger Zielname."},
    {"INTERNAL_ERR","Datenbank clonen: Interner Fehler"},
    {"GENERAL_ERROR","Fehler"},
    {"GENERAL_WARNING","Warnung"},
    {"EXCEPTION","Exception"},
    {"WANT_TO_CONTINUE","M\u00F6chten Sie fortfahren?"},
    {"NO_WRITE_PERMISSION","Der angegebene Benutzer hat keine Schreibberechtigung in dem angegebenen Speicherort."},  
    {"NO_READ_PERMISSION","Der angegebene Benutzer hat keine Leseberechtigung in dem angegebenen Speicherort."},  
    {"DIR_PATH_INVALID","Der angegebene Verzeichnispfad ist f\u00FCr die Zielplattform ung\u00FCltig."},
    {"RESERVED_STRING_USED","Zeichenfolgen \":::\" und \"###\" sind von dieser Anwendung reserviert und konnten nicht benutzt werden."},
    {"RESERVED_STRING_USED_BY_SOURCE","Zeichenfolgen \":::\" und \"###\" sind von dieser Anwendung reserviert und konnten nicht benutzt werden. Klicken Sie auf \"Anpassen\", um \u00c4nderungen vorzunehmen."},
    {"LOCATION_NOT_EXIST","Der angegebene Speicherort ist nicht vorhanden."},  
    {"DATABASE_NOT_OPEN","Die Zieldatenbank ist nicht ge\u00f6ffnet. Die Datenbank muss ge\u00f6ffnet sein, um Datenbank clonen auszuf\u00fchren. (Wenn sich die Datenbank im NOARCHIVELOG-Modus befindet, wird sie w\u00e4hrend des Jobs Datenbank clonen im Mounted-Modus neu gestartet.)"},
    {"TARGET_IS_REPOSITORY","Die Zieldatenbank verwaltet das Repository f\u00FCr Enterprise Manager und befindet sich im NOARCHIVELOG-Modus. Datenbank clonen muss sie herunterfahren und im Rahmen des Clone-Vorgangs neu starten. Dadurch kann der Web-Server heruntergefahren werden. Um diese Datenbank zu clonen, wechseln Sie in den ARCHIVELOG-Modus, bevor Sie Datenbank clonen anwenden."},
    {"NO_ITEMS_FOUND","(Keine Elemente gefunden)"},

     /*---------------------------------------------
       Starting Step Page Message
       -------------------------------------------*/   
    {"STARTING_PAGE_TITLE","Oracle Enterprise Manager - Datenbank clonen: Quelltyp"},
    {"STARTING_PAGE_HEADER","Datenbank clonen: Quelltyp"},
    {"CLONE_SOURCE_QUESTION_PROMPT","Welchen Quelltyp m\u00f6chten Sie f\u00FCr den Clone-Vorgang benutzen?"},
    {"NEW_BACKUP_SET_PROMPT","Eine laufende Datenbank-Instance"},
    {"EXISTING_BACKUP_SET_PROMPT","Ein gespeichertes Arbeitsverzeichnis aus einem vorherigen Clone-Vorgang"},    
    {"HOST_HINT","Geben Sie den Host an, in dem das Quell-Arbeitsverzeichnis gespeichert ist"},
    {"OVERVIEW_TITLE","\u00DCberblick"},
    {"OVERVIEW_SOURCE","Datenbank clonen verwendet RMAN zur Duplizierung einer Datenbank aus:"},
    {"OVERVIEW_SOURCE1","-- Einer Datenbank, die im ARCHIVELOG-Modus ge\u00f6ffnet ist, oder "},
    {"OVERVIEW_SOURCE2","-- Einer ge\u00f6ffneten Datenbank im NOARCHIVELOG-Modus (Neustart erforderlich), oder"},
    {"OVERVIEW_SOURCE3","-- Einem gespeicherten Arbeitsverzeichnis aus dem vorherigen Clone-Vorgang"},
    {"OVERVIEW_OPERATION","Datenbank clonen f\u00FChrt folgende Vorg\u00e4nge aus:"},
    {"OVERVIEW_OPERATION1","-- Backup jeder Datenbankdatei und Speichern der Datei in einem Arbeitsverzeichnis"},
    {"OVERVIEW_OPERATION2","-- \u00DCbertragen jeder Backup-Datei aus dem Quell- in den Ziel-Host"},
    {"OVERVIEW_OPERATION3","-- Zur\u00FCckschreiben jeder Backup-Datei in das bestehende Oracle-Zielstandardverzeichnis"},
    {"OVERVIEW_OPERATION4","-- Wiederherstellen der geclonten Datenbank mit gespeicherten archivierten Logs"},
    {"OVERVIEW_OPERATION5","-- \u00D6ffnen der geclonten Datenbank mit Resetlogs"},

    /*---------------------------------------------
       Object Selection Wizard Step Page Message
       -------------------------------------------*/   
    {"SEARCH_SELECT_DATABASE","Suchen und Ausw\u00e4hlen: Datenbank"},
    {"SEARCH_INSTRUCTION","Um nach dem Element zu suchen, geben Sie ein Wort in das Textfeld ein und w\u00e4hlen dann die Schaltfl\u00e4che \"Weiter\"\\. Um eine Liste aller Elemente anzuzeigen, l\u00f6schen Sie den Inhalt des Suchfeldes und klicken auf die Schaltfl\u00e4che \"Weiter\"\\."},
    {"SEARCH_DATABASE","Nach Datenbank suchen"},
    {"DB_COL_DATABASE","Datenbank"},
    {"COL_HOST","Host"},
    {"DB_COL_DB_VERSION","Datenbankversion"},
    {"DB_COL_ARCHIVELOG", "Archive Log"},
    {"COL_OS","Betriebssystem"},
    {"COL_OS_VERSION","Betriebssystemversion"},
    {"SEARCH_SELECT_HOST","Suchen und Ausw\u00e4hlen: Host"},

    /*---------------------------------------------
       Clone Source Step Page Message
       -------------------------------------------*/   
    {"NO_TARGET_SPECIFIED","F\u00FCr den ausgew\u00e4hlten Cloning-Typ ist kein Zielname angegeben. Geben Sie den Zielnamen in dem Textfeld an."},
    {"TARGET_NOT_FOUND","Das angegebene Ziel wird in der Zielliste nicht gefunden, die von Oracle Enterprise Manager verwaltet wird. Geben Sie ein von Oracle Enterprise Manager verwaltetes Ziel an."},
    {"VERIFY_ERROR","Ein unerwarteter Fehler ist aufgetreten. Pr\u00fcfen Sie die Repository-Verbindung."},


    /*---------------------------------------------
       Backup Options Step Page Message
       -------------------------------------------*/   
    {"SOURCE_OPTIONS_TITLE","Oracle Enterprise Manager - Datenbank clonen: Quell-Arbeitsverzeichnis"},
    {"SOURCE_OPTIONS_HEADER","Datenbank clonen: Quell-Arbeitsverzeichnis"},
    {"SOURCE_DBNAME_PROMPT","Quelldatenbank"},
    {"SOURCE_HOSTNAME_PROMPT","Quell-Host"},
    {"SOURCE_BACKUP_PROMPT","Speicherort von Quell-Arbeitsverzeichnis"},
    {"NEW_BACKUP_SET_INSTRUCTION","Ein Arbeitsverzeichnis auf dem Quell-Host ist erforderlich, um eine laufende Datenbank zu clonen. Ein Backup wird auf der Datenbank durchgef\u00FChrt und die Backup-Dateien werden im Arbeitsverzeichnis gespeichert. Dieses Arbeitsverzeichnis kann optional f\u00FCr sp\u00e4tere Clone-Vorg\u00e4nge behalten werden, damit kein weiteres Backup durchgef\u00FChrt werden muss. "},
    {"EXISTING_BACKUP_SET_INSTRUCTION","Ein gespeichertes Arbeitsverzeichnis, das aus einem vorherigen Clone-Vorgang behalten wurde, kann benutzt werden, damit kein Backup der Quelldatenbank durchgef\u00FChrt werden muss. Die Backup-Dateien in diesem Arbeitsverzeichnis werden \u00FCbertragen und in ein Oracle-Zielstandardverzeichnis zur\u00FCckgeschrieben. "},
    {"BACKUP_OPTIONS_HEADER","Quell-Arbeitsverzeichnis"},
    {"NEW_BACKUP_SET_LOCATION_HINT","In diesem Speicherort wird ein Unterverzeichnis {0} erstellt."},
    {"EXISTING_BACKUP_SET_LOCATION_HINT","Dieses Verzeichnis enth\u00e4lt gespeicherte Backup-Dateien aus einem vorherigen Clone-Vorgang."},
    {"DELETE_BS_MSG_PROMPT","L\u00F6schen Sie {0} Arbeitsverzeichnis nach dem Clone-Vorgang. Der minimale erforderliche tempor\u00e4re Plattenspeicher betr\u00e4gt {1} {2}"},
    {"RETAIN_BS_MSG_PROMPT","Behalten Sie {0} Arbeitsverzeichnis f\u00FCr einen zuk\u00FCnftigen Clone-Vorgang. Der minimale erforderliche tempor\u00e4re Plattenspeicher betr\u00e4gt {1} {2}"},
    {"SOURCE_HOST_CREDENTIAL_HEADER","ID-Daten von Quell-Host"},
    {"SOURCE_HOST_CREDENTIAL_INSTRUCTION","Geben Sie die ID-Daten des Benutzers ein, der Eigent\u00FCmer der Oracle-Server-Installation der Quelldatenbank ist."},
    {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION","Geben Sie die ID-Daten eines Benutzers ein, der auf das Quell-Arbeitsverzeichnis zugreifen kann."},
    {"EXISTING_BS_ERR","Ein g\u00FCltiges Quell-Arbeitsverzeichnis muss angegeben werden."},
    {"EXISTING_XML_ERR","Eine g\u00FCltige XML-Vorlagendatei muss in dem angegebenen Arbeitsverzeichnis vorhanden sein."},
    {"IP_ADDRESS_ERR","Der Host ist unbekannt. F\u00FCr ihn konnte keine g\u00FCltige IP-Adresse abgerufen werden."},
    
    {"NO_VALID_ARCH_DEST","F\u00FCr die angemeldete Instance konnte kein g\u00FCltiges Archivierungsziel gefunden werden."},
    {"SYSDBA_MEMBER_ERR","Der angegebene Benutzer ist kein DBA-Mitglied. DBA-Mitgliedschaft ist erforderlich, weil die Datenbank als Nicht-SYSDBA-Rolle angemeldet ist."},
    {"SOURCE_HOST_CREDENTIAL_ERR","Der angegebene Benutzer muss Eigent\u00FCmer der Oracle-Server-Installation der Quelldatenbank sein."},
    {"BS_LOCATION_NOT_EXIST_WARN","Der angegebene Speicherort {0} f\u00FCr das Arbeitsverzeichnis ist nicht vorhanden und wird automatisch erstellt. M\u00F6chten Sie fortfahren?"},
    

    /*---------------------------------------------
       Archiving Mode Step Page Message
       -------------------------------------------*/   
    {"ARCHIVING_MODE_TITLE","Oracle Enterprise Manager - Datenbank clonen: Archivierungsmodus"},
    {"ARCHIVING_MODE_HEADER","Datenbank clonen: Archivierungsmodus"},
    {"ARCHIVING_MODE_INSTRUCTION","Wenn eine Datenbank im ARCHIVELOG-Modus ausgef\u00FChrt wird, kann sie geclont werden, w\u00e4hrend sie ge\u00f6ffnet ist. Die Quelldatenbank befindet sich jedoch im NOARCHIVELOG-Modus. Um den Clone-Vorgang auszuf\u00FChren, muss die Datenbank gemountet oder in den ARCHIVELOG-Modus umgeschaltet werden."},
    {"SHUTDOWN_RESTART_TEXT","Die Datenbank {0} muss heruntergefahren und neu gestartet werden."},
    {"SWITCH_ARCHIVING_MODE_HEADER","Archivierungsmodus wechseln"},
    {"SWITCH_MODE_QUESTION_PROMPT","M\u00F6chten Sie in den ARCHIVELOG-Modus wechseln?"},
    {"NO_MODE_SWITCH_PROMPT","Nein, Datenbank im NOARCHIVELOG-Modus belassen"},
    {"SWITCH_MODE_PROMPT","Ja, Datenbank in ARCHIVELOG-Modus umschalten"},
    {"NO_MODE_SWITCH_TIP","Der Job f\u00e4hrt die Datenbank herunter und startet sie im Modus MOUNTED wieder hoch. Nachdem der Clone-Vorgang abgeschlossen ist, wird die Datenbank wieder ge\u00f6ffnet."},
    {"SWITCH_MODE_TIP","Der Job wird heruntergefahren und die Datenbank in den ARCHIVELOG-Modus gewechselt. H\u00e4ngen Sie die angegebenen Einstellungen f\u00FCr das Archivierungsziel an die angegebene Init-Parameterdatei an, starten Sie die Datenbank neu, und f\u00fchren Sie dann den Clone-Vorgang aus. Die Datenbank bleibt im ARCHIVELOG-Modus, wenn der Job abgeschlossen ist. "},
    {"INIT_ORA_DIR_PROMPT","Pfad f\u00FCr Init-Parameterdatei"},
    {"ARCHIVEDLOG_DIR_PROMPT","Ziel f\u00FCr archivierte Logs"},
    {"ENABLE_AUTOMATIC_ARCHIVING","Automatische Archivierung aktivieren"},
    {"INIT_ORA_LOCATION_ERR","Die angegebene Init-Parameterdatei ist nicht vorhanden. "},
    {"INIT_ORA_PERMISSION_ERR","Der angegebene Benutzer hat keine Schreibberechtigung f\u00FCr die angegebene Init-Parameterdatei."},
    {"ARCH_DEST_ERR","Ein g\u00fcltiges bestehendes Ziel f\u00FCr das archivierte Log muss angegeben werden."},


    /*---------------------------------------------
       Destination Selection Step Page Message
       -------------------------------------------*/   
    {"SELECT_DESTINATION_TITLE","Oracle Enterprise Manager - Datenbank clonen: Ziel ausw\u00e4hlen"},
    {"SELECT_DESTINATION_HEADER","Datenbank clonen: Ziel ausw\u00e4hlen"},
    {"DEST_DB_NAME_HEADER","Ziel-Datenbankname"},
    {"DESTINATION_GLOBAL_NAME_PROMPT","Globaler Ziel-Datenbankname"},
    {"DESTINATION_SID_PROMPT","Ziel-Instance-Name"},
    {"DEST_HOST_CREDENTIAL_HEADER","ID-Daten von Ziel-Host"},
    {"DEST_HOST_CREDENTIAL_INSTRUCTION","Geben Sie die ID-Daten des Benutzers ein, der Eigent\u00FCmer der Oracle-Installation in dem unten ausgew\u00e4hlten Oracle-Standardverzeichnis ist."},
    {"SELECT_ORACLE_HOME_HEADER","Oracle-Ziel-Standardverzeichnis"},
    {"SELECT_DESTINATION_INSTRUCTION","W\u00e4hlen Sie das Oracle-Zielstandardverzeichnis. Das Oracle-Zielstandardverzeichnis muss mit der Version und dem Betriebssystem der Quelldatenbank kompatibel sein."},
    {"COL_ORACLE_HOME","Oracle-Standardverzeichnis"},
    {"COL_ORACLE_SERVER_VER","Oracle-Server-Version"},
    {"DEST_DB_ERR","Ein Zieldatenbankname muss angegeben werden."},
    {"DEST_SID_ERR","Ein Ziel-Instance-Name muss angegeben werden."},
    {"DEST_DBNAME_TOO_LONG","Der angegebene Datenbankname ist l\u00e4nger als 8 Zeichen."},
    {"DEST_GLOBAL_NAME_TOO_LONG","Der angegebene Datenbank-Dom\u00e4nenname ist l\u00e4nger als 128 Zeichen."},
    {"DEST_SID_TOO_LONG","Die angegebene SID \u00fcberschreitet den Grenzwert von 8 Zeichen f\u00fcr Unix-Plattformen."},
    {"DEST_SID_TOO_LONG_NT","Die angegebene SID \u00fcberschreitet den Grenzwert von 63 Zeichen f\u00fcr Windows-Plattformen."},
    {"DEST_SID_ORATAB","Der angegebene Instance-Name {0} ist schon in der Datei oratab vorhanden (/var/opt/oracle/oratab) und wird \u00fcberschrieben. M\u00f6chten Sie fortfahren?"},
    {"DEST_SID_INIT","Eine bestehende Initialisierungsdatei oder Server Parameter File (SPFILE) f\u00fcr eine Instance namens {0} ist schon in {1} vorhanden und wird \u00fcberschrieben. M\u00f6chten Sie fortfahren?"},
    {"DEST_SID_PROCESS","Der angegebene Instance-Name wird schon von einem laufenden Oracle-Prozess benutzt. Geben Sie einen anderen Instance-Namen an."},
    {"DEST_OH_ERR_MSG","Ein Oracle-Ziel-Standardverzeichnis muss ausgew\u00e4hlt sein."},
    
    {"DBNAME_NOT_START_CHAR","Der angegebene Datenbankname beginnt nicht mit einem Zeichen."},
    {"DBNAME_CHAR_INVALID","Der angegebene Datenbankname enth\u00e4lt ung\u00fcltige Zeichen."},
    {"SID_CHAR_INVALID","Die angegebene SID enth\u00e4lt ung\u00fcltige Zeichen."},
    
    {"DEST_HOST_CREDENTIAL_ERR","Der angegebene Benutzer muss Eigent\u00FCmer der Oracle-Server-Installation in dem ausgew\u00e4hlten Oracle-Standardverzeichnis sein."},

    /*---------------------------------------------
       Destination Options Step Page Message
       -------------------------------------------*/   
    {"DESTINATION_OPTIONS_TITLE","Oracle Enterprise Manager - Datenbank clonen: Zieloptionen"},
    {"DESTINATION_OPTIONS_HEADER","Datenbank clonen: Zieloptionen"},
    {"DESTINATION_HOSTNAME_PROMPT","Ziel-Host"},
    {"BACKUP_SET_LOCATION_INTRO","W\u00e4hlen Sie die Methode, mit der die Backup-Dateien der Quelldatenbank f\u00FCr den Ziel-Host zug\u00e4nglich gemacht werden."},
    {"BACKUP_SET_LOCATION_HEADER","Ziel-Arbeitsverzeichnis"},
    {"OPTIONS_DIFF_HOST_INSTRUCTION","Diese Option erfordert ein tempor\u00e4res Arbeitsverzeichnis auf dem Ziel-Host. Das Arbeitsverzeichnis wird als Unterverzeichnis in dem unten angegebenen Speicherort erstellt. Das Arbeitsverzeichnis wird nach dem Clone-Vorgang gel\u00f6scht. "},
    {"OPTIONS_DIFF_HOST_INSTRUCTION2","Diese Option erfordert kein tempor\u00e4res Arbeitsverzeichnis auf dem Ziel-Host. Auf das Quell-Arbeitsverzeichnis wird direkt von dem Ziel-Host zugegriffen."},
    {"TMP_SPACE_PROMPT","Erforderlicher tempor\u00e4rer Plattenspeicher"},
    {"DEST_BACKUP_SET_LOCATION_HINT","Ein tempor\u00e4res Unterverzeichnis {0} wird in diesem Speicherort erstellt."},
    {"NEW_BACKUP_SET_DEST_LOCATION_HINT","Ein Unterverzeichnis {0} wird in diesem Speicherort erstellt, es sei denn, die Option Gemeinsamer Speicherort ist ausgew\u00e4hlt."},
    {"TRANSFER_FILE_OPTION","\u00DCbertragung von Dateien in ein Ziel-Arbeitsverzeichnis"},
    {"TRANSFER_FILE_MECHANISM","Datei\u00FCbertragungsmethode"},
    {"FTP_OPTION","FTP"},
    {"HTTP_OPTION","HTTP-Server"},
    {"NFS_MOUNT_OPTION","Benutzung der Dateien direkt aus einem gemeinsamen Verzeichnis"},
    {"SOURCE_BS_LOCATION_LABEL","Quell-Arbeitsverzeichnis"},
    {"DEST_BS_LOCATION_LABEL","Ziel-Arbeitsverzeichnis"},
    {"NFS_MOUNT_TIP","Geben Sie den Namen desselben Verzeichnisses wie aus Sicht des Ziel-Hosts an."},
    {"DATABASE_FILE_LOCATIONS_HEADER","Speicherorte von Datenbankdateien"},
    {"LOCATION_INSTRUCTION","Geben Sie die Speicherorte f\u00FCr die Datenbankdateien an. Optional k\u00f6nnen Sie jeden Speicherort der Datenbankdateien anpassen, indem Sie auf die Schaltfl\u00e4che Anpassen klicken."},
    {"OPTIONS_SAME_HOST_INSTRUCTION","Da die Quell- und Zieldatenbanken auf demselben Host gespeichert sind, werden die neuen Datenbankdateien mit Oracle Optimal Flexible Architecture (OFA) erstellt. Sie k\u00f6nnen die Speicherorte der Dateien anpassen, indem Sie auf die Schaltfl\u00e4che Anpassen klicken."},
    {"TOTAL_SPACE_PROMPT","Gesamter erforderlichen Plattenspeicher"},
    {"CONVERT_OFA_PROMPT","Zu Oracle OFA (Optimal Flexible Architecture) konvertieren"},
    {"KEEP_SOURCE_DIR_PROMPT","Dateiname und Speicherorte identisch mit Quelldatenbank halten"},
    {"APPLIED","Die Dateianpassung wurde erfolgreich angewendet."},
    {"REVERTED","Die Dateianpassung wurde im alten Zustand wiederhergestellt."},
    {"CANCELLED","Die Dateianpassung wurde abgebrochen."},
    
    {"NETWORK_CONFIG_FILES_LOCATION_HEADER","Speicherort der Netzwerkkonfigurationsdatei"},
    {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION","Geben Sie den Speicherort der Netzwerkkonfigurationsdatei an. Die Konfigurationsdateien umfassen listener.ora, tnsnames.ora und sqlnet.ora. Datenbank clonen liest diese Dateien und f\u00FCgt gegebenenfalls Konfigurationsinformationen \u00FCber die Zieldatenbank zu listener.ora und tnsnames.ora hinzu."},
    {"NETWORK_CONFIG_FILES_LOCATION_LABEL","Speicherort von Konfigurationsdatei"},
    {"DATABASE_REGISTER_HEADER", "Datenbankregistrierung"},
    {"DATABASE_REGISTER_TEXT","Registrieren Sie diese Datenbank als EM-Ziel"},
    {"DATABASE_REGISTER_PROMPT", "Zieldatenbankname"},
    {"REPEAT_PASSWORD_PROMPT","Kennwort best\u00e4tigen"},

    {"CREATE_FILE_FOR_FTP","Eine leere Datei konnte nicht im Quell-Arbeitsverzeichnis zur FTP-\u00DCberpr\u00FCfung erstellt werden."},  
    {"CREATE_FILE_FOR_NFS","Eine leere Datei konnte nicht im Quell-Arbeitsverzeichnis zur NFS-Mounting-\u00DCberpr\u00FCfung erstellt werden."},  
    {"FTP_SETUP_ERR","Datei konnte nicht \u00FCber FTP aus dem Quell-Arbeitsverzeichnis in das Zielverzeichnis abgerufen werden."},
    {"NFS_MOUNTED_SPEC_ERR","Fehler in NFS-mounted Verzeichnisangabe."},    
    {"NFS_MOUNTED_PERMISSION_ERR","Der angegebene Benutzer hat nicht die richtige Berechtigung  f\u00FCr die Backup Pieces im gemeinsamen Verzeichnis. F\u00FCr den Vorgang Datenbank clonen ben\u00f6tigt der angegebene Benutzer die Leseberechtigung f\u00FCr die Init- und Kennwortdateien (sofern vorhanden) und die Lese-/Schreibberechtigung f\u00FCr alle Backup Pieces von Datendateien, Kontrolldateien und Log-Dateien. "},    
    {"REGISTER_DB_ERR","Ein g\u00FCltiger (im Repository) nicht vorhandener Datenbankname muss angegeben werden."},
    {"DB_USERNAME_ERR","Ein Datenbankbenutzername muss angegeben werden."},
    {"DB_PASSWORD_ERR","Ein Datenbankkennwort muss angegeben werden."},
    {"DB_REPEAT_PASSWORD_ERR","Ein Kennwort zur Best\u00e4tigung muss angegeben werden."},
    {"DB_EQUAL_PASSWORD_ERR", "Das Kennwort und das Kennwort zur Best\u00e4tigung m\u00fcssen identisch sein."},
    {"CONFIG_FILES_LOCATION_ERR","Ein g\u00FCltiger Speicherort f\u00FCr Netzwerkkonfigurationsdateien muss angegeben werden."},
    {"LISTENER_FILE_NOT_EXIST","Konfigurationsdatei listener.ora ist in dem angegebenen Speicherort nicht vorhanden und wird erstellt."},
    {"TNSNAMES_FILE_NOT_EXIST","Konfigurationsdatei tnsnames.ora ist in dem angegebenen Speicherort nicht vorhanden und wird erstellt."},
    {"SQLNET_FILE_NOT_EXIST","Konfigurationsdatei sqlnet.ora ist in dem angegebenen Speicherort nicht vorhanden und wird erstellt."},
    {"LISTENER_FILE_NO_PERMISSION","Der angegebene Benutzer hat keine Lese- oder Schreibberechtigung f\u00FCr die Datei listener.ora."},
    {"TNSNAMES_FILE_NO_PERMISSION","Der angegebene Benutzer hat keine Lese- oder Schreibberechtigung f\u00FCr die Datei tnsnames.ora."},
    {"SQLNET_FILE_NO_PERMISSION","Der angegebene Benutzer hat keine Lese- oder Schreibberechtigung f\u00FCr die Datei sqlnet.ora."},
    {"WANT_TO_CONTINUE_OR_NOT","Klicken Sie auf \"Ja\", um fortzufahren, oder auf \"Nein\" und dann auf \"Anpassen\", um \u00c4nderungen vorzunehmen."},


    /*---------------------------------------------
       Customize Destination Options Page Message
       -------------------------------------------*/   
    {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE","Oracle Enterprise Manager - Zieloptionen: Zieloptionen anpassen"},
    {"CUSTOMIZE_DESTINATION_OPTION_HEADER","Zieloptionen: Zieloptionen anpassen"},
    {"CUSTOMIZE_INSTRUCTION","Setzen Sie die Speicherorte von Datenbankdateien au\u00dfer Kraft, oder bearbeiten Sie die unten aufgef\u00FChrten Dateinamen und Speicherorte."},
    {"DATAFILES_HEADER","Datendateien"},
    {"POPULATE_PROMPT","Speicherort f\u00FCr alle Dateien festlegen"},
    {"COL_NAME","Name"},
    {"COL_STATUS","Status"},
    {"COL_SIZE","Gr\u00F6\u00dfe (KB)"},
    {"CONTROLFILES_HEADER","Kontrolldateien"},
    {"LOGFILES_HEADER","Log-Dateien"},
    {"COL_GROUP","Gruppe"},
    {"COL_MEMBER","Mitglied"},
    {"TEMPFILES_HEADER","Temp-Dateien"},
    {"DEST_FILE_ERR","Die folgenden Dateien k\u00F6nnen aus den Gr\u00FCnden nicht erstellt werden, die im Anschluss an die Dateinamen angegeben werden:"},
    {"DEST_FILE_INVALID","Die Dateiverzeichnisse sind ung\u00FCltig."},
    {"DEST_DIR_PERMISSION","Der angegebene Benutzer hat die Schreibberechtigung nicht, die f\u00FCr das Erstellen dieser Dateien erforderlich ist."},
    {"DEST_FILE_OVER_WRITE_SOURCE","Die folgenden Dateien w\u00fcrden die Quell-Datenbankdateien \u00fcberschreiben:"},
    {"DEST_FILE_SIZE_TOO_LARGE","Die Gesamtgr\u00f6\u00dfe dieser Dateien betr\u00e4gt {0} KB. Dies \u00fcberschreitet den verf\u00fcgbaren Speicherplatz von {1} KB auf dem angegebenen Plattenlaufwerk. "},
    {"DEST_FILE_DUPLICATE","Diese Dateinamen werden f\u00fcr mehr als eine Datenbankdatei benutzt."},
    {"DEST_FILE_LOCATION_EMPTY","Diese Dateiverzeichnisse sind leer."},
    {"DEST_FILE_INVALID_CHAR","Diese Dateiverzeichnisse enthalten ung\u00fcltige Zeichen."},
    {"DEST_FILE_EXIST","Die folgenden Dateien sind schon vorhanden und werden \u00fcberschrieben."},
    {"DEST_FILE_WARN","Pr\u00fcfen Sie die aufgef\u00fchrten Probleme bez\u00fcglich der folgenden Dateien:"},
    {"DEST_FILE_EXIST_MORE","Diese Dateien sind schon vorhanden und werden \u00fcberschrieben."},
    {"DEST_DIR_NEW","Die Verzeichnisse f\u00fcr diese Dateien sind nicht vorhanden und werden automatisch erstellt."},
    

    /*---------------------------------------------
       Schedule Step Page Message
       -------------------------------------------*/   
    {"SCHEDULE_TITLE","Oracle Enterprise Manager - Datenbank clonen: Ausf\u00fchrungsplan"},
    {"SCHEDULE_HEADER","Datenbank clonen: Ausf\u00fchrungsplan"},
    {"SCHEDULE_INSTRUCTION","Geben Sie einen Namen und eine Beschreibung f\u00FCr den Clone-Job ein. Geben Sie ein Datum f\u00FCr den Start des Jobs an. "},
    {"JOB_HEADER","Job-Name und Beschreibung"},
    {"JOB_NAME_PROMPT","Job-Name"},
    {"DEFAULT_JOB_NAME_PREFIX","DBClone"},
    {"DATE_HEADER","Job-Ausf\u00fchrungsplan"},
    {"START_IMMEDIATELY","Sofort starten"},
    {"CUSTOM_START","Benutzerdefinierte Startzeit"},
    {"DATE_PROMPT","Startdatum"},
    {"EXAMPLE","Beispiel: 10/15/2002"},
    {"START_TIME","Startzeit"},
    {"JOB_NAME_EMPTY","Ein Job-Name ist erforderlich."}, 
    {"JOB_NAME_EXIST","Der angegebene Job-Name ist schon in dem Repository vorhanden."}, 


    /*---------------------------------------------
       Review Step Page Message
       -------------------------------------------*/   
    {"REVIEW_TITLE","Oracle Enterprise Manager - Datenbank clonen: \u00dcberpr\u00fcfen"},
    {"REVIEW_HEADER","Datenbank clonen: \u00dcberpr\u00fcfen"},
    {"OVERVIEW_NEW_BS","Die Datenbank {0} auf Host {1} wird als Datenbank {2} auf Host {3} in Oracle-Standardverzeichnis {4} geclont."},
    {"OVERVIEW_EXISTING_BS","Der Speicherort des Arbeitsverzeichnisses {0} auf Host {1} wird benutzt, um eine geclonte Datenbank {2} auf Host {3} in Oracle-Standardverzeichnis {4} zu erstellen."},
    {"DETAILS_HEADER","Details"},
    {"JOB_NAME","Job-Name"},
    {"JOB_SCHEDULE","Geplant"},
    {"IMMEDIATELY","Sofort"},
    {"REVIEW_SOURCE_HEADER","Quelldatenbank"},
    {"DATABASE_USERNAME","Datenbankbenutzername"},
    {"HOST_USERNAME","Host-Benutzername"},
    {"RETAIN_WORKING_DIRECTORY","Arbeitsverzeichnis behalten"},
    {"RESTART_DATABASE_INSTANCE","Datenbank-Instance neu starten"},
    {"SWITCH_ARCHIVING_MODE","Archivierungsmodus wechseln"},
    {"REVIEW_DESTINATION_HEADER","Zieldatenbank"},
    {"SHARE_SOURCE_WORKING_DIR","Quell-Arbeitsverzeichnis gemeinsam benutzen"},
    {"REVIEW_JOB_HEADER","Job-Parameter"},
    {"DATABASE_FILES_HEADER","Speicherorte von Ziel-Datenbankdateien"},


    /*---------------------------------------------
       Submit Confirmation Page Message
       -------------------------------------------*/  
    {"SUBMIT_CONFIRMATION_TITLE","Oracle Enterprise Manager - Datenbank clonen: Best\u00e4tigung"},
    {"SUBMIT_CONFIRMATION_HEADER","Datenbank clonen: Best\u00e4tigung"},
    {"SUBMIT_SUC_TITLETEXT","Weiterleiten erfolgreich"},
    {"SUBMIT_SUC_MESSAGE","Die Clone-Anforderung wurde erfolgreich weitergeleitet. Klicken Sie auf \"Status anzeigen\", um den Status des Clone-Jobs anzuzeigen. Klicken Sie auf \"OK\", um diese Session zu beenden."},
    {"SUBMIT_ERROR_TITLE","Oracle Enterprise Manager - Datenbank clonen: Fehler"},
    {"SUBMIT_ERROR_HEADER","Datenbank clonen: Fehler"},    
    {"SUBMIT_FAIL","Ung\u00FCltiges Clone-Bean-Objekt. Weiterleiten nicht erfolgreich."},
    {"UNSUPPORTED_FILE_PATH","Ein nicht unterst\u00fctzter Dateipfad wurde gefunden."},
    {"NO_TCP_LISTENER","Ein Listener mit TCP-Protokoll konnte nicht gefunden werden."},
    {"NO_LISTENER","Ein Listener konnte nicht in der Standardparameterdatei listener.ora gefunden werden."},
    {"CANNOT_FIND_FREE_PORT","F\u00FCr den Ziel-Instance-Listener konnte kein freier Port gefunden werden."},
    {"PLSQL_EXCEPTION_IN_REMOTE_OPS","W\u00e4hrend Remote-Vorg\u00e4ngen ist eine SQL- oder PL/SQL-Exception aufgetreten. Legen Sie das Perl-Skript-Tracing f\u00FCr EM Agent (emagent_perl.trc) in dem Quell-Host auf den DEBUG-Modus fest, um die Einzelheiten anzuzeigen."}

  };
}
