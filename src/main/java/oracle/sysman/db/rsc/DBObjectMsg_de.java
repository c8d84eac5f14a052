/*
 * Supplies German display text for database object screens, keyed by fixed identifiers: labels,
 * button captions, search instructions, confirmation prompts and success or error messages. The
 * class extends ListResourceBundle, so ResourceBundle.getBundle picks it for a German locale under
 * the base name oracle.sysman.db.rsc.DBObjectMsg, and the superclass calls getContents to build
 * its key lookup. The only state is the static table that getContents returns. A key missing here
 * is looked up in the parent bundle chain. A key found in no bundle makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix is what ties this bundle to German. ResourceBundle builds candidate class names
 * from the base name plus locale suffixes. For a locale such as de_DE, it tries DBObjectMsg_de_DE
 * first, then this class, then the base bundle. A German-speaking user therefore gets these
 * strings unless a more specific regional class exists. Adding a key here without adding it to the
 * base bundle means other locales cannot resolve it. Removing a key here lets German users
 * silently see the parent bundle's text instead.
 */
public class DBObjectMsg_de extends ListResourceBundle
{

  /**
   * This is the only method ListResourceBundle needs from a subclass. The superclass calls it when
   * building its lookup table and turns each two-element row into one key-to-value entry. Callers
   * normally use getString or getObject on the bundle rather than calling this method directly.
   * Each row must hold exactly a String key at index 0 and the value at index 1. All values here
   * are Strings, so getString works for every key without a ClassCastException.
   */
  public Object[][] getContents()
  {
    // Returns the same static array object on every call rather than building a new one, so the
    // table is allocated once per class load. For example,
    // getBundle("oracle.sysman.db.rsc.DBObjectMsg", Locale.GERMAN).getString("SURE_DELETE") yields
    // "Möchten Sie {0} {1} wirklich löschen?". Formatting that with MessageFormat and the
    // arguments "Tabelle" and "EMP" gives "Möchten Sie Tabelle EMP wirklich löschen?".
    return contents;
  }

