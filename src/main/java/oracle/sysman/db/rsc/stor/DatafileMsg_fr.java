/*
 * Gives the French text for the DatafileMsgID keys. ResourceBundle.getBundle chooses it for
 * locales whose language is fr when no more specific class is found, and links DatafileMsg as its
 * parent so a key missing here resolves to English.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ties this table to French locales. getBundle finds the class by building
 * its name from the base name and the locale, with no registration step.
 */
public class DatafileMsg_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its lookup map from this array on first use, and every row needs a
   * non-null key and value.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array.
    return contents;
  }

  /**
   * The unit labels here differ from the base: TXT_K_BYTES gives Ko instead of KB, so text built
   * from a unit lookup follows the locale. Several values contain an apostrophe, as ALIAS_NAME
   * does. In MessageFormat syntax a single quote starts quoted text, so if such a value gained
   * placeholders and went through MessageFormat, each apostrophe would need doubling to stay
   * visible. The patterns that already hold placeholders, such as ERR_PLACE_ONLINE and
   * EDIT_DATAFILE, contain no apostrophe and keep {0} and {1} as the base does.
   */
  static final Object[][] contents = {
    {DatafileMsgID.TITLE_GENERAL,                   "Page G\u00E9n\u00E9ral du fichier de donn\u00E9es "              },
    {DatafileMsgID.TITLE_VIEW,                      "Visualiser le fichier de donn\u00E9es"                           },
    {DatafileMsgID.NAME,                            "Nom"                                                             },
    {DatafileMsgID.FILE_NAME,                       "Nom du fichier"                                                  },
    {DatafileMsgID.FILE_PATH,                       "R\u00E9pertoire du fichier"                                      },
    {DatafileMsgID.PATH,                            "R\u00E9pertoire"                                                 },
    {DatafileMsgID.TABLESPACE,                      "Espace disque logique"                                           },
    {DatafileMsgID.STATUS,                          "Statut"                                                          },
    {DatafileMsgID.FILE_SIZE,                       "Taille de fichier"                                               },
    {DatafileMsgID.SIZE,                            "Taille"                                                          },
    {DatafileMsgID.FILE_SIZE_WITH_UNITS,            "Taille de fichier ({0})"                                         },
    {DatafileMsgID.AUTO_EXTEND,                     "AutoExtend"                                                      },
    {DatafileMsgID.EXTEND_INCREMENT,                "Incr\u00E9ment"                                                  },
    {DatafileMsgID.EXTEND_MAX_SIZE,                 "Taille de fichier maximale"                                      },
    {DatafileMsgID.HDR_GENERAL,                     "G\u00E9n\u00E9ral"                                               },
    {DatafileMsgID.HDR_STORAGE,                     "Stockage"                                                        },
    {DatafileMsgID.TAB_STORAGE,                     "Disposition du stockage"                                         },
    {DatafileMsgID.TXT_BYTES,                       "Octets"                                                          },
    {DatafileMsgID.TXT_K_BYTES,                     "Ko"                                                              },
    {DatafileMsgID.TXT_M_BYTES,                     "Mo"                                                              },
    {DatafileMsgID.TXT_G_BYTES,                     "Go"                                                              },
    {DatafileMsgID.TXT_T_BYTES,                     "To"                                                              },
    {DatafileMsgID.TXT_ONLINE,                      "En ligne"                                                        },
    {DatafileMsgID.TXT_OFFLINE,                     "Hors ligne"                                                      },
    {DatafileMsgID.TXT_RECOVER,                     "Hors ligne (r\u00E9cup\u00E9ration n\u00E9cessaire)"             },
    {DatafileMsgID.TXT_UNLIMITED,                   "Illimit\u00E9"                                                      },
    {DatafileMsgID.TXT_VALUE,                       "Valeur"                                                          },
    {DatafileMsgID.EM2GO_AUTO_EXTEND,               "AutoExtend"                                                      },
    {DatafileMsgID.TXT_AUTO_EXTEND,                 "Etendre automatiquement le fichier de donn\u00E9es lorsqu'il est plein (AUTOEXTEND)"                  },
    {DatafileMsgID.TXT_PLACE_ONLINE,                "Souhaitez-vous mettre le fichier de donn\u00E9es {0} en ligne ?"   },
    {DatafileMsgID.TXT_TAKE_OFFLINE,                "Souhaitez-vous mettre le fichier de donn\u00E9es {0} hors ligne ?"  },
    {DatafileMsgID.TXT_PLACED_ONLINE,               "Fichier de donn\u00E9es {0} en ligne."                           },
    {DatafileMsgID.TXT_TAKEN_OFFLINE,               "Fichier de donn\u00E9es {0} hors ligne."                         },
    {DatafileMsgID.ERR_PLACE_ONLINE,                "Erreur de mise en ligne du fichier de donn\u00E9es {0} : {1}."   },
    {DatafileMsgID.ERR_TAKE_OFFLINE,                "Erreur de mise hors ligne du fichier de donn\u00E9es {0} : {1}." },
    {DatafileMsgID.ADD_DATAFILE,                    "Ajouter un fichier de donn\u00E9es"                              },
    {DatafileMsgID.TXT_YES,                         "Oui"                                                             },
    {DatafileMsgID.TXT_NO,                          "Non"                                                             },
    {DatafileMsgID.TXT_EXAMINE_ERRORS,              "Passez en revue les erreurs suivantes et corrigez-les, puis r\u00E9essayez."       },
    {DatafileMsgID.TXT_SPECIFY_NAME,                "Vous devez indiquer un nom de fichier de donn\u00E9es."          },
    {DatafileMsgID.TXT_SPECIFY_PATH,                "Vous devez indiquer un r\u00E9pertoire de fichiers de donn\u00E9es." },
    {DatafileMsgID.TXT_SPECIFY_DISK_GROUP,          "Vous devez indiquer un nom de groupe de disques."                },
    {DatafileMsgID.TXT_SELECT_TABLESPACE,           "Vous devez s\u00E9lectionner un espace disque logique."          },
    {DatafileMsgID.CREATE_DATAFILE,                 "Cr\u00E9er un fichier de donn\u00E9es"                           },
    {DatafileMsgID.EDIT_DATAFILE,                   "Modifier un fichier de donn\u00E9es : {0}"                       },
    {DatafileMsgID.ERROR_ENTER_VALID_NUMBER,        "Entrez un nombre valide"                                         },
    {DatafileMsgID.ERROR_ENTER_TABLESPACE,          "Entrez un nom d'espace disque logique"                           },
    {DatafileMsgID.ERROR_ENTER_POSITIVE_INTEGER,    "Entrez un entier positif"                                        },

    {DatafileMsgID.REUSE_EXISTING_FILE,             "R\u00E9utiliser un fichier existant"                             },
    {DatafileMsgID.STORAGE_TYPE,                    "Type de stockage"                                                },
    {DatafileMsgID.FILE_SYSTEM,                     "Syst\u00E8me de fichiers"                                        },
    {DatafileMsgID.OSM_DISK_GROUP,                  "Automatic Storage Management"                                    },
    {DatafileMsgID.DISK_GROUP,                      "Groupe de disques"                                               },
    {DatafileMsgID.TEMPLATE,                        "Mod\u00E8le"                                                     },
    {DatafileMsgID.ALIAS_DIRECTORY,                 "R\u00E9pertoire d'alias"                                         },
    {DatafileMsgID.ALIAS_NAME,                      "Nom d'alias"                                                     },
    {DatafileMsgID.FILE_SIZE_UNIT,                  "Unit\u00E9 de taille de fichier"                                 },
    {DatafileMsgID.EXTEND_INCREMENT_UNIT,           "Unit\u00E9 d'incr\u00E9ment"                                     },
    {DatafileMsgID.EXTEND_MAX_SIZE_UNIT,            "Unit\u00E9 de taille de fichier maximale"                        },
  };   // end of Object[][] contents

}   // end of class DatafileMsg_fr
