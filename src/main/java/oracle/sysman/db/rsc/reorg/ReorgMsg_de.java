/*
 * Supplies the German (de) text for a database reorganization and tablespace-conversion wizard as
 * a Java ResourceBundle. Each row of one static two-column table pairs a String key with its
 * displayed text: step names, page headers, instructions, option labels, buttons, table column
 * headers, and error and status messages. The class holds no other state. Its getContents method
 * hands that table to ListResourceBundle, which builds its own key lookup from it and answers
 * getString and getObject calls. Some values carry {0} placeholders, in the form
 * java.text.MessageFormat uses, for a number or exception text to be put in.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _de suffix on its base name when the requested
 * locale's language is German. A key not found here is passed on to the parent bundle that
 * getBundle links in, if one is found. getBundle creates the class reflectively, so it must stay
 * public and keep its implicit public no-argument constructor. Adding a constructor that takes
 * arguments, without also keeping a no-argument one, would stop the bundle from loading.
 */
public class ReorgMsg_de extends ListResourceBundle
{

  /**
   * Overrides the one abstract method of ListResourceBundle, which reads the returned array to
   * build its key lookup. Each element must be a two-element row with a String key first and a
   * non-null value second. A null key or null value makes that lookup build throw a
   * NullPointerException. A key that is not a String fails with a ClassCastException. A missing
   * key reaches the caller of getString as a MissingResourceException only after the parent chain
   * has also been searched.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call, not a copy, so every caller shares one table.
    // Writing into a row of it would change the text that every later lookup of that key sees.
    return contents;
  }

  static final Object[][] contents =
                              {
                                //  Start of Steps
                                // ===============
    { "STEP_TYPE",                    "Typ"                               },
    { "STEP_OBJECTS",                 "Objekte"                           },
    { "STEP_OPTIONS",                 "Optionen"                          },
    { "STEP_SCRIPT",                  "Skript"                            },
    { "STEP_SCHEDULE",                "Ausführungsplan"                   },
    { "STEP_TABLESPACE",              "Tablespace"                        },

                                // Reorganize Schema Objects
    { "HDR_REORG_TYPE",               "Objekte reorganisieren: Typ"       },
    { "HDR_REORG_OBJECTS",            "Objekte reorganisieren: Objekte"   },
    { "HDR_REORG_OPTIONS",            "Objekte reorganisieren: Optionen"  },
    { "HDR_REORG_SCRIPT",             "Objekte reorganisieren: Skript"    },
    { "HDR_REORG_SCHEDULE",           "Objekte reorganisieren: Ausführungsplan"},

                                // Select Objects
    { "HDR_OBJECTS_ADD",              "Objekte: Hinzufügen"               },
    { "HDR_OBJECTS_BY_TYPE",          "Objekte: Attribute nach Typ festlegen"},
    { "HDR_OBJECTS_SET_ATTR",         "Objekte: Attribute festlegen"      },

                                // Convert Tablespace
    { "HDR_CNVRT_TABLESPACE",         "Tablespace zu lokal verwaltetem Tablespace machen: Tablespace"     },
    { "HDR_CNVRT_OPTIONS",            "Tablespace zu lokal verwaltetem Tablespace machen: Optionen"       },
    { "HDR_CNVRT_SCRIPT",             "Tablespace zu lokal verwaltetem Tablespace machen: Skript"         },
    { "HDR_CNVRT_SCHEDULE",           "Tablespace zu lokal verwaltetem Tablespace machen: Ausführungsplan"},

                                // Common Stuff
    { "HDR_CONFIRMATION",             "Bestätigung"                       },
    { "HDR_GEN_REORG_SCR",            "Verarbeitung: Reorganisations-Skript wird generiert"},
    { "HDR_GEN_CNVRT_SCR",            "Verarbeitung: Tablespace-Konvertierungs-Skript wird generiert"},
    { "HDR_SEARCH_SEL_TBSPC",         "Suchen und Auswählen: Tablespace"},

                                //  Step  "Type"
                                // ==============
    { "OVERVIEW",                     "Überblick"                          },
    { "OVERVIEW_MSG1",                "Reorganisation ist erforderlich für: "},
    { "OVERVIEW_MSG2",                "  - Neuerstellen von Indizes, die fragmentiert sind"},
    { "OVERVIEW_MSG3",                "  - Neuerstellen von Tabellen, die fragmentiert sind"},
    { "OVERVIEW_MSG4",                "  - Umspeichern von Objekten in einen anderen Tablespace"},
    { "OVERVIEW_MSG5",                "  - Neuerstellen von Objekten mit optimalen Speicherungsattributen"},
    { "REORG_OBJ_OR_TBSPC",           "Sie können individuelle Schemaobjekte oder einen ganzen Tablespace reorganisieren."},
    { "SELECT_REORG_TYPE",            "Wählen Sie den Reorganisationstyp:"},
    { "SELECT_CNVRT_TBSPC",           "Wählen Sie den dictionary-verwalteten Tablespace, der in einen lokal verwalteten Tablespace konvertiert wird."},
    { "SCHEMA_OBJECTS",               "Schemaobjekte"                      },
    { "TABLESPACE",                   "Tablespace"                         },

                                //  Step  Objects
                                // ===============
    { "SELECTED_INSTR",               "Diese Tabelle enthält die zu reorganisierenden Schemaobjekte. Klicken Sie auf Hinzufügen, um Schemaobjekte zu der Tabelle hinzuzufügen."},
    { "SELECT_TBSPC",                 "Wählen Sie den zu reorganisierenden Tablespace."       },
    { "NO_SCHEMA_OBJS",               "Keine Objekte ausgewählt"              },
    { "NO_TABLESPACES",               "Keine Tablespaces gefunden"            },

                                //  Step  Options
                                // ===============
    { "METHOD_HDR",                   "Methode"                            },
    { "METHOD_INSTR",                 "Einige Objekttypen können online reorganisiert werden. Bei einer Online-Reorganisation ist eine höhere Verfügbarkeit der Objekte gewährleistet, die Reorganisation ist jedoch langsamer. Soll bei der Reorganisation Geschwindigkeit oder Verfügbarkeit vorrangig sein?"},
    { "METHOD_SPEED",                 "Geschwindigkeit (offline) - Objektverfügbarkeit ist nicht vorrangig"},
    { "METHOD_AVAIL",                 "Verfügbarkeit (online) - Objektverfügbarkeit ist wichtig"},
    { "METHOD_USE_ROWID",             "ROWID-Methode verwenden - fügt eine verborgene Spalte zu Tabellen hinzu"},
    { "SCR_TBSPC_HDR",                "Scratch-Tablespace"                 },
    { "SCR_TBSPC_INSTR",              "Reorganisationen werden innerhalb der Datenbank durchgeführt und erfordern ausreichend freien Platz. Der Scratch-Tablespace wird für die Zwischenspeicherung von Objekten während der Reorganisation benutzt."},
    { "SCR_TBSPC_CURR",               "Aktuellen Tablespace verwenden"                  },
    { "SCR_TBSPC_NEW",                "Scratch-Tablespace verwenden"            },
    { "SCR_TBSPC_REN",                "Feature für Umbenennen von Tablespace verwenden"},
    { "OBJ_PARS_HDR",                 "Objektparameter"                    },
    { "OBJ_PARS_USE_PAR",             "Wenn möglich Parallelausführung benutzen"            },
    { "OBJ_PARS_PAR_DEGREE",          "Parallelitätsgrad"                },
    { "OBJ_PARS_PAR_DEFAULT",         "Standardwert"                  },
    { "OBJ_PARS_PAR_VALUE",           "Wert"                          },
    { "OBJ_PARS_NO_LOGGING",          "Indizes im Hinblick auf schnellere Reorganisation ohne Logging neu erstellen"   },
    { "OBJ_PARS_UPD_CBO",             "Bestehende kosten-basierte Optimizer-Statistiken aktualisieren"         },
    { "OBJ_PARS_COMPUTE",             "Statistiken basierend auf allen Zeilen der ausgewählten Objekte berechnen"},
    { "OBJ_PARS_ESTIMATE",            "Statistiken basierend auf einigen der Zeilen der ausgewählten Objekte schätzen. Diese Methode ist schneller, die Statistik ist jedoch weniger genau."},
    { "OBJ_PARS_ESTIMATE_PERCENTAGE", "Prozentsatz schätzen"          },
    { "OBJ_PARS_DEFAULT",             "Standardwert - Oracle bestimmt die beste Probenahmegröße für gute Statistiken"  },
    { "OBJ_PARS_PERCENTAGE",          "Prozentsatz"        },
    { "OBJ_PARS_SPEC_ROWS",           "Geben Sie die Anzahl von Zeilen an, die zwischen Commit-Vorgängen eingefügt werden sollen, wenn Tabellen mit LONG-Spalten reorganisiert werden."},
    { "OBJ_PARS_NUM_ROWS",            "Anzahl von Zeilen"                     },
    { "SESS_PARS_HDR",                "Session-Parameter"                   },
    { "SESS_PARS_WRK_SIZ_POL",        "Policy für Arbeitsbereichsgröße" },
    { "SESS_PARS_POL_MANUAL",         "MANUAL"        },
    { "SESS_PARS_POL_AUTO",           "AUTO"        },
    { "SESS_PARS_SRT_SIZ",            "Größe des Sortierbereichs (KB)"      },
    { "SESS_PARS_SRT_SIZ_TIP",        "(Die Größe des Sortierbereichs wirkt sich wesentlich auf die Performance beim Erstellen des Index aus.)"},
    { "SESS_PARS_MUL_RD_CNT",         "Anzahl von Mehrblock-Lesevorgängen"         },

                                //  Step  Script
                                // ==============
    { "GEN_REORG_INSTR",              "Klicken Sie auf Generieren, um das SQL-Skript zu generieren, das die Reorganisation ausführt. "},
    { "GEN_CNVRT_INSTR",              "Klicken Sie auf Generieren, um das SQL-Skript zu generieren, das die Tablespace-Konvertierung ausführt. "},
    { "IMPACT_REPORT",                "Auswirkungsbericht"                               },
    { "SCRIPT_SUMMARY",               "Skript-Zusammenfassung"                               },
    { "SCRIPT_NAME",                  "Skript-Name"                               },
    { "CREATE_INSTR",                 "Verwenden Sie diese Seite, um den Namen des Reorganisations-Skripts zu ändern. Optional können Sie das Skript erstellen, ohne einen Job zur Ausführung des Skripts weiterzuleiten. Hierzu geben Sie einen Skript-Dateinamen und Host-ID-Daten ein. Danach klicken Sie auf Erstellen. Das Skript wird auf dem Knoten mit der Zieldatenbank erstellt."    },
    { "HOST_USERNAME",                "Host-Benutzername"                                               },
    { "HOST_PASSWORD",                "Host-Kennwort"                                               },

                                //  Step  Schedule
                                // ================
    { "SCHED_REORG_INSTR",            "Ein Job wird weitergeleitet, um das Reorganisations-Skript auszuführen. Der Reorganisations-Job kann zur sofortigen Ausführung oder zur Ausführung zu einem späteren Datum und Zeitpunkt weitergeleitet werden."},
    { "SCHED_CNVRT_INSTR",            "Ein Job wird zur Ausführung des Konvertierungs-Skripts weitergeleitet. Der Konvertierungs-Job kann zur sofortigen Ausführung oder zur Ausführung zu einem späteren Datum und Zeitpunkt weitergeleitet werden. "},
    { "SCHED_JOB_NAME",               "Job-Name"                                        },
    { "SCHED_JOB_NAME_DEF",           "Reorganisieren"                                  },
    { "SCHED_JOB_DESC",               "Beschreibung"                                        },
    { "SCHED_OPT_HDR",                "Ausführungsplanungs-Option"                                       },
    { "SCHED_OPT_IMMED",              "Sofort ausführen"                            },
    { "SCHED_OPT_LATER",              "Zur späteren Ausführung planen"                              },
    { "SCHED_OPT_DATE",               "Startdatum"                                        },
    { "SCHED_OPT_FORMAT",             "MM/dd/yyyy"                                   },
    { "SCHED_OPT_EXAMPLE",            "(Beispiel 10/15/2002)"                                },
    { "SCHED_OPT_TIME",               "Startzeit"                                        },
    { "SCHED_OPT_AM",                 "AM"                                               },
    { "SCHED_OPT_PM",                 "PM"                                               },
    { "SCHED_HOST_CRED_HDR",          "Host-ID-Daten"                             },
    { "SCHED_DB_CRED_HDR",            "Datenbank-ID-Daten"                          },
    { "SCHED_USERNAME",               "Benutzername"                                    },
    { "SCHED_PASSWORD",               "Kennwort"                                    },

                                //  Generic Strings
                                // =================
    { "SEARCH",                       "Suchen"                                      },
    { "TYPE",                         "Typ"                                      },
    { "ALL_TYPES",                    "Alle Typen"                                   },
    { "TABLES",                       "Tabellen"                                   },
    { "INDEXES",                      "Indizes"                                    },
    { "TABLE_PARTS",                  "Tabellen-Partitionen"                              },
    { "INDEX_PARTS",                  "Index-Partitionen"                              },
    { "SCHEMA",                       "Schema"                                      },
    { "OBJECT_NAME",                  "Objektname"                                      },
    { "SIZE",                         "Größe (KB)"                              },
    { "NO_OBJECTS_FOUND",             "Keine Objekte gefunden"                              },

                                //  Select Objects by Type
                                // ========================
    { "BY_TYPE_INSTR",                "Zwei Gruppen von typ-basierten Attributen können angegeben werden - eine Gruppe gilt für alle ausgewählten Tabellen, Tabellen-Partitionen und Tabellen-Unterpartitionen. Eine weitere Gruppe gilt für alle ausgewählten Indizes, Index-Partitionen und Index-Unterpartitionen."},
    { "BY_TYPE_TIP",                  "Die hier angegebenen Attribute überschreiben diese Attribute, wenn sie für einzelne Objekte festgelegt sind. Einzelne Objektattribute können festgelegt werden, nachdem Attribute nach Typ festgelegt wurden."},
    { "BY_TYPE_TABLES",               "Ziel-Tablespace für Tabellen, Tabellen-Partitionen und Tabellen-Unterpartitionen"},
    { "BY_TYPE_INDEXES",              "Ziel-Tablespace für Indizes, Index-Partitionen und Index-Unterpartitionen"},
    { "BY_TYPE_TBSPC_CURR",           "Objekte in aktuellem Tablespace belassen"},
    { "BY_TYPE_TBSPC_NEW",            "Objekte in einen anderen Tablespace umspeichern"},

                                //  Select Objects Attributes
                                // ===========================
    { "OBJ_ATTR_GENERAL",             "Allgemein"                                   },
    { "OBJ_ATTR_STORAGE",             "Speicherung"                                   },
    { "OBJ_ATTR_DEP_OBJS",            "Zugehörige Segmente"                                  },
    { "OBJ_ATTR_INSTR",               "Die Objektattribute, die während der Reorganisation geändert werden können, werden auf diesen Seiten dargestellt. Nehmen Sie Änderungen an den Attributen vor, und klicken Sie auf OK."},
    { "OBJ_ATTR_GEN_TIP",             "Ein Objekt oder dessen zugehörige Segmente können während der Reorganisation aus dem aktuellen Tablespace in einen anderen Tablespace umgespeichert werden."},
    { "OBJ_ATTR_DEP_TIP",             "Der Extent-Verwaltungstyp und der Verwaltungstyp für den Segmentspeicher des Tablespaces eines zugehörigen Segments bestimmt, welche Attribute aktiviert sind."},
    { "OBJ_ATTR_TBSPC_CURR",          "Objekt in aktuellem Tablespace belassen"},
    { "OBJ_ATTR_TBSPC_NEW",           "Objekt in einen anderen Tablespace umspeichern"},
    { "OBJ_ATTR_IOT_ATTRS",           "IOT-Attribute"                  },
    { "OBJ_ATTR_PCT_THRESHOLD",       "Schwellenwert für reservierten Index-Blockspeicherplatz (%)" },
    { "OBJ_ATTR_ENABLE_KEY_COMP",     "Schlüsselkomprimierung aktivieren"                  },
    { "OBJ_ATTR_PREFIX_LENGTH",       "Länge von Präfix für Schlüsselkomprimierung"                  },
    { "OBJ_ATTR_INCLUDING_COL",       "INCLUDING-Spalte"                  },
    { "OBJ_ATTR_OVERFLOW_SEG",        "Überlaufsegment"                  },
    { "OBJ_ATTR_LOB_COLUMNS",         "LOB-Spalten"                   },
    { "OBJ_ATTR_SUBPARTITIONS",       "Unterpartitionen"                   },
    { "ATTRIBUTES",                   "Attribute"                   },
    { "REORG_TBSPC_ATTR_INSTR",       "Die Tablespace-Attribute, die während der Reorganisation geändert werden können, werden auf dieser Seite dargestellt. Nehmen Sie gegebenenfalls Änderungen an den Attributen vor, und klicken Sie auf OK."},
    { "CNVRT_TBSPC_ATTR_INSTR",       "Die Tablespace-Attribute, die während der Konvertierung eines Tablespaces von dictionary-verwaltet in lokal-verwaltet angegeben werden können, werden auf dieser Seite dargestellt. Nehmen Sie gegebenenfalls Änderungen an den Attributen vor, und klicken Sie auf OK."},
    { "TABLESPACE_NAME",              "Tablespace-Name"                  },
    { "TABLESPACE_TYPE",              "Typ"                               },
    { "EXTENT_MGMT",                  "Extent-Verwaltung"                    },
    { "EXTENT_ALLOC",                 "Extent-Zuweisung"                     },

                                // Progress
    { "GEN_REORG_SCR_INFO",           "Das Reorganisations-Skript wird gerade generiert."              },
    { "GEN_CNVRT_SCR_INFO",           "Das Tablespace-Konvertierungs-Skript wird gerade generiert."                },
    { "MIN_TO_COMPLETE",              "Dieser Prozess kann bis zu 15 Minuten dauern."},
    { "IN_PROGRESS",                  "Prozess wird ausgeführt."},

                                // Select Tablespace
    { "SELECT_TBSPC_INSTR",           "Um einen Tablespace zu suchen, geben Sie den gesamten oder einen Teil des Namens in das Suchfeld ein. Danach klicken Sie auf Weiter. Um eine Liste aller Tablespaces anzuzeigen, löschen Sie den Inhalt des Feldes und klicken dann auf Weiter. "},
    { "SELECT_TBSPC_SEARCH",          "Suchen"},
    { "SELECT_TBSPC_RESULTS",         "Ergebnisse"},
    { "SELECT_TBSPC_SEARCH_BY",       "Suchen nach"},

                                //  Status
                                // ========
    { "REORG_JOB_SUBMITTED",          "Der Reorganisations-Job wurde weitergeleitet."},
    { "REORG_JOB_INSTR",              "Klicken Sie auf Job anzeigen, um den weitergeleiteten Job anzuzeigen. Klicken Sie auf OK, um zu dem Startpunkt zurückzugehen."        },

                                // Buttons
    { "BTN_OK",                      "OK"                },
    { "BTN_GO",                      "Weiter"              },
    { "BTN_CANCEL",                  "Abbrechen"          },
    { "BTN_ADD",                     "Hinzufügen"             },
    { "BTN_SET_ATTR_BY_TYPE",        "Attribute nach Typ festlegen"},
    { "BTN_SET_ATTR",                "Attribute festlegen"},
    { "BTN_REMOVE",                  "Entfernen"             },
    { "BTN_SUBMIT",                  "Job weiterleiten"             },
    { "BTN_GENERATE",                "Generieren"             },
    { "BTN_PRINTABLE_PAGE",          "Ausdruckbare Seite"             },
    { "BTN_CREATE",                  "Erstellen"             },
    { "BTN_SEARCH",                  "Suchen"     },
    { "BTN_SELECT",                  "Auswählen" },
    { "BTN_VIEW_JOB",                "Job anzeigen"},

                                //  Table Headers
                                // ===============
    { "COL_TABLESPACE",               "Tablespace"                },

    { "COL_NAME",                     "Name"                     },
    { "COL_TYPE",                     "Typ"                    },
    { "COL_EXTENT_MGMT",              "Extent-Verwaltung"            },
    { "COL_SEGMENT_MGMT",             "Segment-Verwaltung"           },
    { "COL_CURR_TBSPC",               "Aktueller Tablespace"             },
    { "COL_CURR_EXT_MGMT",            "Aktuelle Extent-Verwaltung"       },
    { "COL_CURR_SEG_MGMT",            "Aktuelle Segment-Verwaltung"      },
    { "COL_DEST_TBSPC",               "Ziel-Tablespace"             },
    { "COL_DEST_EXT_MGMT",            "Ziel-Extent-Verwaltung"       },
    { "COL_DEST_SEG_MGMT",            "Ziel-Segment-Verwaltung"      },
    { "COL_SIZE",                     "Größe (KB)"                    },
    { "COL_MODIFIED",                 "Geändert"                },
    { "COL_PARTITIONED",              "Partitioniert"             },
    { "COL_IOT",                      "IOT"                     },
    { "COL_CLUSTERED",                "Geclustert"               },
    { "COL_FREE_SPACE",               "Freier Speicherplatz (%)"           },
    { "COL_USED_SPACE",               "Belegter Speicherplatz (%)"           },
    { "COL_INIT_TRANS",               "Anfängliche Transaktionen"           },
    { "COL_MAX_TRANS",                "Maximale Transaktionen"           },
    { "COL_INIT_EXT_SIZE",            "Initial Extent-Größe (KB)"           },
    { "COL_NEXT_EXT_SIZE",            "Next Extent-Größe (KB)"           },
    { "COL_EXT_INCR_SIZE",            "Extent-Inkrementgröße (%)"           },
    { "COL_MIN_EXTENTS",              "Minimale Extents"             },
    { "COL_MAX_EXTENTS",              "Maximale Extents"             },
    { "COL_FREE_LISTS",               "Freelists"              },
    { "COL_FREE_LIST_GRPS",           "Freelist-Gruppen"          },
    { "COL_CHUNK",                    "Chunk"                   },
    { "COL_PCTVERSION",               "PCTVERSION"              },
    { "COL_STORE_IN_ROW",             "In Zeile speichern"             },

                                // Messages
    {"MSG_SCRIPT_GEN_EXC",            "Exception während Skript-Generierung: "                     },
    {"MSG_DEP_OBJ_UPD_PROB",          "Problem beim Aktualisieren von zugehörigen Segmenten"                    },
    {"MSG_NO_SCHEMA_OBJ_SEL",         "Keine Schemaobjekte wurden ausgewählt. Klicken Sie auf Hinzufügen, um die zu reorganisierenden Schemaobjekte zu wählen."},
    {"MSG_NO_SCRATCH_TBSPC1",         "Ein Scratch-Tablespace wurde nicht angegeben. Geben Sie einen Scratch-Tablespace an, oder wählen Sie \"Aktuellen Tablespace verwenden\"" },
    {"MSG_NO_SCRATCH_TBSPC2",         "Ein Scratch-Tablespace wurde nicht angegeben. Ein Scratch-Tablespace ist erforderlich, wenn ein Tablespace reorganisiert wird."},
    {"MSG_SCRIPT_FILE_EXISTS",        "Der angegebene Skript-Dateiname ist schon vorhanden." },
    {"MSG_NO_IMPACT_REPORT",          "Der Auswirkungsbericht und die Skript-Zusammenfassung wurden nicht generiert. Klicken Sie auf Generieren, um diese zu generieren, bevor Sie fortfahren." },
    {"MSG_OBJ_SEARCH_SQL_EXC",        "SQL Exception bei Suchabfrage nach Schemaobjekten: " },
    {"MSG_NO_SCHEMA_OBJ_TO_ADD",      "Keine Schemaobjekte wurden ausgewählt, damit sie zu der Liste zur Reorganisation hinzugefügt werden. Geben Sie Suchkriterien an, klicken Sie auf Suchen, und wählen Sie Objekte in der Tabelle." },
    {"MSG_NO_REORG_BEAN",             "Kein Reorg Bean verfügbar."  },
    {"MSG_ADMIN_OBJ_EXC",             "AdminObjectException: " },
    {"MSG_SQL_EXC",                   "SQLException: " },
    {"MSG_UNKNOWN_OBJ_TYPE",          "Unbekannter Objekttyp"                    },
    {"MSG_NO_CHANGE_TBSPC_ATTR",      "Bei der Reorganisation eines dictionary-verwalteten Tablespaces können keine Tablespace-Attribute geändert werden."      },
    {"MSG_REORG_GEN_EXC",             "ReorgGeneralException: " },
    {"MSG_CM_UTIL_ASSERT_EXC",        "CMUtilAssertionException: " },
    {"MSG_TRDB_ACCESS_EXC",           "TRDBAccessException: " },
    {"MSG_HOST_CRED_NOT_VALID",       "Die Host-ID-Daten sind nicht gültig."      },
    {"MSG_SCRIPT_DIR_NOT_CREATED",    "Das angegebene Skript-Dateiverzeichnis konnte nicht erstellt werden."},
    {"MSG_SUBMIT_JOB_EXC",            "Exception bei der Weiterleitung von Job:" },
    {"MSG_SCRIPT_EXISTS",             "Der angegebene Skript-Dateiname ist schon vorhanden."},
    {"MSG_NO_SCRIPT_DIR",             "Das angegebene Skript-Dateiverzeichnis ist nicht vorhanden."},
    {"MSG_DIR_NOT_CREATED",           "Das angegebene Verzeichnis konnte nicht erstellt werden."},
    {"MSG_CREATE_SCRIPT_EXC",         "Exception beim Erstellen von Skript:" },
    {"MSG_SCRIPT_GEN",                "Skript generiert"},
    {"MSG_AVAIL_OBJ",                 "Verfügbare Objekte"},
    {"MSG_SCRIPT_NAME",               "Reorganize_"},
    {"MSG_SCRIPT_GEN_CANCEL",         "Skript-Generierung abgebrochen. Sie kehren vorübergehend zur vorherigen Seite zurück. Bitte warten." },
    {"MSG_NO_REORG_OBJ",              "Reorg-Objekt nicht verfügbar." },
    {"MSG_UNKNOWN_TABLESPACE",        "Unbekannter Tablespace"},
    {"HDR_TABLESPACE_SET_ATTR",       "Tablespace: Attribute festlegen" },
    {"MSG_NO_SCRATCH_TBSPC3",         "Ein Scratch-Tablespace wurde nicht angegeben. Ein Scratch-Tablespace ist erforderlich, wenn ein Tablespace konvertiert wird. "},
    {"MSG_INV_PARALLEL_DEGREE",       "Ungültiger Wert für Parallelitätsgrad. Wert muss zwischen 0 und 100 liegen."},
    {"MSG_INV_CBO_PERCENTAGE",        "Ungültiger Wert für Schätzungsprozentsatz für CBO-Statistiken. Wert muss zwischen 1 und 99 liegen."},
    {"MSG_INV_NUM_COMMIT_ROWS",       "Ungültiger Wert für Anzahl von Zeilen, die zwischen Commit-Vorgängen geschrieben werden sollen. Wert muss größer sein als 0."},
    {"MSG_INV_SORT_AREA_SIZE",        "Ungültiger Wert für Größe von Sortierbereich. Der Mindestwert ist: {0} KB."},
    {"MSG_REORG_OBJ_NOT_AVAIL",       "Reorganisationsobjekt nicht verfügbar - starten Sie den Assistenten neu, und wiederholen Sie den Versuch." },
    {"MSG_SCRIPT_GEN_WARNING",        "Während der Skript-Generierung ist eine Warnung aufgetreten. Weitere Einzelheiten finden Sie im Auswirkungsbericht. "},
    {"MSG_SCRIPT_GEN_RSRC_WARNING",   "Während der Skript-Generierung ist eine Ressourcenwarnung aufgetreten. Weitere Einzelheiten finden Sie im Auswirkungsbericht."},
    {"MSG_SCRIPT_GEN_ERROR",          "Während der Skript-Generierung ist ein Fehler aufgetreten. Weitere Einzelheiten finden Sie im Auswirkungsbericht. "},
    {"MSG_EXC_GETTING_IMPACT_RPT",    "TRDBAccessException beim Abrufen von Auswirkungsbericht oder Skript-Zusammenfassung: {0}"               },
    {"MSG_SCRIPT_GEN_FAILED",         "Skript-Generierung nicht erfolgreich." },
    {"MSG_SCRIPT_GEN_FAILED_EXC",     "Skript-Generierung mit Exception nicht erfolgreich: {0}."               },
    {"MSG_SCRIPT_GEN_UNKNOWN_STATUS", "Unbekannter Abschluss-Status von Skriptgenerierung: {0}" },
    {"MSG_INV_UNIFORM_EXT_SIZE",      "Ungültiger Wert für Uniform Extent-Größe. Der Mindestwert ist: {0} KB."},

                                //  Schema and Tablespace Search
                                // ==============================
    { "HDR_SEARCH_SEL_SCHEMA",      "Suchen und Auswählen: Schema"      },
    { "SELECT_SCHEMA_INSTR",        "Um ein Schema zu suchen, geben Sie den gesamten oder einen Teil des Namens in das Suchfeld ein und klicken dann auf Weiter. Um eine Liste aller Schemata anzuzeigen, löschen Sie den Inhalt des Feldes und klicken auf Weiter."},
    { "NO_SCHEMAS",                 "Keine Schemata gefunden"       },
    { "CANNOT_REORG_TBSPC",         "Der ausgewählte Tablespace kann nicht reorganisiert werden. Oracle unterstützt die Reorganisation der folgenden Tablespaces nicht: SYSTEM, SYSAUX (10i oder höher), Temporary, Undo, Offline oder Read Only. "},
    { "CANNOT_CNVRT_TBSPC",         "Der ausgewählte Tablespace kann nicht konvertiert werden. Oracle unterstützt die Konvertierung der folgenden Tablespaces nicht: SYSTEM, SYSAUX (10i oder höher), Temporary, Undo, Offline oder Read Only. "},
    { "SQLEXC_TBSPC_INFO",          "SQL Exception beim Abrufen von Tablespace-Informationen: "},
    { "SQLEXC_TBSPC_SEARCH",        "SQL Exception bei Tablespace-Suchabfrage:"},
    { "SQLEXC_ADD_SEL",             "SQL Exception beim Hinzufügen von Auswahl zu ausgewählten:"},

                                //  Strings for Job Dlg
                                // =====================
    { "HDR_WARNING",                "Warnung"              },
    { "HDR_ERROR",                  "Fehler"                },
    { "NOT_DICTIONARY_MGMT",        "Der ausgewählte Tablespace ist nicht dictionary-verwaltet. Wählen Sie einen dictionary-verwalteten Tablespace."},
    { "INT_ERR_JOB",                "Beim Weiterleiten des Jobs ist ein interner Fehler aufgetreten. Beenden Sie den Assistenten mit der Schaltfläche Abbrechen, und starten Sie neu. Möglicherweise müssen Sie sich bei der Datenbank und bei Enterprise Manager abmelden. "              },
    { "DUPL_JOB_NAME",              "Ein Job mit dem angegebenen Namen ist schon vorhanden. Der Job-Name muss eindeutig sein. Geben Sie einen anderen Job-Namen ein." },
    { "SQLEXC_JOB",                 "SQL Exception beim Weiterleiten des Jobs: "},
    { "ERROR_JOB",                  "Beim Weiterleiten des Jobs ist ein Fehler aufgetreten. Prüfen Sie, ob die Host-ID-Daten gültig sind und einen Account mit ausreichend Berechtigungen angeben, damit in das Verzeichnis geschrieben werden kann, in dem das Skript erstellt wird. "              },
    { "NO_DBA_ROLE",                "Sie haben keine DBA-Rolle. Sie können fortfahren, haben jedoch möglicherweise nicht die erforderlichen Berechtigungen zur Ausführung des Reorganisations-Skripts. Für weitere Informationen klicken Sie auf Hilfe. "},
    { "REORG_NEED_SEL_DCT",         "Der Datenbank-Account verfügt nicht über die Berechtigung SELECT ANY DICTIONARY. Diese Berechtigung ist für die Ausführung von Objekte reorganisieren erforderlich."            },
    { "REORG_NEED_SEL_CAT",         "Der Datenbank-Account verfügt nicht über die Rolle SELECT_CATALOG_ROLE. Diese Rolle ist zur Ausführung von Objekte reorganisieren erforderlich."},
    { "CNVRT_NEED_SEL_DCT",         "Der Datenbank-Account verfügt nicht über die Berechtigung SELECT ANY DICTIONARY. Diese Berechtigung ist für die Ausführung von Tablespace zu lokal-verwaltetem Tablespace machen erforderlich."            },
    { "CNVRT_NEED_SEL_CAT",         "Der Datenbank-Account verfügt nicht über die Rolle SELECT_CATALOG_ROLE. Diese Rolle ist zur Ausführung von Tablespace zu lokal-verwaltetem Tablespace machen erforderlich."},
    { "SQLEXC_SEL_CATDCT",          "SQL Exception bei der Überprüfung auf Berechtigung SELECT_CATALOG_ROLE (8.1.7) oder SELECT ANY DICTIONARY (9i oder höher): "},
    { "SQLEXC_DBA_ROLE",            "SQLException bei der Prüfung auf DBA-Rolle: "},
    { "INT_ERR_SCR",                "Beim Erstellen des Skripts ist ein interner Fehler aufgetreten. Beenden Sie den Assistenten mit der Schaltfläche Abbrechen, und starten Sie neu. Möglicherweise müssen Sie sich bei der Datenbank und bei Enterprise Manager abmelden."              },
    { "ERROR_SCR",                  "Beim Erstellen des Skripts ist ein Fehler aufgetreten. Prüfen Sie, ob der Skript-Dateiname gültig ist und das Verzeichnis vorhanden ist. Stellen Sie sicher, dass die Host-ID-Daten gültig sind und einen Account mit ausreichend Berechtigungen angeben, damit in das Verzeichnis geschrieben werden kann, in dem das Skript erstellt wird. "              },
    { "ERR_HOST_CREDS1",            "Beim Überprüfen der Host-ID-Daten ist ein Fehler aufgetreten. Stellen Sie sicher, dass die Host-ID-Daten gültig sind und einen Account mit ausreichend Berechtigungen angeben, damit in das Verzeichnis geschrieben werden kann, in dem das Reorganisations-Skript erstellt wird. Fehler beim Überprüfen der ID-Daten:" },
    { "ERR_HOST_CREDS2",            "Beim Überprüfen der Host-ID-Daten ist ein Fehler aufgetreten. Möglicherweise müssen Sie den Assistenten mit der Schaltfläche Abbrechen beenden und neu starten." },
    { "ERR_FILE_CHECK",             "Bei der Prüfung, ob die Skript-Datei schon vorhanden ist, ist ein Fehler aufgetreten. Beheben Sie den Fehler, und wiederholen Sie den Versuch. Fehlermeldung:" },
    { "DUPL_FILE_NAME",             "Eine Datei mit dem angegebenen Skript-Dateinamen ist schon vorhanden. Geben Sie einen anderen Namen oder ein anderes Verzeichnis an. " },
    { "ERR_DIR_CHECK",              "Bei der Prüfung, ob das Verzeichnis mit der Skript-Datei vorhanden ist, ist ein Fehler aufgetreten. Beheben Sie den Fehler, und wiederholen Sie den Versuch. Fehlermeldung:"},
    { "ERR_DIR_CREATE1",            "Bei dem Versuch, das Verzeichnis für die Skript-Datei zu erstellen, ist ein Fehler aufgetreten. Korrigieren Sie den Fehler, und wiederholen Sie den Versuch. Fehlermeldung:" },
    { "ERR_DIR_CREATE2",            "Das Verzeichnis für die Skript-Datei konnte nicht erstellt werden. Versuchen Sie es mit einem anderen Verzeichnis. Stellen Sie sicher, dass die Host-ID-Daten einen Account mit Schreibzugriff zu dem Verzeichnis angeben."},
    { "SCRIPT_CREATED",             "Skript erstellt."         },
    { "ERR_DB_CONN_DESC",           "Connect-Deskriptor für die Datenbank kann nicht abgerufen werden. Beenden Sie den Assistenten mit der Schaltfläche Abbrechen, und starten Sie den Vorgang neu."   },

                                //  Strings for Script Review
                                // ===========================
    { "SCR_GEN_EXC",                "Exception während Skript-Generierung: " },
    { "SCR_GEN_INPUT_EXC",          "Eingabe-Exception während Skript-Generierung: "},
    { "SCR_GEN_BACKEND_EXC",        "Backend-Exception während Skript-Generierung: "},
    { "SCR_GEN_SQL_EXC",            "SQL-Exception während Skript-Generierung: "},
    { "IR_MOST_SERIOUS_MSG",        "Höchste Dringlichkeit einer Meldung" },
    { "IR_SCR_GEN_STARTED",         "Generierung gestartet"   },
    { "IR_SCR_GEN_COMPLETED",       "Generierung abgeschlossen"   },
    { "IR_SCR_GEN_SUMMARY",         "Zusammenfassung der Skript-Generierung" },
    { "IR_SCR_GEN_INFO",            "Skript-Generierungs-Informationen"  },
    { "IR_SCR_GEN_INFO_TIP",        "Die folgende Tabelle enthält Informationen über die Objekte und Ressourcen, die während der Skript-Generierung  überprüft werden und führt Details zu erkannten Warnungen oder Fehlern auf."  },
    { "IR_OBJECT_TYPE",             "Objekttyp" },
    { "IR_OBJECT_NAME",             "Objektname" },
    { "IR_MESSAGE_SEVERITY",        "Meldungsdringlichkeit" },
    { "IR_MESSAGE_TYPE",            "Meldungstyp" },
    { "IR_MESSAGE",                 "Meldung" },
    { "ERR_LVL_UNKNOWN",            "Unbekannt:" },
    { "ERR_LVL_NO_ERROR",           "NO ERRORS"  },
    { "ERR_LVL_INFORMATION",        "INFORMATION"  },
    { "ERR_LVL_WARNING",            "WARNING"  },
    { "ERR_LVL_RESOURCE_WARNING",   "RESOURCE WARNING" },
    { "ERR_LVL_ERROR",              "ERROR" },
    { "CLICK_NEXT",                 "Wenn Sie auf Weiter klicken, wird mit der Generierung des Skripts begonnen. Dies kann je nach den Objekten und Optionen, die ausgewählt wurden, länger dauern. Sie können die Skript-Generierung abbrechen, falls erforderlich. Wenn die Skript-Generierung abgeschlossen ist, geht der Assistent zu dem Schritt Auswirkungsbericht." },
    { "NEED_SCRIPT_NAME",           "Ein Skriptname muss angegeben werden." },
    { "HOST_CRED_ERROR",            "Fehler beim Validieren von Host-ID-Daten." },
    { "SCRIPT_CREATE_EXC",          "Exception beim Erstellen von Skript:" },
    { "SCRIPT_SAVED_TARGET",        "Skript auf Ziel-Host gespeichert." },
    { "SCRIPT_SAVED_OMS",           "Skript auf OMS-Host gespeichert." },
    { "UNKNOWN_SCRIPT_OPTION",      "Unbekannte Option für Speichern oder Anzeigen von Skript." },
    { "NO_TARGET_NAME",             "Der Zielname ist nicht verfügbar. Der Assistent kann nicht ohne einen Zielnamen fortfahren. Wiederholen Sie den Versuch später." },
    { "NO_TARGET_PROPS",            "Zielattribute konnten nicht aus dem Repository abgerufen werden. Der Assistent kann nicht ohne diese Attribute fortfahren. Zielname:" },
    { "WIZARD_CANNOT_CONTINUE",     "Der Assistent verfügt nicht über genügend Informationen, um fortzufahren. Starten Sie den Assistenten neu, und wiederholen Sie den Versuch." },

                                //  Strings for Finish
                                // ====================
    { "STEP_REVIEW",                "Überprüfen" },
    { "SCRIPT",                     "Skript" },
    { "SCRIPT_INFO",                "Die Skript-Zusammenfassung besteht aus einer Liste der Datenbankbefehle, mit denen die ausgewählten Objekte reorganisiert werden. Das vollständige Skript ist ein PL/SQL-Skript, das Funktionen, Prozeduren und andere Befehle umfasst, die während der Reorganisation benötigt werden. Das vollständige Skript wird erstellt, wenn Sie den Job weiterleiten und wird von dem Job ausgeführt, um die Reorganisation durchzuführen. " },
    { "FULL_SCRIPT",                "Vollständiges Skript" },
    { "NO_SCRIPT_SUMMARY",          "Eine Skript-Zusammenfassung ist nicht verfügbar. Überprüfen Sie den Auswirkungsbericht auf Probleme." },
    { "NO_SCRIPT",                  "Ein Skript ist nicht verfügbar. Überprüfen Sie den Auswirkungsbericht auf Probleme." },
    { "SAVE_FULL_SCRIPT",           "Vollständiges Skript speichern" },
    { "SAVE_FULL_SCRIPT_OMS",       "Vollständiges Skript in OMS-Host speichern" },
    { "SAVE_FULL_SCRIPT_TARGET",    "Vollständiges Skript in Ziel-Host speichern" },
    { "JOB_SCHEDULE",               "Job-Ausführungsplan" },
    { "VIEW",                       "Anzeigen" },
    { "SCRIPT_LOCATION",            "Skript-Speicherort" }

                              };

}
