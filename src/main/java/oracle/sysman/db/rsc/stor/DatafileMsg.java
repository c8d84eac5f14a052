/*
 * Supplies the default English text for the datafile pages as a ListResourceBundle, where each row
 * pairs a key constant from DatafileMsgID with the string shown for it. ResourceBundle.getBundle,
 * given this class's fully qualified name, returns this bundle for locales with no better match.
 * It also sets this bundle as the parent of the _de, _es and _fr subclasses, so a key that a
 * translation lacks is answered from here. ListResourceBundle loads the rows into a hash map
 * lazily, on the first lookup through an instance.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the shared static table. getString and getObject, inherited from
 * ResourceBundle, search this table and then the parent chain. They throw MissingResourceException
 * when no bundle in the chain has the key. Obtained through getBundle, the base bundle has no
 * parent of its own, so a key absent both here and in the chosen locale's bundle cannot be
 * resolved at all.
 */
public class DatafileMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to fill its lookup map. Each row must be a two-element array
   * whose first element is a String key and whose second element is non-null. A null key or value
   * makes the load throw NullPointerException, and a non-String key throws ClassCastException. Row
   * order has no effect on lookup because the rows end up in a hash map, so the grouping and blank
   * lines only aid reading.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. The final modifier on contents fixes only the
    // reference, so the rows stay as written only as long as no code in this package assigns into
    // them.
    return contents;
  }

  /**
   * Keys come from DatafileMsgID rather than literals, so a bundle row and a caller's lookup name
   * the same string. If two rows had the same key, the later one would overwrite the earlier one
   * in the map. Values holding {0} or {1} come back with the braces intact. For example,
   * formatting FILE_SIZE_WITH_UNITS with MessageFormat and the argument MB gives File Size (MB).
   * ERR_PLACE_ONLINE takes the datafile as argument 0 and the error text as argument 1.
   */
  static final Object[][] contents = {
    {DatafileMsgID.TITLE_GENERAL,                   "Datafile General Page"                                            },
    {DatafileMsgID.TITLE_VIEW,                      "View Datafile"                                                    },

    {DatafileMsgID.NAME,                            "Name"                                                             },
    {DatafileMsgID.FILE_NAME,                       "File Name"                                                        },
    {DatafileMsgID.FILE_PATH,                       "File Directory"                                                   },
    {DatafileMsgID.PATH,                            "Directory"                                                        },
    {DatafileMsgID.TABLESPACE,                      "Tablespace"                                                       },
    {DatafileMsgID.STATUS,                          "Status"                                                           },
    {DatafileMsgID.FILE_SIZE,                       "File Size"                                                        },
    {DatafileMsgID.SIZE,                            "Size"                                                             },
    {DatafileMsgID.FILE_SIZE_WITH_UNITS,            "File Size ({0})"                                                  },

    {DatafileMsgID.AUTO_EXTEND,                     "AutoExtend"                                                       },
    {DatafileMsgID.EXTEND_INCREMENT,                "Increment"                                                        },
    {DatafileMsgID.EXTEND_MAX_SIZE,                 "Maximum File Size"                                                },

/* Tab names */
    {DatafileMsgID.HDR_GENERAL,                     "General"                                                          },
    {DatafileMsgID.HDR_STORAGE,                     "Storage"                                                          },

/* View */
    {DatafileMsgID.TAB_STORAGE,                     "Storage Layout"                                                   },
    {DatafileMsgID.TXT_BYTES,                       "Bytes"                                                            },
    {DatafileMsgID.TXT_K_BYTES,                     "KB"                                                               },
    {DatafileMsgID.TXT_M_BYTES,                     "MB"                                                               },
    {DatafileMsgID.TXT_G_BYTES,                     "GB"                                                               },
    {DatafileMsgID.TXT_T_BYTES,                     "TB"                                                               },
    {DatafileMsgID.TXT_ONLINE,                      "Online"                                                           },

    {DatafileMsgID.TXT_OFFLINE,                     "Offline"                                                          },
    {DatafileMsgID.TXT_RECOVER,                     "Offline (Needs Recovery)"                                         },
    {DatafileMsgID.TXT_UNLIMITED,                   "Unlimited"                                                        },
    {DatafileMsgID.TXT_VALUE,                       "Value"                                                            },
    {DatafileMsgID.EM2GO_AUTO_EXTEND,               "AutoExtend"                                                       },
    {DatafileMsgID.TXT_AUTO_EXTEND,                 "Automatically extend datafile when full (AUTOEXTEND)"                           },

    {DatafileMsgID.TXT_PLACE_ONLINE,                "Are you sure you want to bring datafile {0} online?"              },
    {DatafileMsgID.TXT_TAKE_OFFLINE,                "Are you sure you want to take datafile {0} offline?"              },
    {DatafileMsgID.TXT_PLACED_ONLINE,               "Datafile {0} placed online."                                      },
    {DatafileMsgID.TXT_TAKEN_OFFLINE,               "Datafile {0} taken offline."                                      },
    {DatafileMsgID.ERR_PLACE_ONLINE,                "Place datafile {0} online failed with the following error: {1}."  },
    {DatafileMsgID.ERR_TAKE_OFFLINE,                "Take datafile {0} offline failed with the following error: {1}."  },
    {DatafileMsgID.ADD_DATAFILE,                    "Add Datafile"                                                     },

    {DatafileMsgID.TXT_YES,                         "Yes"                                                              },
    {DatafileMsgID.TXT_NO,                          "No"                                                               },
    {DatafileMsgID.TXT_EXAMINE_ERRORS,              "Examine and correct the following error(s), then try the operation again."      },
    {DatafileMsgID.TXT_SPECIFY_NAME,                "A datafile name must be specified."                               },
    {DatafileMsgID.TXT_SPECIFY_PATH,                "A datafile directory must be specified."                          },
    {DatafileMsgID.TXT_SPECIFY_DISK_GROUP,          "A DiskGroup name must be specified."                              },
    {DatafileMsgID.TXT_SELECT_TABLESPACE,           "A tablespace must be selected."                                   },
    {DatafileMsgID.CREATE_DATAFILE,                 "Create Datafile"                                                  },
    {DatafileMsgID.EDIT_DATAFILE,                   "Edit Datafile: {0}"                                               },
    {DatafileMsgID.ERROR_ENTER_VALID_NUMBER,        "Please enter a valid number"                                      },
    {DatafileMsgID.ERROR_ENTER_TABLESPACE,          "Please enter a tablespace name"                                   },
    {DatafileMsgID.ERROR_ENTER_POSITIVE_INTEGER,    "Please enter a positive integer"                                  },

    {DatafileMsgID.REUSE_EXISTING_FILE,             "Reuse Existing File"                                              },
    {DatafileMsgID.STORAGE_TYPE,                    "Storage Type"                                                     },
    {DatafileMsgID.FILE_SYSTEM,                     "File System"                                                      },
    {DatafileMsgID.OSM_DISK_GROUP,                  "Automatic Storage Management"                                     },
    {DatafileMsgID.DISK_GROUP,                      "DiskGroup"                                                        },
    {DatafileMsgID.TEMPLATE,                        "Template"                                                         },
    {DatafileMsgID.ALIAS_DIRECTORY,                 "Alias Directory"                                                  },
    {DatafileMsgID.ALIAS_NAME,                      "Alias Name"                                                       },
    {DatafileMsgID.FILE_SIZE_UNIT,                  "File Size Unit"                                                   },
    {DatafileMsgID.EXTEND_INCREMENT_UNIT,           "Increment Unit"                                                   },
    {DatafileMsgID.EXTEND_MAX_SIZE_UNIT,            "Maximum File Size Unit"                                           },
  };   // end of Object[][] contents

}   // end of class DatafileMsg
