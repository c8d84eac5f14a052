/*
 * Supplies German display strings for the backup wizard's pages, buttons, messages and tips as one
 * resource bundle. Callers look a string up by its key, and the inherited ListResourceBundle
 * lookup answers from the key/value table held in contents. ResourceBundle.getBundle picks this
 * class for a German locale because of the _de suffix on the class name. Entries are grouped by
 * comments into page headers, navigation buttons, messages and the wizard's individual pages and
 * dialogs. A few entries carry {0} and {1} placeholders, so those texts must be formatted with
 * arguments before display rather than shown raw.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, so every instance answers the same keys with
 * the same strings. When getBundle links a bundle for a more general locale as parent, any key not
 * found here is passed up that chain. A key found nowhere in the chain ends in
 * MissingResourceException. Keys are plain case-sensitive strings, so "next" would not match
 * "NEXT". A key added to the base-language bundle and left out of this one still resolves, but in
 * that fallback text rather than German. Translated values replace the text only; they never
 * rename the keys that callers use.
 */
public class BackupMsg_de extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first needs its lookup table and copies the pairs into
     * a map. For example, getString("NEXT") yields "Weiter" and getString("BACK") yields "Zurück".
     * Each row must hold exactly two elements, a String key and its value. A null key or a null
     * value makes the lookup fail with NullPointerException once the table loads. If a key appears
     * twice, the later row replaces the earlier one in that map, so only the last value would ever
     * be shown. No such repeated key appears in the current table, and new rows should keep it
     * that way.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, with no copy, so a caller that changes a row
        // would be changing the table that every instance of this class reads. Once the inherited
        // lookup map has been built, later changes to the array no longer reach getString, because
        // lookups go to that map and not back to this array. Any edit to a text should therefore
        // be made in the source table below, never at run time. For the same reason, a row
        // appended to the array after loading stays invisible to every lookup already made.
        return contents;
    }

    /**
     * Keeps every key for the wizard in one ordered list, and row order has no effect on lookup;
     * only the key strings matter. DB_STATE_INFO and EXCLUDED_TS_TIP are message patterns:
     * formatting DB_STATE_INFO with MessageFormat and the arguments "A" and "B" gives "Die
     * Datenbank ist aktuell A und befindet sich im Modus B." If a text formatted this way ever
     * gains an apostrophe, MessageFormat treats it as a quote, so the apostrophe must be doubled.
     * The entries for the seven weekday names, SUNDAY through SATURDAY, only give display labels
     * for the days; they set no scheduling order or date logic.
     */
    static final Object[][] contents = {

        {"BACKUP_WIZARD","Backup-Assistent"},
        {"BACKUP","Backup"},
        {"STRATEGY","Strategie"},
        {"SETUP","Setup"},
        {"OBJECT","Objekt"},
        {"OPTIONS","Optionen"},
        {"DATABASE","Datenbank"},
        {"TABLESPACES","Tablespaces"},
        {"DATAFILES","Datendateien"},
        {"ARCHIVELOGS","Archive Logs"},
        {"RECOVERY_FILES","Recovery-Dateien"},
        {"SETTINGS","Einstellungen"},
        {"SCHEDULE","Ausführungsplan"},
        {"REVIEW","Überprüfen"},
        {"RMAN_SCRIPT","RMAN-Skript"},
        {"RMAN_SCRIPTS","RMAN-Skripts"},
        //pages headers
        {"BACKUP_STRATEGY","Backup planen: Strategie"},
        {"BACKUP_SETUP","Backup planen: Setup"},
        {"BACKUP_OPTIONS","Backup planen: Optionen"},
        {"BACKUP_TABLESPACES","Backup planen: Tablespaces"},
        {"BACKUP_AVAILABLE_TS","Tablespaces: Verfügbare Tablespaces"},
        {"BACKUP_DATAFILES","Backup planen: Datendateien"},
        {"BACKUP_AVAILABLE_DF","Datendateien: Verfügbare Datendateien"},
        {"BACKUP_ARCHIVELOGS","Backup planen: Archive Logs"},
        {"BACKUP_SETTINGS","Backup planen: Einstellungen"},
        {"BACKUP_SETTINGS_VIEW","Einstellungen: Standardeinstellungen anzeigen"},
        {"BACKUP_SETTINGS_EDIT","Einstellungen: Aktuelle Einstellungen außer Kraft setzen"},
        {"BACKUP_SCHEDULE","Backup planen: Ausführungsplan"},
        {"BACKUP_REVIEW","Backup planen: Überprüfen"},
        {"BACKUP_REVIEW_RMAN_SCRIPT","Überprüfen: RMAN-Skript bearbeiten"},
        //navigation buttons
        {"CANCEL","Abbrechen"},
        {"CONTINUE","Fortfahren"},
        {"NEXT","Weiter"},
        {"BACK","Zurück"},
        {"FINISH","Fertig"},
        {"BACK_TO_STRATEGY","Zurück zur Auswahl von Strategietyp"},

        // messages
        {"SUBMIT_JOB","Job weiterleiten"},
        {"STATUS","Status"},
        {"JOBS","Job anzeigen"},
        {"OK","OK"},
        {"JOB_SUCCESS","Der Job wurde erfolgreich weitergeleitet."},
        {"JOB_FAILURE","Die Weiterleitung des Jobs war aus folgendem Grund nicht erfolgreich"},
        {"VIEW_JOB","Sie können den Status des Jobs anzeigen, indem Sie auf die Schaltfläche Job anzeigen klicken."},
        {"CURRENT_DB_STATUS","Aktueller Datenbankstatus"},
        {"DB_STATE_INFO","Die Datenbank ist aktuell {0} und befindet sich im Modus {1}."},

        // *** Backup Overview page
        {"SELECT_STRATEGY","Backup-Strategie"},
        {"SUGGESTED","Von Oracle empfohlen"},
        {"STRATEGY_INTRO","Je nach Ihrer Platten- und/oder Bandkonfiguration stellt Oracle eine automatisierte Backup-Strategie bereit. Sie können jedoch auch Ihre eigene Backup-Strategie mit benutzerdefinierten Optionen entwickeln."},
        {"CUSTOMIZE","Benutzerdefiniert"},
        {"RA_REQUIRED","Einstellung von Flash Recovery-Bereich ist für die von Oracle empfohlene Backup-Strategie erforderlich."},
        {"STANDBY_CATALOG_ERR","Für das Backup einer physikalischen Standby-Datenbank ist ein Recovery-Katalog erforderlich."},
        {"STORAGE_TYPE","Speicherungstyp"},
        {"OBJECT_TYPE","Objekttyp"},
        {"STRATEGY_OVERVIEW","Backup-Strategien"},
        {"STRATEGY_OVERVIEW_OSS","Von Oracle empfohlen:"},
        {"STRATEGY_OVERVIEW_OSS_B1","Stellt eine fertige Backup-Strategie basierend auf dem Backup-Ziel bereit. Optionen können je nach Datenbankversion variieren."},
        {"STRATEGY_OVERVIEW_OSS_B2","Richtet Wiederherstellungsfenster für Backup-Management ein"},
        {"STRATEGY_OVERVIEW_OSS_B3","Automatisiert Backup-Management"},
        {"STRATEGY_OVERVIEW_OSS_B4","Plant wiederholte Backups"},
        {"STRATEGY_OVERVIEW_CUS","Benutzerdefiniert:"},
        {"STRATEGY_OVERVIEW_CUS_B1","Zu sichernde Objekte angeben"},
        {"STRATEGY_OVERVIEW_CUS_B2","Ziel für Platten- oder Band-Backup wählen"},
        {"STRATEGY_OVERVIEW_CUS_B3","Standard-Backup-Einstellungen außer Kraft setzen"},
        {"STRATEGY_OVERVIEW_CUS_B4","Backup planen"},

        // *** Backup Object page
        {"OBJECT_INTRO_AL","Wählen Sie das bzw. die Objekte, die gesichert werden sollen."},
        {"WHOLE_DATABASE","Ganze Datenbank"},
        {"EXCLUDED_TS_TIP","Die folgenden Tablespaces sind aus dem Backup der gesamten Datenbank ausgeschlossen: {0}."},
        {"RECOVERY_FILES_DISK","Alle Recovery-Dateien auf Platte"},
        {"RECOVERY_FILES_DISK_TIP","Diese Dateien umfassen alle Archive Logs und Platten-Backups, die noch nicht auf Band gesichert wurden"},
        {"DATABASE_NOAL_TIP","Für die gesamte Datenbank kann nur ein Offline-Backup vorgenommen werden. Wenn die Datenbank zum Zeitpunkt des Backups OPEN ist, wird die Datenbank vor dem Backup heruntergefahren und mit Mount angeschlossen. Nach dem Backup wird die Datenbank geöffnet."},

        // *** Backup Options page
        {"BACKUP_TYPE","Backup-Typ"},
        {"FULL_OPTION","Vollständiges Backup"},
        {"INCREMENTAL_OPTION_0","Als Basis einer inkrementellen Backup-Strategie verwenden"},
        {"INCREMENTAL_OPTION_0_TIP","Inkrementelles Backup (Ebene 0)"},
        {"INCREMENTAL_OPTION_1","Inkrementelles Backup (Ebene 1)"},
        {"INCREMENTAL_OPTION_1_TIP","Inkrementelles Backup der Ebene 1 umfasst alle Blöcke, die seit dem letzten Backup der Ebene 0 (kumulatives Backup) geändert wurden. "},
        {"INCREMENTAL_LEVEL","Inkrementelle Ebene"},
        {"ROLL_FORWARD","Letzte Datendateikopie auf Platte mit inkrementellem Backup auf aktuelle Zeit aktualisieren"},
        {"BACKUP_MODE","Backup-Modus"},
        {"ONLINE","Online-Backup"},
        {"ONLINE_INTRO","Das Backup kann ausgeführt werden, während die Datenbank OPEN ist."},
        {"OFFLINE","Offline-Backup"},
        {"OFFLINE_INTRO","Wenn die Datenbank zum Zeitpunkt des Backups OPEN ist, wird die Datenbank vor dem Backup heruntergefahren und mit Mount angeschlossen. Nach dem Backup wird die Datenbank geöffnet."},
        {"ADVANCED_HEADER","Erweitert"},
        {"PROXY_COPY","Proxy-Kopie"},
        {"PROXY_YES","Proxy-Kopie, die von Media Management Software unterstützt wird, zur Ausführung eines Backups verwenden"},
        {"PROXY_INC_ERROR","Das inkrementelle Proxy-Backup mit Ebene 1 wird nicht unterstützt"},
        {"PROXY_ONLY_NO","Wenn die Proxy-Kopie der ausgewählten Dateien nicht unterstützt wird, führt Recovery Manager ein konventionelles Backup durch."},
        {"PROXY_AL_COMPATIBLE_ERROR","Um die Proxy-Kopie von Archive Logs zu unterstützen, muss die datenbank-kompatible Version auf 10.0.0 oder höher festgelegt werden."},
        {"DELETE_OBSOLETE","Veraltete Backups löschen"},
        {"DELETE_OBSOLETE_TIP","Löschen Sie Backups, die nicht mehr benötigt werden, um die Erhaltungs-Policy zu erfüllen."},
        {"FILES_PER_SET","Höchstanzahl von Dateien pro Backup Set"},
        {"FILES_PER_SET_TIP","Die Höchstanzahl von Eingabedateien in jedem Backup Set."},
        {"MAX_CORRUPT","Maximal zulässige Beschädigungen"},
        {"MAX_CORRUPT_TIP","Höchstanzahl von physischen Beschädigungen, die bei Datendateien zulässig sind."},

        // *** Backup Setup page
        {"TO_DISK_TIP","Platte als einziges Speichermedium für Backups verwenden"},
        {"TO_TAPE_TIP","Band als einziges Speichermedium für Backups verwenden"},
        {"TO_BOTH","Platte und Band"},
        {"TO_BOTH_TIP","Verwenden Sie die Platte, um das letzte Datenbank-Backup und die Archive Logs für  eine schnelle, vollständige Wiederherstellung zu speichern. Verwenden Sie das Band, um ältere Backups für ein erweitertes Wiederherstellungsfenster zu speichern. "},
        {"TO_BOTH_TIP_NOAL","Verwenden Sie die Platte, um die neuesten Datenbank-Backups zu speichern, damit Sie immer schnell auf das vorherige Backup zurückschreiben können. Verwenden Sie das Band, um ältere Backups für das erweiterte Wiederherstellungsfenster zu speichern. "},
        {"REC_WINDOW_DISK_TIP","Platten-Backups, die für eine Wiederherstellung auf einen beliebigen Zeitpunkt innerhalb des letzten Tages erforderlich sind, werden beibehalten. "},
        {"REC_WINDOW","Wiederherstellungsfenster (Tage)"},
        {"REC_WINDOW_TAPE_TIP","Band-Backups, die für eine Wiederherstellung auf einen beliebigen Zeitpunkt innerhalb der angegebenen Anzahl von Tagen erforderlich sind, werden beibehalten."},

        {"NUM_TAPES","Bandlaufwerke"},
        {"NUM_TAPES_TIP","Gleichzeitige Streams auf Bandlaufwerke"},
        {"EDIT_MMV","MMV-Parameter bearbeiten"},

        {"DISK_OPTIONS","Platteneinstellungen"},
        {"TAPE_OPTIONS","Bandeinstellungen"},
        {"NO_VALUE","nicht angegeben"},
        // *** Edit MMV Parameters dialog
        {"MMV_EXAMPLE","Beispiel: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
        {"MMV_EXAMPLE_OSS","Beispiel: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). Jede Änderung an den Library-Parametern wird in der Datenbank gespeichert."},
        {"MMV_HINT","Jede Änderung an den Library-Parametern wird in der Datenbank gespeichert."},
        // info tips
        {"MOUNT_TIP","Bandlaufwerke müssen gemountet werden, bevor ein Backup ausgeführt wird."},
        {"MANUAL_DELETE_DISK_TIP","Backups müssen manuell gelöscht werden, um Platz auf der Platte freizugeben. Die Datenbank hängt, wenn kein Plattenspeicher mehr vorhanden ist."},
        {"MANUAL_DELETE_TAPE_TIP","Backups müssen manuell gelöscht werden, um Platz auf dem Band freizugeben."},

        // *** Backup Setup review page
        {"CONFIG_INTRO","Dies sind die Einstellungen für den aktuellen Backup-Job. Sie können das Backup-Ziel direkt aus dieser Seite auswählen. Außerdem können Sie die Standardeinstellungen anzeigen oder die Einstellungen außer Kraft setzen, indem Sie auf die nachfolgenden Schaltflächen klicken."},
        {"SELECT_DEST","Wählen Sie das Backup-Ziel"},
        {"TO_DISK","Platte"},
        {"RECOVERY_AREA","Flash Recovery-Bereich"},
        {"DISK_LOCATION","Speicherort von Platten-Backup"},
        {"TO_TAPE","Band"},
        {"MMV_PARMS","Parameter für Media Management Vendor (MMV) Library"},
        {"VIEW_SETTINGS","Standardeinstellungen anzeigen"},
        {"OVERRIDE_SETTINGS","Aktuelle Einstellungen außer Kraft setzen"},
        {"OVERRIDE_TIP","Geänderte Einstellungen werden nur für das aktuelle Backup angewendet."},

        // *** Backup Tablespaces page
        {"TABLESPACES_INTRO","Füllen Sie diese Tabelle mit den Tablespaces auf, die Sie sichern möchten. Verwenden Sie die Schaltfläche Hinzufügen, um Tablespaces zu dieser Tabelle hinzuzufügen."},
        // *** Backup Datafiles page
        {"DATAFILES_INTRO","Füllen Sie diese Tabelle mit den Datendateien auf, die Sie sichern möchten. Verwenden Sie die Schaltfläche Hinzufügen, um Datendateien zu dieser Tabelle hinzuzufügen."},
        // *** Backup Archivelogs page
        {"BACKUP_ALL","Sichern Sie außerdem alle archivierten Logs auf Platte."},
        {"DELETE_ALL","Alle archivierten Logs von der Platte löschen, nachdem sie erfolgreich gesichert wurden."},
        {"DELETE_AL_INTRO","Wann sollen die archivierten Logs gelöscht werden, nachdem sie erfolgreich gesichert wurden?"},
        {"IMMEDIATELY","Sofort nach dem Backup"},
        {"AFTER_DAYS","Nach der angegebenen Anzahl von Tagen"},
        {"NEVER","Niemals. Sie werden separat gelöscht."},
        {"AL_BACKUPS","Wie viele Backups sind für jedes Archive Log erforderlich?"},
        {"NUM_BACKUPS","Anzahl von Backups"},
        {"DAYS","Tage"},
        // *** Backup Schedule page

        {"DAILY_PRE10","Vollständiges Datenbank-Backup täglich."},
        {"WEEKLY_PRE10","Vollständiges Datenbank-Backup einmal wöchentlich und inkrementelles Backup täglich."},
        {"DAILY_10_DISK","Während des ersten Backups wird eine vollständige Kopie der Datenbank angefertigt. Danach erfolgt täglich ein inkrementelles Backup auf Platte. Die Backups auf Platte werden beibehalten, sodass Sie jederzeit eine vollständige Wiederherstellung der Datenbank oder ein Point in Time Recovery zu einem beliebigen Zeitpunkt innerhalb des letzten Tages durchführen können."},
        {"DAILY_10_TAPE","Während des ersten Backups erfolgt ein vollständiges Datenbank-Backup auf Band. Danach wird täglich ein inkrementelles Backup auf Band vorgenommen. Archive Logs werden täglich auf Band gesichert."},
        {"DAILY_10_TAPE_NOAL","Während des ersten Backups erfolgt ein vollständiges Datenbank-Backup auf Band. Danach wird täglich ein inkrementelles Backup auf Band vorgenommen."},
        {"DAILY_10_BOTH","Während des ersten Backups wird eine vollständige Kopie der Datenbank angefertigt. Danach erfolgt täglich ein inkrementelles Backup auf Platte. Sie können wählen, dass Archive Logs, inkrementelles Backup oder die vollständige Kopie der Datenbank täglich auf Band gesichert wird. Die Backups auf Platte werden beibehalten, sodass Sie jederzeit eine vollständige Wiederherstellung der Datenbank oder ein Point in Time Recovery zu einem beliebigen Zeitpunkt innerhalb des letzten Tages durchführen können."},
        {"DAILY_10_BOTH_NOAL","Während des ersten Backups wird eine vollständige Kopie der Datenbank angefertigt. Danach erfolgt täglich ein inkrementelles Backup auf Platte. Sie können das inkrementelle Backup täglich auf Band sichern. Die Backups auf Platte werden beibehalten, sodass Sie jederzeit auf das vorherige Backup zurückschreiben können."},
        {"DAILY_10_TAPE_OPTIONS","Wählen Sie, was täglich auf Band gesichert werden soll."},
        {"NONE","Nichts"},
        {"AL_INC","Archive Logs und inkrementelles Backup"},
        {"AL_FULL","Archive Logs und vollständige Kopie der Datenbank"},
        {"INC","Inkrementelles Backup"},
        {"WEEKLY_10_TAPE","Ein vollständiges Datenbank-Backup auf Band wird einmal wöchentlich vorgenommen."},
        {"WEEKLY_10_BOTH","Alle recovery-bezogenen Dateien auf Platte werden einmal wöchentlich auf Band gesichert."},
        {"DAILY_BACKUP","Tägliches Backup"},
        {"WEEKLY_BACKUP","Wöchentliches Backup"},
        {"DAILY_SCRIPT","Tägliches Skript"},
        {"WEEKLY_SCRIPT","Wöchentliches Skript"},
        {"NOINC_DISK","Täglich vollständiges Datenbank-Backup auf Platte."},
        {"NOINC_TAPE","Täglich vollständiges Datenbank-Backup auf Band."},
        {"NOINC_BOTH","Täglich vollständiges Datenbank-Backup auf Platte und einmal wöchentlich vollständiges Datenbank-Backup auf Band. "},

        {"BACKUP_START_DATE","Geben Sie ein Datum an, an dem das Backup gestartet werden soll."},
        {"BACKUP_START_DATE_10","Geben Sie ein Datum an, an dem das Backup gestartet werden soll. Das erste Backup könnte zeitaufwändig sein, da es sich um ein vollständiges Datenbank-Backup handelt. Sie sollten das Backup zu einem Zeitpunkt starten, an dem die Datenbank am wenigsten aktiv ist."},
        {"BACKUP_DATE","Startdatum"},
        {"BACKUP_TIME_INTRO","Geben Sie eine Zeit für das Starten des Backups an. Eine passende Zeit wäre eine Zeit, bei der die Datenbank während des Tages am wenigsten aktiv ist."},
        {"BACKUP_TIME","Tägliche Backup-Zeit"},
        {"BACKUP_DAY_INTRO","Geben Sie einen Tag für das wöchentliche Backup an. Ein passender Tage wäre ein Tag, an dem die Datenbank während der Woche am wenigsten aktiv ist. Das wöchentliche Backup wird für dieselbe Zeit geplant wie das tägliche Backup."},
        {"BACKUP_DAY","Tag für wöchentliches Backup"},
        {"SUNDAY","Sonntag"},
        {"MONDAY","Montag"},
        {"TUESDAY","Dienstag"},
        {"WEDNESDAY","Mittwoch"},
        {"THURSDAY","Donnerstag"},
        {"FRIDAY","Freitag"},
        {"SATURDAY","Samstag"},
        // *** Edit Disk Settings dialog
        {"DISK_PARALLELISM","Platten-Parallelität"},
        {"NUM_DF_COPY","Identische Datendatei-Backups"},
        {"NUM_AL_COPY","Identische Archive Log-Backups"},
        {"MAX_SET_SIZE","Maximale Größe von Backup Set"},
        {"MAX_PIECE_SIZE","Maximale Größe von Backup Piece"}
    };
}
