/*
 * Holds the German texts for a backup-maintenance user interface as a table of key-to-text pairs.
 * The texts cover wizard steps and buttons, the catalog, crosscheck and delete operations, search
 * filters, table column headers, job submission and host-credential errors. getContents hands the
 * single static array to the ListResourceBundle machinery, which builds its lookup map from it.
 * Callers then read individual texts by key through getString or getObject. A key missing here is
 * looked up in the parent bundle if one is set, so keys must match the base bundle's spelling
 * exactly, including case.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle choose this class for German locales under the base
 * name oracle.sysman.db.rsc.rec.MaintenanceMsg. getBundle creates it through the implicit public
 * no-argument constructor, so that constructor must stay accessible.
 */
public class MaintenanceMsg_de extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it to fill its
     * lookup map and throws NullPointerException for any row whose key or value is null.
     */
    public Object[][] getContents() {
        // The lookup map is built once, on first access, so changes made to the array afterwards
        // do not reach getString.
        return contents;
    }

    static final Object[][] contents = {

        {"Maintenance_WIZARD", "Wartungsassistent"},
        {"OPERATION", "Vorgang"},
        {"BACKUPS", "Backups"},
        {"FILES", "Dateien"},
        {"SUMMARY", "Zusammenfassung"},
        {"CANCEL", "Abbrechen"},
        {"NEXT", "Weiter"},
        {"BACK", "Zur\u00fcck"},
        {"FINISH", "Fertig"},
        {"GENERATE_RMAN_SCRIPT", "RMAN-Skript generieren"},
        {"SUBMIT_JOB", "Job weiterleiten"},
        {"STATUS", "Status"},
        {"JOBS", "Job anzeigen"},
        {"OK", "OK"},
        {"JOB_SUCCESS", "Der Job wurde erfolgreich weitergeleitet."},
        {"JOB_FAILURE", "Die Weiterleitung des Jobs war aus folgendem Grund nicht erfolgreich"},
        {"VIEW_JOB", "Sie k\u00f6nnen den Status des Jobs in Oracle Enterprise Manager-Jobs anzeigen, indem Sie auf die Schaltfl\u00e4che Jobs"
                   + " klicken."},
        {"OPERATION_INTRO", "W\u00e4hlen Sie, wie die Backups verwaltet werden sollen"},
        {"CATALOG_FILES", "Dateien in Recovery Manager Repository katalogisieren"},   
        {"CATALOG_RA", "Alle Dateien im Wiederherstellungsbereich im Recovery Manager Repository katalogisieren"},  
        {"CATALOG_DIR", "Dateien im angegebenen Plattenverzeichnis im Recovery Manager Repository katalogisieren"},
        {"FILE_NAME", "Beginnt mit"},
        {"FILE_NAME_TIP", "Geben Sie das Verzeichnis und den linksb\u00fcndigsten Teil des Dateinamens ein, z.B."
                   + " /usr/oracle/dest"},
        {"DELETE_EXPIRED", "Zu l\u00f6schende abgelaufene Backups ausw\u00e4hlen"},
        {"CROSSCHECK", "Vorhandensein von Backups \u00fcberpr\u00fcfen (Crosscheck)"},
        {"DELETE_OBSOLETE", "Veraltete Backups l\u00f6schen"},
        {"MODIFY_AVAILABILITY", "Backup-Verf\u00fcgbarkeit \u00e4ndern"},
        {"CANNOT_CROSSCHECK", "Crosscheck von veralteten oder nicht verf\u00fcgbaren"
                    + " Datens\u00e4tzen nicht m\u00f6glich."},
        {"CORRECT_ERR_TRY_AGAIN", "Korrigieren Sie die folgenden Fehler, und wiederholen Sie den Versuch:"},
        {"NON_SEL_RECORD", "W\u00e4hlen Sie zuerst Datens\u00e4tze"},
        {"ERR_CMD_EXEC", "Die Ausf\u00fchrung des Vorgangs ''{0}'' war nicht erfolgreich."
               + " Klicken Sie auf den folgenden Link, um Details zu dem Fehler"
               + " anzuzeigen."},
        {"TSUC_CMD_EXEC", "Der Vorgang ''{0}'' wurde erfolgreich ausgef\u00fchrt. "},
        {"WARNING_CMD_EXEC", "Der Vorgang ''{0}'' wurde mit Warnungen abgeschlossen. "},
        {"ERR_REFRESH", "Eine Exception wird w\u00e4hrend der Aktualisierung nach der Ausf\u00fchrung"
                + " des Vorgangs abgefangen: {0}. "},
        {"BACKUP_MGT","Aktuelle Backups verwalten"},
        {"CONFIRMATION" ,"Best\u00e4tigung"},
        {"CATALOG_FILE", "Zus\u00e4tzliche Dateien katalogisieren"},
        {"STATUS_ERR","Status ist nicht {0}"},
        {"SEL_UNAVAIL","W\u00e4hlen Sie zuerst nicht verf\u00fcgbare Datens\u00e4tze"},
        {"SEL_AVAIL","W\u00e4hlen Sie zuerst verf\u00fcgbare Datens\u00e4tze"},
        {"HOST_USERNAME", "Benutzername"},
        {"ERR_EMPTY_USERNAME", "Ein Host-Benutzername muss angegeben werden."},
        {"ERR_EMPTY_PASSWORD", "Ein Host-Kennwort muss angegeben werden."},
        {"HOST_PASSWORD", "Kennwort"},
        {"ERR_DEL_OBSOLETE", "Verwenden Sie die Schaltfl\u00e4che \"Alle veralteten l\u00f6schen\","
                   + " um die veralteten Datens\u00e4tze zu l\u00f6schen"},
        {"BACKUP_SET", "Backup Sets"},
        {"COPY", "Image-Kopien"},
        {"CONFIRM_MSG", "Der Vorgang ''{0}'' wird sofort ausgef\u00fchrt."
                          + " Die Ausf\u00fchrung kann etwas l\u00e4nger dauern. M\u00f6chten Sie den Vorgang wirklich jetzt ausf\u00fchren?"},
        {"CONFIRM_SCRIPT", " Das folgende RMAN-Skript wird ausgef\u00fchrt: "},
        {"ERR_EMPTY_CATALOG_TYPE", "Sie m\u00fcssen einen Katalogtyp ausw\u00e4hlen"},
        {"ERR_EMPTY_FILE_NAME", "Dateiname muss f\u00fcr die zweite Option angegeben werden."},
        {"BACKUP_MGT_INST_MSG", "Die Backup-Daten wurden aus der Datenbank-Kontrolldatei abgerufen."},
        {"BACKUP_MGT_CATA_MSG", "Diese Backup-Daten wurden aus dem Recovery-Katalog abgerufen."},
        
        {"BACKUP_TYPE" ,"Backup-Typ"},
        {"BACKUP", "Backup"},
        {"AVAILABLE" ,"Verf\u00fcgbar"},
        {"EXPIRED" ,"Abgelaufen"},
        {"OBSOLETE", "Veraltet"},
        {"UNAVAILABLE", "Nicht verf\u00fcgbar"},
        {"ALL", "Alle"},
        {"CONTENTS", "Inhalte"},
        {"DATAFILE", "Datendatei"},
        {"REDO_LOG", "Archiviertes Redo Log"},
        {"SPFILE", "SPFILE"},
        {"CONTROL_FILE", "Kontrolldatei"},
        {"START_TIME", "Abschlusszeit"},
        {"WITHIN_AN_HOUR", "Innerhalb einer Stunde"},
        {"WITHIN_2_HOURS", "Innerhalb 2 Stunden"},
        {"WITHIN_8_HOURS", "Innerhalb 8 Stunden"},
        {"WITHIN_ONE_DAY", "Innerhalb eines Tages"},
        {"WITHIN_2_DAYS", "Innerhalb zwei Tagen"},
        {"WITHIN_A_WEEK", "Innerhalb einer Woche"},
        {"WITHIN_A_MONTH", "Innerhalb eines Monats"},
        {"SEARCH", "Suchen"},
        {"RESULTS", "Ergebnisse"},
        {"CROSSCHECK_BUT", "Crosscheck"},
        {"CHANGE_TO_AVAILABLE", "In Verf\u00fcgbar \u00e4ndern"},
        {"CHANGE_TO_UNAVAILABLE", "In Nicht verf\u00fcgbar \u00e4ndern"},
        {"DELETE", "L\u00f6schen"},
        {"HOST_CREDENTIALS", "Host-ID-Daten"},
        {"USER_NAME", "Benutzername"},
        {"PASSWORD", "Kennwort"},
        {"OS_CREDENTIALS", "Um Vorg\u00e4nge des Backup-Managements auszuf\u00fchren, geben Sie"
                    + " die ID-Daten f\u00fcr die Betriebssystemanmeldung an."},  
        {"CROSSCHECK_ALL", "Crosscheck f\u00fcr Alle"},        
        {"DELETE_ALL_OBSOLETE", "Alle veralteten l\u00f6schen"}, 
        {"DELETE_ALL_EXPIRED", "Alle abgelaufenen l\u00f6schen"},  

        // backup management - string on tables   
        {"COL_KEY", "Schl\u00fcssel"},
        {"COL_TAG", "Tag"},
        {"COL_COMPLETION_TIME", "Abschlusszeit"},
        {"COL_CONTENTS", "Inhalte"},
        {"COL_DEVICE_TYPE", "Ger\u00e4tetyp"},
        {"COL_STATUS", "Status"},  
        {"COL_OBSOLETE", "Veraltet"},  
        {"COL_KEEP", "Behalten"},  
        {"COL_PIECES" ,"Pieces"},  

        {"COL_NAME", "Name"},
        {"COL_FILE_TYPE", "Dateityp"},
        {"COL_DATAFILE_NUM" ,"Datendateinummer"},
        {"COL_FILE_NAME","Dateiname"},
        {"COL_SIZE", "Gr\u00f6\u00dfe (Byte)"},
        {"COL_TABLESPACE" ,"Tablespace"},
        {"COL_FILE_CRT_SCN","SCN von Datei erstellen"},
        {"COL_FILE_CKP_SCN","SCN von Datei-Checkpoint"},
        {"COL_FILE_TIME","Datei-Checkpoint/Letzte \u00c4nderungszeit"},
        {"COL_COMPRESSED","Komprimiert"},
        {"NO_ITEMS_FOUND", "Keine Elemente gefunden."},
        {"NONOBSOLETE", "Nicht veraltet"},
        {"OTHER", "Andere"},
        {"YES", "Ja"},
        {"NO", "Nein"},
        {"PIECE_DET_TITLE", "Pieces in Backup Set: {0}"},
        {"CONTENT_DET_TITLE", "Inhalte in Backup Set: {0}"},

        {"CATA_UNAVAIL_MSG", "Der Recovery-Katalog ist wegen des unten aufgef\u00fchrten Fehlers nicht verf\u00fcgbar."
                       + " Die Backup-Daten auf der Seite werden aus der Datenbank-Kontrolldatei abgerufen."},
        {"ERROR", "Fehler"},
        {"OBSOLETE_TIP", "Bei Auswahl von Alle werden sowohl veraltete als auch nicht veraltete Objekte angezeigt."}, 

        {"NOT_SUPPORT_MSG", "Nur Datenbanken mit einer Versionsnummer von 10 oder h\u00f6her oder Datenbanken, die einen"
                   + " Recovery-Katalog verwenden, werden unterst\u00fctzt. Sie k\u00f6nnen"
                   + " auf den folgenden Link klicken, um die Datenbank in einem Recovery-Katalog zu registrieren."},
        {"REG_REC_CATALOG", "Datenbank in Recovery-Katalog registrieren"},
        {"PROCESSING_TITLE", "Anforderung wird verarbeitet"},
        {"PROCESSING_MSG", "Der Server verarbeitet die Anforderung. Bitte warten..."},
        {"COMPLETION_TIME", "Abschlusszeit"},

        {"CONTINUE", "Fortfahren"},
        {"JOB_NAME", "Job-Name"},
        {"JOB_DESC", "Job-Beschreibung"},
        {"JOB_TITLE", "{0}: Job-Parameter angeben"},
        {"JOB_SUMMARY", "Zusammenfassung"},
        {"ERROR_DET", "Fehler anzeigen"},
        {"WARNING_DET", "Warnungen anzeigen"},

        {"JOB_DESC_DEFAULT", "Backup-Management-Job f\u00fcr ''{0}''"},
        {"JOB_SUB_FAIL", "Job konnte nicht weitergeleitet werden"},
        {"JOB_SUB_FAIL_MSG", "Bei der Weiterleitung des Jobs ''{0}'' ist der folgende Fehler aufgetreten: {1}"},
        {"JOB_SUB_SUC", "Job erfolgreich weitergeleitet"},
        {"JOB_SUB_SUC_MSG", "Der Job ''{0}'' wurde erfolgreich f\u00fcr den Vorgang ''{1}'' weitergeleitet. Er wird zur geplanten Zeit ausgef\u00fchrt."},
        {"JOB_MSG", "Ein Enterprise Manager-Job wird erstellt, um den Vorgang auszuf\u00fchren, den Sie f\u00fcr alle Backup Sets und Image-Kopien ausgew\u00e4hlt haben."
                  + " Geben Sie die Parameter zur Ausf\u00fchrung des Jobs an."},

        {"CRSCHK_DEL_MSG", "F\u00fchren Sie den Vorgang \"Crosscheck f\u00fcr Alle\" vor \"Alle abgelaufenen l\u00f6schen\" aus."},
        {"CRSCHK_DEL_MSG_HINT", "Mit \"Crosscheck f\u00fcr Alle\" wird der letzte Status der Backup Sets und Image-Kopien aktualisiert."},
        {"RMAN_SCRIPT", "RMAN-Skript"},
        {"SHOW_RMAN_SCRIPT", "RMAN-Skript anzeigen"},
        {"FOREVER", "F\u00fcr immer"},
        {"N_A", "n/a"},

        {"INCORRECT_PASSWORD_ERROR", "Falscher Benutzername oder falsches Kennwort"},
        {"OSDBA_REQUIRED", "Der angegebene Benutzer ist kein DBA-Mitglied. Die DBA-Zugeh\u00f6rigkeit ist erforderlich, weil" +
         " die Datenbank als Nicht-SYSDBA-Rolle angemeldet ist."}, 

        {"GO" ,"Weiter"}
    };
}
