/*
 * Provides German text for the configuration advice (rules) report page as a
 * java.util.ListResourceBundle keyed by string identifiers. getContents hands the contents table
 * to ListResourceBundle, which loads it into a lookup map on the first getString or getObject
 * call. ResourceBundle.getBundle picks this class for German locales by its _de suffix and falls
 * back to parent bundles for keys missing here.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Created reflectively through its implicit public no-argument constructor. The instance field
 * contents is initialized in that constructor, before ListResourceBundle first asks for it.
 */
public class RulesMsg_de extends ListResourceBundle
{
   /**
    * Returns the live contents array itself. ListResourceBundle caches the lookup map it builds
    * from this array, so changes to the array elements made after the first lookup are not seen.
    */
   public Object[][] getContents()
   {
      // ListResourceBundle calls this only once per instance, when its lookup map is still empty,
      // so the array is not re-read on later getString calls.
      return contents;
   }

   /**
    * Rule keys come in pairs. A short name such as CONTROL_FILES or REDOLOG_SIZE labels the check,
    * and the same name with _MSG, such as CONTROL_FILES_MSG, holds its recommendation text. The
    * remaining keys label page titles, buttons, column headings and status or error lines.
    * RULES_GENERAL_BREADCRUMB begins with a space and separator, so it reads correctly only when
    * appended after the preceding breadcrumb text. None of these values contain placeholders, so
    * they are shown as written. Each key must be a non-null String and each value non-null, or
    * building the lookup fails with NullPointerException.
    */
   public final Object[][] contents = {
      {"RULES_GENERAL_TITLE", "Oracle Enterprise Manager - Konfigurationshinweis"}
      ,
      {"RULES_GENERAL_HEADER", "Konfigurationshinweis"}
      ,
      {"RULES_GENERAL_BREADCRUMB", " > Konfigurationshinweis"}
      ,
      {"VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "Konfiguration anzeigen"}
      ,
      {"REFRESH_BUTTON", "Aktualisieren"}
      ,
      {"CONTROL_FILES_MSG", "Verwenden Sie mindestens zwei Kontrolldateien, spiegeln Sie sie auf verschiedenen Platten."}
      ,
      {"HIDDEN_PARAMETERS_MSG", "Verwenden Sie von Oracle dokumentierte Parameter."}
      ,
      {"SPFILE_USAGE_MSG", "Verwenden Sie die server-seitige Parameterdatei, um Änderungen dynamisch zu aktualisieren."}
      ,
      {"REDOLOG_FILES_MSG", "Verwenden Sie mindestens drei Redo Log-Dateien."}
      ,
      {"SYSTEM_RB_MSG", "Verwenden Sie einen dedizierten Tablespace anstelle des SYSTEM Tablespaces für den Undo-Speicherplatz."}
      ,
      {"REDOLOG_SIZE_MSG", "Verwenden Sie eine Redo Log-Dateigröße von mindestens 1 MB."}
      ,
      {"BLOCK_CHECKSUM_MSG", "Um einen Performance-Overhead zu vermeiden, legen Sie db_block_checksum nur unter Diagnosebedingungen auf TRUE fest."}
      ,
      {"DICTIONARY_TBSP_MSG", "Verwenden Sie gleichförmige Extent-Größen für DICTIONARY Tablespaces, oder verwenden Sie lokal verwaltete Tablespaces."}
      ,
      {"UNLIMITED_AUTOEXT_MSG", "Geben Sie eine maximale Größe für eine automatisch erweiterbare Datendatei an."}
      ,
      {"UNDO_TBSP_MSG", "Verwenden Sie die automatische Verwaltung des Undo-Speicherplatzes anstelle von manueller Undo-Verwaltung und Rollback-Segmenten."}
      ,
      {"FORCE_LOGGING_MSG", "Die Primärdatenbank befindet sich nicht im Force Logging-Modus. Oracle empfiehlt, dass die Primärdatenbank in den Force Logging-Modus (Alter Database Force Logging) versetzt wird, um nicht geloggte direkte Schreibvorgänge in der Primärdatenbank zu verhindern, die nicht an die Standby-Datenbank weitergereicht werden können."}
      ,
      {"RECOVERY_DEST_MSG", "Der Speicherort für den Flash Recovery-Bereich ist nicht festgelegt. Oracle empfiehlt, dass der Speicherort des Flash-Wiederherstellungsbereichs so festgelegt wird, dass ein einheitlicher Speicherort für alle Recovery-Komponenten benutzt wird. Geben Sie den Speicherort für den Flash Recovery-Bereich in den Wiederherstellungseinstellungen an."}
      ,
      {"RECOVERY_SIZE_MSG", "Oracle empiehlt, dass der Flash Recovery-Bereich dreimal so groß wie die Datenbank ist. Legen Sie die Größe des Flash-Wiederherstellungsbereichs mit dem empfohlenen Wert aus den Wiederherstellungseinstellungen fest."}
      ,
      {"CONTROLFILE_AUTOBACKUP_MSG", "Automatisches Backup von Kontrolldatei ist nicht aktiviert. Die Sicherung der Kontrolldatei ist ein wichtiger Aspekt  von Backup und Recovery. Aktivieren Sie dieses Feature aus Backup-Einstellungen, damit stets eine zugriffsbereite Kontrolldatei vorhanden ist, um die Datenbank zu mounten und zu öffnen. "}
      ,
      {"RULE", "Regel"}
      ,
      {"DATABASE_GROUP", "Datenbankgruppe"}
      ,
      {"ERROR", "Fehler"}
      ,
      {"TARGET", "Ziel"}
      ,
      {"NO_DATA", "Keine Daten gefunden"}
      ,
      {"CONTROL_FILES", "Kontrolldateien"}
      ,
      {"HIDDEN_PARAMETERS", "Verborgene Parameter"}
      ,
      {"SPFILE_USAGE", "Verwendung von spfile"}
      ,
      {"REDOLOG_FILES", "Redo Log-Dateien"}
      ,
      {"SYSTEM_RB", "SYSTEM-Rollback-Segmente"}
      ,
      {"REDOLOG_SIZE", "Redo Log-Größe"}
      ,
      {"BLOCK_CHECKSUM", "Block-Checksum"}
      ,
      {"DICTIONARY_TBSP", "Dictionary Tablespace"}
      ,
      {"UNLIMITED_AUTOEXT", "Unbegrenzte automatische Erweiterung"}
      ,
      {"UNDO_TBSP", "Verwaltung von Undo-Speicherplatz"}
      ,
      {"CONFIG_SETTINGS_STATUS", "Status von Konfigurationseinstellung"}
      ,
      {"NO_RECOMMENDED_SETTINGS", "Kein Konfigurationshinweis gefunden."}
      ,
      {"FORCE_LOGGING", "Force Logging"}
      ,
      {"RECOVERY_DEST", "Speicherort von Flash Recovery-Bereich"}
      ,
      {"RECOVERY_SIZE", "Größe von Flash Recovery-Bereich (MB)"}
      ,
      {"CONTROLFILE_AUTOBACKUP", "Automatisches Backup von Kontrolldatei"}
      ,
      {"REFRESHED_AT", "Aktualisiert um"}
      ,
      {"DATA_LAST_COLLECTED_AT", "Daten zuletzt erfasst um"}
      ,
      {"INTERNAL_ERR", "Interner Fehler"}
      ,
      {"SQL_EXCEPTION", "Fehler: SQLException"}
      ,
      {"INVALID_REP_TGT", "Repository-Verbindung oder Ziel ungültig"}
      ,
      {"PAGE_REFRESHED", "Seite aktualisiert"}
   };
}
