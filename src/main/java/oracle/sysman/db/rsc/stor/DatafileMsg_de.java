/*
 * Gives the German text for the same keys as DatafileMsg. ResourceBundle.getBundle picks this
 * class for a locale whose language is German. For de_AT, it first looks for DatafileMsg_de_AT
 * and, failing that, uses this class, with DatafileMsg set as its parent. A lookup checks these
 * rows first and falls back to the English base only for a key that has no row here.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus _de for getBundle to find it by locale. Under another
 * name or package, German lookups would fall through to the default-locale or English bundle
 * without any error.
 */
public class DatafileMsg_de extends ListResourceBundle
{
  /**
   * Returns the German table. ListResourceBundle reads it on the first getString or getKeys
   * through this instance, and getKeys then reports these keys together with those of the parent.
   */
  public Object[][] getContents()
  {
    // Every DatafileMsg_de instance gets this same array, since contents is static.
    return contents;
  }

  static final Object[][] contents = {
    {DatafileMsgID.TITLE_GENERAL,                   "Register Datendatei Allgemein"                                   },
    {DatafileMsgID.TITLE_VIEW,                      "Datendatei anzeigen"                                           },
    {DatafileMsgID.NAME,                            "Name"                                                            },
    {DatafileMsgID.FILE_NAME,                       "Dateiname"                                                       },
    {DatafileMsgID.FILE_PATH,                       "Dateiverzeichnis"                                                },
    {DatafileMsgID.PATH,                            "Verzeichnis"                                                     },
    {DatafileMsgID.TABLESPACE,                      "Tablespace"                                                      },
    {DatafileMsgID.STATUS,                          "Status"                                                          },
    {DatafileMsgID.FILE_SIZE,                       "Dateigr\u00F6\u00DFe"                                            },
    {DatafileMsgID.SIZE,                            "Gr\u00F6\u00DFe"                                                 },
    {DatafileMsgID.FILE_SIZE_WITH_UNITS,            "Dateigr\u00F6\u00DFe ({0})"                                      },
    {DatafileMsgID.AUTO_EXTEND,                     "Auto Extend"                                                     },
    {DatafileMsgID.EXTEND_INCREMENT,                "Erh\u00F6hen"                                                    },
    {DatafileMsgID.EXTEND_MAX_SIZE,                 "Max. Dateigr\u00F6\u00DFe"                                           },
    {DatafileMsgID.HDR_GENERAL,                     "Allgemein"                                                       },
    {DatafileMsgID.HDR_STORAGE,                     "Speicherung"                                                     },
    {DatafileMsgID.TAB_STORAGE,                     "Speicherungs-Layout"                                             },
    {DatafileMsgID.TXT_BYTES,                       "Byte"                                                            },
    {DatafileMsgID.TXT_K_BYTES,                     "KB"                                                              },
    {DatafileMsgID.TXT_M_BYTES,                     "MB"                                                              },
    {DatafileMsgID.TXT_G_BYTES,                     "GB"                                                              },
    {DatafileMsgID.TXT_T_BYTES,                     "TB"                                                              },
    {DatafileMsgID.TXT_ONLINE,                      "Online"                                                          },
    {DatafileMsgID.TXT_OFFLINE,                     "Offline"                                                         },
    {DatafileMsgID.TXT_RECOVER,                     "Offline (muss wiederhergestellt werden)"                         },
    {DatafileMsgID.TXT_UNLIMITED,                   "Unbegrenzt"                                                      },
    {DatafileMsgID.TXT_VALUE,                       "Wert"                                                            },
    {DatafileMsgID.EM2GO_AUTO_EXTEND,               "Auto Extend"                                                     },
    {DatafileMsgID.TXT_AUTO_EXTEND,                 "Datendatei automatisch erweitern, wenn voll (AUTOEXTEND)"                      },
    {DatafileMsgID.TXT_PLACE_ONLINE,                "M\u00F6chten Sie die Datendatei {0} wirklich online setzen?"     },
    {DatafileMsgID.TXT_TAKE_OFFLINE,                "M\u00F6chten Sie die Datendatei {0} wirklich offline setzen?"    },
    {DatafileMsgID.TXT_PLACED_ONLINE,               "Datendatei {0} online gesetzt."                                  },
    {DatafileMsgID.TXT_TAKEN_OFFLINE,               "Datendatei {0} offline gesetzt."                                 },
    {DatafileMsgID.ERR_PLACE_ONLINE,                "Online-Setzen von Datendatei {0} nicht erfolgreich mit folgendem Fehler: {1}."                 },
    {DatafileMsgID.ERR_TAKE_OFFLINE,                "Offline-Setzen von Datendatei {0} nicht erfolgreich mit folgendem Fehler: {1}."                 },
    {DatafileMsgID.ADD_DATAFILE,                    "Datendatei hinzuf\u00FCgen"                                        },

    {DatafileMsgID.TXT_YES,                         "Ja"                                                              },
    {DatafileMsgID.TXT_NO,                          "Nein"                                                            },
    {DatafileMsgID.TXT_EXAMINE_ERRORS,              "\u00DCberpr\u00FCfen und korrigieren Sie den bzw. die folgenden Fehler, und wiederholen Sie den Versuch." },
    {DatafileMsgID.TXT_SPECIFY_NAME,                "Der Name einer Datendatei muss angegeben werden."                },
    {DatafileMsgID.TXT_SPECIFY_PATH,                "Ein Datendateiverzeichnis muss angegeben werden."               },
    {DatafileMsgID.TXT_SPECIFY_DISK_GROUP,          "Ein DiskGroup-Name muss angegeben werden."                       },
    {DatafileMsgID.TXT_SELECT_TABLESPACE,           "Ein Tablespace muss ausgew\u00E4hlt werden."                       },
    {DatafileMsgID.CREATE_DATAFILE,                 "Datendatei erstellen"                                             },
    {DatafileMsgID.EDIT_DATAFILE,                   "Datendatei bearbeiten: {0}"                                                },
    {DatafileMsgID.ERROR_ENTER_VALID_NUMBER,        "Geben Sie eine g\u00FCltige Zahl ein"                              },
    {DatafileMsgID.ERROR_ENTER_TABLESPACE,          "Geben Sie einen Tablespace-Namen ein."                              },
    {DatafileMsgID.ERROR_ENTER_POSITIVE_INTEGER,    "Geben Sie eine positive Ganzzahl ein."                                  },

    {DatafileMsgID.REUSE_EXISTING_FILE,             "Bestehende Datei wiederverwenden"                                },
    {DatafileMsgID.STORAGE_TYPE,                    "Speicherungstyp"                                                 },
    {DatafileMsgID.FILE_SYSTEM,                     "Dateisystem"                                                     },
    {DatafileMsgID.OSM_DISK_GROUP,                  "Automatic Storage Management"                                    },
    {DatafileMsgID.DISK_GROUP,                      "DiskGroup"                                                       },
    {DatafileMsgID.TEMPLATE,                        "Vorlage"                                                         },
    {DatafileMsgID.ALIAS_DIRECTORY,                 "Alias-Verzeichnis"                                               },
    {DatafileMsgID.ALIAS_NAME,                      "Aliasname"                                                       },
    {DatafileMsgID.FILE_SIZE_UNIT,                  "Einheit f\u00FCr Dateigr\u00F6\u00DFe"                                       },
    {DatafileMsgID.EXTEND_INCREMENT_UNIT,           "Inkrement-Einheit"                                               },
    {DatafileMsgID.EXTEND_MAX_SIZE_UNIT,            "Einheit f\u00FCr maximale Dateigr\u00F6\u00DFe"                                },
  };   // end of Object[][] contents

}   // end of class DatafileMsg_de
