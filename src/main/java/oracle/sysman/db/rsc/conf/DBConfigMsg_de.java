/*
 * Supplies the German translations for a database configuration and discovery wizard as a
 * list-based resource bundle, covering page titles, field labels, step descriptions, validation
 * errors and progress or job messages. All text lives in one static two-column table of key and
 * translated value, and the only method hands that table to the ListResourceBundle base class. The
 * base class reads the table on the first lookup and answers later key lookups from it, so nothing
 * here keeps state beyond the table itself. Several values carry numbered placeholders such as {0}
 * and {1}, which a caller fills in when formatting the message.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _de suffix when the requested locale is German,
 * for example Locale.GERMANY, which falls back to the plain German bundle. A key missing from this
 * table is then looked up in the parent bundle, usually the base-named class without a suffix. If
 * no bundle in the chain has the key, getString throws MissingResourceException rather than
 * returning null. Every key a caller uses should therefore appear here or in that base bundle,
 * spelled exactly the same, because keys are matched case-sensitively.
 */
public class DBConfigMsg_de extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
     * constructor, so this one must stay public and take no parameters. If it did, lookup would
     * fail at runtime instead of at compile time. The body is empty because the superclass loads
     * the table lazily on the first key request and needs no setup here.
     */
    public DBConfigMsg_de()
    {
    }

    /**
     * ListResourceBundle calls this on the first key lookup and copies each pair into a hash map
     * keyed by the first column. Later lookups read that map instead of this array. If the same
     * key appeared twice, the later row would replace the earlier one in the map. A null key or
     * value makes that load throw NullPointerException, and a first column that is not a String
     * fails its cast. Every row here therefore pairs a String key with a non-null String
     * translation.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than building a new one. Static
        // initialisation of contents finishes when the class is initialised, before any instance
        // exists, so this never returns null even though the field is declared below the method.
        return contents;
    }

    /**
     * Each row is a key followed by its German text, for example SUMMARY mapping to the word for
     * "check". The backslash-octal sequences are Java escapes for Latin-1 letters, so the source
     * file stays plain ASCII: \374 is ü, \344 is ä, \366 is ö, \334 is Ü, \304 is Ä and \337 is ß.
     * For example, "\334berpr\374fen" is read as Überprüfen. Values such as CHANGE_MON_LEVEL hold
     * {0} and {1}, which java.text.MessageFormat replaces with its first and second arguments. In
     * MessageFormat patterns a doubled apostrophe stands for one literal apostrophe. So
     * CLS_FOUND_MSG, given a host name and a cluster name, prints each name between single quotes.
     * A text passed through MessageFormat that holds one lone apostrophe would start a quoted
     * section and hide any later placeholders. The table's order has no effect on lookup.
     */
    static final Object contents[][] = {
        {
            "DB_CONFIG", "Datenbankkonfiguration"
        }, {
            "PROPERTIES", "Attribute"
        }, {
            "LOGIN", "ID-Daten"
        }, {
            "PACKAGES", "Packages installieren"
        }, {
            "PARAMETERS", "Parameter"
        }, {
            "SUMMARY", "\334berpr\374fen"
        }, {
            "PROGRESS", "Ergebnis von Datenbankkonfiguration"
        }, {
            "TEST_CONN", "Verbindung testen"
        }, {
            "NAME", "Name"
        }, {
            "TYPE", "Typ"
        }, {
            "DATABASE", "Datenbank"
        }, {
            "VALUE", "Wert"
        }, {
            "SUCCESS", "Erfolgreich"
        }, {
            "CONN_SUC", "Der Verbindungstest war erfolgreich."
        }, {
            "FAIL", "Nicht erfolgreich"
        }, {
            "FAIL_MSG", "Der Verbindungstest war nicht erfolgreich."
        }, {
            "ERROR", "Fehler"
        }, {
            "NO_PROPS", "Keine Attribute"
        }, {
            "MONITORING", "\334berwachung"
        }, {
            "MONITOR_DESC", "Oracle hat die folgenden Standard-\334berwachungsebenen bereitgestellt. W\344hlen Sie die Ebene, die f\374r Ihre Umgebung am besten geeignet ist. Sie k\366nnen die Alarmschwellen der Standardmetrik sp\344ter aus der Homepage des Ziels \344ndern."
        }, {
            "MINIMUM", "Minimum"
        }, {
            "ORACLE_RECOMMEND", "Empfohlen"
        }, {
            "COMPLETE", "Vollst\344ndig"
        }, {
            "MINIMUM_DESC", "Zielverf\374gbarkeit und kritische Performance-Indikatoren \374berwachen."
        }, {
            "ORA_RECOMMEND_DESC", "Zielverf\374gbarkeit, umfassende Performance-Indikatoren und Gesamtintegrit\344t des Ziels \374berwachen."
        }, {
            "COMPLETE_DESC", "Zielverf\374gbarkeit, umfassende Performance-Indikatoren, Gesamtintegrit\344t des Ziels und traditionelle Trefferraten \374berwachen."
        }, {
            "VIEW_MIN_METRICS", "Mindest-Metriken anzeigen"
        }, {
            "VIEW_REC_METRICS", "Empfohlene Metriken anzeigen"
        }, {
            "VIEW_COMP_METRICS", "Vollst\344ndige Metriken anzeigen"
        }, {
            "DB_LOGIN", "Datenbankanmeldung"
        }, {
            "USER_NAME", "Benutzername"
        }, {
            "PASSWORD", "Kennwort"
        }, {
            "CONNECT_AS", "Anmelden als"
        }, {
            "NORMAL", "Normal"
        }, {
            "SYSOPER", "SYSOPER"
        }, {
            "SYSDBA", "SYSDBA"
        }, {
            "CANCEL", "Abbrechen"
        }, {
            "LOGIN_DESC", "Sie m\374ssen als SYS angemeldet sein, um den Inhalt der Datenbank zu installieren."
        }, {
            "LOGIN9_DESC", "Sie m\374ssen als SYS angemeldet und als SYSDBA verbunden sein, um den Inhalt der Datenbank zu installieren."
        }, {
            "PACKAGES_DESC", "Um die folgenden Metriken zu aktivieren, m\374ssen Oracle Statspack und einige zus\344tzliche Oracle Enterprise Manager-Tabellen, Objekttypen und Packages in dieser Datenbank installiert sein. Wenn diese Objekte nicht verf\374gbar und in der Datenbank konfiguriert sind, werden diese Metriken deaktiviert."
        }, {
            "SQL_RESPONSE", "SQL-Antwortzeit"
        }, {
            "SQL_RESPONSE_DESC", "Datenbank-Antwortzeit wie mit repr\344sentativen SQL-Anweisungen protokolliert"
        }, {
            "TOP_SQL", "Top SQL-Bericht"
        }, {
            "TOP_SQL_DESC", "24-Stunden-Top-SQL-Bericht basierend auf Statspack-Erfassung."
        }, {
            "DUP_SQL", "Doppelter SQL-Bericht"
        }, {
            "DUP_SQL_DESC", "24-Stunden-Bericht \374ber doppelt auftretende SQL-Anweisungen"
        }, {
            "PACKAGES_DESC1", "Was m\366chten Sie tun?"
        }, {
            "INSTALL", "Datenbankobjekte installieren und die Datenbank zur Aktivierung dieser Metriken konfigurieren"
        }, {
            "NOT_INSTALL", "Keine Datenbankobjekte installieren, diese Metriken k\366nnen deaktiviert werden"
        }, {
            "METRIC_NAME", "Metrik-Name"
        }, {
            "METRIC_DESC", "Metrik-Beschreibung"
        }, {
            "DB_MONITOR_USER", "Monitor-Objekte installieren"
        }, {
            "DEFAULT_TABLESPACE", "Default Tablespace"
        }, {
            "TEMP_TABLESPACE", "Tempor\344rer Tablespace"
        }, {
            "STATSPACK_USER", "Statspack-Benutzer"
        }, {
            "STATSPACK_COLLECT", "Statspack-Erfassung"
        }, {
            "SNAP_COL_LEVEL", "Snapshot-Erfassungsebene"
        }, {
            "SNAP_COL_INTERVAL", "Snapshot-Erfassungsintervall (Stunden)"
        }, {
            "PURGE_SNAP", "Snapshots l\366schen, die \344lter sind als (Tage)"
        }, {
            "SNAP_COL_INTERVAL_E", "Snapshot-Erfassungsintervall"
        }, {
            "PURGE_SNAP_E", "Snapshots l\366schen, die \344lter sind als"
        }, {
            "DB_OBJ_EXIST", "Oracle Enterprise Manager-Tabellen, -Objekttypen und -Packages sind schon vorhanden. W\344hlen Sie dieses Kontrollk\344stchen, um die Objekte erneut zu installieren. "
        }, {
            "STATSPACK_EXIST", "Statspack ist schon installiert."
        }, {
            "HOST_CRED", "Host-ID-Daten"
        }, {
            "STATSPACK", "Statspack"
        }, {
            "SP_CUR_LEVEL", "Die aktuelle Ebene ist {0}, mindestens 6 sind erforderlich."
        }, {
            "FINISH", "Weiterleiten"
        }, {
            "JOB_DETAIL", "Job {0} wurde zum Abschluss des Konfigurationsvorgangs weitergeleitet. Klicken Sie auf \"Job anzeigen\", oder gehen Sie zu dem Register Jobs, um die Job-Details anzuzeigen."
        }, {
            "VIEW_JOB", "Job anzeigen"
        }, {
            "JOB_DESC", "Datenbankkonfiguration"
        }, {
            "STEP1_DESC", "Datenbank f\374r \334berwachung konfigurieren"
        }, {
            "STEP1_DESC_1", "Zus\344tzliche Berechtigungen und Rolle OEM_MONITOR f\374r DBSNMP erteilen"
        }, {
            "STEP2_DESC", "Datenbank\374berwachungsobjekte installieren"
        }, {
            "STEP2_DESC_1", "Datenbankobjekte unter DBSNMP auff\374llen"
        }, {
            "STEP3_DESC", "Statspack installieren"
        }, {
            "STEP3_DESC_1", "Benutzer erstellen"
        }, {
            "STEP3_DESC_2", "Statspack-Objekte auff\374llen"
        }, {
            "STEP4_DESC", "Statspack konfigurieren"
        }, {
            "UPDATE_PROPS", "Datenbankattribute aktualisieren"
        }, {
            "UPDATE_PROPS_DONE", "Attribute f\374r Instance {0} wurden aktualisiert."
        }, {
            "ADD_PROPS", "Neue Datenbankattribute hinzuf\374gen"
        }, {
            "MODIFY_PROPS", "Bestehende Datenbankattribute \344ndern"
        }, {
            "CHANGE_MON_LEVEL", "\334berwachungsebene von {0} in {1} \344ndern"
        }, {
            "REMOVE_METRICS", "Die folgenden Metrikerfassungen werden entfernt"
        }, {
            "MON_LEVEL", "\334berwachungsebene: {0}"
        }, {
            "SUMMARY_DESC", "\334berpr\374fen Sie diese Informationen, und klicken Sie auf Fertig, um den Vorgang auszuf\374hren."
        }, {
            "VALIDATE_ERROR", "Validierungsfehler"
        }, {
            "CORRECT_ERRORS", "Korrigieren Sie den bzw. die folgenden Fehler."
        }, {
            "PWD_SPECIFIED", "Kennwort muss angegeben werden"
        }, {
            "PWD_DIFF", "Angabe bei Kennwort best\344tigen stimmt nicht mit Kennwort \374berein."
        }, {
            "DEF_TBSP_SPECIFIED", "Default Tablespace muss angegeben werden"
        }, {
            "TMP_TBSP_SPECIFIED", "Tempor\344rer Tablespace muss angegeben werden"
        }, {
            "USER_SPECIFIED", "Benutzername muss angegeben werden"
        }, {
            "COLLECT_SPECIFIED", "Erfassungsintervall muss angegeben werden"
        }, {
            "PURGE_SPECIFIED", "L\366schen-Intervall muss angegeben werden"
        }, {
            "PROP_SPECIFIED", "Dieses Attribut muss angegeben werden"
        }, {
            "NAME_SPECIFIED", "Name muss angegeben werden"
        }, {
            "METRIC_THRESHOLDS", "Metrik-Schwellenwerte"
        }, {
            "METRIC_THRES_DESC", "Die folgenden Metriken sind auf Ebene \"{0}\" aktiviert. Um Alarme f\374r eine bestimmte Metrik zu erhalten, m\374ssen Sie deren Schwellenwerte festlegen. Sie k\366nnen die Schwellenwerte aus dem Link \"Metrik-Schwellenwerte bearbeiten\" in der Homepage der Datenbank festlegen oder \344ndern, nachdem das Ziel hinzugef\374gt wurde."
        }, {
            "OK", "OK"
        }, {
            "METRICS_ALT_TEXT", "Keine Metriken gefunden"
        }, {
            "METRICS_SUMMARY", "Metrik-Tabelle"
        }, {
            "METRICS", "Metriken"
        }, {
            "COMP_OP", "Vergleichsoperator"
        }, {
            "WARN_THRE", "Warnschwelle"
        }, {
            "CRIT_THRE", "Kritische Schwelle"
        }, {
            "CONTAINS", "enth\344lt"
        }, {
            "MATCHES", "stimmt \374berein"
        }, {
            "SELECT_TBSP", "Tablespace ausw\344hlen"
        }, {
            "SELECT", "Ausw\344hlen"
        }, {
            "TABLESPACE", "Tablespace"
        }, {
            "NO_ITEM_FOUND", "Keine Elemente gefunden"
        }, {
            "CONTENTS", "Inhalte"
        }, {
            "DISCOVER_TARGET", "Auf Host erkannte Ziele: {0}"
        }, {
            "MONITOR_LEVEL", "\334berwachungsebene"
        }, {
            "DETAILS", "Details"
        }, {
            "CONFIGURE", "Konfigurieren"
        }, {
            "MANUAL_CONF", "Manuell konfigurieren"
        }, {
            "MANUAL_ADD", "Manuell hinzuf\374gen"
        }, {
            "CONFIGURE_DB", "Datenbank konfigurieren"
        }, {
            "CONFIGURE_DB_TIP", "Konfigurations\344nderungen werden nur f\374r die Datenbanken wirksam, die als Ziele hinzugef\374gt werden."
        }, {
            "SKIP_STEPS", "Sie \374berspringen die restlichen Schritte."
        }, {
            "SKIP_PARAMS", "Sie \374berspringen den Schritt Parameter."
        }, {
            "SAVE", "Anwenden"
        }, {
            "ADD", "Alle ausgew\344hlten Ziele wurden hinzugef\374gt und konfiguriert. W\344hlen Sie \"Job anzeigen\", oder gehen Sie zu dem Register Jobs, um Details zu dem Job anzuzeigen."
        }, {
            "DUPL_TARGET", "Doppelter Zielname vorhanden."
        }, {
            "DISCOVER_DESC", "Die folgenden Datenbanken wurden auf diesem Host erkannt. Eine nicht erkannte Datenbank kann manuell hinzugef\374gt werden. Sie k\366nnen die Datenbank weiter konfigurieren, indem Sie auf die zugeh\366rige Schaltfl\344che \"Konfigurieren\" klicken."
        }, {
            "REVIEW_DESC", "\334berpr\374fen Sie die unten vorgenommenen \304nderungen f\374r diese Datenbank. W\344hlen Sie \"Anwenden\", wenn diese richtig sind, oder \"Zur\374ck\", um die \304nderungen zu bearbeiten."
        }, {
            "REVIEW_DESC_EDIT", "\334berpr\374fen Sie die unten vorgenommenen \304nderungen f\374r diese Datenbank. W\344hlen Sie \"Weiterleiten\", wenn diese richtig sind, oder \"Zur\374ck\", um die \304nderungen zu bearbeiten."
        }, {
            "LISTENER_HOST", "Listener auf Host: {0}"
        }, {
            "SHOW_METRICS", "Metriken anzeigen"
        }, {
            "ADD_LBL", "Hinzuf\374gen"
        }, {
            "LISTEN_ADD", "Listener {0} wurde hinzugef\374gt."
        }, {
            "LISTEN_DESC", "Die folgenden Listener wurden auf diesem Host erkannt."
        }, {
            "CONFIRM_PASSWORD", "Kennwort best\344tigen"
        }, {
            "LSNRNAME", "Listener-Name"
        }, {
            "ORACLE_HOME", "Oracle-Standardverzeichnis"
        }, {
            "PORT", "Port"
        }, {
            "LISTENER_ORA_DIR", "Listener-Verzeichnis"
        }, {
            "TEST_CONN_ERR_MSG", "Anmeldung bei der Datenbank nicht erfolgreich:"
        }, {
            "TEST_CONN_ADVICE", "Um eine Datenbank hinzuzuf\374gen, muss die Datenbank hochgefahren sein und ausgef\374hrt werden."
        }, {
            "FAIL_TARGET", "Ziel konnte nicht hinzugef\374gt werden"
        }, {
            "PRIV_CHECK", "Benutzer {0} hat keine Berechtigungen zur \334berwachung dieser Datenbank. Geben Sie SYS-ID-Daten an, damit die \334berwachungsberechtigungen erteilt werden k\366nnen."
        }, {
            "PRIV_CHECK1", "Benutzer {0} hat keine Berechtigungen zur \334berwachung dieser Datenbank."
        }, {
            "TGT_NO_PRIV", "Zur Ausf\374hrung dieses Vorgangs ben\366tigen Sie die Berechtigung OPERATOR TARGET."
        }, {
            "TGT_NO_CREATE_PRIV", "Zur Ausf\374hrung dieses Vorgangs ben\366tigen Sie die Berechtigung CREATE TARGET."
        }, {
            "NO_PURGE", "Klicken Sie auf Hilfe f\374r weitere Einzelheiten zum Bereinigen von erfassten Daten."
        }, {
            "CONTINUE", "Weiter"
        }, {
            "CONFIRMATION", "Best\344tigung"
        }, {
            "SCOPE_ALL", "auf allen Hosts in dem Cluster"
        }, {
            "INSTANCES", "Instances"
        }, {
            "ERR_LOCATEAGENT", "Der Agent kann auf dem Host {0} nicht gefunden werden."
        }, {
            "DISCOVERY_PARTIAL_SUCCESS", "W\344hrend der Erkennung sind die folgenden Fehler aufgetreten. Die Erkennung war nur teilweise erfolgreich."
        }, {
            "CLUSTERDBS", "Cluster-Datenbanken"
        }, {
            "SINGLEDBS", "Single Instance-Datenbanken"
        }, {
            "DB_IN_CLS_TITLE", "Auf Cluster erkannte Ziele: {0}"
        }, {
            "LSNR_IN_CLS_TITLE", "Listener auf Cluster: {0}"
        }, {
            "CLS_FOUND_MSG", "Der Host ''{0}'' ist Mitglied des Clusters ''{1}''. Dieses Cluster hat die folgenden Mitglieder: "
        }, {
            "HOST_ONLY_OPT", "nur auf dem Host"
        }, {
            "CLSDB_WZD_HD", "Cluster-Datenbank konfigurieren"
        }, {
            "TARGETS", "Ziele"
        }, {
            "ERR_NO_INST", "Eine Cluster-Datenbank, die keine Instances hat, kann nicht gespeichert werden."
        }, {
            "CLSDBINST_WZD_HD", "Cluster-Datenbank-Instance konfigurieren"
        }, {
            "HOST_COL", "Host"
        }, {
            "SID_COL", "SID"
        }, {
            "ERR_DEL_EXISTING_INST", "Um eine bestehende Cluster-Datenbank-Instance zu l\366schen, m\374ssen Sie zu dem Ordner Alle Ziele gehen und sie dort l\366schen."
        }, {
            "SEL_OPT", "Wo m\366chten Sie nach Datenbanken suchen, die zu Enterprise Manager hinzugef\374gt werden sollen?"
        }, {
            "DISCOVER_DESC_CLS", "Die folgenden Datenbanken wurden auf diesem Cluster erkannt. Eine nicht erkannte Datenbank kann manuell hinzugef\374gt werden. Wenn Sie Empfohlen oder Vollst\344ndig als \334berwachungsebene ausw\344hlen, k\366nnten Sie die Datenbank weiter konfigurieren, indem Sie auf die zugeh\366rige Schaltfl\344che \"Konfigurieren\" klicken."
        }, {
            "LISTEN_DESC_CLS", "Die folgenden Listener wurden auf diesem Cluster erkannt."
        }, {
            "HOST_ONLY_OPT_DESC", "Nur Single Instance-Datenbanken und Listener auf dem Host werden erkannt."
        }, {
            "SCOPE_ALL_OPT_DESC", "Alle Cluster-Datenbanken, Single Instance-Datenbanken und Listener auf dem Cluster werden erkannt."
        }, {
            "SERVICE_NAME_DESC", "Service Name wird benutzt, um die Verbindung zu der Cluster-Datenbank herzustellen. Es sollte einer der Service Namen benutzt werden, die die Cluster-Datenbank mit den Listenern registriert."
        }, {
            "EDIT_LBL", "Bearbeiten"
        }, {
            "DELETE_LBL", "Entfernen"
        }, {
            "CLUSTER_FOUND_TITLE", "Datenbank hinzuf\374gen: Quelle angeben"
        }, {
            "DISCOVERY_TITLE", "Datenbank hinzuf\374gen: Ziele "
        }, {
            "SEL_HOST_TITLE", "Ziel hinzuf\374gen: Datenbank"
        }, {
            "ADD_INST_TITLE", "Attribute: Instance hinzuf\374gen"
        }, {
            "EDIT_INST_TITLE", "Attribute: Instance bearbeiten"
        }, {
            "OSM_DESC", "Die folgenden Automatic Storage Management Instances wurden auf diesem Host erkannt."
        }, {
            "OSM_ON_HOST", "Automatic Storage Managements auf Host: {0}"
        }, {
            "OSM_ADD", "Automatic Storage Management {0} wurde hinzugef\374gt."
        }, {
            "OSM_IN_CLS", "Automatic Storage Managements auf Cluster: {0}"
        }, {
            "OSM_DESC_CLS", "Die folgenden Automatic Storage Management Instances wurden auf diesem Cluster erkannt."
        }, {
            "PARAMS_DESC", "Die folgenden \304nderungen werden vorgenommen, um die Konfiguration abzuschlie\337en."
        }, {
            "JOB_PARAMS", "Parameter job_queue_processes"
        }, {
            "COL_LEVEL", "Statspack-Erfassungsebene"
        }, {
            "COL_INTERVAL", "Statspack-Erfassungsintervall"
        }, {
            "STAT_USER", "Statspack-Benutzer PERFSTAT"
        }, {
            "CHANGE_VAL", "Wert wird ge\344ndert von {0} in {1}"
        }, {
            "COL_INTERVAL_VAL", "1 Stunde"
        }, {
            "STAT_USER_VAL", "PERFSTAT wird erstellt"
        }, {
            "DESCRIPTION", "Beschreibung"
        }, {
            "DBSNMP_DESC", "Geben Sie das Kennwort f\374r den DBSNMP-Benutzer an, der Eigent\374mer dieser Objekte wird."
        }, {
            "HOST_CRED_DESC", "Geben Sie die BS-ID-Daten des Eigent\374mers des Oracle-Standardverzeichnisses an. Sie werden benutzt, um den Job auszuf\374hren, der Objekte installiert oder deinstalliert. "
        }, {
            "REINSTALL", "Objekte erneut installieren"
        }, {
            "NOT_REINSTALL", "Objekte nicht erneut installieren"
        }, {
            "BAD_SQL", "Fehlerhafte SQL"
        }, {
            "BAD_SQL_DESC", "24-Stunden-Tests auf fehlerhafte SQL basierend auf Statspack-Erfassung."
        }, {
            "GRANT_PRIV", "Dieser Benutzer ben\366tigt die Berechtigung {0}, um die Datenbank zu \374berwachen. Klicken Sie auf die Schaltfl\344che Konfigurieren, um diese Datenbank zur \334berwachung zu konfigurieren."
        }, {
            "JOB_ADVICE", "Der Wert job_queue_processes wurde nur im Speicher ge\344ndert. Wenn Sie die Datenbank herunterfahren, wird der Wert im alten Zustand wiederhergestellt. Damit der neue Wert bestehen bleibt, m\374ssen Sie job_queue_processes = 2 in Ihrer Initialisierungsparameterdatei (init.ora) festlegen."
        }, {
            "DATABASES", "Datenbanken"
        }, {
            "LISTENERS", "Listener"
        }, {
            "MONITOR_USERNAME", "Name von DB-Benutzer"
        }, {
            "MONITOR_PASSWORD", "Kennwort von DB-Benutzer"
        }, {
            "SKIP", "\334berspringen Sie diesen Schritt. Diese Metriken bleiben deaktiviert."
        }, {
            "COMPLETE_CONFIG", "Die Datenbank wird konfiguriert, um die folgenden Metriken zu aktivieren."
        }, {
            "SKIP_COMPLETE", "\334berspringen Sie diesen Schritt. Diese Metriken bleiben aktiviert."
        }, {
            "UNINSTALL", "Deinstallieren Sie Oracle Statspack und Oracle Enterprise Manager-Objekte. Dadurch werden die Metriken deaktiviert und Daten entfernt."
        }, {
            "LOGIN_UNINST_DESC", "Sie m\374ssen als SYS angemeldet sein, um den Inhalt der Datenbank zu deinstallieren."
        }, {
            "CONNECT_FAIL_INSTR", "Enterprise Manager konnte mit den angegebenen Attributen keine Verbindung aufbauen. F\374r weitere Einzelheiten w\344hlen Sie \"Nein\" und klicken auf die Schaltfl\344che \"Verbindung testen\". Wenn Sie dennoch fortfahren, k\366nnen Sie die Features der Echtzeit\374berwachung und -Administration nicht verwenden. "
        }, {
            "CONFIRM_CONTINUE", "M\366chten Sie fortfahren?"
        }, {
            "MAY_TAKE_SEVERAL_MIN", "Dieser Vorgang kann einige Minuten dauern. Wenn er abgeschlossen ist, werden Sie automatisch zu der n\344chsten Seite geleitet."
        }, {
            "OPERATION_CANNOT_BE_CANCELLED", "Dieser Vorgang kann nicht abgebrochen werden. Er wird selbst dann fortgesetzt, wenn das Browser-Fenster geschlossen wird."
        }, {
            "PROGRESS_DESCRIPTION_SHORT", "Erkennung von Ziel erfolgt."
        }, {
            "PROGRESS_DESCRIPTION_LONG", "Erkennung von Ziel erfolgt. Dies kann einige Minuten dauern."
        }, {
            "AGENT_EXCEPTION", "dessen Agent ''{0}'' hat eine Exception ausgel\366st: "
        }, {
            "UNABLE_MODIFY_INST", "Instance ''{0}'' kann nicht ge\344ndert werden, weil ihr Agent ''{1}'' w\344hrend der Initialisierung der Seite einen Fehler zur\374ckgegeben hat."
        }, {
            "SAVING_INST_TO_REP_AGNET", "Instance {0} wird in Repository und Agent {1} gespeichert..."
        }, {
            "SAVE_MEMSHIP_ERROR", "-- Exception beim Hinzuf\374gen der Mitgliedschaft der Instance abgefangen: "
        }, {
            "SAVE_RACDB_TO_AGENT_ERR", "-- Exception beim Speichern der Rac DB in Agent abgefangen "
        }, {
            "FINISHED", " ... beendet."
        }, {
            "SAVING", "{0}  wird gespeichert..."
        }
    };
}
