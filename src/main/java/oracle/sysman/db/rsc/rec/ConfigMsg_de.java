/*
 * Supplies the German texts for the backup configuration screens as key/value string pairs, looked
 * up through Java's ResourceBundle machinery. ResourceBundle.getBundle picks this class when the
 * base name oracle.sysman.db.rsc.rec.ConfigMsg is requested for a German locale, then calls
 * getContents once to build its lookup map. The labels, tooltips, test results and error messages
 * cover devices, disk and tape settings, media management parameters, backup policy and retention
 * policy. Callers then fetch a text by key, so getBundle(...).getString("CANCEL") yields
 * "Abbrechen".
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is what lets getBundle match it to the German locale, so
 * renaming the class or moving it to another package stops it from being found for that locale. A
 * key not present here is looked up in the parent bundle that getBundle chains behind it, and
 * getString throws MissingResourceException when no bundle in the chain has it.
 */
public class ConfigMsg_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, the first time any key is looked up, and copies every
	 * pair into an internal hash map. Later lookups read only that map, so the table is consulted
	 * just once per bundle instance. Each pair must hold a String key and a non-null value, or
	 * building the map throws.
	 */
	public Object[][] getContents() {

		// Hands back the shared static table itself rather than a new array. Because of this,
		// every instance of this bundle reads the same pairs.
		return contents;
	}

	static final Object[][] contents = 
	{
		{"BACKUP_SETTINGS", "Backup-Einstellungen konfigurieren"},
		{"DEVICE", "Ger\u00e4t"},
		{"BACKUP_SETS", "Backup Sets"},
		{"POLICY", "Policy"},
		{"MMV_PARMS", "MMV-Parameter"},
		{"OK", "OK"},
		{"CANCEL", "Abbrechen"},
		{"PARALLELISM", "Parallelit\u00e4t"},
		{"PARALLELISM_TIP", "Gleichzeitige Streams auf Plattenlaufwerken"},
		{"DISK_CONFIG", "Platten-Einstellungen"},
		{"RECOVERY_AREA", "Flash Recovery-Bereich"},
		{"DISK_FORMAT", "Speicherort von Platten-Backup"},
		{"DISK_LOCATION_TIP_RA", "Ein bestehendes Verzeichnis oder der Name einer Plattengruppe, in der Datenbankdateien gesichert werden. Wenn Sie keinen Speicherort angeben, werden Datenbankdateien in dem Verzeichnis des Flash-Wiederherstellungsbereichs gesichert."},
		{"DISK_LOCATION_TIP_NORA", "Ein bestehendes Verzeichnis oder der Name einer Plattengruppe, in der Datenbankdateien gesichert werden. Wenn Sie keinen Speicherort angeben, werden Datenbankdateien in dem plattform-spezifischen Standardverzeichnis innerhalb des Oracle-Standardverzeichnisses gesichert. Oracle empfiehlt, dass Sie eine andere Platte als die Platte angeben, auf der das Oracle-Standardverzeichnis gespeichert ist."},
		{"DISK_LOCATION_TIP_RO_RA", "Datenbankdateien werden in dem Speicherort des Flash Recovery-Bereichs gesichert."},
		{"DISK_LOCATION_TIP_RO_DIR", "Datenbankdateien werden in dem angegebenen Verzeichnis oder Plattengruppennamen gesichert."},
		{"DISK_LOCATION_TIP_RO_DEF", "Datenbankdateien werden in dem plattform-spezifischen Standardspeicherort innerhalb des Oracle-Standardverzeichnisses gesichert."},
		{"DISK_BACKUP_TYPE", "Typ von Platten-Backup"},
		{"TAPE_BACKUP_TYPE", "Typ von Band-Backup"},
		{"BACKUP_SET", "Backup Set"},
		{"BACKUP_SET_TIP", "Ein Oracle-Format, das vor der Benutzung wiederhergestellt werden muss."},
		{"COMPRESSED_BACKUP_SET", "Komprimiertes Backup Set"},
		{"COMPRESSED_BACKUP_SET_TIP", "Ein komprimiertes Oracle-Format, das vor der Benutzung wiederhergestellt werden muss."},
		{"IMAGE_COPY", "Image-Kopie"},
		{"IMAGE_COPY_TIP", "Eine bitweise Kopie von Datenbankdateien, die unver\u00e4ndert zum Recovery benutzt werden kann."},
		{"TEST_DISK", "Platten-Backup testen"},
		{"TAPE_CONFIG", "Band-Einstellungen"},
		{"CONFIGURE_TAPE", "Band-Backups testen"},
		{"NUM_TAPES", "Bandlaufwerke"},
		{"NUM_TAPES_TIP", "Gleichzeitige Streams auf Bandlaufwerken"},
		{"MMV_EXAMPLE", "Beispiel: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
		{"MOUNT_TIP", "Bandlaufwerke m\u00fcssen gemountet werden, bevor ein Backup ausgef\u00fchrt werden kann. Pr\u00fcfen Sie, ob die Bandeinstellungen g\u00fcltig sind, indem Sie auf \"Band-Backup testen\" klicken, bevor Sie die Einstellungen speichern. "},
		{"MMV_LIBRARY", "Parameter f\u00fcr Media Management Vendor Library"},
		{"TEST_TAPE", "Band-Backup testen"},
		{"DISK_BACKUP_SUCCESS", "Test von Platten-Backup erfolgreich"},
		{"TAPE_BACKUP_SUCCESS", "Test von Band-Backup erfolgreich"},
		{"DISK_BACKUP_FAILURE", "Test von Platten-Backup nicht erfolgreich"},
		{"TAPE_BACKUP_FAILURE", "Test von Band-Backup nicht erfolgreich"},
		{"NO_DEFAULT_BEAN", "Standard-Bean ist nicht vorhanden"},
		{"NO_REP_CONN", "Keine Repository-Verbindung vorhanden"},
		{"MMV_PARMS_INTRO", "Geben Sie den Namen und Wert f\u00fcr jeden Parameter der entsprechenden Media Management Software ein. Die Parameterzeichenfolge wird basierend auf den Namen und Werten erstellt."},
		{"NAME", "Name"},
		{"VALUE", "Wert"},
		{"LIMIT_SET_SIZE", "Maximale Gr\u00f6\u00dfe von  Backup Set"},
		{"LIMIT_PIECE_SIZE", "Maximale Gr\u00f6\u00dfe von Backup Piece (Datei)"},
		{"LIMIT_PIECE_SIZE_TIP", "Geben Sie einen Wert ein, um die Gr\u00f6\u00dfe jedes Backup Pieces zu begrenzen."},
		{"KBYTES", "KB"},
		{"MBYTES", "MB"},
		{"GBYTES", "GB"},
		{"COPY_INTRO", "Geben Sie die Anzahl von identischen Backups an, die bei einem Backup auf Band erstellt werden sollen."},
		{"NUM_DF_COPY", "Kopien von Datendatei-Backups"},
		{"NUM_DF_COPY_TIP", "Geben Sie die Anzahl von identischen Kopien f\u00fcr Datendatei-Backups an."},
		{"NUM_AL_COPY", "Kopien von Archivelog Backups"},
		{"NUM_AL_COPY_TIP", "Geben Sie die Anzahl von identischen Kopien f\u00fcr Archivelog-Backups an."},
		{"COPY_TIP", "Die folgenden Parameter erfordern eine zus\u00e4tzliche Konfiguration in verschiedenen Media Pools."},
		{"BACKUP_POLICY", "Backup Policy"},
		{"AUTOBACKUP", "Automatisches Backup von Kontrolldatei und Server Parameter File (SPFILE) mit jedem Backup und jeder strukturellen Datenbank\u00e4nderung"},
		{"AUTOBACKUP_LOCATION", "Plattenspeicherort f\u00fcr automatisches Backup"},
		{"AUTOBACKUP_LOCATION_TIP_RA", "Ein bestehendes Verzeichnis oder der Name einer Plattengruppe, in der die Kontrolldatei und die Server Parameter File gesichert werden. Wenn Sie keinen Speicherort angeben, werden die Dateien in dem Speicherort des Flash-Wiederherstellungsbereichs gesichert."},
		{"AUTOBACKUP_LOCATION_TIP_NORA", "Ein bestehendes Verzeichnis oder der Name einer Plattengruppe, in der die Kontrolldatei und die Server Parameter File gesichert werden. Wenn Sie keinen Speicherort angeben, werden die Dateien in dem plattform-spezifischen Standardverzeichnis innerhalb des Oracle-Standardverzeichnisses gespeichert. Oracle empfiehlt, dass Sie eine andere Platte als die Platte angeben, auf der das Oracle-Standardverzeichnis gespeichert ist."},
		{"OPTIMIZE", "Optimieren Sie ein Backup der ganzen Datenbank, indem Sie unver\u00e4nderte Dateien \u00fcberspringen, wie z.B. schreibgesch\u00fctzte und Offline-Datendateien, die schon gesichert wurden."},
		{"OPTIMIZE", "Optimieren Sie das Backup der ganzen Datenbank, indem Sie unver\u00e4nderte Dateien \u00fcberspringen, wie z.B. schreibgesch\u00fctzte und Offline-Datendateien, die schon gesichert wurden."},
		{"EXCLUDE_TS", "Tablespaces, die aus dem Backup der ganzen Datenbank ausgeschlossen sind"},
		{"EXCLUDE_TS_INTRO", "F\u00fcllen Sie diese Tabelle mit den Tablespaces auf, die aus dem Backup der ganzen Datenbank ausgeschlossen werden sollen. Verwenden Sie die Schaltfl\u00e4che Hinzuf\u00fcgen, um Tablespaces zu dieser Tabelle hinzuzuf\u00fcgen."},
		{"EXCLUDE_TS_TIP", "Diese Tablespaces k\u00f6nnen separat mit dem Tablespace Backup gesichert werden. "},
		{"EDIT", "Bearbeiten"},
		{"BLOCK_CHANGE_ENABLE", "Block Change Tracking f\u00fcr schnellere inkrementelle Backups aktivieren"},
		{"BLOCK_CHANGE_FILE", "Block Change Tracking-Datei"},
		{"BLOCK_CHANGE_FILE_TIP", "Geben Sie einen Speicherort und eine Datei an, sonst wird eine von Oracle verwaltete Datei in dem Datenbankbereich erstellt."},
		{"RETENTION_POLICY", "Erhaltungs-Policy"},
		{"NO_DELETE", "Alle Backups beibehalten"},
		{"NO_DELETE_TIP", "Sie m\u00fcssen eventuelle Backups manuell l\u00f6schen"},
		{"RECOVERY_WINDOW", "Backups beibehalten, die f\u00fcr eine Wiederherstellung auf einen beliebigen Zeitpunkt innerhalb der angegebenen Anzahl von Tagen (Point in Time Recovery) erforderlich sind"},
		{"RECOVERY_WINDOW_TIP", "Recovery-Fenster"},
		{"DAYS", "Tage"},
		{"REDUNDANCY", "Mindestens die angegebene Anzahl von vollst\u00e4ndigen Backups f\u00fcr jede Datendatei beibehalten"},
		{"REDUNDANCY_TIP", "Redundanz"},
		{"NUMBER", "Backups"},
		{"AVAILABLE_TS", "Verf\u00fcgbare Tablespaces"},
		{"OVERRIDE_BACKUP_POLICY", "Backup Policy au\u00dfer Kraft setzen"},
		{"FORCE", "Backup aller Dateien einschlie\u00dflich schreibgesch\u00fctzter und Offline-Dateien in dem Backup der gesamten Datenbank, auch wenn sie seit dem letzten Backup nicht ge\u00e4ndert wurden"},
		{"NOEXCLUDE", "Alle Tablespaces in dem Datenbank-Backup aufnehmen"},
		{"OVERRIDE_RETENTION_POLICY", "Erhaltungs-Policy au\u00dfer Kraft setzen"},
		{"NO_KEEP", "Erhaltungs-Policy nicht au\u00dfer Kraft setzen"},
		{"KEEP", "Dieses Backup w\u00e4hrend der angegebenen Anzahl von Tagen behalten"},
		{"KEEP_FOREVER", "Dieses Backup f\u00fcr immer behalten"},
		{"NO_POLICY", "F\u00fcr dieses Backup kann keine Backup- oder Erhaltungs-Policy au\u00dfer Kraft gesetzt werden."},
		{"UPDATE_ERR", "W\u00e4hrend der Konfiguraton der Backup-Einstellungen ist ein Fehler aufgetreten."}
	};
}
