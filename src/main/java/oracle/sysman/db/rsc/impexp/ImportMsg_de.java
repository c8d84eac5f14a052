/*
 * Supplies German display text for an import wizard as key-to-string pairs that Java's
 * resource-bundle lookup can resolve. The strings cover page titles for importing from files and
 * from a database link, option labels and hints, and error and status messages.
 * ResourceBundle.getBundle can pick this class for a German locale by its "_de" name suffix, then
 * answers getString calls from the single table below. The class has no constructor logic and no
 * instance state, so every instance serves the same static table.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle asks only for getContents and builds its lookup map from the returned rows
 * the first time a key is requested. Keys that are not found here are looked up in the parent
 * bundles that ResourceBundle.getBundle chains in, and if none has them, getString throws
 * MissingResourceException.
 */
public class ImportMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to fill its lookup map, not on each getString call. Every
   * returned row must be a two-element array whose first element is a String key. A null key or
   * value makes that first load fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, so every instance of this bundle exposes the same
    // rows.
    return contents;
  }

  /**
   * Each row is {key, German text}, and only the values are translated, because callers use the
   * same keys for every language. The Unicode escapes are turned into the German characters when
   * the source is compiled, and the "+" pieces are joined into single constant strings. Values
   * such as FILE_AT_ROW_DOES_NOT_EXIST_ERROR and DUMP_FILE_SET_ERROR contain a {0} placeholder,
   * and TABLES_FROM_THIS_SCHEMA contains <B> tags. The bundle returns all of these unchanged, so
   * filling in or rendering them is up to the caller. If a key appeared twice, the later row would
   * replace the earlier one in the lookup map.
   */
  static final Object[][] contents =
  {
    {"TITLE_INTRODUCTION", "Import: Einf\u00fchrung"},
    {"TITLE_FILES", "Import: Dateien"},    
    {"TITLE_REORDER_FILES", "Import: Dateien neu anordnen"},
    {"TITLE_CREDENTIALS", "Import: ID-Daten"},
    {"TITLE_IMPORT_TYPE", "Import: Importtyp"},
    {"TITLE_IMPORT_READ_PROCESSING", "Import: Verarbeitung: Importdatei lesen"},
    {"TITLE_SELECT_USERS", "Import: Schemata"},
    {"TITLE_SELECT_TABLES", "Import: Tabellen"},
    {"TITLE_SELECT_TABLESPACES", "Import: Tablespaces"},
    {"TITLE_AVAILABLE_USERS", "Import: Schemata hinzuf\u00fcgen"},
    {"TITLE_AVAILABLE_TABLES", "Import: Tabellen hinzuf\u00fcgen"},
    {"TITLE_AVAILABLE_TABLESPACES", "Import: Tablespaces hinzuf\u00fcgen"},
    {"TITLE_USER_MAPPING", "Import: Erneute Zuordnung"},
    {"TITLE_OPTIONS", "Import: Optionen"},
    {"TITLE_SCHEDULE", "Import: Ausf\u00fchrung planen"},
    {"TITLE_SUMMARY", "Import: \u00dcberpr\u00fcfen"},    
    {"TITLE_DIRECTORY_OBJECT_CREATE", "Import: Verzeichnisobjekt erstellen"},
    
    {"TITLE_NETWORK_INTRODUCTION", "Aus Datenbank importieren: Einf\u00fchrung"},
    {"TITLE_NETWORK_FILES", "Aus Datenbank importieren: Quelle"},    
    {"TITLE_NETWORK_REORDER_FILES", "Aus Datenbank importieren: Dateien neu anordnen"},
    {"TITLE_NETWORK_CREDENTIALS", "Aus Datenbank importieren: ID-Daten"},
    {"TITLE_NETWORK_IMPORT_TYPE", "Aus Datenbank importieren: Importtyp"},
    {"TITLE_NETWORK_SELECT_USERS", "Aus Datenbank importieren: Schemata"},
    {"TITLE_NETWORK_SELECT_TABLES", "Aus Datenbank importieren: Tabellen"},
    {"TITLE_NETWORK_SELECT_TABLESPACES", "Aus Datenbank importieren: Tablespaces"},
    {"TITLE_NETWORK_AVAILABLE_USERS", "Aus Datenbank importieren: Schemata hinzuf\u00fcgen"},
    {"TITLE_NETWORK_AVAILABLE_TABLES", "Aus Datenbank importieren: Tabellen hinzuf\u00fcgen"},
    {"TITLE_NETWORK_AVAILABLE_TABLESPACES", "Aus Datenbank importieren: Tablespaces hinzuf\u00fcgen"},
    {"TITLE_NETWORK_USER_MAPPING", "Aus Datenbank importieren: Erneute Zuordnung"},
    {"TITLE_NETWORK_OPTIONS", "Aus Datenbank importieren: Optionen"},
    {"TITLE_NETWORK_ESTIMATE_PROCESSING", "Aus Datenbank importieren: Verarbeitung: Plattengr\u00f6\u00dfe sch\u00e4tzen"},
    {"TITLE_NETWORK_SCHEDULE", "Aus Datenbank importieren: Ausf\u00fchrungsplan"},
    {"TITLE_NETWORK_SUMMARY", "Aus Datenbank importieren: \u00dcberpr\u00fcfen"},
    {"TITLE_NETWORK_ESTIMATE", "Aus Datenbank importieren: Plattenspeicher sch\u00e4tzen"},
    {"TITLE_NETWORK_DIRECTORY_OBJECT_CREATE", "Aus Datenbank importieren: Verzeichnisobjekt erstellen"},
    
    {"IMPORT_FILES", "Zu importierende Dateien"},
    {"IMPORT_DBLINK", "Link Datenbank importieren"},
    {"IMPORT_TYPE", "Importtyp"},
    {"USER_MAPPING", "Erneute Zuordnung"},
    {"DATA", "Quelle"},    
    {"IMPORT", "Importieren"},

    {"INTRO_TEXT", "Mit dem Import-Assistenten k\u00f6nnen Sie Daten in eine Oracle-Datenbank kopieren, indem Sie sie aus einer vorher exportierten " +
                   "Exportdatei (Dump-Datei) im Bin\u00e4rformat extrahieren. "},

    {"SPECIFY_IMPORT_FILES", "Geben Sie den vollst\u00e4ndigen Pfad und Namen f\u00fcr die Importdateien auf dem Rechner mit dem Datenbank-Server an."},
    
    {"SELECT_IMPORT_CHOICES", "W\u00e4hlen Sie unter folgenden Importoptionen"},
    {"IMPORT_CHOICE_MANUAL", "Manuell angeben, was importiert werden soll"},
    {"IMPORT_CHOICE_MANUAL_MORE", "Sie m\u00fcssen den Inhalt der Importdateien kennen, um diese Option richtig zu benutzen."},
    {"IMPORT_CHOICE_MANUAL_DB_MORE", "Sie m\u00fcssen den Inhalt der zu importierenden Datenbank kennen, um diese Option richtig benutzen zu k\u00f6nnen."},
    {"IMPORT_CHOICE_READ_FILE", "Importdateien lesen und w\u00e4hlen, welche Objekte importiert werden sollen"},
    {"IMPORT_CHOICE_READ_DB", "Fragen Sie die zu importierende Datenbank ab, und w\u00e4hlen Sie die Objekte, die importiert werden sollen. "},
    {"IMPORT_CHOICE_READ_FILE_MORE", "Der Inhalt der Dateien wird grafisch angezeigt, sodass Sie die zu importierenden " +
                                     "Objekte einfach ausw\u00e4hlen k\u00f6nnen. "},
    {"IMPORT_CHOICE_READ_DB_MORE", "Der Inhalt der zu importierenden Datenbank wird grafisch angezeigt. Sie k\u00f6nnen die zu " + 
                                   "importierenden Objekte dann einfach ausw\u00e4hlen."},
    {"IMPORT_FILE_ERROR", "Mindestens eine Importdatei muss angegeben werden."}, 
    {"FILE_AT_ROW_DOES_NOT_EXIST_ERROR", "Die Datei in Zeile:{0} ist nicht vorhanden."},
    {"COMMA_SEPARATED_LIST", "Verwendung: value1,value2..."},
    
    {"WHAT_IMPORT_TYPE", "Welchen Importtyp m\u00f6chten Sie ausf\u00fchren?"},
    {"ENTIRE_FILE", "Ganze Dateien"},
    {"ENTIRE_DATABASE", "Ganze Datenbank"},
    {"IMPORT_USER_MANUAL", "Alle Objekte f\u00fcr die ausgew\u00e4hlten Schemata werden aus den Importdateien importiert."},
    {"IMPORT_TABLE_MANUAL", "Nur die Tabellen, die in den ausgew\u00e4hlten Schemata enthalten sind, werden aus den Importdateien importiert."},
    {"IMPORT_TABLESPACE_MANUAL", "Nur die ausgew\u00e4hlten Tablespaces werden aus den Importdateien importiert."},
    {"IMPORT_TRANSPORT_TABLESPACE_MANUAL", "Nur die Datendateien f\u00fcr die ausgew\u00e4hlten Tablespaces werden importiert."},

    {"USERS_COLON", "Schemata"}, 
    {"TABLES_COLON", "Tabellen"}, 
    {"TABLESPACES_COLON", "Tablespaces"}, 
    {"OWNERS_COLON", "Eigent\u00fcmer"}, 
    {"DATAFILES_COLON", "Datendateien"}, 

    {"FROM_USER_ERROR", "Mindestens ein Schema muss angegeben werden."},
    {"TABLES_ERROR", "Mindestens eine Tabelle muss angegeben werden."},

    {"IMPORT_DATABASE_FILE", "Importiert die ganze Datenbank."},
    {"IMPORT_USER_FILE", "Mit dieser Option k\u00f6nnen Sie ein oder mehrere Schemata w\u00e4hlen und die Objekte in diese Schemata " +
                         "importieren."},
    {"IMPORT_TABLE_FILE", "Mit dieser Option k\u00f6nnen Sie eine oder mehrere zu importierende Tabellen w\u00e4hlen."},
    {"IMPORT_TABLE_FILE_10I", "Mit dieser Option k\u00f6nnen Sie eine oder mehrere Tabellen w\u00e4hlen, die aus einem ausgew\u00e4hlten Schema importiert werden sollen."},
    {"IMPORT_TABLESPACE_FILE", "Mit dieser Option k\u00f6nnen Sie einen oder mehrere zu importierende Tablespaces w\u00e4hlen."},
    {"IMPORT_TRANSPORT_TABLESPACE_FILE", "Mit dieser Option k\u00f6nnen Sie die \u00fcbertragenen Metadaten f\u00fcr einen oder " + 
                         "mehrere ausgew\u00e4hlte Tablespaces importieren."},
                         
    {"IMPORT_FILES_BEING_READ", "Die Importdateien werden gerade gelesen."},
    {"SPECIFY_USERS", "Geben Sie die Schemata an, deren Objekte importiert werden sollen."},
    {"SPECIFY_TABLES", "Geben Sie die Tabellen und/oder Partitionen an, die importiert werden sollen."},
    {"SPECIFY_TABLESPACES", "Geben Sie die zu importierenden Tablespaces an."},
    {"SPECIFY_TRANSPORT_TABLESPACES", "Geben Sie die Tablespaces an, deren Objekt-Metadaten im portablen Tablespace-Modus " + 
                                      "importiert werden sollen. "},

    {"TABLES_FROM_SAME_SCHEMA", "Tabellen m\u00fcssen alle zu demselben Schema geh\u00f6ren."},
    {"TABLES_FROM_THIS_SCHEMA", "Tabellen m\u00fcssen alle zu demselben Schema geh\u00f6ren. Sie haben vorher Tabellen aus " + 
                                "dem Schema <B>{0}</B> ausgew\u00e4hlt. Sie k\u00f6nnen Tabellen aus einem anderen Schema ausw\u00e4hlen, " + 
                                "indem Sie zuerst alle Objekte aus dem Register Tabellen entfernen."},
      
    {"SELECT_USER_ERROR", "Mindestens ein Schema muss ausgew\u00e4hlt sein."},
    {"SELECT_TABLE_ERROR", "Mindestens eine Tabelle muss ausgew\u00e4hlt werden."},
    
    {"SOURCE_SCHEMA", "Quellschema"},
    {"DESTINATION_SCHEMA", "Zielschema"},
    {"YOU_CAN_MAP_SCHEMAS", "Sie k\u00f6nnen Daten aus einem Schema in ein anderes Schema importieren."},
    {"REMAP_SCHEMAS_HEADER", "Schemata neu zuordnen"},

    {"SOURCE_TABLESPACE", "Quell-Tablespace"},
    {"DESTINATION_TABLESPACE", "Ziel-Tablespace"},
    {"YOU_CAN_MAP_TABLESPACES", "Sie k\u00f6nnen Daten aus einem Tablespace in einen anderen Tablespace importieren."},
    {"REMAP_TABLESPACES_HEADER", "Tablespaces neu zuordnen"},
    
    {"SOURCE_DATAFILE", "Quell-Datendatei"},
    {"DESTINATION_DATAFILE", "Ziel-Datendatei"},
    {"YOU_CAN_MAP_DATAFILES", "Sie k\u00f6nnen die Namen von Datendateien in der DDL der Import-Datenbank \u00e4ndern. Die Ziel-Datendateinamen m\u00fcssen genau " + 
                              "so eingegeben werden, wie sie in den SQL-Anweisungen stehen sollen, in denen sie referenziert werden."},
    {"REMAP_DATAFILES_HEADER", "Datendateien neu zuordnen"},
    {"DATA_FILES_REUSE", "Wiederverwendung von Datendateien"},
    {"NO_OVERWRITE_DATA_FILES", "Bestehende Datendateien nicht \u00fcberschreiben"},
    {"OVERWRITE_DATA_FILES", "Bestehende Datendateien \u00fcberschreiben"},
    {"OVERWRITE_DATA_FILES_HINT", "Auszuf\u00fchrende Aktion, wenn das Erstellen eines Tablespaces mit schon vorhandenen Dateien " + 
                                  "unvereinbar ist. Standardm\u00e4\u00dfig wird das Erstellen des Tablespaces \u00fcbersprungen."},

    {"OBJECT_CREATION_ERROR", "Fehler beim Erstellen von Objekt"},
    {"REPORT_OBJECT_CREATION_ERROR", "Bericht \u00fcber Fehler beim Erstellen von Objekt"},
    {"NO_REPORT_OBJECT_CREATION_ERROR", "Fehler beim Erstellen von Objekten \u00fcbersehen, wenn Datenbankobjekte erstellt werden"},
    {"UNUSABLE_INDEXES", "Unbrauchbare Indizes"},
    {"NO_SKIP_UNUSABLE_INDEXES", "Indizes nicht \u00fcberspringen, die auf den Status Index unbrauchbar festgelegt sind"},
    {"SKIP_UNUSABLE_INDEXES", "Indizes \u00fcberspringen, die auf den Status Index unbrauchbar festgelegt sind"},
    {"WRITE_INDEX_CREATION_COMMANDS", "Befehle f\u00fcr das Erstellen von Indizes in eine Datei schreiben"},
    {"INDEX_FILE_COLON", "Indexdatei"},    
    {"PERFORM_TOID_VALIDATION", "Validierung von eindeutigem Typbezeichner (TOID) durchf\u00fchren"},
    {"SPECIFY_EXCLUDE_TOID", "Geben Sie Typen an, die aus dem Vergleich des eindeutigen Typbezeichners (TOID) ausgeschlossen werden sollen. "},
    
    {"INDEX_FILE_ERROR", "Eine Indexdatei muss angegeben werden."},
    {"SQL_FILE_ERROR", "Eine SQL-Datei muss angegeben werden."},

    {"ASSOCIATED_OBJECT_TYPES", "Geben Sie die verkn\u00fcpften Objekte an, die Sie importieren m\u00f6chten."},
    {"COMMIT", "Speichern"},
    {"NO_COMMIT_EACH_INSERT", "Nicht nach jedem Einf\u00fcgen in Array festschreiben"},
    {"COMMIT_EACH_INSERT", "Nach jedem Einf\u00fcgen in Array festschreiben"},
    {"STATISTICS", "Statistiken"},
    {"ANALYZE", "Analysieren"}, 
    {"NO_EXECUTE_ANALYZE", "ANALYZE-Anweisungen in der Importdatei nicht ausf\u00fchren"},
    {"EXECUTE_ANALYZE", "ANALYZE-Anweisungen in der Importdatei ausf\u00fchren"},
    {"YOU_CAN_RECALCULATE_STATISTICS", "Wenn Sie w\u00e4hrend des Exports angegeben haben, dass Optimizier-Statistiken beim " + 
                                       "Export generiert werden sollen, m\u00fcssen Sie diese Statistiken m\u00f6glicherweise beim " + 
                                       "Import neu berechnen. Sie k\u00f6nnen die Option f\u00fcr das Neuberechnen der Statistiken " + 
                                       "ausw\u00e4hlen, sodass beim Import die Rohstatistiken ignoriert werden, die beim Export " + 
                                       "generiert wurden, und nur die ANALYZE COMPUTE-Anweisungen importiert werden. Standardm\u00e4\u00dfig " + 
                                       "werden die Rohstatistiken beim Import wenn m\u00f6glich verwendet."},
    {"NO_RECALCULATE_STATISTICS", "Statistiken nicht neu berechnen"},
    {"RECALCULATE_STATISTICS", "Statistiken neu berechnen"},
    {"GENERATE_SQL_FILE", "SQL-Datei generieren"},
    {"GENERATE_SQL_FILE_TEXT", "Eine SQL-Datei mit den erforderlichen Befehlen wird erstellt. In die Datenbank werden keine Daten geladen."},
    {"GENERATE_ROW_DATA_FILE", "Zeilendaten speichern, die nicht in eine Datei geladen werden k\u00f6nnen"},
    
    {"PARALLELISM_TEXT", "Geben Sie die H\u00f6chstanzahl von Threads mit aktiver Ausf\u00fchrung f\u00fcr den Import-Job an. Mit dieser " + 
                         "Option sind Kompromisse zwischen der Ressourcenbelegung und der abgelaufenen Zeit m\u00f6glich."},            
    {"PARALLELISM_LABEL", "H\u00f6chstanzahl von Threads in Import-Job"},
    {"OPERATION_TEXT", "Geben Sie einen Namen f\u00fcr den Import-Vorgang an. Wenn kein Name angegeben wird, wird ein Standard-Systemname generiert."},
    {"ERROR_ESTIMATE_FAILURE_TITLE", "Importsch\u00e4tzung nicht erfolgreich"},    
    {"ESTIMATE_SUCCESS_TITLE", "Importsch\u00e4tzung erfolgreich"},
    {"KEEP_MASTER", "Master-Tabelle behalten, nachdem Importvorgang abgeschlossen ist."},    

    {"ASSOCIATED_OBJECTS_LABEL", "Inhalt importieren"},
    {"CONTENT_TEXT", "Was soll aus der Quelldatenbank importiert werden"},
    {"ALL_TEXT", "Sowohl Metadaten als auch Daten importieren"},
    {"DATA_ONLY_TEXT", "Nur Daten aus Tabellenzeilen importieren"},
    {"METADATA_ONLY_TEXT", "Nur Datenbankobjekt-Definitionen importieren"},

    {"ACCESS_METHOD_TEXT", "Geben Sie die spezifische Importmethode an."},
    {"AUTOMATIC_TEXT", "Der Importvorgang w\u00e4hlt die schnellste Methode f\u00fcr jede Tabelle"},
    {"DIRECT_PATH_TEXT", "Tabellen mit Direct Path importieren"},
    {"EXTERNAL_TABLE_TEXT", "Tabellen mit externen Tabellen importieren"},

    // TABLE_EXISTS types
    {"TABLE_EXISTS", "Auszuf\u00fchrende Aktion, wenn Tabelle vorhanden ist"},
    {"TABLE_EXISTS_SKIP", "\u00dcberspringen"},
    {"TABLE_EXISTS_APPEND", "Anh\u00e4ngen"},
    {"TABLE_EXISTS_TRUNCATE", "Abschneiden"},
    {"TABLE_EXISTS_REPLACE", "Ersetzen"}, 
    {"TABLE_EXISTS_SKIP_HINT", "Die Tabelle und alle Inhalte und Attribute werden nicht importiert, wenn die Tabelle im Voraus erstellt wurde."},          
    {"TABLE_EXISTS_APPEND_HINT", "Daten, die in der zu importierenden Tabelle enthalten sind, werden am Ende der schon vorhandenen Tabelle angeh\u00e4ngt."},           
    {"TABLE_EXISTS_TRUNCATE_HINT", "Daten innerhalb der schon vorhandenen Tabelle werden entfernt. Daten in der Importquelle ersetzen diese. "},         
    {"TABLE_EXISTS_REPLACE_HINT", "Die schon vorhandene Tabelle wird gel\u00f6scht und aus der Importquelle neu erstellt. " + 
                                  "Daten aus der Importquelle werden in die neu erstellte Tabelle geladen."},
   
    {"SPECIFY_IMPORT_FILES_10I", "Geben Sie den Verzeichnisnamen und Dateinamen der Importdateien auf dem Rechner mit " + 
                                 "dem Datenbank-Server an."},
    {"IMPORT_DBLINK_TEXT", "Datenbank-Link"},
    {"SPECIFY_IMPORT_DBLINK", "Geben Sie den Datenbank-Link der Oracle Database 10g an, aus der importiert werden soll."},
    {"JOB_TEXT", "Geben Sie einen Namen und eine Beschreibung f\u00fcr den Import-Job an. Geben Sie ein Datum an, an dem "  + 
                 "der Job gestartet werden soll. "},
    {"SQL_FILE", "SQL-Datei"},
    {"SUMMARY_PARAMETERS", "Import-Parameter"},
    {"SUMMARY_PL_SQL", "PL/SQL importieren"},
    {"SUMMARY_DBL_PL_SQL", "Aus Datenbank PL/SQL importieren"},
    
    {"ERROR_SUBMIT_FAILURE_TITLE", "Weiterleiten von Import nicht erfolgreich"},    
    {"ERROR_SUBMIT_SUCCESS_TITLE", "Weiterleiten von Import erfolgreich"},
    {"ERROR_SUBMIT_SUCCESS_TEXT", "Der Import-Job wurde erfolgreich weitergeleitet"},
    {"ERROR_IMPORT_OPERATION_TITLE", "Import-Vorgang"},
    {"ERROR_READ_FAILED_TITLE", "Lesen von Import-Job nicht erfolgreich"},      
    {"READ_SUCCESS_TITLE", "Import lesen erfolgreich"},
    {"READ_SUCCESS_MSG", "Die Importdateien wurden erfolgreich gelesen."},
    {"ERROR_READ_IN_PROGRESS_TITLE", "Import lesen erfolgt schon"},
    {"ERROR_READ_IN_PROGRESS_MSG", "Eine Importdatei wird schon gelesen. Warten Sie, bis dieser Vorgang abgeschlossen ist, und wiederholen Sie dann den Versuch."},
    
    {"NO_DIRECTORY_OBJECTS_TITLE", "Keine Verzeichnisobjekte"},
    {"NO_DATABASE_LINKS_TITLE", "Keine Datenbank-Links"},
    
    {"ESTIMATE_DISK_SPACE_TEXT", "Berechnet eine Sch\u00e4tzung des Plattenspeichers, den der Import-Job belegen wird (in Byte). " +         
                                 "Die Sch\u00e4tzung gilt nur f\u00fcr Daten aus Tabellenzeilen und umfasst keine Metadaten."},
    {"ESTIMATE_NONE", "Sch\u00e4tzt die Anforderungen an den Plattenspeicher nicht autoamtisch im Rahmen des Importvorgangs,"},                             
    {"ESTIMATE_NOW_TEXT", "Berechnet die Sch\u00e4tzung des Plattenspeichers, der belegt wird, ohne den Importvorgang tats\u00e4chlich " +
                            "auszuf\u00fchren. Dies kann einige Minuten dauern."},    
    {"PRE10I_TEXT", "Datenbankversion der zu importierenden Dateien"}, 
    {"PRE10I_HINT", "Eine \u00c4nderung der Version wirkt sich auf die unten aufgef\u00fchrten Attribute aus."}, 
    {"PRE10I_10I_OR_LATER", "10g oder h\u00f6her"}, 
    {"PRE10I_PRIOR_TO_10I", "Vor 10g"}, 

    {"EXPORT_READ_CONSISTENT_VIEW", "Lesekonsistente Daten-View importieren"},                                   
    {"FILTER_TEXT", "Geben Sie Pr\u00e4dikatklauseln von SELECT-Anweisungen an, die f\u00fcr die importierten Tabellen angewendet werden sollen. " +
                  "Wenn kein Tabellenname f\u00fcr eine bestimmten Pr\u00e4dikatklausel angegeben wird, wird die Pr\u00e4dikatklausel f\u00fcr alle importierten " + 
                  "Tabellen angewendet (und muss f\u00fcr diese sinnvoll sein)."},          
    {"AVAILABLE_USERS_TEXT", "W\u00e4hlen Sie das Schema, das die zu importierenden Tabellen enth\u00e4lt."},
    {"FILE_TABLE_HINT", "Sie k\u00f6nnen Platzhalterzeichen f\u00fcr eine Gruppe von Dump-Dateien verwenden, indem Sie \"%U\" im Dateinamen angeben."},
    {"DBLINK_CREATE_INFO", "Klicken Sie auf die Schaltfl\u00e4che unten, um einen neuen Datenbank-Link zu erstellen."},           
    {"DBLINK_CREATE_LABEL", "Datenbank-Link erstellen"},           
    {"DBLINK_CREATE_SUCCESS", "Der Datenbank-Link wurde erfolgreich erstellt"},

    {"TITLE_NETWORK_OPTIONS_FILTER", "Import-Optionen: Abfrage hinzuf\u00fcgen"},

    // Errors
    {"INVALID_IMP_INCREMENTAL_TYPE_ERR", "Ung\u00fcltiger inkrementeller Importtyp wurde angegeben."},                                   
    {"INVALID_IMP_IMPORT_TYPE_ERR", "Ung\u00fcltiger Importtyp wurde angegeben."},                                   
    {"READDUMP_TCL_GENERATION_ERR", "Tcl-Skriptdatei konnte nicht generiert werden. Ung\u00fcltige Importdateien wurden angegeben."},   
    {"INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR", "Parameterdatei f\u00fcr Import konnte nicht generiert werden. " + 
                                                  "Ung\u00fcltige Importdateien wurden angegeben."},   
    {"INVALID_IMP_STATISTICS_TYPE_ERR", "Ung\u00fcltiger Statistiktyp wurde angegeben."},                                   
    {"INVALID_IMP_TABLE_EXISTS_ERR", "Ung\u00fcltiger vorhandener Tabellentyp wurde angegeben."},                                   
    {"INVALID_IMPORT_READ", "IMP- oder ORA-Fehlermeldungen wurden beim Lesen der Datei generiert. Wahrscheinliche Ursache: Sie haben keine ausreichenden Berechtigungen oder k\u00f6nnen die Datei nicht importieren."},
    {"FILE_HAS_NO_READ_PERMISSIONS", "Sie haben keine Berechtigung zum Lesen der Datei."},
    {"FILE_AT_ROW_HAS_NO_READ_PERMISSIONS", "Der Benutzer hat keine Leseberechtigung f\u00fcr die Datei, die in Zeile {0} angegeben wird."},
    {"DATABASE_LINK_NOT_VALID", "Der Datenbank-Link ist nicht g\u00fcltig, oder die Datenbank-Version ist niedriger als 10.0.0."},
    {"NO_EXECUTE_PERMISSION", "Benutzer hat keine Berechtigung f\u00fcr einen Importvorgang."},
    {"NO_DIRECTORY_OBJECTS", "Ein Verzeichnisobjekt ist erforderlich, in dem Dateien erstellt werden sollen. Erstellen Sie ein entsprechendes Verzeichnisobjekt mit der Schaltfl\u00e4che Verzeichnisobjekt erstellen."},
    {"NO_DATABASE_LINKS", "Ein Datenbank-Link ist f\u00fcr die Import-Datenbank erforderlich. Erstellen Sie einen entsprechenden Datenbank-Link mit der Schaltfl\u00e4che Datenbank-Link erstellen."},
    {"SELECT_ANY_DICTIONARY_ERROR", "Der Benutzer hat die Berechtigung SELECT ANY DICTIONARY nicht. Diese Berechtigung ist f\u00fcr den Import erforderlich."},
    {"DUMP_FILE_SET_ERROR", "Beim Lesen aus den Importdateien ist ein Problem aufgetreten: {0}."},
    {"NO_TABLLES_TITLE", "Keine Tabellen verf\u00fcgbar"},
    {"NO_TABLES_READ_ERROR", "In den Exportdateien sind keine Tabellen vorhanden. Versuchen Sie einen anderen Importtyp."},
    
    {"IMPORT_IN_PROGRESS", "Import: Prozess in Arbeit"}, 
    {"NETWORK_IN_PROGRESS", "Aus Datenbank importieren: Prozess in Arbeit"},     
    
    {"TITLE_NETWORK_READ_PROCESSING", "Aus Datenbank importieren: Verarbeitung: Import-Datenbank lesen"},    
    {"ERROR_NETWORK_READ_IN_PROGRESS_TITLE", "Lesen von Datenbank l\u00e4uft schon"},
    {"ERROR_NETWORK_READ_IN_PROGRESS_MSG", "Ein Lesevorgang der Datenbank l\u00e4uft schon. Warten Sie, bis der Vorgang abgeschlossen ist, und wiederholen Sie den Versuch."},
    {"NETWORK_READ_PROGRESS_DESCRIPTION", "Ein Lesevorgang der Datenbank l\u00e4uft schon. Dies kann etwas l\u00e4nger dauern."},
    {"NETWORK_READ_SUCCESS_TITLE", "Aus Datenbank importieren - Lesevorgang erfolgreich"},
    {"NETWORK_READ_SUCCESS_MSG", "Die Import-Datenbank wurde erfolgreich gelesen."},    
    {"ERROR_NETWORK_READ_FAILED_TITLE", "Aus Datenbank importieren - Lesevorgang nicht erfolgreich"}
  };

}
