/*
 * Gives the Spanish text for the keys in DatafileMsgID. ResourceBundle.getBundle selects it for
 * locales whose language is es, such as es_ES or es_MX when no country-specific class exists, and
 * uses DatafileMsg as parent for any key left out here. The class only supplies data; all lookup
 * logic is inherited from ListResourceBundle and ResourceBundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * getBundle caches the instance it creates, so one DatafileMsg_es normally serves all Spanish
 * lookups made through the same class loader.
 */
public class DatafileMsg_es extends ListResourceBundle
{
  /**
   * Callers do not use this directly; they go through getString. ListResourceBundle puts these
   * rows into its lookup map, so their order here matters only for reading.
   */
  public Object[][] getContents()
  {
    // Returns the static array shared by all instances.
    return contents;
  }

  static final Object[][] contents = {
    {DatafileMsgID.TITLE_GENERAL,                   "P\u00E1gina General de Archivo de Datos"                         },
    {DatafileMsgID.TITLE_VIEW,                      "Ver Archivo de Datos"                                            },
    {DatafileMsgID.NAME,                            "Nombre"                                                          },
    {DatafileMsgID.FILE_NAME,                       "Nombre de Archivo"                                               },
    {DatafileMsgID.FILE_PATH,                       "Directorio de Archivos"                                          },
    {DatafileMsgID.PATH,                            "Directorio"                                                      },
    {DatafileMsgID.TABLESPACE,                      "Tablespace"                                                      },
    {DatafileMsgID.STATUS,                          "Estado"                                                          },
    {DatafileMsgID.FILE_SIZE,                       "Tama\u00F1o del Archivo"                                         },
    {DatafileMsgID.SIZE,                            "Tama\u00F1o"                                                     },
    {DatafileMsgID.FILE_SIZE_WITH_UNITS,            "Tama\u00F1o del Archivo ({0})"                                   },
    {DatafileMsgID.AUTO_EXTEND,                     "Ampliaci\u00F3n Autom\u00E1tica"                                 },
    {DatafileMsgID.EXTEND_INCREMENT,                "Incremento"                                                      },
    {DatafileMsgID.EXTEND_MAX_SIZE,                 "Tama\u00F1o M\u00E1ximo de Archivo"                              },
    {DatafileMsgID.HDR_GENERAL,                     "General"                                                         },
    {DatafileMsgID.HDR_STORAGE,                     "Almacenamiento"                                                  },
    {DatafileMsgID.TAB_STORAGE,                     "Dise\u00F1o de Almacenamiento"                                   },
    {DatafileMsgID.TXT_BYTES,                       "Bytes"                                                           },
    {DatafileMsgID.TXT_K_BYTES,                     "KB"                                                              },
    {DatafileMsgID.TXT_M_BYTES,                     "MB"                                                              },
    {DatafileMsgID.TXT_G_BYTES,                     "GB"                                                              },
    {DatafileMsgID.TXT_T_BYTES,                     "TB"                                                              },
    {DatafileMsgID.TXT_ONLINE,                      "Online"                                                          },
    {DatafileMsgID.TXT_OFFLINE,                     "Offline"                                                         },
    {DatafileMsgID.TXT_RECOVER,                     "Offline (Necesita Recuperaci\u00F3n)"                            },
    {DatafileMsgID.TXT_UNLIMITED,                   "No Limitado"                                                        },
    {DatafileMsgID.TXT_VALUE,                       "Valor"                                                           },
    {DatafileMsgID.EM2GO_AUTO_EXTEND,               "Ampliaci\u00F3n Autom\u00E1tica"                                 },
    {DatafileMsgID.TXT_AUTO_EXTEND,                 "Ampliar autom\u00E1ticamente el archivo de datos cuando est\u00E9 lleno (AUTOEXTEND)"                  },
    {DatafileMsgID.TXT_PLACE_ONLINE,                "\u00BFSeguro que desea poner el archivo de datos {0} online?"      },
    {DatafileMsgID.TXT_TAKE_OFFLINE,                "\u00BFSeguro que desea poner el archivo de datos {0} offline?"     },
    {DatafileMsgID.TXT_PLACED_ONLINE,               "El archivo de datos {0} se ha puesto online."                    },
    {DatafileMsgID.TXT_TAKEN_OFFLINE,               "El archivo de datos {0} se ha puesto offline."                   },
    {DatafileMsgID.ERR_PLACE_ONLINE,                "Fallo al poner el archivo de datos {0} online con el siguiente error: {1}."    },
    {DatafileMsgID.ERR_TAKE_OFFLINE,                "Fallo al poner el archivo de datos {0} offline con el siguiente error: {1}."   },
    {DatafileMsgID.ADD_DATAFILE,                    "Agregar Archivo de Datos"                                        },

    {DatafileMsgID.TXT_YES,                         "S\u00ED"                                                         },
    {DatafileMsgID.TXT_NO,                          "No"                                                              },
    {DatafileMsgID.TXT_EXAMINE_ERRORS,              "Examine y corrija los siguientes errores y, a continuaci\u00F3n, vuelva a intentar la operaci\u00F3n."    },
    {DatafileMsgID.TXT_SPECIFY_NAME,                "Se debe especificar un nombre de archivo de datos."              },
    {DatafileMsgID.TXT_SPECIFY_PATH,                "Se debe especificar un directorio de archivo de datos."         },
    {DatafileMsgID.TXT_SPECIFY_DISK_GROUP,          "Se debe especificar un nombre de grupo de discos."               },
    {DatafileMsgID.TXT_SELECT_TABLESPACE,           "Se debe seleccionar un tablespace."                                       },
    {DatafileMsgID.CREATE_DATAFILE,                 "Crear Archivo de Datos"                                          },
    {DatafileMsgID.EDIT_DATAFILE,                   "Editar Archivo de Datos: {0}"                                             },
    {DatafileMsgID.ERROR_ENTER_VALID_NUMBER,        "Introduzca un n\u00FAmero v\u00E1lido"                           },
    {DatafileMsgID.ERROR_ENTER_TABLESPACE,          "Introduzca un nombre de tablespace"                              },
    {DatafileMsgID.ERROR_ENTER_POSITIVE_INTEGER,    "Introduzca un entero postiivo"                                  },

    {DatafileMsgID.REUSE_EXISTING_FILE,             "Reutilizar Archivo Existente"                                    },
    {DatafileMsgID.STORAGE_TYPE,                    "Tipo de Almacenamiento"                                          },
    {DatafileMsgID.FILE_SYSTEM,                     "Sistema de Archivos"                                             },
    {DatafileMsgID.OSM_DISK_GROUP,                  "Gesti\u00F3n Autom\u00E1tica de Almacenamiento"                     },
    {DatafileMsgID.DISK_GROUP,                      "Grupo de Discos"                                                      },
    {DatafileMsgID.TEMPLATE,                        "Plantilla"                                                            },
    {DatafileMsgID.ALIAS_DIRECTORY,                 "Directorio de Alias"                                              },
    {DatafileMsgID.ALIAS_NAME,                      "Nombre de Alias"                                                    },
    {DatafileMsgID.FILE_SIZE_UNIT,                  "Unidad de Tama\u00F1o de Archivo"                                    },
    {DatafileMsgID.EXTEND_INCREMENT_UNIT,           "Unidad de Incremento"                                               },
    {DatafileMsgID.EXTEND_MAX_SIZE_UNIT,            "Unidad de Tama\u00F1o M\u00E1ximo de Archivo"                         },
  };   // end of Object[][] contents

}   // end of class DatafileMsg_es
