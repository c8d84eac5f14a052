/*
 * Supplies the German text for the standby-database creation screens as a fixed table of key and
 * message pairs. The standard ResourceBundle machinery reads the table through getContents and
 * builds its lookup map from it. The keys are the same as those in the Spanish bundle in this
 * package, so a lookup by key gives the matching message in either language. Some messages hold
 * positional placeholders such as {0} to {2}, which the bundle returns unfilled for a formatter to
 * complete. Keys missing here go to a parent bundle, which _setParent can install from outside the
 * ResourceBundle hierarchy.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The _de suffix on the class name is what lets ResourceBundle.getBundle choose this class for a
 * German locale under the DGCloneMsg base name. The class keeps no instance state, so every
 * instance serves the same static table.
 */
public class DGCloneMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key-to-message map on the first lookup. Each row
   * must be a two-element array holding a String key and then its value, and a null key or value
   * makes that build throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so every call and every instance see
    // the same rows.
    return contents;
  }

  // Public access to the protected setParent of ResourceBundle
  public void _setParent(ResourceBundle parent)
  {
    // ResourceBundle.setParent replaces any earlier parent. After this call, getObject returns the
    // parent's value for a key not found in this table, so it must run before lookups that depend
    // on that fallback. With a null parent there is no fallback, and a key absent here raises
    // MissingResourceException.
    super.setParent(parent);
  }

  static final Object[][] contents =
  {
    { "DELETE_BS_MSG_PROMPT", "L\u00f6schen Sie das Arbeitsverzeichnis {0} nach dem Erstellen der Standby-Datenbank. Eine Plattenkapazit\u00e4t von mindestens {1} {2} ist erforderlich." },
    { "RETAIN_BS_MSG_PROMPT", "Behalten Sie das Arbeitsverzeichnis {0} f\u00fcr das zuk\u00fcnftige Erstellen einer Standby-Datenbank bei. Eine Plattenkapazit\u00e4t von mindestens {1} {2} ist erforderlich." },
    { "SELECT_DESTINATION_INSTRUCTION", "Die Standby-Datenbank kann in jedem Oracle-Standardverzeichnis erstellt werden, das von Enterprise Manager erkannt wurde. Nur Oracle-Standardverzeichnisse auf Hosts, die dem Betriebssystem des Prim\u00e4r-Hosts entsprechen, werden angezeigt.\n\nW\u00e4hlen Sie das Oracle-Standardverzeichnis, in dem Sie die Standby-Datenbank erstellen m\u00f6chten." },
    { "LOCATION_INSTRUCTION", "W\u00e4hlen Sie die Speicherorte f\u00fcr die Standby-Datenbankdateien. Die Namen und Speicherorte von Standby-Dateien k\u00f6nnen identisch mit denen der Prim\u00e4rdatenbank bleiben. Die Dateien k\u00f6nnen jedoch auch in einer Oracle Optimal Flexible Architecture (OFA)-Verzeichnisstruktur gespeichert werden. In beiden F\u00e4llen k\u00f6nnen Sie die Dateispeicherorte \u00e4ndern, indem Sie auf die Schaltfl\u00e4che Anpassen klicken." },
    { "BACKUP_SET_LOCATION_INTRO", "W\u00e4hlen Sie die Methode, mit der Sie die Backup-Dateien der Prim\u00e4rdatenbank dem Standby-Host zug\u00e4nglich machen. " },
    { "OPTIONS_DIFF_HOST_INSTRUCTION", "Diese Option erfordert einen tempor\u00e4ren Speicherort auf dem Standby-Host, um die Backup-Dateien der Prim\u00e4rdatenbank zu speichern, die vom Prim\u00e4r-Host kopiert werden. Das Verzeichnis wird gel\u00f6scht, nachdem die Standby-Datenbank vollst\u00e4ndig erstellt wurde." },
    { "OPTIONS_DIFF_HOST_INSTRUCTION2", "Diese Option erfordert kein tempor\u00e4res Arbeitsverzeichnis auf dem Standby-Host. Auf das Backup der Prim\u00e4rdatenbank kann direkt von dem Standby-Host zugegriffen werden." },
    { "NFS_MOUNT_OPTION", "Mit einem Netzwerkpfadnamen direkt auf das Arbeitsverzeichnis des Prim\u00e4r-Hosts aus dem Standby-Host zugreifen" },
    { "NFS_MOUNT_TIP", "Dies ist ein Netzwerk-Pfadname (z.B. NFS), von dem aus der Standby-Host auf das Arbeitsverzeichnis des Prim\u00e4r-Hosts zugreifen kann." },
    { "SELECT_ORACLE_HOME_HEADER", "Oracle-Standardverzeichnis der Standby-Datenbank" },
    { "SOURCE_DBNAME_PROMPT", "Prim\u00e4rdatenbank" },
    { "SOURCE_HOSTNAME_PROMPT", "Prim\u00e4r-Host" },
    { "DESTINATION_HOSTNAME_PROMPT", "Standby-Host" },
    { "KEEP_SOURCE_DIR_PROMPT", "Identische Dateinamen und Speicherorte wie bei der Prim\u00e4rdatenbank verwenden" },
    { "DESTINATION_SID_PROMPT", "Standby Instance-Name" },
    { "DESTINATION_GLOBAL_NAME_PROMPT", "Standby-Datenbankname" },
    { "NEW_BACKUP_SET_PROMPT", "Online-Backup der Prim\u00e4rdatenbank ausf\u00fchren " },
    { "EXISTING_BACKUP_SET_PROMPT", "Bestehendes Backup der Prim\u00e4rdatenbank verwenden" },
    { "OVERVIEW_TITLE", "\u00dcberblick \u00fcber das Erstellen der Standby-Datenbank" },
    { "OPTIONS_SAME_HOST_INSTRUCTION", "Da die Prim\u00e4r- und Standby-Datenbanken auf demselben Host gespeichert sind, werden die Standby-Datenbankdateien in einer Oracle Optimal Flexible Architecture (OFA)-Verzeichnisstruktur gespeichert. Sie k\u00f6nnen die Dateiverzeichnisse \u00e4ndern, indem Sie auf die Schaltfl\u00e4che Anpassen klicken." },
    { "SOURCE_HOST_CREDENTIAL_HEADER", "ID-Daten von Prim\u00e4r-Host" },
    { "DEST_HOST_CREDENTIAL_HEADER", "ID-Daten von Standby-Host" },
    { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Geben Sie die ID-Daten des Benutzers ein, der Eigent\u00fcmer der Prim\u00e4rdatenbank der Oracle-Server-Installation ist." },
    { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Geben Sie die ID-Daten eines Benutzers ein, der auf das bestehende Backup zugreifen kann. " },
    { "DEST_HOST_CREDENTIAL_INSTRUCTION", "Geben Sie die ID-Daten des Benutzers ein, der Eigent\u00fcmer der Oracle-Installation in dem unten ausgew\u00e4hlten Oracle-Standardverzeichnis ist." },
    { "BACKUP_OPTIONS_HEADER", "Arbeitsverzeichnis des Prim\u00e4r-Hosts" },
    { "NEW_BACKUP_SET_INSTRUCTION", "Ein Arbeitsverzeichnis auf dem Prim\u00e4r-Host ist erforderlich, um die Backup-Dateien der Prim\u00e4rdatenbank zu speichern. Es kann optional beibehalten und f\u00fcr das Erstellen von zus\u00e4tzlichen Standby-Datenbanken zu einem sp\u00e4teren Zeitpunkt benutzt werden. Geben Sie einen Speicherort auf dem Prim\u00e4r-Host an, in dem das Arbeitsverzeichnis erstellt werden kann." },
    { "EXISTING_BACKUP_SET_INSTRUCTION", "Geben Sie ein gespeichertes Arbeitsverzeichnis an, das von einem vorherigen Erstellen einer Standby-Datenbank behalten wurde. Die Backup-Dateien in diesem Arbeitsverzeichnis werden in das Oracle-Standardverzeichnis der Standby-Datenbank \u00fcbertragen und zur\u00fcckgeschrieben." },
    { "DATABASE_FILE_LOCATIONS_HEADER", "Speicherorte f\u00fcr Dateien von Standby-Datenbank" },
    { "WARNING_TITLE_TEXT", "Standby-Datenbank hinzuf\u00fcgen: Warnung" },
    { "DEST_FILE_OVER_WRITE_SOURCE", "Die folgenden Dateien w\u00fcrden die Dateien der Prim\u00e4rdatenbank \u00fcberschreiben:" },
    { "OVERVIEW_NEW_BS", "Standby-Datenbank {0} wird erstellt und zu der Data Guard-Konfiguration hinzugef\u00fcgt." }, 
    { "GLOBAL_DB_NAME_PROMPT", "Datenbankname" },
    { "REVIEW_SOURCE_HEADER", "Prim\u00e4rdatenbank" },
    { "REVIEW_DESTINATION_HEADER", "Standby-Datenbank" },
    { "DATABASE_FILES_HEADER", "Speicherorte f\u00fcr Dateien von Standby-Datenbank" },
    { "SHARE_SOURCE_WORKING_DIR", "Prim\u00e4res Arbeitsverzeichnis gemeinsam benutzen" },
    { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Data Guard f\u00fcgt Konfigurationsinformationen f\u00fcr die Standby-Datenbank zu den Netzwerk-Konfigurationsdateien (listener.ora und tnsnames.ora) in dem angegebenen Verzeichnis auf dem Standby-Host hinzu." },
    { "DESTINATION_HOSTNAME_PROMPT", "Standby-Host" },
    { "SAME_DIR_PROMPT", "Alle Dateien in demselben Verzeichnis speichern" },
    { "CUSTOM_PROMPT", "Dateien in verschiedenen Verzeichnissen speichern" },
    { "DESTINATION_DBNAME_INSTRUCTION_PHYS", "Geben Sie einen Instance-Namen f\u00fcr die neue Standby-Datenbank an." },
    { "NEW_BACKUP_SET_LOCATION_HINT", "Unterverzeichnis {0} wird in diesem Speicherort auf Host {1} erstellt." },
    { "NEW_BACKUP_SET_DEST_LOCATION_HINT", "Unterverzeichnis {0} wird in diesem Speicherort auf Host {1} erstellt." },
    { "EXISTING_BACKUP_SET_LOCATION_HINT", "Das Verzeichnis enth\u00e4lt gespeicherte Backup-Dateien von einem vorherigen Erstellen einer Standby-Datenbank." },
    { "BACKUP_SET_LOCATION_HEADER", "Zugriff auf Backup-Datei"},    
    { "TRANSFER_FILE_OPTION", "Dateien aus dem Arbeitsverzeichnis des Prim\u00e4r-Hosts in ein Arbeitsverzeichnis des Standby-Hosts \u00fcbertragen."},
    { "SOURCE_BS_LOCATION_LABEL", "Speicherort von Prim\u00e4r-Arbeitsverzeichnis" },
    { "DEST_BS_LOCATION_LABEL", "Netzwerk-Pfadname von Standby-Host" }
  };
}
