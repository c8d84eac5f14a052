/*
 * Supplies the German text for the Data Guard screens as a table that maps keys to strings. That
 * covers wizard page titles, validation errors, progress steps, property labels and verification
 * messages. Under the standard ResourceBundle naming rule, a lookup of base name
 * oracle.sysman.db.dg.rsc.DGMsg with a German locale resolves to this class. The bundle calls
 * getContents once, builds its lookup table from the returned pairs, and answers getString and
 * getObject from that table. Values that contain {0}, {1} or {2} are patterns for
 * java.text.MessageFormat, and the caller supplies those arguments.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the caching, key lookup, getKeys and fallback to a parent bundle itself,
 * so getContents is the only method a subclass has to provide. ResourceBundle.getBundle creates
 * the class reflectively. It therefore has to stay public with a public no-argument constructor,
 * which is the implicit default constructor here.
 */
public class DGMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first lookup, and loads every pair into a hash
   * map in array order. A key that appears twice is overwritten by its later entry. In this table
   * "NAME", "TYPE" and "SWITCH_LOG_FILE" each appear twice with identical German text, so a lookup
   * returns the same string whichever copy is kept.
   */
  public Object[][] getContents()
  {
    // Returns the same static array object on every call. The bundle's lookups and anything else
    // in the package that reads contents therefore see one shared set of rows.
    return contents;
  }

  static final Object[][] contents =
  { 
    { "ADD_DRWIZ_TITLE" , "Standby-Datenbank hinzuf\u00fcgen" },
    { "ADD_DRWIZ_STANDBY_TITLE" , "Erstellen-Methode ausw\u00e4hlen" },
    { "ADD_DRWIZ_STANDBY_PAGE_TITLE" , "Standby-Datenbank hinzuf\u00fcgen: Erstellen-Methode ausw\u00e4hlen" }, 
    { "ADD_DRWIZ_IMPORT_STANDBY_TITLE" , "Bestehende Standby-Datenbank ausw\u00e4hlen" },
    { "ADD_DRWIZ_IMPORT_STANDBY_PAGE_TITLE" , "Standby-Datenbank hinzuf\u00fcgen: Bestehende Standby-Datenbank ausw\u00e4hlen" }, 
    { "ADD_DRWIZ_OPTIONS_TITLE" , "Standby-Konfiguration" },
    { "ADD_DRWIZ_OPTIONS_PAGE_TITLE" , "Standby-Datenbank hinzuf\u00fcgen: Standby-Konfiguration" },
    { "ADD_DRWIZ_SUMMARY_PAGE_TITLE" , "\u00dcberpr\u00fcfen" },
    { "ADD_DRWIZ_SUMMARY_PAGE_PAGE_TITLE" , "Standby-Datenbank hinzuf\u00fcgen: \u00dcberpr\u00fcfen" },
    { "ADD_DRWIZ_CREATE_STANDBY_TITLE" , "Oracle-Standardverzeichnis f\u00fcr Standby" },
    { "ADD_DRWIZ_CREATE_STANDBY_PAGE_TITLE" , "Standby-Datenbank hinzuf\u00fcgen: Oracle-Standardverzeichnis f\u00fcr Standby" },
    { "ADD_DRWIZ_LOCATION_TITLE" , "Dateispeicherorte" },
    { "ADD_DRWIZ_LOCATION_PAGE_TITLE" , "Standby-Datenbank hinzuf\u00fcgen: Dateispeicherorte" },
    { "ADD_DRWIZ_ADV_PAGE_TITLE" , "Dateispeicherorte: Dateispeicherorte anpassen" },
    { "ADD_DRWIZ_BACKUP_TITLE" , "Backup-Optionen" },
    { "ADD_DRWIZ_BACKUP_PAGE_TITLE" , "Standby-Datenbank hinzuf\u00fcgen: Backup-Optionen" },
    { "ADD_DRWIZ_BACKUP_TYPE_TITLE" , "Backup-Typ" },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_TITLE" , "Standby-Datenbank hinzuf\u00fcgen: Backup-Typ" },

    { "ADD_DRWIZ_INTRO_INFO_CONFIG" , "Dieser Assistent erstellt eine Data Guard-Konfiguration, die eine Prim\u00e4rdatenbank und eine Standby-Datenbank enth\u00e4lt." },
    { "ADD_DRWIZ_INTRO_INFO_ADD" , "Dieser Assistent f\u00fcgt eine zus\u00e4tzliche Standby-Datenbank zu der bestehenden Data Guard-Konfiguration hinzu." },
    { "ADD_DRWIZ_INTRO_INFO2" , "W\u00e4hlen Sie, wie die Standby-Datenbank hinzugef\u00fcgt werden soll." },
    { "ADD_DRWIZ_INTRO_EXISTING_TIP" , "Eine bestehende Standby-Datenbank muss vollst\u00e4ndig konfiguriert sein, damit sie als Standby f\u00fcr die Prim\u00e4rdatenbank eingesetzt werden kann." },
    { "ADD_DRWIZ_INTRO_PHYSICAL_TIP" , "Eine physikalische Standby-Datenbank wird als genaue Kopie der Prim\u00e4rdatenbank verwaltet. " },
    { "ADD_DRWIZ_INTRO_LOGICAL_TIP" , "Eine logische Standby-Datenbank dupliziert die Daten aus der Prim\u00e4rdatenbank auf SQL-Ebene." },
    { "ADD_DRWIZ_INTRO_OVERVIEW" , "Standby-Datenbanktypen" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_PHYSICAL" , "Eigenschaften von physikalischer Standby-Datenbank:" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_P1" , "Physikalisch identisch mit der Prim\u00e4rdatenbank" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_P2" , "Gemountet (nicht ge\u00f6ffnet), wenn im Recovery-Modus" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_P3" , "Kann nur schreibgesch\u00fctzt ge\u00f6ffnet werden" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_P4" , "Unterst\u00fctzt alle Datentypen und DDL" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_LOGICAL" , "Eigenschaften der logischen Standby-Datenbank:" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_L1" , "Physikalisch nicht identisch mit Prim\u00e4rdatenbank" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_L2" , "Mit Schreibzugriff ge\u00f6ffnet, wenn im Recovery-Modus" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_L3" , "Kann f\u00fcr Datenschutz und Erstellen von Berichten benutzt werden" },
    { "ADD_DRWIZ_INTRO_OVERVIEW_L4" , "Unterst\u00fctzt einige Datentypen und einige DDL nicht" },

    // errors
    
    { "configNameError" , "Geben Sie einen Konfigurationsnamen an." },
    { "stbyArchDestError" , "Geben Sie einen Speicherort f\u00fcr das Standby-Archiv an." },
    { "stbyTargetNameError" , "Geben Sie einen Standby-Zielnamen an." },
    { "destSidError" , "Geben Sie einen Standby-Instance-Namen an." },
    { "destGlobalDbNameError" , "Geben Sie einen Standby-Datenbanknamen an." },
    { "spNameError" , "Geben Sie einen eindeutigen Datenbanknamen ein." },
    { "destSizeError" , "Geben Sie eine g\u00fcltige Zahl f\u00fcr die Gr\u00f6\u00dfe des Recovery-Bereichs ein." },

    { "ADD_DRWIZ_STANDBY_NEW_PHYS", "Neue physikalische Standby-Datenbank erstellen" },
    { "ADD_DRWIZ_STANDBY_NEW_LOG", "Neue logische Standby-Datenbank erstellen" },
    { "ADD_DRWIZ_STANDBY_EXISTING", "Bestehende Standby-Datenbank hinzuf\u00fcgen" },
    { "ADD_DRWIZ_CONNECT_PRMY_USERNAME", "Benutzername" },
    { "ADD_DRWIZ_CONNECT_PRMY_PASSWORD", "Kennwort" },
    { "ADD_DRWIZ_CONNECT_PRMY_SERVICE", "Connect String" },
    { "ADD_DRWIZ_CONNECT_PRMY_ROLE", "Anmelden als" },
    { "ADD_DRWIZ_CONNECT_PRMY_INFO", "Geben Sie Anmelde-ID-Daten an, um sich als Benutzer mit SYSDBA-Berechtigungen bei der Datenbank anzumelden." },
    { "ADD_DRWIZ_CONNECT_STBY_INFO" , "W\u00e4hlen Sie eine bestehende Standby-Datenbank, die zu der Konfiguration hinzugef\u00fcgt werden soll. " +
                                      "Die ausgew\u00e4hlte Datenbank muss aus der Prim\u00e4rdatenbank erstellt worden sein und so konfiguriert sein, dass sie als Standby-Datenbank eingesetzt werden kann." },
    { "ADD_DRWIZ_CONNECT_STBY_TIP",  "Nur Datenbanken, die mit der Version ({0}) und Betriebssystem ({1}) der Prim\u00e4rdatenbank \u00fcbereinstimmen, werden in der Tabelle aufgef\u00fchrt." },
    { "ADD_DRWIZ_CONNECT_STBY_TIP_OS", "Nur Datenbanken, die mit dem Betriebssystem ({0}) der Prim\u00e4rdatenbank \u00fcbereinstimmen, werden in der Tabelle aufgef\u00fchrt." },
    { "ADD_DRWIZ_CONNECT_STBY_TIP_VERSION", "Nur Datenbanken, die mit der Version ({0}) der Prim\u00e4rdatenbank \u00fcbereinstimmen, werden in der Tabelle aufgef\u00fchrt." },

    // error messages displayed on the setup/connect page
    
    { "ADD_DRWIZ_NAME_ERR_MAXLENGTH", "Der Name muss aus 30 oder weniger Zeichen bestehen." },
    { "ADD_DRWIZ_NAME_ERR_BYTES", "Der Name \u00fcberschreitet die maximale L\u00e4nge f\u00fcr den Client-Zeichensatz." },
    { "ADD_DRWIZ_NAME_ERR_ORACLEID", "Der Name muss ein g\u00fcltiger Oracle-Bezeichner sein." },
    { "ADD_DRWIZ_PRIMARY_ERR_DUPLICATE", "Ein Rechner mit diesem Namen ist schon in der Data Guard-Konfiguration vorhanden." },
    { "ADD_DRWIZ_NAME_ERR_DUPLICATE", "Eine Data Guard-Konfiguration mit diesem Namen ist schon vorhanden." },
    { "ADD_DRWIZ_NODATA_ERROR", "Fehler beim Abrufen von Validierungsdaten aus der Datenbank." },
    { "ADD_DRWIZ_NOMOUNT_ERROR", "Die Datenbank ist nicht gemountet." },
    { "ADD_DRWIZ_NOSPFILE_ERROR", "Data Guard erfordert, dass die Prim\u00e4r- und Standby-Datenbanken eine Server Parameter File (SPFILE) verwenden. " +
                                  "Brechen Sie den Assistenten ab, erstellen Sie eine SPFILE, und starten Sie die Datenbank dann mit der SPFILE neu." },
    { "ADD_DRWIZ_COMPAT_ERROR", "Data Guard erfordert, dass der Parameter COMPATIBLE der Prim\u00e4rdatenbank auf mindestens 9.0 festgelegt ist. " +
                                "Brechen Sie den Assistenten ab, und \u00e4ndern Sie die Parametereinstellung." },
    { "ADD_DRWIZ_PRIMARY_PMS_SIZE_WARN", "Um mit der logischen Standby-Datenbank kompatibel zu sein, muss der Parameter \"parallel_max_servers\" der Prim\u00e4rdatenbank auf 5 oder h\u00f6her festgelegt sein. " +
                                         "Brechen Sie den Assistenten ab, und \u00e4ndern Sie die Parametereinstellung." },
    { "ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN", "Um mit der logischen Standby-Datenbank kompatibel zu sein, muss der Parameter \"log_parallelism\" der Prim\u00e4rdatenbank auf 1 festgelegt sein. " +
                                          "Brechen Sie den Assistenten ab, und \u00e4ndern Sie die Parametereinstellung." },
    { "ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN_10i", "Um mit der logischen Standby-Datenbank kompatibel zu sein, muss der Parameter \"_log_parallelism_max\" der Prim\u00e4rdatenbank auf 1 festgelegt sein. " +
                                              "Brechen Sie den Assistenten ab, und \u00e4ndern Sie die Parametereinstellung." },
    { "ADD_DRWIZ_LOGICAL_RES_MGR_ERROR", "Das Feature Resource Manager muss in der Prim\u00e4rdatenbank aktiviert sein, um eine logische Standby-Datenbank zu erstellen. " +
                                         "Brechen Sie den Assistenten ab, aktivieren Sie das Feature Resource Manager in der Prim\u00e4rdatenbank, und starten Sie die Prim\u00e4rdatenbank dann neu. (Die Prim\u00e4rdatenbank MUSS neu gestartet werden, nachdem der Resource Manager aktiviert wurde.)" },
    { "ADD_DRWIZ_PRMY_NOTOPEN_ERROR", "Die Prim\u00e4rdatenbank muss ge\u00f6ffnet sein, um eine Standby-Datenbank zu erstellen. Brechen Sie den Assistenten ab, und \u00f6ffnen Sie die Prim\u00e4rdatenbank." },
    { "ADD_DRWIZ_PRMY_ROLE_ERROR", "Das Feld DATABASE_ROLE der Prim\u00e4rdatenbank in v$database gibt an, dass die Datenbank sich aktuell nicht in der Prim\u00e4rrolle befindet. " +
                                   "Die Datenbank muss sich in der Prim\u00e4rrolle befinden, um eine Standby-Datenbank hinzuzuf\u00fcgen. Brechen Sie den Assistenten ab, und \u00e4ndern Sie die Rolle, oder geben Sie eine andere Datenbank als Prim\u00e4rdatenbank an." },
    { "ADD_DRWIZ_SAD_CREATE_ERROR", "Speicherort {0} von Standby-Archiv kann nicht erstellt werden." },
    { "ADD_DRWIZ_SAD_CREATE_WARN", "Der angegebene Speicherort ({0}) des Standby-Archivs ist nicht vorhanden. Er wird automatisch erstellt. M\u00f6chten Sie fortfahren?" },
    { "ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR", "Der angegebene Speicherort ({0}) des Standby-Archivs ist nicht vorhanden und kann nicht erstellt werden. Geben Sie ein anderes Verzeichnis an." },
    { "ADD_DRWIZ_NOSPNAME_ERROR", "Data Guard erfordert, dass f\u00fcr die Prim\u00e4r- und Standby-Datenbanken der Initialisierungsparameter DB_UNIQUE_NAME festgelegt ist. " +
                                  "Brechen Sie den Assistenten ab, legen Sie diesen Parameter fest, und starten Sie die Datenbank dann neu." },
    { "ADD_DRWIZ_STBY_VERSION_ERROR", "Die Version der ausgew\u00e4hlten Standby-Datenbank ({0}) unterscheidet sich von der Prim\u00e4rversion ({1}). Die Standby-Version muss identisch mit der Prim\u00e4rversion sein." },
    { "ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR", "Die Prim\u00e4rdatenbank befindet sich aktuell im NOARCHIVELOG-Modus. " +
                                           "Mit dem Erstellen der Standby-Datenbank kann nicht fortgefahren werden, wenn sich die Prim\u00e4rdatenbank in diesem Modus befindet. Brechen Sie den Assistenten ab, versetzen Sie die Datenbank in den ARCHIVELOG-Modus, und starten Sie den Assistenten dann neu." },

    { "ADD_DRWIZ_PRMY_LOCLISTENER_ERROR", "Data Guard erfordert, dass der Parameter LOCAL_LISTENER festgelegt wird, wenn der {0} Datenbank-Listener einen Nicht-Standard-Port verwendet. " +
                                          "Legen Sie diesen Parameter fest, bevor Sie fortfahren." },
    { "ADD_DRWIZ_PRMY_LOCLISTENER_WARN", "Data Guard erfordert, dass der Parameter LOCAL_LISTENER der Prim\u00e4rdatenbank f\u00fcr jede Prim\u00e4r-Instance festgelegt ist, " +
                                         "die \u00fcber einen Listener auf einem Nicht-Standard-Port verf\u00fcgt. Sie sollten \u00fcberpr\u00fcfen, ob dieser Parameter korrekt f\u00fcr diese Instances festgelegt ist. M\u00f6chten Sie fortfahren?" },
    { "ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR", "Die Standby-Datenbank befindet sich aktuell im NOARCHIVELOG-Modus. " +
                                           "Um die Standby-Datenbank sp\u00e4ter als Prim\u00e4rdatenbank zu verwenden, muss sie sich im ARCHIVELOG-Modus befinden. " +
                                           "Brechen Sie den Assistenten ab, versetzen Sie die Standby-Datenbank in den ARCHIVELOG-Modus, und starten Sie den Assistenten dann neu." },
    { "ADD_DRWIZ_STBY_CONTROLFILE_ERROR", "Die ausgew\u00e4hlte Datenbank ist nicht als physikalische oder logische Standby-Datenbank konfiguriert." },
    { "ADD_DRWIZ_STBY_COMPAT_ERROR", "Die Kompatibilit\u00e4tseinstellung der Standby-Datenbank muss mit der Einstellung in der Prim\u00e4rdatenbank \u00fcbereinstimmen. Mit dem Erstellen der Standby-Datenbank kann mit der aktuellen Einstellung nicht fortgefahren werden.\n\n" +
                                     "Beenden Sie den Assistenten, \u00e4ndern Sie die Einstellung in der Datenbank-Initialisierungsdatei, starten Sie die Datenbank neu, und starten Sie den Assistenten dann neu." },
    { "ADD_DRWIZ_STBY_DBID_ERROR", "Fehler bei Validierung von physikalischer Standby-Datenbank: Die Datenbank-ID der ausgew\u00e4hlten Standby-Datenbank stimmt nicht mit der Prim\u00e4rdatenbank \u00fcberein." },
    { "ADD_DRWIZ_STBY_ACTID_ERROR ", "Fehler bei Validierung von physikalischer Standby-Datenbank: Die Aktivierungs-ID der ausgew\u00e4hlten Standby-Datenbank stimmt nicht mit der Prim\u00e4rdatenbank \u00fcberein." },
    { "ADD_DRWIZ_PRMY_NOMOUNT_ERROR", "Die Prim\u00e4rdatenbank ist nicht gemountet. Mit dem Erstellen der Standby-Datenbank kann nicht fortgefahren werden, wenn sich die Prim\u00e4rdatenbank in diesem Status befindet. \n\n" +
                                      "Beenden Sie den Assistenten, und versetzen Sie die Prim\u00e4rdatenbank in den Status MOUNTED oder OPEN. Danach starten Sie den Assistenten neu." },
    { "ADD_DRWIZ_NO_OPS_ERROR", "Sie k\u00f6nnen kein Real Application Cluster zu einer Data Guard-Konfiguration hinzuf\u00fcgen." },
    { "ADD_DRWIZ_PRMY_VERSION_ERROR", "Die Datenbankversion ist nicht mit Data Guard kompatibel. Die Version muss mindestens 9.2.0 sein." },
    { "ADD_DRWIZ_PRMY_EDITION_ERROR", "Bei der Datenbank handelt es sich nicht um Enterprise Edition. Data Guard ist nur in der Enterprise Edition der Datenbank verf\u00fcgbar." },
    { "ADD_DRWIZ_PRMY_CONTROLFILE_ERROR", "Die ausgew\u00e4hlte Datenbank ist nicht als Prim\u00e4rdatenbank konfiguriert." },
    { "ADD_DRWIZ_PRMY_PROT_MODE_ERROR", "Der Schutzmodus der Prim\u00e4rdatenbank muss auf MAXIMUM PERFORMANCE festgelegt sein, um eine Data Guard-Konfiguration zu erstellen." },
    { "ADD_DRWIZ_PRMY_ARCH_ERROR", "Architektur von Prim\u00e4r-Host kann nicht bestimmt werden." },
    { "ADD_DRWIZ_EXIST_BU_MISMATCH_ERROR", "Das angegebene Backup Set ist kein Backup f\u00fcr die Prim\u00e4rdatenbank. Geben Sie ein anderes bestehendes Backup Set an, oder w\u00e4hlen Sie die Option Neues Backup erstellen. " },
    { "ADD_DRWIZ_EXIST_BU_TYPE_ERROR", "Das angegebene Backup Set enth\u00e4lt nicht den Typ von Kontrolldatei, der f\u00fcr das Erstellen einer {0} Standby-Datenbank erforderlich ist. " +
                                       "Geben Sie ein anderes bestehendes Backup Set an, oder w\u00e4hlen Sie die Option Neues Backup erstellen." },
    { "ADD_DRWIZ_EXIST_BU_COMPAT_ERROR", "Die Kompatibilit\u00e4t des angegebenen Backup Sets kann nicht bestimmt werden. " +
                                         "Geben Sie ein anderes bestehendes Backup Set an, oder w\u00e4hlen Sie die Option Neues Backup erstellen." },
    { "ADD_DRWIZ_DIFF_CREDS_ERROR", "Data Guard erfordert, dass alle Standby-Datenbanken dasselbe SYSDBA-Kennwort wie die Prim\u00e4rdatenbank haben. " +
                                    "Die ausgew\u00e4hlte Standby-Datenbank erf\u00fcllt diese Anforderung nicht. \u00c4ndern Sie das SYSDBA-Kennwort f\u00fcr diese Datenbank so, dass es der Prim\u00e4rdatenbank entspricht. Danach wiederholen Sie diesen Vorgang." },
    { "ADD_DRWIZ_PRMY_CREDS_ERROR", "Fehler beim Abrufen der SYSDBA-ID-Daten der Prim\u00e4rdatenbank. " },

    { "ADD_DRWIZ_SUMMARY_PAGE_INTRO_EXISTING" , "Standby-Datenbank {0} wird zu der Data Guard-Konfiguration hinzugef\u00fcgt." },
    { "ADD_DRWIZ_SUMMARY_PAGE_INTRO_NEW" , "Enterprise Manager-Job {0} erstellt die Standby-Datenbank auf Host {1} in Oracle-Standardverzeichnis {2}." },
    { "ADD_DRWIZ_SUMMARY_PAGE_STANDBY_TYPE" , "Standby-Typ" },

    { "ADD_DRWIZ_SUMMARY_PAGE_NO_EM_NAME" , "N/A (nicht erkannt)" },    
    { "ADD_DRWIZ_SUMMARY_USE_REC_AREA", "Speicherort von Standby-Archiv ist Flash Recovery-Bereich" },

    // Dialog login messages    
    
    { "ADD_DRWIZ_PRMY_LOGIN_MSG" , "Eine SYSDBA-Verbindung zu der Prim\u00e4rdatenbank {0} ist erforderlich. Geben Sie die Anmelde-ID-Daten an, um sich als SYS-Benutzer bei der Datenbank anzumelden." },
    { "ADD_DRWIZ_STBY_LOGIN_MSG" , "Eine SYSDBA-Verbindung zu der Standby-Datenbank {0} ist erforderlich. Geben Sie die Anmelde-ID-Daten an, um sich als Benutzer mit SYSDBA-Berechtigungen bei der Datenbank anzumelden." },
    { "ADD_DRWIZ_RAC_LOGIN_MSG" , "Eine SYSDBA-Verbindung zu Cluster-Datenbank {0} ist erforderlich. Geben Sie die Anmelde-ID-Daten an, um sich als SYS-Benutzer bei der Instance anzumelden." },

    { "ADD_DRWIZ_NO_TARGET_ERR", "Zielname kann nicht bestimmt werden." },
    { "ADD_DRWIZ_BAD_PARAMETER", "Ung\u00fcltiger Parameter f\u00fcr Erstellen von Standby-Datenbank." },
    { "ADD_DRWIZ_MAXSITES_ERROR", "Eine Data Guard-Konfiguration kann maximal 10 Rechner umfassen." },
    { "ADD_DRWIZ_OPTIONS_PAGE_INFO", "Die folgenden Standby-Datenbankparameter m\u00fcssen festgelegt werden. Die Standardwerte basieren auf entsprechenden Einstellungen der Prim\u00e4rdatenbank." },
    { "ADD_DRWIZ_OPTIONS_PAGE_INFO_EXISTING" , "Optional \u00e4ndern Sie die folgenden Standby-Datenbankparameter." },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_INFO" , "Data Guard Manager verwendet Oracle Recovery Manager (RMAN), um die Standby-Datenbank aus einem neuen oder bestehenden Backup der Prim\u00e4rdatenbank zu erstellen. W\u00e4hlen Sie den Backup, der f\u00fcr das Erstellen der Standby-Datenbank benutzt werden soll." },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_WARN" , "Die Prim\u00e4rdatenbank befindet sich im NOARCHIVELOG-Modus. Im Rahmen des Erstellenprozesses wird die Datenbank heruntergefahren und neu gestartet, um sie in den ARCHIVELOG-Modus zu versetzen."},
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP_HEADER" , "Beim Erstellen der Standby-Datenbank werden die folgenden Schritte ausgef\u00fchrt:" },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP1" , "Sichern der Kontrolldatei, Datendateien und archivierten Log-Dateien in einem tempor\u00e4ren Speicherort auf dem Prim\u00e4r-Host" },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP2" , "\u00dcbertragen der Backup Pieces aus dem Prim\u00e4r-Host in einen tempor\u00e4ren Speicherort auf dem Standby-Host." },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP3" , "Erstellen anderer erforderlichen Dateien (z.B. Initialisierung, Kennwort) auf dem Standby-Host" },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP4" , "Wiederherstellen der Kontrolldatei, Datendateien und archivierten Log-Dateien in den angegebenen Speicherorten auf dem Standby-Host" },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP5" , "Hinzuf\u00fcgen von Online-Log-Dateien und anderen Dateien zu der Standby-Datenbank nach Bedarf" },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP6" , "Bestimmen der wiederhergestellten Datenbank als physikalische oder logische Standby-Datenbank" },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_LIVE_TIP" , "Die Prim\u00e4rdatenbank wird gesichert und alle Dateien werden in den Standby-Host \u00fcbertragen." },
    { "ADD_DRWIZ_BACKUP_TYPE_PAGE_EXISTING_TIP" , "Das bestehende Backup muss von Data Guard Manager beim Erstellen einer vorherigen Standby-Datenbank erstellt worden sein." },
    { "ADD_DRWIZ_BACKUP_PAGE_LOGICAL_HEADER" , "Nicht unterst\u00fctzte Tabellen von logischer Standby-Datenbank" },

    { "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG" , "Dieser Name wird von Enterprise Manager f\u00fcr die neue Standby-Datenbank benutzt und wird in der Liste mit Datenbankzielen angezeigt." },
    { "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG2" , "Oracle empfiehlt, dass dieser Name identisch mit dem eindeutigen Datenbanknamen ist." },    

    { "stbyTargetName" , "Zielname" },

    { "destGlobalDbName" , "Datenbankname" },
    { "ADD_DRWIZ_OPTIONS_PAGE_DBNAME_MSG" , "Dieser Name wird f\u00fcr den Parameter db_name der Standby-Datenbank benutzt." },
    { "ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR" , "Der Datenbankname muss ein g\u00fcltiger Oracle-Bezeichner mit maximal 8 Zeichen sein. Geben Sie einen anderen Namen an." },

    { "destSid" , "Instance-Name" },
    { "ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_MSG" , "Der Instance-Name (auch als SID bezeichnet) muss auf dem Standby-Host eindeutig sein." },
    { "ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_ERROR" , "Der Instance-Name muss ein g\u00fcltiger Oracle-Bezeichner mit maximal 15 Zeichen sein und darf \"$\" oder \"_\" nicht enthalten. Geben Sie einen anderen Namen an." },

    { "spName" , "Eindeutiger Datenbankname" },
    
    { "ADD_DRWIZ_OPTIONS_PAGE_USE_DIR" , "Dieser Speicherort ist ein regul\u00e4res Verzeichnis" },
    { "ADD_DRWIZ_OPTIONS_PAGE_USE_REC_AREA", "Dieser Speicherort ist ein Flash Recovery-Bereich" },
    { "destSize" , "Gr\u00f6\u00dfe von Flash Recovery-Bereich" },    

    { "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_MSG" , "Dieser Name wird f\u00fcr den Parameter DB_UNIQUE_NAME der Standby-Datenbank benutzt. Er muss innerhalb der Data Guard-Konfiguration eindeutig sein." },
    { "ADD_DRWIZ_OPTIONS_PAGE_NAME_ERROR" , "Der Zielname der Standby-Datenbank wird schon benutzt. Geben Sie einen anderen Namen an." },
    { "ADD_DRWIZ_SAME_SPNAME_ERROR" , "Die angegebene Datenbank hat denselben DB_UNIQUE_NAME-Wert wie eine andere Datenbank in der Data Guard-Konfiguration. Beenden Sie den Assistenten, und \u00e4ndern Sie DB_UNIQUE_NAME in einen eindeutigen Wert." },
    { "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR" , "Der eindeutige Datenbankname wird schon von einer anderen Datenbank in der Data Guard-Konfiguration benutzt. Geben Sie einen anderen Namen an." },
    { "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR2", "Der eindeutige Datenbankname muss ein g\u00fcltiger Oracle-Bezeichner mit maximal 30 Zeichen sein. Geben Sie einen anderen Namen an." },
    
    { "ADD_DRWIZ_SITE_EXISTS_ERROR" , "Diese Datenbank ist schon Bestandteil der Data Guard-Konfiguration. W\u00e4hlen Sie eine andere Datenbank." },
    { "ADD_DRWIZ_SITE_EXISTS_WARNING" , "Der Parameter DG_BROKER_START der ausgew\u00e4hlten Datenbank ist festgelegt. Dies bedeutet, dass er schon Bestandteil einer Data Guard-Konfiguration sein kann. " +
                                        "Wenn er schon Bestandteil einer Data Guard-Konfiguration ist, verl\u00e4uft der Vorgang Standby hinzuf\u00fcgen nicht erfolgreich. M\u00f6chten Sie dennoch fortfahren?" },
    { "ADD_DRWIZ_DEST_OH_ERR_MSG" , "Ein Oracle-Standardverzeichnis muss f\u00fcr die Standby-Datenbank ausgew\u00e4hlt werden." },

    { "DEST_ID" , "ID" },
    { "DESTINATION" , "Ziel" },
    { "LOG_DEST_TITLE" , "Wiederverwendung von Standby-Ziel" },
    { "LOG_DEST_INFO1_MATCH" , "Die Prim\u00e4rdatenbank ist aktuell mit einem oder mehreren Standby-Zielen konfiguriert. " +
                               "Data Guard Manager ben\u00f6tigt weitere Informationen, um sicherzustellen, dass ein bestehendes Ziel nicht dupliziert wird." },
    { "LOG_DEST_INFO1_MAX" , "Die Prim\u00e4rdatenbank ist aktuell mit dem H\u00f6chstwert von 9 Standby-Zielen konfiguriert. " + 
                             "Um eine Standby-Datenbank zu der Data Guard-Konfiguration hinzuzuf\u00fcgen, MUSS die Standby-Datenbank einem dieser bestehenden Ziele entsprechen." },
    { "LOG_DEST_INFO2_MATCH" , "Wenn eines der bestehenden Ziele der Standby-Datenbank entspricht, die Sie hinzuf\u00fcgen, markieren Sie das Ziel zur Wiederverwendung, indem Sie es in der Liste ausw\u00e4hlen. " +
                               "Wenn keines dieser Ziele der Standby-Datenbank entspricht, die Sie hinzuf\u00fcgen, treffen Sie keine Auswahl." },
    { "LOG_DEST_INFO2_MAX" , "Wenn eines der bestehenden Ziele der Standby-Datenbank entspricht, die Sie hinzuf\u00fcgen, markieren Sie das Ziel zur Wiederverwendung, " +
                             "indem Sie es in der Liste ausw\u00e4hlen. Wenn keine Auswahl getroffen wird, k\u00f6nnen Sie keine zus\u00e4tzliche Standby-Datenbank hinzuf\u00fcgen." },
    { "LOG_DEST_TIP" , "Die aktuellen Einstellungen des Parameters log_archive_dest_n f\u00fcr ein Ziel, das Sie ausw\u00e4hlen, werden von Data Guard wiederverwendet." },

    { "ADD_DRWIZ_LOGICAL_SUPPORT_OWNER", "Eigent\u00fcmer" },
    { "ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME", "Tabellenname" },
    { "ADD_DRWIZ_LOGICAL_SUPPORT_COLUMN", "Spaltenname" },
    { "ADD_DRWIZ_LOGICAL_SUPPORT_DATA_TYPE", "Datentyp" },
    { "ADD_DRWIZ_LOGICAL_SUPPORT_INFO", "Einige Datenbanktabellen werden von logischen Standby-Datenbanken wegen bestimmten Datentypen nicht unterst\u00fctzt, " +
                                        "die in einer oder mehreren Spalten der Tabelle auftreten. Da diese Datentypen mit logischen Standby-Datenbanken nicht kompatibel sind, " +
                                        "k\u00f6nnen die Tabellen in der Standby-Datenbank nicht verwaltet werden. " +
                                        "Pr\u00fcfen Sie anhand der folgenden Liste, welche Tabellen nicht unterst\u00fctzt werden. " +
                                        "Wenn die Liste Tabellen enth\u00e4lt, die in Ihrer Standby-Datenbank verwaltet werden sollen, sollten Sie stattdessen eine physikalische Standby-Datenbank erstellen." },

    { "ADD_DRWIZ_FORCE_LOGGING_WARN", "Die Prim\u00e4rdatenbank befindet sich nicht im Force Logging-Modus. " +
                                      "Oracle empfiehlt, dass die Prim\u00e4rdatenbank in den Force Logging-Modus versetzt wird, bevor eine Standby-Datenbank erstellt wird. " + 
                                      "Dadurch wird verhindert, dass No-Logging-Vorg\u00e4nge in der Prim\u00e4rdatenbank ausgef\u00fchrt werden. " },
    { "ADD_DRWIZ_MAX_PROT_ERROR", "Da sich die Prim\u00e4rdatenbank schon im Maximalen Schutzmodus befindet, m\u00fcssen Sie zuerst eine bestehende Standby-Datenbank hinzuf\u00fcgen, bevor Sie eine neue Standby-Datenbank erstellen." },

    // addDG progress messages
    
    { "DRWIZ_PROGRESS_ORAHOME_ERROR" , "Fehler beim Festlegen von Oracle-Standardverzeichnis" },
    { "DRWIZ_PROGRESS_STARTLISTENER_ERROR" , "Fehler beim Starten von Listener" },
    { "DRWIZ_PROGRESS_PWFILE_ERROR" , "Fehler beim Erstellen von Kennwortdatei f\u00fcr Remote-Anmeldung" },
    { "DRWIZ_PROGRESS_RECOVERY_ERROR" , "Fehler beim Wiederherstellen von Standby-Datenbank" },
    { "DRWIZ_PROGRESS_RMINIT_ERROR" , "Fehler beim Entfernen von alten Initialisierungsdateien f\u00fcr Standby" },
    { "DRWIZ_PROGRESS_STBY_MOUNT_DB_ERR" , "Fehler beim Mounten von Standby-Datenbank" },
    { "DRWIZ_PROGRESS_CREATE_SPFILE" , "Server Parameter File f\u00fcr Standby-Datenbank wird erstellt." },
    { "DRWIZ_PROGRESS_CREATE_SPFILE_ERROR" , "Fehler beim Erstellen von Server Parameter File f\u00fcr Standby-Datenbank" },
    { "DRWIZ_PROGRESS_ADDING_TEMPFILES" , "Tempor\u00e4re Dateien werden zu Standby-Datenbank hinzugef\u00fcgt..." },
    { "DRWIZ_PROGRESS_ADDING_TEMPFILES_ERR" , "Fehler beim Hinzuf\u00fcgen von tempor\u00e4ren Dateien zu Standby-Datenbank." },
    { "DRWIZ_PROGRESS_BOUNCE_DB" , "Standby-Datenbank wird neu gestartet..." },
    { "DRWIZ_PROGRESS_STBY_STARTUP" , "Standby-Datenbank wird gestartet..." },
    { "DRWIZ_PROGRESS_STBY_STARTUP_ERROR" , "Fehler beim Starten der Standby-Datenbank" },
    { "DRWIZ_PROGRESS_STBY_OPEN_DB_ERR" , "Fehler beim \u00d6ffnen von Standby-Datenbank" },
    { "DRWIZ_PROGRESS_OPEN_STANDBY" , "Standby-Datenbank wird ge\u00f6ffnet..." },
    { "DRWIZ_PROGRESS_LOGICAL_SETUP" , "Log Apply Services f\u00fcr logische Standby-Datenbank werden eingerichtet." },
    { "DRWIZ_PROGRESS_LOGICAL_START_ERROR" , "Fehler beim Starten von Log Apply Services f\u00fcr logische Standby-Datenbank" },
    { "DRWIZ_PROGRESS_LOGICAL_STOP_ERROR" , "Fehler beim Stoppen von Log Apply Services f\u00fcr logische Standby-Datenbank" },
    { "DRWIZ_PROGRESS_CHG_DBNAME" , "Name von logischer Standby-Datenbank wird ge\u00e4ndert. " },
    { "DRWIZ_PROGRESS_CHG_DBNAME_ERROR" , "Fehler beim \u00c4ndern des Namens der logischen Standby-Datenbank" },
    { "DRWIZ_PROGRESS_RENAME_FILES" , "Datendateien f\u00fcr Standby-Datenbank werden umbenannt..." },
    { "DRWIZ_PROGRESS_RENAME_FILES_ERROR" , "Fehler beim Umbenennen von Dateien" },
    { "DRWIZ_PROGRESS_COPYINITFILE_ERROR" , "Fehler beim Installieren von Initialisierungsdatei" },
    { "DRWIZ_PROGRESS_PWFILE" , "Kennwortdatei f\u00fcr Remote-Anmeldung f\u00fcr Instance {0} wird erstellt." },
    { "DRWIZ_PROGRESS_COPYINITFILE" , "Initialisierungsdatei wird auf Host {0} installiert." },
    { "HOT_BACKUP_LOG_ERROR" , "Log-Informationen f\u00fcr Online-Backup k\u00f6nnen nicht bestimmt werden." },
    { "PERL_STARTUP_ERROR" , "Fehler beim Hochfahren von Remote Data Guard-Prozess. Stellen Sie sicher, dass der Agent auf dem Remote Host hochgefahren ist, und wiederholen Sie den Vorgang." },
    { "PERL_HANDSHAKE_ERROR" , "Fehler bei Ausf\u00fchrung des Remote Data Guard-Prozesses" },

    // other messages
    
    { "ERROR_RM_FILE" , "Datei {0} konnte nicht entfernt werden." },
    { "ERROR_UNK_CMD" , "Unbekannter Befehl." },
    { "ERROR_CMD_OUTPUT" , "Unerwartete Ausgabe aus Befehl {0}: {1}." },
    { "ERROR_CMD_FAILED" , "Befehl {0} nicht erfolgreich." },
    { "ERROR_NT_MONITOR" , "Kopierenproezss nicht erfolgreich: {0}." },
    { "ERROR_FILE_EXIST" , "Datei {0} ist nicht vorhanden." },
    { "ERROR_FILE_OPEN" , "Fehler beim \u00d6ffnen von Datei {0}." },
    { "ERROR_DIR_EXIST" , "{0} ist kein Verzeichnis." },
    { "ERROR_SOCK_OPEN" , "Socket konnte nicht ge\u00f6ffnet werden: {0}." },
    { "ERROR_CANCEL" , "Abgebrochen" },
    { "ERROR_FORK" , "Fork-Fehler" },
    { "ERROR_NO_PID" , "Eintrag f\u00fcr Prozess {0} kann nicht gefunden werden." },
    { "ERROR_CHILD" , "Fehler in Kopierenprozess ermittelt {0}: {1}" },
    { "ERROR_CAT_SINCE" , "Seit-Datum ist ung\u00fcltig." },
    { "ERROR_CAT_BEFORE" , "Vor-Datum ist ung\u00fcltig." },
    { "ERROR_CAT_DATE" , "Datum kann nicht konvertiert werden." },
    { "ERROR_UID" , "UID kann nicht bestimmt werden." },
    { "ERROR_HOSTNAME" , "Host-Name kann nicht bestimmt werden: {0}." },
    { "ERROR_EXEC" , "Keine ausf\u00fchrbare Datei {0}." },
    { "ERROR_COPYACCEPT_SIZE" , "Falsche Gr\u00f6\u00dfe f\u00fcr Prim\u00e4r-Datendatei angegeben." },
    { "ERROR_COPYFILE_HANDSHAKE" , "Fehler bei der Kommunikation mit Standby-Kopierenprozess: {0}" },

    { "userNameError" , "Geben Sie einen Benutzernamen an." },
    { "passwordError" , "Geben Sie ein Kennwort an." },
    { "serviceError" , "Geben Sie einen Dienst an." },

    // other globalization items and interactive menu items
    
    { "DATABASE_NAME" , "Datenbank" },
    { "HOST_NAME" , "Host" },
    { "HOST_CLUSTER_NAME" , "Host/Cluster" },
    { "INSTANCE_NAME" , "Instance" },
    { "ORACLE_HOME" , "Oracle-Standardverzeichnis" },
    { "ORACLE_USER" , "Eigent\u00fcmer von Oracle-Prozess" },

    { "BACKUP_TYPE" , "Backup-Typ" },
    { "NEW_BACKUP" , "Neues Backup" },
    { "EXIST_BACKUP" , "Bestehendes Backup" },

    { "SAME_HOST" , "Standby auf demselben Host" },
    { "DIFF_HOST" , "Standby auf anderem Host" },
    { "BACKUP_RETAIN" , "Backup beibehalten" },
    { "PRMY_BU_LOC" , "Speicherort von Backup auf Prim\u00e4r-Host" },
    { "STBY_BU_LOC" , "Speicherort von Backup auf Standby-Host" },

    { "DEFAULT_SITE_EXTENSION" , "Rechner" },
    
    { "SUCCESS" , "Erfolgreich" },
    { "ERROR_OCCURRED" , "Fehler aufgetreten" },
    { "INTERNAL_ERROR" , "Interner Data Guard-Fehler" },
    { "SWITCH_LOG_FILE" , "Log-Datei wechseln" },
    { "GENERAL_ERROR" , "Fehler" },
    { "SQL_ERROR" , "SQL-Fehler" },
    { "YES" , "Ja" },
    { "NO" , "Nein" },

    { "CONTINUE" , "Fortfahren" },
    { "CANCEL" , "Abbrechen" },
    { "SKIP" , "\u00dcberspringen" },
    { "BACK" , "Zur\u00fcck" },

    { "NORMAL" , "Normal" },
    { "WARNING" , "Warnung" },
    { "ERROR" , "Fehler" },

    { "NOT_AVAILABLE" , "Nicht verf\u00fcgbar" },
    { "NOT_APPLICABLE" , "n/a" },
    
    { "SITE_TYPE_PRIMARY" , "Prim\u00e4rdatenbank" },
    { "SITE_TYPE_STANDBY" , "Standby-Datenbank" },

    { "stbyArchDest", "Speicherort von Standby-Archiv" },

    { "QUESTION_MARK" , "?" },

    { "APPLY_SUCCESS" , "Alle \u00c4nderungen erfolgreich angewendet." },
    { "NOT_SUPPORTED", "Funktion nicht unterst\u00fctzt f\u00fcr Version {0}" },
    { "SET_STATE_OFFLINE", "Status festlegen: offline" },
    { "RESET_SUCCESS", "Zur\u00fccksetzen abgeschlossen." },

    { "LOGIN" , "Data Guard-Anmeldung" },

    { "STANDBY_DATABASE", "Standby-Datenbank" },
    { "PRIMARY_DATABASE", "Prim\u00e4rdatenbank" },

    { "STANDBY_DATABASE_LC", "Standby-Datenbank" },
    { "PRIMARY_DATABASE_LC", "Prim\u00e4rdatenbank" },

    { "NO_SELECTION_ERROR" , "Keine Datenbank ausgew\u00e4hlt." },

    { "NO_CONNECTION_ERROR" , "Keine Datenbankverbindung" },
    { "NO_SITE_ERROR" , "Rechnerinformationen in Data Guard-Konfiguration nicht gefunden." },
    { "NO_CREDENTIALS_ERROR" , "Keine ID-Daten f\u00fcr Ziel verf\u00fcgbar" },
    { "NO_HOST_CREDENTIALS_ERROR" , "Keine Host-ID-Daten f\u00fcr Host {0} verf\u00fcgbar" },
    { "NO_DB_CREDENTIALS_ERROR" , "Keine Datenbank-ID-Daten f\u00fcr Datenbank {0} verf\u00fcgbar" },
    { "NO_DISCOVERED_ERROR" , "Keine Discovery-Informationen f\u00fcr Ziel {0} verf\u00fcgbar" },
    
    { "BAD_HOST_CREDENTIALS_ERROR" , "Ung\u00fcltige Host-ID-Daten" },

    { "REMOTE_OP_ERROR" , "Remote-Vorgang nicht erfolgreich." },
    { "SQLPLUS_ERROR" , "SQLPLUS-Fehler:" },

    { "USERNAME_ERROR" , "Kein Benutzername/Kennwort angegeben." },
    { "ERROR_MAIN_TEXT", "\u00dcberpr\u00fcfen und korrigieren Sie den bzw. die folgenden Fehler, und wiederholen Sie den Vorgang." },

    { "CLONE_JOB_NAME", "DataGuardCreateStandby" },
    { "CLONE_JOB_TIMEOUT", "Zeit\u00fcberschreitung beim Warten auf Abschluss von Datenbank-Clone-Job."},
    { "CLONE_JOB_FAILED", "Mit dem Erstellen der Standby-Datenbank kann nicht fortgefahren werden, weil Job {0} nicht erfolgreich ausgef\u00fchrt wurde. " +
                          "\u00dcberpr\u00fcfen Sie das Job-Log f\u00fcr diesen Job, beheben Sie das Problem, und wiederholen Sie das Erstellen der Standby-Datenbank."},
    { "DIR_EXISTS_ERR", "Verzeichnis {0} ist auf Host {1} nicht vorhanden."},
    { "NO_EMD_ERROR", "EMD f\u00fcr Ziel {0}, Typ {1} kann nicht gefunden werden."},
    { "CREATE_ERROR", "Fehler beim Hinzuf\u00fcgen von Standby-Datenbank"},

    { "NO_LINK_ERROR", "Der Link zu der {0} Seite ist nicht verf\u00fcgbar." },
    { "SYSDBA_REQUIRED_ERROR", "Sie m\u00fcssen als Benutzer mit SYSDBA-Berechtigungen angemeldet sein, um diesen Vorgang auszuf\u00fchren." },
    
    // Dialog button names.
    
    { "SELECT_NONE" , "Keine ausw\u00e4hlen" },

    { "MB" , "MB" },
    { "KB" , "KB" },
    { "GB" , "GB" },    

    { "RESTART_ADD_STANDBY", "Standby-Datenbank hinzuf\u00fcgen neu starten" },
    { "ONLINE", "Online" },
    { "OFFLINE", "Offline" },
    { "APPLY_OFF", "Log Apply ausgeschaltet" },
    { "TRANSPORT_OFF", "Log Transport ausgeschaltet" },
    { "READ_ONLY", "Schreibgesch\u00fctzt" },    
    { "DISABLED_STATE", "Deaktiviert" },
    { "CREATION_IN_PROGRESS", "Erstellen l\u00e4uft" },
    { "CREATION_UNKNOWN", "Erstellen-Status unbekannt" },

    { "ONLINE_PRIMARY" , "Online" },
    { "ONLINE_PHYSICAL" , "Online" },
    { "ONLINE_LOGICAL" , "Online" },
    { "APPLY_OFF_PHYS" , "Log Apply ausgeschaltet" },
    { "APPLY_OFF_LOG" , "Log Apply ausgeschaltet" },
    { "XPT_OFF" , "Log Transport ausgeschaltet" },
    { "ENABLED" , "Aktiviert" },
    { "DISABLED" , "Deaktiviert" },
    
    { "ROLE_TIP_CURR" , "Die Datenbank befindet sich aktuell in der {0} Rolle. Alle \u00c4nderungen werden sofort wirksam." },
    { "ROLE_TIP_OPP" , "Die Datenbank befindet sich aktuell in der {0} Rolle. Alle \u00c4nderungen werden nach einem Rollenwechsel (Switchover oder Failover) wirksam." },

    { "PRIMARY_ROLE" , "Prim\u00e4r" },
    { "STANDBY_ROLE" , "Standby" },

    { "LOGICAL" , "logisch" },
    { "PHYSICAL" , "physikalisch" },
    
    { "PRIMARY" , "Prim\u00e4r" },
    { "STANDBY" , "Standby" },

    // brief type names for the Data Guard page
    
    { "PRIMARY_CLUSTER", "Prim\u00e4r-Cluster-Datenbank" },
    { "PHYSICAL_STANDBY", "Physikalische Standby-Datenbank" },
    { "LOGICAL_STANDBY", "Logische Standby-Datenbank" },
    { "LOGICAL_CLUSTER", "Logische Standby-Cluster-Datenbank" },
    { "PHYSICAL_CLUSTER", "Physikalische Standby-Cluster-Datenbank" },

    { "UNKNOWN_TYPE", "Unbekannt" },

    // type names to be used in the sitemap
    
    { "PRIMARY_SITEMAP", "Prim\u00e4r" },
    { "PHYSICAL_SITEMAP", "Physikalische Standby-Datenbank" },
    { "LOGICAL_SITEMAP", "Logische Standby-Datenbank" },

    // menu items
    
    { "SWITCH_LOG_FILE" , "Log-Datei wechseln" },
    { "EDIT_PROPERTIES" , "Attribute bearbeiten" },
    { "EDIT" , "Bearbeiten" },

    // database properties

    { "Dependency" , "Dependency" },

    { "LsbyMaxSga" , "Max. SGA (MB)" },
    { "LsbyMaxServers" , "Max. Server" },
    { "LsbyMaxEventsRecorded" , "Max. aufgezeichnete Ereignisse" },
    { "LsbyTxnConsistency" , "Transaktions-Konsistenzebene" },
    { "LsbyRecordSkipErrors" , "Skip-Fehler aufzeichnen" },
    { "LsbyRecordSkipDdl" , "Skip-DDL aufzeichnen" },
    { "LsbyRecordAppliedDdl" , "Angewendete DDL aufzeichnen" },

    { "StandbyArchiveDest", "Speicherort von Standby-Archiv" },
    { "LogArchiveTrace" , "Archivierungs-Trace" },
    { "ReopenSecs" , "Wiederholungsintervall (Sekunden)" },
    { "LogArchiveMaxProcesses" , "Max. Archivierungsprozesse" },
    { "LogArchiveFormat" , "Archivierungsformat" },    
    { "AsyncBlocks" , "Asynchrone Bl\u00f6cke" },
    { "AlternateLocation" , "Alternativer Standby-Speicherort" },
    { "LogArchiveMinSucceedDest" , "Erfolgreiche Ziele" },
    { "DbFileNameConvert" , "Konvertierung von DB-Dateiname" },
    { "LogFileNameConvert" , "Konvertierung von Log-Dateiname" },
    { "DelayMins" , "Apply-Verz\u00f6gerung (Minuten)" },
    { "Binding" , "Binding" },
    { "MaxFailure" , "Max. Fehler" },
    { "ArchiveLagTarget" , "Ziel f\u00fcr Archive Lag (Sekunden)" },
    { "LsbySkipTxnTable" , "Transaktionstabelle \u00fcberspringen" },
    { "LsbySkipTable" , "Skip-Tabelle" },
    { "LogShipping" , "Log Shipping" },    
    { "LogXptMode" , "Log Transport-Modus" },
    { "StandbyFileManagement" , "Verwaltung von Standby-Datei" },
    { "ApplyNoDelay" , "Apply-Verz\u00f6gerung abbrechen" },
    { "ApplyParallel" , "Managed Recovery-Prozesse" },

    { "SWITCHOVER_TITLE" , "Best\u00e4tigung: Switchover zu {0}" },
    { "SWITCHOVER_INTRO_SWITCH_LOGICAL_INFO" , "Bei einem Switchover wechseln die Prim\u00e4r- und Standby-Datenbanken die Rollen. " +
                                               "Da {0} eine logische Standby-Datenbank ist, m\u00fcssen die Prim\u00e4r- und Standby-Datenbanken nicht heruntergefahren und neu gestartet werden. " +
                                               "Der Switchover-Vorgang kann nicht abgebrochen werden." },
    { "SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO" , "Bei einem Switchover wechseln die Prim\u00e4r- und Standby-Datenbanken die Rollen. " +
                                                "Da {0} eine physikalische Standby-Datenbank ist, werden die Prim\u00e4r- und Standby-Datenbanken heruntergefahren und neu gestartet. " +
                                                "Der Switchover-Vorgang kann nicht abgebrochen werden." },
    { "SWITCHOVER_INTRO_SWITCH_INFO2" , "Standby-Datenbanken, die nicht von dem Switchover betroffen sind, arbeiten nach dem Switchover normal weiter. " },
    { "SWITCHOVER_INTRO_SESSIONS" , "Aktive Sessions, die bei der Prim\u00e4rdatenbank angemeldet sind, werden automatisch w\u00e4hrend des Switchover-Vorgangs geschlossen." },
    { "SWITCHOVER_INTRO_SESSIONS_LOGICAL" , "Benutzer-Sessions, die bei der Prim\u00e4rdatenbank angemeldet sind, sind m\u00f6glicherweise betroffen, nachdem die Datenbank in die logische Standby-Rolle wechselt. " },
    { "SWITCHOVER_SUMMARY_PAGE_SWITCH_WARNING" , "Physikalische Standby-Datenbanken, die von dem Switchover betroffen sind, werden neu gestartet." },
    { "SWITCHOVER_CONFIRM" , "M\u00f6chten Sie wirklich zu {0} wechseln?" },

    { "SWITCHOVER_CONFIG_PRIMARY_ENABLED", "Aktivieren Sie die Prim\u00e4rdatenbank, um einen Switchover-Vorgang auszuf\u00fchren." },
    { "SWITCHOVER_CONFIG_PRIMARY_ONLINE", "Die Prim\u00e4rdatenbank muss online sein, um einen Switchover-Vorgang auszuf\u00fchren." },
    { "SWITCHOVER_CONFIG_PRIMARY_STATUS", "Der Status der Prim\u00e4rdatenbank darf keinen Fehler aufweisen, um einen Switchover-Vorgang auszuf\u00fchren." },

    { "SWITCHOVER_CONFIG_SWITCH_STANDBY_VIABLE", "Es sind keine funktionsf\u00e4higen Standby-Rechner vorhanden, um den Switchover-Vorgang auszuf\u00fchren. " +
                                                 "Stellen Sie sicher, dass ein funktionsf\u00e4higer Standby-Rechner vorhanden ist, und starten Sie den Assistenten neu." },
    { "SWITCHOVER_BAD_TARGET", "Ein Switchover zu einer Standby-Datenbank, die deaktiviert ist, schreibgesch\u00fctzt ge\u00f6ffnet ist, f\u00fcr die Log Apply ausgeschaltet ist oder die einen Fehlerstatus aufweist, ist nicht m\u00f6glich." },
    { "SWITCHOVER_LOGICAL_WARNING", "Sie haben beschlossen, ein Switchover zu einer logischen Standby-Datenbank vorzunehmen. " +
                                    "Nach dem Switchover arbeiten physikalische Standby-Datenbanken in der Konfiguration nicht mehr richtig und m\u00fcssen neu erstellt werden. " + 
                                    "Wenn dies nicht annehmbar ist, sollten Sie das Switchover jetzt abbrechen." },
    { "SWITCHOVER_CONFIG_SWITCH_STANDBY_OFFLINE", "Die Konfiguration enth\u00e4lt einen oder mehrere Standby-Rechner, die \u00fcber offline-gesetzte Datenbankressourcen verf\u00fcgen. " +
                                                  "Nach dem Switchover m\u00fcssen offline-gesetzte Datenbanken neu erstellt werden, bevor sie als Standbys f\u00fcr den neuen Prim\u00e4rrechner benutzt werden k\u00f6nnen. " },

    { "SWITCHOVER_STEP_SWITCHOVER", "Wechsel von Prim\u00e4r- und Standby-Rechner" },    
    { "SWITCHOVER_PROGRESS_SWITCHOVER", "Prim\u00e4r- und Standby-Rechner werden gewechselt." },
    { "SWITCHOVER_PROGRESS_SWITCHOVER_ERR", "Fehler bei der Kommunikation mit dem Data Guard Broker w\u00e4hrend des Switchovers. {0}" },
    { "SWITCHOVER_NOT_DISCOVERED", "Sowohl die Prim\u00e4r- als auch die Standby-Datenbank m\u00fcssen erkannt werden, um ein Switchover vorzunehmen." },

    { "FAILOVER_TITLE" , "Best\u00e4tigung: Failover zu {0}" },
    { "FAILOVER_REDIRECT_TITLE" , "Best\u00e4tigung: Umleiten zu {0}" },
    { "FAILOVER_INTRO_FAIL_LOGICAL_INFO", "Bei einem Failover wird die Standby-Datenbank zur Prim\u00e4rdatenbank. " +
                                          "Da {0} eine logische Standby-Datenbank ist, muss sie nicht heruntergefahren und neu gestartet werden. " +
                                          "Der Failover-Vorgang kann nicht abgebrochen werden." },    
    { "FAILOVER_INTRO_FAIL_PHYSICAL_INFO", "Bei einem Failover wird die Standby-Datenbank zur Prim\u00e4rdatenbank. " +
                                           "Da {0} eine physikalische Standby-Datenbank ist, wird sie heruntergefahren und neu gestartet. " +
                                           "Der Failover-Vorgang kann nicht abgebrochen werden." },    
    { "FAILOVER_FAILTYPE_TITLE" , "Failover-Option ausw\u00e4hlen" },
    { "FAILOVER_NOT_DISCOVERED", "Die Standby-Datenbank (und der Host) m\u00fcssen erkannt werden, um einen Failover-Vorgang auszuf\u00fchren." },
    { "FAILOVER_HOST_LOGIN_MSG", "Datenbank {1} wird neu gestartet. " +
                                     "Geben Sie Betriebssystem-ID-Daten f\u00fcr einen Benutzer an, der auf das Oracle-Standardverzeichnis f\u00fcr diese Datenbank auf Host {0} zugreifen kann." },
    { "RAC_FAILOVER_HOST_LOGIN_MSG", "Datenbank {1} wird neu gestartet. " +
                                     "Geben Sie Betriebssystem-ID-Daten f\u00fcr einen Benutzer an, der auf das Oracle-Standardverzeichnis f\u00fcr diese Datenbank auf Cluster {0} zugreifen kann." },
    { "FAILOVER_FAILTYPE_COMPLETE" , "Vollst\u00e4ndig" },
    { "FAILOVER_FAILTYPE_IMMEDIATE" , "Sofort" },
    { "FAILOVER_SUMMARY_PAGE_FAIL_WARNING" , "Alle physikalischen Standby-Datenbanken, die von dem Failover betroffen sind, werden neu gestartet." },
    { "FAILOVER_CONFIRM_GRACEFUL_ACTION" , "Nach einem Graceful Failover muss die Original-Prim\u00e4rdatenbank neu erstellt werden, bevor sie als Standby-Ziel f\u00fcr den neuen Prim\u00e4rrechner benutzt werden kann." },
    { "FAILOVER_CONFIRM_FORCED_ACTION" , "Nach einem Forced Failover m\u00fcssen die Original-Prim\u00e4rdatenbank und andere physikalische Standby-Datenbanken neu erstellt werden, bevor sie als Standbys f\u00fcr den neuen Prim\u00e4rrechner benutzt werden k\u00f6nnen." },
    { "FAILOVER_CONFIRM" , "M\u00f6chten Sie wirklich ein Failover zu {0} vornehmen?" },
    { "FAILOVER_CONFIG_IS_PRIMARY" , "Die Data Guard-Konfiguration ist aktuell \u00fcber die Prim\u00e4rdatenbank angemeldet. Dies bedeutet, dass der Prim\u00e4rrechner keine Fehlfunktion aufweist.\n\n" +
                                     "M\u00f6chten Sie wirklich fortfahren?" },
    { "FAILOVER_CONFIG_PRIMARY_RUNNING" , "Wenn die Original-Prim\u00e4rdatenbank weiterhin hochgefahren ist, muss sie heruntergefahren werden, damit das Failover erfolgreich ausgef\u00fchrt wird. " +
                                          "Stellen Sie sicher, dass die Original-Prim\u00e4rdatenbank heruntergefahren ist, bevor Sie fortfahren. "},
    { "FAILOVER_CONTEXTDB_WARNING", "Sie sind aktuell bei der Prim\u00e4rdatenbank angemeldet. " +
                                    "Die Prim\u00e4rdatenbank muss manuell heruntergefahren werden, damit das Failover erfolgreich ausgef\u00fchrt werden kann. " +
                                    "Stellen Sie sicher, dass die Original-Prim\u00e4rdatenbank heruntergefahren ist, bevor Sie fortfahren."},
    { "FAILOVER_CONFIG_FAIL_STANDBY_VIABLE" , "Es sind keine funktionsf\u00e4higen Standby-Rechner vorhanden, um den Failover-Vorgang auszuf\u00fchren. " +
                                              "Stellen Sie sicher, dass ein funktionsf\u00e4higer Standby-Rechner vorhanden ist, und starten Sie den Assistenten dann neu." },
    { "FAILOVER_COMPLETE_INFO" , "Alle verf\u00fcgbaren Redos werden auf der Standby-Datenbank angewendet, sodass Datenverluste auf ein Minimum begrenzt werden. " +
                                 "Oracle empfiehlt diesen Failover-Typ." },
    { "FAILOVER_IMMEDIATE_INFO" , "Keine zus\u00e4tzlichen Daten werden in der Standby-Datenbank angewendet. M\u00f6glicherweise gehen Daten verloren. " +
                                  "Dies ist der schnellste Failover-Typ." },
    { "FAILOVER_REDIRECT_MSG" , "Um ein Failover vorzunehmen, m\u00fcssen Sie bei der Standby-Datenbank angemeldet sein, die das Failover-Ziel darstellt. " +
                                "Wenn Sie mit dem Failover fortfahren, werden Sie zu der Standby-Datenbank {0} umgeleitet. Wenn Sie noch nicht bei {0} angemeldet sind, werden Sie zur Anmeldung aufgefordert." },
    { "FAILOVER_REDIRECT_CONFIRM" , "M\u00f6chten Sie mit dem Failover fortfahren?" },

    { "FAILOVER_STEP_FAILOVER", "Failover zu dem angegebenen Prim\u00e4rrechner wird durchgef\u00fchrt" },
    { "FAILOVER_STEP_SHUTDOWN_PRMY", "Original-Prim\u00e4rdatenbank wird heruntergefahren" },
    { "FAILOVER_STEP_RESTART_PRMY", "Angegebene Prim\u00e4rdatenbank wird neu gestartet" },
    { "FAILOVER_STEP_RESTART_STBY", "Angegebene Standby-Datenbank wird neu gestartet" },

    { "FAILOVER_PROGRESS_STBY_BEO_ERR", "Fehler beim Abrufen von Standby-Backend-Objekt. {0}" },
    { "FAILOVER_PROGRESS_PRMY_BEO_ERR", "Fehler beim Abrufen von Prim\u00e4r-Backend-Objekt. {0}" },
    { "FAILOVER_PROGRESS_FAILOVER", "Failover zu dem angegebenen Prim\u00e4rrechner wird durchgef\u00fchrt." },
    { "FAILOVER_PROGRESS_FAILOVER_ERR", "Fehler bei der Kommunikation mit dem Data Guard Broker w\u00e4hrend des Failovers. {0}" },
    { "FAILOVER_PROGRESS_SHUTDOWN_PRMY", "Original-Prim\u00e4rdatenbank {0} wird heruntergefahren." },
    { "FAILOVER_PROGRESS_SHUTDOWN_PRMY_ERR", "Fehler beim Herunterfahren der Original-Prim\u00e4rdatenbank. {0}" },
    { "FAILOVER_PROGRESS_RESTART_PRMY", "Angegebene Prim\u00e4rdatenbank {0} wird neu gestartet." },
    { "FAILOVER_PROGRESS_RESTART_PRMY_ERR", "Fehler beim Neustarten von angegebener Prim\u00e4rdatenbank. {0}" },
    { "FAILOVER_PROGRESS_RESTART_STBY", "Angegebene Standby-Datenbank {0} wird neu gestartet." },
    { "FAILOVER_PROGRESS_RESTART_STBY_ERR", "Fehler beim Neustarten von angegebener Standby-Datenbank. {0}" },
    { "FAILOVER_PROGRESS_SHUTDOWN_DB_ERR", "Fehler beim Herunterfahren der Datenbank. {0}" },
    { "FAILOVER_PROGRESS_STARTUP_DB_ERR", "Fehler beim Starten der Datenbank. {0}" },
    { "FAILOVER_PROGRESS_BEGIN_ALERT_LOG", "Alert Log f\u00fcr angegebene Prim\u00e4rdatenbank {0} wird abgerufen..." },

    { "DATA_GUARD_NOT_ACCESSIBLE", "Data Guard Manager erfordert mehr Datenbankberechtigungen als Ihnen aktuell erteilt sind. Bitten Sie Ihren DBA um weitere Informationen." },

    // properties page
    { "DATA_GUARD", "Data Guard" },

    { "MAX_PROT" , "Maximaler Schutz" },
    { "MAX_AVAIL" , "Maximale Verf\u00fcgbarkeit" },
    { "MAX_PERF" , "Maximale Performance" },

    { "PERF_OVER" , "Performance-\u00dcberblick" },
    { "APPLY_RATE_MB" , "Angewendete Daten (MB)" },
    { "ARCHIVE_RATE_MB" , "Archivierte Daten (MB)" },

    { "LOG_FILE_STATUS" , "Zusammenfassung der Log Services" },
    { "LOG_FILE_STATUS_DESC" , "Zeigt den aktuellen Status und Fortschritt der Log Transport und Log Apply Services an." },
    { "PROG_INC" , "Fortschritt bei Erh\u00f6hen" },
    { "PROG_INC_DESC" , "  gibt an, dass % Abgeschlossen erh\u00f6ht wurde, seit diese Seite das letzte Mal aktualisiert wurde." },
    { "PROG_SAME" , "Kein Fortschritt" },
    { "PROG_SAME_DESC" , "  gibt an, dass % Abgeschlossen sich nicht ge\u00e4ndert hat, seit diese Seite das letzte Mal aktualisiert wurde." },
    
    { "PRIMARY_DB" , "Prim\u00e4rdatenbank" },
    { "DG_STATUS" , "Data Guard-Status" },
    { "NAME" , "Name" },
    { "HOST" , "Host" },
    { "PROT_MODE" , "Schutzmodus" },
    { "STATE" , "Status" },
    { "CURRENT_LOG" , "Aktuelles Log" },
    { "REMOVE" , "Entfernen" },
    { "SWITCHOVER" , "Switchover" },
    { "FAILOVER" , "Failover" },
    { "LINKS" , "Links" },
    { "REMOVE_CONFIG" , "Data Guard-Konfiguration entfernen" },
    { "VERIFY" , "\u00dcberpr\u00fcfen" },
    
    { "PDL" , "Zusammenfassung von Standby-Fortschritt" },
    { "PDL_DESC" , "In diesem Diagramm wird die Datenmenge dargestellt, die jede Standby-Datenbank noch nicht empfangen und angewendet hat." },
    { "DNRL" , "Nicht empfangene Daten (Logs)" },
    { "DNAL" , "Nicht angewendete Daten (Logs)" },
    { "DNRMB" , "Nicht empfangene Daten (MB)" },
    { "DNAMB" , "Nicht angewendete Daten (MB)" },
    { "STBY_DB" , "Standby-Datenbanken" },
    { "ADD_STBY_DB" , "Standby-Datenbank hinzuf\u00fcgen" },
    { "NO_DATA" , "Keine Daten verf\u00fcgbar" },
    { "PAGE_REFRESHED" , "Seite aktualisiert {0}" },

    // edit DG site properties
    { "EDIT_DG" , "{0} Attribute bearbeiten: {1}" },
    { "NAME" , "Name" },
    { "STATUS" , "Status" },
    { "TYPE" , "Typ" },
    { "RESET" , "Zur\u00fccksetzen" },
    { "RESET_DESC" , "Setzt die Log Services nach einer Warnung oder einem Fehler zur\u00fcck." },
    { "RELATED_STATUS" , "Zugeh\u00f6riger Status" },
    { "DG_STATE" , "Status" },

    { "GENERAL" , "Allgemein" },
    { "APPLY" , "Anwenden" },
    { "REVERT" , "Wiederherstellen" },

    { "PRIM_ROLE" , "Attribute von Prim\u00e4rrolle" },
    { "STBY_ROLE" , "Attribute von Standby-Rolle" },

    { "COMM_ROLE" , "Allgemeine Attribute" },
    { "COMM_TIP" , "Allgemeine Attribute sind nicht rollenspezifisch und sind stets wirksam. Ge\u00e4nderte allgemeine Attribute werden sofort wirksam." },
    { "ENABLED_HDR" , "\u00dcberwachungsoptionen" },

    { "DETAILS" , "Klicken Sie, um detaillierte Informationen aufzurufen" },
    { "DETAILS2" , "Details" },
    
    { "HIDE_ADV" , "Erweiterte Attribute verbergen" },
    { "SHOW_ADV" , "Erweiterte Attribute anzeigen" },

    { "DELAYMINS_DESC" , "Anzahl von Minuten, um die die Anwendung von archivierten Redo Logs verz\u00f6gert werden soll." },
    { "LOGSHIP_DESC" , "Deaktiviert das Log Shipping zu dieser Standby-Datenbank." },
    { "ADDARCH_DESC" , "Zus\u00e4tzliche Log Archive-Attribute (z.B. reopen=15 max_failure=10 net_timeout=30)." },
    { "DBFILE_DESC" , "Konvertiert die Namen von Prim\u00e4rdatendateien in Standby-Dateinamen\n(z.B. \"/private1/prmy1/df1\", \"/private1/stby1/df1\" )." },
    { "LOGFILE_DESC" , "Konvertiert die Namen von Redo Log-Prim\u00e4rdateien in Namen von Redo Log Standby-Dateien." },
    { "LOGXPT_DESC" , "Methode, mit der archivierte Logs in diese Standby-Datenbank transportiert werden." },
    { "LOGARCHMAXPROT_DESC" , "Anzahl von zu benutzenden Archiver-Prozessen." },
    { "ARCHLAG_DESC" , "Erh\u00f6ht die Datenverf\u00fcgbarkeit, indem ein Log-Wechsel mit diesem Intervall erzwungen wird." },
    { "LOGARCHTRACE_DESC" , "Ebene der Tracing-Ausgabe, die von Data Guard-Prozessen generiert wird." },
    { "LOGARCHFORM_DESC" , "Gibt das Format f\u00fcr Dateinamen von archiverten Redo Log-Dateien an." },
    { "ALTERNATE_DESC" , "Verwenden Sie diesen alternativen Speicherort nach einem Archivierungsfehler, z.B. wenn der Original-Standby-Speicherort voll ist." },
    { "STANDBYARCHDEST_DESC" , "Speicherort auf dem Standby-Host f\u00fcr archivierte Redo Logs." },
    { "STANDBYARCHDEST_DESC_REC" , "Speicherort f\u00fcr die archivierten Redo Logs in dem Standby-Host. Hier kann es sich entweder um ein regul\u00e4res Verzeichnis oder einen Flash Recovery-Bereich handeln." },
    { "STANDBYARCHDEST_DESC_REC_IN_USE" , "Ein Flash Recovery-Bereich wird aktuell f\u00fcr archivierte Redo Logs verwendet." },

    { "WARNING_PROPERTY_DB_TOOLTIP" , "Der Data Guard-Wert unterscheidet sich von dem aktuellen Datenbankwert ({0})" },
    { "WARNING_PROPERTY_SPFILE_TOOLTIP" , "Der Data Guard-Wert unterscheidet sich von dem aktuellen SPFILE-Wert ({0})" },
    { "WARNING_PROPERTY_BOTH_TOOLTIP" , "Der Data Guard-Wert unterscheidet sich von dem aktuellen Wert in der Datenbank ({0}) und der SPFILE ({1})" },

    { "LAST_RECV_LOG" , "Letztes empfangenes Log" },
    { "LAST_APPL_LOG" , "Letztes angewendetes Log" },
    { "SEVERITY" , "Dringlichkeit" },
    { "REFRESH_PAGE" , "Seite aktualisieren" },

    { "LOGIN_DB_TITLE" , "Datenbankanmeldung: {0}" },
    { "LOGIN_DB_MSG" , "Eine Verbindung zu Datenbank {0} ist erforderlich, damit dieser Vorgang erfolgreich verl\u00e4uft. " +
                       "Geben Sie Anmelde-ID-Daten an, um sich als Benutzer mit SYSDBA-Berechtigungen bei der Datenbank anzumelden." },
    { "LOGIN_HOST_TITLE" , "Host-Anmeldung: {0}" },
    { "LOGIN_CLUSTER_TITLE" , "Cluster-Anmeldung: {0}" },

    { "PM_EDIT_HEADER" , "Scbutzmodus bearbeiten: Ausw\u00e4hlen" },
    { "PM_EDIT_MAX_PROT" , "Maximaler Schutz" },
    { "PM_EDIT_MAX_AVAIL" , "Maximale Verf\u00fcgbarkeit" },
    { "PM_EDIT_MAX_PERF" , "Maximale Performance" },
    { "PM_EDIT_DESC" , "Data Guard stellt mehrere Schutzmodi bereit. H\u00f6here Schutzmodi reduzieren den Datenverlust, k\u00f6nnen sich jedoch auf die Performance der Prim\u00e4rdatenbank auswirken. " +
                       "Wenn der Modus in Maximaler Schutz oder Maximale Verf\u00fcgbarkeit ge\u00e4ndert wird, ist eine SYSDBA-Verbindung zu der Prim\u00e4rdatenbank und allen Standby-Datenbanken erforderlich, " +
                       "um festzustellen, ob Standby Redo Logs erforderlich sind." },
    { "PM_EDIT_BOUNCE_TIP" , "Das Upgraden des Schutzmodus erfordert einen Neustart der Prim\u00e4rdatenbank." },
    { "PM_EDIT_MAX_PROT_DESC" , "Stellt die h\u00f6chste Ebene des Datenschutzes bereit. Keine Daten gehen verloren. " +
                                "M\u00f6gliche Ausfallzeit der Prim\u00e4rdatenbank, wenn die Konnektivit\u00e4t zur Standby-Datenbank verloren ist. " +
                                "Setzt voraus, dass der SYNC Log Transport-Modus auf mindestens einer Standby-Datenbank festgelegt ist." },
    { "PM_EDIT_MAX_AVAIL_DESC" , "Stellt einen sehr hohen Datenschutz bereit. Keine Ausfallzeit der Prim\u00e4rdatenbank wenn die Konnektivit\u00e4t zu der Standby-Datenbank verloren ist, " +
                                 "Daten k\u00f6nnen jedoch divergieren. " +
                                 "Setzt voraus, dass der SYNC Transport Log-Modus auf mindestens einer Standby-Datenbank festgelegt ist." },
    { "PM_EDIT_MAX_PERF_DESC" , "Keine Auswirkung auf die Performance der Prim\u00e4rdatenbank. Stellt einen hohen Datenschutz mit dem ASYNC Log Transport-Modus bereit. " +
                                "Kann auch mit dem ARCH Log Transport-Modus benutzt werden." },

    { "PM_EDIT_DIFF_ERR" , "Sie m\u00fcssen einen anderen Schutzmodus als den Standardmodus w\u00e4hlen." },

    { "PM_EDIT_SRL_HEADER" , "Schutzmodus bearbeiten: Standby-Datenbanken und Redo Logs" },
    { "PM_EDIT_SRL_DB_HEADER" , "Standby-Datenbanken" },
    { "PM_EDIT_SRL_UPGRADE_INFO1" , "Eine oder mehrere der folgenden Standby-Datenbanken k\u00f6nnen ausgew\u00e4hlt werden, um den Schutzmodus zu unterst\u00fctzen. Der Log Transport-Modus wird auf SYNC f\u00fcr die Prim\u00e4rdatenbank und die ausgew\u00e4hlte(n) Standby-Datenbank(en) festgelegt." },
    { "PM_EDIT_SRL_UPGRADE_MAXPROT_INFO" , "Oracle empfiehlt, dass mindestens zwei physikalische Standby-Datenbanken so konfiguriert werden, dass der maximale Schutzmodus unterst\u00fctzt wird. " +
                                           "Auf diese Weise kann die Prim\u00e4rdatenbank die Verarbeitung fortsetzen, wenn eine der physikalischen Standby-Datenbanken keine Redo-Daten von der Prim\u00e4rdatenbank empfangen kann." },
    { "PM_EDIT_SRL_UPGRADE_SUPPORT_TIP" , "Die Auswahl f\u00fcr eine oder mehrere der Standby-Datenbanken ist deaktiviert, da der Schutzmodus schon unterst\u00fctzt wird." },
    { "PM_EDIT_SRL_UPGRADE_NONSUPPORT_TIP" , "Eine oder mehrere der Standby-Datenbanken werden nicht aufgef\u00fchrt, weil sie den Schutzmodus nicht unterst\u00fctzen. Weitere Einzelheiten finden Sie in der Hilfe." },
    { "PM_EDIT_SRL_SRL_HEADER" , "Standby Redo Logs" },
    { "PM_EDIT_SRL_UPGRADE_SRL_INFO" , "Standby Redo Logs werden f\u00fcr die folgenden Datenbanken in der Konfiguration erstellt. Sie k\u00f6nnen die Dateinamen \u00e4ndern." },
    { "PM_EDIT_SRL_UPGRADE_ERR" , "Es sind keine Standby-Datenbanken vorhanden, die den ausgew\u00e4hlten Schutzmodus unterst\u00fctzen k\u00f6nnen. Mindestens eine Standby-Datenbank muss den ausgew\u00e4hlten Schutzmodus unterst\u00fctzen." },
    
    { "PM_EDIT_CONF_HEADER" , "Best\u00e4tigung: Schutzmodus bearbeiten" },
    { "PM_EDIT_CONF_UPGRADE_PROMPT" , "M\u00f6chten Sie den Schutzmodus wirklich in {0} \u00e4ndern?" },
    { "PM_EDIT_CONF_BOUNCE_DB_INFO" , "Die Prim\u00e4rdatenbank wird neu gestartet." },
    { "PM_EDIT_CONF_BOUNCE_RAC_INFO" , "Die Prim\u00e4r-Instances m\u00fcssen neu gestartet werden, bevor der Schutzmodus wirksam wird. " },
    { "PM_EDIT_CONF_BOUNCE_DB_CHECK" , "Prim\u00e4rdatenbank jetzt neu starten" },
    { "PM_EDIT_CONF_BOUNCE_RAC_CHECK" , "Prim\u00e4r-Instances jetzt neu starten" },
    { "PM_EDIT_CONF_DOWNGRADE_PROMPT" , "Sind Sie sicher, dass Sie den Schutzmodus in Maximale Performance \u00e4ndern m\u00f6chten?" },
    { "PM_EDIT_CONF_DOWNGRADE_INFO1" , "Data Guard \u00e4ndert automatisch alle Datenbanken mit einem Log Transport-Modus von SYNC in ASYNC." },
    { "PM_EDIT_CONF_DOWNGRADE_TIP" , "Der Log Transport-Modus f\u00fcr jede Datenbank kann im Register Attribute von Standby-Rolle bearbeiten ge\u00e4ndert werden." },
    { "PM_STANDBY_SEL_ERR" , "Sie m\u00fcssen mindestens eine Standby-Datenbank ausw\u00e4hlen." },

    { "PM_LOGIN_HOST_MSG" , "Die Prim\u00e4rdatenbank muss neu gestartet werden, um die \u00c4nderung des Schutzmodus abzuschlie\u00dfen. " +
                            "Geben Sie Betriebssystem-ID-Daten f\u00fcr einen Benutzer an, der auf das Oracle-Standardverzeichnis f\u00fcr die Prim\u00e4rdatenbank auf Host {0} zugreifen kann." },
    { "RAC_PM_LOGIN_HOST_MSG" , "Die Prim\u00e4rdatenbank muss neu gestartet werden, um die \u00c4nderung des Schutzmodus abzuschlie\u00dfen. " +
                                "Geben Sie Betriebssystem-ID-Daten f\u00fcr einen Benutzer an, der auf das Oracle-Standardverzeichnis f\u00fcr die Prim\u00e4rdatenbank auf Cluster {0} zugreifen kann." },

    { "PM_UPDATED_COMPLETE" , "Der Schutzmodus wurde erfolgreich aktualisiert." },
    { "PM_UPDATED_BOUNCE_DB" , "Der Schutzmodus wurde erfolgreich aktualisiert und die Prim\u00e4rdatenbank wurde neu gestartet." },
    { "PM_UPDATED_BOUNCE_RAC" , "Der Schutzmodus wurde erfolgreich aktualisiert und die Prim\u00e4r-Instances wurden neu gestartet." },
    { "PM_UPDATED_NO_BOUNCE_DB" , "Der Schutzmodus wurde erfolgreich aktualisiert, Sie m\u00fcssen jedoch die Prim\u00e4rdatenbank herunterfahren und neu starten, damit der Schutzmodus wirksam wird." },
    { "PM_UPDATED_NO_BOUNCE_RAC" , "Der Schutzmodus wurde erfolgreich aktualisiert, Sie m\u00fcssen jedoch die Prim\u00e4r-Instances herunterfahren und neu starten, damit der Schutzmodus wirksam wird." },

    { "LOGXPTMODE_NAME" , "Name" },
    { "LOGXPTMODE_STANDBY_TYPE" , "Rolle" },

    { "SRL_SIZE" , "Gr\u00f6\u00dfe (MB)" },
    { "SRL_LOGFILE" , "Log-Dateiname" },

    { "SRL_COUNT_OK" , "Alle Datenbanken verf\u00fcgen \u00fcber eine ausreichende Anzahl von Standby Redo Logs." },

    { "SRL_PRIMARY_DB_CONN_ERR" , "Die Prim\u00e4rdatenbank-Verbindung, die f\u00fcr das Abrufen von Online Redo Log-Informationen erforderlich ist, konnte nicht gefunden werden." },
    { "SRL_GET_ONLINE_ERR" , "Online Redo Log-Informationen k\u00f6nnen nicht abgerufen werden." },
    { "SRL_DB_CONN_GET_STANDBY_ERR" , "Eine Datenbankverbindung, die f\u00fcr das Abrufen von Standby Redo Log-Informationen erforderlich ist, konnte nicht gefunden werden." },
    { "SRL_GET_STANDBY_ERR" , "Standby Redo Log-Informationen k\u00f6nnen nicht abgerufen werden." },
    { "SRL_DB_CONN_SET_STANDBY_ERR" , "Eine Datenbankverbindung, die f\u00fcr das Erstellen von Standby Redo Logs erforderlich ist, konnte nicht gefunden werden." },
    { "SRL_CREATE_STANDBY_ERR" , "Standby Redo Logs k\u00f6nnen nicht erstellt werden." },
    { "SRL_PRMY_OFFLINE_ERR" , "Die Prim\u00e4rdatenbank muss aktiviert und online sein, um Online- und Standby Redo Log-Informationen abzurufen." },
    { "SRL_PRMY_DBSTATE_ERR" , "Die Prim\u00e4rdatenbank muss ge\u00f6ffnet oder gemountet sein, um Online- und Standby Redo Log-Informationen abzurufen." },
    
    { "PRIMARY_DESC" , "In diesem Abschnitt werden die Data Guard-Statusinformationen f\u00fcr die Prim\u00e4rdatenbank angezeigt." },

    { "LOG_FILE_DETAILS" , "Details der Log-Datei" },
    { "LFD_INTRO" , "Unten wird eine Tabelle f\u00fcr jede Standby-Datenbank in der Konfiguration dargestellt, in der Redo Logs aufgef\u00fchrt werden, " +
                    "die noch nicht von der Standby-Datenbank empfangen wurden, und Redo Logs, die empfangen, aber noch nicht f\u00fcr die Standby-Datenbank angewendet wurden. " +
                    "Au\u00dferdem werden zugeh\u00f6rige Log Transport- und Apply-Informationen zu Diagnosezwecken angezeigt. " },
    { "LFD_PRIMARY_CUR_LOG" , "Aktuelles Prim\u00e4r-Log" },
    { "LFD_PLOGS_HEADER" , "Aktuelle Prim\u00e4r-Logs" },
    { "LFD_LOG_TRANSPORT_STATE" , "Log Transport Services" },
    { "LFD_LOG_TRANSPORT_STATUS" , "Log Transport-Status" },
    { "LFD_LOG_APPLY_STATE" , "Log Apply Services" },
    { "LFD_LOG_STATE_ON" , "Ein" },
    { "LFD_LOG_STATE_OFF" , "Aus" },
    { "LFD_APPLY_DELAY" , "Apply-Verz\u00f6gerung (Minuten)" },

    // Column names in the Log File Details report.
    
    { "LFD_LOG_COL" , "Log" },
    { "LFD_STATUS_COL" , "Status" },
    { "LFD_TIME_GEN_COL" , "Zeitpunkt der Generierung" },
    { "LFD_TIME_COMP_COL" , "Zeitpunkt des Abschlusses" },
    { "LFD_THREAD_COL" , "Thread" },
    { "LFD_PTHREAD_COL" , "Prim\u00e4r-Thread" },
    { "LFD_FIRST_SCN_COL" , "Erste \u00c4nderungsnummer (SCN)" },
    { "LFD_LAST_SCN_COL" , "Letzte \u00c4nderungsnummer (SCN)" },
    { "LFD_SIZE_COL" , "Gr\u00f6\u00dfe (KB)" },
    { "LFD_STATUS_NOT_APPLIED" , "Nicht angewendet" },
    { "LFD_STATUS_NOT_RECEIVED" , "Nicht empfangen" },
    { "LFD_TABLE_EMPTY" , "Alle Logs wurden empfangen und angewendet." },

       // Verification messages

    { "VERIFY_RFMPROCSTRTED",     "DMON f\u00fcr DG-Server-Aktivit\u00e4t bereit" },
    { "VERIFY_RFMP_FO_SUBMIT",    "  Switchover-Anforderung weitergeleitet" },
    { "VERIFY_RFMP_SO_SUBMIT",    "  Switchover-Anforderung weitergeleitet" },
    { "VERIFY_RFMP_FO_IN_PROGRESS","  Failover erfolgt" },
    { "VERIFY_RFMP_SO_IN_PROGRESS","  Switchover erfolgt" },
    { "VERIFY_RFMP_WROP_IN_PROGRESS","  Schreibvorgang erfolgt" },
    { "VERIFY_RFMP_OLD_PRIMARY",  "  Dieser Rechner ist ein alter Prim\u00e4rrechner" },
    { "VERIFY_RFMP_HC_IN_PROGRESS","  Integrit\u00e4tspr\u00fcfung erfolgt" },
    { "VERIFY_RFMP_HC_ENBL",      "  Integrit\u00e4tspr\u00fcfung aktiviert" },
    { "VERIFY_RFMP_BOOT_IN_PROGRESS","  Bootstrap erfolgt" },
    { "VERIFY_RFMP_RESTART_PENDING","  Neustart steht aus" },
    { "VERIFY_RFMP_SBYBOOT_PENDING","  Standby Bootstrap steht aus" },
    { "VERIFY_RFMP_DEL_IN_PROGRESS","  L\u00f6schenvorgang erfolgt" },
    { "VERIFY_DMON_NOT_STARTED",  "Data Guard Broker ist nicht gestartet." },
    { "VERIFY_DMON_UNKNOWN",      "Status von Data Guard Broker konnte nicht bestimmt werden." },
    { "VERIFY_OK",                "OK" },
    { "VERIFY_DMON_BUSY",   "Belegt" },
    { "VERIFY_DMON_PROCESS_REQUEST", "  Data Guard Broker ist mit der Verarbeitung von Anforderungen besch\u00e4ftigt:"},
    { "VERIFY_DMON_REQUEST",      "  Anforderungs-ID: {0}, Vorgang: {1}" },
    { "VERIFY_NO_CURRENTLOG",     "Aktuelles Log in Prim\u00e4rdatenbank konnte nicht bestimmt werden. Test auf Log-Wechsel wird \u00fcbersprungen." },
    { "VERIFY_DG_BROKER_OFF",    "Data Guard Broker ist nicht gestartet. DG_BROKER_START ist False."},
    { "VERIFY_NOT_COMPLETED", "\u00dcberpr\u00fcfung wurde nicht abgeschlossen. Bitte warten Sie, oder klicken Sie auf Abbrechen..."},
    { "VERIFY_STEP_MON", "Alert Logs werden \u00fcberwacht."},
    { "VERIFY_STEP_VER", "Schutzmodus wird \u00fcberpr\u00fcft."},
    { "VERIFY_STEP_CHK", "Data Guard-Status wird \u00fcberpr\u00fcft."},
    { "VERIFY_STEP_LOG", "Log-Wechsel wird \u00fcberpr\u00fcft."},
    { "VERIFY_INITIALIZING", "Wird initialisiert."},
    { "VERIFY_STEP_HC", "Integrit\u00e4tspr\u00fcfung wird durchgef\u00fchrt."},
    { "VERIFY_STEP_SW", "Aktuelles Log wird gewechselt."},
    { "VERIFY_STEP_SRL", "Standby Redo Logs werden \u00fcberpr\u00fcft."},
    { "VERIFY_STEP_INC", "Attribute werden \u00fcberpr\u00fcft."},
    { "VERIFY_STEP_UPD", "Data Guard-Informationen werden aktualisiert."},
    { "VERIFY_STEP_DON", "Detaillierte Ergebnisse werden gespeichert."},
    { "VERIFY_STARTING_MON_ALERT", "\u00dcberwachung von Alert Log wird gestartet..."},
    { "VERIFY_CHECKING_STATUS", "Data Guard-Status wird \u00fcberpr\u00fcft" },
    { "VERIFY_CHECKING_IPROPS","Inkonsistente Attribute werden \u00fcberpr\u00fcft" },
    { "VERIFY_SWITCHING_LOG", "Log-Datei {0} wird gewechselt"},
    { "VERIFY_DONE","Fertig"},
    { "VERIFY_DGI","Data Guard-Information:"},
    { "VERIFY_SKIP_CHK", "\u00dcberpr\u00fcfung auf angewendetes Log auf {0} wird \u00fcbersprungen: {1}"},
    { "VERIFY_ERR_STATUS", "Fehlerstatus"},
    { "VERIFY_DISABLED", "deaktiviert"},
    { "VERIFY_NOT_ONLINE", "nicht online"},
    { "VERIFY_CHECKING_LOG", "Angewendetes Log auf {0} wird \u00fcberpr\u00fcft"},
    { "VERIFY_DATA_PROT", "Datenschutzeinstellungen:"},
    { "VERIFY_PROT_MODE", "Schutzmodus : {0}"},
    { "VERIFY_LOG_XPT", "Einstellungen f\u00fcr Log Transport-Modus:"},
    { "VERIFY_CHK_SRL", "Standby Redo Logs werden \u00fcberpr\u00fcft..."},
    { "VERIFY_SRLS_NEEDED", "(Erforderliche Standby Redo Logs: {0})"},
    { "VERIFY_SRLS_RECOMMENDED", "(Empfohlene Standby Redo Logs: {0})"},
    { "VERIFY_UPDATE_DGSTATUS", "Data Guard-Link in Datenbank-Homepage wird aktualisiert..."},
    { "VERIFY_DB_NOTDISCOVERED", "Datenbank {0} wurde nicht erkannt."},
    { "PROCESSING_COMPLETED", "Verarbeitung abgeschlossen."},
    { "PROCESSING_CANCELLED", "Verarbeitung abgebrochen."},
    { "DATA_GUARD_UNAVAILABLE", "Diese Datenbank ist nicht mit Data Guard Broker konfiguriert. Sie k\u00f6nenn den Assistenten Standby-Datenbank hinzuf\u00fcgen verwenden, um eine Data Guard-Umgebung zu konfigurieren." },
    { "INFORMATION", "Information" },
    { "DATA_GUARD_NOT_SUPPORTED", "Data Guard unterst\u00fctzt diese Datenbankversion nicht (muss 9.2 oder h\u00f6her sein)." },
    { "LOGICAL_APPLY_FAILED_TXN", "Log Apply Services wegen nicht erfolgreicher Transaktion ({0},{1},{2}) gestoppt" },
    { "DB_NOT_DISCOVERED", "Datenbank {0} wurde nicht erkannt." },
    { "INSTANCE_NOT_DISCOVERED", "Cluster-Datenbank-Instance {0} wurde nicht erkannt." },
    { "NO_PARENT_INFO", "\u00dcbergeordnete Datenbankinformationen f\u00fcr Cluster-Datenbank-Instance {0} k\u00f6nnen nicht abgerufen werden." },
    { "NO_APPLY_INST", "Tats\u00e4chliche Apply Instance kann nicht bestimmt werden." },
    { "HOST_NOT_DISCOVERED", "Host {0} wurde nicht erkannt." },
    { "TYPE", "Typ" },
    { "STMT", "Anweisung" },
    { "SCHEMA", "Schema" },
    { "OBJ_NAME", "Objektname" },
    { "STORED_PROC", "Gespeicherte Prozedur" },
    { "PROPERTY", "Attribut" },
    { "NEW_VALUE", "Neuer Wert" },
    { "BROKER_VALUE", "Broker-Wert" },
    { "DB_VALUE", "Datenbankwert" },
    { "SP_VALUE", "SPFile-Wert" },
    { "CREATE_SRLS", "Standby Redo Logs f\u00fcr die folgende(n) Datenbank(en) erstellen" },
    { "MULTIPLE_THREADS", "Mehrere Threads" },
    { "CLUSTER", "Cluster" },
    { "HOST_CLUSTER", "Host/Cluster" },
    { "VALUE", "Wert" },
    { "StandbyArchiveLocation", "Speicherort von Standby-Archiv" },
    { "PreferredApplyInstance", "Apply-Instance" },
    { "ActualApplyInstance", "Aktuelle Apply-Instance" },
    { "RealTimeApply", "Echtzeit-Apply" },
    { "PREFERREDAPPLYINST_DESC", "Gibt an, welche Cluster-Datenbank-Instance Redo Logs anwenden soll." },
    { "ACTUALAPPLYINST_DESC", "Aktuelle Cluster-Datenbank-Instance, die Redo Logs anwendet." },
    { "REALTIMEAPPLY_DESC", "F\u00fchrt dazu, dass Redo beim Empfang angewendet wird, sodass die Switchover-/Failover-Zeit reduziert wird." },   
    { "NOPREF", "<Standard>" },
    { "LOGARCHTRACE_RACDESC", "Ebene der Tracing-Ausgabe, die von Data Guard-Prozessen f\u00fcr jede Cluster-Datenbank-Instance generiert wird." },
    { "LOGARCHFORM_RACDESC", "Gibt das Format f\u00fcr Dateinamen von archivierten Redo Log-Dateien f\u00fcr jede Cluster-Datenbank-Instance an." },
    { "STANDBYARCHDEST_RACDESC", "Speicherort von archivierten Redo Logs, die von einer Prim\u00e4rdatenbank stammen, f\u00fcr jede Cluster-Datenbank-Instance." },

    { "REMOVE_CONFIG_HEADER" , "Best\u00e4tigung: Data Guard-Konfiguration entfernen" },
    { "REMOVE_CONFIG_CONFIRM" , "M\u00f6chten Sie die Data Guard-Konfiguration wirklich aus der Data Guard Broker-Kontrolle entfernen?" },
    { "REMOVE_CONFIG_TIP" , "Mit dieser Aktion wird die Data Guard-Konfiguration endg\u00fcltig entfernt. " +
                            "Die Standby-Datenbanken verbleiben in ihrem aktuellen Status. " +
                            "Logs werden nicht mehr an Standby-Ziele verschickt, es sei denn, Sie legen fest, dass die Standby-Ziele beibehalten werden sollen. " +
                            "Features der Data Guard-Verwaltung und -\u00dcberwachung, einschlie\u00dflich Alerts, sind nicht mehr verf\u00fcgbar." },
    { "REMOVE_CONFIG_CHECK" , "Alle Standby-Ziele in der Data Guard-Konfiguration beibehalten. (Logs werden weiter an alle Ziele verschickt.)" },
    { "REMOVE_CONFIG_DONE" , "Die Data Guard-Konfiguration wurde entfernt." },
    
    { "REMOVE_DB_HEADER" , "Best\u00e4tigung: Standby-Datenbank entfernen" },
    { "REMOVE_DB_CONFIRM" , "M\u00f6chten Sie die Standby-Datenbank {0} aus der Data Guard Broker-Kontrolle entfernen?" },
    { "REMOVE_DB_TIP" , "Die Standby-Datenbank verbleibt im aktuellen Status. " +
                        "Logs werden nicht mehr an dieses Standby-Ziel verschickt, es sei denn, Sie legen fest, dass das Standby-Ziel beibehalten werden soll. " +
                        "Features der Data Guard-Verwaltung und -\u00dcberwachung, einschlie\u00dflich Alerts, sind f\u00fcr diese Datenbank nicht mehr verf\u00fcgbar. " }, 
    { "REMOVE_DB_CHECK" , "Ziel beibehalten, das dieser Standby-Datenbank entspricht. (Logs werden weiter an dieses Ziel verschickt.)" }, 
    { "REMOVE_DB_DONE" , "Standby-Datenbank {0} wurde entfernt." }, 

    { "OK", "OK" },

    { "DG_OVERVIEW", "\u00dcberblick" },
    { "OVERALL_STATUS", "Gesamtstatus" },
    { "BROWSE_SESSIONS", "Prim\u00e4rdatenbank-Sessions durchsuchen" },
    { "STARTUP", "Hochfahren" },
    { "STARTUP_TIP", "Startet die Datenbank im Mounted-Modus mit der Standard-Spfile." },
    { "STILL_CREATING", "Dieser Vorgang wird nicht unterst\u00fctzt, w\u00e4hrend die Standby-Datenbank erstellt wird. " },
    { "ROLE", "Rolle" },
    { "SHUTDOWN", "Heruntergefahren" },
    { "PERFORMANCE", "Performance" },
    { "ADDITIONAL_ADMIN", "Zus\u00e4tzliche Administration" },
    { "PERCENT_COMPLETED", "Abgeschlossen (%)" },

    { "VERIFY_DESC", "Bei der \u00dcberpr\u00fcfung werden verschiedene Einstellungen der Standby-Datenbank gepr\u00fcft." },
    { "VERIFY_TITLE", "Verarbeitung: \u00dcberpr\u00fcfen" },
    { "VERIFY_LONG_DESC", "Die Ergebnisse der \u00dcberpr\u00fcfung werden nach Abschluss angezeigt.\nSie k\u00f6nnen die Verarbeitung jederzeit mit Abbrechen stoppen. " },
    { "CV_RESULTS", "Pr\u00fcfen Sie die detaillierten Ergebnisse auf weitere Informationen." },
    { "CV_DETAILS", "Detaillierte Ergebnisse" },
    { "CV_TITLE", "Verarbeitung: \u00dcberpr\u00fcfung abgeschlossen" },
    { "CV_TITLE_ERR", " Mit Fehlern" },
    { "CV_TITLE_WARN", " Mit Warnungen" },
    { "CV_IPROPS", "Inkonsistente Attribute" },
    { "CV_IPROPS_DESC", "Ein Attribut kann inkonsistent sein, wenn es ohne Data Guard Broker ge\u00e4ndert wurde (z.B. mit SQLPlus). " +
                        "Um die Warnung zu l\u00f6schen, w\u00e4hlen Sie den entsprechenden Wert (Broker verwenden oder Datenbank verwenden) und klicken auf OK." },
    { "CV_USE_BVALUE", "Broker-Wert verwenden" },
    { "CV_USE_DVALUE", "Datenbankwert verwenden" },
    { "CV_IPROP_TIP", "Sie k\u00f6nnen die einzelnen Attributwerte auch im Register Attribute bearbeiten \u00e4ndern." },
    { "CV_SRLS", "Standby Redo Logs" },
    { "CV_SRLS_DESC", "Standby Redo Logs werden f\u00fcr alle Transport-Modi empfohlen. " +
                      "Au\u00dferdem sind sie f\u00fcr bestimmte Features erforderlich, wie z.B. Apply im Echtzeitverfahren und erweiterte Schutzmodi." },

    { "DG_HEAD", "Data Guard Features" },
    { "DG_DESC", "Oracle Data Guard ist eine umfassende Datenschutzl\u00f6sung, die alle Tools bereitstellt, die f\u00fcr das Erstellen, Verwalten und \u00dcberwachen von Standby-Datenbanken erforderlich sind. " +
                 "Oracle Data Guard 10g umfasst die folgenden erweiterten Features:" },
    { "DG_FEATURE1", "Integrierte Unterst\u00fctzung f\u00fcr Oracle Real Application Clusters" },
    { "DG_FEATURE2", "Einfaches Erstellen und Verwalten von phyiskalischen und logischen Standby-Datenbanken" },
    { "DG_FEATURE3", "Automatisierte Switchover- und Failover-Vorg\u00e4nge" },
    { "DG_FEATURE4", "Integrierte \u00dcberwachungs-, Alert- und Kontrollm\u00f6glichkeiten" },

    { "WAITING_FOR_LOG", "Warten auf Log" },
    { "INACTIVE", "Inaktiv" },

    { "NO_CANCEL", "Dieser Prozess kann nicht abgebrochen werden. Er wird fortgesetzt, selbst wenn das Browser-Fenster geschlossen wird. " },
    { "VERIFY_TIMED_OUT", "Zeit\u00fcberschreitung, nachdem {0} Sekunden auf die Anwendung des Logs gewartet wurde." },

    { "CREATE_PROC_TITLE", "Verarbeitung: Standby-Datenbank hinzuf\u00fcgen" },
    { "CREATE_PROC_DESC", "Der Prozess f\u00fcr das Erstellen der Standby-Datenbank wird als Enterprise Manager-Job ausgef\u00fchrt." },
    { "CREATE_PROC_LONG_DESC", "Der Job wird nach Abschluss verschiedener vorbereitender Schritte weitergeleitet. " +
                               "Nachdem alle Schritte vollst\u00e4ndig ausgef\u00fchrt wurden, werden Sie wieder zu der Seite mit dem Data Guard-\u00dcberblick geleitet." },
    { "CREATE_PROC_CANCEL_TIP", "Der Prozess kann abgebrochen werden, bevor der Prozess f\u00fcr das Erstellen der Standby-Datenbank weitergeleitet wurde." },
    { "CREATE_PROC_NO_CANCEL_TIP", "Der Prozess kann in diesem Stadium nicht abgebrochen werden." },

    { "CREATE_PROC_DESC_EXSISTING", "Die Standby-Datenbank wird zu der Data Guard-Konfiguration hinzugef\u00fcgt." },
    { "CREATE_PROC_LONG_DESC_EXISTING", "Nachdem der Prozess abgeschlossen ist, werden Sie wieder zu der Seite mit dem Data Guard-\u00dcberblick geleitet." },
    { "CREATE_PROC_STEP1_CREATE", "Data Guard-Konfiguration wird erstellt." },
    { "CREATE_PROC_STEP1_ADD", "Data Guard-Konfiguration wird aktualisiert." },
    { "CREATE_PROC_STEP2_EXISTING", "Standby-Datenbankziel wird aktualisiert." },
    { "CREATE_PROC_STEP2", "Job f\u00fcr das Erstellen der Standby-Datenbank wird vorbereitet." },
    { "CREATE_PROC_STEP3", "Job f\u00fcr das Erstellen der Standby-Datenbank wird weitergeleitet." },
    { "CREATE_PROC_STEP4", "Standby-Datenbankziel wird hinzugef\u00fcgt." },
    { "CREATE_PROC_CANCELLED", "Erstellen von Standby-Datenbank abgebrochen." },
    { "CREATE_PROC_NO_CANCEL", "Das Erstellen der Standby-Datenbank kann an dieser Stelle nicht abgebrochen werden." },
    
    { "LOG_TRANSPORT_SERVICES", "Log Transport Services" },
    { "LOG_APPLY_SERVICES", "Log Apply Services" },

    { "LT_DESC", "Die Log Transport Services kontrollieren die automatische \u00dcbertragung von Redo-Daten von der Prim\u00e4rdatenbank zu jeder Standby-Datenbank." },
    { "LA_DESC", "Log Apply Services wenden Redo automatisch f\u00fcr Standby-Datenbanken an, um die transaktionelle Konsistenz mit der Prim\u00e4rdatenbank aufrechtzuerhalten." },

    { "ONLINE_PRIMARY_DESC", "Log Transport ist aktiviert. Archivierte Redo Logs werden an alle Standby-Datenbanken verschickt." },
    { "XPT_OFF_DESC", "Log Transport ist deaktiviert. Keine archivierten Redo Logs werden verschickt." },
    { "ONLINE_PHYSICAL_DESC", "Log Apply ist aktiviert. Archivierte Redo-Daten werden angewendet." },
    { "ONLINE_LOGICAL_DESC", "Log Apply ist aktiviert. Archivierte Redo-Daten werden angewendet." },
    { "APPLY_OFF_PHYS_DESC", "Log Apply ist deaktiviert. Keine archivierte Redo-Daten werden angewendet." },
    { "APPLY_OFF_LOG_DESC", "Log Apply ist deaktiviert. Keine archivierte Redo-Daten werden angewendet." },
    { "READ_ONLY_DESC", "Log Apply ist deaktiviert. Keine archivierte Redo-Daten werden angewendet. Standby-Datenbank ist im schreibgesch\u00fctzten Modus ge\u00f6ffnet."},
    { "OFFLINE_DESC", "Datenbank ist heruntergefahren." },
    { "ENABLED_DESC", "Data Guard \u00fcberwacht diese Datenbank aktiv, und alle Features zur Data Guard-Verwaltung sind verf\u00fcgbar." },
    { "DISABLED_DESC", "Features der Data Guard-Verwaltung und -\u00dcberwachung, einschlie\u00dflich Alerts, sind nicht mehr verf\u00fcgbar. Log Services sind nicht betroffen."},
    { "VERIFY_WARNING", "WARNING: " },
    { "CV_WARNING", "\u00dcberpr\u00fcfung mit Warnungen abgeschlossen." },
    { "CV_SUCCESS", "\u00dcberpr\u00fcfung erfolgreich abgeschlossen." },
    { "CREATION_FAILED", "Erstellen nicht erfolgreich" },
    { "RECONNECT_SUCCESS", "Die Verbindung zu der Datenbank wurde nach einem Fehler wegen unterbrochener Verbindung (ORA-3113) erfolgreich wiederaufgebaut." },
    { "ENABLE_MSG", "Aktiviert die Datenbank" },
    { "ENABLE", "Aktivieren" },

    { "SO_PROCESSING", "Verarbeitung: Switchover" },
    { "FO_PROCESSING", "Verarbeitung: Failover" },    
    { "SO_DESCRIPTION", "Switchover zu {0} erfolgt" },
    { "FO_DESCRIPTION", "Failover zu {0} erfolgt" },    
    { "SO_LONG_DESCRIPTION", "Dieser Prozess dauert etwas l\u00e4nger. Nach Abschluss des Prozesses werden Sie automatisch zu der Seite mit dem \u00dcberblick geleitet. " },
    { "SO_SUCCESS", "Switchover erfolgreich abgeschlossen" },
    { "FO_SUCCESS", "Failover erfolgreich abgeschlossen" },    
    { "VIEW_ALERT_DESC", "Klicken Sie auf den Alert Log-Link, um Einzelheiten des Fortschritts in einem neuen Browser-Fenster anzuzeigen. Alert Log anzeigen:" },

    { "SO_STEP_SO", "Rollenwechsel wird durchgef\u00fchrt." },
    { "SO_STEP_RESTART", "Datenbanken werden neu gestartet." },
    { "SO_STEP_WAITING", "Auf Abschluss von Switchover wird gewartet." },

    { "FO_STEP_FO", "Failover wird durchgef\u00fchrt." },
    { "FO_STEP_RESTART", "Prim\u00e4rdatenbank wird neu gestartet." },
    { "FO_STEP_WAITING", "Auf Abschluss von Failover wird gewartet." },    

    { "RC_RECONNECT", "Sie m\u00fcssen sich erneut bei der aktuellen Standby Apply Instance anmelden, um den Vorgang durchzuf\u00fchren." },
    { "VERIFY_SKIP_RAC", "RAC-Prim\u00e4r-Log-Wechsel wird \u00fcbersprungen. Angewendete Logs werden nicht gepr\u00fcft." },
    { "VERIFY_APPLINST_NOT_DISC", "Die RAC-Instance {0} wurde nicht erkannt. " },
    { "VERIFY_AFFECT_SOFO", "Switchover oder Failover kann deshalb m\u00f6glicherweise nicht erfolgreich ausgef\u00fchrt werden." },

    { "LSBY_ADDED", "Der Eintrag wurde zu der Tabelle hinzugef\u00fcgt. Klicken Sie auf Anwenden, um die \u00c4nderungen endg\u00fcltig zu speichern." },
    { "LSBY_REMOVED", "Der Eintrag wurde aus der Tabelle entfernt. Klicken Sie auf Anwenden, um die \u00c4nderungen endg\u00fcltig zu speichern." },
    { "LSBY_ADD_SKIP_ERR", "Wenn die Anweisung einen Fehler zur\u00fcckgibt, Log Apply Services nicht stoppen." },
    { "LSBY_ALWAYS_SKIP", "Diesen Anweisungstyp immer \u00fcberspringen." },
    { "LSBY_SKIP_TYPE", "Anweisungstyp \u00fcberspringen" },
    { "LSBY_STORED_PROC_TXT", "Gespeicherte Prozedur" },
    { "LSBY_OBJECT_NAME", "Objektname" },
    { "LSBY_SCHEMA_TXT", "Schema" },
    { "LSBY_SQL_STMT", "SQL-Anweisung" },
    { "LSBY_STMT_INFO", "Nicht erfolgreich ausgef\u00fchrte Anweisungen f\u00fchren dazu, dass die Logical Apply Engine gestoppt wird. " +
                        "\u00dcberspringen Sie diese Anweisungen und Fehler, um die Engine nicht zu stoppen." },
    { "LSBY_TIP_INFO", "Klicken Sie auf OK, um die \u00c4nderungen zu der Tabelle hinzuzuf\u00fcgen. Danach klicken Sie auf Anwenden, um die \u00c4nderungen endg\u00fcltig zu speichern." },
    { "LSBY_ADD_SKIP_HEADER", "Eintrag zu Skip-Tabelle hinzuf\u00fcgen" },
    { "LSBY_PROP_HDR", "Attribute von Logischer Standby-Datenbank" },
    { "LSBY_SKIP_EVENT_LOGGING", "Ereignisprotokollierung \u00fcberspringen" },
    { "LSBY_SKIP_EVENT_INFO", "Kontrolliert den Typ von Ereignissen, die in der Tabelle DBA_LOGSTDBY_EVENTS aufgezeichnet sind." },
    { "LSBY_ADD_SKIP_TBL_TXT", "Gibt an, welche SQL-Anweisungen nicht f\u00fcr die logische Standby-Datenbank angewendet werden sollen." },
    { "LSBY_SKIP_TABLE_ENTRIES", "Skip-Tabelleneintr\u00e4ge" },
    { "LSBY_SKIP", "\u00dcberspringen" },
    { "LSBY_SKIP_ERROR", "Fehler" },

    { "CV_FIX_PROP", "Inkonsistente Attribute zur\u00fccksetzen mit" },
    { "CV_FIX_BROKER", "Broker-Wert" },
    { "CV_FIX_DB", "Datenbankwert" },
    { "INTERNAL_ERROR_DETAILS", "Weitere Einzelheiten finden Sie in dem OMS-Log." },
    { "PM_PROCESSING", "Verarbeitung: Schutzmodus bearbeiten" },
    { "PM_SHORT_DESC", "Schutzmodus wird in {0} ge\u00e4ndert." },

    { "PM_STEP_CREATE_SRLS", "Standby Redo Logs werden erstellt." },
    { "PM_STEP_PROTMODE", "Schutzmodus wird ge\u00e4ndert" },
    { "PM_STEP_BOUNCE", "Prim\u00e4rdatenbank wird neu gestartet" },
    { "PERM_DISABLED", "Permanent deaktiviert" },
    { "PERM_DISABLED_DESC", "Diese Datenbank ist permanent in dieser Konfiguration deaktiviert. Sie muss neu erstellt werden, bevor sie als Standby-Datenbank f\u00fcr die aktuelle Prim\u00e4rdatenbank benutzt werden kann." },
    { "FlashRecoveryArea", "Flash Recovery-Bereich" },
    { "RECOVERY_AREA_DESC", "Gibt den Standard-Speicherungsbereich an, in dem Archive Log-Dateien (und andere Datenbankdateien) gespeichert sind." },

    { "LFD_RESETLOGS_COL", "ResetLogs-ID #" }, 
    { "LFD_STATUS_PARTIALLY_APPLIED", "Teilweise angewendet" },
    { "LFD_STATUS_COMMIT_TXN_APPLIED", "Gespeicherte Transaktionen angewendet" },
    { "RECOVERY_AREA_RACDESC", "Gibt den Standard-Speicherungsbereich an, in dem Archive Log-Dateien (und andere Datenbankdateien) f\u00fcr jede Cluster-Datenbank-Instance gespeichert sind." },
    { "CLEARED_BY_DG", "GEL\u00d6ST von Data Guard ({0})" },
    { "MUST_BE_PRIMARY", "Sie m\u00fcssen bei der Prim\u00e4rdatenbank angemeldet sein, um diesen Vorgang auszuf\u00fchren." },
    { "CONFIRMATION", "Best\u00e4tigung" },
    { "SRLS_RECOMMENDED", "Standby Redo Logs werden empfohlen." },
    { "SRLS_OK", "Klicken Sie auf OK, um Standby Redo Logs zu erstellen." },
    { "VERIFY_DB_NEED_RENAME", "Broker-Name ({0}) und Zielname ({1}) stimmen nicht \u00fcberein." },
    { "VERIFY_DB_NEED_DORENAME", "Der Broker-Name wird umbenannt, damit er mit dem Zielnamen \u00fcbereinstimmt." },
    { "VERIFY_SHOW_CONN_INFO", "Angemeldet bei {0}:{1}" }, 
    { "VERIFY_NOT_CHECKED", "Nicht gepr\u00fcft wegen Nicht\u00fcbereinstimmung von Broker-Name. \u00dcberpr\u00fcfung erneut ausf\u00fchren." },    
    { "USE_VERIFY_FOR_SRLS", "Sie k\u00f6nnen die \u00dcberpr\u00fcfen-Funktion benutzen, um Standby Redo Logs zu erstellen." },
    { "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG3", "Das Standby-Datenbank-Ziel wird mit SYSDBA-\u00dcberwachungs-ID-Daten konfiguriert. " +
                                        "Wenn Enterprise Manager keine SYSDBA-ID-Daten f\u00fcr die \u00dcberwachung benutzen soll, \u00e4ndern Sie die ID-Daten mit dem Assistenten Datenbank " +
                                        "konfigurieren. Weitere Informationen finden Sie in der Hilfe." },

     { "VERIFY_AGENT_STATUS","Agent-Status wird \u00fcberpr\u00fcft" },
     { "VERIFY_CHECK_OH","TIPP: Pr\u00fcfen Sie, ob das Oracle-Standardverzeichnis f\u00fcr diese Datenbank g\u00fcltig ist." }, 
     { "FAILOVER_SHUTDOWN_PRIMARY","Die Prim\u00e4rdatenbank ist noch hochgefahren. Sie wird automatisch heruntergefahren, wenn Sie fortfahren m\u00f6chten. " },
     { "AGENT_PING", "    Versuch, Agent Ping durchzuf\u00fchren... " },
     { "NO_AGENT", "Der Agent ist in {0} nicht gestartet." },    
     { "CANNOT_REACH_AGENT", "Mit keinem Agent in der Cluster-Datenbank kann Verbindung aufgenommen werden" },
     { "RETRY_OPERATION", "Wiederholen Sie den Vorgang, nachdem der Agent gestartet wurde." },    

     { "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY", "Archivierte Log-Dateien automatisch l\u00f6schen, wenn Platz ben\u00f6tigt wird. " },
     { "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY_TIP","Konfiguriert den Flash Recovery-Bereich so, dass angewendete archivierte Log-Dateien nach Bedarf " +
                                                    "gel\u00f6scht werden, wenn die Speicherbelegung die angegebene Gr\u00f6\u00dfe erreicht. Oracle " +
                                                    "empfiehlt, dass diese Option ausgew\u00e4hlt wird, es sei denn, Sie m\u00f6chten diese Standby-Datenbank verwenden, um Backups auszuf\u00fchren, die archivierte Log-Dateien umfassen." }

  };
}