  /**
   * Rows are key/value pairs grouped by screen or feature, with comment headings between groups.
   * The groups cover storage options, search pages, grant pages, object types, data mining,
   * storage layout and size estimation. Keys are matched as exact, case-sensitive strings,
   * including any punctuation inside them, so callers must pass each key character for character.
   * Values with {0}, {1} or {2} use MessageFormat-style numbered slots, and a caller's arguments
   * fill them by number rather than by position in the sentence. Some different keys share the
   * same German text, such as GO and CONTINUE, which both show "Weiter". The "\n\n" in
   * SESSION_TIMEOUT inserts a blank line before the final sentence.
   */
  static final Object contents[][] =
  {
    { "NAME", "Name" }                                                      // name label
    , { "SCHEMA", "Schema" }
    , { "SOURCE", "Quelle" }
    , { "ERRORS", "Fehler" }
    , { "SEARCH_RESULTS", "Suchergebnisse" }
    , { "NAMED_SEARCH_RESULTS", "{0} Suchergebnisse" }
    , { "OEM_SEARCH_RESULTS", "Oracle Enterprise Manager - Suchergebnisse" }
    , { "DATABASE_LOGIN", "Datenbankanmeldung" }
    , { "OEM_SHOW_DDL", "Oracle Enterprise Manager - DDL anzeigen" }
    , { "OEM_SHOW_SQL", "Oracle Enterprise Manager - SQL anzeigen" }

    // create/edit page titles
    , { "EDIT_OBJ_HDR", "Bearbeiten {0}: {1}" }
    , { "VIEW_OBJ_HDR", "Anzeigen {0}: {1}" }
    , { "CREATE_OBJ_HDR", "Erstellen {0}" }

    // common button labels
    , { "CANCEL", "Abbrechen" }
    , { "BACK", "Zurück" }
    , { "SHOWSQL", "SQL anzeigen" }
    , { "OK", "OK" }
    , { "CONTINUE", "Weiter" }
    , { "REVERT", "Wiederherstellen" }
    , { "APPLY", "Anwenden" }

    // General labels
    , { "OPTIONS", "Optionen" }
    , { "VALUES", "Werte" }
    , { "DELETE", "Löschen" }
    , { "SELECT", "Auswählen" }
    , { "SEARCH", "Suchen" }
    , { "GO", "Weiter" }
    , { "RESULTS", "Ergebnisse" }
    , { "ADD", "Hinzufügen" }
    , { "EDIT", "Bearbeiten" }
    , { "YES", "Ja" }
    , { "NO", "Nein" }
    , { "CREATE", "Erstellen" }
    , { "CREATE_TABLE", "Tabelle erstellen" }
    , { "ADVANCED_SEARCH", "Erweiterte Suche" }
    , { "LOGIN", "Anmeldung" }
    , { "MODIFY", "Ändern" }
    , { "ENABLED", "Aktiviert" }
    , { "DISABLED", "Deaktiviert" }
    , { "ENABLED_COLUMN", "Aktiviert?" }
    , { "GENERAL", "Allgemein" }
    , { "ADVANCED", "Erweitert" }
    , { "STORAGE", "Speicherung" }
    , { "INDEX_STORAGE", "Indexspeicherung" }
    , { "OVERFLOWSTORAGE", "Überlaufspeicherung" }
    , { "PERCENT", "%" }
    , { "DEFAULT_OPT", "<Standardwert>" }
    , { "SYSTEM_ASSIGNED", "<Vom System zugewiesen>" }
    , { "SYSTEM_ASSIGNED_NUM", "<Vom System zugewiesen {0}>" }
    , { "SUBMIT", "Weiterleiten" }
    , {"RETURN", "Zurück"}
    , { "BYTES", "B" }
    , {"KBYTES", "KB"}
    , { "MBYTES", "MB" }
    , { "DEFAULT", "Standard" }
    , { "VALUE", "Wert" }

    // storage options
    , { "LOGGING", "Logging" }
    , { "NOLOGGING", "Kein Logging" }
    , { "OVERWRITE_LOGGING", "Standard-Logging-Wert außer Kraft setzen" }  
    , { "LOGGING_ON", "Logging - Redo Logs generieren. Updates sind langsamer, können jedoch wiederhergestellt werden." } 
    , { "LOGGING_OFF", "Kein Logging - Redo Logs werden nicht generiert. Updates sind schneller, können jedoch nicht wiederhergestellt werden" }  
    , { "PARELLEL", "Parallel" }
    , { "CACHING", "Caching" }
    , { "INITIAL_SIZE", "Anfängliche Größe" }
    , { "NEXT_SIZE", "Nächste Größe"}
    , {"INCREMENT_SIZE", "Inkrement-Größe (%)"}

    , { "MINIMUM_NUMBER", "Mindestanzahl" }
    , { "MAXIMUM_NUMBER", "Höchstanzahl" }
    , { "UNLIMITED", "Unbegrenzt" }
    , { "LOCAL", "Lokal" }
    , { "DICTIONARY", "Dictionary" }
    , { "ALLOCATION_TYPE", "Zuweisungstyp" }
    , { "AUTOMATIC", "Automatisch" }
    , { "UNIFORM", "Gleichförmig" }
    , { "MANUAL", "Manuell" }
    , { "SPACE_USAGE", "Speicherplatznutzung" }
    , { "FREE_SPACE_PCT", "Freier Speicherplatz (PCTFREE)(%)" }
    , { "USED_SPACE_PCT", "Belegter Speicherplatz (PCTUSED)(%)" }
    , { "NUM_OF_TRAN", "Anzahl von Transaktionen" }
    , { "INITIAL", "Anfänglich" }
    , { "MAXIMUM", "Maximum" }
    , { "MINIMUM", "Minimum" }
    , { "FREE_LISTS", "Freispeicherlisten" }
    , { "FREE_LIST_GROUPS", "Freispeicherlisten-Gruppen" }
    , { "BUFFER_POOL", "Buffer-Pool" }
    , { "EXTENT_ALLOCATION", "Extent-Zuweisung" }
    , { "SEGMENT_MANAGEMENT", "Segment-Verwaltung" }
    , { "USED_SPACE", "Belegter Speicherplatz" }
    , { "STORAGE_TIP", "Standardwerte für Speicherungsparameter sind in den meisten Fällen annehmbar. In einigen Fällen können diese Optionen geändert werden, um die Objekt-Performance zu verbessern." }
    , { "LOB_DEFAULT_SETTINGS", "Verwenden Sie diese Einstellungen für alle Lob-Spalten." }
    , { "LOB_STORAGE_ATTRIBUTES", "LOB-Speicherungsattribute" }
    , { "LOB_ATTRIBUTES", "LOB-Attribute" }
    , { "SEGMENT", "Segmentname" }
    , { "NUM_OF_BLOCKS_ACC", "Größe von Daten, auf die gleichzeitig zugegriffen wird (CHUNK)" }
    , { "PCTVERSION", "Für Verwaltung von alten Versionen des LOB belegter Speicherplatz (PCTVERSION)(%)" }
    , { "ENABLE_STORAGE_IN_ROW", "LOB-Daten in der Zeile speichern (ENABLE STORAGE IN ROW)" }
    , { "LOBSTORAGE", "LOB-Speicherung" }
    , { "SEGMENT_CONTROL_HINT", "Verwenden Sie <Vom System zugewiesen>, damit die Datenbank einen eindeutigen Namen für dieses Segment zuweisen kann." }
    , { "TABLESPACE_CONTROL_HINT", "Verwenden Sie <Default>, um den Default Tablespace zu verwenden." }
    , { "CHANGE", "Ändern" }

    // iot
    , { "IOT_TIP", "Ein Primärschlüssel-Constraint ist für eine index-organisierte Tabelle erforderlich." }
    , { "ADD_PRIMARY_KEY_LINK", "Klicken Sie hier, um einen Primärschlüssel hinzuzufügen." }
    , { "COMPRESS", "Anzahl von zu komprimierenden Primärschlüsselspalten" }
    , { "OVERFLOW_OPTIONS", "Überlaufoptionen" }
    , { "USE_OVERFLOW_DATA_SEGMENT", "Überlauf-Datensegment verwenden" }
    , { "PERCENT_THRESHOLD", "Schwellenwert (%)" }
    , { "INCLUDING_COLUMN", "Including-Spalte" }


    // Generic search screen messages
    , { "SELECT_OBJECT_TYPE_SCHEMA", "Wählen Sie einen Objekttyp, und geben Sie optional einen Schemanamen und einen Objektnamen ein, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden." }
    , { "SELECT_OBJECT_TYPE_MC", "Wählen Sie einen Objekttyp, und geben Sie optional einen Objektnamen ein, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden." }
    , { "ENTER_OBJECT_NAME", "Geben Sie Suchkriterien ein, um die Daten zu filtern, die in der Ergebnistabelle angezeigt werden." }
    , { "SCHEMA_NAME_COLON", "Schema" }
    , { "OBJECT_NAME_COLON", "Objektname" }
    , { "OBJECT_TYPE_COLON", "Objekttyp" }

    , { "SELECT_TABLESPACE", "Tablespace auswählen" }
    , { "SCHEMA_TABLE_LABEL", "Tabelle (Schema.Table)" }
    , { "SCHEMA_VIEW_LABEL", "View (Schema.View)" }
    , { "SCHEMA_OBJECT_LABEL", "Objekt (Schema.Object)" }

    // Object property page messages
    , { "SEARCH_AND_SELECT_SCHEMA", "Suchen und Auswählen: Schema" }
    , { "SEARCH_AND_SELECT_TABLESPACE", "Suchen und Auswählen: Tablespace" }
    , { "TO_FIND_ITEM", "Um nach Ihrem Element zu suchen, geben Sie ein Wort in das Textfeld ein und klicken dann auf die Schaltfläche \"Weiter\". Um eine Liste aller Elemente anzuzeigen, löschen Sie das Suchfeld und klicken auf die Schaltfläche \"Weiter\"." }
    , { "SEARCH_FOR_TABLESPACE", "Nach Tablespace suchen" }
    , { "SELECT_VALUE", "Wert auswählen" }
    , { "SELECT_A_VALUE", "Wählen Sie einen Wert" }
    , { "SELECT_VALUE_FROM_LIST", "Wählen Sie einen Wert aus der folgenden Liste." }
    , { "DDL", "DDL" }
    , { "SQL", "SQL" }
    , { "WARNING", "Warnung" }
    , { "NO_ITEMS_FOUND", "Keine Elemente gefunden" }
    , { "SEARCH_AND_SELECT_HEADER", "Suchen und Auswählen" }
    , { "SEARCH_FOR_SCHEMA", "Nach Schema suchen" }

    // grant privileges page
    , { "GRANT_PRIVS_INSTRUCTION", "Wählen Sie zuerst einige Berechtigungen aus der Tabelle \"Verfügbare Berechtigungen\", danach suchen und wählen Sie den Benutzer (bzw. die Rolle), dem bzw. der Sie die Berechtigungen erteilen möchten. Wählen Sie die Option am Ende des Bildschirms, wenn Sie die Objektberechtigungen anderen Benutzern und Rollen erteilen möchten." }
    , { "PRIVILEGE", "Berechtigung" }
    , { "AVAIL_PRIVS_HEADER", "Verfügbare Berechtigungen" }
    , { "GRANT_TO_HEADER", "Verfügbare Benutzer und Rollen" }
    , { "SELECT_USER_ROLE", "Wählen Sie den Suchtyp, und geben Sie optional einen Benutzer-(Rollen-)namen ein, um die Daten zu filtern, die in der Ergebnistabelle angezeigt werden." }
    , { "GRANT_OPTION", "Benutzer dürfen die Objektberechtigungen anderen Benutzern und Rollen erteilen " }
    , { "SEARCH_FOR", "Suchen nach" }

    // common error messages
    , { "VALIDATION_ERROR", "Validierungsfehler" }
    , { "CORRECT_ERROR", "Korrigieren Sie die folgenden Fehler:" }
    , { "SQL_ERROR", "SQL-Fehler" }
    , { "UPDATE_MESSAGE", "Aktualisieren-Meldung" }
    , { "INFORMATION", "Information" }

    , { "SUCCESS_MOD_OBJ", "Das Objekt wurde erfolgreich geändert" }
    , { "SUCCESS_MOD_OBJ_WITH_ARGS", "{0} {1} wurde erfolgreich geändert" }
    , { "SUCCESS_GRANT_PRIVILEGE", "Berechtigungen wurden erfolgreich auf {0} {1} erteilt" }
    , { "GRANT_PRIVS_ON", "Berechtigungen erteilen auf {0}: {1}" }

    , { "NO_NAME_ERROR", " Name muss angegeben werden" }
    , { "NO_SCHEMA_ERROR", " Schema muss angegeben werden" }
    , { "SUCCESS_DEL_OBJ", "Das Objekt wurde erfolgreich gelöscht" }
    , { "SUCCESS_DEL_OBJ_WITH_ARGS", "{0} {1} wurde erfolgreich gelöscht" }
    , { "SUCCESS_ACTIVATE_OBJ", "{0} wurde erfolgreich aktiviert" }
    , { "SUCCESS_DEACTIVATE_OBJ", "{0} wurde erfolgreich deaktiviert" }
    , { "SUCCESS_DEACTIVATE", "Aktuell ist kein Ressourcenplan aktiv" }
    , { "SUCCESS_OPERATION_TBS", "Der Tablespace wurde erfolgreich geändert" }
    , { "SUCCESS_CREATE_OBJ", "Das Objekt wurde erfolgreich erstellt" }
    , { "SUCCESS_CREATE_OBJ_WITH_ARGS", "{0} {1} wurde erfolgreich erstellt" }
    , { "SUCCESS_EXECUTE_DM_TASK_WITH_ARGS", "Task {0} wurde erfolgreich ausgeführt" }
    , { "SUCCESS_TERMINATE_DM_TASK_WITH_ARGS", "Task {0} wurde erfolgreich beendet" }
    , { "CONFIRMATION", "Bestätigung" }
    , { "DB_ERROR", "Datenbankfehler" }
    , { "NOT_FOUND", "Nicht gefunden" }
    , { "NO_OBJ_FOUND", "Keine übereinstimmenden Objekte gefunden. Wiederholen Sie den Versuch." }
    , { "NOT_IMPL_YET", "Noch nicht implementiert. Wird bald erfolgen." }

    , { "JOB_NAME_NOT_UNIQUE_ERROR", "Der angegebene Job-Name ist nicht eindeutig. Geben Sie einen eindeutigen Job-Namen an." }
    , { "CANNOT_DISPLAY_CONTENTS", "Synonym {0} ist nicht auf einer Tabelle oder View. Inhalte können nur für Tabellen und Views angezeigt werden." }
    , { "CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB", "Synonym {0} gilt für ein Objekt in einer Remote-Datenbank. Inhalte können nur für Objekte in der lokalen Datenbank angezeigt werden." }
    , { "DISPLAY_ALL_ROWS_OPTION", "Alle Spalten und alle Zeilen anzeigen" }
    , { "REFINE_QUERY_OPTION", "Wählen Sie Spalten aus, und geben Sie die Where-Klausel an." }
    , { "SURE_ACTIVATE", "Möchten Sie Ressourcenplan {0} wirklich aktivieren?" }
    , { "SURE_DEACTIVATE", "Möchten Sie {0} wirklich deaktivieren?" }
    , { "SURE_DELETE", "Möchten Sie {0} {1} wirklich löschen?" }
    , { "SURE_USEROPS", "{0} von {1} {2} soll wirklich vorgenommen werden?" } // lock or unlock user
    , { "FAILED_TO_INITIALIZE", "Objekt konnte nicht initialisiert werden:" }
    , { "EXAMINE_AND_CORRECT", "Überprüfen und korrigieren Sie die folgenden Fehler. Danach wiederholen Sie den Vorgang:" } // text title for general object creation errors
    , { "SURE_CREATE", "{0} {1} konnte nicht gefunden werden. Erstellen?" }
    , { "SIZE_RANGE_INCORRECT", "Größe muss eine positive Ganzzahl sein" }
    , { "LENGTH_TYPE_INCORRECT", "Länge gilt nur für die Typen CHAR, VARCHAR, NUM, FLOAT und RAW" }
    , { "LENGTH_RANGE_INCORRECT", "Länge muss eine positive Ganzzahl sein" }
    , { "PRECISION_TYPE_INCORRECT", "Gesamtstellenzahl gilt nur für den Typ NUMBER" }
    , { "PRECISION_RANGE_INCORRECT", "Gesamtstellenzahl muss eine positive Ganzzahl sein" }
    , { "RESTORED_ORIGINAL", "Sie haben keine Änderungen an dem aktuellen Attributblatt vorgenommen" }
    , { "MSG_SUCCESS_SWITCHED", "Log-Gruppe erfolgreich gewechselt." }
    , { "MSG_SUCCESS_CHECKPOINT", "Checkpoint erfolgreich abgeschlossen." }
    , { "MSG_SUCCESS_CLEARED", "Log-Gruppe erfolgreich gelöscht." }
    , { "MSG_SIZING_ADVICE_NO_DATA", "Die Datenbank verfügt nicht über genügend Aktivitäten für die Schätzung. Das empfohlene Intervall für den Wechel der Online Redo Logs beträgt ca. 30 Minuten. Wenn der Wechsel früher erfolgt, verwenden Sie größere Redo Log-Dateien" }
    , { "MSG_SIZING_ADVICE_WITH_DATA", "Die Redo Logs wechseln aktuell etwa alle {0} Minuten. Das empfohlene Intervall für den Wechsel der Online Redo Logs beträgt etwa 30 Minuten. Wenn der Wechsel früher erfolgt, verwenden Sie größere Redo Log-Dateien." }
    , { "MSG_SIZING_ADVICE_10I_NO_DATA", "Die Datenbank kann keine optimale Größe für Redo Log-Dateien empfehlen. Legen Sie den Initialisierungsparameter FAST_START_MTTR_TARGET fest." }
    , { "MSG_SIZING_ADVICE_10I_WITH_DATA", "Die empfohlene optimale Größe für Redo Log-Dateien beträgt {0} MB." }
    
    // common object properties
    , { "STATUS", "Status" }
    , { "PARTITIONED", "Partitioniert" }
    , { "PARTITION_TYPE", "Partitionstyp" }
    , { "NUM_PARTITION", "Partitionen" }
    , { "NUM_SUB_PARTITION", "Unterpartitionen" }
    , { "IOT", "IOT" }
    , { "CLUSTERED", "Geclustert" }
    , { "OWNER", "Eigentümer" }
    , { "TABLE_OWNER", "Tabelleneigentümer" }
    , { "INDEX_TYPE", "Indextyp" }
    , { "TABLE_TYPE", "Tabellentyp" }
    , { "LAST_ANALYZED", "Zuletzt analysiert" }
    , { "CREATED", "Erstellt" }
    , { "LAST_MODIFIED", "Zuletzt geändert" }
    , { "TYPE", "Typ" }
    , { "EVENT", "Ereignis" }
    , { "BASE_OBJ_TYPE", "Basisobjekt-Typ" }
    , { "BASE_OBJ_SCHEMA", "Basisobjekt-Schema" }
    , { "BASE_OBJ_OWNER", "Basisobjekt-Eigentümer" }
    , { "BASE_OBJ_NAME", "Basisobjekt-Name" }
    , { "OBJECT_SCHEMA", "Objektschema" }
    , { "OBJECT_NAME", "Objektname" }
    , { "OBJECT", "Objekt" }
    , { "REF_OBJECT_NAME", "Ref. Objektname" }
    , { "REF_OBJECT_TYPE", "Ref. Objekttyp" }
    , { "SCHEMA_NAME", "Schemaname" }
    , { "OBJECT_TYPE", "Objekttyp" }
    , { "LINK", "Link" }
    , { "MIN_VAL", "Mindestwert" }
    , { "MAX_VAL", "Höchstwert" }

    , { "INTERVAL", "Intervall" } // sequence
    , { "CYCLE", "Zyklus" } // sequence
    , { "ORDER", "Reihenfolge" } // sequence
    , { "CACHE", "Cache" } // sequence

    , { "LOGIN_ATTEMPTS", "Anmeldeversuche" }     // next 6 are profile attributes
    , { "PASSWORD_LIFETIME", "Kennwort-Gültigkeitsdauer (Tage)" }
    , { "LOCKOUT_TIME", "Sperrdauer (Tage)" }
    , { "CONNECT_TIME", "Verbindungsdauer (Min)" }      //in minutes
    , { "IDLE_TIME", "Leerlaufzeit (Min)" }   //in minutes
    , { "CONCURRENT_SESSIONS", "Gleichzeitige Sessions" }

    , { "CONSUMER_GROUP", "Nutzungsgruppe" }
    , { "MANDATORY", "Obligatorisch" }
    , { "DESCRIPTION", "Beschreibung" }
    , { "SHORT_DESC", "Kurze Beschreibung" }
    , { "LONG_DESC", "Lange Beschreibung" }

    , { "EXTENTS", "Extents" }
    , { "SIZE_M", "Größe (MB)" }
    , { "TOTAL_SIZE_M", "Gesamtgröße (MB)" }
    , { "LIMIT", "Grenzwert" }
    , { "ELEM_TYPE_SCHEMA", "Elementtyp-Schema" }
    , { "ELEM_TYPE_NAME", "Elementtyp-Name" }
    , { "USED_SIZE_M", "Belegt (MB)" } // quota
    , { "USED_PERCENT", "Belegt (%)" } // quota, in pulldown menu
    , { "EXTENT_MGMT", "Extent-Verwaltung" }
    , { "AUTHENTICATION", "Berechtigungsprüfung" }
    , { "INCOMPLETE", "Unvollständig" }   // flag
    , { "NUM_ATTRIBUTES", "Anzahl von Attributen" }
    , { "NUM_METHODS;", "Anzahl von Methoden" }

    , { "COLUMN_NAME", "Spaltenname" }
    , { "DATA_TYPE", "Datentyp" }
    , { "COLUMN", "Spalte" } // one column only

    , { "GROUP", "Gruppe" }   // redolog group
    , { "NUM_MEMBERS", "Anzahl von Mitgliedern" }    // redolog group
    , { "THREAD", "Thread" }     //redolog group
    , { "ARCHIVED", "Archiviert" }  // redolog group
    , { "SIZE_K", "Größe (KB)" }    // redolog group
    , { "FIRST_CHANGE_NUM", "Erste Änderungsnummer" }  // redolog group

    , { "ACCOUNTSTATUS", "Account-Status" } // user
    , { "EXPIREDATE", "Ablaufdatum" }      // user
    , { "DEFAULTTABLESPACE", "Default Tablespace" } // user
    , { "TEMPTABLESPACE", "Temporärer Tablespace" } //user
    , { "USERNAME", "Benutzername" }   // user
    , { "FILENAME", "Dateiname" }  // for database file
    , { "AUTO_EXTEND", "Auto Extend" } // for a database file
    , { "ALERT_STATUS", "Alert-Status" }  // for a database file
    , { "VALID", "Gültig" } // for a typemap
    , { "PARENT_FOLDER", "Übergeordneter Ordner" } // for dimension member
    , { "MEASURES", "Größen" } // for dimension and cube
    , { "ACTIVE_INSTANCES", "Instances" }

    // object action labels
    , { "ACTIVATE", "Aktivieren" }
    , { "ACTIVATE_DEACTIVE", "Aktivieren/Deaktivieren" }
    , { "DEACTIVATE", "Deaktivieren" }
    , { "CREATE_LIKE", "Ähnliche erstellen" }
    , { "COMPILE", "Kompilieren" }
    , { "SHOW_DEPENDENCIES", "Dependencys anzeigen" }
    , { "GENERATE_DDL", "DDL generieren" }
    , { "CREATE_SYNONYM", "Synonym erstellen" }
    , { "GRANT_PRIVS", "Berechtigungen erteilen" }
    , { "ANALYZE", "Statistiken erfassen" }
    , { "REORGANIZE", "Reorganisieren" }
    , { "CREATE_INDEX", "Index erstellen" }
    , { "CREATE_TRIGGER", "Trigger erstellen" }
    , { "DISPLAY_CONTENTS", "Inhalte anzeigen" }
    , { "CREATE_REPORT", "Bericht erstellen" }
    , { "SHRINK", "Verkleinern" }
    , { "SHRINK_SEGMENTS", "Segmente verkleinern" }

    , { "PLACE_ONLINE", "Online setzen" }
    , { "TAKE_OFFLINE", "Offline setzen" }
    , { "SHRINK_ADVICE_TS", "Segment Advisor ausführen" }
    , { "SHRINK_ADVICE_SCHEMA", "Segment Advisor ausführen" }

    , { "VIEW_DATA", "Daten anzeigen" }
    , { "SHOW_GRANTEES", "Berechtigungsempfänger anzeigen" }
    , { "MAP_STORAGE", "Speicher zuordnen" }
    , { "SHOW_FILE_STATISTICS", "Dateistatistiken anzeigen" } // tab title
    , { "ADD_DATAFILE", "Datendatei hinzufügen" }
    , { "ADD_RBS", "Rollback-Segment hinzufügen" }
    , { "MAKE_READONLY", "Mit Schreibschutz versehen" }
    , { "MAKE_WRITABLE", "Mit Schreibzugriff versehen" }
    , { "GET_SPACE_ADVICE", "Empfehlung zu Speicherplatz abrufen" }
    , { "SWITCH_LOGFILE", "Log-Datei wechseln" }
    , { "FORCE_CHECKPOINT", "Checkpoint erzwingen" }
    , { "CLEAR_LOGFILE", "Log-Datei löschen" }
    , { "SIZING_ADVICE", "Hinweis zur Größe" }
    , { "REFRESH", "Aktualisieren" } //refresh storage topo map online tab button
    , { "SEGMENT_SHRINK", "Segment verkleinern" }
    , { "REORGANIZE_TBSPC", "Reorganisieren" }
    , { "MAKE_LOCAL", "Lokal verwaltet" }
    , { "SHOW_STGLAYOUT", "Speicherungs-Layout anzeigen" }

    // label used in pulldown menu when searching for the schema object
    , { "ALL_SCHEMA_TYPE", "Alle Typen" }
    , { "ALL_SCHEMA_TYPES", "Alle Typen" }

    , { "CONTROLFILES", "Kontrolldateien" }
    , { "CONTROLFILE", "Kontrolldatei" }
    , { "DB_FEATURE_USAGE_STATS", "Statistiken der Datenbankverwendung" }

    , { "VIEW", "Anzeigen" }
    , { "VIEWS", "Views" }
    , { "VIEW_NAME", "View-Name" }

    , { "SEQUENCE", "Sequenz" }
    , { "SEQUENCES", "Sequenzen" }
    , { "SEQUENCE_NAME", "Sequenzname" }

    , { "TABLE", "Tabelle" }
    , { "TABLES", "Tabellen" } // pulldown menu
    , { "TABLE_PARTITIONS", "Tabelle (Partitionen)" } // pulldown menu
    , { "CREATE_PARTITIONS", "Partitionen erstellen" }
    , { "TABLE_NAME", "Tabellenname" }

    , { "INDEX", "Index" }
    , { "INDEXES", "Indizes" } // pulldown menu
    , { "INDEX_PARTITIONS", "Index (Partitionen)" } // pulldown menu
    , { "INDEX_NAME", "Indexname" }

    , { "PACKAGE", "Package" }
    , { "PACKAGES", "Packages" } // pulldown menu
    , { "PACKAGE_NAME", "Package-Name" }  // pulldown menu

    , { "PACKAGE_BODY", "Package Body" }
    , { "PACKAGE_BODIES", "Package-Bodys" } // pulldown menu
    , { "PACKAGE_BODY_NAME", "Name von Package Body" }

    , { "PROCEDURE", "Prozedur" }
    , { "PROCEDURES", "Prozeduren" } // pulldown menu
    , { "PROCEDURE_NAME", "Prozedurname" }

    , { "FUNCTION", "Funktion" }
    , { "FUNCTIONS", "Funktionen" } // pulldown menu
    , { "FUNCTION_NAME", "Funktionsname" }

    , { "TRIGGER", "Trigger" }
    , { "TRIGGERS", "Trigger" } // pulldown menu
    , { "TRIGGER_NAME", "Trigger-Name" }

    , { "SYNONYM", "Synonym" }
    , { "SYNONYMS", "Synonyme" } // pulldown menu

    , { "ARRAYTYPE", "Array-Typ" }
    , { "ARRAYTYPES", "Array-Typen" } // pulldown menu
    , { "ARRAYTYPE_NAME", "Name von Array-Typ" }

    , { "OBJECTTYPE", "Objekttyp" }
    , { "OBJECTTYPES", "Objekttypen" } // pulldown menu
    , { "OBJECTTYPE_NAME", "Objekttyp-Name" }

    , { "TABLETYPE", "Tabellentyp" }
    , { "TABLETYPES", "Tabellentypen" } // pulldown menu
    , { "TABLETYPE_NAME", "Tabellentyp-Name" }

    , { "PROFILE", "Profil" }  // for user
    , { "PROFILES", "Profile" } // pulldown menu

    , { "RESOURCE_DIRECTIVES", "Ressourcengruppen-Anweisungen" } // pulldown menu
    , { "RESOURCE_DIRECTIVE", "Ressourcengruppen-Anweisung" }

    , { "RESOURCE_GROUPS", "Ressourcen-Nutzungsgruppen" } // pulldown menu
    , { "RESOURCE_GROUP", "Ressourcen-Nutzungsgruppe" } // for create

    , { "RESOURCE_MAPPINGS", "Zuordnungen von Ressourcen-Nutzungsgruppe" } // pulldown menu
    , { "RESOURCE_MAPPING", "Zuordnung von Ressourcen-Nutzungsgruppe" }   // for create

    , { "RESOURCE_MONITORS", "Ressourcen-Monitore" } // pulldown menu
    , { "RESOURCE_MONITOR", "Ressourcen-Monitor" } // for create

    , { "RB_SEGMENT", "Rollback-Segment" }

    , { "TABLESPACE", "Tablespace" }
    , { "TABLESPACES", "Tablespaces" }

    , { "ROLE", "Rolle" }
    , { "ROLES", "Rollen" }

    , { "USER", "Benutzer" }
    , { "USERS", "Benutzer" } // pulldown menu

    , { "TMPTBSGRPS", "Temporäre Tablespace-Gruppen" } // pulldown menu
    , { "TMPTBSGRP", "Temporäre Tablespace-Gruppe" } // for create

    , { "DATAFILES", "Datendateien" }
    , { "DATAFILE", "Datendatei" }

    , { "PLAN", "Plan" }
    , { "RESOURCE_PLANS", "Ressourcenpläne" } // pulldown menu
    , { "RAC_RESOURCE_PLANS", "Ressourcenpläne" } // page title
    , { "RAC_RESOURCE_PLAN", "Ressourcenplan" } // pulldown menu

    , { "RESOURCE_PLAN", "Ressourcenplan" } // for create

    , { "CLUSTER", "Cluster" }

    , { "JAVASOURCE", "Java Source" }
    , { "JAVASOURCES", "Java Sources" } // pulldown menu
    , { "JAVASOURCE_NAME", "Name von Java Source" }
    , { "JAVASOURCE_DATA", "Java Source-Daten" } // quickcreate source

    , { "JAVACLASS", "Java-Klasse" }
    , { "JAVACLASSES", "Java-Klassen" } // pulldown menu
    , { "JAVACLASS_NAME", "Java-Klassenname" }
    , { "JAVACLASS_DATA", "Java-Klassendaten" } // quickcreate source
    , { "LOAD_JAVA", "Java laden" }
    , { "DROP_JAVA", "Java löschen" }

    , { "REDOLOG", "Redo Log-Gruppe" }
    , { "REDOLOGS", "Redo Log-Gruppen" } // pulldown menu

    , { "MCWS_JAVASOURCE_OWNER", "Schema" }
    , { "MCWS_JAVASOURCE_TYPE", "Java Source" }
    , { "MCWS_JAVASOURCE_CREATED", "Erstellt" }
    , { "MCWS_JAVASOURCE_LAST_MODIFIED", "Zuletzt geändert" }
    , { "MCWS_JAVASOURCE_STATUS", "Status" }

    , { "DATABASE", "Datenbank" }
    , { "DATABASE_LINK", "Datenbank-Link" }
    , { "DATABASE_LINKS", "Datenbank-Links" } // pulldown menu
    , { "SEARCH_SEL_DB_LINK", "Suchen und Auswählen: Datenbank-Link" }
    , { "SERVICE_NAME", "Service-Name" }
    , { "DBLINK_USERNAME", "Benutzername" }
    , { "DBLINK_PUBLIC_DESC", "Öffentlich. Dieser Datenbank-Link ist allen Benutzern zugänglich." }

    , { "DIMENSION", "Dimension" }
    , { "DIMENSIONS", "Dimensionen" } // pulldown menu
    , { "DIMENSION_NAME", "Dimensionsname"}

    , { "ANALYTIC", "Analytischer Arbeitsbereich" }
    , { "ANALYTICS", "Analytische Arbeitsbereiche" }
    , { "ANALYTIC_NAME", "Analytischer Arbeitsbereichsname" }

    , { "CUBE", "Cube" }
    , { "CUBES", "Cubes" } // pulldown menu
    , { "CUBE_NAME", "Cube-Name" }

    , { "MEASFLDR", "Größen-Ordner" }
    , { "MEASFLDRS", "Größen-Ordner" } // pulldown menu
    , { "MEASFLDR_NAME", "Name von Größen-Ordner" }
    , { "PARENT_MEASFLDR", "Übergeordneter Größen-Ordner" }

    // olap alert
    , { "OLAP_UNAVAILABLE", "OLAP-Option ist in dieser Datenbank nicht aktiviert. OLAP-Features sind nicht verfügbar." }

    //data mining
    , { "DM_DM", "Data Mining" }
    , { "DM_FUNCTION", "Funktion" }
    , { "DM_ALGORITHM", "Algorithmus" }
    , { "DM_CREATION_TIME", "Erstellzeit" }
    , { "DM_START_TIME", "Startzeit" }
    , { "DM_DURATION", "Dauer (Minuten)" }
    , { "DM_MFS", "Funktionseinstellung" }
    , { "DM_MFSS", "Funktionseinstellungen" }
    , { "DM_MFS_NAME", "Name von Funktionseinstellungen" }

    , { "DM_PD", "Physikalische Daten" }
    , { "DM_PDS", "Physische Datenspezifikation" }
    , { "DM_PDSS", "Physische Datenspezifikationen" }
    , { "DM_PDS_NAME", "Name von physischen Daten" }
    , { "DM_PDS_FORMAT", "Format" }

    , { "DM_MAO", "Ausgabe anwenden" }
    , { "DM_MAOS", "Ausgaben anwenden" }
    , { "DM_MAO_NAME", "Ausgabename anwenden" }

    , { "DM_TASK", "Mining Task" } // data mining task
    , { "DM_TASKS", "Mining Tasks" } // data mining tasks
    , { "DM_TASK_NAME", "Name von Mining Task" }
    , { "DM_TASK_STATE", "Ausführungsstatus" } // data mining state
    , { "DM_TASK_STATE_ENTRY_TIME", "State Entry Time" }
    , { "DM_TASK_EXECUTE", "Ausführen" }
    , { "DM_TASK_TERMINATE", "Beenden" }

    , { "DM_MODEL", "Modell" }
    , { "DM_MODELS", "Modelle" }
    , { "DM_MODEL_NAME", "Modellname" }

    , { "DM_RESULT", "Ergebnis" } // data mining result
    , { "DM_RESULTS", "Ergebnisse" } // data mining results
    , { "DM_RESULT_NAME", "Ergebnisname" } // data mining result

    , { "LOCK_USER", "Benutzer sperren" }
    , { "UNLOCK_USER", "Sperre von Benutzer aufheben" }
    , { "EXPIREPASSWD", "Kennwortablauf" }

    , { "SEARCH_SEL_USER_OBJ", "Suchen und Auswählen: Benutzerobjekt"}

    // search only allowed within one schema 
    , { "SEARCH_INSTRUCTIONS", "Um das Element zu suchen, wählen Sie ein Schema in der Pulldown-Liste und geben ein Wort in das Textfeld ein, danach wählen Sie die Schaltfläche  \"Weiter\". Um eine Liste aller Tabellen in dem ausgewählten Schema anzuzeigen, löschen Sie den Inhalt des Suchfeldes und klicken auf die Schaltfläche \"Weiter\"."
    }

    // search allowed across schema
    , { "SEARCH_SCHEMA_OBJECT_INTS", "Um das Element zu suchen, geben Sie optional einen Schemanamen und Objektnamen in das Textfeld ein und klicken dann auf die Schaltfläche \"Weiter\". Um eine Liste aller Elemente anzuzeigen, löschen Sie den Inhalt des Textfeldes und klicken auf die Schaltfläche \"Weiter\"."
    }
    , { "SEARCH_OBJ_NAME", "{0} Name suchen" } //{0}= "Schema", "Tablespace" ...
    , { "SEARCH_OBJECT_NAME", "Objektname" }
    , { "SEARCH_COLUMN_NAME", "Spaltenname suchen" }
    , { "SEARCH_SELECT_SCHEMA_NAME", "Suchen und Auswählen: Schema"}
    , { "SEARCH_HINT", "Um eine Suche mit genauer Übereinstimmung oder eine Suche unter Berücksichtigung der Schreibweise auszuführen, setzen Sie die Suchkriterien in doppelte Anführungszeichen. Das Platzhaltersymbol (%) kann auch in einer Suchfolge in doppelten Anführungszeichen benutzt werden." }
    , { "JAVA_SEARCH_HINT", "Standardmäßig sind Java Source und Java Class Suchvorgänge, bei denen die Schreibweise berücksichtigt werden muss. Um eine Suche mit genauer Übereinstimmung durchzuführen, setzen Sie die Suchkriterien in doppelte Anführungszeichen. Das Platzhaltersymbol (%) kann auch in einer Suchfolge in doppelten Anführungszeichen benutzt werden." }

    , { "ROWS", "Zeilen" }
    , { "SEARCH_BY", "Suchen nach" }
    , { "NUMBER_OF_INDEXES", "Anzahl von Indizes" }
    , { "INDEX_OWNER", "Index-Eigentümer" }

    , { "NO_OBJECT_FOUND", "Kein Objekt gefunden" }

      // show dependencies messages
    , { "SHOWDEP_DEPENDENCIES_TAB", "Dependencys" }
    , { "SHOWDEP_DEPENDENCIES_TITLE", "Dependencys anzeigen: {0}" }
    , { "SHOWDEP_DEPENDENCIES_TEXT", "Die folgenden Objekte sind Dependencys von {0}:" }

    , { "SHOWDEP_DEPENDENTS_TAB", "Dependents" }
    , { "SHOWDEP_DEPENDENTS_TITLE", "Dependents anzeigen: {0}" }
    , { "SHOWDEP_DEPENDENTS_TEXT", "Die folgenden Objekte hängen von {0} ab:" }

    , { "SHOWDEP_TABLE_TRUNCATED", "Tabelle mit Truncate geleert" }
    , { "SHOWDEP_DEPENDENCIES_TRUNCATED", "Mehr als 1000 Dependencys wurden gefunden - die Dependencys-Tabelle wurde mit Truncate geleert." }
    , { "SHOWDEP_DEPENDENTS_TRUNCATED", "Mehr als 1000 Dependents wurden gefunden - die Tabelle mit Dependents wurde mit Truncate geleert." }

      // error common labels
    , { "LINE_NUM", "Zeilennummer" }
    , { "COLUMN_NUM", "Spaltennummer" }
    , { "ERROR_TEXT", "Fehlertext" }
    , { "SHOW_ERRORS", "Fehler anzeigen" }
    , { "HIDE_ERRORS", "Fehler verbergen" }
      // type validation messages
    , { "USER_DEFINED_TYPE_INCOMPLETE", "Benutzerdefinierter Typ ist nicht vorhanden oder unvollständig" }
    , { "FULLOBJECTNAME_USAGE_INCORRECT", "Typ darf im Vordefinierten Modus keine Daten enthalten" }
    , { "TYPEREF_USAGE_INCORRECT", "Ref darf im Vordefinierten Modus nicht benutzt werden" }

    , { "ARCHIVELOG", "Archive Log" } // table columns
    , { "COL_NAME", "Name" }
    , { "COL_SEQUENCE", "Sequenz" }
    , { "COL_THREAD", "Thread" }
    , { "COL_NUM_BACKUPS", "Anzahl von Backups" }
    , { "COL_FIRST_CHANGE_NUM", "Erste Änderungsnummer" }
    , { "COL_FIRST_TIME", "Erste Zeit" }
    , { "COL_ARCHIVAL_TIME", "Archivierungszeit" }

      // field instructions
    , { "APPLIES_LENGTH", "Gilt nur für CHAR, VARCHAR, NUM, FLOAT und RAW" }
    , { "APPLIES_NUMBER", "Gilt nur für NUMBER" }

    , { "RB_SEGMENTS", "Rollback-Segmente" }

    , { "ARCHIVELOGS", "Archive Logs" }

    , { "MATERIALIZED_VIEW", "Materialized View" }
    , { "MATERIALIZED_VIEWS", "Materialized Views" }
    , { ".MATERIALIZED_VIEW_SNAPSHOT", "Materialized View (Snapshot)" }
    , { "MASTER_OWNER", "Master-Eigentümer" }
    , { "MASTER_TABLE", "Master-Tabelle" }
    , { "MASTER_LINK", "Master-Link" }
    , { "UPDATABLE", "Aktualisierbar" }
    , { "CAN_USE_LOG", "Log kann benutzt werden" }

    , { "LAST_REFRESH", "Letzte Aktualisierung" }
    , { "MVIEW_LOG", "MView Log" }
    , { "MATERIALIZED_VIEW_LOG", "Materialized View Log" }
    , { "MATERIALIZED_VIEW_LOGS", "Materialized View Logs" }
    , { "MASTER", "Master" }
    , { "LOG_TABLE", "Log-Tabelle" }
    , { "MEMBERS", "Anzahl von temporären Tablespaces" }
    , { "DEFAULTTMPGRP", "Standard" }
    , { "REFRESH_GROUP", "Aktualisieren-Gruppe" }
    , { "REFRESH_GROUPS", "Aktualisieren-Gruppen" }
    , { "NEXT_DATE", "Nächstes Datum" }
    , { "BROKEN", "Unterbrochen" }

    //sessionTimeOut
    , { "SESSION_TIMEOUT_TITLE", "Session-Information nicht verfügbar" }
    , { "SESSION_TIMEOUT", "Enterprise Manager kann nicht fortfahren. Dies ist  wahrscheinlich darauf zurückzuführen, dass die Informationen der Datenbank-Session nicht abgerufen werden konnten oder dass EM ein vom Benutzer aufgerufenes Lesezeichen nicht verarbeiten konnte.\n\nKlicken Sie auf OK, um fortzufahren." }
    , { "TABLE_ROW_SELECTION_TIP", "Sie haben {0} Zeilen aus vorher angezeigten Datensatzgruppen ausgewählt." }
    , { "INSUFFICIENT_PRIVS", "Die Anwendung erfordert mehr Datenbankberechtigungen als Ihnen aktuell erteilt wurden. Klicken Sie auf Hilfe für weitere versions-spezifische Informationen." }

    , {"HIDDEN" , "Verborgen" }
    , {"QUERY" , "Abfrage" }
    , {"RESULT" , "Ergebnis" }
    , {"REFINE_QUERY" , "Abfrage optimieren" }
    , {"SELECT_COLUMNS" , "Spalten auswählen" }
    , {"AVAILABLE_COLUMNS" , "Verfügbare Spalten" }
    , {"SELECTED_COLUMNS" , "Ausgewählte Spalten" }
    , {"WHERE_CLAUSE" , "Where-Klausel" }
    , {"WHERE_CLAUSE_TIP" , "Die Where-Klausel setzt einen Filter auf die Ergebnismenge. Beginnen Sie mit \"where\" in dem Textfeld, z.B. \" where foo=1000\"" }

    , {"GRAPH_NAVIGATOR" , "Diagramm-Navigator" }
    , {"GRAPH_PREFERENCES" , "Diagramm-Voreinstellungen" }
    , {"ZOOM" , "Zoom" }
    , {"LAYOUT" , "Layout" }
    , {"ROOT_ON_TOP" , "Root am Anfang" }
    , {"ROOT_ON_BOTTOM" , "Root am Ende" }
    , {"ROOT_ON_LEFT" , "Root auf der linken Seite" }
    , {"ROOT_ON_RIGHT" , "Root auf der rechten Seite" }

      // MCWS specific messages
    , {"GRAPHICAL_TOPO_HEADER_TEXT", "Grafische E/A-Topologie"}
    , {"TABULAR_TOPO_HEADER_TEXT", "Tabellarische E/A-Topologie"}
    , {"FILE_MAP", "Dateizuordnung"}
    , {"TABULAR_TOPO_BUTTON_TEXT", "Grafische Anzeige"}
    , {"GRAPHICAL_TOPO_BUTTON_TEXT", "Tabellarische Anzeige"}
    , {"TOPO_CHILDREN_COL_HEADER", "Anzahl untergeordneter Spalten"}
    , {"TOPO_STRIPE_COL_HEADER", "Stripe-Größe (KB)"}
    , { "STORAGELAYOUT", "Speicherungs-Layout"}
    , {"FILEINFO", "Datei-Info"}
    , {"FILE_STATUS", "Datei-Status"}
    , {"FILE_EXTENTS", "Anzahl von Datei-Extents"}
    , {"FILE_STRUCTURE", "Dateistruktur"}
    , {"MAPPED_FILE_SIZE", "Zugeordnete Dateigröße (KB)"}
    , {"REFRESH_MAP", "Zuordnung aktualisieren"}
    , {"DROP_MAP", "Zuordnung löschen"}
    , {"NO_STGLAYOUT_INFO", "Keine Informationen für Speicherungslayout"}
    , {"REFRESH_MAP_INSTRUCTION", "Klicken Sie auf das Register \"Datei-Info\", um die Dateizuordnung zu aktualisieren. Sie benötigen die SYSDBA-Rolle, um die Zuordnung zu aktualisieren oder zu löschen."}
    , {"NO_STGLAYOUT_INFO_OBJ", "Es sind keine Informationen zum Speicherungslayout für dieses Objekt vorhanden."}
    , {"REFRESH_MAP_SUCTITLE", "Zuordnung erfolgreich aktualisiert."}
    , {"REFRESH_MAP_SUCTEXT", "Aktualisierung von Zuordnung erfolgreich abgeschlossen. Klicken Sie auf \"Speicherungslayout\", um die aktualisierten Informationen anzuzeigen."}
    , {"DROP_MAP_SUCTITLE", "Zuordnung erfolgreich gelöscht."}
    , {"DROP_MAP_SUCTEXT", "Löschen von Zuordnung erfolgreich abgeschlossen. Es sind keine Layoutinformationen für die Datei vorhanden."}
    , {"IO_TOP_UNAVAILABLE", "Nicht verfügbar"}
    , {"NO_DEPENDENT_FOUND", "Keine abhängigen Objekte für das Element gefunden."}
    , {"NUM_SUB_ELEMENTS", "Anzahl von Unterelementen"}
    , {"ELEMENT_SIZE", "Elementgröße"}
    , {"STRIPE_SIZE", "Stripe-Größe"}
    , {"OBJSIZE_ON_ELEMENT", "Objektgröße auf Element"}
    , {"STG_DETAIL_HEADER", "Speicherungslayout: Details"}
    , {"STG_DEPEND_HEADER", "Speicherungslayout: Abhängige Objekte"}
    , {"STG_DEPEND_TITLE", "Oracle Enterprise Manager - Speicherungslayout: Abhängige Objekte"}
    , {"STG_DETAIL_TITLE", "Oracle Enterprise Manager - Speicherungslayout: Details"}
    , {"STG_DETAIL_ELEMENT", "Elementinformationen"}
    , {"STG_DETAIL_SUPPLEM", "Zusätzliche Informationen"}
    , {"STG_DEPEND_VIEWTREE", "Baum anzeigen"}
    , {"STG_DEPEND_VIEWLIST", "Liste anzeigen"}
    , {"STG_SELECTION_ERROR", "Wählen Sie ein Element der Speicherungszuordnung."}
    , {"EXPAND", "Einblenden"}
    , {"COLLAPSE", "Ausblenden"}
    , {"GOTO_GRID", "An Raster ausrichten"}
    , {"PAN_LEFT", "Bildlauf nach links"}
    , {"PAN_RIGHT", "Bildlauf nach rechts"}
    , {"PAN_UP", "Bildlauf nach oben"}
    , {"PAN_DOWN", "Bildlauf nach unten"}
    , {"ACTIONS", "Aktionen"}

    , { "LOGGED_IN_AS" , "Angemeldet als {0}" }
    , { "LOGGED_IN_AS_LABEL", "Angemeldet als" }

    , { "PERCENT_THR_HINT", "Geben Sie einen Wert zwischen 1 und 50 an. Alle Spalten, die nicht Bestandteil des Primärschlüsssels sind und die groß genug sind, um mehr als diesen Prozentsatz des Indexblocks zu verwenden, werden in dem Überlaufsegment gespeichert."}
    , { "IOT_PROPERTIES", "IOT-Attribute"}
    , { "INCLUDING_COLUMN_HINT", "Alle Spalten im Anschluss an die angegebene Spalte werden in dem Überlaufsegment gespeichert."}
    , { "NESTED_TABLE_ATTRIBUTES", "Verschachtelte Tabellenattribute"}
    , { "NESTED_TABLE_NAME", "Verschachtelter Tabellenname"}
    , { "TABLE_ORGANIZATION", "Tabellenorganisation"}

    , { "OBJECT_DOESNOT_EXIST", "Objekt ist nicht vorhanden." }

    , { "SCHEDULE", "Ausführungsplan" }
    , { "WINDOW", "Fenster" }
    , { "RECYCLE_BIN", "Papierkorb" }
    , { "FLASHBACK_TABLE", "Flashback von Tabelle" }
    , { "FLASHBACK_ROW_HISTORY", "Flashback von Zeilenhistorie" }
    , { "FLASHBACK_TXN_HISTORY", "Flashback von Transaktions-Historie" }
    , { "FLASHBACK_BY_ROW_VERSIONS", "Flashback nach Zeilenversionen" }

    // size estimation
    , {"CLICKTOSELECTTABLESPACE", "Klicken Sie hier, um den Tablespace auszuwählen" }
    , {"VARIABLES_FOR_ESTIMATE", "Variablen für Schätzung" }
    , {"PERFORM_ESTIMATION", "Schätzung durchführen" }
    , {"ESTIMATE_TABLE_SIZE", "Tabellengröße schätzen" }
    , {"ESTIMATE_INDEX_SIZE", "Indexgröße schätzen" }
    , {"PROJECTED_ROW_COUNT", "Projizierte Anzahl von Zeilen" }
    , {"PROJECTED_TABLE_ROW_COUNT", "Projizierte Anzahl von Tabellenzeilen" }
    , {"ESTIMATE", "Schätzen" }
    , {"RESULT_OF_CREATING_TABLE", "Geschätztes Ergebnis des Erstellens von Tabelle in Tablespace {0}" }
    , {"RESULT_OF_CREATING_INDEX", "Geschätztes Ergebnis des Erstellens von Index in Tablespace {0}" }
    , {"ESTIMATED_SIZE_TABLE", "Tabellengröße (MB)" }
    , {"ESTIMATED_SIZE_INDEX", "Indexgröße (KB)" }
    , {"SPACE_ALLOCATED", "In diesem Tablespace erforderliche Zuweisung von Speicherplatz (MB)" }
    , {"IMPACT_ON_TABLESPACE", "Auswirkung auf Tablespace" }
    , {"CURRENT", "Aktuell" }
    , {"AFTER_ADDING_TABLE", "Nach Hinzufügen dieser Tabelle" }
    , {"AFTER_ADDING_INDEX", "Nach Hinzufügen dieses Index" }
    , {"FREE_SPACE", "Freier Platz in Tablespace nach Zuweisung (%)" }
    , {"ESTIMATE_SIZE_SELECT_TABLESPACE", "Wählen Sie einen Tablespace und schätzen Sie die Anzahl von Zeilen, um die Belegung des Tablespace zu schätzen." }
    , {"ESTIMATED_TABLE_SIZE", "Umfasst den Speicherplatz für LOB-, IOT Overflow-, Nested Table- oder Partition-Segmente nicht." }
    , {"ESTIMATED_INDEX_SIZE", "Die Geschätzte Indexgröße umfasst keine Schätzung für LOB-, IOT Overflow-, Nested Table- oder Partition-Segmente." }
    , {"ESTIMATE_TOP_HINT_TABLE", "Um eine genaue Schätzung für die Größe der Tabelle zu erhalten, müssen alle Tabellenspalten und Speicherungsparameter definiert sein." }
    , {"ESTIMATE_TEXT_TABLE", "Um eine genaue Schätzung für die Größe der Tabelle zu erhalten, müssen alle Tabellenspalten und Speicherungsparameter definiert sein. Die Schätzung der Tabellengröße basiert auf den folgenden Daten: Spalten-Datentypen, Spaltengrößen, Freier Speicherplatz (PCTFREE). Extent-Informationen werden benutzt, um die Auswirkung der Zuordnung von Speicherplatz auf den Tablespace zu berechnen. " }
    , {"ESTIMATE_TOP_HINT_INDEX", "Um eine genaue Schätzung für die Größe des Index zu erhalten, müssen indizierte Spalten und Speicherungsparameter definiert sein." }
    , {"ESTIMATE_TEXT_INDEX", "Um eine genaue Schätzung für die Größe des Index zu erhalten, müssen indizierte Spalten und Speicherungsparameter definiert sein. Die Schätzung der Indexgröße basiert auf den folgenden Daten: indizierte Spalten, Freier Speicherplatz (PCTFREE). Extent-Informationen werden benutzt, um die Auswirkung der Zuweisung von Speicherplatz auf den Tablespace zu berechnen." }
    , {"AVAILABLE_SCHEMAS", "Verfügbare Schemata" }
    , {"SELECTED_SCHEMAS", "Ausgewählte Schemata" }
    , {"AVAILABLE_ATTRIBUTES", "Verfügbare Attribute" }
    , {"SELECTED_ATTRIBUTES", "Ausgewählte Attribute" }
    , {"ALLOW_AUTO_PLAN_CHANGES", "Automatische Planänderungen zulassen" }
  };
}
